/*
 * Lists either learning tasks (type 0) or a student's study history (type 1), chosen by the "type"
 * argument read in onCreate, each with its own adapter and list in one RecyclerView. initView
 * builds only the adapter for that type and initData loads its first page. onLoadMoreRequested
 * then sends later pages to the matching request method. Both requests share mPage, treat a
 * response of exactly ten items as a sign that more may follow, and append to the list their
 * adapter holds. Row clicks open a detail screen for a result, using a bundle built from the
 * tapped item.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.StudentLearnHistoryAdp;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.TeacherLearnHistoryAdp;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.LearnTask;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.LearnTaskData;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.StuStudyHistoryBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.StuStudyHistoryData;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.event.EventPageFinish;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.net.Api;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.LearnCourseDetailAty;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.LearningTaskDetailAty;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.TeacherLearnHistoryAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeacherLearnHistoryFrag extends BaseLazyFragment<TeacherLearnHistoryAty> implements
    BaseQuickAdapter.RequestLoadMoreListener {

  @BindView(R.id.recycleView)
  RecyclerView recycleView;

  /**
   * 0 selects the task list and 1 the study history; any other value builds no adapter and loads
   * nothing.
   */
  private int whichType;
  private TeacherLearnHistoryAdp adapter;
  boolean mHasMore;
  /**
   * Shared by both modes; it starts at 1 and grows only after non-empty pages.
   */
  int mPage = 1;
  int mPageSize = 10;
  /**
   * Backs adapter in type 0; learnDataList backs learnHistoryAdp in type 1, and only the list
   * matching whichType is filled.
   */
  List<LearnTask> dataList = new ArrayList<>();
  List<StuStudyHistoryBean> learnDataList = new ArrayList<>();
  private StudentLearnHistoryAdp learnHistoryAdp;

  @Override
  protected int getLayoutId() {
    return R.layout.frag_teacher_learn_history;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered here and unregistered in onDestroy, so the subscription lasts for the fragment's
    // whole life and not just for its view.
    EventBus.getDefault().register(this);
    // Needs the arguments that newInstance sets; without them getArguments returns null.
    whichType = getArguments().getInt("type");

  }

  public static TeacherLearnHistoryFrag newInstance(int type) {
    TeacherLearnHistoryFrag frag = new TeacherLearnHistoryFrag();
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    frag.setArguments(bundle);
    return frag;
  }

  @Override
  protected void initView() {
    // Only one adapter is created, so the other adapter field stays null, and code that touches an
    // adapter must branch on whichType, as onLoadMoreRequested does.
    if (whichType == 0) {
      adapter = new TeacherLearnHistoryAdp(R.layout.item_teacher_learn_history, dataList);

      recycleView.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
      recycleView.addItemDecoration(new CommonItemDecoration(0, 22));
      recycleView.setAdapter(adapter);

      adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
          LearnTask learnTask = (LearnTask) adapter.getData().get(position);
          if (whichType == 0) {
            Bundle bundle = new Bundle();
            // Sends the task id, plus the task state as "offShelf", to the task detail screen.
            bundle.putString("taskId", learnTask.getTid());
            bundle.putInt("offShelf", learnTask.getState());
            NewIntentUtil.haveResultNewActivity(getAttachActivity(),
                LearningTaskDetailAty.class, 1, bundle);
          } else {
            Bundle bundle = new Bundle();
            bundle.putString("cid", learnTask.getCourseid());
            bundle.putString("title", learnTask.getTitle());
            bundle.putString("progress", learnTask.getProgress());
            bundle.putBoolean("isStudy", true);
            bundle.putString("client", "2");
            bundle.putString("type", "1");
            NewIntentUtil.haveResultNewActivity(getAttachActivity(),
                LearnCourseDetailAty.class, 1, bundle);
          }
        }
      });
    } else if (whichType == 1) {
      learnHistoryAdp = new StudentLearnHistoryAdp(R.layout.course_item_student_learn_history, learnDataList);
      recycleView.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
      recycleView.addItemDecoration(
          new CommonItemDecoration(0, DensityUtil.dip2px(getAttachActivity(), 16)));
      recycleView.setAdapter(learnHistoryAdp);
      learnHistoryAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
          StuStudyHistoryBean studyHistoryBean = (StuStudyHistoryBean) adapter.getData()
              .get(position);
          // Type 1 items also send rid as "taskid"; every item sends its type as a string under
          // "type".
          int type = studyHistoryBean.getType();
          Bundle bundle = new Bundle();
          Log.e("TAG", "进度：" + studyHistoryBean.getRess());
          bundle.putString("cid", studyHistoryBean.getAid());
          bundle.putString("client", "2");
          bundle.putString("title", studyHistoryBean.getBname());
          bundle.putString("progress", studyHistoryBean.getRess());
          bundle.putBoolean("isStudy", true);
          if (type == 1) {
            bundle.putString("taskid", studyHistoryBean.getRid());
          }
          bundle.putString("type", String.valueOf(type));
          bundle.putInt("offShelf", studyHistoryBean.getState());
          NewIntentUtil.haveResultNewActivity(getAttachActivity(),
              LearnCourseDetailAty.class, 1, bundle);
        }
      });
      // Clicking a span reloads from page one. Clearing and notifying first empties the list on
      // screen while the request runs.
      learnHistoryAdp.setClick(new ISpanClick() {
        @Override
        public void onClick(int position) {
          mPage = 1;
          learnDataList.clear();
          learnHistoryAdp.notifyDataSetChanged();
          requestLearnData();
        }
      });
    }
  }

  @Override
  protected void initData() {
    if (whichType == 0) {
      requestNet(whichType);
    } else if (whichType == 1) {
      requestLearnData();
    }
  }

  /**
   * Posts a page of study history with a fixed "type" of 1, using the shared mPage, and fills
   * learnDataList from the response.
   */
  private void requestLearnData() {
    showProgDialog();

    Map<String, Object> map = new HashMap<>();
    map.put("page", mPage);
    map.put("size", pageSize);
    map.put("type", 1);
    YLWLog.e("返回参数：" + gson.toJson(map));
    ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), Api.STUDENT_HISTORY_LIST, map,
        new IsLoginCallback() {
          @Override
          public void login(String result) {
            dissMissDialog();
            YLWLog.e("返回" + result);
            StuStudyHistoryData data =
                gsonUtil.fromJson(result, StuStudyHistoryData.class);
            if (data != null) {

              boolean hasData = StringUtils.isNotNull(data.getData());
              // Ten rows sets mHasMore; fewer rows, or a null list, ends paging.
              mHasMore = hasData && data.getData().size() == 10;

              if (mPage == 1) {
                // The load-more listener is attached only when the first page is full, so a short
                // history never pages.
                if (mHasMore) learnHistoryAdp.setOnLoadMoreListener(TeacherLearnHistoryFrag.this, recycleView);
                learnDataList.clear();
                learnHistoryAdp.notifyDataSetChanged();
              }
              if (hasData) {
                // Only non-empty pages advance the counter: 10 rows on page 1 moves it to 2, and
                // an empty reply leaves it unchanged.
                mPage++;
                learnDataList.addAll(data.getData());
                learnHistoryAdp.notifyDataSetChanged();
                learnHistoryAdp.loadMoreComplete();
              }else {
                learnHistoryAdp.loadMoreEnd(false);
                learnHistoryAdp.notifyDataSetChanged();
              }
              // Checked after the update, so the no-data view appears only when the list ended up
              // empty.
              if (learnHistoryAdp.getData().size() <= 0) {
                View noData = LayoutInflater.from(getAttachActivity())
                    .inflate(R.layout.view_no_data, null);
                learnHistoryAdp.setEmptyView(noData);
              }
            }
          }

          @Override
          public void noLogin() {
            dissMissDialog();
          }

          @Override
          public void onFailure(String msg) {
            dissMissDialog();
            MyApp.getInstance().ShowToast(msg);
          }
        });
  }

  /**
   * Changes only the routing field; adapters already built in initView stay in place, and nothing
   * is reloaded.
   */
  public void setQueryType(int status) {
    whichType = status;
  }

  /**
   * Posts page, size, qtype and a fixed state of 2 to the learning-task list endpoint, and fills
   * dataList for adapter.
   */
  private void requestNet(int queryType) {
    showProgDialog();
    Map<String, Object> map = new HashMap<>();
    map.put("page", mPage);
    map.put("size", pageSize);
    map.put("qtype", queryType);
    map.put("state", 2);
    String url = com.welvenia.teach.android.course.mvp.LearnExerciseTest.Test.net.Api.LEARN_TASK_LIST;
    if (queryType == 1) {
      url = HttpUrlUtil.MY_LEARN_LIST;
    }

    YLWLog.e("返回参数：" + gson.toJson(map));
    ToolsUtil.needLogicIsLoginForPost(getAttachActivity(),
        com.welvenia.teach.android.course.mvp.LearnExerciseTest.Test.net.Api.LEARN_TASK_LIST, map,
        new IsLoginCallback() {
          @Override
          public void login(String result) {
            dissMissDialog();
            YLWLog.e("返回" + result);
            LearnTaskData data =
                gsonUtil.fromJson(result, LearnTaskData.class);
            if (data != null) {

              boolean hasData = StringUtils.isNotNull(data.getData());
              // Same rule as the history request: exactly ten rows means another page may exist.
              mHasMore = hasData && data.getData().size() == 10;

              if (mPage == 1) {
                if (mHasMore) adapter.setOnLoadMoreListener(TeacherLearnHistoryFrag.this,recycleView);
                dataList.clear();
                adapter.notifyDataSetChanged();
              }

              // For example, pages of 10 and then 3 rows move mPage from 1 to 3, show 13 tasks and
              // clear mHasMore.
              if (hasData) {
                mPage++;
                dataList.addAll(data.getData());
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
              } else {
                adapter.loadMoreEnd(false);
              }
              // The empty layout is chosen from whichType at the time the response arrives.
              if (adapter.getData().size() <= 0) {
                if (whichType == 0) {
                  View emptyView = LayoutInflater.from(getActivity())
                      .inflate(R.layout.item_empty_send_learn_task_view, null);
                  adapter.setEmptyView(emptyView);
                } else if (whichType == 1) {
                  View emptyView = LayoutInflater.from(getActivity())
                      .inflate(R.layout.item_empty_study_learn_task_view, null);
                  adapter.setEmptyView(emptyView);
                }
              }
            }
          }

          @Override
          public void noLogin() {
            dissMissDialog();
          }

          @Override
          public void onFailure(String msg) {
            dissMissDialog();
            MyApp.getInstance().ShowToast(msg);
          }
        });
  }

  @Override
  public void onLoadMoreRequested() {
    // Sends the next page to the request method that matches the mode, so the shared mPage keeps
    // counting within that mode's list.
    if (mHasMore) {
      if (whichType == 0) {
        requestNet(whichType);
      } else if (whichType == 1) {
        requestLearnData();
      }
    } else {
      // Ends paging on whichever adapter was built for this mode.
      if (whichType == 0) {
        adapter.loadMoreEnd(false);
      } else if (whichType == 1) {
        learnHistoryAdp.loadMoreEnd(false);
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventRequest(EventPageFinish event) {

  }
}
