/*
 * Collects a vehicle-use request in a form and sends it through the presenter. initView asks the
 * presenter for the user, the audit type and the car-type list, and the matching callbacks fill
 * the applicant fields, show or hide the approval view and build the car-type picker. Once the
 * user is known, teacher data is loaded and the current user is pre-selected as a rider. The rider
 * picker (CheckPersonAty) sends its choices back as a CheckResultReturnEvent, which replaces the
 * selection state. Submitting runs checkForm and then saveData, and callback closes the screen
 * with RESULT_OK when the status is 200.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.StatusBarUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.Widget.commonFormExt.ApproveProcessView;
import com.welvenia.basic.Widget.commonFormExt.DateSelectView;
import com.welvenia.basic.Widget.commonFormExt.IdentitySelectView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportAndAuditorsBean;
import com.welvenia.basic.Widget.commonFormExt.interfaces.DateCheckCallBack;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.useCar.IUseCarApplyContract;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.ByCardBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.StudentBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.SubmitUseCarApply;
import com.welvenia.teach.android.teachmanage.mvp.useCar.events.CheckResultReturnEvent;
import com.welvenia.teach.android.teachmanage.mvp.useCar.presenter.IUseCarApplyPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 用车申请
 */
@Route(path = "/teachManage/useCar/UseCarApplyAty", name = "用车申请发布页")
public class UseCarApplyAty extends BaseActivity<IUseCarApplyContract.Presenter> implements IUseCarApplyContract.View, DataObserverCallBack {

    @BindView(R.id.approveView)
    ApproveProcessView approveView;
    @BindView(R.id.titleView)
    TitleHeadView titleView;
    @BindView(R.id.keyEt01)
    IdentitySelectView keyEt01;
    @BindView(R.id.keyEt02)
    KeyEditTextView keyEt02;
    @BindView(R.id.keyEt03)
    KeyEditTextView keyEt03;
    @BindView(R.id.keyEt04)
    KeyEditTextView keyEt04;
    @BindView(R.id.keyEt05)
    KeyEditTextView keyEt05;
    @BindView(R.id.keyEt07)
    KeyEditTextView keyEt07;
    @BindView(R.id.keyEt08)
    KeyEditTextView keyEt08;
    @BindView(R.id.keyEt09)
    KeyValueView keyEt09;
    @BindView(R.id.keyEt10)
    KeyEditTextView keyEt10;
    @BindView(R.id.keyEt11)
    KeyEditTextView keyEt11;
    @BindView(R.id.keyEt12)
    KeyEditTextView keyEt12;
    @BindView(R.id.keyEt13)
    KeyEditTextView keyEt13;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.dateStartTime)
    DateSelectView dateStartTime;
    @BindView(R.id.dateEndTime)
    DateSelectView dateEndTime;

    /**
     * Set only in getUserInfoCallBack. teacherDataCallback matches staff against it to pre-select
     * the applicant as a rider.
     */
    PersonIdentity mUser;
    /**
     * Null until user info or an observer event arrives, and checkForm blocks submission while it
     * is null. It supplies the pid and did sent in saveData.
     */
    private PersonIdentity personIdentity;
    /**
     * Riders sent as the request's areas. teacherDataCallback appends to it, and
     * CheckResultReturnEvent clears and rebuilds it. checkForm requires it to be non-empty.
     */
    List<ByCardBean> mByCardBeanList = new ArrayList<>();
    /**
     * Set only by the car-type popup's Confirm. saveData parses its sid with Integer.parseInt, so
     * the sid must be numeric text.
     */
    private GradeTarget selCarType;
    /**
     * An empty string means no time has been chosen. Both times are only assigned after they pass
     * the order check in the date callbacks.
     */
    private String dateCarStartTime = "";
    private String dateCarEndTime = "";
    /**
     * Null until getCarTypeCallBack runs, which is why the click handler checks it before showing
     * the popup.
     */
    private WheelBottomPopWindow mPopupTypeWindow;
    /**
     * Keyed by user id, so selecting the same teacher twice keeps one entry. It is handed to
     * CheckPersonAty and replaced wholesale by the returned event.
     */
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();
    /**
     * Null until the first CheckResultReturnEvent. The event handler and CheckPersonAty.start both
     * accept it as null.
     */
    private Map<String, StudentBean> mChooseStudentMap;
    private Map<String, ParentContactBean> parentMap;  //家长
    /**
     * Department and student trees shown by CheckPersonAty. mTeacherList is first filled by
     * teacherDataCallback.
     */
    private List<MultiItemEntity> mTeacherList, mStudentList;
    @BindView(R.id.kv_by_card)
    KeyValueView mKvByCard;
    /**
     * Received through setAuditType. The value 1 shows the approval view, requires at least one
     * approver, and adds auditors and reports to the request.
     */
    private int atype;

    @Override
    protected IUseCarApplyContract.Presenter setPresenter() {
        return new IUseCarApplyPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_use_car_apply;
    }

    /**
     * The approval view is hidden before the audit type is requested, so it stays hidden unless
     * setAuditType later receives 1.
     */
    @Override
    protected void initView() {
        super.initView();
        initTitle();
        initIdentity();
        approveView.setVisibility(View.GONE);
        mPresenter.getAuditType(10030);
        initUseCarTime();
        mPresenter.getCarType();
    }

    /**
     * The right title action opens the application history. The title back action goes through
     * Goback, the same path as the hardware back key.
     */
    private void initTitle() {
        hasFullScreen = true;
        StatusBarUtil.transparencyBar(this);
        setTranslucentStatus(true);
        titleView.setMainTitle(getString(R.string.str_use_car_apply_title));
        titleView.setSecondTitle(getString(R.string.teach_str_use_car_second_title));
        titleView.setTitleViewBackground(R.mipmap.teach_ycsq_bg);
        titleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View view) {
                CarApplyHistoryAty.startCarApplyHistoryAty(UseCarApplyAty.this, "car_apply_history");
            }
        });
        titleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });
    }

    /**
     * Registering this activity as data observer lets onChange receive the event types returned by
     * getObserverEventType. The identity selector loads its options from the given endpoint path.
     */
    private void initIdentity() {
        setDataObserverCallBack(this);
        keyEt01.setTitle(getString(R.string.str_apply_userName));
        keyEt01.setHint(getString(R.string.str_selected));
        keyEt01.setHasStar(true);
        keyEt01.setUrl("wxw/task/check/getmypostdepart");
        mPresenter.getUserInfo();
    }


    /**
     * Does nothing unless the view is visible. setAuditType sets visibility before calling it, so
     * the guard passes when atype is 1. The limits are 10 approvers and 20 report recipients, and
     * report recipients must be unique.
     */
    private void initApprove() {
        if (approveView.getVisibility() == View.VISIBLE) {
            approveView.setPersonUniquenes(false);
            approveView.setRePersonUniquenes(true);
            approveView.setMaxSelPerson(10);
            approveView.setMaxReSelPerson(20);
            approveView.setUrl("educiotteach/work/selecttomeetingteacher");
        }
    }


    /**
     * Both pickers are marked required. The end picker refuses to open until a start time exists,
     * so the end callback always has a start to compare with.
     */
    private void initUseCarTime() {
        dateStartTime.setHasStar(true);
        dateStartTime.setLeftValue(getString(R.string.str_car_start_time));
        dateStartTime.setRightHint(getString(R.string.str_car_start_time_hint));

        dateEndTime.setHasStar(true);
        dateEndTime.setLeftValue(getString(R.string.str_car_end_time));
        dateEndTime.setRightHint(getString(R.string.str_car_end_time_hint));
        dateStartTime.setDateSelectClickListener(new DateSelectView.DateSelectViewClickListener() {
            @Override
            public void onClickListener() {
                dateStartTime.show();
            }
        });
        dateEndTime.setDateSelectClickListener(new DateSelectView.DateSelectViewClickListener() {
            @Override
            public void onClickListener() {
                if (TextUtils.isEmpty(dateCarStartTime)) {
                    MyApp.getInstance().ShowToast(getString(R.string.str_car_start_time_hint));
                    return;
                }
                dateEndTime.show();
            }
        });
        dateStartTime.setDateCheckCallBack(new DateCheckCallBack() {
            @Override
            public void onDateCheckedChange(String mCurrentDateStr) {
                // The order is compared only once an end time exists. A rejected start is not
                // kept in dateCarStartTime and the view is not updated.
                if (TextUtils.isEmpty(dateCarEndTime)) {
                    dateCarStartTime = mCurrentDateStr;
                    dateStartTime.setRightValue(dateCarStartTime);
                } else {
                    if (DateUtils.isBeginTimeBig(mCurrentDateStr, dateCarEndTime, "yyyy-MM-dd HH:mm")) {
                        MyApp.getInstance().ShowToast(getString(R.string.str_car_start_time_err));
                        return;
                    }
                    dateCarStartTime = mCurrentDateStr;
                    dateStartTime.setRightValue(dateCarStartTime);
                }
            }
        });
        // For example, a start of 09:30 followed by an end of 09:00 on the same day shows the
        // error toast and leaves dateCarEndTime unchanged.
        dateEndTime.setDateCheckCallBack(new DateCheckCallBack() {
            @Override
            public void onDateCheckedChange(String mCurrentDateStr) {
                // The end time is checked against the start time with minute precision. If the end
                // is earlier, it is neither stored nor displayed.
                if (DateUtils.isBeginTimeBig(dateCarStartTime, mCurrentDateStr, "yyyy-MM-dd HH:mm")) {
                    MyApp.getInstance().ShowToast(getString(R.string.str_car_end_time_err));
                    return;
                }
                dateCarEndTime = mCurrentDateStr;
                dateEndTime.setRightValue(dateCarEndTime);
            }
        });
    }

    /**
     * Each call builds a new popup from the given list. Confirm casts the chosen item to
     * GradeTarget and shows its sname in keyEt09, while Cancle keeps any earlier choice.
     */
    private void initCarType(List<GradeTarget> mGradeList) {
        mPopupTypeWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object data) {
                selCarType = (GradeTarget) data;
                keyEt09.setValue(selCarType.getSname());
            }

            @Override
            public void Cancle() {
            }
        });
        mPopupTypeWindow.setData(mGradeList);
    }

    /**
     * The submit button only reaches saveData after checkForm passes. The rider row opens
     * CheckPersonAty with the current trees and selections, and its result comes back through
     * CheckResultReturnEvent.
     */
    @OnClick({R.id.tvSubmit, R.id.keyEt09,R.id.kv_by_card})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvSubmit) {//提交
            if (!checkForm()) return;
            saveData();
        } else if (id == R.id.keyEt09) {//选择用车类型
            if (mPopupTypeWindow != null)
                mPopupTypeWindow.showPopWindow(view, getString(R.string.str_hope_car_type));
        } else if (id == R.id.kv_by_card) {//选同乘人
            CheckPersonAty.start(this,
                    mTeacherList, mChooseTeacherMap,
                    mStudentList, mChooseStudentMap, parentMap);
        }
    }

    /**
     * Checks the fields in form order and stops at the first failure, showing that field's toast
     * and returning false. Department (keyEt03) and the optional fields keyEt07, keyEt08 and
     * keyEt13 are not checked here.
     */
    private boolean checkForm() {
        if (personIdentity == null) {
            MyApp.getInstance().ShowToast(getString(R.string.str_user_info_err));
            return false;
        }
        if (TextUtils.isEmpty(keyEt02.getRightValue())) {
            MyApp.getInstance().ShowToast(getString(R.string.login_phone_number_hine));
            return false;
        }
        if (TextUtils.isEmpty(keyEt04.getRightValue())) {
            MyApp.getInstance().ShowToast(getString(R.string.str_input_use_car_reason));
            return false;
        }
        if (TextUtils.isEmpty(keyEt05.getRightValue())) {
            MyApp.getInstance().ShowToast(getString(R.string.str_input_ride_persons));
            return false;
        }
        // The rider count must parse to an integer above zero, so an input of 0 shows the count
        // error.
        if (Integer.parseInt(keyEt05.getRightValue()) <= 0) {
            MyApp.getInstance().ShowToast(getString(R.string.str_input_ride_right_persons));
            return false;
        }
        if (!StringUtils.isNotNull(mByCardBeanList)) {
            MyApp.getInstance().ShowToast(getString(R.string.str_sel_ride_man_list));
            return false;
        }
        if (TextUtils.isEmpty(dateCarStartTime)) {
            MyApp.getInstance().ShowToast(getString(R.string.str_car_start_time_hint));
            return false;
        }
        if (TextUtils.isEmpty(dateCarEndTime)) {
            MyApp.getInstance().ShowToast(getString(R.string.str_car_end_time_hint));
            return false;
        }
        if (selCarType == null) {
            MyApp.getInstance().ShowToast(getString(R.string.str_sel_hope_car_type));
            return false;
        }
        if (TextUtils.isEmpty(keyEt10.getRightValue())) {
            MyApp.getInstance().ShowToast(getString(R.string.str_input_hope_car_count));
            return false;
        }
        // The car count must be within 1 to 100 inclusive. An input of 0 or 101 is rejected, while
        // 1 and 100 pass.
        int carCount = Integer.parseInt(keyEt10.getRightValue());
        if (carCount <= 0 || carCount > 100) {
            MyApp.getInstance().ShowToast(getString(R.string.str_input_hope_car_count_right));
            return false;
        }
        if (TextUtils.isEmpty(keyEt11.getRightValue())) {
            MyApp.getInstance().ShowToast(getString(R.string.str_input_departure_right));
            return false;
        }
        if (TextUtils.isEmpty(keyEt12.getRightValue())) {
            MyApp.getInstance().ShowToast(getString(R.string.str_input_destination_right));
            return false;
        }
        // An approver is only required when atype is 1 and the approval view is visible. This
        // branch returns false without a toast.
        if (atype == 1 && ToolsUtil.isListNull(approveView.getApprovePersons()) && approveView.getVisibility() == View.VISIBLE) {
            return false;
        }
        return true;
    }

    /**
     * Assumes checkForm passed, so personIdentity, selCarType and the parsed numeric fields are
     * present. The request is sent to the presenter only if every step completes.
     */
    private void saveData() {
        SubmitUseCarApply submitUseCarApply = new SubmitUseCarApply();
        submitUseCarApply.setPostid(personIdentity.getPid());//发布人
        submitUseCarApply.setPhone(keyEt02.getRightValue());
        submitUseCarApply.setDepartid(personIdentity.getDid());
        submitUseCarApply.setReason(keyEt04.getRightValue());
        submitUseCarApply.setNum(Integer.parseInt(keyEt05.getRightValue()));
        submitUseCarApply.setAreas(mByCardBeanList);
        // keyEt07 is optional. When it is filled in, it must parse to a number above zero, or the
        // method returns before submitting.
        if (!TextUtils.isEmpty(keyEt07.getRightValue())) {
            if (Integer.parseInt(keyEt07.getRightValue()) <= 0) {
                MyApp.getInstance().ShowToast(getString(R.string.str_input_school_outside_right_persons));
                return;
            }
        }
        // Optional text fields are set on the request only when the user entered something.
        if (!TextUtils.isEmpty(keyEt08.getRightValue())) {
            submitUseCarApply.setOther(keyEt08.getRightValue());
        }
        submitUseCarApply.setStarttime(dateCarStartTime);
        submitUseCarApply.setEndtime(dateCarEndTime);
        submitUseCarApply.setType(Integer.parseInt(selCarType.getSid()));
        submitUseCarApply.setCnum(Integer.parseInt(keyEt10.getRightValue()));
        submitUseCarApply.setStartplace(keyEt11.getRightValue());
        submitUseCarApply.setEndplace(keyEt12.getRightValue());
        submitUseCarApply.setAtype(atype);
        if (!TextUtils.isEmpty(keyEt13.getRightValue())) {
            submitUseCarApply.setRemark(keyEt13.getRightValue());
        }
        // Auditors and reports are attached under the same condition that made them required in
        // checkForm. Reports are added only when the list is non-empty.
        if (approveView.getVisibility() == View.VISIBLE && atype == 1) {
            submitUseCarApply.setAuditors(approveView.getApprovePersons());
            List<ReportAndAuditorsBean> reportPersons = approveView.getReportPersons();
            if (!ToolsUtil.isListNull(reportPersons)) {
                submitUseCarApply.setReports(reportPersons);
            }
        }
        mPresenter.submitInfo(submitUseCarApply);
    }

    private void Goback() {
        finish();
    }

    /**
     * Consumes the back key and closes the screen through Goback. Any other key falls through to
     * the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Teacher data is requested only after the user is known, because teacherDataCallback needs
     * mUser to pre-select the applicant. A null user leaves the form unfilled.
     */
    @Override
    public void getUserInfoCallBack(PersonIdentity user) {
        if (user != null) {
            setPersonIdentity(user);
            mUser = user;
            mPresenter.requestTeacherData(""); //查询老师数据
        }
    }

    @Override
    public void getCarTypeCallBack(List<GradeTarget> datas) {
        initCarType(datas);
    }

    /**
     * On status 200 the result is set to RESULT_OK before finishing, so the caller sees the
     * success. Otherwise the server message is shown, or a generic network error when that message
     * is empty.
     */
    @Override
    public void callback(BaseResponse o) {
        if (o.status == 200) {
            MyApp.getInstance().ShowToast(getString(R.string.str_submit_success));
            setResult(Activity.RESULT_OK);
            Goback();
        } else {
            if (TextUtils.isEmpty(o.msg)) {
                MyApp.getInstance().ShowToast(getString(R.string.str_net_error));
            } else {
                MyApp.getInstance().ShowToast(o.msg);
            }
        }
    }

    /**
     * Reuses the teacher list if it already has items and creates a new one otherwise. The
     * response departments are always added afterwards. Only a 200 status changes anything.
     */
    @Override
    public void teacherDataCallback(BaseResponse<List<DepartmentBean>> o) {
        if (o.status == 200) {
            if (StringUtils.isNotNull(mTeacherList)) {
                mTeacherList.clear();
            } else mTeacherList = new ArrayList<>();
            if (mUser != null) {
                for (DepartmentBean departmentBean : o.data) {
                    for (StaffBean staffBean : departmentBean.getSubItems()) {
                        // A staff entry counts as the current user only when user id, pid and did
                        // all match mUser's sid, pid and did. The match is marked with check state
                        // 2 and its department with 1, then added to the chosen map and the rider
                        // list, and its name is shown in the rider row.
                        if (staffBean.getUserid().equals(mUser.sid)
                                && staffBean.getPid().equals(mUser.pid)
                                && staffBean.getDid().equals(mUser.did)) {
                            staffBean.setCheckState(2);
                            departmentBean.setCheckState(1);
                            if (mChooseTeacherMap == null) {
                                mChooseTeacherMap = new HashMap<>();
                            }
                            mChooseTeacherMap.put(staffBean.getUserid(), staffBean);
                            ByCardBean mByCardBean = new ByCardBean();
                            mByCardBean.setUserid(staffBean.getUserid());
                            mByCardBean.setPostid(staffBean.getPid());
                            mByCardBeanList.add(mByCardBean);
                            mKvByCard.setValue(staffBean.getRealname());
                        }
                    }
                }
            }
            mTeacherList.addAll(o.data);
        }
    }

    /**
     * Stores the type and sets the approval view's visibility before configuring it, because
     * initApprove does nothing while the view is hidden.
     */
    @Override
    public void setAuditType(int atype) {
        this.atype = atype;
        approveView.setVisibility(this.atype == 1 ? View.VISIBLE : View.GONE);
        if (this.atype == 1) {
            initApprove();
        }
    }

    /**
     * Only event type 8 is handled, matching getObserverEventType. The first argument is cast to
     * PersonIdentity and passed to setPersonIdentity, which reassigns personIdentity from
     * ToolsUtil.cloneTo.
     */
    @Override
    public void onChange(int eventType, Object... objects) {
        if (eventType == 8) {
            personIdentity = (PersonIdentity) objects[0];
            setPersonIdentity(personIdentity);
        }
    }

    /**
     * Stores ToolsUtil.cloneTo(user) rather than the argument itself. The applicant is shown as
     * "sname(pname)". The phone goes into keyEt02, which checkForm requires, and the department
     * name into keyEt03.
     */
    private void setPersonIdentity(PersonIdentity user) {
        personIdentity = ToolsUtil.cloneTo(user);
        keyEt01.setValue(user.getSname() + "(" + user.getPname() + ")");
        keyEt02.setRightValue(user.getPhone());
        keyEt03.setRightValue(user.getDname());
    }

    /**
     * Subscribes to event type 8 only.
     */
    @Override
    public Integer[] getObserverEventType() {
        return new Integer[]{
                8
        };
    }

    /**
     * Runs on the main thread and replaces all selection state with the picker's result. It
     * rebuilds the rider list in the order teachers, students, then parents. Students carry a
     * class id and parents a child id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CheckResultReturnEvent(CheckResultReturnEvent cc) {
        mTeacherList = cc.getTeacherList();
        mChooseTeacherMap = cc.getChooseTeacherMap();
        mStudentList = cc.getStudentList();
        mChooseStudentMap = cc.getChooseStudentMap();
        parentMap = cc.getParentMap();
        mByCardBeanList.clear();
        // Holds the first non-empty name found in iteration order. Because the values come from
        // maps, which person counts as first depends on each map's ordering.
        String firstName = "";//第一个同乘人的姓名
        if (mChooseTeacherMap != null) {
            for (StaffBean staffBean : mChooseTeacherMap.values()) {
                if (TextUtils.isEmpty(firstName))
                    firstName = staffBean.getRealname();
                ByCardBean mByCardBean = new ByCardBean();
                mByCardBean.setUserid(staffBean.getUserid());
                mByCardBean.setPostid(staffBean.getPid());
                mByCardBeanList.add(mByCardBean);
            }
        }

        if (mChooseStudentMap != null) {
            for (StudentBean studentBean : mChooseStudentMap.values()) {
                if (TextUtils.isEmpty(firstName))
                    firstName = studentBean.getRealname();
                ByCardBean mByCardBean = new ByCardBean();
                mByCardBean.setUserid(studentBean.getUserid());
                mByCardBean.setPostid(studentBean.getPid());
                mByCardBean.setClassid(studentBean.getCid());
                mByCardBeanList.add(mByCardBean);
            }
        }
        if (parentMap != null) {
            for (ParentContactBean parentContactBean : parentMap.values()) {
                if (TextUtils.isEmpty(firstName))
                    firstName = parentContactBean.getFname();
                ByCardBean mByCardBean = new ByCardBean();
                mByCardBean.setUserid(parentContactBean.getFid());
                mByCardBean.setPostid(parentContactBean.getFpid());
                mByCardBean.setChildid(parentContactBean.getSid());
                mByCardBeanList.add(mByCardBean);
            }
        }
        // With three riders the row shows firstName followed by "等3人", and with one rider just the
        // name. An empty selection leaves the previous text in place.
        if (StringUtils.isNotNull(mByCardBeanList)) {
            if (mByCardBeanList.size() > 1) {
                mKvByCard.setValue(firstName + "等" + mByCardBeanList.size() + "人");
            } else {
                mKvByCard.setValue(firstName);
            }
        }
    }
}
