/*
 * Holds grouped picture-and-text items. result is a list of groups, each with a title and its own
 * list of items, so a caller loops twice: over the groups, then over each getList(). Unlike the
 * paged beans, there is no size field and the groups carry no paging. Items use short field names
 * (title, createTime, pageView, remark) rather than the img-prefixed names of DynamicTypemmended.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import java.util.List;

/**
 * 机构图文：result 是分组列表，每组一个标题（“自属图文”等）和组内的图文。
 */
public class JIgoudongdaiTypemmended extends Entity {

    /**
     * Stays null until set, so callers check it before iterating the groups.
     */
    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * The group title and each item's title are separate fields; a ListEntity title belongs to
         * the item, not its group.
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
         * Unlike the paged item types, ListEntity does not extend Entity.
         */
        public static class ListEntity {

            private String imgId;
            private String imgImage;
            private String title;
            private String createTime;
            private String pageView;
            private String remark;

            public String getImgId() {
                return imgId;
            }

            public void setImgId(String imgId) {
                this.imgId = imgId;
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

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
