/*
 * Holds one page of collected videos. result wraps size and a source list, but each entry does not
 * carry the video fields directly; it wraps them in a nested mallGoods object with an id, name,
 * image and description. Reading a video's name therefore takes two steps, getMallGoods() then
 * getMgooName(), and either step can yield null. The getters and setters only store and return
 * references.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.response;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Entity;

/**
 * 我收藏的视频（分页）。
 */
public class ResponseShipinListRoomList extends Entity {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * Defaults to 0 when unset, and is independent of how many entries source holds.
         */
        private int size;
        /**
         * Returns the same list instance that was set; null if never set.
         */
        private List<SourceEntity> source;

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public List<SourceEntity> getSource() {
            return source;
        }

        public void setSource(List<SourceEntity> source) {
            this.source = source;
        }

        public static class SourceEntity extends Entity {

            /**
             * Null when never set, so code that reads entry.getMallGoods().getMgooName() must
             * check it first.
             */
            private MallGoodsEntity mallGoods;

            public MallGoodsEntity getMallGoods() {
                return mallGoods;
            }

            public void setMallGoods(MallGoodsEntity mallGoods) {
                this.mallGoods = mallGoods;
            }

            public static class MallGoodsEntity {

                private String mgooId;
                private String mgooName;
                private String mgooImage;
                private String mgooDescription;

                public String getMgooId() {
                    return mgooId;
                }

                public void setMgooId(String mgooId) {
                    this.mgooId = mgooId;
                }

                public String getMgooName() {
                    return mgooName;
                }

                public void setMgooName(String mgooName) {
                    this.mgooName = mgooName;
                }

                public String getMgooImage() {
                    return mgooImage;
                }

                public void setMgooImage(String mgooImage) {
                    this.mgooImage = mgooImage;
                }

                public String getMgooDescription() {
                    return mgooDescription;
                }

                public void setMgooDescription(String mgooDescription) {
                    this.mgooDescription = mgooDescription;
                }
            }
        }
    }
}
