// Stand-in for the app's shop server: the endpoints of categories, cart, checkout, payment, addresses, invoices and coupons.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import shopserver.ShopServer.Req;

import static shopserver.Api.fail;
import static shopserver.ShopServer.*;

/**
 * Orders: orderStatus 1 unpaid, 2 to ship; orderType "1" normal, "2" group, "3" points; a line's
 * isGive "0" marks a gift. Coupons: templates in "coupons" (isDiscount "0" rate, "1" buy one get
 * one, "2" money off; rangeType 1 only for goods rangeGoodsId), the user's in "userCoupons" (state
 * 1 unused, 2 used, 3 expired). Freight and its points price are in "shipping".
 */
final class ApiShop {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final ShopServer s;

    private ApiShop(ShopServer s) {
        this.s = s;
    }

    static void register(ShopServer s) {
        ApiShop a = new ApiShop(s);
        s.on("goodsCategory/queryCategory", q -> s.db.get("categories"));
        // cart
        s.on("cart/list", a::cartList);
        s.on("cart/edit", a::cartEdit);
        s.on("cart/deleteBatch", a::cartDelete);
        // checkout and payment
        s.on("order/confirm", q -> a.quote(q, false).view());
        s.on("order/confirmChangeAddress", q -> a.quote(q, false).view());
        s.on("order/immediatelyConfirm", q -> a.quote(q, true).view());
        s.on("order/add", q -> a.addOrder(q, false));
        s.on("order/addTeamOrder", q -> a.addOrder(q, true));
        s.on("intrgral/payIntrgral", a::integralPay);
        s.on("order/pay", a::pay);
        // addresses
        s.on("address/queryAddress", q -> a.addresses(q.user()));
        s.on("address/queryAddressById", q -> a.address(q, q.s("id")));
        s.on("address/addAddress", q -> a.saveAddress(q, null));
        s.on("address/editAddress", q -> a.saveAddress(q, a.address(q, q.s("id"))));
        s.on("address/deleteAddress", q -> {
            s.db.getAsJsonArray("addresses").remove(a.address(q, q.s("id")));
            return new Said("删除成功", null);
        });
        s.on("address/editDefaultAddress", a::toggleDefault);
        s.on("address/getAddressXiaoBiao", q -> s.db.get("addressLabels"));
        // invoice headers
        s.on("invoice/invoiceRecord/invoice", q -> a.saveInvoice(q, null));
        s.on("invoice/invoiceRecord/updateInvoiceById", q -> a.saveInvoice(q, a.invoice(q)));
        s.on("invoice/invoiceRecord/getInvoiceById", a::invoice);
        // coupons
        s.on("coupon/list", a::myCoupons);
        s.on("coupon/addCouponsById", a::receive);
        s.on("coupon/getCouponList", q -> {
            JsonObject u = q.userOrNull();
            return s.list("coupons").stream().filter(c -> !expired(c)).map(c -> {
                JsonObject r = a.coupon(c, null);
                r.addProperty("received", u != null && a.mine(u, str(c, "id")) != null ? 1 : 0);
                return r;
            }).collect(Collectors.toList());
        });
    }

    static double round(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** A number field, 0 when absent. */
    static double num(JsonObject o, String key) {
        return str(o, key).isEmpty() ? 0 : o.get(key).getAsDouble();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static boolean expired(JsonObject coupon) {
        return LocalDateTime.parse(str(coupon, "endTime"), TIME).isBefore(LocalDateTime.now());
    }

    private JsonObject owned(String kind, String id, JsonObject u, String missing) {
        JsonObject o = s.find(kind, "id", id);
        if (o == null || !str(u, "id").equals(str(o, "userId"))) throw fail(missing);
        return o;
    }

    /** The goods holding spec specId, and the spec; or a failure. */
    private JsonObject[] spec(String specId) {
        for (JsonObject g : s.list("goods")) {
            for (JsonElement e : g.getAsJsonArray("specs")) {
                if (specId.equals(str(e.getAsJsonObject(), "id"))) return new JsonObject[]{g, e.getAsJsonObject()};
            }
        }
        throw fail("商品规格不存在");
    }

    // ---- cart

    private Object cartList(Req q) {
        List<JsonObject> lines = s.where("carts", c -> str(q.user(), "id").equals(str(c, "userId"))).stream().map(c -> {
            JsonObject[] gs = spec(str(c, "specId"));
            int stock = gs[1].get("stock").getAsInt(), type = (int) num(c, "activityType");
            return obj("id", str(c, "id"), "activityId", str(gs[0], "id"), "activityType", type, "goodState", stock > 0 ? "1" : "3",
                    "goodsName", str(gs[0], "goodsName"), "skuName", str(gs[1], "specName"), "goodsPicture", str(gs[0], "picture"),
                    "num", c.get("number").getAsInt(), "stock", stock, "price", shown(gs, type), "shopReduction", type == 8 ? tiers() : List.of());
        }).collect(Collectors.toList());
        return obj("records", lines.isEmpty() ? List.of() : List.of(obj("cartVoList", lines)));
    }

    private Object cartEdit(Req q) {
        JsonObject c = owned("carts", q.s("id"), q.user(), "购物车商品不存在");
        int num = q.i("num", 0);
        if (num < 1) throw fail("购买数量不能小于1");
        if (num > spec(str(c, "specId"))[1].get("stock").getAsInt()) throw fail("超出库存数量");
        c.addProperty("number", num);
        return new Said("修改成功", null);
    }

    private Object cartDelete(Req q) {
        JsonObject u = q.user();
        if (q.s("ids").isEmpty()) throw fail("请选择要删除的商品");
        List<JsonObject> gone = new ArrayList<>();
        for (String id : q.s("ids").split(",")) gone.add(owned("carts", id, u, "购物车商品不存在"));
        gone.forEach(s.db.getAsJsonArray("carts")::remove);
        return new Said("删除成功", null);
    }

    // ---- checkout

    /** An order being put together: its lines, coupon, address and amounts. */
    private class Quote {
        JsonObject user, address, coupon, found;
        int type, alone;
        final List<JsonObject> lines = new ArrayList<>();
        final List<JsonObject> carts = new ArrayList<>();
        double goods, discount, freight, couponTotal;
        int points, freightPoints;
        String status = "1";

        JsonObject view() {
            JsonObject r = obj("integralStatus", status, "integral", str(user, "integral"), "freight", freight,
                    "sumTotal", type == 5 ? points : round(goods - discount + freight), "freeShipping", shipping("freeShipping"),
                    "couponTotal", couponTotal, "shopList", List.of(obj("cartList", lines)));
            if (address != null) r.add("address", address);
            return r;
        }
    }

    private double shipping(String key) {
        return s.db.getAsJsonObject("shipping").get(key).getAsDouble();
    }

    /** The order as asked: cart lines (cartIds) or a buy-now (skuId, num, activity type); group buys (team) by orderType 1 alone, 2 open, 3 join teamFoundId. */
    private Quote quote(Req q, boolean team) {
        Quote o = new Quote();
        o.user = q.user();
        o.type = team ? 7 : q.i(q.p.containsKey("activityType") ? "activityType" : "activityId", 0);
        o.alone = q.i("orderType", 0);
        if (team && o.alone == 3) {
            o.found = s.find("teamFounds", "id", q.s("teamFoundId"));
            if (o.found == null) throw fail("该团不存在");
            if (o.found.get("joiner").getAsInt() >= o.found.get("needer").getAsInt()) throw fail("该团已满员");
            if (LocalDateTime.parse(str(o.found, "foundEndTime"), TIME).isBefore(LocalDateTime.now())) throw fail("该团已结束");
            if (str(o.found, "userIds").contains("," + str(o.user, "id") + ",")) throw fail("您已在该团中");
        }
        if (!q.s("cartIds").isEmpty()) {
            for (String id : q.s("cartIds").split(",")) {
                JsonObject c = owned("carts", id, o.user, "购物车商品不存在");
                o.carts.add(c);
                line(o, str(c, "specId"), c.get("number").getAsInt(), (int) num(c, "activityType"));
            }
        } else {
            String[] skus = q.s("skuId").split(",");
            if (skus[0].isEmpty()) throw fail("请选择商品规格");
            for (String sku : skus) line(o, sku, skus.length > 1 ? 1 : q.i("num", 0), o.type);
            if (o.type == 2 && o.lines.size() > 1) {
                // buy one get one: the cheaper one is free
                JsonObject give = o.lines.stream().min(Comparator.comparingDouble(l -> l.get("price").getAsDouble())).get();
                give.addProperty("isGive", "0");
                o.goods -= give.get("price").getAsDouble();
            }
        }
        if (!q.s("couponId").isEmpty()) coupon(o, q);
        double full = o.lines.stream().filter(l -> l.get("activityType").getAsInt() == 8).mapToDouble(l -> l.get("price").getAsDouble() * l.get("num").getAsInt()).sum();
        o.discount += tiers().stream().filter(r -> full >= num(r, "atLeast")).findFirst().map(r -> num(r, "reductionMoney")).orElse(0.0);
        if (q.s("addressId").isEmpty()) {
            o.address = addresses(o.user).stream().findFirst().orElse(null);
        } else {
            o.address = address(q, q.s("addressId"));
        }
        int own = o.user.get("integral").getAsInt();
        if (o.type == 5 && o.points > own) o.status = "0";
        double money = o.goods - o.discount;
        if (o.type != 5 && money >= shipping("freeShipping")) {
            o.status = "4";
        } else {
            o.freight = shipping("freight");
        }
        if (o.freight > 0 && "1".equals(q.s(q.p.containsKey("isIntrgral") ? "isIntrgral" : "isApplyIntegral"))) {
            o.freightPoints = (int) (o.freight * shipping("integralPerYuan"));
            if (o.points + o.freightPoints > own) throw fail("积分不足，无法抵扣运费");
            o.freight = 0;
        }
        o.goods = round(o.goods);
        return o;
    }

    /** The price the goods' detail shows for the activity type: a flash sale's, the activity's (types 1-4, 8), else the spec's. */
    private double shown(JsonObject[] gs, int type) {
        String goodsId = str(gs[0], "id"), key = type == 6 ? "seckillPrice" : "activityPrice";
        JsonObject a = type == 6 ? s.find("seckills", "goodsId", goodsId) : ApiGoods.activity(s, goodsId, String.valueOf(type));
        return a != null && a.has(key) ? a.get(key).getAsDouble() : gs[1].get("price").getAsDouble();
    }

    /** The full-reduction tiers, the highest first: the cart and the order take the first one the 满减 goods' total reaches. */
    private List<JsonObject> tiers() {
        return s.list("reductions").stream().sorted(Comparator.comparingDouble((JsonObject r) -> num(r, "atLeast")).reversed()).collect(Collectors.toList());
    }

    /** Adds num of spec to the order at the price of the activity type it is bought in. */
    private void line(Quote o, String specId, int num, int type) {
        JsonObject[] gs = spec(specId);
        String goodsId = str(gs[0], "id");
        if (num < 1) throw fail("购买数量有误");
        if (num > gs[1].get("stock").getAsInt()) throw fail("库存不足");
        double price = shown(gs, type);
        if (type == 5) {
            JsonObject ig = s.find("integralGoods", "goodsId", goodsId);
            if (ig == null) throw fail("该商品不是积分商品");
            if (num > num(ig, "stock")) throw fail("库存不足");
            price = ig.get("integral").getAsInt();
            o.points += (int) price * num;
        } else if (type == 7 && o.alone != 1) {
            JsonObject t = s.find("teamActivities", "goodsId", goodsId);
            if (t == null) throw fail("该商品未参加拼团");
            price = t.get("teamPrice").getAsDouble();
        }
        if (type != 5) o.goods += price * num;
        o.lines.add(obj("skuId", specId, "goodsId", goodsId, "goodsName", str(gs[0], "goodsName"), "goodsPicture", str(gs[0], "picture"),
                "skuName", str(gs[1], "specName"), "price", type == 5 ? String.valueOf((int) price) : String.format("%.2f", price),
                "isGive", "1", "goodsType", "1", "num", num, "activityType", type));
    }

    /** Applies the user's coupon (couponId) to the line of skuId; a buy-one-get-one coupon frees one unit of the gift (couponGoodsId/giveGoodsId). */
    private void coupon(Quote o, Req q) {
        JsonObject uc = owned("userCoupons", q.s("couponId"), o.user, "优惠券不存在");
        JsonObject c = s.find("coupons", "id", str(uc, "couponId"));
        if (uc.get("state").getAsInt() != 1 || expired(c)) throw fail("该优惠券不可用");
        if (o.type != 0) throw fail("活动商品不可使用优惠券");
        String sku = q.s("skuId").split(",")[0];
        JsonObject line = o.lines.stream().filter(l -> sku.equals(str(l, "skuId"))).findFirst().orElse(null);
        if (line == null || !fits(c, str(line, "goodsId"))) throw fail("该优惠券不适用于此商品");
        double price = line.get("price").getAsDouble(), amount = price * line.get("num").getAsInt();
        if (amount < c.get("atLeast").getAsDouble()) throw fail("未满足优惠券使用条件");
        switch (str(c, "isDiscount")) {
            case "0" -> o.discount = round(amount * (1 - c.get("money").getAsDouble()));
            case "1" -> {
                String gift = q.s(q.p.containsKey("giveGoodsId") ? "giveGoodsId" : "couponGoodsId");
                JsonObject give = o.lines.size() == 1 && line.get("num").getAsInt() >= 2 ? line
                        : o.lines.stream().filter(l -> l != line && gift.equals(str(l, "skuId"))).findFirst().orElse(null);
                if (give == null) throw fail("请选择赠品");
                if (give.get("price").getAsDouble() > price) throw fail("赠品价格不能高于所选商品");
                give.addProperty("isGive", "0");
                o.discount = give.get("price").getAsDouble();
            }
            default -> o.discount = Math.min(amount, c.get("money").getAsDouble());
        }
        o.coupon = uc;
        o.couponTotal = round(amount - o.discount);
    }

    static boolean fits(JsonObject coupon, String goodsId) {
        return coupon.get("rangeType").getAsInt() != 1 || List.of(str(coupon, "rangeGoodsId").split(",")).contains(goodsId);
    }

    /** Creates the unpaid order (orderStatus 1) from the quote; the cart lines go, stock and the coupon are taken. */
    private Object addOrder(Req q, boolean team) {
        Quote o = quote(q, team);
        if (q.s("addressId").isEmpty()) throw fail("请选择收货地址");
        if ("0".equals(o.status)) return new Said("积分不足", obj("intrgral", "0"));
        double pay = o.type == 5 ? o.freight : round(o.goods - o.discount + o.freight);
        LocalDateTime now = LocalDateTime.now();
        JsonObject order = s.add("orders", obj("userId", str(o.user, "id"), "orderType", o.type == 5 ? "3" : o.type == 7 && o.alone != 1 ? "2" : "1",
                "activityType", o.type, "orderStatus", 1, "teamOrderStatus", 0, "alone", o.alone, "teamFoundId", o.found == null ? "" : str(o.found, "id"),
                "goodsMoney", o.goods, "couponMoney", o.discount, "shippingMoney", o.freight, "payMoney", pay,
                "orderMoney", o.type == 5 ? o.points : round(o.goods + o.freight), "integral", o.points + o.freightPoints,
                "userCouponId", o.coupon == null ? "" : str(o.coupon, "id"), "buyerMessage", q.s("buyerMessage"), "address", o.address,
                "createTime", now.format(TIME), "endTime", now.plusMinutes(30).format(TIME), "payTime", "", "paymentType", 0, "invoiceId", ""));
        String id = str(order, "id");
        order.addProperty("orderNo", now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", Integer.parseInt(id)));
        JsonArray goods = new JsonArray();
        for (JsonObject l : o.lines) {
            JsonObject spec = spec(str(l, "skuId"))[1];
            int num = l.get("num").getAsInt();
            spec.addProperty("stock", spec.get("stock").getAsInt() - num);
            JsonObject ig = o.type == 5 ? s.find("integralGoods", "goodsId", str(l, "goodsId")) : null;
            if (ig != null) {
                ig.addProperty("stock", (int) num(ig, "stock") - num);
                ig.addProperty("joiner", (int) num(ig, "joiner") + num);
            }
            JsonObject g = pick(l, "goodsId", "skuId", "goodsName", "skuName", "goodsPicture", "isGive", "num", "activityType");
            g.addProperty("id", id + "-" + (goods.size() + 1));
            g.addProperty("orderId", id);
            g.addProperty("price", l.get("price").getAsDouble());
            g.addProperty("goodsMoney", round(l.get("price").getAsDouble() * num));
            goods.add(g);
        }
        order.add("orderGoodsDetailsVOList", goods);
        o.carts.forEach(s.db.getAsJsonArray("carts")::remove);
        if (o.coupon != null) o.coupon.addProperty("state", 2);
        JsonObject r = pick(order, "orderNo", "endTime", "payMoney");
        if (o.type == 5) r.addProperty("intrgral", pay > 0 ? "1" : "3");
        return new Said("下单成功", r);
    }

    private JsonObject unpaid(Req q) {
        JsonObject o = s.find("orders", "orderNo", q.s("orderNo"));
        if (o == null || !str(q.user(), "id").equals(str(o, "userId"))) throw fail("订单不存在");
        if (o.get("orderStatus").getAsInt() != 1) throw fail("该订单不是待付款状态");
        return o;
    }

    /** Pays an order: payType "0" from the user's balance, settled at once; "2" Alipay and "3" WeChat answer the billing request and leave it unpaid. */
    private Object pay(Req q) {
        JsonObject o = unpaid(q), u = q.user();
        if (!q.s("invoiceId").isEmpty()) o.addProperty("invoiceId", str(owned("invoices", q.s("invoiceId"), u, "发票信息不存在"), "id"));
        double money = o.get("payMoney").getAsDouble();
        String no = str(o, "orderNo");
        JsonObject r = obj("orderId", str(o, "id"), "orderMoney", money, "payType", q.s("payType"));
        switch (q.s("payType")) {
            case "0" -> {
                double balance = num(u, "balance");
                if (balance < money) throw fail("余额不足");
                settle(o, u, 0);
                u.addProperty("balance", round(balance - money));
                r.addProperty("accountMoney", money);
                return new Said("支付成功", r);
            }
            // The order string is unsigned and holds only a fixed app_id, the trade number and the
            // amount, whereas the string the Alipay SDK pays with is signed by the merchant and
            // carries the trade in biz_content.
            case "2" -> r.addProperty("aliMsg", "app_id=wg-stand-in&method=alipay.trade.app.pay&out_trade_no=" + no + "&total_amount=" + money);
            // The sign here is the Java hash of the order number and amount, not the signature
            // WeChat Pay checks, which is made with the merchant's key over the other fields. The
            // prepayid is built from the order number rather than issued by WeChat's unified order
            // call.
            case "3" -> r.add("wechatMsg", obj("appid", "wx-stand-in", "partnerid", "1900000109", "prepayid", "wx" + no, "packageValue", "Sign=WXPay",
                    "noncestr", Long.toHexString(RANDOM.nextLong()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", Integer.toHexString((no + money).hashCode())));
            default -> throw fail("请选择支付方式");
        }
        return r;
    }

    /** Settles a points order that owes no money. */
    private Object integralPay(Req q) {
        JsonObject o = unpaid(q);
        if (!"3".equals(str(o, "orderType"))) throw fail("该订单不是积分订单");
        if (o.get("payMoney").getAsDouble() > 0) throw fail("请先支付运费");
        settle(o, q.user(), 1);
        return new Said("兑换成功", null);
    }

    /** Marks the order paid (to ship): spends its points (with a points bill); a group order opens its team or joins it. */
    private void settle(JsonObject o, JsonObject u, int paymentType) {
        int points = (int) num(o, "integral"), own = (int) num(u, "integral");
        if (points > own) throw fail("积分不足");
        JsonObject f = s.find("teamFounds", "id", str(o, "teamFoundId"));
        if (f != null && f.get("joiner").getAsInt() >= f.get("needer").getAsInt()) throw fail("该团已满员");
        u.addProperty("integral", own - points);
        if (points > 0) {
            s.add("integralBills", obj("userId", str(u, "id"), "sign", "-", "title", "积分兑换", "changeMoney", points, "createTime", now()));
        }
        o.addProperty("orderStatus", 2);
        o.addProperty("paymentType", paymentType);
        o.addProperty("payTime", now());
        if (!"2".equals(str(o, "orderType"))) return;
        if (f == null) {
            JsonObject t = s.find("teamActivities", "goodsId", str(o.getAsJsonArray("orderGoodsDetailsVOList").get(0).getAsJsonObject(), "goodsId"));
            f = s.add("teamFounds", obj("teamId", str(t, "id"), "goodsId", str(t, "goodsId"), "userId", str(u, "id"), "nickName", str(u, "nickname"),
                    "headPic", str(u, "avatar"), "needer", t.get("teamNum").getAsInt(), "joiner", 0, "userIds", ",",
                    "foundEndTime", LocalDateTime.now().plusDays(1).format(TIME)));
            o.addProperty("teamFoundId", str(f, "id"));
        }
        f.addProperty("joiner", f.get("joiner").getAsInt() + 1);
        f.addProperty("userIds", str(f, "userIds") + str(u, "id") + ",");
        o.addProperty("teamOrderStatus", 1);
        String fid = str(f, "id");
        if (f.get("joiner").getAsInt() >= f.get("needer").getAsInt()) {
            s.where("orders", x -> fid.equals(str(x, "teamFoundId")) && x.get("orderStatus").getAsInt() != 1).forEach(x -> x.addProperty("teamOrderStatus", 2));
        }
    }

    // ---- addresses

    /** The user's addresses, the default first. */
    private List<JsonObject> addresses(JsonObject u) {
        return s.where("addresses", a -> str(u, "id").equals(str(a, "userId"))).stream()
                .sorted(Comparator.comparing(a -> !"1".equals(str(a, "defaultFlag")))).collect(Collectors.toList());
    }

    private JsonObject address(Req q, String id) {
        return owned("addresses", id, q.user(), "收货地址不存在");
    }

    private Object saveAddress(Req q, JsonObject a) {
        JsonObject u = q.user();
        if (q.s("reciverName").isEmpty()) throw fail("请输入收货人姓名");
        if (!q.s("reciverTelephone").matches("1[3-9]\\d{9}")) throw fail("请输入正确的手机号码");
        if (q.s("areap").isEmpty() || q.s("areac").isEmpty() || q.s("areax").isEmpty()) throw fail("请输入所在地区");
        if (q.s("detailedAddress").isEmpty()) throw fail("请输入详细地址");
        String label = q.s("addressLabel");
        if (!label.isEmpty() && s.where("addressLabels", l -> label.equals(str(l, "configValue"))).isEmpty()) throw fail("地址标签不存在");
        boolean first = addresses(u).isEmpty(), isDefault = first || "1".equals(q.s("defaultFlag"));
        if (isDefault) addresses(u).forEach(x -> x.addProperty("defaultFlag", "0"));
        if (a == null) a = s.add("addresses", obj("userId", str(u, "id")));
        for (String k : new String[]{"reciverName", "reciverTelephone", "areap", "areac", "areax", "detailedAddress", "addressLabel"}) {
            a.addProperty(k, q.s(k));
        }
        a.addProperty("defaultFlag", isDefault ? "1" : "0");
        return new Said("保存成功", null);
    }

    /** Makes the address the only default one, or, when it is the default, leaves the user without one. */
    private Object toggleDefault(Req q) {
        JsonObject a = address(q, q.s("id"));
        boolean was = "1".equals(str(a, "defaultFlag"));
        addresses(q.user()).forEach(x -> x.addProperty("defaultFlag", "0"));
        a.addProperty("defaultFlag", was ? "0" : "1");
        return new Said(was ? "已取消默认地址" : "设置成功", null);
    }

    // ---- invoice headers

    private JsonObject invoice(Req q) {
        return owned("invoices", q.s("id"), q.user(), "发票信息不存在");
    }

    /** Saves a "person" or "company" header (a company one needs tax number, address and account); answers its id. */
    private Object saveInvoice(Req q, JsonObject i) {
        JsonObject u = q.user();
        boolean company = "company".equals(q.s("headType"));
        if (q.s("invoiceHead").isEmpty()) throw fail("请输入发票抬头");
        if (company && !q.s("taxnum").matches("[0-9A-Z]{15,20}")) throw fail("请输入正确的税号");
        if (company && (q.s("qiYeDiZhi").isEmpty() || q.s("qiYeZhangHu").isEmpty())) throw fail("请输入企业地址和账户");
        if (!q.s("mombile").matches("1[3-9]\\d{9}")) throw fail("请输入正确的联系方式");
        if (!q.s("email").matches("[^@\\s]+@[^@\\s]+\\.[a-zA-Z]+")) throw fail("请输入正确的电子邮箱");
        if (i == null) i = s.add("invoices", obj("userId", str(u, "id")));
        i.addProperty("headType", company ? "company" : "person");
        for (String k : new String[]{"invoiceHead", "mombile", "email", "invoiceContent"}) i.addProperty(k, q.s(k));
        for (String k : new String[]{"taxnum", "qiYeDiZhi", "qiYeZhangHu"}) i.addProperty(k, company ? q.s(k) : "");
        return new Said("保存成功", str(i, "id"));
    }

    // ---- coupons

    private JsonObject mine(JsonObject u, String couponId) {
        return s.where("userCoupons", c -> str(u, "id").equals(str(c, "userId")) && couponId.equals(str(c, "couponId"))).stream().findFirst().orElse(null);
    }

    /** The template as MyDiscountBean reads it; with the user's coupon uc: its id and state (3 once past endTime). */
    private JsonObject coupon(JsonObject c, JsonObject uc) {
        JsonObject r = pick(c, "couponName", "isDiscount", "money", "atLeast", "rangeType", "rangeGoodsId", "endTime", "detailMessage", "brandName");
        r.addProperty("couponTypeId", str(c, "id"));
        r.addProperty("id", uc == null ? str(c, "id") : str(uc, "id"));
        int state = uc == null ? 0 : uc.get("state").getAsInt();
        r.addProperty("state", state == 1 && expired(c) ? 3 : state);
        return r;
    }

    /** The user's coupons in a state; with skuId only those usable on that line (its num from the cart carIds or num). */
    private Object myCoupons(Req q) {
        JsonObject u = q.user();
        int state = q.i("state", 1);
        String sku = q.s("skuId");
        List<JsonObject> l = s.where("userCoupons", c -> str(u, "id").equals(str(c, "userId"))).stream()
                .map(uc -> coupon(s.find("coupons", "id", str(uc, "couponId")), uc)).filter(c -> c.get("state").getAsInt() == state)
                .collect(Collectors.toList());
        if (!sku.isEmpty()) {
            JsonObject[] gs = spec(sku);
            int units = q.i("num", 1), num = units;
            for (String id : q.s("carIds").split(",")) {
                JsonObject c = s.find("carts", "id", id);
                if (c != null && sku.equals(str(c, "specId"))) num = c.get("number").getAsInt();
            }
            double amount = gs[1].get("price").getAsDouble() * num;
            // buy one get one needs two units in the order
            l.removeIf(c -> !fits(c, str(gs[0], "id")) || amount < c.get("atLeast").getAsDouble() || "1".equals(str(c, "isDiscount")) && units < 2);
        }
        return page(l, q);
    }

    private Object receive(Req q) {
        JsonObject u = q.user(), c = s.find("coupons", "id", q.s("couponId"));
        if (c == null) throw fail("优惠券不存在");
        if (expired(c)) throw fail("优惠券已过期");
        if (mine(u, str(c, "id")) != null) throw fail("您已领取过该优惠券");
        if (s.where("userCoupons", x -> str(c, "id").equals(str(x, "couponId"))).size() >= c.get("total").getAsInt()) throw fail("优惠券已领完");
        s.add("userCoupons", obj("userId", str(u, "id"), "couponId", str(c, "id"), "state", 1, "createTime", now()));
        return new Said("领取成功", null);
    }
}
