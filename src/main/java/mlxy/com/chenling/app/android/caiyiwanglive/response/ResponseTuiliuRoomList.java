/*
 * Holds one page of the user's own rooms. result wraps size and a source list of flat entries,
 * each with the room's id, name, owner id and push URL as Strings. These entries are flat, unlike
 * the collected lists, which nest their data one level deeper. The setters store references as
 * given.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.response;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Entity;

/**
 * 我的直播间（分页），用来开始直播。
 */
public class ResponseTuiliuRoomList extends Entity {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        private int size;
        /**
         * The same list instance passed to setSource is returned; null until set.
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
         * 一个直播间：roomPushUrl 是推流地址，roomMuseId 是房主。
         */
        public static class SourceEntity extends Entity {

            private String roomId;
            private String roomName;
            private String roomMuseId;
            /**
             * Kept as given, with no URL parsing or format check; null if never set.
             */
            private String roomPushUrl;

            public String getRoomId() {
                return roomId;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }

            public String getRoomName() {
                return roomName;
            }

            public void setRoomName(String roomName) {
                this.roomName = roomName;
            }

            public String getRoomMuseId() {
                return roomMuseId;
            }

            public void setRoomMuseId(String roomMuseId) {
                this.roomMuseId = roomMuseId;
            }

            public String getRoomPushUrl() {
                return roomPushUrl;
            }

            public void setRoomPushUrl(String roomPushUrl) {
                this.roomPushUrl = roomPushUrl;
            }
        }
    }
}
