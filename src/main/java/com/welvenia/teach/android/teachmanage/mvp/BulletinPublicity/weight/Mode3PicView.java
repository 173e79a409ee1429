/*
 * Drives a two-column RecyclerView of bulletin picture blocks. Each block is an ExImage that is an
 * image (type 1), a blank block (type 2) or the trailing add placeholder (type 0), and may carry a
 * text description. imgList feeds the adapter, while picList holds one path per image or blank
 * block ("" for blank) in the same order, so the two share indices as long as the placeholder
 * stays last. Adapter callbacks store the tapped index in selPicPosition, then open the photo
 * chooser or a 50-character description dialog; paths from setSelectPicResult and text from
 * onSendMsgClick are written into that block. List changes follow one order: drop the placeholder,
 * edit, re-append it.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.weight;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.ExImage;
import com.welvenia.basic.Interface.ModeSel3CallBack;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.WaitRequestDialog;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.basic.Widget.pictureSelector.PhotoDialogUtils;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter.Mode3PicImgAdp;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses getContext() from View and works on the RecyclerView handed to it instead of drawing
 * anything itself; it also receives the description dialog's send and dismiss events.
 */
public class Mode3PicView  extends View implements ComonChatInputDialog.OnSendMsgClickListener {


    private Context context;
    /**
     * Cap on blocks: the constructor gives it to the selector as its maximum, and addNullImageView
     * uses the literal 100 - 1, so the placeholder is only appended while fewer than 100 entries
     * exist.
     */
    public static final int MAX_SEL_NUM = 100;
    public static final int USER_SEL_NUM = 1;

    private RecyclerView imgListLL;
    private PhotoDialogUtils photoDialogUtils;
    private PictureSelectorView pictureSelectorView;
    /**
     * Index-aligned with imgList up to the placeholder, which has no entry here; this same list
     * goes to the album viewer and is what getPicList returns.
     */
    private List<String> picList = new ArrayList<>();
    private List<ExImage> imgList = new ArrayList<>();
    private Mode3PicImgAdp picImgAdp;
    /**
     * Shared by the photo and description paths: set by addImage or showContent before the chooser
     * or dialog opens, and read when the path or text comes back, so only one target block is
     * pending at a time.
     */
    private int selPicPosition = 0;
    /**
     * Default only; the constructor replaces both request codes with the caller's, and showCamera
     * starts the camera with this one.
     */
    private int TAKE_PIC_REQUEST_CODE = 11;
    private int SELECT_PIC_REQUEST_CODE = 677;
    private WaitRequestDialog mWaitRequestDialog;


    public Mode3PicView(Context context , RecyclerView imgListLL , int _TAKE_PIC_REQUEST_CODE , int _SELECT_PIC_REQUEST_CODE) {
        super(context);
        this.context = context;
        // Built once and reused by showDialog and dissMissDialog.
        mWaitRequestDialog = new WaitRequestDialog(context, R.style.dialog, "正在加载...", R.layout.dialog_waitrequest);
        TAKE_PIC_REQUEST_CODE = _TAKE_PIC_REQUEST_CODE;
        SELECT_PIC_REQUEST_CODE = _SELECT_PIC_REQUEST_CODE;
        this.imgListLL = imgListLL;
        dialog = new ComonChatInputDialog(context);
        dialog.setOnSendMsgClickListener(this);
        imgListLL.setLayoutManager(new GridLayoutManager(context, 2));
        pictureSelectorView = new PictureSelectorView(context);
        pictureSelectorView.setMaxSelectNum(MAX_SEL_NUM);
        pictureSelectorView.setMaxExceed9EverySelectNum(USER_SEL_NUM);
        // The adapter gets imgList itself, and every later setNewData passes the same list, so the
        // grid shows whatever imgList holds after a refresh.
        picImgAdp = new Mode3PicImgAdp(context, R.layout.item_lv_bull_mode_3, imgList);
        imgListLL.setAdapter(picImgAdp);

        // These two run last because they need photoDialogUtils, pictureSelectorView and
        // picImgAdp; the grid starts with no blocks and no placeholder until setImgeList or reset
        // adds one.
        initPopurWindow();
        setImgListen();
    }

    public PictureSelectorView getPictureSelectorView() {
        return pictureSelectorView;
    }

    /**
     * Returns the live list, placeholder included when present.
     */
    public List<ExImage> getModeContent() {
        return imgList;
    }

    private void setImgListen(){

        picImgAdp.setListener(new ModeSel3CallBack() {


            @Override
            public void addMode() {
                ToolsUtil.hideInputManager(getContext(), imgListLL);
                addEmptyMode();
            }

            @Override
            public void showContent(int position, String content) {
                // Stores the target for onSendMsgClick; the content argument is not used, the
                // dialog is prefilled from the block's own content, trimmed, or "" when it has
                // none.
                selPicPosition = position;
                ExImage exImage = imgList.get(selPicPosition);
                String value="";
                if (exImage!=null&&!TextUtils.isEmpty(exImage.getContent())){
                    value = exImage.getContent().toString().trim();
                }
                showInputDialog(context, value, "请输入描述,50字内");
            }

            @Override
            public void addImage(int position) {
                selPicPosition = position;
                ToolsUtil.hideInputManager(getContext(), imgListLL);
                showSelPicPop();
            }

            @Override
            public void deleteImage(int position) {
                // Reported before anything is removed, while position still indexes picList; a
                // blank block reports "".
                if (onDeleteListener != null){
                    onDeleteListener.onDelete(picList.get(position));
                }
                // Dropping the placeholder first keeps it out of the way of the index removal;
                // deleteMarkImgAdp re-appends it at the end.
                removeNullImageView();
                deleteMarkImgAdp(position);
            }

            @Override
            public void showImage(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("imgposition" , position);
                // The cast holds because picList is created as an ArrayList; blank blocks appear
                // as "" entries so the viewer's positions match the grid's.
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
        // Example: on an empty grid with ["a","b"], each pass adds a blank block and fills it,
        // ending with imgList [a, b, placeholder] and picList ["a","b"]; with an empty list only
        // the placeholder is appended.
        if(!ToolsUtil.isListNull(imgstrList)){
            int size =imgstrList.size();
            for (int i = 0; i < size; i++){
                // Each path is written into a new block, made here at the end of imgList.
                addEmptyView();
                // Points addImageView(String) at the block just appended, overwriting any earlier
                // tapped position.
                selPicPosition = imgList.size() - 1;
                addImageView(imgstrList.get(i));
            }

        }
        addNullImageView();
    }
    /**
     * 添加一组图片
     */
    public void setImageList(List<ExImage> imgstrList){
        // Appends the given blocks unchanged after dropping the placeholder; it does not re-append
        // the placeholder, and the adapter is refreshed only when a block whose type is neither 1
        // nor 2 comes through.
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
         // Types 1 and 2 add a picList entry so the lists stay aligned; any other type adds none
         // and refreshes the adapter instead.
         int imageType = exImage.getImageType();
        imgList.add(exImage);
        if(imageType==1){
            picList.add(exImage.getFilePath());
        }else if(imageType==2){
            picList.add("");
        }else {
            picImgAdp.setNewData(imgList);
        }
    }

    private void addImageView(String fileurl) {
         // This fills the chosen existing block rather than appending one, and replaces its
         // picList entry, so a blank block's "" is not left behind.
         ExImage exImage = imgList.get(selPicPosition);
         // No refresh happens here; both callers follow with addNullImageView, whose setNewData
         // redraws the grid.
         exImage.setImageType(1);
         exImage.setFilePath(fileurl);
        // Example: with picList ["a",""] and position 1, the "" becomes fileurl; the add branch
        // only works when position equals picList.size().
        if (selPicPosition < picList.size()) {
            picList.set(selPicPosition, fileurl);
        } else {
            picList.add(selPicPosition, fileurl);
        }
    }

    private void addNullImageView() {
        ExImage exImage = new ExImage();
        exImage.setImageType(0);
        // Example: with 99 entries the placeholder is added, making 100; with 100 real blocks none
        // is added, yet the adapter is refreshed either way.
        if ( imgList.size() <= 100 - 1)
            imgList.add(exImage);
        picImgAdp.setNewData(imgList);
    }
    /**
     * Loops to the size read at the start and removes type-0 blocks by index; with the single
     * placeholder kept last, removing it is the final step. It does not refresh the adapter.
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

    /**
     * Removes the same index from picList, imgList and the selector's data via removeData, then
     * re-appends the placeholder, which also refreshes the grid.
     */
    private void deleteMarkImgAdp(int position){
        picList.remove(position);
        imgList.remove(position);
        pictureSelectorView.removeData(position);
        addNullImageView();
        // The reported size counts blank blocks too, since each holds a "" entry in picList.
        if(onPicSizeListener != null){
            onPicSizeListener.onSize(getPicList().size());
        }
    }

    /**
     * Fills the block at selPicPosition between removing and re-appending the placeholder, then
     * reports the new count.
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
        // Grows both lists by one so their indices stay matched; the caller refreshes the adapter.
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
        // Item 1 takes a photo and item 2 opens the album, both through the selector; item 3 and
        // cancel do nothing here.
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
        // Casts the context to Activity, so any other context throws; the alpha applies to the
        // whole host window.
        WindowManager.LayoutParams lp = ((Activity) getContext()).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) getContext()).getWindow().setAttributes(lp);
    }

    public List<String> getPicList() {
        return picList;
    }

    public void reset(){
        // Clears both lists and pushes the empty list to the adapter; setImgeList(null) then
        // appends only the placeholder.
        if (imgList.size() != 0)
            imgList.clear();
        if (picList.size() != 0)
            picList.clear();
        picImgAdp.setNewData(imgList);
        setImgeList(null);
    }

    /**
     * Clears picList only; imgList and the grid are left as they are.
     */
    public void onDestroy() {
        if (picList.size() != 0)
            picList.clear();
    }

    public void showCamera(Uri imageUri) {

        // Registers imageUri with the album before the capture intent starts.
        FileUtil.addPhotoToAlbum(getContext() , imageUri);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes to imageUri and the result goes to the host Activity with
        // TAKE_PIC_REQUEST_CODE, so the host must match the code passed to the constructor.
        intent.putExtra(MediaStore.EXTRA_OUTPUT , imageUri);
        ((Activity) getContext()).startActivityForResult(intent, TAKE_PIC_REQUEST_CODE);

    }

    /**
     * Works on the instance passed in, not necessarily this one; every path is written to that
     * instance's selPicPosition block, so a later path replaces an earlier one, and listeners get
     * one size report per path.
     */
    public void setSelectPicResult(Mode3PicView mode3PicView, ArrayList<String> selectPicList) {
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
        // Shows a non-cancelable wait dialog; a call while it is already showing does nothing.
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
     * Set through setOnDeleteListener; deleteImage passes it the block's picList entry.
     */
    public OnDeleteListener onDeleteListener;
    public interface OnDeleteListener{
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

    private ComonChatInputDialog dialog ;

    private void showInputDialog(Context context , String content, String hintContent) {
        // Shown first, then given the hint, a 50-character limit and the current text; the window
        // is pinned to the bottom and widened to the display width, which needs the context to be
        // an Activity.
        dialog.show();
        dialog.setEditTextHint(hintContent);
        dialog.setMaxLength(50);
        dialog.setEditTextValue(content);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.mystyle);
        Display d = ((Activity)context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);
    }

    @Override
    public void onSendMsgClick(String msg) {
        // Writes the text into the block chosen in showContent and redraws only that item;
        // descriptions live in the ExImage, not in picList.
        ExImage exImage = imgList.get(selPicPosition);
        if (exImage!=null){
            exImage.setContent(msg);
            picImgAdp.notifyItemChanged(selPicPosition);
        }

    }

    @Override
    public void onDismissClick() {

    }
}
