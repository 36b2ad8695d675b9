/*
 * Models one page of organizations: result carries an int size and a source list, and each
 * SourceEntity holds one organization's id, name, logo, view count, creation time and details as
 * strings. A reader goes getResult(), then getSource(), then the per-organization getters, and any
 * level may be null if it was not filled.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import java.util.List;

/**
 * 机构“更多”和按类型的机构分页列表。
 */
public class Jigoumoremmended extends Entity {

    /**
     * Null until setResult runs, so guard it before reaching into the page.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        private int size;
        private List<SourceEntity> source;

        public int getSize() {
            return size;
        }

        /**
         * Hands back the stored list, not a copy; changes made through it show up in this page.
         */
        public List<SourceEntity> getSource() {
            return source;
        }

        public void setSource(List<SourceEntity> source) {
            this.source = source;
        }

        /**
         * 一个机构；orgId 作为 "roomid" 打开机构详情。
         */
        public static class SourceEntity extends Entity {

            /**
             * Kept as a String and returned unchanged, so the id is passed on exactly as received,
             * with no parsing or trimming.
             */
            private String orgId;
            private String orgName;
            private String orgLogo;
            /**
             * Page views and creation time are text; convert them before sorting or counting, e.g.
             * as strings "9" sorts after "10".
             */
            private String orgPageView;
            private String orgCreateTime;
            private String orgDetailsare;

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

            public String getOrgLogo() {
                return orgLogo;
            }

            public void setOrgLogo(String orgLogo) {
                this.orgLogo = orgLogo;
            }

            public String getOrgPageView() {
                return orgPageView;
            }

            public void setOrgPageView(String orgPageView) {
                this.orgPageView = orgPageView;
            }

            public String getOrgCreateTime() {
                return orgCreateTime;
            }

            public void setOrgCreateTime(String orgCreateTime) {
                this.orgCreateTime = orgCreateTime;
            }

            public String getOrgDetailsare() {
                return orgDetailsare;
            }

            public void setOrgDetailsare(String orgDetailsare) {
                this.orgDetailsare = orgDetailsare;
            }
        }
    }
}
