/*
 * Models one page of followers: result holds an int size and a source list, each SourceEntity
 * wraps a follUser, and the follUser carries that person's ids, nickname, avatar and an org flag.
 * Reaching a nickname takes four calls, getResult(), getSource(), getFollUser() and then
 * getMuseNickName(), and every step before the last can be null.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import java.util.List;

/**
 * 我的粉丝分页列表。
 */
public class MyFensimmended extends Entity {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * An int, so a page that never sets it reports 0, the same as an empty page.
         */
        private int size;
        private List<SourceEntity> source;

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        /**
         * The returned list is the field itself, so removing an entry from it removes it from this
         * page.
         */
        public List<SourceEntity> getSource() {
            return source;
        }

        public void setSource(List<SourceEntity> source) {
            this.source = source;
        }

        public static class SourceEntity extends Entity {

            /**
             * A row whose follUser was never set returns null here, so check it before reading the
             * member fields.
             */
            private FollUserEntity follUser;

            public FollUserEntity getFollUser() {
                return follUser;
            }

            public void setFollUser(FollUserEntity follUser) {
                this.follUser = follUser;
            }

            /**
             * 关注我的人；museIsOrg "0" 是个人，其他是机构。
             */
            public static class FollUserEntity {

                private String museId;
                /**
                 * museId and museOrgId are two independent strings; nothing in this bean fills one
                 * from the other.
                 */
                private String museOrgId;
                private String museNickName;
                private String museImage;
                /**
                 * A String flag, so compare with "0".equals(museIsOrg), which also copes with
                 * null; by the rule above, null or any value other than "0" falls on the
                 * organization side.
                 */
                private String museIsOrg;

                public String getMuseId() {
                    return museId;
                }

                public void setMuseId(String museId) {
                    this.museId = museId;
                }

                public String getMuseOrgId() {
                    return museOrgId;
                }

                public void setMuseOrgId(String museOrgId) {
                    this.museOrgId = museOrgId;
                }

                public String getMuseNickName() {
                    return museNickName;
                }

                public void setMuseNickName(String museNickName) {
                    this.museNickName = museNickName;
                }

                public String getMuseImage() {
                    return museImage;
                }

                public void setMuseImage(String museImage) {
                    this.museImage = museImage;
                }

                public String getMuseIsOrg() {
                    return museIsOrg;
                }

                public void setMuseIsOrg(String museIsOrg) {
                    this.museIsOrg = museIsOrg;
                }
            }
        }
    }
}
