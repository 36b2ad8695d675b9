/*
 * A category picker for album photos. The list base class calls sendRequestData and passes the
 * response to OnLoadDataSuccess, which fills the adapter. A tap sends the chosen category's name
 * and id back to the caller with RESULT_OK, then closes the screen. Unlike the image-text picker,
 * entries named "全部" are removed only from page 1. List, adapter, paging and error-view state are
 * inherited from TempListActivity.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comUpPhoto.comUpPhotoPhotoClass;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempRecyclerView.TempRVDividerDecoration;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.PhoneTypeListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListActivity;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponsePhoneList;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

public class ActUpPhotoPhotoClass extends TempListActivity<ReponsePhoneList.ResultEntity, ReponsePhoneList>
{
    /**
     * Latest response's result list. On page 1 it is filtered in place before being handed to the
     * adapter.
     */
    private List<ReponsePhoneList.ResultEntity> mList;


    //================================================= baseActivity重写部分 开始 =================================================
    @Override
    protected void setContentView(Bundle savedInstanceState)
    {

    }

    /**
     * Only sets the toolbar title and accent colour. Item taps are handled in
     * initOnItemClickManager.
     */
    @Override
    protected void setListeners()
    {
        //设置title
        setToolbarTop("相册分类", ActivityCompat.getColor(this, R.color.colorAccent));
    }

    protected void OnViewClicked(View view)
    {

    }

    //绑定值
    @Override
    protected void bindValues()
    {

    }
    //================================================= baseActivity重写部分 结束 =================================================


    //================================================= 列表重写部分 开始 =================================================

    /**
     * 获取列表adapter
     */
    @Override
    protected ListBaseAdapter<ReponsePhoneList.ResultEntity> getListAdapter()
    {
        return new PhoneTypeListAdapter(this);
    }

    @Override
    public Observable<ReponsePhoneList> sendRequestData()
    {
        // Creates a remote API from TempAction and returns its getMallGoodsList request as an
        // Observable.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).getMallGoodsList();
    }

    /**
     * 初始化装饰器
     */
    @Override
    protected void initLayoutManager()
    {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
        // Zero-alpha divider colour, so the 2-size decoration only adds spacing between rows.
        mRecyclerView.addItemDecoration(new TempRVDividerDecoration(Color.parseColor("#00000000"), 2));
        // Pull-to-refresh is disabled for this list.
        mRecyclerView.setPullRefreshEnabled(false);
    }

    //================================================= 数据请求部分 开始 =================================================
    @Override
    public void OnLoadDataSuccess(ReponsePhoneList data)
    {
        mList = data.getResult();
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        if (mCurrentPage == 1)
        {
            // Only page 1 is filtered. Appended pages keep any "全部" entries. Stepping i back after
            // a removal rechecks the element that shifted into that index. For example, [A, 全部,
            // 全部] checks A, removes index 1, then rechecks index 1 and removes the second one.
            // Names must be non-null here.
            for (int i = 0; mList.size() > i; i++)
            {
                if (mList.get(i).getMgtyName().equals("全部"))
                {
                    mList.remove(i);
                    i--;
                }
            }
            // Page 1 replaces the adapter's data. Other pages are appended below.
            mListAdapter.setDataList(mList);
        } else
        {
            mListAdapter.addAll(mList);
        }
        // When the adapter ends up empty, the no-data tip is shown only if needShowEmptyNoData
        // returns true.
        if (mListAdapter.getItemCount() == 0)
        {
            if (needShowEmptyNoData())
            {
                mErrorLayout.setNoDataContent(getNoDataTip());
                mErrorLayout.setErrorType(ErrorLayout.NODATA);
            }
        }
        // Drops the wrapper adapter's footer view once the load succeeds.
        mRecyclerView.mWrapAdapter.removeFooterView();
    }

    @Override
    protected void initOnItemClickManager()
    {
        // The returned extras use the same keys as the image-text picker: final_request for the
        // name and final_request_oneid for the id. The caller reads them in onActivityResult.
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                Intent i = new Intent();
                i.putExtra("final_request", mListAdapter.getDataList().get(position).getMgtyName());
                i.putExtra("final_request_oneid", mListAdapter.getDataList().get(position).getMgtyId());
                setResult(RESULT_OK, i);
                finish();
            }
        });
        // The long-press listener is set but empty.
        mRecyclerViewAdapter.setOnItemLongClickListener(new OnItemLongClickListener()
        {
            @Override
            public void onItemLongClick(View view, int position)
            {

            }
        });
    }
    //================================================= 数据请求部分 结束 =================================================
}
