/*
 * Response model for a paged list of timed entries: an Entity wrapping one ResultEntity with size,
 * pageLength and a list of SourceEntity records. Each record's fields, sordNo through topDetailId,
 * are all strings, and nothing is converted or checked, so unset values stay null.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.response;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Entity;

public class ResponseTopListRoomList extends Entity {

    /**
     * Stays null until setResult is called, so callers must check it before reading size or
     * source.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * Static nested class holding only size and pageLength as counts, with no pageSize field.
     */
    public static class ResultEntity {

        /**
         * size and pageLength are primitive ints, so they read 0 rather than null when never set.
         */
        private int size;
        private List<SourceEntity> source;
        private int pageLength;

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        /**
         * Returns the stored list reference itself; it may be null, and edits through it change
         * this object.
         */
        public List<SourceEntity> getSource() {
            return source;
        }

        public void setSource(List<SourceEntity> source) {
            this.source = source;
        }

        public int getPageLength() {
            return pageLength;
        }

        public void setPageLength(int pageLength) {
            this.pageLength = pageLength;
        }

        public static class SourceEntity extends Entity {

            /**
             * sordNo is a string, so ordering by it compares text unless callers parse it, and as
             * text "10" sorts before "9".
             */
            private String sordNo;
            private String topTitle;
            /**
             * topBeginTime and topEndTime are raw strings, so comparing them with the current time
             * requires the caller to parse them first.
             */
            private String topEndTime;
            private String topId;
            private String topBeginTime;
            private String topRemark;
            private String topImg;
            private String topDue;
            /**
             * topDetailId is kept separately from topId, and no link between the two is enforced
             * here.
             */
            private String topDetailId;

            public String getTopDetailId() {
                return topDetailId;
            }

            public void setTopDetailId(String topDetailId) {
                this.topDetailId = topDetailId;
            }

            public String getSordNo() {
                return sordNo;
            }

            public void setSordNo(String sordNo) {
                this.sordNo = sordNo;
            }

            public String getTopTitle() {
                return topTitle;
            }

            public void setTopTitle(String topTitle) {
                this.topTitle = topTitle;
            }

            public String getTopEndTime() {
                return topEndTime;
            }

            public void setTopEndTime(String topEndTime) {
                this.topEndTime = topEndTime;
            }

            public String getTopId() {
                return topId;
            }

            public void setTopId(String topId) {
                this.topId = topId;
            }

            public String getTopBeginTime() {
                return topBeginTime;
            }

            public void setTopBeginTime(String topBeginTime) {
                this.topBeginTime = topBeginTime;
            }

            public String getTopRemark() {
                return topRemark;
            }

            public void setTopRemark(String topRemark) {
                this.topRemark = topRemark;
            }

            public String getTopImg() {
                return topImg;
            }

            public void setTopImg(String topImg) {
                this.topImg = topImg;
            }

            public String getTopDue() {
                return topDue;
            }

            public void setTopDue(String topDue) {
                this.topDue = topDue;
            }
        }
    }
}
