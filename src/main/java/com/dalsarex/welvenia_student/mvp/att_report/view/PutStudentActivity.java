/*
 * Shows items fetched by POST for the type and time passed in by the caller, with a horizontal
 * header that filters them by group. initView builds a date picker and reads the intent extras.
 * Picking a date stores it in startTime and calls getData. getData flattens the response's three
 * nested levels into one list for the "all" view. It then builds a header whose first entry stands
 * for all and whose other entries are the response's groups. Tapping a header entry switches the
 * main adapter between the flattened list, with view type "2", and one group's own data, with view
 * type "1".
 */
package com.dalsarex.welvenia_student.mvp.att_report.view;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.qqtheme.framework.picker.DatePicker;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.att_report.adapter.PutStudent2Adapter;
import com.dalsarex.welvenia_student.mvp.att_report.adapter.PutstudentonClickAdapter;
import com.dalsarex.welvenia_student.mvp.att_report.bean.PutStudentData;
import com.dalsarex.welvenia_student.mvp.att_report.bean.PutStudentDatalsit;
import com.dalsarex.welvenia_student.mvp.att_report.bean.PutStudentDatalsititem;
import com.dalsarex.welvenia_student.mvp.att_report.bean.PutStudentdDataitemslist;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PutStudentActivity extends BaseRequActivity {

    @BindView(R.id.recycler_put_student)
    ListView recyclerPutStudent;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.textiew_time)
    TextView textiewTime;
    @BindView(R.id.img_filter)
    ImageView imgFilter;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.headlistview_put_student)
    HorizontalListView headlistviewPutStudent;

    private PutStudent2Adapter putstudent2adap;
    /**
     * Flattened items from the latest response. The list is cleared and refilled on each
     * successful response, and cleared on failure.
     */
    private List<PutStudentDatalsititem> putStudentDatalsititems=new ArrayList<>();

    /**
     * Built once in initView, so the filter icon shows it only if it exists.
     */
    private DatePicker picker;


    /**
     * Date sent as "time": first the value from the extras, then each date the user picks.
     */
    private String  startTime;
    private int  type;
    @Override
    public int setContentView() {
        return R.layout.activity_put_student;
    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        imgFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (picker != null) {
                    picker.show();
                }
            }
        });
        getDatafour();
        initViews();

    }

    private void initViews() {
    // Both values come from the Bundle stored under the extra "bundle", with the keys "type" and
    // "time" that PutNightActivity puts in its bundle, so that extra must be present when this
    // runs.
    type=   getIntent().getBundleExtra("bundle").getInt("type");
    startTime=   getIntent().getBundleExtra("bundle").getString("time");
    textiewTime.setText(startTime);

        putstudent2adap= new PutStudent2Adapter(this);
        recyclerPutStudent.setAdapter(putstudent2adap);
        recyclerPutStudent.setDivider(null);

    }

    /**
     *  日期选择器
     */


    public void getDatafour() {
        // Today's date from the device calendar sets both the picker's range end and its initial
        // selection. The picker's height is a third of the screen.
        Calendar calendar = Calendar.getInstance();
        picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        MyApp application = MyApp.getInstance();
        picker.setHeight(application.getScreenHeight() / 3);
        picker.setCancelTextColor(application.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(application.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(application.getResources().getColor(R.color.date_pick_top_bg));
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added and January becomes 1.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setRangeStart(1990, 1, 1);
        // The range ends in December of the current year at today's day of the month, so on the
        // 5th of any month the last choice is December 5.
        picker.setRangeEnd(year, 12, day);
        picker.setSelectedItem(year, month, day);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked parts are joined with dashes in year, month, day order. The result is
                // shown in the header and sent as the new time by getData.
                String substring = year + "-" + month + "-" + day;

                startTime=substring;
                //设置日期
                textiewTime.setText(substring);
                getData();
            }
        });
    }


    @Override
    public void getData() {

        // Only type and time are sent, and this request has no paging.
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("time", startTime);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.DORMITORYYATTD, params, new IsLoginCallback() {
            @Override
            public void login(String response) {

                PutStudentData  putStudentData= gson.fromJson(response, PutStudentData.class);
                // When data is null, nothing on screen changes.
                if(putStudentData.getData()!=null){
                    if(putStudentDatalsititems.size()!=0){
                        putStudentDatalsititems.clear();
                    }

                    List<PutStudentDatalsit> list=  putStudentData.getData();

                    // Walks three levels (group, sub-list, item) and copies each item in order.
                    // For example, a response with 2 groups holding 3 and 1 sub-lists of 4 items
                    // each yields 16 rows.
                    for (int aa=0;aa<list.size();aa++){
                        List<PutStudentdDataitemslist> listItem=     list.get(aa).getData();
                        for (int ab=0;ab<listItem.size();ab++){

                            List<PutStudentDatalsititem> listItems= listItem.get(ab).getData();

                            for (int ac=0;ac<listItems.size();ac++){
                                PutStudentDatalsititem putStudentDatalsititem=     listItems.get(ac);
                                // The copy carries only name, code, num and remark, so any other
                                // field of the item is not kept in the flattened list.
                                PutStudentDatalsititem putStudentDatalsititem2= new PutStudentDatalsititem();
                                putStudentDatalsititem2.setName(putStudentDatalsititem.getName());
                                putStudentDatalsititem2.setCode(putStudentDatalsititem.getCode());
                                putStudentDatalsititem2.setNum(putStudentDatalsititem.getNum());
                                putStudentDatalsititem2.setRemark(putStudentDatalsititem.getRemark());
                                putStudentDatalsititems.add(putStudentDatalsititem2);

                            }

                        }
                    }
                    putstudent2adap.setViewType("2");
                    putstudent2adap.setData(putStudentDatalsititems);
                    putstudent2adap.notifyDataSetChanged();

                    // The new header list starts with an entry named "全部" and then the groups, so
                    // header position p shows response group p - 1. For example, tapping position
                    // 2 shows the second group.
                    final List<PutStudentDatalsit> listl= new ArrayList<>();
                    PutStudentDatalsit putStudentDatalsit=  new PutStudentDatalsit();
                    putStudentDatalsit.setName("全部");
                    listl.add(putStudentDatalsit);

                    listl.addAll(putStudentData.getData());

                   final PutstudentonClickAdapter schoolO_day_1 = new PutstudentonClickAdapter( PutStudentActivity.this,listl);
                    headlistviewPutStudent.setAdapter(schoolO_day_1);
                    headlistviewPutStudent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Position 0 brings back the flattened list with view type "2". Any
                            // other position shows that group's own data list with view type "1".
                            if(position==0){
                                putstudent2adap.setViewType("2");
                                putstudent2adap.setData(putStudentDatalsititems);
                                putstudent2adap.notifyDataSetChanged();
                            }else {
                                PutStudentDatalsit putStudentDatalsit=  listl.get(position);

                                putstudent2adap.setViewType("1");
                                putstudent2adap.setData(putStudentDatalsit.getData());
                                putstudent2adap.notifyDataSetChanged();

                            }

                            // Each successful response replaces the header adapter and its
                            // listener, so the position recorded here belongs to the newest
                            // header.
                            schoolO_day_1.setCurrentPosition(position);
                            schoolO_day_1.notifyDataSetChanged();
                        }
                    });

                }


            }

            // A not-logged-in result leaves the screen unchanged.
            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                // A failed request empties the list, so no rows of the previous date stay under
                // the new date.
                Log.d("xxxff", "onFailure: ------"+msg);
                putStudentDatalsititems.clear();
                putstudent2adap.setViewType("2");
                putstudent2adap.setData(putStudentDatalsititems);
                putstudent2adap.notifyDataSetChanged();
                MyApp.getInstance().ShowToast(msg);
            }


        });
    }

}
