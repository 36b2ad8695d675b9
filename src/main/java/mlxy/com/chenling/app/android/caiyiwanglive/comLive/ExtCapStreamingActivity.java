/*
 * Opens one of the user's rooms for streaming. findViews reads the push address and room id from
 * the intent and sets up the chat list. bindValues then reports the room live through saveLive and
 * opens the chat WebSocket. The two run independently: the status text follows the saveLive reply,
 * and chat lines follow socket messages filtered by roomId. onDestroy disconnects the socket
 * before the base class tears down.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comLive;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import org.json.JSONObject;

import de.tavendo.autobahn.WebSocketConnection;
import de.tavendo.autobahn.WebSocketException;
import de.tavendo.autobahn.WebSocketHandler;
import de.tavendo.autobahn.WebSocketOptions;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.LiveZhiBoListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.RoomComment;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;

/**
 * 直播推流: the streamer's screen for one of the user's rooms (from ActPhotoIndex, extras "url" =
 * "URL:" + push address and "roomid"). It marks the room live with saveLive and shows the room's
 * chat as it arrives over the WebSocket. Capturing the camera and pushing to the address belong
 * to the device and the streaming service; this screen keeps the address and the state. Back, or
 * the close control, only closes the screen: TempAction names no request that takes the room off
 * air.
 */
public class ExtCapStreamingActivity extends TempActivity {
    private static final String TAG = ExtCapStreamingActivity.class.getSimpleName();

    @Bind(R.id.ext_streaming_status)
    TextView ext_streaming_status;
    @Bind(R.id.ext_streaming_url)
    TextView ext_streaming_url;
    @Bind(R.id.ext_streaming_rcv)
    RecyclerView ext_streaming_rcv;
    @Bind(R.id.ext_streaming_close)
    TextView ext_streaming_close;

    /**
     * Both start as "" and are never left null, so later equals and setText calls on them never
     * meet null.
     */
    private String mPushUrl = "";
    private String roomId = "";
    private LiveZhiBoListAdapter mListAdapter;
    private WebSocketConnection webSocketConnection;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_ext_cap_streaming);
    }

    @Override
    protected void findViews() {
        // The caller prefixes the push address with "URL:".
        String url = getIntent().getStringExtra("url");
        if (url != null && url.startsWith("URL:")) {
            url = url.substring("URL:".length());
        }
        // An extra "URL:abc" gives "abc"; an extra without the prefix is kept whole, and a missing
        // extra becomes "".
        mPushUrl = url == null ? "" : url;
        // A missing roomid extra becomes "", which later matches socket messages that carry no
        // roomId.
        roomId = getIntent().getStringExtra("roomid");
        if (roomId == null) {
            roomId = "";
        }
        ext_streaming_url.setText(mPushUrl);
        ext_streaming_status.setText("准备直播...");
        ext_streaming_rcv.setLayoutManager(new LinearLayoutManager(this));
        // The socket handler appends to this adapter's data list, so the adapter must exist before
        // bindValues opens the socket.
        mListAdapter = new LiveZhiBoListAdapter(this);
        ext_streaming_rcv.setAdapter(mListAdapter);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        // saveLive and the socket start together and do not wait on each other, so chat can appear
        // while the status still reads 准备直播.
        saveLive();
        webSocketConnect();
    }

    /**
     * Flag 1: the room is live. Otherwise the server's message is shown and the room stays as it
     * was.
     */
    private void saveLive() {
        // Sends the room id with the stored login values from TempLoginConfig; the reply arrives
        // in the callback below.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).saveLive(roomId,
                TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord()),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        if (data.getFlag() == 1) {
                            ext_streaming_status.setText("直播中");
                        } else {
                            ext_streaming_status.setText("未开播");
                            showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure shows the same 未开播 status as a refusal, with a fixed
                        // toast instead of a server message.
                        ext_streaming_status.setText("未开播");
                        showToast("网络连接失败，请检查网络");
                    }
                });
    }

    /**
     * Every client's message comes as {"nickname","comment","roomId"}; only this room's are
     * shown, the newest at the bottom.
     */
    private void webSocketConnect() {
        webSocketConnection = new WebSocketConnection();
        try {
            // One handler serves the whole connection. Failures raised by connect itself are
            // caught below and logged; a later drop arrives in onClose.
            webSocketConnection.connect(BaseUriConfig.BASE_URLWEB, new WebSocketHandler() {
                @Override
                public void onOpen() {
                    Log.d(TAG, "open");
                }

                @Override
                public void onTextMessage(String payload) {
                    try {
                        JSONObject jsonObject = new JSONObject(payload);
                        // optString gives "" for a missing key, so a message without roomId is
                        // dropped unless this screen's roomId is also "".
                        if (!roomId.equals(jsonObject.optString("roomId"))) {
                            return;
                        }
                        // Each socket message becomes a RoomComment.ResultEntity, the row type the
                        // adapter's list holds, with roomId stored as rcomId.
                        RoomComment.ResultEntity rest = new RoomComment.ResultEntity();
                        rest.setMuseNickName(jsonObject.optString("nickname"));
                        rest.setRcomContent(jsonObject.optString("comment"));
                        rest.setRcomId(jsonObject.optString("roomId"));
                        mListAdapter.getDataList().add(rest);
                        // After the new row is added, the list redraws and scrolls to
                        // getItemCount() - 1, the last row, so the newest comment stays in view.
                        mListAdapter.notifyDataSetChanged();
                        ext_streaming_rcv.scrollToPosition(mListAdapter.getItemCount() - 1);
                    } catch (Exception e) {
                        Log.e(TAG, "payload = " + payload, e);
                    }
                }

                @Override
                public void onClose(int code, String reason) {
                    Log.d(TAG, "code = " + code + " reason = " + reason);
                }
            }, new WebSocketOptions());
        } catch (WebSocketException e) {
            // If connect itself fails, the screen keeps running with no chat, and the user sees
            // nothing about it.
            Log.e(TAG, "connect", e);
        }
    }

    private void closeWebsocket() {
        if (webSocketConnection != null) {
            webSocketConnection.disconnect();
        }
        webSocketConnection = null;
    }

    @Override
    @OnClick({R.id.ext_streaming_close})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ext_streaming_close:
                // Only finishes the screen; the socket is closed by onDestroy.
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Disconnecting before super.onDestroy stops chat updates for a screen that is going away.
        closeWebsocket();
        super.onDestroy();
    }
}
