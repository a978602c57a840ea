/*
 * Edits the signed-in user's profile: it loads the user's info on start, lets the user pick an
 * avatar, background, sex and birthday, and receives a nickname and an introduction back from
 * child screens through EventBus. Field edits go to the shared UserRequestUtils; only the birthday
 * is sent to the server right away. Save uploads any newly picked images one at a time through
 * UpLoadPresenter, avatar first. The IUploadView callbacks then start the next upload or send the
 * final updateInfo, which posts a refresh event and closes the screen. The isUploading flags carry
 * the pending-upload state between those callbacks.
 */
package com.ixvera.frame.user;

import android.content.Intent;

import com.ixvera.base.dialog.WheelViewDialog;
import com.ixvera.base.dialog.bean.WheelBaseBean;
import com.ixvera.base.dialog.tools.AppDialogUtils;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.picture.PictureSelectorTools;
import com.ixvera.basic.event.EventConstant;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.commonRequest.UserRequestUtils;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.base.upload.IUploadView;
import com.ixvera.frame.base.upload.UpLoadPresenter;
import com.ixvera.frame.user.bean.SexBean;
import com.ixvera.frame.user.databinding.ActivityPersonalBinding;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonalActivity extends BaseMVPActivity<ActivityPersonalBinding> implements IUploadView {

    /**
     * Tags passed to upLoadPresenter.upload and echoed back in setUploadPaths and setUploadFailed,
     * so those callbacks know which image finished.
     */
    private static final String UPLOAD_TYPE_HEAD = "head";
    private static final String UPLOAD_TYPE_BG = "bg";

    private DatePicker picker;
    private String name;
    private String headImg, bgImg;
    /** 原始头像URL，用于判断头像是否有变化 */
    private String originalHeadImg;
    /** 原始背景图URL，用于判断背景图是否有变化 */
    private String originalBgImg;
    /** 标记是否已选择头像 */
    boolean isSelectorHead;
    /** 标记是否已选择背景图 */
    boolean isSelectorBg;

    /**
     * Created in onInitView and given this activity as its view, so its results arrive in the
     * setUploadPaths and setUploadFailed overrides below.
     */
    UpLoadPresenter upLoadPresenter;
    private UserRequestUtils requestUtils;
    /** 标记是否正在上传头像 */
    private boolean isUploadingHead = false;
    /** 标记是否正在上传背景图 */
    private boolean isUploadingBg = false;
    /** 已上传的头像URL */
    private String uploadedHeadUrl = null;
    /** 已上传的背景图URL */
    private String uploadedBgUrl = null;
    private String sex = "";
    private boolean isState = false;
    //用户信息
    private UserInfo userInfo = new UserInfo();

    @Override
    protected int onLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    protected void onInitView() {
        upLoadPresenter = new UpLoadPresenter();
        // Context and view must be set before any upload starts, otherwise the presenter has no
        // view to report results to.
        upLoadPresenter.setContext(this);
        upLoadPresenter.setBaseView(this);
        // The picker is built once here, so the birthday click handler only has to show it.
        initTime();
        // Must come before getUserData, which issues its request through requestUtils.
        requestUtils = UserRequestUtils.getInstance(mPresenter);
        getUserData(true);
    }

    @Override
    protected void onEvent() {
        click(mBinding.ivHeader, view -> showImgSelect());
        click(mBinding.llBgImg, view -> showBgImgSelect());
        click(mBinding.tvBirthday, view -> picker.show());
        // name stays null until a nickname event arrives, so the loaded userName is used until
        // then.
        click(mBinding.tvName, view -> PersonalNameActivity.toIntent(PersonalActivity.this
                , name == null ? userInfo.userName() : name));
        click(mBinding.tvIntroduction, view -> PersonalProfileActivity.toIntent(PersonalActivity.this, userInfo.userSign()));
        click(mBinding.tvSex, view -> selectSex());
        click(mBinding.save, view -> {
            // 检查是否需要上传头像或背景图
            boolean needUploadHead = isSelectorHead && headImg != null && 
                    (originalHeadImg == null || !headImg.equals(originalHeadImg));
            boolean needUploadBg = isSelectorBg && bgImg != null && 
                    (originalBgImg == null || !bgImg.equals(originalBgImg));
            
            if (!needUploadHead && !needUploadBg) {
                // 没有图片需要上传，直接保存用户信息
                saveUserInfo();
            } else {
                // 需要上传图片
                isUploadingHead = false;
                isUploadingBg = false;
                uploadedHeadUrl = null;
                uploadedBgUrl = null;
                
                // 先上传需要上传的图片
                if (needUploadHead && needUploadBg) {
                    // 先上传头像，头像上传完成后再上传背景图
                    isUploadingHead = true;
                    // Only the avatar is uploaded now; leaving isUploadingBg set makes the
                    // avatar's callback start the background upload next.
                    isUploadingBg = true;
                    List<String> headList = new ArrayList<>();
                    headList.add(headImg);
                    upLoadPresenter.upload(headList, UPLOAD_TYPE_HEAD);
                } else if (needUploadHead) {
                    // 只上传头像
                    isUploadingHead = true;
                    List<String> list = new ArrayList<>();
                    list.add(headImg);
                    upLoadPresenter.upload(list, UPLOAD_TYPE_HEAD);
                } else if (needUploadBg) {
                    // 只上传背景图
                    isUploadingBg = true;
                    List<String> list = new ArrayList<>();
                    list.add(bgImg);
                    upLoadPresenter.upload(list, UPLOAD_TYPE_BG);
                }
            }
        });
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call comes first; the result is then passed to AppDialogUtils so that photos
        // picked through the system gallery are delivered.
        super.onActivityResult(requestCode, resultCode, data);
        
        // 处理系统相册选择结果
        AppDialogUtils.handlePhotoPickerResult(this, requestCode, resultCode, data);
    }

    /**
     * 保存用户信息到服务器
     */
    private void saveUserInfo() {
        // Sends whatever has been staged on requestUtils. On success the refresh event lets other
        // screens reload before this one closes; on error nothing happens and the screen stays
        // open.
        requestUtils.updateInfo(new UserRequestUtils.ResultListener() {
            @Override
            public void onSuccess() {
                EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_REFRESH_MINE));
                finish();
            }

            @Override
            public void onError() {
            }
        });
    }

    private void selectSex() {
        // Ids passed to addSex: 1 for man, 2 for woman, 0 for confidential.
        List<WheelBaseBean> dataSource = new ArrayList<>();
        dataSource.add(new SexBean(getResources().getString(R.string.sex_man), 1));
        dataSource.add(new SexBean(getResources().getString(R.string.sex_woman), 2));
        dataSource.add(new SexBean(getResources().getString(R.string.sex_confidentiality), 0));
        AppDialogUtils.showWheelViewDialog("", dataSource, new WheelViewDialog.SelectorListener() {
            @Override
            public void selector(WheelBaseBean contentBean, int position) {
                // The label updates at once, but the id is only handed to requestUtils here; no
                // updateInfo call is made in this method.
                mBinding.tvSex.setRightText(contentBean.wheelContent());
                // The cast holds because every entry added above is a SexBean.
                SexBean bean = (SexBean) contentBean;
                requestUtils.addSex(bean.getId());
            }
        });
    }

    /**
     * 选择头像
     */
    private void showImgSelect() {
        AppDialogUtils.selectorHeadPicture(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                List<String> strings = PictureSelectorTools.getPictureStrList(result);
                // Only the first picked path is used; it is a local path that is previewed now and
                // uploaded only when the user saves.
                if (strings != null && strings.size() > 0) {
                    headImg = strings.get(0);
                    isSelectorHead = true;
                    ImageLoader.location(PersonalActivity.this, mBinding.ivHeader, headImg, R.mipmap.ava_default);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 选择背景图
     */
    private void showBgImgSelect() {
        AppDialogUtils.selectorBgPicture(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                List<String> strings = PictureSelectorTools.getPictureStrList(result);
                if (strings != null && strings.size() > 0) {
                    // Same as the avatar pick: the first path is kept, the flag marks it for
                    // upload on save, and a local preview is shown.
                    bgImg = strings.get(0);
                    isSelectorBg = true;
                    ImageLoader.location(PersonalActivity.this, mBinding.ivBgImg, bgImg, R.mipmap.ic_default_wide);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void initTime() {
        picker = AppDialogUtils.showDateSelector(
                PersonalActivity.this,
                getResources().getString(R.string.selector_birthday),
                new OnDatePickedListener() {
                    @Override
                    public void onDatePicked(int year, int month, int day) {
                        if (mBinding.tvBirthday != null) {
                            // Example: year 2000, month 3, day 7 gives "2000-03-07".
                            String time = year + "-" + getTimeString(month) + "-" + getTimeString(day);
                            // The birthday is sent at once rather than on save, and the label only
                            // changes after the server accepts it.
                            requestUtils.addBirthDay(time).updateInfo(new UserRequestUtils.ResultListener() {
                                @Override
                                public void onSuccess() {
                                    mBinding.tvBirthday.setRightText(time);
                                    requestUtils.addBirthDay(time);
                                }

                                @Override
                                public void onError() {

                                }
                            });
                        }
                    }
                }
        );
    }

    private String getTimeString(int month) {
        // Pads values below 10 to two digits: 3 becomes "03", while 12 stays "12".
        return (month < 10 ? "0" : "") + month;
    }


    @Override
    protected void eventMessage(EventMessage<Object> event) {
        // Posted by PersonalNameActivity when its save succeeds; the name is shown and handed to
        // requestUtils for the later save.
        if (event.getType() == EventConstant.EVENT_REFRESH_NAME) {
            name = (String) event.getData();
            mBinding.tvName.setRightText(name);
            requestUtils.addNickname(name);
        }
        // 30014 is the same event type that PersonalProfileActivity posts with the introduction
        // text.
        if (event.getType() == 30014) {
            String sign = (String) event.getData();
            mBinding.tvIntroduction.setRightText(sign);
            requestUtils.addSign(sign);
        }
    }


    private void getUserData(boolean isShowDialog) {
        // onInitView passes true for isShowDialog to the callback; a failure is ignored and the
        // screen keeps its defaults.
        requestUtils.getUserInfo(AccountManger.getInstance().getUserId(), new ICallback<UserInfo>(isShowDialog) {
            @Override
            public void onSuccess(UserInfo data) {
                setData(data);
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    public void setData(UserInfo data) {
        // A null result is ignored, so userInfo keeps its previous value.
        if (data != null) {
            userInfo = data;
            ImageLoader.loadNetImageOptimized(this, data.userHeader(), R.mipmap.ava_default,mBinding.ivHeader,0, 0);
            ImageLoader.loadNetImageOptimized(this, data.getBackground_image(), R.mipmap.ic_bg_top_other,mBinding.ivBgImg,0, 0);
            mBinding.tvID.setRightText(data.userID());
            mBinding.tvCheckedWorkdays.setRightText(data.getCheckin_day_num());
            mBinding.setBean(data);
            // 保存原始图片URL，用于判断是否需要上传
            this.headImg = data.userHeader();
            this.bgImg = data.getBackground_image();
            this.originalHeadImg = data.userHeader() != null ? data.userHeader() : "";
            this.originalBgImg = data.getBackground_image() != null ? data.getBackground_image() : "";
        }
    }

    @Override
    public void setUploadPaths(List<String> listUrl) {
        isSelectorHead = false;
        headImg = listUrl.get(0);
        requestUtils.addHeaderImage(headImg).updateInfo(new UserRequestUtils.ResultListener() {
            @Override
            public void onSuccess() {
                EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_REFRESH_MINE));
                finish();
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void setUploadPaths(List<String> listUrl, String tag) {
        if (UPLOAD_TYPE_HEAD.equals(tag)) {
            isUploadingHead = false;
            uploadedHeadUrl = listUrl.get(0);
            headImg = uploadedHeadUrl;
            isSelectorHead = false;
            // Staged at once, so it is already on requestUtils if a background upload follows.
            requestUtils.addHeaderImage(uploadedHeadUrl);
            
            // 检查是否还有背景图需要上传
            if (isUploadingBg) {
                List<String> bgList = new ArrayList<>();
                bgList.add(bgImg);
                upLoadPresenter.upload(bgList, UPLOAD_TYPE_BG);
                return;
            }
            
            // 所有图片上传完成，保存用户信息
            saveUserInfoAfterUpload();
        } else if (UPLOAD_TYPE_BG.equals(tag)) {
            isUploadingBg = false;
            uploadedBgUrl = listUrl.get(0);
            bgImg = uploadedBgUrl;
            isSelectorBg = false;
            
            // 检查是否还有头像需要上传
            if (isUploadingHead) {
                List<String> headList = new ArrayList<>();
                headList.add(headImg);
                upLoadPresenter.upload(headList, UPLOAD_TYPE_HEAD);
                return;
            }
            
            // 所有图片上传完成，保存用户信息
            saveUserInfoAfterUpload();
        }
    }

    /**
     * 所有图片上传完成后保存用户信息
     */
    private void saveUserInfoAfterUpload() {
        // 设置所有已上传的图片URL
        UserRequestUtils requestUtil = requestUtils;
        // Images uploaded in this round are staged here; an avatar uploaded in an earlier round
        // was already staged by setUploadPaths. An unchanged image is never sent again.
        if (uploadedHeadUrl != null) {
            requestUtil.addHeaderImage(uploadedHeadUrl);
        }
        if (uploadedBgUrl != null) {
            requestUtil.addBgImage(uploadedBgUrl);
        }
        
        // 保存用户信息
        requestUtil.updateInfo(new UserRequestUtils.ResultListener() {
            @Override
            public void onSuccess() {
                EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_REFRESH_MINE));
                finish();
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    public void setUploadFailed(String tag) {
        if (UPLOAD_TYPE_HEAD.equals(tag)) {
            isUploadingHead = false;
            isSelectorHead = false;
        } else if (UPLOAD_TYPE_BG.equals(tag)) {
            isUploadingBg = false;
            isSelectorBg = false;
        }
    }
}
