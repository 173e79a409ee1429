/*
 * Lets the user pick a course and a homework type, then opens the next screen. getData loads up to
 * 200 courses as one page, preselects the first and fills a three-column grid; tapping a grid item
 * replaces cid and cname. The two cards rl_topic and rl_custom switch selType between 1 and 2 and
 * restyle themselves. Next then opens QuestionBankAty for 1 or CustomHomeworkAty for 2, passing
 * cid and cname. Next stops with a toast while cname is empty, which is the state until the list
 * loads with at least one course or an item is tapped.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.CourseAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CourseBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CourseResult;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeworkAssignmentAty extends BaseRequActivity {
    @BindView(R.id.rl_topic)
    RelativeLayout rl_topic;
    @BindView(R.id.rl_custom)
    RelativeLayout rl_custom;
    @BindView(R.id.tv_topic)
    TextView tv_topic;
    @BindView(R.id.tv_topic_desc)
    TextView tv_topic_desc;
    @BindView(R.id.tv_custom)
    TextView tv_custom;
    @BindView(R.id.tv_custom_desc)
    TextView tv_custom_desc;
    @BindView(R.id.label_topic)
    ImageView label_topic;
    @BindView(R.id.label_custom)
    ImageView label_custom;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    private CourseAdapter adapter;
    private HeadLayoutModel mHeadLayoutModel;
    private List<CourseBean> courseDatas = new ArrayList<>();
    /**
     * Last item tapped in the grid; it is stored even when null, but in that case cid and cname
     * keep their previous values.
     */
    private CourseBean courseBean = null;
    /**
     * Value 1 routes Next to QuestionBankAty and 2 to CustomHomeworkAty; it starts at 1, so the
     * topic route applies until rl_custom is tapped.
     */
    private int selType = 1;
    /**
     * Course id and name handed to the next screen; both start empty, and an empty cname blocks
     * Next.
     */
    private String cid = "";
    private String cname = "";
    @Override
    public int setContentView() {
        return R.layout.activity_homework_assignment;
    }

    @Override
    public void initView() {
        initTitleBar();
        // Three courses per row.
        reclerview.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new CourseAdapter(this);
        reclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new CourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CourseBean bean, int position) {
                courseBean = bean;
                if (courseBean != null){
                    cid = courseBean.getCid();
                    cname = courseBean.getCname();
                }
            }
        });
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("布置作业");
    }

    @Override
    public void getData() {
        queryCourse();
    }

    @OnClick({R.id.rl_topic, R.id.rl_custom, R.id.btn_next})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Blocks navigation until the course query has preselected a course or the user
                // has tapped one.
                if (TextUtils.isEmpty(cname)) {
                    ToastUtil.showLogToast(mContext, "请先选择课程");
                    return;
                }
                if (selType == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("cid",cid);
                    bundle.putString("cname",cname);
                    // Only the question-bank route receives the whole loaded course list; the cast
                    // requires the list object to implement Serializable.
                    bundle.putSerializable("courseList", (Serializable) courseDatas);
                    NewIntentUtil.ParamtoNewActivity(this, QuestionBankAty.class,bundle);
                } else if (selType == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("cid",cid);
                    bundle.putString("cname",cname);
                    NewIntentUtil.ParamtoNewActivity(this, CustomHomeworkAty.class,bundle);
                }
                break;
            // The two card cases mirror each other. The chosen card gets the blue border,
            // main_color text and a visible label. The other card gets the grey background, normal
            // text colors and a hidden label.
            case R.id.rl_topic:
                rl_topic.setBackgroundResource(R.drawable.bg_btn_blue_border);
                rl_custom.setBackgroundResource(R.drawable.bg_corner_color_grey_5);

                tv_topic.setTextColor(getResources().getColor(R.color.main_color));
                tv_topic_desc.setTextColor(getResources().getColor(R.color.main_color));
                tv_custom.setTextColor(getResources().getColor(R.color.main_text));
                tv_custom_desc.setTextColor(getResources().getColor(R.color.main_grey_color));

                label_topic.setVisibility(View.VISIBLE);
                label_custom.setVisibility(View.GONE);
                selType = 1;
                break;
            case R.id.rl_custom:
                rl_topic.setBackgroundResource(R.drawable.bg_corner_color_grey_5);
                rl_custom.setBackgroundResource(R.drawable.bg_btn_blue_border);

                tv_topic.setTextColor(getResources().getColor(R.color.main_text));
                tv_topic_desc.setTextColor(getResources().getColor(R.color.main_grey_color));
                tv_custom.setTextColor(getResources().getColor(R.color.main_color));
                tv_custom_desc.setTextColor(getResources().getColor(R.color.main_color));

                label_topic.setVisibility(View.GONE);
                label_custom.setVisibility(View.VISIBLE);
                selType = 2;
                break;
        }
    }


    /**
     * Requests page 1 with size 200 and, on success, parses the result into CourseResult and
     * replaces courseDatas with its data. If that list is null or empty, the method returns before
     * touching the adapter or the selection, so cid and cname keep what they had.
     */
    private void queryCourse() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("size", 200);
        ToolsUtil.needLogicIsLoginForPost(this, "https://lms-server.example:32070/coursesvc/teaching/list", map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                YLWLog.d(result);
                CourseResult resultBean = gson.fromJson(result, CourseResult.class);
                courseDatas = resultBean.getData();
                if (courseDatas == null || courseDatas.size() == 0) return;
                CourseBean bean = courseDatas.get(0);
                // Marking the first course checked and copying its cid and cname preselects it, so
                // Next works without a tap.
                bean.setCheck(true);
                if (bean!=null){
                    cid = bean.getCid();
                    cname = bean.getCname();
                }
                adapter.setDataList(courseDatas);
            }
            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String result) {
                // The failure text from the request is shown as a toast through the application
                // instance.
                MyApp.getInstance().ShowToast(result);
            }
        });
    }
}
