/*
 * Binds the two-message translation row from a TranslateMessageBean. setMessage or invalidateAll
 * sets dirty bits and asks for a rebind; executeBindings then takes and clears the bits, reads the
 * bean once, and writes text and visibility to the tagged views. isFromUser drives the two
 * user-side views, the keyword list drives the keyword views and both spacers, and the confirm
 * text drives the separator. No loading state is bound, and tvLoading, layoutContent, rvAiContent
 * and the action buttons are only found by id and not changed here.
 */
package com.tortator.yuya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortator.yuya.R;

public class ItemTranslateTwoMessageBindingImpl extends ItemTranslateTwoMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Twelve id-only views occupy slots 11 to 22, after the tagged views at slots 0 to 10. The
        // 23 passed to mapBindings is the total slot count.
        sViewsWithIds.put(R.id.llLeft, 11);
        sViewsWithIds.put(R.id.ivAiIcon, 12);
        sViewsWithIds.put(R.id.tvAiName, 13);
        sViewsWithIds.put(R.id.llLeftContent, 14);
        sViewsWithIds.put(R.id.tvLoading, 15);
        sViewsWithIds.put(R.id.layoutContent, 16);
        sViewsWithIds.put(R.id.rvAiContent, 17);
        sViewsWithIds.put(R.id.layoutAiActionButtons, 18);
        sViewsWithIds.put(R.id.btnPracticeNow, 19);
        sViewsWithIds.put(R.id.btnCollectContent, 20);
        sViewsWithIds.put(R.id.layoutUserBubble, 21);
        sViewsWithIds.put(R.id.ivUserAvatar, 22);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView8 and mboundView9 are visible only for user messages; a null message hides them.
     */
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;

    public ItemTranslateTwoMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemTranslateTwoMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slots in the superclass parameter order; for example, slot 1 becomes tvConfirmText
        // and slot 10 becomes tvUserContent. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeTextView) bindings[20]
            , (com.allen.library.shape.ShapeTextView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[14]
            , (com.tortator.yuya.ui.translate.PassThroughRecyclerView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            );
        // Only the tagged views, slots 0 to 10, have their binding tags cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAiContent.setTag(null);
        this.tvConfirmText.setTag(null);
        this.tvKeywords.setTag(null);
        this.tvKeywordsTitle.setTag(null);
        this.tvUserContent.setTag(null);
        this.viewAnswerSpacing.setTag(null);
        this.viewKeywordsSpacing.setTag(null);
        this.viewSeparator.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 1, so the first pass binds every view.
        invalidateAll();
    }

    /**
     * Bit 1 alone passes every 0x3 gate in executeBindings, which forces a complete rewrite.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 19 maps to the message. Other ids return false, and a non-bean object passed for 19
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setMessage((com.tortator.yuya.ui.translate.bean.TranslateMessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0, notifies listeners on id 19 and schedules executeBindings.
     */
    @Override
    public void setMessage(@Nullable com.tortator.yuya.ui.translate.bean.TranslateMessageBean Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Nothing observable is registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Gathers values into locals, records branches as higher bits in the local copy, and writes
     * views only at the end.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setMessage during the pass sets new bits and
        // requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortator.yuya.ui.translate.bean.TranslateMessageBean message = mMessage;
        boolean messageIsFromUser = false;
        java.util.List<com.tortator.yuya.ui.translate.bean.TranslateMessageBean.KeywordBean> messageKeywords = null;
        java.lang.String messageContent = null;
        java.lang.String messageConfirmText = null;
        int messageIsFromUserViewVisibleViewGone = 0;
        boolean messageKeywordsNotNull = false;
        boolean messageConfirmTextNotNull = false;
        boolean keywordsSizeGreaterThan0 = false;
        boolean messageConfirmTextNotEmpty = false;
        int messageKeywordsShownViewVisibleViewGone = 0;
        int messageConfirmTextShownViewVisibleViewGone = 0;

        // With a null message every local keeps its default. Both user-side views, every keyword
        // view and the separator become GONE, and the texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (message != null) {
                    // read message.isFromUser()
                    messageIsFromUser = message.isFromUser();
                    // read message.keywords
                    messageKeywords = message.getKeywords();
                    // read message.content
                    messageContent = message.getContent();
                    // read message.confirmText
                    messageConfirmText = message.getConfirmText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageIsFromUser) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read message.isFromUser() ? View.VISIBLE : View.GONE
                messageIsFromUserViewVisibleViewGone = ((messageIsFromUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read message.keywords != null
                messageKeywordsNotNull = (messageKeywords) != (null);
                // read message.confirmText != null
                messageConfirmTextNotNull = (messageConfirmText) != (null);
            // Branch bits 0x8 (keywords non-null) and 0x800 (confirm text non-null) let the blocks
            // below call size() and isEmpty() without a null dereference.
            if((dirtyFlags & 0x3L) != 0) {
                if(messageKeywordsNotNull) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageConfirmTextNotNull) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // Example: a list of three keywords gives size 3 and true; an empty list gives false.
        if ((dirtyFlags & 0x8L) != 0) {
                // read (message.keywords != null ? message.keywords.size() : 0) > 0
                keywordsSizeGreaterThan0 = ((messageKeywords != null) ? (messageKeywords.size()) : (0)) > (0);
        }
        // confirmText "" gives false here, so the separator stays GONE even though the text is
        // non-null.
        if ((dirtyFlags & 0x800L) != 0) {
                // read !(message.confirmText != null ? message.confirmText.isEmpty() : false)
                messageConfirmTextNotEmpty = !((messageConfirmText != null ? messageConfirmText.isEmpty() : false));
        }

        // Forces each flag to false when its null check failed, so the flags mean "non-null and
        // non-empty".
        if ((dirtyFlags & 0x3L) != 0) {

                if (!messageKeywordsNotNull) {
                    keywordsSizeGreaterThan0 = false;
                }
                if (!messageConfirmTextNotNull) {
                    messageConfirmTextNotEmpty = false;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(keywordsSizeGreaterThan0) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageConfirmTextNotEmpty) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read message.keywords != null && (message.keywords != null ? message.keywords.size() : 0) > 0 ? View.VISIBLE : View.GONE
                messageKeywordsShownViewVisibleViewGone = ((keywordsSizeGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read message.confirmText != null && !(message.confirmText != null ? message.confirmText.isEmpty() : false) ? View.VISIBLE : View.GONE
                messageConfirmTextShownViewVisibleViewGone = ((messageConfirmTextNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All bound views are rewritten together whenever bit 0 or 1 was set.
        if ((dirtyFlags & 0x3L)
                != 0) {
                // In this binding, isFromUser drives only mboundView8 and mboundView9.
                this.mboundView8.setVisibility(messageIsFromUserViewVisibleViewGone);
                this.mboundView9.setVisibility(messageIsFromUserViewVisibleViewGone);
                // tvAiContent and tvUserContent both receive the content. Unlike the
                // single-message row, no visibility is bound for tvAiContent or tvConfirmText.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAiContent, messageContent);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirmText, messageConfirmText);
                this.tvKeywords.setVisibility(messageKeywordsShownViewVisibleViewGone);
                this.tvKeywordsTitle.setVisibility(messageKeywordsShownViewVisibleViewGone);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserContent, messageContent);
                // Both spacers share the keywords flag, so they show only when the keyword list is
                // non-null and non-empty.
                this.viewAnswerSpacing.setVisibility(messageKeywordsShownViewVisibleViewGone);
                this.viewKeywordsSpacing.setVisibility(messageKeywordsShownViewVisibleViewGone);
                // The separator alone follows the confirm-text flag.
                this.viewSeparator.setVisibility(messageConfirmTextShownViewVisibleViewGone);
        }
    }
    // dirty flag: bit 0 = message changed, bit 1 = full rebind, higher bits mark evaluated sub-expressions
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
