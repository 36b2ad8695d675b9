package mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comUpPhoto;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comUpVideo.comUpVideoDw.ActUpVideoDw;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comUpVideo.comUpVideoQyClass.ActUpVideoQyClass;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;

/**
 * 上传相册 · 他属: a unit's album. The form of 自属 plus the unit: its area and enterprise type
 * narrow the unit list of ActUpVideoDw. Submit sends addOrganizationPhoto with the unit's orgId.
 */
public class FragUpPhotoOther extends FragUpPhotoMine {
    protected final int FIRST_REQUEST_QIYE = 6;
    protected final int REQUEST_CODE_DW = 4;

    @Bind(R.id.up_photo_qy_class)
    TextView up_photo_qy_class;
    @Bind(R.id.up_photo_dw)
    TextView up_photo_dw;

    private String typeCId = "";
    private String orgId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.frag_up_photo_other;
    }

    @Override
    @OnClick({R.id.up_photo_qy_class, R.id.up_photo_dw})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.up_photo_qy_class:
                startActivityForResult(new Intent(getActivity(), ActUpVideoQyClass.class), FIRST_REQUEST_QIYE);
                break;
            case R.id.up_photo_dw:
                // The unit list needs both the area and the enterprise type.
                if (TextUtils.isEmpty(areaPath)) {
                    showToast("请先选择所在区域");
                    break;
                }
                if (TextUtils.isEmpty(typeCId)) {
                    showToast("请先选择企业类型");
                    break;
                }
                Intent intent = new Intent(getActivity(), ActUpVideoDw.class);
                intent.putExtra("request_text_for_area_id", areaPath);
                intent.putExtra("request_text_for_yeqi_id", typeCId);
                startActivityForResult(intent, REQUEST_CODE_DW);
                break;
            default:
                super.OnViewClicked(v);
                break;
        }
    }

    @Override
    protected boolean checkInput() {
        if (!super.checkInput()) {
            return false;
        }
        if (TextUtils.isEmpty(orgId)) {
            showToast("请选择所属单位");
            return false;
        }
        return true;
    }

    /**
     * A new area or enterprise type drops the unit picked for the old one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == FIRST_REQUEST_CODE && resultCode == 1) {
            clearDw();
        }
        if (requestCode == FIRST_REQUEST_QIYE && resultCode == 6) {
            typeCId = data.getStringExtra("final_request_id");
            up_photo_qy_class.setText(data.getStringExtra("final_request"));
            clearDw();
        }
        if (requestCode == REQUEST_CODE_DW && resultCode == Activity.RESULT_OK) {
            orgId = data.getStringExtra("final_request_id");
            up_photo_dw.setText(data.getStringExtra("final_request"));
        }
    }

    private void clearDw() {
        orgId = "";
        up_photo_dw.setText("");
    }

    @Override
    protected void tijiao() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).addOrganizationPhoto(
                mgtyId,
                TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getOnLineKey(),
                TempLoginConfig.sf_getPassWord(),
                orgId,
                areaPath,
                up_photo_name.getText().toString().trim(),
                orgId,
                up_photo_remark.getText().toString().trim(),
                photoImg), callBack);
    }
}
