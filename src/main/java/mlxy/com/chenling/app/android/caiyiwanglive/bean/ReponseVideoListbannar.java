/*
 * Holds the banner ads shown above a section as a plain list; each entry has an id, a title, an
 * image, a type and a link pair whose meaning depends on urlType.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 各栏目顶部的轮播广告。
 */
public class ReponseVideoListbannar extends Entity {

    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    /**
     * 一条广告；JSON 的 "type" 读作 typeX，urlLink 按 urlType 是网址或内容的编号。
     */
    public static class ResultEntity {

        private String adId;
        private String title;
        private String titleimg;
        /**
         * Without this annotation Gson would look for the key "typeX" instead, and the field would
         * stay null.
         */
        @SerializedName("type")
        private String typeX;
        /**
         * Read urlType before using urlLink, since the same string can be a web address or a
         * content id; the bean itself checks neither.
         */
        private String urlType;
        private String urlLink;

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitleimg() {
            return titleimg;
        }

        public void setTitleimg(String titleimg) {
            this.titleimg = titleimg;
        }

        public String getTypeX() {
            return typeX;
        }

        public void setTypeX(String typeX) {
            this.typeX = typeX;
        }

        public String getUrlType() {
            return urlType;
        }

        public void setUrlType(String urlType) {
            this.urlType = urlType;
        }

        public String getUrlLink() {
            return urlLink;
        }

        public void setUrlLink(String urlLink) {
            this.urlLink = urlLink;
        }
    }
}
