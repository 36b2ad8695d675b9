/*
 * Holds the full name of the app's custom JPush message permission as a constant.
 */
package mlxy.com.chenling.app.android.caiyiwanglive;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="mlxy.com.chenling.app.android.caiyiwanglive.permission.JPUSH_MESSAGE";
  }
}
