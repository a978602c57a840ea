/*
 * Stores AI conversation turns in two lists, one for the word mode and one for the scene mode. An
 * image turn goes into both lists, and remove() drops a turn from both. Each insertion skips a
 * turn whose record id is already present and re-sorts the list by create time and record id.
 * current() hands out read-only views of the lists.
 */
package com.tortator.yuya.ui.home.ai;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Keeps AI history separate by mode so the two entries cannot leak into each other. */
public final class HomeAiConversationStore {
    private final List<HomeAiTurn> wordTurns = new ArrayList<>();
    private final List<HomeAiTurn> sceneTurns = new ArrayList<>();

    public void add(HomeAiSearchMode mode, HomeAiTurn turn) {
        // Modes whose isAi() is false are ignored. Any AI mode other than AI_WORD goes to the
        // scene list.
        if (turn == null || mode == null || !mode.isAi()) {
            return;
        }
        List<HomeAiTurn> target = mode == HomeAiSearchMode.AI_WORD ? wordTurns : sceneTurns;
        addUnique(target, turn);
    }

    /** Adds an image turn to both AI modes. */
    public void addImage(HomeAiTurn turn) {
        if (turn == null) {
            return;
        }
        addUnique(wordTurns, turn);
        addUnique(sceneTurns, turn);
    }

    /**
     * The returned views reflect later additions and removals. A null or other mode gets an empty
     * list.
     */
    public List<HomeAiTurn> current(HomeAiSearchMode mode) {
        if (mode == HomeAiSearchMode.AI_WORD) {
            return Collections.unmodifiableList(wordTurns);
        }
        if (mode == HomeAiSearchMode.AI_SCENE) {
            return Collections.unmodifiableList(sceneTurns);
        }
        return Collections.emptyList();
    }

    public void remove(HomeAiTurn turn) {
        // A turn may be shared by both modes, so remove it from each.
        wordTurns.remove(turn);
        sceneTurns.remove(turn);
    }

    private static void addUnique(List<HomeAiTurn> target, HomeAiTurn turn) {
        // Skip a turn whose non-empty record id is already present.
        String recordId = turn.getRecordId();
        if (!recordId.isEmpty()) {
            for (HomeAiTurn existing : target) {
                if (recordId.equals(existing.getRecordId())) {
                    return;
                }
            }
        }
        target.add(turn);
        // Order by create time, then record id; turns without a time go last.
        target.sort(HomeAiConversationStore::compareChronologically);
    }

    /**
     * Times are compared as plain strings. Two turns without a time compare equal even when their
     * record ids differ.
     */
    private static int compareChronologically(HomeAiTurn left, HomeAiTurn right) {
        String leftTime = left.getCreateTime();
        String rightTime = right.getCreateTime();
        boolean leftHasTime = !leftTime.isEmpty();
        boolean rightHasTime = !rightTime.isEmpty();
        if (leftHasTime && rightHasTime) {
            int dateOrder = leftTime.compareTo(rightTime);
            if (dateOrder != 0) {
                return dateOrder;
            }
            return compareRecordIds(left.getRecordId(), right.getRecordId());
        }
        if (leftHasTime != rightHasTime) {
            return leftHasTime ? -1 : 1;
        }
        return 0;
    }

    /**
     * Numeric ids compare by length after trimming leading zeros, so "9" sorts before "10", while
     * string order would put "10" first. "007" and "7" have the same trimmed length and fall to
     * string order, which puts "007" first.
     */
    private static int compareRecordIds(String left, String right) {
        if (left.equals(right)) {
            return 0;
        }
        if (isDigits(left) && isDigits(right)) {
            String leftNormalized = trimLeadingZeros(left);
            String rightNormalized = trimLeadingZeros(right);
            int lengthOrder = Integer.compare(leftNormalized.length(), rightNormalized.length());
            if (lengthOrder != 0) {
                return lengthOrder;
            }
        }
        // Equal-length numeric ids and non-numeric ids fall back to string order.
        return left.compareTo(right);
    }

    private static boolean isDigits(String value) {
        if (value.isEmpty()) {
            return false;
        }
        for (int index = 0; index < value.length(); index++) {
            if (!Character.isDigit(value.charAt(index))) {
                return false;
            }
        }
        return true;
    }

    private static String trimLeadingZeros(String value) {
        int index = 0;
        // The loop stops before the last character, so "000" becomes "0" and not an empty string.
        while (index < value.length() - 1 && value.charAt(index) == '0') {
            index++;
        }
        return value.substring(index);
    }
}
