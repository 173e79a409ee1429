package com.dalsarex.welvenia_student.mvp.main.view;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Utils.TransFragmentUtil;
import com.welvenia.basic.Utils.WeekDateUtils;
import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.google.gson.Gson;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.Hiscomparlist;
import com.dalsarex.welvenia_student.mvp.main.Model.Hiscomparprgobj;
import com.dalsarex.welvenia_student.mvp.main.Model.JianDuItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMPeopleChangerItemChild;
import com.dalsarex.welvenia_student.mvp.main.Model.SomCheckItemdata;
import com.dalsarex.welvenia_student.mvp.main.Model.SomStatementItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.SomStatementItemReport;
import com.dalsarex.welvenia_student.mvp.main.Model.StrartPulish;
import com.dalsarex.welvenia_student.mvp.main.adapter.CustomAdapter;
import com.dalsarex.welvenia_student.mvp.main.adapter.CustomMeetingAdapter;
import com.dalsarex.welvenia_student.mvp.main.adapter.JianDuAdapter;
import com.dalsarex.welvenia_student.mvp.main.adapter.SomWeekCheckAdapter;
import com.dalsarex.welvenia_student.mvp.main.adapter.StartAdapter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SomWeekFragment extends Fragment {

    /**
     * Picks the layout branch in initView: 1 shows the staff sections and runs their queries, 2
     * hides the staff container and shows SomWeekStudentFragment inside somweek_student. Any other
     * value shows neither.
     */
    int weekteacherstudentfunction = 2;//1 教职工 2 学生
    @BindView(R.id.tv_tips)
    TextView tv_tips;

    @BindView(R.id.layout_som_week_1)
    LinearLayout layout_som_week_1;
    @BindView(R.id.layout_som_week_2)
    LinearLayout layout_som_week_2;
    @BindView(R.id.layout_som_week_3)
    LinearLayout layout_som_week_3;
    @BindView(R.id.layout_som_week_4)
    LinearLayout layout_som_week_4;

    @BindView(R.id.somweek_student)
    LinearLayout somweek_student;


    @BindView(R.id.som_week_teacher)
    LinearLayout som_week_teacher;

    //导航
    private TransFragmentUtil tf;
    SomWeekStudentFragment studentFragment;

    @BindView(R.id.radio_group_cob_web)
    RadioGroup radio_group_cob_web;
    @BindView(R.id.bar_group_cob_web_task_teacher)
    RadioButton bar_group_cob_web_task_teacher;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.som_week_facultyrating)
    LinearLayout som_week_facultyrating;

    @BindView(R.id.som_week_since_abnormal)
    LinearLayout som_week_since_abnormal;
    @BindView(R.id.som_week_cobweb)
    LinearLayout som_week_cobweb;
    @BindView(R.id.som_week_career_development_points)
    LinearLayout som_week_career_development_points;
    @BindView(R.id.som_week_footview)
    LinearLayout som_week_footview;
    @BindView(R.id.somDougstudent)
    LinearLayout somDougstudent;
    @BindView(R.id.som_week_rewards_recycler)
    RecyclerView som_week_rewards_recycler;
    @BindView(R.id.radio_group_student_1)
    RadioGroup radio_group_student_1;

    private CustomAdapter customAdapterday_1;
    private CustomMeetingAdapter remarkAdapter;
    private List<SomStatementItemData> reportListDataList;

    private List<StrartPulish> strartPulishes_punishmen_honor;
    private StartAdapter customAdapter_punishmen_honor;


    @BindView(R.id.radio_group_1_check)
    RadioGroup radio_group_1_check;

    @BindView(R.id.linear1_historical_layout)
    LinearLayout linear1_historical_layout;

    @BindView(R.id.linear_chcek)
    LinearLayout linear_chcek;


    @BindView(R.id.radarchart_som_week_career)
    RadarChart raderchart_som_week_career;

    @BindView(R.id.text_sum_count)
    TextView text_sum_count;
    @BindView(R.id.text_sum_submint)
    TextView text_sum_submint;
    @BindView(R.id.text_sum_accomplish)
    TextView text_sum_accomplish;

    @BindView(R.id.recycler_som_week_1)
    RecyclerView recycler_som_week_1;
    //适配器点击跳转
    @BindView(R.id.som_funation_recycler_meeting)
    RecyclerView som_funation_recycler_meeting;
    //查看填报汇总
    @BindView(R.id.recycler_summary_week)
    RecyclerView recycler_summary_week;

    @BindView(R.id.text_facultyation)
    TextView text_facultyation;
    @BindView(R.id.radio_group_som_week_facultyrating)
    RadioGroup radio_group_som_week_facultyrating;
    @BindView(R.id.radio_group_som_week_supervision)
    RadioGroup radio_group_som_week_supervision;

    private JianDuAdapter jianDuAdapter;


    @BindView(R.id.recy_som_week_supervision)
    RecyclerView recy_som_week_supervision;
    @BindView(R.id.jiaozhi_gong)
    TextView jiaozhi_gong;

    @BindView(R.id.one_som_week_1)
    TextView one_som_week_1;

    @BindView(R.id.one_som_week_2)
    TextView one_som_week_2;

    @BindView(R.id.raderchart_som_week_career_2)
    RecyclerView raderchart_som_week_career_2;

    @BindView(R.id.linear_som_week_detail)
    LinearLayout linear_som_week_detail;

    @BindView(R.id.linear_details)
    LinearLayout linear_details;

    @BindView(R.id.radio_group_meeting)
    RadioGroup radio_group_meeting;

    @BindView(R.id.general_linear_week_abnormal)
    LinearLayout general_linear_week_abnormal;

    @BindView(R.id.bar_abnormal)
    BarChart bar_abnormal;

    @BindView(R.id.raderchart_som_week_career_3)
    BarChart raderchart_som_week_career_3;

    @BindView(R.id.som_week_comparison)
    LinearLayout som_week_comparison;

    @BindView(R.id.bar_chart_historical_comparison)
    LineChart bar_chart_historical_comparison;

    /*排名*/
    @BindView(R.id.ranking_num_one)
    ImageView ranking_num_one;
    @BindView(R.id.ranking_num_two)
    ImageView ranking_num_two;
    @BindView(R.id.ranking_num_thress)
    ImageView ranking_num_thress;

    @BindView(R.id.bar_chart_staff_0)
    RadioButton bar_chart_staff_0;

    @BindView(R.id.lienar_doughbut)
    LinearLayout lienar_doughbut;

    @BindView(R.id.self_growth_teacher_2)
    RadarChart self_growth_teacher_2;

    @BindView(R.id.self_growth_teacher_3)
    BarChart self_growth_teacher_3;
    @BindView(R.id.radio_group_career)
    RadioGroup radio_group_career;

    @BindView(R.id.self_growth__teacher)
    RadarChart self_growth__teacher;

    @BindView(R.id.self_growth_student_5)
    BarChart self_growth_student_5;

    @BindView(R.id.radio_group_cob_web_abnormal)
    RadioGroup radio_group_cob_web_abnormal;

    @BindView(R.id.radio_group_cob_web_teacher)
    RadioGroup radio_group_cob_web_teacher;

    @BindView(R.id.week_teacher_quantitative_group)
    RadioGroup week_teacher_quantitative_group;
    @BindView(R.id.week_teacher_quantitative_radio_1)
    RadioButton week_teacher_quantitative_radio_1;

    private SomCheckItemdata somCheckItemdata;
    private SomWeekCheckAdapter somweekchcek;

    private JianDuItemData jianDuItemData;
    private Gson gson;

    private String startTime, endtime;

    /**
     * Passed both to setWeekplan and to WeekPlanSumUpAty when a summary row is opened, so the list
     * and the detail page use the same value.
     */
    int typeredblack = 1;

    private SimpleDateFormat simpdateformat;

    /**
     * Builds the weekly overview once. It fixes the current week's date range, starts the loads
     * that run for every role, wires the adapters and radio-group listeners, and then loads the
     * role-specific sections chosen by weekteacherstudentfunction.
     */
    private void initView() {
        tf = new TransFragmentUtil(getActivity());
        gson = new Gson();
        tv_tips.setText("查询教职工完成情况");
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Week numbering starts on Monday, so a Sunday falls in the week that began the previous
        // Monday instead of opening a new one.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(new Date());
        // The week number comes from today's date, and the year read above is paired with it. In
        // the first or last days of a year WEEK_OF_YEAR can belong to the neighbouring year, so
        // the pair (year, weekNo) can point at a different week than the current one.
        int weekNo = calendar.get(Calendar.WEEK_OF_YEAR);
        simpdateformat = new SimpleDateFormat("yyyy-MM-dd");
        // Every query below shares this one start/end pair, and the listeners read the same fields
        // later, so every tab always asks for the same week.
        startTime = WeekDateUtils.getStartDayOfWeekNo(year, weekNo);
        endtime = WeekDateUtils.getEndDayOfWeekNo(year, weekNo);
        // These four loads run for every role, before the role branch below. The student branch
        // hides som_week_teacher but still triggers these requests.
        setRresponsibility(startTime, endtime);
        getWeekSummary();
        SomWeekAttendance(startTime, endtime);
        staff_week_som_supervision2(startTime, endtime);
        // jianDuAdapter is created after staff_week_som_supervision2 has been called. If that
        // call's result arrives synchronously and touches the adapter, the adapter will still be
        // null at that moment.
        jianDuAdapter = new JianDuAdapter(getActivity());
        recy_som_week_supervision.setAdapter(jianDuAdapter);

        customAdapterday_1 = new CustomAdapter(getActivity());
        customAdapterday_1.setType(2);
        recycler_som_week_1.setAdapter(customAdapterday_1);
        customAdapterday_1.setOnClikListenner(new CustomAdapter.OnClikListenner() {
            @Override
            public void click(SOMPeopleChangerItemChild item) {
                // Only items whose show flag is 1 open a detail page. Taps on any other item are
                // ignored.
                if (item.getShow() == 1) {
                    jumToDetail(item);
                }
            }
        });

        remarkAdapter = new CustomMeetingAdapter(getActivity());
        som_funation_recycler_meeting.setLayoutManager(new LinearLayoutManager(getActivity()));
        som_funation_recycler_meeting.setAdapter(remarkAdapter);
        remarkAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SomStatementItemReport>() {
            @Override
            public void onItemClick(int i, SomStatementItemReport item) {
                // tabMettingFlag records which meeting tab filled the list. Tab 0 opens the board
                // detail with only the meeting id. Any other value opens the minutes detail with
                // pageType 1 and the item's stype.
                if (tabMettingFlag == 0) {
                    //会议详情
                    Bundle mBundle = new Bundle();
                    mBundle.putString("meetingId", item.getRid());
                    ARouterHelper.getInstance().build("/homeschool/MettingNotice/SchoolBoardDetailAty", mBundle);
                } else {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("meetingId", item.getRid());
                    mBundle.putInt("pageType", 1);
                    mBundle.putInt("stype", item.getStype());
                    ARouterHelper.getInstance().build("/homeschool/MettingNotice/MeetingMinutesDetailAty", mBundle);
                }
            }
        });


        if (weekteacherstudentfunction == 1) {//教职工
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
            // Marks the view as the staff view. The abnormal comparison tab only shows and loads
            // som_week_comparison when this value is 2.
            typelvzhijiandu = 2;
            //查询教职工完成情况
            PersonnelSomWeek(startTime, endtime);
            setWeekshowSinceAbnormal(startTime, endtime);
            getWebTaskTeacher(startTime, endtime);
            setzhiyeweidu(startTime, endtime);
            setWeekSomAppraisal(startTime, endtime);
        } else if (weekteacherstudentfunction == 2) {//学生
            som_week_teacher.setVisibility(View.GONE);
            // Adds the student fragment only the first time. Later runs just show the existing
            // instance, so it never gets added to the container twice.
            if (studentFragment == null) {
                studentFragment = new SomWeekStudentFragment();
                tf.addFragment(R.id.somweek_student, studentFragment);
                tf.showFragment(studentFragment);
            } else {
                tf.showFragment(studentFragment);
            }
        } else if (weekteacherstudentfunction == 3) {

        }


        //查看工作总览
        somweekchcek = new SomWeekCheckAdapter(getActivity());
        recycler_summary_week.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_summary_week.setAdapter(somweekchcek);
        somweekchcek.setOnItemClickListenner(new SomWeekCheckAdapter.OnItemClickListenner() {
            @Override
            public void click(Hiscomparlist item) {
                // The fixed last argument 1 and typeredblack travel with the department name and
                // id. The week range is read when the row is tapped, not when the listener is
                // created.
                WeekPlanSumUpAty.startWeekPlan(getActivity(), item.getDname(), startTime, endtime, item.getDid(), typeredblack, 1);
            }

        });

        radio_group_cob_web.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                int checknum = radioGroup.getCheckedRadioButtonId();
                if (checknum == R.id.bar_group_cob_web_task) {
                    relativeLayout.setVisibility(View.VISIBLE);
                    bar_abnormal.setVisibility(View.GONE);
                    lienar_doughbut.setVisibility(View.GONE);
                    somDougstudent.setVisibility(View.VISIBLE);
                    SomWeekAttendance(startTime, endtime);
                } else if (checknum == R.id.bar_group_cob_web_grow) {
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
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                int checknum = radioGroup.getCheckedRadioButtonId();
                if (checknum == R.id.bar_chart_staff_0) {
                    // typeteacherteaching remembers the selected appraisal kind (1 weekly
                    // appraisal, 2 comment reviews, 3 explicit ratings). The ranking filter below
                    // uses it to reload the matching list.
                    typeteacherteaching = 1;
                    setWeekSomAppraisal(startTime, endtime);
                } else if (checknum == R.id.bar_chart_staff_1) {
                    typeteacherteaching = 2;
                    setReviewsPingjia(startTime, endtime);
                } else if (checknum == R.id.bar_chart_student_evaluation_2) {
                    typeteacherteaching = 3;
                    setExplicitPingXian(startTime, endtime);
                }
            }
        });


        radio_group_som_week_facultyrating.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                int checknum = radioGroup.getCheckedRadioButtonId();
                if (checknum == R.id.bar_group_som_week_top_thress_1_facultyrating) {
                    ranking_num_one.setVisibility(View.VISIBLE);
                    ranking_num_two.setVisibility(View.VISIBLE);
                    ranking_num_thress.setVisibility(View.VISIBLE);
                    // 0 asks for the top three only, and the medal icons show. 1 hides the icons
                    // and asks for the full list. Each choice reloads whichever appraisal kind
                    // typeteacherteaching holds.
                    typeteachertopthress = 0;//0 查询前三
                    if (typeteacherteaching == 1) {
                        setWeekSomAppraisal(startTime, endtime);
                    } else if (typeteacherteaching == 2) {
                        setReviewsPingjia(startTime, endtime);
                    } else if (typeteacherteaching == 3) {
                        setExplicitPingXian(startTime, endtime);
                    }
                } else if (checknum == R.id.bar_group_som_week_top_thress_2_facultyrating) {
                    ranking_num_one.setVisibility(View.GONE);
                    ranking_num_two.setVisibility(View.GONE);
                    ranking_num_thress.setVisibility(View.GONE);
                    typeteachertopthress = 1;
                    if (typeteacherteaching == 1) {
                        setWeekSomAppraisal(startTime, endtime);
                    } else if (typeteacherteaching == 2) {
                        Log.d("xxxxxxxxxxxx", "评语评价");
                        setReviewsPingjia(startTime, endtime);
                    } else if (typeteacherteaching == 3) {
                        Log.d("xxxxxxxxxxxx", "评语评价");
                        setExplicitPingXian(startTime, endtime);
                    }
                }

            }
        });

        //监督
        /*** 质量统计*/
        week_teacher_quantitative_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                int checknum = radioGroup.getCheckedRadioButtonId();
                if (checknum == R.id.week_teacher_quantitative_radio_1) {
                    jiaozhi_gong.setText("教职工");
                    // These tabs only swap already-loaded data. If jianDuItemData has not arrived
                    // yet, only the label changes. If a list is null, the adapter keeps the rows
                    // from the previous tab.
                    if (jianDuItemData != null) {
                        one_som_week_1.setText(jianDuItemData.getStuDecScore());
                        one_som_week_2.setText(jianDuItemData.getStuScore());
                    }
                    if (jianDuItemData != null && jianDuItemData.getStList() != null) {
                        jianDuAdapter.setData(jianDuItemData.getStList());
                        jianDuAdapter.notifyDataSetChanged();
                    }

                } else if (checknum == R.id.week_teacher_quantitative_radio_2) {
                    if (jianDuItemData != null) {
                        one_som_week_1.setText(jianDuItemData.getCdDecScore());
                        one_som_week_2.setText(jianDuItemData.getCdScore());
                    }
                    jiaozhi_gong.setText("部门");
                    if (jianDuItemData != null && jianDuItemData.getCdList() != null) {
                        jianDuAdapter.setData(jianDuItemData.getCdList());
                        jianDuAdapter.notifyDataSetChanged();
                    }
                } else if (checknum == R.id.week_teacher_quantitative_radio_3) {
                    if (jianDuItemData != null) {
                        one_som_week_1.setText(jianDuItemData.getDmDecScore());
                        one_som_week_2.setText(jianDuItemData.getDmScore());
                    }
                    jiaozhi_gong.setText("院系");
                    if (jianDuItemData != null && jianDuItemData.getDmList() != null) {
                        jianDuAdapter.setData(jianDuItemData.getDmList());
                        jianDuAdapter.notifyDataSetChanged();
                    }
                }
            }
        });


        radio_group_1_check.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                int checknum = radioGroup.getCheckedRadioButtonId();
                if (checknum == R.id.bar_chart_staff) {
                    linear1_historical_layout.setVisibility(View.GONE);
                    linear_chcek.setVisibility(View.VISIBLE);
                    // typestatistics records the statistics tab (1 staff, 2 student, 3 history).
                    // Like the supervision tabs, tabs 1 and 2 redraw from somCheckItemdata that is
                    // already cached, and do nothing while it is null.
                    typestatistics = 1;
                    text_sum_count.setText("总人数");
                    text_sum_submint.setText("已提交");
                    text_sum_accomplish.setText("完成率");
                    if (somCheckItemdata != null) {
                        if (somCheckItemdata.getWorkSummaryList() != null) {
                            List<Hiscomparlist> hiscomparlists = somCheckItemdata.getWorkSummaryList();
                            somweekchcek.setData(hiscomparlists);
                            somweekchcek.notifyDataSetChanged();
                        }
                    }
                } else if (checknum == R.id.bar_chart_student) {
                    linear_chcek.setVisibility(View.VISIBLE);
                    linear1_historical_layout.setVisibility(View.GONE);
                    text_sum_count.setText("质量");
                    text_sum_submint.setText("进度");
                    text_sum_accomplish.setText("得分");
                    typestatistics = 2;
                    //学生
                    if (somCheckItemdata != null) {
                        if (somCheckItemdata.getResAnayList() != null) {
                            List<Hiscomparlist> hiscomparlists = somCheckItemdata.getResAnayList();
                            somweekchcek.setData(hiscomparlists);
                            somweekchcek.notifyDataSetChanged();
                        }
                    }

                } else if (checknum == R.id.bar_chart_function) {
                    linear1_historical_layout.setVisibility(View.VISIBLE);
                    linear_chcek.setVisibility(View.GONE);
                    typestatistics = 3;
                    // Clearing and calling fitScreen before redrawing stops a zoom or the old
                    // lines from the last visit carrying into the new history chart.
                    bar_chart_historical_comparison.clear();
                    bar_chart_historical_comparison.fitScreen();
                    if (somCheckItemdata != null) {
                        //进度
                        List<Hiscomparprgobj> hisComparPrgObj = somCheckItemdata.getHisComparPrgObj();
                        List<Hiscomparprgobj> hisComparQuaObj = somCheckItemdata.getHisComparQuaObj();

                        List<Hiscomparprgobj> hisComparScoreObj = somCheckItemdata.getHisComparScoreObj();
                        upweek_histry(hisComparPrgObj, hisComparQuaObj,hisComparScoreObj);
                    }
                }
            }
        });

        radio_group_som_week_supervision.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                int checknum = radioGroup.getCheckedRadioButtonId();
                // Only the second supervision tab does anything. Choosing the first or third keeps
                // the current panels as they are.
                if (checknum == R.id.bar_group_som_week_supervision_1) {
                } else if (checknum == R.id.bar_group_som_week_supervision_2) {
                    linear_details.setVisibility(View.VISIBLE);
                    staff_week_som_supervision2(startTime, endtime);
                } else if (checknum == R.id.bar_group_som_week_supervision_3) {
                }


            }
        });


        radio_group_cob_web_abnormal.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                int checknum = radioGroup.getCheckedRadioButtonId();
                if (checknum == R.id.bar_group_cob_web_task_abnormal) {
                    general_linear_week_abnormal.setVisibility(View.VISIBLE);
                    linear_som_week_detail.setVisibility(View.GONE);
                    som_week_comparison.setVisibility(View.GONE);
                    setWeekshowSinceAbnormal(startTime, endtime);
                } else if (checknum == R.id.bar_group_cob_web_grow_abnormal) {
                    general_linear_week_abnormal.setVisibility(View.GONE);
                    linear_som_week_detail.setVisibility(View.VISIBLE);
                    som_week_comparison.setVisibility(View.GONE);
                    setWeekClassDetails(startTime, endtime);
                } else if (checknum == R.id.bar_group_cob_web_contrast_abnormal) {
                    general_linear_week_abnormal.setVisibility(View.GONE);
                    linear_som_week_detail.setVisibility(View.GONE);
                    // The comparison panel is only for the staff view (typelvzhijiandu 2). With 1,
                    // all three panels stay hidden and nothing is loaded.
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
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                int checknum = radioGroup.getCheckedRadioButtonId();
                if (checknum == R.id.bar_group_cob_web_task_teacher) {
                    self_growth__teacher.setVisibility(View.VISIBLE);
                    self_growth_teacher_2.setVisibility(View.GONE);
                    self_growth_teacher_3.setVisibility(View.GONE);
                    self_growth_student_5.setVisibility(View.GONE);
                    getWebTaskTeacher(startTime, endtime);
                } else if (checknum == R.id.bar_group_cob_web_grow_teacher) {
                    self_growth_teacher_3.setVisibility(View.GONE);
                    self_growth__teacher.setVisibility(View.GONE);
                    self_growth_teacher_2.setVisibility(View.VISIBLE);
                    self_growth_student_5.setVisibility(View.GONE);
                    getGrowthDimension(startTime, endtime);
                } else if (checknum == R.id.bar_group_cob_web_contrast_teacher) {
                    self_growth__teacher.setVisibility(View.GONE);
                    self_growth_teacher_2.setVisibility(View.GONE);
                    // typeContrastive decides which chart and query the contrast tab uses. With
                    // any value other than 1 or 2, all four charts stay hidden.
                    if (typeContrastive == 1) {
                        self_growth_teacher_3.setVisibility(View.GONE);
                        self_growth_student_5.setVisibility(View.VISIBLE);
                        getContrastiveteacher(startTime, endtime);
                    } else if (typeContrastive == 2) {
                        self_growth_student_5.setVisibility(View.GONE);
                        self_growth_teacher_3.setVisibility(View.VISIBLE);
                        getContrastive(startTime, endtime);
                    }
                }
            }
        });
//周发展
        radio_group_career.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                int checknum = radioGroup.getCheckedRadioButtonId();
                if (checknum == R.id.bar_chart_career_points_1) {
                    raderchart_som_week_career.setVisibility(View.VISIBLE);
                    raderchart_som_week_career_2.setVisibility(View.GONE);
                    raderchart_som_week_career_3.setVisibility(View.GONE);
                    setzhiyeweidu(startTime, endtime);
                } else if (checknum == R.id.bar_chart_career_points_2) {
                    raderchart_som_week_career.setVisibility(View.GONE);
                    raderchart_som_week_career_2.setVisibility(View.VISIBLE);
                    raderchart_som_week_career_3.setVisibility(View.GONE);
                    setscoredetails(startTime, endtime);
                } else if (checknum == R.id.bar_chart_career_points_3) {
                    raderchart_som_week_career.setVisibility(View.GONE);
                    raderchart_som_week_career_2.setVisibility(View.GONE);
                    raderchart_som_week_career_3.setVisibility(View.VISIBLE);
                    setHistorica(startTime, endtime);
                }

            }
        });
        /**
         * 本周 系统工会议
         */
        radio_group_meeting.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                int checknum = radioGroup.getCheckedRadioButtonId();
                if (checknum == R.id.radio_group_button_meeting_1) {//系统
                    tabMettingFlag = 0;
                    // Index 0 of reportListDataList holds the system meetings and index 1 the
                    // official documents. The size check needs at least index+1 entries before
                    // reading.
                    if (reportListDataList != null && reportListDataList.size() > 0) {
                        SomStatementItemData modeldata = reportListDataList.get(0);
                        List<SomStatementItemReport> listmodle = modeldata.getMeeting();
                        // When the entry exists but its meeting list is null, setData is skipped
                        // and the previous tab's rows stay on screen. Only a missing entry clears
                        // the list.
                        if (listmodle != null) {
                            remarkAdapter.setData(listmodle);
                        }
                    } else {
                        remarkAdapter.setData(new ArrayList<>());
                    }
                    remarkAdapter.notifyDataSetChanged();
                } else if (checknum == R.id.radio_group_button_meeting_2) {//公文

                    tabMettingFlag = 1;
                    // Needs at least two entries, because the documents tab reads index 1.
                    if (reportListDataList != null && reportListDataList.size() > 1) {
                        SomStatementItemData modeldata = reportListDataList.get(1);
                        List<SomStatementItemReport> listmodle = modeldata.getMeeting();
                        if (listmodle != null) {
                            remarkAdapter.setData(listmodle);
                        }
                    } else {
                        remarkAdapter.setData(new ArrayList<>());
                    }
                    remarkAdapter.notifyDataSetChanged();
                }
            }
        });


        //获取学生和老师周学习计划数据；
        setWeekplan(typeredblack, startTime, endtime);

        //学生奖罚励志
        somweekrewardList(startTime, endtime);
        // The reward list and its adapter are only created after somweekrewardList has been
        // called. If that load ends before this point, its target will not exist yet.
        strartPulishes_punishmen_honor = new ArrayList<>();
        customAdapter_punishmen_honor = new StartAdapter(getActivity());
        som_week_rewards_recycler.setAdapter(customAdapter_punishmen_honor);
        //异常
        setWeekshowSinceAbnormal(startTime, endtime);
    }


}
