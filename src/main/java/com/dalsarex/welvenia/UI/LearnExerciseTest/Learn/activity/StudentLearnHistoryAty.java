/*
 * Paged list of a student's study history with a search shortcut. initView registers on the bus
 * and builds the header and adapter. getData requests the page in mPage and appends what comes
 * back. A full page turns on load-more, which calls getData again. Tapping a row opens
 * LearnCourseDetailAty, and returning to the screen reloads from page 1.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.View.CommonItemDecoration;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity.SearchRecordAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.StudentLearnHistoryAdp;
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

public class StudentLearnHistoryAty extends BaseRequActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    private StudentLearnHistoryAdp adapter;
    /**
     * mPage is the next page to request: it starts at 1, goes up only after a non-empty response
     * and is reset to 1 before a reload.
     */
    int mPage=1,mPageSize=10;

    @Override
    public int setContentView() {
        return R.layout.aty_student_learn_history;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        initTitle();
        initAdapter();
    }

    /**
     * The adapter is given this list, so clearing it or appending to it followed by
     * notifyDataSetChanged is what changes the rows.
     */
    List<StuStudyHistoryBean> dataList=new ArrayList<>();

    private void initAdapter() {
        adapter = new StudentLearnHistoryAdp(R.layout.item_student_learn_history, dataList);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(this, 16)));
        recycleview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //item点击
                StuStudyHistoryBean bean= (StuStudyHistoryBean) adapter.getData().get(position);
                int type=bean.getType();
                // Type 1 rows open the course detail without a task id; every other type also
                // passes taskid from getRid.
                if(type==1){//课程

                    Bundle bundle = new Bundle();
                    Log.e("TAG", "进度："+bean.getRess());
                    bundle.putString("cid", bean.getAid());
                    bundle.putString("client", "2");
                    bundle.putString("title", bean.getBname());
                    bundle.putString("progress", bean.getRess());
                    bundle.putBoolean("isStudy", true);
                    bundle.putInt("offShelf", bean.getState());

                    NewIntentUtil.haveResultNewActivity(StudentLearnHistoryAty.this, LearnCourseDetailAty.class, 1, bundle);
                    return;
                }


                Bundle bundle = new Bundle();
                Log.e("TAG", "进度："+bean.getRess());
                bundle.putString("cid", bean.getAid());
                bundle.putString("client", "2");
                bundle.putString("title", bean.getBname());
                bundle.putString("progress", bean.getRess());
                bundle.putBoolean("isStudy", true);
                bundle.putString("taskid", bean.getRid());

                bundle.putInt("offShelf", bean.getState());

                NewIntentUtil.haveResultNewActivity(StudentLearnHistoryAty.this, LearnCourseDetailAty.class, 1, bundle);
            }
        });
        adapter.setClick(new ISpanClick() {
            @Override
            public void onClick(int position) {//刷新页面
                // The span click is a full reload: page 1, rows cleared at once, then a fresh
                // request.
                mPage=1;
                dataList.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });

    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel=new HeadLayoutModel(this);
        headLayoutModel.setTitle("历史记录");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        headLayoutModel.setRightImgParams(22,22,R.mipmap.big_search);

        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                //跳转到搜索界面
                Bundle bundle=new Bundle();
                bundle.putInt("jumpType",1);//1是课程的搜索
                NewIntentUtil.haveResultNewActivity(StudentLearnHistoryAty.this,SearchRecordAty.class,1,bundle);
            }
        });

    }

    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        // The page size sent is pageSize, while mHasMore below compares the result count against
        // mPageSize.
        map.put("size", pageSize);
        map.put("type",1);
        YLWLog.e("返回参数：" + gson.toJson(map));
        ToolsUtil.needLogicIsLoginForPost(this, "https://lms.example:32070/coursesvc/task/study/history/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                YLWLog.e("返回" + returnStr);

                StuStudyHistoryData learnTaskData = gsonUtil.fromJson(returnStr, StuStudyHistoryData.class);
                if (learnTaskData != null) {
                    learnTaskData.getData();

                    // isEmpty is true when StringUtils.isNotNull rejects the returned list.
                    boolean isEmpty = !StringUtils.isNotNull(learnTaskData.getData());

                    // With mPageSize 10, a 10-item page sets mHasMore; 7 items or none clear it,
                    // which ends load-more.
                    mHasMore = !isEmpty && learnTaskData.getData().size() == mPageSize;

                    // On page 1 the load-more listener is attached only when a full page arrived,
                    // and the old rows are dropped just before appending, so a reload replaces the
                    // list instead of adding to it.
                    if (mPage == 1) {
                        if (mHasMore) {
                            adapter.setOnLoadMoreListener(StudentLearnHistoryAty.this, recycleview);
                        }
                        dataList.clear();
                        adapter.notifyDataSetChanged();
                    }

                    if (isEmpty) {
                        adapter.loadMoreEnd(false);
                        adapter.notifyDataSetChanged();
                    } else {
                        // mPage moves forward only here, so an empty page leaves it unchanged.
                        mPage++;
                        dataList.addAll(learnTaskData.getData());
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                    }

                    // The empty view is set only when the adapter holds no rows after this
                    // response.
                    if(adapter.getData().size()<=0){
                        View emptyView = LayoutInflater.from(StudentLearnHistoryAty.this).inflate(R.layout.view_no_data, null);
                        adapter.setEmptyView(emptyView);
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
                // mPage is not advanced on failure, so the next load-more asks for the same page.
                adapter.loadMoreFail();
                MyApp.getInstance().ShowToast(err);
            }
        });


    }

    /**
     * Set by each successful response and read by onLoadMoreRequested.
     */
    boolean mHasMore=false;

    @Override
    public void onLoadMoreRequested() {
        // Without more data, the footer is just marked finished and no request is made.
        if (mHasMore) {
            getData();
        } else {
            adapter.loadMoreEnd(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPageRefresh(EventPageFinish event) {
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads page 1 when the user comes back from the detail or search screen; old rows are
        // cleared only when that response arrives.
        mPage=1;
        getData();
    }
}
