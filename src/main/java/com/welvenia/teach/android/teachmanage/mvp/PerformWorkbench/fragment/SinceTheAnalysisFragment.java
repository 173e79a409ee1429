/*
 * Drives the performance-analysis screen: it builds three rate cards, a time-range picker and
 * role-dependent tabs that host teacher, student and department child fragments, then posts the
 * chosen filters to the analysis endpoint and hands the response to whichever child is showing.
 * Filter state is kept in fields (`type` for the card, `utype` for the tab, `dtype` for the period
 * kind, `startTime`/`endTime` for the range), and every request is built from them. The role
 * lookup in `getUserRole` has to finish before anything is fetched, because its callback creates
 * the tabs and child fragments and only then calls `requestNet`. Sort and search events arriving
 * over EventBus go through `requestNetwork` with the same fields plus the extra parameter, and the
 * week-list and dialog callbacks post `EventPostTime` so other listeners stay on the same range.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.WeekDateUtils;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWeekWindow;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Widget.PopWindow.MultipleTimeSwitchPopupWindow;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.MultipleTimeSelectDialog;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.activity.PathAnalyzeActivity;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.activity.PerformanceTableActivity;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.adapter.AverageRataAdp;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.DetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.InitSchoolBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.InitSchoolData;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PerformanceAnalyzData;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PerformanceAnalyzeBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PerformanceWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PerformanceWeekData;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.UserRoleData;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.event.EventPostSearchRequest;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.event.EventPostSortParam;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.event.EventPostTime;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.net.Api;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 履 职/任务执行分析 Fragment
 */
public class SinceTheAnalysisFragment extends BaseLazyFragment<PerformanceTableActivity> implements XTabLayout.OnTabSelectedListener {

    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_teacher)
    RelativeLayout llTeacher;
    @BindView(R.id.ll_switch_time)
    LinearLayout llSwitchTime;
    @BindView(R.id.compliance_with_duty)
    LinearLayout complianceWithDuty;
    @BindView(R.id.duty_completion)
    LinearLayout dutyCompletion;
    @BindView(R.id.task_execution)
    LinearLayout taskExecution;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.iv_path_analyze)
    ImageView ivPathAnalyze;
    Unbinder unbinder;
    /**
     * Holds the three tab fragments in tab order when the teacher layout is built; the
     * student-only layout fills `mStuFragment` instead.
     */
    List<Fragment> mFragments = new ArrayList<>();
    List<Fragment> mStuFragment = new ArrayList<>();
    private String[] titles = {"教职工", "学生干部", "部门"};
    private String[] stuTitles = {"学生干部"};
    private String[] noDepartTitle = {"教职工", "学生干部"};


    private ConstraintLayout llBg;
    private TextView tvRate;
    private TextView tvContent;
    private TextView tvRightCorner;
    private AverageRataAdp rateAdp;
    private List<GradeTarget> oneData = new ArrayList<>();
    private List<GradeTarget> twoData = new ArrayList<>();
    private List<GradeTarget> timeData = new ArrayList<>();
    private WheelBottomPopWindow mPopupTypeWindow;
    private WheelBottomPopWindow yearMonthPopupWindow;
    private WheelBottomPopWeekWindow wheelBottomPopWeekWindow;
    /**
     * Range start sent as "begin" on every request; `weekYear`, the week-list response, the week
     * picker and the time dialog can each overwrite it.
     */
    private String startTime;
    private String endTime, curYMDW, startTime1, endTime1;
    private int year, month, weeks;
    /**
     * Selected rate card, sent as "type": 1 compliance rate, 2 duty completion, 3 task execution.
     */
    private int type = 1;
    private int usertype;
    /**
     * Tab filter sent as "utype" and used to pick the child fragment for a response; it equals tab
     * position + 1, so the "部门" tab gives 3.
     */
    private int utype = 1;
    /**
     * Period kind sent as "dtype". It is always the dialog's selected index + 1, so the default 2
     * lines up with `selectTimeType` 1 ("周").
     */
    private int dtype = 2;
    private ConstraintLayout llBgOne;
    private TextView tvRateOne, tvRateTwo;
    private TextView tvContentOne, tvContentTwo;
    private TextView tvRightCornerOne, tvRightCornerTwo;
    /**
     * Created with the field so `initView` can configure it at once; `getInitSchoolData` replaces
     * it with a new instance carrying the school start date and term list.
     */
    private MultipleTimeSwitchPopupWindow timeSwitchPopupWindow = new MultipleTimeSwitchPopupWindow();
    private List<InitSchoolBean.TermBean> termList;
    /**
     * Starts as a plain Fragment that was never added, so the first `switchFragment` call has a
     * non-null value to hide before the real child takes over.
     */
    private Fragment currentFragment = new Fragment();
    private ConstraintLayout llBgTwo;
    /**
     * Message code the handler treats as a request to dismiss the progress dialog.
     */
    private static final int DISS_DIALOG = 111;
    private List<DetailsBean> details;
    /**
     * Last analysis result from `requestNet`, passed to the teacher or student child along with
     * the detail list.
     */
    PerformanceAnalyzeBean analyzeBeen;
    private int postType;
    /**
     * Runs on the thread that creates the fragment. The delayed runnables in `requestNet` post
     * `DISS_DIALOG` here so the dialog is dismissed a second time one second after a response.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message codes other than `DISS_DIALOG` are ignored.
            if (msg.what == DISS_DIALOG) {
                dissMissDialog();
            }
        }
    };

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        //标签被选中的监听方法
        //点击按钮切换tab标签与模块
        int position = tab.getPosition();
        // Updates the filter before anything else so the next request uses the new tab, e.g.
        // position 1 becomes `utype` 2 (student leaders).
        utype = position + 1;
        // `userType` comes from the last analysis response and is 0 until one arrives. When it is
        // 1 only the student child exists, so the fragment is not swapped and no request is made.
        if (userType != 1) {
            switchTab(position);
        }

    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {
        //标签未被选中的监听方法
    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {
        //标签中的内容被重新选中的监听方法
    }


    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_since_the_analysis;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered here and unregistered in `onDestroy`, so the two `@Subscribe` handlers
        // receive events for the whole time the fragment is attached.
        EventBus.getDefault().register(this);
        this.context=context;
    }
    @Override
    protected void initData() {

    }
    Context context;
    @Override
    protected void initView() {
    // Both calls below go through the login-checked post helper. Their callbacks write
    // `startTime`/`endTime`/`timeStr` and build the tabs, so the final range depends on whether
    // the week list or the synchronous `weekYear` below sets it last.
    requestWeekData();
        //我的履职 人事权限赋值 需要调用的借口
         getUserRole();
        // Must run before any response arrives, because response handling writes to the rate text
        // views created here.
        initSwitchBolck();
        initBasicTime();
        initTimtPicker();
         weekYear();
        //设置是弹框还是自定义日历的模式；
        timeSwitchPopupWindow.setRequestData(true);
    }


    //初始切换模块布局
    private void initSwitchBolck() {
        // Inflates the same card layout three times, once per metric. Only the label and the fixed
        // corner text differ, and each card goes into its own bound container.
        viewBlock = View.inflate(context, R.layout.teach_adp_average_rate, null);
        llBg = viewBlock.findViewById(R.id.ll_container);
        tvRate = viewBlock.findViewById(R.id.tv_rate);
        tvContent = viewBlock.findViewById(R.id.tv_content);
        tvRightCorner = viewBlock.findViewById(R.id.tv_upper_right_corner);
        tvRightCorner.setText("100%");
        tvContent.setText("履职达标率");
        complianceWithDuty.addView(viewBlock);
        viewOne = View.inflate(context, R.layout.teach_adp_average_rate, null);
        llBgOne = viewOne.findViewById(R.id.ll_container);
        tvRateOne = viewOne.findViewById(R.id.tv_rate);
        tvContentOne = viewOne.findViewById(R.id.tv_content);
        tvRightCornerOne = viewOne.findViewById(R.id.tv_upper_right_corner);
        tvRightCornerOne.setText("50%");
        tvContentOne.setText("职责完成率");
        dutyCompletion.addView(viewOne);
        viewTwo = View.inflate(context, R.layout.teach_adp_average_rate, null);
        llBgTwo = viewTwo.findViewById(R.id.ll_container);
        tvRateTwo = viewTwo.findViewById(R.id.tv_rate);
        tvContentTwo = viewTwo.findViewById(R.id.tv_content);
        tvRightCornerTwo = viewTwo.findViewById(R.id.tv_upper_right_corner);
        tvRightCornerTwo.setText("50%");
        tvContentTwo.setText("任务执行率");
        taskExecution.addView(viewTwo);
        //初始化切换模块布局
        if (selectBlock == 1) {
            // Highlights the card matching `selectBlock` with the gradient background and marks
            // its label and rate text as selected. The same visuals are repeated in the click
            // handler so the cards look the same after a click.
            llBg.setBackgroundResource(R.drawable.teach_shape_gradient_5095f6_335fcf_c_5);
            llBgOne.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
            llBgTwo.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
            tvContent.setSelected(true);
            tvContentTwo.setSelected(false);
            tvContentOne.setSelected(false);
            tvRateOne.setSelected(false);
            tvRateTwo.setSelected(false);
            tvRate.setSelected(true);
        } else if (selectBlock == 2) {
            llBgOne.setBackgroundResource(R.drawable.teach_shape_gradient_5095f6_335fcf_c_5);
            llBg.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
            llBgTwo.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
            tvContentOne.setSelected(true);
            tvRateOne.setSelected(true);
            tvContent.setSelected(false);
            tvContentTwo.setSelected(false);
            tvRateTwo.setSelected(false);
            tvRate.setSelected(false);
        } else if (selectBlock == 3) {
            llBgTwo.setBackgroundResource(R.drawable.teach_shape_gradient_5095f6_335fcf_c_5);
            llBg.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
            llBgOne.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
            tvContentTwo.setSelected(true);
            tvContent.setSelected(false);
            tvContentOne.setSelected(false);
            tvRate.setSelected(false);
            tvRateOne.setSelected(false);
            tvRateTwo.setSelected(true);

        }
    }

    /**
     * Card index 1–3 that `initSwitchBolck` reads to choose the initial highlight. It defaults to
     * the compliance card.
     */
    int selectBlock = 1;

    private void initTimtPicker() {
        // Builds a wheel picker whose confirm narrows the range to one day: `startTime` and
        // `endTime` both become the date part of the picked value, while the label shows the value
        // with hours and minutes.
        wheelBottomPopWeekWindow = new WheelBottomPopWeekWindow(getAttachActivity(), true, new PopActionCallBack() {
            @Override
            public void Confirm(Object modeobj) {
                String times = (String) modeobj;
                curYMDW = DateUtils.formateStringH(times, "yyyy-MM-dd HH:mm");
                String result = DateUtils.formateMMDD(times, "yyyy-MM-dd");
                String[] results = result.split(" ");
                // The formatted result is split on a space and its first token is used, so any
                // time part after a space is dropped from the range.
                startTime = results[0];
                endTime = results[0];
                tvTime.setText(curYMDW);

            }

            @Override
            public void Cancle() {

            }
        });
    }

    /**
     * Posts the current filters to the analysis endpoint, updates the three rate cards and the
     * path icon, then passes the detail list to the child fragment that matches the response's
     * user type and the current `utype`. Every branch checks for null, so a response that arrives
     * before a child exists only updates the cards.
     */
    private void requestNet() {
        showProgDialog();
        Map map = new HashMap();
        // Every value here is read from fields at call time, so callers must update `type`,
        // `dtype`, `utype` or the range before calling.
        map.put("dtype", dtype);
        map.put("begin", startTime);
        map.put("end", endTime);
        map.put("type", type);
        Log.e("TAG", MyApp.getInstance().getUserType() + "utype");
        // Users with app user type 1 always send `utype` 2 whatever tab is shown; any other user
        // type sends the tab-derived `utype`.
        if (MyApp.getInstance().getUserType() == 1) {
            map.put("utype", 2);
        } else if (MyApp.getInstance().getUserType() == 2) {
            map.put("utype", utype);
        } else {
            map.put("utype", utype);
        }
        map.put("sore", "rate");
        map.put("order", 0);
        Log.e("TAG", "返回" + gson.toJson(map));
        // The three callbacks cover a parsed response, a not-logged-in result and a failure; each
        // one schedules the delayed dismiss so the dialog closes on every path.
        ToolsUtil.needLogicIsLoginForPost(getActivity(), Api.PERFORMANCE_ANALYZE, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                // Dismisses straight away, then again one second later through the handler.
                dissMissDialog();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(DISS_DIALOG);
                    }
                }, 1000);
                YLWLog.d("TAG", "返回 " + result);
                PerformanceAnalyzData performanceAnalyzData = gsonUtil.fromJson(result, PerformanceAnalyzData.class);
                if (performanceAnalyzData != null) {
                    analyzeBeen = performanceAnalyzData.getData();
                    if (StringUtils.isNotNull(analyzeBeen)) {
                        // `postType` is kept for the path-analysis click check: 0 shows one icon
                        // and any other value the other, but only 1 lets the user open the path
                        // screen.
                        postType = analyzeBeen.getPostType();
                        if (postType == 0) {
                            ivPathAnalyze.setImageResource(R.mipmap.catalog_mok);
                        } else {
                            ivPathAnalyze.setImageResource(R.mipmap.teach_catalog_mok);
                        }
                        // The three rates are shown as-is with a "%" suffix, so a rate of 87.5
                        // reads "87.5%".
                        tvRate.setText(analyzeBeen.getRate() + "%");
                        tvRateOne.setText(analyzeBeen.getPrate() + "%");
                        tvRateTwo.setText(analyzeBeen.getTrate() + "%");
                        userType = analyzeBeen.getUserType();
                        // The response's user type decides the route: 1 always feeds the student
                        // child, otherwise `utype` 1/2/3 feeds teacher/student/department. The
                        // department child gets no analysis bean, only the detail list and times.
                        details = analyzeBeen.getDetails();
                        //分析用户权限执行不同模块
                        if (userType == 1 && twoFrag != null) {
                            llTeacher.setVisibility(View.VISIBLE);
                            twoFrag.setType(type);
                            twoFrag.setUserType(utype);
                            twoFrag.setTimeType(dtype);
                            twoFrag.setList(details);
                            twoFrag.setTime(startTime, endTime, timeStr);
                            twoFrag.setAnalysisBean(analyzeBeen);
                        } else {
                            llTeacher.setVisibility(View.VISIBLE);
                            if (utype == 1 && oneFrag != null) {
                                oneFrag.setType(type);
                                oneFrag.setUserType(utype);
                                oneFrag.setTimeType(dtype);
                                oneFrag.setData(details);
                                oneFrag.setTime(startTime, endTime, timeStr);
                                oneFrag.setAnalysisBean(analyzeBeen);
                            } else if (utype == 2 && twoFrag != null) {
                                twoFrag.setType(type);
                                twoFrag.setUserType(utype);
                                twoFrag.setTimeType(dtype);
                                twoFrag.setList(details);
                                twoFrag.setTime(startTime, endTime, timeStr);
                                twoFrag.setAnalysisBean(analyzeBeen);
                            } else if (utype == 3 && threeFrag != null) {
                                threeFrag.setType(type);
                                threeFrag.setUserType(utype);
                                threeFrag.setTimeType(dtype);
                                threeFrag.setTime(startTime, endTime, timeStr);
                                threeFrag.setData(details);
                            }
                        }
                    }
                }
            }

            @Override
            public void noLogin() {

                // With no login, no data is applied; only the delayed dismiss runs.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(DISS_DIALOG);
                    }
                }, 1000);
            }

            @Override
            public void onFailure(String errormsg) {
                // Shows the error message from the helper, then the dialog closes after the delay.
                MyApp.getInstance().ShowToast(errormsg);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(DISS_DIALOG);
                    }
                }, 1000);
            }
        });

    }

    /**
     * Same request and routing as `requestNet`, but it takes a caller-built parameter map (sort or
     * search) and dismisses the dialog only once. The user type here is a local variable, so the
     * `userType` field that gates tab switching is left as it was.
     */
    public void requestNetwork(Map<String, Object> params) {
        showProgDialog();
        ToolsUtil.needLogicIsLoginForPost(getActivity(), Api.PERFORMANCE_ANALYZE, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                Log.e("TAG", "返回 " + result);
                dissMissDialog();
                PerformanceAnalyzData performanceAnalyzData = gsonUtil.fromJson(result, PerformanceAnalyzData.class);
                if (performanceAnalyzData != null) {
                    PerformanceAnalyzeBean performanceAnalyzeBean = performanceAnalyzData.getData();
                    if (StringUtils.isNotNull(performanceAnalyzeBean)) {

                        postType = performanceAnalyzeBean.getPostType();
                        if (postType == 0) {
                            ivPathAnalyze.setImageResource(R.mipmap.catalog_mok);
                        } else {
                            ivPathAnalyze.setImageResource(R.mipmap.teach_catalog_mok);
                        }
                        tvRate.setText(performanceAnalyzeBean.getRate() + "%");
                        tvRateOne.setText(performanceAnalyzeBean.getPrate() + "%");
                        tvRateTwo.setText(performanceAnalyzeBean.getTrate() + "%");
                        // This local hides the field of the same name; only this response's
                        // routing uses it.
                        int userType = performanceAnalyzeBean.getUserType();
                        details = performanceAnalyzeBean.getDetails();
                        //分析用户权限执行不同模块
                        if (userType == 1) {
                            llTeacher.setVisibility(View.VISIBLE);
                            twoFrag.setType(type);
                            twoFrag.setUserType(utype);
                            twoFrag.setTimeType(dtype);
                            twoFrag.setList(details);
                            twoFrag.setTime(startTime, endTime, timeStr);
                            twoFrag.setAnalysisBean(performanceAnalyzeBean);
                        } else {
                            llTeacher.setVisibility(View.VISIBLE);
                            if (utype == 1) {
                                oneFrag.setType(type);
                                oneFrag.setUserType(utype);
                                oneFrag.setTimeType(dtype);
                                oneFrag.setData(details);
                                oneFrag.setTime(startTime, endTime, timeStr);
                                oneFrag.setAnalysisBean(performanceAnalyzeBean);
                            } else if (utype == 2) {
                                twoFrag.setType(type);
                                twoFrag.setUserType(utype);
                                twoFrag.setTimeType(dtype);
                                twoFrag.setList(details);
                                twoFrag.setTime(startTime, endTime, timeStr);
                                twoFrag.setAnalysisBean(performanceAnalyzeBean);
                            } else if (utype == 3) {
                                threeFrag.setType(type);
                                threeFrag.setUserType(utype);
                                threeFrag.setTimeType(dtype);
                                threeFrag.setTime(startTime, endTime, timeStr);
                                threeFrag.setData(details);
                            }
                        }
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();

            }

            @Override
            public void onFailure(String errormsg) {
                // On failure the cached detail list is emptied in place, so a child that holds the
                // same list object sees it empty.
                if (StringUtils.isNotNull(details)) {
                    details.clear();
                }
                dissMissDialog();
                MyApp.getInstance().ShowToast(errormsg);

            }
        });

    }

    /**
     * Builds the three-tab layout for role 2. The listener is added after the tabs, the three
     * children are created in tab order, and the first is committed before the first request so
     * the response has a fragment to fill.
     */
    public void initTeacherTab() {
        tablayout.addTab(tablayout.newTab().setText("教职工"));
        tablayout.addTab(tablayout.newTab().setText("学生干部"));
        tablayout.addTab(tablayout.newTab().setText("部门"));
        // Adding the listener after the tabs means building the tabs does not itself trigger
        // `onTabSelected`.
        tablayout.addOnTabSelectedListener(this);
        oneFrag = new TeacherAnalysisFrag();
        twoFrag = new StudentAnalysisFrag();
        threeFrag = new DepartmentAnalysisFrag();
        mFragments.add(oneFrag);
        mFragments.add(twoFrag);
        mFragments.add(threeFrag);
        switchFragment(oneFrag).commit();
        requestNet();
    }

    /**
     * Student-only layout for role 1: no tabs are added, only the student child is shown and the
     * data is requested.
     */
    public void initStudentTab() {
        twoFrag = new StudentAnalysisFrag();
        mStuFragment.add(twoFrag);
        switchFragment(twoFrag).commit();
        requestNet();

    }

    /**
     * `index` is the position of the current week in the week list. `order`, `sort` and `userType`
     * are shared fields; `userType` is set by `requestNet` responses.
     */
    int index, order;
    String sort;
    int userType;

    @OnClick({R.id.ll_switch_time, R.id.iv_path_analyze, R.id.compliance_with_duty, R.id.duty_completion, R.id.task_execution})
    public void onViewClicked(View view) {
        // Each card click records the card in `selectBlock`, moves the highlight, sets `type` and
        // fetches again; tab, period and range stay as they are.
        switch (view.getId()) {
            case R.id.compliance_with_duty:
                selectBlock = 1;
                llBg.setBackgroundResource(R.drawable.teach_shape_gradient_5095f6_335fcf_c_5);
                llBgOne.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
                llBgTwo.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
                tvContent.setSelected(true);
                tvContentTwo.setSelected(false);
                tvContentOne.setSelected(false);
                tvRateOne.setSelected(false);
                tvRateTwo.setSelected(false);
                tvRate.setSelected(true);
                // These flags record which card is active and are kept mutually exclusive.
                blockOne = true;
                blockTwo = false;
                blockThree = false;
                type = 1;
                requestNet();
                break;
            case R.id.duty_completion:
                selectBlock = 2;
                llBgOne.setBackgroundResource(R.drawable.teach_shape_gradient_5095f6_335fcf_c_5);
                llBg.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
                llBgTwo.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
                tvContentOne.setSelected(true);
                tvRateOne.setSelected(true);
                tvContent.setSelected(false);
                tvContentTwo.setSelected(false);
                tvRateTwo.setSelected(false);
                tvRate.setSelected(false);
                blockTwo = true;
                blockOne = false;
                blockThree = false;
                type = 2;
                requestNet();
                break;
            case R.id.task_execution:
                selectBlock = 3;
                llBgTwo.setBackgroundResource(R.drawable.teach_shape_gradient_5095f6_335fcf_c_5);
                llBg.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
                llBgOne.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
                tvContentTwo.setSelected(true);
                tvContent.setSelected(false);
                tvContentOne.setSelected(false);
                tvRate.setSelected(false);
                tvRateOne.setSelected(false);
                tvRateTwo.setSelected(true);
                blockThree = true;
                blockOne = false;
                blockTwo = false;
                type = 3;
                requestNet();
                break;
            case R.id.ll_switch_time:
                // Period labels in the order the dialog returns them: index 0 day, 1 week, 2
                // month, 3 term, 4 year.
                List<String> list = new ArrayList<>();
                list.add("日");
                list.add("周");
                list.add("月");
                list.add("学期");
                list.add("年");
                // Opens with the previous period and the server week list, so reopening the dialog
                // restores the earlier choice.
                new MultipleTimeSelectDialog.Builder(getAttachActivity())
                        .setList(list).setSelectType(selectTimeType).setWeekList(weekBean).setListener(new MultipleTimeSelectDialog.OnListener() {
                    @Override
                    public void onSelected(BaseDialog dialog, String startTimed, String endTimed, String timeStr, int type) {
                        startTime = startTimed;
                        endTime = endTimed;
                        tvTime.setText(timeStr);
                        selectTimeType = type;
                        // The index maps to the server's period code by adding one, e.g. choosing
                        // "月" (index 2) sends `dtype` 3.
                        dtype = type + 1;
                        //加载不同时间段分析
                        SinceTheAnalysisFragment.this.timeStr = timeStr;
                        Log.e("TAG", "开始时间:" + startTime + "结束时间：" + endTime);
                        // The new range is broadcast before the request so other subscribers show
                        // the same period.
                        EventBus.getDefault().post(new EventPostTime(startTime, endTime, timeStr));
                        requestNet();
                    }
                }).show();
                break;
            case R.id.iv_path_analyze:
                // Opens the path-analysis screen only when the last analysis response gave
                // `postType` 1; otherwise it shows a toast.
                if (postType == 1) {
                    NewIntentUtil.noParamtoNewActivity(getAttachActivity(), PathAnalyzeActivity.class);
                } else {
                    MyApp.getInstance().ShowToast("仅限管理层以上可查看");
                }

                break;
        }

    }

    int selectPosition;
    int selectTimeType = 1;
    String timeStr = "";

    public void weekYear() {
        // Works out the current week with Monday as the first day, shows its label and date span,
        // and fills the week picker with every week of the year up to the current one.
        Calendar ca = Calendar.getInstance();
        //获得当前年
        year = ca.get(Calendar.YEAR);
        //设置周一为一周的第一天
        ca.setFirstDayOfWeek(Calendar.MONDAY);
        //设置为当前时间，这段代码可以没有
        ca.setTime(new Date());
        // Week numbers follow the calendar's default minimal-days rule. If late December already
        // falls in week 1, the year is moved forward so the range is looked up as week 1 of the
        // next year.
        weeks = ca.get(Calendar.WEEK_OF_YEAR);
        // The last days of December can already be week 1 of the next year.
        if (weeks == 1 && ca.get(Calendar.MONTH) == Calendar.DECEMBER) {
            year++;
        }
        // Sets the initial range synchronously; a later week-list response can replace it.
        startTime = WeekDateUtils.getStartDayOfWeekNo(year, weeks);
        endTime = WeekDateUtils.getEndDayOfWeekNo(year, weeks);
        // Expects "yyyy-MM-dd" strings: splitting "2024-03-04" on "-" gives month "03" and day
        // "04", shown as "03月04日".
        String[] strings = startTime.split("-");
        startTime1 = strings[1] + "月" + strings[2] + "日";

        String[] endStrings = endTime.split("-");
        endTime1 = endStrings[1] + "月" + endStrings[2] + "日";
        tvTime.setText(year + "年" + "第" + weeks + "周" + " (" + startTime1 + "-" + endTime1 + ")");
        // Builds one label per week from 1 to the current week inclusive, so in week 10 the picker
        // lists 10 entries with the current week last.
        for (int i = 1; i <= weeks; i++) {
            String startWeekTime = WeekDateUtils.getStartDayOfWeekNo(year, i);
            String endWeekTime = WeekDateUtils.getEndDayOfWeekNo(year, i);
            String[] startWeekTimeStr = startWeekTime.split("-");
            String startTime = startWeekTimeStr[1] + "月" + startWeekTimeStr[2] + "日";
            String[] endWeekTimeStr = endWeekTime.split("-");
            String endTime = endWeekTimeStr[1] + "月" + endWeekTimeStr[2] + "日";
            String timeStr = year + "年" + "第" + i + "周" + "(" + startTime + "-" + endTime + ")";
            strList.add(timeStr);
        }
        // `strList` must be filled before this runs, because it turns each label into a picker
        // item.
        getYearWeekDay();
        // Confirming only changes the label; the range and filters stay the same and no request is
        // made.
        mPopupTypeWindow = new WheelBottomPopWindow(getAttachActivity(), R.layout.show_time_popup_window_one_lable, new PopActionCallBack() {
            @Override
            public void Confirm(Object modeobj) {
                GradeTarget gradeTarget = (GradeTarget) modeobj;
                tvTime.setText(gradeTarget.getSname());

            }

            @Override
            public void Cancle() {

            }
        });
        //加载本周数据
        mPopupTypeWindow.setData(timeData);

    }


    private List<PerformanceWeekBean> weekBean;

    List<String> strList = new ArrayList<>();

    private void getYearWeekDay() {

        // Ids are zero-based positions, so week 1 gets id "0".
        for (int j = 0; j < strList.size(); j++) {
            GradeTarget gradeTarget = new GradeTarget(j + "", strList.get(j));
            timeData.add(gradeTarget);
        }
    }

    /**
     * Stores the current year and `Calendar.MONTH`, which counts from 0, so March is stored as 2.
     */
    public void initBasicTime() {
        Calendar ca = Calendar.getInstance();
        //获得当前年
        year = ca.get(Calendar.YEAR);
        //获得当前月
        month = ca.get(Calendar.MONTH);
        //设置周一为一周的第一天
        ca.setFirstDayOfWeek(Calendar.MONDAY);
        //设置为当前时间，这段代码可以没有
        ca.setTime(new Date());
        //获取当前时间周数
        int week = ca.get(Calendar.WEEK_OF_YEAR);
    }

    List<String> yearMonthStrList = new ArrayList<>();
    List<GradeTarget> yearMonthData = new ArrayList<>();

    public void initYearMonthPopupWindow() {
        // Builds a year-month picker from `year` and `month`; confirming it, like the week picker,
        // only changes the label.
        tvTime.setText(year + "年" + month + "月");
        for (int i = 1; i < month; i++) {
            String monthTime = year + "年" + i + "月";
            yearMonthStrList.add(monthTime);
        }
        getYearMonth();
        yearMonthPopupWindow = new WheelBottomPopWindow(getAttachActivity(), R.layout.show_time_popup_window_one_lable, new PopActionCallBack() {
            @Override
            public void Confirm(Object modeobj) {
                GradeTarget gradeTarget = (GradeTarget) modeobj;
                tvTime.setText(gradeTarget.getSname());

            }

            @Override
            public void Cancle() {

            }
        });
        //加载年月数据
        yearMonthPopupWindow.setData(yearMonthData);
    }

    private void getYearMonth() {

        for (int j = 1; j < yearMonthStrList.size(); j++) {
            GradeTarget gradeTarget = new GradeTarget(j + "", yearMonthStrList.get(j));
            yearMonthData.add(gradeTarget);
        }

    }

    /**
     * Card selection flags set by the click handler.
     */
    boolean blockOne, blockTwo, blockThree;
    private DepartmentAnalysisFrag threeFrag;
    private StudentAnalysisFrag twoFrag;
    private TeacherAnalysisFrag oneFrag;
    private View viewBlock;
    private View viewOne;
    private View viewTwo;

    /**
     * Looks up the user's role with no parameters and builds the tab layout that matches it. This
     * is what starts the first analysis request, so role values other than 1 or 2 leave the screen
     * with no tabs, no children and no data.
     */
    public void getUserRole() {
        HashMap<String, Object> params = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), Api.USER_ROLE, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                UserRoleData userRoleData = gsonUtil.fromJson(result, UserRoleData.class);
                if (userRoleData != null) {
                    UserRoleData.UserRoleBean userRoleBean = userRoleData.getData();
                    if (userRoleBean != null) {
                        // Kept in `usertype`, which is a different field from the response-driven
                        // `userType`.
                        usertype = userRoleBean.getUsertype();
                        // Role 1 starts on the student filter (`utype` 2); `utype` is set before
                        // the layout is built because the layout method sends the first request.
                        if (usertype == 1) {
                            llTeacher.setVisibility(View.VISIBLE);
                            utype = 2;
                            initStudentTab();

                        } else if (usertype == 2) {
                            utype = 1;
                            llTeacher.setVisibility(View.VISIBLE);
                            // Role 2 starts on the staff tab (`utype` 1) and gets all three tabs.
                            initTeacherTab();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String errormsg) {
                MyApp.getInstance().ShowToast(errormsg);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * logic开头，需要判断请求的状态
     * 获取当前学校初始的年份和学期
     */
    public void getInitSchoolData() {
        // Fetches the school start date and term list and loads them into a new switch popup,
        // replacing the one set up in `initView`. Terms are loaded only when the list is
        // non-empty.
        HashMap<String, Object> params = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), Api.SCHOOL_INIT_DATE, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                InitSchoolData initSchoolData = gsonUtil.fromJson(result, InitSchoolData.class);
                if (initSchoolData != null) {
                    InitSchoolBean initSchoolBean = initSchoolData.getData();
                    if (initSchoolBean != null) {
                        String initDate = initSchoolBean.getInitDate();
                        timeSwitchPopupWindow = new MultipleTimeSwitchPopupWindow();
                        timeSwitchPopupWindow.setSchoolInitData(initDate);
                        termList = initSchoolBean.getTermList();
                        if (StringUtils.isNotNull(termList)) {
                            //装载学期数据
                            timeSwitchPopupWindow.setTermData(termList);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String errormsg) {

                MyApp.getApp().ShowToast(errormsg);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in `onAttach`, so no event reaches this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetSortParam(EventPostSortParam event) {
        // The sort event supplies the sort field and direction; all other parameters come from the
        // current filter fields, so a sort keeps the tab, card and period.
        int order = event.getOrder();
        String sort = event.getSort();
        Map<String, Object> params = new HashMap<>();
        params.put("dtype", dtype);
        params.put("begin", startTime);
        params.put("end", endTime);
        params.put("type", type);
        params.put("utype", utype);
        params.put("sort", sort);
        params.put("order", order);
        requestNetwork(params);

    }

    private String search;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSearch(EventPostSearchRequest event) {
        String search = event.getSearch();
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("dtype", dtype);
        params.put("utype", utype);
        params.put("begin", startTime);
        params.put("end", endTime);
        // Search text is sent only when it is non-empty, so an empty search fetches the unfiltered
        // list for the current filters.
        if (!TextUtils.isEmpty(search)) {
            params.put("search", search);
        }
        Log.e("TAG", "返回参数：" + gson.toJson(params));
        requestNetwork(params);
    }

    /**
     * 请求一年数据
     */
    public void requestWeekData() {
        // Fetches the server's week list and makes its last entry the current range, then shows
        // its label and broadcasts it.
        Map<String, Object> params = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), Api.PERFORMANCE_GET_WEEK, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                PerformanceWeekData performanceBasicData = gsonUtil.fromJson(result, PerformanceWeekData.class);
                if (performanceBasicData != null) {
                    weekBean = performanceBasicData.getData();
                    if (StringUtils.isNotNull(weekBean)) {
                        // Takes the last element as the current week, e.g. 12 entries give index
                        // 11. The non-empty check comes first so `size() - 1` is never -1.
                        index = weekBean.size() - 1;
                        startTime = weekBean.get(index).getMonday();
                        endTime = weekBean.get(index).getSunday();
                        timeStr = weekBean.get(index).getResult();
                        // Sent before the label is updated, so listeners get the same start, end
                        // and text that this fragment stores.
                        EventBus.getDefault().post(new EventPostTime(startTime, endTime, weekBean.get(index).getResult()));
                        tvTime.setText(weekBean.get(index).getResult());
                    }
                }
            }

            @Override
            public void onFailure(String errormsg) {
                MyApp.getApp().ShowToast(errormsg);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * Builds, but does not commit, a transaction on the activity's fragment manager; every caller
     * commits it. A fragment not yet added is added to the container with its class name as tag,
     * so each child type has a distinct tag, and an added one is shown while the current one is
     * hidden.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // `isAdded()` decides between adding and showing, so repeated calls for the same child do
        // not add it twice.
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            String tag = targetFragment.getClass().getName();
            transaction.add(R.id.fm_container, targetFragment, tag);

        } else {
            //以show的方式切换
            transaction.hide(currentFragment).show(targetFragment);
        }
        // Updated even before commit, so the next call hides this fragment.
        currentFragment = targetFragment;
        return transaction;
    }

    /**
     * Maps tab position 0/1/2 to the teacher/student/department child and always fetches again,
     * even for an index outside that range.
     */
    private void switchTab(int index) {
        if (index == 0) {
            switchFragment(oneFrag).commit();
        } else if (index == 1) {
            switchFragment(twoFrag).commit();
        } else if (index == 2) {
            switchFragment(threeFrag).commit();
        }
        // Runs after the swap so the response can reach the child that `utype` now selects.
        requestNet();
    }


}
