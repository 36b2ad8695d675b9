/*
 * Shows an about-us screen that fills its text, address and support phone from a server request
 * and lets the user call that phone. findViews styles the toolbar and starts the request through
 * tijiao. When the response flag is 1, its callback writes the three text views; otherwise it
 * toasts the server message. bindValues wires the call row, which reads whatever number the phone
 * view shows at tap time and hands it to toPhone. A tap before the response arrives therefore uses
 * the layout's own phone text.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comAboutUs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.WeiboDialogUtils;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseOutbaoDetailRoomList;

public class ActAboutUs extends TempActivity {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.toolbar_top)
    Toolbar toolbar_top;
    @Bind(R.id.adress)
    TextView adress;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.phone)
    TextView phone;
    @Bind(R.id.call)
    LinearLayout call;
    /**
     * Loading dialog created in tijiao and closed by whichever of the request callbacks runs.
     */
    private Dialog mWeiboDialog;
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_about_us);
    }

    @Override
    protected void findViews() {
        toolbar_title.setText("关于我们");  //被动初始化toolbar
        toolbar_title.setTextColor(getResources().getColor(R.color.colorPrimary));
        toolbar_top.setNavigationIcon(R.mipmap.back_red);
        tijiao();
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number comes from the displayed view, not from the response object, so the
                // call always matches what the user sees.
                String mPhone = phone.getText().toString().trim();
                toPhone(ActAboutUs.this, mPhone);
            }
        });
    }
    @Override
    protected void OnViewClicked(View v) {

    }

    private void tijiao() {
        // The dialog is shown before the request is sent, so the screen signals loading until a
        // callback closes it.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this,"加载中...");
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).realAbout(), new TempRemoteApiFactory.OnCallBack<ResponseOutbaoDetailRoomList>() {
            @Override
            public void onSucceed(ResponseOutbaoDetailRoomList data) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                // Only a flag of 1 fills the views; any other value leaves them as they were and
                // shows the server's message instead.
                if(data.getFlag() == 1){
                    title.setText(data.getResult().getAboutUs());
                    adress.setText(data.getResult().getAddress());
                    phone.setText(data.getResult().getKefuPhone());
                }else{

                    Toast.makeText(ActAboutUs.this, data.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCompleted() {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }

            @Override
            public void onError(Throwable e) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }
        });
    }

    private void toPhone(Context context, String phone) {
        // Null or empty text stops here with a toast, before any intent is built.
        if (TextUtils.isEmpty(phone)) {
            showToast("电话号码为空");
            return;
        }
        // ACTION_CALL places the call directly rather than opening the dialer, which is why
        // CALL_PHONE permission is checked next; trim keeps stray spaces out of the tel: URI.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone.trim()));
        // Without the permission, it asks for it with request code 0 and returns without starting
        // the call. The cast to Activity holds because the only caller passes ActAboutUs.this.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, 0);
            return;
        }
        context.startActivity(intent);
    }
}
