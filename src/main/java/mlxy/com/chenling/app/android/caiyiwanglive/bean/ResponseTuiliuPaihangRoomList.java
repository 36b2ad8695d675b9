/*
 * Models one page of gift rankings: result carries an int size and a source list, and each entry
 * holds a nickname, an avatar and a total count as strings. The rank comes from the list order,
 * since no entry stores its own position.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import java.util.List;

/**
 * 直播间送礼排行的分页列表。
 */
public class ResponseTuiliuPaihangRoomList extends Entity {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * Defaults to 0 when never set.
         */
        private int size;
        private List<SourceEntity> source;

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        /**
         * Returns the backing list; reordering it changes the order this page holds.
         */
        public List<SourceEntity> getSource() {
            return source;
        }

        public void setSource(List<SourceEntity> source) {
            this.source = source;
        }

        public static class SourceEntity extends Entity {

            private String museNickName;
            private String museImage;
            /**
             * The total is text, so sorting the strings puts "9" after "10"; parse it before
             * comparing, e.g. Long.parseLong("10").
             */
            private String totalBeansNum;

            public String getMuseNickName() {
                return museNickName;
            }

            public void setMuseNickName(String museNickName) {
                this.museNickName = museNickName;
            }

            public String getMuseImage() {
                return museImage;
            }

            public void setMuseImage(String museImage) {
                this.museImage = museImage;
            }

            public String getTotalBeansNum() {
                return totalBeansNum;
            }

            public void setTotalBeansNum(String totalBeansNum) {
                this.totalBeansNum = totalBeansNum;
            }
        }
    }
}
