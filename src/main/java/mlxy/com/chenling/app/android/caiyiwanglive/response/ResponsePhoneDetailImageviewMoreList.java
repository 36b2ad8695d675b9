/*
 * Holds one page of images: result carries a size count and entries under source, each holding a
 * single image string.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.response;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Entity;

/**
 * 一个相册里全部图片的分页列表（“更多”）。
 */
public class ResponsePhoneDetailImageviewMoreList extends Entity {

    /**
     * Null until set, so check it before calling getSource().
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
         * Primitive int, so an absent count reads as 0.
         */
        private int size;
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

        /**
         * 一张图片；img 是存储的文件名。
         */
        public static class SourceEntity extends Entity {

            /**
             * The single field of an entry; it is kept as received, and nothing here builds a full
             * path from it.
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
