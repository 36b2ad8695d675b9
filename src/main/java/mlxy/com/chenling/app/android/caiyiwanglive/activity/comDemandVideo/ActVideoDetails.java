/*
 * Plays an on-demand video in a PLDroid texture view and fills a scrolling details page with the
 * video's title, uploader, like, collect and follow state, an episode grid, a horizontal related
 * list and a paged comment list. The presenter created in setContentView loads details by room and
 * video id. queryByIdMallGoodsSuccess fills the episode grid and starts the related query.
 * queryRelatedMallGoodsSuccess appends the related videos to the playback queue mQuanbulist,
 * starts the stream that matches mgooVId and forces a comment refresh. Recoverable player errors
 * post a delayed reconnect to mHandler, completion advances numberid through the queue, and
 * orientation changes switch the player between full screen and 38.2% of the screen height.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.rey.material.widget.Button;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPayPut.ActPayPut;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.VideoCommentListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.VideoDetailJishuAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.VideoDetailTuijianAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ViedioDetailRecommend;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ViedioListRecommend;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ViedioQuanbuRecommend;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ViediotuijianRecommend;
import mlxy.com.chenling.app.android.caiyiwanglive.comLogin.ActLogin;
import mlxy.com.chenling.app.android.caiyiwanglive.comPlayerLive.KeyMapVideoDailog;
import mlxy.com.chenling.app.android.caiyiwanglive.comPlayerLive.MediaController;
import mlxy.com.chenling.app.android.caiyiwanglive.comShare.TempShareVSCustomHelper;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnLoadMoreListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnRefreshListener;
import mlxy.com.chenling.app.android.caiyiwanglive.like.LikeButton;
import mlxy.com.chenling.app.android.caiyiwanglive.like.OnLikeListener;
import mlxy.com.chenling.app.android.caiyiwanglive.like.Utils;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerViewAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.util.ScreenRotateUtil;
import mlxy.com.chenling.app.android.caiyiwanglive.util.TLog;
import mlxy.com.chenling.app.android.caiyiwanglive.widget.MoreLineTextView;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Presenter results come back through the ViewActVideoI success callbacks, permission results
 * through EasyPermissions, and controller hide events through OnHiddenListener.
 */
public class ActVideoDetails extends TempActivity implements EasyPermissions.PermissionCallbacks,MediaController.OnHiddenListener,ViewActVideoI {

    @Bind(R.id.recycler_view)
    protected LRecyclerView mRecyclerView;
    @Bind(R.id.error_layout)
    ErrorLayout mErrorLayout;
    /**
     * 0 selects on-demand playback: setOptions passes it as the live-streaming flag and skips
     * delay optimization, and setmMediaController builds the controller in non-live mode.
     */
    private int mIsLiveStreaming = 0;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private VideoCommentListAdapter mListAdapter = null;
    @Bind(R.id.VideoView)
    PLVideoTextureView mVideoView;
    @Bind(R.id.LoadingView)
    View mLoadingView;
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
     * Only a starting value; queryRelatedMallGoodsSuccess replaces it with the chosen entry's
     * stream, and the reconnect handler reloads whatever value it holds at that moment.
     */
    private String mVideoPath = "rtmp://live.hkstv.hk.lxdns.com/live/hks";

    /**
     * Both come from the launching intent. roomId changes again whenever another episode or
     * related video is chosen, and an empty type makes back finish without setting a result.
     */
    private String roomId = "";
    private String type = "";

    @Bind(R.id.act_details_con)
    View actDetailsCon;
    @Bind(R.id.finsh)
    ImageView finsh;
    /**
     * Playback queue: the episodes from the detail response followed by the related videos,
     * indexed by numberid and walked in order by onCompletion.
     */
    private List<ViedioQuanbuRecommend> mQuanbulist=new ArrayList<>();
    private PreActVideoI mPrestener;
    /**
     * Shows a short tip for each known error code. Timeouts, disconnects, IO errors and hardware
     * decode failure also schedule a reconnect. A decode failure first switches the player to
     * software decoding through setOptions(0), so the retry does not use the same decoder again.
     * Returning true keeps the player from going on to onCompletion.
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
                    isNeedReconnect = true;
                    break;
                case PLMediaPlayer.ERROR_CODE_HW_DECODE_FAILURE:
                    setOptions(0);
                    isNeedReconnect = true;
                    break;
                // Ignored with no tip and no reconnect, unlike codes that fall to default.
                case PLMediaPlayer.MEDIA_ERROR_UNKNOWN:
                    break;
                default:
                    showToastTips("unknown error !");
                    break;
            }
            if (isNeedReconnect) {
                sendReconnectMessage();
            }
            // Return true means the error has been handled
            // If return false, then `onCompletion` will be called
            return true;
        }
    };
    /**
     * On buffering start, pauses playback and shows the cover image. When buffering ends or
     * rendering starts it resumes and hides the cover, but only after a buffering start has set
     * needResume.
     */
    private PLMediaPlayer.OnInfoListener mOnInfoListener = new PLMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(PLMediaPlayer plMediaPlayer, int what, int extra) {
            switch (what) {
                case PLMediaPlayer.MEDIA_INFO_BUFFERING_START://开始缓冲
                    Log.e("666", "正在缓冲----");
                    if (mVideoView != null) {
                        mVideoView.pause();//暂停播放
                        home_image_vedio.setVisibility(View.VISIBLE);
                    }
                    // Nothing resets this to false, so after the first stall every later
                    // rendering-start or buffering-end event calls start again.
                    needResume = true;
                    break;
                case PLMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                case PLMediaPlayer.MEDIA_INFO_BUFFERING_END://缓冲完成
                    Log.e("666", "缓冲完成----");
                    if (needResume) {
                        if (mVideoView != null) {
                            mVideoView.start();//重新开始播放
                            home_image_vedio.setVisibility(View.GONE);
                        }
                    }
                    break;
                // Only logs the extra value; playback state is not touched.
                case 503:
                    Log.e("666", "download rate----" + extra);
                    break;
            }
            return false;
        }
    };
    /**
     * Tied to the main looper so the reconnect touches the video view on the UI thread, whichever
     * thread posted the message.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_ID_RECONNECTING: {
                    // While the activity is paused the message finishes the activity instead of
                    // retrying. With no network it posts itself again, giving one attempt every
                    // 500 ms until the network returns or the activity pauses.
                    if (!mIsActivityPaused && Utils.isLiveStreamingAvailable()) {
                        if (!Utils.isNetworkAvailable(ActVideoDetails.this)) {
                            sendReconnectMessage();
                            break;
                        }
                        mVideoView.setVideoPath(mVideoPath);
                        mVideoView.start();
                    } else {
                        finish();
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };
    private static final int MESSAGE_ID_RECONNECTING = 0x01;

    private Toast mToast = null;
    /**
     * Starts true, so a reconnect that fires before the first onResume finishes the activity;
     * onResume clears the flag and onPause sets it again.
     */
    private boolean mIsActivityPaused = true;
    private boolean needResume;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_video_details);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
// Hide both the navigation bar and the status bar.
// SYSTEM_UI_FLAG_FULLSCREEN is only available on Android 4.1 and higher, but as
// a general rule, you should design your app to hide the status bar whenever you
// hide the navigation bar.
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            // The sticky immersive flag lets the user swipe the bars back in briefly, after which
            // they hide again.
            decorView.setSystemUiVisibility(uiOptions);
        }
        // Keeps the display awake for the whole life of the activity, not only while the video
        // plays.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mVideoView.setOnCompletionListener(mOnCompletionListener);
        mVideoView.setOnErrorListener(mOnErrorListener);
        mVideoView.setOnInfoListener(mOnInfoListener);
        // The loading view is shown at once; from then on the player drives its visibility as the
        // buffering indicator.
        mVideoView.setBufferingIndicator(mLoadingView);
        mLoadingView.setVisibility(View.VISIBLE);
        // Starts with hardware decoding on; the error listener falls back to software decoding on
        // a decode failure.
        setOptions(1);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        this.vWidth = width;
        ViewGroup.LayoutParams lp = mVideoView.getLayoutParams();
        lp.width = width;
        // The portrait player height is 38.2% of the screen: on a 1920 px tall display, (int)(1920
        // * 0.382) = (int)733.44 = 733 px. The portrait branch of onConfigurationChanged repeats
        // the same calculation.
        lp.height = (int) (height * 0.382);
        mVideoView.setLayoutParams(lp);
        setmMediaController(mVideoView);
        // findViews sends the first detail query through mPrestener using roomId, so both must be
        // set before findViews runs.
        mPrestener = new PreActVideoImpl(this);
        roomId = getIntent().getStringExtra("roomid");
        type = getIntent().getStringExtra("type");
        // Stays disabled until the first comment request completes or fails; the requestData
        // callbacks and executeOnLoadDataSuccess enable it.
        act_video_detail_bottom_btn.setEnabled(false);
    }
    private int vWidth;
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // 检测屏幕的方向：纵向或横向
        if (this.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            //当前为横屏， 在此处添加额外的处理代码
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().getDecorView().setSystemUiVisibility(8);


            System.out.println("-----------------onConfigurationChanged--------->" + ":" + "1");

            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;
            int height = dm.heightPixels;
            this.vWidth = width;
            ViewGroup.LayoutParams lp = mVideoView.getLayoutParams();
            lp.width = width;
            lp.height = height;
            mVideoView.setLayoutParams(lp);
            // In landscape the cover, bottom bar and details are hidden so the player fills the
            // screen. isPingmu then makes the back key and the back icon rotate back to portrait
            // instead of leaving.
            act_video_detail_cover.setVisibility(View.GONE);
            act_video_detail_bottom.setVisibility(View.GONE);
            act_video_detail_nsv.setVisibility(View.GONE);
            mMediaController.hide();
            isPingmu = true;
            if (fullButton != null) {
                fullButton.setImageResource(R.mipmap.vedio_narrow);
            }
        } else if (this.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT) {
            //当前为竖屏，在此处添加额外的处理代码
            isPingmu = false;
            // Portrait shows the details and bottom bar again; the cover view is left as it is.
            act_video_detail_nsv.setVisibility(View.VISIBLE);
            System.out.println("-----------------onConfigurationChanged--------->" + ":" + "2");

            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;
            int height = dm.heightPixels;
            this.vWidth = width;
            ViewGroup.LayoutParams lp = mVideoView.getLayoutParams();
            lp.width = width;
            lp.height = (int) (height * 0.382);
            mVideoView.setLayoutParams(lp);
            act_video_detail_bottom.setVisibility(View.VISIBLE);
            mMediaController.hide();
            if (fullButton != null) {
                fullButton.setImageResource(R.mipmap.vdei_enlarge);
            }
            // Clearing FLAG_FULLSCREEN brings the status bar back in portrait.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (newConfig.hardKeyboardHidden ==
                Configuration.HARDKEYBOARDHIDDEN_NO) {
            //hard keyboard visible

        } else if (newConfig.hardKeyboardHidden ==
                Configuration.HARDKEYBOARDHIDDEN_YES) {
            //hard keyboard hidden

        }
    }

    /**
     * Posts to the UI thread so it can be called from any thread. Cancelling the previous toast
     * keeps only the latest tip on screen rather than queueing them.
     */
    private void showToastTips(final String tips) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mToast != null) {
                    mToast.cancel();
                }
                mToast = Toast.makeText(ActVideoDetails.this, tips, Toast.LENGTH_SHORT);
                mToast.show();
            }
        });
    }

    /**
     * Clears every pending message and callback on mHandler first, so a burst of errors collapses
     * into one reconnect 500 ms after the last of them.
     */
    private void sendReconnectMessage() {
        showToastTips("正在重连...");
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MESSAGE_ID_RECONNECTING), 500);
    }

    @Override
    protected void findViews() {
        // If the comment adapter already exists this only hides the error layout; otherwise it
        // builds the comment list and starts the detail query.
        if (mListAdapter != null) {
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        } else {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mListAdapter = new VideoCommentListAdapter(this);
            if (requestDataIfViewCreated()) {
                mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);
                // mgooVId is still empty at this point unless a detail response has already set
                // it, so the first query depends on roomId from the intent.
                mPrestener.queryByIdMallGoods(roomId,mgooVId, TempLoginConfig.sf_getSueid());
            } else {
                mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
            }
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mListAdapter);
            mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        }
        // Loads another page while the number of loaded comments is below totalPage, which holds
        // the size field of the last response. For example, with a size of 25 and 10 per page,
        // pages load at 10 and 20 loaded, then 25 is not below 25 and the list is marked as
        // finished.
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (mListAdapter.getDataList().size() < totalPage) {
                    requestData();
                } else {
                    mRecyclerView.setNoMore(true);
                }

            }
        });

        // Tapping the error layout resets paging and repeats the detail query, which leads back to
        // a comment refresh once the related videos arrive.
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentPage = 0;
                mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);
                mPrestener.queryByIdMallGoods(roomId,mgooVId, TempLoginConfig.sf_getSueid());
            }
        });
        mRecyclerView.setHeaderViewColor(R.color.gray_text, R.color.gray_text, R.color.app_bg);
        mRecyclerView.setFooterViewColor(R.color.gray_text, R.color.gray_text, R.color.app_bg);
        // The refresh listener is only attached in queryRelatedMallGoodsSuccess, so comments for
        // the current video load after the related list arrives.
        mRecyclerView.refresh();
        indtViewIschik();
    }

    TextView vidieo_detail_title;
    TextView vidieo_detail_guanzhu_number;
    TextView vidieo_detail_dianzan_number;
    LikeButton home_collect;
    LikeButton home_zan;
    LikeButton home_share;
    SimpleDraweeView home_image;
    @Bind(R.id.home_image_vedio)
    SimpleDraweeView home_image_vedio;
    TextView guanzhu_title;
    TextView guanzhu_time;
    TextView guanzhu_button;
    MoreLineTextView   mTvMoreLineLong;

    private RecyclerView act_video_detail_rcv_2;
    private LRecyclerView act_video_detail_rcv_1;
    VideoDetailTuijianAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Replaces the comment adapter with a new one and adds the video header, which holds the
     * title, counters, like, collect and share buttons, uploader row, description, episode grid
     * and related list. Every header widget field is looked up here, so the success callbacks that
     * fill them need this to have run first.
     */
    private void indtViewIschik() {
        mListAdapter= new VideoCommentListAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mListAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        View mRefreshHeaderView = View.inflate(this, R.layout.layout_video_detail_header1, null);
        mLRecyclerViewAdapter.addHeaderView(mRefreshHeaderView);
        vidieo_detail_title = (TextView) mRefreshHeaderView.findViewById(R.id.vidieo_detail_title);
        vidieo_detail_guanzhu_number = (TextView) mRefreshHeaderView.findViewById(R.id.vidieo_detail_guanzhu_number);
        vidieo_detail_dianzan_number = (TextView) mRefreshHeaderView.findViewById(R.id.vidieo_detail_dianzan_number);
        home_collect = (LikeButton) mRefreshHeaderView.findViewById(R.id.home_collect);
        home_zan = (LikeButton) mRefreshHeaderView.findViewById(R.id.home_zan);
        home_share = (LikeButton) mRefreshHeaderView.findViewById(R.id.home_share);
        home_image = (SimpleDraweeView) mRefreshHeaderView.findViewById(R.id.home_image);
        guanzhu_title = (TextView) mRefreshHeaderView.findViewById(R.id.guanzhu_title);
        guanzhu_time = (TextView) mRefreshHeaderView.findViewById(R.id.guanzhu_time);
        guanzhu_button = (TextView) mRefreshHeaderView.findViewById(R.id.guanzhu_button);
        mTvMoreLineLong= (MoreLineTextView) mRefreshHeaderView.findViewById(R.id.tv_more_line_long);
        act_video_detail_rcv_1 = (LRecyclerView) mRefreshHeaderView.findViewById(R.id.act_video_detail_rcv_1);
        act_video_detail_rcv_2 = (RecyclerView) mRefreshHeaderView.findViewById(R.id.related_recyclerview);
        // Episodes are laid out six per row. The related list gets the horizontal manager created
        // here only when queryRelatedMallGoodsSuccess attaches its adapter.
        act_video_detail_rcv_1.setLayoutManager(new GridLayoutManager(this,6));
        layoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        // When logged out, the button is flipped back to its previous state and the login screen
        // opens. When logged in, the toggle goes to the presenter, and the success callbacks set
        // the final state.
        home_zan.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                if (TempLoginConfig.sf_getLoginState()) {
                    mPrestener.videoClickLike(mgooVId, TempLoginConfig
                            .sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord());
                } else {
                    home_zan.setLiked(false);
                    startActivity(new Intent(ActVideoDetails.this, ActLogin.class));
                }
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                if (TempLoginConfig.sf_getLoginState()) {
                    mPrestener.videoNotClickLike(mgooVId, TempLoginConfig
                            .sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord());
                } else {
                    home_zan.setLiked(true);
                    startActivity(new Intent(ActVideoDetails.this, ActLogin.class));
                }
            }
        });
        // Share acts as a plain button: both toggle directions open the share panel.
        home_share.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                requestShare(ActVideoDetails.this);
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                requestShare(ActVideoDetails.this);
            }
        });
        // Same login rule as the like button, applied to collecting.
        home_collect.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                if (TempLoginConfig.sf_getLoginState()) {
                    mPrestener.videoClickCollection(mgooVId, TempLoginConfig
                            .sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord());
                } else {
                    home_collect.setLiked(false);
                    startActivity(new Intent(ActVideoDetails.this, ActLogin.class));
                }
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                if (TempLoginConfig.sf_getLoginState()) {
                    mPrestener.videoNotClickCollection(mgooVId, TempLoginConfig
                            .sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord());
                } else {
                    home_collect.setLiked(true);
                    startActivity(new Intent(ActVideoDetails.this, ActLogin.class));
                }
            }
        });
        // guanzhu holds the follow state from the detail response or from the last follow call,
        // and picks follow or unfollow. orgId and userId come from the detail response and stay
        // empty until it arrives.
        guanzhu_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TempLoginConfig.sf_getLoginState()) {
                    if (!guanzhu) {
                        mPrestener.videoDerFollow(TempLoginConfig.sf_getSueid(), TempLoginConfig
                                .sf_getOnLineKey(), TempLoginConfig.sf_getPassWord(), orgId, userId);
                    } else {
                        mPrestener.videoNotFollow(TempLoginConfig.sf_getSueid(), TempLoginConfig
                                .sf_getOnLineKey(), TempLoginConfig.sf_getPassWord(), orgId, userId);
                    }
                } else {
                    startActivity(new Intent(ActVideoDetails.this, ActLogin.class));
                }
            }
        });
    }

    @Override
    protected void setListeners() {
    }
    /**
     * Kept in a field so the send callback can hide and dismiss the dialog that created it.
     */
    KeyMapVideoDailog dialog;
    @Override
    protected void bindValues() {
    }

    @OnClick({R.id.act_video_detail_cover, R.id.act_video_detail_bottom_text, R.id.act_video_detail_bottom_btn,R.id.finsh})
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.act_video_detail_bottom_text:
                if (TempLoginConfig.sf_getLoginState()){
                    dialog=new KeyMapVideoDailog("我来说几句...", new KeyMapVideoDailog
                            .SendBackListener() {
                        @Override
                        public void sendBack(String inputText) {
                            dialog.hideProgressdialog();
                            minputText=inputText;
                            // Login is checked again when the text is sent, not only when the
                            // dialog opens.
                            if (TempLoginConfig.sf_getLoginState()) {
                                mPrestener.PublishedComment(minputText, mgooVId, TempLoginConfig
                                        .sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord());
                                dialog.dismiss();
                            } else {
                                dialog.dismiss();
                                startActivity(new Intent(ActVideoDetails.this,ActLogin.class));
                            }
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "dialog");
                }else {
                    startActivity(new Intent(this, ActLogin.class));
                }
                break;
            case R.id.act_video_detail_bottom_btn:
                // Passes the cover address, date, title and room id to the pay screen. These stay
                // empty strings until a detail response fills them.
                startActivity(new Intent(this, ActPayPut.class).putExtra("image",image).putExtra
                        ("time",time).putExtra("title",title).putExtra("mgooid",roomId));
                break;
            case R.id.finsh:{
                // In landscape the back icon rotates to portrait. In portrait it finishes, and
                // when a type extra was given it first returns shoucang as the roomid result.
                if (!isPingmu) {
                    if (TextUtils.isEmpty(type)) {
                        finish();
                    }else {
                        Intent i=new Intent();
                        i.putExtra("roomid",shoucang);
                        setResult(RESULT_OK,i);
                        finish();
                    }
                } else {
                    ScreenRotateUtil.getInstance(this).toggleRotate();
                    isPingmu = false;
                }
            }
            break;
            default:
        }
    }

    @Override
    public void setTitle(String title) {

    }

    /**
     * Builds new AVOptions on each call: 10 s prepare and frame timeouts, a 128 KiB probe size,
     * the live flag from mIsLiveStreaming, and codecType as the hardware decoding switch.
     * Autostart after prepare is off, so playback only begins when start is called.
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

        // whether start play automatically after prepared, default value is 1
        options.setInteger(AVOptions.KEY_START_ON_PREPARED, 0);

        mVideoView.setAVOptions(options);
    }

    // When a video finishes, load the next one in the playlist
    private PLMediaPlayer.OnCompletionListener mOnCompletionListener = new PLMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(PLMediaPlayer plMediaPlayer) {
            // Moves to the next queue entry. Past the end it only shows a tip and the cover: with
            // 5 entries and numberid 4, numberid becomes 5 and playback stops. Otherwise it resets
            // comment paging and reloads details for the next room and video, and playback
            // restarts in queryRelatedMallGoodsSuccess.
            numberid+=1;
            if (numberid>=mQuanbulist.size()){
                showToastTips("视频播放完毕!");
                home_image_vedio.setVisibility(View.VISIBLE);
            }else {
            mCurrentPage=0;
            roomId=mQuanbulist.get(numberid).getMgooId();
            mgooVId=mQuanbulist.get(numberid).getVideoId();
            mPrestener.queryByIdMallGoods(roomId,mgooVId, TempLoginConfig.sf_getSueid());
            }
        }
    };



    @Override
    protected void onPause() {
        super.onPause();
        // With the reference dropped, the next tip creates a new toast without cancelling the one
        // already showing.
        mToast = null;
        mVideoView.pause();
        // While this is set, a pending reconnect message finishes the activity instead of
        // retrying.
        mIsActivityPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsActivityPaused = false;
        // Playback and the rotation watcher restart on every resume; onDestroy stops the watcher.
        mVideoView.start();
        ScreenRotateUtil.getInstance(this).start(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mVideoView!=null){
            // Guarded because the view field may already be null here.
            mVideoView.stopPlayback();
        }
        ScreenRotateUtil.getInstance(this).stop();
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
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[]
            grantResults) {
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;

    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQRCodePermissions() {
        // Runs on every onStart, and again through AfterPermissionGranted once all four
        // permissions are granted. The rationale and request are shown only when at least one of
        // them is missing.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "扫描二维码需要打开相机和散光灯的权限",
                    REQUEST_CODE_QRCODE_PERMISSIONS, perms);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        requestCodeQRCodePermissions();
    }

    @Override
    public void onHidden() {

    }


    /**
     * Creates the controller in non-live mode, hands actDetailsCon to it through xinashi, and
     * keeps its full-screen button so onConfigurationChanged can swap the icon. Pressing full
     * screen toggles rotation, which comes back as a configuration change.
     */
    private void setmMediaController(PLVideoTextureView videoView){
        mMediaController = new MediaController(this, false, mIsLiveStreaming == 1);
        videoView.setMediaController(mMediaController);
        mMediaController.xinashi(actDetailsCon);
        mMediaController.setOnShownListener(mShownListener);
        fullButton = mMediaController.getMediaFullSrceen();
        mMediaController.setmOnCallListener(new MediaController.OnCallListener() {
            @Override
            public void OnCallListener(boolean b) {
                ScreenRotateUtil.getInstance(ActVideoDetails.this).toggleRotate();
            }
        });

    }

    private MediaController mMediaController;
    private   MediaController.OnShownListener mShownListener;
    private ImageButton fullButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated ViewBinder once super.onCreate has run.
        ButterKnife.bind(this);
    }
    /**
     * Builds the share content from the room page address for roomId, the title, the description
     * and the cover image, all taken from the last detail response.
     */
    public   void    requestShare(Context mContext) {
        UMImage imageurl = new UMImage(this, image);
        TempShareVSCustomHelper mHelper = new TempShareVSCustomHelper(mContext, "http://www" +
                ".video-site.example/portal/portal/live/"+roomId, title, mgoodescription, imageurl);
        mHelper.showShare(this);
    }


    /**
     * Always true here, so on its first call findViews shows the loading state and starts the
     * detail query.
     */
    protected boolean requestDataIfViewCreated() {
        return true;
    }
    /**
     * 用于获取数据时onRefresh()
     */
    protected void onRefreshView() {
        // Does nothing while a comment request is running. Otherwise it resets to page 0, so
        // requestData fetches page 1 and replaces the list.
        if (!isRequestInProcess) {
            setSwipeRefreshLoadingState();
            mCurrentPage = 0;
            requestData();
        }
    }

    protected void setSwipeRefreshLoadingState() {
        TLog.log("setSwipeRefreshLoadingState ");
    }
    /**
     * 获取数据
     */
    protected void requestData() {
        // Increments before the call so pages start at 1, and each request asks for 10 comments on
        // mgooVId. If a later page fails, executeOnLoadDataError takes the increment back.
        mCurrentPage++;
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).videoCommetPage(mgooVId,mCurrentPage,10), new TempRemoteApiFactory.OnCallBack<ViedioListRecommend>() {
            @Override
            public void onSucceed(ViedioListRecommend data) {
                // totalPage holds the response's size field, which onLoadMore compares with the
                // number of comments loaded.
                totalPage=data.getResult().getSize();
                executeOnLoadDataSuccess(data.getResult().getRows());
            }

            @Override
            public void onCompleted() {
                act_video_detail_bottom_btn.setEnabled(true);
                executeOnLoadFinish();
            }

            @Override
            public void onError(Throwable e) {
                act_video_detail_bottom_btn.setEnabled(true);
                executeOnLoadDataError(null);
            }
        });
        // Set after the call is issued; executeOnLoadFinish clears it from onCompleted, and from
        // onError through executeOnLoadDataError.
        isRequestInProcess = true;
        if (mCurrentPage == 1) {
        }
    }

    /**
     * Page 1 replaces the list and later pages are appended. A null list counts as empty, and an
     * adapter left with no items shows the no-data layout with an empty tip.
     */
    protected void executeOnLoadDataSuccess(List<ViedioListRecommend.ResultEntity.RowsEntity> data) {
        act_video_detail_bottom_btn.setEnabled(true);
        if (data == null) {
            data = new ArrayList<>();
        }
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(data);
        } else {
            mListAdapter.addAll(data);
        }

        if (mListAdapter.getItemCount()== 0&& needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        } else {
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        }
        mPoprcv1LRecyclerViewAdapter.removeFooterView();
    }

    protected String getNoDataTip() {
        return "";
    }

    /**
     * when dataList is null ,whether need to show LoadDataEmpty
     */
    protected boolean needShowEmptyNoData() {
        return true;
    }

    /**
     * If page 1 fails, the network error layout is shown. If a later page fails, mCurrentPage
     * steps back, for example from 3 to 2, so the next load-more asks for page 3 again.
     */
    protected void executeOnLoadDataError(String error) {
        executeOnLoadFinish();
        if ( mCurrentPage == 1) {


            mErrorLayout.setErrorType(ErrorLayout.NETWORK_ERROR);
        } else {
            mCurrentPage--;

            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
            mListAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 此方法在请求结束实就掉用
     */
    protected void executeOnLoadFinish() {
        // Ends the pull or load-more indicator and clears the in-progress flag so onRefreshView
        // can start a new request.
        setSwipeRefreshLoadedState();
        isRequestInProcess = false;
        mIsStart = false;
    }

    protected void setSwipeRefreshLoadedState() {
        if (mRecyclerView != null) {
            mRecyclerView.refreshComplete(10);
        }
    }
    protected ListBaseAdapter<ViedioDetailRecommend.GoodsVideoEntity> mDataAdapter;
    private LRecyclerViewAdapter mPoprcv1LRecyclerViewAdapter = null;
    private String minputText="";
    protected boolean isRequestInProcess = false;
    /**
     * 0 means no page loaded yet; requestData increments it before asking, so 1 is the first page.
     */
    protected int mCurrentPage = 0;
    protected int totalPage = 0;
    protected boolean mIsStart = false;
    /**
     * Current follow state; it chooses between follow and unfollow and is updated by the detail
     * response and the follow callbacks.
     */
    boolean guanzhu=false;
    private String userId="";
    private String orgId="";//机构id
    private String image="";//封面
    private String time="";//时间
    private String title="";//标题
    private String mgooVId="";
    private String mgoodescription="";

    private boolean isPingmu=false;
    /**
     * Index of the playing entry; set when a stream is picked or an item is tapped, and advanced
     * by onCompletion.
     */
    int numberid=0;
    @Override
    public void queryByIdMallGoodsSuccess(ViedioDetailRecommend data) {
        mQuanbulist.clear();
        act_video_detail_rcv_1.setPullRefreshEnabled(false);
        mDataAdapter= new VideoDetailJishuAdapter(this);
        mPoprcv1LRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        act_video_detail_rcv_1.setAdapter(mPoprcv1LRecyclerViewAdapter);
        mDataAdapter.setDataList(data.getResult().getGoodsVideo());
        // Taken from the response before the loop, so the selection matches the video the server
        // returned.
        mgooVId=data.getResult().getVideoId();
        for (int i=0;i<mDataAdapter.getDataList().size();i++){
            if (mgooVId.equals(mDataAdapter.getDataList().get(i).getVideoId())){
                mDataAdapter.getDataList().get(i).setSellot(true);
            }else{
                mDataAdapter.getDataList().get(i).setSellot(false);
            }
            ViedioQuanbuRecommend quanbu=new ViedioQuanbuRecommend();
            quanbu.setMgooAppVideo(mDataAdapter.getDataList().get(i).getVideoApp());
            quanbu.setMgooId(mDataAdapter.getDataList().get(i).getMgooId());
            quanbu.setVideoId(mDataAdapter.getDataList().get(i).getVideoId());
            mQuanbulist.add(quanbu);
        }
        image= "http://www.video-site.example/portal/common/file/download.do?storeFileName="+data.getResult().getMallGood().getMgooImage();
        time=data.getResult().getMallGood().getMgooCreate();
        title=data.getResult().getMallGood().getMgooTitle();
        vidieo_detail_title.setText(""+data.getResult().getMallGood().getMgooTitle());
        vidieo_detail_guanzhu_number.setText(data.getResult().getMallGood().getMgooSaleNum());
        vidieo_detail_dianzan_number.setText(data.getResult().getMallGood().getMgooStockNum());
        if (data.getResult().getMallGood().getMemberUser() != null) {
            userId=data.getResult().getMallGood().getMemberUser().getMuseId();
            if (!TextUtils.isEmpty(data.getResult().getMallGood().getMemberUser().getMuseImage())) {
                home_image.setImageURI(Uri.parse(BaseUriConfig.makeImageUrl("http://www.video-site.example/portal/common/file/download.do?storeFileName="  +
                        data.getResult().getMallGood().getMemberUser().getMuseImage())));
            }else {
                home_image.setImageResource(R.drawable.temp_image_default);
            }
            if (!TextUtils.isEmpty(data.getResult().getMallGood().getMemberUser().getMuseNickName())){
                guanzhu_title.setText(data.getResult().getMallGood().getMemberUser().getMuseNickName());
            }
        }
        // When both a member user and an organization are present, the organization's logo and
        // name win because they are applied second.
        if (data.getResult().getMallGood().getOrganization() != null) {
            orgId=data.getResult().getMallGood().getOrganization().getOrgMuseId();
            if (!TextUtils.isEmpty(data.getResult().getMallGood().getOrganization().getOrgLogo())) {
                home_image.setImageURI(Uri.parse(BaseUriConfig.makeImageUrl("http://www.video-site.example/portal/common/file/download.do?storeFileName="  +
                        data.getResult().getMallGood().getOrganization().getOrgLogo())));
            }else {
                home_image.setImageResource(R.drawable.temp_image_default);
            }
            if (!TextUtils.isEmpty(data.getResult().getMallGood().getOrganization().getOrgName())){
                guanzhu_title.setText(data.getResult().getMallGood().getOrganization().getOrgName());
            }
        }
        // Like, collect and follow states are applied only when isLikes is present; the same check
        // also guards reading isCollect and isFollow.
        if (!TextUtils.isEmpty(data.getResult().getIsLikes())) {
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
            if (data.getResult().getIsFollow().equals("0")) {
                guanzhu=false;
                guanzhu_button.setBackgroundResource(R.drawable.shape_act_video_detail);
                guanzhu_button.setText("+ 关注");
                guanzhu_button.setTextColor(getResources().getColor(R.color.color_FF9721));
            } else {
                guanzhu=true;
                guanzhu_button.setBackgroundResource(R.drawable.shape_act_video_detail_1);
                guanzhu_button.setText("- 关注");
                guanzhu_button.setTextColor(getResources().getColor(R.color.gray_text));
            }
        }
        guanzhu_time.setText(data.getResult().getMallGood().getMgooCreate());
        // Tapping the episode that is already playing only marks it again and shows a tip; roomId
        // is still updated first. Any other episode becomes the current video, its position
        // becomes numberid, and the detail query reloads the page.
        mPoprcv1LRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (ViedioDetailRecommend.GoodsVideoEntity rowsEntity:mDataAdapter.getDataList()) {
                    rowsEntity.setSellot(false);
                }
                roomId=mDataAdapter.getDataList().get(position).getMgooId();
                if (mgooVId.equals(mDataAdapter.getDataList().get(position).getVideoId())){
                    mDataAdapter.getDataList().get(position).setSellot(true);
                    showToast("正在播放该视频");
                }else{
                    mgooVId=mDataAdapter.getDataList().get(position).getVideoId();
                    mDataAdapter.getDataList().get(position).setSellot(true);
                    numberid=position;
                    mDataAdapter.notifyDataSetChanged();
                    mPrestener.queryByIdMallGoods(roomId,mgooVId,TempLoginConfig
                            .sf_getSueid());
                    mCurrentPage=0;
                }
            }
        });

        if (!TextUtils.isEmpty(data.getResult().getMallGood().getMgooImage())) {
            home_image_vedio.setImageURI(Uri.parse(BaseUriConfig.makeImageUrl("http://www.video-site.example/portal/common/file/download.do?storeFileName=" + data
                    .getResult().getMallGood().getMgooImage())));
        }
        mgoodescription=data.getResult().getMallGood().getMgooDescription();
        mTvMoreLineLong.setText(data.getResult().getMallGood().getMgooDescription());
        // Related videos are requested only after details arrive, so they are appended to the
        // queue after the episodes.
        mPrestener.queryRelatedMallGoods(roomId);


    }

    @Override
    public void videoCommetPageSuccess(TempResponse data) {

    }

    @Override
    public void PublishedCommentSuccess(TempResponse data) {
        // After a comment is posted, the list is forced into its refreshing state and
        // onRefreshView reloads page 1.
        mRecyclerView.forceToRefresh();
        onRefreshView();
    }

    @Override
    public void videoClickLikeSuccess(TempResponse data) {
        home_zan.setLiked(true);
    }
 List<ViediotuijianRecommend.ResultEntity> dataLists;
    @Override
    public void queryRelatedMallGoodsSuccess(ViediotuijianRecommend  data) {
        // Appends the related videos to the queue, then sets the path and starts playback for each
        // queue entry whose video id equals mgooVId. If several entries match, the last one
        // decides the stream and numberid.
        dataLists = data.getResult();
        for (int i=0;i<dataLists.size();i++) {
            ViedioQuanbuRecommend quanbu=new ViedioQuanbuRecommend();
            quanbu.setMgooAppVideo(dataLists.get(i).getMgooAppVideo());
            quanbu.setMgooId(dataLists.get(i).getMgooId());
            quanbu.setVideoId(dataLists.get(i).getVideoId());
            mQuanbulist.add(quanbu);
        }
        for (int j=0;j<mQuanbulist.size();j++){
            if (mgooVId.equals(mQuanbulist.get(j).getVideoId())){
                home_image_vedio.setVisibility(View.GONE);
                // The stream address is a fixed media host prefix followed by the entry's app
                // video path.
                mVideoPath = "http://media.video-site.example/" +mQuanbulist.get(j).getMgooAppVideo();
                mVideoView.setVideoPath(mVideoPath);
                mVideoView.start();
                numberid = j;
            }
        }
        adapter =new VideoDetailTuijianAdapter(this,data.getResult());
        act_video_detail_rcv_2.setAdapter(adapter);
        act_video_detail_rcv_2.setLayoutManager(layoutManager);
        adapter.setOnItemClickListener(new VideoDetailTuijianAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Tapping the related video that is already playing only shows a tip. Otherwise it
                // becomes the current room and video, and the detail query reloads the page.
                for (int h=0;h<dataLists.size();h++){
                    if (mgooVId.equals(dataLists.get(position).getVideoId())){
                        showToast("正在播放该视频");
                        return;
                    }
                }
                roomId=dataLists.get(position).getMgooId();
                mgooVId=dataLists.get(position).getVideoId();
                mPrestener.queryByIdMallGoods(roomId,mgooVId,TempLoginConfig.sf_getSueid());
                numberid=position;
                mCurrentPage=0;
            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });
        // Marks each related entry whose room equals roomId as selected and refreshes the adapter
        // after each match.
        for (int k=0;k<dataLists.size();k++) {
            if (roomId.equals(dataLists.get(k).getMgooId())) {
                dataLists.get(k).setSellot(true);
                adapter.notifyDataSetChanged();
            }
        }
        // Pull to refresh is only wired here, so it reloads comments only after the related videos
        // have arrived. forceToRefresh then loads page 1 for the current video.
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshView();
            }
        });
        mRecyclerView.forceToRefresh();
    }

    @Override
    public void videoClickCollectionSuccess(TempResponse data) {
        // Collecting clears shoucang, so leaving afterwards reports an empty roomid; uncollecting
        // sets it to the current roomId.
        home_collect.setLiked(true);
        shoucang="";
    }

    @Override
    public void videoNotClickLikeSuccess(TempResponse data) {
        home_zan.setLiked(false);
    }
    /**
     * Room id returned as the result on exit when a type extra was given; set by the collect and
     * uncollect callbacks.
     */
    String shoucang="";
    @Override
    public void videoNotClickCollectionSuccess(TempResponse data) {
        home_collect.setLiked(false);
        shoucang=roomId;
    }

    @Override
    public void videoDerFollowSuccess(TempResponse data) {
        guanzhu=true;
        guanzhu_button.setBackgroundResource(R.drawable.shape_act_video_detail_1);
        guanzhu_button.setText("- 关注");
        guanzhu_button.setTextColor(getResources().getColor(R.color.gray_text));
    }

    @Override
    public void videoNotFollowSuccess(TempResponse data) {
        guanzhu=false;
        guanzhu_button.setBackgroundResource(R.drawable.shape_act_video_detail);
        guanzhu_button.setText("+ 关注");
        guanzhu_button.setTextColor(getResources().getColor(R.color.color_FF9721));
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back behaves like the back icon: in landscape it rotates to portrait, otherwise it
        // finishes, setting a result first when a type extra was given.
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            if (!isPingmu) {
                if (TextUtils.isEmpty(type)) {
                    finish();
                }else {
                    Intent i=new Intent();
                    i.putExtra("roomid",shoucang);
                    setResult(RESULT_OK,i);
                    finish();
                }
            } else {
                ScreenRotateUtil.getInstance(this).toggleRotate();
                isPingmu = false;
            }
        }
        return false;
    }
}
