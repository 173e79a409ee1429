/*
 * Manages a vertical list of picked images for a bulletin form using two lists: picList holds the
 * image paths, and imgList holds the ExImage rows drawn by the adapter, which end with one type-0
 * placeholder row used to add more. Adapter callbacks add images, replace the image at a tapped
 * position, delete one, or open a full-screen viewer. Adding and replacing open a take-photo or
 * pick-from-album menu backed by PictureSelectorView. Picker results come back through
 * setSelectPicResult, which caps additions at MAX_SEL_NUM and passes each path to showAndSaveImg.
 * Every change follows the same order: strip the placeholder, change the lists, then append the
 * placeholder and refresh the adapter.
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

import com.bumptech.glide.Glide;
import com.welvenia.basic.Base.ExImage;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.ModeSel2CallBack;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.WaitRequestDialog;
import com.welvenia.basic.Widget.pictureSelector.PhotoDialogUtils;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.constant.Constant;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.BulletinPublicity.adapter.Mode2PicImgAdp;
import com.welvenia.homeschool.mvp.Photo.AlbmWatcherAty;

import java.util.ArrayList;
import java.util.List;

public class Mode2PicView extends View {

    /**
     * Supplied by the caller; this class only sets its layout manager, adapter and scroll
     * listener.
     */
    private RecyclerView imgListLL;

    private Context context;

    private Mode2PicImgAdp picImgAdp;

    private WaitRequestDialog  mWaitRequestDialog;

    private PictureSelectorView pictureSelectorView;

    public static final int SIGLE_SEL_NUM  = 1; //单选
    /**
     * Caps both the picker's total and the list: once 50 rows exist, addNullImageView stops
     * appending the add row.
     */
    public static final int MAX_SEL_NUM  = 50;  //多选,照相
    private PhotoDialogUtils photoDialogUtils;


    /**
     * For real images, the two lists share indexes. imgList may also end with the placeholder, so
     * picList.size() is the image count reported to listeners.
     */
    private List<String> picList            = new ArrayList<>();
    private List<ExImage> imgList           = new ArrayList<>();

    /**
     * Defaults that the constructor overwrites; showCamera uses TAKE_PIC_REQUEST_CODE as the
     * request code.
     */
    private int TAKE_PIC_REQUEST_CODE       = 11;
    private int SELECT_PIC_REQUEST_CODE     = 677;
    /**
     * Set by the adapter callbacks before the picker menu opens, and read by addImageView when the
     * result arrives. Together they decide whether the next path replaces the row at
     * selPicPosition or is appended.
     */
    private int selPicPosition              = 0;
    private boolean isReplaceImg            = false;

    public PictureSelectorView getPictureSelectorView() {
        return pictureSelectorView;
    }

    /**
     * Needs an Activity context, since showCamera and backgroundAlpha cast to Activity. The list
     * stays without rows, not even the add row, until setImgeList or reset runs.
     */
    public Mode2PicView(Context context, RecyclerView modeListLv, int takePicRequestCode, int selectPicRequestCode) {
        super(context);
        this.context             = context;
        mWaitRequestDialog       = new WaitRequestDialog(context, R.style.dialog, "正在加载...",R.layout.dialog_waitrequest);

        this.TAKE_PIC_REQUEST_CODE = takePicRequestCode;
        this.SELECT_PIC_REQUEST_CODE = selectPicRequestCode;

        this.imgListLL  =  modeListLv;


        imgListLL.setLayoutManager(new LinearLayoutManager(context));

        pictureSelectorView = new PictureSelectorView(context);
        pictureSelectorView.setMaxSelectNum(MAX_SEL_NUM);
        // Per-pick limit. addImage(int) lowers it to 1 for a replacement, and addImage() restores
        // it.
        pictureSelectorView.setMaxExceed9EverySelectNum(Constant.MAX_SELECT_PHOTO_SIZE);
        picImgAdp =  new Mode2PicImgAdp(context, R.layout.item_lv_bull_mode_2, imgList);
        imgListLL.setAdapter(picImgAdp);

        initPopurWindow();
        setImgListen();

        // Pauses Glide loads while the list is dragged or settling. Loads resume on idle only if a
        // pause was recorded in sIsScrolling.
        imgListLL.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING: //拖动
                    case RecyclerView.SCROLL_STATE_SETTLING: //滚动到调整位置
                        sIsScrolling = true;
                        Glide.with(context).pauseRequests();
                        break;

                    case RecyclerView.SCROLL_STATE_IDLE: {
                        if(sIsScrolling) {
                            Glide.with(context).resumeRequests();
                        }

                        sIsScrolling = false;
                        break;
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }
    private boolean sIsScrolling;

    //=================================删除图片回调===============================================================
    public interface OnDeleteListener{
        void onDelete(String path);
    }
    public OnDeleteListener onDeleteListener;
    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public interface OnPicSizeListener{
        void onSize(int size);
    }
    public OnPicSizeListener onPicSizeListener;
    public void setOnPicSizeListener(OnPicSizeListener onPicSizeListener) {
        this.onPicSizeListener = onPicSizeListener;
    }

    //=================================监听图片动作===============================================
    private void setImgListen() {
        picImgAdp.setListener(new ModeSel2CallBack() {
            @Override
            public void addImage() {
                pictureSelectorView.setMaxExceed9EverySelectNum(Constant.MAX_SELECT_PHOTO_SIZE);
                // Back to append mode, so the picked paths are added after the existing images.
                isReplaceImg  = false;
                ToolsUtil.hideInputManager(getContext(),imgListLL);
                showSelPicPop();
            }

            @Override
            public void addImage(int position) {
                // Replacing exactly one image, so the picker allows a single pick.
                pictureSelectorView.setMaxExceed9EverySelectNum(1);

                isReplaceImg = true;
                selPicPosition = position;

                ToolsUtil.hideInputManager(getContext(),imgListLL);
                showSelPicPop();
            }

            @Override
            public void deleteImage(int index) {
                if (onDeleteListener != null) {
                    // The listener gets the path before it is removed, while the index still
                    // points at it.
                    onDeleteListener.onDelete(picList.get(index));
                }
                // Removing the placeholder first lets deleteMarkImgAdp delete the same index from
                // both lists and then re-append the placeholder at the end.
                removeNullImageView();
                deleteMarkImgAdp(index);
            }

            @Override
            public void showImage(int imgIndex) {//显示大图
                Bundle bundle = new Bundle();
                bundle.putInt("imgposition", imgIndex);
                // The cast holds because picList is created as an ArrayList. The viewer gets every
                // path plus the tapped index.
                bundle.putStringArrayList("imgList", (ArrayList<String>) picList);
                NewIntentUtil.haveResultNewActivityDown(getContext(), AlbmWatcherAty.class,1, bundle);

            }

        });
    }

    //================================增加图片========================================================
    public void setImgeList (List<String> imgList) {
        // Example: with 2 images and the placeholder, setImgeList([a]) removes the placeholder,
        // appends a, and re-adds the placeholder, giving 3 images plus the add row. A null or
        // empty list only restores the placeholder. If isReplaceImg is still true, every path
        // overwrites selPicPosition instead of being appended.
        removeNullImageView();
        if(!ToolsUtil.isListNull(imgList)) {
            for (int i = 0, j = imgList.size(); i < j; i++) {
                addImageView(imgList.get(i));
            }
            addNullImageView();
        }else{
            addNullImageView();
        }
    }

    private void addImageView(String url) {
        YLWLog.e(url);
        // Replace mode keeps the existing ExImage row and overwrites only its path, in both lists
        // at the same index.
        if (isReplaceImg) {
            imgList.get(selPicPosition).setFilePath(url);
            picList.set(selPicPosition, url);
        }else{
            ExImage imgItem = new ExImage();
            imgItem.setImageType(1);
            imgItem.setFilePath(url);
            picList.add(url);
            imgList.add(imgItem);
        }

    }

    private void addNullImageView() {
        ExImage imgItem = new ExImage();
        imgItem.setImageType(0);
        // With 49 rows, 49 <= 49 and the add row is appended. With 50 rows it is not, so the add
        // row disappears at the cap. The adapter is refreshed either way.
        if(imgList.size() <= MAX_SEL_NUM - 1 ) {
            imgList.add(imgItem);
        }
        picImgAdp.setNewData(imgList);
    }

    /**
     * Deletes type-0 rows from imgList only; picList never holds the placeholder.
     */
    public void removeNullImageView() {

        for(int i=0, j = imgList.size(); i < j; i++) {
            ExImage imgItem = imgList.get(i);
            if ( imgItem != null) {
                if (imgItem.getImageType() == 0) {
                    imgList.remove(i);
                }
            }
        }
    }

    private void deleteMarkImgAdp(int position){
        // The same index is removed from picList, imgList and the picker's own selection so all
        // three stay aligned. The placeholder must already be stripped, or the indexes would not
        // match.
        picList.remove(position);
        imgList.remove(position);
        pictureSelectorView.removeData(position);
        addNullImageView();
        scrollToPosition(position);

        if(onPicSizeListener != null){
            onPicSizeListener.onSize(getPicList().size());
        }
    }

    private void scrollToPosition(final int position) {
        if (imgListLL != null) {
            // Posted so the scroll runs after the adapter has taken the new data. It targets the
            // row before the deleted one, clamped at 0: deleting index 3 scrolls to 2, and
            // deleting 0 or 1 scrolls to 0.
            imgListLL.post(new Runnable() {
                @Override
                public void run() {

                    int lastfocusPosition = position - 1;
                    if (lastfocusPosition <= 0) {
                        lastfocusPosition = 0;
                    }

                    imgListLL.scrollToPosition(lastfocusPosition);
                }
            });
        }
    }

    /********************************************自定义拍照选择照片**********************************************************************/
    private void initPopurWindow() {
        // Menu item 1 opens the camera and item 2 opens the album, both through
        // pictureSelectorView. The third item and cancel do nothing.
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
        // Clears both lists and refreshes, then setImgeList(null) re-adds one placeholder. The
        // result is an empty list showing only the add row. isReplaceImg and selPicPosition keep
        // their values.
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
        // Clears only the paths; imgList and the adapter keep their rows.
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
        // The output URI is registered with the album before the camera starts. The result returns
        // to the hosting Activity under TAKE_PIC_REQUEST_CODE.
        FileUtil.addPhotoToAlbum(getContext(),imageUri);
        Intent takePicIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePicIntent.putExtra(MediaStore.EXTRA_OUTPUT,imageUri);
        ((Activity)getContext()).startActivityForResult(takePicIntent, TAKE_PIC_REQUEST_CODE);
    }

    //单张图片显示
    private void showAndSaveImg(String url){
        // Handles one path: strip the placeholder, add or replace, re-append the placeholder, then
        // report the image count.
        removeNullImageView();
        addImageView(url);
        addNullImageView();

        if(onPicSizeListener != null){
            onPicSizeListener.onSize(getPicList().size());
        }

    }
    /**
     * Works on the mode1PicView passed in, not on this instance. In replace mode each path
     * overwrites the same selPicPosition, so with several paths the last one remains. In append
     * mode the selection is first trimmed to the room left.
     */
    public void setSelectPicResult(Mode2PicView  mode1PicView, ArrayList<String>  picPath ){
        if(isReplaceImg) {
            for (String url : picPath) {
                mode1PicView.showAndSaveImg(url);
            }
        }else{
            ArrayList<String> imageListSelect = removePic(picPath, mode1PicView.getPicList().size());
            if(imageListSelect != null && imageListSelect.size() > 0) {
                for (String url : imageListSelect) {
                    mode1PicView.showAndSaveImg(url);
                }
            }
        }
    }

    /**
     * Returns the selection unchanged when it fits. Otherwise it returns the first MAX_SEL_NUM -
     * imageSize items and shows a toast. Example: with 45 present and 8 selected, 53 > 50, so the
     * first 5 are kept. A null or empty input gives a new empty list.
     */
    private static synchronized ArrayList<String> removePic(ArrayList<String> imageListSelect, int imageSize) {

        ArrayList<String> picList = new ArrayList<>();
        if(imageListSelect != null && imageListSelect.size() > 0) {
            if (imageListSelect.size() + imageSize > MAX_SEL_NUM) {
                int imageSurpluseSize = MAX_SEL_NUM - imageSize;
                MyApplication.getInstance().ShowToast("最多只能选取"+ Constant.MAX_SELECT_PHOTO_SIZE + "张图片哦!");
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
        // Shows the dialog only when it is not already showing, so repeated calls do not stack. It
        // cannot be cancelled by the user.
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
        // Dismisses only a showing dialog, so calling this twice is harmless.
        if (mWaitRequestDialog != null && mWaitRequestDialog.isShowing()) {
            mWaitRequestDialog.dismiss();
        }
    }

}
