/*
 * Turns a rich-text HTML fragment into a full styled page for a web view, using jsoup. Builder
 * gathers style values, filter lists, content injections and an optional image-click listener. The
 * processor keeps a reference to that builder, so builder changes made after build still show in
 * later processContent calls. processContent runs a fixed pipeline over one Document: wrap lines
 * in paragraphs, ensure html/head/body, strip filtered tags and attributes, adjust links, append
 * CSS and viewport rules, inject extra HTML, then wire image clicks. Filtering runs before
 * injection and click wiring, so the onclick attributes and script those later steps add are not
 * stripped.
 */
package com.ixvera.base.html;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Attribute;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 用jsoup解析HTML富文本
 */
public class HtmlJsoupRichText {

    private final String originalContent;
    private final Builder config;

    private HtmlJsoupRichText(Builder builder) {
        this.originalContent = builder.content;
        this.config = builder;
    }

    // 处理入口
    public String processContent() {
        // Null or empty content yields an empty string without parsing.
        if (TextUtils.isEmpty(originalContent)) {
            return "";
        }

        try {
            Document doc = Jsoup.parse(processLineBreaks(originalContent));
            processHtmlStructure(doc);
            applySecurityFilters(doc);
            applyContentModifications(doc);
            applyTextStyles(doc);
            applyMobileAdaptation(doc);
            injectCustomContent(doc);
            setupImageClickEvents(doc);
            return doc.html();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in the pipeline falls back to the original text HTML-escaped, so markup
            // shows as literal text instead of being rendered.
            return TextUtils.htmlEncode(originalContent);
        }
    }

    // 处理换行：\n 和 \r 转换为段落标签
    private String processLineBreaks(String html) {
        // Each \n or \r closes the current paragraph and opens a new one. "a\nb" becomes
        // "<p>a</p><p>b</p>", while a \r\n pair leaves an empty paragraph between, as in
        // "<p>a</p><p></p><p>b</p>".
        String processed = html.replace("\n", "</p><p>")
                .replace("\r", "</p><p>");
        // Wrapping is added only where missing, so input already starting with <p> or ending with
        // </p> is not double-wrapped.
        if (!processed.startsWith("<p>")) {
            processed = "<p>" + processed;
        }
        if (!processed.endsWith("</p>")) {
            processed += "</p>";
        }
        return processed;
    }

    // 处理HTML基础结构
    private void processHtmlStructure(Document doc) {
        // Works on the serialized text: adds missing html, head and body tags by string
        // replacement, then reparses and moves the new root into the same Document so the caller's
        // reference stays valid.
        String html = doc.html();
        if (!html.startsWith("<html")) html = "<html>" + html + "</html>";
        if (!html.contains("<head>")) {
            html = html.replaceFirst("<html>", "<html><head></head>");
        }
        if (!html.contains("<body>")) {
            html = html.replaceFirst("</head>", "</head><body>")
                    .replaceFirst("</html>", "</body></html>");
        }
        Document parsed = Jsoup.parse(html);
        // Clears the old children first so the document ends up with a single root element.
        doc.empty();
        doc.appendChild(parsed.child(0));
    }

    // 安全过滤：移除黑名单标签和属性、事件属性及脚本链接
    private void applySecurityFilters(Document doc) {
        // Entries are jsoup selectors, not just tag names, so a value added through
        // addRemoveSelector such as "div.ad" removes every match.
        config.tagBlacklist.forEach(tag -> doc.select(tag).remove());
        doc.select("*").forEach(element -> {
            config.attributeBlacklist.forEach(element::removeAttr);
            // Names are collected first and removed after the loop so the attribute set isn't
            // changed while it is being iterated.
            List<String> toRemove = new ArrayList<>();
            for (Attribute attr : element.attributes()) {
                String key = attr.getKey();
                // Drops any attribute whose name starts with "on" in any case, plus any attribute
                // whose value is a javascript: or vbscript: URL.
                if (key.toLowerCase(Locale.ROOT).startsWith("on") || isScriptUrl(attr.getValue())) {
                    toRemove.add(key);
                }
            }
            toRemove.forEach(element::removeAttr);
        });
        if (config.cleanInlineStyles) {
            // Only style attributes go. The style elements added by applyTextStyles and the image
            // styles set by setupImageClickEvents come later and stay.
            doc.select("*").removeAttr("style");
        }
    }

    // 判断属性值是否为脚本链接
    private static boolean isScriptUrl(String value) {
        if (value == null) {
            return false;
        }
        // Drops spaces and control characters and lowercases before comparing, so " Java
        // Script:alert(1)" normalizes to "javascript:alert(1)" and matches.
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c > ' ') {
                sb.append(Character.toLowerCase(c));
            }
        }
        String v = sb.toString();
        return v.startsWith("javascript:") || v.startsWith("vbscript:");
    }

    // 内容修饰：链接处理等
    private void applyContentModifications(Document doc) {
        doc.select("a").forEach(a -> {
            // Every anchor opens in a new target; with no-follow on, an existing rel value is
            // replaced rather than extended.
            a.attr("target", "_blank");
            if (config.enableNoFollow) {
                a.attr("rel", "nofollow");
            }
        });
    }

    // 应用文本样式
    private void applyTextStyles(Document doc) {
        // All rules go into one style element appended to head. With defaults the paragraph rule
        // reads "p {margin: 8px 0;line-height: 1.5em;text-indent: 2.0em;}".
        Element style = doc.head().appendElement("style");
        StringBuilder css = new StringBuilder();

        // 基础样式
        css.append("body {").append(buildBodyStyle()).append("}");

        // 段落样式
        css.append("p {")
                .append("margin: ").append(config.paragraphSpacing).append("px 0;")
                .append("line-height: ").append(config.lineSpacing).append("em;")
                .append("text-indent: ").append(config.textIndentEm).append("em;")
                .append("}");

        // 链接样式
        css.append("a {")
                .append("color: ").append(config.linkColor).append(" !important;")
                .append("text-decoration: ").append(config.linkUnderline ? "underline" : "none").append("}");

        // Values are appended verbatim, so colors and font names must already be valid CSS.
        style.text(css.toString());
    }

    // 构建body样式
    private String buildBodyStyle() {
        // With defaults the rule starts "font-size: 16px;line-height: 1.5em;letter-spacing:
        // 1px;color: #333333;background: #FFFFFF;text-align: left;".
        StringBuilder style = new StringBuilder();
        style.append("font-size: ").append(config.fontSize).append("px;")
                .append("line-height: ").append(config.lineSpacing).append("em;")
                .append("letter-spacing: ").append(config.letterSpacing).append("px;")
                .append("color: ").append(config.textColor).append(";")
                .append("background: ").append(config.backgroundColor).append(";")
                .append("text-align: ").append(config.textAlign.getValue()).append(";")
                .append("text-indent: ").append(config.textIndentEm).append("em;")
                .append("font-weight: ").append(config.isBold ? "bold" : "normal").append(";")
                .append("font-style: ").append(config.isItalic ? "italic" : "normal").append(";")
                .append("text-decoration: ").append(getTextDecoration()).append(";")
                .append("font-family: ").append(wrapFontFamily(config.fontFamily)).append(";");
        return style.toString();
    }

    // 构建文本装饰
    private String getTextDecoration() {
        // Both flags on give "underline line-through"; neither gives "none".
        List<String> decorations = new ArrayList<>(2);
        if (config.hasUnderline) decorations.add("underline");
        if (config.hasStrikethrough) decorations.add("line-through");
        return decorations.isEmpty() ? "none" : String.join(" ", decorations);
    }

    // 字体族包装
    private String wrapFontFamily(String fontFamily) {
        // Quotes a single family name, so Serif becomes 'Serif'; null or empty falls back to
        // inherit.
        return fontFamily != null && !fontFamily.isEmpty() ? "'" + fontFamily + "'" : "inherit";
    }

    // 移动端适配
    private void applyMobileAdaptation(Document doc) {
        // Makes the layout width follow the device width at scale 1.
        doc.head().appendElement("meta")
                .attr("name", "viewport")
                .attr("content", "width=device-width, initial-scale=1.0");

        // Forces media to fit the width. The iframe height of 56.25vw is 9/16 of the viewport
        // width, a 16:9 box for a full-width frame.
        doc.head().appendElement("style").text(
                "img,video,iframe{" +
                        "max-width:100%!important;" +
                        "height:auto!important;" +
                        "display:block;margin:8px auto}" +
                        "video{object-fit:contain}" +
                        "iframe{width:100%!important;height:56.25vw!important}");
    }

    // 注入自定义内容
    private void injectCustomContent(Document doc) {
        // Each selector's matches get the HTML appended as children, and a selector matching
        // nothing adds nothing. Because HashMap has no fixed order, several injections into the
        // same element land in an unspecified order.
        config.contentInjections.forEach((selector, html) ->
                doc.select(selector).append(html));
    }

    // 设置图片点击事件
    private void setupImageClickEvents(Document doc) {
        // Without a listener, images get no onclick, no style change and no script.
        if (config.onImageClickListener == null) {
            return;
        }
        // 给所有图片添加点击事件和样式
        Elements images = doc.getElementsByTag("img");
        for (Element img : images) {
            String src = img.attr("src");
            if (!TextUtils.isEmpty(src)) {
                // 转义后放入JS单引号字符串
                String escapedSrc = src.replace("\\", "\\\\").replace("'", "\\'");
                img.attr("onclick", "window.imageClickListener.onImageClick('" + escapedSrc + "')");
                // Replaces any existing style attribute on the image.
                img.attr("style", "max-width: 100%; height: auto; display: block; margin: 8px auto; cursor: pointer;");
            }
        }
        // 添加JavaScript来处理图片点击事件
        Element body = doc.body();
        // The script reassigns each image's onclick at DOMContentLoaded and again at load, passing
        // the browser-resolved src. Running twice does no harm because each assignment replaces
        // the previous handler. It calls an object named imageClickListener on window, so the page
        // must expose one.
        body.append(
                "<script type='text/javascript'>" +
                        "function setupImageClick() {" +
                        "    var images = document.getElementsByTagName('img');" +
                        "    for(var i = 0; i < images.length; i++) {" +
                        "        images[i].onclick = function() {" +
                        "            var imgUrl = this.src || this.getAttribute('src');" +
                        "            if(imgUrl) {" +
                        "                try {" +
                        "                    window.imageClickListener.onImageClick(imgUrl);" +
                        "                } catch(e) {" +
                        "                    console.error('Error calling imageClickListener:', e);" +
                        "                }" +
                        "            }" +
                        "        };" +
                        "    }" +
                        "}" +
                        "document.addEventListener('DOMContentLoaded', function() {" +
                        "    setupImageClick();" +
                        "});" +
                        "window.onload = function() {" +
                        "    setupImageClick();" +
                        "};" +
                        "</script>"
        );
    }

    // 构建器类
    public static class Builder {
        // 必需参数
        private final String content;

        // 样式参数
        private int fontSize = 16;
        private float lineSpacing = 1.5f;
        private int letterSpacing = 1;
        private String textColor = "#333333";
        private String backgroundColor = "#FFFFFF";
        private TextAlign textAlign = TextAlign.LEFT;

        // 文本样式增强
        private float textIndentEm = 2;
        private int paragraphSpacing = 8;
        private String linkColor = "#0000EE";
        private boolean linkUnderline = true;
        private boolean enableNoFollow = true;

        // 字体样式参数
        private boolean isBold = false;
        private boolean isItalic = false;
        private boolean hasUnderline = false;
        private boolean hasStrikethrough = false;
        private String fontFamily = null;

        // 图片点击监听
        private OnImageClickListener onImageClickListener;

        // 安全配置
        private final List<String> tagBlacklist = new ArrayList<>(Arrays.asList("script", "iframe"));
        private final List<String> attributeBlacklist = new ArrayList<>(Arrays.asList("onclick", "onload"));
        private boolean cleanInlineStyles = true;

        // 内容注入
        private final Map<String, String> contentInjections = new HashMap<>();

        /**
         * Content may be null or empty; processContent then returns "".
         */
        public Builder(String content) {
            this.content = content;
        }

        // 样式设置方法
        public Builder setFontSize(int fontSize) {
            this.fontSize = fontSize;
            return this;
        }

        public Builder setLineSpacing(float lineSpacing) {
            this.lineSpacing = lineSpacing;
            return this;
        }

        public Builder setLetterSpacing(int letterSpacing) {
            this.letterSpacing = letterSpacing;
            return this;
        }

        public Builder setTextColor(String textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setTextAlign(TextAlign textAlign) {
            this.textAlign = textAlign;
            return this;
        }

        /**
         * Sets px spacing and em indent together, overriding earlier setParagraphSpacing or
         * setTextIndentEm calls.
         */
        public Builder setParagraphStyle(int pxSpacing, float indentEm) {
            this.paragraphSpacing = pxSpacing;
            this.textIndentEm = indentEm;
            return this;
        }

        public Builder setTextIndentEm(float textIndentEm) {
            this.textIndentEm = textIndentEm;
            return this;
        }

        public Builder setParagraphSpacing(int paragraphSpacing) {
            this.paragraphSpacing = paragraphSpacing;
            return this;
        }

        public Builder setLinkStyle(String color, boolean underline) {
            this.linkColor = color;
            this.linkUnderline = underline;
            return this;
        }

        public Builder setEnableNoFollow(boolean enable) {
            this.enableNoFollow = enable;
            return this;
        }

        // 文本样式方法
        public Builder setBold(boolean bold) {
            this.isBold = bold;
            return this;
        }

        public Builder setItalic(boolean italic) {
            this.isItalic = italic;
            return this;
        }

        public Builder setUnderline(boolean underline) {
            this.hasUnderline = underline;
            return this;
        }

        public Builder setStrikethrough(boolean strikethrough) {
            this.hasStrikethrough = strikethrough;
            return this;
        }

        public Builder setFontFamily(String fontFamily) {
            this.fontFamily = fontFamily;
            return this;
        }

        // 安全配置
        public Builder addRemoveSelector(String selector) {
            // Adds a jsoup selector to the removal list; it stays on the builder and applies to
            // every later processContent.
            tagBlacklist.add(selector);
            return this;
        }

        public Builder addRemoveAttribute(String attribute) {
            attributeBlacklist.add(attribute);
            return this;
        }

        public Builder setCleanInlineStyles(boolean clean) {
            this.cleanInlineStyles = clean;
            return this;
        }

        // 设置 OnImageClickListener 的 setter 方法
        public Builder setOnImageClickListener(OnImageClickListener listener) {
            this.onImageClickListener = listener;
            return this;
        }

        // 内容注入
        public Builder addContentInjection(String selector, String htmlContent) {
            // A repeated selector replaces its earlier HTML.
            contentInjections.put(selector, htmlContent);
            return this;
        }

        public HtmlJsoupRichText build() {
            return new HtmlJsoupRichText(this);
        }
    }

    /**
     * 对齐方式
     */
    public enum TextAlign {
        LEFT("left"),
        CENTER("center"),
        RIGHT("right"),
        JUSTIFY("justify");

        /**
         * CSS text-align keyword written into the body rule.
         */
        private final String value;

        TextAlign(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    // 图片点击事件接口
    public interface OnImageClickListener {
        /**
         * Receives the image URL: the escaped src from the onclick attribute, or the resolved src
         * once the script rebinds the handlers.
         */
        void onImageClick(String imageUrl);
    }

    // 获取当前配置中的 OnImageClickListener
    public OnImageClickListener getOnImageClickListener() {
        // Returns null when no listener was set.
        return config.onImageClickListener;
    }
}
