/*
 * Shows a video home screen: a pull-to-refresh two-column grid whose header holds an ad banner,
 * four category tiles and a "more" button, followed by titled product sections. Loading is a chain
 * of presenter requests, and each success callback stores its list and then issues the next
 * request. The order is platform, member, good and new video lists, then the category list for the
 * header, then the ads. Only the last list callback builds the adapter and inflates the header, so
 * the header view fields stay null until then, and the category and ad callbacks depend on that
 * order. Refresh, request and the finish or error handlers, reached through dismissPro and
 * showConntectError, share isRequestInProcess and mCurrentPage.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.tempConfig.TempLoginConfig;

import java.util.ArrayList;
import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo.ActNewVideoDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.ActDynameicTypeGridLayoutActivity;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.DynameicVisitable;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.DynamicCategory;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.DynamicListTypeFactory;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.DynamicMainAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.DynamicProduct;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.DynamicProductList;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.PreDynameicFragmentI;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.PreDynameicFragmentImpl;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.ViewDynameicFragmentI;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.comDynameic.ActDynameicDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail.ActInstitutionsDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.comPhoneDetail.ActPhoneDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comWeb.WebViewActivity;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.DemandTypeAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.BaseFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseDemandList;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseVideoListbannar;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;
import mlxy.com.chenling.app.android.caiyiwanglive.holder.NetworkImageDetailHolderView;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnRefreshListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerViewAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.util.TLog;

/**
 * 视频首页
 *
 */

public class DynamicFragment extends BaseFragment implements ViewDynameicFragmentI {
    /**
     * Filled by ButterKnife.bind in onViewCreated, so it is null before that call and after
     * unbind.
     */
    @Bind(R.id.recycler_view)
    protected LRecyclerView mRecyclerView;

    @Bind(R.id.error_layout)
    ErrorLayout mErrorLayout;
    /**
     * Adapter of the category popup, created anew each time the popup is built; item clicks read
     * their entry back from its data list.
     */
    protected ListBaseAdapter<ReponseDemandList.ResultEntity> mDataAdapter;
    private DynamicMainAdapter mMainAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Rows of the main grid, built by getData. The span lookup indexes this same list, so it must
     * stay in step with the adapter's data.
     */
    List<DynameicVisitable> mVisitables;
    /**
     * Products from the platform list callback; products1, products2 and products3 hold the
     * member, good and new lists in the order the chain fills them.
     */
    List<DynamicProduct.ResultEntity> products;
    List<DynamicProduct.ResultEntity> products1;
    List<DynamicProduct.ResultEntity> products2;
    List<DynamicProduct.ResultEntity> products3;
    private PreDynameicFragmentI mPrestener;
    /**
     * Categories from the last category response. The header tiles, their click guards and the
     * popup all read this list, and a new response replaces it.
     */
    List<ReponseDemandList.ResultEntity> dataList;
    View contentView;
    /**
     * Set when a request chain starts and cleared only in executeOnLoadFinish, so a
     * pull-to-refresh during a load is ignored.
     */
    protected boolean isRequestInProcess = false;
    /**
     * Page counter. requestData raises it before each request and executeOnLoadDataError may lower
     * it again.
     */
    int mCurrentPage = 0;

    protected boolean mIsStart = false;
    private LRecyclerViewAdapter mPopLRecyclerViewAdapter = null;
    private LRecyclerView mPopRecyclerView = null;
    private LinearLayout mPopClose = null;
    /**
     * Last ad response with flag 1; banner clicks index its result list by the banner position.
     */
    ReponseVideoListbannar mdata;
    /**
     * Anchor view from the list header, below which the category popup drops down.
     */
    private View mview;
    private ConvenientBanner detailBarConvenientBanner;
    private PopupWindow popMenu;
    /**
     * Banner image URLs, in the same order as mdata's results, so a banner position maps to the
     * matching ad entry.
     */
    List<String> images;
    LinearLayout video_type_one_ly;
    SimpleDraweeView video_type_one_im;
    TextView video_type_one_name;
    LinearLayout video_type_two_ly;
    SimpleDraweeView video_type_two_im;
    TextView video_type_two_name;
    LinearLayout video_type_thress_ly;
    SimpleDraweeView video_type_thress_im;
    TextView video_type_thress_name;
    LinearLayout video_type_four_ly;
    SimpleDraweeView video_type_four_im;
    TextView video_type_four_name;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initView, because initView touches mErrorLayout and
        // mRecyclerView right away.
        ButterKnife.bind(this, view);
        initView(view);
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pull_refresh_recyclerview;
    }


    @Override
    public void initView(View view) {
        // The presenter is created before requestData runs, because requestData calls into it.
        mPrestener = new PreDynameicFragmentImpl(this);
        mErrorLayout.setVisibility(View.GONE);
        if (requestDataIfViewCreated()) {
            TLog.log("requestDataIfViewCreated  requestData");
            requestData();
        }
        // Two spans per row. The span lookup set in newVideoListucess decides which rows use both.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshView();
            }
        });
        // Turning off nested scrolling keeps this list from passing scroll deltas to an enclosing
        // nested-scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHeaderViewColor(R.color.gray_text, R.color.gray_text, R.color.app_bg);

    }

    /**
     * 设置界面处于下拉刷新状态
     */
    protected void setSwipeRefreshLoadingState() {
        TLog.log("setSwipeRefreshLoadingState ");
    }

    /**
     * 设置界面处于加载完毕状态
     */
    protected void setSwipeRefreshLoadedState() {
        if (mRecyclerView != null) {
            mRecyclerView.refreshComplete(10);
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Resets the page to 0 so that requestData's increment makes it 1. For example, after three
     * loads mCurrentPage is 3, and a refresh sets it to 0 and then to 1.
     */
    protected void onRefreshView() {
        if (!isRequestInProcess) {
            setSwipeRefreshLoadingState();
            mCurrentPage = 0;
            requestData();
        }
    }

    /***
     * 视图model创建成功 是否需要请求网络数据
     */
    protected boolean requestDataIfViewCreated() {
        // Subclasses can return false so that no request starts when the view is created.
        return true;
    }

    /**
     * 执行网络请求
     */
    protected void requestData() {
        // The counter is raised before the call, so the first request runs with page 1.
        mCurrentPage++;
        mPrestener.platformVideoList();
        isRequestInProcess = true;
    }

    /**
     * Builds and shows a fresh popup each time it is called, listing every category in dataList in
     * a four-column grid. Tapping a category opens its grid screen.
     */
    private void initPopMenu() {
        contentView = View.inflate(getActivity(), R.layout.robparking_header_popupwindow, null);
        // Below API level N the popup fills the whole screen height; from N onward it wraps its
        // content.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            popMenu = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        } else {
            popMenu = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }

        mPopRecyclerView = (LRecyclerView) contentView.findViewById(R.id.pow_recycler_view);
        mPopClose = (LinearLayout) contentView.findViewById(R.id.head_left_close);
        mPopRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // The popup list has no pull-to-refresh, and its footer is removed below, so it only shows
        // the category data.
        mPopRecyclerView.setPullRefreshEnabled(false);
        mDataAdapter = new DemandTypeAdapter(getActivity());
        mPopLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mPopRecyclerView.setAdapter(mPopLRecyclerViewAdapter);
        mDataAdapter.setDataList(dataList);
        mPopLRecyclerViewAdapter.removeFooterView();

        mPopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popMenu != null && popMenu.isShowing()) {
                    popMenu.dismiss();
                }
            }
        });
        mPopLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is used as an index straight into the adapter's list, so it matches
                // the order of dataList.
                ReponseDemandList.ResultEntity item = mDataAdapter.getDataList().get(position);
                Intent itent = new Intent(getActivity(), ActDynameicTypeGridLayoutActivity.class);
                itent.putExtra("mgtyId", item.getMgtyId());
                startActivity(itent);
            }
        });
        // 设置允许在外点击消失
        popMenu.setOutsideTouchable(true);
        // 设置背景
        popMenu.setBackgroundDrawable(new BitmapDrawable());
        // 设置触摸获取焦点
        popMenu.setFocusable(true);

        popMenu.setAnimationStyle(R.style.quick_option_dialog1);
        popMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

            }
        });

        // Any touch on the popup's own content dismisses it as well.
        contentView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                // 触摸弹窗内容时关闭弹窗
                if (popMenu != null && popMenu.isShowing()) {
                    popMenu.dismiss();
                }
                // Returning false leaves the event unconsumed, so the views inside the popup still
                // receive the touch.
                return false;
            }
        });
        // mview is only assigned in newVideoListucess, so the popup can open only after the header
        // exists. The button that calls this method lives in that same header.
        popMenu.showAsDropDown(mview);
    }

    protected boolean needShowEmptyNoData() {
        return true;
    }

    /**
     * 显示空信息
     */
    protected String getNoDataTip() {
        return "";
    }

    @Override
    public void videoAdvsListsucess(ReponseVideoListbannar data) {
        images = new ArrayList<>();
        if (data.getFlag() == 1) {
            mdata = data;
            for (int i = 0; i < data.getResult().size(); i++) {
                // Each ad's title image name is appended to the download URL, giving one banner
                // page per result, in result order.
                images.add("http://www.artstream.example/portal/common/file/download.do?storeFileName=" + data.getResult().get(i).getTitleimg());
            }
            // detailBarConvenientBanner comes from the header inflated in newVideoListucess, which
            // requests categories before this ad list is asked for.
            initAd(detailBarConvenientBanner, images);
        }
    }

    /**
     * banner 轮播图
     */
    private void initAd(ConvenientBanner player, final List<String> data) {
        // Every page gets a new NetworkImageDetailHolderView that shows one URL from data; the
        // indicator alternates between the white and red dot images.
        player.setPages(new CBViewHolderCreator<NetworkImageDetailHolderView>() {
            @Override
            public NetworkImageDetailHolderView createHolder() {
                return new NetworkImageDetailHolderView();
            }
        }, data)
                //设置指示器
                .setPageIndicator(new int[]{R.mipmap.whitedot, R.mipmap.reddot})
                .setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The position is looked up in mdata, the response that was current when
                        // the banner was set up, so its results must line up one-to-one with the
                        // image URLs.
                        List<ReponseVideoListbannar.ResultEntity> dataEntityList = mdata.getResult();
                        String type = dataEntityList.get(position).getTypeX();
                        String urlType = dataEntityList.get(position).getUrlType();

                        // urlType picks the target. "3" opens an in-app web page built from the ad
                        // id, "2" hands urlLink to any app that can view it, and "1" opens a
                        // detail screen chosen by type. Any other value does nothing.
                        if (urlType.equals("3")) {

                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                            intent.putExtra("title", dataEntityList.get(position).getTitle());
                            intent.putExtra("url", "http://www.artstream.example/portal/app/public/video/getMGAdvertismentDetilse.do?mgadId=" + dataEntityList.get(position).getAdId());
                            startActivity(intent);

                        } else if (urlType.equals("2")) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            // The link is parsed as given. If no installed app can handle the VIEW
                            // intent, startActivity fails.
                            Uri content_url = Uri.parse(dataEntityList.get(position).getUrlLink());
                            intent.setData(content_url);
                            startActivity(intent);
                        } else if (urlType.equals("1")) {
                            // Types 2 to 5 each open a different detail screen and pass urlLink as
                            // "roomid"; any other type leaves the click without effect.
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
                }).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                        //设置自动切换（同时设置了切换时间间隔）
                .startTurning(2000);
    }

    @Override
    public void videotypeListucess(ReponseDemandList data) {
        mPrestener.videoAdvsList("4");
        dataList = new ArrayList<>();
        // This replaces the empty list just created, so dataList now refers to the response's own
        // result list.
        dataList = data.getResult();

        // The count decides how many tiles are filled, and only the first four entries are ever
        // shown. For example, with 2 categories tiles one and two are filled and tiles three and
        // four keep their layout contents.
        if (dataList.size() == 1) {
            // A tile's name is set only when its image name is present. Without one, the tile
            // shows the default image and its name text is left as it was.
            if (!TextUtils.isEmpty(dataList.get(0).getMgtyTypeImg())) {
                video_type_one_im.setImageURI(Uri.parse("http://www.artstream.example/portal/common/file/download.do?storeFileName=" + dataList.get(0).getMgtyTypeImg()));
                video_type_one_name.setText(dataList.get(0).getMgtyName());

            } else {
                video_type_one_im.setImageResource(R.drawable.temp_image_default);
            }
        }
        if (dataList.size() == 2) {
            if (!TextUtils.isEmpty(dataList.get(0).getMgtyTypeImg())) {
                video_type_one_im.setImageURI(Uri.parse("http://www.artstream.example/portal/common/file/download.do?storeFileName=" + dataList.get(0).getMgtyTypeImg()));
                video_type_one_name.setText(dataList.get(0).getMgtyName());
            } else {
                video_type_one_im.setImageResource(R.drawable.temp_image_default);
            }
            if (!TextUtils.isEmpty(dataList.get(1).getMgtyTypeImg())) {
                video_type_two_im.setImageURI(Uri.parse("http://www.artstream.example/portal/common/file/download.do?storeFileName=" + dataList.get(1).getMgtyTypeImg()));
                video_type_two_name.setText(dataList.get(1).getMgtyName());
            } else {
                video_type_two_im.setImageResource(R.drawable.temp_image_default);
            }
        }
        if (dataList.size() == 3) {
            if (!TextUtils.isEmpty(dataList.get(0).getMgtyTypeImg())) {
                video_type_one_im.setImageURI(Uri.parse("http://www.artstream.example/portal/common/file/download.do?storeFileName=" + dataList.get(0).getMgtyTypeImg()));
                video_type_one_name.setText(dataList.get(0).getMgtyName());
            } else {
                video_type_one_im.setImageResource(R.drawable.temp_image_default);
            }
            if (!TextUtils.isEmpty(dataList.get(1).getMgtyTypeImg())) {
                video_type_two_im.setImageURI(Uri.parse("http://www.artstream.example/portal/common/file/download.do?storeFileName=" + dataList.get(1).getMgtyTypeImg()));
                video_type_two_name.setText(dataList.get(1).getMgtyName());
            } else {
                video_type_two_im.setImageResource(R.drawable.temp_image_default);
            }
            if (!TextUtils.isEmpty(dataList.get(2).getMgtyTypeImg())) {
                video_type_thress_im.setImageURI(Uri.parse("http://www.artstream.example/portal/common/file/download.do?storeFileName=" + dataList.get(2).getMgtyTypeImg()));
                video_type_thress_name.setText(dataList.get(2).getMgtyName());
            } else {
                video_type_thress_im.setImageResource(R.drawable.temp_image_default);
            }
        }
        if (dataList.size() >= 4) {
            if (!TextUtils.isEmpty(dataList.get(0).getMgtyTypeImg())) {
                video_type_one_im.setImageURI(Uri.parse("http://www.artstream.example/portal/common/file/download.do?storeFileName=" + dataList.get(0).getMgtyTypeImg()));
                video_type_one_name.setText(dataList.get(0).getMgtyName());
            } else {
                video_type_one_im.setImageResource(R.drawable.temp_image_default);
            }
            if (!TextUtils.isEmpty(dataList.get(1).getMgtyTypeImg())) {
                video_type_two_im.setImageURI(Uri.parse("http://www.artstream.example/portal/common/file/download.do?storeFileName=" + dataList.get(1).getMgtyTypeImg()));
                video_type_two_name.setText(dataList.get(1).getMgtyName());
            } else {
                video_type_two_im.setImageResource(R.drawable.temp_image_default);
            }
            if (!TextUtils.isEmpty(dataList.get(2).getMgtyTypeImg())) {
                video_type_thress_im.setImageURI(Uri.parse("http://www.artstream.example/portal/common/file/download.do?storeFileName=" + dataList.get(2).getMgtyTypeImg()));
                video_type_thress_name.setText(dataList.get(2).getMgtyName());
            } else {
                video_type_thress_im.setImageResource(R.drawable.temp_image_default);
            }
            if (!TextUtils.isEmpty(dataList.get(3).getMgtyTypeImg())) {
                video_type_four_im.setImageURI(Uri.parse("http://www.artstream.example/portal/common/file/download.do?storeFileName=" + dataList.get(3).getMgtyTypeImg()));
                video_type_four_name.setText(dataList.get(3).getMgtyName());
            } else {
                video_type_four_im.setImageResource(R.drawable.temp_image_default);
            }
        }
        // Each tile checks the list size before indexing. For example, with 2 categories a tap on
        // tile three returns early because 2 < 3.
        video_type_one_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataList.size() < 1) return;
                Intent itent = new Intent(getActivity(), ActDynameicTypeGridLayoutActivity.class);
                itent.putExtra("mgtyId", dataList.get(0).getMgtyId());
                startActivity(itent);
            }
        });
        video_type_two_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataList.size() < 2) return;
                Intent itent = new Intent(getActivity(), ActDynameicTypeGridLayoutActivity.class);
                itent.putExtra("mgtyId", dataList.get(1).getMgtyId());
                startActivity(itent);
            }
        });
        video_type_thress_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataList.size() < 3) return;
                Intent itent = new Intent(getActivity(), ActDynameicTypeGridLayoutActivity.class);
                itent.putExtra("mgtyId", dataList.get(2).getMgtyId());
                startActivity(itent);
            }
        });

        video_type_four_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataList.size() < 4) return;
                Intent itent = new Intent(getActivity(), ActDynameicTypeGridLayoutActivity.class);
                itent.putExtra("mgtyId", dataList.get(3).getMgtyId());
                startActivity(itent);
            }
        });


    }

    @Override
    public void platformVideoListucess(DynamicProduct data) {

        products = new ArrayList<>();
        for (int i = 0; i < data.getResult().size(); i++) {
            products.add(data.getResult().get(i));
        }
        // The next request goes out only from here, so the lists load one after another and never
        // in parallel.
        mPrestener.memberVideoList();

    }

    @Override
    public void memberVideoListucess(DynamicProduct data) {
        products1 = new ArrayList<>();
        for (int i = 0; i < data.getResult().size(); i++) {
            products1.add(data.getResult().get(i));
        }
        // The member list is stored; next comes the good list, whose result getData shows under
        // the second section title.
        mPrestener.goodVideoList();

    }

    @Override
    public void goodVideoListucess(DynamicProduct data) {
        products2 = new ArrayList<>();
        for (int i = 0; i < data.getResult().size(); i++) {
            products2.add(data.getResult().get(i));
        }
        // The good list is stored, and the chain moves on to the newest list, whose callback
        // builds the screen.
        mPrestener.newVideoList();

    }

    @Override
    public void newVideoListucess(DynamicProduct data) {
        products3 = new ArrayList<>();
        for (int i = 0; i < data.getResult().size(); i++) {
            products3.add(data.getResult().get(i));
        }
        mVisitables = getData();
        mMainAdapter = new DynamicMainAdapter(new DynamicListTypeFactory(getActivity()), mVisitables);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mMainAdapter);
        // A new adapter is set on every refresh, so the grid and the header are rebuilt from
        // scratch each time.
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mLRecyclerViewAdapter.removeFooterView();
        mLRecyclerViewAdapter.setSpanSizeLookup(new LRecyclerViewAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                Object item = mVisitables.get(position);
                // Title rows and product-list rows take the full span count, and any other row
                // takes one span. With two spans, a DynamicCategory row gets 2. Since getData only
                // adds those two kinds, every current row spans the full width.
                return (item instanceof DynamicProductList || item instanceof DynamicCategory) ? gridLayoutManager.getSpanCount() : 1;
            }
        });


        View mRefreshHeaderView = View.inflate(getActivity(), R.layout.layout_video_header, null);
        // The header is added to the wrapping adapter, so it sits above the rows of mVisitables.
        mLRecyclerViewAdapter.addHeaderView(mRefreshHeaderView);
        video_type_one_ly = (LinearLayout) mRefreshHeaderView.findViewById(R.id.video_type_one_ly);
        video_type_one_im = (SimpleDraweeView) mRefreshHeaderView.findViewById(R.id.video_type_one_im);
        video_type_one_name = (TextView) mRefreshHeaderView.findViewById(R.id.video_type_one_name);
        video_type_two_ly = (LinearLayout) mRefreshHeaderView.findViewById(R.id.video_type_two_ly);
        video_type_two_im = (SimpleDraweeView) mRefreshHeaderView.findViewById(R.id.video_type_two_im);
        video_type_two_name = (TextView) mRefreshHeaderView.findViewById(R.id.video_type_two_name);
        video_type_thress_ly = (LinearLayout) mRefreshHeaderView.findViewById(R.id.video_type_thress_ly);
        video_type_thress_im = (SimpleDraweeView) mRefreshHeaderView.findViewById(R.id.video_type_thress_im);
        video_type_thress_name = (TextView) mRefreshHeaderView.findViewById(R.id.video_type_thress_name);
        video_type_four_ly = (LinearLayout) mRefreshHeaderView.findViewById(R.id.video_type_four_ly);
        video_type_four_im = (SimpleDraweeView) mRefreshHeaderView.findViewById(R.id.video_type_four_im);
        video_type_four_name = (TextView) mRefreshHeaderView.findViewById(R.id.video_type_four_name);
        LinearLayout vedio_more = (LinearLayout) mRefreshHeaderView.findViewById(R.id.vedio_more);
        mview = mRefreshHeaderView.findViewById(R.id.view);
        detailBarConvenientBanner = (ConvenientBanner) mRefreshHeaderView.findViewById(R.id.frag_home_rollPagerView);
        // The category request goes out only after the tile, banner and anchor fields are
        // assigned. videotypeListucess and videoAdvsListsucess write into those views.
        mPrestener.videotypeList();
        vedio_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPopMenu();
            }
        });

        if (mMainAdapter.getItemCount() == 0) {
        }
        // Stores an empty marker. onResume refreshes only when the stored value is non-empty, so a
        // resume right after a load does not reload.
        TempLoginConfig.sf_saveLocation_dongtai("");
    }

    /**
     * Returns six rows, in three title and product-list pairs, built from products, products2 and
     * products3 in that order.
     */
    private List<DynameicVisitable> getData() {
        List<DynameicVisitable> visitables = new ArrayList<>();
        visitables.add(new DynamicCategory("平台热推"));
        visitables.add(new DynamicProductList(products));
        visitables.add(new DynamicCategory("最热推荐"));
        visitables.add(new DynamicProductList(products2));
        visitables.add(new DynamicCategory("最新推荐"));
        visitables.add(new DynamicProductList(products3));

        return visitables;
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void dismissPro() {
        // A finished load, successful or not, ends the refresh animation and clears the
        // in-progress flag.
        executeOnLoadFinish();
    }

    @Override
    public void toast(String message) {

    }

    @Override
    public void showConntectError() {
        // A connection error goes through the error path, which also finishes the load and may
        // step the page back.
        executeOnLoadDataError(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Auto-paging stops while the fragment is paused and restarts in onResume. The banner is
        // null until the header has been inflated.
        if (detailBarConvenientBanner != null) {
            //停止自动翻页
            detailBarConvenientBanner.stopTurning();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (detailBarConvenientBanner != null) {
            //开始自动翻页
            detailBarConvenientBanner.startTurning(5000);
        }

        // Refreshes on resume only when the stored marker is non-empty. onRefreshView still skips
        // the refresh if a request is already running.
        if (!TextUtils.isEmpty(TempLoginConfig.getdongtai())) {
            onRefreshView();
        }
    }

    /**
     * 数据加载失败。一般用于第一页数据加载失败时
     */
    protected void executeOnLoadDataError(String error) {
        executeOnLoadFinish();
        if (mCurrentPage != 1)
            mCurrentPage--;


    }

    /**
     * 加载完毕（不管成功失败）
     */
    protected void executeOnLoadFinish() {
        // Ends the refresh animation and clears both flags, so the next pull-to-refresh can start
        // a new request.
        setSwipeRefreshLoadedState();
        isRequestInProcess = false;
        mIsStart = false;
    }

}
