package com.dalsarex.welvenia.UI.Main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.Gson;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.activity.AttendanceReportInfoActivity;
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.UI.Main.Model.ComprehensiveSurveyData;
import com.dalsarex.welvenia.UI.Main.Model.EnrollmentData;
import com.dalsarex.welvenia.UI.Main.Model.EnrollmentItemData;
import com.dalsarex.welvenia.UI.Main.Model.EnrollmentItemDataList;
import com.dalsarex.welvenia.UI.Main.Model.ResponsibilityData;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChangerItemChild;
import com.dalsarex.welvenia.UI.Main.Model.SomStatementData;
import com.dalsarex.welvenia.UI.Main.Model.SomStatementItemData;
import com.dalsarex.welvenia.UI.Main.Model.SomWeekData;
import com.dalsarex.welvenia.UI.Main.activity.ExchangeClsDomDetailAty;
import com.dalsarex.welvenia.UI.Main.activity.MoreMettingActivity;
import com.dalsarex.welvenia.UI.Main.activity.PeopleChangeAty;
import com.dalsarex.welvenia.UI.Main.activity.StuCheckAty;
import com.dalsarex.welvenia.UI.Main.adapter.CustomMeetingAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.SomEnrollmentAdapter;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PieChartManagger;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.TransFragmentUtil;
import com.dalsarex.welvenia.Utils.WeekDateUtils;
import com.dalsarex.welvenia.Widget.Dialog.WaitRequestDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SomWeekFragment extends Fragment {


    @BindView(R.id.one_sit_envation)
    TextView one_sit_envation;
    @BindView(R.id.two_sit_envation)
    TextView two_sit_envation;
    @BindView(R.id.thress_sit_envation)
    TextView thress_sit_envation;
    @BindView(R.id.radio_group_button_meeting_1)
    RadioButton radioButton_meeting_1;
    @BindView(R.id.radio_group_button_meeting_2)
    RadioButton radioButton_meeting_2;
    @BindView(R.id.recycler_envation)
    RecyclerView recycler_envation;

    @BindView(R.id.souce_title)
    TextView souce_title;
    @BindView(R.id.text_souce_1)
    TextView text_souce_1;
    @BindView(R.id.text_total)
    TextView text_total;
    @BindView(R.id.text_total_number)
    TextView text_total_number;

    @BindView(R.id.radio_group_cob_web_abnormal)
    RadioGroup radio_group_cob_web_abnormal;


    @BindView(R.id.radio_group_cob_web_teacher)
    RadioGroup radio_group_cob_web_teacher;

    @BindView(R.id.radio_group_career)
    RadioGroup radio_group_career;

    @BindView(R.id.radio_group_som_week_supervision)
    RadioGroup radio_group_som_week_supervision;

    @BindView(R.id.radio_group_cob_web)
    RadioGroup radio_group_cob_web;

    @BindView(R.id.mpiechart_som_week_abnormal)
    PieChart mpiechart_som_week_abnormal;

    @BindView(R.id.radio_group_student_1)
    RadioGroup radio_group_student_1;

    @BindView(R.id.tvDormHouse_1s)
    TextView tvDormHouse;
    @BindView(R.id.tvSiesta_1s)
    TextView tvSiesta;
    @BindView(R.id.tv_more_metting)
    TextView tv_more_metting;

    SomWeekStudentFragment studentFragment;

    int Personneltype = 2;
    int weekteacherstudentfunction = 2;
    int punishments = 1;
    int typestaff = 2;
    int typeredblack = 1;
    private int typeteachertopthress = 0;
    private int typelvzhijiandu = 2;
    private int typeContrastive = 2;


    private String endtime;
    private String startTime;
    private Gson gson;
    private TransFragmentUtil tf;
    private CustomMeetingAdapter remarkAdapter;
    private List<SomStatementItemData> reportListDataList;

    public void setMetting(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("end", endtime);
        map.put("page", 1);
        map.put("size", 5);
        IsLoginCallback isLoginCallback = new IsLoginCallback() {
            @Override
            public void login(final String returnStr) {
                radioButton_meeting_1.setText("会议通知0份");
                radioButton_meeting_2.setText("会议纪要0份");
                tv_more_metting.setVisibility(View.VISIBLE);
                SomStatementData courseData = gson.fromJson(returnStr, SomStatementData.class);
                if (null != courseData.getData()) {
                    reportListDataList = courseData.getData();
                    List<SomStatementItemData> reportListDataList = courseData.getData();
                    int size = reportListDataList.size();
                    if (StringUtils.isNotNull(reportListDataList)) {
                        if (size == 1) {
                            SomStatementItemData itemData = reportListDataList.get(0);
                            if (StringUtils.isNotNull(itemData)) {
                                radioButton_meeting_1.setText(StringUtils.valueStr(itemData.getName()));
                                if (itemData.getMeeting().size() < 5) {
                                    tv_more_metting.setVisibility(View.GONE);
                                }
                                try {
                                    Pattern p = Pattern.compile("[^0-9]");
                                    Matcher numStr = p.matcher(StringUtils.valueStr(itemData.getName()));
                                    String num = numStr.replaceAll("").trim();
                                    Log.d("====num==", num);
                                    if (Integer.parseInt(num) <= 5) {
                                        tv_more_metting.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if (size == 2) {
                            SomStatementItemData itemData0 = reportListDataList.get(0);
                            if (StringUtils.isNotNull(itemData0)) {
                                radioButton_meeting_1.setText(StringUtils.valueStr(itemData0.getName()));
                            }
                            SomStatementItemData itemData1 = reportListDataList.get(1);
                            if (StringUtils.isNotNull(itemData1)) {
                                radioButton_meeting_2.setText(StringUtils.valueStr(itemData1.getName()));
                            }
                            if (itemData0.getMeeting().size() < 5 && itemData1.getMeeting().size() < 5) {
                                tv_more_metting.setVisibility(View.GONE);
                            }
                            try {
                                Pattern p1 = Pattern.compile("[^0-9]");
                                Matcher numStr1 = p1.matcher(StringUtils.valueStr(itemData0.getName()));
                                String num1 = numStr1.replaceAll("").trim();
                                Log.d("====num1==", num1);
                                Pattern p2 = Pattern.compile("[^0-9]");
                                Matcher numStr2 = p2.matcher(StringUtils.valueStr(itemData1.getName()));
                                String num2 = numStr2.replaceAll("").trim();
                                Log.d("====num2==", num2);
                                if (Integer.parseInt(num1) <= 5 && Integer.parseInt(num2) <= 5) {
                                    tv_more_metting.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (reportListDataList != null && reportListDataList.size() > 0) {
                        remarkAdapter.setData(reportListDataList.get(0).getMeeting());
                    } else {
                        remarkAdapter.setData(new ArrayList<>());
                        tv_more_metting.setVisibility(View.GONE);
                    }
                    remarkAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
            }
        };
        ToolsUtil.needLogicIsLoginForPost(getActivity(),
                "http://server.example:32070/app/som/functional/management/meeting", map, isLoginCallback);
    }

    @OnClick(R.id.tv_more_metting)
    public void onMoreMettingClick() {
        Intent intent = new Intent(getActivity(), MoreMettingActivity.class);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endtime);
        startActivity(intent);
    }

    public void enrollment(String startTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        IsLoginCallback isLoginCallback = new IsLoginCallback() {
            @Override
            public void login(final String returnStr) {
                EnrollmentData courseData = gson.fromJson(returnStr, EnrollmentData.class);
                if (null != courseData.getData()) {
                    EnrollmentItemData enrollmentItemData = courseData.getData();
                    one_sit_envation.setText(enrollmentItemData.getTarget());
                    two_sit_envation.setText(enrollmentItemData.getCount());
                    thress_sit_envation.setText(enrollmentItemData.getFinishRate());
                    List<EnrollmentItemDataList> enrollmentItemDataLists = enrollmentItemData.getList();
                    SomEnrollmentAdapter customMeetingAdapter = new SomEnrollmentAdapter(getActivity(), enrollmentItemDataLists);
                    recycler_envation.setAdapter(customMeetingAdapter);
                    recycler_envation.setLayoutManager(new LinearLayoutManager(getActivity()));
                    customMeetingAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
            }
        };
        ToolsUtil.needLogicIsLoginForPost(getActivity(),
                "http://server.example:32070/app/som/functional/management/recruit", map, isLoginCallback);
    }


    public WaitRequestDialog waitRequestDialog;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SomWeekData somWeekData) {
        String onesid = somWeekData.getSid();
        String twosid = somWeekData.getSid2();
        int onesidint = Integer.parseInt(onesid);
        int twosidint = Integer.parseInt(twosid);
        startTime = WeekDateUtils.getStartDayOfWeekNo(onesidint, twosidint);
        endtime = WeekDateUtils.getEndDayOfWeekNo(onesidint, twosidint);

        updateDataByType(startTime, endtime);
    }

    private void updateDataByType(String startTime, String endtime) {
        if (weekteacherstudentfunction == 1) {
            typeContrastive = 2;
            typelvzhijiandu = 2;
            typestaff = 2;
            punishments = 2;
            typeteachertopthress = 0;
            PersonnelSomWeek(startTime, endtime);
            SomWeekAttendance(startTime, endtime);
            radio_group_cob_web.check(R.id.bar_group_cob_web_task);
            tvDormHouse.setSelected(true);
            tvSiesta.setSelected(false);
            setWeekplan(typeredblack, startTime, endtime);
            radio_group_som_week_supervision.check(R.id.bar_group_som_week_supervision_2);
            radio_group_cob_web_abnormal.check(R.id.bar_group_cob_web_task_abnormal);
            radio_group_cob_web_teacher.check(R.id.bar_group_cob_web_task_teacher);
            radio_group_career.check(R.id.bar_chart_career_points_1);
            somweekrewardList(startTime, endtime);
            radio_group_student_1.check(R.id.bar_chart_staff_0);

            staff_week_som_supervision2(startTime, endtime);
        } else if (weekteacherstudentfunction == 2) {
            if(null == studentFragment){
                studentFragment = new SomWeekStudentFragment();
                tf.addFragment(R.id.somweek_student, studentFragment);
                tf.showFragment(studentFragment);
            }else{
                tf.showFragment(studentFragment);
            }

        } else if (weekteacherstudentfunction == 3) {
            enrollment(startTime);
            setorganizational(startTime, endtime);
            setMetting(startTime, endtime);
            setExamine(startTime, endtime);
        }

        setRresponsibility(startTime, endtime);
    }

    public void showSupervision(int mistakeListTotal, int complainListTotal, int responListTotal, int appealListTotal, int total) {
        List<PieEntry> yvals = new ArrayList<>();
        yvals.add(new PieEntry(mistakeListTotal));
        yvals.add(new PieEntry(complainListTotal));
        yvals.add(new PieEntry(responListTotal));
        yvals.add(new PieEntry(appealListTotal));
        List<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.parseColor("#00CCFF"));
        colors.add(Color.parseColor("#2485FE"));
        colors.add(Color.parseColor("#2E52EE"));
        colors.add(Color.parseColor("#FE713A"));
        String totals = total + "人次" + "\n" + "本周履职异常";

        PieChartManagger pieChartManagger = new PieChartManagger(mpiechart_som_week_abnormal);
        pieChartManagger.showRingPieChart(yvals, colors, totals);
    }


    public Float checkEmpty(String str) {
        return Float.parseFloat(TextUtils.isEmpty(str) ? "0" : str);
    }

    public void setSupervisionAndInspectionUi(ComprehensiveSurveyData.ComprehensiveSurveyItemData data) {


    }


    public void setRresponsibility(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("end", endtime);
        map.put("flag", "2");
        map.put("uid", "");
        IsLoginCallback isLoginCallback = new IsLoginCallback() {
            @Override
            public void login(final String returnStr) {
                ResponsibilityData responsibitydata = gson.fromJson(returnStr, ResponsibilityData.class);
                if (null != responsibitydata.getData()) {
                    ResponsibilityData.ResponsibilityItemData resitemdata = responsibitydata.getData();
                    souce_title.setText("本周" + resitemdata.getResponsibilityTimeCount());
                    text_total.setText(resitemdata.getResponsibilityTotal());
                    text_souce_1.setText("本周" + resitemdata.getContributiconcTimeCount());
                    text_total_number.setText(resitemdata.getContributiconcTotal());
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
            }
        };
        ToolsUtil.needLogicIsLoginForPost(getContext(),
                "http://server.example:32070/app/som/student/log/Liability/contribution", map, isLoginCallback);
    }

    public void showDialog() {
        if (waitRequestDialog != null) {
            if (!waitRequestDialog.isShowing()) {
                waitRequestDialog.show();
            }
        }
    }

    public void dissMissDialog() {
        if (waitRequestDialog != null) {
            if (waitRequestDialog.isShowing()) {
                waitRequestDialog.dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @OnClick({R.id.ll_look_more_check, R.id.ll_people_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_people_change:  //人员调整
                Bundle bundlePeopleChange = new Bundle();
                bundlePeopleChange.putString("startTime", startTime);
                bundlePeopleChange.putString("endtime", endtime);
                bundlePeopleChange.putInt("type", Personneltype);
                NewIntentUtil.haveResultNewActivity(getActivity(), PeopleChangeAty.class, 1, bundlePeopleChange);
                break;
            case R.id.ll_look_more_check:
                StuCheckAty.startSuperAndCheck(getActivity(), startTime, endtime, 2);
                break;
        }
    }

    private void jumToDetail(SOMPeopleChangerItemChild somPeopleChangerItemChild) {
        Bundle bundle1 = new Bundle();
        switch (somPeopleChangerItemChild.getFlag()) {
            case 1:
            case 2:
            case 3:
                bundle1.putInt("type", 2);
                bundle1.putString("userId", somPeopleChangerItemChild.getRelationid());
                NewIntentUtil.haveResultNewActivity(getActivity(), WebSuperVisionExamReportAty.class, 1, bundle1);
                break;
            case 4:
            case 5:
                bundle1.putInt("type", 3);
                bundle1.putString("userId", somPeopleChangerItemChild.getRelationid());
                NewIntentUtil.haveResultNewActivity(getActivity(), WebSuperVisionExamReportAty.class, 1, bundle1);
                break;
            case 6:
                bundle1.putInt("ar", 0);
                bundle1.putString("id", somPeopleChangerItemChild.getRelationid());
                bundle1.putInt("jumpType", 1);
                NewIntentUtil.haveResultNewActivity(getActivity(), ExchangeClsDomDetailAty.class, 1, bundle1);
                break;
            case 7:
                bundle1.putInt("ar", 0);
                bundle1.putString("id", somPeopleChangerItemChild.getRelationid());
                bundle1.putInt("jumpType", 2);
                NewIntentUtil.haveResultNewActivity(getActivity(), ExchangeClsDomDetailAty.class, 1, bundle1);
                break;
            case 8:
                bundle1.putInt("ar", 0);
                bundle1.putString("id", somPeopleChangerItemChild.getRelationid());
                bundle1.putInt("jumpType", 3);
                NewIntentUtil.haveResultNewActivity(getActivity(), ExchangeClsDomDetailAty.class, 1, bundle1);
                break;
            case 9:
                bundle1.putSerializable("id", somPeopleChangerItemChild.getRelationid());
                NewIntentUtil.ParamtoNewActivity(getActivity(), AttendanceReportInfoActivity.class, bundle1);
                break;
        }
    }

}
