/*
 * Builds the course-swap request form. The user picks a course to give up and a course to swap
 * with from StudentCourseTableAty, types a reason, may attach pictures, picks approvers through
 * SelectTheApplicantAty and ticks a confirmation box. Each course choice comes back through
 * onActivityResult, which fills the shown card, keeps the CoursesBean and copies its ids, date,
 * column and start/end values into mSubmitDataBean. Approvers travel by EventBus: a sticky
 * ReportSureEvent goes out before the selector opens, and a ReportReturnEvent with tag 0 comes
 * back. Submit checks the inputs in order and hands both beans and mSubmitDataBean to
 * CourseExchangeAty; resetUi clears the form only when that screen returns a result other than a
 * cancel.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity.CourseExchangeAty;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity.SelectTheApplicantAty;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity.StudentCourseTableAty;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.CoursesBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.SubmitDataBean;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.eventbus.ReportReturnEvent;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.eventbus.ReportSureEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @类 名：课程交换页面
 */

public class CourseExchangeFrag extends BasicFragment implements View.OnClickListener {

    @BindView(R.id.sc)
    ScrollView sc;
    @BindView(R.id.rl_need_course)
    RelativeLayout rlNeedCourse;
    @BindView(R.id.tv_swap_course)
    TextView tvSwapCourse;
    @BindView(R.id.tv_select_alternative_course)
    TextView tvSelectAlternativeCourse;
    @BindView(R.id.rl_swap_course)
    RelativeLayout rlSwapCourse;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.et_input_reason)
    EditText etInputReason;

    @BindView(R.id.tv_report_people)
    TextView tvReportPeople;
    @BindView(R.id.rl_report_people)
    RelativeLayout rlReportPeople;
    @BindView(R.id.img_select)
    SCheckBox imgSelect;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @BindView(R.id.tv_required_course)
    TextView tvRequiredCourse;
    @BindView(R.id.tv_required_class_name)
    TextView tvRequiredClassName;
    @BindView(R.id.tv_required_area_name)
    TextView tvRequiredAreaName;
    @BindView(R.id.tv_required_teacher_name)
    TextView tvRequiredTeacherName;
    @BindView(R.id.ll_required)
    LinearLayout llRequired;
    @BindView(R.id.tv_exchange_course)
    TextView tvExchangeCourse;
    @BindView(R.id.tv_exchange_class_name)
    TextView tvExchangeClassName;
    @BindView(R.id.tv_exchange_area_name)
    TextView tvExchangeAreaName;
    @BindView(R.id.tv_exchange_teacher_name)
    TextView tvExchangeTeacherName;
    @BindView(R.id.ll_exchange)
    LinearLayout llExchange;
    @BindView(R.id.tv_report_people_name)
    TextView tvReportPeopleName;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;

    private PictureSelectorView pictureSelectorView;//操作图片工具类
    /**
     * Set only by a GET_TRANSFER_COURSE_REQUEST_CODE result and cleared by resetUi. Both the
     * swap-course picker and submit refuse to go on while it is null.
     */
    private CoursesBean mRequiredBean;
    /**
     * Set only by a GET_EXCHANGE_COURSE_REQUEST_CODE result. Submit needs it to be non-null.
     */
    private CoursesBean mExchangeBean;
    /**
     * mList and mSeleUserList hold the last lists from a ReportReturnEvent and are posted back in
     * the next ReportSureEvent. Both are null before the first return and after resetUi.
     */
    private List<MultiItemEntity> mList;
    private List<ReportUserBean> mSeleUserList;
    /**
     * One request object kept for the fragment's lifetime and filled piece by piece: course fields
     * on each course choice, approver ids on each event, and reason, pictures and change type on
     * submit.
     */
    private SubmitDataBean mSubmitDataBean = new SubmitDataBean();
    /**
     * Refilled with each returned approver's userid, in list order, and then given to
     * mSubmitDataBean.
     */
    private List<String> mSeleUserId = new ArrayList<>();
    /**
     * charow holds the start and end values of the exchange course, and row those of the required
     * course. There is one entry when the two values are equal: start 3 and end 3 give [3], while
     * start 3 and end 4 give [3, 4].
     */
    private List<String> charow = new ArrayList<>();
    private List<String> row = new ArrayList<>();
    /**
     * Sent as the from extra to SelectTheApplicantAty. It is 0 until the first tag-0
     * ReportReturnEvent arrives, then 1, and resetUi sets it back to 0.
     */
    private int mFromTag = 0;

    public static final int TAKE_PIC_REQUEST_CODE = 1111;//点击+
    public static final int SELECT_PIC_REQUEST_CODE = 1112;//选中图片列表
    /**
     * These three codes tell apart the screens this fragment starts for a result, and they select
     * the branch taken in onActivityResult.
     */
    public static final int GET_TRANSFER_COURSE_REQUEST_CODE = 1113;//请求待调课程列表
    public static final int GET_EXCHANGE_COURSE_REQUEST_CODE = 1114;//请求对调课程列表
    public static final int GET_EXCHANGE_REQUEST_CODE = 1115;//请求结果

    @Override
    protected int setLayoutId() {
        return R.layout.frag_course_exchange;
    }

    @Override
    protected void initView(View view) {
        // Binding must come first, because every later line of initView uses the bound fields.
        ButterKnife.bind(this, view);
        // Together with the touch listener below, this lets the scroll view itself take focus when
        // touched, so focus leaves the reason EditText when the user taps elsewhere.
        sc.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);//设置当前View能获取焦点，focusable 为 true
        sc.setFocusable(true);
        sc.setFocusableInTouchMode(true);//touch模式下接收
        sc.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                view.requestFocusFromTouch();                        //给当前View请求焦点
                // Returning false leaves the touch unconsumed, so the ScrollView still scrolls
                // normally.
                return false;
            }
        });

        rlNeedCourse.setOnClickListener(this);
        llRequired.setOnClickListener(this);
        rlSwapCourse.setOnClickListener(this);
        llExchange.setOnClickListener(this);
        rlReportPeople.setOnClickListener(this);
        imgSelect.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        // Attaches a MaxLengthWatcher to the reason field, with a limit argument of 200.
        etInputReason.addTextChangedListener(new MaxLengthWatcher(200, etInputReason, mAct));

        // Built only after binding because it needs recycler_picture. resetUi, submit and
        // onActivityResult all call into it, so initView must run before any of them.
        pictureSelectorView = new PictureSelectorView(getActivity(), recycler_picture, 0);
    }

    //恢复初始状态
    private void resetUi() {
        // Undoes every choice made through onActivityResult and the approver event. It shows the
        // placeholder rows, hides the course cards and blanks the matching mSubmitDataBean fields.
        tvRequiredCourse.setText("");
        tvRequiredClassName.setText("");
        tvRequiredAreaName.setText("");
        // The label prefix stays, matching the text onActivityResult writes with the teacher name
        // appended.
        tvRequiredTeacherName.setText("任课老师：");
        rlNeedCourse.setVisibility(View.VISIBLE);
        llRequired.setVisibility(View.GONE);
        mSubmitDataBean.setOriClassId("");
        mSubmitDataBean.setOriCourseId("");
        mSubmitDataBean.setOriTeId("");
        mSubmitDataBean.setOriYardId("");
        mSubmitDataBean.setTableMainId("");
        mSubmitDataBean.setOriDateStr("");
        mSubmitDataBean.setCol("");
        mSubmitDataBean.setRow(null);

        tvExchangeCourse.setText("");
        tvExchangeClassName.setText("");
        tvExchangeAreaName.setText("");
        tvExchangeTeacherName.setText("任课老师：");
        rlSwapCourse.setVisibility(View.VISIBLE);
        llExchange.setVisibility(View.GONE);
        mSubmitDataBean.setChaClassId("");
        mSubmitDataBean.setChaCourseId("");
        mSubmitDataBean.setChaTeId("");
        mSubmitDataBean.setChaYardId("");
        mSubmitDataBean.setChatableMainId("");
        mSubmitDataBean.setChaDateStr("");
        mSubmitDataBean.setChacol("");
        mSubmitDataBean.setCharow(null);

        etInputReason.setText("");
        pictureSelectorView.removeAllData();
        mSubmitDataBean.setChaReason("");
        mSubmitDataBean.setPics(null);

        mSubmitDataBean.setChangeType("");
        tvReportPeopleName.setText("");
        mSubmitDataBean.setUseridList(null);

        // Unchecks the box only when it is checked, so an unchecked box is left alone.
        if (imgSelect.isChecked()) {
            imgSelect.initChecked(false);
        }

        // With both beans null again, the swap picker and submit stop the user until both courses
        // are chosen again.
        mRequiredBean = null;
        mExchangeBean = null;

        mList = null;
        mSeleUserList = null;
        mFromTag = 0;
    }

    //点击事件（防快速点击）
    @Override
    public void onClick(View view) {
        // A tap that ViewUtil.isFastDoubleClick reports as too quick is dropped, so a double tap
        // cannot start the same screen twice.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            // Both the placeholder row and the filled card open the course table, so a course
            // already chosen can be replaced. The result lands in the
            // GET_TRANSFER_COURSE_REQUEST_CODE branch.
            case R.id.rl_need_course:  //选择课程
            case R.id.ll_required:
                Bundle bundle = new Bundle();
                bundle.putInt("REQUEST_CODE", GET_TRANSFER_COURSE_REQUEST_CODE);
                NewIntentUtil.haveResultNewActivity(mAct, StudentCourseTableAty.class, GET_TRANSFER_COURSE_REQUEST_CODE, bundle);
                break;
            case R.id.rl_swap_course:
            case R.id.ll_exchange:
                // The exchange picker is opened only once a required course exists, and it
                // receives that course as required_bean.
                if (mRequiredBean != null) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("REQUEST_CODE", GET_EXCHANGE_COURSE_REQUEST_CODE);
                    bundle1.putSerializable("required_bean", mRequiredBean);
                    NewIntentUtil.haveResultNewActivity(mAct, StudentCourseTableAty.class, GET_EXCHANGE_COURSE_REQUEST_CODE, bundle1);
                } else {
                    MyApp.getInstance().ShowToast("请选择需要调换课程");
                }
                break;
            case R.id.rl_report_people:
                // Posted as a sticky event before the selector starts, so EventBus still holds it
                // when that screen subscribes. Tag 0 matches the only tag accepted back in
                // onEventMainThread.
                EventBus.getDefault().postSticky(new ReportSureEvent(mList, mSeleUserList, 0));
                Intent intent = new Intent();
                intent.setClass(mAct, SelectTheApplicantAty.class);//选择审批人
                intent.putExtra("from", mFromTag);
                startActivity(intent);
                break;
            case R.id.img_select:
                imgSelect.toggle();

                break;
            case R.id.btn_submit:
                // Checks run in this order and stop at the first failure with a toast: required
                // course, exchange course, non-blank reason, then confirmation box.
                // mSubmitDataBean is changed only after all of them pass.
                if (mRequiredBean == null) {
                    MyApp.getInstance().ShowToast("请选择需要调换课程");
                    return;
                }
                if (mExchangeBean == null) {
                    MyApp.getInstance().ShowToast("请选择对调课程");
                    return;
                }
                // The text is trimmed, so a reason made only of spaces counts as empty. The
                // trimmed text is what gets sent.
                String reason = etInputReason.getText().toString().trim();
                if (TextUtils.isEmpty(reason)) {
                    MyApp.getInstance().ShowToast("请输入调课原因");
                    return;
                }

                if (!imgSelect.isChecked()) {
                    MyApp.getInstance().ShowToast("请先确认已与课程调换老师沟通");
                    return;
                }

                mSubmitDataBean.setChaReason(reason);
                // Pictures are read at submit time, so additions and removals made up to the tap
                // are included.
                List<String> pics = pictureSelectorView.getSelectData();
                mSubmitDataBean.setPics(pics);


                //0互换调课；1替代调课
                mSubmitDataBean.setChangeType(String.valueOf(0));
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("required_bean", mRequiredBean);
                bundle1.putSerializable("exchange_bean", mExchangeBean);
                bundle1.putSerializable("request_parameter", mSubmitDataBean);
                // Nothing is reset here. resetUi runs only when GET_EXCHANGE_REQUEST_CODE comes
                // back from a submit; backing out of the confirm screen keeps the form.
                NewIntentUtil.haveResultNewActivity(mAct, CourseExchangeAty.class, GET_EXCHANGE_REQUEST_CODE, bundle1);
                break;
            default:
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy, so a ReportReturnEvent posted while
        // SelectTheApplicantAty is on top still reaches this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives the approvers chosen in the selector on the main thread. It stores the lists,
     * rebuilds the id list and the shown names, and writes the ids into mSubmitDataBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReportReturnEvent event) {
        // Events carrying any other tag are ignored.
        if (event.getTagFromFragment() == 0) {
            mList = event.getList();
            mSeleUserList = event.getUserList();
            mFromTag=1;
            // An empty or null user list clears the stored ids and the shown names.
            if (StringUtils.isNotNull(mSeleUserList)) {
                // The old ids are dropped first, so a repeated selection does not pile up
                // duplicates.
                if (mSeleUserId.size() != 0) {
                    mSeleUserId.clear();
                }
                for (ReportUserBean userBean : mSeleUserList) {
                    mSeleUserId.add(userBean.getUserid());
                }
                StringBuilder sb = new StringBuilder();
                // For more than three approvers, only the first three names are shown, followed by
                // a count. With five names A to E, the loop appends A、B、C, then 等5人 at i = 2, and
                // stops.
                if (mSeleUserList.size() > 3) {
                    for (int i = 0; i < mSeleUserList.size(); i++) {
                        sb.append(mSeleUserList.get(i).getRealname());
                        if (i == mSeleUserList.size() - 1 || i >= 2) {
                            sb.append("等" + mSeleUserList.size() + "人");
                            break;
                        }
                        sb.append("、");
                    }
                } else {
                    // For one to three approvers, the names are joined with 、 and nothing follows
                    // the last one; for example, two names give A、B.
                    for (int i = 0; i < mSeleUserList.size(); i++) {
                        sb.append(mSeleUserList.get(i).getRealname());
                        if (i != mSeleUserList.size() - 1) {
                            sb.append("、");
                        }
                    }
                }
                tvReportPeopleName.setText(sb.toString());
                mSubmitDataBean.setUseridList(mSeleUserId);
            } else {
                mSeleUserId.clear();
                tvReportPeopleName.setText("");
                mSubmitDataBean.setUseridList(null);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its code, goes to pictureSelectorView first. The branches below
        // act only on the three course codes.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GET_TRANSFER_COURSE_REQUEST_CODE) {//从课表
            // A null intent or a missing extra leaves the previous choice and its request fields
            // untouched.
            if (data != null && data.getSerializableExtra("required_bean") != null) {
                CoursesBean bean = (CoursesBean) data.getSerializableExtra("required_bean");
                rlNeedCourse.setVisibility(View.GONE);
                llRequired.setVisibility(View.VISIBLE);
                tvRequiredCourse.setText(bean.getDscript());
                tvRequiredClassName.setText(bean.getClassname());
                tvRequiredAreaName.setText(bean.getYardname());
                tvRequiredTeacherName.setText("任课老师：" + bean.getTeachername());
                mRequiredBean = bean;
                //对数据进行重新赋值
                mSubmitDataBean.setOriClassId(bean.getClassid());
                mSubmitDataBean.setOriCourseId(bean.getCourseid());
                mSubmitDataBean.setOriTeId(bean.getTeacher());
                mSubmitDataBean.setOriYardId(bean.getYardid());
                // The copied fields are overwritten on each new choice, so picking again replaces
                // the old course entirely.
                mSubmitDataBean.setTableMainId(bean.getTimetableid());

                mSubmitDataBean.setOriDateStr(bean.getDayStr());
                mSubmitDataBean.setCol(bean.getCol());


                String start = bean.getStart();
                String end = bean.getEnd();

                // The list is cleared before refilling, so a new choice never keeps an old start
                // or end value.
                if (row.size() != 0) {
                    row.clear();
                }
                //起始节次是否相等（从课表中可能一列多节课值相等）
                if (start.equals(end)) {
                    row.add(start);
                } else {
                    row.add(start);
                    row.add(end);
                }
                mSubmitDataBean.setRow(row);
            }
        } else if (requestCode == GET_EXCHANGE_COURSE_REQUEST_CODE) {
            // Mirrors the required-course branch, but fills the Cha fields and charow instead.
            if (data != null && data.getSerializableExtra("exchange_bean") != null) {
                CoursesBean bean = (CoursesBean) data.getSerializableExtra("exchange_bean");
                rlSwapCourse.setVisibility(View.GONE);
                llExchange.setVisibility(View.VISIBLE);
                tvExchangeCourse.setText(bean.getDscript());
                tvExchangeClassName.setText(bean.getClassname());
                tvExchangeAreaName.setText(bean.getYardname());
                tvExchangeTeacherName.setText("任课老师：" + bean.getTeachername());
                mExchangeBean = bean;

                //对数据进行重新赋值
                mSubmitDataBean.setChaClassId(bean.getClassid());
                mSubmitDataBean.setChaCourseId(bean.getCourseid());
                mSubmitDataBean.setChaTeId(bean.getTeacher());
                mSubmitDataBean.setChaYardId(bean.getYardid());
                mSubmitDataBean.setChatableMainId(bean.getTimetableid());

                mSubmitDataBean.setChaDateStr(bean.getDayStr());
                mSubmitDataBean.setChacol(bean.getCol());


                String start = bean.getStart();
                String end = bean.getEnd();

                // Cleared before refilling, for the same reason as row above.
                if (charow.size() != 0) {
                    charow.clear();
                }
                if (start.equals(end)) {
                    charow.add(start);
                } else {
                    charow.add(start);
                    charow.add(end);
                }
                mSubmitDataBean.setCharow(charow);
            }
        } else if (requestCode == GET_EXCHANGE_REQUEST_CODE) {
            // Runs after a submit from the confirm screen; a cancel keeps the form.
            if (resultCode != Activity.RESULT_CANCELED) {
                // resetUi also drops both course beans, so the next request needs both courses to
                // be chosen again.
                resetUi();
            }
        }
    }
}
