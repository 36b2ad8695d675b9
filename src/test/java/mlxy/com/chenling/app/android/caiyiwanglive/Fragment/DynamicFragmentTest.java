/*
 * Checks the dynamics channel of the start screen's HomeFragment: the sections it shows, its four
 * type slots, the popup listing all types, and which screen a type, a post or a section's "more"
 * link asks for. openChannel taps the channel's tab and polls the fragment tree until both a type
 * label and a post title have been drawn. Each check then reads, and so consumes, the intent the
 * main activity recorded for the tap just before it.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import java.time.Duration;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.MainActivity1;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.ActDynameicRecommended;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.ActDynameicTypeGridLayoutActivity;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.comDynameic.ActDynameicDetails;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DynamicFragmentTest extends AppCase {
    /** The 动态 channel, reached from the start screen by its tab, once its lists and types have landed. */
    private static View openChannel(MainActivity1 main) throws Exception {
        // tap idles the main looper after the click, so the page switch has run before polling.
        tap(main, R.id.home_tab_dongtai);
        View[] view = new View[1];
        idleUntil(() -> {
            for (Fragment home : main.getSupportFragmentManager().getFragments()) {
                if (home instanceof HomeFragment) {
                    for (Fragment f : home.getChildFragmentManager().getFragments()) {
                        if (f instanceof DynamicFragment) view[0] = f.getView();
                    }
                }
            }
            // Waiting on the type label "生活随笔" and a post title together means both the type
            // answer and the post answer have been bound.
            return view[0] != null && withText(view[0], "生活随笔") != null && withText(view[0], "星光艺校春季招生开始") != null;
        });
        return view[0];
    }

    /** the channel shows its sections, four type slots and the posts; a type and a post open their screens. */
    @Test public void showsSectionsTypesAndPosts() throws Exception {
        MainActivity1 main = start(MainActivity1.class);
        View channel = openChannel(main);
        assertNotNull(withText(channel, "平台热推"));
        // The first slot is labelled from the first type the server serves.
        assertEquals("才艺资讯", ((TextView) channel.findViewById(R.id.video_type_one_name)).getText().toString());

        // The id is spelled as the layout declares it.
        channel.findViewById(R.id.video_type_thress_ly).performClick();
        Intent grid = nextStarted(main);
        assertEquals(ActDynameicTypeGridLayoutActivity.class.getName(), grid.getComponent().getClassName());
        assertEquals("43", grid.getStringExtra("mgtyId"));

        tapText(channel, "星光艺校春季招生开始");
        Intent detail = nextStarted(main);
        assertEquals(ActDynameicDetails.class.getName(), detail.getComponent().getClassName());
        assertEquals("201", detail.getStringExtra("roomid"));
    }

    /** 更多 opens every type in a popup; a section's 更多 opens its "more" list. */
    @Test public void morePopupAndSectionMore() throws Exception {
        MainActivity1 main = start(MainActivity1.class);
        View channel = openChannel(main);
        channel.findViewById(R.id.vedio_more).performClick();
        // The idle lets the popup show before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The application shadow returns the popup shown most recently, the type popup just
        // opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tapText(popup.getContentView(), "生活随笔");
        assertEquals("44", nextStarted(main).getStringExtra("mgtyId"));

        ((RecyclerView) channel.findViewById(R.id.recycler_view)).scrollToPosition(4);
        // The "最热推荐" section lies below the first rows, and only laid-out rows are bound; after
        // scrolling to position 4, each poll moves the paused looper's clock on by 20 ms so the
        // posted scroll and layout can run.
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return withText(channel, "最热推荐") != null;
        });
        // The section's more_ly is found under the parent of its title, so this relies on the
        // title sitting directly inside the section header.
        View hottest = (View) withText(channel, "最热推荐").getParent();
        hottest.findViewById(R.id.more_ly).performClick();
        Intent more = nextStarted(main);
        assertEquals(ActDynameicRecommended.class.getName(), more.getComponent().getClassName());
        assertEquals("3", more.getStringExtra("stuId"));
    }
}
