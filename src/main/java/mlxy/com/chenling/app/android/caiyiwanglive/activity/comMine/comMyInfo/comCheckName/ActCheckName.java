/*
 * Screen for submitting an organization for review: the user fills in text fields, picks an
 * address and a category in other activities, and uploads up to four images one at a time. When
 * the screen is set up it queries the existing submission and opens a failure screen if its status
 * is "2". Tapping an image view stores its slot in dunumber and opens a bottom sheet, then the
 * image picker. onActivityResult previews the picked image, and uploadUEImg sends it and stores
 * the returned title in the matching org field. The submit button validates the inputs and calls
 * tijiao, which sends every collected string with the stored login values.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyInfo.comCheckName;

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
import com.lf.tempcore.tempModule.tempUtils.TempRegexUtil;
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
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comCheckCenter.comCheckFail.ActCheckFail;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comCheckCenter.comCheckLoading.ActCheckLoading;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comUpVideo.comUpVideoAddress.ActUpVideoAddress;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comUpVideo.comUpVideoQyClass.ActUpVideoQyClass;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ResponseRenzheng;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseUploadUEImg;
import mlxy.com.chenling.app.android.caiyiwanglive.widget.GlideImageLoader;

public class ActCheckName extends TempActivity{
    /**
     * Request code for the image picker; it differs from 1 and 6, so onActivityResult can tell the
     * three result sources apart.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    @Bind(R.id.sv_logo)
    SimpleDraweeView sv_logo;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.toolbar_menu_tv)
    TextView toolbar_menu_tv;
    @Bind(R.id.toolbar_top)
    Toolbar toolbar_top;
    @Bind(R.id.sv_yingye)
    SimpleDraweeView sv_yingye;
    @Bind(R.id.sv_zhengmian)
    SimpleDraweeView sv_zhengmian;
    @Bind(R.id.sv_fanmian)
    SimpleDraweeView sv_fanmian;
    @Bind(R.id.tv_yingyezhizhao)
    TextView tv_yingyezhizhao;
    @Bind(R.id.tv_zhengmian)
    TextView tv_zhengmian;
    @Bind(R.id.tv_fanmiangmian)
    TextView tv_fanmiangmian;
    @Bind(R.id.tv_logo)
    TextView tv_logo;
    private BottomSheetDialog mDialog;
    private Dialog mWeiboDialog;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * Request code for the address activity; its result is accepted only together with resultCode
     * 1.
     */
    private final int FIRST_REQUEST_CODE = 1;
    @Bind(R.id.act_my_check_center_address)
    TextView act_my_check_center_address;
    @Bind(R.id.act_my_check_center_qy_class)
    TextView act_my_check_center_qy_class;
    @Bind(R.id.act_my_check_center_jg_name)
    EditText act_my_check_center_jg_name;
    @Bind(R.id.act_my_check_center_people_name)
    EditText act_my_check_center_people_name;
    @Bind(R.id.act_my_check_center_people_call)
    EditText act_my_check_center_people_call;
    @Bind(R.id.act_my_check_center_jg_address)
    EditText act_my_check_center_jg_address;
    private TempRegexUtil tempRegexUtil;
    /**
     * Request code for the category activity.
     */
    private final int FIRST_REQUEST_QIYE = 6;
    int isSuccess=0;
    /**
     * This is set on tap and read again when the upload returns, so it must still name the slot at
     * that point. Every upload callback, including the error one, resets it to 0.
     */
    private int dunumber=0;//1代表营业执照，2代表证明正面，3代表证明反面，4代表机构封面
    /**
     * These four are filled from the input fields only when submit is pressed, so edits made after
     * the last submit attempt are not kept here.
     */
    String orgName="",orgContacts="",orgDetailsare="",orgPhone="";
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_my_check_center);
    }

    @Override
    protected void findViews() {
        // Must exist before submit, which uses it for the phone check.
        tempRegexUtil=new TempRegexUtil();
        toolbar_title.setText("机构认证");
        toolbar_title.setTextColor(getResources().getColor(R.color.colorPrimary));
        toolbar_top.setNavigationIcon(R.mipmap.back_red);
        toolbar_menu_tv.setVisibility(View.VISIBLE);
        toolbar_menu_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
        toolbar_menu_tv.setText("提交审核");
        // selImageList has to be created before any picker option is tapped, because clickListener
        // reads its size.
        initWidget();
        initImagePicker();
        // Runs on every setup of this screen, so a rejected submission redirects to the failure
        // screen each time the user opens it.
        JIgourenzhen();
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    @Override
    @OnClick({R.id.toolbar_menu_tv,R.id.sv_yingye,R.id.sv_zhengmian,R.id.sv_fanmian,R.id.sv_logo,R.id.act_my_check_center_address,R.id.act_my_check_center_qy_class})
    protected void OnViewClicked(View v) {
        // Every click bound on this activity arrives here and is told apart by view id.
        switch (v.getId()) {

            case R.id.act_my_check_center_address:
                Intent i=new Intent(this,ActUpVideoAddress.class);
                startActivityForResult(i,FIRST_REQUEST_CODE);
                break;

            case R.id.act_my_check_center_qy_class:
                Intent i_qiye=new Intent(this,ActUpVideoQyClass.class);
                startActivityForResult(i_qiye,FIRST_REQUEST_QIYE);
                break;
            case R.id.sv_yingye:
                // The slot is recorded before the sheet opens, because the picker result and the
                // upload callback both read it later to decide which preview and which field to
                // fill.
                dunumber=1;
                showIconDialog();
                break;
            case R.id.sv_zhengmian:
                dunumber=2;
                showIconDialog();
                break;
            case R.id.sv_fanmian:
                dunumber=3;
                showIconDialog();
                break;
            case R.id.sv_logo:
                dunumber=4;
                showIconDialog();
                break;
            case R.id.toolbar_menu_tv:
                // Checks run in this order: name, contact, detail address, business licence
                // upload, cover upload, then phone format. The first failure shows its message and
                // breaks, so only one message appears per tap.
                orgName=act_my_check_center_jg_name.getText().toString().trim();
                orgContacts=act_my_check_center_people_name.getText().toString().trim();
                orgDetailsare=act_my_check_center_jg_address.getText().toString().trim();
                orgPhone=act_my_check_center_people_call.getText().toString().trim();
                if(TextUtils.isEmpty(orgName)){
                    showToast("机构名称不能为空");
                    break;
                }
                if(TextUtils.isEmpty(orgContacts)){
                    showToast("联系人不能为空");
                    break;
                }
                if(TextUtils.isEmpty(orgDetailsare)){
                    showToast("机构地址详情不能为空");
                    break;
                }
                // orgBusiness and orgLogo are non-empty only after a successful upload for slot 1
                // or slot 4, so choosing an image is not enough until its upload has returned.
                if(TextUtils.isEmpty(orgBusiness)){
                    showToast("请上传营业执照");
                    break;
                }
                if(TextUtils.isEmpty(orgLogo)){
                    showToast("请上传机构封面");
                    break;
                }
                // The phone is checked last, so an empty phone field reports only after the other
                // five checks have passed.
                if(!tempRegexUtil.checkMobile(orgPhone)){
                    showToast("手机号码不正确");
                    break;
                }
                tijiao();
                break;

        }
    }


    /**
     * Each call builds a new sheet and replaces mDialog. Its three rows (quit, take picture,
     * choose picture) all share clickListener.
     */
    public void showIconDialog() {
        mDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.pop_act_peraonal_info_pics_layout, null);
        view.findViewById(R.id.pop_quit_layout).setOnClickListener(clickListener);
        view.findViewById(R.id.pop_take_pic_layout).setOnClickListener(clickListener);
        view.findViewById(R.id.pop_choose_pic_layout).setOnClickListener(clickListener);
        mDialog.contentView(view)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .show();
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pop_quit_layout:
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    break;
                case R.id.pop_take_pic_layout:
                    //打开选择,本次允许选择的数量
                    ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                    Intent intent = new Intent(ActCheckName.this, ImageGridActivity.class);
                    intent.putExtra("TAKE", true); // 是否是直接打开相机
                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                    break;
                case R.id.pop_choose_pic_layout:
                    //打开选择,本次允许选择的数量
                    ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                    Intent intent1 = new Intent(ActCheckName.this, ImageGridActivity.class);
                    // Same picker as the camera row, but without the TAKE extra.
                    startActivityForResult(intent1, REQUEST_CODE_SELECT);
                    break;
                default:
                    break;
            }
        }
    };


    private void initWidget() {
        selImageList = new ArrayList<>();

    }

    private int maxImgCount = 1;               //允许选择图片最大数

    /**
     * The picker is a shared singleton, so these settings stay in effect for later launches until
     * something changes them. The crop box is 800 by 800 pixels and the saved output is 1000 by
     * 1000.
     */
    private void initImagePicker() {

        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                           //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {



        // The address activity returns three extras. Only "final_request_id_new" is kept for
        // submission, and "final_request" is the text shown.
        if(requestCode==FIRST_REQUEST_CODE &&resultCode==1 && data!=null){
            data.getStringExtra("final_request_id");
            orgAddress= data.getStringExtra("final_request_id_new");
            act_my_check_center_address.setText(data.getStringExtra("final_request"));
        }
        // Unlike the address branch, the category result is accepted with any resultCode as long
        // as data is present. The two ids fill typeCId and typePId for submission.
        if(requestCode==FIRST_REQUEST_QIYE && data!=null){
            typeCId= data.getStringExtra("final_request_id");
            typePId= data.getStringExtra("final_request_id_one");
            act_my_check_center_qy_class.setText(data.getStringExtra("final_request"));
        }
        // Only a picker result with the picker's own items code is handled. A cancelled pick
        // leaves the slot, the list and the stored titles unchanged.
        if(resultCode==ImagePicker.RESULT_CODE_ITEMS &&data!=null&& requestCode==REQUEST_CODE_SELECT){
            images=(ArrayList<ImageItem>)data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if(images!=null){
                // Only the branch for the current slot runs. It adds the picked items, previews
                // the first entry at 400 by 400 in that slot's view, and hides the slot's label.
                if(dunumber==1){
                    selImageList.addAll(images);
                    ImagePicker.getInstance().getImageLoader().fresscoImage(this,selImageList.get(0).path,sv_yingye,400,400);
                    tv_yingyezhizhao.setVisibility(View.GONE);
                }

                if(dunumber==2){
                    selImageList.addAll(images);
                    ImagePicker.getInstance().getImageLoader().fresscoImage(this,selImageList.get(0).path,sv_zhengmian,400,400);
                    tv_zhengmian.setVisibility(View.GONE);
                }
                if(dunumber==3){
                    selImageList.addAll(images);
                    ImagePicker.getInstance().getImageLoader().fresscoImage(this,selImageList.get(0).path,sv_fanmian,400,400);
                    tv_fanmiangmian.setVisibility(View.GONE);
                }
                if(dunumber==4){
                    selImageList.addAll(images);
                    ImagePicker.getInstance().getImageLoader().fresscoImage(this,selImageList.get(0).path,sv_logo,400,400);
                    tv_logo.setVisibility(View.GONE);
                }

                // The sheet may still be open after the picker returns, so it is closed before
                // uploading.
                if(mDialog!=null && mDialog.isShowing()){
                    mDialog.dismiss();
                }
                // The upload reads the images field set just above, not the data intent.
                uploadUEImg();
            }
        }
    }
    /**
     * Shared between the picker result and the upload callbacks, which clear it after each
     * attempt.
     */
    ArrayList<ImageItem> images = null;

    public void uploadUEImg() {
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        Map<String, RequestBody> bodyMap = new HashMap<String, RequestBody>();
        // Files missing from disk are skipped, so the request can go out with an empty map.
        if(images.size() > 0){
            for(int i=0;i<images.size();i++){
                File file = new File(images.get(i).path);
                if(file.exists()){
                    // The key carries the file name: for index 0 and IMG.png it becomes file0";
                    // filename="IMG.png, so when the map is sent as parts named by key, the quotes
                    // end the part name and add a filename. Every file is labelled image/png
                    // whatever its real format.
                    bodyMap.put("file"+i+"\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
                }
            }
        }

        // This upload goes through createRemoteApi1 with an extra argument, while the other two
        // requests use createRemoteApi.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi1(TempAction.class, 30).uploadUEImg(bodyMap),
                new TempRemoteApiFactory.OnCallBack<ResponseUploadUEImg>() {
                    @Override
                    public void onSucceed(ResponseUploadUEImg data) {
                        // Only the exact state "SUCCESS" stores the title. Any other state shows a
                        // toast and discards the pick, as the error path does.
                        if(data.getState().equals("SUCCESS")){
                            // The returned title goes to the field for the slot that was tapped:
                            // licence, front, back or cover.
                            if(dunumber==1){
                                orgBusiness=data.getTitle();
                            }
                            if(dunumber==2){
                                orgIdentityFace=data.getTitle();
                            }

                            if(dunumber==3){
                                orgIdentityBack=data.getTitle();
                            }
                            if(dunumber==4){
                                orgLogo=data.getTitle();
                            }
                            // Clearing here means the next pick starts from an empty list, so its
                            // first entry is the newly chosen image.
                            dunumber=0;
                            images.clear();
                            selImageList.clear();
                        }else{
                            Toast.makeText(ActCheckName.this, "操作失败，请重试！", Toast.LENGTH_SHORT).show();
                            dunumber=0;
                            images.clear();
                            selImageList.clear();
                        }
                        // onCompleted closes the same dialog as well, so both paths end with it
                        // closed.
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }

                    @Override
                    public void onCompleted() {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ActCheckName.this, "操作失败，请重试！", Toast.LENGTH_SHORT).show();
                        // On error the stored title for the slot is left as it was, so a slot that
                        // uploaded earlier keeps its earlier value.
                        dunumber=0;
                        images.clear();
                        selImageList.clear();
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }
                });
    }

    /**
     * These are filled by the two selection activities and by uploads, and they keep empty strings
     * until then; tijiao sends them as they are.
     */
    String orgAddress="";
    String typeCId="";
    String typePId="";
    private String orgBusiness="";
    private String orgIdentityFace="";
    private String orgIdentityBack="";
    private String orgLogo="";
    /**
     * The three login values come first, followed by the eleven form values in the order the API
     * method declares them.
     */
    private void tijiao() {
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(ActCheckName.this, "加载中...");
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .saveOrganization(
                                TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getOnLineKey(),
                                TempLoginConfig.sf_getPassWord(),
                                orgAddress,
                                orgBusiness,
                                orgContacts,
                                orgDetailsare,
                                orgIdentityBack,
                                orgIdentityFace,
                                orgName,
                                orgPhone,
                                typeCId,
                                typePId,
                                orgLogo
                        ),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {

                    @Override
                    public void onSucceed(TempResponse data) {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        // Flag 1 opens the waiting screen. This screen is not finished, so going
                        // back returns to the filled form.
                        if(data.getFlag()==1){
                            //提示用户已提交等待
                            startActivity(new Intent(getBaseContext(), ActCheckLoading.class));

                        }else {
                            // Any other flag shows the server's own message.
                            Toast.makeText(ActCheckName.this, data.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }

                    // Errors close the loading dialog and show a failure message.
                    @Override
                    public void onError(Throwable e) {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        Toast.makeText(ActCheckName.this, "操作失败，请重试！", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Queries the current user's submission. Only flag 1 combined with status "2" leads anywhere;
     * other statuses, other flags and errors leave the form as it is, with no message.
     */
    private void JIgourenzhen() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .queryOrganizationById(
                                TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getOnLineKey(),
                                TempLoginConfig.sf_getPassWord()
                        ),
                new TempRemoteApiFactory.OnCallBack<ResponseRenzheng>() {

                    @Override
                    public void onSucceed(ResponseRenzheng data) {
                        if(data.getFlag()==1) {
                            //已提交需判断状态
                            if(data.getResult().getStatus().equals("2")){
                                //提示用户未通过，重新更改提交
                                startActivity(new Intent(getBaseContext(), ActCheckFail.class));
                            }
                        }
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
