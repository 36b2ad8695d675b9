/*
 * Data holder extending Entity with a nullable list of ResultEntity items. Each item holds an
 * isSellot boolean plus mstyId, mstyName and mstyImage Strings behind plain accessors.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import java.util.List;

public class ResponseQueryMallStoreType extends Entity
{

    /**
     * Stored by reference, not copied, and null until set.
     */
    private List<ResultEntity> result;

    public List<ResultEntity> getResult()
    {
        return result;
    }

    public void setResult(List<ResultEntity> result)
    {
        this.result = result;
    }

    public static class ResultEntity extends Entity
    {

        /**
         * JavaBeans naming turns isSellot()/setSellot into a property named sellot. The field
         * defaults to false until set, and nothing else here changes it.
         */
        private boolean isSellot;
        private String mstyId;
        private String mstyName;
        private String mstyImage;

        public boolean isSellot()
        {
            return isSellot;
        }

        public void setSellot(boolean sellot)
        {
            isSellot = sellot;
        }

        public String getMstyId()
        {
            return mstyId;
        }

        public void setMstyId(String mstyId)
        {
            this.mstyId = mstyId;
        }

        public String getMstyName()
        {
            return mstyName;
        }

        public void setMstyName(String mstyName)
        {
            this.mstyName = mstyName;
        }

        public String getMstyImage()
        {
            return mstyImage;
        }

        public void setMstyImage(String mstyImage)
        {
            this.mstyImage = mstyImage;
        }
    }
}
