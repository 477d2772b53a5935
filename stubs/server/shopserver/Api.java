// Stand-in for the app's shop server: its endpoints, each computed from the store and the request.
package shopserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import shopserver.ShopServer.Req;

import static shopserver.ShopServer.*;

/**
 * The endpoints by NetUrlUtils' relative paths. Errors carry the Chinese message the app shows.
 */
final class Api {

    private final ShopServer s;
    /** Sessions that passed MINE_CHECK_PHONE and may now change the phone. */
    private final Set<String> phoneChecked = new HashSet<>();

    private Api(ShopServer s) {
        this.s = s;
    }

    static void register(ShopServer s) {
        Api a = new Api(s);
        // account
        s.on("sms/testSend", a::sendSms);
        s.on("user/isExistMobile", q -> {
            if (s.find("users", "mobile", mobile(q)) == null) throw fail("该手机号未注册");
            return new Said("该手机号已注册", null);
        });
        s.on("user/register", a::register);
        s.on("user/login", a::login);
        s.on("user/mobileThirdLogin", q -> {
            JsonObject u = q.s("unionID").isEmpty() ? null : s.find("users", "openId", q.s("unionID"));
            if (u == null) throw fail("该微信未绑定手机号，请先绑定");
            return new Said("登录成功", a.session(u));
        });
        s.on("user/bindOpenId", a::bindWx);
        s.on("user/forgetPwd", a::forget);
        s.on("user/resetPwd", a::updatePwd);
        s.on("user/verifyMobile", a::checkPhone);
        s.on("user/changeMobile", a::changePhone);
        s.on("user/cancellation", q -> {
            q.user();
            s.sessions.remove(q.token);
            return new Said("退出成功", null);
        });
        s.on("user/queryUser", q -> pick(q.user(), "id", "nickname", "avatar", "mobile", "sex", "birthday", "userType", "inviterNum", "integral"));
        s.on("user/profile", a::updateInfo);
        s.on("common/multipleUploadLocal", a::upload);
        s.on("collection/queryCount", a::orderNum);
        // home tab
        s.on("index/queryIndex", a::home);
        s.on("goods/queryIsShowRecommend", q -> page(s.where("goods", g -> "1".equals(str(g, "isShowRecommend"))).stream()
                .map(g -> pick(g, "id", "goodsName", "picture", "price", "promotionPrice", "activityType", "realSales"))
                .collect(Collectors.toList()), q));
        s.on("message/unreadAndCartCount", q -> {
            String id = str(q.user(), "id");
            return obj("unredaCount", s.where("messages", m -> id.equals(str(m, "userId")) && "0".equals(str(m, "isRead"))).size(),
                    "cartCount", s.where("carts", c -> id.equals(str(c, "userId"))).size());
        });
        s.on("intrgral/queryNewIntrgral", q -> {
            JsonObject gift = s.db.getAsJsonObject("newRed"), u = q.userOrNull();
            if (gift == null) return null;
            JsonObject r = pick(gift, "id", "name", "type");
            r.addProperty("isNewCoupon", u == null ? "0" : str(u, "isNewCoupon"));
            return r;
        });
        s.on("intrgral/addNewIntrgral", q -> {
            a.claimGift(q.user(), str(s.db.getAsJsonObject("newRed"), "id"));
            return new Said("领取成功", null);
        });
    }

    static Fail fail(String msg) {
        return new Fail(ERROR, msg);
    }

    /** The "mobile" parameter, checked like the app checks it. */
    static String mobile(Req q) {
        String m = q.s("mobile");
        if (m.isEmpty()) throw fail("请输入手机号");
        if (!m.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        return m;
    }

    /** A password parameter, 6 to 12 characters. */
    static String password(Req q, String name) {
        String p = q.s(name);
        if (p.isEmpty()) throw fail("请输入密码");
        if (p.length() < 6 || p.length() > 12) throw fail("密码的长度应为6~12字符");
        return p;
    }

    /** Logs the user in: the login answer (LoginBean) with a new session token. */
    private JsonObject session(JsonObject u) {
        JsonObject r = pick(u, "id", "mobile", "nickname", "avatar", "hxName", "hxPwd");
        r.addProperty("token", s.login(u));
        return r;
    }

    private JsonObject newUser(String mobile, String password) {
        JsonObject u = s.add("users", obj("mobile", mobile, "password", password, "nickname", "用户" + mobile.substring(7), "avatar", "",
                "sex", "2", "birthday", "", "userType", "0", "inviterId", "", "openId", "", "integral", 0, "isNewCoupon", "0"));
        u.addProperty("inviterNum", "WG" + (1000 + Integer.parseInt(str(u, "id"))));
        u.addProperty("hxName", "wg_user_" + str(u, "id"));
        u.addProperty("hxPwd", Long.toHexString(RANDOM.nextLong()));
        return u;
    }

    /** Events: register and changePhone need a new number, forget an existing one, verifyPhone the user's own. */
    private Object sendSms(Req q) {
        String m = mobile(q), event = q.s("event");
        JsonObject u = s.find("users", "mobile", m);
        switch (event) {
            case "register", "changePhone" -> {
                if (u != null) throw fail("该手机号已注册");
            }
            case "forget" -> {
                if (u == null) throw fail("该手机号未注册");
            }
            case "verifyPhone" -> {
                if (!m.equals(str(q.user(), "mobile"))) throw fail("请输入当前绑定的手机号");
            }
            case "bindThird" -> {
            }
            default -> throw fail("短信类型错误");
        }
        s.sendCode(m, event);
        return new Said("验证码已发送", null);
    }

    private Object register(Req q) {
        String m = mobile(q), pwd = password(q, "password"), invite = q.s("inviterId");
        if (s.find("users", "mobile", m) != null) throw fail("该手机号已注册");
        JsonObject inviter = invite.isEmpty() ? null : s.find("users", "inviterNum", invite);
        if (!invite.isEmpty() && inviter == null) throw fail("邀请码不存在");
        String gift = q.s("integralId").isEmpty() ? q.s("couponId") : q.s("integralId");
        if (!gift.isEmpty() && !gift.equals(str(s.db.getAsJsonObject("newRed"), "id"))) throw fail("新人礼包不存在");
        s.checkCode(m, "register", q.s("captcha"));
        JsonObject u = newUser(m, pwd);
        if (inviter != null) u.addProperty("inviterId", str(inviter, "id"));
        if (!gift.isEmpty()) claimGift(u, gift);
        return new Said("注册成功", session(u));
    }

    private Object login(Req q) {
        String m = mobile(q);
        if (q.s("password").isEmpty()) throw fail("请输入密码");
        JsonObject u = s.find("users", "mobile", m);
        if (u == null) throw fail("该手机号未注册");
        if (!q.s("password").equals(str(u, "password"))) throw fail("密码错误");
        return new Said("登录成功", session(u));
    }

    /** Binds the WeChat openid to the number (an existing account with its password, or a new one) and logs in. */
    private Object bindWx(Req q) {
        String m = mobile(q), pwd = password(q, "password"), openId = q.s("unionID");
        if (openId.isEmpty() || "null".equals(openId)) throw fail("微信授权失败，请重新登录");
        if (s.find("users", "openId", openId) != null) throw fail("该微信已绑定其他账号");
        JsonObject u = s.find("users", "mobile", m);
        if (u != null && !pwd.equals(str(u, "password"))) throw fail("密码错误");
        if (u != null && !str(u, "openId").isEmpty()) throw fail("该手机号已绑定其他微信");
        s.checkCode(m, "bindThird", q.s("captcha"));
        if (u == null) u = newUser(m, pwd);
        u.addProperty("openId", openId);
        return new Said("绑定成功", session(u));
    }

    private Object forget(Req q) {
        String m = mobile(q), pwd = password(q, "password");
        JsonObject u = s.find("users", "mobile", m);
        if (u == null) throw fail("该手机号未注册");
        s.checkCode(m, "forget", q.s("captcha"));
        u.addProperty("password", pwd);
        s.logoutAll(u);
        return new Said("密码重置成功，请重新登录", null);
    }

    private Object updatePwd(Req q) {
        JsonObject u = q.user();
        if (!q.s("oldPassword").equals(str(u, "password"))) throw fail("原密码错误");
        String pwd = password(q, "newPassword");
        if (pwd.equals(str(u, "password"))) throw fail("新旧密码一致，请重新输入新密码");
        u.addProperty("password", pwd);
        return new Said("密码修改成功", null);
    }

    private Object checkPhone(Req q) {
        JsonObject u = q.user();
        String m = mobile(q);
        if (!m.equals(str(u, "mobile"))) throw fail("请输入当前绑定的手机号");
        s.checkCode(m, "verifyPhone", q.s("captcha"));
        phoneChecked.add(q.token);
        return new Said("验证成功", null);
    }

    /** Needs MINE_CHECK_PHONE first in the same session; the user's sessions end, to log in with the new number. */
    private Object changePhone(Req q) {
        JsonObject u = q.user();
        if (!phoneChecked.contains(q.token)) throw fail("请先验证原手机号");
        String m = mobile(q);
        if (s.find("users", "mobile", m) != null) throw fail("该手机号已注册");
        s.checkCode(m, "changePhone", q.s("captcha"));
        u.addProperty("mobile", m);
        phoneChecked.remove(q.token);
        s.logoutAll(u);
        return new Said("手机号修改成功，请重新登录", null);
    }

    /** Sets the given ones of avatar, nickname, sex (1 male, 0 female, 2 secret) and birthday (yyyy-MM-dd). */
    private Object updateInfo(Req q) {
        JsonObject u = q.user();
        if (q.p.containsKey("nickname") && q.s("nickname").isEmpty()) throw fail("请输入昵称");
        if (q.p.containsKey("sex") && !q.s("sex").matches("[012]")) throw fail("性别有误");
        String birthday = q.s("birthday");
        try {
            if (!birthday.isEmpty() && LocalDate.parse(birthday).isAfter(LocalDate.now())) throw fail("生日不能晚于今天");
        } catch (java.time.format.DateTimeParseException e) {
            throw fail("生日格式有误");
        }
        for (String k : new String[]{"avatar", "nickname", "sex", "birthday"}) {
            if (q.p.containsKey(k)) u.addProperty(k, q.s(k));
        }
        return new Said("保存成功", null);
    }

    /** Keeps the files and answers their stored paths, comma-separated. */
    private Object upload(Req q) {
        q.user();
        if (q.files.isEmpty()) throw fail("请选择要上传的文件");
        return q.files.stream().map(f -> {
            String path = "upload/" + (s.files.size() + 1) + "-" + f.getKey();
            s.files.put(path, f.getValue());
            return path;
        }).collect(Collectors.joining(","));
    }

    /** Counts of the user's orders by orderStatus: 1 unpaid, 2 to deliver, 3 to receive, 4 to evaluate, 7/9 after-sale. */
    private Object orderNum(Req q) {
        String id = str(q.user(), "id");
        List<JsonObject> orders = s.where("orders", o -> id.equals(str(o, "userId")));
        int[] n = new int[10];
        orders.forEach(o -> n[o.get("orderStatus").getAsInt()]++);
        return obj("pendingPayment", n[1], "toBeDelivered", n[2], "inbound", n[3], "orderOk", n[4], "returns", n[7] + n[9]);
    }

    private Object home(Req q) {
        JsonObject r = obj("bannerList", s.where("banners", b -> "1".equals(str(b, "type"))).stream()
                        .map(b -> pick(b, "imgUrl", "linkType", "link", "title")).collect(Collectors.toList()),
                "mainCategoryList", s.list("malls"),
                "configMessage", s.list("notices").stream().map(n -> pick(n, "id", "title")).collect(Collectors.toList()),
                "teamActivityList", s.list("teamActivities").stream().map(t -> {
                    JsonObject g = pick(s.find("goods", "id", str(t, "goodsId")), "id", "goodsName", "picture", "introduction", "description", "price");
                    g.add("promotionPrice", t.get("teamPrice"));
                    return g;
                }).collect(Collectors.toList()),
                "advertisementList", s.list("advertisements").stream().map(b -> pick(b, "imgUrl", "linkType", "link", "title")).collect(Collectors.toList()));
        // Seckill: the session running now (time = seconds to its end), else the next one today (seconds to its start).
        int now = LocalTime.now().toSecondOfDay();
        for (JsonObject t : s.list("seckillTimes")) {
            int start = seconds(str(t, "startTime")), end = seconds(str(t, "endTime"));
            if (now >= end) continue;
            r.addProperty("isStart", now >= start ? "1" : "0");
            r.addProperty("time", String.valueOf(now >= start ? end - now : start - now));
            r.add("seckillList", GSON.toJsonTree(s.where("seckills", k -> str(t, "id").equals(str(k, "seckillTimeId"))).stream().map(k -> {
                JsonObject g = s.find("goods", "id", str(k, "goodsId"));
                return obj("id", str(g, "id"), "goodsName", str(g, "goodsName"), "goodsPicture", str(g, "picture"),
                        "price", str(g, "price"), "promotionPrice", str(k, "seckillPrice"));
            }).collect(Collectors.toList())));
            break;
        }
        return r;
    }

    private static int seconds(String hhmm) {
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0]) * 3600 + Integer.parseInt(p[1]) * 60;
    }

    /** The new-user gift, once per user: type 2 adds its points. */
    void claimGift(JsonObject u, String id) {
        JsonObject gift = s.db.getAsJsonObject("newRed");
        if (gift == null || !id.equals(str(gift, "id"))) throw fail("新人礼包不存在");
        if ("1".equals(str(u, "isNewCoupon"))) throw fail("您已领取过新人礼包");
        if ("2".equals(str(gift, "type"))) u.addProperty("integral", u.get("integral").getAsInt() + gift.get("integral").getAsInt());
        u.addProperty("isNewCoupon", "1");
    }
}
