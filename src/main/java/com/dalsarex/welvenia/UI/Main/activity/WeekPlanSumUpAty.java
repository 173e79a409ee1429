/*
 * Shows a sortable, searchable list of week-plan summary rows for one date range and department,
 * all loaded from a single POST endpoint. The launch extras read in initView fix the range,
 * department, type and subType for the screen's lifetime. The sort flags and search key are fields
 * that every reload reads. Each reload, whether from getData, a search, a cancel or a sort tap,
 * goes through initNetData, which builds the request map from those fields. On a parsed response
 * it refills the shared mList and hands it to the adapter, while subType picks which header row is
 * shown and which item type every row gets.
 */
package com.dalsarex.welvenia.UI.Main.activity;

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
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.WeekPlanBean;
import com.dalsarex.welvenia.UI.Main.Model.WeekPlanItem;
import com.dalsarex.welvenia.UI.Main.adapter.WeekPlanSumAdp;
import com.dalsarex.welvenia.Utils.KeyBoardUtils;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.raizlabs.android.dbflow.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeekPlanSumUpAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.reclerview)
    RecyclerView mReclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_progress_sort)
    TextView mTvProgressSort;
    @BindView(R.id.tv_score_sort)
    TextView mTvScoreSort;
    @BindView(R.id.tv_finsh_sort)
    TextView mTvFinshSort;
    @BindView(R.id.edt_search)
    EditText mEdtSearch;
    @BindView(R.id.linTitleSearch)
    LinearLayout linTitleSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_title_01)
    LinearLayout llTitle_01;
    @BindView(R.id.ll_title_02)
    LinearLayout llTitle_02;
    private View emptyView;
    private WeekPlanSumAdp mAdapter;
    /**
     * Stays null until the first parsed response creates it; after that the same list is cleared
     * and refilled on every reload.
     */
    private List<MultiItemEntity> mList;

    private int mMainSort;          //密度高的放前面 0降序 1升序 默认为0
    private int mProgressSort;      //进展好的放前面 0降序 1升序 默认为0
    private int mFinishSort;        //完成率好的放前面 0降序 1升序 默认为0
    private int mScoreSort;         //分值越高 的越靠前 0降序 1升序 默认为0
    /**
     * Current search text; empty means no filter, and the request then leaves searchKey out. Sort
     * taps resend it, so a filtered list stays filtered after re-sorting.
     */
    private String searchKey = "";
    private String mTitle;
    private String mBegin;  //日期开始
    private String mEnd;    //日期结束
    private String mDepartId;
    private int mType;
    /**
     * A value of 1 shows ll_title_02 and tags rows 40; 2 also adds progressSort to the request;
     * any other value shows ll_title_01 and tags rows 30.
     */
    private int mSubType;

    /**
     * The extra keys here must match the ones initView reads back; there type and subType fall
     * back to 0 if missing.
     */
    public static void startWeekPlan(Context context, String title, String begin, String end, String departId, int type, int subType) {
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
        mType = intent.getIntExtra("type", 0);
        mSubType = intent.getIntExtra("subType", 0);

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(mTitle);

        mEdtSearch.setHint("搜索教职工姓名");
        initRefresh();
        initAdapter();

        // Applies the same header choice as the response callback, so the right header is visible
        // before the first load returns.
        if (mSubType == 1) {
            //为1，就不显示下面按钮
            llTitle_02.setVisibility(View.VISIBLE);
            llTitle_01.setVisibility(View.GONE);
        } else {
            llTitle_02.setVisibility(View.GONE);
            llTitle_01.setVisibility(View.VISIBLE);
        }

        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME search action triggers a lookup. Blank text shows a toast and
                // returns true to consume the action, while a real search reloads with the text
                // and returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String replyStr = mEdtSearch.getText().toString();
                    if (StringUtils.isNullOrEmpty(replyStr)) {
                        ToastUtil.showLogToast(WeekPlanSumUpAty.this, "请输入教职工姓名~");
                        return true;
                    }
                    searchKey = mEdtSearch.getText().toString();
                    initNetData(searchKey);
                }

                return false;

            }
        });
    }

    /**
     * Built before any response arrives, so the adapter is created with mList as it is at that
     * moment (null on first creation); the callback later passes the filled list through
     * setNewData.
     */
    private void initAdapter() {
        mAdapter = new WeekPlanSumAdp(mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mReclerview.setLayoutManager(layoutManager);
        mReclerview.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void getData() {
        // Loads the list with no search filter.
        initNetData("");
    }

    /**
     * The parameter shadows the field, so each caller chooses the filter. Every call shows the
     * progress dialog, and each of the three callbacks dismisses it.
     */
    private void initNetData(String searchKey) {
        showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("begin", mBegin);
        map.put("end", mEnd);
        map.put("departId", mDepartId);
        map.put("type", mType);         //类型   0周目标   1月目标
        map.put("mainSort", mMainSort); //密度高的放前面 0降序 1升序 默认为0
        // progressSort goes out only when subType is 2, so on other screens the progress toggle
        // changes the flag but not the request.
        if (mSubType == 2) {
            map.put("progressSort", mProgressSort); //进展好的放前面 0降序 1升序 默认为0
        }
        // A null or empty key is left out of the map rather than sent as a blank value.
        if (com.dalsarex.welvenia.Utils.StringUtils.isNotNullOrEmpty(searchKey)) {
            map.put("searchKey", searchKey);
        }
        map.put("scoreSort", mScoreSort);     //分值越高 的越靠前 0降序 1升序 默认为0
        map.put("finishSort", mFinishSort);    //完成率好的放前面 0降序 1升序 默认为0
        map.put("subType", mSubType);      //1表示进展明细

        ToolsUtil.needLogicIsLoginForPost(this, "https://app-server.example:32070/moral/target/week/workPlanDetail", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                Log.i("TAG", "返回数据：" + returnStr);
                WeekPlanBean weekPlanBean = gson.fromJson(returnStr, WeekPlanBean.class);

                int itemType;
                // A null parse result skips the whole update, leaving the previous rows and
                // headers as they were.
                if (com.dalsarex.welvenia.Utils.StringUtils.isNotNull(weekPlanBean)) {
                    if (mSubType == 1) {
                        itemType = 40;
                        llTitle_02.setVisibility(View.VISIBLE);
                        llTitle_01.setVisibility(View.GONE);
                    } else {
                        itemType = 30;
                        llTitle_02.setVisibility(View.GONE);
                        llTitle_01.setVisibility(View.VISIBLE);
                    }

                    // Reusing one list object keeps the data the adapter holds the same across
                    // reloads; only the first response creates it.
                    if (com.dalsarex.welvenia.Utils.StringUtils.isNotNull(mList)) {
                        mList.clear();
                    } else {
                        mList = new ArrayList<>();
                    }

                    List<WeekPlanItem> itemList = weekPlanBean.getData();
                    // Every row is tagged before it is added. For example, with subType 1 and
                    // three items, all three get type 40. A null data list leaves mList empty,
                    // which clears the rows on screen.
                    if (com.dalsarex.welvenia.Utils.StringUtils.isNotNull(itemList)) {
                        for (WeekPlanItem item : itemList) {
                            item.setType(itemType);
                        }
                        mList.addAll(itemList);
                    }

                    mAdapter.setNewData(mList);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    private void initRefresh() {
        mRefreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        mRefreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        mRefreshLayout.setEnableRefresh(true);//启用刷新
        mRefreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        // No refresh listener is attached in this class; with pure scroll mode on, dragging gives
        // only the elastic over-scroll effect and does not reload.
        mRefreshLayout.setEnablePureScrollMode(true);//是否启用纯滚动模式
        mRefreshLayout.setEnableOverScrollDrag(true);//启用越界拖动（仿苹果效果）
        mRefreshLayout.setEnableNestedScroll(true);//是否启用嵌套滚动
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {

            default:
                break;
        }
    }


    @OnClick({R.id.tv_cancle, R.id.linTitleSearch, R.id.tv_progress_sort, R.id.tv_score_sort, R.id.tv_finsh_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closes the search bar and reloads with an empty key, so the full list returns; the
            // text typed into mEdtSearch itself is left in place.
            case R.id.tv_cancle:
                llSearch.setVisibility(View.GONE);
                linTitleSearch.setVisibility(View.VISIBLE);
                searchKey = "";
                //隐藏键盘
                KeyBoardUtils.closeKeybord(mEdtSearch, this);
                initNetData(searchKey);

                break;
            // Swaps the title bar for the search bar and focuses the field, so the keyboard opens
            // on it.
            case R.id.linTitleSearch:
                llSearch.setVisibility(View.VISIBLE);
                linTitleSearch.setVisibility(View.GONE);

                mEdtSearch.setFocusable(true);
                mEdtSearch.setFocusableInTouchMode(true);
                mEdtSearch.requestFocus();
                //打开键盘
                KeyBoardUtils.openKeybord(mEdtSearch, this);

                break;
            // Each sort tap flips its flag between 0 and 1, mirrors the flip in the view's
            // selected state, then reloads with the current search key. For example, mScoreSort 0
            // becomes 1 and the next request sends scoreSort 1.
            case R.id.tv_progress_sort:
                if (mProgressSort == 0) {
                    mProgressSort = 1;
                } else {
                    mProgressSort = 0;
                }

                if (mTvProgressSort.isSelected()) {
                    mTvProgressSort.setSelected(false);
                } else {
                    mTvProgressSort.setSelected(true);
                }

                initNetData(searchKey);
                break;
            case R.id.tv_score_sort:
                if (mScoreSort == 0) {
                    mScoreSort = 1;
                } else {
                    mScoreSort = 0;
                }

                if (mTvScoreSort.isSelected()) {
                    mTvScoreSort.setSelected(false);
                } else {
                    mTvScoreSort.setSelected(true);
                }

                initNetData(searchKey);
                break;
            case R.id.tv_finsh_sort:
                if (mFinishSort == 0) {
                    mFinishSort = 1;
                } else {
                    mFinishSort = 0;
                }

                if (mTvFinshSort.isSelected()) {
                    mTvFinshSort.setSelected(false);
                } else {
                    mTvFinshSort.setSelected(true);
                }

                initNetData(searchKey);

                break;
        }
    }
}
