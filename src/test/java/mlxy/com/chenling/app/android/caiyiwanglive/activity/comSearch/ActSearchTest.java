/*
 * Drives the search screen through MainActivity1 and reads its results by laying out the
 * RecyclerView and joining each row's title text into one semicolon-ended string. open reaches
 * ActSearch from the home search button and holds until the unfiltered list is in place, so both
 * tests start from the same six rows. The tests then choose a kind, type keys, send, and compare
 * the titles string after each step.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comSearch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.MainActivity1;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail.ActInstitutionsDetail;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ActSearchTest extends AppCase {
    private static ActSearch open() throws Exception {
        MainActivity1 main = start(MainActivity1.class);
        tap(main, R.id.home_search);
        ActSearch search = start(ActSearch.class, nextStarted(main));
        // The string ends with a semicolon, and split drops the trailing empty piece, so "A;B;"
        // gives 2. An empty string still splits into one piece, so a count of 1 would not tell
        // zero rows from one.
        idleUntil(() -> titles(search).split(";").length == 6); // every video, no key yet
        return search;
    }

    /** The rows the list shows (the adapter's items besides the list's own header and footer). */
    private static String titles(ActSearch search) {
        RecyclerView list = search.findViewById(R.id.recycler_view);
        // A RecyclerView adds child views only during layout, so these two calls are what make
        // getChildCount non-zero. Rows below the 2000-pixel height are not laid out and stay out
        // of the string.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView t = list.getChildAt(i).findViewById(R.id.title);
            // Children with no title TextView are skipped by this null check, which keeps the
            // header and footer out of the result.
            if (t != null) b.append(t.getText()).append(';');
        }
        return b.toString();
    }

    /** home 搜索 -> ActSearch; kind 机构 and a key; the rows found; a row opens its institution. */
    @Test public void searchesAKindByKeyAndOpensARow() throws Exception {
        ActSearch search = open();
        tap(search, R.id.pop_ly);
        // The kind list opens as a PopupWindow outside the activity's view tree, so it is found
        // through the application's shadow.
        PopupWindow kinds = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        withText(kinds.getContentView(), "机构").performClick();
        idleUntil(() -> titles(search).split(";").length == 2); // every institution
        type(search, R.id.et_search, "星光");
        tap(search, R.id.dialog_search_send);
        idleUntil(() -> titles(search).equals("星光艺术培训学校;"));
        assertEquals("机构", ((android.widget.TextView) search.findViewById(R.id.xianshi_tv)).getText().toString());

        RecyclerView list = search.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Clicks every laid-out row that holds the name. The intent is then read from the
            // search activity.
            if (withText(list.getChildAt(i), "星光艺术培训学校") != null) list.getChildAt(i).performClick();
        }
        Intent detail = nextStarted(search);
        assertEquals(ActInstitutionsDetail.class.getName(), detail.getComponent().getClassName());
        // "11" is also the id ActUpVideoDwTest gets back for this institution's name.
        assertEquals("11", detail.getStringExtra("roomid"));
    }

    /** Clearing the key by keyboard searches again with no key (the clear-text path reloads). */
    @Test public void clearingTheKeyListsAllAgain() throws Exception {
        ActSearch search = open();
        type(search, R.id.et_search, "街舞");
        tap(search, R.id.dialog_search_send);
        idleUntil(() -> titles(search).equals("街舞基础教学;"));
        // No send tap follows, so the return to six rows comes from the text change alone.
        type(search, R.id.et_search, "");
        idleUntil(() -> titles(search).split(";").length == 6);
    }
}
