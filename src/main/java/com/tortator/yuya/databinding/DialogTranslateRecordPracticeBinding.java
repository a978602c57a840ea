/*
 * Gives typed access to the 23 id-bearing views of dialog_translate_record_practice: three bar
 * pairs, each a plain View inside a FrameLayout; playback, record and navigation images; two
 * LinearLayout sections; a RecordingWaveformView; and a set of TextViews. The static factories
 * inflate or bind with that layout id through ViewDataBinding. Either concrete subclass shown,
 * DialogTranslateRecordPracticeBindingImpl or DialogTranslateRecordPracticeBindingLandImpl,
 * supplies the views to the protected constructor, which sets each public final field exactly
 * once. All fields are marked @NonNull, so every one of these ids must exist in whichever layout
 * variant is inflated.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

/**
 * Binding for dialog_translate_record_practice.
 */
public abstract class DialogTranslateRecordPracticeBinding extends ViewDataBinding {

    /**
     * bar1Fill, bar2Fill and bar3Fill are declared as plain View, so only View methods are
     * available on them without a cast. Their FrameLayout containers are the separate bar1Track,
     * bar2Track and bar3Track fields.
     */
    @NonNull
    public final android.view.View bar1Fill;

    @NonNull
    public final android.widget.FrameLayout bar1Track;

    @NonNull
    public final android.view.View bar2Fill;

    @NonNull
    public final android.widget.FrameLayout bar2Track;

    @NonNull
    public final android.view.View bar3Fill;

    @NonNull
    public final android.widget.FrameLayout bar3Track;

    /**
     * btnPlayBack, btnRecord and the four iv fields are all ImageViews. Anything beyond ImageView
     * behaviour, such as click handling, has to be attached by whoever holds this binding.
     */
    @NonNull
    public final android.widget.ImageView btnPlayBack;

    @NonNull
    public final android.widget.ImageView btnRecord;

    @NonNull
    public final android.widget.ImageView ivFinishStudying;

    @NonNull
    public final android.widget.ImageView ivNext;

    @NonNull
    public final android.widget.ImageView ivPrev;

    @NonNull
    public final android.widget.ImageView ivTopPlay;

    /**
     * layoutAnalysis and layoutRecording are LinearLayouts held as whole sections, so their
     * children can be shown or hidden together through these two references.
     */
    @NonNull
    public final android.widget.LinearLayout layoutAnalysis;

    @NonNull
    public final android.widget.LinearLayout layoutRecording;

    /**
     * This is the app's own widget type. Both concrete subclasses fill it from slot 19 of their
     * mapped views and cast it to this exact class.
     */
    @NonNull
    public final com.tortator.yuya.widget.RecordingWaveformView recordingWaveView;

    /**
     * tvBar1 to tvBar3 are separate TextViews from the bar tracks and fills. Updating a bar's
     * label does not touch its fill view.
     */
    @NonNull
    public final android.widget.TextView tvBar1;

    @NonNull
    public final android.widget.TextView tvBar2;

    @NonNull
    public final android.widget.TextView tvBar3;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvRetryTip;

    @NonNull
    public final android.widget.TextView tvScore;

    @NonNull
    public final android.widget.TextView tvSentence;

    @NonNull
    public final android.widget.TextView tvSentenceCn;

    /**
     * Parameters follow the fields in alphabetical order, not the slot order of the mapped array.
     * For example, bar1Fill comes first here but sits in slot 10, so the concrete subclasses must
     * reorder their array when calling this. _localFieldCount is 0 from both subclasses.
     */
    protected DialogTranslateRecordPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bar1Fill
        , android.widget.FrameLayout bar1Track
        , android.view.View bar2Fill
        , android.widget.FrameLayout bar2Track
        , android.view.View bar3Fill
        , android.widget.FrameLayout bar3Track
        , android.widget.ImageView btnPlayBack
        , android.widget.ImageView btnRecord
        , android.widget.ImageView ivFinishStudying
        , android.widget.ImageView ivNext
        , android.widget.ImageView ivPrev
        , android.widget.ImageView ivTopPlay
        , android.widget.LinearLayout layoutAnalysis
        , android.widget.LinearLayout layoutRecording
        , com.tortator.yuya.widget.RecordingWaveformView recordingWaveView
        , android.widget.TextView tvBar1
        , android.widget.TextView tvBar2
        , android.widget.TextView tvBar3
        , android.widget.TextView tvContent
        , android.widget.TextView tvRetryTip
        , android.widget.TextView tvScore
        , android.widget.TextView tvSentence
        , android.widget.TextView tvSentenceCn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar1Fill = bar1Fill;
        this.bar1Track = bar1Track;
        this.bar2Fill = bar2Fill;
        this.bar2Track = bar2Track;
        this.bar3Fill = bar3Fill;
        this.bar3Track = bar3Track;
        this.btnPlayBack = btnPlayBack;
        this.btnRecord = btnRecord;
        this.ivFinishStudying = ivFinishStudying;
        this.ivNext = ivNext;
        this.ivPrev = ivPrev;
        this.ivTopPlay = ivTopPlay;
        this.layoutAnalysis = layoutAnalysis;
        this.layoutRecording = layoutRecording;
        this.recordingWaveView = recordingWaveView;
        this.tvBar1 = tvBar1;
        this.tvBar2 = tvBar2;
        this.tvBar3 = tvBar3;
        this.tvContent = tvContent;
        this.tvRetryTip = tvRetryTip;
        this.tvScore = tvScore;
        this.tvSentence = tvSentence;
        this.tvSentenceCn = tvSentenceCn;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot true the tree joins root; otherwise
     * root, which may be null, only provides layout params.
     */
    @NonNull
    public static DialogTranslateRecordPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A non-null component lets a custom DataBindingComponent supply binding adapters. The
     * non-deprecated overloads pass DataBindingUtil.getDefaultComponent() instead.
     */
    @NonNull
    @Deprecated
    public static DialogTranslateRecordPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogTranslateRecordPracticeBinding>inflateInternal(inflater, R.layout.dialog_translate_record_practice, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, leaving the caller to place the returned
     * root view, such as setting it as a dialog's content.
     */
    @NonNull
    public static DialogTranslateRecordPracticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTranslateRecordPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogTranslateRecordPracticeBinding>inflateInternal(inflater, R.layout.dialog_translate_record_practice, null, false, component);
    }
    /**
     * Wraps a view already inflated from dialog_translate_record_practice. The cast to this class
     * assumes the view came from that layout.
     */
    @NonNull
    public static DialogTranslateRecordPracticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTranslateRecordPracticeBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogTranslateRecordPracticeBinding)bind(component, view, R.layout.dialog_translate_record_practice);
    }
}
