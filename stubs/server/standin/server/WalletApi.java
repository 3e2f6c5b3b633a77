// Stand-in for the app's backend server, which can't be had: the carrier's wallet (balances in
// fen), bank cards, withdrawals, payment records, business orders and their charges (balance pays
// at once; a WeChat charge is returned and stays unpaid, WeChat not being here) and the fuel card.
package standin.server;

import static standin.server.StandInServer.*;

import com.google.gson.JsonObject;
import java.awt.*;
import java.awt.image.BufferedImage;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.List;


final class WalletApi {
    /** Trade status bit the app reads as paid. */
    static final int PAID = 0b1000;

    static void register(StandInServer s) {
        for (JsonObject p : s.table("payments")) at(p, "Pay", System.currentTimeMillis() - l(p, "_Ago") * 60_000L);
        s.route("GET api/bank-card/list", r -> page(s.mine("cards", r), 0, 100));
        s.route("POST api/bank-card/add", r -> {
            JsonObject b = r.obj();
            JsonObject bank = s.row("banks", k -> l(k, "Id") == l(b, "DictId"));
            String card = String.valueOf(s(b, "CardCode")).replaceAll("\\s", ""), phone = s(b, "Cellphone");
            if (bank == null) throw fail("请选择开户银行");
            if (!card.matches("\\d{12,19}")) throw fail("请输入正确的银行卡号");
            if (blank(s(b, "Name"))) throw fail("请输入持卡人姓名");
            if (phone == null || !phone.matches("1\\d{10}")) throw fail("请输入正确的预留手机号");
            if (s.mine("cards", r).stream().anyMatch(c -> card.equals(s(c, "_CardCode")))) throw fail("该银行卡已绑定");
            JsonObject c = new JsonObject();
            put(c, "Id", s.nextId(), "_CarrierId", l(r.me, "Id"), "Status", 1, "AuthStatus", true,
                    "BankCode", s(bank, "KeyName"), "BankName", s(bank, "ValName"),
                    "Code", "****" + card.substring(card.length() - 4), "_CardCode", card);
            s.table("cards").add(c);
            return env(true, "银行卡已绑定");
        });
        s.route("POST api/bank-card/remove", r -> {
            JsonObject b = r.obj();
            checkPayPwd(r.me, s(b, "PayPwd"));
            JsonObject c = s.mine("cards", r).stream().filter(x -> l(x, "Id") == l(b, "Id")).findFirst().orElseThrow(() -> fail("银行卡不存在"));
            s.table("cards").remove(c);
            return env(true, "银行卡已解绑");
        });

        s.route("POST api/wallet/apply-cash", r -> {
            JsonObject b = r.obj();
            long amount = l(b, "Amount");
            String to;
            if ("bankcard".equals(s(b, "Channel"))) {
                JsonObject card = s.mine("cards", r).stream().filter(x -> l(x, "Id") == l(b, "CardId")).findFirst().orElseThrow(() -> fail("请选择银行卡"));
                to = s(card, "BankName") + " " + s(card, "Code");
            } else if ("wechat".equals(s(b, "Channel"))) {
                if (!b(r.me, "HasWxApp")) throw fail("请先绑定微信");
                to = "微信";
            } else throw fail("请选择提现方式");
            if (amount <= 0) throw fail("请输入提现金额");
            if (amount > l(r.me, "Balance")) throw fail("余额不足");
            r.me.addProperty("Balance", l(r.me, "Balance") - amount);
            long id = payment(s, r.me, 2, "提现到" + to, amount, "wechat".equals(s(b, "Channel")) ? "微信" : "银行卡", 0, "TX" + s.nextId());
            SecurityApi.notify(s, r.me, "提现申请已提交", "提现 " + yuan(amount) + " 元到" + to + "，预计1-3个工作日到账。");
            return ok(id);   // the app reads Data > 0 as the accepted withdrawal's id
        });
        s.route("POST api/wallet/payments", r -> {
            List<JsonObject> ps = s.mine("payments", r);
            ps.sort(Comparator.comparingLong((JsonObject p) -> l(p, "Id")).reversed());
            return page(ps, i(r.obj(), "Skip"), i(r.obj(), "Take"));
        });
        s.route("POST api/wallet/recharge-order", r -> ok(bizOrder(s, r.me, "recharge", "余额充值", l(r.obj(), "Amount"))));
        s.route("GET api/biz-order/info", r -> {
            JsonObject d = pub(order(s, r, r.ql("orderId")));
            d.addProperty("Balance", l(r.me, "Balance"));
            d.addProperty("HasPayPwd", r.me.has("_PayPwd"));
            return ok(d);
        });
        s.route("POST api/pay/charge", r -> {
            JsonObject b = r.obj(), o = order(s, r, l(b, "BizOrderId"));
            if (b(o, "_Paid")) throw fail("订单已支付");
            JsonObject t = new JsonObject();
            put(t, "Id", s.nextId(), "_CarrierId", l(r.me, "Id"), "_OrderId", l(o, "Id"), "Status", 0);
            JsonObject d = new JsonObject();
            d.addProperty("IsTestMode", false);
            d.addProperty("PaymentTradeId", l(t, "Id"));
            String channel = String.valueOf(s(b, "Channel"));
            if (channel.equals("Balance")) {
                if ("recharge".equals(s(o, "TypeCode"))) throw fail("充值订单不能使用余额支付");
                checkPayPwd(r.me, s(b, "PayPwd"));
                if (l(r.me, "Balance") < l(o, "Amount")) throw fail("余额不足");
                r.me.addProperty("Balance", l(r.me, "Balance") - l(o, "Amount"));
                t.addProperty("Status", PAID);
                paid(s, r.me, o);
            } else if (channel.equals("WeiXinApp")) {
                d.add("WxCharge", wxCharge(t, o, s(b, "WxAppId")));
            } else throw fail("不支持的支付方式");
            s.table("trades").add(t);
            return ok(d);
        });
        s.route("GET api/pay/trade-status", r -> {
            JsonObject t = s.row("trades", x -> l(x, "Id") == r.ql("tradeId") && l(x, "_CarrierId") == l(r.me, "Id"));
            if (t == null) throw fail("交易不存在");
            return ok(put(new JsonObject(), "Status", i(t, "Status")));
        });

        s.route("POST api/zentador/open", r -> {
            if (l(r.me, "ZentaDorBalance") >= 0) throw fail("加油卡已开通");
            if (i(r.me, "CarrierAuthProgress") != 1000) throw fail("请先完成车主认证");
            r.me.addProperty("ZentaDorBalance", 0);
            SecurityApi.notify(s, r.me, "加油卡已开通", "您的加油卡已开通，充值后即可在合作加油站扫码加油。");
            return env(true, "加油卡已开通");
        });
        s.route("POST api/zentador/recharge-order", r -> {
            if (l(r.me, "ZentaDorBalance") < 0) throw fail("请先开通加油卡");
            return ok(bizOrder(s, r.me, "zentador", "加油卡充值", l(r.obj(), "Amount")));
        });
        s.route("GET api/zentador/orders", r -> {
            List<JsonObject> os = s.mine("zorders", r);
            os.sort(Comparator.comparingLong((JsonObject o) -> l(o, "Id")).reversed());
            return page(os, r.qi("skip"), r.qi("take"));
        });
        s.route("GET api/zentador/wx-qrcode", r -> {
            if (l(r.me, "ZentaDorBalance") < 0) throw fail("请先开通加油卡");
            if (l(r.me, "ZentaDorBalance") == 0) throw fail("加油卡余额不足，请先充值");
            String code = "ZDT" + l(r.me, "Id") + "-" + r.ql("timestamp") + "-" + md5(UUID.randomUUID().toString()).substring(0, 8);
            JsonObject q = new JsonObject();
            put(q, "_CarrierId", l(r.me, "Id"), "_Code", code, "_Until", r.ql("timestamp") + 600_000);
            s.table("qrcodes").add(q);
            return ok(put(new JsonObject(), "QrCode", Base64.getEncoder().encodeToString(png(codePicture(code), "png"))));
        });
    }

    static String yuan(long fen) { return String.format("%.2f", fen / 100.0); }

    static void checkPayPwd(JsonObject carrier, String pwd) {
        if (!carrier.has("_PayPwd")) throw fail("请先设置支付密码");
        if (!s(carrier, "_PayPwd").equals(pwd)) throw fail("支付密码不正确");
    }

    /** A business order the carrier then pays through pay/charge. */
    static JsonObject bizOrder(StandInServer s, JsonObject carrier, String type, String name, long amount) {
        if (amount <= 0) throw fail("请输入正确的金额");
        long id = s.nextId();
        JsonObject o = put(new JsonObject(), "Id", id, "Code", "BO" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id,
                "TypeCode", type, "TypeName", name, "FreeAmount", false, "Amount", amount, "_CarrierId", l(carrier, "Id"));
        s.table("bizOrders").add(o);
        JsonObject d = new JsonObject();
        put(d, "BizOrderId", l(o, "Id"), "BizOrderCode", s(o, "Code"), "Name", name, "Amount", amount);
        return d;
    }

    static JsonObject order(StandInServer s, StandInServer.Req r, long id) {
        JsonObject o = s.row("bizOrders", x -> l(x, "Id") == id && l(x, "_CarrierId") == l(r.me, "Id"));
        if (o == null) throw fail("订单不存在");
        return o;
    }

    /** Settles a paid order: records the payment and applies what was bought. */
    static void paid(StandInServer s, JsonObject carrier, JsonObject o) {
        o.addProperty("_Paid", true);
        payment(s, carrier, 3, s(o, "TypeName"), l(o, "Amount"), "余额", l(o, "Id"), s(o, "Code"));
        if ("zentador".equals(s(o, "TypeCode"))) {
            carrier.addProperty("ZentaDorBalance", Math.max(0, l(carrier, "ZentaDorBalance")) + l(o, "Amount"));
            SecurityApi.notify(s, carrier, "加油卡充值成功", "加油卡已充值 " + yuan(l(o, "Amount")) + " 元。");
        }
    }

    static long payment(StandInServer s, JsonObject carrier, int tradeClass, String name, long amount, String channel, long orderId, String orderCode) {
        long id = s.nextId();
        JsonObject p = put(new JsonObject(), "Id", id, "_CarrierId", l(carrier, "Id"), "TypeCode", tradeClass == 1 || tradeClass == 4 ? 1 : 2,
                "BizOrderId", orderId, "BizOrderCode", orderCode, "SerialNo", "P" + id, "TradeClass", tradeClass,
                "ChannelName", channel, "Name", name, "Amount", amount, "Status", 1);
        at(p, "Pay", System.currentTimeMillis());
        s.table("payments").add(p);
        return id;
    }

    /** The charge the WeChat SDK would be handed, signed with this stand-in's key. */
    static JsonObject wxCharge(JsonObject trade, JsonObject order, String appId) {
        // The prepay id is built here from an MD5 of the order and the trade id, whereas WeChat
        // Pay issues prepay ids from its own order call, so the WeChat SDK cannot complete this
        // charge and the trade stays at Status 0.
        String prepay = "wx" + md5(order.toString() + l(trade, "Id")).substring(0, 24), nonce = md5(UUID.randomUUID().toString()).substring(0, 16);
        String time = String.valueOf(System.currentTimeMillis() / 1000), mch = "standin-mch";
        JsonObject w = new JsonObject();
        put(w, "PrepayId", prepay, "MchId", mch, "AppId", appId, "TimeStamp", time, "NonceStr", nonce, "Package", "Sign=WXPay",
                "SignType", "MD5");
        w.addProperty("PaySign", md5("appid=" + appId + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + mch
                + "&prepayid=" + prepay + "&timestamp=" + time + "&key=standin-key").toUpperCase());
        return w;
    }

    static String md5(String text) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The code a fuel station scans: three corner squares and a 21x21 grid of modules taken from
     * the code's digest, with the code written under it (the station side is not here to read it).
     */
    static BufferedImage codePicture(String code) {
        BufferedImage img = new BufferedImage(250, 280, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 250, 280);
        g.setColor(Color.BLACK);
        BigInteger bits = new BigInteger(1, (md5(code) + md5(code + "1") + md5(code + "2") + md5(code + "3")).getBytes(StandardCharsets.US_ASCII));
        for (int y = 0; y < 21; y++)
            for (int x = 0; x < 21; x++) {
                // The 21x21 grid and its three 7x7 corner squares look like a QR code, but every
                // other module is a raw digest bit with no timing, format or error-correction
                // data, so a QR reader will not decode the picture, and the code can only be read
                // from the text drawn under it.
                boolean corner = (x < 7 || x > 13) && y < 7 || x < 7 && y > 13;
                int cx = x > 13 ? x - 14 : x, cy = y > 13 ? y - 14 : y;
                boolean on = corner ? Math.max(Math.abs(cx - 3), Math.abs(cy - 3)) != 2 : bits.testBit(y * 21 + x);
                if (on) g.fillRect(20 + x * 10, 20 + y * 10, 10, 10);
            }
        g.drawString(code, 20, 260);
        g.dispose();
        return img;
    }
}
