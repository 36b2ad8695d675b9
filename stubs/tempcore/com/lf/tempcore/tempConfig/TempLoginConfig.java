/*
 * Keeps the signed-in account and small app settings under fixed keys in one private
 * SharedPreferences file, through static setters and getters. init must run before any of them,
 * because each accessor goes through the static sf that init sets and would otherwise throw a
 * NullPointerException. Writes go through apply, so they reach disk in the background, while later
 * reads in the same process already see the new values.
 */
package com.lf.tempcore.tempConfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.lf.tempcore.tempResponse.ResponseLoginInfo;

/**
 * Stands in for the maker's base library (com.lf.tempcore): the signed-in account and the app's small
 * settings, kept in SharedPreferences. init(Context) runs once from the Application class; after that
 * every call is static. Each getter reads what its setter wrote; String getters never answer null.
 */
public class TempLoginConfig {
    private static final String SF_NAME = "temp_login_config";

    private static final String KEY_LOGIN_STATE = "login_state";
    private static final String KEY_MUSE_ID = "muse_id";
    private static final String KEY_ONLINE_TAG = "muse_online_tag";
    private static final String KEY_NICK_NAME = "muse_nick_name";
    private static final String KEY_PHONE = "muse_phone";
    private static final String KEY_IMAGE = "muse_image";
    private static final String KEY_PASSWORD = "muse_pwd";
    private static final String KEY_PAY_USER_ID = "muse_pay_user_id";
    private static final String KEY_ORG_ID = "muse_org_id";
    private static final String KEY_IS_WX_LOGIN = "is_wx_login";
    private static final String KEY_WX_NICK_NAME = "wx_nick_name";
    private static final String KEY_WX_IMAGE = "wx_image";
    private static final String KEY_WX_OPENID = "wx_openid";
    private static final String KEY_JPUSH_ALIAS = "jpush_alias";
    private static final String KEY_JPUSH_ALIAS_SET = "jpush_alias_set";
    private static final String KEY_IS_MINE = "is_mine";
    private static final String KEY_LOC_CODE = "loc_code";
    private static final String KEY_AD_SECS = "ad_secs";
    private static final String KEY_LAT = "location_lat";
    private static final String KEY_LNG = "location_lng";
    private static final String KEY_AREA_TUIJIAN = "area_tuijian";
    private static final String KEY_AREA_DONGTAI = "area_dongtai";
    private static final String KEY_AREA_SHIPIN = "area_shipin";
    private static final String KEY_AREA_PHONE = "area_phone";
    private static final String KEY_AREA_ZHIBO = "area_zhibo";
    private static final String KEY_AREA_JIGOU = "area_jigou";
    private static final String KEY_SHIPIN_GUANGGAO = "shipin_guanggao";
    private static final String KEY_LIANJIE = "share_lianjie";

    private static SharedPreferences sf;

    public static void init(Context context) {
        sf = context.getApplicationContext().getSharedPreferences(SF_NAME, Context.MODE_PRIVATE);
    }

    private static String getString(String key, String def) {
        String value = sf.getString(key, def);
        return value == null ? def : value;
    }

    private static void putString(String key, String value) {
        sf.edit().putString(key, value).apply();
    }

    private static void putBoolean(String key, boolean value) {
        sf.edit().putBoolean(key, value).apply();
    }

    /*登录状态*/
    public static void sf_saveLoginState(boolean state) {
        putBoolean(KEY_LOGIN_STATE, state);
    }

    public static boolean sf_getLoginState() {
        return sf.getBoolean(KEY_LOGIN_STATE, false);
    }

    /**
     * Keeps the account of a login or register answer: id, online tag, nick name, phone, head image,
     * pay user id and organisation id. The login state is set by the caller.
     */
    public static void sf_saveLoginInfo(ResponseLoginInfo info) {
        if (info == null || info.getResult() == null) {
            return;
        }
        ResponseLoginInfo.ResultEntity result = info.getResult();
        sf.edit()
                .putString(KEY_MUSE_ID, result.getMuseId())
                .putString(KEY_ONLINE_TAG, result.getMuseOnlineTag())
                .putString(KEY_NICK_NAME, result.getMuseNickName())
                .putString(KEY_PHONE, result.getMusePhone())
                .putString(KEY_IMAGE, result.getMuseImage())
                .putString(KEY_PAY_USER_ID, result.getMusePayUserId())
                .putString(KEY_ORG_ID, result.getMuseOrgId())
                .apply();
    }

    /*用户id*/
    public static void sf_saveSueid(String museId) {
        putString(KEY_MUSE_ID, museId);
    }

    public static String sf_getSueid() {
        return getString(KEY_MUSE_ID, "");
    }

    /*登录标识*/
    public static String sf_getOnLineKey() {
        return getString(KEY_ONLINE_TAG, "");
    }

    public static void sf_saveNickName(String nickName) {
        putString(KEY_NICK_NAME, nickName);
    }

    public static String sf_getNickName() {
        return getString(KEY_NICK_NAME, "");
    }

    /*密码*/
    public static void sf_savePassword(String password) {
        putString(KEY_PASSWORD, password);
    }

    public static String sf_getPassWord() {
        return getString(KEY_PASSWORD, "");
    }

    /*手机号*/
    public static void sf_savePhone(String phone) {
        putString(KEY_PHONE, phone);
    }

    public static String sf_getUserPhone() {
        return getString(KEY_PHONE, "");
    }

    /*支付用户id*/
    public static void sf_saveUserid(String userId) {
        putString(KEY_PAY_USER_ID, userId);
    }

    /*机构id*/
    public static void sf_saveMuseOrgId(String orgId) {
        putString(KEY_ORG_ID, orgId);
    }

    public static String sf_getMuseOrgId() {
        return getString(KEY_ORG_ID, "");
    }

    /*第三方(微信)登录*/
    public static void sf_saveIsWXLogin(boolean isWXLogin) {
        putBoolean(KEY_IS_WX_LOGIN, isWXLogin);
    }

    public static boolean geIsWXLogin() {
        return sf.getBoolean(KEY_IS_WX_LOGIN, false);
    }

    public static void sf_saveWXUser(String nickName, String image, String openid) {
        sf.edit()
                .putString(KEY_WX_NICK_NAME, nickName)
                .putString(KEY_WX_IMAGE, image)
                .putString(KEY_WX_OPENID, openid)
                .apply();
    }

    /*极光推送别名*/
    public static void setJpshAlias(String alias, boolean isSet) {
        sf.edit()
                .putString(KEY_JPUSH_ALIAS, alias)
                .putBoolean(KEY_JPUSH_ALIAS_SET, isSet)
                .apply();
    }

    /*是否是自己的机构 "1" 是*/
    public static void sf_saveinming(String isMine) {
        putString(KEY_IS_MINE, isMine);
    }

    public static String sf_getIsmine() {
        return getString(KEY_IS_MINE, "0");
    }

    /*支付结果标记*/
    public static void sf_saveLocCode(String code) {
        putString(KEY_LOC_CODE, code);
    }

    public static String sf_getLocCode() {
        return getString(KEY_LOC_CODE, "1");
    }

    /*视频广告秒数*/
    public static void sf_save_guanggao(String secs) {
        putString(KEY_AD_SECS, secs);
    }

    /**
     * The advert's seconds as sf_save_guanggao kept them; "0" when none (or no number) was kept.
     */
    public static String StringgetTime() {
        String secs = getString(KEY_AD_SECS, "0").trim();
        try {
            Integer.parseInt(secs);
            return secs;
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    /*视频广告链接*/
    public static void sf_saveLocation_shipinggao(String url) {
        putString(KEY_SHIPIN_GUANGGAO, url);
    }

    public static String getshipinguangao() {
        return getString(KEY_SHIPIN_GUANGGAO, "");
    }

    /*分享链接*/
    public static void sf_saveLocation_lianjie(String url) {
        putString(KEY_LIANJIE, url);
    }

    /**
     * Latitude and longitude as two numbers (index 0 latitude, 1 longitude); "0" each until a location
     * is known.
     */
    public static String[] getLocationLatLng() {
        return new String[]{getString(KEY_LAT, "0"), getString(KEY_LNG, "0")};
    }

    /*各列表选择的区域 "省id,市id,区id"，空表示不筛选*/
    public static void sf_saveLocation_tuijian(String area) {
        putString(KEY_AREA_TUIJIAN, area);
    }

    public static String gettuijian() {
        return getString(KEY_AREA_TUIJIAN, "");
    }

    public static void sf_saveLocation_dongtai(String area) {
        putString(KEY_AREA_DONGTAI, area);
    }

    public static String getdongtai() {
        return getString(KEY_AREA_DONGTAI, "");
    }

    public static void sf_saveLocation_shiping(String area) {
        putString(KEY_AREA_SHIPIN, area);
    }

    public static String getshipin() {
        return getString(KEY_AREA_SHIPIN, "");
    }

    public static void sf_saveLocation_phone(String area) {
        putString(KEY_AREA_PHONE, area);
    }

    public static String getphone() {
        return getString(KEY_AREA_PHONE, "");
    }

    public static void sf_saveLocation_zhibo(String area) {
        putString(KEY_AREA_ZHIBO, area);
    }

    public static String getzhibo() {
        return getString(KEY_AREA_ZHIBO, "");
    }

    public static void sf_saveLocation_jigou(String area) {
        putString(KEY_AREA_JIGOU, area);
    }

    public static String getjigou() {
        return getString(KEY_AREA_JIGOU, "");
    }
}
