/*
 * Holds one detail record as plain data: the outer object has a single ResultEntity, which holds
 * the record's string fields and one nested ImageTextEntity with the image's own fields. Each
 * accessor only reads or writes its field, with no checks, conversion or defaults, so a caller
 * goes getResult() then getImageText() and must test each step for null. Flags and counts are kept
 * as strings for callers to interpret, and only the stock count is an int.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

/**
 * Extending Entity gives this holder the public int id field and whatever TempResponse declares,
 * on top of its single result.
 */
public class DynameicDetailRecommend extends Entity {

    /**
     * Stays null until setResult is called, since nothing here creates it, so getResult() can
     * return null.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be built without an outer DynameicDetailRecommend instance; it does
     * not extend Entity, so it has no id of its own.
     */
    public static class ResultEntity {

        private String shareUrl;
        /**
         * isFollow, isCollect and isLikes are stored as strings exactly as set; this class never
         * turns them into booleans, so any test of their values is up to the caller.
         */
        private String isFollow;
        private String museId;
        /**
         * createTime is kept as a string, not a parsed date, so sorting or formatting by time
         * needs parsing by the caller.
         */
        private String createTime;
        private String isCollect;
        private String name;
        private String isLikes;
        private String logo;
        private String orgId;
        /**
         * The only object-valued field of ResultEntity; it is null unless setImageText was called,
         * and the setter stores the reference it is given.
         */
        private ImageTextEntity imageText;

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public ImageTextEntity getImageText() {
            return imageText;
        }

        public void setImageText(ImageTextEntity imageText) {
            this.imageText = imageText;
        }

        public String getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(String isFollow) {
            this.isFollow = isFollow;
        }

        public String getMuseId() {
            return museId;
        }

        public void setMuseId(String museId) {
            this.museId = museId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIsLikes() {
            return isLikes;
        }

        public void setIsLikes(String isLikes) {
            this.isLikes = isLikes;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        /**
         * Also static nested, so instances can exist apart from any ResultEntity; it holds only
         * data fields, and each setter stores whatever value it receives.
         */
        public static class ImageTextEntity {

            private String imgCreateTime;
            private String imgId;
            private String imgImage;
            private String imgMemberId;
            /**
             * Counts such as imgMemberRecoNum, imgRecommendNum and imgPageView are strings, so any
             * arithmetic on them needs a parse step by the caller.
             */
            private String imgMemberRecoNum;
            private String imgPay;
            private String imgRecommendNum;
            private String imgPageView;
            private String imgRemark;
            private String imgOrgId;
            private String imgType;
            /**
             * Unlike its string siblings, imgStockNum is a primitive int: it reads 0 when never
             * set rather than null, so a stock of 0 cannot be told apart from a missing value.
             */
            private int imgStockNum;
            private String imgMgtyId;
            private String imgName;

            public String getImgCreateTime() {
                return imgCreateTime;
            }

            public void setImgCreateTime(String imgCreateTime) {
                this.imgCreateTime = imgCreateTime;
            }

            public String getImgId() {
                return imgId;
            }

            public void setImgId(String imgId) {
                this.imgId = imgId;
            }

            public String getImgImage() {
                return imgImage;
            }

            public void setImgImage(String imgImage) {
                this.imgImage = imgImage;
            }

            public String getImgMemberId() {
                return imgMemberId;
            }

            public void setImgMemberId(String imgMemberId) {
                this.imgMemberId = imgMemberId;
            }

            public String getImgMemberRecoNum() {
                return imgMemberRecoNum;
            }

            public void setImgMemberRecoNum(String imgMemberRecoNum) {
                this.imgMemberRecoNum = imgMemberRecoNum;
            }

            public String getImgPay() {
                return imgPay;
            }

            public void setImgPay(String imgPay) {
                this.imgPay = imgPay;
            }

            public String getImgRecommendNum() {
                return imgRecommendNum;
            }

            public void setImgRecommendNum(String imgRecommendNum) {
                this.imgRecommendNum = imgRecommendNum;
            }

            public String getImgPageView() {
                return imgPageView;
            }

            public void setImgPageView(String imgPageView) {
                this.imgPageView = imgPageView;
            }

            public String getImgRemark() {
                return imgRemark;
            }

            public void setImgRemark(String imgRemark) {
                this.imgRemark = imgRemark;
            }

            public String getImgOrgId() {
                return imgOrgId;
            }

            public void setImgOrgId(String imgOrgId) {
                this.imgOrgId = imgOrgId;
            }

            public String getImgType() {
                return imgType;
            }

            public void setImgType(String imgType) {
                this.imgType = imgType;
            }

            /**
             * Returns the primitive directly and needs no null check, whereas every other getter
             * in this class returns a String that may be null.
             */
            public int getImgStockNum() {
                return imgStockNum;
            }

            public void setImgStockNum(int imgStockNum) {
                this.imgStockNum = imgStockNum;
            }

            public String getImgMgtyId() {
                return imgMgtyId;
            }

            public void setImgMgtyId(String imgMgtyId) {
                this.imgMgtyId = imgMgtyId;
            }

            public String getImgName() {
                return imgName;
            }

            public void setImgName(String imgName) {
                this.imgName = imgName;
            }
        }
    }
}
