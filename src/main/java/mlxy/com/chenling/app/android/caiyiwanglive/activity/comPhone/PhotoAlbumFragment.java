/*
 * Shows one room's photo albums in a paged list and lets the user follow the album owner and
 * upload new photos to it. sendRequestData fetches a page of ten albums for the room id taken from
 * the fragment arguments. OnLoadDataSuccess puts the albums into PhotoAlbumListAdapter, which
 * nests a three-column PhoneGoodsAdapter grid per album. It also collects the flat photo list in
 * Mlsit so a tapped thumbnail can open the preview screen at the right index. The header views
 * bound in OnAddHead are filled by toastShow and drive follow and unfollow through the presenter.
 * Uploading goes bottom sheet, image picker, onActivityResult, uploadUEImg, then tijiao or
 * gerentijiao, and a successful submission reloads the list.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.WeiboDialogUtils;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.rey.material.app.BottomSheetDialog;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail.ActInstitutionsDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyCenter.ActMyCenter;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.comPhoneDetail.ActMorePhone;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.comPhoneDetail.ActPhoneDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.comPhoneDetail.PreActPhoneI;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.comPhoneDetail.PreActPhoneImpl;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.comPhoneDetail.ViewActPhoneI;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListBaseFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.PhoneDetailRecommend;
import mlxy.com.chenling.app.android.caiyiwanglive.comLogin.ActLogin;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponsePhoneDetailImageviewRoomList;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseUploadDuotuUEImg;
import mlxy.com.chenling.app.android.caiyiwanglive.widget.GlideImageLoader;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

public class PhotoAlbumFragment extends TempListBaseFragment<ResponsePhoneDetailImageviewRoomList.ResultEntity.ImagesEntity, ResponsePhoneDetailImageviewRoomList> implements ViewActPhoneI {

    /**
     * Header state copied in by toastShow; the click handlers and the upload submission read it
     * later, so it reflects the last toastShow call.
     */
    private String roomid = "";
    private String mStruts = "";
    private String mContent = "";
    private String mTime = "";
    private String mName = "";
    private String mImage = "";
    private String guanzhufoll = "";
    private String morgMuseId = "";
    private String mphotoStruts = "";
    private String mOrgId ="";
    private String mxianshi ="";
    /**
     * Whether the current user follows the owner: toastShow sets it from the guanzhu value, and
     * the follow and unfollow success callbacks flip it.
     */
    boolean isguanzhu = false;

    SimpleDraweeView home_image;
    TextView mGuanzhu;
    TextView mContentTv;
    TextView mTimeTv;
    TextView mNameTv;
    LinearLayout mLy;
    LinearLayout mShanghcuan;
    /**
     * Created in initLayoutManager; the follow button needs it, so the header clicks work only
     * after that method has run.
     */
    private PreActPhoneI mPrestener;
    String mgooTitle;
    ImageView dengji_im;
    /**
     * Flat list of every photo from all loaded pages, in load order; the thumbnail click searches
     * it to find the index handed to the preview screen.
     */
    private List<ResponsePhoneDetailImageviewRoomList.ResultEntity.PhotosListEntity> Mlsit=new ArrayList<>();
    @Override
    protected ListBaseAdapter<ResponsePhoneDetailImageviewRoomList.ResultEntity.ImagesEntity> getListAdapter() {
        // Each album row binds its own inner grid adapter, so this outer adapter holds only album
        // entries.
        return new PhotoAlbumListAdapter(getActivity());
    }

    @Override
    public Observable<ResponsePhoneDetailImageviewRoomList> sendRequestData() {

        // The room id is re-read from the arguments on every request. Without arguments the
        // previous value, initially the empty string, is sent.
        Bundle args = getArguments();
        if (args != null) {
            roomid = args.getString("roomid");
        }
        // Pages hold ten albums; mCurrentPage comes from the base list fragment and is 1 for a
        // fresh load.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).getPhotosById(roomid,mCurrentPage,10);
    }

    @Override
    protected void OnAddHead(LRecyclerView mRecyclerView) {
        // The header is added as a list header view, so it scrolls with the albums rather than
        // staying fixed.
        View mRefreshHeaderView = View.inflate(getActivity(), R.layout.layout_phone_detail_header, null);
        mRecyclerViewAdapter.addHeaderView(mRefreshHeaderView);
        home_image = (SimpleDraweeView)mRefreshHeaderView.findViewById(R.id.home_image);
        mContentTv = (TextView)mRefreshHeaderView.findViewById(R.id.content);
        mGuanzhu = (TextView)mRefreshHeaderView.findViewById(R.id.guanzhu);
        mTimeTv = (TextView)mRefreshHeaderView.findViewById(R.id.time);
        mNameTv = (TextView)mRefreshHeaderView.findViewById(R.id.name);
        mShanghcuan = (LinearLayout) mRefreshHeaderView.findViewById(R.id.shanghcuan);
        dengji_im = (ImageView) mRefreshHeaderView.findViewById(R.id.dengji_im);
        mLy = (LinearLayout) mRefreshHeaderView.findViewById(R.id.ly);
        mShanghcuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the photo source sheet and then calls shangchuan on the host. The cast
                // means this fragment must be hosted by ActPhoneDetail, or the click throws
                // ClassCastException.
                showIconDialog();
                ActPhoneDetail parentActivity = (ActPhoneDetail) getActivity();
                    parentActivity.shangchuan();


            }
        });
        mGuanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users are sent to the login screen. Logged-in users get follow or
                // unfollow depending on isguanzhu, and the button only changes when the matching
                // success callback arrives.
                if(TempLoginConfig.sf_getLoginState()){
                    if (!isguanzhu){
                        mPrestener.videoDerFollow(  TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord(),morgMuseId);
                    }else{
                        mPrestener.videoNotFollow(  TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord(),morgMuseId);

                    }
                }else {
                    startActivity(new Intent(getActivity(), ActLogin.class));
                }

            }
        });
        home_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // A photo status of "1" opens the personal center keyed by morgMuseId; any
                    // other value, including the empty default before toastShow, opens the
                    // institution detail keyed by mxianshi.
                    if (mphotoStruts.equals("1")) {
                        Intent itent= new Intent(getActivity(), ActMyCenter.class);
                        itent.putExtra("roomid",  morgMuseId);
                        startActivity(itent);

                    } else {
                        Intent itent= new Intent(getActivity(), ActInstitutionsDetail.class);
                        itent.putExtra("roomid", mxianshi);
                        startActivity(itent);
                    }

            }
        });

    }


    /**
     * Left empty because clicks are handled by listeners set inside the two adapters.
     */
    @Override
    protected void initOnItemClickManager() {


    }
    /**
     * Fills the header from room details supplied by the caller. It touches the header views, so
     * it must run after OnAddHead has bound them, and none of the string arguments may be null
     * where equals is called on them.
     */
    public void toastShow(String orgId,String struts,String content,String Time,String Name,String Image,String guanzhu,String orgMuseId,String photoStruts,String xianshi){
        mxianshi=xianshi;
        mOrgId=orgId;
        mStruts = struts;
        mContent = content;
        mTime = Time;
        mName = Name;
        mImage = Image;
        guanzhufoll = guanzhu;
        morgMuseId = orgMuseId;
        mphotoStruts = photoStruts;
        // Only the exact value "0" means not following; any other value, such as "1" or the empty
        // string, shows the button in its followed grey state.
        if(guanzhufoll.equals("0")){
            isguanzhu = false;
            mGuanzhu.setBackgroundResource(R.drawable.shape_act_video_detail_phone);
            mGuanzhu.setText("+ 关注");
            mGuanzhu.setTextColor(getResources().getColor(R.color.colorAccent));
        }else{
            isguanzhu = true;
            mGuanzhu.setBackgroundResource(R.drawable.shape_act_video_detail_huise);
            mGuanzhu.setText("- 关注");
            mGuanzhu.setTextColor(getResources().getColor(R.color.gray_text));
        }
        // With no avatar path the placeholder drawable is shown; otherwise the path is turned into
        // a full URL by BaseUriConfig.
        if (!TextUtils.isEmpty(mImage)) {
            home_image.setImageURI(Uri.parse(BaseUriConfig.makeImageUrl(  mImage)));
        } else {
            home_image.setImageResource(R.drawable.temp_image_default);
        }
        if (!TextUtils.isEmpty(mName)) {
            // Empty name, time and content leave the previous text in place instead of clearing
            // it.
            mNameTv.setText(mName);
        }
        if (!TextUtils.isEmpty(mTime)) {
            mTimeTv.setText(mTime);
        }

        if (!TextUtils.isEmpty(mContent)) {
                mContentTv.setText(mContent);
        }

        // The upload entry is visible only when an orgId is given.
        if(!TextUtils.isEmpty( orgId)){
            mShanghcuan.setVisibility(View.VISIBLE);
        }else {
            mShanghcuan.setVisibility(View.GONE);
        }
        // With a non-empty mxianshi the badge is hidden for "个人" and left as it was for any other
        // value. With an empty mxianshi, photo status "1" hides it and anything else shows it.
        if(!TextUtils.isEmpty(mxianshi)){
            if(mxianshi.equals("个人")){
                dengji_im.setVisibility(View.GONE);
            }
        }else {

            if(mphotoStruts.equals("1")){
                dengji_im.setVisibility(View.GONE);
            }else {
                dengji_im.setVisibility(View.VISIBLE);
            }

        }


        mLy.setFocusable(true);
        mLy.requestFocus();

    }

    /**
     * Grid of thumbnails for one album. The list passed in becomes the adapter data and is also
     * kept in mlist.
     */
    public class PhoneGoodsAdapter extends ListBaseAdapter<ResponsePhoneDetailImageviewRoomList.ResultEntity.ImagesEntity.ListEntity> {
        private Context mContext;
        List<ResponsePhoneDetailImageviewRoomList.ResultEntity.ImagesEntity.ListEntity> mlist;
        public PhoneGoodsAdapter(Context context, List<ResponsePhoneDetailImageviewRoomList.ResultEntity.ImagesEntity.ListEntity> list) {
            super(context);
            mContext = context;
            this.mlist=list;
            setDataList(list);
        }

        @Override
        public int getLayoutId() {
            return R.layout.layout_list_item_phone_product_detail;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            SimpleDraweeView mycollect_tu = holder.getView(R.id.cover);
            if (!TextUtils.isEmpty( getDataList().get(position).getImg())) {

                // Thumbnails are decoded at 100 by 100 pixels with EXIF rotation applied, which
                // keeps memory low for grid cells.
                ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl("http://www.imagehost.example/app/common/file/download.do?storeFileName="+getDataList().get(position).getImg())))
                        .setResizeOptions(new ResizeOptions(100, 100)).setAutoRotateEnabled(true);
                // Passing the old controller lets Fresco reuse it when the holder is recycled
                // instead of building a new hierarchy.
                PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                        .setOldController(mycollect_tu.getController()).setImageRequest(requestBuilder.build()).build();
                mycollect_tu.setController(controller);
            } else {
                mycollect_tu.setImageResource(R.drawable.temp_image_default);
            }

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Each cell gets a margin of a third of the default padding on all four sides, using
            // integer division: a 12px padding gives 4px, and a 10px padding gives 3px.
            int  margin_horizontal = mContext.getResources().getDimensionPixelSize(R.dimen.padding_size_default);
            if(position%3==0){
                lp.setMargins(margin_horizontal/3, margin_horizontal/3, margin_horizontal/3, margin_horizontal/3);
            }else {
                lp.setMargins(margin_horizontal/3, margin_horizontal/3, margin_horizontal/3, margin_horizontal/3);
            }

            holder.itemView.setLayoutParams(lp);
            mycollect_tu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Finds the first photo in Mlsit whose img string equals the tapped one, so
                    // duplicates open at the earliest match. If none matches, the tap does
                    // nothing.
                    for (int i = 0;i<Mlsit.size();i++) {
                        if (getDataList().get(position).getImg().equals(Mlsit.get(i).getImg())) {
                            Intent intentPreview = new Intent(mContext, ImagePhonePreviewDelActivity.class);
                            // The cast holds because Mlsit is created as an ArrayList, and the
                            // preview receives the whole flat list plus the matched index.
                            intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ResponsePhoneDetailImageviewRoomList.ResultEntity.PhotosListEntity>) Mlsit);
                            intentPreview.putExtra("selected_image_position", i);
                            intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);

                            mContext.startActivity(intentPreview);
                            break;
                        }
                    }
                }
            });

        }
    }

    /**
     * One row per album: a title, a "more" link and an inner grid bound to the album's own photo
     * list.
     */
    public class PhotoAlbumListAdapter extends ListBaseAdapter<ResponsePhoneDetailImageviewRoomList.ResultEntity.ImagesEntity> {
        private Context mContext;

        public PhotoAlbumListAdapter(Context context) {
            super(context);
            mContext = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.layout_photoalbum_item;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            final ResponsePhoneDetailImageviewRoomList.ResultEntity.ImagesEntity item = mDataList.get(position);
            TextView title = holder.getView(R.id.title);
            TextView more = holder.getView(R.id.more);
            final RecyclerView recyclerView = holder.getView(R.id.recyclerview_inner);
            // A new layout manager and adapter are created on every bind, so a recycled row never
            // keeps the previous album's photos.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            recyclerView.setAdapter(new PhoneGoodsAdapter(mContext, item.getList()));
            // With nested scrolling off, the inner grid does not scroll by itself and the outer
            // list carries the scroll.
            recyclerView.setNestedScrollingEnabled(false);
            title.setText(item.getTitle());

            // The album's photosId is captured from the bound item, so the link opens the full
            // album that was on screen when it was bound.
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ActMorePhone.class);
                    intent.putExtra("photosid",item.getPhotosId());
                    startActivity(intent);
                }
            });


        }
    }

    @Override
    public void OnLoadDataSuccess(ResponsePhoneDetailImageviewRoomList data) {

        // The result's size is used as the page count that the base fragment checks when deciding
        // whether to load more.
        totalPage=data.getResult().getSize();

            // a reload starts the preview list over instead of appending duplicates
            if (mCurrentPage == 1) {
                Mlsit.clear();
            }
            // Every loaded page's photos are appended after page 1 resets the list. After pages 1
            // and 2 of ten photos each, Mlsit holds twenty in page order.
            for (int i=0;i<data.getResult().getPhotosList().size();i++){
                Mlsit.add(data.getResult().getPhotosList().get(i));
            }

        // Page 1 replaces the albums and scrolls to the top; later pages are appended below the
        // ones already shown.
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(data.getResult().getImages());
            mRecyclerView.scrollToPosition(0);
        } else {
            mListAdapter.addAll(data.getResult().getImages());
        }
        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        }
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        mErrorLayout.setVisibility(View.GONE);
    }

    /**
     * These view callbacks from ViewActPhoneI have no body here. The two follow callbacks further
     * down are the ones that change the view.
     */
    @Override
    public void queryByIdMallGoodsSuccess(PhoneDetailRecommend data) {

    }

    @Override
    public void PublishedCommentSuccess(TempResponse data) {

    }

    @Override
    public void videoClickLikeSuccess(TempResponse tempResponse) {

    }

    @Override
    public void videoClickCollectionSuccess(TempResponse data) {

    }

    @Override
    public void videoNotClickLikeSuccess(TempResponse data) {

    }

    @Override
    public void videoNotClickCollectionSuccess(TempResponse tempResponse) {

    }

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
    public void toast(String text) {

    }


    @Override
    public void showConntectError() {

    }


    /**
     * Switches the button to its followed grey style, matching what toastShow shows for a non-"0"
     * value.
     */
    @Override
    public void videoDerFollowSuccess(TempResponse data) {
        isguanzhu = true;
        mGuanzhu.setBackgroundResource(R.drawable.shape_act_video_detail_huise);
        mGuanzhu.setText("- 关注");
        mGuanzhu.setTextColor(getResources().getColor(R.color.gray_text));

    }

    /**
     * Restores the accent-coloured follow style, matching what toastShow shows for "0".
     */
    @Override
    public void videoNotFollowSuccess(TempResponse data) {
        isguanzhu = false;
        mGuanzhu.setBackgroundResource(R.drawable.shape_act_video_detail_phone);
        mGuanzhu.setText("+ 关注");
        mGuanzhu.setTextColor(getResources().getColor(R.color.colorAccent));

    }
    @Override
    protected void initLayoutManager() {
        // Pull-to-refresh is off, so reloads come only from onRefreshView, which a successful
        // upload submission triggers. This is also where the presenter and the picker settings are
        // set up.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPrestener = new PreActPhoneImpl(this);
        initWidget();
        initImagePicker();
    }
    /**
     * Request code that ties the picker launch to the result check in onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT = 100;

    private BottomSheetDialog mDialog;
    private ArrayList<ImageItem> selImageList;
    /**
     * Upper bound on images per pick; the sheet's launchers reduce it by the images already
     * pending.
     */
    private int maxImgCount = 9;
    private Dialog mWeiboDialog;

    ImagePicker imagePicker;

    private void initWidget() {

        selImageList = new ArrayList<>();
    }

    /**
     * ImagePicker is a shared singleton, so these settings apply to every screen using it until
     * something changes them. Crops use an 800 by 800 rectangle and are saved at 1000 by 1000.
     */
    private void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(maxImgCount);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    /**
     * Builds a new bottom sheet on each call and keeps it in mDialog, so the listener and
     * onActivityResult can dismiss the current one.
     */
    public void showIconDialog() {
        mDialog = new BottomSheetDialog(getActivity());
        View view = getActivity().getLayoutInflater().inflate(
                R.layout.pop_act_peraonal_info_pics_layout, null);
        view.findViewById(R.id.pop_quit_layout).setOnClickListener(
                clickListener);
        view.findViewById(R.id.pop_take_pic_layout).setOnClickListener(
                clickListener);
        view.findViewById(R.id.pop_choose_pic_layout).setOnClickListener(
                clickListener);
        mDialog.contentView(view).cancelable(true).canceledOnTouchOutside(true)
                .show();
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pop_take_pic_layout:
                    // The limit shrinks by the images still pending, e.g. 2 pending gives 7.
                    // selImageList is cleared after each upload, so it is normally back to 9.
                    ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                    Intent intent2 = new Intent(getActivity(), ImageGridActivity.class);
                    // The picker is started from the host activity, so the result reaches this
                    // fragment's onActivityResult only if that activity passes it on. The extra
                    // asks the grid to start with the camera.
                    intent2.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
                    getActivity().startActivityForResult(intent2, REQUEST_CODE_SELECT);
                    break;
                case R.id.pop_choose_pic_layout:
                    ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                    Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                    getActivity().startActivityForResult(intent, REQUEST_CODE_SELECT);
                    break;
                case R.id.pop_quit_layout:
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * mgooImage holds the server's name for the last uploaded batch, sent by the submit calls.
     * images holds the latest picker result read by uploadUEImg.
     */
    String mgooImage = "";
    ArrayList<ImageItem> images = null;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a picker result carrying items, for REQUEST_CODE_SELECT and with data, is handled.
        // Cancelled picks and other requests fall through without touching state.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // The new images are recorded as pending before upload. uploadUEImg reads the
                    // images field itself, so it must be set first.
                    selImageList.addAll(images);
                    uploadUEImg();
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                }
            }
        }
    }
    /**
     * Submits the uploaded batch as an institution photo, using mxianshi, the room id and the
     * login credentials.
     */
    private void tijiao(){


        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                        enterpriseUploadPhoto(mxianshi,roomid,mgooImage, TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getOnLineKey(),
                                TempLoginConfig.sf_getPassWord()),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        // A flag of 1 means success and reloads the albums so the new photos
                        // appear; any other flag shows the server message and keeps the list.
                        if (data.getFlag() == 1) {
                            Toast.makeText(getActivity(), data.getMsg(), Toast.LENGTH_SHORT).show();
                            onRefreshView();


                        } else {
                            Toast.makeText(getActivity(), data.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Every ending, success, completion or error, closes the loading dialog
                        // opened in uploadUEImg.
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }

                });

    }

    /**
     * Personal variant of tijiao; it sends no mxianshi and handles the response the same way.
     */
    private void gerentijiao(){

        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                        personalUploadPhoto(roomid,mgooImage, TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getOnLineKey(),
                                TempLoginConfig.sf_getPassWord()),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        if (data.getFlag() == 1) {
                            Toast.makeText(getActivity(), data.getMsg(), Toast.LENGTH_SHORT).show();
                            onRefreshView();


                        } else {
                            Toast.makeText(getActivity(), data.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }

                });

    }
    public void uploadUEImg() {
        // The loading dialog opened here is closed by the submit callbacks in tijiao and
        // gerentijiao, or by the upload callbacks below when the upload fails.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(getActivity(), "加载中...");

        // create RequestBody instance from file
        Map<String, RequestBody> bodyMap = new HashMap<>();

        // Files no longer on disk are skipped. If none exist, the map stays empty and the request
        // is still sent.
        if (images.size() > 0) {
            for (int i=0;i<images.size();i++) {
                File file = new File(images.get(i).path);
                if (file.exists()) {
                    // The key carries the part name followed by a quoted filename, e.g. index 0
                    // and photo.jpg give file0"; filename="photo.jpg".
                    bodyMap.put("file" + i + "\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
                }
            }
    }


        // The upload returns a name for the stored batch, which is then passed to the matching
        // submit call.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi1(TempAction.class,30).
                        uploadMultiImg(bodyMap),
                new TempRemoteApiFactory.OnCallBack<ResponseUploadDuotuUEImg>() {
                    @Override
                    public void onSucceed(ResponseUploadDuotuUEImg data) {
                        // Both lists are cleared whatever the flag, so the next pick starts from
                        // the full limit of 9.
                        images.clear();
                        selImageList.clear();
                        if (data.getFlag() == 1) {
                            mgooImage= data.getResult().getTitle();
                            // mOrgId equal to "个人" picks the personal submission; any other value
                            // picks the institution one. The loading dialog stays open until that
                            // call ends.
                            if (mOrgId.equals("个人")) {
                                gerentijiao();
                            }else {
                                tijiao();
                            }

                        }else {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            Toast.makeText(getActivity(),"操作失败，请重试！",Toast.LENGTH_SHORT).show();
                        }


                    }

                    // Left empty so that completion does not close the dialog while the submit
                    // call is still running.
                    @Override
                    public void onCompleted() {

                    }

                    // On failure the pending images are dropped too, so a retry means picking the
                    // photos again.
                    @Override
                    public void onError(Throwable e) {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        images.clear();
                        selImageList.clear();
                        Toast.makeText(getActivity(),"操作失败，请重试！",Toast.LENGTH_SHORT).show();
                    }

                });

    }



}
