/*
 * Holds an album form and submits it in two network steps. Clicks open pickers for images, a
 * category and an area. onActivityResult appends picked images to selImageList and stores the
 * category and area ids with their labels. Submit runs checkInput; uploadMultiImg then sends each
 * picked file that still exists, keeps the server's names in photoImg and calls tijiao only on
 * flag 1, and tijiao's reply goes to callBack. One loading dialog spans both steps. getLayoutId,
 * checkInput and tijiao can be overridden.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comUpPhoto;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comUpPhoto.comUpPhotoPhotoClass.ActUpPhotoPhotoClass;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comUpVideo.comUpVideoAddress.ActUpVideoAddress;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseUploadDuotuUEImg;

/**
 * 上传相册 · 自属: the user's own album. Name, remark, category (ActUpPhotoPhotoClass), area
 * (ActUpVideoAddress) and up to nine images; the first image is the album's cover. Submit uploads
 * the images with uploadMultiImg, then sends personalUploadPhoto (addPersonPhoto.do).
 */
public class FragUpPhotoMine extends TempBaseFragment {
    /**
     * The image picker answers this request with ImagePicker.RESULT_CODE_ITEMS rather than
     * RESULT_OK.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Area request, accepted only with result code 1.
     */
    protected final int FIRST_REQUEST_CODE = 1;
    /**
     * Category request, accepted only with RESULT_OK.
     */
    protected final int REQUEST_CODE_CLASS = 2;
    /**
     * 允许选择图片最大数
     */
    private int maxImgCount = 9;

    @Bind(R.id.up_photo_name)
    EditText up_photo_name;
    @Bind(R.id.up_photo_remark)
    EditText up_photo_remark;
    @Bind(R.id.up_photo_images)
    TextView up_photo_images;
    @Bind(R.id.up_photo_class)
    TextView up_photo_class;
    @Bind(R.id.up_photo_area)
    TextView up_photo_area;
    @Bind(R.id.up_photo_submit)
    TextView up_photo_submit;

    protected Dialog mWeiboDialog;
    /**
     * 当前选择的所有图片
     */
    private ArrayList<ImageItem> selImageList = new ArrayList<>();
    /**
     * Category id taken from final_request_oneid. It stays empty until a category is chosen, and
     * submit is blocked while it is empty.
     */
    protected String mgtyId = "";
    /**
     * Area id taken from final_request_id_new. It stays empty until an area is chosen, and submit
     * is blocked while it is empty.
     */
    protected String areaPath = "";
    /**
     * The stored names uploadMultiImg answers with, comma-separated: sent as photoImg (the first is
     * the cover); photoPhotos carries the institution's id.
     */
    protected String photoImg = "";

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout id can be overridden, but a subclass's layout must still hold the six bound
        // ids.
        return inflater.inflate(getLayoutId(), container, false);
    }

    protected int getLayoutId() {
        return R.layout.frag_up_photo_mine;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bundleValues() {

    }

    @Override
    @OnClick({R.id.up_photo_images, R.id.up_photo_class, R.id.up_photo_area, R.id.up_photo_submit})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.up_photo_images:
                // The allowed count is what is left of the nine.
                if (selImageList.size() >= maxImgCount) {
                    // Once nine images are held, the picker is skipped and the cap is shown
                    // instead.
                    showToast("最多选择" + maxImgCount + "张图片");
                    break;
                }
                // Example: with 4 images held, the picker allows 9 - 4 = 5 more, so repeated picks
                // never go past nine in total. The limit is set on the shared picker instance
                // before each launch.
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                startActivityForResult(new Intent(getActivity(), ImageGridActivity.class), REQUEST_CODE_SELECT);
                break;
            case R.id.up_photo_class:
                startActivityForResult(new Intent(getActivity(), ActUpPhotoPhotoClass.class), REQUEST_CODE_CLASS);
                break;
            case R.id.up_photo_area:
                startActivityForResult(new Intent(getActivity(), ActUpVideoAddress.class), FIRST_REQUEST_CODE);
                break;
            case R.id.up_photo_submit:
                if (checkInput()) {
                    uploadMultiImg();
                }
                break;
        }
    }

    /**
     * Stops at the first gap so that a single toast explains it. The name is trimmed first, and
     * the remark is optional.
     */
    protected boolean checkInput() {
        if (TextUtils.isEmpty(up_photo_name.getText().toString().trim())) {
            showToast("请输入相册名称");
            return false;
        }
        // Only the count is checked here, not whether the files still exist; uploadMultiImg leaves
        // out any that are missing.
        if (selImageList.size() == 0) {
            showToast("请选择图片");
            return false;
        }
        if (TextUtils.isEmpty(mgtyId)) {
            showToast("请选择相册分类");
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
        // A null Intent leaves the form unchanged.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_CLASS && resultCode == Activity.RESULT_OK) {
            mgtyId = data.getStringExtra("final_request_oneid");
            up_photo_class.setText(data.getStringExtra("final_request"));
        }
        if (requestCode == FIRST_REQUEST_CODE && resultCode == 1) {
            areaPath = data.getStringExtra("final_request_id_new");
            up_photo_area.setText(data.getStringExtra("final_request"));
        }
        if (requestCode == REQUEST_CODE_SELECT && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            // An empty list is accepted and leaves the count as it was.
            if (images != null) {
                // Each pick is appended to the list, so the count grows across launches. For
                // example, 4 held plus 3 picked shows 已选择7张图片.
                selImageList.addAll(images);
                up_photo_images.setText("已选择" + selImageList.size() + "张图片");
            }
        }
    }

    /**
     * Every picked image is one part; images that no longer exist are skipped.
     */
    private void uploadMultiImg() {
        // The dialog opens before the upload and is closed only by the callbacks: here on failure,
        // or in callBack after tijiao.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(getActivity(), "加载中...");
        Map<String, RequestBody> bodyMap = new HashMap<>();
        // Keys use the list index, so a skipped file leaves a gap. With images 0 and 2 present and
        // 1 missing, the parts are file0 and file2.
        for (int i = 0; i < selImageList.size(); i++) {
            File file = new File(selImageList.get(i).path);
            // A file deleted since it was picked is left out without a message. If every file is
            // gone, the map is empty and the request is still sent.
            if (file.exists()) {
                // Each part is typed image/png, whatever the picked file's real format.
                bodyMap.put("file" + i + "\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
            }
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi1(TempAction.class, 30).uploadMultiImg(bodyMap),
                new TempRemoteApiFactory.OnCallBack<ResponseUploadDuotuUEImg>() {
                    @Override
                    public void onSucceed(ResponseUploadDuotuUEImg data) {
                        // This step checks the numeric flag, while FragUpMoveMine's single-image
                        // upload checks a state string.
                        if (data.getFlag() == 1) {
                            // getResult is read only on flag 1. Its title holds the
                            // comma-separated names that tijiao sends as photoImg.
                            photoImg = data.getResult().getTitle();
                            tijiao();
                        } else {
                            // On failure the chain ends here, so the dialog closes now.
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            Toast.makeText(getActivity(), "操作失败，请重试！", Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Left empty so the dialog stays up while tijiao runs after a successful
                    // upload.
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
     * Reached only from uploadMultiImg's success branch. Name and remark are read again at this
     * moment, not at the time they were checked.
     */
    protected void tijiao() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).personalUploadPhoto(
                mgtyId,
                TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getOnLineKey(),
                TempLoginConfig.sf_getPassWord(),
                areaPath,
                up_photo_name.getText().toString().trim(),
                "",
                up_photo_remark.getText().toString().trim(),
                photoImg), callBack);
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
            // Any other flag leaves the form and the picked images in place, so another submit
            // sends them again.
            if (data.getFlag() == 1) {
                getActivity().finish();
            }
        }

        // Also closes the dialog when the call completes.
        @Override
        public void onCompleted() {
            WeiboDialogUtils.closeDialog(mWeiboDialog);
        }

        // Only closes the dialog; the form stays as it was for another try.
        @Override
        public void onError(Throwable e) {
            WeiboDialogUtils.closeDialog(mWeiboDialog);
        }
    };
}
