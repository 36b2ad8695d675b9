/*
 * Shows another member's profile page, or the signed-in user's own page, chosen by the "roomid"
 * intent extra. findViews styles the header buttons and attaches listeners, starts the profile
 * request (tijiao) and builds a five-page pager of fragments. Each of those fragments receives the
 * same room id. The like, collect, follow and comment buttons each send one remote call that
 * carries the room id together with the stored login id, online key and password. Each call's
 * callback updates the button state and the shared flags. Tab containers and swipes both end in
 * updateNav, which keeps the tab highlight matched to the visible page.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyCenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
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
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.tempViews.TempSideSlipViewPager;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyCenter.FragMyCenterMove;
import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyCenter.FragMyCenterPhoto;
import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyCenter.FragMyCenterSay;
import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyCenter.FragMyCenterVideo;
import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyCenter.FragWeb;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.comLogin.ActLogin;
import mlxy.com.chenling.app.android.caiyiwanglive.comPlayerLive.KeyMapVideoDailog;
import mlxy.com.chenling.app.android.caiyiwanglive.comShare.TempShareVSCustomHelper;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.holder.AdapterActHomeFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.like.LikeButton;
import mlxy.com.chenling.app.android.caiyiwanglive.like.OnLikeListener;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseInfomess;

/**
 * Field comments give the visible meaning of each view; the bound fields are filled by the
 * generated binder before findViews reads them.
 */
public class ActMyCenter extends TempActivity {
    @Bind(R.id.home_zan)
    LikeButton home_zan;//点赞
    @Bind(R.id.home_share)
    LikeButton home_share;//分享
    @Bind(R.id.home_collect)
    LikeButton home_collect;//收藏
    @Bind(R.id.return_iv)
    ImageView return_iv;     //back返回
    @Bind(R.id.name)
    TextView name;          //姓名
    @Bind(R.id.person_number)
    TextView person_number;//粉丝数量
    @Bind(R.id.look_number)
    TextView look_number;   //观看数量
    @Bind(R.id.zan_number)
    TextView zan_number;    //点赞数量
    @Bind(R.id.guanzhu_tv)
    TextView guanzhu_tv;    //关注
    @Bind(R.id.pinglun_ly)
    LinearLayout pinglun_ly;    //评论
    @Bind(R.id.act_video_detail_bottom_text)
    TextView act_video_detail_bottom_text;
    @Bind(R.id.dengji_im)
    TextView dengji_im;//年龄
    @Bind(R.id.item_pinjia_icon)
    SimpleDraweeView item_pinjia_icon;  //头像
    @Bind(R.id.dongtai_ly)
    LinearLayout dongtai_ly;    //动态LinearLayout
    @Bind(R.id.dongtai_tv)
    TextView dongtai_tv;        //动态TextView
    @Bind(R.id.dongtai_view)
    TextView dongtai_view;      //动态线
    @Bind(R.id.shipin_ly)
    LinearLayout shipin_ly;    //视频
    @Bind(R.id.shipin_tv)
    TextView shipin_tv;
    @Bind(R.id.shipin_view)
    TextView shipin_view;
    @Bind(R.id.xiangce_ly)
    LinearLayout xiangce_ly;    //相册
    @Bind(R.id.xiangce_tv)
    TextView xiangce_tv;
    @Bind(R.id.xiangce_view)
    TextView xiangce_view;
    @Bind(R.id.liuyan_ly)
    LinearLayout liuyan_ly;    //留言
    @Bind(R.id.liuyan_tv)
    TextView liuyan_tv;
    @Bind(R.id.liuyan_view)
    TextView liuyan_view;
    @Bind(R.id.jianli_ly)
    LinearLayout jianli_ly;    //简历
    @Bind(R.id.jianli_tv)
    TextView jianli_tv;
    @Bind(R.id.jianli_view)
    TextView jianli_view;
    @Bind(R.id.adress)
    TextView adress;//地址
    @Bind(R.id.sex_imgeview)
    ImageView sex_imgeview;
    @Bind(R.id.aihao)
    TextView aihao;//爱好
    @Bind(R.id.act_home_index_vp)
    TempSideSlipViewPager mViewPager;
    FragMyCenterMove dyanuceFragment;//动态
    FragMyCenterVideo videoFragment;//视频
    FragMyCenterPhoto photoFragment;//相册
    FragMyCenterSay liuyanFragment;//留言
    Toolbar toolbar;
    private String[] titles = new String[]{"图文", "视频", "相册", "留言", "简介"};
    /**
     * Starts empty and is replaced in findViews by the "roomid" extra, which is null when the
     * extra is missing. Every request and every fragment bundle sends this value.
     */
    private String roomId = "";
    /**
     * Follow state. It is first set from isGz in the profile response and flipped by each
     * successful follow request, and it selects the follow button background.
     */
    boolean guanzhu = false;
    /**
     * Holds the text last sent from the comment dialog, because tijiaocooment reads this field
     * rather than taking a parameter.
     */
    private String minputText = "";
    /**
     * Kept in a field so the dialog's own send callback can hide and dismiss it.
     */
    KeyMapVideoDailog dialog;
    /**
     * Index of the last tab picked by a click, from 0 to 4 in pager order.
     */
    private int mShowPosition = 0;
    /**
     * Avatar download address built in tijiao. It stays empty until the profile arrives, so a
     * share made before then gets an empty image.
     */
    private String image = "";
    /**
     * Share path returned by the profile request; the full link is formed by appending it to a
     * fixed base address.
     */
    private String shareUrl = "";
    /**
     * Must run before findViews, which styles the toolbar stored here; getSupportActionBar returns
     * the bar only after setSupportActionBar has been called.
     */
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.base_viewpage_activity_has_top);
        toolbar = (Toolbar) findViewById(R.id.toolbar_top);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    protected void findViews() {

        toolbar.setNavigationIcon(R.mipmap.gg_back_d);
        // A hex colour whose alpha byte is zero makes the toolbar fully transparent, so the header
        // content shows through it.
        toolbar.setBackgroundColor(Color.parseColor("#00000000"));
        home_zan.setLikeDrawableRes(R.mipmap.nice_2);
        home_zan.setUnlikeDrawableRes(R.mipmap.nice_1);
        // Share uses the same icon for both states, so toggling it never changes its look.
        home_share.setUnlikeDrawableRes(R.mipmap.share_top);
        home_share.setLikeDrawableRes(R.mipmap.share_top);
        // Collect stays hidden unless a non-empty roomid belongs to someone other than the
        // signed-in user.
        home_collect.setVisibility(View.GONE);
        return_iv.setVisibility(View.GONE);
        roomId = getIntent().getStringExtra("roomid");
        // With no roomid, the owner/visitor branch is skipped: collect stays hidden and follow and
        // comment keep their layout visibility.
        if (!TextUtils.isEmpty(roomId)) {
            // A match with the stored user id means this is the user's own page, so follow,
            // collect, comment and like are all hidden.
            if (roomId.equals(TempLoginConfig.sf_getSueid())) {
                guanzhu_tv.setVisibility(View.GONE);
                home_collect.setVisibility(View.GONE);
                pinglun_ly.setVisibility(View.GONE);
                home_zan.setVisibility(View.GONE);
            } else {
                home_collect.setVisibility(View.VISIBLE);
                guanzhu_tv.setVisibility(View.VISIBLE);
                pinglun_ly.setVisibility(View.VISIBLE);
            }
            home_collect.setLikeDrawableRes(R.mipmap.phone_shoucang_select);
            home_collect.setUnlikeDrawableRes(R.mipmap.personcer_shoucang);
        }
        // The profile request starts before the fragments exist. Its success callback calls three
        // of them, so initFragment at the end of this method must have run by the time onSucceed
        // executes.
        tijiao();
        // Collect and like handle the logged-out case the same way: liked resets the button to
        // unliked and opens the login screen instead of sending a request.
        home_collect.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
if(TempLoginConfig.sf_getLoginState()){
    tijiaozanshoucahng();
}else {
    home_collect.setLiked(false);
    startActivity(new Intent(ActMyCenter.this,ActLogin.class));
}

            }

            @Override
            public void unLiked(LikeButton likeButton) {
if(TempLoginConfig.sf_getLoginState()){
    tijiaozanQuxiaoshoucang();
}else {
    startActivity(new Intent(ActMyCenter.this,ActLogin.class));
}
            }
        });

        home_zan.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                if(TempLoginConfig.sf_getLoginState()){
                    tijiaozan();
                }else {
                    home_zan.setLiked(false);
                    startActivity(new Intent(ActMyCenter.this,ActLogin.class));
                }

            }

            @Override
            public void unLiked(LikeButton likeButton) {
                if(TempLoginConfig.sf_getLoginState()){
                    tijiaoquxiao();
                }else {
                    startActivity(new Intent(ActMyCenter.this,ActLogin.class));
                }

            }
        });
        // Both states lead to the share sheet. setLiked only echoes the state passed in.
        home_share.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                home_share.setLiked(true);
                requestShare(ActMyCenter.this);
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                home_share.setLiked(false);
                requestShare(ActMyCenter.this);
            }
        });
        // Whatever guanzhu holds, one follow request is sent; the flag is flipped only by
        // tijiaoguanzhu's success callback.
        guanzhu_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TempLoginConfig.sf_getLoginState()){
                    if (!guanzhu) {
                        tijiaoguanzhu();
                    }else{
                        tijiaoguanzhu();
                    }
                }else {
                    startActivity(new Intent(ActMyCenter.this,ActLogin.class));
                }

            }
        });

        // The login check runs before the dialog opens and again on send, because the session may
        // lapse while the dialog is up.
        act_video_detail_bottom_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TempLoginConfig.sf_getLoginState()){
                    // A new dialog is created on each tap. Its send callback refers to the field,
                    // so the field must point at this instance before show is called.
                    dialog = new KeyMapVideoDailog("我来说几句...", new KeyMapVideoDailog.SendBackListener() {

                        @Override
                        public void sendBack(String inputText) {
                            dialog.hideProgressdialog();
                            // Stored before tijiaocooment runs because that method sends the
                            // field's value.
                            minputText = inputText;
                            if (TempLoginConfig.sf_getLoginState()){
                                tijiaocooment();
                                dialog.dismiss();
                            }else {
                                dialog.dismiss();
                                startActivity(new Intent(ActMyCenter.this,ActLogin.class));
                            }

                        }
                    });

                    dialog.show(getSupportFragmentManager(), "dialog");
                }else {
                    startActivity(new Intent(ActMyCenter.this,ActLogin.class));
                }

            }
        });

        initFragment();
    }

    @Override
    protected void setListeners() {


    }

    @Override
    protected void bindValues() {

    }

    /**
     * Each container maps to a fixed page index in the order initFragment adds the fragments; for
     * example, tapping liuyan_ly selects page 3. updateNav is called directly because ViewPager
     * skips onPageSelected when the chosen page is already current.
     */
    @Override
    @OnClick({R.id.shipin_ly,R.id.xiangce_ly,R.id.liuyan_ly,R.id.dongtai_ly,R.id.jianli_ly})

    protected void OnViewClicked(View view) {

        switch (view.getId()) {
            case R.id.dongtai_ly://动态
                mShowPosition=0;
                mViewPager.setCurrentItem(0);
                updateNav(0);
                break;
            case R.id.shipin_ly://视频
                mShowPosition=1;
                mViewPager.setCurrentItem(1);
                updateNav(1);
                break;

            case R.id.xiangce_ly://相册
                mShowPosition=2;
                mViewPager.setCurrentItem(2);
                updateNav(2);
                break;

            case R.id.liuyan_ly://留言
                mShowPosition=3;
                mViewPager.setCurrentItem(3);
                updateNav(3);
                break;
            case R.id.jianli_ly://简历
                mShowPosition=4;
                mViewPager.setCurrentItem(4);
                updateNav(4);
                break;
        }
    }

    /**
     * Every fragment gets the room id under the "roomid" key. The order of the adds sets the page
     * index that OnViewClicked and updateNav rely on.
     */
    private void initFragment() {

        dyanuceFragment = new FragMyCenterMove();
        videoFragment = new FragMyCenterVideo();
        photoFragment = new FragMyCenterPhoto();
        liuyanFragment= new FragMyCenterSay();
        // Held only locally, so later code in this class cannot reach the fifth page.
        FragWeb webFragment = new FragWeb();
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
        List<Fragment> data = new ArrayList<>();
        data.add(dyanuceFragment);
        data.add(videoFragment);
        data.add(photoFragment);
        data.add(liuyanFragment);
        data.add(webFragment);
        // With five pages, a limit of 5 keeps every created fragment attached, so switching tabs
        // does not rebuild them.
        mViewPager.setOffscreenPageLimit(5);

        mViewPager.setAdapter(new AdapterActHomeFragment(getSupportFragmentManager(), this.getApplicationContext(), data));
        // Swipes reach updateNav through onPageSelected, so the tab highlight follows the page
        // whether it changed by a tap or a swipe.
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
     * Highlights exactly one tab. The chosen label and underline get colorPrimary, and the other
     * four get white text with a black underline. A position outside 0 to 4 leaves all colours
     * unchanged.
     */
    private void updateNav(int position) {
        switch (position) {
            case 0://动态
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
            case 1://视频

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
            case 2://相册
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
            case 3://留言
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
            case 4://简历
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
     * Loads the profile for roomId on behalf of the signed-in user, then fills the header and sets
     * the follow, collect and like states.
     */
    private void tijiao() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).persCenterInfo(roomId, TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord()), new TempRemoteApiFactory.OnCallBack<ResponseInfomess>() {

            @Override

            public void onSucceed(ResponseInfomess data) {
                // Any flag other than 1 leaves every view at its layout default.
                if (data.getFlag() != 1) {
                    return;
                }
                if (data.getFlag() == 1) {
                    name.setText(data.getResult().getUser().getMuseNickName());
                    look_number.setText(data.getResult().getFwNum());
                    person_number.setText(data.getResult().getGzNum());
                    zan_number.setText(data.getResult().getDzNum());
                    shareUrl=data.getResult().getShareUrl();
                    // Saves the full share link into the login config, using the same path that
                    // requestShare appends to its own base.
                    TempLoginConfig.sf_saveLocation_lianjie("http://www.showcase.example/"+shareUrl);
                    if (!TextUtils.isEmpty(data.getResult().getUser().getMuseImage())) {
                        // The 100 by 100 resize makes Fresco decode a small bitmap. Passing the
                        // old controller lets it reuse the existing one instead of starting fresh.
                        ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(data.getResult().getUser().getMuseImage())))
                                .setResizeOptions(new ResizeOptions(100, 100))
                                .setAutoRotateEnabled(true);
                        PipelineDraweeController controller = (PipelineDraweeController)
                                Fresco.newDraweeControllerBuilder().setOldController(item_pinjia_icon.getController())
                                .setImageRequest(requestBuilder.build()).build();
                        item_pinjia_icon.setController(controller);
                    } else {
                        item_pinjia_icon.setImageResource(R.drawable.temp_image_default);
                    }

                }
                // Optional text fields overwrite a view only when non-empty, so a blank age,
                // address or hobby keeps the layout's text.
                if (!TextUtils.isEmpty(data.getResult().getUser().getAge())) {
                    dengji_im.setText(data.getResult().getUser().getAge());
                }
                if (!TextUtils.isEmpty(data.getResult().getUser().getAddress())) {
                    adress.setText(data.getResult().getUser().getAddress());
                }
                if (!TextUtils.isEmpty(data.getResult().getUser().getMuseSex())) {
                    // Sex code "1" and code "2" each select an icon; any other value leaves the
                    // image unchanged.
                    if (data.getResult().getUser().getMuseSex().equals("1")) {
                        sex_imgeview.setImageResource(R.mipmap.nan);
                    }
                    if (data.getResult().getUser().getMuseSex().equals("2")) {
                        sex_imgeview.setImageResource(R.mipmap.nv);
                    }

                }
                if (!TextUtils.isEmpty(data.getResult().getUser().getMuseHobby())) {
                    aihao.setText(data.getResult().getUser().getMuseHobby());
                }

                // Built from the avatar file name even when that name is empty, unlike the avatar
                // view above.
                image="http://www.showcase.example/caiyiwang/common/file/download.do?storeFileName="+data.getResult().getUser().getMuseImage();
                // "1" marks the profile as followed and any other value as not followed. This sets
                // both the flag and the icon, so the first tap on follow starts from the server's
                // state.
                if (data.getResult().getIsGz().equals("1")) {
                    guanzhu = true;
                    guanzhu_tv.setBackgroundResource(R.mipmap.guanzhu_press_ins);
                } else {
                    guanzhu = false;
                    guanzhu_tv.setBackgroundResource(R.mipmap.guanzhu_chang_ins);
                }
                // Only "0" counts as not collected and any other value as collected; isDz below
                // follows the same rule for the like button.
                if (data.getResult().getIsSc().equals("0")) {
                    home_collect.setLiked(false);
                } else {
                    home_collect.setLiked(true);
                }
                if (data.getResult().getIsDz().equals("0")) {
                    home_zan.setLiked(false);
                } else {
                    home_zan.setLiked(true);
                }
                // Only these three fragments are told the room id here. The message and web pages
                // rely on their arguments alone.
                dyanuceFragment.dyanuceFragmentType(roomId);
                videoFragment.dyanuceFragmentType(roomId);
                photoFragment.dyanuceFragmentType(roomId);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Sends a like. Flag 1 sets the liked state and icon, an error shows the button as unliked,
     * and any other flag changes nothing.
     */
    private void tijiaozan() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).friendsDz(roomId, TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord()), new TempRemoteApiFactory.OnCallBack<TempResponse>() {

            @Override

            public void onSucceed(TempResponse data) {
                if (data.getFlag() == 1) {
                    home_zan.setLiked(true);
                    home_zan.setLikeDrawableRes(R.mipmap.nice_2);
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                home_zan.setLiked(false);
            }
        });
    }

    /**
     * Sends an unlike: the mirror of tijiaozan, with flag 1 clearing the like and an error showing
     * it as liked again.
     */
    private void tijiaoquxiao() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).friendsQxDz(roomId, TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord()), new TempRemoteApiFactory.OnCallBack<TempResponse>() {

            @Override

            public void onSucceed(TempResponse data) {
                if (data.getFlag() == 1) {
                    home_zan.setLiked(false);
                    home_zan.setLikeDrawableRes(R.mipmap.nice_1);
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                home_zan.setLiked(true);
            }
        });
    }

    /**
     * Builds a bundle with the same "roomid" key that initFragment uses.
     */
    private Bundle getBundle(String orgId) {
        Bundle bundle = new Bundle();
        bundle.putString("roomid", orgId);
        return bundle;
    }

    /**
     * Sends a collect: flag 1 marks the button collected with the selected icon, and an error
     * shows it uncollected.
     */
    private void tijiaozanshoucahng() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).friendsSc(roomId, TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord()), new TempRemoteApiFactory.OnCallBack<TempResponse>() {

            @Override

            public void onSucceed(TempResponse data) {
                if (data.getFlag() == 1) {
                    home_collect.setLiked(true);
                    home_collect.setLikeDrawableRes(R.mipmap.phone_shoucang_select);
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                home_collect.setLiked(false);
            }
        });
    }

    /**
     * Sends an uncollect: the mirror of tijiaozanshoucahng, with an error showing the button
     * collected again.
     */
    private void tijiaozanQuxiaoshoucang() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).friendsQxSc(roomId, TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord()), new TempRemoteApiFactory.OnCallBack<TempResponse>() {

            @Override

            public void onSucceed(TempResponse data) {
                if (data.getFlag() == 1) {
                    home_collect.setLiked(false);
                    home_collect.setLikeDrawableRes(R.mipmap.personcer_shoucang);
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                home_collect.setLiked(true);
            }
        });
    }

    private void tijiaoguanzhu() {
        // Unlike the other calls, this one takes the user credentials first and roomId last, so
        // the argument order must stay as written.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getjigouFollowUser(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord(), roomId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {

            @Override

            public void onSucceed(TempResponse data) {
                // A successful response flips the local flag and swaps the background, relying on
                // guanzhu matching the server's state.
                if (data.getFlag() == 1) {
                    if (!guanzhu) {
                        guanzhu = true;
                        guanzhu_tv.setBackgroundResource(R.mipmap.guanzhu_press_ins);
                    }else {
                        guanzhu = false;
                        guanzhu_tv.setBackgroundResource(R.mipmap.guanzhu_chang_ins);
                    }
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
    /**
     * Posts minputText as a comment on this profile. On flag 1 it calls liuyanFragment.refuse(),
     * and on error it shows a toast.
     */
    private void tijiaocooment() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).friendsLeaveComments(minputText,roomId, TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord()), new TempRemoteApiFactory.OnCallBack<TempResponse>() {

            @Override

            public void onSucceed(TempResponse data) {
                if (data.getFlag() == 1) {
                    liuyanFragment.refuse();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showToast("操作失败，请重试！");
            }
        });
    }
    /**
     * The shared image and link come from fields set in tijiao, so both carry empty parts if
     * sharing happens before the profile loads. mContext goes to the helper, while this activity
     * serves as the image context and hosts the share sheet.
     */
    public void requestShare(Context mContext) {
        UMImage imageurl = new UMImage(this, image);//网络图片
      TempShareVSCustomHelper mHelper = new TempShareVSCustomHelper(mContext,"http://www.showcase.example/caiyiwang/"+shareUrl,"才艺网","分享你的才艺网",imageurl);
        mHelper.showShare(this);
    }
}
