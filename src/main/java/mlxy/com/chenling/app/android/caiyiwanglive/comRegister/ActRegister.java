/*
 * Drives the registration screen. It validates phone, code, region and password input, hands
 * requests to a PreActRegisterImpl presenter, and reacts to the presenter's callbacks through
 * ViewActRegisterI. bindValues creates the presenter, regex checker, timer and area database
 * helper. Once storage permission is held, or at once below Android M, it loads a three-level
 * region tree from the database on a worker thread and builds the region picker on the UI thread.
 * The picker's choice fills the address field and the picked ids. The person or jigou rows set
 * museIsOrg, which goes into the register call and decides whether ActCheckName opens in
 * userLoginSucess. onDestroy cancels the timer and releases the database helper.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comRegister;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDataBase.TempAreaBean;
import com.lf.tempcore.tempModule.tempDataBase.TempDbAreaHelper;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempUtils.TempRegexUtil;
import com.lf.tempcore.tempModule.tempUtils.TempTimeUtil;
import com.lf.tempcore.tempResponse.ResponseLoginInfo;
import com.rey.material.widget.Button;

import java.util.ArrayList;
import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyInfo.comCheckName.ActCheckName;

/**
 * 注册
 */
public class ActRegister extends TempActivity implements ViewActRegisterI {


    @Bind(R.id.act_register_phone)
    EditText mActRegisterPhone;//手机号
    @Bind(R.id.act_register_code)
    EditText mActRegisterCode;//验证码
    @Bind(R.id.act_register_get_code)
    TextView mActRegisterGetCode;//获取验证码
    @Bind(R.id.act_register_btn)
    Button mActRegisterBtn;
    @Bind(R.id.act_register_tuijian)
    EditText actRegisterTuijian;//推荐码
    @Bind(R.id.act_register_pw)
    EditText actRegisterPw;
    @Bind(R.id.act_register_adress)
    TextView actRegisterAdress;
    @Bind(R.id.person_ly)
    LinearLayout person_ly;
    @Bind(R.id.person_tv)
    TextView person_tv;
    @Bind(R.id.jigou_ly)
    LinearLayout jigou_ly;
    @Bind(R.id.jigou_tv)
    TextView jigou_tv;


    /**
     * Area database helper; it is read from the worker thread in initPicker and released in
     * onDestroy, or earlier when loading fails.
     */
    private TempDbAreaHelper mTempDbAreaHelper;

    /**
     * Presenter created in bindValues with this activity as its view; register, code request and
     * login all go through it.
     */
    private PreActRegisterI mPrestener;
    private TempRegexUtil mTempRegexUtil;
    private TempTimeUtil tempTimeUtil;

    /**
     * Account type sent with the register call. It is "0" by default and after the person row is
     * tapped, and "1" after the jigou row; userLoginSucess opens ActCheckName only for "1".
     */
    private String museIsOrg="0";

    private List<TempAreaBean> options0Items = new ArrayList<>();
    private List<TempAreaBean> options1Items = new ArrayList<>();
    private List<TempAreaBean>  options2Items = new ArrayList<>();
    private OptionsPickerView pvOptions;
    /**
     * Root parent id whose children become the picker's first column.
     */
    private String parent0Id = "2";        //默认从2开始
    /**
     * These ids of the picked row in each column are kept as strings and stay "-1" until the
     * picker reports a choice.
     */
    private String parent1Id = "-1";       //第一级id
    private String parent2Id = "-1";       //第二级id
    private String parent3Id = "-1";       //第三级id

    /**
     * Picker data built by initPicker. item1 holds the children of parent0Id, items2.get(i) holds
     * the children of item1.get(i), and items3.get(i).get(j) holds the children of
     * items2.get(i).get(j). For example, two top entries with three children each give items2 two
     * lists of size three, and give items3 two lists that each hold three lists.
     */
    private  ArrayList<TempAreaBean> item1  = new ArrayList<>();
    private  ArrayList<ArrayList<TempAreaBean>>  items2  = new ArrayList<>();
    private  ArrayList<ArrayList< ArrayList<TempAreaBean>>>  items3  = new ArrayList<>();
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_register_layout);
        setKeyboardAutoHide(true);
    }

    /**
     * When the layout has the shared toolbar, restyles it as a primary-coloured title on a white
     * bar with a back icon.
     */
    @Override
    protected void findViews() {
        Toolbar mToolbar = ((Toolbar) findViewById(R.id.toolbar_top));
        if(mToolbar != null){
            TextView mTitle = ((TextView) mToolbar.findViewById(R.id.toolbar_title));
            mTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
            mToolbar.setBackgroundColor(getResources().getColor(R.color.white));
            mToolbar.setNavigationIcon(R.mipmap.gg_back_n);
            if(mTitle != null){
                mTitle.setText("注册");
            }
        }
    }

    @Override
    protected void setListeners() {

    }

    /**
     * The helper and timer are created before any thread or callback can use them. The timer is
     * handed the get-code view; showDialog starts it and onDestroy cancels it.
     */
    @Override
    protected void bindValues() {
        mTempDbAreaHelper=new TempDbAreaHelper(this);
        mPrestener=new PreActRegisterImpl(this);
        mTempRegexUtil=new TempRegexUtil();
        tempTimeUtil=new TempTimeUtil(60000, 1000, mActRegisterGetCode);
        // From Android M, storage access is a runtime permission. When either permission is
        // missing, the method returns without loading the picker, and loading resumes in
        // onRequestPermissionsResult under request code 100 once both are granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            int checkPermission1 = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int checkPermission2 = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (checkPermission1 != PackageManager.PERMISSION_GRANTED || checkPermission2!= PackageManager.PERMISSION_GRANTED){
                // shouldShowRequestPermissionRationale is false for both permissions on a first
                // request, so a first-time user sees this explanatory dialog and the request only
                // goes out from its positive button; cancelling leaves the picker unloaded. When
                // either rationale flag is true, the request goes out directly below.
                if(!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) && !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    new AlertDialog.Builder(this)
                            .setMessage("您需要允许内存卡使用权限，才能正常使用当前功能！")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                @TargetApi(Build.VERSION_CODES.M)
                                public void onClick(DialogInterface dialog, int which) {
                                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                                }
                            })
                            .setNegativeButton("取消", null)
                            .create()
                            .show();
                    return;
                }
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                return;
            }
            // Reading the area tree costs one database query per node, so it runs off the UI
            // thread; initPicker posts the picker setup back to the UI thread itself.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initPicker(0,parent0Id);
                }
            }).start();
        }else{
            // Below Android M the permissions are granted at install, so the tree loads right
            // away.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initPicker(0,parent0Id);
                }
            }).start();
        }


    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Password from the last register tap, kept in a field so toLoginAct can log in with it later.
     */
    String userPw = "";
    /**
     * Single handler for the five debounced views; each case reads its inputs fresh from the views
     * at click time.
     */
    @OnClick({ R.id.act_register_btn, R.id.act_register_get_code  , R.id.act_register_adress
    ,R.id.person_ly,R.id.jigou_ly})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_register_btn:
                String userPhone=  mActRegisterPhone.getText().toString();
                String userCode=  mActRegisterCode.getText().toString();
                 userPw = actRegisterPw.getText().toString();
                String museId =  actRegisterTuijian.getText().toString();
                String adrdress = actRegisterAdress.getText().toString().trim();
                // Checks run in the order phone, code, region, password and stop at the first
                // failure with a toast. For example, a valid phone with an empty code field shows
                // only the code message, even if the password is also empty. The region text is
                // only checked for emptiness, and the request goes out with the current museIsOrg.
                if(TextUtils.isEmpty(userPhone)||!mTempRegexUtil.checkMobile(userPhone)){
                    showToast("请输入正确的电话号码");
                }else if(TextUtils.isEmpty(userCode)){
                    showToast("请输入验证码");
                }else if(TextUtils.isEmpty(adrdress)){
                    showToast("请选择区域");
                }else if(TextUtils.isEmpty(userPw)){
                    showToast("请输入密码");
                }else{
                    mPrestener.appUserRegister(userCode,museIsOrg,userPw,userPhone);
                }
                break;
            // The code request checks only the phone, using the same rule as registration.
            case R.id.act_register_get_code:
                String phone=  mActRegisterPhone.getText().toString();
                if(TextUtils.isEmpty(phone)||!mTempRegexUtil.checkMobile(phone)){
                    showToast("请输入正确的电话号码");
                }else{
                    mPrestener.registerCode(phone);
                }
                break;
            case R.id.act_register_adress:
                // pvOptions stays null until initPicker's UI step has run, for instance when
                // storage permission was refused, and in that case the tap is ignored.
                if (pvOptions!=null){
                    pvOptions.show();
                }
                break;
            case R.id.person_ly:
                // The person and jigou rows act as a two-way toggle: the chosen row's label takes
                // the primary colour and the other turns grey.
                museIsOrg="0";
                person_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                jigou_tv.setTextColor(getResources().getColor(R.color.color_b3b3b3));
                break;
            case R.id.jigou_ly:
                museIsOrg="1";
                person_tv.setTextColor(getResources().getColor(R.color.color_b3b3b3));
                jigou_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
        }
    }


    /**
     * Only position 0 does anything. It fills item1, items2 and items3 from the database under id,
     * appending to lists that start empty, then switches to the UI thread to build or reuse
     * pvOptions and hand it the lists.
     */
    private void initPicker(int position, String id) {
        switch (position) {
            case 0:
                try {
                    options0Items = mTempDbAreaHelper.getCityDataByParentId(id);
                    item1.addAll(new ArrayList<>(options0Items));
                    // First pass: the children of each top entry form one inner list of items2, in
                    // the same order as item1, so index i lines up across the levels.
                    for (int i=0;i<item1.size();i++){
                        ArrayList<TempAreaBean>  item2T = new ArrayList<>();
                        item2T.addAll(mTempDbAreaHelper.getCityDataByParentId(item1.get(i).getA_id()+""));
                        for (int k=0;k<mTempDbAreaHelper.getCityDataByParentId(item1.get(i).getA_id()+"").size();k++){
                        }
                        items2.add(item2T);
                    }
                    // Second pass: the children of every second-level entry become one list,
                    // grouped per top entry, which gives items3 the shape of items2 one level
                    // deeper.
                    for (int i=0;i<items2.size();i++){
                        ArrayList<ArrayList<TempAreaBean>>  items3T = new ArrayList<>();
                        for (int j=0;j<items2.get(i).size();j++){
                            ArrayList<TempAreaBean>  item3S = new ArrayList<>();
                            item3S.addAll(mTempDbAreaHelper.getCityDataByParentId(items2.get(i).get(j).getA_id()+""));
                            items3T.add(item3S);
                        }
                        items3.add(new ArrayList<>(items3T));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if(mTempDbAreaHelper != null){
                        mTempDbAreaHelper.destory();
                    }
                }
                // Picker setup touches views, so it is posted to the main thread after all
                // database reads have finished.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Debug.error("-----------------准备好数据库--------------------");

                                    if (pvOptions == null) {
                                        pvOptions = new OptionsPickerView(ActRegister.this);
                                    }
                                    // The true flag links the three columns, so the second and
                                    // third columns follow the selection above them.
                                    pvOptions.setPicker(item1, items2, items3, true);
                                    // 设置三级联动效果
                                    pvOptions.setCyclic(false, false, false);
                                    // 设置默认选中的三级项目
                                    pvOptions.setSelectOptions(0, 0, 0);
                                    // 监听确定选择按钮
                                    pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                                        @Override
                                        public void onOptionsSelect(int options1, int option2, int options3) {
                                            // 返回的分别是三个级别的选中位置
                                            actRegisterAdress.setText(item1.get(options1).getPickerViewText()+
                                                    items2.get(options1).get(option2).getPickerViewText() + ""
                                                    + items3.get(options1).get(option2).get(options3).getPickerViewText());
                                            // The selected indexes map into the same nested lists,
                                            // so these are the database ids of the chosen rows.
                                            // For picks 1, 0, 2, the third id comes from
                                            // items3.get(1).get(0).get(2).
                                            parent1Id = item1.get(options1).getA_id() + "";
                                            parent2Id = items2.get(options1).get(option2).getA_id() + "";
                                            parent3Id = items3.get(options1).get(option2).get(options3).getA_id() + "";
                                            Debug.error("-------parent1Id--------------" + parent1Id);
                                            Debug.error("-------parent2Id--------------" + parent2Id);
                                            Debug.error("-------parent3Id--------------" + parent3Id);

                                            if (!parent1Id.equals("-1")) {
                                                actRegisterAdress.setClickable(true);
                                            }
                                            if (pvOptions.isShowing()) {
                                                pvOptions.dismiss();
                                            }
                                        }
                                    });

                    }
                });


                break;
        }
    }

    /**
     * Called after the server accepts a code request: it starts the timer tied to the get-code
     * view, then shows a notice whose button only closes it.
     */
    @Override
    public void showDialog() {
        tempTimeUtil.start();
        new AlertDialog.Builder(this)
                .setMessage("验证码已发送，请注意查收")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create()
                .show();
    }

    /**
     * Saves the phone and logs in with userPw, so it relies on a register tap having set that
     * field; without one it sends an empty password.
     */
    @Override
    public void toLoginAct(String phone) {
        TempLoginConfig.sf_savePhone(phone);
        mPrestener.userLogin(phone,userPw);
    }

    @Override
    public void clearData() {

    }

    /**
     * Reached after a successful register or login response. A jigou account goes on to
     * ActCheckName, and the screen closes in every case.
     */
    @Override
    public void userLoginSucess(ResponseLoginInfo data) {
        if(museIsOrg.equals("1")){
            startActivity(new Intent(this, ActCheckName.class));
        }
        finish();
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void showPro() {
        super.showProgressDialog(false);
    }

    @Override
    public void dismissPro() {
        super.dismissProgressDialog();
    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void showConntectError() {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Binding follows super.onCreate, so the layout must be in place by then for every bound id to
     * be found.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Acts only on request 100. Any denied permission leaves the picker unbuilt, and the region
     * load starts only when every result is granted, as in bindValues. An empty result array, as
     * when the request is interrupted, is ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100 && grantResults.length > 0) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initPicker(0,parent0Id);
                }
            }).start();
        }
    }

    /**
     * Cancels the timer started by showDialog and releases the database helper before the base
     * class tears down; both are null-checked first.
     */
    @Override
    protected void onDestroy() {
        if (tempTimeUtil != null) {
            tempTimeUtil.cancel();
        }
        if (mTempDbAreaHelper != null) {
            mTempDbAreaHelper.destory();
        }
        super.onDestroy();
    }
}
