/*
 * Tags each home search mode with a problem type, 2 for AI_WORD, 1 for AI_SCENE and 0 otherwise;
 * isAi is true only above zero.
 */
package com.tortator.yuya.ui.home.ai;

public enum HomeAiSearchMode {
    AI_WORD(2),
    AI_SCENE(1),
    SEARCH(0),
    WORD(0),
    SENTENCE(0),
    SCENE(0);

    private final int problemType;

    HomeAiSearchMode(int problemType) {
        this.problemType = problemType;
    }

    public int getProblemType() {
        return problemType;
    }

    public boolean isAi() {
        return problemType > 0;
    }
}
