package mlxy.com.chenling.app.android.caiyiwanglive.response;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Course;

/**
 * 直播间分页列表（queryRoomList），与 bean.Course 同一个接口、同样的字段。
 */
public class ResponseQueryRoomList extends Course {
}
