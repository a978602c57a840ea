package me.jessyan.autosize.internal;

/**
 * Stand-in for AndroidAutoSize's CustomAdapt (the library is not served by any registry): the
 * interface a screen implements to give its own design size. Nothing scales the screens here,
 * so they keep the platform's density.
 */
public interface CustomAdapt {

    /** Whether the design size is the screen width (true) or its height (false). */
    boolean isBaseOnWidth();

    /** The design size in dp along the side chosen by isBaseOnWidth. */
    float getSizeInDp();
}
