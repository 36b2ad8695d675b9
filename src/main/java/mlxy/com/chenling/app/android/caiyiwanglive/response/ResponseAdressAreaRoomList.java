/*
 * Holds one level of an area list as a bare list of id and name pairs, with no paging count.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.response;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Entity;

/**
 * 省、市、区三级地区列表中的一级。
 */
public class ResponseAdressAreaRoomList extends Entity {

    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    public static class ResultEntity extends Entity {

        /**
         * Both id and name are Strings, and entries keep the order in which the list was filled.
         */
        private String aId;
        private String aName;

        public String getAId() {
            return aId;
        }

        public void setAId(String aId) {
            this.aId = aId;
        }

        public String getAName() {
            return aName;
        }

        public void setAName(String aName) {
            this.aName = aName;
        }
    }
}
