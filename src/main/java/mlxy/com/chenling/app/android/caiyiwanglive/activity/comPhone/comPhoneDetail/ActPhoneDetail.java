/*
 * Shows the detail page for one photo item, identified by a room id that comes from the roomid
 * extra or from a URI's photoId query parameter. Setup creates a PreActPhoneImpl presenter and
 * asks it for the item. Results come back through the ViewActPhoneI callbacks, which set the like
 * and collect buttons, the counts and the backdrop image, and pass owner details to the album
 * fragment. A ViewPager holds an album page and a message page, and updateNav keeps the tab
 * highlights in step with it. When the current user owns the item, tapping the backdrop opens a
 * picture sheet; the picked image is uploaded, and its returned name is then sent to update the
 * photo.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.comPhoneDetail;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.WeiboDialogUtils;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.tempViews.TempSideSlipViewPager;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.rey.material.app.BottomSheetDialog;
import com.rey.material.widget.Button;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPayPut.ActPhonePayPut;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.PhotoAlbumFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.PhotoAlbumLiuyanFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.statusUtil.StatusBarCompat2;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.PhoneDetailRecommend;
import mlxy.com.chenling.app.android.caiyiwanglive.comLogin.ActLogin;
import mlxy.com.chenling.app.android.caiyiwanglive.comPlayerLive.KeyMapVideoDailog;
import mlxy.com.chenling.app.android.caiyiwanglive.comShare.TempShareVSCustomHelper;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.holder.AdapterActHomeFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.like.LikeButton;
import mlxy.com.chenling.app.android.caiyiwanglive.like.OnLikeListener;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseUploadUEImg;
import mlxy.com.chenling.app.android.caiyiwanglive.widget.GlideImageLoader;

/**
 * The presenter reports through ViewActPhoneI. The progress, toast, title and connection-error
 * callbacks have empty bodies, so those reports show nothing on this screen.
 */
public class ActPhoneDetail extends TempActivity implements ViewActPhoneI {

    @Bind(R.id.act_home_index_vp)
    TempSideSlipViewPager mViewPager;
    @Bind(R.id.act_home_my_order_payment_title_shop)
    LinearLayout act_home_my_order_payment_title_shop;
    @Bind(R.id.act_home_my_order_payment_title_car)
    LinearLayout act_home_my_order_payment_title_car;

    @Bind(R.id.clp_toolbar)
    CollapsingToolbarLayout clpToolbar;
    @Bind(R.id.app_bar)
    AppBarLayout appBar;
    /**
     * The three LikeButtons change state in two ways: user taps through OnLikeListener, and
     * setLiked calls made from server replies.
     */
    @Bind(R.id.home_zan_down)
    LikeButton home_zan;
    @Bind(R.id.home_share_down)
    LikeButton home_share;
    @Bind(R.id.home_collect_down)
    LikeButton home_collect;
    @Bind(R.id.act_all_order_car_text)
    TextView act_all_order_car_text;
    @Bind(R.id.xiangce_view)
    TextView xiangce_view;
    @Bind(R.id.phone_liuyan)
    TextView phone_liuyan;
    @Bind(R.id.liuyan_view)
    TextView liuyan_view;
    @Bind(R.id.look_number)
    TextView look_number;
    @Bind(R.id.punlung_number)
    TextView punlung_number;
    @Bind(R.id.act_video_detail_bottom_text)
    TextView act_video_detail_bottom_text;
    @Bind(R.id.title)
    TextView mtitle;
    @Bind(R.id.dengji_im)
    TextView dengji_im;
    @Bind(R.id.act_video_detail_bottom_btn)
    Button act_video_detail_bottom_btn;
    @Bind(R.id.return_iv)
    ImageView return_iv;
    @Bind(R.id.backdrop)
    SimpleDraweeView backdrop;

    private PhotoAlbumFragment album;
    private PhotoAlbumLiuyanFragment albumone;
    /**
     * Holds the tab chosen by tapping a tab header. Swiping between pages repaints the highlight
     * but does not change this value.
     */
    private int mShowPosition = 0;
    /**
     * Item id sent with every presenter and upload call and given to both fragments. It starts
     * from the roomid extra and is replaced by photoId when the intent carries a URI.
     */
    private String roomId = "";
    private String type = "";
    private PreActPhoneI mPrestener;
    String struts = "";
    String guanzhu = "";
    String mContent = "";
    String mTime = "";
    String mName = "";
    String mPerson = "";
    /**
     * Returned to the caller as the roomid extra when the user goes back. It is empty after a
     * successful collect and holds roomId after a successful uncollect.
     */
    String shoucang = "";
    private String mPersonImagview = "";
    /**
     * Stored file name of the photo. It is appended to the fixed download address for the share
     * image and for the pay screen.
     */
    private String mImage = "";
    private String mShareUrl = "";
    private String museId = "";
    TextView mTitle;

    /**
     * Non-empty only when queryByIdMallGoodsSuccess found that the current user owns the item.
     * Backdrop taps open the picture sheet only in that case.
     */
    private String upduaImageve = "";
    private String minputText = "";
    KeyMapVideoDailog dialog;
    /**
     * Count shown in both punlung_number and dengji_im. It is seeded from the photo's comment
     * count and moves by one on each like or unlike success.
     */
    int number = 0;
    private Dialog mWeiboDialog;
    private BottomSheetDialog mDialog;
    /**
     * One handler serves the three rows of the sheet built in showIconDialog: take, choose and
     * quit.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pop_take_pic_layout:
                    // Sets the limit to maxImgCount minus the images already held. With
                    // maxImgCount 1 and an empty selImageList, that is 1 − 0 = 1. Because the list
                    // is cleared after every upload reply or error, the limit stays 1 across
                    // repeated changes.
                    ImagePicker.getInstance()
                            .setSelectLimit(maxImgCount - selImageList.size());
                    Intent intent = new Intent(ActPhoneDetail.this, ImageGridActivity.class);
                    // The TAKE flag is the only difference from the choose row below.
                    intent.putExtra("TAKE", true);
                    // The picker's result comes back in onActivityResult, which accepts only
                    // REQUEST_CODE_SELECT.
                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                    break;
                case R.id.pop_choose_pic_layout:
                    ImagePicker.getInstance()
                            .setSelectLimit(maxImgCount - selImageList.size());
                    Intent intent1 = new Intent(ActPhoneDetail.this, ImageGridActivity.class);
                    startActivityForResult(intent1, REQUEST_CODE_SELECT);
                    break;
                case R.id.pop_quit_layout:
                    if (mDialog != null && mDialog.isShowing())
                        mDialog.dismiss();
                    break;
            }
        }
    };
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Cap on how many images can be selected. initImagePicker also uses it as the picker's
     * starting limit.
     */
    private int maxImgCount = 1;

    /**
     * Reads the extras and creates the presenter. findViews uses mPrestener, and onActivityResult
     * uses selImageList, so both must be set up here first.
     */
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_phonedetail_layout);
        Toolbar toolbarTop = (Toolbar) findViewById(R.id.toolbar_top);
        setSupportActionBar(toolbarTop);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        roomId = getIntent().getStringExtra("roomid");
        type = getIntent().getStringExtra("type");
        mPrestener = new PreActPhoneImpl(this);
        initWidget();
        initImagePicker();

    }

    @Override
    protected void findViews() {
        Toolbar toolbarTop = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbarTop != null) {
            mTitle = (TextView) toolbarTop.findViewById(R.id.toolbar_title_gong);
            mTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
            toolbarTop.setBackgroundColor(getResources().getColor(R.color.Translate));
            toolbarTop.setNavigationIcon(null);
        }
        // Makes the status bar follow the collapsing toolbar, using the transparent colour that is
        // also set on the toolbar above.
        StatusBarCompat2.setStatusBarColorForCollapsingToolbar(this, appBar, clpToolbar, toolbarTop,
                getResources().getColor(R.color.Translate));
        return_iv.setImageResource(R.mipmap.gg_back_d);
        Intent intent = getIntent();
        String scheme = intent.getScheme();
        Uri uri = intent.getData();
        System.out.println("login  scheme:" + scheme);
        // A URI on the intent overrides the extras: photoId replaces roomId and museId is kept. If
        // photoId is absent, getQueryParameter returns null and roomId becomes null.
        if (uri != null) {
            String host = uri.getHost();
            intent.getDataString();
            String id = uri.getQueryParameter("photoId");
            roomId = id;

            museId = uri.getQueryParameter("museId");
            String path = uri.getPath();
            String path1 = uri.getEncodedPath();
            String queryString = uri.getQuery();
            System.out.println("orgId:" + id);
            System.out.println("museId:" + museId);
            System.out.println("host:" + host);
            System.out.println("path:" + path);
            System.out.println("path1:" + path1);
            System.out.println("queryString:" + queryString);
        }
        // Initial load. The reply lands in queryByIdMallGoodsSuccess, which sets the like and
        // collect states, the counts and the backdrop.
        mPrestener.queryByIdMallGoods(roomId, TempLoginConfig.sf_getSueid());
        home_zan.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                if (TempLoginConfig.sf_getLoginState()) {
                    // The button stays toggled while the request runs. videoClickLikeSuccess sets
                    // it again and updates the count.
                    mPrestener.videoClickLike(roomId, TempLoginConfig.sf_getSueid(),
                            TempLoginConfig.sf_getOnLineKey(),
                            TempLoginConfig.sf_getPassWord());
                } else {
                    // The button has already toggled by the time liked runs, so for a logged-out
                    // user this undoes the toggle before opening login. unLiked below and the
                    // collect listener do the same in reverse.
                    home_zan.setLiked(false);
                    startActivity(new Intent(ActPhoneDetail.this, ActLogin.class));
                }
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                if (TempLoginConfig.sf_getLoginState()) {
                    mPrestener.videoNotClickLike(roomId, TempLoginConfig.sf_getSueid(),
                            TempLoginConfig.sf_getOnLineKey(),
                            TempLoginConfig.sf_getPassWord());
                } else {
                    home_zan.setLiked(true);
                    startActivity(new Intent(ActPhoneDetail.this, ActLogin.class));
                }
            }
        });
        // The share button's liked state means nothing here: both directions only open the share
        // panel.
        home_share.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                requestShare(ActPhoneDetail.this);
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                requestShare(ActPhoneDetail.this);
            }
        });
        home_collect.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                if (TempLoginConfig.sf_getLoginState()) {
                    mPrestener.videoClickCollection(roomId, TempLoginConfig.sf_getSueid(),
                            TempLoginConfig.sf_getOnLineKey(),
                            TempLoginConfig.sf_getPassWord());
                } else {
                    home_collect.setLiked(false);
                    startActivity(new Intent(ActPhoneDetail.this, ActLogin.class));
                }
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                if (TempLoginConfig.sf_getLoginState()) {
                    mPrestener.videoNotClickCollection(roomId, TempLoginConfig.sf_getSueid(),
                            TempLoginConfig.sf_getOnLineKey(),
                            TempLoginConfig.sf_getPassWord());
                } else {
                    home_collect.setLiked(true);
                    startActivity(new Intent(ActPhoneDetail.this, ActLogin.class));
                }
            }
        });
        // queryByIdMallGoodsSuccess calls album.toastShow, so album must be created here. The
        // fragments receive roomId as it stands after the URI override.
        initFragment();

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    /**
     * Page 0 is the album fragment and page 1 is the message fragment. Each gets roomId under
     * "roomid" in its own Bundle.
     */
    private void initFragment() {

        album = new PhotoAlbumFragment();
        albumone = new PhotoAlbumLiuyanFragment();
        Bundle bundle = new Bundle();
        bundle.putString("roomid", roomId);
        album.setArguments(bundle);
        Bundle bundle2 = new Bundle();
        bundle2.putString("roomid", roomId);
        albumone.setArguments(bundle2);
        List<Fragment> data = new ArrayList<>();
        data.add(album);
        data.add(albumone);

        // A limit of 2 keeps both pages retained while the other page is on screen.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(new AdapterActHomeFragment(getSupportFragmentManager(), getApplicationContext(), data));

        // Only onPageSelected does anything: it repaints the tab headers after a swipe.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateNav(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Click handler for the six views wired with debouncing in the binder. Each case is selected
     * by view id.
     */
    @OnClick({R.id.return_iv, R.id.act_home_my_order_payment_title_shop, R.id.act_home_my_order_payment_title_car,
            R.id.act_video_detail_bottom_btn, R.id.act_video_detail_bottom_text, R.id.backdrop
    })
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.act_home_my_order_payment_title_car: // 相册
                // The car header selects page 0 and the shop header selects page 1. updateNav is
                // also called directly because selecting the page already shown does not fire
                // onPageSelected.
                mShowPosition = 0;
                mViewPager.setCurrentItem(0);
                updateNav(0);
                break;
            case R.id.act_home_my_order_payment_title_shop: // 留言

                mShowPosition = 1;
                mViewPager.setCurrentItem(1);
                updateNav(1);
                break;
            case R.id.act_video_detail_bottom_text: // 留言板
                // Login is checked before the input dialog opens and again in sendBack. If login
                // has lapsed by then, the dialog closes and the login screen opens instead.
                if (TempLoginConfig.sf_getLoginState()) {
                    dialog = new KeyMapVideoDailog("我来说几句...", new KeyMapVideoDailog.SendBackListener() {
                        @Override
                        public void sendBack(String inputText) {
                            dialog.hideProgressdialog();
                            minputText = inputText;
                            if (TempLoginConfig.sf_getLoginState()) {
                                // On success, PublishedCommentSuccess tells the message fragment
                                // to refresh.
                                mPrestener.PublishedComment(minputText, roomId, TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(),
                                        TempLoginConfig.sf_getPassWord());
                                dialog.dismiss();
                            } else {
                                dialog.dismiss();
                                startActivity(new Intent(ActPhoneDetail.this, ActLogin.class));

                            }

                        }
                    });
                    dialog.show(getSupportFragmentManager(), "dialog");
                } else {
                    startActivity(new Intent(this, ActLogin.class));
                }
                break;
            case R.id.act_video_detail_bottom_btn:
                // Passes the full image address built from mImage, plus the time, title and item
                // id. These values stay empty strings until the detail query has succeeded.
                startActivity(new Intent(this, ActPhonePayPut.class).putExtra("image", "http://www.photo-share.example/gallery/common/file/download.do?storeFileName=" + mImage).putExtra("time", mTime)
                        .putExtra("title", mName).putExtra("mgooid", roomId));
                break;
            case R.id.backdrop: // 背景
                // Only the owner can change the backdrop. Setting dianjitype to "1" makes
                // onActivityResult handle the pick here instead of passing it to album.
                if (!TextUtils.isEmpty(upduaImageve)) {
                    dianjitype = "1";
                    showIconDialog();
                }
                break;
            case R.id.return_iv: // 返回键
                // Returns shoucang so the caller can tell which item was uncollected.
                setResult(RESULT_OK, new Intent().putExtra("roomid", shoucang));
                finish();
                break;

            default:
                break;
        }

    }

    /**
     * Colours the tab headers: the selected tab gets colorPrimary text and underline, the other
     * gets white text and a black underline. Positions other than 0 and 1 leave the colours
     * unchanged.
     */
    private void updateNav(int position) {
        switch (position) {
            case 0:
                act_all_order_car_text.setTextColor(getResources().getColor(R.color.colorPrimary));
                xiangce_view.setBackgroundResource(R.color.colorPrimary);
                phone_liuyan.setTextColor(getResources().getColor(R.color.white));
                liuyan_view.setBackgroundResource(R.color.black);
                break;
            case 1:
                act_all_order_car_text.setTextColor(getResources().getColor(R.color.white));
                xiangce_view.setBackgroundResource(R.color.black);
                phone_liuyan.setTextColor(getResources().getColor(R.color.colorPrimary));
                liuyan_view.setBackgroundResource(R.color.colorPrimary);
                break;
        }

    }

    @Override
    public void queryByIdMallGoodsSuccess(PhoneDetailRecommend data) {

        // Only "0" means not liked; any other value shows the button as liked. isCollect below is
        // treated the same way.
        if (data.getResult().getIsLike().equals("0")) {
            home_zan.setLiked(false);

        } else {
            home_zan.setLiked(true);
        }
        struts = data.getResult().getPhoto().getPhotoStruts();
        guanzhu = data.getResult().getIsFollow();
        mContent = data.getResult().getPhoto().getPhotoRemark();
        mTime = data.getResult().getCreatTime();
        mShareUrl = data.getResult().getShareUrl();

        // Saves the share link, built as the base address + mShareUrl + roomId. requestShare
        // builds the same link.
        TempLoginConfig.sf_saveLocation_lianjie("http://www.photo-share.example/" + mShareUrl +
                roomId);
        mPersonImagview = data.getResult().getImage();
        mImage = data.getResult().getPhoto().getPhotoImg();
        mName = data.getResult().getPhoto().getPhotoName();
        mPerson = data.getResult().getName();
        look_number.setText(data.getResult().getPhoto().getPhotoBrowse());
        // number starts at the comment count and is shown in both count labels. The like callbacks
        // then move it up or down from there.
        number = data.getResult().getPhoto().getPhotoCommNum();
        punlung_number.setText("" + data.getResult().getPhoto().getPhotoCommNum());
        dengji_im.setText("" + data.getResult().getPhoto().getPhotoCommNum());
        if (data.getResult().getIsCollect().equals("0")) {
            home_collect.setLiked(false);
        } else {
            home_collect.setLiked(true);
        }
        if (!TextUtils.isEmpty(data.getResult().getPhoto().getPhotoImg())) {
            // Loads the backdrop resized to 200×200 and reuses the view's old controller. With no
            // image name, the default drawable is shown instead.
            ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(data.getResult().getPhoto().getPhotoImg())))
                    .setResizeOptions(new ResizeOptions(200, 200))
                    .setAutoRotateEnabled(true);
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setOldController(backdrop.getController())
                    .setImageRequest(requestBuilder.build())
                    .build();
            backdrop.setController(controller);
        } else {
            backdrop.setImageResource(R.drawable.temp_image_default);
        }
        // Cleared first so that, if a reload finds a non-owner, no backdrop rights are left over
        // from an earlier load.
        upduaImageve = "";
        String xianshi = data.getResult().getOrgId();
        // Branches on the result-level photoStruts, while struts holds the photo-level value.
        // Status "1": owner if orgMuseId is non-empty and equals the user id. Status "2": owner if
        // orgMuseId equals the user id, and then xianshi becomes orgMuseId instead of orgId. Any
        // other status: never owner. Example: status "2" with a matching id sends the "个人" marker
        // and xianshi = orgMuseId to album.
        if (data.getResult().getPhotoStruts().equals("1")) {
            if (!TextUtils.isEmpty(data.getResult().getOrgMuseId())) {
                if (data.getResult().getOrgMuseId().equals(TempLoginConfig.sf_getSueid())) {

                    upduaImageve = "个人";
                    album.toastShow("个人", struts, mContent, mTime, mPerson, mPersonImagview, guanzhu
                            , data.getResult().getOrgMuseId(), data.getResult().getPhotoStruts(), xianshi);

                } else {

                    upduaImageve = "";
                    album.toastShow("", struts, mContent, mTime, mPerson, mPersonImagview, guanzhu
                            , data.getResult().getOrgMuseId(), data.getResult().getPhotoStruts(), xianshi);
                }
            } else {

                upduaImageve = "";
                album.toastShow("", struts, mContent, mTime, mPerson, mPersonImagview, guanzhu
                        , data.getResult().getOrgMuseId(), data.getResult().getPhotoStruts(), xianshi);
            }

        } else if (data.getResult().getPhotoStruts().equals("2")) {
            if (data.getResult().getOrgMuseId().equals(TempLoginConfig.sf_getSueid())) {
                xianshi = data.getResult().getOrgMuseId();
                upduaImageve = "个人";
                album.toastShow("个人", struts, mContent, mTime, mPerson, mPersonImagview, guanzhu
                        , data.getResult().getOrgMuseId(), data.getResult().getPhotoStruts(), xianshi);

            } else {

                upduaImageve = "";
                album.toastShow("", struts, mContent, mTime, mPerson, mPersonImagview, guanzhu
                        , data.getResult().getOrgMuseId(), data.getResult().getPhotoStruts(), xianshi);
            }

        } else {

            upduaImageve = "";
            album.toastShow("", struts, mContent, mTime, mPerson, mPersonImagview, guanzhu
                    , data.getResult().getOrgMuseId(), data.getResult().getPhotoStruts(), xianshi);
        }
        mtitle.setText(data.getResult().getPhoto().getPhotoName());

    }

    @Override
    public void PublishedCommentSuccess(TempResponse data) {
        // Asks the message fragment to reload after a comment is posted.
        albumone.refuse();
    }

    @Override
    public void videoClickLikeSuccess(TempResponse data) {
        // Raises the displayed count by one and confirms the liked state. videoNotClickLikeSuccess
        // does the reverse.
        number++;
        punlung_number.setText("" + number);
        dengji_im.setText("" + number);
        home_zan.setLiked(true);
    }

    @Override
    public void videoClickCollectionSuccess(TempResponse data) {
        home_collect.setLiked(true);
        // After collecting, nothing is reported back through the return path.
        shoucang = "";
    }

    @Override
    public void videoNotClickLikeSuccess(TempResponse data) {
        home_zan.setLiked(false);
        number--;
        punlung_number.setText("" + number);
        dengji_im.setText("" + number);
    }

    @Override
    public void videoNotClickCollectionSuccess(TempResponse data) {
        home_collect.setLiked(false);
        // After uncollecting, roomId is reported back when the user taps return.
        shoucang = roomId;
    }

    @Override
    public void videoDerFollowSuccess(TempResponse data) {

    }

    @Override
    public void videoNotFollowSuccess(TempResponse data) {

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
    public void toast(String message) {

    }

    @Override
    public void showConntectError() {

    }

    /**
     * Builds the share image from the download address plus mImage, and the link from mShareUrl
     * plus roomId. Both are empty-based until the detail query has succeeded.
     */
    public void requestShare(Context mContext) {
        UMImage imageurl = new UMImage(this, "http://www.photo-share.example/gallery/common/file/download.do?storeFileName=" + mImage);
        TempShareVSCustomHelper mHelper = new TempShareVSCustomHelper(mContext, "http://www.photo-share.example/" + mShareUrl +
                roomId, mName, mContent, imageurl);
        mHelper.showShare(this);
    }

    /**
     * Creates a new sheet on each call and stores it in mDialog, so clickListener and the upload
     * callbacks can dismiss it.
     */
    public void showIconDialog() {
        mDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.pop_act_peraonal_info_pics_layout, null);
        view.findViewById(R.id.pop_quit_layout).setOnClickListener(clickListener);
        view.findViewById(R.id.pop_take_pic_layout).setOnClickListener(clickListener);
        view.findViewById(R.id.pop_choose_pic_layout).setOnClickListener(clickListener);

        mDialog.contentView(view)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .show();
    }

    private void initWidget() {

        selImageList = new ArrayList<>();


    }

    /**
     * Sets up the shared ImagePicker instance for one cropped image: an 800×800 rectangular crop
     * frame, saved at 1000×1000.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);   //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    private String mgooImage1 = "";
    ArrayList<ImageItem> images = null;

    /**
     * Routes by dianjitype. "2", set by shangchuan, forwards every result to album. "1", set again
     * by a backdrop tap, handles the picker result here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (dianjitype.equals("2")) {
            album.onActivityResult(requestCode, resultCode, data);
        } else {
            // Acts only on the picker's item result code for REQUEST_CODE_SELECT with data
            // present. Other results, such as a cancelled pick, change nothing.
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                if (data != null && requestCode == REQUEST_CODE_SELECT) {
                    images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    if (images != null) {
                        selImageList.addAll(images);
                        // The limit is 1 and the list is cleared after each upload attempt, so
                        // index 0 is the image just picked. It is shown in the backdrop at 400×400
                        // before the upload starts.
                        ImagePicker.getInstance().getImageLoader().fresscoImage(this, selImageList.get(0).path, backdrop, 400, 400);
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                        uploadUEImg();
                    }
                }
            }
        }

    }

    /**
     * Uploads every picked file that still exists on disk as a multipart part labelled image/png.
     * The map key puts the filename after the part name, so that inside the quoted name of the
     * part header the part carries both. For i = 0 and a.jpg the key is file0"; filename="a.jpg.
     */
    public void uploadUEImg() {
        // The loading dialog opened here is closed on upload failure, on error, or by tijiao's
        // callbacks.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(ActPhoneDetail.this, "加载中...");
        Map<String, RequestBody> bodyMap = new HashMap<>();
        if (images.size() > 0) {
            for (int i = 0; i < images.size(); i++) {

                File file = new File(images.get(i).path);
                if (file.exists()) {
                    bodyMap.put("file" + i + "\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
                }

            }
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).uploadUEImg(bodyMap), new TempRemoteApiFactory.OnCallBack<ResponseUploadUEImg>() {
            @Override
            public void onSucceed(ResponseUploadUEImg data) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                // On "SUCCESS", the returned title is taken as the stored name and passed to
                // tijiao. The loading dialog stays open until that second call finishes.
                if (data.getState().equals("SUCCESS")) {
                    mgooImage1 = data.getTitle();
                    tijiao();
                } else {
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    Toast.makeText(ActPhoneDetail.this, "操作失败，请重试！", Toast.LENGTH_SHORT).show();
                }
                // Both lists are emptied after any server response, and also after onError.
                images.clear();
                selImageList.clear();

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                images.clear();
                selImageList.clear();
            }
        });
    }

    /**
     * Sends the uploaded name with roomId and the login credentials to update the photo. The
     * loading dialog is closed on every outcome, and the server message is shown when flag is not
     * 1.
     */
    private void tijiao() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).updatePhotoImg(TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getOnLineKey(),
                TempLoginConfig.sf_getPassWord(),
                mgooImage1, roomId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                if (data.getFlag() != 1) {
                    Toast.makeText(ActPhoneDetail.this, data.getMsg(), Toast.LENGTH_SHORT).show();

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

    /**
     * Routing flag for onActivityResult: "1" handles backdrop picks here and "2" forwards results
     * to album.
     */
    private String dianjitype = "1";

    /**
     * Switches routing so that later activity results go to album, until the next backdrop tap
     * switches it back.
     */
    public void shangchuan() {
        dianjitype = "2";

    }


}
