/*
 * Builds a two-level list. Each outer row shows a section title above a two-column grid of that
 * section's photos, and the inner adapter builds the grid from the row's getList. The inner
 * adapter is a non-static inner class, so it reads the outer fields ismine and mroomid, which inge
 * sets. Calling inge before rows bind decides whether the pin control shows, and mroomid is read
 * again on every pin click. Pinning sends saveSort and reports the result by toast; tapping a cell
 * opens ActPhoneDetail.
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
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.comPhoneDetail.ActPhoneDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.JIgouxiangcemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;

public class JIgouxiangcheListAdapter extends ListBaseAdapter<JIgouxiangcemmended.ResultEntity> {
    /**
     * Used to build each row's grid layout manager and inner adapter.
     */
    private Context mContext;

    public JIgouxiangcheListAdapter(Context context) {
        super(context);
        mContext = context;

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_jigouwtongyong_item;
    }

    /**
     * Overwritten on every bind; only the bind in progress reads it.
     */
    private JIgouxiangcemmended.ResultEntity item;
    /**
     * Only the string "1" shows the pin control. Any other value, including the default "0", hides
     * it in the section where visibility is managed.
     */
    private String ismine="0";
    /**
     * Empty until inge is called. The pin request sends whatever value this holds when the click
     * happens.
     */
    private String mroomid="";
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

        item = mDataList.get(position);
        TextView title = holder.getView(R.id.title);
        RecyclerView recyclerView = holder.getView(R.id.recyclerview_inner);
        // A new GridLayoutManager and a new inner adapter are created on every bind, so a recycled
        // row never keeps the previous section's grid.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The row title doubles as the inner adapter's type, and that type decides whether the pin
        // control's visibility is managed.
        JIgouxiangceAdapter jIgouyesuofangjieshaoAdapter = new JIgouxiangceAdapter(mContext,item.getList(),item.getTitle());
        recyclerView.setAdapter(jIgouyesuofangjieshaoAdapter);
        // Nested scrolling is off, so the inner grid does not scroll on its own inside the outer
        // list.
        recyclerView.setNestedScrollingEnabled(false);
        title.setText(item.getTitle());
    }

    /**
     * Stores the visibility switch and the id sent with pin requests. Nothing here notifies the
     * list, so existing cells see the new values only when they rebind or are clicked.
     */
    public void inge(String fa,String roomid) {
        this.ismine=fa;
        this.mroomid=roomid;
    }


    /**
     * Declared as a non-static inner class, so its cells always see the current ismine and mroomid
     * of the enclosing adapter.
     */
    public class JIgouxiangceAdapter extends ListBaseAdapter<JIgouxiangcemmended.ResultEntity.ListEntity> {
        private Context mContext;
        List<JIgouxiangcemmended.ResultEntity.ListEntity> mlist;
        /**
         * The section title from the outer row, compared with one fixed title to decide pin
         * visibility.
         */
        private String mtype;
        public JIgouxiangceAdapter(Context context, List<JIgouxiangcemmended.ResultEntity.ListEntity> list,String type) {
            super(context);
            this.mContext = context;
            this.mlist = list;
            this.mtype=type;

            setDataList(list);
        }

        @Override
        public int getLayoutId() {
            return R.layout.act_dynameic_vedio_detail;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            SimpleDraweeView mycollect_tu=holder.getView(R.id.cover);
            TextView title=holder.getView(R.id.title);
            TextView title_time=holder.getView(R.id.title_time);
            TextView title_number=holder.getView(R.id.title_number);
            LinearLayout ly_shipin=holder.getView(R.id.ly_shipin);
            TextView zhiding=holder.getView(R.id.zhiding);

            // Visibility of zhiding is set only in the section titled "自属相册". In other sections it
            // stays as the layout or an earlier bind left it.
            if(mtype.equals("自属相册")){
                if(ismine.equals("1")){
                 zhiding.setVisibility(View.VISIBLE);
                }else{
                    zhiding.setVisibility(View.GONE);
                }
            }

            // The pin listener is attached in every section, whatever the control's visibility.
            zhiding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {



                    // The request sends the stored login values, mroomid as it stands at click
                    // time, the clicked photo's getPhId looked up by position, and the fixed
                    // argument "3".
                    TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction
                                    .class).saveSort(TempLoginConfig.sf_getSueid()
                            , TempLoginConfig.sf_getOnLineKey()
                            , TempLoginConfig.sf_getPassWord()
                            ,mroomid,getDataList().get(position).getPhId(),"3")
                            , new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                        @Override
                        public void onSucceed(TempResponse data) {
                            // Only flag 1 shows the toast. The local list is not reordered, and
                            // other flags are silent.
                            if(data.getFlag()==1){
                                Toast.makeText(mContext,"置顶成功",Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request shows a pin-failed toast and leaves the grid
                            // unchanged.
                            Toast.makeText(mContext,"置顶失败",Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            });

            // Null or empty image names take the default drawable, so a recycled cell does not
            // keep an old cover.
            if (!TextUtils.isEmpty(getDataList().get(position).getImgImage())) {
                ImageRequestBuilder requestBuilder = ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl("http://files.example/app/common/file/download.do?storeFileName=" + getDataList().get(position).getImgImage())))
                        .setResizeOptions(new ResizeOptions(400, 400))
                        .setAutoRotateEnabled(true);

                PipelineDraweeController controller = (PipelineDraweeController)
                        Fresco.newDraweeControllerBuilder().setOldController(mycollect_tu.getController())
                        .setImageRequest(requestBuilder.build()).build();

                mycollect_tu.setController(controller);
            } else {
                mycollect_tu.setImageResource(R.drawable.temp_image_default);
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin_horizontal = mContext.getResources().getDimensionPixelSize(R.dimen.padding_size_default);

            // Both branches give the same margins: half of padding_size_default on each side. For
            // example, 16 px padding gives 8 px per side, so neighbouring cells are 16 px apart.
            if (position % 2 == 0) {
                lp.setMargins(margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2);
            } else {
                lp.setMargins(margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2);
            }
            holder.itemView.setLayoutParams(lp);

            title.setText(getDataList().get(position).getTitle());
            title_time.setText(getDataList().get(position).getCreateTime());
            title_number.setText(getDataList().get(position).getPageView());
            ly_shipin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent itent=new Intent(mContext, ActPhoneDetail.class);
                    // The photo id is read at click time and passed under the extra key "roomid"
                    // to ActPhoneDetail.
                    itent.putExtra("roomid",getDataList().get(position).getPhId());

                    mContext.startActivity(itent);
                }
            });

        }


    }
}
