/*
 * Concrete sentence-collection binding. It maps the root LinearLayout and six id-tagged views into
 * array slots and stores the three variables. Each variable has one bit in mDirtyFlags (0x1
 * sentence, 0x2 edit mode, 0x4 enter course), with 0x8 for a full invalidation. setVariable
 * dispatches BR ids to the setters; each setter ORs in its bit and requests a rebind.
 * executeBindings snapshots and clears the flags, then sets the visibility of ivSelect and
 * btnEnterCourse. The sentence bean is stored but never written to a view.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.BR;
import com.tortator.yuya.R;

public class ItemSentenceCollectionBindingImpl extends ItemSentenceCollectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSelect, 1);
        sViewsWithIds.put(R.id.llContent, 2);
        sViewsWithIds.put(R.id.tvEnglish, 3);
        sViewsWithIds.put(R.id.tvTranslation, 4);
        sViewsWithIds.put(R.id.ivBackendManaged, 5);
        sViewsWithIds.put(R.id.btnEnterCourse, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSentenceCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 and the six table entries at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSentenceCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.ixvera.base.image.CheckView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the three variable bits, so a full invalidation is distinct from
                // any single change.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
        if (BR.sentence == variableId) {
            setSentence((com.tortator.yuya.ui.translate.bean.SentenceCollectionBean) variable);
        }
        else if (BR.isEditMode == variableId) {
            // Unboxing the Object throws NullPointerException for null and ClassCastException for
            // a non-Boolean value. The same holds for showEnterCourse below.
            setIsEditMode((boolean) variable);
        }
        else if (BR.showEnterCourse == variableId) {
            setShowEnterCourse((boolean) variable);
        }
        else {
            // An id not matched above returns false, telling the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSentence(@Nullable com.tortator.yuya.ui.translate.bean.SentenceCollectionBean Sentence) {
        this.mSentence = Sentence;
        synchronized(this) {
            // ORed so bits already pending survive. For example, 0x8 | 0x1 = 0x9 when set before
            // the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sentence);
        super.requestRebind();
    }
    @Override
    public void setIsEditMode(boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            // The edit-mode bit. The pass applies visibility whenever any bit is set, so this bit
            // is not checked on its own.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEditMode);
        super.requestRebind();
    }
    @Override
    public void setShowEnterCourse(boolean ShowEnterCourse) {
        this.mShowEnterCourse = ShowEnterCourse;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showEnterCourse);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter running mid-pass sets its bit again
            // for the next pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortator.yuya.ui.translate.bean.SentenceCollectionBean sentence = mSentence;
        boolean isEditMode = mIsEditMode;
        boolean showEnterCourse = mShowEnterCourse;
        // 0xf covers all four bits, so any change reapplies both visibilities. For example, a
        // sentence-only change gives 0x1 & 0xf = 0x1, which is nonzero, so the block runs.
        if ((dirtyFlags & 0xfL) != 0) {
            // GONE rather than INVISIBLE removes the view from layout, so it takes no space when
            // edit mode is off.
            this.ivSelect.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
            this.btnEnterCourse.setVisibility(showEnterCourse ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets 0x8. Any nonzero value makes
     * hasPendingBindings return true.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
