/*
 * Shows the signed-in user's profile and routes each row to an editor screen. getData fills the
 * views from the cached User and from MyApp, and the rows shown depend on whether the user is
 * attested and on MyApp's user type. Editors are started for a result, and onActivityResult writes
 * the returned text into the views, into the typeNNN fields and back into MyApp. Changing the
 * avatar runs popup, then gallery (request 102) or camera (request 11, with permission request
 * 104), then crop (request 0), then file upload, then uploadUserIco. The activity registers with
 * EventBus in initView and unregisters in onDestroy, and any EventPageFinish closes it.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.LinearLayout;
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
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.UI.Main.Model.TeaboolData;
import com.dalsarex.welvenia.UI.MainUser.activity.ConsentActivity;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventPageFinish;
import com.dalsarex.welvenia.Utils.FileUtil;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.HandlePictureUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.SPUtils;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.PopWindow.CustomPopuWindow;
import com.ruffian.library.widget.RImageView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Butter Knife fills the BindView fields from the layout given by setContentView, casting each
 * view to the declared type. rel_Career and relWorkPlan are LinearLayout while the other rows are
 * RelativeLayout, so these types must match the layout or binding fails with a ClassCastException.
 */
public class MyInfoAty extends BaseRequActivity {
    @BindView(R.id.imgUserHeadico)
    RImageView imgUserHeadico;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvSchool)
    TextView tvSchool;
    @BindView(R.id.tvClass)
    TextView tvClass;
    @BindView(R.id.rel_name)
    RelativeLayout relName;
    @BindView(R.id.rel_headIco)
    RelativeLayout relHeadIco;
    @BindView(R.id.rel_school)
    RelativeLayout relSchool;
    @BindView(R.id.rel_class)
    RelativeLayout relClass;
    @BindView(R.id.rel_attest)
    RelativeLayout relAttest;
    @BindView(R.id.rel_qrcode)
    RelativeLayout relQrcode;
    @BindView(R.id.rel_nickname)
    RelativeLayout relNickname;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.info_Philosophy)
    TextView info_Philosophy;
    @BindView(R.id.tv_Philosophy_data)
    TextView tv_Philosophy_data;
    @BindView(R.id.info_Career)
    TextView info_Career;
    @BindView(R.id.tv_Career_data)
    TextView tv_Career_data;
    @BindView(R.id.rel_Philosophy)
    RelativeLayout rel_Philosophy;
    @BindView(R.id.rel_Career)
    LinearLayout rel_Career;
    @BindView(R.id.tv_my_kid_right)
    TextView tvMyKidRight;
    @BindView(R.id.rl_my_kid)
    RelativeLayout rlMyKid;
    @BindView(R.id.tv_dorm_room_right)
    TextView tvDormRoomRight;
    @BindView(R.id.rl_dorm_room)
    RelativeLayout rlDormRoom;
    @BindView(R.id.tv_head_teacher_right)
    TextView tvHeadTeacherRight;
    @BindView(R.id.rel_head_teacher)
    RelativeLayout relHeadTeacher;
    @BindView(R.id.tv_work_data)
    TextView tvWorkData;
    @BindView(R.id.rel_work_plan)
    LinearLayout relWorkPlan;
    @BindView(R.id.tv_work_life_plan)
    TextView tvWorkLifePlan;
    @BindView(R.id.tv_work_life_data)
    TextView tvWorkLifeData;
    @BindView(R.id.rel_work_and_life_plan)
    RelativeLayout relWorkAndLifePlan;
    @BindView(R.id.btn_edit_my_info)
    Button btn_edit_my_info;

    /**
     * This is the layout whose view ids the BindView fields and the OnClick list refer to.
     */
    @Override
    public int setContentView() {
        return R.layout.aty_my_info;
    }

    /**
     * The EventBus registration here is paired with the unregister in onDestroy. The header back
     * button goes through GoBack, so it returns the same result code as the hardware back key.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("个人信息");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                GoBack();
            }
        });
    }

    @Override
    public void getData() {
        // If no user is cached, nothing is filled in and every view keeps its layout default.
        User user = cacheDao.getUser();
        if (user != null) {
            ImageLoadUtils.load(MyInfoAty.this, imgUserHeadico, user.getImg(), R.mipmap.img_head_defaut);
            tvName.setText(user.getName());
            // Attested users see the school and class rows and the attest row is hidden. Everyone
            // else sees the reverse, and none of the type-specific rows are changed.
            if (user.isAttest()) {
                relAttest.setVisibility(View.GONE);
                relSchool.setVisibility(View.VISIBLE);
                relClass.setVisibility(View.VISIBLE);
                tvSchool.setText(user.getSchoolname());
                tvClass.setText(user.getHead());
                tvNickName.setText(user.getNickname());

                // Only user types 1, 2 and 21 get their own rows. Types 1 and 2 share the same
                // Philosophy row and the getuserts value, and differ only in the label string
                // resource.
                if (MyApp.getInstance().getUserType() == 1) {
                    info_Philosophy.setText(R.string.info_Philosophy);
                    tv_Philosophy_data.setText(MyApp.getInstance().getuserts());
                } else if (MyApp.getInstance().getUserType() == 2) {
                    // Only type 2 makes the career, work-plan and work-and-life-plan rows visible.
                    // Their values come from MyApp's stored targets, not from the User object.
                    rel_Career.setVisibility(View.VISIBLE);
                    info_Philosophy.setText(R.string.info_Educational);
                    tv_Philosophy_data.setText(MyApp.getInstance().getuserts());
                    relWorkPlan.setVisibility(View.VISIBLE);
                    relWorkAndLifePlan.setVisibility(View.VISIBLE);
                    tvWorkData.setText(MyApp.getInstance().getWorkTarget());
                    tvWorkLifeData.setText(MyApp.getInstance().getHomeTarget());
                } else if (MyApp.getInstance().getUserType() == 21) {
                    // Type 21 hides the Philosophy label and the QR code row, relabels the edit
                    // button, and shows the kid, dorm room and head teacher rows. No values are
                    // filled into those rows here.
                    btn_edit_my_info.setText("完善孩子档案信息");
                    info_Philosophy.setVisibility(View.GONE);
                    relQrcode.setVisibility(View.GONE);
                    rlMyKid.setVisibility(View.VISIBLE);
                    rlDormRoom.setVisibility(View.VISIBLE);
                    relHeadTeacher.setVisibility(View.VISIBLE);
                }
                // This runs for every attested user whatever the type, even though only type 2
                // makes the career row visible above.
                tv_Career_data.setText(MyApp.getInstance().geteduidea());
            } else {
                relAttest.setVisibility(View.VISIBLE);
                relSchool.setVisibility(View.GONE);
                relClass.setVisibility(View.GONE);
            }

        }

    }

    /**
     * One handler serves all the listed ids. The name, school, class and QR code cases do nothing.
     * The Intent built first is used only by the Career and Philosophy cases.
     */
    @OnClick({R.id.rel_headIco, R.id.rel_Career,R.id.rel_work_plan,R.id.rel_work_and_life_plan,
            R.id.rel_name, R.id.rel_school, R.id.rel_class, R.id.rel_qrcode, R.id.rel_nickname,
            R.id.rel_Philosophy, R.id.rl_my_kid, R.id.rl_dorm_room,R.id.rel_head_teacher,R.id.btn_edit_my_info

    })
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {

            case R.id.btn_edit_my_info:
                //判断是否可以跳转
                boolTeacherpage();
                break;
            case R.id.rel_Career:
                // Type 1 edits through mType and request 164, and type 2 through 166. Each sends
                // the last value returned in this session (type164 or type166) when there is one,
                // otherwise MyApp's geteduidea. Other user types do nothing.
                if (MyApp.getInstance().getUserType() == 1) {
                    intent.putExtra("mType", 164);
                    if (type164 != null) {
                        intent.putExtra("content", type164);
                    } else {
                        intent.putExtra("content", MyApp.getInstance().geteduidea());
                    }
                    intent.setClass(MyInfoAty.this, ConsentActivity.class);
                    startActivityForResult(intent, 164);
                } else if (MyApp.getInstance().getUserType() == 2) {
                    intent.putExtra("mType", 166);
                    if (type166 != null) {
                        intent.putExtra("content", type166);
                    } else {
                        intent.putExtra("content", MyApp.getInstance().geteduidea());
                    }
                    intent.setClass(MyInfoAty.this, ConsentActivity.class);
                    startActivityForResult(intent, 166);
                }
                break;
            case R.id.rel_headIco:
                // For type 1, getimgStatus values 1, 2 and 3 each show their own toast and block
                // the change. Any other value opens ModifyPictureActivity. Type 2 opens the bottom
                // popup anchored to the avatar row instead.
                if (MyApp.getInstance().getUserType() == 1) {
                    int imgstatus = MyApp.getInstance().getimgStatus();
                    if (imgstatus == 1) {
                        MyApp.getInstance().ShowToast("修改已提交，待审核");
                    } else if (imgstatus == 2) {
                        MyApp.getInstance().ShowToast("本周已申请过，不可再此提交");
                    } else if (imgstatus == 3) {
                        MyApp.getInstance().ShowToast("暂未分配班主任，请过段时间再修改");
                    } else {
                        NewIntentUtil.noParamtoNewActivity(MyInfoAty.this, ModifyPictureActivity.class);
                    }
                } else if (MyApp.getInstance().getUserType() == 2) {
                    initPopurWindow(relHeadIco);
                }
                break;
            case R.id.rel_name:
                break;
            case R.id.rel_school:
                break;
            case R.id.rel_class:
                break;
            case R.id.rel_qrcode:
                break;
            case R.id.rel_nickname:
                // The current nickname is passed trimmed, with request code 1. Nothing in
                // onActivityResult checks request 1, so only a result code of 103 refreshes the
                // screen, through getData.
                Bundle bundle = new Bundle();
                bundle.putString("nickName", tvNickName.getText().toString().trim());
                NewIntentUtil.haveResultNewActivity(MyInfoAty.this, ModifyNickAty.class, 1, bundle);
                break;
              case R.id.rel_work_plan:
                // Both plan rows open WorkGoalsAty with extra "type" 0 (request 167) or 1 (request
                // 168). On return the text is read back from MyApp, not from the result Intent.
                Bundle bundleWp = new Bundle();
                bundleWp.putInt("type", 0);
                NewIntentUtil.haveResultNewActivity(MyInfoAty.this, WorkGoalsAty.class, 167, bundleWp);
                break;
            case R.id.rel_work_and_life_plan:
                Bundle bunleWlP = new Bundle();
                bunleWlP.putInt("type", 1);
                NewIntentUtil.haveResultNewActivity(MyInfoAty.this, WorkGoalsAty.class, 168, bunleWlP);
                break;
            case R.id.rel_Philosophy:
                // Type 1 uses mType 162 with the text under "content". Type 2 uses mType 163 and
                // puts the text under "userts" instead. Both fall back to getuserts when no value
                // has been returned yet.
                if (MyApp.getInstance().getUserType() == 1) {
                    intent.putExtra("mType", 162);
                    if (type162 != null) {
                        intent.putExtra("content", type162);
                    } else {
                        intent.putExtra("content", MyApp.getInstance().getuserts());
                    }
                    intent.setClass(MyInfoAty.this, ConsentActivity.class);
                    startActivityForResult(intent, 162);
                } else if (MyApp.getInstance().getUserType() == 2) {
                    intent.putExtra("mType", 163);
                    if (type163 != null) {
                        intent.putExtra("userts", type163);
                    } else {
                        intent.putExtra("userts", MyApp.getInstance().getuserts());
                    }
                    intent.setClass(MyInfoAty.this, ConsentActivity.class);
                    startActivityForResult(intent, 163);
                }
                break;
        }


    }

    /**
     * These hold the last "valueTemp" returned for request codes 162, 163, 164 and 166. They stay
     * null until the first return and then take precedence over MyApp's values when an editor is
     * reopened.
     */
    private String type162;
    private String type163;
    private String type164;
    private String type166;

    /**
     * The popup being shown. Its child click listeners dismiss it through this field, and each
     * initPopurWindow call replaces it.
     */
    private CustomPopuWindow cpw;

    /**
     * Builds a full-width bottom popup from changeinfo_popupwindow. Its child views are wired in
     * ParamCallback, which receives the popup's root view as an Object. The window is dimmed to
     * 0.3 when shown and restored to 1 only by the dismiss listener, so every option dismisses the
     * popup first.
     */
    private void initPopurWindow(View parenView) {
        // 自定义布局中的子视图的点击需要使用set方法单独设置
        cpw = new CustomPopuWindow(R.layout.changeinfo_popupwindow, this,
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        cpw.setCustomPopuWindowViewBackgroundDrawable(getResources().getColor(R.color.white));

        cpw.setCustomPopuWindowViewListener(new UtilsCallBack() {

            @Override
            public void noParamCallback() {
            }

            @Override
            public void ParamCallback(Object param) {
                ((TextView) ((View) param).findViewById(R.id.title_tv)).setText("修改头像");
                // The first option only dismisses the popup.
                TextView tv = (TextView) ((View) param).findViewById(R.id.changeinfo_popupwindow_tv);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cpw != null) {
                            cpw.dismiss();
                        }
                    }
                });

                TextView tv2 = (TextView) ((View) param).findViewById(R.id.changeinfo_popupwindow_tv2);
                // 从相册选择
                tv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cpw != null) {
                            cpw.dismiss();
                        }
                        // Gallery pick; the chosen image comes back in onActivityResult under
                        // request 102.
                        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        MyInfoAty.this.startActivityForResult(pickIntent,
                                102);

                    }
                });
                TextView tv3 = (TextView) ((View) param).findViewById(R.id.changeinfo_popupwindow_tv3);
                tv3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cpw != null) {
                            cpw.dismiss();
                        }
                        // The capture target is a timestamped .jpg in the app's take-picture
                        // directory. The Uri is stored in the field before the permission check so
                        // that onRequestPermissionsResult can start the camera with the same file
                        // after a grant.
                        File mImageFile = new File(FileUtil.createSingleFileUrl(MyApp.getApp().getTakePictureFile().getPath()) + File.separator + System.currentTimeMillis() + ".jpg");// 修改头像图片名称
                        uriFromSystemCamera = Uri.fromFile(mImageFile);
                        // Runtime permission checks apply from API 23. Below that the camera is
                        // started directly.
                        if (Build.VERSION.SDK_INT >= 23) {
                            int checkCallPhonePermission = ContextCompat.checkSelfPermission(MyInfoAty.this, Manifest.permission.CAMERA);
                            // If the camera is not granted, camera plus storage read and write
                            // permissions are requested under 104. The outcome arrives in
                            // onRequestPermissionsResult.
                            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                                // 没有权限，申请权限。
                                ActivityCompat.requestPermissions(MyInfoAty.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 104);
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
            public void twoParamCallback(Object param, Object param2) {
            }
        });
        cpw.setCustomPopuWindowViewAnimation(R.style.popwindow_anim_frombottom);
        cpw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // The popup is shown at the bottom with zero offsets, and the background is dimmed
        // straight after.
        cpw.showAtLocationFormBottom(parenView, 0, 0);
        backgroundAlpha(0.3f);
    }

    /**
     * EXTRA_OUTPUT makes the camera app write the full photo to the given file Uri.
     * onActivityResult for request 11 then reads that file from the field rather than from the
     * returned Intent.
     */
    private void showCamera(Uri uriFromSystemCamera) {
        Intent i = new Intent();
        i.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        i.putExtra(MediaStore.EXTRA_OUTPUT, uriFromSystemCamera);// 拍摄的照片保存到该Uri
        startActivityForResult(i, 11);

    }

    /**
     * uriFromSystemCamera is shared across the avatar steps. It holds the camera target file, or
     * the gallery content Uri after request 102, and the crop step requires it to be non-null.
     */
    private Uri uriFromSystemCamera;
    /**
     * This is the path returned by startPhotoZoom in the gallery flow, and it is the file uploaded
     * when picType is 2.
     */
    private String mHeadCachePath = "";
    /**
     * Set to 1 by the camera result and 2 by the gallery result; it chooses which path the crop
     * step uploads. With 0, path and name stay empty strings.
     */
    private int picType = 0;

    /**
     * The first if/else chain handles the picture requests and otherwise falls through to a result
     * code of 103. The later ifs for the text editors are checked independently for every result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102) {  //从相册返回的数据
            switch (resultCode) {
                case Activity.RESULT_OK:
                    picType = 2;
                    // On RESULT_OK the content Uri replaces the camera Uri, and cropping starts at
                    // once. A cancel leaves every field unchanged.
                    uriFromSystemCamera = data.getData();

                    mHeadCachePath = HandlePictureUtil.startPhotoZoom(this, uriFromSystemCamera);
                    break;
                case Activity.RESULT_CANCELED:
                    break;
            }
        } else if (requestCode == 11) { //从照相机返回的数据
            // This branch does not look at resultCode. It re-wraps the stored path as a file Uri,
            // broadcasts a media scan for it, and starts cropping only if the file exists on disk.
            picType = 1;
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            uriFromSystemCamera = Uri.fromFile(new File(uriFromSystemCamera.getPath()));
            mediaScanIntent.setData(uriFromSystemCamera);
            sendBroadcast(mediaScanIntent);
            File file = new File(uriFromSystemCamera.getPath());
            if (file.exists()) {
                HandlePictureUtil.startPhotoZoom(uriFromSystemCamera, MyInfoAty.this, 1.0, 1.0, 300, 300);
            }
        } else if (requestCode == 0) {   //从裁剪图片返回的数据
            if (data != null) {
                if (uriFromSystemCamera != null) {
                    String photoPath = "";
                    String photoName = "";
                    if (picType == 1) {
                        photoPath = uriFromSystemCamera.getPath();
                        photoName = ToolsUtil.returnPhotoName(uriFromSystemCamera.getPath());
                    } else if (picType == 2) {
                        photoPath = mHeadCachePath;
                        photoName = ToolsUtil.returnPhotoName(mHeadCachePath);
                    }
                    Log.e("Album_Fragment裁剪图片==", photoPath + "===" + photoName);
                    // The progress dialog is shown before the upload, and both upload callbacks
                    // dismiss it.
                    showDialog();
                    ToolsUtil.upLoadFile(this, photoName, photoPath, 400,
                            new UpLoadPicCallback() {
                                @Override
                                public void onSuccess(String returnStr) {
                                    dissMissDialog();
                                    Log.i("==uploadFile==success=", returnStr);
                                    // The upload response is parsed as Code. Its url is used to
                                    // display the new avatar, and its fn is the value sent to the
                                    // server in uploadUserIco.
                                    Code code = gson.fromJson(returnStr, Code.class);
                                    uploadUserIco(code.getUrl(), code.getFn());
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
        } else if (resultCode == 103) {
            getData();

        }
        // For 162, 163, 164 and 166, a returned Intent updates the view, the matching field and
        // MyApp from "valueTemp". A null Intent resets the view from MyApp. Example: the editor
        // returns "abc" for 164, so tv_Career_data shows "abc", type164 becomes "abc", seteduidea
        // stores "abc", and the next Career click sends "abc".
        if (requestCode == 162) {
            if (data != null) {
                tv_Philosophy_data.setText(data.getStringExtra("valueTemp"));
                type162 = data.getStringExtra("valueTemp");
                MyApp.getInstance().setuserts(type162);
            } else {
                tv_Philosophy_data.setText(MyApp.getInstance().getuserts());
            }
        }
        if (requestCode == 163) {
            if (data != null) {
                tv_Philosophy_data.setText(data.getStringExtra("valueTemp"));
                type163 = data.getStringExtra("valueTemp");
                MyApp.getInstance().setuserts(type163);
            } else {
                tv_Philosophy_data.setText(MyApp.getInstance().getuserts());
            }
        }
        if (requestCode == 164) {
            if (data != null) {
                tv_Career_data.setText(data.getStringExtra("valueTemp"));
                type164 = data.getStringExtra("valueTemp");
                MyApp.getInstance().seteduidea(type164);
            } else {
                tv_Career_data.setText(MyApp.getInstance().geteduidea());
            }
        }
        if (requestCode == 166) {
            if (data != null) {
                tv_Career_data.setText(data.getStringExtra("valueTemp"));
                type166 = data.getStringExtra("valueTemp");
                MyApp.getInstance().seteduidea(type166);
            } else {
                tv_Career_data.setText(MyApp.getInstance().geteduidea());
            }
        }
        // For 167 and 168 the Intent's contents are ignored; a non-null Intent only triggers a
        // re-read from MyApp.
        if (requestCode == 167) {
            if (data != null) {
                tvWorkData.setText(MyApp.getInstance().getWorkTarget());
            }
        }
        if (requestCode == 168) {
            if (data != null) {
                tvWorkLifeData.setText(MyApp.getInstance().getHomeTarget());
            }
        }

    }

    /**
     * Sends the uploaded file's fn to the server. On success it shows the new image URL and writes
     * it into the cached User, MyApp's login user, and the "login_user" JSON in shared
     * preferences, so later reads see the new avatar. noLogin does nothing, and a failure shows
     * the error as a toast.
     */
    public void uploadUserIco(String photoPathUrl, String headIconFn) {
        Map<String, Object> map = new HashMap<>();
        map.put("fn", headIconFn);
        ToolsUtil.needLogicIsLoginForPost(MyInfoAty.this, "https://school-api.example:32070/wxw/user/my/archives/changeuserimg", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                //上传头像成功
                ImageLoadUtils.load(MyInfoAty.this, imgUserHeadico, photoPathUrl, R.mipmap.img_circle_deffaut_user);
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

    /**
     * Request 104 starts the camera only when the first entry, the camera permission, is granted;
     * otherwise it shows a toast. Other codes go to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 104:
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

    /**
     * The hardware back key is routed through GoBack so that the caller always receives result
     * code 102.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Result code 102 is set before finishing, whichever way the user leaves.
     */
    private void GoBack() {
        setResult(102);
        finish();
    }

    /**
     * 判断是否可以跳转
     */
    boolean isteachpage;

    /**
     * Posts with no parameters and reads a boolean from the response. If it is true, type 1 opens
     * StudentPersonActivity (request 10001) and type 2 opens PersonalProfileAty (request 10000),
     * both with an empty bundle. If it is false, dialog is shown. noLogin and failure are silent.
     */
    public void boolTeacherpage() {
        ToolsUtil.needLogicIsLoginForPost(this,
                "https://school-api.example:32070/welvenia/org/copy/personal/info", null, new IsLoginCallback() {
                    @Override
                    public void login(String returnStr) {
                        TeaboolData teaboolData = gson.fromJson(returnStr, TeaboolData.class);
                        isteachpage = teaboolData.isData();
                        if (isteachpage) {
                            //进入
                            Bundle bundle1 = new Bundle();
                            if (MyApp.getInstance().getUserType() == 1) {
                                NewIntentUtil.haveResultNewActivity(MyInfoAty.this, StudentPersonActivity.class, 10001, bundle1);
                            } else if (MyApp.getInstance().getUserType() == 2) {
                                NewIntentUtil.haveResultNewActivity(MyInfoAty.this, PersonalProfileAty.class, 10000, bundle1);
                            }

                        } else {
                            //弹框提示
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
     * Both dismiss callbacks only close the dialog. "Go" opens WebSuperVisionExamReportAty with
     * request 1 and userId "-1", passing "type" 3 for user type 1 and 2 for user type 2. Other
     * user types just close the dialog.
     */
    public void dialog() {

        final TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextDialog("您上次修改的信息正在审批，请审批后再修改，点击“前往”为您跳转至个人档案详情页面 ", "取消", "前往", new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void leftActionCallback() {
                //取消
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                //前往
                textDialog.dismiss();
                Bundle bundle1 = new Bundle();
                if (MyApp.getInstance().getUserType() == 1) {
                    bundle1.putInt("type", 3);
                    bundle1.putString("userId", "-1");
                    NewIntentUtil.haveResultNewActivity(MyInfoAty.this, WebSuperVisionExamReportAty.class, 1, bundle1);


                } else if (MyApp.getInstance().getUserType() == 2) {
                    bundle1.putInt("type", 2);
                    bundle1.putString("userId", "-1");
                    NewIntentUtil.haveResultNewActivity(MyInfoAty.this, WebSuperVisionExamReportAty.class, 1, bundle1);

                }
            }
        });
        textDialog.show();

    }

    /**
     * Any EventPageFinish posted to the default bus closes this screen, and it runs on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReflash(EventPageFinish event) {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in initView, so a destroyed activity no
        // longer receives EventPageFinish.
        EventBus.getDefault().unregister(this);
    }
}
