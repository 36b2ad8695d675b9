/*
 * Generic response exposing flag, msg and a typed data list as public fields.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ListResponse<T> extends TempResponse
{

    public int flag;
    public String msg;
    public List<T> data;
}
