package com.github.gzuliyujiang.dialog;

/**
 * Stand-in for AndroidPicker's global dialog settings (not served by Maven Central): the colours
 * every picker dialog takes for its title bar.
 */
public class DialogConfig {

    private static DialogColor dialogColor = new DialogColor();

    private DialogConfig() {
    }

    /** The one style drawn here is the app's: a title bar (cancel, title, ok) above the body. */
    public static void setDialogStyle(int style) {
    }

    public static void setDialogColor(DialogColor color) {
        dialogColor = color;
    }

    public static DialogColor getDialogColor() {
        return dialogColor;
    }
}
