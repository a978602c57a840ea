/*
 * Mutable model for one AI-explained word: its name, pronunciation and Chinese name, an optional
 * paragraph translation shared by the words of one query, and titled modules of example sentences.
 * Every string setter turns null into an empty string, so getters never return null. The static
 * helpers read and set the collected flags across a whole list of results.
 */
package com.tortator.yuya.ui.home.ai;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Mutable model assembled from an ai_word stream. */
public final class AiWordResult {
    /**
     * Each string field starts empty and is only replaced through safe(), so callers may call
     * isEmpty() without a null check.
     */
    private String aid = "";
    private String problemTranslation = "";
    private String problemTranslationAid = "";
    private String problemAmericanUrl = "";
    private String problemBritishUrl = "";
    private boolean problemTranslationFavorited;
    private String wordName = "";
    private String pronunciation = "";
    private String chineseName = "";
    /**
     * Modules keep their arrival order; getModules returns this live list, so callers add to it
     * directly.
     */
    private final List<Module> modules = new ArrayList<>();

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = safe(aid);
    }

    public String getProblemTranslation() {
        return problemTranslation;
    }

    public void setProblemTranslation(String problemTranslation) {
        this.problemTranslation = safe(problemTranslation).trim();
    }

    public String getProblemTranslationAid() {
        return problemTranslationAid;
    }

    public void setProblemTranslationAid(String problemTranslationAid) {
        this.problemTranslationAid = safe(problemTranslationAid);
    }

    public String getProblemAmericanUrl() {
        return problemAmericanUrl;
    }

    public String getProblemBritishUrl() {
        return problemBritishUrl;
    }

    public boolean isProblemTranslationFavorited() {
        return problemTranslationFavorited;
    }

    public void setProblemTranslationFavorited(boolean problemTranslationFavorited) {
        this.problemTranslationFavorited = problemTranslationFavorited;
    }

    /**
     * Prefers the American audio URL and falls back to the British one; both empty yields an empty
     * string.
     */
    public String getProblemPlayableUrl() {
        return !problemAmericanUrl.isEmpty() ? problemAmericanUrl : problemBritishUrl;
    }

    public void setProblemAudioUrls(String americanUrl, String britishUrl) {
        problemAmericanUrl = safe(americanUrl);
        problemBritishUrl = safe(britishUrl);
    }

    public String getWordName() {
        return wordName;
    }

    public void setWordName(String wordName) {
        this.wordName = safe(wordName);
    }

    public String getPronunciation() {
        return pronunciation;
    }

    public void setPronunciation(String pronunciation) {
        this.pronunciation = safe(pronunciation);
    }

    public String getChineseName() {
        return chineseName;
    }

    /**
     * The value is trimmed before the prefix check, so a leading space does not hide the prefix.
     * substring(3) removes the two-character word plus either the full-width or the ASCII colon,
     * and the rest is trimmed again.
     */
    public void setChineseName(String chineseName) {
        String value = safe(chineseName).trim();
        this.chineseName = value.startsWith("翻译：") || value.startsWith("翻译:")
                ? value.substring(3).trim()
                : value;
    }

    public List<Module> getModules() {
        return modules;
    }

    /**
     * Only the last module is compared, so a title reappearing after a different one opens a
     * second module. For example, titles A, B, A give three modules, while A, A give one.
     */
    public Module ensureModule(String title) {
        if (modules.isEmpty() || !modules.get(modules.size() - 1).title.equals(safe(title))) {
            modules.add(new Module(safe(title)));
        }
        return modules.get(modules.size() - 1);
    }

    /** Marks every example sentence of the given words as collected. */
    public static void markAllSentencesFavorited(List<AiWordResult> words) {
        if (words == null) {
            return;
        }
        for (AiWordResult word : words) {
            if (word == null) {
                continue;
            }
            // Sentences that are null are skipped, and so are null words, so a partly filled list
            // is handled.
            Iterator<Module> iterator = word.getModules().iterator();
            while (iterator.hasNext()) {
                for (Sentence sentence : iterator.next().getSentences()) {
                    if (sentence != null) {
                        sentence.setFavorited(true);
                    }
                }
            }
        }
    }

    /**
     * Returns false when the list is null or holds no non-null sentence, so an empty result never
     * reads as fully collected. It returns false at the first uncollected sentence.
     */
    public static boolean areAllSentencesFavorited(List<AiWordResult> words) {
        if (words == null) {
            return false;
        }
        boolean hasSentence = false;
        for (AiWordResult word : words) {
            if (word == null) {
                continue;
            }
            Iterator<Module> iterator = word.getModules().iterator();
            while (iterator.hasNext()) {
                for (Sentence sentence : iterator.next().getSentences()) {
                    if (sentence == null) {
                        continue;
                    }
                    if (!sentence.isFavorited()) {
                        return false;
                    }
                    hasSentence = true;
                }
            }
        }
        return hasSentence;
    }

    /** Sets the collected state of every word whose paragraph translation has the given aid. */
    public static void markProblemTranslationFavorited(List<AiWordResult> words, String aid,
                                                      boolean favorited) {
        // A null or empty aid matches nothing, which keeps words without a translation id from
        // being changed together.
        if (words == null || aid == null || aid.isEmpty()) {
            return;
        }
        for (AiWordResult word : words) {
            if (word != null && aid.equals(word.getProblemTranslationAid())) {
                word.setProblemTranslationFavorited(favorited);
            }
        }
    }

    /**
     * Titled group of example sentences; the title is fixed at creation, and the sentence list is
     * mutable and exposed.
     */
    public static final class Module {
        private final String title;
        private final List<Sentence> sentences = new ArrayList<>();

        Module(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public List<Sentence> getSentences() {
            return sentences;
        }
    }

    /**
     * Example sentence whose text and aid are fixed. Its audio URLs and collected flag can change
     * after creation.
     */
    public static final class Sentence {
        private final String english;
        private final String chinese;
        private final String aid;
        private String americanUrl;
        private String britishUrl;
        private boolean favorited;

        public Sentence(String english, String chinese, String aid, String americanUrl, String britishUrl) {
            this.english = safe(english);
            this.chinese = safe(chinese);
            this.aid = safe(aid);
            this.americanUrl = safe(americanUrl);
            this.britishUrl = safe(britishUrl);
        }

        public String getEnglish() {
            return english;
        }

        public String getChinese() {
            return chinese;
        }

        public String getAid() {
            return aid;
        }

        public String getAmericanUrl() {
            return americanUrl;
        }

        public String getBritishUrl() {
            return britishUrl;
        }

        public void setAmericanUrl(String url) {
            this.americanUrl = safe(url);
        }

        public void setBritishUrl(String url) {
            this.britishUrl = safe(url);
        }

        public boolean isFavorited() {
            return favorited;
        }

        public void setFavorited(boolean favorited) {
            this.favorited = favorited;
        }
    }

    private static String safe(String value) {
        return value == null ? "" : value;
    }
}
