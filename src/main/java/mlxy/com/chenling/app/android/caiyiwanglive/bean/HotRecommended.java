/*
 * Holds one page of recommended live rooms. result carries size and the source list, and each room
 * is a short record of id, cover, creation time, counters and an int roomWatchNum. It is a trimmed
 * form of Course's room record, with fewer fields and a different type for roomWatchNum, so the
 * two SourceEntity classes cannot be swapped. Nothing is computed, and unset references stay null.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import java.util.List;

/**
 * 直播间推荐的分页列表。
 */
public class HotRecommended extends Entity {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * size is kept as given; nothing here ties it to source.size().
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

        /**
         * roomWatchNum 是 int：格子把它当作图片资源显示。
         */
        public static class SourceEntity extends Entity {

            private String roomId;
            private String roomPlayCover;
            private String roomCreateTime;
            /**
             * As an int, an unset roomWatchNum reads as 0 rather than null, so a caller cannot
             * tell a missing value from zero.
             */
            private int roomWatchNum;
            /**
             * collectNum and commentNum stay Strings, unlike roomWatchNum, so they need parsing
             * before any arithmetic.
             */
            private String collectNum;
            private String commentNum;

            public String getRoomId() {
                return roomId;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }

            public String getRoomPlayCover() {
                return roomPlayCover;
            }

            public void setRoomPlayCover(String roomPlayCover) {
                this.roomPlayCover = roomPlayCover;
            }

            public String getRoomCreateTime() {
                return roomCreateTime;
            }

            public void setRoomCreateTime(String roomCreateTime) {
                this.roomCreateTime = roomCreateTime;
            }

            public int getRoomWatchNum() {
                return roomWatchNum;
            }

            public void setRoomWatchNum(int roomWatchNum) {
                this.roomWatchNum = roomWatchNum;
            }

            public String getCollectNum() {
                return collectNum;
            }

            public void setCollectNum(String collectNum) {
                this.collectNum = collectNum;
            }

            public String getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(String commentNum) {
                this.commentNum = commentNum;
            }
        }
    }
}
