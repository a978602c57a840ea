/*
 * Rewrites region names in translation scene results into forms that carry "China". Chinese text
 * gets a "中国" prefix, guarded by a negative lookbehind. English text gets ", China" appended,
 * guarded by a negative lookahead. Text already in the target form is not matched, so running it
 * twice gives the same result. normalizeScenes walks each scene, treating its title as Chinese,
 * and then each example, treating the sentence as English and the translation as Chinese. The
 * beans are changed in place, and nulls at any level are skipped.
 */
package com.tortator.yuya.utils;

import android.text.TextUtils;

import com.tortator.yuya.ui.translate.bean.TranslateTwoApiBean;

import java.util.List;
import java.util.regex.Pattern;

/**
 * 将翻译结果中的港澳台表述规范为带「中国」的标准表述。
 */
public final class ChinaRegionTextNormalizer {

    /**
     * Example: "去香港" becomes "去中国香港", while "中国香港" is left alone because the lookbehind sees "中国"
     * before the name.
     */
    private static final Pattern ZH_NOT_PREFIXED_HK = Pattern.compile("(?<!中国)香港");
    private static final Pattern ZH_NOT_PREFIXED_MO = Pattern.compile("(?<!中国)澳门");
    private static final Pattern ZH_NOT_PREFIXED_TW = Pattern.compile("(?<!中国)台湾");

    /**
     * Example: "in Hong Kong." becomes "in Hong Kong, China.", while "Hong Kong , China" with
     * spaces around the comma is left alone. Matching is case-sensitive, and \b keeps words like
     * "Taiwanese" from matching.
     */
    private static final Pattern EN_HONG_KONG = Pattern.compile("\\bHong Kong\\b(?!\\s*,\\s*China\\b)");
    private static final Pattern EN_MACAU = Pattern.compile("\\bMacau\\b(?!\\s*,\\s*China\\b)");
    /**
     * Both spellings are handled separately, and each keeps its own spelling in the output.
     */
    private static final Pattern EN_MACAO = Pattern.compile("\\bMacao\\b(?!\\s*,\\s*China\\b)");
    private static final Pattern EN_TAIWAN = Pattern.compile("\\bTaiwan\\b(?!\\s*,\\s*China\\b)");

    private ChinaRegionTextNormalizer() {
    }

    public static String normalizeChineseRegions(String text) {
        // Null or empty input is returned as is.
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        String result = ZH_NOT_PREFIXED_HK.matcher(text).replaceAll("中国香港");
        result = ZH_NOT_PREFIXED_MO.matcher(result).replaceAll("中国澳门");
        result = ZH_NOT_PREFIXED_TW.matcher(result).replaceAll("中国台湾");
        return result;
    }

    public static String normalizeEnglishRegions(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        String result = EN_HONG_KONG.matcher(text).replaceAll("Hong Kong, China");
        result = EN_MACAU.matcher(result).replaceAll("Macau, China");
        result = EN_MACAO.matcher(result).replaceAll("Macao, China");
        result = EN_TAIWAN.matcher(result).replaceAll("Taiwan, China");
        return result;
    }

    public static void normalizeScenes(List<TranslateTwoApiBean.SceneItem> scenes) {
        if (scenes == null) {
            return;
        }
        for (TranslateTwoApiBean.SceneItem scene : scenes) {
            normalizeScene(scene);
        }
    }

    public static void normalizeScene(TranslateTwoApiBean.SceneItem scene) {
        if (scene == null) {
            return;
        }
        if (scene.getScene() != null) {
            // The scene title is normalized only with the Chinese patterns.
            scene.setScene(normalizeChineseRegions(scene.getScene()));
        }
        List<TranslateTwoApiBean.ExampleItem> examples = scene.getExamples();
        if (examples == null) {
            return;
        }
        for (TranslateTwoApiBean.ExampleItem example : examples) {
            normalizeExample(example);
        }
    }

    public static void normalizeExample(TranslateTwoApiBean.ExampleItem example) {
        if (example == null) {
            return;
        }
        if (example.getExampleSentence() != null) {
            // The example sentence is treated as English and its translation as Chinese.
            example.setExampleSentence(normalizeEnglishRegions(example.getExampleSentence()));
        }
        if (example.getTranslation() != null) {
            example.setTranslation(normalizeChineseRegions(example.getTranslation()));
        }
    }
}
