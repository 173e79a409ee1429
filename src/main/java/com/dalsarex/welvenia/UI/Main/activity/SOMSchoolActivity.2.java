package com.dalsarex.welvenia.UI.Main.activity;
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
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.UI.LessonsSubstitution.activity.DetailsOfCourseReviewAty;
import com.dalsarex.welvenia.UI.Main.Model.JianDuItemData;
import com.dalsarex.welvenia.UI.Main.Model.LivingDormitoryDataItemitem;
import com.dalsarex.welvenia.UI.Main.Model.MessageEvent;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChangerItemChild;
import com.dalsarex.welvenia.UI.Main.Model.SomStatementItemReport;
import com.dalsarex.welvenia.UI.Main.Model.WorkingItemDataChild;
import com.dalsarex.welvenia.UI.Main.adapter.AttendanceAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.CustomAdapter1;
import com.dalsarex.welvenia.UI.Main.adapter.CustomAdapter2;
import com.dalsarex.welvenia.UI.Main.adapter.CustomAdapter3;
import com.dalsarex.welvenia.UI.Main.adapter.CustomMeetingAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.GuestAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.StartAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.SupervisionSomDayAdapter;
import com.dalsarex.welvenia.UI.MettingNotice.activity.MeetingMinutesDetailAty;
import com.dalsarex.welvenia.UI.MettingNotice.activity.SchoolBoardDetailAty;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Widget.BaseRecyclerAdapter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SOMSchoolActivity extends BaseRequActivity {

    @BindView(R.id.ll_look_super_check)
    LinearLayout ll_look_super_check;

    @BindView(R.id.jiaozhi_gong)
    TextView jianzhi_gong;


    @BindView(R.id.radio_group_1)
    RadioGroup radioGroup;

    @BindView(R.id.dormitory_building_layout)//宿舍楼栋
            LinearLayout dormitory_building_layout;


    @BindView(R.id.linear_3)
    LinearLayout linear_3;//出勤

    @BindView(R.id.linear_4)
    LinearLayout linear_4;//考核

    @BindView(R.id.liearlist_1)
    LinearLayout  linearlist_1;

    @BindView(R.id.attendance_som_day_2)
    LinearLayout  attendance_som_day_2;

    @BindView(R.id.guest_som_layout)
    LinearLayout guest_som_layout;//来宾管理


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ass_ranking_daya)
    RadioGroup rank_one_group;


    @BindView(R.id.ass_ranking_two_)
    RadioGroup ass_raking;

    @BindView(R.id.recycler_jiandu)
    RecyclerView recyclerView_jiandu;

    @BindView(R.id.recycler_guest)
    RecyclerView recyclerView_guest;

    @BindView(R.id.recycler_kaoqin)
    RecyclerView recycler_kaoqin;

    @BindView(R.id.recycler_som_week_1)
    RecyclerView recyclerView_1;

    @BindView(R.id.recycler_kaoqin_teacher)
    RecyclerView recycler_kaoqin_teacher;

    @BindView(R.id.recycler_statement)
    RecyclerView recycler_statement;

    @BindView(R.id.recyclers_working)
    RecyclerView recyclers_working;

    @BindView(R.id.recycler_punishmen_honor)
    RecyclerView recycler_punishmen_honor;

    @BindView(R.id.bar_chart_boys_girls)
    RadioButton bar_chart_boys_girls;//男女生统计

    @BindView(R.id.bar_chart_situation)
    RadioButton bar_chart_situation;//入住情况

    @BindView(R.id.bar_chart_attendance_button)
    RadioButton bar_chart_attendance_button;

    @BindView(R.id.bar_chart_attendance_button_1)
    RadioButton bar_chart_attendance_button_1;

    @BindView(R.id.bar_building)
    RadioButton bar_building;//楼栋选中


    @BindView(R.id.bar_chart_staff)
    RadioButton bar_chart_staff;

    @BindView(R.id.doraiton_num_sum)
    TextView doraiton_num_sum;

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


    public Calendar calendar;

    @BindView(R.id.prople_number)
    TextView prople_number;

    @BindView(R.id.prople_number_1)
    TextView prople_number_1;

    @BindView(R.id.prople_number_2)
    TextView prople_number_2;

    @BindView(R.id.prople_number_girl)
    TextView prople_number_girl;


    @BindView(R.id.prople_number_girl_1)
    TextView prople_number_girl_1;

    @BindView(R.id.prople_number_son)
    TextView prople_number_son;

    @BindView(R.id.baifenbi)
    TextView baifenbi;//入住百分比

    @BindView(R.id.baifenbi_1)
    TextView baifenbi_1;

    @BindView(R.id.baifenbi_2)
    TextView baifenbi_2;

    @BindView(R.id.baifenbi_son)
    TextView baifenbi_son;

    @BindView(R.id.baifenbi_girl)
    TextView baifenbi_girl;

    @BindView(R.id.baifenbi_girl_1)
    TextView baifenbi_girl_1;

    @BindView(R.id.doration_son_bed)
    TextView doration_son_bed;

    @BindView(R.id.doration_son_bed_dorm)
    TextView doration_son_bed_dorm;

    @BindView(R.id.radio_group_meeting)
    RadioGroup radio_group_meeting;

    @BindView(R.id.radio_group_margan_dormation)
    RadioGroup radio_group_margan_dormation;
    @BindView(R.id.bar_chart_attendance_day)
    RadioGroup bar_chart_attendance_day;

    private JianDuItemData jianDuItemData;
    private SupervisionSomDayAdapter jianDuAdapter;



    private CustomAdapter3 customAdapterday_1;
    private CustomAdapter3 customAdapter3checkTeacher;

    private GuestAdapter guestAdapter;

    private AttendanceAdapter attendanceAdapter;

    private CustomAdapter1 custAdapter_workingAdapter;




    private StartAdapter customAdapter_punishmen_honor;

    private CustomMeetingAdapter remarkAdapter;

    private LivingDormitoryDataItemitem  maleMap ;

    private LivingDormitoryDataItemitem  entiretyMap ;

    private int typestaff;
    public boolean isfasle;
    private String  datestartTime ;

    /**
     * The M requirement comes from the scroll listener registered further down in this method.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView() {
         // Both header backgrounds start fully transparent so they match the scroll listener's
         // state at offset 0.
         tvBgLayout.getBackground().setAlpha(0);
         tvRgLayout.getBackground().setAlpha(0);
        // The dormitory radio group starts with an empty-string tag before any listener is
        // registered.
        radio_group_margan_dormation.setTag("");
        calendar = Calendar.getInstance();
        // This must run before any loader below, since each one is passed datestartTime.
        getDataTime();
        PopuWindows();
        getDatafour();
         weekYear();
        setRresponsibility(  datestartTime, datestartTime);
        getTeacherStudentNumber(  datestartTime,   datestartTime );
       setjiandu( jiandutype,  datestartTime);
       setpunishmen_honor( startunusual, datestartTime);
        setpingkepingyou(pingkeType,datestartTime);
        // The supervision adapter is created here, after setjiandu has been called, and it starts
        // at type 0.
        jianDuAdapter = new SupervisionSomDayAdapter(this);
        jianDuAdapter.setType(0);
        recyclerView_jiandu.setAdapter(jianDuAdapter);
        getCheckChange(typechange, datestartTime);
        getTeacherCheckChange(typechange, datestartTime);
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
        // Rows in the daily people-change list open a detail page only when the row allows it.
        customAdapterday_1.setOnItemClickListenner(new CustomAdapter3.OnItemClickListenner() {
            @Override
            public void click(SOMPeopleChangerItemChild somPeopleChangerItemChild) {
                // Only rows whose show flag equals 1 open a detail page. Any other value ignores
                // the tap.
                if (somPeopleChangerItemChild.getShow()==1){
                    jumToDetail(somPeopleChangerItemChild);
                }
            }
        });

        // The teacher attendance list reuses CustomAdapter3 but gets no click listener, so its
        // rows are not tappable.
        customAdapter3checkTeacher = new CustomAdapter3(this);
        recycler_kaoqin_teacher.setLayoutManager(new LinearLayoutManager(this));
        recycler_kaoqin_teacher.setAdapter(customAdapter3checkTeacher);

        remarkAdapter1 = new CustomAdapter2(this);
        remarkAdapter1.setOnSomItemClickListenner(new CustomAdapter2.OnSomItemClickListenner() {
            @Override
            public void onItemClick(View v, SomStatementItemReport report, int position) {
                Bundle bundle = new Bundle();
                // mTypeReport 0 opens the report page with type 18 and the relation id. Type 1
                // opens it with type 19, passes the title under "relationid", and adds rtype. Any
                // other value opens nothing.
                if (mTypeReport == 0) {
                    bundle.putInt("type", 18);
                    bundle.putInt("state", report.getState());
                    bundle.putString("time", report.getTime());
                    bundle.putString("relationid", report.getRelationid());
                    // Opened for result with request code 1.
                    NewIntentUtil.haveResultNewActivity(SOMSchoolActivity.this, WebSuperVisionExamReportAty.class, 1, bundle);
                } else if (mTypeReport == 1) {
                    bundle.putInt("type", 19);
                    bundle.putInt("state", report.getState());
                    bundle.putString("time", report.getTime());
                    bundle.putString("relationid", report.getTitle());
                    bundle.putInt("rtype", report.getRtype());
                    NewIntentUtil.haveResultNewActivity(SOMSchoolActivity.this, WebSuperVisionExamReportAty.class, 1, bundle);
                }
            }
        });

         // The list is recreated on each initView, which drops any earlier entries.
         strartPulishes_punishmen_honor =  new ArrayList<>();
       customAdapter_punishmen_honor = new StartAdapter(this);
       recycler_punishmen_honor.setAdapter(customAdapter_punishmen_honor);
      getCheckworking(datestartTime);

        custAdapter_workingAdapter = new CustomAdapter1(this);
        recyclers_working.setLayoutManager(new LinearLayoutManager(this));
        recyclers_working.setAdapter(custAdapter_workingAdapter);
        custAdapter_workingAdapter.setOnItemClickListenner(new CustomAdapter1.OnItemClickListenner() {
            @Override
            public void click(WorkingItemDataChild somPeopleChangerItemChild) {
                // Here any non-zero show value opens the course review detail, unlike the show==1
                // test used by the people-change list.
                if (somPeopleChangerItemChild.show != 0) {
                    DetailsOfCourseReviewAty.startDetailAty(SOMSchoolActivity.this, somPeopleChangerItemChild.getId(), 1);
                }
            }
        });
        getInventoryHeiBang();

           SetEvaluationAppraisal(datestartTime);

           SetRemarkAppraisal(datestartTime);

              // The meeting list adapter is attached before the meeting tabs can be toggled,
              // because the tab handler writes into it.
              remarkAdapter = new CustomMeetingAdapter(this);
              som_funation_recycler_meeting.setLayoutManager(new LinearLayoutManager(this));
              som_funation_recycler_meeting.setAdapter(remarkAdapter);
              remarkAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SomStatementItemReport>() {
            @Override
            public void onItemClick(int position, SomStatementItemReport data) {
                // tabMettingFlag 0 opens board meeting details and any other value opens meeting
                // minutes. Both pass the row's rid as "meetingId".
                if (tabMettingFlag == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("meetingId", data.getRid());
                    NewIntentUtil.ParamtoNewActivity(mContext, SchoolBoardDetailAty.class, bundle);

                } else {

                    Bundle bundle = new Bundle();
                    bundle.putString("meetingId", data.getRid());
                    NewIntentUtil.ParamtoNewActivity(mContext, MeetingMinutesDetailAty.class, bundle);

                }


            }
        });


        setTeacherSelf(  datestartTime,   datestartTime);
        // The growth section title is fixed text rather than server data.
        som_day_ziwochengzhang.setText("学生自我成长");

        setCareerData( datestartTime);

         // View.setOnScrollChangeListener exists only from API 23, which is why initView carries
         // @RequiresApi(M).
         scroll_view.setOnScrollChangeListener(new View.OnScrollChangeListener() {
             @Override
             public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                
                 // The scroll offset goes through dip2px and back through px2dip, so dp is scrollY
                 // after two conversions and roundings, not a raw pixel count.
                 int i =DensityUtil.dip2px(SOMSchoolActivity.this, scrollY);
                 int dp =DensityUtil.px2dip(SOMSchoolActivity.this, i);
                 // Header fade: below 80 dp both bars stay fully transparent, from 80 up to 299 dp
                 // the alpha is (dp-80)/3, and at 300 dp or more they are fully opaque (255).
                 if(dp<80){
                     tvBgLayout.getBackground().setAlpha(0);
                     tvRgLayout.getBackground().setAlpha(0);
                 }else if(dp>=80&&dp<300){
                     // Worked numbers: dp 80 gives alpha 0, dp 200 gives 40, dp 299 gives 73.
                     // Integer division truncates, so dp 81 and 82 both still give 0.
                     tvBgLayout.getBackground().setAlpha((dp-80)/3);
                     tvRgLayout.getBackground().setAlpha((dp-80)/3);
                 }else {
                     tvBgLayout.getBackground().setAlpha(255);
                     tvRgLayout.getBackground().setAlpha(255);
                 }
             }
         });
        bar_chart_attendance_day.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.bar_chart_attendance_button:
                        // The extra day label shows only for the second attendance button.
                        text_day_2.setVisibility(View.GONE);
                         // Either attendance source may still be null if its load has not
                         // finished. In that case the adapter keeps its previous rows.
                         if (somPeopleChangerItemChildren != null) {
                             attendanceAdapter.setdata(somPeopleChangerItemChildren.getChild());
                             attendanceAdapter.notifyDataSetChanged();
                         }

                        break;
                    case R.id.bar_chart_attendance_button_1:

                        text_day_2.setVisibility(View.VISIBLE);
                        if (somPeopleChangerItemChildren4 != null) {
                            attendanceAdapter.setdata(somPeopleChangerItemChildren4.getChild());
                            attendanceAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });

         // studentsom runs once here so the staff tab's layout is in place before any tab change
         // is made.
         studentsom();
         radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
             @Override
             public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()){
                    case R.id.bar_chart_staff:
                        // The other two tabs rebuild their own layouts through studentsom or
                        // teacherSom.
                        studentsom();
                        break;
                    case R.id.bar_chart_student:
                         teacherSom();
                        break;
                    case R.id.bar_chart_function:
                        //部门院系组织架构
                        typestaff=3;
                        linearlist_1.setVisibility(View.GONE);
                        attendance_som_day_2.setVisibility(View.GONE);
                        linear_3.setVisibility(View.GONE);
                        guest_som_layout.setVisibility(View.GONE);
                        student_growh_layout.setVisibility(View.GONE);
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
                        som_day_footview.setVisibility(View.GONE);
                        som_day_funacation_manager.setVisibility(View.VISIBLE);
                        // Each department panel is reloaded on every switch to this tab, and they
                        // all share the same datestartTime.
                        setStatement(datestartTime);
                        setMetting(datestartTime);
                        setorganizational(datestartTime);
                        setExamine(datestartTime);
                        enrollment(datestartTime);
                        setDormitory(datestartTime);
                        // EventBus subscribers are told about the switch with the string "3".
                        EventBus.getDefault().post(new MessageEvent("3"));
                        break;
                }
             }
         });

        som_funation_statement_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()){

                    case R.id.som_funation_statement_radiobutton_1:
                        // mTypeReport picks which bundle the item click listener builds, so it
                        // must be set before the data is swapped.
                        mTypeReport = 0;
                        // Index 0 holds the first statement category and index 1 the second.
                        // somStatementItemDatas must hold at least two entries before these tabs
                        // are tapped, or get() throws.
                        remarkAdapter1.setData(somStatementItemDatas.get(0).getReport());
                        remarkAdapter1.notifyDataSetChanged();

                        break;
                    case R.id.som_funation_statement_radiobutton_2:
                        mTypeReport = 1;
                        remarkAdapter1.setData(somStatementItemDatas.get(1).getReport());
                        recycler_statement.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                        remarkAdapter1.notifyDataSetChanged();
                        break;

                }

            }
        });
        rank_one_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()){
                    case R.id.ass_ranking_one_grade_ra:
                        // Switching scope forces the second group back to its week tab. If that
                        // changes the selection, its own listener repopulates the list.
                        ass_raking.check(R.id.ass_ranking_two_week_rb);
                        // Grade scope sets queryFlag 1 and mPostion 0, school scope sets queryFlag
                        // 2 and mPostion 1. Both are set before setjiandu reloads.
                        queryFlag=1;
                        mPostion=0;
                        // Both branches make the same call, so isfasle has no effect on this
                        // reload.
                        if (isfasle){

                             setjiandu( jiandutype,  datestartTime);
                        }else {
                            setjiandu( jiandutype,  datestartTime);
                        }

                        break;
                    case R.id.ass_ranking_one_school_ra:
                        ass_raking.check(R.id.ass_ranking_two_week_rb);
                        queryFlag=2;
                        mPostion=1;
                        if (isfasle){

                            setjiandu( jiandutype,  datestartTime);
                        }else {
                            setjiandu( jiandutype,  datestartTime);
                        }
                        break;

                }
            }
        });

        ass_raking.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()){
                    case R.id.ass_ranking_two_week_rb:

                        // The column label depends on jiandutypea. Value 1 gives staff-side labels
                        // and 2 gives student-side labels. Any other value leaves the label
                        // unchanged.
                        if (jiandutypea==1){
                            jianzhi_gong.setText("教职工");
                         }else if (jiandutypea==2){
                             jianzhi_gong.setText("学生");
                        }

                        // The "look at more" link is shown only when the total is over 5. At a
                        // total of 5 or less it is hidden.
                        if (jianDuItemData.getStTotal()<=5) {
                            ll_look_super_check.setVisibility(View.GONE);
                        } else {
                            ll_look_super_check.setVisibility(View.VISIBLE);
                        }

                        // jianDuItemData must be loaded before any of these tabs is selected, or
                        // this dereferences null.
                        jianDuAdapter.setData(jianDuItemData.getStList());
                        jianDuAdapter.notifyDataSetChanged();
                        break;
                    case R.id.ass_ranking_day_koufen:
                        if (jiandutypea==1){
                            jianzhi_gong.setText("部门");
                        }else if (jiandutypea==2){
                            jianzhi_gong.setText("班级");
                        }

                        // Deduction tab: it uses the Cd total and list, under the same over-5
                        // rule.
                        if (jianDuItemData.getCdTotal()<=5) {
                            ll_look_super_check.setVisibility(View.GONE);
                        } else {
                            ll_look_super_check.setVisibility(View.VISIBLE);
                        }

                        jianDuAdapter.setData(jianDuItemData.getCdList());
                        jianDuAdapter.notifyDataSetChanged();
                        break;
                    case R.id.ass_ranking_day_jiafen:
                        if (jiandutypea==1){
                            jianzhi_gong.setText("院系");
                        }else if (jiandutypea==2){
                            jianzhi_gong.setText("宿舍");
                        }
                        // Bonus tab: it uses the Dm total and list, under the same over-5 rule.
                        if (jianDuItemData.getDmTotal()<=5) {
                            ll_look_super_check.setVisibility(View.GONE);
                        } else {
                            ll_look_super_check.setVisibility(View.VISIBLE);
                        }

                        jianDuAdapter.setData(jianDuItemData.getDmList());
                        jianDuAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        som_day_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()){

                    // pingkeType 1 shows both course and teacher columns, 2 hides the course
                    // column, and 3 hides the teacher column. The list reloads with the new type
                    // each time.
                    case R.id.som_day_synthesize:
                        pingkeType =1;
                         findViewById(R.id.tv_course).setVisibility(View.VISIBLE);
                        findViewById(R.id.tv_course_teacher).setVisibility(View.VISIBLE);
                        setpingkepingyou(pingkeType,datestartTime);
                         break;
                    case R.id.som_day_teacher:
                        pingkeType =2;
                        findViewById(R.id.tv_course).setVisibility(View.GONE);
                        findViewById(R.id.tv_course_teacher).setVisibility(View.VISIBLE);
                        setpingkepingyou(pingkeType,datestartTime);
                        break;
                    case R.id.som_day_course:
                        pingkeType =3;
                        findViewById(R.id.tv_course_teacher).setVisibility(View.GONE);
                        findViewById(R.id.tv_course).setVisibility(View.VISIBLE);
                        setpingkepingyou(pingkeType,datestartTime);
                        break;

                }
            }
        });

        radio_group_meeting.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()){
                    case R.id.radio_group_button_meeting_1:
                        // The flag is set before the data so the item click handler routes to the
                        // matching detail page.
                        tabMettingFlag=0;
                        // Tab 1 reads index 0 and tab 2 reads index 1, and each first checks the
                        // size. A missing index shows an empty list. A null meeting list inside an
                        // existing entry keeps whatever the adapter already held.
                        if (reportListDataList!=null&&reportListDataList.size()>0){
                            List<SomStatementItemReport> mettingList=reportListDataList.get(0).getMeeting();
                            if (mettingList!=null){
                                remarkAdapter.setData(mettingList);
                            }
                        }else {
                            remarkAdapter.setData(new ArrayList<SomStatementItemReport>());
                        }
                        remarkAdapter.notifyDataSetChanged();
                        break;
                    case R.id.radio_group_button_meeting_2:
                        tabMettingFlag=1;
                        if (reportListDataList!=null&&reportListDataList.size()>1){
                            List<SomStatementItemReport> mettingList=reportListDataList.get(1).getMeeting();
                            if (mettingList!=null){
                                remarkAdapter.setData(mettingList);
                            }
                        }else {
                            remarkAdapter.setData(new ArrayList<SomStatementItemReport>());
                        }
                        remarkAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        radio_group_margan_dormation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()){
                    case R.id.bar_chart_situation:
                        situation_layout.setVisibility(View.VISIBLE);
                        son_gril_layout.setVisibility(View.GONE);
                        dormitory_building_layout.setVisibility(View.GONE);
                            //在寝
                        String checkinpobability =  entiretyMap.getCheckingInPerson();
                        //无寝
                        String emptypobability =  entiretyMap.getNoCheckingIn();
                           //入住率
                        String emptyCheckIn =  entiretyMap.getCheckInProbability().substring(0, entiretyMap.getCheckInProbability().length() - 1);
                        //空置率
                         String emptyproliity = entiretyMap.getEmptyProbability().substring(0, entiretyMap.getEmptyProbability().length() - 1);
                        // parseFloat throws NumberFormatException unless the server returns a
                        // plain numeric string, so a non-numeric count stops this tab switch.
                        float  checkIn= Float.parseFloat(checkinpobability);
                        float  emptyC= Float.parseFloat(emptypobability);

                        prople_number.setText(entiretyMap.getCheckingInPerson());
                        baifenbi.setText("("+entiretyMap.getCheckInProbability()+")");
                        prople_number_1.setText(entiretyMap.getNoCheckingIn());
                        baifenbi_1.setText("("+entiretyMap.getEmptyProbability()+")");
                        text_bili.setText(entiretyMap.getBedTotal()+"/"+entiretyMap.getCheckingInPerson());

                        doraiton_num_sum.setText(entiretyMap.getDormitoryCount()+"/"+entiretyMap.getDormitoryCheckIn());
                        // The pie chart gets the two stripped percentages, check-in and empty, as
                        // floats.
                        showPieChart(Float.parseFloat(emptyCheckIn), Float.parseFloat(emptyproliity));

                        break;
                    case R.id.bar_chart_boys_girls:
                        situation_layout.setVisibility(View.GONE);
                        son_gril_layout.setVisibility(View.VISIBLE);
                        dormitory_building_layout.setVisibility(View.GONE);
                        // This tab needs both maleMap and womanMap already loaded, because it
                        // dereferences both.
                        String malecheckinpobability =  maleMap.getCheckingInPerson();
                        //无寝
                        String maleemptypobability =  maleMap.getNoCheckingIn();
                        //入住率
                        String maleemptyCheckIn =  maleMap.getCheckInProbability().substring(0, maleMap.getCheckInProbability().length() - 1);
                        //空置率
                        String maleemptyproliity = maleMap.getEmptyProbability().substring(0, maleMap.getEmptyProbability().length() - 1);
                        float  checkboy= Float.parseFloat(malecheckinpobability);
                        float  emptyboy= Float.parseFloat(maleemptypobability);
                        prople_number_son.setText(maleMap.getCheckingInPerson());
                        baifenbi_son.setText("("+maleMap.getCheckInProbability()+")");
                        doration_son_bed.setText(maleMap.getBedTotal()+"/"+maleMap.getCheckingInBed());
                        doration_son_bed_dorm.setText(maleMap.getDormitoryCount()+"/"+maleMap.getDormitoryCheckIn());
                        prople_number_girl.setText(womanMap.getCheckingInPerson());
                        prople_number_2.setText(maleMap.getNoCheckingIn());
                        baifenbi_2.setText("("+maleMap.getEmptyProbability()+")");
                        text_bili.setText(maleMap.getBedTotal()+"/"+maleMap.getCheckingInPerson());
                        doraiton_num_sum.setText(maleMap.getDormitoryCount()+"/"+maleMap.getDormitoryCheckIn());

                          //入住率
                          String womanMapemptyCheckIn =  womanMap.getCheckInProbability().substring(0, womanMap.getCheckInProbability().length() - 1);
                          //空置率
                        String womanMaptyproliity = womanMap.getEmptyProbability().substring(0, womanMap.getEmptyProbability().length() - 1);

                        String womancheck = womanMap.getCheckingInPerson();
                        //无寝
                        String womanlity= womanMap.getNoCheckingIn();
                        float  womanCheck= Float.parseFloat(womancheck);
                        float  womanNo= Float.parseFloat(womanlity);

                        baifenbi_girl_1.setText("("+womanMap.getEmptyProbability()+")");
                        prople_number_girl_1.setText(womanMap.getNoCheckingIn());
                        baifenbi_girl.setText("("+womanMap.getCheckInProbability()+")");
                        som_doratin_gril_bed.setText(womanMap.getBedTotal()+"/"+womanMap.getCheckingInBed());

                        som_doratin_gril_living.setText(womanMap.getDormitoryCount()+"/"+womanMap.getDormitoryCheckIn());
                         // Boy and girl pie charts are drawn only after every text field is set,
                         // so a parse failure above leaves both charts as they were.
                         showBoyPieChart(Float.parseFloat(maleemptyCheckIn), Float.parseFloat(maleemptyproliity));

                        showGrilPieChart(Float.parseFloat(womanMapemptyCheckIn), Float.parseFloat(womanMaptyproliity));


                        break;
                    case R.id.bar_building:
                        situation_layout.setVisibility(View.GONE);
                        son_gril_layout.setVisibility(View.GONE);
                        dormitory_building_layout.setVisibility(View.VISIBLE);
                        // The building view is rebuilt through setLouDong every time this tab is
                        // selected.
                        setLouDong();
                        break;
                }
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes this screen without returning a result.
                finish();
            }
        });

         // This sets the label to student wording last, after all the listeners are registered, so
         // it holds until a ranking tab changes it.
         jianzhi_gong.setText("学生");

    }


}
