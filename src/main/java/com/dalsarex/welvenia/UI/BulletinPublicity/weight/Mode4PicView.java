/*
 * Manages an editable column of picture rows shown in a RecyclerView, keeping two lists in step:
 * imgList holds the ExImage rows the adapter draws, and picList holds the file path for each row
 * at the same index. Adapter callbacks add an empty row, open a bottom popup to pick from the
 * gallery or the camera, delete a row, or open a viewer. Picking first records the tapped row in
 * selPicPosition. The host Activity must pass its results to the static setTakePicResult or
 * setSelectPicResult, which write the chosen path into that row. Every change strips the type 0
 * add row and then appends it again, so it stays last.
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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.imagecompress.Flora;
import com.dalsarex.welvenia.Base.imagecompress.callback.Callback;
import com.dalsarex.welvenia.Interface.ModeSelCallBack;
import com.dalsarex.welvenia.Interface.UtilsCallBack;
import com.dalsarex.welvenia.Model.ExChange.ExImage;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BulletinPublicity.adapter.Mode4PicImgAdp;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.UI.Photo.ImgFileListActivity;
import com.dalsarex.welvenia.Utils.Constant;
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

public class Mode4PicView extends View {

    /**
     * Default request code. The constructor replaces it with the caller's value, and the host
     * Activity must use that same value when it routes camera results to setTakePicResult.
     */
    private int TAKE_PIC_REQUEST_CODE = 11;

    /**
     * Also replaced by the constructor. It is the request code for the gallery picker launch.
     */
    private int SELECT_PIC_REQUEST_CODE = 677;
   
    private CustomPopuWindow cpw;

    private Mode4PicImgAdp picImgAdp;

    private RecyclerView imgListLL;

    private Context context;

    /**
     * File paths, index-aligned with imgList. An empty row holds "" until a picture fills it. This
     * list is also what the viewer and the count listener see.
     */
    private List<String> picList = new ArrayList<>();
    
    /**
     * Rows shared with picImgAdp by reference. Type 0 is the trailing add row, type 1 a filled
     * picture, and type 2 an empty row whose path is "".
     */
    private List<ExImage> imgList = new ArrayList<>();
    
    private Uri uriFromSystemCamera; // 系统相机拍照的URI

    private Bitmap selectBitmap;     // 图库选择照片 后的Bitmap
    
    private WaitRequestDialog mWaitRequestDialog;

    /**
     * Index of the row that the next picked or captured picture fills. It is set when the adapter
     * reports addImage.
     */
    private int selPicPosition=0;

    /**
     * The context must be an Activity for window dimming and startActivityForResult, and a
     * FragmentActivity for the permission request. The list starts with no rows at all, not even
     * the add row; setImgeList(null) or reset puts it there.
     */
    public Mode4PicView(Context context, RecyclerView imgListLL, int take_pic_request_code, int select_pic_request_code) {
        super(context);
        this.context = context;
        mWaitRequestDialog=new WaitRequestDialog(context, R.style.dialog,"正在加载...", R.layout.dialog_waitrequest);
   
        TAKE_PIC_REQUEST_CODE =take_pic_request_code;

        SELECT_PIC_REQUEST_CODE =select_pic_request_code;
       
        this.imgListLL = imgListLL;
       
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
      
        imgListLL.setLayoutManager(linearLayoutManager);

        // The adapter receives imgList itself, so later edits to the list only need setNewData to
        // be redrawn.
        picImgAdp = new Mode4PicImgAdp(getContext(), R.layout.item_lv_bull_mode_4,imgList);

        imgListLL.setAdapter(picImgAdp);

        initPopurWindow();

        setImgListen();
    }

    public List<ExImage> getModeContent(){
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
                selPicPosition=position;
                ToolsUtil.hideInputManager(getContext(), imgListLL);
                showSelPicPop();
            }

            @Override
            public void deleteImage(int position) {
                // The listener sees the path before the file is deleted and its entry removed.
                if (onDeleteListener != null) {
                    onDeleteListener.onDelete(picList.get(position));
                }
                // Stripped here because deleteMarkImgAdp appends a fresh add row. Without this
                // step the list could end with two add rows.
                removeNullImageView();
                deleteMarkImgAdp(position);
            }

            @Override
            public void showImage(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("imgposition", position);
                // The cast holds because picList is created as an ArrayList.
                bundle.putStringArrayList("imgList", (ArrayList<String>) picList);
                // Request code 1 is fixed here and does not depend on the two codes given to the
                // constructor.
                NewIntentUtil.haveResultNewActivityDown(getContext(), AlbmWatcherAty.class, 1, bundle);
            }
        } );
    }

    /**
     * Each path fills the row at selPicPosition, so a list of several paths writes them all into
     * the same row while picList gains an entry for each path after the one that fills an empty
     * row. A null or empty list only restores the placeholder.
     */
    public void setImgeList(List<String> imgList){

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

    /**
     * Precondition: selPicPosition must index an existing row, and the add row must already be
     * stripped so it is not the row overwritten. Example: rows [empty, add], picList [""] and
     * selPicPosition 0. The add row is stripped, row 0 becomes type 1 with the path, and picList
     * becomes [path].
     */
    private  void addImageView(String filePath) {
        ExImage exPic= imgList.get(selPicPosition);
        exPic.setImageType(1);
        exPic.setFilePath(filePath);
        // An empty row's "" path is replaced in place; otherwise the path is inserted.
        if (selPicPosition < picList.size() && "".equals(picList.get(selPicPosition))) {
            picList.set(selPicPosition, filePath);
        } else {
            picList.add(selPicPosition, filePath);
        }
    }

    private  void addNullImageView() {
        ExImage addImageItem = new ExImage();
        addImageItem.setImageType(0);

        // Appends the add row only while fewer than MAX_SELECT_PHOTO_SIZE rows exist. With the
        // limit at 100, 99 rows get an add row (100 in total) and 100 rows get none. The adapter
        // is refreshed either way, so earlier edits are drawn.
        if (imgList.size() <= Constant.MAX_SELECT_PHOTO_SIZE - 1) {
            imgList.add(addImageItem);
        }
        picImgAdp.setNewData(imgList);
    }

    /**
     * Drops type 0 rows. Callers run this before appending rows so that the add row does not end
     * up in the middle.
     */
    public  void removeNullImageView() {
        int size = imgList.size();
        for (int i = 0; i < size; i++) {
            ExImage eximage = imgList.get(i);
            if (eximage != null && eximage.getImageType() == 0) {
                imgList.remove(i);
            }
        }
    }
    /**
     * Deletes the picture file from disk, then removes the row at the same index from both lists,
     * so position must be valid in picList as well as in imgList.
     */
    private void deleteMarkImgAdp(int position) {
        FileUtil.deleteFile(picList.get(position));
        picList.remove(position);
        imgList.remove(position);
        addNullImageView();
        if (onPicSizeListener!=null){
            // The reported count includes the "" entries of empty rows.
            onPicSizeListener.onSize(getPicList().size());
        }
    }

    /**
     * Common path for camera and gallery results. It sets the shared limit back to 100 after the
     * popup lowered it to 1, so addNullImageView compares against 100.
     */
    private void showAndSaveImg(String filePath) {
        Constant.MAX_SELECT_PHOTO_SIZE =100;
        removeNullImageView();
        addImageView(filePath);
        addNullImageView();
        if (onPicSizeListener!=null){
            onPicSizeListener.onSize(getPicList().size());
        }
    }

    /**
     * A new empty row gets a "" path so that picList stays index-aligned with imgList.
     * addImageView later replaces that "" in place.
     */
    private void addEmptyView() {
        ExImage exPic = new ExImage();
        exPic.setImageType(2);
        exPic.setFilePath("");
        imgList.add(exPic);
        picList.add("");
    }

    /**
     * Puts the new empty row before the add row: strip the add row, append the empty row, then
     * append the add row again.
     */
    private void addEmptyMode() {
        removeNullImageView();
        addEmptyView();
        addNullImageView();
    }

    
    /**
     * The content-view callback wires three buttons. The first only closes the popup, the second
     * opens the gallery picker, and the third starts the camera after a permission check.
     */
    private void initPopurWindow(){
        cpw = new CustomPopuWindow(R.layout.changeinfo_popupwindow, getContext(), ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        cpw.setCustomPopuWindowViewBackgroundDrawable(getResources().getColor(R.color.white));
        cpw.setCustomPopuWindowViewListener(new UtilsCallBack() {
            @Override
            public void ParamCallback(Object contentView) {
                TextView title_tv = (TextView) ((View) contentView).findViewById(R.id.title_tv);
                title_tv.setText("选择图片");
                TextView changeinfo_popupwindow_tv = (TextView) ((View) contentView).findViewById(R.id.changeinfo_popupwindow_tv);
                TextView changeinfo_popupwindow_tv2 = (TextView) ((View) contentView).findViewById(R.id.changeinfo_popupwindow_tv2);
                TextView changeinfo_popupwindow_tv3 = (TextView) ((View) contentView).findViewById(R.id.changeinfo_popupwindow_tv3);
                changeinfo_popupwindow_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cpw!=null){
                            cpw.dismiss();
                        }
                    }
                });
                changeinfo_popupwindow_tv2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Lowers the shared limit to 1 before the picker starts. showAndSaveImg
                        // raises it to 100 again once a result arrives.
                        Constant.MAX_SELECT_PHOTO_SIZE=1;
                        NewIntentUtil.haveResultNewActivity(getContext(),ImgFileListActivity.class,SELECT_PIC_REQUEST_CODE,null);
                        if (cpw!=null){
                            cpw.dismiss();
                        }
                    }
                });
                changeinfo_popupwindow_tv3.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cpw!=null){
                            cpw.dismiss();
                        }
                        Constant.MAX_SELECT_PHOTO_SIZE=1;
                        // Creates a new timestamp-named .jpg under the app's picture folder. Its
                        // URI is kept in the field because setTakePicResult reads it back after
                        // the camera returns.
                        File file = new File(FileUtil.createSingleFileUrl(MyApp.getApp().getTakePictureFile().getPath()) + File.separator
                                + System.currentTimeMillis() + ".jpg");
                        uriFromSystemCamera = Uri.fromFile(file);
                        // Camera, storage read and storage write are requested together.
                        // RxPermissions emits true only when all three are granted; otherwise a
                        // toast is shown and the camera does not open.
                        RxPermissions  rxPermissions = new RxPermissions((FragmentActivity) context);
                        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE).
                                subscribe(new Consumer<Boolean>() {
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
            public void twoParamCallback(Object o, Object o2) {

            }

            @Override
            public void noParamCallback() {

            }


        });
        cpw.setCustomPopuWindowViewAnimation(R.style.popwindow_anim_frombottom);
        cpw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity however the popup closes, undoing the 0.3 set in
                // showSelPicPop.
                backgroundAlpha(1f);
            }
        });
    }
    
      
    public void  showSelPicPop(){
        if (cpw!=null){
            cpw.showAtLocationFormBottom(imgListLL,0,0);
            backgroundAlpha(0.3f);
        }
    }

    /**
     * The alpha applies to the whole Activity window, from 0 (transparent) to 1 (opaque), so the
     * context must be an Activity.
     */
    public void backgroundAlpha(float bgalpha){
        WindowManager.LayoutParams params = ((Activity) getContext()).getWindow().getAttributes();
        params.alpha = bgalpha;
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
     * Deletes each stored picture file and clears both lists. setImgeList(null) then puts back a
     * single add row.
     */
    public void reset() {
        if (imgList.size() != 0) {
            imgList.clear();
        }
        if (picList.size() != 0) {
            for (int i = 0; i < picList.size(); i++) {
                String filePath = picList.get(i);
                FileUtil.deleteFile(filePath);
            }
            picList.clear();
        }
        picImgAdp.setNewData(imgList);
        setImgeList(null);
    }

    /**
     * Deletes the picture files and clears the paths, but leaves imgList untouched.
     */
    public void onDestroy() {
        if (picList.size() != 0) {
            for (int i = 0; i < picList.size(); i++) {
                String filePath = picList.get(i);
                FileUtil.deleteFile(filePath);
            }
            picList.clear();
        }
    }

    /**
     * 启动系统相机
     *
     * @param uriFromSystemCam 相机储存的Path
     */
    public void showCamera(Uri uriFromSystemCam) {

        // Hands the output URI to the album helper, then asks the camera to write its full-size
        // image to that URI. The result reaches the host Activity under TAKE_PIC_REQUEST_CODE.
        FileUtil.addPhotoToAlbum(getContext(), uriFromSystemCam);  // 将图片通知到相册
        Intent captureImageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureImageIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriFromSystemCam);
        ((Activity) getContext()).startActivityForResult(captureImageIntent, TAKE_PIC_REQUEST_CODE);
    }

    /**
     * Reads the URI stored by the camera button. If no file exists there, as after a cancelled
     * capture, nothing changes. Otherwise a non-cancelable wait dialog shows while Flora
     * compresses the image, in one task with a maximum size of 400, into the temp folder. The
     * callback closes the dialog and fills the selected row with the compressed copy's path.
     */
    public static void setTakePicResult(final Context context, final Mode4PicView picView) {

        final File file = new File(picView.getUriFromSystemCamera().getPath());
        if (file.exists()) {
            picView.showDialog();
            Flora.with((Activity) context)
                    .maxFileSize(400F)
                    .compressTaskNum(1)
                    .safeMemory(2)
                    .diskDirectory(MyApp.getApp().getTempFile())
                    .load(file)
                    .compress(new Callback<String>() {
                        @Override
                        public void callback(String filePath) {
                            picView.dissMissDialog();
                            picView.showAndSaveImg(filePath);
                        }
                    });
        }
    }

    /**
     * Each path goes through showAndSaveImg with the same selPicPosition, so every call rewrites
     * the one selected row. The count listener fires once per path.
     */
    public static void setSelectPicResult(final Context context, final Mode4PicView picView, ArrayList<String> bundPhotoList) {

        for(String result:bundPhotoList){
            picView.showAndSaveImg(result);
        }
    }
    /**
     * Trims a picked list to the limit. If showSize plus the new count fits within
     * MAX_SELECT_PHOTO_SIZE, the list is returned as is; otherwise a toast names the limit and
     * only the first (limit minus showSize) entries are copied. Example: limit 9, showSize 7 and 4
     * picked gives 11 > 9, so 2 are kept. A null or empty input gives an empty list.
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

    /**
     * This form always makes the dialog non-cancelable. Both forms do nothing when the dialog is
     * already showing.
     */
    public void showDialog() {
        if (mWaitRequestDialog!=null && !mWaitRequestDialog.isShowing()){
            mWaitRequestDialog.setCancelable(false);
            mWaitRequestDialog.show();
        }
    }

    // 显示对话框
    public void showDialog(boolean isCancel) {
        if (mWaitRequestDialog!=null && !mWaitRequestDialog.isShowing()){
            mWaitRequestDialog.setCancelable(isCancel);
            mWaitRequestDialog.show();
        }
    }

    // 关闭对话框
    public void dissMissDialog() {
        if (mWaitRequestDialog!=null && mWaitRequestDialog.isShowing()){
            mWaitRequestDialog.dismiss();
        }
    }

    public interface OnDeleteListener {
        void onDelete(String filePath);
    }

    /**
     * Receives a row's path just before deleteImage removes that row.
     */
    public OnDeleteListener onDeleteListener;
    
    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    /**
     * Receives the path count after each picture is saved or deleted.
     */
    public OnPicSizeListener onPicSizeListener;

    public void setOnPicSizeListener(OnPicSizeListener onPicSizeListener) {
        this.onPicSizeListener = onPicSizeListener;
    }

    public interface OnPicSizeListener {
        void onSize(int number);
    }
}
