// Stand-in for the app's shop server: the endpoints of the home tab, search, stores and messages.
package shopserver;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import shopserver.ShopServer.Req;

import static shopserver.Api.fail;
import static shopserver.ShopServer.*;

/**
 * Platform messages are the notices: a user's "messages" of type 1 point at one (noticeId) and keep
 * whether it was read; type 2 are the user's order messages with their own title and content.
 */
final class ApiHome {

    private final ShopServer s;

    private ApiHome(ShopServer s) {
        this.s = s;
    }

    static void register(ShopServer s) {
        ApiHome a = new ApiHome(s);
        // search
        s.on("hotSearch/list", q -> s.list("hotSearches").stream().sorted(Comparator.comparingInt(h -> h.get("sort").getAsInt()))
                .map(h -> str(h, "keyword")).collect(Collectors.toList()));
        s.on("goods/queryByKeywords", a::search);
        s.on("brand/list", q -> page(s.list("brands").stream().map(b -> pick(b, "id", "name")).collect(Collectors.toList()), q));
        s.on("pricerange/list", q -> page(s.where("priceRanges", r -> q.s("type").equals(str(r, "type"))).stream()
                .map(r -> pick(r, "beginPrice", "endPrice")).collect(Collectors.toList()), q));
        // stores
        s.on("storeCategory/queryStoreCategory", q -> s.list("storeCategories"));
        s.on("store/queryStoreList", q -> pageList(stores(s, q, st -> q.s("storeCateId").isEmpty() || q.s("storeCateId").equals(str(st, "storeCateId"))), q));
        s.on("store/queryStoreSearch", q -> a.stores(q, st -> str(st, "shopName").contains(q.s("storeName"))));
        s.on("store/queryStoreById", q -> {
            JsonObject st = a.store(q.s("id")), r = pick(st, "id", "shopName", "shopPhone", "shopAddress", "shopLogo", "shopPhoto",
                    "lat", "lng", "shopScore", "shopCreateTime", "shopEndTime");
            r.addProperty("distances", a.distance(q, st));
            return r;
        });
        s.on("storeServe/queryStoreServe", q -> {
            String id = str(a.store(q.s("storeId")), "id");
            return page(s.where("storeServes", v -> id.equals(str(v, "storeId"))).stream()
                    .map(v -> pick(v, "serveName", "servePrice", "serveImg")).collect(Collectors.toList()), q);
        });
        s.on("banner/queryBannerByType", q -> s.where("banners", b -> q.s("type").equals(str(b, "type"))).stream()
                .map(b -> pick(b, "imgUrl", "linkType", "link", "title")).collect(Collectors.toList()));
        s.on("message/queryByType", q -> s.where("notices", n -> q.s("infoType").equals(str(n, "infoType"))).stream()
                .map(n -> pick(n, "id", "title")).collect(Collectors.toList()));
        // messages
        s.on("message/queryById", q -> pick(a.notice(q.s("id")), "id", "title", "content", "createTime"));
        s.on("message/queryMessageAndOrder", q -> {
            String id = str(q.user(), "id");
            return obj("configMessage", a.latest(id, "1"), "orderMessage", a.latest(id, "2"));
        });
        s.on("message/listByType", q -> page(a.messages(str(q.user(), "id"), q.s("type")), q));
        s.on("message/read", q -> {
            String id = str(q.user(), "id");
            s.where("messages", m -> id.equals(str(m, "userId")) && q.s("type").equals(str(m, "type"))).forEach(m -> m.addProperty("isRead", "1"));
            return null;
        });
        s.on("message/delete", q -> {
            String id = str(q.user(), "id");
            JsonObject m = s.where("messages", x -> id.equals(str(x, "userId")) && "1".equals(str(x, "type")) && q.s("id").equals(str(x, "noticeId")))
                    .stream().findFirst().orElseThrow(() -> fail("消息不存在"));
            s.db.getAsJsonArray("messages").remove(m);
            return new Said("删除成功", null);
        });
        s.on("instruction/queryQualification", q -> s.list("qualifications").stream().map(x -> pick(x, "title", "configValue")).collect(Collectors.toList()));
    }

    /** Goods whose name or introduction holds the keywords, of the brands and price range asked, sorted (1 default, 2/3 price up/down, 4 sales). */
    private Object search(Req q) {
        String words = q.s("keywords").toLowerCase();
        List<String> brands = Arrays.asList(q.s("brandId").split(","));
        double from = price(q, "beginPrice", 0), to = price(q, "endPrice", Double.MAX_VALUE);
        Comparator<JsonObject> order = switch (q.s("sortType")) {
            case "2" -> Comparator.comparingDouble(ApiHome::price);
            case "3" -> Comparator.comparingDouble(g -> -price(g));
            case "4" -> Comparator.comparingInt(g -> -g.get("realSales").getAsInt());
            default -> Comparator.comparingInt(g -> Integer.parseInt(str(g, "id")));
        };
        return page(s.where("goods", g -> (str(g, "goodsName") + str(g, "introduction")).toLowerCase().contains(words)
                        && (q.s("brandId").isEmpty() || brands.contains(str(g, "brandId"))) && price(g) >= from && price(g) <= to).stream()
                .sorted(order).map(g -> pick(g, "id", "goodsName", "picture", "price", "promotionPrice", "activityType", "realSales"))
                .collect(Collectors.toList()), q);
    }

    private static double price(JsonObject g) {
        return Double.parseDouble(str(g, "promotionPrice"));
    }

    private static double price(Req q, String name, double orElse) {
        try {
            return q.s(name).isEmpty() ? orElse : Double.parseDouble(q.s(name));
        } catch (NumberFormatException e) {
            throw fail("请输入正确的价格");
        }
    }

    /** One page of the stores that pass, nearest first when the app sends its location. */
    private Object stores(Req q, Predicate<JsonObject> test) {
        return page(stores(s, q, test), q);
    }

    /** The stores that pass (StoreBean), nearest first when the app sends its location. */
    static List<JsonObject> stores(ShopServer s, Req q, Predicate<JsonObject> test) {
        return s.where("stores", test).stream().map(st -> {
            JsonObject r = pick(st, "id", "shopName", "shopPhone", "shopAddress", "shopLogo", "lat", "lng");
            r.addProperty("distance", distance(q, st));
            return r;
        }).sorted(Comparator.comparingDouble(r -> str(r, "distance").isEmpty() ? 0 : Double.parseDouble(str(r, "distance"))))
                .collect(Collectors.toList());
    }

    private JsonObject store(String id) {
        JsonObject st = s.find("stores", "id", id);
        if (st == null) throw fail("店铺不存在");
        return st;
    }

    /** Metres from the lat/lng parameters to the store, "" without them. */
    private static String distance(Req q, JsonObject st) {
        if (q.s("lat").isEmpty() || q.s("lng").isEmpty()) return "";
        double la1 = Math.toRadians(price(q, "lat", 0)), la2 = Math.toRadians(st.get("lat").getAsDouble());
        double dLng = Math.toRadians(st.get("lng").getAsDouble() - price(q, "lng", 0));
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLng / 2), 2);
        return String.valueOf(Math.round(2 * 6371000 * Math.asin(Math.sqrt(h))));
    }

    private JsonObject notice(String id) {
        JsonObject n = s.find("notices", "id", id);
        if (n == null) throw fail("消息不存在");
        return n;
    }

    /** The user's messages of a type, newest first: a platform message shows its notice (id, title, time). */
    private List<JsonObject> messages(String userId, String type) {
        return s.where("messages", m -> userId.equals(str(m, "userId")) && type.equals(str(m, "type"))).stream().map(m -> {
            JsonObject r = "1".equals(type) ? pick(notice(str(m, "noticeId")), "id", "title", "createTime") : pick(m, "title", "content", "createTime");
            r.add("isRead", m.get("isRead"));
            return r;
        }).sorted(Comparator.comparing((JsonObject r) -> str(r, "createTime")).reversed()).collect(Collectors.toList());
    }

    /** Unread count and newest title of the user's messages of a type, null without any. */
    private JsonObject latest(String userId, String type) {
        List<JsonObject> l = messages(userId, type);
        return l.isEmpty() ? null : obj("unreadNum", l.stream().filter(m -> "0".equals(str(m, "isRead"))).count(), "lastTitle", str(l.get(0), "title"));
    }
}
