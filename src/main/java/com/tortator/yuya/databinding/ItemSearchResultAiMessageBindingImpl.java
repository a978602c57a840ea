/*
 * Builds the concrete AI-reply binding. It maps the row's views and then turns the message bean
 * into text and visibility on seven of them. setMessage and invalidateAll set dirty bits and
 * request a rebind. executeBindings takes and clears those bits under the lock, reads content,
 * confirm text and keywords once, derives two visibilities, and writes texts and visibilities
 * together. Views with ids but no expression are only handed to the parent; the seven bound views
 * are found through their layout tags.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class ItemSearchResultAiMessageBindingImpl extends ItemSearchResultAiMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with an id but no expression are listed here, at slots 8 to 17. Slots 1 to 7
        // hold the bound views found by tag and slot 0 is the root, which gives the count of 18
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llLeft, 8);
        sViewsWithIds.put(R.id.ivAiIcon, 9);
        sViewsWithIds.put(R.id.tvAiName, 10);
        sViewsWithIds.put(R.id.llLeftContent, 11);
        sViewsWithIds.put(R.id.tvLoading, 12);
        sViewsWithIds.put(R.id.layoutContent, 13);
        sViewsWithIds.put(R.id.rvAiContent, 14);
        sViewsWithIds.put(R.id.layoutAiActionButtons, 15);
        sViewsWithIds.put(R.id.btnCollectContent, 16);
        sViewsWithIds.put(R.id.btnPracticeNow, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSearchResultAiMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultAiMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must follow the parent's constructor parameters. For example, tvAiContent
        // comes from slot 3 and viewSeparator from slot 2.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeTextView) bindings[16]
            , (com.allen.library.shape.ShapeTextView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[11]
            , (com.tortator.yuya.ui.translate.PassThroughRecyclerView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on the root and the seven bound views removes the mapping markers.
        // setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        this.tvAiContent.setTag(null);
        this.tvConfirmText.setTag(null);
        this.tvKeywords.setTag(null);
        this.tvKeywordsTitle.setTag(null);
        this.viewAnswerSpacing.setTag(null);
        this.viewKeywordsSpacing.setTag(null);
        this.viewSeparator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full refresh. executeBindings tests against 0x3, so either this flag
                // or a message change reruns every expression.
                mDirtyFlags = 0x2L;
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
        // 19: id of the "message" variable
        if (19 == variableId) {
            setMessage((com.tortator.yuya.ui.translate.bean.TranslateMessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.tortator.yuya.ui.translate.bean.TranslateMessageBean Message) {
        // The field is written before the flag is set. executeBindings reads the flags first and
        // mMessage after, so it sees this bean.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding learn that message changed. requestRebind schedules
        // executeBindings for later instead of running it now, so several changes in a row
        // collapse into one pass.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setMessage that arrives during
        // this pass sets fresh bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortator.yuya.ui.translate.bean.TranslateMessageBean message = mMessage;
        java.lang.String messageGetContent = null;
        boolean messageKeywordsSizeGT0 = false;
        java.util.List<com.tortator.yuya.ui.translate.bean.TranslateMessageBean.KeywordBean> messageKeywords = null;
        boolean messageKeywordsNotNull = false;
        int messageKeywordsSize = 0;
        java.lang.String messageGetConfirmText = null;
        boolean messageConfirmTextEmpty = false;
        boolean messageConfirmTextNotEmpty = false;
        boolean messageKeywordsNotNullSizeGT0 = false;
        boolean messageConfirmTextNotNull = false;
        boolean messageConfirmTextNotNullNotEmpty = false;
        int messageKeywordsVisibility = 0;
        int messageConfirmTextVisibility = 0;

        // 0x3 covers both a message change and a full refresh. With a null message all three reads
        // stay null, so both null checks below come out false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (message != null) {
                    // read message.keywords
                    messageKeywords = message.getKeywords();
                    // read message.content
                    messageGetContent = message.getContent();
                    // read message.confirmText
                    messageGetConfirmText = message.getConfirmText();
                }


                // read message.keywords != null
                messageKeywordsNotNull = (messageKeywords) != (null);
                // read message.confirmText != null
                messageConfirmTextNotNull = (messageGetConfirmText) != (null);
            // These bits record which side of each null check was taken. The size and isEmpty
            // reads below then run only when their value is non-null.
            if((dirtyFlags & 0x3L) != 0) {
                if(messageKeywordsNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageConfirmTextNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // This runs only for a non-null keywords list. For example, an empty list gives a size of
        // 0, so messageKeywordsSizeGT0 stays false.
        if ((dirtyFlags & 0x8L) != 0) {



                if (messageKeywords != null) {
                    // read message.keywords.size()
                    messageKeywordsSize = messageKeywords.size();
                }


            // read message.keywords.size() > 0
            messageKeywordsSizeGT0 = (messageKeywordsSize) > (0);
        }
        // An empty confirm text makes messageConfirmTextNotEmpty false, which the ternary below
        // then treats the same as a null one.
        if ((dirtyFlags & 0x200L) != 0) {



                if (messageGetConfirmText != null) {
                    // read message.confirmText.empty
                    messageConfirmTextEmpty = messageGetConfirmText.isEmpty();
                }


                // read !message.confirmText.empty
                messageConfirmTextNotEmpty = !messageConfirmTextEmpty;
        }

        // Keywords show only for a list with at least one entry, and the separator only for
        // confirm text with at least one character. For example, two keywords with confirm text ""
        // give keyword views VISIBLE and separator GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read message.keywords != null ? (message.keywords.size() > 0) : false
                messageKeywordsNotNullSizeGT0 = ((messageKeywordsNotNull) ? (messageKeywordsSizeGT0) : (false));
                // read message.confirmText != null ? !message.confirmText.empty : false
                messageConfirmTextNotNullNotEmpty = ((messageConfirmTextNotNull) ? (messageConfirmTextNotEmpty) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(messageKeywordsNotNullSizeGT0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageConfirmTextNotNullNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // GONE rather than INVISIBLE, so hidden views take no space in the row.
                messageKeywordsVisibility = ((messageKeywordsNotNullSizeGT0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                messageConfirmTextVisibility = ((messageConfirmTextNotNullNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tvKeywords, tvKeywordsTitle and both spacers share one visibility, and only the
            // separator follows the confirm text. setText through the adapter avoids resetting
            // text that has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAiContent, messageGetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirmText, messageGetConfirmText);
            this.tvKeywords.setVisibility(messageKeywordsVisibility);
            this.tvKeywordsTitle.setVisibility(messageKeywordsVisibility);
            this.viewAnswerSpacing.setVisibility(messageKeywordsVisibility);
            this.viewKeywordsSpacing.setVisibility(messageKeywordsVisibility);
            this.viewSeparator.setVisibility(messageConfirmTextVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
        flag 2 (0x4L): message.keywords == null
        flag 3 (0x8L): message.keywords != null
        flag 4 (0x10L): separator hidden
        flag 5 (0x20L): separator visible
        flag 6 (0x40L): keywords hidden
        flag 7 (0x80L): keywords visible
        flag 8 (0x100L): message.confirmText == null
        flag 9 (0x200L): message.confirmText != null
    flag mapping end*/
}
