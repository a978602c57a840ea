/*
 * Binds each scene search result row: loads the thumbnail, shows a VIP badge when
 * FeatureAccessManager says the course needs one, and sets the title. The homeInline flag picks
 * one of two layouts. The default path shows a level count and a learning status label.
 * bindHomeInline rebuilds the row's constraints in code as a fixed-height card, with artwork on
 * the left, a stacked text column, and an enter button on the right. In that inline card, taps on
 * the artwork or button go to OnEnterSceneListener; with no listener set they do nothing.
 */
package com.tortator.yuya.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemYuYaEmigratedListBinding;
import com.tortator.yuya.ui.home.ai.HomeAiUiPolicy;
import com.tortator.yuya.ui.home.bean.TextbookListBean;
import com.tortator.yuya.util.FeatureAccessManager;

/**
 * 搜索结果 - 场景 Tab 列表适配器
 */
public class SearchResultSceneAdapter extends DBCommonQuickAdapter<TextbookListBean, ItemYuYaEmigratedListBinding> {

    private int mType = 1;
    private boolean homeInline;
    private OnEnterSceneListener onEnterSceneListener;

    public SearchResultSceneAdapter() {
        super(R.layout.item_yu_ya_emigrated_list);
    }

    /**
     * Read on every bind and not followed by a refresh here, so it only affects rows bound after
     * the call.
     */
    public void setHomeInline(boolean homeInline) {
        this.homeInline = homeInline;
    }

    public void setOnEnterSceneListener(OnEnterSceneListener listener) {
        this.onEnterSceneListener = listener;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemYuYaEmigratedListBinding> holder, TextbookListBean item) {
        ItemYuYaEmigratedListBinding binding = holder.getDataBinding();
        if (binding == null) return;

        ViewGroup.MarginLayoutParams rootParams = (ViewGroup.MarginLayoutParams) binding.sceneCard.getLayoutParams();
        // Inline mode takes the end margin from HomeAiUiPolicy for this row's layout position;
        // otherwise it is a flat 10dp. The dp value becomes pixels by rounding value times
        // density, so 10dp at density 3.0 gives 30px.
        int marginDp = homeInline ? HomeAiUiPolicy.librarySceneItemEndMarginDp(holder.getLayoutPosition()) : 10;
        rootParams.setMarginEnd(Math.round(marginDp * getContext().getResources().getDisplayMetrics().density));
        binding.sceneCard.setLayoutParams(rootParams);

        ImageLoader.loadNetImageOptimized(getContext(), item.getThumb(), R.mipmap.ic_default_wide, binding.ivImage, 0, 0);

        boolean vipRequired = FeatureAccessManager.wordCourseRequiresVip(item.getIs_vip());
        // GONE rather than INVISIBLE, so a free course reserves no space for the badge.
        binding.ivVipBadge.setVisibility(vipRequired ? View.VISIBLE : View.GONE);

        // Null or empty titles become an empty string, so a recycled row never keeps the previous
        // item's title.
        binding.tvName.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        // The inline layout writes its own description and label text, so it returns before the
        // level count and status switch below.
        if (homeInline) {
            bindHomeInline(binding, item);
            return;
        }
        // For example, a level count of "8" shows as "共 8 个关卡"; an empty value clears the text so
        // a recycled row shows nothing stale.
        if (!TextUtils.isEmpty(item.getLevel_num())) {
            binding.tvDesc.setText("共 " + item.getLevel_num() + " 个关卡");
        } else {
            binding.tvDesc.setText("");
        }

        int status = item.getIs_finish();
        // Status 0, 1 and 2 each pick a label and colour resource; any other value falls back to
        // the same look as 0. Every branch hides the check image and shows the label.
        switch (status) {
            case 0:
                binding.ivDuihao.setVisibility(View.GONE);
                binding.tvXue.setVisibility(View.VISIBLE);
                binding.tvXue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                binding.tvXue.setText("未学");
                break;
            case 1:
                binding.ivDuihao.setVisibility(View.GONE);
                binding.tvXue.setVisibility(View.VISIBLE);
                binding.tvXue.setTextColor(ContextCompat.getColor(getContext(), R.color.main_color));
                binding.tvXue.setText("已学");
                break;
            case 2:
                binding.ivDuihao.setVisibility(View.GONE);
                binding.tvXue.setVisibility(View.VISIBLE);
                binding.tvXue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_F6AD3C));
                binding.tvXue.setText("在学");
                break;
            default:
                binding.ivDuihao.setVisibility(View.GONE);
                binding.tvXue.setVisibility(View.VISIBLE);
                binding.tvXue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                binding.tvXue.setText("未学");
                break;
        }
    }

    /**
     * Rewrites the row's constraints in code on each bind, so any constraint not wanted here is
     * set to UNSET explicitly. All sizes go through dp(); for example, at density 2.75 the 72dp
     * artwork is Math.round(198.0) = 198px square.
     */
    private void bindHomeInline(ItemYuYaEmigratedListBinding binding, TextbookListBean item) {
        int artworkSize = dp(72);
        int rightPadding = dp(14);

        ViewGroup.MarginLayoutParams rootParams = (ViewGroup.MarginLayoutParams)
                binding.sceneCard.getLayoutParams();
        rootParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        rootParams.height = dp(96);
        rootParams.setMarginEnd(0);
        rootParams.bottomMargin = 0;
        binding.sceneCard.setLayoutParams(rootParams);

        // Only top and start are tied to the parent and bottomToBottom is cleared, so the artwork
        // sits at the top-left with 14dp and 12dp offsets instead of being vertically centred.
        ConstraintLayout.LayoutParams artParams = (ConstraintLayout.LayoutParams)
                binding.ivImage.getLayoutParams();
        artParams.width = artworkSize;
        artParams.height = artworkSize;
        artParams.leftMargin = rightPadding;
        artParams.topMargin = dp(12);
        artParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        artParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        artParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        binding.ivImage.setLayoutParams(artParams);
        binding.ivImage.setCornerRadius(dp(8));

        // The title's parent is the text column. Its layout params are cast to
        // ConstraintLayout.LayoutParams, so it must sit in a ConstraintLayout or this throws
        // ClassCastException. An id is generated only when it has none, so later binds of the same
        // view keep the first one.
        View textColumn = (View) binding.tvName.getParent();
        if (textColumn.getId() == View.NO_ID) {
            textColumn.setId(View.generateViewId());
        }
        ConstraintLayout.LayoutParams columnParams = (ConstraintLayout.LayoutParams)
                textColumn.getLayoutParams();
        // Width 0 with start tied to the artwork's end and end to the parent stretches the column
        // across the space between them, less the 12dp and 14dp margins.
        columnParams.width = 0;
        columnParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        columnParams.leftMargin = dp(12);
        columnParams.rightMargin = rightPadding;
        columnParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
        columnParams.startToEnd = binding.ivImage.getId();
        columnParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        columnParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        columnParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
        columnParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        textColumn.setPadding(0, 0, 0, 0);
        textColumn.setLayoutParams(columnParams);

        binding.ivDuihao.setVisibility(View.GONE);
        binding.tvName.setTextSize(15);
        binding.tvName.setMaxLines(1);

        // In this mode the status label is reused to show the introduction in the main colour,
        // instead of a learned status.
        binding.tvXue.setVisibility(View.VISIBLE);
        binding.tvXue.setText(TextUtils.isEmpty(item.getIntroduction()) ? "" : item.getIntroduction());
        binding.tvXue.setTextColor(ContextCompat.getColor(getContext(), R.color.main_color));
        binding.tvXue.setTextSize(13);
        binding.tvXue.setTypeface(null, android.graphics.Typeface.NORMAL);

        // Sentence count is preferred, falling back to level count. If both are empty the text is
        // "场景"; otherwise, for example, "12" gives "共 12 个句子".
        String count = !TextUtils.isEmpty(item.getSentence_num()) ? item.getSentence_num() : item.getLevel_num();
        binding.tvDesc.setText(TextUtils.isEmpty(count)? "场景" : "共 " + count + " 个句子");

        binding.btnAction.setText("进入场景");
        binding.btnAction.setTextSize(12);
        binding.btnAction.setTypeface(null, android.graphics.Typeface.NORMAL);

        // Stacks title, introduction and description: the title sits 14dp below the column's top,
        // and each next view sits 4dp then 5dp below the one before. All three end before the
        // action button.
        layoutInlineText(binding.tvName, binding.btnAction.getId(), 0, dp(14));
        layoutInlineText(binding.tvXue, binding.btnAction.getId(),
                binding.tvName.getId(), dp(4));
        layoutInlineText(binding.tvDesc, binding.btnAction.getId(),
                binding.tvXue.getId(), dp(5));

        // The button is as wide as the artwork and 26dp tall, pinned to the parent's end and
        // centred vertically between the top and bottom constraints.
        ConstraintLayout.LayoutParams actionParams = (ConstraintLayout.LayoutParams)
                binding.btnAction.getLayoutParams();
        actionParams.width = artworkSize;
        actionParams.height = dp(26);
        actionParams.topMargin = 0;
        actionParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
        actionParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
        actionParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        actionParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        actionParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        binding.btnAction.setLayoutParams(actionParams);

        // One listener serves both the artwork and the button. It captures this bind's item, and
        // rebinding a recycled row replaces it, so a tap reports the row's current item.
        View.OnClickListener enterListener = v -> {
            if (onEnterSceneListener != null) {
                onEnterSceneListener.onEnterScene(item);
            }
        };
        binding.ivImage.setOnClickListener(enterListener);
        binding.btnAction.setOnClickListener(enterListener);
    }

    /**
     * Gives a text view a match-constraints width from the parent's start to the start of
     * actionId, with a 10dp end gap. An anchorId of 0 pins it to the parent's top; any other id
     * places it below that view. Bottom constraints are cleared so the height just wraps the text.
     */
    private void layoutInlineText(TextView view, int actionId, int anchorId,
                                  int topMarginPx) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)
                view.getLayoutParams();
        params.width = 0;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.leftMargin = 0;
        params.rightMargin = dp(10);
        params.topMargin = topMarginPx;
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        params.startToEnd = ConstraintLayout.LayoutParams.UNSET;
        params.endToStart = actionId;
        params.endToEnd = ConstraintLayout.LayoutParams.UNSET;
        params.topToTop = anchorId == 0 ? ConstraintLayout.LayoutParams.PARENT_ID
                : ConstraintLayout.LayoutParams.UNSET;
        params.topToBottom = anchorId == 0 ? ConstraintLayout.LayoutParams.UNSET
                : anchorId;
        params.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
        params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        view.setLayoutParams(params);
    }

    /**
     * Rounds rather than truncates: 14dp at density 1.5 is 21px, and 5dp at 1.5 gives 7.5, rounded
     * to 8.
     */
    private int dp(int value) {
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }

    /**
     * 进入场景点击回调
     */
    public interface OnEnterSceneListener {
        /**
         * Receives the bound scene item when its inline artwork or enter button is tapped.
         */
        void onEnterScene(TextbookListBean item);
    }
}
