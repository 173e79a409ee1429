/*
 * Collects one performance registration and posts it as a single JSON body: date, time span, one
 * indicator, an optional check result, a remark, photos, and one or more people. initView binds
 * the views, seeds the date and time from the host activity, and requests the period list; a valid
 * server period replaces the default time and feeds the period picker. The indicator arrives
 * through onActivityResult, and the people arrive through a sticky EventBus round trip or are
 * fixed by setGradeTarget, which only takes effect if called before initView. Submit validates,
 * confirms, uploads the photos one by one, copies the shared remark, check value and photo names
 * into each person entry, then posts mSubmitBean and finishes the activity on success.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.fragment.BasicFragment;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.PopOtherTimeCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Base.BaseData;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.activity.SelePopleAty;
import com.dalsarex.welvenia.UI.MainTool.bean.LevelTwoBean;
import com.dalsarex.welvenia.UI.MainTool.events.SelePeopleEvent;
import com.dalsarex.welvenia.UI.MainTool.events.SelePeopleReturnEvent;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity.ChoiceTargetAty;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.IdentityDataBean;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.SubmitBean;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.SubmitClsAryBean;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.SubmitTaryBean;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopOtherTimeWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWeekWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelRangePopWindow;
import com.dalsarex.welvenia.Widget.Wheelview.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 绩效登记fragment
 */
public class PerformanceRegistrationFrag extends BasicFragment implements View.OnClickListener {


    /**
     * These fields are null until ButterKnife.bind runs in initView.
     */
    @BindView(R.id.rl_register_check)
    RelativeLayout rlRegisterCheck;
    @BindView(R.id.rl_register_object)
    RelativeLayout rlRegisterObject;
    @BindView(R.id.img_register_object)
    ImageView imgRegisterObject;
    @BindView(R.id.tv_register_object)
    TextView tvRegisterObject;
    @BindView(R.id.tv_object_data)
    TextView tvObjectData;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.btn_date)
    Button btnDate;
    @BindView(R.id.btn_time)
    Button btnTime;
    @BindView(R.id.btn_register_submit)
    Button btnRegisterSubmit;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_normal)
    TextView tvNormal;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_indicators_title)
    TextView tvIndicatorsTitle;
    @BindView(R.id.tv_indicators_data)
    TextView tvIndicatorsData;
    @BindView(R.id.et_text_origin)
    EditText etTextOrigin;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;

    /**
     * Built once in initView and opened only from btn_date.
     */
    private WheelBottomPopWeekWindow wheelBottomPopWeekWindow;
    /**
     * Confirmation dialog shown before submitting; onDestroy dismisses it if it is still showing.
     */
    private TextDialog mTextDialog;
    //当前日期
    private String mCurYMD = "";
    //当前日期和周几
    private String mCurYMDW = "";
    //当前时间
    private String mCurTime = "";
    //当前时间段id
    private String mPeriod = "-1";
    /**
     * Start and end of the span. They come from the current time, the server period, a picked
     * period or a free range, and are always mirrored into mSubmitBean.
     */
    private String mStarttime = "";
    private String mEndtime = "";
    /**
     * Name of a server period; cleared when a free range is chosen instead.
     */
    private String mPeriodName = "";
    /**
     * Photo strip whose getPicList supplies the local files uploaded at submit.
     */
    private HorizontalPicView mPicView;
    /**
     * Period picker. It stays null until the getperiod response arrives, so tapping btn_time
     * before then does nothing.
     */
    private WheelBottomPopOtherTimeWindow mPopupTimeWindow;
    /**
     * Sent as the type parameter of the period request.
     */
    private String mTimeType = "7";
    //检查结果，-1 表示未选择
    private int mCheckvalue = -1;

    //向服务器提交的bean
    private SubmitBean mSubmitBean = new SubmitBean();
    //时间和指标bean
    private List<SubmitTaryBean> tary = new ArrayList<>();
    /**
     * The single indicator entry. Its tid comes from the indicator picker, and submit stops while
     * tid is empty. At submit it receives clsAry and becomes the only element of tary.
     */
    private SubmitTaryBean mSubmitTaryBean = new SubmitTaryBean();
    //对象列表bean
    private List<SubmitClsAryBean> clsAry = new ArrayList<>();
    //图片url
    private List<String> mImgAdressList = new ArrayList<>();
    /**
     * These request codes serve both the camera permission result and the camera and album
     * activity results.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1901;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1902;
    private IdentityDataBean mIdentityDataBean;
    /**
     * Set by setGradeTarget; when it is present at initView, it fixes the person, date and period.
     */
    private GradeTarget mGradeTarget;
    /**
     * Index of the next photo to upload; uploadpic advances it after each success or failure.
     */
    int upDataImgPosition = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.frag_performance_registration;
    }

    @Override
    protected void initView(View view) {

        // Binding must come first because every listener call below uses the bound views.
        ButterKnife.bind(this, view);
        mTextDialog = new TextDialog(mAct);
        rlRegisterCheck.setOnClickListener(this);
        rlRegisterObject.setOnClickListener(this);
        btnRegisterSubmit.setOnClickListener(this);
        btnDate.setOnClickListener(this);
        btnTime.setOnClickListener(this);
        tvLeft.setOnClickListener(this);
        tvNormal.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        // The remark is limited to 200 characters.
        ViewUtil.setEditTextFilterInputMaxLength(mAct, etTextOrigin, 200);

        wheelBottomPopWeekWindow = new WheelBottomPopWeekWindow(getActivity(), true, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {

                String beginTime = (String) obj;
                // A date picked here is shown without the weekday suffix. mCurYMD, the button
                // text and the submitted date are updated.
                mCurYMD = DateUtils.formateStringH(beginTime, "yyyy-MM-dd HH:mm");
                btnDate.setText(mCurYMD);
                // The first ten characters are the yyyy-MM-dd part, which is all the bean's time
                // field receives.
                mSubmitBean.setTime(mCurYMD.substring(0, 10));
            }

            @Override
            public void Cancle() {

            }
        });


        // Free range picker, opened from the period picker's OtherTime option. A range chosen here
        // replaces any server period.
        mPopupRangeWindow = new WheelRangePopWindow<>(getActivity(), new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                String time = (String) obj;
                btnTime.setText(time);
                // A period of -1 with an empty name marks the span as free rather than a server
                // period.
                mPeriodName = "";
                mPeriod = "-1";
                mSubmitBean.setPeriod(mPeriod);

                // A value with no dash is used as both start and end. Otherwise it splits at the
                // dashes, so 08:00-09:30 gives start 08:00 and end 09:30.
                if (time.indexOf("-") == -1) {
                    mStarttime = time;
                    mEndtime = time;
                    mSubmitBean.setStarttime(time);
                    mSubmitBean.setEndtime(time);
                } else {
                    String[] strings = time.split("-");
                    mStarttime = strings[0];
                    mEndtime = strings[1];
                    mSubmitBean.setStarttime(strings[0]);
                    mSubmitBean.setEndtime(strings[1]);
                }
            }

            @Override
            public void Cancle() {
            }
        });

        // The defaults must be set before getTime, because its response may overwrite the time
        // fields with the server period.
        setCurDayAndCurPeriod();

        getTime(mTimeType);

        // The photo strip starts with no images.
        mPicView = new HorizontalPicView(getActivity(), imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView.setImgeList(null);

        // A preset target overrides the defaults just set and locks the person choice.
        if (mGradeTarget != null) {
            setRegisterObject(mGradeTarget);
        }
    }

    /**
     * Seeds the form with the host activity's current date (shown with the weekday) and the
     * current time as both start and end, with no period. It also fixes gid, mid and type in the
     * bean. The cast requires the host to be a BaseRequActivity.
     */
    public void setCurDayAndCurPeriod() {

        mCurYMD = ((BaseRequActivity) getActivity()).getCurrentYMD();
        mCurYMDW = ((BaseRequActivity) getActivity()).getCurrentYMD() + "   " + ToolsUtil.getWeekForOtherType(mCurYMD);
        btnDate.setText(mCurYMDW);
        btnDate.setSelected(true);

        mCurTime = BaseRequActivity.getCurrentTime();
        mStarttime = mCurTime;
        mEndtime = mCurTime;
        mPeriod = "-1";

        btnTime.setText(mCurTime);
        btnTime.setSelected(true);

        // substring(0, 10) drops the spaces and weekday that follow the date on the button.
        mSubmitBean.setTime(mCurYMDW.substring(0, 10));
        mSubmitBean.setPeriod(mPeriod);
        mSubmitBean.setStarttime(mStarttime);
        mSubmitBean.setEndtime(mEndtime);

        // These three bean values are set only here in this fragment.
        mSubmitBean.setGid(String.valueOf(0));
        mSubmitBean.setMid(String.valueOf(0));
        mSubmitBean.setType(String.valueOf(1004));

    }

    @Override
    public void onClick(View v) {
        // Taps that fall inside ViewUtil's fast double-click window are ignored.
        if (!ViewUtil.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.rl_register_check:
                    // Opens the indicator picker for a single choice. Its answer is read in
                    // onActivityResult when resultCode is 100.
                    Bundle bundle1 = new Bundle();
                    bundle1.putBoolean("isSingle", true);
                    bundle1.putString("targetModeId", "teacher");
                    bundle1.putInt("type", 7);
                    NewIntentUtil.haveResultNewActivity(getActivity(), ChoiceTargetAty.class, 1500, bundle1);
                    break;
                case R.id.rl_register_object:
                    // The current people list and check map are posted as a sticky event before
                    // SelePopleAty starts. The new selection comes back through onEventMainThread.
                    EventBus.getDefault().postSticky(new SelePeopleEvent(mPeopleList, checkMap));
                    Intent intent = new Intent(getActivity(), SelePopleAty.class);
                    intent.putExtra("from", 5);
                    startActivity(intent);
                    break;

                case R.id.btn_date:
                    if (wheelBottomPopWeekWindow != null) {
                        wheelBottomPopWeekWindow.showPopWindow(btnDate);
                    }
                    break;

                case R.id.btn_time:
                    if (mPopupTimeWindow != null) {
                        mPopupTimeWindow.showPopWindow(btnTime);
                    }
                    break;
                case R.id.btn_register_submit:

                    // Checks run in this order: date, time, indicator, check result, people. The
                    // first one that fails shows a toast and stops the submit.
                    String date = btnDate.getText().toString().trim();
                    String time = btnTime.getText().toString().trim();

                    if (TextUtils.isEmpty(date)) {
                        MyApp.getInstance().ShowToast("请选择日期");
                        return;
                    }
                    if (TextUtils.isEmpty(time)) {
                        MyApp.getInstance().ShowToast("请选择时间段");
                        return;
                    }
                    if (TextUtils.isEmpty(time)) {
                        MyApp.getInstance().ShowToast("请选择时间段");
                        return;
                    }
                    if (TextUtils.isEmpty(mSubmitTaryBean.getTid())) {
                        MyApp.getInstance().ShowToast("请选择登记指标");
                        return;
                    }
                    // The result row is visible only for indicators whose s is 4, so only then
                    // must one of tvLeft, tvNormal or tvRight be chosen.
                    if (llBottom.getVisibility() == View.VISIBLE && mCheckvalue == -1) {
                        MyApp.getInstance().ShowToast("请填写检查结果");

                        return;
                    }
                    if (mCheckList.size() == 0) {
                        MyApp.getInstance().ShowToast("请选择登记对象");
                        return;
                    }

                    // Only the right button submits; the other callbacks just close the dialog.
                    mTextDialog.simpleTextDialog("登记后将不可撤销,确认登记?", "取消"
                            , "确定", new DialogActionCallBack() {
                        @Override
                        public void buttonActionCallback() {
                            mTextDialog.dismiss();
                        }

                        @Override
                        public void leftActionCallback() {
                            mTextDialog.dismiss();
                        }

                        @Override
                        public void rightActionCallback() {
                            mTextDialog.dismiss();
                            submit();
                        }
                    });
                    mTextDialog.show();
                    break;

                // The three views act as one exclusive choice: tvLeft sends checkvalue 1, tvNormal
                // sends 0 and tvRight sends 2.
                case R.id.tv_left:
                    tvLeft.setSelected(true);
                    tvNormal.setSelected(false);
                    tvRight.setSelected(false);
                    mCheckvalue = 1;
                    break;
                case R.id.tv_normal:
                    tvLeft.setSelected(false);
                    tvNormal.setSelected(true);
                    tvRight.setSelected(false);
                    mCheckvalue = 0;
                    break;
                case R.id.tv_right:
                    tvLeft.setSelected(false);
                    tvNormal.setSelected(false);
                    tvRight.setSelected(true);
                    mCheckvalue = 2;

                    break;
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE_1:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPicView.showCamera(mPicView.getUriFromSystemCamera());
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Camera and album results are passed to HorizontalPicView. The album branch also requires
        // the files string list extra.
        if (requestCode == TAKE_PIC_REQUEST_CODE_1) { // 拍照生成图片

            HorizontalPicView.setTakePicResult(getActivity(), mPicView);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1
                && data != null && data.getStringArrayListExtra("files") != null) { // 相册选择图片
            ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
            HorizontalPicView.setSelectPicResult(getActivity(), mPicView, bundPhotoList);
        }
        // A resultCode of 100 is read as the indicator picker's answer, whatever the requestCode.
        // The first ChildTarget in the bundle's newTargetList becomes the indicator. A missing or
        // empty list leaves the form unchanged.
        if (resultCode == 100) {

            Bundle bundle = data.getBundleExtra("bundle");
            ArrayList<ChildTarget> list = (ArrayList<ChildTarget>) bundle.getSerializable("newTargetList");

            if (list == null || list.size() == 0) return;

            ChildTarget c = list.get(0);

            String sname = c.getSname();
            tvIndicatorsData.setText(sname);
            // An s of 4 shows the check result row; any other value hides it, which also drops the
            // check result requirement at submit.
            if ("4".equals(c.getS())) {
                llBottom.setVisibility(View.VISIBLE);
            } else {
                llBottom.setVisibility(View.GONE);

            }
            // The parent id becomes the bean's ctargetid, and the child's sid becomes the
            // indicator entry's tid.
            mSubmitBean.setCtargetid(c.getParentId());
            mSubmitTaryBean.setTid(c.getSid());

        }
    }

    /**
     * Posts the time type to the period endpoint through ToolsUtil's login-checked post. If the
     * response sid is neither 0 nor empty, that period becomes the default and replaces the
     * current time set earlier. In either case the response data list feeds the period picker.
     */
    private void getTime(String mTimeType) {

        Map<String, Object> map = new HashMap<>();
        map.put("type", mTimeType);

        ToolsUtil.needLogicIsLoginForPost(mAct, "https://api.example:32070/wxw/task/moral/getperiod", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                GradeTarget gradeTarget = (GradeTarget) gsonUtil.getRequestEntity(returnStr, GradeTarget.class);

                if (!"0".equals(gradeTarget.getSid()) && !"".equals(gradeTarget.getSid())) {
                    mPeriodName = gradeTarget.getSname();
                    mPeriod = gradeTarget.getSid();
                    mStarttime = gradeTarget.getS();
                    mEndtime = gradeTarget.getE();
                    btnTime.setText(mPeriodName);
                    mSubmitBean.setPeriod(mPeriod);
                    mSubmitBean.setStarttime(mStarttime);
                    mSubmitBean.setEndtime(mEndtime);
                }

                // The period picker is created only here. Confirming a period copies its name, id,
                // start and end into the fields and the bean.
                mPopupTimeWindow = new WheelBottomPopOtherTimeWindow(getActivity(), gradeTarget.getData(), new PopOtherTimeCallBack() {
                    @Override
                    public void Confirm(Object obj) {

                        GradeTarget g = (GradeTarget) obj;

                        btnTime.setText(g.getSname());
                        mPeriodName = g.getSname();
                        mPeriod = g.getSid();
                        mStarttime = g.getS();
                        mEndtime = g.getE();
                        mSubmitBean.setPeriod(mPeriod);
                        mSubmitBean.setStarttime(mStarttime);
                        mSubmitBean.setEndtime(mEndtime);

                    }

                    @Override
                    public void Cancle() {

                    }

                    // OtherTime opens the free range picker, anchored on btnDate.
                    @Override
                    public void OtherTime() {

                        if (mPopupRangeWindow != null) {
                            mPopupRangeWindow.showPopWindow(btnDate);
                        }
                    }
                });

            }

            @Override
            public void noLogin() {

            }

            // Failures only show the error; the current time stays as the span, and btn_time keeps
            // doing nothing.
            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }


    /**
     * Shows progress, then starts the photo upload chain, which ends in the submit request.
     */
    private void submit() {

        showProgDialog();
        uploadpic(false, mPicView.getPicList(), mImgAdressList);
    }

    /**
     * Uploads picList one file at a time by recursion: each callback, whether it succeeds or
     * fails, advances upDataImgPosition and calls again, so uploads run in sequence. Returned file
     * names are appended to fns, and a failed upload adds nothing. For example, with three photos
     * where the second fails, two names are sent. Once the index passes the end, or when there are
     * no photos, the bean is assembled and posted.
     */
    public void uploadpic(boolean isShowDailog, List<String> picList, List<String> fns) {
        if (isShowDailog) {
            showProgDialog();
        }
        // 有图片才需要先上传图片
        if (picList != null && picList.size() > 0) {
            if (upDataImgPosition <= picList.size() - 1) {
                String moItem = picList.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);
                ToolsUtil.upLoadFileForBack(mAct, photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {

                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        fns.add(code.getFn());
                        upDataImgPosition++;
                        uploadpic(false, picList, fns);

                    }

                    @Override
                    public void onFailure(String err) {

                        upDataImgPosition++;
                        uploadpic(false, picList, fns);
                    }
                });
            } else {

                buildClsAry(fns);

                // tary is cleared first so that assembling again still leaves exactly one
                // indicator entry.
                mSubmitTaryBean.setClsAry(clsAry);
                tary.clear();
                tary.add(mSubmitTaryBean);
                mSubmitBean.setTary(tary);
                getRequestResultFromNet(false);
            }
        } else {
            buildClsAry(fns);
            mSubmitTaryBean.setClsAry(clsAry);
            tary.clear();
            tary.add(mSubmitTaryBean);
            mSubmitBean.setTary(tary);

            getRequestResultFromNet(false);
        }
    }

    /**
     * Gives every person entry the same trimmed remark, the same list of photo names and the
     * current mCheckvalue, which is -1 when no result was ever tapped.
     */
    private void buildClsAry(List<String> fns) {

        String mark = etTextOrigin.getText().toString().trim();
        for (SubmitClsAryBean s : clsAry) {
            s.setImgs(fns);
            s.setMark(mark);
            s.setCheckvalue(String.valueOf(mCheckvalue));
        }

    }

    /**
     * Posts mSubmitBean as JSON. Both callbacks switch to the UI thread before touching the dialog
     * or the activity. On success the server msg is shown and the host finishes with result 1. On
     * failure the error is shown and the form stays open for another try.
     */
    private void getRequestResultFromNet(boolean isShowDailog) {

        if (isShowDailog) {
            showProgDialog();
        }
        ToolsUtil.postToJson(mAct, "https://api.example:32070/teach/teacher/check/submitrecord", gson.toJson(mSubmitBean), new UpLoadPicCallback() {
            @Override
            public void onSuccess(final String returnStr) {
                mAct.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        BaseData baseData = gson.fromJson(returnStr, BaseData.class);
                        MyApp.getInstance().ShowToast(baseData.getMsg());
                        mAct.setResult(1);
                        mAct.finish();
                    }
                });
            }

            @Override
            public void onFailure(final String err) {
                mAct.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    }
                });

            }
        });
    }

    /**
     * Writes rpid straight into the bean; nothing else here touches it, so it can be set any time
     * before submit.
     */
    public void setRpid(String rpid) {
        mSubmitBean.setRpid(rpid);
    }

    /**
     * initView is the only place mGradeTarget is applied, so this must be called before the view
     * is created.
     */
    public void setGradeTarget(GradeTarget gradeTarget) {
        this.mGradeTarget = gradeTarget;
    }

    /**
     * Locks the form to the preset person. It shows the name and position, adds course and class
     * only when both ids exist, hides the arrow and removes the click listener so the person
     * cannot be changed, then copies the date and period. It also adds that one person to
     * mCheckList and clsAry so the people check at submit passes.
     */
    private void setRegisterObject(GradeTarget g) {
        tvObjectData.setText(g.getSname() + "(" + g.getPname() + ")");

        if (g.getClassId() != null && g.getCourseid() != null) {
            tvClass.setVisibility(View.VISIBLE);
            tvClass.setText("《" + g.getCourseName() + "》 " + g.getClassName() + "班");
        }

        imgRegisterObject.setVisibility(View.INVISIBLE);
        rlRegisterObject.setOnClickListener(null);


        String time = g.getTime();
        String period = g.getPeriod();
        String periodName = g.getPeriodName();
        String startTime = g.getStartTime();
        String endTime = g.getEndTime();

        btnDate.setText(time);
        btnDate.setSelected(true);

        btnTime.setText(periodName);
        btnTime.setSelected(true);

        // time must be at least ten characters long; its first ten become the submitted date.
        mSubmitBean.setTime(time.substring(0, 10));
        mSubmitBean.setPeriod(period);
        mSubmitBean.setStarttime(startTime);
        mSubmitBean.setEndtime(endTime);

        // mCheckList  用来选完后判断用


        LevelTwoBean l = new LevelTwoBean();

        l.setUserid(g.getSid());
        l.setRealname(g.getSname());
        l.setPid(g.getPid());
        l.setPname(g.getPname());
        mCheckList.add(l);

        SubmitClsAryBean clsAryBean = new SubmitClsAryBean();

        clsAryBean.setCid(g.getSid());
        clsAryBean.setPid(g.getPid());
        clsAryBean.setClassid(g.getClassId());
        clsAryBean.setCourse(g.getCourseid());
        clsAry.add(clsAryBean);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registering in onCreate and unregistering in onDestroy keeps the return event
        // subscription alive for the fragment's whole life.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        if (mTextDialog != null && mTextDialog.isShowing()) {
            mTextDialog.dismiss();
        }

        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // This clears every sticky event, including the SelePeopleEvent posted for the people
        // picker.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Last people list and selection returned by the picker, sent back to it the next time it
     * opens.
     */
    List<MultiItemEntity> mPeopleList = new ArrayList<>();
    private Map<String, LevelTwoBean> checkMap = new HashMap<>();

    private WheelRangePopWindow<String> mPopupRangeWindow;
    /**
     * Selected people; submit requires at least one.
     */
    private List<LevelTwoBean> mCheckList = new ArrayList<>();

    /**
     * An empty selection is ignored and the previous people are kept. Otherwise mCheckList and
     * clsAry are rebuilt in the map's iteration order, and each person gives an entry with cid
     * from userid plus pid. One person is shown as name(position); more go through buildName.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelePeopleReturnEvent event) {
        mPeopleList = event.getList();
        checkMap = event.getCheckMap();
        if (checkMap.size() == 0
                ) return;

        if (mCheckList.size() != 0) {
            mCheckList.clear();
        }

        if (clsAry.size() != 0) {
            clsAry.clear();
        }

        // 根据选择结果重建登记对象列表，并显示选中人员的名字
        for (String s : checkMap.keySet()) {
            LevelTwoBean l = checkMap.get(s);
            mCheckList.add(l);
            SubmitClsAryBean clsAryBean = new SubmitClsAryBean();
            clsAryBean.setCid(l.getUserid());
            clsAryBean.setPid(l.getPid());
            clsAry.add(clsAryBean);
        }

        if (mCheckList.size() == 1) {
            LevelTwoBean b = mCheckList.get(0);
            tvObjectData.setText(b.getRealname() + "(" + b.getPname() + ")");
        } else {
            tvObjectData.setText(buildName(mCheckList));
        }

    }

    /**
     * Joins names with 、. Up to three names are listed in full. With more, the first three are
     * followed by 等N人, so five people give A、B、C等5人. An empty list gives an empty string.
     */
    private String buildName(List<LevelTwoBean> list) {

        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            LevelTwoBean bean = list.get(i);
            if (list.size() > 3) {
                if (i == 2) {
                    s.append(bean.getRealname());
                    s.append("等" + list.size() + "人");
                    break;
                }
                s.append(bean.getRealname());
                s.append("、");
            } else {
                if (i == list.size() - 1) {
                    s.append(bean.getRealname());
                } else {
                    s.append(bean.getRealname());
                    s.append("、");
                }
            }
        }
        return s.toString();
    }

}
