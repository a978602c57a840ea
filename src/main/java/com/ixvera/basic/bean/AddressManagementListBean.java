package com.ixvera.basic.bean;

import java.util.List;

/**
 * 收货地址列表（分页）。
 */
public class AddressManagementListBean {
    private int total;
    private int current;
    private int size;
    private int pages;
    private List<RecordsBean> records;

    public void setTotal(int total) {
        this.total = total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {
        private String aid;
        private String real_name;
        private String mobile;
        /** 1 男 2 女 */
        private String sex;
        private String label_name;
        private String province;
        private String city;
        private String district;
        private String province_id;
        private String city_id;
        private String district_id;
        private String detail;
        /** "1" 为默认地址 */
        private String is_default;

        public String getAid() {
            return aid;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getMobile() {
            return mobile;
        }

        public int getSexInt() {
            try {
                return Integer.parseInt(sex);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        public String getLabel_name() {
            return label_name;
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

        public String getProvince_id() {
            return province_id;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getDistrict_id() {
            return district_id;
        }

        public String getDetail() {
            return detail;
        }

        public boolean isIsDefault() {
            return "1".equals(is_default);
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }
    }
}
