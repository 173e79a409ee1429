/*
 * Lets the user edit a club's introduction, member count and picture, starting from values that
 * startEditClub puts in the intent and initView reads back. A picture picked through
 * PictureSelectorView comes back in onActivityResult and goes to uploadPic, which stores the
 * server's url for display and its fn in mFn. commitEdit then checks the two text fields and posts
 * sid, desc, num and, only when an upload has set mFn, pic as JSON. On success it posts
 * RefreshClubInfo and closes. The intro field's touch listener lets long text scroll inside the
 * outer ScrollView.
 */
package com.dalsarex.welvenia.mvp.Associations.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.CashierInputFilter;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.net.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.Associations.event.RefreshClubInfo;
import com.dalsarex.welvenia.mvp.Associations.view.dialog.SelePicDialog;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Also serves as the touch listener for the intro field, so its own onTouch decides when the
 * ScrollView may take the gesture.
 */
public class EditClubActivity extends BaseRequActivity implements View.OnTouchListener {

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
    @BindView(R.id.sc)
    ScrollView sc;
    @BindView(R.id.img_edit)
    ImageButton mImgEdit;//编辑图片
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;//图片集合
    /**
     * Overwritten in initView by getStringExtra, which yields null when the caller supplied no
     * name, so the empty default does not survive.
     */
    private String mClubName = "";//社团名称
    /**
     * Starts as the picture URL from the extras and is replaced by the url of each successful
     * upload; only used to load the picture view.
     */
    private String mUrl;//社团头像
    private String mIntroduce;//社团宣言
    private String mNum;//人数
    /**
     * Sent as "sid" in every commit and never changed on this screen.
     */
    private String mSid;//社团SID

    /**
     * Kept in a field so the same target file can be handed to the camera after the permission
     * request returns.
     */
    private Uri uriFromSystemCamera;
    /**
     * Created in initView with one picture, crop and compress; onActivityResult forwards every
     * result to it and reads its first selection.
     */
    private PictureSelectorView pictureSelectorView;

    /**
     * The five strings go under the keys that initView reads back; the context is cast to
     * Activity, so callers must be activities and get the outcome under requestCode.
     */
    public static void startEditClub(Context mContext, String clubName, String clubPic, String introduce, String clubNum, String clubSid, int requestCode) {
        Intent intent = new Intent(mContext, EditClubActivity.class);
        intent.putExtra("club_name", clubName);
        intent.putExtra("club_pic", clubPic);
        intent.putExtra("club_introduce", introduce);
        intent.putExtra("club_num", clubNum);
        intent.putExtra("club_sid", clubSid);
        ((Activity) mContext).startActivityForResult(intent, requestCode);
    }

    @Override
    public int setContentView() {
        return R.layout.host_aty_edit_club;
    }

    @Override
    public void initView() {
        new HeadLayoutModel(this).setTitle("编辑社团");

        sc.setVerticalScrollBarEnabled(false);
        sc.setHorizontalScrollBarEnabled(false);

        // Called before the extras are read; its body is empty.
        initRefreshUi();

        Intent intent = getIntent();
        mClubName = intent.getStringExtra("club_name");
        mUrl = intent.getStringExtra("club_pic");
        mIntroduce = intent.getStringExtra("club_introduce");
        mNum = intent.getStringExtra("club_num");
        mSid = intent.getStringExtra("club_sid");

        // Name stays as the layout text when the extra is missing or empty.
        if (StringUtils.isNotNullOrEmpty(mClubName))
            mTvClubName.setText(mClubName);

        // With a URL the loaded picture and its edit button show and the add placeholder hides;
        // with none the reverse, matching the visibility uploadPic sets after an upload.
        if (StringUtils.isNotNullOrEmpty(mUrl)) {
            mImgAdd.setVisibility(View.GONE);
            mImgClub.setVisibility(View.VISIBLE);
            mImgEdit.setVisibility(View.VISIBLE);
            ImageLoadUtils.load(this, mImgClub, mUrl, R.mipmap.ic_assoc_no_pic);
        } else {
            mImgAdd.setVisibility(View.VISIBLE);
            mImgClub.setVisibility(View.GONE);
            mImgEdit.setVisibility(View.GONE);

        }
        if (StringUtils.isNotNullOrEmpty(mIntroduce)) {
            mEdIntro.setText(mIntroduce);
        }

        // Caps the introduction at 500 characters, the same limit commit relies on not exceeding.
        ViewUtil.setEditTextFilterInputMaxLength(this, mEdIntro, 500);
        mEdIntro.setOnTouchListener(this);

        if (StringUtils.isNotNullOrEmpty(mNum)) {
            mEdtNum.setText(mNum);
        }
        // Member count goes through CashierInputFilter with bounds 0 and 500; when it reports a
        // limit, InPutListenner shows the matching toast.
        mEdtNum.setFilters(new InputFilter[]{new CashierInputFilter(0, 500, new InPutListenner(true))});

        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0, true, false);
        pictureSelectorView.setMaxSelectNum(1);
        pictureSelectorView.setCrop(true);
        pictureSelectorView.setCompress(true);
    }

    /**
     * Clearing the old selection first makes index 0 of getSelectData in onActivityResult refer to
     * the picture chosen now.
     */
    public void showChoosePic(View view) {
        pictureSelectorView.removeAllData();
        pictureSelectorView.showPop(view);
    }

    private void initRefreshUi() {


    }

    @Override
    public void getData() {

    }

    /**
     * Taps on the club picture itself do nothing; the add and edit buttons both open the picker;
     * the commit text submits.
     */
    @OnClick({R.id.tv_commit, R.id.img_edit, R.id.img_add, R.id.img_club})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.img_club:
                break;
            case R.id.img_add:
                showChoosePic(view);
                break;
            case R.id.img_edit:
                showChoosePic(view);
                break;
            case R.id.tv_commit:
                commitEdit();
                break;
        }
    }

    private void commitEdit() {

        // Introduction is required, so an empty field stops the commit before any request or
        // dialog.
        if (TextUtils.isEmpty(mEdIntro.getText())) {
            MyApp.getInstance().ShowToast("请输入社团简介~");
            return;
        }
        // Count is optional, but a given value must lie in 1..500: "0" and "501" are rejected with
        // a toast, "20" passes.
        if (!TextUtils.isEmpty(mEdtNum.getText())) {
            int num = Integer.parseInt(mEdtNum.getText().toString());
            if (num > 500 || num < 1) {
                MyApp.getInstance().ShowToast("社团人数应为1-500人~");
                return;
            }
        }

        // The loading dialog stays up until one of the request callbacks dismisses it.
        showDialog();

        Map<String, String> param = new HashMap<>();
        param.put("sid", mSid);
        // Picture is sent only after an upload on this screen has filled mFn; the URL from the
        // extras is never sent.
        if (StringUtils.isNotNullOrEmpty(mFn)) {
            param.put("pic", mFn);
        }
        param.put("desc", mEdIntro.getText().toString());
        // Count is sent as typed, including an empty string when the field was left blank.
        param.put("num", mEdtNum.getText().toString());

        String json = gson.toJson(param);
        Log.d("societyApply json ===", json);

        // Both callbacks move to the UI thread with runOnUiThread before touching the dialog,
        // toasts or the activity.
        ToolsUtil.postToJson(this, HttpUrlUtil.STUDENT_SOCIETY_EDIT,
                json, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String json) {
                        Log.d("onSuccess===", json);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                                MyApp.getInstance().ShowToast("提交成功`");
                                // Subscribers to RefreshClubInfo are told to reload the club
                                // before this screen finishes.
                                EventBus.getDefault().post(new RefreshClubInfo());
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onFailure(String err) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // Server text is cut at the first "code", so "Name taken code 1"
                                // is shown as "Name taken ".
                                if (err.contains("code")) {
                                    int position = err.indexOf("code");
                                    String strErr = err.substring(0, position);
                                    MyApp.getInstance().ShowToast(strErr);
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
     * Builds a three-way dialog: camera capture, gallery pick, or cancel; each choice dismisses
     * the dialog first.
     */
    private void showSelePicDialog() {
        new SelePicDialog.Builder(this)
                .setListener(new SelePicDialog.OnListener() {
                    @Override
                    public void takePic(BaseDialog dialog) {
                        dialog.dismiss();
                        // Timestamped name gives each capture its own file in the app's
                        // take-picture directory.
                        File file = new File(FileUtil.createSingleFileUrl(MyApp.getApp().
                                getTakePictureFile().getPath()) + File.separator + System.currentTimeMillis() + ".jpg");
                        uriFromSystemCamera = Uri.fromFile(file);
                        // From API 23 the camera permission is checked at run time; when missing,
                        // camera and both storage permissions are requested under 104 and the
                        // capture waits for onRequestPermissionsResult.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(EditClubActivity.this, Manifest.permission.CAMERA)
                                    != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(EditClubActivity.this,
                                        new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 104);
                                return;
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
                        // Gallery pick comes back under request code 102.
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");//相片类型
                        startActivityForResult(intent, 102);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * EXTRA_OUTPUT makes the camera write the full image to the given URI; the result arrives
     * under request code 11.
     */
    private void showCamera(Uri uri) {
        Intent intent = new Intent();
        // 指定开启系统相机的Action
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // 设置系统相机拍摄照片完成后图片文件的存放地址
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, 11);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first entry, CAMERA as the first permission asked for, decides whether the
        // camera opens; the storage results are not read.
        if (requestCode == 104) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //当permission被授权时执行相应操作
                //打开相机
                showCamera(uriFromSystemCamera);
            } else {
                MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs before the null check so the selector sees every result, including ones without
        // data.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);

        if (data == null)
            return;
        // Only the selector's own pick and capture codes lead to an upload; other codes end here.
        if (requestCode == pictureSelectorView.SELECT_PHOTO_REQUEST_CODE ||
                requestCode == pictureSelectorView.TAKE_PHOTO_REQUEST_CODE) {

            // Index 0 is the single picture allowed by setMaxSelectNum(1), uploaded under a name
            // derived from its path.
            String uri = pictureSelectorView.getSelectData().get(0);
            String photoName = ToolsUtil.returnPhotoName(uri);
            uploadPic(uri, photoName);
        }
    }

    /**
     * Base name of the crop output file used in startCrop.
     */
    private static final String SAMPLE_CROPPED_IMAGE_NAME = "Welvenia";

    /**
     * 设置裁剪的属性
     */
    private void startCrop(@NonNull Uri uri) {
        // The crop always writes to the same cache file, Welvenia.png, so each crop overwrites the
        // previous one.
        UCrop crop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), SAMPLE_CROPPED_IMAGE_NAME + ".png")));
        //图片裁剪比例16:9
        crop.withAspectRatio(16, 9);
        // Output is PNG at quality 90 in a 16:9 frame, with the bottom controls hidden and a blue
        // toolbar and status bar.
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);//设置输出格式
        options.setCompressionQuality(90);//设置压缩质量 最大值为100
        options.setHideBottomControls(true);//隐藏底部控制栏
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.orderblue));//标题颜色
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.orderblue));//状态栏颜色
        options.setToolbarTitle("裁剪");//裁剪界面标题
        // With free-style cropping off, the user cannot change the 16:9 frame set above.
        options.setFreeStyleCropEnabled(false);
        crop.withOptions(options);
        crop.start(this);
    }

    /**
     * Reads the cropped file's URI from the UCrop result and uploads that file path; with no URI
     * it only shows a toast.
     */
    private void handleCropResult(@NonNull Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            String photoName = ToolsUtil.returnPhotoName(resultUri.getPath());
            uploadPic(resultUri.getPath(), photoName);
        } else {
            MyApp.getInstance().ShowToast("无法检索裁剪图像");
        }
    }

    /**
     * File id from the last successful upload, sent by commitEdit as "pic"; null until an upload
     * succeeds.
     */
    private String mFn;

    /**
     * Shows the loading dialog, uploads the file under the given name, and on success stores url
     * and fn and swaps the placeholder for the new picture.
     */
    private void uploadPic(String mSelectedPic, String filename) {
        showDialog();
        ToolsUtil.upLoadFile(this, filename, mSelectedPic, 400, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String json) {
                dissMissDialog();
                Log.i("==uploadFile==success=", json);
                // Response is parsed as Code: getUrl feeds the picture view and mUrl, getFn feeds
                // mFn for the commit.
                Code code = gson.fromJson(json, Code.class);
                mUrl = code.getUrl();
                mFn = code.getFn();
                // View changes are posted to the UI thread, matching the commit callbacks.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mImgAdd.setVisibility(View.GONE);
                        mImgClub.setVisibility(View.VISIBLE);
                        mImgEdit.setVisibility(View.VISIBLE);
                        ImageLoadUtils.load(EditClubActivity.this, mImgClub, mUrl);
                    }
                });
            }

            @Override
            public void onFailure(String err) {
                // On failure mUrl and mFn keep their earlier values, so the previous picture stays
                // shown and, if any, is still committed.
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
     * Turns CashierInputFilter's limit reports into toasts for the member-count field.
     */
    private class InPutListenner implements CashierInputFilter.OnInputLimitListener {
        /**
         * Set by the constructor but not read by onInputLimit, which uses its own isMax argument.
         */
        private boolean mIsMax;

        public InPutListenner(boolean isMax) {
            this.mIsMax = isMax;
        }

        public boolean ismIsMax() {
            return mIsMax;
        }

        public void setmIsMax(boolean mIsMax) {
            this.mIsMax = mIsMax;
        }

        @Override
        public void onInputLimit(boolean isMax, float max) {
            // True means the upper bound was hit and the "at most" message shows; false shows the
            // "at least" message, both with the reported bound.
            if (isMax) {
                ToastUtil.showLogToast(mContext, "社团人数最高" + StringUtils.replace("" + max) + "人");
            } else {
                ToastUtil.showLogToast(mContext, "社团人数至少" + StringUtils.replace("" + max) + "人");
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        switch (v.getId()) {
            case R.id.ed_intro:
                // 解决scrollView中嵌套EditText导致不能上下滑动的问题。
                if (canVerticalScroll(mEdIntro)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (ev.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;

            default:
                break;
        }
        return false;
    }

    /**
     * EditText是否可以垂直滑动
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //  控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //  控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //  控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // Text exactly filling the box cannot scroll.
        if (scrollDifference == 0) {
            return false;
        }

        // Content 600 px in a 400 px box gives a difference of 200, and at scrollY 0 the check 0 <
        // 199 is true; content 300 px gives -100 and 0 < -101 fails, so short text leaves the
        // gesture to the ScrollView.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }
}
