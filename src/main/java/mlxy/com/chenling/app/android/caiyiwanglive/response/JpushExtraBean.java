/*
 * Plain holder of two string fields, mmmeObjectId and mmmeTypeId, read and written only through
 * its getters and setters; no value is checked or converted.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.response;

public class JpushExtraBean {

    private String mmmeObjectId;
    private String mmmeTypeId;

    public String getMmmeObjectId() {
        return mmmeObjectId;
    }

    public void setMmmeObjectId(String mmmeObjectId) {
        this.mmmeObjectId = mmmeObjectId;
    }

    public String getMmmeTypeId() {
        return mmmeTypeId;
    }

    public void setMmmeTypeId(String mmmeTypeId) {
        this.mmmeTypeId = mmmeTypeId;
    }
}
