/*
 * Holds one page of collected organizations. result wraps size and a source list, and each entry
 * wraps its data in a nested organization object with an id, name, logo and remark. The shape
 * matches the collected-videos response except for the inner object. An organization's name is
 * therefore reached through getOrganization().getOrgName(), where the middle call can return null.
 * No field is checked or copied.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.response;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Entity;

/**
 * 我收藏的机构（分页）。
 */
public class ResponseShoolListRoomList extends Entity {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * Zero until set; it is not derived from source and can disagree with its length.
         */
        private int size;
        private List<SourceEntity> source;

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public List<SourceEntity> getSource() {
            return source;
        }

        public void setSource(List<SourceEntity> source) {
            this.source = source;
        }

        public static class SourceEntity extends Entity {

            /**
             * Null when never set; every organization field is read through this object.
             */
            private OrganizationEntity organization;

            public OrganizationEntity getOrganization() {
                return organization;
            }

            public void setOrganization(OrganizationEntity organization) {
                this.organization = organization;
            }

            public static class OrganizationEntity {

                /**
                 * Stored as a String, so matching it against other ids is a text comparison.
                 */
                private String orgId;
                private String orgName;
                private String orgLogo;
                private String orgRemark;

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

                public String getOrgRemark() {
                    return orgRemark;
                }

                public void setOrgRemark(String orgRemark) {
                    this.orgRemark = orgRemark;
                }
            }
        }
    }
}
