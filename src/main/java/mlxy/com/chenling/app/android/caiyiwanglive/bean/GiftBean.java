/*
 * Holds a list of ResultEntity items, each carrying four string fields, and the accessors only
 * read and write fields. It extends TempResponse directly rather than Entity, so it has no id
 * field.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class GiftBean extends TempResponse {

    /**
     * Null until setResult runs, so callers looping over getResult() must check for null; the
     * setter keeps the list passed in.
     */
    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    public static class ResultEntity {

        private String rgbaIcon;
        private String rgbaId;
        private String rgbaImazamox;
        private String rgbaName;

        public String getRgbaIcon() {
            return rgbaIcon;
        }

        public void setRgbaIcon(String rgbaIcon) {
            this.rgbaIcon = rgbaIcon;
        }

        public String getRgbaId() {
            return rgbaId;
        }

        public void setRgbaId(String rgbaId) {
            this.rgbaId = rgbaId;
        }

        public String getRgbaImazamox() {
            return rgbaImazamox;
        }

        public void setRgbaImazamox(String rgbaImazamox) {
            this.rgbaImazamox = rgbaImazamox;
        }

        public String getRgbaName() {
            return rgbaName;
        }

        public void setRgbaName(String rgbaName) {
            this.rgbaName = rgbaName;
        }
    }
}
