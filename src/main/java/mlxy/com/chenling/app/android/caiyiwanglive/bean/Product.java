/*
 * Models a plain list of videos in which result is the list itself, with no size or page wrapper.
 * The video ResultEntity, unlike most row types here, does not extend Entity.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import java.util.List;

/**
 * 首页视频栏目（平台热推、最热、最新）的视频列表，result 是一个列表。
 */
public class Product extends Entity {

    /**
     * Null until setResult is called; an empty list and a missing one are different states.
     */
    private List<ResultEntity> result;

    /**
     * Returns the stored list, not a copy, so other holders of it see any change.
     */
    public List<ResultEntity> getResult() {
        return result;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    /**
     * 一个视频；mgooId 作为 "roomid" 打开视频详情。
     */
    public static class ResultEntity {

        private String mgooId;
        private String mgooTitle;
        private String mgooImage;
        /**
         * Creation time and sale count are kept as text; e.g. Integer.parseInt("35") gives 35
         * before any arithmetic.
         */
        private String mgooCreate;
        private String mgooSaleNum;

        public String getMgooId() {
            return mgooId;
        }

        public void setMgooId(String mgooId) {
            this.mgooId = mgooId;
        }

        public String getMgooTitle() {
            return mgooTitle;
        }

        public void setMgooTitle(String mgooTitle) {
            this.mgooTitle = mgooTitle;
        }

        public String getMgooImage() {
            return mgooImage;
        }

        public void setMgooImage(String mgooImage) {
            this.mgooImage = mgooImage;
        }

        public String getMgooCreate() {
            return mgooCreate;
        }

        public void setMgooCreate(String mgooCreate) {
            this.mgooCreate = mgooCreate;
        }

        public String getMgooSaleNum() {
            return mgooSaleNum;
        }

        public void setMgooSaleNum(String mgooSaleNum) {
            this.mgooSaleNum = mgooSaleNum;
        }
    }
}
