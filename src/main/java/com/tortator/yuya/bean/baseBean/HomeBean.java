package com.tortator.yuya.bean.baseBean;

import java.io.Serializable;

/**
 * 首页数据（IHomeView.setData）。
 */
public class HomeBean implements Serializable {
}
