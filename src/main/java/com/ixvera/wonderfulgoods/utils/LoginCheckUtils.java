/*
 * The logged-in state is the stored token: a non-empty token means logged in, and clearUserInfo
 * logs out by setting it to "". saveLoginInfo writes the token and chat account after a login,
 * then calls loginChat, which reads the account back from the preferences. checkLoginShowDialog
 * guards actions that need a session and offers LoginActivity otherwise.
 */
package com.ixvera.wonderfulgoods.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.ui.login.activity.LoginActivity;
import com.ixvera.wonderfulgoods.ui.login.bean.LoginBean;

/**
 * The logged-in session: the token of the last login, kept in MyApplication.mPreferenceProvider.
 * BaseOkHttpClient sends it with every request.
 */
public class LoginCheckUtils {

    /**
     * Keeps the session and the customer-service chat account of a login answer, and logs the chat in.
     */
    public static void saveLoginInfo(LoginBean bean) {
        MyApplication.mPreferenceProvider.setToken(bean.getToken());
        MyApplication.mPreferenceProvider.setHxName(bean.getHxName());
        MyApplication.mPreferenceProvider.setHxPwd(bean.getHxPwd());
        // The chat account must be stored before this call, because loginChat reads name and
        // password from the preferences, not from bean. SharedPreferences apply() updates the
        // in-memory values at once, so those reads already see the new ones.
        loginChat();
    }

    /**
     * Logs the customer-service chat in with the stored chat account (客服 and 在线客服 need it).
     */
    public static void loginChat() {
        ChatClient.getInstance().login(MyApplication.mPreferenceProvider.getHxName(), MyApplication.mPreferenceProvider.getHxPwd(), new Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    public static boolean checkUserIsLogin(Context context) {
        // Only the stored token decides: "" (never set, or cleared by clearUserInfo) gives false,
        // and any other text gives true.
        return !StringUtils.isEmpty(MyApplication.mPreferenceProvider.getToken());
    }

    /**
     * True when logged in. Otherwise asks the user to log in (the dialog opens LoginActivity) and
     * gives false.
     */
    public static boolean checkLoginShowDialog(Context context) {
        if (checkUserIsLogin(context)) {
            return true;
        }
        // The dialog is only shown. The method returns false at once without waiting for the user,
        // so callers stop their action, and the login screen opens later only if the user chooses
        // it. A button with a null listener just closes the dialog.
        new AlertDialog.Builder(context)
                .setMessage("您还未登录，请先登录")
                .setNegativeButton("取消", null)
                .setPositiveButton("去登录", (dialog, which) -> MyApplication.openActivity(context, LoginActivity.class))
                .show();
        return false;
    }

    /**
     * Ends the session (and the chat's) and forgets the user's data. The mobile stays, to prefill the login screen.
     */
    public static void clearUserInfo(Context context) {
        // Emptying the token is what makes checkUserIsLogin return false afterwards.
        MyApplication.mPreferenceProvider.setToken("");
        MyApplication.mPreferenceProvider.setUserName("");
        MyApplication.mPreferenceProvider.setPhoto("");
        MyApplication.mPreferenceProvider.setHxName("");
        MyApplication.mPreferenceProvider.setHxPwd("");
        ChatClient.getInstance().logout(true, null);
    }
}
