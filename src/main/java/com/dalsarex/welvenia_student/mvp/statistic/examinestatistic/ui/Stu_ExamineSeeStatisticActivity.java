/*
 * Builds a student statistics screen with a header holding back and help buttons, four radio tabs,
 * and a date bar that switches between term, month and week. Each tab shows one of four statistics
 * fragments stacked in a single container. When the date bar reports a start and end time, the
 * activity stores the range and pushes it to all four fragments, flagging only the one on screen.
 * initView sets things up in a fixed order: view lookups and listeners, then the date bar, then
 * the fragments. mCurrentFragment records which tab is visible and controls how the range is
 * delivered.
 */
package com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.ui;

import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.schedule.bean.ScheduleBean;
import com.dalsarex.welvenia_student.mvp.schedule.bean.TermDataBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.Stu_IExaSeeStaContract;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.dialog.StuStatisticDescDialog;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.presenter.Stu_ExaSeeStaPresenter;
import com.dalsarex.welvenia_student.mvp.teaching_educating.ui.DateSwitcherView;

import java.util.List;
import java.util.Map;

/**
 * Function:学生端统计首页界面
 */
public class Stu_ExamineSeeStatisticActivity  extends BaseActivity<Stu_IExaSeeStaContract.Presenter> implements Stu_IExaSeeStaContract.View, View.OnClickListener , DateSwitcherView.OnDateItemCheckListener{
    @Override
    protected int getLayoutId() {
        // This layout must contain every id used in initId and in the generated binding, because
        // the binding throws when a required id is missing.
        return R.layout.stu_act_examine_see_statistic;
    }

    @Override
    protected Stu_IExaSeeStaContract.Presenter setPresenter() {
        return new Stu_ExaSeeStaPresenter();
    }

    protected ImageView ivBack;
    protected RelativeLayout llBack;
    protected TextView tvTitle;
    protected ImageView ivWenhao;
    protected LinearLayout llWenhao;
    protected RadioButton rb1;
    protected RadioButton rb2;
    protected RadioButton rb3;
    protected RadioButton rb4;
    protected RadioGroup rg;
    protected LinearLayout llMaskSearch;
    protected ImageView ivLeft;
    protected ImageView ivRight;
    protected EditText etInput;
    protected LinearLayout llBtnSearch;
    protected LinearLayout llRealSearch;
    protected FrameLayout fl;
    private int date_type = 1;//切换的时间标识 年 周 月 学期等  0年  1学期 2月 3周
    private int datePosition=0;// 时间选择下标值
    private String selectDateStr; // 选择的日期
    /**
     * These hold the start and end of the chosen period. They are empty strings until the date bar
     * reports a range, and they are passed unchanged to each fragment's newInstance and
     * updateTime.
     */
    private String mStime = "";
    private String mEtime = "";
    /**
     * Holds the visible tab as 1 to 4, matching rb_1 to rb_4. It stays -1 until initFragment runs,
     * so setChildUpdateTime updates nothing before the fragments exist.
     */
    private int mCurrentFragment = -1;
    @Override
    protected void initView() {
        super.initView();
        initId();
        initEvent();
        // Resets to term mode so that the first initSwitchTimeTab call builds a term date bar.
        date_type=1;
        // The date bar is built before initFragment. If it reports a range straight away,
        // mCurrentFragment is still -1 and no fragment is touched, and the fragments are then
        // created with whatever mStime and mEtime hold at that point.
        initSwitchTimeTab();
        initFragment();
        initAdapter();
    }

    /**
     * Sends the current range to all four fragments so hidden ones also keep it, with the first
     * argument true only for the fragment on screen. For example, when mCurrentFragment is 3, only
     * mStuCourseTeacherStatisticFrag gets true. Any value outside 1 to 4 skips every update.
     */
    private void setChildUpdateTime(){
        if (mCurrentFragment==1){
            mClassStatisticFrag.updateTime(true,mStime,mEtime);
            mHeadmasterStatisticFrag.updateTime(false,mStime,mEtime);
            mStuCourseTeacherStatisticFrag.updateTime(false, mStime, mEtime);
            mStudentLeadersStatisticFrag.updateTime(false, mStime, mEtime);
        }else if (mCurrentFragment==2){
            mClassStatisticFrag.updateTime(false,mStime,mEtime);
            mHeadmasterStatisticFrag.updateTime(true,mStime,mEtime);
            mStuCourseTeacherStatisticFrag.updateTime(false, mStime, mEtime);
            mStudentLeadersStatisticFrag.updateTime(false, mStime, mEtime);
        }else if (mCurrentFragment==3){
            mClassStatisticFrag.updateTime(false,mStime,mEtime);
            mHeadmasterStatisticFrag.updateTime(false,mStime,mEtime);
            mStuCourseTeacherStatisticFrag.updateTime(true, mStime, mEtime);
            mStudentLeadersStatisticFrag.updateTime(false, mStime, mEtime);
        }else if (mCurrentFragment==4){
            mClassStatisticFrag.updateTime(false,mStime,mEtime);
            mHeadmasterStatisticFrag.updateTime(false,mStime,mEtime);
            mStuCourseTeacherStatisticFrag.updateTime(false, mStime, mEtime);
            mStudentLeadersStatisticFrag.updateTime(true, mStime, mEtime);
        }
    }

    private void initEvent() {
        // The help container and its icon both go to the same case in onClick.
        llBack.setOnClickListener(this);
        llWenhao.setOnClickListener(this);
        ivWenhao.setOnClickListener(this);
        // A tab change only switches visibility and typeface and does not send the date range
        // again, because setChildUpdateTime has already passed it to the hidden fragments.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // initFragment must have set all four fragment fields before any tab change, since
                // each branch shows one fragment and hides the other three.
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                if (checkedId == R.id.rb_1) {
                    mCurrentFragment = 1;
                    // commitAllowingStateLoss lets the switch run even after the activity state
                    // has been saved. The cost is that this visibility change is lost if that
                    // saved state is later restored.
                    transaction.show(mClassStatisticFrag)
                            .hide(mHeadmasterStatisticFrag)
                            .hide(mStuCourseTeacherStatisticFrag)
                            .hide(mStudentLeadersStatisticFrag)
                            .commitAllowingStateLoss();
                    // Only the checked tab's label is bold, and the other three are reset to
                    // normal on every change.
                    rb1.setTypeface(Typeface.DEFAULT_BOLD, Typeface.NORMAL);
                    rb2.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    rb3.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    rb4.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                } else if (checkedId == R.id.rb_2) {
                    mCurrentFragment = 2;
                    transaction.hide(mClassStatisticFrag)
                            .show(mHeadmasterStatisticFrag)
                            .hide(mStuCourseTeacherStatisticFrag)
                            .hide(mStudentLeadersStatisticFrag)
                            .commitAllowingStateLoss();
                    rb1.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    rb2.setTypeface(Typeface.DEFAULT_BOLD, Typeface.NORMAL);
                    rb3.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    rb4.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                } else if (checkedId == R.id.rb_3) {
                    mCurrentFragment = 3;
                    transaction.hide(mClassStatisticFrag)
                            .hide(mHeadmasterStatisticFrag)
                            .show(mStuCourseTeacherStatisticFrag)
                            .hide(mStudentLeadersStatisticFrag)
                            .commitAllowingStateLoss();
                    rb1.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    rb2.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    rb3.setTypeface(Typeface.DEFAULT_BOLD, Typeface.NORMAL);
                    rb4.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                } else if (checkedId == R.id.rb_4) {
                    mCurrentFragment = 4;
                    transaction.hide(mClassStatisticFrag)
                            .hide(mHeadmasterStatisticFrag)
                            .hide(mStuCourseTeacherStatisticFrag)
                            .show(mStudentLeadersStatisticFrag)
                            .commitAllowingStateLoss();
                    rb1.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    rb2.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    rb3.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    rb4.setTypeface(Typeface.DEFAULT_BOLD, Typeface.NORMAL);
                }
            }
        });
    }

    /**
     * All four tab fragments live in the same R.id.fl container and are toggled with show and hide
     * rather than replaced, so each one keeps its view while hidden.
     */
    private Stu_ClassStatisticFrag mClassStatisticFrag;
    private Stu_HeadmasterStatisticFrag mHeadmasterStatisticFrag;
    private Stu_CourseTeacherStatisticFrag mStuCourseTeacherStatisticFrag;
    private Stu_StudentLeadersStatisticFrag mStudentLeadersStatisticFrag;

    private void initFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The fragment is looked up by its class-name tag first. When the activity is recreated
        // and the FragmentManager restores its fragments, the existing instance is reused instead
        // of a second copy being added on top.
        mClassStatisticFrag = (Stu_ClassStatisticFrag) fm.findFragmentByTag(Stu_ClassStatisticFrag.class.getName());
        if (mClassStatisticFrag == null) {
            // A new fragment starts with the current mStime and mEtime, which are empty strings
            // unless a date range has already arrived.
            mClassStatisticFrag = Stu_ClassStatisticFrag.newInstance(mStime, mEtime);
            String tag1 = mClassStatisticFrag.getClass().getName();
            transaction.add(R.id.fl, mClassStatisticFrag, tag1);
        }
        mHeadmasterStatisticFrag = (Stu_HeadmasterStatisticFrag) fm.findFragmentByTag(Stu_HeadmasterStatisticFrag.class.getName());
        if (mHeadmasterStatisticFrag == null) {
            mHeadmasterStatisticFrag = Stu_HeadmasterStatisticFrag.newInstance(mStime,mEtime);
            String tag2 = mHeadmasterStatisticFrag.getClass().getName();
            transaction.add(R.id.fl, mHeadmasterStatisticFrag, tag2);
        }
        mStuCourseTeacherStatisticFrag = (Stu_CourseTeacherStatisticFrag) fm.findFragmentByTag(Stu_CourseTeacherStatisticFrag.class.getName());
        if (mStuCourseTeacherStatisticFrag == null) {
            mStuCourseTeacherStatisticFrag = Stu_CourseTeacherStatisticFrag.newInstance(mStime, mEtime);
            String tag3 = mStuCourseTeacherStatisticFrag.getClass().getName();
            transaction.add(R.id.fl, mStuCourseTeacherStatisticFrag, tag3);
        }
        mStudentLeadersStatisticFrag = (Stu_StudentLeadersStatisticFrag) fm.findFragmentByTag(Stu_StudentLeadersStatisticFrag.class.getName());
        if (mStudentLeadersStatisticFrag == null) {
            mStudentLeadersStatisticFrag = Stu_StudentLeadersStatisticFrag.newInstance(mStime, mEtime);
            String tag4 = mStudentLeadersStatisticFrag.getClass().getName();
            transaction.add(R.id.fl, mStudentLeadersStatisticFrag, tag4);
        }

        // All the adds and the starting visibility go in one transaction: the class tab is shown
        // and the rest hidden, which matches setting mCurrentFragment to 1.
        transaction.show(mClassStatisticFrag)
                .hide(mHeadmasterStatisticFrag)
                .hide(mStuCourseTeacherStatisticFrag)
                .hide(mStudentLeadersStatisticFrag)
                .commitAllowingStateLoss();
        mCurrentFragment = 1;
    }

    private void initId() {
        // The casts throw ClassCastException if the layout uses a different view type for any of
        // these ids.
        ivBack = (ImageView) findViewById(R.id.iv_back);
        llBack = (RelativeLayout) findViewById(R.id.ll_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivWenhao = (ImageView) findViewById(R.id.iv_wenhao);
        llWenhao = (LinearLayout) findViewById(R.id.ll_wenhao);
        rb1 = (RadioButton) findViewById(R.id.rb_1);
        rb2 = (RadioButton) findViewById(R.id.rb_2);
        rb3 = (RadioButton) findViewById(R.id.rb_3);
        rb4 = (RadioButton) findViewById(R.id.rb_4);
        rg = (RadioGroup) findViewById(R.id.rg);
        llMaskSearch = (LinearLayout) findViewById(R.id.ll_mask_search);
        ivLeft = (ImageView) findViewById(R.id.iv_left);
        ivRight = (ImageView) findViewById(R.id.iv_right);
        etInput = (EditText) findViewById(R.id.et_input);
        llBtnSearch = (LinearLayout) findViewById(R.id.ll_btn_search);
        llRealSearch = (LinearLayout) findViewById(R.id.ll_real_search);
        fl = (FrameLayout) findViewById(R.id.fl);
    }

    private void initAdapter() {
    }

    @Override
    public void callBackTerm(BaseResponse<TermDataBean> arg) {

    }

    @Override
    public void callbackMonthList(Map<Integer, List<ScheduleBean>> result, int pos, int timesign) {

    }

    @Override
    public void callbackWeekList(Map<Integer, List<ScheduleBean>> result, int pos) {

    }

    @Override
    public void onClick(View v) {
        // Back closes the screen, and both help views open the same description dialog.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_wenhao:
            case R.id.iv_wenhao:
                new StuStatisticDescDialog.Builder(this).show();
                break;

            default:
                break;

        }
    }

    @Override
    public void onDateItemCheck(String schoolYear, String term, String startDate, String endDate, int classType, String showSchoolYear, String showTerm) {

    }

    /**
     * Fields bound by the generated binding must not be private, because
     * Stu_ExamineSeeStatisticActivity_ViewBinding assigns them directly from the same package.
     */
    @BindView(R.id.tv_term_value)
    TextView tvTermValue;
    @BindView(R.id.img_trangle)
    ImageView imgTrangle;

    /**
     * Selects only the term tab and shows its triangle, clears the month and week tabs, then
     * rebuilds the date bar with date_type 1.
     */
    @OnClick(R.id.cl_term)
    public void onClTermClicked() {
        tvTermValue.setSelected(true);
        imgTrangle.setVisibility(View.VISIBLE);
        tvMonthValue.setSelected(false);
        imgTrangleMonth.setVisibility(View.GONE);
        tvWeekValue.setSelected(false);
        imgTrangleWeek.setVisibility(View.GONE);
        date_type=1;
        initSwitchTimeTab();
    }

    @BindView(R.id.tv_month_value)
    TextView tvMonthValue;
    @BindView(R.id.img_trangle_month)
    ImageView imgTrangleMonth;

    /**
     * Follows the same pattern for month: date_type 2, so initSwitchTimeTab passes "month" to the
     * date bar.
     */
    @OnClick(R.id.cl_month)
    public void onClMonthClicked() {
        tvTermValue.setSelected(false);
        imgTrangle.setVisibility(View.GONE);
        tvMonthValue.setSelected(true);
        imgTrangleMonth.setVisibility(View.VISIBLE);
        tvWeekValue.setSelected(false);
        imgTrangleWeek.setVisibility(View.GONE);
        date_type=2;
        initSwitchTimeTab();
    }

    @BindView(R.id.tv_week_value)
    TextView tvWeekValue;
    @BindView(R.id.img_trangle_week)
    ImageView imgTrangleWeek;

    /**
     * Follows the same pattern for week: date_type 3, which maps to "week".
     */
    @OnClick(R.id.cl_week)
    public void onClWeekClicked() {
        tvTermValue.setSelected(false);
        imgTrangle.setVisibility(View.GONE);
        tvMonthValue.setSelected(false);
        imgTrangleMonth.setVisibility(View.GONE);
        tvWeekValue.setSelected(true);
        imgTrangleWeek.setVisibility(View.VISIBLE);
        date_type=3;
        initSwitchTimeTab();
    }



    /**
     * The click wiring for these three containers is set up in the generated binding, not in
     * initEvent.
     */
    @BindView(R.id.cl_week)
    ConstraintLayout clWeek;
    @BindView(R.id.cl_month)
    ConstraintLayout clMonth;

    @BindView(R.id.cl_term)
    ConstraintLayout clTerm;

    /**
     * initSwitchTimeTab configures this date bar, and the bar reports chosen ranges back through
     * onDateItemCheck on this activity.
     */
    @BindView(R.id.dateSwicher)
    DateSwitcherView dateSwicher;

    /**
     * 初始化日期条
     */
    private void initSwitchTimeTab() {
        // Maps date_type to a mode string and passes this activity as the listener, along with the
        // same selectDateStr and datePosition each time. Values outside 0 to 3 leave the bar
        // unchanged.
        if (this.date_type == 3) {//周

            dateSwicher.initDateViewData("week", selectDateStr, datePosition, this);

        } else if (this.date_type == 2) {//月

            dateSwicher.initDateViewData("month", selectDateStr, datePosition, this);

        } else if (this.date_type == 1) {//学期
            dateSwicher.initDateViewData("term", selectDateStr, datePosition, this);

        } else if (this.date_type == 0) {//学年

            dateSwicher.initDateViewData("year", selectDateStr, datePosition, this);

        }

    }

    @Override
    public void onDateItemCheck(String startTime, String endTime) {
        // The range is kept in fields so that setChildUpdateTime, and any fragments created
        // afterwards, use the latest values.
        mStime = startTime;
        mEtime = endTime;

        YLWLog.i("开始时间："+mStime+" 结束时间："+mEtime);

        setChildUpdateTime();
    }
}
