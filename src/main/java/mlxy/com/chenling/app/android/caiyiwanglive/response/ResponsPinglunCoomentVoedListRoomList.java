package mlxy.com.chenling.app.android.caiyiwanglive.response;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Entity;

/**
 * 我的点评列表
 */

public class ResponsPinglunCoomentVoedListRoomList extends Entity {

}
