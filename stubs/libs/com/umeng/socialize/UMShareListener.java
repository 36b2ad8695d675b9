// Stand-in for the sign-in and share service's UMShareListener (com.umeng.socialize.UMShareListener): the answer to a
// share, with the platform picked and the content shared.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {

    void onResult(SHARE_MEDIA platform, ShareContent content);
}
