/*
 * Response model holding a flat list of ResultEntity records, each an Entity with five string
 * fields: mgooImage, mgooSaleNum, mgooTitle, mgooCreate and mgooId. Getters return exactly what
 * the setters stored.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.response;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Entity;

public class ResponseVisitorsRecordRoomList extends Entity {

    /**
     * Null until set, and no paging counts accompany this list.
     */
    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    public static class ResultEntity extends Entity {
        private String mgooImage;
        /**
         * mgooSaleNum is text, so showing it as a number or summing it requires the caller to
         * parse it.
         */
        private String mgooSaleNum;

        public String getMgooImage() {
            return mgooImage;
        }

        public void setMgooImage(String mgooImage) {
            this.mgooImage = mgooImage;
        }

        public String getMgooSaleNum() {
            return mgooSaleNum;
        }

        public void setMgooSaleNum(String mgooSaleNum) {
            this.mgooSaleNum = mgooSaleNum;
        }

        public String getMgooTitle() {
            return mgooTitle;
        }

        public void setMgooTitle(String mgooTitle) {
            this.mgooTitle = mgooTitle;
        }

        public String getMgooCreate() {
            return mgooCreate;
        }

        public void setMgooCreate(String mgooCreate) {
            this.mgooCreate = mgooCreate;
        }

        public String getMgooId() {
            return mgooId;
        }

        public void setMgooId(String mgooId) {
            this.mgooId = mgooId;
        }

        /**
         * These fields are declared after the accessors that use them, which Java allows because
         * field order within a class does not affect access.
         */
        private String mgooTitle;
        private String mgooCreate;
        private String mgooId;
    }
}
