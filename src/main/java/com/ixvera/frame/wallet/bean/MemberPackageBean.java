/*
 * Plain holder for one membership package option in a selection list. It holds the name, current
 * and original price strings, an optional saved amount, the length in days and two UI flags. The
 * constructor chosen decides the best-value flag, and both constructors start the package
 * unselected; selection changes only through setSelected.
 */
package com.ixvera.frame.wallet.bean;

/**
 * 会员套餐实体类
 */
public class MemberPackageBean {
    
    /**
     * 套餐名称
     */
    private String packageName;
    
    /**
     * 当前价格（实付价格）
     */
    private String currentPrice;
    
    /**
     * 原价（划线价格）
     */
    private String originalPrice;
    
    /**
     * 优惠金额
     */
    private String saveAmount;
    
    /**
     * 是否为最优惠套餐
     */
    private boolean isBestValue;
    
    /**
     * 是否选中
     */
    private boolean isSelected;
    
    /**
     * 套餐天数
     */
    private int days;
    
    /**
     * Regular package: saveAmount stays null and isBestValue is false.
     */
    public MemberPackageBean(String packageName, String currentPrice, String originalPrice, int days) {
        this.packageName = packageName;
        this.currentPrice = currentPrice;
        this.originalPrice = originalPrice;
        this.days = days;
        this.isBestValue = false;
        this.isSelected = false;
    }
    
    /**
     * Highlighted package: using this constructor with the extra saveAmount argument is what sets
     * isBestValue to true.
     */
    public MemberPackageBean(String packageName, String currentPrice, String originalPrice, String saveAmount, int days) {
        this.packageName = packageName;
        this.currentPrice = currentPrice;
        this.originalPrice = originalPrice;
        this.saveAmount = saveAmount;
        this.days = days;
        this.isBestValue = true;
        this.isSelected = false;
    }
    
    public String getPackageName() {
        return packageName;
    }
    
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
    
    public String getCurrentPrice() {
        return currentPrice;
    }
    
    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }
    
    public String getOriginalPrice() {
        return originalPrice;
    }
    
    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }
    
    /**
     * Null for packages built with the four-argument constructor unless set later.
     */
    public String getSaveAmount() {
        return saveAmount;
    }
    
    public void setSaveAmount(String saveAmount) {
        this.saveAmount = saveAmount;
    }
    
    public boolean isBestValue() {
        return isBestValue;
    }
    
    public void setBestValue(boolean bestValue) {
        isBestValue = bestValue;
    }
    
    public boolean isSelected() {
        return isSelected;
    }
    
    /**
     * Flips only this item's flag; keeping a single selected package across a list is up to the
     * caller.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
    
    /**
     * Days are an int while prices are strings, and no price is derived from days here.
     */
    public int getDays() {
        return days;
    }
    
    public void setDays(int days) {
        this.days = days;
    }
}
