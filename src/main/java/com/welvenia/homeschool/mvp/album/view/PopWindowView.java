/*
 * Builds and shows two bottom popup menus for picking media: one opens in-app pickers for existing
 * videos or images, the other captures a new photo with the system camera or records a video after
 * permission checks. Both popups use the same layout, dim the host window to 0.3 alpha while shown
 * and restore it to 1 when dismissed. The context passed to an init method is stored and later
 * cast to Activity, and to FragmentActivity for recording, so it must be an activity. Results
 * reach the host's onActivityResult under the public request codes. For a camera photo the host
 * then calls takepicResult, which compresses the file saved at the remembered URI, and removePic
 * trims a picked image list to a global limit.
 */
package com.welvenia.homeschool.mvp.album.view;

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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvenia.basic.Base.imagecompress.Flora;
import com.welvenia.basic.Base.imagecompress.callback.Callback;
import com.welvenia.basic.Interface.UtilsCallBack;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.VedioRecorder.VideoRecordActivity;
import com.welvenia.basic.activity.VideoFileListAty;
import com.welvenia.basic.constant.Constant;
import com.welvenia.basic.popwindows.CustomPopuWindow;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.Photo.ImgFileListActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;

public class PopWindowView {
    /**
     * Set by whichever init method ran last, and used for launching activities, permission
     * requests and window alpha by both popups.
     */
    private Context mContext;
    private CustomPopuWindow cpwAlbum;//本地相册照片选择
    private CustomPopuWindow cpwVideo;//拍照和录制视频选择
    /**
     * File URI the camera writes to; reset each time the photo option is tapped and read back by
     * takepicResult.
     */
    private Uri uriFromSystemCamera;
    /**
     * Forwarded to the video and image pickers under the extra key "selected_file_size"; it stays
     * 0 until setSelectedFileSize is called.
     */
    private int mSelectedFileSize;
    /**
     * The host matches these codes in onActivityResult; TAKE_PIC_REQUEST_CODE is also used as the
     * permission request code on the camera path, so the host's permission callback sees the same
     * number.
     */
    public static final int TAKE_PIC_REQUEST_CODE = 11;
    public static final int SELECT_PIC_REQUEST_CODE = 677;
    public static final int SELECT_VIDEO_CODE = 199;
    public static final int REQUEST_VIDEO = 99;



    /**
     * Call before tapping into the album pickers so they receive the current value; the listeners
     * read the field at click time.
     */
    public void setSelectedFileSize(int fileSize) {
        mSelectedFileSize = fileSize;
    }



    /**
     * Builds the album popup without showing it; takePhotoStr labels the button that opens the
     * image picker and videoStr the button that opens the video picker.
     */
    public  void  initAlbumWindow(final Context context, final String takePhotoStr, final String videoStr){
        mContext = context;
        cpwAlbum = new CustomPopuWindow(R.layout.changeinfo_popupwindow, mContext, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cpwAlbum.setCustomPopuWindowViewBackgroundDrawable(mContext.getResources().getColor(R.color.white));
        // The popup hands its inflated root view to ParamCallback, where the labels and click
        // handlers are wired; the other two callbacks are left empty.
        cpwAlbum.setCustomPopuWindowViewListener(new UtilsCallBack() {
            @Override
            public void ParamCallback(Object param) {
                View view = (View) param;
                TextView tv_title = view.findViewById(R.id.title_tv);
                tv_title.setText("请选择");
                TextView tv_cancel = view.findViewById(R.id.changeinfo_popupwindow_tv);
                TextView tv_vedio = view.findViewById(R.id.changeinfo_popupwindow_tv2);
                tv_vedio.setText("视频");
                // The fixed label set just above is replaced at once by the caller's text.
                tv_vedio.setText(videoStr);
                TextView tv_photo = view.findViewById(R.id.changeinfo_popupwindow_tv3);
                tv_photo.setText("照片");
                tv_photo.setText(takePhotoStr);
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (cpwAlbum != null) {
                            cpwAlbum.dismiss();
                        }
                    }
                });
                tv_vedio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("selected_file_size",mSelectedFileSize);
                        // Started for result, so the chosen videos come back with
                        // SELECT_VIDEO_CODE.
                        NewIntentUtil.haveResultNewActivity(mContext,VideoFileListAty.class, SELECT_VIDEO_CODE,bundle);
                        if (cpwAlbum != null) {
                            cpwAlbum.dismiss();
                        }
                    }
                });
                tv_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Here the popup closes before the picker starts; the video button starts
                        // first and closes after.
                        if (cpwAlbum != null) {
                            cpwAlbum.dismiss();
                        }

                        Bundle bundle = new Bundle();
                        bundle.putInt("selected_file_size",mSelectedFileSize);
                        NewIntentUtil.haveResultNewActivity(mContext, ImgFileListActivity.class, SELECT_PIC_REQUEST_CODE,bundle);

                    }
                });
            }
            @Override
            public void twoParamCallback(Object object, Object object2) {

            }
            @Override
            public void noParamCallback() {
            }
        });
        cpwAlbum.setCustomPopuWindowViewAnimation(R.style.popwindow_anim_frombottom);
        // Any dismissal, including the cancel button, restores the full opacity that the show
        // method lowered.
        cpwAlbum.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Does nothing until initAlbumWindow has run; dims the host window to 30% after showing.
     */
    public void showAlbumWindow(View v){
        if (null!=cpwAlbum){
            cpwAlbum.showAtLocationFormBottom( v, 0, 0);
            backgroundAlpha(0.3f);
        }
    }

    /**
     * Same layout as the album popup, but here videoStr starts video recording and takePhotoStr
     * starts the system camera.
     */
    public void initVideoWindow(final Context context, final String takePhotoStr, final String videoStr){
        mContext = context;
        cpwVideo = new CustomPopuWindow(R.layout.changeinfo_popupwindow, mContext, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cpwVideo.setCustomPopuWindowViewBackgroundDrawable(mContext.getResources().getColor(R.color.white));
        cpwVideo.setCustomPopuWindowViewListener(new UtilsCallBack() {
            @Override
            public void ParamCallback(Object param) {
                View view = (View) param;
                TextView tv_title = view.findViewById(R.id.title_tv);
                tv_title.setText("请选择");
                TextView tv_cancel = view.findViewById(R.id.changeinfo_popupwindow_tv);
                TextView tv_vedio = view.findViewById(R.id.changeinfo_popupwindow_tv2);
                tv_vedio.setText(videoStr);
                TextView tv_photo = view.findViewById(R.id.changeinfo_popupwindow_tv3);
                tv_photo.setText(takePhotoStr);
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (cpwVideo != null) {
                            cpwVideo.dismiss();
                        }
                    }
                });
                tv_vedio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (cpwVideo != null) {
                            cpwVideo.dismiss();
                        }
                        // Recording asks for permissions through RxPermissions rather than the
                        // manual check used by the photo button.
                        checkPermission();


                    }
                });
                tv_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (cpwVideo != null) {
                            cpwVideo.dismiss();
                        }

                        // The file is named by the current time in milliseconds, so a time of
                        // 1234567 ms gives 1234567.jpg inside the take-picture directory.
                        File file = new File(FileUtil.createSingleFileUrl(MyApplication.getApp().getTakePictureFile().getPath()) + File.separator + System.currentTimeMillis() + ".jpg");
                        // Stored before any permission request so it can still be read through
                        // getUriFromSystemCamera after the permission result arrives.
                        uriFromSystemCamera = Uri.fromFile(file);

                        //Android 6.0申请权限
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Only CAMERA is checked, but all three permissions are requested when
                            // it is missing; the camera is not opened here in that case.
                            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                String[] mPermissionList = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                ActivityCompat.requestPermissions((Activity) mContext, mPermissionList, TAKE_PIC_REQUEST_CODE);
                            }else{
                                showCamera(uriFromSystemCamera);
                            }
                        }else{
                            // Below API 23 permissions are granted at install time, so the camera
                            // opens directly.
                            showCamera(uriFromSystemCamera);
                        }

                    }
                });
            }

            @Override
            public void twoParamCallback(Object object, Object object2) {

            }


            @Override
            public void noParamCallback() {
            }
        });
        cpwVideo.setCustomPopuWindowViewAnimation(R.style.popwindow_anim_frombottom);
        cpwVideo.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }


    /**
     * Does nothing until initVideoWindow has run; dims the host window to 30% after showing.
     */
    public void showVideoWindow(View v){
        if (null!=cpwVideo){
            cpwVideo.showAtLocationFormBottom( v, 0, 0);
            backgroundAlpha(0.3f);
        }
    }

    /**
     * Asks a camera app to write the full image to the given URI; the result returns to the host
     * with TAKE_PIC_REQUEST_CODE.
     */
    public void showCamera(Uri file) {
        Intent albumIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        albumIntent.putExtra(MediaStore.EXTRA_OUTPUT, file);
        ((Activity) mContext).startActivityForResult(albumIntent, TAKE_PIC_REQUEST_CODE);
    }

    /**
     * Sets the alpha of the whole host activity window: 0.3 while a popup shows, 1 after it is
     * dismissed.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }



    public Uri getUriFromSystemCamera() {
        return uriFromSystemCamera;
    }


    /**
     * Call after the camera result; it relies on uriFromSystemCamera set by the photo button. If
     * the file exists it is compressed asynchronously into the app's temp directory and the
     * callback gets the compressed file's path; if the camera saved nothing, the callback is never
     * invoked.
     */
    public void takepicResult(final TakePicCallBack callBack) {

        File file = new File(getUriFromSystemCamera().getPath());
        if (file.exists()) {
            Flora.with((Activity) mContext)
                    .maxFileSize(600)
                    .compressTaskNum(1)
                    .safeMemory(2)
                    .diskDirectory(MyApplication.getApp().getTempFile())
                    .load(file)
                    .compress(new Callback<String>() {
                        @Override
                        public void callback(String file) {
                            if(callBack!=null)
                                callBack.takePicPath(file);
                        }
                    });
        }
    }


    /**
     * Receives the path of the compressed photo produced by takepicResult.
     */
    public interface TakePicCallBack{
        void takePicPath(String file);
    }


    /**
     * 图片数量限制
     * @param list
     * @param size
     * @return
     */
    public synchronized ArrayList<String> removePic(ArrayList<String> list,int size) {
        // Stays empty for null or empty input, so the caller gets an empty list back.
        ArrayList<String> cutList = new ArrayList<>();
        if (null != list && list.size() > 0)
            if ((list.size() + size) > Constant.MAX_SELECT_PHOTO_SIZE) {
                int removeSize = Constant.MAX_SELECT_PHOTO_SIZE - size;
                MyApplication.getInstance().ShowToast("最多只能选取"+Constant.MAX_SELECT_PHOTO_SIZE+"个!");
                for (int i = 0; i < removeSize; i++) {
                    cutList.add(list.get(i));
                }
            }else {
                // Under the limit the input list itself is returned, not a copy.
                return list;
            }
        return cutList;
    }

    /**
     * The single Boolean from RxPermissions is true only when all three permissions are granted.
     */
    private void checkPermission() {
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) mContext);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // Started for result, so the recording returns with REQUEST_VIDEO.
                            Intent intent = new Intent(mContext, VideoRecordActivity.class);
                            ((Activity) mContext).startActivityForResult(intent, REQUEST_VIDEO);
                        } else {
                            MyApplication.getInstance().ShowToast("请授权,否则无法进行录制视频");
                        }
                    }
                });
    }



}
