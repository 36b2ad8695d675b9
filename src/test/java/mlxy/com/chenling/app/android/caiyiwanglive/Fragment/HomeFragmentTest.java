/*
 * Checks the banner ads at the top of two channel pages of the home screen, covering the three
 * routes an ad can take: an ad page shown inside the app, a link handed to the browser, and an
 * in-app detail screen. tapAds finds the channel page's ConvenientBanner, forces layout until its
 * ViewPager holds two pages, clicks each page and collects the intent each click started. The map
 * keys are child positions in the pager, not ad order, so each test tells the two intents apart by
 * their content rather than by key.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import java.util.HashMap;
import java.util.Map;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.MainActivity1;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.comDynameic.ActDynameicDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail.ActInstitutionsDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comWeb.WebViewActivity;
import org.junit.Test;

/** the channels' banner ads on the home page, each of the three routes. */
public class HomeFragmentTest extends AppCase {
    /**
     * Depth-first search that returns the first ConvenientBanner under v, or null when there is
     * none.
     */
    private static ConvenientBanner find(View v) {
        if (v instanceof ConvenientBanner) return (ConvenientBanner) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ConvenientBanner b = find(((ViewGroup) v).getChildAt(i));
                if (b != null) return b;
            }
        }
        return null;
    }

    /** Taps every ad of the channel's banner; answers the intent each tap started, by ad title order of the pages. */
    private static Map<Integer, Intent> tapAds(MainActivity1 main, int channel) throws Exception {
        // This relies on HomeFragment being the first fragment of the activity's manager and on
        // the channel pages being indexed in the child manager's order, 0 for 推荐 and 1 for 动态 as
        // the tests use them.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        Fragment page = home.getChildFragmentManager().getFragments().get(channel);
        View root = page.getView();
        ConvenientBanner[] banner = new ConvenientBanner[1];
        idleUntil(() -> {
            // The layout pass with a fixed 480 by 3000 size is repeated on every poll because
            // ViewPager adds its page views while measuring; without it the pager's child count
            // would not reach two.
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 3000);
            banner[0] = find(root);
            // The banner's ViewPager is taken to be its first child.
            ViewPager ads = banner[0] == null ? null : (ViewPager) banner[0].getChildAt(0);
            // Two attached children means both ad pages exist, so both can be clicked.
            return ads != null && ads.getAdapter() != null && ads.getChildCount() == 2;
        });
        ViewPager ads = (ViewPager) banner[0].getChildAt(0);
        Map<Integer, Intent> started = new HashMap<>();
        for (int i = 0; i < ads.getChildCount(); i++) {
            // getNextStartedActivity removes what it returns, so each entry holds only the intent
            // of that click.
            ads.getChildAt(i).performClick();
            started.put(i, nextStarted(main));
        }
        return started;
    }

    /** 推荐's banner: a web ad (urlType 3) opens the ad page in the app; an in-app ad (1, type 2) opens the institution. */
    @Test public void webAndInAppAds() throws Exception {
        MainActivity1 main = start(MainActivity1.class);
        Map<Integer, Intent> started = tapAds(main, 0);
        // The web ad is the intent aimed at WebViewActivity; the other one must then be the in-app
        // ad.
        Intent web = started.get(0).getComponent().getClassName().equals(WebViewActivity.class.getName()) ? started.get(0) : started.get(1);
        Intent detail = web == started.get(0) ? started.get(1) : started.get(0);
        assertEquals("春季才艺大赛报名", web.getStringExtra("title"));
        assertEquals(ActInstitutionsDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("11", detail.getStringExtra("roomid"));

        // Starting WebViewActivity with the recorded intent shows which address it loads: the
        // server's base URL with the ad detail path and mgadId 701.
        WebViewActivity page = start(WebViewActivity.class, web);
        assertEquals(server.baseUrl() + "/portal/app/public/video/getMGAdvertismentDetilse.do?mgadId=701",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** 动态's banner: a link ad (urlType 2) goes to the browser; an in-app ad (1, type 4) opens the post. */
    @Test public void linkAdGoesToTheBrowser() throws Exception {
        MainActivity1 main = start(MainActivity1.class);
        Map<Integer, Intent> started = tapAds(main, 1);
        // The link ad is the one with ACTION_VIEW, which Android hands to a browser; its data
        // string is the ad's link.
        Intent link = Intent.ACTION_VIEW.equals(started.get(0).getAction()) ? started.get(0) : started.get(1);
        Intent detail = link == started.get(0) ? started.get(1) : started.get(0);
        assertEquals("http://www.example.com/", link.getDataString());
        assertEquals(ActDynameicDetails.class.getName(), detail.getComponent().getClassName());
        assertEquals("201", detail.getStringExtra("roomid"));
    }
}
