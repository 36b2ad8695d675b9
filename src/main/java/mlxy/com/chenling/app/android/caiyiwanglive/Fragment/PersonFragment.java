package mlxy.com.chenling.app.android.caiyiwanglive.Fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempFragment.TempFragment;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponsemessage;
import com.rey.material.widget.Button;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail.ActInstitutionsDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMessageCenter.ActMessageCenter;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.ActPwdManage;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comCheckCenter.comCheckLoading.ActCheckLoading;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comCheckCenter.comCheckSuccess.ActCheckSuccess;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comLookLog.ActLookLog;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyCenter.ActMyCenter;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyColl.ActMyColl;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyComment.ActMyComment;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyFeedBack.ActMyFeedBack;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyFollow.ActMyFollow;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyInfo.ActMyInfo;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyInfo.comCheckName.ActCheckName;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyMore.ActMyMore;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyTop.ActMyTop;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyWork.ActMyWork;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMyMoney.ActMyMoney;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ResponseMyxinzi;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ResponseRenzheng;
import mlxy.com.chenling.app.android.caiyiwanglive.comLogin.ActLogin;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;

/**
 * Personal-center tab. Every entry except "more" opens ActLogin while logged out. The header, the
 * certification badge and the unread badge are refreshed from the server on every resume.
 */
public class PersonFragment extends TempFragment {
    @Bind(R.id.act_tuichu_login_btn)
    Button act_tuichu_login_btn;
    @Bind(R.id.person_face)
    SimpleDraweeView person_face;
    @Bind(R.id.person_name)
    TextView person_name;
    @Bind(R.id.message_fg)
    FrameLayout message_fg;
    @Bind(R.id.xiaoxi_number)
    TextView xiaoxi_number;
    @Bind(R.id.dengji_im)
    ImageView dengji_im;
    /**
     * Organization id from member info, passed as "roomid" to ActInstitutionsDetail. It stays "0"
     * until the first successful member-info reply.
     */
    private String museOrgId = "0";
    /**
     * "0" marks a personal account and "1" an organization. While it is still empty, the
     * person_main, person_renzheng and person_cert clicks do nothing for a logged-in user.
     */
    private String museIsOrg = "";
    /**
     * Organization review status from JIgourenzhen(). Only "0", "1", "2" and "4" are acted on, and
     * "1" is the only value that opens the organization page.
     */
    String resultjigou = "";

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mview = inflater.inflate(R.layout.fragment_person, container, false);

        return mview;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The three requests below are sent whether or not the user is logged in.
        if (TempLoginConfig.sf_getLoginState()) {
            act_tuichu_login_btn.setVisibility(View.VISIBLE);
            person_name.setText(TempLoginConfig.sf_getNickName());
        } else {
            act_tuichu_login_btn.setVisibility(View.GONE);
            person_name.setText("点击登录");

        }
        Myinfo();
        JIgourenzhen();
        number();
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bundleValues() {

    }

    @OnClick({R.id.person_more, R.id.person_face, R.id.person_name, R.id.message_fg, R.id.person_main, R.id.person_guanzhu, R.id.person_zhiding, R.id.person_moneny, R.id.person_zuopin, R.id.person_shoucang, R.id.person_liulang, R.id.person_renzheng, R.id.person_comment, R.id.person_password, R.id.person_feek, R.id.person_cert, R.id.act_tuichu_login_btn})
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.person_more:
                startActivity(new Intent(getActivity(),ActMyMore.class));
                break;
            case R.id.person_face:
                if (!TempLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getActivity(), ActLogin.class));
                }
                break;
            case R.id.person_name:
                // Login state is judged from the displayed text here. The literal must stay
                // identical to the one set in onResume() and in the logout handler, or this tap
                // stops opening the login screen.
                String name = person_name.getText().toString().trim();
                if (name.equals("点击登录")) {
                    Intent i = new Intent(getActivity(), ActLogin.class);
                    startActivity(i);
                }
                break;
            case R.id.message_fg:
                Intent in = null;
                if (!TempLoginConfig.sf_getLoginState()) {
                    in = new Intent(getActivity(), ActLogin.class);
                } else {
                    in = new Intent(getActivity(), ActMessageCenter.class);
                }
                startActivity(in);
                break;
            case R.id.person_main:
                if (!TempLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getActivity(), ActLogin.class));
                } else {
                    // Nothing happens for a logged-in user until member info has set museIsOrg.
                    if (!TextUtils.isEmpty(museIsOrg)) {
                        if (museIsOrg.equals("0")) {
                            // A personal account opens its own center, keyed by the stored sueid.
                            startActivity(new Intent(getActivity(), ActMyCenter.class).putExtra("roomid", TempLoginConfig.sf_getSueid()));

                        }
                        // An organization reaches its page only after review status "1". Any other
                        // status, including an empty one, shows the pending toast.
                        if (museIsOrg.equals("1")) {
                            if (resultjigou.equals("1")) {
                                startActivity(new Intent(getActivity(), ActInstitutionsDetail.class).putExtra("roomid", museOrgId));
                            } else {
                                showToast("还没有通过审核...");
                            }


                        }
                    }

                }
                break;
            case R.id.person_guanzhu:
                Intent inter = null;
                if (!TempLoginConfig.sf_getLoginState()) {
                    inter = new Intent(getActivity(), ActLogin.class);
                } else {
                    inter = new Intent(getActivity(), ActMyFollow.class);
                }
                startActivity(inter);
                break;
            case R.id.person_zhiding:
                Intent inte = null;
                if (!TempLoginConfig.sf_getLoginState()) {
                    inte = new Intent(getActivity(), ActLogin.class);
                } else {
                    inte = new Intent(getActivity(), ActMyTop.class);
                }
                startActivity(inte);
                break;

            case R.id.person_moneny:
                Intent intent = null;
                if (!TempLoginConfig.sf_getLoginState()) {
                    intent = new Intent(getActivity(), ActLogin.class);
                } else {
                    intent = new Intent(getActivity(), ActMyMoney.class);
                }
                startActivity(intent);
                break;
            case R.id.person_zuopin:
                Intent inten = null;
                if (!TempLoginConfig.sf_getLoginState()) {
                    inten = new Intent(getActivity(), ActLogin.class);
                } else {
                    inten = new Intent(getActivity(), ActMyWork.class);
                }
                startActivity(inten);
                break;
            case R.id.person_shoucang:
                Intent inte2 = null;
                if (!TempLoginConfig.sf_getLoginState()) {
                    inte2 = new Intent(getActivity(), ActLogin.class);
                } else {
                    inte2 = new Intent(getActivity(), ActMyColl.class);
                }
                startActivity(inte2);
                break;
            case R.id.person_liulang:
                Intent int3 = null;
                if (!TempLoginConfig.sf_getLoginState()) {
                    int3 = new Intent(getActivity(), ActLogin.class);
                } else {
                    int3 = new Intent(getActivity(), ActLookLog.class);
                }
                startActivity(int3);
                break;

            case R.id.person_renzheng:
                if (!TempLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getActivity(), ActLogin.class));
                } else {

                    // Certification only applies to organizations. Status "0" opens the pending
                    // screen and "1" the success screen, while "2" and "4" both reopen
                    // ActCheckName. Any other or empty status does nothing.
                    if (!TextUtils.isEmpty(museIsOrg)) {
                        if (museIsOrg.equals("0")) {
                            showToast("你不是机构...");
                        } else {
                            if (!TextUtils.isEmpty(resultjigou)) {
                                if (resultjigou.equals("0")) {
                                    startActivity(new Intent(getActivity(), ActCheckLoading.class));
                                }
                                if (resultjigou.equals("1")) {
                                    startActivity(new Intent(getActivity(), ActCheckSuccess.class));
                                }
                                if (resultjigou.equals("2")) {
                                    startActivity(new Intent(getActivity(), ActCheckName.class));
                                }
                                if (resultjigou.equals("4")) {
                                    startActivity(new Intent(getActivity(), ActCheckName.class));
                                }

                            }

                        }
                    }
                }
                break;
            case R.id.person_comment:
                Intent inr = null;
                if (!TempLoginConfig.sf_getLoginState()) {
                    inr = new Intent(getActivity(), ActLogin.class);
                } else {
                    inr = new Intent(getActivity(), ActMyComment.class);
                }
                startActivity(inr);
                break;
            case R.id.person_password:
                // The third-party-login flag is checked before login state. When it is set, the
                // toast shows even for a logged-out user.
                boolean isWXLogin = TempLoginConfig.geIsWXLogin();
                if (isWXLogin == false) {
                    Intent int1 = null;
                    if (!TempLoginConfig.sf_getLoginState()) {
                        int1 = new Intent(getActivity(), ActLogin.class);
                    } else {
                        int1 = new Intent(getActivity(), ActPwdManage.class);
                    }
                    startActivity(int1);
                } else {
                    showToast("第三方登录不能修改密码");
                }
                break;
            case R.id.person_feek:
                Intent int2 = null;
                if (!TempLoginConfig.sf_getLoginState()) {
                    int2 = new Intent(getActivity(), ActLogin.class);
                } else {
                    int2 = new Intent(getActivity(), ActMyFeedBack.class);
                }
                startActivity(int2);
                break;

            case R.id.person_cert:
                if (!TempLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getActivity(), !TempLoginConfig.sf_getLoginState() ? ActLogin.class : ActMyInfo.class));
                } else {
                    // Personal accounts open ActMyInfo. Organizations get a toast, and nothing
                    // happens while the account type is still unknown.
                    if (!TextUtils.isEmpty(museIsOrg)) {
                        if (museIsOrg.equals("0")) {
                            startActivity(new Intent(getActivity(), !TempLoginConfig.sf_getLoginState() ? ActLogin.class : ActMyInfo.class));
                        } else {
                            showToast("机构暂无个人资料...");
                        }

                    }

                }
                break;
            case R.id.act_tuichu_login_btn:
                if (TempLoginConfig.sf_getLoginState()) {
                    // setCancelable(false) means only the two buttons can close the dialog.
                    new android.support.v7.app.AlertDialog.Builder(getActivity()).setMessage("您确认退出？").setCancelable(false).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Login state is cleared first, so the check below takes the
                            // logged-out branch.
                            TempLoginConfig.sf_saveLoginState(false);
                            if (TempLoginConfig.sf_getLoginState()) {
                                act_tuichu_login_btn.setVisibility(View.VISIBLE);
                                person_name.setText(TempLoginConfig.sf_getNickName());
                            } else {
                                // Resets the avatar to the image URL built from an empty path, at
                                // the same 300×300 decode size used for real avatars.
                                ImageRequestBuilder requestBuilder = ImageRequestBuilder
                                        .newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl("")))
                                        .setResizeOptions(new ResizeOptions(300, 300))
                                        .setAutoRotateEnabled(true);

                                PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                                        .setOldController(person_face.getController())
                                        .setImageRequest(requestBuilder.build())
                                        .build();

                                person_face.setController(controller);
                                act_tuichu_login_btn.setVisibility(View.GONE);
                                person_name.setText("点击登录");
                                // Clears the stored id last. Later requests from onResume() then
                                // go out with an empty id.
                                TempLoginConfig.sf_saveSueid("");
                            }
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }
                    }).create().show();
                } else {
                    showToast("您未登录");
                }

            // The logout case has no break and falls into default, which only breaks.
            default:
                break;
        }
    }

    /**
     * Fetches member info with the stored id, online key and password. Only a reply with flag 1 is
     * used. Failures and other flags leave museIsOrg, museOrgId and the views as they were.
     */
    private void Myinfo() {
        String userName = TempLoginConfig.sf_getSueid();
        String onLineKey = TempLoginConfig.sf_getOnLineKey();
        String passWord = TempLoginConfig.sf_getPassWord();
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .queryMemberInfoById(userName, onLineKey, passWord)
                , new TempRemoteApiFactory.OnCallBack<ResponseMyxinzi>() {
                    @Override
                    public void onSucceed(ResponseMyxinzi data) {
                        if (data.getFlag() == 1) {
                            museIsOrg = data.getResult().getMuseIsOrg();
                            // This path only ever shows the badge and never hides it. Hiding is
                            // left to JIgourenzhen().
                            if (museIsOrg.equals("1")) {
                                dengji_im.setVisibility(View.VISIBLE);
                                dengji_im.setImageResource(R.mipmap.renzhegn);
                            }

                            // Replaced on every successful reply, so a later logout or account
                            // switch picks up the new value on the next resume.
                            museOrgId = data.getResult().getMuseOrgId();
                            if (TempLoginConfig.sf_getLoginState()) {
                                if (!TextUtils.isEmpty(data.getResult().getMuseImage())) {
                                    // Decoding is capped at 300×300 with EXIF auto-rotation.
                                    // Passing the old controller lets Fresco reuse it instead of
                                    // building a new drawee hierarchy.
                                    ImageRequestBuilder requestBuilder = ImageRequestBuilder
                                            .newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(data.getResult().getMuseImage())))
                                            .setResizeOptions(new ResizeOptions(300, 300))
                                            .setAutoRotateEnabled(true);

                                    PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                                            .setOldController(person_face.getController())
                                            .setImageRequest(requestBuilder.build())
                                            .build();

                                    person_face.setController(controller);
                                } else {
                                    // An empty image path falls back to the bundled default
                                    // drawable.
                                    person_face.setImageResource(R.drawable.temp_image_default);
                                }
                            } else {
                                if (TextUtils.isEmpty(data.getResult().getMuseImage())) {
                                    ImageRequestBuilder requestBuilder = ImageRequestBuilder
                                            .newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl("")))
                                            .setResizeOptions(new ResizeOptions(300, 300))
                                            .setAutoRotateEnabled(true);

                                    PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                                            .setOldController(person_face.getController())
                                            .setImageRequest(requestBuilder.build())
                                            .build();

                                    person_face.setController(controller);
                                } else {
                                    person_face.setImageResource(R.drawable.temp_image_default);
                                }
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }
        );
    }

    /**
     * Fetches the organization review status into resultjigou and updates the badge. Only flag 1
     * replies are used. An empty status, or any status other than 0, 1, 2 and 4, leaves the badge
     * as it was.
     */
    private void JIgourenzhen() {

        String userName = TempLoginConfig.sf_getSueid();
        String onLineKey = TempLoginConfig.sf_getOnLineKey();
        String passWord = TempLoginConfig.sf_getPassWord();
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .queryOrganizationById(userName, onLineKey, passWord)
                , new TempRemoteApiFactory.OnCallBack<ResponseRenzheng>() {
                    @Override
                    public void onSucceed(ResponseRenzheng data) {
                        if (data.getFlag() == 1) {
                            resultjigou = data.getResult().getStatus();
                            if (!TextUtils.isEmpty(resultjigou)) {
                                //审核状态（0审核中，1审核通过）
                                if (resultjigou.equals("0")) {
                                    dengji_im.setVisibility(View.GONE);
                                }
                                if (resultjigou.equals("1")) {
                                    dengji_im.setVisibility(View.VISIBLE);
                                }
                                if (resultjigou.equals("2")) {
                                    dengji_im.setVisibility(View.GONE);
                                }
                                if (resultjigou.equals("4")) {
                                    dengji_im.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }
        );
    }

    /**
     * Fetches the unread message count as a string. "0" hides the count and any other value shows
     * it. Only flag 1 replies are used, and failures keep the previous count.
     */
    private void number() {
        String userName = TempLoginConfig.sf_getSueid();
        String onLineKey = TempLoginConfig.sf_getOnLineKey();
        String passWord = TempLoginConfig.sf_getPassWord();
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .queryMessageByNo(userName, onLineKey, passWord)
                , new TempRemoteApiFactory.OnCallBack<TempResponsemessage>() {
                    @Override
                    public void onSucceed(TempResponsemessage data) {
                        if (data.getFlag() == 1) {
                            if (data.getResult().equals("0")) {
                                xiaoxi_number.setVisibility(View.GONE);
                            } else {
                                xiaoxi_number.setVisibility(View.VISIBLE);

                            }
                            // The text is set even when the count is hidden, so the view always
                            // holds the latest server value.
                            xiaoxi_number.setText(data.getResult());

                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }
        );
    }

}
