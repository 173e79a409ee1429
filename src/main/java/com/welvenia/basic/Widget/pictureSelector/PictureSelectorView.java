/*
 * Wraps a media-picker library behind a RecyclerView of thumbnails, keeping one shared selectList
 * that the grid adapter shows and that every picker launch preselects. The two RecyclerView
 * constructors build the layout manager, the adapter and a take-photo/choose-from-album dialog,
 * and the adapter's add tile opens that dialog, whose two items lead to takePhoto and selectPhoto.
 * Each launcher first asks for runtime permissions, then starts the picker with a request code,
 * and the host Activity must pass its results into onActivityResult, which appends them through
 * addLocalMedia and reports them to the ResultDataLinstenter. Audio recording goes through a
 * dialog callback instead of the picker, removeData and removeAllData shrink the list and notify
 * an optional external listener, and getSelectData turns the entries into file paths.
 */
package com.welvenia.basic.Widget.pictureSelector;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.ClickViewCallBack;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.pictureSelector.glide.GlideCacheEngine;
import com.welvenia.basic.Widget.pictureSelector.glide.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ToastManage;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 *  用法 :
 *  用个RecyclerView装载
 */
public class PictureSelectorView {

    private static final String TAG = "PictureSelectorView";

    /**
     * Stored by setClickLayout together with isClickLayout; the adapter gets its own wrapper
     * around the callback rather than this field.
     */
    public ClickViewCallBack callBack;
    /**
     * Every launch casts this context, to Activity for the picker and the cache cleanup and to
     * FragmentActivity for the permission requests and runOnUiThread, so those paths need a
     * FragmentActivity here.
     */
    private Context context;
    /**
     * Host list for the thumbnails; the default add-tile handler also uses it as the anchor view
     * for the photo dialog.
     */
    private RecyclerView recyclerView;
    private PhotoDialogUtils photoDialogUtils;
    /**
     * Created only by the two RecyclerView constructors; every adapter update below is guarded by
     * a null check because the one-argument constructor leaves this null.
     */
    private GridImageAdapter adapter;
    /**
     * Accumulated selection shared with the adapter, passed to each picker as preselected media
     * and to the audio dialogs; addLocalMedia appends to it, removeData and removeAllData shrink
     * it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Column count for the vertical grid and the picker's images per row; setSpanCount maps values
     * below 1 back to 4.
     */
    private int spanCount = 4;//列数
    /**
     * Limit passed to each picker launch except selectPhotoOne, to the adapter when it is built,
     * and to the recorded-audio check; setMaxSelectNum maps values below 1 back to 9.
     */
    private int maxSelectNum = 9;//最大数量
    /**
     * Stays -1 unless setMaxExceed9EverySelectNum receives a positive value; forwarded unchanged
     * to each picker launch.
     */
    private int maxExceed9EverySelectNum = -1;//最大数量
    /**
     * Style resource given to every picker launch and to the image preview; setTheme replaces it.
     */
    private int themeId = R.style.picture_black_style; // 主题色
    private boolean isOnlyDirectPhotograph = false;
    /**
     * Chooses MULTIPLE or SINGLE selection mode in every launch, selectPhotoOne included.
     */
    private boolean isMultiple = true;
    private boolean isPreviewPicture = true;    //是否预览图片
    private boolean isPreviewVideo = false;//是否预览视频
    private boolean isPreviewAudio = false;//是否预览音频
    private boolean isCamera = false;//是否显示相机
    private boolean isCompress = false;//是否压缩
    private boolean isHideBottomControls = true;//是否隐藏控件
    private boolean isGif = true;//是否显示gif图片
    private boolean isCrop = false;//是否裁剪
    /**
     * Crop aspect pair passed as withAspectRatio; setCropProportion always sets both values
     * together.
     */
    private int aspect_ratio_x = 1;//比例
    private int aspect_ratio_y = 1;//比例
    private boolean isCropCircular = false;//是否是圆形
    private boolean isFreeStyleCrop = true;//裁剪框是否可拖拽
    private boolean isShowCropFrame = true;//是否显示裁剪矩形边框
    private boolean isShowCropGrid = false;//是否显示九宫格
    private boolean isOpenClickSound = false;//是否开启点击声音
    /**
     * Public and mutable: onActivityResult compares incoming codes against these fields at the
     * time the result arrives, so a code changed between launch and result no longer matches. Each
     * code travels with the string tag of the same name in forResult.
     */
    public int SELECT_PHOTO_REQUEST_CODE = 2016;//进入选择器的request code
    public int TAKE_PHOTO_REQUEST_CODE = 2017;//进入照相机的request code
    public int SELECT_VIDEO_REQUEST_CODE = 2018;//进入选择器的request code
    public int REC_VIDEO_REQUEST_CODE = 2019;//进入照相机的request code
    public int SELECT_AUDIO_REQUEST_CODE = 2020;//进入选择器的request code
    /**
     * Checked in onActivityResult, but the recAudio methods below record through a dialog and do
     * not launch anything with this code.
     */
    public int REC_AUDIO_REQUEST_CODE = 2021;//进入录音机的request code

    /**
     * Tags passed alongside the matching request codes to forResult; each launcher uses the tag
     * whose name matches its code.
     */
    private final String SELECT_PHOTO_REQUEST = "SELECT_PHOTO_REQUEST";
    private final String TAKE_PHOTO_REQUEST = "TAKE_PHOTO_REQUEST";
    private final String SELECT_VIDEO_REQUEST = "SELECT_VIDEO_REQUEST";
    private final String REC_VIDEO_REQUEST = "REC_VIDEO_REQUEST";
    private final String SELECT_AUDIO_REQUEST = "SELECT_AUDIO_REQUEST";
    private final String REC_AUDIO_REQUEST = "REC_AUDIO_REQUEST";

    /**
     * Optional; notified after removeData and removeAllData change the list.
     */
    private ExternalRemoveLinstenerInterface externalRemoveLinstenerInterface;
    /**
     * Forwarded to every picker launch; starts at the NONE type of FormActivityResultUtil.
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();
    /**
     * Forwarded to every picker launch next to formActivityResultType.
     */
    private int groupKey = 0;

    /**
     * 录音最大时长
     */
    private int mMaxTime = 60;

    /**
     * 结束录音弹框提示语
     */
    private String message;
    /**
     * 是否进入点击事件
     */
    public boolean isClickLayout = true;

    /**
     * Sets only the context: no adapter, RecyclerView or photo dialog is created, so showPop does
     * nothing and addLocalMedia only updates the list when this constructor is used.
     */
    public PictureSelectorView(Context context) {
        this.context = context;
    }

    /**
     * Stores the flag and callback, then, if an adapter exists, hands it the flag plus a wrapper
     * that forwards the adapter's view clicks; with no adapter only the fields change.
     */
    public void setClickLayout(boolean clickLayout, ClickViewCallBack callBack) {
        isClickLayout = clickLayout;
        this.callBack = callBack;
        if (adapter != null) {
            adapter.setClickLayout(isClickLayout, new ClickViewCallBack() {
                @Override
                public void onClick(View view) {
                    // Reads the callBack argument captured by the wrapper, so passing null makes
                    // the wrapper do nothing.
                    if (callBack != null) {
                        callBack.onClick(view);
                    }
                }
            });
        }
    }

    public int getFormActivityResultType() {
        return formActivityResultType;
    }

    public void setFormActivityResultType(int formActivityResultType) {
        this.formActivityResultType = formActivityResultType;
    }

    public int getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(int groupKey) {
        this.groupKey = groupKey;
    }

    /**
     * The spanCount argument only chooses the layout: 1 selects the vertical grid, whose column
     * count comes from the spanCount field (still 4 at this point), and any other value selects a
     * horizontal single row. The photo dialog is built afterwards for the add tile.
     */
    public PictureSelectorView(Context context, RecyclerView recyclerView, int spanCount) {
        this.context = context;
        this.recyclerView = recyclerView;
        if (spanCount == 1) {
            initGridView(false, false);
        } else {
            initHoriView(false, false);
        }
        initPopurWindow();
    }

    /**
     * Same steps as the three-argument constructor, with addBitmap and addDelete passed through to
     * GridImageAdapter.
     */
    public PictureSelectorView(Context context, RecyclerView recyclerView, int spanCount, boolean addBitmap, boolean addDelete) {
        this.context = context;
        this.recyclerView = recyclerView;
        if (spanCount == 1) {
            initGridView(addBitmap, addDelete);
        } else {
            initHoriView(addBitmap, addDelete);
        }
        initPopurWindow();
    }


    private void initHoriView(boolean addBitmap, boolean addDelete) {
        // Horizontal, non-reversed linear layout; the layout manager is set before initAdapter
        // installs the adapter.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        initAdapter(addBitmap, addDelete);
    }

    private void initGridView(boolean addBitmap, boolean addDelete) {
        // Vertical grid with spanCount columns using the package's FullyGridLayoutManager.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        initAdapter(addBitmap, addDelete);
    }

    /**
     * 设置删除按钮
     * @param res
     */
    public void setDeleteRes(@DrawableRes int res) {
        // Only reaches an existing adapter; a call made before an adapter is built is dropped, not
        // stored for later.
        if (adapter != null) {
            adapter.setDeleteRes(res);
        }
    }

    /**
     * 添加图片样式
     *
     * @param res
     */
    public void setAddRes(@DrawableRes int res) {
        // Like setDeleteRes, dropped when no adapter exists yet.
        if (adapter != null) {
            adapter.setAddRes(res);
        }
    }

    /**
     * Builds the adapter around the shared selectList with the current maxSelectNum, installs it,
     * registers the item-click preview and then starts the cache cleanup. Later calls to
     * setMaxSelectNum change only the field, not this adapter's limit.
     */
    private void initAdapter(boolean addBitmap, boolean addDelete) {
        adapter = new GridImageAdapter(context, onAddPicClickListener, deleteLinstener, addBitmap, addDelete);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards an empty list; the position from the adapter is used directly as an index
                // into selectList.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    // The switch treats 1 as image, 2 as video and 3 as audio; any other value
                    // does nothing on click.
                    int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
                    String rootPath = "";
                    // Resolved only for the log lines below, not for the preview itself.
                    rootPath = PictureFileUtils.getPath(context.getApplicationContext(), Uri.parse(media.getPath()));
                    switch (mediaType) {
                        case 1:
                            // Image preview receives the whole list and the clicked position, so
                            // the user can page through every entry.
                            PictureSelector.create((Activity) context).themeStyle(themeId).openExternalPreview(position, selectList);
                            Log.e(PictureSelectorView.class.getName(), "click ::::::::::::: image :::: path 1= " + media.getPath());
                            Log.e(PictureSelectorView.class.getName(), "click ::::::::::::: image :::: path 2= " + rootPath);
                            break;
                        case 2:
                            // Video and audio instead open just the clicked file by its path.
                            PictureSelector.create((Activity) context).externalPictureVideo(media.getPath());
                            Log.e(PictureSelectorView.class.getName(), "click ::::::::::::: video :::: path 1= " + media.getPath());
                            Log.e(PictureSelectorView.class.getName(), "click ::::::::::::: video :::: path 2= " + rootPath);
                            break;
                        case 3:
                            PictureSelector.create((Activity) context).externalPictureAudio(media.getPath());
                            Log.e(PictureSelectorView.class.getName(), "click ::::::::::::: audio :::: path 1= " + media.getPath());
                            Log.e(PictureSelectorView.class.getName(), "click ::::::::::::: audio :::: path 2= " + rootPath);
                            break;
                    }
                }
            }
        });
        clearCache();
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE through the picker library's own RxPermissions; when granted
     * the picker's cache directory files are deleted, when denied a permission toast is shown.
     * Runs once per adapter build, so once per RecyclerView constructor call.
     */
    private void clearCache() {
        RxPermissions permissions = new RxPermissions((Activity) context);
        // onSubscribe, onError and onComplete are empty, so only onNext acts and a failed request
        // passes silently.
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    PictureFileUtils.deleteCacheDirFile(context);
                } else {
                    MyApp.getInstance().ShowToast(context.getResources().getString(R.string.picture_jurisdiction));
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Caller's delete listener, pushed to the adapter when one exists and otherwise only stored.
     */
    private GridImageAdapter.PictureSelectorDeleteLinstener pictureSelectorDeleteLinstener;

    public void setPictureSelectorDeleteLinstener(GridImageAdapter.PictureSelectorDeleteLinstener pictureSelectorDeleteLinstener) {
        this.pictureSelectorDeleteLinstener = pictureSelectorDeleteLinstener;
        if (adapter != null) {
            adapter.setDeleteLinstener(pictureSelectorDeleteLinstener);
        }
    }

    private GridImageAdapter.PictureSelectorDeleteLinstener deleteLinstener = new GridImageAdapter.PictureSelectorDeleteLinstener() {
        @Override
        public void delete(int position) {
        }
    };

    /**
     * Replaces the adapter's add-tile listener; the default handler below opens the photo dialog,
     * so a custom listener takes over that behaviour entirely.
     */
    public void setOnAddPicClickListener(GridImageAdapter.onAddPicClickListener onAddPicClickListener) {
        this.onAddPicClickListener = onAddPicClickListener;
        if (adapter != null) {
            adapter.setmOnAddPicClickListener(onAddPicClickListener);
        }
    }

    /**
     * Default add-tile handler given to the adapter at construction; it opens the photo dialog
     * anchored on the RecyclerView.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showPop(recyclerView);
        }
    };

    /**
     * Requests network, camera and storage permissions in one call; the lambda receives a single
     * Boolean that is true only when all of them are granted. On success it opens the gallery
     * limited to images with Glide loading, preselecting selectList, and the result returns to the
     * host Activity under SELECT_PHOTO_REQUEST_CODE, which must be forwarded to onActivityResult.
     */
    public void selectPhoto() {
        new com.tbruyelle.rxpermissions2.RxPermissions((FragmentActivity) context).request(Manifest.permission.INTERNET,       //网络权限
                Manifest.permission.CAMERA,         //相机权限
                Manifest.permission.READ_EXTERNAL_STORAGE,          //读取外部文件权限
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe((Consumer<Boolean>) aBoolean -> {
            //权限申请成功之后的操作写这里
            if (aBoolean) {
                // Every option is read from the fields at launch time, so setter calls made
                // afterwards apply only to the next launch.
                PictureSelector.create((Activity) context)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                        .themeBgColor(Color.BLACK)
                        .theme(themeId)// 主题样式设置
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(spanCount)// 每行显示个数
                        .maxExceed9EverySelectNum(maxExceed9EverySelectNum) //最大限制的张数参考值
                        .formActivityResultType(formActivityResultType) // 结果类型，important！ 具体查看，FormActivityResultUtil.FormActivityResultType 类型
                        .groupKey(groupKey) // 分组标识，important！ 同类型的操作用同一个 groupKey
                        .selectionMode(isMultiple ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)// 多选 or 单选
                        .previewImage(isPreviewPicture)// 是否可预览图片
                        .previewVideo(isPreviewVideo)// 是否可预览视频
                        .enablePreviewAudio(isPreviewAudio) // 是否可播放音频
                        .isCamera(isCamera)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀,默认jpeg
                        .enableCrop(isCrop)// 是否裁剪
                        .compress(isCompress)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .hideBottomControls(isHideBottomControls)// 是否显示uCrop工具栏，默认不显示
                        .isGif(isGif)// 是否显示gif图片
                        .freeStyleCropEnabled(isFreeStyleCrop)// 裁剪框是否可拖拽
                        .circleDimmedLayer(isCropCircular)// 是否圆形裁剪
                        .showCropFrame(isShowCropFrame)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(isShowCropGrid)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                        .openClickSound(isOpenClickSound)// 是否开启点击声音
                        .selectionMedia(selectList)// 是否传入已选图片
                        .checkNumMode(true)//勾选样式
                        .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .isDragFrame(true)// 是否可拖动裁剪框(固定)
                        .rotateEnabled(true) // 裁剪是否可旋转图片
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                        .forResult(SELECT_PHOTO_REQUEST_CODE, SELECT_PHOTO_REQUEST);//结果回调onActivityResult code
            } else {
                // Reached when any requested permission is refused; nothing is launched.
                MyApp.getInstance().ShowToast("相机权限禁用了,请务必开启相机权限");
            }
        });
    }

    /**
     * 选择一张
     */
    public void selectPhotoOne() {
        // Same permission flow and nearly the same options as selectPhoto, but the picker maximum
        // is fixed at 1 and no Glide engine is set. The result comes back under
        // SELECT_PHOTO_REQUEST_CODE, so onActivityResult handles it exactly like a normal photo
        // pick.
        new com.tbruyelle.rxpermissions2.RxPermissions((FragmentActivity) context).request(Manifest.permission.INTERNET,       //网络权限
                Manifest.permission.CAMERA,         //相机权限
                Manifest.permission.READ_EXTERNAL_STORAGE,          //读取外部文件权限
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe((Consumer<Boolean>) aBoolean -> {
            //权限申请成功之后的操作写这里
            if (aBoolean) {
                PictureSelector.create((Activity) context)
                        .openGallery(PictureMimeType.ofImage())
                        .themeBgColor(Color.BLACK)
                        .theme(themeId)// 主题样式设置
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(spanCount)// 每行显示个数
                        .maxExceed9EverySelectNum(maxExceed9EverySelectNum) //最大限制的张数参考值
                        .formActivityResultType(formActivityResultType) // 结果类型，important！ 具体查看，FormActivityResultUtil.FormActivityResultType 类型
                        .groupKey(groupKey) // 分组标识，important！ 同类型的操作用同一个 groupKey
                        .selectionMode(isMultiple ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)// 多选 or 单选
                        .previewImage(isPreviewPicture)// 是否可预览图片
                        .previewVideo(isPreviewVideo)// 是否可预览视频
                        .enablePreviewAudio(isPreviewAudio) // 是否可播放音频
                        .isCamera(isCamera)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀,默认jpeg
                        .enableCrop(isCrop)// 是否裁剪
                        .compress(isCompress)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .hideBottomControls(isHideBottomControls)// 是否显示uCrop工具栏，默认不显示
                        .isGif(isGif)// 是否显示gif图片
                        .freeStyleCropEnabled(isFreeStyleCrop)// 裁剪框是否可拖拽
                        .circleDimmedLayer(isCropCircular)// 是否圆形裁剪
                        .showCropFrame(isShowCropFrame)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(isShowCropGrid)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                        .openClickSound(isOpenClickSound)// 是否开启点击声音
                        .selectionMedia(selectList)// 是否传入已选图片
                        .checkNumMode(true)//勾选样式
                        .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .isDragFrame(true)// 是否可拖动裁剪框(固定)
                        .rotateEnabled(true) // 裁剪是否可旋转图片
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                        .forResult(SELECT_PHOTO_REQUEST_CODE, SELECT_PHOTO_REQUEST);//结果回调onActivityResult code
            } else {
                MyApp.getInstance().ShowToast("相机权限禁用了,请务必开启相机权限");
            }
        });
    }

    public void takePhoto() {
        new com.tbruyelle.rxpermissions2.RxPermissions((FragmentActivity) context).request(Manifest.permission.INTERNET,       //网络权限
                Manifest.permission.CAMERA,         //相机权限
                Manifest.permission.READ_EXTERNAL_STORAGE,          //读取外部文件权限
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe((Consumer<Boolean>) aBoolean -> {
            //权限申请成功之后的操作写这里
            if (aBoolean) {
                // Opens the camera for images instead of the gallery, with Glide loading and the
                // video limits included; the result arrives under TAKE_PHOTO_REQUEST_CODE. The
                // photo dialog's first item leads here.
                PictureSelector.create((Activity) context)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                        .themeBgColor(Color.BLACK)
                        .theme(themeId)// 主题样式设置
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(spanCount)// 每行显示个数
                        .maxExceed9EverySelectNum(maxExceed9EverySelectNum) //最大限制的张数参考值
                        .formActivityResultType(formActivityResultType) // 结果类型，important！ 具体查看，FormActivityResultUtil.FormActivityResultType 类型
                        .groupKey(groupKey) // 分组标识，important！ 同类型的操作用同一个 groupKey
                        .selectionMode(isMultiple ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)// 多选 or 单选
                        .previewImage(isPreviewPicture)// 是否可预览图片
                        .previewVideo(isPreviewVideo)// 是否可预览视频
                        .enablePreviewAudio(isPreviewAudio) // 是否可播放音频
                        .isCamera(isCamera)// 是否显示拍照按钮
                        .enableCrop(isCrop)// 是否裁剪
                        .compress(isCompress)// 是否压缩
                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .hideBottomControls(isHideBottomControls)// 是否显示uCrop工具栏，默认不显示
                        .isGif(isGif)// 是否显示gif图片
                        .freeStyleCropEnabled(isFreeStyleCrop)// 裁剪框是否可拖拽
                        .circleDimmedLayer(isCropCircular)// 是否圆形裁剪
                        .showCropFrame(isShowCropFrame)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(isShowCropGrid)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                        .openClickSound(isOpenClickSound)// 是否开启点击声音
                        .selectionMedia(selectList)// 是否传入已选图片
                        .checkNumMode(true)//勾选样式
                        .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .isDragFrame(true)// 是否可拖动裁剪框(固定)
                        .rotateEnabled(true) // 裁剪是否可旋转图片
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                        .videoQuality(1) // 视频录制质量 0 or 1
                        .videoMinSecond(2)// 查询多少秒以内的视频
                        .recordVideoSecond(3600)//视频的录制时长
                        .forResult(TAKE_PHOTO_REQUEST_CODE, TAKE_PHOTO_REQUEST);//结果回调onActivityResult code
            } else {
                // Unlike the other launchers, the denial text here comes from a string resource.
                MyApp.getInstance().ShowToast(context.getResources().getString(R.string.str_not_camera_permission));
            }
        });
    }

    public void selectVideo() {
        new com.tbruyelle.rxpermissions2.RxPermissions((FragmentActivity) context).request(Manifest.permission.INTERNET,       //网络权限
                Manifest.permission.CAMERA,         //相机权限
                Manifest.permission.READ_EXTERNAL_STORAGE,          //读取外部文件权限
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe((Consumer<Boolean>) aBoolean -> {
            //权限申请成功之后的操作写这里
            if (aBoolean) {
                // Gallery limited to video; the result returns under SELECT_VIDEO_REQUEST_CODE and
                // is appended like photos.
                PictureSelector.create((Activity) context)
                        .openGallery(PictureMimeType.ofVideo())
                        .themeBgColor(Color.BLACK)
                        .theme(themeId)// 主题样式设置
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(spanCount)// 每行显示个数
                        .maxExceed9EverySelectNum(maxExceed9EverySelectNum) //最大限制的张数参考值
                        .formActivityResultType(formActivityResultType) // 结果类型，important！ 具体查看，FormActivityResultUtil.FormActivityResultType 类型
                        .groupKey(groupKey) // 分组标识，important！ 同类型的操作用同一个 groupKey
                        .selectionMode(isMultiple ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)// 多选 or 单选
                        .previewImage(isPreviewPicture)// 是否可预览图片
                        .previewVideo(isPreviewVideo)// 是否可预览视频
                        .enablePreviewAudio(isPreviewAudio) // 是否可播放音频
                        .isCamera(isCamera)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀,默认jpeg
                        .enableCrop(isCrop)// 是否裁剪
                        .compress(isCompress)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .hideBottomControls(isHideBottomControls)// 是否显示uCrop工具栏，默认不显示
                        .isGif(isGif)// 是否显示gif图片
                        .freeStyleCropEnabled(isFreeStyleCrop)// 裁剪框是否可拖拽
                        .circleDimmedLayer(isCropCircular)// 是否圆形裁剪
                        .showCropFrame(isShowCropFrame)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(isShowCropGrid)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                        .openClickSound(isOpenClickSound)// 是否开启点击声音
                        .selectionMedia(selectList)// 是否传入已选图片
                        .checkNumMode(true)//勾选样式
                        .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .isDragFrame(true)// 是否可拖动裁剪框(固定)
                        .rotateEnabled(true) // 裁剪是否可旋转图片
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                        .forResult(SELECT_VIDEO_REQUEST_CODE, SELECT_VIDEO_REQUEST);//结果回调onActivityResult code
            } else {
                MyApp.getInstance().ShowToast("相机权限禁用了,请务必开启相机权限");
            }
        });
    }

    public void recVideo() {
        new com.tbruyelle.rxpermissions2.RxPermissions((FragmentActivity) context).request(Manifest.permission.INTERNET,       //网络权限
                Manifest.permission.CAMERA,         //相机权限
                Manifest.permission.READ_EXTERNAL_STORAGE,          //读取外部文件权限
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe((Consumer<Boolean>) aBoolean -> {
            //权限申请成功之后的操作写这里
            if (aBoolean) {
                // Camera in video mode with quality 1 and a 3600-second recording limit; the
                // result returns under REC_VIDEO_REQUEST_CODE.
                PictureSelector.create((Activity) context)
                        .openCamera(PictureMimeType.ofVideo())
                        .themeBgColor(Color.BLACK)
                        .theme(themeId)// 主题样式设置
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(spanCount)// 每行显示个数
                        .maxExceed9EverySelectNum(maxExceed9EverySelectNum) //最大限制的张数参考值
                        .formActivityResultType(formActivityResultType) // 结果类型，important！ 具体查看，FormActivityResultUtil.FormActivityResultType 类型
                        .groupKey(groupKey) // 分组标识，important！ 同类型的操作用同一个 groupKey
                        .selectionMode(isMultiple ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)// 多选 or 单选
                        .previewImage(isPreviewPicture)// 是否可预览图片
                        .previewVideo(isPreviewVideo)// 是否可预览视频
                        .enablePreviewAudio(isPreviewAudio) // 是否可播放音频
                        .isCamera(isCamera)// 是否显示拍照按钮
                        .enableCrop(isCrop)// 是否裁剪
                        .compress(isCompress)// 是否压缩
                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .hideBottomControls(isHideBottomControls)// 是否显示uCrop工具栏，默认不显示
                        .isGif(isGif)// 是否显示gif图片
                        .freeStyleCropEnabled(isFreeStyleCrop)// 裁剪框是否可拖拽
                        .circleDimmedLayer(isCropCircular)// 是否圆形裁剪
                        .showCropFrame(isShowCropFrame)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(isShowCropGrid)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                        .openClickSound(isOpenClickSound)// 是否开启点击声音
                        .selectionMedia(selectList)// 是否传入已选图片
                        .checkNumMode(true)//勾选样式
                        .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .isDragFrame(true)// 是否可拖动裁剪框(固定)
                        .rotateEnabled(true) // 裁剪是否可旋转图片
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                        .videoQuality(1) // 视频录制质量 0 or 1
                        .videoMinSecond(2)// 查询多少秒以内的视频
                        .recordVideoSecond(3600)//视频的录制时长
                        .forResult(REC_VIDEO_REQUEST_CODE, REC_VIDEO_REQUEST);//结果回调onActivityResult code
            } else {
                MyApp.getInstance().ShowToast("相机权限禁用了,请务必开启相机权限");
            }
        });
    }

    public void selectAudio() {
        // Also asks for RECORD_AUDIO on top of the common set; all must be granted before the
        // audio gallery opens.
        new com.tbruyelle.rxpermissions2.RxPermissions((FragmentActivity) context).request(Manifest.permission.INTERNET,       //网络权限
                Manifest.permission.CAMERA,         //相机权限
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,          //读取外部文件权限
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe((Consumer<Boolean>) aBoolean -> {
            //权限申请成功之后的操作写这里
            if (aBoolean) {
                // Gallery limited to audio; the result returns under SELECT_AUDIO_REQUEST_CODE.
                PictureSelector.create((Activity) context)
                        .openGallery(PictureMimeType.ofAudio())
                        .themeBgColor(Color.BLACK)
                        .theme(themeId)// 主题样式设置
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(spanCount)// 每行显示个数
                        .maxExceed9EverySelectNum(maxExceed9EverySelectNum) //最大限制的张数参考值
                        .formActivityResultType(formActivityResultType) // 结果类型，important！ 具体查看，FormActivityResultUtil.FormActivityResultType 类型
                        .groupKey(groupKey) // 分组标识，important！ 同类型的操作用同一个 groupKey
                        .selectionMode(isMultiple ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)// 多选 or 单选
                        .previewImage(isPreviewPicture)// 是否可预览图片
                        .previewVideo(isPreviewVideo)// 是否可预览视频
                        .enablePreviewAudio(isPreviewAudio) // 是否可播放音频
                        .isCamera(isCamera)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀,默认jpeg
                        .enableCrop(isCrop)// 是否裁剪
                        .compress(isCompress)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .hideBottomControls(isHideBottomControls)// 是否显示uCrop工具栏，默认不显示
                        .isGif(isGif)// 是否显示gif图片
                        .freeStyleCropEnabled(isFreeStyleCrop)// 裁剪框是否可拖拽
                        .circleDimmedLayer(isCropCircular)// 是否圆形裁剪
                        .showCropFrame(isShowCropFrame)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(isShowCropGrid)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                        .openClickSound(isOpenClickSound)// 是否开启点击声音
                        .selectionMedia(selectList)// 是否传入已选图片
                        .checkNumMode(true)//勾选样式
                        .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .isDragFrame(true)// 是否可拖动裁剪框(固定)
                        .rotateEnabled(true) // 裁剪是否可旋转图片
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                        .forResult(SELECT_AUDIO_REQUEST_CODE, SELECT_AUDIO_REQUEST);//结果回调onActivityResult code
            } else {
                MyApp.getInstance().ShowToast("相机权限禁用了,请务必开启相机权限");
            }
        });
    }

    /**
     * @param view
     * @param mMaxTime     设置录音最大时长
     * @param message      设置结束录音弹框提示语
     */
    public void recAudio(View view, int mMaxTime, String message) {
        // Both values stay in fields, so later calls to recAudio(view) reuse this duration and
        // message.
        this.mMaxTime = mMaxTime;

        this.message = message;

        recAudio(view);
    }

    /**
     * Records through AudioDialogUtils instead of the picker, so nothing comes back through
     * onActivityResult. After permission the dialog receives mMaxTime, message and selectList, and
     * its confirm callback appends the recording here.
     */
    public void recAudio(View view) {
        new com.tbruyelle.rxpermissions2.RxPermissions((FragmentActivity) context).request(Manifest.permission.INTERNET,       //网络权限
                Manifest.permission.CAMERA,         //相机权限
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,          //读取外部文件权限
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe((Consumer<Boolean>) aBoolean -> {
            //权限申请成功之后的操作写这里
            if (aBoolean) {
                new AudioDialogUtils(context, mMaxTime, message,
                        new AudioDialogUtils.AudioDialogListenter() {
                            @SuppressLint("StringFormatMatches")
                            @Override
                            public void confirm(LocalMedia localMedia) {
                                YLWLog.d("confirm  >>>>> localMedia.isNull = " + (localMedia == null));
                                // A null recording is dropped without any toast or listener call.
                                if (localMedia == null) {
                                    return;
                                }
                                YLWLog.d("confirm  >>>>> selectList.size = " + selectList.size());

                                ((FragmentActivity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Counts everything already in the list: with maxSelectNum
                                        // 9 and nine entries, a further recording is discarded and
                                        // the toast shows 9.
                                        if (selectList != null && selectList.size() >= maxSelectNum) {
                                            ToastManage.s(context, context.getResources().getString(R.string.picture_message_audio_max_num, maxSelectNum));
                                        } else {
                                            // Wraps the single recording in a list so
                                            // addLocalMedia and the listener get the same shape as
                                            // picker results.
                                            List<LocalMedia> localMedias = new ArrayList<>();
                                            localMedias.add(localMedia);
                                            addLocalMedia(localMedias);
                                            if (resultDataLinstenter != null) {
                                                resultDataLinstenter.resultData(localMedias, selectList);
                                            }
                                        }
                                    }
                                });
                            }

                            @Override
                            public void cancel() {
                            }
                        }, selectList).showPop(view);
            } else {
                MyApp.getInstance().ShowToast("录音权限禁用了,请务必开启录音权限");
            }
        });
    }

    /**
     * Passes the caller's listener and selectList straight to the dialog; this method itself does
     * no limit check, no addLocalMedia and no ResultDataLinstenter call, and the stored mMaxTime
     * and message are not passed.
     */
    public void recAudio(View view, AudioDialogUtils.AudioDialogListenter audioDialogListenter) {
        new com.tbruyelle.rxpermissions2.RxPermissions((FragmentActivity) context).request(Manifest.permission.INTERNET,       //网络权限
                Manifest.permission.CAMERA,         //相机权限
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,          //读取外部文件权限
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe((Consumer<Boolean>) aBoolean -> {
            //权限申请成功之后的操作写这里
            if (aBoolean) {
                new AudioDialogUtils(context, audioDialogListenter, selectList).showPop(view);
            } else {
                MyApp.getInstance().ShowToast("录音权限禁用了,请务必开启录音权限");
            }
        });
    }

    /**
     * Read after each successful picker result and each accepted recording; null means results are
     * only appended.
     */
    public void setResultDataLinstenter(ResultDataLinstenter resultDataLinstenter) {
        this.resultDataLinstenter = resultDataLinstenter;
    }

    /**
     * Acts only when resultCode is RESULT_OK, so a cancelled picker leaves the list untouched.
     * Each of the six request codes runs the same steps: read the picked media from the Intent,
     * append them, then report the new items and the full list. A RESULT_OK with no matching code
     * skips straight to the logging loop.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        YLWLog.e(PictureSelectorView.class.getSimpleName() + " onActivityResult >>>> requestCamera >>>>>>>>> requestCode = " + requestCode + " >>> resultCode = " + resultCode);

        List<LocalMedia> result;
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_PHOTO_REQUEST_CODE) {
                // addLocalMedia returns early on a null or empty result, but the listener is still
                // called with that result.
                result = PictureSelector.obtainMultipleResult(data);
                addLocalMedia(result);
                if (resultDataLinstenter != null) {
                    resultDataLinstenter.resultData(result, selectList);
                }
            } else if (requestCode == TAKE_PHOTO_REQUEST_CODE) {
                result = PictureSelector.obtainMultipleResult(data);
                addLocalMedia(result);
                if (resultDataLinstenter != null) {
                    resultDataLinstenter.resultData(result, selectList);
                }
            } else if (requestCode == SELECT_VIDEO_REQUEST_CODE) {
                result = PictureSelector.obtainMultipleResult(data);
                addLocalMedia(result);
                if (resultDataLinstenter != null) {
                    resultDataLinstenter.resultData(result, selectList);
                }
            } else if (requestCode == REC_VIDEO_REQUEST_CODE) {
                result = PictureSelector.obtainMultipleResult(data);
                addLocalMedia(result);
                if (resultDataLinstenter != null) {
                    resultDataLinstenter.resultData(result, selectList);
                }
            } else if (requestCode == SELECT_AUDIO_REQUEST_CODE) {
                result = PictureSelector.obtainMultipleResult(data);
                addLocalMedia(result);
                if (resultDataLinstenter != null) {
                    resultDataLinstenter.resultData(result, selectList);
                }
            } else if (requestCode == REC_AUDIO_REQUEST_CODE) {
                result = PictureSelector.obtainMultipleResult(data);
                addLocalMedia(result);
                if (resultDataLinstenter != null) {
                    resultDataLinstenter.resultData(result, selectList);
                }
            }

            // Logs every entry of the accumulated list, not only the ones just added.
            if (selectList != null) {
                for (LocalMedia media : selectList) {
                    YLWLog.d(PictureSelectorView.class.getSimpleName() + " onActivityResult >>>> 压缩地址---->" + (TextUtils.isEmpty(media.getCompressPath()) ? "null" : media.getCompressPath()));
                    YLWLog.d(PictureSelectorView.class.getSimpleName() + " onActivityResult >>>> 原图地址---->" + (TextUtils.isEmpty(media.getPath()) ? "null" : media.getPath()));
                    YLWLog.d(PictureSelectorView.class.getSimpleName() + " onActivityResult >>>> 裁剪地址---->" + (TextUtils.isEmpty(media.getCutPath()) ? "null" : media.getCutPath()));
                    YLWLog.d(PictureSelectorView.class.getSimpleName() + " onActivityResult >>>> 绝对地址---->" + (TextUtils.isEmpty(media.getAbsolutePath()) ? "null" : media.getAbsolutePath()));
                    YLWLog.d(PictureSelectorView.class.getSimpleName() + " onActivityResult >>>> pictureType = " + media.getPictureType() + " >>> duration = " + media.getDuration() + " >>>>config.mimeType = " + media.getMimeType());
                    YLWLog.d(PictureSelectorView.class.getSimpleName() + " onActivityResult >>>> thumbPath = " + media.getThumbPath() + " >>> thumbSize = " + media.getThumbSize() + " >>>> name = " + media.getName());
                    YLWLog.d(PictureSelectorView.class.getSimpleName() + " onActivityResult >>>> num = " + media.getNum() + " >>> isCut = " + media.isCut() + " >>>>isCompressed = " + media.isCompressed());
                    YLWLog.d(PictureSelectorView.class.getSimpleName() + " onActivityResult >>>> getDuration = " + media.getDuration() + "  >>>> videoID = " + media.getVideoID());
                }
            }
        }
    }

    /**
     * Does nothing when the dialog was never built, as with the one-argument constructor.
     */
    public void showPop(View view) {
        if (photoDialogUtils != null) {
            photoDialogUtils.showPop(view);
        }
    }

    private ResultDataLinstenter resultDataLinstenter;

    /**
     * Labels come from string resources; item 1 takes a photo, item 2 opens the album, while
     * cancel and item 3 have empty handlers.
     */
    private void initPopurWindow() {
        photoDialogUtils = new PhotoDialogUtils(context);
        photoDialogUtils.setTitle(context.getResources().getString(R.string.picture_photo_pop_title));
        photoDialogUtils.setItem1(context.getResources().getString(R.string.picture_photograph));
        photoDialogUtils.setItem2(context.getResources().getString(R.string.picture_album));
        photoDialogUtils.setCancel(context.getResources().getString(R.string.cancle));
        photoDialogUtils.initPopurWindow(new PhotoDialogUtils.PhotoDialogListenter() {
            @Override
            public void photoDialogItem1() {
                takePhoto();
            }

            @Override
            public void photoDialogItem2() {
                selectPhoto();
            }

            @Override
            public void photoDialogCancel() {
            }

            @Override
            public void photoDialogItem3() {
            }

        });
    }

    /**
     * 裁剪比例
     */
    public void setCropProportion(int proportion) {
        // Maps a shorthand to a width:height pair: 1 gives 1:1, 4 gives 3:4, 2 gives 3:2, 9 gives
        // 16:9, and any other value sets both to 0. Takes effect on the next picker launch.
        if (proportion == 1) {
            aspect_ratio_x = 1;//比例
            aspect_ratio_y = 1;//比例
        } else if (proportion == 4) {
            aspect_ratio_x = 3;//比例
            aspect_ratio_y = 4;//比例
        } else if (proportion == 2) {
            aspect_ratio_x = 3;//比例
            aspect_ratio_y = 2;//比例
        } else if (proportion == 9) {
            aspect_ratio_x = 16;//比例
            aspect_ratio_y = 9;//比例
        } else {
            aspect_ratio_x = 0;//比例
            aspect_ratio_y = 0;//比例
        }
    }

    /**
     * 主题风格
     */
    public void setTheme(int theme) {
        // 1 picks the white style, 2 the QQ style, and every other value falls back to the default
        // style.
        if (theme == 1) {
            themeId = R.style.picture_white_style;
        } else if (theme == 2) {
            themeId = R.style.picture_QQ_style;
        } else if (theme == 1) {
            themeId = R.style.picture_Sina_style;
        } else {
            themeId = R.style.picture_default_style;
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setSelectList(List<LocalMedia> selectList) {
        // Replaces the field only; the adapter is not given the new list here.
        this.selectList = selectList;
    }

    /**
     * Only stores the view; no layout manager or adapter is attached, and the default add-tile
     * handler anchors the dialog on whatever view is stored.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setSpanCount(int spanCount) {
        // Zero and negative counts fall back to 4.
        if (spanCount < 1) {
            this.spanCount = 4;
        } else {
            this.spanCount = spanCount;
        }
    }

    public void setMaxSelectNum(int maxSelectNum) {
        // Zero and negative limits fall back to 9.
        if (maxSelectNum < 1) {
            this.maxSelectNum = 9;
        } else {
            this.maxSelectNum = maxSelectNum;
        }
    }

    public int getMaxSelectNum() {
        return maxSelectNum;
    }

    public void setMaxExceed9EverySelectNum(int maxExceed9EverySelectNum) {
        // Zero and negative values reset to -1.
        if (maxExceed9EverySelectNum <= 0) {
            this.maxExceed9EverySelectNum = -1;
        } else {
            this.maxExceed9EverySelectNum = maxExceed9EverySelectNum;
        }
    }

    public int getMaxExceed9EverySelectNum() {
        return maxExceed9EverySelectNum;
    }

    public void setOnlyDirectPhotograph(boolean onlyDirectPhotograph) {
        isOnlyDirectPhotograph = onlyDirectPhotograph;
    }

    public void setMultiple(boolean multiple) {
        isMultiple = multiple;
    }

    public void setPreviewPicture(boolean previewPicture) {
        isPreviewPicture = previewPicture;
    }

    public void setPreviewVideo(boolean previewVideo) {
        isPreviewVideo = previewVideo;
    }

    public void setPreviewAudio(boolean previewAudio) {
        isPreviewAudio = previewAudio;
    }

    public void setCamera(boolean camera) {
        isCamera = camera;
    }

    public void setCrop(boolean crop) {
        isCrop = crop;
    }

    public void setCompress(boolean compress) {
        isCompress = compress;
    }

    public void setHideBottomControls(boolean hideBottomControls) {
        isHideBottomControls = hideBottomControls;
    }

    public void setGif(boolean gif) {
        isGif = gif;
    }

    public void setCropCircular(boolean cropCircular) {
        isCropCircular = cropCircular;
    }

    public void setFreeStyleCrop(boolean freeStyleCrop) {
        isFreeStyleCrop = freeStyleCrop;
    }

    public void setShowCropFrame(boolean showCropFrame) {
        isShowCropFrame = showCropFrame;
    }

    public void setShowCropGrid(boolean showCropGrid) {
        isShowCropGrid = showCropGrid;
    }

    public void setOpenClickSound(boolean openClickSound) {
        isOpenClickSound = openClickSound;
    }

    /**
     * Returns the field itself, so changes made by the caller act on the same list the class
     * appends to.
     */
    public List<LocalMedia> getSelectList() {
        return selectList;
    }

    /**
     * @param selectList
     */
    public void addLocalMedia(List<LocalMedia> selectList) {
        // Null and empty input both return before the list or adapter is touched, so no refresh
        // happens.
        if (selectList == null) {
            return;
        }
        if (selectList.size() == 0) {
            return;
        }

        // Creates a fresh list if setSelectList stored null.
        if (this.selectList == null) {
            this.selectList = new ArrayList<>();
        }
        // No duplicate or limit check here: adding the same media twice gives two entries, and
        // callers such as recAudio check maxSelectNum first.
        this.selectList.addAll(selectList);
        if (adapter != null) {
            // Refreshes the adapter with the same list reference.
            adapter.setList(this.selectList);
        }
    }

    /**
     * 获取已选文件路径
     * 裁剪未压缩取裁剪图,未压缩取原图,否则取压缩图
     *
     * @return
     */
    public List<String> getSelectData() {
        // Never returns null; the empty list comes back when ToolsUtil.isListNull accepts
        // selectList.
        List<String> data = new ArrayList<>();
        if (ToolsUtil.isListNull(selectList)) {
            return data;
        }
        for (LocalMedia tempMedia : selectList) {
            // Null entries are skipped, so the result can be shorter than the list.
            if (tempMedia == null) {
                continue;
            }
            tempMedia.getMimeType();
            // Rule: cut and not compressed gives the cut path; not cut and not compressed gives
            // the original path; compressed gives the compressed path whether cut or not. Example:
            // isCut true, isCompressed false returns getCutPath; isCut false, isCompressed true
            // returns getCompressPath.
            String path = tempMedia.isCut() && !tempMedia.isCompressed() ?
                    /*裁剪过*/  tempMedia.getCutPath() :
                    /*未压缩*/  !tempMedia.isCompressed() ? tempMedia.getPath() :
                    /*裁剪且压缩的库中可能会有问题*/tempMedia.isCut() && tempMedia.isCompressed() ? tempMedia.getCompressPath() :
                            /*默认->压缩图片*/ tempMedia.getCompressPath();
            data.add(path);
        }
        return data;
    }

    /**
     * 获取指定列表的文件路径,规则同 getSelectData()
     */
    public List<String> getSelectData(List<LocalMedia> selects) {
        // Same rule and null handling as the no-argument version, applied to the caller's list;
        // selectList is neither read nor changed.
        List<String> data = new ArrayList<>();
        if (ToolsUtil.isListNull(selects)) {
            return data;
        }
        for (LocalMedia tempMedia : selects) {
            if (tempMedia == null) {
                continue;
            }
            tempMedia.getMimeType();
            String path = tempMedia.isCut() && !tempMedia.isCompressed() ?
                    /*裁剪过*/  tempMedia.getCutPath() :
                    /*未压缩*/  !tempMedia.isCompressed() ? tempMedia.getPath() :
                    /*裁剪且压缩的库中可能会有问题*/tempMedia.isCut() && tempMedia.isCompressed() ? tempMedia.getCompressPath() :
                            /*默认->压缩图片*/ tempMedia.getCompressPath();
            data.add(path);
        }
        return data;
    }

    /**
     * Turns plain path strings into image entries so they can sit beside picked media. Each path
     * is written as original, compressed, cut and absolute path and flagged cut and compressed, so
     * getSelectData returns the same string for it.
     */
    public void addLocalMediaString(List<String> selectList) {
        if (ToolsUtil.isListNull(selectList)) {
            return;
        }

        if (this.selectList == null) {
            this.selectList = new ArrayList<>();
        }
        for (int i = 0; i < selectList.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            String path = selectList.get(i);

            localMedia.setPath(path);
            localMedia.setCompressed(true);
            localMedia.setCompressPath(path);
            localMedia.setCut(true);
            localMedia.setCutPath(path);
            localMedia.setAbsolutePath(path);
            localMedia.setPosition(this.selectList.size() + i);
            // Every entry is typed as image; only the picture type is derived from the path.
            localMedia.setMimeType(PictureMimeType.ofImage());
            localMedia.setPictureType(PictureMimeType.createImageType(path));
            this.selectList.add(localMedia);
        }
        if (this.adapter != null) {
            adapter.setList(this.selectList);
            // Refreshes through setList and additionally calls notifyDataSetChanged.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 删除单个
     *
     * @param position
     */
    public void removeData(int position) {
        // Only positions below the list size are removed; larger values are ignored and the
        // external listener is not called.
        if (selectList != null && selectList.size() > position) {
            YLWLog.e(PictureSelectorView.class.getSimpleName(), "   >>>> removeData >>>> position = " + position + "  >>>> size = " + selectList.size());
            // remove(int) removes by index, so later entries shift one place left.
            selectList.remove(position);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // The listener receives the index that was removed, as measured before the removal.
            if (externalRemoveLinstenerInterface != null) {
                externalRemoveLinstenerInterface.externalRemoveOne(position);
            }
        }
    }

    /**
     * 删除全部
     */
    public void removeAllData() {
        // Clears the shared list in place, so any holder of the same reference, such as the
        // allList given to ResultDataLinstenter, sees it empty; the adapter is then handed a
        // separate new empty list.
        if (this.selectList != null) {
            this.selectList.clear();
            if (adapter != null) {
                adapter.setList(new ArrayList<>());
            }
        }
        // Called even when selectList was null and nothing was cleared.
        if (externalRemoveLinstenerInterface != null) {
            externalRemoveLinstenerInterface.externalRemoveAll();
        }
    }

    /**
     * 外部删除监听
     */
    public interface ExternalRemoveLinstenerInterface {
        /**
         * 删除一个
         *
         * @param position
         */
        void externalRemoveOne(int position);

        /**
         * Called by removeAllData after the list has been cleared.
         */
        void externalRemoveAll();
    }

    /**
     * Replaces any earlier listener; null turns the notifications off.
     */
    public void setExternalRemoveLinstenerInterface(ExternalRemoveLinstenerInterface externalRemoveLinstenerInterface) {
        this.externalRemoveLinstenerInterface = externalRemoveLinstenerInterface;
    }

    /**
     * 界面销毁时需要调用
     *
     * @param context
     */
    public void onDestory(Context context) {
    }

    /**
     * Callback for newly added media from onActivityResult and from recorded audio.
     */
    public interface ResultDataLinstenter {
        /**
         * selectedList holds only what was just added; allList is the class's own selectList
         * reference, not a copy.
         */
        void resultData(List<LocalMedia> selectedList, List<LocalMedia> allList);
    }
}
