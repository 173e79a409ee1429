/*
 * Loads a course's chapter tree and shows it in a RecyclerView as one flat list of rows. initData
 * starts the chain with a course-head request. HttpReqObserver then turns a task-detail result
 * into courseTask through setCourseDetail, which always asks for the course detail next. The
 * course-detail result goes to setCourseChapter, which builds mList, collects playable chapters
 * into playMedias and publishes them through DataTransferManager. Row clicks expand rows, pick a
 * playback item or open a test screen. Both observers are registered in onResume and removed in
 * onPause, so results and playlist changes arrive only while the fragment is resumed.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.manager.HttpRequStatus;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity.ExerciseReportActivity;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity.SelfTestActivity;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.RequStatus;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.CourseChapterSectionAdp;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CourseChapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CourseDataBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CourseHead;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CourseTask;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.net.DataTransferManager;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.net.HttpRequestManager;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.net.LearnRequestHelper;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.LearnCourseDetailAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * 微课详情
 */
public class LearnCourseDetailFrag extends BaseLazyFragment<LearnCourseDetailAty> implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;

    /**
     * A new instance is made on each onResume, and that same instance is removed in onPause.
     */
    private HttpReqObserver detailobser;
    private MediaListObserver mediaObserver;

    private LearnRequestHelper helper;

    /**
     * Holds the adapter's rows in display order: an optional header, an optional current task,
     * then chapters with any expanded descendants after them.
     */
    private List<MultiItemEntity> mList = new ArrayList();
    /**
     * Holds every chapter with type > 0 met while parsing, in traversal order; the positions
     * carried in RequStatus messages index into this list.
     */
    private List<CourseChapter> playMedias = new ArrayList();//可播放列表

    /**
     * These fields belong to this fragment instance. initView overwrites them only when arguments
     * are present.
     */
    private String cid = "";
    private String client = "1";
    private boolean isStudy = true;
    private String title = "";
    private String taskid = "-1";

    private CourseChapterSectionAdp adapter;
    private List<CourseChapter> courseChapters;
    private CourseTask courseTask;
    //章节列表之前的头部条目数
    int count = 0;
    /**
     * Maps a child's fid to its parent chapter; addSub fills it and getFatherCourse reads it to
     * climb to the top-level chapter.
     */
    Map<String, CourseChapter> map = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.frag_learn_course_detail;
    }

    @Override
    protected void initView() {

        Bundle bundle = getArguments();

        if (bundle != null) {

            // Bundle.getString returns null when a key is missing, so a bundle without "cid"
            // replaces the "" default with null; getBoolean likewise gives false.
            cid = bundle.getString("cid");
            client = bundle.getString("client");
            title = bundle.getString("title");
            isStudy = bundle.getBoolean("isStudy");
            taskid = bundle.getString("taskid");
        }

        initRv();
    }

    //初始化列表
    public void initRv() {

        // isStudy is read here, so initView must set the fields from the bundle before calling
        // initRv.
        adapter = new CourseChapterSectionAdp(mList, isStudy);

        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mRecycleView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData() {

        helper = new LearnRequestHelper();

        helper.getCourseHead(getActivity(), cid, client);
    }

    //请求回来课程任务
    private void setCourseDetail(String json) {

        if (!TextUtils.isEmpty(json)) {
            // An empty json, as passed after a failed task request, skips parsing and leaves any
            // earlier courseTask in place.
            CourseDataBean courseDataBean = gson.fromJson(json, CourseDataBean.class);
            if (courseDataBean.getData() != null) {
                courseTask = courseDataBean.getData();
            }
        }
        // The detail request always follows, so courseTask is already set when setCourseChapter
        // decides whether to insert the task row.
        helper.getCourseDetail(getActivity(), cid, client, taskid);//课程详情

    }

    private void addPlayMedia(CourseChapter courseChapter) {

        if (courseChapter != null) {

            if (courseChapter.getType() > 0) { //表示可播放

                // Each playable chapter gets a time-based id that setCoursePlayer(CourseChapter)
                // later uses to find it in playMedias.
                courseChapter.setCtimeId(System.currentTimeMillis());//设置唯一键

                try {
                    // The 10 ms pause keeps successive ids apart; for example, three playable
                    // chapters get ids t, at least t+10 and at least t+20.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                playMedias.add(courseChapter);
            }
        }
    }

    public void setCourseChapter(String json) {

        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }

        //获取章节列表
        BaseMode baseMode = ToolsUtil.jsonToBaseMode(json);

        // In study mode a header row carrying the title and the total from BaseMode comes first.
        if (isStudy) {

            CourseHead courseHead = new CourseHead();

            courseHead.setTitle(title);

            courseHead.setProgress(baseMode.getTotal() + "");

            mList.add(courseHead);

            // count is the number of rows before the first chapter; in study mode with a current
            // task it reaches 2, so the first chapter sits at mList index 2.
            count++;
        }

        //章节列表
        courseChapters = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), CourseChapter.class);

        //当前课程
        if (courseTask != null && !TextUtils.isEmpty(courseTask.getCtime())) {

            // The task row is shown only when its ctime is non-empty.
            mList.add(courseTask);

            count++;
        }


        if (!ToolsUtil.isListNull(courseChapters)) {

            // In study mode only top-level chapters go straight into mList; addSub attaches their
            // children as sub-items and may also insert the rows under the current item.
            if (isStudy) {

                int len = courseChapters.size();

                for (int i = 0; i < len; i++) {

                    CourseChapter courseChapter = courseChapters.get(i);

                    //设置序号
                    int p = i + 1;

                    courseChapter.setPositionStr(ToolsUtil.addZero(p) + ".");

                    addPlayMedia(courseChapter);

                    mList.add(courseChapter);

                    addSub(courseChapter);
                }

                //没有播放课程
                if (!isHaveCur) {


                    List<MultiItemEntity> tempList = new ArrayList<>();

                    //如果没有找到展开列表，默认找第一个
                    CourseChapter course1 = (CourseChapter) mList.get(count);

                    if (course1 != null) {

                        // A playable first chapter is itself marked; otherwise it is expanded and
                        // all of its children are queued for display.
                        if (checkCourseIsPlayer(course1.getType())) { //可以播放

                            course1.setPlayer(true);

                        } else if (!ToolsUtil.isListNull(course1.getChild())) { //有子类

                            course1.setExpanded(true);

                            boolean isFound = false;//标志找到项


                            for (int i = 0; i < course1.getChild().size(); i++) {

                                List<CourseChapter> children2 = course1.getChild();

                                tempList.add(children2.get(i));

                                // Only the first qualifying child is marked. A child with children
                                // is expanded and its first grandchild is marked, and a playable
                                // child is marked itself; later children are added but not
                                // searched.
                                if (!isFound) {

                                    if (children2.get(i) != null &&
                                            !ToolsUtil.isListNull(children2.get(i).getChild())) {

                                        children2.get(i).setExpanded(true);

                                        children2.get(i).getChild().get(0).setPlayer(true);

                                        tempList.addAll(children2.get(i).getChild());//添加第三级别

                                        isFound = true;

                                    } else if (children2.get(i) != null && checkCourseIsPlayer(children2.get(i).getType())) {

                                        children2.get(i).setPlayer(true);

                                        isFound = true;
                                    }
                                }
                            }
                        }
                    }

                    // The queued rows go right after the first chapter, at index count + 1.
                    if (!ToolsUtil.isListNull(tempList))
                        mList.addAll(count + 1, tempList);
                }
            } else {

                // Outside study mode, addSubList adds each chapter and, recursively, all of its
                // descendants to mList, so the whole tree shows expanded.
                int len = courseChapters.size();

                for (int i = 0; i < len; i++) {

                    CourseChapter courseChapter = courseChapters.get(i);

                    //设置序号
                    int p = i + 1;

                    courseChapter.setPositionStr(ToolsUtil.addZero(p) + ".");

                    addPlayMedia(courseChapter);

                    addSubList(courseChapter);
                }

            }
        }

        adapter.setNewData(mList);

        // The playlist is published only in study mode; it starts at the first item flagged iscur,
        // or at 0 when none is flagged.
        if (!ToolsUtil.isListNull(playMedias) && isStudy) {

            int currPosition = getCurrCoursePosition();

            if (currPosition > -1) {

                DataTransferManager.getInstance().observerUpdata(new RequStatus(1, playMedias, currPosition));

            } else {

                DataTransferManager.getInstance().observerUpdata(new RequStatus(1, playMedias, 0));
            }
        }
    }

    //根据展开收起状态，更新列表
    private void expandOrCollapse(int position, CourseChapter courseChapter) {

        //是否是展开状态
        if (courseChapter.isExpanded()) {

            adapter.collapse(position);

        } else {

            adapter.expand(position);
        }


    }


    //点击条目播放
    public void doMedia(CourseChapter courseChapter) {

        // The playlist is published only when the clicked chapter is in playMedias; a result of -1
        // sends nothing.
        int position = setCoursePlayer(courseChapter);

        if (position > -1) {

            DataTransferManager.getInstance().observerUpdata(new RequStatus(1, playMedias, position, true));
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Taps that come too soon after the previous one are ignored.
        if (ViewUtil.isFastDoubleClick())
            return;

        MultiItemEntity entity = this.adapter.getData().get(position);

        CourseChapter chapter = (CourseChapter) entity;

        if (chapter != null) {

            switch (view.getId()) {

                case R.id.ll_level_1:
                case R.id.ll_level_2:

                    expandOrCollapse(position, chapter);

                    break;
                case R.id.ll_level_3:

                    // In study mode every level-3 row plays; otherwise a row with state 1 shows a
                    // purchase prompt instead of playing.
                    if (isStudy) {

                        doMedia(chapter);

                    } else {

                        if (chapter.getState() == 1) {


                            MyApp.getInstance().ShowToast("请先购买课程");

                        } else {


                            doMedia(chapter);
                        }
                    }

                    break;
                case R.id.tvTest:


                    Bundle bundle = new Bundle();

                    bundle.putString("sid", chapter.getFid());

                    // Chapter type -1 becomes 1, type 0 becomes 2, and any other type (the
                    // playable ones, above 0) becomes 0.
                    bundle.putInt("type", chapter.getType() == -1 ? 1 : chapter.getType() == 0 ? 2 : 0);

                    bundle.putInt("client", 2);

                    int test1 = chapter.getTest();

                    // test 0 opens a new test with an empty rid, 1 opens a redo with pid as rid,
                    // and 2 opens the report; any other value does nothing.
                    if (test1 == 0) {//去做题

                        bundle.putString("rid", "");

                        bundle.putInt("redo", 0);

                        NewIntentUtil.haveResultNewActivity(getActivity(), SelfTestActivity.class, 1, bundle);

                    } else if (test1 == 1) {//重做

                        bundle.putString("rid", chapter.getPid());

                        bundle.putInt("redo", 0);

                        NewIntentUtil.haveResultNewActivity(getActivity(), SelfTestActivity.class, 1, bundle);

                    } else if (test1 == 2) {//去看题

                        bundle.putString("rid", chapter.getPid());

                        NewIntentUtil.ParamtoNewActivity(getActivity(), ExerciseReportActivity.class, bundle);
                    }


                    break;
            }
        }
    }

    /**
     * addSub sets this when, in study mode, it finds a child flagged iscur; setCourseChapter then
     * skips the default selection.
     */
    private boolean isHaveCur = false;

    //解析数据
    private void addSubList(CourseChapter course) {

        List<CourseChapter> children = course.getChild();

        mList.add(course);

        if (StringUtils.isNotNull(children)) {

            course.setExpanded(true);

            int len = children.size();

            // The inner loop bumps i once per child, so after one pass i equals len and the outer
            // loop ends; each child is handled exactly once.
            for (int i = 0; i < len; i++) {

                for (CourseChapter childCourse : children) {

                    addPlayMedia(childCourse);

                    course.addSubItem(childCourse);

                    i++;

                    // Recursion adds each child's row right after its parent, giving depth-first
                    // order in mList.
                    addSubList(childCourse);
                }
            }
        }
    }

    //解析数据
    private void addSub(CourseChapter course) {

        List<CourseChapter> children = course.getChild();

        if (!StringUtils.isNotNull(children)) {//为空，终止循环

            return;
        }

        int len = children.size();

        // The outer loop ends after one pass, as in addSubList, because the inner loop advances i
        // past len.
        for (int i = 0; i < len; i++) {

            YLWLog.i("第一层循环");

            for (CourseChapter childCourse : children) {

                addPlayMedia(childCourse);

                course.addSubItem(childCourse);

                // Recording the parent before recursing lets getFatherCourse climb from any depth.
                map.put(childCourse.getFid(), course);//保存数据

                if (childCourse.isIscur() && isStudy) {//正在播放

                    isHaveCur = true;

                    childCourse.setPlayer(true);

                    //从目前的courseChapter往上找，找到course
                    CourseChapter courseChapter = getFatherCourse(childCourse);

                    if (StringUtils.isNotNull(courseChapter)) {

                        List<CourseChapter> lastChildren = courseChapter.getChild();

                        if (StringUtils.isNotNull(lastChildren)) {

                            for (CourseChapter lastCourse : lastChildren) {

                                mList.add(lastCourse);

                                if (lastCourse.isExpanded() && StringUtils.isNotNull(lastCourse.getChild())) {

                                    mList.addAll(lastCourse.getChild());
                                }
                            }
                        }
                    }
                }
                addSub(childCourse);
                i++;
            }
        }
    }

    /**
     * Climbs through map recursively and expands each parent on the way. For grandchild G under
     * parent P under chapter C, it expands P, then C, and returns C, whose fid is not a key.
     */
    private CourseChapter getFatherCourse(CourseChapter courseChapter) {

        YLWLog.i("第二层循环");

        if (map.containsKey(courseChapter.getFid())) {

            CourseChapter course = map.get(courseChapter.getFid());
            course.setExpanded(true);

            return getFatherCourse(course);

        } else {

            return courseChapter;
        }
    }


    //设置当前播放项，返回其在播放列表中的位置
    private int setCoursePlayer(CourseChapter courseChapter) {

        int position = -1;

        if (courseChapter != null && !ToolsUtil.isListNull(playMedias)) {

            int len = playMedias.size();

            for (int i = 0; i < len; i++) {

                CourseChapter course2 = playMedias.get(i);

                if (course2.getCtimeId() == courseChapter.getCtimeId()) {

                    courseChapter.setPlayer(true);
                    position = i;

                } else {

                    course2.setPlayer(false);
                }
            }
            adapter.notifyDataSetChanged();

        }

        return position;
    }

    /**
     * An out-of-range position clears the flag on every item.
     */
    private void setCoursePlayer(int position) {

        if (!ToolsUtil.isListNull(playMedias)) {

            int len = playMedias.size();

            for (int i = 0; i < len; i++) {

                CourseChapter course2 = playMedias.get(i);

                if (position == i) {
                    course2.setPlayer(true);
                } else {
                    course2.setPlayer(false);
                }

            }

            adapter.notifyDataSetChanged();

        }
    }

    /**
     * Returns the index of the first item flagged iscur, or -1.
     */
    private int getCurrCoursePosition() {

        if (!ToolsUtil.isListNull(playMedias)) {

            int len = playMedias.size();

            for (int i = 0; i < len; i++) {

                CourseChapter course2 = playMedias.get(i);

                if (course2.isIscur()) {

                    return i;
                }
            }
        }

        return -1;

    }

    @Override
    public void onResume() {
        super.onResume();

        //http请求监听
        detailobser = new HttpReqObserver("detail");

        HttpRequestManager.getInstance().addObservable(detailobser);

        //通知消息监听
        mediaObserver = new MediaListObserver();

        DataTransferManager.getInstance().addObservable(mediaObserver);
    }

    @Override
    public void onPause() {
        super.onPause();

        //请求回调监听
        HttpRequestManager.getInstance().removeObserver(detailobser);

        //删除监听
        DataTransferManager.getInstance().removeObserver(mediaObserver);
    }


    /**
     * Uses the same type > 0 test as addPlayMedia.
     */
    public boolean checkCourseIsPlayer(int type) {

        boolean isTrue = false;

        if (type > 0) {
            isTrue = true;
        }

        return isTrue;
    }

    /**
     * description:接收Http请求结果
     */
    public class HttpReqObserver implements Observer {

        String name;

        public HttpReqObserver(String name) {

            this.name = name;
        }

        @Override
        public void update(Observable observable, Object o) {

            HttpRequStatus requStatus = (HttpRequStatus) o;

            // Status 1 means the request has started, status 3 means it failed, and any other
            // value is treated as success.
            if (requStatus.getHttpStatus() == 1) {//开始

                showProgDialog();

            } else if (requStatus.getHttpStatus() == 3) {//失败

                dissMissDialog();

                // When the task request fails, the chain continues with an empty task so the
                // chapters still load.
                if (requStatus.getObj().equals(HttpUrlUtil.LEARN_COURSE_TASK_DETAIL)) {//课程任务请求失败时仍继续请求课程详情

                    setCourseDetail("");
                }

            } else { //成功

                dissMissDialog();

                // Both URL checks run; a result for any other URL only closes the dialog.
                if (requStatus.getHttpUrl() == HttpUrlUtil.LEARN_COURSE_TASK_DETAIL) { //课程任务

                    setCourseDetail(requStatus.getRequStr());
                }

                if (requStatus.getHttpUrl() == HttpUrlUtil.LEARN_COURSE_DETAIL) { //成功刷新数据

                    setCourseChapter(requStatus.getRequStr());
                }
            }

        }
    }

    /**
     * description:接收播放列表通知
     */
    public class MediaListObserver implements Observer {

        @Override
        public void update(Observable observable, Object o) {

            RequStatus requStatus = (RequStatus) o;

            // Status 8 carries a playlist position as an Integer, which updates the playing mark
            // on the list rows.
            if (requStatus.getRequStatus() == 8) {//修改

                int position = (Integer) requStatus.getObj();

                setCoursePlayer(position);

            }
        }
    }
}
