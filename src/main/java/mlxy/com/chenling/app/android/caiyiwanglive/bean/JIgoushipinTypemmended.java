/*
 * Holds grouped videos. result is a list of groups, each pairing a title with its list of entries,
 * so readers loop over the groups and then over each getList(). It has the same shape as
 * JIgoudongdaiTypemmended, but its entries carry mgId instead of imgId and have no remark field.
 * No size is kept, and lists stay null until set.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import java.util.List;

/**
 * 机构视频：result 是分组列表，每组一个标题（“自属视频”等）和组内的视频。
 */
public class JIgoushipinTypemmended extends Entity {

    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    public static class ResultEntity {

        private String title;
        /**
         * Each group's list is independent; nothing here stops the same mgId from appearing in two
         * groups.
         */
        private List<ListEntity> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {

            /**
             * The id field is named mgId, not imgId, so code copied from the grouped
             * picture-and-text bean must switch getters.
             */
            private String mgId;
            private String imgImage;
            private String title;
            private String createTime;
            private String pageView;

            public String getMgId() {
                return mgId;
            }

            public void setMgId(String mgId) {
                this.mgId = mgId;
            }

            public String getImgImage() {
                return imgImage;
            }

            public void setImgImage(String imgImage) {
                this.imgImage = imgImage;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getPageView() {
                return pageView;
            }

            public void setPageView(String pageView) {
                this.pageView = pageView;
            }
        }
    }
}
