package com.tortator.yuya.ui.common;

import com.tortator.yuya.R;

public final class LearningRecordButtonVisualPolicy {

    /**
     * Only static lookups live here, so no instance is ever created.
     */
    private LearningRecordButtonVisualPolicy() {
    }

    // The same icon is shown whatever the state.
    public static int iconFor(boolean enabled) {
        return R.mipmap.ic_luyin_green;
    }
}
