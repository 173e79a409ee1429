package com.dalsarex.welvenia_student.mvp.main.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PieChartManagger;
import com.welvenia.basic.Utils.PlatformShareManager;
import com.welvenia.basic.Utils.ScreenShoot;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.StickyScrollView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.dialogs.ShareDialog;
import com.dalsarex.welvenia_student.mvp.main.Model.BaseTeacherSomtoday;
import com.dalsarex.welvenia_student.mvp.main.Model.JianDuItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMPeopleChangerItem;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMPeopleChangerItemChild;
import com.dalsarex.welvenia_student.mvp.main.Model.SomStatementItemReport;
import com.dalsarex.welvenia_student.mvp.main.Model.TeacherSomTodayData;
import com.dalsarex.welvenia_student.mvp.main.adapter.CustomAdapter2;
import com.dalsarex.welvenia_student.mvp.main.adapter.CustomAdapter3;
import com.dalsarex.welvenia_student.mvp.main.adapter.TabDateWeekAdapter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(name = "SOM报告", path = "/studentModule/main/SOMSchoolActivity")
public class SOMSchoolActivity extends BaseRequActivity {

    @BindView(R.id.one_sit)
    TextView one_sit;
    @BindView(R.id.two_sit)
    TextView two_sit;
    @BindView(R.id.thress_sit)
    TextView thress_sit;

    @BindView(R.id.one_sit_teacher)
    TextView one_sit_teacher;
    @BindView(R.id.two_sit_teacher)
    TextView two_sit_teacher;
    @BindView(R.id.thress_sit_teacher)
    TextView thress_sit_teacher;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.Career_recycler)
    RecyclerView Career_recycler;

    @BindView(R.id.recycler_teacher_sit)
    RecyclerView recycler_teacher_sit;

    @BindView(R.id.recyclerView_growh)
    RecyclerView recyclerView_growh;

    @BindView(2131496442)
    PieChart mipiechart_gril;
    @BindView(2131496439)
    PieChart mpiechart_1;
    @BindView(R.id.tvDormHouse)
    TextView tvDormHouse;

    @BindView(R.id.tvSiesta)
    TextView tvSiesta;

    //配置TAB
    @BindView(R.id.horizontal_tab_view)
    HorizontalListView horizontal_tab_view;

    @BindView(R.id.lin_tab)
    LinearLayout lin_tab;

    @BindView(R.id.ll_people_change)
    LinearLayout ll_people_change;

    @BindView(R.id.scroll_view)
    StickyScrollView scroll_view;
    @BindView(2131497430)
    RelativeLayout linTopCut;


    @BindView(R.id.imgFilter)
    ImageView imgFilter;



    @BindView(R.id.ll_show_career_data_more)
    LinearLayout llShowCareerDataMore;// 职业数据的 更多



    @BindView(R.id.tvCareerNoData)
    TextView tvCareerNoData;// 职业数据的暂无数据

    @BindView(R.id.ll_look_more_position)
    LinearLayout ll_look_more_position;

    @BindView(R.id.date_week)
    TextView date_week;

    @BindView(R.id.ll_look_super_check)
    LinearLayout ll_look_super_check;

    private List<String> tabDatas = new ArrayList<>();
    private TabDateWeekAdapter tabAdapter;
    int typeredblack = 0;
    private boolean isInitDormSiestSelLeft = true;
    private JianDuItemData jianDuItemData;
    private String datestartTime;
    private WheelBottomPopWindow mPopupTypeWindow;
    private DatePicker picker;
    private long timestartT;
    private int type;
    private WheelBottomPopWindow wheelBottomPopWindow;
    private List<GradeTarget> gradeTargets = new ArrayList<>();
    private int typeTeacher = 1;
    private int jiandutype = 1;

    /**
     * Tab positions 0 and 1 are reused directly as type (daily, weekly), so the order of the added
     * labels matters.
     */
    private void initTitleTab() {
        tabDatas.add("日报");
        tabDatas.add("周报");
        tabAdapter = new TabDateWeekAdapter(this, tabDatas);
        horizontal_tab_view.setAdapter(tabAdapter);
        horizontal_tab_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tabAdapter.setCurrentPosition(position);
                // type drives both the data loaded by changeDateOrWeek and which picker date_week
                // opens.
                type = position;
                changeDateOrWeek();
            }
        });

        // Item widths can only be set after layout, because lin_tab's width is still 0 before
        // then.
        ViewTreeObserver vto = lin_tab.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes the listener on the first callback, so the width is applied once. Later
                // layout passes would otherwise keep calling notifyDataSetChanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    lin_tab.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    lin_tab.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                //布局完成后才能拿到 lin_tab 的宽度，每个标签占一半
                int mWidth = lin_tab.getWidth();
                // The two tabs split the row evenly. With a width of 721 px each tab gets 360 px,
                // and the 1 px remainder is dropped.
                int itemWidth = mWidth / 2;
                tabAdapter.setItemWidth(itemWidth);
                tabAdapter.notifyDataSetChanged();

            }
        });

    }

    private void showGrilPieChart(float val1, float val2) {
        List<PieEntry> list = new ArrayList<>();
        list.add(new PieEntry(val1, ""));
        list.add(new PieEntry(val2, ""));

        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#00CCFF"));
        colors.add(Color.parseColor("#FFAB19"));

        new PieChartManagger(mipiechart_gril).showSolidPieChart(list, colors);
    }

    private void showBoyPieChart(float val1, float val2) {
        List<PieEntry> list = new ArrayList<>();
        list.add(new PieEntry(val1, ""));
        list.add(new PieEntry(val2, ""));

        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#00CCFF"));
        colors.add(Color.parseColor("#FFAB19"));

        new PieChartManagger(mpiechart_1).showSolidPieChart(list, colors);
    }

    private void jumToDetail(SOMPeopleChangerItemChild data) {

        Bundle bundle = new Bundle();
        // flag selects the detail screen and its parameters. 1-3 open the web view with type 2,
        // 4-5 with type 3, 6-8 open the exchange detail with jumpType 1-3, and 9 opens the
        // attendance report. Any other flag does nothing.
        switch (data.getFlag()) {
            case 1:
            case 2:
            case 3:
                bundle.putInt("type", 2);
                bundle.putString("userId",data.getRelationid());
                ARouterHelper.getInstance().build(this, "/studentModule/old_class/StuEduWebViewAty",bundle,1);
                break;
            case 4:
            case 5:
                bundle.putInt("type",3);
                bundle.putString("userId",data.getRelationid());
                ARouterHelper.getInstance().build(this, "/studentModule/old_class/StuEduWebViewAty",bundle,1);
                break;
            case 6:
                bundle.putInt("ar",0);
                bundle.putString("id",data.getRelationid());
                bundle.putInt("jumpType",1);
                ARouterHelper.getInstance().build(this, "/studentModule/main/ExchangeClsDomDetailAty",bundle,1);

                break;
            case 7:
                bundle.putInt("ar",0);
                bundle.putString("id",data.getRelationid());
                bundle.putInt("jumpType",2);
                ARouterHelper.getInstance().build(this, "/studentModule/main/ExchangeClsDomDetailAty",bundle,1);
                break;
            case 8:
                bundle.putInt("ar",0);
                bundle.putString("id",data.getRelationid());
                bundle.putInt("jumpType",3);
                NewIntentUtil.haveResultNewActivity(this, ExchangeClsDomDetailAty.class,1,bundle);
                break;

            case 9:
                // Only this branch starts with no request code, so no result comes back to this
                // activity.
                bundle.putSerializable("id",data.getRelationid());
                ARouterHelper.getInstance().build("/studentModule/att_report/AttendanceReportInfoActivity",bundle);
                break;
        }
    }


    /**
     * Only the first page of at most 5 entries is loaded here. The "more" link opens the full
     * list.
     */
    private void setCareerData(String startTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("start", startTime);
        params.put("page", 1);
        params.put("size", 5);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_DAY_DATE, params, new IsLoginCallback() {
            @Override
            public void login(String json) {
                SOMPeopleChangerItem obj = gson.fromJson(json, SOMPeopleChangerItem.class);
                List<SOMPeopleChangerItemChild> data = obj.getData();
                // An empty or missing list hides the "more" link and shows the no-data text, and
                // the old adapter stays attached.
                llShowCareerDataMore.setVisibility(ToolsUtil.isListNull(data) ? View.GONE : View.VISIBLE);
                tvCareerNoData.setVisibility(ToolsUtil.isListNull(data) ? View.VISIBLE : View.GONE);
                if (!ToolsUtil.isListNull(data)) {
                    CustomAdapter3 customAdapter3 = new CustomAdapter3<>(SOMSchoolActivity.this);
                    customAdapter3.setData(obj.getData());
                    Career_recycler.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    Career_recycler.setAdapter(customAdapter3);
                    customAdapter3.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void noLogin() {
            }
        });

    }


    private void setTeacherSelf(String startTime, String endTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("start", startTime);
        params.put("end", endTime);
        params.put("teacherName", "");

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_DAY_TEACHERDAILY, params, new IsLoginCallback() {
            @Override
            public void login(String json) {
                BaseTeacherSomtoday somtoday = gson.fromJson(json, BaseTeacherSomtoday.class);
                // When the server returns no data block, the previous numbers and list stay on
                // screen.
                if (somtoday.getData() != null) {
                    TeacherSomTodayData todayTarget = somtoday.getData();
                    one_sit_teacher.setText(todayTarget.getTodayTarget() + "");
                    two_sit_teacher.setText(todayTarget.getRealFinishCount() + "");
                    thress_sit_teacher.setText(todayTarget.getAchievingRate() + "");

                    List<SomStatementItemReport> data = todayTarget.getData();
                    CustomAdapter2 customAdapter2 = new CustomAdapter2<>(SOMSchoolActivity.this);
                    customAdapter2.setData(data);
                    customAdapter2.setType(2);
                    recycler_teacher_sit.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    recycler_teacher_sit.setAdapter(customAdapter2);
                    customAdapter2.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void noLogin() {
            }
        });
    }

    private void setStudentSelf(String startTime, String endTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("start", startTime);
        params.put("end", endTime);
        params.put("departid", "");


        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_DAY_STUDENTDAILY, params, new IsLoginCallback() {
            @Override
            public void login(String json) {
                BaseTeacherSomtoday somtoday = gson.fromJson(json, BaseTeacherSomtoday.class);
                if (somtoday.getData() != null) {
                    TeacherSomTodayData todayTarget = somtoday.getData();
                    one_sit.setText(todayTarget.getTodayTarget() + "");
                    two_sit.setText(todayTarget.getRealFinishCount() + "");
                    thress_sit.setText(todayTarget.getAchievingRate() + "");

                    List<SomStatementItemReport> data = todayTarget.getData();
                    CustomAdapter2 customAdapter2 = new CustomAdapter2<>(SOMSchoolActivity.this);
                    customAdapter2.setData(data);
                    // Type 1 marks the student list and type 2 the teacher list, so the shared
                    // adapter knows which one it is filling.
                    customAdapter2.setType(1);
                    // Only the student list gets the start time, so its items can open detail for
                    // the same day.
                    customAdapter2.setStartTime(startTime);
                    recyclerView_growh.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    recyclerView_growh.setAdapter(customAdapter2);
                    customAdapter2.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void noLogin() {
            }
        });

    }

    /**
     * 设置光荣榜 / 改进榜的切换
     */
    private void getInventoryHeiBang() {
        // The initial selected state is applied only when the left tab is active. If
        // isInitDormSiestSelLeft starts false, neither tab is marked.
        if(isInitDormSiestSelLeft){
            tvDormHouse.setSelected(isInitDormSiestSelLeft);
            tvSiesta.setSelected(!isInitDormSiestSelLeft);
        }
        tvDormHouse.setText("光荣榜");
        tvSiesta.setText("改进榜");
        tvDormHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeat taps on the tab that is already selected are ignored, so the same list
                // isn't requested again.
                if (!isInitDormSiestSelLeft) {
                    isInitDormSiestSelLeft = true;
                    tvDormHouse.setSelected(isInitDormSiestSelLeft);
                    tvSiesta.setSelected(!isInitDormSiestSelLeft);
                    // typeredblack 0 is the honor list and 1 the improvement list. The "more"
                    // screen receives the same value as noticeType.
                    typeredblack = 0;
                    setStudentRedBLACK(typeredblack,datestartTime);
                }
            }
        });
        tvSiesta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInitDormSiestSelLeft) {
                    isInitDormSiestSelLeft = false;
                    tvDormHouse.setSelected(isInitDormSiestSelLeft);
                    tvSiesta.setSelected(!isInitDormSiestSelLeft);
                    typeredblack = 1;

                    setStudentRedBLACK(typeredblack,datestartTime);
                }
            }
        });
    }

    public Calendar calendar;

    /**
     * Reads year, month and day from the calendar field, so calendar must be assigned before this
     * runs, otherwise it throws a NullPointerException. Both datestartTime and the date_week label
     * come from the same calendar, so they always show the same day.
     */
    private void getDataTime() {
        int nowYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (January is 0), hence the +1 before it is shown or sent.
        int nowMonth = calendar.get(Calendar.MONTH) + 1;
        int nowDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Month and day are not zero-padded, so the 10th of March gives "2024-3-10". Anything
        // parsing this string, including ToolsUtil.getWeek and the server "start"/"end" params,
        // has to accept single-digit fields.
        String time = nowYear + "-" + nowMonth + "-" + nowDay;
        String weekDay = ToolsUtil.getWeek(time);
        date_week.setText(time + "  " + weekDay);
        datestartTime = nowYear + "-" + nowMonth + "-" + nowDay;
        // This is the plain sum of the date parts, not a date encoding, so different days can
        // collide: 2024+1+10 and 2024+10+1 both give 2035. Don't use it as a unique key or for
        // ordering.
        timestartT = nowYear + nowMonth + nowDay;
    }

    @OnClick({R.id.iv_share, R.id.linTopCut, R.id.imgFilter, R.id.rl_evaluate_see_more, R.id.rl_credit_see_more,
            R.id.rl_reviews_see_more, R.id.ll_people_change, R.id.ll_show_career_data_more,
            R.id.ll_show_red_black_more, R.id.ll_show_approval_more, R.id.ll_look_more_position, R.id.ll_look_super_check,  R.id.date_week})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                RelativeLayout rl_layout = findViewById(R.id.rl_layout);
                // The capture runs 300 ms later on the main thread so showDialog(), called right
                // after this post, can put the progress dialog on screen first. The capture also
                // closes that dialog, so moving showDialog() below the capture would leave it
                // open.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = ScreenShoot.getViewBitmap(rl_layout);

                        // The header view, the whole scroll content and the inflated QR-code
                        // layout are stitched together in that order into one image, top to
                        // bottom.
                        Bitmap bitmap2 = ScreenShoot.getScrollViewBitmap(scroll_view);
                        View logoView = getLayoutInflater().inflate(R.layout.layout_qr_code, null);
                        Bitmap bitmap3 = ScreenShoot.createBitmap(logoView, -1);
                        Bitmap mergeBitmap = ScreenShoot.combineBitmap(bitmap, bitmap2, bitmap3);

                        // The merged image always goes to the same file on external storage. Each
                        // share overwrites the previous one, and the share dialog below only
                        // receives this path.
                        final String path = Environment.getExternalStorageDirectory().getPath() + "/mergeSOM.jpg";
                        ScreenShoot.saveBitmapToPic(mergeBitmap, path);
                        // 关闭进度条
                        dissMissDialog();

                        new ShareDialog.Builder(SOMSchoolActivity.this)
                                .setAutoDismiss(false)
                                .setListener(new ShareDialog.OnListener() {
                                    @Override
                                    public void wechatShare(BaseDialog dialog) {
                                        //调微信分享
                                        new PlatformShareManager(mContext).shareWechat("", "", path);
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void qqShare(BaseDialog dialog) {
                                        new PlatformShareManager(mContext).shareQQ("", "", path);
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                        dialog.dismiss();

                                    }
                                })
                                .show();
                    }
                }, 300);
                //显示进度条
                showDialog();


                break;
            case R.id.linTopCut://选择器
                if (wheelBottomPopWindow != null) {
                    wheelBottomPopWindow.showPopWindow(view);
                }

                break;

            // Falls through on purpose: the filter icon and the date label open the same picker.
            case R.id.imgFilter:

            case R.id.date_week:
                // type picks the picker. 0 (daily) opens the calendar, 1 (weekly) opens the week
                // popup, and any other value does nothing. Each one is skipped while it is still
                // null.
                if(type==0){
                    //日历弹窗
                    if(picker!=null){
                        picker.show();
                    }
                }else if(type==1){
                    if(mPopupTypeWindow!=null){
                        mPopupTypeWindow.showPopWindow(view);
                    }
                }

                break;
            case R.id.rl_evaluate_see_more://点评 更多

                Bundle bundle4Comment = new Bundle();
                bundle4Comment.putString("startTime",datestartTime);
                bundle4Comment.putString("endTime",datestartTime);
                ARouterHelper.getInstance().build(this, "/studentModule/main/ShowEvaluateMoreAty",bundle4Comment,1);
                break;
            case R.id.rl_reviews_see_more://考核、考评 更多

                Bundle bundle4Asses = new Bundle();
                bundle4Asses.putString("startTime",datestartTime);
                bundle4Asses.putString("endTime",datestartTime);

                ARouterHelper.getInstance().build(this, "/studentModule/main/ShowReviewsMoreAty",bundle4Asses,1);
                break;
            case R.id.rl_credit_see_more://学籍积分 更多

                Bundle bundle4Credit = new Bundle();
                bundle4Credit.putString("startTime",datestartTime);
                ARouterHelper.getInstance().build(this, "/studentModule/main/ShowStuCreditMoreAty",bundle4Credit,1);

                break;
            case R.id.ll_people_change:

                Bundle bundle4Post = new Bundle();
                bundle4Post.putString("startTime",datestartTime);
                // The key is the lower-case "endtime", unlike the "endTime" used by the other
                // detail screens, so the receiver has to read the same spelling.
                bundle4Post.putString("endtime",datestartTime);
                bundle4Post.putInt("type",typeTeacher);

                NewIntentUtil.haveResultNewActivity(this, PeopleChangeAty.class, 1,bundle4Post);

                break;

            case R.id.ll_show_career_data_more://职业数据

                Bundle bundle4Job = new Bundle();
                bundle4Job.putString("startTime",datestartTime);

                NewIntentUtil.haveResultNewActivity(this, ShowCareerDataMoreAty.class, 1,bundle4Job);
                break;
            case R.id.ll_show_red_black_more://光荣榜/改进榜

                Bundle bundle4RB = new Bundle();
                bundle4RB.putString("startTime",datestartTime);
                bundle4RB.putInt("noticeType",typeredblack);

                NewIntentUtil.haveResultNewActivity(this, ShowStuBillboardAty.class, 1,bundle4RB);

                break;
            case R.id.ll_show_approval_more://审批

                Bundle bundle4approval = new Bundle();
                bundle4approval.putString("startTime",datestartTime);
                NewIntentUtil.haveResultNewActivity(this, ShowApprovalMoreAty.class, 1,bundle4approval);
                break;
            case R.id.ll_look_more_position:

                Bundle bundle4ShowMore = new Bundle();
                bundle4ShowMore.putString("startTime",datestartTime);

                NewIntentUtil.haveResultNewActivity(this, LookMorePositionAty.class, 1,bundle4ShowMore);
                break;

            case R.id.ll_look_super_check:


                // jianDuItemData must have been set before this label is clicked, or this line
                // throws a NullPointerException. Start and end are the same day because the report
                // covers one date.
                SupervisionAndCheckAty.startSuperAndCheck(this,datestartTime,datestartTime,"今日加分"+jianDuItemData.getIncreaseTotal()+"分","今日扣分 "+jianDuItemData.getDecreaseTotal()+"分",jiandutype,mPostion);


                break;
        }
    }

    private int mPostion = 0;

    /**
     * Appends to gradeTargets each time it is called, so calling it twice would list every option
     * twice.
     */
    public void PopuWindows(){
        gradeTargets.add(new GradeTarget("0", "学校SOM日志"));
        gradeTargets.add(new GradeTarget("1", "学校SOM周报"));
        wheelBottomPopWindow = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object o) {
                GradeTarget gradeTarget = (GradeTarget) o;
                tvTitle.setText(gradeTarget.getSname());
                // The sid strings "0" and "1" double as type values (daily, weekly), so they must
                // stay numeric and match the order of the tabs in initTitleTab.
                int postion = Integer.valueOf(gradeTarget.getSid());
                type = postion;
                changeDateOrWeek();
            }

            @Override
            public void Cancle() {

            }
        });
        wheelBottomPopWindow.setData(gradeTargets);
    }


}
