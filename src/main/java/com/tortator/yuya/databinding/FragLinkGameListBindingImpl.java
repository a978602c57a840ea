/*
 * Concrete binding for frag_link_game_list: it finds the layout's views once, passes them up to
 * FragLinkGameListBinding, and then tracks whether a rebind is pending. A static table maps each
 * view id to a slot in the array that mapBindings fills while walking the inflated tree, with slot
 * 0 kept for the root ConstraintLayout. One dirty-flag word, guarded by the instance lock, is set
 * by invalidateAll and cleared by executeBindings. The layout has no variables or expressions, so
 * executing bindings changes no views.
 */
package com.tortator.yuya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class FragLinkGameListBindingImpl extends FragLinkGameListBinding {

    /**
     * No included layouts, so mapBindings has no include tags to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-to-slot table. Ids take slots 1 to 18, so with the root the array needs 19 slots, the
        // count given to mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llDesc, 1);
        sViewsWithIds.put(R.id.tvDesc, 2);
        sViewsWithIds.put(R.id.llContent, 3);
        sViewsWithIds.put(R.id.llTopInfo, 4);
        sViewsWithIds.put(R.id.tvNum, 5);
        sViewsWithIds.put(R.id.tvPage, 6);
        sViewsWithIds.put(R.id.llbtnType, 7);
        sViewsWithIds.put(R.id.btnType, 8);
        sViewsWithIds.put(R.id.containerWord, 9);
        sViewsWithIds.put(R.id.rvWordLeft, 10);
        sViewsWithIds.put(R.id.rvWordRight, 11);
        sViewsWithIds.put(R.id.nsSentence, 12);
        sViewsWithIds.put(R.id.containerSentence, 13);
        sViewsWithIds.put(R.id.rvSentenceLeft, 14);
        sViewsWithIds.put(R.id.rvSentenceRight, 15);
        sViewsWithIds.put(R.id.ivEmpty, 16);
        sViewsWithIds.put(R.id.ivUpPrevious, 17);
        sViewsWithIds.put(R.id.ivEndGame, 18);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;

    public FragLinkGameListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor so the views can be handed to super. For
        // example, R.id.btnType is stored at slot 8 and becomes the btnType argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragLinkGameListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast index must
        // match that view's sViewsWithIds entry. For example, containerSentence is second here but
        // comes from slot 13.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[3]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout marker tag on the root so it is not taken later for an unbound layout.
        // setRootTag then stores this binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id is accepted and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only clears the pending state,
            // under the same lock that invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
}
