/*
 * Models a single profile response: result holds three counters, three yes-or-no flags, a share
 * link and a nested user object, all strings except user. Nothing here converts them; callers turn
 * the strings into numbers or booleans themselves.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.response;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Entity;

/**
 * 个人主页的信息：访问、关注、点赞的次数，我对他是否关注、收藏、点赞（"1" 是），以及他的资料。
 */
public class ResponseInfomess extends Entity {

    /**
     * Null until set; check it before reading any counter or flag.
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
         * Counters are Strings, so Integer.parseInt is needed before arithmetic, and a null or
         * non-numeric value makes it throw NumberFormatException.
         */
        private String fwNum;
        private String gzNum;
        private String dzNum;
        /**
         * Flags are Strings as well; "1".equals(getIsGz()) is the null-safe test, while
         * getIsGz().equals("1") throws when the key is absent.
         */
        private String isGz;
        private String isSc;
        private String isDz;
        /**
         * Kept exactly as received; nothing here checks that it is a well-formed link.
         */
        private String shareUrl;
        /**
         * A nested object, null when absent, so getUser().getMuseNickName() needs a check on
         * getUser() first.
         */
        private UserEntity user;

        public String getFwNum() {
            return fwNum;
        }

        public void setFwNum(String fwNum) {
            this.fwNum = fwNum;
        }

        public String getGzNum() {
            return gzNum;
        }

        public void setGzNum(String gzNum) {
            this.gzNum = gzNum;
        }

        public String getDzNum() {
            return dzNum;
        }

        public void setDzNum(String dzNum) {
            this.dzNum = dzNum;
        }

        public String getIsGz() {
            return isGz;
        }

        public void setIsGz(String isGz) {
            this.isGz = isGz;
        }

        public String getIsSc() {
            return isSc;
        }

        public void setIsSc(String isSc) {
            this.isSc = isSc;
        }

        public String getIsDz() {
            return isDz;
        }

        public void setIsDz(String isDz) {
            this.isDz = isDz;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public UserEntity getUser() {
            return user;
        }

        public void setUser(UserEntity user) {
            this.user = user;
        }

        /**
         * museSex "1" 男，"2" 女。
         */
        public static class UserEntity {

            /**
             * UserEntity does not extend Entity, unlike the outer class.
             */
            private String museNickName;
            private String museImage;
            /**
             * Sex is a String code, so a switch on it needs string cases and throws on null.
             */
            private String museSex;
            private String museHobby;
            /**
             * age is a String like the rest, so a missing age is null rather than 0.
             */
            private String age;
            private String address;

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

            public String getMuseSex() {
                return museSex;
            }

            public void setMuseSex(String museSex) {
                this.museSex = museSex;
            }

            public String getMuseHobby() {
                return museHobby;
            }

            public void setMuseHobby(String museHobby) {
                this.museHobby = museHobby;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }
    }
}
