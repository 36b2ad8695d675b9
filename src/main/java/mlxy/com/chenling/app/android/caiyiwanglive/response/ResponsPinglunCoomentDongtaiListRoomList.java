/*
 * Models one page of a paged list response as a plain data tree: the outer object holds result,
 * result holds a size count and the page's rows, and each row is five strings. Nothing here
 * computes anything; a caller goes getResult(), then getRows(), then each row's getters.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.response;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Entity;

/**
 * 我评论过的图文（分页）。
 */
public class ResponsPinglunCoomentDongtaiListRoomList extends Entity {

    /**
     * Null until set, so code that reads getResult().getRows() must check it first when a response
     * carries no result.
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
         * A primitive int, so a missing value reads as 0, and nothing here checks it against
         * rows.size().
         */
        private int size;
        /**
         * getRows() returns this same list object, so edits made through it change this page.
         */
        private List<RowsEntity> rows;

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public List<RowsEntity> getRows() {
            return rows;
        }

        public void setRows(List<RowsEntity> rows) {
            this.rows = rows;
        }

        /**
         * 一条评论：muId 是评论的编号（删除用），moId 是被评论的图文。
         */
        public static class RowsEntity extends Entity {

            /**
             * Identifiers are Strings like the text fields, so compare them with equals rather
             * than ==.
             */
            private String muId;
            private String moId;
            private String name;
            private String image;
            private String context;

            public String getMuId() {
                return muId;
            }

            public void setMuId(String muId) {
                this.muId = muId;
            }

            public String getMoId() {
                return moId;
            }

            public void setMoId(String moId) {
                this.moId = moId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }
        }
    }
}
