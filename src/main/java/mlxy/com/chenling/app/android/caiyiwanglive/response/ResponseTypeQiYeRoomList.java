/*
 * Holds a list of organization types, each with an id and a name, placed directly in result with
 * no size count or paging wrapper.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.response;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Entity;

/**
 * 企业（机构）类型列表，一级或二级。
 */
public class ResponseTypeQiYeRoomList extends Entity {

    /**
     * A list, not an object as in the paged responses; null if never set, and the order is kept as
     * given.
     */
    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    public static class ResultEntity extends Entity {

        private String orgTypeId;
        private String orgTypeName;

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
