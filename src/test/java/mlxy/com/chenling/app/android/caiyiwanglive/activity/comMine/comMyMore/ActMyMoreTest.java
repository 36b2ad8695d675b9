/*
 * Drives the 更多 settings screen through three paths: help centre to article, about-us, and the
 * update check followed by cache clearing. Each test starts a fresh ActMyMore and asserts on the
 * screen or toast it reaches.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyMore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.app.AlertDialog;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comAboutUs.ActAboutUs;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyMore.comHelpCenter.ActHelpCenter;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyMore.comHelpDetail.ActHelpDetail;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ActMyMoreTest extends AppCase {
    /** 帮助中心 lists the help articles; a row opens its text. */
    @Test public void helpCentreOpensAnArticle() throws Exception {
        ActMyMore more = start(ActMyMore.class);
        tap(more, R.id.more_help);
        ActHelpCenter help = next(more, ActHelpCenter.class);
        // The help list arrives asynchronously, so the test polls for the row text before tapping
        // it.
        idleUntil(() -> withText(help.getWindow().getDecorView(), "如何上传视频？") != null);
        tapText(help.getWindow().getDecorView(), "如何上传视频？");
        ActHelpDetail detail = next(help, ActHelpDetail.class);
        idleUntil(() -> withText(detail.getWindow().getDecorView(), "在“发布”页选择“视频”，填写标题、分类并选择视频文件。") != null);
    }

    @Test public void aboutUsShowsTheStoredText() throws Exception {
        ActMyMore more = start(ActMyMore.class);
        tap(more, R.id.more_about_us);
        ActAboutUs about = next(more, ActAboutUs.class);
        // The expected phone number is read from the server state rather than written here, so the
        // test follows whatever the seed holds.
        idleUntil(() -> withText(about.getWindow().getDecorView(), server.state().data.about.kefuPhone) != null);
    }

    @Test public void updateCheckAndClearCache() throws Exception {
        ActMyMore more = start(ActMyMore.class);
        tap(more, R.id.more_update);
        idleUntil(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        tap(more, R.id.more_clean_cache);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The commit button is clicked inside the dialog, and the success toast is checked right
        // after without polling, so clearing reports synchronously.
        dialog.findViewById(R.id.dialog_clear_cache_commit).performClick();
        assertEquals("缓存清理成功", ShadowToast.getTextOfLatestToast());
    }
}
