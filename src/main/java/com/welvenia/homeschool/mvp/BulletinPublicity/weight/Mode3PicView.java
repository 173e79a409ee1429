/*
 * Manages a two-column grid of content blocks for a bulletin form, each an ExImage that may hold
 * an image path and a description of up to 50 characters. The grid ends with one type-0
 * placeholder row that adds a new block. A block is type 2 while empty and type 1 once it has an
 * image, and picList runs parallel to imgList with an empty string for blocks without an image.
 * Adapter callbacks add a block, pick an image or edit the text for the block stored in
 * selPicPosition, delete a block, or open a viewer. Picker results arrive through
 * setSelectPicResult and are written into that block, using the same order as deletion: strip the
 * placeholder, change, re-append.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.weight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.welvenia.basic.Base.ExImage;
import com.welvenia.basic.Interface.ModeSel3CallBack;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.WaitRequestDialog;
import com.welvenia.basic.Widget.pictureSelector.PhotoDialogUtils;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.homeschool.mvp.BulletinPublicity.adapter.Mode3PicImgAdp;
import com.welvenia.homeschool.mvp.Photo.AlbmWatcherAty;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself with the input dialog so the typed text comes back through onSendMsgClick.
 */
public class Mode3PicView extends View implements ComonChatInputDialog.OnSendMsgClickListener{

    private RecyclerView imgListLL;

    private Context context;

    private Mode3PicImgAdp picImgAdp;

    private WaitRequestDialog  mWaitRequestDialog;

    private PictureSelectorView pictureSelectorView;

    /**
     * Each pick allows one image. MAX_SEL_NUM caps the picker's total, and the add row stops
     * appearing once 100 rows exist.
     */
    public static final int USER_SEL_NUM  = 1;
    public static final int MAX_SEL_NUM  = 100;
    private PhotoDialogUtils photoDialogUtils;


    private List<String> picList            = new ArrayList<>();
    private List<ExImage> imgList           = new ArrayList<>();
    /**
     * Index of the block being edited. It is set by addImage, showContent and setImgeList, and
     * read when a picker or dialog result arrives.
     */
    private int selPicPosition              = 0;

    public PictureSelectorView getPictureSelectorView() {
        return pictureSelectorView;
    }

    /**
     * Needs an Activity context, because showCamera, showInputDialog and backgroundAlpha cast to
     * Activity. The grid has no rows until setImgeList or reset runs.
     */
    public Mode3PicView(Context context, RecyclerView modeListLv, int takePicRequestCode, int selectPicRequestCode) {
        super(context);
        this.context = context;
        mWaitRequestDialog = new WaitRequestDialog(this.context, R.style.dialog,"正在加载...", R.layout.dialog_waitrequest);

        this.TAKE_PIC_REQUEST_CODE = takePicRequestCode;
        this.SELECT_PIC_REQUEST_CODE = selectPicRequestCode;

        this.imgListLL = modeListLv;

        dialog = new ComonChatInputDialog(context);
        dialog.setOnSendMsgClickListener(this);

        imgListLL.setLayoutManager(new GridLayoutManager(context,2));
        pictureSelectorView = new PictureSelectorView(context);

        pictureSelectorView.setMaxSelectNum(MAX_SEL_NUM);
        pictureSelectorView.setMaxExceed9EverySelectNum(USER_SEL_NUM);

        picImgAdp = new Mode3PicImgAdp(context, R.layout.item_lv_bull_mode_3, imgList);
        imgListLL.setAdapter(picImgAdp);
        initPopurWindow();
        setImgListen();
    }
    /**
     * Returns imgList itself, so the list may end with the type-0 add row.
     */
    public List<ExImage> getModeContent() {
        return imgList;
    }

    public interface OnPicSizeListener{
        void onSize(int size);
    }
    public OnPicSizeListener onPicSizeListener;
    public void setOnPicSizeListener(OnPicSizeListener onPicSizeListener) {
        this.onPicSizeListener = onPicSizeListener;
    }

    //=================================监听图片动作===============================================
    private int TAKE_PIC_REQUEST_CODE       = 11;
    private int SELECT_PIC_REQUEST_CODE     = 677;

    private void setImgListen() {
        picImgAdp.setListener(new ModeSel3CallBack() {
            @Override
            public void addMode() {
                ToolsUtil.hideInputManager(getContext(),imgListLL);
                // Inserts an empty block just before the add row.
                addEmptyMode();
            }

            @Override
            public void addImage(int index) {
                // Remembers which block the picked image belongs to.
                selPicPosition = index;
                ToolsUtil.hideInputManager(getContext(),imgListLL);
                showSelPicPop();
            }

            @Override
            public void showContent(int index, String strHint) {
                selPicPosition = index;
                // Pre-fills the dialog with the block's trimmed text, or an empty string when
                // there is none. The hint shown is always the fixed 50-character prompt.
                ExImage item = imgList.get(selPicPosition);
                String strContent = "";
                if (item != null) {
                    if (!TextUtils.isEmpty(item.getContent())) {
                        strContent = item.getContent().toString().trim();
                    }
                }
                showInputDialog(context,strContent,"请输入描述,50字内");

            }

            @Override
            public void deleteImage(int index) {
                if (onDeleteListener != null) {
                    // For a block without an image, the path passed to the listener is the empty
                    // string.
                    onDeleteListener.onDelete(picList.get(index));
                }
                removeNullImageView();
                deleteMarkImgAdp(index);
            }

            @Override
            public void showImage(int imgIndex) {//显示大图
                Bundle bundle = new Bundle();
                bundle.putInt("imgposition", imgIndex);
                bundle.putStringArrayList("imgList", (ArrayList<String>) picList);
                NewIntentUtil.haveResultNewActivityDown(getContext(), AlbmWatcherAty.class,1, bundle);

            }

        });
    }

    private ComonChatInputDialog dialog;

    /**
     * Shows the dialog at the bottom, stretched to the display width, with input capped at 50
     * characters.
     */
    private void showInputDialog(Context mActivity, String str, String title) {
        dialog.show();
        dialog.setEditTextHint(title);
        dialog.setMaxLength(50);
        dialog.setEditTextValue(str);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        Display d = ((Activity) (mActivity)).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);
    }

    @Override
    public void onSendMsgClick(String msg) {


        // Stores the text in the block at selPicPosition and redraws only that cell.
        ExImage item = imgList.get(selPicPosition);
        if (item != null) {
            item.setContent(msg);
            picImgAdp.notifyItemChanged(selPicPosition);
        }

    }

    @Override
    public void onDismissClick() {

    }
    //============================增加=======================================================
    public void setImgeList (List<String> imgList) {
        // Example: with 1 block and the add row, setImgeList([a, b]) adds blocks 1 and 2, holding
        // a and b, then re-adds the add row.
        removeNullImageView();
        if(!ToolsUtil.isListNull(imgList)) {
            for (int i = 0, j = imgList.size(); i < j; i++) {
                // each path fills a new block made at the end
                addEmptyView();
                selPicPosition = this.imgList.size() - 1;
                addImageView(imgList.get(i));
            }
        }
        addNullImageView();
    }

    /**
     * Appends the items as given and does not re-add the placeholder.
     */
    public void setImageList (List<ExImage> listImgae) {
        removeNullImageView();
        if(!ToolsUtil.isListNull(listImgae)) {
            for (int i = 0, j = listImgae.size(); i < j; i++) {
                addImageView(listImgae.get(i));
            }
        }
    }

    private void addImageView(ExImage item) {

        int imageType = item.getImageType();
        imgList.add(item);
        // Type 1 contributes its path and type 2 contributes an empty string, keeping picList
        // aligned. Any other type is added to imgList only, with a refresh.
        if (imageType == 1) {
            picList.add(item.getFilePath());

        } else if (imageType == 2) {
            picList.add("");
        } else {
            picImgAdp.setNewData(imgList);
        }
    }

    private void addImageView(String url) {

        // The block at selPicPosition must already exist in imgList. It is switched to type 1 and
        // given the path.
        ExImage item = imgList.get(selPicPosition);
        item.setImageType(1);
        item.setFilePath(url);
        // picList runs parallel to imgList, so the entry at this position is replaced
        if (selPicPosition < picList.size()) {
            picList.set(selPicPosition, url);
        } else {
            // Inserting is only valid while selPicPosition is not greater than picList.size().
            picList.add(selPicPosition, url);
        }

    }

    private void addNullImageView() {
        ExImage item = new ExImage();
        item.setImageType(0);
        // With 99 rows the add row is appended; with 100 it is not.
        if(imgList.size() <= MAX_SEL_NUM - 1 ) {
            imgList.add(item);
        }
        picImgAdp.setNewData(imgList);

    }

    public void removeNullImageView() {
        for(int i=0, j = imgList.size(); i < j; i++) {
            ExImage item = imgList.get(i);
            if ( item != null) {
                if (item.getImageType() == 0) {
                    imgList.remove(i);
                }
            }
        }
    }

    private void deleteMarkImgAdp(int position){
        // The same index leaves picList, imgList and the picker's selection. Callers strip the
        // placeholder first so the indexes match.
        picList.remove(position);
        imgList.remove(position);
        pictureSelectorView.removeData(position);
        addNullImageView();

        if(onPicSizeListener != null){
            onPicSizeListener.onSize(getPicList().size());
        }
    }

    // ==================================新增加一个空style=======================================
    private void addEmptyView() {

        // An empty block with an empty path. The empty string in picList keeps it aligned with
        // imgList.
        ExImage item = new ExImage();
        item.setImageType(2);
        item.setFilePath("");
        imgList.add(item);
        picList.add("");
    }

    private void addEmptyMode() {
        // Follows the usual order, so the new block lands before the re-added add row.
        removeNullImageView();
        addEmptyView();
        addNullImageView();
    }

    /********************************************自定义拍照选择照片**********************************************************************/
    private void initPopurWindow() {
        // Menu item 1 opens the camera and item 2 opens the album. The third item and cancel do
        // nothing.
        this.photoDialogUtils = new PhotoDialogUtils(context);
        this.photoDialogUtils.setTitle(context.getString(R.string.str_please_choose));
        this.photoDialogUtils.setItem1(context.getString(R.string.str_take_photo));
        this.photoDialogUtils.setItem2(context.getString(R.string.str_photo_album));
        this.photoDialogUtils.setCancel(context.getResources().getString(R.string.cancle));
        this.photoDialogUtils.initPopurWindow(new PhotoDialogUtils.PhotoDialogListenter() {

            @Override
            public void photoDialogItem1() {
                pictureSelectorView.takePhoto();
            }

            @Override
            public void photoDialogItem2() {
                pictureSelectorView.selectPhoto();
            }

            @Override
            public void photoDialogItem3() {}
            @Override
            public void photoDialogCancel() {}
        });
    }

    public void showSelPicPop() {
        this.photoDialogUtils.showPop(imgListLL);

    }


    //原理是通过修改Activity上显示的ContentView的透明度,从而使Background hidden...
    public void backgroundAlpha(float bgAlpha){
        // Changes the alpha of the whole Activity window, so the context must be an Activity.
        WindowManager.LayoutParams lp = ((Activity) getContext()).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) getContext()).getWindow().setAttributes(lp);
    }

    //==============================================================================================
    public List<String> getPicList() {
        return picList;
    }

    public void reset () {
        // Leaves a grid with only the add row; selPicPosition keeps its value.
        if(imgList.size() != 0) {
            imgList.clear();
        }
        if(picList.size() != 0) {
            picList.clear();
        }
        picImgAdp.setNewData(imgList);
        setImgeList(null);
    }

    public void onDestroy () {
        // Clears only the paths; imgList and the adapter keep their blocks.
        if(picList.size() != 0) {
            picList.clear();
        }
    }

    /**
     * 相机拍照
     *
     * @param imageUri
     */
    public void showCamera(Uri imageUri) {
        // The URI is registered with the album before the camera starts. The result returns to the
        // hosting Activity under TAKE_PIC_REQUEST_CODE.
        FileUtil.addPhotoToAlbum(getContext(),imageUri);
        Intent takePicIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePicIntent.putExtra(MediaStore.EXTRA_OUTPUT,imageUri);
        ((Activity)getContext()).startActivityForResult(takePicIntent, TAKE_PIC_REQUEST_CODE);
    }

    /**
     * Nothing is trimmed here. Every path is written to the block at mode1PicView's
     * selPicPosition, so with several paths the last one remains.
     */
    public void setSelectPicResult(Mode3PicView  mode1PicView, ArrayList<String>  picPath ){

            for (String url : picPath) {
                mode1PicView.showAndSaveImg(url);
            }
    }

    //单张图片显示
    private void showAndSaveImg(String url){
        // Fills the target block, re-appends the add row, then reports picList.size(). That count
        // includes empty blocks, since each adds an empty string.
        removeNullImageView();
        addImageView(url);
        addNullImageView();

        if(onPicSizeListener != null){
            onPicSizeListener.onSize(getPicList().size());
        }

    }
    /**
     * Returns the selection unchanged when it fits, else the first MAX_SEL_NUM - imageSize items
     * with a toast. Example: with 95 present and 10 selected, 105 > 100, so 5 are kept. A null or
     * empty input gives a new empty list.
     */
    private static synchronized ArrayList<String> removePic(ArrayList<String> imageListSelect, int imageSize) {

        ArrayList<String> picList = new ArrayList<>();

        if(imageListSelect != null && imageListSelect.size() > 0) {
            if (imageListSelect.size() + imageSize > MAX_SEL_NUM) {
                int imageSurpluseSize = MAX_SEL_NUM - imageSize;
                MyApplication.getInstance().ShowToast("最多只能选取" + 1 + "张图片哦!");
                for (int i = 0; i < imageSurpluseSize; i++) {
                    picList.add(imageListSelect.get(i));
                }
                return picList;
            }else{
                return imageListSelect;
            }
        }else{
            return picList;
        }
    }

    public void showDialog () {
        // Shows the dialog only when it is not already showing, and it cannot be cancelled.
        if (mWaitRequestDialog != null && !mWaitRequestDialog.isShowing()) {
            mWaitRequestDialog.setCancelable(false);
            mWaitRequestDialog.show();
        }
    }

    public void showDialog (boolean cancel) {
        if (mWaitRequestDialog != null && !mWaitRequestDialog.isShowing()) {
            mWaitRequestDialog.setCancelable(cancel);
            mWaitRequestDialog.show();
        }
    }

    public void dissMissDialog () {
        // Dismisses only a showing dialog, so a second call is harmless.
        if (mWaitRequestDialog != null && mWaitRequestDialog.isShowing()) {
            mWaitRequestDialog.dismiss();
        }
    }

    //=================================删除图片回调===============================================================
    public interface OnDeleteListener{
        /**
         * Receives the removed block's path, or an empty string for a block without an image.
         */
        void onDelete(String path);
    }
    public OnDeleteListener onDeleteListener;
    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

}
