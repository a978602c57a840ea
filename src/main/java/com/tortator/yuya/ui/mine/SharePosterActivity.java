/*
 * Shows a study and check-in poster, fills it from a serialized TaskShareBean or from separate
 * extras, and shares a bitmap snapshot of the poster view. A snapshot can go to WeChat chat or
 * timeline through WXHelper, be saved to the album before launching another app by package name,
 * or be written as a JPEG temp file and handed to PublishCircleActivity. WeChat shares store their
 * scene in mShareType before sending, and onResp reads that value to pick the channel it records.
 * The other paths record their channel as soon as the image is saved. Only the extras path also
 * posts a check-in request, whose success bumps the check-in count on screen.
 */
package com.tortator.yuya.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.ixvera.base.common.SaveToAlbum;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.http.request.ProRequest;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;
import com.ixvera.share.utils.WXHelper;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivitySharePosterBinding;
import com.tortator.yuya.ui.discover.activity.PublishCircleActivity;
import com.tortator.yuya.ui.home.bean.SignInSummaryBean;
import com.tortator.yuya.ui.mine.task.bean.TaskShareBean;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description : 分享海报页面
 */
public class SharePosterActivity extends BaseMVPActivity<ActivitySharePosterBinding> implements IWXAPIEventHandler {

    /**
     * Null until onInitView creates it, which is why onNewIntent checks it before use.
     */
    private IWXAPI wxAPI;
    private String mTopText = "";           // 顶部连续学习天数文字
    private String mCenterText1 = "";       // 中间文字1
    private String mCenterText2 = "";       // 中间文字2
    /**
     * These defaults match the getIntExtra defaults, so a launch with no extras shows 15 and 600.
     */
    private int mLevelCount = 15;           // 句Level数
    private int mWordCount = 600;           // 单词条目数
    /**
     * Starts from the checkInDays extra and is incremented in memory by a successful check-in
     * request.
     */
    private int mCheckInDays = 0;           // 打卡天数
    private boolean mShowAvatar = true;     // 是否显示头像
    private boolean mShowData = true;       // 是否显示数据
    private String mQRCodeUrl;              // 二维码URL
    /**
     * -1 means no WeChat share is pending; it is set just before each WeChat send and reset to -1
     * at the end of every onResp.
     */
    private int mShareType = -1;            // 当前分享类型（0:微信好友, 1:微信朋友圈）

    @Override
    protected int onLayoutId() {
        return R.layout.activity_share_poster;
    }

    /**
     * 启动 SharePosterActivity（无参数）
     */
    public static void newInstance(Context context) {
        // With no extras, onInitView takes the extras path with every default and also fires the
        // check-in request.
        Intent intent = new Intent(context, SharePosterActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动 SharePosterActivity（带参数）
     * @param context 上下文
     * @param topText 顶部连续学习天数文字
     * @param centerText1 中间文字1
     * @param centerText2 中间文字2
     * @param levelCount 句Level数
     * @param wordCount 单词条目数
     * @param checkInDays 打卡天数
     * @param showAvatar 是否显示头像
     * @param showData 是否显示数据
     * @param qrCodeUrl 二维码URL
     */
    public static void newInstance(Context context, String topText, String centerText1, String centerText2,
                                   int levelCount, int wordCount, int checkInDays, boolean showAvatar, boolean showData, String qrCodeUrl) {
        // Each key here must match the key read back in onInitView, or that value silently falls
        // back to its default.
        Intent intent = new Intent(context, SharePosterActivity.class);
        intent.putExtra("topText", topText);
        intent.putExtra("centerText1", centerText1);
        intent.putExtra("centerText2", centerText2);
        intent.putExtra("levelCount", levelCount);
        intent.putExtra("wordCount", wordCount);
        intent.putExtra("checkInDays", checkInDays);
        intent.putExtra("showAvatar", showAvatar);
        intent.putExtra("showData", showData);
        intent.putExtra("qrCodeUrl", qrCodeUrl);
        context.startActivity(intent);
    }

    /**
     * 启动 SharePosterActivity（使用 TaskShareBean）
     * @param context 上下文
     * @param bean TaskShareBean 数据
     */
    public static void newInstanceWithBean(Context context, TaskShareBean bean) {
        // A null bean falls back to the plain launch, so the poster shows defaults and the
        // check-in request runs.
        if (bean == null) {
            newInstance(context);
            return;
        }
        Intent intent = new Intent(context, SharePosterActivity.class);
        // Read back with getSerializableExtra, so TaskShareBean must be Serializable for this
        // extra to survive the Intent.
        intent.putExtra("taskShareBean", bean);
        context.startActivity(intent);
    }

    @Override
    protected Boolean isBarStatusFull() {
        // 返回 true 表示状态栏为沉浸式，让页面延伸到状态栏区域
        return true;
    }

    /**
     * Sets up the WeChat API first so that a launch intent carrying a WeChat response reaches
     * onResp, then fills the poster from the bean if present, otherwise from the separate extras.
     */
    @Override
    protected void onInitView() {
        // 初始化微信API
        wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // 注册到微信
        wxAPI.registerApp("YOUR_WECHAT_APP_ID");
        // 处理意图（处理微信回调）
        wxAPI.handleIntent(getIntent(), this);

        // 优先使用 TaskShareBean 数据
        TaskShareBean taskShareBean = (TaskShareBean) getIntent().getSerializableExtra("taskShareBean");
        // The bean path never calls getServiceTypeAdd, so only launches without a bean trigger a
        // check-in.
        if (taskShareBean != null) {
            applyTaskShareBean(taskShareBean);
        } else {
            // 兼容旧的参数方式
            mTopText = getIntent().getStringExtra("topText");
            // getStringExtra returns null for a missing key, which is replaced here; an explicitly
            // passed empty string is kept as is.
            if (mTopText == null) {
                mTopText = "我已连续学习0天";
            }
            mCenterText1 = getIntent().getStringExtra("centerText1");
            if (mCenterText1 == null) {
                mCenterText1 = "向阳而生";
            }
            mCenterText2 = getIntent().getStringExtra("centerText2");
            if (mCenterText2 == null) {
                mCenterText2 = "/故闪闪发光的自己";
            }
            mLevelCount = getIntent().getIntExtra("levelCount", 15);
            mWordCount = getIntent().getIntExtra("wordCount", 600);
            mCheckInDays = getIntent().getIntExtra("checkInDays", 0);
            mShowAvatar = getIntent().getBooleanExtra("showAvatar", true);
            mShowData = getIntent().getBooleanExtra("showData", true);
            mQRCodeUrl = getIntent().getStringExtra("qrCodeUrl");

            // 设置中间文字1的待学词数
            mBinding.tvCheckDays.setText(String.valueOf(mWordCount));
            //设置中间文字2的学习句子数
            mBinding.tvSentenceCount.setText(String.valueOf(mLevelCount));

            // 设置中间文字3的学习时长
            mBinding.tvWordCount.setText(formatDurationSpannable(this,0));
            //设置中间文字4的打卡天数
            mBinding.tvCheckInDays.setText(String.valueOf(mCheckInDays));


            // 设置用户名
            String userName = AccountManger.getInstance().getUserName();
            // Falls back to a fixed display name when the account has no user name.
            mBinding.tvUserName.setText(userName != null ? userName : "迪士尼在逃公主");

            // 设置头像（仅在 mShowAvatar 为 true 时加载）
            UserInfo userInfo = AccountManger.getInstance().getUserInfo();
            // Both a stored UserInfo and mShowAvatar are required; otherwise the avatar view keeps
            // whatever the layout gives it.
            if (userInfo != null && mShowAvatar) {
                ImageLoader.loadNetImageOptimized(this, userInfo.getAvatar(), R.mipmap.ava_default, mBinding.ivUserAvatar, 0, 0);
            }

            //使用户信息不显示
            mBinding.llUserInfo.setVisibility(View.GONE);
            //根据 mShowData 显示统计信息
            mBinding.llStatistics.setVisibility(mShowData ? View.VISIBLE : View.GONE);


            // 加载二维码
            if (mQRCodeUrl != null && !mQRCodeUrl.isEmpty()) {
                // A null or empty URL leaves the layout's QR image in place.
                ImageLoader.loadNetImageOptimized(this, mQRCodeUrl, R.mipmap.ic_default_wide, mBinding.ivQRCode, 0, 0);
            }

            //打卡
            getServiceTypeAdd();
        }
    }

    /**
     * Each share button snapshots clPoster at click time, so network images that have not finished
     * loading are captured as they look at that moment.
     */
    @Override
    protected void onEvent() {
        // 关闭按钮点击事件
        click(mBinding.ivClose, o -> finish());

        // 微信好友分享按钮点击事件
        click(mBinding.llWeChatFriend, o -> {
            // 将海报View转换为Bitmap
            Bitmap bitmap = ImageUtils.view2Bitmap(mBinding.clPoster);

            // mShareType is set before the send because the result arrives later in onResp; unlike
            // the album paths, this channel is recorded only after WeChat reports success.
            if (bitmap != null) {
                // 设置分享类型：微信好友
                mShareType = 0;
                // 调用微信分享API，分享到微信好友（WXSceneSession = 0）
                WXHelper.shareInstance().sendImgMessage(this, bitmap, 0);

            } else {
                ToastUtils.showShort("生成图片失败");
            }
        });

        // 微信朋友圈分享按钮点击事件
        click(mBinding.llWeChatMoments, o -> {
            // 将海报View转换为Bitmap
            Bitmap bitmap = ImageUtils.view2Bitmap(mBinding.clPoster);

            // Same flow as the chat button, with scene 1 so onResp records the timeline channel.
            if (bitmap != null) {
                // 设置分享类型：微信朋友圈
                mShareType = 1;
                // 调用微信分享API，分享到微信朋友圈（WXSceneTimeline = 1）
                WXHelper.shareInstance().sendImgMessage(this, bitmap, 1);

            } else {
                ToastUtils.showShort("生成图片失败");
            }
        });

        // 小红书分享按钮点击事件
        click(mBinding.llXiaohongshu, o -> shareToXiaohongshu());

        // 抖音分享按钮点击事件
        click(mBinding.llDouyin, o -> shareToDouyin());

        // Posts the poster to the in-app publish screen through a temp file rather than the album.
        click(mBinding.llDiscover, o -> shareToDiscover());
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current, and handleIntent passes a WeChat response that
        // arrives while this activity exists to onResp.
        setIntent(intent);
        // 处理微信回调
        if (wxAPI != null) {
            wxAPI.handleIntent(intent, this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理友盟分享回调
        LogUtils.d("onActivityResult被调用，requestCode=" + requestCode + "，resultCode=" + resultCode);
        if (data != null) {
            LogUtils.d("onActivityResult data不为空：" + data.toString());
        }
        // Forwards every activity result to UMShareAPI so its share flows receive their callbacks;
        // the logging around it has no effect on behaviour.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        LogUtils.d("UMShareAPI.onActivityResult调用完成");
    }


    /**
     * 小红书分享（保存图片到相册后打开小红书）
     */
    private void shareToXiaohongshu() {
        // The channel is recorded once the album save succeeds, before the launch attempt, so it
        // counts even when the target app is missing.
        Bitmap bitmap = ImageUtils.view2Bitmap(mBinding.clPoster);
        if (bitmap == null) {
            ToastUtils.showShort("生成图片失败");
            return;
        }

        // 保存图片到相册
        boolean saved = SaveToAlbum.saveBitmapToAlbum(this, bitmap);
        if (saved) {
            // 记录分享
            recordShare("xiaohongshu");
            openXiaohongshuApp();
        } else {
            ToastUtils.showShort("保存图片失败");
        }
    }

    /**
     * 抖音分享（保存图片到相册后打开抖音）
     */
    private void shareToDouyin() {
        Bitmap bitmap = ImageUtils.view2Bitmap(mBinding.clPoster);
        if (bitmap == null) {
            ToastUtils.showShort("生成图片失败");
            return;
        }

        // 保存图片到相册
        boolean saved = SaveToAlbum.saveBitmapToAlbum(this, bitmap);
        if (saved) {
            // 记录分享
            recordShare("douyin");
            // As with the other album path, opening the app is attempted only after the image is
            // saved and recorded.
            openDouyinApp();
        } else {
            ToastUtils.showShort("保存图片失败");
        }
    }

    /**
     * 尝试打开小红书App
     */
    private void openXiaohongshuApp() {
        try {
            String xhsPackage = "com.xingin.xhs";
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher entry, which leads to the toast-only branch.
            Intent intent = getPackageManager().getLaunchIntentForPackage(xhsPackage);
            if (intent != null) {
                ToastUtils.showShort("图片已保存到相册");
                // NEW_TASK starts the other app in its own task instead of this app's back stack.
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
     * 尝试打开抖音App
     */
    private void openDouyinApp() {
        try {
            String douyinPackage = "com.ss.android.ugc.aweme";
            // Same launch logic as the other app, with its own package name and messages.
            Intent intent = getPackageManager().getLaunchIntentForPackage(douyinPackage);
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

    private void shareToDiscover() {
        // The bitmap is recycled on both the failure and the success path, because only the file
        // path is passed on.
        Bitmap bitmap = ImageUtils.view2Bitmap(mBinding.clPoster);
        if (bitmap == null) {
            ToastUtils.showShort("生成图片失败");
            return;
        }

        // 将图片保存到临时文件
        String tempPath = saveBitmapToTempFile(bitmap);
        // isEmpty also catches the null that saveBitmapToTempFile returns on any failure.
        if (TextUtils.isEmpty(tempPath)) {
            ToastUtils.showShort("保存图片失败");
            // 清理Bitmap
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            return;
        }

        // 清理Bitmap
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }

        // 记录分享
        recordShare("discover");

        // 跳转到发布圈子界面
        PublishCircleActivity.newInstance(this, tempPath);
    }

    /**
     * 将Bitmap保存到临时文件
     *
     * @param bitmap 要保存的图片
     * @return 保存后的文件路径，失败返回null
     */
    private String saveBitmapToTempFile(Bitmap bitmap) {
        // Writes the bitmap as a JPEG and returns its absolute path, or null after logging when
        // compression fails or any exception is thrown.
        FileOutputStream fos = null;
        try {
            File dir;
            // VERSION_CODES.Q is API 29; from there on the app-specific external files directory
            // is used instead of the shared Pictures directory.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                // Android 10+使用应用专属目录
                dir = new File(getExternalFilesDir(null), "Images/tmp");
            } else {
                // Android 10以下使用公共Pictures目录
                File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                dir = new File(picturesDir, getPackageName());
            }

            // 如果目录不存在，回退到内部缓存目录
            if (!dir.exists()) {
                // The external directory is kept only if it already exists; otherwise the internal
                // cache directory is used and created below by mkdirs.
                dir = new File(getCacheDir(), "share_images");
            }

            // The mkdirs result is only logged; if the directory still cannot be used, opening the
            // stream throws and the catch returns null.
            if (!dir.exists()) {
                boolean created = dir.mkdirs();
                LogUtils.d("创建目录：" + dir.getAbsolutePath() + "，结果：" + created);
            }

            // 生成文件名
            String fileName = "share_poster_" + System.currentTimeMillis() + ".jpg";
            // Names carry the current time in milliseconds, so two saves in the same millisecond
            // would write the same file.
            File file = new File(dir, fileName);

            // 保存Bitmap到文件
            fos = new FileOutputStream(file);
            // Quality 85 on the 0 to 100 JPEG scale; a false result is returned as null below.
            boolean success = bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fos);
            fos.flush();

            if (success) {
                LogUtils.d("图片保存成功，文件路径：" + file.getAbsolutePath() + "，文件大小：" + file.length() + " bytes");
                return file.getAbsolutePath();
            } else {
                LogUtils.e("图片压缩失败");
                return null;
            }
        } catch (Exception e) {
            LogUtils.e("保存图片异常：" + e.getMessage());
            e.printStackTrace();
            return null;
        } finally {
            // The finally block closes the stream on every path, including the early returns, and
            // only logs a failure to close.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 删除临时文件
     *
     * @param filePath 文件路径
     */
    private void deleteTempFile(String filePath) {
        // An empty path or missing file is ignored, and delete errors are logged rather than
        // thrown.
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
     * 记录分享
     *
     * @param channel 分享渠道（discover/xiaohongshu/douyin/wechat/timeline）
     */
    private void recordShare(String channel) {
        // Rejects an empty channel, then posts the channel in a fire-and-forget request whose
        // outcome is only logged. Channels sent here are xiaohongshu, douyin, discover, wechat and
        // timeline.
        if (TextUtils.isEmpty(channel)) {
            LogUtils.e("分享渠道为空，无法记录分享");
            return;
        }
        // 准备请求参数
        Map<String, Object> map = new HashMap<>();
        map.put("channel", channel); // 分享渠道参数
        ProRequest.get(this)
                .setUrl(BaseRequestApi.getUrl("691c3c0b574fd")) // 使用分享记录接口
                .addParams(map)
                .build()
                .postAsync(new ICallback<Object>(false) {
                    @Override
                    public void onSuccess(Object data) {
                        LogUtils.d("分享记录成功，渠道：" + channel);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        LogUtils.e("分享记录失败，渠道：" + channel + "，错误：" + msg);
                    }
                });
    }


    // ========== IWXAPIEventHandler 接口实现 ==========

    @Override
    public void onReq(BaseReq baseReq) {
        // 微信发送请求到第三方应用时会回调到该方法
        LogUtils.d("微信请求回调，type=" + baseReq.getType());
    }

    /**
     * Handles the WeChat result: OK records the channel for the stored scene, user cancel and
     * other codes are only logged, and the pending scene is cleared afterwards.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        // 分享后的回调在这里处理
        // errCode: 0-成功, -2-用户取消, 其他-失败
        LogUtils.d("微信分享回调，errCode=" + baseResp.errCode + "，errStr=" + baseResp.errStr);

        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            // 分享成功，根据分享类型记录分享渠道
            String channel = "";
            // Maps the stored scene to a channel: 0 gives wechat and 1 gives timeline. -1 (already
            // reset by an earlier response) leaves it empty, so only an error is logged.
            if (mShareType == 0) {
                channel = "wechat";
            } else if (mShareType == 1) {
                channel = "timeline";
            }

            if (!TextUtils.isEmpty(channel)) {
                recordShare(channel);
                LogUtils.d("分享成功，已记录分享渠道：" + channel);
            } else {
                LogUtils.e("分享成功但无法确定分享类型，mShareType=" + mShareType);
            }

        } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            LogUtils.d("用户取消分享");

        } else {
            LogUtils.e("分享失败，errCode=" + baseResp.errCode + "，errStr=" + baseResp.errStr);
        }

        // 重置分享类型
        mShareType = -1;


    }

    /**
     * 应用 TaskShareBean 数据到界面
     */
    private void applyTaskShareBean(TaskShareBean bean) {
        // 设置待学词数
        mBinding.tvCheckDays.setText(String.valueOf(bean.getTodayStudyNum()));
        // Bean values fill the same four counters as the extras path, but the duration comes from
        // the bean, whereas the extras path always shows zero hours and minutes.
        mBinding.tvSentenceCount.setText(String.valueOf(bean.getTotalSentenceNum()));
        // 设置中间文字3的学习时长
        mBinding.tvWordCount.setText(formatDurationSpannable(this,bean.getDuration()));
        mBinding.tvCheckInDays.setText(String.valueOf(bean.getClockin_num()));
        // 设置是否显示头像和数据
        mShowAvatar = bean.isShowAvatar();
        mShowData = bean.isShowData();

        // mShowData controls the statistics row; the user info row is hidden on both paths.
        mBinding.llStatistics.setVisibility(mShowData ? View.VISIBLE : View.GONE);
        //使用户信息不显示
        mBinding.llUserInfo.setVisibility(View.GONE);
        // 设置用户名（使用数据中的 nickname，为空时才使用默认值）
        String nickname = bean.getNickname();
        // An empty or null nickname falls back to the same fixed display name as the extras path.
        mBinding.tvUserName.setText(TextUtils.isEmpty(nickname) ? "迪士尼在逃公主" : nickname);
        // 设置头像（优先使用数据中的 avatar，为空时才使用用户信息中的头像）
        String avatar = bean.getAvatar();
        // Avatar precedence: the bean's URL, then the account avatar if non-empty, otherwise the
        // layout default.
        if (!TextUtils.isEmpty(avatar)) {
            ImageLoader.loadNetImageOptimized(this, avatar, R.mipmap.ava_default, mBinding.ivUserAvatar, 0, 0);
        } else {
            UserInfo userInfo = AccountManger.getInstance().getUserInfo();
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar())) {
                ImageLoader.loadNetImageOptimized(this, userInfo.getAvatar(), R.mipmap.ava_default, mBinding.ivUserAvatar, 0, 0);
            }
        }

        String clockinShareImage = bean.getClockinShareImage();
        if (!TextUtils.isEmpty(clockinShareImage)) {
            // The poster background changes only when the bean supplies a URL, with ic_bg_share
            // shown while it loads.
            ImageLoader.loadNetImageOptimized(this, clockinShareImage, R.mipmap.ic_bg_share, mBinding.ivPosterBg, 0, 0);
        }
        String app_qrcode = bean.getApp_qrcode();
        // The QR image likewise changes only for a non-empty URL, with ic_default_wide as
        // placeholder.
        if (!TextUtils.isEmpty(app_qrcode)) {
            ImageLoader.loadNetImageOptimized(this, app_qrcode, R.mipmap.ic_default_wide, mBinding.ivQRCode, 0, 0);
        }
    }

    /**
     * 将秒数格式化为 "小时H分钟M" 格式
     * @param totalDuration 总时长（秒）
     * @return 格式化后的文字，例如 "2H3M"
     */
    private static SpannableString formatDurationSpannable(Context context, long totalDuration) {
        // Negative durations are treated as zero, and leftover seconds are dropped: 7380 gives 2
        // hours and 3 minutes, so "2H3M", while 59 gives "0H0M".
        if (totalDuration <= 0) {
            totalDuration = 0;
        }
        long hours = totalDuration / 3600;
        long minutes = (totalDuration % 3600) / 60;

        String source = String.valueOf(hours) + "H" + String.valueOf(minutes) + "M";
        // scaledDensity turns sp into pixels, with +0.5 rounding; at a scale of 3.0, 25sp becomes
        // 75px, 15sp becomes 45px and 9sp becomes 27px.
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        int mSmallSp = (int) (9 * scale + 0.5f);
        SpannableString spannableString = new SpannableString(source);
        // The span bounds come from the digit count of hours. For "12H45M": hours [0,2), H [2,3),
        // minutes [3,5), M [5,6). For "2H3M": [0,1), [1,2), [2,3), [3,4).
        int endHourIndex = String.valueOf(hours).length();
        int startHour = 0;
        int endHour = endHourIndex;

        int startMinuteIndex = endHourIndex + 1;
        int startMinute = startMinuteIndex;
        int endMinute = source.length() - 1;

        int startM = endMinute ;
        int endM = source.length();
        // 设置字号（数字：小时25sp、分钟15sp，单位H/M：9sp）
        // hours数字部分
        spannableString.setSpan(
            new AbsoluteSizeSpan((int) (25 * scale + 0.5f)),
            startHour,    // 起始位置：开头
            endHour,   // 结束位置：不包括 "H"
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        //H
        spannableString.setSpan(
            new AbsoluteSizeSpan(mSmallSp),
            endHourIndex,   // 起始位置：包括 "H"
            startMinuteIndex,  // 结束位置：包括 "H"
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        // 分钟数部分
        spannableString.setSpan(
            new AbsoluteSizeSpan((int) (15 * scale + 0.5f)),
            startMinute,    // 起始位置："H" 之后
            endMinute,   // 结束位置：不包括 "M"
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        //M
        spannableString.setSpan(
            new AbsoluteSizeSpan(mSmallSp),
            startM,    // 起始位置：包括 "M"
            endM,   // 结束位置：末尾
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return spannableString;
    }


    
/**
 * 打卡
 */
public void getServiceTypeAdd() {
  HashMap<String, Object> param = new HashMap<>();
  // Sends an empty parameter map through the presenter; failures are ignored without any message,
  // so the displayed count stays unchanged.
  mPresenter.addPost2("68ff30b836846", param, new ICallback<SignInSummaryBean.SignInDayBean>() {
      @Override
      public void onSuccess(SignInSummaryBean.SignInDayBean data) {
        LogUtils.d("打卡成功");
        toast("打卡成功");
        // Counts up from the value given at launch, so a checkInDays extra of 4 shows 5 after a
        // successful check-in.
        mCheckInDays ++;
          mBinding.tvCheckInDays.setText(String.valueOf(mCheckInDays));
      }

      @Override
      public void onFail(String code, String msg) {}

  });
}


}
