/*
 * Models one page of image-and-text posts as nested beans: the outer object holds result, result
 * holds an int size and a list of rows, and each row carries one post's fields as strings. A
 * reader goes getResult(), then getRows(), then the row getters, and each level can be null if it
 * was never set.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import java.util.List;

/**
 * 机构图文分页列表（自属 / 会员）。
 */
public class Jigoudongtailistmmended extends Entity {

    /**
     * Stays null until setResult is called, so a caller has to check it before calling getRows()
     * on it.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * Being an int, an unset size reads as 0 rather than null, so the two cases look the same.
         */
        private int size;
        private List<RowsEntity> rows;

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing rows through it
         * changes this page.
         */
        public List<RowsEntity> getRows() {
            return rows;
        }

        public void setRows(List<RowsEntity> rows) {
            this.rows = rows;
        }

        public static class RowsEntity extends Entity {

            private String imgId;
            private String imgName;
            private String imgImage;
            private String imgCreateTime;
            /**
             * Time and view count are kept as text; parse before doing arithmetic, e.g.
             * Integer.parseInt("12") gives 12, while a non-numeric value throws
             * NumberFormatException.
             */
            private String imgPageView;
            private String imgRemark;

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

            public String getImgImage() {
                return imgImage;
            }

            public void setImgImage(String imgImage) {
                this.imgImage = imgImage;
            }

            public String getImgCreateTime() {
                return imgCreateTime;
            }

            public void setImgCreateTime(String imgCreateTime) {
                this.imgCreateTime = imgCreateTime;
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
        }
    }
}
