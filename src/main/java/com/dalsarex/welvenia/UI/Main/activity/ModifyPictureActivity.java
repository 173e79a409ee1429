/*
 * Lets the user choose a new avatar from the gallery or the camera, upload it, and submit it.
 * Tapping the avatar opens a bottom popup: a gallery pick returns with request 102 and a camera
 * shot with 11, and each path passes the image to HandlePictureUtil.startPhotoZoom. The branch for
 * request 0 then uploads the file that picType points to and stores the fn and url the server
 * returns. The submit button asks for confirmation and then posts fn. uriFromSystemCamera is
 * shared by the popup, the permission callback, the activity results and the saved state, so it
 * must be set before the camera starts.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Interface.UtilsCallBack;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.Model.Login.User;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.FileUtil;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.HandlePictureUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.SPUtils;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.PopWindow.CustomPopuWindow;
import com.ruffian.library.widget.RImageView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ModifyPictureActivity extends BaseRequActivity {
    @BindView(R.id.headimg)
    RImageView headimg;
    @BindView(R.id.submit_imgae)
    Button SUBMIT_img;
    private CustomPopuWindow cpw;
    private String fn;//上传后返回的图片标识，用于提交服务器
    private String uriFn;//上传后返回的图片地址
    private String imageshead;
    /**
     * Holds the camera's target file before a capture and the picked image URI after a gallery
     * result. It is saved and restored with the instance state so the request-11 branch can find
     * the photo after the activity is recreated.
     */
    private Uri uriFromSystemCamera;


    /**
     * 1 means a camera photo, whose file is at uriFromSystemCamera's path; 2 means a gallery pick,
     * whose path is in mHeadCachePath.
     */
    private int picType = 0;  // 图片类型  0 未编辑

    /**
     * Only the gallery branch sets this, from startPhotoZoom's return value; the upload reads it
     * when picType is 2.
     */
    private String mHeadCachePath = "";  // 头像缓存路径

    @Override
    public int setContentView() {
        return R.layout.activity_modify_picture;
    }

    @OnClick({R.id.submit_imgae,R.id.headimg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.headimg:
                initPopurWindow(headimg);
                break;
            case R.id.submit_imgae:
                // uriFn is set only by a successful upload, so submitting is refused until an
                // image has been uploaded.
                if (uriFn==null){
                    MyApp.getInstance().ShowToast("请选择要修改的头像");}
                else { Diglog();
                }
                break;
        }
    }

    @Override
    public void initView() {
        new HeadLayoutModel(this);
        // The cast throws ClassCastException if the layout gives the button any background other
        // than a GradientDrawable; setColor replaces that drawable's fill.
        GradientDrawable myGradientDrawable = (GradientDrawable)SUBMIT_img.getBackground();
        myGradientDrawable.setColor(Color.parseColor("#00CCFF"));



    }

    @Override
    public void getData() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The request-11 branch reads this URI to locate the captured photo, so it has to survive
        // the activity being recreated while the camera is open.
        outState.putParcelable("uriFromSystemCamera", uriFromSystemCamera);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        uriFromSystemCamera = savedInstanceState.getParcelable("uriFromSystemCamera");
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A gallery pick continues only on RESULT_OK; a cancel leaves picType and the URI as they
        // were.
        if (requestCode == 102) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    picType = 2;
                    uriFromSystemCamera = data.getData();
                    mHeadCachePath = HandlePictureUtil.startPhotoZoom(this, uriFromSystemCamera);
                    break;
                default:
                    break;
            }
        } else if (requestCode == 11) {
            // A camera result is handled whatever the resultCode is. The existence check below
            // means a capture that wrote no file stops before cropping.
            picType = 1;
            // The standard media-scan broadcast asks the system to index the new photo file.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            uriFromSystemCamera = Uri.fromFile(new File(uriFromSystemCamera.getPath()));
            mediaScanIntent.setData(uriFromSystemCamera);
            ModifyPictureActivity.this.sendBroadcast(mediaScanIntent);
            File file = new File(uriFromSystemCamera.getPath());
            if (file.exists()) {
                HandlePictureUtil.startPhotoZoom(uriFromSystemCamera, this, 1.0, 1.0, 300, 300);
            }

        } else if (requestCode == 0) {
            // If data is null, nothing is uploaded and no message is shown.
            if (data != null) {

                if (uriFromSystemCamera != null) {
                    String photoPath = "";
                    String photoName = "";
                    // picType selects the source file. For any value other than 1 or 2, path and
                    // name both stay empty strings and are passed to the upload as they are.
                    if (picType == 1) {
                        photoPath = uriFromSystemCamera.getPath();
                        photoName = ToolsUtil.returnPhotoName(uriFromSystemCamera.getPath());
                    } else if (picType == 2) {
                        photoPath = mHeadCachePath;
                        photoName = ToolsUtil.returnPhotoName(mHeadCachePath);
                    }
                    Log.e("Album_Fragment裁剪图片==", photoPath + "===" + photoName);
                    // Both upload callbacks call dissMissDialog, so the progress dialog closes
                    // whether the upload succeeds or fails.
                    showDialog();
                    ToolsUtil.upLoadFile(this, photoName, photoPath, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String returnStr) {
                            dissMissDialog();
                            Log.i("==uploadFile==success=", returnStr);
                            // fn is what getDatasubmit later sends; url is shown in the avatar
                            // view and also marks that an upload has finished.
                            Code code = gson.fromJson(returnStr, Code.class);
                            fn = code.getFn();
                            uriFn = code.getUrl();
                            // The image load is posted to the UI thread so the view is touched
                            // there, whichever thread runs the callback.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ImageLoadUtils.load(ModifyPictureActivity.this,headimg, uriFn, R.mipmap.img_circle_deffaut_user);
                                }
                            });

                        }

                        @Override
                        public void onFailure(String err) {
                            dissMissDialog();
                            Log.i("==upLoadFile==error=>>", err);
                        }
                    });

                } else {
                    MyApp.getInstance().ShowToast("裁剪图片失败!");
                }
            }
        } else if (resultCode == 103){
            getData();
        }

    }

    private void initPopurWindow(View parentView) {
        // The popup spans the full width and wraps its height; ParamCallback receives its root
        // view so the three options can be wired.
        cpw = new CustomPopuWindow(R.layout.changeinfo_popupwindow, this, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        cpw.setCustomPopuWindowViewBackgroundDrawable(getResources().getColor(R.color.white));
        cpw.setCustomPopuWindowViewListener(new UtilsCallBack() {
            @Override
            public void noParamCallback() {
            }

            @Override
            public void ParamCallback(Object o) {
                TextView title_tv = ((View) o).findViewById(R.id.title_tv);
                title_tv.setText("修改头像");
                TextView tv = (TextView) ((View) o).findViewById(R.id.changeinfo_popupwindow_tv);
                TextView tv2 = (TextView) ((View) o).findViewById(R.id.changeinfo_popupwindow_tv2);
                TextView tv3 = (TextView) ((View) o).findViewById(R.id.changeinfo_popupwindow_tv3);
                // This option only closes the popup.
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cpw != null) {
                            cpw.dismiss();
                        }
                    }
                });
                tv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cpw != null) {
                            cpw.dismiss();
                        }
                        // The gallery result comes back with request 102 and goes through the pick
                        // branch of onActivityResult.
                        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"); //相片类型
                        startActivityForResult(pickIntent, 102);
                    }
                });
                tv3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cpw != null) {
                            cpw.dismiss();
                        }
                        //指定拍照存储位置
                        File file = new File(FileUtil.createSingleFileUrl(MyApp.getApp().getTakePictureFile().getPath()) + File.separator + System.currentTimeMillis() + ".jpg");
                        uriFromSystemCamera = Uri.fromFile(file);

                        // Runtime permissions apply from API 23. Only CAMERA is checked, but all
                        // three permissions are requested under code 104, and
                        // onRequestPermissionsResult then starts the camera with the URI stored
                        // just above.
                        if (Build.VERSION.SDK_INT >= 23) {

                            int checkCallPhonePermission = ContextCompat.checkSelfPermission(ModifyPictureActivity.this, Manifest.permission.CAMERA);
                            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(ModifyPictureActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 104);
                            } else {//有权限，调起相机拍照。

                                showCamera(uriFromSystemCamera);
                            }
                        } else {
                            showCamera(uriFromSystemCamera);
                        }

                    }
                });
            }

            @Override
            public void twoParamCallback(Object o, Object o2) {

            }
        });
        cpw.setCustomPopuWindowViewAnimation(R.style.popwindow_anim_frombottom);
        // The window is dimmed to 0.3 while the popup is shown, and closing the popup restores
        // full opacity.
        cpw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        cpw.showAtLocationFormBottom(parentView, 0, 0);
        backgroundAlpha(0.3f);
    }

    private void showCamera(Uri uriFromSystemCamera) {

        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT tells the camera app to write the photo into the given file, which the
        // request-11 branch then reads.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriFromSystemCamera);
        startActivityForResult(intent, 11);

    }


    /**
     * Posts the given fn to change the avatar. On success it shows photoPathUrl in the avatar view
     * and stores it in the app-wide user, the "login_user" preference and cacheDao, the same way
     * the nickname screen does.
     */
    public void uploadUserIco(final String photoPathUrl, String headIconFn) {
        Map<String, Object> map = new HashMap<>();
        map.put("fn", headIconFn);
        ToolsUtil.needLogicIsLoginForPost(ModifyPictureActivity.this, "https://api.example:32070/wxw/user/my/archives/changeuserimg", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                ImageLoadUtils.load(ModifyPictureActivity.this, headimg, photoPathUrl, R.mipmap.img_circle_deffaut_user);
                User user = cacheDao.getUser();
                if (user != null) {
                    user.setImg(photoPathUrl);
                    MyApp.getInstance().setLoginUser(user);
                    SPUtils.getSP(SPUtils.NAME).putString("login_user", GsonUtil.getInstance().format(user));
                    cacheDao.saveUser(user);
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {


        switch (requestCode) {

            case 104:  // 调起相机

                // Only the first result is checked, and that is CAMERA because it is first in the
                // requested array; denying the storage permissions does not stop the camera from
                // launching.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    showCamera(uriFromSystemCamera);
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back always leaves through GoBack, which sets result 102.
                GoBack();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void Diglog(){
        TextDialog textDialog =new TextDialog(this);
        // The left button only closes the dialog; the right button closes it and then calls
        // getDatasubmit.
        textDialog.simpleDialog1("确认上传为本人真实头像","每周只能申请一次,若被驳回需等下个周才能修改","再想想","确认提交", new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {

            }

            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                textDialog.dismiss();
               getDatasubmit();
            }
        });
        textDialog.show();
    }
    private void GoBack(){
        // 102 is set on every back exit, whether or not a submit happened; a successful submit
        // finishes without setting any result.
        this.setResult(102);
        this.finish();
    }
    /**
     * 提交数据
     */
    public void getDatasubmit() {
        Map<String, Object> map = new HashMap<>();
        // fn comes from the most recent upload, so if the user uploads twice, the later image is
        // the one submitted.
        map.put("img", fn);
        ToolsUtil.needLogicIsLoginForPost(ModifyPictureActivity.this, "https://api.example:32070/org/app/update/avatar", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                MyApp.getInstance().ShowToast("提交成功");
                // A successful submit closes the screen without calling setResult, unlike GoBack.
                finish();
            }
            @Override
            public void noLogin() {
            }
            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

}
