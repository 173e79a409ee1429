/*
 * Shows a paged, pull-to-refresh list of exercise records in one of two modes set by the
 * EXERCISE_TYPE extra. Mode 0 is practice history, with a search bar and a filter funnel. Mode 1
 * is homework: the search bar is hidden, and a header button opens this same screen in practice
 * mode. Every page load goes through realRequestNet, either with a map that requestNet rebuilds
 * or, once a filter has been applied, with filterMap. The shared pageNum decides whether a reply
 * replaces or extends allHistoryList, and tapping a row picks the next screen from the mode plus
 * the record's qtype and state.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.ExerciseHistoryAdp;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.net.Api;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.popupwindow.HistoryFilterWindow;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.RecordBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 展示页：历史记录 作业
 */
@Route(name = "学生作业主页", path = "/courseModule/exercise/ExerciseHistoryAty")
public class ExerciseHistoryAty extends BaseRequActivity implements HistoryFilterWindow.OnFilterClickListener {


    @BindView(R.id.et_tips)
    TextView etTips;
    @BindView(R.id.rel_search)
    RelativeLayout relSearch;
    @BindView(R.id.iv_funnel)
    ImageView ivFunnel;
    @BindView(R.id.ll_top_search)
    LinearLayout llTopSearch;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    @BindView(R.id.tv_do_exercise)
    TextView tvDoExercise;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.rv_container)
    RelativeLayout rvContainer;
    /**
     * Rows from all loaded pages: a page-1 reply replaces them and later pages are appended.
     * initAdapter hands this list to the adapter.
     */
    List<RecordBean> allHistoryList = new ArrayList<>();
    @Override
    public int setContentView() {
        return R.layout.aty_exercise_history;
    }

    private ExerciseHistoryAdp adapter;
    private HistoryFilterWindow filterWindow;
    /**
     * Only 0 and 1 have branches below; any other value gets no title and no row action, and
     * requestNet then sends no rtype or type.
     */
    private int exerciseType;  //0      练习     1     作业

    /**
     * Query kept from the last filter choice. isPullDown only rewrites its page entry, so the date
     * range and type stay in force for refreshes and further pages.
     */
    Map<String, Object> filterMap = new HashMap<>();

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        // The type may arrive directly in the extras or inside a nested Bundle under "bundle"; the
        // nested one is read only when the top-level extras lack the key.
        if (bundle == null || !bundle.containsKey("EXERCISE_TYPE")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        exerciseType = bundle.getInt("EXERCISE_TYPE");
        // exerciseType must be set before both calls, because the title, the search bar, the
        // adapter and the click handler all branch on it.
        initTitle();
        initAdapter();
    }


    private void initAdapter() {
        adapter = new ExerciseHistoryAdp(this);
        adapter.setExerciseType(exerciseType);
        lvData.setAdapter(adapter);
        adapter.setData(allHistoryList);
        // BOTH enables pull-down (reload from page 1) and pull-up (next page). The reply handler
        // switches to DISABLED when page 1 comes back empty and back to BOTH when rows arrive.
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
                // The click position runs one ahead of the data index, so position 1 selects the
                // first record at index 0.
                List data = adapter.getData();
                Log.e("TAG","position"+":"+position+","+"data"+data.get(position-1));
                if (exerciseType == 0) {
                    RecordBean recordBean = (RecordBean) adapter.getData().get(position - 1);
                    int qtype = recordBean.getQtype();  //题目类型   0 课堂测验 1 随堂测验
                    // In both modes only qtype 0 and 1 are handled; any other value leaves the tap
                    // without effect.
                    switch (qtype) {
                        case 0:   //课堂 测验结果
                            Bundle bundle = new Bundle();
                            // States 1 and 3 open the report detail; any other state resumes the
                            // exercise in CustomExerciseActivity with request code 1.
                            if (recordBean.getState() == 1 || recordBean.getState() == 3) {//查看解析
                                int fromType;
                                if (recordBean.getState() == 3) {  //去巩固
                                    fromType = 0;
                                } else {   //查看解析
                                    fromType = 1;
                                }

                                bundle.putString("rid", recordBean.getRid());
                                bundle.putInt("type", 0);
                                bundle.putInt("position",0);
                                // fromType is always sent as 1 here, while the computed value goes
                                // under "state": 0 for state 3 and 1 for state 1.
                                bundle.putInt("fromType",1);
                                bundle.putInt("state",fromType);
                                NewIntentUtil.ParamtoNewActivity(ExerciseHistoryAty.this, ExerciseReportDetailActivity.class, bundle);
                            }else {  //继续完成
                                bundle.putString("rid", recordBean.getRid());
                                bundle.putInt("type", 0);
                                NewIntentUtil.haveResultNewActivity(ExerciseHistoryAty.this, CustomExerciseActivity.class, 1, bundle);
                            }
                            break;
                        case 1:   //随堂测验
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("rid", recordBean.getRid());
                            bundle1.putInt("type", 1);
                            NewIntentUtil.haveResultNewActivity(ExerciseHistoryAty.this, CustomExerciseActivity.class, 1, bundle1);
                            break;
                    }
                } else if (exerciseType == 1) {  //作业模拟
                    RecordBean recordBean = (RecordBean) adapter.getData().get(position - 1);
                    int qtype = recordBean.getQtype();
                    switch (qtype) {
                        case 0:  //作业
                            Bundle bundle = new Bundle();
                            bundle.putString("rid", recordBean.getRid());
                            NewIntentUtil.haveResultNewActivity(ExerciseHistoryAty.this, HomeworkActivity.class, 1, bundle);
                            break;
                        case 1:    //模拟考试
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("rid", recordBean.getRid());
                            bundle1.putInt("type", 1);
                            NewIntentUtil.haveResultNewActivity(ExerciseHistoryAty.this, CustomExerciseActivity.class, 1, bundle1);
                            break;
                    }
                }
            }
        });
    }
    private void initTitle() {
        HeadLayoutModel model = new HeadLayoutModel(this);
        if (exerciseType == 1) {   //作业 ，隐藏搜索
            model.setTitle("作业");
            llTopSearch.setVisibility(View.GONE);
            model.setRightImgParams(R.drawable.ic_time_333333_border_circle);
            // The clock button opens a new instance of this activity forced into practice mode
            // (EXERCISE_TYPE 0) with request code 1.
            model.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
                @Override
                public void rightAction(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("EXERCISE_TYPE", 0);
                    NewIntentUtil.haveResultNewActivity(ExerciseHistoryAty.this, ExerciseHistoryAty.class, 1, bundle);
                }
            });
        } else if (exerciseType == 0) {   //练习
            model.setTitle("历史记录");
            llTopSearch.setVisibility(View.VISIBLE);
        }
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    /**
     * A refresh resets pageNum to 1, and a load-more increments it first. Example: on page 2 a
     * pull-up makes pageNum 3. With a filter active, that value is written into filterMap;
     * otherwise requestNet picks it up through getData. The failure callbacks undo the increment.
     */
    public void isPullDown(boolean b) {
        if (b) {//刷新
            pageNum = 1;
            if (isFilter) {
                filterMap.put("page", pageNum);
                realRequestNet(filterMap);
            } else {
                getData();
            }
        } else {//加载更多
            pageNum++;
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

        // requestNet rebuilds the unfiltered query from pageNum each time and never reads
        // filterMap.
        requestNet();
    }

    /**
     * Reloads on every resume, including return from a launched detail screen, starting again
     * from page 1 with the active filter if any.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isPullDown(true);
    }

    //历史记录接口请求
    private void requestNet() {
        // The name entry is always sent empty. pageNum and pageSize are inherited paging fields,
        // read at call time.
        showDialog();
        Map<String, Object> paramsGet = new HashMap<>();
        paramsGet.put("name", "");
        paramsGet.put("page", pageNum);
        paramsGet.put("size", pageSize);
        //请求参数：    rtype  类型 0练习 1作业   type题目类型 0客观题 1作业题  -1考试
        if (exerciseType == 0) {   //练习
            paramsGet.put("rtype", 0); //练习
            paramsGet.put("type", -1); //考试
        } else if (exerciseType == 1) { //作业
            paramsGet.put("rtype", 1);   //作业
            paramsGet.put("type", 0);  //作业
        }
        YLWLog.e("返回参数：" + gson.toJson(paramsGet));
        realRequestNet(paramsGet);
    }

    //历史记录接口请求
    public void realRequestNet(Map<String, Object> paramsGet) {
        ToolsUtil.needLogicIsLoginForPost(this, Api.TASK_HISTORY, paramsGet, new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();
                // Any reply first restores the list and hides the empty view, which undoes an
                // earlier empty state before the data is judged.
                rvContainer.setVisibility(View.VISIBLE);
                lvData.setVisibility(View.VISIBLE);
                llEmptyView.setVisibility(View.GONE);
                YLWLog.e("返回" + json);
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(json);
                // The && binds tighter than ||, so any page after the first enters this branch
                // even when baseMode is null; the rows already shown then stay.
                if (baseMode != null&& baseMode.getData()!=null ||pageNum!=1) {
                    ArrayList<RecordBean> recordBeans = GsonUtil.getInstance().
                            fromJsonList(gson.toJson(baseMode != null ? baseMode.getData() : null), RecordBean.class);
                    if (recordBeans != null) {
                        if (recordBeans != null && recordBeans.size() > 0) {
                            List<RecordBean> tempList = ToolsUtil.cloneTo(recordBeans);
                            lvData.setMode(PullToRefreshBase.Mode.BOTH);
                            // Page 1 replaces the shown rows and later pages append. For example,
                            // 20 rows plus a 20-row page 2 gives 40.
                            if (pageNum == 1) {
                                allHistoryList.clear();
                            }
                            allHistoryList.addAll(tempList);
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty page 1 disables pulling and shows the empty view. An empty
                            // later page only shows a toast, and pageNum keeps its increased
                            // value.
                            if (pageNum == 1) {
                                lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                                setEmptyView();
                                adapter.setData(allHistoryList);
                            } else {
                                MyApp.getInstance().ShowToast("没有更多的数据了!");
                            }
                        }
                    } else {//为空
                        if (pageNum == 1) {
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            setEmptyView();
                        }
                    }
                } else {//获取失败
                    // Reached only on page 1 with no usable data. It returns early, so it
                    // completes the refresh itself.
                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                    lvData.onRefreshComplete();
                    setEmptyView();
                    return;
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Rolls back the load-more increment so the next pull-up asks for the same page
                // again; page 1 is never decremented.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                // A failed page 1 hides the list, while a later failure keeps the rows already
                // loaded.
                if (pageNum == 1) {
                    lvData.setVisibility(View.GONE);
                }
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * Hides the container around the list and shows the empty layout; the next reply that reaches
     * login reverses both.
     */
    public void setEmptyView() {
        rvContainer.setVisibility(View.GONE);
        llEmptyView.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.et_tips, R.id.iv_funnel, R.id.tv_do_exercise})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_do_exercise:
                NewIntentUtil.noParamtoNewActivity(this,TestYourselfActivity.class);   //去随堂自测
                break;
            case R.id.et_tips:  //输入框
                Bundle bundle = new Bundle();
                bundle.putInt("jumpType", 4);
                // Search opens SearchRecordAty with jumpType 4 and request code 1 rather than
                // searching within this list.
                NewIntentUtil.haveResultNewActivity(this, SearchRecordAty.class, 1, bundle);
                break;
            case R.id.iv_funnel:  //漏斗 筛选
                // The window is built on the first tap with mode 3 and reused afterwards; the
                // listener is reattached on every show.
                if (filterWindow == null) {
                    filterWindow = new HistoryFilterWindow(this, view, 3);   //测试筛选
                }
                filterWindow.setOnFilterClickListener(this);
                filterWindow.showPopWindow(view);
                break;
        }
    }


    //筛选
    boolean isFilter;

    /**
     * Replaces the whole query: the map is cleared, paging restarts at 1 and isFilter becomes
     * true. isFilter is never reset in this class, so every later refresh and page load reuses
     * filterMap.
     */
    @Override
    public void onSendFilterContent(String etntime, String statime, int checkTemp) {  //测试筛选条件

        filterMap.clear();
        pageNum = 1;
        isFilter = true;

        filterMap.put("page", pageNum);
        filterMap.put("size", pageSize);
        filterMap.put("rtype", exerciseType);  //0 练习 ，1作业
        filterMap.put("type", checkTemp); //类型 -1考试 0  作业
        // The date range is sent only when both strings are non-empty; the first argument goes out
        // as btime and the second as etime.
        if (!TextUtils.isEmpty(etntime) && !TextUtils.isEmpty(statime)) {
            filterMap.put("btime", etntime);
            filterMap.put("etime", statime);
        }
        YLWLog.e("返回参数" + gson.toJson(filterMap));
        // The list is emptied before the request, so rows from the old query vanish at once even
        // if the filtered request fails.
        allHistoryList.clear();
        adapter.notifyDataSetChanged();
        realRequestNet(filterMap);
    }


}
