/*
 * Shows a translucent full-screen overlay with a share card and a row of share buttons. onInitView
 * wires a TaskManagementPresenter to this activity and requests share data with argument 1; the
 * success callback stores the bean and fills the card. Every share button renders shareCardView to
 * a bitmap with ImageUtils.view2Bitmap and then does one of three things: sends it through
 * WXHelper, saves it to the album and launches another app by package id, or writes a JPEG file
 * and opens PublishCircleActivity. Entry and exit use view animations, and the activity finishes
 * when the card's exit animation ends.
 */
package com.tortator.yuya.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.ixvera.base.common.SaveToAlbum;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.share.utils.UMShareUtils;
import com.ixvera.share.utils.WXHelper;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityPassLevelsShareBinding;
import com.tortator.yuya.ui.discover.activity.PublishCircleActivity;
import com.tortator.yuya.ui.mine.task.bean.TaskShareBean;
import com.tortator.yuya.ui.mine.task.presenter.TaskManagementPresenter;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 过关分享弹窗页面
 */
public class PassLevelsShareActivity extends BaseMVPActivity<ActivityPassLevelsShareBinding> 
        implements TaskManagementPresenter.TaskManagementView {
    
    /**
     * Created and bound in onInitView before any request is made, so presenter callbacks always
     * reach this activity.
     */
    private TaskManagementPresenter mPresenter;
    /**
     * Stays null until onGetTaskShareDataSuccess runs; a share tap before then captures whatever
     * the layout shows by default.
     */
    private TaskShareBean mShareData;
    
    // 防止重复点击的标志
    private boolean isSavingXiaohongshu = false;
    /**
     * Each flag blocks re-entry into its save-and-launch path for 1000 ms after a tap. The delayed
     * reset is posted on the matching button.
     */
    private boolean isSavingDouyin = false;
    
    /**
     * Starts the overlay with an empty bundle, so no extras reach this screen.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, PassLevelsShareActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    
    @Override
    protected int onLayoutId() {
        return R.layout.activity_pass_levels_share;
    }
    
    /**
     * Order matters: the presenter must be bound before getTaskShareData, and showWithAnimation
     * hides the views before the first frame is drawn.
     */
    @Override
    protected void onInitView() {
        // 初始化Presenter
        mPresenter = new TaskManagementPresenter();
        mPresenter.setBaseView(this);
        mPresenter.setContext(this);
        
        // 获取分享数据
        mPresenter.getTaskShareData(1);
        
        // 设置分享选项面板
        setupShareOptionsPanel();
        
        // 显示动画
        showWithAnimation();
    }
    
    /**
     * Taps reach the root listener only when no child view consumes them, so button taps never
     * close the overlay.
     */
    @Override
    protected void onEvent() {
        // 遮罩层点击关闭
        mBinding.rootLayout.setOnClickListener(v -> {
            // 只有点击遮罩层（不是分享卡片）才关闭
            if (v == mBinding.rootLayout) {
                dismissWithAnimation();
            }
        });
        
        // 关闭按钮
        click(mBinding.ivClose, v -> dismissWithAnimation());
        
        // 微信好友分享
        click(mBinding.btnWechat, v -> {
            // 生成分享卡片图片
            Bitmap bitmap = ImageUtils.view2Bitmap(mBinding.shareCardView);
            // Scene argument 0 is passed for this button and 1 for the circle button; the card is
            // rendered again on every tap, so it reflects any images that have loaded since.
            WXHelper.shareInstance().sendImgMessage(this, bitmap, 0);
        });

        // 微信朋友圈分享
        click(mBinding.btnFriendCircle, v -> {
            // 生成分享卡片图片
            Bitmap bitmap = ImageUtils.view2Bitmap(mBinding.shareCardView);
            WXHelper.shareInstance().sendImgMessage(this, bitmap, 1);
        });
        
        // 小红书分享
        click(mBinding.btnXiaohongshu, v -> shareToXiaohongshu());
        
        // 抖音分享
        click(mBinding.btnDouyin, v -> shareToDouyin());
        
        // 发现分享
        click(mBinding.btnDiscover, v -> shareToDiscover());
    }
    
    @Override
    protected Boolean isBarStatusFull() {
        return true; // 沉浸式状态栏
    }
    
    /**
     * 设置分享卡片内容
     */
    private void setupShareCard() {
        // Returns early with no data, leaving the layout's own texts and images in place.
        if (mShareData == null) return;
        
        // 用户昵称
        String nickname = mShareData.getNickname();
        if (!TextUtils.isEmpty(nickname)) {
            mBinding.tvNickname.setText(nickname);
        } else {
            // Nickname falls back in order: the bean's nickname, then the account's user name,
            // then the literal default text when that is also null.
            String userName = AccountManger.getInstance().getUserName();
            mBinding.tvNickname.setText(userName != null ? userName : "用户");
        }
        
        // 分享描述
        mBinding.tvDesc.setText("我在语芽APP学习英语,一起来参加吧");
        
        // 用户头像 - 优先使用接口返回的头像
        String avatar = mShareData.getAvatar();
        // Avatar falls back from the bean to the stored UserInfo. If both are empty nothing is
        // loaded and the layout's image stays.
        if (!TextUtils.isEmpty(avatar)) {
            ImageLoader.loadNetImageOptimized(this, avatar, R.mipmap.ava_default, mBinding.ivAvatar, 0, 0);
        } else {
            // 如果接口没有返回头像，从AccountManger获取
            UserInfo userInfo = AccountManger.getInstance().getUserInfo();
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar())) {
                ImageLoader.loadNetImageOptimized(this, userInfo.getAvatar(), R.mipmap.ava_default, mBinding.ivAvatar, 0, 0);
            }
        }
        
        // 分享内容图片
        String levelShareImage = mShareData.getLevel_share_image();
        // Content and QR images load only for non-empty URLs, each with its own placeholder
        // resource while loading or on error.
        if (!TextUtils.isEmpty(levelShareImage)) {
            ImageLoader.loadNetImageOptimized(this, levelShareImage, R.mipmap.ic_default_share_img, mBinding.ivContent, 0, 0);
        }
        
        // 二维码图片
        String appQrcode = mShareData.getApp_qrcode();
        if (!TextUtils.isEmpty(appQrcode)) {
            ImageLoader.loadNetImageOptimized(this, appQrcode, R.mipmap.ic_default_wide, mBinding.ivQrCode, 0, 0);
        }
    }
    
    /**
     * 显示动画
     */
    private void showWithAnimation() {
        // 设置初始状态
        mBinding.rootLayout.setAlpha(0f);
        // Sets the start state before layout so the card does not flash at full size before the
        // animation begins.
        mBinding.shareCardView.setAlpha(0f);
        mBinding.shareCardView.setScaleX(0.8f);
        mBinding.shareCardView.setScaleY(0.8f);
        
        // 等待布局完成后再设置初始位置
        mBinding.shareOptionsView.post(() -> {
            // 确保初始位置在屏幕下方（隐藏状态）
            int optionsHeight = mBinding.shareOptionsView.getHeight();
            // Height is 0 when the panel has not been measured; the fallback is 150 dp converted
            // to pixels, e.g. 450 px at density 3.0.
            if (optionsHeight == 0) {
                optionsHeight = (int) (150 * getResources().getDisplayMetrics().density);
            }
            // 设置初始位置：完全隐藏在下方
            mBinding.shareOptionsView.setTranslationY(optionsHeight);
            
            // 开始动画
            startShowAnimation();
        });
    }
    
    /**
     * Each view animation is paired with setting the view's real property to its final value.
     * AlphaAnimation and ScaleAnimation multiply with the view's own alpha and scale, so resetting
     * scale to 1 makes the card go 0.8 to 1 rather than 0.64 to 0.8.
     */
    private void startShowAnimation() {
        // 遮罩层淡入
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(300);
        mBinding.rootLayout.startAnimation(alphaAnimation);
        mBinding.rootLayout.setAlpha(1f);
        
        // 分享卡片从缩小到正常
        AnimationSet animationSet = new AnimationSet(true);
        AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
        ScaleAnimation scale = new ScaleAnimation(
                0.8f, 1f, 0.8f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        animationSet.addAnimation(alpha);
        animationSet.addAnimation(scale);
        animationSet.setDuration(300);
        animationSet.setFillAfter(true);
        mBinding.shareCardView.startAnimation(animationSet);
        mBinding.shareCardView.setAlpha(1f);
        mBinding.shareCardView.setScaleX(1f);
        mBinding.shareCardView.setScaleY(1f);
        
        // 分享选项从底部滑入
        float optionsTranslationY = mBinding.shareOptionsView.getTranslationY();
        // Slides from the hidden offset read back from the panel to 0, while the real translation
        // is reset to 0 so the panel rests in place after the animation.
        TranslateAnimation translate = new TranslateAnimation(
                0, 0, optionsTranslationY, 0);
        translate.setDuration(300);
        translate.setFillAfter(true);
        mBinding.shareOptionsView.startAnimation(translate);
        mBinding.shareOptionsView.setTranslationY(0f);
    }
    
    /**
     * 关闭动画
     */
    private void dismissWithAnimation() {
        // Uses the same 150 dp fallback as showWithAnimation when the panel has no measured
        // height.
        int optionsHeight = mBinding.shareOptionsView.getHeight();
        if (optionsHeight == 0) {
            optionsHeight = (int) (150 * getResources().getDisplayMetrics().density);
        }
        
        // 遮罩层淡出
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(250);
        mBinding.rootLayout.startAnimation(alphaAnimation);
        
        // 分享卡片缩小
        AnimationSet animationSet = new AnimationSet(true);
        AlphaAnimation alpha = new AlphaAnimation(1f, 0f);
        ScaleAnimation scale = new ScaleAnimation(
                1f, 0.8f, 1f, 0.8f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        animationSet.addAnimation(alpha);
        animationSet.addAnimation(scale);
        animationSet.setDuration(250);
        // Only the card animation carries the listener, so finish() is tied to its 250 ms end; the
        // root and panel animations share that duration.
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}
            
            @Override
            public void onAnimationEnd(Animation animation) {
                // A zero transition suppresses the window exit animation, so the overlay's own
                // fade is the only visible exit.
                finish();
                // 禁用Activity关闭动画
                overridePendingTransition(0, 0);
            }
            
            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        mBinding.shareCardView.startAnimation(animationSet);
        
        // 分享选项滑出到底部
        TranslateAnimation translate = new TranslateAnimation(
                0, 0, -optionsHeight, 0);
        translate.setDuration(250);
        translate.setFillAfter(true);
        mBinding.shareOptionsView.startAnimation(translate);
        mBinding.shareOptionsView.setTranslationY(optionsHeight);
    }
    
    /**
     * Passes every result to UMShareAPI so the share SDK can deliver its callbacks; the data
     * intent is logged only when present.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 先调用父类方法
        super.onActivityResult(requestCode, resultCode, data);
        
        // 打印调试信息
        LogUtils.d("onActivityResult被调用，requestCode=" + requestCode + "，resultCode=" + resultCode);
        if (data != null) {
            LogUtils.d("onActivityResult data不为空：" + data.toString());
        }
        
        // 将回调结果交给友盟处理
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        
        LogUtils.d("UMShareAPI.onActivityResult调用完成");
    }
    
    @Override
    public void onGetTaskShareDataSuccess(TaskShareBean data) {
        // Stores the bean before filling the card because setupShareCard reads it from the field.
        mShareData = data;
        setupShareCard();
    }
    
    @Override
    public void onGetTaskShareDataFail(String code, String msg) {
        // Shows the server message when present, otherwise a fixed text; the code is written only
        // to the log.
        ToastUtils.showShort(msg != null ? msg : "获取分享数据失败");
        LogUtils.e("获取分享数据失败：" + code + "，" + msg);
    }
    
    /**
     * 分享到微信好友
     */
    private void shareToWechat() {
        // Thin wrappers that pick the target of shareToWeChat: false for friends, true for the
        // circle.
        shareToWeChat(false);
    }

    /**
     * 分享到微信朋友圈
     */
    private void shareToFriendCircle() {
        shareToWeChat(true);
    }
    
    /**
     * 分享到微信
     * @param isCircle true分享到朋友圈，false分享到好友
     */
    private void shareToWeChat(boolean isCircle) {
        // Flow: make sure UMShareAPI is available, render the card, shrink it with compressBitmap,
        // then hand it to UMShareUtils with a listener.
        LogUtils.d("开始分享到微信，isCircle=" + isCircle);
        
        // 检查 UMShareAPI 是否已初始化
        try {
            // A null result or any exception from the check both lead to initUm being called again
            // before sharing.
            if (UMShareAPI.get(this) == null) {
                LogUtils.e("UMShareAPI未初始化，尝试重新初始化");
                UMShareUtils.getInstance().initUm(this);
            }
        } catch (Exception e) {
            LogUtils.e("检查UMShareAPI异常：" + e.getMessage());
            UMShareUtils.getInstance().initUm(this);
        }
        
        // 生成Bitmap
        final Bitmap bitmap = ImageUtils.view2Bitmap(mBinding.shareCardView);
        // A null bitmap stops the share with a toast before any compression.
        if (bitmap == null) {
            LogUtils.e("生成图片失败");
            ToastUtils.showShort("生成图片失败");
            return;
        }
        
        LogUtils.d("生成图片成功，尺寸：" + bitmap.getWidth() + "x" + bitmap.getHeight() + 
                  "，内存大小：" + (bitmap.getByteCount() / 1024) + " KB");
        
        // 压缩图片
        final Bitmap compressedBitmap = compressBitmap(bitmap);
        if (compressedBitmap == null) {
            LogUtils.e("压缩图片失败");
            ToastUtils.showShort("处理图片失败");
            // The source bitmap is recycled here because no listener will be created to release
            // it.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            return;
        }
        
        LogUtils.d("压缩后图片尺寸：" + compressedBitmap.getWidth() + "x" + compressedBitmap.getHeight() + 
                  "，内存大小：" + (compressedBitmap.getByteCount() / 1024) + " KB");
        
        // 创建分享监听器
        UMShareUtils.OnUMShareListener listener = new UMShareUtils.OnUMShareListener() {
            // Both bitmaps are recycled only on success; on failure they stay in memory. When
            // compressBitmap returned its input, both names point to one object, and the
            // isRecycled checks stop it being recycled twice.
            @Override
            public void shareSuccess() {
                LogUtils.d("分享成功回调");
                // 清理Bitmap内存
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                if (!compressedBitmap.isRecycled()) {
                    compressedBitmap.recycle();
                }
            }
            
            @Override
            public void shareFail() {
                LogUtils.d("分享失败回调");
            }
        };
        
        // 分享到微信
        if (isCircle) {
            // 分享到朋友圈
            LogUtils.d("调用分享到朋友圈");
            UMShareUtils.getInstance().shareImageToWxCircle(this, compressedBitmap, listener);
        } else {
            // 分享到微信好友
            LogUtils.d("调用分享到微信好友");
            UMShareUtils.getInstance().shareImageToWx(this, compressedBitmap, listener);
        }
    }
    
    /**
     * 删除临时文件
     */
    private void deleteTempFile(String filePath) {
        // Empty paths are ignored; delete failures are logged with their boolean result, and
        // exceptions are logged without being rethrown.
        if (!TextUtils.isEmpty(filePath)) {
            try {
                File file = new File(filePath);
                if (file.exists()) {
                    boolean deleted = file.delete();
                    LogUtils.d("删除临时文件：" + filePath + "，结果：" + deleted);
                }
            } catch (Exception e) {
                LogUtils.e("删除临时文件异常：" + e.getMessage());
            }
        }
    }
    
    /**
     * 压缩图片
     * @param originalBitmap 原始图片
     * @return 压缩后的图片
     */
    private Bitmap compressBitmap(Bitmap originalBitmap) {
        // Scales down to fit a 500 x 500 box while keeping the aspect ratio. Example: 1000 x 1500
        // gives factors 0.5 and about 0.333; the smaller wins, giving 333 x 500.
        try {
            int width = originalBitmap.getWidth();
            int height = originalBitmap.getHeight();
            
            // 目标尺寸上限
            int maxWidth = 500;
            int maxHeight = 500;
            
            // Images already within both limits are returned as the same object, not as a copy.
            if (width <= maxWidth && height <= maxHeight) {
                // 不需要压缩
                LogUtils.d("图片尺寸在限制内，无需压缩");
                return originalBitmap;
            }
            
            // 计算缩放比例（保持宽高比）
            float scaleWidth = (float) maxWidth / width;
            float scaleHeight = (float) maxHeight / height;
            // Taking the smaller factor keeps both sides within their limits.
            float scale = Math.min(scaleWidth, scaleHeight);
            
            // 计算新尺寸
            int newWidth = (int) (width * scale);
            int newHeight = (int) (height * scale);
            
            LogUtils.d("压缩图片，原始尺寸：" + width + "x" + height + "，压缩后尺寸：" + newWidth + "x" + newHeight);
            
            // 创建压缩后的Bitmap
            Bitmap compressedBitmap = Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true);
            
            return compressedBitmap;
        } catch (Exception e) {
            LogUtils.e("压缩图片异常：" + e.getMessage());
            e.printStackTrace();
            // On any exception the original bitmap is returned, so callers get a usable image
            // rather than null from this path.
            return originalBitmap;
        }
    }

    /**
     * 设置分享选项面板
     */
    private void setupShareOptionsPanel() {
    }
    
    /**
     * 分享到小红书
     */
    private void shareToXiaohongshu() {
        // 防止重复点击
        if (isSavingXiaohongshu) {
            ToastUtils.showShort("正在保存图片，请稍候...");
            return;
        }
        
        // 生成图片
        Bitmap bitmap = ImageUtils.view2Bitmap(mBinding.shareCardView);
        // A null bitmap returns before the flag is set, so a failed render does not block the next
        // tap.
        if (bitmap == null) {
            ToastUtils.showShort("生成图片失败");
            return;
        }
        
        // The album save runs synchronously on the main thread; the flag only blocks further taps
        // during the 1000 ms window that follows.
        isSavingXiaohongshu = true;
        
        // 保存图片并跳转小红书
        if (SaveToAlbum.saveBitmapToAlbum(this, bitmap)) {
            // The target app is opened only after a successful save, so its toast can report the
            // image as saved in both branches.
            openXiaohongshuApp();
        } else {
            ToastUtils.showShort("保存图片失败");
        }
        
        // 延迟重置标志，防止快速重复点击
        mBinding.btnXiaohongshu.postDelayed(() -> isSavingXiaohongshu = false, 1000);
    }
    
    /**
     * 分享到抖音
     */
    private void shareToDouyin() {
        // 防止重复点击
        if (isSavingDouyin) {
            ToastUtils.showShort("正在保存图片，请稍候...");
            return;
        }
        
        // 生成图片
        Bitmap bitmap = ImageUtils.view2Bitmap(mBinding.shareCardView);
        if (bitmap == null) {
            ToastUtils.showShort("生成图片失败");
            return;
        }
        
        // Same flow as shareToXiaohongshu: set the flag, save synchronously, launch on success,
        // reset after 1000 ms.
        isSavingDouyin = true;
        
        // 保存图片并跳转抖音
        if (SaveToAlbum.saveBitmapToAlbum(this, bitmap)) {
            openDouyinApp();
        } else {
            ToastUtils.showShort("保存图片失败");
        }
        
        // 延迟重置标志，防止快速重复点击
        mBinding.btnDouyin.postDelayed(() -> isSavingDouyin = false, 1000);
    }
    
    /**
     * 打开小红书APP
     */
    private void openXiaohongshuApp() {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, which leads to the not-installed toast.
        try {
            // 尝试打开小红书APP
            Intent intent = getPackageManager().getLaunchIntentForPackage("com.xingin.xhs");
            if (intent != null) {
                ToastUtils.showShort("图片已保存到相册");
                // The flag starts the other app in its own task rather than on top of this
                // overlay.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                ToastUtils.showShort("图片已保存到相册,未安装小红书");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("打开小红书失败");
        }
    }
    
    /**
     * 打开抖音APP
     */
    private void openDouyinApp() {
        // Mirrors openXiaohongshuApp with a different package id and messages; any exception from
        // starting the activity ends in a failure toast.
        try {
            // 尝试打开抖音APP
            Intent intent = getPackageManager().getLaunchIntentForPackage("com.ss.android.ugc.aweme");
            if (intent != null) {
                ToastUtils.showShort("图片已保存到相册");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                ToastUtils.showShort("图片已保存到相册,未安装抖音");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("打开抖音失败");
        }
    }
    
    /**
     * 分享到发现
     */
    private void shareToDiscover() {
        // 生成图片
        Bitmap bitmap = ImageUtils.view2Bitmap(mBinding.shareCardView);
        if (bitmap == null) {
            ToastUtils.showShort("生成图片失败");
            return;
        }
        
        // 保存图片临时文件
        String imagePath = saveBitmapToTempFile(bitmap);
        // A null or empty path means the file was not written; the bitmap is recycled before
        // returning.
        if (TextUtils.isEmpty(imagePath)) {
            ToastUtils.showShort("保存图片失败");
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            return;
        }
        
        // 清理Bitmap内存
        if (!bitmap.isRecycled()) {
            // Recycling is safe here because the image now lives in the file, and only its path is
            // passed on.
            bitmap.recycle();
        }
        
        // 跳转到发布动态页面，传递图片路径
        PublishCircleActivity.newInstance(this, imagePath);
    }
    
    /**
     * 保存Bitmap到临时文件
     */
    private String saveBitmapToTempFile(Bitmap bitmap) {
        // Returns the absolute path of a new JPEG, or null when compression fails or any exception
        // is thrown.
        FileOutputStream fos = null;
        try {
            // 创建临时文件
            File imageDir;
            // On API 29 and up the app-specific external directory is used, otherwise the public
            // Pictures folder with the package name as subfolder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10+ 使用应用专属目录
                imageDir = new File(getExternalFilesDir(null), "Images/tmp");
            } else {
                // Android 9及以下
                @SuppressWarnings("deprecation")
                File picturesDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES);
                imageDir = new File(picturesDir, getPackageName());
            }
            
            // 目录不存在时使用内部缓存目录
            if (!imageDir.exists()) {
                // The preferred directory is used only if it already exists; otherwise the
                // internal cache subfolder is used and created below if needed.
                imageDir = new File(getCacheDir(), "share_images");
            }
            
            if (!imageDir.exists()) {
                boolean created = imageDir.mkdirs();
                LogUtils.d("创建目录：" + imageDir.getAbsolutePath() + "，结果：" + created);
            }
            
            // Names are unique per millisecond; two saves in the same millisecond would write to
            // the same file.
            String fileName = "share_poster_" + System.currentTimeMillis() + ".jpg";
            File imageFile = new File(imageDir, fileName);
            
            // 保存图片
            fos = new FileOutputStream(imageFile);
            // Quality 85 on a 0 to 100 scale; compress reports false when it cannot encode, which
            // is returned as null below.
            boolean success = bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fos);
            fos.flush();
            
            if (success) {
                LogUtils.d("图片保存成功，文件路径：" + imageFile.getAbsolutePath() + "，文件大小：" + imageFile.length() + " bytes");
                return imageFile.getAbsolutePath();
            } else {
                LogUtils.e("图片压缩失败");
                return null;
            }
            
        } catch (Exception e) {
            LogUtils.e("保存图片异常：" + e.getMessage());
            e.printStackTrace();
            return null;
        } finally {
            // The stream is closed on every path, including after an exception; a close failure is
            // only printed.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
