/*
 * A second concrete DialogTranslateRecordPracticeBinding. Its slot table, its 24-slot array size
 * and its constructor wiring match DialogTranslateRecordPracticeBindingImpl exactly. It finds the
 * root LinearLayout and the 23 id-bearing views and passes them to the superclass in alphabetical
 * field order. mDirtyFlags tracks whether a rebind is pending.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class DialogTranslateRecordPracticeBindingLandImpl extends DialogTranslateRecordPracticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 23 follow registration order, with slot 0 kept for the root. A layout id
        // added here must also be added, at the same slot, to
        // DialogTranslateRecordPracticeBindingImpl, because both feed the same superclass
        // constructor.
        sViewsWithIds.put(R.id.ivTopPlay, 1);
        sViewsWithIds.put(R.id.ivPrev, 2);
        sViewsWithIds.put(R.id.ivNext, 3);
        sViewsWithIds.put(R.id.tvSentence, 4);
        sViewsWithIds.put(R.id.tvSentenceCn, 5);
        sViewsWithIds.put(R.id.layoutAnalysis, 6);
        sViewsWithIds.put(R.id.tvScore, 7);
        sViewsWithIds.put(R.id.tvBar1, 8);
        sViewsWithIds.put(R.id.bar1Track, 9);
        sViewsWithIds.put(R.id.bar1Fill, 10);
        sViewsWithIds.put(R.id.tvBar2, 11);
        sViewsWithIds.put(R.id.bar2Track, 12);
        sViewsWithIds.put(R.id.bar2Fill, 13);
        sViewsWithIds.put(R.id.tvBar3, 14);
        sViewsWithIds.put(R.id.bar3Track, 15);
        sViewsWithIds.put(R.id.bar3Fill, 16);
        sViewsWithIds.put(R.id.tvContent, 17);
        sViewsWithIds.put(R.id.layoutRecording, 18);
        sViewsWithIds.put(R.id.recordingWaveView, 19);
        sViewsWithIds.put(R.id.tvRetryTip, 20);
        sViewsWithIds.put(R.id.btnPlayBack, 21);
        sViewsWithIds.put(R.id.btnRecord, 22);
        sViewsWithIds.put(R.id.ivFinishStudying, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogTranslateRecordPracticeBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 24 is one root slot plus the 23 mapped ids. No included layouts are mapped
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogTranslateRecordPracticeBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders array slots into alphabetical parameter order. For example, bindings[9]
        // (bar1Track) is the second argument and bindings[23] (ivFinishStudying) the ninth. A cast
        // that disagrees with the layout's view class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.view.View) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (com.tortator.yuya.widget.RecordingWaveformView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Drops the root's tag after mapBindings has read it. setRootTag then records this binding
        // on the root so it can be looked up from that view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones value from the field initializer with 0x1 and schedules the
        // first binding pass.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock before requestRebind, so a pass scheduled by that
     * call always sees pending work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads mDirtyFlags under the same monitor that executeBindings uses to clear it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * No observable fields were registered (_localFieldCount 0), so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets 0x1. Non-zero means a binding pass is
     * still owed.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
