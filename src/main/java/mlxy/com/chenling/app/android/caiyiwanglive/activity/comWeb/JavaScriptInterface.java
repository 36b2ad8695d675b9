/*
 * Bridges page script to Java: script in a WebView holding this object can call the
 * @JavascriptInterface method onClickAndroid with a string, which goes to the JsIngerfaceCallBack
 * last stored by setJsCallBack.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comWeb;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

public class JavaScriptInterface {

    private JsIngerfaceCallBack callBack;

    private Handler mHandler = new Handler(Looper.getMainLooper());

    public JavaScriptInterface(Context context) {

    }

    /**
     * 与js交互时用到的方法，在js里直接调用的
     */
    @JavascriptInterface
    public void onClickAndroid(String result) {
        // With no callback set, the string is dropped.
        if (callBack != null) {
            callBack.callBack(result);
        }
    }

    public void setJsCallBack(JsIngerfaceCallBack callBack) {
        this.callBack = callBack;
    }

    public interface JsIngerfaceCallBack {

        void callBack(String result);
    }
}
