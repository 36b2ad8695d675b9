/*
 * Holds one page of comments on a live replay: result pairs the server's size with a list called
 * source. Each entry gives the comment's text, time and commenter id, with the commenter's
 * nickname and avatar nested in memberUser.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import java.util.List;

/**
 * 直播回放评论分页列表。
 */
public class ViedioLiveListRecommend extends Entity {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        private int size;
        /**
         * This list is named source, not rows as in the other paged replies, so code written for
         * those must call getSource() here.
         */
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

        /**
         * The commenter appears in two places: livecMuseId holds the id, and memberUser holds only
         * the display data.
         */
        public static class SourceEntity extends Entity {

            private String livecContent;
            private String livecAt;
            private String livecMuseId;
            /**
             * memberUser stays null if the reply leaves it out, so check getMemberUser() before
             * reading its nickname or image.
             */
            private MemberUserEntity memberUser;

            public String getLivecContent() {
                return livecContent;
            }

            public void setLivecContent(String livecContent) {
                this.livecContent = livecContent;
            }

            public String getLivecAt() {
                return livecAt;
            }

            public void setLivecAt(String livecAt) {
                this.livecAt = livecAt;
            }

            public String getLivecMuseId() {
                return livecMuseId;
            }

            public void setLivecMuseId(String livecMuseId) {
                this.livecMuseId = livecMuseId;
            }

            public MemberUserEntity getMemberUser() {
                return memberUser;
            }

            public void setMemberUser(MemberUserEntity memberUser) {
                this.memberUser = memberUser;
            }

            /**
             * museNickName here plays the part that museNmae plays in the video comment rows.
             */
            public static class MemberUserEntity {

                private String museNickName;
                private String museImage;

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
            }
        }
    }
}
