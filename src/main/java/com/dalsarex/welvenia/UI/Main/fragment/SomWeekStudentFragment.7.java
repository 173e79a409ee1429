package com.dalsarex.welvenia.UI.Main.fragment;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.AbnormalData;
import com.dalsarex.welvenia.UI.Main.Model.AbnormalItemData;
import com.dalsarex.welvenia.UI.Main.Model.ComprehensiveSurveyData;
import com.dalsarex.welvenia.UI.Main.Model.CreditScoreData;
import com.dalsarex.welvenia.UI.Main.Model.CreditScoreItemData;
import com.dalsarex.welvenia.UI.Main.Model.Mistakelist;
import com.dalsarex.welvenia.UI.Main.Model.ScorchData;
import com.dalsarex.welvenia.UI.Main.Model.ScorchItemData;
import com.dalsarex.welvenia.UI.Main.Model.StartedData;
import com.dalsarex.welvenia.UI.Main.Model.StartedItemData;
import com.dalsarex.welvenia.UI.Main.adapter.NewStudentTotalAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.StartedAdapter;
import com.dalsarex.welvenia.UI.Main.utils.WorkExceptionUtils;
import com.dalsarex.welvenia.UI.MainTask.adapter.SchoolOrganizationAdapter;
import com.dalsarex.welvenia.UI.MainUser.fragment.ViewPagerFragment;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.ListViewSetParamsUtil;
import com.dalsarex.welvenia.Utils.PieChartManagger;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.BaseRecyclerAdapter;
import com.dalsarex.welvenia.Widget.SinceAbnormalBarManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SomWeekStudentFragment extends ViewPagerFragment
{
    // 学生类型本周监督检查
    @BindView(R.id.mpiechart_som_week_abnormal)
    PieChart mpiechart_som_week_abnormal;
    @BindView(R.id.som_week_sup_piechart_inspection_student)
    PieChart som_week_sup_piechart_inspection_student;


    // 学生类型同期对比
    @BindView(R.id.inspection_som_week_same_1)
    TextView inspection_som_week_same_1;
    @BindView(R.id.inspection_som_week_same_2)
    TextView inspection_som_week_same_2;
    @BindView(R.id.iv_inspection_som_week_same_2)
    ImageView iv_inspection_som_week_same_2;


    // 学生类型考试成绩情况
    @BindView(R.id.text_source_subject)
    TextView text_source_subject;
    @BindView(R.id.som_week_score_subject_1)
    TextView som_week_score_subject_1;
    @BindView(R.id.som_week_score_subject_2)
    TextView som_week_score_subject_2;
    @BindView(R.id.text_som_week_Error_title_num)
    TextView text_som_week_Error_title_num;
    @BindView(R.id.text_som_week_Error_percentage)
    TextView text_som_week_Error_percentage;
    @BindView(R.id.text_som_week_complaint_title_num)
    TextView text_som_week_complaint_title_num;
    @BindView(R.id.text_som_week_complaint_percentage)
    TextView text_som_week_complaint_percentage;

    // 出勤异常情况
    @BindView(R.id.text_ci_1)
    TextView text_ci_1;
    @BindView(R.id.text_ci_2)
    TextView text_ci_2;
    @BindView(R.id.text_ci_3)
    TextView text_ci_3;
    @BindView(R.id.text_ci_4)
    TextView text_ci_4;
    @BindView(R.id.text_ci_5)
    TextView text_ci_5;
    @BindView(R.id.linear_view_4)
    LinearLayout linear_view_4;
    @BindView(R.id.linear_view_5)
    LinearLayout linear_view_5;
    @BindView(R.id.view_doughnut_1)
    View view_doughnut_1;
    @BindView(R.id.view_doughnut_2)
    View view_doughnut_2;
    @BindView(R.id.bar_chart_one_anvinoal_student)
    BarChart bar_chart_one_anvinoal_student;
    @BindView(R.id.barchart_som_week_record__anvinoal_student)
    BarChart barchart_som_week_record_anvinoal_student;


    // 学生类型履职情况
    @BindView(R.id.som_week_resumption_horizontal)
    HorizontalListView som_week_resumption_horizontal;
    @BindView(R.id.recyler_som_week_resumption)
    RecyclerView recyler_som_week_resumption;
    @BindView(R.id.tv_more_work_error)
    TextView tv_more_work_error;

    @BindView(R.id.dimension_hv)
    ListView dimension_hv;

    private SchoolOrganizationAdapter schoolO_day_1 = null;

    private int workFlag = 0;    // 0 投诉 1 申诉 2追责 3履职失误

    /**
     *  学生端 本周监督检查统计
     */
    private void setStudentWeekshowSupervisionAndInspection(String startTime, String endtime )
    {
        Map<String, Object> map = new HashMap<>();
        //开始时间日期
        map.put("begin", startTime );
        //结束时间日期
        map.put("end", endtime);
        //学生类型 1
        map.put("type", 1 );

        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://api.example:32070/moral/target/reports/week/supervisionCheck", map, new IsLoginCallback()
        {
            @Override
            public void login(String returnStr)
            {
                ComprehensiveSurveyData jianDuData = gson.fromJson(returnStr, ComprehensiveSurveyData.class);
                if (jianDuData.getData() != null)
                {
                    ComprehensiveSurveyData.ComprehensiveSurveyItemData data = jianDuData.getData();

                    setSupervisionAndInspectionUi(data);
                }
            }

            @Override
            public void noLogin()
            {

            }

            @Override
            public void onFailure(String err)
            {

            }
        });
    }


    public void setSupervisionAndInspectionUi(ComprehensiveSurveyData.ComprehensiveSurveyItemData data)
    {
        String classSelfMng = data.getClassSelfMng();
        String fullTimeCheck = data.getFullTimeCheck();
        String flowCheck = data.getFlowCheck();
        String adminCheck = data.getAdminCheck();
        String showReg = data.getShowReg();
        String total = data.getTotal();
        String chain = data.getChain();
        String chainUp = data.getChainUp();
        String samePeriodPre = data.getSamePeriodPre();
        data.getSamePeriodUp();

        dimension_hv.setVisibility(View.VISIBLE);
        NewStudentTotalAdapter studentTotalAdapter = new  NewStudentTotalAdapter(getActivity());
        dimension_hv.setAdapter(studentTotalAdapter);
        studentTotalAdapter.setData(data.getAboutList());
        ListViewSetParamsUtil.setParams(dimension_hv);

        inspection_som_week_same_1.setText(TextUtils.isEmpty(samePeriodPre)?"0":samePeriodPre);
        inspection_som_week_same_2.setText(TextUtils.isEmpty(chain)?"0":chain);

        // 设置同期对比升降
        if (chainUp.equals("1"))
        {
            iv_inspection_som_week_same_2.setImageDrawable(getActivity().getDrawable(R.mipmap.blue_arrow));
        } else if (chainUp.equals("2"))
        {
            iv_inspection_som_week_same_2.setImageDrawable(getActivity().getDrawable(R.mipmap.red_arrow));
        }

        List<PieEntry> yvals = new ArrayList<>();
        yvals.add(new PieEntry(checkEmpty(classSelfMng)));
        yvals.add(new PieEntry(checkEmpty(fullTimeCheck)));
        yvals.add(new PieEntry(checkEmpty(flowCheck)));
        yvals.add(new PieEntry(checkEmpty(adminCheck)));
        yvals.add(new PieEntry(checkEmpty(showReg)));

        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#00CCFF"));
        colors.add(Color.parseColor("#2485FE"));
        colors.add(Color.parseColor("#2E52EE"));
        colors.add(Color.parseColor("#FE713A"));
        colors.add(Color.parseColor("#FFAB19"));

        String totals = total + "次\n监督检查总计";//拼接字符串
        PieChartManagger pieChartManagger = new PieChartManagger(som_week_sup_piechart_inspection_student);
        pieChartManagger.showRingPieChart(yvals, colors, totals);
    }


    /**
     *  履职异常 人次与追责对比柱状图
     */
    private void setWeekComparisonstudent(String startTime, String endtime )
    {
        Map<String, Object> map = new HashMap<>();
        //开始时间日期
        map.put("begin", startTime );
        //结束时间日期
        map.put("end", endtime);
        //学生类型 1
        map.put("type", 1 );
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://api.example:32070/moral/target/reports/week/his/workErrorComparison", map, new IsLoginCallback()
        {
            @Override
            public void login(String returnStr)
            {
                ScorchData scochadata = gson.fromJson(returnStr, ScorchData.class);

                if(scochadata != null)
                {
                    ScorchItemData scorchItemdata = scochadata.getData();

                    new SinceAbnormalBarManager(MyApp.getInstance().getApplicationContext(),barchart_som_week_record_anvinoal_student, scorchItemdata.getManTimeList());
                    new SinceAbnormalBarManager(MyApp.getInstance().getApplicationContext(),bar_chart_one_anvinoal_student, scorchItemdata.getResponList());
                }
            }

            @Override
            public void noLogin() {

            }
            @Override
            public void onFailure(String err) {

            }

        });
    }


    /**
     *  获取投诉，申诉，追责，履职差错登记列表
     */
    private void setWeekClassDetails(String startTime, String endtime )
    {
        Map<String, Object> map = new HashMap<>();
        //开始时间日期
        map.put("begin", startTime );
        //结束时间日期
        map.put("end", endtime);
        //开始页
        map.put("page", 1);
        //条数
        map.put("size", 5);
        //学生类型 1
        map.put("type", 1 );

        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://api.example:32070/moral/target/reports/workError", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                StartedData jianDuData = gson.fromJson(returnStr, StartedData.class);
                if (jianDuData.getData() != null) {
                    StartedItemData startedItemData = jianDuData.getData();

                    List<Mistakelist> complainlists = startedItemData.getComplainList();
                    List<Mistakelist> mistakelists = startedItemData.getMistakeList();
                    List<Mistakelist> appeallists = startedItemData.getAppealList();
                    List<Mistakelist> responlists = startedItemData.getResponList();


                    final StartedAdapter customAdapter = new StartedAdapter(getActivity());


                    int complainListTotal = startedItemData.getComplainListTotal();
                    int appealListTotal = startedItemData.getAppealListTotal();
                    int responListTotal = startedItemData.getResponListTotal();
                    int mistakeListTotal = startedItemData.getMistakeListTotal();

                    tv_more_work_error.setVisibility(View.VISIBLE);

                    if(complainListTotal<=5&&appealListTotal<=5&&responListTotal<=5&&mistakeListTotal<=5)
                    {
                        tv_more_work_error.setVisibility(View.GONE);
                    }


                    recyler_som_week_resumption.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyler_som_week_resumption.setAdapter(customAdapter);


                    final List<String> tempList = new ArrayList<>();
                    //投诉
                    if (complainListTotal != 0) {
                        tempList.add("被投诉" + complainListTotal + "人次");
                    }
                    //申诉
                    if (appealListTotal != 0) {
                        tempList.add("被申诉" + appealListTotal + "人次");
                    }

                    //追责
                    if (responListTotal != 0) {
                        tempList.add("被追责" + responListTotal + "人次");
                    }

                    //履职差错登记
                    if (mistakeListTotal != 0) {
                        tempList.add("履职差错登记" + mistakeListTotal + "人次");
                    }

                    String firstTabName;
                    if (tempList.size() > 0) {
                        firstTabName = tempList.get(0);
                        if (firstTabName.contains("被投诉")) {
                            workFlag = 0;
                            customAdapter.setData(complainlists);
                            customAdapter.notifyDataSetChanged();
                        } else if (firstTabName.contains("被申诉")) {
                            workFlag = 1;
                            customAdapter.setData(appeallists);
                            customAdapter.notifyDataSetChanged();
                        } else if (firstTabName.contains("被追责")) {
                            workFlag = 2;
                            customAdapter.setData(responlists);
                            customAdapter.notifyDataSetChanged();
                        } else if (firstTabName.contains("履职差错登记")) {
                            workFlag = 3;
                            customAdapter.setData(mistakelists);
                            customAdapter.notifyDataSetChanged();
                        }

                    }
                    customAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Mistakelist>() {
                        @Override
                        public void onItemClick(int position, Mistakelist data) {
                            int state = data.getState();
                            if(state==2)
                            {
                                ToastUtil.showLogToast(getActivity(), getResources().getString(R.string.no_permission_to_view_detail));
                            }else {
                                int type = data.getType();
                                if (type == 4) {    //被投诉
                                    WorkExceptionUtils.toComplaintAcy(getActivity(), data.getId(),data.getsName());
                                } else if (type == 3 || type == 6) {  //申诉

                                    WorkExceptionUtils.toAppealAcy(getActivity(), 1,data.getId());
                                } else if (type == 2) {   //追责

                                    WorkExceptionUtils.toResponsAcy(getActivity(), 1,data.getId());
                                } else if (type == 1 || type == 5) {   //履职差错登记

                                    WorkExceptionUtils.toMistakeAcy(getActivity(), 1,data.getId(),data.getsName());
                                }
                            }
                        }
                    });




                    final SchoolOrganizationAdapter schoolO_day_1 = new SchoolOrganizationAdapter(getActivity(), tempList );
                    som_week_resumption_horizontal.setAdapter(schoolO_day_1);

                    som_week_resumption_horizontal.setOnItemClickListener( new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                        {

                            if (tempList.size() > 0) {
                                String tabName = tempList.get(position);
                                if (tabName.contains("被投诉")) {
                                    workFlag = 0;
                                    customAdapter.setData(complainlists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (tabName.contains("被申诉")) {
                                    workFlag = 1;
                                    customAdapter.setData(appeallists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (tabName.contains("被追责")) {
                                    workFlag = 2;
                                    customAdapter.setData(responlists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (tabName.contains("履职差错登记")) {
                                    workFlag = 3;
                                    customAdapter.setData(mistakelists);
                                    customAdapter.notifyDataSetChanged();
                                }
                            }

                            schoolO_day_1.setCurrentPosition(position );
                            schoolO_day_1.notifyDataSetChanged();
                        }

                    });

                }
            }

            @Override
            public void noLogin() {

            }
            @Override
            public void onFailure(String err) {

            }

        });
    }


    /**
     *  履职异常 饼形图
     */
    public void showSupervision(int mistakeListTotal, int complainListTotal, int responListTotal, int appealListTotal, int total)
    {

        List<PieEntry> yvals = new ArrayList<>();
        yvals.add(new PieEntry(mistakeListTotal));
        yvals.add(new PieEntry(complainListTotal));
        yvals.add(new PieEntry(responListTotal));
        yvals.add(new PieEntry(appealListTotal));

        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#00CCFF"));
        colors.add(Color.parseColor("#2485FE"));
        colors.add(Color.parseColor("#2E52EE"));
        colors.add(Color.parseColor("#FE713A"));

        String totals = total + "人次\n本周履职异常";

        PieChartManagger pieChartManagger = new PieChartManagger(mpiechart_som_week_abnormal);
        pieChartManagger.showRingPieChart(yvals, colors, totals);
    }



    /**
     *  监督管理 -  出勤异常数据
     */
    private void SomWeekAttendanceContraststudent(String startweek, String endweek)
    {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 3);
        map.put("start", startweek);
        map.put("end", endweek);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://api.example:32070/app/som/people/attendance/week/right", map, new IsLoginCallback()
        {
            @Override
            public void login(String returnStr) {
                AbnormalData enrollmentData = gson.fromJson(returnStr, AbnormalData.class);
                if (enrollmentData.getData() != null)
                {
                    List<AbnormalItemData> enrollmentItemData = enrollmentData.getData();

                    upBarUpdate2(enrollmentItemData);
                    text_ci_1.setVisibility(View.GONE);
                    text_ci_2.setVisibility(View.GONE);
                    text_ci_3.setVisibility(View.GONE);
                    text_ci_4.setVisibility(View.GONE);
                    text_ci_5.setVisibility(View.GONE);
                    linear_view_4.setVisibility(View.GONE);
                    linear_view_5.setVisibility(View.GONE);
                    view_doughnut_1.setVisibility(View.GONE);
                    view_doughnut_2.setVisibility(View.GONE);
                }

            }

            @Override
            public void noLogin() {

            }
            @Override
            public void onFailure(String err) {

            }

        });
    }


    /**
     * 学生本周考试成绩
     */
    private void CreditScore(String startweek, String endweek)
	{
		Map<String, Object> map = new HashMap<>();
		map.put("start", startweek);
		map.put("end", endweek);
		ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://api.example:32070/app/som/people/score/week/class", map, new IsLoginCallback()
		{
			@Override
			public void login(String returnStr)
			{
				CreditScoreData creditScoreData = gson.fromJson(returnStr, CreditScoreData.class);

				if (creditScoreData.getData() != null)
				{
					CreditScoreItemData creditScoreItemData = creditScoreData.getData();
					int c1 = creditScoreItemData.getC1();
					int c2 = creditScoreItemData.getC2();
					int c3 = creditScoreItemData.getC3();

					text_source_subject.setText("全校"+c1+"个班,本周组织了"+c2+"次考试");
					som_week_score_subject_1.setText("考试班级");
					som_week_score_subject_2.setText("未考试班级");
					text_som_week_Error_title_num.setText(c2+"");

					DecimalFormat decimalFormat = new DecimalFormat("##0.0");//保留一位小数
					float s = c2;
					float s1 = c1;
					float cc = s/s1;
					String dec1 = decimalFormat.format(cc*100);//format 返回的是字符串

					text_som_week_Error_percentage.setText("("+dec1+"%)");

					float ss1 = c3;
					float cc1 = ss1/s1;
					String dec2 = decimalFormat.format(cc1*100);//format 返回的是字符串
					text_som_week_complaint_title_num.setText(c3+"");
					text_som_week_complaint_percentage.setText("("+dec2+"%)");

					credScore(creditScoreItemData.getC2(),creditScoreItemData.getC3(),creditScoreItemData.getRate());
				}
			}

			@Override
			public void noLogin()
			{

			}
			@Override
			public void onFailure(String err)
			{

			}
		});
	}

}
