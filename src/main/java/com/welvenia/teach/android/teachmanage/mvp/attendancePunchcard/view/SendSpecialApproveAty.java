/*
 * Collects and submits a special approval request in one of two forms picked from server-loaded
 * approval types: type 1 attaches a single related record plus a short reason, and type 2 is an
 * overtime form with identity, overtime staff, a start/end time range, a computed duration and a
 * longer reason. The presenter feeds the screen through getApproveType and getUserInfo. The
 * related record and identity also arrive through the data observer in onChange, and the chosen
 * staff arrive as an EventBus event matched by tag. Submitting validates with checkForm, has the
 * presenter upload the pictures, and then builds the request map in submitData once submitPic
 * reports the uploaded file names. A successful submit returns RESULT_OK and closes the screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Interface.ClickViewCallBack;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.decoration.SpaceItemDecoration;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.IdentitySelectView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.basic.Widget.commonFormExt.SelectItemView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ItemConvertCallBack;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ItemConvertChildClick;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.mvp.common.bean.ChildsBean;
import com.welvenia.basic.mvp.common.bean.HistoryBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.ISendSpecialApproveContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SubSpecialApproveBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.SpecialApproveDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.SendSpecialApprovePresenter;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.CheckPersonBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.SubPerson;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.MeetCheckResultEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.utils.PersonUtil;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity.CheckMeetingPersonAty;
import com.welvenia.teach.android.teachmanage.mvp.useCar.view.CarApplyHistoryAty;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.util.ReplayUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pickerview.builder.TimePickerBuilder;
import pickerview.listener.OnTimeSelectChangeListener;
import pickerview.listener.OnTimeSelectListener;
import pickerview.view.TimePickerView;

@Route(path = "/teachManage/attendancePunchcard/SendSpecialApproveAty", name = "发起特殊审批")
public class SendSpecialApproveAty extends BaseActivity<ISendSpecialApproveContract.Presenter> implements ISendSpecialApproveContract.View ,DataObserverCallBack {
    @BindView(R.id.mTitleView)
    TitleHeadView mTitleView;
    @BindView(R.id.keyType)
    KeyValueView keyType;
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
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.itemView)
    SelectItemView itemView;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.picView)
    PicView picView;

    /**
     * Wheel popup holding the approval types; its Confirm callback is the only place, besides the
     * default pick in getApproveType, that changes the selected type.
     */
    private WheelBottomPopWindow mPopupTypeWindow;

    private static final int TIME_OUT = 1;
    private static final int AFTER_WARDS = 2;
    /**
     * Lower bound of the time picker, three days before the screen was built; together with
     * currentDate it limits start and end choices to that window.
     */
    private Calendar beforeDate;
    /**
     * Upper bound and initial position of the time picker, fixed at initView time rather than
     * refreshed per dialog.
     */
    private Calendar currentDate;
    private TimePickerView pvTime;

    /**
     * Current form type; 1 is the related-record form and 2 the overtime form. It stays 1 until a
     * type is applied, and checkForm and submitData branch on it.
     */
    private int APPROVE_TYPE = 1; //特殊审批类型
    private GradeTarget selApprovType = null;
    /******************相关记录**********************/
    private List<HistoryBean> scheduleRelateds = new ArrayList<>();

    /************人员********************/
    private CheckPersonBean replayPerson = new CheckPersonBean();
    /**
     * Chosen start time in outType format; the empty string means not chosen yet, which blocks
     * opening the end picker and fails type 2 validation.
     */
    private String startTime = "";
    /**
     * Chosen end time in outType format; while it is empty, a start pick is compared only against
     * the current time.
     */
    private String endTime = "";
    /**
     * Single format used to print, compare and diff every time value, so startTime and endTime
     * always compare at minute precision.
     */
    private String outType = "yyyy-MM-dd HH:mm"; //输出格式
    /**
     * Identity used for the type 2 postid; it is null until getUserInfo or onChange event 8
     * delivers one, and checkForm refuses type 2 while it is null.
     */
    private PersonIdentity personIdentity;

    /**
     * Opens this screen through the router; the bundle carries "relatedBean" only when one is
     * given, so initData then finds no record and leaves the related list empty.
     */
    public static void startAty(Context context, HistoryBean relatedBean){
        Bundle bundle = new Bundle();
        if(relatedBean != null){
            bundle.putSerializable("relatedBean", relatedBean);
        }
        ARouterHelper.getInstance().build("/teachManage/attendancePunchcard/SendSpecialApproveAty", bundle);
    }

    @Override
    protected ISendSpecialApproveContract.Presenter setPresenter() {
        return new SendSpecialApprovePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_send_special_approve;
    }

    /**
     * Order matters: the observer is registered and the related item row is configured before
     * initData may fill it from the intent, and the approval type request is sent early so the
     * form layout follows the first type once it arrives.
     */
    @Override
    protected void initView() {
        super.initView();
        setDataObserverCallBack(this);
        initTitle();
        mPresenter.getApproveType();
        initSelRelated();
        initPerson();
        initTime();
        initPicView();
        initData();
    }

    private void initData() {
        Bundle extras = getIntent().getExtras();
        // The extras are read directly unless they contain a nested "bundle" entry, in which case
        // the record is read from that inner bundle.
        Bundle bundle = extras != null && !extras.containsKey("bundle") ? extras : getIntent().getBundleExtra("bundle");
        HistoryBean historyBean =(HistoryBean)bundle.getSerializable("relatedBean");
        if(historyBean != null){
            setRelatedList(historyBean);
        }
    }

    private void initTime() {
        currentDate = Calendar.getInstance();
        currentDate.setTime(new Date());
        beforeDate = Calendar.getInstance();
        // With both bounds set here, every picker built later offers only the last three days up
        // to now.
        beforeDate.setTime(TimeUtil.getDateBefore(new Date(), 3));
    }

    private void initPerson() {
        // The random tag is shared by keyPerson and replayPerson and passed to the staff selector,
        // so onEventMeetCheckResultEvents accepts only selection events carrying this same tag.
        keyPerson.setTag(TimeUtil.getRandomInt(5)+"");
        replayPerson.setTag(keyPerson.getTag().toString());
    }

    private void initTitle() {
        mTitleView.setTitleViewBackground(R.mipmap.teach_tssq_bg);
        mTitleView.setMainTitle(getString(R.string.str_special_approve_title));
        mTitleView.setSecondTitle(getString(R.string.str_special_approve_secend_title));
        mTitleView.setQustionImgVisible();
        // The question icon opens an explanatory dialog, and the right action opens the history
        // list under the "special_approve_history" key.
        mTitleView.setQustionCallback(new TitleHeadView.QustionCallback() {
            @Override
            public void callback() {
                new SpecialApproveDialog.Builder(SendSpecialApproveAty.this).show();
            }
        });

        mTitleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View view) {
                CarApplyHistoryAty.startCarApplyHistoryAty(SendSpecialApproveAty.this,"special_approve_history");
            }
        });
    }

    private void initSelRelated() {
        itemView.setLeftValue(getString(R.string.str_related_record));
        itemView.setRightHint(getString(R.string.teach_str_sel_relation));
        itemView.setStarState(true);
        itemView.setRightImg(R.drawable.ic_arrow_small_right_999999_15_15);
        // Opens the related record list with request code 1; onActivityResult does nothing for
        // that code, and the chosen record comes in through onChange event 11.
        itemView.setOnLayoutClickListener(new ClickViewCallBack() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                NewIntentUtil.haveResultNewActivity(SendSpecialApproveAty.this,RejectOverTimeHistoryAty.class,1,bundle);
            }
        });
    }

    /**
     * Configures the picture picker for at most nine images; its list is what the submit click
     * hands to the presenter for upload.
     */
    private void initPicView() {
        picView.checkViewStyle(1);
        picView.setLeftValue("");
        picView.setMaxSelectPicLengh(9);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the photo album request is forwarded to the picture view; any other request code,
        // including 1, falls through with nothing done here.
        if (requestCode == picView.getPhotoAlbumReqCode())
            picView.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Presenter callback with the approval types. The popup is rebuilt on each call, and a
     * non-empty list auto-selects its first entry. An empty list leaves APPROVE_TYPE at 1 without
     * calling checkApprovType, so the layout keeps its initial visibility.
     */
    @Override
    public void getApproveType(List<GradeTarget> approveTypes) {
        mPopupTypeWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                selApprovType = (GradeTarget) obj;
                // The type's sid must be numeric text; parseInt throws otherwise. A value other
                // than 1 or 2 only sets APPROVE_TYPE and leaves every field's visibility
                // unchanged.
                checkApprovType(Integer.parseInt(selApprovType.getSid()));
                keyType.setValue(selApprovType.getSname());
            }

            @Override
            public void Cancle() {

            }
        });
        mPopupTypeWindow.setData(approveTypes);

        if(!ToolsUtil.isListNull(approveTypes)){
            selApprovType = approveTypes.get(0);
            keyType.setValue(selApprovType.getSname());
            checkApprovType(Integer.parseInt(selApprovType.getSid()));
        }
    }

    /**
     * Result of the identity request sent by initIdentity; a null result keeps any identity
     * already set.
     */
    @Override
    public void getUserInfo(PersonIdentity postInfo) {
        if(postInfo != null){
            setPersonIdentity(postInfo);
        }
    }

    /**
     * Second half of submission: the presenter calls this with the uploaded file names, and the
     * map is built on the main thread because submitData reads view values.
     */
    @Override
    public void submitPic(List<String> netFileNames) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                submitData(netFileNames);
            }
        });

    }

    /**
     * Upload failure only shows a toast; nothing is sent and the form stays as filled.
     */
    @Override
    public void uploadPicFail() {
        ToastUtil.showLogToast(this,getString(R.string.str_upload_pic_fail));

    }

    /**
     * Hands RESULT_OK back to the caller before finishing, on the main thread.
     */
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

    private void Goback() {
        finish();
    }

    /**
     * The stored identity is the result of ToolsUtil.cloneTo, while the label is built from the
     * passed object as "sname(pname)" with the department name beside it.
     */
    private void setPersonIdentity(PersonIdentity postInfo){
        personIdentity = ToolsUtil.cloneTo(postInfo);
        keyIdentity.setValue(postInfo.getSname()+"("+postInfo.getPname()+")");
        keyDepart.setRightValue(postInfo.getDname());
    }

    /**
     * Switches the visible fields for a type and clears the reason on every switch. Type 1 caps
     * the reason at 30 characters and type 2 at 1000, so text typed under one type never carries
     * over to the other.
     */
    private void checkApprovType(int type) {
        APPROVE_TYPE = type;
        if(type == 1){
            itemView.setVisibility(View.VISIBLE);
            keyIdentity.setVisibility(View.GONE);
            keyDepart.setVisibility(View.GONE);
            keyPerson.setVisibility(View.GONE);
            tvTips.setVisibility(View.GONE);
            keyStartTime.setVisibility(View.GONE);
            keyEndTime.setVisibility(View.GONE);
            keyDuration.setVisibility(View.GONE);
            keyReason.setLeftKey(getString(R.string.str_special_approve_reason));
            keyReason.setRightHintValue(getString(R.string.str_special_approve_reason_hint));
            keyReason.setRightValue("");
            keyReason.setMaxLength(30);
        }else if(type == 2){
            itemView.setVisibility(View.GONE);
            keyIdentity.setVisibility(View.VISIBLE);
            keyDepart.setVisibility(View.VISIBLE);
            keyPerson.setVisibility(View.VISIBLE);
            tvTips.setVisibility(View.VISIBLE);
            keyStartTime.setVisibility(View.VISIBLE);
            keyEndTime.setVisibility(View.VISIBLE);
            keyDuration.setVisibility(View.VISIBLE);
            keyReason.setLeftKey(getString(R.string.str_overtime_approve_reason));
            keyReason.setRightHintValue(getString(R.string.str_special_approve_reason_hint2));
            keyReason.setRightValue("");
            keyReason.setMaxLength(1000);

            // The identity request is sent again each time type 2 is applied, so switching back to
            // it refreshes personIdentity.
            initIdentity();
        }
    }

    private void initIdentity() {
        keyIdentity.setTitle(getString(R.string.str_approve_identity));
        keyIdentity.setHint(getString(R.string.str_selected));
        keyIdentity.setHasStar(true);
        keyIdentity.setUrl("wxw/task/check/getmypostdepart");
        // Sends an empty argument; the answer comes back through getUserInfo.
        mPresenter.getUserInfo("");// 获取身份

    }

    /**
     * One handler for the submit button and the clickable fields; keyType is bound, but its case
     * does nothing here.
     */
    @OnClick({R.id.tvSubmit, R.id.keyType,  R.id.keyPerson, R.id.keyStartTime, R.id.keyEndTime})
    public void onClick(View view) {
        // Ignores rapid repeat taps so that a double tap cannot start two uploads or open two
        // pickers.
        if(ViewUtil.isFastDoubleClick()){
            return;
        }
        // Hides the keyboard first so that a pending reason edit does not cover the picker or
        // dialog.
        ToolsUtil.hideInputManager(getActivity(),tvSubmit);
        switch (view.getId()) {
            case R.id.tvSubmit: //提交
                if(checkForm()){
                    // Validation passes before any upload starts; the second list is passed empty,
                    // and the request itself is sent later from submitPic.
                    mPresenter.submitPic(picView.getPicList(), new ArrayList<>());
                }
                break;
            case R.id.keyType: //审批类型
                break;
            // Opens the single-tab staff selector with replayPerson and its tag; the result
            // returns through the EventBus handler below, not through onActivityResult.
            case R.id.keyPerson: //加班人员
                CheckMeetingPersonAty.singleTabStart(getActivity(),getString(R.string.str_overtime_person),
                        getString(R.string.str_overtime_person_hint),
                        replayPerson, replayPerson.getTag(),false,false);
                break;

        }
        // The time fields are handled after the switch. An end time can only be picked once a
        // start time exists.
        if (view.getId() == R.id.keyStartTime) { //开始时间
            showTimeDialog(keyStartTime,getString(R.string.str_start_time),true);
        }
        if (view.getId() == R.id.keyEndTime) { //结束时间
            if(TextUtils.isEmpty(startTime)){
                MyApp.getInstance().ShowToast(getString(R.string.str_sel_start_time));
                return;
            }
            showTimeDialog(keyEndTime,getString(R.string.str_end_time),false);
        }
    }

    /**
     * Builds a new picker for each tap, limited to beforeDate to currentDate. Each pick is
     * validated against the other end of the range, and an invalid pick shows a toast and keeps
     * the previous value; a valid one stores the value, shows it and recomputes the duration.
     */
    private void showTimeDialog(KeyValueView kvTime, String title, boolean isStart) {

        pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                String selTiem = TimeUtil.transferTimeFromDate(date, outType);

                // Before any end time exists, a start pick is checked only against the current
                // time, limited to under 365 days in the past.
                if(TextUtils.isEmpty(endTime) && isStart){
                    // The days part of diffDays, index 0, drives the one-year limit; the hours and
                    // minutes parts are ignored here.
                    int[] results = TimeUtil.diffDays(selTiem, TimeUtil.transferTimeFromDate(currentDate.getTime(),outType), outType);
                    if(results[0] >= 365){
                        MyApp.getInstance().ShowToast(getString(R.string.str_starttime_must_one_year));
                        return;
                    }
                    startTime = selTiem;
                    kvTime.setValue(startTime);
                    setIntervalTime();
                }else{
                    // With an end time already set, a new start must not be after it according to
                    // timeContrast, and must lie within 365 days of it.
                    if(isStart){
                        //结束时间比选择的起始时间早
                        if(TimeUtil.timeContrast(selTiem,endTime, outType) == 1){
                            MyApp.getInstance().ShowToast(getString(R.string.str_start_sel_error));
                            return;
                        }else {
                            // Here the end time is passed first and the new start second, the same
                            // order that setIntervalTime uses for its duration.
                            int[] results = TimeUtil.diffDays(endTime, selTiem, outType);
                            if(results[0] >= 365){
                                MyApp.getInstance().ShowToast(getString(R.string.str_starttime_must_one_year));
                                return;
                            }else {
                                startTime = selTiem;
                                kvTime.setValue(startTime);
                                setIntervalTime();
                            }
                        }
                    }else {
                        //起始时间比选择的结束时间晚
                        if(TimeUtil.timeContrast(startTime,selTiem, outType) == 1){
                            MyApp.getInstance().ShowToast(getString(R.string.str_start_sel_error));
                            return;
                        }else {
                            // End picks are measured from the stored start, so a stored start is
                            // required here; the click handler guarantees one.
                            int[] results = TimeUtil.diffDays(selTiem, startTime, outType);
                            if(results[0] >= 365){
                                MyApp.getInstance().ShowToast(getString(R.string.str_endtime_must_one_year));
                                return;
                            }else {
                                endTime = selTiem;
                                kvTime.setValue(endTime);
                                setIntervalTime();
                            }
                        }
                    }
                }
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {}
        }).setRangDate(beforeDate,currentDate)
                .setDate(currentDate)
                .setType(new boolean[]{true, true, true, true, true, true, false}).isDialog(false)
                .setItemVisibleCount(5)
                .setCancelColor(getResources().getColor(R.color.tab_select_color))
                .setSubmitColor(getResources().getColor(R.color.tab_select_color))
                .isCyclic(false).setTitleText(title).setLineSpacingMultiplier(2f)
                .isAlphaGradient(true).build();
        // The picker is kept in pvTime, but each tap replaces it with a new instance.
        pvTime.show();
    }

    //获取人员
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMeetCheckResultEvents(MeetCheckResultEvents event) {
        // Accepts only events whose tag equals this screen's keyPerson tag, so a selection made
        // for another screen is ignored.
        if (event != null && !TextUtils.isEmpty(event.getTag()) && event.getTag().equals(keyPerson.getTag().toString())) {
            // ReplayUtil fills replayPerson from the event, and that object's selected users are
            // what checkForm and submitData later read.
            List<StaffBean> users = ReplayUtil.getEventObj(event, replayPerson).getSelUsers();
            keyPerson.setValue(PersonUtil.getPersonStr(users));
        }
    }

    /**
     * Writes the start-to-end span into the duration field in days, hours and minutes, skipping
     * zero parts. If diffDays returns {1, 1, 30}, the text is 1天1小时30分钟; {0, 2, 0} gives 2小时.
     * Equal times give 0分, and nothing changes while either time is missing.
     */
    private void setIntervalTime() {
        String st = startTime;
        String et = endTime;
        if(TextUtils.isEmpty(st) || TextUtils.isEmpty(et)){
            return;
        }

        if(st.equals(et)){
            keyDuration.setRightValue("0分");
        }else{
            // Index 0 is read as days, 1 as hours and 2 as minutes, the same layout the pickers
            // use for their one-year checks.
            int[] results = TimeUtil.diffDays(et, st, "yyyy-MM-dd HH:mm");
            StringBuffer buffer = new StringBuffer();
            if(results[0] > 0){
                buffer.append(results[0]+"天");
            }
            if(results[1] > 0){
                buffer.append(results[1]+"小时");
            }
            if(results[2] > 0){
                buffer.append(results[2]+"分钟");
            }
            keyDuration.setRightValue(buffer.toString());
        }
    }

    /**
     * Checks the fields of the current type in display order and stops at the first gap with a
     * toast. A type other than 1 or 2 passes with nothing checked.
     */
    public boolean checkForm(){
        if(APPROVE_TYPE == 1){
            if(ToolsUtil.isListNull(scheduleRelateds)){
              MyApp.getInstance().ShowToast(getString(R.string.str_selected)+getString(R.string.str_related_record));
              return false;
            }
            if(TextUtils.isEmpty(keyReason.getRightValue())){
               MyApp.getInstance().ShowToast(getString(R.string.str_special_approve_reason_hint));
               return false;
            }
        }else if(APPROVE_TYPE == 2){
            // The identity must have arrived before the staff, time and reason checks run, because
            // submitData reads its pid without a null check.
            if(personIdentity == null){
               MyApp.getInstance().ShowToast(getString(R.string.str_user_info_err));
               return false;
            }
            if(ToolsUtil.isListNull(replayPerson.getSelUsers())){
               MyApp.getInstance().ShowToast(getString(R.string.str_selected)+getString(R.string.str_overtime_person));
               return false;
            }
            if(TextUtils.isEmpty(startTime)){
               MyApp.getInstance().ShowToast(getString(R.string.str_selected)+getString(R.string.str_start_time));
               return false;
            }
            if(TextUtils.isEmpty(endTime)){
               MyApp.getInstance().ShowToast(getString(R.string.str_sel_end_time));
               return false;
            }
            if(TextUtils.isEmpty(keyReason.getRightValue())){
               MyApp.getInstance().ShowToast(getString(R.string.str_special_approve_reason_hint2));
               return false;
            }
        }
        // Reaching here guarantees scheduleRelateds is non-empty for type 1, which submitData
        // relies on when it reads index 0.
        return true;
    }

    /**
     * Builds the request from the form state. Type 1 sends the related record's rid and rtype, and
     * type 2 sends post, times, duration text and staff. The reason and any uploaded image names
     * are added for every type, then the fields are flattened into the string-keyed map the
     * presenter sends.
     */
    private void submitData(List<String> netFileNames) {
        SubSpecialApproveBean specialApproveBean = new SubSpecialApproveBean();
        specialApproveBean.setType(APPROVE_TYPE);
        if(APPROVE_TYPE == 1){
            // Only the first related record is sent; setRelatedList keeps at most one.
            HistoryBean bean = scheduleRelateds.get(0);
            specialApproveBean.setRid(bean.rid);
            specialApproveBean.setRtype(bean.type);
        }else if(APPROVE_TYPE == 2){
            specialApproveBean.setPostid(personIdentity.getPid());
            specialApproveBean.setStarttime(startTime);
            specialApproveBean.setEndtime(endTime);
            specialApproveBean.setTimestr(keyDuration.getRightValue());
            // Each selected staff member becomes a SubPerson with only user id and post id.
            if(!ToolsUtil.isListNull(replayPerson.getSelUsers())){
                List<StaffBean> selUsers = replayPerson.getSelUsers();
                List<SubPerson> users = new ArrayList<>();
                for(int i=0,size=selUsers.size(); i<size; i++){
                    StaffBean staffBean = selUsers.get(i);
                    SubPerson subPerson = new SubPerson();
                    subPerson.setUserid(staffBean.getUserid());
                    subPerson.setPostid(staffBean.getPid());
                    users.add(subPerson);
                }
                specialApproveBean.setUsers(users);
            }
        }
        specialApproveBean.setReason(keyReason.getRightValue());
        if(!ToolsUtil.isListNull(netFileNames)){
            specialApproveBean.setImgs(netFileNames);
        }
        // The map, not the bean, is what reaches the presenter; the bean only gathers the values
        // before the copy.
        Map<String, Object> map = new HashMap<>();
        // type, rtype and reason are put for every type, while the overtime keys are added only
        // for type 2.
        map.put("type",specialApproveBean.getType());
        map.put("rtype",specialApproveBean.getRtype());
        // A query map refuses null values, so fields a type does not fill are left out.
        if(specialApproveBean.getRid() != null){
            map.put("rid",specialApproveBean.getRid());
        }
        map.put("reason",specialApproveBean.getReason());
        if(APPROVE_TYPE == 2){
            map.put("postid",specialApproveBean.getPostid());
            map.put("starttime",specialApproveBean.getStarttime());
            map.put("endtime",specialApproveBean.getEndtime());
            map.put("timestr",specialApproveBean.getTimestr());
            // The staff list is sent as one JSON string, not as nested map entries.
            map.put("users",new Gson().toJson(specialApproveBean.getUsers()));
        }
        if(specialApproveBean.getImgs() != null){
            // Image names are joined into one string by StringUtils and sent only when the upload
            // returned at least one name.
            map.put("imgs",StringUtils.list2String(specialApproveBean.getImgs()));
        }


        // The presenter's success answer comes back through submitInfoSuccess.
        mPresenter.submitInfo(map);
    }

    /**
     * Data observer callback for the two event types listed in getObserverEventType: 11 delivers a
     * related record and 8 delivers an identity chosen in the identity selector.
     */
    @Override
    public void onChange(int type, Object... obj) {
        if(type == 11){
            HistoryBean scheduleRelatedBean = (HistoryBean) StringUtils.getCurObject(obj, 0);
            setRelatedList(scheduleRelatedBean);
        }else if(type == 8){
            // A null identity in event 8 is ignored, so the previous identity stays.
            if(obj[0] != null){
                setPersonIdentity((PersonIdentity) obj[0]);
            }
        }
    }

    /**
     * Registers interest in events 11 and 8 only; the ids must match the branches in onChange.
     */
    @Override
    public Integer[] getObserverEventType() {
        return new Integer[]{11, 8};
    }

    /**
     * Replaces the related record with the given one, so the list never holds more than one, and
     * rebinds the item list. A null record changes nothing.
     */
    private void setRelatedList(HistoryBean scheduleRelatedBean) {
        if(scheduleRelatedBean != null){
            itemView.setRvMargin(DensityUtil.dip2px(this,15),0, DensityUtil.dip2px(this,15),0);
            itemView.setRvItemDecoration(new SpaceItemDecoration(0,0,0,DensityUtil.dip2px(this,5)));
            itemView.setRvLayoutManager(new LinearLayoutManager(this));
            // Clearing before adding keeps at most one record, and submitData reads only index 0.
            if(!ToolsUtil.isListNull(scheduleRelateds)){
                scheduleRelateds.clear();
            }
            scheduleRelateds.add(scheduleRelatedBean);
            // Each row shows the record title followed by one left/right text line per child
            // entry; childs must be non-null because its size is read directly.
            itemView.setData(R.layout.teach_rv_item_special_relation, scheduleRelateds, new ItemConvertCallBack() {
                @Override
                public void convert(BaseViewHolder helper, MultiItemEntity item) {
                    HistoryBean bean = (HistoryBean) item;
                    TextView tvTitle = helper.getView(R.id.tvTitle);
                    tvTitle.setText(bean.title);
                    LinearLayout linAddLayout = helper.getView(R.id.linChild);
                    List<ChildsBean> childs = bean.childs;
                    // Rows are reused by the adapter, so old child lines are removed before adding
                    // the current ones; otherwise they would pile up.
                    linAddLayout.removeAllViews();
                    for(int i=0; i< childs.size(); i++){
                        ChildsBean raiseFile = childs.get(i);
                        View view   = LayoutInflater.from(SendSpecialApproveAty.this).inflate(com.welvenia.basic.R.layout.view_bulletin_spst_info,linAddLayout, false);
                        TextView tv1 = view.findViewById(R.id.tv_left);
                        TextView tv2 = view.findViewById(R.id.tv_right);
                        tv2.setTextColor(getResources().getColor(R.color.color_999999));
                        tv1.setText(raiseFile.getSp());
                        tv2.setText(raiseFile.getSt());
                        linAddLayout.addView(view);
                    }//添加附加信息

                    // Registers the delete icon so that its clicks reach the child click listener
                    // below.
                    helper.addOnClickListener(R.id.ivDelete);
                }
            });
            // Deleting removes the row from the view and from scheduleRelateds, so checkForm then
            // rejects a type 1 submit until a new record is chosen.
            itemView.setItemConvertChildClick(new ItemConvertChildClick() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.ivDelete) {
                        itemView.deleteItem(position);
                        scheduleRelateds.remove(position);
                    }
                }
            });
        }
    }
}
