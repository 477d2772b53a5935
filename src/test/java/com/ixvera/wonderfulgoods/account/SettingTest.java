/*
 * Tests the account entries of the settings screen with a seeded user logged in. Changing the
 * password walks its checks and then reads the stored password on the server. Changing the bound
 * phone is a two-step flow: a code to the current phone, then one to the new phone, after which
 * the app logs out and the new phone logs in. Logging out clears the app's session and the
 * server's, so an old token brought back is refused.
 */
package com.ixvera.wonderfulgoods.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.ui.login.activity.LoginActivity;
import com.ixvera.wonderfulgoods.ui.login.activity.UpdatePasswordActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.FirstMobileActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.PersonInfoActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.SecondMobileActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The account entries of the settings screen: password, bound phone, log out. */
public class SettingTest extends AccountCase {

    /**
     * A new settings screen per call, so each attempt starts from empty fields.
     */
    private static UpdatePasswordActivity updatePassword(String old, String pwd, String again) {
        SettingActivity setting = open(SettingActivity.class, null);
        click(setting.findViewById(R.id.tv_update_password));
        UpdatePasswordActivity update = next(UpdatePasswordActivity.class);
        type(update, R.id.edt_password, old);
        type(update, R.id.edt_new_password, pwd);
        type(update, R.id.edt_affirm_password, again);
        return update;
    }

    @Test
    public void changePassword() {
        loginAs("13800000001");
        UpdatePasswordActivity update = updatePassword("123456", "654321", "654321");
        assertEquals("密码修改成功", tap(update, R.id.btn_bind_submit));
        assertTrue(update.isFinishing());
        assertEquals("654321", server.find("users", "mobile", "13800000001").get("password").getAsString());
    }

    /**
     * Mistakes are reported in this order: no old password, no confirmation, too short, same as
     * the old one, confirmation differing, wrong old password.
     */
    @Test
    public void changePasswordAnswersMistakes() {
        loginAs("13800000001");
        assertEquals("请输入旧密码", tap(updatePassword("", "654321", "654321"), R.id.btn_bind_submit));
        // An empty confirmation gets the same prompt as an empty new password.
        assertEquals("请输入新密码", tap(updatePassword("123456", "654321", ""), R.id.btn_bind_submit));
        assertEquals("密码的长度应为6~12字符", tap(updatePassword("123456", "65432", "65432"), R.id.btn_bind_submit));
        assertEquals("新旧密码一致，请重新输入新密码", tap(updatePassword("123456", "123456", "123456"), R.id.btn_bind_submit));
        assertEquals("两次密码不一致，请重新输入", tap(updatePassword("123456", "654321", "654322"), R.id.btn_bind_submit));
        assertEquals("原密码错误", tap(updatePassword("1234567", "654321", "654321"), R.id.btn_bind_submit));
        // None of the refused attempts changed the stored password.
        assertEquals("123456", server.find("users", "mobile", "13800000001").get("password").getAsString());
    }

    @Test
    public void changeTheBoundPhoneThenLogInWithTheNewOne() {
        loginAs("13800000001");
        MyApplication.mPreferenceProvider.setMobile("13800000001"); // as the Mine tab keeps it
        SettingActivity setting = open(SettingActivity.class, null);
        click(setting.findViewById(R.id.rlyt_binding_phone));
        FirstMobileActivity first = next(FirstMobileActivity.class);
        // The first step shows the phone stored in the app's preferences.
        assertEquals("13800000001", text(root(first), R.id.edt_phone));
        String code = sendCode(first, R.id.tv_bind_code, "13800000001", "verifyPhone");
        type(first, R.id.edt_bind_code, wrong(code));
        assertEquals("验证码错误", tap(first, R.id.btn_submit));
        type(first, R.id.edt_bind_code, code);
        assertEquals("验证成功", tap(first, R.id.btn_submit));

        SecondMobileActivity second = next(SecondMobileActivity.class);
        type(second, R.id.edt_bind_phone, "13800000002");
        // The new phone must not belong to another user.
        assertEquals("该手机号已注册", tap(second, R.id.tv_bind_code));
        type(second, R.id.edt_bind_phone, "13900000003");
        type(second, R.id.edt_bind_code, sendCode(second, R.id.tv_bind_code, "13900000003", "changePhone"));
        assertEquals("手机号修改成功，请重新登录", tap(second, R.id.btn_bind_confirm));
        // A changed phone ends the session, closes both steps and starts the login screen.
        assertTrue(token().isEmpty());
        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());

        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.edt_login_phone, "13900000003");
        // The password is unchanged; only the phone used to log in is new.
        type(login, R.id.edt_login_pwd, "123456");
        assertEquals("登录成功", tap(login, R.id.tv_login));
    }

    @Test
    public void changeTheBoundPhoneNeedsTheCurrentOne() {
        loginAs("13800000001");
        FirstMobileActivity first = open(FirstMobileActivity.class, null);
        type(first, R.id.edt_phone, "13800000002");
        // Only the phone currently bound can get the code.
        assertEquals("请输入当前绑定的手机号", tap(first, R.id.tv_bind_code));
    }

    /** Log out ends the server's session too: the old token now gets 401, which clears any session the app holds. */
    @Test
    public void logOutEndsTheSessionHereAndOnTheServer() {
        loginAs("13800000001");
        String old = token();
        SettingActivity setting = open(SettingActivity.class, null);
        click(setting.findViewById(R.id.tv_login_out));
        // Logging out asks the server first, so the stored token is cleared only once it has
        // answered.
        waitUntil(() -> token().isEmpty());
        // Consumes the login screen started by the logout, so the check below sees only new
        // starts.
        next(LoginActivity.class);

        // A second tap while logged out only asks, and starts no screen.
        click(setting.findViewById(R.id.tv_login_out));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您还未登录，请先登录", shadowOf(ask).getMessage().toString());
        assertNull(shadowOf(setting).peekNextStartedActivity());

        // Puts the old token back into the app, as if the logout had never reached it.
        MyApplication.mPreferenceProvider.setToken(old);
        // The server refuses the ended session and the app shows the expired-login toast.
        assertEquals("登录已失效，请重新登录", toastAfter(() -> open(PersonInfoActivity.class, null)));
        assertTrue(token().isEmpty());
    }
}
