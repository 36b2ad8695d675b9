/*
 * Declares six void operations; only videoAdvsList takes an argument, a type string.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone;

public interface PrePhoneFragmentI {


    void getPhotoMTById();


    void getPhotoZRById();


    void getPhotoZXById();


    void getPhotoPTById();


    void getMallGoodsList();


    void videoAdvsList(String type);


}
