/*
 * Holds the reply to a multi-image upload, with the stored file name nested one level down in
 * result.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.response;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Entity;

/**
 * 多图上传的回答：result.title 是存储后的文件名（多个时由服务器拼好）。
 */
public class ResponseUploadDuotuUEImg extends Entity {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * Reached as getResult().getTitle(); getResult() is null until set, so check it first.
         */
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
