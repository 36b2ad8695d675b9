package mlxy.com.chenling.app.android.caiyiwanglive.comRegisterDisanfang;

public interface PreActRegiterDisanI {

    /**
     *
     * @param phone  获取验证码
     */

    void  registerCode(String phone);

    /**
     * @param museId 获取推荐用户id
     * @param phone  获取手机号
     * @param yzm    验证码  用户注册
     */
    void  appUserRegister(String museId, String phone, String yzm);


}
