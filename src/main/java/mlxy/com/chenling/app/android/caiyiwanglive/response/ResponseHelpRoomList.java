/*
 * Holds one page of article titles: result carries a size count and entries under source, each
 * only an id and a title.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.response;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Entity;

/**
 * 帮助中心的文章标题（分页）。
 */
public class ResponseHelpRoomList extends Entity {

    /**
     * Null until set, so check it before calling getSource().
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * Primitive int: an absent count reads as 0.
         */
        private int size;
        private List<SourceEntity> source;

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public List<SourceEntity> getSource() {
            return source;
        }

        public void setSource(List<SourceEntity> source) {
            this.source = source;
        }

        public static class SourceEntity extends Entity {

            /**
             * Entries have no body field; helpContext appears only in ResponseHelpDetailRoomList's
             * result.
             */
            private String helpId;
            private String helpTitle;

            public String getHelpId() {
                return helpId;
            }

            public void setHelpId(String helpId) {
                this.helpId = helpId;
            }

            public String getHelpTitle() {
                return helpTitle;
            }

            public void setHelpTitle(String helpTitle) {
                this.helpTitle = helpTitle;
            }
        }
    }
}
