/*
 * Serializable holder for a single string collection flag, read and written through its getter and
 * setter.
 */
package com.tortator.yuya.ui.cartoonbooks.bean;

import java.io.Serializable;

public class PicturebookCollectionBean implements Serializable {
   private String is_collection;

    public String getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(String is_collection) {
        this.is_collection = is_collection;
    }
}
