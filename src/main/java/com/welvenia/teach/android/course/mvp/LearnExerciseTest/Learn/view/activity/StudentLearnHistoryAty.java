/*
 * Shows the student's own learning history as a paged list. Pages come from the history endpoint
 * with type 1 and are added to dataList, which the adapter displays. initView registers with
 * EventBus and builds the title bar and adapter. getData is called again from load-more, the
 * clear-record click and onRestart, and they all share mPage, mHasMore and dataList, so any reset
 * must put mPage back to 1 before fetching. Tapping a row opens the course detail screen with that
 * row's fields, and the search icon opens the record search screen.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.R2;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity.SearchRecordAty;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.StudentLearnHistoryAdp;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.StuStudyHistoryBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.StuStudyHistoryData;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.event.EventPageFinish;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.net.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own load-more listener, so the adapter calls onLoadMoreRequested when the user
 * scrolls to the footer.
 */
public class StudentLearnHistoryAty  extends BaseRequActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R2.id.recycleview)
    RecyclerView recycleview;

    /**
     * Next page to request, counted from 1. getData increments it after each non-empty page and
     * every reset sets it back to 1, so page 1 also means the list is cleared when the reply
     * arrives.
     */
    int mPage = 1;
    /**
     * Size of a full page, used to judge whether more pages exist: a reply with exactly 10 items
     * sets mHasMore, and fewer ends paging.
     */
    int mPageSize = 10;
    /**
     * True when the last reply was a full page; onLoadMoreRequested reads it to choose between
     * fetching and ending the footer.
     */
    boolean mHasMore;
    private StudentLearnHistoryAdp adapter;
    /**
     * Handed to the adapter by reference, so it is changed in place and each change is followed by
     * notifyDataSetChanged rather than by replacing the list.
     */
    List<StuStudyHistoryBean> dataList = new ArrayList<>();
    @Override
    public int setContentView() {
        return R.layout.aty_student_learn_history;
    }

    @Override
    public void initView() {
        // Pairs with the unregister in onDestroy; the subscriber method at the end of the class
        // makes this object accept EventPageFinish events.
        EventBus.getDefault().register(this);
        initTitle();
        initAdapter();
    }

    private void initAdapter() {
        adapter = new StudentLearnHistoryAdp(R.layout.item_student_learn_history,dataList);

        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(this, 16)));
        recycleview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data is dataList, so the position maps straight to the tapped
                // record.
                StuStudyHistoryBean bean = (StuStudyHistoryBean) (adapter.getData().get(position));
                Log.e("TAG","进度："+bean.getRess());
                //先判断是什么模块
                int type = bean.getType();

                Bundle bundle = new Bundle();
                bundle.putString("type",String.valueOf(type));  //0线上课程  1学生测试 2创课
                bundle.putString("cid",bean.getAid());  //课程或测试cid
                bundle.putString("client", "2"); //客户端（1=老师端,2=学生端）
                bundle.putString("title", bean.getBname());
                bundle.putString("progress",bean.getRess());  //进入模块的进度
                bundle.putBoolean("isStudy",true);
                bundle.putInt("offShelf",bean.getState());
                //测试的id
                if(type==1){
                    bundle.putString("taskid",bean.getRid());  // 测试的taskid
                }

                // Request code 1; when the user comes back, onRestart reloads the list.
                NewIntentUtil.haveResultNewActivity(StudentLearnHistoryAty.this, LearnCourseDetailAty.class, 1, bundle);
             }
        });

        //点击清除记录
        adapter.setClick(new ISpanClick() {
            @Override
            public void onClick(int i) {
                // Resets paging and empties the list before refetching page 1, so the fresh first
                // page is not added after stale rows; the index i is not used.
                mPage=1;
                dataList.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("历史记录");

        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });

        headLayoutModel.setRightImgParams(R.drawable.ic_search_333333);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View tvRight) {
                Bundle bundle=new Bundle();
                bundle.putInt("jumpType",1);
                NewIntentUtil.haveResultNewActivity(StudentLearnHistoryAty.this, SearchRecordAty.class, 1, bundle);
            }
        });
    }

    @Override
    public void getData() {
        // Every callback branch dismisses the dialog, noLogin included, so no request path leaves
        // it showing.
        showDialog();
        Map<String,Object> map = new HashMap<>();
        map.put("page",mPage);
        map.put("size",pageSize);
        map.put("type",1);  //1我学习的（学生），0我发起的（老师）
        YLWLog.e("返回参数："+gson.toJson(map));
        // The post goes through ToolsUtil's login check, and the three callbacks cover a reply, a
        // user who is not logged in, and a failure.
        ToolsUtil.needLogicIsLoginForPost(this, Api.STUDENT_HISTORY_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();
                YLWLog.e("返回"+json);
                StuStudyHistoryData stuTestListData = gsonUtil.fromJson(json,StuStudyHistoryData.class);
                if (stuTestListData != null) {
                    stuTestListData.getData();
                    // An absent or empty data list counts as empty. With mPageSize 10, a page of
                    // 10 items sets mHasMore to true and a page of 7 sets it to false, so the next
                    // load-more request ends paging.
                    boolean isEmpty = !StringUtils.isNotNull(stuTestListData.getData());
                    mHasMore = !isEmpty && stuTestListData.getData().size() == mPageSize;   //是否还有更多列表数据
                    // The load-more listener is attached only when the first page is full, so a
                    // short first list never gets a load-more footer. Clearing here also covers
                    // onRestart, which resets mPage without clearing the list.
                    if (mPage == 1) {   //清空列表数据
                        if (mHasMore){   //是否有更多数据
                            adapter.setOnLoadMoreListener(StudentLearnHistoryAty.this,recycleview);  //分页监听
                        }
                        dataList.clear();
                        adapter.notifyDataSetChanged();
                    }
                    if (isEmpty) {   //没有加载到数据，则设置不能加载更多
                        adapter.loadMoreEnd(false);
                        adapter.notifyDataSetChanged();
                    } else {  //表示可以加载更多数据
                        // mPage advances only after a non-empty page, so an empty reply leaves it
                        // on the same page.
                        mPage++;
                        dataList.addAll(stuTestListData.getData());   //添加列表数据
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                    }
                    // Once the adapter holds no rows, the no-data layout becomes its empty view.
                    if (adapter.getData().size()<=0){
                        View inflate=LayoutInflater.from(StudentLearnHistoryAty.this).inflate(R.layout.view_no_data,null);
                        adapter.setEmptyView(inflate);
                    }

                }
            }
            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String s) {
                dissMissDialog();
                // Puts the footer into its failed state so the user can retry; the page number is
                // unchanged because only a non-empty reply advances it.
                adapter.loadMoreFail();
               MyApp.getInstance().ShowToast(s);
            }
        });

    }

    @Override
    public void onLoadMoreRequested() {
        // After a short page no request is made and the footer shows its end state.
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

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from another screen reloads from page 1, and the old rows are cleared when the
        // reply arrives because getData clears on page 1.
        mPage=1;
        getData();
    }

    // 接收 EventPageFinish 事件（主线程），目前不做处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPageRefresh(EventPageFinish event) {

    }
}
