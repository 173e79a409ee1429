/*
 * Shows a paged list of assignment records from a POST endpoint, in one of two modes chosen
 * through setJumpType before the view is built. initData calls requestNetwork, which builds the
 * default page/size/state query and hands it to realRequestNet. On the UI thread, realRequestNet
 * clears the list on page 1, appends results, advances pageNum and tells the adapter whether more
 * pages exist. Load-more repeats either the default query or the stored filterMap, depending on
 * isFilter. onSendFilterContent and refleshListData both restart at page 1, with or without the
 * filter, so pageNum, mHasMore, isFilter and listData are shared by every path.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.fargment;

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
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.View.CommonItemDecoration;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity.SearchRecordAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity.TeacherExerciseHistoryAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter.TeacherArrageAdp;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.popupwindow.HistoryFilterWindow;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.HomeWorkSubmitDetailAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.report.CustomHomeworkReportAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.report.HomeworkBankReportAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.RecordBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.RecordData;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe:老师布置的习题
 */
public class TeacherArrageFrag extends BaseLazyFragment<TeacherExerciseHistoryAty>
        implements BaseQuickAdapter.RequestLoadMoreListener, HistoryFilterWindow.OnFilterClickListener {

    @BindView(R.id.et_tips)
    TextView etTips;
    @BindView(R.id.img_cc)
    ImageView imgCc;
    @BindView(R.id.ll_top_search)
    LinearLayout llTopSearch;
    @BindView(R.id.rel_search)
    RelativeLayout relSearch;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.iv_funnel)
    ImageView ivFunnel;

    /**
     * Backed by listData, so adding to or clearing listData and then calling notifyDataSetChanged
     * is how the list on screen changes.
     */
    TeacherArrageAdp adapter;
    List<RecordBean> listData = new ArrayList<>();
    /**
     * Next page to request: starts at 1, rises by one after each non-empty response, and is set
     * back to 1 by a filter or a refresh.
     */
    int pageNum = 1;
    /**
     * The has-more check in realRequestNet compares the page length with a literal 10, not with
     * this field.
     */
    int pageSize = 10;
    /**
     * Parameters of the last applied filter; load-more reuses them and overwrites only "page".
     */
    Map<String, Object> filterMap = new HashMap<>();
    /**
     * Set when a filter is applied and cleared on refresh; while true, load-more pages through
     * filterMap instead of the default request.
     */
    boolean  isFilter ;
    /**
     * True only when the last response was non-empty and held exactly 10 items. For example, a
     * page of 7 items sets it false, so the next load-more request just ends loading.
     */
    private boolean mHasMore;

    /**
     * 1: search bar hidden, items open the submission detail; 2: search bar shown, items open the report
     */
    private int jumpType;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_teacher_arrage;
    }

    @Override
    protected void initView() {

        adapter = new TeacherArrageAdp(R.layout.item_teacher_exercise_history, listData);
        recycleView.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        // Spacing of 16dp between items, converted to pixels for the current screen density.
        recycleView.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(getAttachActivity(), 16)));
        recycleView.setAdapter(adapter);

        // For any other value, including the default 0, the search bar keeps the visibility set in
        // the layout.
        if (jumpType == 1) {
            llTopSearch.setVisibility(View.GONE);
        } else if (jumpType == 2) {
            llTopSearch.setVisibility(View.VISIBLE);
        }

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's data, which is listData itself.
                RecordBean bean = (RecordBean) adapter.getData().get(position);
                int type = bean.getType();
                bean.getApprovingStatus();

                // Every branch passes the record's aid under "rid" with request code 1. In mode 2
                // the record type picks the report screen, and a type other than 1 or 2 opens
                // nothing.
                if (jumpType == 1) {
                    Bundle bd = new Bundle();
                    bd.putString("rid", bean.getAid());
                    NewIntentUtil.haveResultNewActivity(getAttachActivity(), HomeWorkSubmitDetailAty.class, 1, bd);
                } else if (jumpType == 2) {
                    if (type == 1) {
                        Bundle bd1 = new Bundle();
                        bd1.putString("rid", bean.getAid());
                        NewIntentUtil.haveResultNewActivity(getAttachActivity(), CustomHomeworkReportAty.class, 1, bd1);
                    } else if (type == 2) {
                        Bundle bd = new Bundle();
                        bd.putString("rid", bean.getAid());
                        NewIntentUtil.haveResultNewActivity(getAttachActivity(), HomeworkBankReportAty.class, 1, bd);
                    }
                }
            }
        });

    }

    @Override
    protected void initData() {
        // pageNum is still 1 here, so this loads the first page.
        requestNetwork();
    }


    /**
     * Must be called before initView and initData, since both read jumpType to pick the layout,
     * the query state and the click target.
     */
    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    private void requestNetwork()
    {

        // State is 1 in mode 1 and 4 in mode 2; for any other jumpType the key is left out.
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", pageNum);
        maps.put("size", pageSize);

        if (jumpType == 1) {
            maps.put("state", 1);
        } else if (jumpType == 2) {
            maps.put("state", 4);
        }
        YLWLog.e("返回参数：" + gson.toJson(maps));
        realRequestNet(maps);
    }


    /**
     * Used for both the default and the filtered queries. List changes are posted to the UI thread
     * with runOnUiThread.
     */
    public void realRequestNet(Map<String,Object> maps) {
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), "https://lessons.example:32070/course/assign/assignment/list", maps, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.e("返回" + returnStr);
                RecordData recordData = gson.fromJson(returnStr, RecordData.class);
                // If the response parses to null, nothing further happens for this request.
                if (StringUtils.isNotNull(recordData))
                {
                    getAttachActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            boolean isEmpty ;
                            // isEmpty follows StringUtils.isNotNull on the data list.
                            isEmpty = StringUtils.isNotNull(recordData.getData())?false : true;
                            mHasMore = !isEmpty && recordData.getData().size() == 10 ;
                            // On the first page the old rows are cleared before appending. The
                            // load-more listener is attached only when a full page came back; for
                            // example, a filter returning 10 items attaches it, pageNum moves 1→2,
                            // and the next load-more asks for page 2.
                            if(pageNum  == 1){
                                if(mHasMore)
                                    adapter.setOnLoadMoreListener(TeacherArrageFrag.this,recycleView);
                                listData.clear();
                                adapter.notifyDataSetChanged();
                            }
                            // An empty response ends loading without advancing pageNum.
                            if (isEmpty) {
                                adapter.loadMoreEnd(false);
                            } else {
                                pageNum++;
                                adapter.getData().size();
                                listData.addAll(recordData.getData());
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                            }

                            // Once the list holds no rows at all, the empty view is set on the
                            // adapter.
                            if (adapter.getData().size() <= 0) {
                                View emptyView = LayoutInflater.from(getActivity())
                                        .inflate(R.layout.view_no_data, null);
                                adapter.setEmptyView(emptyView);
                            }
                        }
                    });


                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                // pageNum is left unchanged, so a retried load-more asks for the same page again.
                MyApp.getInstance().ShowToast(err);
                getAttachActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.loadMoreFail();
                    }
                });
            }
        });

    }

    @Override
    public void onLoadMoreRequested() {
        // mHasMore reflects only the most recent response.
        if(mHasMore) {
            if(isFilter) {
                // The stored filter keeps its dates and state, and only the page number moves
                // forward.
                filterMap.put("page",pageNum);
                realRequestNet(filterMap);
            }else{
                requestNetwork();
            }

        }else {
            adapter.loadMoreEnd(false);
        }
    }


    @OnClick({R.id.et_tips, R.id.iv_funnel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_tips:
                Bundle bundle = new Bundle();
                // The search screen is opened with jumpType 5 and request code 1.
                bundle.putInt("jumpType", 5);
                NewIntentUtil.haveResultNewActivity(getAttachActivity(), SearchRecordAty.class, 1, bundle);
                break;
            case R.id.iv_funnel:
                // The popup is built once and reused; the listener is set again on each show.
                if (filterWindow == null) {
                    filterWindow = new HistoryFilterWindow(getAttachActivity(), view, 1);
                }
                filterWindow.setOnFilterClickListener(this);
                filterWindow.showPopWindow(view);
                break;

        }
    }

    private HistoryFilterWindow filterWindow;

    @Override
    public void onSendFilterContent(String startTime, String endTime, int state) {
        // Turns filter mode on and rebuilds filterMap from scratch at page 1, so load-more
        // continues with these filter values until refleshListData clears isFilter.
        isFilter = true ;
        filterMap.clear();
        pageNum = 1 ;
        filterMap.put("page",pageNum);
        filterMap.put("size",pageSize);
        filterMap.put("startTime", startTime);
        filterMap.put("endTime", endTime);
        filterMap.put("state", state);
        YLWLog.e("返回参数"+gson.toJson(filterMap));
        realRequestNet(filterMap);
    }

    /**
     * Returns to the unfiltered query from page 1. Any exception thrown while starting the request
     * is printed.
     */
    public void refleshListData(){

        try {
            pageNum = 1 ;
            isFilter = false ;
            requestNetwork();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
