package com.dalsarex.welvenia_student.mvp.main.view;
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
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PieChartManagger;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.TransFragmentUtil;
import com.welvenia.basic.Utils.WeekDateUtils;
import com.welvenia.basic.Widget.Dialog.WaitRequestDialog;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.Gson;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.ComprehensiveSurveyData;
import com.dalsarex.welvenia_student.mvp.main.Model.EnrollmentData;
import com.dalsarex.welvenia_student.mvp.main.Model.EnrollmentItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.EnrollmentItemDataList;
import com.dalsarex.welvenia_student.mvp.main.Model.ResponsibilityData;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMPeopleChangerItemChild;
import com.dalsarex.welvenia_student.mvp.main.Model.SomWeekData;
import com.dalsarex.welvenia_student.mvp.main.adapter.SomEnrollmentAdapter;
import com.ruffian.library.widget.RImageView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
    @BindView(R.id.recycler_envation)
    RecyclerView recycler_envation;

    private Gson gson;
    public WaitRequestDialog waitRequestDialog;
    private String startTime, endtime;
    private TransFragmentUtil tf;
    SomWeekStudentFragment studentFragment;

    int typestaff = 2;
    int typeredblack = 1;
    private int typeteachertopthress = 0;
    private int typelvzhijiandu = 2;
    int Personneltype = 2;
    // 教师学生功能 1 老师 2 学生
    int weekteacherstudentfunction = 2;
    int punishments = 1;
    private int typeContrastive = 2;

    @BindView(R.id.souce_title)
    TextView souce_title;
    @BindView(R.id.text_souce_1)
    TextView text_souce_1;

    @BindView(R.id.text_total)
    TextView text_total;
    @BindView(R.id.text_total_number)
    TextView text_total_number;
    @BindView(R.id.first_im_1_facultyrating)
    RImageView first_im_1_facultyrating;
    @BindView(R.id.first_rname_2_facultyrating)
    TextView first_rname_2_facultyrating;
    @BindView(R.id.secord_som_week_image_2_facultyrating)
    RImageView secord_som_week_image_2_facultyrating;
    @BindView(R.id.rname_som_week_2_facultyrating)
    TextView rname_som_week_2_facultyrating;

    @BindView(R.id.third_rimage_3_facultyrating)
    RImageView third_rimage_3_facultyrating;
    @BindView(R.id.third_name_3_facultyrating)
    TextView third_name_3_facultyrating;

    @BindView(R.id.radio_group_cob_web)
    RadioGroup radio_group_cob_web;
    @BindView(R.id.radio_group_cob_web_abnormal)
    RadioGroup radio_group_cob_web_abnormal;
    @BindView(R.id.radio_group_cob_web_teacher)
    RadioGroup radio_group_cob_web_teacher;
    @BindView(R.id.radio_group_career)
    RadioGroup radio_group_career;
    @BindView(R.id.radio_group_student_1)
    RadioGroup radio_group_student_1;

    @BindView(R.id.radio_group_som_week_supervision)
    RadioGroup radio_group_som_week_supervision;
    @BindView(R.id.mpiechart_som_week_abnormal)
    PieChart mpiechart_som_week_abnormal;

    @BindView(R.id.tvDormHouse)
    TextView tvDormHouse;
    @BindView(R.id.tvSiesta)
    TextView tvSiesta;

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
                StuCheckAty.startSuperAndCheck(getActivity(), startTime, endtime, 2);
                break;
        }
    }

    public void enrollment(String time) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", time);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_RECRUIT, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                // The response is parsed straight into the view; a result that Gson cannot map
                // throws here, and a null data object leaves the previous week's figures on
                // screen.
                EnrollmentData enrollmentData = gson.fromJson(result, EnrollmentData.class);
                if (enrollmentData.getData() != null) {
                    EnrollmentItemData itemData = enrollmentData.getData();
                    /**
                     * 获取招录计划数据
                     */
                    one_sit_envation.setText(itemData.getTarget());
                    // setText is given the values from the model as they are; the TextViews keep
                    // whatever was set before when data is null.
                    two_sit_envation.setText(itemData.getCount());
                    thress_sit_envation.setText(itemData.getFinishRate());

                    List<EnrollmentItemDataList> list = itemData.getList();
                    // A new adapter is created for every response rather than reusing the old one,
                    // so the list always shows only the latest week's rows.
                    SomEnrollmentAdapter somEnrollmentAdapter = new SomEnrollmentAdapter(getActivity(), list);
                    recycler_envation.setAdapter(somEnrollmentAdapter);
                    recycler_envation.setLayoutManager(new LinearLayoutManager(getActivity()));
                    somEnrollmentAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SomWeekData weekData) {
        String sid = weekData.getSid();
        String sid2 = weekData.getSid2();
        // sid and sid2 must hold decimal integers; Integer.parseInt throws NumberFormatException
        // on null, empty or non-numeric text, so the week range is not updated and no reload
        // happens.
        int select_year = Integer.parseInt(sid);
        int select_moth = Integer.parseInt(sid2);
        // startTime and endtime are stored in fields as well as passed on, because the click
        // handler later forwards these same values to the detail screens.
        startTime = WeekDateUtils.getStartDayOfWeekNo(select_year, select_moth);
        endtime = WeekDateUtils.getEndDayOfWeekNo(select_year, select_moth);
        updateDataByType(startTime, endtime);
    }

    /**
     * The mode flag picks which sections reload: 1 resets the sub-type fields and refreshes the
     * teacher panels, 2 shows the student child fragment, and 3 loads the recruitment,
     * organisation, meeting and examine data. The duty and contribution totals are refreshed in
     * every mode, including any other value.
     */
    private void updateDataByType(String startTime, String endTime) {
        if (weekteacherstudentfunction == 1) {
            typeContrastive = 2;
            typelvzhijiandu = 2;
            typestaff = 2;
            punishments = 2;
            typeteachertopthress = 0;
            PersonnelSomWeek(startTime, endTime);
            SomWeekAttendance(startTime, endTime);

            radio_group_cob_web.check(R.id.bar_group_cob_web_task);
            tvDormHouse.setSelected(true);
            tvSiesta.setSelected(false);
            setWeekplan(typeredblack, startTime, endTime);

            radio_group_som_week_supervision.check(R.id.bar_group_som_week_supervision_2);
            radio_group_cob_web_abnormal.check(R.id.bar_group_cob_web_task_abnormal);

            radio_group_cob_web_teacher.check(R.id.bar_group_cob_web_task_teacher);

            //职业生涯规划
            radio_group_career.check(R.id.bar_chart_career_points_1);
            radio_group_student_1.check(R.id.bar_chart_staff_0);

            //班级监督检查
            staff_week_som_supervision2(startTime, endTime);
        } else if (weekteacherstudentfunction == 2) {
            // The student fragment is created and added only once; later week changes just show it
            // again, so the same fragment is never added to the container twice.
            if (studentFragment == null) {
                studentFragment = new SomWeekStudentFragment();
                tf.addFragment(R.id.somweek_student, studentFragment);
                tf.showFragment(studentFragment);
            } else {
                tf.showFragment(studentFragment);
            }
        } else if (weekteacherstudentfunction == 3) {
            //招录计划
            enrollment(startTime);
            setorganizational(startTime, endTime);
            setMetting(startTime, endTime);
            setExamine(startTime, endTime);
        }
        // This call sits outside every branch, so it runs on each week change whatever the mode
        // is.
        setRresponsibility(startTime, endTime);
    }

    /**
     * The four counts become the ring slices in order, and each is paired with the colour at the
     * same index, so both lists must stay four long and in step. total is only shown in the centre
     * text and is not checked against the sum of the slices. For example, counts 3, 5, 0 and 2
     * with total 10 give the centre text "10人次" followed by "本周履职异常".
     */
    public void showSupervision(int a, int b, int c, int d, int total) {
        List<PieEntry> sListData = new ArrayList<PieEntry>();
        sListData.add(new PieEntry(a));
        sListData.add(new PieEntry(b));
        sListData.add(new PieEntry(c));
        sListData.add(new PieEntry(d));
        List<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.parseColor("#00CCFF"));
        colors.add(Color.parseColor("#2485FE"));
        colors.add(Color.parseColor("#2E52EE"));
        colors.add(Color.parseColor("#FE713A"));
        String centerText = total + "人次\n" + "本周履职异常";
        PieChartManagger mPieChartManagger = new PieChartManagger(mpiechart_som_week_abnormal);
        mPieChartManagger.showRingPieChart(sListData, colors, centerText);
    }

    /**
     * Null or empty text counts as zero, so "" gives 0.0 and "3.5" gives 3.5. Any other text that
     * is not a number still throws NumberFormatException.
     */
    public Float checkEmpty(String content) {
        String y = null;
        if (TextUtils.isEmpty(content)) {
            y = "0";
        } else {
            y = content;
        }
        return Float.parseFloat(y);
    }

    public void setRresponsibility(String startTime, String endTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("end", endTime);
        // The request is sent with flag fixed at "2" and an empty uid.
        map.put("flag", "2");
        map.put("uid", "");
        ToolsUtil.needLogicIsLoginForPost(getContext(), HttpUrlUtil.STUDENT_SOM_DUTY_CONSTRBUTION, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                ResponsibilityData data = gson.fromJson(result, ResponsibilityData.class);
                if (data.getData() != null) {
                    ResponsibilityData.ResponsibilityItemData itemData = data.getData();

                    // The two counts get the "本周" prefix, while the totals are shown exactly as
                    // received.
                    souce_title.setText("本周" + itemData.getResponsibilityTimeCount());
                    text_total.setText(itemData.getResponsibilityTotal());
                    text_souce_1.setText("本周" + itemData.getContributiconcTimeCount());
                    text_total_number.setText(itemData.getContributiconcTotal());
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    public void setSupervisionAndInspectionUi(final ComprehensiveSurveyData.ComprehensiveSurveyItemData comprehensiveSurveyItemData) {

    }

    /**
     * Both dialog helpers do nothing when the dialog was never created, and they check its state
     * first so show and dismiss are never called twice in a row.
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

    /**
     * The flag decides the target screen. Flags 1 to 3 and 4 and 5 open the same web view with
     * type 2 or 3. Flags 6 to 8 open the exchange detail with jumpType 1 to 3. Flag 9 opens the
     * attendance report without passing an activity or request code. Any other flag opens nothing.
     */
    private void jumToDetail(SOMPeopleChangerItemChild itemData) {
        Bundle bundle = new Bundle();
        switch (itemData.getFlag()) {
            case 1:
            case 2:
            case 3:
                bundle.putInt("type", 2);
                bundle.putString("userId", itemData.getRelationid());
                ARouterHelper.getInstance().build(getActivity(), "/studentModule/old_class/StuEduWebViewAty", bundle, 1);


                break;
            case 4:
            case 5:
                bundle.putInt("type", 3);
                bundle.putString("userId", itemData.getRelationid());
                ARouterHelper.getInstance().build(getActivity(), "/studentModule/old_class/StuEduWebViewAty", bundle, 1);

                break;
            case 6:
                bundle.putInt("ar", 0);
                bundle.putString("id", itemData.getRelationid());
                bundle.putInt("jumpType", 1);

                ARouterHelper.getInstance().build(getActivity(), "/studentModule/main/ExchangeClsDomDetailAty", bundle, 1);
                break;
            case 7:
                bundle.putInt("ar", 0);
                bundle.putString("id", itemData.getRelationid());
                bundle.putInt("jumpType", 2);
                ARouterHelper.getInstance().build(getActivity(), "/studentModule/main/ExchangeClsDomDetailAty", bundle, 1);
                break;
            case 8:
                bundle.putInt("ar", 0);
                bundle.putString("id", itemData.getRelationid());
                bundle.putInt("jumpType", 3);
                ARouterHelper.getInstance().build(getActivity(), "/studentModule/main/ExchangeClsDomDetailAty", bundle, 1);
                break;
            case 9://出勤
                bundle.putSerializable("id", itemData.getRelationid());
                ARouterHelper.getInstance().build("/studentModule/att_report/AttendanceReportInfoActivity", bundle);
                break;

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This unregisters from EventBus, so onEvent stops receiving week changes once the
        // fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the first three entries of each list are shown, and entries past index 2 are ignored.
     * Empty lists clear all three names or reset all three avatars to the default picture. A
     * shorter list leaves the remaining slots with whatever they showed before. For example, a
     * one-name list updates only the first name.
     */
    public void evaluationdata(List<String> vs, List<String> images) {

        if (vs.size() == 0) {
            first_rname_2_facultyrating.setText("");
            rname_som_week_2_facultyrating.setText("");
            third_name_3_facultyrating.setText("");
        }
        if (images.size() == 0) {
            // The application context is used for image loading instead of the fragment's own
            // context.
            ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), first_im_1_facultyrating, R.mipmap.img_head_defaut);
            ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), secord_som_week_image_2_facultyrating, R.mipmap.img_head_defaut);
            ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), third_rimage_3_facultyrating, R.mipmap.img_head_defaut);
        }
        for (int i = 0; i < vs.size(); i++) {
            String s = vs.get(i);
            if (i == 0) {
                if (!TextUtils.isEmpty(s)) {
                    first_rname_2_facultyrating.setText("" + vs.get(0));
                } else {
                    first_rname_2_facultyrating.setText("");
                }
            } else if (i == 1) {
                if (!TextUtils.isEmpty(s)) {
                    rname_som_week_2_facultyrating.setText("" + vs.get(1));
                } else {
                    rname_som_week_2_facultyrating.setText("");
                }
            } else if (i == 2) {
                if (!TextUtils.isEmpty(s)) {
                    third_name_3_facultyrating.setText("" + vs.get(2));
                } else {
                    third_name_3_facultyrating.setText("");
                }
            }
        }

        for (int i = 0; i < images.size(); i++) {
            String s = images.get(i);
            if (i == 0) {
                if (!TextUtils.isEmpty(s)) {
                    ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), first_im_1_facultyrating, "" + images.get(0));
                } else {
                    ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), first_im_1_facultyrating, R.mipmap.img_head_defaut);
                }
            }
            // This check is a plain if rather than else if, but since i has a single value on each
            // pass, only one slot is updated per pass either way.
            if (i == 1) {
                if (!TextUtils.isEmpty(s)) {
                    ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), secord_som_week_image_2_facultyrating, "" + images.get(1));
                } else {
                    ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), secord_som_week_image_2_facultyrating, R.mipmap.img_head_defaut);
                }
            } else if (i == 2) {
                if (!TextUtils.isEmpty(s)) {
                    ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), third_rimage_3_facultyrating, "" + images.get(2));
                } else {
                    ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), third_rimage_3_facultyrating, R.mipmap.img_head_defaut);
                }
            }
        }
    }
}
