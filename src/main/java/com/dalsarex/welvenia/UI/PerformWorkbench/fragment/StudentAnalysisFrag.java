/*
 * Shows a list of per-person duty-performance rows labelled as student cadres, with three sortable
 * column headers and a search box. The host feeds it through setters (row list, header type, date
 * type, user type) and must call setViewPager before initView runs, since initView uses that
 * pager. Search text and sort choices are not applied here; they are posted on EventBus for
 * another subscriber to act on, while the time range arrives back through an EventPostTime
 * subscription. Tapping a row opens DutyPerformanceAty for a result, carrying the row id plus the
 * current type, date type and time range.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.fragment;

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
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BasicFragment;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.PerformWorkbench.activity.DutyPerformanceAty;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.DetailsBean;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.PerformanceAnalyzeBean;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.TeacherAnalysisAdp;
import com.dalsarex.welvenia.UI.PerformWorkbench.event.EventPostSearchRequest;
import com.dalsarex.welvenia.UI.PerformWorkbench.event.EventPostSortParam;
import com.dalsarex.welvenia.UI.PerformWorkbench.event.EventPostTime;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Widget.PersonalViewpager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudentAnalysisFrag extends BasicFragment {
    @BindView(R.id.tv_plan_num)
    TextView tvPlanNum;
    @BindView(R.id.tv_complete_num)
    TextView tvCompleteNum;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.iv_plan_sort)
    ImageView ivPlanSort;
    @BindView(R.id.iv_complete_sort)
    ImageView ivCompleteSort;
    @BindView(R.id.iv_rate_sort)
    ImageView ivRateSort;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.rel_null)
    RelativeLayout relNull;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_edt)
    LinearLayout llEdt;
    Unbinder unbinder;
    /**
     * Must be assigned through setViewPager before initView, which dereferences it without a null
     * check.
     */
    PersonalViewpager viewpager;
    PerformanceAnalyzeBean bean;

    /**
     * Replaced by reference in setList; the row click handler reads from this field, so it stays
     * aligned with the adapter's data.
     */
    List<DetailsBean> listData = new ArrayList<>();
    private TeacherAnalysisAdp adapter;
    private String startTime;
    private String endTime;
    /**
     * Forwarded to the detail screen under "dType"; changed only by setTimeType and starts at 1.
     */
    private int dType=1;
    int userType;
    /**
     * Picks the header labels in initName (1, 2 or anything else) and is forwarded under "rType".
     */
    private int type=1;

    public void setViewPager(PersonalViewpager viewpager) {
        this.viewpager = viewpager;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.frag_teacher_analysis;
    }

    @Override
    protected void initView(View v) {
        // Binding has to happen first because every later step in this method touches bound views.
        ButterKnife.bind(this, v);
        // Paired with the unregister in onDestroy so the time subscription lives as long as the
        // fragment.
        EventBus.getDefault().register(this);
        tvTypeName.setText("学生干部");
        initAdapter();
        // Hands this fragment's root view to the pager as the view for position 1.
        viewpager.setObjectForPosition(getView(),1);
    }

    private void initAdapter() {

        adapter=new TeacherAnalysisAdp(R.layout.item_teacher_analysis,listData);
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        recycleview.setNestedScrollingEnabled(false);
        recycleview.setAdapter(adapter);
        // The position indexes listData directly, so setList must keep the adapter and this field
        // on the same list.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DetailsBean bean = listData.get(position);
                String rid = bean.getRid();
                Bundle bundle = new Bundle();
                bundle.putString("rid",rid);
                bundle.putInt("uType",userType);
                bundle.putInt("rType",type);
                bundle.putInt("dType",dType);
                bundle.putString("startTime",startTime);
                bundle.putString("endTime",endTime);
                // Request code 1; the result is handled by the host activity, not here.
                NewIntentUtil.haveResultNewActivity(getActivity(), DutyPerformanceAty.class,1, bundle);
            }
        });
        // Only the IME search action is handled; an empty box shows a toast instead of posting,
        // and in both cases true is returned so the keyboard action is consumed.
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean key=false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //处理事件
                    if(TextUtils.isEmpty(edtSearch.getText())){
                        MyApp.getInstance().ShowToast("请输入搜索内容");
                    }else {
                        String str = edtSearch.getText().toString();
                        EventBus.getDefault().post(new EventPostSearchRequest(str));
                    }

                    key=true;
                }
                return key;
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    /**
     * Needs initView to have run first, because the adapter is created there; setNewData swaps the
     * adapter's list and the extra notifyDataSetChanged forces a full redraw.
     */
    public void setList(List<DetailsBean> list) {

        listData=list;
        adapter.setNewData(listData);
        adapter.notifyDataSetChanged();
    }

    public void setAnalysisBean(PerformanceAnalyzeBean bean) {

        this.bean=bean;
    }
    /**
     * Only stores the value for the next row click; nothing on screen is refreshed.
     */
    public void setTimeType(int type) {
        dType=type;
    }

    /**
     * Calls initName, which writes to bound TextViews, so it is only usable after binding.
     */
    public void setType(int type){
        this.type=type;
        initName(type);
    }


    public void setUserType(int type) {

        userType=type;
    }

    /**
     * The type-name label is reset to the same text each time; only the three header texts depend
     * on type, with any value other than 1 or 2 falling into the last branch.
     */
    private void initName(int type){
        tvTypeName.setText("学生干部");
        if(type==1){
            tvPlanNum.setText("职责完成率");
            tvCompleteNum.setText("任务执行率");
            tvRate.setText("履职达标率");
        }else if(type==2){
            tvPlanNum.setText("已完成");
            tvCompleteNum.setText("职责计划量");
            tvRate.setText("职责完成率");
        }else{
            tvPlanNum.setText("已执行");
            tvCompleteNum.setText("任务接收量");
            tvRate.setText("任务执行率");
        }
    }

    boolean completeSortUp=true,planSortUp=true,rateSortUp=true;
    /**
     * Encodes column and direction: 1/2 complete up/down, 3/4 plan up/down, 5/6 rate up/down.
     * Starting at 6 means the first tap on rate switches to 5 (ascending). Tapping a column that
     * is not the current one always starts ascending; for example, from 6, tapping complete gives
     * 1 and posts ("complete",1), and a second tap gives 2 and posts ("complete",0).
     */
    int sortType=6;
    @OnClick({R.id.tv_cancel, R.id.iv_complete_sort, R.id.iv_rate_sort,R.id.iv_plan_sort, R.id.rel_null,R.id.edt_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Hides the search row and brings back the placeholder that opens it.
            case R.id.tv_cancel:
                llEdt.setVisibility(View.GONE);
                relNull.setVisibility(View.VISIBLE);

                break;
            // Opens the search row with an empty box, so the next search starts from blank text.
            case R.id.rel_null:
                relNull.setVisibility(View.GONE);
                llEdt.setVisibility(View.VISIBLE);
                edtSearch.setFocusableInTouchMode(true);
                edtSearch.setText("");
                break;
            // Each sort branch resets the other two icons to the neutral image so only one column
            // shows a direction.
            case R.id.iv_complete_sort:
                if(sortType==1){
                    sortType=2;
                    ivPlanSort.setImageResource(R.mipmap.available_sort);
                    ivRateSort.setImageResource(R.mipmap.available_sort);
                    ivCompleteSort.setImageResource(R.mipmap.path_sort_down);
                    completeSortUp=false;
                    // The second argument is 0 for descending and 1 for ascending, matching the
                    // up/down icon just set.
                    EventBus.getDefault().post(new EventPostSortParam("complete",0));
                }else{
                    sortType=1;
                    ivPlanSort.setImageResource(R.mipmap.available_sort);
                    ivRateSort.setImageResource(R.mipmap.available_sort);
                    ivCompleteSort.setImageResource(R.mipmap.path_sort_up);
                    completeSortUp=true;
                    EventBus.getDefault().post(new EventPostSortParam("complete",1));
                }
                break;
            case R.id.iv_plan_sort:
                if(sortType==3){
                    sortType=4;
                    ivCompleteSort.setImageResource(R.mipmap.available_sort);
                    ivRateSort.setImageResource(R.mipmap.available_sort);
                    ivPlanSort.setImageResource(R.mipmap.path_sort_down);
                    planSortUp=false;
                    EventBus.getDefault().post(new EventPostSortParam("plan",0));
                }else{
                    sortType=3;
                    ivCompleteSort.setImageResource(R.mipmap.available_sort);
                    ivRateSort.setImageResource(R.mipmap.available_sort);
                    ivPlanSort.setImageResource(R.mipmap.path_sort_up);
                    planSortUp=true;
                    EventBus.getDefault().post(new EventPostSortParam("plan",1));
                }
                break;
            case R.id.iv_rate_sort:
                if(sortType==5){
                    sortType=6;
                    ivCompleteSort.setImageResource(R.mipmap.available_sort);
                    ivPlanSort.setImageResource(R.mipmap.available_sort);
                    ivRateSort.setImageResource(R.mipmap.path_sort_down);
                    rateSortUp=false;
                    EventBus.getDefault().post(new EventPostSortParam("rate",0));
                }else{
                    sortType=5;
                    ivCompleteSort.setImageResource(R.mipmap.available_sort);
                    ivPlanSort.setImageResource(R.mipmap.available_sort);
                    ivRateSort.setImageResource(R.mipmap.path_sort_up);
                    rateSortUp=true;
                    EventBus.getDefault().post(new EventPostSortParam("rate",1));
                }
                break;
        }
    }

    /**
     * Delivered on the main thread; the values are only stored and used when the next row click
     * builds its bundle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetTime(EventPostTime event) {
        startTime=event.getStartTime();
        endTime=event.getEndTime();

        Log.e("TAG","time:"+startTime+"end:"+endTime);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy still stops further EventBus deliveries to this
        // destroyed fragment.
        EventBus.getDefault().unregister(this);

    }



}
