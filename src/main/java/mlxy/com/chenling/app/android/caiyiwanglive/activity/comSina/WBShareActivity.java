package mlxy.com.chenling.app.android.caiyiwanglive.activity.comSina;

import com.umeng.socialize.media.WBShareCallBackActivity;

/**
 * Description:微博分享接口实现activity
 */
public class WBShareActivity extends WBShareCallBackActivity
{

}
