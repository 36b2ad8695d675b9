/*
 * Models a goods video detail response. Its result holds the goods record, an optional
 * advertisement, the viewer's like, collect and follow flags, a share address and a list of
 * related goods videos. The goods record in turn nests its owner member, its organization and its
 * own video list, so a caller walks getResult(), then getMallGood(), then getMallGoodsVideos() or
 * getOrganization(). Every level is a plain holder with no logic, and any nested object or list
 * left unset stays null, so each step of that walk needs a null check. The one field annotation
 * maps the JSON key id onto mgooId under Gson.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ViedioDetailRecommend extends Entity {

    /**
     * Null until set; the class never builds an empty ResultEntity.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * Entry type for the goodsVideo list on ResultEntity. Like the outer class it extends Entity,
     * whereas MallGoodsVideosEntity, the separate entry type under the goods record, does not.
     */
    public static class GoodsVideoEntity extends Entity {

        /**
         * video and videoApp are two address fields for the same entry. Nothing here picks one, so
         * the caller decides which to play and must handle either being null.
         */
        private String video;
        private String videoApp;
        private String videoId;
        /**
         * Gson's field-based mapping reads the key isSellot for this flag, not sellot, because it
         * goes by field name rather than by the isSellot()/setSellot() accessor pair. As a
         * primitive boolean, it reads false when no value was set.
         */
        private boolean isSellot;
        /**
         * mgooId and videoSeries are plain Strings, and nothing checks them against the goods
         * record's own mgooId.
         */
        private String mgooId;
        private String videoSeries;

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getVideoApp() {
            return videoApp;
        }

        public void setVideoApp(String videoApp) {
            this.videoApp = videoApp;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public boolean isSellot() {
            return isSellot;
        }

        public void setSellot(boolean sellot) {
            isSellot = sellot;
        }

        public String getMgooId() {
            return mgooId;
        }

        public void setMgooId(String mgooId) {
            this.mgooId = mgooId;
        }

        public String getVideoSeries() {
            return videoSeries;
        }

        public void setVideoSeries(String videoSeries) {
            this.videoSeries = videoSeries;
        }
    }

    /**
     * Top-level payload: the viewer flags are kept as Strings next to the nested goods,
     * advertisement and video list objects.
     */
    public static class ResultEntity {

        /**
         * mallGood and mallGoodsAdvertisment are separate nested objects; either may be null,
         * because nothing in this class creates them.
         */
        private MallGoodEntity mallGood;
        private MallGoodsAdvertismentEntity mallGoodsAdvertisment;
        /**
         * isLikes, isCollect and isFollow are String flags, so checks must compare text with
         * equals; a null flag means no value was set.
         */
        private String isLikes;
        private String isCollect;
        /**
         * This videoId is separate from the videoId on each goodsVideo entry, and no code here
         * keeps the two in agreement.
         */
        private String videoId;
        /**
         * shareUrl is passed through as given; nothing here validates or builds the address.
         */
        private String shareUrl;

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        /**
         * The getter sits above its field, which is fine because Java resolves members regardless
         * of declaration order.
         */
        public String getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(String isFollow) {
            this.isFollow = isFollow;
        }

        /**
         * Declared after the methods that use it, but it is an ordinary instance field like the
         * others.
         */
        private String isFollow;
        /**
         * Null when unset rather than an empty list, so iterate only after a null check. The
         * getter returns and the setter stores the same list reference, so changes a caller makes
         * to it show up here.
         */
        private List<GoodsVideoEntity> goodsVideo;

        public String getIsLikes() {
            return isLikes;
        }

        public MallGoodsAdvertismentEntity getMallGoodsAdvertisment() {
            return mallGoodsAdvertisment;
        }

        public void setMallGoodsAdvertisment(MallGoodsAdvertismentEntity mallGoodsAdvertisment) {
            this.mallGoodsAdvertisment = mallGoodsAdvertisment;
        }

        public void setIsLikes(String isLikes) {
            this.isLikes = isLikes;
        }

        public MallGoodEntity getMallGood() {
            return mallGood;
        }

        public void setMallGood(MallGoodEntity mallGood) {
            this.mallGood = mallGood;
        }

        public List<GoodsVideoEntity> getGoodsVideo() {
            return goodsVideo;
        }

        public void setGoodsVideo(List<GoodsVideoEntity> goodsVideo) {
            this.goodsVideo = goodsVideo;
        }

        /**
         * Video entry type for the mallGoodsVideos list on MallGoodEntity; unlike
         * GoodsVideoEntity, it does not extend Entity.
         */
        public static class MallGoodsVideosEntity {
            /**
             * Gson fills mgooId from the JSON key id, so a payload must use id here, and renaming
             * the Java field does not change the key that is read or written.
             */
            @SerializedName("id")
            private String mgooId;
            /**
             * videoAppUrl and videoUrl are two addresses for the same video; the caller chooses
             * which one to use.
             */
            private String videoAppUrl;
            /**
             * videoCreatetime is a raw String with no format checked.
             */
            private String videoCreatetime;
            private String videoName;
            private String videoSeries;
            private String videoUrl;

            public String getMgooId() {
                return mgooId;
            }

            public void setMgooId(String mgooId) {
                this.mgooId = mgooId;
            }

            public String getVideoAppUrl() {
                return videoAppUrl;
            }

            public void setVideoAppUrl(String videoAppUrl) {
                this.videoAppUrl = videoAppUrl;
            }

            public String getVideoCreatetime() {
                return videoCreatetime;
            }

            public void setVideoCreatetime(String videoCreatetime) {
                this.videoCreatetime = videoCreatetime;
            }

            public String getVideoName() {
                return videoName;
            }

            public void setVideoName(String videoName) {
                this.videoName = videoName;
            }

            public String getVideoSeries() {
                return videoSeries;
            }

            public void setVideoSeries(String videoSeries) {
                this.videoSeries = videoSeries;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }
        }

        /**
         * Goods record nested under ResultEntity. It carries flat ids as well as nested member and
         * organization objects, and nothing here checks that memberId matches memberUser or that
         * orgId matches organization.
         */
        public static class MallGoodEntity extends Entity {

            private String memberId;
            private MemberUserEntity memberUser;
            private String mgooBelongstoArea;
            /**
             * Counts such as mgooCommentNum, mgooSaleNum and the two recommend numbers are
             * Strings, while mgooStockNum is an int. Integer.parseInt("35") gives 35 but throws
             * NumberFormatException on null.
             */
            private String mgooCommentNum;
            private String mgooCreate;
            private String mgooDescription;
            private String mgooId;
            private String mgooImage;
            private String mgooIsRecommend;
            private String mgooMemberRecommendNum;
            private String mgooPlatformRecommendNum;
            /**
             * mgooPrice is a String; BigDecimal keeps "19.90" exact, where double arithmetic may
             * not.
             */
            private String mgooPrice;
            private String mgooSaleNum;
            /**
             * As a primitive int, stock reads 0 both when the value is zero and when it was never
             * supplied, so a 0 here does not prove the goods are sold out.
             */
            private int mgooStockNum;
            private String mgooTitle;
            private String mgooTypeId;
            /**
             * Null when the goods record carries no organization object; orgId is an independent
             * field and may still hold a value in that case.
             */
            private OrganizationEntity organization ;
            private String orgId;
            /**
             * Null when unset rather than empty. Its entries are MallGoodsVideosEntity, whose
             * mgooId comes from the key id.
             */
            private List<MallGoodsVideosEntity> mallGoodsVideos;

            public String getMemberId() {
                return memberId;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }

            public MemberUserEntity getMemberUser() {
                return memberUser;
            }

            public void setMemberUser(MemberUserEntity memberUser) {
                this.memberUser = memberUser;
            }

            public String getMgooBelongstoArea() {
                return mgooBelongstoArea;
            }

            public void setMgooBelongstoArea(String mgooBelongstoArea) {
                this.mgooBelongstoArea = mgooBelongstoArea;
            }

            public String getMgooCommentNum() {
                return mgooCommentNum;
            }

            public void setMgooCommentNum(String mgooCommentNum) {
                this.mgooCommentNum = mgooCommentNum;
            }

            public String getMgooCreate() {
                return mgooCreate;
            }

            public void setMgooCreate(String mgooCreate) {
                this.mgooCreate = mgooCreate;
            }

            public String getMgooDescription() {
                return mgooDescription;
            }

            public void setMgooDescription(String mgooDescription) {
                this.mgooDescription = mgooDescription;
            }

            public String getMgooId() {
                return mgooId;
            }

            public void setMgooId(String mgooId) {
                this.mgooId = mgooId;
            }

            public String getMgooImage() {
                return mgooImage;
            }

            public void setMgooImage(String mgooImage) {
                this.mgooImage = mgooImage;
            }

            public String getMgooIsRecommend() {
                return mgooIsRecommend;
            }

            public void setMgooIsRecommend(String mgooIsRecommend) {
                this.mgooIsRecommend = mgooIsRecommend;
            }

            public String getMgooMemberRecommendNum() {
                return mgooMemberRecommendNum;
            }

            public void setMgooMemberRecommendNum(String mgooMemberRecommendNum) {
                this.mgooMemberRecommendNum = mgooMemberRecommendNum;
            }

            public String getMgooPlatformRecommendNum() {
                return mgooPlatformRecommendNum;
            }

            public void setMgooPlatformRecommendNum(String mgooPlatformRecommendNum) {
                this.mgooPlatformRecommendNum = mgooPlatformRecommendNum;
            }

            public String getMgooPrice() {
                return mgooPrice;
            }

            public void setMgooPrice(String mgooPrice) {
                this.mgooPrice = mgooPrice;
            }

            public String getMgooSaleNum() {
                return mgooSaleNum;
            }

            public void setMgooSaleNum(String mgooSaleNum) {
                this.mgooSaleNum = mgooSaleNum;
            }

            public int getMgooStockNum() {
                return mgooStockNum;
            }

            public void setMgooStockNum(int mgooStockNum) {
                this.mgooStockNum = mgooStockNum;
            }

            public String getMgooTitle() {
                return mgooTitle;
            }

            public void setMgooTitle(String mgooTitle) {
                this.mgooTitle = mgooTitle;
            }

            public String getMgooTypeId() {
                return mgooTypeId;
            }

            public void setMgooTypeId(String mgooTypeId) {
                this.mgooTypeId = mgooTypeId;
            }

            public String getOrgId() {
                return orgId;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public OrganizationEntity getOrganization() {
                return organization;
            }

            public void setOrganization(OrganizationEntity organization) {
                this.organization = organization;
            }

            public List<MallGoodsVideosEntity> getMallGoodsVideos() {
                return mallGoodsVideos;
            }

            public void setMallGoodsVideos(List<MallGoodsVideosEntity> mallGoodsVideos) {
                this.mallGoodsVideos = mallGoodsVideos;
            }

            /**
             * Organization summary for the goods record; its orgId is a separate field from
             * MallGoodEntity.orgId.
             */
            public static class OrganizationEntity {
                private String orgId ;
                private String orgLogo;
                private String orgMuseId;
                private String orgName;

                public String getOrgId() {
                    return orgId;
                }

                public void setOrgId(String orgId) {
                    this.orgId = orgId;
                }

                public String getOrgLogo() {
                    return orgLogo;
                }

                public void setOrgLogo(String orgLogo) {
                    this.orgLogo = orgLogo;
                }

                public String getOrgMuseId() {
                    return orgMuseId;
                }

                public void setOrgMuseId(String orgMuseId) {
                    this.orgMuseId = orgMuseId;
                }

                public String getOrgName() {
                    return orgName;
                }

                public void setOrgName(String orgName) {
                    this.orgName = orgName;
                }
            }
             /**
              * Member summary for the goods record. Its fields have package access rather than
              * private, so other classes in this package can read them without the getters.
              */
             public static class MemberUserEntity {
                String museId;
                String museImage;
                String museNickName;

                public String getMuseImage() {
                    return museImage;
                }

                public void setMuseImage(String museImage) {
                    this.museImage = museImage;
                }

                public String getMuseId() {
                    return museId;
                }

                public void setMuseId(String museId) {
                    this.museId = museId;
                }

                public String getMuseNickName() {
                    return museNickName;
                }

                public void setMuseNickName(String museNickName) {
                    this.museNickName = museNickName;
                }
            }
        }

        /**
         * Advertisement attached to the detail result. Every field, counts and seconds included,
         * is a String, so numeric comparisons need a parse first: compared as text, "9" sorts
         * after "10".
         */
        public static class MallGoodsAdvertismentEntity{

            /**
             * mgadClickMax, mgadClickNum and mgadClickTimes are stored independently; this class
             * does not enforce that the click number stays within the maximum.
             */
            private String mgadClickMax;
            private String mgadClickNum;
            private String mgadClickTimes;
            private String mgadContent;
            private String mgadCreateTime;
            private String mgadDescription;
            private String mgadId;
            private String mgadImage;
            private String mgadName;
            /**
             * mgadSecs and mgadWatchTime are raw Strings, and this class does not define their
             * units.
             */
            private String mgadSecs;
            private String mgadStatus;
            private String mgadType;
            /**
             * mgadUrl, mgadUrlType and mgadlinkUrl sit side by side with no rule linking them
             * here. mgadlinkUrl uses a lower-case l, and under Gson's field-name mapping that
             * spelling is also the key read.
             */
            private String mgadUrl;
            private String mgadUrlType;
            private String mgadWatchTime;
            private String mgadlinkUrl;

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

            public String getMgadlinkUrl() {
                return mgadlinkUrl;
            }

            public void setMgadlinkUrl(String mgadlinkUrl) {
                this.mgadlinkUrl = mgadlinkUrl;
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
