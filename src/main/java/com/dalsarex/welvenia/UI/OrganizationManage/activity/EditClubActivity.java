/*
 * Lets the user edit a club's picture, introduction and member count, then send them to the
 * server. A caller opens it through startEditClub, and initView fills the views from those extras.
 * A new picture goes from the choice dialog to the camera (after a runtime permission check) or
 * the gallery, then through onActivityResult to a 16:9 UCrop step, and is uploaded; the returned
 * fn and url are kept in fields. commitEdit checks the inputs and posts a JSON body built from
 * these fields and the text boxes. On success it posts RefreshClubInfo on EventBus and closes,
 * while a touch listener lets the introduction box scroll inside the outer ScrollView.
 */
package com.dalsarex.welvenia.UI.OrganizationManage.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Dialogs.BaseDialog;
import com.dalsarex.welvenia.UI.Dialogs.SelePicDialog;
import com.dalsarex.welvenia.UI.OrganizationManage.event.RefreshClubInfo;
import com.dalsarex.welvenia.Utils.CashierInputFilter;
import com.dalsarex.welvenia.Utils.FileUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * describe： 编辑社团简介
 */

public class EditClubActivity extends BaseRequActivity implements View.OnTouchListener{


    /**
     * Fixed base name of the cropped output in the cache directory, so each crop overwrites the
     * file from the previous one.
     */
    private static final String SAMPLE_CROPPED_IMAGE_NAME = "Campus";
    @BindView(R.id.tv_club_name)
    TextView mTvClubName;
    @BindView(R.id.img_add)
    ImageView mImgAdd;
    @BindView(R.id.img_club)
    ImageView mImgClub;
    @BindView(R.id.ed_intro)
    EditText mEdIntro;
    @BindView(R.id.edt_num)
    EditText mEdtNum;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.img_edit)
    ImageView mImgEdit;
    /**
     * File URI handed to the camera as its output target; it is set in takePic and read again
     * after the permission result and in onActivityResult, so it must survive across those calls.
     */
    private Uri uriFromSystemCamera;

    /**
     * Server file name from the last successful upload; it stays null until then, and commitEdit
     * sends it as "pic" only when it is non-empty.
     */
    private String mFn;
    /**
     * Picture address shown in mImgClub, taken first from the launch extras and later replaced by
     * the upload response.
     */
    private String mUrl;
    private String mClubName = "";
    private String mIntroduce;
    private String mNum;
    private String mSid;
    @BindView(R.id.sc)
    ScrollView sc;


    @Override
    public int setContentView() {
        return R.layout.activity_edit_club;
    }


    /**
     * The extra keys written here must match the ones initView reads; any argument may be null,
     * and initView then leaves that view at its default.
     */
    public static void startEditClub(Context context,String clubName,String url,String introduce,String num,String sid)
    {
        Intent intent = new Intent(context,EditClubActivity.class);
        intent.putExtra("club_name",clubName);
        intent.putExtra("club_pic",url);
        intent.putExtra("club_introduce",introduce);
        intent.putExtra("club_num",num);
        intent.putExtra("club_sid",sid);
        context.startActivity(intent);


    }


    @Override
    public void initView() {
        new HeadLayoutModel(this).setTitle("编辑社团");
        sc.setVerticalScrollBarEnabled(false);
        sc.setHorizontalScrollBarEnabled(false);
        // initRefreshUi has an empty body, so this call does nothing.
        initRefreshUi();
        Intent intent = getIntent();
        mClubName = intent.getStringExtra("club_name");
        mUrl = intent.getStringExtra("club_pic");
        mIntroduce = intent.getStringExtra("club_introduce");
        mNum= intent.getStringExtra("club_num");;
        mSid= intent.getStringExtra("club_sid");;

        if(StringUtils.isNotNullOrEmpty(mClubName))
        {
            mTvClubName.setText(mClubName);
        }

        // With a picture URL, the add button is hidden and the picture plus its edit icon are
        // shown; with none, the reverse, so only one of the two entry points is visible.
        if(StringUtils.isNotNullOrEmpty(mUrl))
        {
            mImgAdd.setVisibility(View.GONE);
            mImgClub.setVisibility(View.VISIBLE);
            mImgEdit.setVisibility(View.VISIBLE);
            ImageLoadUtils.load(this,mImgClub,mUrl);
        }
        else

        {
            mImgAdd.setVisibility(View.VISIBLE);
            mImgClub.setVisibility(View.GONE);
            mImgEdit.setVisibility(View.GONE);
        }

        if(StringUtils.isNotNullOrEmpty(mIntroduce))
        {
            mEdIntro.setText(mIntroduce);
        }

        // Caps the introduction at 500 characters through the shared ViewUtil helper.
        ViewUtil.setEditTextFilterInputMaxLength(this,mEdIntro,500);

        mEdIntro.setOnTouchListener(this);

        if(StringUtils.isNotNullOrEmpty(mNum))
        {
            mEdtNum.setText(mNum);
        }

        // Replaces any earlier filters on the count box with a CashierInputFilter built with
        // bounds 0 and 500; when the filter reports a limit, it calls InPutListenner, which shows
        // a toast.
        mEdtNum.setFilters(new InputFilter[]{new CashierInputFilter(0, 500,new InPutListenner(true))});

    }

    private void initRefreshUi() {

    }

    @Override
    public void getData() {



    }

    @OnClick({R.id.img_add, R.id.img_club, R.id.tv_commit,R.id.img_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add:
            // Adding a first picture and editing an existing one open the same choice dialog.
            case R.id.img_edit:
                // 选择社团图片
                showSelePicDialog();

                break;
            case R.id.tv_commit:
                commitEdit();
                break;
            default:
                break;
        }
    }



    private void commitEdit() {
        // An empty introduction stops the submit with a toast, before the loading dialog is shown.
        if(TextUtils.isEmpty(mEdIntro.getText()))
        {

            MyApp.getInstance().ShowToast("请输入社团简介~");
            return;
        }
        // An empty count skips the range check and is sent as an empty string; a filled one must
        // parse to a value from 1 to 500, so "0" or "600" is rejected here.
        if(TextUtils.isEmpty(mEdtNum.getText()))
        {
        }
        else
        {
            int staffNum = Integer.parseInt( mEdtNum.getText().toString());
            if(staffNum>500||staffNum<1)
            {
                MyApp.getInstance().ShowToast("社团人数应为1-500人~");
                return;
            }
        }



        showDialog();
        Map<String,Object> param=new HashMap<String, Object>();
        // Payload keys are sid, the optional pic, desc and num; the map is serialized with the
        // inherited gson before posting.
        param.put("sid",mSid);
        if(StringUtils.isNotNullOrEmpty(mFn))
        {
            param.put("pic",mFn);
        }
        param.put("desc",mEdIntro.getText().toString());
        param.put("num",mEdtNum.getText().toString());

        String json = gson.toJson(param);



        Log.d("societyApply json ===",json);


        ToolsUtil.postToJson(this, "https://campus.example:32070//campus/student/society/update", json, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {

                Log.d("onSuccess===",returnStr);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast("提交成功`");
                        // Other screens subscribed to RefreshClubInfo reload the club data before
                        // this screen finishes.
                        EventBus.getDefault().post(new RefreshClubInfo());
                        EditClubActivity.this.finish();
                    }
                });

            }

            @Override
            public void onFailure(final String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                        // Server errors are cut before the first "code", so a message such as
                        // "name taken code:500" is shown as "name taken "; errors without it are
                        // shown whole.
                        if (err.contains("code")) {
                            int i = err.indexOf("code");
                            String errEd = err.substring(0, i);
                            MyApp.getInstance().ShowToast(errEd);
                        } else {
                            MyApp.getInstance().ShowToast(err);

                        }
                        dissMissDialog();
                    }
                });

            }
        });


    }



    /**
     * describe：弹出选择照片的dialog
     */
    private void showSelePicDialog() {
        // Three listener callbacks, each of which dismisses the dialog first: take a photo, pick
        // from the gallery, or cancel.
        SelePicDialog.Builder selePicDialog = new SelePicDialog.Builder(this);
        selePicDialog.setListener(new SelePicDialog.OnListener() {
            @Override
            public void takePic(BaseDialog dialog) {
                dialog.dismiss();
                // Each photo gets a new file named after the current time in milliseconds, so
                // earlier captures are never overwritten.
                File photoFile = new File(FileUtil.createSingleFileUrl(MyApp.getApp().getTakePictureFile().getPath()) + File.separator + System.currentTimeMillis() + ".jpg");
                uriFromSystemCamera = Uri.fromFile(photoFile);
                //检测6.0系统权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)          //如果 API level 是大于等于 23(Android 6.0) 时
                {
                    //判断是否具有权限
                    int hasCameraPermission = ContextCompat.checkSelfPermission(EditClubActivity.this, Manifest.permission.CAMERA);
                    // Only a missing CAMERA grant triggers the request, and the request also asks
                    // for both storage permissions; request code 104 is matched in
                    // onRequestPermissionsResult.
                    if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(EditClubActivity.this,
                                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                104);// 申请权限
                    } else {
                        showCamera(uriFromSystemCamera);
                    }
                } else {
                    showCamera(uriFromSystemCamera);
                }


            }

            @Override
            public void selePic(BaseDialog dialog) {
                dialog.dismiss();

                Intent pickIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                pickIntent.setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,

                        "image/*");

                // Request code 102 marks a gallery pick when the result comes back.
                startActivityForResult(pickIntent, 102);//激活一个能检索数据的Activity
            }

            @Override
            public void onCancel(BaseDialog dialog) {
                dialog.dismiss();
            }
        }).show();

    }

    /**
     * describe:打开相机
     *
     * @param uriFromSystemCamera
     */
    private void showCamera(Uri uriFromSystemCamera) {
        Intent it = new Intent();
        it.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        it.putExtra(MediaStore.EXTRA_OUTPUT, uriFromSystemCamera);
        // Request code 11 marks a camera capture; the image is written to the file URI, not
        // returned in the result intent.
        startActivityForResult(it, 11);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 104:
                // Only the first result, the CAMERA grant, decides whether the camera opens; the
                // storage results are ignored.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) { //允许了权限
                    //执行打开相机代码
                    showCamera(uriFromSystemCamera);
                } else {
                    // 提示用户应该去应用设置界面手动开启权限
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera branch is let through even when data is null, because its image is read from
        // the prepared file; a gallery or crop result needs a non-null intent.
        if (data != null || (requestCode == 11 && resultCode == Activity.RESULT_OK)) {
            if (requestCode == 102) {
                if (resultCode == Activity.RESULT_OK) {

                    //获取选中照片的路径

                    Uri uri = data.getData();
                    if (uri != null) {
                        startCrop(uri);
                    } else {
                        MyApp.getInstance().ShowToast("无法检索选定的图像");
                    }

                }
            } else if (requestCode == 11) {
                // Broadcasts a media scan of the new photo so it can show up in the device
                // gallery, then crops it only if the file exists, for example not after the user
                // backed out of the camera.
                Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                uriFromSystemCamera = Uri.fromFile(new File(uriFromSystemCamera.getPath()));
                scannerIntent.setData(uriFromSystemCamera);
                sendBroadcast(scannerIntent);  //发送广播

                File file = new File(uriFromSystemCamera.getPath());
                if (file.exists()) {
                    startCrop(uriFromSystemCamera);
                } else {
                    MyApp.getInstance().ShowToast("无法检索选定的图像");
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                handleCropResult(data);
            }
        }

    }

    private void startCrop(@NonNull Uri uri) {
        String destinationFileName = SAMPLE_CROPPED_IMAGE_NAME + ".png";
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
        // Locks the crop to 16:9 with free-style cropping turned off, so every uploaded club
        // picture has that shape.
        uCrop.withAspectRatio(16, 9);


        UCrop.Options options = new UCrop.Options();
        // Output is PNG at quality 90 with the bottom controls hidden, leaving the user only to
        // move and zoom the fixed frame.
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setCompressionQuality(90);

        options.setHideBottomControls(true);

        options.setToolbarColor(ActivityCompat.getColor(this, R.color.orderblue));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.orderblue));
        options.setToolbarTitle("裁剪");

        options.setFreeStyleCropEnabled(false);

        uCrop.withOptions(options);

        // Starts the crop screen for a result, which comes back through onActivityResult.
        uCrop.start(this);


    }

    private void handleCropResult(@NonNull Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            String photoPath = resultUri.getPath();
            // The upload name is derived from the cropped file's path by
            // ToolsUtil.returnPhotoName.
            String photoName = ToolsUtil.returnPhotoName(resultUri.getPath());
            uploadPic(photoPath, photoName);
        } else {
            MyApp.getInstance().ShowToast("无法检索裁剪图像");
        }
    }

    private void uploadPic(String photoPath, String photoName) {
        showDialog();
        // The loading dialog shown above is closed in both callbacks: directly in onSuccess and on
        // the UI thread in onFailure.
        ToolsUtil.upLoadFile(this, photoName, photoPath, 400, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String s) {
                dissMissDialog();
                Log.i("==uploadFile==success=", s);
                // The response JSON is parsed into Code; url updates the preview and fn is kept
                // for the next commit.
                Code  code =  gson.fromJson(s, Code.class);
                mUrl = code.getUrl();
                mFn = code.getFn();



                // View changes are posted to the UI thread because the upload callback is not run
                // there by this code.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mImgAdd.setVisibility(View.GONE);
                        mImgClub.setVisibility(View.VISIBLE);
                        mImgEdit.setVisibility(View.VISIBLE);
                        ImageLoadUtils.load(EditClubActivity.this,mImgClub,mUrl);
                    }
                });
            }

            @Override
            public void onFailure(String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast("图片裁剪失败~");
                    }
                });

            }
        });
    }

    /**
     * Listener for the member-count filter that shows which bound was hit, taking both the
     * direction and the bound value from the filter.
     */
    private class InPutListenner implements CashierInputFilter.OnInputLimitListener
    {
         /**
          * Set from the constructor argument and exposed by getter and setter; onInputLimit uses
          * its own isMax parameter, not this field.
          */
         private boolean mIsMax;

        public InPutListenner(boolean phoneFilter) {
            mIsMax = phoneFilter;
        }


        public boolean ismIsMax() {
            return mIsMax;
        }

        public void setmIsMax(boolean mIsMax) {
            this.mIsMax = mIsMax;
        }

        @Override
        public void onInputLimit(boolean isMax,float max) {

            // The toast text and bound depend on isMax; the float bound is first turned into text
            // and passed through StringUtils.replace.
            if(isMax)
                ToastUtil.showLogToast(mContext,"社团人数最高"+ StringUtils.replace(""+max)+"人");
            else
            {
                ToastUtil.showLogToast(mContext,"社团人数至少"+ StringUtils.replace(""+max)+"人");
            }
        }

    }



    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        // Only the introduction box is handled; touches on any other view fall through with no
        // effect.
        switch (view.getId()){
            case R.id.ed_intro:
                if (canVerticalScroll(mEdIntro)) {
                    // While the box has text to scroll, the parent ScrollView is told not to take
                    // the gesture, so a drag moves the text; the hold is released on ACTION_UP.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
        }
        // Returning false lets the EditText still handle the touch itself, for cursor placement
        // and its own scrolling.
        return false;
    }

    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;
        // True when the text is taller than the visible area and the scroll offset is positive or
        // below the difference minus one: with 600 px of text in 400 px, the difference is 200, so
        // offset 0 gives true. Text of 300 px in 400 px gives a difference of -100, and offset 0
        // gives false.
        return scrollDifference != 0 && (scrollY > 0 || scrollY < scrollDifference - 1);
    }


}
