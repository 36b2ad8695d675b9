/*
 * Shows a pull-to-refresh list of four content sections with a rotating ad banner as its header. A
 * load runs through the presenter as a chain: each section's success callback sends the next
 * request and appends its data to mVisitables. Only the fourth callback rebuilds the adapter, ends
 * the refresh and clears isRequestInProcess. The banner ads are requested each time the list is
 * rebuilt, and their response both feeds the banner images and is kept in mdata to route banner
 * taps. onResume reloads when the stored recommendation value is non-empty, and each finished load
 * clears it.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.lf.tempcore.tempConfig.TempLoginConfig;

import java.util.ArrayList;
import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo.ActHottestRecommended;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo.ActNewVideoDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.ActDynameicRecommended;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.DynamicAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.PreI.PreDynamicAdapterI;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.PreI.PreDynamicAdapterImpl;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.PreI.ViewDynamicAdapterI;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.comDynameic.ActDynameicDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.ActInstitutionsRecommended;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail.ActInstitutionsDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.ActHottestPhoneRemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.comPhoneDetail.ActPhoneDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comWeb.WebViewActivity;
import mlxy.com.chenling.app.android.caiyiwanglive.base.BaseFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseDemandList;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseVideoListbannar;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.test.BeanFragHome1;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;
import mlxy.com.chenling.app.android.caiyiwanglive.holder.NetworkImageDetailHolderView;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnRefreshListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerViewAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseHotPushVideoList;
import mlxy.com.chenling.app.android.caiyiwanglive.util.TLog;

public class DynamicFragment1 extends BaseFragment implements ViewDynamicAdapterI {
    @Bind(R.id.recycler_view)
    protected LRecyclerView mRecyclerView;
    @Bind(R.id.error_layout)
    ErrorLayout mErrorLayout;
    List<ReponseDemandList.ResultEntity> dataList;
    protected ListBaseAdapter<ReponseDemandList.ResultEntity> mDataAdapter;
    /**
     * Section models in display order 0 to 3. The first success callback clears the list and each
     * later one appends, so it holds all four sections only after queryOrganizationSuccess.
     */
    List<BeanFragHome1> mVisitables = new ArrayList<>();
    private DynamicAdapter mMainAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private View mview;
    private PopupWindow popMenu;

    /**
     * Section labels indexed by section position 0 to 3, in the same order as activitymores and
     * activitys.
     */
    private String[] types0 = {"图文专区", "视频专区", "相册专区", "机构专区"};
    /**
     * Titles for a section's "more" screen, indexed by the index the adapter reports within a
     * section, not by the section position.
     */
    private String[] titles = {"平台热推", "最热推荐", "最新推荐"};
    /**
     * The "more" screen for each section position; onMoreClick picks the class by position.
     */
    private Class<?>[] activitymores = {ActDynameicRecommended.class, ActHottestRecommended.class,
            ActHottestPhoneRemmended.class, ActInstitutionsRecommended.class};
    /**
     * The detail screen for each section position, opened with the clicked item's id as "roomid".
     */
    private Class<?>[] activitys = {ActDynameicDetails.class, ActNewVideoDetails.class,
            ActPhoneDetail.class, ActInstitutionsDetail.class};

    /**
     * Set once the first request is sent and cleared in executeOnLoadFinish, so pull-to-refresh
     * and onResume cannot start a second chain while one runs.
     */
    protected boolean isRequestInProcess = false;//加载数据是否在执行中
    protected boolean mIsStart = false;
    private PreDynamicAdapterI mPrestenerHot;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initView, which uses mErrorLayout and mRecyclerView at once.
        ButterKnife.bind(this, view);
        initView(view);
        initData();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pull_refresh_recyclerview;
    }


    public void initView(View view) {
        // The presenter must exist before requestData below, which calls it.
        mPrestenerHot = new PreDynamicAdapterImpl(this);
        // This always returns true here, so the first load starts as soon as the view exists, with
        // the loading state shown. An override returning false only hides the error layout.
        if (requestDataIfViewCreated()) {
            mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);
            TLog.log("requestDataIfViewCreated  requestData");
            requestData();
        } else {
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Tapping the error layout retries the whole four-step chain from the first request.
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);
                requestData();
            }
        });
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshView();
            }

        });
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHeaderViewColor(R.color.gray_text, R.color.gray_text, R.color.app_bg);
    }


    private void initTotleView() {
        // Runs after every finished load and builds a new adapter, wrapper and header each time,
        // so the list and the banner header are set up fresh rather than added to.
        mMainAdapter = new DynamicAdapter(getActivity());
        mMainAdapter.setDataList(mVisitables);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mMainAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mLRecyclerViewAdapter.removeFooterView();

        View mRefreshHeaderView = View.inflate(getActivity(), R.layout.layout_video_header_tuijian, null);
        mLRecyclerViewAdapter.addHeaderView(mRefreshHeaderView);
        detailBarConvenientBanner = (ConvenientBanner) mRefreshHeaderView.findViewById(R.id.frag_home_rollPagerView);
        // The ads request is sent only after the header exists, because its callback fills
        // detailBarConvenientBanner, which is looked up just above.
        mPrestenerHot.videoAdvsList("1");
        // This hides the loading state set by queryOrganizationSuccess. NODATA replaces it only
        // when the adapter reports no items.
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        if (mMainAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        }
        mMainAdapter.setOnClickMoreListener(new DynamicAdapter.OnClickMoreListener() {
            @Override
            public void onMoreClick(int position, int index) {
                // stuId from index: 0 gives "1", 1 gives "3" and 2 gives "4", so "2" is never
                // sent.
                Intent intent = new Intent(getActivity(), activitymores[position]);
                intent.putExtra("title", titles[index]);
                if (index >= 1) {
                    intent.putExtra("stuId", "" + (index + 2));
                } else {
                    intent.putExtra("stuId", "" + (index + 1));
                }
                getActivity().startActivity(intent);
            }
        });
        mMainAdapter.setOnClickChildListener(new DynamicAdapter.OnClickChildListener() {
            @Override
            public void onChildClick(int position, ResponseHotPushVideoList.ResultEntity.GoodEntity goodEntity) {
                // position selects the detail screen of the tapped item's section, and the item's
                // getSId is passed as the room id.
                Intent itent = new Intent(getActivity(), activitys[position]);
                itent.putExtra("roomid", goodEntity.getSId());
                getActivity().startActivity(itent);
            }
        });
    }


    protected void setSwipeRefreshLoadingState() {
        TLog.log("setSwipeRefreshLoadingState ");
    }

    protected void setSwipeRefreshLoadedState() {
        // Guarded so a finish call made while no recycler view is bound does nothing.
        if (mRecyclerView != null) {
            mRecyclerView.refreshComplete(10);
        }
    }


    public void initData() {
    }


    /**
     * Pull-to-refresh reloads all four sections, not only the visible one. It is ignored while a
     * load runs, whose result then rebuilds the list.
     */
    protected void onRefreshView() {
        if (!isRequestInProcess) {
            setSwipeRefreshLoadingState();
            requestData();
        }
    }


    protected boolean requestDataIfViewCreated() {
        return true;
    }


    protected void requestData() {

        // The flag is set right after sending the first of the four requests. The later three are
        // sent from the success callbacks.
        mPrestenerHot.hotPushimageTextList();
        isRequestInProcess = true;
    }


    protected boolean needShowEmptyNoData() {
        return true;
    }

    protected String getNoDataTip() {
        return "";
    }

    private ConvenientBanner detailBarConvenientBanner;
    List<String> images;
    ReponseVideoListbannar mdata;

    @Override
    public void videoAdvsListsucess(ReponseVideoListbannar data) {
        images = new ArrayList<>();
        // Only a flag of 1 fills the banner. Otherwise images stays an empty new list, and mdata
        // keeps its old value, so it stays aligned with the pages already shown.
        if (data.getFlag() == 1) {
            mdata = data;
            for (int i = 0; i < data.getResult().size(); i++) {
                // One address per result, in result order, built from a fixed download prefix plus
                // that entry's titleimg. Banner page i therefore maps to mdata result i in the
                // click handler.
                images.add("http://www.media-portal.example/portal/common/file/download.do?storeFileName="
                        + data.getResult().get(i).getTitleimg());
            }
            initAd(detailBarConvenientBanner, images);
        }

    }

    private void initAd(ConvenientBanner player, List<String> data) {
        // Sets the image pages, the two-state dot indicator and the tap routing, then centres the
        // indicator and starts auto-turning.
        player.setPages(new CBViewHolderCreator<NetworkImageDetailHolderView>() {

            @Override
            public NetworkImageDetailHolderView createHolder() {
                return new NetworkImageDetailHolderView();
            }
        }, data)

                .setPageIndicator(new int[]{R.mipmap.whitedot, R.mipmap.reddot})
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The tapped page position indexes mdata's result list directly, which
                        // relies on the pages being built from that same list.
                        List<ReponseVideoListbannar.ResultEntity> dataEntityList = mdata.getResult();
                        String type = dataEntityList.get(position).getTypeX();
                        String urlType = dataEntityList.get(position).getUrlType();
                        // urlType "3" opens an in-app web page built from the ad id. "2" hands
                        // urlLink to any app that handles a VIEW intent. "1" opens a detail screen
                        // chosen by type 2 to 5, with urlLink as the room id. Any other value does
                        // nothing.
                        if (urlType.equals("3")) {
                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                            intent.putExtra("title", dataEntityList.get(position).getTitle());
                            intent.putExtra("url", "http://www.media-portal.example/portal/app/public/video/getMGAdvertismentDetilse.do?mgadId=" + dataEntityList.get(position).getAdId());
                            startActivity(intent);
                        } else if (urlType.equals("2")) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(dataEntityList.get(position).getUrlLink());
                            intent.setData(content_url);
                            startActivity(intent);
                        } else if (urlType.equals("1")) {
                            if (type.equals("2")) {
                                Intent intent = new Intent(getActivity(), ActInstitutionsDetail.class);
                                intent.putExtra("roomid", dataEntityList.get(position).getUrlLink());
                                startActivity(intent);
                            } else if (type.equals("3")) {
                                Intent intent = new Intent(getActivity(), ActNewVideoDetails.class);
                                intent.putExtra("roomid", dataEntityList.get(position).getUrlLink());
                                startActivity(intent);
                            } else if (type.equals("4")) {
                                Intent intent = new Intent(getActivity(), ActDynameicDetails.class);
                                intent.putExtra("roomid", dataEntityList.get(position).getUrlLink());
                                startActivity(intent);
                            } else if (type.equals("5")) {
                                Intent intent = new Intent(getActivity(), ActPhoneDetail.class);
                                intent.putExtra("roomid", dataEntityList.get(position).getUrlLink());
                                startActivity(intent);
                            }
                        }
                    }
                })
                //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                //开始自动翻页
                .startTurning(2000);

    }

    @Override
    public void onPause() {
        super.onPause();

        //停止翻页
        if (detailBarConvenientBanner != null) {
            detailBarConvenientBanner.stopTurning();
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        //开始自动翻页
        if (detailBarConvenientBanner != null) {
            detailBarConvenientBanner.startTurning(5000);

        }


        // The stored recommendation value acts as a reload request: a non-empty value triggers
        // one. executeOnLoadFinish writes "", so each value set causes a single reload.
        if (!TextUtils.isEmpty(TempLoginConfig.gettuijian())) {
            onRefreshView();
        }


    }


    /**
     * These presenter callbacks are left empty, so progress, toasts and connection errors show
     * nothing in this fragment.
     */
    @Override
    public void setTitle(String title) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void dismissPro() {

    }

    @Override
    public void toast(String message) {

    }

    @Override
    public void showConntectError() {

    }


    protected void executeOnLoadDataError(String error) {
        // Ends the refresh and clears the reload flag before showing NETWORK_ERROR.
        executeOnLoadFinish();
        mErrorLayout.setErrorType(ErrorLayout.NETWORK_ERROR);
    }


    protected void executeOnLoadFinish() {
        setSwipeRefreshLoadedState();
        isRequestInProcess = false;
        // Clearing the stored recommendation value stops onResume from reloading again.
        TempLoginConfig.sf_saveLocation_tuijian("");
    }


    @Override
    public void hotPushimageTextListSuccess(ResponseHotPushVideoList data) {
        // The next request goes out before this section is stored. The clear happens only here, at
        // the head of the chain, so a new chain replaces all four old sections.
        mPrestenerHot.hotPushVideoList();
        mVisitables.clear();
        mVisitables.add(new BeanFragHome1(0, types0[0], data));
    }

    @Override
    public void hotPushVideoListSuccess(ResponseHotPushVideoList data) {
        mPrestenerHot.queryPhoto();
        mVisitables.add(new BeanFragHome1(1, types0[1], data));

    }

    @Override
    public void queryPhotoSuccess(ResponseHotPushVideoList data) {
        mPrestenerHot.queryOrganization();
        mVisitables.add(new BeanFragHome1(2, types0[2], data));

    }

    @Override
    public void queryOrganizationSuccess(ResponseHotPushVideoList data) {
        mVisitables.add(new BeanFragHome1(3, types0[3], data));
        // Loading is shown briefly, and initTotleView then hides it or switches to NODATA.
        mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);
        initTotleView();
        // Ending the refresh last means a new pull-to-refresh can start only after the rebuilt
        // adapter is in place.
        executeOnLoadFinish();
    }
}
