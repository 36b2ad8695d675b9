/*
 * Holds one page of an organisation list: result carries a size count and rows of id and name
 * strings, with no other logic.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.response;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Entity;

/**
 * 上传时可选的单位（机构）分页列表。
 */
public class ResponseDanweiRoomList extends Entity {

    /**
     * Null until set, so check it before reading rows.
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
         * An absent size reads as 0 because the field is a primitive int.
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

        public static class RowsEntity extends Entity {

            /**
             * Id and display name travel together in one row, so a single row is enough both to
             * show an organisation and to identify it.
             */
            private String orgId;
            private String orgName;

            public String getOrgId() {
                return orgId;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public String getOrgName() {
                return orgName;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }
        }
    }
}
