/*
 * Holds one page of visitors. result wraps size and a rows list, and each row has the visitor's
 * name and avatar plus a nested orgVisitorMuse object that holds only vrTime. Reaching the time
 * takes row.getOrgVisitorMuse().getVrTime(), and the middle step can return null. All values are
 * stored as given.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.response;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Entity;

/**
 * 机构的访客记录（分页）。
 */
public class ResponseVisitorsRecordFangkeRoomList extends Entity {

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
         * Named rows rather than source; getRows() returns the set list itself, or null.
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
         * 一位访客：昵称、头像和访问记录 orgVisitorMuse。
         */
        public static class RowsEntity extends Entity {

            private String useName;
            private String userLogo;
            private OrgVisitorMuseEntity orgVisitorMuse;

            public String getUseName() {
                return useName;
            }

            public void setUseName(String useName) {
                this.useName = useName;
            }

            public String getUserLogo() {
                return userLogo;
            }

            public void setUserLogo(String userLogo) {
                this.userLogo = userLogo;
            }

            public OrgVisitorMuseEntity getOrgVisitorMuse() {
                return orgVisitorMuse;
            }

            public void setOrgVisitorMuse(OrgVisitorMuseEntity orgVisitorMuse) {
                this.orgVisitorMuse = orgVisitorMuse;
            }

            public static class OrgVisitorMuseEntity {

                /**
                 * Kept as a String exactly as set; no time parsing happens here, so formatting is
                 * left to the reader.
                 */
                private String vrTime;

                public String getVrTime() {
                    return vrTime;
                }

                public void setVrTime(String vrTime) {
                    this.vrTime = vrTime;
                }
            }
        }
    }
}
