/*
 * Models a response whose result holds three lists of the same item type: platform, good and the
 * JSON key new. Gson fills them by field name, and the annotation maps new onto newX because new
 * is a reserved word in Java and cannot be a field name. Each item is six strings, and any of the
 * three lists is null when its key is absent.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Entity;

/**
 * 推荐栏目的一个分区（图文、视频、相册或机构）：平台推荐、最热和最新三个列表，JSON 的 "new" 读作 newX。
 */
public class ResponseHotPushVideoList extends Entity {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * All three lists share GoodEntity, so one adapter can show any of them.
         */
        private List<GoodEntity> platform;
        private List<GoodEntity> good;
        /**
         * Removing this annotation would leave newX null, since Gson would then look for a key
         * named newX.
         */
        @SerializedName("new")
        private List<GoodEntity> newX;

        public List<GoodEntity> getPlatform() {
            return platform;
        }

        public void setPlatform(List<GoodEntity> platform) {
            this.platform = platform;
        }

        public List<GoodEntity> getGood() {
            return good;
        }

        public void setGood(List<GoodEntity> good) {
            this.good = good;
        }

        public List<GoodEntity> getNewX() {
            return newX;
        }

        public void setNewX(List<GoodEntity> newX) {
            this.newX = newX;
        }

        /**
         * 分区里的一项；sId 作为 "roomid" 打开该分区的详情。
         */
        public static class GoodEntity {

            /**
             * GoodEntity, unlike most item types in this package, does not extend Entity; saleNum
             * is a String, so parse it before doing arithmetic.
             */
            private String sId;
            private String title;
            private String image;
            private String createTime;
            private String saleNum;
            private String address;

            public String getSId() {
                return sId;
            }

            public void setSId(String sId) {
                this.sId = sId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getSaleNum() {
                return saleNum;
            }

            public void setSaleNum(String saleNum) {
                this.saleNum = saleNum;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }
    }
}
