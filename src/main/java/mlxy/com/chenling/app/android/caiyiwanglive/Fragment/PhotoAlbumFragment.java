/*
 * Shows a two-column list of headed product sections, topped by a header of four category tiles
 * and an ad banner, all loaded through a chain of presenter callbacks. requestData starts the
 * chain. Each product callback copies its list and asks the presenter for the next one. The last
 * callback builds the adapter, inflates the header, and only then requests the category list and
 * the banner ads, whose callbacks fill the header views. Alongside this, a paged remote call sets
 * and clears isRequestInProcess, which makes pull-to-refresh and onResume drop a request while one
 * is in flight, and it also drives the error layout. A "more" button in the header opens a popup
 * grid built from the same category list.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import java.util.ArrayList;
import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo.ActNewVideoDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.comDynameic.ActDynameicDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail.ActInstitutionsDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.PhoneCategory;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.PhoneListTypeFactory;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.PhoneProduct;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.PhoneProductList;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.PhoneTypeGridLayoutActivity;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.PhoneVisitable;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.PrePhoneFragmentI;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.PrePhoneFragmentImpl;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.ViewPhoneFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.comPhoneDetail.ActPhoneDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comWeb.WebViewActivity;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.PhoneAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.PhoneTypeAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.BaseFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.Course;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponsePhoneList;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseVideoListbannar;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;
import mlxy.com.chenling.app.android.caiyiwanglive.holder.NetworkImageDetailHolderView;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnRefreshListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerViewAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.util.TLog;

public class PhotoAlbumFragment extends BaseFragment implements ViewPhoneFragment{

    @Bind(R.id.recycler_view)
    protected LRecyclerView mRecyclerView = null;
    private PhoneAdapter mMainAdapter = null;
    /**
     * Wrapper that adds header and footer handling around mMainAdapter; both stay null until the
     * product chain finishes.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    @Bind(R.id.error_layout)
    ErrorLayout mErrorLayout;

    /**
     * Set when requestData starts and cleared by the remote call's completion or error handler;
     * onRefreshView skips its request while it is true.
     */
    protected boolean isRequestInProcess = false;
    /**
     * Page number sent with the remote list call. requestData increments it before use, so the
     * first request sends page 1.
     */
    int mCurrentPage = 0;
    protected boolean mIsStart = false;
    private LRecyclerViewAdapter mPopLRecyclerViewAdapter = null;
    private LRecyclerView mPopRecyclerView = null;
    private LinearLayout mPopClose = null;
    View contentView;
    private PopupWindow popMenu;
    SimpleDraweeView video_type_one_im,video_type_two_im,video_type_thress_im,video_type_four_im;
    TextView video_type_one_name,video_type_two_name,video_type_thress_name,video_type_four_name;
    LinearLayout video_type_one_ly,video_type_two_ly,video_type_thress_ly,video_type_four_ly;
    /**
     * Created in initView, which must run before any request uses it.
     */
    private PrePhoneFragmentI mPrestener;

    /**
     * Section list built by getData; it backs the main adapter and is also what the span lookup
     * indexes by position.
     */
    List<PhoneVisitable> mVisitables;

    /**
     * Result lists of the presenter product calls, each replaced by a fresh copy when its callback
     * runs.
     */
    List<PhoneProduct.ResultEntity> products;
    List<PhoneProduct.ResultEntity> products1;
    List<PhoneProduct.ResultEntity> products2;
    List<PhoneProduct.ResultEntity> products3;
    /**
     * Category entries from getMallGoodsListsucess, read by the four header tiles' click handlers
     * and handed to the popup grid adapter.
     */
    List<ReponsePhoneList.ResultEntity> dataList;
    private ConvenientBanner detailBarConvenientBanner;
    /**
     * Banner image URLs, built in the same order as mdata's results, so one banner click position
     * indexes both.
     */
    List<String > imageList;
    ReponseVideoListbannar mdata;

    /**
     * Anchor view from the list header for the popup; it is set only once getPhotoZXByIdsucess has
     * inflated the header.
     */
    private View mview;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initView, which uses both bound views at once.
        ButterKnife.bind(this,view);
        initView(view);
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pull_refresh_recyclerview;
    }

    @Override
    public void initView(View view) {

        mPrestener=new PrePhoneFragmentImpl(this);
        // Returns true here, so the first load always starts during view setup; subclasses can
        // override it to skip that.
        if (requestDataIfViewCreated()) {
            mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);
            TLog.log("requestDataIfViewCreated  requestData");
            requestData();
        } else {
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        }

        // Two columns; the span lookup installed with the adapter makes section headers and
        // product lists span both.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Tapping the error layout retries from scratch: with the page reset to 0, the retry sends
        // page 1 again.
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentPage = 0;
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
        // Runs after the branch above, so the error layout ends hidden whichever branch ran, until
        // a later callback changes it.
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);

        mRecyclerView.setHeaderViewColor(R.color.gray_text, R.color.gray_text, R.color.app_bg);

    }

    protected void setSwipeRefreshLoadingState() {
        TLog.log("setSwipeRefreshLoadingState ");
    }
    /**
     * Ends the pull-to-refresh animation; the null check covers the remote call's handlers running
     * when the list view field is not set.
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
     * Interleaves three category header strings with the products, products2 and products3 lists,
     * giving six rows: header, list, header, list, header, list. It expects the product callbacks
     * to have filled those lists first.
     */
    private List<PhoneVisitable> getData() {

        List<PhoneVisitable> visitables = new ArrayList<PhoneVisitable>();

        visitables.add(new PhoneCategory("平台热推"));
        visitables.add(new PhoneProductList(products));
        visitables.add(new PhoneCategory("最热推荐"));
        visitables.add(new PhoneProductList(products2));
        visitables.add(new PhoneCategory("最新推荐"));
        visitables.add(new PhoneProductList(products3));


        return visitables;
    }

    /**
     * Shared entry for pull-to-refresh and onResume; while a request is in flight the call is
     * dropped, not queued.
     */
    protected void onRefreshView() {
        if (!isRequestInProcess) {
            setSwipeRefreshLoadingState();
            requestData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (detailBarConvenientBanner != null) {
            // Resumes banner paging every 5000 ms; the field is null until the list header has
            // been inflated, so an early resume skips this.
            detailBarConvenientBanner.startTurning( 5 * 1000);
        }

        // Reloads on resume only when TempLoginConfig.getphone() returns a non-empty value.
        if(!TextUtils.isEmpty(TempLoginConfig.getphone())){
            onRefreshView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops paging while paused; onResume restarts it.
        if (detailBarConvenientBanner != null) {
            detailBarConvenientBanner.stopTurning();
        }
    }

    protected boolean requestDataIfViewCreated() {
        return true;
    }

    /**
     * Fires two requests: the presenter product chain, whose results build the list, and a remote
     * list call with page size 10, whose handlers only drive the refresh state and the error
     * layout. Example: after two pulls with no retry, mCurrentPage is 2 and the call asks for page
     * 2.
     */
    protected void requestData() {
        mCurrentPage++;
        mPrestener.getPhotoPTById();


        isRequestInProcess = true;
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(TempAction.class).getLiverListComment(mCurrentPage, 10),
                new TempRemoteApiFactory.OnCallBack<Course>() {
                    @Override
                    public void onSucceed(Course data) {
                        // Shows the no-data message only once the main adapter exists and is
                        // empty; before the product chain has built it, the adapter is null and
                        // nothing changes.
                        if (mMainAdapter != null && mMainAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
                            mErrorLayout.setNoDataContent(getNoDataTip());
                            mErrorLayout.setErrorType(ErrorLayout.NODATA);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Clearing the flag here lets the next refresh or resume go through.
                        setSwipeRefreshLoadedState();
                        isRequestInProcess = false;
                        mIsStart = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same reset as onCompleted, then the error layout shows the network
                        // error, which a tap retries.
                        setSwipeRefreshLoadedState();
                        isRequestInProcess = false;
                        mIsStart = false;
                        mErrorLayout.setErrorType(ErrorLayout.NETWORK_ERROR);
                    }
                });

        isRequestInProcess = true;
    }

    /**
     * 下拉更多
     */
    private void initPopMenu(){


        // Inflated afresh on every tap of the more button, so each tap builds a new window and
        // adapter from the current dataList.
        contentView = View.inflate(getActivity(), R.layout.robparking_header_popupwindow, null);
        // -1 and -2 are the layout-params MATCH_PARENT and WRAP_CONTENT. Below Android N the
        // window fills the height; from N on it wraps its content. The width always matches the
        // parent.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
            popMenu = new PopupWindow(contentView,
                    -1, -1, true);
        }else{
            popMenu = new PopupWindow(contentView,
                    -1, -2, true);
        }

        mPopRecyclerView = (LRecyclerView) contentView.findViewById(R.id.pow_recycler_view);
        mPopClose = (LinearLayout) contentView.findViewById(R.id.head_left_close);
        // Four-column grid of categories, with pull-to-refresh and the footer turned off because
        // the list is shown whole.
        mPopRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mPopRecyclerView.setPullRefreshEnabled(false);
        mDataAdapter = new PhoneTypeAdapter(getActivity());
        mPopLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mPopRecyclerView.setAdapter(mPopLRecyclerViewAdapter);

        mDataAdapter.setDataList(dataList);
        mPopLRecyclerViewAdapter.removeFooterView();
        mPopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popMenu != null && popMenu.isShowing()){
                    popMenu.dismiss();
                }

            }
        });
        mPopLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads from the adapter's list, which is the dataList given to it above, and
                // opens the category grid screen for that entry's mgtyId.
                ReponsePhoneList.ResultEntity item =  mDataAdapter.getDataList().get(position);

                        Intent itent = new Intent(getActivity(),PhoneTypeGridLayoutActivity.class);
                        itent.putExtra("mgtyId",item.getMgtyId());
                        startActivity(itent);


            }
        });

        popMenu.setOutsideTouchable(true);
        // A non-null background together with outside-touchable lets touches outside the window
        // dismiss it.
        popMenu.setBackgroundDrawable(new BitmapDrawable());
        popMenu.setFocusable(true);
        popMenu.setAnimationStyle(R.style.quick_option_dialog1);
        popMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        // Any touch on the popup's own content view dismisses it too, not only touches outside.
        contentView.setOnTouchListener(new View.OnTouchListener(){
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v,MotionEvent event){
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                if (popMenu != null && popMenu.isShowing()){
                    popMenu.dismiss();
                }
                return false;
            }
        });
        // Anchored below mview from the list header, so it needs getPhotoZXByIdsucess to have run;
        // the more button that calls this sits in that same header.
        popMenu.showAsDropDown(mview);
    }

    /**
     * Subclass hooks: whether an empty list shows the no-data state, and the tip text it shows.
     */
    protected boolean needShowEmptyNoData() {
        return true;
    }

    protected String getNoDataTip() {
        return "";
    }


    /***
     * 轮播页面
     */
    private void initAd(ConvenientBanner player, final List<String> data) {

        // Each page is an image holder fed from data. The two mipmaps serve as the dot indicators,
        // centered, and once set up the banner pages every 2000 ms.
        player.setPages(
                new CBViewHolderCreator<NetworkImageDetailHolderView>() {
                    @Override
                    public NetworkImageDetailHolderView createHolder() {
                        return new NetworkImageDetailHolderView();
                    }
                }, data).setPageIndicator(new int[]{R.mipmap.whitedot, R.mipmap.reddot})
                .setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                        // The click position indexes mdata's results directly. This holds because
                        // videoAdvsListsucess builds the image list from those same results, in
                        // order.
                        List<ReponseVideoListbannar.ResultEntity> dataEntityList =mdata.getResult();
                        String type = dataEntityList.get(position).getTypeX();
                        String urlType = dataEntityList.get(position).getUrlType();


                        // urlType selects the target. "3" opens the in-app web view with a detail
                        // URL built from the ad id. "2" hands urlLink to any app that can VIEW it.
                        // "1" opens a detail screen chosen by type. Any other value does nothing.
                        if(urlType.equals("3")){
                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                            intent.putExtra("title", dataEntityList.get(position).getTitle());
                            intent.putExtra("url", "http://www.app-server.example/caiyiwang/app/public/video/getMGAdvertismentDetilse.do?mgadId="+dataEntityList.get(position).getAdId());
                            startActivity(intent);
                        }else if(urlType.equals("2")){
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(dataEntityList.get(position).getUrlLink());
                            intent.setData(content_url);
                            startActivity(intent);
                        }else if(urlType.equals("1")){

                            // For urlType "1", types "2" to "5" each open a different detail
                            // activity, all passing urlLink as the "roomid" extra; any other type
                            // does nothing.
                            if(type.equals("2")){
                                Intent intent=new Intent(getActivity(), ActInstitutionsDetail.class);
                                intent.putExtra("roomid",dataEntityList.get(position).getUrlLink());
                                startActivity(intent);
                            }else if(type.equals("3")){
                                Intent intent=new Intent(getActivity(), ActNewVideoDetails.class);
                                intent.putExtra("roomid",dataEntityList.get(position).getUrlLink());
                                startActivity(intent);
                            }else if(type.equals("4")){
                                Intent intent=new Intent(getActivity(), ActDynameicDetails.class);
                                intent.putExtra("roomid",dataEntityList.get(position).getUrlLink());
                                startActivity(intent);
                            }else if(type.equals("5")){
                                Intent intent=new Intent(getActivity(), ActPhoneDetail.class);
                                intent.putExtra("roomid",dataEntityList.get(position).getUrlLink());
                                startActivity(intent);
                            }
                        }
                    }
                })
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).startTurning(2000);



    }



    @Override
    public void videoAdvsListsucess(ReponseVideoListbannar data) {
        // Hides the error layout, then shows the no-data state if the main adapter is still empty.
        // This callback is requested only after the adapter is built, so mMainAdapter is set here.
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        if (mMainAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        }

        // A new list on each call. Only a flag of 1 stores the response and rebuilds the banner;
        // otherwise the previous banner stays.
        imageList=new ArrayList<>();
        if(data.getFlag()==1){
            mdata=data;
            for(int i=0;i<data.getResult().size();i++){
                // Each image URL is the download endpoint with the entry's titleimg as the stored
                // file name.
                imageList.add("http://www.app-server.example/caiyiwang/common/file/download.do?storeFileName="+data.getResult().get(i).getTitleimg()  );
            }

            initAd(detailBarConvenientBanner,imageList);

        }
    }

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

    @Override
    public void getMallGoodsListsucess(final ReponsePhoneList data) {

        // The header tiles filled below are found in getPhotoZXByIdsucess just before this
        // callback is requested, so they are set by now.
        dataList=data.getResult();

        // The size branches fill the first min(size, 4) tiles. An entry with no image gets the
        // default image and keeps the tile's old name. Example: three entries fill tiles one to
        // three and leave tile four as laid out; an empty list fills none.
        if(dataList.size()==1){
            if(!TextUtils.isEmpty(dataList.get(0).getMgtyTypeImg())){
                video_type_one_im.setImageURI(Uri.parse("http://www.app-server.example/caiyiwang/common/file/download.do?storeFileName="+dataList.get(0).getMgtyTypeImg()));
                video_type_one_name.setText(dataList.get(0).getMgtyName());
            }else{
                video_type_one_im.setImageResource(R.drawable.temp_image_default);
            }
        }
        if(dataList.size()==2){
            if(!TextUtils.isEmpty(dataList.get(0).getMgtyTypeImg())){
                video_type_one_im.setImageURI(Uri.parse("http://www.app-server.example/caiyiwang/common/file/download.do?storeFileName="+dataList.get(0).getMgtyTypeImg()));
                video_type_one_name.setText(dataList.get(0).getMgtyName());
            }else{
                video_type_one_im.setImageResource(R.drawable.temp_image_default);
            }
            if(!TextUtils.isEmpty(dataList.get(1).getMgtyTypeImg())){
                video_type_two_im.setImageURI(Uri.parse("http://www.app-server.example/caiyiwang/common/file/download.do?storeFileName="+dataList.get(1).getMgtyTypeImg()));
                video_type_two_name.setText(dataList.get(1).getMgtyName());
            }else{
                video_type_two_im.setImageResource(R.drawable.temp_image_default);
            }

        }

        if(dataList.size()==3){
            if(!TextUtils.isEmpty(dataList.get(0).getMgtyTypeImg())){
                video_type_one_im.setImageURI(Uri.parse("http://www.app-server.example/caiyiwang/common/file/download.do?storeFileName="+dataList.get(0).getMgtyTypeImg()));
                video_type_one_name.setText(dataList.get(0).getMgtyName());
            }else{
                video_type_one_im.setImageResource(R.drawable.temp_image_default);
            }

            if(!TextUtils.isEmpty(dataList.get(1).getMgtyTypeImg())){
                video_type_two_im.setImageURI(Uri.parse("http://www.app-server.example/caiyiwang/common/file/download.do?storeFileName="+dataList.get(1).getMgtyTypeImg()));
                video_type_two_name.setText(dataList.get(1).getMgtyName());
            }else{
                video_type_two_im.setImageResource(R.drawable.temp_image_default);
            }

            if(!TextUtils.isEmpty(dataList.get(2).getMgtyTypeImg())){
                video_type_thress_im.setImageURI(Uri.parse("http://www.app-server.example/caiyiwang/common/file/download.do?storeFileName="+dataList.get(2).getMgtyTypeImg()));
                video_type_thress_name.setText(dataList.get(2).getMgtyName());
            }else{
                video_type_thress_im.setImageResource(R.drawable.temp_image_default);
            }
        }

        if(dataList.size()>=4){
            if(!TextUtils.isEmpty(dataList.get(0).getMgtyTypeImg())){
                video_type_one_im.setImageURI(Uri.parse("http://www.app-server.example/caiyiwang/common/file/download.do?storeFileName="+dataList.get(0).getMgtyTypeImg()));
                video_type_one_name.setText(dataList.get(0).getMgtyName());
            }else{
                video_type_one_im.setImageResource(R.drawable.temp_image_default);
            }

            if(!TextUtils.isEmpty(dataList.get(1).getMgtyTypeImg())){
                video_type_two_im.setImageURI(Uri.parse("http://www.app-server.example/caiyiwang/common/file/download.do?storeFileName="+dataList.get(1).getMgtyTypeImg()));
                video_type_two_name.setText(dataList.get(1).getMgtyName());
            }else{
                video_type_two_im.setImageResource(R.drawable.temp_image_default);
            }

            if(!TextUtils.isEmpty(dataList.get(2).getMgtyTypeImg())){
                video_type_thress_im.setImageURI(Uri.parse("http://www.app-server.example/caiyiwang/common/file/download.do?storeFileName="+dataList.get(2).getMgtyTypeImg()));
                video_type_thress_name.setText(dataList.get(2).getMgtyName());
            }else{
                video_type_thress_im.setImageResource(R.drawable.temp_image_default);
            }

            if(!TextUtils.isEmpty(dataList.get(3).getMgtyTypeImg())){
                video_type_four_im.setImageURI(Uri.parse("http://www.app-server.example/caiyiwang/common/file/download.do?storeFileName="+dataList.get(3).getMgtyTypeImg()));
                video_type_four_name.setText(dataList.get(3).getMgtyName());
            }else{
                video_type_four_im.setImageResource(R.drawable.temp_image_default);
            }
        }

        // Each tile checks the list size before reading, so tapping a tile with no entry starts
        // nothing; with two entries, for example, tile three does nothing.
        video_type_one_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent itent = new Intent(getActivity(),PhoneTypeGridLayoutActivity.class);
                if (dataList.size() < 1) return;
                itent.putExtra("mgtyId",dataList.get(0).getMgtyId());
                startActivity(itent);
            }
        });

        video_type_two_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent itent = new Intent(getActivity(),PhoneTypeGridLayoutActivity.class);
                if (dataList.size() < 2) return;
                itent.putExtra("mgtyId",dataList.get(1).getMgtyId());
                startActivity(itent);
            }
        });
        video_type_thress_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent itent = new Intent(getActivity(),PhoneTypeGridLayoutActivity.class);
                if (dataList.size() < 3) return;
                itent.putExtra("mgtyId",dataList.get(2).getMgtyId());
                startActivity(itent);
            }
        });
        video_type_four_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent itent = new Intent(getActivity(),PhoneTypeGridLayoutActivity.class);
                if (dataList.size() < 4) return;
                itent.putExtra("mgtyId",dataList.get(3).getMgtyId());
                startActivity(itent);
            }
        });
        TempLoginConfig.sf_saveLocation_phone("");
    }

    @Override
    public void getPhotoPTByIdsucess(PhoneProduct data) {

        // Copies the first product result into a new list, then asks the presenter for the next
        // one; the links run in a fixed order that ends in getPhotoZXByIdsucess.
        products=new ArrayList<>();
        for(int i=0;i<data.getResult().size();i++){
            products.add(data.getResult().get(i));
        }
        mPrestener.getPhotoMTById();

    }

    @Override
    public void getPhotoMTByIdsucess(PhoneProduct data) {
        // Second link: copy the result, then request the next list.
        products1=new ArrayList<>();
        for(int i=0;i<data.getResult().size();i++){
            products1.add(data.getResult().get(i));
        }
        mPrestener.getPhotoZRById();
    }

    /**
     * Adapter of the popup category grid; initPopMenu replaces it each time the popup opens.
     */
    protected ListBaseAdapter<ReponsePhoneList.ResultEntity> mDataAdapter;
    @Override
    public void getPhotoZRByIdsucess(PhoneProduct data) {

        // Third link: this list becomes the middle section in getData.
        products2=new ArrayList<>();
        for(int i=0;i<data.getResult().size();i++){
            products2.add(data.getResult().get(i));
        }
        mPrestener.getPhotoZXById();

    }

    @Override
    public void getPhotoZXByIdsucess(PhoneProduct data) {
        // Last product list; once it is copied, the main list is built from getData.
        products3=new ArrayList<>();
        for(int i=0;i<data.getResult().size();i++){
            products3.add(data.getResult().get(i));
        }

        mVisitables=getData();
        // A new adapter pair replaces the old one on each completed chain, so a refresh rebuilds
        // the list instead of appending to it.
        mMainAdapter = new PhoneAdapter(new PhoneListTypeFactory(getActivity()), mVisitables);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mMainAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mLRecyclerViewAdapter.removeFooterView();

        // Position indexes mVisitables. Headers and product lists take every span, which is 2 in
        // the main grid; any other item takes 1.
        mLRecyclerViewAdapter.setSpanSizeLookup(new LRecyclerViewAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                Object item = mVisitables.get(position);
                if(item instanceof PhoneProductList || item instanceof PhoneCategory){
                    return gridLayoutManager.getSpanCount();
                }else{
                    return 1;
                }
            }
        });
        // The header is created here, not in initView, and a new one on every completed chain;
        // every header field below is reassigned to the new views.
        View mRefreshHeaderView = View.inflate(getActivity(), R.layout.phone_layout_video_header, null);
        mLRecyclerViewAdapter.addHeaderView(mRefreshHeaderView);

        video_type_one_ly=(LinearLayout)mRefreshHeaderView. findViewById(R.id.video_type_one_ly);
        video_type_one_im=(SimpleDraweeView)mRefreshHeaderView. findViewById(R.id.video_type_one_im);
        video_type_one_name=(TextView)mRefreshHeaderView. findViewById(R.id.video_type_one_name);

        video_type_two_ly=(LinearLayout)mRefreshHeaderView. findViewById(R.id.video_type_two_ly);
        video_type_two_im=(SimpleDraweeView)mRefreshHeaderView. findViewById(R.id.video_type_two_im);
        video_type_two_name=(TextView)mRefreshHeaderView. findViewById(R.id.video_type_two_name);

        video_type_thress_ly=(LinearLayout)mRefreshHeaderView. findViewById(R.id.video_type_thress_ly);
        video_type_thress_im=(SimpleDraweeView)mRefreshHeaderView. findViewById(R.id.video_type_thress_im);
        video_type_thress_name=(TextView)mRefreshHeaderView. findViewById(R.id.video_type_thress_name);

        video_type_four_ly=(LinearLayout)mRefreshHeaderView. findViewById(R.id.video_type_four_ly);
        video_type_four_im=(SimpleDraweeView)mRefreshHeaderView. findViewById(R.id.video_type_four_im);
        video_type_four_name=(TextView)mRefreshHeaderView. findViewById(R.id.video_type_four_name);

        LinearLayout vedio_more=(LinearLayout)mRefreshHeaderView. findViewById(R.id.vedio_more);
        mview= mRefreshHeaderView.findViewById(R.id.view);
        // The banner stays null until this line runs, which is why onResume and onPause check it.
        detailBarConvenientBanner=(ConvenientBanner)mRefreshHeaderView. findViewById(R.id.frag_home_rollPagerView);

        vedio_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPopMenu();
            }
        });


        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);

        // Requested only now because their callbacks write into the header views found above.
        mPrestener.getMallGoodsList();
        mPrestener.videoAdvsList("5");

    }


}
