/*
 * Holds one paged list whose ResultEntity pairs paging numbers (size, pageLength, pageSize, page)
 * with a list of RowsEntity, and each row carries string fields and a nested FollowUserEntity.
 * Every accessor is a bare read or write, so walking getResult(), getRows() and getFollowUser()
 * needs a null check at each step, while the int paging fields read 0 if never set. Apart from
 * reaching the nested follow object through followUser, its layout is the same as
 * HerguanzhuTypemmended.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import java.util.List;

public class JIgoufansListRmmended extends Entity {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * These ints are set and returned as given; no code here derives one from another or
         * checks that page stays within pageLength.
         */
        private int size;
        private int pageLength;
        private int pageSize;
        private int page;
        /**
         * Null until setRows runs, and the setter stores the reference it receives, so an empty
         * page and a missing list look different to callers.
         */
        private List<RowsEntity> rows;

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getPageLength() {
            return pageLength;
        }

        public void setPageLength(int pageLength) {
            this.pageLength = pageLength;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public List<RowsEntity> getRows() {
            return rows;
        }

        public void setRows(List<RowsEntity> rows) {
            this.rows = rows;
        }

        /**
         * Each row extends Entity and therefore carries the public int id, which defaults to 0
         * when not set.
         */
        public static class RowsEntity extends Entity{

            private String museOrgId;
            private String useName;
            private String userLogo;
            /**
             * Null unless setFollowUser was called; rows without it still hold their string
             * fields.
             */
            private FollowUserEntity followUser;
            /**
             * Kept as a string, with no conversion to a boolean anywhere in this class.
             */
            private String museIsOrg;

            public FollowUserEntity getFollowUser() {
                return followUser;
            }

            public void setFollowUser(FollowUserEntity followUser) {
                this.followUser = followUser;
            }

            public String getMuseOrgId() {
                return museOrgId;
            }

            public void setMuseOrgId(String museOrgId) {
                this.museOrgId = museOrgId;
            }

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

            public String getMuseIsOrg() {
                return museIsOrg;
            }

            public void setMuseIsOrg(String museIsOrg) {
                this.museIsOrg = museIsOrg;
            }

            /**
             * Six string fields only; the ids and the follAt value are stored as text, so
             * comparing or ordering them is left to the caller.
             */
            public static class FollowUserEntity {

                private String follAt;
                private String follFolloweduser;
                private String follFolloweduserId;
                private String follId;
                private String follUser;
                private String follUserId;

                public String getFollAt() {
                    return follAt;
                }

                public void setFollAt(String follAt) {
                    this.follAt = follAt;
                }

                public String getFollFolloweduser() {
                    return follFolloweduser;
                }

                public void setFollFolloweduser(String follFolloweduser) {
                    this.follFolloweduser = follFolloweduser;
                }

                public String getFollFolloweduserId() {
                    return follFolloweduserId;
                }

                public void setFollFolloweduserId(String follFolloweduserId) {
                    this.follFolloweduserId = follFolloweduserId;
                }

                public String getFollId() {
                    return follId;
                }

                public void setFollId(String follId) {
                    this.follId = follId;
                }

                public String getFollUser() {
                    return follUser;
                }

                public void setFollUser(String follUser) {
                    this.follUser = follUser;
                }

                public String getFollUserId() {
                    return follUserId;
                }

                public void setFollUserId(String follUserId) {
                    this.follUserId = follUserId;
                }
            }
        }
    }
}
