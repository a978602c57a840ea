/*
 * Holds the data for confirming a points exchange order: the goods, an optional shipping address,
 * and the total points, payable and order amounts as strings. The nested AddressBean carries the
 * recipient and address parts and can join them into one line. hasAddress reads the has_address
 * flag separately from the address object, so this class does not tie the two together.
 */
package com.ixvera.frame.wallet.bean;

import java.io.Serializable;

/**
 * 兑换订单确认信息实体
 */
public class ConfirmOrderBean implements Serializable {

    /**
     * 商品信息
     */
    private IntegralGoodsListBean goods_integral;

    /**
     * 是否有地址: 1-有地址
     */
    private String has_address;

    /**
     * 地址信息
     */
    private AddressBean address;

    /**
     * 所需总积分
     */
    private String total_integral;

    /**
     * 应付金额
     */
    private String payable_money;

    /**
     * 订单金额
     */
    private String order_money;

    /**
     * 地址信息实体
     */
    public static class AddressBean implements Serializable {

        /**
         * 地址ID
         */
        private String aid;

        /**
         * 收件人
         */
        private String real_name;

        /**
         * 手机号
         */
        private String mobile;

        /**
         * 省
         */
        private String province;

        /**
         * 市
         */
        private String city;

        /**
         * 区
         */
        private String district;

        /**
         * 详细地址
         */
        private String detail;

        /**
         * 标签名称
         */
        private String label_name;

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getLabel_name() {
            return label_name;
        }

        public void setLabel_name(String label_name) {
            this.label_name = label_name;
        }

        /**
         * 获取完整地址
         */
        public String getFullAddress() {
            // Joins province, city, district and detail in that order with no separator, skipping
            // null parts. An empty string results when all four are null. Example: province "A",
            // city null, district "B", detail "C" gives "ABC".
            StringBuilder sb = new StringBuilder();
            if (province != null) {
                sb.append(province);
            }
            if (city != null) {
                sb.append(city);
            }
            if (district != null) {
                sb.append(district);
            }
            if (detail != null) {
                sb.append(detail);
            }
            return sb.toString();
        }
    }

    public IntegralGoodsListBean getGoods_integral() {
        return goods_integral;
    }

    public void setGoods_integral(IntegralGoodsListBean goods_integral) {
        this.goods_integral = goods_integral;
    }

    /**
     * May be null regardless of what has_address says, so check for null before calling
     * getFullAddress on it.
     */
    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    /**
     * Amounts are kept as strings; this class does no parsing, so any number formatting happens in
     * the caller.
     */
    public String getTotal_integral() {
        return total_integral;
    }

    public void setTotal_integral(String total_integral) {
        this.total_integral = total_integral;
    }

    public String getPayable_money() {
        return payable_money;
    }

    public void setPayable_money(String payable_money) {
        this.payable_money = payable_money;
    }

    public String getOrder_money() {
        return order_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    /**
     * Raw flag string; hasAddress gives the boolean reading.
     */
    public String getHas_address() {
        return has_address;
    }

    public void setHas_address(String has_address) {
        this.has_address = has_address;
    }

    /**
     * 判断是否有地址
     */
    public boolean hasAddress() {
        // True only for the exact string "1". Null, "0", " 1" or any other text reads as no
        // address.
        return "1".equals(has_address);
    }
}
