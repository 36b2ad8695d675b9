/*
 * Holds one page of the user's video works. result wraps size and a rows list of flat entries with
 * an id, title, image, remark, create time and mgooSaleNum. The mgoo field names resemble those
 * under mallGoods in the collected-videos response. Here, though, they sit directly on each row
 * and use mgooTitle and mgooRemark instead of mgooName and mgooDescription, so code written for
 * one shape can't read the other.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.response;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Entity;

/**
 * 我的视频作品（分页）。
 */
public class ResponseZuopingVedioListRoomList extends Entity {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        private int size;
        /**
         * Named rows here, unlike the album works list, which uses source; null if never set.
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

        public static class RowsEntity extends Entity {

            private String mgooId;
            private String mgooTitle;
            private String mgooImage;
            private String mgooRemark;
            /**
             * Text as set; no date parsing happens here.
             */
            private String mgooCreate;
            /**
             * A String; if it is used as a count, parsing is left to the reader and fails on null
             * or non-digit text.
             */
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

            public String getMgooRemark() {
                return mgooRemark;
            }

            public void setMgooRemark(String mgooRemark) {
                this.mgooRemark = mgooRemark;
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
}
