/*
 * Shows a paged list of selectable courses and fetches it through login-checked POST requests.
 * initData empties the shared list and builds the adapter. initAdapter loads the first page at
 * once only when the "state" argument is 1; otherwise the first load waits for setSearch.
 * getNetData restarts at page 1, and onLoadMoreRequested asks for the next page only while the
 * last response was a full page. The response handler clears the rows on page 1, appends each
 * non-empty page and advances mPage. Tapping a row's details area or content area opens one of two
 * screens for a result with request code 1.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.activity.CourseCloudDetailAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.SelectCourseAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.SelectedLearnContentAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.SelLearnCourseAdp;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.LearnChoose;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.LearnChooseBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.utils.SpaceItemDecoration;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课程
 */

public class SelectCourseFrag extends BaseLazyFragment<SelectCourseAty> implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    /**
     * Built over listData itself, so changing listData and calling notifyDataSetChanged is how
     * rows are refreshed.
     */
    private SelLearnCourseAdp adapter;
    /**
     * The adapter keeps this exact list instance, so it is cleared and refilled rather than
     * replaced once the adapter exists.
     */
    private List<LearnChoose> listData = new ArrayList<>();
    /**
     * Keyword filter; when it is empty, requestNet leaves the "keywords" parameter out of the
     * request.
     */
    private String search = "";
    /**
     * True only when the last response held exactly 10 items; onLoadMoreRequested reads it to
     * decide whether to fetch again.
     */
    boolean mHasMore;
    /**
     * The next page to request: getNetData resets it to 1 and each non-empty response adds one.
     */
    int mPage = 1;
    int mPageSize = 10;
    /**
     * A value of 1 makes initAdapter load at once; any other value waits for setSearch.
     */
    private int state = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_selected_learn_course;
    }

    /**
     * The mode is stored in the arguments as well as the field, so it survives fragment
     * recreation; initAdapter reads it back with a default of 0.
     */
    public static Fragment newInstance(int p)
    {
        SelectCourseFrag fragment=new SelectCourseFrag();
        Bundle args = new Bundle();
        args.putInt("state", p);
        fragment.setArguments(args);
        fragment.state = p;
        return fragment;
    }

    @Override
    protected void initView() {

    }

    /**
     * Starts again from page 1 with the new keyword; the response handler uses adapter, so
     * initData must already have run.
     */
    public void setSearch(String search) {
        this.search = search;
        getNetData();
    }

    @Override
    protected void initData() {
        // Clearing instead of reassigning keeps the list the adapter will be built over.
        if (listData == null) {
            listData = new ArrayList<>();
        } else {
            listData.clear();
        }
        initAdapter();

    }

    public void initAdapter() {
        adapter = new SelLearnCourseAdp(R.layout.item_select_learn_course, listData);
        // Converts 10 dp to pixels for the vertical gap between rows.
        recycleView.addItemDecoration(new SpaceItemDecoration(0, DensityUtil.dip2px(getActivity(), 10)));
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(adapter);
        // The arguments take priority over the field that newInstance set.
        if (getArguments() != null)
            state = getArguments().getInt("state", 0);
        if (state == 1)
            getNetData();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter data is listData, so the position indexes the row that was tapped.
                LearnChoose recordBean = (LearnChoose) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.ll_show_detail:
                        bundle.putString("cid", recordBean.getCid());
                        bundle.putString("cover", recordBean.getCover());
                        bundle.putString("title", recordBean.getTitle());
                        NewIntentUtil.haveResultNewActivity(getActivity(), SelectedLearnContentAty.class, 1,  bundle);
                        break;
                    // The content area opens course detail in the non-study mode, with client "1".
                    case R.id.relContent:
                        bundle.putString("courseId", recordBean.getCid());
                        bundle.putString("client", "1");
                        bundle.putBoolean("isStudy", false);
                        NewIntentUtil.haveResultNewActivity(getActivity(), CourseCloudDetailAty.class, 1, bundle);
                        break;
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // A short or empty last page left mHasMore false, so the footer shows the end and no
        // request is sent.
        if (mHasMore) {
            requestNet();
        } else {
            adapter.loadMoreEnd(false);//软加载完毕
        }
    }

    public void getNetData() {
        // With mPage at 1, the response handler clears the old rows before it adds new ones.
        mPage = 1;
        requestNet();
    }

    public void requestNet() {
        showProgDialog();
        String baseUrl = "https://api.example:32070/educiotcourse/choose/list";
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        map.put("size", mPageSize);
        if (!TextUtils.isEmpty(search)) {
            map.put("keywords", search);
        }

        if (!TextUtils.isEmpty(baseUrl)) {
            // Each callback dismisses the progress dialog shown above; only the login callback
            // gets the response body.
            ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), baseUrl, map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    dissMissDialog();
                    YLWLog.e("返回的数据：" + returnStr);
                    LearnChooseBean financeHistoryData = gson.fromJson(returnStr, LearnChooseBean.class);
                    if (StringUtils.isNotNull(financeHistoryData)) {
                        boolean isEmpty = !StringUtils.isNotNull(financeHistoryData.getData());
                        // Example: a page of 10 items sets mHasMore to true; a page of 7, or
                        // missing data, sets it to false.
                        mHasMore = !isEmpty && financeHistoryData.getData().size() == 10;
                        // The load-more listener is attached on page 1 only, and only when a
                        // second page may exist.
                        if (mPage == 1) {
                            if (mHasMore)
                                adapter.setOnLoadMoreListener(SelectCourseFrag.this, recycleView);
                            listData.clear();
                            adapter.notifyDataSetChanged();
                        }
                        if (isEmpty) {
                            adapter.loadMoreEnd(false);
                        } else {
                            // mPage advances only on non-empty data, so an empty or failed
                            // response leaves the next request on the same page. Example: page 1
                            // with 10 items moves mPage to 2.
                            mPage++;
                            listData.addAll(financeHistoryData.getData());
                            adapter.notifyDataSetChanged();
                            adapter.loadMoreComplete();
                        }
                        // When there are still no rows after this response, the no-data layout is
                        // used as the empty view.
                        if (adapter.getData().size() <= 0) {
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_empty, null);
                            adapter.setEmptyView(view);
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
    }
}
