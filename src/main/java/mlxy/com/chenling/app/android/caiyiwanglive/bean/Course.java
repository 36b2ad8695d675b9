/*
 * Holds one page of live rooms as plain data. The outer object carries a single result block, the
 * block carries a size and the list of rooms, and each room is a flat set of text fields with
 * getters and setters. Nothing is computed or checked here; callers reach a room through
 * getResult().getSource().get(i) and read its fields. Fields left unset stay null, so a reply
 * without a block or list yields a null result or a null source rather than an empty list.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import java.util.List;

/**
 * 直播间分页列表：result 是分页块，source 是房间。
 */
public class Course extends Entity {

    /**
     * Single paging block; it stays null until setResult is called, so getResult().getSource()
     * needs a null check on result first.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be created without an enclosing Course instance.
     */
    public static class ResultEntity {

        /**
         * size is stored as given and is never compared with source.size() here, so the two may
         * differ, for example size 10 while source holds 4 entries.
         */
        private int size;
        /**
         * setSource keeps the reference it is passed without copying, so later changes to the
         * caller's list show through getSource.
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
         * 房间的每个字段都是 String；roomStatus "1" 表示正在直播。
         */
        public static class SourceEntity extends Entity {

            private String roomId;
            private String roomName;
            private String roomTitle;
            private String roomDesc;
            private String roomImage;
            private String roomIcon;
            private String roomPlayCover;
            private String roomCreateTime;
            private String roomStatus;
            /**
             * The counters roomWatchNum through likesNum are Strings, so adding or sorting them
             * needs parsing first; HotRecommended holds roomWatchNum as an int instead, so the two
             * room types cannot be swapped.
             */
            private String roomWatchNum;
            private String roomShareNum;
            private String collectNum;
            private String commentNum;
            private String likesNum;

            public String getRoomId() {
                return roomId;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }

            public String getRoomName() {
                return roomName;
            }

            public void setRoomName(String roomName) {
                this.roomName = roomName;
            }

            public String getRoomTitle() {
                return roomTitle;
            }

            public void setRoomTitle(String roomTitle) {
                this.roomTitle = roomTitle;
            }

            public String getRoomDesc() {
                return roomDesc;
            }

            public void setRoomDesc(String roomDesc) {
                this.roomDesc = roomDesc;
            }

            public String getRoomImage() {
                return roomImage;
            }

            public void setRoomImage(String roomImage) {
                this.roomImage = roomImage;
            }

            public String getRoomIcon() {
                return roomIcon;
            }

            public void setRoomIcon(String roomIcon) {
                this.roomIcon = roomIcon;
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

            public String getRoomStatus() {
                return roomStatus;
            }

            public void setRoomStatus(String roomStatus) {
                this.roomStatus = roomStatus;
            }

            public String getRoomWatchNum() {
                return roomWatchNum;
            }

            public void setRoomWatchNum(String roomWatchNum) {
                this.roomWatchNum = roomWatchNum;
            }

            public String getRoomShareNum() {
                return roomShareNum;
            }

            public void setRoomShareNum(String roomShareNum) {
                this.roomShareNum = roomShareNum;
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

            public String getLikesNum() {
                return likesNum;
            }

            public void setLikesNum(String likesNum) {
                this.likesNum = likesNum;
            }
        }
    }
}
