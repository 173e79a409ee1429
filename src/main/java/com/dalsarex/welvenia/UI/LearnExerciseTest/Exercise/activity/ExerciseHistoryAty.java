/*
 * Lists the student's past practice sessions or homework records, depending on the EXERCISE_TYPE
 * passed in the launch bundle, in a pull-to-refresh list that pages through the task history
 * endpoint. Each pull, resume or filter choice goes through isPullDown or onSendFilterContent to
 * realRequestNet. The callback fills the shared allHistoryList that the adapter displays, or
 * switches to the empty view. pageNum, pageSize, gson and the dialog helpers come from the base
 * class. Once a filter is chosen, the isFilter flag makes every later refresh reuse filterMap
 * instead of the default query. Tapping a row opens a report, exercise or homework screen chosen
 * by exerciseType, the record's qtype and, for practice, its state.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter.ExerciseHistoryAdp;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.popupwindow.HistoryFilterWindow;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.RecordBean;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description 答题历史记录和作业记录
 * 1.exerciseType==0历史记录
 *
 * rtype 0 练习 , 1 作业
 */
public class ExerciseHistoryAty extends BaseRequActivity implements HistoryFilterWindow.OnFilterClickListener {

    @BindView(R.id.et_tips)
    TextView etTips;
    @BindView(R.id.rel_search)
    RelativeLayout  relSearch;
    @BindView(R.id.iv_funnel)
    ImageView       ivFunnel;
    @BindView(R.id.ll_top_search)
    LinearLayout    llTopSearch;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.tv_do_exercise)
    TextView        tvDoExercise;
    @BindView(R.id.ll_empty_view)
    LinearLayout    llEmptyView;
    @BindView(R.id.rv_container)
    RelativeLayout  rvContainer;
    private int     exerciseType; //type =0 练习，type=1 作业
    /**
     * The adapter is given this same list in initAdapter, so the network callback mutates it in
     * place and only needs notifyDataSetChanged afterwards.
     */
    List<RecordBean> allHistoryList = new ArrayList<>();
    private ExerciseHistoryAdp adapter;
    private HistoryFilterWindow filterWindow;
    /**
     * Holds the last query built by onSendFilterContent; isPullDown only overwrites its page
     * entry, so the chosen type and dates persist across refreshes.
     */
    Map<String, Object> filterMap = new HashMap<>();
    /**
     * Set to true by the first filter choice and never cleared, so from then on refreshes stop
     * using requestNet's default query.
     */
    boolean isFilter;

    @Override
    public int setContentView() {
        return R.layout.aty_exercise_history;
    }

    @Override
    public void initView() {
        // The launcher must supply a bundle under "bundle"; a missing EXERCISE_TYPE reads as 0,
        // which selects the history mode.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        exerciseType = bundle.getInt("EXERCISE_TYPE");
        initTitle();
        initAdapter();
    }

    private void initAdapter() {
        adapter = new ExerciseHistoryAdp(this);
        adapter.setExerciseType(exerciseType);
        lvData.setAdapter(adapter);
        adapter.setData(allHistoryList);
        // BOTH allows pull-down to reload page 1 and pull-up to load the next page; an empty first
        // page later switches this to DISABLED.
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(false);
            }
        });
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position is reduced by one for every lookup, so position 1 maps to the
                // first record in the adapter's data.
                Log.e("TAG","position:"+position+",data"+adapter.getData().get(position-1));
                if (exerciseType == 0) {//练习
                    RecordBean recordBean = adapter.getData().get(position-1);
                    int qtype = recordBean.getQtype();
                    if (qtype == 0) {
                        Bundle bundle = new Bundle();

                        // States 1 and 3 open the finished report; the "state" extra carries 0 for
                        // state 3 and 1 for state 1. Any other state reopens the exercise itself
                        // with a result request.
                        if (recordBean.getState() == 1 || recordBean.getState() == 3) {
                            int fromType = 1;
                            if (recordBean.getState() == 3) {
                                fromType = 0;
                            }
                            bundle.putString("rid", recordBean.getRid());
                            bundle.putInt("type", 0);
                            bundle.putInt("position", 0);
                            bundle.putInt("fromType", 1);
                            bundle.putInt("state", fromType);
                            NewIntentUtil.ParamtoNewActivity(ExerciseHistoryAty.this, ExerciseReportDetailActivity.class,
                                    bundle);
                        } else {
                            bundle.putString("rid", recordBean.getRid());
                            bundle.putInt("type", 0);
                            NewIntentUtil.haveResultNewActivity(ExerciseHistoryAty.this, CustomExerciseActivity.class,
                                    1, bundle);
                        }
                    } else if (qtype == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("rid", recordBean.getRid());
                        bundle.putInt("type", 1);
                        NewIntentUtil.haveResultNewActivity(ExerciseHistoryAty.this, CustomExerciseActivity.class,
                                1, bundle);
                    }
                } else if (exerciseType == 1) {//作业
                    RecordBean recordBean = adapter.getData().get(position-1);
                    int qtype = recordBean.getQtype();
                    if (qtype == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("rid", recordBean.getRid());
                        NewIntentUtil.haveResultNewActivity(ExerciseHistoryAty.this, HomeworkActivity.class,
                                1, bundle);
                    } else if (qtype == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("rid", recordBean.getRid());
                        bundle.putInt("type", 1);
                        NewIntentUtil.haveResultNewActivity(ExerciseHistoryAty.this, CustomExerciseActivity.class,
                                1, bundle);
                    }
                }
            }
        });
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        if (exerciseType == 1) {//作业
            headLayoutModel.setTitle("作业");
            // Homework mode hides the search bar and uses the right header icon to open this same
            // screen in history mode with EXERCISE_TYPE 0.
            llTopSearch.setVisibility(View.GONE);
            headLayoutModel.setRightImgParams(22, 22, R.mipmap.history_icon_1);
            headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
                @Override
                public void rightAction(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("EXERCISE_TYPE", 0);
                    NewIntentUtil.haveResultNewActivity(ExerciseHistoryAty.this, ExerciseHistoryAty.class,
                            1, bundle);
                }
            });
        } else if (exerciseType == 0) {
            headLayoutModel.setTitle("历史记录");
            llTopSearch.setVisibility(View.VISIBLE);
        }
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    /**
     * Both directions set pageNum before requesting, because realRequestNet reads pageNum in its
     * callback to decide whether to replace or append rows. For example, after pages 1 and 2 have
     * loaded, a pull-up requests page 3, while a pull-down resets to 1.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            pageNum = 1; // 下拉刷新
            if (isFilter) {
                filterMap.put("page", pageNum);
                realRequestNet(filterMap);
            } else {
                getData();
            }
        } else {
            pageNum++; // 上拉刷新
            if (isFilter) {
                filterMap.put("page", pageNum);
                realRequestNet(filterMap);
            } else {
                getData();
            }
        }
    }

    @Override
    public void getData() {
        requestNet();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from a screen opened for a result, so the
        // list reloads from page 1 with the active filter, or the default query if none.
        isPullDown(true);
    }


    /**
     * Builds the unfiltered query: history mode sends rtype 0 with type -1, and homework mode
     * sends rtype 1 with type 0. Any other exerciseType sends only name, page and size.
     */
    private void requestNet() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("name", "");
        map.put("page", pageNum);
        map.put("size", pageSize);
        if (exerciseType == 0) {
            map.put("rtype", 0);
            map.put("type", -1);
        } else if (exerciseType == 1) {
            map.put("rtype", 1);
            map.put("type", 0);
        }
        YLWLog.e("返回参数：" + gson.toJson(map));
        realRequestNet(map);
    }

    public void realRequestNet(Map<String, Object> map) {
        ToolsUtil.needLogicIsLoginForPost(this
                , "https://service.example:32070/course/student/task/history"
                , map
                , new IsLoginCallback() {
                    @Override
                    public void login(String json) {
                        dissMissDialog();
                        rvContainer.setVisibility(View.VISIBLE);
                        lvData.setVisibility(View.VISIBLE);
                        llEmptyView.setVisibility(View.GONE);
                        YLWLog.e("返回" + json);
                        BaseMode result = ToolsUtil.jsonToBaseMode(json);
                        // The branch is entered when the response carries data or when this is a
                        // later page. A page-1 response with no result or no data falls to the
                        // else branch, which shows the empty view and stops.
                        if (!(result == null || result.getData() == null) || pageNum != 1) {
                            ArrayList<RecordBean> historyDatas = result == null ? null : gsonUtil
                                    .getInstance().fromJsonList(gson.toJson(result.getData()), RecordBean.class);
                            if (historyDatas != null) {
                                if (historyDatas.size() > 0) {
                                    List<RecordBean> olist = ToolsUtil.cloneTo(historyDatas);
                                    lvData.setMode(PullToRefreshBase.Mode.BOTH);
                                    // Old rows are cleared only once the new first page has
                                    // arrived, so the previous list stays visible until the reload
                                    // succeeds.
                                    if (pageNum == 1) {
                                        allHistoryList.clear();
                                    }
                                    allHistoryList.addAll(olist);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // An empty first page disables pulling and shows the empty
                                    // view. An empty later page leaves the rows as they are and
                                    // shows a "no more data" toast. For example, if page 3 returns
                                    // an empty list, pages 1 and 2 stay on screen.
                                    if (pageNum == 1) {
                                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                                        setEmptyView();
                                        adapter.setData(allHistoryList);
                                    }else {
                                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                                    }
                                }
                            } else if (pageNum == 1) {
                                lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                                setEmptyView();
                            }
                        } else {
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            lvData.onRefreshComplete();
                            setEmptyView();
                            return ;
                        }
                        // Ends the pull indicator for every success path except the page-1 no-data
                        // return above, which ends it itself.
                        lvData.onRefreshComplete();

                    }

                    @Override
                    public void noLogin() {
                        dissMissDialog();
                    }

                    @Override
                    public void onFailure(String msg) {
                        dissMissDialog();
                        // On a failed first page the list is hidden, and on a later page the rows
                        // already loaded stay visible.
                        if (pageNum == 1) {
                            lvData.setVisibility(View.GONE);
                        }
                        lvData.onRefreshComplete();
                        MyApp.getInstance().ShowToast(msg);
                    }
                });
    }


    /**
     * Hides the whole list container; a later successful response makes it visible again at the
     * start of login.
     */
    public void setEmptyView() {
        rvContainer.setVisibility(View.GONE);
        llEmptyView.setVisibility(View.VISIBLE);
    }


    @OnClick({R.id.et_tips, R.id.iv_funnel, R.id.tv_do_exercise})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_tips:
                Bundle bundle = new Bundle();
                bundle.putInt("jumpType",4);
                NewIntentUtil.haveResultNewActivity(
                        this,
                        SearchRecordAty.class,
                        1,
                        bundle
                );
                break;
            case R.id.iv_funnel:
                // The filter window is built once with the funnel as its anchor and reused, and
                // the listener is set again on each open.
                if (filterWindow == null) {
                    filterWindow = new HistoryFilterWindow(this, view, 3);
                }
                filterWindow.setOnFilterClickListener(this);
                filterWindow.showPopWindow(view);
                break;
            case R.id.tv_do_exercise:
                NewIntentUtil.noParamtoNewActivity(this, TestYourselfActivity.class);
                break;
        }
    }

    /**
     * 结果回调
     */
    @Override
    public void onSendFilterContent(String startTime, String endTime, int type) {
        // Starts a fresh filtered query from page 1. Unlike requestNet, no name key is sent, rtype
        // is exerciseType itself, and the dates are added only when both are non-empty. Clearing
        // allHistoryList before the request is undone only when the response arrives, because the
        // adapter is not notified until then.
        filterMap.clear();
        pageNum = 1;
        isFilter = true;
        filterMap.put("page", pageNum);
        filterMap.put("size", pageSize);
        filterMap.put("rtype", exerciseType);
        filterMap.put("type", type);
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            filterMap.put("btime", startTime);
            filterMap.put("etime", endTime);
        }
        YLWLog.e("返回参数" + gson.toJson(filterMap));
        allHistoryList.clear();
        realRequestNet(filterMap);
    }


}
