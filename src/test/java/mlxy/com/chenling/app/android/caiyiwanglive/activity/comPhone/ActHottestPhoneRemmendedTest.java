/*
 * Opens the more list of section 1 titled 平台热推. Checks that the title comes from the intent, that
 * only that section's albums show, and that a row starts the album page for album 301.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.comPhoneDetail.ActPhoneDetail;
import org.junit.Test;

public class ActHottestPhoneRemmendedTest extends AppCase {
    /** a section's more list shows that section's albums under its title; a row opens the album. */
    @Test public void listsTheSectionsAlbums() throws Exception {
        ActHottestPhoneRemmended m = start(ActHottestPhoneRemmended.class,
                new Intent().putExtra("stuId", "1").putExtra("title", "平台热推"));
        View root = m.getWindow().getDecorView();
        idleUntil(() -> withText(root, "星光艺校汇报演出剧照") != null);
        assertEquals("平台热推", ((TextView) m.findViewById(R.id.toolbar_title)).getText().toString());
        // Album 302's title must not show, so the list holds only this section's albums.
        assertNull(withText(root, "小明的街舞写真"));
        tapText(root, "星光艺校汇报演出剧照");
        Intent detail = nextStarted(m);
        assertEquals(ActPhoneDetail.class.getName(), detail.getComponent().getClassName());
        // The started intent is only inspected, not launched; roomid carries the album id.
        assertEquals("301", detail.getStringExtra("roomid"));
    }
}
