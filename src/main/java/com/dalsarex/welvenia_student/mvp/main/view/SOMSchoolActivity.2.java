package com.dalsarex.welvenia_student.mvp.main.view;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.welvenia.basic.Widget.StickyScrollView;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity.DetailsOfCourseReviewAty;
import com.dalsarex.welvenia_student.mvp.main.Model.JianDuItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.LivingDormitoryDataItemitem;
import com.dalsarex.welvenia_student.mvp.main.Model.MessageEvent;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMPeopleChangerItem;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMPeopleChangerItemChild;
import com.dalsarex.welvenia_student.mvp.main.Model.SomStatementItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.SomStatementItemReport;
import com.dalsarex.welvenia_student.mvp.main.Model.WorkingItemDataChild;
import com.dalsarex.welvenia_student.mvp.main.adapter.AttendanceAdapter;
import com.dalsarex.welvenia_student.mvp.main.adapter.CustomAdapter1;
import com.dalsarex.welvenia_student.mvp.main.adapter.CustomAdapter2;
import com.dalsarex.welvenia_student.mvp.main.adapter.CustomAdapter3;
import com.dalsarex.welvenia_student.mvp.main.adapter.CustomMeetingAdapter;
import com.dalsarex.welvenia_student.mvp.main.adapter.GuestAdapter;
import com.dalsarex.welvenia_student.mvp.main.adapter.StartAdapter;
import com.dalsarex.welvenia_student.mvp.main.adapter.SupervisionSomDayAdapter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/studentModule/main/SOMSchoolActivity", name = "SOM报告")
public class SOMSchoolActivity extends BaseRequActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.dormitory_building_layout)
    LinearLayout dormitory_building_layout;
    @BindView(R.id.linearlist_1)
    LinearLayout linearlist_1;
    @BindView(R.id.attendance_som_day_2)
    LinearLayout attendance_som_day_2;
    @BindView(R.id.guest_som_layout)
    LinearLayout guest_som_layout;


    @BindView(R.id.linear_8)
    LinearLayout linear_8;
    @BindView(R.id.linear_9)
    LinearLayout linear_9;
    @BindView(R.id.linear_10)
    LinearLayout linear_10;
    @BindView(R.id.linear_11)
    LinearLayout linear_11;
    @BindView(R.id.linear_12)
    LinearLayout linear_12;


    @BindView(R.id.situation_layout)
    LinearLayout situation_layout;
    @BindView(R.id.bar_building)
    RadioButton bar_building;//住宿


    @BindView(R.id.jianzhi_gong)
    TextView jianzhi_gong;//部门，班级，学生


    @BindView(R.id.ass_raking)
    RadioGroup ass_raking;//周、日-评分、扣分等时间控件

    @BindView(R.id.rank_one_group)
    RadioGroup rank_one_group;//年级、学院等选择 比如0或者1

    @BindView(R.id.bar_chart_staff)
    RadioButton bar_chart_staff;
    @BindView(R.id.bar_chart_situation)
    RadioButton bar_chart_situation;
    @BindView(R.id.bar_chart_attendance_day)
    RadioGroup bar_chart_attendance_day;

    @BindView(R.id.radio_group_margan_dormation)
    RadioGroup radio_group_margan_dormation;

    @BindView(R.id.radio_group_meeting)
    RadioGroup radio_group_meeting;


    @BindView(R.id.bar_chart_boys_girls)
    RadioButton bar_chart_boys_girls;

    @BindView(R.id.bar_chart_attendance_button)
    RadioButton bar_chart_attendance_button;

    @BindView(R.id.bar_chart_attendance_button_1)
    RadioButton bar_chart_attendance_button_1;

    @BindView(R.id.som_day_group)
    RadioGroup som_day_group;

    @BindView(R.id.ll_look_super_check)
    LinearLayout ll_look_super_check;

    @BindView(R.id.recycler_punishmen_honor)
    RecyclerView recycler_punishmen_honor;

    @BindView(R.id.recycler_statement)
    RecyclerView recycler_statement;


    @BindView(R.id.som_day_layout_5)
    LinearLayout som_day_layout_5;


    @BindView(R.id.som_day_layout_6)
    LinearLayout som_day_layout_6;

    @BindView(R.id.som_day_layout_7)
    LinearLayout som_day_layout_7;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    @BindView(R.id.som_day_footview)
    LinearLayout som_day_footview;

    @BindView(R.id.som_day_funacation_manager)
    LinearLayout som_day_funacation_manager;

    @BindView(R.id.recyclers_working)
    RecyclerView recyclers_working;


    @BindView(R.id.recyclerView_1)
    RecyclerView recyclerView_1;
    @BindView(R.id.recycler_kaoqin)
    RecyclerView recycler_kaoqin;

    @BindView(R.id.recycler_kaoqin_teacher)
    RecyclerView recycler_kaoqin_teacher;


    @BindView(R.id.recyclerView_guest)
    RecyclerView recyclerView_guest;


    @BindView(R.id.recyclerView_jiandu)
    RecyclerView recyclerView_jiandu;


    @BindView(R.id.prople_number)
    TextView prople_number;

    @BindView(R.id.prople_number_1)
    TextView prople_number_1;


    @BindView(R.id.prople_number_2)
    TextView prople_number_2;

    @BindView(R.id.baifenbi)
    TextView baifenbi;

    @BindView(R.id.baifenbi_1)
    TextView baifenbi_1;

    @BindView(R.id.baifenbi_2)
    TextView baifenbi_2;


    @BindView(R.id.scroll_view)
    StickyScrollView scroll_view;

    @BindView(R.id.linear_3)
    LinearLayout linear_3;
    @BindView(R.id.linear_4)
    LinearLayout linear_4;


    @BindView(R.id.baifenbi_girl)
    TextView baifenbi_girl;//女生当前入住百分比
    @BindView(R.id.baifenbi_girl_1)
    TextView baifenbi_girl_1;//女生空置百分比

    @BindView(R.id.prople_number_girl)
    TextView prople_number_girl;//女生
    @BindView(R.id.prople_number_girl_1)
    TextView prople_number_girl_1;//女生

    @BindView(R.id.prople_number_son)
    TextView prople_number_son;//男生
    @BindView(R.id.baifenbi_son)
    TextView baifenbi_son;//男生当前入住

    @BindView(R.id.doration_son_bed)
    TextView doration_son_bed;//男生床位
    @BindView(R.id.doration_son_bed_dorm)
    TextView doration_son_bed_dorm;//男生宿舍

    @BindView(R.id.doraiton_num_sum)
    TextView doraiton_num_sum;//入住总和

    @BindView(R.id.som_day_ziwochengzhang)
    TextView som_day_ziwochengzhang;

    private SupervisionSomDayAdapter jianDuAdapter;

    public Calendar calendar;

    public boolean isfasle;

    private JianDuItemData jianDuItemData;

    private String datestartTime;

    private List<SomStatementItemData> somStatementItemDatas;

    private CustomAdapter1 custAdapter_workingAdapter;

    private CustomAdapter2 remarkAdapter1;
    private CustomMeetingAdapter remarkAdapter;

    private AttendanceAdapter attendanceAdapter;

    private GuestAdapter guestAdapter;

    private CustomAdapter3 customAdapterday_1;

    private CustomAdapter3 customAdapter3checkTeacher;//教职工出勤

    private StartAdapter customAdapter_punishmen_honor;


    private SOMPeopleChangerItem somPeopleChangerItemChildren;
    private SOMPeopleChangerItem somPeopleChangerItemChildren4;

    private LivingDormitoryDataItemitem entiretyMap;
    private LivingDormitoryDataItemitem maleMap;

    private List<SomStatementItemData> reportListDataList;

    /**
     * View.setOnScrollChangeListener, used below, exists only from API 23 (M), so this method is
     * limited to that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView() {
        radio_group_margan_dormation.setTag("");

        // This starts both title backgrounds fully transparent, matching the alpha the scroll
        // listener uses for positions below 80.
        tvBgLayout.getBackground().setAlpha(0);
        tvRgLayout.getBackground().setAlpha(0);

        calendar = Calendar.getInstance();


        // getDataTime runs first, and the calls that follow pass datestartTime, so this order must
        // be kept.
        getDataTime();
        PopuWindows();
        getDatafour();

        weekYear();

        initTitleTab();


        // Every initial request uses datestartTime as both the start and the end, so the first
        // screen covers a single period.
        setRresponsibility(datestartTime, datestartTime);
        getTeacherStudentNumber(datestartTime, datestartTime);
        setjiandu(jiandutype,datestartTime);
        setpunishmen_honor(startunusual, datestartTime);

        setpingkepingyou(pingkeType, datestartTime);

        // The supervision adapter is created after setjiandu is called. The week-tab listener uses
        // it only once data is present.
        jianDuAdapter = new SupervisionSomDayAdapter(this);
        jianDuAdapter.setType(0);
        recyclerView_jiandu.setAdapter(jianDuAdapter);

        getCheckChange(typechange, datestartTime);
        getTeacherCheckChange(typechange, datestartTime);
        //访客
        recyclerView_guest.setLayoutManager(new LinearLayoutManager(mContext));
        guestAdapter = new GuestAdapter(mContext);
        recyclerView_guest.setAdapter(guestAdapter);

        attendanceAdapter = new AttendanceAdapter(this);
        recycler_kaoqin.setLayoutManager(new LinearLayoutManager(this));
        recycler_kaoqin.setAdapter(attendanceAdapter);

        getPeopleNumber(typeTeacher, datestartTime);
        customAdapterday_1 = new CustomAdapter3(this);

        recyclerView_1.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_1.setAdapter(customAdapterday_1);
        customAdapterday_1.setOnItemClickListenner(new CustomAdapter3.OnItemClickListenner() {
            @Override
            public void click(SOMPeopleChangerItemChild map) {
                // Only items whose show flag is 1 open a detail page. All other values ignore the
                // click silently.
                if (map.getShow() == 1) {
                    jumToDetail(map);
                }

            }
        });


        //教职工出勤
        customAdapter3checkTeacher = new CustomAdapter3(this);
        recycler_kaoqin_teacher.setLayoutManager(new LinearLayoutManager(this));
        recycler_kaoqin_teacher.setAdapter(customAdapter3checkTeacher);

        remarkAdapter1 = new CustomAdapter2(this);


        remarkAdapter1.setOnSomItemClickListenner(new CustomAdapter2.OnSomItemClickListenner() {
            @Override
            public void onItemClick(View view,  SomStatementItemReport item, int positiion) {
                Bundle bundle0 = new Bundle();
                // Type 18 passes the item's relationid. Type 19 passes the item's title under the
                // same "relationid" key and adds rtype. Any other mTypeReport value builds the
                // bundle but opens nothing.
                if (mTypeReport==0){
                    bundle0.putInt("type", 18);
                    bundle0.putInt("state",  item.getState());
                    bundle0.putString("time",  item.getTime());
                    bundle0.putString("relationid",  item.getRelationid());
                    ARouterHelper.getInstance().build(SOMSchoolActivity .this, "/studentModule/old_class/StuEduWebViewAty", bundle0, 1);
                }else if (mTypeReport==1){
                    bundle0.putInt("type", 19);
                    bundle0.putInt("state",  item.getState());
                    bundle0.putString("time",  item.getTime());
                    bundle0.putString("relationid",  item.getTitle());
                    bundle0.putInt("rtype", item.getRtype());
                    ARouterHelper.getInstance().build(SOMSchoolActivity .this, "/studentModule/old_class/StuEduWebViewAty", bundle0, 1);

                }

            }
        });


        //荣誉榜单
        strartPulishes_punishmen_honor = new ArrayList<>();
        customAdapter_punishmen_honor = new StartAdapter(this);
        recycler_punishmen_honor.setAdapter(customAdapter_punishmen_honor);
        getCheckworking(datestartTime);


        custAdapter_workingAdapter = new CustomAdapter1(this);
        recyclers_working.setLayoutManager(new LinearLayoutManager(this));
        recyclers_working.setAdapter(custAdapter_workingAdapter);

        custAdapter_workingAdapter.setOnItemClickListenner(new CustomAdapter1.OnItemClickListenner() {
            @Override
            public void click(WorkingItemDataChild item) {
                // A show value of 0 means no permission, and only a toast is shown. Every other
                // value opens the course review detail.
                if(item.show == 0){
                    ToastUtil. showLogToast(SOMSchoolActivity.this.mContext,getResources().getString(R.string.no_permission_to_view_detail));
                }else {

                    //跳转详情页面
                    DetailsOfCourseReviewAty.startDetailAty(SOMSchoolActivity.this, item.getId(), 1);
                }
            }
        });

        getInventoryHeiBang();


        SetEvaluationAppraisal(datestartTime);


        SetRemarkAppraisal(datestartTime);

        remarkAdapter = new CustomMeetingAdapter(this);
        som_funation_recycler_meeting.setLayoutManager(new LinearLayoutManager(this));
        som_funation_recycler_meeting.setAdapter(remarkAdapter);

        remarkAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SomStatementItemReport>() {
            @Override
            public void onItemClick(int position, SomStatementItemReport item) {

                // tabMettingFlag 0 opens the notice detail and any other value opens the minutes
                // detail. Both pages receive the item's rid as meetingId.
                if (tabMettingFlag==0){
                    Bundle bundle0 = new Bundle();
                    bundle0.putString("meetingId", item.getRid());
                    ARouterHelper.getInstance().build("/homeschool/MettingNotice/SchoolBoardDetailAty", bundle0);
                }else {
                    Bundle bundle0 = new Bundle();
                    bundle0.putString("meetingId", item.getRid());
                    bundle0.putInt("pageType", 1);
                    bundle0.putInt("stype", item.getStype());
                    ARouterHelper.getInstance().build("/homeschool/MettingNotice/MeetingMinutesDetailAty", bundle0);
                }


            }
        });


        setTeacherSelf(datestartTime,  datestartTime);


        som_day_ziwochengzhang .setText("学生自我成长");
        setCareerData(datestartTime);

        ////////////////scrollView 滚动事件//////////////////////////////////////////////////////////////////////////////////
        scroll_view.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Converting dp to px and straight back gives roughly scrollY again, subject to
                // the rounding inside DensityUtil. The thresholds below therefore act on scrollY.
                int scrollYdp = DensityUtil.dip2px(SOMSchoolActivity.this, scrollY);
                int hightbadp=DensityUtil.px2dip(SOMSchoolActivity.this,scrollYdp);
                    // The title backgrounds fade in over the 80 to 300 range. For example, 200
                    // gives (200-80)/3 = 40. The top of the range reaches only 73, and at 300 the
                    // alpha jumps to fully opaque 255.
                    if (hightbadp < 80) {

                        //注意：背景色透明度都是0-255；
                        tvBgLayout.getBackground().setAlpha(0);
                        tvRgLayout.getBackground().setAlpha(0);
                    } else if (hightbadp>=80&& hightbadp < 300) {
                        tvBgLayout.getBackground().setAlpha((hightbadp - 80) / 3);
                        tvRgLayout.getBackground().setAlpha((hightbadp - 80) / 3);
                    } else {
                        //设置完全不透明
                        tvBgLayout.getBackground().setAlpha(255);
                        tvRgLayout.getBackground().setAlpha(255);
                    }

            }
        });


        bar_chart_attendance_day.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {
                int rid = radioGroup.getCheckedRadioButtonId();
                if (rid == R.id.bar_chart_attendance_button) {
                    text_day_2.setVisibility(View.GONE);

                    // The child list is applied only once the matching data object exists. Before
                    // that, switching tabs changes only the visibility of text_day_2.
                    if (somPeopleChangerItemChildren != null){
                        attendanceAdapter.setdata(somPeopleChangerItemChildren.getChild());
                        attendanceAdapter.notifyDataSetChanged();
                    }

                } else if (rid == R.id.bar_chart_attendance_button_1) {
                    text_day_2.setVisibility(View.VISIBLE);
                    if (somPeopleChangerItemChildren4 != null){
                        attendanceAdapter.setdata(somPeopleChangerItemChildren4.getChild());
                        attendanceAdapter.notifyDataSetChanged();
                    }


                }


            }
        });
        // This fills the student view before the switch listener is attached, so the initial
        // screen does not depend on a check event.
        studentsom();

        //学生、教职工、职能切换
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {
                int rid = radioGroup.getCheckedRadioButtonId();
                if (rid == R.id.bar_chart_staff) {
                    studentsom();

                } else if (rid == R.id.bar_chart_student) {

                    teacherSom();

                } else if (rid == R.id.bar_chart_function) {
                    // typestaff 3 marks the function view. Every student and staff section is
                    // hidden, and only the function manager block is shown and reloaded.
                    typestaff=3;

                    linearlist_1.setVisibility(View.GONE);
                    attendance_som_day_2.setVisibility(View.GONE);
                    linear_3.setVisibility(View.GONE);

                    guest_som_layout.setVisibility(View.GONE);
                    student_growh_layout .setVisibility(View.GONE);

                    student_creditscores_layout.setVisibility(View.GONE);
                    studen_heibang_layout.setVisibility(View.GONE);
                    linear_4.setVisibility(View.GONE);
                    som_day_layout_5.setVisibility(View.GONE);

                    som_day_layout_6.setVisibility(View.GONE);

                    som_day_layout_7.setVisibility(View.GONE);

                    linear_8.setVisibility(View.GONE);
                    linear_9.setVisibility(View.GONE);
                    linear_10.setVisibility(View.GONE);
                    linear_11.setVisibility(View.GONE);
                    linear_12.setVisibility(View.GONE);
                    //som功能-影藏
                    som_day_footview.setVisibility(View.GONE);

                    som_day_funacation_manager.setVisibility(View.VISIBLE);
                    //公文
                    setStatement(datestartTime);

                    //会议纪要
                  setMetting(  datestartTime);


                    setorganizational(datestartTime);

                    setExamine(datestartTime);//考试成绩

                enrollment(datestartTime);

                    setDormitory(datestartTime);

                    // The "3" event tells EventBus subscribers that the function view is active.
                    EventBus.getDefault().post(new MessageEvent("3"));
                }

            }
        });

        som_funation_statement_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {
                int rid = radioGroup.getCheckedRadioButtonId();
                if (rid == R.id.som_funation_statement_radiobutton_1) {

                    // mTypeReport decides which detail page the statement click handler opens, so
                    // it must be set before the adapter data changes.
                    mTypeReport=0;
                    // This assumes the statement list holds at least one entry. The second tab
                    // below needs at least two, or get throws IndexOutOfBoundsException.
                    remarkAdapter1.setData(somStatementItemDatas.get(0).getReport());
                    remarkAdapter1.notifyDataSetChanged();

                } else if (rid == R.id.som_funation_statement_radiobutton_2) {

                    mTypeReport=1;
                    remarkAdapter1.setData(somStatementItemDatas.get(1).getReport());

                    recycler_statement .setLayoutManager(new LinearLayoutManager(SOMSchoolActivity .this));
                    remarkAdapter1.notifyDataSetChanged();

                }

            }
        });



        rank_one_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int rid = group.getCheckedRadioButtonId();
                if (rid == R.id.ass_ranking_one_grade_ra) {
                    // Checking the week tab fires the ass_raking listener below, and that listener
                    // reads jianDuItemData. jianDuItemData must already be loaded before the grade
                    // or school scope can be switched.
                    ass_raking.check(R.id.ass_ranking_two_week_rb);
                    //年级
                     queryFlag=1;
                    // mPostion follows the scope: 0 for grade, 1 for school, while queryFlag is 1
                    // and 2 respectively. Both branches of the isfasle check make the same
                    // request.
                    mPostion=0;
                    if (isfasle==true){
                        setjiandu(jiandutype,datestartTime);
                    }else {
                        setjiandu(jiandutype,datestartTime);
                    }

                } else if (rid ==  R.id.ass_ranking_one_school_ra) {
                    ass_raking.check(R.id.ass_ranking_two_week_rb);
                     queryFlag=2;
                     mPostion=1;
                    if (isfasle==true){
                        setjiandu(jiandutype,datestartTime);
                    }else {
                        setjiandu(jiandutype,datestartTime);
                    }

                }
            }
        });

        ass_raking.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int rid = group.getCheckedRadioButtonId();
                if (rid == R.id.ass_ranking_two_week_rb) {
                    //周
                    if (jiandutypea==1){
                        // jiandutypea picks the label set: 1 gives teacher-side labels and 2 gives
                        // student-side labels. Any other value leaves the previous label in place.
                        jianzhi_gong.setText("教职工");
                    }else if (jiandutypea==2){
                        jianzhi_gong.setText("学生");

                    }
                    // The "look more" row is shown only when the total exceeds five entries. A
                    // total of 5 or fewer hides it.
                    if (jianDuItemData.getStTotal()<=5){
                        ll_look_super_check .setVisibility(View.GONE);
                    }else {
                        ll_look_super_check .setVisibility(View.VISIBLE);
                    }
                    jianDuAdapter.setData(jianDuItemData.getStList());
                    jianDuAdapter.notifyDataSetChanged();
                } else if (rid ==  R.id.ass_ranking_day_koufen) {

                    if (jiandutypea==1){
                        jianzhi_gong.setText("部门");

                    }else if (jiandutypea==2){
                        jianzhi_gong.setText("班级");

                    }
                    if (jianDuItemData.getCdTotal()<=5){
                        ll_look_super_check .setVisibility(View.GONE);
                    }else {
                        ll_look_super_check .setVisibility(View.VISIBLE);
                    }
                    jianDuAdapter.setData(jianDuItemData.getCdList());
                    jianDuAdapter.notifyDataSetChanged();
                }else if (rid ==  R.id.ass_ranking_day_jiafen) {

                    if (jiandutypea==1){
                        jianzhi_gong.setText("院系");

                    }else if (jiandutypea==2){
                        jianzhi_gong.setText("宿舍");

                    }
                    if (jianDuItemData.getDmTotal()<=5){
                        ll_look_super_check .setVisibility(View.GONE);
                    }else {
                        ll_look_super_check .setVisibility(View.VISIBLE);
                    }
                    jianDuAdapter.setData(jianDuItemData.getDmList());
                    jianDuAdapter.notifyDataSetChanged();
                }
            }
        });




        // 测评选择 综合素质、教职工、课程
        som_day_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int rid = group.getCheckedRadioButtonId();
                // pingkeType is 1 for overall quality, 2 for staff and 3 for course. Each value
                // shows a different pair of course and teacher columns before reloading.
                if (rid == R.id.som_day_synthesize) {
                    pingkeType=1;
                    findViewById(R.id.tv_course).setVisibility(View.VISIBLE);
                    findViewById(R.id.tv_course_teacher).setVisibility(View.VISIBLE);
                    setpingkepingyou(pingkeType, datestartTime);
                } else if (rid ==  R.id.som_day_teacher) {
                    pingkeType=2;
                    findViewById(R.id.tv_course).setVisibility(View.GONE);
                    findViewById(R.id.tv_course_teacher).setVisibility(View.VISIBLE);
                    setpingkepingyou(pingkeType, datestartTime);
                }else if (rid ==  R.id.som_day_course) {
                    pingkeType=3;
                    findViewById(R.id.tv_course_teacher).setVisibility(View.GONE);
                    findViewById(R.id.tv_course).setVisibility(View.VISIBLE);
                    setpingkepingyou(pingkeType, datestartTime);
                }
            }
        });

        //会议纪要
        radio_group_meeting.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int rid = group.getCheckedRadioButtonId();
                if (rid == R.id.radio_group_button_meeting_1) {
                    //通知
                    tabMettingFlag=0;
                    // The notice tab reads index 0 and the minutes tab reads index 1, each guarded
                    // by the list size. A missing list clears the adapter, while a null meeting
                    // list keeps the previous data.
                    if (reportListDataList!=null && reportListDataList.size()>0){
                        List<SomStatementItemReport> data = reportListDataList.get(0).getMeeting();
                        if (data != null) {
                            remarkAdapter.setData(data);
                        }
                    }else {
                        remarkAdapter.setData(new ArrayList<SomStatementItemReport>());
                    }
                    remarkAdapter.notifyDataSetChanged();


                } else if (rid ==  R.id.radio_group_button_meeting_2) {
                    tabMettingFlag=1;

                    if (reportListDataList!=null && reportListDataList.size()>1){
                        List<SomStatementItemReport> data = reportListDataList.get(1).getMeeting();
                        if (data != null) {
                            remarkAdapter.setData(data);
                        }
                    }else {
                        remarkAdapter.setData(new ArrayList<SomStatementItemReport>());
                    }
                    remarkAdapter.notifyDataSetChanged();
                }
            }
        });


        radio_group_margan_dormation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {
                int rid = radioGroup.getCheckedRadioButtonId();
                // The three dormitory tabs show exactly one of the overall, boys and girls, or
                // building layouts, and hide the other two.
                if (rid == R.id.bar_chart_situation) {
                    situation_layout .setVisibility(View.VISIBLE);
                    son_gril_layout .setVisibility(View.GONE);
                    dormitory_building_layout .setVisibility(View.GONE);

                    //去除百分号：
                    String strtype1=entiretyMap.getCheckingInPerson();//当前已经入住
                    String strtype2=entiretyMap.getNoCheckingIn();//目前空置床位
                    // The last character of each probability string is dropped before parsing, so
                    // a value like "85%" becomes "85". Any value without a trailing character to
                    // drop, including an empty string, throws here rather than reaching the pie
                    // chart.
                    String strtype3=entiretyMap.getCheckInProbability().substring(0,entiretyMap.getCheckInProbability().length()-1);//当前入住百分比
                    String strtype4=entiretyMap.getEmptyProbability().substring(0,entiretyMap.getEmptyProbability().length()-1);//目前空置百分比

                    // the counts must be numeric
                    Float.parseFloat(strtype1);
                    Float.parseFloat(strtype2);

                    prople_number .setText(entiretyMap.getCheckingInPerson());
                    baifenbi .setText("("+entiretyMap.getCheckInProbability()+")");
                    prople_number_1.setText(entiretyMap.getNoCheckingIn());
                    baifenbi_1.setText("("+entiretyMap.getEmptyProbability()+")");

                    // The ratio is written as bed total over people checked in. The dormitory text
                    // is written as dormitory count over dormitories checked in.
                    text_bili .setText(entiretyMap.getBedTotal()+"/"+entiretyMap.getCheckingInPerson());
                    doraiton_num_sum.setText(entiretyMap.getDormitoryCount()+"/"+entiretyMap.getDormitoryCheckIn());

                    // The chart gets the two percentages as plain numbers, after the trailing
                    // character was removed above. The text views keep the original strings.
                    showPieChart(Float.parseFloat(strtype3), Float.parseFloat(strtype4));


                } else if (rid == R.id.bar_chart_boys_girls) {
                    situation_layout .setVisibility(View.GONE);
                    son_gril_layout .setVisibility(View.VISIBLE);
                    dormitory_building_layout .setVisibility(View.GONE);


                    //男生


                    String str1_son=maleMap.getCheckingInPerson();//当前已经入住
                    String str2_son=maleMap.getNoCheckingIn();//目前空置床位
                    // Same trailing-character trim as the overall tab: "60%" is parsed as 60. An
                    // empty probability string throws before any chart is drawn.
                    String str3_son=maleMap.getCheckInProbability().substring(0,maleMap.getCheckInProbability().length()-1);//当前入住百分比
                    String str4_son=maleMap.getEmptyProbability().substring(0,maleMap.getEmptyProbability().length()-1);//目前空置百分比

                    // The results are unused. These calls only make a non-numeric male count throw
                    // before the text views are filled.
                    Float.parseFloat(str1_son);
                    Float.parseFloat(str2_son);
                    prople_number_son .setText(maleMap.getCheckingInPerson());
                    baifenbi_son .setText("("+maleMap.getCheckInProbability()+")");

                    // For boys, the bed ratio is bed total over checked-in beds rather than over
                    // checked-in people.
                    doration_son_bed .setText(maleMap.getBedTotal()+"/"+maleMap.getCheckingInBed());
                    doration_son_bed_dorm.setText(maleMap.getDormitoryCount()+"/"+maleMap.getDormitoryCheckIn());



                    //女生


                    prople_number_girl.setText(womanMap.getCheckingInPerson());//当前入住


                    prople_number_2 .setText(maleMap.getNoCheckingIn());
                    baifenbi_2.setText("("+maleMap.getEmptyProbability()+")");

                    text_bili .setText(maleMap.getBedTotal()+"/"+maleMap.getCheckingInPerson());
                    doraiton_num_sum.setText(maleMap.getDormitoryCount()+"/"+maleMap.getDormitoryCheckIn());


                    // The female percentages are trimmed like the male ones. Both pie charts are
                    // drawn only after all four values parse.
                    String str3_girl=womanMap.getCheckInProbability().substring(0,womanMap.getCheckInProbability().length()-1);//当前入住百分比
                    String str4_girl=womanMap.getEmptyProbability().substring(0,womanMap.getEmptyProbability().length()-1);//目前空置百分比


                    String str1=womanMap.getCheckingInPerson();//当前已经入住
                    String str2=womanMap.getNoCheckingIn();//目前空置床位
                    // The results are discarded. A non-numeric female count throws here, after the
                    // male views above have already been filled.
                    Float.parseFloat(str1);
                    Float.parseFloat(str2);


                    baifenbi_girl_1.setText("("+womanMap.getEmptyProbability()+")");
                    prople_number_girl_1.setText(womanMap.getNoCheckingIn());
                    baifenbi_girl .setText("("+womanMap .getCheckInProbability()+")");
                    som_doratin_gril_bed.setText(womanMap.getBedTotal()+"/"+womanMap.getCheckingInBed());
                    som_doratin_gril_living.setText(womanMap.getDormitoryCount()+"/"+womanMap.getDormitoryCheckIn());


                    showBoyPieChart(Float.parseFloat(str3_son),Float.parseFloat(str4_son));
                    showGrilPieChart(Float.parseFloat(str3_girl), Float.parseFloat(str4_girl));



                } else if (rid == R.id.bar_building) {
                    situation_layout .setVisibility(View.GONE);
                    son_gril_layout .setVisibility(View.GONE);
                    dormitory_building_layout .setVisibility(View.VISIBLE);


                    // The building tab fills its layout through setLouDong and reads neither
                    // entiretyMap nor maleMap.
                    setLouDong();

                }


            }
        });


        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back simply closes this activity and returns no result.
                finish();
            }
        });


        // This starts with the student label, matching the week-tab label used when jiandutypea is
        // 2.
        jianzhi_gong.setText("学生");


    }
}
