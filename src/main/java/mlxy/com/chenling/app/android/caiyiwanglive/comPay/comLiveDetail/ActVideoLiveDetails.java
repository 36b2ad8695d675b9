/*
 * Shows one live-replay room: a video player, a list header with the title, watch count,
 * description, collect and share toggles, an episode grid and a horizontal related list, and a
 * paged comment list below these. Loading runs as a chain. findViews asks the presenter for room
 * details, and queryByIdMallGoodsSuccess fills the header and the episode videos and then requests
 * related items. queryRelatedMallGoodsSuccess appends the related videos, starts either the advert
 * or the current video, and forces the comment list to refresh. Comment pages come through
 * requestData and are reported to the executeOnLoad methods. roomId and liveId select what is
 * shown, and tapping an episode or related item, or the player's item callback, changes them and
 * reruns the chain.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comPay.comLiveDetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.devlin_n.videoplayer.controller.AdController;
import com.devlin_n.videoplayer.controller.StandardVideoController;
import com.devlin_n.videoplayer.player.IjkVideoView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.ResponseLoginInfo;
import com.lf.tempcore.tempResponse.TempResponse;
import com.rey.material.widget.Button;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.VideoLiveCommentListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.VideoLiveDetailJishuAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.VideoLiveDetailTuijianAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ViedioDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ViedioLiveDetailRecommend;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ViedioLiveListRecommend;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ViedioLivetuijianRecommend;
import mlxy.com.chenling.app.android.caiyiwanglive.comLogin.ActLogin;
import mlxy.com.chenling.app.android.caiyiwanglive.comPlayerLive.KeyMapVideoDailog;
import mlxy.com.chenling.app.android.caiyiwanglive.comShare.TempShareVSCustomHelper;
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

public class ActVideoLiveDetails extends TempActivity implements ViewActLiveDetailI ,IjkVideoView.OnRecyclerViewItemClickListener{
    private LRecyclerView act_video_detail_rcv_1;
    private RecyclerView act_video_detail_rcv_2;
    @Bind(R.id.recycler_view)
    protected LRecyclerView mRecyclerView;
    @Bind(R.id.error_layout)
    ErrorLayout mErrorLayout;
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
    private PreActLiveDetailI mPrestener;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private VideoLiveCommentListAdapter mListAdapter = null;
    /**
     * Playable entries are built from the episode list first and then the related list, and they
     * are matched against liveId. Example: 3 episodes and 4 related items give indices 0 to 2 for
     * episodes and 3 to 6 for related items.
     */
    private List<ViedioDetail> videos = new ArrayList<>();
    /**
     * Read from the intent extra "roomid" and replaced whenever another episode, related item or
     * next video is chosen.
     */
    private String roomId = "";
    /**
     * Read from the intent extra "type". When non-empty, both back paths return RESULT_OK with
     * shoucang instead of finishing without a result.
     */
    private String type = "";
    private String liveId = "";
    private String minputText = "";
    private String title = "";
    private String image = "";
    KeyMapVideoDailog dialog;
    @Bind(R.id.home_image_vedio)
    SimpleDraweeView home_image_vedio;
    /**
     * Paging state for the comment list. mCurrentPage is the last page requested, and totalPage
     * holds the size value from the last comment response.
     */
    protected boolean isRequestInProcess = false;
    protected int mCurrentPage = 0;
    protected int totalPage = 0;
    protected boolean mIsStart = false;
    //标题
    TextView vidieo_detail_title;
    //关注数
    TextView vidieo_detail_guanzhu_number;
    //点赞数
    TextView vidieo_detail_dianzan_number;
    //收藏
    LikeButton home_collect;
    //分享
    LikeButton home_share;
    //商家头像
    SimpleDraweeView home_image;
    //认证关注商家
    TextView guanzhu_title;
    //认证时间
    TextView guanzhu_time;
    //详情View

    MoreLineTextView mTvMoreLineLong;

    private String userId = "";
    private String orgId = "";
    private String time = "";
    private String mShareUrl = "";
    private String mgoodescription = "";
    private boolean isPingmu = false;
    int numberid = 0;//正在播放视频的位置
    @Bind(R.id.player)
    IjkVideoView ijkVideoView;
    /**
     * Set to roomId after an un-collect succeeds and emptied after a collect succeeds, so a caller
     * receives a room id only when the last change was an un-collect.
     */
    String shoucang = "";//收藏的时候使用的直播间RoomId
    private String mgtyId = "";
    private LRecyclerViewAdapter mPoprcv1LRecyclerViewAdapter = null;
    protected ListBaseAdapter<ViedioLiveDetailRecommend.ResultEntity.ListEntity> mDataAdapter;
    List<ViedioLivetuijianRecommend.ResultEntity> dataLists;

    /**
     * Advert video path from the room details; when it is non-empty, the related-items callback
     * plays the advert before the real video.
     */
    String guanggaoUrl = "";
    /**
     * Starts empty, so the player callback onItemClick does nothing until one of the playback
     * branches has set it.
     */
    String typeguangao = "";//1:正在播放广告 2:正在播放视频
    VideoLiveDetailTuijianAdapter adapter;
    private LinearLayoutManager layoutManager;
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // Creates the presenter, reads the room id and type from the intent, and hides the bottom
        // button from the start.
        setContentView(R.layout.activity_video_details);
        ijkVideoView.setOnItemClickListener(this);
        mPrestener = new PreActLiveDetailImpl(this);
        roomId = getIntent().getStringExtra("roomid");
        type = getIntent().getStringExtra("type");
        act_video_detail_bottom_btn.setVisibility(View.GONE);
        ijkVideoView.autoRotate();
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void findViews() {
        // mListAdapter is null on the first call, so the list setup and the first details request
        // happen only once; later calls just hide the error layout. liveId is still empty when the
        // first request is sent.
        if (mListAdapter != null) {
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        } else {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mListAdapter = new VideoLiveCommentListAdapter(this);
            if (requestDataIfViewCreated()) {
                mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);
                TLog.log("requestDataIfViewCreated  requestData");
                mPrestener.queryByIdMallGoods(roomId, TempLoginConfig.sf_getSueid(),liveId);
            } else {
                mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
            }
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mListAdapter);
            mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        }
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // Requests another page while the list holds fewer items than the response's size
                // value. Example: with size 25 and 20 comments loaded, page 3 is requested; at 25
                // comments the footer shows no more.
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
                // Resetting to 0 makes the next requestData fetch page 1, which replaces the list
                // instead of appending to it.
                mCurrentPage = 0;
                mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);
                mPrestener.queryByIdMallGoods(roomId, TempLoginConfig.sf_getSueid(),liveId);
            }
        });
        mRecyclerView.setHeaderViewColor(R.color.gray_text, R.color.gray_text, R.color.app_bg);
        mRecyclerView.setFooterViewColor(R.color.gray_text, R.color.gray_text, R.color.app_bg);
        mRecyclerView.refresh();
        // Replaces the adapter set above with a fresh one that carries the header. The details
        // callback writes into the header views found there, so this must have run before that
        // callback arrives.
        indtViewIschik();
    }

    /**
     * The header views belong to a separately inflated layout, not the bound activity layout, so
     * they are found by id here and kept in fields. This method also sets up the six-column
     * episode grid and the horizontal layout manager that the related list gets later.
     */
    private void indtViewIschik() {
        mListAdapter = new VideoLiveCommentListAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mListAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        // 列表头部
        View mRefreshHeaderView = View.inflate(this, R.layout.layout_video_detail_header_live, null);

        mLRecyclerViewAdapter.addHeaderView(mRefreshHeaderView);
        //标题
        vidieo_detail_title = mRefreshHeaderView.findViewById(R.id.vidieo_detail_title);
        //关注数
        vidieo_detail_guanzhu_number = mRefreshHeaderView.findViewById(R.id.vidieo_detail_guanzhu_number);
        //点赞数
        vidieo_detail_dianzan_number = mRefreshHeaderView.findViewById(R.id.vidieo_detail_dianzan_number);
        //收藏
        home_collect = mRefreshHeaderView.findViewById(R.id.home_collect);
        //分享
        home_share = mRefreshHeaderView.findViewById(R.id.home_share);
        //商家头像
        home_image = mRefreshHeaderView.findViewById(R.id.home_image);
        //认证关注商家
        guanzhu_title = mRefreshHeaderView.findViewById(R.id.guanzhu_title);
        //认证时间
        guanzhu_time = mRefreshHeaderView.findViewById(R.id.guanzhu_time);
        //详情View

        mTvMoreLineLong = mRefreshHeaderView.findViewById(R.id.tv_more_line_long);
        act_video_detail_rcv_1 = mRefreshHeaderView.findViewById(R.id.act_video_detail_rcv_1);
        act_video_detail_rcv_2 = mRefreshHeaderView.findViewById(R.id.related_recyclerview);
        act_video_detail_rcv_1.setLayoutManager(new GridLayoutManager(ActVideoLiveDetails.this, 6));
        vidieo_detail_dianzan_number.setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // Both the like and unlike events open the share sheet, so every tap on the share toggle
        // shares, whatever its state.
        home_share.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                requestShare(ActVideoLiveDetails.this);
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                requestShare(ActVideoLiveDetails.this);
            }
        });
        home_collect.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {

                // When logged out, the toggle is set back to unliked before the login screen
                // opens, so it does not show a collect that was never sent. unLiked mirrors this
                // by setting it back to liked.
                if (TempLoginConfig.sf_getLoginState()) {
                    mPrestener.collectRoom(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord(), roomId);
                } else {
                    home_collect.setLiked(false);
                    startActivity(new Intent(ActVideoLiveDetails.this, ActLogin.class));
                }
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                if (TempLoginConfig.sf_getLoginState()) {
                    mPrestener.cancelCollectRoom(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord(), roomId);
                } else {
                    home_collect.setLiked(true);
                    startActivity(new Intent(ActVideoLiveDetails.this, ActLogin.class));
                }
            }
        });
    }

    @Override
    protected void bindValues() {

    }

    @Override
    @OnClick({R.id.act_video_detail_cover, R.id.act_video_detail_bottom_text, R.id.finsh})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.act_video_detail_bottom_text:
                if (TempLoginConfig.sf_getLoginState()) {
                    // The send callback checks login again at send time, posts the comment against
                    // the current liveId, and closes the dialog in both outcomes.
                    dialog = new KeyMapVideoDailog("我来说几句...", new KeyMapVideoDailog.SendBackListener() {
                        @Override
                        public void sendBack(String inputText) {
                            dialog.hideProgressdialog();
                            minputText = inputText;
                            if (TempLoginConfig.sf_getLoginState()) {
                                mPrestener.PublishedComment(minputText, liveId, TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord());
                                dialog.dismiss();
                            } else {
                                dialog.dismiss();
                                startActivity(new Intent(ActVideoLiveDetails.this, ActLogin.class));
                            }
                        }
                    });

                    dialog.show(getSupportFragmentManager(), "dialog");
                } else {
                    startActivity(new Intent(ActVideoLiveDetails.this, ActLogin.class));
                }
                break;
            case R.id.finsh:
                // isPingmu stays false in this class, so this branch always runs. The cover id
                // reaches the default case and does nothing.
                if (!isPingmu) {
                    // With no type, the activity just finishes. Otherwise the caller gets
                    // RESULT_OK with shoucang under "roomid".
                    if (TextUtils.isEmpty(type)) {
                        finish();
                    } else {
                        Intent i = new Intent();
                        i.putExtra("roomid", shoucang);
                        setResult(Activity.RESULT_OK, i);
                        finish();
                    }
                }
                break;
            default:break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The player is paused with the activity and restarted in onResume, where any floating
        // player window is also stopped.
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
        if (ijkVideoView != null) {
            ijkVideoView.release();
        }
    }


    @Override
    public void onBackPressed() {
        // The player handles the back press first. Only when it does not consume the press does
        // the activity finish, possibly setting the same result as the back button, and then pass
        // the press to the default handling.
        if (!ijkVideoView.onBackPressed()) {
            if (!isPingmu) {
                if (TextUtils.isEmpty(type)) {
                    finish();
                } else {
                    Intent i = new Intent();
                    i.putExtra("roomid", shoucang);
                    setResult(Activity.RESULT_OK, i);
                    finish();
                }
            }
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the view binder after the base onCreate.
        ButterKnife.bind(this);
    }

    /**
     * 分享
     */

    public void requestShare(Context mContext) {
        // The link joins the fixed site prefix, the share path from the room details and roomId.
        // Until the details arrive, mShareUrl, title and image are empty; the description is
        // always the fixed text set below.
        UMImage imageurl = new UMImage(this, image);
        mgoodescription = "精彩回顾";
        TempShareVSCustomHelper mHelper = new TempShareVSCustomHelper(mContext, "http://www.live-app.example/" + mShareUrl + roomId, title,
                mgoodescription, imageurl);

        mHelper.showShare(ActVideoLiveDetails.this);

    }

    protected boolean requestDataIfViewCreated() {
        // Always true, so findViews always sends the first details request and shows the loading
        // state.
        return true;
    }

    protected void onRefreshView() {
        // Does nothing while a page request is running; otherwise it restarts from page 1.
        if (!isRequestInProcess) {
            setSwipeRefreshLoadingState();
            mCurrentPage = 0;
            requestData();
        }
    }

    protected void setSwipeRefreshLoadingState() {
        TLog.log("setSwipeRefreshLoadingState ");
    }

    protected void requestData() {
        // Incremented before the call, so the first request after a reset asks for page 1; each
        // page holds 10 comments.
        mCurrentPage++;
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).getLiveCommetPage(liveId, mCurrentPage, 10)
                , new TempRemoteApiFactory.OnCallBack<ViedioLiveListRecommend>() {
                    @Override
                    public void onSucceed(ViedioLiveListRecommend data) {
                        // The response's size value is kept for the load-more check in findViews.
                        totalPage = data.getResult().getSize();
                        executeOnLoadDataSuccess(data.getResult().getSource());
                    }

                    @Override
                    public void onCompleted() {
                        executeOnLoadFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error text is not passed on; executeOnLoadDataError chooses what to show
                        // from mCurrentPage alone.
                        executeOnLoadDataError(null);
                    }
                });
        // Set after dispatch and cleared in executeOnLoadFinish, which runs on completion and also
        // through the error path.
        isRequestInProcess = true;


        if (mCurrentPage == 1) {
        }
    }

    protected void executeOnLoadDataSuccess(List<ViedioLiveListRecommend.ResultEntity.SourceEntity> data) {
        // A null page is treated as empty. Page 1 replaces the list and later pages append, and a
        // list still empty after that shows the no-data state with an empty tip.
        if (data == null) {
            data = new ArrayList<>();
        }
        // 填充新的数据到列表中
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
    }

    protected String getNoDataTip() {
        return "";
    }

    protected boolean needShowEmptyNoData() {
        return true;
    }

    protected void executeOnLoadDataError(String error) {
        executeOnLoadFinish();
        if (mErrorLayout != null) {
            // A failure on page 1 shows the network error, whose tap reloads the room details. On
            // later pages mCurrentPage is rolled back: if page 3 fails, it returns to 2, so the
            // next load-more asks for page 3 again.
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
            // Passes 10, the same page size that requestData requests.
            mRecyclerView.refreshComplete(10);
        }
    }

    @Override
    public void queryByIdMallGoodsSuccess(ViedioLiveDetailRecommend data) {
        // The episode grid and videos are rebuilt on every details response, so entries from the
        // previous room do not remain; the related callback appends to this list afterwards.
        videos.clear();
        mDataAdapter = new VideoLiveDetailJishuAdapter(this);
        mPoprcv1LRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        act_video_detail_rcv_1.setAdapter(mPoprcv1LRecyclerViewAdapter);
        mDataAdapter.setDataList(data.getResult().getList());
        // The server's live id replaces the local one. On the first load the local one was empty,
        // and the grid selection below is matched against this value.
        liveId = data.getResult().getLiveId();
        mgtyId = liveId;
        // Marks the grid entries whose live id equals liveId as selected. Each entry gets a
        // playable item built from the media host prefix and its video path, and all entries take
        // the room title.
        for (int i = 0; i < mDataAdapter.getDataList().size(); i++) {
            if (liveId.equals(mDataAdapter.getDataList().get(i).getLivId())) {
                mDataAdapter.getDataList().get(i).setSellot(true);
            } else {
                mDataAdapter.getDataList().get(i).setSellot(false);
            }
            ViedioDetail quanbu = new ViedioDetail(new StandardVideoController(this));
            quanbu.setMgooAppVideo("http://media.video-host.example/" + mDataAdapter.getDataList().get(i).getLiveVideo());
            quanbu.setMgooId(mDataAdapter.getDataList().get(i).getRoomId());
            quanbu.setLiveId(mDataAdapter.getDataList().get(i).getLivId());
            quanbu.setTitle(data.getResult().getLiveTitle());
            videos.add(quanbu);
        }

        vidieo_detail_title.setText(data.getResult().getLiveTitle() + "");
        //详情View
        mTvMoreLineLong.setText("");
        mTvMoreLineLong.setText(data.getResult().getLiveDesc());
        // The refresh listener is registered only here, so pull-to-refresh reloads comments only
        // after room details have arrived.
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshView();
            }
        });
        vidieo_detail_guanzhu_number.setText(data.getResult().getRoomWatchNum());
        vidieo_detail_dianzan_number.setText(data.getResult().getLikesNum());
        mShareUrl = data.getResult().getShareUrl();
        // The same full share link that requestShare builds is also saved to shared config.
        TempLoginConfig.sf_saveLocation_lianjie("http://www.live-app.example/" + mShareUrl + roomId);
        mPoprcv1LRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // All selections are cleared first. A tap on the entry already playing selects it
                // again and only shows a toast. Any other entry becomes the new liveId and roomId
                // and reloads the details, which restarts playback through the related callback.
                for (ViedioLiveDetailRecommend.ResultEntity.ListEntity rowsEntity : mDataAdapter.getDataList()) {
                    rowsEntity.setSellot(false);
                }
                mgtyId = mDataAdapter.getDataList().get(position).getLivId();

                if (mgtyId.equals(liveId)){
                    mDataAdapter.getDataList().get(position).setSellot(true);
                    showToast("正在播放该视频");
                }else {
                    liveId = mgtyId;
                    roomId = mDataAdapter.getDataList().get(position).getRoomId();
                    mDataAdapter.getDataList().get(position).setSellot(true);
                    numberid = position;
                    mDataAdapter.notifyDataSetChanged();
                    mPrestener.queryByIdMallGoods(roomId, TempLoginConfig.sf_getSueid(),liveId);
                    // The next comment load starts again from page 1 for the new live id.
                    mCurrentPage = 0;

                }
            }
        });
        // Related items are requested only after the details, because their callback matches
        // against the liveId set here and appends to the videos filled here.
        mPrestener.queryRelatedMallGoods(roomId);
        // "0" shows the room as not collected and any other non-empty value as collected; an empty
        // value leaves the toggle as it is.
        if (!TextUtils.isEmpty(data.getResult().getIsCollect())) {
            if (data.getResult().getIsCollect().equals("0")) {
                home_collect.setLiked(false);
            } else {
                home_collect.setLiked(true);
            }
        }

        image = "http://www.live-app.example/app/common/file/download.do?storeFileName=" + data.getResult().getLiveImage();
        title = data.getResult().getLiveTitle();
        // The advert link, duration and video path are stored for the player; a non-empty
        // guanggaoUrl makes the related callback play the advert first.
        String shyipinLinkUrl = data.getResult().getMallGoodsAdvertisment().getMgadlinkUrl();
        guanggaoUrl = data.getResult().getMallGoodsAdvertisment().getMgadUrl();
        TempLoginConfig.sf_save_guanggao(data.getResult().getMallGoodsAdvertisment().getMgadSecs());
        TempLoginConfig.sf_saveLocation_shipinggao(shyipinLinkUrl);

    }

    @Override
    public void PublishedCommentSuccess(TempResponse data) {
        // After a comment is posted, the list is forced to refresh and reloads from page 1 so the
        // new comment appears.
        mRecyclerView.forceToRefresh();
        onRefreshView();
    }

    @Override
    public void queryRelatedMallGoodsSuccess(ViedioLivetuijianRecommend data) {
        dataLists = data.getResult();

        // Related videos are appended after the episode videos, which is what lets onItemClick
        // advance from the last episode into the related items.
        for (int i = 0; i < dataLists.size(); i++) {
            ViedioDetail quanbu = new ViedioDetail(new StandardVideoController(this));
            quanbu.setMgooAppVideo("http://media.video-host.example/" + dataLists.get(i).getLiveVideo());
            quanbu.setMgooId(dataLists.get(i).getRoomId());
            quanbu.setLiveId(dataLists.get(i).getLivId());
            videos.add(quanbu);
        }
  for (int k=0;k<dataLists.size();k++){
      if (liveId.equals(dataLists.get(k).getLivId())){
          dataLists.get(k).setSellot(true);
          if (adapter != null) {
              adapter.notifyDataSetChanged();
          }
      }
  }
        // With no liveId yet, the first related item becomes the current one.
        if (TextUtils.isEmpty(liveId)) {
            liveId = dataLists.get(0).getLivId();
            roomId = dataLists.get(0).getRoomId();
        }
        mRecyclerView.forceToRefresh();
        // Advert branch: the same advert entry is placed twice in a new list and given to the
        // player. typeguangao "1" makes the next player callback swap in the real video.
        if (!TextUtils.isEmpty(guanggaoUrl)) {
            home_image_vedio.setVisibility(View.GONE);
            ViedioDetail quanbu = new ViedioDetail(new AdController(ActVideoLiveDetails.this));
            List<ViedioDetail> mviewf = new ArrayList<>();
            mviewf.clear();
            quanbu.setMgooAppVideo("http://media.video-host.example/" + guanggaoUrl);
            mviewf.add(quanbu);
            mviewf.add(mviewf.get(0));
            ijkVideoView.setVideos(mviewf);
            ijkVideoView.playNext();
            ijkVideoView.resetPlayer();
            ijkVideoView.startPrepare();
            typeguangao="1";
        } else {
            // The loop does not stop at a match, so if liveId appears in both the episodes and the
            // related items, the later entry plays. numberid becomes its index in videos.
            for (int j = 0; j < videos.size(); j++) {
                if (liveId.equals(videos.get(j).getLiveId())) {
                    home_image_vedio.setVisibility(View.GONE);
                    List<ViedioDetail> mview = new ArrayList<>();
                    mview.clear();
                    mview.add(videos.get(j));
                    ijkVideoView.setVideos(mview);
                    ijkVideoView.playNext();
                    ijkVideoView.resetPlayer();
                    ijkVideoView.startPrepare();
                    numberid = j;
                    typeguangao="2";
                }
            }
        }
        // A new related adapter is built on every callback; the null check above refers to the one
        // left from the previous load.
        adapter = new VideoLiveDetailTuijianAdapter(ActVideoLiveDetails.this, dataLists);
        act_video_detail_rcv_2.setAdapter(adapter);
        act_video_detail_rcv_2.setLayoutManager(layoutManager);
        mRecyclerView.forceToRefresh();
        adapter.setOnItemClickListener(new VideoLiveDetailTuijianAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                // Each pass tests the same tapped item, so this works as one check. A tap on the
                // item already playing shows a toast and changes nothing.
                for (int h=0;h<dataLists.size();h++){
                    if (liveId.equals(dataLists.get(position).getLivId())){
                        showToast("正在播放该视频");
                        return;
                    }
                }
                    // Otherwise the tapped item becomes current and the details chain reloads it,
                    // resetting comments to page 1.
                    roomId = dataLists.get(position).getRoomId();
                    liveId = dataLists.get(position).getLivId();
                    mPrestener.queryByIdMallGoods(roomId, TempLoginConfig.sf_getSueid(),liveId);
                    numberid = position;
                    mCurrentPage = 0;

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    @Override
    public void collectRoomSucess(ResponseLoginInfo data) {
        // Confirms the toggle after the server accepts the collect; the cancel path below records
        // roomId in shoucang for the returned result.
        home_collect.setLiked(true);
        shoucang = "";
    }

    @Override
    public void cancelCollectRoomSucess(ResponseLoginInfo data) {
        home_collect.setLiked(false);
        shoucang = roomId;
    }

    /**
     * These view callbacks have empty bodies, so presenter progress, messages and connection
     * errors show nothing on this screen.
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

    @Override
    public void onItemClick(String url ,int position) {
        // Called by the player through the listener registered in setContentView. After the
        // advert, it plays the current video from videos; after a video, it moves numberid to the
        // next entry.
        if (typeguangao.equals("1")){
            for (int j = 0; j < videos.size(); j++) {
                if (liveId.equals(videos.get(j).getLiveId())) {
                    home_image_vedio.setVisibility(View.GONE);
                    List<ViedioDetail> mview = new ArrayList<>();
                    mview.clear();
                    mview.add(videos.get(j));
                    ijkVideoView.setVideos(mview);
                    ijkVideoView.playNext();
                    ijkVideoView.resetPlayer();
                    ijkVideoView.startPrepare();
                    numberid = j;
                    typeguangao="2";
                }
            }
        }else if (typeguangao.equals("2")){
            // Example: with 7 videos and numberid 6, it becomes 7 and the end toast appears with
            // the cover image shown again. From 2, it becomes 3 and loads videos[3] through the
            // details request.
            numberid++;
            if (numberid>=videos.size()){
                Toast.makeText(ActVideoLiveDetails.this, "视频播放完毕", Toast.LENGTH_SHORT).show();
                home_image_vedio.setVisibility(View.VISIBLE);
            }else {
                mCurrentPage = 0;
                roomId = videos.get(numberid).getMgooId();
                liveId = videos.get(numberid).getLiveId();
                mPrestener.queryByIdMallGoods(roomId,TempLoginConfig.sf_getSueid(), liveId);

            }
        }


    }
}
