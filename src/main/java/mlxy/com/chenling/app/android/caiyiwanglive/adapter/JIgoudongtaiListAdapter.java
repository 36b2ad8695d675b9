/*
 * Renders a list of titled sections, each holding its own two-column grid of entries with cover,
 * title, time, view count and remark. On every section bind, the outer adapter builds a new nested
 * adapter and hands it the section's list, with the title as a type string. The nested class is an
 * inner class that shares the outer ismine and mroomid set by inge. For the section whose title
 * matches the compared literal, ismine decides whether zhiding shows, and mroomid goes into the
 * saveSort request that zhiding sends. Tapping an entry opens ActDynameicDetails with its getImgId
 * value as the "roomid" extra.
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
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.comDynameic.ActDynameicDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.JIgoudongdaiTypemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;

public class JIgoudongtaiListAdapter extends ListBaseAdapter<JIgoudongdaiTypemmended.ResultEntity> {
    private Context mContext;

    /**
     * Holds the section bound most recently; it is overwritten on every bind and read only inside
     * onBindItemHolder.
     */
    private JIgoudongdaiTypemmended.ResultEntity item;

    public JIgoudongtaiListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_jigouwtongyong_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        item = mDataList.get(position);

        TextView title = (TextView) holder.getView(R.id.title);
        LinearLayout phone_jigou = (LinearLayout) holder.getView(R.id.phone_jigou);
        RecyclerView recyclerview_inner = (RecyclerView) holder.getView(R.id.recyclerview_inner);


        // A new two-column layout manager per bind means a recycled row never keeps the previous
        // section's grid.
        recyclerview_inner.setLayoutManager(new GridLayoutManager(mContext, 2));
        // This three-argument constructor resolves to the nested JIgoudongtaiAdapter below, which
        // shadows the top-level class of the same name in this package; the section title becomes
        // its type string.
        JIgoudongtaiAdapter jIgoudongtaiAdapter = new JIgoudongtaiAdapter(mContext, item.getList(), item.getTitle());
        recyclerview_inner.setAdapter(jIgoudongtaiAdapter);
        // Nested scrolling is off, so the inner grid does not scroll by itself and gestures move
        // the outer list.
        recyclerview_inner.setNestedScrollingEnabled(false);
        title.setText(item.getTitle());

    }

    /**
     * Non-static inner class: it reads the enclosing adapter's ismine and mroomid when a row binds
     * or a click fires, not when it is constructed.
     */
    public class JIgoudongtaiAdapter extends ListBaseAdapter<JIgoudongdaiTypemmended.ResultEntity.ListEntity> {

        List<JIgoudongdaiTypemmended.ResultEntity.ListEntity> mlist;
        private String mtyoe;
        private Context mContext;

        public JIgoudongtaiAdapter(Context context, List<JIgoudongdaiTypemmended.ResultEntity.ListEntity> list, String tyoe) {
            super(context);
            this.mContext = context;
            this.mlist = list;
            mtyoe = tyoe;
            // The list goes to setDataList at once, so the grid is filled as soon as it is
            // attached.
            setDataList(list);
        }

        @Override
        public int getLayoutId() {
            return R.layout.act_dynameic_detail;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            SimpleDraweeView mycollect_tu = (SimpleDraweeView) holder.getView(R.id.cover);
            TextView title = (TextView) holder.getView(R.id.title);
            TextView title_time = (TextView) holder.getView(R.id.title_time);
            TextView title_number = (TextView) holder.getView(R.id.title_number);
            TextView content = (TextView) holder.getView(R.id.context);
            LinearLayout phone_ly = (LinearLayout) holder.getView(R.id.phone_ly);
            TextView zhiding = (TextView) holder.getView(R.id.zhiding);
            // Visibility is changed only when the type string equals this literal; for any other
            // section the zhiding view is left as it is here.
            if (mtyoe.equals("自属图文")) {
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
                    // TempLoginConfig, the outer mroomid, the tapped entry's getImgId value and
                    // the literal "1", where JIgouShipinListAdapter sends getMgId and "2". The
                    // entry is looked up by the captured position at click time.
                    TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                                    .saveSort(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord(),
                                            mroomid, getDataList().get(position).getImgId(),"1")
                            , new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                                // Completion is ignored. An error shows a failure toast, and a
                                // success with flag 1 shows a confirmation.
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    Toast.makeText(mContext, "置顶失败", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onSucceed(TempResponse data) {
                                    // Only flag 1 shows the confirmation; other flags end without
                                    // a message.
                                    if (data.getFlag() == 1) {

                                        Toast.makeText(mContext, "置顶成功", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }
            });

            // A null or empty image name falls back to the bundled default drawable.
            if (!TextUtils.isEmpty(getDataList().get(position).getImgImage())) {
                // The stored name is appended to a fixed download endpoint and passed through
                // BaseUriConfig.makeImageUrl; decoding is capped at 400x400 with EXIF rotation on.
                ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl("" + "http://www.media-host.example/app/common/file/download.do?storeFileName=" + getDataList().get(position).getImgImage())))
                        .setResizeOptions(new ResizeOptions(400, 400))
                        .setAutoRotateEnabled(true);

                // Reusing the view's current controller lets Fresco change the request without a
                // fresh controller per bind.
                PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder().setOldController(mycollect_tu.getController())
                        .setImageRequest(imageRequestBuilder.build())
                        .build();
                mycollect_tu.setController(controller);
            } else {
                mycollect_tu.setImageResource(R.drawable.temp_image_default);
            }
            // Concatenating with an empty string makes each value a String before setText;
            // getPageView is set as it is.
            title.setText("" + getDataList().get(position).getTitle());
            title_time.setText("" + getDataList().get(position).getCreateTime());
            title_number.setText(getDataList().get(position).getPageView());
            content.setText("" + getDataList().get(position).getRemark());
            phone_ly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mContext launches the activity directly, so it needs to be a context that
                    // can start activities without FLAG_ACTIVITY_NEW_TASK.
                    Intent itent =new Intent(mContext, ActDynameicDetails.class);
                    itent.putExtra("roomid", getDataList().get(position).getImgId());
                    mContext.startActivity(itent);
                }
            });

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin_horizontal = mContext.getResources().getDimensionPixelSize(R.dimen.padding_size_default);
            // Even positions form the left column of the two-column grid. With a 20px dimension
            // they get left 20, top 10, right 10 and bottom 10; odd positions get left 10 and
            // right 20, so the column gap is 10+10=20px, matching the outer edges.
            if (position % 2 == 0) {
                lp.setMargins(margin_horizontal, margin_horizontal / 2,
                        margin_horizontal / 2, margin_horizontal / 2);
            } else {
                lp.setMargins(margin_horizontal / 2, margin_horizontal / 2,
                        margin_horizontal, margin_horizontal / 2);
            }
            // The params are rebuilt on each bind, so a recycled view always gets the margins for
            // its new position.
            holder.itemView.setLayoutParams(lp);


        }
    }

    /**
     * Room id sent with saveSort; unlike JIgouShipinListAdapter it starts with no value, so inge
     * must run before any zhiding tap.
     */
    private String  mroomid ;
    private String ismine = "0";
    /**
     * Stores the show flag and the room id for the nested adapters. Rows read them when they bind,
     * so call this before binding or trigger a rebind afterwards.
     */
    public void  inge(String fa,String roomid){
        this.ismine = fa;
        this.mroomid = roomid;
    }
}
