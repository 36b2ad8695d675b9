package mlxy.com.chenling.app.android.caiyiwanglive.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * 更换手机号
 */
public class ResponseUpdateMember extends TempResponse {
}
