/*
 * Holds a post form and submits it in two network steps. Clicks open pickers for one image, a
 * category and an area. onActivityResult stores each answer in a field (imageFile, imgMgtyId,
 * areaPath) and shows it on screen. Submit runs checkInput; uploadUEImg then sends the file, keeps
 * the stored name in imgImage and calls tijiao only on success, and tijiao's reply goes to the
 * shared callBack. One loading dialog spans both requests. getLayoutId, checkInput and tijiao can
 * be overridden, which FragUpMoveOther uses to add fields and send a different request.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comUpMove;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempFragment.TempBaseFragment;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.WeiboDialogUtils;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comUpMove.comUpMoveMoveClass.ActUpMoveMoveClass;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comUpVideo.comUpVideoAddress.ActUpVideoAddress;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseUploadUEImg;

/**
 * 发布图文 · 自属: the user's own image-text post. Title, text, one image, category
 * (ActUpMoveMoveClass) and area (ActUpVideoAddress). Submit uploads the image with uploadUEImg,
 * then sends saveImageTextPerson.
 */
public class FragUpMoveMine extends TempBaseFragment {
    /**
     * The image picker answers this request with ImagePicker.RESULT_CODE_ITEMS rather than
     * RESULT_OK, and onActivityResult checks for that code.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Area request, accepted only with result code 1. The subclass also passes it to UnitPicker,
     * so a newly picked area clears the chosen unit.
     */
    protected final int FIRST_REQUEST_CODE = 1;
    /**
     * Category request, accepted only with RESULT_OK.
     */
    protected final int REQUEST_CODE_CLASS = 2;

    @Bind(R.id.up_move_title)
    EditText up_move_title;
    @Bind(R.id.up_move_content)
    EditText up_move_content;
    @Bind(R.id.up_move_image)
    SimpleDraweeView up_move_image;
    @Bind(R.id.up_move_class)
    TextView up_move_class;
    @Bind(R.id.up_move_area)
    TextView up_move_area;
    @Bind(R.id.up_move_submit)
    TextView up_move_submit;

    /**
     * Shared by both network steps: uploadUEImg opens it, and whichever callback ends the chain
     * closes it.
     */
    protected Dialog mWeiboDialog;
    /**
     * Category id taken from the final_request_oneid extra. It stays empty until a category is
     * picked, and checkInput rejects it while empty.
     */
    protected String imgMgtyId = "";
    /**
     * Area id taken from final_request_id_new. The subclass also reads it when it opens the unit
     * list.
     */
    protected String areaPath = "";
    /**
     * Null until an image is picked. A later pick replaces it, so at most one image is ever sent.
     */
    private File imageFile;
    /**
     * The stored name uploadUEImg answers with.
     */
    protected String imgImage = "";

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getLayoutId lets a subclass inflate its own layout while reusing this form's logic. That
        // layout must still hold every id the binder looks up.
        return inflater.inflate(getLayoutId(), container, false);
    }

    protected int getLayoutId() {
        return R.layout.frag_up_move_mine;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bundleValues() {

    }

    @Override
    @OnClick({R.id.up_move_image, R.id.up_move_class, R.id.up_move_area, R.id.up_move_submit})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.up_move_image:
                // ImagePicker is one shared instance, so the limit of one is set again before
                // every launch.
                ImagePicker.getInstance().setSelectLimit(1);
                startActivityForResult(new Intent(getActivity(), ImageGridActivity.class), REQUEST_CODE_SELECT);
                break;
            case R.id.up_move_class:
                startActivityForResult(new Intent(getActivity(), ActUpMoveMoveClass.class), REQUEST_CODE_CLASS);
                break;
            case R.id.up_move_area:
                startActivityForResult(new Intent(getActivity(), ActUpVideoAddress.class), FIRST_REQUEST_CODE);
                break;
            case R.id.up_move_submit:
                // Nothing is sent unless every field passes; the first missing field is named in a
                // toast.
                if (checkInput()) {
                    uploadUEImg();
                }
                break;
        }
    }

    /**
     * Stops at the first gap, so only one toast shows at a time. Text is trimmed first, so input
     * made only of spaces counts as empty.
     */
    protected boolean checkInput() {
        if (TextUtils.isEmpty(up_move_title.getText().toString().trim())) {
            showToast("请输入图文标题");
            return false;
        }
        if (TextUtils.isEmpty(up_move_content.getText().toString().trim())) {
            showToast("请输入图文内容");
            return false;
        }
        if (imageFile == null) {
            showToast("请选择图片");
            return false;
        }
        if (TextUtils.isEmpty(imgMgtyId)) {
            showToast("请选择图文分类");
            return false;
        }
        if (TextUtils.isEmpty(areaPath)) {
            showToast("请选择所在区域");
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent carries no extras for any branch to read, so every field is left as it
        // was.
        if (data == null) {
            return;
        }
        // The three branches are independent checks keyed by request code and result code. Each
        // one writes only its own field and label.
        if (requestCode == REQUEST_CODE_CLASS && resultCode == Activity.RESULT_OK) {
            imgMgtyId = data.getStringExtra("final_request_oneid");
            up_move_class.setText(data.getStringExtra("final_request"));
        }
        if (requestCode == FIRST_REQUEST_CODE && resultCode == 1) {
            areaPath = data.getStringExtra("final_request_id_new");
            up_move_area.setText(data.getStringExtra("final_request"));
        }
        // Only the first item is used, even if the list holds more. An empty or null list keeps
        // the earlier image.
        if (requestCode == REQUEST_CODE_SELECT && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null && images.size() > 0) {
                // The preview comes from the local file; nothing reaches the server until submit.
                imageFile = new File(images.get(0).path);
                up_move_image.setImageURI(Uri.fromFile(imageFile));
            }
        }
    }

    /**
     * First step of submit: uploads the single image and, on success, passes the returned name on
     * to tijiao.
     */
    private void uploadUEImg() {
        // The dialog stays open across both requests; tijiao does not open another.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(getActivity(), "加载中...");
        Map<String, RequestBody> bodyMap = new HashMap<>();
        // The map key inserts the file name into the part name. The file is always typed
        // image/png, whatever its real format.
        bodyMap.put("file0\"; filename=\"" + imageFile.getName(), RequestBody.create(MediaType.parse("image/png"), imageFile));
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi1(TempAction.class, 30).uploadUEImg(bodyMap),
                new TempRemoteApiFactory.OnCallBack<ResponseUploadUEImg>() {
                    @Override
                    public void onSucceed(ResponseUploadUEImg data) {
                        // This step treats the string state SUCCESS as success, while callBack
                        // checks the numeric flag of the second request.
                        if ("SUCCESS".equals(data.getState())) {
                            // The returned title is the stored name that tijiao sends as the
                            // post's image.
                            imgImage = data.getTitle();
                            tijiao();
                        } else {
                            // On failure the chain stops here, so the dialog has to close now. On
                            // success it stays open while tijiao runs.
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            Toast.makeText(getActivity(), "操作失败，请重试！", Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Left empty so that the dialog is not closed while the tijiao request that
                    // follows success is still running.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        Toast.makeText(getActivity(), "操作失败，请重试！", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Second step, called only from uploadUEImg's success branch. It re-reads title and content at
     * this moment and adds the stored login values.
     */
    protected void tijiao() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).saveImageTextPerson(
                imgMgtyId,
                TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getOnLineKey(),
                TempLoginConfig.sf_getPassWord(),
                areaPath,
                up_move_title.getText().toString().trim(),
                imgImage,
                up_move_content.getText().toString().trim()), callBack);
    }

    /**
     * Flag 1 shows the server's message and closes the upload screen; any other flag shows the
     * message and keeps the form.
     */
    protected final TempRemoteApiFactory.OnCallBack<TempResponse> callBack = new TempRemoteApiFactory.OnCallBack<TempResponse>() {
        @Override
        public void onSucceed(TempResponse data) {
            WeiboDialogUtils.closeDialog(mWeiboDialog);
            Toast.makeText(getActivity(), data.getMsg(), Toast.LENGTH_SHORT).show();
            if (data.getFlag() == 1) {
                getActivity().finish();
            }
        }

        // Also closes the dialog, which covers a call that completes without reaching onSucceed.
        @Override
        public void onCompleted() {
            WeiboDialogUtils.closeDialog(mWeiboDialog);
        }

        @Override
        public void onError(Throwable e) {
            WeiboDialogUtils.closeDialog(mWeiboDialog);
            Toast.makeText(getActivity(), "操作失败，请重试！", Toast.LENGTH_SHORT).show();
        }
    };
}
