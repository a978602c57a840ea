/*
 * Builds and shows the app's common dialogs and pickers, then hands each user choice to a listener
 * the caller supplies: share sheets, selection lists, rule text, confirm and input prompts, wheel
 * selectors, address and date pickers, a version prompt, and camera or album media selection.
 * Several prompts configure an OperatingHintsDialogConfig and attach it to the top activity, so no
 * Context is needed. Media selection has two paths. On Android 14+ with image type, the listener
 * is stored per activity and the system picker is launched. The host activity's onActivityResult
 * must then pass the result to handlePhotoPickerResult, which turns the returned Uris into
 * LocalMedia through the private query helpers.
 */
package com.ixvera.base.dialog.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.ixvera.base.R;
import com.ixvera.base.dialog.CommonBottomListDialog;
import com.ixvera.base.dialog.CommonDialog;
import com.ixvera.base.dialog.CommonInputDialog;
import com.ixvera.base.dialog.RulesDialog;
import com.ixvera.base.dialog.SelectorTableDialog;
import com.ixvera.base.dialog.ShareDialog;
import com.ixvera.base.dialog.ShareDialog2;
import com.ixvera.base.dialog.WheelViewDialog;
import com.ixvera.base.dialog.bean.BaseSelectorStringBean;
import com.ixvera.base.dialog.bean.BottomListBean;
import com.ixvera.base.dialog.bean.ShareBean;
import com.ixvera.base.dialog.bean.WheelBaseBean;
import com.ixvera.base.dialog.config.OperatingHintsDialogConfig;
import com.ixvera.base.dialog.config.SelectorStringConfig;
import com.ixvera.base.dialog.config.WheelViewConfig;
import com.ixvera.base.permission.PermissionTool;
import com.ixvera.base.picture.PictureSelectorTools;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.annotation.AddressMode;
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.hjq.permissions.permission.base.IPermission;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppDialogUtils {

    /**
     * Request code for the system photo picker; startSystemPhotoPicker launches with it and
     * handlePhotoPickerResult ignores any other code.
     */
    private static final int REQUEST_CODE_PHOTO_PICKER = 10002;
    /**
     * Holds one pending system picker callback per activity, keyed by the instance that launched
     * the picker. An entry is removed by handlePhotoPickerResult when the picker returns.
     */
    private static final Map<Activity, OnResultCallbackListener<LocalMedia>> photoPickerCallbacks = new HashMap<>();

    /**
     * 分享标题
     * @param context
     * @param listener
     */
    public static void share(Context context, ShareDialog2.ShareListener listener) {
        // The listener is attached before show so share choices are delivered from the first
        // interaction.
        ShareDialog2 shareDialog = new ShareDialog2(context);
        shareDialog.setShareListener(listener);
        shareDialog.show();
    }

    /**
     * 底部列表 单选
     * @param context
     * @param title
     * @param mList
     * @param listener
     */
    public static  void  bottomListRecDialog(Context context , String title , List<BaseSelectorStringBean> mList , SelectorTableDialog.SelectorListener listener){
        // Forces single selection, so the SelectorListener receives at most one chosen entry from
        // mList.
        SelectorStringConfig config = new SelectorStringConfig();
        config.isSingleSelector = true;
        config.tiltle = new SpannableString(title);
        SelectorTableDialog selectorDialog = new SelectorTableDialog(context);
        selectorDialog.setList(mList);
        selectorDialog.setConfig(config);
        selectorDialog.setSelectorListener(listener);
        selectorDialog.show();
    }

    /**
     * 底部列表
     * @param context
     * @param mList
     * @param listener
     */
    public static void bottomListDialog(Context context , List<ShareBean> mList , OnItemClickListener listener){
        // The share entries are passed to the constructor; item taps go to the adapter-style
        // OnItemClickListener.
        ShareDialog dialog = new ShareDialog(context ,mList);
        dialog.setListener(listener);
        dialog.show();
    }

    /**
     * 规则弹框
     * @param context
     * @param content
     * @param title
     * @param listener
     */
    public static void ruleDialog(Context context , String content ,String title , OnItemClickListener listener ){
        // Only content and title reach the dialog; the listener argument is not attached to it.
        RulesDialog dialog = new RulesDialog(context);
        dialog.setContent(content);
        dialog.setTitle(title);
        dialog.show();
    }

    /**
     * 普通标题 带两个按钮
     * @param title 标题
     * @param content 内容
     * @param textLeft
     * @param textRight
     */
    public static  CommonDialog showTwoBTDialog(String title ,String content, String textLeft, String textRight, CommonDialog.OnClickListener listener ){
        // Every two-button prompt starts from a fresh config, so settings from one call never leak
        // into another.
        OperatingHintsDialogConfig config = new OperatingHintsDialogConfig();
        config.title = new SpannableString(title);
        // Empty or null content leaves the config's default content in place rather than wrapping
        // an empty string.
        if(!TextUtils.isEmpty(content)){
            config.content = new SpannableString(content);
        }
        config.isInput = false;
        // Button labels follow the same rule: an empty argument keeps the config's default text,
        // so passing "" or null shows the stock label.
        if(!TextUtils.isEmpty(textRight)){
            config.textRight = textRight;
        }
        if(!TextUtils.isEmpty(textLeft)) {
            config.textLeft = textLeft;
        }
        config.isLeftButtonShow = true;
        // The dialog is built on whatever activity is on top when this runs, not on a caller
        // Context, so it must be called while an activity is in the foreground.
        config.rightTextColor = ContextCompat.getColor(ActivityUtils.getTopActivity() , R.color.white);
        CommonDialog dialog = new CommonDialog(ActivityUtils.getTopActivity(), config);
        dialog.setOpenBackgroundClick(true);
        dialog.setOnClickListener(listener);
        dialog.show();
        return dialog;
    }
    /**
     * 普通标题 带两个按钮
     * @param title 标题
     * @param content 内容
     * @param textLeft
     * @param textRight
     */
    public static  CommonDialog showTwoBTDialog2(String title ,String content, String textLeft, String textRight, int buttonColor, CommonDialog.OnClickListener listener ){
        // Same as showTwoBTDialog except that the right button also gets the caller's color.
        OperatingHintsDialogConfig config = new OperatingHintsDialogConfig();
        config.title = new SpannableString(title);
        if(!TextUtils.isEmpty(content)){
            config.content = new SpannableString(content);
        }
        config.isInput = false;
        if(!TextUtils.isEmpty(textRight)){
            config.textRight = textRight;
        }
        if(!TextUtils.isEmpty(textLeft)) {
            config.textLeft = textLeft;
        }
        config.isLeftButtonShow = true;
        config.rightTextColor = ContextCompat.getColor(ActivityUtils.getTopActivity() , R.color.white);
        // buttonColor is stored as given, so the caller must pass the form the dialog expects for
        // rightButtonColor.
        config.rightButtonColor = buttonColor;
        CommonDialog dialog = new CommonDialog(ActivityUtils.getTopActivity(), config);
        dialog.setOpenBackgroundClick(true);
        dialog.setOnClickListener(listener);
        dialog.show();
        return dialog;
    }
    /**
     * 普通标题 带一个按钮
     * @param title 标题
     * @param content 内容
     * @param textRight
     */
    public static  CommonDialog showOneBTDialog(String title ,String content, String textRight, CommonDialog.OnClickListener listener ){
        // Single-button variant: only the right label can be overridden, and
        // setOpenBackgroundClick is not called, so the dialog keeps its own default for it.
        OperatingHintsDialogConfig config = new OperatingHintsDialogConfig();
        config.title = new SpannableString(title);
        if(!TextUtils.isEmpty(content)){
            config.content = new SpannableString(content);
        }
        config.isInput = false;
        if(!TextUtils.isEmpty(textRight)){
            config.textRight = textRight;
        }
        // Hiding the left button leaves only rightOnClick for the listener to act on.
        config.isLeftButtonShow = false;
        CommonDialog dialog = new CommonDialog(ActivityUtils.getTopActivity(), config);
        dialog.setOnClickListener(listener);
        dialog.show();
        return dialog;
    }




    /**
     * 带输入的弹框 带两个按钮
     * @param title
     * @param hintContentInput
     * @param textLeft
     * @param textRight
     * @param listener
     * @return
     */
    public static  CommonInputDialog showInputTwoDialog(String title, String hintContentInput , String textLeft, String textRight , CommonInputDialog.InputContentListener listener ){
        // isInput and isLeftButtonShow are not set here, so the input dialog relies on
        // CommonInputDialog and the config defaults for them.
        OperatingHintsDialogConfig config = new OperatingHintsDialogConfig();
        config .title = new SpannableString(title);
        // The hint is assigned even when null or empty, unlike the button labels below.
        config.hintContentInput = hintContentInput;
        if(!TextUtils.isEmpty(textRight)){
            config.textRight = textRight;
        }
        if(!TextUtils.isEmpty(textLeft)) {
            config.textLeft = textLeft;
        }
        // The entered text reaches the caller through InputContentListener once the dialog reports
        // it.
        CommonInputDialog mCommonInputDialog = new CommonInputDialog(ActivityUtils.getTopActivity(), config);
        mCommonInputDialog.setInputContentListener(listener);
        mCommonInputDialog.show();
        return mCommonInputDialog;
    }

    /**
     * 滚动弹框 选中项使用主色
     * @param title
     * @param mList  dataList
     */
    public static WheelViewDialog showWheelViewMainDialog(String title , List<WheelBaseBean> mList , WheelViewDialog.SelectorListener listener) {
        // Config and dialog are built separately; the data, title and highlight color go into the
        // config, which is handed to the dialog before show.
        WheelViewConfig selectorConfig = new WheelViewConfig();
        WheelViewDialog selectorDialog = new WheelViewDialog(ActivityUtils.getTopActivity());
        selectorConfig.setDatas(mList);
        selectorConfig.setTitle(title);
        // A color resource id is passed, so the selected row is drawn with main_color.
        selectorConfig.setSelectColor(R.color.main_color);
        selectorDialog.setOpenBackgroundClick(true);
        selectorDialog.setConfig(selectorConfig);
        selectorDialog.setSelectorListener(listener);
        selectorDialog.show();
        return selectorDialog;
    }

    /**
     * 滚动弹框 底部显示
     * @param title
     * @param mList  dataList
     */
    public static WheelViewDialog showWheelViewDialog(String title, List<WheelBaseBean> mList, WheelViewDialog.SelectorListener listener) {
        // Same wheel setup as showWheelViewMainDialog but without a selection color and with
        // setShowBottom(true).
        WheelViewConfig selectorConfig = new WheelViewConfig();
        WheelViewDialog selectorDialog = new WheelViewDialog(ActivityUtils.getTopActivity());
        selectorConfig.setDatas(mList);
        selectorConfig.setTitle(title);
        selectorDialog.setOpenBackgroundClick(true);
        selectorDialog.setConfig(selectorConfig);
        selectorDialog.setSelectorListener(listener);
        selectorDialog.setShowBottom(true);
        selectorDialog.show();
        return selectorDialog;
    }

    /**
     * 权限授权的文本提示
     * @param context
     * @param title
     * @param cotent
     */
    public static void selectorPictureAccredit(Context context , String title, String cotent, CommonDialog.OnClickListener listener){
        // Reuses the two-button prompt with the localized refuse label on the left and the
        // accredit label on the right; the listener decides what each choice does.
        showTwoBTDialog(title , cotent , context.getString(R.string.refuse) , context.getString(R.string.accredit),listener);
    }


    /**
     * 图片选择 头像
     * @param context
     */
    public static void selectorHeadPicture(Context context , OnResultCallbackListener<LocalMedia> result){
        // The argument order (Context, int, int, boolean, listener) resolves to the private
        // selectorPicture: one image, with cropping enabled.
        selectorPicture(context , 1 , SelectMimeType.ofImage() ,true , result);
    }

    /**
     * 图片选择 背景图
     * @param context
     * @param result
     */
    public static void selectorBgPicture(Context context , OnResultCallbackListener<LocalMedia> result){
        // Calls the private selectorBgPicture overload: one image, no cropping.
        selectorBgPicture(context , 1 , SelectMimeType.ofImage() ,false , result);
    }

    /**
     * Public overload that only reorders isCrop and type before forwarding to the private
     * selectorPicture.
     */
    public static void selectorPicture(Context context ,int max,boolean isCrop,  int type , OnResultCallbackListener<LocalMedia> result){
        selectorPicture(context , max , type , isCrop,result);
    }
    /**
     * Video selection up to max items, never cropped.
     */
    public static void selectorPictureVideo(Context context ,int max, OnResultCallbackListener<LocalMedia> result){
        selectorPicture(context , max , SelectMimeType.ofVideo() , false,result );
    }
    /**
     * Any media type up to max items, never cropped.
     */
    public static void selectorPictureAll(Context context ,int max, OnResultCallbackListener<LocalMedia> result){
        selectorPicture(context , max , SelectMimeType.ofAll() ,false, result);
    }

    /**
     * 选择图片
     * @param context
     * @param max
     * @param type
     */
    private static void selectorPicture(Context context , int max , int type , boolean isCrop, OnResultCallbackListener<LocalMedia> result){
        // Sheet entries in order: position 0 is a fixed header label, 1 is the camera and 2 is the
        // album; the click handler depends on this order.
        List<BottomListBean> list = new ArrayList<>();
        list.add(new BottomListBean("修改头像"));
        list.add(new BottomListBean(context.getResources().getString(R.string.camera)));
        list.add(new BottomListBean(context.getResources().getString(R.string.pictrue_selector)));
        CommonBottomListDialog dialog = new CommonBottomListDialog(context, list);
        dialog.setTitle("");
        dialog.setCancelText(context.getResources().getString(R.string.cancel));
        dialog.setCancelColor(R.color.color_FD513D);
        dialog.setOnClickListener(new CommonBottomListDialog.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only positions 1 and 2 trigger an action; any other position leaves the sheet
                // open.
                switch (position){
                    case 1:
                        // The camera screen opens only from the permission callback; context must
                        // be an Activity because of the cast.
                        PermissionTool.getInstance().requestCameraPermission(context, () -> {
                            PictureSelectorTools.goTakePhotosActivity((Activity) context, type ,result);
                        });
                        // The sheet is dismissed once the permission request call returns,
                        // whatever the user later decides.
                        dialog.dismiss();
                        break;
                    // Album branch: on Android 14+ with image type the system picker is used and
                    // no storage permission is requested; otherwise PictureSelector's album opens
                    // after the type's permissions are granted.
                    case 2:
                        // Android 14+ 使用系统 PhotoPicker
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE 
                            && (type == SelectMimeType.ofImage())) {
                            // 按Activity保存回调，等待结果返回
                            savePhotoPickerCallback((Activity) context, result);
                            // The callback must be stored before launching, because
                            // handlePhotoPickerResult removes it by activity when the result comes
                            // back.
                            startSystemPhotoPicker((Activity) context, max, type);
                        } else {
                            // 使用原有逻辑，根据媒体类型选择权限
                            IPermission[] permissions;
                            // Maps the media type to the permission set to request; any value not
                            // listed falls to the image-and-video set.
                            switch (type) {
                                case SelectMimeType.TYPE_IMAGE:
                                    permissions = PermissionTool.PERMISSION_IMAGE;
                                    break;
                                case SelectMimeType.TYPE_VIDEO:
                                    permissions = PermissionTool.PERMISSION_VIDEO;
                                    break;
                                case SelectMimeType.TYPE_AUDIO:
                                    permissions = PermissionTool.PERMISSION_AUDIO;
                                    break;
                                case SelectMimeType.TYPE_ALL:
                                default:
                                    permissions = PermissionTool.PERMISSION_IMAGE_VIDEO;
                                    break;
                            }
                            // Album parameters max, type and isCrop pass through unchanged once
                            // permission is granted.
                            PermissionTool.getInstance().requestPermission(context, () -> {
                                PictureSelectorTools.goAlbumActivity((Activity) context, max, type, isCrop, result);
                            }, permissions);
                        }
                        // Dismissed in both branches, so the sheet is gone before the system
                        // picker or album appears.
                        dialog.dismiss();
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * 选择图片
     * @param context
     * @param max
     * @param type
     */
    private static void selectorBgPicture(Context context , int max , int type , boolean isCrop , OnResultCallbackListener<LocalMedia> result){
        // Same flow as selectorPicture; only the header label differs, so a change to one usually
        // belongs in both.
        List<BottomListBean> list = new ArrayList<>();
        list.add(new BottomListBean("修改背景"));
        list.add(new BottomListBean(context.getResources().getString(R.string.camera)));
        list.add(new BottomListBean(context.getResources().getString(R.string.pictrue_selector)));
        CommonBottomListDialog dialog = new CommonBottomListDialog(context, list);
        dialog.setTitle("");
        dialog.setCancelText(context.getResources().getString(R.string.cancel));
        dialog.setCancelColor(R.color.color_FD513D);
        dialog.setOnClickListener(new CommonBottomListDialog.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                // As in selectorPicture, position 0 is the header and does nothing.
                switch (position){
                    case 1:
                        PermissionTool.getInstance().requestCameraPermission(context, () -> {
                            PictureSelectorTools.goTakePhotosActivity((Activity) context, type ,result);
                        });
                        dialog.dismiss();
                        break;
                    // Android 14+ image requests go to the system picker; every other case goes
                    // through the permission-gated album.
                    case 2:
                        // Android 14+ 使用系统 PhotoPicker
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE 
                            && (type == SelectMimeType.ofImage())) {
                            // 按Activity保存回调，等待结果返回
                            savePhotoPickerCallback((Activity) context, result);
                            // Launched after savePhotoPickerCallback so the returning result finds
                            // its listener.
                            startSystemPhotoPicker((Activity) context, max, type);
                        } else {
                            // 使用原有逻辑，根据媒体类型选择权限
                            IPermission[] permissions;
                            // The same type-to-permission mapping as in selectorPicture, with the
                            // image-and-video set as the fallback.
                            switch (type) {
                                case SelectMimeType.TYPE_IMAGE:
                                    permissions = PermissionTool.PERMISSION_IMAGE;
                                    break;
                                case SelectMimeType.TYPE_VIDEO:
                                    permissions = PermissionTool.PERMISSION_VIDEO;
                                    break;
                                case SelectMimeType.TYPE_AUDIO:
                                    permissions = PermissionTool.PERMISSION_AUDIO;
                                    break;
                                case SelectMimeType.TYPE_ALL:
                                default:
                                    permissions = PermissionTool.PERMISSION_IMAGE_VIDEO;
                                    break;
                            }
                            PermissionTool.getInstance().requestPermission(context, () -> {
                                PictureSelectorTools.goAlbumActivity((Activity) context, max, type, isCrop, result);
                            }, permissions);
                        }
                        dialog.dismiss();
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * 显示地址：省市区选择。实现同时显示省市区三级数据，且上一级发生改变时其下级联动改变
     */
    public static void showAddressDialog(Context context , OnAddressPickedListener listener) {
        // context must be an Activity; the cast throws ClassCastException for any other Context.
        AddressPicker picker = new AddressPicker((Activity)context);
        picker.setTitle("选择所在地区");
        picker.setAddressMode(AddressMode.PROVINCE_CITY_COUNTY);
        picker.setOnAddressPickedListener(listener);
        // Each time any wheel changes, the title is rebuilt by joining the three formatted items
        // with no separator; for items A, B and C the title reads "ABC".
        picker.getWheelLayout().setOnLinkageSelectedListener((first, second, third) -> picker.getTitleView()
                .setText(String.format("%s%s%s", picker.getFirstWheelView().formatItem(first),
                        picker.getSecondWheelView().formatItem(second),
                        picker.getThirdWheelView().formatItem(third))));
        picker.show();
    }

    /**
     * Configures the picker and returns it without calling show, so the caller must show it.
     */
    public static DatePicker showDateSelector(Context context ,String title , OnDatePickedListener listener){
        DatePicker picker = new DatePicker((Activity) context);
        picker.setBodyWidth(240);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY);
        // Each wheel value is rendered as a plain integer with no zero padding: month 3 shows "3",
        // not "03".
        wheelLayout.setDateFormatter(new DateFormatter() {
            @NonNull
            @Override
            public String formatYear(int year) {
                return year+"";
            }

            @NonNull
            @Override
            public String formatMonth(int month) {
                return month+"";
            }

            @NonNull
            @Override
            public String formatDay(int day) {
                return day+"";
            }
        });
        wheelLayout.setDateLabel(context.getResources().getString(R.string.year),
                context.getResources().getString(R.string.month),
                context.getResources().getString(R.string.day));
        // Selectable range runs from January 1 of the year 65 years before today's year up to
        // today, with today preselected; if today's year is Y, the earliest date is Y-65-01-01.
        wheelLayout.setRange(DateEntity.target(DateEntity.today().getYear()-65, 1, 1),
                DateEntity.target(DateEntity.today().getYear(), DateEntity.today().getMonth(),DateEntity.today().getDay()), DateEntity.today());
        wheelLayout.setSelectedTextColor(0xFF333333);
        wheelLayout.getYearLabelView().setTextColor(0xFF333333);
        wheelLayout.getMonthLabelView().setTextColor(0xFF333333);
        wheelLayout.getDayLabelView().setTextColor(0xFF333333);
        wheelLayout.setSelectedTextBold(true);
        wheelLayout.setSelectedTextSize(SizeUtils.sp2px(16));
        wheelLayout.setTextSize(SizeUtils.sp2px(14));
        wheelLayout.setTextColor(0xFFBFBFBF);
        picker.setBackgroundResource(R.drawable.shape_white_top12);
        // Turning off reset on linkage keeps the chosen month and day when the year wheel moves,
        // where the range allows it.
        picker.getWheelLayout().setResetWhenLinkage(false);
        picker.getTitleView().setText(title);
        picker.getTitleView().setTextColor(ContextCompat.getColor(context , R.color.color_333333));
        picker.getTitleView().setTextSize(16);
        picker.getCancelView().setTextSize(16);
        picker.getCancelView().setTextColor(ContextCompat.getColor(context ,R.color.color_BFBFBF));
        picker.getCancelView().setText(context.getResources().getString(R.string.cancel));
        picker.getOkView().setTextSize(16);
        picker.getOkView().setTextColor(ContextCompat.getColor(context ,R.color.main_color));
        picker.getOkView().setText(context.getResources().getString(R.string.sure));
        picker.setOnDatePickedListener(listener);
        // The listener is set before return, so a picked date reaches it as soon as the caller
        // shows the picker.
        return picker;
    }

    /**
     * 弹出版本信息
     * @param context
     * @param force 是否强制更新
     *
     */
    public static void showVersion(Context context , boolean force , String url , String content){
        // The prompt texts come from localized resources; a caller's content replaces only the
        // body, and only when it is non-empty.
        OperatingHintsDialogConfig config = new OperatingHintsDialogConfig();
        config.isInput = false;
        config.title = new SpannableString(context.getResources().getString(R.string.new_version_update));
        config.content = new SpannableString(TextUtils.isEmpty(content) ? context.getResources().getString(R.string.new_version_content) : content);
        config.textLeft = context.getResources().getString(R.string.later_talk);
        config.textRight = context.getResources().getString(R.string.now_update);
        // A forced update hides the left button and passes false to setOpenBackgroundClick,
        // leaving the right button as the only shown choice.
        config.isLeftButtonShow = !force;
        CommonDialog dialog = new CommonDialog(context,  config);
        dialog.setOpenBackgroundClick(!force);
        dialog.show();
        // The listener is set after show; clicks made after this point reach it.
        dialog.setOnClickListener(new CommonDialog.OnClickListener() {
            @Override
            public void leftOnClick() {

            }

            @Override
            public void rightOnClick() {
                // Opens url through ACTION_VIEW, so an activity that can handle that Uri must
                // exist, and url must parse to a Uri.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
    }

    /**
     * 启动系统 PhotoPicker (用于 Android 14+)
     */
    @RequiresApi(api = Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    private static void startSystemPhotoPicker(Activity activity, int maxSelectCount, int type) {
        // Launches the Android 14+ system media picker; only the count limit is set here.
        Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
        
        // The max extra is added only for counts above 1; for 1, or for 0 and negative values, no
        // extra is set and the picker stays in single-selection mode.
        if (maxSelectCount > 1) {
            intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxSelectCount);
        }
        
        // The result arrives in the activity's onActivityResult under REQUEST_CODE_PHOTO_PICKER
        // and must be forwarded to handlePhotoPickerResult.
        activity.startActivityForResult(intent, REQUEST_CODE_PHOTO_PICKER);
    }
    
    /**
     * 保存 PhotoPicker 回调
     */
    private static void savePhotoPickerCallback(Activity activity, OnResultCallbackListener<LocalMedia> callback) {
        // A second launch from the same activity before a result arrives replaces the earlier
        // callback, so only the latest listener is answered.
        photoPickerCallbacks.put(activity, callback);
    }
    
    /**
     * 处理 PhotoPicker 结果
     * 需要在 Activity 的 onActivityResult 中调用
     */
    public static void handlePhotoPickerResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Any result with this request code consumes the stored callback. A cancelled pick or
        // missing data is reported as onCancel.
        if (requestCode == REQUEST_CODE_PHOTO_PICKER) {
            // Removing, not just reading, makes each stored callback fire at most once; with no
            // entry for this activity the result is dropped.
            OnResultCallbackListener<LocalMedia> callback = photoPickerCallbacks.remove(activity);
            if (callback == null) {
                return;
            }
            // Cancellation or an empty Intent calls onCancel, so listeners always get one of
            // onResult or onCancel once a callback is found.
            if (resultCode != Activity.RESULT_OK || data == null) {
                callback.onCancel();
                return;
            }
            
            // Gathers converted items; Uris that fail conversion are skipped rather than failing
            // the whole result.
            ArrayList<LocalMedia> result = new ArrayList<>();
            
            // 处理多选
            if (data.getClipData() != null) {
                // ClipData is checked first; when it is present, getData is not read at all.
                int count = data.getClipData().getItemCount();
                for (int i = 0; i < count; i++) {
                    Uri uri = data.getClipData().getItemAt(i).getUri();
                    LocalMedia media = convertUriToLocalMedia(activity, uri);
                    if (media != null) {
                        result.add(media);
                    }
                }
            } else if (data.getData() != null) {
                // Single-selection results arrive through getData rather than ClipData.
                Uri uri = data.getData();
                LocalMedia media = convertUriToLocalMedia(activity, uri);
                if (media != null) {
                    result.add(media);
                }
            }
            
            // 返回结果
            if (!result.isEmpty()) {
                // Only non-empty results reach onResult; for example, three Uris with one failing
                // conversion give a list of two, while all failing gives onCancel.
                callback.onResult(result);
            } else {
                callback.onCancel();
            }
        }
    }
    
    /**
     * 将 Uri 转换为 LocalMedia 对象
     */
    private static LocalMedia convertUriToLocalMedia(Activity activity, Uri uri) {
        // Returns null for a null Uri or activity, and handlePhotoPickerResult then skips that
        // item.
        if (uri == null || activity == null) {
            return null;
        }
        
        LocalMedia localMedia = new LocalMedia();
        // getPathFromUri already falls back to the Uri string, so this check only covers a null
        // return.
        String path = getPathFromUri(activity, uri);
        if (TextUtils.isEmpty(path)) {
            path = uri.toString();
        }
        
        // The MIME type comes from the ContentResolver and may be null; null is treated as an
        // image below.
        String mimeType = activity.getContentResolver().getType(uri);
        if (mimeType != null && mimeType.startsWith("video/")) {
            // 视频类型
            localMedia.setVideoThumbnailPath(path);
            // Videos store the path as the thumbnail path and get a duration from MediaStore,
            // which stays 0 when the query fails.
            localMedia.setDuration(getVideoDuration(activity, uri));
        } else {
            // 图片类型
            localMedia.setPath(path);
        }

        
        // Real and sandbox paths both take the same value, which may be a content Uri string
        // rather than a file path.
        localMedia.setRealPath(path);
        localMedia.setSandboxPath(path);
        localMedia.setMimeType(mimeType != null ? mimeType : "image/*");
        
        return localMedia;
    }
    
    /**
     * 从 Uri 获取文件路径
     */
    private static String getPathFromUri(Activity activity, Uri uri) {
        if (uri == null || activity == null) {
            return null;
        }
        
        // The result is either the DATA column of the first row or, failing that, the Uri's own
        // string.
        String path = null;
        String[] projection = {MediaStore.Images.Media.DATA};
        
        Cursor cursor = null;
        try {
            // 检查是否为视频类型
            String mimeType = activity.getContentResolver().getType(uri);
            boolean isVideo = mimeType != null && mimeType.startsWith("video/");
            
            // 对于视频，尝试使用 DATA 字段
            String[] videoProjection = isVideo ? 
                new String[]{MediaStore.Video.Media.DATA} : 
                projection;
            
            // Queries the single DATA column of the chosen projection; providers that do not
            // expose it may return null or throw, and both cases fall back to the Uri string.
            cursor = activity.getContentResolver().query(uri, videoProjection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws when the column is absent, so that case reaches the
                // catch below and yields the Uri string.
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (columnIndex < 0 && isVideo) {
                    columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                }
                if (columnIndex >= 0) {
                    path = cursor.getString(columnIndex);
                }
            }
            
            // 如果无法获取真实路径，返回 Uri 字符串
            if (TextUtils.isEmpty(path)) {
                // An empty or null DATA value also falls back to the Uri string, so callers get a
                // non-empty path when the Uri is non-null.
                path = uri.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during the lookup, including one from getType or query, falls back to
            // the Uri string.
            path = uri.toString();
        } finally {
            // The cursor is closed in finally, so it is released on success, on an empty cursor
            // and on an exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        
        return path;
    }
    
    /**
     * 获取视频时长（毫秒）
     */
    private static long getVideoDuration(Activity activity, Uri uri) {
        // Returns 0 when the Uri or activity is null, the same as when no row is found.
        if (uri == null || activity == null) {
            return 0;
        }
        
        long duration = 0;
        String[] projection = {MediaStore.Video.Media.DURATION};
        
        Cursor cursor = null;
        try {
            // Only the DURATION column is requested, and only the first row is read.
            cursor = activity.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
                // MediaStore DURATION is in milliseconds and is returned unchanged.
                duration = cursor.getLong(columnIndex);
            }
        } catch (Exception e) {
            // Errors leave duration at 0 instead of propagating to convertUriToLocalMedia.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        
        return duration;
    }
}
