// Stand-in for the app's backend server, which can't be had: login and security (captcha image,
// SMS code printed to System.out in place of the SMS gateway, tokens), the carrier's own info and
// auth, version info, ads, agreements, uploaded images, messages and feedback.
package standin.server;

import static standin.server.StandInServer.*;

import com.google.gson.JsonObject;
import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.security.SecureRandom;
import java.util.*;
import java.util.List;
import javax.imageio.ImageIO;


final class SecurityApi {
    static final SecureRandom RND = new SecureRandom();
    static final String CAPTCHA_CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";

    static void register(StandInServer s) {
        Map<String, String> captchas = new HashMap<>();   // sign -> text
        Map<String, long[]> sms = new HashMap<>();        // phone -> {code, sent at}

        s.route("GET api/security/valid-image", r -> {
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < 4; i++) text.append(CAPTCHA_CHARS.charAt(RND.nextInt(CAPTCHA_CHARS.length())));
            String sign = UUID.randomUUID().toString();
            captchas.put(sign, text.toString());
            System.out.println("[standin] captcha " + sign + ": " + text);   // the server's own log
            return ok(put(new JsonObject(), "Img", Base64.getEncoder().encodeToString(png(captcha(text.toString()), "png")), "Sign", sign));
        });
        s.route("POST api/security/send-valid-code", r -> {
            JsonObject b = r.obj();
            String phone = s(b, "Cellphone"), expected = captchas.remove(String.valueOf(s(b, "SmsData")));
            if (phone == null || !phone.matches("1\\d{10}")) throw fail("请输入正确的手机号码");
            if (expected == null) throw fail("图形验证码已失效，请刷新");
            if (!expected.equalsIgnoreCase(String.valueOf(s(b, "ValidCode")).trim())) throw fail("图形验证码不正确");
            long[] last = sms.get(phone);
            if (last != null && System.currentTimeMillis() - last[1] < 60_000) throw fail("验证码已发送，请稍后再试");
            long code = RND.nextInt(1_000_000);
            sms.put(phone, new long[]{code, System.currentTimeMillis()});
            System.out.println("[standin] SMS code for " + phone + ": " + String.format("%06d", code));
            return env(true, "验证码已发送");
        });
        s.route("POST api/security/login", r -> {
            JsonObject b = r.obj();
            String phone = String.valueOf(s(b, "Code")), code = String.valueOf(s(b, "Valid")).trim();
            long[] sent = sms.get(phone);
            if (sent == null || System.currentTimeMillis() - sent[1] > 5 * 60_000) throw fail("请先获取短信验证码");
            if (!String.format("%06d", sent[0]).equals(code)) throw fail("短信验证码不正确");
            sms.remove(phone);
            JsonObject c = s.row("carriers", o -> phone.equals(s(o, "CellPhone")) && !b(o, "_Closed"));
            if (c == null) {   // first login registers the carrier; no fuel card yet (balance -1)
                c = new JsonObject();
                put(c, "Id", s.nextId(), "Name", "车主" + phone.substring(7), "CellPhone", phone, "ZentaDorBalance", -1);
                s.table("carriers").add(c);
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            s.tokens.put(token, l(c, "Id"));
            return ok(put(new JsonObject(), "Token", token, "SessionId", UUID.randomUUID().toString()));
        });
        s.route("POST api/security/logout", r -> {
            s.tokens.remove(r.token);
            return env(true, "已退出登录");
        });
        s.route("POST api/security/close-member", r -> {
            // The member is closed at once; its token still logs out, every other call gets 401.
            r.me.addProperty("_Closed", true);
            return env(true, "账号已注销");
        });
        s.route("POST api/security/bind-wx", r -> {
            if (blank(s(r.obj(), "Code"))) throw fail("微信授权失败");
            r.me.addProperty("HasWxApp", true);
            return env(true, "微信已绑定");
        });
        s.route("POST api/security/init-pay-pwd", r -> {
            String pwd = s(r.obj(), "Pwd");
            if (pwd == null || !pwd.matches("\\d{6}")) throw fail("支付密码须为6位数字");
            r.me.addProperty("_PayPwd", pwd);
            return env(true, "支付密码已设置");
        });

        s.route("GET api/carrier/info", r -> {
            JsonObject c = pub(r.me);
            List<JsonObject> ts = s.rows("transports", t -> l(t, "CarrierId") == l(r.me, "Id"));
            put(c, "HasPaypwd", r.me.has("_PayPwd"), "CarrierAuthStatus", i(r.me, "CarrierAuthProgress") == 1000,
                    "RuningOrderCount", ts.stream().filter(t -> i(t, "Progress") >= 0 && i(t, "Progress") < 200).count(),
                    "TotalTransportDeal", ts.stream().filter(t -> i(t, "Progress") >= 200).count(),
                    "MsgCounter", s.mine("messages", r).stream().filter(m -> !b(m, "HasRead")).count());
            return ok(c);
        });
        s.route("POST api/carrier/toggle-public", r -> {
            if (i(r.me, "CarrierAuthProgress") != 1000) throw fail("完成车主认证后才能公开信息");
            r.me.addProperty("IsPublic", !b(r.me, "IsPublic"));
            return env(true, b(r.me, "IsPublic") ? "已公开" : "已取消公开");
        });
        s.route("GET api/carrier/auth-apply", r -> {
            JsonObject a = o(r.me, "_Apply");
            a = a == null ? new JsonObject() : pub(a);
            if (!a.has("AuthMode")) a.addProperty("AuthMode", 1);
            a.addProperty("AuthProgress", i(r.me, "CarrierAuthProgress"));
            return ok(a);
        });
        s.route("POST api/carrier/auth-apply", r -> {
            JsonObject b = r.obj();
            int progress = i(r.me, "CarrierAuthProgress");
            if (progress == 1) throw fail("认证资料审核中，请耐心等待");
            if (progress == 1000) throw fail("您已完成认证");
            String[] need = i(b, "AuthMode") == 1 ? new String[]{"IdCardPhoto", "TruckPhoto"}
                    : i(b, "AuthMode") == 0 ? new String[]{"DriverLicPhoto", "VehicleLicPhoto", "RoadTranCertPhoto", "QualificationCertPhoto", "TruckPhoto"} : null;
            if (need == null) throw fail("认证模式不正确");
            for (String k : need) {
                String url = s(b, k);
                if (blank(url) || !url.startsWith(s.base + "img/") || !s.images.containsKey(url.substring(s.base.length() + 4).replaceFirst("\\?.*", "")))
                    throw fail("请上传全部认证照片");
            }
            r.me.add("_Apply", b);
            r.me.addProperty("CarrierAuthProgress", 1);
            notify(s, r.me, "认证资料已提交", "您的车主认证资料已提交，我们将尽快审核。");
            return env(true, "认证资料已提交，请等待审核");
        });

        s.route("GET api/version/android", r -> ok(s.seed.getAsJsonObject("version")));
        s.route("GET api/util/ads", r -> {
            String app = r.query.getOrDefault("app", "carrier");
            List<JsonObject> ads = s.rows("ads", a -> app.equals(s(a, "_App")));
            ads.sort(Comparator.comparingInt(a -> i(a, "Sequence")));
            return page(ads, 0, 100);
        });
        s.route("GET api/util/agreement", r -> {
            JsonObject a = s.row("agreements", x -> String.valueOf(r.query.get("code")).equals(s(x, "_Code")));
            if (a == null) throw fail("协议不存在");
            return ok(a);
        });
        s.route("POST api/util/upload-image", r -> {
            String uri = r.body != null && r.body.isJsonPrimitive() ? r.body.getAsString() : "";
            int comma = uri.indexOf("base64,");
            byte[] bytes = Base64.getMimeDecoder().decode(comma >= 0 ? uri.substring(comma + 7) : uri);
            BufferedImage img = bytes.length == 0 ? null : ImageIO.read(new ByteArrayInputStream(bytes));
            if (img == null) throw fail("图片格式不正确");
            boolean jpeg = bytes[0] == (byte) 0xFF, isPng = bytes[0] == (byte) 0x89;
            String name = "u" + s.nextId() + (jpeg ? ".jpg" : ".png");
            s.images.put(name, jpeg || isPng ? bytes : png(img, "png"));
            return ok(s.base + "img/" + name);
        });
        s.route("GET api/util/banks", r -> page(s.table("banks"), 0, 100));

        s.route("GET api/member/messages", r -> {
            List<JsonObject> ms = s.rows("messages", m -> l(m, "_CarrierId") == l(r.me, "Id") && i(m, "_Type") == r.qi("type"));
            ms.sort(Comparator.comparingLong((JsonObject m) -> l(m, "Id")).reversed());
            JsonObject page = page(ms, r.qi("skip"), r.qi("take"));
            ms.stream().skip(Math.max(0, r.qi("skip"))).limit(r.qi("take")).forEach(m -> m.addProperty("HasRead", true));
            return page;
        });
        s.route("POST api/member/feedback", r -> {
            JsonObject b = r.obj();
            if (blank(s(b, "Opinion"))) throw fail("请填写您的意见");
            b.addProperty("_CarrierId", l(r.me, "Id"));
            at(b, "Create", System.currentTimeMillis());
            s.table("feedbacks").add(b);
            System.out.println("[standin] feedback from " + s(r.me, "CellPhone") + ": " + s(b, "Title") + " / " + s(b, "Opinion"));
            return env(true, "提交成功");
        });
    }

    /** Leaves a message for the carrier in its message center (type 2). */
    static void notify(StandInServer s, JsonObject carrier, String title, String content) {
        JsonObject m = new JsonObject();
        put(m, "Id", s.nextId(), "_CarrierId", l(carrier, "Id"), "_Type", 2, "Category", "系统通知", "Title", title,
                "Content", content, "Status", 1, "HasRead", false);
        at(m, "Create", System.currentTimeMillis());
        s.table("messages").add(m);
    }

    /** The captcha picture: its text in tilted letters over noise lines. */
    static BufferedImage captcha(String text) {
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(238, 242, 247));
        g.fillRect(0, 0, 120, 44);
        for (int i = 0; i < 8; i++) {
            g.setColor(new Color(RND.nextInt(200), RND.nextInt(200), RND.nextInt(200)));
            g.drawLine(RND.nextInt(120), RND.nextInt(44), RND.nextInt(120), RND.nextInt(44));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        for (int i = 0; i < text.length(); i++) {
            Graphics2D c = (Graphics2D) g.create();
            c.setColor(new Color(RND.nextInt(120), RND.nextInt(120), RND.nextInt(160)));
            c.rotate((RND.nextDouble() - 0.5) * 0.6, 16 + i * 27, 22);
            c.drawString(text.substring(i, i + 1), 6 + i * 27, 33);
            c.dispose();
        }
        g.dispose();
        return img;
    }
}
