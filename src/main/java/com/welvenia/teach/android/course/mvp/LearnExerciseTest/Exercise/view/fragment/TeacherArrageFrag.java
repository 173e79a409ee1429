/*
 * Shows a paged list of RecordBean rows fetched from Api.ASSIGN_ASSIGNMENT_LIST, in one of two
 * modes that jumpType selects before the view is built. requestNetwork builds the default query
 * from pageNum and pageSize, and onSendFilterContent builds a date-and-state query in filterMap.
 * Both queries go through realRequestNet, whose reply updates listData on the UI thread and
 * advances pageNum. Load-more replays whichever query isFilter marks as active, while
 * refleshListData goes back to page 1 of the default query. Tapping a row opens a detail or report
 * screen keyed by the record's aid.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.TeacherArrageAdp;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.net.Api;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity.SearchRecordAty;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.popupwindow.HistoryFilterWindow;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.RecordBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.RecordData;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.HomeWorkSubmitDetailAty;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.report.CustomHomeworkReportAty;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.report.HomeworkBankReportAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherArrageFrag extends BaseLazyFragment implements BaseQuickAdapter.RequestLoadMoreListener,
        HistoryFilterWindow.OnFilterClickListener
{

    @BindView(R.id.img_cc)
    ImageView imgCc;
    @BindView(R.id.et_tips)
    TextView etTips;
    @BindView(R.id.rel_search)
    RelativeLayout relSearch;
    @BindView(R.id.iv_funnel)
    ImageView ivFunnel;
    @BindView(R.id.ll_top_search)
    LinearLayout llTopSearch;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private TeacherArrageAdp adapter;
    /**
     * True only when the last parsed page held exactly ten records; onLoadMoreRequested checks it
     * before sending another request.
     */
    private boolean mHasMore;
    private HistoryFilterWindow filterWindow;

    List<RecordBean> listData = new ArrayList<>();
    /**
     * Next page to request, starting at 1; it goes up only after a non-empty page arrives, and
     * refleshListData and onSendFilterContent reset it to 1.
     */
    int pageNum = 1;
    int pageSize = 10;
    private int jumpType;// 1-代表作业页面跳转过来的  2-代表考试演练页面跳转来的

    @Override
    protected int getLayoutId()
    {
        return R.layout.frag_teacher_arrage;
    }

    @Override
    protected void initView()
    {
        // The adapter is given listData itself, and later code clears and fills listData directly
        // and then notifies the adapter instead of handing it new data.
        adapter = new TeacherArrageAdp(R.layout.item_teacher_exercise_history, listData);
        recycleView.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        recycleView.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(getAttachActivity(), 16)));
        recycleView.setAdapter(adapter);

        // jumpType is read once here, so setJumpType has to be called before the view is created;
        // any value other than 1 or 2 leaves the search bar as the layout defines it.
        if (jumpType == 1){
            llTopSearch.setVisibility(View.GONE);
        }else if (jumpType ==2){
            llTopSearch.setVisibility(View.VISIBLE);
        }

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecordBean data= (RecordBean) adapter.getData().get(position);
                int type = data.getType(); //1、自定义作业   2、题库作业
                data.getApprovingStatus();

                // With jumpType 1, every record opens the submission detail whatever its type.
                // With jumpType 2, the record type picks the report screen, and a type other than
                // 1 or 2 opens nothing. Each screen receives the record's aid under the key rid
                // and is started with request code 1.
                if (jumpType == 1){
                    Bundle bundle=new Bundle();
                    bundle.putString("rid",data.getAid());
                    NewIntentUtil.haveResultNewActivity(getAttachActivity(), HomeWorkSubmitDetailAty.class,1,bundle);
                }else if (jumpType ==2){
                    if (type == 1){
                        Bundle bundle=new Bundle();
                        bundle.putString("rid",data.getAid());
                        NewIntentUtil.haveResultNewActivity(getAttachActivity(), CustomHomeworkReportAty.class,1,bundle);

                    }else if (type == 2){
                        Bundle bundle=new Bundle();
                        bundle.putString("rid",data.getAid());
                        NewIntentUtil.haveResultNewActivity(getAttachActivity(), HomeworkBankReportAty.class,1,bundle);

                    }
                }


            }
        });

    }

    @Override
    protected void initData()
    {
        requestNetwork();
    }

    public void setJumpType(int type)
    {
        jumpType = type;
    }

    private void requestNetwork()
    {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);

        // The state sent to the server depends on the mode: 1 for jumpType 1 and 4 for jumpType 2.
        // Any other jumpType sends no state at all.
        if (jumpType == 1){ // 正在布置
            map.put("state", 1);

        }else if (jumpType ==2) { // 考试演练
            map.put("state", 4);
        }

        YLWLog.e("返回参数：" + gson.toJson(map));
        realRequestNet(map);
    }


    public void realRequestNet(Map<String, Object> map)
    {
        // Used by both the default and the filtered query. The callback decides whether to reset
        // or append by the current pageNum field, not by the page stored inside map.
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), Api.ASSIGN_ASSIGNMENT_LIST, map, new IsLoginCallback()
        {
            @Override
            public void onFailure(String msg)
            {
                MyApp.getInstance().ShowToast(msg);
                // loadMoreFail touches the adapter, so it is posted to the UI thread in the same
                // way as the success path.
                getAttachActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run()
                    {
                        adapter.loadMoreFail();
                    }
                });
            }

            @Override
            public void login(String strResult)
            {
                YLWLog.e("返回"+strResult);
                RecordData recordData= gson.fromJson(strResult, RecordData.class);
                // A reply that parses to null changes nothing on screen and leaves pageNum as it
                // was.
                if (StringUtils.isNotNull(recordData)){
                        getAttachActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run()
                            {
                                boolean isEmpty=!StringUtils.isNotNull(recordData.getData());
                                // Compares with the literal 10, which equals pageSize today. A
                                // page of 10 rows means more may follow, while 7 rows, or none,
                                // ends paging.
                                mHasMore=!isEmpty && recordData.getData().size()==10;
                                // On the first page, the load-more listener is attached only if a
                                // full page came back. Old rows are dropped so that a refresh or a
                                // new filter replaces the list instead of extending it.
                                if (pageNum==1){
                                    if (mHasMore)adapter.setOnLoadMoreListener(TeacherArrageFrag.this, recycleView);
                                    listData.clear();
                                    adapter.notifyDataSetChanged();
                                }
                                // An empty page ends loading without advancing pageNum. A
                                // non-empty one moves pageNum on, so page 1 with 10 rows leaves
                                // pageNum at 2 for the next request.
                                if (isEmpty){
                                    adapter.loadMoreEnd(false);
                                }else {
                                    pageNum++;
                                    adapter.getData().size();
                                    listData.addAll(recordData.getData());
                                    adapter.notifyDataSetChanged();
                                    adapter.loadMoreComplete();
                                }

                                // When no rows remain after this reply, a no-data view is inflated
                                // and set as the adapter's empty view.
                                if (adapter.getData().size() <= 0){
                                    View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_no_data, null);
                                    adapter.setEmptyView(emptyView);
                                }

                            }
                        });
                }
            }

            @Override
            public void noLogin()
            {
            }
        });
    }


    @Override
    public void onLoadMoreRequested()
    {
        // When the last page was not full, the footer is closed instead of sending another
        // request.
        if (mHasMore){
            // A filtered list reuses filterMap with only the page replaced, keeping its dates and
            // state; otherwise the default query is rebuilt from pageNum.
            if (isFilter){
                filterMap.put("page",pageNum);
                realRequestNet(filterMap);
            }else {
                requestNetwork();
            }
        }
        else {
            adapter.loadMoreEnd(false);
        }
    }

    @OnClick({R.id.et_tips, R.id.iv_funnel})
    public void onViewClicked(View view)
    {
        int id = view.getId();
        if (id == R.id.et_tips) {
            Bundle bundle=new Bundle();
            bundle.putInt("jumpType",5);//  默认都是1 --表示跳到这个搜索页面是来自作业页面。 5 --表示跳到这个搜索页是来自历史页面
            NewIntentUtil.haveResultNewActivity(getAttachActivity(), SearchRecordAty.class, 1, bundle);
        } else if (id == R.id.iv_funnel) {
            // The filter window is built once, anchored to the first clicked view, and then
            // reused; its listener is set again each time it is shown.
            if (filterWindow == null){
                filterWindow = new HistoryFilterWindow(getAttachActivity(),view,1);
            }
            filterWindow.setOnFilterClickListener(this);
            filterWindow.showPopWindow(view);
        }
    }

    /**
     * isFilter selects which query load-more repeats, and filterMap holds the last filter's page,
     * size, dates and state.
     */
    boolean isFilter;
    Map<String,Object> filterMap = new HashMap<>();

    @Override
    public void onSendFilterContent(String startTime, String endTime, int state)
    {
        // From here on paging goes through filterMap; refleshListData resets isFilter, so later
        // load-more after a refresh uses the default query.
        isFilter = true;
        filterMap.clear();
        // Starting at page 1 makes the reply clear the current rows and attach load-more again
        // when a full page returns.
        pageNum = 1;

        filterMap.put("page",pageNum);
        filterMap.put("size",pageSize);

        filterMap.put("startTime",startTime);
        filterMap.put("endTime",endTime);
        filterMap.put("state",state);

        YLWLog.e("返回参数"+gson.toJson(filterMap));

        realRequestNet(filterMap);
    }

    /**
     * Drops any active filter and reloads page 1 of the default query; an exception thrown while
     * starting the request is only printed.
     */
    public void refleshListData(){//刷新列表
        try {
            isFilter = false;
            pageNum = 1;
            requestNetwork();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
