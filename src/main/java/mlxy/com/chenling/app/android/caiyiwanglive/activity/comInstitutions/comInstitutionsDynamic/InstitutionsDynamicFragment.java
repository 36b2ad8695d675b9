/*
 * Shows an organisation's entries grouped into titled sections, each row holding a two-column grid
 * of that section's entries. One request per load, keyed by the room id from the arguments,
 * returns the whole list of groups. Tapping a group opens InstitutionsDynamicType: the first tab
 * for the one title checked in onItemClick, the second tab otherwise. Tapping an entry opens
 * ActDynameicDetails. The host calls dyanuceFragmentType to hand the viewer flag to the adapter,
 * which uses it to show pin buttons; a successful pin calls back through donRefreshVie to reload
 * the list.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDynamic;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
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
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListBaseFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.JIgoudongdaiTypemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

/**
 * The type arguments are the row type, one group, and the response type; mCurrentPage,
 * mListAdapter, mRecyclerView, mRecyclerViewAdapter and mErrorLayout are inherited from
 * TempListBaseFragment.
 */
public class InstitutionsDynamicFragment extends TempListBaseFragment<JIgoudongdaiTypemmended.ResultEntity,JIgoudongdaiTypemmended> {

    /**
     * Starts empty and is replaced from the "roomid" argument on each request; Bundle.getString
     * returns null when the key is missing, so it can become null.
     */
    private String roomid = "";
    /**
     * Kept so dyanuceFragmentType can reach the adapter; it is only set once getListAdapter has
     * run, so that method must be called first.
     */
    private JIgoudongtaiListAdapter adapter;
    /**
     * Null until dyanuceFragmentType sets it, and forwarded only with the second-tab intent.
     */
    private String IsMine; //机构本人查看机构用户查看

    public InstitutionsDynamicFragment(){
    }



    @Override
    protected ListBaseAdapter<JIgoudongdaiTypemmended.ResultEntity> getListAdapter() {
        // The same instance is returned to the base class and stored in the field, so both refer
        // to one adapter.
        adapter = new JIgoudongtaiListAdapter(getActivity());
        return  adapter;
    }

    @Override
    public Observable<JIgoudongdaiTypemmended> sendRequestData() {

        // Arguments are reread on every request, so roomid always follows the current bundle.
        Bundle bundle1 = getArguments();
        if(bundle1!=null){
            roomid = bundle1.getString("roomid");
        }

        // This overload takes only the room id and no page number, so each load returns every
        // group at once.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .getOrgTrendsMuseByOrgId(roomid);

    }

    @Override
    protected void initLayoutManager() {
        // Pull-to-refresh is off; reloads come through donRefreshVie instead.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }


    @Override
    protected void OnAddHead(LRecyclerView mRecyclerView) {

    }


    @Override
    public void OnLoadDataSuccess(JIgoudongdaiTypemmended entity) {
        // Page 1 replaces the data and scrolls to the top; any later page appends to what is
        // already shown.
        if(mCurrentPage == 1){
            mListAdapter.setDataList(entity.getResult());
            mRecyclerView.scrollToPosition(0);
        }else{
            mListAdapter.addAll(entity.getResult());
        }
        // The no-data view appears only when the list ends up empty and the base class allows it;
        // otherwise the error layout is both hidden and set to GONE.
        if(mListAdapter.getItemCount() == 0 && needShowEmptyNoData()){

            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        }else{
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
            mErrorLayout.setVisibility(View.GONE);
        }
        // The request carries no page number, so the loading footer is removed after every result.
        mRecyclerView.mWrapAdapter.removeFooterView();

    }

    @Override
    protected void initOnItemClickManager() {

        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The click position indexes mListAdapter's data list directly.
                final JIgoudongdaiTypemmended.ResultEntity item = mListAdapter.getDataList().get(position);
                // Groups with a null or empty title ignore taps.
                if(!TextUtils.isEmpty(item.getTitle())){
                    // Only an exact match on this title opens the first tab, and that intent
                    // carries no IsMine; every other title opens the second tab and passes IsMine.
                    if(item.getTitle().equals("自属图文")){
                        Intent intent =  new Intent(getActivity(),InstitutionsDynamicType.class);
                        intent.putExtra("KEY_ORDER_TYPE","ORDER_TYPE_SHOP_1");
                        intent.putExtra("roomid",roomid);
                        startActivity(intent);
                    }else {
                        Intent intent =  new Intent(getActivity(),InstitutionsDynamicType.class);
                        intent.putExtra("KEY_ORDER_TYPE","ORDER_TYPE_CAR_2");
                        intent.putExtra("roomid",roomid);
                        intent.putExtra("IsMine",IsMine);
                        startActivity(intent);
                    }
                }
            }
        });

        mRecyclerViewAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {

            }
        });


    }

    /**
     * Stores the viewer flag, pushes it and the current roomid into the adapter, then rebinds
     * every row so the inner grids are rebuilt with the new flag. If no request has run yet,
     * roomid is still the empty string.
     */
    public void dyanuceFragmentType(String ismen){
       this.IsMine = ismen;
       adapter.inge(IsMine,roomid);
       adapter.notifyDataSetChanged();
    }

    /**
     * Public hook used by the inner adapter after a successful pin; it runs the base class's
     * refresh.
     */
    public void donRefreshVie(){
        onRefreshView();
    }


    /**
     * Outer adapter: each row is one group, showing its title and a nested grid of its entries.
     */
    public class JIgoudongtaiListAdapter extends ListBaseAdapter<JIgoudongdaiTypemmended.ResultEntity> {
        private Context mContext;
        /**
         * Overwritten on every bind; it only holds the group being bound.
         */
        private JIgoudongdaiTypemmended.ResultEntity item;
        /**
         * Starts at "0", so pin buttons stay hidden until inge sets "1".
         */
        private String ismine = "0";
        /**
         * Null until inge runs; it becomes the room id sent with the pin request.
         */
        private String mroomid;

        public JIgoudongtaiListAdapter(Context context) {
            super(context);
            this.mContext = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.layout_jigouwtongyong_item;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            // Every bind creates a fresh GridLayoutManager and inner adapter from the group's
            // list, and passes the group title as the inner adapter's type.
            item = mDataList.get(position);
            TextView title = holder.getView(R.id.title);
            LinearLayout view = holder.getView(R.id.phone_jigou);
            RecyclerView recyclerView = holder.getView(R.id.recyclerview_inner);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
            recyclerView.setAdapter(new JIgoudongtaiAdapter(mContext,item.getList(),item.getTitle()));
            // Nested scrolling is off so the inner grid does not scroll separately from the outer
            // list.
            recyclerView.setNestedScrollingEnabled(false);
            title.setText(item.getTitle());
        }

        /**
         * Only stores the values; the caller must notify the adapter to rebind.
         */
        public  void inge (String fa ,String roomid){
            this.ismine = fa;
            mroomid = roomid;
        }

        /**
         * Inner adapter for one group's entries; its type string is the group title, which decides
         * whether the pin button's visibility is managed.
         */
        public class JIgoudongtaiAdapter extends ListBaseAdapter<JIgoudongdaiTypemmended.ResultEntity.ListEntity> {
             private Context mContext;
            private String mtyoe;
            List<JIgoudongdaiTypemmended.ResultEntity.ListEntity> mlist;

            public JIgoudongtaiAdapter(Context context,List<JIgoudongdaiTypemmended.ResultEntity.ListEntity> list ,String tyoe) {
                super(context);
                this.mContext = context;
                mlist = list;
                mtyoe = tyoe;
                // Fills the base class's list; binding reads entries back through getDataList.
                setDataList(list);
            }


            @Override
            public int getLayoutId() {
                return R.layout.act_dynameic_detail;
            }


            @Override
            public void onBindItemHolder(SuperViewHolder holder, final int position) {
                SimpleDraweeView mycollect_tu = holder.getView(R.id.cover);
                TextView title = holder.getView(R.id.title);
                TextView title_time = holder.getView(R.id.title_time);
                TextView title_number = holder.getView(R.id.title_number);
                TextView content = holder.getView(R.id.context);
                LinearLayout phone_ly = holder.getView(R.id.phone_ly);
                TextView zhiding = holder.getView(R.id.zhiding);
                // Visibility is set only inside the group with this title: it shows when ismine is
                // "1" and hides otherwise. Other groups keep the layout's own visibility for the
                // button.
                if(mtyoe.equals("自属图文")){
                    if(ismine.equals("1")){
                        zhiding.setVisibility(View.VISIBLE);
                    }else {
                        zhiding.setVisibility(View.GONE);
                    }
                }
                // The listener is attached whether or not the button is visible. It pins the entry
                // at this position under mroomid with sort value "1". Only a response with flag 1
                // reloads the outer list and shows the success toast. Other flags do nothing. Errors
                // show a failure toast.
                zhiding.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                                .saveSort(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord(),mroomid,getDataList().get(position).getImgId(),"1"),new TempRemoteApiFactory.OnCallBack<TempResponse>(){
                            @Override
                            public void onSucceed(TempResponse data) {
                                if(data.getFlag()==1){
                                    // Reloads the outer fragment so the list is fetched again
                                    // after pinning.
                                    donRefreshVie();
                                    Toast.makeText(mContext,"置顶成功",Toast.LENGTH_SHORT).show();
                                }else {
                                    Toast.makeText(mContext,"置顶失败",Toast.LENGTH_SHORT).show();
                                }
                            }
                            @Override
                            public void onCompleted() {
                            }
                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(mContext,"置顶失败",Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
                // A null or empty file name falls back to the default image.
                if(!TextUtils.isEmpty(getDataList().get(position).getImgImage())){
                    // The stored file name is appended as the query value of the download path,
                    // and the result goes through BaseUriConfig.makeImageUrl.
                    String imurl = BaseUriConfig.makeImageUrl("http://media.example/portal/common/file/download.do?storeFileName="+ getDataList().get(position).getImgImage());
                    // Decoding is limited to about 400x400 pixels and rotated from the image's
                    // orientation data.
                    ImageRequest requests = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imurl))
                            .setResizeOptions(new ResizeOptions(400, 400))
                            .setAutoRotateEnabled(true)
                            .build();
                    PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                            .setOldController(mycollect_tu.getController())
                            .setImageRequest(requests)
                            .build();
                    mycollect_tu.setController(controller);
                }else {
                    mycollect_tu.setImageResource(R.drawable.temp_image_default);
                }
                // Prefixing "" converts each value to a String, so a null value shows as the text
                // null rather than throwing.
                title.setText(""+getDataList().get(position).getTitle());
                title_time.setText(""+getDataList().get(position).getCreateTime());
                title_number.setText(getDataList().get(position).getPageView());
                content.setText(""+getDataList().get(position).getRemark());
                phone_ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent itent = new Intent(mContext,ActDynameicDetails.class);
                        // The entry's image id is sent under the key "roomid".
                        itent.putExtra("roomid",getDataList().get(position).getImgId());
                        mContext.startActivity(itent);
                    }
                });
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                // Margins depend on the column. With a padding of 16px, an even position (left
                // column) gets left 16, top 8, right 8, bottom 8, and an odd position (right
                // column) gets left 8, top 8, right 16, bottom 8. The gap between columns is then
                // 8+8=16, matching the outer edges.
                final int margin_horizontal = mContext.getResources().getDimensionPixelSize(R.dimen.padding_size_default);
                if(position % 2==0){
                    lp.setMargins(margin_horizontal,margin_horizontal/2,margin_horizontal/2,margin_horizontal/2);
                }else {
                    lp.setMargins(margin_horizontal/2,margin_horizontal/2,margin_horizontal,margin_horizontal/2);
                }
                // New layout params replace the item's params on every bind, so recycled views
                // pick up the margins for their new column.
                holder.itemView.setLayoutParams(lp);

            }
        }

    }
}
