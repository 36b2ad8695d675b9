/*
 * Shows and plays the videos of one item, with its details, its clip list, related videos and a
 * paged comment list. Users can like, collect, follow, share, comment or open the pay screen from
 * here. findViews reads the item id, sets up the player, the rotation helper and the comment list,
 * and asks the presenter for the item's details. queryByIdMallGoodsSuccess fills the header,
 * rebuilds the urls playlist from the clips and then requests related items.
 * queryRelatedMallGoodsSuccess appends those items to urls, starts the player at the current video
 * and triggers the comment reload. roomId, mgooVId, urls, mCurrentPage, iscred and starnumber are
 * shared by these callbacks, so the detail reply has to be handled before the related reply.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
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

import butterknife.Bind;
import butterknife.OnClick;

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
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPayPut.ActPayPut;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.VideoCommentListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.VideoDetailJishuAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.VideoDetailTuijianAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ViedioDetailRecommend;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ViedioListRecommend;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ViediotuijianRecommend;
import mlxy.com.chenling.app.android.caiyiwanglive.comLogin.ActLogin;
import mlxy.com.chenling.app.android.caiyiwanglive.comPlayerLive.KeyMapVideoDailog;
import mlxy.com.chenling.app.android.caiyiwanglive.comShare.TempShareVSCustomHelper;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.detail.gsyvideoplayer.GSYVideoPlayer;
import mlxy.com.chenling.app.android.caiyiwanglive.detail.gsyvideoplayer.listener.LockClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.detail.gsyvideoplayer.model.GSYVideoModel;
import mlxy.com.chenling.app.android.caiyiwanglive.detail.gsyvideoplayer.utils.OrientationUtils;
import mlxy.com.chenling.app.android.caiyiwanglive.detail.gsyvideoplayer.video.ListGSYVideoPlayer;
import mlxy.com.chenling.app.android.caiyiwanglive.detail.gsyvideoplayer.video.StandardGSYVideoPlayer;
import mlxy.com.chenling.app.android.caiyiwanglive.detail.listener.SampleListener;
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

/**
 * Implements the ViewActVideoI callbacks that PreActVideoImpl calls with server replies, and
 * drives the player and lists from them.
 */
public class DetailListPlayer extends TempActivity implements ViewActVideoI {


    @Bind(R.id.recycler_view)
    protected LRecyclerView mRecyclerView;
    @Bind(R.id.error_layout)
    ErrorLayout mErrorLayout;
    @Bind(R.id.detail_player)
    ListGSYVideoPlayer detailPlayer;
    @Bind(R.id.activity_detail_player)
    LinearLayout activityDetailPlayer;
    @Bind(R.id.finsh)
    ImageView back;
    @Bind(R.id.act_video_detail_bottom_btn)
    Button act_video_detail_bottom_btn;
    /**
     * Player playlist. queryByIdMallGoodsSuccess clears it and adds one entry per clip, then
     * queryRelatedMallGoodsSuccess appends the related items; the player's item positions index
     * into this list.
     */
    private List<GSYVideoModel> urls;
    private boolean isPlay;
    private boolean isPause;
    private OrientationUtils orientationUtils;
    private PreActVideoI mPrestener;
    /**
     * Item id sent with every detail query and used in the share link; a clip or related-item tap
     * replaces it.
     */
    private String roomId = "";
    /**
     * Intent extra; when it is non-empty, closing returns shoucang to the caller as a result.
     */
    private String type = "";
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private VideoCommentListAdapter mListAdapter = null;
    protected boolean isRequestInProcess = false;       //是否请求进行中
    protected int mCurrentPage = 0;                    //当前页
    /**
     * Holds the server's size field and is compared with the number of loaded comment rows, not
     * with a page count.
     */
    protected int totalPage = 0;                    //评论总数
    protected boolean mIsStart = false;                     //请求是否开始
    TextView vidieo_detail_title, vidieo_detail_guanzhu_number, vidieo_detail_dianzan_number;
    TextView guanzhu_title, guanzhu_time, guanzhu_button;
    LikeButton home_collect, home_zan, home_share;
    SimpleDraweeView home_image;
    /**
     * Current follow state; the follow button sends a follow request when false and an unfollow
     * request when true.
     */
    boolean guanzhu = false;
    private String userId = "";         //用户id
    private String orgId = "";          //机构id
    private String image = "";
    private String time = "";
    private String title = "";
    private String mgooVId = "";//视频id
    private String mgoodescription = "";

    int numberid = 0;
    /**
     * Set to roomId after a successful uncollect and cleared after a successful collect; returned
     * as "roomid" when the screen closes and type is set.
     */
    String shoucang = "";

    private LinearLayoutManager layoutManager;
    VideoDetailTuijianAdapter adapter;
    List<ViediotuijianRecommend.ResultEntity> dataLists;
    protected ListBaseAdapter<ViedioDetailRecommend.GoodsVideoEntity> mDataAdapter;
    private LRecyclerViewAdapter mPoprcv1LRecyclerViewAdapter = null;
    private RecyclerView act_video_detail_rcv_2;
    MoreLineTextView mTvMoreLineLong;
    private LRecyclerView act_video_detail_rcv_1;
    private String minputText = "";
    /**
     * 0 lets queryRelatedMallGoodsSuccess call startPlayLogic; it becomes 1 when the player moves
     * to a new entry while fullscreen, so that reload does not start playback again.
     */
    int starnumber = 0;
    KeyMapVideoDailog dialog;
    /**
     * Passed to startBoolean and setUp, and checked before autostarting.
     */
    private boolean iscred = false;                     //是否全屏

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_deatil_list_player);
    }

    @Override
    protected void findViews() {
        // The presenter has to exist before anything below calls queryByIdMallGoods.
        mPrestener = new PreActVideoImpl(this);
        // getStringExtra returns null if the caller did not set the extra, which replaces the ""
        // default.
        roomId = getIntent().getStringExtra("roomid");
        type = getIntent().getStringExtra("type");
        // Stays disabled until the first comment page request completes or fails; both requestData
        // callbacks enable it again.
        act_video_detail_bottom_btn.setEnabled(false);


        urls = new ArrayList<GSYVideoModel>();


        // Starts with the non-fullscreen flag, the same flag onConfigurationChanged later passes
        // from iscred.
        detailPlayer.startBoolean(false);

        //设置封面
        ImageView imageView = new ImageView(this);
        // The cover image is shown until playback starts.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        detailPlayer.setThumbImageView(imageView);
        resolveNormalVideoUI();
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, detailPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        detailPlayer.setIsTouchWiget(true);
        //关闭自动旋转
        detailPlayer.setRotateViewAuto(false);
        detailPlayer.setLockLand(false);
        detailPlayer.setShowFullAnimation(false);
        detailPlayer.setNeedLockFull(true);
        // The manual fullscreen button rotates through the helper and sets iscred. A later move to
        // another entry then keeps starnumber at 1 and skips the autostart.
        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                iscred = true;
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                detailPlayer.startWindowFullscreen(DetailListPlayer.this, true, true);
            }
        });
        detailPlayer.setStandardVideoAllCallBack(new SampleListener() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                //开始播放了才能旋转和全屏
                orientationUtils.setEnable(true);
                // Marks playback as started; onConfigurationChanged handles rotation only after
                // this.
                isPlay = true;
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                // Leaving fullscreen also turns the screen back to portrait through the helper.
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }

            // Called when the player moves to an entry of urls. A non-empty url reloads the
            // details for that entry, so the header, clip marks and comments follow the player.
            // For example, position 2 takes the item id and video id of urls[2]. An empty url
            // counts as the end of the list and only shows a toast.
            @Override
            public void onItemClick(String url, int position, Object... objects) {
                super.onItemClick(url, position);

                // Records whether the switch happened in fullscreen, so
                // queryRelatedMallGoodsSuccess knows whether to start playback itself.
                if (iscred == false) {
                    starnumber = 0;
                } else {
                    starnumber = 1;
                }
                if (!TextUtils.isEmpty(url)) {
                    numberid = position;
                    // Reset so the next comment load asks for page 1 and replaces the old video's
                    // comments.
                    mCurrentPage = 0;
                    roomId = urls.get(position).getMgooId();
                    mgooVId = urls.get(position).getVideoId();
                    mPrestener.queryByIdMallGoods(roomId, mgooVId, TempLoginConfig.sf_getSueid());
                } else {
                    Toast.makeText(DetailListPlayer.this, "视频播放完毕!", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // While the player is locked, rotation is turned off so that onConfigurationChanged does
        // not leave fullscreen; unlocking turns it back on.
        detailPlayer.setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        });


        // On a fresh activity the adapter is still null, so this branch shows the loading state
        // and sends the first detail query. requestDataIfViewCreated returns true here, so only an
        // override could reach the hide branch.
        if (mListAdapter == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mListAdapter = new VideoCommentListAdapter(this);

            if (requestDataIfViewCreated()) {
                mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);
                // mgooVId is still "" at this point, so the first query identifies the item by
                // roomId; the reply then supplies the video id.
                mPrestener.queryByIdMallGoods(roomId, mgooVId, TempLoginConfig.sf_getSueid());
            } else {
                mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
            }

            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mListAdapter);
            mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        } else {
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        }

        // Loads more comments while fewer rows are loaded than the server total. For example, a
        // total of 23 with 20 loaded requests page 3; with 23 loaded the list is marked as having
        // no more.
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

        // Tapping the error layout retries from the detail query, which later reloads comments
        // from page 1.
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentPage = 0;
                mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);

                mPrestener.queryByIdMallGoods(roomId, mgooVId, TempLoginConfig.sf_getSueid());

            }
        });
        mRecyclerView.setHeaderViewColor(R.color.gray_text, R.color.gray_text, R.color.app_bg);
        mRecyclerView.setFooterViewColor(R.color.gray_text, R.color.gray_text, R.color.app_bg);

        mRecyclerView.refresh();
        // Replaces the comment adapter created above with a new one that has the header. This has
        // to happen before the detail reply is handled, because that handler writes into the
        // header views.
        indtViewIschik();
    }

    /**
     * Reloads comments from the first page. It is ignored while a request is in flight, because
     * isRequestInProcess is cleared only by executeOnLoadFinish.
     */
    protected void onRefreshView() {
        if (isRequestInProcess) return;
        setSwipeRefreshLoadingState();
        mCurrentPage = 0;
        requestData();
    }


    /**
     * Advances the page counter before the call, so a reset to 0 fetches page 1. It asks for 10
     * comments of the current video; success stores the total and passes the rows on, and failure
     * is handled by executeOnLoadDataError.
     */
    protected void requestData() {
        mCurrentPage++;
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .videoCommetPage(mgooVId, mCurrentPage, 10)
                ,
                new TempRemoteApiFactory.OnCallBack<ViedioListRecommend>() {
                    @Override
                    public void onSucceed(ViedioListRecommend data) {

                        // The size field is the total comment count that load-more compares
                        // against.
                        totalPage = data.getResult().getSize();
                        executeOnLoadDataSuccess(data.getResult().getRows());
                    }

                    @Override
                    public void onCompleted() {
                        // Re-enabling the bottom button here covers a completed request whose rows
                        // were already handled.
                        act_video_detail_bottom_btn.setEnabled(true);
                        executeOnLoadFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (act_video_detail_bottom_btn != null) {
                            act_video_detail_bottom_btn.setEnabled(true);
                        }
                        executeOnLoadDataError(null);
                    }
                });


        // Set after the call is issued; onRefreshView ignores refreshes until executeOnLoadFinish
        // clears it.
        isRequestInProcess = true;
        if (mCurrentPage == 1) {

        }

    }

    /**
     * 数据请求成功
     *
     * @param data 每页的数据
     */
    protected void executeOnLoadDataSuccess(List<ViedioListRecommend.ResultEntity.RowsEntity> data) {
        //数据加载成功后，让按钮可以点击。
        act_video_detail_bottom_btn.setEnabled(true);

        // A null row list counts as empty, so page 1 still clears the previous video's comments.
        if (data == null) {
            data = new ArrayList<>();
        }
        // Page 1 replaces the list and later pages append to it. This depends on requestData
        // having incremented mCurrentPage before this callback.
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(data);
        } else {
            mListAdapter.addAll(data);
        }
        // An empty list shows the no-data layout with getNoDataTip's text, unless
        // needShowEmptyNoData is overridden to return false.
        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        } else {
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        }
        // Uses the clip-list adapter that queryByIdMallGoodsSuccess creates, so the detail reply
        // has to arrive before comment rows do.
        mPoprcv1LRecyclerViewAdapter.removeFooterView();
    }

    /**
     * Hook for the empty-list message; returns an empty tip here.
     */
    protected String getNoDataTip() {
        return "";
    }

    /**
     * Hook that decides whether an empty comment list shows the no-data layout.
     */
    protected boolean needShowEmptyNoData() {
        return true;
    }

    /**
     * A failed first page shows the network error layout. A failed later page moves the counter
     * back so the next load-more asks for the same page again: a failure on page 3 leaves
     * mCurrentPage at 2, and the retry requests 3.
     */
    protected void executeOnLoadDataError(String error) {
        executeOnLoadFinish();
        if (mErrorLayout != null) {
            if (mCurrentPage == 1) {
                mErrorLayout.setErrorType(ErrorLayout.NETWORK_ERROR);
            } else {
                mCurrentPage--;
                mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
                mListAdapter.notifyDataSetChanged();
            }
        }
    }

    protected void executeOnLoadFinish() {
        setSwipeRefreshLoadedState();
        isRequestInProcess = false;
        mIsStart = false;
    }

    protected void setSwipeRefreshLoadedState() {
        if (mRecyclerView != null) {
            // 10 matches the page size requestData asks for.
            mRecyclerView.refreshComplete(10);
        }
    }

    protected void setSwipeRefreshLoadingState() {
        TLog.log("setSwipeRefreshLoadingState ");
    }

    /**
     * 请求数据，当持有的视图创建完成以后
     *
     * @return true 请求，false 不请求
     */
    protected boolean requestDataIfViewCreated() {
        // Hook; true makes findViews send the detail query right away.
        return true;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    @Override
    @OnClick({R.id.act_video_detail_bottom_text, R.id.finsh,
            R.id.act_video_detail_bottom_btn
    })
    protected void OnViewClicked(View v) {
        // Tells apart the three views ButterKnife wires to this method by their ids.
        switch (v.getId()) {
            case R.id.act_video_detail_bottom_btn:


                // Opens the pay screen with the image, time and title from the last detail reply
                // and the current item id.
                startActivity(new Intent(this, ActPayPut.class)
                        .putExtra("image", image)
                        .putExtra("time", time)
                        .putExtra("title", title)
                        .putExtra("mgooid", roomId)
                );
                break;
            case R.id.finsh:
                // Without a type the screen just closes. With a type it returns shoucang, which is
                // empty unless the last collection change was an uncollect.
                if (TextUtils.isEmpty(type)) {
                    finish();
                } else {
                    Intent i = new Intent();
                    i.putExtra("roomid", shoucang);
                    setResult(RESULT_OK, i);
                    finish();
                }
                break;
            case R.id.act_video_detail_bottom_text:
                // Commenting needs login; the dialog's send callback checks login again before
                // publishing, and a successful publish reloads the comments.
                if (TempLoginConfig.sf_getLoginState()) {

                    dialog = new KeyMapVideoDailog("我来说几句...", new KeyMapVideoDailog.SendBackListener() {
                        @Override
                        public void sendBack(String inputText) {
                            dialog.hideProgressdialog();
                            minputText = inputText;
                            if (TempLoginConfig.sf_getLoginState()) {
                                // Publishes to the current mgooVId, so a comment goes to whichever
                                // video was selected when it was sent.
                                mPrestener.PublishedComment(minputText, mgooVId, TempLoginConfig.sf_getSueid(),
                                        TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord());
                                dialog.dismiss();
                            } else {
                                dialog.dismiss();
                                startActivity(new Intent(DetailListPlayer.this, ActLogin.class));
                            }
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "dialog");
                } else {
                    startActivity(new Intent(this, ActLogin.class));
                }
                break;
        }
    }

    /**
     * Returns to portrait first. If the player was in window fullscreen, backFromWindowFull takes
     * the press and the activity stays open.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (StandardGSYVideoPlayer.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player's resources and the rotation listener once the screen is gone.
        GSYVideoPlayer.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    /**
     * Only reacts while playing and not paused. Landscape enters fullscreen if needed and sets
     * iscred. Portrait leaves fullscreen and turns rotation back on. The flag is passed to the
     * player on every change, even when the playing check fails.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                iscred = true;
                if (!detailPlayer.isIfCurrentIsFullscreen()) {
                    detailPlayer.startWindowFullscreen(this, true, true);
                }
            } else {
                iscred = false;
                //返回true说明是全屏
                if (detailPlayer.isIfCurrentIsFullscreen()) {
                    StandardGSYVideoPlayer.backFromWindowFull(this);
                }
                if (orientationUtils != null) {
                    orientationUtils.setEnable(true);
                }
            }
        }
        detailPlayer.startBoolean(iscred);

    }

    /**
     * 简单视频布局
     */
    private void resolveNormalVideoUI() {
        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        detailPlayer.getTitleTextView().setText("测试视频");
        detailPlayer.getBackButton().setVisibility(View.GONE);
    }


    /**
     * Rebuilds the comment adapter with the item header and finds the header views that the detail
     * and follow callbacks update. It also sets a six-column grid for the clip list and prepares
     * the horizontal layout that queryRelatedMallGoodsSuccess gives the related list.
     */
    private void indtViewIschik() {

        mListAdapter = new VideoCommentListAdapter(this);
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
        mTvMoreLineLong = (MoreLineTextView) mRefreshHeaderView.findViewById(R.id.tv_more_line_long);
        act_video_detail_rcv_1 = (LRecyclerView) mRefreshHeaderView.findViewById(R.id.act_video_detail_rcv_1);
        act_video_detail_rcv_2 = (RecyclerView) mRefreshHeaderView.findViewById(R.id.related_recyclerview);
        act_video_detail_rcv_1.setLayoutManager(new GridLayoutManager(DetailListPlayer.this, 6));

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        // Like and unlike requests need login. When logged out, the toggle is set back to its
        // previous state and the login screen opens. The final state is set only by the success
        // callbacks.
        home_zan.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                if (TempLoginConfig.sf_getLoginState()) {
                    mPrestener.videoClickLike(mgooVId, TempLoginConfig.sf_getSueid(),
                            TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord());
                } else {
                    home_zan.setLiked(false);
                    startActivity(new Intent(DetailListPlayer.this, ActLogin.class));
                }

            }

            @Override
            public void unLiked(LikeButton likeButton) {
                if (TempLoginConfig.sf_getLoginState()) {
                    mPrestener.videoNotClickLike(mgooVId, TempLoginConfig.sf_getSueid(),
                            TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord());
                } else {
                    home_zan.setLiked(true);
                    startActivity(new Intent(DetailListPlayer.this, ActLogin.class));
                }

            }
        });
        // Both toggle directions open the share panel, so the share icon acts like a plain button.
        home_share.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                requestShare(DetailListPlayer.this);
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                requestShare(DetailListPlayer.this);
            }
        });
        // Collect works like like: logged out reverts the toggle and opens login; logged in sends
        // the request, and the success callbacks set the state.
        home_collect.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                if (TempLoginConfig.sf_getLoginState()) {
                    mPrestener.videoClickCollection(mgooVId, TempLoginConfig.sf_getSueid(),
                            TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord());
                } else {
                    home_collect.setLiked(false);
                    startActivity(new Intent(DetailListPlayer.this, ActLogin.class));
                }

            }

            @Override
            public void unLiked(LikeButton likeButton) {
                if (TempLoginConfig.sf_getLoginState()) {
                    mPrestener.videoNotClickCollection(mgooVId, TempLoginConfig.sf_getSueid(),
                            TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord());
                } else {
                    home_collect.setLiked(true);
                    startActivity(new Intent(DetailListPlayer.this, ActLogin.class));
                }
            }
        });

        // Sends follow or unfollow depending on guanzhu, with the org and user ids taken from the
        // last detail reply; the success callbacks flip the button.
        guanzhu_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TempLoginConfig.sf_getLoginState()) {
                    if (!guanzhu) {
                        mPrestener.videoDerFollow(TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord(), orgId, userId);
                    } else {
                        mPrestener.videoNotFollow(TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord(), orgId, userId);
                    }
                } else {
                    startActivity(new Intent(DetailListPlayer.this, ActLogin.class));
                }

            }
        });
    }

    /**
     * Builds a share from the current item id, title, description and image URL, all set by the
     * last detail reply.
     */
    public void requestShare(Context mContext) {

        UMImage imageurl = new UMImage(this, image);
        TempShareVSCustomHelper mHelper = new TempShareVSCustomHelper(mContext, "http://www.media-shop.example/mediashop/mediashop/live/" + roomId, title, mgoodescription, imageurl);
        mHelper.showShare(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isPause blocks onConfigurationChanged from entering or leaving fullscreen while the
        // screen is in the background.
        isPause = true;
        detailPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
        detailPlayer.onVideoResume();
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
     * Handles the item details. It rebuilds the clip list and the playlist, fills the header and
     * controls, and then requests related items. urls is cleared first because
     * queryRelatedMallGoodsSuccess appends to whatever this method leaves there.
     */
    @Override
    public void queryByIdMallGoodsSuccess(final ViedioDetailRecommend data) {
        urls.clear();
        act_video_detail_rcv_1.setPullRefreshEnabled(false);

        mDataAdapter = new VideoDetailJishuAdapter(this);
        mPoprcv1LRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        act_video_detail_rcv_1.setAdapter(mPoprcv1LRecyclerViewAdapter);
        mDataAdapter.setDataList(data.getResult().getGoodsVideo());

        // The server's video id replaces the one that was asked for, so an empty id from the first
        // query becomes a real one here.
        mgooVId = data.getResult().getVideoId();


        // Marks only the clip whose video id matches as selected and adds one player entry per
        // clip in list order. For clips A, B and C, where B is the current video, only B is marked
        // and urls becomes A, B, C.
        for (int i = 0; i < mDataAdapter.getDataList().size(); i++) {
            if (mgooVId.equals(mDataAdapter.getDataList().get(i).getVideoId())) {
                mDataAdapter.getDataList().get(i).setSellot(true);
            } else {
                mDataAdapter.getDataList().get(i).setSellot(false);
            }
            GSYVideoModel quanbu = new GSYVideoModel();
            quanbu.setUrl("http://pili-media.video-cdn.example/" + mDataAdapter.getDataList().get(i).getVideoApp());
            quanbu.setMgooId(mDataAdapter.getDataList().get(i).getMgooId());
            quanbu.setVideoId(mDataAdapter.getDataList().get(i).getVideoId());
            urls.add(quanbu);
        }


        // Stored for the pay screen and the share panel.
        image = "http://www.media-shop.example/mediashop/common/file/download.do?storeFileName=" + data.getResult().getMallGood().getMgooImage();
        time = data.getResult().getMallGood().getMgooCreate();
        title = data.getResult().getMallGood().getMgooTitle();


        //名称
        vidieo_detail_title.setText("" + data.getResult().getMallGood().getMgooTitle());
        //关注数量
        vidieo_detail_guanzhu_number.setText(data.getResult().getMallGood().getMgooSaleNum());
        //点赞数量
        vidieo_detail_dianzan_number.setText(data.getResult().getMallGood().getMgooStockNum());
        // The member user is applied first and the organization second, so when both are present
        // the organization's logo and name win.
        if (data.getResult().getMallGood().getMemberUser() != null) {
            userId = data.getResult().getMallGood().getMemberUser().getMuseId();

            if (!TextUtils.isEmpty(data.getResult().getMallGood().getMemberUser().getMuseImage())) {
                home_image.setImageURI(Uri.parse(BaseUriConfig.makeImageUrl("http://www.media-shop.example/mediashop/common/file/download.do?storeFileName=" + data.getResult().getMallGood().getMemberUser().getMuseImage())));
            } else {
                home_image.setImageResource(R.drawable.temp_image_default);
            }
            if (!TextUtils.isEmpty(data.getResult().getMallGood().getMemberUser().getMuseNickName())) {
                guanzhu_title.setText(data.getResult().getMallGood().getMemberUser().getMuseNickName());
            }
        }

        if (data.getResult().getMallGood().getOrganization() != null) {
            orgId = data.getResult().getMallGood().getOrganization().getOrgMuseId();

            if (!TextUtils.isEmpty(data.getResult().getMallGood().getOrganization().getOrgLogo())) {
                home_image.setImageURI(Uri.parse(BaseUriConfig.makeImageUrl("http://www.media-shop.example/mediashop/common/file/download.do?storeFileName=" + data.getResult().getMallGood().getOrganization().getOrgLogo())));
            } else {
                home_image.setImageResource(R.drawable.temp_image_default);
            }
            if (!TextUtils.isEmpty(data.getResult().getMallGood().getOrganization().getOrgName())) {
                guanzhu_title.setText(data.getResult().getMallGood().getOrganization().getOrgName());
            }
        }


        // The like, collect and follow flags are read only when isLikes is non-empty; "0" means
        // not set and any other value means set.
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
        }
        //发布时间
        guanzhu_time.setText(data.getResult().getMallGood().getMgooCreate());

        // Tapping the current clip marks it again and shows a toast. Any other clip becomes the
        // current video and reloads the details, with starnumber 0 so it starts playing.
        mPoprcv1LRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (ViedioDetailRecommend.GoodsVideoEntity rowsEntity : mDataAdapter.getDataList()) {
                    rowsEntity.setSellot(false);
                }

                roomId = mDataAdapter.getDataList().get(position).getMgooId();
                if (mgooVId.equals(mDataAdapter.getDataList().get(position).getVideoId())) {
                    mDataAdapter.getDataList().get(position).setSellot(true);
                    showToast("正在播放该视频");
                } else {
                    starnumber = 0;
                    mgooVId = mDataAdapter.getDataList().get(position).getVideoId();
                    mDataAdapter.getDataList().get(position).setSellot(true);
                    numberid = position;
                    mDataAdapter.notifyDataSetChanged();
                    mPrestener.queryByIdMallGoods(roomId, mgooVId, TempLoginConfig.sf_getSueid());
                    mCurrentPage = 0;

                }

            }
        });


        if (data.getResult().getMallGood().getMemberUser() != null
                && !TextUtils.isEmpty(data.getResult().getMallGood().getMemberUser().getMuseImage())) {

        }
        mgoodescription = data.getResult().getMallGood().getMgooDescription();

        //文本
        mTvMoreLineLong.setText("");
        mTvMoreLineLong.setText(data.getResult().getMallGood().getMgooDescription());
        // Requests related items only after urls holds this item's clips, because that handler
        // appends to the list and picks the start index.
        mPrestener.queryRelatedMallGoods(roomId);

    }

    @Override
    public void videoCommetPageSuccess(TempResponse data) {

    }

    /**
     * A new comment reloads the comment list from page 1.
     */
    @Override
    public void PublishedCommentSuccess(TempResponse data) {
        mRecyclerView.forceToRefresh();
        onRefreshView();
    }

    /**
     * The like state changes only after the server confirms it.
     */
    @Override
    public void videoClickLikeSuccess(TempResponse data) {
        home_zan.setLiked(true);
    }

    /**
     * Appends related items after the item's clips; with 3 clips and 2 related items, indexes 3
     * and 4 are related. It sets the player on the index whose video id matches mgooVId and starts
     * playback only when starnumber is 0 and not fullscreen.
     */
    @Override
    public void queryRelatedMallGoodsSuccess(final ViediotuijianRecommend data) {
        dataLists = data.getResult();
        for (int i = 0; i < dataLists.size(); i++) {
            GSYVideoModel quanbu = new GSYVideoModel();
            quanbu.setUrl("http://pili-media.video-cdn.example/" + dataLists.get(i).getMgooAppVideo());
            quanbu.setMgooId(dataLists.get(i).getMgooId());
            quanbu.setVideoId(dataLists.get(i).getVideoId());
            urls.add(quanbu);
        }
        for (int j = 0; j < urls.size(); j++) {
            if (mgooVId.equals(urls.get(j).getVideoId())) {
                detailPlayer.setUp(urls, true, j, iscred);
                if (starnumber == 0 && iscred == false) {
                    detailPlayer.startPlayLogic();
                }
                numberid = j;
            }
        }
        adapter = new VideoDetailTuijianAdapter(this, data.getResult());
        act_video_detail_rcv_2.setAdapter(adapter);
        act_video_detail_rcv_2.setLayoutManager(layoutManager);


        // A tap on the current video shows a toast; any other item becomes the current item and
        // video and reloads the details with autostart allowed.
        adapter.setOnItemClickListener(new VideoDetailTuijianAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                for (int h = 0; h < dataLists.size(); h++) {
                    if (mgooVId.equals(dataLists.get(position).getVideoId())) {
                        showToast("正在播放该视频");
                        return;
                    }
                }
                starnumber = 0;
                roomId = dataLists.get(position).getMgooId();
                mgooVId = dataLists.get(position).getVideoId();

                mPrestener.queryByIdMallGoods(roomId, mgooVId, TempLoginConfig.sf_getSueid());
                numberid = position;
                mCurrentPage = 0;


            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });

        // Marks the related entry whose item id equals the current roomId.
        for (int k = 0; k < dataLists.size(); k++) {
            if (roomId.equals(dataLists.get(k).getMgooId())) {
                dataLists.get(k).setSellot(true);
                adapter.notifyDataSetChanged();
            }
        }
        // The refresh listener is attached here, once mgooVId is known, so refreshes load the
        // comments of the current video.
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
        // A successful collect clears shoucang, so closing no longer reports this item to the
        // caller.
        home_collect.setLiked(true);
        shoucang = "";
    }

    @Override
    public void videoNotClickLikeSuccess(TempResponse data) {
        home_zan.setLiked(false);
    }

    @Override
    public void videoNotClickCollectionSuccess(TempResponse data) {
        home_collect.setLiked(false);
        // After a successful uncollect, shoucang holds the item id, so closing with a type reports
        // it to the caller.
        shoucang = roomId;
    }

    @Override
    public void videoDerFollowSuccess(TempResponse data) {
        // Matches the followed look and state that queryByIdMallGoodsSuccess sets when the follow
        // flag is not "0".
        guanzhu = true;
        guanzhu_button.setBackgroundResource(R.drawable.shape_act_video_detail_1);
        guanzhu_button.setText("- 关注");
        guanzhu_button.setTextColor(getResources().getColor(R.color.gray_text));
    }

    @Override
    public void videoNotFollowSuccess(TempResponse data) {
        // Matches the not-followed look that queryByIdMallGoodsSuccess sets when the follow flag
        // is "0".
        guanzhu = false;
        guanzhu_button.setBackgroundResource(R.drawable.shape_act_video_detail);
        guanzhu_button.setText("+ 关注");
        guanzhu_button.setTextColor(getResources().getColor(R.color.color_FF9721));
    }


    @Override
    public void setTitle(String title) {

    }
}
