package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyInfo;

/**
 * 个人资料: load the profile, save it, upload a new avatar.
 */
public interface PreActMyInfoI {

    void queryMemberInfoById();

    void updateMember(String museAddress, String museBirthday, String museImage, String museNickName, String musePhone, String museSex, String orgRemark, String museHobby);

    void uploadUEImg(String[] strImg);
}
