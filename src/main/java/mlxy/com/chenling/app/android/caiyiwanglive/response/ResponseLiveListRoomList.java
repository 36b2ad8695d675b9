/*
 * Models one page of a list response in which each entry wraps a single room object. The path to a
 * room's data is getResult().getSource().get(i).getRoom(), and each step can be null when its key
 * is missing. All room fields are strings.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.response;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Entity;

/**
 * 我收藏的直播间（分页）。
 */
public class ResponseLiveListRoomList extends Entity {

    /**
     * Null until set, so guard it first.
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
         * An absent count reads as 0, since the field is a primitive int.
         */
        private int size;
        /**
         * Each entry is a wrapper, not a room, so an adapter must unwrap getRoom() before reading
         * fields.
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
             * The wrapper's only field; a null here means the entry carries no room data.
             */
            private RoomEntity room;

            public RoomEntity getRoom() {
                return room;
            }

            public void setRoom(RoomEntity room) {
                this.room = room;
            }

            /**
             * 收藏的房间；roomStatus "1" 是正在直播。
             */
            public static class RoomEntity {

                /**
                 * The id is a String, so passing it on as a number would need parsing.
                 */
                private String roomId;
                private String roomTitle;
                private String roomDesc;
                private String roomImage;
                /**
                 * A String status code: compare with "1".equals(getRoomStatus()) to stay
                 * null-safe.
                 */
                private String roomStatus;

                public String getRoomId() {
                    return roomId;
                }

                public void setRoomId(String roomId) {
                    this.roomId = roomId;
                }

                public String getRoomTitle() {
                    return roomTitle;
                }

                public void setRoomTitle(String roomTitle) {
                    this.roomTitle = roomTitle;
                }

                public String getRoomDesc() {
                    return roomDesc;
                }

                public void setRoomDesc(String roomDesc) {
                    this.roomDesc = roomDesc;
                }

                public String getRoomImage() {
                    return roomImage;
                }

                public void setRoomImage(String roomImage) {
                    this.roomImage = roomImage;
                }

                public String getRoomStatus() {
                    return roomStatus;
                }

                public void setRoomStatus(String roomStatus) {
                    this.roomStatus = roomStatus;
                }
            }
        }
    }
}
