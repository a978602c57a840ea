/*
 * Immutable ContactBaseBean whose four final fields are set once in the constructor; contactWay
 * returns the value argument and contactName returns the name argument.
 */
package com.ixvera.settings.bean;

public class ContactBean implements ContactBaseBean {
    private final boolean showCall;
    private final String name;
    private final String value;
    private final int iconRes;

    /**
     * Arguments are stored as given, with no null checks, so null strings pass through to callers.
     */
    public ContactBean(boolean showCall, String name, String value, int iconRes) {
        this.showCall = showCall;
        this.name = name;
        this.value = value;
        this.iconRes = iconRes;
    }

    @Override
    public boolean isShowCall() {
        return showCall;
    }

    @Override
    public String contactWay() {
        return value;
    }

    @Override
    public String contactName() {
        return name;
    }

    @Override
    public int contactIcon() {
        return iconRes;
    }
}
