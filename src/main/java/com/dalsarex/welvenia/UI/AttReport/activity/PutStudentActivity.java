/*
 * Shows one day's dormitory attendance details for the type passed in by the previous screen, with
 * a date picker to choose the day. Each load posts the type and the chosen date, flattens the
 * three-level reply into one list of rows, and fills a horizontal header with an "All" entry
 * followed by the reply's top-level groups. Tapping the header switches the main list between the
 * flattened rows and a single group's data. startTime is shared between the picker, the title text
 * and the request, so picking a date updates all three and reloads.
 */
package com.dalsarex.welvenia.UI.AttReport.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.qqtheme.framework.picker.DatePicker;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.adapter.PutStudent2Adapter;
import com.dalsarex.welvenia.UI.AttReport.adapter.PutstudentonClickAdapter;
import com.dalsarex.welvenia.UI.AttReport.bean.PutStudentData;
import com.dalsarex.welvenia.UI.AttReport.bean.PutStudentDatalsit;
import com.dalsarex.welvenia.UI.AttReport.bean.PutStudentDatalsititem;
import com.dalsarex.welvenia.UI.AttReport.bean.PutStudentdDataitemslist;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//学生考勤表
public class PutStudentActivity extends BaseRequActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.imgFilter)
    ImageView imgFilter;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.textiew_time)
    TextView textiewTime;
    @BindView(R.id.headlistview_put_student)
    HorizontalListView headlistviewPutStudent;
    @BindView(R.id.recycler_put_student)
    ListView recyclerPutStudent;
    /**
     * Built by getDatafour during initView; the filter icon only opens it once it exists.
     */
    private DatePicker picker;
    /**
     * Day sent as "time"; starts as today's date and is later replaced by the picker's
     * "year-month-day" string.
     */
    private String startTime;
    private PutStudent2Adapter putstudent2adap;
    private int type;
    /**
     * Flattened rows of the latest successful reply; the same list is cleared and refilled on each
     * load and is reused when "All" is tapped in the header.
     */
    private List<PutStudentDatalsititem> putStudentDatalsititems;


    @Override
    public int setContentView() {
        return R.layout.activity_put_student;
    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        // The screen opens on today's date, shown in the title before any request is made.
        startTime = getCurrentYMD();
        textiewTime.setText(startTime);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imgFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != picker) {
                    picker.show();
                }
            }
        });

        //日期选择器
        getDatafour();
        initViews();
    }

    private void initViews() {
        // The type comes from the "type" entry of the Bundle stored under the "bundle" extra of
        // the starting intent.
        type = getIntent().getBundleExtra("bundle").getInt("type");
        putStudentDatalsititems = new ArrayList<>();

        putstudent2adap = new PutStudent2Adapter(this);
        recyclerPutStudent.setAdapter(putstudent2adap);
    }


    //时间
    public void getDatafour() {
        Calendar c = Calendar.getInstance();
        // 0: 年月日模式
        picker = new DatePicker(this, 0);
        MyApp application = MyApp.getInstance();
        picker.setHeight(application.getScreenHeight() / 3);
        picker.setCancelTextColor(application.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(application.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(application.getResources().getColor(R.color.date_pick_top_bg));
        int mYear, mMonth, mDay;
        mYear = c.get(Calendar.YEAR); // 获取当前年份
        mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
        mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码

        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        // Dates before 1990-01-01 cannot be picked.
        picker.setRangeStart(1990, 1, 1);
        picker.setRangeEnd(mYear, 12, mDay);
        picker.setSelectedItem(2019, mMonth, mDay);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Picked parts are joined with "-" in year, month, day order, and the new date is
                // shown and loaded at once.
                String datestartTime = year + "-" + month + "-" + day;
                startTime = datestartTime;
                textiewTime.setText(datestartTime);
                getData();

            }
        });
    }

    @Override
    public void getData() {
        // Only type and time are sent, so each reply holds the whole day with no paging.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("time", startTime);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/wxw/task/list/dormitoryattdetails", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                PutStudentData putStudentData = gson.fromJson(returnStr, PutStudentData.class);
                // Rows are rebuilt only when the reply carries data; otherwise the list and header
                // stay as they were.
                if (putStudentData.getData() != null) {
                    putStudentDatalsititems.clear();
                    List<PutStudentDatalsit> list = putStudentData.getData();
                    // Walks groups, then their sub-lists, then their items; for example 2 groups
                    // each holding 3 sub-lists of 4 items give 24 rows.
                    for (int i = 0; i < list.size(); i++) {
                        List<PutStudentdDataitemslist> list1 = list.get(i).getData();
                        for (int j = 0; j < list1.size(); j++) {
                            List<PutStudentDatalsititem> putStudentDatalsititem = list1.get(j).getData();
                            for (int k = 0; k < putStudentDatalsititem.size(); k++) {
                                PutStudentDatalsititem putStudentDatalsititems1 = putStudentDatalsititem.get(k);
                                // Each row is a fresh object holding only name, code, num and
                                // remark, so the reply's own items are not put in the flat list.
                                PutStudentDatalsititem putStudentDatalsititem1 = new PutStudentDatalsititem();
                                putStudentDatalsititem1.setName(putStudentDatalsititems1.getName());
                                putStudentDatalsititem1.setCode(putStudentDatalsititems1.getCode());
                                putStudentDatalsititem1.setNum(putStudentDatalsititems1.getNum());
                                putStudentDatalsititem1.setRemark(putStudentDatalsititems1.getRemark());
                                putStudentDatalsititems.add(putStudentDatalsititem1);

                            }
                        }
                    }
                    // View type "2" shows the flat list of all rows; view type "1" is used below
                    // for a single group.
                    putstudent2adap.setViewType("2");
                    putstudent2adap.setData(putStudentDatalsititems);
                    putstudent2adap.setPutStudentDatalsititems(putStudentDatalsititems);
                    putstudent2adap.notifyDataSetChanged();
                    // The synthetic "All" entry is put first, so header position n maps to group
                    // n-1 of the reply.
                    List<PutStudentDatalsit> listl = new ArrayList<>();
                    PutStudentDatalsit putStudentDatalsit = new PutStudentDatalsit();
                    putStudentDatalsit.setName("全部");
                    listl.add(putStudentDatalsit);
                    listl.addAll(putStudentData.getData());
                    // A new header adapter and click listener are built on every successful load,
                    // so the header always matches the latest reply.
                    PutstudentonClickAdapter headAdapter = new PutstudentonClickAdapter(PutStudentActivity.this, listl);
                    headlistviewPutStudent.setAdapter(headAdapter);
                    headlistviewPutStudent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Position 0 restores the full flat list in view type "2".
                            if (position == 0) {
                                putstudent2adap.setViewType("2");
                                putstudent2adap.setData(putStudentDatalsititems);
                                putstudent2adap.setPutStudentDatalsititems(putStudentDatalsititems);
                                putstudent2adap.notifyDataSetChanged();
                            } else {
                                // Other positions show the chosen group's own nested data in view
                                // type "1", without flattening.
                                PutStudentDatalsit putStudentDatalsit = listl.get(position);
                                putstudent2adap.setViewType("1");
                                putstudent2adap.setData(putStudentDatalsit.getData());
                                putstudent2adap.notifyDataSetChanged();

                            }
                            // The header adapter is told which position was tapped and redrawn
                            // after either branch.
                            headAdapter.setCurrentPosition(position);
                            headAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }

            // A not-logged-in reply changes nothing on this screen.
            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                // A failed load empties the rows and shows the empty list in view type "2" before
                // showing the error text, while the header keeps its last groups.
                putStudentDatalsititems.clear();
                putstudent2adap.setViewType("2");
                putstudent2adap.setData(putStudentDatalsititems);
                putstudent2adap.setPutStudentDatalsititems(putStudentDatalsititems);
                putstudent2adap.notifyDataSetChanged();
                MyApp.getInstance().ShowToast(err);
            }
        });

    }

}
