/*
 * Tests logging in from the account screens: with phone and password, through WeChat sign-in for
 * bound, unbound and missing accounts, and from a guarded Mine entry that asks for a login first.
 * A system property picks the account a WeChat sign-in yields and is cleared after each test. The
 * last test points the login URL at a page and at a closed port to show that both end in the app's
 * generic failure toast.
 */
package com.ixvera.wonderfulgoods.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.ixvera.wonderfulgoods.MainActivity;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.ui.login.activity.BindMobileActivity;
import com.ixvera.wonderfulgoods.ui.login.activity.LoginActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.PersonInfoActivity;
import com.ixvera.wonderfulgoods.ui.mine.fragment.MineFragment;
import com.ixvera.wonderfulgoods.utils.LoginCheckUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Log in with phone and password or WeChat; guarded entries; how answers that are no envelope reach the screens. */
public class LoginTest extends AccountCase {

    /**
     * The property would outlive the test in this process, and wechatSignInWithoutAccountFails
     * needs it unset.
     */
    @After
    public void clearWxAccount() {
        System.clearProperty("wonderfulgoods.wx.account");
    }

    /**
     * A fresh login screen per attempt, so nothing typed in an earlier attempt carries over.
     */
    private static LoginActivity login(String mobile, String password) {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.edt_login_phone, mobile);
        type(login, R.id.edt_login_pwd, password);
        return login;
    }

    @Test
    public void guardedEntryAsksForLoginAndTheSessionGoesWithLaterRequests() {
        // The extra makes MainActivity show its MineFragment, found below among the attached
        // fragments.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, extras("currentItem", 3)).setup();
        MainActivity m = main.get();
        MineFragment mine = (MineFragment) m.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        assertTrue(texts(mine.getView()).contains("未登录"));

        click(mine.getView().findViewById(R.id.llyt_info));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您还未登录，请先登录", shadowOf(ask).getMessage().toString());
        // While logged out the entry only asks, and starts no screen before the dialog is
        // confirmed.
        assertNull(shadowOf(m).peekNextStartedActivity());
        click(ask.getButton(AlertDialog.BUTTON_POSITIVE));

        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.edt_login_phone, "13800000001");
        type(login, R.id.edt_login_pwd, "123456");
        assertEquals("登录成功", tap(login, R.id.tv_login));
        // A successful login closes the login screen, which returns the user to the Mine tab.
        assertTrue(login.isFinishing());
        assertFalse(token().isEmpty());

        // Pausing and resuming makes the Mine tab load again, now with the session, so the
        // nickname and invitation code appear.
        main.pause().resume();
        waitUntil(() -> texts(mine.getView()).contains("小美"));
        assertTrue(texts(mine.getView()).contains("邀请码：WG1001"));
        // Once logged in, the same entry opens personal info directly instead of the dialog.
        click(mine.getView().findViewById(R.id.llyt_info));
        next(PersonInfoActivity.class);
    }

    @Test
    public void passwordLoginAnswersMistakes() {
        // Each mistake is tried on a fresh screen: empty phone, ten digits, empty password, five
        // characters, wrong password, then an unregistered phone.
        assertEquals("请输入手机号", tap(login("", "123456"), R.id.tv_login));
        assertEquals("请输入正确的手机号!", tap(login("1380000000", "123456"), R.id.tv_login));
        assertEquals("请输入密码", tap(login("13800000001", ""), R.id.tv_login));
        assertEquals("密码的长度应为6~12字符", tap(login("13800000001", "12345"), R.id.tv_login));
        assertEquals("密码错误", tap(login("13800000001", "1234567"), R.id.tv_login));
        assertEquals("该手机号未注册", tap(login("13900000000", "123456"), R.id.tv_login));
        // No attempt stored a session.
        assertTrue(token().isEmpty());
    }

    @Test
    public void wechatSignInLogsInABoundAccount() {
        // Names a WeChat account that is already bound to a phone, so the sign-in logs in at once.
        System.setProperty("wonderfulgoods.wx.account", "wx-openid-0002");
        LoginActivity login = open(LoginActivity.class, null);
        assertEquals("登录成功", tap(login, R.id.iv_login_wx));
        assertTrue(login.isFinishing());

        PersonInfoActivity info = open(PersonInfoActivity.class, null);
        // The phone shown on personal info proves the session belongs to the bound account.
        waitUntil(() -> "13800000002".equals(text(root(info), R.id.tv_phone)));
    }

    @Test
    public void wechatSignInBindsAPhoneToAnUnboundAccount() {
        System.setProperty("wonderfulgoods.wx.account", "wx-openid-new");
        LoginActivity login = open(LoginActivity.class, null);
        // An unbound WeChat account is sent to the bind screen instead of being logged in.
        assertEquals("该微信未绑定手机号，请先绑定", tap(login, R.id.iv_login_wx));
        BindMobileActivity bind = next(BindMobileActivity.class);

        type(bind, R.id.edt_bind_phone, "13900000009");
        String code = sendCode(bind, R.id.tv_bind_code, "13900000009", "bindThird");
        type(bind, R.id.edt_bind_pwd, "abc123");
        // A wrong code is refused before the right one is accepted.
        type(bind, R.id.edt_bind_code, wrong(code));
        assertEquals("验证码错误", tap(bind, R.id.btn_bind_confirm));
        type(bind, R.id.edt_bind_code, code);
        assertEquals("绑定成功", tap(bind, R.id.btn_bind_confirm));
        assertTrue(bind.isFinishing());
        // Binding also closes the login screen, and the session is stored.
        assertTrue(login.isFinishing());
        assertFalse(token().isEmpty());
        // The server has created a user for the new phone and linked the WeChat account to it.
        assertEquals("wx-openid-new", server.find("users", "mobile", "13900000009").get("openId").getAsString());

        LoginCheckUtils.clearUserInfo(bind); // a later WeChat sign-in now logs in
        // The property still names the same account, which is now bound, so this sign-in logs in.
        assertEquals("登录成功", tap(open(LoginActivity.class, null), R.id.iv_login_wx));
    }

    @Test
    public void wechatSignInBindsAnExistingAccountWithItsPassword() {
        System.setProperty("wonderfulgoods.wx.account", "wx-openid-new");
        LoginActivity login = open(LoginActivity.class, null);
        tap(login, R.id.iv_login_wx);
        BindMobileActivity bind = next(BindMobileActivity.class);
        type(bind, R.id.edt_bind_phone, "13800000001");
        type(bind, R.id.edt_bind_code, sendCode(bind, R.id.tv_bind_code, "13800000001", "bindThird"));
        type(bind, R.id.edt_bind_pwd, "654321");
        // A phone that is already registered can be bound only with that account's password.
        assertEquals("密码错误", tap(bind, R.id.btn_bind_confirm));
        type(bind, R.id.edt_bind_pwd, "123456");
        assertEquals("绑定成功", tap(bind, R.id.btn_bind_confirm));
        // User "1" is the record of 13800000001 (its invitation code WG1001 yields inviterId "1"
        // in RegisterTest), now linked to the WeChat account.
        assertEquals("wx-openid-new", server.find("users", "id", "1").get("openId").getAsString());
    }

    @Test
    public void wechatSignInWithoutAccountFails() {
        LoginActivity login = open(LoginActivity.class, null);
        // With the property unset the sign-in fails and no screen is started.
        assertEquals("授权失败", tap(login, R.id.iv_login_wx));
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    /** BaseOkHttpClient: an answer that is not the envelope, and no answer at all, reach onFailure. */
    @Test
    public void answersThatAreNoEnvelopeGoToOnFailure() {
        // The URL lives in a static field, so it is saved here and restored in finally for later
        // tests.
        String url = NetUrlUtils.LOGIN_PWD;
        try {
            // Points the login at a page the server serves that is not the response envelope.
            NetUrlUtils.LOGIN_PWD = "http://127.0.0.1:" + server.port() + "/index.html";
            assertEquals("服务异常，请稍后再试", tap(login("13800000001", "123456"), R.id.tv_login));
            // Nothing listens on port 1 of the loopback address, so the request gets no answer at
            // all.
            NetUrlUtils.LOGIN_PWD = "http://127.0.0.1:1/api/v1/user/login";
            assertEquals("服务异常，请稍后再试", tap(login("13800000001", "123456"), R.id.tv_login));
        } finally {
            NetUrlUtils.LOGIN_PWD = url;
        }
        assertTrue(token().isEmpty());
    }
}
