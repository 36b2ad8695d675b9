package mlxy.com.chenling.app.android.caiyiwanglive.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.lf.tempcore.tempFragment.TempBaseFragment;

import mlxy.com.chenling.app.android.caiyiwanglive.activity.comUpVideo.comUpVideoDw.ActUpVideoDw;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comUpVideo.comUpVideoQyClass.ActUpVideoQyClass;

/**
 * The unit (所属单位) of an upload form's 他属 tab: its area and enterprise type narrow the unit list of
 * ActUpVideoDw. A new area or enterprise type drops the unit picked for the old one.
 */
public class UnitPicker {
    private static final int REQUEST_QIYE = 6;
    private static final int REQUEST_DW = 4;

    private final TempBaseFragment form;
    private String typeCId = "";
    private String orgId = "";

    public UnitPicker(TempBaseFragment form) {
        this.form = form;
    }

    /** The picked unit's orgId, or "". */
    public String orgId() {
        return orgId;
    }

    public void pickType() {
        form.startActivityForResult(new Intent(form.getActivity(), ActUpVideoQyClass.class), REQUEST_QIYE);
    }

    /** The unit list needs both the area and the enterprise type. */
    public void pickUnit(String areaPath) {
        if (TextUtils.isEmpty(areaPath)) {
            form.showToast("请先选择所在区域");
            return;
        }
        if (TextUtils.isEmpty(typeCId)) {
            form.showToast("请先选择企业类型");
            return;
        }
        Intent intent = new Intent(form.getActivity(), ActUpVideoDw.class);
        intent.putExtra("request_text_for_area_id", areaPath);
        intent.putExtra("request_text_for_yeqi_id", typeCId);
        form.startActivityForResult(intent, REQUEST_DW);
    }

    public boolean checkInput() {
        if (TextUtils.isEmpty(orgId)) {
            form.showToast("请选择所属单位");
            return false;
        }
        return true;
    }

    /**
     * The form's answers: its area (areaRequest, result code 1), the enterprise types (result code 6) and the unit
     * list (RESULT_OK), shown in typeView and unitView.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, int areaRequest, TextView typeView, TextView unitView) {
        if (data == null) {
            return;
        }
        if ((requestCode == areaRequest && resultCode == 1) || (requestCode == REQUEST_QIYE && resultCode == 6)) {
            orgId = "";
            unitView.setText("");
        }
        if (requestCode == REQUEST_QIYE && resultCode == 6) {
            typeCId = data.getStringExtra("final_request_id");
            typeView.setText(data.getStringExtra("final_request"));
        }
        if (requestCode == REQUEST_DW && resultCode == Activity.RESULT_OK) {
            orgId = data.getStringExtra("final_request_id");
            unitView.setText(data.getStringExtra("final_request"));
        }
    }
}
