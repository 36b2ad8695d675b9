/*
 * Models one page of a list response where each entry wraps one photo object of four strings. A
 * caller reaches a photo through getResult().getSource().get(i).getPhoto(), and each link in that
 * chain is null when its key is missing.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.response;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Entity;

/**
 * 我收藏的相册（分页）。
 */
public class ResponsePhoneListRoomList extends Entity {

    /**
     * Null until set; guard it before calling getSource().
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
         * An absent count reads as 0 because the field is a primitive int.
         */
        private int size;
        /**
         * getSource() returns this list itself, so edits through it change the stored page.
         */
        private List<SourceEntity> source;

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public List<SourceEntity> getSource() {
            return source;
        }

        public void setSource(List<SourceEntity> source) {
            this.source = source;
        }

        public static class SourceEntity extends Entity {

            /**
             * The wrapper's only field; unwrap it before reading photo data, and expect null if it
             * is absent.
             */
            private PhotoEntity photo;

            public PhotoEntity getPhoto() {
                return photo;
            }

            public void setPhoto(PhotoEntity photo) {
                this.photo = photo;
            }

            public static class PhotoEntity {

                /**
                 * PhotoEntity does not extend Entity, unlike the wrapper; its id is a String, so
                 * compare with equals.
                 */
                private String photoId;
                private String photoName;
                private String photoImg;
                private String photoRemark;

                public String getPhotoId() {
                    return photoId;
                }

                public void setPhotoId(String photoId) {
                    this.photoId = photoId;
                }

                public String getPhotoName() {
                    return photoName;
                }

                public void setPhotoName(String photoName) {
                    this.photoName = photoName;
                }

                public String getPhotoImg() {
                    return photoImg;
                }

                public void setPhotoImg(String photoImg) {
                    this.photoImg = photoImg;
                }

                public String getPhotoRemark() {
                    return photoRemark;
                }

                public void setPhotoRemark(String photoRemark) {
                    this.photoRemark = photoRemark;
                }
            }
        }
    }
}
