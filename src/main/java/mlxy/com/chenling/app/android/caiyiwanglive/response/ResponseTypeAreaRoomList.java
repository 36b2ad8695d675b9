/*
 * Response model whose result is a flat list of ResultEntity records with no paging counts. Each
 * record is an Entity carrying six string fields: mallGoodsPraId, mallGoodsType, mgtyId, mgtyName,
 * mgtyType and mgtyTypeImg. Values pass through getters and setters unchanged.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.response;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Entity;

/**
 *
 * 会标模式区域设置
 *
 */

public class ResponseTypeAreaRoomList extends Entity {

    /**
     * Null until setResult is called, and the getter hands back this same list object.
     */
    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    /**
     * Static and extending Entity, so each record can be built alone and also carries what Entity
     * provides.
     */
    public static class ResultEntity extends Entity{
        private String mallGoodsPraId;
        private String mallGoodsType;
        private String mgtyId;
        private String mgtyName;
        /**
         * mgtyType is text, so any comparison of type codes is a string comparison unless callers
         * parse it.
         */
        private String mgtyType;
        private String mgtyTypeImg;

        public String getMallGoodsPraId() {
            return mallGoodsPraId;
        }

        public void setMallGoodsPraId(String mallGoodsPraId) {
            this.mallGoodsPraId = mallGoodsPraId;
        }

        public String getMallGoodsType() {
            return mallGoodsType;
        }

        public void setMallGoodsType(String mallGoodsType) {
            this.mallGoodsType = mallGoodsType;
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

        public String getMgtyType() {
            return mgtyType;
        }

        public void setMgtyType(String mgtyType) {
            this.mgtyType = mgtyType;
        }

        public String getMgtyTypeImg() {
            return mgtyTypeImg;
        }

        public void setMgtyTypeImg(String mgtyTypeImg) {
            this.mgtyTypeImg = mgtyTypeImg;
        }
    }
}
