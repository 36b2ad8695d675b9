package mlxy.com.chenling.app.android.caiyiwanglive.comShare;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Shares a page: the link, its title, a line of text and an image go to the share service, whose
 * board offers the platforms; a finished share says 分享成功.
 */
public class TempShareVSCustomHelper {
    private Context mContext;
    private String mUrl;
    private String mTitle;
    private String mText;
    private UMImage mImage;

    public TempShareVSCustomHelper(Context context, String url, String title, String text, UMImage image) {
        this.mContext = context;
        this.mUrl = url;
        this.mTitle = title;
        this.mText = text;
        this.mImage = image;
    }

    public void showShare(Activity activity) {
        new ShareAction(activity)
                .withTitle(mTitle)
                .withText(mText)
                .withTargetUrl(mUrl)
                .withMedia(mImage)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onResult(SHARE_MEDIA platform, ShareContent content) {
                        Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
                    }
                })
                .open();
    }
}
