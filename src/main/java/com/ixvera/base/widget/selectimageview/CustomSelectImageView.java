/*
 * A LinearLayout wrapping a grid RecyclerView that lets the user pick, preview, delete and hold
 * images or videos. selectImageList is the backing data: every change to it goes through
 * showSelectorAddLogic, which keeps the add tile last while below the limit and hands the list to
 * the adapter. A tap on the add tile opens a picker. That picker is a dialog, the third-party
 * album on Android 13 and below, or the system picker on 14 and up. The system picker answers
 * through the host Activity, which must forward its onActivityResult to handlePhotoPickerResult.
 * Every picker path ends in addLocation, which checks limits and appends entries.
 */
package com.ixvera.base.widget.selectimageview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.IxveRaTools;
import com.ixvera.base.R;
import com.ixvera.base.common.file.FileUtil;
import com.ixvera.base.dialog.tools.AppDialogUtils;
import com.ixvera.base.image.pictureshow.BigImageUtils;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.permission.PermissionTool;
import com.ixvera.base.picture.PictureSelectorTools;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class CustomSelectImageView extends LinearLayout {
    /**
     * Tags the system-picker request so handlePhotoPickerResult can ignore other activity results.
     */
    private static final int REQUEST_CODE_PHOTO_PICKER = 10001;
    /**
     * Image limit, read from XML with a default of 9; getCanSelctorCount and the add-tile logic
     * compare against it.
     */
    private int maxPhoto;
    SelectorImageAdapter mAdapter;
    private Context mContext;
    private boolean isSelector = true;
    /**
     * Mirrors the adapter's items, so an adapter position is also an index here; the add
     * placeholder, when present, is the last entry.
     */
    private List<UpdatePhotoInfo> selectImageList;
    private int srcDelete, srcAdd;
    RecyclerView recyclerView;
    private int maxVideo;
    private int numColumns;
    private int videoLimitTime;
    private int imgLimitSize;
    private boolean isShowDialog;
    private boolean isCrop;
    /**
     * Only set when the context is an AppCompatActivity; when it is null, the system picker does
     * not start and URI conversion returns null.
     */
    private AppCompatActivity mActivity;
    /**
     * 1 means images only, 2 videos only; any other value allows both, with one kind excluding the
     * other once chosen.
     */
    private int type ;
    private float cornerRadius,horizontalSpacing,verticalSpacing;
    private boolean isCamera = false;



    /**
     * Each constructor reads the attributes before init, because init builds the adapter config
     * and the grid column count from them.
     */
    public CustomSelectImageView(Context context) {
        super(context);
        initAttrs(context, null);
        init();
    }

    public CustomSelectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        init();
    }

    public CustomSelectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        init();
    }


    private void initAttrs(Context context, AttributeSet attrs) {
        mContext = context;
        if (context instanceof AppCompatActivity){
            mActivity = (AppCompatActivity) context;
        }
        // With a null AttributeSet, as in the one-argument constructor, every read below falls
        // back to its default.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomSelectImageView);
       //控件之间的间距
        horizontalSpacing = a.getDimension(R.styleable.CustomSelectImageView_csiv_horizontalSpacing,0);
        verticalSpacing = a.getDimension(R.styleable.CustomSelectImageView_csiv_verticalSpacing, 0);

        // A default of -1 signals that no corner radius was set in XML.
        cornerRadius = a.getDimension(R.styleable.CustomSelectImageView_csiv_corner_radius, -1);

        isSelector = a.getBoolean(R.styleable.CustomSelectImageView_csiv_is_selector, true);

        srcAdd = a.getResourceId(R.styleable.CustomSelectImageView_csiv_add_src, R.mipmap.ic_selecotr_add);
        srcDelete = a.getResourceId(R.styleable.CustomSelectImageView_csiv_del_src, R.mipmap.ic_video_delete);

        maxPhoto = a.getInt(R.styleable.CustomSelectImageView_csiv_max_num, 9);
        maxVideo = a.getInt(R.styleable.CustomSelectImageView_csiv_max_video, 1);

        numColumns = a.getInt(R.styleable.CustomSelectImageView_csiv_grid_num, 3);

       // Seconds; addLocation multiplies by 1000 before comparing with the media duration, and 0
       // disables the check.
       videoLimitTime = a.getInt(R.styleable.CustomSelectImageView_csiv_video_limit_time, 0);
       // Kilobytes; addLocation multiplies by 1024 before comparing with the file size, so 500
       // allows up to 512000 bytes; 0 disables the check.
       imgLimitSize = a.getInt(R.styleable.CustomSelectImageView_csiv_img_limit_size,0);

       isCrop = a.getBoolean(R.styleable.CustomSelectImageView_csiv_is_crop,false);
       isCamera = a.getBoolean(R.styleable.CustomSelectImageView_csiv_is_crop,true);
       //是否显示是拍照的dialog
       isShowDialog=a.getBoolean(R.styleable.CustomSelectImageView_csiv_isCamera,false);

       // Defaults to 1, image-only picking.
       type = a.getInt(R.styleable.CustomSelectImageView_csiv_type, 1);//默认图片文件

        // The TypedArray is recycled once all values are read; no reads may follow this line.
        a.recycle();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_custom_select_image, this, true);

        recyclerView = findViewById(R.id.gv_img);
        selectImageList = new ArrayList<>();

        // The adapter gets its config before it is attached, so the first bind already uses the
        // add and delete icons.
        mAdapter = new SelectorImageAdapter();
        mAdapter.setConfig(new SelectorItemBean(isSelector,srcAdd,srcDelete,cornerRadius));

        recyclerView.setLayoutManager(new GridLayoutManager(mContext, numColumns ));

        recyclerView.setAdapter(mAdapter);
        // Seeds the grid with the add tile, so a freshly created view shows one add tile and
        // nothing else.
        addSelectorItem();
        setOnItemClick();

    }

    /**
     * Appends an add placeholder and passes the whole list to the adapter; callers must first
     * remove any existing add tile.
     */
    private void addSelectorItem() {
        selectImageList.add(new UpdatePhotoInfo(true));

        mAdapter.addNewData(selectImageList);
    }

    /**
     * 点击事件
     */
    private void setOnItemClick() {

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            // The adapter's data is selectImageList, so isAdd here tells the add tile apart from a
            // chosen item.
            if (mAdapter.getData().get(position).isAdd) {
                //点击添加图片
                showSelectorLogic();
            } else {
                showPreview(position);
            }
        });

        // Child clicks are treated as delete clicks; the position also indexes selectImageList.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            showDeleteLogic(position);

        });


    }


    private void showDeleteLogic(int position) {

        // Removes the item, then showSelectorAddLogic restores the add tile if the list dropped
        // below its limit.
        selectImageList.remove(position);
        showSelectorAddLogic();

    }

    /**
     * Builds display URLs for every real item and opens the full-screen viewer at the tapped
     * position; the view's context must be an Activity for the cast.
     */
    private void showPreview(int position) {

        List<String> list = new ArrayList<>();
        for (UpdatePhotoInfo data: selectImageList) {

            String path;
            // Items without a local file are shown from their network path through
            // ImageLoader.getOssURL.
            if (TextUtils.isEmpty(data.localPath)) {
                path = ImageLoader.getOssURL(data.netPath);
            } else if (data.localPath.startsWith("file://") || data.localPath.startsWith("http://")
                    || data.localPath.startsWith("https://")) {
                path = data.localPath;
            } else {
                path = "file://" + data.localPath;
            }

            // The add tile is left out; since it is always last, the tapped position still matches
            // the index in this list.
            if ( !data.isAdd ){
                list.add(path);
            }
        }
        BigImageUtils.showBigImage((Activity) getContext(),position,list);

    }

    private void showSelectorLogic() {

        // isShowDialog chooses the dialog selector; otherwise image permission is requested first
        // and the picker starts only in its callback.
        if (isShowDialog) {
            int maxSelectNum = getCanSelctorCount();

            // The dialog is told how many slots remain; cancelling leaves the list untouched.
            AppDialogUtils.selectorPicture(mContext, maxSelectNum,isCrop,getSelectorMode(), new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {

                    addLocation(result);
                }

                @Override
                public void onCancel() {
                }
            });


        } else {
            //权限问题

            PermissionTool.getInstance().requestImagePermission(mContext, () -> {

                selectorImageLogic();

            });

        }

    }

    //这里是具体逻辑，需要权限时了再调用
    private void selectorImageLogic() {

        // 检测 Android 版本，如果是 34 或更高，则尝试使用系统选择器
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Android 14 and up use the system picker, whose result arrives later through
            // handlePhotoPickerResult rather than a callback.
            startPhotoPicker();
        } else {
            // 使用 PictureSelector 处理低版本
            int maxSelectNum = getCanSelctorCount();

            // The remaining count and the type-derived mode bound what the album lets the user
            // pick.
            PictureSelectorTools.goAlbumActivity(mActivity, maxSelectNum, getSelectorMode(), isCrop, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    addLocation(result);
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    /**
     * 启动系统照片选择器
     */
    private void startPhotoPicker() {
        if (mActivity == null) return;

        // 检查已选择的内容类型
        boolean hasVideoSelected = false;
        boolean hasImageSelected = false;
        int currentImageCount = 0;
        // Counts existing entries so the picker only offers the kind already present, and as many
        // images as remain; the add tile is skipped.
        for (UpdatePhotoInfo data: selectImageList) {

            if ( !data.isAdd ){
                // 判断是图片还是视频
                if (!TextUtils.isEmpty(data.getVideoUrl())) {
                    hasVideoSelected = true;
                } else {
                    hasImageSelected = true;
                    currentImageCount++;
                }
            }
        }

        Intent intent;
        //根据启用的type进行处理
        if(type == 1 ){
            //当前为选择图片
            intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            // A limit is only passed when more than one slot remains; e.g. maxPhoto 9 with 3
            // images gives 6, while 1 remaining leaves the picker's single-select default.
            if (maxPhoto - currentImageCount > 1) {
                intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxPhoto - currentImageCount);
            }
        }else if(type == 2 ){
            //当前为选择视频
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            // Videos go through ACTION_GET_CONTENT with multi-select off, one file per pick.
            intent.setType("video/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        }else {
            //已有视频时只能再选视频，已有图片时只能再选图片
            if ( hasVideoSelected ) {
                // A video is already present, so only a single video is offered.
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("video/*");
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
            } else if (hasImageSelected) {
                intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                // 设置允许选择的最大数量
                if (maxPhoto - currentImageCount > 1) {
                    intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxPhoto - currentImageCount);
                }
            } else {
                // 如果都没有选择，允许选择任意类型
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                // With nothing chosen yet, images and videos are both offered and several can be
                // picked; handlePhotoPickerResult rejects mixed results.
                intent.setType("*/*");
                String[] mimeTypes = {"image/*", "video/*"};
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
        }

        // Started on the host Activity, so only that Activity receives the result and must forward
        // it.
        mActivity.startActivityForResult(intent, REQUEST_CODE_PHOTO_PICKER);
    }

    /**
     * 处理照片选择器返回的结果
     * 兼容只返回 data.getData() 而不返回 ClipData 的情况
     */
    public void handlePhotoPickerResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any other request code, a cancelled pick or a missing Intent leaves the list unchanged.
        if (requestCode == REQUEST_CODE_PHOTO_PICKER && resultCode == Activity.RESULT_OK && data != null) {

            ArrayList<LocalMedia> list = new ArrayList<>();
            boolean hasVideo = false;
            boolean hasImage = false;


            int currentImageCount = 0;
            int currentVideoCount = 0;


            // Counts existing videos and images, skipping the add tile, to check conflicts and
            // limits below.
            for (UpdatePhotoInfo dataInfo: selectImageList) {
                if ( !dataInfo.isAdd ){
                    if (!TextUtils.isEmpty(dataInfo.getVideoUrl())) {
                        currentVideoCount++;
                    } else {
                        currentImageCount++;
                    }
                }
            }

            // 先收集所有选中的文件
            ArrayList<LocalMedia> selectedMedia = new ArrayList<>();

            // 处理多选结果
            if (data.getClipData() != null) {
                // Multi-select results arrive as ClipData; single picks may only fill getData,
                // handled in the next branch.
                int itemCount = data.getClipData().getItemCount();
                for (int i = 0; i < itemCount; i++) {
                    Uri uri = data.getClipData().getItemAt(i).getUri();
                    //如果是选择的相册的地址，则还需要进行转换
                    LocalMedia media = convertUriToLocalMedia(uri);
                    if (media != null) {
                        selectedMedia.add(media);
                        // A positive duration marks a video; a video whose duration query yields 0
                        // is treated as an image.
                        if (media.getDuration() > 0) {
                            hasVideo = true;
                        } else {
                            hasImage = true;
                        }
                    }
                }
            } else if (data.getData() != null) {
                // 处理单选结果
                Uri uri = data.getData();
                LocalMedia media = convertUriToLocalMedia(uri);
                if (media != null) {
                    selectedMedia.add(media);
                    if (media.getDuration() > 0) {
                        hasVideo = true;
                    } else {
                        hasImage = true;
                    }
                }
            }

            // 检查是否有跨类型的选择
            if (hasVideo && hasImage) {
                // A pick holding both kinds is rejected whole, and nothing is added.
                ToastUtils.showShort("不能同时选择图片和视频");
                return;
            }

            // 检查本次选择是否与现有类型冲突
            if (currentVideoCount > 0 && hasImage) {
                // Kinds may not mix across picks either: with a video present, any image in this
                // pick rejects it.
                ToastUtils.showShort("已选择视频，不能再选择图片");
                return;
            }
            if (currentImageCount > 0 && hasVideo) {
                ToastUtils.showShort("已选择图片，不能再选择视频");
                return;
            }

            // 验证数量限制
            for (LocalMedia media : selectedMedia) {
                // Items beyond the limit are skipped with a toast, while earlier ones are kept;
                // e.g. maxPhoto 9 with 7 images and 3 picked adds 2.
                if (media.getDuration() > 0) { // 视频
                    if (currentVideoCount >= maxVideo) {
                        ToastUtils.showShort("视频最多只能选择" + maxVideo + "个");
                        continue;
                    }
                    currentVideoCount++;
                } else { // 图片
                    if (currentImageCount >= maxPhoto) {
                        ToastUtils.showShort("图片最多只能选择" + maxPhoto + "张");
                        continue;
                    }
                    currentImageCount++;
                }
                list.add(media);
            }

            // addLocation runs only when something passed, so an all-rejected pick does not
            // refresh the grid.
            if (!list.isEmpty()) {
                addLocation(list);
            }



        }
    }

    //转换为LocalMedia
    private LocalMedia convertUriToLocalMedia(Uri uri) {
        // Builds a LocalMedia whose path fields all hold the resolved file path, or the URI string
        // when none is found.
        if (uri == null || mActivity == null) return null;

        LocalMedia media = new LocalMedia();

        // getPathFromUri already falls back to the URI string, so this empty check only matters
        // when it returns null.
        String realPath = getPathFromUri(uri);
        if (TextUtils.isEmpty(realPath)) {
            realPath = uri.toString();
        }

        // The content resolver's MIME type decides video versus image; a null type is treated as
        // an image.
        String mimeType = mActivity.getContentResolver().getType(uri);
        boolean isVideo = mimeType != null && mimeType.startsWith("video/");

        // Videos store the path as thumbnail path and query their duration, which is what later
        // marks them as video.
        if (isVideo) {
            media.setVideoThumbnailPath(realPath);
            media.setDuration(getVideoDuration(uri));
        } else {
            media.setPath(realPath);
        }

        // Real and sandbox paths are set to the same value, so addLocation's Android 10+ branch
        // picks it up.
        media.setRealPath(realPath);
        media.setSandboxPath(realPath);
        media.setMimeType(mimeType == null ? "image/*" : mimeType);

        return media;
    }

    /**
     * Resolves a content URI to a file path through the MediaStore DATA column, returning the URI
     * string when no path is found.
     */
    private String getPathFromUri(Uri uri) {
        if (uri == null || mActivity == null) return null;

        Cursor cursor = null;
        String path = null;
        try {
            String[] projection;
            Uri contentUri;

            String mimeType = mActivity.getContentResolver().getType(uri);
            boolean isVideo = mimeType != null && mimeType.startsWith("video/");

            if (isVideo) {
                projection = new String[]{MediaStore.Video.Media.DATA};
                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else {
                projection = new String[]{MediaStore.Images.Media.DATA};
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }

            // Queries the picked URI itself, projecting only the DATA column.
            cursor = mActivity.getContentResolver().query(uri, projection, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex;
                if (isVideo) {
                    columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                    if (columnIndex < 0) {
                        columnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                    }
                } else {
                    columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                }

                if (columnIndex >= 0) {
                    path = cursor.getString(columnIndex);
                }
            }
            // An empty or missing DATA value falls back to the URI string, so a non-null URI with
            // an Activity yields a non-null result.
            if (TextUtils.isEmpty(path)) {
                path = uri.toString();
            }
        } catch (Exception e) {
            // Any query failure also falls back to the URI string instead of propagating.
            e.printStackTrace();
            path = uri.toString();
        } finally {
            // The cursor is closed on every path, including exceptions.
            if (cursor != null) {
                cursor.close();
            }
        }

        return path;
    }

    /**
     * Reads the DURATION column of the picked URI; any failure or empty cursor yields 0, so the
     * item is then counted as an image.
     */
    private long getVideoDuration(Uri uri) {
        if (uri == null || mActivity == null) return 0;

        Cursor cursor = null;
        try {
            String[] projection = new String[]{MediaStore.Video.Media.DURATION};
            cursor = mActivity.getContentResolver().query(uri, projection, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
                return cursor.getLong(columnIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return 0;
    }

    // 获取还可选择的数量
    private int getCanSelctorCount() {
        // 如果最后一项是添加项，则排除它
        int totalItems = mAdapter.getData().get(mAdapter.getItemCount() - 1).isAdd ? mAdapter.getItemCount() - 1 : mAdapter.getItemCount();
        // Remaining slots: maxPhoto minus real items, e.g. 9 minus 3 items plus the add tile gives
        // 6; this needs at least one item in the adapter.
        return maxPhoto - totalItems;
    }

    // 将选择的文件加入列表
    private void addLocation(ArrayList<LocalMedia> result) {
        // Converts each picked media into an entry, appending to selectImageList after the current
        // add tile, which showSelectorAddLogic moves back to the end.
        for (int i = 0; i < result.size(); i++) {
            LocalMedia media = result.get(i);
            UpdatePhotoInfo info = new UpdatePhotoInfo();

            // 设置新属性
           info.setVideoPath(media.getVideoThumbnailPath(), false);
            // The duration is stored as is; a positive duration classifies the item as video
            // below.
            info.setTime(media.getDuration());

            // 判断是否为视频
            boolean isVideo = media.getDuration() > 0;

            //视频文件时间
            if ( videoLimitTime != 0 && isVideo && media.getDuration() > videoLimitTime*1000){
                // Over-length video: break stops the loop, so this item and all later ones in the
                // result are dropped, while earlier ones stay added.
                ToastUtils.showShort("视频文件时间最大"+videoLimitTime+"s");
                break;
            }
            //图片文件大小
            if (imgLimitSize != 0 && !isVideo && media.getSize()>0 && media.getSize() > imgLimitSize*1024){
                // Oversize image: same break, so later items in this result are not added; a size
                // of 0 or less skips the check.
                ToastUtils.showShort("图片最大"+imgLimitSize +"kb");
                break;
            }

            // 设置兼容不同 Android 版本的文件路径
            if (media.isCompressed()) {
                // A compressed output path comes first; otherwise the path depends on the Android
                // version.
                info.localPath = media.getCompressPath();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {  // Android 10 及以上版本
                // On Android 10 and up the sandbox path is used when set, otherwise the real path.
                if (!IxveRaTools.isStringEmpty(media.getSandboxPath())) {
                    info.localPath = media.getSandboxPath();
                } else {
                    info.localPath = media.getRealPath();
                }
            } else {
                info.localPath = media.getPath();
            }

            // Size in whole kilobytes via integer division, e.g. 800 bytes gives 0.
            info.photoSize = (int) (FileUtil.getInstance().getFileSizeL(mActivity, info.localPath) / 1024);
            // A size of 0 is reported as a damaged file and ends the loop, like the limit checks.
            if (info.photoSize == 0) {
                ToastUtils.showShort("所选图片已损坏");
                break;
            }

            selectImageList.add(info);

        }
        // Runs even after a break, so entries added before it are still shown with the add tile
        // fixed.
        showSelectorAddLogic();
    }


    //显示选择图片加号显示逻辑
    private void showSelectorAddLogic() {
        // Rebuilds the add-tile state: removes the existing tile, then appends a new one only if
        // the list is below the limit for its kind.
        boolean isExitAdd = false;
        boolean hasVideo = false;
        int index = -1;
        // index ends at the last add tile found; only that one is removed.
        for (int i = 0; i < selectImageList.size(); i++) {
            if (selectImageList.get(i).isAdd) {
                isExitAdd = true;
                index = i;
            }
            if(!TextUtils.isEmpty(selectImageList.get(i).getVideoUrl())){
                hasVideo = true;
            }
        }
        if (isExitAdd) {
            selectImageList.remove(index);
        }

        // Any video switches the limit to maxVideo, e.g. maxVideo 1 with one video gives no add
        // tile.
        int maxTotal = hasVideo ? maxVideo : maxPhoto;

        // Below the limit, addSelectorItem appends the tile and refreshes; at or above it, the
        // list is passed without a tile.
        if (selectImageList.size() < maxTotal) {
            addSelectorItem();
        } else {
            mAdapter.addNewData(selectImageList);
        }
    }

    private int getSelectorMode() {
        int mode = SelectMimeType.ofAll();
        // Maps type to the picker mode: 1 images, 2 videos, anything else both.
        switch(type) {
            case 1: // 仅图片
                mode = SelectMimeType.ofImage();
                break;
            case 2: // 仅视频
                mode = SelectMimeType.ofVideo();
                break;
            case 3: // 图片和视频
            default:
                mode = SelectMimeType.ofAll();
                break;
        }
        return mode;
    }

    /**
     * Appends caller entries and refreshes the grid; an empty list changes nothing.
     */
    public void setSelectList(List<UpdatePhotoInfo> select) {

        if (select.size() > 0) {
            selectImageList.addAll(select);
            showSelectorAddLogic();

        }
    }

    /**
     * Returns the live backing list, including the add tile when present, so changes by the caller
     * alter the view's data.
     */
    public List<UpdatePhotoInfo> getSelectImageList() {
        return selectImageList;
    }

    /**
     * Wraps each URL as an entry and refreshes once after all are added; an empty list changes
     * nothing.
     */
    public void setNetworkList(List<String> urlList) {
        if (urlList.size() > 0) {

            for (String url : urlList) {
                selectImageList.add(new UpdatePhotoInfo(url, true));
            }
            showSelectorAddLogic();
        }
    }

    /**
     * Adds one URL entry and refreshes the add tile.
     */
    public void setNetworkUrl(String url) {
        selectImageList.add(new UpdatePhotoInfo(url, true));

        showSelectorAddLogic();
    }

    public void setVideoNetworkUrl(String url , String videoUrl){
        UpdatePhotoInfo dataInfo=new UpdatePhotoInfo(url, true);
        // The video URL is attached to the entry, so showSelectorAddLogic counts it as a video
        // when getVideoUrl returns it.
        dataInfo.setVideoPath(videoUrl, true);
        selectImageList.add(dataInfo);

        showSelectorAddLogic();
    }


    /**
     * Clears the list and adds a new add tile.
     */
    public void clearAll() {
        selectImageList.clear();
        addSelectorItem();
    }

    public List<String> getSelectsImageList() {


        List<String> list = new ArrayList<>();


        if (selectImageList.size() != 0) {
            for (UpdatePhotoInfo dataInfo: selectImageList) {
                // Entries whose localPath is empty are skipped.
                if (!TextUtils.isEmpty(dataInfo.localPath)) {
                    list.add(dataInfo.localPath);
                }
            }
        }
        return list;
    }

    /**
     * Collects the non-empty network paths in list order.
     */
    public List<String> getNetList(){
        List<String> list = new ArrayList<>();


        if (selectImageList.size() != 0) {
            for (UpdatePhotoInfo dataInfo: selectImageList) {
                if (!TextUtils.isEmpty(dataInfo.getNetPath())) {
                    list.add(dataInfo.getNetPath());
                }
            }
        }

        return list;
    }

    public String getSelectsImage() {

        String path = "";

        if (selectImageList.size() != 0) {
            // Returns the first entry's localPath, which is the add tile's value when nothing has
            // been chosen; the empty string is returned only for an empty list.
            return selectImageList.get(0).localPath;
        }

        return path;
    }


    /**
     * Affects the picker mode and Intent only on the next tap of the add tile; entries already
     * chosen are not rechecked.
     */
    public void setType(int type) {
        this.type = type;
    }
}
