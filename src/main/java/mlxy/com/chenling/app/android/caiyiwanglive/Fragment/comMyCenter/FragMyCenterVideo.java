/*
 * Shows a paged, two-column grid of video entries for the room id passed in the fragment
 * arguments, plugged into TempListBaseFragment. sendRequestData requests page mCurrentPage of 10
 * through persVideo, and OnLoadDataSuccess replaces or extends the adapter's rows. A tap opens
 * ActNewVideoDetails for the row's video id. When roomid matches the logged-in user id, each cell
 * offers a zhiding button that sends saveSort with type "2" and reloads on a flag of 1. roomid is
 * refreshed per request and read during binding, while IsMine arrives through dyanuceFragmentType.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyCenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo.ActNewVideoDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListBaseFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseZuopingVedioListRoomList;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

public class FragMyCenterVideo extends TempListBaseFragment<ResponseZuopingVedioListRoomList.ResultEntity.RowsEntity, ResponseZuopingVedioListRoomList> {

    /**
     * Refreshed from the "roomid" argument before each page request; the adapter compares it with
     * the user id to show or hide the zhiding button.
     */
    private String roomid="";
    /**
     * Stays empty until dyanuceFragmentType sets it, and is passed unchanged to saveSort when a
     * zhiding button is tapped.
     */
    private String IsMine="";
    //获取适配器
    @Override
    protected ListBaseAdapter<ResponseZuopingVedioListRoomList.ResultEntity.RowsEntity> getListAdapter() {
        // An inner, non-static adapter, so binding sees the fragment's live roomid and IsMine and
        // can trigger onRefreshView.
        return new ZhongxinVedioListAdapter(getActivity());
    }
    //网络请求
    @Override
    public Observable<ResponseZuopingVedioListRoomList> sendRequestData() {
        // Arguments are consulted on every request, so a new Bundle affects the next page loaded.
        Bundle args = getArguments();
        if (args != null) {
            roomid = args.getString("roomid");
        }
        // Login values are read from TempLoginConfig at call time; each page holds up to 10 rows,
        // numbered by mCurrentPage.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).persVideo(
                roomid,
                TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getOnLineKey(),
                TempLoginConfig.sf_getPassWord(),
                mCurrentPage, 10
        );
    }
    //初始化布局管理器
    @Override
    protected void initLayoutManager() {
        // Pull-to-refresh is off; here the list is reloaded through onRefreshView after a
        // successful saveSort.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }
    //初始化头部
    @Override
    protected void OnAddHead(LRecyclerView mRecyclerView) {
        // Shows the base fragment's header row and writes its title.
        ly_freageme.setVisibility(View.VISIBLE);
        tv_content.setText("我的视频");
    }
    //初始化请求数据成功响应
    @Override
    public void OnLoadDataSuccess(ResponseZuopingVedioListRoomList data) {
        // totalPage follows getSize() from each response, overwritten page after page.
        totalPage = data.getResult().getSize();
        // Rows come from getRows() here, not getSource(): the first page replaces the list and
        // scrolls to the top, later pages append.
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(data.getResult().getRows());
            mRecyclerView.scrollToPosition(0);
        } else {
            mListAdapter.addAll(data.getResult().getRows());
        }
        // An empty later page does not trigger the no-data view while earlier rows remain; only a
        // total of zero does, and only if needShowEmptyNoData() agrees.
        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        } else {
            // Any other successful load ends with the error layout set to HIDE_LAYOUT and hidden.
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
            mErrorLayout.setVisibility(View.GONE);
        }
    }
    //初始化点击事件
    @Override
    protected void initOnItemClickManager() {
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The click position indexes the data list directly, and the video id travels
                // under the extra key "roomid".
                ResponseZuopingVedioListRoomList.ResultEntity.RowsEntity item = mListAdapter.getDataList().get(position);
                Intent itent = new Intent(getActivity(), ActNewVideoDetails.class);
                itent.putExtra("roomid", item.getMgooId());
                getActivity().startActivity(itent);

            }
        });
        mRecyclerViewAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, final int position) {
            }
        });
    }


    /**
     * Only stores the value for later saveSort calls; earlier taps send an empty string.
     */
    public void dyanuceFragmentType(String id){
        this.IsMine = id;
    }
    //填充适配器
    public class ZhongxinVedioListAdapter extends ListBaseAdapter<ResponseZuopingVedioListRoomList.ResultEntity.RowsEntity> {
        /**
         * Used for the dimension lookup and for the toast shown from the saveSort callback.
         */
        private Context mContext;

        public ZhongxinVedioListAdapter(Context context) {
            super(context);
            mContext = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.act_dynameic_vedio_detail;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            // Final so that the zhiding listener created in this binding sends this row's video
            // id.
            final ResponseZuopingVedioListRoomList.ResultEntity.RowsEntity item = mDataList.get(position);
            SimpleDraweeView mycollect_tu=holder.getView(R.id.cover);
            TextView title=holder.getView(R.id.title);
            TextView title_time=holder.getView(R.id.title_time);
            TextView title_number=holder.getView(R.id.title_number);
            // A null or empty cover path shows the default drawable; otherwise makeImageUrl builds
            // the full URL.
            if (!TextUtils.isEmpty(getDataList().get(position).getMgooImage())) {
                // The decode is scaled down toward 250 by 250 pixels and follows the image's EXIF
                // orientation.
                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(getDataList().get(position).getMgooImage())))
                        .setResizeOptions(new ResizeOptions(250, 250))
                        .setAutoRotateEnabled(true)
                        .build();
                // Reusing the old controller lets Fresco recycle it as cells scroll in and out.
                PipelineDraweeController controller = (PipelineDraweeController)
                        Fresco.newDraweeControllerBuilder()
                                .setOldController(mycollect_tu.getController())
                                .setImageRequest(request)
                                .build();
                mycollect_tu.setController(controller);
            } else {
                mycollect_tu.setImageResource(R.drawable.temp_image_default);
            }

            //设置容器margin
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin_horizontal = mContext.getResources().getDimensionPixelSize(R.dimen.padding_size_default);
            // Each item gets half the default padding on every side regardless of column, for
            // example 7px per side when padding_size_default is 15px.
            if (position % 2 == 0) {
                lp.setMargins(margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2);
            } else {
                lp.setMargins(margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2);
            }
            holder.itemView.setLayoutParams(lp);
            title.setText(getDataList().get(position).getMgooTitle());
            title_time.setText(getDataList().get(position).getMgooCreate());
            title_number.setText(getDataList().get(position).getMgooSaleNum());
            TextView zhiding = holder.getView(R.id.zhiding);

            // Setting both visible and gone matters because a recycled holder would otherwise keep
            // another row's button state.
            if (roomid.equals(TempLoginConfig.sf_getSueid())) {
                zhiding.setVisibility(View.VISIBLE);
            }else {
                zhiding.setVisibility(View.GONE);
            }

                // Attached even when hidden; sends the credentials, IsMine, this video's id and
                // the type code "2".
                zhiding.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).saveSort(TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getOnLineKey(),
                                TempLoginConfig.sf_getPassWord(), IsMine, item.getMgooId(),"2"), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                            @Override
                            public void onSucceed(TempResponse data) {
                                // A flag of 1 shows the toast and reloads; any other flag, and any
                                // error, is ignored without notice.
                                if (data.getFlag()==1){
                                    Toast.makeText(mContext, "置顶成功", Toast.LENGTH_SHORT).show();
                                    onRefreshView();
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
                });

        }


    }

}
