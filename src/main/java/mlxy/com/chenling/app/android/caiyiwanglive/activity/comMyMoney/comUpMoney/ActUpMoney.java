/*
 * Shows a wallet top-up screen. When the views are set up, it asks the server for the logged-in
 * member's record and fills in the balance, nickname and avatar. The bottom button sends the typed
 * amount as a purse order, and when the server accepts it, the screen opens the payment activity
 * with that order number. Both server calls send the same three login values read from
 * TempLoginConfig. The loading dialog is created just before the order request and kept in
 * mWeiboDialog so that request's callbacks can close it.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMyMoney.comUpMoney;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.WeiboDialogUtils;
import com.rey.material.widget.Button;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ResponseChongzhi;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ResponseMyxinzi;
import mlxy.com.chenling.app.android.caiyiwanglive.comPay.ActPayment;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;

public class ActUpMoney extends TempActivity {

    @Bind(R.id.price)
    EditText price;
    @Bind(R.id.bottom_btn)
    Button bottom_btn;
    @Bind(R.id.number)
    TextView number;
    @Bind(R.id.toolbar_top)
    Toolbar toolbar_top;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.live_image_home_image)
    SimpleDraweeView live_image_home_image;
    @Bind(R.id.name)
    TextView name;


    /**
     * Loading dialog for the order request; it is set on each accepted click, so a new click
     * replaces the reference to an earlier dialog.
     */
    private Dialog mWeiboDialog;


    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_up_money);
    }

    @Override
    protected void findViews() {

        toolbar_title.setText("充值");

        toolbar_title.setTextColor(getResources().getColor(R.color.colorPrimary));

        toolbar_top.setNavigationIcon(R.mipmap.back_red);

        // The member query starts here each time the views are set up; its reply writes straight
        // into number, name and the avatar view.
        Myinfo();



    }

    @Override
    protected void setListeners() {
        // Puts the cursor after any text the amount field already holds, so typing appends to it.
        price.setSelection(price.length());
    }

    @Override
    protected void bindValues() {

    }

    @Override
    @OnClick({R.id.bottom_btn})
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bottom_btn:
                // Only a zero-length field is stopped here, with a toast and no dialog; any other
                // text is sent unchanged as the amount.
                if (TextUtils.isEmpty(price.getText().toString())) {
                    showToast("充值金额不能为空");
                    break;
                }
                // The dialog is shown before the request so it covers the wait; each of the
                // request's callbacks closes it.
                mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
                saveMemberEpurseOrder(price.getText().toString());
                break;
        }
    }



    private void Myinfo() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .queryMemberInfoById(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord()),
                new TempRemoteApiFactory.OnCallBack<ResponseMyxinzi>() {

                    @Override
                    public void onSucceed(ResponseMyxinzi data) {
                        // Fields are filled only when the reply flag is 1; any other flag, and the
                        // empty onError, leave the views as the layout set them.
                        if (data.getFlag() == 1) {

                            String musEpurse = data.getResult().getMuseEpurse();
                            number.setText(musEpurse);
                            name.setText(data.getResult().getMuseNickName());
                            // With an image path, Fresco loads the URL built by
                            // BaseUriConfig.makeImageUrl, decoded to about 400 by 400 pixels and
                            // turned to its stored orientation; without one, the bundled default
                            // image is shown.
                            if (!TextUtils.isEmpty(data.getResult().getMuseImage())) {
                                //临时封装一个图片请求对象
                                ImageRequestBuilder imageRequest = ImageRequestBuilder
                                        .newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(data.getResult().getMuseImage())))
                                        .setResizeOptions(new ResizeOptions(400, 400))
                                        .setAutoRotateEnabled(true);
                                // Passing the old controller lets Fresco reuse it for the new
                                // request instead of building one from scratch.
                                PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                                        //设置老的DraweeController
                                        .setOldController(live_image_home_image.getController())
                                        //设置显示请求数据
                                        .setImageRequest(imageRequest.build())
                                        //创建一个draweeController
                                        .build();

                                live_image_home_image.setController(controller);
                            } else {
                                live_image_home_image.setImageResource(R.drawable.temp_image_default);
                            }

                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    private void saveMemberEpurseOrder(String museAmount) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                        saveMemberEpurseOrder(
                                TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getOnLineKey(),
                                TempLoginConfig.sf_getPassWord(),
                                museAmount
                        ),
                new TempRemoteApiFactory.OnCallBack<ResponseChongzhi>() {
                    @Override
                    public void onSucceed(ResponseChongzhi data) {
                        //关闭进度对话框
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        // Only an accepted order opens ActPayment. It receives the typed amount as
                        // the price, the order number from the reply, and the same title text
                        // shown in this screen's toolbar.
                        if (data.getFlag() == 1) {
                            startActivity(new Intent(getBaseContext(), ActPayment.class)
                                    .putExtra("KEY_GOODS_PRICE", price.getText().toString())
                                    .putExtra("KEY_GOODS_TITLE", "充值")
                                    .putExtra("KEY_GOODS_OREDER", data.getResult().getMeorNo())
                            );
                        }
                    }

                    // The dialog is closed in onSucceed, again here, and in onError, so it is
                    // dismissed whichever way the request ends.
                    @Override
                    public void onCompleted() {
                        //关闭进度对话框
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }
                });
    }
}
