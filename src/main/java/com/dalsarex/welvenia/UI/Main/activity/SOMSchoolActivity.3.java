package com.dalsarex.welvenia.UI.Main.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.activity.AttendanceReportInfoActivity;
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.UI.Dialogs.BaseDialog;
import com.dalsarex.welvenia.UI.Dialogs.ShareDialog;
import com.dalsarex.welvenia.UI.Main.Model.BaseTeacherSomtoday;
import com.dalsarex.welvenia.UI.Main.Model.JianDuItemData;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChangerItem;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChangerItemChild;
import com.dalsarex.welvenia.UI.Main.Model.SomStatementItemReport;
import com.dalsarex.welvenia.UI.Main.Model.TeacherSomTodayData;
import com.dalsarex.welvenia.UI.Main.adapter.CustomAdapter2;
import com.dalsarex.welvenia.UI.Main.adapter.CustomAdapter3;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PieChartManagger;
import com.dalsarex.welvenia.Utils.PlatformShareManager;
import com.dalsarex.welvenia.Utils.ScreenShoot;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.Widget.StickyScrollView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SOMSchoolActivity extends BaseRequActivity {

    private JianDuItemData jianDuItemData;

    @BindView(R.id.date_week)
    TextView date_week;

    @BindView(R.id.rl_layout)
    RelativeLayout linTopCut;

    @BindView(R.id.imgFilter)
    ImageView imgFilter;

    @BindView(R.id.tvSiesta_1)
    TextView tvSiesta;

    @BindView(R.id.tvDormHouse_1)
    TextView tvDormHouse;

    @BindView(R.id.recycler_growh)
    RecyclerView recyclerView_growh;

    @BindView(R.id.ll_people_change)
    LinearLayout ll_people_change;

    @BindView(R.id.Career_recycler)
    RecyclerView Career_recycler;

    @BindView(R.id.ll_look_more_position)
    LinearLayout ll_look_more_position;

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

    @BindView(R.id.mpiechart_1)
    PieChart mpiechart_1;

    @BindView(R.id.mpiechart_gril)
    PieChart mipiechart_gril;

    @BindView(R.id.recycler_teacher_sit)
    RecyclerView recycler_teacher_sit;

    @BindView(R.id.ll_look_super_check)
    LinearLayout ll_look_super_check;

    @BindView(R.id.scroll_view)
    StickyScrollView scroll_view;
    private int type;
    public Calendar calendar;
    private WheelBottomPopWindow wheelBottomPopWindow;
    private WheelBottomPopWindow mPopupTypeWindow;
    private long timestartT;
    private String datestartTime;
    private DatePicker picker;
    int typeredblack = 0;
    private int typeTeacher=1;
    private int jiandutype=1;
    private int mPostion = 0;
    private void showGrilPieChart(float womancheckbabillty, float womanemptybabilty) {
        List<PieEntry> yvals = new ArrayList<>();
        yvals.add(new PieEntry(womancheckbabillty, ""));
        yvals.add(new PieEntry(womanemptybabilty, ""));
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#00CCFF"));
        colors.add(Color.parseColor("#FFAB19"));
        PieChartManagger pieChartManagger = new PieChartManagger(mipiechart_gril);
        pieChartManagger.showSolidPieChart(yvals, colors);
    }

    private void showBoyPieChart(float malecheckbabillty, float maleemptybabilty) {

        List<PieEntry> yvals = new ArrayList<>();
        yvals.add(new PieEntry(malecheckbabillty, ""));
        yvals.add(new PieEntry(maleemptybabilty, ""));

        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#00CCFF"));

        colors.add(Color.parseColor("#FFAB19"));
        PieChartManagger pieChartManagger = new PieChartManagger(mpiechart_1);
        pieChartManagger.showSolidPieChart(yvals, colors);

    }
    @Override
    public void getData() {

    }


    private void jumToDetail(SOMPeopleChangerItemChild somPeopleChangerItemChild) {
        Bundle bundle = null;
        Bundle bundle1 =null;
        switch (somPeopleChangerItemChild.getFlag()) {
            case 1:
            case 2:
            case 3:
                bundle1= new Bundle();
                bundle1.putInt("type",2);
                bundle1.putString("userId",somPeopleChangerItemChild.getRelationid());
                NewIntentUtil.haveResultNewActivity(SOMSchoolActivity.this, WebSuperVisionExamReportAty.class, 1, bundle1);
                break;
            case 4:
            case 5:
                bundle1= new Bundle();
                bundle1.putInt("type",3);
                bundle1.putString("userId",somPeopleChangerItemChild.getRelationid());
                NewIntentUtil.haveResultNewActivity(SOMSchoolActivity.this, WebSuperVisionExamReportAty.class, 1, bundle1);
                break;
            case 6:
                bundle = new Bundle();
                bundle.putInt("ar", 0);
                bundle.putString("id", somPeopleChangerItemChild.getRelationid());
                bundle.putInt("jumpType",1);
                NewIntentUtil.haveResultNewActivity(SOMSchoolActivity.this, ExchangeClsDomDetailAty.class,1,bundle);
                break;
            case 7:
                bundle = new Bundle();
                bundle.putInt("ar", 0);
                bundle.putString("id", somPeopleChangerItemChild.getRelationid());
                bundle.putInt("jumpType",2);
                NewIntentUtil.haveResultNewActivity(SOMSchoolActivity.this, ExchangeClsDomDetailAty.class,1,bundle);
                break;
            case 8:
                bundle = new Bundle();
                bundle.putInt("ar", 0);
                bundle.putString("id", somPeopleChangerItemChild.getRelationid());
                bundle.putInt("jumpType",3);
                NewIntentUtil.haveResultNewActivity(SOMSchoolActivity.this, ExchangeClsDomDetailAty.class,1,bundle);
                break;
            case 9:
                bundle= new Bundle();
                bundle.putSerializable("id", somPeopleChangerItemChild.getRelationid());
                NewIntentUtil.ParamtoNewActivity(this, AttendanceReportInfoActivity.class, bundle);
                break;
        }

    }
    //岗位变动
    private void setCareerData(String start){
        Map<String,Object> map = new HashMap<>();
        map.put("start",start);
        map.put("page",1);
        map.put("size",5);
        ToolsUtil.needLogicIsLoginForPost(this, "http://api-server.example:32070/app/som/people/dev/date", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                SOMPeopleChangerItem sompeoplechangeitem = gson.fromJson(returnStr, SOMPeopleChangerItem.class);
                List<SOMPeopleChangerItemChild> data = sompeoplechangeitem.getData();
                if(null !=data&&data.size()>0){
                    CustomAdapter3 custadapter = new CustomAdapter3(SOMSchoolActivity.this);
                    custadapter.setData(sompeoplechangeitem.getData());
                    Career_recycler.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    Career_recycler.setAdapter(custadapter);
                    custadapter.notifyDataSetChanged();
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
    private void setTeacherSelf(String startTime, String endTime){
        Map<String,Object> map = new HashMap<>();
        map.put("start",startTime);
        map.put("end",endTime);
        map.put("teacherName","");
        ToolsUtil.needLogicIsLoginForPost(this, "http://api-server.example:32070/educiotaction/teacherManagement/daily/self/growth/getTeacherDailyIniData", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                BaseTeacherSomtoday teachersomtodaydata = gson.fromJson(returnStr, BaseTeacherSomtoday.class);
                if(null !=teachersomtodaydata.getData()){
                    TeacherSomTodayData somStatementItemReport = teachersomtodaydata.getData();
                    one_sit_teacher.setText(""+somStatementItemReport.getTodayTarget());
                    two_sit_teacher.setText(""+somStatementItemReport.getRealFinishCount());
                    thress_sit_teacher.setText(""+somStatementItemReport.getAchievingRate());
                    List<SomStatementItemReport> somdtaitemrepoort = somStatementItemReport.getData();

                    CustomAdapter2 custadaper2 = new CustomAdapter2(SOMSchoolActivity.this);
                    custadaper2.setData(somdtaitemrepoort);
                    custadaper2.setType(2);
                    recycler_teacher_sit.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    recycler_teacher_sit.setAdapter(custadaper2);
                    custadaper2.notifyDataSetChanged();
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
    private void setStudentSelf(String startTime, String endTime){
        Map<String,Object> map = new HashMap<>();
        map.put("start",startTime);
        map.put("end",endTime);
        map.put("className","");
        ToolsUtil.needLogicIsLoginForPost(this, "http://api-server.example:32070/educiotaction/studentManagement/daily/self/growth/getStudentDailyIniData", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                BaseTeacherSomtoday teachersomtodaydata = gson.fromJson(returnStr, BaseTeacherSomtoday.class);
                if(null !=teachersomtodaydata.getData()){
                    TeacherSomTodayData teacherSomTodayData = teachersomtodaydata.getData();
                    one_sit.setText(""+teacherSomTodayData.getTodayTarget());
                    two_sit.setText(""+teacherSomTodayData.getRealFinishCount());
                    thress_sit.setText(""+teacherSomTodayData.getAchievingRate());
                    List<SomStatementItemReport> somdtaitemrepoort = teacherSomTodayData.getData();
                    CustomAdapter2 custadaper2 = new CustomAdapter2(SOMSchoolActivity.this);
                    custadaper2.setData(somdtaitemrepoort);
                    custadaper2.setType(1);
                    custadaper2.setStartTime(startTime);

                    recyclerView_growh.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    recyclerView_growh.setAdapter(custadaper2);
                    custadaper2.notifyDataSetChanged();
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
     * 红黑榜
     */
    private boolean isInitDormSiestSelLeft = true;

    private void getInventoryHeiBang() {
        if (isInitDormSiestSelLeft) {
            tvDormHouse.setSelected(isInitDormSiestSelLeft);
            tvSiesta.setSelected(!isInitDormSiestSelLeft);
        }

        tvDormHouse.setText("光荣榜");
        tvSiesta.setText("改进榜");

        tvDormHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isInitDormSiestSelLeft) {
                    isInitDormSiestSelLeft = true;
                    tvDormHouse.setSelected(isInitDormSiestSelLeft);
                    tvSiesta.setSelected(isInitDormSiestSelLeft ? false : true);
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
                    tvSiesta.setSelected(!isInitDormSiestSelLeft ? true : false);
                    typeredblack = 1;
                    setStudentRedBLACK(typeredblack,datestartTime);
                }
            }
        });


    }

    private void getDataTime(){

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH)+1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String data = year + "-" + month+"-"+day;
        String weekStr = ToolsUtil.getWeek(data);
        date_week.setText(data + "  " + weekStr);
        datestartTime = year + "-" + month+"-"+day;
        timestartT = year+month+day;

    }

    @OnClick({R.id.linTopCut, R.id.iv_share, R.id.imgFilter, R.id.ll_show_red_black_more, R.id.ll_people_change,
            R.id.rl_evaluate_see_more, R.id.rl_reviews_see_more, R.id.ll_look_more_position, R.id.ll_look_super_check,
            R.id.ll_show_career_data_more, R.id.ll_show_approval_more, R.id.rl_credit_see_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linTopCut:
                if (null != wheelBottomPopWindow) {
                    wheelBottomPopWindow.showPopWindow(view);
                }
                break;
            case R.id.iv_share:
                final RelativeLayout rl_layout =  (RelativeLayout) findViewById(R.id.rl_layout);
                Handler handler1 = new Handler();
                showDialog();

                handler1.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        Bitmap bm1 = ScreenShoot.getViewBitmap(rl_layout);
                        Bitmap bm2 = ScreenShoot.getScrollViewBitmap(scroll_view);
                        View addView = SOMSchoolActivity.this.getLayoutInflater().inflate(R.layout.layout_qr_code, null);
                        Bitmap bmqr = ScreenShoot.createBitmap(addView, -1);
                        Bitmap resultBitmap = ScreenShoot.combineBitmap(bm1, bm2, bmqr);
                        final String sharePicPath = Environment.getExternalStorageDirectory().getPath() + "/mergeSOM.jpg";
                        ScreenShoot.saveBitmapToPic(resultBitmap, sharePicPath);

                        dissMissDialog();
                        ShareDialog shareDialog = new ShareDialog.Builder(SOMSchoolActivity.this).setAutoDismiss(false)
                                .setListener(new ShareDialog.OnListener() {
                                    @Override
                                    public void wechatShare(BaseDialog dialog) {
                                        PlatformShareManager platformShareManager = new PlatformShareManager(mContext);
                                        platformShareManager.shareWechat("", "", sharePicPath);
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void qqShare(BaseDialog dialog) {
                                        PlatformShareManager platformShareManager = new PlatformShareManager(mContext);
                                        platformShareManager.shareQQ("", "", sharePicPath);
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                        dialog.dismiss();
                                    }
                                });
                        shareDialog.show();

                    }
                }, 300);


                break;
            case R.id.imgFilter:
                if (type == 0) {
                    if (null != picker) {
                        picker.show();
                    }
                } else if (type == 1) {
                    if (null != mPopupTypeWindow) {
                        mPopupTypeWindow.showPopWindow(view);
                    }
                }
                break;
            case R.id.ll_show_red_black_more:
                Bundle bundleBillboard = new Bundle();
                bundleBillboard.putString("startTime", datestartTime);
                bundleBillboard.putInt("noticeType",typeredblack);
                NewIntentUtil.haveResultNewActivity(this, ShowStuBillboardAty.class, 1, bundleBillboard);
                break;
            case R.id.ll_people_change:
                Bundle bundlePeopleChange = new Bundle();
                bundlePeopleChange.putString("startTime", datestartTime);
                bundlePeopleChange.putString("endtime",datestartTime);
                bundlePeopleChange.putInt("type",typeTeacher);
                NewIntentUtil.haveResultNewActivity(this, PeopleChangeAty.class, 1, bundlePeopleChange);
                break;
            case R.id.rl_evaluate_see_more:
                Bundle bundle = new Bundle();
                bundle.putString("startTime", datestartTime);
                bundle.putString("endTime", datestartTime);
                NewIntentUtil.haveResultNewActivity(this, ShowEvaluateMoreAty.class, 1, bundle);
                break;
            case R.id.rl_reviews_see_more:
                Bundle bundleReview = new Bundle();
                bundleReview.putString("startTime", datestartTime);
                bundleReview.putString("endTime", datestartTime);
                NewIntentUtil.haveResultNewActivity(this, ShowReviewsMoreAty.class, 1, bundleReview);
                break;
            case R.id.ll_look_more_position:
                Bundle bundlePosition = new Bundle();
                bundlePosition.putString("startTime", datestartTime);
                NewIntentUtil.haveResultNewActivity(this, LookMorePositionAty.class, 1, bundlePosition);

                break;
            case R.id.ll_look_super_check:
                SupervisionAndCheckAty.startSuperAndCheck(this, datestartTime, datestartTime,
                        "今日加分" + jianDuItemData.getIncreaseTotal() + "分",
                        "今日扣分 " +  jianDuItemData.getDecreaseTotal() + "分",jiandutype,mPostion);
                break;
            case R.id.ll_show_career_data_more:
                Bundle bundleCareer = new Bundle();
                bundleCareer.putString("startTime", datestartTime);
                NewIntentUtil.haveResultNewActivity(this, ShowCareerDataMoreAty.class, 1, bundleCareer);
                break;
            case R.id.ll_show_approval_more:
                Bundle bundleApproval = new Bundle();
                bundleApproval.putString("startTime", datestartTime);
                NewIntentUtil.haveResultNewActivity(this, ShowApprovalMoreAty.class, 1, bundleApproval);
                break;
            case R.id.rl_credit_see_more:
                Bundle bundleScore = new Bundle();
                bundleScore.putString("startTime", datestartTime);
                NewIntentUtil.haveResultNewActivity(this, ShowStuCreditMoreAty.class, 1, bundleScore);
                break;
        }
    }

}
