/*
 * Models one page of messages on an album as nested plain holders. The outer object carries
 * result, and result carries the size count and a rows list. Each row carries the author's name,
 * avatar and org fields, plus a nested pc object with the message fields. Each field has a
 * matching getter and setter that store and return the exact reference, with no copying, checking
 * or defaulting.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.response;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Entity;

/**
 * 相册的留言（分页）。
 */
public class ResponsePhoneLiuyanRoomList extends Entity {

    /**
     * Stays null until setResult is called, so callers must check it before reading size or rows.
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
         * A plain int, so it reads 0 when never set; nothing ties it to rows.size(), and the two
         * can differ.
         */
        private int size;
        /**
         * getRows() returns the same list instance that was set, so changes made through it show
         * up here; null if never set.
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
         * 一条留言：留言人的昵称、头像和是否机构（museIsOrg "0" 是个人），以及留言本身 pc。
         */
        public static class RowsEntity extends Entity {

            private String useName;
            private String userLogo;
            /**
             * Kept as a String, so any check against "0" is a text comparison; the row does no
             * check on its value.
             */
            private String museIsOrg;
            private String museOrgId;
            /**
             * Null when never set; pcomContent, pcomAt and pconMuseId live in this object, not on
             * the row, so a reader goes row.getPc().getPcomContent().
             */
            private PcEntity pc;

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

            public String getMuseOrgId() {
                return museOrgId;
            }

            public void setMuseOrgId(String museOrgId) {
                this.museOrgId = museOrgId;
            }

            public PcEntity getPc() {
                return pc;
            }

            public void setPc(PcEntity pc) {
                this.pc = pc;
            }

            public static class PcEntity {

                private String pcomContent;
                private String pcomAt;
                private String pconMuseId;

                public String getPcomContent() {
                    return pcomContent;
                }

                public void setPcomContent(String pcomContent) {
                    this.pcomContent = pcomContent;
                }

                public String getPcomAt() {
                    return pcomAt;
                }

                public void setPcomAt(String pcomAt) {
                    this.pcomAt = pcomAt;
                }

                public String getPconMuseId() {
                    return pconMuseId;
                }

                public void setPconMuseId(String pconMuseId) {
                    this.pconMuseId = pconMuseId;
                }
            }
        }
    }
}
