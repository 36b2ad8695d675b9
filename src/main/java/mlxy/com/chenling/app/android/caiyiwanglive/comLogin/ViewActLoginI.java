package mlxy.com.chenling.app.android.caiyiwanglive.comLogin;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.ResponseLoginInfo;

/**
 * <br> 功能简述: 登录界面的接口<br>
 */
public interface ViewActLoginI extends TempViewI
{
    /**
     * 登录成功
     *
     * @param data 获取到的网络数据
     */
    public void userLoginSucess(ResponseLoginInfo data);

    /**
     * 清除数据
     */
    void clearData();
}
