// Stand-in for the WeChat Open SDK's WXAPIFactory: a sent pay request is answered, on the main
// looper, to the handler given to handleIntent, as cancelled unless a test set it to paid.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class WXAPIFactory {
    private static boolean sPaid;

    /** Tests only. */
    public static void setPaid(boolean paid) {
        sPaid = paid;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            private IWXAPIEventHandler mHandler;

            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                mHandler = handler;
                return true;
            }

            @Override
            public boolean sendReq(PayReq req) {
                // The request's fields are not read or checked, unlike the SDK, which hands them
                // to the WeChat app.
                BaseResp resp = new BaseResp();
                resp.errCode = sPaid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (mHandler != null) mHandler.onResp(resp);
                });
                return true;
            }
        };
    }
}
