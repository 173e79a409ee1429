/*
 * Shows a filter dialog for the school calendar schedule list. Label choices, importance-degree
 * choices and a start/end date row are built into one list of entities, which
 * ScheduleListSearchAdapter renders in a RecyclerView. One shared DatePicker writes the picked
 * dates into startTime and endTime. Child clicks on the adapter's items drive everything: the date
 * rows set isSelectStart before showing the picker, so its callback knows which field to fill. The
 * ok button walks the adapter's data to collect the selected ids, joins them into comma-separated
 * strings and hands a ScheduleListSearchSubmitBean to the registered OnFilterClickListener before
 * dismissing.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.adapter.ScheduleListSearchAdapter;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.ScheduleListSearchDegreeBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.ScheduleListSearchFilterBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.ScheduleListSearchLabelBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.ScheduleListSearchSubmitBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.ScheduleListSearchTimeBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.SchoolCalendarDegreesBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.SchoolCalendarLabelsBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Listens for child clicks from its own adapter; callers must call setOnFilterClickListener before
 * the ok button is pressed, because the ok branch calls the listener directly.
 */
public class ScheduleListSearchDialog extends Dialog implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_dialog_scheduleListSearch)
    RecyclerView rv_dialog_scheduleListSearch;
    private OnFilterClickListener listener;
    /**
     * An empty string means no date chosen; the end-date row checks startTime for emptiness, and
     * both values go into the submit bean as they are, so an unset date is sent as "".
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Entities in display order: at most one label block, at most one degree block, then always
     * one time block; the adapter is built on this list, and the ok path reads it back through
     * adapter.getData().
     */
    List<MultiItemEntity> allData = new ArrayList<>();
    private DatePicker picker;
    /**
     * Tells the single shared picker's callback which field to fill; it is set just before each
     * picker.show().
     */
    boolean isSelectStart = false;
    /**
     * Supplies today's date for the picker's initial selection and its range.
     */
    public Calendar calendar = Calendar.getInstance();
    /**
     * Taken from the clicked view in onItemChildClick so the picker callback can show the picked
     * date; the callback skips the text update when they are null.
     */
    private TextView tvStartTime, tvEndTime;

    /**
     * Rebuilt on every ok click: cleared first, then filled by getSelectItemDatas, so ids from an
     * earlier submit don't carry over.
     */
    List<String> labelIds = new ArrayList<>();
    List<String> degreeIds = new ArrayList<>();
    Context context;
    private List<SchoolCalendarLabelsBean> labels;
    private List<SchoolCalendarDegreesBean> degrees;

    /**
     * Only stores the inputs; the views, the picker and the list data are built in onCreate.
     */
    public ScheduleListSearchDialog(@NonNull Context context, List<SchoolCalendarLabelsBean> labels, List<SchoolCalendarDegreesBean> degrees) {
        super(context, R.style.ActivityDialogStyle);
        this.context = context;
        this.labels = labels;
        this.degrees = degrees;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_schedule_list_search);
        // Binding must come before initAdapter, which uses the bound RecyclerView.
        ButterKnife.bind(this);

        // initData must run before initAdapter so the adapter receives the filled allData list;
        // the picker is built here but only shown on a date-row click.
        initDatePicker();
        initData();
        initAdapter();
    }

    private void initAdapter() {
        ScheduleListSearchAdapter adapter = new ScheduleListSearchAdapter(allData);
        adapter.setOnItemChildClickListener(this);
        // When the adapter clears the row's dates it also resets the dialog's copies, so a later
        // ok sends empty begin and end.
        adapter.setClearTimeListener(new ScheduleListSearchAdapter.ClearTimeListener() {
            @Override
            public void onClearTime() {
                startTime = "";
                endTime = "";
            }
        });
        rv_dialog_scheduleListSearch.setLayoutManager(new LinearLayoutManager(context));
        rv_dialog_scheduleListSearch.setAdapter(adapter);
    }

    private void initData() {
        // 标签
        if (!ToolsUtil.isListNull(labels)) {
            // Each label becomes an unselected filter entry keyed by its category id, and all of
            // them go into a single label entity with an empty title.
            List<ScheduleListSearchFilterBean> beans = new ArrayList<>();
            for (SchoolCalendarLabelsBean labelsBean : labels) {
                ScheduleListSearchFilterBean scheduleListSearchFilterBean = new ScheduleListSearchFilterBean(
                        labelsBean.getCategoryid(),
                        labelsBean.getCname(),
                        false);
                beans.add(scheduleListSearchFilterBean);
            }
            List<ScheduleListSearchLabelBean> labelBeans = new ArrayList<>();
            labelBeans.add(new ScheduleListSearchLabelBean("", beans));
            allData.addAll(labelBeans);
        }

        // 重要程度
        if (!ToolsUtil.isListNull(degrees)) {
            // Same shape as the labels: each degree becomes an unselected entry keyed by its id
            // inside one degree entity.
            List<ScheduleListSearchFilterBean> beans = new ArrayList<>();
            for (SchoolCalendarDegreesBean degreesBean : degrees) {
                ScheduleListSearchFilterBean scheduleListSearchFilterBean = new ScheduleListSearchFilterBean(
                        degreesBean.getId(),
                        degreesBean.getName(),
                        false);
                beans.add(scheduleListSearchFilterBean);
            }
            List<ScheduleListSearchDegreeBean> degreeBeans = new ArrayList<>();
            degreeBeans.add(new ScheduleListSearchDegreeBean("", beans));
            allData.addAll(degreeBeans);
        }

        // The time row is added even when both lists are empty, so the list always has at least
        // this one item.
        allData.add(new ScheduleListSearchTimeBean());
    }

    private void initDatePicker() {
        // mode 0: year-month-day
        picker = new DatePicker((Activity) context, 0);
        MyApp mainApplication = MyApp.getInstance();

        // The picker takes a third of the screen height.
        picker.setHeight(mainApplication.getScreenHeight() / 3);
        picker.setCancelTextColor(mainApplication.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(mainApplication.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(mainApplication.getResources().getColor(R.color.date_pick_top_bg));

        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives the 1–12 month the picker expects.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        picker.setTitleText("请选择日期");
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        // If the current year is Y, selectable dates run from 1 January of Y-5 up to today's month
        // and day in Y+5, and today is preselected.
        picker.setRangeStart(year - 5, 1, 1);
        picker.setRangeEnd(year + 5, month, day);
        picker.setSelectedItem(year, month, day);

        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {

                // Joins the picker's year, month and day strings with hyphens; this string is what
                // startTime and endTime hold and what the submit bean sends.
                String timeStr = year + "-" + month + "-" + day;

                if (isSelectStart) {
                    // Choosing a new start neither rechecks nor clears an existing endTime.
                    startTime = timeStr;
                    if (tvStartTime != null) {
                        tvStartTime.setText(startTime);
                    }

                } else {
                    // An end date is kept only when TimeUtil.timeCompare(startTime, timeStr)
                    // returns true; otherwise a toast is shown and endTime keeps its previous
                    // value.
                    boolean isRight = TimeUtil.timeCompare(startTime, timeStr);
                    if (isRight) {
                        endTime = timeStr;
                        if (tvEndTime != null) {
                            tvEndTime.setText(endTime);
                        }
                    } else {
                        MyApp.getInstance().ShowToast("结束时间必须大于开始时间");
                    }

                }
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        YLWLog.d(">>>>onItemChildClick >>>> position = " + position);
        int i = view.getId();
        // Looks up the date TextViews under the clicked view; the picker callback reuses these
        // references.
        tvStartTime = (TextView) view.findViewById(R.id.tv_dialog_scheduleListSearchItem_time_startTime);
        tvEndTime = (TextView) view.findViewById(R.id.tv_dialog_scheduleListSearchItem_time_endTime);

        if (i == R.id.tv_dialog_scheduleListSearchItem_time_cancle) {   //取消
            dismiss();

        } else if (i == R.id.tv_dialog_scheduleListSearchItem_time_ok) {  //确定
            // Clearing first makes each submit reflect only the current selections.
            labelIds.clear();
            degreeIds.clear();
            ScheduleListSearchSubmitBean submitBean = new ScheduleListSearchSubmitBean();
            submitBean.setBegin(startTime);
            submitBean.setEnd(endTime);
            getSelectItemDatas(adapter);

            // Skips empty ids and puts a comma only between entries: ids "3", "", "7" give "3,7",
            // and no selections give "".
            StringBuffer categoryid = new StringBuffer();
            for (String labelId : labelIds) {
                if (!TextUtils.isEmpty(labelId)) {
                    if (categoryid.length() == 0) {
                        categoryid.append(labelId);
                    } else {
                        categoryid.append("," + labelId);
                    }
                }
            }

            submitBean.setCategoryid(categoryid.toString());

            StringBuffer importance = new StringBuffer();
            for (String degreeId : degreeIds) {
                if (!TextUtils.isEmpty(degreeId)) {
                    if (importance.length() == 0) {
                        importance.append(degreeId);
                    } else {
                        importance.append("," + degreeId);
                    }
                }
            }
            submitBean.setImportance(importance.toString());
            // The title filter is always sent empty from this dialog.
            submitBean.setTitle("");
            listener.onSendFilterContent(submitBean);
            dismiss();

        } else if (i == R.id.ll_dialog_scheduleListSearchItem_time_startTime) { //选择开始时间
            isSelectStart = true;

            if (picker != null)
                picker.show();

        } else if (i == R.id.ll_dialog_scheduleListSearchItem_time_endTime) { //选择结束时间
            // The end date needs a start first; without one a toast is shown and the picker stays
            // closed.
            if (TextUtils.isEmpty(startTime)) {
                MyApp.getInstance().ShowToast(context.getResources().getString(R.string.str_sel_start_time));
                return;
            }

            isSelectStart = false;
            if (picker != null)
                picker.show();

        } else if (i == R.id.tv_dialog_scheduleListSearchItem_time_clear) { //取消时间
            // handled by the adapter's ClearTimeListener
        }
    }

    /**
     * Walks every entity in the adapter's data and adds the id of each entry whose isSelect() is
     * true, to labelIds for label entities and to degreeIds for degree entities. Time entities and
     * any other types are skipped, and null lists add nothing.
     */
    private void getSelectItemDatas(BaseQuickAdapter adapter) {

        List<MultiItemEntity> data = adapter.getData();

        if (StringUtils.isNotNull(data)) {
            for (MultiItemEntity entity : data) {

                if (entity instanceof ScheduleListSearchLabelBean) {
                    ScheduleListSearchLabelBean labelBean = (ScheduleListSearchLabelBean) entity;
                    List<ScheduleListSearchFilterBean> datas = labelBean.getData();

                    if (StringUtils.isNotNull(datas)) {
                        for (ScheduleListSearchFilterBean filterBean : datas) {
                            if (filterBean.isSelect()) {
                                labelIds.add(filterBean.getId());
                            }
                        }
                    }

                } else if (entity instanceof ScheduleListSearchDegreeBean) {
                    ScheduleListSearchDegreeBean degreeBean = (ScheduleListSearchDegreeBean) entity;
                    List<ScheduleListSearchFilterBean> data1 = degreeBean.getData();

                    if (StringUtils.isNotNull(data1)) {
                        for (ScheduleListSearchFilterBean filterBean : data1) {
                            if (filterBean.isSelect()) {
                                degreeIds.add(filterBean.getId());
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Receives the assembled filter once per ok click, right before the dialog dismisses.
     */
    public interface OnFilterClickListener {
        void onSendFilterContent(ScheduleListSearchSubmitBean submitBean);
    }

    public void setOnFilterClickListener(OnFilterClickListener listener) {
        this.listener = listener;
    }

    /**
     * The close icon dismisses without sending anything to the listener.
     */
    @OnClick(R.id.iv_dialog_scheduleListSearch_close)
    public void onViewClicked() {
        dismiss();
    }
}
