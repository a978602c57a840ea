/*
 * Builds styled text one segment at a time. The Builder holds the pending segment's text, color
 * and click span. setSpan flushes them into the shared SpannableStringBuilder and resets all
 * three. append flushes the current segment before starting the next one, and create flushes the
 * last one and returns the builder object itself.
 */
package com.ixvera.frame.base.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

/**
 * 富文本拼接：getBuilder(text) 开始，append 接下一段；set 方法作用于当前这一段，
 * 点击生效需给 TextView 设置 {@link LinkMovementMethod}。
 */
public class SpannableStringUtils2 {

    private SpannableStringUtils2() {
    }

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        /**
         * Accumulates every flushed segment; create returns this same object, so append calls made
         * after create keep changing it.
         */
        private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        private CharSequence text;
        private int foregroundColor;
        private boolean hasForegroundColor;
        private ClickableSpan clickSpan;

        private Builder(CharSequence text) {
            this.text = text;
        }

        /**
         * 当前段的文字颜色
         */
        public Builder setForegroundColor(int color) {
            this.foregroundColor = color;
            this.hasForegroundColor = true;
            return this;
        }

        /**
         * 当前段的点击事件
         */
        public Builder setClickSpan(ClickableSpan clickSpan) {
            this.clickSpan = clickSpan;
            return this;
        }

        /**
         * 结束当前段，开始下一段
         */
        public Builder append(CharSequence text) {
            setSpan();
            this.text = text;
            return this;
        }

        public SpannableStringBuilder create() {
            setSpan();
            return mBuilder;
        }

        private void setSpan() {
            if (text == null) {
                return;
            }
            // start and end bound only the segment just appended: with "ab" already present,
            // appending "cde" gives start 2 and end 5.
            int start = mBuilder.length();
            mBuilder.append(text);
            int end = mBuilder.length();
            if (hasForegroundColor) {
                // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge outside this
                // segment's span.
                mBuilder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (clickSpan != null) {
                mBuilder.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            text = null;
            hasForegroundColor = false;
            clickSpan = null;
        }
    }
}
