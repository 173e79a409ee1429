/*
 * Shows the cached user's profile and lets the user edit parts of it. getData fills the rows from
 * the cached User and from values held on MyApp, choosing rows and labels by user type (1, 2 or
 * 21) and by attestation. Each click opens an editor screen under a request code; onActivityResult
 * matches those codes, writes the returned text to the views and back to MyApp, and turns a picked
 * photo into an upload followed by a head-icon request that also rewrites the cached user.
 * initView registers with EventBus and onDestroy unregisters; the title back button, the hardware
 * back key and an EventPageFinish event all leave through GoBack.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Event.ChangeTabEvent;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.SPUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.net.Code;
import com.dalsarex.welvenia.Dao.EdciotCacheDao;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.form.common.eventbus.EventPageFinish;
import com.dalsarex.welvenia.mvp.main.view.ModifyPictureActivity;
import com.dalsarex.welvenia.mvp.userSystem.bean.TeaboolData;
import com.dalsarex.welvenia.mvp.userSystem.bean.User;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人信息页面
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
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.rel_name)
    RelativeLayout relName;
    @BindView(R.id.rel_headIco)
    RelativeLayout relHeadIco;
    @BindView(R.id.rel_nickname)
    RelativeLayout relNickname;
    @BindView(R.id.rel_qrcode)
    RelativeLayout relQrcode;
    @BindView(R.id.rel_attest)
    RelativeLayout relAttest;
    @BindView(R.id.rel_school)
    RelativeLayout relSchool;
    @BindView(R.id.rel_class)
    RelativeLayout relClass;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    @BindView(R.id.rel_work_plan)
    LinearLayout relWorkPlan;
    @BindView(R.id.tv_work_data)
    TextView tvWorkData;
    @BindView(R.id.rel_work_and_life_plan)
    RelativeLayout relWorkAndLifePlan;
    @BindView(R.id.btn_edit_my_info)
    Button btn_edit_my_info;
    @BindView(R.id.tv_work_life_data)
    TextView tvWorkLifeData;
    @BindView(R.id.rl_my_kid) //我的孩子
            RelativeLayout rlMyKid;
    @BindView(R.id.tv_my_kid_right)
    TextView tvMyKidRight;
    @BindView(R.id.rl_dorm_room) //我的宿舍
            RelativeLayout rlDormRoom;
    @BindView(R.id.tv_dorm_room_right)
    TextView tvDormRoomRight;
    @BindView(R.id.rel_head_teacher) //班主任
            RelativeLayout relHeadTeacher;
    @BindView(R.id.tv_head_teacher_right)
    TextView tvHeadTeacherRight;
    @BindView(R.id.rel_Philosophy) //教育理念
            RelativeLayout rel_Philosophy;
    @BindView(R.id.rel_Career) //教学理念
            LinearLayout rel_Career;
    @BindView(R.id.info_Career) //教学理念
            TextView info_Career;
    @BindView(R.id.info_Philosophy) //教育理念
            TextView info_Philosophy;
    @BindView(R.id.tv_Career_data) //教学理念data
            TextView tv_Career_data;


    /**
     * Set from the server's answer in boolTeacherpage and read only right after, to choose between
     * opening the profile editor and showing the blocking dialog.
     */
    boolean isteachpage;
    /**
     * Last text returned for request codes 162, 163, 164 and 166. When set, it is sent back to the
     * editor on the next click instead of the value stored on MyApp.
     */
    private String type162;
    private String type163;
    private String type164;
    private String type166;
    @BindView(R.id.tv_work_life_plan)
    TextView tvWorkLifePlan;
    @BindView(R.id.tv_Philosophy_data)
    TextView tv_Philosophy_data;


    /**
     * Request code for the nickname editor. HostEduWebViewAty is also launched with 1 from dialog.
     */
    private static final int REQUEST_CODE = 1;
    /**
     * Null until getData runs; the head icon click and onActivityResult both call it without a
     * null check.
     */
    private PictureSelectorView pictureSelectorView;


    @Override
    public void initView() {

        // Needed so onEventReflash receives EventPageFinish; balanced by the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);

        HeadLayoutModel headModel = new HeadLayoutModel(this);
        headModel.setTitle("个人信息");
        // Routes the title back button through GoBack so it behaves the same as the hardware back
        // key.
        headModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                GoBack();
            }
        });

    }

    @Override
    public int setContentView() {
        return R.layout.aty_my_info;
    }

    /**
     * Also rerun from onActivityResult when a screen returns result code 103, so the picture
     * selector is rebuilt and every row is refilled from the cache each time.
     */
    @Override
    public void getData() {

        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0, true, false);
        // Only one picture is allowed because onActivityResult uploads just the first selected
        // path as the head icon.
        pictureSelectorView.setMaxSelectNum(1);

        // 是否剪切图片
        pictureSelectorView.setCrop(true);

        //false代表不压缩
        pictureSelectorView.setCompress(true);

        User user = EdciotCacheDao.getUser();
        // With no cached user, nothing is filled in and the layout's defaults remain.
        if (null != user) {


            ImageLoadUtils.load(this, imgUserHeadico, user.getImg(), R.mipmap.img_head_defaut);

            tvName.setText(user.getName());

            // Attested users get the school and class rows filled; unattested users only see the
            // attest row.
            if (user.isAttest()) {
                relAttest.setVisibility(View.GONE);
                relSchool.setVisibility(View.VISIBLE);
                relClass.setVisibility(View.VISIBLE);
                tvSchool.setText(user.getSchoolname());
                tvClass.setText(user.getHead());
                tvNickName.setText(user.getNickname());



                // User type picks the rows: type 1 labels the philosophy row with info_Philosophy;
                // type 2 relabels it info_Educational and reveals the career and both plan rows;
                // type 21 changes the edit button text and shows the kid, dorm and head teacher
                // rows. Any other type keeps the layout's defaults.
                if (MyApp.getInstance().getUserType() == 1) {
                    info_Philosophy.setText(R.string.info_Philosophy);
                    tv_Philosophy_data.setText(MyApp.getInstance().getuserts());
                } else if (MyApp.getInstance().getUserType() == 2) {
                    rel_Career.setVisibility(View.VISIBLE);
                    info_Philosophy.setText(R.string.info_Educational);
                    tv_Philosophy_data.setText(MyApp.getInstance().getuserts());

                    //教师的工作计划，工作生活规划
                    relWorkPlan.setVisibility(View.VISIBLE);
                    relWorkAndLifePlan.setVisibility(View.VISIBLE);
                    tvWorkData.setText(MyApp.getInstance().getWorkTarget());
                    tvWorkLifeData.setText(MyApp.getInstance().getHomeTarget());
                } else if (MyApp.getInstance().getUserType() == 21) {  //家长类型
                    btn_edit_my_info.setText("完善孩子档案信息");
                    info_Philosophy.setVisibility(View.GONE);
                    relQrcode.setVisibility(View.GONE);

                    rlMyKid.setVisibility(View.VISIBLE);
                    rlDormRoom.setVisibility(View.VISIBLE);
                    relHeadTeacher.setVisibility(View.VISIBLE);
                }
                // Set for every attested user whatever the type, even when the career row stays
                // hidden.
                tv_Career_data.setText(MyApp.getInstance().geteduidea());

            } else {
                relAttest.setVisibility(View.VISIBLE);
                relSchool.setVisibility(View.GONE);
                relClass.setVisibility(View.GONE);
            }


        }
    }


    /**
     * One Intent is created up front but only the philosophy and career branches use it; the
     * others launch through NewIntentUtil.
     */
    @OnClick({R.id.rel_headIco, R.id.rel_nickname, R.id.rel_attest, R.id.rel_qrcode, R.id.rel_work_plan,
            R.id.rel_work_and_life_plan, R.id.btn_edit_my_info, R.id.rel_head_teacher, R.id.rl_my_kid, R.id.rel_Philosophy, R.id.rel_Career})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            //编辑资料
            case R.id.btn_edit_my_info:
                // The edit button asks the server first and opens an editor only if the response
                // allows it.
                boolTeacherpage();
                break;
            case R.id.rel_headIco:
                // For type 1, image statuses 1, 2 and 3 each only show a toast explaining why the
                // change is blocked; any other status opens ModifyPictureActivity. Type 2 picks a
                // photo locally instead, and other types do nothing.
                if (MyApp.getInstance().getUserType() == 1) {

                    int getimgStatus = MyApp.getInstance().getimgStatus();

                    if (getimgStatus == 1) {
                        MyApp.getInstance().ShowToast("修改已提交，待审核");
                    } else if (getimgStatus == 2) {
                        MyApp.getInstance().ShowToast("本周已申请过，不可再次提交");
                    } else if (getimgStatus == 3) {
                        MyApp.getInstance().ShowToast("暂未分配班主任，请过段时间再修改");
                    } else {
                        NewIntentUtil.noParamtoNewActivity(this, ModifyPictureActivity.class);
                    }
                } else if (MyApp.getInstance().getUserType() == 2) {

                    // Clearing first guarantees that getSelectData().get(0) in onActivityResult is
                    // the newly picked photo, not an earlier one.
                    pictureSelectorView.removeAllData();
                    pictureSelectorView.showPop(relHeadIco);

                }

                break;
            case R.id.rel_nickname:
                Bundle bundle = new Bundle();
                // The current nickname is passed trimmed so the editor starts from what is shown.
                bundle.putString("nickName", tvNickName.getText().toString().trim());
                NewIntentUtil.haveResultNewActivity(this, ModifyNickAty.class, REQUEST_CODE, bundle);
                break;
            case R.id.rel_work_plan:  //请输入工作计划
                Bundle bun = new Bundle();
                // Type 0 asks WorkGoalsAty for the work plan and type 1 for the work and life
                // plan; request codes 167 and 168 tell onActivityResult which row to refresh.
                bun.putInt("type", 0);
                NewIntentUtil.haveResultNewActivity(this, WorkGoalsAty.class, 167, bun);
                break;
            case R.id.rel_work_and_life_plan: // 请输入工作生活规划
                Bundle bundles = new Bundle();
                bundles.putInt("type", 1);
                NewIntentUtil.haveResultNewActivity(this, WorkGoalsAty.class, 168, bundles);
                break;
            case R.id.rel_Philosophy:  //教育理念
                // Type 1 uses request 162 with the extra key "content"; type 2 uses 163 with the
                // key "userts". Both prefer the last edited text held in the field over MyApp's
                // userts.
                if (MyApp.getInstance().getUserType() == 1){
                    intent.putExtra("mType", 162);
                    if (null != type162) {
                        intent.putExtra("content", type162);
                    }else {
                        intent.putExtra("content",MyApp.getInstance().getuserts());
                    }
                    intent.setClass(this, ConsentActivity.class);
                    startActivityForResult(intent,162);
                }else if (MyApp.getInstance().getUserType() == 2){
                    intent.putExtra("mType", 163);
                    if (null != type163) {
                        intent.putExtra("userts", type163);
                    } else {
                        intent.putExtra("userts", MyApp.getInstance().getuserts());
                    }
                    intent.setClass(this, ConsentActivity.class);
                    startActivityForResult(intent, 163);
                }

                break;
            case R.id.rel_Career:  //教学理念
                // Type 1 uses request 164 and type 2 uses 166, both sending "content" seeded from
                // the field or, if null, from MyApp's eduidea.
                if (MyApp.getInstance().getUserType() == 1){
                    intent.putExtra("mType", 164);
                    if (null != type164) {
                        intent.putExtra("content", type164);
                    }else {
                        intent.putExtra("content",MyApp.getInstance().geteduidea());
                    }
                    intent.setClass(this, ConsentActivity.class);
                    startActivityForResult(intent, 164);
                }else if (MyApp.getInstance().getUserType() == 2){
                    intent.putExtra("mType", 166);
                    if (null != type166) {
                        intent.putExtra("content", type166);
                    }else {
                        intent.putExtra("content",MyApp.getInstance().geteduidea());
                    }
                    intent.setClass(this, ConsentActivity.class);
                    startActivityForResult(intent, 166);
                }

                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is forwarded to the selector first so it can record a taken or chosen photo
        // before getSelectData is read below.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == pictureSelectorView.SELECT_PHOTO_REQUEST_CODE
                    || requestCode == pictureSelectorView.TAKE_PHOTO_REQUEST_CODE) {

                // An empty or null selection skips the upload, so the head icon stays as it was.
                if (pictureSelectorView.getSelectData() != null && pictureSelectorView.getSelectData().size() > 0) {
                    final String photoPath = pictureSelectorView.getSelectData().get(0);
                    String fileName = ToolsUtil.returnPhotoName(photoPath);
                    // The upload is asynchronous; the head icon only changes after a successful
                    // upload and a successful uploadUserIco call.
                    ToolsUtil.upLoadFile(this, fileName, photoPath, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String response) {
                            dissMissDialog();
                            Log.i("==uploadFile==success=", response);
                            // The response is parsed into Code and its url and fn are forwarded;
                            // url is shown locally and fn is what the server receives.
                            Code code = gson.fromJson(response, Code.class);
                            uploadUserIco(code.getUrl(), code.getFn());
                        }

                        @Override
                        public void onFailure(String error_code) {
                            dissMissDialog();
                            Log.i("==upLoadFile==error=>>", error_code);
                        }
                    });

                }

            }
        } else if (resultCode == 103) {
            // Result code 103 from any launched screen, whatever its request code, reloads the
            // page from the cache.
            getData();
        }
        // Requests 162 to 166 are handled regardless of resultCode. Non-null data replaces the
        // text with "valueTemp" and stores it both in the field and on MyApp; null data reverts
        // the row to MyApp's value. Example: the 163 editor returns "X", so the row shows X,
        // type163 and userts become X, and the next click sends X as "userts".
        if (requestCode == 162) {
            if (null != data) {
                tv_Philosophy_data.setText(data.getStringExtra("valueTemp"));
                type162 = data.getStringExtra("valueTemp");
                MyApp.getInstance().setuserts(type162);
            }else {
                tv_Philosophy_data.setText(MyApp.getInstance().getuserts());
            }

        }
        // Shares MyApp's userts with request 162, so both philosophy editors overwrite the same
        // stored value.
        if (requestCode == 163) {
            if (null != data) {
                tv_Philosophy_data.setText(data.getStringExtra("valueTemp"));
                type163 = data.getStringExtra("valueTemp");
                MyApp.getInstance().setuserts(type163);
            }else {
                tv_Philosophy_data.setText(MyApp.getInstance().getuserts());

            }
        }
        if (requestCode == 164) {

            if (null != data) {
                tv_Career_data.setText(data.getStringExtra("valueTemp"));
                type164 = data.getStringExtra("valueTemp");
                MyApp.getInstance().seteduidea(type164);
            }else {
                tv_Career_data.setText(MyApp.getInstance().geteduidea());
            }
        }

        // Shares MyApp's eduidea with request 164.
        if (requestCode == 166) {

            if (null != data) {
                tv_Career_data.setText(data.getStringExtra("valueTemp"));
                type166 = data.getStringExtra("valueTemp");
                MyApp.getInstance().seteduidea(type166);
            }else {
                tv_Career_data.setText(MyApp.getInstance().geteduidea());
            }
        }

        // The text is re-read from MyApp rather than from the returned Intent; a non-null data
        // only serves as the signal to refresh.
        if (requestCode == 167) {
            if (null != data) {
                tvWorkData.setText(MyApp.getInstance().getWorkTarget());
            }
        }
        if (requestCode == 168) {
            if (null != data) {
                tvWorkLifeData.setText(MyApp.getInstance().getHomeTarget());
            }
        }
    }

    /**
     * 上传用户头像
     */
    public void uploadUserIco(final String photoPathUrl, String fileName) {
        // Only the uploaded file's fn is posted; the URL is kept for updating the view and cache
        // locally.
        Map<String, Object> params = new HashMap<>();
        params.put("fn", fileName);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.UPLOAD_USER_HEADICO, params, new IsLoginCallback() {
            @Override
            public void login(String response) {

                // Runs only when the post reports a logged-in success; noLogin leaves the icon and
                // cache untouched.
                ImageLoadUtils.load(MyInfoAty.this, imgUserHeadico, photoPathUrl,
                        R.mipmap.img_circle_deffaut_user);

                final User user = EdciotCacheDao.getUser();// 每次请求都要拿最新的
                if (null != user) {
                    user.setImg(photoPathUrl);
                    // The updated user is written both as JSON under "login_user" and through
                    // EdciotCacheDao so the two copies agree.
                    SPUtils.getSP(SPUtils.NAME).putString("login_user", GsonUtil.getInstance().format(user));
                    EdciotCacheDao.saveUser(user);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String code) {
                // The failure string itself is shown as the toast text.
                MyApp.getInstance().ShowToast(code);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the default handling does not run on top of
        // GoBack.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 退出当前Activity
     */
    private void GoBack() {
        // Every exit path posts ChangeTabEvent(102) before finishing.
        EventBus.getDefault().post(new ChangeTabEvent(102));
        this.finish();
    }


    /**
     * 请求是否可修改个人档案，不可修改时弹出提示
     */
    public void boolTeacherpage() {
        // Sent with no parameters; the answer depends only on the logged-in user.
        HashMap<String, Object> params = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.PERSONAL_INFO_BOOL, params, new IsLoginCallback() {
            @Override
            public void login(String response) {
                // A true flag opens the type-specific editor with request 10001 for type 1 or
                // 10000 for type 2; neither code has a branch in onActivityResult, so only result
                // code 103 reloads the page afterwards. A false flag shows the dialog.
                TeaboolData data = gson.fromJson(response, TeaboolData.class);
                isteachpage = data.isData();
                if (isteachpage) {
                    Bundle bundle = new Bundle();
                    if (MyApp.getInstance().getUserType() == 1) {
                        NewIntentUtil.haveResultNewActivity(MyInfoAty.this, StudentPersonActivity.class, 10001, bundle);

                    } else if (MyApp.getInstance().getUserType() == 2) {

                        NewIntentUtil.haveResultNewActivity(MyInfoAty.this, PersonalProfileAty.class, 10000, bundle);

                    }
                } else {

                    dialog();
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String code) {

            }
        });
    }

    /**
     * For user types other than 1 and 2 the message stays an empty string.
     */
    public void dialog() {
        String msg = "";
        if (MyApp.getInstance().getUserType() == 1) {
            msg = "已有修改信息正在等待审批状态\n等待班主任审批后才能再次修改\n点击“前往”为跳转至个人档案详情";
        } else if (MyApp.getInstance().getUserType() == 2) {
            msg = "您上次修改的信息正在审批，\n请审批后再修改，点击“前往”为您跳转至个人档案详情页面";
        }

        TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextDialog(msg, "取消", "前往", new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
                // The dismiss button and the left button both only close the dialog.
                textDialog.dismiss();
            }

            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                // The right button opens HostEduWebViewAty under request code 1, passing type 3
                // for user type 1 or type 2 for user type 2, and userId "-1" in both cases.
                textDialog.dismiss();
                Bundle bun = new Bundle();
                if (MyApp.getInstance().getUserType() == 1) {
                    bun.putInt("type", 3);
                    bun.putString("userId", "-1");
                    NewIntentUtil.haveResultNewActivity(MyInfoAty.this, HostEduWebViewAty.class, 1, bun);

                } else if (MyApp.getInstance().getUserType() == 2) {
                    bun.putInt("type", 2);
                    bun.putString("userId", "-1");
                    NewIntentUtil.haveResultNewActivity(MyInfoAty.this, HostEduWebViewAty.class, 1, bun);
                }
            }
        });
        textDialog.show();
    }


    /**
     * Another page posting EventPageFinish closes this one through GoBack, so the tab event is
     * posted on this path too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReflash(EventPageFinish event) {
        GoBack();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in initView so the bus keeps no reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
