/*
 * Builds two bottom-anchored popup menus that share one layout. The album menu opens the app's own
 * video or image picker for a result. The video menu either starts video recording after a runtime
 * permission request, or starts the system camera, which writes to a timestamped file. Showing a
 * menu dims the host window to 0.3 alpha, and dismissing it restores 1. After the camera returns,
 * takepicResult compresses the photo and passes the new path to a callback, while removePic trims
 * a picked list to the global maximum.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.imagecompress.Flora;
import com.dalsarex.welvenia.Base.imagecompress.callback.Callback;
import com.dalsarex.welvenia.Interface.UtilsCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.VideoFileListAty;
import com.dalsarex.welvenia.UI.Photo.ImgFileListActivity;
import com.dalsarex.welvenia.Utils.Constant;
import com.dalsarex.welvenia.Utils.FileUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Widget.PopWindow.CustomPopuWindow;
import com.dalsarex.welvenia.Widget.VedioRecorder.VideoRecordActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;

public class PopWindowView {
    /**
     * Each init method overwrites this field, and both menus and every helper read it. It is cast
     * to Activity, and for recording to FragmentActivity, so the context passed in must be one of
     * these.
     */
    private Context mContext;
    /**
     * The host's onActivityResult must match these codes. TAKE_PIC_REQUEST_CODE is used as the
     * camera permission request code, and showCamera uses the same value as the literal 11.
     */
    public static final int REQUEST_VIDEO = 99;
    public static final int SELECT_PIC_REQUEST_CODE = 677;

    public static final int SELECT_VIDEO_CODE = 199;
    public static final int TAKE_PIC_REQUEST_CODE = 11;

    /**
     * Receives the path of the compressed copy of the captured photo, not the raw camera file.
     */
    public interface TakePicCallBack
    {
        void takePicPath(String path);
    }
    /**
     * Set each time the camera option is tapped and read by takepicResult, so takepicResult needs
     * that tap to have happened first.
     */
    private Uri uriFromSystemCamera;
    private CustomPopuWindow cpwAlbum;
    public void initAlbumWindow(Context context,String str3,String str2)
    {
        mContext=context;
        cpwAlbum = new CustomPopuWindow(R.layout.changeinfo_popupwindow, mContext,-1,-2);
        cpwAlbum.setCustomPopuWindowViewBackgroundDrawable(mContext.getResources().getColor(R.color.white));
        // ParamCallback treats its argument as the popup's content view and wires the option texts
        // and click handlers on it.
        cpwAlbum.setCustomPopuWindowViewListener(new UtilsCallBack() {
            @Override
            public void noParamCallback() {
            }

            @Override
            public void ParamCallback(Object contentView) {

                ((TextView) ((View) contentView).findViewById(R.id.title_tv)).setText("请选择");
                TextView tv=(TextView)((View) contentView).findViewById(R.id.changeinfo_popupwindow_tv);
                TextView tv2=(TextView)((View) contentView).findViewById(R.id.changeinfo_popupwindow_tv2);
                // str2 labels the second option and str3 the third, even though the parameters
                // come in the order str3, str2.
                tv2.setText(str2);
                TextView tv3=(TextView)((View) contentView).findViewById(R.id.changeinfo_popupwindow_tv3);
                tv3.setText(str3);

                // The first option only dismisses the popup, so it works as a cancel.
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cpwAlbum!=null)
                            cpwAlbum.dismiss();
                    }
                });

                tv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the video picker for result 199 with an empty Bundle, while the
                        // image picker below passes null.
                        NewIntentUtil.haveResultNewActivity(mContext, VideoFileListAty.class,SELECT_VIDEO_CODE,new Bundle());
                        if (cpwAlbum!=null)
                            cpwAlbum.dismiss();
                    }
                });

                tv3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cpwAlbum!=null)
                            cpwAlbum.dismiss();
                        NewIntentUtil.haveResultNewActivity(mContext, ImgFileListActivity.class,SELECT_PIC_REQUEST_CODE,null);
                    }
                });
            }

            @Override
            public void twoParamCallback(Object o1, Object o2) {

            }
        });
        cpwAlbum.setCustomPopuWindowViewAnimation(R.style.popwindow_anim_frombottom);
        /**关闭时恢复背景亮度*/
        cpwAlbum.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 恢复背景亮度
                backgroundAlpha(1f);
            }
        });
    }

    public void showAlbumWindow(View v)
    {
        // If initAlbumWindow was never called, nothing is shown and the window stays undimmed.
        if (cpwAlbum!=null)
        {
            cpwAlbum.showAtLocationFormBottom(v, 0, 0);//显示窗口
            backgroundAlpha(0.3f);
        }

    }

    private CustomPopuWindow cpwVideo;
    public void initVideoWindow(Context context,String str3,String str2)
    {
        mContext=context;
        cpwVideo = new CustomPopuWindow(R.layout.changeinfo_popupwindow, mContext,-1,-2);
        cpwVideo.setCustomPopuWindowViewBackgroundDrawable(mContext.getResources().getColor(R.color.white));
        cpwVideo.setCustomPopuWindowViewListener(new UtilsCallBack() {
            @Override
            public void noParamCallback() {
            }

            @Override
            public void ParamCallback(Object contentView) {

                ((TextView) ((View) contentView).findViewById(R.id.title_tv)).setText("请选择");
                TextView tv=(TextView)((View) contentView).findViewById(R.id.changeinfo_popupwindow_tv);
                TextView tv2=(TextView)((View) contentView).findViewById(R.id.changeinfo_popupwindow_tv2);
                tv2.setText(str2);
                TextView tv3=(TextView)((View) contentView).findViewById(R.id.changeinfo_popupwindow_tv3);
                tv3.setText(str3);

                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cpwVideo!=null)
                            cpwVideo.dismiss();
                    }
                });

                tv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cpwVideo!=null)
                            cpwVideo.dismiss();
                        // Dismisses first, then asks for storage and camera permissions before
                        // starting the recorder.
                        checkPermission();
                    }
                });

                tv3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cpwVideo!=null)
                            cpwVideo.dismiss();

                        // The photo goes into the folder returned by createSingleFileUrl for the
                        // app's take-picture path, named with the current millisecond count, e.g.
                        // 12345.jpg.
                        File mTmpFile= new File(FileUtil.createSingleFileUrl(MyApp.getApp().getTakePictureFile().getPath()) + File.separator + System.currentTimeMillis() + ".jpg");
                        uriFromSystemCamera = Uri.fromFile(mTmpFile);
                        // From API 23 the camera permission is checked at runtime. If it is
                        // missing, the app requests camera and storage permissions with code 11
                        // and does not open the camera. The URI is already stored, so the host
                        // must call showCamera again once permission is granted.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            int cameraPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
                            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions((Activity)mContext, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, TAKE_PIC_REQUEST_CODE);
                            } else {
                                showCamera(uriFromSystemCamera);
                            }
                        } else {
                            showCamera(uriFromSystemCamera);
                        }
                    }
                });
            }

            @Override
            public void twoParamCallback(Object o1, Object o2) {

            }
        });

        cpwVideo.setCustomPopuWindowViewAnimation(R.style.popwindow_anim_frombottom);
        /**关闭时恢复背景亮度*/
        cpwVideo.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 恢复背景亮度
                backgroundAlpha(1f);
            }
        });
    }

    public void showVideoWindow(View v)
    {
        if (cpwVideo!=null)
        {
            cpwVideo.showAtLocationFormBottom(v, 0, 0);//显示窗口
            backgroundAlpha(0.3f);
        }

    }

    /**
     * EXTRA_OUTPUT makes the camera write the full image to the given URI. The result arrives
     * under code 11, matching TAKE_PIC_REQUEST_CODE.
     */
    public void showCamera(Uri uriFromSystemCamera) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriFromSystemCamera);
        ((Activity) mContext).startActivityForResult(intent, 11);
    }

    /**
     * Changes the alpha of the whole host window through its layout attributes: 0.3 while a menu
     * is shown, 1 once it is dismissed.
     */
    public void backgroundAlpha(float bgalpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgalpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }


    public  Uri getUriFromSystemCamera() {
        return uriFromSystemCamera;
    }


    /**
     * Works from the stored URI's file path. If the file does not exist, for example because the
     * camera was cancelled, nothing runs and the callback is never called.
     */
    public void takepicResult(TakePicCallBack callBack) {
        File file=new File(getUriFromSystemCamera().getPath());
        if (file.exists()) {
            // Compresses the one file with a single task, a maxFileSize of 600 and a safeMemory of
            // 2, writing into the app's temp folder. The resulting path comes back asynchronously
            // through the callback.
            Flora.with((Activity) mContext).maxFileSize(600.0f).compressTaskNum(1).safeMemory(2).diskDirectory(MyApp.getApp().getTempFile()).load(file).compress(new Callback<String>() {
                @Override
                public void callback(String path) {
                    if(callBack!=null)
                        callBack.takePicPath(path);
                }
            });
        }
    }

    /**
     * Caps newly picked paths so that, together with showSize already shown, they stay within
     * Constant.MAX_SELECT_PHOTO_SIZE. A null or empty input gives a new empty list.
     */
    public synchronized ArrayList<String> removePic(ArrayList<String> bundPhotoList,int showSize){
        ArrayList<String> sourcePicList=new ArrayList<>();
        if (bundPhotoList!=null&&bundPhotoList.size()>0)
        {

            int bundPicSize=bundPhotoList.size();
            // If everything fits, the same list object is returned, not a copy.
            if (bundPicSize+showSize<= Constant.MAX_SELECT_PHOTO_SIZE){
                return bundPhotoList;
            }else{
                // Otherwise only the first MAX minus showSize entries are kept. If the maximum
                // were 9, with showSize 6 and 5 picks: 11 is over 9, so the first 3 stay. When
                // showSize is at or above the maximum, the count is zero or negative, the loop
                // never runs, and the result is empty.
                int beyondSize= Constant.MAX_SELECT_PHOTO_SIZE-showSize;
                MyApp.getInstance().ShowToast("最多只能选取"+ Constant.MAX_SELECT_PHOTO_SIZE+"个!");
                for(int i=0;i<beyondSize;i++){
                    String path=bundPhotoList.get(i);
                    sourcePicList.add(path);
                }
            }
        }
        return sourcePicList;
    }

    private void checkPermission() {

        // RxPermissions requests all three permissions together and emits a single Boolean that is
        // true only if every one of them is granted.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) mContext);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {

                // When permission is granted, the recorder starts for result code 99. When it is
                // refused, only a toast is shown.
                if (aBoolean) {
                    Intent intent = new Intent(mContext, VideoRecordActivity.class);
                    ((Activity)mContext).startActivityForResult(intent, REQUEST_VIDEO);
                } else {
                    MyApp.getInstance().ShowToast("请授权,否则无法进行录制视频");
                }

            }
        });
    }

}
