/*
 * Loads one paged, two-column grid of videos for a room and lets the room's owner pin an item. The
 * base list fragment calls sendRequestData for the current page and passes the response to
 * OnLoadDataSuccess, which replaces or extends the rows. The inner adapter draws each cell from
 * the fragment's roomid and IsMine fields. Those fields are set only in sendRequestData, so the
 * pin button stays hidden until the first request has read the arguments. A successful pin calls
 * onRefreshView, which reloads the list from the start.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstituttionVedio;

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

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo.ActNewVideoDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListBaseFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.JIgoushipinlistmmended;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

public class InstitutionsVediojigouFragment extends TempListBaseFragment<JIgoushipinlistmmended.ResultEntity.RowsEntity, JIgoushipinlistmmended> {


    @Override
    protected ListBaseAdapter<JIgoushipinlistmmended.ResultEntity.RowsEntity> getListAdapter() {
        // Uses the inner adapter declared below, which can read this fragment's roomid and IsMine.
        return new InstitutionsVoewidDetailListAdapter(getActivity());
    }

    @Override
    public Observable<JIgoushipinlistmmended> sendRequestData() {

        Bundle bundle = getArguments();

        if (bundle != null) {
            roomid = bundle.getString("roomid");
            IsMine = bundle.getString("IsMine");
        }

        // Same request as the huiyuan page except that the first argument is "1"; it asks for 10
        // rows of page mCurrentPage.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).getmallGoodsByOrgId("1", roomid, mCurrentPage, 10);
    }

    @Override
    protected void initLayoutManager() {

        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }


    @Override
    protected void OnAddHead(LRecyclerView mRecyclerView) {

    }

    /**
     * These start as "" and are filled from the arguments in sendRequestData; the adapter reads
     * them when it binds items and sends the pin request.
     */
    private String roomid = "";

    private String IsMine = "";

    @Override
    public void OnLoadDataSuccess(JIgoushipinlistmmended model) {

        totalPage = model.getResult().getSize();

        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);

        // Page 1 replaces the rows and later pages append, so a refresh after a pin discards
        // earlier pages.
        if (mCurrentPage == 1) {

            mListAdapter.setDataList(model.getResult().getRows());
        } else {
            mListAdapter.addAll(model.getResult().getRows());
        }

        // The empty-state view is shown only if the merged list is empty and the base class allows
        // it.
        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            // 显示空数据的状态视图
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        }
    }

    @Override
    protected void initOnItemClickManager() {

        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {


                // Looks up the tapped row by its position in the adapter's data list and sends its
                // mgooId to the detail screen as "roomid".
                JIgoushipinlistmmended.ResultEntity.RowsEntity indexProductEntity = mListAdapter.getDataList().get(position);

                Intent intent = new Intent(getActivity(), ActNewVideoDetails.class);
                intent.putExtra("roomid", indexProductEntity.getMgooId());

                startActivity(intent);


            }
        });

        mRecyclerViewAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * A non-static inner class, so every bind reads the enclosing fragment's current roomid and
     * IsMine.
     */
    public class InstitutionsVoewidDetailListAdapter extends ListBaseAdapter<JIgoushipinlistmmended.ResultEntity.RowsEntity> {

        private Context mContext;

        public InstitutionsVoewidDetailListAdapter(Context context) {
            super(context);

            mContext = context;

        }

        @Override
        public int getLayoutId() {
            return R.layout.layout_list_item_institutions_product_detail;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {


            final JIgoushipinlistmmended.ResultEntity.RowsEntity item = mDataList.get(position);


            SimpleDraweeView cover = (SimpleDraweeView) holder.getView(R.id.cover);
            TextView title = (TextView) holder.getView(R.id.title);
            TextView title_number = (TextView) holder.getView(R.id.title_number);
            TextView title_time = (TextView) holder.getView(R.id.title_time);


            // When the item has an image name, a download address is built from it and passed
            // through BaseUriConfig.makeImageUrl. Otherwise a default drawable is shown, so a
            // recycled cell never keeps an old cover.
            if (!TextUtils.isEmpty(item.getMgooImage())) {

                String US=  "http://www.media-host.example/app/common/file/download.do?storeFileName="+item.getMgooImage();

                String URL= BaseUriConfig.makeImageUrl(US);

                cover.setImageURI(Uri.parse(URL));


            } else {
                cover.setImageResource(R.drawable.temp_image_default);
            }

            // Title, creation time and sale count are set only when non-empty; empty values leave
            // the TextView as it is.
            if (!TextUtils.isEmpty(item.getTitle())) {

                title.setText(item.getTitle());
            }

            if (!TextUtils.isEmpty(item.getMgooCreate())) {

                title_time.setText(item.getMgooCreate());
            }

            if (!TextUtils.isEmpty(item.getMgooSaleNum())) {

                title_number.setText(item.getMgooSaleNum());
            }
            //设置item的布局
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin_horizontal = mContext.getResources().getDimensionPixelSize(R.dimen.padding_size_default);
            // Even positions are the left column and get a full left margin and a half right
            // margin; odd positions mirror this. With a 16px dimension, even is (16, 8, 8, 8) and
            // odd is (8, 8, 16, 8), so the two cells are 8+8=16px apart, matching the 16px outer
            // edges.
            if (position % 2 == 0) {
                lp.setMargins(margin_horizontal, margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2);
            } else {
                lp.setMargins(margin_horizontal / 2, margin_horizontal / 2, margin_horizontal, margin_horizontal / 2);
            }
            holder.itemView.setLayoutParams(lp);

            TextView zhiding = (TextView) holder.getView(R.id.zhiding);
            // The pin button appears only when IsMine is exactly "1"; a null or empty value hides
            // it.
            if("1".equals(IsMine)){
                zhiding.setVisibility(View.VISIBLE);
            }else
            {
                zhiding.setVisibility(View.GONE);
            }

            zhiding.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Sends the stored user ID, online key and password from TempLoginConfig, plus
                    // the room ID, this item's mgooId and "2", to saveSort. The item is captured
                    // as final, so the request targets the row that was bound even if the cell is
                    // later reused.
                    TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).saveSort(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getOnLineKey(),TempLoginConfig.sf_getPassWord(),roomid,item.getMgooId(),"2"), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                        @Override
                        public void onSucceed(TempResponse data) {
                            // Only a flag of 1 counts as success; that reloads the list through
                            // onRefreshView and shows a success toast, while any other flag shows
                            // the failure toast.
                            if(data.getFlag()==1){

                                onRefreshView();
                                Toast.makeText(mContext,"置顶成功",Toast.LENGTH_SHORT).show();

                            } else {
                                Toast.makeText(mContext,"置顶失败",Toast.LENGTH_SHORT).show();
                            }


                        }



                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request shows the same failure toast as a rejected one, and
                            // the list is not refreshed.
                            Toast.makeText(mContext,"置顶失败",Toast.LENGTH_SHORT).show();
                        }


                    });

                }



            });
        }
    }


}
