/*
 * Shows the on-demand video screen: a two-column grid topped by a header that holds an ad banner,
 * four category slots and a "more" button opening a category popup. requestData starts a chain
 * through mPrestener in which each success callback stores its product list and asks for the next.
 * newVideoListucess then builds the adapter and header and requests the categories and banner ads
 * that fill that header. mCurrentPage and isRequestInProcess are shared by the refresh, error and
 * finish handlers to block overlapping loads and to roll back a failed page.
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
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo.VideoTypeGridLayoutActivity;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.comDynameic.ActDynameicDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail.ActInstitutionsDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.comPhoneDetail.ActPhoneDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comWeb.WebViewActivity;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.MainAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.VedioTypeAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.BaseFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.Category;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.Product;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ProductList;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseVideoList;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseVideoListbannar;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.Visitable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;
import mlxy.com.chenling.app.android.caiyiwanglive.holder.NetworkImageDetailHolderView;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnRefreshListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerViewAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.type.ListTypeFactory;
import mlxy.com.chenling.app.android.caiyiwanglive.util.TLog;

/**
 * 点播视频列表
 */
public class DemandVideoFragment extends BaseFragment implements ViewFragmentI{
    /**
     * Filled by ButterKnife.bind in onViewCreated and cleared by the binder's unbind, so both are
     * null outside that span and initView must run after the bind.
     */
    @Bind(R.id.recycler_view)
    protected LRecyclerView mRecyclerView;

    @Bind(R.id.error_layout)
    ErrorLayout mErrorLayout;

    /**
     * Stays null until newVideoListucess builds it; the empty-data checks in both load callbacks
     * read its item count.
     */
    private MainAdapter mMainAdapter = null;

    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * Set when a request starts and cleared only in executeOnLoadFinish; onRefreshView checks it
     * so a pull-to-refresh cannot start a second chain while one runs.
     */
    protected boolean isRequestInProcess = false;

    /**
     * Reset to 0 by a refresh or a retry click, then raised by requestData, so the first request
     * of a load runs with 1.
     */
    int mCurrentPage = 0;

    /**
     * Taken from the header view in newVideoListucess; onPause and onResume check it for null
     * because the header does not exist before the first successful load.
     */
    private ConvenientBanner detailBarConvenientBanner;
    /**
     * Filled with one image URL per entry of the banner response kept in mdata, in the same order,
     * so a click at banner position i reads entry i of mdata.
     */
    List<String>  imageList;
    ReponseVideoListbannar mdata;

    /**
     * Slot views inside the list header, looked up in newVideoListucess; videotypeListucess fills
     * them in order from the category list, slot one first.
     */
    SimpleDraweeView video_type_one_im;
    TextView video_type_one_name;
    SimpleDraweeView video_type_two_im;
    TextView video_type_two_name;
    SimpleDraweeView video_type_thress_im;
    TextView video_type_thress_name;
    SimpleDraweeView video_type_four_im;
    TextView video_type_four_name;

    LinearLayout video_type_one_ly;
    LinearLayout video_type_two_ly;
    LinearLayout video_type_thress_ly;
    LinearLayout video_type_four_ly;

    View contentView;
    /**
     * Created in initView; every load request goes through it, and its answers return through this
     * fragment's ViewFragmentI callbacks.
     */
    private PreFragmentI mPrestener;
    /**
     * Category list from the last videotypeListucess; it is read by the four header slot clicks
     * and given to the popup adapter.
     */
    List<ReponseVideoList.ResultEntity> dataList;
    /**
     * Header child view below which the category popup drops down.
     */
    private View mview;
    /**
     * Filled, in order, by the platform, member, good and new list callbacks; getData places
     * products, products2 and products3 into the grid.
     */
    List<Product.ResultEntity> products;
    List<Product.ResultEntity> products1;
    List<Product.ResultEntity> products2;
    List<Product.ResultEntity> products3;
    List<Visitable> mVisitables;

    /**
     * Replaced with a new category adapter each time the popup opens.
     */
    protected ListBaseAdapter<ReponseVideoList.ResultEntity> mDataAdapter;

    /**
     * Binding must come before initView, which uses mErrorLayout and mRecyclerView right away.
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
        // The presenter must exist before requestData, which calls it directly.
        mPrestener = new PreFragmentImpl(this);
        if (requestDataIfViewCreated()) {
            mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);
            TLog.log("requestDataIfViewCreated  requestData");
            requestData();
        } else
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // Two spans; the span lookup set in newVideoListucess makes titles and product rows fill
        // both.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry starts over from page 0, so requestData asks with mCurrentPage 1 and a new
                // failure shows NETWORK_ERROR again.
                mCurrentPage=0;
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

        // This runs after the optional initial request, so the layout leaves this method in HIDE_LAYOUT
        // whatever requestDataIfViewCreated() returned.
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        mRecyclerView.setHeaderViewColor(R.color.gray_text, R.color.gray_text, R.color.app_bg);
    }

    protected void setSwipeRefreshLoadingState() {
        TLog.log("setSwipeRefreshLoadingState ");
    }

    protected void setSwipeRefreshLoadedState() {
        // Called from executeOnLoadFinish; the null check covers a load callback that arrives
        // while the recycler view is unbound.
        if (mRecyclerView != null) {
            mRecyclerView.refreshComplete(10);
        }
    }

    /**
     * Nothing to prepare here; loading starts from initView.
     */
    @Override
    public void initData() {
    }

    /**
     * 下拉刷新
     */
    protected void onRefreshView() {
        // A refresh asked for while a chain is running is dropped, not queued.
        if (!isRequestInProcess) {
            setSwipeRefreshLoadingState();
            mCurrentPage = 0;
            requestData();
        }
    }

    /**
     * @return 是否在createView的时候就请求数据
     */
    protected boolean requestDataIfViewCreated() {
        // Subclasses can return false to skip the first request; the error layout then starts
        // hidden.
        return true;
    }

    /**
     * 请求数据
     */
    protected void requestData() {
        // The page count rises before the call so the error handler sees the page that was tried,
        // e.g. after a refresh 0 becomes 1. Only the platform list is asked for here; the other
        // lists follow from the success callbacks.
        mCurrentPage++;
        mPrestener.platformVideoList();
        isRequestInProcess = true;
    }


    protected boolean mIsStart=false;

    private PopupWindow popMenu;


    /**
     * Builds a new popup on every click of the more button and shows it at once below mview. Its
     * four-column grid lists dataList, and tapping a cell opens the category screen for that
     * entry's mgtyId.
     */
    private void initPopMenu() {
        contentView = View.inflate(getActivity(), R.layout.robparking_header_popupwindow, null);
        // Below API level N the popup takes the full parent height; from N on it wraps its content
        // height.
        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.N){
            popMenu = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        }else{
            popMenu = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        mPopRecyclerView=(LRecyclerView) contentView.findViewById(R.id.pow_recycler_view);
        mPopClose=(LinearLayout)contentView.findViewById(R.id.head_left_close);

        mPopRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),4));
        // Pull-to-refresh is off and the footer is removed, since the popup shows one fixed list
        // with no paging.
        mPopRecyclerView.setPullRefreshEnabled(false);
        mDataAdapter = new VedioTypeAdapter(getActivity());
        mPopLRecyclerViewAdapter= new LRecyclerViewAdapter(mDataAdapter);
        mPopRecyclerView.setAdapter(mPopLRecyclerViewAdapter);
        // Uses the category list from the last videotypeListucess, so popup positions follow the
        // same order as the header slots.
        mDataAdapter.setDataList(dataList);
        mPopLRecyclerViewAdapter.removeFooterView();
        mPopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popMenu!=null&&popMenu.isShowing()){
                    popMenu.dismiss();
                }
            }
        });
        mPopLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // The tapped entry's mgtyId is passed as an extra and selects which category the
                // next screen shows.
                ReponseVideoList.ResultEntity data = mDataAdapter.getDataList().get(position);
                Intent itent = new Intent(getActivity(), VideoTypeGridLayoutActivity.class);
                itent.putExtra("mgtyId",data.getMgtyId());
                startActivity(itent);
            }
        });

        // 控制主题popwindow的popupwindow初始化背景颜色
        // 只有给popupwindow设置一个背景色，这时候popupwindow就有了背景，动画效果就出来了。
        popMenu.setOutsideTouchable(true);
        popMenu.setBackgroundDrawable(new BitmapDrawable());
        popMenu.setFocusable(true);
        // 指定popupwindow的动画
        popMenu.setAnimationStyle(R.style.quick_option_dialog1);
        popMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // A touch anywhere on the popup's root view closes it; returning false leaves the event
        // unconsumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popMenu!=null&&popMenu.isShowing()){
                    popMenu.dismiss();
                }
                return false;
            }
        });
        // 显示主题popwindow弹窗
        popMenu.showAsDropDown(mview);
    }
    /**
     * Hooks for subclasses: when the grid adapter is empty, needShowEmptyNoData decides whether
     * NODATA is shown and getNoDataTip gives its text.
     */
    protected boolean needShowEmptyNoData() {
        return true;
    }

    protected String getNoDataTip() {
        return "";
    }

    /**
     * 广告
     * @param player
     * @param data
     */
    private void initAd(ConvenientBanner player,List<String> data){
        // Each banner page loads the URL at its index in data, and a click reads the same index in
        // mdata's result, so both must come from one response. urlType "3" opens the in-app web
        // page for the ad id, "2" hands the link to the system browser, and "1" opens a detail
        // screen chosen by type "2" to "5" with the link as roomid. Any other value does nothing.
        player.setPages(
                new CBViewHolderCreator<NetworkImageDetailHolderView>() {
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
                        String type = dataEntityList.get(position).getTypeX();
                        String urlType = dataEntityList.get(position).getUrlType();
                        if (urlType.equals("3")){
                            //3、WebView加载链接
                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                            intent.putExtra("title",dataEntityList.get(position).getTitle());
                            intent.putExtra("url", "http://www.media-site.example/portal/app/public/video/getMGAdvertismentDetilse.do?mgadId="+dataEntityList.get(position).getAdId());
                            startActivity(intent);
                        }else if (urlType.equals("2")){
                            //2、系统浏览器打开链接
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(dataEntityList.get(position).getUrlLink());
                            intent.setData(content_url);
                            startActivity(intent);
                        }else if (urlType.equals("1")){
                            //1、APP内置页面，按类型打开对应详情页
                            if (type.equals("2")){
                                Intent intent = new Intent(getActivity(), ActInstitutionsDetail.class);
                                intent.putExtra("roomid",dataEntityList.get(position).getUrlLink());
                                startActivity(intent);
                            }else if (type.equals("3")){
                                Intent intent = new Intent(getActivity(), ActNewVideoDetails.class);
                                intent.putExtra("roomid",dataEntityList.get(position).getUrlLink());
                                startActivity(intent);
                            }else if (type.equals("4")){
                                Intent intent = new Intent(getActivity(), ActDynameicDetails.class);
                                intent.putExtra("roomid",dataEntityList.get(position).getUrlLink());
                                startActivity(intent);
                            }else if (type.equals("5")){
                                Intent intent = new Intent(getActivity(), ActPhoneDetail.class);
                                intent.putExtra("roomid",dataEntityList.get(position).getUrlLink());
                                startActivity(intent);
                            }
                        }
                    }
                })
                //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // Auto-turns every 2000 ms; onPause stops the turning and onResume restarts it at 5000 ms.
        player.startTurning(2000);
    }
    @Override
    public void videoAdvsListsucess(ReponseVideoListbannar data) {
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // Same empty check as in newVideoListucess; the banner does not count toward the item
        // count.
        if (mMainAdapter.getItemCount() == 0) {
            if (needShowEmptyNoData()) {
                mErrorLayout.setNoDataContent(getNoDataTip());
                mErrorLayout.setErrorType(ErrorLayout.NODATA);
            }
        }
        imageList = new ArrayList<String>();
        // Only flag 1 replaces mdata and the banner pages; with any other flag the banner keeps
        // its previous pages.
        if (data.getFlag()==1){
            mdata=data;
            for (int i = 0; i < data.getResult().size(); i++) {
                // Each page URL is the file download address plus the entry's titleimg, kept in
                // result order.
                imageList.add("http://www.media-site.example/portal/common/file/download.do?storeFileName="+data.getResult().get(i).getTitleimg());
            }
            initAd(detailBarConvenientBanner,imageList);
        }
    }

    @Override
    public void videotypeListucess(ReponseVideoList data) {
        // The size branches fill the first four slots at most, e.g. 3 categories fill slots one to
        // three and leave slot four untouched. An empty image name sets the default drawable and
        // leaves that slot's name text as it was.
        dataList = data.getResult();
        if (data.getResult().size()==1){
            if (!TextUtils.isEmpty(data.getResult().get(0).getMgtyTypeImg())){
                video_type_one_im.setImageURI(Uri.parse("http://www.media-site.example/portal/common/file/download.do?storeFileName="+data.getResult().get(0).getMgtyTypeImg()));
                video_type_one_name.setText(data.getResult().get(0).getMgtyName());
            }else{
                video_type_one_im.setImageResource(R.drawable.temp_image_default);
            }
        }

        if (data.getResult().size()==2){
            if (!TextUtils.isEmpty(data.getResult().get(0).getMgtyTypeImg())){
                video_type_one_im.setImageURI(Uri.parse("http://www.media-site.example/portal/common/file/download.do?storeFileName="+data.getResult().get(0).getMgtyTypeImg()));
                video_type_one_name.setText(data.getResult().get(0).getMgtyName());
            }else{
                video_type_one_im.setImageResource(R.drawable.temp_image_default);
            }

            if (!TextUtils.isEmpty(data.getResult().get(1).getMgtyTypeImg())){
                video_type_two_im.setImageURI(Uri.parse("http://www.media-site.example/portal/common/file/download.do?storeFileName="+data.getResult().get(1).getMgtyTypeImg()));
                video_type_two_name.setText(data.getResult().get(1).getMgtyName());
            }else{
                video_type_two_im.setImageResource(R.drawable.temp_image_default);
            }

        }
        if (data.getResult().size()==3){
            if (!TextUtils.isEmpty(data.getResult().get(0).getMgtyTypeImg())){
                video_type_one_im.setImageURI(Uri.parse("http://www.media-site.example/portal/common/file/download.do?storeFileName="+data.getResult().get(0).getMgtyTypeImg()));
                video_type_one_name.setText(data.getResult().get(0).getMgtyName());
            }else{
                video_type_one_im.setImageResource(R.drawable.temp_image_default);
            }

            if (!TextUtils.isEmpty(data.getResult().get(1).getMgtyTypeImg())){
                video_type_two_im.setImageURI(Uri.parse("http://www.media-site.example/portal/common/file/download.do?storeFileName="+data.getResult().get(1).getMgtyTypeImg()));
                video_type_two_name.setText(data.getResult().get(1).getMgtyName());
            }else{
                video_type_two_im.setImageResource(R.drawable.temp_image_default);
            }


            if (!TextUtils.isEmpty(data.getResult().get(2).getMgtyTypeImg())){
                video_type_thress_im.setImageURI(Uri.parse("http://www.media-site.example/portal/common/file/download.do?storeFileName="+data.getResult().get(2).getMgtyTypeImg()));
                video_type_thress_name.setText(data.getResult().get(2).getMgtyName());
            }else{
                video_type_thress_im.setImageResource(R.drawable.temp_image_default);
            }

        }
        if (data.getResult().size()>=4){
            if (!TextUtils.isEmpty(data.getResult().get(0).getMgtyTypeImg())){
                video_type_one_im.setImageURI(Uri.parse("http://www.media-site.example/portal/common/file/download.do?storeFileName="+data.getResult().get(0).getMgtyTypeImg()));
                video_type_one_name.setText(data.getResult().get(0).getMgtyName());
            }else{
                video_type_one_im.setImageResource(R.drawable.temp_image_default);
            }

            if (!TextUtils.isEmpty(data.getResult().get(1).getMgtyTypeImg())){
                video_type_two_im.setImageURI(Uri.parse("http://www.media-site.example/portal/common/file/download.do?storeFileName="+data.getResult().get(1).getMgtyTypeImg()));
                video_type_two_name.setText(data.getResult().get(1).getMgtyName());
            }else{
                video_type_two_im.setImageResource(R.drawable.temp_image_default);
            }


            if (!TextUtils.isEmpty(data.getResult().get(2).getMgtyTypeImg())){
                video_type_thress_im.setImageURI(Uri.parse("http://www.media-site.example/portal/common/file/download.do?storeFileName="+data.getResult().get(2).getMgtyTypeImg()));
                video_type_thress_name.setText(data.getResult().get(2).getMgtyName());
            }else{
                video_type_thress_im.setImageResource(R.drawable.temp_image_default);
            }

            if (!TextUtils.isEmpty(data.getResult().get(3).getMgtyTypeImg())){
                video_type_four_im.setImageURI(Uri.parse("http://www.media-site.example/portal/common/file/download.do?storeFileName="+data.getResult().get(3).getMgtyTypeImg()));
                video_type_four_name.setText(data.getResult().get(3).getMgtyName());
            }else{
                video_type_four_im.setImageResource(R.drawable.temp_image_default);
            }
        }

        // Each slot click reads dataList again and returns when there is no entry at its index,
        // e.g. slot three needs at least 3 entries.
        video_type_one_ly.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataList == null || dataList.size() <= 0) {
                    return;
                }
                Intent itent = new Intent(getActivity(), VideoTypeGridLayoutActivity.class);
                itent.putExtra("mgtyId",dataList.get(0).getMgtyId());
                startActivity(itent);

            }
        });
        video_type_two_ly.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataList == null || dataList.size() <= 1) {
                    return;
                }
                Intent itent = new Intent(getActivity(), VideoTypeGridLayoutActivity.class);
                itent.putExtra("mgtyId",dataList.get(1).getMgtyId());
                startActivity(itent);
            }
        });
        video_type_thress_ly.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataList == null || dataList.size() <= 2) {
                    return;
                }
                Intent itent = new Intent(getActivity(), VideoTypeGridLayoutActivity.class);
                itent.putExtra("mgtyId",dataList.get(2).getMgtyId());
                startActivity(itent);
            }
        });
        video_type_four_ly.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataList == null || dataList.size() <= 3) {
                    return;
                }
                Intent itent = new Intent(getActivity(), VideoTypeGridLayoutActivity.class);
                itent.putExtra("mgtyId",dataList.get(3).getMgtyId());
                startActivity(itent);
            }
        });

    }

    @Override
    public void platformVideoListucess(Product data) {
        // First link of the load chain: copies the platform list, then asks for the member list.
        products = new ArrayList<>();
        for (int i = 0; i < data.getResult().size(); i++) {
            products.add(data.getResult().get(i));
        }
        mPrestener.memberVideoList();


    }

    @Override
    public void memberVideoListucess(Product data) {
        // Second link: copies the member list, then asks for the good list.
        products1 = new ArrayList<>();
        for (int i = 0; i < data.getResult().size(); i++) {
            products1.add(data.getResult().get(i));
        }
        mPrestener.goodVideoList();

    }

    @Override
    public void goodVideoListucess(Product data) {

        // Third link: copies the good list, then asks for the newest list.
        products2 = new ArrayList<>();
        for (int i = 0; i < data.getResult().size(); i++) {
            products2.add(data.getResult().get(i));
        }
        mPrestener.newVideoList();
    }

    @Override
    public void newVideoListucess(Product data) {
        // Last link: the category request goes out first, then the grid is rebuilt. A new adapter
        // and a new header are made on every pass, so the header views and the banner are looked
        // up again on each refresh.
        mPrestener.videotypeList();
        products3 = new ArrayList<>();
        for (int i = 0; i < data.getResult().size(); i++) {
            products3.add(data.getResult().get(i));
        }
        mVisitables = getData();
        mMainAdapter=new MainAdapter(new ListTypeFactory(getActivity()),mVisitables);
        mLRecyclerViewAdapter= new LRecyclerViewAdapter(mMainAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mLRecyclerViewAdapter.removeFooterView();

        // Category titles and ProductList rows return the full span count (2 here), so each fills
        // a whole row; any other item takes one column.
        mLRecyclerViewAdapter.setSpanSizeLookup(new LRecyclerViewAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                Object item= mVisitables.get(position);
                if (item instanceof ProductList || item instanceof Category) {
                    return gridLayoutManager.getSpanCount();
                } else {
                    return 1;
                }
            }
        });

        // The header's child views are looked up right after it is added, so the later category
        // and banner callbacks write into the header that is actually shown.
        View mRefreshHeaderView = View.inflate(getActivity(), R.layout.layout_video_header, null);
        mLRecyclerViewAdapter.addHeaderView(mRefreshHeaderView);

        video_type_one_ly=(LinearLayout) mRefreshHeaderView.findViewById(R.id.video_type_one_ly);
        video_type_one_im=(SimpleDraweeView) mRefreshHeaderView.findViewById(R.id.video_type_one_im);
        video_type_one_name=(TextView) mRefreshHeaderView.findViewById(R.id.video_type_one_name);
        video_type_two_ly=(LinearLayout) mRefreshHeaderView.findViewById(R.id.video_type_two_ly);
        video_type_two_im=(SimpleDraweeView) mRefreshHeaderView.findViewById(R.id.video_type_two_im);
        video_type_two_name=(TextView) mRefreshHeaderView.findViewById(R.id.video_type_two_name);
        video_type_thress_ly=(LinearLayout) mRefreshHeaderView.findViewById(R.id.video_type_thress_ly);
        video_type_thress_im=(SimpleDraweeView) mRefreshHeaderView.findViewById(R.id.video_type_thress_im);
        video_type_thress_name=(TextView) mRefreshHeaderView.findViewById(R.id.video_type_thress_name);
        video_type_four_ly=(LinearLayout) mRefreshHeaderView.findViewById(R.id.video_type_four_ly);
        video_type_four_im=(SimpleDraweeView) mRefreshHeaderView.findViewById(R.id.video_type_four_im);
        video_type_four_name=(TextView) mRefreshHeaderView.findViewById(R.id.video_type_four_name);
        LinearLayout vedio_more=(LinearLayout) mRefreshHeaderView.findViewById(R.id.vedio_more);
        mview=mRefreshHeaderView.findViewById(R.id.view);

        detailBarConvenientBanner = (ConvenientBanner) mRefreshHeaderView.findViewById(R.id.frag_home_rollPagerView);

        // Banner ads are requested only after detailBarConvenientBanner is found, because
        // videoAdvsListsucess passes it to initAd.
        mPrestener.videoAdvsList("3");

         vedio_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPopMenu();
            }
        });
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        if (mMainAdapter.getItemCount() == 0) {
            if (needShowEmptyNoData()) {
                mErrorLayout.setNoDataContent(getNoDataTip());
                mErrorLayout.setErrorType(ErrorLayout.NODATA);
            }
        }
        TempLoginConfig.sf_saveLocation_shiping("");
    }
    /**
     * Builds six items as three title and list pairs: the platform list, the good list and the
     * newest list, each after its Category title.
     */
    private List<Visitable> getData() {
        List<Visitable> visitables=new ArrayList<>();
        visitables.add(new Category("平台热推"));
        visitables.add(new ProductList(products));
        visitables.add(new Category("最热推荐"));
        visitables.add(new ProductList(products2));
        visitables.add(new Category("最新推荐"));
        visitables.add(new ProductList(products3));
        return visitables;
    }
    @Override
    public void setTitle(String title) {

    }

    @Override
    public void showPro() {

    }

    /**
     * End-of-request hook from the presenter: it stops the refresh header and clears the
     * in-process flag so the next refresh can start.
     */
    @Override
    public void dismissPro() {
        executeOnLoadFinish();
    }

    @Override
    public void toast(String message) {

    }

    @Override
    public void showConntectError() {
       // A connection failure goes to the page-aware error handler with no message.
       executeOnLoadDataError(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止自动翻页
        if (detailBarConvenientBanner != null) {
            detailBarConvenientBanner.stopTurning();
        }
    }

    //开始自动翻页
    @Override
    public void onResume() {
        super.onResume();
        // Null until the first successful load has built the header.
        if (detailBarConvenientBanner != null) {
            detailBarConvenientBanner.startTurning(5000);
        }
        // A non-empty value from TempLoginConfig.getshipin starts a refresh on every resume, which
        // onRefreshView still skips while a load is running.
        if (!TextUtils.isEmpty(TempLoginConfig.getshipin())){
            onRefreshView();
        }
    }
    /**
     * Popup views, replaced on each initPopMenu call.
     */
    private LRecyclerViewAdapter mPopLRecyclerViewAdapter = null;
    private LRecyclerView mPopRecyclerView = null;
    private LinearLayout mPopClose = null;
    protected void executeOnLoadDataError(String error) {
        executeOnLoadFinish();
        // mCurrentPage counts up before each request, so a refresh from 0 fails at page 1 and
        // shows NETWORK_ERROR. Any later page is rolled back by one, so the next requestData() asks
        // for the same page again.
        if (mCurrentPage == 1) {
            mErrorLayout.setErrorType(ErrorLayout.NETWORK_ERROR);
        } else {
            mCurrentPage--;
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        }
    }
    /**
     * Shared by dismissPro and the error path: ends the pull header and clears both flags so the
     * next refresh or retry can run.
     */
    protected void executeOnLoadFinish() {
        setSwipeRefreshLoadedState();
        isRequestInProcess = false;
        mIsStart = false;
    }


}
