/*
 * Holds one page of messages left on an organization. result wraps size and a rows list of flat
 * entries with the author id, name, image, text, time and the museIsOrg and orgId pair. Apart from
 * the list key being rows instead of source, each row matches the personal-page message entries
 * field for field. A renderer can share logic with that response only by mapping through the
 * separate getters. Nothing here validates or copies values.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.response;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Entity;

/**
 * 机构的留言（分页）。
 */
public class ResponseliuyanRoomList extends Entity {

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
         * getRows() returns the set list itself, or null; it is not tied to size.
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
         * 一条留言：留言人 umessLyuserId（museIsOrg "0" 是个人，否则打开机构 orgId）、昵称、头像、内容和时间。
         */
        public static class RowsEntity extends Entity {

            private String umessLyuserId;
            private String umessName;
            private String umessImg;
            private String umessMsg;
            /**
             * Kept as a String as set; any date handling is left to the reader.
             */
            private String umessAt;
            /**
             * A String compared as text against "0"; it is null when never set.
             */
            private String museIsOrg;
            /**
             * Null when never set; nothing here ties its presence to the value of museIsOrg.
             */
            private String orgId;

            public String getUmessLyuserId() {
                return umessLyuserId;
            }

            public void setUmessLyuserId(String umessLyuserId) {
                this.umessLyuserId = umessLyuserId;
            }

            public String getUmessName() {
                return umessName;
            }

            public void setUmessName(String umessName) {
                this.umessName = umessName;
            }

            public String getUmessImg() {
                return umessImg;
            }

            public void setUmessImg(String umessImg) {
                this.umessImg = umessImg;
            }

            public String getUmessMsg() {
                return umessMsg;
            }

            public void setUmessMsg(String umessMsg) {
                this.umessMsg = umessMsg;
            }

            public String getUmessAt() {
                return umessAt;
            }

            public void setUmessAt(String umessAt) {
                this.umessAt = umessAt;
            }

            public String getMuseIsOrg() {
                return museIsOrg;
            }

            public void setMuseIsOrg(String museIsOrg) {
                this.museIsOrg = museIsOrg;
            }

            public String getOrgId() {
                return orgId;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }
        }
    }
}
