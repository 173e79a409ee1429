/*
 * Lists the user's assessment records for one chosen week, a page at a time, filtered by a search
 * box. initVIew runs once from onCreateView: weekYear works out the current week's date range and
 * builds the year/week wheel popup, then initAdapter sets up the list and a first request is sent.
 * Search edits, picker confirmation and load-more all call requestRecord, which reads the shared
 * startTime, endTime, searchKey and mPage. A changed filter resets mPage to 1, so the page-1 reply
 * clears the list, while later pages are appended.
 */
package com.dalsarex.welvenia_student.mvp.examine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.ViewPagerFragment;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopPairTimeCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.WeekDateUtils;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.adapter.ExRecordAdp;
import com.dalsarex.welvenia_student.mvp.examine.bean.ExRecord;
import com.dalsarex.welvenia_student.mvp.examine.bean.ExRecordBean;
import com.dalsarex.welvenia_student.mvp.main.Model.SomWeekData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExecuteFragment extends ViewPagerFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.ll_sele_time)
    LinearLayout mLlSeleTime;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    @BindView(R.id.rv_record)
    RecyclerView mRvRecord;
    @BindView(R.id.view_no_data)
    LinearLayout view_no_data;
    private View view;
    /**
     * Set by each reply: true only when it held exactly a full page of 10, and read by
     * onLoadMoreRequested.
     */
    private boolean mHasMore;
    private ExRecordAdp mMRecordAdapter;                            //考核记录适配器
    private WheelBottomPopWindow mPopupTypeWindow;                  //年，周弹出框
    /**
     * Week of the year for today, with Monday as the first day of the week; used to preselect the
     * week wheel.
     */
    private int weeks;                                              //保存系统周的周数
    private int year;
    /**
     * startTime and endTime bound the query range; the picker replaces them and each request sends
     * them.
     */
    private String startTime;
    private String endTime;
    /**
     * Next page to request: reset to 1 when a filter changes, advanced by one after each non-empty
     * reply.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    /**
     * Replaced by each reply, so it holds only the most recent page, not the whole list.
     */
    private List<ExRecordBean> mRecordBeanList;                     //返回集合
    private List<GradeTarget> oneData = new ArrayList<>();          //弹出框年的list
    private List<GradeTarget> twoData = new ArrayList<>();          //弹出框周的list
    /**
     * Sent as the search parameter; it is empty while the search box is empty.
     */
    private String searchKey="";

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated, bound and set up only once, and reused afterwards.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_execute, container, false);
            ButterKnife.bind(this, view);
            initVIew();
        }
        return view;
    }

    @OnClick({R.id.tv_time, R.id.ll_sele_time, R.id.img_arrow})
    public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.ll_sele_time:                     //时间选择弹出
                case R.id.tv_time:                          //时间选择弹出
                case R.id.img_arrow:
                    // The popup is built in weekYear during view setup.
                    if (mPopupTypeWindow!= null) {
                        mPopupTypeWindow.showPopWindow(mLlSeleTime);
                    }
                    break;
            }
    }

    private void initVIew() {
        if (mRecordBeanList == null)
            mRecordBeanList = new ArrayList<>();
        else mRecordBeanList.clear();

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including each keystroke, sends a new page-1 request with the
                // current text.
                String temp= etSearch.getText().toString();
                if(TextUtils.isEmpty(temp))
                {
                    // Clearing the box hides the delete icon and reloads with an empty key.
                    ivDelete.setVisibility(View.GONE);
                    searchKey = "";
                    mPage = 1;
                    requestRecord();
                }else {
                    ivDelete.setVisibility(View.VISIBLE);
                    mPage = 1;
                    searchKey = temp;
                    requestRecord();
                }
            }
        });

        // weekYear must run first because it sets startTime and endTime. initAdapter must run
        // before the request because the reply fills mMRecordAdapter.
        weekYear();             //初始化周年数据
        initAdapter();
        requestRecord();
    }

    public void weekYear() {
        Calendar c = Calendar.getInstance();                  //获取当前时间
        year = c.get(Calendar.YEAR);
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setTime(new Date());
        weeks = c.get(Calendar.WEEK_OF_YEAR);
        // The last days of December can already be week 1 of the next year.
        if (weeks == 1 && c.get(Calendar.MONTH) == Calendar.DECEMBER) {
            year++;
        }
        startTime = WeekDateUtils.getStartDayOfWeekNo(year,weeks);
        endTime = WeekDateUtils.getEndDayOfWeekNo(year,weeks);

        String startDayText = "";
        String endDayText = "";

        // The split expects at least three dash-separated parts and shows the second and third as
        // month and day.
        String[] data = startTime.split("-");
        startDayText = data[1] + "月" + data[2] + "日";
        data = endTime.split("-");
        endDayText = data[1] + "月" + data[2] + "日";
        mTvTime.setText(year + "年第" + weeks + "周" + " (" + startDayText + "-" + endDayText + ")");

        //年周控件
        getYear();
        getWeek();
        mPopupTypeWindow = new WheelBottomPopWindow<>(getActivity(), R.layout.show_time_popup_window_two_lable, new PopPairTimeCallBack() {
            @Override
            public void Confirm(Object o, Object o1) {
                GradeTarget g1 = (GradeTarget) o;
                GradeTarget g2 = (GradeTarget) o1;
                // For year items the id and the display name are the same string, so the name
                // parses as a number; week items keep the number in the id and a "第N周" label in
                // the name.
                SomWeekData somWeekData = new SomWeekData(g1.getSname(), g2.getSid());
                int years = Integer.parseInt(somWeekData.getSid());
                int week = Integer.parseInt(somWeekData.getSid2());
                startTime = WeekDateUtils.getStartDayOfWeekNo(years, week);
                endTime = WeekDateUtils.getEndDayOfWeekNo(years, week);

                String startDayText = "";
                String endDayText = "";

                String[] data = startTime.split("-");
                startDayText = data[1] + "月" + data[2] + "日";
                data = endTime.split("-");
                endDayText = data[1] + "月" + data[2] + "日";
                // g2's name already carries the "第N周" text, so only "年" is added after the year.
                mTvTime.setText(g1.getSname() + "年" + g2.getSname() + " " + "(" + startDayText + "-" + endDayText + ")");
                // Starting again at page 1 makes the reply replace the list for the new week.
                mPage = 1;
                requestRecord();
            }

            @Override
            public void Cancle() {

            }
        });

        // Gives the positions of today's year and week in the lists. A week number missing from
        // the list, such as 53, falls back to position 0.
        int num1 = getNumFormList(oneData, year);
        int num2 = getNumFormList(twoData, weeks);
        mPopupTypeWindow.setDefaultSel(num1, num2);
        mPopupTypeWindow.setData(oneData, twoData);
    }

    private void initAdapter() {
        mMRecordAdapter = new ExRecordAdp(null);
        mRvRecord.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvRecord.setAdapter(mMRecordAdapter);
    }

    //获取我的记录
    private void requestRecord() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "4");                     //考核参与类型（1我负责的2我提交的3我管理的4我参与的）
        map.put("start", startTime);
        map.put("end", endTime);
        map.put("search", searchKey);
        map.put("page", mPage);
        map.put("size", mPageSize);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.EX_RECORD, map, new IsLoginCallback() {
            @Override
            public void login(String flag) {
                Log.i("TAG", "返回记录：" + flag);
                ExRecord exRecord = gson.fromJson(flag, ExRecord.class);
                if (StringUtils.isNotNull(exRecord)) {
                    mRecordBeanList = exRecord.getData();
                    boolean isEmpty = !StringUtils.isNotNull(mRecordBeanList);
                    // Compares with a literal 10, the same value as mPageSize. For example, a
                    // reply of 7 items sets this to false, so no further page is asked for.
                    mHasMore = !isEmpty && mRecordBeanList.size() == Integer.valueOf(10);
                    if (mPage == 1) {
                        // Load-more is only attached when the first page is full.
                        if (mHasMore) {
                            mMRecordAdapter.setOnLoadMoreListener(ExecuteFragment.this, mRvRecord);
                        }
                        // A page-1 reply discards rows from an earlier filter or week before the
                        // new rows are added.
                        mMRecordAdapter.getData().clear();
                        mMRecordAdapter.notifyDataSetChanged();
                    }

                    if (isEmpty) {
                        mMRecordAdapter.loadMoreEnd(false);
                    } else {
                        // Advances the page before appending. For example, after page 1 returns 10
                        // rows, mPage becomes 2 and rows 0 to 9 are inserted.
                        mPage++;
                        int positionStart = mMRecordAdapter.getData().size();
                        mMRecordAdapter.getData().addAll(mRecordBeanList);
                        mMRecordAdapter.notifyItemRangeInserted(positionStart, mRecordBeanList.size());
                        mMRecordAdapter.loadMoreComplete();
                    }

                    // Switches between the empty-state view and the list, based on the total
                    // number of rows shown.
                    if (mMRecordAdapter.getData().size() <= 0) {
                        view_no_data.setVisibility(View.VISIBLE);
                        mRvRecord.setVisibility(View.GONE);
                    } else {
                        view_no_data.setVisibility(View.GONE);
                        mRvRecord.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failed request only shows the message; the list and the page number are left
                // as they were.
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // mPage was already advanced by the last reply, so this asks for the next page.
        if (mHasMore) {
            requestRecord();
        } else {
            mMRecordAdapter.loadMoreEnd(false);
        }
    }

    private void getYear() {
        // Years from 2016 up to and including the current year, each with the same id and display
        // name.
        for (int i = 2016; i < year + 1; i++) {
            GradeTarget gt = new GradeTarget(i + "", i + "");
            oneData.add(gt);
        }
    }

    private void getWeek() {
        // Weeks 1 to 52, each with the number as id and a "第N周" label.
        for (int i = 1; i < 53; i++) {
            GradeTarget gt = new GradeTarget(i + "", "第" + i + "周");
            twoData.add(gt);
        }
    }

    /**
     * 从集合中拿取某个值的 索引
     */
    private int getNumFormList(List<GradeTarget> datas, int num) {
        if (datas == null) {
            return 0;
        } else {
            if (datas.size() > 0) {
                for (int i = 0; i < datas.size(); i++) {
                    // Matches on the id as a decimal string. For example, with years starting at
                    // 2016, a year of 2018 gives index 2. A null or empty list, or no match, gives
                    // 0.
                    if (datas.get(i).getSid().equals(num + "")) {
                        return i;
                    }
                }
            }
            return 0;
        }
    }

}
