/*
 * Holds the single-image upload reply, with state and title at the top level rather than inside a
 * result object as in the multi-image reply.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.response;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Entity;

/**
 * 单图上传的回答：state 为 "SUCCESS" 时 title 是存储后的文件名。
 */
public class ResponseUploadUEImg extends Entity {

    /**
     * Compared as text; null when never set.
     */
    private String state;
    private String title;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
