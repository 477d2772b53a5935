/*
 * Tests registering and resetting a forgotten password, both reached from the login screen. Each
 * flow asks the server for a code by phone and event, types it, and checks the stored user on the
 * server. The mistake test walks the register checks in the order the app reports them, and the
 * gift test opens the register screen with the extras a gift popup would pass.
 */
package com.ixvera.wonderfulgoods.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.ixvera.wonderfulgoods.NormalWebViewActivity;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.ui.login.activity.ForgetPasswordActivity;
import com.ixvera.wonderfulgoods.ui.login.activity.LoginActivity;
import com.ixvera.wonderfulgoods.ui.login.activity.RegisterActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.PersonInfoActivity;

import org.junit.Test;

import shopserver.ShopServer;

/** Register and forgotten password, both opened from the login screen. */
public class RegisterTest extends AccountCase {

    @Test
    public void registerFromLoginThenCompleteTheProfile() {
        LoginActivity login = open(LoginActivity.class, null);
        click(login.findViewById(R.id.tv_register));
        RegisterActivity reg = next(RegisterActivity.class);

        // The agreement entry opens the web screen with the register agreement URL.
        click(reg.findViewById(R.id.llyt_register_protocol));
        NormalWebViewActivity agreement = next(NormalWebViewActivity.class);
        assertEquals("注册协议", text(root(agreement), R.id.center_title));
        assertEquals(NetUrlUtils.AGREE_REGISTER, shadowOf((WebView) agreement.findViewById(R.id.web_view)).getLastLoadedUrl());

        type(reg, R.id.edt_register_phone, "13900000001");
        String code = sendCode(reg, R.id.tv_verification, "13900000001", "register");
        type(reg, R.id.edt_register_verification, code);
        type(reg, R.id.edt_register_pwd, "abc123");
        // The invitation code of 13800000001 makes that user, id "1", the new user's inviter.
        type(reg, R.id.edt_invitation_code, "WG1001");
        assertEquals("注册成功", tap(reg, R.id.tv_register));
        assertTrue(reg.isFinishing());
        // Registering also closes the login screen it was opened from.
        assertTrue(login.isFinishing());

        JsonObject user = server.find("users", "mobile", "13900000001");
        assertEquals("abc123", user.get("password").getAsString());
        assertEquals("1", user.get("inviterId").getAsString());
        // After registering, personal info opens titled for completing the profile, already
        // showing the new phone.
        PersonInfoActivity info = next(PersonInfoActivity.class);
        assertEquals("完善资料", text(root(info), R.id.center_title));
        waitUntil(() -> "13900000001".equals(text(root(info), R.id.tv_phone)));
    }

    /** The home tab's new-user gift popup opens the screen with the gift's id and type: registering claims it. */
    @Test
    public void registerClaimsTheNewUserGiftItWasOpenedWith() {
        // redId goes as a String and type as an int, as extras() puts them.
        RegisterActivity reg = open(RegisterActivity.class, extras("redId", "1", "type", 2));
        type(reg, R.id.edt_register_phone, "13900000001");
        type(reg, R.id.edt_register_verification, sendCode(reg, R.id.tv_verification, "13900000001", "register"));
        type(reg, R.id.edt_register_pwd, "abc123");
        assertEquals("注册成功", tap(reg, R.id.tv_register));
        JsonObject user = server.find("users", "mobile", "13900000001");
        // Claiming the gift gave the new user 100 points and marked the new-user coupon as taken.
        assertEquals(100, user.get("integral").getAsInt());
        assertEquals("1", user.get("isNewCoupon").getAsString());
    }

    @Test
    public void registerAnswersMistakes() {
        RegisterActivity reg = open(RegisterActivity.class, null);
        // The send-code tap checks the phone itself: empty, then a number starting with 2, then
        // one already registered.
        assertEquals("请输入手机号", tap(reg, R.id.tv_verification));
        type(reg, R.id.edt_register_phone, "23900000001");
        assertEquals("请输入正确的手机号!", tap(reg, R.id.tv_verification));
        type(reg, R.id.edt_register_phone, "13800000001");
        assertEquals("该手机号已注册", tap(reg, R.id.tv_verification));
        // No code was stored for a phone that is already registered.
        assertNull(ShopServer.smsCode("13800000001", "register"));

        type(reg, R.id.edt_register_phone, "13900000001");
        // Registering without any code is refused first.
        assertEquals("请输入验证码", tap(reg, R.id.tv_register));
        String code = sendCode(reg, R.id.tv_verification, "13900000001", "register");
        type(reg, R.id.edt_register_verification, wrong(code));
        // With a wrong code typed but no password, the missing password is reported first.
        assertEquals("请输入密码", tap(reg, R.id.tv_register));
        type(reg, R.id.edt_register_pwd, "abc12");
        assertEquals("密码的长度应为6~12字符", tap(reg, R.id.tv_register));
        type(reg, R.id.edt_register_pwd, "abc123");
        // The code is checked only once the password passes.
        assertEquals("验证码错误", tap(reg, R.id.tv_register));
        type(reg, R.id.edt_register_verification, code);
        type(reg, R.id.edt_invitation_code, "WG9999");
        // An unknown invitation code refuses the whole registration.
        assertEquals("邀请码不存在", tap(reg, R.id.tv_register));
        // None of the refused attempts created a user.
        assertNull(server.find("users", "mobile", "13900000001"));
    }

    @Test
    public void forgottenPasswordIsReplaced() {
        LoginActivity login = open(LoginActivity.class, null);
        click(login.findViewById(R.id.tv_forget));
        ForgetPasswordActivity forget = next(ForgetPasswordActivity.class);
        type(forget, R.id.edt_register_phone, "13900000001");
        // Only registered phones can get a reset code.
        assertEquals("该手机号未注册", tap(forget, R.id.tv_verification));

        type(forget, R.id.edt_register_phone, "13800000001");
        String code = sendCode(forget, R.id.tv_verification, "13800000001", "forget");
        type(forget, R.id.edt_register_pwd, "new123");
        type(forget, R.id.edt_register_verification, wrong(code));
        assertEquals("验证码错误", tap(forget, R.id.tv_submit));
        type(forget, R.id.edt_register_verification, code);
        // The reset closes its screen and asks for a new login.
        assertEquals("密码重置成功，请重新登录", tap(forget, R.id.tv_submit));
        assertTrue(forget.isFinishing());

        // The login screen opened at the start is still there and is used again.
        type(login, R.id.edt_login_phone, "13800000001");
        type(login, R.id.edt_login_pwd, "123456");
        // The old password no longer works after the reset.
        assertEquals("密码错误", tap(login, R.id.tv_login));
        type(login, R.id.edt_login_pwd, "new123");
        assertEquals("登录成功", tap(login, R.id.tv_login));
    }
}
