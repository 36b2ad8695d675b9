/*
 * Holds a single article: result is one object with a title and a body string, not a list.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.response;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Entity;

/**
 * 一篇帮助文章。
 */
public class ResponseHelpDetailRoomList extends Entity {

    /**
     * Null until set, so check it before reading the title.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        private String helpTitle;
        /**
         * The body is kept exactly as received; this class does no formatting.
         */
        private String helpContext;

        public String getHelpTitle() {
            return helpTitle;
        }

        public void setHelpTitle(String helpTitle) {
            this.helpTitle = helpTitle;
        }

        public String getHelpContext() {
            return helpContext;
        }

        public void setHelpContext(String helpContext) {
            this.helpContext = helpContext;
        }
    }
}
