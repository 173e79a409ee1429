/*
 * Keeps a two-column RecyclerView grid of picture tiles in step with two parallel lists: imgList
 * holds one ExImage per tile, and picList holds one file path per tile before the trailing add
 * tile, with an empty string for a slot still waiting for its picture. Adapter callbacks record
 * the touched index in selPicPosition, then open a source popup, a caption dialog or a viewer.
 * Camera and album results return to the host activity, which must pass them to setTakePicResult
 * or setSelectPicResult so the path lands in that same tile. Most list edits first strip the add
 * tile (type 0), change the lists, then append it again.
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
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.imagecompress.Flora;
import com.dalsarex.welvenia.Base.imagecompress.callback.Callback;
import com.dalsarex.welvenia.Interface.ModeSel3CallBack;
import com.dalsarex.welvenia.Interface.UtilsCallBack;
import com.dalsarex.welvenia.Model.ExChange.ExImage;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BulletinPublicity.adapter.Mode3PicImgAdp;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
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

/**
 * Description: 创建公告的Module3
 */
public class Mode3PicView extends View implements ComonChatInputDialog.OnSendMsgClickListener {

    /**
     * Index i here matches index i in imgList for every tile before the add tile; "" marks an
     * empty slot of type 2.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * The adapter holds this same instance; tile types are 0 for the add tile, 1 for a filled
     * picture and 2 for an empty slot.
     */
    private List<ExImage> imgList = new ArrayList<>();
    private Mode3PicImgAdp picImgAdp;
    private RecyclerView imgListLL;       //图的列表
    /**
     * Set when the user acts on a tile and read later, when a picture or caption arrives
     * asynchronously, to decide which tile receives it.
     */
    private int selPicPosition = 0;        //选择图片的位置
    private CustomPopuWindow cpw;
    /**
     * The constructor replaces both default request codes, and the host activity must route
     * results carrying those codes back to this view.
     */
    private int TAKE_PIC_REQUEST_CODE = 11;
    private int SELECT_PIC_REQUEST_CODE = 677;
    private Bitmap selectBitmap;
    /**
     * Set when the camera option is chosen and read back by setTakePicResult after the camera
     * returns, so it has to keep its value until then.
     */
    private Uri uriFromSystemCamera;
    private Context context;
    private WaitRequestDialog mWaitRequestDialog;
    private ComonChatInputDialog dialog;

    /**
     * Returns the live list, including the trailing add tile and any empty slots.
     */
    public List<ExImage> getModeContent(){
        return imgList;
    }

    public Mode3PicView(Context ctx, RecyclerView imgsLv, int take_pic_request, int select_pic_request_code) {
        super(ctx);
        context = ctx;
        mWaitRequestDialog = new WaitRequestDialog(ctx, R.style.dialog, "正在加载...", R.layout.dialog_waitrequest);
        TAKE_PIC_REQUEST_CODE = take_pic_request;
        SELECT_PIC_REQUEST_CODE = select_pic_request_code;
        imgListLL = imgsLv;
        dialog = new ComonChatInputDialog(ctx);
        dialog.setOnSendMsgClickListener(this);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(ctx, 2);
        imgsLv.setLayoutManager(linearLayoutManager);
        // The adapter receives imgList itself, so later edits show up once setNewData or
        // notifyItemChanged is called.
        picImgAdp = new Mode3PicImgAdp<>(ctx, R.layout.item_lv_bull_mode_3, imgList);
        imgsLv.setAdapter(picImgAdp);
        // The popup is built once here and reused by every later call to showSelPicPop.
        initPopurWindow();
        setImgListen();
    }

    private void setImgListen() {
        picImgAdp.setListener(new ModeSel3CallBack() {

            @Override
            public void addMode() {
                ToolsUtil.hideInputManager(getContext(), imgListLL);
                // Appends an empty slot just before the add tile.
                addEmptyMode();
            }

            @Override
            public void showContent(int position, String content) {
                // The index is stored so onSendMsgClick knows which tile gets the caption; any
                // existing caption is pre-filled, trimmed.
                selPicPosition = position;
                ExImage imgInfo = imgList.get(selPicPosition);
                String value = "";
                if(imgInfo!=null && !TextUtils.isEmpty(imgInfo.getContent())){
                    value = imgInfo.getContent().toString().trim();
                }
                showInputDialog(context, value, "请输入描述,50字内");
            }

            @Override
            public void addImage(int position) {
                // The index is stored so the picked or captured picture is written into this slot.
                selPicPosition = position;
                ToolsUtil.hideInputManager(getContext(), imgListLL);
                showSelPicPop();
            }

            @Override
            public void deleteImage(int position) {
                if (onDeleteListener != null) {
                    // The listener receives the path before deleteMarkImgAdp deletes the file and
                    // drops it from the list.
                    onDeleteListener.onDelete(picList.get(position));
                }
                // Stripping the add tile first lets deleteMarkImgAdp append exactly one again.
                removeNullImageView();
                deleteMarkImgAdp(position);
            }

            @Override
            public void showImage(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("imgposition", position);
                // The cast holds because picList is created as an ArrayList; the viewer gets every
                // path, "" entries included, with request code 1.
                bundle.putStringArrayList("imgList", (ArrayList<String>) picList);
                NewIntentUtil.haveResultNewActivityDown(getContext(), AlbmWatcherAty.class, 1, bundle);
            }
        });
    }

    /**
     * Each incoming path gets a new empty slot that is then filled. For example, on an empty view
     * two paths give imgList [picture, picture, add] and picList [p0, p1], with selPicPosition
     * left at 1.
     */
    public void setImgeList(List<String> imgsLv) {
        removeNullImageView();
        if (!ToolsUtil.isListNull(imgsLv)) {
            int size = imgsLv.size();
            for (int i = 0; i < size; i++) {
                addEmptyView();
                selPicPosition = imgList.size() - 1;
                addImageView(imgsLv.get(i));
            }
            addNullImageView();
        }else {
            addNullImageView();
        }
    }

    //添加新图到列表
    private void addImageView(String pathName) {
        // Writes over the tile at selPicPosition instead of adding one, and stores the path at
        // the same index so both lists stay aligned.
        ExImage exPic = imgList.get(selPicPosition);
        exPic.setImageType(1);
        exPic.setFilePath(pathName);
        picList.set(selPicPosition, pathName);
    }

    //添加一个可点击的空图,可以添加图片
    private void addNullImageView() {
        ExImage exPic = new ExImage();
        exPic.setImageType(0);
        // Puts the shared global limit back to 100, because the popup lowers it to 1 before
        // launching a picker. Appending only while the size is at most 99 keeps the grid to 100
        // tiles, add tile included.
        Constant.MAX_SELECT_PHOTO_SIZE = 100;
        if(imgList.size()<= Constant.MAX_SELECT_PHOTO_SIZE-1) {
            imgList.add(exPic);
        }
        picImgAdp.setNewData(imgList);
    }

    public void removeNullImageView() {
        // Removes type-0 tiles and skips null entries.
        int size = imgList.size();
        for (int i = 0; i < size; i++) {
            ExImage eximage = imgList.get(i);
            if (eximage != null){
                if (eximage.getImageType() == 0) {
                    imgList.remove(i);
                }
            }
        }
    }

    //删除图片
    private void deleteMarkImgAdp(int position) {
        // Deletes the file, then removes the entry at the same index from both lists. The index
        // matches in both because the add tile was already stripped and only ever sits last.
        FileUtil.deleteFile(picList.get(position));
        picList.remove(position);
        imgList.remove(position);
        addNullImageView();
        if (onPicSizeListener != null) {
            // The reported size counts empty slots too, since each of them holds "" in picList.
            onPicSizeListener.onSize(getPicList().size());
        }
    }

    //显示并保存图片
    private void showAndSaveImg(String pathName) {
        // Strips the add tile, writes the path into the tile at selPicPosition, appends the add
        // tile again and reports the new slot count.
        Constant.MAX_SELECT_PHOTO_SIZE = 100;
        removeNullImageView();
        addImageView(pathName);
        addNullImageView();
        if (onPicSizeListener != null) {
            onPicSizeListener.onSize(getPicList().size());
        }
    }

    private void addEmptyView() {
        // Adds a type-2 tile and a matching "" path so the indices of both lists stay aligned.
        ExImage exPic = new ExImage();
        exPic.setImageType(2);
        exPic.setFilePath("");
        imgList.add(exPic);
        picList.add("");
    }

    //创建增加新Module控件
    private void addEmptyMode() {
        removeNullImageView();
        addEmptyView();
        addNullImageView();
    }

    //弹窗选择图片
    private void initPopurWindow() {
        cpw = new CustomPopuWindow(R.layout.changeinfo_popupwindow, getContext(), -1, -2);
        cpw.setCustomPopuWindowViewBackgroundDrawable(getResources().getColor(R.color.white));
        cpw.setCustomPopuWindowViewListener(new UtilsCallBack() {
            @Override
            public void noParamCallback() {

            }

            @Override
            public void ParamCallback(Object obj) {
                ((TextView) ((View) obj).findViewById(R.id.title_tv)).setText("选择图片");
                TextView tv = (TextView) ((View) obj).findViewById(R.id.changeinfo_popupwindow_tv);
                TextView tv2 = (TextView) ((View) obj).findViewById(R.id.changeinfo_popupwindow_tv2);
                TextView tv3 = (TextView) ((View) obj).findViewById(R.id.changeinfo_popupwindow_tv3);
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first option only closes the popup.
                        if (cpw != null) {
                            cpw.dismiss();
                        }
                    }
                });
                tv2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Limits the album picker to one picture through the shared global, which
                        // addNullImageView later sets back to 100.
                        Constant.MAX_SELECT_PHOTO_SIZE = 1;
                        NewIntentUtil.haveResultNewActivity(getContext(), ImgFileListActivity.class, SELECT_PIC_REQUEST_CODE, null);
                        if (cpw != null) {
                            cpw.dismiss();
                        }
                    }
                });
                tv3.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cpw != null) {
                            cpw.dismiss();
                        }
                        Constant.MAX_SELECT_PHOTO_SIZE = 1;
                        // Naming the file after the current time in milliseconds gives each shot
                        // its own file in the take-picture directory.
                        final File file = new File(FileUtil.createSingleFileUrl(MyApp.getApp().getTakePictureFile().getPath()) + File.separator + System.currentTimeMillis() + ".jpg");
                        uriFromSystemCamera = Uri.fromFile(file);
                        //获取运行时权限
                        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
                        // RxPermissions emits true only when all three permissions are granted;
                        // otherwise a toast asks the user to enable the camera.
                        rxPermissions.request(Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean hasPermission) throws Exception {
                                        if (hasPermission) {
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
            public void twoParamCallback(Object obj1, Object obj2) {

            }
        });

        cpw.setCustomPopuWindowViewAnimation(R.style.popwindow_anim_frombottom);
        cpw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the full opacity that showSelPicPop dimmed to 0.3.
                backgroundAlpha(1f);
            }
        });
    }

    public void showSelPicPop() {
        if (cpw != null) {
            cpw.showAtLocationFormBottom(imgListLL, 0, 0);
            backgroundAlpha(0.3f);
        }
    }

    public void backgroundAlpha(float bgAlpha) {
        // Casts the context to Activity, so this view must be created with an Activity.
        WindowManager.LayoutParams lp = ((Activity) getContext()).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) getContext()).getWindow().setAttributes(lp);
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
     * Deletes every file listed in picList and clears both lists; setImgeList(null) then appends
     * the add tile to the now empty grid.
     */
    public void reset(){
        if(imgList.size()!=0){
            imgList.clear();
        }
        if(picList.size()!=0){
            for(int i=0;i<picList.size();i++){
                String s = picList.get(i);
                FileUtil.deleteFile(s);
            }
            picList.clear();
        }
        picImgAdp.setNewData(imgList);
        setImgeList(null);
    }

    public void onDestroy(){
        // Deletes each file whose path is in picList and clears that list, but leaves imgList as
        // it is.
        if(picList.size()!=0){
            for(int i=0;i<picList.size();i++){
                String s = picList.get(i);
                FileUtil.deleteFile(s);
            }
            picList.clear();
        }
    }

    public void showCamera(Uri uri) {
        // EXTRA_OUTPUT makes the camera write the full picture to this uri. The result arrives at
        // the host activity under TAKE_PIC_REQUEST_CODE, and the activity must then call
        // setTakePicResult.
        FileUtil.addPhotoToAlbum(getContext(), uri);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        ((Activity) getContext()).startActivityForResult(intent, TAKE_PIC_REQUEST_CODE);
    }

    public static void setTakePicResult(final Context ctx, final Mode3PicView picView) {
        // Does nothing when the camera left no file at the stored uri, for example after the
        // capture was cancelled.
        File imgFile = new File(picView.getUriFromSystemCamera().getPath());
        if (imgFile.exists()) {
            picView.showDialog();
            // Compresses into the app's temp directory with the options shown and a single task,
            // keeping the non-cancelable wait dialog up meanwhile.
            Flora.with((Activity) ctx).maxFileSize(400).compressTaskNum(1).safeMemory(2)
                    .diskDirectory(MyApp.getApp().getTempFile()).load(imgFile).compress(new Callback<String>() {
                @Override
                public void callback(String newPath) {
                    // The compressed copy's path, not the original shot, goes into the selected
                    // tile.
                    picView.dissMissDialog();
                    picView.showAndSaveImg(newPath);
                }
            });
        }
    }

    public static void setSelectPicResult(final Context ctx, final Mode3PicView picView, ArrayList<String> bunPhotoList) {
        // Each path goes through showAndSaveImg and is written into the tile at selPicPosition;
        // the picker was opened with a limit of 1.
        for (String pathName : bunPhotoList) {
            picView.showAndSaveImg(pathName);
        }
    }

    /**
     * Trims the list so that showSize plus the result stays within the global limit. For example,
     * with a limit of 100, 98 shown and 5 incoming, beyondSize is 2: a toast appears and the first
     * two are returned. A null or empty list yields a new empty list.
     */
    private static synchronized ArrayList<String> removePic(ArrayList<String> bundPhotoList, int showSize) {
        ArrayList<String> sourcePicList = new ArrayList<>();
        if (bundPhotoList != null && bundPhotoList.size() > 0) {
            int bundPicSize = bundPhotoList.size();
            if (showSize + bundPicSize <= Constant.MAX_SELECT_PHOTO_SIZE) {
                return bundPhotoList;
            }
            int beyondSize = Constant.MAX_SELECT_PHOTO_SIZE - showSize;
            MyApp.getInstance().ShowToast("最多只能选取" + Constant.MAX_SELECT_PHOTO_SIZE + "张图片哦!");
            for (int i = 0; i < beyondSize; i++) {
                sourcePicList.add(bundPhotoList.get(i));
            }
        }
        return sourcePicList;
    }

    /**
     * Shows the wait dialog as non-cancelable, and only if it is not already showing, so repeated
     * calls do not stack it.
     */
    public void showDialog() {
        if (mWaitRequestDialog != null) {
            if (!mWaitRequestDialog.isShowing()) {
                mWaitRequestDialog.setCancelable(false);
                mWaitRequestDialog.show();
            }
        }
    }

    public void showDialog(boolean isCancelable) {
        if (mWaitRequestDialog != null) {
            if (!mWaitRequestDialog.isShowing()) {
                mWaitRequestDialog.setCancelable(isCancelable);
                mWaitRequestDialog.show();
            }
        }
    }

    /**
     * Dismisses only while the dialog is showing, so extra calls do nothing.
     */
    public void dissMissDialog() {
        if (mWaitRequestDialog != null) {
            if (mWaitRequestDialog.isShowing()) {
                mWaitRequestDialog.dismiss();
            }
        }
    }

    /**
     * Optional; called with the path of a tile before that tile is deleted.
     */
    public OnDeleteListener onDeleteListener;

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public interface OnDeleteListener {
        void onDelete(String pathName);
    }

    /**
     * Optional; called with picList's size after each add or delete.
     */
    public OnPicSizeListener onPicSizeListener;

    public void setOnPicSizeListener(OnPicSizeListener onPicSizeListener) {
        this.onPicSizeListener = onPicSizeListener;
    }

    public interface OnPicSizeListener {
        void onSize(int size);
    }


    /**
     * The dialog is shown before its hint, its 50-character limit and its text are set, then
     * docked at the bottom.
     */
    private void showInputDialog(Context ctx, String value, String hint) {
        dialog.show();
        dialog.setEditTextHint(hint);
        dialog.setMaxLength(50);
        dialog.setEditTextValue(value);
        Window mWindow = dialog.getWindow();
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.mystyle);
        WindowManager m = ((Activity) ctx).getWindowManager();
        Display d = m.getDefaultDisplay();  // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  // 获取对话框当前的参数值
        // Stretches the dialog to the full width of the default display.
        p.width = (int) (d.getWidth());    // 宽度设置
        dialog.getWindow().setAttributes(p);
    }

    @Override
    public void onSendMsgClick(String msg) {
        // Writes the caption to the tile chosen in showContent and refreshes only that tile.
        ExImage imgInfo = imgList.get(selPicPosition);
        if(imgInfo!=null){
            imgInfo.setContent(msg);
            picImgAdp.notifyItemChanged(selPicPosition);
        }
    }

    @Override
    public void onDismissClick() {

    }
}
