/*
 * Shows a shareable learning-report card and exports it as an image to several destinations. On
 * init the presenter is asked for the report, and its success callback fills in the avatar, the
 * name, four stat lines and a two-series monthly line chart, using zero or placeholder text for
 * blank fields. Each share button captures mBinding.clShareCard as a Bitmap at click time, so the
 * image reflects whatever the card shows at that moment. Two buttons pass the bitmap straight to
 * WXHelper, two save it to the album and then launch an external app by package name, and the
 * in-app option writes a JPEG file and opens PublishCircleActivity with its path.
 */
package com.tortator.yuya.ui.mine.learningreport;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.ixvera.base.common.SaveToAlbum;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.base.ui.activity.BaseBindingActivity;
import com.ixvera.share.utils.UMShareUtils;
import com.ixvera.share.utils.WXHelper;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityShareLearningReportBinding;
import com.tortator.yuya.ui.discover.activity.PublishCircleActivity;
import com.tortator.yuya.ui.mine.learningreport.bean.LearningReportBean;
import com.tortator.yuya.ui.mine.learningreport.presenter.LearningReportPresenter;
import com.tortator.yuya.ui.mine.learningreport.view.LineChartView;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 分享学习报告界面
 */
public class ShareLearningReportActivity extends BaseBindingActivity<LearningReportPresenter, ActivityShareLearningReportBinding> implements LearningReportPresenter.LearningReportView {
    /**
     * Only the Context is needed because the screen loads its own data; callers pass no extras.
     */
    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, ShareLearningReportActivity.class));
    }

    @Override
    public LearningReportPresenter setPresenter() {
        return new LearningReportPresenter();
    }

    @Override
    protected void onInitView() {
        // The report comes back through onGetLearningReportSuccess or onGetLearningReportFail, not
        // as a return value. Click listeners are attached right after, so a tap before the data
        // arrives captures the card in its layout-default state.
        mPresenter.getLearningReport();
        initEvent();
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected void onEvent() {

    }

    /**
     * 更新视图显示
     */
    private void updateView(LearningReportBean result) {
        if (result == null) {
            return;
        }

        // 设置用户头像和名字
        String avatar = result.getAvatar();
        // An avatar URL on the report takes priority. The logged-in account's avatar is the
        // fallback.
        if (!TextUtils.isEmpty(avatar)) {
            ImageLoader.loadNetImageOptimized(this, avatar, R.mipmap.ava_default,
                    mBinding.ivShareUserAvatar, 0, 0);
        } else {
            // This is reached only when the report has no avatar. If the account info is null or
            // has no avatar either, nothing is loaded and the view keeps whatever it already
            // shows.
            UserInfo userInfo = AccountManger.getInstance().getUserInfo();
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar())) {
                ImageLoader.loadNetImageOptimized(this, userInfo.getAvatar(), R.mipmap.ava_default,
                        mBinding.ivShareUserAvatar, 0, 0);
            }
        }

        String nickname = result.getNickname();
        if (!TextUtils.isEmpty(nickname)) {
            mBinding.tvShareUserName.setText(nickname);
        } else {
            mBinding.tvShareUserName.setText("用户");
        }

        // 设置分享文案
        mBinding.tvShareMessage.setText("我在语芽APP学习英语,一起来参加吧");

        // 设置打卡天数
        String clockinNum = result.getClockin_num();
        // Each stat is shown as a raw string between a label and a unit, with no numeric parsing.
        // A null or empty value shows as 0 with the same label, e.g. clockin_num "12" gives the
        // label followed by 12 and the day unit.
        if (!TextUtils.isEmpty(clockinNum)) {
            mBinding.tvShareCheckInDaysValue.setText("打卡天数：" + clockinNum + "天");
        } else {
            mBinding.tvShareCheckInDaysValue.setText("打卡天数：0天");
        }

        // 设置闯关句子数
        String studySentenceNum = result.getStudy_sentence_num();
        if (!TextUtils.isEmpty(studySentenceNum)) {
            mBinding.tvShareSentenceCountValue.setText("闯关句子:" + studySentenceNum + "句");
        } else {
            mBinding.tvShareSentenceCountValue.setText("闯关句子:0句");
        }

        // 设置学习单词数
        String studyWordNum = result.getStudy_word_num();
        if (!TextUtils.isEmpty(studyWordNum)) {
            mBinding.tvShareWordCountValue.setText("学习单词:" + studyWordNum + "词");
        } else {
            mBinding.tvShareWordCountValue.setText("学习单词:0词");
        }

        // 设置学习时长
        String duration = result.getDuration();
        if (!TextUtils.isEmpty(duration)) {
            mBinding.tvShareTotalTimeValue.setText("学习时长:" + duration + "H");
        } else {
            mBinding.tvShareTotalTimeValue.setText("学习时长:0H");
        }

        // 设置分割线方向（竖向和横向）
        mBinding.vDividerVertical.setVertical(true);
        mBinding.vDividerHorizontal.setVertical(false);

        // 设置折线图数据
        initMonthChart(result);
    }

    private void initMonthChart(LearningReportBean result) {
        // Null data or an empty month list clears the chart by passing two empty series, so stale
        // points are not left from an earlier call.
        if (result == null || result.getMonth_data() == null || result.getMonth_data().isEmpty()) {
            // 设置空数据
            mBinding.lineChartShare.setData(new ArrayList<>(), new ArrayList<>());
            return;
        }

        // 构建预估分数列表
        List<LineChartView.DataPoint> suggestedScoreList = new ArrayList<>();
        // 构建平均正确率列表
        List<LineChartView.DataPoint> averageAccuracyList = new ArrayList<>();

        // 遍历月份数据，提取预估分数和正确率
        for (LearningReportBean.MonthDataBean monthDataBean : result.getMonth_data()) {
            // 格式化月份字符串，提取月份数字（如"2025-08"提取为"8月"）
            String monthStr = formatMonthString(monthDataBean.getMonthstr());

            // 获取预估分数
            String suggestedScoreStr = monthDataBean.getSuggestedScore();
            // A blank or unparsable score stays at 0f, so a bad month still adds a point and both
            // series keep the same length and month labels.
            float suggestedScore = 0f;
            if (!TextUtils.isEmpty(suggestedScoreStr)) {
                try {
                    suggestedScore = Float.parseFloat(suggestedScoreStr);
                } catch (NumberFormatException e) {
                    // 解析失败，使用0
                }
            }

            // 获取平均正确率（移除百分号并转换为数字）
            String accuracyRateStr = monthDataBean.getAccuracy_rate();
            float accuracyRate = 0f;
            if (!TextUtils.isEmpty(accuracyRateStr)) {
                try {
                    // 移除百分号
                    accuracyRateStr = accuracyRateStr.replace("%", "").trim();
                    accuracyRate = Float.parseFloat(accuracyRateStr);
                } catch (NumberFormatException e) {
                    // 解析失败，使用0
                }
            }

            // 添加到对应的列表
            suggestedScoreList.add(new LineChartView.DataPoint(monthStr, (int) suggestedScore));
            averageAccuracyList.add(new LineChartView.DataPoint(monthStr, (int) accuracyRate));
        }

        // 设置折线图数据
        mBinding.lineChartShare.setData(suggestedScoreList, averageAccuracyList);
    }

    /**
     * 格式化月份字符串
     * 如：2025-08 格式化为 8月，2025-01 格式化为 1月
     *
     * @param monthStr 原始月份字符串，格式为e.g. "2025-08"
     * @return 格式化后的月份字符串，e.g. "8月", "1月"
     */
    private String formatMonthString(String monthStr) {
        // Null or empty input gives an empty label rather than a lone unit character.
        if (TextUtils.isEmpty(monthStr)) {
            return "";
        }

        // 解析年月格式（e.g. "2025-08"）
        if (monthStr.contains("-")) {
            String[] parts = monthStr.split("-");
            // The last segment is taken as the month, so "2025-08" splits to ["2025","08"] and
            // parseInt turns "08" into 8, giving 8 followed by the month character. A non-numeric
            // segment such as "2025-ab" is kept as text, giving "ab" plus the month character.
            if (parts.length >= 2) {
                String monthPart = parts[parts.length - 1];
                try {
                    int monthNum = Integer.parseInt(monthPart);
                    return monthNum + "月";
                } catch (NumberFormatException e) {
                    return monthPart + "月";
                }
            }
        }

        // 解析纯数字格式
        try {
            int monthNum = Integer.parseInt(monthStr);
            return monthNum + "月";
        } catch (NumberFormatException e) {
            return monthStr + "月";
        }
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_share_learning_report;
    }

    @Override
    public void onGetLearningReportSuccess(LearningReportBean result) {
        // A null result is ignored, so the view keeps its layout defaults. updateView also checks
        // null on its own.
        if (result != null) {
            updateView(result);
        }
    }

    @Override
    public void onGetLearningReportFail(String code, String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("onActivityResult被调用，requestCode=" + requestCode + "，resultCode=" + resultCode);
        if (data != null) {
            LogUtils.d("onActivityResult data不为空：" + data.toString());
        }

        // 处理U-Share分享回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        LogUtils.d("UMShareAPI.onActivityResult调用完成");
    }

    private void initEvent() {

        mBinding.ivClose.setOnClickListener(v -> finish());

        // The two chat handlers differ only in the last sendImgMessage argument, 0 versus 1, which
        // is the value that picks the target per the adjacent comments. The bitmap is passed
        // uncompressed and is not recycled here.
        mBinding.llWeChatFriend.setOnClickListener(v -> {
            // 分享到朋友
            Bitmap bitmap = ImageUtils.view2Bitmap(mBinding.clShareCard);
            WXHelper.shareInstance()
                    .sendImgMessage(this, bitmap, 0);
        });

        mBinding.llWeChatMoments.setOnClickListener(v -> {
            // 分享到朋友圈
            Bitmap bitmap = ImageUtils.view2Bitmap(mBinding.clShareCard);
            WXHelper.shareInstance()
                    .sendImgMessage(this, bitmap, 1);
        });

        mBinding.llXiaohongshu.setOnClickListener(v -> {
            // 分享到小红书
            shareToXiaohongshu();
        });

        mBinding.llDouyin.setOnClickListener(v -> {
            // 分享到抖音
            shareToDouyin();
        });

        mBinding.llDiscover.setOnClickListener(v -> {
            // 分享到发现
            shareToDiscover();
        });
    }

    /**
     * 分享到微信（好友或朋友圈）
     *
     * @param shareToFriendCircle true-分享到朋友圈，false-分享到好友
     */
    private void shareToWeChat(boolean shareToFriendCircle) {
        LogUtils.d("开始分享到微信，isCircle=" + shareToFriendCircle);

        // 检查UMShareAPI是否已初始化
        try {
            // The share SDK is re-initialised either when get returns null or when the check
            // itself throws, so a broken init state does not block the share attempt.
            if (UMShareAPI.get(this) == null) {
                LogUtils.e("UMShareAPI未初始化，尝试重新初始化");
                UMShareUtils.getInstance().initUm(this);
            }
        } catch (Exception e) {
            LogUtils.e("检查UMShareAPI异常：" + e.getMessage());
            // 尝试重新初始化
            UMShareUtils.getInstance().initUm(this);
        }

        // 先将View转换为Bitmap
        Bitmap bitmap = ImageUtils.view2Bitmap(mBinding.clShareCard);
        // view2Bitmap can return null, for example for a view that has not been laid out. The user
        // sees a toast and nothing is shared.
        if (bitmap == null) {
            LogUtils.e("生成图片失败");
            ToastUtils.showShort("生成图片失败");
            return;
        }

        LogUtils.d("生成图片成功，尺寸：" + bitmap.getWidth() + "x" + bitmap.getHeight() +
                "，内存大小：" + (bitmap.getByteCount() / 1024) + " KB");

        // 压缩图片，避免过大导致分享失败
        Bitmap compressedBitmap = compressBitmap(bitmap);
        if (compressedBitmap == null) {
            LogUtils.e("压缩图片失败");
            ToastUtils.showShort("处理图片失败");
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            return;
        }

        LogUtils.d("压缩后图片尺寸：" + compressedBitmap.getWidth() + "x" + compressedBitmap.getHeight() +
                "，内存大小：" + (compressedBitmap.getByteCount() / 1024) + " KB");

        // 释放原始Bitmap
        if (!bitmap.isRecycled() && bitmap != compressedBitmap) {
            bitmap.recycle();
        }

        // 分享结果回调
        UMShareUtils.OnUMShareListener shareListener = new UMShareUtils.OnUMShareListener() {
            @Override
            public void shareSuccess() {
                LogUtils.d("分享成功回调");
            }

            @Override
            public void shareFail() {
                LogUtils.d("分享失败回调");
            }
        };

        // 使用UMShareUtils分享图片
        if (shareToFriendCircle) {
            LogUtils.d("调用分享到朋友圈");
            UMShareUtils.getInstance().shareImageToWxCircle(this, compressedBitmap, shareListener);
        } else {
            LogUtils.d("调用分享到微信好友");
            UMShareUtils.getInstance().shareImageToWx(this, compressedBitmap, shareListener);
        }
    }

    /**
     * 压缩Bitmap，避免过大导致分享失败
     *
     * @param source 原始Bitmap
     * @return 压缩后的Bitmap，尺寸在限制内或失败时返回原始Bitmap
     */
    private Bitmap compressBitmap(Bitmap source) {
        try {
            // 获取原始尺寸
            int width = source.getWidth();
            int height = source.getHeight();

            // 如果图片尺寸已经很小，直接返回
            if (width <= 1920 && height <= 1920) {
                LogUtils.d("图片尺寸在限制内，无需压缩");
                return source;
            }

            // 计算压缩比例
            float scale = Math.min(1920f / width, 1920f / height);
            int newWidth = (int) (width * scale);
            int newHeight = (int) (height * scale);

            LogUtils.d("压缩图片，原始尺寸：" + width + "x" + height +
                    "，压缩后尺寸：" + newWidth + "x" + newHeight);

            // 创建压缩后的Bitmap
            Bitmap compressedBitmap = Bitmap.createScaledBitmap(source, newWidth, newHeight, true);

            return compressedBitmap;
        } catch (Exception e) {
            LogUtils.e("压缩图片异常：" + e.getMessage());
            e.printStackTrace();
            return source;
        }
    }

    /**
     * 保存Bitmap到临时文件
     * 将View截图保存为本地图片文件，返回文件路径
     *
     * @param bitmap 要保存的Bitmap
     * @return 保存的文件路径，失败返回null
     */
    private String saveBitmapToTempFile(Bitmap bitmap) {
        FileOutputStream out = null;
        try {
            // 创建临时图片目录
            File tempDir;
            // From API 29 the app-specific external directory is chosen, which needs no storage
            // permission. Below that, a package-named folder under the public Pictures directory
            // is used when storage is mounted.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                // Android 10 (API 29) 以上，使用应用专属目录，不需要权限
                File externalFilesDir = getExternalFilesDir(null);
                if (externalFilesDir != null) {
                    tempDir = new File(externalFilesDir, "Images/tmp");
                } else {
                    tempDir = null;
                }
            } else {
                // Android 10 以下，尝试使用公共目录（需要权限）
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    tempDir = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES), getPackageName());
                } else {
                    tempDir = null;
                }
            }

            // 如果上面没有得到目录，使用备用目录
            if (tempDir == null) {
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    // 外部存储可用，使用公共下载目录
                    tempDir = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS), getPackageName());
                } else {
                    // 外部存储不可用，使用应用专属目录
                    tempDir = new File(getExternalFilesDir(null), "Images/tmp");
                }
            }
            // The mkdirs result is only logged; a failure shows up when opening the output stream,
            // which the catch turns into a null return.
            if (!tempDir.exists()) {
                boolean created = tempDir.mkdirs();
                LogUtils.d("创建目录：" + tempDir.getAbsolutePath() + "，结果：" + created);
            }

            // 生成文件
            String fileName = "share_report_" + System.currentTimeMillis() + ".jpg";
            File file = new File(tempDir, fileName);
            out = new FileOutputStream(file);

            // 压缩Bitmap为JPEG格式
            boolean success = bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
            out.flush();

            if (success) {
                LogUtils.d("图片保存成功，文件路径：" + file.getAbsolutePath() + "，文件大小：" + file.length() + " bytes");

                // 如果文件在Download目录，通知媒体库扫描
                if (tempDir.getAbsolutePath().contains(Environment.DIRECTORY_DOWNLOADS)) {
                    try {
                        android.content.Intent mediaScanIntent = new android.content.Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        android.net.Uri contentUri = android.net.Uri.fromFile(file);
                        mediaScanIntent.setData(contentUri);
                        sendBroadcast(mediaScanIntent);
                    } catch (Exception e) {
                        LogUtils.e("通知媒体库扫描失败：" + e.getMessage());
                    }
                }

                // An absolute path is returned for PublishCircleActivity to load; null means any
                // failure, and the caller checks for it with TextUtils.isEmpty.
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
            // The stream is closed on every path, including early returns and exceptions, and a
            // close failure does not change the returned value.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 分享到小红书
     */
    private void shareToXiaohongshu() {
        // 生成图片
        Bitmap bitmap = ImageUtils.view2Bitmap(mBinding.clShareCard);
        if (bitmap == null) {
            ToastUtils.showShort("生成图片失败");
            return;
        }

        // 保存到相册
        boolean saveSuccess = SaveToAlbum.saveBitmapToAlbum(this, bitmap);
        if (saveSuccess) {
            // 检查小红书是否安装
            openXiaohongshuApp();
        } else {
            ToastUtils.showShort("保存图片失败");
        }
    }

    /**
     * 分享到抖音
     */
    private void shareToDouyin() {
        // 生成图片
        Bitmap bitmap = ImageUtils.view2Bitmap(mBinding.clShareCard);
        if (bitmap == null) {
            ToastUtils.showShort("生成图片失败");
            return;
        }

        // 保存到相册
        boolean saveSuccess = SaveToAlbum.saveBitmapToAlbum(this, bitmap);
        if (saveSuccess) {
            // 检查抖音是否安装
            openDouyinApp();
        } else {
            ToastUtils.showShort("保存图片失败");
        }
    }


    /**
     * 打开小红书app
     */
    private void openXiaohongshuApp() {
        try {
            // 小红书的包名
            String packageName = "com.xingin.xhs";
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher activity. In that case the user is only told the image was saved.
            Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                ToastUtils.showShort("图片已保存到相册");
                // NEW_TASK starts the external app in its own task instead of stacking it on this
                // activity's task.
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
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
     * 打开抖音app
     */
    private void openDouyinApp() {
        try {
            // 抖音的包名
            String packageName = "com.ss.android.ugc.aweme";
            Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                ToastUtils.showShort("图片已保存到相册");
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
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
        Bitmap bitmap = ImageUtils.view2Bitmap(mBinding.clShareCard);
        if (bitmap == null) {
            ToastUtils.showShort("生成图片失败");
            return;
        }

        // 设置白色背景
        Bitmap whiteBackgroundBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(whiteBackgroundBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);

        // 释放原始Bitmap
        if (!bitmap.isRecycled() && bitmap != whiteBackgroundBitmap) {
            bitmap.recycle();
        }

        // 将Bitmap保存到临时文件，获取文件路径
        String filePath = saveBitmapToTempFile(whiteBackgroundBitmap);
        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.showShort("保存图片失败");
            if (!whiteBackgroundBitmap.isRecycled()) {
                whiteBackgroundBitmap.recycle();
            }
            return;
        }

        // 释放Bitmap
        if (!whiteBackgroundBitmap.isRecycled()) {
            whiteBackgroundBitmap.recycle();
        }

        // 发布到圈子
        PublishCircleActivity.newInstance(this, filePath);
    }

}
