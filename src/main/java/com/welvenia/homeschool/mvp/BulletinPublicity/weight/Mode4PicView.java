/*
 * Keeps an editable vertical list of picture slots in a RecyclerView supplied by the caller, using
 * two lists that must stay aligned by index: imgList holds the ExImage rows the adapter shows, and
 * picList holds each row's path, or "" for a blank slot. Row types drive the logic: 0 is the
 * trailing "add" placeholder, 1 holds a picture and 2 is a blank slot added through addMode.
 * Tapping a slot records its index and opens a camera-or-album popup; picked paths come back
 * through setSelectPicResult and are written into that recorded slot. Each edit removes the
 * placeholder first and appends it again afterwards so that it ends the list, and listeners report
 * deleted paths and the new path count.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.weight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;

import com.welvenia.basic.Base.ExImage;
import com.welvenia.basic.Interface.ModeSelCallBack;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.WaitRequestDialog;
import com.welvenia.basic.Widget.pictureSelector.PhotoDialogUtils;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.BulletinPublicity.adapter.Mode4PicImgAdp;
import com.welvenia.homeschool.mvp.Photo.AlbmWatcherAty;

import java.util.ArrayList;
import java.util.List;

public class Mode4PicView extends View {

    /**
     * Owned by the caller; the constructor only gives it a LinearLayoutManager and the adapter.
     */
    private RecyclerView imgListLL;
    private Mode4PicImgAdp picImgAdp;
    private PictureSelectorView pictureSelectorView;
    /**
     * Holds one entry for every non-placeholder row, in the same order as imgList, so a row
     * position from the adapter indexes both lists.
     */
    private List<String> picList = new ArrayList<>();
    private PhotoDialogUtils photoDialogUtils;
    private List<ExImage> imgList = new ArrayList<>();
    /**
     * Set by the addImage callback and read by addImageView(String), so a picked photo lands in
     * the slot that was tapped.
     */
    private int selPicPosition = 0;
    /**
     * Overwritten by the constructor; showCamera passes this code to startActivityForResult, so
     * the host activity must check results against the same value.
     */
    private int TAKE_PIC_REQUEST_CODE = 11;
    private int SELECT_PIC_REQUEST_CODE = 677;
    private Context context;
    /**
     * Row ceiling enforced by addNullImageView: with 100 rows, placeholder included, no further
     * placeholder is appended.
     */
    public static final int MAX_SEL_NUM = 100;
    public static final int USER_SEL_NUM = 1;
    private WaitRequestDialog mWaitRequestDialog;

    /**
     * The list starts empty with no placeholder, so setImgeList or reset has to run before there
     * is a slot to tap. The adapter is created before setImgListen, which installs its callbacks
     * on it.
     */
    public Mode4PicView(Context context , RecyclerView recyclerView, int TRANS_TAKE_PIC_REQUEST_CODE, int TRANS_SELECT_PIC_REQUEST_CODE) {
        super(context);
        this.context = context;
        mWaitRequestDialog = new WaitRequestDialog(context, R.style.dialog, "正在加载...", R.layout.dialog_waitrequest);
        TAKE_PIC_REQUEST_CODE = TRANS_TAKE_PIC_REQUEST_CODE;
        SELECT_PIC_REQUEST_CODE = TRANS_SELECT_PIC_REQUEST_CODE;
        imgListLL = recyclerView;
        imgListLL.setLayoutManager(new LinearLayoutManager(context));
        pictureSelectorView = new PictureSelectorView(context);
        pictureSelectorView.setMaxSelectNum(MAX_SEL_NUM);
        pictureSelectorView.setMaxExceed9EverySelectNum(USER_SEL_NUM);
        picImgAdp = new Mode4PicImgAdp(context, R.layout.item_lv_bull_mode_4, imgList);
        imgListLL.setAdapter(picImgAdp);
        initPopurWindow();
        setImgListen();
    }


    public PictureSelectorView getPictureSelectorView(){
        return pictureSelectorView;
    }

    public List<ExImage> getModeContent(){
        return imgList;
    }

    private void setImgListen() {
        picImgAdp.setListener(new ModeSelCallBack() {
            @Override
            public void addImage(int position) {
                // Remembered for when the selected path returns.
                selPicPosition = position;
                ToolsUtil.hideInputManager(getContext(), imgListLL);
                showSelPicPop();
            }

            @Override
            public void addMode() {
                ToolsUtil.hideInputManager(getContext(), imgListLL);
                addEmptyMode();
            }

            @Override
            public void deleteImage(int position) {
                if(null!=onDeleteListener){
                    // Looks the path up before any removal, so the listener receives the path of
                    // the row being deleted.
                    onDeleteListener.onDelete(picList.get(position));
                }
                // The placeholder is stripped before the row is removed, and deleteMarkImgAdp
                // appends it again.
                removeNullImageView();
                deleteMarkImgAdp(position);
            }

            @Override
            public void showImage(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("imgposition", position);
                // The cast holds because picList is created as an ArrayList and is never
                // reassigned.
                bundle.putStringArrayList("imgList", (ArrayList<String>) picList);
                NewIntentUtil.haveResultNewActivityDown(getContext(), AlbmWatcherAty.class, 1, bundle);
            }
        });
    }


    /**
     * Appends rather than replaces, so existing rows stay. A null or empty list only restores the
     * placeholder, which is how reset returns to a single add slot.
     */
    public void setImgeList(List<String> images) {

        removeNullImageView();

        // Each path is appended as a new type 1 row, with its path added to picList.
        if (!ToolsUtil.isListNull(images)) {
            int size = images.size();
            for (int i = 0; i < size; i++) {
                ExImage exImage = new ExImage();
                exImage.setImageType(1);
                exImage.setFilePath(images.get(i));
                addImageView(exImage);
            }
            addNullImageView();
        } else {
            addNullImageView();
        }
    }

    /**
     * Unlike setImgeList, it does not append a placeholder afterwards. Each row is routed by its
     * own type in addImageView.
     */
    public void setImageList(List<ExImage> images) {

        removeNullImageView();

        if (!ToolsUtil.isListNull(images)) {
            int size = images.size();
            for (int i = 0; i < size; i++) {
                ExImage exImage = images.get(i);
                addImageView(exImage);
            }
        }
    }

    /**
     * Types 1 and 2 add the row's path, or "", to picList and register the row in the adapter's
     * weights map under its timeId. Any other type only refreshes the adapter with imgList.
     */
    private void addImageView(ExImage exImage) {
        int imgType = exImage.getImageType();
        imgList.add(exImage);
        if (imgType == 1) {
            picList.add(exImage.getFilePath());
            picImgAdp.getWeights().put(exImage.getTimeId(), exImage);
        } else if (imgType == 2) {
            picList.add("");
            picImgAdp.getWeights().put(exImage.getTimeId(), exImage);
        } else {
            picImgAdp.setNewData(imgList);
        }
    }

    /**
     * Puts the given path into the slot chosen by the user.
     *
     * @param images
     */
    private void addImageView(String images) {
        // Reuses the ExImage already at the selected position instead of adding a row; its path
        // in picList is replaced in place, whether "" or an earlier image.
        ExImage exImage = imgList.get(selPicPosition);
        exImage.setImageType(1);
        exImage.setFilePath(images);
        // Overwrites an existing entry or appends at the end. For example, with two paths and
        // selPicPosition 2, the path becomes the third entry.
        if (selPicPosition < picList.size()) {
            picList.set(selPicPosition, images);
        } else {
            picList.add(selPicPosition, images);
        }
    }

    /**
     * Appends the empty "add" slot while the limit is not reached.
     */
    private void addNullImageView() {

        ExImage exImage = new ExImage();
        exImage.setImageType(0);
        // With 99 rows the check passes and the placeholder becomes row 100. With 100 rows it is
        // skipped, and the adapter is refreshed either way.
        if (imgList.size() <= MAX_SEL_NUM - 1) {
            imgList.add(exImage);
        }
        picImgAdp.setNewData(imgList);
    }

    /**
     * Removes type-0 placeholder rows and skips null entries. Because getModeContent returns
     * imgList as it stands, the placeholder is included there unless this runs first.
     */
    public void removeNullImageView() {
        int size = imgList.size();
        for (int i = 0; i < size; i++) {
            ExImage exImage = imgList.get(i);
            if (exImage != null && exImage.getImageType() == 0) {
                imgList.remove(i);
            }
        }
    }

    /**
     * @param position
     */
    private void deleteMarkImgAdp(final int position) {
        // Removes the same position from picList, from imgList and from the selector's own data,
        // keeping the three aligned. The reported size counts blank "" slots as well as pictures.
        picList.remove(position);
        imgList.remove(position);
        pictureSelectorView.removeData(position);
        addNullImageView();
        if (onPicSizeListener != null) {
            onPicSizeListener.onSize(getPicList().size());
        }
    }

    /**
     * selPicPosition does not change here, so each call writes into the same slot.
     */
    private void showAndSaveImg(String imgPath) {

        removeNullImageView();
        addImageView(imgPath);
        addNullImageView();

        if (onPicSizeListener != null) {
            onPicSizeListener.onSize(getPicList().size());
        }
    }

    /**
     * A blank type-2 row and its "" entry are added together to keep the two lists the same
     * length.
     */
    private void addEmptyView() {
        ExImage exImage = new ExImage();
        exImage.setImageType(2);
        exImage.setFilePath("");
        imgList.add(exImage);
        picList.add("");
    }

    /**
     * Keeps the placeholder after the new blank slot.
     */
    private void addEmptyMode() {

        removeNullImageView();
        addEmptyView();
        addNullImageView();
    }

    private void initPopurWindow() {
        photoDialogUtils = new PhotoDialogUtils(context);
        photoDialogUtils.setTitle(context.getString(R.string.str_please_choose));
        photoDialogUtils.setItem1(context.getString(R.string.str_take_photo));
        photoDialogUtils.setItem2(context.getString(R.string.str_photo_album));
        photoDialogUtils.setCancel(context.getResources().getString(R.string.cancle));
        // The first item opens the camera and the second the album. The third item and cancel do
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
     * Casts the constructor's context to Activity, so that context must be an Activity. Values
     * below 1 dim the window, and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) getContext()).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) getContext()).getWindow().setAttributes(lp);
    }

    public List<String> getPicList() {
        return picList;
    }

    /**
     * Clears both lists and refreshes the adapter, then setImgeList(null) appends the placeholder,
     * leaving a single add slot.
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
     * Clears only the paths; imgList and the adapter are left as they are.
     */
    public void onDestroy() {
        if (picList.size() != 0) {
            picList.clear();
        }
    }

    /**
     * Registers tempUri through FileUtil before launching the capture intent. EXTRA_OUTPUT asks
     * the camera app to write the full image to tempUri, and the result reaches the host
     * activity's onActivityResult with TAKE_PIC_REQUEST_CODE.
     */
    public void showCamera(Uri tempUri) {
        FileUtil.addPhotoToAlbum(getContext(), tempUri);
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        ((Activity) getContext()).startActivityForResult(intent, TAKE_PIC_REQUEST_CODE);
    }

    /**
     * Works on photov, not on this instance. Each path goes through showAndSaveImg, so the size
     * listener fires once per path.
     */
    public void setSelectPicResult(Mode4PicView photov, ArrayList<String> it) {
        for (String imgPath : it) {
            photov.showAndSaveImg(imgPath);
        }
    }

    /**
     * Trims the selection so the total does not exceed the limit.
     */
    private synchronized static ArrayList<String> removePic(
            ArrayList<String> selectedPhotos, int imageCount) {
        ArrayList<String> listSelected = new ArrayList<>();
        if (selectedPhotos != null && selectedPhotos.size() > 0) {
            if (selectedPhotos.size() + imageCount > MAX_SEL_NUM) {
                int picIndex = MAX_SEL_NUM - imageCount;
                MyApplication.getInstance().ShowToast("最多只能选取1张图片哦!");
                for (int i = 0; i < picIndex; i++) {
                    listSelected.add(selectedPhotos.get(i));
                }
            } else {
                return selectedPhotos;
            }
        }
        return listSelected;
    }

    /**
     * Non-cancelable version, guarded against a second show while the dialog is already visible.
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
     * Both start as null and are checked before every call, so having no listener set is allowed.
     */
    public OnDeleteListener onDeleteListener;
    public OnPicSizeListener onPicSizeListener;

    public interface OnDeleteListener {
        void onDelete(String path);
    }

    public interface OnPicSizeListener {
        void onSize(int size);
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public void setOnPicSizeListener(OnPicSizeListener onPicSizeListener) {
        this.onPicSizeListener = onPicSizeListener;
    }

}
