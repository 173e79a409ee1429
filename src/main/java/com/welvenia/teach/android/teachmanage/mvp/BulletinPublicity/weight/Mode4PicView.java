/*
 * Drives a vertical RecyclerView list of bulletin picture blocks held as ExImage entries: images
 * (type 1), blank blocks (type 2) and a trailing add placeholder (type 0). imgList feeds the
 * adapter, while picList holds one path per image or blank block ("" for blank) in the same order,
 * so the two share indices while the placeholder stays last. Blocks added through
 * addImageView(ExImage) are also registered in the adapter's weights map under their time id. A
 * tap stores the block index in selPicPosition and opens the photo chooser, and paths given to
 * setSelectPicResult are written into that block.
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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.ExImage;
import com.welvenia.basic.Interface.ModeSelCallBack;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.WaitRequestDialog;
import com.welvenia.basic.Widget.pictureSelector.PhotoDialogUtils;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter.Mode4PicImgAdp;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses getContext() from View and works on the RecyclerView handed to it; unlike Mode3PicView,
 * blocks carry no description here.
 */
public class Mode4PicView extends View {


    private Context context;
    /**
     * Passed to the selector as its maximum; addNullImageView stops appending the placeholder at
     * 100 entries through its own literal.
     */
    public static final int MAX_SEL_NUM = 100;
    public static final int USER_SEL_NUM = 1;

    private RecyclerView imgListLL;
    private PhotoDialogUtils photoDialogUtils;
    private PictureSelectorView pictureSelectorView;
    /**
     * Index-aligned with imgList up to the placeholder; also the list sent to the album viewer and
     * returned by getPicList.
     */
    private List<String> picList = new ArrayList<>();
    private List<ExImage> imgList = new ArrayList<>();
    private Mode4PicImgAdp picImgAdp;
    /**
     * Set by addImage before the chooser opens and read when the chosen path is written back.
     */
    private int selPicPosition = 0;
    /**
     * Default only; the constructor replaces both codes with the caller's.
     */
    private int TAKE_PIC_REQUEST_CODE = 11;
    private int SELECT_PIC_REQUEST_CODE = 677;
    private WaitRequestDialog mWaitRequestDialog;


    public Mode4PicView(Context context , RecyclerView imgListLL , int _TAKE_PIC_REQUEST_CODE , int _SELECT_PIC_REQUEST_CODE) {
        super(context);
        this.context = context;
        mWaitRequestDialog = new WaitRequestDialog(context, R.style.dialog, "正在加载...", R.layout.dialog_waitrequest);
        TAKE_PIC_REQUEST_CODE = _TAKE_PIC_REQUEST_CODE;
        SELECT_PIC_REQUEST_CODE = _SELECT_PIC_REQUEST_CODE;
        this.imgListLL = imgListLL;
        // Single-column vertical list.
        imgListLL.setLayoutManager(new LinearLayoutManager(context));
        pictureSelectorView = new PictureSelectorView(context);
        pictureSelectorView.setMaxSelectNum(MAX_SEL_NUM);
        pictureSelectorView.setMaxExceed9EverySelectNum(USER_SEL_NUM);
        // The adapter shares imgList, and later setNewData calls pass the same list.
        picImgAdp = new Mode4PicImgAdp(context, R.layout.item_lv_bull_mode_4, imgList);
        imgListLL.setAdapter(picImgAdp);

        // Run last because they need the selector, the chooser and the adapter built above.
        initPopurWindow();
        setImgListen();
    }

    public PictureSelectorView getPictureSelectorView() {
        return pictureSelectorView;
    }

    public List<ExImage> getModeContent() {
        return imgList;
    }

    private void setImgListen(){

        picImgAdp.setListener(new ModeSelCallBack() {


            @Override
            public void addMode() {
                ToolsUtil.hideInputManager(getContext(), imgListLL);
                addEmptyMode();
            }

            @Override
            public void addImage(int position) {
                // Stores the target block that showAndSaveImg will fill once a path comes back.
                selPicPosition = position;
                ToolsUtil.hideInputManager(getContext(), imgListLL);
                showSelPicPop();
            }

            @Override
            public void deleteImage(int position) {
                if (onDeleteListener != null){
                    // Reported before removal, while position still indexes picList; a blank block
                    // reports "".
                    onDeleteListener.onDelete(picList.get(position));
                }
                // The placeholder goes first so index removal touches only real blocks;
                // deleteMarkImgAdp re-appends it.
                removeNullImageView();
                deleteMarkImgAdp(position);
            }

            @Override
            public void showImage(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("imgposition" , position);
                // The cast holds because picList is created as an ArrayList; "" entries keep
                // viewer positions matching the list.
                bundle.putStringArrayList("imgList" , (ArrayList<String>) picList);
                NewIntentUtil.haveResultNewActivityDown(getContext() , AlbmWatcherAty.class , 1 , bundle);
            }
        });

    }

    /**
     * 添加一组图片
     */
    public void setImgeList(List<String> imgstrList){
        removeNullImageView();
        // Example: with ["a","b"] the list ends as [a, b, placeholder], picList ["a","b"], and
        // both blocks enter the weights map; a null or empty list adds only the placeholder.
        if(!ToolsUtil.isListNull(imgstrList)){
            int size =imgstrList.size();
            for (int i = 0; i < size; i++){
                // Each path is appended as a new image block, with its path added to picList.
                ExImage exImage = new ExImage();
                exImage.setImageType(1);
                exImage.setFilePath(imgstrList.get(i));
                addImageView(exImage);
            }
            addNullImageView();
        }else{
            addNullImageView();
        }

    }
    /**
     * 添加一组图片
     */
    public void setImageList(List<ExImage> imgstrList){
        // Appends blocks unchanged after dropping the placeholder, without re-appending it; the
        // adapter refreshes only for a block whose type is neither 1 nor 2.
        removeNullImageView();
        if(!ToolsUtil.isListNull(imgstrList)){
            int size =imgstrList.size();
            for (int i = 0; i < size; i++){
                addImageView(imgstrList.get(i));
            }
        }
    }
    /**
     * 添加模板
     */
    private void addImageView(ExImage exImage) {
         // Types 1 and 2 add a picList entry and a weights entry keyed by getTimeId; any other
         // type adds neither and refreshes the adapter.
         int imageType = exImage.getImageType();
        imgList.add(exImage);
        if(imageType==1){
            picList.add(exImage.getFilePath());
            picImgAdp.getWeights().put(exImage.getTimeId() , exImage);
        }else if(imageType==2){
            picList.add("");
            picImgAdp.getWeights().put(exImage.getTimeId() , exImage);
        }else {
            picImgAdp.setNewData(imgList);
        }
    }

    private void addImageView(String fileurl) {
         // This fills the existing block and replaces its picList entry in place, whether it
         // held a blank block's "" or an earlier image; past the end the path is appended.
         ExImage exImage = imgList.get(selPicPosition);
         // Mutates the block object in place without refreshing; both callers follow with
         // addNullImageView.
         exImage.setImageType(1);
         exImage.setFilePath(fileurl);
        // Example: with picList ["a",""] and position 1 the "" is replaced; appending only works
        // when position equals picList.size().
        if (selPicPosition < picList.size()) {
            picList.set(selPicPosition, fileurl);
        } else {
            picList.add(selPicPosition, fileurl);
        }
    }

    private void addNullImageView() {
        ExImage exImage = new ExImage();
        exImage.setImageType(0);
        // Example: 99 entries get the placeholder, making 100; at 100 none is added, but the
        // adapter still refreshes.
        if ( imgList.size() <= 100 - 1)
            imgList.add(exImage);
        picImgAdp.setNewData(imgList);
    }
    /**
     * Removes type-0 blocks by index up to the starting size; with the placeholder kept last, its
     * removal is the final step. No refresh.
     */
    public  void removeNullImageView(){
         int size = imgList.size();
        for (int i =0; i< size; i++){
             ExImage exImage  = imgList.get(i);
            if(exImage!=null){
                int imgType = exImage. getImageType();
                if(imgType==0){
                    imgList.remove(i);

                }
            }
        }
   }

    private void deleteMarkImgAdp(int position){
        // Same index leaves picList, imgList and the selector's data, then the placeholder returns
        // and the list redraws.
        picList.remove(position);
        imgList.remove(position);
        pictureSelectorView.removeData(position);
        addNullImageView();
        // The count includes blank blocks, whose picList entries are "".
        if(onPicSizeListener != null){
            onPicSizeListener.onSize(getPicList().size());
        }
    }

    /**
     * Fills the tapped block between removing and re-appending the placeholder, then reports the
     * count.
     */
    private void showAndSaveImg(String currentImgPath){
        removeNullImageView();
        addImageView(currentImgPath);
        addNullImageView();
        if(onPicSizeListener != null){
            onPicSizeListener.onSize(getPicList().size());
        }
    }
    /**
     * 添加空白模块
     */
    private void addEmptyView() {
        // Grows both lists together; unlike addImageView(ExImage), the blank block is not put into
        // the weights map.
        ExImage exImage = new ExImage();
        exImage.setImageType(2);
        exImage.setFilePath("");
        imgList.add(exImage);
        picList.add("");

    }
    /**
     * Example: [a, placeholder] becomes [a, blank, placeholder], with picList ["a",""].
     */
    private void addEmptyMode(){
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
        // Item 1 takes a photo and item 2 opens the album through the selector; item 3 and cancel
        // do nothing.
        photoDialogUtils.initPopurWindow(new PhotoDialogUtils.PhotoDialogListenter() {
            @Override
            public void photoDialogItem1() {
                pictureSelectorView.takePhoto();
            }

            @Override
            public void photoDialogItem2()

            {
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
     * 设置页面的透明度
     *
     * @param bgAlpha 1表示不透明
     */
    public void backgroundAlpha(float bgAlpha)
    {
        // Casts the context to Activity and sets the host window's alpha.
        WindowManager.LayoutParams lp = ((Activity) getContext()).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) getContext()).getWindow().setAttributes(lp);
    }

    public List<String> getPicList() {
        return picList;
    }

    public void reset(){
        // Clears both lists and pushes the empty list; setImgeList(null) then leaves only the
        // placeholder.
        if (imgList.size() != 0)
            imgList.clear();
        if (picList.size() != 0)
            picList.clear();
        picImgAdp.setNewData(imgList);
        setImgeList(null);
    }

    /**
     * Clears picList only; imgList and the list view keep their blocks.
     */
    public void onDestroy() {
        if (picList.size() != 0)
            picList.clear();
    }

    public void showCamera(Uri imageUri) {

        // Registers imageUri with the album before the capture intent starts.
        FileUtil.addPhotoToAlbum(getContext() , imageUri);

        // The result returns to the host Activity under TAKE_PIC_REQUEST_CODE, so the host must
        // use the constructor's code.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT , imageUri);
        ((Activity) getContext()).startActivityForResult(intent, TAKE_PIC_REQUEST_CODE);

    }

    /**
     * Works on the instance given as mode3PicView; each path overwrites that instance's
     * selPicPosition block and triggers its own size report.
     */
    public void setSelectPicResult(Mode4PicView mode3PicView, ArrayList<String> selectPicList) {
        for (String currentImg : selectPicList){
            mode3PicView.showAndSaveImg(currentImg);
        }
    }

    private static synchronized ArrayList<String> removePic(ArrayList<String> list,int count) {
        ArrayList<String> templist = new ArrayList<>();
        if (list != null && list.size() > 0) {
            if(list.size()+count<=MAX_SEL_NUM){
                return list  ;
            }else{
                int canDealCount = MAX_SEL_NUM-count;
                MyApp.getInstance().ShowToast("最多只能选取1张图片哦!");
                for (int i = 0; i < canDealCount; i++) {
                    templist.add(list.get(i));
                }
            }
        }
        return templist;
    }


    public void showDialog() {
        // Non-cancelable wait dialog; a call while it is showing does nothing.
        if (null != mWaitRequestDialog) {
            if (!mWaitRequestDialog.isShowing()) {
                mWaitRequestDialog.setCancelable(false);
                mWaitRequestDialog.show();
            }
        }
    }
    public void showDialog(boolean isShowcle) {
        // Same as above, with cancelability chosen by the caller.
        if (null != mWaitRequestDialog) {
            if (!mWaitRequestDialog.isShowing()) {
                mWaitRequestDialog.setCancelable(isShowcle);
                mWaitRequestDialog.show();
            }
        }
    }

    public void dissMissDialog() {
        // Dismisses only when showing, so extra calls do nothing.
        if (null != mWaitRequestDialog && mWaitRequestDialog.isShowing()) {

            mWaitRequestDialog.dismiss();
        }
    }

    /**
     * Set through setOnDeleteListener; deleteImage passes the block's picList entry, "" for a
     * blank block.
     */
    public OnDeleteListener onDeleteListener;
    public interface OnDeleteListener{
        /**
         * 被删除了
         * @param path 链接地址
         */
        void onDelete(String path);
    }

    /**
     * Receives picList.size() after each image fill or delete.
     */
    public OnPicSizeListener onPicSizeListener;
    public void setOnDeleteListener(OnDeleteListener onDeleteListener){
        this.onDeleteListener = onDeleteListener;
    }
    public void setOnPicSizeListener(OnPicSizeListener onPicSizeListener){
        this.onPicSizeListener=onPicSizeListener;
    }
    public interface OnPicSizeListener{
        void onSize(int size);
    }
}
