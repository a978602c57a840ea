/*
 * Lets the user compose a post with images or a video, a title, content, topics and one category,
 * then publishes it in two stages. The selected files go to UpLoadPresenter first, and only when
 * it calls back setUploadPaths with the uploaded paths does submitPublish send the post. Topic and
 * category lists are fetched once in onInitView and kept in fields for the two selection dialogs
 * to read. The dialogs' callbacks write the chosen ids and names back into fields that publish and
 * submitPublish read later. After a successful post it broadcasts a refresh event on EventBus and
 * finishes.
 */
package com.tortator.yuya.ui.discover.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixvera.base.IxveRaTools;
import com.ixvera.base.widget.selectimageview.UpdatePhotoInfo;
import com.ixvera.basic.event.EventConstant;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.frame.base.upload.IUploadView;
import com.ixvera.frame.base.upload.UpLoadPresenter;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityPublishCircleBinding;
import com.tortator.yuya.dialog.IssueSortSelectDialog;
import com.tortator.yuya.dialog.TopicSelectDialog;
import com.tortator.yuya.ui.discover.bean.CircleCategoryBean;
import com.tortator.yuya.ui.discover.bean.TopicBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布圈子内容
 */
public class PublishCircleActivity extends BaseMVPActivity<ActivityPublishCircleBinding> implements IUploadView {
    /**
     * Wired to this activity as its view in onInitView, so finished uploads come back through
     * setUploadPaths.
     */
    private UpLoadPresenter upLoadPresenter;
    private boolean isTitleEnabled = true;
    private boolean isCategoryEnabled = true;
    
    // 选中的内容
    private String selectedCategoryId = "";// 分类ID（用于接口参数）
    private String selectedCategoryName = "";// 分类名称（用于显示）
    /**
     * Holds comma-separated ids in the same order as selectedTopicName, for example names "a,b"
     * with ids "3,8"; publish will not start while it is empty.
     */
    private String selectedTopicId = "";// 话题ID（用于接口参数）
    private String selectedTopicName = "";// 话题名称（多个用逗号分隔，用于显示）
    
    // 列表数据
    private List<TopicBean> topicList = new ArrayList<>();
    private List<CircleCategoryBean> categoryList = new ArrayList<>();

    /**
     * Passes null so the intent gets no image extra.
     */
    public static void newInstance(Context context) {
        newInstance(context, null);
    }

    /**
     * 启动发布页面
     * @param context 上下文
     * @param imagePath 图片路径（可选）
     */
    public static void newInstance(Context context, String imagePath) {
        Intent intent = new Intent(context, PublishCircleActivity.class);
        // The extra is only added for a non-empty path, which matches the same check in
        // onInitView.
        if (imagePath != null && !imagePath.isEmpty()) {
            intent.putExtra("imagePath", imagePath);
        }
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_publish_circle;
    }

    @Override
    protected void onInitView() {
        // The presenter must be set up here because publish calls upload on it.
        upLoadPresenter = new UpLoadPresenter();
        upLoadPresenter.setBaseView(this);
        upLoadPresenter.setContext(this);
        
        // 如果有传入图片，初始化图片选择器
        String imagePath = getIntent().getStringExtra("imagePath");
        if (imagePath != null && !imagePath.isEmpty()) {
            // 构建 UpdatePhotoInfo 列表
            List<UpdatePhotoInfo> photoList = new ArrayList<>();
            // The launch image is wrapped as a one-item list, and setType(1) marks the selector as
            // holding images.
            photoList.add(new UpdatePhotoInfo(imagePath));
            // 设置图片到选择器
            mBinding.ivSelect.setSelectList(photoList);
            // 类型设置为图片
            mBinding.ivSelect.setType(1);
        }
        
        // 加载话题列表
        loadTopicList();
        // 加载分类列表
        loadCategoryList();
    }

    @Override
    protected void onEvent() {
        // 话题选择
        click(mBinding.tvTopic, v -> showTopicSelectDialog());
        
        // 分类选择
        click(mBinding.layoutCategory, v -> showCategorySelector());
        
        // 发布按钮
        click(mBinding.btnPublish, v -> publish());
    }

    /**
     * 加载话题列表
     */
    private void loadTopicList() {
        Map<String, Object> params = new HashMap<>();
        
        // Sends no parameters. A null or empty success result leaves the current list as it is,
        // while a failure resets it to empty.
        mPresenter.addPost2("68ef77252401a", params, new ICallback<List<TopicBean>>() {
            @Override
            public void onSuccess(List<TopicBean> data) {
                if (data != null && !data.isEmpty()) {
                    topicList = new ArrayList<>(data);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                // 加载失败，使用空列表
                topicList = new ArrayList<>();
            }
        });
    }

    /**
     * 加载分类列表
     */
    private void loadCategoryList() {
        Map<String, Object> params = new HashMap<>();
        
        mPresenter.addPost2("6923b81abb6b2", params, new ICallback<List<CircleCategoryBean>>() {
            @Override
            public void onSuccess(List<CircleCategoryBean> data) {
                if (data != null && !data.isEmpty()) {
                    categoryList = new ArrayList<>(data);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                // 加载失败，使用空列表
                categoryList = new ArrayList<>();
            }
        });
    }

    /**
     * 显示话题选择对话框
     */
    private void showTopicSelectDialog() {
        // The dialog only receives topic names, and ids are resolved back by name when the
        // selection returns.
        TopicSelectDialog dialog = new TopicSelectDialog();
        
        // 设置话题列表（将 TopicBean 的名称提取出来）
        if (topicList != null && !topicList.isEmpty()) {
            List<String> topicNameList = new ArrayList<>();
            for (TopicBean topic : topicList) {
                if (topic != null && !TextUtils.isEmpty(topic.getName())) {
                    topicNameList.add(topic.getName());
                }
            }
            dialog.setTopicList(topicNameList);
        }
        
        // 如果已经选择了话题，设置选中状态
        if (!TextUtils.isEmpty(selectedTopicName)) {
            // 解析逗号分隔的话题名称
            String[] topicNames = selectedTopicName.split(",");
            List<String> selectedList = new ArrayList<>();
            for (String name : topicNames) {
                if (!TextUtils.isEmpty(name.trim())) {
                    selectedList.add(name.trim());
                }
            }
            dialog.setSelectedTopics(selectedList);
        }
        
        // 设置选择回调
        dialog.setOnTopicSelectListener(selectedTopics -> {
            if (selectedTopics != null && !selectedTopics.isEmpty()) {
                // 构建话题名称（逗号分隔）和ID（逗号分隔）
                StringBuilder topicNameBuilder = new StringBuilder();
                StringBuilder topicIdBuilder = new StringBuilder();
                
                for (String topicName : selectedTopics) {
                    if (!TextUtils.isEmpty(topicName)) {
                        // A comma goes into both builders before every name after the first, which
                        // keeps position i of the id string paired with position i of the name
                        // string.
                        if (topicNameBuilder.length() > 0) {
                            topicNameBuilder.append(",");
                            topicIdBuilder.append(",");
                        }
                        topicNameBuilder.append(topicName);
                        
                        // 根据名称找到对应的ID
                        if (topicList != null && !topicList.isEmpty()) {
                            // The first bean whose name equals the selected name supplies the id,
                            // so when two topics share a name the earlier one wins.
                            for (TopicBean topic : topicList) {
                                if (topic != null && topicName.equals(topic.getName())) {
                                    topicIdBuilder.append(topic.getAid());
                                    break;
                                }
                            }
                        }
                    }
                }
                
                selectedTopicName = topicNameBuilder.toString();
                selectedTopicId = topicIdBuilder.toString();
                
                // 更新显示（显示时添加#前缀）
                if (selectedTopics.size() == 1) {
                    mBinding.tvTopic.setText("#" + selectedTopics.get(0));
                } else if (selectedTopics.size() > 1) {
                    mBinding.tvTopic.setText("#" + selectedTopics.get(0) + "等" + selectedTopics.size() + "个话题");
                }
            } else {
                // 清空选择
                selectedTopicName = "";
                selectedTopicId = "";
                mBinding.tvTopic.setText("#话题");
            }
        });
        
        dialog.showDialog(getSupportFragmentManager());
    }

    /**
     * 显示分类选择器
     */
    private void showCategorySelector() {
        // Unlike the topic dialog, this one receives the full category beans and preselects by id.
        IssueSortSelectDialog dialog = new IssueSortSelectDialog();
        
        // 设置分类列表
        if (categoryList != null && !categoryList.isEmpty()) {
            dialog.setCategoryList(categoryList);
        }
        
        // 如果已经选择了分类，设置选中状态
        if (!TextUtils.isEmpty(selectedCategoryId)) {
            dialog.setSelectedCategoryId(selectedCategoryId);
        }
        
        // 设置分类选择监听
        dialog.setOnCategorySelectListener((categoryId, categoryName) -> {
            // The id is stored even when the name is empty. In that case the label falls back to
            // the grey "请选择" placeholder.
            selectedCategoryId = categoryId;
            selectedCategoryName = categoryName;
            if (!TextUtils.isEmpty(categoryName)) {
                mBinding.tvCategory.setText(selectedCategoryName);
                mBinding.tvCategory.setTextColor(getResources().getColor(R.color.color_333333));
            } else {
                mBinding.tvCategory.setText("请选择");
                mBinding.tvCategory.setTextColor(getResources().getColor(R.color.color_999999));
            }
        });
        
        dialog.showDialog(getSupportFragmentManager());
    }

    /**
     * 发布
     */
    private void publish() {
        // Checks run in this order: media, title, content, topic, category. The first one that
        // fails shows a toast and stops the publish.
        List<String> selectsImageList = mBinding.ivSelect.getSelectsImageList();
        if (selectsImageList.isEmpty()) {
            ToastUtils.showShort("请选择上传图片或者视频");
            return;
        }
        // The title is trimmed before the emptiness check, whereas the content below is checked as
        // entered.
        String title = mBinding.etTitle.getEditTextString().toString().trim();
        if (IxveRaTools.isStringEmpty(title)){
            ToastUtils.showShort("请输入标题");
            return;
        }
        String desc = mBinding.etContent.getEditTextString();
        if (IxveRaTools.isStringEmpty(desc)){
            ToastUtils.showShort("请输入心得内容");
            return;
        }
        if (TextUtils.isEmpty(selectedTopicId)) {
            ToastUtils.showShort("请选择话题");
            return;
        }
        if (TextUtils.isEmpty(selectedCategoryId)) {
            ToastUtils.showShort("请选择分类");
            return;
        }

        if (selectsImageList != null && selectsImageList.size() > 0) {
            // Only the upload starts here. The post itself is sent later from setUploadPaths, so a
            // failed post followed by a retry uploads the files again.
            upLoadPresenter.upload(selectsImageList);
        }
    }

    /**
     * 提交发布内容
     */
    private void submitPublish(String title, String imagePaths) {
        List<UpdatePhotoInfo> selectImageList = mBinding.ivSelect.getSelectImageList();
        // 类型由最后一项决定：有视频地址为视频(2)，否则为图片(1)
        String type="1";
        // Each item overwrites type, so [image, video] gives "2" and [video, image] gives "1". An
        // empty list keeps "1".
        for (UpdatePhotoInfo photoInfo : selectImageList) {
            if (TextUtils.isEmpty(photoInfo.getVideoUrl())) {
                type="1";
            } else {
                type="2";
            }
        }
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(title)){
            params.put("title", title);
        }
        // The type decides which key carries the joined paths: "images" for "1" and "video" for
        // anything else.
        params.put("type", type);
        if ("1".equals(type)) {
            params.put("images", imagePaths);
        }else {
            params.put("video", imagePaths);
        }
        // The content is read from the editor again at submit time, untrimmed.
        params.put("content", mBinding.etContent.getEditTextString());
        if (!TextUtils.isEmpty(selectedTopicId)) {
            params.put("topiclist_id", selectedTopicId);
        }
        // Always sent, since publish has already refused an empty category id.
        params.put("circlecate_id", selectedCategoryId);
        
        // On failure the activity stays open and shows the server message, or "网络错误" when that
        // message is empty.
        mPresenter.addPost2("68f0afffb1611", params, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("发布成功");
                // 通知圈子列表已更新
                EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_REFRESH_DISCOVER_LIST));
                finish();
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showShort("发布失败：" + (IxveRaTools.isStringEmpty(msg) ? "网络错误" : msg));
            }
        });
    }

    @Override
    public void setUploadPaths(List<String> paths) {
        // Joins the uploaded paths with commas, so [a.jpg, b.jpg] becomes "a.jpg,b.jpg". A null or
        // empty list gives "", and the submit still runs.
        String pathsStr = "";
        if (paths != null && paths.size() > 0){
            for (int i = 0; i < paths.size(); i++) {
                pathsStr += paths.get(i);
                if (i < paths.size() - 1) {
                    pathsStr += ",";
                }
            }
        }
        // The title is re-read because the upload is asynchronous, so what gets sent is whatever
        // the editor holds when the upload finishes.
        String title = mBinding.etTitle.getEditTextString().toString().trim();
        submitPublish(title, pathsStr);
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker results are forwarded to the selector view, which applies them to its own list.
        super.onActivityResult(requestCode, resultCode, data);
        // 处理图片选择结果（仅用于UpdateImageView）
        mBinding.ivSelect.handlePhotoPickerResult(requestCode, resultCode, data);
    }
}
