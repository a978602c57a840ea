/*
 * Public-field settings for SelectorTableDialog. The dialog itself reads isSingleSelector and
 * tiltle, and setConfig also hands the whole object to the list adapter.
 */
package com.ixvera.base.dialog.config;

import android.text.SpannableString;

import com.ixvera.base.R;

/**
 * SelectorTableDialog 的配置；颜色为颜色资源 id，字号单位 sp
 */
public class SelectorStringConfig {
    /**
     * False by default, so a fresh config gives multi-select with a confirm row.
     */
    public boolean isSingleSelector;
    public SpannableString tiltle;
    public float itemTextSelectorSize = 16;
    public float itemTextSize = 15;
    public int itemSelectorColor = R.color.main_color;
    public int itemColor = R.color.color_333333;
    public int lineColor = R.color.color_CCCCCC;
    public boolean isItemShowLine = true;
}
