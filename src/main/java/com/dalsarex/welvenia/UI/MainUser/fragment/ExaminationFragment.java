/*
 * Shows a class score ranking for one month: the top three students with names and photos, a
 * rounded class average, and a list of every ranked student. On creation it labels the current
 * month, requests that month's ranking and builds a year-month picker preselected from the label.
 * Picking a month re-requests the ranking and relabels, through the shared year-month string that
 * the row click handler also uses to build a date range. midifyValue posts the same string to a
 * separate endpoint when sendTypeTemp is 104.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.ClassExamine.ClassPerformanceList;
import com.dalsarex.welvenia.Model.ClassExamine.Datas;
import com.dalsarex.welvenia.Model.ClassExamine.Lists;
import com.dalsarex.welvenia.Model.ClassExamine.Wan;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.UI.MainTool.adapter.ReportAdapter;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.ruffian.library.widget.RImageView;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 成绩
 */
public class ExaminationFragment extends Fragment {
    public View view;
    @BindView(R.id.time)
    TextView time;
    private Context context;
    private GsonUtil gsonUtil;
    private Gson gson;
    private Activity aty;
    private DatePicker picker;
    @BindView(R.id.dowm_ico)
    LinearLayout dowm_ico;
    @BindView(R.id.average)
    TextView average;
    @BindView(R.id.recy_report)
    RecyclerView recy_report;
    @BindView(R.id.mean)
    TextView mean;

    @BindView(R.id.first_im)
    RImageView first_im;
    @BindView(R.id.third_im1)
    RImageView third_im;
    @BindView(R.id.secord_im)
    RImageView secord_im;

    @BindView(R.id.rname_2)
    TextView rname_2;
    @BindView(R.id.rname_3)
    TextView rname_3;
    @BindView(R.id.rname_1)
    TextView rname_1;


    @BindView(R.id.lop)
    FrameLayout lop;
    @BindView(R.id.linear)
    LinearLayout linearLayout;
    @BindView(R.id.vi)
    View view1;
    @BindView(R.id.li)
    LinearLayout li;

    /**
     * Latest ranked-student list from the server; the adapter shows it, and row clicks index into
     * it by position.
     */
    private List<Lists> classrepitemlist;

    /**
     * Set to 104 by the date listener; midifyValue only builds a request when it holds 104.
     */
    private int sendTypeTemp;
    /**
     * Selected month as "year-month" without zero padding, e.g. "2019-3"; shared by the label,
     * midifyValue and the row-click date range.
     */
    private String sendValueTemp;
    private int years;
    private int months;

    /**
     * Stores both ids under "typeId" and "classId"; onCreateView reads only "classId", so this
     * factory must be used or getArguments() is null there.
     */
    public static ExaminationFragment newFragment(String typeId, String classid) {
        ExaminationFragment fragment = new ExaminationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        bundle.putString("classId", classid);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String classid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in a field and reused if the fragment's view is created again,
        // but it is re-bound each time so the bound fields point at it.
        if (view == null)
            view = inflater.inflate(R.layout.fragment_examination, container, false);
        ButterKnife.bind(this, view);
        classid = getArguments().getString("classId");
        initView();
        return view;
    }

    public void initView() {
        aty = getActivity();
        context = getContext();
        gsonUtil = GsonUtil.getInstance();
        gson = new Gson();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);

        // Calendar months start at 0, so January (0) becomes "-1" here; the server and picker both
        // expect months 1 to 12.
        sendValueTemp = year + "-" + (month + 1);
        time.setText(year + "-" + (month + 1));
        time.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        // Must follow the label text set above: getDatafour parses that text to preselect the
        // picker.
        UpdateData(year, (month + 1));
        getDatafour();
    }

    @OnClick({R.id.dowm_ico})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dowm_ico:
                // picker is created in getDatafour during initView, so it is only null if a click
                // arrives before the view is set up.
                if (picker != null) {
                    picker.show();
                }
                break;
        }
    }

    public void getDatafour() {
        Calendar c = Calendar.getInstance();
        picker = new DatePicker(aty, DatePicker.YEAR_MONTH);


        MyApp application = MyApp.getInstance();
        // The picker takes a third of the screen height reported by the app object.
        picker.setHeight(application.getScreenHeight() / 3);
        picker.setCancelTextColor(application.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(application.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(application.getResources().getColor(R.color.date_pick_top_bg));

        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH) + 1;
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        // Selectable range runs from January 1990 to the current month, so future months cannot be
        // picked.
        picker.setRangeStartym(1990, 1);//开始范围
        picker.setRangeEndYm(mYear, mMonth);//结束范围
        // Fallback preselection only applies when the label is empty; otherwise the label
        // "year-month" is split on "-" and both parts parsed as integers, e.g. "2019-3" selects
        // year 2019, month 3.
        if (TextUtils.isEmpty(time.getText())) {
            picker.setSelectedItem(2019, 01);
        } else {
            String[] birthdays = ((String) time.getText()).split("-");
            picker.setSelectedItem(Integer.parseInt(birthdays[0]), Integer.parseInt(birthdays[1]));
        }
        // The picker passes year and month as strings; they are parsed into the years and months
        // fields before the request.
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                ExaminationFragment.this.years = Integer.valueOf(year);
                ExaminationFragment.this.months = Integer.valueOf(month);
                // The ranking reloads right away for the picked month, and the time label shows
                // the picked month.
                UpdateData(years, months);
                sendValueTemp = year + "-" + month;
                sendTypeTemp = 104;
                time.setText(sendValueTemp);
            }
        });


    }

    /**
     * Only sendTypeTemp 104 fills the URL and the "birthday" field, with the current year-month
     * string; on a logged-in response the label is set to that string again and failures are
     * toasted.
     */
    public void midifyValue() {
        String mUrl = "";
        Map<String, Object> map = new HashMap<>();

        switch (sendTypeTemp) {
            case 104:
                mUrl = "https://school-api.example:32070/wxw/user/my/archives/changebirthday";
                map.put("birthday", sendValueTemp);
                break;
        }


        ToolsUtil.needLogicIsLoginForPost(context, mUrl, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                switch (sendTypeTemp) {
                    case 104:
                        time.setText(sendValueTemp);
                        break;
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });

    }

    /**
     * Posts year and month as integers; only user type 2 adds the class id, so type 1 sends no
     * class filter and the server decides the scope.
     */
    public void UpdateData(int year, int month) {

        Map<String, Object> map = new HashMap<>();
        if (MyApp.getInstance().getUserType() == 2) {
            map.put("classid", classid);
        } else if (MyApp.getInstance().getUserType() == 1) {

        }
        map.put("year", year);
        map.put("month", month);

        ToolsUtil.needLogicIsLoginForPost(context,
                "https://school-api.example:32070/moral/target/tools/findclassStudentScoreRank", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // Response is parsed as Wan; getData() and getTopthree() are dereferenced without
                // null checks, so the server must always send both.
                Wan wan = gson.fromJson(returnStr, Wan.class);
                Datas datas = wan.getData();
                List<ClassPerformanceList> topthress = datas.getTopthree();
                // The list and its sections are only updated when the response carries a list;
                // otherwise classrepitemlist keeps its earlier value.
                if (datas.getList() != null) {
                    linearLayout.setVisibility(View.VISIBLE);
                    lop.setVisibility(View.VISIBLE);
                    view1.setVisibility(View.VISIBLE);
                    classrepitemlist = datas.getList();
                }
                // Slots the response does not fill are cleared of whatever an earlier month put there.
                rname_1.setText("");
                rname_2.setText("");
                rname_3.setText("");
                first_im.setImageDrawable(null);
                secord_im.setImageDrawable(null);
                third_im.setImageDrawable(null);
                // Each branch fills as many podium slots as the list holds, in rank order, for
                // lists of one to three entries.
                if (topthress.size() == 1) {
                    rname_1.setText(topthress.get(0).getRealname());
                    ImageLoadUtils.load(context, first_im, topthress.get(0).getUserimg());
                }
                if (topthress.size() == 2) {
                    rname_1.setText(topthress.get(0).getRealname());
                    ImageLoadUtils.load(context, first_im, topthress.get(0).getUserimg());
                    rname_2.setText(topthress.get(1).getRealname());
                    ImageLoadUtils.load(context, secord_im, topthress.get(1).getUserimg());
                }
                if (topthress.size() == 3) {
                    rname_1.setText(topthress.get(0).getRealname());
                    ImageLoadUtils.load(context, first_im, topthress.get(0).getUserimg());
                    rname_2.setText(topthress.get(1).getRealname());
                    ImageLoadUtils.load(context, secord_im, topthress.get(1).getUserimg());
                    rname_3.setText(topthress.get(2).getRealname());
                    ImageLoadUtils.load(context, third_im, topthress.get(2).getUserimg());
                }
                // Average is rounded to one decimal, half up: "85.25" gives 85.3, "85.24" gives
                // 85.2, and "90" shows as "90.0". With no average the old text stays.
                if (!TextUtils.isEmpty(datas.getAvg())) {
                    String avg = datas.getAvg();
                    BigDecimal b = new BigDecimal(avg);
                    double f1 = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                    String avg1 = String.valueOf(f1);
                    mean.setText(avg1);
                }

                // A new layout manager and adapter are installed on every response, replacing the
                // previous month's list.
                recy_report.setLayoutManager(new LinearLayoutManager(context));
                final ReportAdapter repadapter = new ReportAdapter(context, classrepitemlist);
                repadapter.setData(classrepitemlist);
                recy_report.setAdapter(repadapter);
                // Only user type 2 gets row clicks; other users see the list without navigation.
                if (MyApp.getInstance().getUserType() == 2) {
                    repadapter.setonClicks(new ReportAdapter.onClickLinstenter() {
                        @Override
                        public void onClick(int position) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 14);
                            // Range covers the selected month from day 1 to day 31 whatever its
                            // length, e.g. "2019-3" gives "2019-3-1" to "2019-3-31".
                            bundle.putString("startTime", sendValueTemp + "-1");
                            bundle.putString("endTime", sendValueTemp + "-31");
                            // Reads the row from the list that was passed to the adapter.
                            bundle.putString("uid", classrepitemlist.get(position).getStudentid());
                            // Opens the report screen for result with request code 1 and the
                            // bundle built above.
                            NewIntentUtil.haveResultNewActivity(context, WebSuperVisionExamReportAty.class, 1, bundle);
                        }
                    });
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                // Failure hides the podium, list and divider sections; a later success re-shows
                // all of them except li.
                lop.setVisibility(View.GONE);
                li.setVisibility(View.GONE);
                linearLayout.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
                MyApp.getInstance().ShowToast(err);
            }
        });

    }
}
