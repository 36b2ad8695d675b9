/*
 * Holds one room's detail record as a single nested result object on top of the TempResponse base,
 * with every room attribute kept as a String. Callers read the payload through getResult() and
 * then the ResultEntity getters. Nothing here parses, validates or derives anything, so counts,
 * flags, times and URLs arrive exactly as supplied and any conversion is up to the caller. A
 * RoomDetail whose result was never set returns null from getResult(), so every read of the nested
 * fields needs a null check first.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import com.lf.tempcore.tempResponse.TempResponse;

public class RoomDetail extends TempResponse {

    /**
     * Null until setResult runs or something fills it; the class never creates a default
     * ResultEntity.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * Flat value holder for one room. It is static, so it can be created without an enclosing
     * RoomDetail instance.
     */
    public static class ResultEntity {
        /**
         * The count fields collectNum, commentNum, followNum, likesNum, roomShareNum and
         * roomWatchNum are Strings, so arithmetic needs a parse: Integer.parseInt("12") gives 12,
         * but null or text such as "1.2k" throws NumberFormatException.
         */
        private String collectNum;
        private String commentNum;
        private String followNum;
        /**
         * isCollect, isFollow and isLikes are String flags, not booleans, so checks must compare
         * text with equals; a non-null value does not by itself mean true.
         */
        private String isCollect;
        private String isFollow;
        private String isLikes;
        private String likesNum;
        /**
         * memberUser is held as a plain String; this class attaches no member object type to it.
         */
        private String memberUser;
        /**
         * Creation and update times are raw Strings with no format enforced, so sorting or
         * comparing them needs parsing unless their text order happens to match time order.
         */
        private String roomCreateTime;
        private String roomDesc;
        private String roomIcon;
        private String roomId;
        private String roomImage;
        private String roomMuseId;
        private String roomName;
        private String roomPlayCover;
        /**
         * Three play URL fields sit side by side, and nothing here chooses between roomPlayUrl,
         * roomPlayUrlFlv and roomPlayUrlHls. The caller decides which one the player gets and must
         * handle any of them being null.
         */
        private String roomPlayUrl;
        private String roomPlayUrlFlv;
        private String roomPlayUrlHls;
        private String roomShareNum;
        private String roomSpaceName;
        /**
         * roomStatus is an uninterpreted String; this class defines no constants or checks for its
         * values.
         */
        private String roomStatus;
        private String roomTitle;
        private String roomUpdateTime;
        private String roomWatchNum;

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

        public String getFollowNum() {
            return followNum;
        }

        public void setFollowNum(String followNum) {
            this.followNum = followNum;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public String getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(String isFollow) {
            this.isFollow = isFollow;
        }

        public String getIsLikes() {
            return isLikes;
        }

        public void setIsLikes(String isLikes) {
            this.isLikes = isLikes;
        }

        public String getLikesNum() {
            return likesNum;
        }

        public void setLikesNum(String likesNum) {
            this.likesNum = likesNum;
        }

        public String getMemberUser() {
            return memberUser;
        }

        public void setMemberUser(String memberUser) {
            this.memberUser = memberUser;
        }

        public String getRoomCreateTime() {
            return roomCreateTime;
        }

        public void setRoomCreateTime(String roomCreateTime) {
            this.roomCreateTime = roomCreateTime;
        }

        public String getRoomDesc() {
            return roomDesc;
        }

        public void setRoomDesc(String roomDesc) {
            this.roomDesc = roomDesc;
        }

        public String getRoomIcon() {
            return roomIcon;
        }

        public void setRoomIcon(String roomIcon) {
            this.roomIcon = roomIcon;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getRoomImage() {
            return roomImage;
        }

        public void setRoomImage(String roomImage) {
            this.roomImage = roomImage;
        }

        public String getRoomMuseId() {
            return roomMuseId;
        }

        public void setRoomMuseId(String roomMuseId) {
            this.roomMuseId = roomMuseId;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getRoomPlayCover() {
            return roomPlayCover;
        }

        public void setRoomPlayCover(String roomPlayCover) {
            this.roomPlayCover = roomPlayCover;
        }

        public String getRoomPlayUrl() {
            return roomPlayUrl;
        }

        public void setRoomPlayUrl(String roomPlayUrl) {
            this.roomPlayUrl = roomPlayUrl;
        }

        public String getRoomPlayUrlFlv() {
            return roomPlayUrlFlv;
        }

        public void setRoomPlayUrlFlv(String roomPlayUrlFlv) {
            this.roomPlayUrlFlv = roomPlayUrlFlv;
        }

        public String getRoomPlayUrlHls() {
            return roomPlayUrlHls;
        }

        public void setRoomPlayUrlHls(String roomPlayUrlHls) {
            this.roomPlayUrlHls = roomPlayUrlHls;
        }

        public String getRoomShareNum() {
            return roomShareNum;
        }

        public void setRoomShareNum(String roomShareNum) {
            this.roomShareNum = roomShareNum;
        }

        public String getRoomSpaceName() {
            return roomSpaceName;
        }

        public void setRoomSpaceName(String roomSpaceName) {
            this.roomSpaceName = roomSpaceName;
        }

        public String getRoomStatus() {
            return roomStatus;
        }

        public void setRoomStatus(String roomStatus) {
            this.roomStatus = roomStatus;
        }

        public String getRoomTitle() {
            return roomTitle;
        }

        public void setRoomTitle(String roomTitle) {
            this.roomTitle = roomTitle;
        }

        public String getRoomUpdateTime() {
            return roomUpdateTime;
        }

        public void setRoomUpdateTime(String roomUpdateTime) {
            this.roomUpdateTime = roomUpdateTime;
        }

        public String getRoomWatchNum() {
            return roomWatchNum;
        }

        public void setRoomWatchNum(String roomWatchNum) {
            this.roomWatchNum = roomWatchNum;
        }

    }
}
