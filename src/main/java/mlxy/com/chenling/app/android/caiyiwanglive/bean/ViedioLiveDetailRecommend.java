/*
 * Holds nested data for a live detail: the outer object wraps a single ResultEntity. That
 * ResultEntity carries the live item's id, title, description, image, video and share link, its
 * flag and count values, one advertisement record and a list of further live entries. Unlike the
 * int-typed video bean in ViedioDetailRecommend1, every scalar here except isSellot is a String,
 * so numeric use needs parsing and null means unset. Getters return fields as last set, with no
 * copying, checks or defaults beyond null and false.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import java.util.List;

/**
 * Adds one field, result, to Entity; getResult() is null until setResult runs.
 */
public class ViedioLiveDetailRecommend extends Entity {


    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * Fields and accessors are interleaved rather than grouped; Java resolves members regardless
     * of position, so reordering them changes no behaviour.
     */
    public static class ResultEntity {


        private String liveId;	//直播id
        private String liveVideo;	//直播视频
        private String liveDesc;
        private String liveTitle;	//直播标题
        private String liveImage;
        private String shareUrl;

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getLiveImage() {
            return liveImage;
        }

        public void setLiveImage(String liveImage) {
            this.liveImage = liveImage;
        }

        /**
         * Flags and counts are Strings here, so testing isFollow or isCollect is a string
         * comparison. Turning likesNum or roomWatchNum into a number needs parsing, such as
         * Integer.parseInt, which throws on null or non-numeric text.
         */
        private String isFollow;
        private String isCollect;
        private String likesNum;
        private String roomWatchNum;

        public String getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public String getLikesNum() {
            return likesNum;
        }

        public void setLikesNum(String likesNum) {
            this.likesNum = likesNum;
        }

        public String getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(String isFollow) {
            this.isFollow = isFollow;
        }

        public String getRoomWatchNum() {
            return roomWatchNum;
        }

        public void setRoomWatchNum(String roomWatchNum) {
            this.roomWatchNum = roomWatchNum;
        }

        /**
         * getLiveDesc and setLiveDesc are split by the advertisement field and its accessors, but
         * both still work on the same liveDesc field.
         */
        public String getLiveDesc() {
            return liveDesc;
        }

        /**
         * String-typed advertisement record declared in this class, distinct from the int-typed
         * class of the same simple name in ViedioDetailRecommend1.
         */
        private MallGoodsAdvertismentEntity mallGoodsAdvertisment;

        public MallGoodsAdvertismentEntity getMallGoodsAdvertisment() {
            return mallGoodsAdvertisment;
        }

        public void setMallGoodsAdvertisment(MallGoodsAdvertismentEntity mallGoodsAdvertisment) {
            this.mallGoodsAdvertisment = mallGoodsAdvertisment;
        }

        public void setLiveDesc(String liveDesc) {
            this.liveDesc = liveDesc;
        }

        public String getLiveTitle() {
            return liveTitle;
        }

        public void setLiveTitle(String liveTitle) {
            this.liveTitle = liveTitle;
        }

        public String getLiveId() {
            return liveId;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public String getLiveVideo() {
            return liveVideo;
        }

        public void setLiveVideo(String liveVideo) {
            this.liveVideo = liveVideo;
        }

        /**
         * Held and returned by reference with no copy; null until setList runs, so callers check
         * it before iterating.
         */
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        /**
         * Unlike its outer ResultEntity, each list entry extends Entity itself.
         */
        public static class ListEntity extends Entity {


            /**
             * Defaults to false when never set. Under JavaBeans naming, the isSellot()/setSellot
             * pair exposes a property called sellot, not isSellot, which matters to any tool that
             * maps properties by accessor name.
             */
            private boolean isSellot;//是否爆满
            /**
             * Named livId, unlike liveId on the outer ResultEntity; the two are separate fields
             * with separate accessors.
             */
            private String livId;
            private String liveDescription;
            /**
             * Start and end times are plain Strings with no parsing, so this class does not check
             * that the end comes after the start.
             */
            private String liveEndTime;
            private String liveImage;
            private String liveSpaceName;
            private String liveStartTime;
            private String liveTitle;
            private String liveVideo;

            public boolean isSellot() {
                return isSellot;
            }

            public void setSellot(boolean sellot) {
                isSellot = sellot;
            }

            public String getLivId() {
                return livId;
            }

            public void setLivId(String livId) {
                this.livId = livId;
            }

            public String getLiveDescription() {
                return liveDescription;
            }

            public void setLiveDescription(String liveDescription) {
                this.liveDescription = liveDescription;
            }

            public String getLiveEndTime() {
                return liveEndTime;
            }

            public void setLiveEndTime(String liveEndTime) {
                this.liveEndTime = liveEndTime;
            }

            public String getLiveImage() {
                return liveImage;
            }

            public void setLiveImage(String liveImage) {
                this.liveImage = liveImage;
            }

            public String getLiveSpaceName() {
                return liveSpaceName;
            }

            public void setLiveSpaceName(String liveSpaceName) {
                this.liveSpaceName = liveSpaceName;
            }

            public String getLiveStartTime() {
                return liveStartTime;
            }

            public void setLiveStartTime(String liveStartTime) {
                this.liveStartTime = liveStartTime;
            }

            public String getLiveTitle() {
                return liveTitle;
            }

            public void setLiveTitle(String liveTitle) {
                this.liveTitle = liveTitle;
            }

            public String getLiveVideo() {
                return liveVideo;
            }

            public void setLiveVideo(String liveVideo) {
                this.liveVideo = liveVideo;
            }

            /**
             * Returns roomId, which is declared after these accessors; field order has no effect
             * here.
             */
            public String getRoomId() {
                return roomId;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }

            private String roomId;

        }
        public static class MallGoodsAdvertismentEntity {

            /**
             * Every advertisement value, counts and ids included, is a String here, so
             * mgadClickMax and mgadClickNum need parsing before any numeric comparison.
             */
            private String mgadClickMax;
            private String mgadlinkUrl;	//广告链接地址

            public String getMgadlinkUrl() {
                return mgadlinkUrl;
            }

            public void setMgadlinkUrl(String mgadlinkUrl) {
                this.mgadlinkUrl = mgadlinkUrl;
            }
            /**
             * Declared after the mgadlinkUrl accessors; this placement changes nothing at run
             * time.
             */
            private String mgadClickNum;
            private String mgadClickTimes;
            private String mgadContent;
            private String mgadCreateTime;
            private String mgadDescription;
            private String mgadId;
            private String mgadImage;
            private String mgadName;
            private String mgadSecs;
            private String mgadStatus;
            private String mgadType;
            /**
             * Kept alongside mgadlinkUrl; the class stores both without relating one to the other.
             */
            private String mgadUrl;
            private String mgadUrlType;
            private String mgadWatchTime;

            public String getMgadClickMax() {
                return mgadClickMax;
            }

            public void setMgadClickMax(String mgadClickMax) {
                this.mgadClickMax = mgadClickMax;
            }

            public String getMgadClickNum() {
                return mgadClickNum;
            }

            public void setMgadClickNum(String mgadClickNum) {
                this.mgadClickNum = mgadClickNum;
            }

            public String getMgadClickTimes() {
                return mgadClickTimes;
            }

            public void setMgadClickTimes(String mgadClickTimes) {
                this.mgadClickTimes = mgadClickTimes;
            }

            public String getMgadContent() {
                return mgadContent;
            }

            public void setMgadContent(String mgadContent) {
                this.mgadContent = mgadContent;
            }

            public String getMgadCreateTime() {
                return mgadCreateTime;
            }

            public void setMgadCreateTime(String mgadCreateTime) {
                this.mgadCreateTime = mgadCreateTime;
            }

            public String getMgadDescription() {
                return mgadDescription;
            }

            public void setMgadDescription(String mgadDescription) {
                this.mgadDescription = mgadDescription;
            }

            public String getMgadId() {
                return mgadId;
            }

            public void setMgadId(String mgadId) {
                this.mgadId = mgadId;
            }

            public String getMgadImage() {
                return mgadImage;
            }

            public void setMgadImage(String mgadImage) {
                this.mgadImage = mgadImage;
            }

            public String getMgadName() {
                return mgadName;
            }

            public void setMgadName(String mgadName) {
                this.mgadName = mgadName;
            }

            public String getMgadSecs() {
                return mgadSecs;
            }

            public void setMgadSecs(String mgadSecs) {
                this.mgadSecs = mgadSecs;
            }

            public String getMgadStatus() {
                return mgadStatus;
            }

            public void setMgadStatus(String mgadStatus) {
                this.mgadStatus = mgadStatus;
            }

            public String getMgadType() {
                return mgadType;
            }

            public void setMgadType(String mgadType) {
                this.mgadType = mgadType;
            }

            public String getMgadUrl() {
                return mgadUrl;
            }

            public void setMgadUrl(String mgadUrl) {
                this.mgadUrl = mgadUrl;
            }

            public String getMgadUrlType() {
                return mgadUrlType;
            }

            public void setMgadUrlType(String mgadUrlType) {
                this.mgadUrlType = mgadUrlType;
            }

            public String getMgadWatchTime() {
                return mgadWatchTime;
            }

            public void setMgadWatchTime(String mgadWatchTime) {
                this.mgadWatchTime = mgadWatchTime;
            }
        }
    }
}
