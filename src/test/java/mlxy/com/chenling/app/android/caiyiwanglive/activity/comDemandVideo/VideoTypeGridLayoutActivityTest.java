package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import org.junit.Test;
import server.Model;

public class VideoTypeGridLayoutActivityTest extends AppCase {
    private static VideoTypeGridLayoutActivity open(String mgtyId) {
        return start(VideoTypeGridLayoutActivity.class, new Intent().putExtra("mgtyId", mgtyId));
    }

    /** a type's videos (its sub-types' too); another type from the side list reloads; a video opens its detail. */
    @Test public void showsTheTypesVideosAndSwitchesType() throws Exception {
        VideoTypeGridLayoutActivity grid = open("31");
        View list = grid.findViewById(R.id.recycler_view);
        idleUntil(() -> withText(list, "街舞基础教学") != null && !grid.isRequestInProcess);
        assertNotNull(withText(list, "少儿民族舞《采茶》"));
        assertNull(withText(list, "古筝独奏《渔舟唱晚》"));

        tapText(grid.findViewById(R.id.recycler_view_type), "音乐");
        idleUntil(() -> withText(list, "古筝独奏《渔舟唱晚》") != null);
        assertNull(withText(list, "街舞基础教学"));

        tapText(list, "古筝独奏《渔舟唱晚》");
        Intent detail = nextStarted(grid);
        assertEquals(ActNewVideoDetails.class.getName(), detail.getComponent().getClassName());
        assertEquals("104", detail.getStringExtra("roomid"));
    }

    /** 最热 orders by views, 最新 by date; ten a page, the rest when the list is scrolled to its end. */
    @Test public void hottestNewestAndPaging() throws Exception {
        for (int i = 1; i <= 12; i++) {
            Model.Video v = new Model.Video();
            v.mgooId = "90" + i;
            v.mgooTitle = "练习" + i;
            v.mgooTypeId = "38";
            v.mgooSaleNum = 1000 + i;
            v.mgooCreate = "2025-01-" + (30 - i) + " 10:00:00";
            server.state().data.videos.add(v);
        }
        VideoTypeGridLayoutActivity grid = open("37");
        LRecyclerView list = (LRecyclerView) grid.findViewById(R.id.recycler_view);
        idleUntil(() -> withText(list, "练习12") != null);
        assertNull(withText(list, "练习1"));
        idleUntil(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return list.mWrapAdapter.getInnerAdapter().getItemCount() == 13;
        });

        list.scrollToPosition(0);
        tap(grid, R.id.relativeLayout);
        idleUntil(() -> withText(list, "练习1") != null);
        assertNull(withText(list, "练习12"));
    }

    /** A tab tapped while the other tab's page is still on its way reloads for the tapped tab. */
    @Test public void tabTappedWhileAPageLoadsShowsItsVideos() throws Exception {
        Model.Video v = new Model.Video();
        v.mgooId = "950";
        v.mgooTitle = "经典老片";
        v.mgooTypeId = "40";
        v.mgooSaleNum = 5000;
        v.mgooCreate = "2020-01-01 10:00:00";
        server.state().data.videos.add(v);
        VideoTypeGridLayoutActivity grid = open("39");
        LRecyclerView list = (LRecyclerView) grid.findViewById(R.id.recycler_view);
        idleUntil(() -> withText(list, "经典老片") != null && !grid.isRequestInProcess);
        synchronized (server.state()) {
            tap(grid, R.id.relativeLayout); // 最新: its page waits at the server
            tap(grid, R.id.hot);
        }
        idleUntil(() -> !grid.isRequestInProcess);
        // 最热 puts the most viewed first; 最新 would put it last
        assertNotNull(withText(list.findViewHolderForAdapterPosition(1).itemView, "经典老片"));
    }
}
