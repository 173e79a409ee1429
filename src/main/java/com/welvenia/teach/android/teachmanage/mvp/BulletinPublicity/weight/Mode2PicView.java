/*
 * Manages a vertical list of picked images plus a trailing add tile; each entry can be deleted,
 * viewed full size or replaced. New picks go through setSelectPicResult, are capped at 50 in total
 * and are appended. A replace pick, started from addImage(position), limits the picker to one
 * image and overwrites the entry at that index instead. picList and imgList share indices with the
 * add placeholder kept last, and Glide loading pauses while the list scrolls. Deletions and count
 * changes are reported through OnDeleteListener and OnPicSizeListener.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.weight;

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

import com.bumptech.glide.Glide;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.ExImage;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.ModeSel2CallBack;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.WaitRequestDialog;
import com.welvenia.basic.Widget.pictureSelector.PhotoDialogUtils;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.basic.constant.Constant;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter.Mode2PicImgAdp;

import java.util.ArrayList;
import java.util.List;

/**
 * 人性化的自定义类，可以单独在每个页面使用，并不需要写很多的模块化代码
 */
public class Mode2PicView extends View {
    /**
     * Picker for the camera and album flows. addImage() sets its per-pick limit to
     * Constant.MAX_SELECT_PHOTO_SIZE and addImage(position) sets it to 1.
     */
    private PictureSelectorView pictureSelectorView;
    private WaitRequestDialog mWaitRequestDialog;
    private RecyclerView imgListLL;
    private Context context;
    private Mode2PicImgAdp picImgAdp;
    private PhotoDialogUtils photoDialogUtils;
    /**
     * Paths of real images in list order; index i matches imgList index i.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * Adapter data: one type-1 ExImage per path, then at most one type-0 add placeholder.
     */
    private List<ExImage> imgList = new ArrayList<>();
    private int TAKE_PIC_REQUEST_CODE = 11;
    private int SELECT_PIC_REQUEST_CODE = 677;
    public final static int MAX_SEL_NUM = 50;//最大选择图片数量 直接拷贝请注意
    public final static int SIGLE_SEL_NUM = 1;
    private boolean sIsScrolling;//是否正在滑动
    /**
     * Set by addImage(position) and read only while isReplaceImg is true.
     */
    private int selPicPosition = 0;//替换图片得角标
    /**
     * Stays true until the next addImage() call. addImageView checks it on every path, including
     * setImgeList, so a load while it is set overwrites selPicPosition instead of appending.
     */
    private boolean isReplaceImg = false;//选择图片是否是替换的

    public PictureSelectorView getPictureSelectorView() {
        return pictureSelectorView;
    }

    /**
     * The context must be an Activity for showCamera and backgroundAlpha; it is also the context
     * Glide pauses and resumes.
     */
    public Mode2PicView(Context context, RecyclerView imgListLL, int takePicRequestCode, int selectPicRequestCode) {
        super(context);
        this.context = context;
        mWaitRequestDialog = new WaitRequestDialog(context, R.style.dialog, "正在加载...", R.layout.dialog_waitrequest);

        TAKE_PIC_REQUEST_CODE = takePicRequestCode;
        SELECT_PIC_REQUEST_CODE = selectPicRequestCode;

        this.imgListLL = imgListLL;
        // The default LinearLayoutManager orientation is vertical, so entries stack downwards.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        imgListLL.setLayoutManager(linearLayoutManager);
        pictureSelectorView = new PictureSelectorView(context);
        pictureSelectorView.setMaxSelectNum(MAX_SEL_NUM);//设置页面选择的数量上限
        pictureSelectorView.setMaxExceed9EverySelectNum(Constant.MAX_SELECT_PHOTO_SIZE);//设置每次选择图片上限

        // The adapter gets the context and imgList; every rebuild goes through
        // setNewData(imgList).
        picImgAdp = new Mode2PicImgAdp(context, R.layout.item_lv_bull_mode_2, imgList);
        imgListLL.setAdapter(picImgAdp);

        initPopurWindow();
        setImgListen();

        // Glide requests for this context pause while the list is dragged or settling, and resume
        // once it goes idle.
        imgListLL.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        //滑动时暂停加载图片
                        sIsScrolling = true;
                        Glide.with(context).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Resumes only after an earlier pause, so an idle event with no scroll
                        // before it skips resumeRequests.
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

    private void setImgListen() {
        picImgAdp.setListener(new ModeSel2CallBack() {
            @Override
            public void addImage() {
                // Restores the normal per-pick limit and append mode, since an earlier replace may
                // have set the limit to 1.
                pictureSelectorView.setMaxExceed9EverySelectNum(Constant.MAX_SELECT_PHOTO_SIZE);
                isReplaceImg = false;
                ToolsUtil.hideInputManager(getContext(), imgListLL);
                showSelPicPop();

            }

            @Override
            public void addImage(int position) {
                // Replace mode: one image per pick, and the result overwrites the entry at
                // position.
                pictureSelectorView.setMaxExceed9EverySelectNum(SIGLE_SEL_NUM);
                isReplaceImg = true;
                selPicPosition = position;
                ToolsUtil.hideInputManager(getContext(), imgListLL);
                showSelPicPop();
            }


            @Override
            public void deleteImage(int position) {
                if (onDeleteListener != null) {
                    // Reports the path before removal; position also indexes picList because real
                    // images come before the placeholder.
                    onDeleteListener.onDelete(picList.get(position));
                }
                // The placeholder goes first so deleteMarkImgAdp can remove by index and re-append
                // it last.
                removeNullImageView();
                deleteMarkImgAdp(position);
            }

            //展示图片的点击事件 打开大图浏览
            @Override
            public void showImage(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("imgposition", position);
                // The cast holds because picList is created as an ArrayList.
                bundle.putStringArrayList("imgList", (ArrayList<String>) picList);
                // Opens the full-size viewer under request code 1, starting at the tapped image.
                NewIntentUtil.haveResultNewActivityDown(getContext(), AlbmWatcherAty.class, 1, bundle);
            }
        });

    }


    /**
     * 加载图片
     */
    public void setImgeList(List<String> urlList) {
        // Removes the placeholder, passes each url to addImageView (which follows isReplaceImg),
        // then appends one placeholder. A null or empty list leaves only the add tile.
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


    private void addImageView(String url) {
        YLWLog.d(url);
        // Replace mode rewrites the tile and path at selPicPosition and leaves both list sizes
        // unchanged; otherwise a new type-1 tile and its path are appended.
        if (isReplaceImg) {
            imgList.get(selPicPosition).setFilePath(url);
            picList.set(selPicPosition, url);
        } else {
            ExImage exImage = new ExImage();
            exImage.setImageType(1);
            exImage.setFilePath(url);
            picList.add(url);
            imgList.add(exImage);
        }
    }

    // 末尾追加一个“添加图片”占位项，未满上限时才追加
    private void addNullImageView() {
        ExImage exImage = new ExImage();
        exImage.setImageType(0);
        // The placeholder is added only while at most 49 real images exist. For example, 49 images
        // give 50 tiles with the add tile, while 50 images give 50 tiles without it.
        if (imgList.size() <= (MAX_SEL_NUM - 1)) {
            imgList.add(exImage);
        }
        picImgAdp.setNewData(imgList);
    }

    /**
     * Removes the type-0 placeholder. It is only appended at the end, so when present it is the
     * last element.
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
     * Removes index position from picList, imgList and the picker's data, restores the
     * placeholder, scrolls near the removed spot and reports the new count.
     */
    private void deleteMarkImgAdp(int position) {
        picList.remove(position);
        imgList.remove(position);
        pictureSelectorView.removeData(position);
        addNullImageView();
        scrollToPosition(position);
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

        // Item 1 opens the camera flow and item 2 the album flow; cancel and item 3 do nothing.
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
        photoDialogUtils.showPop(imgListLL);
    }

    /**
     * Sets the window alpha of the hosting Activity, for example 0.5f to dim and 1f to restore.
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
        // Returns the live list, so callers read and can change the current paths directly.
        return picList;
    }

    /**
     * 清空已选图片并恢复初始状态
     */
    public void reset() {
        // Empties both lists and refreshes the adapter; setImgeList(null) then puts back one add
        // placeholder.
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
        // Clears picList only; imgList and the adapter's tiles remain.
        if (picList.size() != 0) picList.clear();
    }


    public void showCamera(Uri imageUri) {
        // FileUtil.addPhotoToAlbum runs first. EXTRA_OUTPUT has the camera save the full image to
        // imageUri, and the result returns to the Activity under TAKE_PIC_REQUEST_CODE.
        FileUtil.addPhotoToAlbum(getContext(), imageUri);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        ((Activity) getContext()).startActivityForResult(intent, TAKE_PIC_REQUEST_CODE);
    }

    /**
     * Handles one path in the same strip-add-restore order as setImgeList, then fires the count
     * callback. In replace mode the count does not change but is still reported.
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
     * The branch follows this view's isReplaceImg, while each append or overwrite uses
     * modePicView's own state. Replace mode skips the cap because sizes do not grow, and every
     * path overwrites the same selPicPosition, so the last one wins. Otherwise removePic first
     * trims the picks to what fits.
     */
    public void setSelectPicResult(Mode2PicView modePicView, ArrayList<String> imageList) {

        if (isReplaceImg) {
            for (String item :
                    imageList) {
                modePicView.showAndSaveImg(item);
            }
        } else {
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
    }

    // 超过上限时只保留能放下的部分
    private static synchronized ArrayList<String> removePic(ArrayList<String> imageList, int listCount) {
        // Null or empty input gives an empty list, and input that fits whole is returned as is.
        // Otherwise a toast is shown and the first MAX_SEL_NUM - listCount paths are kept.
        // Example: 48 existing and 5 picked make 53 > 50, so 2 are kept; with 50 existing, none
        // are.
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
        // Shows the non-cancelable wait dialog unless it is already showing.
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
     * Receives the path being deleted, before the lists change.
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

    /**
     * Posted to the list's message queue, so it runs after the current update pass returns. It
     * scrolls to the entry before the deleted index, clamped at 0. Example: deleting index 3
     * scrolls to 2, and deleting index 0 or 1 scrolls to 0.
     */
    private void scrollToPosition(final int position) {
        if (imgListLL != null) {
            imgListLL.post(new Runnable() {
                @Override
                public void run() {
                    int into = position - 1;
                    if (into <= 0) into = 0;
                    imgListLL.scrollToPosition(into);
                }
            });
        }
    }

}
