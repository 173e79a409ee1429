package com.welvenia.teach.android.teachmanage.mvp.Main.fragment;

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
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TransFragmentUtil;
import com.welvenia.basic.Utils.WeekDateUtils;
import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Hiscomparlist;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Hiscomparprgobj;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.JianDuItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMPeopleChangerItemChild;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomCheckItemdata;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomStatementItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomStatementItemReport;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.StrartPulish;
import com.welvenia.teach.android.teachmanage.mvp.Main.activity.WeekPlanSumUpAty;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.CustomAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.CustomMeetingAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.JianDuAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.SomWeekCheckAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.StartAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.MeetingMinutesDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.SchoolBoardDetailAty;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.google.gson.Gson;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Weekly overview screen with charts, lists and radio-group tabs, all scoped to the current
 * Monday-to-Sunday week held in startTime and endtime.
 */
public class SomWeekFragment extends Fragment {

    @BindView(R.id.bar_chart_historical_comparison)
    LineChart bar_chart_historical_comparison;
    @BindView(R.id.bar_abnormal)
    BarChart bar_abnormal;
    @BindView(R.id.lienar_doughbut)
    LinearLayout lienar_doughbut;
    @BindView(R.id.bar_group_cob_web_task_teacher)
    RadioButton bar_group_cob_web_task_teacher;
    @BindView(R.id.self_growth_teacher_3)
    BarChart self_growth_teacher_3;
    @BindView(R.id.self_growth_student_5)//学生柱状图
    BarChart self_growth_student_5;
    @BindView(R.id.self_growth_teacher_2)
    RadarChart self_growth_teacher_2;
    @BindView(R.id.self_growth__teacher)//雷达图
    RadarChart self_growth__teacher;
    @BindView(R.id.raderchart_som_week_career)
    RadarChart raderchart_som_week_career;
    @BindView(R.id.raderchart_som_week_career_2)//列表
    RecyclerView raderchart_som_week_career_2;
    @BindView(R.id.raderchart_som_week_career_3)//柱状
    BarChart raderchart_som_week_career_3;
    @BindView(R.id.layout_som_week_1)
    LinearLayout layout_som_week_1;
    @BindView(R.id.layout_som_week_2)
    LinearLayout layout_som_week_2;
    @BindView(R.id.layout_som_week_3)
    LinearLayout layout_som_week_3;
    @BindView(R.id.layout_som_week_4)
    LinearLayout layout_som_week_4;
    @BindView(R.id.som_week_since_abnormal)//校园异常
    LinearLayout som_week_since_abnormal;
    @BindView(R.id.somweek_student)
    LinearLayout somweek_student;
    @BindView(R.id.general_linear_week_abnormal)
    LinearLayout general_linear_week_abnormal;
    @BindView(R.id.som_week_cobweb)//个人蜘蛛图
    LinearLayout som_week_cobweb;
    @BindView(R.id.som_week_comparison)//周班级蜘蛛图
    LinearLayout som_week_comparison;
    @BindView(R.id.som_week_career_development_points)
    LinearLayout som_week_career_development_points;
    @BindView(R.id.som_week_teacher)//周教职工分页面
    LinearLayout som_week_teacher;
    @BindView(R.id.som_week_facultyrating)
    LinearLayout som_week_facultyrating;
    @BindView(R.id.som_week_footview)
    LinearLayout som_week_footview;
    @BindView(R.id.week_teacher_quantitative_radio_1)
    RadioButton week_teacher_quantitative_radio_1;
    @BindView(R.id.som_funation_recycler_meeting)
    RecyclerView som_funation_recycler_meeting;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.som_week_rewards_recycler)
    RecyclerView som_week_rewards_recycler;
    @BindView(R.id.radio_group_meeting)
            RadioGroup radio_group_meeting;
    @BindView(R.id.recycler_summary_week)
    RecyclerView recycler_summary_week;
    @BindView(R.id.bar_chart_staff_0)
    RadioButton bar_chart_staff_0;
    @BindView(R.id.recycler_som_week_1)
    RecyclerView recycler_som_week_1;
    @BindView(R.id.recy_som_week_supervision)
    RecyclerView recy_som_week_supervision;
    @BindView(R.id.radio_group_student_1)
    RadioGroup radio_group_student_1;
    @BindView(R.id.radio_group_som_week_supervision)
    RadioGroup radio_group_som_week_supervision;
    @BindView(R.id.linear_details)//学校巡查详情
    LinearLayout linear_details;
    @BindView(R.id.radio_group_cob_web_abnormal)
    RadioGroup radio_group_cob_web_abnormal;
    @BindView(R.id.radio_group_cob_web_teacher)//加载教师的折线柱状雷达
    RadioGroup radio_group_cob_web_teacher;
    @BindView(R.id.radio_group_cob_web)//切换教职工班级的雷达图柱状
    RadioGroup radio_group_cob_web;
    @BindView(R.id.text_facultyation)
    TextView text_facultyation;
    @BindView(R.id.week_teacher_quantitative_group)
    RadioGroup week_teacher_quantitative_group;
    @BindView(R.id.jiaozhi_gong)
    TextView jiaozhi_gong;
    @BindView(R.id.one_som_week_1)
    TextView one_som_week_1;
    @BindView(R.id.one_som_week_2)
    TextView one_som_week_2;
    @BindView(R.id.text_sum_accomplish)
    TextView text_sum_accomplish;
    @BindView(R.id.text_sum_count)
    TextView text_sum_count;
    @BindView(R.id.text_sum_submint)
    TextView text_sum_submint;
    @BindView(R.id.radio_group_1_check)
    RadioGroup radio_group_1_check;
    @BindView(R.id.radio_group_career)
    RadioGroup radio_group_career;

    @BindView(R.id.ranking_num_one)
    ImageView ranking_num_one;
    @BindView(R.id.ranking_num_two)
    ImageView ranking_num_two;
    @BindView(R.id.ranking_num_thress)
    ImageView ranking_num_thress;
    @BindView(R.id.linear1_historical_layout)
            LinearLayout linear1_historical_layout;
    @BindView(R.id.relativeLayout)//教职工显示
            RelativeLayout relativeLayout;
    @BindView(R.id.linear_chcek)//教职工布局隐藏或显示
            LinearLayout linear_chcek;
    @BindView(R.id.somDougstudent)
    LinearLayout somDougstudent;

    @BindView(R.id.linear_som_week_detail)
    LinearLayout linear_som_week_detail;
    SomWeekStudentFragment studentFragment;
    int weekteacherstudentfunction = 2;
    int typeredblack = 1;
    private SimpleDateFormat simpdateformat;
    private String startTime;
    private String endtime;
    private JianDuAdapter jianDuAdapter;
    /**
     * tf manages the child student fragment. It is created first in initView because the student
     * branch needs it.
     */
    private TransFragmentUtil tf;
    private Gson gson;
    private CustomMeetingAdapter remarkAdapter;                               //适配器
    private SomWeekCheckAdapter somweekchcek;
    private CustomAdapter customAdapterday_1;
    private StartAdapter customAdapter_punishmen_honor;
    private List<StrartPulish> strartPulishes_punishmen_honor;
    private JianDuItemData jianDuItemData;
    private List<SomStatementItemData> reportListDataList;
    private SomCheckItemdata somCheckItemdata;

    /**
     * Builds the week range first, then starts the loads, wires the adapters and attaches the tab
     * listeners. The listeners read startTime and endtime, so those must be set before any tab can
     * fire.
     */
    private void initView() {
        tf = new TransFragmentUtil(getActivity());
        gson = new Gson();
        tv_tips.setText("查询教职工完成情况");
        Calendar c = Calendar.getInstance();
        // The year is read as the calendar year. In late December WEEK_OF_YEAR can already be 1
        // while YEAR is still the old year, so this pair is what the week range is built from.
        int year = c.get(Calendar.YEAR);
        // This must be set before WEEK_OF_YEAR is read, or weeks are counted from the locale's
        // first day, which can be Sunday.
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setTime(new Date());
        int week = c.get(Calendar.WEEK_OF_YEAR);
        simpdateformat = new SimpleDateFormat("yyyy-MM-dd");
        // Both bounds come from the same year and week pair, so every query below covers one and
        // the same week.
        startTime = WeekDateUtils.getStartDayOfWeekNo(year, week);
        endtime = WeekDateUtils.getEndDayOfWeekNo(year, week);
        // These first loads run before the adapters below are created and attached.
        setRresponsibility(startTime, endtime);
        getWeekSummary();//汇报接口
        SomWeekAttendance(startTime, endtime);//个人的历史考勤
        staff_week_som_supervision2(startTime, endtime);//巡查详情
        jianDuAdapter = new JianDuAdapter(getActivity());
        recy_som_week_supervision.setAdapter(jianDuAdapter);
        customAdapterday_1 = new CustomAdapter<SOMPeopleChangerItemChild>(getActivity());
        customAdapterday_1.setType(2);
        recycler_som_week_1.setAdapter(customAdapterday_1);
        customAdapterday_1.setOnClikListenner(new CustomAdapter.OnClikListenner() {
            @Override
            public void click(SOMPeopleChangerItemChild item) {
                // Only items whose show flag is 1 open a detail page. Other values ignore the tap.
                if (item.getShow() == 1) {
                    jumToDetail(item);
                }
            }
        });
        //会议通知和纪要
        remarkAdapter = new CustomMeetingAdapter(getActivity());
        som_funation_recycler_meeting.setLayoutManager(new LinearLayoutManager(getActivity()));


        som_funation_recycler_meeting.setAdapter(remarkAdapter);

        remarkAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SomStatementItemReport>() {
            @Override
            public void onItemClick(int i, SomStatementItemReport somStatementItemReport) {
                // tabMettingFlag is set by the meeting radio group. 0 opens the notice detail, and
                // any other value opens the minutes detail with pageType 1 and the item's stype.
                if (tabMettingFlag == 0) {
                    //会议通知详情页
                    Bundle bundle = new Bundle();
                    bundle.putString("meetingId", somStatementItemReport.getRid());
                    NewIntentUtil.ParamtoNewActivity(getActivity(), SchoolBoardDetailAty.class, bundle);
                } else {
                    //会议纪要
                    Bundle bundle = new Bundle();
                    bundle.putString("meetingId", somStatementItemReport.getRid());
                    bundle.putInt("pageType", 1);
                    bundle.putInt("stype", somStatementItemReport.getStype());
                    NewIntentUtil.ParamtoNewActivity(getActivity(), MeetingMinutesDetailAty.class, bundle);
                }
            }
        });

        // The field starts at 2, so unless it is changed before this runs, the student branch is
        // taken and the staff sections stay as the layout declares them.
        if (weekteacherstudentfunction == 1) {
            //教职工显示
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
            // With 2 here, the contrast tab of the abnormal group shows and loads
            // som_week_comparison. With 1 it stays hidden.
            typelvzhijiandu = 2;
            PersonnelSomWeek(startTime, endtime);
            setWeekshowSinceAbnormal(startTime, endtime);//异常考勤
            getWebTaskTeacher(startTime, endtime);
            setzhiyeweidu(startTime, endtime);
            setzhiyeweidu(startTime, endtime);
            setWeekSomAppraisal(startTime, endtime);

        } else if (weekteacherstudentfunction == 2) {

            // Hides the whole staff page so that only the student fragment's content shows.
            som_week_teacher.setVisibility(View.GONE);

            // The student fragment is created and added to the somweek_student container only
            // once. Later calls just show the existing instance, so it is never added twice.
            if (studentFragment == null) {
                studentFragment = new SomWeekStudentFragment();

                tf.addFragment(R.id.somweek_student, studentFragment);
                tf.showFragment(studentFragment);
            } else {
                tf.showFragment(studentFragment);
            }


        } else {
            if (weekteacherstudentfunction == 3) {

            }
        }
        //汇报功能
        somweekchcek = new SomWeekCheckAdapter(getActivity());
        recycler_summary_week.setLayoutManager(new LinearLayoutManager(getContext()));//汇报
        recycler_summary_week.setAdapter(somweekchcek);
        somweekchcek.setOnItemClickListenner(new SomWeekCheckAdapter.OnItemClickListenner() {
            @Override
            public void click(Hiscomparlist item) {

                // The summary detail opens with the same week range and the current typeredblack,
                // so it matches what this list shows.
                WeekPlanSumUpAty.startWeekPlan(getActivity(), item.getDname(), startTime, endtime, item.getDid(), typeredblack, 1);
            }
        });
        radio_group_cob_web.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The group's checked id is read instead of checkedId. While a button is checked,
                // the two hold the same value.
                int id = group.getCheckedRadioButtonId();
                if (id == R.id.bar_group_cob_web_task) {
                    // The attendance tab shows relativeLayout and somDougstudent and hides the bar
                    // and doughnut views. The growth tab below does the reverse, so exactly one
                    // set is visible.
                    relativeLayout.setVisibility(View.VISIBLE);
                    bar_abnormal.setVisibility(View.GONE);
                    lienar_doughbut.setVisibility(View.GONE);
                    somDougstudent.setVisibility(View.VISIBLE);
                    SomWeekAttendance(startTime, endtime);
                } else if (id == R.id.bar_group_cob_web_grow) {
                    relativeLayout.setVisibility(View.GONE);
                    lienar_doughbut.setVisibility(View.VISIBLE);
                    somDougstudent.setVisibility(View.GONE);
                    lienar_doughbut.setBackgroundResource(R.drawable.abnormal_som_week_circle);
                    bar_abnormal.setVisibility(View.VISIBLE);
                    SomWeekAttendanceContrast(startTime, endtime);
                }
            }
        });
        radio_group_student_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int id = group.getCheckedRadioButtonId();

                if (id == R.id.bar_chart_staff_0) {
                    //教学创造能力
                    typeteacherteaching = 1;
                    setWeekSomAppraisal(startTime, endtime);
                } else if (id == R.id.bar_chart_staff_1) {
                    //显性评鉴
                    typeteacherteaching = 2;
                    setExplicitPingXian(startTime, endtime);
                } else if (id == R.id.bar_chart_student_evaluation_2) {
                    typeteacherteaching = 3;
                    //履职评鉴
                    setReviewsPingjia(startTime, startTime);
                }
            }
        });

        radio_group_som_week_facultyrating.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int id = group.getCheckedRadioButtonId();

                if (id == R.id.bar_group_som_week_top_thress_1_facultyrating) {
                    //排名图标显示隐藏
                    ranking_num_one.setVisibility(View.VISIBLE);
                    ranking_num_two.setVisibility(View.VISIBLE);
                    ranking_num_thress.setVisibility(View.VISIBLE);
                    // 0 means the top-three view, with the rank icons shown. 1 hides them. The
                    // value is set before the reload so the load can read it.
                    typeteachertopthress = 0;
                    // If typeteacherteaching holds no value from 1 to 3, switching the ranking tab
                    // only toggles the icons and loads nothing.
                    if (typeteacherteaching == 1) {
                        //教学创造能力
                        setWeekSomAppraisal(startTime, endtime);

                    } else if (typeteacherteaching == 2) {
                        //显性评鉴
                        setExplicitPingXian(startTime, endtime);
                    } else if (typeteacherteaching == 3) {
                        //历史履职
                        setReviewsPingjia(startTime, startTime);
                    }
                } else if (id == R.id.bar_group_som_week_top_thress_2_facultyrating) {
                    ranking_num_one.setVisibility(View.GONE);
                    ranking_num_two.setVisibility(View.GONE);
                    ranking_num_thress.setVisibility(View.GONE);
                    typeteachertopthress = 1;
                    if (typeteacherteaching == 1) {
                        //教学创造能力
                        setWeekSomAppraisal(startTime, endtime);

                    } else if (typeteacherteaching == 2) {
                        //显性评鉴
                        setExplicitPingXian(startTime, endtime);
                    } else if (typeteacherteaching == 3) {
                        //历史履职
                        setReviewsPingjia(startTime, startTime);
                    }
                }
            }
        });
        week_teacher_quantitative_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int id = group.getCheckedRadioButtonId();

                if (id == R.id.week_teacher_quantitative_radio_1) {
                    // Each of the three tabs pairs a label with its own score pair and list from
                    // the same jianDuItemData: st for staff, cd for department, dm for faculty.
                    jiaozhi_gong.setText("教职工");
                    // jianDuItemData stays null until its data arrives. Switching this tab before
                    // that only changes the label, and the scores and list keep their old
                    // contents.
                    if (jianDuItemData != null) {
                        one_som_week_1.setText(jianDuItemData.getStuDecScore());
                        one_som_week_2.setText(jianDuItemData.getStuScore());
                    }

                    //系室表现
                    if (jianDuItemData != null) {
                        // A null list leaves the adapter showing the previous tab's rows.
                        if (jianDuItemData.getStList() != null) {
                            jianDuAdapter.setData(jianDuItemData.getStList());
                            jianDuAdapter.notifyDataSetChanged();

                        }

                    }
                } else if (id == R.id.week_teacher_quantitative_radio_2) {
                    if (jianDuItemData != null) {
                        one_som_week_1.setText(jianDuItemData.getCdDecScore());
                        one_som_week_2.setText(jianDuItemData.getCdScore());
                    }
                    jiaozhi_gong.setText("部门");

                    //系室表现
                    if (jianDuItemData != null) {
                        if (jianDuItemData.getCdList() != null) {

                            jianDuAdapter.setData(jianDuItemData.getCdList());
                            jianDuAdapter.notifyDataSetChanged();

                        }

                    }
                } else if (id == R.id.week_teacher_quantitative_radio_3) {
                    if (jianDuItemData != null) {
                        one_som_week_1.setText(jianDuItemData.getDmDecScore());
                        one_som_week_2.setText(jianDuItemData.getDmScore());
                    }
                    jiaozhi_gong.setText("院系");

                    //系室表现
                    if (jianDuItemData != null) {
                        if (jianDuItemData.getDmList() != null) {
                            jianDuAdapter.setData(jianDuItemData.getDmList());
                            jianDuAdapter.notifyDataSetChanged();

                        }
                    }

                }
            }
        });
        radio_group_1_check.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int id = group.getCheckedRadioButtonId();
                if (id == R.id.bar_chart_staff) {
                    linear1_historical_layout.setVisibility(View.GONE);
                    linear_chcek.setVisibility(View.VISIBLE);
                    // typestatistics records the active tab: 1 submissions, 2
                    // quality/progress/score, 3 history comparison.
                    typestatistics = 1;
                    text_sum_count.setText("总人数");
                    text_sum_submint.setText("已提交");
                    text_sum_accomplish.setText("完成率");
                    // Before the summary data arrives, only the headers change and the list keeps
                    // its old rows.
                    if (somCheckItemdata != null && somCheckItemdata.getWorkSummaryList() != null) {
                        List<Hiscomparlist> workSummaryList = somCheckItemdata.getWorkSummaryList();
                        somweekchcek.setData(workSummaryList);
                        somweekchcek.notifyDataSetChanged();
                    }
                } else if (id == R.id.bar_chart_student) {
                    linear_chcek.setVisibility(View.VISIBLE);
                    linear1_historical_layout.setVisibility(View.GONE);
                    text_sum_count.setText("质量");
                    text_sum_submint.setText("进度");
                    text_sum_accomplish.setText("得分");
                    typestatistics = 2;
                    if (somCheckItemdata != null && somCheckItemdata.getResAnayList() != null) {
                        List<Hiscomparlist> resAnayList = somCheckItemdata.getResAnayList();
                        somweekchcek.setData(resAnayList);
                        somweekchcek.notifyDataSetChanged();
                    }
                } else if (id == R.id.bar_chart_function) {
                    //历史对比
                    linear1_historical_layout.setVisibility(View.VISIBLE);
                    linear_chcek.setVisibility(View.GONE);
                    typestatistics = 3;
                    // Clearing and calling fitScreen drops the old lines and any zoom or pan, so
                    // the redraw starts at full scale.
                    bar_chart_historical_comparison.clear();
                    bar_chart_historical_comparison.fitScreen();
                    // The three series (progress, quality, score) are passed together, and the
                    // chart is left cleared if the data has not arrived.
                    if (somCheckItemdata != null) {
                        List<Hiscomparprgobj> hisComparPrgObj = somCheckItemdata.getHisComparPrgObj();
                        List<Hiscomparprgobj> hisComparQuaObj = somCheckItemdata.getHisComparQuaObj();
                        List<Hiscomparprgobj> hisComparScoreObj = somCheckItemdata.getHisComparScoreObj();
                        upweek_histry(hisComparPrgObj, hisComparQuaObj, hisComparScoreObj);
                    }
                }
            }
        });

        radio_group_som_week_supervision.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int id = group.getCheckedRadioButtonId();

                // The first and third tabs do nothing here. Only the second shows and reloads the
                // patrol details.
                if (id == R.id.bar_group_som_week_supervision_1) {
                } else if (id == R.id.bar_group_som_week_supervision_2) {
                    linear_details.setVisibility(View.VISIBLE);

                    staff_week_som_supervision2(startTime, endtime);
                } else if (id == R.id.bar_group_som_week_supervision_3) {

                }
            }
        });
        radio_group_cob_web_abnormal.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int id = group.getCheckedRadioButtonId();
                // The three abnormal tabs each show one of general_linear_week_abnormal,
                // linear_som_week_detail and som_week_comparison and hide the others.
                if (id == R.id.bar_group_cob_web_task_abnormal) {

                    general_linear_week_abnormal.setVisibility(View.VISIBLE);
                    linear_som_week_detail.setVisibility(View.GONE);
                    som_week_comparison.setVisibility(View.GONE);
                    setWeekshowSinceAbnormal(startTime, endtime);
                } else if (id == R.id.bar_group_cob_web_grow_abnormal) {
                    general_linear_week_abnormal.setVisibility(View.GONE);
                    linear_som_week_detail.setVisibility(View.VISIBLE);
                    som_week_comparison.setVisibility(View.GONE);
                    setWeekClassDetails(startTime, endtime);
                } else if (id == R.id.bar_group_cob_web_contrast_abnormal) {
                    general_linear_week_abnormal.setVisibility(View.GONE);
                    linear_som_week_detail.setVisibility(View.GONE);
                    // The comparison view depends on typelvzhijiandu, which the staff branch above
                    // sets to 2.
                    if (typelvzhijiandu == 1) {
                        som_week_comparison.setVisibility(View.GONE);
                    } else if (typelvzhijiandu == 2) {
                        som_week_comparison.setVisibility(View.VISIBLE);
                        setWeekComparison(startTime, endtime);
                    }
                }
            }
        });

        radio_group_cob_web_teacher.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int id = group.getCheckedRadioButtonId();
                if (id == R.id.bar_group_cob_web_task_teacher) {

                    // Each teacher tab makes one of the four charts visible and reloads its data.
                    self_growth__teacher.setVisibility(View.VISIBLE);
                    self_growth_teacher_2.setVisibility(View.GONE);
                    self_growth_teacher_3.setVisibility(View.GONE);
                    self_growth_student_5.setVisibility(View.GONE);

                    getWebTaskTeacher(startTime, endtime);
                } else if (id == R.id.bar_group_cob_web_grow_teacher) {

                    self_growth_teacher_3.setVisibility(View.GONE);
                    self_growth__teacher.setVisibility(View.GONE);
                    self_growth_teacher_2.setVisibility(View.VISIBLE);
                    self_growth_student_5.setVisibility(View.GONE);
                    getGrowthDimension(startTime, endtime);
                } else if (id == R.id.bar_group_cob_web_contrast_teacher) {
                    self_growth__teacher.setVisibility(View.GONE);
                    self_growth_teacher_2.setVisibility(View.GONE);
                    // typeContrastive picks the student bar chart (1) or the teacher bar chart
                    // (2). For any other value, neither chart's visibility is changed and nothing
                    // loads.
                    if (typeContrastive == 1) {
                        self_growth_teacher_3.setVisibility(View.GONE);
                        self_growth_student_5.setVisibility(View.VISIBLE);
                        getContrastivestudent(startTime, endtime);
                    } else if (typeContrastive == 2) {
                        self_growth_student_5.setVisibility(View.GONE);
                        self_growth_teacher_3.setVisibility(View.VISIBLE);
                        getContrastive(startTime, endtime);
                    }
                }
            }
        });

        radio_group_career.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int id = group.getCheckedRadioButtonId();
                // The career tabs switch between radar, list and bar, keeping one visible at a
                // time.
                if (id == R.id.bar_chart_career_points_1) {
                    raderchart_som_week_career.setVisibility(View.VISIBLE);
                    raderchart_som_week_career_2.setVisibility(View.GONE);
                    raderchart_som_week_career_3.setVisibility(View.GONE);
                    setzhiyeweidu(startTime, endtime);
                } else if (id == R.id.bar_chart_career_points_2) {
                    raderchart_som_week_career.setVisibility(View.GONE);
                    raderchart_som_week_career_2.setVisibility(View.VISIBLE);
                    raderchart_som_week_career_3.setVisibility(View.GONE);
                    setscoredetails(startTime, endtime);
                } else if (id == R.id.bar_chart_career_points_3) {
                    raderchart_som_week_career.setVisibility(View.GONE);
                    raderchart_som_week_career_2.setVisibility(View.GONE);
                    raderchart_som_week_career_3.setVisibility(View.VISIBLE);
                    setHistorica(startTime, endtime);
                }
            }
        });
        radio_group_meeting.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int id = group.getCheckedRadioButtonId();
                if (id == R.id.radio_group_button_meeting_1) {
                    tabMettingFlag = 0;
                    // The reports list holds meeting notices at index 0 and minutes at index 1.
                    // The size checks keep get() in range when fewer entries have arrived.
                    if (reportListDataList != null && reportListDataList.size() > 0) {
                        List<SomStatementItemReport> meeting = reportListDataList.get(0).getMeeting();
                        // If the entry has a null meeting list, the adapter keeps what it showed
                        // before the refresh.
                        if (meeting != null) {
                            remarkAdapter.setData(meeting);
                        }
                    } else {
                        // With no data, the adapter is given an empty list so the other tab's rows
                        // don't linger.
                        remarkAdapter.setData(new ArrayList<>());
                    }

                    remarkAdapter.notifyDataSetChanged();
                } else if (id == R.id.radio_group_button_meeting_2) {
                    tabMettingFlag = 1;
                    // Index 1 needs at least two entries. With only one, the minutes tab shows
                    // empty.
                    if (reportListDataList != null && reportListDataList.size() > 1) {
                        List<SomStatementItemReport> meeting = reportListDataList.get(1).getMeeting();
                        if (meeting != null)
                            remarkAdapter.setData(meeting);
                    } else {
                        remarkAdapter.setData(new ArrayList<>());
                    }


                    remarkAdapter.notifyDataSetChanged();
                }
            }
        });
        // These loads run after every listener is attached and after recy_som_week_supervision and
        // the meeting list have their adapters.
        setWeekplan(typeredblack, startTime, endtime);
        somweekrewardList(startTime, endtime);
        // The honors list starts empty and gets its adapter only after somweekrewardList has been
        // called, so that load must not rely on the adapter already being attached.
        strartPulishes_punishmen_honor = new ArrayList<>();
        customAdapter_punishmen_honor = new StartAdapter<StrartPulish>(getActivity());
        som_week_rewards_recycler.setAdapter(customAdapter_punishmen_honor);
        // setWeekshowSinceAbnormal is called here regardless of the branch above, so the abnormal
        // statistics always load once.
        setWeekshowSinceAbnormal(startTime, endtime);//部门统计异常


    }



}
