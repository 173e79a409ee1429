/*
 * Shows picked images in a horizontal list with a trailing "add" tile, and lets the user add
 * images from the gallery or the camera, preview them, and delete them. picList holds file paths
 * and imgList holds the adapter items. Both are appended together, and the add tile (type 0) is
 * kept after the image items (type 1). The add tile opens a bottom popup that launches the gallery
 * or camera for a result with the request codes given to the constructor. The host Activity then
 * passes each result to setSelectPicResult or setTakePicResult, which append through
 * showAndSaveImg. Deleting an item removes its local file unless the path came from the gallery.
 */
package com.dalsarex.welvenia.Widget;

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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.adapter.HorizontalPicImgAdp;
import com.dalsarex.welvenia.Base.imagecompress.Flora;
import com.dalsarex.welvenia.Base.imagecompress.callback.Callback;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.ClickCallBack;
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

/**
 * 描述： 多张图片封装（图片可删除）
 * 功能：多张图片
 * 1.选择
 * 2.拍照
 * 3.删除图片
 */
public class HorizontalPicView extends View {

    /**
     * 获取该界面 压缩完了的图片大小size
     */
    public static int PIC_SIZE=0;
    private ScrollHorizontalListView imgListLL; //图片添加到改布局中
    public OnDeleteListener onDeleteListener; //删除图片的回掉
    public OnPicSizeListener onPicSizeListener; //返回选择图片的size
    private ClickCallBack clickListener; //点击添加图片的回调

    private CustomPopuWindow cpw;   //自定义底部弹窗
    private Uri uriFromSystemCamera;    //拍照图片地址
    private Context context;
    private WaitRequestDialog mWaitRequestDialog;

    private Bitmap selectBitmap;

    private HorizontalPicImgAdp picImgAdp;

    /**
     * Entry i here is the path of image item i in imgList, because both lists are appended
     * together and the add tile always sits after the images.
     */
    private List<String> picList = new ArrayList<>();   //图片路径集合

    /**
     * Paths picked from the gallery; these are the user's own files and are never deleted here.
     */
    private List<String> galleryPaths = new ArrayList<>();

    /**
     * Holds image items (type 1) and, when shown, one add tile (type 0), which is appended last by
     * addNullImageView.
     */
    private List<ExImage> imgList = new ArrayList<ExImage>();   //封装成图片的类（图片类型：标识）

    private boolean isShowAddImg = true;    //是否显示加号

    /**
     * The take and select codes are overwritten from constructor arguments in initView; the
     * results come back to the host Activity under these codes.
     */
    private int TAKE_PIC_REQUEST_CODE = 11, SELECT_PIC_REQUEST_CODE = 677,SELECT_VIDEO_REQUEST_CODE=678;

    /**
     * The list starts with no add tile; it appears only after setImgeList or showAndSaveImg calls
     * addNullImageView.
     */
    public  HorizontalPicView(Context context, ScrollHorizontalListView imgListLL, int take_pic_request_code, int select_pic_request_code) {
        super(context);
        this.context = context;
        initView(imgListLL, take_pic_request_code, select_pic_request_code);
    }

    public HorizontalPicView(Context context, ScrollHorizontalListView imgListLL, int take_pic_request_code, int select_pic_request_code,int select_video_request_code) {
        super(context);
        this.context = context;
        this.SELECT_VIDEO_REQUEST_CODE=select_video_request_code;

        initView(imgListLL, take_pic_request_code, select_pic_request_code);
    }
    /**
     * The adapter is given the same imgList instance, so later edits to imgList are what it shows
     * once setNewData runs.
     */
    private void initView(ScrollHorizontalListView imgListLL, int take_pic_request_code, int select_pic_request_code) {
        mWaitRequestDialog= new WaitRequestDialog(context, R.style.dialog, "正在加载...",R.layout.dialog_waitrequest);
        TAKE_PIC_REQUEST_CODE = take_pic_request_code;
        SELECT_PIC_REQUEST_CODE = select_pic_request_code;
        this.imgListLL = imgListLL;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imgListLL.setLayoutManager(linearLayoutManager);
        //添加解除点击监听，用于实现选择和删除图片
        picImgAdp = new HorizontalPicImgAdp<ExImage>(R.layout.item_ex_change_image, imgList);
        imgListLL.setAdapter(picImgAdp);
        initPopurWindow();
        setImgListen();
    }

    private void setImgListen() {
        picImgAdp.setListener(new ImageSelCallBack() {
            @Override
            public void addImage() {
                if(clickListener!=null){
                    clickListener.onClick();
                }
                ToolsUtil.hideInputManager(getContext(), imgListLL);
                showSelPicPop();
            }

            @Override
            public void deleteImage(int position) {
                // The path is read before deleteMarkImgAdp removes it, so the listener still
                // receives the deleted path.
                if (onDeleteListener != null) {
                    onDeleteListener.onDelete(picList.get(position));
                }
                // Dropping the add tile first keeps the tile from being left in the middle;
                // because it was last, image positions below it are unchanged when
                // deleteMarkImgAdp removes by index.
                removeNullImageView();
                deleteMarkImgAdp(position);
            }

            @Override
            public void showImage(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("imgposition", position);
                // The cast works because picList is always created as an ArrayList.
                bundle.putStringArrayList("imgList", (ArrayList<String>) picList);
                NewIntentUtil.haveResultNewActivityDown(getContext(), AlbmWatcherAty.class, 1, bundle);
            }
        });
    }
    /**
     * Appends to the current images rather than replacing them. For example, with 2 images shown,
     * passing 3 paths leaves 5 images plus the tile; a null or empty list only restores the tile.
     */
    public void setImgeList(List<String> imgList) {
        removeNullImageView();
        if (!ToolsUtil.isListNull(imgList)) {

            for (int i = 0, sz = imgList.size(); i < sz; i++) {
                addImageView(imgList.get(i));
            }
            addNullImageView();
        } else {
            addNullImageView();
        }
    }
    private void addImageView(String filePath) {
        ExImage exPic = new ExImage();
        exPic.setImageType(1);
        exPic.setFilePath(filePath);
        picList.add(filePath);
        imgList.add(exPic);
    }
    private void addNullImageView() {
        if (isShowAddImg) {
            ExImage addImageItem = new ExImage();
            addImageItem.setImageType(0);
            // The tile is added only while imgList has fewer than MAX_SELECT_PHOTO_SIZE entries.
            // With a limit of 9, eight images get a tile and nine do not, so a full list shows no
            // add button.
            if (imgList.size() <= Constant.MAX_SELECT_PHOTO_SIZE - 1)
                imgList.add(addImageItem);

            // When isShowAddImg is false the adapter is not refreshed here.
            picImgAdp.setNewData(imgList);
        }
    }
    public void removeNullImageView() {
        // Nothing is removed when the add button is hidden, because no tile was ever added.
        if (isShowAddImg) {
            for (int i = 0, size = imgList.size(); i < size; i++) {
                ExImage eximage = imgList.get(i);
                if (eximage != null) {
                    if (eximage.getImageType() == 0) {
                        imgList.remove(i);
                    }
                }
            }
        }
    }
    /**
     * 是否显示添加图片按钮
     *
     * @param isShowAddImg show：true
     */
    public void isShowAddNullImage(boolean isShowAddImg) {
        // Takes effect on the next add or remove, so call it before setImgeList to keep the tile
        // from ever appearing.
        this.isShowAddImg = isShowAddImg;
    }
    /**
     * 根据位置删除对应的ImageView
     */
    private void deleteMarkImgAdp(int position) {
        // The local copy is deleted, not only the list entry, unless it is a gallery original;
        // both lists drop the same index.
        if (!galleryPaths.contains(picList.get(position))) {
            FileUtil.deleteFile(picList.get(position)); //删除本地文件
        }
        // Both lists drop the same index, which relies on the tile having been removed by the
        // caller so that imgList holds only images up to this point.
        picList.remove(position);
        imgList.remove(position);
        // After a deletion the count is below the limit again, so the tile returns even if the
        // list had been full.
        addNullImageView(); //当图片删除的时候添加有加号的图片
        if (onPicSizeListener != null) {
            onPicSizeListener.onSize(getPicList().size());
        }
    }
    /**
     * 初始化底部弹窗
     */
    private void initPopurWindow() {
        // The popup is built once and reused. Its three text views act as cancel, gallery, and
        // camera.
        cpw = new CustomPopuWindow(R.layout.changeinfo_popupwindow, getContext(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        cpw.setCustomPopuWindowViewBackgroundDrawable(getResources().getColor(R.color.white));
        cpw.setCustomPopuWindowViewListener(new UtilsCallBack() {

            @Override
            public void noParamCallback() {

            }

            @Override
            public void ParamCallback(Object data) {
                // data is the popup's root view, passed in by CustomPopuWindow, so the buttons are
                // looked up from it.
                TextView tv = (TextView) ((View) data).findViewById(R.id.title_tv);
                tv.setText("选择图片");
                TextView tv2 = (TextView) ((View) data).findViewById(R.id.changeinfo_popupwindow_tv);
                TextView tv3 = (TextView) ((View) data).findViewById(R.id.changeinfo_popupwindow_tv2);
                TextView tv4 = (TextView) ((View) data).findViewById(R.id.changeinfo_popupwindow_tv3);

                tv2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cpw != null) {
                            cpw.dismiss();
                        }
                    }
                });
                tv3.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gallery results reach the host Activity under SELECT_PIC_REQUEST_CODE
                        // and are expected to be handed to setSelectPicResult.
                        NewIntentUtil.haveResultNewActivity(getContext(),ImgFileListActivity.class,SELECT_PIC_REQUEST_CODE, null);
                        if (cpw != null) {
                            cpw.dismiss();
                        }
                    }
                });
                tv4.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cpw != null) {
                            cpw.dismiss();
                        }
                        // The file is named by the current time in milliseconds under the
                        // take-picture directory. Its Uri is stored before the permission request
                        // so that setTakePicResult can find the photo after the camera returns.
                        File file = new File(FileUtil.createSingleFileUrl(MyApp.getApp().getTakePictureFile().getPath()) + File.separator + System.currentTimeMillis() + ".jpg");
                        //将File对象转换为Uri并启动照相程序
                        uriFromSystemCamera = Uri.fromFile(file);

                        // The cast requires the context to be a FragmentActivity. RxPermissions
                        // emits true only when all three permissions are granted; otherwise a
                        // toast is shown and the camera is not opened.
                        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
                        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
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
            public void twoParamCallback(Object data1, Object data2) {

            }


        });
        cpw.setCustomPopuWindowViewAnimation(R.style.popwindow_anim_frombottom);
        // Restores full window opacity, undoing the 0.3 dimming set in showSelPicPop, however the
        // popup is closed.
        cpw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
    }
    /**
     * 底部选择图片
     */
    public void showSelPicPop() {
        if (cpw != null) {
            cpw.showAtLocationFormBottom(imgListLL, 0, 0);
            backgroundAlpha(0.3f);
        }
    }
    /**
     * 设置背景透明度
     */
    public void backgroundAlpha(float bgalpha) {

        // Dims or restores the whole Activity window, so getContext() must be an Activity.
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
     * 将图片和压缩文件重置
     */
    public void reset() {
        // Clears both lists and deletes the file at each path in picList. setImgeList(null) then
        // leaves only the add tile.
        if(imgList.size()!=0){
            imgList.clear();
        }
        if(picList.size()!=0){
            for (int j = 0; j < picList.size(); j++) {
                String s = picList.get(j);
                FileUtil.deleteFile(s);
            }
            picList.clear();
        }
        picImgAdp.setNewData(imgList);
        setImgeList(null);


    }

    /**
     * Deletes and clears only the files and picList; imgList and the adapter are left as they are.
     */
    public void onDestroy() {
        if(picList.size()!=0){
            for (int j = 0; j < picList.size(); j++) {
                String s = picList.get(j);
                FileUtil.deleteFile(s);
            }
            picList.clear();
        }

    }

    /**
     * The photo is written to the given Uri, and the result arrives at the host Activity under
     * TAKE_PIC_REQUEST_CODE.
     */
    public void showCamera(Uri uriFromSystemCamera) {
        FileUtil.addPhotoToAlbum(getContext(), uriFromSystemCamera);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriFromSystemCamera);
        ((Activity) getContext()).startActivityForResult(intent, TAKE_PIC_REQUEST_CODE);
    }

    /**
     * The tile is removed, the image appended, and the tile re-added if below the limit, so the
     * tile stays last. The new count is then reported.
     */
    public void showAndSaveImg(String filePath) {
        removeNullImageView();
        addImageView(filePath);
        addNullImageView();
        if (onPicSizeListener != null) {
            onPicSizeListener.onSize(getPicList().size());
        }
    }

    //处理拍照返回的图片：压缩后显示
    public static void setTakePicResult(Context mContext, HorizontalPicView picView) {

        // Records the count before the new photo is added.
        PIC_SIZE=picView.getPicList().size();
        YLWLog.e("onSize(int size)=压缩==>"+PIC_SIZE);
        // Uses the Uri from the last camera launch. If no file exists at that path, nothing is
        // shown and no dialog opens.
        File file = new File(picView.getUriFromSystemCamera().getPath());

        if(file.exists()){
            picView.showDialog();
            // Shows the blocking dialog, then compresses the photo into the temp directory as a
            // single task with a 600.0 size cap. The callback dismisses the dialog and appends the
            // compressed file's path rather than the original.
            Flora.with((Activity)mContext)
                    .maxFileSize(600.0F)
                    .compressTaskNum(1)
                    .safeMemory(2)
                    .diskDirectory( MyApp.getApp().getTempFile() )
                    .load(file).compress(new Callback<String>() {
                @Override
                public void callback(String resultFile) {
                    picView.dissMissDialog();
                    picView.showAndSaveImg(resultFile);
                }
            });
        }
    }
    public static void setSelectPicResult(Context mContext, HorizontalPicView picView, ArrayList<String> bundPhotoList) {
        YLWLog.e("onSize(int size)=压缩2==>"+PIC_SIZE);
        ArrayList<String> sourcePhotoList=bundPhotoList;
        ArrayList<String> sourcePhotoList2=removePic(sourcePhotoList, picView.getPicList().size());  //去除 超过限制的图片 返回list列表
        // Each kept path is recorded in galleryPaths before being added, so deleting it later
        // leaves the user's original file alone.
        if (sourcePhotoList2 != null && sourcePhotoList2.size() > 0) {
            for (String result : sourcePhotoList2) {
                picView.galleryPaths.add(result);
                picView.showAndSaveImg(result);
            }
        }
    }
    /**
     * Returns the picked list unchanged if it fits under MAX_SELECT_PHOTO_SIZE; otherwise it shows
     * a toast and keeps the first MAX minus showSize paths. With a limit of 9, 7 shown, and 4
     * picked, the first 2 are kept. If showSize is already at the limit, the loop adds nothing. A
     * null or empty input gives an empty list.
     */
    private static synchronized ArrayList<String> removePic(ArrayList<String> bundPhotoList, int showSize) {
        ArrayList<String> sourcePicList=new ArrayList<>();
        if (bundPhotoList != null && bundPhotoList.size() > 0) {
            int bundPicSize=bundPhotoList.size();
            if ((showSize + bundPicSize) <= Constant.MAX_SELECT_PHOTO_SIZE) {
                return bundPhotoList;
            } else {
               int beyondSize=Constant.MAX_SELECT_PHOTO_SIZE - showSize;
                MyApp.getInstance().ShowToast("最多只能选取" + Constant.MAX_SELECT_PHOTO_SIZE + "张图片哦!");
                for (int i = 0; i < beyondSize; i++) {
                    sourcePicList.add(bundPhotoList.get(i));
                }
            }
        }
        return sourcePicList;
    }

    /**
     * Shows the wait dialog as non-cancelable; the overload below lets the caller choose. Both do
     * nothing if the dialog is already showing.
     */
    public void showDialog(){
        if (null != mWaitRequestDialog) {
            if (!mWaitRequestDialog.isShowing()) {
                mWaitRequestDialog.setCancelable(false);
                mWaitRequestDialog.show();
            }

        }
    }
    public void showDialog(boolean isCancel){
        if (null != mWaitRequestDialog) {
            if (!mWaitRequestDialog.isShowing()) {
                mWaitRequestDialog.setCancelable(isCancel);
                mWaitRequestDialog.show();
            }

        }
    }

    public void dissMissDialog(){
        if (null != mWaitRequestDialog) {
            if (mWaitRequestDialog.isShowing()) {
                mWaitRequestDialog.dismiss();
            }

        }
    }
    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }
    public void setOnPicSizeListener(OnPicSizeListener onPicSizeListener) {
        this.onPicSizeListener = onPicSizeListener;
    }
    public void setOnAddImageClickListener(ClickCallBack listener){
       this.clickListener=listener;
    }

    /**
     * 上传图片回调
     */
    private IGoToUpload mIGoToUpload;

    public void setIGoToUpload(IGoToUpload mIGoToUpload) {
        this.mIGoToUpload = mIGoToUpload;
    }

    public interface IGoToUpload {
        void upload();
    }

    /**
     * 删除图片回掉
     */
    public interface OnDeleteListener {
        void onDelete(String filePath);
    }

    /**
     * Receives picList's size after each add through showAndSaveImg and after each delete.
     */
    public interface OnPicSizeListener {
        void onSize(int size);
    }
}
