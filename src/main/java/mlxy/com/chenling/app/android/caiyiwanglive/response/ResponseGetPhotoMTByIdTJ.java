/*
 * Adds no fields or methods to TempResponse; only its type differs.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.response;

import com.lf.tempcore.tempResponse.TempResponse;

public class ResponseGetPhotoMTByIdTJ extends TempResponse {
}
