package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.comPhoneDetail;

import android.content.Intent;
import android.widget.TextView;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import org.junit.Test;

public class ActPhoneDetailTest extends AppCase {
    @Test public void scratch() throws Exception {
        ActPhoneDetail d = start(ActPhoneDetail.class, new Intent().putExtra("roomid", "301"));
        System.out.println("A " + d.getSupportFragmentManager().getFragments().size() + " " + d.findViewById(R.id.guanzhu) + " look " + ((TextView) d.findViewById(R.id.look_number)).getText() + " clock " + android.os.SystemClock.uptimeMillis());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        System.out.println("B " + d.getSupportFragmentManager().getFragments().size() + " " + d.findViewById(R.id.guanzhu) + " look " + ((TextView) d.findViewById(R.id.look_number)).getText());
    }
}
