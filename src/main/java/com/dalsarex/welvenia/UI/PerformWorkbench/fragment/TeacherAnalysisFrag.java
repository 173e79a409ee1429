/*
 * Shows a list of staff performance rows with a search box, three column headers that toggle sort
 * direction, and row taps that open a detail screen. The host pushes state in through the setters,
 * and the fragment pushes user choices out as EventBus events, so subscribers do the filtering and
 * sorting. setViewPager must be called before the view is built, because initView hands the root
 * view to the pager. setType and setData touch bound views and the adapter, so they need initView
 * to have run first. The time range arrives as an EventBus event and is stored only to be
 * forwarded when a row is tapped.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.fragment;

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
import com.dalsarex.welvenia.Utils.KeyBoardUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Widget.PersonalViewpager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeacherAnalysisFrag extends BasicFragment {
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_edt)
    LinearLayout llEdt;
    @BindView(R.id.rel_null)
    RelativeLayout relNull;
    @BindView(R.id.iv_complete_sort)
    ImageView ivCompleteSort;
    @BindView(R.id.iv_plan_sort)
    ImageView ivPlanSort;
    @BindView(R.id.iv_rate_sort)
    ImageView ivRateSort;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_plan_num)
    TextView tvPlanNum;
    @BindView(R.id.tv_complete_num)
    TextView tvCompleteNum;
    @BindView(R.id.tv_rate)
    TextView tvRate;

    Unbinder unbinder;
    /**
     * Backing list for the adapter. setData replaces the reference, and the row click handler
     * reads from it by position, so it must stay the same list the adapter shows.
     */
    List<DetailsBean> listData= new ArrayList<>();
    private TeacherAnalysisAdp adapter;
    PerformanceAnalyzeBean bean;
    PersonalViewpager viewpager;
    /**
     * Time type forwarded as "dType" to the detail screen. It stays 1 until setTimeType is called.
     */
    private int dType =1 ;
    /**
     * Analysis type (1, 2 or 3) set by setType. It picks the header labels and is forwarded as
     * "rType".
     */
    private int type=1 ;
    /**
     * These three fields are set only by onEventGetTime. They stay null until an EventPostTime
     * event arrives and are then passed unchanged to the detail screen.
     */
    private String startTime;
    private String endTime;
    private String timeStr;
    private String searchStr;

    /**
     * Must be called before initView, which registers the root view with this pager at position 0.
     */
    public void setViewPager(PersonalViewpager vp)
    {
        viewpager =vp;
    }



    @Override
    protected int setLayoutId() {

        return R.layout.frag_teacher_analysis;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // Subscribes this fragment to EventPostTime. The registration is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Pans the window instead of resizing it when the keyboard opens for the search box.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //开始搜索内容隐藏
        relNull.setVisibility(View.VISIBLE);
        llEdt.setVisibility(View.GONE);
        initAdapter();
        // Hands the root view to the pager for slot 0. A null pager here means setViewPager was
        // not called first.
        viewpager.setObjectForPosition(rootView,0);
    }

    private void initAdapter() {
        // The adapter is given listData directly, and later updates go through setData.
        adapter = new TeacherAnalysisAdp(R.layout.item_teacher_analysis,listData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        recycleview.setLayoutManager(linearLayoutManager);
        recycleview.setNestedScrollingEnabled(false);
        recycleview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes listData, which setData keeps in step with the adapter's
                // list.
                DetailsBean detailsBean = listData.get(position);
                String  rid = detailsBean.getRid();
                // The bundle carries the detail screen's query: the record id, user type, analysis
                // type, time type and the last time range received.
                Bundle bundle =new Bundle();
                bundle.putString("rid",rid);
                Log.e("TAG", "rid:"+rid);
                bundle.putInt("uType",userType);
                bundle.putInt("rType",type);
                bundle.putInt("dType",dType);
                bundle.putString("startTime",startTime);
                bundle.putString("endTime",endTime);
                bundle.putString("timeStr",timeStr);
                // Opens DutyPerformanceAty for a result with request code 1.
                NewIntentUtil.haveResultNewActivity(getActivity(), DutyPerformanceAty.class, 1,bundle);
            }
        });


        //搜索结果
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed by returning true. Other actions
                // fall through to default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    // An empty box shows a prompt instead of posting, so subscribers never receive
                    // an empty query.
                    if(TextUtils.isEmpty(edtSearch.getText()))
                    {
                        MyApp.getInstance().ShowToast("请输入搜索内容");
                    }else{

                        //处理事件
                        searchStr = edtSearch.getText().toString();
                        // The fragment does no filtering itself. The term goes out on the bus for
                        // a subscriber to act on.
                        EventBus.getDefault().post(new EventPostSearchRequest(searchStr));

                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Swaps in a new list and refreshes the adapter. initView must have run first so the adapter
     * exists.
     */
    public void setData(List<DetailsBean> list) {
        this.listData =list;
        adapter.setNewData(listData);
        adapter.notifyDataSetChanged();
    }

    /**
     * Keeps a reference to the summary bean for this fragment.
     */
    public void setAnalysisBean(PerformanceAnalyzeBean bean) {
        this.bean =bean;
        bean.isPrateUp();
        bean.isRataUp();
        bean.isTrateUp();
    }

    /**
     * Sets the time type sent as "dType" with each row tap.
     */
    public void setTimeType(int dType) {
        this.dType =dType;
    }

    /**
     * Also relabels the column headers, so the views must already be bound.
     */
    public void setType(int i) {
        this.type = i;
        initTabName(type);
    }

    /**
     * Forwarded as "uType" with each row tap. It is 0 until setUserType is called.
     */
    int userType;
    public void setUserType(int type) {
        this.userType = type;
    }

    /**
     * Any value other than 1, 2 or 3 leaves the header labels unchanged.
     */
    private void initTabName(int type) {
        if(type==1)//职责
        {
            //职责绩效
            tvTypeName.setText("教职工");
            tvPlanNum.setText("职责完成率");
            tvCompleteNum.setText("任务执行率");
            tvRate.setText("履职达标率");
        }else if(type ==2)//计划
        {
            tvTypeName.setText("教职工");
            tvPlanNum.setText("已完成");
            tvCompleteNum.setText("职责计划量");
            tvRate.setText("完成率");
        }else if(type ==3)//任务
        {
            tvTypeName.setText("教职工");
            tvPlanNum.setText("已执行");
            tvCompleteNum.setText("任务接收量");
            tvRate.setText("任务执行率");
        }
    }

    boolean isSortUp;
    boolean completeSortUp =true;
    boolean planSortUp =true;
    boolean rateSortUp =true;
    /**
     * Encodes the active column and direction: 1 and 2 are complete up and down, 3 and 4 are plan
     * up and down, 5 and 6 are rate up and down. Starting from 6, tapping rate gives 5 (up, flag
     * 1), and tapping it again gives 6 (down, flag 0).
     */
    int sortType =6;

    /**
     * Handles the cancel button, the collapsed search bar and the three sort headers, dispatching
     * on the view id.
     */
    @OnClick({2131758350, 2131758351, 2131758352, 2131756067, 2131756539, 2131755302})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Collapses the search row and hides the keyboard. The last search term is not cleared
            // or posted again.
            case R.id.tv_cancel:
                //开始搜索内容隐藏
                llEdt.setVisibility(View.GONE);
                relNull.setVisibility(View.VISIBLE);
                KeyBoardUtils.closeKeybord(edtSearch, getActivity());
                break;
            // Opens an empty search box. Focus is not requested here, so the keyboard waits for
            // the user's tap.
            case R.id.rel_null:
                //显示搜索输入框
                relNull.setVisibility(View.GONE);
                llEdt.setVisibility(View.VISIBLE);
                edtSearch.setFocusableInTouchMode(true);
                edtSearch.setText("");
                break;
            // A header flips between up and down only while it is the active column. Switching
            // from another column always starts at up. The other two arrows go back to the neutral
            // icon, and the event carries the column key plus 1 for up or 0 for down.
            case R.id.iv_complete_sort:
                //发送事件处理数据
                if(sortType == 1)
                {
                    sortType = 2;
                    //其他颜色复原
                    ivPlanSort.setImageResource(R.mipmap.available_sort);
                    ivRateSort.setImageResource(R.mipmap.available_sort);
                    ivCompleteSort.setImageResource(R.mipmap.path_sort_down);
                    completeSortUp = false;
                    //完成率排序eventbus
                    EventBus.getDefault().post(new EventPostSortParam("complete",0));
                }else {
                    sortType = 1;
                    //其他颜色复原
                    ivPlanSort.setImageResource(R.mipmap.available_sort);
                    ivRateSort.setImageResource(R.mipmap.available_sort);
                    ivCompleteSort.setImageResource(R.mipmap.path_sort_up);
                    completeSortUp = true;
                    //完成率排序eventbus
                    EventBus.getDefault().post(new EventPostSortParam("complete",1));
                }
                break;
            // Same toggle for the plan column, using states 3 and 4.
            case R.id.iv_plan_sort:
                //发送事件处理数据
                if(sortType == 3)
                {
                    sortType = 4;
                    //其他颜色复原
                    ivCompleteSort.setImageResource(R.mipmap.available_sort);
                    ivRateSort.setImageResource(R.mipmap.available_sort);
                    ivPlanSort.setImageResource(R.mipmap.path_sort_down);
                    planSortUp = false;
                    EventBus.getDefault().post(new EventPostSortParam("plan",0));
                }else {
                    sortType = 3;
                    //其他颜色复原
                    ivCompleteSort.setImageResource(R.mipmap.available_sort);
                    ivRateSort.setImageResource(R.mipmap.available_sort);
                    ivPlanSort.setImageResource(R.mipmap.path_sort_up);
                    planSortUp = true;
                    EventBus.getDefault().post(new EventPostSortParam("plan",1));
                }
                break;
            // Same toggle for the rate column, using states 5 and 6. Because 6 is the starting
            // state, the first tap here sorts up.
            case R.id.iv_rate_sort:
                //发送事件处理数据
                if(sortType == 5)
                {
                    sortType = 6;
                    //其他颜色复原
                    ivCompleteSort.setImageResource(R.mipmap.available_sort);
                    ivPlanSort.setImageResource(R.mipmap.available_sort);
                    ivRateSort.setImageResource(R.mipmap.path_sort_down);
                    rateSortUp = false;
                    EventBus.getDefault().post(new EventPostSortParam("rate",0));
                }else {
                    sortType = 5;
                    //其他颜色复原
                    ivCompleteSort.setImageResource(R.mipmap.available_sort);
                    ivPlanSort.setImageResource(R.mipmap.available_sort);
                    ivRateSort.setImageResource(R.mipmap.path_sort_up);
                    rateSortUp = true;
                    EventBus.getDefault().post(new EventPostSortParam("rate",1));
                }
                break;
        }
    }

    @Override
    public void onResume() {
        // Each return to the fragment collapses the search box back to the placeholder bar.
        super.onResume();
        //开始搜索内容隐藏
        relNull.setVisibility(View.VISIBLE);
        llEdt.setVisibility(View.GONE);
    }

    /**
     * Runs on the main thread and only stores the range, which takes effect on the next row tap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetTime(EventPostTime event) {
        startTime = event.getStartTime();
        endTime = event.getEndTime();
        timeStr = event.getTimeStr();
        Log.e("TAG", "time:"+startTime+"end:"+endTime+"str:"+timeStr);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
