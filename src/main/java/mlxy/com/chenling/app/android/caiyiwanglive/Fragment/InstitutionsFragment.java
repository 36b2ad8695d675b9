/*
 * Shows institution video sections in a two-column pull-to-refresh grid, loaded by a chain of
 * presenter calls in which each success callback requests the next: platform, member, good and new
 * video lists, then the type list, then banner ads. The last product callback builds the adapter
 * and a header with four type slots, a more button and a banner, so the type and ad callbacks that
 * write into that header run only after it exists. requestData, onRefreshView and the finish and
 * error paths share isRequestInProcess and mCurrentPage. Taps on slots, popup items and banner
 * pages open other screens with the chosen id.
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
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.comDynameic.ActDynameicDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.InstitutionsCategory;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.InstitutionsListTypeFactory;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.InstitutionsMainAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.InstitutionsProduct;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.InstitutionsProductList;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.InstitutionsTypeGridLayoutActivity;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.InstitutionsVisitable;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.PreInstitutionsFragmentI;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.PreInstitutionsFragmentImpl;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.ViewInstitutionsFragmentI;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail.ActInstitutionsDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.comPhoneDetail.ActPhoneDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comWeb.WebViewActivity;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.JigouTypeAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.BaseFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseJigouList;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseVideoListbannar;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;
import mlxy.com.chenling.app.android.caiyiwanglive.holder.NetworkImageDetailHolderView;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnRefreshListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerViewAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.util.TLog;

public class InstitutionsFragment extends BaseFragment implements ViewInstitutionsFragmentI {


    /**
     * Banner in the list header; it stays null until newVideoListucess inflates the header, which
     * is why onPause and onResume check it before use.
     */
    private ConvenientBanner detailBarConvenientBanner;
    /**
     * Adapter behind the popup grid, created anew on each initPopMenu call and read back by the
     * popup's item click to find the tapped type.
     */
    protected ListBaseAdapter<ReponseJigouList.ResultEntity> mDataAdapter;
    /**
     * Institution type list from the last videotypeListucess; it feeds both the four header slots
     * and the popup grid, and the slot click guards check its size.
     */
    List<ReponseJigouList.ResultEntity> dataList;
    /**
     * Last banner response whose flag was 1; banner clicks index its result list by page position,
     * so its order must match imageList.
     */
    ReponseVideoListbannar mdata;
    List<String> imageList;
    /**
     * Each of these lists is rebuilt by its own callback in the chain; getData reads them when the
     * last product callback arrives.
     */
    List<InstitutionsProduct.ResultEntity> products;
    List<InstitutionsProduct.ResultEntity> products1;
    List<InstitutionsProduct.ResultEntity> products2;
    List<InstitutionsProduct.ResultEntity> products3;
    @Bind(R.id.error_layout)
    ErrorLayout mErrorLayout;

    private PreInstitutionsFragmentI mPrestener;
    private InstitutionsMainAdapter mMainAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    @Bind(R.id.recycler_view)
    protected LRecyclerView mRecyclerView;
    /**
     * True from requestData until executeOnLoadFinish; while set, onRefreshView ignores further
     * refresh requests, including those from onResume.
     */
    protected boolean isRequestInProcess = false;
    /**
     * Incremented by every requestData; a refresh first resets it to 0, so a refreshed load runs
     * as page 1, and executeOnLoadDataError steps it back unless it is already 1.
     */
    int mCurrentPage = 0;
    protected boolean mIsStart = false;

    /**
     * Section rows built by getData; the span lookup reads it by position, so it must be the same
     * list handed to mMainAdapter.
     */
    List<InstitutionsVisitable> mVisitables;
    /**
     * Views of the four type slots, looked up in newVideoListucess from the freshly inflated
     * header and filled by videotypeListucess.
     */
    SimpleDraweeView video_type_one_im, video_type_two_im, video_type_thress_im, video_type_four_im;
    TextView video_type_one_name, video_type_two_name, video_type_thress_name, video_type_four_name;
    LinearLayout video_type_one_ly, video_type_two_ly, video_type_thress_ly, video_type_four_ly;

    /**
     * Popup views, replaced each time initPopMenu builds a new popup.
     */
    private LRecyclerViewAdapter mPopLRecyclerViewAdapter = null;
    private LRecyclerView mPopRecyclerView = null;
    private LinearLayout mPopClose = null;

    /**
     * Header view the type popup drops down from, found in newVideoListucess.
     */
    private View mview;
    private PopupWindow popMenu;
    View contentView;

    /**
     * Binding must come first because initView and initData use mRecyclerView and mErrorLayout,
     * which only ButterKnife.bind assigns.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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
        // The presenter is created before requestData, which calls it right away; the first
        // request is therefore sent before the layout manager and refresh listener are attached.
        mPrestener = new PreInstitutionsFragmentImpl(this);
        if (requestDataIfViewCreated()) {
            TLog.log("requestDataIfViewCreated  requestData");
            requestData();
        }
        // Two columns; the span lookup in newVideoListucess lets section titles and product lists
        // take both.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshView();
            }
        });
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHeaderViewColor(R.color.gray_text, R.color.gray_text, R.color.app_bg);
    }


    /**
     * Hook called at the start of a refresh; here it only logs.
     */
    protected void setSwipeRefreshLoadingState() {
        TLog.log("setSwipeRefreshLoadingState ");
    }

    protected void setSwipeRefreshLoadedState() {
        // Stops the pull-refresh indicator; the null check covers calls made while the list view
        // is not bound.
        if (mRecyclerView != null) {
            mRecyclerView.refreshComplete(10);
        }
    }

    @Override
    public void initData() {
        // The error view starts hidden.
        mErrorLayout.setVisibility(View.GONE);
    }

    /**
     * Restarts loading from page 1: mCurrentPage is set to 0 so requestData's increment makes it
     * 1. Skipped while a request is in process, so repeated pulls or resumes do not start a second
     * chain.
     */
    protected void onRefreshView() {
        if (!isRequestInProcess) {
            setSwipeRefreshLoadingState();
            mCurrentPage = 0;
            requestData();
        }
    }

    /**
     * Override hook; returning false stops initView from sending the first request, leaving
     * loading to a later refresh.
     */
    protected boolean requestDataIfViewCreated() {
        return true;
    }

    /**
     * Bumps the page counter and marks a request in progress; the flag is cleared only by
     * executeOnLoadFinish, reached through dismissPro or showConntectError.
     */
    protected void requestData() {
        mCurrentPage++;
        // Starts the chained loading of the product lists, beginning with the platform list
        mPrestener.platformVideoList();
        isRequestInProcess = true;
    }

    /**
     * Builds a fresh full-width popup listing the institution types in four columns and shows it
     * below the header's anchor view; each call makes a new PopupWindow and adapter rather than
     * reusing the previous ones.
     */
    private void initPopMenu() {
        contentView = View.inflate(getActivity(), R.layout.robparking_header_popupwindow, null);
        // Below Android N the popup is created at full height; from N on its height wraps its
        // content.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            popMenu = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
        } else {
            popMenu = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        mPopRecyclerView = (LRecyclerView) contentView.findViewById(R.id.pow_recycler_view);
        mPopClose = (LinearLayout) contentView.findViewById(R.id.head_left_close);
        mPopRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Pull refresh is turned off in the popup grid, and its footer is removed further down,
        // since the list is shown as loaded.
        mPopRecyclerView.setPullRefreshEnabled(false);
        mDataAdapter = new JigouTypeAdapter(getActivity());
        mPopLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mPopRecyclerView.setAdapter(mPopLRecyclerViewAdapter);
        // Uses dataList as loaded by the last videotypeListucess, so the popup lists the same
        // types the header slots were built from.
        mDataAdapter.setDataList(dataList);
        mPopLRecyclerViewAdapter.removeFooterView();
        mPopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popMenu != null) {
                    if (popMenu.isShowing()) {
                        popMenu.dismiss();
                    }
                }
            }
        });
        mPopLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's own list, which holds dataList; the chosen
                // type id goes to the type grid screen as "mgtyId".
                ReponseJigouList.ResultEntity item = mDataAdapter.getDataList().get(position);
                Intent itent = new Intent(getActivity(), InstitutionsTypeGridLayoutActivity.class);
                itent.putExtra("mgtyId", item.getOrgTypeId());
                startActivity(itent);
            }
        });
        // Outside touches dismiss the popup; a background drawable is set because PopupWindow
        // handles outside touches through its background on older Android versions.
        popMenu.setOutsideTouchable(true);
        popMenu.setBackgroundDrawable(new BitmapDrawable());
        popMenu.setFocusable(true);
        popMenu.setAnimationStyle(R.style.quick_option_dialog1);
        popMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // Any touch that reaches the content view itself, rather than being consumed by a child,
        // dismisses the popup; returning false leaves the event unconsumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popMenu != null) {
                    if (popMenu.isShowing()) {
                        popMenu.dismiss();
                    }
                }
                return false;
            }
        });
        // Anchored below mview, the header view found in newVideoListucess.
        popMenu.showAsDropDown(mview);

    }

    /**
     * True：空数据时，显示无数据提示
     */
    protected boolean needShowEmptyNoData() {
        return true;
    }

    /**
     * Override hook for the no-data tip text.
     */
    protected String getNoDataTip() {
        return "";
    }

    /**
     * 获取视频广告轮播图
     *
     * @param player
     * @param data
     */
    private void initAd(ConvenientBanner player, List<String> data) {

        // Each banner page shows one image URL from data; a click looks the page up in mdata's
        // result by the same position, so data must be built from mdata in order, as
        // videoAdvsListsucess does. Pages turn every 2000 ms until onPause stops them; onResume
        // restarts them at 5000 ms.
        player.setPages(new CBViewHolderCreator<NetworkImageDetailHolderView>() {
            @Override
            public NetworkImageDetailHolderView createHolder() {
                return new NetworkImageDetailHolderView();
            }
        }, data)
                .setPageIndicator(new int[]{R.mipmap.whitedot, R.mipmap.reddot})
                .setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        List<ReponseVideoListbannar.ResultEntity> dataEntityList = mdata.getResult();
                        // urlType picks the kind of target and, for urlType "1", type picks the
                        // detail screen; any other value does nothing on click.
                        String type = dataEntityList.get(position).getTypeX();
                        String urlType = dataEntityList.get(position).getUrlType();
                        // urlType "3" opens the in-app web view on an ad detail page built from
                        // the ad id, titled with the ad's title.
                        if (urlType.equals("3")) {
                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                            intent.putExtra("title", dataEntityList.get(position).getTitle());
                            intent.putExtra("url", "http://www.video-portal.example/vp/app/public/video/getMGAdvertismentDetilse.do?mgadId=" + dataEntityList.get(position).getAdId());
                            startActivity(intent);
                        } else if (urlType.equals("2")) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse((dataEntityList.get(position).getUrlLink()));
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
                        //设置指示器的对齐方式
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .startTurning(2000);
    }

    /**
     * Rebuilds imageList on every response but keeps the response and rebuilds the banner only
     * when flag is 1; otherwise the banner keeps its previous pages. Each entry's titleimg becomes
     * one download URL, so three results give three pages in the same order.
     */
    @Override
    public void videoAdvsListsucess(ReponseVideoListbannar data) {
        imageList = new ArrayList<>();
        if (data.getFlag() == 1) {
            mdata = data;
            for (int i = 0; i < data.getResult().size(); i++) {
                imageList.add("http://www.video-portal.example/vp/common/file/download.do?storeFileName=" + data.getResult().get(i).getTitleimg());
            }
            initAd(detailBarConvenientBanner, imageList);
        }
    }

    /**
     * Type list callback: stores the list, requests the ad list with "2" and fills the header
     * slots, which newVideoListucess looked up before calling videotypeList.
     */
    @Override
    public void videotypeListucess(ReponseJigouList data) {
        dataList = data.getResult();
        mPrestener.videoAdvsList("2");
        // One slot per item up to four: size 1 fills slot one, 2 fills one and two, 3 fills three
        // slots, and 4 or more fills all four and ignores the rest; e.g. size 2 leaves slots three
        // and four as they were, and size 0 touches none. A slot whose image is empty gets the
        // default picture and its name is not set.
        if (data.getResult().size() == 1) {
            if (!TextUtils.isEmpty(data.getResult().get(0).getOrgImage())) {
                video_type_one_im.setImageURI(Uri.parse("http://www.video-portal.example/vp/common/file/download.do?storeFileName=" + data.getResult().get(0).getOrgImage()));
                video_type_one_name.setText(data.getResult().get(0).getOrgTypeName());
            } else {
                video_type_one_im.setImageResource(R.drawable.temp_image_default);
            }
        }
        if (data.getResult().size() == 2) {
            if (!TextUtils.isEmpty(data.getResult().get(0).getOrgImage())) {
                video_type_one_im.setImageURI(Uri.parse("http://www.video-portal.example/vp/common/file/download.do?storeFileName=" + data.getResult().get(0).getOrgImage()));
                video_type_one_name.setText(data.getResult().get(0).getOrgTypeName());
            } else {
                video_type_one_im.setImageResource(R.drawable.temp_image_default);
            }
            if (!TextUtils.isEmpty(data.getResult().get(1).getOrgImage())) {
                video_type_two_im.setImageURI(Uri.parse("http://www.video-portal.example/vp/common/file/download.do?storeFileName=" + data.getResult().get(1).getOrgImage()));
                video_type_two_name.setText(data.getResult().get(1).getOrgTypeName());
            } else {
                video_type_two_im.setImageResource(R.drawable.temp_image_default);
            }
        }
        if (data.getResult().size() == 3) {
            if (!TextUtils.isEmpty(data.getResult().get(0).getOrgImage())) {
                video_type_one_im.setImageURI(Uri.parse("http://www.video-portal.example/vp/common/file/download.do?storeFileName=" + data.getResult().get(0).getOrgImage()));
                video_type_one_name.setText(data.getResult().get(0).getOrgTypeName());
            } else {
                video_type_one_im.setImageResource(R.drawable.temp_image_default);
            }
            if (!TextUtils.isEmpty(data.getResult().get(1).getOrgImage())) {
                video_type_two_im.setImageURI(Uri.parse("http://www.video-portal.example/vp/common/file/download.do?storeFileName=" + data.getResult().get(1).getOrgImage()));
                video_type_two_name.setText(data.getResult().get(1).getOrgTypeName());
            } else {
                video_type_two_im.setImageResource(R.drawable.temp_image_default);
            }
            if (!TextUtils.isEmpty(data.getResult().get(2).getOrgImage())) {
                video_type_thress_im.setImageURI(Uri.parse("http://www.video-portal.example/vp/common/file/download.do?storeFileName=" + data.getResult().get(2).getOrgImage()));
                video_type_thress_name.setText(data.getResult().get(2).getOrgTypeName());
            } else {
                video_type_thress_im.setImageResource(R.drawable.temp_image_default);
            }
        }
        if (data.getResult().size() >= 4) {
            /**
             * 判断图片是否为null
             */
            if (!TextUtils.isEmpty(data.getResult().get(0).getOrgImage())) {
                video_type_one_im.setImageURI(Uri.parse("http://www.video-portal.example/vp/common/file/download.do?storeFileName=" + data.getResult().get(0).getOrgImage()));
                video_type_one_name.setText(data.getResult().get(0).getOrgTypeName());
            } else {
                video_type_one_im.setImageResource(R.drawable.temp_image_default);
            }
            if (!TextUtils.isEmpty(data.getResult().get(1).getOrgImage())) {
                video_type_two_im.setImageURI(Uri.parse("http://www.video-portal.example/vp/common/file/download.do?storeFileName=" + data.getResult().get(1).getOrgImage()));
                video_type_two_name.setText(data.getResult().get(1).getOrgTypeName());
            } else {
                video_type_two_im.setImageResource(R.drawable.temp_image_default);
            }
            if (!TextUtils.isEmpty(data.getResult().get(2).getOrgImage())) {
                video_type_thress_im.setImageURI(Uri.parse("http://www.video-portal.example/vp/common/file/download.do?storeFileName=" + data.getResult().get(2).getOrgImage()));
                video_type_thress_name.setText(data.getResult().get(2).getOrgTypeName());
            } else {
                video_type_thress_im.setImageResource(R.drawable.temp_image_default);
            }

            if (!TextUtils.isEmpty(data.getResult().get(3).getOrgImage())) {
                video_type_four_im.setImageURI(Uri.parse("http://www.video-portal.example/vp/common/file/download.do?storeFileName=" + data.getResult().get(3).getOrgImage()));
                video_type_four_name.setText(data.getResult().get(3).getOrgTypeName());
            } else {
                video_type_four_im.setImageResource(R.drawable.temp_image_default);
            }
        }

        // The click handlers read dataList when tapped and return early when it has too few items
        // for their slot, e.g. slot three does nothing with only two types.
        video_type_one_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataList.size() < 1) return;
                Intent itent = new Intent(getActivity(), InstitutionsTypeGridLayoutActivity.class);
                itent.putExtra("mgtyId", dataList.get(0).getOrgTypeId());
                startActivity(itent);
            }
        });
        video_type_two_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataList.size() < 2) return;
                Intent itent = new Intent(getActivity(), InstitutionsTypeGridLayoutActivity.class);
                itent.putExtra("mgtyId", dataList.get(1).getOrgTypeId());
                startActivity(itent);
            }
        });
        video_type_thress_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataList.size() < 3) return;
                Intent itent = new Intent(getActivity(), InstitutionsTypeGridLayoutActivity.class);
                itent.putExtra("mgtyId", dataList.get(2).getOrgTypeId());
                startActivity(itent);
            }
        });
        video_type_four_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataList.size() < 4) return;
                Intent itent = new Intent(getActivity(), InstitutionsTypeGridLayoutActivity.class);
                itent.putExtra("mgtyId", dataList.get(3).getOrgTypeId());
                startActivity(itent);
            }
        });
        // Runs after every type-list load; onResume refreshes only while getjigou returns a
        // non-empty value.
        TempLoginConfig.sf_saveLocation_jigou("");
    }

    /**
     * Copies the platform list into products and requests the member list next, continuing the
     * chain.
     */
    @Override
    public void platformVideoListucess(InstitutionsProduct data) {
        products = new ArrayList<>();
        for (int i = 0; i < data.getResult().size(); i++) {
            products.add(data.getResult().get(i));
        }
        mPrestener.memberVideoList();
    }

    /**
     * Copies the member list into products1 and requests the good list next.
     */
    @Override
    public void memberVideoListucess(InstitutionsProduct data) {
        products1 = new ArrayList<>();
        for (int i = 0; i < data.getResult().size(); i++) {
            products1.add(data.getResult().get(i));
        }
        mPrestener.goodVideoList();
    }

    /**
     * Copies the good list into products2, which getData shows as the second section, and requests
     * the new list.
     */
    @Override
    public void goodVideoListucess(InstitutionsProduct data) {
        products2 = new ArrayList<>();
        for (int i = 0; i < data.getResult().size(); i++) {
            products2.add(data.getResult().get(i));
        }
        mPrestener.newVideoList();
    }

    /**
     * Last product callback: copies the new list, then builds the whole grid, replacing the
     * adapter and header on every load, and finally requests the type list, whose callback needs
     * the header views looked up here.
     */
    @Override
    public void newVideoListucess(InstitutionsProduct data) {
        products3 = new ArrayList<>();
        for (int i = 0; i < data.getResult().size(); i++) {
            products3.add(data.getResult().get(i));
        }
        mVisitables = getData();
        mMainAdapter = new InstitutionsMainAdapter(new InstitutionsListTypeFactory(getActivity()), mVisitables);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mMainAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mLRecyclerViewAdapter.removeFooterView();
        // Category titles and product lists span every column, here 2, and any other item takes
        // one; e.g. position 1 holds an InstitutionsProductList and gets span 2.
        mLRecyclerViewAdapter.setSpanSizeLookup(new LRecyclerViewAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                Object item = mVisitables.get(position);
                return item instanceof InstitutionsProductList || item instanceof InstitutionsCategory ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        // A new header is inflated on each load, so the slot views, the banner and mview always
        // point into the latest header.
        View mRefreshHeaderView = View.inflate(getActivity(), R.layout.layout_video_header, null);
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
        // Must stay after the header lookups: videotypeListucess writes into the slot views, and
        // its ad request ends in initAd on detailBarConvenientBanner, both null before this point
        // on the first load.
        mPrestener.videotypeList();
        // Each tap builds and opens a new type popup.
        vedio_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPopMenu();
            }
        });

        if (mMainAdapter.getItemCount() == 0) {
        }

    }


    /**
     * Builds title-and-list pairs in display order from products, products2 and products3; each
     * product list is wrapped as one full-width row, so the result always has six entries.
     */
    private List<InstitutionsVisitable> getData() {
        List<InstitutionsVisitable> visitables = new ArrayList<>();
        visitables.add(new InstitutionsCategory("\u5e73\u53f0\u70ed\u63a8"));

        visitables.add(new InstitutionsProductList(products));
        visitables.add(new InstitutionsCategory("\u6700\u70ed\u63a8\u8350"));
        visitables.add(new InstitutionsProductList(products2));
        visitables.add(new InstitutionsCategory("\u6700\u65b0\u63a8\u8350"));
        visitables.add(new InstitutionsProductList(products3));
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
        // The presenter reports the end of loading here; this clears the in-progress flag and
        // stops the refresh indicator.
        executeOnLoadFinish();
    }

    @Override
    public void toast(String message) {

    }

    @Override
    public void showConntectError() {
        // Connection errors take the error path with no message, which also rolls back the page
        // counter.
        executeOnLoadDataError(null);

    }

    @Override
    public void onPause() {
        super.onPause();
        if (detailBarConvenientBanner != null) {
            //停止自动翻页
            detailBarConvenientBanner.stopTurning();
        }
    }

    @Override
    public void onResume() {
        // The banner restarts at 5000 ms, slower than the 2000 ms set in initAd. A non-empty
        // getjigou value triggers a refresh, which onRefreshView drops while a request is still in
        // process.
        super.onResume();
        if (detailBarConvenientBanner != null) {
            //开始自动翻页
            detailBarConvenientBanner.startTurning(5000);
        }
        if (!TextUtils.isEmpty(TempLoginConfig.getjigou())) {
            onRefreshView();
        }
    }

    /**
     * Ends loading and undoes requestData's increment unless the page is 1; e.g. a failure at page
     * 2 returns it to 1, while a failure right after a refresh leaves it at 1.
     */
    protected void executeOnLoadDataError(String error) {
        executeOnLoadFinish();
        if (mCurrentPage != 1) {
            --mCurrentPage;
        }
    }

    /**
     * Shared finish step for success and failure: stops the refresh indicator and clears
     * isRequestInProcess so onRefreshView accepts the next refresh.
     */
    protected void executeOnLoadFinish() {
        setSwipeRefreshLoadedState();
        isRequestInProcess = false;
        mIsStart = false;
    }

}
