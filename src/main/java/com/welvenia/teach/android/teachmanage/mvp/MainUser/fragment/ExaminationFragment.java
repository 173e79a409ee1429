/*
 * Shows a class's monthly ranking: up to three top names with images, a rounded average, and a
 * list of entries below. The year-month starts at the current month and can be changed with a
 * year-month picker. Each change posts the year and month to the ranking endpoint. The JSON reply
 * fills the top-three slots, the average label and a RecyclerView. On failure the ranking area is
 * hidden. The label text, sendValueTemp and classrepitemlist are shared between the picker, the
 * reply handler and the row click listener, so each reads whatever the others last wrote.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.fragment;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.ClassPerformanceList;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.Datas;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.Lists;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.Wan;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.web.EduWebViewAty;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter.ReportAdapter;
import com.google.gson.Gson;
import com.ruffian.library.widget.RImageView;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExaminationFragment extends Fragment  {
    /**
     * Kept across onCreateView calls so the layout is inflated only once per fragment instance,
     * while binding and data loading still rerun each time.
     */
    public View view;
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
    FrameLayout lop ;
    @BindView(R.id.linear)
    LinearLayout linearLayout;
    @BindView(R.id.vi)
    View   view1;
    @BindView(R.id.li)
    LinearLayout li ;

    private String classid;
    /**
     * Latest non-null list from a ranking reply; the adapter and its click listener both index
     * into it.
     */
    private List<Lists> classrepitemlist;
    private Context context;
    private Gson gson;
    private GsonUtil gsonUtil;
    private Activity aty;
    /**
     * Selected period as "year-month" with no zero padding, for example "2023-9"; the click
     * listener reads it to build the range it sends.
     */
    private String sendValueTemp;
    /**
     * Set to 104 by a picker selection; midifyValue only builds its request when it holds 104.
     */
    private int sendTypeTemp;
    /**
     * Built once per initView by getDatafour; onClick ignores taps until it exists.
     */
    private DatePicker picker;
    private int years;
    private int months;
    /**
     * Stores typeId and classid as arguments; onCreateView reads only "classId".
     */
    public static ExaminationFragment newFragment(String typeId, String classid) {
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        bundle.putString("classId", classid);
        ExaminationFragment fragment = new ExaminationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a rebuild the old view is reused, but ButterKnife rebinds and initView runs again, so
        // a second request is sent and the picker is rebuilt.
        if (view==null) {
            view = inflater.inflate(R.layout.fragment_examination, container, false);
        }
        ButterKnife.bind(this, view);
        // classid must be read before initView, because UpdateData sends it for user type 2.
        classid = getArguments().getString("classId");
        initView();
        return view;
    }


    public void initView() {

        aty = getActivity();
        context = getContext();
        gsonUtil = GsonUtil.getInstance();
        gson = new Gson();
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so September gives 8 + 1 = 9 and the label reads "year-9".
        int month = cal.get(Calendar.MONTH) + 1;
        sendValueTemp = year + "-" + month;
        // Sets the label before getDatafour runs, so the picker is preselected from this text
        // rather than from its 2019-1 fallback.
        time.setText(year + "-" + month);
        time.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        UpdateData(year, month);
        getDatafour();
    }

    @OnClick({R.id.dowm_ico})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dowm_ico:
                if (picker != null)
                    picker.show();
                break;
        }
    }

    public void getDatafour() {

        Calendar c = Calendar.getInstance();
        // YEAR_MONTH mode, so onDatePicked receives the year and month as strings.
        picker = new DatePicker(aty, DatePicker.YEAR_MONTH);
        int heightPixels = MyApp.getInstance().getScreenHeight();
        picker.setHeight(heightPixels / 3);
        picker.setCancelTextColor(MyApp.getInstance().getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(MyApp.getInstance().getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(MyApp.getInstance().getResources().getColor(R.color.date_pick_top_bg));
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setRangeStartym(1990, 1); //起始年月
        // The selectable range runs from 1990-1 up to the current month, so no future month can be
        // picked.
        picker.setRangeEndYm(year, month);
        // The text is split on "-" into year and month, which depends on the "year-month" form
        // written by initView and onDatePicked.
        if (TextUtils.isEmpty(time.getText())) {
            picker.setSelectedItem(2019, 1);
        } else {
            String textData = (String) time.getText();
            String[] split = textData.split("-");
            picker.setSelectedItem(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
        }
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The strings are converted to ints for the request, while the raw strings are
                // reused for the label and sendValueTemp.
                years = Integer.valueOf(year);
                months = Integer.valueOf(month);
                // The request starts before sendValueTemp changes, but the click listener reads
                // sendValueTemp only when a row is tapped, so it sees the newly picked month.
                UpdateData(years, months);
                sendValueTemp = year + "-" + month;
                sendTypeTemp = 104;
                time.setText(sendValueTemp);
            }
        });
    }

    /**
     * When the last pick set type 104, posts the picked year-month under "birthday" and, on a
     * logged-in success, writes it back to the label.
     */
    public void midifyValue() {
        String sendUrl = "";
        Map<String, Object> map = new HashMap<>();
        if (sendTypeTemp == 104) {
            sendUrl = HttpUrlUtil.ED_STUDENT_INFO_BIR;
            map.put("birthday", sendValueTemp);
        }
        ToolsUtil.needLogicIsLoginForPost(context, sendUrl, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                if (sendTypeTemp == 104) {
                    time.setText(sendValueTemp);
                }
            }

            @Override
            public void onFailure(String error) {

            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * Requests the ranking for the given month and repaints the ranking views from the reply;
     * login handling is done by ToolsUtil, which calls login, onFailure or noLogin.
     */
    public void UpdateData(int year, int month) {
        Log.e("xxxxxxxxxxxxxx","vvvvvvvvv");
        Map<String, Object> map = new HashMap<>();
        // User type 2 also sends classid; for type 1, and any other type, only year and month are
        // sent.
        if (MyApp.getInstance().getUserType() == 2) {
            map.put("classid", classid);
        } else if (MyApp.getInstance().getUserType() == 1) {

        }
        map.put("year", year);
        map.put("month", month);
        ToolsUtil.needLogicIsLoginForPost(context, HttpUrlUtil.RESPONS_CLASS_RANKING, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                Wan classperformance = gson.fromJson(result, Wan.class);
                Datas datas = classperformance.getData();
                List<ClassPerformanceList> classrepitem = datas.getTopthree();
                // A missing list leaves classrepitemlist and the area's visibility as they were,
                // so an earlier month's list can still be shown with this month's top three.
                if (datas.getList() != null) {
                    linearLayout.setVisibility(View.VISIBLE);
                    lop.setVisibility(View.VISIBLE);
                    li.setVisibility(View.VISIBLE);
                    view1.setVisibility(View.VISIBLE);
                    classrepitemlist = datas.getList();
                }
                // Only counts of exactly 1, 2 or 3 update slots, and slots beyond the count are
                // left untouched; with zero entries or more than three, no slot changes.
                if (classrepitem.size()==1) {
                    rname_1.setText(classrepitem.get(0).getRealname());
                    ImageLoadUtils.load(context, first_im, classrepitem.get(0).getUserimg());
                }
                if (classrepitem.size()==2) {
                    rname_1.setText(classrepitem.get(0).getRealname());
                    ImageLoadUtils.load(context, first_im, classrepitem.get(0).getUserimg());
                    rname_2.setText(classrepitem.get(1).getRealname());
                    ImageLoadUtils.load(context, secord_im, classrepitem.get(1).getUserimg());
                }
                if (classrepitem.size()==3) {
                    rname_1.setText(classrepitem.get(0).getRealname());
                    ImageLoadUtils.load(context, first_im, classrepitem.get(0).getUserimg());
                    rname_2.setText(classrepitem.get(1).getRealname());
                    ImageLoadUtils.load(context, secord_im, classrepitem.get(1).getUserimg());
                    rname_3.setText(classrepitem.get(2).getRealname());
                    ImageLoadUtils.load(context, third_im, classrepitem.get(2).getUserimg());
                }
                if (!TextUtils.isEmpty(datas.getAvg())) {
                    String avg = datas.getAvg();
                    BigDecimal b = new BigDecimal(avg);
                    // Rounds half-up to one decimal and then goes through double, so "87.25" shows
                    // "87.3" and "90" shows "90.0".
                    String f1 = String.valueOf(b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue());
                    mean.setText(f1);
                }
                // A new layout manager and adapter are installed on every reply, replacing the
                // previous ones.
                recy_report.setLayoutManager(new LinearLayoutManager(context));
                ReportAdapter reportAdapter = new ReportAdapter(context, classrepitemlist);
                reportAdapter.setData(classrepitemlist);
                recy_report.setAdapter(reportAdapter);
                // Only user type 2 gets row clicks, which open EduWebViewAty with request code 1.
                if (MyApp.getInstance().getUserType() == 2) {
                    reportAdapter.setonClicks(new ReportAdapter.onClickLinstenter() {
                        @Override
                        public void onClick(int Selectionposition) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 14);
                            // The range is the picked year-month with "-1" and "-31" appended, so
                            // "2023-9" sends "2023-9-1" and "2023-9-31".
                            bundle.putString("startTime", sendValueTemp + "-1");
                            bundle.putString("endTime", sendValueTemp + "-31");
                            // Indexes the list the adapter shows, so a position is valid only while
                            // the adapter still shows that same list.
                            bundle.putString("uid", classrepitemlist.get(Selectionposition).getStudentid());
                            NewIntentUtil.haveResultNewActivity(context, EduWebViewAty.class, 1, bundle);
                        }
                    });

                }

            }

            // On failure the whole ranking area is hidden, including li.
            @Override
            public void onFailure(String error) {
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
