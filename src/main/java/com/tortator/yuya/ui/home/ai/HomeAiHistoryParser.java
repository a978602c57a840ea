/*
 * Turns stored AI history records and their JSON answers into view data: fromRecord settles a
 * record's problem type and picks the user's text or image, toTurn wraps that in a HomeAiTurn, and
 * parseWords and parseScenes read the answer into word results or scene items. All answer parsing
 * goes through answerArray, which accepts a bare JSON array or an object holding one under a known
 * key, and gives null instead of throwing on bad JSON. Field reads go through first, which tries
 * alternative keys in order, so two answer layouts with different key names map to the same
 * result.
 */
package com.tortator.yuya.ui.home.ai;

import com.tortator.yuya.ui.translate.bean.AITranslateRecordBean;
import com.tortator.yuya.ui.translate.bean.TranslateTwoApiBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HomeAiHistoryParser {

    private static final Gson GSON = new Gson();

    private HomeAiHistoryParser() {
    }

    /**
     * Three steps: a stored type of 1 to 3 wins; otherwise an answer whose first element is an
     * object with word_name counts as type 2; otherwise the fallback if it is 1 to 3, else 1.
     * Example: stored 0, answer [{"word_name":"cat"}] gives 2; stored 0, null answer, fallback 7
     * gives 1.
     */
    public static int resolveProblemType(String answerJson, int problemType, int fallbackType) {
        if (problemType >= 1 && problemType <= 3) {
            return problemType;
        }
        JsonArray array = answerArray(answerJson);
        if (array != null && array.size() > 0 && array.get(0).isJsonObject()
                && array.get(0).getAsJsonObject().has("word_name")) {
            return 2;
        }
        return fallbackType >= 1 && fallbackType <= 3
                ? fallbackType
                : 1;
    }

    /**
     * Null record gives null. Type 3 records carry an image, so userText is emptied and the image
     * comes from getImage, or from getProblem when getImage is empty; other types keep the problem
     * as text with an empty image.
     */
    public static Entry fromRecord(AITranslateRecordBean record, int fallbackType) {
        if (record == null) {
            return null;
        }
        int type = resolveProblemType(record.getAnswer(), record.getProblemType(), fallbackType);
        // aid is used only when aiuserrecordId is null or empty.
        String recordId = !isEmpty(record.getAiuserrecordId()) ? record.getAiuserrecordId() : record.getAid();
        String userText = type == 3 ? "" : record.getProblem();
        String userImage = type != 3 ? ""
                : !isEmpty(record.getImage()) ? record.getImage() : safe(record.getProblem());
        return new Entry(recordId, type, userText, userImage, record.getAnswer(), record.getIsCollect());
    }

    /**
     * Null record gives null; otherwise the turn gets the entry's fields plus the record's create
     * time.
     */
    public static HomeAiTurn toTurn(AITranslateRecordBean record, int fallbackType) {
        Entry entry = fromRecord(record, fallbackType);
        if (entry == null) {
            return null;
        }
        HomeAiTurn turn = entry.problemType == 3
                ? HomeAiTurn.image(entry.recordId, entry.userImageUrl)
                : HomeAiTurn.text(entry.recordId, entry.problemType, entry.userText);
        turn.setCreateTime(record.getCreateTime());
        return turn;
    }

    /**
     * Each object element with word_name or en_word becomes an AiWordResult; other elements are
     * skipped, and an empty or unparsable answer gives an empty immutable list. Alternate keys
     * (word_name/en_word, cn_name/cn_word and the sentence pairs) let either layout parse.
     */
    public static List<AiWordResult> parseWords(String answerJson) {
        JsonArray array = answerArray(answerJson);
        if (array == null) {
            return Collections.emptyList();
        }
        ArrayList<AiWordResult> words = new ArrayList<>();
        for (JsonElement element : array) {
            if (!element.isJsonObject()) {
                continue;
            }
            JsonObject object = element.getAsJsonObject();
            if (!object.has("word_name") && !object.has("en_word")) {
                continue;
            }
            AiWordResult word = new AiWordResult();
            word.setAid(first(object, "aid"));
            word.setProblemTranslation(first(object, "problem_fanyi"));
            word.setProblemTranslationAid(first(object, "problem_fanyi_id"));
            word.setProblemAudioUrls(first(object, "problem_fanyi_m_url"), first(object, "problem_fanyi_y_url"));
            word.setProblemTranslationFavorited(isCollected(object));
            word.setWordName(first(object, "word_name", "en_word"));
            word.setPronunciation(first(object, "pronunciation"));
            word.setChineseName(first(object, "cn_name", "cn_word"));
            JsonElement examples = object.get("examples");
            if (examples != null && examples.isJsonArray()) {
                for (JsonElement exampleElement : examples.getAsJsonArray()) {
                    if (!exampleElement.isJsonObject()) {
                        continue;
                    }
                    JsonObject exampleObject = exampleElement.getAsJsonObject();
                    // The module is obtained before the sentences check, so an example without a
                    // sentence array still reaches ensureModule.
                    AiWordResult.Module module = word.ensureModule(first(exampleObject, "module_title", "title"));
                    JsonElement sentences = exampleObject.get("sentences");
                    if (sentences == null || !sentences.isJsonArray()) {
                        continue;
                    }
                    for (JsonElement sentenceElement : sentences.getAsJsonArray()) {
                        if (!sentenceElement.isJsonObject()) {
                            continue;
                        }
                        JsonObject sentenceObject = sentenceElement.getAsJsonObject();
                        AiWordResult.Sentence sentence = new AiWordResult.Sentence(
                                first(sentenceObject, "example_sentence", "en_name"),
                                first(sentenceObject, "translation", "cn_name"),
                                first(sentenceObject, "aid"),
                                first(sentenceObject, "m_url"),
                                first(sentenceObject, "y_url")
                        );
                        // Only the string "1" marks a sentence favorited, whereas isCollected also
                        // accepts "true" for the word-level flag.
                        sentence.setFavorited("1".equals(first(sentenceObject, "is_collect")));
                        module.getSentences().add(sentence);
                    }
                }
            }
            // first gives "" when neither name key holds a non-empty primitive, so such a word is
            // dropped even if it had examples.
            if (!isEmpty(word.getWordName())) {
                words.add(word);
            }
        }
        return words;
    }

    /**
     * Two layouts: if the first element is an object with example_sentence and no examples, the
     * whole array is read as a flat example list wrapped in one scene with an empty scene name;
     * otherwise each object element is mapped as a scene. Scenes without examples are dropped, and
     * an empty or unreadable answer gives an empty immutable list.
     */
    public static List<TranslateTwoApiBean.SceneItem> parseScenes(String answerJson) {
        JsonArray array = answerArray(answerJson);
        if (array == null || array.size() == 0) {
            return Collections.emptyList();
        }
        ArrayList<TranslateTwoApiBean.SceneItem> scenes = new ArrayList<>();
        JsonObject first = array.get(0).isJsonObject() ? array.get(0).getAsJsonObject() : null;
        if (first != null && first.has("example_sentence") && !first.has("examples")) {
            TranslateTwoApiBean.SceneItem scene = new TranslateTwoApiBean.SceneItem();
            scene.setScene("");
            ArrayList<TranslateTwoApiBean.ExampleItem> examples = new ArrayList<>();
            for (JsonElement element : array) {
                // Elements Gson cannot map come back null from fromJson and are skipped instead of
                // aborting the list.
                TranslateTwoApiBean.ExampleItem example = element.isJsonObject()
                        ? fromJson(element, TranslateTwoApiBean.ExampleItem.class) : null;
                if (example != null) {
                    examples.add(example);
                }
            }
            scene.setExamples(examples);
            if (!examples.isEmpty()) {
                scenes.add(scene);
            }
            return scenes;
        }
        for (JsonElement element : array) {
            if (!element.isJsonObject()) {
                continue;
            }
            TranslateTwoApiBean.SceneItem scene = fromJson(element, TranslateTwoApiBean.SceneItem.class);
            if (scene != null && scene.getExamples() != null && !scene.getExamples().isEmpty()) {
                scenes.add(scene);
            }
        }
        return scenes;
    }

    /**
     * Gives the root when it is an array, else the first of answer, sections, words, data (in that
     * order) holding an array; null for empty input, any other root, no such key, or a parse
     * error. Example: {"data":[1],"words":"x"} gives [1], since words is not an array.
     */
    private static JsonArray answerArray(String answerJson) {
        if (isEmpty(answerJson)) {
            return null;
        }
        try {
            JsonElement root = JsonParser.parseString(answerJson.trim());
            if (root.isJsonArray()) {
                return root.getAsJsonArray();
            }
            if (!root.isJsonObject()) {
                return null;
            }
            JsonObject object = root.getAsJsonObject();
            for (String key : new String[]{"answer", "sections", "words", "data"}) {
                JsonElement element = object.get(key);
                if (element != null && element.isJsonArray()) {
                    return element.getAsJsonArray();
                }
            }
        } catch (RuntimeException ignored) {
            return null;
        }
        return null;
    }

    /**
     * Returns the first non-empty primitive among the keys as text, else "". Numbers and booleans
     * come back as text, e.g. {"aid":12} gives "12"; objects, arrays, JSON null and "" move on to
     * the next key.
     */
    private static String first(JsonObject object, String... keys) {
        for (String key : keys) {
            JsonElement element = object.get(key);
            if (element != null && !element.isJsonNull() && element.isJsonPrimitive()) {
                String value = element.getAsString();
                if (!isEmpty(value)) {
                    return value;
                }
            }
        }
        return "";
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * A Gson mapping error yields null instead of an exception.
     */
    private static <T> T fromJson(JsonElement element, Class<T> type) {
        try {
            return GSON.fromJson(element, type);
        } catch (RuntimeException ignored) {
            return null;
        }
    }

    private static String safe(String value) {
        return value == null ? "" : value;
    }

    /**
     * Reads problem_fanyi_is_collect, falling back to is_collect when that is missing or empty;
     * "1" or "true" in any case means collected, anything else including "" does not.
     */
    private static boolean isCollected(JsonObject object) {
        String value = first(object, "problem_fanyi_is_collect", "is_collect");
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    /**
     * Built only by fromRecord; the constructor turns null strings into "", and isCollect is
     * passed through from the record unchanged.
     */
    public static final class Entry {
        public final String recordId;
        public final int problemType;
        public final String userText;
        public final String userImageUrl;
        public final String answer;
        public final int isCollect;

        Entry(String recordId, int problemType, String userText, String userImageUrl,
              String answer, int isCollect) {
            this.recordId = safe(recordId);
            this.problemType = problemType;
            this.userText = safe(userText);
            this.userImageUrl = safe(userImageUrl);
            this.answer = safe(answer);
            this.isCollect = isCollect;
        }
    }
}
