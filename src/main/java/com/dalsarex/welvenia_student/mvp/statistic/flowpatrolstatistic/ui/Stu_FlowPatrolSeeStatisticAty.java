/*
 * Flow patrol statistics screen that picks a date range and shows its results in one of two
 * fragments. The term, month and week tabs set date_type and re-initialise the DateSwitcherView in
 * the matching mode, passing this activity as the listener. When the switcher reports a range
 * through the two-argument onDateItemCheck, the range is stored and initFragment swaps in a fresh
 * left and right fragment built from it. The radio group then only toggles which of the two is
 * visible. The question-mark icon opens a description dialog, and the presenter's contract
 * callbacks are left empty here.
 */
package com.dalsarex.welvenia_student.mvp.statistic.flowpatrolstatistic.ui;

import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.schedule.bean.ScheduleBean;
import com.dalsarex.welvenia_student.mvp.schedule.bean.TermDataBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_FlowparStatisticsBean;
import com.dalsarex.welvenia_student.mvp.statistic.flowpatrolstatistic.Stu_IFlowPatrolContract;
import com.dalsarex.welvenia_student.mvp.statistic.flowpatrolstatistic.dialog.StuFlowStatisticDescDialog;
import com.dalsarex.welvenia_student.mvp.statistic.flowpatrolstatistic.presenter.Stu_FlowPresenter;
import com.dalsarex.welvenia_student.mvp.teaching_educating.ui.DateSwitcherView;

import java.util.List;
import java.util.Map;

public class Stu_FlowPatrolSeeStatisticAty extends BaseActivity<Stu_IFlowPatrolContract.Presenter> implements Stu_IFlowPatrolContract.View, View.OnClickListener, DateSwitcherView.OnDateItemCheckListener {

    protected ImageView ivBack;
    protected LinearLayout llBack;
    protected TextView tvTitle;
    protected ImageView ivWenhao;
    protected LinearLayout llWenhao;

    protected RadioButton rg11;
    protected RadioButton rg12;
    protected RadioGroup rg1;
    protected FrameLayout fl;

    /**
     * Both fragments are recreated on each date pick. They stay null until the first pick, which
     * the radio listener checks before toggling.
     */
    private Stu_FpSeeStatisticLeftFrag mLeftFrag;
    private Stu_FpSeeStatisticRightFrag mRightFrag;


    /**
     * Range last reported by the date switcher, passed into each new fragment.
     */
    private String mStime = "";
    private String mEtime = "";
    @BindView(R.id.tv_term_value)
    TextView tvTermValue;
    @BindView(R.id.img_trangle)
    ImageView imgTrangle;
    @BindView(R.id.cl_term)
    ConstraintLayout clTerm;
    @BindView(R.id.tv_month_value)
    TextView tvMonthValue;
    @BindView(R.id.img_trangle_month)
    ImageView imgTrangleMonth;
    @BindView(R.id.cl_month)
    ConstraintLayout clMonth;
    @BindView(R.id.tv_week_value)
    TextView tvWeekValue;
    @BindView(R.id.img_trangle_week)
    ImageView imgTrangleWeek;
    @BindView(R.id.cl_week)
    ConstraintLayout clWeek;
    @BindView(R.id.dateSwicher)
    DateSwitcherView dateSwicher;

    private int date_type = 1;    // 默认学期模式
    /**
     * Passed unchanged to the switcher on each tab change; neither is reassigned in this class.
     */
    private int datePosition = 0;
    private String selectDateStr;

    @Override
    protected int getLayoutId() {
        return R.layout.stu_act_flow_patrol_statistic;
    }

    @Override
    protected Stu_IFlowPatrolContract.Presenter setPresenter() {
        return new Stu_FlowPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        initId();
        // Starts in term mode, so the switcher is first set up with "term".
        date_type = 1;
        initSwitchTimeTab();
        initEvent();
        initAdapter();


    }

    /**
     * Runs on every date pick, replacing the previous pair with a new left and right fragment pair
     * built with the current range; the one matching the checked radio button is shown.
     */
    private void initFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Old fragments are removed in the same transaction that adds the new ones, so each date
        // pick leaves one pair in the container instead of stacking pairs.
        if (mLeftFrag != null) {
            ft.remove(mLeftFrag);
        }
        if (mRightFrag != null) {
            ft.remove(mRightFrag);
        }

        mLeftFrag = Stu_FpSeeStatisticLeftFrag.newInstance(mStime, mEtime);
        String mTag = mLeftFrag.getClass().getName();

        ft.add(R.id.fl, mLeftFrag, mTag);
        ft.show(mLeftFrag);
        mRightFrag = Stu_FpSeeStatisticRightFrag.newInstance(mStime, mEtime);
        String mRightTag = mLeftFrag.getClass().getName();
        ft.add(R.id.fl, mRightFrag, mRightTag);
        // Visibility follows the radio group: with rg_1_2 checked the right fragment shows, and
        // any other checked id, including none, shows the left one.
        if (rg1.getCheckedRadioButtonId() == R.id.rg_1_2) {
            ft.hide(mLeftFrag);
        } else {
            ft.hide(mRightFrag);
        }

        // commitAllowingStateLoss does not throw if the activity state was already saved, but such
        // a transaction can be lost if the activity is later restored.
        ft.commitAllowingStateLoss();

    }

    private void initId() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivWenhao = (ImageView) findViewById(R.id.iv_wenhao);
        llWenhao = (LinearLayout) findViewById(R.id.ll_wenhao);
        rg11 = (RadioButton) findViewById(R.id.rg_1_1);
        rg12 = (RadioButton) findViewById(R.id.rg_1_2);
        rg1 = (RadioGroup) findViewById(R.id.rg_1);
        fl = (FrameLayout) findViewById(R.id.fl);
    }

    private void initEvent() {
        llBack.setOnClickListener(this);
        llWenhao.setOnClickListener(this);
        ivWenhao.setOnClickListener(this);

        // Only flips visibility of the existing pair. Nothing is reloaded, so both fragments keep
        // the range they were built with.
        rg1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                switch (checkedId) {
                    case R.id.rg_1_1:
                        // Before the first date pick both fragments are null and nothing is
                        // committed; the next initFragment applies the checked button itself.
                        if (mLeftFrag != null && mRightFrag != null) {
                            ft.show(mLeftFrag);
                            ft.hide(mRightFrag);
                            ft.commitAllowingStateLoss();
                        }
                        break;
                    default:
                        // Every id other than rg_1_1 is treated as the right-hand tab.
                        if (mLeftFrag != null && mRightFrag != null) {
                            ft.show(mRightFrag);
                            ft.hide(mLeftFrag);
                            ft.commitAllowingStateLoss();
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // The question-mark layout and icon share one handler, so tapping either one opens the
            // description dialog.
            case R.id.ll_wenhao:
            case R.id.iv_wenhao:
                StuFlowStatisticDescDialog.Builder tb = new StuFlowStatisticDescDialog.Builder(this);
               tb.show();
                break;
        }

    }


    @OnClick(R.id.cl_term)
    public void onClTermClicked() {

        // Each tab handler marks its own label selected and shows its triangle, clears the other
        // two tabs, then re-initialises the switcher in that mode.
        tvTermValue.setSelected(true);
        imgTrangle.setVisibility(View.VISIBLE);
        tvMonthValue.setSelected(false);
        imgTrangleMonth.setVisibility(View.GONE);
        tvWeekValue.setSelected(false);
        imgTrangleWeek.setVisibility(View.GONE);
        date_type = 1;
        initSwitchTimeTab();

    }

    @OnClick(R.id.cl_month)
    public void onClMonthClicked() {
        tvTermValue.setSelected(false);
        imgTrangle.setVisibility(View.GONE);
        tvMonthValue.setSelected(true);
        imgTrangleMonth.setVisibility(View.VISIBLE);
        tvWeekValue.setSelected(false);
        imgTrangleWeek.setVisibility(View.GONE);
        date_type = 2;
        initSwitchTimeTab();
    }

    @OnClick(R.id.cl_week)
    public void onClWeekClicked() {
        tvTermValue.setSelected(false);
        imgTrangle.setVisibility(View.GONE);
        tvMonthValue.setSelected(false);
        imgTrangleMonth.setVisibility(View.GONE);
        tvWeekValue.setSelected(true);
        imgTrangleWeek.setVisibility(View.VISIBLE);
        date_type = 3;
        initSwitchTimeTab();

    }


    private void initSwitchTimeTab() {
        // Maps date_type to the switcher mode: 0 is year, 1 term, 2 month and 3 week. Any other
        // value leaves the switcher as it was.
        if (date_type == 3) {
            dateSwicher.initDateViewData("week", selectDateStr, datePosition, this);
        } else if (date_type == 2) {
            dateSwicher.initDateViewData("month", selectDateStr, datePosition, this);
        } else if (date_type == 1) {  // 学期模式
            dateSwicher.initDateViewData("term", selectDateStr, datePosition, this);
        } else if (date_type == 0) {
            dateSwicher.initDateViewData("year", selectDateStr, datePosition, this);
        }
    }

    /**
     * The switcher calls back here with the picked range. Every call rebuilds both fragments, even
     * when the range is unchanged.
     */
    @Override
    public void onDateItemCheck(String startTime, String endTime) {
         mStime = startTime;
         mEtime = endTime;
        YLWLog.i("开始时间：" + mStime + " 结束时间：" + mEtime);
        initFragment();
    }

    private void initAdapter() {

    }


    /**
     * Contract callbacks left empty; their results are not used by this screen.
     */
    @Override
    public void callBackTerm(BaseResponse<TermDataBean> response) {

    }

    @Override
    public void callbackMonthList(Map<Integer, List<ScheduleBean>> mdata, int month, int weekDay) {

    }

    @Override
    public void callbackWeekList(Map<Integer, List<ScheduleBean>> mdata, int position) {

    }

    @Override
    public void getFunStatisticsCallBack(List<Stu_FlowparStatisticsBean> beanList) {

    }

    /**
     * This longer overload does nothing; only the two-argument form drives the fragments.
     */
    @Override
    public void onDateItemCheck(String before, String startTime, String endTime, String wee, int position, String today, String cHinese) {

    }
}
