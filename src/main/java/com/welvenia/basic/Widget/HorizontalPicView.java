/*
 * Manages a horizontal strip of photo thumbnails shown in a caller-supplied
 * ScrollHorizontalListView, along with the bottom popup used to add photos from a picker screen or
 * the camera. picList holds the file paths in display order. imgList holds the adapter's ExImage
 * rows, which follow picList index for index and end with one type-0 "add" tile while there is
 * room. The static setTakePicResult and setSelectPicResult are the entry points for camera and
 * picker results: they compress or trim the input, then pass each path to showAndSaveImg. Deleting
 * an entry and resetting the view also remove files from disk.
 */
package com.welvenia.basic.Widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.ExImage;
import com.welvenia.basic.Base.adapter.HorizontalPicImgAdp;
import com.welvenia.basic.Base.imagecompress.Flora;
import com.welvenia.basic.Base.imagecompress.callback.Callback;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.ClickCallBack;
import com.welvenia.basic.Interface.ImageSelCallBack;
import com.welvenia.basic.Interface.UtilsCallBack;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ScrollHorizontalListView;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.WaitRequestDialog;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.basic.activity.ImgFileListActivity;
import com.welvenia.basic.constant.Constant;
import com.welvenia.basic.popwindows.CustomPopuWindow;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 只能显示图片的的View
 */

public class HorizontalPicView extends View {

    /**
     * Used for dialogs, the permission request and window changes, so the cast sites require it to
     * be a FragmentActivity/Activity.
     */
    private Context context;

    private HorizontalPicImgAdp picImgAdp;
    /**
     * Paths of the shown photos; the adapter rows in imgList at the same index describe the same
     * photo.
     */
    private List<String> picList = new ArrayList<>();

    /**
     * Paths picked from the gallery; these are the user's own files and are never deleted here.
     */
    private List<String> galleryPaths = new ArrayList<>();
    /**
     * Adapter backing list: type 1 rows are photos, a single type 0 row at the end is the add
     * tile.
     */
    private List<ExImage> imgList = new ArrayList<>();

    /**
     * Notified when the add tile is tapped, before the selection popup opens.
     */
    private ClickCallBack clickListener;
    private ScrollHorizontalListView imgListLL;
    /**
     * Target file for the next camera capture; set when the camera option is tapped and read back
     * by setTakePicResult.
     */
    private Uri uriFromSystemCamera;
    private Bitmap selectBitmap;

    private CustomPopuWindow cpw;

    private boolean isShowAddImg = true;

    /**
     * Static, so it is shared by every instance; set to the current photo count on each camera
     * result and only logged here.
     */
    public static int PIC_SIZE = 0;

    /**
     * Defaults that initView overwrites with the caller's request codes.
     */
    private int TAKE_PIC_REQUEST_CODE = 11;
    private int SELECT_PIC_REQUEST_CODE = 677;
    private int SELECT_VIDEO_REQUEST_CODE = 678;

    public HorizontalPicView(Context context, ScrollHorizontalListView imgListLL, int takePicRequestCode, int selectPicRequestCode) {
        super(context);
        this.context = context;
        // The view never draws itself; all display goes through the passed-in list and its
        // adapter.
        initView(imgListLL, takePicRequestCode, selectPicRequestCode);
    }

    public HorizontalPicView(Context context, ScrollHorizontalListView imgListLL, int takePicRequestCode, int selectPicRequestCode, int selectVideoRequestCode) {
        super(context);
        this.context = context;
        this.SELECT_VIDEO_REQUEST_CODE = selectVideoRequestCode;
        initView(imgListLL, takePicRequestCode, selectPicRequestCode);
    }

    private void initView(ScrollHorizontalListView imgListLL, int takePicRequestCode, int selectPicRequestCode) {
        // The wait dialog is created here so showDialog and dissMissDialog work as soon as the
        // view exists.
        mWaitRequestDialog = new WaitRequestDialog(context, R.style.dialog, "正在加载...", R.layout.dialog_waitrequest);
        this.TAKE_PIC_REQUEST_CODE = takePicRequestCode;
        this.SELECT_PIC_REQUEST_CODE = selectPicRequestCode;
        this.imgListLL = imgListLL;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imgListLL.setLayoutManager(layoutManager);

        // The adapter must exist before setImgListen, which registers its callbacks on it.
        picImgAdp = new HorizontalPicImgAdp(R.layout.item_ex_change_image, imgList);
        imgListLL.setAdapter(picImgAdp);
        initPopurWindow();

        setImgListen();
    }


    private void setImgListen() {
        picImgAdp.setListener(new ImageSelCallBack() {
            @Override
            public void addImage() {
                if(clickListener != null){
                    clickListener.onClick();
                }
                ToolsUtil.hideInputManager(getContext(),imgListLL);
                showSelPicPop();
            }

            @Override
            public void deleteImage(int position) {
                if(onDeleteListener != null){
                    // The listener receives the path before the entry is removed from picList.
                    onDeleteListener.onDelete(picList.get(position));
                }
                // The add tile is always last, so removing it first leaves the photo rows at the
                // same positions as picList and makes position valid for both lists.
                removeNullImageView();
                deleteMarkImgAdp(position);
            }

            @Override
            public void showImage(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("imgposition",position);
                // The cast holds because picList is created as an ArrayList; the viewer gets the
                // whole list plus the tapped index.
                bundle.putStringArrayList("imgList", (ArrayList<String>) picList);
                NewIntentUtil.haveResultNewActivityDown(getContext(), AlbmWatcherAty.class, 1, bundle);
            }
        });
    }

    /**
     * 设置图片列表
     */
    public void setImgeList(List<String> resultList) {
        removeNullImageView();
        if (!ToolsUtil.isListNull(resultList)) {
            String url;
            int size = resultList.size();
            for (int i = 0; i < size; i++) {
                url = resultList.get(i);
                addImageView(url);
            }

            addNullImageView();

        } else {
            /** 如果列表为空就添加一个空View提示去添加图片 */
            addNullImageView();
        }

    }

    /**
     * 添加一张图片
     */
    private void addImageView(String url) {
        // Type 1 marks a real photo row; the path is added to picList and imgList together to keep
        // the two aligned.
        final ExImage exImage = new ExImage();
        exImage.setImageType(1);
        exImage.setFilePath(url);
        picList.add(url);
        imgList.add(exImage);
    }

    /**
     * 添加null控件显示添加图片按钮
     */
    private void addNullImageView() {
        if (isShowAddImg) {
            ExImage noImage = new ExImage();
            noImage.setImageType(0);
            if (imgList.size() <= Constant.MAX_SELECT_PHOTO_SIZE - 1) {
                imgList.add(noImage);
            }
            picImgAdp.setNewData(imgList);
        }
    }

    /**
     * 移除null控件
     */
    public void removeNullImageView() {
        if (isShowAddImg) {
            ExImage exImage;
            int size = imgList.size();
            for (int i = 0; i < size; i++) {
                exImage = imgList.get(i);
                if (exImage != null && exImage.getImageType() == 0) {
                    imgList.remove(i);
                }
            }
        }
    }

    /**
     * 设置是否显示最后哪个添加图片的按钮
     */
    public void isShowAddNullImage(boolean b) {
        isShowAddImg = b;
    }

    /**
     * 删除指定位置的图片
     */
    private void deleteMarkImgAdp(int position) {
        // Deletes the file on disk, not just the list entry, unless it is a gallery original.
        if (!galleryPaths.contains(picList.get(position))) {
            FileUtil.deleteFile(picList.get(position));
        }
        picList.remove(position);
        imgList.remove(position);
        addNullImageView();
        if(onPicSizeListener != null){
            // Reports the photo count after removal; the add tile is re-added first because
            // deletion can bring the count back under the limit.
            onPicSizeListener.onSize(getPicList().size());
        }
    }

    /**
     * 初始化PopurWindow
     */
    private void initPopurWindow() {
        cpw = new CustomPopuWindow(R.layout.changeinfo_popupwindow, getContext(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cpw.setCustomPopuWindowViewBackgroundDrawable(getResources().getColor(R.color.white));
        cpw.setCustomPopuWindowViewListener(new UtilsCallBack() {
            @Override
            public void noParamCallback() {

            }

            @Override
            public void ParamCallback(Object o) {
                View view = (View) o;
                // The popup layout has a title and three options: cancel, pick from the file list,
                // and take a photo.
                TextView title = view.findViewById(R.id.title_tv);
                title.setText("选择图片");
                TextView title1 = view.findViewById(R.id.changeinfo_popupwindow_tv);
                TextView title2 = view.findViewById(R.id.changeinfo_popupwindow_tv2);
                TextView title3 = view.findViewById(R.id.changeinfo_popupwindow_tv3);

                title1.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (cpw != null) {
                            cpw.dismiss();
                        }
                    }
                });

                title2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The picker result comes back under SELECT_PIC_REQUEST_CODE and is
                        // expected to reach setSelectPicResult.
                        NewIntentUtil.haveResultNewActivity(getContext(), ImgFileListActivity.class, SELECT_PIC_REQUEST_CODE, null);
                        if (cpw != null) {
                            cpw.dismiss();
                        }
                    }
                });

                title3.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (cpw != null) {
                            cpw.dismiss();
                        }
                        // A timestamped .jpg under the app's take-picture folder gives each
                        // capture its own target file.
                        File file = new File(FileUtil.createSingleFileUrl(MyApp.getApp().getTakePictureFile().getPath()) + File.separator + System.currentTimeMillis() + ".jpg");
                        // Stored before the permission request so the URI is already set when the
                        // camera result is handled.
                        uriFromSystemCamera = Uri.fromFile(file);

                        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
                        // Camera and storage permissions are requested together; the Boolean is
                        // true only when all are granted, and otherwise a toast asks the user to
                        // enable the camera.
                        rxPermissions.request(Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    showCamera(uriFromSystemCamera);
                                } else {
                                    MyApp.getInstance().ShowToast("相机权限禁用了,请务必开启相机权限");
                                }
                            }
                        });
                    }
                });

            }

            @Override
            public void twoParamCallback(Object o1, Object o2) {

            }
        });
        cpw.setCustomPopuWindowViewAnimation(R.style.popwindow_anim_frombottom);

        //相框关闭时透明度恢复到1
        cpw.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Restores full window opacity whenever the popup closes, whichever option closed
                // it.
                backgroundAlpha(1.0f);
            }
        });
    }

    /**
     * 显示选择图片的PopurWindow
     */
    public void showSelPicPop() {
        if (cpw != null) {
            // Anchored to the image list and shown from the bottom of the screen.
            cpw.showAtLocationFormBottom(imgListLL, 0, 0);
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Requires the context to be an Activity; alpha runs from 0.0 (transparent) to 1.0
        // (opaque).
        WindowManager.LayoutParams lp = ((Activity) getContext()).getWindow()
                .getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        ((Activity) getContext()).getWindow().setAttributes(lp);
    }


    /**
     * 获取相机生成的uri
     */
    public Uri getUriFromSystemCamera() {
        return uriFromSystemCamera;
    }

    /**
     * 获取选择的bitmap
     */
    public Bitmap getSelectBitmap() {
        return selectBitmap;
    }

    /**
     * 获取保存的图片地址列表
     */
    public List<String> getPicList() {
        return picList;
    }

    /**
     * 重置这个View(会清空历史记录)
     */
    public void reset() {
        // Clears the adapter rows, then onDestroy deletes the photo files and clears picList, and
        // setImgeList(null) leaves only the add tile.
        if (imgList.size() != 0) {
            imgList.clear();
        }
        onDestroy();
        picImgAdp.setNewData(imgList);
        setImgeList(null);
    }

    /**
     * Deletes every path in picList from disk through FileUtil.deleteFile, then empties picList;
     * imgList is left as it is.
     */
    public void onDestroy() {
        if (picList != null && picList.size() != 0) {
            for (int i = 0; i < picList.size(); i++) {
                FileUtil.deleteFile(picList.get(i));
            }
            picList.clear();
        }
    }

    /**
     * 打开相机拍照
     */
    public void showCamera(Uri uriCamere) {
        // EXTRA_OUTPUT makes the camera app write the full-size photo to this URI; the result
        // returns to the host Activity under TAKE_PIC_REQUEST_CODE.
        FileUtil.addPhotoToAlbum(getContext(), uriCamere);
        // 调用动作
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 传递URI的方式把图片直接保存到SD卡中
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriCamere);
        ((Activity) getContext()).startActivityForResult(intent, TAKE_PIC_REQUEST_CODE);
    }

    /**
     * 显示并保存图片
     */
    public void showAndSaveImg(String picPath) {
        // Removing the add tile first keeps it last after the new photo is appended; the size
        // listener then sees the new count.
        removeNullImageView();
        addImageView(picPath);
        addNullImageView();
        if(onPicSizeListener != null){
            onPicSizeListener.onSize(getPicList().size());
        }
    }

    /**
     * 处理带相机拍回来的照片
     */
    public static void setTakePicResult(Context context, final HorizontalPicView horizontalPicView) {
        PIC_SIZE = horizontalPicView.getPicList().size();
        YLWLog.e("onSize(int size)=压缩==>"+PIC_SIZE);
        // Reads the file the camera was told to write; if it does not exist (for example, the
        // capture was cancelled), nothing is added.
        File cameraFile = new File(horizontalPicView.getUriFromSystemCamera().getPath());
        if (cameraFile.exists()) {
            horizontalPicView.showDialog();
            // Compresses on one task into the app temp folder with 600f as the maximum file size;
            // the callback gets the compressed copy's path, and that copy, not the original
            // capture, is what enters picList.
            Flora.with((Activity) context)
                    .maxFileSize(600f)
                    .compressTaskNum(1)
                    .safeMemory(2)
                    .diskDirectory(MyApp.getApp().getTempFile())
                    .load(cameraFile)
                    .compress(new Callback<String>() {
                        @Override
                        public void callback(String tempPath) {
                            horizontalPicView.dissMissDialog();
                            horizontalPicView.showAndSaveImg(tempPath);
                        }
                    });
        }
    }

    /**
     * 处理选择好的图片
     */
    public static void setSelectPicResult(Context context, HorizontalPicView horizontalPicView, ArrayList<String> picList) {
        YLWLog.e("onSize(int size)=压缩2==>"+PIC_SIZE);
        // The selection is trimmed against the photos already shown so the total stays within the
        // limit.
        ArrayList<String> resultList = removePic(picList, horizontalPicView.getPicList().size());
        if (resultList != null && resultList.size() > 0) {
            for (String path:resultList) {
                // Recording the path in galleryPaths keeps deleteMarkImgAdp from removing the
                // user's original file; each added path fires the size listener separately.
                horizontalPicView.galleryPaths.add(path);
                horizontalPicView.showAndSaveImg(path);
            }
        }
    }

    /**
     * 当选择的数量超过最大值时候,移除多余的数据
     */
    private static synchronized ArrayList<String> removePic(ArrayList<String> picList, int nowSize) {
        ArrayList<String> nList = new ArrayList<>();
        if (picList != null && picList.size() > 0) {
            if (picList.size() + nowSize <= Constant.MAX_SELECT_PHOTO_SIZE) {
                return picList;
            } else {
                int maxSize = Constant.MAX_SELECT_PHOTO_SIZE - nowSize;
                MyApp.getInstance().ShowToast("最多只能选取" + Constant.MAX_SELECT_PHOTO_SIZE + "张图片哦!");
                for (int i = 0; i < maxSize; i++) {
                    nList.add(picList.get(i));
                }
                return nList;
            }
        }
        return nList;
    }


    /**
     * 显示进度旋转的Dialog
     */
    private WaitRequestDialog mWaitRequestDialog;
    /**
     * Shown as non-cancelable, and only if it is not already showing, so repeated calls do not
     * stack.
     */
    public void showDialog() {
        if (mWaitRequestDialog != null && !mWaitRequestDialog.isShowing()) {
            mWaitRequestDialog.setCancelable(false);
            mWaitRequestDialog.show();
        }
    }

    public void showDialog(boolean cancelable) {
        if (mWaitRequestDialog != null && !mWaitRequestDialog.isShowing()) {
            mWaitRequestDialog.setCancelable(cancelable);
            mWaitRequestDialog.show();
        }
    }

    public void dissMissDialog() {
        if (mWaitRequestDialog != null && mWaitRequestDialog.isShowing()) {
            mWaitRequestDialog.dismiss();
        }
    }



    /**
     * Called with the deleted photo's path when the user removes a thumbnail.
     */
    public OnDeleteListener onDeleteListener;

    public interface OnDeleteListener {
        public void onDelete(String path);
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.onDeleteListener = listener;
    }

    /**
     * Receives the photo count after each add through showAndSaveImg and after each delete.
     */
    public OnPicSizeListener onPicSizeListener;

    public interface OnPicSizeListener {
        public void onSize(int size);
    }

    public void setOnPicSizeListener(OnPicSizeListener listener) {
        this.onPicSizeListener = listener;
    }

    public void setOnAddImageClickListener(ClickCallBack listener){
        this.clickListener = listener;
    }

    private IGoToUpload mIGoToUpload;
    public interface IGoToUpload {
        void upload();
    }
    public void setIGoToUpload(IGoToUpload iGoToUpload) {
        this.mIGoToUpload = iGoToUpload;
    }
}
