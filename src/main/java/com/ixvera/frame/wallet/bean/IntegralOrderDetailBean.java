/*
 * Data holder for an integral order's detail: order number, status and payment fields as strings,
 * the delivery address in OrderAddressBean, and the goods lines in a list of GoodsIntegralBean.
 * Values are exposed through getters only, and only the address's sex is converted, to int.
 */
package com.ixvera.frame.wallet.bean;

import java.util.List;

/**
 * 积分订单详情
 */
public class IntegralOrderDetailBean {

    private String aid;
    private String order_sn;
    private String status;
    /**
     * 订单自动取消时间（时间戳秒）
     */
    private String cancel_time;
    private String pay_status;
    private String pay_type;
    private String pay_time;
    private String create_time;
    private String payable_money;
    private String integral_reduce;
    private String real_money;
    private OrderAddressBean order_address;
    /**
     * Stays null unless filled, so it is not an empty list by default.
     */
    private List<GoodsIntegralBean> goods_integral;

    public String getStatus() {
        return status;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getAid() {
        return aid;
    }

    public String getPayable_money() {
        return payable_money;
    }

    public String getIntegral_reduce() {
        return integral_reduce;
    }

    public String getReal_money() {
        return real_money;
    }

    public OrderAddressBean getOrder_address() {
        return order_address;
    }

    public List<GoodsIntegralBean> getGoods_integral() {
        return goods_integral;
    }

    /**
     * 收货地址
     */
    public static class OrderAddressBean {
        /**
         * Address parts are kept separate; nothing here joins province, city and district with
         * receiver_address.
         */
        private String label_name;
        private String receiver_name;
        private String receiver_mobile;
        private String receiver_address;
        private String province;
        private String city;
        private String district;
        /**
         * 1 先生 0 女士
         */
        private String sex;

        public String getLabel_name() {
            return label_name;
        }

        public String getReceiver_name() {
            return receiver_name;
        }

        public String getReceiver_mobile() {
            return receiver_mobile;
        }

        public String getReceiver_address() {
            return receiver_address;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public int getSexInt() {
            // "1" gives 1, while a null, padded or non-numeric value such as " 1" throws
            // NumberFormatException and gives 0, the same as a real 0.
            try {
                return Integer.parseInt(sex);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    /**
     * 订单商品
     */
    public static class GoodsIntegralBean {
        /**
         * Per-line integral and money stay strings as received.
         */
        private String goods_thumb;
        private String goods_name;
        private String goods_integral;
        private String goods_money;

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_integral() {
            return goods_integral;
        }

        public String getGoods_money() {
            return goods_money;
        }
    }
}
