/*
 * Manages a horizontal strip of picked images plus a trailing add tile, with a photo dialog for
 * taking or choosing pictures. Picked paths pass through setSelectPicResult, which trims them to
 * the 50-image cap. showAndSaveImg then rebuilds the strip as the images followed by one add
 * placeholder. picList holds paths and imgList holds tiles; the two share indices, with the
 * placeholder kept last, so an adapter position indexes both. Deletions and count changes are
 * reported through OnDeleteListener and OnPicSizeListener.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.weight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.WindowManager;

import com.welvenia.basic.Application.MyApp;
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
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.basic.constant.Constant;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 人性化的自定义类，可以单独在每个页面使用，并不需要写很多的模块化代码
 */
public class Mode1PicView extends View {
    /**
     * Picker that runs the camera and album flows; its page limit and per-pick limit are set in
     * the constructor, and its data is trimmed in step with deletions.
     */
    private PictureSelectorView pictureSelectorView;
    private WaitRequestDialog mWaitRequestDialog;
    private ScrollHorizontalListView imgListLL;
    private Context context;
    private HorizontalPicImgAdp picImgAdp;
    private PhotoDialogUtils photoDialogUtils;
    /**
     * Paths of real images only, in display order; index i matches imgList index i.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * Adapter data: one type-1 ExImage per path in picList, followed by at most one type-0 add
     * placeholder.
     */
    private List<ExImage> imgList = new ArrayList<>();
    /**
     * Overwritten in the constructor by the caller's value; used as the request code for the
     * camera intent in showCamera.
     */
    private int TAKE_PIC_REQUEST_CODE = 11;
    private int SELECT_PIC_REQUEST_CODE = 677;
    public final static int MAX_SEL_NUM = 50;//最大选择图片数量 直接拷贝请注意

    public PictureSelectorView getPictureSelectorView() {
        return pictureSelectorView;
    }

    /**
     * The context must be an Activity, because showCamera and backgroundAlpha cast it.
     */
    public Mode1PicView(Context context, ScrollHorizontalListView imgListLL, int takePicRequestCode, int selectPicRequestCode) {
        super(context);
        this.context = context;
        mWaitRequestDialog = new WaitRequestDialog(context, R.style.dialog, "正在加载...", R.layout.dialog_waitrequest);

        TAKE_PIC_REQUEST_CODE = takePicRequestCode;
        SELECT_PIC_REQUEST_CODE = selectPicRequestCode;

        this.imgListLL = imgListLL;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imgListLL.setLayoutManager(linearLayoutManager);
        pictureSelectorView = new PictureSelectorView(context);
        pictureSelectorView.setMaxSelectNum(MAX_SEL_NUM);//设置页面选择的数量上限
        pictureSelectorView.setMaxExceed9EverySelectNum(Constant.MAX_SELECT_PHOTO_SIZE);//设置每次选择图片上限

        // The adapter is given imgList, and every rebuild calls setNewData(imgList) to refresh the
        // strip.
        picImgAdp = new HorizontalPicImgAdp(R.layout.item_ex_change_image, imgList);
        imgListLL.setAdapter(picImgAdp);

        // The dialog and the adapter callbacks both use pictureSelectorView and picImgAdp, so they
        // are wired only after those exist.
        initPopurWindow();
        setImgListen();

    }

    private void setImgListen() {
        picImgAdp.setListener(new ImageSelCallBack() {
            @Override
            public void addImage() {
                // Hides the soft keyboard before the photo dialog opens over the list.
                ToolsUtil.hideInputManager(getContext(), imgListLL);
                showSelPicPop();

            }

            @Override
            public void deleteImage(int position) {
                if (onDeleteListener != null) {
                    // The path is reported before it is removed; position works for picList as
                    // well because real images come before the placeholder.
                    onDeleteListener.onDelete(picList.get(position));
                }
                // The placeholder is dropped first so deleteMarkImgAdp can remove by position and
                // then re-append it at the end.
                removeNullImageView();
                deleteMarkImgAdp(position);
            }

            //展示图片的点击事件 打开大图浏览
            @Override
            public void showImage(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("imgposition", position);
                // The cast holds because picList is created as an ArrayList; the viewer gets the
                // current paths and the tapped index.
                bundle.putStringArrayList("imgList", (ArrayList<String>) picList);
                // Opens the full-size viewer for a result under request code 501.
                NewIntentUtil.haveResultNewActivityDown(getContext(), AlbmWatcherAty.class, 501, bundle);
            }
        });

    }


    /**
     * 加载图片
     */
    public void setImgeList(List<String> urlList) {
        // Strips any existing placeholder so new images go before it, appends each url to both
        // lists, and re-adds one placeholder. A list that ToolsUtil.isListNull treats as empty
        // leaves only the add tile.
        removeNullImageView();
        if (!ToolsUtil.isListNull(urlList)) {
            int size = urlList.size();
            for (int i = 0; i < size; i++) {
                addImageView(urlList.get(i));
            }
            addNullImageView();
        } else {
            addNullImageView();
        }
    }


    /**
     * Appends to both lists with no cap check of its own.
     */
    private void addImageView(String url) {
        ExImage exImage = new ExImage();
        // Type 1 marks a real image; type 0 marks the add placeholder.
        exImage.setImageType(1);
        exImage.setFilePath(url);
        picList.add(url);
        imgList.add(exImage);
    }

    // 末尾追加一个“添加图片”占位项，未满上限时才追加
    private void addNullImageView() {
        ExImage exImage = new ExImage();
        exImage.setImageType(0);
        // With MAX_SEL_NUM 50, the placeholder is added only while there are at most 49 images.
        // For example, 49 images give 50 tiles including the add tile, while 50 images give 50
        // tiles and no add tile.
        if (imgList.size() <= (MAX_SEL_NUM - 1)) {
            imgList.add(exImage);
        }
        // Runs even when no placeholder is added, so the adapter gets the latest list.
        picImgAdp.setNewData(imgList);
    }

    /**
     * Scans for a type-0 tile and removes it. The placeholder is only ever appended at the end, so
     * when present it is the last element.
     */
    public void removeNullImageView() {
        int imgCount = imgList.size();
        for (int i = 0; i < imgCount; i++) {
            ExImage exImage = imgList.get(i);
            if (exImage != null) {
                if (exImage.getImageType() == 0) {
                    imgList.remove(i);
                }
            }
        }
    }

    /**
     * Removes index position from both lists and from the picker's own data so they stay matched,
     * then re-appends the placeholder and reports the new count.
     */
    private void deleteMarkImgAdp(int position) {
        picList.remove(position);
        imgList.remove(position);
        pictureSelectorView.removeData(position);
        addNullImageView();
        if (onPicSizeListener != null) {
            onPicSizeListener.onSize(getPicList().size());
        }

    }


    /**
     * 初始化PopurWindow
     */
    private void initPopurWindow() {
        photoDialogUtils = new PhotoDialogUtils(context);
        photoDialogUtils.setTitle(context.getString(R.string.str_please_choose));
        photoDialogUtils.setItem1(context.getString(R.string.str_take_photo));
        photoDialogUtils.setItem2(context.getString(R.string.str_photo_album));
        photoDialogUtils.setCancel(context.getResources().getString(R.string.cancle));

        // Item 1 starts the camera flow and item 2 the album flow; cancel and item 3 do nothing.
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
            public void photoDialogCancel() {

            }

            @Override
            public void photoDialogItem3() {

            }
        });


    }

    /**
     * 显示选择图片弹窗
     */
    public void showSelPicPop() {
        // The popup is anchored to the image list.
        photoDialogUtils.showPop(imgListLL);
    }

    /**
     * Sets the alpha of the whole window, for example 0.5f to dim and 1f to restore; the context
     * must be an Activity.
     */
    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = ((Activity) getContext()).getWindow().getAttributes();
        lp.alpha = f;
        ((Activity) getContext()).getWindow().setAttributes(lp);
    }


    /**
     * 获取当前界面的图片路径
     */
    public List<String> getPicList() {
        // Returns the live list, not a copy, so callers see and can change the current paths.
        return picList;
    }

    /**
     * 清空已选图片并恢复初始状态
     */
    public void reset() {
        // Clears both lists and pushes the empty list to the adapter. setImgeList(null) then
        // re-adds one placeholder, leaving only the add tile.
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
     * 摧毁当前对象
     */
    public void onDestroy() {
        // Only picList is cleared; imgList and the adapter keep their tiles.
        if (picList.size() != 0) picList.clear();
    }


    public void showCamera(Uri imageUri) {
        // FileUtil.addPhotoToAlbum runs before the capture starts. EXTRA_OUTPUT makes the camera
        // save the full image to imageUri, and the result returns to the Activity under
        // TAKE_PIC_REQUEST_CODE.
        FileUtil.addPhotoToAlbum(getContext(), imageUri);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        ((Activity) getContext()).startActivityForResult(intent, TAKE_PIC_REQUEST_CODE);
    }

    /**
     * Appends one image in the same strip-add-restore order as setImgeList, then reports the
     * count. It is called once per picked path, so the listener fires once per image.
     */
    private void showAndSaveImg(String filePath) {
        removeNullImageView();
        addImageView(filePath);
        addNullImageView();
        if (onPicSizeListener != null) {
            onPicSizeListener.onSize(getPicList().size());
        }
    }


    /**
     * Acts on the passed view, not this one: that view's current count decides how many of
     * imageList fit, and each kept path is appended to it.
     */
    public void setSelectPicResult(Mode1PicView modePicView, ArrayList<String> imageList) {
        List<String> tempImgList = modePicView.getPicList();
        int listCount = tempImgList.size();
        List<String> showList = removePic(imageList, listCount);
        if (showList != null && showList.size() > 0) {
            for (String item :
                    showList) {
                modePicView.showAndSaveImg(item);
            }
        }

    }

    // 超过上限时只保留能放下的部分
    private static synchronized ArrayList<String> removePic(ArrayList<String> imageList, int listCount) {
        // Null or empty input gives an empty list, and input that fits whole is returned as is.
        // Otherwise a toast is shown and the first MAX_SEL_NUM - listCount paths are kept.
        // Example: 45 existing and 8 picked make 53 > 50, so newSize is 5 and five paths are kept.
        // With 50 or more existing, newSize is 0 or less and nothing is kept.
        ArrayList<String> newList = new ArrayList<>();
        if (imageList == null || imageList.size() <= 0) {
            return newList;
        }
        if (imageList.size() + listCount <= MAX_SEL_NUM) {
            return imageList;
        } else {
            int newSize = MAX_SEL_NUM - listCount;
            MyApp.getInstance().ShowToast("最多只能选取" + Constant.MAX_SELECT_PHOTO_SIZE + "张图片哦!");
            for (int i = 0; i < newSize; i++) {
                newList.add(imageList.get(i));
            }
        }
        return newList;
    }
/*dialog*/

    /**
     * 显示加载进度条
     */
    public void showDialog() {
        // Shows the wait dialog only if it is not already showing; this form cannot be cancelled
        // by the user.
        if (mWaitRequestDialog != null && !mWaitRequestDialog.isShowing()) {
            mWaitRequestDialog.setCancelable(false);
            mWaitRequestDialog.show();
        }
    }

    /**
     * 显示加载进度条
     */
    public void showDialog(boolean cancelable) {
        // Same as above, with cancelability chosen by the caller.
        if (mWaitRequestDialog != null && !mWaitRequestDialog.isShowing()) {
            mWaitRequestDialog.setCancelable(cancelable);
            mWaitRequestDialog.show();
        }
    }

    /**
     * 停止加载显示
     */
    public void dissMissDialog() {
        // Dismisses only a dialog that is showing, so extra calls do nothing.
        if (mWaitRequestDialog != null && mWaitRequestDialog.isShowing()) {
            mWaitRequestDialog.dismiss();
        }
    }


    /**
     * Receives the path being deleted, before either list changes.
     */
    public interface OnDeleteListener {
        void onDelete(String delPath);
    }

    public OnDeleteListener onDeleteListener;

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }


    /**
     * Receives the real-image count, placeholder excluded, after each showAndSaveImg and each
     * deletion.
     */
    public interface OnPicSizeListener {
        void onSize(int size);
    }

    public OnPicSizeListener onPicSizeListener;

    public void setOnPicSizeListener(OnPicSizeListener onPicSizeListener) {
        this.onPicSizeListener = onPicSizeListener;
    }

}
