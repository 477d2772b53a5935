// Stand-in for the app's shop server: the endpoints of orders, after-sales, logistics and reviews.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import shopserver.ShopServer.Req;

import static shopserver.Api.fail;
import static shopserver.ShopServer.*;

/**
 * orderStatus: 0 cancelled, 1 unpaid, 2 to ship, 3 to receive, 4 to review, 5 done, 6 closed, 7/8
 * after-sale running/done, 9 after-sale applied. The after-sale's progress is on its goods line
 * (see {@link #progress}). Files (uploads, OSS objects, invoices) are served under /files/.
 */
final class ApiOrders {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String[] REFUND_KEYS = {"refundGoodsType", "refundStatus", "refundApply", "refundGoods", "refundReason",
            "refundExplain", "refundVoucher", "refundRequireMoney"};
    private final ShopServer s;

    private ApiOrders(ShopServer s) {
        this.s = s;
    }

    static void register(ShopServer s) {
        ApiOrders a = new ApiOrders(s);
        s.on("order/list", a::list);
        s.on("order/queryByOrderId", q -> a.view(a.order(q, "id")));
        s.on("order/cancel", a::cancel);
        s.on("order/delete", a::delete);
        s.on("order/chargeGoods", a::confirm);
        s.on("order/cancelRefund", a::cancelRefund);
        s.on("dict/queryListByCode", q -> {
            JsonElement d = s.db.getAsJsonObject("dicts").get(q.s("code"));
            if (d == null) throw fail("字典不存在");
            return d;
        });
        s.on("orderGoods/returnOrder", a::applyRefund);
        s.on("order/addRefund", a::sendBack);
        s.on("express/queryExpressCompany", q -> page(s.list("expressCompanies"), q));
        s.on("express/query", a::track);
        s.on("evaluate/appOSSUtil", a::voucher);
        s.on("evaluate/addEvaluate", a::evaluate);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static int status(JsonObject o) {
        return o.get("orderStatus").getAsInt();
    }

    static List<JsonObject> lines(JsonObject o) {
        List<JsonObject> l = new ArrayList<>();
        o.getAsJsonArray("orderGoodsDetailsVOList").forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    /** A line's after-sale as "type/state": type 0 refund only (refundStatus 0 none, 1 applied, 2 refused, 3 done),
     * 1 return (refundApply 0 applied, 1 to send back, 2 sent, 3 to refund, 4/5 done, 6 refused),
     * 3 exchange (refundGoods 0 applied, 1 to send back, 2 sent, 3 received, 4 sent anew, 5/6 done, 7 refused). */
    static String progress(JsonObject l) {
        String t = str(l, "refundGoodsType").isEmpty() ? "0" : str(l, "refundGoodsType");
        String v = str(l, "0".equals(t) ? "refundStatus" : "1".equals(t) ? "refundApply" : "refundGoods");
        return t + "/" + (v.isEmpty() ? "0" : v);
    }

    /** The order's line under after-sale, or null. */
    static JsonObject afterSale(JsonObject o) {
        return lines(o).stream().filter(l -> !"0/0".equals(progress(l))).findFirst().orElse(null);
    }

    /** The session user's order whose id is the parameter. */
    private JsonObject order(Req q, String key) {
        String uid = str(q.user(), "id");
        JsonObject o = s.find("orders", "id", q.s(key));
        if (o == null || !uid.equals(str(o, "userId"))) throw fail("订单不存在");
        return o;
    }

    /** The order as the app reads it: lines with their defaults, a group's members (its team's users), the invoice as its address under /files/. */
    private JsonObject view(JsonObject o) {
        JsonObject r = o.deepCopy();
        for (JsonObject l : lines(r)) {
            for (Object[] kv : new Object[][]{{"orderId", str(o, "id")}, {"activityId", str(l, "goodsId")}, {"activityType", "0"},
                    {"isGive", "1"}, {"goodsMainIs", "0"}, {"refundGoodsType", "0"}, {"refundStatus", "0"},
                    {"goodsMoney", l.get("price").getAsDouble() * l.get("num").getAsInt()}}) {
                if (!l.has((String) kv[0])) l.add((String) kv[0], GSON.toJsonTree(kv[1]));
            }
        }
        if (!r.has("waitPayTime")) r.addProperty("waitPayTime", str(o, "endTime"));
        if ("2".equals(str(o, "orderType")) && !r.has("teamUserPic")) {
            JsonObject team = s.find("teamFounds", "id", str(o, "teamFoundId"));
            r.add("teamUserPic", GSON.toJsonTree(Arrays.stream(str(team, "userIds").split(",")).filter(id -> !id.isEmpty())
                    .map(id -> str(s.find("users", "id", id), "avatar")).collect(Collectors.toList())));
        }
        if (o.has("invoiceRecordUrl")) r.addProperty("invoiceRecordUrl", "http://127.0.0.1:" + s.port() + "/files/" + str(o, "invoiceRecordUrl"));
        return r;
    }

    /** The user's orders (or, with memberId, those of a member the user invited), newest first; status 9 lists every after-sale. */
    private Object list(Req q) {
        String st = q.s("orderStatus"), member = q.s("memberId");
        JsonObject u = q.user();
        if (!member.isEmpty()) {
            JsonObject m = s.find("users", "id", member);
            if (m == null || !str(u, "id").equals(str(m, "inviterId"))) throw fail("该用户不是您的团队成员");
            u = m;
        }
        JsonObject owner = u;
        return page(s.where("orders", o -> str(owner, "id").equals(str(o, "userId"))
                        && (st.isEmpty() || ("9".equals(st) ? ApiMine.RETURNED.contains(status(o)) : st.equals(str(o, "orderStatus")))))
                .stream().sorted(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed()).map(o -> {
                    JsonObject r = view(o);
                    if (!member.isEmpty()) {
                        r.addProperty("userName", str(owner, "nickname"));
                        r.addProperty("mombile", str(owner, "mobile"));
                        r.addProperty("hadp", str(owner, "avatar"));
                    }
                    return r;
                }).collect(Collectors.toList()), q);
    }

    /** The dictionary entry of list code whose field key is value, or null. */
    private JsonObject dict(String code, String key, String value) {
        for (JsonElement e : s.db.getAsJsonObject("dicts").getAsJsonArray(code)) {
            if (value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    /** Unpaid orders, and paid group orders still waiting for their group; what the order took goes back: stock, points-goods stock,
     * its coupon, and once paid its points and money (to the balance). */
    private Object cancel(Req q) {
        JsonObject o = order(q, "id");
        boolean team = "2".equals(str(o, "orderType")) && Set.of("0", "1").contains(str(o, "teamOrderStatus")) && status(o) == 2;
        if (status(o) != 1 && !team) throw fail("该订单当前状态不可取消");
        JsonObject reason = dict("cancellation_reason", "code", q.s("code"));
        if (reason == null) throw fail("请选择取消原因");
        o.addProperty("orderStatus", 0);
        o.addProperty("cancelReason", str(reason, "name"));
        JsonObject u = q.user(), coupon = s.find("userCoupons", "id", str(o, "userCouponId"));
        if (coupon != null) coupon.addProperty("state", 1);
        if (team) {
            int points = (int) ApiShop.num(o, "integral");
            u.addProperty("integral", (int) ApiShop.num(u, "integral") + points);
            if (points > 0) s.add("integralBills", obj("userId", str(u, "id"), "sign", "+", "title", "订单取消退还", "changeMoney", points, "createTime", now()));
            u.addProperty("balance", ApiShop.round(ApiShop.num(u, "balance") + o.get("payMoney").getAsDouble()));
        }
        for (JsonObject l : lines(o)) {
            JsonObject ig = "3".equals(str(o, "orderType")) ? s.find("integralGoods", "goodsId", str(l, "goodsId")) : null;
            if (ig != null) {
                ig.addProperty("stock", (int) ApiShop.num(ig, "stock") + l.get("num").getAsInt());
                ig.addProperty("joiner", (int) ApiShop.num(ig, "joiner") - l.get("num").getAsInt());
            }
            for (JsonObject g : s.list("goods")) {
                g.getAsJsonArray("specs").forEach(e -> {
                    JsonObject spec = e.getAsJsonObject();
                    if (str(spec, "id").equals(str(l, "skuId"))) spec.addProperty("stock", spec.get("stock").getAsInt() + l.get("num").getAsInt());
                });
            }
        }
        return new Said("订单已取消", null);
    }

    /** Closed, done, after-sale done or refused, group failed: the states whose screens offer 删除订单. */
    private Object delete(Req q) {
        JsonObject o = order(q, "id"), l = afterSale(o);
        int st = status(o);
        if (!(Set.of(0, 5, 6, 8).contains(st) || "3".equals(str(o, "teamOrderStatus"))
                || st == 9 && l != null && Set.of("0/2", "0/3", "1/5", "1/6", "3/5", "3/6", "3/7").contains(progress(l)))) {
            throw fail("该订单当前状态不可删除");
        }
        s.db.getAsJsonArray("orders").remove(o);
        return new Said("删除成功", null);
    }

    /** Receipt of the order (opens 7 days of after-sale), or of an exchange's new goods. */
    private Object confirm(Req q) {
        JsonObject o = order(q, "id"), l = afterSale(o);
        if (status(o) == 3) {
            o.addProperty("orderStatus", 4);
            o.addProperty("affirmTime", now());
            o.addProperty("lastRefundTime", LocalDateTime.now().plusDays(7).format(TIME));
        } else if (l != null && "3/4".equals(progress(l))) {
            l.addProperty("refundGoods", "5");
        } else {
            throw fail("该订单当前状态不可确认收货");
        }
        return new Said("确认收货成功", null);
    }

    /** Withdraws an after-sale not yet under way (orderRefundId: the order's id); the order goes back to its status before. */
    private Object cancelRefund(Req q) {
        JsonObject o = order(q, "orderRefundId"), l = afterSale(o);
        if (status(o) != 9 || l == null || !Set.of("0/1", "1/0", "1/1", "3/0", "3/1").contains(progress(l))) {
            throw fail("当前售后状态不可撤销");
        }
        lines(o).forEach(x -> {
            for (String k : REFUND_KEYS) x.remove(k);
        });
        o.addProperty("orderStatus", o.remove("statusBeforeRefund").getAsInt());
        return new Said("撤销成功", null);
    }

    /** Each comma-separated path must be a kept file. */
    private void checkFiles(String paths, String msg) {
        for (String p : paths.split(",")) {
            if (!p.isEmpty() && !s.files.containsKey(p)) throw fail(msg);
        }
    }

    /** After-sale of a goods line (id): refundType 0 refund only while unshipped, 1 return or 3 exchange after receipt until lastRefundTime. */
    private Object applyRefund(Req q) {
        String uid = str(q.user(), "id"), type = q.s("refundType");
        JsonObject o = null, l = null;
        for (JsonObject x : s.where("orders", x -> uid.equals(str(x, "userId")))) {
            for (JsonObject y : lines(x)) if (q.s("id").equals(str(y, "id"))) {
                o = x;
                l = y;
            }
        }
        if (l == null) throw fail("订单商品不存在");
        if (dict("refund_reason", "name", q.s("refundReason")) == null) throw fail("请选择售后原因");
        if (q.s("refundExplain").isEmpty()) throw fail("请输入备注");
        checkFiles(q.s("refundVoucher"), "凭证图片无效，请重新上传");
        int st = status(o);
        if (st == 9) throw fail("该订单正在售后中");
        if ("0".equals(type) ? st != 2 : !Set.of("1", "3").contains(type) || st != 4 && st != 5) throw fail("该订单当前状态不可申请此项售后");
        if (!"0".equals(type) && str(o, "lastRefundTime").compareTo(now()) <= 0) throw fail("已超过售后期限");
        double money = 0, max = l.get("price").getAsDouble() * l.get("num").getAsInt();
        if (!"3".equals(type)) {
            try {
                money = Double.parseDouble(q.s("refundRealMoney"));
            } catch (NumberFormatException e) {
                money = -1;
            }
            if (money <= 0 || money > max + 0.001) throw fail("退款金额有误，最多¥" + max);
        }
        for (JsonObject x : lines(o)) {
            if (x != l && !("1".equals(q.s("mainIs")) && "0".equals(str(x, "isGive")))) continue;
            x.addProperty("refundGoodsType", type);
            x.addProperty("0".equals(type) ? "refundStatus" : "1".equals(type) ? "refundApply" : "refundGoods", "0".equals(type) ? "1" : "0");
            x.addProperty("refundReason", q.s("refundReason"));
            x.addProperty("refundExplain", q.s("refundExplain"));
            x.addProperty("refundVoucher", q.s("refundVoucher"));
            x.addProperty("refundRequireMoney", x == l ? money : 0);
        }
        o.addProperty("statusBeforeRefund", st);
        o.addProperty("orderStatus", 9);
        o.addProperty("refundTime", now());
        return new Said("提交成功，请等待平台审核", null);
    }

    /** The return shipment of an approved return or exchange (id: the order's id). */
    private Object sendBack(Req q) {
        JsonObject o = order(q, "id"), l = afterSale(o);
        String p = l == null ? "" : progress(l);
        if (!Set.of("1/1", "3/1").contains(p)) throw fail("当前售后状态无需寄回商品");
        JsonObject c = s.find("expressCompanies", "expressCode", q.s("expressCode"));
        if (c == null) throw fail("请选择物流公司");
        if (q.s("expressNo").isEmpty()) throw fail("请输入物流单号");
        for (JsonObject x : lines(o)) {
            if (p.equals(progress(x))) x.addProperty(p.startsWith("1") ? "refundApply" : "refundGoods", "2");
        }
        o.addProperty("returnExpressName", str(c, "expressName"));
        o.addProperty("returnExpressNo", q.s("expressNo"));
        return new Said("提交成功", null);
    }

    /** The order's shipment, or during an after-sale the return shipment once sent: its traces newest first. */
    private Object track(Req q) {
        JsonObject o = order(q, "orderId");
        String pre = status(o) == 9 && o.has("returnExpressNo") ? "return" : "shipping";
        String nu = str(o, pre + ("return".equals(pre) ? "ExpressNo" : "Number"));
        if (nu.isEmpty()) throw fail("该订单暂无物流信息");
        return obj("orderNo", str(o, "orderNo"), "expressName", str(o, "return".equals(pre) ? "returnExpressName" : "shippingCompanyName"), "nu", nu,
                "data", s.where("expressTraces", t -> nu.equals(str(t, "nu"))).stream()
                        .sorted(Comparator.comparing((JsonObject t) -> str(t, "time")).reversed())
                        .map(t -> pick(t, "time", "context")).collect(Collectors.toList()));
    }

    /** A new STS voucher for the OSS client: the stand-in's address as the endpoint, bucket "files" (PUT /files/KEY). */
    private Object voucher(Req q) {
        JsonObject v = s.add("ossVouchers", obj("userId", str(q.user(), "id"), "accessKeyId", "STS." + Long.toHexString(RANDOM.nextLong()),
                "accessKeySecret", Long.toHexString(RANDOM.nextLong()), "securityToken", Long.toHexString(RANDOM.nextLong())));
        return obj("domain", "http://127.0.0.1:" + s.port(), "bucket", "files",
                "response", pick(v, "accessKeyId", "accessKeySecret", "securityToken"));
    }

    /** Reviews of an order awaiting them (status 4), one per row of jsonEvaluate {"jsonEvaluate": [...]}; the order is then done. */
    private Object evaluate(Req q) {
        JsonObject u = q.user(), o = order(q, "orderId");
        if (status(o) == 5) throw fail("该订单已评价");
        if (status(o) != 4) throw fail("该订单当前状态不可评价");
        JsonArray rows = JsonParser.parseString(q.s("jsonEvaluate")).getAsJsonObject().getAsJsonArray("jsonEvaluate");
        if (rows.isEmpty()) throw fail("请填写评价");
        List<JsonObject> reviews = new ArrayList<>();
        for (JsonElement e : rows) {
            JsonObject r = e.getAsJsonObject();
            if (lines(o).stream().noneMatch(l -> str(l, "goodsId").equals(str(r, "goodsId")))) throw fail("评价的商品不在该订单中");
            int score = r.get("evaluateScores").getAsInt();
            if (score < 1 || score > 5) throw fail("请为商品评分");
            if (str(r, "content").isEmpty()) throw fail("请填写评价内容");
            checkFiles(str(r, "image") + "," + str(r, "videoUrl"), "图片或视频未上传成功，请重新上传");
            JsonObject v = pick(r, "goodsId", "content", "image", "videoUrl", "coverImage", "skuName", "goodsName", "isAnonymous");
            v.addProperty("evaluateScores", score);
            v.addProperty("orderId", str(o, "id"));
            v.addProperty("userId", str(u, "id"));
            v.addProperty("createTime", now());
            reviews.add(v);
        }
        reviews.forEach(v -> s.add("evaluates", v));
        o.addProperty("orderStatus", 5);
        return new Said("评价成功", null);
    }

    /** The context /files/: GET answers a kept file or an order's invoice; PUT is an OSS object upload (bucket "files"), signed with an issued voucher. */
    static void files(ShopServer s, HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath().substring("/files/".length());
        byte[] body = x.getRequestBody().readAllBytes(), out = new byte[0];
        int code = 200;
        synchronized (s) {
            if ("PUT".equals(x.getRequestMethod())) {
                String token = x.getRequestHeaders().getFirst("x-oss-security-token"), auth = String.valueOf(x.getRequestHeaders().getFirst("Authorization"));
                // Only the security token and the access key id at the head of the Authorization
                // header are compared, and the signature after the colon is never checked, unlike
                // OSS, which recomputes the request's signature from the secret and refuses a
                // mismatch with 403.
                if (s.list("ossVouchers").stream().anyMatch(v -> str(v, "securityToken").equals(token) && auth.startsWith("OSS " + str(v, "accessKeyId") + ":"))) {
                    s.files.put(path, body);
                    x.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
                } else {
                    // A refused upload gets a bare 403 with no body here, while OSS answers a
                    // refusal with an XML body that names the error code.
                    code = 403;
                }
            } else if (s.files.containsKey(path)) {
                out = s.files.get(path);
            } else if (s.find("orders", "invoiceRecordUrl", path) != null) {
                out = pdf(s.find("orders", "invoiceRecordUrl", path));
            } else {
                code = 404;
            }
        }
        x.getResponseHeaders().set("x-oss-request-id", Long.toHexString(RANDOM.nextLong()));
        x.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        x.getResponseBody().write(out);
        x.close();
    }

    static String md5(byte[] b) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(b)).toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A one-page PDF invoice of the order. */
    static byte[] pdf(JsonObject o) {
        String text = "BT /F1 14 Tf 50 780 Td (Invoice " + str(o, "orderNo") + "  Total CNY " + str(o, "payMoney") + ") Tj ET";
        String[] objs = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
                "<</Length " + text.length() + ">>stream\n" + text + "\nendstream", "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", b.length()));
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int start = b.length();
        b.append(xref).append("trailer\n<</Size 6/Root 1 0 R>>\nstartxref\n").append(start).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
