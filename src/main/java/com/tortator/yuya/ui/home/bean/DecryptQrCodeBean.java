/*
 * Holds three values that may be set as numbers or strings and always reads them back as plain
 * strings with no trailing ".0".
 */
package com.tortator.yuya.ui.home.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class DecryptQrCodeBean implements Serializable {
    private Object type;
    private Object id;
    private Object scenecourselistlevel_id;

    public String getType() {
        return asPlainString(type);
    }

    public void setType(Object type) {
        this.type = type;
    }

    public String getId() {
        return asPlainString(id);
    }

    public void setId(Object id) {
        this.id = id;
    }

    public String getScenecourselistlevel_id() {
        return asPlainString(scenecourselistlevel_id);
    }

    public void setScenecourselistlevel_id(Object scenecourselistlevel_id) {
        this.scenecourselistlevel_id = scenecourselistlevel_id;
    }

    /**
     * Null, blank and the text "null" give "". Numbers are cut to a whole long, so 12.0 and 12.9
     * both give "12", and a string "5.0" loses its ".0" suffix.
     */
    private static String asPlainString(Object o) {
        if (o == null) {
            return "";
        }
        if (o instanceof Number) {
            return String.valueOf(((Number) o).longValue());
        }
        String s = String.valueOf(o).trim();
        if (TextUtils.isEmpty(s) || "null".equalsIgnoreCase(s)) {
            return "";
        }
        if (s.endsWith(".0")) {
            return s.substring(0, s.length() - 2);
        }
        return s;
    }
}
