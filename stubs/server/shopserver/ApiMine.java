// Stand-in for the app's shop server: the endpoints of the Mine tab and its screens.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import shopserver.ShopServer.Req;

import static shopserver.Api.fail;
import static shopserver.ShopServer.*;

/**
 * Points and sign-in, collections and footprints, distribution and withdrawals, feedback, help and
 * the platform texts. Kinds: "integralBills" {userId, sign, title, changeMoney, createTime},
 * "signIns" {userId, date}, "withdrawAccounts", "withdraws" {userId, money, type, status, reason,
 * createTime}, "feedbacks"; a member is a user whose inviterId is the distributor's id.
 */
final class ApiMine {

    static final int SIGN_POINTS = 5;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final ShopServer s;

    private ApiMine(ShopServer s) {
        this.s = s;
    }

    static void register(ShopServer s) {
        ApiMine a = new ApiMine(s);
        // points: usable = the user's integral, total = usable + what was spent
        s.on("intrgral/queryIntrgral", q -> {
            JsonObject u = q.user();
            double spent = a.bills(u).stream().filter(b -> "-".equals(str(b, "sign"))).mapToDouble(b -> b.get("changeMoney").getAsDouble()).sum();
            return obj("netMoney", u.get("integral").getAsInt(), "money", u.get("integral").getAsInt() + spent);
        });
        s.on("intrgralBill/queryAccountBill", q -> {
            String type = q.s("billType");
            if (!type.matches("[012]")) throw fail("账单类型错误");
            return page(a.bills(q.user()).stream().filter(b -> "0".equals(type) || ("1".equals(type) ? "+" : "-").equals(str(b, "sign")))
                    .map(b -> pick(b, "sign", "title", "changeMoney", "createTime")).collect(Collectors.toList()), q);
        });
        s.on("instruction/queryIntegralRules", q -> a.texts("integralRule"));
        s.on("instruction/queryAboutUs", q -> a.texts("aboutUs"));
        s.on("signin/add", a::signIn);
        s.on("signin/signInList", a::signList);
        // collections and footprints
        s.on("collection/list", q -> pageList(a.mine("collections", q.user()).stream().map(c -> {
            JsonObject g = s.find("goods", "id", str(c, "goodsId"));
            JsonObject r = pick(g, "goodsName", "picture", "price", "promotionPrice", "realSales");
            r.addProperty("id", str(c, "id"));
            r.addProperty("collectionId", str(g, "id"));
            r.addProperty("goodsType", str(g, "activityType"));
            r.addProperty("collects", s.where("collections", o -> str(g, "id").equals(str(o, "goodsId"))).size());
            return r;
        }).collect(Collectors.toList()), q));
        s.on("collection/batchDelete", q -> a.delete("collections", q, "收藏"));
        s.on("goodsBrowse/list", a::footprints);
        s.on("goodsBrowse/deleteBatch", q -> a.delete("footprints", q, "足迹"));
        // distribution
        s.on("instruction/queryDistribution", q -> pick(s.db.getAsJsonObject("retailRule"), "title", "description"));
        s.on("user/distStat", a::stat);
        s.on("user/getMyMember", q -> {
            List<JsonObject> members = a.members(q.user());
            return obj("count", members.size(), "myMemberVos", members.stream().map(m -> {
                JsonObject r = pick(m, "id", "avatar", "sex", "nickname", "birthday", "mobile");
                r.addProperty("updateTime", str(m, "createTime"));
                return r;
            }).collect(Collectors.toList()));
        });
        s.on("order/seleceOrderByAgentId", a::memberOrders);
        s.on("withdraw/getWithdrawDetail", a::profits);
        s.on("withdraw/queryUserWithdrawById", q -> {
            JsonObject acc = s.find("withdrawAccounts", "userId", str(q.user(), "id"));
            return acc == null ? null : pick(acc, "realName", "bankName", "bankCard", "alipayAccount", "wxAccount");
        });
        s.on("withdraw/withdrawAdd", a::saveAccount);
        s.on("withdraw/applyWithdraw", a::withdraw);
        s.on("userExtension/myExtension", q -> obj("qrCode", "qrcode/" + str(q.user(), "inviterNum") + ".png"));
        // feedback and help
        s.on("feedback/addFeedback", a::feedback);
        s.on("instruction/queryHelpCenter", q -> {
            JsonObject r = new JsonObject();
            s.list("helps").forEach(h -> {
                if (!r.has(str(h, "groupName"))) r.add(str(h, "groupName"), new JsonArray());
                r.getAsJsonArray(str(h, "groupName")).add(pick(h, "title", "configValue"));
            });
            return r;
        });
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** The user's objects of kind, newest first. */
    private List<JsonObject> mine(String kind, JsonObject u) {
        return s.where(kind, o -> str(u, "id").equals(str(o, "userId"))).stream()
                .sorted(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed()).collect(Collectors.toList());
    }

    private List<JsonObject> bills(JsonObject u) {
        return mine("integralBills", u);
    }

    private List<JsonObject> texts(String type) {
        return s.where("instructions", i -> type.equals(str(i, "type"))).stream().map(i -> pick(i, "title", "configValue")).collect(Collectors.toList());
    }

    /** Deletes the user's entries with the comma-separated ids; every id must be one of them. */
    private Object delete(String kind, Req q, String what) {
        List<JsonObject> own = mine(kind, q.user());
        List<String> ids = Arrays.stream(q.s("ids").split(",")).map(String::trim).filter(i -> !i.isEmpty()).collect(Collectors.toList());
        if (ids.isEmpty()) throw fail("请选择要删除的" + what);
        for (String id : ids) {
            if (own.stream().noneMatch(o -> id.equals(str(o, "id")))) throw fail(what + "不存在");
        }
        s.db.getAsJsonArray(kind).asList().removeIf(e -> ids.contains(str(e.getAsJsonObject(), "id")) && own.contains(e.getAsJsonObject()));
        return new Said("删除成功", null);
    }

    /** Once a day: SIGN_POINTS points and their bill. */
    private Object signIn(Req q) {
        JsonObject u = q.user();
        String today = LocalDate.now().toString();
        if (mine("signIns", u).stream().anyMatch(d -> today.equals(str(d, "date")))) throw fail("今天已经签到过了");
        s.add("signIns", obj("userId", str(u, "id"), "date", today));
        u.addProperty("integral", u.get("integral").getAsInt() + SIGN_POINTS);
        s.add("integralBills", obj("userId", str(u, "id"), "sign", "+", "title", "每日签到", "changeMoney", SIGN_POINTS, "createTime", now()));
        return new Said("签到成功，积分+" + SIGN_POINTS, null);
    }

    /** This month's cells: blanks (-2) up to the first day's weekday (Sunday first), then each day, 1 when signed. */
    private Object signList(Req q) {
        JsonObject u = q.user();
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        Set<String> signed = mine("signIns", u).stream().map(d -> str(d, "date")).collect(Collectors.toSet());
        JsonArray r = new JsonArray();
        for (int i = 0; i < first.getDayOfWeek().getValue() % 7; i++) r.add(obj("day", 0, "status", -2));
        for (int d = 1; d <= first.lengthOfMonth(); d++) r.add(obj("day", d, "status", signed.contains(first.withDayOfMonth(d).toString()) ? 1 : 0));
        return r;
    }

    /** The user's footprints between startTime and endTime (yyyy-MM-dd, both optional), one record per day, newest first. */
    private Object footprints(Req q) {
        JsonObject u = q.user();
        String from = q.s("startTime"), to = q.s("endTime");
        if (!from.isEmpty() && !to.isEmpty() && from.compareTo(to) > 0) throw fail("开始时间不能晚于结束时间");
        List<JsonObject> days = mine("footprints", u).stream().map(f -> str(f, "createTime").substring(0, 10))
                .filter(d -> (from.isEmpty() || d.compareTo(from) >= 0) && (to.isEmpty() || d.compareTo(to) <= 0)).distinct()
                .map(d -> obj("createTime", d + " 00:00:00", "goodsBrowseList", mine("footprints", u).stream().filter(f -> str(f, "createTime").startsWith(d)).map(f -> {
                    JsonObject g = s.find("goods", "id", str(f, "goodsId"));
                    return obj("id", str(f, "id"), "goodsId", str(f, "goodsId"), "activityType", str(g, "activityType"), "goodsPicture", str(g, "picture"),
                            "goodsPrice", str(g, "promotionPrice"), "state", g == null || "0".equals(str(g, "state")) ? 0 : 1);
                }).collect(Collectors.toList()))).collect(Collectors.toList());
        return page(days, q);
    }

    // ---- distribution: members' orders earn the distributor retailRule.rate of their payMoney

    private List<JsonObject> members(JsonObject u) {
        if (!"1".equals(str(u, "userType"))) throw fail("您还不是分销会员");
        return s.where("users", m -> str(u, "id").equals(str(m, "inviterId")));
    }

    private List<JsonObject> orders(List<JsonObject> members) {
        Set<String> ids = members.stream().map(m -> str(m, "id")).collect(Collectors.toSet());
        return s.where("orders", o -> ids.contains(str(o, "userId"))).stream()
                .sorted(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed()).collect(Collectors.toList());
    }

    private static int status(JsonObject o) {
        return o.get("orderStatus").getAsInt();
    }

    private double rate() {
        return s.db.getAsJsonObject("retailRule").get("rate").getAsDouble();
    }

    /** Sum of payMoney (times factor) of the orders with one of the statuses, placed since the day given ("" for all time). */
    private static String sum(List<JsonObject> orders, Set<Integer> statuses, String since, double factor) {
        return money(factor * orders.stream().filter(o -> statuses.contains(status(o)) && str(o, "createTime").compareTo(since) >= 0)
                .mapToDouble(o -> o.get("payMoney").getAsDouble()).sum());
    }

    static final Set<Integer> PAID = Set.of(2, 3, 4, 5), PENDING = Set.of(2, 3), DONE = Set.of(4, 5), RETURNED = Set.of(7, 8, 9);

    /** Withdrawable: the earnings of received orders less the withdrawals not refused (status 1). */
    private double withdrawable(JsonObject u) {
        double out = mine("withdraws", u).stream().filter(w -> !"1".equals(str(w, "status"))).mapToDouble(w -> w.get("money").getAsDouble()).sum();
        return Double.parseDouble(sum(orders(members(u)), DONE, "", rate())) - out;
    }

    private Object stat(Req q) {
        JsonObject u = q.user();
        List<JsonObject> o = orders(members(u));
        LocalDate today = LocalDate.now();
        String day = today.toString(), week = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).toString(), month = today.withDayOfMonth(1).toString();
        double r = rate();
        return obj("turnoverCount", sum(o, PAID, "", 1), "turnoverToday", sum(o, PAID, day, 1), "turnoverWeek", sum(o, PAID, week, 1), "turnoverMonth", sum(o, PAID, month, 1),
                "toYield", sum(o, PENDING, "", r), "earningsWeek", sum(o, DONE, week, r), "earningsMonth", sum(o, DONE, month, r), "earningsCount", sum(o, DONE, "", r),
                "salesReturnCount", sum(o, RETURNED, "", 1), "salesReturnToday", sum(o, RETURNED, day, 1), "salesReturnWeek", sum(o, RETURNED, week, 1),
                "salesReturnMonth", sum(o, RETURNED, month, 1), "moneyStr", money(withdrawable(u)));
    }

    /** The members' orders; orderStatus 9 stands for every after-sale state (7, 8, 9). */
    private Object memberOrders(Req q) {
        List<JsonObject> members = members(q.user());
        String st = q.s("orderStatus");
        return page(orders(members).stream().filter(o -> st.isEmpty() || ("9".equals(st) ? RETURNED.contains(status(o)) : st.equals(String.valueOf(status(o))))).map(o -> {
            JsonObject m = s.find("users", "id", str(o, "userId"));
            JsonObject r = pick(o, "id", "orderNo", "orderStatus", "orderGoodsDetailsVOList");
            r.addProperty("userName", str(m, "nickname"));
            r.addProperty("hadp", str(m, "avatar"));
            r.addProperty("mombile", str(m, "mobile"));
            return r;
        }).collect(Collectors.toList()), q);
    }

    /** type 0 earnings (received member orders), 1 withdrawals, 2 both; newest first. */
    private Object profits(Req q) {
        JsonObject u = q.user();
        String type = q.s("type");
        if (!type.matches("[012]")) throw fail("明细类型错误");
        double r = rate();
        Stream<JsonObject> earn = orders(members(u)).stream().filter(o -> DONE.contains(status(o))).map(o -> obj("type", 0,
                "nickName", str(s.find("users", "id", str(o, "userId")), "nickname"), "sign", "+", "moneyStr", money(o.get("payMoney").getAsDouble() * r),
                "time", str(o, "createTime"), "reason", "订单号：" + str(o, "orderNo")));
        Stream<JsonObject> out = mine("withdraws", u).stream().map(w -> obj("type", 1, "sign", "-", "moneyStr", money(w.get("money").getAsDouble()),
                "time", str(w, "createTime"), "status", str(w, "status"), "reason", str(w, "reason")));
        Stream<JsonObject> all = "0".equals(type) ? earn : "1".equals(type) ? out : Stream.concat(earn, out);
        return page(all.sorted(Comparator.comparing((JsonObject o) -> str(o, "time")).reversed()).collect(Collectors.toList()), q);
    }

    private Object saveAccount(Req q) {
        JsonObject u = q.user();
        if (q.s("realName").isEmpty()) throw fail("请输入真实姓名");
        if (q.s("bankCard").isEmpty() && q.s("alipayAccount").isEmpty() && q.s("wxAccount").isEmpty()) throw fail("请至少填写一个提现账户");
        if (!q.s("bankCard").isEmpty() && !q.s("bankCard").matches("\\d{12,19}")) throw fail("请输入正确的银行卡号");
        if (!q.s("bankCard").isEmpty() && q.s("bankName").isEmpty()) throw fail("请输入开户银行");
        JsonObject acc = s.find("withdrawAccounts", "userId", str(u, "id"));
        if (acc == null) acc = s.add("withdrawAccounts", obj("userId", str(u, "id")));
        for (String k : new String[]{"realName", "bankName", "bankCard", "alipayAccount", "wxAccount"}) acc.addProperty(k, q.s(k));
        return new Said("保存成功", null);
    }

    /** type 1 Alipay, 2 WeChat, 3 bank card: that account must be bound; the amount at most the withdrawable sum. */
    private Object withdraw(Req q) {
        JsonObject u = q.user();
        double money;
        try {
            money = Double.parseDouble(q.s("withdrawalAmountNum"));
        } catch (NumberFormatException e) {
            money = 0;
        }
        if (money <= 0) throw fail("请输入正确的提现金额");
        String type = q.s("type"), key = "1".equals(type) ? "alipayAccount" : "2".equals(type) ? "wxAccount" : "3".equals(type) ? "bankCard" : null;
        if (key == null) throw fail("请选择提现方式");
        if (str(s.find("withdrawAccounts", "userId", str(u, "id")), key).isEmpty())
            throw fail("请先绑定" + ("1".equals(type) ? "支付宝账户" : "2".equals(type) ? "微信账户" : "银行卡"));
        if (money > withdrawable(u) + 1e-9) throw fail("可提现金额不足");
        s.add("withdraws", obj("userId", str(u, "id"), "money", money, "type", type, "status", "0", "reason", "提现申请审核中", "createTime", now()));
        return new Said("提现申请已提交", null);
    }

    /** Types: comma-separated 1 to 3; content 1 to 300 characters; images must be uploaded ones. */
    private Object feedback(Req q) {
        JsonObject u = q.user();
        String types = q.s("feedbackTypes"), content = q.s("content"), images = q.s("imageUrl");
        if (!types.matches("[123](,[123])*")) throw fail("请选择反馈类型");
        if (content.isEmpty()) throw fail("反馈内容不能为空");
        if (content.length() > 300) throw fail("反馈内容不能超过300字");
        for (String i : images.isEmpty() ? new String[0] : images.split(",")) {
            if (!s.files.containsKey(i)) throw fail("图片不存在，请重新上传");
        }
        s.add("feedbacks", obj("userId", str(u, "id"), "feedbackTypes", types, "content", content, "imageUrl", images, "contactWay", q.s("contactWay"), "createTime", now()));
        return new Said("提交成功，感谢您的反馈", null);
    }
}
