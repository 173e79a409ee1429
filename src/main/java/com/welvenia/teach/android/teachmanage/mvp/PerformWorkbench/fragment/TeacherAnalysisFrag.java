/*
 * Shows staff performance rows in a RecyclerView with three sortable column headers and a
 * collapsible search box. It passes sort and search requests to other code over EventBus and does
 * no sorting or filtering itself. A host fills it through setData, setTime, setTimeType, setType
 * and setUserType. setType writes to header views and setData uses the adapter, so both need
 * initView to have run first. A row tap opens DutyPerformanceAty with the row id, the type values
 * and the time range last set by setTime or by an EventPostTime event.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Utils.KeyBoardUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.PersonalViewpager;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.activity.DutyPerformanceAty;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.DetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PerformanceAnalyzeBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.TeacherAnalysisAdp;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.event.EventPostSearchRequest;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.event.EventPostSortParam;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.event.EventPostTime;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeacherAnalysisFrag extends BasicFragment {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    Unbinder unbinder;
    @BindView(R.id.iv_complete_sort)
    ImageView ivCompleteSort;
    @BindView(R.id.iv_plan_sort)
    ImageView ivPlanSort;
    @BindView(R.id.iv_rate_sort)
    ImageView ivRateSort;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.rel_null)
    RelativeLayout relNull;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_edt)
    LinearLayout llEdt;
    @BindView(R.id.tv_plan_num)
    TextView tvPlanNum;
    @BindView(R.id.tv_complete_num)
    TextView tvCompleteNum;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    PersonalViewpager viewpager;
    /**
     * Backs the adapter, and the row click reads it by position, so it must stay the same list the
     * adapter holds; setData swaps both together.
     */
    List<DetailsBean> listData = new ArrayList<>();
    private TeacherAnalysisAdp adapter;
    /**
     * Time-range kind set by setTimeType, default 1, passed on unchanged as "dType".
     */
    private int dType = 1;
    PerformanceAnalyzeBean bean;
    private String endTime;
    private String startTime;
    private String timeStr;
    /**
     * Picks the header labels in initTabName (1, 2 or 3) and is passed on as "rType"; default 1.
     */
    private int type = 1;
    int userType;

    public void setViewPager(PersonalViewpager viewPager) {
        this.viewpager = viewPager;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.teach_frag_teacher_analysis;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroy, so EventPostTime events arrive for the
        // whole time in between.
        EventBus.getDefault().register(this);
        // Applies to the host activity's window, so the keyboard pans the whole screen rather than
        // resizing it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Search starts collapsed: the placeholder is visible and the edit row is hidden.
        relNull.setVisibility(View.VISIBLE);
        llEdt.setVisibility(View.GONE);
        initAdapter();
    }

    private void initAdapter() {
        adapter = new TeacherAnalysisAdp(R.layout.item_teacher_analysis, listData);
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Turns off nested scrolling for the list so it does not take part in nested scrolling
        // with its parent.
        recycleview.setNestedScrollingEnabled(false);
        recycleview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转人员履职分析
                DetailsBean bean = listData.get(position);
                // The row's id is the key DutyPerformanceAty gets to pick the person.
                String rid = bean.getRid();
                Bundle bundle = new Bundle();
                bundle.putString("rid", rid);
                Log.e("TAG", "rid:" + rid);
                bundle.putInt("uType", userType);
                bundle.putInt("rType", type);
                bundle.putInt("dType", dType);
                // The time strings are null if neither setTime nor an EventPostTime event has set
                // them yet.
                bundle.putString("startTime", startTime);
                bundle.putString("endTime", endTime);
                bundle.putString("timeStr", timeStr);
                bundle.putString("userName", bean.getName());
                bundle.putString("userImg", bean.getUserImg());

                // Started for a result with request code 1, passing the bundle built above.
                NewIntentUtil.haveResultNewActivity(getActivity(), DutyPerformanceAty.class, 1, bundle);
            }
        });
        innitClick();
    }

    private void innitClick() {
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action is consumed; returning false for any other
                // action leaves it to the default handling.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // An empty box shows a toast and posts nothing, but still returns true so
                        // the keyboard action counts as handled.
                        if (TextUtils.isEmpty(edtSearch.getText())) {
                            MyApp.getInstance().ShowToast("请输入搜索内容");
                        } else {
                            searchStr = edtSearch.getText().toString();
                            // The query text is only posted; whoever answers the event is expected
                            // to call setData with the filtered rows.
                            EventBus.getDefault().post(new EventPostSearchRequest(searchStr));
                        }
                        return true;
                    default:
                        return false;
                }

            }


        });
    }

    private String searchStr;

    /**
     * Keeps the caller's list as listData, so later row taps index into the same list the adapter
     * shows.
     */
    public void setData(List<DetailsBean> data) {
        listData = data;
        adapter.setNewData(listData);
        adapter.notifyDataSetChanged();
    }

    /**
     * Stores the range that the next row tap forwards; it does not reload the list.
     */
    public void setTime(String startTime, String endTime, String timeStr) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.timeStr = timeStr;
    }

    public void setAnalysisBean(PerformanceAnalyzeBean bean) {
        this.bean = bean;
        bean.isPrateUp();
        bean.isRataUp();
        bean.isTrateUp();
    }

    public void setTimeType(int timeType) {
        dType = timeType;
    }

    /**
     * Stores the type and relabels the headers at once, so this needs initView to have bound
     * tvTypeName first.
     */
    public void setType(int type) {
        this.type = type;
        initTabName(type);
    }

    public void setUserType(int uType) {
        userType = uType;
    }

    /**
     * Maps the type to four header labels; for example type 2 shows "已完成", "职责计划量" and "完成率". Any
     * value other than 1, 2 or 3 leaves the current labels in place.
     */
    private void initTabName(int type) {
        if (type == 1) {
            tvTypeName.setText("教职工");
            tvPlanNum.setText("职责完成率");
            tvCompleteNum.setText("任务执行率");
            tvRate.setText("履职达标率");
        } else if (type == 2) {
            tvTypeName.setText("教职工");
            tvPlanNum.setText("已完成");
            tvCompleteNum.setText("职责计划量");
            tvRate.setText("完成率");

        } else if (type == 3) {
            tvTypeName.setText("教职工");
            tvPlanNum.setText("已执行");
            tvCompleteNum.setText("任务接收量");
            tvRate.setText("任务执行率");
        }
    }

    boolean isSortUp;
    boolean completeSortUp = true, planSortUp = true, rateSortUp = true;
    /**
     * Holds the active column and direction: 1 and 2 are complete ascending and descending, 3 and
     * 4 are plan, and 5 and 6 are rate. It starts at 6.
     */
    int sortType = 6;

    @OnClick({R.id.iv_complete_sort, R.id.iv_plan_sort, R.id.iv_rate_sort, R.id.rel_null, R.id.ll_edt, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Each sort header cycles between ascending and descending. The first tap on a header that
        // is not active always sorts ascending and resets the other two icons. For example, from
        // the start value 6, a tap on the rate header makes it 5 and posts ("rate", 1); a second
        // tap makes it 6 and posts ("rate", 0).
        switch (view.getId()) {
            case R.id.iv_complete_sort:
                if (sortType == 1) {
                    sortType = 2;
                    ivPlanSort.setImageResource(R.mipmap.available_sort);
                    ivRateSort.setImageResource(R.mipmap.available_sort);
                    ivCompleteSort.setImageResource(R.mipmap.teac_ic_sort_down);
                    completeSortUp = false;
                    // The second argument is 0 for descending and 1 for ascending.
                    EventBus.getDefault().post(new EventPostSortParam("complete", 0));
                } else {
                    sortType = 1;
                    ivPlanSort.setImageResource(R.mipmap.available_sort);
                    ivRateSort.setImageResource(R.mipmap.available_sort);
                    ivCompleteSort.setImageResource(R.mipmap.teac_ic_sort_up);
                    completeSortUp = true;
                    EventBus.getDefault().post(new EventPostSortParam("complete", 1));
                }
                break;
            case R.id.iv_plan_sort:
                if (sortType == 3) {
                    sortType = 4;
                    ivCompleteSort.setImageResource(R.mipmap.available_sort);
                    ivRateSort.setImageResource(R.mipmap.available_sort);
                    ivPlanSort.setImageResource(R.mipmap.teac_ic_sort_down);
                    planSortUp = false;
                    EventBus.getDefault().post(new EventPostSortParam("plan", 0));
                } else {
                    sortType = 3;
                    ivCompleteSort.setImageResource(R.mipmap.available_sort);
                    ivRateSort.setImageResource(R.mipmap.available_sort);
                    ivPlanSort.setImageResource(R.mipmap.teac_ic_sort_up);
                    planSortUp = true;
                    EventBus.getDefault().post(new EventPostSortParam("plan", 1));
                }
                break;
            case R.id.iv_rate_sort:
                if (sortType == 5) {
                    sortType = 6;
                    ivCompleteSort.setImageResource(R.mipmap.available_sort);
                    ivPlanSort.setImageResource(R.mipmap.available_sort);
                    ivRateSort.setImageResource(R.mipmap.teac_ic_sort_down);
                    rateSortUp = false;
                    EventBus.getDefault().post(new EventPostSortParam("rate", 0));
                } else {
                    sortType = 5;
                    ivCompleteSort.setImageResource(R.mipmap.available_sort);
                    ivPlanSort.setImageResource(R.mipmap.available_sort);
                    ivRateSort.setImageResource(R.mipmap.teac_ic_sort_up);
                    rateSortUp = true;
                    EventBus.getDefault().post(new EventPostSortParam("rate", 1));
                }
                break;
            // Opens the search row in place of the placeholder and clears any earlier text.
            case R.id.rel_null:
                relNull.setVisibility(View.GONE);
                llEdt.setVisibility(View.VISIBLE);
                edtSearch.setFocusableInTouchMode(true);
                edtSearch.setText("");
                break;
            case R.id.ll_edt:
                break;
            // Closes search, hides the keyboard and posts an empty query using the same event type
            // the search action uses.
            case R.id.tv_cancel:
                llEdt.setVisibility(View.GONE);
                relNull.setVisibility(View.VISIBLE);
                KeyBoardUtils.closeKeybord(edtSearch, getActivity());
                EventBus.getDefault().post(new EventPostSearchRequest(""));
                break;
        }
    }

    /**
     * Collapses search on every resume, for example on return from DutyPerformanceAty. It posts no
     * search event, so the list keeps whatever filter was last applied.
     */
    @Override
    public void onResume() {
        super.onResume();
        relNull.setVisibility(View.VISIBLE);
        llEdt.setVisibility(View.GONE);
    }

    /**
     * Runs on the main thread and only updates the time fields that the next row tap forwards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetTime(EventPostTime eventPostTime) {
        startTime = eventPostTime.getStartTime();
        endTime = eventPostTime.getEndTime();
        timeStr = eventPostTime.getTimeStr();
        Log.e("TAG", "time:" + startTime + "end:" + endTime + "str:" + timeStr);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
