/*
 * Shows one organization's detail page: a header with its info, like, share, collect and follow
 * buttons, and a five-page pager of content tabs. setContentView resolves the room id from the
 * launching intent or from a URI's query and asks the presenter for the details. findViews then
 * builds the pager and wires the buttons. The presenter answers through the ViewActInstitutionsI
 * callbacks, which fill the header and cache image, title, orgId and orgMuseId for later clicks
 * and sharing, so an action taken before the details arrive sees empty strings. Like, collect,
 * follow and comment actions check login first and open the login screen otherwise.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.tempViews.TempSideSlipViewPager;
import com.rey.material.widget.Button;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comHerFollow.ActHerFollow;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstittutionsLiuyan.InstitutionsLiuyanFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutetionWebFragment.InstitutionsJianliWebFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDynamic.InstitutionsDynamicFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstituttionVedio.InstitutetionsVideoFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comVisitorsRecord.ActVisitorsRecord;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.cominstitutionsPhone.InstitutetionsPhotoFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPayPut.ActJigouPayPut;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comWeb.WebViewActivity1;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.JiGouDetailRecommend;
import mlxy.com.chenling.app.android.caiyiwanglive.comLogin.ActLogin;
import mlxy.com.chenling.app.android.caiyiwanglive.comPlayerLive.KeyMapVideoDailog;
import mlxy.com.chenling.app.android.caiyiwanglive.comShare.TempShareVSCustomHelper;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.holder.AdapterActHomeFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.like.LikeButton;
import mlxy.com.chenling.app.android.caiyiwanglive.like.OnLikeListener;

/**
 * Serves as the view for PreActInstitutionsImpl, which is built with this activity and reports
 * each successful request through the Success methods below.
 */
public class ActInstitutionsDetail extends TempActivity implements ViewActInstitutionsI {
    @Bind(R.id.clp_toolbar)
    CollapsingToolbarLayout clpToolbar;
    @Bind(R.id.app_bar)
    AppBarLayout appBar;
    @Bind(R.id.home_zan)
    LikeButton home_zan;
    @Bind(R.id.home_share)
    LikeButton home_share;
    @Bind(R.id.home_collect)
    LikeButton home_collect;
    @Bind(R.id.recoklook)
    LinearLayout recoklook;
    @Bind(R.id.face)
    SimpleDraweeView face;
    @Bind(R.id.title_name)
    TextView title_name;
    @Bind(R.id.title_adress)
    TextView title_adress;
    @Bind(R.id.look_number)
    TextView look_number;
    @Bind(R.id.person_number)
    TextView person_number;
    @Bind(R.id.zan_number)
    TextView zan_number;
    @Bind(R.id.guanzhu_button)
    ImageView guanzhu_button;
    @Bind(R.id.act_video_detail_bottom_text)
    TextView act_video_detail_bottom_text;
    @Bind(R.id.fensi)
    LinearLayout fensi;
    private int mShowPosition = 0;
    private String type;
    /**
     * Ownership flag from the details; "0" shows the follow button. It is also saved to
     * TempLoginConfig and handed to three of the fragments.
     */
    private String IsMine = "";
    private PreActInstitutionsI mPrestener;
    /**
     * Sent with every presenter request and copied into every fragment's arguments; it comes from
     * the "roomid" extra or, for a URI launch, from the orgId query parameter.
     */
    private String roomId = "";
    /**
     * Returned to the caller under "roomid" when return_iv closes the screen; it holds roomId
     * after an uncollect succeeds and is emptied after a collect succeeds.
     */
    private String shoucang = "";
    /**
     * Organization id taken from the details, kept apart from roomId, and passed only to the
     * visitor and follower screens.
     */
    private String orgId = "";

    /**
     * The id that follow and unfollow requests act on; it stays empty until the details load.
     */
    private String orgMuseId = "";
    @Bind(R.id.return_iv)
    ImageView return_iv;
    private String museId = "";
    @Bind(R.id.act_home_index_vp)
    TempSideSlipViewPager mViewPager;
    @Bind(R.id.dongtai_ly)
    LinearLayout dongtai_ly;
    @Bind(R.id.dongtai_tv)
    TextView dongtai_tv;
    @Bind(R.id.dongtai_view)
    TextView dongtai_view;
    @Bind(R.id.shipin_ly)
    LinearLayout shipin_ly;
    @Bind(R.id.shipin_tv)
    TextView shipin_tv;
    @Bind(R.id.shipin_view)
    TextView shipin_view;
    @Bind(R.id.xiangce_ly)
    LinearLayout xiangce_ly;
    @Bind(R.id.xiangce_tv)
    TextView xiangce_tv;
    @Bind(R.id.xiangce_view)
    TextView xiangce_view;
    @Bind(R.id.liuyan_ly)
    LinearLayout liuyan_ly;
    @Bind(R.id.liuyan_tv)
    TextView liuyan_tv;
    @Bind(R.id.liuyan_view)
    TextView liuyan_view;
    @Bind(R.id.jianli_ly)
    LinearLayout jianli_ly;
    @Bind(R.id.jianli_tv)
    TextView jianli_tv;
    @Bind(R.id.jianli_view)
    TextView jianli_view;
    /**
     * Whether the user follows the organization. It is set from the details and after each follow
     * or unfollow success, and the follow button reads it to pick the request.
     */
    boolean guanzhu = false;
    InstitutionsDynamicFragment dyanuceFragment;
    InstitutetionsVideoFragment videoFragment;
    InstitutetionsPhotoFragment photoFragment;
    InstitutionsLiuyanFragment liuyanFragment;
    @Bind(R.id.act_video_detail_bottom_btn)
    Button act_video_detail_bottom_btn;
    KeyMapVideoDailog dialog;
    /**
     * Like count shown in zan_number; seeded from the details and moved by one on each like or
     * unlike success.
     */
    int number = 0;
    private String minputText = "";
    @Bind(R.id.huodong)
    ImageView huodong;
    Toolbar toolbarTop;

    /**
     * Sets the layout, reads the launch parameters and sends the first details request.
     * initFragment copies roomId into the fragment arguments, so roomId has to be settled here
     * before that runs.
     */
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_institutionsdetail_layout);
        // Resets the stored ownership flag to "0" until queryByIdMallGoodsSuccess saves the value
        // from the details.
        TempLoginConfig.sf_saveinming("0");
        //拿机构id
        roomId = getIntent().getStringExtra("roomid");
        type = getIntent().getStringExtra("type");
        Intent intent = getIntent();
        String scheme = intent.getScheme();
        Uri uri = intent.getData();
        System.out.println("login  scheme:" + scheme);
        //机构专用
        if (uri != null) {
            // A URI launch overrides the extra: roomId becomes the orgId query parameter, and
            // Uri.getQueryParameter returns null when that parameter is absent.
            String host = uri.getHost();
            String dataString = intent.getDataString();
            roomId = uri.getQueryParameter("orgId");
            museId = uri.getQueryParameter("museId");
            String path = uri.getPath();
            String path1 = uri.getEncodedPath();
            String queryString = uri.getQuery();
            System.out.println("orgId:" + orgId);
            System.out.println("museId:" + museId);
            System.out.println("host:" + host);
            System.out.println("path:" + path);
            System.out.println("path1:" + path1);
            System.out.println("queryString:" + queryString);
        }
        // queryByIdMallGoods answers through queryByIdMallGoodsSuccess, which fills the header and
        // the cached fields.
        mPrestener = new PreActInstitutionsImpl(this);
        mPrestener.queryByIdMallGoods(roomId, TempLoginConfig.sf_getSueid());



    }
    @Override
    protected void findViews() {
initFragment();


        // The toolbar is looked up directly and may be absent, hence the null check; when present
        // it gets a transparent background, no navigation icon and a fixed title.
        toolbarTop = (Toolbar) findViewById(R.id.toolbar_top);
        //设置toolbar
        if (toolbarTop != null) {
            TextView mTitle = (TextView) toolbarTop.findViewById(R.id.toolbar_title_gong);
            mTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
            toolbarTop.setBackgroundColor(getResources().getColor(R.color.Translate));
            toolbarTop.setNavigationIcon(null);
            mTitle.setText("机构详情");
        }

        //点赞
        home_zan.setOnLikeListener(new OnLikeListener() {
            // When logged out, each callback restores the previous state (false after liked, true
            // after unLiked) and opens login. When logged in, only the request is sent; the
            // success callbacks set the shown state and change the count.
            @Override
            public void liked(LikeButton likeButton) {
                if (TempLoginConfig.sf_getLoginState()) {
                    //登录状态
                    mPrestener.videoClickLike(roomId, TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord());

                } else {

                    //未登录状态
                    home_zan.setLiked(false);
             startActivity(new Intent(ActInstitutionsDetail.this, ActLogin.class));
                }
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                if (TempLoginConfig.sf_getLoginState()) {
                    //登录状态
                    mPrestener.videoNotClickLike(roomId, TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord());

                } else {

                    //未登录状态
                    home_zan.setLiked(true);
                    startActivity(new Intent(ActInstitutionsDetail.this, ActLogin.class));

                }
            }
        });
        //分享
        home_share.setOnLikeListener(new OnLikeListener() {
            // Both callbacks open the share sheet, so every tap shares no matter which way the
            // button toggles; setLiked just keeps the state the callback reports.
            @Override
            public void liked(LikeButton likeButton) {
                home_share.setLiked(true);
                requestShare(ActInstitutionsDetail.this);
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                home_share.setLiked(false);
                requestShare(ActInstitutionsDetail.this);
            }
        });
        //收藏
        home_collect.setOnLikeListener(new OnLikeListener() {
            // Same login rule as likes; the collection success callbacks also set shoucang, which
            // the return_iv exit hands back to the caller.
            @Override
            public void liked(LikeButton likeButton) {
                if (TempLoginConfig.sf_getLoginState()) {
                    //登录状态
                    mPrestener.videoClickCollection(roomId, TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord());
                } else {

                    //未登录状态
                    home_collect.setLiked(false);
          startActivity(new Intent(ActInstitutionsDetail.this, ActLogin.class));
                }

            }

            @Override
            public void unLiked(LikeButton likeButton) {
                if (TempLoginConfig.sf_getLoginState()) {
                    //登录状态
                    mPrestener.videoNotClickCollection(roomId, TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord());

                } else {

                    //未登录状态
                    home_collect.setLiked(true);
                    startActivity(new Intent(ActInstitutionsDetail.this, ActLogin.class));
                }
            }
        });
        //关注
        guanzhu_button.setOnClickListener(new View.OnClickListener() {
            // Picks follow or unfollow from guanzhu rather than from the icon; both send
            // orgMuseId, which is empty until the details have loaded.
            @Override
            public void onClick(View v) {
                if (TempLoginConfig.sf_getLoginState()) {
                    if (!guanzhu) {
                        mPrestener.videoDerFollow(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord(), orgMuseId);
                    } else {
                        mPrestener.videoNotFollow(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord(), orgMuseId);

                    }
                } else {

                    //未登录状态
                    startActivity(new Intent(ActInstitutionsDetail.this, ActLogin.class));
                }
            }
        });
        face.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Scales only the alpha channel and keeps red, green and blue. The cast truncates, so alpha
     * 255 with fraction 0.3 gives 76 (76.5 truncated), and 128 with 0.5 gives 64.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }


    /**
     * Creates the five tab pages, each given the same roomid argument. Their list order fixes the
     * page indexes used by OnViewClicked and updateNav: 0 dynamic, 1 video, 2 photo, 3 liuyan, 4
     * jianli web page.
     */
    private void initFragment() {
        dyanuceFragment = new InstitutionsDynamicFragment();
        videoFragment = new InstitutetionsVideoFragment();
        photoFragment = new InstitutetionsPhotoFragment();
        liuyanFragment = new InstitutionsLiuyanFragment();
        // Kept only in the list, unlike the other four, which are fields because the success
        // callbacks call into them.
        InstitutionsJianliWebFragment webFragment = new InstitutionsJianliWebFragment();
        Bundle dyanuceBundle = new Bundle();
        dyanuceBundle.putString("roomid", roomId);
        dyanuceFragment.setArguments(dyanuceBundle);
        Bundle videoBundle = new Bundle();
        videoBundle.putString("roomid", roomId);
        videoFragment.setArguments(videoBundle);
        Bundle photoBundle = new Bundle();
        photoBundle.putString("roomid", roomId);
        photoFragment.setArguments(photoBundle);
        Bundle liuyanBundle = new Bundle();
        liuyanBundle.putString("roomid", roomId);
        liuyanFragment.setArguments(liuyanBundle);
        Bundle webBundle = new Bundle();
        webBundle.putString("roomid", roomId);
        webFragment.setArguments(webBundle);
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(dyanuceFragment);
        mFragments.add(videoFragment);
        mFragments.add(photoFragment);
        mFragments.add(liuyanFragment);
        mFragments.add(webFragment);
        // A limit of 5 with five pages keeps every page alive, so switching tabs does not recreate
        // a fragment and the fragment fields stay the instances the pager shows.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.setAdapter(new AdapterActHomeFragment(getSupportFragmentManager(), getApplicationContext(), mFragments));
        // Swipes reach updateNav only through onPageSelected; tab clicks also call it directly.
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

        // Opens on page 4, the jianli page, and sets its highlight explicitly with updateNav
        // instead of relying on the listener.
        mShowPosition = 4;
        mViewPager.setCurrentItem(4);
        updateNav(4);


    }

    @Override
    @OnClick({R.id.dongtai_ly, R.id.shipin_ly, R.id.xiangce_ly, R.id.liuyan_ly,R.id.act_video_detail_bottom_text,R.id.act_video_detail_bottom_btn,R.id.recoklook,R.id.fensi,R.id.jianli_ly,R.id.return_iv,R.id.huodong})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            // Each tab case sets the page and calls updateNav itself, which also covers a tap on
            // the tab already shown, because setCurrentItem on the current page reports no page
            // change.
            case R.id.dongtai_ly:
                mShowPosition = 0;
                mViewPager.setCurrentItem(0);
                updateNav(0);
                break;
            case R.id.shipin_ly:
                mShowPosition = 1;
                mViewPager.setCurrentItem(1);
                updateNav(1);
                break;
            case R.id.xiangce_ly:
                mShowPosition = 2;
                mViewPager.setCurrentItem(2);
                updateNav(2);
                break;

            case R.id.liuyan_ly:
                mShowPosition = 3;
                mViewPager.setCurrentItem(3);
                updateNav(3);
                break;
            case R.id.jianli_ly:
                mShowPosition = 4;
                mViewPager.setCurrentItem(4);
                updateNav(4);
                break;
            case R.id.act_video_detail_bottom_text:
                // Login is checked before the dialog opens and again when the text comes back,
                // since the state is read anew at send time.
                if (TempLoginConfig.sf_getLoginState()) {
                    //登录状态
                    dialog = new KeyMapVideoDailog("我来说几句...", new KeyMapVideoDailog.SendBackListener() {
                        @Override
                        public void sendBack(String inputText) {

                            dialog.hideProgressdialog();
                            minputText = inputText;
                            if (TempLoginConfig.sf_getLoginState()) {
                                // A successful post reaches PublishedCommentSuccess, which calls
                                // refuse on liuyanFragment.
                                mPrestener.PublishedComment(minputText, roomId, TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord());
                                dialog.dismiss();
                            } else {
                                dialog.dismiss();
                                //未登录状态
                                startActivity(new Intent(ActInstitutionsDetail.this, ActLogin.class));
                            }
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "dialog");
                } else {
                    startActivity(new Intent(this, ActLogin.class));
                }
                break;
            case R.id.act_video_detail_bottom_btn:
                // image, time and title come from the details callback and are still empty strings
                // if the button is pressed before it returns; mgooid carries roomId.
                startActivity(new Intent(this, ActJigouPayPut.class).putExtra("image", image).putExtra("time", time).putExtra("title", title).putExtra("mgooid",roomId));
                break;
            case R.id.huodong:
                Intent intent1 = new Intent(this, WebViewActivity1.class);
                intent1.putExtra("title", "投票");
                // The page is addressed with the signed-in user's id as museId, type 1, and roomId
                // as orgId.
                intent1.putExtra("url", "http://www.showcase.example/app/web/vote/getVoteWeb.do?museId="+ TempLoginConfig.sf_getSueid()+"&type=1&orgId="+roomId);
                startActivity(intent1);
                break;
            case R.id.recoklook:
                Intent intent = new Intent(this, ActVisitorsRecord.class);
                // These screens get orgId from the details, not roomId, so before the details load
                // they receive an empty string.
                intent.putExtra("orgId", orgId);
                startActivity(intent);
                break;
            case R.id.fensi:
                Intent intent2 = new Intent(this, ActHerFollow.class);
                intent2.putExtra("orgId", orgId);
                startActivity(intent2);
                break;
            case R.id.return_iv:
             // Only this exit sets a result. "roomid" carries shoucang, which is roomId if the
             // last collection change in this visit was an uncollect and empty otherwise.
             setResult(RESULT_OK, new Intent().putExtra("roomid", shoucang));
             finish();
                break;
        }
    }

    /**
     * Highlights one tab: its label and underline take colorPrimary, and the other four get white
     * text and a black underline. A position outside 0 to 4 changes nothing.
     */
    private void updateNav(int pos) {
        switch (pos) {
            case 0:
                dongtai_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                dongtai_view.setBackgroundResource(R.color.colorPrimary);
                shipin_tv.setTextColor(getResources().getColor(R.color.white));
                shipin_view.setBackgroundResource(R.color.black);
                xiangce_tv.setTextColor(getResources().getColor(R.color.white));
                xiangce_view.setBackgroundResource(R.color.black);
                liuyan_tv.setTextColor(getResources().getColor(R.color.white));
                liuyan_view.setBackgroundResource(R.color.black);
                jianli_tv.setTextColor(getResources().getColor(R.color.white));
                jianli_view.setBackgroundResource(R.color.black);

                break;
            case 1:
                dongtai_tv.setTextColor(getResources().getColor(R.color.white));
                dongtai_view.setBackgroundResource(R.color.black);
                shipin_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                shipin_view.setBackgroundResource(R.color.colorPrimary);
                xiangce_tv.setTextColor(getResources().getColor(R.color.white));
                xiangce_view.setBackgroundResource(R.color.black);
                liuyan_tv.setTextColor(getResources().getColor(R.color.white));
                liuyan_view.setBackgroundResource(R.color.black);
                jianli_tv.setTextColor(getResources().getColor(R.color.white));
                jianli_view.setBackgroundResource(R.color.black);

                break;

            case 2:
                dongtai_tv.setTextColor(getResources().getColor(R.color.white));
                dongtai_view.setBackgroundResource(R.color.black);
                shipin_tv.setTextColor(getResources().getColor(R.color.white));
                shipin_view.setBackgroundResource(R.color.black);
                xiangce_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                xiangce_view.setBackgroundResource(R.color.colorPrimary);
                liuyan_tv.setTextColor(getResources().getColor(R.color.white));
                liuyan_view.setBackgroundResource(R.color.black);
                jianli_tv.setTextColor(getResources().getColor(R.color.white));
                jianli_view.setBackgroundResource(R.color.black);

                break;
            case 3:
                dongtai_tv.setTextColor(getResources().getColor(R.color.white));
                dongtai_view.setBackgroundResource(R.color.black);
                shipin_tv.setTextColor(getResources().getColor(R.color.white));
                shipin_view.setBackgroundResource(R.color.black);
                xiangce_tv.setTextColor(getResources().getColor(R.color.white));
                xiangce_view.setBackgroundResource(R.color.black);
                liuyan_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                liuyan_view.setBackgroundResource(R.color.colorPrimary);
                jianli_tv.setTextColor(getResources().getColor(R.color.white));
                jianli_view.setBackgroundResource(R.color.black);

                break;
            case 4:
                dongtai_tv.setTextColor(getResources().getColor(R.color.white));
                dongtai_view.setBackgroundResource(R.color.black);
                shipin_tv.setTextColor(getResources().getColor(R.color.white));
                shipin_view.setBackgroundResource(R.color.black);
                xiangce_tv.setTextColor(getResources().getColor(R.color.white));
                xiangce_view.setBackgroundResource(R.color.black);
                liuyan_tv.setTextColor(getResources().getColor(R.color.white));
                liuyan_view.setBackgroundResource(R.color.black);
                jianli_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                jianli_view.setBackgroundResource(R.color.colorPrimary);

                break;


        }
    }

    /**
     * Cached from the details for the pay screen and sharing; image is the logo's download URL,
     * which is a different address from the one face loads through BaseUriConfig.
     */
    String image = "";
    String time = "";
    String title = "";
    String mgoodescription = "";

    /**
     * Fills the header from the details and caches the values that later actions depend on. The
     * flag strings are compared with equals, so each must be non-null.
     */
    @Override
    public void queryByIdMallGoodsSuccess(JiGouDetailRecommend data) {
        image = "http://www.showcase.example/app/common/file/download.do?storeFileName="+data.getResult().getOrgnazition().getOrgLogo();
        time = data.getResult().getOrgnazition().getOrgCreateTime();
        mgoodescription = data.getResult().getOrgnazition().getOrgRemark();
        title = data.getResult().getOrgnazition().getOrgName();
        // An empty or null logo falls back to the default drawable. Otherwise the image is decoded
        // at about 100x100, and setOldController lets Fresco reuse the view's current controller.
        if (!TextUtils.isEmpty(data.getResult().getOrgnazition().getOrgLogo())) {
            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(data.getResult().getOrgnazition().getOrgLogo())))
                     .setResizeOptions(new ResizeOptions(100, 100))
                    .setAutoRotateEnabled(true)
                    .build();
            PipelineDraweeController controller = (PipelineDraweeController)
                    Fresco.newDraweeControllerBuilder()
                            .setOldController(face.getController())
                            .setImageRequest(request)
                            .build();
            face.setController(controller);
        } else {
            face.setImageResource(R.drawable.temp_image_default);
        }
        IsMine = data.getResult().getIsMine();
        title_name.setText(data.getResult().getOrgnazition().getOrgName());
        title_adress.setText(data.getResult().getOrgnazition().getOrgDetailsare());
        look_number.setText(data.getResult().getOrgnazition().getOrgPageView());
        person_number.setText(data.getResult().getOmFollowCount());
        number = data.getResult().getOmLikeCount();
        // The count is turned into a String first, since TextView.setText(int) would treat a bare
        // int as a string resource id.
        zan_number.setText("" + data.getResult().getOmLikeCount());
        // The share link is the site root, then shareUrl, then roomId; it is saved here and
        // rebuilt the same way in requestShare.
        shareUrl = data.getResult().getShareUrl();
        TempLoginConfig.sf_saveLocation_lianjie(("http://www.showcase.example/"+shareUrl+roomId));
        //点赞
        if (data.getResult().getIsLikes().equals("0")) {
            // Any value other than "0" counts as liked; collection and follow use the same rule.
            home_zan.setLiked(false);
        } else
            home_zan.setLiked(true);

        //投票
        if (data.getResult().getIsVote().equals("0")) {
            // Only "0" and "1" change the vote icon; any other value leaves its visibility as the
            // layout set it.
            huodong.setVisibility(View.GONE);
        }
        if (data.getResult().getIsVote().equals("1")) {
            huodong.setVisibility(View.VISIBLE);        }
        //收藏
        if (data.getResult().getIsCollect().equals("0")) {
            home_collect.setLiked(false);
        } else
            home_collect.setLiked(true);
        TempLoginConfig.sf_saveinming(IsMine);
        // Non-owners see the follow button. The flag also goes to the dynamic, video and photo
        // fragments, but not to the liuyan or web pages.
        if (IsMine.equals("0")) {
            guanzhu_button.setVisibility(View.VISIBLE);

        } else {
            guanzhu_button.setVisibility(View.GONE);
        }
        dyanuceFragment.dyanuceFragmentType(IsMine);
        videoFragment.dyanuceFragmentType(IsMine);
        photoFragment.dyanuceFragmentType(IsMine);
        if (data.getResult().getIsFollow().equals("0")) {
            guanzhu = false;
            guanzhu_button.setImageResource(R.mipmap.guanzhu_chang_ins);
        } else {
            guanzhu = true;
            guanzhu_button.setImageResource(R.mipmap.guanzhu_press_ins);
        }
        // These are set last, so follow requests and the visitor and follower screens use empty
        // ids until this callback has run.
        orgId = data.getResult().getOrgnazition().getOrgId();
        orgMuseId = data.getResult().getOrgnazition().getOrgMuseId();
    }

    /**
     * liuyanFragment exists here because initFragment created it during setup.
     */
    @Override
    public void PublishedCommentSuccess(TempResponse data) {
        liuyanFragment.refuse();
    }

    @Override
    public void videoClickLikeSuccess(TempResponse data) {
        home_zan.setLiked(true);
        // The count moves only on success, e.g. 12 becomes 13; the unary plus followed by the
        // empty string turns the int into text.
        number++;
        zan_number.setText(+ number + "");
    }

    @Override
    public void videoClickCollectionSuccess(TempResponse data) {
        home_collect.setLiked(true);
        // Collecting clears shoucang so the exit reports nothing; a successful uncollect stores
        // roomId instead.
        shoucang = "";

    }

    @Override
    public void videoNotClickLikeSuccess(TempResponse data) {
        home_zan.setLiked(false);
        number--;
        zan_number.setText(+ number + "");
    }

    @Override
    public void videoNotClickCollectionSuccess(TempResponse data) {
        home_collect.setLiked(false);
        shoucang = roomId;

    }

    /**
     * Follow results update both guanzhu and the icon, which keeps the next tap's choice of
     * request in step with what is shown.
     */
    @Override
    public void videoDerFollowSuccess(TempResponse data) {
        guanzhu = true;
        guanzhu_button.setImageResource(R.mipmap.guanzhu_press_ins);

    }

    @Override
    public void videoNotFollowSuccess(TempResponse data) {
        guanzhu = false;
        guanzhu_button.setImageResource(R.mipmap.guanzhu_chang_ins);
    }

    @Override
    public void setTitle(String str) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void dismissPro() {

    }

    /**
     * Shows the presenter's message through TempActivity's showToast.
     */
    @Override
    public void toast(String str) {
        showToast(str);
    }

    @Override
    public void showConntectError() {

    }
    String shareUrl  ="";
    /**
     * Builds the share from the cached logo URL, the title and a fixed description that overwrites
     * the organization remark stored in mgoodescription. Before the details load, image, title and
     * shareUrl are still empty.
     */
    public void requestShare(Context mContext) {
        UMImage imageurl = new UMImage(this, image);
        mgoodescription = "才艺网合作机构";
        TempShareVSCustomHelper mHelper =new TempShareVSCustomHelper(mContext, "http://www.showcase.example/"+shareUrl+roomId,title,mgoodescription, imageurl);
        mHelper.showShare(this);
    }
}
