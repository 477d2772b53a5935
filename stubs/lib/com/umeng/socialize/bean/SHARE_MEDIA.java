// Stand-in for Umeng share: the third-party platforms the code names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Umeng defines many more platforms; only these four exist here.
     */
    WEIXIN, WEIXIN_CIRCLE, QQ, SINA
}
