/*
 * Models one page of photos: result carries an int size and a rows list, and each row holds one
 * photo's id, image, name, creation time and browse count as strings. A reader goes getResult(),
 * then getRows(), then the per-photo getters, and null can appear at each level that was not set.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import java.util.List;

/**
 * 相册“更多”和按类型的相册分页列表。
 */
public class PhoneTypemmended extends Entity {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * Defaults to 0 if unset, which looks the same as an empty page.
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
         * The list is returned as stored, not copied, so changing it changes the page.
         */
        public List<RowsEntity> getRows() {
            return rows;
        }

        public void setRows(List<RowsEntity> rows) {
            this.rows = rows;
        }

        public static class RowsEntity extends Entity {

            /**
             * The id is kept as a String and handed back unchanged.
             */
            private String photoId;
            private String photoImg;
            private String photoName;
            private String photoCreateTime;
            /**
             * The browse count is text; parse it before comparing numbers, since as strings "9"
             * sorts after "10".
             */
            private String photoBrowse;

            public String getPhotoId() {
                return photoId;
            }

            public void setPhotoId(String photoId) {
                this.photoId = photoId;
            }

            public String getPhotoImg() {
                return photoImg;
            }

            public void setPhotoImg(String photoImg) {
                this.photoImg = photoImg;
            }

            public String getPhotoName() {
                return photoName;
            }

            public void setPhotoName(String photoName) {
                this.photoName = photoName;
            }

            public String getPhotoCreateTime() {
                return photoCreateTime;
            }

            public void setPhotoCreateTime(String photoCreateTime) {
                this.photoCreateTime = photoCreateTime;
            }

            public String getPhotoBrowse() {
                return photoBrowse;
            }

            public void setPhotoBrowse(String photoBrowse) {
                this.photoBrowse = photoBrowse;
            }
        }
    }
}
