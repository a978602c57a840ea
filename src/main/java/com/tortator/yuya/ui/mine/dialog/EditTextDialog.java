/*
 * Bottom sheet with a text field prefilled from the constructor, plus two read-only lines for
 * today's level and word counts and the consecutive check-in days. Counts that a shorter
 * constructor does not take keep the int default of zero, so they display as 0. On confirm the
 * trimmed field text goes to the listener, if one is set, and the dialog dismisses. Cancel
 * dismisses without calling the listener.
 */
package com.tortator.yuya.ui.mine.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.tortator.yuya.R;
import com.tortator.yuya.databinding.DialogEditTextBinding;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 编辑文本对话框
 * 
 * 功能说明：
 * 1. 底部弹出对话框
 * 2. 用于编辑文本内容
 * 3. 显示今日数据和连续打卡天数
 * 4. 支持确认和取消操作
 * 
 */
public class EditTextDialog extends BottomPopupView {
    
    /**
     * 视图绑定工具类
     */
    private DialogEditTextBinding mBinding;
    
    /**
     * 当前文本内容
     */
    private String mCurrentText = "";
    
    /**
     * 确认监听器
     */
    private OnConfirmListener mListener;
    
    /**
     * 今日数据
     */
    private int mLevelCount;
    /**
     * mWordCount is set only by the five-argument constructor, and mCheckInDays by the three- and
     * five-argument ones; otherwise both stay zero.
     */
    private int mWordCount;
    private int mCheckInDays;
    
    public EditTextDialog(Context context) {
        super(context);
    }
    
    /**
     * A null currentText replaces the empty default here, and onCreate's TextUtils.isEmpty check
     * then skips the prefill instead of failing.
     */
    public EditTextDialog(Context context, String currentText) {
        super(context);
        mCurrentText = currentText;
    }
    
    public EditTextDialog(Context context, String currentText, int checkInDays) {
        super(context);
        mCurrentText = currentText;
        mCheckInDays = checkInDays;
    }
    
    public EditTextDialog(Context context, String currentText, int checkInDays, int levelCount, int wordCount) {
        super(context);
        mCurrentText = currentText;
        mCheckInDays = checkInDays;
        mLevelCount = levelCount;
        mWordCount = wordCount;
    }
    
    /**
     * 获取弹窗实现布局ID
     * @return 布局ID
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_edit_text;
    }
    
    /**
     * 创建时调用
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = DialogEditTextBinding.bind(getPopupImplView());
        
        // 设置当前文本
        if (!TextUtils.isEmpty(mCurrentText)) {
            mBinding.etText.setText(mCurrentText);
            // Puts the cursor after the last character so typing continues the existing text; for
            // "hello" the selection index is 5.
            mBinding.etText.setSelection(mCurrentText.length());
        }
        
        // 显示今日数据
        String todayData = "今日数据: 闯关" + mLevelCount + "关 学习" + mWordCount + "个单词";
        mBinding.tvTodayData.setText(todayData);
        mBinding.tvTodayData.setVisibility(View.VISIBLE);
        
        // 显示已连续打卡
        mBinding.tvCheckInDays.setText("已连续打卡: " + mCheckInDays + "天");
        
        // 设置点击事件
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvConfirm.setOnClickListener(v -> {
            // Because the text is trimmed, whitespace-only input reaches the listener as an empty
            // string; no emptiness check is made here.
            String text = mBinding.etText.getText().toString().trim();
            if (mListener != null) {
                mListener.onConfirm(text);
            }
            dismiss();
        });
    }
    
    /**
     * 设置确认监听器
     * @param listener 确认监听器
     */
    public void setOnConfirmListener(OnConfirmListener listener) {
        mListener = listener;
    }
    
    /**
     * 设置预览图片
     * 注意：此方法为空实现，EditTextDialog不需要预览图片功能
     * @param imagePath 图片路径
     */
    public void setPreviewImage(String imagePath) {
    }
    
    /**
     * 确认监听器接口
     */
    public interface OnConfirmListener {
        void onConfirm(String text);
    }
}
