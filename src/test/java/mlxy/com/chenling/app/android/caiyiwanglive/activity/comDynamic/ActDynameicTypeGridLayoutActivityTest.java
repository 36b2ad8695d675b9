package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.comDynameic.ActDynameicDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import org.junit.Test;
import server.Model;

public class ActDynameicTypeGridLayoutActivityTest extends AppCase {
    /** The post titles the grid shows, top to bottom. */
    static List<String> titles(View root) {
        List<String> out = new ArrayList<>();
        if (root.getId() == R.id.title && root instanceof TextView) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(titles(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    /** The side types have landed and no list request runs any more (a tab or type tapped while one runs is dropped). */
    static boolean settled(ActDynameicTypeGridLayoutActivity grid) {
        return withText(grid.findViewById(R.id.recycler_view_type), "比赛动态") != null && !grid.isRequestInProcess;
    }

    /** a type's posts, hottest first; 最新 puts the newest first; another side type shows its own; a post opens its detail. */
    @Test public void showsTypePostsByTabAndType() throws Exception {
        ActDynameicTypeGridLayoutActivity grid = start(ActDynameicTypeGridLayoutActivity.class, new Intent().putExtra("mgtyId", "41"));
        View list = grid.findViewById(R.id.recycler_view);
        idleUntil(() -> settled(grid) && titles(list).size() == 2);
        assertEquals("[星光艺校春季招生开始, 飞扬舞蹈夏季集训营]", titles(list).toString());

        tap(grid, R.id.relativeLayout);
        idleUntil(() -> settled(grid) && titles(list).indexOf("飞扬舞蹈夏季集训营") == 0);

        tapText(grid.findViewById(R.id.recycler_view_type), "比赛动态");
        idleUntil(() -> titles(list).toString().equals("[全国少儿舞蹈大赛成都赛区结果公布]"));
        tapText(list, "全国少儿舞蹈大赛成都赛区结果公布");
        Intent detail = nextStarted(grid);
        assertEquals(ActDynameicDetails.class.getName(), detail.getComponent().getClassName());
        assertEquals("202", detail.getStringExtra("roomid"));
    }

    /** A type's posts come ten a page (also under 最新); the rest load at the end of the list. */
    @Test public void pagesThroughAType() throws Exception {
        for (int i = 10; i <= 20; i++) {
            Model.ImageText t = new Model.ImageText();
            t.imgId = "8" + i;
            t.imgName = "随笔" + i;
            t.imgMgtyId = "44";
            t.imgMemberId = "2";
            t.imgCreateTime = "2025-01-" + i + " 10:00:00";
            server.state().data.imageTexts.add(t);
        }
        ActDynameicTypeGridLayoutActivity grid = start(ActDynameicTypeGridLayoutActivity.class, new Intent().putExtra("mgtyId", "44"));
        LRecyclerView list = (LRecyclerView) grid.findViewById(R.id.recycler_view);
        idleUntil(() -> settled(grid) && list.mWrapAdapter.getInnerAdapter().getItemCount() == 10);
        tap(grid, R.id.relativeLayout);
        idleUntil(() -> settled(grid) && list.mWrapAdapter.getInnerAdapter().getItemCount() == 10 && titles(list).indexOf("随笔20") == 0);
        idleUntil(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return list.mWrapAdapter.getInnerAdapter().getItemCount() == 12;
        });
    }
}
