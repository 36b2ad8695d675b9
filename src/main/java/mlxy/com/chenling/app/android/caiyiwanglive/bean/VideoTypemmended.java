/*
 * Holds one page of a video list reply: result wraps the server's size and this page's rows. Each
 * row carries a video's id, title, image, creation text and sale count, all as strings.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import java.util.List;

/**
 * 视频“更多”和按类型的视频分页列表（最热/最新）。
 */
public class VideoTypemmended extends Entity {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * Fields stay null or 0 until the parser or a setter fills them, so callers check getRows()
     * for null before iterating.
     */
    public static class ResultEntity {

        /**
         * size comes from the server next to rows; nothing here ties it to rows.size().
         */
        private int size;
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
         * 一个视频；mgooId 作为 "roomid" 打开视频详情。
         */
        public static class RowsEntity extends Entity {

            private String mgooId;
            private String mgooTitle;
            private String mgooImage;
            /**
             * mgooCreate and mgooSaleNum are kept as text, so sorting or comparing them by value
             * needs parsing first.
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
}
