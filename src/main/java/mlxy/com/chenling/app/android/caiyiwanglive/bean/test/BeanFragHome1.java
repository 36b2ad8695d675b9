/*
 * Holds one home-screen tab entry: an id kept in the inherited Entity field, a title, an int
 * selection flag and the hot-push video response shown under it, all set through the constructor
 * or plain setters.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean.test;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Entity;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseHotPushVideoList;

public class BeanFragHome1 extends Entity  {

    private String title ;
    private int isSelect;

    public int getIsSelect() {
        return isSelect;
    }

    public void setSelect(int select) {
        isSelect = select;
    }
    private ResponseHotPushVideoList mList ;

    public ResponseHotPushVideoList getList() {
        return mList;
    }

    public void setList(ResponseHotPushVideoList list) {
        mList = list;
    }

    /**
     * isSelect is not set here, so a new entry starts at 0 until setSelect is called.
     */
    public BeanFragHome1(int id,String title, ResponseHotPushVideoList mList) {
        this.title = title;
        this.mList = mList;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
