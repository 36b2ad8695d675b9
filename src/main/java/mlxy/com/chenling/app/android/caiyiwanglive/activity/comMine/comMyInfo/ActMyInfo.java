/*
 * Edits the logged-in member's profile through a presenter. bindValues creates the presenter and
 * asks it to load the profile, and the load callback fills the form and the hidden sex, phone and
 * image values. Taps on the avatar, sex, birthday and save views all arrive at one handler. A
 * picked avatar is uploaded at once and its returned name replaces the stored image value, which
 * the save later sends together with the text fields. Each request shows a progress dialog, and
 * every callback, success or failure, dismisses it.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyInfo;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ResponseMyxinzi;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseUpdateMember;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseUploadUEImg;

/**
 * 个人资料: shows the logged-in person's profile (queryMemberInfoById) and saves the edited one
 * (updateMember). A tap on the avatar picks an image and uploads it at once; the stored name is
 * sent with the next save.
 */
public class ActMyInfo extends TempActivity implements ViewActMyInfoI {
    /**
     * Matched in onActivityResult to recognise the image picker's result.
     */
    public static final int REQUEST_CODE_SELECT = 100;

    @Bind(R.id.toolbar_top)
    Toolbar toolbar_top;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.toolbar_menu_tv)
    TextView toolbar_menu_tv;
    @Bind(R.id.my_info_face)
    SimpleDraweeView my_info_face;
    @Bind(R.id.my_info_nickname)
    EditText my_info_nickname;
    @Bind(R.id.my_info_phone)
    TextView my_info_phone;
    @Bind(R.id.my_info_sex)
    TextView my_info_sex;
    @Bind(R.id.my_info_birthday)
    TextView my_info_birthday;
    @Bind(R.id.my_info_address)
    EditText my_info_address;
    @Bind(R.id.my_info_hobby)
    EditText my_info_hobby;
    @Bind(R.id.my_info_introduction)
    EditText my_info_introduction;

    /**
     * Created in bindValues, so the click and result handlers expect bindValues to have run first.
     */
    private PreActMyInfoI mPrestener;
    /**
     * museSex: "1" 男, "2" 女. The values are kept as loaded until the user changes them.
     */
    private String museSex = "";
    /**
     * The server-side name of the avatar image, not a local path. It starts as the loaded value
     * and is replaced only after an upload succeeds.
     */
    private String museImage = "";
    /**
     * Shown in a non-editable view and sent back unchanged on save.
     */
    private String musePhone = "";

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_my_info);
    }

    @Override
    protected void findViews() {
        toolbar_title.setText("个人资料");
        toolbar_title.setTextColor(getResources().getColor(R.color.colorPrimary));
        toolbar_top.setNavigationIcon(R.mipmap.back_red);
        toolbar_menu_tv.setVisibility(View.VISIBLE);
        toolbar_menu_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
        toolbar_menu_tv.setText("保存");
        // Lets the keyboard hide on its own, using a setting of the base activity.
        setKeyboardAutoHide(true);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        // The activity passes itself as the view, so the presenter reports back through the
        // callbacks below.
        mPrestener = new PreActMyInfoImpl(this);
        // The dialog stays up until queryMemberInfoByIdSuccess, showConntectError or toast closes
        // it.
        showPro();
        mPrestener.queryMemberInfoById();
    }

    @Override
    @OnClick({R.id.toolbar_menu_tv, R.id.my_info_face, R.id.my_info_sex, R.id.my_info_birthday})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.my_info_face:
                // Limits the shared picker to one image. The setting is global on the picker
                // singleton, so it also applies to the next screen that opens the picker.
                ImagePicker.getInstance().setSelectLimit(1);
                startActivityForResult(new Intent(this, ImageGridActivity.class), REQUEST_CODE_SELECT);
                break;
            case R.id.my_info_sex:
                new AlertDialog.Builder(this)
                        .setTitle("性别")
                        .setItems(new String[]{"男", "女"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The list order sets the code: index 0 ("男") becomes "1" and
                                // index 1 ("女") becomes "2", the same codes that showSex reads.
                                museSex = which == 0 ? "1" : "2";
                                showSex();
                            }
                        })
                        .show();
                break;
            case R.id.my_info_birthday:
                Calendar calendar = Calendar.getInstance();
                // The dialog always opens on today's date, not on the birthday already shown.
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months count from 0, hence month + 1; month index 0 with day
                        // 5 becomes "...-01-05". Locale.CHINA keeps the digits Western and
                        // zero-padded.
                        my_info_birthday.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.toolbar_menu_tv:
                // Only the nickname is checked; every other field may be sent empty.
                String nickName = my_info_nickname.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)) {
                    showToast("昵称不能为空");
                    break;
                }
                showPro();
                // The arguments follow PreActMyInfoI.updateMember's order: address, birthday,
                // image, nickname, phone, sex, then the introduction as orgRemark, then hobby.
                mPrestener.updateMember(my_info_address.getText().toString().trim(),
                        my_info_birthday.getText().toString().trim(),
                        museImage,
                        nickName,
                        musePhone,
                        museSex,
                        my_info_introduction.getText().toString().trim(),
                        my_info_hobby.getText().toString().trim());
                break;
        }
    }

    /**
     * Any code other than "1" or "2", including the empty default, clears the label.
     */
    private void showSex() {
        if ("1".equals(museSex)) {
            my_info_sex.setText("男");
        } else if ("2".equals(museSex)) {
            my_info_sex.setText("女");
        } else {
            my_info_sex.setText("");
        }
    }

    /**
     * The picked image shows at once; it is uploaded right away and its stored name is kept for
     * the save.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a different request leaves the avatar and museImage unchanged.
        if (requestCode == REQUEST_CODE_SELECT && resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null && images.size() > 0) {
                // The local file is shown straight away as a preview, before the upload finishes.
                my_info_face.setImageURI(Uri.fromFile(new File(images.get(0).path)));
                showPro();
                // The presenter takes an array of paths, so the single pick is wrapped in a
                // one-element array.
                mPrestener.uploadUEImg(new String[]{images.get(0).path});
            }
        }
    }

    @Override
    public void queryMemberInfoByIdSuccess(ResponseMyxinzi data) {
        dismissPro();
        ResponseMyxinzi.ResultEntity result = data.getResult();
        // With no result the progress dialog is already gone and the form stays empty, so a later
        // save would send blanks.
        if (result == null) {
            return;
        }
        // Null values become "" so that the updateMember call never sends null for these three.
        museImage = result.getMuseImage() == null ? "" : result.getMuseImage();
        musePhone = result.getMusePhone() == null ? "" : result.getMusePhone();
        museSex = result.getMuseSex() == null ? "" : result.getMuseSex();
        // An empty image name leaves the view's default picture in place.
        if (!TextUtils.isEmpty(museImage)) {
            my_info_face.setImageURI(Uri.parse(BaseUriConfig.makeImageUrl(museImage)));
        }
        my_info_nickname.setText(result.getMuseNickName());
        my_info_phone.setText(musePhone);
        showSex();
        my_info_birthday.setText(result.getMuseBirthday());
        my_info_address.setText(result.getMuseAddress());
        my_info_hobby.setText(result.getMuseHobby());
        my_info_introduction.setText(result.getMuseIntroduction());
    }

    @Override
    public void updateMemberSuccess(ResponseUpdateMember data) {
        dismissPro();
        // Keeps the locally stored nickname in step with the saved one so that other screens show
        // the new name.
        TempLoginConfig.sf_saveNickName(my_info_nickname.getText().toString().trim());
        showToast("保存成功");
        finish();
    }

    @Override
    public void uploadUEImgSuccess(ResponseUploadUEImg data) {
        dismissPro();
        // The response title is the stored name of the uploaded file, and it is sent as the image
        // on the next save.
        museImage = data.getTitle();
    }

    @Override
    public void showPro() {
        showProgressDialog(true);
    }

    @Override
    public void dismissPro() {
        dismissProgressDialog();
    }

    /**
     * Closes the dialog first, so a failed request never leaves the progress dialog stuck on
     * screen.
     */
    @Override
    public void showConntectError() {
        dismissPro();
        showToast("网络连接失败，请检查网络");
    }

    @Override
    public void toast(String message) {
        dismissPro();
        showToast(message);
    }

    @Override
    public void setTitle(String title) {

    }
}
