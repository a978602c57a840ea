/*
 * Answers whether a fragment's UI may be updated: only when the fragment, its context and its view
 * are all alive.
 */
package com.tortator.yuya.ui.home;

public final class FragmentUiUpdateGuard {
    private FragmentUiUpdateGuard() {
    }

    public static boolean canApply(boolean fragmentAlive, boolean contextAlive, boolean viewAlive) {
        return fragmentAlive && contextAlive && viewAlive;
    }
}
