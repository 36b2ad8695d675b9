/*
 * Shows a single help entry. findViews reads the "roomid" extra set by the help list, styles the
 * toolbar and starts the request. On success the response fills the title and content views, or a
 * toast shows the response message instead. A loading dialog stays open while the request runs and
 * is closed from each callback.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyMore.comHelpDetail;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.WeiboDialogUtils;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseHelpDetailRoomList;

public class ActHelpDetail  extends TempActivity {

    /**
     * These four fields are filled by the generated ActHelpDetail$$ViewBinder, which assigns them
     * directly, so they cannot be private.
     */
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.toolbar_top)
    Toolbar toolbar_top;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.title_content)
    TextView title_content;
/**
 * Starts as an empty string but is overwritten in findViews; getStringExtra returns null when the
 * extra is absent.
 */
private String roomId="";
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_help_detail);
    }

    @Override
    protected void findViews() {
        toolbar_title.setText("帮助详情");
        roomId=getIntent().getStringExtra("roomid");
        toolbar_title.setTextColor(getResources().getColor(R.color.colorPrimary));
        toolbar_top.setNavigationIcon(R.mipmap.back_red);
        tijiao();
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void OnViewClicked(View v) {

    }

    /**
     * Kept as a field so the request callbacks, which run later, can close the same dialog.
     */
    private Dialog mWeiboDialog;
    private void  tijiao(){

        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(ActHelpDetail.this, "加载中...");
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryHelpingDetils(roomId), new TempRemoteApiFactory.OnCallBack<ResponseHelpDetailRoomList>() {
            @Override
            public void onSucceed(ResponseHelpDetailRoomList data) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                // Only a flag of 1 fills the title and content; any other flag shows the
                // response's message as a toast.
                if(data.getFlag()==1){

                    title.setText(data.getResult().getHelpTitle());
                    title_content.setText(data.getResult().getHelpContext());
                } else {
                    Toast.makeText(ActHelpDetail.this,data.getMsg(),Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onCompleted() {
                // Completion closes the dialog as well, in addition to onSucceed.
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }

            @Override
            public void onError(Throwable e) {
                // A failed request closes the dialog and tells the user the load failed.
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                Toast.makeText(ActHelpDetail.this,"加载失败",Toast.LENGTH_SHORT).show();
            }
        });
    }
}
