/*
 * Shows a course's question bank as a tree of chapters and their sections, and lets the user
 * switch courses from a popup filter. initView takes the starting course id, name and course list
 * from the "bundle" extra, and builds the filter from that list. queryDatas posts the current
 * courseId, and updateView turns the two-level reply into ChapterTreeBean nodes for
 * ThreeItemAdapter. Picking a course in the filter changes courseId and cname, then queries again.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.ThreeItemAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.ChapterBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.ChapterResult;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.ChapterTreeBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CourseBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.FilterTypeBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.SectionBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.view.CourseFilterWindow;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 题库作业
 */
public class QuestionBankAty extends BaseRequActivity {

    private HeadLayoutModel mHeadLayoutModel;
    @BindView(R.id.rl_course_filter)
    RelativeLayout rl_course_filter;
    @BindView(R.id.tv_course_name)
    TextView tv_course_name;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    private CourseFilterWindow filterWindow;
    /**
     * Supplied by the caller; an item's position in this list is also its filter type, which the
     * filter callback uses to look the course up again.
     */
    private List<CourseBean> courseDatas = new ArrayList<>();
    /**
     * The course currently shown; queryDatas reads courseId, so it must be set before any request.
     */
    private String courseId, cname;
    private ThreeItemAdapter adapter = null;

    @Override
    public int setContentView() {
        return R.layout.activity_question_bank;
    }


    @Override
    public void initView() {

        // The caller must supply "cid", "cname" and "courseList" inside the "bundle" extra.
        courseId = getIntent().getBundleExtra("bundle").getString("cid");
        cname = getIntent().getBundleExtra("bundle").getString("cname");
        tv_course_name.setText(cname);
        courseDatas = (List<CourseBean>) getIntent().getBundleExtra("bundle").getSerializable("courseList");

        initTitleBar();
        initFilterWindow();
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("题库作业");
    }


    @Override
    public void getData() {

        queryDatas();

    }

    private void updateView(List<ChapterBean> resultDatas) {
        List<ChapterTreeBean> treeLists = new ArrayList<>();

        // Each chapter becomes a level-1 node, and its sections become level-2 children. Example:
        // a chapter with two sections gives one level-1 node whose results hold two level-2 nodes.
        // getSectionList must not return null here.
        for (int i = 0; i < resultDatas.size(); i++) {
            ChapterBean groupbean = resultDatas.get(i);
            ChapterTreeBean groupBean = new ChapterTreeBean();
            groupBean.setChapterId(groupbean.getChapterId());
            groupBean.setChapterName(groupbean.getChapterName());
            groupBean.setLevel(1);

            List<SectionBean> childList = groupbean.getSectionList();
            List<ChapterTreeBean> childGroupLists = new ArrayList<>();

            for (int k = 0; k < childList.size(); k++) {
                SectionBean item = childList.get(k);
                ChapterTreeBean childBean = new ChapterTreeBean();
                // Section ids go into the chapterId field of level-2 nodes, so the adapter tells
                // the two kinds apart by level.
                childBean.setChapterId(item.getSectionId());
                childBean.setChapterName(item.getSectionName());
                childBean.setLevel(2);
                childGroupLists.add(childBean);
            }
            groupBean.setResults(childGroupLists);
            treeLists.add(groupBean);
        }

        // A new layout manager and adapter are set on every call, so switching course replaces the
        // whole tree instead of merging it.
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ThreeItemAdapter(this, treeLists);
        adapter.setCourseId(courseId);
        adapter.setCourseName(cname);
        reclerview.setAdapter(adapter);
    }


    private void queryDatas() {

        Map<String, Object> map = new HashMap<>();
        map.put("courseId", courseId);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.school.example:32070/course/question/bank/list", map, new IsLoginCallback() {
            //请求成功
            @Override
            public void login(String returnStr) {
                YLWLog.d(returnStr);
                ChapterResult chapterResult = gson.fromJson(returnStr, ChapterResult.class);
                List<ChapterBean> datas = chapterResult.getData();
                // When the reply has no data, the view is left alone and the previous course's
                // tree stays on screen.
                if (datas != null) {
                    updateView(datas);
                }

            }

            //没登陆
            @Override
            public void noLogin() {

            }

            //请求失败
            @Override
            public void onFailure(final String err) {
                MyApp.getInstance().ShowToast(err);
            }

        });


    }


    private void initFilterWindow() {

        List<FilterTypeBean> datas = new ArrayList<>();
        if (courseDatas != null && courseDatas.size() > 0) {
            CourseBean courseBean;
            for (int i = 0; i < courseDatas.size(); i++) {
                courseBean = courseDatas.get(i);
                // Filter type i is the index into courseDatas; onItemClick relies on this, so the
                // list must keep its order while the window exists.
                datas.add(new FilterTypeBean(i, courseBean.getCname()));
            }
        }

        filterWindow = new CourseFilterWindow(this, datas,
                new CourseFilterWindow.OnConfirmListener<FilterTypeBean>() {
                    @Override
                    public void onItemClick(FilterTypeBean bean) {

                        int type = bean.getType();
                        courseId = courseDatas.get(type).getCid();
                        cname = courseDatas.get(type).getCname();
                        tv_course_name.setText(cname);

                        // The title is updated before the query, so the new course name shows
                        // while its chapters load.
                        queryDatas();

                    }
                });
        rl_course_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is anchored to the tapped filter row.
                filterWindow.showPopWindow(view);
            }
        });


    }


}
