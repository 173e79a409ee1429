package com.dalsarex.welvenia_student.mvp.main.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.CircularProgressView;
import com.google.gson.Gson;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.AbnormalData;
import com.dalsarex.welvenia_student.mvp.main.Model.AbnormalItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.AttendanceAnomal;
import com.dalsarex.welvenia_student.mvp.main.Model.EnrollmentData;
import com.dalsarex.welvenia_student.mvp.main.Model.EnrollmentItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.Hiscomparlist;
import com.dalsarex.welvenia_student.mvp.main.Model.JianDuData;
import com.dalsarex.welvenia_student.mvp.main.Model.JianDuItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.JianDuItemDatalist;
import com.dalsarex.welvenia_student.mvp.main.Model.SomCheckItemdata;
import com.dalsarex.welvenia_student.mvp.main.Model.SomCheckdata;
import com.dalsarex.welvenia_student.mvp.main.adapter.JianDuAdapter;
import com.dalsarex.welvenia_student.mvp.main.adapter.SomWeekCheckAdapter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Weekly overview screen. Each loader posts the current startTime/endtime range through
 * ToolsUtil.needLogicIsLoginForPost and fills bound views when the response's data part is
 * non-null. The noLogin and onFailure callbacks leave the views unchanged.
 */
public class SomWeekFragment extends Fragment {
    @BindView(R.id.tvDormHouse)
    TextView tvDormHouse;
    @BindView(R.id.tvSiesta)
    TextView tvSiesta;

    /**
     * True while the left tab (周工作计划) is selected and false while the right tab (周工作总结) is
     * selected. The click handlers use it to tell whether a tab change actually happened.
     */
    private boolean isInitDormSiestSelLeft = true;

    @BindView(R.id.tvProcess)
    TextView tvProcess;
    @BindView(R.id.cirCleView)
    CircularProgressView cirCleView;

    @BindView(R.id.text1) TextView text1;
    @BindView(R.id.text2) TextView text2;
    @BindView(R.id.text3) TextView text3;
    @BindView(R.id.text4) TextView text4;
    @BindView(R.id.text5) TextView text5;
    @BindView(R.id.text6) TextView text6;
    @BindView(R.id.text7) TextView text7;
    @BindView(R.id.text8) TextView text8;
    @BindView(R.id.textS1) TextView textS1;
    @BindView(R.id.textS2) TextView textS2;
    @BindView(R.id.textS3) TextView textS3;
    @BindView(R.id.textS4) TextView textS4;
    @BindView(R.id.textS5) TextView textS5;
    @BindView(R.id.textS6) TextView textS6;
    @BindView(R.id.textS7) TextView textS7;
    @BindView(R.id.textS8) TextView textS8;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    int attendancetype = 1;

    private String startTime;
    private String endtime;

    @BindView(R.id.one_som_week_1)
    TextView one_som_week_1;
    @BindView(R.id.one_som_week_2)
    TextView one_som_week_2;
    @BindView(R.id.week_teacher_quantitative_radio_1)
    RadioButton week_teacher_quantitative_radio_1;
    @BindView(R.id.week_teacher_quantitative_radio_2)
    RadioButton week_teacher_quantitative_radio_2;
    @BindView(R.id.week_teacher_quantitative_radio_3)
    RadioButton week_teacher_quantitative_radio_3;
    @BindView(R.id.llLookMoreChech)
    LinearLayout llLookMoreChech;
    @BindView(R.id.recy_som_week_supervision)
    RecyclerView recy_som_week_supervision;
    private JianDuAdapter jianDuAdapter;
    private JianDuItemData jianDuItemData;
    int typestaff = 2;

    /**
     * Always asks for the first page of 5 records with queryFlag 3. typestaff is sent as "type".
     */
    private void staff_week_som_supervision2(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("begin", startTime);
        map.put("end", endtime);
        map.put("type", typestaff);
        map.put("page", 1);
        map.put("size", 5);
        map.put("queryFlag", 3);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_JIANDUJIANCHA, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                JianDuData jianDuData = gson.fromJson(result, JianDuData.class);
                if (jianDuData.getData() != null) {
                    jianDuItemData = jianDuData.getData();
                    one_som_week_1.setText(jianDuItemData.getStuDecScore());
                    one_som_week_2.setText(jianDuItemData.getStuScore());
                    // The three radio labels show the staff, department and faculty counts as
                    // reported by the server, not the number of rows shown.
                    week_teacher_quantitative_radio_1.setText("教职工 " + jianDuItemData.getStListCount() + "人次");
                    week_teacher_quantitative_radio_2.setText("部门" + jianDuItemData.getCdListCount() + "人次");
                    week_teacher_quantitative_radio_3.setText("院系" + jianDuItemData.getDmListCount() + "人次");
                    // Make the link visible first, so the check below only has to decide when to
                    // hide it.
                    llLookMoreChech.setVisibility(View.VISIBLE);
                    int dataTecCount = jianDuItemData.getStListCount();
                    // The "look more" link is hidden only when all three groups have at most 5
                    // entries, which matches the page size of 5 sent in the request. If any one
                    // group exceeds 5, the link stays visible.
                    if (jianDuItemData.getStList().size() <= 5
                            && jianDuItemData.getCdListCount() <= 5
                            && jianDuItemData.getDmListCount() <= 5) {
                        llLookMoreChech.setVisibility(View.GONE);
                    }
                    // The adapter shows only the staff list. The layout manager is set again on
                    // every response.
                    jianDuAdapter.setData(jianDuItemData.getStList());
                    recy_som_week_supervision.setLayoutManager(new LinearLayoutManager(getActivity()));
                    jianDuAdapter.notifyDataSetChanged();
                    // The click listener is registered again on each load, replacing the previous
                    // one.
                    jianDuAdapter.setOnitemClickListener(new JianDuAdapter.OnitemClickListener() {
                        @Override
                        public void onItemClick(int position, JianDuItemDatalist jianDuItemDatalist) {
                            Bundle mBundle = new Bundle();
                            // The detail page receives the fixed type "1" together with the
                            // clicked row's rid, cid and tid. The tid is passed under the key
                            // "teacherid".
                            mBundle.putString("type", "1");
                            mBundle.putString("rid", jianDuItemDatalist.getRid());
                            mBundle.putString("cid", jianDuItemDatalist.getCid());
                            mBundle.putString("teacherid", jianDuItemDatalist.getTid());
                            ARouterHelper.getInstance().build("/teachManage/TeachingStaffSuperviseInspect/NewTeacherReportedCcAty", mBundle);
                        }
                    });
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String message) {

            }
        });

    }

    //设置周工作计划/周工作总结
    int typeredblack = 1;
    int typestatistics = 1;

    @BindView(R.id.radio_group_1_check)
    RadioGroup radio_group_1_check;
    @BindView(R.id.recycler_summary_week)
    RecyclerView recycler_summary_week;
    @BindView(R.id.linear_chcek)
    LinearLayout linear_chcek;

    private void getWeekSummary() {
        tvDormHouse.setText("周工作计划");
        tvSiesta.setText("周工作总结");
        // Highlights the left tab on first setup. If the flag is already false, the current
        // selection is left as it is.
        if (isInitDormSiestSelLeft) { //初始化选中周工作计划
            tvDormHouse.setSelected(isInitDormSiestSelLeft);
            tvSiesta.setSelected(!isInitDormSiestSelLeft);
        }
        tvDormHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radio_group_1_check.setVisibility(View.GONE);
                // Tapping the tab that is already selected only hides the radio group. It does not
                // reload anything.
                if (!isInitDormSiestSelLeft) {
                    isInitDormSiestSelLeft = true;
                    tvDormHouse.setSelected(isInitDormSiestSelLeft);
                    tvSiesta.setSelected(!isInitDormSiestSelLeft);
                    // A type of 1 requests work plans and 2 requests work summaries. The value is
                    // sent as "type" to the same endpoint.
                    typeredblack = 1;
                    recycler_summary_week.setVisibility(View.VISIBLE);
                    linear_chcek.setVisibility(View.VISIBLE);
                    //设置周工作计划
                    setWeekplan(typeredblack, startTime, endtime);
                }
            }
        });
        tvSiesta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The radio group is shown only for the summary tab and hidden for the plan tab.
                radio_group_1_check.setVisibility(View.VISIBLE);
                // Runs only when switching from the plan tab, so repeated taps do not send
                // repeated requests.
                if (isInitDormSiestSelLeft) {
                    isInitDormSiestSelLeft = false;
                    tvDormHouse.setSelected(isInitDormSiestSelLeft);
                    tvSiesta.setSelected(!isInitDormSiestSelLeft);
                    //设置周工作总结 typeredblack为2
                    typeredblack = 2;
                    linear_chcek.setVisibility(View.VISIBLE);
                    setWeekSummary(typeredblack, startTime, endtime);
                }
            }
        });
    }

    private SomWeekCheckAdapter somweekchcek;

    //周工作计划
    private void setWeekplan(int typeredblack, String startTime, String endTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("begin", startTime);
        map.put("end", endTime);
        map.put("page", 1);
        map.put("size", 5);
        map.put("searchKey", "");
        map.put("type", typeredblack);
        map.put("subType", typestatistics);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.WORK_PLAN_WEEK_WPRKPLAN, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                SomCheckdata checkdata = gson.fromJson(result, SomCheckdata.class);
                if (checkdata.getData() != null) {
                    // Plans are read from workPlanList, while summaries are read from
                    // workSummaryList of the same response type.
                    List<Hiscomparlist> checklist = checkdata.getData().getWorkPlanList();
                    somweekchcek.setData(checklist);
                    somweekchcek.notifyDataSetChanged();
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String message) {

            }
        });


    }

    //设置周总结

    private SomCheckItemdata somCheckItemdata;

    /**
     * Same request as setWeekplan. Only the list read from the response differs.
     */
    private void setWeekSummary(int typeredblack, String startTime, String endTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("begin", startTime);
        map.put("end", endTime);
        map.put("page", 1);
        map.put("size", 5);
        map.put("searchKey", "");
        map.put("type", typeredblack);
        map.put("subType", typestatistics);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.WORK_PLAN_WEEK_WPRKPLAN, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                SomCheckdata checkdata = gson.fromJson(result, SomCheckdata.class);
                if (checkdata.getData() != null) {
                    // The whole data object is kept in a field, and its summary list feeds the
                    // shared adapter. This replaces whatever plan list was shown before.
                    somCheckItemdata = checkdata.getData();
                    List<Hiscomparlist> checklist = somCheckItemdata.getWorkSummaryList();
                    somweekchcek.setData(checklist);
                    somweekchcek.notifyDataSetChanged();
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    private Gson gson;

    /**
     * The container is made visible before the request, so it appears even if the request fails.
     */
    private void SomWeekAttendance(String startTime, String endtime) {
        relativeLayout.setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>();
        // Sends "start" here, unlike the supervision and work-plan requests, which send "begin".
        map.put("type", attendancetype);
        map.put("start", startTime);
        map.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WEEK_LEFT_ATTENDANCE, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                EnrollmentData enrollmentData = gson.fromJson(result, EnrollmentData.class);
                if (enrollmentData.getData() != null) {
                    EnrollmentItemData enrollmentItemData = enrollmentData.getData();
                    if(enrollmentItemData.getRate()!=null){
                        tvProcess.setText(enrollmentItemData.getRate() + "%");
                        // The rate string goes straight to Integer.parseInt, so it has to be a
                        // plain integer such as "85". The ring animates to that value over 1200
                        // ms.
                        cirCleView.startAnimProgress(Integer.parseInt(enrollmentItemData.getRate()), 1200);
                    }else{
                        tvProcess.setText("0%");
                        cirCleView.startAnimProgress(0, 1200);
                    }

                    // Slot n of this list fills text(n+1) with its value and textS(n+1) with its
                    // name, for slots 0 through 7.
                    List<AttendanceAnomal> rightlists = enrollmentItemData.getData();
                    for (int i = 0; i < rightlists.size(); i++) {
                        if (rightlists.get(0) != null) {
                            text1.setText(rightlists.get(0).getValue());
                            textS1.setText(rightlists.get(0).getName());
                        }
                        if (rightlists.get(1) != null) {
                            text2.setText(rightlists.get(1).getValue());
                            textS2.setText(rightlists.get(1).getName());
                        }
                        if (rightlists.get(2) != null) {
                            text3.setText(rightlists.get(2).getValue());
                            textS3.setText(rightlists.get(2).getName());
                        }
                        if (rightlists.get(3) != null) {
                            text4.setText(rightlists.get(3).getValue());
                            textS4.setText(rightlists.get(3).getName());
                        }
                        if (rightlists.get(4) != null) {
                            text5.setText(rightlists.get(4).getValue());
                            textS5.setText(rightlists.get(4).getName());
                        }
                        if (rightlists.get(5) != null) {
                            text6.setText(rightlists.get(5).getValue());
                            textS6.setText(rightlists.get(5).getName());
                        }
                        if (rightlists.get(6) != null) {
                            text7.setText(rightlists.get(6).getValue());
                            textS7.setText(rightlists.get(6).getName());
                        }
                        if (rightlists.get(7) != null) {
                            text8.setText(rightlists.get(7).getValue());
                            textS8.setText(rightlists.get(7).getName());
                        }

                    }
                }

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    @BindView(R.id.text_leave_som_week)
    TextView text_leave_som_week;
    @BindView(R.id.text_s_1)
    TextView text_s_1;
    @BindView(R.id.text_sick_som_week)
    TextView text_sick_som_week;
    @BindView(R.id.text_sick_som_week_1)
    TextView text_sick_som_week_1;
    @BindView(R.id.text_other_som_week)
    TextView text_other_som_week;
    @BindView(R.id.text_other_som_week_1)
    TextView text_other_som_week_1;
    @BindView(R.id.text_absenteeism_som_week)
    TextView text_absenteeism_som_week;
    @BindView(R.id.text_absenteeism_som_week_1)
    TextView text_absenteeism_som_week_1;
    @BindView(R.id.text_overtime_som_week)
    TextView text_overtime_som_week;
    @BindView(R.id.text_overtime_som_week_1)
    TextView text_overtime_som_week_1;
    @BindView(R.id.linear_view_4)
    LinearLayout linear_view_4;
    @BindView(R.id.linear_view_5)
    LinearLayout linear_view_5;
    @BindView(R.id.view_doughnut_1)
    View view_doughnut_1;
    @BindView(R.id.view_doughnut_2)
    View view_doughnut_2;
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

    /**
     * Loads the attendance breakdown for the range. upBarUpdate1 receives the whole list before
     * the per-type visibility changes are applied.
     */
    private void SomWeekAttendanceContrast(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", attendancetype);
        map.put("start", startTime);
        map.put("end", endtime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WEEK_RIGHT_ATTENDANCE, map,
                new IsLoginCallback() {
                    @Override
                    public void login(String result) {
                        AbnormalData abnormalData = gson.fromJson(result, AbnormalData.class);
                        if (abnormalData.getData() != null) {
                            List<AbnormalItemData> rightlist = abnormalData.getData();
                            upBarUpdate1(rightlist);
                            // Type 3 hides the text_ci labels, the fourth and fifth columns and
                            // both doughnut views. These views are never made visible again in
                            // this method, so switching back to another type leaves them hidden.
                            if(attendancetype==3){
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
                            for (int i = 0; i < rightlist.size(); i++) {
                                // Every pass reads the last element, whatever i is. So only the
                                // last entry's k1..k5 labels and v1..v5 counts are shown, each
                                // count followed by "次".
                                AbnormalItemData abnormalItemData = rightlist.get(rightlist.size() - 1);
                                text_leave_som_week.setText(abnormalItemData.getV1() + "次");
                                text_s_1.setText(abnormalItemData.getK1());

                                text_sick_som_week.setText(abnormalItemData.getV2() + "次");
                                text_sick_som_week_1.setText(abnormalItemData.getK2());

                                text_other_som_week.setText(abnormalItemData.getV3() + "次");
                                text_other_som_week_1.setText(abnormalItemData.getK3());

                                text_absenteeism_som_week.setText(abnormalItemData.getV4() + "次");
                                text_absenteeism_som_week_1.setText(abnormalItemData.getK4());

                                text_overtime_som_week.setText(abnormalItemData.getV5()+"次");
                                text_overtime_som_week_1.setText(abnormalItemData.getK5());
                            }
                        }
                    }

                    @Override
                    public void noLogin() {

                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });

    }

}
