/*
 * Builds the list of word results from a stream of AI events. Whole-word objects are converted at
 * once. Field events build the current word step by step: a word_name field starts it, and the
 * later fields fill it in. Sentence events attach to the current module. A paragraph translation
 * is held in assembler state and copied onto earlier words and onto every word started afterwards.
 * Callers must call finish() after the last event, or the word still being built stays out of the
 * list; snapshot() can show it earlier without closing it.
 */
package com.tortator.yuya.ui.home.ai;

import com.ixvera.network.http.bean.AiStreamEvent;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Assembles streamed AI word events into word results. */
public final class AiWordStreamAssembler {
    /**
     * Only completed words; the word being assembled stays in currentWord until finish().
     */
    private final List<AiWordResult> words = new ArrayList<>();

    private AiWordResult currentWord;
    /**
     * Title of the module that receives incoming sentences. It is empty until a module_title field
     * arrives and is reset for each word.
     */
    private String currentModuleTitle = "";
    private String problemTranslation = "";
    private String problemTranslationAid = "";
    private String problemAmericanUrl = "";
    private String problemBritishUrl = "";
    private boolean problemTranslationFavorited;

    public void accept(AiStreamEvent event) {
        if (event == null) {
            return;
        }
        JsonObject payload = event.getPayload();
        if (event.getType() == AiStreamEvent.Type.WORD_OBJECT) {
            // The word being built is closed first, so it keeps its place ahead of the object
            // word.
            finish();
            words.add(fromObject(payload));
        } else if (event.getType() == AiStreamEvent.Type.WORD_FIELD) {
            // The field value is taken from the first non-empty of val, content, title and value.
            acceptField(event.getString("type"), firstNonEmpty(event.getString("val"),
                    event.getString("content"), event.getString("title"), event.getString("value")), payload);
        } else if (event.getType() == AiStreamEvent.Type.SENTENCE && currentWord != null) {
            // Sentences that arrive before any word_name are dropped. Before a module_title they
            // go into a module with an empty title.
            addSentence(currentWord.ensureModule(currentModuleTitle), payload);
        }
    }

    public void finish() {
        // A word whose name never arrived is discarded here rather than added with no name.
        if (currentWord != null && !currentWord.getWordName().isEmpty()) {
            words.add(currentWord);
        }
        currentWord = null;
        currentModuleTitle = "";
    }

    /** Returns an unmodifiable copy that includes the named word still being assembled. */
    public List<AiWordResult> snapshot() {
        List<AiWordResult> snapshot = new ArrayList<>(words);
        if (currentWord != null && !currentWord.getWordName().isEmpty()) {
            snapshot.add(currentWord);
        }
        return Collections.unmodifiableList(snapshot);
    }

    private void acceptField(String type, String value, JsonObject payload) {
        // The translation can arrive after some words are complete, so it is copied onto those
        // words and onto the current word, and it is saved for words started later.
        if ("problem_fanyi".equalsIgnoreCase(type)) {
            problemTranslation = value == null ? "" : value.trim();
            problemTranslationAid = string(payload, "problem_fanyi_id");
            problemAmericanUrl = string(payload, "problem_fanyi_m_url");
            problemBritishUrl = string(payload, "problem_fanyi_y_url");
            problemTranslationFavorited = isCollected(payload);
            for (AiWordResult word : words) {
                applyProblemTranslation(word);
            }
            if (currentWord != null) {
                applyProblemTranslation(currentWord);
            }
        } else if ("word_name".equalsIgnoreCase(type)) {
            // A new word_name closes the previous word before the new one starts, so one stream
            // can carry several words.
            finish();
            currentWord = new AiWordResult();
            currentWord.setAid(string(payload, "aid"));
            applyProblemTranslation(currentWord);
            currentWord.setWordName(value);
        } else if (currentWord != null && "pronunciation".equalsIgnoreCase(type)) {
            currentWord.setPronunciation(value);
        } else if (currentWord != null && "cn_name".equalsIgnoreCase(type)) {
            currentWord.setChineseName(stripTranslationPrefix(value));
        } else if (currentWord != null && "module_title".equalsIgnoreCase(type)) {
            // The module is created right away, so a title with no sentences still appears as an
            // empty module.
            currentModuleTitle = value;
            currentWord.ensureModule(value);
        }
    }

    private void applyProblemTranslation(AiWordResult word) {
        word.setProblemTranslation(problemTranslation);
        word.setProblemTranslationAid(problemTranslationAid);
        word.setProblemAudioUrls(problemAmericanUrl, problemBritishUrl);
        word.setProblemTranslationFavorited(problemTranslationFavorited);
    }

    /**
     * Builds a complete word from one object, accepting either of two key names for the name, the
     * Chinese name and the module title. It takes the translation fields from the payload itself,
     * not from the assembler's stored translation.
     */
    private static AiWordResult fromObject(JsonObject payload) {
        AiWordResult word = new AiWordResult();
        word.setAid(string(payload, "aid"));
        word.setProblemTranslation(string(payload, "problem_fanyi"));
        word.setProblemTranslationAid(string(payload, "problem_fanyi_id"));
        word.setProblemAudioUrls(string(payload, "problem_fanyi_m_url"), string(payload, "problem_fanyi_y_url"));
        word.setProblemTranslationFavorited(isCollected(payload));
        word.setWordName(firstNonEmpty(string(payload, "word_name"), string(payload, "en_word")));
        word.setPronunciation(string(payload, "pronunciation"));
        word.setChineseName(firstNonEmpty(string(payload, "cn_name"), string(payload, "cn_word")));
        JsonElement examples = payload.get("examples");
        if (examples != null && examples.isJsonArray()) {
            for (JsonElement element : examples.getAsJsonArray()) {
                if (!element.isJsonObject()) {
                    continue;
                }
                JsonObject exampleObject = element.getAsJsonObject();
                AiWordResult.Module module = word.ensureModule(firstNonEmpty(
                        string(exampleObject, "module_title"), string(exampleObject, "title")));
                JsonElement sentences = exampleObject.get("sentences");
                if (sentences != null && sentences.isJsonArray()) {
                    for (JsonElement sentence : sentences.getAsJsonArray()) {
                        if (sentence.isJsonObject()) {
                            addSentence(module, sentence.getAsJsonObject());
                        }
                    }
                }
            }
        }
        return word;
    }

    private static void addSentence(AiWordResult.Module module, JsonObject payload) {
        module.getSentences().add(new AiWordResult.Sentence(
                firstNonEmpty(string(payload, "example_sentence"), string(payload, "en_name")),
                firstNonEmpty(string(payload, "translation"), string(payload, "cn_name")),
                string(payload, "aid"), string(payload, "m_url"), string(payload, "y_url")));
    }

    /**
     * A missing, null, object or array value reads as an empty string, so callers only deal with
     * strings.
     */
    private static String string(JsonObject payload, String key) {
        JsonElement element = payload.get(key);
        return element == null || element.isJsonNull() || !element.isJsonPrimitive()
                ? "" : element.getAsString();
    }

    private static String firstNonEmpty(String... values) {
        for (String value : values) {
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return "";
    }

    /**
     * The translation-specific flag takes precedence over the generic one. Only "1" or "true" in
     * any case counts as collected.
     */
    private static boolean isCollected(JsonObject payload) {
        String value = firstNonEmpty(string(payload, "problem_fanyi_is_collect"), string(payload, "is_collect"));
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    /**
     * Unlike setChineseName, this does not trim, and it removes the prefix only at the very start.
     */
    private static String stripTranslationPrefix(String value) {
        if (value == null) {
            return "";
        }
        if (value.startsWith("翻译：") || value.startsWith("翻译:")) {
            return value.substring(3);
        }
        return value;
    }
}
