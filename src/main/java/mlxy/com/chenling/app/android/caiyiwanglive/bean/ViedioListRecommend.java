/*
 * Holds one page of a video's comments: result pairs the server's size with this page's rows. Each
 * row joins the comment's text and time with the commenter's id, name, avatar and organisation
 * fields.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import java.util.List;

/**
 * 视频评论分页列表。
 */
public class ViedioListRecommend extends Entity {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * All fields start as null or 0 and keep that until set, so callers check getRows() for null
     * before walking it.
     */
    public static class ResultEntity {

        /**
         * size is the server's number next to rows; this class never compares it with rows.size().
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

        /**
         * 一条评论；museNmae 是评论人的昵称（字段名就是这样拼的），museIsOrg "0" 是个人，其他是机构。
         */
        public static class RowsEntity extends Entity {

            private String vcomContent;
            /**
             * vcomAt is kept as the server's text; no date parsing happens here.
             */
            private String vcomAt;
            private String museId;
            private String museNmae;
            private String museImage;
            /**
             * Being a String, museIsOrg is compared as "0".equals(museIsOrg), not as a number;
             * with that test a missing flag reads as not "0".
             */
            private String museIsOrg;
            private String museOrgId;

            public String getVcomContent() {
                return vcomContent;
            }

            public void setVcomContent(String vcomContent) {
                this.vcomContent = vcomContent;
            }

            public String getVcomAt() {
                return vcomAt;
            }

            public void setVcomAt(String vcomAt) {
                this.vcomAt = vcomAt;
            }

            public String getMuseId() {
                return museId;
            }

            public void setMuseId(String museId) {
                this.museId = museId;
            }

            public String getMuseNmae() {
                return museNmae;
            }

            public void setMuseNmae(String museNmae) {
                this.museNmae = museNmae;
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

            public String getMuseOrgId() {
                return museOrgId;
            }

            public void setMuseOrgId(String museOrgId) {
                this.museOrgId = museOrgId;
            }
        }
    }
}
