/*
 * Gathers the home AI screen's display and behaviour rules as small stateless functions of their
 * arguments. Most branch on HomeAiSearchMode.isAi: the two AI modes get the AI input bar, image
 * entry and quota check, while the other modes show library results inline. The rest fix dp sizes,
 * strings, icons and paging, and map modes to the history problem types they list.
 */
package com.tortator.yuya.ui.home.ai;

import com.tortator.yuya.R;

public final class HomeAiUiPolicy {

    /**
     * Result codes of imageEntryAction.
     */
    public static final int IMAGE_ENTRY_FOCUS_TEXT = 0;
    public static final int IMAGE_ENTRY_SHOW_SOURCE_SHEET = 1;
    public static final int IMAGE_ENTRY_NONE = 2;

    private HomeAiUiPolicy() {
    }

    public static HomeAiSearchMode defaultMode() {
        return HomeAiSearchMode.SEARCH;
    }

    public static HomeAiSearchMode[] visibleModes() {
        return new HomeAiSearchMode[]{
                HomeAiSearchMode.AI_WORD,
                HomeAiSearchMode.AI_SCENE,
                HomeAiSearchMode.SEARCH
        };
    }

    /**
     * Section problem types in display order: 2, then 3, then 1.
     */
    public static int[] unifiedSearchSectionOrder() {
        return new int[]{2, 3, 1};
    }

    public static boolean usesAiInputBar(HomeAiSearchMode mode) {
        return mode != null && mode.isAi();
    }

    /**
     * requiresAiQuota and showsImageEntry reuse usesAiInputBar, so they are true exactly for
     * AI_WORD and AI_SCENE and false for null.
     */
    public static boolean requiresAiQuota(HomeAiSearchMode mode) {
        return usesAiInputBar(mode);
    }

    public static boolean showsImageEntry(HomeAiSearchMode mode) {
        return usesAiInputBar(mode);
    }

    /**
     * True only for a non-null, non-AI mode while the user is not typing.
     */
    public static boolean showsLibrarySearchIndicator(HomeAiSearchMode mode, boolean typing) {
        return mode != null && !mode.isAi() && !typing;
    }

    /**
     * Needs type 3 and a URL with some non-whitespace text; "  " gives false.
     */
    public static boolean shouldPreviewUserImage(int problemType, String imageUrl) {
        return problemType == 3
                && imageUrl != null
                && !imageUrl.trim().isEmpty();
    }

    /**
     * usesVoiceInputBar is true for any non-null mode, so this is true when the keyboard shows, a
     * mode is set and the text input is hidden.
     */
    public static boolean shouldFocusSearchInput(HomeAiSearchMode mode,
                                                 boolean textVisible,
                                                 boolean keyboardVisible) {
        return keyboardVisible && usesVoiceInputBar(mode) && !textVisible;
    }

    /**
     * False while inactive or loading, on or past the final page, with a non-positive page size,
     * or when all results fit one page. Otherwise it loads once position plus a page reaches
     * totalCount minus the threshold, a negative threshold counting as 0. Example: pageSize 20,
     * totalCount 40, threshold 5: position 15 gives 35 >= 35 and loads; position 14 gives 34 and
     * does not.
     */
    public static boolean shouldLoadNextUnifiedSearchPage(boolean active,
                                                          boolean loading,
                                                          int currentPage,
                                                          int finalPage,
                                                          int position,
                                                          int pageSize,
                                                          int totalCount,
                                                          int thresholdItems) {
        if (!active || loading || currentPage >= finalPage || pageSize <= 0 || totalCount <= pageSize) {
            return false;
        }
        return position + pageSize >= totalCount - Math.max(0, thresholdItems);
    }

    public static String aiInputHint() {
        return "输入想问的内容";
    }

    public static String modeTitle(HomeAiSearchMode mode) {
        if (mode == null) {
            return "";
        }
        switch (mode) {
            case AI_WORD:
                return "翻译";
            case AI_SCENE:
                return "AI场景";
            case SEARCH:
                return "搜索";
            case WORD:
                return "单词";
            case SENTENCE:
                return "句子";
            case SCENE:
                return "场景";
            default:
                return "";
        }
    }

    /**
     * typing is not consulted: AI modes get the source sheet, every other mode and null get
     * IMAGE_ENTRY_NONE.
     */
    public static int imageEntryAction(HomeAiSearchMode mode, boolean typing) {
        if (usesAiInputBar(mode)) {
            return IMAGE_ENTRY_SHOW_SOURCE_SHEET;
        }
        return IMAGE_ENTRY_NONE;
    }

    public static boolean showsLibraryResultsInline(HomeAiSearchMode mode) {
        return mode != null && !mode.isAi();
    }

    /**
     * SENTENCE gets no inset; every other mode and null get 14 dp.
     */
    public static int libraryResultListInsetDp(HomeAiSearchMode mode) {
        return mode == HomeAiSearchMode.SENTENCE ? 0 : 14;
    }

    /**
     * Alternates by parity: positions 0, 1, 2 get 10, 0, 10 dp.
     */
    public static int librarySceneItemEndMarginDp(int position) {
        return position % 2 == 0 ? 10 : 0;
    }

    /**
     * AI_WORD history covers types 2 and 3, AI_SCENE only 1; other modes and null get an empty
     * array.
     */
    public static int[] historyProblemTypes(HomeAiSearchMode mode) {
        if (mode == HomeAiSearchMode.AI_WORD) {
            return new int[]{2, 3};
        }
        if (mode == HomeAiSearchMode.AI_SCENE) {
            return new int[]{1};
        }
        return new int[0];
    }

    /**
     * A null array adds nothing; the sum is plain int addition, so it wraps past
     * Integer.MAX_VALUE.
     */
    public static int totalMessageUnreadCount(int systemCount, int[] aiCounts) {
        int total = systemCount;
        if (aiCounts != null) {
            for (int aiCount : aiCounts) {
                total += aiCount;
            }
        }
        return total;
    }

    /**
     * A null or blank API prompt returns the fallback as given, even null; otherwise the trimmed
     * API prompt.
     */
    public static String resolveHomepagePrompt(String apiPrompt, String fallbackPrompt) {
        if (apiPrompt == null || apiPrompt.trim().isEmpty()) {
            return fallbackPrompt;
        }
        return apiPrompt.trim();
    }

    /**
     * Empty unless there are results and a non-blank query; the query is trimmed before the fixed
     * prefix is added.
     */
    public static String unifiedSearchQueryLabel(String query, boolean hasResults) {
        if (!hasResults || query == null || query.trim().isEmpty()) {
            return "";
        }
        return "搜索内容：" + query.trim();
    }

    public static boolean shouldRestoreUnifiedSearchOnHomeReturn(HomeAiSearchMode mode,
                                                                 int cachedResultCount) {
        return mode == HomeAiSearchMode.SEARCH && cachedResultCount > 0;
    }

    /**
     * Trims, then strips any trailing run of full-width or ASCII colons, e.g. " Examples：: "
     * becomes "Examples".
     */
    public static String translationModuleTitle(String title) {
        if (title == null) {
            return "";
        }
        String trimmed = title.trim();
        return trimmed.replaceAll("[：:]+$", "");
    }

    /**
     * Exact matches pass, and a type 3 record is also accepted for requests of type 1 or 2.
     * Example: request 2, record 3 gives true; request 3, record 2 gives false.
     */
    public static boolean acceptsHistoryRecord(int requestedProblemType, int recordProblemType) {
        if (requestedProblemType == recordProblemType) {
            return true;
        }
        return recordProblemType == 3
                && (requestedProblemType == 2
                || requestedProblemType == 1);
    }

    public static int libraryResultOuterInsetDp() {
        return 16;
    }

    public static int libraryResultScrollPaddingDp() {
        return 0;
    }

    public static int librarySentenceItemHorizontalPaddingDp() {
        return 16;
    }

    public static HomeAiSearchMode modeAfterHomeTabClick(HomeAiSearchMode currentMode) {
        return currentMode;
    }

    public static int sentenceFavoriteIcon(boolean collected) {
        return collected ? R.mipmap.ic_shoucang_click : R.mipmap.ic_shoucang_no;
    }

    public static boolean shouldDismissKeyboard(boolean inputFocused, boolean keyboardVisible,
                                                boolean voiceInput) {
        return inputFocused && keyboardVisible && !voiceInput;
    }

    /**
     * Only type 1 searches with a count of zero or below are reported empty.
     */
    public static boolean shouldReportEmptyUnifiedSearch(int problemType, int resultCount) {
        return problemType == 1 && resultCount <= 0;
    }

    public static boolean shouldSubmitSearch(boolean hasText) {
        return hasText;
    }

    /**
     * False for every mode, including null.
     */
    public static boolean showsInlineSendButton(HomeAiSearchMode mode) {
        return false;
    }

    public static boolean showsResultActions(int problemType) {
        return problemType == 1
                || problemType == 2
                || problemType == 3;
    }

    public static int translationToWordGapDp() {
        return 8;
    }

    /**
     * True for types 1 and 2, false for type 3 and any other.
     */
    public static boolean usesParentConversationScroll(int problemType) {
        return problemType == 1
                || problemType == 2;
    }

    public static boolean usesVoiceInputBar(HomeAiSearchMode mode) {
        return mode != null;
    }

    public static boolean vocabularyButtonUsesPronunciationRow(boolean hasPronunciation) {
        return hasPronunciation;
    }

    public static int voiceToggleIcon(boolean textInputVisible) {
        return textInputVisible ? R.mipmap.ic_tran_jianpan
                : R.mipmap.ic_luyin;
    }
}
