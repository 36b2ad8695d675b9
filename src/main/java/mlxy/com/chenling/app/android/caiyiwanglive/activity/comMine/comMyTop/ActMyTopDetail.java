/*
 * Shows the details of one order, fetched by the roomid extra, and offers a button that opens a
 * pay page. findViews sets up the toolbar and picks the expired or active look from the type
 * extra, then calls TopDetail to request the order. The success callback fills the text and image
 * views and stores choose, the title, the image file name and the end time. OnViewClicked later
 * reads those stored fields to pick a pay activity and passes them on as extras, so the button
 * does nothing until a successful response has set choose.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyTop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPayPut.ActDynameicPayPut;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPayPut.ActJigouPayPut;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPayPut.ActPayPut;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPayPut.ActPhonePayPut;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ResponseTopDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;

public class ActMyTopDetail extends TempActivity {


    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.toolbar_top)
    Toolbar toolbar_top;
    @Bind(R.id.act_top_detail_text)
    TextView act_top_detail_text;
    @Bind(R.id.act_top_detail_btn)
    TextView act_top_detail_btn;
    @Bind(R.id.act_top_detail_bg)
    LinearLayout act_top_detail_bg;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.face_simple)
    SimpleDraweeView face_simple;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.title_time)
    TextView title_time;
    @Bind(R.id.order)
    TextView order;
    @Bind(R.id.pay_time)
    TextView pay_time;
    @Bind(R.id.type_choose)
    TextView type_choose;
    @Bind(R.id.time_huores)
    TextView time_huores;
    @Bind(R.id.price)
    TextView price;
    /**
     * Starts empty, so before a successful response no branch in OnViewClicked matches and a click
     * does nothing.
     */
    private String choose = "";
    /**
     * Replaced in findViews by the roomid extra. It is both the key of the detail request and the
     * mgooid extra sent to every pay page.
     */
    private String roomid="";
    /**
     * mtime, mtiitle and image hold the end time, title and bare image file name from the last
     * successful response. They stay empty otherwise, and the pay pages then receive empty values.
     */
    String mtime="";
    String mtiitle="";
    String image="";
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_my_top_detail);
    }

    @Override
    protected void findViews() {
        toolbar_title.setText("置顶详情");
        toolbar_title.setTextColor(getResources().getColor(R.color.colorPrimary));
        toolbar_top.setNavigationIcon(R.mipmap.back_red);
        roomid=getIntent().getStringExtra("roomid");
        // The null check runs first, so a missing type extra falls to the else branch. Only the
        // exact string "1" shows the expired background, text and visible button; any other value
        // hides the button with GONE, so it takes no layout space.
        if (getIntent().getStringExtra("type")!=null&&getIntent().getStringExtra("type").equals("1")){
            act_top_detail_bg.setBackgroundResource(R.mipmap.zd_1);
            act_top_detail_text.setText("已到期");
            act_top_detail_btn.setVisibility(View.VISIBLE);
        }else {
            act_top_detail_bg.setBackgroundResource(R.mipmap.zd_2);
            act_top_detail_text.setText("未到期");
            act_top_detail_btn.setVisibility(View.GONE);
        }
        // Runs after the header and state views are set. The remaining views keep their layout
        // content until the request's callback fills them.
        TopDetail();
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    /**
     * The switch has a single case and no default, so any other id does nothing.
     */
    @OnClick({R.id.act_top_detail_btn})
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.act_top_detail_btn:
                // "choose" tells which kind of item was promoted; each kind has its own pay page
                if (choose.equals("1")) {
                    // Each branch sends the same four extras and differs only in the target class.
                    // Example: with choose "1" and image "a.jpg", ActJigouPayPut receives an image
                    // address ending in a.jpg, plus time, title and mgooid set to roomid.
                    startActivity(new Intent(this, ActJigouPayPut.class)
                            .putExtra("image","http://files.sample.example/app/common/file/download.do?storeFileName=" + image)
                            .putExtra("time", mtime)
                            .putExtra("title", mtiitle)
                            .putExtra("mgooid",roomid));
                }
                if (choose.equals("2")) {
                    startActivity(new Intent(this,ActPhonePayPut.class)
                            .putExtra("image","http://files.sample.example/app/common/file/download.do?storeFileName=" +  image)
                            .putExtra("time",mtime)
                            .putExtra("title",mtiitle)
                            .putExtra("mgooid", roomid));

                }
                if (choose.equals("3")){
                    startActivity(new Intent(this, ActPayPut.class)
                            .putExtra("image","http://files.sample.example/app/common/file/download.do?storeFileName=" + image)
                            .putExtra("time", mtime)
                            .putExtra("title", mtiitle)
                            .putExtra("mgooid", roomid));

                }
                if (choose.equals("4")){
                    startActivity(new Intent(this,ActDynameicPayPut.class)
                            .putExtra("image","http://files.sample.example/app/common/file/download.do?storeFileName=" + image)
                            .putExtra("time", mtime)
                            .putExtra("title", mtiitle)
                            .putExtra("mgooid",roomid));

                }
                break;
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields and the @OnClick handler once the superclass onCreate has run.
        ButterKnife.bind(this);

    }
    /**
     * Requests the order detail with the stored login values. onCompleted is empty and onError
     * shows a short message; on failure the placeholders stay and choose stays empty.
     */
    private void TopDetail(){
        // The request sends roomid together with the user id, online key and password stored in
        // TempLoginConfig. The callback receives the parsed ResponseTopDetail.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                        .createRemoteApi(TempAction.class)
                        .getSpreadOrderDetils(roomid,
                                TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getOnLineKey(),
                                TempLoginConfig.sf_getPassWord())
                , new TempRemoteApiFactory.OnCallBack<ResponseTopDetail>() {
                    @Override
                    public void onSucceed(ResponseTopDetail data) {
                        // Only a flag of 1 fills the image, title, order number, pay time, choose
                        // and placement label. The hours, price and end-time lines below run for
                        // any flag.
                        if (data.getFlag() == 1) {
                            // TextUtils.isEmpty covers both null and "", and in either case the
                            // default drawable is shown instead of requesting an image.
                            if (!TextUtils.isEmpty(data.getResult().getAppSearch().getSearImg())) {
                                // The file name is appended to a fixed download address and passed
                                // through BaseUriConfig.makeImageUrl. ResizeOptions asks Fresco to
                                // decode near 400 by 400 pixels, and auto-rotate applies the
                                // image's orientation tag.
                                ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl("http://files.sample.example/app/common/file/download.do?storeFileName=" + data.getResult().getAppSearch().getSearImg())))
                                        .setResizeOptions(new ResizeOptions(400, 400))
                                        .setAutoRotateEnabled(true);

                                // Passing the view's current controller as the old one lets Fresco
                                // reuse it rather than build a new one for each load.
                                PipelineDraweeController draweeController = (PipelineDraweeController) Fresco
                                        .newDraweeControllerBuilder()
                                        .setOldController(face_simple.getController())
                                        .setImageRequest(imageRequestBuilder.build()).build();
                                face_simple.setController(draweeController);
                            }else {
                                face_simple.setImageResource(R.drawable.temp_image_default);
                            }
                            // Stored for OnViewClicked. image keeps only the bare file name, and
                            // the click handler adds the download prefix itself.
                            mtiitle=data.getResult().getAppSearch().getSearTitle();
                            image=data.getResult().getAppSearch().getSearImg();
                            mtime=data.getResult().getTopEndTime();
                            title.setText(data.getResult().getAppSearch().getSearTitle());
                            title_time.setText(data.getResult().getAppSearch().getSearContent());
                            order.setText(data.getResult().getSordNo());
                            pay_time.setText(data.getResult().getPayTime());
                            choose = data.getResult().getChoose();
                            // Position "1" always shows the main home label, and position "2"
                            // names that kind's own home page: organisation, album, video or
                            // dynamic for choose 1 to 4. For example, choose "3" with position "2"
                            // shows 视频首页. Any other choose or position leaves type_choose
                            // unchanged.
                            if (data.getResult().getChoose().equals("1")) {
                                if (data.getResult().getPosition().equals("1")) {
                                    type_choose.setText("首页");
                                }
                                if (data.getResult().getPosition().equals("2")) {
                                    type_choose.setText("机构首页");
                                }
                            }
                            if (data.getResult().getChoose().equals("2")) {
                                if (data.getResult().getPosition().equals("1")) {
                                    type_choose.setText("首页");
                                }
                                if (data.getResult().getPosition().equals("2")) {
                                    type_choose.setText("相册首页");
                                }
                            }
                            if (data.getResult().getChoose().equals("3")) {
                                if (data.getResult().getPosition().equals("1")) {
                                    type_choose.setText("首页");
                                }
                                if (data.getResult().getPosition().equals("2")) {
                                    type_choose.setText("视频首页");
                                }
                            }
                            if (data.getResult().getChoose().equals("4")) {
                                if (data.getResult().getPosition().equals("1")) {
                                    type_choose.setText("首页");
                                }
                                if (data.getResult().getPosition().equals("2")) {
                                    type_choose.setText("动态首页");
                                }

                            }
                        }

                        // Units are appended to the raw values. For example, a time of 24 and a
                        // price of 50 show as 24小时 and 50金豆.
                        time_huores.setText(data.getResult().getTime()+"小时");
                        price.setText(data.getResult().getPrice()+"金豆");
                        // The end time is shown with a label prefix, and the same value is stored
                        // in mtime for the pay pages.
                        time.setText("到期时间:"+data.getResult().getTopEndTime());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows a retry-later toast. No new request is made.
                        showToast("加载失败，请稍后重试");
                    }
                });

    }
}
