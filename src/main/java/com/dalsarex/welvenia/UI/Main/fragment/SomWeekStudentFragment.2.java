package com.dalsarex.welvenia.UI.Main.fragment;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.JianDuItemData;
import com.dalsarex.welvenia.UI.Main.Model.QuantitativeData;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChangerItemChild;
import com.dalsarex.welvenia.UI.Main.adapter.CustomAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.JianDuAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.QuantitativeRecyclerAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.StartAdapter;
import com.dalsarex.welvenia.UI.MainUser.fragment.ViewPagerFragment;
import java.util.ArrayList;
import java.util.List;

/**
 * Week summary screen for a student: initView() first loads every section for the
 * startTime..endtime range, then wires each RadioGroup so that switching a tab sets which section
 * views show and reloads that section for the same range.
 */
public class SomWeekStudentFragment extends ViewPagerFragment {
    @BindView(R.id.self_growth_student)
    RadarChart   self_growth__teacher;
    @BindView(R.id.self_growth_student_2)
    RadarChart   self_growth_teacher_2;
    @BindView(R.id.lineae)
    LinearLayout  lineae;
    @BindView(R.id.lineard)
    LinearLayout lineard;
    @BindView(R.id.bar_chart_quantitative_histogram)
    BarChart bar_chart_quantitative_histogram;
    @BindView(R.id.linear_test_score)
    LinearLayout linear_test_score;
    @BindView(R.id.linearlayout_som_week_2)
    LinearLayout linearlayout_som_week_2;
    @BindView(R.id.lienar_doughbut)
    LinearLayout lienar_doughbut;

    /**
     * startTime and endtime are passed unchanged to every loader; nothing here assigns them, so
     * they must be set before initView() runs or every request goes out with null bounds.
     */
    private  String  startTime;
    private  String  endtime;

    private QuantitativeRecyclerAdapter  quantitativeRecyclerAdapter;
    /**
     * The first tab of bar_chart_quantitative_group shows this list and the second shows
     * bimprovekeypointlistdata; both are fed to the adapter through the same setter.
     */
    private List<QuantitativeData.Aimprovekeypointlist>  aimprovekeypointlistdata;
    private List<QuantitativeData.Aimprovekeypointlist>  bimprovekeypointlistdata;
    @BindView(R.id.bar_chart_quantitative_serious)
    RecyclerView   bar_chart_quantitative_serious;
    private CustomAdapter customAdapterday_1;
    private JianDuItemData jianDuItemData;


    /**
     * Records the selected tab of radio_group_quantitative (1, 2 or 3) and starts at 1 to match
     * the first tab; setStudentQuantitative reads it, so each handler assigns it before calling
     * that loader.
     */
    int   typequantitative=1;
    private StartAdapter  customAdapter_punishmen_honor;
    @BindView(R.id.avg_scrore)
    TextView avg_scrore;
    @BindView(R.id.avg_scrore_1)
    TextView avg_scrore_1;
    @BindView(R.id.link_score)
    TextView link_score;
    @BindView(R.id.link_score_1)
    TextView link_score_1;
    @BindView(R.id.grade_reltivelayout)
    RelativeLayout grade_reltivelayout;
    @BindView(R.id.on_year_on_yearbasis)
    TextView on_year_on_yearbasis;
    @BindView(R.id.on_year_on_yearbasis_1)
    TextView on_year_on_yearbasis_1;
    @BindView(R.id.ranking_num_one)
    ImageView ranking_num_one;
    @BindView(R.id.ranking_num_two)
    ImageView ranking_num_two;
    @BindView(R.id.ranking_num_thress)
    ImageView ranking_num_thress;
    @BindView(R.id.linear_som_week_detail)
    LinearLayout linear_som_week_detail;
    @BindView(R.id.linear_view_4)
    LinearLayout linear_view_4;
    @BindView(R.id.linear_view_5)
    LinearLayout linear_view_5;
    @BindView(R.id.general_linear_week_abnormal)
    LinearLayout general_linear_week_abnormal;
    @BindView(R.id.linear_quanative)
    RelativeLayout linear_quanative;
    @BindView(R.id.radio_group_som_week_facultyrating)
    RadioGroup radio_group_som_week_facultyrating;
    @BindView(R.id.bar_chart_staff_0)
    RadioButton bar_chart_staff_0;
    @BindView(R.id.bar_chart_staff_1)
    RadioButton bar_chart_staff_1;
    @BindView(R.id.relCircle_som_seek_credits)
    RelativeLayout relCircle_som_seek_credits;
    @BindView(R.id.ll_look_more_check)
    LinearLayout llLookMoreChech;
    @BindView(R.id.ass_ranking_two_class_subjects_grade)
    RadioGroup assRankingTwoClassSubjectsGrade;
    @BindView(R.id.bar_abnormal_student)
    BarChart bar_abnormal_student;
    @BindView(R.id.bar_chart_quantitative_group)
    RadioGroup bar_chart_quantitative_group;
    @BindView(R.id.bar_chart_supervision_student)
    BarChart bar_chart_supervision_student;
    @BindView(R.id.dimension_hv)
    ListView dimension_hv;
    @BindView(R.id.layout_supervison_student)
    LinearLayout layout_supervison_student;
    @BindView(R.id.radio_group_cob_web)
    RadioGroup radio_group_cob_web;
    @BindView(R.id.radio_group_cob_web_abnormal)
    RadioGroup radio_group_cob_web_abnormal;
    @BindView(R.id.radio_group_cob_web_student)
    RadioGroup radio_group_cob_web_student;
    @BindView(R.id.radio_group_quantitative)
    RadioGroup radio_group_quantitative;
    @BindView(R.id.radio_group_student_1)
    RadioGroup radio_group_student_1;
    @BindView(R.id.rb_rg_som_week_1)
    RadioButton rb_rg_som_week_1;
    @BindView(R.id.rb_rg_som_week_2)
    RadioButton rb_rg_som_week_2;
    @BindView(R.id.rb_rg_som_week_3)
    RadioButton rb_rg_som_week_3;
    @BindView(R.id.recycler_som_week_1)
    RecyclerView recycler_som_week_1;
    @BindView(R.id.relCircle)
    RelativeLayout relativeLayout;
    @BindView(R.id.relative_som_week)
    RelativeLayout relative_som_week;
    @BindView(R.id.rg_som_week_type)
    RadioGroup rg_som_week_type;

    /**
     * Order matters: adapters and listeners are created here, so no tab handler should fire before
     * this method finishes, or it would reach adapters that are still null.
     */
    private void initView() {
        // Loading starts before the recycler adapter exists, so anything this call fills in must
        // not touch customAdapterday_1 synchronously.
        PersonnelSomWeek(startTime,endtime);
        customAdapterday_1 = new CustomAdapter(getActivity());
        recycler_som_week_1.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_som_week_1.setAdapter(customAdapterday_1);
        // Type 3 selects this adapter's row layout for the people list; the value comes from
        // CustomAdapter.
        customAdapterday_1.setType(3);
        customAdapterday_1.setOnClikListenner(new CustomAdapter.OnClikListenner() {
            @Override
            public void click(SOMPeopleChangerItemChild somPeopleChangerItemChild) {
                // Only rows whose getShow() returns 1 open the detail page; other rows ignore
                // taps.
                if (somPeopleChangerItemChild.getShow()==1){
                    jumToDetail(somPeopleChangerItemChild);
                }
            }
        });
        SomWeekAttendance(startTime,endtime);
        // Sets the default background for the doughnut area, matching the one the "grow" tab sets
        // again later, so both tabs look the same.
        lienar_doughbut.setBackgroundResource(R.drawable.abnormal_som_week_circle);
        // These counters and doughnut views start hidden for the student view and are not shown
        // again by any handler here.
        text_ci_1.setVisibility(View.GONE);
        text_ci_2.setVisibility(View.GONE);
        text_ci_3.setVisibility(View.GONE);
        text_ci_4.setVisibility(View.GONE);
        text_ci_5.setVisibility(View.GONE);
        linear_view_4.setVisibility(View.GONE);
        linear_view_5.setVisibility(View.GONE);
        view_doughnut_1.setVisibility(View.GONE);
        view_doughnut_2.setVisibility(View.GONE);
        // The "look more" link appears only on the inspection-details tab; it starts hidden
        // because the first supervision tab is the default.
        llLookMoreChech.setVisibility(View.GONE);
        // Every section is loaded once up front, so the default tab of each group has data before
        // the user taps anything.
        CreditScore(startTime,endtime);  //学分统计
        setStudentWeekshowSupervisionAndInspection(startTime,endtime);
        setStudentQuantitative(startTime,endtime);
        setWeekshowSinceAbnormal(startTime,endtime);
        getWebTaskStudent(startTime,endtime);
        somweekrewardList(startTime,endtime);
        setWeekSomAppraisal(startTime,endtime);
        setRresponsibility(startTime,endtime);  //履职
        // studentJianDuAdapter shows stList, cdList or dmList from jianDuItemData, depending on
        // which rg_som_week_type tab is checked.
        studentJianDuAdapter = new JianDuAdapter(getActivity());//监督事项
        student_som_week_supvison_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        student_som_week_supvison_recyclerview.setAdapter(studentJianDuAdapter);
        // Starts empty; the rewards loader is expected to fill this list and hand it to
        // customAdapter_punishmen_honor.
        strartPulishes_punishmen_honor=new ArrayList<>();  //奖罚
        customAdapter_punishmen_honor = new StartAdapter(getActivity());
        som_week_rewards_recycler.setAdapter(customAdapter_punishmen_honor);

        radio_group_cob_web.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // Every handler switches on getCheckedRadioButtonId() rather than the passed id; a
                // group that is cleared returns -1, which matches no case, so nothing changes.
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.bar_group_cob_web_task:
                        relativeLayout.setVisibility(View.VISIBLE);
                        bar_abnormal_student.setVisibility(View.GONE);
                        lienar_doughbut.setVisibility(View.VISIBLE);
                        SomWeekAttendance(startTime,endtime);
                        break;
                    case R.id.bar_group_cob_web_grow:
                        relativeLayout.setVisibility(View.GONE);
                        bar_abnormal_student.setVisibility(View.VISIBLE);
                        lienar_doughbut.setVisibility(View.VISIBLE);
                        lienar_doughbut.setBackgroundResource(R.drawable.abnormal_som_week_circle);
                        SomWeekAttendanceContraststudent(startTime,endtime);
                        break;
                }
            }
        });
        bar_chart_quantitative_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // notifyDataSetChanged() runs before the new list is set, so the redraw may show
                // the old list until the adapter refreshes again; if the list is null, the adapter
                // keeps its current list. quantitativeRecyclerAdapter is not created here, so it
                // must exist before this tab is tapped.
                switch (radioGroup.getCheckedRadioButtonId()){
                    case  R.id.bar_chart_quantitative_bar_1:
                        quantitativeRecyclerAdapter.notifyDataSetChanged();
                        if (aimprovekeypointlistdata!=null){
                            quantitativeRecyclerAdapter.setAimprovekeypointlistdata(aimprovekeypointlistdata);
                        }
                        break;
                    case R.id.bar_chart_quantitative_bar_2:
                        quantitativeRecyclerAdapter.notifyDataSetChanged();
                        if (bimprovekeypointlistdata!=null){
                            quantitativeRecyclerAdapter.setAimprovekeypointlistdata(bimprovekeypointlistdata);
                        }
                        break;
                }
            }
        });

        assRankingTwoClassSubjectsGrade.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The week and deduction tabs share one layout and differ only in the loader
                // called; the bonus tab swaps the credit views for grade_reltivelayout.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.ass_ranking_two_week_rb:
                        lineard.setVisibility(View.VISIBLE);
                        linear_test_score.setVisibility(View.VISIBLE);
                        relCircle_som_seek_credits.setVisibility(View.VISIBLE);
                        grade_reltivelayout.setVisibility(View.GONE);
                        CreditScore(startTime,endtime);
                        break;
                    case R.id.ass_ranking_day_koufen:
                        lineard.setVisibility(View.VISIBLE);
                        linear_test_score.setVisibility(View.VISIBLE);
                        relCircle_som_seek_credits.setVisibility(View.VISIBLE);
                        grade_reltivelayout.setVisibility(View.GONE);
                        CreditScore2(startTime,endtime);
                        break;
                    case R.id.ass_ranking_day_jiafen:
                        lineard.setVisibility(View.GONE);
                        linear_test_score.setVisibility(View.GONE);
                        relCircle_som_seek_credits.setVisibility(View.GONE);
                        grade_reltivelayout.setVisibility(View.VISIBLE);
                        CreditScore3(startTime,endtime);
                        break;
                }
            }
        });


        som_week_supervison_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (radioGroup.getCheckedRadioButtonId()){
                    case R.id.som_week_supervison_radnbutton_bar_1:
                        relative_som_week.setVisibility(View.VISIBLE);
                        layout_supervison_student.setVisibility(View.GONE);
                        bar_chart_supervision_student.setVisibility(View.GONE);
                        llLookMoreChech.setVisibility(View.GONE);
                        setStudentWeekshowSupervisionAndInspection(startTime,endtime);
                        break;
                    case R.id.som_week_supervison_radnbutton_bar_2:
                        // Checking the first type tab here sets rg_som_week_type and fires its
                        // listener, which reads jianDuItemData at once. jianDuItemData has no null
                        // check, so it must already be loaded or this tab change throws a
                        // NullPointerException.
                        rg_som_week_type.check(R.id.rb_rg_som_week_1);
                        dimension_hv.setVisibility(View.GONE);
                        relative_som_week.setVisibility(View.GONE);
                        layout_supervison_student.setVisibility(View.VISIBLE);
                        bar_chart_supervision_student.setVisibility(View.GONE);
                        llLookMoreChech.setVisibility(View.VISIBLE);
                        setStudentWeekshowInspectionDetails(startTime,endtime);//督查明细
                        break;
                    case R.id.som_week_supervison_radnbutton_bar_3:
                        relative_som_week.setVisibility(View.GONE);
                        dimension_hv.setVisibility(View.GONE);
                        layout_supervison_student.setVisibility(View.GONE);
                        bar_chart_supervision_student.setVisibility(View.VISIBLE);
                        llLookMoreChech.setVisibility(View.GONE);
                        setStudentWeekshowHistoricalContrast(startTime,endtime);//历史对比
                        break;
                }
            }
        });
        // The three tabs show the student, class and dormitory lists and scores from the same
        // jianDuItemData, so switching tabs makes no new request. The labels 学生, 班级 and 宿舍 match
        // each tab, and 分 is the score unit.
        rg_som_week_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rb_rg_som_week_1:
                        studentJianDuAdapter.setData(jianDuItemData.getStList());
                        studentJianDuAdapter.notifyDataSetChanged();
                        student_one_sit.setText(jianDuItemData.getStuDecScore());
                        student_two_sit.setText(jianDuItemData.getStuScore());
                        textsuffixOne.setText("分");
                        textsuffixTwo.setText("分");
                        text_view.setText("学生");
                        break;
                    case R.id.rb_rg_som_week_2:
                        studentJianDuAdapter.setData(jianDuItemData.getCdList());
                        studentJianDuAdapter.notifyDataSetChanged();
                        student_one_sit.setText(jianDuItemData.getCdDecScore());
                        student_two_sit.setText(jianDuItemData.getCdScore());
                        textsuffixOne.setText("分");
                        textsuffixTwo.setText("分");
                        text_view.setText("班级");
                        break;
                    case R.id.rb_rg_som_week_3:
                        student_one_sit.setText(jianDuItemData.getDmDecScore());
                        student_two_sit.setText(jianDuItemData.getDmScore());
                        textsuffixOne.setText("分");
                        textsuffixTwo.setText("分");
                        studentJianDuAdapter.setData(jianDuItemData.getDmList());
                        studentJianDuAdapter.notifyDataSetChanged();
                        text_view.setText("宿舍");
                        break;
                }
            }
        });
        radio_group_cob_web_student.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.bar_group_cob_web_task_student:  //任务
                        // Only one of the three radar charts is visible at a time; each tab shows
                        // its own chart and reloads its own data. Setting self_growth_teacher_3
                        // twice has no extra effect.
                        self_growth__teacher.setVisibility(View.VISIBLE);
                        self_growth_teacher_2.setVisibility(View.GONE);
                        self_growth_teacher_3.setVisibility(View.GONE);
                        self_growth_teacher_3.setVisibility(View.GONE);
                        getWebTaskStudent(startTime,endtime);
                        break;
                    case R.id.bar_group_cob_web_grow_student:  //成长
                        self_growth_teacher_3.setVisibility(View.GONE);
                        self_growth__teacher.setVisibility(View.GONE);
                        self_growth_teacher_2.setVisibility(View.VISIBLE);
                        self_growth_teacher_3.setVisibility(View.GONE);
                        getGrowthStudent(startTime,endtime);
                        break;
                    case R.id.bar_group_cob_web_contrast_student:  //对比
                        self_growth__teacher.setVisibility(View.GONE);
                        self_growth_teacher_2.setVisibility(View.GONE);
                        self_growth_teacher_3.setVisibility(View.GONE);
                        self_growth_teacher_3.setVisibility(View.VISIBLE);
                        getContrastivestudent(startTime,endtime);
                        break;
                }

            }
        });
        radio_group_cob_web_abnormal.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.bar_group_cob_web_task_abnormal:
                        general_linear_week_abnormal.setVisibility(View.VISIBLE);
                        linear_som_week_detail.setVisibility(View.GONE);
                        // som_week_comparison is hidden in every case, so only
                        // som_week_comparison_student is ever shown for the comparison tab.
                        som_week_comparison.setVisibility(View.GONE);
                        som_week_comparison_student.setVisibility(View.GONE);
                        setWeekshowSinceAbnormal(startTime,endtime);
                        break;
                    case R.id.bar_group_cob_web_grow_abnormal:
                        general_linear_week_abnormal.setVisibility(View.GONE);
                        linear_som_week_detail.setVisibility(View.VISIBLE);
                        som_week_comparison.setVisibility(View.GONE);
                        som_week_comparison_student.setVisibility(View.GONE);
                        setWeekClassDetails(startTime,endtime);
                        break;
                    case R.id.bar_group_cob_web_contrast_abnormal:
                        general_linear_week_abnormal.setVisibility(View.GONE);
                        linear_som_week_detail.setVisibility(View.GONE);
                        som_week_comparison.setVisibility(View.GONE);
                        som_week_comparison_student.setVisibility(View.VISIBLE);
                        setWeekComparisonstudent(startTime,endtime);
                        break;
                }
            }
        });
        radio_group_quantitative.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.bar_chart_quantitative_1:
                        lineae.setVisibility(View.GONE);
                        bar_chart_quantitative_histogram.setVisibility(View.GONE);
                        linear_quanative.setVisibility(View.VISIBLE);
                        sushe_som_week.setVisibility(View.GONE);
                        linearlayout_som_week_2.setVisibility(View.VISIBLE);
                        bar_chart_quantitative_serious.setVisibility(View.VISIBLE);
                        // The type must be set before setStudentQuantitative runs, because that
                        // loader reads typequantitative to decide which data to fetch and draw.
                        typequantitative=1;
                        setStudentQuantitative(startTime,endtime);
                        break;
                    case R.id.bar_chart_quantitative_2:
                        lineae.setVisibility(View.VISIBLE);
                        bar_chart_quantitative_histogram.setVisibility(View.VISIBLE);
                        linear_quanative.setVisibility(View.VISIBLE);
                        sushe_som_week.setVisibility(View.GONE);
                        linearlayout_som_week_2.setVisibility(View.GONE);
                        bar_chart_quantitative_serious.setVisibility(View.GONE);
                        typequantitative=2;
                        setStudentQuantitative(startTime,endtime);
                        break;
                    case R.id.bar_chart_quantitative_3:
                        lineae.setVisibility(View.GONE);
                        bar_chart_quantitative_histogram.setVisibility(View.GONE);
                        // The dormitory tab resets the title backgrounds and all score and ratio
                        // text to the plain colours, so highlight colours left from a previous
                        // load do not carry over.
                        tvDormTopOneTitle.setBackgroundColor(getResources().getColor(R.color.transparent));
                        tvDormTopOneTitle.setTextColor(getResources().getColor(R.color.main_text));
                        tvDormSubScore.setTextColor(getResources().getColor(R.color.main_text));
                        tvDormHintScore.setTextColor(getResources().getColor(R.color.main_text));
                        avg_scrore.setTextColor(getResources().getColor(R.color.main_text));
                        tvSameProcess.setTextColor(getResources().getColor(R.color.main_text));
                        on_year_on_yearbasis.setTextColor(getResources().getColor(R.color.main_text));
                        tvChainProcess.setTextColor(getResources().getColor(R.color.main_text));
                        link_score.setTextColor(getResources().getColor(R.color.main_text));
                        tvDormTopTwoTitle.setBackgroundColor(getResources().getColor(R.color.transparent));
                        tvDormTopTwoTitle.setTextColor(getResources().getColor(R.color.main_text));
                        tvSiestSubScore.setTextColor(getResources().getColor(R.color.main_text));
                        tvSiestHintScore.setTextColor(getResources().getColor(R.color.main_text));
                        avg_scrore_1.setTextColor(getResources().getColor(R.color.main_text));
                        tvSiestSameProcess.setTextColor(getResources().getColor(R.color.main_text));
                        on_year_on_yearbasis_1.setTextColor(getResources().getColor(R.color.main_text));
                        tvSiestChainProcess.setTextColor(getResources().getColor(R.color.main_text));
                        link_score_1.setTextColor(getResources().getColor(R.color.main_text));
                        linear_quanative.setVisibility(View.GONE);
                        sushe_som_week.setVisibility(View.VISIBLE);
                        typequantitative=3;
                        linearlayout_som_week_2.setVisibility(View.GONE);
                        bar_chart_quantitative_serious.setVisibility(View.GONE);
                        setStudentQuantitative(startTime,endtime);
                        break;
                }
            }
        });

        radio_group_student_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (radioGroup.getCheckedRadioButtonId()){
                    case R.id.bar_chart_staff_0:
                        // typeteacherteaching remembers which evaluation tab is active (1, 2 or
                        // 3), so the ranking toggle below can reload the same list.
                        typeteacherteaching=1;
                        setWeekSomAppraisal(startTime,endtime);
                        break;
                    case R.id.bar_chart_staff_1:
                        typeteacherteaching=2;
                        setReviewsstudent(startTime,endtime);
                        break;
                    case R.id.bar_chart_student_evaluation_2:
                        typeteacherteaching=3;
                        setExplicitPingXianstduent(startTime,endtime);
                        break;
                }
            }
        });

        radio_group_som_week_facultyrating.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (radioGroup.getCheckedRadioButtonId()){
                    // Both ranking tabs set typeteachertopthress (0 shows the top-three medal
                    // icons, 1 hides them) and then reload whichever evaluation list
                    // typeteacherteaching points to; any other value reloads nothing.
                    case R.id.bar_group_som_week_top_thress_1_facultyrating:
                        ranking_num_one.setVisibility(View.VISIBLE);
                        ranking_num_two.setVisibility(View.VISIBLE);
                        ranking_num_thress.setVisibility(View.VISIBLE);
                        typeteachertopthress=0;
                        if (typeteacherteaching==1){
                            setWeekSomAppraisal(startTime,endtime);
                        }else if (typeteacherteaching==2){
                            setReviewsstudent(startTime,endtime);
                        }else if (typeteacherteaching==3){
                            setExplicitPingXianstduent(startTime,endtime);
                        }
                        break;
                    case R.id.bar_group_som_week_top_thress_2_facultyrating:
                        ranking_num_one.setVisibility(View.GONE);
                        ranking_num_two.setVisibility(View.GONE);
                        ranking_num_thress.setVisibility(View.GONE);
                        typeteachertopthress=1;
                        if (typeteacherteaching==1){
                            setWeekSomAppraisal(startTime,endtime);
                        }else if (typeteacherteaching==2){
                            setReviewsstudent(startTime,endtime);
                        }else if (typeteacherteaching==3){
                            setExplicitPingXianstduent(startTime,endtime);
                        }
                        break;
                }
            }
        });
    }


}
