// Stand-in for Umeng share: WeChat sign-in answers with the account set in the JVM property "wonderfulgoods.wx.account", or an error without one.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    public static final String WX_ACCOUNT_PROPERTY = "wonderfulgoods.wx.account";
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Signs in on the platform; the profile holds the account under "openid". */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        // Unlike Umeng, which has the platform's app authorize the user, this stub answers at once
        // from a JVM property, and only WeChat can succeed.
        String account = platform == SHARE_MEDIA.WEIXIN ? System.getProperty(WX_ACCOUNT_PROPERTY) : null;
        if (account == null || account.isEmpty()) {
            listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE,
                    new IllegalStateException("no " + platform + " account on this machine"));
            return;
        }
        Map<String, String> data = new HashMap<>();
        data.put("openid", account);
        listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, data);
    }
}
