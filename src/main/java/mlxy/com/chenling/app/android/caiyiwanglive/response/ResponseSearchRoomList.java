/*
 * Holds one page of search results. result wraps the size count and a source list of flat entries,
 * each with an id, title, image and create time as Strings. The getters and setters only store and
 * return references, with no checks or copies.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.response;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Entity;

/**
 * 搜索结果（分页）：视频、相册、机构或图文，按搜索的类别。
 */
public class ResponseSearchRoomList extends Entity {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        private int size;
        /**
         * Named source, not rows as in the message responses; getSource() returns the set instance
         * itself, or null if it was never set.
         */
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

        /**
         * 一条结果；searId 作为 "roomid" 打开对应的详情。
         */
        public static class SourceEntity extends Entity {

            private String searId;
            private String searTitle;
            private String searImage;
            /**
             * Kept as text exactly as set; no date parsing happens here, so formatting is left to
             * the reader.
             */
            private String searCreateTime;

            public String getSearId() {
                return searId;
            }

            public void setSearId(String searId) {
                this.searId = searId;
            }

            public String getSearTitle() {
                return searTitle;
            }

            public void setSearTitle(String searTitle) {
                this.searTitle = searTitle;
            }

            public String getSearImage() {
                return searImage;
            }

            public void setSearImage(String searImage) {
                this.searImage = searImage;
            }

            public String getSearCreateTime() {
                return searCreateTime;
            }

            public void setSearCreateTime(String searCreateTime) {
                this.searCreateTime = searCreateTime;
            }
        }
    }
}
