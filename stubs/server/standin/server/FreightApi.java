// Stand-in for the app's backend server, which can't be had: the goods board and consignors, lines
// and main vendors, the carrier's transport orders (accept / reject, receipts, location reports,
// order map), evaluations and appraisals (Score as the app sends it: 1 好评, 0 中评, -1 差评). Progress: 0 awaiting the carrier, 100 under way,
// 200 arrived (unpaid), 1000 paid, -1000 cancelled.
package standin.server;

import static standin.server.StandInServer.*;

import com.google.gson.*;
import java.text.SimpleDateFormat;
import java.util.*;


/**
 * Serves the carrier side of the freight app from in-memory tables and turns the seed into live
 * state at startup. register dates goods relative to now and stamps publisher figures, rebuilds
 * each seeded order through newTransport and advance so its logs and flags match its progress,
 * replays seeded appraisals through appraise, then binds the routes. Every progress change goes
 * through advance, and goods and orders share IsClosed: a new order closes its goods, a rejection
 * reopens them.
 */
final class FreightApi {
    /**
     * Copied from a goods row onto each new order; keys the goods row lacks are left off.
     */
    static final String FROM_GOODS = "GoodsId LoadInfo UnLoadInfo LoadDt StrLoadDt LoadPeriod TotalMileage GoodsTypeName GoodsName GoodsQuantity LoadUnloadRequest PayComment Price PriceUnit Comment";

    /**
     * Rewrites the seed tables in place before binding routes; orders must be rebuilt before
     * appraisals, because appraise looks up the rebuilt order by Id.
     */
    static void register(StandInServer s) {
        long now = System.currentTimeMillis();
        for (JsonObject g : s.table("goods")) {
            // Load time is now plus _LoadInDays days: 2 gives now + 172,800,000 ms.
            at(g, "Load", now + l(g, "_LoadInDays") * 86_400_000L);
            g.addProperty("GoodsId", l(g, "Id"));
        }
        // Runs once all goods are dated; Rate takes the consignor's Score as it stands at this
        // point.
        for (JsonObject g : s.table("goods")) publisher(s, g);
        // Seeded orders are replayed from their goods up to their progress.
        for (JsonObject seedRow : new ArrayList<>(s.table("transports"))) {
            s.table("transports").remove(seedRow);
            long t0 = now - l(seedRow, "_Ago") * 60_000L;
            JsonObject g = goods(s, l(seedRow, "_GoodsId")), c = s.row("carriers", x -> l(x, "Id") == l(seedRow, "_CarrierId"));
            JsonObject t = newTransport(s, g, c, l(seedRow, "Id"), t0);
            // Replays a live order's steps from t0, _Ago minutes back, each logged: Progress 200
            // logs 0, then 100 at t0 + 10 min and 200 at t0 + 1 day, moving _Current to the load
            // then the unload point; 1000 adds payment at t0 + 2 days; a negative value cancels at
            // t0 + 10 min and reopens the goods.
            int p = i(seedRow, "Progress");
            if (p < 0) advance(t, -1000, s(c, "Name"), "司机拒绝了运单", t0 + 600_000);
            if (p < 0) g.addProperty("IsClosed", false);
            if (p >= 100) t.add("_Current", o(t, "LoadInfo"));
            if (p >= 100) advance(t, 100, s(c, "Name"), "司机已接单出发", t0 + 600_000);
            if (p >= 200) t.add("_Current", o(t, "UnLoadInfo"));
            if (p >= 200) advance(t, 200, s(c, "Name"), "已到达并上传回单", t0 + 86_400_000L);
            if (p >= 1000) advance(t, 1000, s(t, "ShipperName"), "货主已支付运费", t0 + 2 * 86_400_000L);
        }
        // Same copy-and-replace; each appraisal keeps its seed Id and is dated _Ago minutes back.
        for (JsonObject a : new ArrayList<>(s.table("appraises"))) {
            s.table("appraises").remove(a);
            JsonObject t = s.row("transports", x -> l(x, "Id") == l(a, "BizOrderId"));
            appraise(s, t, b(a, "_ByCarrier"), i(a, "Score"), s(a, "Tags"), s(a, "Comment"), now - l(a, "_Ago") * 60_000L, l(a, "Id"));
        }

        // Only open goods; an area of 0 or less matches any location.
        s.route("GET api/goods/plate", r -> pageAfter(s.rows("goods", g -> !b(g, "IsClosed")
                && inArea(o(g, "LoadInfo"), r.ql("startArea")) && inArea(o(g, "UnLoadInfo"), r.ql("endArea"))), r.ql("lastId"), r.qi("take")));
        s.route("GET api/goods/detail", r -> {
            JsonObject g = goods(s, r.ql("goodsId"));
            g.addProperty("ReadCount", l(g, "ReadCount") + 1);
            JsonObject d = pub(g);
            // Counted live: all the publisher's goods, open or closed, and its orders in any
            // progress, cancelled ones too.
            d.addProperty("PublisherTotalGoods", s.rows("goods", x -> l(x, "PublisherId") == l(g, "PublisherId")).size());
            d.addProperty("PublisherTotalOrders", s.rows("transports", x -> l(x, "ShipperId") == l(g, "PublisherId")).size());
            return ok(d);
        });
        s.route("GET api/goods/consignor", r -> ok(consignor(s, r.ql("consignorId"))));
        s.route("GET api/line/list", r -> page(s.rows("lines", x -> inArea(o(x, "BizLocation"), r.ql("provinceId"))
                && inArea(o(x, "BizLocation"), r.ql("cityId"))), r.qi("skip"), r.qi("take")));
        s.route("GET api/line/main-vendor", r -> {
            long p = r.ql("provinceId");
            // First vendor sharing the province digits: 440300 and 440000 both give 44. A
            // provinceId of 0 or less finds none and fails.
            JsonObject v = s.row("vendors", x -> p > 0 && l(x, "_Province") / 10000 == p / 10000);
            if (v == null) throw fail("该地区暂无主推商家");
            return ok(v);
        });

        s.route("GET api/transport/list", r -> pageAfter(s.rows("transports", t -> l(t, "CarrierId") == l(r.me, "Id")
                && group(i(t, "Progress")) == r.qi("status")), r.ql("lastId"), r.qi("take")));
        s.route("GET api/transport/detail", r -> ok(mine(s, r, r.ql("orderId"))));
        s.route("POST api/transport/accept", r -> {
            JsonObject b = r.obj(), t = mine(s, r, l(b, "OrderId")), from = o(b, "StartPlace");
            boolean accept = b(b, "Result");
            if (accept && i(t, "Progress") == 100) return env(true, "已接单");   // repeated by each location fix
            // Any other state refuses, including a reject request on an order already at 100.
            if (i(t, "Progress") != 0) throw fail("运单状态已变化，请刷新");
            if (accept) {
                // The start position becomes _Current, so the map route has a Current point at
                // once.
                if (from == null) throw fail("请开启定位后再接单");
                t.add("_Current", from);
                advance(t, 100, s(r.me, "Name"), "司机已接单，从" + place(from) + "出发", System.currentTimeMillis());
                return env(true, "已接单");
            }
            t.addProperty("CarrierCancelReason", "司机拒绝接单");
            advance(t, -1000, s(r.me, "Name"), "司机拒绝了运单", System.currentTimeMillis());
            goods(s, l(t, "GoodsId")).addProperty("IsClosed", false);   // the goods go back on the board
            return env(true, "已拒绝");
        });
        s.route("POST api/transport/auto-accept", r -> {
            JsonObject g = goods(s, l(r.obj(), "GoodsId"));
            // An existing non-cancelled order of this carrier on these goods is returned again, so
            // repeats give the same OrderId; only a first call checks that the goods are open and
            // CarrierAuthProgress is 1000. The new order waits at 0 for accept.
            JsonObject had = s.row("transports", t -> l(t, "GoodsId") == l(g, "Id") && l(t, "CarrierId") == l(r.me, "Id") && i(t, "Progress") >= 0);
            if (had == null) {
                if (b(g, "IsClosed")) throw fail("该货源已被承运");
                if (i(r.me, "CarrierAuthProgress") != 1000) throw fail("请先完成车主认证");
                had = newTransport(s, g, r.me, s.nextId(), System.currentTimeMillis());
            }
            return ok(put(new JsonObject(), "OrderId", l(had, "Id")));
        });
        s.route("POST api/transport/receipt", r -> {
            JsonObject b = r.obj(), t = mine(s, r, l(b, "OrderId")), end = o(b, "EndPlace");
            JsonArray photos = new JsonArray();
            // Null and blank entries are dropped; a missing or non-array Photos counts as none.
            if (b.get("Photos") != null && b.get("Photos").isJsonArray())
                for (JsonElement e : b.getAsJsonArray("Photos")) if (!e.isJsonNull() && !e.getAsString().isBlank()) photos.add(e);
            if (photos.size() == 0) throw fail("请上传回单照片");
            // At 100 this is the arrival: EndPlace becomes _Current and the order moves to 200. At
            // 200 it only adds photos and a log entry, needing no position.
            int p = i(t, "Progress");
            if (p != 100 && p != 200) throw fail("当前运单不能上传回单");
            if (p == 100 && end == null) throw fail("请开启定位后再确认到达");
            t.getAsJsonArray("TransportReceipts").addAll(photos);
            if (p == 100) {
                t.add("_Current", end);
                advance(t, 200, s(r.me, "Name"), "已到达" + place(end) + "并上传回单", System.currentTimeMillis());
            } else log(t, s(r.me, "Name"), "补充上传回单", System.currentTimeMillis());
            return env(true, "回单已上传");
        });
        s.route("POST api/transport/nto-location", r -> {
            JsonObject b = r.obj(), t = mine(s, r, l(b, "OrderId"));
            // Stored only in group 0, Progress 0 to 199, before acceptance too; any other report
            // is dropped yet still answered as success.
            if (o(b, "LocationInfo") != null && group(i(t, "Progress")) == 0) {
                t.add("_Current", o(b, "LocationInfo"));
                at(t, "NtoLocation", System.currentTimeMillis());
            }
            return env(true, "已上报");
        });
        s.route("GET api/transport/map", r -> {
            // An order with no _Current yet, such as one at 0 with no report, gives no Current
            // keys.
            JsonObject t = mine(s, r, r.ql("orderId")), d = new JsonObject();
            point(d, "Load", o(t, "LoadInfo"));
            point(d, "Unload", o(t, "UnLoadInfo"));
            point(d, "Current", o(t, "_Current"));
            return ok(d);
        });
        s.route("GET api/transport/evaluate-init", r -> {
            JsonObject t = mine(s, r, r.ql("orderId")), d = new JsonObject();
            put(d, "LoadProvince", s(o(t, "LoadInfo"), "Province"), "LoadCity", s(o(t, "LoadInfo"), "City"),
                    "UnloadProvince", s(o(t, "UnLoadInfo"), "Province"), "UnloadCity", s(o(t, "UnLoadInfo"), "City"));
            for (String k : "ShipperAvatar ShipperName GoodsTypeName GoodsName GoodsQuantity".split(" ")) d.add(k, t.get(k));
            return ok(d);
        });
        s.route("POST api/transport/evaluate", r -> {
            JsonObject b = r.obj(), t = mine(s, r, l(b, "BizOrderId"));
            // Progress 200 and 1000 qualify, -1000 does not; Score must be -1, 0 or 1. appraise
            // clears NeedCarrierAppraise, so a second evaluation fails.
            if (i(t, "Progress") < 200) throw fail("运单完成后才能评价");
            if (!b(t, "NeedCarrierAppraise")) throw fail("您已评价过该运单");
            if (Math.abs(i(b, "Score")) > 1) throw fail("请选择评分");
            appraise(s, t, true, i(b, "Score"), s(b, "Tags"), s(b, "Comment"), System.currentTimeMillis(), s.nextId());
            return env(true, "评价成功");
        });

        s.route("GET api/appraise/summary", r -> {
            // TypeCode 1 rows are consignors' appraisals of this carrier, TypeCode 2 its own; the
            // unprefixed Score and shares describe what it sent.
            List<JsonObject> got = s.rows("appraises", a -> l(a, "ReceiverId") == l(r.me, "Id") && i(a, "TypeCode") == 1);
            List<JsonObject> sent = s.rows("appraises", a -> l(a, "SenderId") == l(r.me, "Id") && i(a, "TypeCode") == 2);
            JsonObject d = new JsonObject();
            d.addProperty("Avatar", s(r.me, "Avatar"));
            counts(d, "Receive", got);
            counts(d, "Send", sent);
            rates(d, "Carrier", got);   // the carrier's own standing, from what it received
            rates(d, "", sent);
            return ok(d);
        });
        s.route("GET api/appraise/sent", r -> page(newest(s.rows("appraises", a -> l(a, "SenderId") == l(r.me, "Id") && i(a, "TypeCode") == 2)), r.qi("skip"), r.qi("take")));
        s.route("GET api/appraise/received", r -> page(newest(s.rows("appraises", a -> l(a, "ReceiverId") == l(r.me, "Id") && i(a, "TypeCode") == 1)), r.qi("skip"), r.qi("take")));
        s.route("GET api/appraise/detail", r -> {
            // Sender or receiver may read it, but mine also requires this carrier's order, else it
            // fails as a missing order.
            JsonObject a = s.row("appraises", x -> l(x, "Id") == r.ql("id") && (l(x, "SenderId") == l(r.me, "Id") || l(x, "ReceiverId") == l(r.me, "Id")));
            if (a == null) throw fail("评价不存在");
            JsonObject t = mine(s, r, l(a, "BizOrderId")), d = pub(a), load = o(t, "LoadInfo"), unload = o(t, "UnLoadInfo");
            for (String k : "ShipperName ShipperAvatar ShipperId GoodsTypeName GoodsName GoodsQuantity".split(" ")) d.add(k, t.get(k));
            for (String k : "Province City District".split(" ")) {
                d.addProperty("GoodsLoad" + k, s(load, k));
                d.addProperty("GoodsUnload" + k, s(unload, k));
            }
            return ok(d);
        });
    }

    /** 0 under way (0..199), 1 done (200 and up), -1 cancelled: the list's status filter. */
    static int group(int progress) { return progress < 0 ? -1 : progress >= 200 ? 1 : 0; }

    /** A province code (xx0000) takes its cities and districts, a city code (xxxx00) its districts. */
    static boolean inArea(JsonObject loc, long code) {
        if (code <= 0) return true;
        long ad = l(loc, "AdCode");
        // For ad 440305: code 440000 compares 44 with 44, 440300 compares 4403 with 4403, 440305
        // needs equality; all three match.
        return code % 10000 == 0 ? ad / 10000 == code / 10000 : code % 100 == 0 ? ad / 100 == code / 100 : ad == code;
    }

    static String place(JsonObject loc) {
        StringBuilder sb = new StringBuilder();
        for (String k : "Province City District Town Detail".split(" ")) if (s(loc, k) != null) sb.append(s(loc, k));
        return sb.toString();
    }

    static void point(JsonObject d, String prefix, JsonObject loc) {
        if (loc == null) return;
        for (String k : "Province City District".split(" ")) d.addProperty(prefix + k, s(loc, k));
        // Location needs both Lat and Lng; the names are written either way.
        if (loc.get("Lat") == null || loc.get("Lng") == null) return;
        JsonObject p = new JsonObject();
        p.add("Lng", loc.get("Lng"));
        p.add("Lat", loc.get("Lat"));
        d.add(prefix + "Location", p);
    }

    static JsonObject goods(StandInServer s, long id) {
        JsonObject g = s.row("goods", x -> l(x, "Id") == id);
        if (g == null) throw fail("货源不存在");
        return g;
    }

    static JsonObject mine(StandInServer s, StandInServer.Req r, long id) {
        // Scoped to the caller's carrier Id, so another carrier's order reads as missing.
        JsonObject t = s.row("transports", x -> l(x, "Id") == id && l(x, "CarrierId") == l(r.me, "Id"));
        if (t == null) throw fail("运单不存在");
        return t;
    }

    static List<JsonObject> newest(List<JsonObject> rows) {
        // Sorts the given list in place, highest Id first.
        rows.sort(Comparator.comparingLong((JsonObject o) -> l(o, "Id")).reversed());
        return rows;
    }

    /** The consignor as GardeTiaData, its figures counted from the seed's history and what happened since. */
    static JsonObject consignor(StandInServer s, long id) {
        JsonObject c = s.row("consignors", x -> l(x, "Id") == id);
        if (c == null) throw fail("货主不存在");
        JsonObject d = pub(c);
        // Only TypeCode 2 rows, carriers' appraisals of the consignor, add to the seed: _Appraises
        // 4, _ScoreSum 18 and one new 差评 (1 star) give round(19 × 10 / 5) / 10 = 3.8; with none at
        // all the Score is 5.
        List<JsonObject> got = s.rows("appraises", a -> l(a, "ReceiverId") == id && i(a, "TypeCode") == 2);
        int times = i(c, "_Appraises") + got.size();
        double sum = d(c, "_ScoreSum") + got.stream().mapToInt(FreightApi::stars).sum();
        put(d, "Score", times == 0 ? 5 : Math.round(sum * 10 / times) / 10.0,
                "TotalPublish", s.rows("goods", g -> l(g, "PublisherId") == id).size(),
                "TotalTransportDeal", i(c, "_Deals") + s.rows("transports", t -> l(t, "ShipperId") == id && i(t, "Progress") >= 200).size());
        at(d, "Create", System.currentTimeMillis() - l(c, "_Days") * 86_400_000L);
        JsonArray today = new JsonArray();
        for (JsonObject g : s.rows("goods", g -> l(g, "PublisherId") == id && !b(g, "IsClosed"))) today.add(pub(g));
        d.add("CurrentDayGoods", today);
        return d;
    }

    static void publisher(StandInServer s, JsonObject g) {
        JsonObject c = consignor(s, l(g, "PublisherId"));
        put(g, "PublisherName", s(c, "PublishName"), "PublisherBizName", s(c, "PublisherBizName"),
                "PublisherAvatar", s(c, "PublishAvatar"), "PublisherPhone", s(c, "PublishPhone"), "Rate", c.get("Score"),
                "PublisherRate", c.get("Score"));
    }

    /** A transport order for the goods and carrier, awaiting the carrier's confirmation; the goods leave the board. */
    static JsonObject newTransport(StandInServer s, JsonObject g, JsonObject c, long id, long ms) {
        JsonObject sh = consignor(s, l(g, "PublisherId")), t = new JsonObject();
        // Code is YD, the eight-digit date of ms in the default time zone, then the id.
        put(t, "Id", id, "Code", "YD" + new SimpleDateFormat("yyyyMMdd").format(new Date(ms)) + id);
        for (String k : FROM_GOODS.split(" ")) if (g.has(k)) t.add(k, g.get(k));
        // Shipper figures are a snapshot taken at creation.
        put(t, "ShipperId", l(g, "PublisherId"), "ShipperName", s(sh, "PublishName"), "ShipperAvatar", s(sh, "PublishAvatar"),
                "ShipperPhone", s(sh, "PublishPhone"), "ShipperBizName", s(sh, "PublisherBizName"),
                "ShipperScore", d(sh, "Score"), "ShipperOrders", i(sh, "TotalTransportDeal"),
                "ShipperGoods", i(sh, "TotalPublish"), "CarrierId", l(c, "Id"), "PlateNo", s(c, "PlateNo"));
        put(t, "Amount", l(g, "Price"), "AppealHandleDt", iso(ms));
        at(t, "Create", ms);
        // Logs must exist before advance appends to it; the order is already in the table with its
        // goods closed when the first entry is logged.
        t.add("Logs", new JsonArray());
        t.add("TransportReceipts", new JsonArray());
        g.addProperty("IsClosed", true);
        s.table("transports").add(t);
        advance(t, 0, s(sh, "PublishName"), "货主下单，等待司机确认", ms);
        return t;
    }

    /** Moves the order to the progress given; the action flags follow the progress. */
    static void advance(JsonObject t, int p, String who, String comment, long ms) {
        // Status equals Progress. At 0 only HandleConfirm is set, at 100 HandleArrive, at 200
        // HandleUpload and HandlePay plus the appraise flags, at 1000 just the appraise flags,
        // which stay false once _Appraised is set.
        put(t, "Progress", p, "Status", p, "HandleConfirm", p == 0, "HandleArrive", p == 100, "HandleUpload", p == 200,
                "HandlePay", p == 200, "IsReject", p < 0, "NeedCarrierAppraise", p >= 200 && !b(t, "_Appraised"),
                "HandleCarrierAppraise", p >= 200 && !b(t, "_Appraised"));
        log(t, who, comment, ms);
    }

    /**
     * Logs without changing progress, as the receipt route does at 200.
     */
    static void log(JsonObject t, String who, String comment, long ms) {
        JsonObject e = new JsonObject();
        e.addProperty("Name", who);
        e.addProperty("Comment", comment);
        at(e, "Create", ms);
        t.getAsJsonArray("Logs").add(e);
        at(t, "Last", ms);
    }

    /** An appraisal on the order, by the carrier of the consignor (TypeCode 2) or the other way (1). */
    static void appraise(StandInServer s, JsonObject t, boolean byCarrier, int score, String tags, String comment, long ms, long id) {
        JsonObject c = s.row("carriers", x -> l(x, "Id") == l(t, "CarrierId")), sh = consignor(s, l(t, "ShipperId")), a = new JsonObject();
        // The carrier fills the from side, the consignor the to side: a carrier's appraisal
        // (TypeCode 2) makes the carrier Sender, a consignor's (TypeCode 1) makes it Receiver.
        String from = byCarrier ? "Sender" : "Receiver", to = byCarrier ? "Receiver" : "Sender";
        put(a, "Id", id, "BizOrderId", l(t, "Id"), "TypeCode", byCarrier ? 2 : 1, from + "Id", l(c, "Id"),
                from + "Name", s(c, "Name"), from + "Avatar", s(c, "Avatar"), to + "Id", l(sh, "Id"),
                to + "Name", s(sh, "PublishName"), to + "Avatar", s(sh, "PublishAvatar"),
                to + "DepositStatus", i(sh, "DepositStatus"), to + "CarrierAuth", b(sh, "ConsignorAuth"), "Score", score,
                "Tags", tags, "Comment", comment);
        at(a, "Create", ms);
        s.table("appraises").add(a);
        // Only the carrier's appraisal clears the order's evaluate flags.
        if (byCarrier) {
            put(t, "_Appraised", true, "NeedCarrierAppraise", false, "HandleCarrierAppraise", false);
        }
    }

    static long count(List<JsonObject> as, int score) { return as.stream().filter(a -> i(a, "Score") == score).count(); }

    /** An appraisal on the five-star scale of the averages: 好评 5, 中评 3, 差评 1. */
    static int stars(JsonObject a) { return 3 + 2 * i(a, "Score"); }

    static void counts(JsonObject d, String prefix, List<JsonObject> as) {
        put(d, prefix + "All", as.size(), prefix + "Good", count(as, 1), prefix + "Medium", count(as, 0), prefix + "Bad", count(as, -1));
    }

    /** Average stars and the good / medium / bad shares in percent. */
    static void rates(JsonObject d, String prefix, List<JsonObject> as) {
        // n is at least 1, so an empty list gives 0 throughout. Scores 1, 1, 0: stars 13,
        // round(130 / 3) / 10 = 4.3, Good about 66.7 and Medium about 33.3, the shares left
        // unrounded.
        double n = Math.max(1, as.size());
        put(d, prefix + "Score", Math.round(as.stream().mapToInt(FreightApi::stars).sum() * 10 / n) / 10.0,
                prefix + "Good", count(as, 1) * 100 / n, prefix + "Medium", count(as, 0) * 100 / n, prefix + "Bad", count(as, -1) * 100 / n);
    }
}
