/*
 * Shows student-cadre performance rows in a RecyclerView and turns user actions into EventBus
 * posts; the fragment never sorts or filters listData itself. A host supplies the rows through
 * setList, and the type, time window and user type through setters. The time window can also
 * arrive as an EventPostTime event. Sort-icon taps post an EventPostSortParam and the search box
 * posts an EventPostSearchRequest. Tapping a row opens DutyPerformanceAty with that row's id plus
 * the current type and time fields, and initView must run before setList or setType because both
 * use the views and adapter it creates.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BasicFragment;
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

public class StudentAnalysisFrag extends BasicFragment {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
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
     * Backing list for both the adapter and the row-click lookup; setList replaces it, so click
     * positions always index the list most recently handed in.
     */
    List<DetailsBean> listData = new ArrayList<>();
    private TeacherAnalysisAdp adapter;

    PerformanceAnalyzeBean bean;

    /**
     * Both start at 1; type is sent as "rType" and also picks the header labels, and dType is sent
     * unchanged as "dType".
     */
    private int dType = 1;
    private int type = 1;
    /**
     * Written by setTime or by onEventGetTime, whichever ran last; until either runs they are null
     * and travel as null in the row-click bundle.
     */
    private String startTime, endTime, timeStr;

    public void setViewPager(PersonalViewpager viewpager) {
        this.viewpager = viewpager;
    }

    /**
     * Stays 0 until setUserType is called; it is forwarded only as "uType".
     */
    int userType;

    @Override
    protected int setLayoutId() {
        return R.layout.teach_frag_teacher_analysis;
    }

    @Override
    protected void initView(View view) {
        // Binding must come first, because everything after this line, initAdapter included,
        // touches bound views.
        ButterKnife.bind(this, view);
        // Registration lets onEventGetTime receive time events; it is paired with the unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
        tvTypeName.setText("学生干部");
        initAdapter();
    }

    private void initAdapter() {
        adapter = new TeacherAnalysisAdp(R.layout.item_teacher_analysis, listData);
        recycleview.setLayoutManager(new LinearLayoutManager(this.getActivity(), LinearLayoutManager.VERTICAL, false));
        // Turns off nested scrolling so the list does not take scroll events from an enclosing
        // scrolling parent.
        recycleview.setNestedScrollingEnabled(false);
        recycleview.setAdapter(adapter);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position matches listData because setList gives the adapter the same list
                // object that this lookup reads.
                DetailsBean bean = listData.get(position);
                String rid = bean.getRid();
                Bundle bundle = new Bundle();
                bundle.putString("rid", rid);
                bundle.putInt("uType", userType);
                bundle.putInt("rType", type);
                bundle.putInt("dType", dType);
                bundle.putString("startTime", startTime);
                bundle.putString("endTime", endTime);
                bundle.putString("timeStr", timeStr);
                bundle.putString("userName", bean.getName());
                bundle.putString("userImg", bean.getUserImg());
                // Starts the detail screen for a result with request code 1.
                NewIntentUtil.haveResultNewActivity(getActivity(), DutyPerformanceAty.class, 1, bundle);
            }
        });


        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed (returns true); any other action
                // returns false so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty box shows a toast and posts nothing; whitespace-only text is not
                    // empty, so it is posted as typed.
                    if (TextUtils.isEmpty(edtSearch.getText())) {
                        MyApp.getInstance().ShowToast("请输入搜索内容");
                    } else {
                        String s = edtSearch.getText().toString();
                        EventBus.getDefault().post(new EventPostSearchRequest(s));

                    }

                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    /**
     * Needs initView to have run first, since the adapter is created there and is null before it.
     */
    public void setList(List<DetailsBean> list) {
        listData = list;
        adapter.setNewData(listData);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only stores the strings; nothing is reloaded, and they are read on the next row tap.
     */
    public void setTime(String start, String end, String time) {
        startTime = start;
        endTime = end;
        timeStr = time;
    }


    public void setAnalysisBean(PerformanceAnalyzeBean b) {
        bean = b;
    }

    public void setTimeType(int dType) {
        this.dType = dType;

    }

    /**
     * Calls initName, which writes to bound TextViews, so this also requires initView to have run.
     */
    public void setType(int type) {
        this.type = type;
        initName(type);

    }

    public void setUserType(int type) {
        this.userType = type;

    }

    /**
     * The header text changes with type: 1 shows three rate columns, 2 shows duty counts and a
     * completion rate, and any other value, such as 3 or 0, falls to the task-count labels.
     */
    private void initName(int type) {
        tvTypeName.setText("学生干部");
        if (type == 1) {
            tvPlanNum.setText("职责完成率");
            tvCompleteNum.setText("任务执行率");
            tvRate.setText("履职达标率");
        } else if (type == 2) {
            tvPlanNum.setText("已完成");
            tvCompleteNum.setText("职责计划量");
            tvRate.setText("职责完成率");
        } else {
            tvPlanNum.setText("已执行");
            tvCompleteNum.setText("任务接收量");
            tvRate.setText("任务执行率");
        }

    }

    boolean completeSortUp = true;
    boolean planSortUp = true;
    boolean rateSortUp = true;
    // 1/2 complete, 3/4 plan, 5/6 rate; odd = ascending, even = descending
    int sortType = 6;

    /**
     * Each sort icon toggles only when it is already the active column; otherwise it starts
     * ascending. Example: sortType is 1, so tapping complete gives 2 and posts ("complete", 0);
     * tapping plan next gives 3 and posts ("plan", 1). The second argument is 1 for the up icon
     * and 0 for the down icon, and the other two icons are reset to the neutral image.
     */
    @OnClick({R.id.iv_complete_sort, R.id.iv_plan_sort, R.id.iv_rate_sort,
            R.id.rel_null, R.id.ll_edt, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_complete_sort: //完成率排序
                if (sortType == 1) {
                    sortType = 2;
                    ivPlanSort.setImageResource(R.mipmap.available_sort);
                    ivRateSort.setImageResource(R.mipmap.available_sort);
                    ivCompleteSort.setImageResource(R.mipmap.teac_ic_sort_down);
                    completeSortUp = false;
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
            case R.id.iv_plan_sort: //计划排序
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
            case R.id.iv_rate_sort: //达标率排序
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

            case R.id.rel_null:

                // Swaps the placeholder for the search bar and empties the box, so text left over
                // from a cancelled search is cleared here.
                relNull.setVisibility(View.GONE);
                llEdt.setVisibility(View.VISIBLE);
                edtSearch.setFocusableInTouchMode(true);
                edtSearch.setText("");
                break;

            case R.id.ll_edt:


                break;

            case R.id.tv_cancel:

                // Hiding the bar also posts an empty query so listeners drop the filter; the box
                // text stays until the bar is reopened.
                llEdt.setVisibility(View.GONE);
                relNull.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new EventPostSearchRequest(""));//清空搜索


                break;

        }
    }


    /**
     * Delivered on the main thread, like the click handlers that read these fields; it only
     * updates the time strings and does not refresh the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetTime(EventPostTime time) {
        startTime = time.getStartTime();
        endTime = time.getEndTime();
        timeStr = time.getTimeStr();
        Log.e("TAG", "time:" + startTime + "end:" + endTime + "str:" + timeStr);

    }


    /**
     * Unregisters in onDestroy, not when the view is destroyed, so time events can still arrive
     * without a view; they only write string fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
