/*
 * Keeps a horizontal strip of picked images for a form. imgList feeds the adapter with chosen
 * images (type 1), followed by an add tile (type 0) while the strip is below
 * Constant.MAX_SELECT_PHOTO_SIZE, and picList holds the matching file paths. Tapping the add tile
 * opens a bottom popup whose rows cancel, open an album picker, or open the system camera after a
 * permission check. The picker and camera are started for a result using request codes from the
 * constructor, and the host activity must pass the results back through setTakePicResult or
 * setSelectPicResult. Both append through showAndSaveImg, while deleting an item or calling reset
 * also deletes the files from disk.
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
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.adapter.HorizontalPicImgAdp;
import com.dalsarex.welvenia.Base.imagecompress.Flora;
import com.dalsarex.welvenia.Base.imagecompress.callback.Callback;
import com.dalsarex.welvenia.Interface.ImageSelCallBack;
import com.dalsarex.welvenia.Interface.UtilsCallBack;
import com.dalsarex.welvenia.Model.ExChange.ExImage;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.UI.Photo.ImgFileListActivity;
import com.dalsarex.welvenia.Utils.Constant;
import com.dalsarex.welvenia.Utils.FileUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.Dialog.WaitRequestDialog;
import com.dalsarex.welvenia.Widget.PopWindow.CustomPopuWindow;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Mode1PicView extends View {

    /**
     * 进入相机拍摄 存放照片的地址
     */
    private Uri uriFromSystemCamera;

    private ScrollHorizontalListView imgListLL;


    /**
     * Index i here matches index i in imgList, because the add tile, which has no path, is kept
     * last in imgList.
     */
    private List<String> picList = new ArrayList<String>();//存放的是真实的图片路径
    private List<ExImage> imgList = new ArrayList<ExImage>();//展示的图片列表

    private HorizontalPicImgAdp picImgAdp;

    private Context context;

    private Bitmap selectBitmap;


    /**
     * 拍摄是传的参数
     */
    private int TAKE_PIC_REQUEST_CODE = 11;

    /**
     * 选择图片时传的参数
     */
    private int SELECT_PIC_REQUEST_CODE = 677;

    private CustomPopuWindow cpw;

    private WaitRequestDialog mWaitRequestDialog;


    public Mode1PicView(Context context, ScrollHorizontalListView imgListLL, int take_pic_request_code, int select_pic_request_code) {
        super(context);
        this.context = context;
        mWaitRequestDialog = new WaitRequestDialog(context, R.style.dialog, "正在加载...",R.layout.dialog_waitrequest);

        // The codes come from the caller so the host activity can route each result back to
        // setTakePicResult or setSelectPicResult for this particular view.
        TAKE_PIC_REQUEST_CODE = take_pic_request_code;
        SELECT_PIC_REQUEST_CODE = select_pic_request_code;
        this.imgListLL = imgListLL;

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imgListLL.setLayoutManager(mLayoutManager);
        picImgAdp = new HorizontalPicImgAdp(R.layout.item_ex_change_image, imgList);
        imgListLL.setAdapter(picImgAdp);

        initPopurWindow();
        setImgListen();
    }


    private void setImgListen() {

        picImgAdp.setListener(new ImageSelCallBack() {
            @Override
            public void addImage() {
                ToolsUtil.hideInputManager(getContext(), imgListLL);
                showSelPicPop();
            }

            @Override
            public void deleteImage(int position) {
                // The listener gets the path before deleteMarkImgAdp removes the file from disk
                // and from both lists.
                if (onDeleteListener != null) {
                    onDeleteListener.onDelete(picList.get(position));
                }

                // The add tile is taken out first so that position indexes both lists the same
                // way; deleteMarkImgAdp puts the tile back at the end.
                removeNullImageView();
                deleteMarkImgAdp(position);
            }

            @Override
            public void showImage(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("imgposition", position);
                // The cast holds because picList is created as an ArrayList, and the viewer
                // receives only file paths, never the add tile.
                bundle.putStringArrayList("imgList", (ArrayList<String>) picList);
                NewIntentUtil.haveResultNewActivityDown(getContext(), AlbmWatcherAty.class, 501, bundle);
            }
        });
    }

    /**
     * Appends each given path and then one add tile, without clearing what is already there; a
     * null or empty list on an empty strip leaves just the add tile.
     */
    public void setImgeList(List<String> imgList) {

        removeNullImageView();

        if (ToolsUtil.isListNull(imgList)) {

            addNullImageView();

        } else {

            int size = imgList.size();
            for (int i = 0; i < size; i++) {
                addImageView(imgList.get(i));
            }

            addNullImageView();
        }


    }

    private void addImageView(String filePath) {
        ExImage exPic = new ExImage();
        // 1：已选图片
        exPic.setImageType(1);
        exPic.setFilePath(filePath);

        picList.add(filePath);
        imgList.add(exPic);

    }

    private void addNullImageView() {
        ExImage addImageItem = new ExImage();
        // 0：加号
        addImageItem.setImageType(0);

        // The tile is only appended while there is room. With a limit of 9, eight images give size
        // 8, so the tile is added; nine images give size 9 and no tile, so nothing more can be
        // picked.
        if (imgList.size() <= Constant.MAX_SELECT_PHOTO_SIZE - 1) {
            imgList.add(addImageItem);
        }
        // Refreshes the adapter even when no tile was added, so the other list edits in this class
        // rely on this call to be shown.
        picImgAdp.setNewData(imgList);
    }

    /**
     * 移除加号
     */
    public void removeNullImageView() {

        int size = imgList.size();

        for (int i = 0; i < size; i++) {
            ExImage eximage = imgList.get(i);

            if (eximage != null && eximage.getImageType() == 0) {
                imgList.remove(i);
            }
        }

    }

    private void deleteMarkImgAdp(int position) {

        // The image file is deleted from disk, not just removed from the strip.
        FileUtil.deleteFile(picList.get(position));

        picList.remove(position);
        imgList.remove(position);
        addNullImageView();
        if (onPicSizeListener != null) {
            onPicSizeListener.onSize(getPicList().size());
        }
    }

    private void initPopurWindow() {

        cpw = new CustomPopuWindow(R.layout.changeinfo_popupwindow, getContext(), -1, -2);
        cpw.setCustomPopuWindowViewBackgroundDrawable(getResources().getColor(R.color.white));
        cpw.setCustomPopuWindowViewListener(new UtilsCallBack() {
            @Override
            public void noParamCallback() {

            }

            @Override
            public void ParamCallback(Object popView) {


                TextView title_tv = (TextView) ((View) popView).findViewById(R.id.title_tv);
                title_tv.setText("选择图片");
                final TextView tv = (TextView) ((View) popView).findViewById(R.id.changeinfo_popupwindow_tv);
                final TextView tv2 = (TextView) ((View) popView).findViewById(R.id.changeinfo_popupwindow_tv2);
                final TextView tv3 = (TextView) ((View) popView).findViewById(R.id.changeinfo_popupwindow_tv3);

                // The first row only closes the popup.
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cpw != null) {
                            cpw.dismiss();
                        }

                    }
                });

                tv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Opens the album picker, whose result must be passed back through
                        // setSelectPicResult.
                        NewIntentUtil.haveResultNewActivity(getContext(), ImgFileListActivity.class, SELECT_PIC_REQUEST_CODE, null);
                        if (cpw != null) {
                            cpw.dismiss();
                        }

                    }
                });

                tv3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cpw != null) {
                            cpw.dismiss();
                        }

                        // Each capture gets a new timestamped .jpg in the take-picture directory.
                        // Its Uri is stored in the field so setTakePicResult can later find the
                        // written file.
                        final File file = new File(FileUtil.createSingleFileUrl(MyApp.getApp().getTakePictureFile().getPath()) + File.separator + System.currentTimeMillis() + ".jpg");
                        uriFromSystemCamera = Uri.fromFile(file);
                        // Requires the context to be a FragmentActivity. RxPermissions emits a
                        // single true only when all three permissions are granted; otherwise the
                        // camera is not opened and a toast is shown.
                        RxPermissions rxPermissions =new RxPermissions((FragmentActivity) context);
                        rxPermissions.request(Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            showCamera(uriFromSystemCamera);
                                        }else{
                                            MyApp.getInstance().ShowToast("相机权限禁用了,请务必开启相机权限");
                                        }
                                    }
                                });
                    }


                });


            }

            @Override
            public void twoParamCallback(Object num, Object isShow) {

            }
        });
        cpw.setCustomPopuWindowViewAnimation(R.style.popwindow_anim_frombottom);
        cpw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity after the popup closes, undoing the 0.3 dim set in
                // showSelPicPop.
                backgroundAlpha(1f);
            }
        });

    }


    public void showSelPicPop() {
        if (cpw != null) {
            // Sets the shared limit back to 9 each time the popup opens; setSelectPicResult raises
            // it to 50 before checking a returned batch.
            Constant.MAX_SELECT_PHOTO_SIZE = 9;
            cpw.showAtLocationFormBottom(imgListLL, 0, 0);
            backgroundAlpha(0.3f);
        }
    }

    public void backgroundAlpha(float bgalpha) {
        // Requires the context to be an Activity; alpha scales the whole window from 0
        // (transparent) to 1 (opaque).
        WindowManager.LayoutParams params = ((Activity) getContext()).getWindow().getAttributes();
        params.alpha = bgalpha; //0.0-1.0
        ((Activity) getContext()).getWindow().setAttributes(params);
    }

    /**
     * 拍照时用到的路径
     */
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
     * Empties the strip, deletes every picked file from disk, then setImgeList(null) rebuilds it
     * with only the add tile; the size listener is not notified.
     */
    public void reset() {
        //删除列表中的图片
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
     * Deletes the picked files from disk and clears picList, but leaves imgList and the adapter as
     * they are.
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

        FileUtil.addPhotoToAlbum(getContext(), uriFromSystemCamera);

        // EXTRA_OUTPUT makes the camera app write the full photo to the given Uri, which
        // setTakePicResult later reads.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriFromSystemCamera);
        ((Activity) getContext()).startActivityForResult(intent, TAKE_PIC_REQUEST_CODE);
    }

    //添加图片到适配器，加号放到最后
    private void showAndSaveImg(String filePath) {
        // Removing the tile first puts the new image ahead of it, so the tile ends up last again.
        removeNullImageView();
        addImageView(filePath);
        addNullImageView();
        if (onPicSizeListener != null) {
            onPicSizeListener.onSize(getPicList().size());
        }
    }

    /**
     * 拍摄完成后的交互
     */
    public static void setTakePicResult(Context context, final Mode1PicView picView) {


        // If the file does not exist, for example because the camera was cancelled, the strip is
        // left unchanged and no dialog is shown.
        File file = new File(picView.getUriFromSystemCamera().getPath());

        if (file.exists()) {

            picView.showDialog();
            // The blocking dialog stays up until compression calls back with a result path. That
            // path, not the capture's own path, is what gets listed and later deleted.
            Flora.with((Activity) context)
                    .maxFileSize(400.0f)
                    .compressTaskNum(1)
                    .safeMemory(2)
                    .diskDirectory(MyApp.getApp().getTempFile())
                    .load(file)
                    .compress(new Callback<String>() {
                        @Override
                        public void callback(String s) {
                            picView.dissMissDialog();
                            picView.showAndSaveImg(s);
                        }
                    });

        }

    }


    /**
     * Applies a cap to the batch, then appends each surviving path in order; a null or empty batch
     * changes nothing.
     */
    public static void setSelectPicResult(Context context, final Mode1PicView picView, ArrayList<String> bundPhotoList) {
        // The limit is set to 50 here, so the cap below and later add-tile checks use 50 until
        // showSelPicPop sets it to 9 again.
        Constant.MAX_SELECT_PHOTO_SIZE = 50;
        ArrayList<String> beyobndPhotoList = removePic(bundPhotoList, picView.getPicList().size());

        if (beyobndPhotoList != null && beyobndPhotoList.size() > 0) {

            for (String result : beyobndPhotoList) {
                picView.showAndSaveImg(result);
            }


        }
    }

    /**
     * Returns the batch itself when it fits: with a limit of 50, 10 shown and 5 picked make 15,
     * which fits. Otherwise it keeps only the first limit-minus-shown entries and shows a toast,
     * so 48 shown and 5 picked keeps 2. A null or empty batch gives an empty list.
     */
    private synchronized static ArrayList<String> removePic(ArrayList<String> bundPhotoList, int showSize) {
        ArrayList<String> sourcePicList = new ArrayList<>();
        if (bundPhotoList != null && bundPhotoList.size() > 0) {
            int bundPicSize = bundPhotoList.size();
            if (showSize + bundPicSize <= Constant.MAX_SELECT_PHOTO_SIZE) {

                return bundPhotoList;
            } else {

                int beyondSize = Constant.MAX_SELECT_PHOTO_SIZE - showSize;

                MyApp.getInstance().ShowToast("最多只能选取" + Constant.MAX_SELECT_PHOTO_SIZE + "张图片哦!");

                for (int i = 0; i < beyondSize; i++) {
                    sourcePicList.add(bundPhotoList.get(i));
                }

            }
        }
        return sourcePicList;
    }

    public void showDialog() {

        // The isShowing check stops a second show while the dialog is up; this variant always
        // makes the dialog non-cancelable.
        if (mWaitRequestDialog != null && !mWaitRequestDialog.isShowing()) {
            mWaitRequestDialog.setCancelable(false);
            mWaitRequestDialog.show();
        }
    }

    public void showDialog(boolean isCancel) {

        if (mWaitRequestDialog != null && !mWaitRequestDialog.isShowing()) {
            mWaitRequestDialog.setCancelable(isCancel);
            mWaitRequestDialog.show();
        }
    }

    public void dissMissDialog() {

        // Only dismisses when the dialog is showing, so a repeated call does nothing.
        if (mWaitRequestDialog != null && mWaitRequestDialog.isShowing()) {
            mWaitRequestDialog.dismiss();
        }
    }

    public OnDeleteListener onDeleteListener;

    public interface OnDeleteListener {
        void onDelete(String path);
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public OnPicSizeListener onPicSizeListener;

    public interface OnPicSizeListener {
        void onSize(int size);
    }

    /**
     * Called after each add or delete with the picList size; setImgeList and reset do not call it.
     */
    public void setOnPicSizeListener(OnPicSizeListener onPicSizeListener) {
        this.onPicSizeListener = onPicSizeListener;
    }
}
