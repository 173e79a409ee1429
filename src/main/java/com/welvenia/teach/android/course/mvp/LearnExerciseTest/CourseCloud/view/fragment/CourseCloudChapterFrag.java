/*
 * Shows a course's chapters as a three-level expandable list inside a lazily loaded fragment.
 * newInstance stores the course id in the arguments and onCreate reads it back. initView sets up
 * the adapter and its child-click handler, and initData posts the id to the chapter endpoint.
 * setUpDataAdapter links the level-one items of the reply into a tree, flattens that tree into
 * mList with every row expanded, and hands the list to the adapter. Clicks on a level-one or
 * level-two row toggle that row open or closed.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.adapter.CourseCloudChapterAdp;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.ChapterLevelOne;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.ChapterLevelThree;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.ChapterLevelTwo;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.ChapterSectionData;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.net.Api;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.view.activity.CourseCloudDetailAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseCloudChapterFrag extends BaseLazyFragment<CourseCloudDetailAty> {

    /**
     * Read from the arguments in onCreate; initData sends it as courseid.
     */
    private String courseId;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    private ChapterLevelOne one;
    /**
     * When two or three are set, setUpDataAdapter compares them by fid to mark the matching
     * level-two and level-three rows.
     */
    private ChapterLevelTwo two;
    private ChapterLevelThree three;
    private CourseCloudChapterAdp adapter;
    /**
     * Flat row list handed to the adapter; it is rebuilt on each setUpDataAdapter call.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Factory that puts the course id into the arguments, where onCreate expects to find it.
     */
    public static CourseCloudChapterFrag newInstance(String courseId) {
        CourseCloudChapterFrag frg = new CourseCloudChapterFrag();
        Bundle bundle = new Bundle();
        bundle.putString("courseId",courseId);
        frg.setArguments(bundle);
        return frg;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.courseId = getArguments().getString("courseId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_course_cloud_chapter;
    }

    @Override
    protected void initView() {
        initAdapter();
    }

    private void initAdapter() {
        adapter = new CourseCloudChapterAdp(mList);
        recycleView.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        recycleView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity item = (MultiItemEntity) adapter.getData().get(position);
            }
        });
        // Dispatches on the clicked child view's id: level-one and level-two header rows toggle,
        // and any other id does nothing. The casts rely on each of these ids appearing only in
        // rows of its own level.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity item = (MultiItemEntity) adapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.ll_level_01) {
                    //判断项目1是谁,要根据项目1 去找自己的子项目,以此打开或关闭内容
                    ChapterLevelOne level_one = (ChapterLevelOne) item;
                    expandOrCollapse(position, level_one);
                } else if (id == R.id.ll_level_02) {
                    ChapterLevelTwo level_two = (ChapterLevelTwo) item;
                    expandOrCollapse(position,level_two);
                }
            }
        });
    }



    /**
     * Toggles on the row's own expanded flag: an expanded row is collapsed at its position, and a
     * collapsed one is expanded.
     */
    private void expandOrCollapse(int position, ChapterLevelTwo level_two) {
        if (level_two.isExpanded()) {
            adapter.collapse(position);
        } else {
            adapter.expand(position);
        }
    }

    /**
     * Same toggle, applied to a level-one row.
     */
    private void expandOrCollapse(int position,ChapterLevelOne level_one) {
        if (level_one.isExpanded()) {
            adapter.collapse(position);
        } else {
            adapter.expand(position);
        }
    }

    @Override
    protected void initData() {
        // The progress dialog shown here is dismissed in each of the three callback paths.
        showProgDialog();
        Map<String,Object> map = new HashMap<>();
        map.put("courseid",courseId);
        map.put("client",1);
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), Api.COURSE_DETAIL_CHAPTER_SECTION, map, new IsLoginCallback() {
            @Override
            public void login(String res) {
                dissMissDialog();
                YLWLog.e("返回"+res);
                ChapterSectionData data = gsonUtil.fromJson(res,ChapterSectionData.class);
                if(data != null){
                    List<ChapterLevelOne> dataList = data.getData();
                    // A null or empty chapter list leaves the current rows unchanged.
                    if(StringUtils.isNotNull(dataList)){
                        setUpDataAdapter(dataList);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });

    }

    public void setUpDataAdapter(List<ChapterLevelOne> dataList) {

        // Clearing keeps the same list instance rather than replacing it, and the rows are rebuilt
        // from scratch below.
        if(mList ==  null){
            mList = new ArrayList<>();
        }else {
            mList.clear();
        }

        //添加子类 数据结构
        for (ChapterLevelOne levelOne_item : dataList) {
            // Null level-one and level-two entries are skipped while linking. Each level-two item
            // becomes a sub item of its parent, and its level-three children become its own sub
            // items.
            if (levelOne_item != null) {
                List<ChapterLevelTwo> levelTwoList = levelOne_item.getChild();
                if (StringUtils.isNotNull(levelTwoList)) {
                    for (ChapterLevelTwo levelTwo_item : levelTwoList) {
                        if(levelTwo_item != null){
                            List<ChapterLevelThree> levelThreeList = levelTwo_item.getChild();
                            levelOne_item.addSubItem(levelTwo_item);
                            if (StringUtils.isNotNull(levelThreeList)) {
                                for (ChapterLevelThree levelThree_item : levelThreeList) {
                                    levelTwo_item.addSubItem(levelThree_item);
                                }
                            }
                        }

                    }
                }
            }
        }
        //拼接数据源
        for (ChapterLevelOne levelOne_item : dataList) {
            // Every level-one and level-two row starts expanded, and the flat order is
            // depth-first. For example, chapter A with section A1 (lessons a, b) and section A2
            // gives A, A1, a, b, A2.
            levelOne_item.setExpanded(true);
            mList.add(levelOne_item);
            if (StringUtils.isNotNull(levelOne_item.getSubItems())) {
                for (ChapterLevelTwo levelTwo_item : levelOne_item.getChild()) {
                    levelTwo_item.setExpanded(true);
                    mList.add(levelTwo_item);
                    if (StringUtils.isNotNull(levelTwo_item.getChild())) {
                        for (ChapterLevelThree levelThree_item : levelTwo_item.getChild()) {
                            mList.add(levelThree_item);
                        }
                    }
                }
            }
        }

        // 标记已选中的二级、三级条目
        for (ChapterLevelOne levelOne_item : dataList) {
            // Selection pass: a level-two row whose fid equals two's, or a level-three row whose
            // fid equals three's, gets setSelect(true). When two and three are null, nothing is
            // marked.
            if (StringUtils.isNotNull(levelOne_item.getSubItems())) {
                for (ChapterLevelTwo levelTwo_item : levelOne_item.getChild()) {
                    if (StringUtils.isNotNull(two) && levelTwo_item.getFid().equals(two.getFid())) {
                        levelTwo_item.setSelect(true);
                        //展开一级菜单
                        mList.addAll(levelOne_item.getSubItems());
                    }
                    if (StringUtils.isNotNull(levelTwo_item.getSubItems())) {
                        for (ChapterLevelThree levelThree_item : levelTwo_item.getChild()) {
                            if (StringUtils.isNotNull(three) && levelThree_item.getFid().equals(three.getFid())) {
                                levelThree_item.setSelect(true);
                            }
                        }
                    }
                }
            }
        }
        //设置 数据源
        adapter.setNewData(mList);
    }
}
