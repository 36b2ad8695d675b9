/*
 * Checks the profile editor. It loads the member's nickname and sex, uploads a picked avatar, and
 * on save stores the edited fields on the server and the nickname locally. An empty nickname is
 * refused with a toast, and nothing is saved.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.Model;

public class ActMyInfoTest extends AppCase {
    private static ActMyInfo open() throws Exception {
        ActMyInfo act = start(ActMyInfo.class);
        // A non-empty nickname shows that the profile answer has been applied to the form.
        idleUntil(() -> ((TextView) act.findViewById(R.id.my_info_nickname)).getText().length() > 0);
        return act;
    }

    /** the profile loads; a picked avatar is uploaded and saved with the edited fields. */
    @Test public void editsTheProfileWithANewAvatar() throws Exception {
        login("13800000002");
        ActMyInfo act = open();
        assertEquals("小红", ((TextView) act.findViewById(R.id.my_info_nickname)).getText().toString());
        assertEquals("女", ((TextView) act.findViewById(R.id.my_info_sex)).getText().toString());
        // The upload count before picking is also the position the new upload will take in the
        // uploads map.
        int before = server.state().uploads.size();
        tap(act, R.id.my_info_face);
        pickImages(act, "face.png");
        // Waits for the upload to be stored and its dialog to close, so the save does not race the
        // upload.
        idleUntil(() -> server.state().uploads.size() > before && !ShadowDialog.getLatestDialog().isShowing());
        type(act, R.id.my_info_nickname, "小红红");
        type(act, R.id.my_info_hobby, "唱歌");
        tap(act, R.id.toolbar_menu_tv);
        idleUntil(act::isFinishing);
        Model.User me = server.state().userByPhone("13800000002");
        assertEquals("小红红", me.museNickName);
        assertEquals("小红红", TempLoginConfig.sf_getNickName()); // what 我的 shows
        assertEquals("唱歌", me.museHobby);
        // The saved avatar must be the key of the upload made here, found by its position, which
        // relies on uploads keeping insertion order.
        assertEquals(server.state().uploads.keySet().toArray()[before], me.museImage);
    }

    @Test public void anEmptyNicknameIsNotSaved() throws Exception {
        login("13800000005");
        ActMyInfo act = open();
        // A single space is treated as empty, so the toast shows, the screen stays open, and the
        // seeded nickname is kept.
        type(act, R.id.my_info_nickname, " ");
        tap(act, R.id.toolbar_menu_tv);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());
        assertEquals("主播阿杰", server.state().userByPhone("13800000005").museNickName);
    }
}
