/*
 * Collects a video upload from four pickers and two text fields, then sends it in three chained
 * network steps. Each tap in OnViewClicked starts an activity for a result, and onActivityResult
 * stores that result in the protected fields and updates the matching view. Submit runs
 * checkInput, then uploadCover. Success there starts uploadVideo, and success there calls tijiao.
 * One loading dialog in mWeiboDialog stays open across the chain and is closed by whichever step
 * fails or by callBack. Subclasses change the layout, add checks and replace tijiao while reusing
 * the upload steps.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comUpVideo;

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
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comUpVideo.comUpVideoAddress.ActUpVideoAddress;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comUpVideo.comUpVideoVideoClass.ActUpVideoVideoClass;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseUploadUEImg;

/**
 * 上传视频 · 自属: the user's own video. Title, description, cover (image picker), video file,
 * category (ActUpVideoVideoClass) and area (ActUpVideoAddress). Submit uploads the cover and the
 * video file with uploadUEImg, then sends personalUploadVideo.
 */
public class FragUpVideoMine extends TempBaseFragment {
    /**
     * The request codes differ, so at most one branch of onActivityResult matches a result.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Used for the area picker; subclasses also hand this code to their unit picker.
     */
    protected final int FIRST_REQUEST_CODE = 1;
    protected final int REQUEST_CODE_CLASS = 2;
    protected final int REQUEST_CODE_VIDEO = 3;

    @Bind(R.id.up_video_title)
    EditText up_video_title;
    @Bind(R.id.up_video_desc)
    EditText up_video_desc;
    @Bind(R.id.up_video_cover)
    SimpleDraweeView up_video_cover;
    @Bind(R.id.up_video_file)
    TextView up_video_file;
    @Bind(R.id.up_video_class)
    TextView up_video_class;
    @Bind(R.id.up_video_area)
    TextView up_video_area;
    @Bind(R.id.up_video_submit)
    TextView up_video_submit;

    /**
     * Created in uploadCover and shared by the later steps, so each failure branch and callBack
     * must close it.
     */
    protected Dialog mWeiboDialog;
    /**
     * Filled by the pickers; sent as they are.
     */
    protected String mgooTypeId = "";
    protected String areaId = "";
    /**
     * Required by checkInput, sent by tijiao, and passed by subclasses to their unit picker.
     */
    protected String areaPath = "";
    /**
     * Both stay null until picked; checkInput refuses to submit without them.
     */
    protected File coverFile;
    protected File videoFile;
    /**
     * Stored names the uploads answer with.
     */
    protected String mgooImage = "";
    /**
     * Each is set only after its upload answers SUCCESS, and the cover's name is stored before the
     * video step starts.
     */
    protected String mgooVideo = "";

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    /**
     * Subclasses return their own layout; it must still hold every base id, since the base binder
     * requires them.
     */
    protected int getLayoutId() {
        return R.layout.frag_up_video_mine;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bundleValues() {

    }

    @Override
    @OnClick({R.id.up_video_cover, R.id.up_video_file, R.id.up_video_class, R.id.up_video_area, R.id.up_video_submit})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.up_video_cover:
                // The picker is a shared instance, so the limit of one is set on every open rather
                // than once.
                ImagePicker.getInstance().setSelectLimit(1);
                startActivityForResult(new Intent(getActivity(), ImageGridActivity.class), REQUEST_CODE_SELECT);
                break;
            case R.id.up_video_file:
                // Any app that offers video may answer; a content uri from it is turned into a
                // file by toFile.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("video/*");
                startActivityForResult(intent, REQUEST_CODE_VIDEO);
                break;
            case R.id.up_video_class:
                startActivityForResult(new Intent(getActivity(), ActUpVideoVideoClass.class), REQUEST_CODE_CLASS);
                break;
            case R.id.up_video_area:
                startActivityForResult(new Intent(getActivity(), ActUpVideoAddress.class), FIRST_REQUEST_CODE);
                break;
            case R.id.up_video_submit:
                // Nothing is sent unless every check passes; uploadCover then starts the whole
                // chain.
                if (checkInput()) {
                    uploadCover();
                }
                break;
        }
    }

    /**
     * Checks run in this order and stop at the first failure with one toast.
     */
    protected boolean checkInput() {
        // The title is trimmed first, so spaces alone count as empty.
        if (TextUtils.isEmpty(up_video_title.getText().toString().trim())) {
            showToast("请输入视频标题");
            return false;
        }
        if (coverFile == null) {
            showToast("请选择视频封面");
            return false;
        }
        if (videoFile == null) {
            showToast("请选择视频文件");
            return false;
        }
        // Both start empty, so an empty value means that picker never answered.
        if (TextUtils.isEmpty(mgooTypeId)) {
            showToast("请选择视频分类");
            return false;
        }
        if (TextUtils.isEmpty(areaPath)) {
            showToast("请选择所在区域");
            return false;
        }
        return true;
    }

    /**
     * The category answers RESULT_OK, the area chain result code 1, the image picker 1004.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker may return no intent, and every branch below reads from data.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_CLASS && resultCode == Activity.RESULT_OK) {
            // A missing extra gives null, which checkInput treats as not chosen, like the empty
            // start value.
            mgooTypeId = data.getStringExtra("final_request_oneid");
            up_video_class.setText(data.getStringExtra("final_request"));
        }
        if (requestCode == FIRST_REQUEST_CODE && resultCode == 1) {
            areaId = data.getStringExtra("final_request_id");
            areaPath = data.getStringExtra("final_request_id_new");
            up_video_area.setText(data.getStringExtra("final_request"));
        }
        if (requestCode == REQUEST_CODE_SELECT && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            // The limit is one, so only the first item is used; an empty list leaves the earlier
            // cover in place.
            if (images != null && images.size() > 0) {
                coverFile = new File(images.get(0).path);
                up_video_cover.setImageURI(Uri.fromFile(coverFile));
            }
        }
        if (requestCode == REQUEST_CODE_VIDEO && resultCode == Activity.RESULT_OK && data.getData() != null) {
            videoFile = toFile(data.getData());
            // toFile shows its own toast on failure, so the label changes only for a readable
            // file.
            if (videoFile != null) {
                up_video_file.setText(videoFile.getName());
            }
        }
    }

    /**
     * A file uri is used in place; a content uri is copied into the cache folder first, so the
     * upload can read it as a file.
     */
    private File toFile(Uri uri) {
        // A file uri already names a readable path, so no copy is made.
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        try {
            String name = uri.getLastPathSegment();
            // new File(name).getName() keeps only the last part of the segment, so a segment such
            // as a/clip.mp4 gives clip.mp4 inside the cache folder; a null or empty segment gives
            // video.mp4. A later pick with the same name overwrites the earlier copy.
            File file = new File(getActivity().getCacheDir(), TextUtils.isEmpty(name) ? "video.mp4" : new File(name).getName());
            InputStream in = getActivity().getContentResolver().openInputStream(uri);
            try {
                OutputStream out = new FileOutputStream(file);
                try {
                    // Copies in 8 KB chunks until read reports the end of the stream.
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
            return file;
        } catch (Exception e) {
            showToast("无法读取该视频");
            return null;
        }
    }

    /**
     * One file as the single part of an upload, the way the other upload screens build it.
     */
    protected Map<String, RequestBody> part(File file, String type) {
        Map<String, RequestBody> bodyMap = new HashMap<>();
        // The quotes inside the key close the part name and add a filename, so for clip.mp4 a
        // header built from the key reads name="file0"; filename="clip.mp4".
        bodyMap.put("file0\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse(type), file));
        return bodyMap;
    }

    /**
     * First the cover, then the video, then the form; each step starts only when the previous
     * one answered SUCCESS or flag 1.
     */
    private void uploadCover() {
        // The dialog opens once here and stays open until the last step answers or one fails.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(getActivity(), "加载中...");
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi1(TempAction.class, 30).uploadUEImg(part(coverFile, "image/png")),
                new TempRemoteApiFactory.OnCallBack<ResponseUploadUEImg>() {
                    @Override
                    public void onSucceed(ResponseUploadUEImg data) {
                        if ("SUCCESS".equals(data.getState())) {
                            mgooImage = data.getTitle();
                            uploadVideo();
                        } else {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            Toast.makeText(getActivity(), "操作失败，请重试！", Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Left empty so the dialog stays open while the next step runs.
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
     * Called only from uploadCover's success, with the dialog still open.
     */
    private void uploadVideo() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi1(TempAction.class, 30).uploadUEImg(part(videoFile, "video/mp4")),
                new TempRemoteApiFactory.OnCallBack<ResponseUploadUEImg>() {
                    @Override
                    public void onSucceed(ResponseUploadUEImg data) {
                        if ("SUCCESS".equals(data.getState())) {
                            mgooVideo = data.getTitle();
                            // Subclasses override tijiao, so this step sends the personal or the
                            // unit request with the same two stored names.
                            tijiao();
                        } else {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            Toast.makeText(getActivity(), "操作失败，请重试！", Toast.LENGTH_SHORT).show();
                        }
                    }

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
     * The stored video name goes both as the app's video and as the video.
     */
    protected void tijiao() {
        // Login values are read from TempLoginConfig at the moment of sending.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).personalUploadVideo(
                mgooVideo,
                areaPath,
                up_video_desc.getText().toString().trim(),
                mgooImage,
                up_video_title.getText().toString().trim(),
                mgooTypeId,
                mgooVideo,
                TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getOnLineKey(),
                TempLoginConfig.sf_getPassWord()), callBack);
    }

    /**
     * Flag 1 shows the server's message and closes the upload screen; any other flag shows the
     * message and keeps the form.
     */
    protected final TempRemoteApiFactory.OnCallBack<TempResponse> callBack = new TempRemoteApiFactory.OnCallBack<TempResponse>() {
        // Subclass tijiao methods pass this same callback, so their requests end the same way.
        @Override
        public void onSucceed(TempResponse data) {
            WeiboDialogUtils.closeDialog(mWeiboDialog);
            Toast.makeText(getActivity(), data.getMsg(), Toast.LENGTH_SHORT).show();
            if (data.getFlag() == 1) {
                getActivity().finish();
            }
        }

        @Override
        public void onCompleted() {
            // Closes the dialog on every ending, whether or not onSucceed already closed it.
            WeiboDialogUtils.closeDialog(mWeiboDialog);
        }

        @Override
        public void onError(Throwable e) {
            // Errors close the dialog without a toast, unlike the two upload steps.
            WeiboDialogUtils.closeDialog(mWeiboDialog);
        }
    };
}
