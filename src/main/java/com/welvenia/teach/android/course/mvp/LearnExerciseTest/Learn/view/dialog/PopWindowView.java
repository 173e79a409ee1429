/*
 * Builds two bottom-sheet choosers on the same CustomPopuWindow layout and starts the Activity
 * behind each choice, using the stored context both to launch and to receive results.
 * initAlbumWindow must run before showAlbumWindow, whose options open video or photo file pickers.
 * initVideoWindow must run before showVideoWindow, whose options record a video after runtime
 * permissions or capture a photo with the system camera. takepicResult reads back the photo file
 * recorded in uriFromSystemCamera and compresses it. removePic trims a picked-photo list to
 * Constant.MAX_SELECT_PHOTO_SIZE, and backgroundAlpha dims the window to 0.3 while a chooser is
 * open.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.dialog;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.imagecompress.Flora;
import com.welvenia.basic.Base.imagecompress.callback.Callback;
import com.welvenia.basic.Interface.UtilsCallBack;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.VedioRecorder.VideoRecordActivity;
import com.welvenia.basic.constant.Constant;
import com.welvenia.basic.popwindows.CustomPopuWindow;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.VideoFileListAty;
import com.welvenia.basic.activity.ImgFileListActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;

/**
 * description:PopupWindow使用
 */
public class PopWindowView {
    /**
     * Each stays null until its init method runs, and the matching show method does nothing while
     * it is null.
     */
    private CustomPopuWindow cpwAlbum, cpwVideo;
    /**
     * Overwritten by whichever init method ran last; it must be an Activity, and a
     * FragmentActivity for the video-recording permission request.
     */
    private Context mContext;

    /**
     * Sent as the "selected_file_size" extra to both file pickers, so it should be set before an
     * album option is tapped.
     */
    private int mSelectedFileSize;

    public void setSelectedFileSize(int size) {
        mSelectedFileSize = size;
    }

    /**
     * Set when the photo option is tapped, even when a permission request interrupts the capture,
     * so the same file target is there for a later attempt.
     */
    private Uri uriFromSystemCamera;

    /**
     * Used both as the camera result code and as the runtime-permission request code; the two
     * arrive through different Activity callbacks.
     */
    public static final int TAKE_PIC_REQUEST_CODE = 11;
    public static final int REQUEST_VIDEO = 99;
    public static final int SELECT_PIC_REQUEST_CODE = 677;
    public static final int SELECT_VIDEO_CODE = 199;


    public void initAlbumWindow(final Context context, String photoTitle, String vediotitle) {
        mContext = context;
        // Uses the same layout as the video chooser; only the labels and click actions differ.
        cpwAlbum = new CustomPopuWindow(R.layout.changeinfo_popupwindow, mContext, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cpwAlbum.setCustomPopuWindowViewBackgroundDrawable(mContext.getResources().getColor(R.color.white));
        cpwAlbum.setCustomPopuWindowViewListener(new UtilsCallBack() {
            @Override
            public void ParamCallback(Object param) {
                // The parameter is cast to View and searched for the title and three option
                // TextViews; a view without those ids gives null lookups.
                View view = (View) param;
                TextView tvTitle = (TextView) view.findViewById(R.id.title_tv);
                tvTitle.setText("请选择");
                TextView changeinfo_tv1 = (TextView) view.findViewById(R.id.changeinfo_popupwindow_tv);
                TextView changeinfo_tv2 = (TextView) view.findViewById(R.id.changeinfo_popupwindow_tv2);
                changeinfo_tv2.setText("视频");
                changeinfo_tv2.setText(vediotitle);
                TextView changeinfo_tv3 = (TextView) view.findViewById(R.id.changeinfo_popupwindow_tv3);
                changeinfo_tv3.setText("照片");
                changeinfo_tv3.setText(photoTitle);

                // The first option closes the chooser without starting anything.
                changeinfo_tv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cpwAlbum != null) {
                            cpwAlbum.dismiss();
                        }
                    }
                });
                // Starts the video file list for SELECT_VIDEO_CODE and passes the count of files
                // already selected.
                changeinfo_tv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle args = new Bundle();
                        args.putInt("selected_file_size", mSelectedFileSize);
                        NewIntentUtil.haveResultNewActivity(mContext, VideoFileListAty.class,SELECT_VIDEO_CODE,args);
                        if (cpwAlbum != null) {
                            cpwAlbum.dismiss();
                        }
                    }
                });
                changeinfo_tv3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes first, then opens the image picker for SELECT_PIC_REQUEST_CODE
                        // with the current selection count.
                        if (cpwAlbum != null) {
                            cpwAlbum.dismiss();
                        }
                        Bundle args = new Bundle();
                        args.putInt("selected_file_size", mSelectedFileSize);
                        NewIntentUtil.haveResultNewActivity(mContext, ImgFileListActivity.class, SELECT_PIC_REQUEST_CODE,args);
                    }
                });
            }

            @Override
            public void noParamCallback() {

            }

            @Override
            public void twoParamCallback(Object first, Object second) {

            }
        });
        cpwAlbum.setCustomPopuWindowViewAnimation(R.style.popwindow_anim_frombottom);
        cpwAlbum.setOnDismissListener(new poponDismissListener());
    }

    //显示相册视频选择弹窗
    public void showAlbumWindow(View view) {
        if (cpwAlbum != null) {
            cpwAlbum.showAtLocationFormBottom(view, 0, 0);
            // Dims more strongly than the other popups here; poponDismissListener resets the alpha
            // to 1 when the chooser closes.
            backgroundAlpha(0.3f);
        }
    }


    public void initVideoWindow(final Context context, String takepic, String recording) {
        mContext = context;
        cpwVideo = new CustomPopuWindow(R.layout.changeinfo_popupwindow, context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cpwVideo.setCustomPopuWindowViewBackgroundDrawable(mContext.getResources().getColor(R.color.white));
        cpwVideo.setCustomPopuWindowViewListener(new UtilsCallBack() {
            @Override
            public void ParamCallback(Object param) {
                View view = (View) param;
                TextView tvTitle = (TextView) view.findViewById(R.id.title_tv);
                tvTitle.setText("请选择");
                TextView changeinfo_tv1 = (TextView) view.findViewById(R.id.changeinfo_popupwindow_tv);
                TextView changeinfo_tv2 = (TextView) view.findViewById(R.id.changeinfo_popupwindow_tv2);
                changeinfo_tv2.setText(recording);
                TextView changeinfo_tv3 = (TextView) view.findViewById(R.id.changeinfo_popupwindow_tv3);
                changeinfo_tv3.setText(takepic);

                changeinfo_tv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cpwVideo != null) {
                            cpwVideo.dismiss();
                        }
                    }
                });
                changeinfo_tv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cpwVideo != null) {
                            cpwVideo.dismiss();
                        }
                        // Recording starts only after RxPermissions reports that all three
                        // permissions are granted.
                        checkPermission();
                    }
                });
                changeinfo_tv3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cpwVideo != null) {
                            cpwVideo.dismiss();
                        }
                        // Targets a new file named from the current time in milliseconds plus
                        // ".jpg" under the take-picture directory, so repeated captures do not
                        // overwrite each other.
                        File tempFile = new File(FileUtil
                                .createSingleFileUrl(MyApp.getApp().getTakePictureFile().getPath()) + File.separator + System.currentTimeMillis() + ".jpg");
                        // On Android 6.0 and later, only CAMERA is checked; if it is missing, all
                        // three permissions are requested and the method returns without opening
                        // the camera, so the user has to tap again after granting.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            int check_Permission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
                            uriFromSystemCamera = Uri.fromFile(tempFile);
                            if (check_Permission != PackageManager.PERMISSION_GRANTED) {
                                String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                ActivityCompat.requestPermissions((Activity) mContext, CAMERA_PERMISSIONS, TAKE_PIC_REQUEST_CODE);
                                return;
                            } else {
                                showCamera(uriFromSystemCamera);
                            }
                        } else {
                            // Below Android 6.0, permissions are granted at install, so the camera
                            // opens directly.
                            uriFromSystemCamera = Uri.fromFile(tempFile);
                            showCamera(uriFromSystemCamera);
                        }
                    }
                });
            }

            @Override
            public void noParamCallback() {

            }

            @Override
            public void twoParamCallback(Object first, Object second) {

            }
        });
        cpwVideo.setCustomPopuWindowViewAnimation(R.style.popwindow_anim_frombottom);
        cpwVideo.setOnDismissListener(new poponDismissListener());
    }

    //显示照相拍视频选择弹窗
    public void showVideoWindow(View view) {
        if (cpwVideo != null) {
            cpwVideo.showAtLocationFormBottom(view, 0, 0);
            backgroundAlpha(0.3f);
        }
    }


    public void showCamera(Uri uri) {
        // EXTRA_OUTPUT makes the camera app write the full-size image to uri, and the result comes
        // back to the Activity with TAKE_PIC_REQUEST_CODE.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        ((Activity) mContext).startActivityForResult(intent, TAKE_PIC_REQUEST_CODE);
    }

    //弹出框消失监听
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Restores full opacity whichever chooser closed, because both chooser windows
            // register this listener.
            backgroundAlpha(1f);
        }
    }

    //设置背景色透明度
    public void backgroundAlpha(float bgAlpha) {
        // Casts mContext on each call, so it requires the Activity passed to the most recent init
        // method.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    public Uri getUriFromSystemCamera() {
        return uriFromSystemCamera;
    }

    public interface TakePicCallBack {
        void takePicPath(String path);
    }

    public void takepicResult(final TakePicCallBack callBack) {
        // Requires a prior tap on the photo option so that the URI is set. If the camera left no
        // file, for example after a cancel, the callback is never called.
        File file = new File(getUriFromSystemCamera().getPath());
        if (file.exists()) {
            // Compresses the captured file into the app temp directory and passes the path of the
            // compressed output, not the original, to callBack.
            Flora.with((Activity) mContext).maxFileSize(600).compressTaskNum(1).safeMemory(2).diskDirectory(MyApp.getApp().getTempFile()).load(file).compress(new Callback<String>() {
                @Override
                public void callback(String file) {
                    if (callBack != null) {
                        callBack.takePicPath(file);
                    }
                }
            });

        }
    }


    /**
     * Returns the input list itself when it fits under the limit, and otherwise a new list holding
     * only the first entries that fit, with a toast. For example, with a limit of 9, currentSize 6
     * and 5 picked, 11 exceeds 9, so the first 3 are kept. A null or empty input, or a currentSize
     * at or above the limit, gives an empty list.
     */
    public synchronized ArrayList<String> removePic(ArrayList<String> pickedPicture, int currentSize) {
        ArrayList<String> lastPicked = new ArrayList<>();
        if (pickedPicture != null && pickedPicture.size() > 0) {
            // 选中图片
            if (pickedPicture.size() + currentSize <= Constant.MAX_SELECT_PHOTO_SIZE) {
                return pickedPicture;
            }
            int lastPhotoCnt = Constant.MAX_SELECT_PHOTO_SIZE - currentSize;
            MyApp.getInstance().ShowToast("最多只能选取" + Constant.MAX_SELECT_PHOTO_SIZE + "个!");
            for (int i = 0; i < lastPhotoCnt; i++) {
                lastPicked.add(pickedPicture.get(i));
            }
        }
        return lastPicked;
    }

    private void checkPermission() {
        // RxPermissions emits a single true only when every requested permission is granted, and
        // false if any is denied.
        new RxPermissions((FragmentActivity) mContext).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // When granted, the recorder's result returns with REQUEST_VIDEO;
                        // otherwise a toast asks the user to grant the permissions.
                        if (aBoolean) {
                            Intent intent = new Intent(mContext, VideoRecordActivity.class);
                            ((Activity) mContext).startActivityForResult(intent, REQUEST_VIDEO);
                        } else {
                            MyApp.getInstance().ShowToast("请授权,否则无法进行录制视频");
                        }
                    }
                });
    }
}
