/*
 * Shows a paged schedule list grouped first by title entry and then by day, with a keyword box, a
 * filter dialog and an add button. initView wires the title bar, the search box, the filter/cancel
 * button and the adapter, then asks for page 1. Every query goes through requestDatas, which
 * stores the criteria in lastCriteria and sends them to the presenter. The presenter answers
 * through getScheduleList, which replaces the list when pageNum is 1 and otherwise merges the new
 * page into it, then either ends load-more or advances pageNum. Callers must set pageNum to 1
 * before starting a new query, because getScheduleList uses it to choose between replacing and
 * appending.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.Utils.CloneObjectUtil;
import com.welvenia.basic.Utils.OnClickUntils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.IScheduleListContract;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.adapter.ScheduleListAdapter;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.ScheduleListBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.ScheduleListRequestParamBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.ScheduleListSearchSubmitBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.SchedulePermissionsBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.SchoolCalendarDegreesBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.SchoolCalendarLabelsBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.dialog.ScheduleListSearchDialog;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.presenter.ScheduleListPresenter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the adapter's load-more listener and a data observer, so scrolling to the end and
 * app-wide events act on the same paging state.
 */
public class ScheduleListAty extends BaseActivity<IScheduleListContract.Presenter> implements IScheduleListContract.View, BaseQuickAdapter.RequestLoadMoreListener, DataObserverCallBack {

    @BindView(R.id.thv_schoolCalendar_scheduleList_title)
    TitleHeadView thv_schoolCalendar_scheduleList_title;
    @BindView(R.id.activity_mainsearch_et)
    EditText activity_mainsearch_et; //搜索框
    @BindView(R.id.img_search_clean)
    ImageView img_search_clean; //搜索框删除
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.recycleView_schoolCalendar_scheduleList)
    RecyclerView recycleView_schoolCalendar_scheduleList;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    private ScheduleListAdapter adapter;

    /**
     * Marks the create-schedule screen's result so onActivityResult can tell it apart.
     */
    private static final int REQUST_CODE = 10001;
    /**
     * Next page to fetch: reset to 1 for each new query and raised only after a full page arrives.
     */
    private int pageNum = 1;
    /**
     * Also the threshold that ends paging: a page with fewer events than this counts as the last
     * one.
     */
    private int pageSize = 10;
    /**
     * Accumulated list shown by the adapter; page 1 replaces it and later pages are merged into
     * it.
     */
    private List<ScheduleListBean> datas = new ArrayList<>();
    private List<SchoolCalendarDegreesBean> degrees  = new ArrayList<>(); //等级列表
    private ScheduleListSearchDialog searchDialog;
    /**
     * Criteria in the order begin, end, categoryId, importance, title; every request overwrites it
     * so load-more repeats the latest query.
     */
    private String[] lastCriteria = {"", "", "", "", ""}; //当前检索条件

    @Override
    protected IScheduleListContract.Presenter setPresenter() {
        return new ScheduleListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_school_calendar_schedule_list;
    }

    @Override
    public void initView() {

        // Registers this activity so onChange receives the event types returned by
        // getObserverEventType.
        setDataObserverCallBack(this);

        // The reply arrives in setSchoolPower, which turns the add button on or off; until then
        // the next line keeps it off.
        mPresenter.schoolPower();

        thv_schoolCalendar_scheduleList_title.setRightActionState(false);
        thv_schoolCalendar_scheduleList_title.setMainTitle(getResources().getString(R.string.str_scheduleList_title));
        thv_schoolCalendar_scheduleList_title.setSecondTitle(getResources().getString(R.string.str_scheduleList_title_child));
        thv_schoolCalendar_scheduleList_title.setTitleViewBackground(R.mipmap.teach_xl_bg);
        thv_schoolCalendar_scheduleList_title.setRightImgParams(R.drawable.ic_add_ffffff_border_circle);
        thv_schoolCalendar_scheduleList_title.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View rightView) {
                // Ignores rapid repeat taps so the create screen is not opened twice.
                if (OnClickUntils.isFastClick()) {
                    return;
                }
                // The result comes back to onActivityResult under REQUST_CODE.
                CreateScheduleAty.start(ScheduleListAty.this, "", 1, REQUST_CODE);
            }
        });

        activity_mainsearch_et.setHint(getResources().getString(R.string.str_scheduleList_search_hint));
        // An empty text with the funnel icon puts this button in filter mode; any text in it means
        // cancel mode, and the click handler tells the two apart by that text alone.
        tv_cancle.setText("");
        tv_cancle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.loudou), null);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In filter mode it only fetches the labels; the presenter's reply opens the
                // dialog through getSchoolCalendarLabels. In cancel mode it drops every criterion
                // and reloads page 1.
                if (TextUtils.isEmpty(tv_cancle.getText().toString().trim())) {
                    mPresenter.getSchoolCalendarLabels();
                } else {
                    pageNum = 1;
                    requestDatas("", "", "", "", "");
                    tv_cancle.setText("");
                    tv_cancle.setBackground(null);
                    tv_cancle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.loudou), null);
                    img_search_clean.setVisibility(View.GONE);
                    // Clearing the box only hides the clear icon through onTextChanged and does
                    // not restore the filter look, so the lines above reset the button explicitly.
                    activity_mainsearch_et.setText("");
                }
            }
        });

        activity_mainsearch_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                YLWLog.w("onTextChanged >>>> s ：" + s.toString());
                // The clear icon is shown only while the box holds text.
                if (s.length() > 0) {
                    img_search_clean.setVisibility(View.VISIBLE);
                } else {
                    img_search_clean.setVisibility(View.GONE);
                }

                // Typing switches the button to cancel mode; deleting the text does not switch it
                // back, only a cancel click does.
                if (s.length() > 0) {
                    tv_cancle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                    tv_cancle.setText(getResources().getString(R.string.cancle));
                    tv_cancle.setTextColor(getResources().getColor(R.color.white));
                    tv_cancle.setBackgroundResource(R.drawable.rounded_corners_blue);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        activity_mainsearch_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                YLWLog.w("onEditorAction >>>> actionId ："+actionId);
                // Search, Go and Send all run a keyword-only query from page 1, dropping any
                // dialog criteria; returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEND) {
                    //设置点击搜索按钮触发的事件
                    pageNum = 1;
                    requestDatas("", "", "", "", v.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });


        // 初始化搜索条件的等级数据
        degrees.clear();
        // Three fixed degree entries with ids "1" to "3", later handed to the filter dialog.
        SchoolCalendarDegreesBean degreesBean01 = new SchoolCalendarDegreesBean("1", getResources().getString(R.string.str_scheduleList_search_item_degree1));
        SchoolCalendarDegreesBean degreesBean02 = new SchoolCalendarDegreesBean("2", getResources().getString(R.string.str_scheduleList_search_item_degree2));
        SchoolCalendarDegreesBean degreesBean03 = new SchoolCalendarDegreesBean("3", getResources().getString(R.string.str_scheduleList_search_item_degree3));
        degrees.add(degreesBean01);
        degrees.add(degreesBean02);
        degrees.add(degreesBean03);

        //初始化适配器
        adapter = new ScheduleListAdapter(R.layout.layout_school_calendar_schedule_list_item, null);
        adapter.setContext(this);
        adapter.setOnLoadMoreListener(this);
        recycleView_schoolCalendar_scheduleList.setLayoutManager(new LinearLayoutManager(this));
        recycleView_schoolCalendar_scheduleList.setAdapter(adapter);
        // The first load uses page 1 and all criteria empty.
        pageNum = 1;
        requestDatas("", "", "", "", "");

    }


    /**
     * Only empties the box; the list shown is not reloaded.
     */
    @OnClick(R.id.img_search_clean)
    void click(View view) {
        if (view.getId() == R.id.img_search_clean) {
            img_search_clean.setVisibility(View.GONE);
            activity_mainsearch_et.setText("");
        }
    }

    /**
     * 请求数据
     */
    private void requestDatas(String begin, String end, String categoryId, String importance, String title) {
        // Saved before the request so onLoadMoreRequested can repeat exactly this query.
        lastCriteria = new String[]{begin, end, categoryId, importance, title};
        ScheduleListRequestParamBean mParam = new ScheduleListRequestParamBean();
        mParam.setBegin(begin);
        mParam.setEnd(end);
        mParam.setCategoryid(categoryId);
        mParam.setImportance(importance);
        mParam.setTitle(title);
        // For load-more this is the page that getScheduleList advanced to after the previous full
        // page.
        mParam.setPage(pageNum);
        mParam.setSize(pageSize);

        YLWLog.d("requestDatas >>>> 请求参数：" + new Gson().toJson(mParam));
        mPresenter.getScheduleList(mParam);
    }

    @Override
    public void onLoadMoreRequested() {
        // Repeats the last query with pageNum already advanced, so the next page is fetched.
        requestDatas(lastCriteria[0], lastCriteria[1], lastCriteria[2], lastCriteria[3], lastCriteria[4]);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        YLWLog.d("HTTP On Restart:");
        // Coming back to this screen reloads page 1 with every criterion empty.
        pageNum = 1;
        requestDatas("", "", "", "", "");
    }

    @Override
    public void getSchoolCalendarLabels(List<SchoolCalendarLabelsBean> labelsBeans) {

        // The dialog is built once from the first label list; later calls reuse it and only show
        // it again.
        if (searchDialog == null) {
            searchDialog = new ScheduleListSearchDialog(ScheduleListAty.this, labelsBeans, degrees);
            searchDialog.setOnFilterClickListener(new ScheduleListSearchDialog.OnFilterClickListener() {
                @Override
                public void onSendFilterContent(ScheduleListSearchSubmitBean scheduleListSearchSubmitBean) {
                    // A dialog submit starts a new query, so paging restarts at page 1.
                    pageNum = 1;
                    requestDatas(scheduleListSearchSubmitBean.getBegin(), scheduleListSearchSubmitBean.getEnd(), scheduleListSearchSubmitBean.getCategoryid(), scheduleListSearchSubmitBean.getImportance(),
                            scheduleListSearchSubmitBean.getTitle());
                }
            });
        }
        searchDialog.show();
    }

    @Override
    public void getScheduleList(List<ScheduleListBean> datas_field) {

        // Page 1 replaces the whole list; an empty result hides the list and shows the no-data
        // text instead.
        if (pageNum == 1) {
            datas = ToolsUtil.isListNull(datas_field) ? new ArrayList<ScheduleListBean>() : CloneObjectUtil.cloneList(datas_field);
            adapter.setNewData(datas);

            if (ToolsUtil.isListNull(datas_field)) {
                recycleView_schoolCalendar_scheduleList.setVisibility(View.GONE);
                tv_no_data.setVisibility(View.VISIBLE);
            } else {
                recycleView_schoolCalendar_scheduleList.setVisibility(View.VISIBLE);
                tv_no_data.setVisibility(View.GONE);
            }

        } else {

            // A later page with no data leaves the list as it is; if the list was empty, the page
            // becomes the list.
            if (!ToolsUtil.isListNull(datas_field)) {
                if (ToolsUtil.isListNull(datas)) {
                    datas = new ArrayList<>();
                    datas.addAll(datas_field);
                    adapter.setNewData(datas_field);
                } else {

                    // 消除数据冗余（去除重复算法）
                    List<ScheduleListBean> mReconstructionDatas = new ArrayList<>();
                    int temp_01 = 0;
                    boolean have = false;

                    for (ScheduleListBean entity : datas) {
                        if (entity == null) {
                            continue;
                        }

                        ScheduleListBean reconstructionEntity = new ScheduleListBean();
                        reconstructionEntity.setTitle(entity.getTitle());

                        if (!ToolsUtil.isListNull(entity.getDays())) {
                            int temp_02 = 0;
                            List<ScheduleListBean.DayBean> reconstructionDays = new ArrayList<>();
                            for (ScheduleListBean.DayBean day : entity.getDays()) {
                                if (day == null) {
                                    continue;
                                }
                                ScheduleListBean.DayBean dayBean = new ScheduleListBean.DayBean();

                                dayBean.setDay(day.getDay());

                                List<ScheduleListBean.DayInfoBean> events = new ArrayList<>();

                                events.addAll(day.getEvents());

                                // 上一页最后一天与新一页第一天相同时合并事件
                                if (temp_01 == (datas.size() - 1) && temp_02 == (datas.get(temp_01).getDays().size() - 1)) {

                                    ScheduleListBean fieldEntity = datas_field.get(0);
                                    if (datas.get(temp_01).getTitle().equalsIgnoreCase(fieldEntity.getTitle()) && datas.get(temp_01).getDays().get(temp_02).getDay().equalsIgnoreCase(fieldEntity.getDays().get(0).getDay())) {

                                        events.addAll(fieldEntity.getDays().get(0).getEvents());
                                        have = true;
                                    }

                                }

                                // A day whose event list ends up empty is not kept.
                                if (!ToolsUtil.isListNull(events)) {
                                    dayBean.setEvents(events);
                                }

                                if (dayBean != null && !ToolsUtil.isListNull(dayBean.getEvents())) {
                                    reconstructionDays.add(dayBean);
                                }

                                temp_02 = temp_02 + 1;
                            }

                            if (!ToolsUtil.isListNull(reconstructionDays)) {
                                reconstructionEntity.setDays(reconstructionDays);
                            }
                        }
                        if (reconstructionEntity != null && !ToolsUtil.isListNull(reconstructionEntity.getDays()))
                            mReconstructionDatas.add(reconstructionEntity);

                        temp_01 = temp_01 + 1;
                    }

                    // When the pages joined, the rebuilt list is adopted, the rest of the new
                    // first group's days go into the last group, and the remaining groups of the
                    // new page are appended after it.
                    if (have) {
                        if (!ToolsUtil.isListNull(mReconstructionDatas)) {
                            datas = CloneObjectUtil.cloneList(mReconstructionDatas);

                            List<ScheduleListBean.DayBean> firstDays = datas_field.get(0).getDays();
                            if (firstDays.size() > 1) {
                                datas.get(datas.size() - 1).getDays().addAll(firstDays.subList(1, firstDays.size()));
                            }

                            if (datas_field.size() > 1) {
                                int i = 0;
                                for (ScheduleListBean entity : datas_field) {
                                    if (entity == null) {
                                        continue;
                                    }

                                    // Index 0 is skipped because its first day was merged and its
                                    // other days were added above.
                                    if (i > 0)
                                        datas.add(entity);

                                    i = i + 1;
                                }
                            }

                        } else {
                            // If nothing survived the rebuild, the new page is simply appended.
                            datas.addAll(datas_field);
                        }
                    } else {
                        // Without a shared boundary day, the rebuilt list is discarded and the new
                        // page is appended unchanged.
                        datas.addAll(datas_field);
                    }
                    adapter.setNewData(datas);
                }
            }
        }

        // Counts non-null events over all groups and days of the new page, not groups, since page
        // size applies to events. Example: with pageSize 10, three groups holding 10 events in
        // total count as a full page; 7 events end paging.
        int size = 0;
        if (!ToolsUtil.isListNull(datas_field)) {
            for (ScheduleListBean entity : datas_field) {
                if (entity == null) {
                    continue;
                }

                if (ToolsUtil.isListNull(entity.getDays())) {
                    continue;
                }

                for (ScheduleListBean.DayBean day : entity.getDays()) {

                    if (day == null) {
                        continue;
                    }

                    if (ToolsUtil.isListNull(day.getEvents())) {
                        continue;
                    }

                    for (ScheduleListBean.DayInfoBean dayInfo : day.getEvents()) {

                        if (dayInfo == null) {
                            continue;
                        }
                        size = size + 1;
                    }
                }
            }

        }

        YLWLog.d(ScheduleListAty.class.getSimpleName() + " >>>>> getScheduleList  success >>>> size = " + size);
        if (size < pageSize) {
            // Passes true on the first page and false on later pages.
            adapter.loadMoreEnd(pageNum == 1 ? true : false);
        } else {
            adapter.loadMoreComplete();
            // Advanced only after a full page, so the next load-more asks for the following page.
            pageNum = pageNum + 1;
        }
    }

    @Override
    public void setSchoolPower(SchedulePermissionsBean permission) {
        // The state string is parsed as an integer: 0 disables the add button and any other number
        // enables it; a non-numeric value makes parseInt throw.
        thv_schoolCalendar_scheduleList_title.setRightActionState(Integer.parseInt(permission.state) == 0 ? false : true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the create screen reloads page 1 with every criterion empty.
        if (requestCode == REQUST_CODE) {
            if (Activity.RESULT_OK == resultCode) {
                pageNum = 1;
                requestDatas("", "", "", "", "");
            }
        }
    }

    @Override
    public void onChange(int eventType, Object... arguments) {
        // Closes the screen on event 12, the only type listed in getObserverEventType.
        if (eventType == 12) {
            finish();
        }
    }

    @Override
    public Integer[] getObserverEventType() {
        // Event types this activity subscribes to through the observer registered in initView.
        return new Integer[]{12};
    }
}
