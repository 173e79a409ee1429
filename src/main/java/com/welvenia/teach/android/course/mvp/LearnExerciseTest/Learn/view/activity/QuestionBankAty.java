/*
 * Shows the chapter and section tree of a course's question bank and lets the user switch course.
 * initView reads the starting course id, course name and course list from the "bundle" extra and
 * builds the course filter popup. getData then calls queryDatas, which posts the course id and, on
 * reply, rebuilds the list through updateView. Picking a course in the popup replaces courseId and
 * cname and then queries again.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.ThreeItemAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.ChapterBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.ChapterResult;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.ChapterTreeBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CourseBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.FilterTypeBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.SectionBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.dialog.CourseFilterWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionBankAty extends BaseRequActivity {
    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    @BindView(R.id.rl_course_filter)
    RelativeLayout rl_course_filter;
    @BindView(R.id.tv_course_name)
    TextView tv_course_name;

    private HeadLayoutModel mHeadLayoutModel;

    private String courseId;
    private String cname;
    /**
     * The position of each course in this list is the type given to its filter entry, and the
     * popup uses that type to look the course back up.
     */
    private List<CourseBean> courseDatas = new ArrayList<>();
    /**
     * Recreated on every successful load, so each adapter carries the courseId and cname current
     * at that time.
     */
    private ThreeItemAdapter adapter = null;

    private CourseFilterWindow filterWindow;


    @Override
    public int setContentView() {
        return R.layout.course_activity_question_bank;
    }

    @Override
    public void initView() {
        // This screen reads the keys "cid" and "cname", and the whole course list from
        // "courseList".
        courseId = getIntent().getBundleExtra("bundle").getString("cid");
        cname = getIntent().getBundleExtra("bundle").getString("cname");
        tv_course_name.setText(cname);
        courseDatas = (List<CourseBean>) getIntent().getBundleExtra("bundle").getSerializable("courseList");
        initTitleBar();
        initFilterWindow();

    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(QuestionBankAty.this);
        mHeadLayoutModel.setTitle("题库作业");
    }


    @Override
    public void getData() {
        queryDatas();
    }

    /**
     * Flattens the reply into a two-level tree. Each chapter becomes a level 1 node, and its
     * sections become level 2 children. A section's id is stored through setChapterId. Each
     * chapter's section list must not be null, or the inner loop throws.
     */
    private void updateView(List<ChapterBean> chapterBeanList) {
        List<ChapterTreeBean> chapterTreeBeanList = new ArrayList<>();
        for (int i = 0; i < chapterBeanList.size(); i++) {
            ChapterBean chapterBean = chapterBeanList.get(i);
            ChapterTreeBean daBean = new ChapterTreeBean();
            daBean.setChapterId(chapterBean.getChapterId());
            daBean.setChapterName(chapterBean.getChapterName());
            daBean.setLevel(1);

            List<SectionBean> sectionBeanList = chapterBean.getSectionList();
            List<ChapterTreeBean> sectionTreeBeans = new ArrayList<>();
            for (int j = 0; j < sectionBeanList.size(); j++) {
                SectionBean sectionBean = sectionBeanList.get(j);
                ChapterTreeBean sectionBean1 = new ChapterTreeBean();
                sectionBean1.setChapterId(sectionBean.getSectionId());
                sectionBean1.setChapterName(sectionBean.getSectionName());
                sectionBean1.setLevel(2);
                sectionTreeBeans.add(sectionBean1);
            }
            daBean.setResults(sectionTreeBeans);
            chapterTreeBeanList.add(daBean);
        }

        // A new layout manager and adapter are set on each call, so switching course replaces the
        // old tree entirely.
        reclerview.setLayoutManager(new LinearLayoutManager(QuestionBankAty.this));
        adapter = new ThreeItemAdapter(QuestionBankAty.this, chapterTreeBeanList);
        adapter.setCourseId(courseId);
        adapter.setCourseName(cname);
        reclerview.setAdapter(adapter);
    }


    private void queryDatas() {

        Map<String, Object> map = new HashMap<>();
        map.put("courseId", courseId);
        // The callback for a logged-out user does nothing, so the list stays empty or keeps its
        // previous contents.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.QUESTION_BANK, map, new IsLoginCallback() {
            @Override
            public void noLogin() {

            }

            @Override
            public void login(String str) {

                YLWLog.d(str);
                ChapterResult chapterResult = gson.fromJson(str, ChapterResult.class);
                List<ChapterBean> datas = chapterResult.getData();
                // A reply with no data leaves the current tree on screen even if courseId has
                // already changed.
                if (datas != null) {

                    updateView(datas);
                }
            }

            @Override
            public void onFailure(String str) {

                // Shows the failure message. The tree from the previous course, if any, stays
                // shown.
                MyApp.getInstance().ShowToast(str);
            }
        });
    }


    private void initFilterWindow() {
        // Each filter entry's type is its index in courseDatas; for example, the third course gets
        // type 2. A null or empty course list gives a popup with no entries.
        List<FilterTypeBean> types = new ArrayList<>();
        if (courseDatas != null && courseDatas.size() > 0) {
            for (int i = 0; i < courseDatas.size(); i++) {
                CourseBean courseBean = courseDatas.get(i);
                FilterTypeBean typeBean = new FilterTypeBean(i, courseBean.getCname());
                types.add(typeBean);
            }
        }

        filterWindow = new CourseFilterWindow<FilterTypeBean>(this, types, new CourseFilterWindow.OnConfirmListener() {
            @Override
            public void onItemClick(FilterTypeBean selectedType) {
                int type = selectedType.getType();
                // Uses the type as an index back into courseDatas, which relies on courseDatas
                // staying the list the types were built from.
                courseId = courseDatas.get(type).getCid();
                cname = courseDatas.get(type).getCname();
                tv_course_name.setText(cname);
                queryDatas();
            }
        });
        // The popup opens anchored to the tapped filter row.
        rl_course_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterWindow.showPopWindow(view);
            }
        });

    }


}
