/*
 * Response bean holding a flag, a message and a list of institution entries.
 * InstitutionsProductsAdapter reads each entry's fields: orgLogo becomes the image download file
 * name, orgName the title and orgDetailsare the second text line. orgId is passed to the detail
 * screen as "roomid". All entry fields are strings, including the page-view count and the creation
 * time.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions;

import java.util.List;

public class InstitutionsProduct {

    private int flag;
    private String msg;
    private List<ResultEntity> result;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ResultEntity> getResult() {
        return result;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    /**
     * One institution; InstitutionsProductList wraps a list of these as a single row.
     */
    public static class ResultEntity  {

        private String orgId;
        private String orgPageView;
        private String orgLogo;
        private String orgCreateTime;
        private String orgName;
        private String orgDetailsare;

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getOrgPageView() {
            return orgPageView;
        }

        public void setOrgPageView(String orgPageView) {
            this.orgPageView = orgPageView;
        }

        public String getOrgLogo() {
            return orgLogo;
        }

        public void setOrgLogo(String orgLogo) {
            this.orgLogo = orgLogo;
        }

        public String getOrgCreateTime() {
            return orgCreateTime;
        }

        public void setOrgCreateTime(String orgCreateTime) {
            this.orgCreateTime = orgCreateTime;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getOrgDetailsare() {
            return orgDetailsare;
        }

        public void setOrgDetailsare(String orgDetailsare) {
            this.orgDetailsare = orgDetailsare;
        }

    }
}
