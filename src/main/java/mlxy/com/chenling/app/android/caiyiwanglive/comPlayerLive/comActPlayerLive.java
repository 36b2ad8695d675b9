/*
 * Plays a live room's video stream and shows the room chat both as a list and as scrolling
 * danmaku, with controls for gifts, sharing and the room toggles. At startup the code wires up the
 * player, the danmaku view, the list and a WebSocket, then asks the presenter (mPrestener) for the
 * gift list, the room detail and the member info. The presenter's *Sucess callbacks fill in the
 * play URL, the labels and the isCollect, isLike and isGzRoom flags. Clicks go through
 * OnViewClicked, mostly to presenter calls that need a logged-in user; otherwise the user is sent
 * to ActLogin. Socket messages for this room are added to mData and turned into danmaku. Player
 * errors either finish the activity or schedule a reconnect through mHandler.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comPlayerLive;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.ResponseLoginInfo;
import com.lf.tempcore.tempResponse.TempResponse;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.NonViewAware;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.rey.material.app.BottomSheetDialog;
import com.umeng.socialize.media.UMImage;

import de.tavendo.autobahn.WebSocketConnection;
import de.tavendo.autobahn.WebSocketException;
import de.tavendo.autobahn.WebSocketHandler;
import de.tavendo.autobahn.WebSocketOptions;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.loader.android.DanmakuLoaderFactory;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.ViewCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.parser.IDataSource;
import master.flame.danmaku.danmaku.util.SystemClock;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comGif.ActGif;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.LiveListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.GiftBean;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.GiftModel;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ResponseMyxinzi;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.RoomComment;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.RoomDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.comLogin.ActLogin;
import mlxy.com.chenling.app.android.caiyiwanglive.comPay.ActPayDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.comShare.TempShareVSCustomHelper;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnLoadMoreListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnRefreshListener;
import mlxy.com.chenling.app.android.caiyiwanglive.like.Utils;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerViewAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.util.ScreenRotateUtil;
import mlxy.com.chenling.app.android.caiyiwanglive.util.TLog;
import mlxy.com.chenling.app.android.caiyiwanglive.view.CommonHeader;
import mlxy.com.chenling.app.android.caiyiwanglive.widget.BiliDanmukuParser;

import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Several fields are package-visible instead of private because the companion binder assigns them
 * directly. This class also receives presenter results through ViewActLivePwI and permission
 * results through EasyPermissions.
 */
public class comActPlayerLive extends TempActivity implements ViewActLivePwI, EasyPermissions.PermissionCallbacks {

    private   static  final  int REQUEST_CODE_QRCODE_PERMISSIONS=1;
    protected   CommonHeader  headerView;
    @Bind(R.id.VideoView)
    PLVideoTextureView mVideoView;
    @Bind(R.id.ly)
    LinearLayout ly;
    @Bind(R.id.full)
    ImageView full;
    @Bind(R.id.image_start)
    ImageView image_start;
    @Bind(R.id.progressbar)
    ProgressBar progressbar;
    @Bind(R.id.stop_face)
    ImageView stop_face;
    @Bind(R.id.tv_tishi)
    TextView tv_tishi;
    /**
     * HIDE_CONTROL_BAR is the message code mHandlerview reacts to. HIDE_TIME is the delay in
     * milliseconds before that message fires, so the control bar auto-hides about 5 seconds after
     * it was shown.
     */
    public static final int HIDE_CONTROL_BAR = 2;
    private static final String DEFAULT_TEST_URL = "rtmp://live.hkstv.hk.lxdns.com/live/hks";
    /**
     * This is the only message code that mHandler's handleMessage acts on; sendReconnectMessage
     * posts it.
     */
    private static  final  int MESSAGE_ID_RECONNECTING =0x01;
    /**
     * With the value 1, setOptions also turns on delay optimisation. Change it before setOptions
     * runs, since the options are only applied when that method is called.
     */
    private int mIsLiveStreaming = 1;
    private Toast mToast = null;
    /**
     * The path stays empty until queryRoomSucess stores the room's play URL. The reconnect handler
     * replays whatever is here.
     */
    private String mVideoPath ="";
    /**
     * The flag starts true and is cleared only in onResume. A reconnect attempt that finds it true
     * finishes the activity instead of retrying.
     */
    private boolean mIsActivityPaused = true;
    /**
     * true means playback is running. The image_start case flips it together with the icon and the
     * pause or start call.
     */
    private  boolean isClick=true;
    private View mLoadingView;
    /**
     * Read from the "mediaCodec" intent extra in findViews, with 0 as the default. It is passed as
     * the hardware-codec option of setOptions.
     */
    int  codec;
    public   static  final  int  HIDE_TIME=5000;

    @Bind(R.id.finsh)
    ImageView mfinsh;
    private  TextView toolbox_tv_num;
    /**
     * Kept in a field because the anonymous SendBackListener must dismiss the very dialog that
     * created it.
     */
    KeyMapDailog dialog;
    @Bind(R.id.ly_textview)
    TextView ly_textview;
    @Bind(R.id.suping_ly)
    LinearLayout suping_ly;
    @Bind(R.id.shuru_ly)
    LinearLayout shuru_ly;
    @Bind(R.id.hengping_image)
    ImageView hengping_image;
    @Bind(R.id.image_liwu)
    ImageView image_liwu;
    @Bind(R.id.image_zan)
    ImageView image_zan;
    @Bind(R.id.image_shoucang)
    ImageView image_shoucang;
    @Bind(R.id.image_share)
    ImageView image_share;
    @Bind(R.id.live_kongjian_ly)
    LinearLayout live_kongjian_ly;
    @Bind(R.id.danmaku_view)
    IDanmakuView mDanmakuView;
    @Bind(R.id.edittext_ly)
    EditText edittext_ly;
    @Bind(R.id.bt_send)
    Button bt_send;
    @Bind(R.id.live_image_home_hengping)
    SimpleDraweeView live_image_home_hengping;
    @Bind(R.id.live_image_home_hengping_textview)
    TextView live_image_home_hengping_textview;
    @Bind(R.id.live_image_home_hengping_number)
    TextView live_image_home_hengping_number;
    @Bind(R.id.live_image_home_hengping_ly)
    LinearLayout live_image_home_hengping_ly;
    @Bind(R.id.live_image_home_hengping_guanzhu)
    TextView live_image_home_hengping_guanzhu;
    @Bind(R.id.live_image_home_image)
    SimpleDraweeView liveicon;
    @Bind(R.id.guanzhu)
    LinearLayout gaunzhu;
    @Bind(R.id.tv_guanzhu)
    TextView Tvgaunzhu;
    @Bind(R.id.title_live)
    TextView title_live;
    @Bind(R.id.title_number)
    TextView title_number;
    @Bind(R.id.icon_gif)
    ImageView icon_gif;

    @Bind(R.id.xianshi_edite)
    LinearLayout xianshi_edite;

    private BottomSheetDialog mBoyOrGirl;
    private GiftPanelControl giftPanelControl;
    private PreActLivePwI mPrestener;
    private TextView toolbox_tv_recharge;
    private LinearLayout semmage;
    private RecyclerView mLiwuRecyclerView;
    private LinearLayout mDotsLayout;
    private ViewPager mViewpager;
    private DanmakuContext mContext;
    private int vWidth;
    private GestureDetector.SimpleOnGestureListener mSimpleOnGestureListener;
    private GestureDetector mGestureDetector;
    /**
     * Static, so one connection slot is shared by every instance of this activity.
     * webSocketConnect overwrites it and closeWebsocket disconnects and clears it.
     */
    private static WebSocketConnection webSocketConnection;
    private static WebSocketOptions options=new WebSocketOptions();
    private static  String  websocketHost="ws://www.talentshow.example/websocket" ;
    /**
     * Filled with the system accelerometer-rotation setting at startup; it stays 0 if the setting
     * cannot be read.
     */
    int  isRotate;

    /**
     * Inflates the layout, decides which room to show, configures the player and image loading,
     * and opens the chat socket. The roomId chosen here is used by every later presenter call,
     * link and socket filter.
     */
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_player_live);

        requestCodeQRCodePermissions();
        setOptions(0);
        // By default the room comes from the "roomid" extra. A launch with a data Uri replaces it
        // just below.
        roomId=getIntent().getStringExtra("roomid");
        final Intent intent = getIntent();
        String scheme = intent.getScheme();
        Uri uri = intent.getData();
        System.out.println("login  scheme:" + scheme);
        // A data Uri is present when the activity is opened from a link. Its "roomId" and "museId"
        // query parameters then win over the extra. museId is saved as the stored sueid, and the
        // login state is set to false, so actions that require login route to ActLogin.
        if (uri != null) {
            String host = uri.getHost();
            String dataString = intent.getDataString();
            roomId = uri.getQueryParameter("roomId");
            museId= uri.getQueryParameter("museId");
            String path = uri.getPath();
            String path1 = uri.getEncodedPath();
            String queryString = uri.getQuery();
            System.out.println("orgId:" + roomId);
            System.out.println("museId:" + museId);
            System.out.println("host:" + host);
            System.out.println("path:" + path);
            System.out.println("path1:" + path1);
            System.out.println("queryString:" + queryString);
            TempLoginConfig.sf_saveSueid(museId);
            TempLoginConfig.sf_saveLoginState(false);
        }
        // Saves the public room page address for the chosen room; the share action builds the same
        // address from roomId.
        TempLoginConfig.sf_saveLocation_lianjie("http://www.talentshow.example/live/"+roomId);
        mVideoView.setOnCompletionListener(mOnCompletionListener);
        mVideoView.setOnErrorListener(mOnErrorListener);

        // Playback starts in portrait. Landscape is only entered through the full button, and the
        // change is handled in onConfigurationChanged.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //修改图片缓存
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .memoryCache(new LruMemoryCache(2 * 1024 * 1024))
                .memoryCacheSize(2 * 1024 * 1024)
                .memoryCacheSizePercentage(13).build();

        // Sets up the global ImageLoader with a 2 MB LRU memory cache. The danmaku cache stuffer
        // and addDanmaku load their icons through this singleton.
        ImageLoader.getInstance().init(config);
        mVideoView = (PLVideoTextureView) findViewById(R.id.VideoView);
        mLoadingView = findViewById(R.id.LoadingView);
        // The player shows mLoadingView by itself while it buffers; it is made visible here so the
        // screen shows loading until the first frame arrives.
        mVideoView.setBufferingIndicator(mLoadingView);
        mLoadingView.setVisibility(View.VISIBLE);
        mVideoView.setOnInfoListener(mOnInfoListener);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The screen width is kept in vWidth, and onConfigurationChanged refreshes it when
        // returning to portrait.
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        vWidth=width;

        // Builds the gesture detector that onTouchEvent feeds. Without this call, taps never
        // toggle the control bar.
        addTouchListener();
        // The control bar starts hidden; findViews or a single tap decides when it appears.
        live_kongjian_ly.setVisibility(View.GONE);
        mVideoView.setDisplayAspectRatio(2);

        // Opens the chat socket. Incoming messages are only acted on while mDanmakuView is
        // non-null, which stops being true after onDestroy.
        webSocketConnect();

        // If the setting does not exist, the exception is printed and isRotate keeps its default
        // of 0.
        try {
            isRotate = Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Android calls this only for configuration changes that the activity handles itself. Here it
     * swaps the whole screen layout between portrait and landscape.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The branch uses the resources' current orientation rather than newConfig. Either works
        // here because super has already applied the new configuration.
        if(this.getResources().getConfiguration().orientation== Configuration.ORIENTATION_LANDSCAPE){
            // Landscape hides the status bar and navigation bar, swaps the full icon to narrow,
            // and shows the landscape input row and the danmaku view in place of the portrait list
            // area ly.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            full.setImageResource(R.mipmap.narrow);

            System.out.println("-----------------onConfigurationChanged--------->:1");
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            ly.setVisibility(View.GONE);
            suping_ly.setVisibility(View.VISIBLE);
            shuru_ly.setVisibility(View.VISIBLE);
            hengping_image.setVisibility(View.VISIBLE);
            mDanmakuView.setVisibility(View.VISIBLE);
            icon_gif.setVisibility(View.GONE);
            // isPingmu set to true makes the back key rotate back to portrait instead of
            // finishing.
            isPingmu=true;

        }else if(this.getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT) {
            // Portrait reverses every visibility change made for landscape and clears the
            // fullscreen flag.
            isPingmu=false;
            System.out.println("-----------------onConfigurationChanged--------->:2");
            full.setImageResource(R.mipmap.full);
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;
            int height = dm.heightPixels;
            vWidth=width;
            ly.setVisibility(View.VISIBLE);
            suping_ly.setVisibility(View.GONE);
            shuru_ly.setVisibility(View.GONE);
            hengping_image.setVisibility(View.GONE);
            // Portrait always hides the danmaku. The toggle state in showDanmakuView is left as it
            // was, so the next hengping_image tap behaves as it did before.
            mDanmakuView.setVisibility(View.GONE);
            icon_gif.setVisibility(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        }
        if(newConfig.hardKeyboardHidden==Configuration.HARDKEYBOARDHIDDEN_NO){
        }else if(newConfig.hardKeyboardHidden==Configuration.HARDKEYBOARDHIDDEN_YES){
        }
    }

    @Override
    protected void findViews() {
        ButterKnife.bind(this);
        codec = getIntent().getIntExtra("mediaCodec", 0);
        // Applies the player options again with the codec from the intent, overriding the
        // software-only options applied during startup.
        setOptions(codec);

        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 5); // 滚动弹幕最大显示5行
        // 设置是否禁止重叠
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        // Both maps are passed to the danmaku context below: at most 5 scrolling lines, and the
        // overlap setting for scrolling and top-fixed danmaku.
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);
        // Pull-to-refresh is off, so the list is filled only by requestData and by socket
        // messages.
        mRecyclerView.setPullRefreshEnabled(false);
        onRefresh();
        // On first creation the adapter is null, so the else branch creates a LiveListAdapter and,
        // since requestDataIfViewCreated returns true, shows the loading state and fetches the
        // room's comment list.
        if (mListAdapter != null) {
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
          } else {
            mListAdapter = getListAdapter();
            if (requestDataIfViewCreated()) {
                mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);
                TLog.log("requestDataIfViewCreated  requestData");
                requestData();
            } else {
                mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
            }
        }
        // The wrapper adapter adds header and footer support around mListAdapter; the list must
        // get this wrapper, not the plain adapter.
        mRecyclerViewAdapter = new LRecyclerViewAdapter(mListAdapter);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // For a logged-in user this toggles gaunzhu based on isGzRoom. isGzRoom only changes in
        // gzRoomSucess and cancelGzRoomSucess, so the action taken follows the server's last
        // confirmed state.
        gaunzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(TempLoginConfig.sf_getLoginState()) {
                    if (!isGzRoom) {
                        mPrestener.gzRoom(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getOnLineKey(),TempLoginConfig.sf_getPassWord(),roomId);
                    } else if(isGzRoom){
                        mPrestener.cancelGzRoom(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getOnLineKey(),TempLoginConfig.sf_getPassWord(),roomId);
                    }
                }else{
                    startActivity(new Intent(comActPlayerLive.this, ActLogin.class));
                }
            }
        });
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
            }


        });
        // Any load-more is answered at once with no more data; the list is never paged.
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mRecyclerView.setNoMore(true);

            }
        });
        // Tapping the error layout retries. The page is reset to 0 so requestData moves it to 1,
        // which makes a successful result replace the list.
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentPage = 0;
                mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);
                requestData();
            }
        });
        // The footer is removed, so no load-more indicator shows under the comments.
        mRecyclerView.mWrapAdapter.removeFooterView();
        mRecyclerView.setHeaderViewColor(R.color.gray_text, R.color.gray_text, R.color.app_bg);
        mRecyclerView.setFooterViewColor(R.color.gray_text, R.color.gray_text, R.color.app_bg);
        // This is the same toggle a single tap performs: a visible control bar is hidden and its
        // pending hide cancelled; a hidden one is shown and set to hide again after HIDE_TIME,
        // 5000 ms.
        if(live_kongjian_ly.getVisibility()==View.VISIBLE)
        {
            mHandlerview.removeMessages(HIDE_CONTROL_BAR);
            hideControlBar();
        }else{
            showControlBar();
            mHandlerview.sendEmptyMessageDelayed(HIDE_CONTROL_BAR,HIDE_TIME);
        }

        // The presenter must exist before any click reaches it; every button that calls mPrestener
        // depends on this line having run.
        mPrestener = new PreActLiveImpl(this);
        mPrestener.queryGiftList();
        // queryRoom leads to queryRoomSucess, which sets the play URL and starts playback; until
        // then the player has no path.
        mPrestener.queryRoom(TempLoginConfig.sf_getSueid(),roomId);
        // The member query fills musEpurse, the balance shown in the gift panel; giveGiftSucess
        // repeats the query.
        mPrestener.queryMemberInfoById(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getOnLineKey(),TempLoginConfig.sf_getPassWord());
        // 以下弹幕
        mDanmakuView.enableDanmakuDrawingCache(true);
        mContext = DanmakuContext.create();
        // The icon size is converted from 30 dp to pixels, e.g. a display density of 3 gives 90
        // px. MyImageWare uses it for both width and height.
        mIconWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                30, getResources().getDisplayMetrics());
        //设置字体加粗
        mContext.setDanmakuBold(true);
          // Danmaku are drawn with stroked text of width 3, without merging duplicates, at 1.2
          // times scroll speed and text size. Each item is rendered through a cached view that
          // holds an icon and a text.
          mContext.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 3).setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(1.2f)
                .setScaleTextSize(1.2f)
                .setCacheStuffer(new ViewCacheStuffer<MyViewHolder>() {
                    // Fallback icon addresses, used only for danmaku that reach prepare without a
                    // tag.
                    String[] avatars = new String[]{
                            "http://i0.hdslb.com/bfs/face/e13fcb94342c325debb2d3a1d9e503ac4f083514.jpg@45w_45h.webp",
                            "http://i0.hdslb.com/bfs/bangumi/2558e1341d2e934a7e06bb7d92551fef5c82c172.jpg@72w_72h.webp",
                            "http://i0.hdslb.com/bfs/face/128edefeef7ce9cfc443a2489d8a1c7d44d88b80.jpg@72w_72h.webp",
                    };

                    @Override
                    public MyViewHolder onCreateViewHolder(int viewType) {
                        Log.e("DFM", "onCreateViewHolder:" + viewType);
                        return new MyViewHolder(View.inflate(comActPlayerLive.this.getApplicationContext(),
                                R.layout.layout_view_cache, null));
                    }

                    @Override
                    public void onBindViewHolder(int viewType, MyViewHolder viewHolder,
                                                 BaseDanmaku danmaku, AndroidDisplayer.DisplayerConfig displayerConfig,
                                                 TextPaint paint) {
                        if (paint != null) {
                            viewHolder.mText.getPaint().set(paint);
                        }
                        viewHolder.mText.setText(danmaku.text);
                        viewHolder.mText.setTextColor(danmaku.textColor);
                        viewHolder.mText.setTextSize(TypedValue.COMPLEX_UNIT_PX, danmaku.textSize);
                        Bitmap bitmap = null;
                        // Every tag set in this class is either null or a MyImageWare, which keeps
                        // this cast valid.
                        MyImageWare imageWare = (MyImageWare) danmaku.tag;
                        if (imageWare != null) {
                            bitmap = imageWare.bitmap;
                            // The "textview" checks in this stuffer only control logging and do
                            // not change rendering.
                            if (danmaku.text.toString().contains("textview")) {
                                Log.e("DFM", "onBindViewHolder======> bitmap:" + (bitmap
                                        == null) + "  " + danmaku.tag+"url:"+imageWare.getImageUri());
                            }
                        }
                        if (bitmap != null) {
                            viewHolder.mIcon.setImageBitmap(bitmap);
                            if (danmaku.text.toString().contains("textview")) {
                                Log.e("DFM", "onBindViewHolder======>" + danmaku.tag+"url:"+imageWare.getImageUri());
                            }
                        }
                    }

                    @Override
                    public void releaseResource(BaseDanmaku danmaku) {
                        MyImageWare imageWare = (MyImageWare) danmaku.tag;
                        if (imageWare != null) {
                            ImageLoader.getInstance().cancelDisplayTask(imageWare);
                        }
                        danmaku.setTag(null);
                        Log.e("DFM", "releaseResource url:" + danmaku.text);
                    }

                    @Override
                    public void prepare(BaseDanmaku danmaku, boolean fromWorkerThread) {
                        if (danmaku.isTimeOut()) {
                            // 太多超时弹幕来不及加载完就已经超时了 就没必要显示出来吧
                            return;
                        }
                        MyImageWare imageWare = (MyImageWare) danmaku.tag;

                        if (imageWare == null) {
                            String avatar = avatars[danmaku.index % avatars.length];
                            imageWare = new MyImageWare(avatar,
                                    danmaku,
                                    mIconWidth,
                                    mIconWidth,
                                    mDanmakuView
                            );
                            danmaku.setTag(imageWare);
                        }
                        if (danmaku.text.toString().contains("textview")) {
                            Log.e("DFM", "onAsyncLoadResource======>" + danmaku.tag+"url:"+imageWare.getImageUri());
                        }
                        // addDanmaku passes an empty URL for plain comments, so those skip loading
                        // and are drawn without an icon.
                        if (!TextUtils.isEmpty(imageWare.getImageUri())) {
                            ImageLoader.getInstance().displayImage(imageWare.getImageUri(), imageWare);
                        }
                    }

                }, null)
                      .setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingEnablePair);
// The initial danmaku come from the raw comments resource, parsed in the Bilibili format.
if (mDanmakuView != null) {
            mParser = createParser(this.getResources().openRawResource(R.raw.comments));
    // prepared marks danmaku as shown and starts the engine. prepare below begins the setup, and
    // start only happens once this callback arrives.
    mDanmakuView.setCallback(new DrawHandler.Callback() {
        @Override
        public void updateTimer(DanmakuTimer timer) {
        }

        @Override
        public void drawingFinished() {
        }

        @Override
        public void danmakuShown(BaseDanmaku danmaku) {
        }

        @Override
        public void prepared() {
            showDanmaku = true;
            mDanmakuView.start();

        }
    });
    // A tap on a danmaku is consumed only if the tapped set has a last item; otherwise it falls
    // through.
    mDanmakuView.setOnDanmakuClickListener(new IDanmakuView.OnDanmakuClickListener() {
        @Override
        public boolean onDanmakuClick(IDanmakus danmakus) {
            Log.d("DFM", "onDanmakuClick: danmakus size:" + danmakus.size());
            BaseDanmaku latest = danmakus.last();
            if (null != latest) {
                Log.d("DFM", "onDanmakuClick: text of latest danmaku:" + latest.text);
                return true;
            }

            return false;
        }

        @Override
        public boolean onDanmakuLongClick(IDanmakus danmakus) {
            return false;
        }

        @Override
        public boolean onViewClick(IDanmakuView view) {
            return false;
        }
    });
    // prepare needs both the parser and the fully configured context, so it has to come after the
    // context chain above.
    mDanmakuView.prepare(mParser, mContext);
    mDanmakuView.showFPS(false);
    mDanmakuView.enableDanmakuDrawingCache(true);
}
        // The danmaku view starts hidden; landscape or the hengping_image toggle makes it visible.
        mDanmakuView.setVisibility(View.GONE);

    }
    /**
     * Turns a Bilibili-format stream into a parser. A null stream gives a parser that yields an
     * empty set. If loading throws IllegalDataException, the error is printed and the parser is
     * still built from whatever data source the loader holds.
     */
    private BaseDanmakuParser createParser(InputStream stream) {

        if (stream == null) {
            return new BaseDanmakuParser() {

                @Override
                protected Danmakus parse() {
                    return new Danmakus();
                }
            };
        }

        ILoader loader = DanmakuLoaderFactory.create(DanmakuLoaderFactory.TAG_BILI);

        try {
            loader.load(stream);
        } catch (IllegalDataException e) {
            e.printStackTrace();
        }
        BaseDanmakuParser parser = new BiliDanmukuParser();
        IDataSource<?> dataSource = loader.getDataSource();
        parser.load(dataSource);
        return parser;
    }
    /**
     * Converts sp to pixels, rounding to the nearest value: 14 sp at a scaled density of 3 gives
     * 14 * 3 + 0.5 = 42.5, truncated to 42.
     */
    public int sp2px(float spValue) {
        final float fontScale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    @OnClick({R.id.finsh,R.id.live_image_home_hengping_ly,R.id.image_start,R.id.bt_send,R.id.hengping_image,R.id.icon_gif,R.id.full,R.id.image_share,R.id.ly_textview,R.id.image_liwu,R.id.image_zan,R.id.image_shoucang})
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()){
            case R.id.finsh:
               finish();
                break;
            case R.id.live_image_home_hengping_ly:
                // Calls gzRoom or cancelGzRoom depending on isGzRoom, mirroring the gaunzhu
                // listener in findViews.
                if (!isGzRoom) {
                    mPrestener.gzRoom(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getOnLineKey(),TempLoginConfig.sf_getPassWord(),roomId);
                } else if(isGzRoom){
                    mPrestener.cancelGzRoom(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getOnLineKey(),TempLoginConfig.sf_getPassWord(),roomId);
                }
                break;
            case R.id.image_start:
                // isClick true means the video is playing: the tap pauses it and swaps the icon;
                // the next tap starts it again.
                if(isClick){
                    isClick=false;
                    image_start.setImageResource(R.mipmap.zanting);
                    mVideoView.pause();
                }else if(!isClick){
                    isClick=true;
                    image_start.setImageResource(R.mipmap.suspend);
                    mVideoView.start();
                }
                break;
            case R.id.bt_send:
                // A logged-in user's non-empty text is kept in minputText so sendDanmuSucess can
                // echo it on the socket, then sent through the presenter, and the field is
                // cleared. Empty input only shows a toast; a guest is sent to ActLogin.
                if(TempLoginConfig.sf_getLoginState()) {
                    if (TextUtils.isEmpty(edittext_ly.getText().toString())) {
                        Toast.makeText(this, "输入内容为空", Toast.LENGTH_LONG).show();
                    } else {
                         minputText = edittext_ly.getText().toString();
                        mPrestener.sendDanmu(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getOnLineKey(),TempLoginConfig.sf_getPassWord(),minputText,roomId);
                        edittext_ly.setText("");
                    }
                    }else{
                    startActivity(new Intent(this, ActLogin.class));
                }
                break;
            case R.id.hengping_image:
                // showDanmakuView true means the danmaku view is currently hidden (its initial
                // state), so the tap shows it and stores false; the next tap hides it again.
                if(showDanmakuView){
                    showDanmakuView=false;
                    mDanmakuView.setVisibility(View.VISIBLE);
                    hengping_image.setImageResource(R.mipmap.live_danmuctrl_normal);
                }else if(!showDanmakuView){
                    showDanmakuView=true;
                    mDanmakuView.setVisibility(View.GONE);
                    hengping_image.setImageResource(R.mipmap.live_danmuctrl_pressed);
                }
                break;
            case R.id.icon_gif:
                    // Opens the GIF screen for the same room, passing roomId as the "roomid"
                    // extra.
                    startActivity(new Intent(this, ActGif.class).putExtra("roomid",roomId));
                break;
            case R.id.full:
                // Rotation triggers onConfigurationChanged, which swaps the layout and sets
                // isPingmu.
                ScreenRotateUtil.getInstance(comActPlayerLive.this).toggleRotate();
                break;
            case R.id.image_share:
                // The share uses title, context and image from queryRoomSucess; before that reply
                // they are empty strings.
                final UMImage imageurl = new UMImage(this,image);
                TempShareVSCustomHelper mHelper = new TempShareVSCustomHelper(this,"http://www.talentshow.example/live/"+roomId,title,context,imageurl);
                mHelper.showShare(this);
                break;
            case R.id.ly_textview:
                // The dialog's callback shows a success toast first and then sends. A logged-in
                // user goes through the presenter, which echoes on the socket after success. A
                // guest sends straight to the socket in the form prefix-text-roomId, e.g. text
                // "hi" in room "12" becomes the fixed prefix, then "-hi-12".
                dialog = new KeyMapDailog("我来说几句...", new KeyMapDailog.SendBackListener() {
                    @Override
                    public void sendBack(String inputText) {
                        dialog.hideProgressdialog();
                        Toast.makeText(comActPlayerLive.this, "发表成功", Toast.LENGTH_LONG).show();
                        minputText = inputText;
                        if(TempLoginConfig.sf_getLoginState())
                        {
                            mPrestener.sendDanmu(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getOnLineKey(),TempLoginConfig.sf_getPassWord(),minputText,roomId);
                            dialog.dismiss();
                        }else{
                            dialog.dismiss();
                            String  minput="才艺网游客-"+minputText+"-"+roomId;
                            sendMsg(minput+"");
                        }
                     }
                });
                dialog.show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.image_liwu:
                // Opens a fresh gift bottom sheet each time; see initChooseBoyGirl.
                initChooseBoyGirl();
                break;
            case R.id.image_zan:
                // Calls likeRoom or nolikeRoom based on isLike, which only changes in the success
                // callbacks or queryRoomSucess; guests go to ActLogin.
                if(TempLoginConfig.sf_getLoginState()) {
                    if (!isLike) {
                        mPrestener.likeRoom(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getOnLineKey(),TempLoginConfig.sf_getPassWord(),roomId);

                    }else if(isLike){
                        mPrestener.nolikeRoom(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getOnLineKey(),TempLoginConfig.sf_getPassWord(),roomId);
                    }
                }else{
                    startActivity(new Intent(this, ActLogin.class));
                }
                break;
            case R.id.image_shoucang:
                // Same pattern for collecting: isCollect decides between collectRoom and
                // cancelCollectRoom.
                if(TempLoginConfig.sf_getLoginState()) {
                    if (!isCollect) {
                        mPrestener.collectRoom(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getOnLineKey(),TempLoginConfig.sf_getPassWord(),roomId);

                    }else if(isCollect){
                        mPrestener.cancelCollectRoom(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getOnLineKey(),TempLoginConfig.sf_getPassWord(),roomId);
                    }
                }else{
                    startActivity(new Intent(this, ActLogin.class));
                }
                break;
        }

    }

    /**
     * Pauses video and danmaku and sets mIsActivityPaused, so a reconnect scheduled while in the
     * background finishes the activity instead of restarting playback.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mToast = null;
        mVideoView.pause();
        mIsActivityPaused = true;
        if (mDanmakuView != null && mDanmakuView.isPrepared()) {
            mDanmakuView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the video, resumes the rotation helper, and resumes danmaku only if they were
        // prepared and paused.
        mIsActivityPaused = false;
           if (mVideoView != null) {
            mVideoView.start();
               ScreenRotateUtil.getInstance(comActPlayerLive.this).start(comActPlayerLive.this);

        }
        if (mDanmakuView != null && mDanmakuView.isPrepared() && mDanmakuView.isPaused()) {
            mDanmakuView.resume();
        }
     }
    /**
     * Stops playback, closes the socket and releases the danmaku view. Nulling mDanmakuView is
     * what makes the socket callbacks ignore any message that still arrives.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.stopPlayback();
            ScreenRotateUtil.getInstance(comActPlayerLive.this).stop();
        }
        closeWebsocket();

        showDanmaku = false;
        if (mDanmakuView != null) {
            // dont forget release!
            mDanmakuView.release();
            mDanmakuView = null;
        }
     }
    /**
     * Maps each player error code to a tip and decides whether a retry is worthwhile. Codes left
     * with isNeedReconnect false, including MEDIA_ERROR_UNKNOWN and any unlisted code, finish the
     * activity. Returning true marks the error as handled.
     */
    private PLMediaPlayer.OnErrorListener mOnErrorListener = new PLMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(PLMediaPlayer mp, int errorCode) {
            boolean isNeedReconnect = false;
            switch (errorCode) {
                case PLMediaPlayer.ERROR_CODE_INVALID_URI:
                    showToastTips("Invalid URL !");
                    break;
                case PLMediaPlayer.ERROR_CODE_404_NOT_FOUND:
                    showToastTips("404 resource not found !");
                    break;
                case PLMediaPlayer.ERROR_CODE_CONNECTION_REFUSED:
                    showToastTips("Connection refused !");
                    break;
                case PLMediaPlayer.ERROR_CODE_CONNECTION_TIMEOUT:
                    showToastTips("Connection timeout !");
                    isNeedReconnect = true;
                    break;
                case PLMediaPlayer.ERROR_CODE_EMPTY_PLAYLIST:
                    showToastTips("Empty playlist !");
                    break;
                case PLMediaPlayer.ERROR_CODE_STREAM_DISCONNECTED:
                    showToastTips("Stream disconnected !");
                    isNeedReconnect = true;
                    break;
                case PLMediaPlayer.ERROR_CODE_IO_ERROR:
                    showToastTips("Network IO Error !");
                    isNeedReconnect = true;
                    break;
                case PLMediaPlayer.ERROR_CODE_UNAUTHORIZED:
                    showToastTips("Unauthorized Error !");
                    break;
                case PLMediaPlayer.ERROR_CODE_PREPARE_TIMEOUT:
                    showToastTips("Prepare timeout !");
                    isNeedReconnect = true;
                    break;
                case PLMediaPlayer.ERROR_CODE_READ_FRAME_TIMEOUT:
                    showToastTips("Read frame timeout !");
                    // A frame-read timeout also swaps the video area for xianshi_edite and hides
                    // the loading view before the retry is scheduled.
                    if(xianshi_edite!=null)
                    {
                        xianshi_edite.setVisibility(View.VISIBLE);
                        mLoadingView.setVisibility(View.GONE);
                        mVideoView.setVisibility(View.GONE);

                    }
                    isNeedReconnect = true;
                    break;
                case PLMediaPlayer.ERROR_CODE_HW_DECODE_FAILURE:
                    // hardware decoding failed, fall back to software decoding
                    setOptions(0);
                    isNeedReconnect = true;
                    break;
                case PLMediaPlayer.MEDIA_ERROR_UNKNOWN:
                    break;
                default:
                    showToastTips("unknown error !");
                    break;
            }
            if (isNeedReconnect) {
                sendReconnectMessage();
            } else {
                finish();
            }
            return true;
        }
    };
    /**
     * Builds fresh player options and applies them to mVideoView; each call replaces earlier
     * options. The prepare and frame timeouts are 10,000 ms, the probe size is 131,072 bytes, and
     * auto-start is off. Playback therefore only begins through explicit start() calls, as in
     * queryRoomSucess and the info listener.
     */
    private void setOptions(int codecType) {
        AVOptions options = new AVOptions();
        // the unit of timeout is ms
        options.setInteger(AVOptions.KEY_PREPARE_TIMEOUT, 10 * 1000);
        options.setInteger(AVOptions.KEY_GET_AV_FRAME_TIMEOUT, 10 * 1000);
        options.setInteger(AVOptions.KEY_PROBESIZE, 128 * 1024);
        // Some optimization with buffering mechanism when be set to 1
        options.setInteger(AVOptions.KEY_LIVE_STREAMING, mIsLiveStreaming);
        if (mIsLiveStreaming == 1) {
            options.setInteger(AVOptions.KEY_DELAY_OPTIMIZATION, 1);
        }

        // 1 -> hw codec enable, 0 -> disable [recommended]
        options.setInteger(AVOptions.KEY_MEDIACODEC, codecType);

        // whether start play automatically after prepared
        options.setInteger(AVOptions.KEY_START_ON_PREPARED, 0);

        mVideoView.setAVOptions(options);
    }
    private PLMediaPlayer.OnCompletionListener mOnCompletionListener = new PLMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(PLMediaPlayer plMediaPlayer) {
            showToastTips("Play Completed !");
        }
    };

    /**
     * The body is empty, so the tips passed in from the listeners are not displayed.
     */
    private void showToastTips(final String tips) {
    }
    /**
     * Clearing every pending message first collapses a burst of errors into one retry, which runs
     * 500 ms after the last call.
     */
    private void sendReconnectMessage() {
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MESSAGE_ID_RECONNECTING), 500);
    }
    /**
     * Runs reconnect attempts on the main thread. A paused activity, or streaming that Utils
     * reports as unavailable, ends the activity. With no network it retries every 500 ms.
     * Otherwise it sets mVideoPath again and starts playback.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MESSAGE_ID_RECONNECTING) {
                if (mIsActivityPaused || !Utils.isLiveStreamingAvailable()) {
                    finish();
                    return;
                }
                if (!Utils.isNetworkAvailable(comActPlayerLive.this)) {
                    sendReconnectMessage();
                    return;
                }
                mVideoView.setVideoPath(mVideoPath);
                mVideoView.start();
            }
        }
    };

    /**
     * Starts playback when rendering begins or buffering ends, and pauses it when buffering
     * starts. Code 503 is only logged with its extra value. Returning false leaves the event to
     * other handling.
     */
    private PLMediaPlayer.OnInfoListener mOnInfoListener = new PLMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(PLMediaPlayer plMediaPlayer, int what, int extra) {
            switch (what) {
                case PLMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                case PLMediaPlayer.MEDIA_INFO_BUFFERING_END:
                    Log.e("666", "缓冲完成----");
                    if (mVideoView != null) {
                        mVideoView.start();
                    }
                    break;
                case 503:
                    Log.e("666", "download rate----" + extra);
                    break;
                case PLMediaPlayer.MEDIA_INFO_BUFFERING_START:
                    Log.e("666", "正在缓冲----");
                    if (mVideoView != null) {
                        mVideoView.pause();
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    };

   protected void onRefresh() {

    }
    /**
     * Holds the comment list. It is replaced by each successful load, and socket messages append
     * to it before reloading the adapter.
     */
    List<RoomComment.ResultEntity> mData =new ArrayList<>();
    protected  int mCurrentPage=0;
    protected  int totalPage=50;
    /**
     * Passed to refreshComplete as the page size whenever loading finishes.
     */
    protected final  int REQUEST_COUNT=10;
    protected  boolean isRequestInProcess=false;
    protected boolean mIsStart =false;
    /**
     * Counts the page up and fetches the room's comment list. The page number is not part of the
     * request; it only decides whether executeOnLoadDataSuccess replaces the list (page 1) or
     * appends to it. isRequestInProcess stays true until executeOnLoadFinish.
     */
    protected void requestData() {
        mCurrentPage++;
        TempAction mTempService = TempRemoteApiFactory.createRemoteApi(TempAction.class);
        TempRemoteApiFactory.executeMethod(
                mTempService.getDanmuList(roomId)
                , new TempRemoteApiFactory.OnCallBack<RoomComment>() {
                    @Override
                    public void onSucceed(RoomComment data) {
                        executeOnLoadDataSuccess(data.getResult());
                    }

                    @Override
                    public void onCompleted() {
                        executeOnLoadFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        executeOnLoadDataError(null);
                    }
                });

        isRequestInProcess=true;
        if(mCurrentPage == 1)
        {
            onRefresh();
        }

    }
    protected ListBaseAdapter<RoomComment.ResultEntity> mListAdapter;
    protected LRecyclerViewAdapter mRecyclerViewAdapter;
    @Bind(R.id.recycler_view)
    protected LRecyclerView mRecyclerView;
    @Bind(R.id.error_layout)
    ErrorLayout mErrorLayout;
    /**
     * Shows a list result. null becomes an empty list, and mData now refers to the same list. On
     * page 1 the adapter list is replaced, otherwise appended to. An empty adapter shows the
     * NODATA layout with an empty tip. The list then scrolls to the end, and minputText, the
     * pending text of the send callbacks, is cleared.
     */
    protected void executeOnLoadDataSuccess(List<RoomComment.ResultEntity> data) {
        if(data==null)
        {
            data=new ArrayList<>();
        }
        mData = data ;
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(data);
        } else {
            mListAdapter.addAll(data);
        }

        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        }
        mRecyclerView.scrollToPosition( mListAdapter.getItemCount());
        mListAdapter.notifyDataSetChanged();
        mRecyclerView.removeAllViews();
        minputText="";

    }

    /**
     * Called before each socket message is added. If no fetch is running, the page is set to 1, so
     * the following executeOnLoadDataSuccess replaces the adapter list with mData instead of
     * appending it again.
     */
    protected void onRefreshView() {
        if(!isRequestInProcess)
        {
            setSwipeRefreshLoadingState();
            mCurrentPage=1;
        }
    }
    protected void setSwipeRefreshLoadingState() {
        TLog.log("setSwipeRefreshLoadingState ");
    }

    protected ListBaseAdapter<RoomComment.ResultEntity> getListAdapter() {
        return new LiveListAdapter(this);
    }

    protected boolean requestDataIfViewCreated() {
        return true;
    }

    protected boolean needShowEmptyNoData() {
        return true;
    }

    protected String getNoDataTip() {
        return "";
    }


    /**
     * A failure on the first page shows the network error layout. On later pages the counter is
     * rolled back so a retry asks for the same page.
     */
    protected  void  executeOnLoadDataError(String error) {

        executeOnLoadFinish();
         if(mCurrentPage==1) {
            mErrorLayout.setErrorType(ErrorLayout.NETWORK_ERROR);
        }else {
            mCurrentPage--;
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
            mListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears both request flags; executeOnLoadDataError also calls it, so the flags reset on
     * success and on failure alike.
     */
    protected void executeOnLoadFinish() {

        setSwipeRefreshLoadedState();
        isRequestInProcess=false;
        mIsStart =false;
    }
    //  设置刷新完成
    protected void setSwipeRefreshLoadedState() {
        if (mRecyclerView != null) {
            mRecyclerView.refreshComplete(REQUEST_COUNT);
        }
    }
     /**
      * Builds a new gift sheet on each open. mGiftPrice is reset so a gift must be chosen again
      * before sending. giftListBeen is null until queryGiftListSucess runs, and toGiftModel then
      * gives an empty panel. The balance shown is musEpurse from the last member query.
      */
     private void initChooseBoyGirl() {
        mBoyOrGirl = new BottomSheetDialog(this);
        mGiftPrice = "";
         List<GiftModel> giftModels =  toGiftModel(giftListBeen);
        View contentView = getLayoutInflater().inflate(R.layout.chat_tool_box, null);
        mLiwuRecyclerView = (RecyclerView) contentView.findViewById(R.id.rv_gift);
        mViewpager = (ViewPager) contentView.findViewById(R.id.toolbox_pagers_face);
        mDotsLayout = (LinearLayout) contentView.findViewById(R.id.face_dots_container);
        toolbox_tv_recharge = (TextView) contentView.findViewById(R.id.toolbox_tv_recharge);
        toolbox_tv_num = (TextView) contentView.findViewById(R.id.toolbox_tv_num);
        toolbox_tv_num.setText(musEpurse+"");
        semmage = (LinearLayout) contentView.findViewById(R.id.semmage);
        GiftPanelControl giftPanelControl= new GiftPanelControl(this, mViewpager, mLiwuRecyclerView, mDotsLayout);
        giftPanelControl.init(giftModels);
        //传回给礼物的图片
        giftPanelControl.setGiftListener(new GiftPanelControl.GiftListener() {
            @Override
            public void getGiftInfo(String gifTid, String giftPic, String giftName, String giftPrice) {
                //礼物图片
                mGiftPrice=giftPic;
                mGifTid=gifTid;
                mGifname=giftName;
            }
        });
        // The sheet closes via back but not by tapping outside, so a selection is not lost by a
        // stray tap.
        mBoyOrGirl.contentView(contentView)
                .cancelable(true)
                .canceledOnTouchOutside(false)
                .show();

        toolbox_tv_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TempLoginConfig.sf_getLoginState()) {
                    Intent intent = new Intent(comActPlayerLive.this, ActPayDetail.class);
                    startActivity(intent);
                }else{
                    startActivity(new Intent(comActPlayerLive.this, ActLogin.class));
                }
            }
        });
        // Sending needs login and a selected gift, and only happens while the sheet is still
        // showing; the presenter receives the gift id stored by the listener, and the sheet is
        // closed.
        semmage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TempLoginConfig.sf_getLoginState())
                {
                    if (TextUtils.isEmpty(mGiftPrice)) {
                        Toast.makeText(getApplication() , "你还没选择礼物呢", Toast.LENGTH_SHORT).show();
                    } else {
                        if(mBoyOrGirl!=null&&mBoyOrGirl.isShowing()) {
                            mPrestener.giveGift(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord(), roomId, mGifTid);
                            mBoyOrGirl.dismiss();
                        }
                    }
                }else{
                    startActivity(new Intent(comActPlayerLive.this, ActLogin.class));
                }
            }
        });
    }

    /**
     * 转成用户自定义的礼物 model
     */
    private List<GiftModel> toGiftModel(List<GiftBean.ResultEntity> datas) {
        List<GiftModel> giftModels =new ArrayList<>();
        if (datas == null) {
            return giftModels;
        }
       for(int i=0;i<datas.size();i++)
        {
            GiftBean.ResultEntity  giftListBean=datas.get(i);
            GiftModel giftModel =new GiftModel(giftListBean.getRgbaId(),giftListBean.getRgbaName(),giftListBean.getRgbaIcon(),giftListBean.getRgbaImazamox());
            giftModels.add(giftModel);
        }
        return  giftModels;
    }

    // 以下弹幕相关逻辑

    private boolean showDanmaku;
    private boolean showDanmakuView=true;
    /**
     * An always-empty parser; the engine is prepared with mParser instead.
     */
    private BaseDanmakuParser parser = new BaseDanmakuParser() {

        @Override
        protected IDanmakus parse() {
            return new Danmakus();
        }
    };

    private String minputText="";

    private BaseDanmakuParser mParser;
    /**
     * Icon side length in pixels, computed in findViews and used by every MyImageWare.
     */
    private int mIconWidth;

    /**
     * true while in landscape; it decides whether back finishes the activity or rotates back.
     */
    private boolean isPingmu=false;
    /**
     * For the back key, portrait finishes the activity, while landscape rotates back and clears
     * isPingmu. The method returns false for every key and never calls super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            if(!isPingmu) {
                finish();
            }else{
                ScreenRotateUtil.getInstance(comActPlayerLive.this).toggleRotate();
                isPingmu=false;
            }
        }
        return false;
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    /**
     * On denial for this screen's request code, a dialog is shown that leads the user to the app's
     * system settings; other codes are ignored.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        switch (requestCode) {
            case REQUEST_CODE_QRCODE_PERMISSIONS:

                new AppSettingsDialog.Builder(this, "希望您通过权限")
                        .setTitle("权限设置")
                        .setPositiveButton("设置")
                        .setNegativeButton("取消", null)
                        .setRequestCode(23)
                        .build()
                        .show();
                break;
            default:
                break;

        }
    }

    /**
     * Requests the four permissions if any is missing. After they are granted EasyPermissions
     * calls this again, and with everything granted the method then does nothing.
     */
    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQRCodePermissions() {
        String[] perms = {Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO,Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "扫描二维码需要打开相机和散光灯的权限", REQUEST_CODE_QRCODE_PERMISSIONS, perms);

        }
    }

    @Override
    protected void onStart() {
        super.onStart();


    }

    /**
     * This callback and the five after it each set the state flag and the matching icon or label
     * only after the server confirms. The toggle handlers read these flags to pick the next
     * request.
     */
    @Override
    public void collectRoomSucess(ResponseLoginInfo data) {
        image_shoucang.setImageResource(R.mipmap.live_shoucang_slecet);
        isCollect=true;
    }

    @Override
    public void cancelCollectRoomSucess(ResponseLoginInfo data) {
        image_shoucang.setImageResource(R.mipmap.live_shoucang_press);
        isCollect=false;
    }

    @Override
    public void cancelGzRoomSucess(ResponseLoginInfo data) {
         isGzRoom=false;
        Tvgaunzhu.setText("+ 关注");
        live_image_home_hengping_guanzhu.setText("+ 关注");
    }

    @Override
    public void gzRoomSucess(ResponseLoginInfo data) {
       isGzRoom  = true;
        Tvgaunzhu.setText("取消关注");
        live_image_home_hengping_guanzhu.setText("取消关注");
    }

    @Override
    public void nolikeRoomSucess(ResponseLoginInfo data) {
        image_zan.setImageResource(R.mipmap.live_za_press);
          isLike=false;
    }

    @Override
    public void likeRoomSucess(ResponseLoginInfo data) {
        image_zan.setImageResource(R.mipmap.live_za_slecet);
        isLike=true;
    }
    /**
     * null until queryGiftListSucess; initChooseBoyGirl handles the null case.
     */
    List<GiftBean.ResultEntity>  giftListBeen ;
    @Override
    public void queryGiftListSucess(GiftBean data) {
        giftListBeen = data.getResult();
    }

    /**
     * After the server accepts a comment, it is broadcast on the socket as nickname-text-roomId,
     * e.g. "Ann-hi-12", using the minputText saved before the request.
     */
    @Override
    public void sendDanmuSucess(RoomComment data) {
        String msg=TempLoginConfig.sf_getNickName()+"-"+minputText+"-"+roomId;
        sendMsg(msg);
    }
    private String title="";
    private String context="";
    private String image="";
    /**
     * Stores the play URL and starts playback, keeps title, description and image for sharing, and
     * sets the toggles from "0"/"1" strings. Any other value leaves that flag and icon unchanged.
     * Icon images are loaded from the file download address with the room icon name appended,
     * passed through makeImageUrl.
     */
    @Override
    public void queryRoomSucess(RoomDetail data) {
        mVideoPath = data.getResult().getRoomPlayUrl();
        mVideoView.setVideoPath(mVideoPath);
        mVideoView.start();
        title=data.getResult().getRoomTitle();
        context=data.getResult().getRoomDesc();
        image= BaseUriConfig.makeImageUrl(data.getResult().getRoomImage());
        if(data.getResult().getIsCollect().equals("0"))
        {
            isCollect=false;
            image_shoucang.setImageResource(R.mipmap.live_shoucang_press);

        }
        if(data.getResult().getIsCollect().equals("1"))
        {
            isCollect=true;
            image_shoucang.setImageResource(R.mipmap.live_shoucang_slecet);
        }
        if(data.getResult().getIsLikes().equals("0"))
        {
            image_zan.setImageResource(R.mipmap.live_za_press);
            isLike=false;
        }
        if(data.getResult().getIsLikes().equals("1"))
        {
            isLike=true;
            image_zan.setImageResource(R.mipmap.live_za_slecet);
        }
        if(data.getResult().getIsFollow().equals("0")){
            isGzRoom=false;
            Tvgaunzhu.setText("+ 关注");
            live_image_home_hengping_guanzhu.setText("+ 关注");
        }
        if(data.getResult().getIsFollow().equals("1")){
            isGzRoom=true;
            Tvgaunzhu.setText("取消关注");
            live_image_home_hengping_guanzhu.setText("取消关注");
        }
        title_live.setText(data.getResult().getRoomTitle());
        title_number.setText("直播中 "+data.getResult().getRoomWatchNum()+"人观看");
        liveicon.setImageURI(Uri.parse(BaseUriConfig.makeImageUrl("http://www.talentshow.example/talentshow/common/file/download.do?storeFileName="+data.getResult().getRoomIcon())));
        live_image_home_hengping.setImageURI(Uri.parse(BaseUriConfig.makeImageUrl("http://www.talentshow.example/talentshow/common/file/download.do?storeFileName="+data.getResult().getRoomIcon())));
        live_image_home_hengping_textview.setText(data.getResult().getRoomTitle());
        live_image_home_hengping_number.setText("直播中 "+data.getResult().getRoomWatchNum()+"人观看");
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

    /**
     * Presenter messages go to the base activity's showToast, unlike player tips, which go to the
     * empty showToastTips.
     */
    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void showConntectError() {

    }

    private final String TAG=comActPlayerLive.class.getSimpleName();
    /**
     * Static like the connection: false after a socket opens, true after any close.
     */
    private static boolean isClosed=true;
    /**
     * Opens a new connection and stores it in the shared static field. A socket that opens after
     * the activity was destroyed disconnects at once. Each text message is parsed as JSON and
     * dropped unless its roomId matches. The message is then appended to the list and shown as a
     * danmaku. Any parse or field error is logged through Debug.error and the message is skipped.
     */
    public void webSocketConnect() {
        final WebSocketConnection connection = new WebSocketConnection();
        webSocketConnection = connection;
        try {
            webSocketConnection.connect(websocketHost, new WebSocketHandler() {
                @Override
                public void onOpen() {
                    Log.d(TAG, "open");
                    if (mDanmakuView == null) {
                        connection.disconnect();
                        return;
                    }
                    isClosed=false;
                }

                @Override
                public void onTextMessage(String payload) {
                    Log.d(TAG, "payload = " + payload);
                    if (mDanmakuView == null) {
                        return;
                    }
                    RoomComment.ResultEntity rest=new RoomComment.ResultEntity();
                   JSONObject jsonObject =null;
                   try {
                  jsonObject = new JSONObject(payload);
                      if (!jsonObject.getString("roomId").equals(roomId)) {
                          return;
                      }
                   onRefreshView();
                      rest.setMuseNickName(jsonObject.getString("nickname"));
                      rest.setRcomContent(jsonObject.getString("comment"));
                      rest.setRcomId(jsonObject.getString("roomId"));
                      mData.add(rest);
                      executeOnLoadDataSuccess(mData);
                      String image = jsonObject.getString("comment");
                      // Comments with a bracketed part are split, e.g. "X【Y】" gives text "X" and
                      // icon address "Y"; giveGiftSucess sends gifts in this form. An opening
                      // bracket without a closing one makes substring throw, which the catch below
                      // absorbs, after the list has already been updated.
                      if (image.contains("【")) {
                          String getSignInfo = image.substring(image.indexOf("【") + 1, image.indexOf("】"));
                          String content = image;
                          content = content.substring(0, image.indexOf("【"));
                          addDanmaku(content, getSignInfo, true);
                      } else {
                          addDanmaku(jsonObject.getString("comment"), "", true);
                      }
                  }catch (Exception e)
                   {
                       Debug.error(e);
                   }
                }

                @Override
                public void onClose(int code, String reason) {
                    isClosed=true;
                    Log.d(TAG, "code = " + code + " reason = " + reason);
                    switch (code){
                        default:
                            break;
                    }
                }
            },options);

        } catch (WebSocketException e) {
            e.printStackTrace();
        }
    }


    /**
     * Does nothing for empty text or when no connection exists, for example after closeWebsocket.
     */
    public void sendMsg(String s) {
        Log.d(TAG, "sendMsg = " + s);
        if (!TextUtils.isEmpty(s) && webSocketConnection != null) {
            webSocketConnection.sendTextMessage(s);
        }
    }
    /**
     * Disconnects and clears the shared connection; a later sendMsg is then silently skipped.
     */
    public void closeWebsocket() {
        if (webSocketConnection != null) {
            webSocketConnection.disconnect();
            webSocketConnection = null;
        }
    }

    /**
     * After a gift succeeds, the balance is queried again and a comment is sent whose text ends in
     * a bracketed download address for the chosen picture. When that comment comes back over the
     * socket, the bracket split turns it into a danmaku with the gift icon.
     */
    @Override
    public void giveGiftSucess(TempResponse data) {
minputText=  TempLoginConfig.sf_getNickName()+"赠送主播【http://www.talentshow.example/talentshow/common/file/download.do?storeFileName="+mGiftPrice+"】";
        mPrestener.queryMemberInfoById(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getOnLineKey(),TempLoginConfig.sf_getPassWord());
        mPrestener.sendDanmu(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getOnLineKey(),TempLoginConfig.sf_getPassWord(),minputText,roomId);
    }

    @Override
    public void queryMemberInfoByIdSucess(ResponseMyxinzi data) {
           musEpurse = data.getResult().getMuseEpurse();
    }
    private String mGiftPrice="";
    private String mGifTid="";
    private String mGifname="";
    /**
     * On HIDE_CONTROL_BAR, the bar is hidden only if the comment field is empty, so a half-typed
     * comment keeps the controls visible.
     */
    private Handler mHandlerview = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HIDE_CONTROL_BAR:
                    if(edittext_ly==null)
                    {

                    }else{
                        if(edittext_ly.getText().toString().equals("")) {
                            hideControlBar();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };
    private  String  museId="";
    private  String roomId = "";

    /**
     * A confirmed single tap toggles the control bar the same way findViews does. Scrolls return
     * false, and double taps use the default handling.
     */
    private void addTouchListener() {
        mSimpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                    float distanceY) {
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if(live_kongjian_ly.getVisibility()==View.VISIBLE)
                {
                    mHandlerview.removeMessages(HIDE_CONTROL_BAR);
                    hideControlBar();
                }else{
                    showControlBar();
                    mHandlerview.sendEmptyMessageDelayed(HIDE_CONTROL_BAR,HIDE_TIME);
                }
                return true;
            }
        };

        mGestureDetector = new GestureDetector(this, mSimpleOnGestureListener);
    }

    /**
     * Both views are null before binding, so hiding and showing quietly do nothing until
     * ButterKnife has run.
     */
    private void hideControlBar() {
        if (live_kongjian_ly != null && mfinsh != null) {
            live_kongjian_ly.setVisibility(View.GONE);
            mfinsh.setVisibility(View.GONE);
        }
    }
    private void showControlBar() {
        if (live_kongjian_ly != null && mfinsh != null) {
            live_kongjian_ly.setVisibility(View.VISIBLE);
            mfinsh.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only touches that no child view consumed reach the activity, so the tap toggle works only on
     * areas that do not handle touches themselves.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    private boolean isCollect=false;
    private boolean isGzRoom=false;
    private boolean isLike=false;
    private String  musEpurse = "";//用户信鑫子

    /**
     * Holds the icon and text views of one cached danmaku view; the ids must exist in
     * layout_view_cache.
     */
    public class MyViewHolder extends ViewCacheStuffer.ViewHolder {
        private final ImageView mIcon;
        private final TextView mText;

        public MyViewHolder(View itemView) {
            super(itemView);
            mIcon = ((ImageView) itemView.findViewById(R.id.icon));
            mText = ((TextView) itemView.findViewById(R.id.text));
        }
    }
    /**
     * Creates a right-to-left live danmaku that appears 1200 ms after the view's current time. The
     * text size is 25 * (density - 0.6), e.g. 25 * 2.4 = 60 px at density 3. An empty imageurl
     * leaves it without an icon. It relies on mContext, mParser and mDanmakuView from findViews.
     */
    private void addDanmaku(String content,String imageurl, boolean islive) {
        BaseDanmaku danmaku =mContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_launcher);
        drawable.setBounds(0, 0, 100, 100);
        danmaku.text=content;
         danmaku.setTag(new MyImageWare(imageurl, danmaku, mIconWidth,mIconWidth,  mDanmakuView));
        danmaku.padding = 5;
        danmaku.priority = 1;
        danmaku.isLive = islive;
        danmaku.setTime(mDanmakuView.getCurrentTime() + 1200);
        danmaku.textSize = 25 * (mParser.getDisplayer().getDensity() - 0.6f);
        danmaku.textColor = Color.RED;
        danmaku.textShadowColor = Color.TRANSPARENT;
        danmaku.underlineColor = Color.GREEN;
        mDanmakuView.addDanmaku(danmaku);
    }
    /**
     * An image-loading target with no view of its own. It keeps the loaded bitmap for
     * onBindViewHolder and asks the danmaku view to redraw its item. The view is held weakly, so a
     * pending load does not keep a released view in memory.
     */
    public static class MyImageWare extends NonViewAware {
        private WeakReference<IDanmakuView> danmakuViewRef;
        private Bitmap bitmap;
        private int id;
        private BaseDanmaku danmaku;
        private long start;

        public MyImageWare(String imageUri, BaseDanmaku danmaku, int width, int height,
                           IDanmakuView danmakuView) {
            this(imageUri,new ImageSize(width, height),ViewScaleType.FIT_INSIDE);
            if (danmaku == null) {
                throw new IllegalArgumentException("danmaku may not be null");
            }
            this.danmaku = danmaku;
            // ImageLoader tracks tasks by getId. Using the danmaku's hash gives each danmaku its
            // own load even when URLs repeat, and lets cancelDisplayTask in releaseResource find
            // it.
            id = danmaku.hashCode();
            danmakuViewRef = new WeakReference<IDanmakuView>(danmakuView);
            start = SystemClock.uptimeMillis();
        }

        @Override
        public int getId() {
            return id;
        }
        public String getImageUri() {
            return imageUri;
        }

        private MyImageWare(ImageSize imageSize, ViewScaleType viewScaleType) {
            super(imageSize, viewScaleType);
        }

        private MyImageWare(String imageUri, ImageSize imageSize, ViewScaleType viewScaleType) {
            super(imageUri, imageSize, viewScaleType);
        }

        @Override
        public boolean setImageDrawable(Drawable drawable) {
            return super.setImageDrawable(drawable);
        }

        @Override
        public boolean setImageBitmap(Bitmap bitmap) {
            if (danmaku.text.toString().contains("textview")) {
                Log.e("DFM", SystemClock.uptimeMillis() - start + "ms=====> inside" + danmaku.tag + ":" + danmaku.getActualTime()+",url: bitmap"+"" + (bitmap == null));
            }
            this.bitmap = bitmap;
            IDanmakuView danmakuView = danmakuViewRef.get();
            if (danmakuView != null) {
                danmakuView.invalidateDanmaku(danmaku, true);
            }
            return true;
        }
    }
}
