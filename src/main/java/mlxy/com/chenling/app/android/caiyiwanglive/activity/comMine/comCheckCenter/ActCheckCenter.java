/*
 * Runs a real-name verification screen where the user enters a name and ID number and supplies a
 * photo of each side of the ID card. Tapping a card image records the side in dunumber and opens a
 * bottom sheet to take or choose a photo. The picked file returns through onActivityResult, is
 * previewed, and is uploaded at once by uploadUEImg. A successful upload stores the server's title
 * for that side in mgooImage1 or mgooImage2, and the shared pick state is then reset. The submit
 * menu checks every input, then tijiao sends both titles with the stored login values.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comCheckCenter;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.WeiboDialogUtils;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.rey.material.app.BottomSheetDialog;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comCheckCenter.comCheckLoading.ActCheckLoading;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseUploadUEImg;
import mlxy.com.chenling.app.android.caiyiwanglive.widget.GlideImageLoader;
import mlxy.com.chenling.app.android.caiyiwanglive.widget.IDCardUtil;

public class ActCheckCenter extends TempActivity {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.toolbar_top)
    Toolbar toolbar_top;
    @Bind(R.id.toolbar_menu_tv)
    TextView toolbar_menu_tv;
    //正面
    @Bind(R.id.sv_zhengmian)
    SimpleDraweeView ID_zhengmian;
    //正面文字
    @Bind(R.id.tv_zhengmian)
    TextView tv_zhengmian;
    //反面
    @Bind(R.id.sv_fanmian)
    SimpleDraweeView ID_fanmian;
    //反面文字
    @Bind(R.id.tv_fanmiangmian)
    TextView tv_fan;
    //真实姓名
    @Bind(R.id.act_my_check_name_name)
    EditText act_my_check_name_name;
    //身份证号码
    @Bind(R.id.act_my_chenck_name_num)
    EditText act_my_chenck_name_num;
    /**
     * Loading dialog shown during an upload or a submission; each request creates a new one and
     * its callbacks close it.
     */
    private Dialog mWeiboDialog;

    /**
     * Trimmed form values, read only when submit is tapped and then passed to tijiao.
     */
    String usceRealName="";
    String usceIdentitynum="";
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_my_check_name);
    }

    @Override
    protected void findViews() {
        toolbar_title.setText("实名认证");
        toolbar_title.setTextColor(getResources().getColor(R.color.colorPrimary));
        toolbar_top.setNavigationIcon(R.mipmap.back_red);

        toolbar_menu_tv.setVisibility(View.VISIBLE);
        toolbar_menu_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
        toolbar_menu_tv.setText("提交审核");
        // initWidget has to run before any pick can return, because the click listener and
        // onActivityResult use selImageList directly.
        initWidget();
        initImagePicker();

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    @Override
    @OnClick({R.id.sv_zhengmian, R.id.sv_fanmian, R.id.toolbar_menu_tv})
    protected void OnViewClicked(View view) {
        switch (view.getId()) {

            case R.id.sv_zhengmian:
                // dunumber has to stay set until the upload callback, which reads it to pick
                // mgooImage1 or mgooImage2 and then resets it to 0.
                dunumber = 1;
                //正面
                showIconDialog();
                break;
            case R.id.sv_fanmian:
                dunumber = 2;
                //反面
                showIconDialog();
                break;
            case R.id.toolbar_menu_tv:
                //提交审核
                usceRealName = act_my_check_name_name.getText().toString().trim();
                usceIdentitynum = act_my_chenck_name_num.getText().toString().trim();
                // The validator result has to equal the exact string "正确" or the number is
                // rejected. That check runs only after name and number are found non-empty.
                String ID=  IDCardUtil.IDCardValidate( usceIdentitynum);
                if (TextUtils.isEmpty(usceRealName)){
                    showToast("真实姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(usceIdentitynum)){
                    showToast("身份证号码不能为空");
                    return;
                }
                if (!ID.equals("正确")){
                    showToast("身份证号码有误");
                    return;
                }

                // mgooImage1 and mgooImage2 start empty and are set only by a successful upload,
                // so submitting needs both sides uploaded.
                if(TextUtils.isEmpty(mgooImage1)){
                    showToast("请上传身份证正面照片");
                    return;
                }
                if(TextUtils.isEmpty(mgooImage2)){
                    showToast("请上传身份证反面照片");
                    return;
                }
                tijiao();

                break;
        }
    }

    /**
     * Recreated on every showIconDialog call; the click listener and onActivityResult dismiss
     * whichever sheet was shown last.
     */
    private BottomSheetDialog mDialog;

    /**
     * Offers three actions (quit, take a picture, choose a picture), all handled by clickListener;
     * the sheet can also be cancelled by back or by tapping outside it.
     */
    public void showIconDialog() {
        mDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.pop_act_peraonal_info_pics_layout, null);
        view.findViewById(R.id.pop_quit_layout).setOnClickListener(clickListener);
        view.findViewById(R.id.pop_take_pic_layout).setOnClickListener(clickListener);
        view.findViewById(R.id.pop_choose_pic_layout).setOnClickListener(clickListener);
        mDialog
                .contentView(view)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .show();

    }

    /**
     * Passed to startActivityForResult and matched again in onActivityResult to accept the
     * picker's result.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * One photo per pick. selImageList is emptied after each upload, so the limit computed in
     * clickListener is 1 - 0 = 1 for each side.
     */
    private int maxImgCount = 1;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片

    private void initWidget() {
        selImageList = new ArrayList<>();
    }

    /**
     * These settings go on the ImagePicker singleton, so they apply to every later
     * ImageGridActivity launch until changed. Single selection is what lets the crop step run.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                            //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素

    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pop_take_pic_layout:
                    // The limit is the maximum minus images already held, e.g. 1 - 0 = 1 when
                    // nothing is pending.
                    ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                    Intent intent = new Intent(ActCheckCenter.this, ImageGridActivity.class);
                    intent.putExtra("TAKE", true); // 是否是直接打开相机
                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                    break;
                case R.id.pop_choose_pic_layout:
                    ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                    Intent intent1 = new Intent(ActCheckCenter.this, ImageGridActivity.class);
                    startActivityForResult(intent1, REQUEST_CODE_SELECT);
                    break;

                case R.id.pop_quit_layout:
                    if (mDialog != null && mDialog.isShowing())
                        mDialog.dismiss();
                    break;
            }
        }
    };
    /**
     * Items from the latest pick, kept in a field because uploadUEImg reads them after this method
     * returns and the upload callbacks clear them.
     */
    ArrayList<ImageItem> images = null;

    /**
     * 0 means no side is being filled, 1 the front and 2 the back.
     */
    private int dunumber=0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only ImagePicker.RESULT_CODE_ITEMS for REQUEST_CODE_SELECT is handled. Any other result, including a
        // cancel, leaves the state unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {  //返回图片数据
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // The preview is loaded at 400x400 from the first held image, and the side's
                    // label is hidden so the photo shows. The two branches differ only in the
                    // target views.
                    if(dunumber==1){
                        selImageList.addAll(images);
                        ImagePicker.getInstance().getImageLoader().fresscoImage(this, selImageList.get(0).path, ID_zhengmian, 400, 400);
                        tv_zhengmian.setVisibility(View.GONE);
                    }if(dunumber==2){
                        selImageList.addAll(images);
                        ImagePicker.getInstance().getImageLoader().fresscoImage(this, selImageList.get(0).path, ID_fanmian, 400, 400);
                        tv_fan.setVisibility(View.GONE);
                    }
                    if (mDialog != null && mDialog.isShowing())
                        mDialog.dismiss();
                    // The upload starts right away, so the server title exists before the user
                    // submits.
                    uploadUEImg();
                }
            }
        }
    }

    public void uploadUEImg() {
        // Each existing file becomes one multipart part whose key embeds a filename. For a first
        // image a.jpg the key is file0"; filename="a.jpg, so a header written as name="key"
        // carries the file name. Missing files are skipped, and every part is labelled image/png.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        Map<String, RequestBody> bodyMap = new HashMap<>();
        if (images.size() > 0) {
            for (int i = 0; i < images.size(); i++) {
                File file = new File(images.get(i).path);
                if (file.exists()) {
                    bodyMap.put("file" + i + "\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
                }
            }
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).uploadUEImg(bodyMap), new TempRemoteApiFactory.OnCallBack<ResponseUploadUEImg>() {
            @Override
            public void onSucceed(ResponseUploadUEImg data) {
                if (mDialog != null && mDialog.isShowing())
                    mDialog.dismiss();
                // Only the state "SUCCESS" counts; the response title becomes the value tijiao
                // later sends for that side.
                if (data.getState().equals("SUCCESS")) {
                    if(dunumber==1) {
                        mgooImage1 = data.getTitle();
                    }
                    if(dunumber==2) {
                        mgooImage2 = data.getTitle();
                    }

                } else {
                    Toast.makeText(ActCheckCenter.this, "操作失败，请重试！", Toast.LENGTH_SHORT).show();
                }
                // The reset runs for both success and non-success states, so a failed side has to
                // be picked again. Clearing selImageList keeps the next pick limit at 1.
                dunumber=0;
                images.clear();
                selImageList.clear();
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }

            @Override
            public void onCompleted() {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(ActCheckCenter.this, "操作失败，请重试！", Toast.LENGTH_SHORT).show();
                // Same reset as the success path. A title stored earlier for that side is kept,
                // since the error path never touches mgooImage1 or mgooImage2.
                dunumber=0;
                images.clear();
                selImageList.clear();
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }

        });
    }

    /**
     * Sends the stored user id, online key and password from TempLoginConfig, then back title,
     * front title, ID number and name, in that argument order.
     */
    private void tijiao(){
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        String sfsueid = TempLoginConfig.sf_getSueid();
        String online = TempLoginConfig.sf_getOnLineKey();
        String password = TempLoginConfig.sf_getPassWord();
        TempRemoteApiFactory.executeMethod( TempRemoteApiFactory.createRemoteApi(TempAction.class).realCertification(sfsueid,online,password,mgooImage2,mgooImage1,usceIdentitynum,usceRealName),new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                // Flag 1 means the request was accepted and opens ActCheckLoading without closing
                // this screen. Any other flag shows the server's message.
                if (data.getFlag() == 1) {
                    startActivity(new Intent(getBaseContext(), ActCheckLoading.class));

                }else {
                    Toast.makeText(ActCheckCenter.this, data.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onCompleted() {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }

            @Override
            public void onError(Throwable e) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                Toast.makeText(ActCheckCenter.this, "操作失败，请重试！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Server titles for the front (1) and back (2) photos. They stay empty until uploaded, and
     * submit is blocked while either is empty.
     */
    private String mgooImage1="";
    private String mgooImage2="";
}
