/*
 * Registers handlers for wallet, order, points-goods, address, label and withdrawal endpoint ids,
 * keeping their state in static lists that last for the JVM. StandInServer.start calls register
 * after loading the seed and clearing the handler map. order() records new orders at status 0.
 * unpaid() finds an unpaid order by order_sn, and paid() sets status 1 and then applies VIP days
 * or top-up credit. Goods orders take their points when created; step() changes their status and
 * gives the points back on cancel. money() and score() change a user's balance or points and add a
 * ledger entry through entry(), and ledger() filters those entries by direction and day.
 */
package standin;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static standin.StandInServer.*;

/**
 * Stand-in backend, wallet and orders: balance and points with their ledgers, VIP / course-package /
 * top-up / points-goods orders, addresses and their labels, withdrawals, redeem codes. No payment
 * service here: WeChat and Alipay answers carry no real prepay data and nothing pays an order; an
 * order is paid only by the test hook StandInServer.markOrderPaid (or from a balance such a paid
 * top-up filled). Users stay non-VIP unless a test calls StandInServer.setVip or redeems a code a test
 * issued with StandInServer.issueVipCode.
 */
final class Shop {
    /** {order_sn, user_id, kind vip|package|recharge|goods, ref_id, amount, integral, status, ...}. */
    static final List<JsonObject> ORDERS = new ArrayList<>();
    /** {user_id, money_type 1 balance / 2 points, change, before, after, remark, create_time}. */
    static final List<JsonObject> LEDGER = new ArrayList<>();
    static final List<JsonObject> ADDRESSES = new ArrayList<>();
    static final List<JsonObject> LABELS = new ArrayList<>();
    static final List<JsonObject> WITHDRAWALS = new ArrayList<>();
    /** VIP redeem codes a test issued (StandInServer.issueVipCode); each is taken once. */
    static final Set<String> VIP_CODES = new HashSet<>();

    private Shop() {
    }

    static void register() {
        // ---- assets and ledgers
        on(r -> {
            JsonObject u = r.user();
            return obj("id", str(u, "id"), "user_money", str(u, "user_money"), "money", str(u, "user_money"),
                    "score", str(u, "score"), "minMoney", "10.00", "userServiceChargeRatio", "0", "rules", "",
                    "isZfbBind", !str(u, "zfbName").isEmpty(), "zfbName", str(u, "zfbName"),
                    "isWxBind", !str(u, "wxName").isEmpty(), "wxName", str(u, "wxName"));
        }, "636d04052bb00");
        on(r -> {                                       // balance log: money_type 1 income, 2 expense, 0 all
            List<JsonObject> l = ledger(r, "1");
            for (JsonObject x : l) {
                x.addProperty("changeMoney", str(x, "change"));
                x.addProperty("beforeMoney", str(x, "before"));
                x.addProperty("afterMoney", str(x, "after"));
                x.addProperty("createTime", str(x, "create_time"));
                x.addProperty("title", str(x, "remark"));
            }
            return page(l, r);
        }, "636dfee37deef");
        on(r -> {
            List<JsonObject> l = ledger(r, "2");
            for (JsonObject x : l) {
                x.addProperty("change_score", str(x, "change"));
                x.addProperty("before_score", str(x, "before"));
                x.addProperty("after_score", str(x, "after"));
                x.addProperty("create_time_text", str(x, "create_time"));
                x.addProperty("change_type_name", str(x, "remark"));
            }
            return page(l, r);
        }, "64145f67a43bf");

        // ---- orders and payment
        on(r -> {                                       // top-up order
            JsonObject rule = find(seedList("recharge_rules"), "aid", r.need("product_id"));
            return order(r.user(), "recharge", str(rule, "aid"), str(rule, "payable_money"), 0, 16);
        }, "636f632a12277");
        on(r -> {
            JsonObject rule = find(seedList("vip_rules"), "aid", r.need("viprule_id"));
            JsonObject o = order(r.user(), "vip", str(rule, "aid"), str(rule, "price"), 0, 14);
            o.addProperty("orderSn", str(o, "order_sn"));
            return o;
        }, "6916def82b97e");
        on(r -> {
            JsonObject p = find(seedList("packages"), "aid", r.any("coursepackagelist_id", "aid", "id"));
            return order(r.user(), "package", str(p, "aid"), str(p, "amount"), 0, 15);
        }, "6a559926092c6");
        on(r -> {                                       // WeChat: an order to pay, but no real prepay id
            JsonObject o = unpaid(r);
            return obj("appid", "", "partnerid", "", "prepayid", "", "package", "Sign=WXPay", "noncestr", str(o, "order_sn"),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "");
        }, "62e335233b477");
        on(r -> {                                       // Alipay: no order string a wallet could pay
            unpaid(r);
            return "";
        }, "62e342a23919c");
        on(r -> {                                       // balance: pays only from a balance that is there
            JsonObject u = r.user();
            JsonObject o = unpaid(r);
            BigDecimal amount = new BigDecimal(str(o, "amount"));
            if (new BigDecimal(str(u, "user_money")).compareTo(amount) < 0) {
                throw new Fail("-2", "余额不足");
            }
            money(u, amount.negate(), "订单支付 " + str(o, "order_sn"));
            paid(o, "balance");
            return obj();
        }, "63feb2ce76ac6");
        on(r -> {                                       // redeem codes (packages, VIP): none is valid here
            r.user();
            throw new Fail("兑换码无效");
        }, "6a7d5f7aee33a");
        on(r -> {                                       // a VIP code: only one a test issued, once
            JsonObject u = r.user();
            if (!VIP_CODES.remove(r.need("code"))) {
                throw new Fail("兑换码无效");
            }
            setVip(u, true);
            return obj();
        }, "69534673d7781");
        on(r -> {                                       // bought packages of a category
            JsonObject u = r.user();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : Content.packages(r)) {
                if (bought(u, str(p, "aid")) && (r.s("cate_id").isEmpty() || r.s("cate_id").equals(str(p, "cate_id")))) {
                    l.add(p);
                }
            }
            return page(l, r);
        }, "6a55efc64b208");

        // ---- points goods and their orders
        on(r -> page(search(seedList("goods"), r.s("name"), "name"), r), "641457e74fa3e");
        on(r -> {
            JsonObject g = find(seedList("goods"), "aid", r.any("aid", "id"));
            JsonObject u = r.userOrNull();
            g.addProperty("isScoreEnough", u != null && Integer.parseInt(str(u, "score")) >= Integer.parseInt(str(g, "integral")));
            return g;
        }, "6414599749e7f", "user/user-goods/detail");
        on(r -> {                                       // confirm: totals and the address
            JsonObject u = r.user();
            JsonObject g = find(seedList("goods"), "aid", r.need("goods_id"));
            int n = Math.max(1, r.i("number", 1));
            JsonObject a = address(u, r.s("address_id"));
            return obj("goods_integral", g, "has_address", a == null ? "0" : "1", "address", a,
                    "total_integral", String.valueOf(n * Integer.parseInt(str(g, "integral"))),
                    "payable_money", money(str(g, "shop_price"), n), "order_money", money(str(g, "shop_price"), n));
        }, "6414631bc7cdf");
        on(r -> {                                       // create: points are taken now, money stays to pay
            JsonObject u = r.user();
            JsonObject g = find(seedList("goods"), "aid", r.any("goods_id", "userGoodsId"));
            int n = Math.max(1, r.i("number", 1));
            int points = n * Integer.parseInt(str(g, "integral"));
            JsonObject a = address(u, r.any("address_id", "addressId"));
            if (a == null) {
                throw new Fail("请选择收货地址");
            }
            if (Integer.parseInt(str(u, "score")) < points) {
                throw new Fail("积分不足");
            }
            score(u, -points, "兑换 " + str(g, "name"));
            JsonObject o = order(u, "goods", str(g, "aid"), money(str(g, "shop_price"), n), points, 13);
            o.addProperty("num", String.valueOf(n));
            o.addProperty("goods_name", str(g, "name"));
            o.addProperty("goods_thumb", str(g, "thumb"));
            o.add("order_address", obj("receiver_name", str(a, "real_name"), "receiver_mobile", str(a, "mobile"),
                    "receiver_address", str(a, "detail"), "province", str(a, "province"), "city", str(a, "city"),
                    "district", str(a, "district"), "label_name", str(a, "label_name"), "sex", str(a, "sex")));
            o.addProperty("remark", r.s("remark"));
            if (new BigDecimal(str(o, "amount")).signum() == 0) {
                paid(o, "integral");
            }
            return o;
        }, "641465fa0b5df");
        on(r -> {
            String type = r.s("type");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : where(where(ORDERS, "user_id", r.uid()), "kind", "goods")) {
                String s = str(o, "status");
                if (type.isEmpty() || "all".equals(type) || ("unpay".equals(type) && "0".equals(s))
                        || ("shipped".equals(type) && "1".equals(s)) || ("received".equals(type) && "2".equals(s))
                        || ("Completed".equals(type) && ("3".equals(s) || "4".equals(s))) || ("cancel".equals(type) && s.startsWith("-"))) {
                    l.add(0, o);
                }
            }
            return page(l, r);
        }, "6415318b455ed");
        on(r -> goodsOrder(r), "6415509c196eb");
        on(r -> step(r, "0", "-1"), "64155c02284ef");
        on(r -> step(r, "1", "1"), "64155d9464c1d");
        on(r -> step(r, "2", "4"), "64156687686b5");
        on(r -> {
            JsonObject o = goodsOrder(r);
            if (!"4".equals(str(o, "status")) && !str(o, "status").startsWith("-")) {
                throw new Fail("订单进行中，不能删除");
            }
            ORDERS.remove(o);
            return obj();
        }, "641568f194350");
        on(r -> {
            JsonObject o = find(where(ORDERS, "user_id", r.uid()), "aid", r.any("order_id", "aid"));
            return obj("expressName", "", "expressLogo", "", "nu", "", "orderNo", str(o, "order_sn"),
                    "dataArray", arr(List.of(obj("context", "订单已提交，等待发货", "time", str(o, "create_time"),
                            "ftime", str(o, "create_time")))));
        }, "68f82bbd1d0f7");

        // ---- addresses and labels
        on(r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : where(ADDRESSES, "user_id", r.uid())) {
                l.add(view(a));
            }
            return page(l, r);
        }, "636f7683cf195");
        on(r -> view(mine(r)), "636fd7826b3ee");
        on(r -> saveAddress(r, obj("aid", newId(), "user_id", r.uid())), "637defdbd53ef");
        on(r -> saveAddress(r, mine(r)), "637df1ea39d16");
        on(r -> {
            JsonObject a = mine(r);
            for (JsonObject x : where(ADDRESSES, "user_id", r.uid())) {
                x.addProperty("is_default", x == a ? "1" : "0");
            }
            return obj();
        }, "6389ad65f28d9");
        on(r -> {
            ADDRESSES.remove(mine(r));
            return obj();
        }, "636f773e8d763");
        on(r -> {
            List<JsonObject> l = new ArrayList<>(List.of(obj("aid", "1", "name", "家", "label_name", "家"),
                    obj("aid", "2", "name", "公司", "label_name", "公司")));
            l.addAll(where(LABELS, "user_id", r.uid()));
            return l;
        }, "5ff6859e3c4fd");
        on(r -> {
            JsonObject l = obj("aid", newId(), "user_id", r.uid(), "name", r.need("name"), "label_name", r.s("name"));
            LABELS.add(l);
            return l;
        }, "641846b264ece");

        // ---- withdrawal (needs a balance and a pay password, which nothing here sets)
        on(r -> obj("data", obj("is_pay_password", str(r.user(), "isSetPayPassword"))), "604f064040df0");
        on(r -> {
            JsonObject u = r.user();
            BigDecimal m = new BigDecimal(r.need("money"));
            if (new BigDecimal(str(u, "user_money")).compareTo(m) < 0) {
                throw new Fail("-2", "余额不足");
            }
            money(u, m.negate(), "提现");
            WITHDRAWALS.add(obj("aid", newId(), "user_id", str(u, "id"), "money", m.toPlainString(),
                    "withdrawType", r.s("withdrawType"), "status", "0", "createTime", now()));
            return obj();
        }, "user/user-withdrawal/withdrawApply");
        on(r -> obj("records", arr(where(WITHDRAWALS, "user_id", r.uid()))), "user/user-withdrawal/queryWithdraws");
        on(r -> {                                       // bind a withdrawal account: type 1 Alipay, 2 WeChat
            JsonObject u = r.user();
            String name = r.need("name");
            String account = r.need("account");
            Accounts.checkCode(str(u, "mobile"), r.s("code"), true);
            String k = "1".equals(r.need("type")) ? "zfb" : "wx";
            u.addProperty(k + "Name", name);
            u.addProperty(k + "Account", account);
            return obj();
        }, "user/user-account/bandingWithdrawal");

        // ---- OSS upload credentials: the bucket is this server (a PUT to any path is stored)
        on(r -> obj("accessKeyId", "stand-in", "accessKeySecret", "stand-in", "securityToken", "stand-in",
                "bucketName", "yuya", "endpoint", base.substring("http://".length(), base.length() - 1), "region", ""), "691469bb1936c");
    }

    // ---------------------------------------------------------------- orders

    private static JsonObject order(JsonObject u, String kind, String ref, String amount, int integral, int config) {
        String sn = "SN" + newId() + System.currentTimeMillis() % 100000;
        JsonObject o = obj("aid", newId(), "order_sn", sn, "order_no", sn, "user_id", str(u, "id"), "kind", kind,
                "ref_id", ref, "order_config_id", config, "amount", amount, "payable_money", amount, "money", amount,
                "order_money", amount, "real_money", "0.00", "total_integral", String.valueOf(integral),
                "integral_reduce", String.valueOf(integral), "status", "0", "pay_status", "0", "pay_type", "",
                "pay_time", "", "create_time", now(), "cancel_time", "", "pay_end_time", "");
        ORDERS.add(o);
        return o;
    }

    private static JsonObject unpaid(StandInServer.Req r) {
        JsonObject o = find(where(ORDERS, "user_id", r.uid()), "order_sn", r.need("order_sn"));
        if (!"0".equals(str(o, "status"))) {
            throw new Fail("订单状态已变更");
        }
        return o;
    }

    private static void paid(JsonObject o, String how) {
        JsonObject u = Accounts.byId(str(o, "user_id"));
        o.addProperty("status", "1");
        o.addProperty("pay_status", "1");
        o.addProperty("pay_type", how);
        o.addProperty("pay_time", now());
        o.addProperty("real_money", str(o, "amount"));
        switch (str(o, "kind")) {
            case "vip":
                int days = find(seedList("vip_rules"), "aid", str(o, "ref_id")).get("days").getAsInt();
                java.util.Calendar c = java.util.Calendar.getInstance();
                c.add(java.util.Calendar.DAY_OF_MONTH, days);
                u.addProperty("is_vip", "1");
                u.addProperty("vip_last_time", new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime()));
                break;
            case "recharge":
                money(u, new BigDecimal(str(find(seedList("recharge_rules"), "aid", str(o, "ref_id")), "real_arrival_money")), "充值");
                break;
            default:
                break;
        }
    }

    /** Test hook: the order is paid as a payment service would confirm it. */
    static String markPaid(String orderSn) {
        JsonObject o = find(ORDERS, "order_sn", orderSn);
        if (!"0".equals(str(o, "status"))) {
            throw new Fail("order " + orderSn + " is not unpaid");
        }
        paid(o, "test");
        return "ok";
    }

    /** Test hook: points given (or taken). */
    static String addScore(JsonObject u, int n) {
        if (u == null) {
            throw new Fail("no such user");
        }
        score(u, n, "积分奖励");
        return "ok";
    }

    /** Test hook: the seller ships a paid goods order. */
    static String ship(String orderSn) {
        JsonObject o = find(where(ORDERS, "kind", "goods"), "order_sn", orderSn);
        if (!"1".equals(str(o, "status"))) {
            throw new Fail("order " + orderSn + " is not waiting to ship");
        }
        o.addProperty("status", "2");
        return "ok";
    }

    /** Test hook: membership on or off. */
    static String setVip(JsonObject u, boolean vip) {
        if (u == null) {
            throw new Fail("no such user");
        }
        u.addProperty("is_vip", vip ? "1" : "0");
        u.addProperty("vip_last_time", vip ? "2099-12-31" : "");
        return "ok";
    }

    static boolean bought(JsonObject u, String packageId) {
        if (u == null) {
            return false;
        }
        for (JsonObject o : where(where(ORDERS, "user_id", str(u, "id")), "kind", "package")) {
            if (str(o, "ref_id").equals(packageId) && "1".equals(str(o, "pay_status"))) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject goodsOrder(StandInServer.Req r) {
        JsonObject o = find(where(where(ORDERS, "user_id", r.uid()), "kind", "goods"), "order_sn", r.need("order_sn"));
        o.add("goods_integral", arr(List.of(obj("goods_name", str(o, "goods_name"), "goods_thumb", str(o, "goods_thumb"),
                "goods_integral", str(o, "total_integral"), "goods_money", str(o, "amount")))));
        return o;
    }

    /** Moves a goods order from one status to the next (cancel gives the points back). */
    private static JsonObject step(StandInServer.Req r, String from, String to) {
        JsonObject o = goodsOrder(r);
        if (!from.equals(str(o, "status"))) {
            throw new Fail("订单状态已变更");
        }
        o.addProperty("status", to);
        if ("-1".equals(to)) {
            o.addProperty("cancel_time", now());
            score(Accounts.byId(str(o, "user_id")), Integer.parseInt(str(o, "total_integral")), "取消兑换");
        }
        return obj();
    }

    // ---------------------------------------------------------------- ledgers

    static void money(JsonObject u, BigDecimal change, String remark) {
        BigDecimal before = new BigDecimal(str(u, "user_money"));
        BigDecimal after = before.add(change).setScale(2);
        u.addProperty("user_money", after.toPlainString());
        entry(u, "1", change.setScale(2).toPlainString(), before.setScale(2).toPlainString(), after.toPlainString(), remark);
    }

    static void score(JsonObject u, int change, String remark) {
        int before = Integer.parseInt(str(u, "score"));
        u.addProperty("score", String.valueOf(before + change));
        entry(u, "2", String.valueOf(change), String.valueOf(before), String.valueOf(before + change), remark);
    }

    private static void entry(JsonObject u, String type, String change, String before, String after, String remark) {
        LEDGER.add(obj("id", newId(), "user_id", str(u, "id"), "userId", str(u, "id"), "money_type", type,
                "change_type", change.startsWith("-") ? "2" : "1", "change_type_text", change.startsWith("-") ? "支出" : "收入",
                "change", change, "before", before, "after", after, "remark", remark, "create_time", now()));
    }

    /**
     * The user's ledger of one kind; money_type / type 1 income, 2 expense; create_time..end_time,
     * days as the app sends them (yyyyMMdd for points, yyyy-MM-dd for the balance).
     */
    private static List<JsonObject> ledger(StandInServer.Req r, String kind) {
        String dir = r.any("money_type", "type");
        String from = r.any("create_time", "start_time").replace("-", "");
        String to = r.s("end_time").replace("-", "");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : where(where(LEDGER, "user_id", r.uid()), "money_type", kind)) {
            String day = str(x, "create_time").substring(0, 10).replace("-", "");
            if ((("1".equals(dir) || "2".equals(dir)) && !dir.equals(str(x, "change_type")))
                    || (!from.isEmpty() && day.compareTo(from) < 0) || (!to.isEmpty() && day.compareTo(to) > 0)) {
                continue;
            }
            l.add(0, x.deepCopy());
        }
        return l;
    }

    private static String money(String price, int n) {
        return new BigDecimal(price.isEmpty() ? "0" : price).multiply(BigDecimal.valueOf(n)).setScale(2).toPlainString();
    }

    // ---------------------------------------------------------------- addresses

    private static JsonObject mine(StandInServer.Req r) {
        return find(where(ADDRESSES, "user_id", r.uid()), "aid", r.need("address_id"));
    }

    private static JsonObject address(JsonObject u, String id) {
        JsonObject fallback = null;
        for (JsonObject a : where(ADDRESSES, "user_id", str(u, "id"))) {
            if (str(a, "aid").equals(id)) {
                return view(a);
            }
            if ("1".equals(str(a, "is_default")) || fallback == null) {
                fallback = a;
            }
        }
        return id.isEmpty() && fallback != null ? view(fallback) : null;
    }

    private static JsonObject saveAddress(StandInServer.Req r, JsonObject a) {
        for (String k : new String[]{"real_name", "mobile", "province", "city", "district", "detail", "label_name", "sex"}) {
            a.addProperty(k, r.s(k));
        }
        boolean first = where(ADDRESSES, "user_id", r.uid()).isEmpty();
        a.addProperty("is_default", first || "1".equals(r.s("is_default")) ? "1" : "0");
        if ("1".equals(str(a, "is_default"))) {
            for (JsonObject x : where(ADDRESSES, "user_id", r.uid())) {
                x.addProperty("is_default", "0");
            }
            a.addProperty("is_default", "1");
        }
        if (!ADDRESSES.contains(a)) {
            ADDRESSES.add(a);
        }
        return view(a);
    }

    /** The address as the app reads it: the picker's codes as *_id, their region names as province, city, district. */
    private static JsonObject view(JsonObject a) {
        JsonObject v = a.deepCopy();
        v.addProperty("isDefault", "1".equals(str(a, "is_default")));
        v.addProperty("province_id", str(a, "province"));
        v.addProperty("city_id", str(a, "city"));
        v.addProperty("district_id", str(a, "district"));
        for (String k : new String[]{"province", "city", "district"}) {
            v.addProperty(k, region(str(a, k)));
        }
        v.addProperty("fullAddress", str(v, "province") + str(v, "city") + str(v, "district") + str(a, "detail"));
        return v;
    }

    /** A region's name for its code (seed "regions", the picker's sample); a name the app sent stays as it is. */
    private static String region(String code) {
        String name = str(seedObj("regions"), code);
        return name.isEmpty() ? code : name;
    }
}
