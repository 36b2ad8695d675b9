/*
 * Holds the list of video types, with the same fields as the album type bean but as a separate
 * class.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import java.util.List;

/**
 * 视频类型列表。
 */
public class ReponseVideoList extends Entity {

    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    /**
     * isSellot 只在本地标记选中的类型，服务器不发。
     */
    public static class ResultEntity extends Entity {

        /**
         * Each entry starts false because the field is primitive; the setter touches only this one
         * object.
         */
        private boolean isSellot;
        /**
         * Returned unchanged as a String.
         */
        private String mgtyId;
        private String mgtyName;
        private String mgtyTypeImg;

        public boolean isSellot() {
            return isSellot;
        }

        public void setSellot(boolean sellot) {
            this.isSellot = sellot;
        }

        public String getMgtyId() {
            return mgtyId;
        }

        public void setMgtyId(String mgtyId) {
            this.mgtyId = mgtyId;
        }

        public String getMgtyName() {
            return mgtyName;
        }

        public void setMgtyName(String mgtyName) {
            this.mgtyName = mgtyName;
        }

        public String getMgtyTypeImg() {
            return mgtyTypeImg;
        }

        public void setMgtyTypeImg(String mgtyTypeImg) {
            this.mgtyTypeImg = mgtyTypeImg;
        }
    }
}
