package com.ixvera.basic.bean;

import java.util.List;

/**
 * 物流信息：快递公司、单号和轨迹（最新的在前）。
 */
public class LogisticsBean {
    private String orderNo;
    private String expressName;
    private String expressLogo;
    private String nu;
    private List<DataArrayBean> dataArray;

    public String getOrderNo() {
        return orderNo;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getExpressLogo() {
        return expressLogo;
    }

    public String getNu() {
        return nu;
    }

    public List<DataArrayBean> getDataArray() {
        return dataArray;
    }

    /**
     * 轨迹的一条：ftime 为空时显示 time。
     */
    public static class DataBean {
        private String time;
        private String ftime;
        private String context;

        public String getTime() {
            return time;
        }

        public String getFtime() {
            return ftime;
        }

        public String getContext() {
            return context;
        }
    }

    public static class DataArrayBean extends DataBean {
    }
}
