// Stand-in for the sign-in and share service's SHARE_MEDIA (com.umeng.socialize.bean.SHARE_MEDIA): the platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA
}
