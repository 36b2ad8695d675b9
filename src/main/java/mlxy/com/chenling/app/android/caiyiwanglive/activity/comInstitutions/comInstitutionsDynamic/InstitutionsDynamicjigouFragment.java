/*
 * Shows one organization's dynamic posts as a paged two-column grid of cards. The base list
 * fragment calls sendRequestData for each page and passes the parsed response to
 * OnLoadDataSuccess. That method replaces the list on the first page, appends on later pages, and
 * records the page total from the result. The organization id is read from the fragment arguments
 * on every request and is reused as the org id when an item is pinned. Tapping a card opens the
 * detail screen. Each card also carries a pin button, shown only for the stored login flag "1",
 * that sends a sort request and refreshes the list on success.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDynamic;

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
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.comDynameic.ActDynameicDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListBaseFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.Jigoudongtailistmmended;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

/**
 * 机构点击的条目
 */

public class InstitutionsDynamicjigouFragment extends TempListBaseFragment<Jigoudongtailistmmended.ResultEntity.RowsEntity, Jigoudongtailistmmended> {
    /**
     * Organization id, filled from the "roomid" argument on each request. The pin request later
     * sends it as its org id, so a pin made before the first load sends the empty default.
     */
    private String roomid = "";
    private String IsMine = "";

    @Override
    protected ListBaseAdapter<Jigoudongtailistmmended.ResultEntity.RowsEntity> getListAdapter() {
        return new JIgouDynameicRecommendedListAdapter(getActivity());
    }

    @Override
    public Observable<Jigoudongtailistmmended> sendRequestData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getString returns null when the key is absent, so roomid can become null here
            // even though it starts as an empty string.
            roomid = bundle.getString("roomid");
        }
        // Asks for page mCurrentPage, kept by the base class, with 10 rows per page; the first
        // argument is always "1".
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).getOrgTrendsMuseByOrgId("1", roomid, mCurrentPage, 10);
    }

    @Override
    protected void initLayoutManager() {
        // Two spans per row, so positions 0 and 1 share the first row and 2 and 3 the second.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }

    @Override
    protected void OnAddHead(LRecyclerView mRecyclerView) {

    }

    @Override
    public void OnLoadDataSuccess(Jigoudongtailistmmended data) {
        // The result's size value is stored in the base class's totalPage field before the rows
        // are applied.
        totalPage = data.getResult().getSize();
        // HIDE_LAYOUT is set first and is replaced by NODATA only when the list is still empty, so a
        // non-empty load never leaves the no-data state shown.
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // Page 1 replaces the adapter data so a refresh drops stale rows; any later page appends
        // to what is already shown.
        if (mCurrentPage == 1)
            mListAdapter.setDataList(data.getResult().getRows());
        else
            mListAdapter.addAll(data.getResult().getRows());//加载成功 添加数据
        // The empty state is checked after merging, so it appears only when the whole list, not
        // just this page, is empty and the base class allows it.
        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);//暂无数据
        }
    }

    @Override
    protected void initOnItemClickManager() {
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the tapped row from the adapter's data and passes its image id under the
                // "roomid" extra to the detail screen.
                Jigoudongtailistmmended.ResultEntity.RowsEntity entity = mListAdapter.getDataList().get(position);
                Intent intent = new Intent(getActivity(), ActDynameicDetails.class);
                intent.putExtra("roomid", entity.getImgId());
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
     * Binds one card per post. It reaches the enclosing fragment's roomid and onRefreshView for
     * the pin action.
     */
    public class JIgouDynameicRecommendedListAdapter extends ListBaseAdapter<Jigoudongtailistmmended.ResultEntity.RowsEntity> {

        private Context mContext;

        public JIgouDynameicRecommendedListAdapter(Context context) {
            super(context);
            this.mContext = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.layout_list_item_dynamic;
        }


        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            // mDataList is the adapter's backing list, filled by setDataList or addAll in
            // OnLoadDataSuccess.
            final Jigoudongtailistmmended.ResultEntity.RowsEntity entity = mDataList.get(position);
            SimpleDraweeView mycollect_tu = (SimpleDraweeView) holder.getView(R.id.cover);
            TextView title = (TextView) holder.getView(R.id.title);
            TextView title_number = (TextView) holder.getView(R.id.title_number);
            TextView title_time = (TextView) holder.getView(R.id.title_time);
            TextView context = (TextView) holder.getView(R.id.content);
            // A non-empty stored file name is appended to the download endpoint and passed through
            // makeImageUrl. An empty or null name falls back to the default drawable.
            if (!TextUtils.isEmpty(entity.getImgImage())) {
                mycollect_tu.setImageURI(Uri.parse(BaseUriConfig.makeImageUrl("http://files.example/app/common/file/download.do?storeFileName=" + entity.getImgImage())));
            } else {
                mycollect_tu.setImageResource(R.drawable.temp_image_default);
            }
            // Time and view count are written only when non-empty; remark and name are set
            // unconditionally.
            if (!TextUtils.isEmpty(entity.getImgCreateTime()))
                title_time.setText(entity.getImgCreateTime());
            if (!TextUtils.isEmpty(entity.getImgPageView()))
                title_number.setText(entity.getImgPageView());
            context.setText(entity.getImgRemark());
            title.setText(entity.getImgName());


            // Every side gets half of padding_size_default on either parity. For example, with 16
            // px, each side gets 8 px and two neighbouring cards sit 16 px apart.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin_horizontal = mContext.getResources().getDimensionPixelSize(R.dimen.padding_size_default);
            if (position % 2 == 0) {
                lp.setMargins(margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2);
            } else {
                lp.setMargins(margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2, margin_horizontal / 2);

            }
            holder.itemView.setLayoutParams(lp);


            TextView zhiding = (TextView) holder.getView(R.id.zhiding);
            TempLoginConfig.sf_getIsmine();
            // The pin button is visible only when the stored login flag equals "1"; any other
            // value removes it with GONE.
            if (TempLoginConfig.sf_getIsmine().equals("1")) {
                zhiding.setVisibility(View.VISIBLE);
            } else {
                zhiding.setVisibility(View.GONE);

            }
            zhiding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list is refreshed and a toast shown only when the response flag is 1.
                    // Other flags and errors show a failure toast.
                    TempRemoteApiFactory.OnCallBack callback = new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                        @Override
                        public void onSucceed(TempResponse data) {
                            if (data.getFlag() == 1) {
                                onRefreshView();
                                Toast.makeText(mContext, "置顶成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(mContext, "置顶失败", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(mContext, "置顶失败", Toast.LENGTH_SHORT).show();
                        }
                    };

                    // The stored user id, online key and password authenticate the sort request.
                    // The last argument "1" is the item kind used for dynamics, while the video
                    // list sends "2".
                    String userId = TempLoginConfig.sf_getSueid();
                    String token = TempLoginConfig.sf_getOnLineKey();
                    String password = TempLoginConfig.sf_getPassWord();

                    String orgId = roomid;
                    // position is captured when the row is bound, and the item id is read from the
                    // adapter's data at click time.
                    String itemId = getDataList().get(position).getImgId();
                    Observable<TempResponse> call = TempRemoteApiFactory.createRemoteApi(TempAction.class).saveSort(userId, token, password, orgId, itemId, "1");
                    // executeMethod runs the call and delivers the outcome to the callback above.
                    TempRemoteApiFactory.executeMethod(call, callback);
                }
            });
        }
    }

}
