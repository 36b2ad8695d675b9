/*
 * Renders a list of titled sections, each holding its own two-column grid of entries with a cover
 * image, title, time and view count. For every section row, the outer adapter builds a fresh
 * nested adapter over that section's list and passes the section title as a type string. The
 * nested adapter is an inner class, so it reads the outer fields that inge sets. For the section
 * whose title matches the compared literal, ismine decides whether zhiding shows, and mroomid goes
 * into the saveSort request that zhiding sends. Tapping an entry opens ActNewVideoDetails with the
 * entry's getMgId value as the "roomid" extra.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo.ActNewVideoDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.JIgoushipinTypemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;

public class JIgouShipinListAdapter extends ListBaseAdapter<JIgoushipinTypemmended.ResultEntity> {
    /**
     * Kept so each bind can build the inner grid's layout manager and nested adapter.
     */
    private Context mContext;


    public JIgouShipinListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_jigouwtongyong_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final JIgoushipinTypemmended.ResultEntity item = mDataList.get(position);

        TextView title = (TextView) holder.getView(R.id.title);
        RecyclerView recyclerview_inner = (RecyclerView) holder.getView(R.id.recyclerview_inner);


        // A new two-column GridLayoutManager and nested adapter are created on every bind, so a
        // recycled row never keeps the previous section's grid, at the cost of new objects per
        // bind.
        recyclerview_inner.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The section title doubles as the nested adapter's type string, and that string decides
        // whether zhiding visibility is touched at all.
        JIgoushipinAdapter jIgoudongtaiAdapter = new JIgoushipinAdapter(mContext, item.getList(), item.getTitle());
        recyclerview_inner.setAdapter(jIgoudongtaiAdapter);
        // With nested scrolling off, the inner grid does not scroll by itself, so gestures scroll
        // the outer list.
        recyclerview_inner.setNestedScrollingEnabled(false);
        title.setText(item.getTitle());

    }

    /**
     * Non-static inner class: each instance belongs to the enclosing adapter and reads its ismine
     * and mroomid when a row binds or a click fires, so a later inge call affects only rows bound
     * or clicked afterwards.
     */
    public class JIgoushipinAdapter extends ListBaseAdapter<JIgoushipinTypemmended.ResultEntity.ListEntity> {

        /**
         * Holds the constructor's list reference; binding reads items through getDataList instead.
         */
        List<JIgoushipinTypemmended.ResultEntity.ListEntity> mlist;
        private String mtype;
        private Context mContext;

        public JIgoushipinAdapter(Context context, List<JIgoushipinTypemmended.ResultEntity.ListEntity> list, String type) {
            super(context);
            this.mContext = context;
            this.mlist = list;
            this.mtype = type;
            setDataList(list);
        }

        @Override
        public int getLayoutId() {
            return R.layout.act_dynameic_vedio_detail;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            SimpleDraweeView mycollect_tu = (SimpleDraweeView) holder.getView(R.id.cover);
            TextView title = (TextView) holder.getView(R.id.title);
            TextView title_time = (TextView) holder.getView(R.id.title_time);
            TextView title_number = (TextView) holder.getView(R.id.title_number);
            LinearLayout ly_shipin = (LinearLayout) holder.getView(R.id.ly_shipin);
            TextView zhiding = (TextView) holder.getView(R.id.zhiding);
            // Visibility is changed only when the type string equals this literal; for any other
            // section title the zhiding view is left as it is here.
            if (mtype.equals("自属视频")) {
                // Only the exact string "1" shows the control; the default "0" or any other value
                // hides it.
                if (ismine.equals("1")) {
                    zhiding.setVisibility(View.VISIBLE);
                } else {
                    zhiding.setVisibility(View.GONE);
                }
            }

            zhiding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Sends saveSort with the login id, online key and password stored in
                    // TempLoginConfig, the outer mroomid, the tapped entry's getMgId value and the
                    // literal "2", where JIgoudongtaiListAdapter sends "1". The entry is looked up
                    // by the captured position when the click happens, not when the row was bound.
                    TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                                    .saveSort(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord(),
                                            mroomid, getDataList().get(position).getMgId(),"2")
                            , new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                                // Completion is ignored. A failed request shows a short message.
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    Toast.makeText(mContext, "置顶失败", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onSucceed(TempResponse data) {
                                    // Only flag 1 shows the confirmation; a response with any
                                    // other flag ends without a message.
                                    if (data.getFlag() == 1) {

                                        Toast.makeText(mContext, "置顶成功", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }
            });
            // TextUtils.isEmpty is true for null as well as "", so both fall back to the bundled
            // default drawable and no request is made.
            if (!TextUtils.isEmpty(getDataList().get(position).getImgImage())) {
                // The stored file name is appended to a fixed download endpoint and the result
                // passed through BaseUriConfig.makeImageUrl; decoding is capped by 400x400 resize
                // options, and EXIF rotation is applied.
                ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl("" + "http://www.media-host.example/app/common/file/download.do?storeFileName=" + getDataList().get(position).getImgImage())))
                        .setResizeOptions(new ResizeOptions(400, 400))
                        .setAutoRotateEnabled(true);

                // Handing over the view's current controller lets Fresco reuse it instead of
                // starting from scratch on every bind.
                PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder().setOldController(mycollect_tu.getController())
                        .setImageRequest(imageRequestBuilder.build())
                        .build();
                mycollect_tu.setController(controller);
            } else {
                mycollect_tu.setImageResource(R.drawable.temp_image_default);
            }
            // Each cell gets half of padding_size_default on all four sides; with 16px that is 8px
            // each, so two neighbouring cells sit 16px apart. Integer division floors odd sizes,
            // so 15px gives 7px.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin_horizontal = mContext.getResources().getDimensionPixelSize(R.dimen.padding_size_default);
            if (position % 2 == 0) {
                lp.setMargins(margin_horizontal / 2, margin_horizontal / 2,
                        margin_horizontal / 2, margin_horizontal / 2);
            } else {
                lp.setMargins(margin_horizontal / 2, margin_horizontal / 2,
                        margin_horizontal / 2, margin_horizontal / 2);
            }
            holder.itemView.setLayoutParams(lp);
            title.setText(getDataList().get(position).getTitle());
            title_time.setText(getDataList().get(position).getCreateTime());
            title_number.setText(getDataList().get(position).getPageView());
            ly_shipin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // mContext launches the activity directly, so it needs to be a context that
                    // can start activities without FLAG_ACTIVITY_NEW_TASK, such as an Activity.
                    Intent itent =new Intent(mContext, ActNewVideoDetails.class);
                    // The same getMgId value that saveSort sends for this entry is passed here
                    // under the "roomid" key.
                    itent.putExtra("roomid", getDataList().get(position).getMgId());
                    mContext.startActivity(itent);

                }
            });
        }

    }

    /**
     * Room id sent with saveSort; it is an empty string until inge sets it.
     */
    String  mroomid ="";
    private String ismine = "0";
    /**
     * Stores the show flag and the room id for the nested adapters. Call it before rows bind: the
     * values are read at bind time, and rows already bound change only when they rebind.
     */
    public void  inge(String fa,String roomid){
        this.ismine = fa;
        this.mroomid = roomid;
    }


}
