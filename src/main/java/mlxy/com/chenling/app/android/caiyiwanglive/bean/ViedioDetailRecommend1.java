/*
 * Holds nested plain data as mutable objects: the outer object wraps a single ResultEntity. That
 * ResultEntity groups a MallGoodEntity, a list of GoodsVideoEntity items, a
 * MallGoodsAdvertismentEntity and several int values. No method computes anything, and every
 * getter returns the field as last set. Each field starts at Java's default, zero for int and null
 * for objects, until its setter runs. The nested classes connect only through these fields, so a
 * reader walks result, then mallGood, goodsVideo or mallGoodsAdvertisment, and must check each
 * level for null before going deeper.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import java.util.List;

/**
 * Adds one field, result, to Entity; nothing here assigns it, so callers must check getResult()
 * for null before reaching the nested data.
 */
public class ViedioDetailRecommend1 extends Entity {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    /**
     * Replaces the whole payload reference; the previous ResultEntity object is left untouched and
     * is simply no longer reachable through this getter.
     */
    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * Static nested class, so it can be created without an instance of the outer class; it is the
     * payload that getResult() exposes.
     */
    public static class ResultEntity {

        /**
         * The single goods record for this result; null until setMallGood runs, and nothing here
         * creates a default instance.
         */
        private MallGoodEntity mallGood;

        /**
         * Stored and returned as the same list object with no copy, so changes made through
         * getGoodsVideo() alter the list this object holds; null until setGoodsVideo runs.
         */
        private List<GoodsVideoEntity> goodsVideo;
        /**
         * Independent of the videoId inside each GoodsVideoEntity; nothing in this class keeps the
         * two in step.
         */
        private int videoId;
        /**
         * These three status values are ints rather than booleans, so callers test them by numeric
         * comparison; an unset value reads as 0, the same as one explicitly set to 0.
         */
        private int isFollow;
        private int isCollect;
        private int isLikes;

        /**
         * Null until setMallGoodsAdvertisment runs, so a result without an advertisement is seen
         * only as a null reference.
         */
        private MallGoodsAdvertismentEntity mallGoodsAdvertisment;

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public int getIsLikes() {
            return isLikes;
        }

        public void setIsLikes(int isLikes) {
            this.isLikes = isLikes;
        }

        public MallGoodsAdvertismentEntity getMallGoodsAdvertisment() {
            return mallGoodsAdvertisment;
        }

        public void setMallGoodsAdvertisment(MallGoodsAdvertismentEntity mallGoodsAdvertisment) {
            this.mallGoodsAdvertisment = mallGoodsAdvertisment;
        }

        public MallGoodEntity getMallGood() {
            return mallGood;
        }

        public void setMallGood(MallGoodEntity mallGood) {
            this.mallGood = mallGood;
        }

        public int getVideoId() {
            return videoId;
        }

        public void setVideoId(int videoId) {
            this.videoId = videoId;
        }

        public List<GoodsVideoEntity> getGoodsVideo() {
            return goodsVideo;
        }

        public void setGoodsVideo(List<GoodsVideoEntity> goodsVideo) {
            this.goodsVideo = goodsVideo;
        }

        /**
         * Goods record. Its int counters and ids read 0 and its String fields read null until set,
         * so an unset value cannot be told apart from a real zero.
         */
        public static class MallGoodEntity {
            private String mgooBelongstoArea;
            /**
             * Typed int here, while OrganizationEntity.orgId is a String, so comparing the two
             * needs a conversion on one side.
             */
            private int orgId;
            /**
             * Nested objects such as memberUser and organization are held by reference and can be
             * null regardless of the scalar fields around them.
             */
            private MemberUserEntity memberUser;
            private String mgooDescription;
            private int mgooId;
            private String mgooImage;
            private int mgooSaleNum;
            private int mgooTypeId;
            private int memberId;
            private OrganizationEntity organization;
            private String mgooTitle;
            /**
             * Creation time kept as a String; this class does no parsing, so any format check or
             * conversion to a date is left to whoever reads it.
             */
            private String mgooCreate;
            private int mgooStockNum;
            private int mgooIsRecommend;
            private int mgooMemberRecommendNum;
            private int mgooCommentNum;

            public int getMgooCommentNum() {
                return mgooCommentNum;
            }

            public void setMgooCommentNum(int mgooCommentNum) {
                this.mgooCommentNum = mgooCommentNum;
            }

            /**
             * Declared after the comment-count accessors above; Java allows a field to follow the
             * methods that use it, so this position has no effect at run time.
             */
            private int mgooPlatformRecommendNum;
            /**
             * Held as a plain int; this class attaches no unit, scale or currency to it.
             */
            private int mgooPrice;

            public String getMgooBelongstoArea() {
                return mgooBelongstoArea;
            }

            public void setMgooBelongstoArea(String mgooBelongstoArea) {
                this.mgooBelongstoArea = mgooBelongstoArea;
            }

            public int getOrgId() {
                return orgId;
            }

            public void setOrgId(int orgId) {
                this.orgId = orgId;
            }

            public MemberUserEntity getMemberUser() {
                return memberUser;
            }

            public void setMemberUser(MemberUserEntity memberUser) {
                this.memberUser = memberUser;
            }

            public String getMgooDescription() {
                return mgooDescription;
            }

            public void setMgooDescription(String mgooDescription) {
                this.mgooDescription = mgooDescription;
            }

            public int getMgooId() {
                return mgooId;
            }

            public void setMgooId(int mgooId) {
                this.mgooId = mgooId;
            }

            public String getMgooImage() {
                return mgooImage;
            }

            public void setMgooImage(String mgooImage) {
                this.mgooImage = mgooImage;
            }

            public int getMgooSaleNum() {
                return mgooSaleNum;
            }

            public void setMgooSaleNum(int mgooSaleNum) {
                this.mgooSaleNum = mgooSaleNum;
            }

            public int getMgooTypeId() {
                return mgooTypeId;
            }

            public void setMgooTypeId(int mgooTypeId) {
                this.mgooTypeId = mgooTypeId;
            }

            public int getMemberId() {
                return memberId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public OrganizationEntity getOrganization() {
                return organization;
            }

            public void setOrganization(OrganizationEntity organization) {
                this.organization = organization;
            }

            public String getMgooTitle() {
                return mgooTitle;
            }

            public void setMgooTitle(String mgooTitle) {
                this.mgooTitle = mgooTitle;
            }

            public String getMgooCreate() {
                return mgooCreate;
            }

            public void setMgooCreate(String mgooCreate) {
                this.mgooCreate = mgooCreate;
            }

            public int getMgooStockNum() {
                return mgooStockNum;
            }

            public void setMgooStockNum(int mgooStockNum) {
                this.mgooStockNum = mgooStockNum;
            }

            public int getMgooIsRecommend() {
                return mgooIsRecommend;
            }

            public void setMgooIsRecommend(int mgooIsRecommend) {
                this.mgooIsRecommend = mgooIsRecommend;
            }

            public int getMgooMemberRecommendNum() {
                return mgooMemberRecommendNum;
            }

            public void setMgooMemberRecommendNum(int mgooMemberRecommendNum) {
                this.mgooMemberRecommendNum = mgooMemberRecommendNum;
            }

            public int getMgooPlatformRecommendNum() {
                return mgooPlatformRecommendNum;
            }

            public void setMgooPlatformRecommendNum(int mgooPlatformRecommendNum) {
                this.mgooPlatformRecommendNum = mgooPlatformRecommendNum;
            }

            public int getMgooPrice() {
                return mgooPrice;
            }

            public void setMgooPrice(int mgooPrice) {
                this.mgooPrice = mgooPrice;
            }

            /**
             * Declares no fields or accessors, so an instance exposes no data; getMemberUser() can
             * only tell a caller whether such an object was set.
             */
            public static class MemberUserEntity {
            }

            /**
             * Every field here, orgId included, is a String, unlike the int ids on the enclosing
             * MallGoodEntity.
             */
            public static class OrganizationEntity {

                private String orgName;
                private String orgLogo;
                private String orgId;
                private String orgMuseId;

                public String getOrgName() {
                    return orgName;
                }

                public void setOrgName(String orgName) {
                    this.orgName = orgName;
                }

                public String getOrgLogo() {
                    return orgLogo;
                }

                public void setOrgLogo(String orgLogo) {
                    this.orgLogo = orgLogo;
                }

                public String getOrgId() {
                    return orgId;
                }

                public void setOrgId(String orgId) {
                    this.orgId = orgId;
                }

                public String getOrgMuseId() {
                    return orgMuseId;
                }

                public void setOrgMuseId(String orgMuseId) {
                    this.orgMuseId = orgMuseId;
                }
            }
        }

        /**
         * One entry of the goodsVideo list, pairing a goods id and image with its own video
         * fields; each entry's ints read 0 and Strings read null until set.
         */
        public static class GoodsVideoEntity {
            private int mgooId;
            private String mgooImage;
            private String video;

            /**
             * This videoId belongs to the list entry and is separate from ResultEntity.videoId.
             */
            private int videoId;

            public String getMgooImage() {
                return mgooImage;
            }

            public void setMgooImage(String mgooImage) {
                this.mgooImage = mgooImage;
            }

            /**
             * Reads videoSeries, whose field is declared just below these accessors; that
             * placement is legal Java and changes nothing.
             */
            public int getVideoSeries() {
                return videoSeries;
            }

            public void setVideoSeries(int videoSeries) {
                this.videoSeries = videoSeries;
            }

            private int videoSeries;

            private String videoApp;

            public String getVideoApp() {
                return videoApp;
            }

            public void setVideoApp(String videoApp) {
                this.videoApp = videoApp;
            }

            public int getVideoId() {
                return videoId;
            }

            public void setVideoId(int videoId) {
                this.videoId = videoId;
            }

            public int getMgooId() {
                return mgooId;
            }

            public void setMgooId(int mgooId) {
                this.mgooId = mgooId;
            }

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }
        }

        /**
         * Advertisement record with int counters, ids, status and type values. The class of the
         * same simple name nested in ViedioLiveDetailRecommend stores every field as a String and
         * adds mgadlinkUrl, so the two are not interchangeable.
         */
        public static class MallGoodsAdvertismentEntity {
            /**
             * Click values are only stored; nothing in this class compares mgadClickNum with
             * mgadClickMax or enforces any limit.
             */
            private int mgadClickMax;
            private int mgadClickNum;
            private int mgadClickTimes;
            private String mgadContent;
            private String mgadCreateTime;
            private String mgadDescription;
            private int mgadId;
            private String mgadImage;
            private String mgadName;
            /**
             * mgadSecs and mgadWatchTime are both plain ints with no unit attached in this class.
             */
            private int mgadSecs;
            private int mgadStatus;
            private int mgadType;
            private String mgadUrl;
            /**
             * Stored next to mgadUrl, but nothing in this class ties the handling of the URL to
             * this value.
             */
            private int mgadUrlType;
            private int mgadWatchTime;


            public int getMgadClickMax() {
                return mgadClickMax;
            }

            public void setMgadClickMax(int mgadClickMax) {
                this.mgadClickMax = mgadClickMax;
            }

            public int getMgadClickNum() {
                return mgadClickNum;
            }

            public void setMgadClickNum(int mgadClickNum) {
                this.mgadClickNum = mgadClickNum;
            }

            public int getMgadClickTimes() {
                return mgadClickTimes;
            }

            public void setMgadClickTimes(int mgadClickTimes) {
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

            public int getMgadId() {
                return mgadId;
            }

            public void setMgadId(int mgadId) {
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

            public int getMgadSecs() {
                return mgadSecs;
            }

            public void setMgadSecs(int mgadSecs) {
                this.mgadSecs = mgadSecs;
            }

            public int getMgadStatus() {
                return mgadStatus;
            }

            public void setMgadStatus(int mgadStatus) {
                this.mgadStatus = mgadStatus;
            }

            public int getMgadType() {
                return mgadType;
            }

            public void setMgadType(int mgadType) {
                this.mgadType = mgadType;
            }

            public String getMgadUrl() {
                return mgadUrl;
            }

            public void setMgadUrl(String mgadUrl) {
                this.mgadUrl = mgadUrl;
            }

            public int getMgadUrlType() {
                return mgadUrlType;
            }

            public void setMgadUrlType(int mgadUrlType) {
                this.mgadUrlType = mgadUrlType;
            }

            public int getMgadWatchTime() {
                return mgadWatchTime;
            }

            public void setMgadWatchTime(int mgadWatchTime) {
                this.mgadWatchTime = mgadWatchTime;
            }
        }
    }
}
