/*
 * A plain data holder for an album list response: a flag, a message and a list of albums, each
 * with an id, a name, a cover image, a creation time and a browse value. All fields use getters
 * and setters only, with no checks, so each field can be null until it is set.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone;

import java.util.List;

/**
 * 相册栏目（平台、会员、最热、最新）的相册列表：flag、msg 和一个相册列表。
 */
public class PhoneProduct {

    private int flag;
    private String msg;
    /**
     * Stays null if the response has no list; callers must check before iterating.
     */
    private List<ResultEntity> result;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ResultEntity> getResult() {
        return result;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    /**
     * 一个相册；photoId 作为 "roomid" 打开相册详情。每个字段都是 String。
     */
    public static class ResultEntity {

        /**
         * Every album field is a String, including the time and the browse value, so any
         * formatting or counting is left to the screens.
         */
        private String photoId;
        private String photoName;
        private String photoImg;
        private String photoCreateTime;
        private String photoBrowse;

        public String getPhotoId() {
            return photoId;
        }

        public void setPhotoId(String photoId) {
            this.photoId = photoId;
        }

        public String getPhotoName() {
            return photoName;
        }

        public void setPhotoName(String photoName) {
            this.photoName = photoName;
        }

        public String getPhotoImg() {
            return photoImg;
        }

        public void setPhotoImg(String photoImg) {
            this.photoImg = photoImg;
        }

        public String getPhotoCreateTime() {
            return photoCreateTime;
        }

        public void setPhotoCreateTime(String photoCreateTime) {
            this.photoCreateTime = photoCreateTime;
        }

        public String getPhotoBrowse() {
            return photoBrowse;
        }

        public void setPhotoBrowse(String photoBrowse) {
            this.photoBrowse = photoBrowse;
        }
    }
}
