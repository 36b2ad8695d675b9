/*
 * Data holder pairing flag and msg with a list of ResultEntity entries, each an Entity subclass
 * with one boolean and five String fields. The class itself extends no base class. All members are
 * getter/setter pairs that store or return values unchanged, and the list stays null until
 * setResult is called.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import java.util.List;


public class ReponseDemandList
{

    private int flag;
    private String msg;
    /**
     * Stored by reference; setResult does not copy the list it receives.
     */
    private List<ResultEntity> result;

    public int getFlag()
    {
        return flag;
    }

    public void setFlag(int flag)
    {
        this.flag = flag;
    }

    public String getMsg()
    {
        return msg;
    }

    public void setMsg(String msg)
    {
        this.msg = msg;
    }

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
         * Under JavaBeans naming, the accessors isSellot()/setSellot form a property called
         * sellot, while the field itself is named isSellot; code matching by field name and code
         * matching by property name see different names. It defaults to false until
         * setSellot(true) is called.
         */
        private boolean isSellot;
        private String mallGoodsPraId;
        private String mgtyId;
        private String mgtyName;
        private String mgtyType;
        private String mgtyTypeImg;

        public boolean isSellot()
        {
            return isSellot;
        }

        public void setSellot(boolean sellot)
        {
            isSellot = sellot;
        }

        public String getMallGoodsPraId()
        {
            return mallGoodsPraId;
        }

        public void setMallGoodsPraId(String mallGoodsPraId)
        {
            this.mallGoodsPraId = mallGoodsPraId;
        }

        public String getMgtyId()
        {
            return mgtyId;
        }

        public void setMgtyId(String mgtyId)
        {
            this.mgtyId = mgtyId;
        }

        public String getMgtyName()
        {
            return mgtyName;
        }

        public void setMgtyName(String mgtyName)
        {
            this.mgtyName = mgtyName;
        }

        public String getMgtyType()
        {
            return mgtyType;
        }

        public void setMgtyType(String mgtyType)
        {
            this.mgtyType = mgtyType;
        }

        public String getMgtyTypeImg()
        {
            return mgtyTypeImg;
        }

        public void setMgtyTypeImg(String mgtyTypeImg)
        {
            this.mgtyTypeImg = mgtyTypeImg;
        }
    }
}
