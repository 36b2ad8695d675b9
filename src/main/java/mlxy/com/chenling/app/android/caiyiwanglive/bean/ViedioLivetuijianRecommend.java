/*
 * Holds a room's replays as a plain list with no size or paging. Each entry gives the replay and
 * room ids, title, image and video file name, plus a flag that is kept only on the device.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import java.util.List;

/**
 * 直播间的回放列表。
 */
public class ViedioLivetuijianRecommend extends Entity {

    /**
     * result is the list itself; it stays null until set, so check it before looping.
     */
    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    /**
     * 一段回放；liveVideo 是视频文件名。isSellot 只在本地标记正在播放的一段，服务器不发。
     */
    public static class ResultEntity {

        private boolean isSellot;
        /**
         * livId names the replay and roomId the room it came from; both are kept as text.
         */
        private String livId;
        private String roomId;
        private String liveTitle;
        private String liveImage;
        private String liveVideo;

        /**
         * isSellot is false in every entry a reply builds, so no replay reads as playing until a
         * screen sets one with setSellot.
         */
        public boolean isSellot() {
            return isSellot;
        }

        public void setSellot(boolean sellot) {
            this.isSellot = sellot;
        }

        public String getLivId() {
            return livId;
        }

        public void setLivId(String livId) {
            this.livId = livId;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getLiveTitle() {
            return liveTitle;
        }

        public void setLiveTitle(String liveTitle) {
            this.liveTitle = liveTitle;
        }

        public String getLiveImage() {
            return liveImage;
        }

        public void setLiveImage(String liveImage) {
            this.liveImage = liveImage;
        }

        public String getLiveVideo() {
            return liveVideo;
        }

        public void setLiveVideo(String liveVideo) {
            this.liveVideo = liveVideo;
        }
    }
}
