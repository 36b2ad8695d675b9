// Stand-in for the sign-in and share service's UMImage (com.umeng.socialize.media.UMImage): the image of a share,
// by its url.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String mUrl;

    public UMImage(Context context, String url) {
        mUrl = url;
    }

    public String toUrl() {
        return mUrl;
    }
}
