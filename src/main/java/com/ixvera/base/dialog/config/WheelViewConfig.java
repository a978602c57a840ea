/*
 * Holds the rows, the optional title and the item color resource for WheelViewDialog.
 */
package com.ixvera.base.dialog.config;

import com.ixvera.base.R;
import com.ixvera.base.dialog.bean.WheelBaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * WheelViewDialog 的配置
 */
public class WheelViewConfig {
    /**
     * Never null: it starts empty, and setDatas swaps a null argument for a new empty list, so the
     * dialog can loop over it without a check. getDatas returns this live list, so adding to it
     * changes what the next show() lists.
     */
    private List<WheelBaseBean> datas = new ArrayList<>();
    private String title;
    /** 选中项颜色（颜色资源 id） */
    private int selectColor = R.color.color_333333;

    public List<WheelBaseBean> getDatas() {
        return datas;
    }

    public void setDatas(List<WheelBaseBean> datas) {
        this.datas = datas != null ? datas : new ArrayList<>();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSelectColor() {
        return selectColor;
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
    }
}
