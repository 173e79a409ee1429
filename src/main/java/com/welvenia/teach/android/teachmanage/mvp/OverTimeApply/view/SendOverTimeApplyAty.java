/*
 * Runs the form for starting a new overtime application or editing an existing one, chosen by the
 * "aid" and "isModify" extras read in initView. The presenter is asked for the current identity,
 * the audit type and, when an aid is given, the stored detail; its answers come back through
 * getUserInfo, setAuditType and updateView. Picking people goes through CheckPersonBean and an
 * EventBus result tagged for this screen, and picking times fills startTime and endTime, updates
 * the duration text and triggers the presenter's hint check. Submitting validates with checkForm,
 * uploads pictures through the presenter, then builds a SubModifyOverTime or SubOverTimeApply in
 * the submitPic callback and sends it. A successful submit sets RESULT_OK and finishes the
 * activity.
 */
package com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.SimpleDialog;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.IdentitySelectView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.ImageBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.OvertimeApproveBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.OvertimeUserBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.TeachReportAuditorBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.WorkOvertimeDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.view.TeachApproveProcessView;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ApprovalUserBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.CrChildBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.CrUserBean;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;
import com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.ISendOverTimeApplyContract;
import com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.bean.SubModifyOverTime;
import com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.bean.SubOverTimeApply;
import com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.bean.SubTimes;
import com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.dialog.OverTimeApplyDialog;
import com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.presenter.SendOverTimeApplyPresenter;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.CheckPersonBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.SubPerson;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.MeetCheckResultEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.utils.PersonUtil;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity.CheckMeetingPersonAty;
import com.welvenia.teach.android.teachmanage.mvp.useCar.view.CarApplyHistoryAty;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.util.ReplayUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pickerview.builder.TimePickerBuilder;
import pickerview.listener.OnTimeSelectChangeListener;
import pickerview.listener.OnTimeSelectListener;
import pickerview.view.TimePickerView;

/**
 * Form screen for overtime applications, reachable by this router path or by the two startAty
 * helpers; it is the presenter's view and also listens for identity changes as a
 * DataObserverCallBack.
 */
@Route(path = "/teachManage/OverTimeApply/SendOverTimeApplyAty", name = "发起加班申请")
public class SendOverTimeApplyAty extends BaseActivity<ISendOverTimeApplyContract.Presenter> implements ISendOverTimeApplyContract.View, DataObserverCallBack {



    @BindView(R.id.mTitleView)
    TitleHeadView mTitleView;
    @BindView(R.id.keyIdentity)
    IdentitySelectView keyIdentity;
    @BindView(R.id.keyDepart)
    KeyEditTextView keyDepart;
    @BindView(R.id.keyPerson)
    KeyValueView keyPerson;
    @BindView(R.id.keyStartTime)
    KeyValueView keyStartTime;
    @BindView(R.id.keyEndTime)
    KeyValueView keyEndTime;
    @BindView(R.id.keyDuration)
    KeyEditTextView keyDuration;
    @BindView(R.id.keyReason)
    KeyEditTextView keyReason;
    @BindView(R.id.picView)
    PicView picView;
    @BindView(R.id.keySpecialReason)
    KeyEditTextView keySpecialReason;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.approveView)
    TeachApproveProcessView approveView;
    @BindView(R.id.tvTips2)
    TextView tvTips2;
    @BindView(R.id.llOpenRestTime)
    LinearLayout llOpenRestTime;

    /**
     * Holds the overtime people chosen in the selector; its tag matches keyPerson's tag so only
     * selector results meant for this screen are applied.
     */
    private CheckPersonBean replayPerson = new CheckPersonBean();
    /**
     * Identity used for the postid on submit; checkForm refuses to submit while it is still null.
     */
    private PersonIdentity personIdentity;
    /**
     * Raw times sent to the server. Picker picks use outType ("yyyy-MM-dd HH:mm"), and in edit
     * mode they are the server's starttime and endtime values. The display text is kept separately
     * in showStartTime and showEndTime.
     */
    private String startTime = "";
    private String endTime = "";
    private WorkOvertimeDetailBean detailBean;
    /**
     * Images of the loaded detail; on submit, picture URLs that match an entry's img are sent back
     * as that entry's fn.
     */
    private List<ImageBean> imglist;
    /**
     * Overtime people from the loaded detail, used only to build the keyPerson label.
     */
    private List<OvertimeUserBean> userList;
    /**
     * Last hint state reported by the presenter through isShowApplyHint.
     */
    private boolean overTimeTipsState = false;
    /**
     * True when the special reason field is shown; it makes that field required for new
     * applications and sets type 2 in submitData.
     */
    private boolean specialReasonState = false;
    /**
     * Set from the presenter's answer in setAuditType; only the value 1 attaches approvers and
     * copy recipients to a submit.
     */
    private int atype;//0-免审核；1-审核
    private String aid;
    /**
     * Edit mode: existing server images are not uploaded again, people and identity are locked,
     * and the special reason checks are skipped.
     */
    private boolean isModify;

    /**
     * Only changes the tip's visibility and does not store the flag; isShowApplyHint stores it
     * first.
     */
    public void setOverTimeTipsState(boolean overTimeTipsState) {
        tvTips2.setVisibility(overTimeTipsState ? View.VISIBLE : View.GONE);
    }

    public void setSpecialReasonState(boolean specialReasonState) {
        keySpecialReason.setVisibility(specialReasonState ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores the flag before showing or hiding the field, so checkForm and submitData see the same
     * state as the screen.
     */
    public void setSpecialDetailState(boolean specialDetailState) {
        this.specialReasonState = specialDetailState;
        setSpecialReasonState(specialReasonState);
    }

    /**
     * Opens a blank form: without an aid, initView requests no detail.
     */
    public static void startAty(Context mContext){
        Bundle bundle = new Bundle();
        NewIntentUtil.ParamtoNewActivity(mContext, SendOverTimeApplyAty.class, bundle);
    }

    /**
     * Uses request code 1334 so the caller gets the RESULT_OK set in submitInfoSuccess; the aid
     * makes initView load that record for editing.
     */
    public static void startAty(Context mContext,String aid,boolean isModify){
        Bundle bundle = new Bundle();
        bundle.putString("aid",aid);
        bundle.putBoolean("isModify",isModify);
        NewIntentUtil.haveResultNewActivity(mContext, SendOverTimeApplyAty.class,1334, bundle);
    }

    @Override
    protected ISendOverTimeApplyContract.Presenter setPresenter() {
        return new SendOverTimeApplyPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_send_overtime_apply;
    }

    /**
     * Extras may arrive nested under the "bundle" key. When the top-level extras are null or carry
     * that key, the nested bundle is read instead, and aid and isModify come from it.
     */
    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();
        if(bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        aid = bundle.getString("aid");
        isModify = bundle.getBoolean("isModify");
        // The detail request runs only for a non-empty aid. Its result fills the form in
        // updateView, which also needs atype to be already set for the approver part.
        if(!TextUtils.isEmpty(aid)){
            mPresenter.workOvertimeDetail(aid);
        }
        initTitle();
        initIdentity();
        initPerson();
        initTime();
        initPicView();
        // Both flags are still false here, so this hides the tip and the special reason field
        // until the time picks decide otherwise.
        setOverTimeTipsState(overTimeTipsState);
        setSpecialDetailState(specialReasonState);
        // The answer arrives in setAuditType, which shows the approval view and sets it up when
        // the type is 1.
        mPresenter.getAuditType(10040);
    }

    /**
     * Sets the header: the question icon opens the overtime help dialog, and the right action
     * opens the history list with the key "over_time_apply_history".
     */
    private void initTitle() {
        mTitleView.setTitleViewBackground(R.mipmap.teach_jbsq_bg);
        mTitleView.setMainTitle(getString(R.string.teach_str_overtime_title));
        mTitleView.setSecondTitle(getString(R.string.teach_str_overtime_secend_title));
        mTitleView.setQustionImgVisible();
        mTitleView.setQustionCallback(new TitleHeadView.QustionCallback() {
            @Override
            public void callback() {
                OverTimeApplyDialog.Builder builder = new OverTimeApplyDialog.Builder(SendOverTimeApplyAty.this);
                builder.show();
            }
        });
        mTitleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View view) {
                CarApplyHistoryAty.startCarApplyHistoryAty(SendOverTimeApplyAty.this, "over_time_apply_history");
            }
        });
        keySpecialReason.setLeftDownKey(getString(R.string.teach_str_overtime_person_submit_hint3));
    }

    /**
     * Registers this activity for the data observer events handled in onChange, then asks the
     * presenter for the current identity, which comes back in getUserInfo.
     */
    private void initIdentity() {
        setDataObserverCallBack(this);
        keyIdentity.setTitle(getString(R.string.str_approve_identity));
        keyIdentity.setHint(getString(R.string.str_selected));
        keyIdentity.setHasStar(true);
        keyIdentity.setUrl("wxw/task/check/getmypostdepart");
        mPresenter.getUserInfo("");
    }

    /**
     * A random tag from TimeUtil.getRandomInt(5) is shared by keyPerson and replayPerson.
     * onEventMeetCheckResultEvents compares against it and drops results from any other selector.
     */
    private void initPerson() {
        keyPerson.setTag(TimeUtil.getRandomInt(5) + "");
        replayPerson.setTag(keyPerson.getTag().toString());
    }

    /**
     * currentDate is "now" for the duration and special reason checks. beforeDate comes from
     * TimeUtil.getDateBefore(now, 3) and is both the picker's lower bound for new applications and
     * the picker's starting date.
     */
    private void initTime() {
        currentDate = Calendar.getInstance();
        currentDate.setTime(new Date());
        beforeDate = Calendar.getInstance();
        beforeDate.setTime(TimeUtil.getDateBefore(new Date(), 3));
    }

    /**
     * Allows at most 9 pictures in the picker view.
     */
    private void initPicView() {
        picView.checkViewStyle(1);
        picView.setLeftValue("");
        picView.setMaxSelectPicLengh(9);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the photo album request code goes to the picture view; other results, such as the
        // selector's, are ignored here.
        if(requestCode == picView.getPhotoAlbumReqCode()){
            picView.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.tvSubmit, R.id.keyPerson,R.id.keyStartTime,R.id.keyEndTime})
    public void onClick(View v) {
        // Drops rapid repeat taps so a double tap cannot submit twice or open two pickers, then
        // hides the keyboard before any action.
        if (ViewUtil.isFastDoubleClick()) return;
        ToolsUtil.hideInputManager(getActivity(), tvSubmit);
        switch (v.getId()){
            case R.id.tvSubmit:
                if(checkForm()){
                    List<String> picList = picView.getPicList();
                    List<String> fnList = new ArrayList<>();
                    // Maps shown pictures back to server file names. Each picture string equal to
                    // an imglist entry's img adds that entry's fn. For example, if picList holds
                    // the URL of a loaded image whose fn is "f1", then fnList becomes ["f1"].
                    if(StringUtils.isNotNull(picList) && StringUtils.isNotNull(imglist)){
                        for (int i = 0; i < picList.size(); i++) {
                            String s = picList.get(i);
                            for (int j = 0; j < imglist.size(); j++) {
                                ImageBean imageBean = imglist.get(j);
                                if(s.equals(imageBean.img)){
                                    fnList.add(imageBean.fn);
                                }
                            }
                        }
                    }
                    // In edit mode, entries containing "http:" or "https:" are removed from
                    // picList, so only the remaining local paths are passed on to be uploaded.
                    // Their file names already travel in fnList.
                    if(isModify){
                        boolean isHttp;
                        if(!ToolsUtil.isListNull(picList)){
                            for (int i = 0; i < picList.size(); i++) {
                                String s = picList.get(i);
                                isHttp = false;
                                if(s.contains("http:") || s.contains("https:")){
                                    isHttp = true;
                                }
                                if(isHttp){
                                    // After removal the next element shifts into index i, so i is
                                    // stepped back to check it too. For example, [url1, url2,
                                    // local] becomes [local] with no entry skipped.
                                    picList.remove(i);
                                    i--;
                                }
                            }
                        }
                        mPresenter.submitPic(picList, fnList, isModify, this);
                    }else{
                        // New applications pass the full picture list along with fnList.
                        mPresenter.submitPic(picView.getPicList(), fnList, isModify, this);
                    }
                }
                break;
            case R.id.keyPerson:
                // Opens the people selector with replayPerson and its tag; the choice comes back
                // through onEventMeetCheckResultEvents.
                CheckMeetingPersonAty.singleTabStart(getActivity(), getString(R.string.str_overtime_person),
                        getString(R.string.str_overtime_person_hint), replayPerson, replayPerson.getTag(), false, false);
                break;
        }

        // The time fields are handled after the switch. The end time needs a start time first,
        // because every end pick is checked against startTime.
        if (v.getId() == R.id.keyStartTime){
            showTimeDialog(keyStartTime, getString(R.string.str_start_time), true);
        }
        if (v.getId() == R.id.keyEndTime){
            if (TextUtils.isEmpty(startTime)) {
                MyApp.getInstance().ShowToast(getString(R.string.str_sel_start_time));
                return;
            }
            showTimeDialog(keyEndTime, getString(R.string.str_end_time), false);
        }
    }

    private Calendar currentDate;
    private Calendar beforeDate;
    private Calendar calendar;
    private TimePickerView pvTime;
    private String showStartTime;
    private String showEndTime;
    private String outType = "yyyy-MM-dd HH:mm";
    /**
     * Builds and shows a fresh picker on each tap. In edit mode the lower bound is the day three
     * days back at 00:00; new applications use beforeDate, which keeps the current time of day.
     * Either way the picker opens at beforeDate.
     */
    private void showTimeDialog(KeyValueView keyView , String title, boolean isStartTime) {
        if(isModify){
            calendar = Calendar.getInstance();
            calendar.setTime(TimeUtil.getDateBefore(new Date(), 3));
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
        }
        pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String selDate = TimeUtil.transferTimeFromDate(date, outType);
                // First start pick with no end yet: the pick is refused when TimeUtil.diffDays
                // between it and now gives 365 or more whole days. Otherwise it is stored in
                // outType format, displayed through TimeUtil.dataAddWeek, and the duration is
                // recalculated.
                if (TextUtils.isEmpty(endTime) && isStartTime) {
                    int[] diff = TimeUtil.diffDays(selDate, TimeUtil.transferTimeFromDate(currentDate.getTime(), outType),
                            outType);
                    if (diff[0] >= 365) {
                        MyApp.getInstance().ShowToast(getString(R.string.str_starttime_must_one_year));
                        return;
                    }
                    showStartTime = TimeUtil.dataAddWeek(selDate);
                    startTime = selDate;
                    keyView.setValue(showStartTime);
                    setIntervalTime();
                } else if (isStartTime) {
                    if (TimeUtil.timeContrast(selDate, endTime, outType) == 1) {
                        MyApp.getInstance().ShowToast(getString(R.string.str_start_sel_error));
                        return;
                    }
                    int[] diff = TimeUtil.diffDays(endTime, selDate, outType);
                    if (diff[0] >= 365) {
                        MyApp.getInstance().ShowToast(getString(R.string.str_starttime_must_one_year));
                        return;
                    }
                    showStartTime = TimeUtil.dataAddWeek(selDate);
                    startTime = selDate;
                    keyView.setValue(showStartTime);
                    setIntervalTime();
                } else {
                    if (TimeUtil.timeContrast(startTime, selDate, outType) == 1) {
                        MyApp.getInstance().ShowToast(getString(R.string.str_start_sel_error));
                        return;
                    }
                    int[] diff = TimeUtil.diffDays(selDate, startTime, outType);
                    if (diff[0] >= 365) {
                        MyApp.getInstance().ShowToast(getString(R.string.str_endtime_must_one_year));
                        return;
                    }
                    showEndTime = TimeUtil.dataAddWeek(selDate);
                    endTime = selDate;
                    keyView.setValue(showEndTime);
                    setIntervalTime();
                }
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        }).setRangDate(isModify?calendar:beforeDate, null)
                .setDate(beforeDate)
                .setType(new boolean[]{true, true, true, true, true, true, false})
                .isDialog(false)

                .setItemVisibleCount(5)
                .setCancelColor(getResources().getColor(R.color.tab_select_color)).setSubmitColor(getResources().getColor(R.color.tab_select_color))
                .isCyclic(false) //循环滚动
                .setTitleText(title)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .build();

        pvTime.show();
    }

    /**
     * Works on local copies of both times and does nothing until both are set. Equal times show
     * "0分". Otherwise diffDays(end, start) gives days, hours and minutes, zero parts are left out,
     * and the special reason and hint checks run. For example, {1, 2, 0} shows "1天2小时".
     */
    private void setIntervalTime() {
        String startTime = this.startTime;
        String endTime = this.endTime;
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return;
        }
        if (startTime.equals(endTime)) {
            keyDuration.setRightValue("0分");
        } else {
            int[] diff = TimeUtil.diffDays(endTime, startTime, "yyyy-MM-dd HH:mm");
            StringBuffer buf = new StringBuffer();
            checkSpecialState();
            checkApplyHint();
            if (diff[0] > 0) {
                buf.append(diff[0] + "天");
            }
            if (diff[1] > 0) {
                buf.append(diff[1] + "小时");
            }
            if (diff[2] > 0) {
                buf.append(diff[2] + "分钟");
            }
            keyDuration.setRightValue(buf.toString());
        }
    }

    /**
     * Asks the presenter whether to show the overtime tip for the chosen range; the answer arrives
     * in isShowApplyHint.
     */
    private void checkApplyHint(){
        String startDate = this.startTime;
        String endDate = this.endTime;
        mPresenter.checkApplyHint(startDate, endDate);
    }

    /**
     * Counts whole days from startTime to now. For new applications the special reason field is
     * shown only when that count is 1 to 3, so a start that diffDays puts 2 days back needs a
     * special reason and one on the same day does not. In edit mode the state is left unchanged.
     */
    private void checkSpecialState() {
        String s = TimeUtil.transferTimeFromDate(currentDate.getTime(), outType);
        int[] diff = TimeUtil.diffDays(s, startTime, outType);
        int days = diff[0];
        if(!isModify){
            setSpecialDetailState(days > 0 && days <= 3);
        }
    }

    /**
     * The label is "sname(pname)" and the department field shows dname; the stored object supplies
     * the postid in submitData.
     */
    private void setPersonIdentity(PersonIdentity personIdentity) {
        this.personIdentity = ToolsUtil.cloneTo(personIdentity);
        keyIdentity.setValue(personIdentity.getSname() + "(" + personIdentity.getPname() + ")");
        keyDepart.setRightValue(personIdentity.getDname());
    }

    @Override
    public void getUserInfo(PersonIdentity identityArrayList) {
        if(identityArrayList != null){
            setPersonIdentity(identityArrayList);
        }
    }

    @Override
    public void submitPic(List<String> fns) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(isModify){
                    if(StringUtils.isNotNull(fns)){
                        StringBuilder imgs = new StringBuilder();
                        for (int i = 0; i < fns.size(); i++) {
                            String s = fns.get(i);
                            if(i == 0){
                                imgs.append(s);
                            }else{
                                imgs.append("," + s);
                            }
                        }
                        submitModifyData(imgs.toString());
                    }else {
                        submitModifyData("");
                    }
                }else{
                    submitData(fns);
                }
            }
        });
    }

    /**
     * Sends the edit with rid set to the aid being edited, the raw times, the reason, the joined
     * image names and the shown duration text. Approvers and copy recipients are added only when
     * atype is 1 and the approval view is visible, and each list only when it is not empty.
     */
    private void submitModifyData(String pics){
        SubModifyOverTime time = new SubModifyOverTime();
        time.rid = aid;
        time.starttime = startTime;
        time.endtime = endTime;
        time.remark = keyReason.getRightValue();
        time.imgs = pics;
        time.timestr = keyDuration.getRightValue();
        time.atype = atype;
        if (approveView.getVisibility() == View.VISIBLE && atype == 1) {
            List<TeachReportAuditorBean> approvePersons = approveView.getApprovePersons();
            if (StringUtils.isNotNull(approvePersons)) {
                time.ausers = approvePersons;
            }
            List<TeachReportAuditorBean> reportPersons = approveView.getReportPersons();
            if (!ToolsUtil.isListNull(reportPersons)) {
                time.rusers = reportPersons;
            }
        }
        mPresenter.submitModifyInfo(time);

        YLWLog.d("参数：" + new com.google.gson.Gson().toJson(time));
    }

    @Override
    public void uploadPicFail() {
        ToastUtil.showLogToast(this, getString(R.string.str_upload_pic_fail));
    }


    /**
     * Stores the presenter's answer, then shows or hides the tip.
     */
    @Override
    public void isShowApplyHint(boolean isShowHint) {
        this.overTimeTipsState = isShowHint;
        setOverTimeTipsState(overTimeTipsState);
    }

    @Override
    public void submitInfoSuccess(BaseResponse response) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyApp.getInstance().ShowToast(getString(R.string.submit_succ));
                setResult(RESULT_OK);
                Goback();
            }
        });
    }

    @Override
    public void submitError(String err) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new SimpleDialog.Builder(SendOverTimeApplyAty.this)
                        .setWidth(.7f)
                        .setTitle(getString(R.string.str_tips))
                        .setContent(err)
                        .setBotmLeftRightTxt("", getString(R.string.str_is_know))
                        .setAction(new SimpleDialog.SimpleActionCallBack() {
                            @Override
                            public void leftAction() {

                            }

                            @Override
                            public void rightAction() {

                            }
                        })
                        .show();
            }
        });

    }

    @Override
    public void updateView(WorkOvertimeDetailBean bean) {
        if(bean != null){
            String username = bean.getUsername();
            String postname = bean.getPname();
            String identityStr = "";
            identityStr = identityStr + (TextUtils.isEmpty(username)?"":username);
            identityStr = identityStr + (TextUtils.isEmpty(postname)?"":"(" + postname + ")");
            keyIdentity.setValue(identityStr);
            KeyValueView viewById = keyIdentity.findViewById(R.id.kv_select_grade);
            viewById.setEnabled(!isModify);
            String dname = bean.getDname();
            keyDepart.setRightValue(TextUtils.isEmpty(dname)?"":dname);
            String users = bean.getUsers();
            userList = bean.getUserList();
            // The label uses the first person and the count, so three people show "A(P)等3人" and
            // one shows "A(P)". Without a user list it falls back to the detail's users string.
            if(StringUtils.isNotNull(userList)){
                OvertimeUserBean overtimeUserBean = userList.get(0);
                String username1 = overtimeUserBean.getUsername();
                String postname1 = overtimeUserBean.getPostname();
                keyPerson.setValue(username1 + "(" + postname1 + (userList.size() > 1 ? ")等" + userList.size() + "人" : ")"));
            }else{
                keyPerson.setValue(TextUtils.isEmpty(users)?"":users);
            }
            keyPerson.setEnabled(false);
            // The raw starttime and endtime are kept for submitting and checking, while the
            // starttime1 and endtime1 values are only displayed.
            startTime = bean.getStarttime();
            String starttime1 = bean.getStarttime1();//开始时间：
            keyStartTime.setValue(TextUtils.isEmpty(starttime1)?"":starttime1);
            endTime = bean.getEndtime();
            String endtime1 = bean.getEndtime1();//结束时间：
            keyEndTime.setValue(TextUtils.isEmpty(endtime1)?"":endtime1);
            String timestr = bean.getTimestr();
            keyDuration.setRightValue(TextUtils.isEmpty(timestr)?"":timestr);
            String reason = bean.getReason();
            keyReason.setRightValue(TextUtils.isEmpty(reason)?"":reason);
            // imglist is kept so that submit can turn the shown URLs back into fn values.
            imglist = bean.getImglist();
            List<String> picUrlList = new ArrayList<>();
            if(StringUtils.isNotNull(imglist)){
                for (int i = 0; i < imglist.size(); i++) {
                    picUrlList.add(imglist.get(i).img);
                }
            }
            picView.setImgsRes(picUrlList);
            // Runs only if setAuditType has already set atype to 1 when this detail arrives, since
            // both requests are started in initView.
            if (atype == 1) {
                OvertimeApproveBean approveBean = bean.getApprove();
                List<ApprovalUserBean> users1 = approveBean.getUsers();
                List<CrUserBean> crusers = approveBean.getCrusers();
                List<ReportUserBean> approvePerons = new ArrayList<>();
                if(StringUtils.isNotNull(users1)){
                    for (int i = 0; i < users1.size(); i++) {
                        // The approver at index 0 is skipped, so users [u0, u1, u2] load only u1
                        // and u2 into the approval view.
                        if(i != 0){
                            ApprovalUserBean approvalUserBean = users1.get(i);
                            ReportUserBean replayUserBean = new ReportUserBean();
                            replayUserBean.setUserid(approvalUserBean.getUserid());
                            replayUserBean.setPid(approvalUserBean.getPostid());
                            replayUserBean.setRealname(approvalUserBean.getName());
                            approvePerons.add(replayUserBean);
                        }
                    }
                }
                approveView.getApproveAdp().setNewData(approvePerons);
                approveView.setApproverSeleUserList(approvePerons);

                List<ReportUserBean> reportPerons = new ArrayList<>();
                // Copy recipients come grouped in crusers; every group's data entries are put into
                // one flat list.
                if(StringUtils.isNotNull(crusers)){
                    for (int i = 0; i < crusers.size(); i++) {
                        CrUserBean crUserBean = crusers.get(i);
                        List<CrChildBean> data = crUserBean.getData();
                        if(StringUtils.isNotNull(data)){
                            for (int j = 0; j < data.size(); j++) {
                                CrChildBean crChildBean = data.get(j);
                                ReportUserBean replayUserBean = new ReportUserBean();
                                replayUserBean.setUserid(crChildBean.getUserid());
                                replayUserBean.setPid(crChildBean.getPostid());
                                replayUserBean.setRealname(crChildBean.getName());
                                reportPerons.add(replayUserBean);
                            }
                        }
                    }
                }
                approveView.getReportAdp().setNewData(reportPerons);
                approveView.setReportSeleUserList(reportPerons);
            }
        }
    }

    @Override
    public void setAuditType(int atype) {
        this.atype = atype;
        approveView.setVisibility(this.atype == 1?View.VISIBLE:View.GONE);
        if (this.atype == 1) {
            initApprove();
        }
    }

    private void initApprove() {
        // Always true when called from setAuditType, because the view was made visible just
        // before.
        if (approveView.getVisibility() == View.VISIBLE) {
            approveView.setPersonUniquenes(false);//审核人-true:单选;false:多选
            approveView.setRePersonUniquenes(true);//通知人-true:单选;false:多选
            approveView.setMaxSelPerson(10);//审核人-最大多选人数
            approveView.setMaxReSelPerson(20);//通知人-最大多选人数
            approveView.setUrl("educiotteach/work/selecttomeetingteacher");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMeetCheckResultEvents(MeetCheckResultEvents events) {
        if (null == events || TextUtils.isEmpty(events.getTag()) || !events.getTag().equals(keyPerson.getTag().toString())) {
            return;
        }
        keyPerson.setValue(PersonUtil.getPersonStr(ReplayUtil.getEventObj(events, replayPerson).getSelUsers()));
    }

    /**
     * Checks run in order, and the first failure shows its toast and returns false. Overtime
     * people and the special reason are required only for new applications. The last check fails,
     * without a toast, only when atype is 1, the approval view is visible and no approver is
     * chosen.
     */
    public boolean checkForm() {
        if(personIdentity == null){
            MyApp.getInstance().ShowToast(getString(R.string.str_user_info_err));
            return false;
        }
        if(ToolsUtil.isListNull(replayPerson.getSelUsers()) && !isModify){
            MyApp.getInstance().ShowToast(getString(R.string.str_selected) + getString(R.string.str_overtime_person));
            return false;
        }
        if (TextUtils.isEmpty(startTime)) {
            MyApp.getInstance().ShowToast(getString(R.string.str_selected) + getString(R.string.str_start_time));
            return false;
        }
        if (TextUtils.isEmpty(endTime)) {
            MyApp.getInstance().ShowToast(getString(R.string.str_sel_end_time));
            return false;
        }
        if (TextUtils.isEmpty(keyReason.getRightValue())) {
            MyApp.getInstance().ShowToast(getString(R.string.str_special_approve_reason_hint2));
            return false;
        }
        if (specialReasonState &&TextUtils.isEmpty(keySpecialReason.getRightValue()) && !isModify) {
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_overtime_special_hint));
            return false;
        }

        if (!(atype == 1 && approveView.getVisibility() == View.VISIBLE && ToolsUtil.isListNull(approveView.getApprovePersons()))) {
            return true;
        }
        return false;
    }

    /**
     * Builds a new application: postid from personIdentity, the raw times with the shown duration
     * text, and the selected people as userid and postid pairs. Pictures are added only when names
     * came back.
     */
    private void submitData(List<String> fns) {
        SubOverTimeApply overTimeApply = new SubOverTimeApply();
        overTimeApply.setPostid(personIdentity.getPid());
        SubTimes subTimes = new SubTimes();
        subTimes.setStarttime(startTime);
        subTimes.setEndtime(endTime);
        subTimes.setTimestr(keyDuration.getRightValue());
        overTimeApply.setTimes(subTimes);
        if(!ToolsUtil.isListNull(replayPerson.getSelUsers())){
            List<StaffBean> selUsers = replayPerson.getSelUsers();
            List<SubPerson> list = new ArrayList<>();
            for (int i = 0, len = selUsers.size(); i < len; i++) {
                StaffBean staffBean = selUsers.get(i);
                SubPerson subPerson = new SubPerson();
                subPerson.setUserid(staffBean.getUserid());
                subPerson.setPostid(staffBean.getPid());
                list.add(subPerson);
            }
            overTimeApply.setUsers(list);
        }
        overTimeApply.setReason(keyReason.getRightValue());
        if(!ToolsUtil.isListNull(fns)){
            overTimeApply.setImgs(fns);
        }
        // Type 2 marks an application that needs the special reason and carries it as the remark;
        // all others are type 1.
        if (specialReasonState) {
            overTimeApply.setType(2);
            overTimeApply.setRemark(keySpecialReason.getRightValue());
        } else {
            overTimeApply.setType(1);
        }
        overTimeApply.setAtype(atype);
        // Approvers are attached only when audit is required and the view is visible, and copy
        // recipients only when there are some.
        if (approveView.getVisibility() == View.VISIBLE && atype == 1) {
            overTimeApply.setAusers(approveView.getApprovePersons());
            List<TeachReportAuditorBean> reportPersons = approveView.getReportPersons();
            if(!ToolsUtil.isListNull(reportPersons)){
                overTimeApply.setRusers(reportPersons);
            }
        }
        mPresenter.submitInfo(overTimeApply);
    }

    private void Goback() {
        finish();
    }



    @Override
    public void onChange(int code, Object... obj) {
        switch (code){
            case 8:
                if(obj[0] != null){
                    setPersonIdentity((PersonIdentity) obj[0]);
                }
                break;
        }
    }

    @Override
    public Integer[] getObserverEventType() {
        return new Integer[]{8};
    }

}
