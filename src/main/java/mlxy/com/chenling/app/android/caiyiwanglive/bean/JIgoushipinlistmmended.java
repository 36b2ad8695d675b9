/*
 * Holds one page of an organization's videos. result carries size and a rows list, where the
 * sibling paged beans use source, so readers call getResult().getRows(). Each row is a flat set of
 * text fields with plain getters and setters, and unset references stay null.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import java.util.List;

/**
 * 机构视频分页列表（自属 / 会员）。
 */
public class JIgoushipinlistmmended extends Entity {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * size is stored as given and not checked against rows.size().
         */
        private int size;
        /**
         * Named rows, not source, so helpers written for the source-based page beans do not apply.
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

            /**
             * mgooId is the only id on a row; these rows use the mgoo prefix, while the grouped
             * video bean uses mgId.
             */
            private String mgooId;
            private String mgooImage;
            private String title;
            private String mgooCreate;
            /**
             * mgooSaleNum and mgooCreate are text, so counts or times need parsing by the caller.
             */
            private String mgooSaleNum;

            public String getMgooId() {
                return mgooId;
            }

            public void setMgooId(String mgooId) {
                this.mgooId = mgooId;
            }

            public String getMgooImage() {
                return mgooImage;
            }

            public void setMgooImage(String mgooImage) {
                this.mgooImage = mgooImage;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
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
