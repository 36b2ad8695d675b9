/*
 * Models one page with two separate lists of images: images groups them, each group with a title,
 * an id and its own list, while photosList is a flat list of single-image entries. The two are
 * filled independently from the response, so nothing here keeps their contents or order in step.
 * Only the flat entries implement Serializable.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.response;

import java.io.Serializable;
import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Entity;

/**
 * 一个人的相册分页列表：images 按相册分组，photosList 是这一页全部图片的平铺列表，供大图预览翻页。
 */
public class ResponsePhoneDetailImageviewRoomList extends Entity {

    /**
     * Null until set; check it before reading either list.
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
         * Primitive int: an absent count reads as 0, and it is not checked against either list's
         * length.
         */
        private int size;
        private List<ImagesEntity> images;
        private List<PhotosListEntity> photosList;

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public List<ImagesEntity> getImages() {
            return images;
        }

        public void setImages(List<ImagesEntity> images) {
            this.images = images;
        }

        public List<PhotosListEntity> getPhotosList() {
            return photosList;
        }

        public void setPhotosList(List<PhotosListEntity> photosList) {
            this.photosList = photosList;
        }

        /**
         * 一个相册：标题、编号（打开“更多”用）和其中的图片。
         */
        public static class ImagesEntity {

            private String title;
            private String photosId;
            /**
             * Nested per group, so counting the page's images means summing each group's list, not
             * taking images.size().
             */
            private List<ListEntity> list;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPhotosId() {
                return photosId;
            }

            public void setPhotosId(String photosId) {
                this.photosId = photosId;
            }

            public List<ListEntity> getList() {
                return list;
            }

            public void setList(List<ListEntity> list) {
                this.list = list;
            }

            public static class ListEntity {

                /**
                 * ListEntity and PhotosListEntity each hold one img string but are different
                 * types, so converting between them means copying img.
                 */
                private String img;

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }
            }
        }

        /**
         * 一张图片；放进 Intent 交给大图预览，所以是 Serializable。
         */
        public static class PhotosListEntity implements Serializable {

            /**
             * Being Serializable lets these entries go into an Intent or Bundle as Serializable
             * extras; ListEntity and ImagesEntity are not, so only this flat list can travel that
             * way.
             */
            private String img;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
