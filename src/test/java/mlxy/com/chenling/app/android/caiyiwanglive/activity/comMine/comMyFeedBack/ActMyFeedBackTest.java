/*
 * Checks the feedback form. Filled content and a valid phone are stored as the member's newest
 * feedback and the screen closes. Empty content or a short phone number only raises a toast.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyFeedBack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ActMyFeedBackTest extends AppCase {
    /** content and phone go to the server as the member's feedback; the screen closes. */
    @Test public void sendsFeedback() throws Exception {
        login("13800000001");
        ActMyFeedBack act = start(ActMyFeedBack.class);
        type(act, R.id.comtenxt, "播放页希望能倍速");
        type(act, R.id.phone, "13800000001");
        tap(act, R.id.bottom_btn);
        idleUntil(act::isFinishing);
        // The last entry in the server list is taken as the one just sent, so earlier seeded
        // feedback does not matter.
        assertEquals("播放页希望能倍速", server.state().data.feedbacks.get(server.state().data.feedbacks.size() - 1).content);
    }

    @Test public void checksContentAndPhoneFirst() throws Exception {
        login("13800000001");
        // The count before the taps lets the test show that neither refused tap added an entry.
        int before = server.state().data.feedbacks.size();
        ActMyFeedBack act = start(ActMyFeedBack.class);
        type(act, R.id.phone, "13800000001");
        tap(act, R.id.bottom_btn);
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        type(act, R.id.comtenxt, "好用");
        // With the content now filled, the four-digit phone is the only problem left, so the phone
        // toast shows.
        type(act, R.id.phone, "1380");
        tap(act, R.id.bottom_btn);
        assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.state().data.feedbacks.size());
        assertTrue(!act.isFinishing());
    }
}
