package com.dalsarex.welvenia.UI.Main.fragment;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.google.gson.Gson;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.Hiscomparlist;
import com.dalsarex.welvenia.UI.Main.Model.Hiscomparprgobj;
import com.dalsarex.welvenia.UI.Main.Model.JianDuItemData;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChangerItemChild;
import com.dalsarex.welvenia.UI.Main.Model.SomCheckItemdata;
import com.dalsarex.welvenia.UI.Main.Model.SomStatementItemData;
import com.dalsarex.welvenia.UI.Main.Model.SomStatementItemReport;
import com.dalsarex.welvenia.UI.Main.activity.WeekPlanSumUpAty;
import com.dalsarex.welvenia.UI.Main.adapter.CustomAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.CustomMeetingAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.JianDuAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.SomWeekCheckAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.StartAdapter;
import com.dalsarex.welvenia.UI.MettingNotice.activity.MeetingMinutesDetailAty;
import com.dalsarex.welvenia.UI.MettingNotice.activity.SchoolBoardDetailAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.TransFragmentUtil;
import com.dalsarex.welvenia.Utils.WeekDateUtils;
import com.dalsarex.welvenia.Widget.BaseRecyclerAdapter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SomWeekFragment extends Fragment {
    private String startTime;
    private String endtime;
    private SimpleDateFormat simpdateformat;
    private StartAdapter customAdapter_punishmen_honor;//奖惩
    private List<SomStatementItemData> reportListDataList;// 述职报告实体类对象
    private SomCheckItemdata somCheckItemdata;//考勤实体类对象
    @BindView(R.id.bar_abnormal)
    BarChart bar_abnormal;
    @BindView(R.id.lienar_doughbut)
    LinearLayout lienar_doughbut;
    @BindView(R.id.relCircle)
    RelativeLayout relativeLayout;
    @BindView(R.id.som_dougstudent)
    LinearLayout somDougstudent;
    @BindView(R.id.radio_group_cob_web)
    RadioGroup radio_group_cob_web;
    @BindView(R.id.radio_group_student_1)
    RadioGroup radio_group_student_1;
    @BindView(R.id.som_week_cobweb)
    LinearLayout som_week_cobweb;
    @BindView(R.id.som_week_career_development_points)
    LinearLayout som_week_career_development_points;
    @BindView(R.id.som_week_facultyrating)
    LinearLayout som_week_facultyrating;
    @BindView(R.id.som_week_footview)
    LinearLayout som_week_footview;
    @BindView(R.id.recycler_som_week_1)
    RecyclerView recycler_som_week_1;
    @BindView(R.id.one_som_week_1)
    TextView one_som_week_1;
    @BindView(R.id.one_som_week_2)
    TextView one_som_week_2;
    @BindView(R.id.linear_chcek)
    LinearLayout linear_chcek;
    @BindView(R.id.linear1_historical_layout)
    LinearLayout linear1_historical_layout;
    @BindView(R.id.recycler_summary_week)
    RecyclerView recycler_summary_week;
    @BindView(R.id.radio_group_meeting)
    RadioGroup radio_group_meeting;
    @BindView(R.id.bar_chart_historical_comparison)
    LineChart bar_chart_historical_comparison;
    @BindView(R.id.jiaozhi_gong)
    TextView jiaozhi_gong;
    @BindView(R.id.recy_som_week_supervision)
    RecyclerView recy_som_week_supervision;
    @BindView(R.id.radio_group_1_check)
    RadioGroup radio_group_1_check;
    @BindView(R.id.ranking_num_one)
    ImageView ranking_num_one;
    @BindView(R.id.ranking_num_two)
    ImageView ranking_num_two;
    @BindView(R.id.ranking_num_thress)
    ImageView ranking_num_thress;
    @BindView(R.id.layout_som_week_1)
    LinearLayout layout_som_week_1;
    @BindView(R.id.layout_som_week_2)
    LinearLayout layout_som_week_2;
    @BindView(R.id.layout_som_week_3)
    LinearLayout layout_som_week_3;
    @BindView(R.id.layout_som_week_4)
    LinearLayout layout_som_week_4;
    @BindView(R.id.som_week_comparison)
    LinearLayout som_week_comparison;
    @BindView(R.id.radio_group_cob_web_abnormal)
    RadioGroup radio_group_cob_web_abnormal;
    @BindView(R.id.general_linear_week_abnormal)
    LinearLayout general_linear_week_abnormal;
    @BindView(R.id.linear_som_week_detail)
    LinearLayout linear_som_week_detail;
    @BindView(R.id.radio_group_som_week_supervision)
    RadioGroup radio_group_som_week_supervision;
    @BindView(R.id.radio_group_cob_web_teacher)
    RadioGroup radio_group_cob_web_teacher;
    @BindView(R.id.bar_chart_staff_0)
    RadioButton bar_chart_staff_0;
    @BindView(R.id.bar_group_cob_web_task_teacher)
    RadioButton bar_group_cob_web_task_teacher;
    @BindView(R.id.self_growth_teacher_2)
    RadarChart self_growth_teacher_2;
    @BindView(R.id.self_growth_teacher_5)
    BarChart self_growth_teacher_3;
    @BindView(R.id.self_growth_student_5)
    BarChart self_growth_student_5;
    @BindView(R.id.self_growth__teacher)
    RadarChart self_growth__teacher;
    @BindView(R.id.raderchart_som_week_career)
    RadarChart raderchart_som_week_career;//雷达图
    @BindView(R.id.radio_group_career)
    RadioGroup radio_group_career;
    @BindView(R.id.raderchart_som_week_career_2)
    RecyclerView raderchart_som_week_career_2;
    @BindView(R.id.raderchart_som_week_career_3)
    BarChart raderchart_som_week_career_3;
    @BindView(R.id.som_funation_recycler_meeting)//述职报告  会议
            RecyclerView som_funation_recycler_meeting;
    @BindView(R.id.radio_group_som_week_facultyrating)
    RadioGroup radio_group_som_week_facultyrating;
    @BindView(R.id.linear_details)
    LinearLayout linear_details;
    private CustomAdapter customAdapterday_1;
    private CustomMeetingAdapter remarkAdapter;//会议adapter
    private JianDuAdapter jianDuAdapter;//部门学院 adapter
    private Gson gson;
    private JianDuItemData jianDuItemData;

    private void initView() {
        tf = new TransFragmentUtil(getActivity());
        gson = new Gson();
        tv_tips.setText("查询教职工完成情况");
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // The first day of the week is set to Monday before WEEK_OF_YEAR is read, so the week
        // number counts weeks that start on Monday.
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setTime(new Date());
        int weeks = cal.get(Calendar.WEEK_OF_YEAR);
        // The "yyyy-MM-dd" pattern gives ten-character dates, for example 2020-03-09.
        simpdateformat = new SimpleDateFormat("yyyy-MM-dd");
        // startTime and endtime are worked out once here. Every tab listener below captures these
        // same two strings, so each reload asks for this one week.
        startTime = WeekDateUtils.getStartDayOfWeekNo(year, weeks);
        endtime = WeekDateUtils.getEndDayOfWeekNo(year, weeks);
        // These loads start before the adapters below are created. They only take the two dates as
        // input.
        setRresponsibility(startTime, endtime);
        getWeekSummary();
        SomWeekAttendance(startTime, endtime);
        staff_week_som_supervision2(startTime, endtime);
        jianDuAdapter = new JianDuAdapter(getActivity());
        recy_som_week_supervision.setAdapter(jianDuAdapter);
        customAdapterday_1 = new CustomAdapter(getActivity());
        customAdapterday_1.setType(2);
        recycler_som_week_1.setAdapter(customAdapterday_1);
        customAdapterday_1.setOnClikListenner(new CustomAdapter.OnClikListenner() {
            @Override
            public void click(SOMPeopleChangerItemChild child) {
                // Only children whose show flag equals 1 open the detail screen. A tap on any
                // other child does nothing.
                if (child.getShow() == 1) jumToDetail(child);
            }
        });
        remarkAdapter = new CustomMeetingAdapter(getActivity());
        som_funation_recycler_meeting.setLayoutManager(new LinearLayoutManager(getActivity()));
        som_funation_recycler_meeting.setAdapter(remarkAdapter);
        remarkAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SomStatementItemReport>() {

            @Override
            public void onItemClick(int position, SomStatementItemReport item) {
                // tabMettingFlag is set by the meeting radio group. A value of 0 opens the board
                // detail screen for the latest-announcement tab. Any other value opens the minutes
                // detail screen.
                if (tabMettingFlag == 0) {
                    Bundle bundle = new Bundle();
                    // Both screens get the record id under the same "meetingId" key.
                    bundle.putString("meetingId", item.getRid());
                    NewIntentUtil.ParamtoNewActivity(getActivity(), SchoolBoardDetailAty.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("meetingId", item.getRid());
                    NewIntentUtil.ParamtoNewActivity(getActivity(), MeetingMinutesDetailAty.class, bundle);
                }
            }
        });
        // weekteacherstudentfunction picks the layout. A value of 1 shows the staff sections and
        // loads them. A value of 2 hides the staff block and shows the student fragment. A value
        // of 3 changes nothing.
        if (weekteacherstudentfunction == 1) {
            layout_som_week_1.setVisibility(View.VISIBLE);
            layout_som_week_2.setVisibility(View.VISIBLE);
            layout_som_week_3.setVisibility(View.VISIBLE);
            layout_som_week_4.setVisibility(View.VISIBLE);
            som_week_since_abnormal.setVisibility(View.VISIBLE);
            som_week_cobweb.setVisibility(View.VISIBLE);
            som_week_career_development_points.setVisibility(View.VISIBLE);
            som_week_facultyrating.setVisibility(View.VISIBLE);
            som_week_footview.setVisibility(View.VISIBLE);
            text_facultyation.setText("教职工评比");
            tv_tips.setText("查询教职工完成情况");
            // typelvzhijiandu is set to 2 only in the staff branch. The abnormal group's contrast
            // tab shows the comparison only when it is 2.
            typelvzhijiandu = 2;
            PersonnelSomWeek(startTime, endtime);
            setWeekshowSinceAbnormal(startTime, endtime);
            getWebTaskTeacher(startTime, endtime);
            setzhiyeweidu(startTime, endtime);
            setzhiyeweidu(startTime, endtime);
            setWeekSomAppraisal(startTime, endtime);

        } else if (weekteacherstudentfunction == 2) {
            som_week_teacher.setVisibility(View.GONE);
            // The student fragment is created and added only the first time. Later calls only show
            // the existing instance, so it is never added to the container twice.
            if (studentFragment == null) {
                studentFragment = new SomWeekStudentFragment();
                tf.addFragment(R.id.somweek_student, studentFragment);
                tf.showFragment(studentFragment);
            } else {
                tf.showFragment(studentFragment);
            }
        } else if (weekteacherstudentfunction == 3) {
        }

        //考勤adapter
        somweekchcek = new SomWeekCheckAdapter(getActivity());
        recycler_summary_week.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_summary_week.setAdapter(somweekchcek);
        // A tap on an attendance row opens the week plan for that department. It passes the
        // current week, typeredblack and the fixed value 1.
        somweekchcek.setOnItemClickListenner(new SomWeekCheckAdapter.OnItemClickListenner() {
            @Override
            public void click(Hiscomparlist item) {
                WeekPlanSumUpAty.startWeekPlan(getActivity(), item.getDname(), startTime, endtime, item.getDid(), typeredblack, 1);
            }
        });
        //周教师，学生分组切换开始
        radio_group_cob_web.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Each listener switches on the group's current checked id, which is the same
                // value as checkedId here.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.bar_group_cob_web_task://任务
                        relativeLayout.setVisibility(View.VISIBLE);
                        bar_abnormal.setVisibility(View.GONE);
                        lienar_doughbut.setVisibility(View.GONE);
                        somDougstudent.setVisibility(View.VISIBLE);
                        SomWeekAttendance(startTime, endtime);
                        break;
                    case R.id.bar_group_cob_web_grow://成长
                        relativeLayout.setVisibility(View.GONE);
                        lienar_doughbut.setVisibility(View.VISIBLE);
                        somDougstudent.setVisibility(View.GONE);
                        lienar_doughbut.setBackgroundResource(R.drawable.abnormal_som_week_circle);
                        bar_abnormal.setVisibility(View.VISIBLE);
                        SomWeekAttendanceContrast(startTime, endtime);
                        break;

                }
            }
        });
        //周教职工学生评价开始
        radio_group_student_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.bar_chart_staff_0:
                        // typeteacherteaching records which evaluation tab is active. The ranking
                        // group below reads it to reload the same tab.
                        typeteacherteaching = 1;
                        setWeekSomAppraisal(startTime, endtime);
                        break;
                    case R.id.bar_chart_staff_1:
                        typeteacherteaching = 2;
                        setExplicitPingXian(startTime, endtime);
                        break;
                    case R.id.bar_chart_student_evaluation_2:
                        typeteacherteaching = 3;
                        setReviewsPingjia(startTime, startTime);
                        break;
                }
            }
        });
        //周教职工评比开始
        radio_group_som_week_facultyrating.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.bar_group_som_week_top_thress_1_facultyrating:
                        // The three rank badges are visible only in top-three mode
                        // (typeteachertopthress 0). They are hidden in mode 1.
                        ranking_num_one.setVisibility(View.VISIBLE);
                        ranking_num_two.setVisibility(View.VISIBLE);
                        ranking_num_thress.setVisibility(View.VISIBLE);
                        // The mode is stored before the active evaluation tab is reloaded. If
                        // typeteacherteaching holds any value other than 1–3, nothing is reloaded.
                        typeteachertopthress = 0;
                        if (typeteacherteaching == 1) {
                            setWeekSomAppraisal(startTime, endtime);
                        } else if (typeteacherteaching == 2) {
                            setExplicitPingXian(startTime, endtime);
                        } else if (typeteacherteaching == 3) {
                            setReviewsPingjia(startTime, startTime);
                        }

                        break;
                    case R.id.bar_group_som_week_top_thress_2_facultyrating:
                        ranking_num_one.setVisibility(View.GONE);
                        ranking_num_two.setVisibility(View.GONE);
                        ranking_num_thress.setVisibility(View.GONE);
                        typeteachertopthress = 1;
                        if (typeteacherteaching == 1) {
                            setWeekSomAppraisal(startTime, endtime);
                        } else if (typeteacherteaching == 2) {
                            setExplicitPingXian(startTime, endtime);
                        } else if (typeteacherteaching == 3) {
                            setReviewsPingjia(startTime, startTime);
                        }
                        break;
                }
            }
        });
        //周教职工定量分组开始
        week_teacher_quantitative_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.week_teacher_quantitative_radio_1://教职工
                        // The label switches right away. Scores and the list are replaced only
                        // once jianDuItemData has been loaded. Until then the old values stay on
                        // screen.
                        jiaozhi_gong.setText("教职工");
                        //教职工
                        if (jianDuItemData != null) {
                            one_som_week_1.setText(jianDuItemData.getStuDecScore());
                            one_som_week_2.setText(jianDuItemData.getStuScore());
                            // A null list leaves the adapter's previous rows in place rather than
                            // clearing them.
                            if (jianDuItemData.getStList() != null) {
                                jianDuAdapter.setData(jianDuItemData.getStList());
                                jianDuAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    // The department and college tabs fill the same two score fields and the same
                    // adapter as the staff tab. Only the getters differ (Cd… for department, Dm…
                    // for college).
                    case R.id.week_teacher_quantitative_radio_2://部门
                        if (jianDuItemData != null) {
                            one_som_week_1.setText(jianDuItemData.getCdDecScore());
                            one_som_week_2.setText(jianDuItemData.getCdScore());
                        }
                        jiaozhi_gong.setText("部门");
                        if (jianDuItemData != null) {//部门
                            if (jianDuItemData.getCdList() != null) {
                                jianDuAdapter.setData(jianDuItemData.getCdList());
                                jianDuAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    case R.id.week_teacher_quantitative_radio_3://院系
                        if (jianDuItemData != null) {
                            one_som_week_1.setText(jianDuItemData.getDmDecScore());
                            one_som_week_2.setText(jianDuItemData.getDmScore());
                        }
                        jiaozhi_gong.setText("院系");
                        if (jianDuItemData != null) {//院系
                            if (jianDuItemData.getDmList() != null) {
                                jianDuAdapter.setData(jianDuItemData.getDmList());
                                jianDuAdapter.notifyDataSetChanged();
                            }
                        }
                        break;

                }
            }
        });
        //周考勤开始
        radio_group_1_check.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.bar_chart_staff:
                        linear1_historical_layout.setVisibility(View.GONE);
                        linear_chcek.setVisibility(View.VISIBLE);
                        // typestatistics records the active attendance view: 1 staff, 2 student, 3
                        // history.
                        typestatistics = 1;
                        // The three column headers are reused. Their labels are swapped for each
                        // view so they match the data placed in the shared adapter.
                        text_sum_count.setText("总人数");
                        text_sum_submint.setText("已提交");
                        text_sum_accomplish.setText("完成率");
                        // somCheckItemdata is null until attendance data arrives. Switching views
                        // before that changes only the headers and visibility.
                        if (somCheckItemdata != null) {
                            if (somCheckItemdata.getWorkSummaryList() != null) {
                                List<Hiscomparlist> hiscomparlistss = somCheckItemdata.getWorkSummaryList();
                                somweekchcek.setData(hiscomparlistss);
                                somweekchcek.notifyDataSetChanged();
                            }
                        }
                        break;
                    case R.id.bar_chart_student:
                        linear_chcek.setVisibility(View.VISIBLE);
                        linear1_historical_layout.setVisibility(View.GONE);
                        text_sum_count.setText("质量");
                        text_sum_submint.setText("进度");
                        text_sum_accomplish.setText("得分");
                        typestatistics = 2;
                        if (somCheckItemdata != null) {
                            if (somCheckItemdata.getResAnayList() != null) {
                                List<Hiscomparlist> hiscomparlistss = somCheckItemdata.getResAnayList();
                                somweekchcek.setData(hiscomparlistss);
                                somweekchcek.notifyDataSetChanged();
                            }
                        }
                        break;
                    case R.id.bar_chart_function:
                        // The history view hides the table and shows the line chart instead.
                        linear1_historical_layout.setVisibility(View.VISIBLE);
                        linear_chcek.setVisibility(View.GONE);
                        typestatistics = 3;
                        // clear() drops the old entries and fitScreen() resets zoom and pan. This
                        // happens before any redraw, so a new dataset does not open at the
                        // previous zoom.
                        bar_chart_historical_comparison.clear();
                        bar_chart_historical_comparison.fitScreen();
                        // When no data has been loaded, the chart stays cleared and empty.
                        if (somCheckItemdata != null) {
                            List<Hiscomparprgobj> HisComparPrgObj, HisComparQuaObj, HisComparScoreObj;
                            HisComparPrgObj = somCheckItemdata.getHisComparPrgObj();
                            HisComparQuaObj = somCheckItemdata.getHisComparQuaObj();
                            HisComparScoreObj = somCheckItemdata.getHisComparScoreObj();
                            // All three history series (progress, quality, score) are passed
                            // together. upweek_histry receives them even when some of them are
                            // null.
                            upweek_histry(HisComparPrgObj, HisComparQuaObj, HisComparScoreObj);
                        }
                        break;

                }
            }
        });
        //周督导分组开始
        radio_group_som_week_supervision.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.bar_group_som_week_supervision_2:
                        // This group handles only one button. It makes the details layout visible
                        // and reloads the supervision data.
                        linear_details.setVisibility(View.VISIBLE);
                        staff_week_som_supervision2(startTime, endtime);
                        break;
                }
            }
        });
        //周异常分组切换开始
        radio_group_cob_web_abnormal.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.bar_group_cob_web_task_abnormal://异常
                        // Exactly one of the three abnormal panels is visible after each switch.
                        general_linear_week_abnormal.setVisibility(View.VISIBLE);
                        linear_som_week_detail.setVisibility(View.GONE);
                        som_week_comparison.setVisibility(View.GONE);
                        setWeekshowSinceAbnormal(startTime, endtime);
                        break;
                    case R.id.bar_group_cob_web_grow_abnormal://详情
                        general_linear_week_abnormal.setVisibility(View.GONE);
                        linear_som_week_detail.setVisibility(View.VISIBLE);
                        som_week_comparison.setVisibility(View.GONE);
                        setWeekClassDetails(startTime, endtime);
                        break;
                    case R.id.bar_group_cob_web_contrast_abnormal:
                        general_linear_week_abnormal.setVisibility(View.GONE);
                        linear_som_week_detail.setVisibility(View.GONE);
                        // In the contrast tab the other two panels are always hidden. The
                        // comparison panel appears and loads only when typelvzhijiandu is 2. For 1
                        // it stays hidden. For any other value it keeps its last visibility.
                        if (typelvzhijiandu == 1) {
                            som_week_comparison.setVisibility(View.GONE);
                        } else if (typelvzhijiandu == 2) {
                            som_week_comparison.setVisibility(View.VISIBLE);
                            setWeekComparison(startTime, endtime);
                        }
                        break;

                }
            }
        });
        //周教职工成长分组切换开始
        radio_group_cob_web_teacher.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.bar_group_cob_web_task_teacher://任务
                        // Exactly one of the four growth charts is made visible in the task and
                        // growth tabs.
                        self_growth__teacher.setVisibility(View.VISIBLE);
                        self_growth_teacher_2.setVisibility(View.GONE);
                        self_growth_teacher_3.setVisibility(View.GONE);
                        self_growth_student_5.setVisibility(View.GONE);
                        //任务完成情况
                        getWebTaskTeacher(startTime, endtime);
                        break;
                    case R.id.bar_group_cob_web_grow_teacher://成长
                        self_growth_teacher_3.setVisibility(View.GONE);
                        self_growth__teacher.setVisibility(View.GONE);
                        self_growth_teacher_2.setVisibility(View.VISIBLE);
                        self_growth_student_5.setVisibility(View.GONE);
                        //成长
                        getGrowthDimension(startTime, endtime);
                        break;
                    case R.id.bar_group_cob_web_contrast_teacher:
                        self_growth__teacher.setVisibility(View.GONE);
                        self_growth_teacher_2.setVisibility(View.GONE);
                        // typeContrastive picks the contrast chart: 1 shows the student bar chart,
                        // 2 shows the staff bar chart. For any other value, both contrast charts
                        // keep their previous visibility.
                        if (typeContrastive == 1) {
                            self_growth_teacher_3.setVisibility(View.GONE);
                            self_growth_student_5.setVisibility(View.VISIBLE);
                            //学生
                            getContrastivestudent(startTime, endtime);
                        } else if (typeContrastive == 2) {
                            self_growth_student_5.setVisibility(View.GONE);
                            self_growth_teacher_3.setVisibility(View.VISIBLE);
                            //教职工
                            getContrastive(startTime, endtime);
                        }
                        break;

                }
            }
        });
        //周职业成长分组开始
        radio_group_career.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.bar_chart_career_points_1:
                        // Each career tab shows exactly one of the radar chart, the detail list or
                        // the history bar chart before loading its data.
                        raderchart_som_week_career.setVisibility(View.VISIBLE);
                        raderchart_som_week_career_2.setVisibility(View.GONE);
                        raderchart_som_week_career_3.setVisibility(View.GONE);
                        setzhiyeweidu(startTime, endtime);
                        break;
                    case R.id.bar_chart_career_points_2:
                        raderchart_som_week_career.setVisibility(View.GONE);
                        raderchart_som_week_career_2.setVisibility(View.VISIBLE);
                        raderchart_som_week_career_3.setVisibility(View.GONE);
                        setscoredetails(startTime, endtime);
                        break;
                    case R.id.bar_chart_career_points_3:
                        raderchart_som_week_career.setVisibility(View.GONE);
                        raderchart_som_week_career_2.setVisibility(View.GONE);
                        raderchart_som_week_career_3.setVisibility(View.VISIBLE);
                        setHistorica(startTime, endtime);
                        break;
                }
            }
        });
        //会议conferenceNotice 最新公告  MeetingMinutes 会议纪要
        radio_group_meeting.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.radio_group_button_meeting_1://最新公告
                        tabMettingFlag = 0;
                        // Announcements come from element 0 of reportListDataList and minutes from
                        // element 1. The size checks prevent reading an index that does not exist;
                        // with too few entries the adapter gets an empty list.
                        if (reportListDataList != null && reportListDataList.size() > 0) {
                            SomStatementItemData somStatementItemData = reportListDataList.get(0);
                            List<SomStatementItemReport> meeting = somStatementItemData.getMeeting();
                            // If the entry exists but its meeting list is null, setData is
                            // skipped. The adapter then still holds the other tab's rows when it
                            // is refreshed.
                            if (meeting != null) {
                                remarkAdapter.setData(meeting);
                            }
                        } else {
                            remarkAdapter.setData(new ArrayList<SomStatementItemReport>());
                        }
                        // The refresh runs in every case, so a switch to an empty tab clears the
                        // visible rows.
                        remarkAdapter.notifyDataSetChanged();
                        break;
                    case R.id.radio_group_button_meeting_2://会议纪要
                        // tabMettingFlag is updated before the data changes, so a later tap opens
                        // the detail screen that matches this tab.
                        tabMettingFlag = 1;
                        if (reportListDataList != null && reportListDataList.size() > 1) {
                            SomStatementItemData somStatementItemData = reportListDataList.get(1);
                            List<SomStatementItemReport> meeting = somStatementItemData.getMeeting();
                            if (meeting != null) {
                                remarkAdapter.setData(meeting);
                            }
                        } else {
                            remarkAdapter.setData(new ArrayList<SomStatementItemReport>());
                        }
                        remarkAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        //周基本职责
        setWeekplan(typeredblack, startTime, endtime);
        //表彰奖惩
        somweekrewardList(startTime, endtime);
        // The reward list and adapter are created after the reward load has been started. The
        // adapter is attached to the recycler only here, at the end of setup.
        strartPulishes_punishmen_honor = new ArrayList<>();
        customAdapter_punishmen_honor = new StartAdapter(getActivity());
        som_week_rewards_recycler.setAdapter(customAdapter_punishmen_honor);
        setWeekshowSinceAbnormal(startTime, endtime);
    }
}
