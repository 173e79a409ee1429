/*
 * Shows a paged list of inspection records filtered by a record type taken from the launching
 * intent, a selected week and a search string. initView reads the type, wires the search box, sets
 * the title and URL, builds the adapter, and calls weekYear, which sets the current week range and
 * builds the year/week picker. A text edit or a week confirmation resets mPage to 1 and calls
 * requestRecord. requestRecord posts the current filters and either replaces the adapter rows
 * (page 1) or appends to them. Load-more calls it again with the already advanced page.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopPairTimeCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.adapter.ExRecordAdp;
import com.dalsarex.welvenia.UI.Examine.beam.ExRecord;
import com.dalsarex.welvenia.UI.Examine.beam.ExRecordBean;
import com.dalsarex.welvenia.UI.Main.Model.SomWeekData;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.WeekDateUtils;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 检查记录
 */

public class ExamineRecordActivity extends BaseRequActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_record)
    RecyclerView mRvRecord;
    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    @BindView(R.id.etSearch)
    EditText etSearch;
    /**
     * Next page to request: incremented after each non-empty response and reset to 1 whenever a
     * filter changes, so the next response replaces the list.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    private ExRecordAdp mMRecordAdapter;
    private int mRecordType;
    /**
     * Holds only the page from the latest response, not everything the adapter shows.
     */
    private List<ExRecordBean> mRecordBeanList;
    /**
     * Set by requestRecord: true only when the last page held exactly 10 items.
     */
    private boolean mHasMore;//是否有更多
    @BindView(R.id.ll_sele_time)
    LinearLayout mLlSeleTime;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    private int year;
    private int weeks;
    /**
     * Picker columns: years 2016 through the current year, and weeks 1 to 52. In each GradeTarget,
     * sid holds the number used for lookups and date math, and sname holds the shown label.
     */
    private List<GradeTarget> oneData = new ArrayList<>();
    private List<GradeTarget> twoData = new ArrayList<>();
    private WheelBottomPopWindow mPopupTypeWindow;
    /**
     * Date strings are split on "-" and read with month at index 1 and day at index 2, so each
     * must have at least three dash-separated parts.
     */
    private String startTime,endTime;
    private String mUrl;
    /**
     * An empty string means no search filter; it is still sent with every request.
     */
    private String searchKey="";

    //跳转
    public static void startRecordAty(Context mContext, int type) {
        // The type travels under the "record" key; initView reads it back with -1 as the default.
        Intent intent = new Intent(mContext, ExamineRecordActivity.class);
        intent.putExtra("record", type);
        mContext.startActivity(intent);
    }

    @Override
    public int setContentView() {
        return R.layout.activity_examine_record;
    }

    @Override
    public void initView() {
        // Reuses the list if initView runs again on the same instance.
        if (mRecordBeanList == null) {
            mRecordBeanList = new ArrayList<>();
        } else {
            mRecordBeanList.clear();
        }
        // Must be read before initTitle, since the title and URL are chosen from it.
        mRecordType = getIntent().getIntExtra("record", -1);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit restarts at page 1 and reloads, so each keystroke sends a request. An
                // empty box also clears the key and hides the delete icon.
                String input = etSearch.getText().toString();
                if (TextUtils.isEmpty(input)) {
                    ivDelete.setVisibility(View.GONE);
                    searchKey="";
                    mPage = 1;
                    requestRecord();
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                    mPage = 1;
                    searchKey = input;
                    requestRecord();
                }
            }
        });
        // Order matters: initTitle needs mRecordType, and the adapter must exist before any
        // request callback touches it.
        initTitle();
        initAdapter();
        weekYear();

    }

    //获取周和年
    public void weekYear(){
        // The year is read from the current date, and the week number is computed with Monday as
        // the first day of the week.
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);

        //设置每周的第一天
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        //获取设置时间
        calendar.setTime(new Date());

        //第几周
        weeks = calendar.get(Calendar.WEEK_OF_YEAR);
        startTime = WeekDateUtils
                .getStartDayOfWeekNo(year, weeks);
        endTime = WeekDateUtils.getEndDayOfWeekNo(year, weeks);

        // Turns the dash-separated range ends into a "MM月dd日" style label for the time text.
        String[] strt = startTime.split("-");
        String st = strt[1] + "月" + strt[2] + "日";
        String[] edt = endTime.split("-");
        String et = edt[1] + "月" + edt[2] + "日";


        mTvTime.setText(year + "年第" + weeks + "周"+" ("+st+"-"+et+")");

        // Both methods append to oneData and twoData; they must run before the default indices and
        // picker data are set below.
        getYear();
        getWeek();

        mPopupTypeWindow = new WheelBottomPopWindow(this, R.layout.show_time_popup_window_two_lable, new PopPairTimeCallBack() {
            @Override
            public void Confirm(Object objSta, Object objEnd) {
                GradeTarget one = (GradeTarget) objSta;
                GradeTarget two = (GradeTarget) objEnd;

                // The year option's sname equals its numeric sid, so parsing the name as an int
                // works; the week side uses the sid directly.
                SomWeekData somWeekData = new SomWeekData(one.getSname(), two.getSid());
                int onesidint = Integer.parseInt(somWeekData.getSid());
                int twosidint = Integer.parseInt(somWeekData.getSid2());

                startTime = WeekDateUtils.getStartDayOfWeekNo(onesidint, twosidint);

                endTime = WeekDateUtils.getEndDayOfWeekNo(onesidint, twosidint);

                String[] strt = startTime.split("-");
                String st = strt[1] + "月" + strt[2] + "日";
                String[] edt = endTime.split("-");
                String et = edt[1] + "月" + edt[2] + "日";

                // The week label already reads "第n周", so the text matches the format built for the
                // initial week.
                mTvTime.setText(one.getSname() + "年" + two.getSname() + " (" + st + "-" + et + ")");

                mPage = 1;
                requestRecord();

            }

            @Override
            public void Cancle() {

            }
        });


        // Finds the positions of the current year and week in the picker. If the value is absent,
        // for example week 53, which the 1 to 52 list lacks, the index falls back to 0.
        int dyp = getNumFormList(oneData, year);
        int dwp = getNumFormList(twoData, weeks);

        mPopupTypeWindow.setDefaultSel(dyp, dwp);
        mPopupTypeWindow.setData(oneData, twoData);
    }
    //初始化adapter
    private void initAdapter() {
        // Starts with no rows; requestRecord fills it.
        mMRecordAdapter = new ExRecordAdp(R.layout.item_ex_record, null);
        mRvRecord.setLayoutManager(new LinearLayoutManager(this));
        mRvRecord.setAdapter(mMRecordAdapter);

        mMRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the detail button is handled; it opens the detail screen for that row's cid
                // with fixed extra arguments.
                switch (view.getId()){
                    case R.id.tv_detail_two:
                        ExRecordBean recordBean = (ExRecordBean) mMRecordAdapter.getData().get(position);
                        ExamDetailAty.startDetail(ExamineRecordActivity.this,recordBean.getCid(),"0","0","0",0,"0",2);
                        break;
                }
            }
        });
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        // Each handled type gets a title, and all of them use the same endpoint. Types 5 and 6
        // share a title; other types leave the title and mUrl unset.
        if (mRecordType == 2) {
            headLayoutModel.setTitle("职能检查记录");
            mUrl="https://api.example:32070/wxw/check/checkhistory/list";
        } else if (mRecordType == 1) {
            headLayoutModel.setTitle("班级自治");
            mUrl="https://api.example:32070/wxw/check/checkhistory/list";
        } else if (mRecordType == 3) {
            headLayoutModel.setTitle("行政检查");
            mUrl="https://api.example:32070/wxw/check/checkhistory/list";
        }else if (mRecordType == 6 || mRecordType == 5) {
            headLayoutModel.setTitle("学生表现登记");
            mUrl="https://api.example:32070/wxw/check/checkhistory/list";
        }
    }

    @Override
    public void getData() {
        requestRecord();
    }

    private void requestRecord() {
        Map<String, Object> map = new HashMap<>();
        // Type 6 is sent as 5, so both types query the same records.
        if(mRecordType!=6){
            map.put("type", mRecordType);
        }else {
            map.put("type", 5);
        }

        map.put("start",startTime);
        map.put("end",endTime);
        map.put("search",searchKey);
        map.put("page", mPage);
        map.put("size", mPageSize);
        // The login-check helper performs the POST; login receives the raw response text.
        ToolsUtil.needLogicIsLoginForPost(this, mUrl, map, new IsLoginCallback() {

            @Override
            public void login(String returnStr) {
                Log.i("TAG", "返回记录：" + returnStr);
                dissMissDialog();
                ExRecord exRecord = gson.fromJson(returnStr, ExRecord.class);
                if (StringUtils.isNotNull(exRecord)) {
                    mRecordBeanList = exRecord.getData();
                    boolean noData = !StringUtils.isNotNull(mRecordBeanList);
                    // For example, a page of 10 items sets mHasMore to true and a page of 7 sets
                    // it to false. A null list counts as no data.
                    mHasMore = !noData && (mRecordBeanList.size() == 10);
                    // On the first page, load-more is registered only when more may follow, and
                    // old rows are cleared so this page replaces them.
                    if (mPage == 1) {
                        if (mHasMore) {
                            mMRecordAdapter.setOnLoadMoreListener(ExamineRecordActivity.this, mRvRecord);
                        }
                        mMRecordAdapter.getData().clear();
                        mMRecordAdapter.notifyDataSetChanged();
                    }
                    // An empty page tells the adapter that loading has ended.
                    if (noData) {
                        mMRecordAdapter.loadMoreEnd(false);
                    } else {
                        // The page advances only after a non-empty response.
                        mPage++;
                        int startIndex = mMRecordAdapter.getData().size();
                        mMRecordAdapter.getData().addAll(mRecordBeanList);
                        // Insert positions are offset by the header count. For example, with 10
                        // rows and 1 header, 10 new rows land at positions 11 to 20.
                        mMRecordAdapter.notifyItemRangeInserted(startIndex + mMRecordAdapter.getHeaderLayoutCount(),mRecordBeanList.size());
                        mMRecordAdapter.loadMoreComplete();
                    }
                    // The placeholder view appears only when the adapter holds no rows at all.
                    if (mMRecordAdapter.getData().size() <= 0) {
                        //没有数据时显示缺省页
                        View emptyView = LayoutInflater.from(ExamineRecordActivity.this).inflate(R.layout.view_no_data, null);
                        mMRecordAdapter.setEmptyView(emptyView);
                    }
                }
            }

            @Override
            public void noLogin() {

            }

            // Shows the error text; the list is left as it was.
            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @OnClick({R.id.tv_time,R.id.ll_sele_time,R.id.img_arrow,R.id.ivDelete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
            case R.id.ll_sele_time:
            case R.id.img_arrow:
                // The popup is built in weekYear, so this guard covers taps that come before it
                // exists.
                if(mPopupTypeWindow!=null){
                    mPopupTypeWindow.showPopWindow(mLlSeleTime);
                }
                break;
            case R.id.ivDelete:
                // Clearing the text fires the TextWatcher, which clears the key and reloads page
                // 1.
                etSearch.setText("");
                break;
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // mPage was already advanced by the previous full page, so this fetches the next one.
        if (mHasMore) {
            requestRecord();
        } else {
            mMRecordAdapter.loadMoreEnd(false);
        }

    }

    private void getYear() {



        // The loop bound is exclusive, so year + 1 makes the current year the last option.
        int yy = year+1;

        for (int i = 2016; i < yy; i++) {

            GradeTarget gt = new GradeTarget(i + "", i + "");
            oneData.add(gt);
        }

    }


    private void getWeek() {

        // Produces weeks 1 to 52; a week 53 is never offered.
        for (int i = 1; i < 53; i++) {
            GradeTarget gt = new GradeTarget(i + "", "第" + i + "周");
            twoData.add(gt);
        }
    }


    /**
     * Does a linear search for the first item whose sid equals the number as text. It returns that
     * index, or 0 for a null or empty list or no match.
     */
    private int getNumFormList(List<GradeTarget> oneData, int findNum) {

        if (oneData == null || oneData.size() <= 0)
            return 0;

        int size = oneData.size();

        for (int i = 0; i < size; i++) {
            GradeTarget item = oneData.get(i);


            if (item.getSid().equals(findNum + "")) {
                return i;
            }

        }

        return 0;
    }
}
