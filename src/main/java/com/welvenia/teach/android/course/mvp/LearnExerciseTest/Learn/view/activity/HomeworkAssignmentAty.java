/*
 * Lets a teacher pick a course and one of two homework kinds, then opens the matching next screen.
 * getData loads up to 200 courses from the teaching list endpoint, pre-selects the first one and
 * fills a three-column grid; that first load or a later tap on a grid item sets cid and cname,
 * which Next requires. Tapping either type panel swaps the highlight and sets selType. selType
 * decides whether Next opens the question bank screen, which also gets the course list, or the
 * custom homework screen, which gets only cid and cname.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.R2;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.CourseAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CourseBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CourseResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:布置作业选择类型
 */
public class HomeworkAssignmentAty extends BaseRequActivity {

    @BindView(R2.id.rl_topic)
    RelativeLayout rl_topic;
    @BindView(R2.id.rl_custom)
    RelativeLayout rl_custom;

    @BindView(R2.id.tv_topic)
    TextView tv_topic;
    @BindView(R2.id.tv_topic_desc)
    TextView tv_topic_desc;
    @BindView(R2.id.tv_custom)
    TextView tv_custom;
    @BindView(R2.id.tv_custom_desc)
    TextView tv_custom_desc;
    @BindView(R2.id.reclerview)
    RecyclerView reclerview;

    private HeadLayoutModel mHeadLayoutModel;

    private CourseAdapter adapter;

    /**
     * Replaced wholesale by the server response in queryCourse. It is also handed to the question
     * bank screen as a Serializable extra.
     */
    private List<CourseBean> courseDatas = new ArrayList<CourseBean>();

    private CourseBean courseBean = null;

    private int selType = 1;//选择作业类型，1题库2自定义

    /**
     * Both stay empty until the first loaded course is pre-selected or a course is tapped. An
     * empty cname blocks Next.
     */
    private String cid = "";
    private String cname = "";

    @Override
    public int setContentView() {
        return R.layout.course_activity_homework_assignment;
    }

    @Override
    public void initView() {
        initTitleBar();
        // Three course items per row.
        reclerview.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new CourseAdapter(this);
        reclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new CourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CourseBean bean, int position) {
                // Keeps the last tapped course. A null bean leaves the earlier cid and cname in
                // place.
                HomeworkAssignmentAty.this.courseBean = bean;
                if (null != courseBean) {
                    HomeworkAssignmentAty.this.cid = courseBean.getCid();
                    HomeworkAssignmentAty.this.cname = courseBean.getCname();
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

    /**
     * One handler serves the two type panels and Next, telling them apart by view id.
     */
    @OnClick({R2.id.rl_topic, R2.id.rl_custom, R2.id.btn_next})
    public void onViewClick(View view) {
        int id = view.getId();
        // The chosen panel gets the mipmap background and the main colour, and the other panel
        // gets grey styles. The rl_custom branch is the mirror image of this one.
        if (id == R.id.rl_topic) {
            rl_topic.setBackgroundResource(R.mipmap.course_bg_homework_type);
            rl_custom.setBackgroundResource(R.drawable.bg_corner_color_grey_5);

            tv_topic.setTextColor(getResources().getColor(R.color.main_color));
            tv_topic_desc.setTextColor(getResources().getColor(R.color.main_color));
            tv_custom.setTextColor(getResources().getColor(R.color.main_text));
            tv_custom_desc.setTextColor(getResources().getColor(R.color.main_grey_color));
            selType = 1;
        } else if (id == R.id.rl_custom) {
            rl_topic.setBackgroundResource(R.drawable.bg_corner_color_grey_5);
            rl_custom.setBackgroundResource(R.mipmap.course_bg_homework_type);

            tv_topic.setTextColor(getResources().getColor(R.color.main_text));
            tv_topic_desc.setTextColor(getResources().getColor(R.color.main_grey_color));
            tv_custom.setTextColor(getResources().getColor(R.color.main_color));
            tv_custom_desc.setTextColor(getResources().getColor(R.color.main_color));
            selType = 2;
        } else if (id == R.id.btn_next) {
            // Only cname is checked, so once a name is set, cid is sent as it is.
            if (TextUtils.isEmpty(cname)) {
                ToastUtil.showLogToast(mContext, "请先选择课程");
                return;
            }

            // selType starts at 1, so a user who never taps a panel goes down the question bank
            // path.
            if (selType == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("cid", cid);
                bundle.putString("cname", cname);
                bundle.putSerializable("courseList", (Serializable) courseDatas);
                NewIntentUtil.ParamtoNewActivity(this, QuestionBankAty.class, bundle);
            } else if (selType == 2) {
                Bundle bundle = new Bundle();
                bundle.putString("cid", cid);
                bundle.putString("cname", cname);
                NewIntentUtil.ParamtoNewActivity(this, CustomHomeworkAty.class, bundle);
            }
        }
    }

    private void queryCourse() {
        //校验登陆逻辑
        Map<String, Object> map = new HashMap<>();
        // Asks for page 1 with size 200, so at most 200 courses are listed.
        map.put("page", 1);
        map.put("size", 200);
        // The response arrives through one of three callbacks. login receives the raw JSON body,
        // noLogin is left empty here, and onFailure shows its message as a toast.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.TEACHING_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                YLWLog.d(result);
                CourseResult modules = gson.fromJson(result, CourseResult.class);
                courseDatas = modules.getData();

                // A missing or empty list returns before the adapter is touched. The grid then
                // keeps what it showed, and cid and cname stay as they were.
                if (null == courseDatas || courseDatas.size() == 0) {
                    return;
                }
                // Pre-selects the first course in two places: its check flag for the adapter, and
                // cid and cname for Next. This lets Next work without a tap.
                CourseBean bean = courseDatas.get(0);
                bean.setCheck(true);
                if (null != bean) {
                    cid = bean.getCid();
                    cname = bean.getCname();
                }
                adapter.setDataList(courseDatas);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }
}
