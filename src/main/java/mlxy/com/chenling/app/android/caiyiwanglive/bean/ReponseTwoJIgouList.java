/*
 * Holds the second-level organization types under one first-level type; each entry has only an id,
 * a name and a selection flag, with no image.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import java.util.List;

/**
 * 机构一级类型下的二级类型列表。
 */
public class ReponseTwoJIgouList extends Entity {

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
         * Defaults to false; marking one entry does not unmark the rest.
         */
        private boolean isSellot;
        /**
         * A String key returned unchanged.
         */
        private String orgTypeId;
        private String orgTypeName;

        public boolean isSellot() {
            return isSellot;
        }

        public void setSellot(boolean sellot) {
            this.isSellot = sellot;
        }

        public String getOrgTypeId() {
            return orgTypeId;
        }

        public void setOrgTypeId(String orgTypeId) {
            this.orgTypeId = orgTypeId;
        }

        public String getOrgTypeName() {
            return orgTypeName;
        }

        public void setOrgTypeName(String orgTypeName) {
            this.orgTypeName = orgTypeName;
        }
    }
}
