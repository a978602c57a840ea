/*
 * Binds one translation chat row from a TranslateMessageBean to its views. setMessage or
 * invalidateAll sets bits in mDirtyFlags and asks for a rebind; executeBindings later takes and
 * clears those bits, reads the bean once, and derives the text and visibility of every bound view.
 * The constructor maps the inflated hierarchy into an array, hands the typed views to the
 * superclass and clears their binding tags before the first invalidateAll. A row shows either
 * user-side views or AI-side views, and the AI content, keywords, confirm text, spacers and
 * separator appear only when their data is present. Every read and write of the dirty bits happens
 * inside synchronized(this), so setters and a running binding pass do not overwrite each other's
 * bits.
 */
package com.tortator.yuya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortator.yuya.R;

/**
 * Holds a single variable, the message, so setVariable accepts one id and onFieldChange has
 * nothing to observe.
 */
public class ItemTranslateMessageBindingImpl extends ItemTranslateMessageBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; mapBindings finds them by id and places
     * them at array slots 14 to 17, after the tagged views at slots 0 to 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index the constructor casts; for example, slot 17 is
        // read back as the RoundedImageView.
        sViewsWithIds.put(R.id.ivAiIcon, 14);
        sViewsWithIds.put(R.id.tvAiName, 15);
        sViewsWithIds.put(R.id.layoutUserBubble, 16);
        sViewsWithIds.put(R.id.ivUserAvatar, 17);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Visible only when the message is not from the user, which includes a null message.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView11 and mboundView12 are shown only for user messages, the opposite of mboundView1.
     */
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;

    /**
     * 18 is the slot count, one more than the highest index (17) used in sViewsWithIds.
     */
    public ItemTranslateMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemTranslateMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type in the parameter order the superclass constructor
        // declares. The 0 means no observable local fields, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            );
        // Binding tags left by the layout are cleared once the views are mapped, and setRootTag
        // lets the root view be traced back to this binding.
        this.layoutContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.pbLoading.setTag(null);
        this.tvAiContent.setTag(null);
        this.tvConfirmText.setTag(null);
        this.tvKeywords.setTag(null);
        this.tvKeywordsTitle.setTag(null);
        this.tvUserContent.setTag(null);
        this.viewAnswerSpacing.setTag(null);
        this.viewKeywordsSpacing.setTag(null);
        this.viewSeparator.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    /**
     * Replaces all bits with bit 1 alone. Bit 1 passes every (dirtyFlags & 0x3) gate in
     * executeBindings, so the next pass rewrites every bound view even if no message was ever set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the all-ones initial value that stays until the
     * constructor's invalidateAll.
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
     * Returns false for any id other than 19, so a caller that sets variables generically can tell
     * this layout does not use them. A non-null object of another type passed for 19 throws
     * ClassCastException at the cast.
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
     * Accepts null. executeBindings then leaves every derived value at its default: the user views
     * GONE, layoutContent VISIBLE, pbLoading GONE, and the texts null.
     */
    @Override
    public void setMessage(@Nullable com.tortator.yuya.ui.translate.bean.TranslateMessageBean Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id 19 that setVariable matches, then schedules
        // executeBindings through requestRebind.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Computes every value into locals first and writes views only in the final block. Higher bits
     * are set in the local copy of dirtyFlags to record which branch of each condition was taken.
     * Later blocks test those bits so that a sub-expression such as content.isEmpty() is evaluated
     * only after content is known to be non-null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A setMessage that arrives during this pass
        // sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works on one bean reference even if setMessage
        // replaces it midway.
        com.tortator.yuya.ui.translate.bean.TranslateMessageBean message = mMessage;
        boolean messageIsFromUser = false;
        java.lang.String messageContent = null;
        java.util.List<com.tortator.yuya.ui.translate.bean.TranslateMessageBean.KeywordBean> messageKeywords = null;
        boolean messageIsLoading = false;
        java.lang.String messageConfirmText = null;
        int messageIsFromUserViewVisibleViewGone = 0;
        int messageIsFromUserViewGoneViewVisible = 0;
        boolean messageContentNotNull = false;
        boolean messageKeywordsNotNull = false;
        int messageIsLoadingViewGoneViewVisible = 0;
        int messageIsLoadingViewVisibleViewGone = 0;
        boolean messageConfirmTextNotNull = false;
        boolean messageContentIsEmpty = false;
        boolean messageContentNotEmpty = false;
        int keywordsSize = 0;
        boolean keywordsSizeGreaterThan0 = false;
        boolean messageConfirmTextNotEmpty = false;
        boolean messageConfirmTextShown = false;
        boolean messageKeywordsShown = false;
        boolean messageContentShown = false;
        int messageConfirmTextShownViewVisibleViewGone = 0;
        int messageKeywordsShownViewVisibleViewGone = 0;
        int messageContentShownViewVisibleViewGone = 0;
        boolean messageContentShownAndKeywordsNotNull = false;
        boolean messageConfirmTextShownAndContentNotNull = false;
        int messageAnswerSpacingViewVisibleViewGone = 0;
        int messageSeparatorViewVisibleViewGone = 0;

        // Bit 0 (message changed) or bit 1 (full rebind) is needed for any work. With neither bit
        // set, the pass writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null message skips all reads and leaves the false and null defaults.
                if (message != null) {
                    // read message.isFromUser()
                    messageIsFromUser = message.isFromUser();
                    // read message.content
                    messageContent = message.getContent();
                    // read message.keywords
                    messageKeywords = message.getKeywords();
                    // read message.isLoading()
                    messageIsLoading = message.isLoading();
                    // read message.confirmText
                    messageConfirmText = message.getConfirmText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageIsFromUser) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                } else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageIsLoading) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x8000000L;
                } else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
                // read message.isFromUser() ? View.VISIBLE : View.GONE
                messageIsFromUserViewVisibleViewGone = ((messageIsFromUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read message.isFromUser() ? View.GONE : View.VISIBLE
                messageIsFromUserViewGoneViewVisible = ((messageIsFromUser) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read message.content != null
                messageContentNotNull = (messageContent) != (null);
                // read message.keywords != null
                messageKeywordsNotNull = (messageKeywords) != (null);
                // read message.isLoading() ? View.GONE : View.VISIBLE
                messageIsLoadingViewGoneViewVisible = ((messageIsLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read message.isLoading() ? View.VISIBLE : View.GONE
                messageIsLoadingViewVisibleViewGone = ((messageIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read message.confirmText != null
                messageConfirmTextNotNull = (messageConfirmText) != (null);
            // The non-null checks become branch bits. 0x200000000, 0x8000 and 0x80 gate the
            // content, keywords and confirm-text sub-expressions below.
            if((dirtyFlags & 0x3L) != 0) {
                if(messageContentNotNull) {
                        dirtyFlags |= 0x200000000L;
                } else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageKeywordsNotNull) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageConfirmTextNotNull) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Reached only when content is non-null. Content "" makes messageContentNotEmpty false.
        if ((dirtyFlags & 0x200000000L) != 0) {
                if (messageContent != null) {
                    // read message.content.isEmpty()
                    messageContentIsEmpty = messageContent.isEmpty();
                }
                // read !message.content.isEmpty()
                messageContentNotEmpty = !messageContentIsEmpty;
        }
        // Reached only when keywords is non-null. A list of 2 gives keywordsSize 2 and
        // keywordsSizeGreaterThan0 true; an empty list gives false.
        if ((dirtyFlags & 0x8000L) != 0) {
                // read message.keywords != null ? message.keywords.size() : 0
                keywordsSize = (messageKeywords != null) ? (messageKeywords.size()) : (0);
                // read (message.keywords != null ? message.keywords.size() : 0) > 0
                keywordsSizeGreaterThan0 = (keywordsSize) > (0);
        }
        // Reached only when the confirm text is non-null, so only emptiness decides. A null
        // confirm text leaves messageConfirmTextNotEmpty false.
        if ((dirtyFlags & 0x80L) != 0) {
                // read !(message.confirmText != null ? message.confirmText.isEmpty() : false)
                messageConfirmTextNotEmpty = !((messageConfirmText != null ? messageConfirmText.isEmpty() : false));
        }

        // Combines each null check with its emptiness result into a shown flag. For a null value
        // the ternary yields false without using the emptiness local, which was never computed.
        if ((dirtyFlags & 0x3L) != 0) {

                // read message.confirmText != null && !message.confirmText.isEmpty()
                messageConfirmTextShown = ((messageConfirmTextNotNull) ? (messageConfirmTextNotEmpty) : (false));
                // read message.keywords != null && message.keywords.size() > 0
                messageKeywordsShown = ((messageKeywordsNotNull) ? (keywordsSizeGreaterThan0) : (false));
                // read message.content != null && !message.content.isEmpty()
                messageContentShown = ((messageContentNotNull) ? (messageContentNotEmpty) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(messageConfirmTextShown) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x20000000L;
                } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageKeywordsShown) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageContentShown) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x1000L;
                }
            }
                // read message.confirmText shown ? View.VISIBLE : View.GONE
                messageConfirmTextShownViewVisibleViewGone = ((messageConfirmTextShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read message.keywords shown ? View.VISIBLE : View.GONE
                messageKeywordsShownViewVisibleViewGone = ((messageKeywordsShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read message.content shown ? View.VISIBLE : View.GONE
                messageContentShownViewVisibleViewGone = ((messageContentShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Prepares the two spacer conditions. viewAnswerSpacing needs shown content plus non-null
        // keywords, and viewSeparator needs a shown confirm text plus non-null content. Bits 0x200
        // and 0x800000 decide whether the list size and the content emptiness are re-read below.
        if ((dirtyFlags & 0x3L) != 0) {

                // read message.content shown && message.keywords != null
                messageContentShownAndKeywordsNotNull = ((messageContentShown) ? (messageKeywordsNotNull) : (false));
                // read message.confirmText shown && message.content != null
                messageConfirmTextShownAndContentNotNull = ((messageConfirmTextShown) ? (messageContentNotNull) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(messageContentShownAndKeywordsNotNull) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageConfirmTextShownAndContentNotNull) {
                        dirtyFlags |= 0x800000L;
                } else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // Reuses messageContentNotEmpty for the separator. This works only because tvAiContent's
        // visibility was already captured in messageContentShownViewVisibleViewGone; moving this
        // block earlier would change that view.
        if ((dirtyFlags & 0x800000L) != 0) {
                // read !(message.content != null ? message.content.isEmpty() : false)
                messageContentNotEmpty = !((messageContent != null) ? (messageContent.isEmpty()) : (messageContentIsEmpty));
        }
        // Likewise reuses keywordsSizeGreaterThan0 for the answer spacer, after the keywords
        // visibility has already been captured.
        if ((dirtyFlags & 0x200L) != 0) {
                // read (message.keywords != null ? message.keywords.size() : 0) > 0
                keywordsSizeGreaterThan0 = ((messageKeywords != null) ? (messageKeywords.size()) : (keywordsSize)) > (0);
        }

        // Forces each reused flag to false when its guard failed. The final values then mean
        // "content shown and keywords non-empty" and "confirm text shown and content non-empty".
        // Example: content "Hi", two keywords and confirmText "" give viewAnswerSpacing VISIBLE
        // and viewSeparator GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (!messageContentShownAndKeywordsNotNull) {
                    keywordsSizeGreaterThan0 = false;
                }
                if (!messageConfirmTextShownAndContentNotNull) {
                    messageContentNotEmpty = false;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(keywordsSizeGreaterThan0) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageContentNotEmpty) {
                        dirtyFlags |= 0x80000000L;
                } else {
                        dirtyFlags |= 0x40000000L;
                }
            }
                // read message.content shown && message.keywords shown ? View.VISIBLE : View.GONE
                messageAnswerSpacingViewVisibleViewGone = ((keywordsSizeGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read message.confirmText shown && message.content shown ? View.VISIBLE : View.GONE
                messageSeparatorViewVisibleViewGone = ((messageContentNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every bound view is written together whenever bit 0 or 1 was set, so no view keeps a
        // value from an earlier bean.
        if ((dirtyFlags & 0x3L)
                != 0) {
                // layoutContent and pbLoading are exact opposites: loading shows the progress bar
                // and hides the content.
                this.layoutContent.setVisibility(messageIsLoadingViewGoneViewVisible);
                // mboundView1 is the opposite of mboundView11 and mboundView12, all driven by
                // isFromUser.
                this.mboundView1.setVisibility(messageIsFromUserViewGoneViewVisible);
                this.mboundView11.setVisibility(messageIsFromUserViewVisibleViewGone);
                this.mboundView12.setVisibility(messageIsFromUserViewVisibleViewGone);
                this.pbLoading.setVisibility(messageIsLoadingViewVisibleViewGone);
                // The same content string also goes to tvUserContent below. Only tvAiContent's own
                // visibility additionally requires the content to be non-empty.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAiContent, messageContent);
                this.tvAiContent.setVisibility(messageContentShownViewVisibleViewGone);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirmText, messageConfirmText);
                // tvConfirmText still receives the text when hidden; for example, an empty string
                // is set while visibility is GONE.
                this.tvConfirmText.setVisibility(messageConfirmTextShownViewVisibleViewGone);
                // tvKeywords gets only a visibility here; this binding never writes the keyword
                // list into it.
                this.tvKeywords.setVisibility(messageKeywordsShownViewVisibleViewGone);
                this.tvKeywordsTitle.setVisibility(messageKeywordsShownViewVisibleViewGone);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserContent, messageContent);
                this.viewAnswerSpacing.setVisibility(messageAnswerSpacingViewVisibleViewGone);
                this.viewKeywordsSpacing.setVisibility(messageKeywordsShownViewVisibleViewGone);
                this.viewSeparator.setVisibility(messageSeparatorViewVisibleViewGone);
        }
    }
    // dirty flag: bit 0 = message changed, bit 1 = full rebind, higher bits mark evaluated sub-expressions
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
