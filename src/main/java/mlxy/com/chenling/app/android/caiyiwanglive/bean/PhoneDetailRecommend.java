/*
 * Data holder for a detail response that carries its own flag and msg alongside one ResultEntity,
 * which nests one PhotoEntity; it extends no base class. Every member is a plain getter/setter
 * pair that stores or returns its argument unchanged, with no validation. Unset fields keep Java
 * defaults: 0 for flag and photoCommNum, and null for every String and object. Reading anything
 * inside the photo therefore requires null checks on both result and photo.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;


/**
 * Declares flag and msg itself because its only superclass is Object, unlike siblings that extend
 * Entity or TempResponse.
 */
public class PhoneDetailRecommend
{

    /**
     * Primitive int, so an absent value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int flag;
    private String msg;
    /**
     * Null until setResult runs; getResult returns the stored instance, not a copy.
     */
    private ResultEntity result;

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

    public ResultEntity getResult()
    {
        return result;
    }

    public void setResult(ResultEntity result)
    {
        this.result = result;
    }

    /**
     * Static nested class holding eleven fields. orgId and photoStruts also appear inside
     * PhotoEntity, but the two copies are independent fields and no code keeps them equal.
     */
    public static class ResultEntity
    {

        private String orgId;
        private String shareUrl;
        private String image;
        /**
         * isFollow, isLike and isCollect are Strings, not booleans, so checks on them compare text
         * and must allow for null.
         */
        private String isFollow;
        private String photoStruts;
        /**
         * Kept as raw text; nothing here parses it into a date.
         */
        private String creatTime;
        private String isLike;
        private String orgMuseId;
        private String name;
        private PhotoEntity photo;
        private String isCollect;

        public String getOrgId()
        {
            return orgId;
        }

        public void setOrgId(String orgId)
        {
            this.orgId = orgId;
        }

        public String getShareUrl()
        {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl)
        {
            this.shareUrl = shareUrl;
        }

        public String getImage()
        {
            return image;
        }

        public void setImage(String image)
        {
            this.image = image;
        }

        public String getIsFollow()
        {
            return isFollow;
        }

        public void setIsFollow(String isFollow)
        {
            this.isFollow = isFollow;
        }

        public String getPhotoStruts()
        {
            return photoStruts;
        }

        public void setPhotoStruts(String photoStruts)
        {
            this.photoStruts = photoStruts;
        }

        public String getCreatTime()
        {
            return creatTime;
        }

        public void setCreatTime(String creatTime)
        {
            this.creatTime = creatTime;
        }

        public String getIsLike()
        {
            return isLike;
        }

        public void setIsLike(String isLike)
        {
            this.isLike = isLike;
        }

        public String getOrgMuseId()
        {
            return orgMuseId;
        }

        public void setOrgMuseId(String orgMuseId)
        {
            this.orgMuseId = orgMuseId;
        }

        public String getName()
        {
            return name;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public PhotoEntity getPhoto()
        {
            return photo;
        }

        public void setPhoto(PhotoEntity photo)
        {
            this.photo = photo;
        }

        public String getIsCollect()
        {
            return isCollect;
        }

        public void setIsCollect(String isCollect)
        {
            this.isCollect = isCollect;
        }

        /**
         * Static nested holder of fourteen fields: thirteen Strings and one int. photoBrowse is
         * held as text while photoCommNum is an int, so only the latter supports arithmetic
         * directly.
         */
        public static class PhotoEntity
        {

            private String mgtyId;
            private String museId;
            private String orgId;
            private String photoBelongstoArea;
            private String photoBrowse;
            /**
             * Defaults to 0 when unset and is stored and returned without range checks, so
             * negative values pass through unchanged.
             */
            private int photoCommNum;
            private String photoCreateTime;
            private String photoId;
            private String photoImg;
            private String photoIsRd;
            private String photoName;
            /**
             * A single String field; nothing here splits or parses its contents.
             */
            private String photoPhotos;
            private String photoRemark;
            /**
             * Shares its name with ResultEntity's photoStruts but is a separate field, so setting
             * one leaves the other untouched.
             */
            private String photoStruts;

            public String getMgtyId()
            {
                return mgtyId;
            }

            public void setMgtyId(String mgtyId)
            {
                this.mgtyId = mgtyId;
            }

            public String getMuseId()
            {
                return museId;
            }

            public void setMuseId(String museId)
            {
                this.museId = museId;
            }

            public String getOrgId()
            {
                return orgId;
            }

            public void setOrgId(String orgId)
            {
                this.orgId = orgId;
            }

            public String getPhotoBelongstoArea()
            {
                return photoBelongstoArea;
            }

            public void setPhotoBelongstoArea(String photoBelongstoArea)
            {
                this.photoBelongstoArea = photoBelongstoArea;
            }

            public String getPhotoBrowse()
            {
                return photoBrowse;
            }

            public void setPhotoBrowse(String photoBrowse)
            {
                this.photoBrowse = photoBrowse;
            }

            public int getPhotoCommNum()
            {
                return photoCommNum;
            }

            public void setPhotoCommNum(int photoCommNum)
            {
                this.photoCommNum = photoCommNum;
            }

            public String getPhotoCreateTime()
            {
                return photoCreateTime;
            }

            public void setPhotoCreateTime(String photoCreateTime)
            {
                this.photoCreateTime = photoCreateTime;
            }

            public String getPhotoId()
            {
                return photoId;
            }

            public void setPhotoId(String photoId)
            {
                this.photoId = photoId;
            }

            public String getPhotoImg()
            {
                return photoImg;
            }

            public void setPhotoImg(String photoImg)
            {
                this.photoImg = photoImg;
            }

            public String getPhotoIsRd()
            {
                return photoIsRd;
            }

            public void setPhotoIsRd(String photoIsRd)
            {
                this.photoIsRd = photoIsRd;
            }

            public String getPhotoName()
            {
                return photoName;
            }

            public void setPhotoName(String photoName)
            {
                this.photoName = photoName;
            }

            public String getPhotoPhotos()
            {
                return photoPhotos;
            }

            public void setPhotoPhotos(String photoPhotos)
            {
                this.photoPhotos = photoPhotos;
            }

            public String getPhotoRemark()
            {
                return photoRemark;
            }

            public void setPhotoRemark(String photoRemark)
            {
                this.photoRemark = photoRemark;
            }

            public String getPhotoStruts()
            {
                return photoStruts;
            }

            public void setPhotoStruts(String photoStruts)
            {
                this.photoStruts = photoStruts;
            }
        }
    }
}
