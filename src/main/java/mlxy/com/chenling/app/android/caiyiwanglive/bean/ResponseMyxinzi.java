/*
 * Holds one member's profile in result, with every field a string, including the balance and the
 * org flag. The getters return the stored values unchanged, so formatting and checks are left to
 * the caller.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

/**
 * 登录会员的资料：钱包余额、昵称、头像、是否机构，以及资料编辑页要填回表单的各项（与 updateMember 的字段同名）。
 */
public class ResponseMyxinzi extends Entity {

    /**
     * Null until set; guard it before reading any profile field.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * museEpurse 是余额，原样显示的文字；museIsOrg "1" 是机构会员。
     */
    public static class ResultEntity {

        /**
         * Text, not a number; to compute with it, parse it first, e.g. new BigDecimal("8.00").
         */
        private String museEpurse;
        private String museNickName;
        private String museImage;
        /**
         * Here "1" marks an organization, while the follow lists test for "0" as a person; a value
         * like "2" therefore counts as an organization there but not here.
         */
        private String museIsOrg;
        /**
         * Stored separately from museIsOrg; the bean does not keep the two consistent.
         */
        private String museOrgId;
        private String musePhone;
        /**
         * Both are free strings; the bean fixes no code set for sex and no date format for the
         * birthday.
         */
        private String museSex;
        private String museBirthday;
        /**
         * These text fields are returned as stored; nothing here trims them or limits their
         * length.
         */
        private String museAddress;
        private String museIntroduction;
        private String museHobby;

        public String getMuseEpurse() {
            return museEpurse;
        }

        public void setMuseEpurse(String museEpurse) {
            this.museEpurse = museEpurse;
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

        public String getMuseOrgId() {
            return museOrgId;
        }

        public void setMuseOrgId(String museOrgId) {
            this.museOrgId = museOrgId;
        }

        public String getMusePhone() {
            return musePhone;
        }

        public void setMusePhone(String musePhone) {
            this.musePhone = musePhone;
        }

        public String getMuseSex() {
            return museSex;
        }

        public void setMuseSex(String museSex) {
            this.museSex = museSex;
        }

        public String getMuseBirthday() {
            return museBirthday;
        }

        public void setMuseBirthday(String museBirthday) {
            this.museBirthday = museBirthday;
        }

        public String getMuseAddress() {
            return museAddress;
        }

        public void setMuseAddress(String museAddress) {
            this.museAddress = museAddress;
        }

        public String getMuseIntroduction() {
            return museIntroduction;
        }

        public void setMuseIntroduction(String museIntroduction) {
            this.museIntroduction = museIntroduction;
        }

        public String getMuseHobby() {
            return museHobby;
        }

        public void setMuseHobby(String museHobby) {
            this.museHobby = museHobby;
        }
    }
}
