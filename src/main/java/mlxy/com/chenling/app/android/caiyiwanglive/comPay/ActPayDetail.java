/*
 * Recharge screen. During setup it styles the toolbar, then fetches the member's profile using the
 * stored user id, online key and password, and fills in avatar, nickname and wallet balance when
 * the flag is 1. Tapping the pay button reads the trimmed amount and rejects empty input with a
 * toast. Otherwise it requests a wallet top-up order, and a successful order opens ActPayment with
 * the order number, amount and a fixed title as extras. museAmount carries the entered amount from
 * the click handler to Order.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comPay;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ResponseMyxinzi;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.RoomGifOrder;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;

public class ActPayDetail extends TempActivity{
    @Bind(R.id.integrapay_pay_btn)  Button integrapayPayBtn;
    @Bind(R.id.integrapay_num_et)  EditText integrapay_num_et;
    @Bind(R.id.live_image_home_image)
    SimpleDraweeView live_image_home_image;
    @Bind(R.id.paydetail_name)
    TextView paydetail_name;
    @Bind(R.id.pay_my_moneny)
    TextView pay_my_moneny;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_paydetail);
    }

    @Override
    protected void findViews() {
        // The toolbar may be absent from the layout, hence the null check. When present it gets a
        // white background, a primary-coloured recharge title and a back icon.
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (null != mToolbar) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            mTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
            mToolbar.setBackgroundColor(getResources().getColor(R.color.white));
            if (null != mTitle) {
                mTitle.setText("充值");
            }
            mToolbar.setNavigationIcon(R.mipmap.gg_back_n);
        }

        // The profile request is started from findViews, so it fires as soon as views are looked
        // up. The same three stored credentials are sent again with the order request.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMemberInfoById(
                TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getOnLineKey(),
                TempLoginConfig.sf_getPassWord()
                ),new TempRemoteApiFactory.OnCallBack<ResponseMyxinzi>(){

            @Override
            public void onSucceed(ResponseMyxinzi data) {
                // Any flag other than 1 leaves the fields as laid out, with no message. Only a
                // transport error shows the failure toast.
                if (data.getFlag()==1) {
                    // 加载网络图片
                    live_image_home_image.setImageURI(Uri.parse(BaseUriConfig.makeImageUrl("http://media.example/app/common/file/download.do?storeFileName=" + data.getResult().getMuseImage())));
                    paydetail_name.setText(data.getResult().getMuseNickName());
                    pay_my_moneny.setText(data.getResult().getMuseEpurse());
                    }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showToast("获取信息失败");
            }
        });
    }


    @Override
    protected void setListeners() {
    }

    @Override
    protected void bindValues() {
    }

    @OnClick({
            R.id.integrapay_pay_btn
    })
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.integrapay_pay_btn:
                // Whitespace-only input trims to empty and is rejected like an empty field.
                // Anything else, such as "12.5", is sent to the server as typed text with no local
                // number check.
                museAmount=integrapay_num_et.getText().toString().trim();
                if (TextUtils.isEmpty(museAmount)){
                    showToast("请输入金额");
                }else {
                    Order();
                }
                break;
            default:
                break;
        }
    }
    private String museAmount="";

    private void Order() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getSaveMemberEpurseOrder(
                TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getOnLineKey(),
                TempLoginConfig.sf_getPassWord(),
                museAmount
        ),new TempRemoteApiFactory.OnCallBack<RoomGifOrder>(){

            @Override
            public void onSucceed(RoomGifOrder data) {
                // A flag other than 1 shows the server message and returns before any navigation.
                if (data.getFlag()!=1){
                    showToast(data.getMsg());
                    return;
                }
                Intent intent = new Intent(ActPayDetail.this, ActPayment.class);
                // The extras carry the order number and amount returned by the server rather than
                // the typed text, so the payment screen gets the values the order recorded.
                intent.putExtra("KEY_GOODS_OREDER",data.getResult().getMeorNo());
                intent.putExtra("KEY_GOODS_PRICE",data.getResult().getMeorAmount());
                intent.putExtra("KEY_GOODS_TITLE","礼物充值");
                startActivity(intent);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

}
