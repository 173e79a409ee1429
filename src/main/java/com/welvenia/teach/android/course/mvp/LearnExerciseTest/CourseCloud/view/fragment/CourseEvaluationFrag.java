/*
 * Shows the reviews of one course: a positive-rate header, a horizontal tab strip with counts for
 * all, positive, neutral and negative reviews, and a comment list. The course id arrives through
 * newInstance's arguments and is read in onCreate before any request is made. initData asks for
 * the review statistics, which build the tabs, and loads comments of type 0. Tapping the tab at
 * position n reloads comments with ctype n. Every request opens a progress dialog, and each of its
 * callbacks dismisses it.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.view.fragment;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.adapter.CommentCountAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.adapter.CourseEvaluationAdp;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.CommentListBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.CommentListData;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.CommentStatBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.CommentStatData;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.net.Api;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.view.activity.CourseCloudDetailAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseEvaluationFrag extends BaseLazyFragment<CourseCloudDetailAty> {
    /**
     * The fields from here to tvNoData are filled by CourseEvaluationFrag_ViewBinding; they are
     * null before binding and after unbind.
     */
    @BindView(R.id.tv_good_praise)
    TextView tvGoodPraise;
    @BindView(R.id.horizon_tab)
    HorizontalListView horizonTab;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.img_error)
    ImageView imgError;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.btn_goto)
    Button btnGoto;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    private CourseEvaluationAdp adapter;
    private String courseId;
    /**
     * Holds the list from the latest comment response; each response replaces it rather than
     * appending to it.
     */
    private List<CommentListBean> commentData = new ArrayList<>();
    private View emptyView;
    /**
     * Tab labels in the order all, positive, neutral, negative, which is also the order of the
     * positions passed to requestComments.
     */
    List<String> praiseList = new ArrayList<>();

    /**
     * Stores the course id under "courseId", the key onCreate reads back. onCreate calls getString
     * on the arguments without a null check, so the fragment has to be created through this
     * factory.
     */
    public static CourseEvaluationFrag newInstance(String s){
        CourseEvaluationFrag fragment = new CourseEvaluationFrag();
        Bundle bundle = new Bundle();
        bundle.putString("courseId", s);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        courseId = args.getString("courseId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_course_evaluation;
    }

    @Override
    protected void initView() {
        // The adapter starts with null data; rows reach it only through setNewData once comments
        // load.
        adapter = new CourseEvaluationAdp(R.layout.item_course_evaluation, null);
        recycleView.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        recycleView.addItemDecoration(new CommonItemDecoration(0, 22));
        recycleView.setAdapter(adapter);
        emptyView = findViewById(R.id.empty_view);
    }

    @Override
    protected void initData() {
        // Both requests start together; each opens the progress dialog and each of its callbacks
        // closes it.
        requestGoodPraise();
        requestComments(0);
    }

    /**
     * index is sent as ctype: 0 on the first load, then the tapped tab position, 0 to 3, after
     * that.
     */
    private void requestComments(int index){
        showProgDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        params.put("size", pageSize);
        params.put("courseId", courseId);
        params.put("ctype", index);
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), Api.GET_COURSE_COMMENT_LIST, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                YLWLog.e("返回"+result+"type:"+index);
                dissMissDialog();
                CommentListData commentList = gsonUtil.fromJson(result, CommentListData.class);
                // Any parsed response first hides the no-data text and shows the list; an empty or
                // null list then reverses that through setEmptyView.
                if (commentList != null){
                    tvNoData.setVisibility(View.GONE);
                    recycleView.setVisibility(View.VISIBLE);
                    commentData = commentList.getData();
                    if (StringUtils.isNotNull(commentData)){
                        // Only a non-empty list reaches the adapter.
                        adapter.setNewData(commentData);
                        adapter.notifyDataSetChanged();
                    }else {
                        setEmptyView();
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String result) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(result);
            }
        });
    }

    /**
     * Swaps the list for the no-data text; the adapter's rows are not touched here.
     */
    public void setEmptyView(){
        tvNoData.setVisibility(View.VISIBLE);
        recycleView.setVisibility(View.GONE);
    }

    /**
     * Fetches the review counts and positive rate for the course, then builds the tab strip from
     * them. No tabs exist until this succeeds, so filtering comments by type depends on it.
     */
    private void requestGoodPraise(){
        showProgDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("courseId", courseId);
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), Api.GET_COURSE_COMMENT_STAT, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                YLWLog.e("返回"+result);
                dissMissDialog();
                CommentStatData commentStat = gsonUtil.fromJson(result, CommentStatData.class);
                if (commentStat != null){
                    CommentStatBean statBean = commentStat.getData();
                    if (statBean != null){
                        String rightRate = statBean.getRightRate();
                        // The rate is shown as returned with a percent sign appended; for example,
                        // a rate of 95 displays as 95%.
                        tvGoodPraise.setText(rightRate+"%");
                        int rightNum = statBean.getRightNum();
                        int generalNum = statBean.getGeneralNum();
                        int wrongNum = statBean.getWrongNum();
                        // Label order fixes what each tab position means: 0 all, 1 positive, 2
                        // neutral, 3 negative, each followed by its count, e.g. 全部(12).
                        praiseList.add("全部("+statBean.getAllNum()+")");
                        praiseList.add("好评("+rightNum+")");
                        praiseList.add("中评("+generalNum+")");
                        praiseList.add("差评("+wrongNum+")");

                        // This local adapter shadows the comment adapter field and only drives the
                        // tab strip.
                        final CommentCountAdapter adapter = new CommentCountAdapter(getAttachActivity());
                        horizonTab.setAdapter(adapter);
                        adapter.setData(praiseList);
                        horizonTab.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Marks the tapped tab as selected and redraws the strip before
                                // reloading comments for that position.
                                adapter.setSelectPosition(position);
                                adapter.notifyDataSetChanged();
                                // the last response may have carried no list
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
            public void onFailure(String result) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(result);
            }
        });
    }


}
