/*
 * Lists learning tasks in one of two modes, chosen by the "type" argument. Mode 0 shows issued
 * tasks through TeacherLearnHistoryAdp and requestNet; mode 1 shows study history through
 * StudentLearnHistoryAdp and requestLearnData. onCreate reads the mode. initView then builds only
 * that mode's adapter, and initData and onLoadMoreRequested send each request to the matching
 * loader. Both loaders share mPage and mHasMore: page 1 clears the list, each non-empty page is
 * appended and advances the page, and a full page of 10 items allows more loading. The fragment is
 * registered with EventBus from onCreate until onDestroy.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.View.CommonItemDecoration;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.LearnCourseDetailAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.LearningTaskDetailAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.TeacherLearnHistoryAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.StudentLearnHistoryAdp;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.TeacherLearnHistoryAdp;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.LearnTask;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.LearnTaskData;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.StuStudyHistoryBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.StuStudyHistoryData;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventPageFinish;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 教师版本 学习任务
 */
public class TeacherLearnHistoryFrag extends BaseLazyFragment<TeacherLearnHistoryAty> implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Built only in mode 0; it stays null in mode 1.
     */
    private TeacherLearnHistoryAdp adapter;
    /**
     * Built only in mode 1; it stays null in mode 0.
     */
    private StudentLearnHistoryAdp learnHistoryAdp;
    /**
     * Shared by both modes: true only when the last page held exactly 10 items.
     */
    boolean mHasMore;
    /**
     * Next page to request; both loaders advance it after each non-empty page.
     */
    int mPage = 1;
    int mPageSize = 10;
    /**
     * Rows for mode 0, owned by adapter; cleared and refilled in place.
     */
    List<LearnTask> dataList = new ArrayList<>();
    /**
     * Rows for mode 1, owned by learnHistoryAdp; cleared and refilled in place.
     */
    List<StuStudyHistoryBean> learnDataList = new ArrayList<>();
    /**
     * 0 means issued tasks and 1 means study history; any other value builds no adapter and loads
     * nothing.
     */
    private int whichType;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_teacher_learn_history;
    }


    /**
     * Requires arguments to be set, as newInstance does; the mode must be known before initView
     * picks an adapter.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        whichType = arguments.getInt("type");
    }

    /**
     * Passes the mode as the "type" argument, which onCreate reads back.
     */
    public static TeacherLearnHistoryFrag newInstance(int p) {
        TeacherLearnHistoryFrag frag = new TeacherLearnHistoryFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("type", p);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected void initView() {
        if (whichType == 0) {
            // Mode 0 passes 22 to the item decoration unchanged, while mode 1 converts 16 dp to
            // pixels.
            adapter = new TeacherLearnHistoryAdp(R.layout.item_teacher_learn_history, dataList);
            recycleView.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
            recycleView.addItemDecoration(new CommonItemDecoration(0, 22));
            recycleView.setAdapter(adapter);

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Opens task detail for a result, passing the task's tid and its state as
                    // "offShelf".
                    LearnTask learnTask = (LearnTask) adapter.getData().get(position);
                    if (whichType == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("taskId", learnTask.getTid());
                        bundle.putInt("offShelf", learnTask.getState());
                        NewIntentUtil.haveResultNewActivity(getAttachActivity(), LearningTaskDetailAty.class, 1, bundle);
                    } else {
                        // 学习
                        Bundle bundle = new Bundle();
                        bundle.putString("cid", learnTask.getCourseid());
                        bundle.putString("title", learnTask.getTitle());
                        bundle.putString("progress", learnTask.getProgress());
                        bundle.putBoolean("isStudy", true);
                        bundle.putString("client", "2");
                        NewIntentUtil.haveResultNewActivity(getAttachActivity(), LearnCourseDetailAty.class, 1, bundle);
                    }
                }
            });
        } else if (whichType == 1) {
            learnHistoryAdp = new StudentLearnHistoryAdp(R.layout.item_student_learn_history, learnDataList);
            recycleView.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
            recycleView.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(getAttachActivity(), 16)));
            recycleView.setAdapter(learnHistoryAdp);

            learnHistoryAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Opens course detail in study mode with client "2". The field mapping is aid
                    // to cid, bname to title, ress to progress and rid to taskid.
                    StuStudyHistoryBean bean = (StuStudyHistoryBean) adapter.getData().get(position);
                    bean.getType();

                    Bundle bundle = new Bundle();
                    Log.e("TAG", "进度：" + bean.getRess());
                    bundle.putString("cid", bean.getAid());
                    bundle.putString("client", "2");
                    bundle.putString("title", bean.getBname());
                    bundle.putString("progress", bean.getRess());
                    bundle.putBoolean("isStudy", true);
                    bundle.putString("taskid", bean.getRid());
                    bundle.putInt("offShelf", bean.getState());
                    NewIntentUtil.haveResultNewActivity(getAttachActivity(), LearnCourseDetailAty.class, 1, bundle);
                }
            });

            // The adapter's span click starts again from page 1: the list is cleared first, then
            // requestLearnData refills it.
            learnHistoryAdp.setClick(new ISpanClick() {
                @Override
                public void onClick(int position) {
                    mPage = 1;
                    learnDataList.clear();
                    requestLearnData();
                }
            });
        }
    }

    @Override
    protected void initData() {
        // The first load follows the mode read in onCreate.
        if (whichType == 0) {
            requestNet(whichType);
        } else if (whichType == 1) {
            requestLearnData();
        }
    }

    /**
     * Loads study history, always sending type 1 along with the shared page counter.
     */
    private void requestLearnData() {
        showProgDialog();
        String url = "https://api.example:32070/educiotcourse/task/study/history/list";
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        map.put("size", pageSize);
        map.put("type", 1);
        YLWLog.e("返回参数：" + gson.toJson(map));
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                YLWLog.e("返回" + returnStr);
                StuStudyHistoryData binderTaskData = (StuStudyHistoryData) gsonUtil.fromJson(returnStr, StuStudyHistoryData.class);
                if (binderTaskData != null) {
                    boolean isEmpty = !StringUtils.isNotNull(binderTaskData.getData());
                    // Example: 10 items leave more pages possible; 4 items or missing data end
                    // paging.
                    mHasMore = !isEmpty && binderTaskData.getData().size() == 10;
                    // On the first page the load-more listener is attached only when a full page
                    // arrived, and old rows are cleared.
                    if (mPage == 1) {
                        if (mHasMore)
                            learnHistoryAdp.setOnLoadMoreListener(TeacherLearnHistoryFrag.this, recycleView);
                        learnDataList.clear();
                        learnHistoryAdp.notifyDataSetChanged();
                    }
                    if (isEmpty) {
                        learnHistoryAdp.loadMoreEnd(false);
                        learnHistoryAdp.notifyDataSetChanged();
                    } else {
                        // The page advances only after data arrives, so an empty response keeps
                        // the counter where it was.
                        mPage++;
                        learnDataList.addAll(binderTaskData.getData());
                        learnHistoryAdp.notifyDataSetChanged();
                        learnHistoryAdp.loadMoreComplete();
                    }
                    // Shows the no-data layout when no rows remain after this response.
                    if (learnHistoryAdp.getData().size() <= 0) {
                        View view = LayoutInflater.from(getAttachActivity()).inflate(R.layout.view_no_data, null);
                        learnHistoryAdp.setEmptyView(view);
                    }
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

    /**
     * Changes the mode that initData and onLoadMoreRequested dispatch on. The adapter that
     * initView built still follows the mode it had when initView ran.
     */
    public void setQueryType(int type) {
        this.whichType = type;
    }

    /**
     * Loads issued tasks. It sends the given mode as "qtype" and always sends state 2, along with
     * the shared page counter.
     */
    private void requestNet(int type) {
        showProgDialog();
        String url = "https://api.example:32070/educiotcourse/issue/learn/task/list";
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        map.put("size", pageSize);
        map.put("qtype", type);
        map.put("state", 2);
        YLWLog.e("返回参数：" + gson.toJson(map));
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                YLWLog.e("返回" + returnStr);
                LearnTaskData binderTaskData = (LearnTaskData) gsonUtil.fromJson(returnStr, LearnTaskData.class);
                if (binderTaskData != null) {
                    boolean isEmpty = !StringUtils.isNotNull(binderTaskData.getData());
                    // Same rule as the history loader: exactly 10 items in this page means another
                    // page may exist.
                    mHasMore = !isEmpty && binderTaskData.getData().size() == 10;
                    if (mPage == 1) {
                        if (mHasMore)
                            adapter.setOnLoadMoreListener(TeacherLearnHistoryFrag.this, recycleView);
                        dataList.clear();
                        adapter.notifyDataSetChanged();
                    }
                    if (isEmpty) {
                        adapter.loadMoreEnd(false);
                    } else {
                        // Example: a full page 1 moves mPage to 2, and the next load-more asks for
                        // page 2.
                        mPage++;
                        dataList.addAll(binderTaskData.getData());
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                    }
                    // The empty-view layout is chosen by whichType: one for sent tasks, one for
                    // study tasks.
                    if (adapter.getData().size() <= 0) {
                        if (whichType == 0) {
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_empty_send_learn_task_view, null);
                            adapter.setEmptyView(view);
                        } else if (whichType == 1) {
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_empty_study_learn_task_view, null);
                            adapter.setEmptyView(view);
                        }
                    }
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

    @Override
    public void onLoadMoreRequested() {
        // Calls the loader for the current mode. With no more pages, it only marks the end on that
        // mode's adapter.
        if (mHasMore) {
            if (whichType == 0) {
                requestNet(whichType);
            } else if (whichType == 1) {
                requestLearnData();
            }
        } else {
            if (whichType == 0) {
                adapter.loadMoreEnd(false);
            } else if (whichType == 1) {
                learnHistoryAdp.loadMoreEnd(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRequest(EventPageFinish event) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the destroyed fragment stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }
}
