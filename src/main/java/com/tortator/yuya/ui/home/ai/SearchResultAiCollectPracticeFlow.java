/*
 * Decides what a tap on a collect control does and runs the after-collection steps in a fixed
 * order. Every step is a caller-supplied Runnable, and a null one is skipped.
 */
package com.tortator.yuya.ui.home.ai;

import androidx.annotation.Nullable;

public final class SearchResultAiCollectPracticeFlow {

    private SearchResultAiCollectPracticeFlow() {
    }

    public static void handleClick(
            boolean isCollected,
            @Nullable Runnable openCollectDialog,
            @Nullable Runnable requestDeleteCollection
    ) {
        // A collected item asks for deletion; an uncollected one opens the collect dialog.
        if (isCollected) {
            run(requestDeleteCollection);
        } else {
            run(openCollectDialog);
        }
    }

    public static void completeAfterCollection(
            @Nullable Runnable markCollected,
            @Nullable Runnable closeOptionDialog,
            @Nullable Runnable activityResult,
            @Nullable Runnable showCollectToast
    ) {
        run(markCollected);
        run(closeOptionDialog);
        run(activityResult);
        run(showCollectToast);
    }

    private static void run(@Nullable Runnable runnable) {
        if (runnable != null) {
            runnable.run();
        }
    }
}
