/*
 * Shows the week-plan summary rows for one department and date range, fetched from the server and
 * fetched again whenever the search key or a sort toggle changes. startWeekPlan packs the title,
 * range, department id, type and subType into the Intent. initView reads them back, sets up the
 * list and picks which header row to show, and getData triggers the first unfiltered load.
 * initNetData builds the request from those extras plus the current sort flags, and its success
 * callback refills the shared mList, tags each item with a view type and hands the list to the
 * adapter. The search box and the sort buttons all lead back into initNetData with the saved
 * searchKey, so a re-sort keeps the active filter.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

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
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.WeekPlanBean;
import com.dalsarex.welvenia_student.mvp.main.Model.WeekPlanItem;
import com.dalsarex.welvenia_student.mvp.main.adapter.WeekPlanSumAdp;
import com.raizlabs.android.dbflow.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 周周计划汇总
 */
public class WeekPlanSumUpAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * The bound views below are assigned by WeekPlanSumUpAty_ViewBinding and set back to null by
     * its unbind.
     */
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
    /**
     * ll_title_01 and ll_title_02 are alternative header rows, and only one is visible at a time;
     * mSubType == 1 picks the second, both in initView and after every successful load.
     */
    @BindView(R.id.ll_title_01)
    LinearLayout llTitle_01;
    @BindView(R.id.ll_title_02)
    LinearLayout llTitle_02;
    /**
     * The selected state of each of these three sort labels flips together with its matching 0/1
     * sort flag in onViewClicked.
     */
    @BindView(R.id.tv_progress_sort)
    TextView mTvProgressSort;
    @BindView(R.id.tv_score_sort)
    TextView mTvScoreSort;
    @BindView(R.id.tv_finsh_sort)
    TextView mTvFinshSort;

    private WeekPlanSumAdp mAdapter;
    private View emptyView;

    /**
     * Copied from the Intent extras once in initView and sent unchanged with every request; a
     * string extra that was never put reads as null.
     */
    private String mTitle, mBegin, mEnd, mDepartId;
    /**
     * The sort fields start at 0 as int fields; the progress, score and finish flags are switched
     * between 0 and 1 by their buttons, and type and subType default to 0 when the extra is
     * absent.
     */
    private int mType, mMainSort, mProgressSort, mScoreSort, mFinishSort, mSubType;

    /**
     * Null until the first successful response; after that the same instance is cleared and
     * refilled, then passed to the adapter through setNewData.
     */
    private List<MultiItemEntity> mList;


    /**
     * The last submitted search text; empty means no filter, and initNetData then leaves the
     * searchKey parameter out.
     */
    private String searchKey = "";


    /**
     * 启动
     *
     * @param context
     * @param title
     * @param begin
     * @param end
     * @param departId
     * @param type
     * @param subType
     */
    public static void startWeekPlan(Context context, String title, String begin, String end, String departId, int type, int subType) {

        // Each extra key here must match the one initView reads back; type and subType travel as
        // ints.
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
        // These are the extras written by startWeekPlan.
        Intent intent = getIntent();
        mTitle = intent.getStringExtra("title");
        mBegin = intent.getStringExtra("begin");
        mEnd = intent.getStringExtra("end");
        mDepartId = intent.getStringExtra("departId");
        mType = intent.getIntExtra("type", 0);
        mSubType = intent.getIntExtra("subType", 0);

        new HeadLayoutModel(this).setTitle(mTitle);
        mEdtSearch.setHint("搜索教职工姓名");
        initRefresh();
        initAdapter();
        // subType 1 shows the second header, and any other value, including the default 0, shows
        // the first; initNetData repeats this choice after each load.
        if (mSubType == 1) {
            //显示第二个
            llTitle_02.setVisibility(View.VISIBLE);
            llTitle_01.setVisibility(View.GONE);
        } else {
            llTitle_02.setVisibility(View.GONE);
            llTitle_01.setVisibility(View.VISIBLE);
        }

        // The keyboard's search action starts a filtered load; an empty box only shows a toast and
        // consumes the action, so clearing the filter is left to the cancel button.
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (StringUtils.isNullOrEmpty(mEdtSearch.getText().toString())) {
                        ToastUtil.showLogToast(WeekPlanSumUpAty.this, "请输入教职工姓名~");
                        return true;
                    }

                    // Saved so that later sort toggles query again with the same filter.
                    searchKey = mEdtSearch.getText().toString();

                    initNetData(searchKey);
                }

                return false;
            }
        });


    }


    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // mList is still null at this point because nothing has loaded; real rows arrive later
        // through setNewData.
        mAdapter = new WeekPlanSumAdp(mList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mReclerview.setLayoutManager(manager);
        mReclerview.setAdapter(mAdapter);

        // Clicks on child views inside rows are routed to onItemChildClick.
        mAdapter.setOnItemChildClickListener(this);
    }


    @Override
    public void getData() {
        // The first load passes an empty key, so no searchKey parameter is sent.
        initNetData("");
    }

    /**
     * 请求网络
     */
    private void initNetData(String key) {

        // The loading dialog shown here is closed again in each of the three callbacks below.
        showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("begin", mBegin);
        map.put("end", mEnd);
        map.put("departId", mDepartId);
        map.put("type", mType);
        map.put("mainSort", mMainSort);
        // progressSort is sent only when mSubType is 2; for any other subtype the request carries
        // no progress flag.
        if (mSubType == 2) {
            map.put("progressSort", mProgressSort);
        }

        // A null or empty key leaves searchKey out of the request entirely instead of sending an
        // empty value.
        if (com.welvenia.basic.Utils.StringUtils.isNotNullOrEmpty(key)) {
            map.put("searchKey", key);
        }

        map.put("scoreSort", mScoreSort);
        map.put("finishSort", mFinishSort);
        map.put("subType", mSubType);


        // POSTs the map to the week-plan list URL; only login receives the response body, while
        // noLogin and onFailure just close the dialog, and onFailure also toasts the error text.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SOM_WEEK_PLAN_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String jsonString) {
                dissMissDialog();

                Log.i("TAG", "返回数据：" + jsonString);
                // gson is not declared in this class; if the parse yields null, the update is
                // skipped and the rows already shown stay.
                WeekPlanBean bean = gson.fromJson(jsonString, WeekPlanBean.class);
                if (com.welvenia.basic.Utils.StringUtils.isNotNull(bean)) {

                    // Every item gets the same view type: for example, subType 1 shows header two
                    // and tags each item 40, while subType 0 or 2 shows header one and tags each
                    // item 30.
                    int type = 30;
                    if (mSubType == 1) {
                        //显示第二个
                        llTitle_02.setVisibility(View.VISIBLE);
                        llTitle_01.setVisibility(View.GONE);
                        type = 40;
                    } else {
                        //显示第一个
                        llTitle_02.setVisibility(View.GONE);
                        llTitle_01.setVisibility(View.VISIBLE);
                    }

                    // The first success creates the list; later ones clear it so old rows never
                    // mix with the new result.
                    if (com.welvenia.basic.Utils.StringUtils.isNotNull(mList)) {
                        mList.clear();
                    } else {
                        mList = new ArrayList<>();
                    }
                    List<WeekPlanItem> data = bean.getData();

                    // A null data field leaves mList empty, so the adapter receives an empty list
                    // and no rows show.
                    if (com.welvenia.basic.Utils.StringUtils.isNotNull(data)) {
                        for (WeekPlanItem weekPlanItem : data) {
                            weekPlanItem.setType(type);
                        }
                        mList.addAll(data);
                    }

                    mAdapter.setNewData(mList);

                }


            }

            @Override
            public void noLogin() {
                // A logged-out result only closes the dialog; the current rows are left as they
                // are.
                dissMissDialog();
            }

            @Override
            public void onFailure(String e) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(e);
            }
        });
    }

    /**
     * 初始化刷新
     */
    private void initRefresh() {
        mRefreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        mRefreshLayout.setReboundDuration(300);//回弹动画持续时间（毫秒）
        //支持下拉刷新
        mRefreshLayout.setEnableRefresh(true);
        //越界回弹
        mRefreshLayout.setEnableOverScrollBounce(true);
        //纯滚动模式
        mRefreshLayout.setEnablePureScrollMode(true);
        //支持下拉再拖一段
        mRefreshLayout.setEnableOverScrollDrag(true);
        //是否嵌套滚动
        mRefreshLayout.setEnableNestedScroll(true);
    }

    /**
     * RecycleView Item点击
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        switch (view.getId()) {
            case R.id.view_item:
                break;
            case R.id.ll_look_more:
                break;

        }

    }

    /**
     * One handler serves cancel, the search bar and the three sort labels; each sort click flips
     * its 0/1 flag and the label's selected state, then reloads.
     */
    @OnClick({R.id.tv_cancle, R.id.ll_search, R.id.linTitleSearch, R.id.tv_progress_sort, R.id.tv_score_sort, R.id.tv_finsh_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Hides the search bar, clears the key and the keyboard, then reloads without a filter
            // so the full list comes back.
            case R.id.tv_cancle://取消
                llSearch.setVisibility(View.GONE);
                linTitleSearch.setVisibility(View.VISIBLE);
                searchKey = "";
                com.welvenia.basic.Utils.KeyBoardUtils.closeKeybord(mEdtSearch, this);
                initNetData(searchKey);
                break;

            // Swaps in the search bar; the EditText is made focusable before requestFocus so that
            // the focus request can take effect, and the keyboard opens after that.
            case R.id.linTitleSearch://点击搜索
                llSearch.setVisibility(View.VISIBLE);
                linTitleSearch.setVisibility(View.GONE);
                mEdtSearch.setFocusable(true);
                mEdtSearch.setFocusableInTouchMode(true);
                mEdtSearch.requestFocus();
                com.welvenia.basic.Utils.KeyBoardUtils.openKeybord(mEdtSearch, this);
                break;

            case R.id.tv_progress_sort://根据进度排序
                // Successive clicks give 0, 1, 0 and so on; the flag and the selected state both
                // start unset, so they stay in step.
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
                // Reloads with the current searchKey so that an active filter survives the
                // re-sort.
                initNetData(searchKey);
                break;
            case R.id.tv_score_sort://根据得分排序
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
            case R.id.tv_finsh_sort://根据完成数排序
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
