/*
 * Shows a week-plan summary list for one department and date range, loads it from the server, and
 * loads it again when the search key or a sort toggle changes. startWeekPlan packs the title, date
 * range, department id and two type codes into the Intent, and initView reads them back. initView
 * also sets up the refresh layout, the list and the header row, and getData starts the first load
 * with no filter. initNetData builds the request from the current fields. Its success callback
 * refills mList in place, tags each item with a number chosen from mSubType, and hands the list to
 * the adapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.KeyBoardUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.WeekPlanBean;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.WeekPlanItem;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.WeekPlanSumAdp;
import com.raizlabs.android.dbflow.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//周计划汇总

public class WeekPlanSumUpAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener {

    private View emptyView;
    @BindView(R.id.reclerview)
    RecyclerView mReclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.linTitleSearch)
    LinearLayout linTitleSearch;
    @BindView(R.id.edt_search)
    EditText mEdtSearch;
    @BindView(R.id.ll_title_01)
    LinearLayout llTitle_01;
    @BindView(R.id.ll_title_02)
    LinearLayout llTitle_02;
    @BindView(R.id.tv_progress_sort)
    TextView mTvProgressSort;
    @BindView(R.id.tv_score_sort)
    TextView mTvScoreSort;
    @BindView(R.id.tv_finsh_sort)
    TextView mTvFinshSort;
    /**
     * Null until the first successful response creates it. After that it is cleared and refilled
     * in place, so the adapter keeps getting the same list object.
     */
    private List<MultiItemEntity> mList;
    private WeekPlanSumAdp mAdapter;
    /**
     * The last submitted search text; empty means no filter. The sort toggles pass it back in, so
     * a re-sort keeps the current search.
     */
    private String searchKey = "";
    private String mTitle;
    private String mBegin;
    private String mEnd;
    private String mDepartId;
    private int mType;
    /**
     * A value of 1 selects the llTitle_02 header and item number 40; any other value selects
     * llTitle_01 and 30. A value of 2 also adds progressSort to the request.
     */
    private int mSubType;
    private int mMainSort;
    /**
     * Sort flags, each 0 or 1, start at 0. Each one flips when its label is tapped and is sent
     * with the request.
     */
    private int mProgressSort;
    private int mScoreSort;
    private int mFinishSort;


    /**
     * @param title    标题
     * @param begin    开始时间
     * @param end      结束时间
     * @param departId 访问的部门id
     */
    public static void startWeekPlan(Context context, String title, String begin, String end, String departId, int type, int subType) {
        // These extra keys must match the ones initView reads back.
        Intent intent = new Intent(context, WeekPlanSumUpAty.class);
        intent.putExtra("title", title);
        intent.putExtra("begin", begin);
        intent.putExtra("end", end);
        intent.putExtra("departId", departId);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        context.startActivity(intent);
    }

    @Override
    public int setContentView() {
        return R.layout.activity_week_pian_sum_up;
    }


    @Override
    public void initView() {
        Intent intent = getIntent();
        mTitle = intent.getStringExtra("title");
        mBegin = intent.getStringExtra("begin");
        mEnd = intent.getStringExtra("end");
        mDepartId = intent.getStringExtra("departId");
        // Missing int extras fall back to 0, which takes the non-1 header branch below.
        mType = intent.getIntExtra("type", 0);
        mSubType = intent.getIntExtra("subType", 0);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(WeekPlanSumUpAty.this);
        headLayoutModel.setTitle(mTitle);
        mEdtSearch.setHint("搜索教职工姓名");
        // The refresh layout and adapter are set up before getData triggers the first load, so the
        // callback has an adapter to fill.
        initRefresh();
        initAdapter();
        // The header row is picked here so the right one shows before any data arrives; the
        // response callback applies the same rule again.
        if (mSubType == 1) {
            llTitle_02.setVisibility(View.VISIBLE);
            llTitle_01.setVisibility(View.GONE);
        } else {
            llTitle_02.setVisibility(View.GONE);
            llTitle_01.setVisibility(View.VISIBLE);
        }
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action queries. Empty text shows a toast and consumes
                // the action without reloading.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (StringUtils.isNullOrEmpty(mEdtSearch.getText().toString())) {
                        ToastUtil.showLogToast(WeekPlanSumUpAty.this, "请输入教职工姓名~");
                        return true;
                    }
                    // The key is stored so that later sort taps reload with the same filter.
                    searchKey = mEdtSearch.getText().toString();
                    initNetData(searchKey);
                }
                return false;
            }
        });
    }

    private void initAdapter() {
        // mList may still be null here; rows appear only when initNetData's callback calls
        // setNewData.
        mAdapter = new WeekPlanSumAdp(mList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(WeekPlanSumUpAty.this);
        mReclerview.setLayoutManager(linearLayoutManager);
        mReclerview.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
    }


    @Override
    public void getData() {
        // The first load sends no search key.
        initNetData("");
    }

    /**
     * The argument, not the field, decides the searchKey parameter; callers pass the field to keep
     * the current search.
     */
    private void initNetData(String searchKey) {
        // This progress dialog is dismissed on each of the callback's three paths: success, not
        // logged in and failure.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("begin", mBegin);
        params.put("end", mEnd);
        params.put("departId", mDepartId);
        params.put("type", mType);
        params.put("mainSort", mMainSort);
        // progressSort is sent only when mSubType is 2; for other subtypes the progress toggle
        // changes no request parameter.
        if (mSubType == 2) params.put("progressSort", mProgressSort);
        // A null or empty key leaves searchKey out of the request entirely rather than sending an
        // empty value.
        if (com.welvenia.basic.Utils.StringUtils.isNotNullOrEmpty(searchKey))
            params.put("searchKey", searchKey);
        params.put("scoreSort", mScoreSort);
        params.put("finishSort", mFinishSort);
        params.put("subType", mSubType);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SOM_WEEK_PLAN_LIST, params, new IsLoginCallback() {
            @Override
            public void login(String resultJson) {
                dissMissDialog();
                Log.i("TAG", "返回数据：" + resultJson);
                WeekPlanBean bean = gson.fromJson(resultJson, WeekPlanBean.class);
                // A null parse result leaves the current list and adapter as they were.
                if (com.welvenia.basic.Utils.StringUtils.isNotNull(bean)) {
                    int type;
                    if (mSubType == 1) {
                        llTitle_02.setVisibility(View.VISIBLE);
                        llTitle_01.setVisibility(View.GONE);
                        // Example: with mSubType 1 every returned item gets type 40; with 0 or 2
                        // each gets 30.
                        type = 40;
                    } else {
                        type = 30;
                        llTitle_02.setVisibility(View.GONE);
                        llTitle_01.setVisibility(View.VISIBLE);
                    }
                    // Clearing the existing list means an empty response also removes the old rows
                    // once setNewData runs.
                    if (com.welvenia.basic.Utils.StringUtils.isNotNull(mList)) {
                        mList.clear();
                    } else {
                        mList = new ArrayList<>();
                    }
                    List<WeekPlanItem> data = bean.getData();
                    // If data is null, nothing is added and the adapter receives an empty list.
                    if (com.welvenia.basic.Utils.StringUtils.isNotNull(data)) {
                        for (WeekPlanItem item : data) {
                            item.setType(type);
                        }
                        mList.addAll(data);
                    }
                    mAdapter.setNewData(mList);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String data) {
                dissMissDialog();
                // On failure the message passed to the callback is shown to the user as a toast.
                MyApp.getInstance().ShowToast(data);
            }
        });
    }


    private void initRefresh() {
        mRefreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        mRefreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        mRefreshLayout.setEnableRefresh(true);//启用刷新
        mRefreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        mRefreshLayout.setEnablePureScrollMode(true);//是否启用纯滚动模式
        mRefreshLayout.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）
        mRefreshLayout.setEnableNestedScroll(true);//是否启用嵌套滚动
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.ll_look_more) {

        } else if (id == R.id.view_item) {

        }
    }

    /**
     * One handler serves six views and tells them apart by the clicked view's id.
     */
    @OnClick({R.id.tv_cancle, R.id.ll_search, R.id.linTitleSearch, R.id.tv_progress_sort, R.id.tv_score_sort, R.id.tv_finsh_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                // Cancel hides the search bar, restores the title search row, clears the key and
                // reloads without a filter.
                llSearch.setVisibility(View.GONE);
                linTitleSearch.setVisibility(View.VISIBLE);
                searchKey = "";
                KeyBoardUtils.closeKeybord(mEdtSearch, WeekPlanSumUpAty.this);
                initNetData(searchKey);
                break;
            case R.id.linTitleSearch:
                // Opening search only shows and focuses the input; nothing reloads until the
                // search action fires.
                llSearch.setVisibility(View.VISIBLE);
                linTitleSearch.setVisibility(View.GONE);
                mEdtSearch.setFocusable(true);
                mEdtSearch.setFocusableInTouchMode(true);
                mEdtSearch.requestFocus();
                KeyBoardUtils.openKeybord(mEdtSearch, WeekPlanSumUpAty.this);
                break;
            case R.id.tv_progress_sort:
                // The flag alternates 0, 1, 0 on successive taps. Flipping the label's selected
                // state next to it keeps both in step, as long as they start out matching.
                if (mProgressSort == 0) {
                    mProgressSort = 1;
                } else {
                    mProgressSort = 0;
                }
                if (!mTvProgressSort.isSelected()) {
                    mTvProgressSort.setSelected(true);
                } else {
                    mTvProgressSort.setSelected(false);
                }
                // The reload passes the current searchKey, so sorting does not drop an active
                // search.
                initNetData(searchKey);
                break;
            //排序
            case R.id.tv_score_sort:
                // The score toggle follows the same 0/1 flip and reload as the progress toggle,
                // and is sent for every subtype.
                if (mScoreSort == 0) {
                    mScoreSort = 1;
                } else {
                    mScoreSort = 0;
                }
                if (!mTvScoreSort.isSelected()) {
                    mTvScoreSort.setSelected(true);
                } else {
                    mTvScoreSort.setSelected(false);
                }
                initNetData(searchKey);
                break;
            case R.id.tv_finsh_sort:
                // The finish toggle uses the same pattern as the score toggle.
                if (mFinishSort == 0) {
                    mFinishSort = 1;
                } else {
                    mFinishSort = 0;
                }
                if (!mTvFinshSort.isSelected()) {
                    mTvFinshSort.setSelected(true);
                } else {
                    mTvFinshSort.setSelected(false);
                }
                initNetData(searchKey);
                break;
        }
    }
}
