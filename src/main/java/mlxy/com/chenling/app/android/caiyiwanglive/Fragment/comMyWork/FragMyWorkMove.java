/*
 * Shows the signed-in user's dynamic posts as a paged vertical list and opens ActDynameicDetails
 * for a tapped row. sendRequestData asks for the page in mCurrentPage, and OnLoadDataSuccess
 * either replaces or extends mListAdapter's rows, then picks the visible or the empty-state
 * layout. initOnItemC lets a caller hand a type string to the row adapter and redraw the list. The
 * fields it uses (mCurrentPage, totalPage, the adapters, mRecyclerView, mErrorLayout) all come
 * from TempListBaseFragment.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyWork;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.ItemDecoration.DividerDecoration;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.comDynameic.ActDynameicDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.ZuopingDongtaiListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListBaseFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponsZuopingdongtaiListRoomList;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

public class FragMyWorkMove extends TempListBaseFragment<ResponsZuopingdongtaiListRoomList.ResultEntity.SourceEntity, ResponsZuopingdongtaiListRoomList> {
    @Override
    protected ListBaseAdapter<ResponsZuopingdongtaiListRoomList.ResultEntity.SourceEntity> getListAdapter() {
        // Rows are SourceEntity items drawn by ZuopingDongtaiListAdapter, created on the host
        // activity.
        return new ZuopingDongtaiListAdapter(getActivity());
    }

    @Override
    public Observable<ResponsZuopingdongtaiListRoomList> sendRequestData() {
        // The request starts with an empty string, followed by the user id, online key and
        // password from TempLoginConfig, then the page number from mCurrentPage and a fixed page
        // size of 10.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).persDynamic(

                "",
                TempLoginConfig.sf_getSueid(),//用户库id
                TempLoginConfig.sf_getOnLineKey(),
                TempLoginConfig.sf_getPassWord(),//密码


                mCurrentPage,//当前页码
                10);//显示条数


    }

    @Override
    protected void initLayoutManager() {
        // Vertical list with a divider sized by R.dimen.default_divider_height and coloured
        // R.color.split.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerDecoration divider = new DividerDecoration.Builder(getActivity())
                .setHeight(R.dimen.default_divider_height)
                .setColorResource(R.color.split)
                .build();
        // Allows RecyclerView to skip re-measuring itself when items change, since its size does
        // not depend on its contents.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(divider);
    }

    @Override
    protected void OnAddHead(LRecyclerView mRecyclerView) {

    }

    @Override
    public void OnLoadDataSuccess(ResponsZuopingdongtaiListRoomList response) {
        // totalPage takes the result's size value on each successful response.
        totalPage = response.getResult().getSize();
        // The list layout is shown first, and the NODATA branch below replaces it only when the
        // list ends up empty.
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // Page 1 resets the rows and later pages add to them: 10 rows from page 1 plus 3 from page
        // 2 gives 13 items.
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(response.getResult().getSource());
        } else {
            mListAdapter.addAll(response.getResult().getSource());
        }
        // Empty means the whole merged list has no items, and the tip shown is whatever
        // getNoDataTip() returns.
        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        }
    }

    /**
     * Passes the type string to the row adapter, then calls notifyDataSetChanged so rows already
     * on screen are bound again with the new value.
     */
    public void initOnItemC(String type) {
        mListAdapter.typeString(type);
        mRecyclerViewAdapter.notifyDataSetChanged();


    }

    @Override
    protected void initOnItemClickManager() {
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes straight into the row adapter's data list.
                ResponsZuopingdongtaiListRoomList.ResultEntity.SourceEntity recommendEntity = mListAdapter.getDataList().get(position);

                //跳转到动态详情
                Intent itent = new Intent(getActivity(), ActDynameicDetails.class);
                // The post's image id is sent under the "roomid" key, which is the key the detail
                // screen is given here.
                itent.putExtra("roomid",recommendEntity.getImgId());

                startActivity(itent);

            }
        });
        mRecyclerViewAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

}
