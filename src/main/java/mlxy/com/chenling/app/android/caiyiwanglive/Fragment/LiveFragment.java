/*
 * Shows a paged course list. The base fragment calls sendRequestData for page mCurrentPage with 10
 * items per page, and OnLoadDataSuccess replaces the list on page 1 and appends on later pages.
 * onResume reloads when the stored live value is non-empty, and each successful load clears it.
 * Tapping an item opens a live player or a detail screen depending on the room status.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.adapter.CourseListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListBaseFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.Course;
import mlxy.com.chenling.app.android.caiyiwanglive.comPay.comLiveDetail.ActVideoLiveDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.comPlayerLive.comActPlayerLive;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

public class LiveFragment extends TempListBaseFragment<Course.ResultEntity.SourceEntity, Course> {


    @Override
    protected ListBaseAdapter<Course.ResultEntity.SourceEntity> getListAdapter() {

        return new CourseListAdapter(getActivity());
    }

    @Override
    public Observable<Course> sendRequestData() {

        return TempRemoteApiFactory.createRemoteApi(TempAction.class).getCourseList1("", mCurrentPage,10);

    }

    @Override
    public void onResume() {
        super.onResume();

        // A non-empty stored live value requests one reload. OnLoadDataSuccess writes "", so the
        // reload is not repeated on the next resume.
        if (!TextUtils.isEmpty(TempLoginConfig.getzhibo())) {
            onRefreshView();
        }
    }

    @Override
    protected void initLayoutManager() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    protected void OnAddHead(LRecyclerView mRecyclerView) {

    }


    @Override
    public void OnLoadDataSuccess(Course data) {
        // totalPage is taken from the result's size, for the base class to use in paging.
        totalPage = data.getResult().getSize();
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // For example, page 1 replaces whatever was shown, and page 2 adds its up to 10 items
        // after those.
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(data.getResult().getSource());
        } else {
            mListAdapter.addAll(data.getResult().getSource());
        }


        // The check runs after replace or append, so NODATA shows only when the whole list is
        // empty, not when a later page comes back empty.
        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {

            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        }

        // Clears the stored live value so onResume does not reload again.
        TempLoginConfig.sf_saveLocation_zhibo("");

    }

    @Override
    protected void initOnItemClickManager() {
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Course.ResultEntity.SourceEntity item = mListAdapter.getDataList().get(position);
                // A roomStatus of "1" opens the player with the room id and cover. Any other value
                // opens the detail screen with only the room id.
                if (item.getRoomStatus().equals("1")) {
                    Intent itent = new Intent(getActivity(),comActPlayerLive.class);
                    itent.putExtra("roomid", item.getRoomId());
                    itent.putExtra("roomCover",item.getRoomPlayCover());
                    startActivity(itent);
                }else {
                    Intent itent = new Intent(getActivity(), ActVideoLiveDetails.class);
                    itent.putExtra("roomid", item.getRoomId());
                    startActivity(itent);
                }

            }
        });
        mRecyclerViewAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
            }
        });

    }


}
