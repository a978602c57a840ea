package standin;

import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class WalletTest {

    @Test
    public void ordersStayUnpaidUntilATestMarksThemPaid() throws Exception {
        Api api = new Api();
        api.newUser();
        String vip = api.ok("6916def82b97e", "viprule_id", 1).getAsJsonObject().get("order_sn").getAsString();
        assertEquals("", api.ok("62e335233b477", "order_sn", vip).getAsJsonObject().get("prepayid").getAsString());
        assertEquals("-2", api.call("63feb2ce76ac6", "order_sn", vip).get("code").getAsString());
        assertEquals("0", api.ok("5c78c4772da97").getAsJsonObject().get("is_vip").getAsString());

        String topUp = api.ok("636f632a12277", "product_id", 2, "payable_money", "50.00", "pay_type", "wxpay")
                .getAsJsonObject().get("order_sn").getAsString();
        StandInServer.markOrderPaid(topUp);
        assertEquals("55.00", api.ok("636d04052bb00").getAsJsonObject().get("user_money").getAsString());

        api.ok("63feb2ce76ac6", "order_sn", vip);   // the balance a paid top-up filled pays the VIP order
        JsonObject info = api.ok("5c78c4772da97").getAsJsonObject();
        assertEquals("1", info.get("is_vip").getAsString());
        assertEquals("-25.00", api.ok("636dfee37deef", "money_type", 2).getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject().get("changeMoney").getAsString());
    }
}
