/*
 * Tests the follow screen, which shows followed members and institutions with an unfollow control,
 * and fans with a follow-back control. row waits until rowIn finds the row. rowIn searches the
 * view tree depth-first for a TextView with the name whose parent also holds the given control, so
 * rows of the two lists are told apart by their button id. Unfollowing asks for confirmation
 * first. The negative button must leave the follow in place, and the positive one removes it on
 * the server and from the list.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyFollow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail.ActInstitutionsDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyCenter.ActMyCenter;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ActMyFollowTest extends AppCase {
    /** The row of the list whose rows hold button (follows: title_guanzhu, fans: addhaoyou) that shows name. */
    private static View row(ActMyFollow act, String name, int button) throws Exception {
        // A one-element array lets the lambda store the found row, since a lambda may only read
        // effectively final locals.
        View[] row = new View[1];
        idleUntil(() -> (row[0] = rowIn(act.getWindow().getDecorView(), name, button)) != null);
        return row[0];
    }

    private static View rowIn(View v, String name, int button) {
        // The control must lie under the text's direct parent, and that parent is returned as the
        // row. A matching name whose parent lacks the control is skipped.
        if (v instanceof TextView && name.contentEquals(((TextView) v).getText())
                && ((View) v.getParent()).findViewById(button) != null) return (View) v.getParent();
        // Children are searched in order, so with duplicate names the first match in tree order
        // wins. A non-group view ends the loop at once and yields null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = rowIn(((ViewGroup) v).getChildAt(i), name, button);
            if (found != null) return found;
        }
        return null;
    }

    /** unfollowing from 我的关注 asks first, then the row goes and the server forgets the follow. */
    @Test public void unfollowsAfterConfirming() throws Exception {
        login("13800000001");
        ActMyFollow act = start(ActMyFollow.class);
        row(act, "星光艺校", R.id.title_guanzhu).findViewById(R.id.title_guanzhu).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Cancelling must leave the follow mark set.
        assertTrue(server.state().marked("follow:1:3"));
        row(act, "星光艺校", R.id.title_guanzhu).findViewById(R.id.title_guanzhu).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Success needs the mark gone and no unfollow control left on the screen, so member 1 is
        // expected to follow no other row.
        idleUntil(() -> !server.state().marked("follow:1:3") && act.findViewById(R.id.title_guanzhu) == null);
    }

    @Test public void followsAFanBackAndOpensTheirPages() throws Exception {
        // Seeds the mark that puts member 2 among member 5's fans.
        server.state().mark("follow:2:5", true);
        login("13800000005");
        ActMyFollow act = start(ActMyFollow.class);
        View fan = row(act, "小红", R.id.addhaoyou);
        tapText(fan, "小红");
        assertEquals("2", next(act, ActMyCenter.class).getIntent().getStringExtra("roomid"));
        fan.findViewById(R.id.addhaoyou).performClick();
        idleUntil(() -> server.state().marked("follow:5:2"));
        // Following back sets only the reverse mark. The unrelated follow:5:3 must stay unset.
        assertFalse(server.state().marked("follow:5:3"));
    }

    @Test public void anInstitutionRowOpensTheInstitution() throws Exception {
        login("13800000002");
        ActMyFollow act = start(ActMyFollow.class);
        // An institution row opens the institution detail with the institution id 11.
        tapText(row(act, "星光艺校", R.id.title_guanzhu), "星光艺校");
        assertEquals("11", next(act, ActInstitutionsDetail.class).getIntent().getStringExtra("roomid"));
    }
}
