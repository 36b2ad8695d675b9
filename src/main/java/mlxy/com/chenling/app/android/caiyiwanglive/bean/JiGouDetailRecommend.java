/*
 * Data holder that wraps one ResultEntity, which in turn nests one OrgnazitionEntity, forming a
 * three-level tree of plain fields reached only through getter/setter pairs. No method computes
 * anything or checks input. Each setter stores exactly the reference or value it is given, and
 * each getter returns it unchanged, so null or empty values pass straight through. Fields left
 * unset keep Java defaults: null for the String and object fields and 0 for the single int.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

/**
 * Extends Entity, so whatever state or behaviour Entity carries comes along with the single result
 * field added here.
 */
public class JiGouDetailRecommend extends Entity
{


    /**
     * Null until setResult is called. getResult then returns that same instance rather than a
     * copy, so changes made through it are seen by every holder of this object.
     */
    private ResultEntity result;

    public ResultEntity getResult()
    {
        return result;
    }

    public void setResult(ResultEntity result)
    {
        this.result = result;
    }

    /**
     * Static nested class, so it can be created without an enclosing JiGouDetailRecommend instance
     * and keeps no reference to one.
     */
    public static class ResultEntity
    {

        /**
         * The flag-like values isVote, isFollow, IsMine, isCollect and isLikes are Strings rather
         * than booleans, so tests on them must compare text and must also allow for null.
         */
        private String isVote;
        private String isFollow;
        /**
         * This field name begins with a capital letter, unlike its siblings, but the accessor pair
         * is still getIsMine/setIsMine. Code that matches by field name sees IsMine, while code
         * that matches by property name sees isMine.
         */
        private String IsMine;
        private String isCollect;
        private String isLikes;
        /**
         * Primitive int that reads 0 when never set, whereas omFollowCount and ovmCount are
         * Strings that default to null. Any arithmetic on those two needs them parsed first.
         */
        private int omLikeCount;
        private String shareUrl;
        private String omFollowCount;
        /**
         * Null unless setOrgnazition is called, so a deep read such as
         * getOrgnazition().getOrgName() needs a null check on both result and this field first.
         */
        private OrgnazitionEntity orgnazition;
        private String ovmCount;

        public String getIsVote()
        {
            return isVote;
        }

        public void setIsVote(String isVote)
        {
            this.isVote = isVote;
        }

        public String getIsFollow()
        {
            return isFollow;
        }

        public void setIsFollow(String isFollow)
        {
            this.isFollow = isFollow;
        }

        public String getIsMine()
        {
            return IsMine;
        }

        public void setIsMine(String IsMine)
        {
            this.IsMine = IsMine;
        }

        public String getIsCollect()
        {
            return isCollect;
        }

        public void setIsCollect(String isCollect)
        {
            this.isCollect = isCollect;
        }

        public String getIsLikes()
        {
            return isLikes;
        }

        public void setIsLikes(String isLikes)
        {
            this.isLikes = isLikes;
        }

        public int getOmLikeCount()
        {
            return omLikeCount;
        }

        public void setOmLikeCount(int omLikeCount)
        {
            this.omLikeCount = omLikeCount;
        }

        public String getShareUrl()
        {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl)
        {
            this.shareUrl = shareUrl;
        }

        public String getOmFollowCount()
        {
            return omFollowCount;
        }

        public void setOmFollowCount(String omFollowCount)
        {
            this.omFollowCount = omFollowCount;
        }

        public OrgnazitionEntity getOrgnazition()
        {
            return orgnazition;
        }

        public void setOrgnazition(OrgnazitionEntity orgnazition)
        {
            this.orgnazition = orgnazition;
        }

        public String getOvmCount()
        {
            return ovmCount;
        }

        public void setOvmCount(String ovmCount)
        {
            this.ovmCount = ovmCount;
        }

        /**
         * Static nested holder of eighteen String fields. None is parsed or validated here, so
         * values such as orgCreateTime, orgPageView and orgStatus stay raw text, and any date or
         * number meaning must be derived by the caller.
         */
        public static class OrgnazitionEntity
        {

            private String orgAddress;
            private String orgBusiness;
            private String orgContacts;
            private String orgCreateTime;
            private String orgDetailsare;
            /**
             * orgId and orgMuseId are identifiers held as text, so comparing them needs equals
             * rather than reference equality.
             */
            private String orgId;
            private String orgIdentityBack;
            private String orgIdentityFace;
            private String orgLogo;
            private String orgMuseId;
            private String orgName;
            private String orgPageView;
            private String orgPhone;
            private String orgRecommend;
            private String orgRemark;
            private String orgStatus;
            /**
             * typeCId and typePId are independent Strings; nothing here checks that they belong
             * together.
             */
            private String typeCId;
            private String typePId;

            public String getOrgAddress()
            {
                return orgAddress;
            }

            public void setOrgAddress(String orgAddress)
            {
                this.orgAddress = orgAddress;
            }

            public String getOrgBusiness()
            {
                return orgBusiness;
            }

            public void setOrgBusiness(String orgBusiness)
            {
                this.orgBusiness = orgBusiness;
            }

            public String getOrgContacts()
            {
                return orgContacts;
            }

            public void setOrgContacts(String orgContacts)
            {
                this.orgContacts = orgContacts;
            }

            public String getOrgCreateTime()
            {
                return orgCreateTime;
            }

            public void setOrgCreateTime(String orgCreateTime)
            {
                this.orgCreateTime = orgCreateTime;
            }

            public String getOrgDetailsare()
            {
                return orgDetailsare;
            }

            public void setOrgDetailsare(String orgDetailsare)
            {
                this.orgDetailsare = orgDetailsare;
            }

            public String getOrgId()
            {
                return orgId;
            }

            public void setOrgId(String orgId)
            {
                this.orgId = orgId;
            }

            public String getOrgIdentityBack()
            {
                return orgIdentityBack;
            }

            public void setOrgIdentityBack(String orgIdentityBack)
            {
                this.orgIdentityBack = orgIdentityBack;
            }

            public String getOrgIdentityFace()
            {
                return orgIdentityFace;
            }

            public void setOrgIdentityFace(String orgIdentityFace)
            {
                this.orgIdentityFace = orgIdentityFace;
            }

            public String getOrgLogo()
            {
                return orgLogo;
            }

            public void setOrgLogo(String orgLogo)
            {
                this.orgLogo = orgLogo;
            }

            public String getOrgMuseId()
            {
                return orgMuseId;
            }

            public void setOrgMuseId(String orgMuseId)
            {
                this.orgMuseId = orgMuseId;
            }

            public String getOrgName()
            {
                return orgName;
            }

            public void setOrgName(String orgName)
            {
                this.orgName = orgName;
            }

            public String getOrgPageView()
            {
                return orgPageView;
            }

            public void setOrgPageView(String orgPageView)
            {
                this.orgPageView = orgPageView;
            }

            public String getOrgPhone()
            {
                return orgPhone;
            }

            public void setOrgPhone(String orgPhone)
            {
                this.orgPhone = orgPhone;
            }

            public String getOrgRecommend()
            {
                return orgRecommend;
            }

            public void setOrgRecommend(String orgRecommend)
            {
                this.orgRecommend = orgRecommend;
            }

            public String getOrgRemark()
            {
                return orgRemark;
            }

            public void setOrgRemark(String orgRemark)
            {
                this.orgRemark = orgRemark;
            }

            public String getOrgStatus()
            {
                return orgStatus;
            }

            public void setOrgStatus(String orgStatus)
            {
                this.orgStatus = orgStatus;
            }

            public String getTypeCId()
            {
                return typeCId;
            }

            public void setTypeCId(String typeCId)
            {
                this.typeCId = typeCId;
            }

            public String getTypePId()
            {
                return typePId;
            }

            public void setTypePId(String typePId)
            {
                this.typePId = typePId;
            }
        }
    }
}
