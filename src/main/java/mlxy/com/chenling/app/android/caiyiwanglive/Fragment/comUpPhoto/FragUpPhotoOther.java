/*
 * Extends the photo-upload form with a unit choice held in a UnitPicker. Taps on the two extra
 * views go to the picker, and its check runs after the base checks. Each activity result reaches
 * it after the base form has handled that result, and the final request names the unit.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comUpPhoto;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.UnitPicker;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;

/**
 * 上传相册 · 他属: a unit's album. The form of 自属 plus the unit: its area and enterprise type
 * narrow the unit list of ActUpVideoDw. Submit sends addOrganizationPhoto with the unit's orgId.
 */
public class FragUpPhotoOther extends FragUpPhotoMine {
    @Bind(R.id.up_photo_qy_class)
    TextView up_photo_qy_class;
    @Bind(R.id.up_photo_dw)
    TextView up_photo_dw;

    /**
     * Created with this fragment; its orgId() is read only when tijiao sends.
     */
    private final UnitPicker unit = new UnitPicker(this);

    @Override
    protected int getLayoutId() {
        return R.layout.frag_up_photo_other;
    }

    @Override
    @OnClick({R.id.up_photo_qy_class, R.id.up_photo_dw})
    protected void OnViewClicked(View v) {
        // Only the unit ids are bound here, yet the base binder's listeners also call
        // target.OnViewClicked and reach this override; the default branch passes those taps on to
        // the base form.
        switch (v.getId()) {
            case R.id.up_photo_qy_class:
                unit.pickType();
                break;
            case R.id.up_photo_dw:
                unit.pickUnit(areaPath);
                break;
            default:
                super.OnViewClicked(v);
                break;
        }
    }

    @Override
    protected boolean checkInput() {
        // && short-circuits, so the unit checks run only after every base check passes.
        return super.checkInput() && unit.checkInput();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, so areaPath and the other base fields already hold this result when
        // the picker gets it.
        unit.onActivityResult(requestCode, resultCode, data, FIRST_REQUEST_CODE, up_photo_qy_class, up_photo_dw);
    }

    @Override
    protected void tijiao() {
        // Runs at the end of the base submit chain; mgtyId, photoImg and the two text fields
        // belong to the base form, and orgId() fills two argument positions.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).addOrganizationPhoto(
                mgtyId,
                TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getOnLineKey(),
                TempLoginConfig.sf_getPassWord(),
                unit.orgId(),
                areaPath,
                up_photo_name.getText().toString().trim(),
                unit.orgId(),
                up_photo_remark.getText().toString().trim(),
                photoImg), callBack);
    }
}
