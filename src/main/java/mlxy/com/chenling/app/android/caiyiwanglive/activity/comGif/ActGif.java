/*
 * Shows the gift ranking for one room as a paged list, with the first three entries placed in a
 * header instead of the list. findViews reads the room id, builds the adapter chain, adds the
 * header and starts the first request. Refresh, load-more and the error layout's retry all funnel
 * into requestData. requestData bumps mCurrentPage before asking for that page of ten; its
 * callback splits page 1 between header and list, or appends later pages. executeOnLoadFinish
 * clears isRequestInProcess, which gates pull-to-refresh, and a failed later page rolls
 * mCurrentPage back so the next load-more retries it.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comGif;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import java.util.ArrayList;
import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.LiveGifListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ResponseTuiliuPaihangRoomList;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnLoadMoreListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnRefreshListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerViewAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.util.TLog;

/**
 * 礼物排行
 */
public class ActGif extends TempActivity {

    /**
     * Filled by the generated binder; findViews attaches the wrapper adapter, refresh and
     * load-more listeners, and the header to it.
     */
    @Bind(R.id.recycler_view)
    protected LRecyclerView mRecyclerView = null;

    /**
     * 错误页面提示
     */
    @Bind(R.id.error_layout)
    ErrorLayout mErrorLayout;

    /**
     * RecyclerView Adapter
     */
    protected ListBaseAdapter<ResponseTuiliuPaihangRoomList.ResultEntity.SourceEntity> mListAdapter = null;

    /**
     * RecyclerView 的Adapter
     */
    protected LRecyclerViewAdapter mRecyclerViewAdapter = null;

    /**
     * 当前请求的的页码
     */
    protected int mCurrentPage = 0;
    /**
     * Set from the result size on each successful response. Load-more compares the number of list
     * items against it, so it works as a count of entries rather than of pages.
     */
    protected int totalPage = 0;
    /**
     * Replaced in findViews by the "roomid" intent extra, which is null if the extra is absent,
     * and sent with every request.
     */
    private String roomid = "";

    /**
     * 正在请求中
     */
    protected boolean isRequestInProcess = false;

    protected boolean mIsStart = false;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_gif);
    }

    @Override
    protected void findViews() {
        // The toolbar is optional in the layout; without it the title and navigation setup is
        // skipped.
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            TextView mTitle = ((TextView) mToolbar.findViewById(R.id.toolbar_title));
            mTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
            mToolbar.setNavigationIcon(R.mipmap.gg_back_n);
            mToolbar.setBackgroundColor(getResources().getColor(R.color.white));
            if (mTitle != null) {
                mTitle.setText("礼物排行榜");
            }
        }
        // Read before the first requestData call below, which sends it with the request.
        roomid = getIntent().getStringExtra("roomid");
        // The adapter field starts null, so a new instance takes the else branch. An existing
        // adapter only hides the error layout and is reused without a new request.
        if (mListAdapter != null) {
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        } else {
            mListAdapter = getListAdapter();
            // The default requestDataIfViewCreated returns true, so the loading state is shown and
            // page 1 is fetched right away.
            if (requestDataIfViewCreated()) {
                mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);
                TLog.log("requestDataIfViewCreated  requestData");
                requestData();
            } else {
                mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
            }
        }

        // Wraps the list adapter so header and footer views can sit around its items. The wrapper
        // must exist before initOnItemClickManager and addHeaderView below, which both use it.
        mRecyclerViewAdapter = new LRecyclerViewAdapter(mListAdapter);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);

        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshView();
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Compares the number of entries shown with totalPage. Example: totalPage is 25
                // and page 1 returned ten entries, three of which went to the header. Then 7 < 25,
                // so page 2 is requested. Once the list holds 25 or more, setNoMore stops further
                // loads.
                if (mListAdapter.getDataList().size() < totalPage) {
                    requestData();
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });

        initLayoutManager();
        initOnItemClickManager();

        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resetting to 0 makes the increment in requestData ask for page 1 again, which
                // also refills the header.
                mCurrentPage = 0;
                mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);
                requestData();
            }
        });

        mRecyclerView.setHeaderViewColor(R.color.gray_text, R.color.gray_text, R.color.app_bg);
        mRecyclerView.setFooterViewColor(R.color.gray_text, R.color.gray_text, R.color.app_bg);

        // Header for the top three, added to the wrapper so it sits above the list rows.
        View mRefreshHeaderView = View.inflate(this, R.layout.layout_live_header, (ViewGroup) null);
        mRecyclerViewAdapter.addHeaderView(mRefreshHeaderView);

        // These header views are written only by the page-1 success branches in requestData.
        live_image_home_two= (SimpleDraweeView) mRefreshHeaderView.findViewById(R.id.live_image_home_two);
        live_image_home_image= (SimpleDraweeView) mRefreshHeaderView.findViewById(R.id.live_image_home_image);
        live_image_home_thress= (SimpleDraweeView) mRefreshHeaderView.findViewById(R.id.live_image_home_thress);

        two_name= (TextView) mRefreshHeaderView.findViewById(R.id.two_name);
        one_name= (TextView) mRefreshHeaderView.findViewById(R.id.one_name);
        thress_name= (TextView) mRefreshHeaderView.findViewById(R.id.thress_name);

        live_image_moneny_two= (TextView) mRefreshHeaderView.findViewById(R.id.live_image_moneny_two);
        live_image_moneny_one= (TextView) mRefreshHeaderView.findViewById(R.id.live_image_moneny_one);
        live_image_moneny_thress= (TextView) mRefreshHeaderView.findViewById(R.id.live_image_moneny_thress);
    }

    private SimpleDraweeView live_image_home_image;
    private SimpleDraweeView live_image_home_two;
    private SimpleDraweeView live_image_home_thress;
    private TextView one_name;
    private TextView two_name;
    private TextView thress_name;
    private TextView live_image_moneny_one;
    private TextView live_image_moneny_two;
    private TextView live_image_moneny_thress;

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void OnViewClicked(View v) {

    }

    protected void requestData() {
        // Incremented before the call, so mCurrentPage already holds the page being fetched when
        // the callback runs; the page size is fixed at 10.
        mCurrentPage++;
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getGiftPaihangh(roomid, mCurrentPage, 10),
                new TempRemoteApiFactory.OnCallBack<ResponseTuiliuPaihangRoomList>() {
                    @Override
                    public void onSucceed(ResponseTuiliuPaihangRoomList model) {

                        totalPage = model.getResult().getSize();

                        // Up to the first three entries of the page-1 response fill the header. An empty
                        // image name falls back to the default drawable. Otherwise the name is
                        // appended to the download URL as storeFileName.
                        if (mCurrentPage == 1 && model.getResult().getSource().size() ==1) {
                            if (!TextUtils.isEmpty(model.getResult().getSource().get(0).getMuseImage())) {
                                live_image_home_image.setImageURI(Uri.parse("http://www.files.example/app/common/file/download.do?storeFileName=" + model.getResult().getSource().get(0).getMuseImage()));
                            } else {
                                live_image_home_image.setImageResource(R.drawable.temp_image_default);
                            }
                            one_name.setText(model.getResult().getSource().get(0).getMuseNickName());
                            live_image_moneny_one.setText(model.getResult().getSource().get(0).getTotalBeansNum() + "金豆");
                        } else if (mCurrentPage == 1 && model.getResult().getSource().size() ==2) {
                            if (!TextUtils.isEmpty(model.getResult().getSource().get(0).getMuseImage())) {
                                live_image_home_image.setImageURI(Uri.parse("http://www.files.example/app/common/file/download.do?storeFileName=" + model.getResult().getSource().get(0).getMuseImage()));
                            } else {
                                live_image_home_image.setImageResource(R.drawable.temp_image_default);
                            }
                            if (!TextUtils.isEmpty(model.getResult().getSource().get(1).getMuseImage())) {
                                live_image_home_two.setImageURI(Uri.parse("http://www.files.example/app/common/file/download.do?storeFileName=" + model.getResult().getSource().get(1).getMuseImage()));
                            } else {
                                live_image_home_two.setImageResource(R.drawable.temp_image_default);
                            }

                            one_name.setText(model.getResult().getSource().get(0).getMuseNickName());
                            live_image_moneny_one.setText(model.getResult().getSource().get(0).getTotalBeansNum() + "金豆");
                            two_name.setText(model.getResult().getSource().get(1).getMuseNickName());
                            live_image_moneny_two.setText(model.getResult().getSource().get(1).getTotalBeansNum() + "金豆");
                        } else if (mCurrentPage == 1 && model.getResult().getSource().size() >= 3) {
                            if (!TextUtils.isEmpty(model.getResult().getSource().get(0).getMuseImage())) {
                                live_image_home_image.setImageURI(Uri.parse("http://www.files.example/app/common/file/download.do?storeFileName=" + model.getResult().getSource().get(0).getMuseImage()));
                            } else {
                                live_image_home_image.setImageResource(R.drawable.temp_image_default);
                            }
                            if (!TextUtils.isEmpty(model.getResult().getSource().get(1).getMuseImage())) {
                                live_image_home_two.setImageURI(Uri.parse("http://www.files.example/app/common/file/download.do?storeFileName=" + model.getResult().getSource().get(1).getMuseImage()));
                            } else {
                                live_image_home_two.setImageResource(R.drawable.temp_image_default);
                            }
                            if (!TextUtils.isEmpty(model.getResult().getSource().get(2).getMuseImage())) {
                                live_image_home_thress.setImageURI(Uri.parse("http://www.files.example/app/common/file/download.do?storeFileName=" + model.getResult().getSource().get(2).getMuseImage()));
                            } else {
                                live_image_home_thress.setImageResource(R.drawable.temp_image_default);
                            }
                            one_name.setText(model.getResult().getSource().get(0).getMuseNickName());
                            live_image_moneny_one.setText(model.getResult().getSource().get(0).getTotalBeansNum() + "金豆");
                            two_name.setText(model.getResult().getSource().get(1).getMuseNickName());
                            live_image_moneny_two.setText(model.getResult().getSource().get(1).getTotalBeansNum() + "金豆");
                            thress_name.setText(model.getResult().getSource().get(2).getMuseNickName());
                            live_image_moneny_thress.setText(model.getResult().getSource().get(2).getTotalBeansNum() + "金豆");
                        }
                        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);

                        // On page 1 the top three are already in the header. With three or fewer
                        // entries nothing is left for the list, so the list is cleared and
                        // executeOnLoadDataSuccess is skipped.
                        if (mCurrentPage == 1) {
                            // An empty page 1 also takes this branch. The list is emptied with the
                            // error layout hidden, and the no-data state is not shown.
                            if(model.getResult().getSource().size() <=3){
                                mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
                                mListAdapter.setDataList(new ArrayList<ResponseTuiliuPaihangRoomList.ResultEntity.SourceEntity>());
                            }else{
                                executeOnLoadDataSuccess(model.getResult().getSource());
                            }

                        } else {
                            // Later pages are appended whole, with no header split.
                            executeOnLoadDataSuccess(model.getResult().getSource());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Clears the in-progress flag and stops the refresh or load-more
                        // indicator.
                        executeOnLoadFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error's details are dropped; only the current page number decides
                        // how the failure is shown.
                        executeOnLoadDataError(null);
                    }
                }
        );
        // Set after the call is started and cleared by executeOnLoadFinish; onRefreshView ignores
        // pull-to-refresh while it is set.
        isRequestInProcess = true;
        if (mCurrentPage == 1) {
            // Hook for page-1 loads; it is empty in this class.
            onRefresh();
        }
    }

    protected void onRefresh() {
    }

    /**
     * 获取适配器
     */
    protected ListBaseAdapter getListAdapter() {
        // Called once per instance from findViews. The returned adapter gets entries from the
        // fourth onward on page 1, and every entry of later pages.
        return new LiveGifListAdapter(this);
    }

    protected void initLayoutManager() {
        // Default vertical, single-column list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * 没有数据时是否显示提示 默认显示
     */
    protected boolean needShowEmptyNoData() {
        // Read only when a successful load leaves the list with zero items.
        return true;
    }

    protected String getNoDataTip() {
        // This text is passed to setNoDataContent for the no-data state.
        return "";
    }

    /**
     * RecyclerView的点击事件初始化
     */
    protected void initOnItemClickManager() {
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });

        mRecyclerViewAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    /**
     * 刷新item数据
     */
    protected void onRefreshView() {
        // Ignores a refresh while a request is running. Otherwise it restarts from page 1, which
        // rebuilds the header and replaces the list.
        if (!isRequestInProcess) {
            setSwipeRefreshLoadingState();
            mCurrentPage = 0;
            requestData();
        }
    }

    protected void setSwipeRefreshLoadingState() {
        TLog.log("setSwipeRefreshLoadingState ");
    }

    /**
     * 获取是否需要直接请求数据
     */
    protected boolean requestDataIfViewCreated() {
        // Returning true makes findViews fetch the first page as soon as the views are set up.
        return true;
    }

    /**
     * 请求数据成功后的处理
     *
     * @param listEntity
     */
    protected void executeOnLoadDataSuccess(List<ResponseTuiliuPaihangRoomList.ResultEntity.SourceEntity> listEntity) {

        // A null list is treated as empty so the count check below still runs.
        if (listEntity == null) {
            listEntity = new ArrayList<ResponseTuiliuPaihangRoomList.ResultEntity.SourceEntity>();
        }
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);

        if (mCurrentPage == 1) {
            // 前三名已显示在头部
            if(listEntity.size()>=3){
                // Indices shift after each removal. For [a,b,c,d,e], remove(0) gives [b,c,d,e],
                // remove(1) gives [b,d,e] and remove(0) gives [d,e], so exactly the first three
                // go. requestData only calls this on page 1 with more than three entries, so the
                // check always passes there.
                listEntity.remove(0);
                listEntity.remove(1);
                listEntity.remove(0);
            }
            mListAdapter.number();
            // Page 1 replaces the adapter's data, while later pages are appended below it.
            mListAdapter.setDataList(listEntity);
        } else {
            mListAdapter.addAll(listEntity);
        }

        // Checked after the list is replaced or extended. An empty result shows the no-data tip
        // unless needShowEmptyNoData is overridden to return false.
        if (mListAdapter.getItemCount() == 0) {
            if (needShowEmptyNoData()) {
                mErrorLayout.setNoDataContent(getNoDataTip());
                mErrorLayout.setErrorType(ErrorLayout.NODATA);
            }
        }
    }

    /**
     * 请求完成后的处理
     */
    protected void executeOnLoadFinish() {
        // Runs on both completion and error, so the indicator stops and new refreshes are allowed
        // either way.
        setSwipeRefreshLoadedState();
        isRequestInProcess = false;
        mIsStart = false;
    }

    protected void setSwipeRefreshLoadedState() {
        if (mRecyclerView != null) {
            // 10 matches the page size used in requestData.
            int countNumber=10;
            mRecyclerView.refreshComplete(countNumber);
        }
    }

    /**
     * 请求数据失败
     *
     * @param error
     */
    protected void executeOnLoadDataError(String error) {
        executeOnLoadFinish();
        // A failed first page shows the network-error layout, whose click handler retries from
        // page 1.
        if (mCurrentPage == 1) {
            //没有数据时显示错误界面
            mErrorLayout.setErrorType(ErrorLayout.NETWORK_ERROR);
        } else {
            // Rolls back the increment so the next load-more asks for the same page. For example,
            // a failure on page 3 leaves mCurrentPage at 2, and the next requestData fetches page
            // 3 again.
            mCurrentPage--;
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
            mListAdapter.notifyDataSetChanged();
        }
    }

}
