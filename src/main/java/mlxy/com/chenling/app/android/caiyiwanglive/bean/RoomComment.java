/*
 * Holds comments as a plain list of entries, each with an id, content and the sender's nickname.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import java.util.List;

/**
 * 直播间的评论（弹幕）列表；发送弹幕也回这个类型。
 */
public class RoomComment extends Entity {

    /**
     * Null until set; an empty list is a different state.
     */
    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    /**
     * 一条评论；rcomContent 里“【…】”之间的部分是图片名。
     */
    public static class ResultEntity {

        private String rcomId;
        /**
         * For example, the content "hi【a】" holds the image name "a" between the brackets; the bean
         * does not split it.
         */
        private String rcomContent;
        private String museNickName;

        public String getRcomId() {
            return rcomId;
        }

        public void setRcomId(String rcomId) {
            this.rcomId = rcomId;
        }

        public String getRcomContent() {
            return rcomContent;
        }

        public void setRcomContent(String rcomContent) {
            this.rcomContent = rcomContent;
        }

        public String getMuseNickName() {
            return museNickName;
        }

        public void setMuseNickName(String museNickName) {
            this.museNickName = museNickName;
        }
    }
}
