/*
 * Shows the parent's profile (avatar plus one key/value row per child) and lets the user edit
 * personal info or change the avatar. requestData loads the profile through Retrofit, and
 * setUpData rebuilds the child rows. The edit button first asks the server whether editing is
 * allowed: if yes it opens StudentPersonActivity, and if not it shows a dialog that can open the
 * record page. Changing the avatar runs as a chain of activity results: the popup starts the
 * gallery (102) or the camera (11), either path starts a crop, and the crop result (0) uploads the
 * file and then posts its file name to change the user image. uriFromSystemCamera, picType and
 * mHeadCachePath carry state between these steps, so they must be set before the crop result
 * arrives.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Dao.CacheDao;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Interface.UtilsCallBack;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.Model.Login.User;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.UI.Main.Model.TeaboolData;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.ChildsBean;
import com.dalsarex.welvenia.Utils.FileUtil;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.HandlePictureUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.Utils.SPUtils;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.PopWindow.CustomPopuWindow;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.ParentInfoBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;
import com.ruffian.library.widget.RImageView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 家长个人信息对接
 */

public class ParentInfomationAty extends BaseActivity {
    @BindView(R.id.imgUserHeadico)
    RImageView imgUserHeadico;
    @BindView(R.id.headico_arrow)
    ImageView headicoArrow;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.rel_headIco)
    RelativeLayout relHeadIco;
    @BindView(R.id.btn_edit_my_info)
    Button btnEditMyInfo;
    private CacheDao cacheDao;
    private CustomPopuWindow cpw;
    /**
     * Holds the camera output file before capture; after a gallery pick it holds the picked image
     * instead. A null value at crop-return time makes the upload abort with a toast.
     */
    private Uri uriFromSystemCamera;
    /**
     * 1 means the photo came from the camera and 2 from the gallery; this decides which path is
     * uploaded after cropping.
     */
    private int picType = 0;
    /**
     * Set only on the gallery path, from the value startPhotoZoom returns; it is the file uploaded
     * when picType is 2.
     */
    private String mHeadCachePath = "";
    private Gson gson;
    /**
     * Last answer from the edit-permission check; true opens the edit screen directly.
     */
    private boolean isteachpage; //是否可以修改个人信息

    @Override
    protected int getLayoutId() {
        return R.layout.aty_parent_infomation;
    }

    @Override
    protected void initView() {
        super.initView();
        cacheDao = new CacheDao();
        initTitle();
        requestData();
        gson = GsonUtil.getInstance().getGson();
    }

    private void requestData() {

        // familyInfo is called with an empty string. The subscription is bound to the activity
        // lifecycle, and a response with no data leaves the screen unchanged.
        XRetrofit.create(ApiService.class).familyInfo("")
                .compose(RxSchedulers.observable())
                .compose(bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ParentInfoBean>>() {
                    @Override
                    protected void onResult(BaseResponse<ParentInfoBean> response) {

                        if (response.data != null) {
                            setUpData(response.data);
                        }
                    }
                });
    }

    private void setUpData(ParentInfoBean data) {
        // The server image is loaded into the avatar, with default_avatar_bg shown as the
        // placeholder.
        ImageLoadUtils.load(this, imgUserHeadico, data.getImg(), R.mipmap.default_avatar_bg);
        List<ChildsBean> childs = data.getChilds();
        // Old rows are cleared first, so calling this again does not stack duplicate child rows.
        llContainer.removeAllViews();
        if (StringUtils.isNotNull(childs)) {
            for (int i = 0; i < childs.size(); i++) {
                ChildsBean childsBean = childs.get(i);
                View inflate = View.inflate(ParentInfomationAty.this, R.layout.item_parent_key_value_text, null);
                TextView tvKey = inflate.findViewById(R.id.tv_key);
                TextView tvVaule = inflate.findViewById(R.id.tv_value);
                // Each child's sp becomes the row key and st becomes the value, in list order.
                tvKey.setText(childsBean.getSp());
                tvVaule.setText(childsBean.getSt());
                llContainer.addView(inflate);
            }
        }
    }


    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                ParentInfomationAty.this.finish();
            }
        });
        headLayoutModel.setTitle("个人信息");

    }


    @OnClick({R.id.rel_headIco, R.id.btn_edit_my_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_headIco:

                initPopurWindow(relHeadIco);
                break;
            case R.id.btn_edit_my_info:

                //个人中心查询班主任是否审核
                boolTeacherpage();

                break;
        }
    }

    public void boolTeacherpage() {

        // The post is sent with no parameters. The response's data boolean decides the next step,
        // and failure or a missing login gives no feedback to the user.
        ToolsUtil.needLogicIsLoginForPost(ParentInfomationAty.this, "https://api.example:32070/welvenia/org/copy/personal/info", null,
                new IsLoginCallback() {
                    @Override
                    public void login(String returnStr) {
                        TeaboolData teaboolData = gson.fromJson(returnStr, TeaboolData.class);
                        isteachpage = teaboolData.isData();
                        if (isteachpage) {
                            Bundle bundle1 = new Bundle();
                            // Opened with request code 10001 and an empty bundle.
                            NewIntentUtil.haveResultNewActivity(ParentInfomationAty.this, StudentPersonActivity.class, 10001, bundle1);
                        } else {

                            dialog();


                        }


                    }

                    @Override
                    public void noLogin() {
                    }

                    @Override
                    public void onFailure(String err) {
                    }
                });
    }

    /**
     * Shown when a previous change is still waiting for the head teacher's approval. Cancel only
     * closes the dialog, and "前往" opens the record page in the web activity.
     */
    public void dialog() {
        TextDialog textDialog = new TextDialog(ParentInfomationAty.this);
        textDialog.simpleTextDialog("已有修改信息正在等待审批状态\n等待班主任审批后才能再次修改\n点击“前往”为跳转至个人档案详情", "取消", "前往",
                new DialogActionCallBack() {
                    @Override
                    public void buttonActionCallback() {
                        textDialog.dismiss();
                    }

                    @Override
                    public void leftActionCallback() {
                        textDialog.dismiss();

                    }

                    @Override
                    public void rightActionCallback() {
                        textDialog.dismiss();
                        Bundle bundle1 = new Bundle();
                        // User type 1 opens the page with type 3 and type 2 with type 2, both with
                        // userId "-1"; any other user type just closes the dialog.
                        if (MyApp.getInstance().getUserType() == 1) {
                            bundle1.putInt("type", 3);
                            bundle1.putString("userId", "-1");
                            NewIntentUtil.haveResultNewActivity(ParentInfomationAty.this, WebSuperVisionExamReportAty.class, 1, bundle1);

                        } else if (MyApp.getInstance().getUserType() == 2) {
                            bundle1.putInt("type", 2);
                            bundle1.putString("userId", "-1");
                            NewIntentUtil.haveResultNewActivity(ParentInfomationAty.this, WebSuperVisionExamReportAty.class, 1, bundle1);

                        }
                    }
                });

        textDialog.show();


    }

    /**
     * 修改头像
     */
    private void initPopurWindow(View parentView) {
        // Builds a new bottom popup on every tap, from the changeinfo layout with a white
        // background.
        cpw = new CustomPopuWindow(R.layout.changeinfo_popupwindow, ParentInfomationAty.this, -1, -2);
        cpw.setCustomPopuWindowViewBackgroundDrawable(getResources().getColor(R.color.white));
        cpw.setCustomPopuWindowViewListener(new UtilsCallBack() {

            @Override
            public void noParamCallback() {

            }

            @Override
            public void ParamCallback(Object popupView) {
                ((TextView) ((View) popupView).findViewById(R.id.title_tv)).setText("修改头像");
                // tv only closes the popup, tv2 picks from the gallery and tv3 takes a photo.
                TextView tv = (TextView) ((View) popupView).findViewById(R.id.changeinfo_popupwindow_tv);
                TextView tv2 = (TextView) ((View) popupView).findViewById(R.id.changeinfo_popupwindow_tv2);
                TextView tv3 = (TextView) ((View) popupView).findViewById(R.id.changeinfo_popupwindow_tv3);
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
                        // Request code 102 routes the picked image to the gallery branch of
                        // onActivityResult.
                        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(pickIntent,
                                102);
                    }
                });

                tv3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cpw != null) {
                            cpw.dismiss();
                        }
                        // A new timestamp-named .jpg in the take-picture folder is used for each
                        // tap, and its URI is stored before the permission check.
                        File file = new File(FileUtil.createSingleFileUrl(MyApp.getApp().getTakePictureFile().getPath()) + File.separator +
                                System.currentTimeMillis() + ".jpg");
                        uriFromSystemCamera = Uri.fromFile(file);
                        // On API 23 and above only the camera permission is checked, but camera
                        // and both storage permissions are requested with code 104. The camera is
                        // not launched on the tap that makes the request.
                        if (Build.VERSION.SDK_INT >= 23) {
                            int checkCallPhonePermission = ContextCompat.checkSelfPermission(ParentInfomationAty.this, Manifest.permission.CAMERA);
                            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(ParentInfomationAty.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 104);
                                return;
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
            public void twoParamCallback(Object o, Object o2) {

            }

        });
        cpw.setCustomPopuWindowViewAnimation(R.style.popwindow_anim_frombottom);
        cpw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        cpw.showAtLocationFormBottom(parentView, 0, 0);
        backgroundAlpha(0.3f);
    }

    //拍照
    private void showCamera(Uri uriFromSystemCamera) {
        Intent intent = new Intent();
        // 指定开启系统相机的Action
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the photo to the given URI, so the result branch
        // reads the file from uriFromSystemCamera rather than from the returned intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriFromSystemCamera);
        startActivityForResult(intent, 11);
    }

    /**
     * Dims the whole window while the popup is open (0.3), and the popup's dismiss listener
     * restores it to 1.
     */
    public void backgroundAlpha(float bgalpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgalpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery results are handled only on RESULT_OK. The camera branch runs for any result
        // code and relies on the file check below.
        if (requestCode == 102) {
            switch (resultCode) {
                case RESULT_OK:
                    picType = 2;
                    Uri sourceUri = data.getData();
                    uriFromSystemCamera = sourceUri;
                    // The picked URI is saved so the crop-return check passes, and the returned
                    // cache path is where the cropped image will be read from.
                    mHeadCachePath = HandlePictureUtil.startPhotoZoom(ParentInfomationAty.this, sourceUri);
                    break;
            }
        } else if (requestCode == 11) {
            //拍照的回调
            picType = 1;
            //通知本地相册刷新
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // Rebuilds a file URI from the path and broadcasts it so the new photo shows up in the
            // media library.
            uriFromSystemCamera = Uri.fromFile(new File(uriFromSystemCamera.getPath()));
            mediaScanIntent.setData(uriFromSystemCamera);
            sendBroadcast(mediaScanIntent);

            File file = new File(uriFromSystemCamera.getPath());
            // A cancelled capture leaves no file, so cropping starts only when the photo was
            // actually written.
            if (file.exists()) {
                //去裁剪图片
                HandlePictureUtil.startPhotoZoom(uriFromSystemCamera, ParentInfomationAty.this,
                        1.0, 1.0, 300, 300);
            }

        } else if (requestCode == 0) {
            //裁剪返回
            if (data != null) {
                if (uriFromSystemCamera != null) {
                    String photoPath = "";
                    String photoName = "";
                    // Camera crops upload the captured file path, and gallery crops upload the
                    // cache path returned when the crop began.
                    if (picType == 1) {
                        photoPath = uriFromSystemCamera.getPath();
                        photoName = ToolsUtil.returnPhotoName(uriFromSystemCamera.getPath());
                    } else if (picType == 2) {
                        photoPath = mHeadCachePath;
                        photoName = ToolsUtil.returnPhotoName(mHeadCachePath);
                    }
                    YLWLog.e("Album_Fragment裁剪图片==" + photoPath + "===" + photoName);
                    // The upload result is parsed as a Code, whose url and fn are passed on to
                    // uploadUserIco.
                    ToolsUtil.upLoadFile(ParentInfomationAty.this, photoName, photoPath, 400,
                            new UpLoadPicCallback() {
                                @Override
                                public void onSuccess(String returnStr) {
                                    YLWLog.i("==uploadFile==success=" + returnStr);

                                    Code code = gson.fromJson(returnStr, Code.class);
                                    uploadUserIco(code.getUrl(), code.getFn());
                                }

                                @Override
                                public void onFailure(String err) {
                                    YLWLog.i("==upLoadFile==error=>>" + err);
                                }
                            });
                } else {
                    MyApp.getInstance().ShowToast("裁剪图片失败!");
                }
            }
        }
    }

    /**
     * Posts only the uploaded file name as "fn". On success the avatar shows photoPathUrl, and the
     * cached user is updated in three places: the app instance, the "login_user" JSON in shared
     * preferences and cacheDao. The update is skipped if no user is cached.
     */
    public void uploadUserIco(String photoPathUrl, String headIconFn) {
        Map<String, Object> map = new HashMap<>();
        map.put("fn", headIconFn);
        ToolsUtil.needLogicIsLoginForPost(ParentInfomationAty.this, "https://api.example:32070/wxw/user/my/archives/changeuserimg", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                ImageLoadUtils.load(ParentInfomationAty.this, imgUserHeadico, photoPathUrl, R.mipmap.img_circle_deffaut_user);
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
                // Only failures are reported to the user, and a missing login is ignored silently.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

}
