package standin;

import com.google.gson.JsonObject;

import static standin.StandInServer.*;

/** Stand-in backend, wallet and orders group. */
final class Shop {
    private Shop() {
    }

    static void register() {
    }

    static String setVip(JsonObject u, boolean vip) {
        if (u == null) {
            throw new Fail("no such user");
        }
        u.addProperty("is_vip", vip ? "1" : "0");
        u.addProperty("vip_last_time", vip ? "2099-12-31" : "");
        return "ok";
    }

    static String markPaid(String orderSn) {
        throw new Fail("no such order " + orderSn);
    }
}
