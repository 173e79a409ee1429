/*
 * Shows a paged list of courses from the course-list endpoint in a RecyclerView, fetching ten per
 * page with an optional keyword. initData empties the list and calls initAdapter, which loads the
 * first page at once only when the "state" argument is 1; in any other state the first load waits
 * for setSearch. getNetData restarts at page one, while onLoadMoreRequested fetches the next page
 * through requestNet, whose callback replaces or extends the list the adapter shares. Tapping a
 * row's content or its detail view opens one of two screens for a result, passing the course id.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.decoration.SpaceItemDecoration;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.view.activity.CourseCloudDetailAty;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.SelLearnCourseAdp;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.LearnChoose;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.LearnChooseBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.SelectCourseAty;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.SelectedLearnContentAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectCourseFrag extends BaseLazyFragment<SelectCourseAty> implements BaseQuickAdapter.RequestLoadMoreListener {

  @BindView(R.id.recycleView)
  RecyclerView recycleView;

  private SelLearnCourseAdp adapter;
  /**
   * Handed to the adapter by reference: requestNet changes it in place and then notifies the
   * adapter, so it must not be replaced after initAdapter has run.
   */
  private List<LearnChoose> listData = new ArrayList<>();

  /**
   * When empty, no "keywords" parameter is sent, so the server returns the unfiltered list.
   */
  private String search = "";
  /**
   * Set from each response: true only when that page came back with exactly ten items.
   */
  boolean mHasMore;
  /**
   * The next page to request; getNetData resets it to 1 and each non-empty response adds one.
   */
  int mPage = 1;
  int mPageSize = 10;
  /**
   * Read from the arguments set by newInstance, so each instance keeps its own value.
   */
  private int state = 0;

  @Override
  protected int getLayoutId() {
    return R.layout.frag_selected_learn_course;
  }

  public static Fragment newInstance(int state) {
    SelectCourseFrag selectCourseFrag = new SelectCourseFrag();
    // Written into this instance's arguments, so other instances keep their own value.
    Bundle args = new Bundle();
    args.putInt("state", state);
    selectCourseFrag.setArguments(args);
    return selectCourseFrag;
  }

  /**
   * Restarts from page one, so a new keyword replaces the shown rows instead of appending to them.
   * The response callback uses the adapter, so this must run after initAdapter.
   */
  public void setSearch(String search) {
    this.search = search;
    getNetData();
  }

  @Override
  protected void initView() {

  }

  @Override
  protected void initData() {
    // Reuses the existing list when there is one, dropping any earlier rows before the adapter is
    // built on it.
    if (listData == null) {
      listData = new ArrayList<>();
    } else {
      listData.clear();
    }
    initAdapter();
  }

  public void initAdapter() {
    adapter = new SelLearnCourseAdp(R.layout.item_select_learn_course, listData);
    recycleView.addItemDecoration(new SpaceItemDecoration(0, DensityUtil.dip2px(getActivity(), 10)));
    recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
    recycleView.setAdapter(adapter);
    // A missing argument leaves the field at 0; with 1 the first page loads here, with any other
    // value the list stays empty until setSearch is called.
    if (getArguments() != null) state = getArguments().getInt("state", state);
    if (state == 1) {
      getNetData();
    }

    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's data is the same list as listData, so position indexes the rows currently
        // shown.
        LearnChoose data = (LearnChoose) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        switch (view.getId()) {
          // Both targets start for a result with request code 1; this one opens course detail with
          // client "1" and isStudy false.
          case R.id.relContent:
            bundle.putString("courseId", data.getCid());
            bundle.putString("client", "1");
            bundle.putBoolean("isStudy", false);
            NewIntentUtil.haveResultNewActivity(getActivity(), CourseCloudDetailAty.class,
                1, bundle);
            break;
          case R.id.ll_show_detail:
            bundle.putString("cid", data.getCid());
            bundle.putString("cover", data.getCover());
            bundle.putString("title", data.getTitle());
            NewIntentUtil
                .haveResultNewActivity(getActivity(), SelectedLearnContentAty.class, 1,
                    bundle);
            break;
        }
      }
    });
  }

  @Override
  public void onLoadMoreRequested() {
    // mHasMore reflects only the last response; when it is false no request is sent and the
    // adapter is told that paging has ended.
    if (mHasMore) requestNet();
    else adapter.loadMoreEnd(false);
  }

  public void getNetData() {
    // With the page back at 1, the callback treats the response as a first page and clears the
    // list before adding to it.
    mPage = 1;
    requestNet();
  }

  public void requestNet() {
    showProgDialog();
    String url = HttpUrlUtil.COURSE_LIST;
    Map<String, Object> map = new HashMap<>();
    // For example, the first search for a keyword sends page 1, size 10 and keywords set to that
    // keyword.
    map.put("page", mPage);
    map.put("size", mPageSize);
    if (!TextUtils.isEmpty(search)) {
      map.put("keywords", search);
    }
    if (TextUtils.isEmpty(url)) {
      return;
    }
    ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), url, map, new IsLoginCallback() {
      @Override
      public void login(String result) {
        dissMissDialog();
        YLWLog.e("返回的数据：" + result);
        LearnChooseBean data =
                gson.fromJson(result, LearnChooseBean.class);
        if (StringUtils.isNotNull(data)) {

          boolean hasData = StringUtils.isNotNull(data.getData());
          // A full page is taken to mean more may follow: 10 rows sets mHasMore, while 7 rows or a
          // null list clears it. The literal 10 matches mPageSize.
          mHasMore = hasData && data.getData().size() == 10;

          if (mPage == 1) {
            // The load-more listener is attached only when the first page is full, so a short
            // result never triggers paging.
            if (mHasMore) adapter.setOnLoadMoreListener(SelectCourseFrag.this,recycleView);
            listData.clear();
            adapter.notifyDataSetChanged();
          }
          // Worked case: a first page of 10 rows moves mPage to 2 and shows 10 rows; a second page
          // of 4 moves it to 3, shows 14 rows and clears mHasMore.
          if (hasData) {
            mPage++;
            listData.addAll(data.getData());
            adapter.notifyDataSetChanged();
            adapter.loadMoreComplete();
          }else {
            adapter.loadMoreEnd(false);
          }

          // Checked after the update, so the empty view appears only when no rows remain.
          if (adapter.getData().size() <= 0) {
            View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_empty, null);
            adapter.setEmptyView(emptyView);
          }
        }
      }

      @Override
      public void noLogin() {
        dissMissDialog();
        // loadMoreFail puts the pager into its failed state so the user can retry; the null check
        // covers a callback that arrives before initAdapter.
        if (adapter != null) adapter.loadMoreFail();
      }

      @Override
      public void onFailure(String msg) {
        dissMissDialog();
        if (adapter != null) adapter.loadMoreFail();
        MyApp.getInstance().ShowToast(msg);
      }
    });

  }

}
