/*
 * Shows one circle post as a video detail screen: it reads the post id and an optional list
 * position from the launch extras, fetches the post through the presenter, then fills in creator
 * info, the description, like and comment counts and topic tags, and starts the video playing.
 * Likes and comments are first sent to the server, and only their success callbacks change the
 * local circleDetail and the counters on screen. The post's own author also gets a delete action,
 * which reports isDeleted back to the caller. Leaving by the back button or system back goes
 * through returnWithResult, which hands the latest like state to a list screen that launched this
 * one with request code 1001. The player follows the activity lifecycle: it resumes and pauses
 * with the screen and is released on destroy.
 */
package com.tortator.yuya.ui.discover.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvera.base.common.DateUtils;
import com.ixvera.base.dialog.CommonDialog;
import com.ixvera.base.dialog.tools.AppDialogUtils;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityCircleVideoDetailBinding;
import com.tortator.yuya.dialog.AllCommentsDialog;
import com.tortator.yuya.dialog.InputCommensDialog;
import com.tortator.yuya.ui.discover.bean.CircleDetailBean;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 圈子视频详情页面
 */
public class CircleVideoDetailActivity extends BaseMVPActivity<ActivityCircleVideoDetailBinding> {

    /**
     * Post id from the "circleId" extra. An empty value makes onInitView finish at once. Requests
     * send it as "aid" or "circlelist_id", depending on the endpoint.
     */
    private String circleId;
    /**
     * Null until loadCircleDetail succeeds, so every handler checks it first. The like and comment
     * callbacks write their new values into it, and returnWithResult reads them from here.
     */
    private CircleDetailBean circleDetail;
    private String videoUrl;
    /**
     * Set only when the post has a thumb. Otherwise it keeps its earlier value, which is null on
     * the first load.
     */
    private String coverUrl;
    /**
     * Starts collapsed. Each tap on tvCollapse flips it and sets the matching line limit and
     * label.
     */
    private boolean isDescExpanded = false;
    private StandardGSYVideoPlayer videoPlayer;

    /**
     * Passes no position, so listPosition stays -1 and returnWithResult finishes without setting a
     * result.
     */
    public static void newInstance(Context context, String circleId) {
        Intent intent = new Intent(context, CircleVideoDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("circleId", circleId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    
    /**
     * Launches through the fragment with request code 1001, so the fragment's onActivityResult
     * receives what returnWithResult or deleteCircle set. The position is sent back unchanged so
     * the caller can find the row.
     */
    public static void newInstanceForResult(Fragment fragment, String circleId, int position) {
        Intent intent = new Intent(fragment.getContext(), CircleVideoDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("circleId", circleId);
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, 1001);
    }
    
    /**
     * Same as the fragment variant, but the result goes to the launching activity's
     * onActivityResult.
     */
    public static void newInstanceForResult(Activity activity, String circleId, int position) {
        Intent intent = new Intent(activity, CircleVideoDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("circleId", circleId);
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 1001);
    }

    /**
     * A value of -1 means no list row to update, and returnWithResult then sets no result.
     */
    private int listPosition = -1; // 在列表中的位置

    @Override
    protected void onInitView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            circleId = bundle.getString("circleId");
            // With no "position" extra, as from newInstance, the default -1 is used.
            listPosition = bundle.getInt("position", -1);
        }

        // Return after finish so the player is not built and no request is sent for a missing id.
        if (TextUtils.isEmpty(circleId)) {
            ToastUtils.showLong("帖子ID不能为空");
            finish();
            return;
        }
        
        // 初始化视频播放器
        initVideoPlayer();
        
        // The player is built before this request so that setupVideoPlayer, reached from the
        // success callback, finds videoPlayer already set.
        loadCircleDetail();
    }
    
    /**
     * 初始化视频播放器
     */
    private void initVideoPlayer() {
        videoPlayer = mBinding.videoPlayer;
        if (videoPlayer == null) {
            return;
        }
        
        // 设置播放器属性
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // The empty URL and title given here are replaced when setupVideoPlayer calls setUp with
        // the post's video address. build applies these options and the callback below to the
        // player in the layout.
        gsyVideoOption
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(true)
                .setThumbPlay(true) // 设置缩略图播放
                .setSeekOnStart(0) // 从0秒开始播放
                .setUrl("")
                .setVideoTitle("")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // 视频准备完成后隐藏封面
                        if (mBinding.ivVideoCover != null) {
                            mBinding.ivVideoCover.setVisibility(View.GONE);
                        }
                        // 隐藏返回按钮和全屏按钮
                        hideVideoPlayerButtons();
                    }
                    
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                    }
                    
                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        ToastUtils.showShort("视频播放失败");
                        if (mBinding.ivVideoCover != null) {
                            mBinding.ivVideoCover.setVisibility(View.GONE);
                        }
                    }
                    
                    @Override
                    public void onClickStartIcon(String url, Object... objects) {
                        super.onClickStartIcon(url, objects);
                        // 点击播放按钮时隐藏封面
                        if (mBinding.ivVideoCover != null) {
                            mBinding.ivVideoCover.setVisibility(View.GONE);
                        }
                    }
                })
                .build(videoPlayer);
    }

    @Override
    protected void onEvent() {
        // 返回按钮
        click(mBinding.ivBack, v -> {
            returnWithResult();
        });
        
        // 描述展开/收起
        click(mBinding.tvCollapse, v -> {
            isDescExpanded = !isDescExpanded;
            if (isDescExpanded) {
                mBinding.tvVideoDesc.setMaxLines(Integer.MAX_VALUE);
                mBinding.tvCollapse.setText("收起");
            } else {
                mBinding.tvVideoDesc.setMaxLines(3);
                mBinding.tvCollapse.setText("展开");
            }
        });

        // 删除帖子
        click(mBinding.tvDelete, v -> {
            showDeleteConfirmDialog();
        });
        
        // 创建者头像点击跳转到个人中心
        click(mBinding.ivCreator, v -> {
            // Does nothing until the detail has loaded with a non-empty author id.
            if (circleDetail != null && !TextUtils.isEmpty(circleDetail.getUser_id())) {
                OtherProfileActivity.newInstance(this, circleDetail.getUser_id());
            }
        });
        
        // 点赞
        click(mBinding.llLike, v -> {
            // Ignored before the detail loads, because the success callback toggles values stored
            // in circleDetail.
            if (circleDetail != null) {
                likeCircle();
            }
        });
        
        // 评论
        click(mBinding.llComment, v -> {

            // Opens even if the detail has not loaded, passing empty nickname and user id in that
            // case. The dialog gets the presenter so it can make its own requests.
            if(!TextUtils.isEmpty(circleId)){
                String toUserId = circleDetail != null ? circleDetail.getUser_id() : "";
                String nickname = circleDetail != null ? circleDetail.getUser_nickname() : "";
                new AllCommentsDialog(nickname, circleId, toUserId, mPresenter)
                        .showDialog(getSupportFragmentManager());
            }
        });

    }

    /**
     * 加载圈子详情
     */
    private void loadCircleDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("aid", circleId);

        // On success with null data the screen stays as it is. On failure a toast shows the server
        // message and the screen stays open with its empty views.
        mPresenter.addPost2("68f0bde193ee5", params, new ICallback<CircleDetailBean>() {
            @Override
            public void onSuccess(CircleDetailBean data) {
                if (data != null) {
                    circleDetail = data;
                    updateVideoDetailUI();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showLong("加载失败：" + msg);
            }
        });
    }
    
    /**
     * 更新视频详情UI
     */
    private void updateVideoDetailUI() {
        // Runs only from the load success callback, with circleDetail already set.
        if (circleDetail == null) {
            return;
        }
        
        // 1. 头标区域 - 创建者信息
        // 头像
        String avatarUrl = circleDetail.getAvatar();
        // An empty avatar URL falls back to the default avatar directly, without calling the image
        // loader.
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageLoader.loadNetImageOptimized(this, avatarUrl, 
                    R.mipmap.ava_default, mBinding.ivCreator, 0, 0);
            } else {
            mBinding.ivCreator.setImageResource(R.mipmap.ava_default);
        }
        
        // 用户名
        String userName = TextUtils.isEmpty(circleDetail.getUser_nickname()) ? "" : circleDetail.getUser_nickname();
        
        // 创建时间
        String createTime = TextUtils.isEmpty(circleDetail.getCreate_time()) ? "" : circleDetail.getCreate_time();
        
        // An empty nickname still shows "@" on its own.
        mBinding.tvName.setText("@" + userName);
        // The raw create_time string goes to DateUtils.dateFormatDynamics, and an empty value is
        // passed as "".
        mBinding.tvTime.setText(DateUtils.dateFormatDynamics(createTime));
        
        // 描述内容
        String description = TextUtils.isEmpty(circleDetail.getContent()) ? "" : circleDetail.getContent();
        mBinding.tvVideoDesc.setText(description);
        
        // 检查是否需要显示折叠按钮
        mBinding.tvVideoDesc.setMaxLines(3);
        mBinding.tvVideoDesc.setEllipsize(android.text.TextUtils.TruncateAt.END);
        
        // 检查内容是否超过3行
        // With maxLines and an end ellipsis the layout stops at 3 lines, so longer text shows as an
        // ellipsis on the last line.
        mBinding.tvVideoDesc.post(() -> {
            android.text.Layout descLayout = mBinding.tvVideoDesc.getLayout();
            int lines = mBinding.tvVideoDesc.getLineCount();
            if (descLayout != null && lines > 0 && descLayout.getEllipsisCount(lines - 1) > 0) {
                mBinding.tvCollapse.setVisibility(View.VISIBLE);
                mBinding.tvCollapse.setText("展开");
            } else {
                mBinding.tvCollapse.setVisibility(View.GONE);
            }
        });
        
        // 2. 底部区域 - 点赞、评论数量
        // 点赞数
        String likeNum = TextUtils.isEmpty(circleDetail.getLike_num()) ? "0" : circleDetail.getLike_num();
        mBinding.tvLike.setText(formatNumber(likeNum));
        
        // 评论数
        String commentNum = TextUtils.isEmpty(circleDetail.getComment_num()) ? "0" : circleDetail.getComment_num();
        mBinding.tvComment.setText(formatNumber(commentNum));
        
        // 点赞图标状态
        int likeIcon = "1".equals(circleDetail.getIs_like()) ? 
                R.mipmap.ic_collect_click : R.mipmap.ic_collect3;
        mBinding.ivLike.setImageResource(likeIcon);
        
        // 3. 视频区域 - 视频播放
        // 3.1 获取视频地址
        if (circleDetail.getVideo() != null && !circleDetail.getVideo().isEmpty()) {
            videoUrl = circleDetail.getVideo();
        
            // 3.2 获取封面地址（优先使用 thumb 字段）
            if (!TextUtils.isEmpty(circleDetail.getThumb())) {
                coverUrl = circleDetail.getThumb();
                // 加载封面图
                ImageLoader.loadNetImageOptimized(this, coverUrl, 
                        R.mipmap.ic_default_wide, mBinding.ivVideoCover, 0, 0);
                mBinding.ivVideoCover.setVisibility(View.VISIBLE);
            } else {
                // 如果没有封面，尝试从视频URL获取第一帧
                loadVideoThumbnail(videoUrl);
            }
        
            // 3.3 设置播放器信息
            setupVideoPlayer(videoUrl, coverUrl);
        }
        
        // 4. 标签区域
        if (circleDetail.getTopiclist_arr() != null && !circleDetail.getTopiclist_arr().isEmpty()) {
            List<String> topics = new ArrayList<>();
            for (CircleDetailBean.TopicBean topic : circleDetail.getTopiclist_arr()) {
                if (topic != null && !TextUtils.isEmpty(topic.getName())) {
                    topics.add(topic.getName());
                }
            }
            setupTags(topics);
        }
        
        // 5. 删除标签显示逻辑
        // 帖子作者为当前用户时显示删除标签
        String currentUserId = AccountManger.getInstance().getUserId();
        String circleUserId = circleDetail.getUser_id();
        if (!TextUtils.isEmpty(currentUserId) && !TextUtils.isEmpty(circleUserId) 
                && currentUserId.equals(circleUserId)) {
            mBinding.tvDelete.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvDelete.setVisibility(View.GONE);
        }
    }
    
    /**
     * 显示删除确认对话框
     */
    private void showDeleteConfirmDialog() {
        // Only the right button ("确定") sends the delete request. The left button closes the dialog
        // and does nothing else.
        AppDialogUtils.showTwoBTDialog("提示", "确定要删除帖子吗？", "取消", "确定", 
                new CommonDialog.OnClickListener() {
                    @Override
                    public void rightOnClick() {
                        deleteCircle();
                    }
                    
                    @Override
                    public void leftOnClick() {
                        // 取消，不做任何操作
                    }
                });
    }
    
    /**
     * 删除圈子/帖子
     */
    private void deleteCircle() {
        if (TextUtils.isEmpty(circleId)) {
            return;
        }
        
        Map<String, Object> params = new HashMap<>();
        params.put("aid", circleId);
        
        // The result is set before finish, so the caller receives it. It carries circleId and
        // isDeleted but no position, so the caller has to match the row by id. finish runs 500 ms
        // later through the root view's handler.
        mPresenter.addPost2("696da9d4d9c48", params, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("删除成功");
                
                // 通知列表刷新，携带删除标记
                Intent resultIntent = new Intent();
                resultIntent.putExtra("circleId", circleId);
                resultIntent.putExtra("isDeleted", true);
                CircleVideoDetailActivity.this.setResult(RESULT_OK, resultIntent);
                
                // 延迟返回
                mBinding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 500);
            }

            @Override
            public void onFail(String code, String msg) {
                // On failure the result is left unset and the screen stays open.
                ToastUtils.showLong("删除失败：" + msg);
            }
        });
    }
    
    /**
     * 获取视频第一帧作为封面图
     */
    private void loadVideoThumbnail(String videoUrl) {
        // Fetching the data source and pulling a frame can block on the network, so this runs on a
        // new thread, and the views are only touched through runOnUiThread.
        if (TextUtils.isEmpty(videoUrl) || mBinding.ivVideoCover == null) {
            return;
        }
        
        new Thread(() -> {
            android.media.MediaMetadataRetriever retriever = null;
            try {
                retriever = new android.media.MediaMetadataRetriever();
                // An empty header map is passed along with the URL.
                retriever.setDataSource(videoUrl, new java.util.HashMap<>());
                // 获取第一帧（预览图）
                android.graphics.Bitmap bitmap = retriever.getFrameAtTime(
                        0, 
                        android.media.MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                );
                
                // In each outcome the cover ends up GONE. Only the image set on it differs: the
                // frame or the default.
                if (bitmap != null) {
                    // 在主线程更新UI
                    runOnUiThread(() -> {
                        mBinding.ivVideoCover.setImageBitmap(bitmap);
                        mBinding.ivVideoCover.setVisibility(View.GONE);
                    });
                } else {
                    runOnUiThread(() -> {
                        mBinding.ivVideoCover.setImageResource(R.mipmap.ic_default_wide);
                        mBinding.ivVideoCover.setVisibility(View.GONE);
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    mBinding.ivVideoCover.setImageResource(R.mipmap.ic_default_wide);
                    mBinding.ivVideoCover.setVisibility(View.GONE);
                });
            } finally {
                // The retriever is released in every case, failures included. An exception from
                // release is only printed.
                if (retriever != null) {
                    try {
                        retriever.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }
    
    /**
     * 设置视频播放器
     */
    private void setupVideoPlayer(String videoUrl, String coverUrl) {
        // Needs both a built player and a non-empty URL. Otherwise nothing is prepared or played.
        if (videoPlayer == null || TextUtils.isEmpty(videoUrl)) {
            return;
        }
        
        try {
            // 停止之前的播放
            videoPlayer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // 设置播放地址
        videoPlayer.setUp(videoUrl, false, "");
        
        // 设置封面（用于播放开始前的显示）
        if (!TextUtils.isEmpty(coverUrl) && mBinding.ivVideoCover != null) {
            // Attaches the cover ImageView as the player's thumb view, and only when the post had
            // a cover URL.
            videoPlayer.setThumbImageView(mBinding.ivVideoCover);
        }
        
        // 显示播放器，准备开始播放
        videoPlayer.setVisibility(View.VISIBLE);
        
        // 延迟隐藏返回按钮和全屏按钮
        videoPlayer.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideVideoPlayerButtons();
            }
        }, 100);
        
        // 自动开始播放
        videoPlayer.startPlayLogic();
    }
    
    /**
     * 隐藏视频播放器的返回按钮和全屏按钮
     */
    private void hideVideoPlayerButtons() {
        if (videoPlayer == null) {
            return;
        }
        
        // Each button has its own try block, so a failure on the back button still lets the
        // fullscreen button be hidden.
        try {
            View backButton = videoPlayer.getBackButton();
            if (backButton != null) {
                backButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        try {
            View fullscreenButton = videoPlayer.getFullscreenButton();
            if (fullscreenButton != null) {
                fullscreenButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 格式化数字显示
     */
    private String formatNumber(String numStr) {
        // Examples: "12345" gives 1.2345 and shows "1.2W"; "1500" shows "1.5K"; "9999" gives 9.999
        // and rounds to "10.0K"; "999" stays "999". Text that does not parse as an int, including
        // values beyond int range, comes back unchanged.
        if (TextUtils.isEmpty(numStr)) {
            return "0";
        }
        try {
            int num = Integer.parseInt(numStr);
            if (num >= 10000) {
                return String.format("%.1fW", num / 10000.0);
            } else if (num >= 1000) {
                return String.format("%.1fK", num / 1000.0);
            }
            return String.valueOf(num);
        } catch (NumberFormatException e) {
            return numStr;
        }
    }
    
    /**
     * 点赞圈子
     */
    private void likeCircle() {
        Map<String, Object> params = new HashMap<>();
        params.put("circlelist_id", circleId);

        // The request sends only the post id, with no target state. The local state flips only
        // after the server reports success.
        mPresenter.addPost2("68f0d25fa10d3", params, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (circleDetail != null) {
                    // 切换点赞状态
                    boolean isLiked = "1".equals(circleDetail.getIs_like());
                    int likeNum = TextUtils.isEmpty(circleDetail.getLike_num()) ? 0 : 
                            Integer.parseInt(circleDetail.getLike_num());
                    
                    // Example: liked with "10" becomes "2" with 9 likes; not liked with "0"
                    // becomes "1" with 1 like. Math.max keeps an unlike from going below 0.
                    if (isLiked) {
                        // 取消点赞
                        circleDetail.setIs_like("2");
                        likeNum = Math.max(0, likeNum - 1);
                    } else {
                        // 点赞
                        circleDetail.setIs_like("1");
                        likeNum = likeNum + 1;
                    }
                    
                    // Written back so that returnWithResult sends the updated count and state to
                    // the list.
                    circleDetail.setLike_num(String.valueOf(likeNum));

                    mBinding.tvLike.setText(formatNumber(String.valueOf(likeNum)));
                    
                    // 更新点赞图标
                    int likeIcon = "1".equals(circleDetail.getIs_like()) ? 
                            R.mipmap.ic_collect_click : R.mipmap.ic_collect3;
                    mBinding.ivLike.setImageResource(likeIcon);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showLong("操作失败：" + msg);
            }
        });
    }
    
    /**
     * 设置标签 FlexboxLayout
     */
    private void setupTags(List<String> tags) {
        // Clearing first means repeated calls replace the tags instead of adding duplicates. An
        // empty or null list leaves the layout empty.
        mBinding.layoutTags.removeAllViews();
        
        if (tags == null || tags.isEmpty()) {
            return;
        }
        
        LayoutInflater inflater = LayoutInflater.from(this);
        
        for (String tag : tags) {
            // 使用专门的视频详情标签布局
            View tagView = inflater.inflate(R.layout.view_circle_tag2, mBinding.layoutTags, false);
            TextView tvTag = (TextView) tagView;
            
            // 设置标签文本，默认显示 #标签名
            String tagText = tag.startsWith("#") ? tag : "#" + tag;
            tvTag.setText(tagText);
            
            // 点击标签跳转到标签详情
            String topicId = null;
            // The lookup uses the unprefixed name, and the first matching topic wins, so topics
            // that share a name all open the first one's aid.
            if (circleDetail != null && circleDetail.getTopiclist_arr() != null) {
                for (CircleDetailBean.TopicBean topic : circleDetail.getTopiclist_arr()) {
                    if (topic != null && tag.equals(topic.getName())) {
                        topicId = topic.getAid();
                        break;
                    }
                }
            }
            final String finalTopicId = topicId;
            // Without a topic id, the no-argument TopicHomeActivity entry point opens instead.
            tvTag.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(finalTopicId)) {
                    TopicHomeActivity.newInstance(this, finalTopicId);
                } else {
                    TopicHomeActivity.newInstance(this);
                }
            });
            
            mBinding.layoutTags.addView(tagView);
        }
    }
    
    /**
     * 显示评论输入弹窗
     */
    private void showInputCommensDialog() {
        // 从圈子详情中获取用户昵称
        String publishName = "";
        // publishName stays empty until the detail has loaded with a nickname.
        if (circleDetail != null && !TextUtils.isEmpty(circleDetail.getUser_nickname())) {
            publishName = circleDetail.getUser_nickname();
        }

        InputCommensDialog dialog = new InputCommensDialog(publishName, new InputCommensDialog.OnDataReceivedListener() {
            @Override
            public void onDataReceived(String data) {
                // Empty input is rejected with a toast before any request is sent.
                if (TextUtils.isEmpty(data)) {
                    ToastUtils.showLong("评论内容不能为空");
                    return;
                }
                commentCircle(data);
            }
        });
        dialog.showDialog(getSupportFragmentManager());
    }
    
    /**
     * 评论圈子
     */
    private void commentCircle(String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("circlelist_id", circleId);

        // On success the local count goes up by one without reloading; for example "999" becomes
        // 1000 and shows "1.0K".
        mPresenter.addPost2("68f0c6c5d9962", params, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("评论成功");
                // 更新评论数
                if (circleDetail != null) {
                    int commentNum = TextUtils.isEmpty(circleDetail.getComment_num()) ? 0 : 
                            Integer.parseInt(circleDetail.getComment_num());
                    commentNum = commentNum + 1;
                    circleDetail.setComment_num(String.valueOf(commentNum));
                    mBinding.tvComment.setText(formatNumber(String.valueOf(commentNum)));
                }
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showLong("评论失败：" + msg);
            }
        });
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // 恢复视频播放
        if (videoPlayer != null) {
            // Resumes the player that onPause paused, keeping playback tied to whether the screen
            // is visible.
            videoPlayer.onVideoResume();
        }
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        // 暂停视频播放
        if (videoPlayer != null) {
            videoPlayer.onVideoPause();
        }
    }
    
    /**
     * 返回时通知列表刷新
     */
    private void returnWithResult() {
        // A result is set only when launched with a position and after the detail has loaded.
        // Otherwise the caller receives Android's default canceled result. isLike and likeNum are
        // sent as the strings stored in circleDetail.
        if (listPosition >= 0 && circleDetail != null) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("circleId", circleId);
            resultIntent.putExtra("isLike", circleDetail.getIs_like());
            resultIntent.putExtra("likeNum", circleDetail.getLike_num());
            resultIntent.putExtra("position", listPosition);
            setResult(RESULT_OK, resultIntent);
        }
        finish();
    }
    
    @Override
    public void onBackPressed() {
        // 如果视频在全屏，先退出全屏
        if (videoPlayer != null && GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        // 返回时通知列表刷新
        returnWithResult();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放播放器
        if (videoPlayer != null) {
            // The player is released first, then releaseAllVideos clears any playback still held
            // by GSYVideoManager.
            videoPlayer.release();
        }
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_circle_video_detail;
    }
}
