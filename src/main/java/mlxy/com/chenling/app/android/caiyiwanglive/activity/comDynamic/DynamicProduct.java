/*
 * Plain data holder with a flag, a message and a list of ResultEntity entries, each a set of
 * string fields with getters and setters. DynamicProductList wraps such a list, and
 * DynamicListViewHolder hands it to its grid adapter.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic;

import java.util.List;

public class DynamicProduct {

    /**
     * Defaults to 0 when never set; nothing in this class gives its values a meaning.
     */
    private int flag;
    private String msg;
    /**
     * Null until set; getResult returns this same list, so changes made through the returned list
     * show up here.
     */
    private List<ResultEntity> result;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns null if setResult was never called, so callers must check before iterating.
     */
    public List<ResultEntity> getResult() {
        return result;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    /**
     * Every field is a String, ids and counts included, so values such as imgPageView or
     * imgStockNum must be parsed before any arithmetic, and ids compare as text; each field is
     * null until set.
     */
    public static class ResultEntity {

        /**
         * Kept as text with no format enforced here; any date parsing is up to the reader.
         */
        private String imgCreateTime;
        private String imgId;
        private String imgImage;
        private String imgMemberId;
        private String imgMemberRecoNum;
        private String imgMgtyId;
        private String imgName;
        private String imgOrgId;
        private String imgPageView;
        /**
         * Also a String, so any check on it compares text, not a boolean or a number.
         */
        private String imgPay;
        private String imgRecommendNum;
        private String imgRemark;
        private String imgStockNum;
        /**
         * Free text, with no set of allowed values enforced by this class.
         */
        private String imgType;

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

        public String getImgOrgId() {
            return imgOrgId;
        }

        public void setImgOrgId(String imgOrgId) {
            this.imgOrgId = imgOrgId;
        }

        public String getImgPageView() {
            return imgPageView;
        }

        public void setImgPageView(String imgPageView) {
            this.imgPageView = imgPageView;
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

        public String getImgRemark() {
            return imgRemark;
        }

        public void setImgRemark(String imgRemark) {
            this.imgRemark = imgRemark;
        }

        public String getImgStockNum() {
            return imgStockNum;
        }

        public void setImgStockNum(String imgStockNum) {
            this.imgStockNum = imgStockNum;
        }

        public String getImgType() {
            return imgType;
        }

        public void setImgType(String imgType) {
            this.imgType = imgType;
        }
    }
}
