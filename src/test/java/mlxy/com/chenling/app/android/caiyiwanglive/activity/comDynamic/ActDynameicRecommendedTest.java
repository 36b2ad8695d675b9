/*
 * Checks the "more" list of posts for a section. open starts ActDynameicRecommended with a section
 * id and title and waits until the grid shows the expected number of titles, using titles from the
 * type-grid test. The tests compare the exact title order for each section and check that a tapped
 * post opens its detail with its id.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic;

import static org.junit.Assert.assertEquals;
import static mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.ActDynameicTypeGridLayoutActivityTest.titles;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.comDynameic.ActDynameicDetails;
import org.junit.Test;

public class ActDynameicRecommendedTest extends AppCase {
    private static ActDynameicRecommended open(String stuId, String title, int count) throws Exception {
        ActDynameicRecommended more = start(ActDynameicRecommended.class, new Intent().putExtra("stuId", stuId).putExtra("title", title));
        // Waiting on the full count ensures every post has loaded before the order is compared.
        idleUntil(() -> titles(more.findViewById(R.id.recycler_view)).size() == count);
        return more;
    }

    /** 最新推荐's more list shows every post, newest first, under its title; a post opens its detail. */
    @Test public void listsNewestPostsAndOpensOne() throws Exception {
        ActDynameicRecommended more = open("4", "最新推荐", 5);
        View list = more.findViewById(R.id.recycler_view);
        assertEquals("最新推荐", ((TextView) more.findViewById(R.id.toolbar_title)).getText().toString());
        // The whole expected list in order, newest first.
        assertEquals("[飞扬舞蹈夏季集训营, 练声的日常, 学街舞三个月的心得, 全国少儿舞蹈大赛成都赛区结果公布, 星光艺校春季招生开始]",
                titles(list).toString());
        tapText(list, "练声的日常");
        Intent detail = nextStarted(more);
        assertEquals(ActDynameicDetails.class.getName(), detail.getComponent().getClassName());
        // The detail receives post id 204 in the "roomid" extra.
        assertEquals("204", detail.getStringExtra("roomid"));
    }

    /** Each section keeps its rule: 平台热推 only the platform's picks, 会员热推 only members' own posts. */
    @Test public void sectionsKeepTheirRules() throws Exception {
        // stuId 1 is 平台热推 and stuId 2 is 会员热推; each call starts a fresh activity and waits for two
        // titles.
        assertEquals("[飞扬舞蹈夏季集训营, 星光艺校春季招生开始]", titles(open("1", "平台热推", 2).findViewById(R.id.recycler_view)).toString());
        assertEquals("[学街舞三个月的心得, 练声的日常]", titles(open("2", "会员热推", 2).findViewById(R.id.recycler_view)).toString());
    }
}
