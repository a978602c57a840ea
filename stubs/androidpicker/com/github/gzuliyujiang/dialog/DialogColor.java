package com.github.gzuliyujiang.dialog;

/**
 * Stand-in for AndroidPicker's dialog colours (not served by Maven Central): the text colours of
 * the pickers' title bar, set as a chain and read by ModalDialog.
 */
public class DialogColor {

    private int cancelTextColor = 0xFF666666;
    private int titleTextColor = 0xFF333333;
    private int okTextColor = 0xFF0081FF;

    public DialogColor cancelTextColor(int color) {
        cancelTextColor = color;
        return this;
    }

    public int cancelTextColor() {
        return cancelTextColor;
    }

    public DialogColor titleTextColor(int color) {
        titleTextColor = color;
        return this;
    }

    public int titleTextColor() {
        return titleTextColor;
    }

    public DialogColor okTextColor(int color) {
        okTextColor = color;
        return this;
    }

    public int okTextColor() {
        return okTextColor;
    }
}
