// Stand-in for the app's shop server: the endpoints of goods detail, reviews and the sales activities.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import shopserver.ShopServer.Req;

import static shopserver.Api.fail;
import static shopserver.ShopServer.*;

/**
 * Activity types (the app's "type"/"activityType"): 0 plain, 1 tailor-made, 2 buy one get one, 3 new,
 * 4 discount, 5 points, 6 flash sale, 7 group buying, 8 full reduction. Goods ids are the ids of
 * "goods" for every type; "activityGoods" holds the goods of types 1-4 and 8 with their activity
 * price, "integralGoods" the points goods (points price "integral"), "seckills" and "teamActivities"
 * those of 6 and 7, "teamFounds" the teams.
 * Reviews are "evaluates" (the review form writes them); replies "evaluateReplies", likes "praises".
 */
final class ApiGoods {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final ShopServer s;

    private ApiGoods(ShopServer s) {
        this.s = s;
    }

    static void register(ShopServer s) {
        ApiGoods a = new ApiGoods(s);
        s.on("goods/queryGoodsById", a::detail);
        s.on("goodsBrowse/add", a::addFoot);
        s.on("collection/addOrCancel", a::collect);
        s.on("cart/add", a::addCart);
        s.on("teamFound/list", q -> a.teams(a.goods(q.s("teamId"))));
        // reviews
        s.on("evaluate/queryEvaluateList", a::reviews);
        s.on("clickpraise/doCli", a::praise);
        s.on("evaluate/queryOneEvaluateById", a::review);
        s.on("evaluate/addOneEvaluate", a::reply);
        // activities
        s.on("seckillTime/getSeckillTime", q -> s.list("seckillTimes").stream().filter(t -> a.end(t).isAfter(LocalDateTime.now()))
                .sorted(Comparator.comparing(a::start))
                .map(t -> obj("id", str(t, "id"), "time", str(t, "startTime"), "startTime", a.start(t).format(TIME))).collect(Collectors.toList()));
        s.on("seckill/queryseckillList", a::seckillGoods);
        s.on("teamActivity/list", q -> a.goodsPage(s.list("teamActivities"), "teamPrice", q));
        s.on("activity/queryHomeCategory", q -> s.list("integralCategories"));
        s.on("activity/queryByCategoryId", a::integralGoods);
        s.on("intrgral/queryUserIntegralGoods", a::exchanges);
        s.on("goods/queryByCategoryId", a::categoryGoods);
        s.on("activity/tailor/list", q -> a.activityPage("1", q));
        s.on("activity/buyOneGetOne/list", q -> a.activityPage("2", q));
        s.on("goods/selectNewGoods", q -> a.activityPage("3", q));
        s.on("activity/discount/list", q -> a.activityPage("4", q));
        s.on("activity/reduction/list", q -> a.activityPage("8", q));
    }

    JsonObject goods(String id) {
        JsonObject g = s.find("goods", "id", id);
        if (g == null) throw fail("商品不存在或已下架");
        return g;
    }

    /** The goods' row in "activityGoods" for the type, or null. */
    static JsonObject activity(ShopServer s, String goodsId, String type) {
        return s.where("activityGoods", r -> goodsId.equals(str(r, "goodsId")) && type.equals(str(r, "activityType"))).stream().findFirst().orElse(null);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // ---- goods detail

    /** GoodsDetailBean of the goods as the activity "type" sells it; the goods must take part in it. */
    private Object detail(Req q) {
        JsonObject g = goods(q.s("id")), u = q.userOrNull();
        String id = str(g, "id"), type = q.s("type").isEmpty() ? "0" : q.s("type");
        JsonObject d = pick(g, "goodsName", "picture", "price", "promotionPrice", "realSales", "description", "imgIdArray", "descriptionUrl",
                "videoPic", "videoUrl", "origin", "aftersaleTitle", "aftersale", "freightTitle", "freightDescription", "isRestriction", "maxBuy");
        d.addProperty("id", id);
        d.addProperty("goodsId", id);
        String skuPrice = null, seckillPrice = "", teamPrice = "";
        Integer stock = null;  // the activity's own stock, if it has one
        switch (type) {
            case "6" -> {
                JsonObject k = s.where("seckills", r -> id.equals(str(r, "goodsId"))).stream()
                        .filter(r -> session(r) != null && end(session(r)).isAfter(LocalDateTime.now())).min(Comparator.comparing(r -> start(session(r)))).orElse(null);
                if (k == null) throw fail("该商品未参加秒杀活动");
                seckillPrice = str(k, "seckillPrice");
                d.addProperty("promotionPrice", seckillPrice);
                d.addProperty("seckillStartTime", start(session(k)).format(TIME));
                d.addProperty("seckillEndTime", end(session(k)).format(TIME));
                stock = k.get("stock").getAsInt();
            }
            case "7" -> {
                JsonObject t = s.find("teamActivities", "goodsId", id);
                if (t == null) throw fail("该商品未参加拼团活动");
                teamPrice = str(t, "teamPrice");
                d.addProperty("teamPrice", teamPrice);
                d.add("needer", t.get("teamNum"));
                d.add("teamFoundVOS", GSON.toJsonTree(teams(g)));
                d.addProperty("virtualNum", s.where("teamFounds", f -> id.equals(str(f, "goodsId"))).stream().mapToInt(f -> f.get("joiner").getAsInt()).sum());
            }
            case "0" -> {
            }
            case "5" -> {
                JsonObject r = s.find("integralGoods", "goodsId", id);
                if (r == null) throw fail("该商品不是积分商品");
                skuPrice = str(r, "integral");
                d.addProperty("promotionPrice", skuPrice);
                d.add("intrgralJoiner", r.get("joiner"));
                stock = r.get("stock").getAsInt();
            }
            default -> {
                JsonObject r = activity(s, id, type);
                if (r == null) throw fail("该商品未参加此活动");
                if (r.has("activityPrice")) {
                    skuPrice = str(r, "activityPrice");
                    d.addProperty("promotionPrice", skuPrice);
                }
                if (r.has("discountPrice")) d.add("discountPrice", r.get("discountPrice"));
                if ("8".equals(type)) d.add("shopReduction", s.db.get("reductions"));
            }
        }
        JsonArray skus = new JsonArray();
        for (JsonObject p : specs(g)) {
            JsonObject k = obj("id", str(p, "id"), "skuName", str(p, "specName"), "picture", str(g, "picture"),
                    "attrValueItems", p.has("attrValueItems") ? str(p, "attrValueItems") : str(p, "id"),
                    "price", skuPrice == null ? str(p, "price") : skuPrice, "seckillPrice", seckillPrice, "teamPrice", teamPrice,
                    "stock", stock != null ? Math.min(stock, p.get("stock").getAsInt()) : p.get("stock").getAsInt());
            skus.add(k);
        }
        d.add("skuList", skus);
        d.add("goodsSkuList", g.has("specGroups") ? g.get("specGroups") : GSON.toJsonTree(List.of(obj("spec_name", "规格",
                "value", specs(g).stream().map(p -> obj("spec_value_id", str(p, "id"), "spec_value", str(p, "specName"))).collect(Collectors.toList())))));
        d.addProperty("stock", stock != null ? stock : specs(g).stream().mapToInt(p -> p.get("stock").getAsInt()).sum());
        List<JsonObject> reviews = s.where("evaluates", e -> id.equals(str(e, "goodsId")));
        d.addProperty("evaluates", reviews.size());
        d.addProperty("goodEvaluate", reviews.isEmpty() ? "100" : String.valueOf(
                reviews.stream().filter(e -> e.get("evaluateScores").getAsInt() >= 4).count() * 100 / reviews.size()));
        d.add("evaluateList", GSON.toJsonTree(newest(reviews).stream().limit(2).map(e -> review(e, u)).collect(Collectors.toList())));
        d.addProperty("isCollection", u != null && collection(u, id) != null ? "1" : "0");
        // the nearest store of the city the app sends (of any city without one)
        ApiHome.stores(s, q, st -> q.s("cityCode").isEmpty() || q.s("cityCode").equals(str(st, "cityCode"))).stream().findFirst()
                .ifPresent(st -> d.add("store", st));
        // coupons for all goods or this one, not expired; state 0 to claim, else the user's coupon's state (1 unused, 2 used)
        d.add("couponVOList", GSON.toJsonTree(s.list("coupons").stream().filter(c -> str(c, "endTime").compareTo(now()) > 0)
                .filter(c -> !"1".equals(str(c, "rangeType")) || Arrays.asList(str(c, "rangeGoodsId").split(",")).contains(id))
                .map(c -> {
                    JsonObject r = pick(c, "id", "couponName", "isDiscount", "endTime", "money");
                    JsonObject mine = u == null ? null : s.where("userCoupons", m -> str(u, "id").equals(str(m, "userId"))
                            && str(c, "id").equals(str(m, "couponId"))).stream().findFirst().orElse(null);
                    r.add("state", mine == null ? GSON.toJsonTree(0) : mine.get("state"));
                    return r;
                }).collect(Collectors.toList())));
        return d;
    }

    static List<JsonObject> specs(JsonObject g) {
        return g.getAsJsonArray("specs").asList().stream().map(e -> e.getAsJsonObject()).collect(Collectors.toList());
    }

    /** Open teams of the goods' group buying (not full, not ended): TeamListBean. */
    List<JsonObject> teams(JsonObject g) {
        String now = now();
        return s.where("teamFounds", f -> str(g, "id").equals(str(f, "goodsId")) && f.get("joiner").getAsInt() < f.get("needer").getAsInt()
                && str(f, "foundEndTime").compareTo(now) > 0).stream().map(f -> {
            JsonObject founder = s.find("users", "id", str(f, "userId"));
            return obj("id", str(f, "id"), "nickName", str(founder, "nickname"), "headPic", str(founder, "avatar"),
                    "foundEndTime", str(f, "foundEndTime"), "needer", f.get("needer"), "joiner", f.get("joiner"));
        }).collect(Collectors.toList());
    }

    JsonObject collection(JsonObject u, String goodsId) {
        return s.where("collections", c -> str(u, "id").equals(str(c, "userId")) && goodsId.equals(str(c, "goodsId"))).stream().findFirst().orElse(null);
    }

    /** Collects the goods ("id"), or uncollects it when collected. */
    private Object collect(Req q) {
        JsonObject u = q.user(), g = goods(q.s("id")), c = collection(u, str(g, "id"));
        if (c != null) {
            s.db.getAsJsonArray("collections").remove(c);
            return new Said("已取消收藏", null);
        }
        s.add("collections", obj("userId", str(u, "id"), "goodsId", str(g, "id"), "goodsType", q.s("goodsType"), "createTime", now()));
        return new Said("收藏成功", null);
    }

    /** Records the visit; a goods seen again moves to the newest visit. */
    private Object addFoot(Req q) {
        JsonObject u = q.user(), g = goods(q.s("goodsId"));
        s.where("footprints", f -> str(u, "id").equals(str(f, "userId")) && str(g, "id").equals(str(f, "goodsId")))
                .forEach(f -> s.db.getAsJsonArray("footprints").remove(f));
        s.add("footprints", obj("userId", str(u, "id"), "goodsId", str(g, "id"), "activityType", q.s("activityType").isEmpty() ? "0" : q.s("activityType"), "createTime", now()));
        return null;
    }

    /** Adds num of the spec (skuId) to the user's cart line of that spec and activityType: within stock and the purchase limit. */
    private Object addCart(Req q) {
        JsonObject u = q.user(), g = goods(q.s("goodsId"));
        int type = q.i("activityType", 0);
        JsonObject p = specs(g).stream().filter(x -> str(x, "id").equals(q.s("skuId"))).findFirst().orElse(null);
        if (p == null) throw fail("请选择规格");
        int num = q.i("num", 0);
        if (num < 1) throw fail("购买数量有误");
        JsonObject line = s.where("carts", c -> str(u, "id").equals(str(c, "userId")) && str(p, "id").equals(str(c, "specId"))
                && type == (int) ApiShop.num(c, "activityType")).stream().findFirst().orElse(null);
        int total = num + (line == null ? 0 : line.get("number").getAsInt());
        if (total > p.get("stock").getAsInt()) throw fail("库存不足");
        if ("1".equals(str(g, "isRestriction")) && total > g.get("maxBuy").getAsInt()) throw fail("超出限购数量，每人限购" + str(g, "maxBuy") + "件");
        if (line == null) {
            s.add("carts", obj("userId", str(u, "id"), "goodsId", str(g, "id"), "specId", str(p, "id"), "number", total, "activityType", type));
        } else {
            line.addProperty("number", total);
        }
        return new Said("加入购物车成功", null);
    }

    // ---- reviews

    static List<JsonObject> newest(List<JsonObject> l) {
        return l.stream().sorted(Comparator.comparing((JsonObject e) -> str(e, "createTime")).reversed()).collect(Collectors.toList());
    }

    /** A review or reply with its writer's name and avatar, likes ("number") and whether u liked it ("isZan"). */
    JsonObject review(JsonObject e, JsonObject u) {
        JsonObject r = e.deepCopy(), writer = s.find("users", "id", str(e, "userId"));
        if (!r.has("memberName")) r.addProperty("memberName", str(writer, "nickname"));
        if (!r.has("avatar")) r.addProperty("avatar", str(writer, "avatar"));
        List<JsonObject> likes = s.where("praises", p -> str(e, "id").equals(str(p, "evaId")));
        r.addProperty("number", String.valueOf(likes.size()));
        r.addProperty("isZan", u != null && likes.stream().anyMatch(p -> str(u, "id").equals(str(p, "userId"))) ? "1" : "0");
        r.addProperty("numberEvaluate", String.valueOf(s.where("evaluateReplies", p -> str(e, "id").equals(str(p, "evaluateId"))).size()));
        return r;
    }

    /** A goods' reviews by tab ("type": "" all, 0 with text, 1 with photos, 2 with video), newest first, with the tab counts. */
    private Object reviews(Req q) {
        List<JsonObject> all = newest(s.where("evaluates", e -> q.s("goodsId").equals(str(e, "goodsId"))));
        List<JsonObject> text = all.stream().filter(e -> !str(e, "content").isEmpty()).collect(Collectors.toList()),
                photo = all.stream().filter(e -> !str(e, "image").isEmpty()).collect(Collectors.toList()),
                video = all.stream().filter(e -> !str(e, "videoUrl").isEmpty()).collect(Collectors.toList());
        List<JsonObject> shown = switch (q.s("type")) {
            case "0" -> text;
            case "1" -> photo;
            case "2" -> video;
            default -> all;
        };
        JsonObject u = q.userOrNull();
        return obj("count", obj("total", all.size(), "content", text.size(), "countImage", photo.size(), "videoUrl", video.size()),
                "pageList", page(shown.stream().map(e -> review(e, u)).collect(Collectors.toList()), q));
    }

    /** A review or reply by id, or the error. */
    JsonObject evaluate(String id) {
        JsonObject e = id.startsWith("r") ? s.find("evaluateReplies", "id", id) : s.find("evaluates", "id", id);
        if (e == null) throw fail("评价不存在");
        return e;
    }

    /** Likes the review or reply ("evaId"), or takes the like back. */
    private Object praise(Req q) {
        JsonObject u = q.user(), e = evaluate(q.s("evaId"));
        JsonObject like = s.where("praises", p -> str(e, "id").equals(str(p, "evaId")) && str(u, "id").equals(str(p, "userId"))).stream().findFirst().orElse(null);
        if (like != null) {
            s.db.getAsJsonArray("praises").remove(like);
            return new Said("已取消点赞", null);
        }
        s.add("praises", obj("userId", str(u, "id"), "evaId", str(e, "id")));
        return new Said("点赞成功", null);
    }

    /** One review with a page of its replies (oldest first), each with the replies made to it (parentEvaluate). */
    private Object review(Req q) {
        JsonObject u = q.userOrNull(), r = review(evaluate(q.s("id")), u);
        List<JsonObject> replies = s.where("evaluateReplies", p -> str(r, "id").equals(str(p, "parentId")));
        r.add("evaluateVos", page(replies.stream().map(p -> {
            JsonObject v = review(p, u);
            v.add("parentEvaluate", GSON.toJsonTree(s.where("evaluateReplies", c -> str(p, "id").equals(str(c, "topId")) && !str(p, "id").equals(str(c, "id")))
                    .stream().map(c -> obj("memberName", str(review(c, u), "memberName"), "content", str(c, "content"))).collect(Collectors.toList())));
            return v;
        }).collect(Collectors.toList()), q).get("records"));
        return r;
    }

    /** Replies to a review or to a reply ("parentId"); a reply to a reply joins the thread of the reply it answers. */
    private Object reply(Req q) {
        JsonObject u = q.user(), parent = evaluate(q.s("parentId"));
        if (q.s("content").isEmpty()) throw fail("请输入内容");
        boolean toReview = !str(parent, "id").startsWith("r");
        String id = "r" + (s.list("evaluateReplies").size() + 1);
        s.db.getAsJsonArray("evaluateReplies").add(obj("id", id, "evaluateId", toReview ? str(parent, "id") : str(parent, "evaluateId"),
                "parentId", str(parent, "id"), "topId", toReview ? id : str(parent, "topId"), "userId", str(u, "id"),
                "content", q.s("content"), "createTime", now()));
        return new Said("回复成功", null);
    }

    // ---- flash sale

    JsonObject session(JsonObject seckill) {
        return s.find("seckillTimes", "id", str(seckill, "seckillTimeId"));
    }

    /** Today's start and end of a session ("HH:mm", "24:00" is midnight at the end of today). */
    LocalDateTime start(JsonObject t) {
        return at(str(t, "startTime"));
    }

    LocalDateTime end(JsonObject t) {
        return at(str(t, "endTime"));
    }

    static LocalDateTime at(String hhmm) {
        String[] p = hhmm.split(":");
        return LocalDate.now().atStartOfDay().plusHours(Integer.parseInt(p[0])).plusMinutes(Integer.parseInt(p[1]));
    }

    /** The goods of one session (scekillTimeId): LimitTimeGoodsBean with the sold share. */
    private Object seckillGoods(Req q) {
        JsonObject t = s.find("seckillTimes", "id", q.s("scekillTimeId"));
        if (t == null) throw fail("秒杀场次不存在");
        return page(s.where("seckills", k -> str(t, "id").equals(str(k, "seckillTimeId"))).stream().map(k -> {
            JsonObject g = goods(str(k, "goodsId"));
            int stock = k.get("stock").getAsInt(), sold = k.has("sold") ? k.get("sold").getAsInt() : 0;
            return obj("id", str(g, "id"), "goodsName", str(g, "goodsName"), "goodsPicture", str(g, "picture"), "price", str(g, "price"),
                    "promotionPrice", str(k, "seckillPrice"), "startTime", start(t).format(TIME), "stock", stock,
                    "seckillRatio", sold + stock == 0 ? 0 : Math.round(sold * 100.0 / (sold + stock)) / 100.0);
        }).collect(Collectors.toList()), q);
    }

    // ---- goods lists

    /** Filters by price range (beginPrice, endPrice) and brands (brandId, comma-separated), sorts (sortType or priceOrSales:
     * 1 or none as stored, 2 price high to low, 3 low to high, 4 sales) and pages HomeRecommendBean-style rows. */
    static JsonObject listPage(List<JsonObject> rows, Req q) {
        String sort = q.s("sortType").isEmpty() ? q.s("priceOrSales") : q.s("sortType");
        List<String> brands = Arrays.asList(q.s("brandId").split(","));
        Comparator<JsonObject> byPrice = Comparator.comparing(r -> new BigDecimal(str(r, "promotionPrice")));
        return page(rows.stream()
                .filter(r -> q.s("beginPrice").isEmpty() || new BigDecimal(str(r, "promotionPrice")).compareTo(new BigDecimal(q.s("beginPrice"))) >= 0)
                .filter(r -> q.s("endPrice").isEmpty() || new BigDecimal(str(r, "promotionPrice")).compareTo(new BigDecimal(q.s("endPrice"))) <= 0)
                .filter(r -> q.s("brandId").isEmpty() || brands.contains(str(r, "brandId")))
                .sorted(switch (sort) {
                    case "2" -> byPrice.reversed();
                    case "3" -> byPrice;
                    case "4" -> Comparator.comparing((JsonObject r) -> r.get("realSales").getAsInt()).reversed();
                    default -> (a, b) -> 0;
                }).collect(Collectors.toList()), q);
    }

    /** The goods of rows (by "goodsId") as list rows priced at the row's priceKey. */
    JsonObject goodsPage(List<JsonObject> rows, String priceKey, Req q) {
        return listPage(rows.stream().map(r -> row(goods(str(r, "goodsId")), r.has(priceKey) ? str(r, priceKey) : null)).collect(Collectors.toList()), q);
    }

    /** A goods as a list row (HomeRecommendBean, HomeGroupBookingBean), at price or its own promotion price. */
    static JsonObject row(JsonObject g, String price) {
        JsonObject r = pick(g, "id", "goodsName", "picture", "introduction", "description", "price", "promotionPrice", "activityType", "realSales", "brandId");
        if (price != null) r.addProperty("promotionPrice", price);
        return r;
    }

    JsonObject activityPage(String type, Req q) {
        return goodsPage(s.where("activityGoods", r -> type.equals(str(r, "activityType"))), "activityPrice", q);
    }

    /** The goods of a category and the categories under it (categoryId; all goods without it). */
    private Object categoryGoods(Req q) {
        List<String> ids = q.s("categoryId").isEmpty() ? null : subtree(s.db.getAsJsonArray("categories").asList().stream()
                .map(e -> e.getAsJsonObject()).collect(Collectors.toList()), q.s("categoryId"), false);
        return listPage(s.where("goods", g -> ids == null || ids.contains(str(g, "categoryId"))).stream().map(g -> row(g, null)).collect(Collectors.toList()), q);
    }

    static List<String> subtree(List<JsonObject> level, String id, boolean in) {
        List<String> out = new java.util.ArrayList<>();
        for (JsonObject c : level) {
            boolean mine = in || id.equals(str(c, "id"));
            if (mine) out.add(str(c, "id"));
            if (c.has("goodsCategoryList")) out.addAll(subtree(c.getAsJsonArray("goodsCategoryList").asList().stream()
                    .map(e -> e.getAsJsonObject()).collect(Collectors.toList()), id, mine));
        }
        return out;
    }

    // ---- points mall

    /** Points goods of a points category (categoryId, all without it), priced in points: IntegralShoppingMallBean. */
    private Object integralGoods(Req q) {
        return listPage(s.where("integralGoods", r -> q.s("categoryId").isEmpty() || q.s("categoryId").equals(str(r, "integralCategoryId")))
                .stream().map(r -> {
            JsonObject g = row(goods(str(r, "goodsId")), str(r, "integral"));
            g.add("joiner", r.get("joiner"));
            g.add("stock", r.get("stock"));
            return g;
        }).collect(Collectors.toList()), q);
    }

    /** The user's paid points orders (orderType "3"), one record per goods line, newest first: ExchangeRecordBean. */
    private Object exchanges(Req q) {
        String uid = str(q.user(), "id");
        return page(newest(s.where("orders", o -> uid.equals(str(o, "userId")) && "3".equals(str(o, "orderType")) && o.get("orderStatus").getAsInt() != 1))
                .stream().flatMap(o -> o.getAsJsonArray("orderGoodsDetailsVOList").asList().stream().map(e -> {
                    JsonObject l = e.getAsJsonObject();
                    return obj("goodsId", str(l, "goodsId"), "goodsName", str(l, "goodsName"), "goodsPicture", str(l, "goodsPicture"),
                            "goodsPrice", str(l, "price"), "createTime", str(o, "createTime"), "joiner", l.get("num"));
                })).collect(Collectors.toList()), q);
    }
}
