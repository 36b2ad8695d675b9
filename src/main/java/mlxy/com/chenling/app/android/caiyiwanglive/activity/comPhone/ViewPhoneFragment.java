/*
 * Declares the callbacks the phone-page presenter uses to hand each successful response to the
 * screen, one per request type, while dismissPro and showConntectError come from TempViewI.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponsePhoneList;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseVideoListbannar;

public interface ViewPhoneFragment extends TempViewI {

    void videoAdvsListsucess(ReponseVideoListbannar data);

    void getMallGoodsListsucess(ReponsePhoneList data);

    void getPhotoPTByIdsucess(PhoneProduct data);

    void getPhotoMTByIdsucess(PhoneProduct data);

    void getPhotoZRByIdsucess(PhoneProduct data);

    void getPhotoZXByIdsucess(PhoneProduct data);
}
