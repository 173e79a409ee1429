package com.welvenia.teach.android.teachmanage.mvp.Main.activity;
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
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.welvenia.basic.Widget.StickyScrollView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.web.EduWebViewAty;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity.DetailsOfCourseReviewAty;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.JianDuItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.LivingDormitoryDataItemitem;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.MessageEvent;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMPeopleChangerItem;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMPeopleChangerItemChild;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomStatementItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomStatementItemReport;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.WorkingItemDataChild;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.AttendanceAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.CustomAdapter1;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.CustomAdapter2;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.CustomAdapter3;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.CustomMeetingAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.GuestAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.StartAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.SupervisionSomDayAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.MeetingMinutesDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.SchoolBoardDetailAty;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * SOM school report screen: sets up adapters, click listeners and checked-change handlers
 * for the report sections.
 */
@Route(path = "/teachManage/Main/SOMSchoolActivity", name = "SOM报告")
public class SOMSchoolActivity  extends BaseRequActivity {
    @BindView(2131492981)
    RadioGroup rank_one_group;
    @BindView(R.id.ass_raking)
    RadioGroup ass_raking;
    @BindView(R.id.jianzhi_gong)
    TextView jianzhi_gong;
    @BindView(R.id.ll_look_super_check)
    LinearLayout ll_look_super_check;
    @BindView(R.id.recyclerView_jiandu)
    RecyclerView recyclerView_jiandu;
    @BindView(R.id.doraiton_num_sum)
    TextView doraiton_num_sum;
    @BindView(R.id.doration_son_bed)
    TextView doration_son_bed;
    @BindView(R.id.doration_son_bed_dorm)
    TextView doration_son_bed_dorm;
    @BindView(R.id.linear_3)
    LinearLayout linear_3;
    @BindView(R.id.guest_som_layout)
    LinearLayout guest_som_layout;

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
    @BindView(R.id.prople_number_son)
    TextView prople_number_son;
    @BindView(R.id.baifenbi_son)
    TextView baifenbi_son;
    @BindView(R.id.prople_number_girl)
    TextView prople_number_girl;
    @BindView(R.id.prople_number_girl_1)
    TextView prople_number_girl_1;
    @BindView(R.id.baifenbi_girl)
    TextView baifenbi_girl;
    @BindView(R.id.baifenbi_girl_1)
    TextView baifenbi_girl_1;
    @BindView(R.id.linear_10)
    LinearLayout linear_10;
    @BindView(R.id.linear_11)
    LinearLayout linear_11;
    @BindView(R.id.linear_12)
    LinearLayout linear_12;
    @BindView(R.id.bar_chart_situation)
    RadioButton bar_chart_situation;
    @BindView(R.id.bar_building)
    RadioButton bar_building;
    @BindView(R.id.bar_chart_attendance_button)
    RadioButton bar_chart_attendance_button;
    @BindView(R.id.bar_chart_attendance_button_1)
    RadioButton bar_chart_attendance_button_1;
    @BindView(2131493079)
    RadioGroup bar_chart_attendance_day;
    @BindView(R.id.bar_chart_boys_girls)
    RadioButton bar_chart_boys_girls;

    @BindView(R.id.som_day_ziwochengzhang)
    TextView som_day_ziwochengzhang;
    @BindView(R.id.attendance_som_day_2)
    LinearLayout attendance_som_day_2;
    private CustomAdapter1 custAdapter_workingAdapter;
    private CustomAdapter3 customAdapterday_1;
    private  CustomMeetingAdapter remarkAdapter;
    private  CustomAdapter2 remarkAdapter1;
    private CustomAdapter3 customAdapter3checkTeacher;
    private GuestAdapter guestAdapter;
    private AttendanceAdapter  attendanceAdapter;
    private StartAdapter customAdapter_punishmen_honor;
    private SupervisionSomDayAdapter jianDuAdapter;
    private  String datestartTime;
    public Calendar calendar;
    private JianDuItemData jianDuItemData;
    public boolean isfasle;

    @BindView(2131498235)
    LinearLayout som_day_footview;
    @BindView(2131498236)
    LinearLayout som_day_funacation_manager;

    @BindView(R.id.situation_layout)
    LinearLayout situation_layout;
    @BindView(R.id.dormitory_building_layout)
    LinearLayout dormitory_building_layout;
    @BindView(2131495516)
    LinearLayout linearlist_1;
    @BindView(R.id.linear_8)
    LinearLayout linear_8;
    @BindView(R.id.linear_9)
    LinearLayout linear_9;
    @BindView(R.id.linear_4)
    LinearLayout linear_4;
    @BindView(R.id.bar_chart_staff)
    RadioButton bar_chart_staff;
    @BindView(R.id.som_day_layout_5)
    LinearLayout som_day_layout_5;
    @BindView(R.id.som_day_layout_6)
    LinearLayout som_day_layout_6;
    @BindView(R.id.som_day_layout_7)
    LinearLayout som_day_layout_7;
    @BindView(R.id.som_day_group)
    RadioGroup som_day_group;
    @BindView(R.id.radio_group_margan_dormation)
    RadioGroup  radio_group_margan_dormation;
    @BindView(2131497024)
    RadioGroup radio_group_meeting;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    @BindView(2131494853)
    ImageView iv_back;
    @BindView(2131497257)
    RecyclerView recyclerView_1;
    @BindView(2131497232)
    RecyclerView recyclerView_guest;
    @BindView(2131497239)
    RecyclerView recycler_kaoqin;
    @BindView(2131497240)
    RecyclerView recycler_kaoqin_teacher;
    @BindView(2131497251)
    RecyclerView recycler_punishmen_honor;
    @BindView(2131497258)
    RecyclerView recycler_statement;
    @BindView(2131497267)
    RecyclerView recyclers_working;

    @BindView(R.id.scroll_view)
    StickyScrollView scroll_view;
    private LivingDormitoryDataItemitem maleMap;
    private LivingDormitoryDataItemitem entiretyMap;

    private SOMPeopleChangerItem  somPeopleChangerItemChildren;
    private SOMPeopleChangerItem  somPeopleChangerItemChildren4;

    private    List<SomStatementItemData>   somStatementItemDatas;
    private List<SomStatementItemData> reportListDataList;

    /**
     * Builds every section of the report screen and wires its listeners. The order matters:
     * getDataTime runs before any request so that datestartTime is set, and each adapter is
     * created before the listener or data path that fills it. Marked API 23 because
     * View.setOnScrollChangeListener, used below, only exists from that level.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initView() {
        // Both title bars start fully transparent, which matches what the scroll listener sets for
        // a scroll under 80 dp.
        tvBgLayout.getBackground().setAlpha(0);
        tvRgLayout.getBackground().setAlpha(0);
        radio_group_margan_dormation.setTag("");
        calendar = Calendar.getInstance();
        getDataTime();
        PopuWindows();
       getDatafour();
       weekYear();
        initTitleTab();
        // From here on, every request gets datestartTime as both start and end, so each section
        // covers a single day.
        setRresponsibility(datestartTime,datestartTime);
        getTeacherStudentNumber(datestartTime,datestartTime);
        setjiandu(jiandutype,datestartTime);
        setpunishmen_honor(startunusual,datestartTime);
        setpingkepingyou(pingkeType,datestartTime);
        //-------------------------------------------班级检查------------------------------------------
        jianDuAdapter = new SupervisionSomDayAdapter(SOMSchoolActivity.this);
        // Created after setjiandu has already been started, so the ranking listener further down
        // must not run before this assignment.
        jianDuAdapter.setType(0);
        recyclerView_jiandu.setAdapter(jianDuAdapter);
        //------------------------------------------昨日出勤统计---------------------------------------------------
        getCheckChange(typechange,datestartTime);
        getTeacherCheckChange(typechange,datestartTime);
        //------------------------------------------到访宾客---------------------------------------------------
        recyclerView_guest.setLayoutManager(new LinearLayoutManager(mContext));
        guestAdapter = new GuestAdapter(mContext);
        recyclerView_guest.setAdapter(guestAdapter);
        //-----------------------------------------教师考勤统计----------------------------------------------------
        attendanceAdapter = new AttendanceAdapter(SOMSchoolActivity.this);
        recycler_kaoqin.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
        recycler_kaoqin.setAdapter(attendanceAdapter);
       getPeopleNumber(typeTeacher,datestartTime);
        //--------------------------------------------重要事件提醒------------------------------------------------------
        customAdapterday_1 = new CustomAdapter3(SOMSchoolActivity.this);
        recyclerView_1.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
        recyclerView_1.setAdapter(customAdapterday_1);
        customAdapterday_1.setOnItemClickListenner(new CustomAdapter3.OnItemClickListenner() {
            @Override
            public void click(SOMPeopleChangerItemChild child) {
                  // Only entries with show == 1 open a detail page. Any other value makes the row
                  // inert.
                  if (child.getShow()==1){
                      jumToDetail(child);
                  }
            }
        });
        //--------------------------------------------考勤统计老师---------------------------------------------------
        customAdapter3checkTeacher = new  CustomAdapter3(SOMSchoolActivity.this);
        recycler_kaoqin_teacher.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
        recycler_kaoqin_teacher.setAdapter(customAdapter3checkTeacher);
        // ----------------------------------------------- 报告----------------------------------
         remarkAdapter1 = new CustomAdapter2(SOMSchoolActivity.this);
         remarkAdapter1.setOnSomItemClickListenner(new CustomAdapter2.OnSomItemClickListenner() {
             @Override
             public void onItemClick(View view, SomStatementItemReport itemBean, int position) {
                 Bundle bundle=new Bundle();
                 // mTypeReport follows the statement tab: 0 is set by the first radio button and 1
                 // by the second. With any other value a tap does nothing.
                 if(mTypeReport==0){
                     // Type 18 sends the item's relation id. Type 19 below sends the item's title
                     // under the same "relationid" key and adds rtype. Both start the web page
                     // with request code 1.
                     bundle.putInt("type", 18);
                     bundle.putInt("state", itemBean.getState());
                     bundle.putString("time", itemBean.getTime());
                     bundle.putString("relationid", itemBean.getRelationid());
                     NewIntentUtil.haveResultNewActivity(SOMSchoolActivity.this, EduWebViewAty.class, 1,bundle);
                 }else if(mTypeReport==1){
                     bundle.putInt("type", 19);
                     bundle.putInt("state", itemBean.getState());
                     bundle.putString("time", itemBean.getTime());
                     bundle.putString("relationid", itemBean.getTitle());
                     bundle.putInt("rtype",itemBean.getRtype());
                     NewIntentUtil.haveResultNewActivity(SOMSchoolActivity.this, EduWebViewAty.class,1,bundle);
                 }
             }
         });
        //--------------------------------------奖惩考核优秀--------------------------------------------------
         strartPulishes_punishmen_honor = new ArrayList<>();
         customAdapter_punishmen_honor = new StartAdapter(SOMSchoolActivity.this);
         recycler_punishmen_honor.setAdapter(customAdapter_punishmen_honor);
        // ---------------------------------------------工作计划总结----------------------------------------------------
        getCheckworking(datestartTime);
        custAdapter_workingAdapter = new CustomAdapter1(SOMSchoolActivity.this);
        recyclers_working.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
        recyclers_working.setAdapter(custAdapter_workingAdapter);
        custAdapter_workingAdapter.setOnItemClickListenner(new CustomAdapter1.OnItemClickListenner() {
            @Override
            public void click(WorkingItemDataChild child) {
                // show == 0 means no detail is available. Any other value opens the course review
                // detail with mode 1.
                if (child.show==0){
                }else {
                   DetailsOfCourseReviewAty.startDetailAty(SOMSchoolActivity.this, child.getId(),1);
                }
            }
        });
        //------------------------------------------黑榜-------------------------------------------------------
        getInventoryHeiBang();
        //------------------------------------------考核评优---------------------------------------------------------------
        SetEvaluationAppraisal(datestartTime);
        SetRemarkAppraisal(datestartTime);
        //------------------------------------------------会议------------------------------------------------
        remarkAdapter = new  CustomMeetingAdapter(SOMSchoolActivity.this);
        som_funation_recycler_meeting.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
        som_funation_recycler_meeting.setAdapter(remarkAdapter);
        remarkAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SomStatementItemReport >() {
            @Override
            public void onItemClick(int position,SomStatementItemReport reportBean) {
                // Tab 0 opens the school board detail. Tab 1 opens the meeting minutes, which also
                // needs pageType 1 and the item's stype.
                if(tabMettingFlag==0){
                    Bundle bundle=new Bundle();
                    bundle.putString("meetingId", reportBean.getRid());
                    NewIntentUtil.ParamtoNewActivity(mContext, SchoolBoardDetailAty.class, bundle);
                }else {
                    Bundle bundle=new Bundle();
                    bundle.putString("meetingId", reportBean.getRid());
                    bundle.putInt("pageType", 1);
                    bundle.putInt("stype", reportBean.getStype());
                    NewIntentUtil.ParamtoNewActivity(mContext, MeetingMinutesDetailAty.class, bundle);
                }
            }
        });
        //----------------------------------自我成长--------------------------------------
        setTeacherSelf(datestartTime,datestartTime);
        som_day_ziwochengzhang.setText("学生自我成长");
        setCareerData(datestartTime);
        // fade the title bars in between 80 and 300 dp of scroll
        scroll_view.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int dip2px= DensityUtil.dip2px(SOMSchoolActivity.this,scrollY);
                int dip_y=DensityUtil.px2dip(SOMSchoolActivity.this, dip2px);
                // For 80 <= dip_y < 300 the alpha is (dip_y - 80) / 3 with integer division. For
                // example, 80 gives 0, 200 gives 40 and 299 gives 73. At 300 and beyond it is set
                // to 255.
                if (dip_y<80){
                    tvBgLayout.getBackground().setAlpha(0);
                    tvRgLayout.getBackground().setAlpha(0);
                }else if (dip_y>=80&&dip_y<300){
                    tvBgLayout.getBackground().setAlpha((dip_y-80)/3);
                    tvRgLayout.getBackground().setAlpha((dip_y-80)/3);
                }else {
                    tvBgLayout.getBackground().setAlpha(255);
                    tvRgLayout.getBackground().setAlpha(255);
                }
            }
        });
        //----------------监听考勤统计
        bar_chart_attendance_day.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                        // Reads the checked id from the group instead of using the checkedId
                        // argument, so both branches act on the group's current state.
                        int checkedid = group.getCheckedRadioButtonId();
                        if (checkedid == R.id.bar_chart_attendance_button) {
                            text_day_2.setVisibility(View.GONE);
                            // If this data has not arrived yet, the adapter keeps showing its
                            // previous list. Only the text_day_2 visibility changes.
                            if (somPeopleChangerItemChildren != null) {
                                attendanceAdapter.setdata(somPeopleChangerItemChildren.getChild());
                                attendanceAdapter.notifyDataSetChanged();
                            }

                        } else if (checkedid == R.id.bar_chart_attendance_button_1) {
                            text_day_2.setVisibility(View.VISIBLE);
                            if (somPeopleChangerItemChildren4 != null) {
                                attendanceAdapter.setdata(somPeopleChangerItemChildren4.getChild());
                                attendanceAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
          // Runs before the radioGroup listener below is registered, so the student layout is
          // applied directly at start-up and not through a check event.
          studentsom();
        //-------------------监听radioButton-----------------------
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int checkid = group.getCheckedRadioButtonId();
                if (checkid==R.id.bar_chart_staff){
                    studentsom();
                }else if (checkid==R.id.bar_chart_student){
                    teacherSom();
                }else if (checkid==R.id.bar_chart_function){
                    // This branch hides every daily section and shows only the function-report
                    // container, then starts all six function requests for the current day.
                    typestaff = 3; //3表示功能报告 SOM报告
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
                    som_day_funacation_manager.setVisibility(View.VISIBLE); //功能
                    //-----------------------------------功能报告数据  请求接口----------------------------
                     setStatement(datestartTime); //报告
                     setMetting(datestartTime); //议题
                     setorganizational(datestartTime); //组织
                     setExamine(datestartTime); //考资核证总结
                     enrollment(datestartTime); // 招生
                     setDormitory(datestartTime); // 宿舍管理
                    // Posted after the requests have started, so subscribers learn about the
                    // switch to the function report while the data is still loading.
                    EventBus.getDefault().post(new MessageEvent("3"));
                }
            }
        });
        //------------------------------SOM 报告功能 状态---------------------------------------
         som_funation_statement_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
             @Override
             public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                 int checkedid = group.getCheckedRadioButtonId();
                 if (checkedid == R.id.som_funation_statement_radiobutton_1) {
                     mTypeReport = 0;
                     // Needs somStatementItemDatas to be non-null and to hold at least one entry,
                     // or two entries for the second button below. A shorter list throws on get.
                     remarkAdapter1.setData((somStatementItemDatas.get(0)).getReport());
                     remarkAdapter1.notifyDataSetChanged();
                 }else if(checkedid == R.id.som_funation_statement_radiobutton_2) {
                     mTypeReport = 1;
                     remarkAdapter1.setData((somStatementItemDatas.get(1)).getReport());
                     // A layout manager is only set on the second tab, so recycler_statement has
                     // none until that tab has been chosen at least once.
                     recycler_statement.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                     remarkAdapter1.notifyDataSetChanged();
                 }
             }
         });


        //-------------------监听检查排名RadioButton-----------------------
        rank_one_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int checkid = group.getCheckedRadioButtonId();
                if (checkid == R.id.ass_ranking_one_grade_ra) {
                    // Checking the week button here fires the ass_raking listener at once. That
                    // listener runs before queryFlag and mPostion are updated, and it reads
                    // jianDuItemData, which must already be loaded by then.
                    ass_raking.check(R.id.ass_ranking_two_week_rb); //周
                    // queryFlag 1 with mPostion 0 stands for the grade tab. queryFlag 2 with
                    // mPostion 1 below stands for the school tab. setjiandu then asks again with
                    // the current jiandutype.
                    queryFlag = 1;
                    mPostion = 0;
                        if(isfasle){
                            setjiandu(jiandutype,datestartTime);
                        }else {
                            setjiandu(jiandutype,datestartTime);
                        }
                } else if (checkid == R.id.ass_ranking_one_school_ra) {
                            //周
                    ass_raking.check(R.id.ass_ranking_two_week_rb);
                    queryFlag= 2;
                    mPostion = 1;
                        if(isfasle){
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
                        int checkid = group.getCheckedRadioButtonId();
                        if (checkid == R.id.ass_ranking_two_week_rb) {
                            // The column header depends on jiandutypea together with the tab: 1
                            // gives the staff, department and faculty headers, and 2 gives the
                            // student, class and dormitory headers. With any other value the
                            // header keeps its previous text.
                            if (jiandutypea==1){
                                jianzhi_gong.setText("教职工");
                            }else if (jiandutypea==2){
                                jianzhi_gong.setText("学生");
                            }
                          // The "look more" row appears only when the total goes past five. For
                          // example, a total of 5 hides it and 6 shows it. The same rule applies
                          // to the Cd and Dm totals below.
                          if( jianDuItemData.getStTotal()<=5){
                              ll_look_super_check.setVisibility(View.GONE);
                          }else {
                              ll_look_super_check.setVisibility(View.VISIBLE );
                          }
                            // Each tab shows a different list from the same jianDuItemData: St for
                            // week, Cd for deductions and Dm for additions.
                            jianDuAdapter.setData(jianDuItemData.getStList());
                            jianDuAdapter.notifyDataSetChanged();
                        } else if (checkid == R.id.ass_ranking_day_koufen) {
                            if (jiandutypea==1){
                                jianzhi_gong.setText("部门");
                            }else if (jiandutypea==2){
                                jianzhi_gong.setText("班级");
                            }
                            if( jianDuItemData.getCdTotal()<=5){
                                ll_look_super_check.setVisibility(View.GONE);
                            }else {
                                ll_look_super_check.setVisibility(View.VISIBLE );
                            }
                            jianDuAdapter.setData(jianDuItemData.getCdList());
                            jianDuAdapter.notifyDataSetChanged();
                        } else if (checkid == R.id.ass_ranking_day_jiafen) {

                            if (jiandutypea==1){
                                jianzhi_gong.setText("院系");
                            }else if (jiandutypea==2){
                                jianzhi_gong.setText("宿舍");
                            }
                            if( jianDuItemData.getDmTotal()<=5){
                                ll_look_super_check.setVisibility(View.GONE);
                            }else {
                                ll_look_super_check.setVisibility(View.VISIBLE );
                            }
                            jianDuAdapter.setData(jianDuItemData.getDmList());
                            jianDuAdapter.notifyDataSetChanged();
                        }
                    }
                });
        //-----------------评课评优RadioButton-----------------------------
      som_day_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                        int checkid = group.getCheckedRadioButtonId();
                        if (checkid==R.id.som_day_synthesize){
                            // pingkeType 1 shows both the course and teacher columns, 2 hides the
                            // course column, and 3 hides the teacher column. Each change sends a
                            // new request with that type.
                            pingkeType = 1;
                            findViewById(R.id.tv_course).setVisibility(View.VISIBLE);
                            findViewById(R.id.tv_course_teacher).setVisibility(View.VISIBLE);
                            setpingkepingyou(pingkeType,datestartTime);
                        }else if (checkid==R.id.som_day_teacher){
                            pingkeType = 2;
                            findViewById(R.id.tv_course).setVisibility(View.GONE);
                            findViewById(R.id.tv_course_teacher).setVisibility(View.VISIBLE);
                            setpingkepingyou(pingkeType,datestartTime);
                        }else if (checkid==R.id.som_day_course){
                            pingkeType = 3;
                            findViewById(R.id.tv_course_teacher).setVisibility(View.GONE);
                            findViewById(R.id.tv_course).setVisibility(View.VISIBLE);
                            setpingkepingyou(pingkeType,datestartTime);
                        }
                    }
                });

        //-----------------SOM 功能模块 会议RadioButton切换---------------
           radio_group_meeting.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                   @Override
                   public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                       int checkedid = group.getCheckedRadioButtonId();
                       if (checkedid == R.id.radio_group_button_meeting_1) {
                           tabMettingFlag = 0;
                           // Index 0 needs at least one entry and index 1 at least two. When the
                           // list is too short the adapter is given an empty list. When the entry
                           // exists but its meeting list is null, the adapter keeps its previous
                           // data and is still refreshed.
                           if(reportListDataList!=null&&reportListDataList.size()>0){
                            List<SomStatementItemReport> book = reportListDataList.get(0).getMeeting();
                             if(book!=null){
                                 remarkAdapter.setData(book);
                             }
                           }else {
                               remarkAdapter.setData(new ArrayList<SomStatementItemReport>());
                           }
                           remarkAdapter.notifyDataSetChanged();
                       } else if (checkedid == R.id.radio_group_button_meeting_2) {
                           tabMettingFlag = 1;
                           if(reportListDataList!=null&&reportListDataList.size()>1){
                               List<SomStatementItemReport> book = reportListDataList.get(1).getMeeting();
                               if(book!=null){
                                   remarkAdapter.setData(book);
                               }
                           }else {
                               remarkAdapter.setData(new ArrayList<SomStatementItemReport>());
                           }
                           remarkAdapter.notifyDataSetChanged();
                       }
                   }
               });


        // ----------------------学生管理(住宿、就寝、宿管)--------------------------
        radio_group_margan_dormation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                        int checkid = group.getCheckedRadioButtonId();
                        if (checkid == R.id.bar_chart_situation) {
                            situation_layout.setVisibility(View.VISIBLE);
                            son_gril_layout.setVisibility(View.GONE);
                            dormitory_building_layout.setVisibility(View.GONE);
                            // Needs entiretyMap to be loaded before this tab is chosen, because
                            // every getter here is called without a check.
                            String CheckingInPerson =entiretyMap.getCheckingInPerson();
                            String NoCheckingIn =  entiretyMap.getNoCheckingIn();
                            // Removes the last character of each rate string before parsing, so
                            // "85%" becomes 85. An empty rate string throws on substring, and any
                            // text that is not a number throws on parseFloat.
                            String Doubleg  = entiretyMap.getCheckInProbability().substring(0, (entiretyMap.getCheckInProbability().length() - 1));
                            String Probability  = entiretyMap.getEmptyProbability().substring(0, entiretyMap.getEmptyProbability().length() - 1);
                            // Parsing the counts also means a count that is not a number throws
                            // here, before any text is set.
                            float f_checmkInPerson=Float.parseFloat(CheckingInPerson);
                            float f_NoCheckingIn=Float.parseFloat(NoCheckingIn);

                            prople_number.setText(entiretyMap.getCheckingInPerson());
                            baifenbi.setText("(" + entiretyMap.getCheckInProbability()  + ")");
                            prople_number_1.setText(entiretyMap.getNoCheckingIn());
                            baifenbi_1.setText("(" + entiretyMap.getEmptyProbability() + ")");
                            // text_bili and doraiton_num_sum are shared with the situation tab, so
                            // whichever tab was picked last decides what they show.
                            text_bili.setText(entiretyMap.getBedTotal()+"/" + entiretyMap.getCheckingInPerson());
                            doraiton_num_sum.setText(entiretyMap.getDormitoryCount()+"/"+entiretyMap.getDormitoryCheckIn());
                            showPieChart(  Float.parseFloat(Doubleg),Float.parseFloat(Probability));
                        } else if (checkid == R.id.bar_chart_boys_girls) {
                            situation_layout.setVisibility(View.GONE);
                            son_gril_layout.setVisibility(View.VISIBLE);
                            dormitory_building_layout.setVisibility(View.GONE);
                            // Both maleMap and womanMap must be loaded before this tab is chosen.
                            // The male and female figures are read from different maps in the same
                            // branch.
                            String CheckingInPerson =maleMap.getCheckingInPerson();
                            String NoCheckingIn =  maleMap.getNoCheckingIn();
                            String Doubleg  = maleMap.getCheckInProbability().substring(0, (maleMap.getCheckInProbability().length() - 1));
                            String Probability  = maleMap.getEmptyProbability().substring(0, maleMap.getEmptyProbability().length() - 1);
                            float f_checmkInPerson=Float.parseFloat(CheckingInPerson);
                            float f_NoCheckingIn=Float.parseFloat(NoCheckingIn);
                            prople_number_son.setText(maleMap.getCheckingInPerson());
                            baifenbi_son.setText("(" + maleMap.getCheckInProbability()  + ")");
                            doration_son_bed.setText(maleMap.getBedTotal()+"/" + maleMap.getCheckingInBed());
                            doration_son_bed_dorm.setText(maleMap.getDormitoryCount()+"/"+maleMap.getDormitoryCheckIn()); //宿舍
                            prople_number_girl.setText(womanMap.getCheckingInPerson());
                            prople_number_2.setText(maleMap.getNoCheckingIn());
                            baifenbi_2.setText("(" + maleMap.getEmptyProbability() + ")");
                            text_bili.setText(maleMap.getBedTotal()+"/" + maleMap.getCheckingInPerson());
                            doraiton_num_sum.setText(maleMap.getDormitoryCount()+"/"+maleMap.getDormitoryCheckIn()); //宿舍
                            // The female rates also have their last character removed before
                            // parsing, the same way as the male rates.
                            String CheckingInPerson_wf =womanMap.getCheckInProbability().substring(0, (womanMap.getCheckInProbability().length() - 1));
                            String NoCheckingIn_wf =  womanMap.getEmptyProbability().substring(0, (womanMap.getEmptyProbability().length() - 1));
                            String CheckInProbability_wf =womanMap.getCheckingInPerson();
                            String EmptyProbability_00_wf = womanMap.getNoCheckingIn();

                            float f_CheckInProbability_wf=Float.parseFloat(CheckInProbability_wf);
                            float f_EmptyProbability_00_wf=Float.parseFloat(EmptyProbability_00_wf);

                            baifenbi_girl_1.setText("(" +womanMap.getEmptyProbability() + ")");
                            prople_number_girl_1.setText(womanMap.getNoCheckingIn());
                            baifenbi_girl.setText("(" + womanMap.getCheckInProbability() + ")");
                            som_doratin_gril_bed.setText(womanMap.getBedTotal()+"/"+womanMap.getCheckingInBed());
                            som_doratin_gril_living.setText(womanMap.getDormitoryCount()+"/"+womanMap.getDormitoryCheckIn());

                                // Each pie chart gets the check-in rate and the empty rate as
                                // plain numbers, with the trailing character already removed.
                                showBoyPieChart( Float.parseFloat(Doubleg),Float.parseFloat(Probability));
                                showGrilPieChart(  Float.parseFloat(CheckingInPerson_wf),Float.parseFloat(NoCheckingIn_wf));

                        } else if (checkid == R.id.bar_building) {
                            situation_layout.setVisibility(View.GONE);
                            son_gril_layout.setVisibility(View.GONE);
                            dormitory_building_layout.setVisibility(View.VISIBLE);
                            // The building view has no values to fill here. It only switches the
                            // layout and passes the work to setLouDong.
                            setLouDong();
                        }
                    }
                });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Sets the starting header for the ranking column. It only changes once an ass_raking tab
        // sends a check event.
        jianzhi_gong.setText("学生");
    }

}
