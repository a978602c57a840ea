/*
 * Binds the AI search home layout to its views: a static table gives 22 view ids the slots 1 to
 * 22, and mapBindings walks the inflated tree into a 23-slot array whose slot 0 is the root
 * LinearLayout. The constructor then casts each slot to its widget type and passes it up to the
 * superclass. With no variables or observed fields, the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears one flag.
 */
package com.tortator.yuya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortator.yuya.R;

public class FragHomeAiSearchBindingImpl extends FragHomeAiSearchBinding {

    /**
     * Null because no include tags need their own bindings, so mapBindings has nothing to resolve
     * for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Read by mapBindings. Each number is the bindings-array index where that view lands:
     * R.id.scanButton is put at 5, so bindings[5] holds the scan button ImageView. Numbers must be
     * unique and below the array size of 23 passed in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homeSearchStatusBar, 1);
        sViewsWithIds.put(R.id.homeSearchHeader, 2);
        sViewsWithIds.put(R.id.messageButton, 3);
        sViewsWithIds.put(R.id.messageBadge, 4);
        sViewsWithIds.put(R.id.scanButton, 5);
        sViewsWithIds.put(R.id.bannerFrame, 6);
        sViewsWithIds.put(R.id.bannerPlaceholder, 7);
        sViewsWithIds.put(R.id.homeBanner, 8);
        sViewsWithIds.put(R.id.contentFrame, 9);
        sViewsWithIds.put(R.id.emptyCard, 10);
        sViewsWithIds.put(R.id.wordNumSetting, 11);
        sViewsWithIds.put(R.id.homepagePrompt, 12);
        sViewsWithIds.put(R.id.resultScroll, 13);
        sViewsWithIds.put(R.id.resultContainer, 14);
        sViewsWithIds.put(R.id.modeContainer, 15);
        sViewsWithIds.put(R.id.inputBar, 16);
        sViewsWithIds.put(R.id.imageSearch, 17);
        sViewsWithIds.put(R.id.searchInput, 18);
        sViewsWithIds.put(R.id.holdSpeak, 19);
        sViewsWithIds.put(R.id.voiceToggle, 20);
        sViewsWithIds.put(R.id.sendSearch, 21);
        sViewsWithIds.put(R.id.plusButton, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Sizes the array at 23, the root plus the 22 ids in sViewsWithIds, and fills each slot with
     * its matching view before the private constructor runs.
     */
    public FragHomeAiSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragHomeAiSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must be the slot sViewsWithIds gave that view, and each cast type must
        // match the layout's widget, or the cast throws during construction. For example,
        // bannerFrame was put at 6, so bindings[6] is cast to FrameLayout. The 0 is the
        // observed-field count, and none are observed here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (com.youth.banner.Banner) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (com.ixvera.base.widget.StatusBarView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the layout root. Clearing its tag removes the marker that identified it during
        // mapping, and setRootTag then stores this binding on the root so the binding can be
        // looked up from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags all-ones initializer has already run by this point, so this call leaves
        // the flags at 1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Every read and write of mDirtyFlags in this class holds the instance lock. requestRebind
     * schedules executeBindings rather than running it inline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This binding has no variable fields, so nothing is stored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered (the count passed in the constructor is 0), so no change
     * can mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to apply, so a pass only zeroes the flags and hasPendingBindings
     * turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
