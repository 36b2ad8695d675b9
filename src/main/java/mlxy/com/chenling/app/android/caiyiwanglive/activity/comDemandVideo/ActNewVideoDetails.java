/*
 * Shows one on-demand video item: its player, its details header, an episode grid, related items
 * and a paged comment list. Start-up reads the room id from the intent extras or a deep link and
 * asks the presenter for details. queryByIdMallGoodsSuccess fills the header, builds the videos
 * playlist and requests related goods. queryRelatedMallGoodsSuccess appends those goods, plays an
 * ad or the current video, and starts the comment paging done by requestData. The roomId, mgooVId,
 * videos, numberid and typeguangao fields decide what plays next when the player reports through
 * onItemClick.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.devlin_n.videoplayer.controller.BaseVideoController;
import com.devlin_n.videoplayer.controller.StandardVideoController;
import com.devlin_n.videoplayer.player.IjkVideoView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.rey.material.widget.Button;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail.ActInstitutionsDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyCenter.ActMyCenter;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPayPut.ActPayPut;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.VideoCommentListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.VideoDetailJishuAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.VideoDetailTuijianAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ViedioDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ViedioDetailRecommend;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ViedioListRecommend;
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
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerViewAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.util.TLog;
import mlxy.com.chenling.app.android.caiyiwanglive.widget.MoreLineTextView;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class ActNewVideoDetails extends TempActivity implements EasyPermissions.PermissionCallbacks, MediaController.OnHiddenListener, ViewActVideoI, IjkVideoView.OnRecyclerViewItemClickListener {

    /**
     * This is the comment list. indtViewIschik puts the whole details area into it as a header
     * view.
     */
    @Bind(R.id.recycler_view)
    protected LRecyclerView mRecyclerView;
    @Bind(R.id.error_layout)
    ErrorLayout mErrorLayout;
    @Bind(R.id.player)
    IjkVideoView ijkVideoView;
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
    @Bind(R.id.act_details_con)
    View actDetailsCon;
    @Bind(R.id.finsh)
    ImageView finsh;
    private int mIsLiveStreaming = 0; //1:代表当前是直播 0:代表当前是点播
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private VideoCommentListAdapter mListAdapter = null;
    private String mVideoPath = "rtmp://live.hkstv.hk.lxdns.com/live/hks";
    private String roomId = "";
    private String type = "";
    private String museId = "";
    /**
     * Playlist in play order: the current item's episodes are added in queryByIdMallGoodsSuccess,
     * then the related items in queryRelatedMallGoodsSuccess. numberid indexes into it.
     */
    private List<ViedioDetail> videos = new ArrayList<>();
    private LRecyclerViewAdapter mPoprcv1LRecyclerViewAdapter = null;
    private String userid = "";
    private String minputText = "";
    /**
     * While this is true, onRefreshView does nothing. executeOnLoadFinish clears it.
     */
    protected boolean isRequestInProcess = false;
    /**
     * requestData increments this before sending, so 0 means nothing is loaded yet and the first
     * request asks for page 1.
     */
    protected int mCurrentPage = 0;
    /**
     * Despite the name, this holds the result size from the comment response. The load-more
     * listener compares the number of loaded comments against it.
     */
    protected int totalPage = 0;
    protected boolean mIsStart = false;
    /**
     * Follow state. It picks follow or unfollow on the button and is updated only by the detail
     * response and the follow callbacks.
     */
    boolean guanzhu = false;
    /**
     * userId is sent with follow requests, and an organization overrides it. userid, below, is set
     * only when the member has an avatar, and it gates the jump to the member center.
     */
    private String userId="";
    private String orgId="";
    private String image="";
    private String time="";
    private String title="";
    /**
     * Video id of the clip that is selected now. Like, collect and comment requests use it, and it
     * is matched against episode and playlist entries.
     */
    private String mgooVId = "";
    private String mgoodescription = "";
    protected ListBaseAdapter<ViedioDetailRecommend.GoodsVideoEntity> mDataAdapter;
    TextView vidieo_detail_title;
    TextView vidieo_detail_guanzhu_number;
    ImageView imageview_id;
    TextView vidieo_detail_dianzan_number;
    LikeButton home_collect;
    SimpleDraweeView home_image;
    ImageView dengji_im;
    LikeButton home_share;
    MoreLineTextView mTvMoreLineLong;
    TextView guanzhu_title;
    TextView guanzhu_time;
    TextView guanzhu_button;
    private LRecyclerView act_video_detail_rcv_1;
    private RecyclerView act_video_detail_rcv_2;
    private LinearLayoutManager layoutManager;
    VideoDetailTuijianAdapter adapter;
    List<ViediotuijianRecommend.ResultEntity> dataLists = new ArrayList<ViediotuijianRecommend.ResultEntity>();
    KeyMapVideoDailog dialog;
    private PreActVideoI mPrestener;
    private boolean isPingmu = false;
    /**
     * Current like state. It chooses between videoClickLike and videoNotClickLike when the like
     * icon is tapped.
     */
    private boolean isZan = false;
    int numberid = 0;
    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;
    /**
     * Sent back as the "roomid" result when type is non-empty. Uncollecting sets it to roomId and
     * collecting clears it, so the caller learns which item was dropped.
     */
    String shoucang="";
    String mShareUrl = "";

    /**
     * Runs the presenter setup and reads the extras. A non-empty type makes closing return a
     * result. The bottom button stays disabled until a comment request reports completion or an
     * error.
     */
    @Override
    protected void setContentView(Bundle savedInstanceState) {

        setContentView(R.layout.activity_video_details_new);

        ijkVideoView.setOnItemClickListener(this);
        mPrestener = new PreActVideoImpl(this);
        roomId = getIntent().getStringExtra("roomid");
        type = getIntent().getStringExtra("type");
        act_video_detail_bottom_btn.setEnabled(false);
    }

    @Override
    protected void findViews() {
        Intent intent = getIntent();
        String scheme = intent.getScheme();
        Uri uri = intent.getData();
        System.out.println("login  scheme:" +scheme);
        // A deep link overrides the roomid extra with its mgooId query parameter and sets museId.
        // The remaining URI parts are only printed.
        if (uri != null) {
            //获取到host,path,params,query等
            String host = uri.getHost();
            String dataString = intent.getDataString();//获取传递过来的字符串
            roomId = uri.getQueryParameter("mgooId");
            museId = uri.getQueryParameter("museId");
            String path = uri.getPath();//获取传递过来的没有参数的路径
            String path1 = uri.getEncodedPath();
            String queryString = uri.getQuery();
            System.out.println("orgId:" +orgId);
            System.out.println("museId:" +museId);
            System.out.println("host:" +host);
            System.out.println("path:" +path);
            System.out.println("path1:" +path1);
            System.out.println("queryString:" +queryString);

        }
        mRecyclerView.setPullRefreshEnabled(false);
        ijkVideoView.autoRotate();
        // On the first pass mListAdapter is null, so the comments list is built and the first
        // detail query goes out. mgooVId is still empty at that point; the detail response
        // supplies it.
        if (mListAdapter != null) {
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        } else {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mListAdapter = new VideoCommentListAdapter(this);
            if (requestDataIfViewCreated()) {
                mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);
                mPrestener.queryByIdMallGoods(roomId,
                        mgooVId,
                        TempLoginConfig.sf_getSueid());
            } else {
                mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
            }
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mListAdapter);
            mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        }

        // More comments load only while fewer rows are loaded than the size reported by the last
        // response. For example, 10 loaded of 23 triggers requestData, while 23 of 23 marks no
        // more.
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
        // Tapping the error layout resets paging and repeats the detail query, which re-runs the
        // whole load chain.
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentPage = 0;
                mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);
                mPrestener.queryByIdMallGoods(roomId,
                        mgooVId,
                        TempLoginConfig.sf_getSueid());
            }
        });
        mRecyclerView.setHeaderViewColor(R.color.gray_text, R.color.gray_text, R.color.app_bg);
        mRecyclerView.setFooterViewColor(R.color.gray_text, R.color.gray_text, R.color.app_bg);
        mRecyclerView.refresh();
        // This replaces the adapter set above with a new one that carries the details header, so
        // header widgets exist before any detail response arrives.
        indtViewIschik();
    }

    /**
     * Inflates the details header, finds its widgets and wires their listeners. Every
     * queryByIdMallGoodsSuccess callback writes into these widgets, so this must run first.
     */
    private void indtViewIschik() {
        mListAdapter = new VideoCommentListAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mListAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        View mRefreshHeaderView = View.inflate(this, R.layout.layout_video_detail_header1, null);
        mLRecyclerViewAdapter.addHeaderView(mRefreshHeaderView);
        vidieo_detail_title = (TextView) mRefreshHeaderView.findViewById(R.id.vidieo_detail_title);
        vidieo_detail_guanzhu_number = (TextView) mRefreshHeaderView.findViewById(R.id.vidieo_detail_guanzhu_number);
        imageview_id = (ImageView) mRefreshHeaderView.findViewById(R.id.imageview_id);
        vidieo_detail_dianzan_number = (TextView) mRefreshHeaderView.findViewById(R.id.vidieo_detail_dianzan_number);
        home_collect = (LikeButton) mRefreshHeaderView.findViewById(R.id.home_collect);
        home_share = (LikeButton) mRefreshHeaderView.findViewById(R.id.home_share);
        home_image = (SimpleDraweeView) mRefreshHeaderView.findViewById(R.id.home_image);
        dengji_im = (ImageView) mRefreshHeaderView.findViewById(R.id.dengji_im);
        guanzhu_title = (TextView) mRefreshHeaderView.findViewById(R.id.guanzhu_title);
        guanzhu_time = (TextView) mRefreshHeaderView.findViewById(R.id.guanzhu_time);
        guanzhu_button = (TextView) mRefreshHeaderView.findViewById(R.id.guanzhu_button);
        mTvMoreLineLong = (MoreLineTextView) mRefreshHeaderView.findViewById(R.id.tv_more_line_long);
        act_video_detail_rcv_1 = (LRecyclerView) mRefreshHeaderView.findViewById(R.id.act_video_detail_rcv_1);
        act_video_detail_rcv_2 = (RecyclerView) mRefreshHeaderView.findViewById(R.id.related_recyclerview);
        // The episode grid uses six columns. Its adapter is created per detail response in
        // queryByIdMallGoodsSuccess.
        act_video_detail_rcv_1.setLayoutManager(new GridLayoutManager(this, 6));
        // This horizontal layout manager is attached to the related list in
        // queryRelatedMallGoodsSuccess.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // The like icon toggles between the like and unlike requests according to isZan. A
        // logged-out user is sent to the login screen instead.
        imageview_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isZan) {
                    if (TempLoginConfig.sf_getLoginState()) {
                        mPrestener.videoNotClickLike(mgooVId,
                                TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getOnLineKey(),
                                TempLoginConfig.sf_getPassWord());
                    } else {
                        startActivity(new Intent(ActNewVideoDetails.this, ActLogin.class));
                    }
                } else {
                    if (TempLoginConfig.sf_getLoginState()) {
                        mPrestener.videoClickLike(mgooVId,
                                TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getOnLineKey(),
                                TempLoginConfig.sf_getPassWord());
                    } else {
                        home_collect.setLiked(false);
                        startActivity(new Intent(ActNewVideoDetails.this, ActLogin.class));
                    }
                }
            }
        });
        // Opens the member center when userid is known, or else the institution page when orgId is
        // known. It does nothing when both are empty.
        home_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(userid)) {
                    Intent itent = new Intent(ActNewVideoDetails.this, ActMyCenter.class);
                    itent.putExtra("roomid", userid);
                    startActivity(itent);
                }else if(!TextUtils.isEmpty(orgId)){
                    Intent itent = new Intent(ActNewVideoDetails.this,ActInstitutionsDetail.class);
                    itent.putExtra("roomid",orgId);
                    startActivity(itent);
                }
            }
        });

        // Both toggle directions open the share sheet, so each tap shares, whatever the button's
        // state.
        home_share.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                requestShare(ActNewVideoDetails.this);

            }

            @Override
            public void unLiked(LikeButton likeButton) {
                requestShare(ActNewVideoDetails.this);
            }
        });

        // When the user is logged out, the collect toggle is put back to its previous state before
        // opening login, so the button never shows a change that was never sent.
        home_collect.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                if (TempLoginConfig.sf_getLoginState()) {
                    mPrestener.videoClickCollection(mgooVId,
                            TempLoginConfig.sf_getSueid(),
                            TempLoginConfig.sf_getOnLineKey(),
                            TempLoginConfig.sf_getPassWord());

                } else {
                    home_collect.setLiked(false);
                    startActivity(new Intent(ActNewVideoDetails.this, ActLogin.class));
                }
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                if (TempLoginConfig.sf_getLoginState()) {
                    mPrestener.videoNotClickCollection(mgooVId,
                            TempLoginConfig.sf_getSueid(),
                            TempLoginConfig.sf_getOnLineKey(),
                            TempLoginConfig.sf_getPassWord());
                } else {
                    home_collect.setLiked(true);
                    startActivity(new Intent(ActNewVideoDetails.this, ActLogin.class));
                }
            }
        });

        // Follow and unfollow both send orgId and userId. guanzhu picks which request to send.
        guanzhu_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TempLoginConfig.sf_getLoginState()) {
                    if (!guanzhu) {
                        mPrestener.videoDerFollow(TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getOnLineKey(),
                                TempLoginConfig.sf_getPassWord(),
                                orgId,
                                userId);
                    } else {
                        mPrestener.videoNotFollow(TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getOnLineKey(),
                                TempLoginConfig.sf_getPassWord(),
                                orgId,
                                userId);
                    }
                } else {
                    startActivity(new Intent(ActNewVideoDetails.this, ActLogin.class));
                }
            }
        });
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    /**
     * Handles the four views that the view binder wires to this method, telling them apart by id.
     */
    @Override
    @OnClick({R.id.act_video_detail_bottom_text, R.id.act_video_detail_bottom_btn, R.id.finsh, R.id.act_video_detail_cover})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.act_video_detail_bottom_text:

                if (TempLoginConfig.sf_getLoginState()) {
                    // The send callback checks the login state again before publishing.
                    // PublishedCommentSuccess then reloads the comments from page 1.
                    dialog = new KeyMapVideoDailog("我来说几句...", new KeyMapVideoDailog.SendBackListener() {
                        @Override
                        public void sendBack(String inputText) {
                            dialog.hideProgressdialog();
                            minputText = inputText;
                            if (TempLoginConfig.sf_getLoginState()) {
                                mPrestener.PublishedComment(minputText,
                                        mgooVId,
                                        TempLoginConfig.sf_getSueid(),
                                        TempLoginConfig.sf_getOnLineKey(),
                                        TempLoginConfig.sf_getPassWord());
                                dialog.dismiss();
                            } else {
                                dialog.dismiss();
                                startActivity(new Intent(ActNewVideoDetails.this, ActLogin.class));
                            }
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "dialog");
                } else {
                    startActivity(new Intent(this, ActLogin.class));
                }
                break;
            case R.id.act_video_detail_bottom_btn:
                // Passes the image, time and title captured by queryByIdMallGoodsSuccess, which
                // stay empty strings until details have loaded.
                startActivity(new Intent(this, ActPayPut.class).putExtra("image",image).putExtra("time",time).putExtra("title",title).putExtra("mgooid",roomId));
                break;
            case R.id.finsh:
                // When the screen was opened with a type, it returns shoucang as the "roomid"
                // result with RESULT_OK before finishing.
                if (TextUtils.isEmpty(type)) {
                    finish();
                } else {
                    Intent i = new Intent();
                    i.putExtra("roomid", shoucang);
                    setResult(RESULT_OK, i);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses with the activity and restarts in onResume, which also closes any
        // floating player window.
        ijkVideoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ijkVideoView.start();
        ijkVideoView.stopFloatWindow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released once, when the activity is destroyed.
        if (ijkVideoView != null)
            ijkVideoView.release();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /**
     * Forwarding lets EasyPermissions call the callbacks above and re-run the method annotated
     * with this request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Runs on every onStart and requests the four permissions only if any is missing. Once they
     * are granted, EasyPermissions calls it again through the annotation.
     */
    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQRCodePermissions() {
        String[] perms = {
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "扫描二维码需要打开相机和散光灯的权限", REQUEST_CODE_QRCODE_PERMISSIONS, perms);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, so the bound fields are filled only from this
        // point on.
        ButterKnife.bind(this);
    }

    /**
     * The share link joins the server's share path with roomId. The title, description and cover
     * image come from the last detail response.
     */
    public void requestShare(Context mContext) {
        UMImage imageurl  = new UMImage(this, image);
        TempShareVSCustomHelper mHelper = new TempShareVSCustomHelper(mContext, "http://www.share-site.example/"+ mShareUrl + roomId, title, mgoodescription, imageurl);
        mHelper.showShare(this);
    }



    /**
     * Hook that subclasses may override. Here it always returns true, so the first detail query
     * always runs.
     */
    protected boolean requestDataIfViewCreated() {
        return true;
    }

    /**
     * Ignored while a comment request is running. Otherwise it resets to page 0, so requestData
     * fetches page 1 and replaces the list.
     */
    protected void onRefreshView() {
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
     * Requests comments for mgooVId, ten per page. Completion and errors both enable the bottom
     * button and clear the in-progress flag through executeOnLoadFinish.
     */
    protected void requestData() {
        mCurrentPage++;

        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).videoCommetPage(mgooVId, mCurrentPage, 10),
                new TempRemoteApiFactory.OnCallBack<ViedioListRecommend>() {
                    @Override
                    public void onSucceed(ViedioListRecommend data) {
                        totalPage = data.getResult().getSize();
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
        // The flag is set after the call is dispatched, and only onCompleted, onError or
        // executeOnLoadDataError clear it.
        isRequestInProcess = true;
        if (mCurrentPage == 1) {
        }
    }

    /**
     * A null list counts as empty. Page 1 replaces the comments and later pages append to them.
     * With no rows at all, the NODATA state shows the empty tip.
     */
    protected void executeOnLoadDataSuccess(List<ViedioListRecommend.ResultEntity.RowsEntity> data) {
        act_video_detail_bottom_btn.setEnabled(true);
        if (data == null) {
            data = new ArrayList<ViedioListRecommend.ResultEntity.RowsEntity>();
        }
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(data);
        } else {
            mListAdapter.addAll(data);
        }
        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        } else {
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        }
        // This relies on queryByIdMallGoodsSuccess having run, since that is where
        // mPoprcv1LRecyclerViewAdapter is created.
        mPoprcv1LRecyclerViewAdapter.removeFooterView();
    }

    protected String getNoDataTip() {
        return "";
    }

    protected boolean needShowEmptyNoData() {
        return true;
    }

    /**
     * A failed first page shows the network error. A failed later page rolls the counter back: for
     * example, failing page 3 leaves mCurrentPage at 2, so the next load-more asks for page 3
     * again.
     */
    protected void executeOnLoadDataError(String error) {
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
     * Clears both flags so a later refresh or load-more can start.
     */
    protected void executeOnLoadFinish() {
        setSwipeRefreshLoadedState();
        isRequestInProcess = false;
        mIsStart = false;
    }

    protected void setSwipeRefreshLoadedState() {
        if (mRecyclerView != null) {
            // The 10 matches the page size that requestData asks for.
            mRecyclerView.refreshComplete(10);
        }
    }

    @Override
    public void showPro() {

    }

    @Override
    public void dismissPro() {

    }

    /**
     * Rebuilds the details area for the selected item. It clears and refills the episode playlist,
     * fills the header, wires the episode grid and then asks for related goods. Related items are
     * appended only after this, so they follow the episodes.
     */
    @Override
    public void queryByIdMallGoodsSuccess(ViedioDetailRecommend data) {
        videos.clear();
        act_video_detail_rcv_1.setPullRefreshEnabled(false);
        mDataAdapter = new VideoDetailJishuAdapter(this);
        mPoprcv1LRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        act_video_detail_rcv_1.setAdapter(mPoprcv1LRecyclerViewAdapter);
        // typeid and urlid decide what the ad controller does when its details link or its frame
        // is tapped.
        if(data.getResult().getMallGoodsAdvertisment()!=null){
            typeid = data.getResult().getMallGoodsAdvertisment().getMgadUrlType();
            urlid = data.getResult().getMallGoodsAdvertisment().getMgadlinkUrl();

        }

        mDataAdapter.setDataList(data.getResult().getGoodsVideo());

        mgooVId = data.getResult().getVideoId();
        // Marks the episode whose video id equals mgooVId as selected. Each episode also becomes a
        // playlist entry that carries the item's title.
        for (int i = 0; i < mDataAdapter.getDataList().size(); i++) {
            if (mgooVId.equals(mDataAdapter.getDataList().get(i).getVideoId())) {
                mDataAdapter.getDataList().get(i).setSellot(true);
            } else {
                mDataAdapter.getDataList().get(i).setSellot(false);
            }
            ViedioDetail quanbu = new ViedioDetail(new StandardVideoController(this));
            quanbu.setMgooAppVideo("http://media.video-site.example/" + mDataAdapter.getDataList().get(i).getVideoApp());
            quanbu.setMgooId(mDataAdapter.getDataList().get(i).getMgooId());
            quanbu.setVideoId(mDataAdapter.getDataList().get(i).getVideoId());
            quanbu.setTitle(data.getResult().getMallGood().getMgooTitle());
            videos.add(quanbu);
        }
        mShareUrl = data.getResult().getShareUrl();
        image = "http://www.share-site.example/common/file/download.do?storeFileName=" + data.getResult().getMallGood().getMgooImage();
        time = data.getResult().getMallGood().getMgooCreate();
        title = data.getResult().getMallGood().getMgooTitle();
        vidieo_detail_title.setText( "" + data.getResult().getMallGood().getMgooTitle());
        vidieo_detail_guanzhu_number.setText(data.getResult().getMallGood().getMgooSaleNum());
        vidieo_detail_dianzan_number.setText(""+data.getResult().getMallGood().getMgooStockNum());
        // nuymber starts from the shown count. The like and unlike callbacks change it by one
        // locally instead of reloading it.
        nuymber = data.getResult().getMallGood().getMgooStockNum();
        // userid is set only when the member has an avatar, so the avatar opens the member center
        // only in that case.
        if(data.getResult().getMallGood().getMemberUser()!=null){
            userId = data.getResult().getMallGood().getMemberUser().getMuseId();
            if (!TextUtils.isEmpty(data.getResult().getMallGood().getMemberUser().getMuseImage())) {
                home_image.setImageURI(Uri.parse(BaseUriConfig.makeImageUrl("http://www.share-site.example/common/file/download.do?storeFileName=" + data.getResult().getMallGood().getMemberUser().getMuseImage())));
                userid = data.getResult().getMallGood().getMemberUser().getMuseId();
            } else {
                home_image.setImageResource(R.drawable.temp_image_default);
            }
            if(!TextUtils.isEmpty(data.getResult().getMallGood().getMemberUser().getMuseNickName())) {
                guanzhu_title.setText(data.getResult().getMallGood().getMemberUser().getMuseNickName());
            }
        }
        // An organization overrides userId. orgId is set only when the organization has a logo,
        // and orgId alone decides whether dengji_im is shown.
        if(data.getResult().getMallGood().getOrganization()!=null){
            userId = data.getResult().getMallGood().getOrganization().getOrgMuseId();
            if (!TextUtils.isEmpty(data.getResult().getMallGood().getOrganization().getOrgLogo())) {
                home_image.setImageURI(Uri.parse(BaseUriConfig.makeImageUrl("http://www.share-site.example/common/file/download.do?storeFileName=" + data.getResult().getMallGood().getOrganization().getOrgLogo())));
                userId = data.getResult().getMallGood().getOrganization().getOrgMuseId();
                orgId = data.getResult().getMallGood().getOrganization().getOrgId();
            }
            if(!TextUtils.isEmpty(data.getResult().getMallGood().getOrganization().getOrgName())) {
                guanzhu_title.setText(data.getResult().getMallGood().getOrganization().getOrgName());
            }

        }
        if (!TextUtils.isEmpty(orgId)) {
            dengji_im.setVisibility(View.VISIBLE);
        } else {
            dengji_im.setVisibility(View.GONE);
        }
        // "0" means no and any other value means yes. When isLikes is empty, the item is treated
        // as not liked, and the collect and follow states are left as they were.
        if (!TextUtils.isEmpty(data.getResult().getIsLikes())) {
            if (data.getResult().getIsLikes().equals("0")) {
                isZan = false;
                imageview_id.setImageResource(R.mipmap.praise_a);
            } else {
                isZan = true;
                imageview_id.setImageResource(R.mipmap.praise_c);
            }
            if (data.getResult().getIsCollect().equals("0")) {
                home_collect.setLiked(false);
            } else {
                home_collect.setLiked(true);
            }
            if (data.getResult().getIsFollow().equals("0")) {
                guanzhu = false;
                guanzhu_button.setBackgroundResource(R.drawable.shape_act_video_detail);
                guanzhu_button.setText("+ 关注");
                guanzhu_button.setTextColor(getResources().getColor(R.color.color_FF9721));
            } else {
                guanzhu = true;
                guanzhu_button.setBackgroundResource(R.drawable.shape_act_video_detail_1);
                guanzhu_button.setText("- 关注");
                guanzhu_button.setTextColor(getResources().getColor(R.color.gray_text));
            }
        }else{
            isZan=false;
            imageview_id.setImageResource(R.mipmap.praise_a);
        }
        guanzhu_time.setText(data.getResult().getMallGood().getMgooCreate());
        // Tapping an episode clears every selection mark. The current video only shows a toast,
        // while another one becomes mgooVId and reloads the details, which rebuilds this grid and
        // playlist.
        mPoprcv1LRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (ViedioDetailRecommend.GoodsVideoEntity rowsEntity : mDataAdapter.getDataList()) {
                    rowsEntity.setSellot(false);
                }
                roomId=mDataAdapter.getDataList().get(position).getMgooId();
                if (mgooVId.equals(mDataAdapter.getDataList().get(position).getVideoId())){
                    mDataAdapter.getDataList().get(position).setSellot(true);
                    showToast("正在播放该视频");
                }else {
                    mgooVId = mDataAdapter.getDataList().get(position).getVideoId();
                    mDataAdapter.getDataList().get(position).setSellot(true);
                    numberid = position;
                    mDataAdapter.notifyDataSetChanged();
                    mPrestener.queryByIdMallGoods(roomId,
                            mgooVId,
                            TempLoginConfig.sf_getSueid());
                    // Resetting the page makes the next comment load start again from page 1 for
                    // the new video.
                    mCurrentPage = 0;
                }

            }
        });
        mgoodescription = data.getResult().getMallGood().getMgooDescription();
        mTvMoreLineLong.setText("");
        mTvMoreLineLong.setText(data.getResult().getMallGood().getMgooDescription());
        mPrestener.queryRelatedMallGoods(roomId);
        // The ad URL is kept for queryRelatedMallGoodsSuccess. Its duration and link are stored
        // through TempLoginConfig, and the ad controller reads them back from there.
        if(data.getResult().getMallGoodsAdvertisment()!=null){
             guanggaoUrl = data.getResult().getMallGoodsAdvertisment().getMgadUrl();
            String shyipinLinkUrl = data.getResult().getMallGoodsAdvertisment().getMgadlinkUrl();
            TempLoginConfig.sf_save_guanggao(data.getResult().getMallGoodsAdvertisment().getMgadSecs());
            TempLoginConfig.sf_saveLocation_shipinggao(shyipinLinkUrl);
        }

    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void videoCommetPageSuccess(TempResponse data) {

    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void toast(String message) {

    }

    @Override
    public void PublishedCommentSuccess(TempResponse data) {
        mRecyclerView.forceToRefresh();
        onRefreshView();
    }

    @Override
    public void videoClickLikeSuccess(TempResponse data) {
        imageview_id.setImageResource(R.mipmap.praise_c);
        nuymber += 1;
        vidieo_detail_dianzan_number.setText("" + nuymber);
        isZan = true;
    }

    /**
     * Appends each related item to the playlist after the episodes. It then chooses between the ad
     * and the main video, builds the related list, and forces the comment list to load.
     */
    @Override
    public void queryRelatedMallGoodsSuccess(ViediotuijianRecommend data) {
        dataLists = data.getResult();
        for (int i = 0; i < dataLists.size(); i++) {
            ViedioDetail quanbu = new ViedioDetail(new StandardVideoController(this));
            quanbu.setMgooAppVideo("http://media.video-site.example/" + dataLists.get(i).getMgooAppVideo());
            quanbu.setMgooId(dataLists.get(i).getMgooId());
            quanbu.setVideoId(dataLists.get(i).getVideoId());
            videos.add(quanbu);
        }
        // With an ad URL, the player gets a two-entry list that holds the same ad controller entry
        // twice. typeguangao "1" tells onItemClick to switch to the real video next.
        if (!TextUtils.isEmpty(guanggaoUrl)) {//广告时候的判断

            ViedioDetail  quanbu = new ViedioDetail(new AdController(this));
            List<ViedioDetail> mviewf = new ArrayList<>();
            mviewf.clear();
            quanbu.setMgooAppVideo("http://media.video-site.example/" + guanggaoUrl);
            mviewf.add(quanbu);
            mviewf.add(mviewf.get(0));
            ijkVideoView.setVideos(mviewf);
            ijkVideoView.playNext();
            ijkVideoView.resetPlayer();
            ijkVideoView.startPrepare();
            typeguangao = "1";
        } else {
            // The loop does not stop at the first match, so every matching entry restarts the
            // player. The last match is the one that plays, and numberid points to it.
            for (int j = 0; j < videos.size(); j++) {
                if (mgooVId.equals(videos.get(j).getVideoId())) {

                    List<ViedioDetail> mview = new ArrayList<>();
                    mview.clear();
                    mview.add(videos.get(j));
                    ijkVideoView.setVideos(mview);
                    ijkVideoView.playNext();
                    ijkVideoView.resetPlayer();
                    ijkVideoView.startPrepare();
                    numberid = j;
                    typeguangao = "2";

                }
            }
        }
        adapter = new VideoDetailTuijianAdapter(this, dataLists);
        act_video_detail_rcv_2.setAdapter(adapter);
        act_video_detail_rcv_2.setLayoutManager(layoutManager);
        // Tapping the related item that is already playing only shows a toast. Any other item
        // becomes roomId and mgooVId and reloads everything.
        adapter.setOnItemClickListener(new VideoDetailTuijianAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                for (int h = 0; h < dataLists.size(); h++) {
                if (mgooVId.equals(dataLists.get(position).getVideoId())){
                  showToast("正在播放该视频");
                    return;
                }

                }
                roomId = dataLists.get(position).getMgooId();
                mgooVId = dataLists.get(position).getVideoId();
                mPrestener.queryByIdMallGoods(roomId,
                        mgooVId,
                        TempLoginConfig.sf_getSueid());
                numberid = position;
                mCurrentPage = 0;

            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });

        // Marks as selected each related item whose goods id equals roomId.
        for(int k =0;k<dataLists.size();k++){
            if (roomId.equals(dataLists.get(k).getMgooId()) ){
                dataLists.get(k).setSellot(true);
                adapter.notifyDataSetChanged();
            }
        }

        adapter.notifyDataSetChanged();
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshView();
            }
        });
        // Triggers the comment load for the current mgooVId through the refresh listener set just
        // above.
        mRecyclerView.forceToRefresh();
    }


    /**
     * Filled from the advertisement. typeid "1" makes the ad reload details for urlid, and "2"
     * opens the stored ad link in a viewer.
     */
    String typeid = "";
    String urlid = "";

    @Override
    public void videoClickCollectionSuccess(TempResponse data) {
        home_collect.setLiked(true);
        shoucang = "";
    }

    /**
     * The like count shown on screen. It is adjusted by one on each like or unlike callback.
     */
    int nuymber = 0;

    @Override
    public void videoNotClickLikeSuccess(TempResponse data) {
        imageview_id.setImageResource(R.mipmap.praise_a);
        nuymber -= 1;
        vidieo_detail_dianzan_number.setText("" + nuymber);
        isZan = false;
    }

    @Override
    public void videoNotClickCollectionSuccess(TempResponse data) {
        home_collect.setLiked(false);
        shoucang = roomId;
    }

    @Override
    public void videoDerFollowSuccess(TempResponse data) {
        guanzhu = true;
        guanzhu_button.setBackgroundResource(R.drawable.shape_act_video_detail_1);
        guanzhu_button.setText("- 关注");
        guanzhu_button.setTextColor(getResources().getColor(R.color.gray_text));
    }

    @Override
    public void videoNotFollowSuccess(TempResponse data) {
        guanzhu = false;
        guanzhu_button.setBackgroundResource(R.drawable.shape_act_video_detail);
        guanzhu_button.setText("+ 关注");
        guanzhu_button.setTextColor(getResources().getColor(R.color.color_FF9721));
    }

    String guanggaoUrl = "";

    /**
     * The player handles back first, for example to leave full screen. Otherwise, with a type set,
     * shoucang is returned the same way finsh does before the activity closes.
     */
    @Override
    public void onBackPressed() {
        if (!ijkVideoView.onBackPressed()) {
            if (!isPingmu) {
                if (TextUtils.isEmpty(type)) {
                    finish();
                } else {
                    Intent i = new Intent();
                    i.putExtra("roomid", shoucang);
                    setResult(RESULT_OK, i);
                    finish();
                }
            }
            super.onBackPressed();
        }
    }

    /**
     * "" before anything plays, "1" while the ad plays, "2" while a playlist video plays.
     * onItemClick branches on it.
     */
    String typeguangao = "";

    /**
     * Called by the player. In ad mode it starts the video matching mgooVId. In video mode it
     * moves to the next playlist entry: with three entries and numberid 2, it becomes 3, which is
     * at or past the size, so an end toast appears.
     */
    @Override
    public void onItemClick(String url, int position) {
        if (typeguangao.equals("1")) {
            for (int j = 0; j < videos.size(); j++) {
                if (mgooVId.equals(videos.get(j).getVideoId())) {
                    List<ViedioDetail> mview = new ArrayList<>();
                    mview.clear();
                    mview.add(videos.get(j));
                    ijkVideoView.setVideos(mview);
                    ijkVideoView.playNext();
                    ijkVideoView.resetPlayer();
                    ijkVideoView.startPrepare();
                    numberid = j;
                    typeguangao = "2";

                }
            }
        } else if (typeguangao.equals("2")) {
            numberid++;
            if (numberid >= videos.size()) {
                Toast.makeText(this, "视频播放完毕", Toast.LENGTH_SHORT).show();
            } else {
                mCurrentPage = 0;
                roomId = videos.get(numberid).getMgooId();
                mgooVId = videos.get(numberid).getVideoId();
                // Reloading details rebuilds the playlist, and queryRelatedMallGoodsSuccess then
                // sets numberid again from mgooVId.
                mPrestener.queryByIdMallGoods(roomId, mgooVId, TempLoginConfig.sf_getSueid());
            }
        }
    }

    /**
     * Player controller shown while an ad plays. It shows a countdown, allows skipping after the
     * stored number of seconds, and links to the ad target.
     */
    public class AdController extends BaseVideoController implements View.OnClickListener {

        protected ImageView playButton;
        protected TextView adDetail;
        protected TextView adTime;
        protected ImageView back;
        protected String shyipinLinkUrl="";
        protected ImageView volume;
        protected ImageView fullScreen;
        protected FrameLayout fremeng_guyangao;
        private Context mContext;

        public AdController(@NonNull Context context) {
            super(context);
            mContext = context;
        }

        public AdController(@NonNull Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
            mContext = context;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.layout_ad_controller;
        }

        @Override
        protected void initView() {
            super.initView();
            adTime = (TextView) controllerView.findViewById(R.id.ad_time);
            fremeng_guyangao = (FrameLayout) controllerView.findViewById(R.id.fremeng_guyangao);
            adDetail = (TextView) controllerView.findViewById(R.id.ad_detail);
            adDetail.setText("了解详情>");
            back = (ImageView) controllerView.findViewById(R.id.back);
            back.setVisibility(GONE);
            volume = (ImageView) controllerView.findViewById(R.id.iv_volume);
            fullScreen = (ImageView) controllerView.findViewById(R.id.fullscreen);
            playButton = (ImageView) controllerView.findViewById(R.id.iv_play);
            playButton.setOnClickListener(this);
            adTime.setOnClickListener(this);
            adDetail.setOnClickListener(this);
            back.setOnClickListener(this);
            volume.setOnClickListener(this);
            fullScreen.setOnClickListener(this);
            fremeng_guyangao.setOnClickListener(this);
            mShowing = true;
             String timeString = TempLoginConfig.StringgetTime();
            // parseInt throws if the stored ad time is empty or not an integer, so TempLoginConfig
            // must hold a numeric string here.
            time = Integer.parseInt(timeString);

        }

        @Override
        public void onClick(View v) {
            int i = v.getId();
            // Full screen and back share one action: back is visible only in full screen, and
            // there it toggles full screen off.
            if (i == R.id.fullscreen | i == R.id.back) {
                doStartStopFullScreen();
            } else if (i == R.id.iv_volume) {
                doMute();
            } else if (i == R.id.ad_detail) {
                // Both the details link and the ad frame act on typeid. "1" reloads details for
                // the advertised item, and "2" opens the stored link with an ACTION_VIEW intent.
                if(typeid.equals("1")){
                    roomId = urlid;
                    mPrestener.queryByIdMallGoods(roomId,
                            mgooVId,
                            TempLoginConfig.sf_getSueid());
                }
                if(typeid.equals("2")){
                    shyipinLinkUrl = TempLoginConfig.getshipinguangao();

                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(shyipinLinkUrl);
                    intent.setData(content_url);
                    mContext.startActivity(intent);

                }

            } else if (i == R.id.ad_time) {
                // The countdown label is enabled only once the skip threshold has passed, so this
                // skip is possible only after time seconds.
                mediaPlayer.skipToNext();
            } else if (i == R.id.iv_play) {
                doPauseResume();
            } else if (i == R.id.fremeng_guyangao) {
                shyipinLinkUrl = TempLoginConfig.getshipinguangao();
                if(typeid.equals("1")){
                    roomId = urlid;
                    mPrestener.queryByIdMallGoods(roomId,
                            mgooVId,
                            TempLoginConfig.sf_getSueid());
                }
                if(typeid.equals("2")){
                    shyipinLinkUrl = TempLoginConfig.getshipinguangao();

                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(shyipinLinkUrl);
                    intent.setData(content_url);
                    startActivity(intent);

                }

            }
        }

        /**
         * Toggles mute on the player, then sets the icon from the player's resulting state.
         */
        private void doMute() {
            mediaPlayer.setMute();
            if (mediaPlayer.isMute()) {
                volume.setImageResource(R.mipmap.ic_action_volume_off);
            } else {
                volume.setImageResource(R.mipmap.ic_action_volume_up);
            }
        }

        /**
         * Playing posts the progress updater, which keeps the countdown label current. The play
         * button's selected state tracks play versus pause.
         */
        @Override
        public void setPlayState(int playState) {
            super.setPlayState(playState);
            switch (playState) {
                case IjkVideoView.STATE_PLAYING:
                    post(mShowProgress);
                    playButton.setSelected(true);
                    break;
                case IjkVideoView.STATE_PAUSED:
                    playButton.setSelected(false);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void setPlayerState(int playerState) {
            super.setPlayerState(playerState);
            switch (playerState) {
                case IjkVideoView.PLAYER_NORMAL:
                    back.setVisibility(GONE);
                    break;
                case IjkVideoView.PLAYER_FULL_SCREEN:
                    back.setVisibility(VISIBLE);
                    break;
            }
        }

        /**
         * Updates the countdown from the player position. For example, with time 5 and a 15000 ms
         * ad: at 3200 ms, 3 < 5 shows 11 seconds and keeps skip disabled, while at 6500 ms, 6 ≥ 5
         * shows 8 seconds and enables skip.
         */
        @Override
        protected int setProgress() {
            int position;
            if (mediaPlayer == null) {
                position = 0;
            } else {
                position = mediaPlayer.getCurrentPosition();
                int duration = mediaPlayer.getDuration();
                int lest = position / 1000;
                if (adTime != null) {
                    if (lest >= time) {
                        adTime.setText(String.format("广告%s 秒| 跳过", (duration - position) / 1000) + "广告");
                        adTime.setEnabled(true);
                    } else {
                        adTime.setText(String.format("广告%s 秒", (duration - position) / 1000));
                        adTime.setEnabled(false);
                    }
                }
            }
            return position;
        }

        /**
         * Seconds to wait before skipping is allowed. It is set in initView and hides the
         * activity's time field inside this class.
         */
        protected int time = 0;

        /**
         * A touch-down reports an ad click to the listener when one is set. Returning false lets
         * the touch reach other handlers.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (listener != null)
                        listener.onAdClick();
                    break;
                case MotionEvent.ACTION_UP:
                    break;
            }
            return false;
        }


    }
}
