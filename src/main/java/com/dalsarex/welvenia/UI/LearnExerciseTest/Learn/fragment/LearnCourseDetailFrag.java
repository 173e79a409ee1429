/*
 * Shows a course's chapter tree as an expandable list and keeps the rows in sync with a separate
 * media player list. initData starts the requests; HttpReqObserver tells responses apart by URL,
 * so the task info is parsed in setCourseDetail, which then asks for the chapter tree, and
 * setCourseChapter turns that into rows. While building, every node with a type above 0 is also
 * collected into playMedias, whose indexes are shared with the player through DataTransferManager:
 * doMedia sends a tapped index out, and MediaListObserver marks the row the player reports. Both
 * observers live only between onResume and onPause.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.manager.HttpRequStatus;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity.ExerciseReportActivity;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity.SelfTestActivity;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.RequStatus;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.LearnCourseDetailAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.CourseChapterSectionAdp;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CourseChapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CourseDataBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CourseHead;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CourseTask;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.net.DataTransferManager;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.net.HttpRequestManager;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.net.LearnRequestHelper;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class LearnCourseDetailFrag extends BaseLazyFragment<LearnCourseDetailAty> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Request parameters read from the arguments in initView; being static, the last values set
     * are shared by every instance of this fragment.
     */
    private static String cid = "";
    private static String client = "1";
    private static String title = "";
    private static boolean isStudy = true;
    private static String taskid = "-1";


    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;

    private List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Filled in tree order, parent before children, by addPlayMedia; its indexes are the positions
     * exchanged with the player.
     */
    private List<CourseChapter> playMedias = new ArrayList<>();//视频列表播放只获取视频  类型
    private CourseChapterSectionAdp adapter;
    private LearnRequestHelper helper;


    private HttpReqObserver detailobser;//课程详情 观察者
    private MediaListObserver mediaObserver;
    private CourseTask courseTask;//作业信息
    private List<CourseChapter> courseChapters;//课程目录
    /**
     * Incremented once per header row (course head, task) added before the chapters; on a first
     * build with both headers it is 2, so mList.get(2) is the first chapter.
     */
    int count = 0;//头部单独处理 所以标记


    @Override
    protected int getLayoutId() {
        return R.layout.frag_learn_course_detail;
    }

    @Override
    protected void initView() {

        // Arguments are optional; without a Bundle the static defaults or earlier values remain.
        Bundle bundle = getArguments();
        if (bundle != null) {

            cid = bundle.getString("cid");
            client = bundle.getString("client");
            title = bundle.getString("title");
            isStudy = bundle.getBoolean("isStudy");
            taskid = bundle.getString("taskid");

        }

        initRv();

    }

    public void initRv() {
        // isStudy is fixed at adapter construction, so the arguments must be read before this
        // runs.
        adapter = new CourseChapterSectionAdp(mList, isStudy);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData() {

        helper = new LearnRequestHelper();
        // Responses to requests made through helper are handled in HttpReqObserver by URL.
        helper.getCourseHead(getActivity(), cid, client);
    }

    private void setCourseDetail(String detail) {

        // An empty string, sent after a failed task request, skips parsing and leaves courseTask
        // as it was, but the chapter request below still goes out.
        if (!TextUtils.isEmpty(detail)) {

            CourseDataBean cdb = gson.fromJson(detail, CourseDataBean.class);
            if (cdb.getData() != null) {

                courseTask = cdb.getData();
            }
        }
        // Chapters are requested only after the task is handled, so courseTask is already set when
        // setCourseChapter decides whether to show the task row.
        helper.getCourseDetail(getActivity(), cid, client, taskid);

    }

    private void addPlayMedia(CourseChapter ch) {

        if (ch != null && ch.getType() > 0) {

            // ctimeId is the key setCoursePlayer matches a tapped row against; the 10 ms sleep
            // keeps consecutive ids from sharing a millisecond, at a cost of at least 10 ms per
            // playable node, so 50 nodes take at least half a second.
            ch.setCtimeId(System.currentTimeMillis());
            try {
                //暂停10毫秒  防止id相同
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            playMedias.add(ch);
        }
    }

    /**
     * Maps a node's fid to its parent, filled by addSub and walked upward by getFatherCourse; a
     * repeated fid keeps the last parent put.
     */
    Map<String, CourseChapter> map = new HashMap<>();
    private boolean isHaveCur = false;//是否 含有 正在学习

    public void setCourseChapter(String str) {

        // Rows are rebuilt from scratch on each chapter response.
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }

        BaseMode base = ToolsUtil.jsonToBaseMode(str);

        // Study mode puts a header row first, showing the title and the response total as its
        // progress text.
        if (isStudy) {
            CourseHead head = new CourseHead();
            head.setTitle(title);
            head.setProgress("" + base.getTotal());
            mList.add(head);//添加头部
            count++;

        }

        String json = gson.toJson(base.getData());
        courseChapters = gsonUtil.fromJsonList(json, CourseChapter.class);

        //如果作业的ctime为空，头部不显示
        if (courseTask != null && !TextUtils.isEmpty(courseTask.getCtime())) {
            // Also skipped when no task was parsed.
            mList.add(courseTask);
            count++;
        }

        if (!ToolsUtil.isListNull(courseChapters)) {
            // Study mode adds each top-level chapter as a row and lets addSub attach children,
            // flattening only the branch that holds the current lesson; detail mode uses
            // addSubList, which adds every node as a row and expands each parent.
            if (isStudy) {

                int size = courseChapters.size();

                for (int i = 0; i < size; i++) {

                    CourseChapter c = courseChapters.get(i);
                    // Label built from the 1-based index of the chapter plus a trailing dot.
                    c.setPositionStr(ToolsUtil.addZero(i + 1) + ".");
                    addPlayMedia(c);//如果是视频添加一个list
                    mList.add(c);
                    addSub(c);
                }
                // Fallback when no child is flagged current: the first chapter is opened so
                // something is ready to play.
                if (!isHaveCur) {//如果 没有 下一个要学习的
                    //学习页面

                    List<CourseChapter> tempList = new ArrayList<>();

                    // count skips the header rows, so this reads the first chapter row.
                    CourseChapter cc = (CourseChapter) mList.get(count);

                    if (cc != null) {
                        // A playable first chapter is marked directly; otherwise its children are
                        // listed and the first child that has children or is playable becomes the
                        // target, and if it has children, it is expanded and its first child is
                        // marked playing.
                        if (checkCourseIsPlayer(cc.getType())) {
                            cc.setPlayer(true);
                        } else {
                            //否则进入视频列表
                            if (!ToolsUtil.isListNull(cc.getChild())) {
                                cc.setExpanded(true);

                                boolean isAdd = false;//标记第一个视频
                                for (int i = 0; i < cc.getChild().size(); i++) {
                                    List<CourseChapter> tt = cc.getChild();
                                    tempList.add(tt.get(i));
                                    if (!isAdd) {
                                        if (tt.get(i) != null && !ToolsUtil.isListNull(tt.get(i).getChild())) {
                                            isAdd = true;
                                            tt.get(i).setExpanded(true);
                                            tt.get(i).getChild().get(0).setPlayer(true);
                                            tempList.addAll(tt.get(i).getChild());
                                        } else {
                                            if (tt.get(i) != null && checkCourseIsPlayer(tt.get(i).getType())) {
                                                isAdd = true;
                                                tt.get(i).setPlayer(true);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (!ToolsUtil.isListNull(tempList)) {
                        // Inserted at count + 1, right after the first chapter; each child is
                        // followed by its own children when it was the one expanded. With headers
                        // at 0 and 1, the chapter is at 2 and its children start at 3.
                        mList.addAll(count + 1, tempList);
                    }

                }

            } else {

                int size = courseChapters.size();

                for (int i = 0; i < size; i++) {

                    CourseChapter c = courseChapters.get(i);
                    c.setPositionStr(ToolsUtil.addZero(i + 1) + ".");
                    addPlayMedia(c);
                    addSubList(c);
                }

            }

        }

        adapter.setNewData(mList);

        // In study mode the player receives the whole playable list with a start index: the first
        // node flagged current, or 0 when none is.
        if (!ToolsUtil.isListNull(playMedias) && isStudy) {

            int curPosition = getCurrCoursePosition();
            if (curPosition > -1) {
                DataTransferManager.getInstance().observerUpdata(new RequStatus(1, playMedias, curPosition));
            } else {
                DataTransferManager.getInstance().observerUpdata(new RequStatus(1, playMedias, 0));
            }

        }
    }


    private void expandOrCollapse(int position, CourseChapter classBuildBean) {

        // The adapter's expand and collapse insert or remove the sub-items registered through
        // addSubItem, and the row's expanded flag picks the direction.
        if (classBuildBean.isExpanded()) {
            adapter.collapse(position);
        } else {
            adapter.expand(position);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Ignores repeated taps that ViewUtil counts as a fast double click.
        if (ViewUtil.isFastDoubleClick())
            return;

        MultiItemEntity multiItemEntity = this.adapter.getData().get(position);

        CourseChapter item = (CourseChapter) multiItemEntity;
        if (item == null) {
            return;
        }
        switch (view.getId()) {

            case R.id.ll_level_1:
            case R.id.ll_level_2:

                expandOrCollapse(position, item);//展开或收起
                break;

            case R.id.ll_level_3:

                // Study mode plays any lesson; detail mode first refuses lessons whose state is 1,
                // with a toast.
                if (isStudy) {//学习
                    doMedia(item);
                } else {//详情
                    if (item.getState() == 1) {//未购买
                        MyApp.getInstance().ShowToast("请先购买课程");
                        return;
                    }
                    doMedia(item);
                }
                break;

            case R.id.tvTest:

                Bundle bundle = new Bundle();

                bundle.putString("sid", item.getFid());

                // Type mapping for the test screen: node type -1 gives 1, type 0 gives 2, any
                // other type stays 0.
                int type = 0;//是1否2 单元0
                if (item.getType() == -1) {
                    type = 1;
                } else if (item.getType() == 0) {
                    type = 2;
                }
                bundle.putInt("type", type);
                bundle.putInt("client", 2);//自习测评
                // Test values other than 0, 1 and 2 start nothing.
                int test = item.getTest();//0否 1是 2查看报告
                if (test == 0) {//新的自测
                    bundle.putString("rid", "");
                    bundle.putInt("redo", 0);//非重做
                    NewIntentUtil.haveResultNewActivity(getActivity(), SelfTestActivity.class, 1, bundle);
                } else if (test == 1) {//是 重新自测
                    bundle.putString("rid", item.getPid());
                    bundle.putInt("redo", 0);
                    NewIntentUtil.haveResultNewActivity(getActivity(), SelfTestActivity.class, 1, bundle);
                } else if (test == 2) {//查看报告
                    //练习报告
                    bundle.putString("rid", item.getPid());
                    NewIntentUtil.ParamtoNewActivity(getActivity(), ExerciseReportActivity.class, bundle);
                }

                break;


        }

    }


    /**
     * Adds the chapter and, depth first, its whole subtree as rows, marking each parent expanded
     * and registering children as adapter sub-items; A with child B with child C gives rows A, B,
     * C.
     */
    private void addSubList(CourseChapter chapter) {

        // The while body runs once, because the inner for visits every child and raises count to
        // size.
        int count = 0;
        List<CourseChapter> subList = chapter.getChild();

        mList.add(chapter);

        if (StringUtils.isNotNull(subList)) {

            chapter.setExpanded(true);

            int size = subList.size();

            while (count < size) {
                for (CourseChapter c : subList) {
                    addPlayMedia(c);//子课程添加
                    chapter.addSubItem(c);
                    //判断当前的子课程是否还有子课程
                    addSubList(c);
                    count++;
                }
            }
        }
    }

    /**
     * Registers ch_01's children as adapter sub-items and records each child's parent in map,
     * recursing depth first; unlike addSubList it adds no rows except the branch holding the
     * current lesson.
     */
    private void addSub(CourseChapter ch_01) {

        List<CourseChapter> list = ch_01.getChild();

        if (StringUtils.isNotNull(list)) {

            int size = list.size();
            int count = 0;

            while (count < size) {

                YLWLog.i("第一层循环");

                for (CourseChapter ch_02 : list) {

                    addPlayMedia(ch_02);//放入播放列表
                    ch_01.addSubItem(ch_02);
                    map.put(ch_02.getFid(), ch_01);
                    // Worked case: chapter A, section B, lesson L current. The walk from L expands
                    // B, then A, and returns A, so A's children are appended: B, then L and its
                    // siblings, since B is now expanded.
                    if (ch_02.isIscur() && isStudy) {//正在学习课程
                        isHaveCur = true;
                        ch_02.setPlayer(true);
                        CourseChapter father = getFatherCourse(ch_02);

                        if (StringUtils.isNotNull(father)) {
                            //将此父类下的所有子集添加进去
                            List<CourseChapter> lv2List = father.getChild();
                            if (StringUtils.isNotNull(lv2List)) {
                                for (CourseChapter c2 : lv2List) {
                                    //添加2级
                                    mList.add(c2);
                                    //添加三级
                                    if (c2.isExpanded() && StringUtils.isNotNull(c2.getChild())) {
                                        mList.addAll(c2.getChild());
                                    }
                                }
                            }
                        }
                    }

                    // ch_02's parent entry is put before this recursion, so a current node found
                    // deeper can walk up through ch_02 to the top chapter.
                    addSub(ch_02);
                    count++;
                }
            }
        }
    }

    /**
     * Follows map from a node to its parent repeatedly, expanding each parent passed, and returns
     * the first node with no parent entry, the top-level chapter.
     */
    private CourseChapter getFatherCourse(CourseChapter c) {

        YLWLog.i("第二层循环");
        CourseChapter result = c;
        if (map.containsKey(c.getFid())) {
            CourseChapter c1 = map.get(c.getFid());
            c1.setExpanded(true);
            result = getFatherCourse(c1);
        }
        return result;
    }


    /***
     * 点击视频  切换UI 并告诉播放列表播放
     * @param player
     */
    public void doMedia(CourseChapter player) {

        int playerPosition = setCoursePlayer(player);

        // Only a node found in playMedias sends its index to the player; other taps just redraw
        // the list.
        if (playerPosition > -1) {
            DataTransferManager.getInstance().observerUpdata(new RequStatus(1, playMedias, playerPosition, true));
        }

    }


    /***
     * 设置选中的播放课程 返回其在播放列表中的位置
     * @param player
     */
    private int setCoursePlayer(CourseChapter player) {

        int playerPosition = -1;

        if (player != null && !ToolsUtil.isListNull(playMedias)) {

            int size = playMedias.size();

            // Matching is by ctimeId, not by reference; the match is marked playing and every
            // other node cleared, then the list is redrawn; -1 is returned when nothing matches.
            for (int i = 0; i < size; i++) {

                CourseChapter pl = playMedias.get(i);

                if (pl.getCtimeId() == player.getCtimeId()) {
                    player.setPlayer(true);
                    playerPosition = i;
                } else {
                    pl.setPlayer(false);
                }
            }
            adapter.notifyDataSetChanged();


        }

        return playerPosition;

    }

    //根据当前正在播放视频 修改播放状态
    private void setCoursePlayer(int curPosition) {
        // Same marking as above but driven by the player's index, so an index outside the list
        // clears every flag.
        if (!ToolsUtil.isListNull(playMedias)) {

            int size = playMedias.size();

            for (int i = 0; i < size; i++) {

                CourseChapter pl = playMedias.get(i);

                if (curPosition == i) {
                    pl.setPlayer(true);
                } else {
                    pl.setPlayer(false);
                }
            }
            adapter.notifyDataSetChanged();
        }

    }


    /***
     * 获取当前视频的位置
     * @return
     */
    private int getCurrCoursePosition() {

        // Index of the first node flagged current, or -1 when none is or the list is empty.
        int currPosition = -1;

        if (!ToolsUtil.isListNull(playMedias)) {

            int size = playMedias.size();

            for (int i = 0; i < size; i++) {

                CourseChapter pl = playMedias.get(i);

                if (pl.isIscur()) {
                    currPosition = i;
                    break;
                }
            }
        }

        return currPosition;
    }


    /***
     * 类型大于0 为可播放课程
     * @param type
     * @return
     */
    public boolean checkCourseIsPlayer(int type) {
        return type > 0;
    }


    /***
     *
     * http 请求
     */
    public class HttpReqObserver implements Observer {

        String name;

        public HttpReqObserver(String name) {
            this.name = name;

        }

        @Override
        public void update(Observable observable, Object o) {
            HttpRequStatus status = (HttpRequStatus) o;
            // Status 3 is treated as failure; any status other than 1 and 3 is handled as a
            // finished response.
            if (status.getHttpStatus() == 1) {//网络请求中

                showProgDialog();
            } else if (status.getHttpStatus() == 3) {

                dissMissDialog();
                // A failed task request still moves on with an empty string, so the chapter list
                // loads without a task row.
                if (status.getObj().equals("https://course.example:32070/course/study/look/task")) {
                    setCourseDetail("");
                }
            } else {
                dissMissDialog();
                // Only the task and chapter responses are acted on; others just close the dialog.
                if (status.getHttpUrl() == "https://course.example:32070/course/study/look/task") {//课程详情
                    setCourseDetail(status.getRequStr());
                }
                if (status.getHttpUrl() == "https://course.example:32070/course/course/details/chapter/section") {//课程目录
                    //转换为数据
                    setCourseChapter(status.getRequStr());

                }
            }
        }
    }

    /***
     * 接收来自播放列表视频状态的Observer
     */
    public class MediaListObserver implements Observer {

        @Override
        public void update(Observable observable, Object o) {

            RequStatus status = (RequStatus) o;
            // Status 8 carries the index, in playMedias order, of the item the player switched to.
            if (status.getRequStatus() == 8) {
                int curCoursePosition = (int) ((RequStatus) o).getObj();
                setCoursePlayer(curCoursePosition);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Fresh observers on each resume; onPause removes exactly these instances.
        detailobser = new HttpReqObserver("detail");
        HttpRequestManager.getInstance().addObservable(detailobser);

        mediaObserver = new MediaListObserver();
        DataTransferManager.getInstance().addObservable(mediaObserver);
    }

    @Override
    public void onPause() {
        super.onPause();

        HttpRequestManager.getInstance().removeObserver(detailobser);
        DataTransferManager.getInstance().removeObserver(mediaObserver);
    }
}
