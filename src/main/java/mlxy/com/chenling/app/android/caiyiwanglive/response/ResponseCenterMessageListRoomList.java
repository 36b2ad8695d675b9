/*
 * Models one page of messages: result holds a size count and a list named source, not rows, whose
 * entries are seven strings. No code here reads the flags or type codes; whoever renders a message
 * compares them as strings.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.response;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Entity;

/**
 * 消息中心的消息（分页）。
 */
public class ResponseCenterMessageListRoomList extends Entity {

    /**
     * Null until set; check it before calling getSource().
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * Primitive int, so a missing count reads as 0; it is not checked against source.size().
         */
        private int size;
        /**
         * The key here is source, while some sibling responses use rows, so adapters cannot share
         * one getter.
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

        /**
         * 一条消息：mmmeTypeId "1" 到 "5" 决定打开哪种内容，mmmeObjectId 是那个内容的编号；mmmeIsRead "1" 是已读。
         */
        public static class SourceEntity extends Entity {

            private String mmmeId;
            private String mmmeTitle;
            private String mmmeContent;
            /**
             * Kept as the raw string; no date parsing happens in this class.
             */
            private String mmmeCreateTime;
            /**
             * Flags are Strings, not booleans: "1".equals(getMmmeIsRead()) gives false on null
             * instead of throwing a NullPointerException.
             */
            private String mmmeIsRead;
            /**
             * The type code is a String too, so a switch on it needs string cases, and switching
             * on a null code throws.
             */
            private String mmmeTypeId;
            private String mmmeObjectId;

            public String getMmmeId() {
                return mmmeId;
            }

            public void setMmmeId(String mmmeId) {
                this.mmmeId = mmmeId;
            }

            public String getMmmeTitle() {
                return mmmeTitle;
            }

            public void setMmmeTitle(String mmmeTitle) {
                this.mmmeTitle = mmmeTitle;
            }

            public String getMmmeContent() {
                return mmmeContent;
            }

            public void setMmmeContent(String mmmeContent) {
                this.mmmeContent = mmmeContent;
            }

            public String getMmmeCreateTime() {
                return mmmeCreateTime;
            }

            public void setMmmeCreateTime(String mmmeCreateTime) {
                this.mmmeCreateTime = mmmeCreateTime;
            }

            public String getMmmeIsRead() {
                return mmmeIsRead;
            }

            public void setMmmeIsRead(String mmmeIsRead) {
                this.mmmeIsRead = mmmeIsRead;
            }

            public String getMmmeTypeId() {
                return mmmeTypeId;
            }

            public void setMmmeTypeId(String mmmeTypeId) {
                this.mmmeTypeId = mmmeTypeId;
            }

            public String getMmmeObjectId() {
                return mmmeObjectId;
            }

            public void setMmmeObjectId(String mmmeObjectId) {
                this.mmmeObjectId = mmmeObjectId;
            }
        }
    }
}
