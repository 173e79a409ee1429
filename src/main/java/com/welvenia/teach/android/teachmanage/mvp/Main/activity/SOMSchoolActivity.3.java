package com.welvenia.teach.android.teachmanage.mvp.Main.activity;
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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.R2;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.web.EduWebViewAty;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.ShareDialog;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.BaseTeacherSomtoday;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.JianDuItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMPeopleChangerItem;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMPeopleChangerItemChild;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomStatementItemReport;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.TeacherSomTodayData;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.CustomAdapter2;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.CustomAdapter3;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.TabDateWeekAdapter;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/teachManage/Main/SOMSchoolActivity", name = "SOM报告")
public class SOMSchoolActivity extends BaseRequActivity {

    //tab样式
    @BindView(R2.id.date_week)
    TextView date_week;
    @BindView(R2.id.lin_tab)
    LinearLayout lin_tab;
    @BindView(R2.id.horizontal_tab_view)
    HorizontalListView horizontal_tab_view;
    @BindView(R2.id.mpiechart_1)
    PieChart mpiechart_1;
    @BindView(R2.id.mipiechart_gril)
    PieChart mipiechart_gril;
    @BindView(R2.id.one_sit)
    TextView one_sit;
    @BindView(R2.id.two_sit)
    TextView two_sit;
    @BindView(R2.id.thress_sit)
    TextView thress_sit;
    @BindView(R2.id.recycler_teacher_sit)
    RecyclerView recycler_teacher_sit;
    @BindView(R2.id.one_sit_teacher)
    TextView one_sit_teacher;
    @BindView(R2.id.two_sit_teacher)
    TextView two_sit_teacher;
    @BindView(R2.id.thress_sit_teacher)
    TextView thress_sit_teacher;
    @BindView(R2.id.recyclerView_growh)
    RecyclerView recyclerView_growh;

    @BindView(R2.id.Career_recycler)
    RecyclerView Career_recycler;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.linTopCut)
    RelativeLayout linTopCut;
    @BindView(R2.id.imgFilter)
    ImageView imgFilter;

    @BindView(R2.id.tvDormHouse)
    TextView tvDormHouse;
    @BindView(R2.id.tvSiesta)
    TextView tvSiesta;

    @BindView(R2.id.ll_people_change)
    LinearLayout ll_people_change;
    @BindView(R2.id.ll_look_more_position)
    LinearLayout ll_look_more_position;
    @BindView(R2.id.ll_look_super_check)
    LinearLayout ll_look_super_check;

    @BindView(R2.id.scroll_view)
    StickyScrollView scroll_view;

    private WheelBottomPopWindow wheelBottomPopWindow;
    private List<String> tabDatas = new ArrayList<>();
    private TabDateWeekAdapter tabAdapter;
    private WheelBottomPopWindow mPopupTypeWindow;
    int typeredblack = 0;
    private List<GradeTarget> gradeTargets = new ArrayList<>();
    private DatePicker picker;
    private int type;
    private String datestartTime;
    public Calendar calendar;
    private long timestartT;
    private JianDuItemData jianDuItemData;
    private int typeTeacher = 1;

    private void initTitleTab() {
        tabDatas.add("日报");
        tabDatas.add("周报");
        tabAdapter = new TabDateWeekAdapter(this, tabDatas);
        horizontal_tab_view.setAdapter(tabAdapter);
        horizontal_tab_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                tabAdapter.setCurrentPosition(position);
                // The tab position is stored as the report type, so index 0 (日报) means type 0 and
                // index 1 (周报) means type 1; imgFilter and date_week check this same value.
                type = position;
                changeDateOrWeek();
            }
        });
        // The tab widths depend on the measured width of lin_tab, which is 0 before the first
        // layout pass, so the split waits for onGlobalLayout.
        lin_tab.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first callback so the width split runs only
                // once; removeOnGlobalLayoutListener exists from API 16 (Jelly Bean), and older
                // devices use the older removeGlobalOnLayoutListener name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    lin_tab.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    lin_tab.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                int linParentWidth = lin_tab.getWidth();
                // There are two tabs (日报 and 周报), so each takes half the width, e.g. 1080 px gives
                // 540 px per item, and any odd pixel is dropped.
                int widthItem = linParentWidth / 2;
                tabAdapter.setItemWidth(widthItem);
                tabAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The first slice is always drawn in blue (#002fa7) and the second in orange (#FFAB19), so the
     * order of the arguments decides which value gets which colour.
     */
    private void showGrilPieChart(float allGrilValue, float allboyValue) {
        List<PieEntry> values = new ArrayList<>();
        values.add(new PieEntry(allGrilValue, ""));
        values.add(new PieEntry(allboyValue, ""));
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#002fa7"));
        colors.add(Color.parseColor("#FFAB19"));
        PieChartManagger mChartManage = new PieChartManagger(mipiechart_gril);
        mChartManage.showSolidPieChart(values, colors);
    }

    private void showBoyPieChart(float all_boy, float allGirl) {
        List<PieEntry> values = new ArrayList<>();
        values.add(new PieEntry(all_boy, ""));
        values.add(new PieEntry(allGirl, ""));
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#002fa7"));
        colors.add(Color.parseColor("#FFAB19"));
        PieChartManagger mChartManage = new PieChartManagger(mpiechart_1);
        mChartManage.showSolidPieChart(values, colors);
    }

    private void jumToDetail(SOMPeopleChangerItemChild somPeopleChangerItem) {
        Bundle bundle = new Bundle();
        // The flag picks the detail screen: 1 to 3 open the web view with type 2, 4 and 5 with
        // type 3, 6 to 8 open ExchangeClsDomDetailAty with jumpType 1 to 3, and 9 opens the
        // attendance report. Any other flag does nothing.
        switch (somPeopleChangerItem.getFlag()) {
            case 1:
            case 2:
            case 3:
                bundle.putInt("type", 2);
                bundle.putString("userId", somPeopleChangerItem.getRelationid());

                NewIntentUtil.haveResultNewActivity(SOMSchoolActivity.this, EduWebViewAty.class, 1, bundle);

                break;
            case 4:
            case 5:
                bundle.putInt("type", 3);
                bundle.putString("userId", somPeopleChangerItem.getRelationid());

                NewIntentUtil.haveResultNewActivity(SOMSchoolActivity.this, EduWebViewAty.class, 1, bundle);
                break;
            case 6:
                bundle.putInt("ar", 0);
                bundle.putString("id", somPeopleChangerItem.getRelationid());
                bundle.putInt("jumpType", 1);
                ARouterHelper.getInstance().build(SOMSchoolActivity.this, "/studentModule/main/ExchangeClsDomDetailAty", bundle, 1);
                break;
            case 7:
                bundle.putInt("ar", 0);
                bundle.putString("id", somPeopleChangerItem.getRelationid());
                bundle.putInt("jumpType", 2);
                ARouterHelper.getInstance().build(SOMSchoolActivity.this, "/studentModule/main/ExchangeClsDomDetailAty", bundle, 1);
                break;
            case 8:
                bundle.putInt("ar", 0);
                bundle.putString("id", somPeopleChangerItem.getRelationid());
                bundle.putInt("jumpType", 3);
                ARouterHelper.getInstance().build(SOMSchoolActivity.this, "/studentModule/main/ExchangeClsDomDetailAty", bundle, 1);
                break;
            case 9:
                // Here the id goes in as a Serializable, not a String like the other cases, so the
                // receiving screen must read it in that form.
                bundle.putSerializable("id", somPeopleChangerItem.getRelationid());
                ARouterHelper.getInstance().build(SOMSchoolActivity.this, "/studentModule/att_report/AttendanceReportInfoActivity", bundle, 1);
                break;
        }
    }

    private void setCareerData(String datestartTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("start", datestartTime);
        // Only the first page of 5 items is requested, because this is a preview;
        // ll_show_career_data_more opens the full list.
        params.put("page", 1);
        params.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_DAY_DATE, params, new IsLoginCallback() {
            @Override
            public void login(String responseInfo) {
                SOMPeopleChangerItem somPeopleChangerItem = gson.fromJson(responseInfo, SOMPeopleChangerItem.class);

                List<SOMPeopleChangerItemChild> datas = somPeopleChangerItem.getData();
                // The career list is bound only when the response has at least one item, so an
                // empty or missing list leaves the earlier adapter and rows on screen.
                if (datas != null && datas.size() > 0) {
                    CustomAdapter3 customAdapter3 = new CustomAdapter3(SOMSchoolActivity.this);
                    customAdapter3.setData(somPeopleChangerItem.getData());
                    Career_recycler.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    Career_recycler.setAdapter(customAdapter3);
                    customAdapter3.notifyDataSetChanged();
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    private void setTeacherSelf(String datestartTime, String endTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("start", datestartTime);
        params.put("end", endTime);
        params.put("teacherName", "");
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_DAY_TEACHERDAILY, params, new IsLoginCallback() {
            @Override
            public void login(String responseInfo) {

                BaseTeacherSomtoday baseInventoryDormTode = gson.fromJson(responseInfo, BaseTeacherSomtoday.class);
                // With no data the counters and list keep their old values, and a failed or
                // logged-out request changes nothing either, since those callbacks are empty.
                if (baseInventoryDormTode.getData() != null) {
                    TeacherSomTodayData inventoryDormTode = baseInventoryDormTode.getData();
                    one_sit_teacher.setText(inventoryDormTode.getTodayTarget() + "");
                    two_sit_teacher.setText(inventoryDormTode.getRealFinishCount() + "");
                    thress_sit_teacher.setText(inventoryDormTode.getAchievingRate() + "");
                    List<SomStatementItemReport> report_data = inventoryDormTode.getData();

                    CustomAdapter2 customAdapter2 = new CustomAdapter2(SOMSchoolActivity.this);
                    customAdapter2.setData(report_data);
                    // The adapter type tells the teacher table (2) apart from the student table
                    // (1). Only the student version is given the start time.
                    customAdapter2.setType(2);
                    recycler_teacher_sit.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    recycler_teacher_sit.setAdapter(customAdapter2);
                    customAdapter2.notifyDataSetChanged();
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    private void setStudentSelf(String datestartTime, String endTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("start", datestartTime);
        params.put("end", endTime);
        params.put("departid", "");
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_DAY_STUDENTDAILY, params, new IsLoginCallback() {
            @Override
            public void login(String responseInfo) {
                BaseTeacherSomtoday baseInventoryDormTode = gson.fromJson(responseInfo, BaseTeacherSomtoday.class);
                if (baseInventoryDormTode.getData() != null) {
                    TeacherSomTodayData inventoryDormTode = baseInventoryDormTode.getData();
                    one_sit.setText(inventoryDormTode.getTodayTarget() + "");
                    two_sit.setText(inventoryDormTode.getRealFinishCount() + "");
                    thress_sit.setText(inventoryDormTode.getAchievingRate() + "");
                    List<SomStatementItemReport> report_data = inventoryDormTode.getData();


                    CustomAdapter2 customAdapter2 = new CustomAdapter2(SOMSchoolActivity.this);
                    customAdapter2.setData(report_data);
                    customAdapter2.setType(1);
                    customAdapter2.setStartTime(datestartTime);
                    recyclerView_growh.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    recyclerView_growh.setAdapter(customAdapter2);
                    customAdapter2.notifyDataSetChanged();

                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    private boolean isInitDormSiestSelLeft = true;

    private void getInventoryHeiBang() {
        // The first call selects the left (光荣榜) tab. After that the flag keeps whichever side the
        // user chose.
        if (isInitDormSiestSelLeft) {
            tvDormHouse.setSelected(isInitDormSiestSelLeft);
            tvSiesta.setSelected(!isInitDormSiestSelLeft);
        }

        tvDormHouse.setText("光荣榜");
        tvSiesta.setText("改进榜");
        tvDormHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on the side that is already selected does nothing, so the list is not
                // fetched twice.
                if (!isInitDormSiestSelLeft) {
                    isInitDormSiestSelLeft = true;
                    tvDormHouse.setSelected(isInitDormSiestSelLeft);
                    tvSiesta.setSelected(!isInitDormSiestSelLeft);
                    // typeredblack 0 means the honour list and 1 the improvement list. The same
                    // value is sent to ShowStuBillboardAty as noticeType.
                    typeredblack = 0;
                    setStudentRedBLACK(typeredblack, datestartTime);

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
                    setStudentRedBLACK(typeredblack, datestartTime);
                }
            }
        });
    }

    private void getDataTime() {
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (January is 0), so one is added to get the calendar month.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Month and day are not zero-padded, so 5 March 2024 becomes "2024-3-5", and this exact
        // text is sent as the "start" parameter by the request methods.
        String date = year + "-" + month + "-" + day;
        String weekStr = ToolsUtil.getWeek(date);
        date_week.setText(date + "  " + weekStr);
        datestartTime = year + "-" + month + "-" + day;
        // Not a timestamp: the sum of year, month and day, so 2024-3-5 gives 2032, and different
        // dates can give the same value.
        timestartT = year + month + day;
    }

    @OnClick({R2.id.iv_share, R2.id.linTopCut, R2.id.imgFilter, R2.id.rl_credit_see_more, R2.id.rl_reviews_see_more, R2.id.rl_evaluate_see_more,
            R2.id.ll_people_change, R2.id.ll_show_career_data_more, R2.id.ll_show_red_black_more, R2.id.ll_show_approval_more, R2.id.ll_look_more_position, R2.id.ll_look_super_check, R2.id.date_week})
    public void onViewClicked(View view) {
        Bundle bundle;
        int id = view.getId();
        if (id == R.id.iv_share) {
            final RelativeLayout rl_layout = (RelativeLayout) findViewById(R.id.rl_layout);
            // The share image is captured 300 ms later, on the main looper, while the progress
            // dialog shown just below stays up, and dissMissDialog closes it only after the file
            // is written.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap1 = ScreenShoot.getViewBitmap(rl_layout);
                    Bitmap bitmap2 = ScreenShoot.getScrollViewBitmap(scroll_view);
                    // The QR-code layout is inflated without a parent only so it can be drawn into
                    // a bitmap and joined after the header and full scroll content.
                    Bitmap bitmap3 = ScreenShoot.createBitmap(getLayoutInflater().inflate(R.layout.layout_qr_code, null), -1);
                    Bitmap bitmap = ScreenShoot.combineBitmap(bitmap1, bitmap2, bitmap3);//合并生成新图层
                    // Each share overwrites the same fixed file on external storage, and the
                    // WeChat and QQ callbacks read from that path.
                    final String path = Environment.getExternalStorageDirectory().getPath() + "/mergeSOM.jpg";
                    ScreenShoot.saveBitmapToPic(bitmap, path);
                    dissMissDialog();
                    new ShareDialog.Builder(SOMSchoolActivity.this)
                            .setAutoDismiss(false)
                            .setListener(new ShareDialog.OnListener() {
                                @Override
                                public void wechatShare(BaseDialog dialog) {
                                    PlatformShareManager manager = new PlatformShareManager(mContext);
                                    manager.shareWechat("", "", path);
                                    dialog.dismiss();
                                }

                                @Override
                                public void qqShare(BaseDialog dialog) {
                                    PlatformShareManager manager = new PlatformShareManager(mContext);
                                    manager.shareQQ("", "", path);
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
            showDialog();
        } else if (id == R.id.linTopCut) {
            if (wheelBottomPopWindow != null) {
                wheelBottomPopWindow.showPopWindow(view);
            }
        } else if (id == R.id.imgFilter || id == R.id.date_week) {
            // The filter opens the date picker for daily reports and the week pop-up for weekly
            // ones, and does nothing while either is still null.
            if (type == 0) {
                if (picker != null)
                    picker.show();
            } else if (type == 1) {
                if (mPopupTypeWindow != null) {
                    mPopupTypeWindow.showPopWindow(view);
                }
            }
        } else if (id == R.id.rl_evaluate_see_more) {
            bundle = new Bundle();
            bundle.putString("startTime", datestartTime);
            // The day view uses the same date for start and end, so the range covers one day.
            bundle.putString("endTime", datestartTime);
            ARouterHelper.getInstance().build(SOMSchoolActivity.this, "/studentModule/main/ShowEvaluateMoreAty", bundle, 1);
        } else if (id == R.id.rl_reviews_see_more) {
            bundle = new Bundle();
            bundle.putString("startTime", datestartTime);
            bundle.putString("endTime", datestartTime);
            ARouterHelper.getInstance().build(SOMSchoolActivity.this, "/studentModule/main/ShowReviewsMoreAty", bundle, 1);
        } else if (id == R.id.rl_credit_see_more) {
            bundle = new Bundle();
            bundle.putString("startTime", datestartTime);
            ARouterHelper.getInstance().build(SOMSchoolActivity.this, "/studentModule/main/ShowStuCreditMoreAty", bundle, 1);
        } else if (id == R.id.ll_people_change) {
            bundle = new Bundle();
            bundle.putString("startTime", datestartTime);
            // The key here is "endtime" in lower case, unlike "endTime" in the branches above.
            bundle.putString("endtime", datestartTime);
            bundle.putInt("type", typeTeacher);
            NewIntentUtil.haveResultNewActivity(SOMSchoolActivity.this, PeopleChangeAty.class, 1, bundle);
        } else if (id == R.id.ll_show_career_data_more) {
            bundle = new Bundle();
            bundle.putString("startTime", datestartTime);
            NewIntentUtil.haveResultNewActivity(SOMSchoolActivity.this, ShowCareerDataMoreAty.class, 1, bundle);
        } else if (id == R.id.ll_show_red_black_more) {
            bundle = new Bundle();
            bundle.putString("startTime", datestartTime);
            bundle.putInt("noticeType", typeredblack);
            NewIntentUtil.haveResultNewActivity(SOMSchoolActivity.this, ShowStuBillboardAty.class, 1, bundle);
        } else if (id == R.id.ll_show_approval_more) {
            bundle = new Bundle();
            bundle.putString("startTime", datestartTime);
            NewIntentUtil.haveResultNewActivity(SOMSchoolActivity.this, ShowApprovalMoreAty.class, 1, bundle);
        } else if (id == R.id.ll_look_more_position) {
            bundle = new Bundle();
            bundle.putString("startTime", datestartTime);
            NewIntentUtil.haveResultNewActivity(SOMSchoolActivity.this, LookMorePositionAty.class, 1, bundle);
        } else if (id == R.id.ll_look_super_check) {
            bundle = new Bundle();
            bundle.putString("begin", datestartTime);
            bundle.putString("end", datestartTime);
            // jianDuItemData is never assigned in this class, so this branch needs it set before
            // the view can be clicked.
            bundle.putString("add", "今日加分" + jianDuItemData.getIncreaseTotal() + "分");
            bundle.putString("dedu", "今日扣分 " + jianDuItemData.getDecreaseTotal() + "分");
            // jiandutype starts at 1 and mPostion at 0, and both are passed unchanged to the
            // supervision screen.
            bundle.putInt("type", jiandutype);
            bundle.putInt("pos", mPostion);
            ARouterHelper.getInstance().build(SOMSchoolActivity.this, "/studentModule/main/SupervisionAndCheckAty", bundle, 1);
        }
    }

    public void PopuWindows() {
        // Each call adds two more entries, so calling this more than once would list both options
        // twice.
        gradeTargets.add(new GradeTarget("0", "学校SOM日志"));
        gradeTargets.add(new GradeTarget("1", "学校SOM周报"));
        wheelBottomPopWindow = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object item) {
                GradeTarget gradeTagert = (GradeTarget) item;
                tvTitle.setText(gradeTagert.getSname());
                // The sid of each GradeTarget is "0" or "1", which becomes the same type value as
                // the tab index; Integer.valueOf throws if a non-numeric sid is ever added.
                type = Integer.valueOf(gradeTagert.getSid());
                changeDateOrWeek();
            }

            @Override
            public void Cancle() {

            }
        });
        wheelBottomPopWindow.setData(gradeTargets);
    }

    private int jiandutype = 1;
    private int mPostion = 0;
}
