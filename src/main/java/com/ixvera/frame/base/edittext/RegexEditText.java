/*
 * Edit text that vets each edit against a regular expression. setInputRegex compiles the pattern
 * and, on its first call, registers the view itself as an InputFilter after any existing filters.
 * filter builds the text as it would read after the edit, then returns null to accept it or an
 * empty string to drop the inserted characters. Until a pattern is set, every edit passes.
 */
package com.ixvera.frame.base.edittext;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 正则输入框：输入后的整段文字不符合正则时，这次输入被拦下。
 */
public class RegexEditText extends AppCompatEditText implements InputFilter {

    private Pattern mPattern;

    public RegexEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getInputRegex() {
        return mPattern == null ? null : mPattern.pattern();
    }

    /**
     * 设置输入正则，第一次设置时把自己加为过滤器
     */
    public void setInputRegex(String regex) {
        // A null or empty regex leaves the current pattern and filters unchanged.
        if (TextUtils.isEmpty(regex)) {
            return;
        }
        // Later calls only swap the pattern, so the view is never added as a filter twice.
        boolean first = mPattern == null;
        mPattern = Pattern.compile(regex);
        if (first) {
            addFilters(this);
        }
    }

    /**
     * 在已有的过滤器后面追加
     */
    public void addFilters(InputFilter filter) {
        List<InputFilter> filters = new ArrayList<>(Arrays.asList(getFilters()));
        filters.add(filter);
        setFilters(filters.toArray(new InputFilter[0]));
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Deletions (start equals end) always pass, even if the remaining text would not match.
        if (mPattern == null || source == null || end == start) {
            return null;
        }
        // Example: with pattern \d* and dest "12", typing "a" at the end gives target "12a", which
        // fails, so "" is returned and nothing is inserted.
        String target = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        return mPattern.matcher(target).matches() ? null : "";
    }
}
