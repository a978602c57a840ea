package com.ixvera.basic.bean;

/**
 * 地址标签（家、公司…），check 为选中状态。
 */
public class AddressLebalBean {
    private String name;
    private boolean check;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
