/*
 * Shows a class ranking for one year-month: names and pictures for up to three people at the top,
 * an average rounded to one decimal, and a scrollable list. onCreateView inflates the layout once
 * and keeps it, binds the widgets, reads classId from the arguments and calls initView. initView
 * sets the time label to the current year-month, loads it through UpdateData, and then calls
 * getDatafour. getDatafour builds the picker and reads that label to preselect it, so the label
 * must be set first. Tapping dowm_ico opens the picker, and each pick calls UpdateData again and
 * rewrites the label and sendValueTemp.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.course.Model.ClassExamine.ClassPerformanceList;
import com.welvenia.teach.android.course.Model.ClassExamine.Datas;
import com.welvenia.teach.android.course.Model.ClassExamine.Lists;
import com.welvenia.teach.android.course.Model.ClassExamine.Wan;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.MainTool.adapter.ReportAdapter;
import com.google.gson.Gson;
import com.ruffian.library.widget.RImageView;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Its widget fields are filled by ExaminationFragment_ViewBinding through ButterKnife.bind and are
 * null before onCreateView and after that binding's unbind.
 */
public class ExaminationFragment extends Fragment {

    @BindView(R.id.time)
    TextView time;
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
    /**
     * Bound to the layout id third_im1.
     */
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
    /**
     * lop, linearLayout, view1 and li are shown together when a reply carries a list and hidden
     * together when a load fails.
     */
    @BindView(R.id.lop)
    FrameLayout lop;
    @BindView(R.id.linear)
    LinearLayout linearLayout;
    @BindView(R.id.vi)
    View view1;
    @BindView(R.id.li)
    LinearLayout li;

    /**
     * Rows from the latest reply that had a non-null list; a reply without a list leaves the
     * earlier value here, and the row click handler reads student ids from it by position.
     */
    private List<Lists> classrepitemlist;
    private Activity aty;
    /**
     * Null until getDatafour runs, so a tap on dowm_ico before that does nothing.
     */
    private DatePicker picker;

    /**
     * Zero until a month is picked, then 104; midifyValue builds a real request only for 104.
     */
    private int sendTypeTemp;
    /**
     * The chosen period as year, "-", month with no zero padding, for example the year followed by
     * "-3" for March; used as label text and to form the day range when a row is clicked.
     */
    private String sendValueTemp;

    private Context context;
    private GsonUtil gsonUtil;
    private Gson gson;

    /**
     * Stores typeId and classId in the arguments bundle; only classId is read back, in
     * onCreateView.
     */
    public static ExaminationFragment newFragment(String typeId, String classid) {
        ExaminationFragment examinationFragment = new ExaminationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        bundle.putString("classId", classid);
        examinationFragment.setArguments(bundle);
        return examinationFragment;
    }

    /**
     * Cached root view, so the layout is inflated only on the first onCreateView call.
     */
    public View view;
    private String classid;
    private int years;
    private int months;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflation is skipped on later calls; binding and initView still run, so each new
        // view pass reloads the current month and rebuilds the picker.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_examination, container, false);
        }
        ButterKnife.bind(this, view);
        // Requires the arguments bundle set by newFragment.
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
        // Calendar counts months from 0, hence the +1: March gives 3, so the label ends in "-3"
        // without zero padding.
        int month = calendar.get(Calendar.MONTH) + 1;
        sendValueTemp = year + "-" + month;
        time.setText(year + "-" + month);
        time.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        UpdateData(year, month);
        getDatafour();
    }

    @OnClick({R.id.dowm_ico})
    public void onClick(View v) {
        // The switch has one case because dowm_ico is the only id the binding wires to this
        // handler.
        switch (v.getId()) {
            case R.id.dowm_ico:
                if (picker != null) {
                    picker.show();
                }
                break;
        }
    }


    /**
     * Builds the year-month picker. The selectable range runs from January 1990 to the current
     * month. Picking a month reloads the ranking and shows the value.
     */
    public void getDatafour() {
        Calendar c = Calendar.getInstance();
        picker = new DatePicker(aty, DatePicker.YEAR_MONTH);
        MyApp app = MyApp.getInstance();
        picker.setHeight(app.getScreenHeight() / 3);

        picker.setCancelTextColor(app.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(app.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(app.getResources().getColor(R.color.date_pick_top_bg));
        int nowYear = c.get(Calendar.YEAR);
        int nowMonth = c.get(Calendar.MONTH) + 1;

        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setRangeStartym(1990, 1);
        // The range ends at the month in which the picker is built.
        picker.setRangeEndYm(nowYear, nowMonth);
        // With text present, the label is split on "-" and both parts are parsed, so it must stay
        // in numeric year-month form or parseInt throws NumberFormatException.
        if (TextUtils.isEmpty(time.getText())) {
            picker.setSelectedItem(2019, 1);
        } else {
            String str[] = ((String) time.getText()).split("-");
            picker.setSelectedItem(Integer.parseInt(str[0]), Integer.parseInt(str[1]));
        }
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // Keeps the picked numbers in years and months and the picked strings in the label
                // and sendValueTemp, after requesting that month's data.
                years = Integer.valueOf(year);
                months = Integer.valueOf(month);
                UpdateData(years, months);
                sendValueTemp = year + "-" + month;
                sendTypeTemp = 104;
                time.setText(sendValueTemp);

            }
        });
    }

    /**
     * Sends sendValueTemp only when sendTypeTemp is 104; for any other type both url and map stay
     * empty. A logged-in reply sets the label to the same value again, and failure or logged-out
     * results change nothing.
     */
    public void midifyValue() {
        String url = "";
        Map<String, Object> map = new HashMap<>();
        // type 104 posts the picked year-month as the "birthday" value
        if (sendTypeTemp == 104) {
            url = HttpUrlUtil.ED_STUDENT_INFO_BIR;
            map.put("birthday", sendValueTemp);
        }
        ToolsUtil.needLogicIsLoginForPost(context, url, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                if (sendTypeTemp == 104) {
                    time.setText(sendValueTemp);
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
     * Requests the ranking for one year and month and redraws the screen from the reply. Only user
     * type 2 adds classid; other types send year and month alone. In the callback, login's String
     * argument holds the reply body, which is parsed as JSON into Wan.
     */
    public void UpdateData(int years, int month) {
        Log.e("xxxxxxxxxxxxxx", "vvvvvvvvv");
        Map<String, Object> map = new HashMap<>();
        if (MyApp.getInstance().getUserType() == 2) {
            map.put("classid", classid);
        } else {
            int sysuid = MyApp.getInstance().getUserType();
        }
        map.put("year", years);
        map.put("month", month);
        ToolsUtil.needLogicIsLoginForPost(context, HttpUrlUtil.RESPONS_CLASS_RANKING, map, new IsLoginCallback() {
            @Override
            public void login(String errMsg) {
                Wan wan = gson.fromJson(errMsg, Wan.class);
                Datas datas = wan.getData();
                List<ClassPerformanceList> classPerformanceLists = datas.getTopthree();
                // A null list leaves both the sections' visibility and classrepitemlist as they
                // were, so the adapter built below gets the earlier list.
                if (datas.getList() != null) {
                    linearLayout.setVisibility(View.VISIBLE);
                    lop.setVisibility(View.VISIBLE);
                    li.setVisibility(View.VISIBLE);
                    view1.setVisibility(View.VISIBLE);
                    classrepitemlist = datas.getList();
                }

                // Only sizes 1, 2 and 3 fill the top slots. An empty or longer list leaves the
                // earlier names and images, and size 2 leaves the third slot as it was.
                if (classPerformanceLists.size() == 1) {
                    rname_1.setText(classPerformanceLists.get(0).getRealname());
                    ImageLoadUtils.load(context, first_im, classPerformanceLists.get(0).getUserimg());
                }
                if (classPerformanceLists.size() == 2) {
                    rname_1.setText(classPerformanceLists.get(0).getRealname());
                    ImageLoadUtils.load(context, first_im, classPerformanceLists.get(0).getUserimg());
                    // The second and third names come from topthree, like the images.
                    rname_2.setText(classPerformanceLists.get(1).getRealname());
                    ImageLoadUtils.load(context, secord_im, classPerformanceLists.get(1).getUserimg());


                }
                if (classPerformanceLists.size() == 3) {
                    rname_1.setText(classPerformanceLists.get(0).getRealname());
                    ImageLoadUtils.load(context, first_im, classPerformanceLists.get(0).getUserimg());
                    rname_2.setText(classPerformanceLists.get(1).getRealname());
                    ImageLoadUtils.load(context, secord_im, classPerformanceLists.get(1).getUserimg());
                    rname_3.setText(classPerformanceLists.get(2).getRealname());
                    ImageLoadUtils.load(context, third_im, classPerformanceLists.get(2).getUserimg());
                }
                // Rounds half up to one decimal: "87.25" becomes 87.3, and "87" becomes 87.0,
                // shown as "87.0" because the text comes from a double. avg must be a plain
                // decimal string, or the BigDecimal constructor throws NumberFormatException.
                if (!TextUtils.isEmpty(datas.getAvg())) {
                    String avg = datas.getAvg();
                    BigDecimal b = new BigDecimal(avg);
                    String f1 = String.valueOf(b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue());
                    mean.setText(f1);

                }

                // Each successful load sets a new layout manager and adapter, replacing the
                // earlier ones.
                recy_report.setLayoutManager(new LinearLayoutManager(context));
                ReportAdapter reportAdapter = new ReportAdapter(context, classrepitemlist);
                reportAdapter.setData(classrepitemlist);
                recy_report.setAdapter(reportAdapter);
                // Row clicks are wired only for user type 2, the same type whose requests carry
                // classid.
                if (MyApp.getInstance().getUserType() == 2) {
                    reportAdapter.setonClicks(new ReportAdapter.onClickLinstenter() {
                        @Override
                        public void onClick(int position) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 14);
                            // Spans day 1 to day 31 of the period in sendValueTemp at click time;
                            // for month 3 that gives the year with "-3-1" and "-3-31". The row's
                            // student id is taken from classrepitemlist at the clicked position.
                            bundle.putString("startTime", sendValueTemp + "-1");
                            bundle.putString("endTime", sendValueTemp + "-31");
                            bundle.putString("uid", classrepitemlist.get(position).getStudentid());


                        }
                    });
                }

            }

            @Override
            public void onFailure(String message) {
                // On failure, every section is hidden, including li.
                lop.setVisibility(View.GONE);
                li.setVisibility(View.GONE);
                linearLayout.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
            }

            @Override
            public void noLogin() {

            }
        });
    }


}
