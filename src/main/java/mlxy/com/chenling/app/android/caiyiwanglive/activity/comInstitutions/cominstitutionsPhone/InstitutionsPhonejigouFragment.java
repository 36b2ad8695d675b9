/*
 * Shows a paged two-column grid of photo entries for the id in the fragment arguments, and lets
 * each entry be pinned through a server call when the arguments mark the list as the viewer's own.
 * The list flow mirrors InstitutionsPhonehuiyuanFragment: sendRequestData asks for mCurrentPage
 * with "1" as first argument, OnLoadDataSuccess replaces or appends rows, and a tap opens
 * ActPhoneDetail. The inner adapter shares state with the fragment. It reads IsMine and roomid
 * when binding and sending, and calls the fragment's onRefreshView after a successful pin so the
 * list reloads.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.cominstitutionsPhone;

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
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.comPhoneDetail.ActPhoneDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListBaseFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.JIgouxiangcelistmmended;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

public class InstitutionsPhonejigouFragment extends
        TempListBaseFragment<JIgouxiangcelistmmended.ResultEntity.RowsEntity, JIgouxiangcelistmmended> {

    /**
     * Serves both as the id for the page request and as the list id sent with each pin request.
     */
    private String roomid = "";
    /**
     * Refreshed from the arguments on every request, and null if the key is missing; only the
     * exact string "1" makes the pin button visible.
     */
    private String IsMine = "";

    @Override
    protected ListBaseAdapter<JIgouxiangcelistmmended.ResultEntity.RowsEntity> getListAdapter() {
        return new InstitutionsPhoneDetailListAdapter(getActivity());
    }

    @Override
    public Observable<JIgouxiangcelistmmended> sendRequestData() {
        // Read before every request, so the adapter later sees the same IsMine and roomid that the
        // last page was fetched with.
        Bundle bundle = getArguments();
        if (bundle != null) {
            roomid = bundle.getString("roomid");
            IsMine = bundle.getString("IsMine");
        }
        return TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .getPhotoByOrgId("1", roomid, mCurrentPage, 10);
    }

    @Override
    protected void initLayoutManager() {
        // Two spans; the adapter's even/odd margin rule assumes exactly this column count.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }


    @Override
    protected void OnAddHead(LRecyclerView mRecyclerView) {

    }

    @Override
    public void OnLoadDataSuccess(JIgouxiangcelistmmended data) {
        totalPage = data.getResult().getSize();
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // Page 1 replaces the rows so a refresh starts clean; any later page appends to what is
        // shown.
        if (mCurrentPage == 1)
            mListAdapter.setDataList(data.getResult().getRows());
        else
            mListAdapter.addAll(data.getResult().getRows());

        // Runs on the merged list, so an empty later page does not hide rows already loaded.
        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        }
    }

    @Override
    protected void initOnItemClickManager() {
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                JIgouxiangcelistmmended.ResultEntity.RowsEntity dat = mListAdapter.getDataList().get(position);
                Intent intent = new Intent(getActivity(), ActPhoneDetail.class);
                // The photo id is sent under the "roomid" key, as ActMessageCenter does for
                // ActPhoneDetail.
                intent.putExtra("roomid", dat.getPhotoId());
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
     * A non-static inner class so bind and click code can read the fragment's IsMine and roomid
     * and call its onRefreshView; it can only be built from a fragment instance, as getListAdapter
     * does.
     */
    public class InstitutionsPhoneDetailListAdapter extends ListBaseAdapter<JIgouxiangcelistmmended.ResultEntity.RowsEntity> {

        private Context mContext;

        public InstitutionsPhoneDetailListAdapter(Context context) {
            super(context);
            // Kept for the dimension lookup and the toasts in onBindItemHolder.
            mContext = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.layout_list_item_institutions_product_detail;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            final JIgouxiangcelistmmended.ResultEntity.RowsEntity item = mDataList.get(position);
            SimpleDraweeView image = (SimpleDraweeView) holder.getView(R.id.cover);
            TextView t_title = (TextView) holder.getView(R.id.title);
            TextView t_number = (TextView) holder.getView(R.id.title_number);
            TextView t_time = (TextView) holder.getView(R.id.title_time);
            // An empty image name falls back to the bundled default image; otherwise the stored
            // file name is appended to the download endpoint and passed through
            // BaseUriConfig.makeImageUrl.
            if (!TextUtils.isEmpty(item.getPhotoImg())) {
                image.setImageURI(Uri.parse(BaseUriConfig.makeImageUrl("http://www.media-portal.example/portal/common/file/download.do?storeFileName=" + item.getPhotoImg())));
            } else {
                image.setImageResource(R.drawable.temp_image_default);
            }
            // Text is set only for non-empty values; otherwise the view keeps whatever text it
            // already had.
            if (!TextUtils.isEmpty(item.getPhotoName())) {
                t_title.setText(item.getPhotoName());
            }
            if (!TextUtils.isEmpty(item.getPhotoCreateTime())) {
                t_time.setText(item.getPhotoCreateTime());
            }
            if (!TextUtils.isEmpty(item.getPhotoBrowse())) {
                t_number.setText(item.getPhotoBrowse());
            }
            // Margins depend on the column. With padding_size_default at 16px, even positions
            // (left column) get 16, 8, 8, 8 and odd positions (right column) get 8, 8, 16, 8 as
            // left, top, right, bottom. Outer edges and the gap between columns are then both
            // 16px.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin_horizontal = mContext.getResources().getDimensionPixelSize(R.dimen.padding_size_default);
            if (position % 2 == 0) {
                lp.setMargins(margin_horizontal, margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2);
            } else {
                lp.setMargins(margin_horizontal / 2, margin_horizontal / 2, margin_horizontal, margin_horizontal / 2);
            }
            // New LinearLayout params are applied on every bind, replacing any the item view had.
            holder.itemView.setLayoutParams(lp);
            TextView zhiding = (TextView) holder.getView(R.id.zhiding);
            zhiding.setVisibility(View.GONE);
            // Visibility is set on each bind because holders are reused, so a recycled row never
            // keeps another row's state.
            if ("1".equals(IsMine)) {
                zhiding.setVisibility(View.VISIBLE);
            } else {
                zhiding.setVisibility(View.GONE);
            }
            // The listener captures this row's item, so a tap pins the entry bound at that time.
            // It sends the TempLoginConfig credentials, roomid, the photo id and the fixed value
            // "3".
            zhiding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                            .saveSort(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getOnLineKey(),TempLoginConfig.sf_getPassWord(),roomid,item.getPhotoId(),"3")
                            , new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                        @Override
                        public void onSucceed(TempResponse data) {
                            // Only flag 1 counts as success, which reloads the list through the
                            // fragment before the toast; any other flag, or an error from the
                            // call, shows the failure toast instead.
                            if(data.getFlag()==1)
                            {
                                onRefreshView();
                                Toast.makeText(mContext,"置顶成功",Toast.LENGTH_SHORT).show();
                            }
                            else
                            {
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

        }
    }
}
