/*
 * Shows one picture-and-text post: the post body in a WebView header, the author with like,
 * collect and follow state, and a paged comment list below. findViews takes the post id from the
 * intent extra, or from an incoming link's imgId parameter. It then builds the list with its
 * header, requests the post details and the first comment page through the presenter, and wires
 * every button to presenter calls. The presenter answers through the ViewActDynameI callbacks,
 * which update the views and the shared fields (isguanzhu, numerb, image, title, mShare, shoucang)
 * that later clicks, sharing and exit reuse. Comment paging state lives in mCurrentPage and
 * totalPage, advanced by requestData and read by executeOnLoadDataSuccess.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.comDynameic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempRecyclerView.TempRVDividerDecoration;
import com.lf.tempcore.tempResponse.TempResponse;
import com.rey.material.widget.Button;
import com.umeng.socialize.media.UMImage;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail.ActInstitutionsDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyCenter.ActMyCenter;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPayPut.ActDynameicPayPut;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comWeb.WebHelper;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.DynameicCommentListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.DynameicDetailRecommend;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.HotDongtaipingRecommended;
import mlxy.com.chenling.app.android.caiyiwanglive.comLogin.ActLogin;
import mlxy.com.chenling.app.android.caiyiwanglive.comPlayerLive.KeyMapVideoDailog;
import mlxy.com.chenling.app.android.caiyiwanglive.comShare.TempShareVSCustomHelper;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnLoadMoreListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnRefreshListener;
import mlxy.com.chenling.app.android.caiyiwanglive.like.LikeButton;
import mlxy.com.chenling.app.android.caiyiwanglive.like.OnLikeListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerViewAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.util.TLog;

/**
 * Acts as the view side of ViewActDynameI. PreActDynameicImpl, built in setContentView, holds this
 * activity and calls back into the callback methods below when requests finish.
 */
public class ActDynameicDetails extends TempActivity implements ViewActDynameI {


    @Bind(R.id.recycler_view)
    protected LRecyclerView mRecyclerView;
    /**
     * Created in setContentView. Every network action on this screen goes through it, so it must
     * exist before findViews runs.
     */
    private PreActDynameI mPrestener;
    /**
     * Wraps mListAdapter so the list can carry the header view that findViews adds above the
     * comments.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private DynameicCommentListAdapter mListAdapter = null;
    /**
     * True while the current user follows the author. It decides between the follow and unfollow
     * calls in the follow button's handler, and both the detail load and the follow callbacks keep
     * it in sync.
     */
    boolean isguanzhu = false;
    @Bind(R.id.error_layout)
    ErrorLayout mErrorLayout;
    TextView dynameic_name;
    TextView dynameic_looknumber;
    TextView dynameic_zannumber;
    /**
     * Intent extra. When it is non-empty, leaving the screen returns a result carrying shoucang
     * instead of simply finishing. TextUtils.isEmpty treats a missing extra (null) the same as
     * empty.
     */
    private String type = "";

    //初始化数据
    private String roomId;
    /**
     * Author id from the detail result, passed to the follow and unfollow calls.
     */
    private String morgMuseId = "";
    private String museId = "";
    /**
     * Author id used to open the personal center when orgId is "0". It is only set when the detail
     * result has a logo.
     */
    private String userid = "";
    private String minputText = "";
    protected boolean isRequestInProcess = false;
    /**
     * Last comment page requested. requestData increments it before asking, so the first request
     * is page 1, and executeOnLoadDataSuccess treats page 1 as a replace rather than an append.
     */
    protected int mCurrentPage = 0;
    /**
     * Set from getSize of each comment page response. The load-more listener compares the number
     * of loaded comments against it: with 25 reported, 20 loaded asks for another page and 25
     * loaded shows no-more.
     */
    protected int totalPage = 0;
    protected boolean mIsStart = false;
    KeyMapVideoDailog dialog;
    TextView guanzhu_button;
    private String orgId = "";
    /**
     * Like count shown in dynameic_zannumber. It is seeded from the detail result and then moved
     * by one locally on each like or unlike success, without re-reading the server.
     */
    int numerb = 0;
    /**
     * Full download address of the post image, built in queryByIdImageTextSuccess. It serves as
     * the share thumbnail and is passed to the pay screen.
     */
    private String image = "";
    private String title = "";
    private String time;
    private String mgoodescription = "";
    /**
     * Share path from the detail result. The share link is the site base, then this path, then
     * roomId, joined with no separator.
     */
    private String mShare = "";
    ImageView dengji_im;
    SimpleDraweeView dynameic_image;
    TextView dynameic_time;
    TextView dynameic_title;
    WebView act_web;

    @Bind(R.id.act_video_detail_bottom)
    View act_video_detail_bottom;

    @Bind(R.id.act_video_detail_cover)
    View act_video_detail_cover;

    @Bind(R.id.act_video_detail_bottom_text)
    TextView act_video_detail_bottom_text;

    @Bind(R.id.act_video_detail_bottom_2_ll)
    LinearLayout act_video_detail_bottom_2_ll;
    @Bind(R.id.act_video_detail_nsv)
    LinearLayout act_video_detail_nsv;
    @Bind(R.id.act_video_detail_bottom_btn)
    Button act_video_detail_bottom_btn;

    /**
     * Sets the toolbar's back arrow to the same exit as the hardware back key in onKeyDown.
     * findViews later overrides the title text, title color and navigation icon set here.
     */
    @Override
    protected void returnBack() {
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setTitle("");
            toolbar_top.setBackgroundColor(getResources().getColor(R.color.white));
            toolbar_top.setNavigationIcon(R.mipmap.gg_back_d);
            TextView mTitle = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
            if (mTitle != null) {
                mTitle.setText(getResources().getString(R.string.app_name));
                mTitle.setTextColor(getResources().getColor(R.color.black));
            }
            setSupportActionBar(toolbar_top);
            toolbar_top.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(type)) {
                        finish();
                    } else {
                        Intent i = new Intent();
                        // shoucang holds roomId only after an uncollect succeeded, so the caller
                        // learns which post to drop; otherwise it is empty.
                        i.putExtra("roomid", shoucang);
                        setResult(Activity.RESULT_OK, i);
                        finish();
                    }
                }
            });
        }

    }

    /**
     * The layout must be set before returnBack, which looks up the toolbar inside it. The extras
     * are read here and may be replaced in findViews by a link's query parameters.
     */
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dynameic_details);
        mPrestener = new PreActDynameicImpl(this);
        roomId = getIntent().getStringExtra("roomid");
        type = getIntent().getStringExtra("type");
        returnBack();
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = (Toolbar) this.findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            TextView mTitle = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
            mTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
            toolbar_top.setBackgroundColor(getResources().getColor(R.color.white));
            toolbar_top.setNavigationIcon(R.mipmap.gg_back_n);
            if (mTitle != null) {
                mTitle.setText("图文详情");
            }
        }

        /**
         * 外部链接进入
         */
        Intent intent = getIntent();
        // A link launch carries data whose imgId and museId parameters replace the extras. Without
        // data, the values from setContentView stay. The remaining reads only feed console
        // logging.
        String scheme = intent.getScheme();
        Uri uri = intent.getData();
        System.out.println("login  scheme:" + scheme);
        String queryString;
        if (uri != null) {
            String host = uri.getHost();

            intent.getDataString();

            roomId = uri.getQueryParameter("imgId");

            museId = uri.getQueryParameter("museId");
            String path = uri.getPath();

            String path1 = uri.getEncodedPath();

            queryString = uri.getQuery();
            System.out.println("orgId:" + orgId);
            System.out.println("museId:" + museId);
            System.out.println("host:" + host);
            System.out.println("path:" + path);
            System.out.println("path1:" + path1);
            System.out.println("queryString:" + queryString);
        }

        mRecyclerView.setPullRefreshEnabled(false);
        // On first creation mListAdapter is null, so the else branch sets up the layout manager,
        // divider, adapter and wrapper, and starts the first requests.
        if (mListAdapter != null) {
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        } else {

            mListAdapter = new DynameicCommentListAdapter(this);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.addItemDecoration(new TempRVDividerDecoration(Color.parseColor("#f4f4f4"), 2));
            mListAdapter = new DynameicCommentListAdapter(this);
            // requestDataIfViewCreated always returns true, so the loading state shows and the
            // first comment page and the post details are requested at once.
            if (requestDataIfViewCreated()) {
                mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);
                TLog.log("requestDataIfViewCreated  requestData");
                requestData();
                mPrestener.queryByIdImageText(roomId, TempLoginConfig.sf_getSueid());
            } else {
                mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
            }
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mListAdapter);
            mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        }
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshView();
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // getSize from the last response acts as the total comment count. More pages are
                // requested until the loaded count reaches it, then the footer switches to
                // no-more.
                if (mListAdapter.getDataList().size() < totalPage) {
                    requestData();
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error layout restarts from the beginning: resetting to 0 lets
                // requestData's increment ask for page 1, which executeOnLoadDataSuccess then
                // replaces rather than appends.
                mCurrentPage = 0;
                mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);
                requestData();
            }
        });
        mRecyclerView.setHeaderViewColor(R.color.gray_text, R.color.gray_text, R.color.app_bg);
        mRecyclerView.setFooterViewColor(R.color.gray_text, R.color.gray_text, R.color.app_bg);
        mRecyclerView.refresh();

        // The header is inflated against the content frame only for layout params (not attached),
        // then handed to the wrapper adapter. All header widgets below are looked up inside it,
        // not in the activity layout.
        View headview = LayoutInflater.from(this)
                .inflate(R.layout.layout_dynameic_detail_header,
                        (ViewGroup) findViewById(android.R.id.content), false);
        mLRecyclerViewAdapter.addHeaderView(headview);

        mLy = (LinearLayout) headview.findViewById(R.id.ly);
        dynameic_image = (SimpleDraweeView) headview.findViewById(R.id.dynameic_image);
        guanzhu_button = (TextView) headview.findViewById(R.id.dynameic_guanzhu);
        dengji_im = (ImageView) headview.findViewById(R.id.dengji_im);
        dynameic_name = (TextView) headview.findViewById(R.id.dynameic_name);
        dynameic_time = (TextView) headview.findViewById(R.id.dynameic_time);
        dynameic_title = (TextView) headview.findViewById(R.id.dynameic_title);
        act_web = (WebView) headview.findViewById(R.id.act_web);
        dynameic_looknumber = (TextView) headview.findViewById(R.id.dynameic_looknumber);
        dynameic_zannumber = (TextView) headview.findViewById(R.id.dynameic_zannumber);
        // initWebView needs act_web, so it runs after the header lookups. It loads the page with
        // roomId as it stands now, including any link override.
        initWebView();

        // Avatar tap does nothing until the details have set orgId. A value of "0" opens the
        // author's personal center with userid; any other value opens the institution page with
        // orgId.
        dynameic_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(orgId)) {
                    if (orgId.equals("0")) {
                        Intent itent = new Intent(ActDynameicDetails.this, ActMyCenter.class);
                        itent.putExtra("roomid", userid);
                        startActivity(itent);
                    } else {
                        Intent itent = new Intent(ActDynameicDetails.this, ActInstitutionsDetail.class);
                        itent.putExtra("roomid", orgId);
                        startActivity(itent);
                    }
                }

            }
        });

        guanzhu_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users go to login. Otherwise isguanzhu picks follow or unfollow for
                // morgMuseId, and the button changes only when the matching success callback
                // arrives.
                if (TempLoginConfig.sf_getLoginState()) {
                    if (isguanzhu == false) {
                        mPrestener.videoDerFollow(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord(), morgMuseId);
                    } else {
                        mPrestener.videoNotFollow(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord(), morgMuseId);
                    }
                } else {
                    startActivity(new Intent(ActDynameicDetails.this, ActLogin.class));
                }
            }

        });

        // Share ignores the toggle direction: both liked and unliked open the share panel.
        home_share.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {

                requestShare(ActDynameicDetails.this);
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                requestShare(ActDynameicDetails.this);
            }
        });

        home_collect.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                // When logged out, the button is set back to unliked so it shows no collection
                // that was never sent, and login opens. When logged in, the button state is set
                // again in the success callback.
                if (TempLoginConfig.sf_getLoginState()) {

                    mPrestener.videoClickCollection(roomId, TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord());

                } else {
                    home_collect.setLiked(false);
                    startActivity(new Intent(ActDynameicDetails.this, ActLogin.class));

                }

            }

            @Override
            public void unLiked(LikeButton likeButton) {

                if (TempLoginConfig.sf_getLoginState()) {
                    mPrestener.videoNotClickCollection(roomId, TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord());

                } else {
                    home_collect.setLiked(true);
                    startActivity(new Intent(ActDynameicDetails.this, ActLogin.class));

                }
            }
        });


        // Likes follow the same pattern as collect. The count text changes only in the like
        // success callbacks.
        home_zan.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                if (TempLoginConfig.sf_getLoginState()) {
                    mPrestener.videoClickLike(roomId, TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord());
                } else {
                    home_zan.setLiked(false);
                    startActivity(new Intent(ActDynameicDetails.this, ActLogin.class));
                }
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                if (TempLoginConfig.sf_getLoginState()) {
                    mPrestener.videoNotClickLike(roomId, TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord());
                } else {
                    home_zan.setLiked(true);
                    startActivity(new Intent(ActDynameicDetails.this, ActLogin.class));
                }
            }
        });

    }

    private WebHelper mHelper;

    /**
     * WebHelper receives the header WebView and this activity, and the detail page address embeds
     * roomId directly as its imgId.
     */
    private void initWebView() {
        act_web.setBackgroundColor(getResources().getColor(R.color.white));
        this.mHelper = new WebHelper(act_web, this);
        mHelper.loadWeb("http://www.app-portal.example/caiyiwang/app/public/imageText/getImageTextDetils.do?imgId=" + roomId);
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void bindValues() {
    }

    @Override
    @OnClick({R.id.act_video_detail_bottom_text, R.id.act_video_detail_cover, R.id.act_video_detail_bottom_btn})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {

            case R.id.act_video_detail_bottom_text:
                // Login is checked before the dialog opens and again when text is sent, since the
                // state can change while the dialog is open. Sent text goes to the presenter, and
                // the list reloads in PublishedCommentSuccess.
                if (TempLoginConfig.sf_getLoginState()) {
                    dialog = new KeyMapVideoDailog("我来说几句...", new KeyMapVideoDailog.SendBackListener() {
                        @Override
                        public void sendBack(String inputText) {
                            dialog.hideProgressdialog();
                            minputText = inputText;
                            if (TempLoginConfig.sf_getLoginState()) {
                                mPrestener.imageTextPublishedComment(minputText, roomId, TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord());
                                dialog.dismiss();
                            } else {
                                dialog.dismiss();
                                startActivity(new Intent(ActDynameicDetails.this, ActLogin.class));
                            }

                        }
                    });
                    dialog.show(getSupportFragmentManager(), "dialog");
                } else {
                    startActivity(new Intent(this, ActLogin.class));
                }
                break;
            case R.id.act_video_detail_bottom_btn:
                // The pay screen receives image, time and title from the detail result. Before
                // that result arrives, image and title are empty and time is null.
                startActivity(new Intent(this, ActDynameicPayPut.class).putExtra("image", image).putExtra("time", time).putExtra("title", title).putExtra("mgooid", roomId));
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind runs after super.onCreate and fills the @Bind fields through the
        // generated binder, including the LikeButtons declared near the end of the class.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(ActDynameicDetails.this);

    }

    /**
     * Builds the share from state stored by queryByIdImageTextSuccess: the image address as
     * thumbnail, the title, and the site base plus mShare plus roomId. The description is reset to
     * a fixed text on every call, replacing the remark stored from the result.
     */
    public void requestShare(Context mContext) {

        UMImage imageurl = new UMImage(this, image);
        mgoodescription = "才艺网图文动态";
        TempShareVSCustomHelper mHelper = new TempShareVSCustomHelper(mContext, "http://www.app-portal.example/" + mShare + roomId, title, mgoodescription, imageurl);

        mHelper.showShare(this);
    }

    /**
     * These view-interface hooks are empty, so titles, progress, toasts and connection errors from
     * the presenter show nothing on this screen.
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

    /**
     * Fills the header from the detail result and stores the values later used by sharing, the pay
     * screen, the follow calls and the avatar tap.
     */
    @Override
    public void queryByIdImageTextSuccess(DynameicDetailRecommend data) {

        // The avatar is loaded only when a logo exists, decoded at 100 by 100 through the resize
        // options. Passing the old controller lets the drawee reuse it while swapping images.
        // Without a logo the default image shows and userid stays empty.
        if (!TextUtils.isEmpty(data.getResult().getLogo())) {
            userid = data.getResult().getMuseId();
            ImageRequestBuilder requestBuilder = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(data.getResult().getLogo())))
                    .setResizeOptions(new ResizeOptions(100, 100)).setAutoRotateEnabled(true);
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setOldController(dynameic_image.getController())
                    .setImageRequest(requestBuilder.build())
                    .build();
            dynameic_image.setController(controller);
        } else {
            dynameic_image.setImageResource(R.drawable.temp_image_default);
        }


        morgMuseId = data.getResult().getMuseId();

        title = data.getResult().getImageText().getImgName();
        time = data.getResult().getImageText().getImgCreateTime();
        dynameic_time.setText(data.getResult().getImageText().getImgCreateTime());
        dynameic_title.setText(data.getResult().getImageText().getImgName());
        dynameic_looknumber.setText(data.getResult().getImageText().getImgPageView());
        // The int count is joined with an empty string so setText receives text; a bare int would
        // be taken as a string resource id.
        dynameic_zannumber.setText(data.getResult().getImageText().getImgStockNum() + "");
        numerb = data.getResult().getImageText().getImgStockNum();

        mgoodescription = data.getResult().getImageText().getImgRemark();

        image = "http://www.app-portal.example/caiyiwang/common/file/download.do?storeFileName=" + data.getResult().getImageText().getImgImage();

        mShare = data.getResult().getShareUrl();

        orgId = data.getResult().getOrgId();
        // Saves through TempLoginConfig the same share address that requestShare builds.
        TempLoginConfig.sf_saveLocation_lianjie("http://www.app-portal.example/" + mShare + roomId);

        dynameic_name.setText(data.getResult().getName());
        // The flags are strings compared with "0": "0" means not liked, collected or followed, and
        // any other value means set.
        if (data.getResult().getIsLikes().equals("0")) {
            home_zan.setLiked(false);

        } else {
            home_zan.setLiked(true);

        }

        if (data.getResult().getIsCollect().equals("0")) {
            home_collect.setLiked(false);

        } else {
            home_collect.setLiked(true);

        }

        // This branch mirrors videoDerFollowSuccess and videoNotFollowSuccess, so the initial
        // button looks the same as after a toggle.
        if (data.getResult().getIsFollow().equals("0")) {
            isguanzhu = false;

            guanzhu_button.setBackgroundResource(R.drawable.shape_act_video_detail);
            guanzhu_button.setText("+ 关注");
            guanzhu_button.setTextColor(getResources().getColor(R.color.color_FF9721));

        } else {
            isguanzhu = true;
            guanzhu_button.setBackgroundResource(R.drawable.shape_act_video_detail_1);
            guanzhu_button.setText("- 关注");
            guanzhu_button.setTextColor(getResources().getColor(R.color.gray_text));

        }

        // dengji_im shows only for posts with an orgId. "0" is non-empty, so it also shows for
        // that value.
        if (!TextUtils.isEmpty(orgId)) {
            dengji_im.setVisibility(View.VISIBLE);

        } else {
            dengji_im.setVisibility(View.GONE);
        }


    }


    @Override
    public void ImageTextCommetPage(HotDongtaipingRecommended data) {
        // Comment pages from the presenter go through the shared paging logic in
        // executeOnLoadDataSuccess.
        executeOnLoadDataSuccess(data);
    }


    @Override
    public void PublishedCommentSuccess(TempResponse data) {
        // After a comment is published, the list reloads from page 1 so the new comment appears.
        onRefreshView();
    }

    @Override
    public void videoClickCollectionSuccess(TempResponse data) {
        // shoucang is cleared on collect and set to roomId on uncollect, so the exit result
        // reports the post only if it ended uncollected.
        home_collect.setLiked(true);
        shoucang = "";
    }


    @Override
    public void videoNotClickCollectionSuccess(TempResponse data) {
        home_collect.setLiked(false);
        shoucang = roomId;
    }

    String shoucang = "";

    @Override
    public void videoClickLikeSuccess(TempResponse data) {
        home_zan.setLiked(true);
        // The local count follows each toggle. For example, with 7 shown, a like success shows 8
        // and a later unlike success shows 7 again.
        numerb++;
        dynameic_zannumber.setText(numerb + "");

    }

    @Override
    public void videoNotClickLikeSuccess(TempResponse data) {
        home_zan.setLiked(false);
        numerb--;
        dynameic_zannumber.setText(numerb + "");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back takes the same exit as the toolbar arrow in returnBack. The method returns false
        // for every key.
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            if (TextUtils.isEmpty(type)) {
                finish();
            } else {
                Intent i = new Intent();
                i.putExtra("roomid", shoucang);
                setResult(Activity.RESULT_OK, i);
                finish();
            }

        }
        return false;
    }

    @Override
    public void videoDerFollowSuccess(TempResponse data) {
        isguanzhu = true;
        guanzhu_button.setBackgroundResource(R.drawable.shape_act_video_detail_1);
        guanzhu_button.setText("- 关注");
        guanzhu_button.setTextColor(getResources().getColor(R.color.gray_text));
    }

    @Override
    public void videoNotFollowSuccess(TempResponse data) {
        isguanzhu = false;

        guanzhu_button.setBackgroundResource(R.drawable.shape_act_video_detail);
        guanzhu_button.setText("+ 关注");
        guanzhu_button.setTextColor(getResources().getColor(R.color.color_FF9721));
    }

    /**
     * Bound by the generated binder in onCreate; the listeners set up in findViews use these three
     * buttons.
     */
    @Bind(R.id.home_collect)
    LikeButton home_collect;

    @Bind(R.id.home_zan)
    LikeButton home_zan;

    @Bind(R.id.home_share)
    LikeButton home_share;
    /**
     * Looked up from the header in findViews.
     */
    LinearLayout mLy;

    /************************************************************
     * //滚动获取数据*
     ************************************************************/
    protected boolean requestDataIfViewCreated() {

        // Always true, so findViews starts loading as soon as the list is set up.
        return true;
    }


    //下拉刷新
    protected void onRefreshView() {
        // Skips the reload while a load is marked in progress; executeOnLoadFinish clears the flag
        // after each page.
        if (isRequestInProcess) {
            return;
        }
        setSwipeRefreshLoadingState();
        mCurrentPage = 0;
        requestData();
    }


    /**
     * 设置刷新状态
     */
    protected void setSwipeRefreshLoadingState() {
        TLog.log("setSwipeRefreshLoadingState ");

    }
    //上拉加载更多

    protected void requestData() {
        // Pages hold 10 comments each. The page number is advanced before the call, so it names
        // the page being fetched, and the response handler sees the same value.
        mCurrentPage++;
        mPrestener.ImageTextCommetPage(roomId, mCurrentPage, 10);
    }

    //获取到数据结果进行显示
    protected void executeOnLoadDataSuccess(HotDongtaipingRecommended data) {
        // Page 1 replaces the list (initial load, refresh, retry); later pages append. totalPage
        // is refreshed from every response.
        totalPage = data.getResult().getSize();
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(data.getResult().getSource());
        } else {
            mListAdapter.addAll(data.getResult().getSource());
        }
        if (mListAdapter.getItemCount() == 0) {
            if (needShowEmptyNoData()) {
            }
        }
        executeOnLoadFinish();
    }

    protected String getNoDataTip() {
        return "";
    }

    /**
     * 说明：
     * 描  述：加载数据获取为null时，是否需要显示]noData页面 ,默认情况下需要显示
     */
    protected boolean needShowEmptyNoData() {
        return true;
    }

    /**
     * 说明：
     * 描  述：获取数据失败或服务器异常时执行的方法
     */
    protected void executeOnLoadDataError(String error) {

        // If page 1 fails, the error layout is shown. On a later page the counter steps back one
        // so the next load-more asks for the same page again: a failure on page 3 leaves
        // mCurrentPage at 2.
        executeOnLoadFinish();
        if (mCurrentPage == 1) {
            mErrorLayout.setErrorType(ErrorLayout.NETWORK_ERROR);
        } else {
            mCurrentPage--;
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
            mListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 说明：
     * 描  述：每次执行完加载数据函数之后必需要执行的方法
     */
    protected void executeOnLoadFinish() {
        // Every load result ends here, clearing the in-progress flags and finishing the list's
        // refresh state.
        setSwipeRefreshLoadedState();
        isRequestInProcess = false;
        mIsStart = false;
    }

    /**
     * 设置刷新加载完毕状态
     */
    protected void setSwipeRefreshLoadedState() {

        // The refresh state is completed only when the list view has been bound.
        if (mRecyclerView != null) {
            int itemUIStyle = 10;
            mRecyclerView.refreshComplete(itemUIStyle);

        }
    }


}
