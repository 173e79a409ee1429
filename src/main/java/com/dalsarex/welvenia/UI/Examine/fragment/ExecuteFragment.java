/*
 * Shows a paged list of records for one chosen week, filtered by a search box. On first creation
 * the fragment works out the current Monday-based year and week, labels it, builds the year and
 * week wheel lists and the picker, then loads page one. Typing in the search box or confirming a
 * week in the picker resets paging to page 1 and reloads. Scrolling to the end asks for the next
 * page through onLoadMoreRequested. requestRecord is the only path to the server, and it shares
 * startTime, endTime, searchKey, mPage and mHasMore with all these triggers.
 */
package com.dalsarex.welvenia.UI.Examine.fragment;

import android.os.Bundle;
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
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopPairTimeCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.adapter.ExRecordAdp;
import com.dalsarex.welvenia.UI.Examine.beam.ExRecord;
import com.dalsarex.welvenia.UI.Examine.beam.ExRecordBean;
import com.dalsarex.welvenia.UI.Main.Model.SomWeekData;
import com.dalsarex.welvenia.UI.MainUser.fragment.ViewPagerFragment;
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

public class ExecuteFragment extends ViewPagerFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_record)
    RecyclerView mRvRecord;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.ll_sele_time)
    LinearLayout mLlSeleTime;
    @BindView(R.id.view_no_data)
    LinearLayout view_no_data;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    private View view;
    private List<ExRecordBean> mRecordBeanList;
    private ExRecordAdp mMRecordAdapter;
    /**
     * Next page to request, starting at 1; every new search or week resets it to 1, and it
     * advances only after a non-empty page arrives.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    /**
     * True only when the last page came back full, with exactly mPageSize items; this is the only
     * hint that another page may exist.
     */
    private boolean mHasMore;
    /**
     * Start and end dates of the selected week as returned by WeekDateUtils; they are sent to the
     * server and also split on "-" for the label.
     */
    private String startTime;
    private String endTime;

    private WheelBottomPopWindow mPopupTypeWindow;
    /**
     * Year wheel entries, where the sid and the display name are both the year text, e.g. "2016".
     */
    private List<GradeTarget> oneData=new ArrayList<>();
    /**
     * Week wheel entries, where the sid is the bare number ("5") and the display name is the
     * labelled week ("第5周").
     */
    private List<GradeTarget> twoData=new ArrayList<>();
    //当前年份和星期
    private int year;
    private int weeks;
    private String searchKey = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept, so binding and initVIew run only on the first call for this
        // instance; later calls return the same view with its list and picker state intact.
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
            case R.id.tv_time:
            case R.id.ll_sele_time:
            case R.id.img_arrow:
                if(mPopupTypeWindow!=null){
                    mPopupTypeWindow.showPopWindow(mLlSeleTime);
                }
                break;
            default:
                break;
        }
    }

    private void initVIew() {
        if (mRecordBeanList == null) {
            mRecordBeanList = new ArrayList<>();
        } else {
            mRecordBeanList.clear();
        }

        // Every text change, including clearing the box, restarts paging at page 1 and sends a new
        // request, so each keystroke costs one network call.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                String input = etSearch.getText().toString();
                // An empty box hides the delete icon and sends an empty search key; otherwise the
                // raw input becomes the key.
                if (TextUtils.isEmpty(input)) {
                    ivDelete.setVisibility(View.GONE);
                    searchKey = "";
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
        // The order matters: weekYear sets startTime and endTime, and initAdapter creates the
        // adapter, and requestRecord needs both.
        weekYear();
        initAdapter();
        requestRecord();
    }


    public void weekYear(){
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);//设置一周的第一天为周一
        calendar.setTime(new Date());
        weeks = calendar.get(Calendar.WEEK_OF_YEAR);
        // Late-December days can be counted as week 1 of the next year; e.g. if 30 December of
        // year Y gets week 1, year becomes Y+1, so the date range and picker default point at that
        // next year's first week.
        if (weeks == 1 && calendar.get(Calendar.MONTH) == Calendar.DECEMBER) {
            year++;
        }

        startTime = WeekDateUtils.getStartDayOfWeekNo(year, weeks);
        endTime = WeekDateUtils.getEndDayOfWeekNo(year, weeks);

        // The label takes the second and third dash-separated fields as month and day, so the
        // dates must have at least three fields or this throws.
        String[] stArray = startTime.split("-");
        String st=stArray[1]+"月"+stArray[2]+"日";
        String[] etArray = endTime.split("-");
        String et=etArray[1]+"月"+etArray[2]+"日";
        mTvTime.setText(year+"年第"+weeks+"周 ("+st+"-"+et+")");

        // The year and week lists must be filled before getNumFormList looks up the default wheel
        // positions below.
        getYear();
        getWeek();

        mPopupTypeWindow = new WheelBottomPopWindow(getActivity(), R.layout.show_time_popup_window_two_lable, new PopPairTimeCallBack() {
            @Override
            public void Confirm(Object objSta, Object objEnd) {
                // Both wheel values are GradeTarget items from oneData and twoData. The year comes
                // from its display name, which equals its sid, and the week comes from its sid, so
                // picking "2024" and "第5周" queries year 2024, week 5.
                GradeTarget one = (GradeTarget) objSta;
                GradeTarget two = (GradeTarget) objEnd;

                SomWeekData somWeekData = new SomWeekData(one.getSname(),two.getSid());
                // Integer.parseInt throws NumberFormatException if either value is not plain
                // digits.
                int onesidint = Integer.parseInt(somWeekData.getSid());
                int twosidint = Integer.parseInt(somWeekData.getSid2());

                startTime = WeekDateUtils.getStartDayOfWeekNo(onesidint, twosidint);
                endTime = WeekDateUtils.getEndDayOfWeekNo(onesidint, twosidint);

                String[] stArray = startTime.split("-");
                String st=stArray[1]+"月"+stArray[2]+"日";
                String[] etArray = endTime.split("-");
                String et=etArray[1]+"月"+etArray[2]+"日";
                mTvTime.setText(one.getSname()+"年"+two.getSname()+" ("+st+"-"+et+")");
                // A new week restarts paging and reloads, and it keeps whatever search key is
                // current.
                mPage=1;
                requestRecord();
            }
            @Override
            public void Cancle() { }
        });
        // Default wheel positions: in 2024 the year list runs 2016..2024, so dyp is 8; a current
        // week of 53 is not in the 1..52 list and falls back to index 0.
        int dyp = getNumFormList(oneData, year);
        int dwp =getNumFormList(twoData, weeks);
        mPopupTypeWindow.setDefaultSel(dyp,dwp);
        mPopupTypeWindow.setData(oneData,twoData);
    }

    private void initAdapter() {
        // The adapter starts without data; requestRecord fills it through getData().
        mMRecordAdapter = new ExRecordAdp(R.layout.item_ex_record, null);
        mRvRecord.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvRecord.setAdapter(mMRecordAdapter);
    }


    private void requestRecord() {
        Map<String, Object> map = new HashMap<>();
        // The request body holds a fixed type "4", the selected week's start and end dates, the
        // search key, and the page number and size.
        map.put("type", "4");
        map.put("start", startTime);
        map.put("end", endTime);
        map.put("search", searchKey);
        map.put("page", mPage);
        map.put("size", mPageSize);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://api.campus.example:32070/wxw/check/checkhistory/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.i("TAG", "返回记录：" + returnStr);
                ExRecord exRecord = gson.fromJson(returnStr, ExRecord.class);
                // A response that does not yield a record object is ignored, and the list and
                // no-data view stay as they were.
                if (StringUtils.isNotNull(exRecord)) {
                    mRecordBeanList = exRecord.getData();
                    boolean isNullData = !StringUtils.isNotNull(mRecordBeanList);

                    // With mPageSize 10, a page of 10 sets mHasMore; a page of 7 or an absent list
                    // clears it.
                    mHasMore = !isNullData && mRecordBeanList.size() == mPageSize;

                    // Page 1 means a fresh query, so the old rows are dropped; the load-more
                    // listener is attached only when that first page is full.
                    if (mPage == 1) {
                        if (mHasMore) {
                            mMRecordAdapter.setOnLoadMoreListener(ExecuteFragment.this, mRvRecord);
                        }
                        mMRecordAdapter.getData().clear();
                        mMRecordAdapter.notifyDataSetChanged();
                    }
                    // An absent list ends loading and leaves mPage unchanged.
                    if (isNullData) {
                        mMRecordAdapter.loadMoreEnd(false);
                    } else {
                        // New rows are appended after the existing ones and only their range is
                        // notified; mPage then points at the following page.
                        mPage++;
                        int startIndex = mMRecordAdapter.getData().size();
                        mMRecordAdapter.getData().addAll(mRecordBeanList);
                        mMRecordAdapter.notifyItemRangeInserted(startIndex, mRecordBeanList.size());
                        mMRecordAdapter.loadMoreComplete();
                    }
                    // The no-data view replaces the list whenever the adapter holds no rows after
                    // this response, e.g. when the first page comes back empty.
                    if (mMRecordAdapter.getData().size() <= 0) {
                        view_no_data.setVisibility(View.VISIBLE);
                        mRvRecord.setVisibility(View.GONE);
                    } else {
                        view_no_data.setVisibility(View.GONE);
                        mRvRecord.setVisibility(View.VISIBLE);
                    }
                }
            }

            // A no-login result changes nothing on screen.
            @Override
            public void noLogin() {
            }

            // A failure only shows the error text in a toast; mPage stays put, so the next trigger
            // asks for the same page again.
            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });

    }

    @Override
    public void onLoadMoreRequested() {
        // A short final page still ends with loadMoreComplete, so the adapter can ask once more;
        // mHasMore is then false, and loading is closed here instead of sending another request.
        if (mHasMore) {
            requestRecord();
        } else {
            // 不加载
            mMRecordAdapter.loadMoreEnd(false);
        }
    }

    private void getYear() {
        int yy = year+1;
        // Years run from 2016 up to and including year, so the list would be empty for a year
        // before 2016.
        for (int i = 2016; i < yy; i++) {
            GradeTarget gt=new GradeTarget(""+i,""+i);
            oneData.add(gt);
        }
    }

    private void getWeek(){
        // Only weeks 1 through 52 are listed, so week 53 cannot be picked.
        for (int i = 1; i < 53; i++) {
            GradeTarget gt=new GradeTarget(""+i,"第"+i+"周");
            twoData.add(gt);
        }
    }

    /**
     * Returns the index of the first entry whose sid equals findNum as text, or 0 when the list is
     * null, empty or has no match.
     */
    private int getNumFormList(List<GradeTarget> oneData, int findNum) {
        if(oneData!=null&&oneData.size()>0){
           int size = oneData.size();
            for (int i = 0; i < size; i++) {
                GradeTarget item = oneData.get(i);
                if(item.getSid().equals(""+findNum)){
                    return i;
                }
            }
        }
        return 0;
    }
}
