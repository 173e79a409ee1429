/*
 * Drives a horizontal picture strip in a given ScrollHorizontalListView without drawing anything
 * itself. picList holds the chosen paths, and imgList holds the adapter entries: images of type 1
 * and, while there is room, one type 0 add slot kept at the end. Adapter callbacks open the camera
 * or album popup, delete an entry from the paths, the entries and the PictureSelectorView
 * together, or open the viewer. Album results arrive through setSelectPicResult, are capped by
 * removePic, and are appended one at a time. Every append or delete first removes the add slot and
 * then re-adds it.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.weight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.WindowManager;

import com.welvenia.basic.Base.ExImage;
import com.welvenia.basic.Base.adapter.HorizontalPicImgAdp;
import com.welvenia.basic.Interface.ImageSelCallBack;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ScrollHorizontalListView;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.WaitRequestDialog;
import com.welvenia.basic.Widget.pictureSelector.PhotoDialogUtils;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.constant.Constant;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.Photo.AlbmWatcherAty;

import java.util.ArrayList;
import java.util.List;

public class Mode1PicView extends View {
    private ScrollHorizontalListView imgListLL;
    private HorizontalPicImgAdp picImgAdp;
    /**
     * This cap on pictures also limits the add slot, which is added only while imgList holds at
     * most 49 entries.
     */
    public static final int MAX_SEL_NUM = 50;
    private Context context;
    private PhotoDialogUtils photoDialogUtils;

    /**
     * Image paths kept in step with the type 1 entries of imgList; index i matches in both because
     * the add slot is always last.
     */
    private List<String> picList = new ArrayList<String>();// 图片列表
    public OnDeleteListener onDeleteListener; // 图片删除

    private List<ExImage> imgList = new ArrayList<ExImage>();

    private WaitRequestDialog mWaitRequestDialog;

    private PictureSelectorView pictureSelectorView;


    public OnPicSizeListener onPicSizeListener;

    /**
     * Placeholder defaults that the constructor always replaces with the codes the caller passes
     * in.
     */
    private int TAKE_PIC_REQUEST_CODE = 11;
    private int SELECT_PIC_REQUEST_CODE = 677;


    public interface OnDeleteListener {
        void onDelete(String path);
    }

    public interface OnPicSizeListener {
        void onSize(int size);
    }


    public Mode1PicView(Context context, ScrollHorizontalListView imgListRV, int TAKE_PIC_REQUEST_CODE, int SELECT_PIC_REQUEST_CODE) {
        super(context);
        this.context = context;
        // One dialog is created here and reused by showDialog and dissMissDialog.
        mWaitRequestDialog = new WaitRequestDialog(context, R.style.dialog,
                "正在加载...", R.layout.dialog_waitrequest);

        this.TAKE_PIC_REQUEST_CODE = TAKE_PIC_REQUEST_CODE;
        this.SELECT_PIC_REQUEST_CODE = SELECT_PIC_REQUEST_CODE;

        imgListLL = imgListRV;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imgListLL.setLayoutManager(linearLayoutManager);

        pictureSelectorView = new PictureSelectorView(context);
        //设置可选的最多可以相册图片数
        pictureSelectorView.setMaxSelectNum(MAX_SEL_NUM);
        //设置最多超过9个图片时候每多选的数量
        pictureSelectorView.setMaxExceed9EverySelectNum(Constant.MAX_SELECT_PHOTO_SIZE);

        picImgAdp = new HorizontalPicImgAdp(R.layout.item_ex_change_image, imgList);
        imgListRV.setAdapter(picImgAdp);

        initPopurWindow();
        setImgListen();
    }

    public PictureSelectorView getPictureSelectorView() {
        return pictureSelectorView;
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

                // The listener gets the path before it is removed, while position still points at
                // it.
                if (onDeleteListener != null) {
                    onDeleteListener.onDelete(picList.get(position));
                }

                // Removing the add slot first means deleteMarkImgAdp re-adds exactly one slot at
                // the end, and position stays valid because the slot followed every image.
                removeNullImageView();
                deleteMarkImgAdp(position);
            }

            @Override
            public void showImage(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("imgposition", position);
                // The cast holds because picList is only ever assigned an ArrayList.
                bundle.putStringArrayList("imgList", (ArrayList<String>) picList);
                NewIntentUtil.haveResultNewActivityDown(getContext(), AlbmWatcherAty.class, 501, bundle);


            }
        });
    }

    /**
     * 设置图片列表
     */

    public void setImgeList(List<String> imglistStr) {
        // Appends to the entries already present instead of replacing them; both branches end by
        // re-adding the add slot.
        removeNullImageView();


        if (!ToolsUtil.isListNull(imglistStr)) {
            int size = imglistStr.size();

            for (int i = 0; i < size; i++) {
                addImageView(imglistStr.get(i));
            }
            addNullImageView();
        } else {
            addNullImageView();
        }
    }


    /**
     * Adds to picList and imgList together, keeping their indexes aligned.
     */
    private void addImageView(String filePath) {

        ExImage eximg = new ExImage();
        eximg.setImageType(1);
        eximg.setFilePath(filePath);
        picList.add(filePath);
        imgList.add(eximg);
    }


    // 添加空View去添加照片
    private void addNullImageView() {

        ExImage eximg = new ExImage();
        eximg.setImageType(0);
        // With 49 images, size 49 passes and the slot makes 50 entries; with 50 images, size 50
        // fails and no add slot is shown.
        if (imgList.size() <= MAX_SEL_NUM - 1) {
            imgList.add(eximg);
        }
        picImgAdp.setNewData(imgList);

    }

    /**
     * Removes the type 0 add-slot entries so that appends land before the slot is re-added; it
     * doesn't refresh the adapter.
     */
    public void removeNullImageView() {
        int size = imgList.size();
        for (int i = 0; i < size; i++) {
            ExImage eximg = imgList.get(i);
            if (eximg != null) {
                switch (eximg.getImageType()) {
                    case 0: {
                        imgList.remove(i);
                    }
                    break;


                }
            }
        }
    }

    // 删除图片列表中的并更新适配器
    private void deleteMarkImgAdp(int position) {
        // The same index is removed from the paths, the entries and the selector's data so that
        // all three stay aligned.
        picList.remove(position);
        imgList.remove(position);
        pictureSelectorView.removeData(position);
        addNullImageView();
        if (onPicSizeListener != null) {
            // Reports the number of pictures left after the deletion.
            onPicSizeListener.onSize(getPicList().size());
        }
    }

    private void initPopurWindow() {
        photoDialogUtils = new PhotoDialogUtils(context);
        photoDialogUtils.setTitle(context.getString(R.string.str_please_choose));
        photoDialogUtils.setItem1(context.getString(R.string.str_take_photo));
        photoDialogUtils.setItem2(context.getString(R.string.str_photo_album));
        photoDialogUtils.setCancel(context.getResources().getString(R.string.cancle));
        // Item 1 starts the camera and item 2 starts the album picker; item 3 and cancel do
        // nothing here.
        photoDialogUtils.initPopurWindow(new PhotoDialogUtils.PhotoDialogListenter() {
            @Override
            public void photoDialogItem1() {
                pictureSelectorView.takePhoto();
            }

            @Override
            public void photoDialogItem2() {
                pictureSelectorView.selectPhoto();
            }

            @Override
            public void photoDialogItem3() {

            }

            @Override
            public void photoDialogCancel() {
            }
        });
    }

    public void showSelPicPop() {
        photoDialogUtils.showPop(imgListLL);
    }


    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // The context must be an Activity, or this cast throws ClassCastException.
        WindowManager.LayoutParams lp = ((Activity) getContext()).getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        ((Activity) getContext()).getWindow().setAttributes(lp);
    }

    public List<String> getPicList() {
        return picList;
    }

    /**
     * Clears both lists and refreshes the adapter with nothing, then setImgeList(null) puts back
     * the add slot alone.
     */
    public void reset() {
        if (imgList.size() != 0) {
            imgList.clear();
        }

        if (picList.size() != 0) {
            picList.clear();
        }

        picImgAdp.setNewData(imgList);


        setImgeList(null);
    }

    /**
     * Clears only the paths; imgList and the adapter keep their entries.
     */
    public void onDestroy() {
        if (picList.size() != 0) {
            picList.clear();
        }
    }


    /**
     * The uri is registered with the album before capture starts, and the result returns to the
     * hosting Activity under TAKE_PIC_REQUEST_CODE.
     */
    public void showCamera(Uri uri) {
        FileUtil.addPhotoToAlbum(getContext(), uri);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        ((Activity) getContext()).startActivityForResult(intent, TAKE_PIC_REQUEST_CODE);
    }


    /**
     * Appends one picture in the usual slot order (remove slot, append, re-add slot) and then
     * reports the new count.
     */
    private void showAndSaveImg(String localMediaFilePath) {
        removeNullImageView();
        addImageView(localMediaFilePath);
        addNullImageView();
        if (onPicSizeListener != null) {
            onPicSizeListener.onSize(getPicList().size());
        }
    }

    /**
     * Acts on the mode1PicView passed in rather than on this, using that view's current count to
     * cap the batch.
     */
    public void setSelectPicResult(Mode1PicView mode1PicView, ArrayList<String> obj) {

        ArrayList<String> imgList02 = removePic(obj, mode1PicView.getPicList().size());

        if (imgList02 != null && imgList02.size() > 0) {
            for (String localMedia : imgList02) {
                mode1PicView.showAndSaveImg(localMedia);
            }

        }
    }


    /**
     * Returns the input itself when it fits. Otherwise it shows a toast and keeps only the first
     * MAX_SEL_NUM minus iSize items. For example, with iSize 45 and 8 selected, 53 exceeds 50, so
     * iIndex is 5 and only the first five are kept. A null or empty input gives a new empty list.
     */
    private synchronized static ArrayList<String> removePic(ArrayList<String> imgList, int iSize) {

        ArrayList<String> imgList02 = new ArrayList<>();
        if (imgList == null || imgList.size() <= 0) {

            return imgList02;
        }

        if (imgList.size() + iSize <= MAX_SEL_NUM) {
            return imgList;
        } else {
            int iIndex = MAX_SEL_NUM - iSize;
            MyApplication.getInstance().ShowToast("最多只能选取"
                    + Constant.MAX_SELECT_PHOTO_SIZE
                    + "张图片哦!");
            for (int i = 0; i < iIndex; i++) {
                imgList02.add(imgList.get(i));
            }

        }
        return imgList02;
    }

    public void showDialog() {
        // The isShowing check stops a second show while the dialog is already up; this form always
        // makes it non-cancelable.
        if (mWaitRequestDialog != null && !mWaitRequestDialog.isShowing()) {

            mWaitRequestDialog.setCancelable(false);
            mWaitRequestDialog.show();
        }
    }

    /**
     * Same as showDialog(), except the caller decides whether back or an outside touch may cancel
     * it.
     */
    public void showDialog(boolean bCancel) {
        if (mWaitRequestDialog != null && !mWaitRequestDialog.isShowing()) {

            mWaitRequestDialog.setCancelable(bCancel);
            mWaitRequestDialog.show();
        }
    }

    public void dissMissDialog() {
        // Dismisses only a dialog that is showing, so calling it twice is harmless.
        if (mWaitRequestDialog != null && mWaitRequestDialog.isShowing()) {
            mWaitRequestDialog.dismiss();
        }
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public void setOnPicSizeListener(OnPicSizeListener onPicSizeListener) {
        this.onPicSizeListener = onPicSizeListener;
    }
}
