// Stand-in for the sign-in and share service's ShareContent (com.umeng.socialize.ShareContent): what a share sends.
package com.umeng.socialize;

import com.umeng.socialize.media.UMImage;

public class ShareContent {

    public String mTitle;
    public String mText;
    public String mTargetUrl;
    public UMImage mMedia;
}
