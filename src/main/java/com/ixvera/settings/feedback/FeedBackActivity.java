/*
 * Collects and sends one feedback entry. Feedback types from the presenter fill a three-column
 * grid, and the first type is preselected. submit checks the selected type, its id and the
 * content, then keeps them in fields. If images were picked they are uploaded first, and the
 * upload presenter calls setUploadPaths, which sends the feedback from those stored fields.
 * Otherwise the feedback is sent at once. On success the screen closes, and the title bar's right
 * button opens the record list.
 */
package com.ixvera.settings.feedback;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.base.IxveRaTools;
import com.ixvera.frame.base.upload.IUploadView;
import com.ixvera.frame.base.upload.UpLoadPresenter;
import com.ixvera.network.base.ui.activity.BaseBindingActivity;
import com.ixvera.settings.R;
import com.ixvera.settings.adapter.FeedbackTypeAdapter;
import com.ixvera.settings.bean.FeedbackTypeBean;
import com.ixvera.settings.databinding.ActivityFeedbackBinding;
import com.ixvera.settings.feedback.presenter.FeedBackPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * Registered under this path so ARouter can open the screen by route string.
 */
@Route(path = "/settings/FeedBackActivity")
public class FeedBackActivity extends BaseBindingActivity<FeedBackPresenter, ActivityFeedbackBinding>
        implements IUploadView, FeedBackPresenter.FeedBackView {

    /**
     * A second presenter, separate from mPresenter, which reports finished uploads back to this
     * activity through setUploadPaths.
     */
    UpLoadPresenter upLoadPresenter;
    private FeedbackTypeAdapter mTypeAdapter;

    /**
     * Holds the validated input between submit and the later upload callback, since setUploadPaths
     * only receives paths.
     */
    private String feedbackContent, feedbackContact, feedbackTypeId;

    /**
     * -1 means no type chosen; submit rejects any value outside 0 to size minus 1.
     */
    private int selectorPosition = -1;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public FeedBackPresenter setPresenter() {
        return new FeedBackPresenter();
    }

    @Override
    protected void onInitView() {
        // Must be ready before submit can call upload, and the view is set to this so upload
        // results arrive here.
        upLoadPresenter = new UpLoadPresenter();
        upLoadPresenter.setBaseView(this);
        upLoadPresenter.setContext(this);

        // The adapter is created before the type request, because onGetFeedbackTypeSuccess writes
        // into mTypeAdapter.
        initType();
        mPresenter.getFeedbackType();
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvSubmit, v -> submit());

        mBinding.tbvBarTab.setOnRightClick(() -> {
            FeedbackRecordActivity.toIntent(this);
        });
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    // 填好信息后 点击提交按钮
    private void submit() {
        // 反馈内容
        String content = mBinding.edtContent.getEditTextString();
        // 联系方式
        String phoneStr = mBinding.edPhone.getText().toString().trim();
        // Also covers a type list that never loaded: with size 0, even position 0 fails this
        // check.
        if ( selectorPosition < 0  || selectorPosition >= mTypeAdapter.getData().size()){
            toast(getResources().getString(R.string.please_selector_feedback_type));
            return;
        }
        //反馈类型
        String typeId = mTypeAdapter.getItem(selectorPosition).checkID();
        // A selected entry can still carry a null or empty id, which gets the same prompt as
        // having no selection.
        if(typeId == null || typeId.isEmpty()){
            toast(getResources().getString(R.string.please_selector_feedback_type));
            return;
        }
        if (IxveRaTools.isStringEmpty(content)) {
            toast(getResources().getString(R.string.please_input_feedback_content));
            return;
        }
        this.feedbackContent = content;
        this.feedbackContact = phoneStr;
        try {
            this.feedbackTypeId = typeId;
        }catch (NumberFormatException e){
            toast("反馈类型ID格式错误");
            return;
        }

        //上传图片
        if (!mBinding.ivSelect.getSelectsImageList().isEmpty()) {
            List<String> imageList = mBinding.ivSelect.getSelectsImageList();
            try {
                // Only starts the upload; submitting happens later in setUploadPaths.
                upLoadPresenter.upload(imageList);
            } catch (Exception e) {
                e.printStackTrace();
                toast("上传图片失败");
            }
        } else {
            //不上传图片
            submitFeedback(null);
        }
    }

    /**
     * Sends the fields stored by submit, so it is only meaningful after submit has passed its
     * checks.
     */
    private void submitFeedback(String paths) {
        mPresenter.submitFeedback(feedbackTypeId, feedbackContent, paths, feedbackContact);
    }

    private void initType() {
        mBinding.rlvType.setLayoutManager(new GridLayoutManager(this, 3));
        mTypeAdapter = new FeedbackTypeAdapter(R.layout.item_feedback_type, false);
        mBinding.rlvType.setAdapter(mTypeAdapter);
        // With no item animator, notifyItemChanged redraws the toggled cells without a change
        // animation.
        mBinding.rlvType.setItemAnimator(null);
        mTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping the already selected type does nothing, so a selection can be moved but
                // never cleared.
                if(selectorPosition == position){
                    return;
                }
                // Clears the old highlight only when the old index is still valid, for example
                // skipping it while it is -1.
                if(selectorPosition >= 0 && selectorPosition < mTypeAdapter.getData().size()){
                    mTypeAdapter.getData().get(selectorPosition).setSelect(false);
                    mTypeAdapter.notifyItemChanged(selectorPosition);
                }
                mTypeAdapter.getData().get(position).setSelect(true);
                mTypeAdapter.notifyItemChanged(position);
                selectorPosition = position;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 系统照片选择器（API 34+）的结果交给选图控件
        mBinding.ivSelect.handlePhotoPickerResult(requestCode, resultCode, data);
    }

    @Override
    public void setUploadPaths(List<String> paths) {

        // Joins with commas: ["a.jpg", "b.jpg"] becomes "a.jpg,b.jpg". A null or empty list gives
        // "", which the presenter drops as blank.
        String pathStr="";
        if(paths != null && !paths.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for(int index =0; index < paths.size(); index++){
                if(index >0){
                    stringBuilder.append(",");
                }
                stringBuilder.append(paths.get(index));
            }
            pathStr = stringBuilder.toString();
        }

        submitFeedback(pathStr);
    }

    @Override
    public void onGetFeedbackTypeSuccess(List<FeedbackTypeBean> beanList) {
        // A null or empty list leaves selectorPosition at -1, so submit keeps asking for a type.
        if(beanList != null && beanList.size() >0) {
            beanList.get(0).setSelect(true);
            selectorPosition = 0;
            mTypeAdapter.addNewData(beanList);
        }
    }

    @Override
    public void onGetFeedbackTypeFail(String code, String msg) {
        if (!IxveRaTools.isStringEmpty(msg)) {
            toast(msg);
        }
    }

    @Override
    public void onSubmitFeedbackSuccess() {
        // Closing only on success leaves the entered form in place after a failure, so it can be
        // retried.
        toast(getResources().getString(R.string.feedback_submit));
        finish();
    }

    @Override
    public void onSubmitFeedbackFail(String code, String msg) {
        if (!IxveRaTools.isStringEmpty(msg)) {
            toast(msg);
        }
    }


}
