/*
 * Lists the signed-in user's messages ten at a time and opens a matching screen when one is
 * tapped. It runs on TempListActivity's hooks. sendRequestData sends the stored user id, online
 * key and password with mCurrentPage. OnLoadDataSuccess replaces or appends the returned source
 * entries, and initOnItemClickManager routes by each message's type id. onRestart reloads the list
 * whenever the activity restarts after being stopped, so closing a screen opened from a message is
 * followed by a fresh fetch.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMessageCenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempRecyclerView.TempRVDividerDecoration;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo.ActNewVideoDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.comDynameic.ActDynameicDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail.ActInstitutionsDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.comPhoneDetail.ActPhoneDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comWeb.WebViewActivity;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.MessageListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListActivity;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseCenterMessageListRoomList;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

/**
 * 消息中心
 */
public class ActMessageCenter extends TempListActivity<
        ResponseCenterMessageListRoomList.ResultEntity.SourceEntity, ResponseCenterMessageListRoomList> {

    @Override
    protected void setContentView(Bundle savedInstanceState) {

    }

    @Override
    protected void setListeners() {
        // Styles the inherited toolbarTop: title text and color, the red back icon and a white
        // background.
        TextView title_t = (TextView) toolbarTop.findViewById(R.id.toolbar_title);
        title_t.setText("消息中心");
        title_t.setTextColor(Color.parseColor("#FE015B"));
        toolbarTop.setNavigationIcon(R.mipmap.back_red);
        toolbarTop.setBackgroundColor(Color.parseColor("#ffffff"));
    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void OnViewClicked(View v) {

    }


    @Override
    protected ListBaseAdapter<ResponseCenterMessageListRoomList.ResultEntity.SourceEntity> getListAdapter() {
        return new MessageListAdapter(this);
    }

    @Override
    public Observable<ResponseCenterMessageListRoomList> sendRequestData() {
        // Credentials are read from TempLoginConfig on each call, so a change of login takes
        // effect on the next page or refresh; each page asks for 10 entries.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .persMessage(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord(),
                        mCurrentPage, 10);
    }


    @Override
    protected void initLayoutManager() {
        // A vertical single-column list; the divider color is fully transparent, so it adds
        // spacing between rows with no visible line.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new TempRVDividerDecoration(
                Color.parseColor("#00000000"), 2));
        line_one.setVisibility(View.VISIBLE);
        line_other.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnLoadDataSuccess(ResponseCenterMessageListRoomList data) {
        // Result size becomes totalPage; page 1 replaces the list, later pages append, and the
        // empty check then runs on the merged list.
        totalPage = data.getResult().getSize();
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        if (mCurrentPage == 1)
            mListAdapter.setDataList(data.getResult().getSource());
        else
            mListAdapter.addAll(data.getResult().getSource());

        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            // Uses the message-specific empty layout NODATA_MESSAGE rather than the generic NODATA
            // that the photo fragments use.
            mErrorLayout.setErrorType(ErrorLayout.NODATA_MESSAGE);
        }
    }

    @Override
    protected void initOnItemClickManager() {
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            // Types "1" to "4" open native detail screens with the message's object id under
            // "roomid". Type "5" and every other type open WebViewActivity with a URL built from
            // ids and the stored credentials. For example, a type "3" message with object id 42
            // starts ActNewVideoDetails with roomid 42.
            @Override
            public void onItemClick(View view, int position) {
                // Open the detail screen matching the message type
                if (mListAdapter.getDataList().get(position).getMmmeTypeId().equals("1"))
                {
                    //机构
                    Intent intent = new Intent(ActMessageCenter.this, ActInstitutionsDetail.class);
                    intent.putExtra("roomid", mListAdapter.getDataList().get(position).getMmmeObjectId());
                    startActivity(intent);
                }else if (mListAdapter.getDataList().get(position).getMmmeTypeId().equals("2")){
                    //摄影
                    Intent intent = new Intent(ActMessageCenter.this, ActPhoneDetail.class);
                    intent.putExtra("roomid", mListAdapter.getDataList().get(position).getMmmeObjectId());
                    startActivity(intent);
                }else if (mListAdapter.getDataList().get(position).getMmmeTypeId().equals("3")){
                    //视频
                    Intent intent = new Intent(ActMessageCenter.this, ActNewVideoDetails.class);
                    intent.putExtra("roomid", mListAdapter.getDataList().get(position).getMmmeObjectId());
                    startActivity(intent);
                }else if (mListAdapter.getDataList().get(position).getMmmeTypeId().equals("4")){
                    //动态
                    Intent intent = new Intent(ActMessageCenter.this, ActDynameicDetails.class);
                    intent.putExtra("roomid", mListAdapter.getDataList().get(position).getMmmeObjectId());
                    startActivity(intent);
                }else if (mListAdapter.getDataList().get(position).getMmmeTypeId().equals("5")){
                    //投票
                    Intent intent = new Intent(ActMessageCenter.this, WebViewActivity.class);
                    // The vote page URL carries the object id as vartId, the user id, online key
                    // and password, a fixed type=1, and the message id as mmmId.
                    intent.putExtra("url", "http://www.media-portal.example/portal/web/vote/getVoteIndex.do?vartId="+
                            mListAdapter.getDataList().get(position).getMmmeObjectId()+
                            "&museId="+ TempLoginConfig.sf_getSueid()+
                            "&museOnlineTag="+ TempLoginConfig.sf_getOnLineKey()+
                            "&musePwd="+ TempLoginConfig.sf_getPassWord()+
                            "&type=1"+
                            "&mmmId="+mListAdapter.getDataList().get(position).getMmmeId());
                    // Both web branches give the page the same title, so only the URL tells them
                    // apart.
                    intent.putExtra("title", "消息详情");
                    startActivity(intent);
                }else {
                    //其他
                    Intent intent = new Intent(ActMessageCenter.this, WebViewActivity.class);
                    // Any unrecognized type falls back to the generic message-detail page, keyed
                    // by the message id as mmId rather than by the object id.
                    intent.putExtra("url", "http://www.media-portal.example/portal/app/public/CommentPerson/queryMessageDetils.do?mmId=" +
                            mListAdapter.getDataList().get(position).getMmmeId()+
                            "&museId="+ TempLoginConfig.sf_getSueid()+
                            "&museOnlineTag="+ TempLoginConfig.sf_getOnLineKey()+
                            "&musePwd="+ TempLoginConfig.sf_getPassWord());
                    intent.putExtra("title", "消息详情");
                    startActivity(intent);
                }
            }
        });
        mRecyclerViewAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }


    @Override
    protected void onRestart() {
        // super.onRestart must run first as Android requires; onRefreshView then re-requests the
        // list so it reflects anything that changed while another screen was in front.
        super.onRestart();
        onRefreshView();
    }
}
