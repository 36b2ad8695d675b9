package com.lf.tempcore.tempResponse;

/**
 * Stands in for the maker's base library (com.lf.tempcore): the answer of the login, register and
 * third-party login calls. result holds the account TempLoginConfig.sf_saveLoginInfo keeps; logs is "1" for a
 * third-party account that still needs a phone and "2" for a known one.
 */
public class ResponseLoginInfo extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {
        private String museId;
        private String museOnlineTag;
        private String museNickName;
        private String musePhone;
        private String museImage;
        private String musePayUserId;
        private String museOrgId;
        private String logs;

        public String getMuseId() {
            return museId;
        }

        public void setMuseId(String museId) {
            this.museId = museId;
        }

        public String getMuseOnlineTag() {
            return museOnlineTag;
        }

        public void setMuseOnlineTag(String museOnlineTag) {
            this.museOnlineTag = museOnlineTag;
        }

        public String getMuseNickName() {
            return museNickName;
        }

        public void setMuseNickName(String museNickName) {
            this.museNickName = museNickName;
        }

        public String getMusePhone() {
            return musePhone;
        }

        public void setMusePhone(String musePhone) {
            this.musePhone = musePhone;
        }

        public String getMuseImage() {
            return museImage;
        }

        public void setMuseImage(String museImage) {
            this.museImage = museImage;
        }

        public String getMusePayUserId() {
            return musePayUserId;
        }

        public void setMusePayUserId(String musePayUserId) {
            this.musePayUserId = musePayUserId;
        }

        public String getMuseOrgId() {
            return museOrgId;
        }

        public void setMuseOrgId(String museOrgId) {
            this.museOrgId = museOrgId;
        }

        public String getLogs() {
            return logs;
        }

        public void setLogs(String logs) {
            this.logs = logs;
        }
    }
}
