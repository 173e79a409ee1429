package com.welvenia.teach.android.teachmanage.mvp.Main.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PieChartManagger;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.TransFragmentUtil;
import com.welvenia.basic.Utils.WeekDateUtils;
import com.welvenia.basic.Widget.Dialog.WaitRequestDialog;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.web.EduWebViewAty;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.ComprehensiveSurveyData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.EnrollmentData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.EnrollmentItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.EnrollmentItemDataList;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.ResponsibilityData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMPeopleChangerItemChild;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomWeekData;
import com.welvenia.teach.android.teachmanage.mvp.Main.activity.PeopleChangeAty;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.SomEnrollmentAdapter;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SomWeekFragment extends Fragment {



    @BindView(R.id.mpiechart_som_week_abnormal)
    PieChart mpiechart_som_week_abnormal;
    @BindView(R.id.text_souce_1)
    TextView text_souce_1;
    @BindView(R.id.souce_title)
    TextView souce_title;
    @BindView(R.id.text_total)
    TextView text_total;
    @BindView(R.id.text_total_number)
    TextView text_total_number;
    @BindView(R.id.one_sit_envation)
    TextView one_sit_envation;
    @BindView(R.id.two_sit_envation)
    TextView two_sit_envation;
    @BindView(R.id.thress_sit_envation)
    TextView thress_sit_envation;
    @BindView(R.id.recycler_envation)
    RecyclerView recycler_envation;
    @BindView(R.id.radio_group_career)
    RadioGroup radio_group_career;
    @BindView(R.id.radio_group_cob_web)
    RadioGroup radio_group_cob_web;
    @BindView(R.id.radio_group_cob_web_abnormal)
    RadioGroup radio_group_cob_web_abnormal;
    @BindView(R.id.radio_group_cob_web_teacher)
    RadioGroup radio_group_cob_web_teacher;
    @BindView(R.id.radio_group_som_week_supervision)
    RadioGroup radio_group_som_week_supervision;
    @BindView(R.id.radio_group_student_1)
    RadioGroup radio_group_student_1;
    @BindView(R.id.tvDormHouse)
    TextView tvDormHouse;
    @BindView(R.id.tvSiesta)
    TextView tvSiesta;
    private TransFragmentUtil tf;
    SomWeekStudentFragment studentFragment;

    private String startTime;
    private String endtime;

    int Personneltype =2;
    int weekteacherstudentfunction=2;

    int punishments=1;

    int typestaff=2;
    int typeredblack=1;
    private int typeteachertopthress = 0;

    private int typelvzhijiandu = 2;
    private int typeContrastive = 2;
    private Gson gson;

    /**
     * Reloads the week's panels for the current mode. Mode 1 resets the teacher-side filters to
     * their defaults, mode 2 shows the embedded student fragment, and mode 3 loads the enrollment,
     * organization, meeting and examine data. Any other value loads only the shared responsibility
     * block.
     */
    private void updateDataByType(String startTime, String endtime) {
        // The type fields are reset before the requests and the radio groups are re-checked, so a
        // new week always opens on the default tab rather than the last one the user picked.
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
            // The student fragment is added once and only shown again after that. Adding it on
            // every week change would stack duplicate fragments in the same container.
            if (studentFragment == null) {
                studentFragment = new SomWeekStudentFragment();
                tf.addFragment(R.id.somweek_student, studentFragment);
                tf.showFragment(studentFragment);
            } else {
                tf.showFragment(studentFragment);
            }



        } else if (weekteacherstudentfunction == 3) {
            enrollment(startTime);
            setorganizational(startTime, endtime);
            setMetting(startTime, endtime);
            setExamine(startTime, endtime);
        }

        // This runs for every mode, including modes that load nothing else.
        setRresponsibility(startTime, endtime);

    }


    /**
     * Only the start date is sent. The server is expected to work out the enrollment period from
     * it.
     */
    public void enrollment(String startTime) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("start", startTime);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_RECRUIT, objectMap, new IsLoginCallback() {
            @Override
            public void login(String json) {
                // The callback may arrive after the view is gone. A null "data" is skipped, but a
                // null json or a null list is not guarded here.
                EnrollmentData enrollmentData =gson.fromJson(json, EnrollmentData.class);
                if(enrollmentData.getData()!=null){
                    EnrollmentItemData enrollmentItemData=enrollmentData.getData();

                    // If these getters return numbers rather than text, setText(int) treats them
                    // as a string resource id and throws when no such resource exists.
                    one_sit_envation.setText(enrollmentItemData.getTarget());
                    two_sit_envation.setText(enrollmentItemData.getCount());
                    thress_sit_envation.setText(enrollmentItemData.getFinishRate());
                    List<EnrollmentItemDataList> listenrollment=enrollmentItemData.getList();
                    SomEnrollmentAdapter somEnrollmentAdapter=new SomEnrollmentAdapter(getActivity(),listenrollment);

                    // A new adapter is built on every response. The layout manager is set after
                    // the adapter, so both must be in place before the first layout pass.
                    recycler_envation.setAdapter(somEnrollmentAdapter);
                    recycler_envation.setLayoutManager(new LinearLayoutManager(getActivity()));
                    somEnrollmentAdapter.notifyDataSetChanged();
                }



            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void noLogin() {

            }
        });

    }




    /**
     * Runs on the main thread because it goes on to touch views. sid and sid2 must be decimal
     * integer strings. A null or non-numeric value throws NumberFormatException and no reload
     * happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SomWeekData somWeekData) {

        String sid = somWeekData.getSid();
        String sid2 = somWeekData.getSid2();
        int sid3 = Integer.parseInt(sid);
        int sid4 = Integer.parseInt(sid2);
        // The week bounds are stored in fields so the click handlers can forward the currently
        // shown week to detail screens.
        startTime = WeekDateUtils.getStartDayOfWeekNo(sid3, sid4);
        endtime = WeekDateUtils.getEndDayOfWeekNo(sid3, sid4);
        updateDataByType(startTime, endtime);
    }


    /**
     * The four values map to colors by position, in this order: attended, late, left early and
     * absent. Both lists must keep the same length and order. The total is shown only in the ring
     * centre and is not checked against the sum of the parts.
     */
    public void showSupervision(int zhengchang, int delay, int leavezao, int absense, int total) {
        List<PieEntry> abnormals = new ArrayList<PieEntry>();
        abnormals.add(new PieEntry(zhengchang));//实出勤
        abnormals.add(new PieEntry(delay));//迟到
        abnormals.add(new PieEntry(leavezao));//早退
        abnormals.add(new PieEntry(absense));//缺勤
        //设置颜色
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#002fa7"));
        colors.add(Color.parseColor("#2485FE"));
        colors.add(Color.parseColor("#2E52EE"));
        colors.add(Color.parseColor("#FE713A"));
        PieChartManagger abnormal = new PieChartManagger(mpiechart_som_week_abnormal);
        String center = total + "人次" + "\n" + "本周履职异常";
        abnormal.showRingPieChart(abnormals, colors, center);
    }

    /**
     * Empty or null text counts as 0, so "" gives 0.0 and "3.5" gives 3.5. Non-numeric text still
     * throws NumberFormatException.
     */
    public Float checkEmpty(String data){
        Float floatData=Float.parseFloat(TextUtils.isEmpty(data)?"0":data);
        return floatData;
    }

    /**
     * flag "2" and an empty uid are fixed request values. No per-user filter is passed from here.
     */
    public void setRresponsibility(String startTime, String endtime) {
        Map<String, Object> obj = new HashMap<>();
        obj.put("start", startTime);
        obj.put("end", endtime);
        obj.put("flag", "2");
        obj.put("uid", "");
        ToolsUtil.needLogicIsLoginForPost(getContext(), HttpUrlUtil.STUDENT_SOM_DUTY_CONSTRBUTION, obj, new IsLoginCallback() {
            @Override
            public void login(String json) {
                ResponsibilityData responsibilityData = gson.fromJson(json, ResponsibilityData.class);
                if (responsibilityData.getData() != null) {
                    ResponsibilityData.ResponsibilityItemData responsibilityItemData = responsibilityData.getData();

                    // The "本周" prefix is added only to the count labels. The totals are shown as
                    // they arrive.
                    souce_title.setText("本周" + responsibilityItemData.getResponsibilityTimeCount());
                    text_total.setText(responsibilityItemData.getResponsibilityTotal());
                    text_souce_1.setText("本周" + responsibilityItemData.getContributiconcTimeCount());
                    text_total_number.setText(responsibilityItemData.getContributiconcTotal());
                }
            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void noLogin() {

            }
        });
    }

    public WaitRequestDialog waitRequestDialog;

    /**
     * Both dialog helpers do nothing while the dialog is null. The checks on isShowing stop a
     * double show or a dismiss of a dialog that is already hidden.
     */
    public void showDialog() {
        if (waitRequestDialog != null && !waitRequestDialog.isShowing()) {
            waitRequestDialog.show();
        }
    }

    public void dissMissDialog() {
        if (waitRequestDialog != null && waitRequestDialog.isShowing()) {
            waitRequestDialog.dismiss();
        }
    }

    public void setSupervisionAndInspectionUi(ComprehensiveSurveyData.ComprehensiveSurveyItemData comprehensiveSurveyItemData) {

    }

    /**
     * Unregisters in onDestroy, so events that arrive after onDestroyView but before onDestroy
     * still reach onEvent while the bound views may be stale.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The flag picks the target screen. Flags 1–3 open the web view with type 2, and flags 4–5
     * open it with type 3. Flags 6–8 open the exchange detail screen with jumpType 1–3. Flag 9
     * opens the attendance report. Any other flag does nothing.
     */
    private void jumToDetail(SOMPeopleChangerItemChild table) {
        Bundle bundle = new Bundle();
        switch (table.getFlag()) {
            case 1:
            case 2:
            case 3:
                bundle.putInt("type", 2);
                bundle.putString("userId", table.getRelationid());
                NewIntentUtil.haveResultNewActivity(getActivity(), EduWebViewAty.class, 1, bundle);
                break;
            case 4:
            case 5:
                bundle.putInt("type", 3);
                bundle.putString("userId", table.getRelationid());
                NewIntentUtil.haveResultNewActivity(getActivity(), EduWebViewAty.class, 1, bundle);
                break;
            case 6:
                bundle.putInt("ar", 0);
                bundle.putString("id", table.getRelationid());
                bundle.putInt("jumpType", 1);
                ARouterHelper.getInstance().build(getActivity(), "/studentModule/main/ExchangeClsDomDetailAty", bundle, 1);
                break;
            case 7:
                bundle.putInt("ar", 0);
                bundle.putString("id", table.getRelationid());
                bundle.putInt("jumpType", 2);
                ARouterHelper.getInstance().build(getActivity(), "/studentModule/main/ExchangeClsDomDetailAty", bundle, 1);
                break;
            case 8:
                bundle.putInt("ar", 0);
                bundle.putString("id", table.getRelationid());
                bundle.putInt("jumpType", 3);
                ARouterHelper.getInstance().build(getActivity(), "/studentModule/main/ExchangeClsDomDetailAty", bundle, 1);
                break;
            case 9:

                    // The id is put as a Serializable, not a String, so the receiving screen must
                    // read it with getSerializable.
                    bundle.putSerializable("id",table.getRelationid());
                    ARouterHelper.getInstance().build(getActivity(), "/studentModule/att_report/AttendanceReportInfoActivity", bundle, 1);
                break;

        }
    }


    /**
     * startTime and endtime stay null until the first week event arrives. A click before that
     * sends null bounds.
     */
    @OnClick({R.id.ll_people_change, R.id.ll_look_more_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_people_change:
                Bundle bundle = new Bundle();
                bundle.putString("startTime", startTime);
                bundle.putString("endtime", endtime);
                bundle.putInt("type", Personneltype);
                NewIntentUtil.haveResultNewActivity(getActivity(), PeopleChangeAty.class, 1, bundle);
                break;
            case R.id.ll_look_more_check:
                Bundle bundle1 = new Bundle();
                // This screen expects the keys "begin" and "end", while PeopleChangeAty expects
                // "startTime" and "endtime".
                bundle1.putString("begin", startTime);
                bundle1.putString("end", endtime);
                // The type is fixed at 2 here, unlike the people-change entry, which forwards
                // Personneltype.
                bundle1.putInt("type", 2);
                ARouterHelper.getInstance().build(getActivity(), "/studentModule/main/StuCheckAty", bundle1, 1);
                break;


        }
    }
}
