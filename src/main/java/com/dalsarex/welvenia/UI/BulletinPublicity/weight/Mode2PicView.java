/*
 * Drives a vertical RecyclerView of chosen photos: picList holds the file paths, imgList holds the
 * adapter rows, and a trailing placeholder row (image type 0) gives the adapter its add button.
 * Adapter callbacks open a bottom popup that offers the gallery picker or the system camera. The
 * host Activity must pass the matching onActivityResult data to the static setTakePicResult or
 * setSelectPicResult, which send each returned path through showAndSaveImg. The static
 * isReplaceImg flag and the shared MAX_SELECT_PHOTO_SIZE cap carry the current mode and limit from
 * the popup to those result handlers. Listeners report deletions and the new photo count.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.weight;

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
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.imagecompress.Flora;
import com.dalsarex.welvenia.Base.imagecompress.callback.Callback;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.ModeSel2CallBack;
import com.dalsarex.welvenia.Interface.UtilsCallBack;
import com.dalsarex.welvenia.Model.ExChange.ExImage;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BulletinPublicity.adapter.Mode2PicImgAdp;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.UI.Photo.ImgFileListActivity;
import com.dalsarex.welvenia.Utils.FileUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.Dialog.WaitRequestDialog;
import com.dalsarex.welvenia.Widget.PopWindow.CustomPopuWindow;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static com.dalsarex.welvenia.Utils.Constant.MAX_SELECT_PHOTO_SIZE;

/**
 * Draws nothing itself, since no drawing is overridden; the View supplies a Context and resources,
 * and the visible UI is the RecyclerView passed in plus the popup.
 */
public class Mode2PicView extends View {
    /**
     * Output Uri for a camera capture, set when the camera option is tapped and read back by
     * setTakePicResult, because the camera returns no path of its own.
     */
    private Uri uriFromSystemCamera;
    /**
     * Paths of the real images, index-aligned with the image rows of imgList because the
     * placeholder row is kept after them.
     */
    private List<String> picList = new ArrayList<>();
    private List<ExImage> imgList = new ArrayList<>();
    /**
     * Compressed camera files written for this view; deleteMarkImgAdp removes a file from disk
     * only when its path is found here.
     */
    private List<String> ownedPicList = new ArrayList<>();
    private Mode2PicImgAdp picImgAdp;
    /**
     * These defaults are overwritten by the constructor, and the host must dispatch results using
     * the same codes.
     */
    private int TAKE_PIC_REQUEST_CODE = 11;
    private int SELECT_PIC_REQUEST_CODE = 677;
    private CustomPopuWindow cpw;
    private RecyclerView imgListLL;
    private Bitmap selectBitmap;
    /**
     * Static, so every instance shares it: true while the current pick replaces the row at
     * selPicPosition, false while it appends.
     */
    private static boolean isReplaceImg = false;
    private int selPicPosition = 0;
    private WaitRequestDialog mWaitRequestDialog;
    private Context context;
    /**
     * Set while a drag or fling has paused Glide, so the idle state resumes requests only after a
     * pause.
     */
    private boolean sIsScrolling;
    public OnDeleteListener onDeleteListener;
    public OnPicSizeListener onPicSizeListener;

    /**
     * The context must be an Activity, and a FragmentActivity for the camera option, because
     * backgroundAlpha, showCamera and the permission request cast it. The adapter receives imgList
     * itself, so edits to that list followed by setNewData refresh the rows.
     */
    public Mode2PicView(Context context, RecyclerView imgListLL, int take_pic_request_code, int select_pic_request_code) {
        super(context);
        this.context = context;
        mWaitRequestDialog = new WaitRequestDialog(context, R.style.dialog, "正在加载...", R.layout.dialog_waitrequest);
        TAKE_PIC_REQUEST_CODE = take_pic_request_code;
        SELECT_PIC_REQUEST_CODE = select_pic_request_code;
        this.imgListLL = imgListLL;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

        imgListLL.setLayoutManager(linearLayoutManager);
        picImgAdp = new Mode2PicImgAdp(context, R.layout.item_lv_bull_mode_2, imgList);
        imgListLL.setAdapter(picImgAdp);
        initPopurWindow();
        setImgListen();
        // Glide is paused during drag and settle so rows that scroll past do not start loads;
        // loading resumes once scrolling goes idle.
        imgListLL.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        sIsScrolling = true;
                        Glide.with(context).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (sIsScrolling) {
                            Glide.with(context).resumeRequests();
                        }
                        sIsScrolling = false;
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

    }

    /**
     * The placeholder row appends, tapping an image row asks to replace it, and delete and preview
     * act on the row's position.
     */
    private void setImgListen() {
        picImgAdp.setListener(new ModeSel2CallBack() {
            @Override
            public void addImage() {
                isReplaceImg = false;
                ToolsUtil.hideInputManager(getContext(), imgListLL);
                showSelPicPop();
            }

            @Override
            public void addImage(int position) {
                isReplaceImg = true;
                selPicPosition = position;
                ToolsUtil.hideInputManager(getContext(), imgListLL);
                showSelPicPop();
            }

            @Override
            public void deleteImage(int position) {
                // The listener sees the path before it is removed from picList.
                if (onDeleteListener != null) {
                    onDeleteListener.onDelete(picList.get(position));
                }
                // The placeholder is lifted first so that deleteMarkImgAdp can re-append it once
                // at the end.
                removeNullImageView();
                deleteMarkImgAdp(position);
            }

            @Override
            public void showImage(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("imgposition", position);
                // picList is an ArrayList, so the cast holds; the viewer starts with request code
                // 1 and the tapped index.
                bundle.putStringArrayList("imgList", (ArrayList<String>) picList);
                NewIntentUtil.haveResultNewActivityDown(getContext(), AlbmWatcherAty.class, 1, bundle);
            }
        });
    }

    /**
     * Seeds rows from existing paths, and null or empty input yields only the placeholder. Each
     * path goes through addImageView, so it appends only while isReplaceImg is false.
     */
    public void setImgeList(List<String> imgList) {
        removeNullImageView();
        if (!ToolsUtil.isListNull(imgList)) {
            int size = imgList.size();
            for (int i = 0; i < size; i++) {
                addImageView(imgList.get(i));
            }
            addNullImageView();
        } else {
            addNullImageView();
        }
    }

    private void addImageView(String filePath) {
        YLWLog.e(filePath);
        // Replace mode overwrites the row and the path at selPicPosition in place, so the count
        // stays the same.
        if (isReplaceImg) {
            ExImage exPic = imgList.get(selPicPosition);
            exPic.setFilePath(filePath);
            picList.set(selPicPosition, filePath);
        } else {

            ExImage exPic = new ExImage();
            // Type 1 marks a real image row, and type 0 marks the add placeholder.
            exPic.setImageType(1);
            exPic.setFilePath(filePath);
            picList.add(filePath);
            imgList.add(exPic);
        }
    }

    private void addNullImageView() {
        ExImage addImageItem = new ExImage();
        addImageItem.setImageType(0);
        // The placeholder is appended only while there are fewer rows than the cap. With a cap of
        // 50, 49 images leave room (49 <= 49) but 50 do not, so the add button disappears at the
        // limit.
        if (imgList.size() <= MAX_SELECT_PHOTO_SIZE - 1) {
            imgList.add(addImageItem);
        }
        picImgAdp.setNewData(imgList);
    }

    /**
     * Lifts the type 0 placeholder. The placeholder is appended last, so the removal happens on
     * the final iteration and the fixed loop bound stays within the list.
     */
    public void removeNullImageView() {
        int size = imgList.size();
        for (int i = 0; i < size; i++) {
            ExImage eximage = imgList.get(i);
            if (null != eximage) {
                if (eximage.getImageType() == 0) {
                    imgList.remove(i);
                }
            }
        }
    }

    /**
     * The file on disk is deleted along with its entry only if this view created it (camera
     * copies); picked gallery files are left on disk.
     */
    private void deleteMarkImgAdp(int position) {
        String path = picList.get(position);
        // remove returns true only for a recorded camera copy, and it also drops the path from the
        // owned list.
        if (ownedPicList.remove(path)) {
            FileUtil.deleteFile(path);
        }
        picList.remove(position);
        imgList.remove(position);
        // Re-appending the placeholder brings the add button back if the list had been full.
        addNullImageView();
        if (onPicSizeListener != null) {
            onPicSizeListener.onSize(getPicList().size());
        }
    }

    private void initPopurWindow() {
        // Built once and reused. ParamCallback receives the popup's content view so its three
        // options can be wired.
        cpw = new CustomPopuWindow(R.layout.changeinfo_popupwindow, getContext(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cpw.setCustomPopuWindowViewBackgroundDrawable(getResources().getColor(R.color.white));
        cpw.setCustomPopuWindowViewListener(new UtilsCallBack() {

            @Override
            public void noParamCallback() {

            }

            @Override
            public void ParamCallback(Object data) {
                ((TextView) ((View) data).findViewById(R.id.title_tv)).setText("选择图片");
                // tv cancels, tv2 opens the gallery picker and tv3 opens the camera.
                TextView tv = (TextView) ((View) data).findViewById(R.id.changeinfo_popupwindow_tv);
                TextView tv2 = (TextView) ((View) data).findViewById(R.id.changeinfo_popupwindow_tv2);
                TextView tv3 = (TextView) ((View) data).findViewById(R.id.changeinfo_popupwindow_tv3);
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cpw != null) {
                            cpw.dismiss();
                        }
                    }
                });
                tv2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Before the picker starts, the shared cap is set to one photo when
                        // replacing and nine when appending; the result handlers later set it to
                        // 50.
                        if (isReplaceImg) {
                            MAX_SELECT_PHOTO_SIZE = 1;
                        } else {
                            MAX_SELECT_PHOTO_SIZE = 9;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("maxSize", 200);
                        // The picker's result arrives in the host Activity under
                        // SELECT_PIC_REQUEST_CODE and must be forwarded to setSelectPicResult.
                        NewIntentUtil.haveResultNewActivity(getContext(), ImgFileListActivity.class, SELECT_PIC_REQUEST_CODE, bundle);
                        if (cpw != null) {
                            cpw.dismiss();
                        }
                    }
                });
                tv3.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cpw != null) {
                            cpw.dismiss();
                        }
                        if (isReplaceImg) {
                            MAX_SELECT_PHOTO_SIZE = 1;
                        } else {
                            MAX_SELECT_PHOTO_SIZE = 9;
                        }
                        // A timestamped .jpg in the app's take-picture directory becomes the
                        // capture target. Its Uri is kept in the field so setTakePicResult can
                        // find the file afterwards.
                        File file = new File(FileUtil.createSingleFileUrl(MyApp.getApp().getTakePictureFile().getPath()) + File.separator + System.currentTimeMillis() + ".jpg");
                        uriFromSystemCamera = Uri.fromFile(file);
                        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
                        // RxPermissions emits a single true only when all three permissions are
                        // granted; otherwise a toast is shown and the camera is not started.
                        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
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
            public void twoParamCallback(Object data, Object data1) {

            }
        });
        cpw.setCustomPopuWindowViewAnimation(R.style.popwindow_anim_frombottom);
        // Restores full window opacity however the popup closes, undoing the 0.3 dim applied in
        // showSelPicPop.
        cpw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

    }

    /**
     * Anchors the popup at the bottom of the list and dims the window. The mode flag keeps
     * whatever value the last adapter callback gave it.
     */
    public void showSelPicPop() {
        if (cpw != null) {
            cpw.showAtLocationFormBottom(imgListLL, 0, 0);
            backgroundAlpha(0.3f);
        }
    }

    public void backgroundAlpha(float bgalpha) {
        // Changes the attributes of the hosting Activity's whole window, not just this list.
        WindowManager.LayoutParams params = ((Activity) getContext()).getWindow().getAttributes();
        params.alpha = bgalpha;//0.0-1.0
        ((Activity) getContext()).getWindow().setAttributes(params);
    }


    public Uri getUriFromSystemCamera() {
        return uriFromSystemCamera;
    }

    public Bitmap getSelectBitmap() {
        return selectBitmap;
    }

    public List<String> getPicList() {
        return picList;
    }

    /**
     * Deletes each file in picList from disk, picked gallery files included, then clears both
     * lists and rebuilds with only the placeholder through setImgeList(null).
     */
    public void reset() {
        if (imgList.size() != 0) {
            imgList.clear();
        }
        if (picList.size() != 0) {
            for (int i = 0; i < picList.size(); i++) {
                String s = picList.get(i);
                FileUtil.deleteFile(s);
            }
            picList.clear();
        }
        picImgAdp.setNewData(imgList);
        setImgeList(null);
    }

    /**
     * Deletes the listed files without touching the adapter, for when the host is going away.
     */
    public void onDestroy() {
        if (picList.size() != 0) {
            for (int i = 0; i < picList.size(); i++) {
                String s = picList.get(i);
                FileUtil.deleteFile(s);
            }
            picList.clear();
        }
    }

    public void showCamera(Uri uriFromSystemCamera) {
        // The album is told about the target Uri before the capture starts.
        FileUtil.addPhotoToAlbum(getContext(), uriFromSystemCamera);
        // The result goes to the Activity's onActivityResult under TAKE_PIC_REQUEST_CODE, not to
        // this view.
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriFromSystemCamera);
        ((Activity) getContext()).startActivityForResult(intent, TAKE_PIC_REQUEST_CODE);
    }

    /**
     * Shared by both result handlers: it sets the cap to 50, lifts the placeholder, appends or
     * replaces according to isReplaceImg, re-appends the placeholder and reports the new count.
     */
    private void showAndSaveImg(String filePath) {
        MAX_SELECT_PHOTO_SIZE = 50;
        removeNullImageView();
        addImageView(filePath);
        addNullImageView();
        if (onPicSizeListener != null) {
            onPicSizeListener.onSize(getPicList().size());
        }
    }

    /**
     * 处理照相返回
     */
    public static void setTakePicResult(Context context, Mode2PicView picView) {

        // Requires that the camera was launched from this view so the stored Uri is set. If the
        // camera left no file, for example after a cancelled capture, nothing happens.
        File file = new File(picView.getUriFromSystemCamera().getPath());
        if (file.exists()) {
            picView.showDialog();

            // Compresses with one task into the app's temp directory. The callback gets the
            // compressed file's path and records it as owned, so a later delete also removes it
            // from disk.
            Flora.with((Activity) context).maxFileSize(400f)
                    .compressTaskNum(1)
                    .safeMemory(2)
                    .diskDirectory(MyApp.getApp().getTempFile())
                    .load(file)
                    .compress(new Callback<String>() {
                        @Override
                        public void callback(String s) {
                            picView.dissMissDialog();
                            picView.ownedPicList.add(s);
                            picView.showAndSaveImg(s);
                        }
                    });
        }
    }

    /**
     * 处理返回来的数据
     */
    public static void setSelectPicResult(Context context, Mode2PicView picView, ArrayList<String> bundPhotoList) {
        // Replace mode writes each returned path to the same selPicPosition, so when several are
        // returned the last one ends up in the row.
        MAX_SELECT_PHOTO_SIZE = 50;
        if (isReplaceImg) {
            for (String result : bundPhotoList) {
                picView.showAndSaveImg(result);
            }
        } else {
            // Append mode trims the batch so that the shown count plus the new paths stays within
            // the cap of 50.
            ArrayList<String> beyobndPhotoList = removePic(bundPhotoList, picView.getPicList().size());
            if (null != beyobndPhotoList && beyobndPhotoList.size() > 0) {
                for (String result : beyobndPhotoList) {
                    picView.showAndSaveImg(result);
                }
            }

        }
    }


    /**
     * 进行超出图片的处理
     */
    private static synchronized ArrayList<String> removePic(ArrayList<String> bundPhotoList, int showSize) {
        // Returns the input list itself when everything fits, otherwise only as many paths as
        // there are free slots. Example: 45 shown and 8 picked with a cap of 50 gives 53 > 50, so
        // 5 slots are free, a toast is shown and the first 5 paths are kept. Null or empty input
        // returns an empty list. If showSize already exceeds the cap, the count is negative and
        // the result is empty.
        ArrayList<String> sourcePicList = new ArrayList<>();
        if (null != bundPhotoList && bundPhotoList.size() > 0) {
            int bundPicSize = bundPhotoList.size();
            if (showSize + bundPicSize <= MAX_SELECT_PHOTO_SIZE) {
                return bundPhotoList;
            } else {
                int beyondSize = MAX_SELECT_PHOTO_SIZE - showSize;
                MyApp.getInstance().ShowToast("最多只能选取" + MAX_SELECT_PHOTO_SIZE + "张图片哦!");
                for (int i = 0; i < beyondSize; i++) {
                    sourcePicList.add(bundPhotoList.get(i));
                }
            }
        }
        return sourcePicList;
    }

    /**
     * A non-cancellable wait dialog shown while a camera image compresses; it does nothing if the
     * dialog is already showing.
     */
    public void showDialog() {
        if (null != mWaitRequestDialog && !mWaitRequestDialog.isShowing()) {
            mWaitRequestDialog.setCancelable(false);
            mWaitRequestDialog.show();
        }
    }

    public void showDialog(boolean isCancel) {
        if (null != mWaitRequestDialog && !mWaitRequestDialog.isShowing()) {
            mWaitRequestDialog.setCancelable(isCancel);
            mWaitRequestDialog.show();
        }
    }

    /**
     * Does nothing when the dialog is missing or not showing.
     */
    public void dissMissDialog() {
        if (null != mWaitRequestDialog) {
            if (mWaitRequestDialog.isShowing()) {
                mWaitRequestDialog.dismiss();
            }
        }
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public void setOnPicSizeListener(OnPicSizeListener onPicSizeListener) {
        this.onPicSizeListener = onPicSizeListener;
    }

    /**
     * Receives the path of the image being deleted, before the lists change.
     */
    public interface OnDeleteListener {
        void onDelete(String
                              delectPath);
    }

    /**
     * Receives the count of real images, excluding the placeholder, after each add and each
     * delete.
     */
    public interface OnPicSizeListener {
        void onSize(int size);
    }
}
