/*
 * Lets the user bind a phone number by entering it, requesting a verification code and submitting
 * both, while a worker thread loads a three-level area list from the local area database into an
 * address picker. bindValues creates the presenter, timer and area helper, then starts that load
 * either at once or after onRequestPermissionsResult sees the storage permissions granted. Clicks
 * go through onClick to the presenter, which calls back showDialog when a code is sent and
 * toLoginAct when binding succeeds. The area lists are filled on the worker thread and read on the
 * UI thread only through runOnUiThread.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comRegisterDisanfang;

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

/**
 * Description : 注册逻辑
 */
public class ActRegisertDisanfang extends TempActivity implements ViewActRegiterDisanI {
    /**
     * Created in bindValues with this activity as its view, so network results come back through
     * showDialog, toLoginAct, toast and the progress methods.
     */
    private PreActRegiterDisanI mPrestener;      //逻辑层
    @Bind(R.id.act_register_phone)
    EditText mActRegisterPhone;                 //手机号码
    @Bind(R.id.act_register_code)
    EditText mActRegisterCode;                  //验证码
    @Bind(R.id.act_register_get_code)
    TextView mActRegisterGetCode;               //获取验证码
    @Bind(R.id.act_register_btn)
    Button mActRegisterBtn;                     //注册按钮

    private TempRegexUtil mTempRegexUtil;
    /**
     * Built in bindValues around the get-code view; started by showDialog once a code is sent and
     * cancelled in onDestroy.
     */
    private TempTimeUtil tempTimeUtil;
    /**
     * Set when the register button passes validation and read later by toLoginAct, so the saved
     * phone is the one that was submitted, not whatever the field holds when the response arrives.
     */
    String userPhone;                            //用户手机号

    @Bind(R.id.act_register_tuijian)
    EditText actRegisterTuijian;
    @Bind(R.id.act_register_adress)
    TextView actRegisterAdress;
    /**
     * Stays null until the UI-thread half of initPicker runs, so tapping the address before the
     * area data has loaded does nothing.
     */
    private OptionsPickerView pvOptions;//城市选择器
    private List<TempAreaBean> options0Items = new ArrayList<>();
    private List<TempAreaBean> options1Items = new ArrayList<>();
    private List<TempAreaBean> options2Items = new ArrayList<>();
    private TempDbAreaHelper mTempDbAreaHelper;
    /**
     * Parent id handed to the first area query; the rows it returns become the top picker column.
     */
    private String parent0Id = "2";//父id  地址
    /**
     * These three ids start at -1 and are replaced with the picked province, city and district ids
     * in onOptionsSelect.
     */
    private String parent1Id = "-1";//父id--省
    private String parent2Id = "-1";//父id--市
    private String parent3Id = "-1";//父id--区
    /**
     * item1, items2 and items3 stay index-aligned: items2.get(p) holds the cities of item1.get(p),
     * and items3.get(p).get(c) holds the districts of items2.get(p).get(c); a province whose two
     * cities have three and zero districts gives items3.get(p) = [[d1, d2, d3], []].
     */
    private ArrayList<TempAreaBean> item1 = new ArrayList<>();//第一级数据  --省
    private ArrayList<ArrayList<TempAreaBean>> items2 = new ArrayList<>();//第二级数据  --市
    private ArrayList<ArrayList<ArrayList<TempAreaBean>>> items3 = new ArrayList<>();//第三级数据  --区
    /**
     * 推荐会员id
     */
    private String museId = "";

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        this.setContentView(R.layout.act_register_disanfang_layout);
        this.setKeyboardAutoHide(true);
    }

    @Override
    protected void findViews() {
        Toolbar mToolbar = (Toolbar) this.findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            // The title is tinted with the primary color on a white toolbar and set to the
            // phone-binding text.
            mTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
            mToolbar.setBackgroundColor(getResources().getColor(R.color.white));
            mToolbar.setNavigationIcon(R.mipmap.gg_back_n);
            if (mTitle != null) {
                mTitle.setText("绑定手机");
            }
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        mTempDbAreaHelper = new TempDbAreaHelper(ActRegisertDisanfang.this);
        mPrestener = new PreActRegiterDisanImpl(ActRegisertDisanfang.this);
        mTempRegexUtil = new TempRegexUtil();
        // The get-code view is handed to the timer here, so that field must already be bound when
        // bindValues runs.
        tempTimeUtil = new TempTimeUtil(60000, 1000, mActRegisterGetCode);
        // Below API 23 storage permissions are granted at install, so the area load starts at
        // once; on newer versions both storage permissions are checked first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0才用动态权限
            int permission = checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
            int permission1 = checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED || permission1 != PackageManager.PERMISSION_GRANTED) {
                // This branch only shows the dialog; initPicker starts from the permission
                // result once the user grants it.
                if (!shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE") && !shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                    //权限提示框
                    new AlertDialog.Builder(this)
                            .setMessage("您需要允许内存卡使用权限，才能正常使用当前功能！")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @TargetApi(23)
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Request code 100 is the one onRequestPermissionsResult
                                    // checks before starting the area load.
                                    requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                                            "android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
                                }
                            })
                            .setNegativeButton("取消", null)
                            .create().show();
                } else {
                    //创建城市选择器
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Reached when Android reports a rationale for either permission; the
                            // area load starts here without a request.
                            initPicker(0, parent0Id);//加载数据库中省份数据
                        }
                    }).start();

                }
            }else{
                //创建城市选择器
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Both permissions are already granted, so the area data is read straight
                        // away on a worker thread, keeping the database queries off the UI thread.
                        initPicker(0, parent0Id);//加载数据库中省份数据
                    }
                }).start();
            }

        } else {
            //创建城市选择器
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initPicker(0, parent0Id);//加载数据库中省份数据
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
     * Handles the three views named in this annotation; the other click hook in this class,
     * OnViewClicked, is empty.
     */
    @OnClick({R.id.act_register_btn, R.id.act_register_get_code, R.id.act_register_adress})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_register_btn:               //注册按钮
                userPhone = mActRegisterPhone.getText().toString();
                String userCode = mActRegisterCode.getText().toString();
                // The phone must be non-empty and pass checkMobile before the code is checked, so
                // an empty phone with an empty code shows only the phone message.
                if (TextUtils.isEmpty(userPhone) || !mTempRegexUtil.checkMobile(userPhone)) {
                    showToast("请输入正确的电话号码");
                } else {
                    if (TextUtils.isEmpty(userCode)) {
                        showToast("请输入验证码");
                    } else {
                        // The id returned by TempLoginConfig.sf_getSueid() fills the presenter's
                        // first argument, followed by the validated phone and code.
                        mPrestener.appUserRegister(TempLoginConfig.sf_getSueid(), userPhone, userCode);
                    }
                }
                break;
            case R.id.act_register_get_code:      //获取验证码
                String phone = mActRegisterPhone.getText().toString();
                if (TextUtils.isEmpty(phone) || !mTempRegexUtil.checkMobile(phone)) {
                    showToast("请输入正确的电话号码");
                } else {
                    // Uses the same phone check as registration but keeps the number local; only a
                    // successful register click updates userPhone.
                    mPrestener.registerCode(phone);
                }
                break;
            case R.id.act_register_adress://地址选择
                if (pvOptions != null) {
                    pvOptions.show();
                }
                break;
        }
    }

    /**
     * 初始化选择器
     *
     * @param i
     * @param id
     */
    private void initPicker(int i, String id) {
        // Only level 0 is handled and it builds all three levels in one pass; any other value
        // falls through to default and does nothing.
        switch (i) {
            case 0:
                try {
                    // Runs on the worker thread started by bindValues or
                    // onRequestPermissionsResult; the district pass issues one query per city, so
                    // a province with 10 cities adds 10 queries.
                    options0Items = mTempDbAreaHelper.getCityDataByParentId(id);
                    item1.addAll(new ArrayList<>(options0Items));
                    //省级一级是list   二三级是二维数组
                    for (int j = 0; j < item1.size(); j++) {
                        ArrayList<TempAreaBean> item2t = new ArrayList<>();
                        item2t.addAll(mTempDbAreaHelper.getCityDataByParentId(item1.get(j).getA_id() + ""));//第二级列表--市
                        for (int k = 0; k < mTempDbAreaHelper.getCityDataByParentId(item1.get(j).getA_id() + "").size(); k++) {
                        }
                        items2.add(item2t);
                    }
                    for (int k = 0; k < items2.size(); k++) {//第三级列表
                        ArrayList<ArrayList<TempAreaBean>> districtsOfCities = new ArrayList<ArrayList<TempAreaBean>>();
                        for (int m = 0; m < items2.get(k).size(); m++) {
                            ArrayList<TempAreaBean> districts = new ArrayList<>();
                            districts.addAll(mTempDbAreaHelper.getCityDataByParentId(items2.get(k).get(m).getA_id() + ""));
                            districtsOfCities.add(districts);
                        }
                        // One list is appended per province, so items3 ends with exactly one entry
                        // per items2 entry, keeping the indexes aligned.
                        items3.add(new ArrayList<>(districtsOfCities));
                    }
                    // The helper is destroyed on both the normal and the exception path and is not
                    // used again by this class afterward.
                    mTempDbAreaHelper.destory();
                } catch (Exception e) {
                    // If a query throws, the lists keep whatever was added before the failure, and
                    // the picker below is still built from that partial data.
                    e.printStackTrace();
                    if (mTempDbAreaHelper != null) {
                        mTempDbAreaHelper.destory();
                    }
                }
                //更新UI需要在UI线程中
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Debug.error("-----------------准备好数据库--------------------");
                        if (pvOptions == null) {
                            pvOptions = new OptionsPickerView(ActRegisertDisanfang.this);
                        }
                        pvOptions.setPicker(item1, items2, items3, true);
                        pvOptions.setCyclic(false, false, false);//三联级不可循环滚动
                        pvOptions.setSelectOptions(0, 0, 0);//设置默认选中的三级项目
                        //监听确定选择按钮
                        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

                            // The three positions index item1, items2 and items3 directly; picking
                            // (1, 0, 2) shows the names of item1[1], items2[1][0] and
                            // items3[1][0][2] joined with no separator.
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3) {
                                //返回的分别是三个级别的选中位置
                                //添加区域值
                                actRegisterAdress.setText(item1.get(options1).getPickerViewText() + items2.get(options1).get(option2).getPickerViewText() + items3.get(options1).get(option2).get(options3).getPickerViewText());
                                parent1Id = item1.get(options1).getA_id() + "";
                                parent2Id = items2.get(options1).get(option2).getA_id() + "";
                                parent3Id = items3.get(options1).get(option2).get(options3).getA_id() + "";
                                Debug.error("-------parent1Id--------------" + parent1Id);
                                Debug.error("-------parent2Id--------------" + parent2Id);
                                Debug.error("-------parent3Id--------------" + parent3Id);
                                // The address view is kept clickable once a real province id has
                                // been stored.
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
            default:
                break;

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Acts only for request code 100 with a non-empty result array; any single denial returns
        // early, so the area load starts only when every requested permission is granted.
        if (requestCode == 100 && grantResults.length > 0) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            //创建城市选择器
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initPicker(0, parent0Id);//加载数据库中省份数据
                }
            }).start();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer started by showDialog before the activity is torn down; the null check
        // covers bindValues never having run.
        if (tempTimeUtil != null) {
            tempTimeUtil.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 验证码已发送：开始倒计时并提示
     */
    @Override
    public void showDialog() {
        // Starts the timer on the get-code view before telling the user the code was sent; the
        // dialog's button only closes it.
        tempTimeUtil.start();
        new AlertDialog.Builder(ActRegisertDisanfang.this).setMessage("验证码已发送，请注意查收").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
            }
        }).create().show();
    }

    @Override
    public void toLoginAct(ResponseLoginInfo data) {
        // Marks the user as logged in, sets the flag saved by sf_saveIsWXLogin, stores the phone
        // captured at register time in userPhone and closes this screen.
        TempLoginConfig.sf_saveLoginState(true);

        TempLoginConfig.sf_saveIsWXLogin(true);
        TempLoginConfig.sf_getPassWord();
        TempLoginConfig.sf_savePhone(userPhone);
        ActRegisertDisanfang.this.finish();
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void showPro() {
        // Shows the base activity's progress dialog; the presenter calls this before each request
        // and dismissPro when it completes or fails.
        super.showProgressDialog(false);
    }

    @Override
    public void dismissPro() {
        super.dismissProgressDialog();
    }

    @Override
    public void toast(String message) {
        ActRegisertDisanfang.this.showToast(message);
    }

    @Override
    public void showConntectError() {

    }

}
