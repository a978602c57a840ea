/*
 * Bottom sheet that lets the user toggle two flags, show avatar and show data, and reports both on
 * confirm. The flags start true or come from the three-argument constructor. onCreate pushes them
 * into switch1 and switch2 once the layout is bound, and each row click flips one flag and its
 * switch together. Confirm passes both current flags to the listener, if one was set, and then
 * dismisses. Cancel only dismisses.
 */
package com.tortator.yuya.ui.mine.dialog;

import android.content.Context;

import com.tortator.yuya.R;
import com.tortator.yuya.databinding.DialogControlDisplayBinding;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 控制显示对话框
 * 
 * 功能说明：
 * 1. 底部弹出对话框
 * 2. 用于控制显示设置
 * 3. 可以设置显示头像、显示数据等
 * 4. 支持确认和取消操作
 * 
 */
public class ControlDisplayDialog extends BottomPopupView {
    
    /**
     * 视图绑定工具类
     */
    private DialogControlDisplayBinding mBinding;
    
    /**
     * 确认监听器
     */
    private OnConfirmListener mListener;
    
    /**
     * 是否显示头像
     */
    private boolean mShowAvatar = true;
    
    /**
     * 是否显示数据
     */
    private boolean mShowData = true;
    
    public ControlDisplayDialog(Context context) {
        super(context);
    }
    
    public ControlDisplayDialog(Context context, boolean showAvatar, boolean showData) {
        super(context);
        mShowAvatar = showAvatar;
        mShowData = showData;
    }
    
    /**
     * 获取弹窗实现布局ID
     * @return 布局ID
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_control_display;
    }
    
    /**
     * 创建时调用
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding exists only from here on, so the switches and click handlers cannot be set
        // up before onCreate.
        mBinding = DialogControlDisplayBinding.bind(getPopupImplView());
        
        // 设置初始状态
        mBinding.switch1.switchover(mShowAvatar);
        mBinding.switch2.switchover(mShowData);
        
        // 更新标题文字
        updateTitle();
        
        // 设置点击事件
        mBinding.llShowAvatar.setOnClickListener(v -> {
            // The flag is the source of truth and the switch is redrawn from it, so the two always
            // agree when confirm reads the flag.
            mShowAvatar = !mShowAvatar;
            mBinding.switch1.switchover(mShowAvatar);
            updateTitle();
        });
        
        mBinding.llShowData.setOnClickListener(v -> {
            mShowData = !mShowData;
            mBinding.switch2.switchover(mShowData);
            updateTitle();
        });
        
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvConfirm.setOnClickListener(v -> {
            if (mListener != null) {
                // The listener is optional; without one, confirm only dismisses and the toggled
                // values go nowhere.
                mListener.onConfirm(mShowAvatar, mShowData);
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
     * 更新标题文字（当前标题固定，空实现）
     */
    private void updateTitle() {
    }
    
    /**
     * 设置预览图片
     * 注意：此方法为空实现
     * @param imageUrl 图片URL
     */
    public void setPreviewImage(String imageUrl) {
    }
    
    /**
     * 确认监听器接口
     */
    public interface OnConfirmListener {
        void onConfirm(boolean showAvatar, boolean showData);
    }
}
