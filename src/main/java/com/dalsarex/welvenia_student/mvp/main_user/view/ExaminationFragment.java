/*
 * Shows a class's monthly ranking and lets the user pick another year-month to reload it.
 * onCreateView reads the class id argument and calls initView, which writes the current year-month
 * into the header, posts a ranking request for it and then builds the picker. getDatafour seeds
 * the picker by parsing that header text, so the header must be set first. Each successful
 * response fills the podium, the rounded average and a ReportAdapter list. sendValueTemp is shared
 * by the picker callback, midifyValue and the row-click handler, and classrepitemlist is shared
 * between the response and the click handler.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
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

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.google.gson.Gson;
import com.dalsarex.welvenia_student.Model.ClassExamine.ClassPerformanceList;
import com.dalsarex.welvenia_student.Model.ClassExamine.Datas;
import com.dalsarex.welvenia_student.Model.ClassExamine.Lists;
import com.dalsarex.welvenia_student.Model.ClassExamine.Wan;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.ReportAdapter;
import com.ruffian.library.widget.RImageView;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

    public View view;
    private Context context;
    private Activity aty;
    private DatePicker picker;
    private String sendValueTemp;
    private int sendTypeTemp;
    private int years, months;
    private Gson gson;
    private GsonUtil gsonUtil;
    private String classid;//班级id
    private List<Lists> classrepitemlist;

    public static ExaminationFragment newFragment(String typeId, String classId) {
        ExaminationFragment fragment = new ExaminationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        bundle.putString("classId", classId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept and reused on later onCreateView calls, and ButterKnife
        // rebinds the fields to it each time; the returned Unbinder is not stored.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_examination, container, false);
        }
        ButterKnife.bind(this, view);

        // Relies on the arguments bundle that newFragment sets; the typeId entry is not read in
        // this class.
        classid = getArguments().getString("classId");

        initView();

        return view;
    }


    public void initView() {
        aty = getActivity();
        context = getContext();
        gsonUtil = GsonUtil.getInstance();
        gson = new Gson();

        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March (2) becomes 3, and the header text has no zero
        // padding, giving text such as "year-3".
        int month = c.get(Calendar.MONTH) + 1;
        sendValueTemp = year + "-" + month;
        time.setText(year + "-" + month);
        time.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));

        // The request goes out before the picker is built, and getDatafour later splits the header
        // text set just above.
        UpdateData(year, month);
        getDatafour();
    }


    @OnClick({R.id.dowm_ico})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dowm_ico:
                // The picker stays null until getDatafour has run, so the tap is ignored before
                // that.
                if (picker != null)
                    picker.show();
                break;
        }
    }


    public void getDatafour() {
        Calendar c = Calendar.getInstance();
        // year-month mode
        picker = new DatePicker(aty, 1);

        //设置默认高度
        MyApp app = MyApp.getInstance();
        picker.setHeight(app.getScreenHeight() / 3);
        picker.setCancelTextColor(app.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(app.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(app.getResources().getColor(R.color.date_pick_top_bg));

        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        // The range runs from the first month of 1990 up to the current month, so future months
        // cannot be selected.
        picker.setRangeStartym(1990, 1);
        picker.setRangeEndYm(year, month);
        // If the header is empty, a fixed default month is selected. Otherwise the header's
        // "year-month" text is split on '-' and both parts are parsed as ints, which needs the
        // format written by initView or the pick listener.
        if (TextUtils.isEmpty(time.getText())) {
            picker.setSelectedItem(2019, 1);
        } else {
            String date = (String) time.getText();
            String[] split = date.split("-");
            picker.setSelectedItem(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
        }
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The ranking reloads for the picked month, and the header shows it.
                years = Integer.valueOf(year);
                months = Integer.valueOf(month);
                UpdateData(years, months);
                sendValueTemp = year + "-" + month;
                // 104 is the value that midifyValue's switch maps to the birthday URL and field.
                sendTypeTemp = 104;
                time.setText(sendValueTemp);
            }
        });
    }


    /**
     * 发送修改成员信息
     */
    public void midifyValue() {
        String url = "";
        Map<String, Object> map = new HashMap<>();
        switch (sendTypeTemp) {
            case 104:
                url = HttpUrlUtil.ED_STUDENT_INFO_BIR;
                map.put("birthday", sendValueTemp);
                break;
        }

        ToolsUtil.needLogicIsLoginForPost(context, url, map, new IsLoginCallback() {
            @Override
            public void onFailure(String errorMsg) {

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void login(String results) {
                switch (sendTypeTemp) {
                    case 104:
                        time.setText(sendValueTemp);
                        break;
                }
            }
        });
    }


    /**
     * Requests the ranking for one month. Only user type 2 adds classid; type 3 and every other
     * type send just year and month. The response callback replaces the podium, the average and
     * the list adapter.
     */
    public void UpdateData(int years, int months) {
        Log.e("xxxxxxxxxxxxxx", "vvvvvvvvv");
        Map<String, Object> map = new HashMap<>();
        if (MyApp.getInstance().getUserType() == 2) {
            map.put("classid", classid);
        } else if (MyApp.getInstance().getUserType() == 3) {

        }
        map.put("year", years);
        map.put("month", months);

        ToolsUtil.needLogicIsLoginForPost(context, HttpUrlUtil.RESPONS_CLASS_RANKING, map, new IsLoginCallback() {
            @Override
            public void onFailure(String errorMsg) {
                // The failure callback hides all four sections. A later success shows them again
                // only when its list is non-null.
                lop.setVisibility(View.GONE);
                li.setVisibility(View.GONE);
                linearLayout.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void login(String results) {
                Wan wan = gson.fromJson(results, Wan.class);
                Datas datas = wan.getData();
                List<ClassPerformanceList> topthree = datas.getTopthree();
                // When the response has no list, classrepitemlist keeps whatever it held before,
                // possibly null, and that value is what the adapter and the click handler below
                // use.
                if (null != datas.getList()) {
                    linearLayout.setVisibility(View.VISIBLE);
                    lop.setVisibility(View.VISIBLE);
                    li.setVisibility(View.VISIBLE);
                    view1.setVisibility(View.VISIBLE);
                    classrepitemlist = datas.getList();
                }

                // Podium slots are emptied, then filled by count, and only for exactly one, two or
                // three entries; with zero or more than three, they stay empty.
                rname_1.setText("");
                rname_2.setText("");
                rname_3.setText("");
                first_im.setImageDrawable(null);
                secord_im.setImageDrawable(null);
                third_im.setImageDrawable(null);
                if (topthree.size() == 1) {
                    rname_1.setText(topthree.get(0).getRealname());
                    ImageLoadUtils.load(context, first_im, topthree.get(0).getUserimg());
                }
                if (topthree.size() == 2) {
                    rname_1.setText(topthree.get(0).getRealname());
                    ImageLoadUtils.load(context, first_im, topthree.get(0).getUserimg());
                    // The second and third names come from topthree, like the images.
                    rname_2.setText(topthree.get(1).getRealname());
                    ImageLoadUtils.load(context, secord_im, topthree.get(1).getUserimg());
                }
                if (topthree.size() == 3) {
                    rname_1.setText(topthree.get(0).getRealname());
                    ImageLoadUtils.load(context, first_im, topthree.get(0).getUserimg());
                    rname_2.setText(topthree.get(1).getRealname());
                    ImageLoadUtils.load(context, secord_im, topthree.get(1).getUserimg());
                    rname_3.setText(topthree.get(2).getRealname());
                    ImageLoadUtils.load(context, third_im, topthree.get(2).getUserimg());
                }

                // Rounds the average to one decimal with HALF_UP: "85.25" gives 85.3 and "90"
                // gives "90.0" through doubleValue and String.valueOf. An empty or null average
                // leaves the previous text in mean.
                if(!TextUtils.isEmpty(datas.getAvg())){
                    String aeg = datas.getAvg();
                    BigDecimal b=new BigDecimal(aeg);
                    double f1=b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                    String s = String.valueOf(f1);

                    mean.setText(s);
                }

                // Each response installs a new layout manager and a new adapter, replacing the
                // previous month's ones.
                recy_report.setLayoutManager(new LinearLayoutManager(context));
                ReportAdapter reportAdapter = new ReportAdapter(context, classrepitemlist);
                reportAdapter.setData(classrepitemlist);
                recy_report.setAdapter(reportAdapter);

                // Row taps open the detail screen only for user type 2; for other types no
                // listener is set.
                if (MyApp.getInstance().getUserType() == 2) {
                    reportAdapter.setonClicks(new ReportAdapter.onClickLinstenter() {
                        @Override
                        public void onClick(int position) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 14);
                            // The range is built from the selected month's text without checking
                            // month length: "Y-2" gives startTime "Y-2-1" and endTime "Y-2-31".
                            bundle.putString("startTime", sendValueTemp + "-1");
                            bundle.putString("endTime", sendValueTemp + "-31");
                            // Indexes the list the adapter shows.
                            bundle.putString("uid", classrepitemlist.get(position).getStudentid());
                            // context is cast to Activity for the route call, and 1 is passed as
                            // the request code.
                            ARouterHelper.getInstance().build((Activity) context, "/studentModule/old_class/StuEduWebViewAty", bundle, 1);
                        }
                    });
                }
            }
        });
    }


}
