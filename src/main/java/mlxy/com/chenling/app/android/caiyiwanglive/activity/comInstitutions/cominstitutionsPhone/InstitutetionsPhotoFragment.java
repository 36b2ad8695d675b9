/*
 * Shows a room's photo albums stacked vertically, each drawing its photos in a nested two-column
 * grid. sendRequestData reads the "roomid" argument and fetches every album in one unpaged
 * request. OnLoadDataSuccess fills the outer JIgouxiangcheListAdapter, and each of its rows builds
 * a JIgouxiangceAdapter for its own photos. The owner flag reaches the nested adapters only
 * through dyanuceFragmentType, which stores it with the room id on the outer adapter and rebinds
 * every row. Tapping an album opens InstitutionsPhoneType on the matching page, and in the "自属相册"
 * album an owner can pin a photo, which reloads the list on success.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.cominstitutionsPhone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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
import com.facebook.imagepipeline.request.ImageRequest;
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
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListBaseFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.JIgouxiangcemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

public class InstitutetionsPhotoFragment extends TempListBaseFragment<JIgouxiangcemmended.ResultEntity,JIgouxiangcemmended>{

    /**
     * Set from the "roomid" argument on each request, and left "" when the fragment has no
     * arguments.
     */
    private String roomid = "";

    /**
     * The same object as mListAdapter, kept with its concrete type so dyanuceFragmentType can call
     * inge on it.
     */
    JIgouxiangcheListAdapter adapter;

    /**
     * Owner flag set by dyanuceFragmentType and forwarded to the album screen; it is null until
     * that method runs.
     */
    private String IsMine;


    @Override
    protected ListBaseAdapter<JIgouxiangcemmended.ResultEntity> getListAdapter() {
        // Created when the base class asks for the list adapter; dyanuceFragmentType needs this to
        // have run first, because adapter is null before then.
        adapter = new JIgouxiangcheListAdapter(getActivity());
        return adapter;
    }

    @Override
    public Observable<JIgouxiangcemmended> sendRequestData() {
        Bundle args = getArguments();
        if (args != null) {
            roomid = args.getString("roomid");

        }

        // One call returns all of the room's albums; no page number is sent.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).getPhotoByOrgId(roomid);

    }

    @Override
    protected void initLayoutManager() {

        // Pull-to-refresh is turned off for this list.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    protected void OnAddHead(LRecyclerView mRecyclerView) {

    }


    /**
     * Pushes the owner flag and the current roomid into the outer adapter. notifyDataSetChanged
     * then rebinds each album row, which creates new nested adapters that read the new flag. The
     * roomid passed is whatever the last sendRequestData read, so before the first request it is
     * "".
     */
    public void dyanuceFragmentType(String ismen){
        IsMine = ismen;
        adapter.inge(IsMine,roomid);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void OnLoadDataSuccess(JIgouxiangcemmended result) {
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(result.getResult());
            // A fresh load jumps the list back to the first album.
            mRecyclerView.scrollToPosition(0);
        }else{
            mListAdapter.addAll(result.getResult());
        }
        // The no-data view shows only when the whole list is empty and the base allows it;
        // otherwise the error layout is both reset and hidden.
        if(mListAdapter.getItemCount()==0&&needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        } else {
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
            mErrorLayout.setVisibility(View.GONE);
        }
        // Removes the wrapped adapter's footer view after every load.
        mRecyclerView.mWrapAdapter.removeFooterView();
    }


    @Override
    protected void initOnItemClickManager() {
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                JIgouxiangcemmended.ResultEntity  item = (mListAdapter.getDataList().get(position
                ));

                // Rows without a title do nothing when tapped.
                if(!TextUtils.isEmpty(item.getTitle())){
                    // The "自属相册" album opens page 0 (ORDER_TYPE_SHOP_1) and also passes the owner
                    // flag; any other title opens page 1 (ORDER_TYPE_CAR_2) with the room id only.
                    if(item.getTitle().equals("自属相册")){
                        Intent intent = new Intent(getActivity(),
                                InstitutionsPhoneType.class);
                        intent.putExtra("KEY_ORDER_TYPE", "ORDER_TYPE_SHOP_1");
                        intent.putExtra("roomid",roomid);
                        intent.putExtra("IsMine",IsMine);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(getActivity(),
                                InstitutionsPhoneType.class);
                        intent.putExtra("KEY_ORDER_TYPE", "ORDER_TYPE_CAR_2");
                        intent.putExtra("roomid",roomid);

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
     * Outer adapter with one row per album; it holds the owner flag and room id that its nested
     * photo adapters read when binding.
     */
    public class JIgouxiangcheListAdapter extends ListBaseAdapter<JIgouxiangcemmended.ResultEntity>{
        private Context mContext;
        /**
         * Defaults to "0", so the pin button stays hidden until inge sets "1".
         */
        private String ismine = "0";
        private String mroomid = "";



        public JIgouxiangcheListAdapter(Context context) {
            super(context);
            mContext = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.layout_jigouwtongyong_item;
        }

        /**
         * Holds the row bound most recently; each bind overwrites it before building that row's
         * grid.
         */
        private JIgouxiangcemmended.ResultEntity   item;

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            item = (mDataList.get(position));

            TextView title = holder.getView(R.id.title);

            RecyclerView recyclerView = holder.getView(R.id.recyclerview_inner);
            // Every bind gives the row a new two-column grid and a new photo adapter, built from
            // that album's list and title.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            recyclerView.setAdapter(new  JIgouxiangceAdapter(mContext,item.getList(),item.getTitle()));
            // Nested scrolling is off so the inner grid does not take scroll gestures from the
            // outer list.
            recyclerView.setNestedScrollingEnabled(false);

            title.setText(item.getTitle());
        }

        /**
         * Only stores the values; the caller must trigger a rebind for them to take effect.
         */
        public void inge(String fa,String roomid){
            ismine = fa;
            mroomid = roomid;
        }

        /**
         * Inner adapter for one album's photos; mtype holds the album title and decides whether
         * the pin button can appear.
         */
        public class  JIgouxiangceAdapter extends ListBaseAdapter<JIgouxiangcemmended.ResultEntity.ListEntity>{
            private Context mContext;
            private String mtype;

            List<JIgouxiangcemmended.ResultEntity.ListEntity> mlist;

            public JIgouxiangceAdapter(Context context,List<JIgouxiangcemmended.ResultEntity.ListEntity> list,String type) {
                super(context);
                mContext = context;
                mlist = list;
                mtype = type;
                // Fills the base list, so getDataList in onBindItemHolder returns these photos.
                setDataList(list);
            }

            @Override
            public int getLayoutId() {
                return R.layout.act_dynameic_vedio_detail;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {
                SimpleDraweeView mycollect_tu = holder.getView(R.id.cover);

                TextView title = holder.getView(R.id.title);
                TextView title_time = holder.getView(R.id.title_time);
                TextView title_number = holder.getView(R.id.title_number);

                LinearLayout ly_shipin = holder.getView(R.id.ly_shipin);

                TextView zhiding = holder.getView(R.id.zhiding);


                // In the "自属相册" album the pin button shows when the outer flag is "1" and is
                // hidden otherwise.
                if(mtype.equals("自属相册")){
                    if(ismine.equals("1")){
                        zhiding.setVisibility(View.VISIBLE);
                    }else {
                        zhiding.setVisibility(View.GONE);
                    }
                }


                // Sends the pin request for the photo at this position, in the room set by inge,
                // with the stored login id, online key and password.
                zhiding.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Pin this photo to the top of the album
                        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).saveSort(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getOnLineKey(),TempLoginConfig.sf_getPassWord(),mroomid,getDataList().get(position).getPhId(),"3"), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(mContext,"置顶失败",Toast.LENGTH_SHORT).show();

                            }

                            @Override
                            public void onSucceed(TempResponse data) {
                                // Only flag 1 counts as success; any other flag, and any error
                                // reported to onError, shows the "置顶失败" (pin failed) toast.
                                if(data.getFlag() == 1){

                                    // Calls onRefreshView and then shows "置顶成功" (pinned).
                                    onRefreshView();
                                    Toast.makeText(mContext,"置顶成功",Toast.LENGTH_SHORT).show();

                                }else {
                                    Toast.makeText(mContext,"置顶失败",Toast.LENGTH_SHORT).show();
                                }
                            }
                        });


                    }
                });


                // A photo with an empty image name falls back to the default drawable.
                if(!TextUtils.isEmpty(getDataList().get(position).getImgImage())){
                    // The stored file name is appended to the download address and passed through
                    // BaseUriConfig.makeImageUrl. Fresco is asked to decode the image at about 400
                    // by 400 pixels and to rotate it by its EXIF orientation.
                    ImageRequest imageRequest = ImageRequestBuilder
                            .newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl("http://www.files.example/gallery/common/file/download.do?storeFileName=" + getDataList().get(position).getImgImage())))
                            .setResizeOptions(new ResizeOptions(400, 400))
                            .setAutoRotateEnabled(true)
                            .build();
                    // Passing the view's old controller lets Fresco reuse it when the cell is
                    // rebound.
                    PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder().setOldController(mycollect_tu.getController()).setImageRequest(imageRequest).build();
                    mycollect_tu.setController(controller);
                }else {
                    mycollect_tu.setImageResource(R.drawable.temp_image_default);

                }

                // Each cell gets half of padding_size_default on every side, so neighbouring cells
                // sit one full padding apart. For example, a 16 px padding gives each cell 8 px
                // margins and 16 px between cells.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                final int margin_horizontal = mContext.getResources().getDimensionPixelSize(R.dimen.padding_size_default);
                if(position % 2 == 0) {
                    lp.setMargins(margin_horizontal / 2, margin_horizontal /2, margin_horizontal / 2, margin_horizontal /2);
                }else {
                    lp.setMargins(margin_horizontal / 2, margin_horizontal /2, margin_horizontal / 2, margin_horizontal /2);
                }


                holder.itemView.setLayoutParams(lp);

                // Title, creation time and page-view count come from this position's photo entry.
                title.setText(getDataList().get(position).getTitle());
                title_time.setText(getDataList().get(position).getCreateTime());
                title_number.setText(getDataList().get(position).getPageView());

                // Tapping the cell opens ActPhoneDetail and passes the photo's id under the
                // "roomid" key.
                ly_shipin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent itent = new Intent(mContext, ActPhoneDetail.class);
                        itent.putExtra("roomid",getDataList().get(position).getPhId());
                        mContext.startActivity(itent);

                    }
                });
            }
        }

    }



}
