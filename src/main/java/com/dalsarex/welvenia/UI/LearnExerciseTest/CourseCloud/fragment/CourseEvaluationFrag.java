/*
 * Shows one course's comments, with a strip of rating tabs above the comment list. initData sends
 * two POST requests: the rating statistics first, then the comment list with ctype 0 (all). The
 * statistics callback sets the good-rating text, fills praiseList with four tab labels and adds a
 * click listener. That listener marks the tapped tab and asks for the comments again, using the
 * tab position as ctype. Both requests open the progress dialog, and each callback path closes it.
 * They share courseId, commentData, praiseList and the list adapter.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.View.CommonItemDecoration;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.activity.CourseCloudDetailAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.adapter.CommentCountAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.adapter.CourseEvaluationAdp;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.CommentListBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.CommentListData;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.CommentStatBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.CommentStatData;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseEvaluationFrag extends BaseLazyFragment<CourseCloudDetailAty> {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.horizon_tab)
    HorizontalListView horizonTab;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * Read in onCreate from the arguments bundle that newInstance fills, and sent with both
     * requests.
     */
    private String courseId;//课程ID
    @BindView(R.id.btn_goto)
    Button btnGoto;
    @BindView(R.id.tv_good_praise)
    TextView tvGoodPraise;
    @BindView(R.id.img_error)
    ImageView imgError;

    /**
     * Holds the list from the latest comment response. A tab click clears it before a new request
     * is sent.
     */
    private List<CommentListBean> commentData = new ArrayList<>();// 列表数据
    private CourseEvaluationAdp adapter;
    private View emptyView;
    /**
     * Tab labels in ctype order: all, good, medium, bad. A tab's position is the ctype value sent
     * when it is tapped.
     */
    List<String> praiseList = new ArrayList<String>();

    /**
     * The fragment must be built here so that onCreate can read the course id from the arguments.
     */
    public static CourseEvaluationFrag newInstance(String courseId) {
        CourseEvaluationFrag evaluationFrag = new CourseEvaluationFrag();
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        evaluationFrag.setArguments(bundle);
        return evaluationFrag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is only non-null if the fragment was created through newInstance.
        courseId = getArguments().getString("courseId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_course_evaluation;
    }

    @Override
    protected void initView() {
        // Starts with no data. requestComments later swaps in each response with setNewData.
        adapter = new CourseEvaluationAdp(R.layout.item_course_evaluation, null);
        recycleView.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        recycleView.addItemDecoration(new CommonItemDecoration(0, 22));
        recycleView.setAdapter(adapter);
        emptyView = findViewById(R.id.empty_view);
    }

    @Override
    protected void initData() {
        requestGoodPraise(); //评论数据
        // Starts on ctype 0, the unfiltered list, which matches tab 0 ("全部").
        requestComments(0);//课程评论
    }

    /**
     * 好评差评不同页面评论获取
     */
    private void requestComments(int type) {
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        // pageNum and pageSize are not changed anywhere in this class, so each request asks for
        // the same page.
        map.put("page", pageNum);//当前页
        map.put("size", pageSize);//页面数目
        map.put("courseId", courseId);
        map.put("ctype", type); //0全部 1好评 2中评 3差评
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), "https://api.example:32070/course/get/course/comment/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.e("返回" + returnStr + "type:" + type);
                dissMissDialog();
                // A null parse result skips the whole block, so the views keep their previous
                // visibility and contents.
                CommentListData commentListData = (CommentListData) gsonUtil.fromJson(returnStr, CommentListData.class);
                if (commentListData != null) {
                    // The list view is shown again first, in case an earlier empty result hid it
                    // with setEmptyView.
                    tvNoData.setVisibility(View.GONE);
                    recycleView.setVisibility(View.VISIBLE);
                    commentData = commentListData.getData();
                    if (StringUtils.isNotNull(commentData)) {
                        // setNewData replaces the rows, so switching tabs shows only the new
                        // filter's comments.
                        adapter.setNewData(commentData);
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty or missing data list hides the RecyclerView and shows the
                        // no-data text.
                        setEmptyView();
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
     * 还没有数据的情况
     */
    public void setEmptyView() {
        // Always shown and hidden as a pair, so exactly one of the two views is visible after a
        // response.
        tvNoData.setVisibility(View.VISIBLE);
        recycleView.setVisibility(View.GONE);
    }

    private void requestGoodPraise() {
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("courseId", courseId);
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), "https://api.example:32070/course/get/course/comment/stat", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.e("返回" + returnStr);
                dissMissDialog();
                CommentStatData commentStatData = (CommentStatData) gsonUtil.fromJson(returnStr, CommentStatData.class);
                if (commentStatData != null) {
                    CommentStatBean data = commentStatData.getData();
                    if (data != null) {
                        String rightRate = data.getRightRate(); //好评率
                        // rightRate is a string, and "%" is appended as it is. For example, "95"
                        // is shown as "95%".
                        tvGoodPraise.setText(rightRate + "%");
                        int rightNum = data.getRightNum();  //好评数
                        int gereralNum = data.getGeneralNum(); //中评数
                        int wrongNum = data.getWrongNum(); //差评数
                        // The labels are added in this order so that list position equals ctype.
                        // Position 2, "中评(n)", sends ctype 2.
                        praiseList.add("全部(" + data.getAllNum() + ")");
                        praiseList.add("好评(" + rightNum + ")");
                        praiseList.add("中评(" + gereralNum + ")");
                        praiseList.add("差评(" + wrongNum + ")");
                        // This is a separate adapter for the tab strip, not the comment list
                        // adapter field.
                        final CommentCountAdapter adapter = new CommentCountAdapter(getAttachActivity());
                        horizonTab.setAdapter(adapter);
                        adapter.setData(praiseList);
                        horizonTab.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                // The tapped tab is highlighted before the request, so the
                                // selection shows while the new list loads.
                                adapter.setSelectPosition(position);
                                adapter.notifyDataSetChanged();
                                // Clears the rows held from the previous filter before fetching
                                // the new one.
                                if (commentData != null) {
                                    commentData.clear();
                                }
                                requestComments(position);
                            }
                        });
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
