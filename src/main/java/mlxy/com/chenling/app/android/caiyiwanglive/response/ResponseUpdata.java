/*
 * Holds the latest-version record as a single result object with a number, a name and a text body,
 * read through plain getters.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.response;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Entity;

/**
 * 服务器上的最新版本：versionCode 与已安装的版本号比较，versionName 和 content 显示在更新提示里。
 */
public class ResponseUpdata extends Entity {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * An int that reads 0 when never set, which is lower than any positive installed version
         * code, so an absent value cannot pass a greater-than comparison.
         */
        private int versionCode;
        private String versionName;
        private String content;

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
