/*
 * Holds one page of picture-and-text items, with the paging block one level deeper than in the
 * sibling lists. The outer result wraps a pageBean, and only the pageBean carries size and the
 * source list. A caller reads items through getResult().getPageBean().getSource(), and each of
 * result, pageBean and source may be null when unset. Each item is six text fields with plain
 * getters and setters.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import java.util.List;

/**
 * 图文“更多”分页列表：分页块在 result.pageBean 里。
 */
public class DynameicTypemmended extends Entity {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * Compare DynamicTypemmended, whose result holds size and source directly; both keep the
         * same item fields, but they are not interchangeable because of this extra level.
         */
        private PageBeanEntity pageBean;

        public PageBeanEntity getPageBean() {
            return pageBean;
        }

        public void setPageBean(PageBeanEntity pageBean) {
            this.pageBean = pageBean;
        }

        public static class PageBeanEntity {

            /**
             * size is not checked against source.size() here.
             */
            private int size;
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
                 * imgId is the only identifying field; nothing here enforces that it is unique
                 * within source.
                 */
                private String imgId;
                private String imgName;
                private String imgImage;
                private String imgCreateTime;
                /**
                 * imgPageView is held as text, so a view count must be parsed before any
                 * arithmetic.
                 */
                private String imgPageView;
                private String imgRemark;

                public String getImgId() {
                    return imgId;
                }

                public void setImgId(String imgId) {
                    this.imgId = imgId;
                }

                public String getImgName() {
                    return imgName;
                }

                public void setImgName(String imgName) {
                    this.imgName = imgName;
                }

                public String getImgImage() {
                    return imgImage;
                }

                public void setImgImage(String imgImage) {
                    this.imgImage = imgImage;
                }

                public String getImgCreateTime() {
                    return imgCreateTime;
                }

                public void setImgCreateTime(String imgCreateTime) {
                    this.imgCreateTime = imgCreateTime;
                }

                public String getImgPageView() {
                    return imgPageView;
                }

                public void setImgPageView(String imgPageView) {
                    this.imgPageView = imgPageView;
                }

                public String getImgRemark() {
                    return imgRemark;
                }

                public void setImgRemark(String imgRemark) {
                    this.imgRemark = imgRemark;
                }
            }
        }
    }
}
