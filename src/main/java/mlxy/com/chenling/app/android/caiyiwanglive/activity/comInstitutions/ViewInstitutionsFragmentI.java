/*
 * Declares the callbacks the institutions presenter uses to deliver each request's parsed result.
 * dismissPro and showConntectError are not declared here, so they come from TempViewI.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseJigouList;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseVideoListbannar;


public interface ViewInstitutionsFragmentI extends TempViewI {

    void videotypeListucess(ReponseJigouList data);

    void videoAdvsListsucess(ReponseVideoListbannar data);

    /**
     * The four InstitutionsProduct callbacks share one payload type, so the method called is what
     * identifies the source list.
     */
    void newVideoListucess(InstitutionsProduct data);

    void goodVideoListucess(InstitutionsProduct data);

    void memberVideoListucess(InstitutionsProduct data);

    void platformVideoListucess(InstitutionsProduct data);

}
