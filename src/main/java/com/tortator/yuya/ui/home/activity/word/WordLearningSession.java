/*
 * Keeps one word-study session in process-wide static fields: the growing word list, its paging
 * state, the statistics bean and per-word progress. Callers start it with beginNewSession or
 * restoreFromSnapshot. They feed pages through applyPageResult and ask hasMoreWordsAfterIndex and
 * shouldPrefetchAtIndex whether to move on or fetch the next page, setting setLoadingWordPage
 * around each request. Correct answers change the statistics bean's string counters in place, and
 * the display getters read them back. When the bean has no totals, the getters fall back to a base
 * count plus a local count.
 */
package com.tortator.yuya.ui.home.activity.word;

import android.text.TextUtils;

import com.tortator.yuya.ui.home.bean.WordDetailBean;
import com.tortator.yuya.ui.home.bean.WordStatisticsInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 单词学习临时会话（进程内）。
 */
public final class WordLearningSession {

    /**
     * Shared page size: applyPageResult treats a shorter page as the last one, and
     * shouldPrefetchAtIndex uses it to find page boundaries.
     */
    public static final int DAY_WORD_LIST_PAGE_SIZE = 50;

    private static boolean active;
    private static List<WordDetailBean> wordList;
    private static WordStatisticsInfoBean statisticsInfo;
    private static int wordListPageNum;
    /**
     * Starts true so the first page can be requested before any result is known, and both resets
     * set it back to true.
     */
    private static boolean hasMoreWordPages = true;
    private static boolean isLoadingWordPage;
    private static boolean wordLibraryTaskLoaded;

    /** 单词学习过程中记录的单词最终状态 */
    private static final Map<String, Integer> wordFinalStatusMap = new HashMap<>();

    /** 已追加的单词 ID */
    private static final Set<String> appendedWordIds = new HashSet<>();

    /** 本地作答累计的学习数 */
    private static int localLearnedCount;
    /** 基准累计学习数，不随本地作答递增 */
    private static int totalLearnedCount;

    private WordLearningSession() {
    }

    /**
     * Gives an empty but non-null list, so isActive turns true at once. Paging goes back to page
     * 0, statistics are dropped, and clearWordProgress wipes counts, final statuses and appended
     * IDs.
     */
    public static void beginNewSession() {
        active = true;
        wordList = new ArrayList<>();
        statisticsInfo = null;
        wordListPageNum = 0;
        hasMoreWordPages = true;
        isLoadingWordPage = false;
        wordLibraryTaskLoaded = false;
        clearWordProgress();
    }

    /**
     * Unlike beginNewSession, this sets the list to null, so isActive and hasMoreWordsAfterIndex
     * return false until a new session starts or applyPageResult runs.
     */
    public static void endSession() {
        active = false;
        wordList = null;
        statisticsInfo = null;
        wordListPageNum = 0;
        hasMoreWordPages = true;
        isLoadingWordPage = false;
        wordLibraryTaskLoaded = false;
        totalLearnedCount = 0;
        localLearnedCount = 0;
        wordFinalStatusMap.clear();
        appendedWordIds.clear();
    }

    public static boolean isWordLibraryTaskLoaded() {
        return wordLibraryTaskLoaded;
    }

    public static void setWordLibraryTaskLoaded(boolean loaded) {
        wordLibraryTaskLoaded = loaded;
    }

    /**
     * Clears only counters and the progress collections; the list, paging and statistics stay as
     * they are.
     */
    public static void clearWordProgress() {
        totalLearnedCount = 0;
        localLearnedCount = 0;
        wordFinalStatusMap.clear();
        appendedWordIds.clear();
    }

    public static boolean isActive() {
        return active && wordList != null;
    }

    public static List<WordDetailBean> getWordList() {
        return wordList;
    }

    public static WordStatisticsInfoBean getStatisticsInfo() {
        return statisticsInfo;
    }

    public static void setStatisticsInfo(WordStatisticsInfoBean info) {
        statisticsInfo = info;
    }

    public static int getWordListPageNum() {
        return wordListPageNum;
    }

    public static boolean hasMoreWordPages() {
        return hasMoreWordPages;
    }

    public static void setHasMoreWordPages(boolean hasMore) {
        hasMoreWordPages = hasMore;
    }

    public static boolean isLoadingWordPage() {
        return isLoadingWordPage;
    }

    public static void setLoadingWordPage(boolean loading) {
        isLoadingWordPage = loading;
    }

    /**
     * Returns the live map itself, so writes made by callers skip the priority rules in
     * updateWordFinalStatus.
     */
    public static Map<String, Integer> getWordFinalStatusMap() {
        return wordFinalStatusMap;
    }

    public static Set<String> getAppendedWordIds() {
        return appendedWordIds;
    }

    public static void setTotalLearnedCount(int count) {
        // Negative counts are clamped, e.g. -5 is stored as 0.
        totalLearnedCount = Math.max(0, count);
    }

    public static int getTotalLearnedCount() {
        return totalLearnedCount;
    }

    public static void resetLocalLearnedCount() {
        localLearnedCount = 0;
    }

    /**
     * 今日学习数。
     * 有 today_num 则直接读取；否则用 study_new_num + study_review_num 之和。
     */
    public static int getDisplayTodayStudyCount() {
        if (statisticsInfo == null) {
            return 0;
        }
        // Any non-empty today_num wins; text that is not a number reads as 0 through parseInt.
        if (!TextUtils.isEmpty(statisticsInfo.getToday_num())) {
            return parseInt(statisticsInfo.getToday_num());
        }
        // Example: study_new_num "3" and study_review_num "x" give 3 + 0 = 3.
        return parseInt(statisticsInfo.getStudy_new_num()) + parseInt(statisticsInfo.getStudy_review_num());
    }

    /**
     * 累计学习数。
     * 有 cumulative_num 则用之；否则用基准累计 + 本地学习数。
     */
    public static int getDisplayTotalStudyCount() {
        if (statisticsInfo != null && !TextUtils.isEmpty(statisticsInfo.getCumulative_num())) {
            return parseInt(statisticsInfo.getCumulative_num());
        }
        // Example: a base of 120 plus 4 local answers shows 124.
        return totalLearnedCount + localLearnedCount;
    }

    /** 按单词类型递增统计数据 */
    public static void incrementStatsOnCorrectAnswer(WordDetailBean bean) {
        if (statisticsInfo == null || bean == null) {
            return;
        }
        // Any word_type other than "2", including null, is handled as type 1.
        int wordType = "2".equals(bean.getWord_type()) ? 2 : 1;
        if (wordType == 1) {
            // The local count rises even when the bean has totals, but getDisplayTotalStudyCount
            // only reads it when cumulative_num is empty.
            localLearnedCount++;
            // If either total is present, both are raised, and an empty one parses as 0. Example:
            // today "5" and cumulative "" become "6" and "1".
            if (!TextUtils.isEmpty(statisticsInfo.getToday_num())
                    || !TextUtils.isEmpty(statisticsInfo.getCumulative_num())) {
                int today = parseInt(statisticsInfo.getToday_num());
                statisticsInfo.setToday_num(String.valueOf(today + 1));
                int cumulative = parseInt(statisticsInfo.getCumulative_num());
                statisticsInfo.setCumulative_num(String.valueOf(cumulative + 1));
            } else {
                // With no totals, the new-word count is raised, which getDisplayTodayStudyCount
                // adds up when today_num is empty.
                int n = parseInt(statisticsInfo.getStudy_new_num());
                statisticsInfo.setStudy_new_num(String.valueOf(n + 1));
            }
            return;
        }
        // Type 2 answers only change today's figure, never the cumulative or local counts.
        if (wordType == 2) {
            if (!TextUtils.isEmpty(statisticsInfo.getToday_num())) {
                int today = parseInt(statisticsInfo.getToday_num());
                statisticsInfo.setToday_num(String.valueOf(today + 1));
            } else {
                int n = parseInt(statisticsInfo.getStudy_review_num());
                statisticsInfo.setStudy_review_num(String.valueOf(n + 1));
            }
        }
    }

    /**
     * 更新单词终态。规则：
     * - status=1：除非之前的终态为 2，否则记录为 1
     * - status=2：覆盖所有终态
     * - status=3：仅当之前没有终态时记录
     */
    public static void updateWordFinalStatus(String wordId, int status) {
        if (TextUtils.isEmpty(wordId)) {
            return;
        }
        Integer current = wordFinalStatusMap.get(wordId);
        // Priority is 2 over 1 over 3. Example: statuses 3, 1, 2, 1 for one word store 3, then 1,
        // then 2, and 2 stays. Other status values are ignored.
        if (status == 2) {
            wordFinalStatusMap.put(wordId, 2);
        } else if (status == 1) {
            if (current == null || current != 2) {
                wordFinalStatusMap.put(wordId, 1);
            }
        } else if (status == 3) {
            if (current == null) {
                wordFinalStatusMap.put(wordId, 3);
            }
        }
    }

    public static boolean isWordAppended(String wordId) {
        return !TextUtils.isEmpty(wordId) && appendedWordIds.contains(wordId);
    }

    public static void markWordAppended(String wordId) {
        if (!TextUtils.isEmpty(wordId)) {
            appendedWordIds.add(wordId);
        }
    }

    /**
     * 从快照恢复会话。
     */
    public static void restoreFromSnapshot(List<WordDetailBean> list,
                                           WordStatisticsInfoBean stats,
                                           int pageNum,
                                           boolean hasMore) {
        active = true;
        // Copies the incoming list so later changes to the caller's list don't reach the session;
        // null becomes an empty list.
        wordList = list != null ? new ArrayList<>(list) : new ArrayList<>();
        statisticsInfo = stats;
        wordListPageNum = Math.max(0, pageNum);
        hasMoreWordPages = hasMore;
        // Progress counts, final statuses, appended IDs and wordLibraryTaskLoaded are not touched
        // here.
        isLoadingWordPage = false;
    }

    /**
     * 合并分页结果；isRefresh 为 true 时先清空 wordList。
     */
    public static void applyPageResult(List<WordDetailBean> newList, int pageNum, boolean isRefresh) {
        // A page result can start a session on its own when no list exists.
        if (wordList == null) {
            wordList = new ArrayList<>();
            active = true;
        }
        if (isRefresh) {
            wordList.clear();
        }
        if (newList != null && !newList.isEmpty()) {
            wordList.addAll(newList);
        }
        wordListPageNum = pageNum;
        // The page number is stored even for an empty page. Example: a page of 50 keeps paging on,
        // while 49 items or null ends it.
        hasMoreWordPages = newList != null && newList.size() >= DAY_WORD_LIST_PAGE_SIZE;
    }

    public static boolean hasMoreWordsAfterIndex(int currentIndex) {
        if (!active || wordList == null) {
            return false;
        }
        // With no words loaded yet, the answer depends only on whether more pages exist.
        if (wordList.isEmpty()) {
            return hasMoreWordPages;
        }
        // Example: with 50 words, index 48 returns true, and index 49 falls through to
        // hasMoreWordPages.
        if (currentIndex < wordList.size() - 1) {
            return true;
        }
        return hasMoreWordPages;
    }

    /** 当前页倒数第二题时，若下一页尚未加载则需要预取。 */
    public static boolean shouldPrefetchAtIndex(int currentIndex) {
        // No prefetch while a page request is already running or when nothing is loaded.
        if (!hasMoreWordPages || isLoadingWordPage || wordList == null || wordList.isEmpty()) {
            return false;
        }
        // Only indices 48, 98, 148 and so on pass, the second-to-last item of each page of 50.
        if ((currentIndex + 1) % DAY_WORD_LIST_PAGE_SIZE != DAY_WORD_LIST_PAGE_SIZE - 1) {
            return false;
        }
        // Example: index 98 gives page 2 and a next start of 100, so a prefetch is needed while
        // the list holds 100 or fewer words.
        int currentPage = currentIndex / DAY_WORD_LIST_PAGE_SIZE + 1;
        int nextPageStartIndex = currentPage * DAY_WORD_LIST_PAGE_SIZE;
        return wordList.size() <= nextPageStartIndex;
    }

    public static void mergeWordDetailFromApi(WordDetailBean target, WordDetailBean source) {
        if (target == null || source == null) {
            return;
        }
        // The session's own values are kept: studyStatus is put back when non-null, and the source
        // word_type only fills an empty local type.
        Integer studyStatus = target.getStudyStatus();
        String wordType = target.getWord_type();
        target.setWordlist_id(source.getWordlist_id());
        target.setEn_word(source.getEn_word());
        target.setCn_word(source.getCn_word());
        target.setError_cn_word(source.getError_cn_word());
        target.setPronunciation(source.getPronunciation());
        target.setM_url(source.getM_url());
        target.setY_url(source.getY_url());
        target.setSynonym(source.getSynonym());
        target.setImage(source.getImage());
        target.setVideo_url(source.getVideo_url());
        target.setCigen(source.getCigen());
        target.setLiju(source.getLiju());
        target.setIs_vocabulary_notebook(source.getIs_vocabulary_notebook());
        if (studyStatus != null) {
            target.setStudyStatus(studyStatus);
        }
        if (!TextUtils.isEmpty(wordType)) {
            target.setWord_type(wordType);
        } else {
            target.setWord_type(source.getWord_type());
        }
    }

    /**
     * Lenient parsing: null, empty or non-numeric text gives 0, and spaces are trimmed, so " 7 "
     * gives 7.
     */
    private static int parseInt(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
