/*
 * Holds grouped albums. result is a list of groups, each with a title and its entries, so readers
 * loop over the groups and then over each getList(). The shape matches the grouped video and
 * picture-and-text beans, and entries are keyed by phId. There is no size field and no paging, and
 * lists stay null until set.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import java.util.List;

/**
 * 机构相册：result 是分组列表，每组一个标题（“自属相册”等）和组内的相册。
 */
public class JIgouxiangcemmended extends Entity {

    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * The group title is separate from each entry's own title field.
         */
        private String title;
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

        /**
         * ListEntity here does not extend Entity, unlike the paged RowsEntity in
         * JIgouxiangcelistmmended.
         */
        public static class ListEntity {

            /**
             * phId is the id field here; the paged album rows name theirs photoId.
             */
            private String phId;
            private String imgImage;
            private String title;
            private String createTime;
            /**
             * pageView is text, so any count shown from it must be parsed first.
             */
            private String pageView;

            public String getPhId() {
                return phId;
            }

            public void setPhId(String phId) {
                this.phId = phId;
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
