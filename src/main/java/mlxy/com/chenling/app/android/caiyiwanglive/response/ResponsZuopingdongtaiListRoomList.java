/*
 * Response model for a paged list: this Entity subclass wraps one ResultEntity, which carries
 * paging counts and a list of SourceEntity records whose fields are all strings. Nothing is parsed
 * or validated here. Getters return exactly what was set, so result, source or any record field
 * may be null if never set.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.response;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Entity;

/**
 * 作品动态
 */

public class ResponsZuopingdongtaiListRoomList extends Entity {

    /**
     * Stays null until setResult is called, so callers must check it before reading the paging
     * data.
     */
    private ResultEntity result;


    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * Static nested class, so it can be created on its own without an outer response object.
     */
    public static class ResultEntity {

        /**
         * pageLength, pageSize and size are primitive ints, so they read 0 rather than null when
         * never set.
         */
        private int pageLength;
        private int pageSize;
        private int size;
        /**
         * May be null when never set, which differs from an empty list, so callers must check it
         * before iterating.
         */
        private List<SourceEntity> source;

        public int getPageLength() {
            return pageLength;
        }

        public void setPageLength(int pageLength) {
            this.pageLength = pageLength;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        /**
         * Returns the stored list itself, so changes made through it show up in this object.
         */
        public List<SourceEntity> getSource() {
            return source;
        }

        public void setSource(List<SourceEntity> source) {
            this.source = source;
        }

        /**
         * Unlike ResultEntity, each record extends Entity and so carries whatever Entity provides.
         */
        public static class SourceEntity extends Entity {

            private String imgImage;
            /**
             * imgStockNum, imgRecommendNum and imgPageView are strings, so callers must parse them
             * and handle null or non-numeric text before doing arithmetic.
             */
            private String imgStockNum;
            private String imgRecommendNum;
            /**
             * imgCreateTime is kept as raw text, and any date parsing or formatting is left to
             * callers.
             */
            private String imgCreateTime;
            private String imgId;
            private String imgName;
            private String imgBelongstoArea;
            private String imgRemark;
            private String imgPay;
            private String imgPageView;

            public String getImgImage() {
                return imgImage;
            }

            public void setImgImage(String imgImage) {
                this.imgImage = imgImage;
            }

            public String getImgStockNum() {
                return imgStockNum;
            }

            public void setImgStockNum(String imgStockNum) {
                this.imgStockNum = imgStockNum;
            }

            public String getImgRecommendNum() {
                return imgRecommendNum;
            }

            public void setImgRecommendNum(String imgRecommendNum) {
                this.imgRecommendNum = imgRecommendNum;
            }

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

            public String getImgName() {
                return imgName;
            }

            public void setImgName(String imgName) {
                this.imgName = imgName;
            }

            public String getImgBelongstoArea() {
                return imgBelongstoArea;
            }

            public void setImgBelongstoArea(String imgBelongstoArea) {
                this.imgBelongstoArea = imgBelongstoArea;
            }

            public String getImgRemark() {
                return imgRemark;
            }

            public void setImgRemark(String imgRemark) {
                this.imgRemark = imgRemark;
            }

            public String getImgPay() {
                return imgPay;
            }

            public void setImgPay(String imgPay) {
                this.imgPay = imgPay;
            }

            public String getImgPageView() {
                return imgPageView;
            }

            public void setImgPageView(String imgPageView) {
                this.imgPageView = imgPageView;
            }
        }
    }
}
