/*
 * Abstract base adding a public int id (default 0) to TempResponse.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import com.lf.tempcore.tempResponse.TempResponse;

public abstract class Entity extends TempResponse {
    public int id;
}
