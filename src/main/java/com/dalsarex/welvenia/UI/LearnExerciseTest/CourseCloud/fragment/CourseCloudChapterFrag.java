/*
 * Shows a course's chapters as a three-level expandable list. On the lazy data load it posts the
 * course id to the chapter/section endpoint and parses the reply into ChapterLevelOne trees. It
 * then links each level to its children as sub-items and flattens the tree, with every node
 * expanded, into mList, which backs CourseCloudChapterAdp. Taps on level-one and level-two rows
 * collapse or re-expand that node's rows through the adapter. The course id must arrive through
 * newInstance, because onCreate reads it from the arguments.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.activity.CourseCloudDetailAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.adapter.CourseCloudChapterAdp;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.ChapterLevelOne;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.ChapterLevelThree;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.ChapterLevelTwo;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.ChapterSectionData;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseCloudChapterFrag extends BaseLazyFragment<CourseCloudDetailAty> {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    private CourseCloudChapterAdp adapter;

    /**
     * Flattened rows in display order; the adapter is built on this list and receives it again in
     * setUpDataAdapter.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    private String courseId;
    private ChapterLevelOne one;
    /**
     * Compared by fid in setUpDataAdapter to mark the matching level-two and level-three entries
     * as selected; while null, nothing is marked.
     */
    private ChapterLevelTwo two;
    private ChapterLevelThree three;

    public static CourseCloudChapterFrag newInstance(String courseId) {
        CourseCloudChapterFrag chapterFrag = new CourseCloudChapterFrag();
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        chapterFrag.setArguments(bundle);
        return chapterFrag;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are set only by newInstance; a fragment created any other way has null
        // arguments and this line throws.
        courseId = getArguments().getString("courseId");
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
                MultiItemEntity entity = (MultiItemEntity) adapter.getData().get(position);
            }
        });
        // Dispatches by the id of the tapped child view; the casts hold only as long as
        // ll_level_02 sits on ChapterLevelTwo rows and ll_level_01 on ChapterLevelOne rows.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity entity = (MultiItemEntity) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_level_02:
                        expandOrCollapse(position, (ChapterLevelTwo) entity);
                        break;
                    case R.id.ll_level_01:
                        expandOrCollapse(position, (ChapterLevelOne) entity);
                        break;
                }
            }
        });
    }

    /**
     * Chooses the action from the entity's own expanded flag, which expand and collapse update.
     * Collapse removes the node's visible descendants after position and expand inserts its
     * sub-items there, so the positions of later rows shift.
     */
    private void expandOrCollapse(int position, ChapterLevelTwo levelTwo) {
        if (levelTwo.isExpanded()) {
            adapter.collapse(position);
        } else {
            adapter.expand(position);
        }
    }

    /**
     * Same toggle for a top-level chapter, whose sub-items are its level-two sections.
     */
    private void expandOrCollapse(int position, ChapterLevelOne levelOne) {
        if (levelOne.isExpanded()) {
            adapter.collapse(position);
        } else {
            adapter.expand(position);
        }
    }

    @Override
    protected void initData() {
        // The dialog opened here is closed in each of the three callbacks: on success, on missing
        // login and on failure.
        showProgDialog();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("courseid", courseId);
        // client 1 is sent as a fixed value with every request.
        map.put("client", 1);
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(),
                "https://course.example:32070/coursesvc/course/details/chapter/section", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                YLWLog.e("返回" + returnStr);
                // A null parse result or an empty data list leaves the list as it was, with only
                // the dialog closed.
                ChapterSectionData chapterSectionData = gsonUtil.fromJson(returnStr, ChapterSectionData.class);
                if (chapterSectionData != null) {
                    List<ChapterLevelOne> mlist = chapterSectionData.getData();
                    if (StringUtils.isNotNull(mlist)) {
                        setUpDataAdapter(mlist);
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
     * Rebuilds mList from the server tree. The first pass registers each non-null level-two as a
     * sub-item of its chapter and each level-three as a sub-item of its section, which the adapter
     * needs in order to expand and collapse them later. The second pass appends nodes in pre-order
     * with every chapter and section flagged expanded, so the list opens fully unfolded. For
     * example, one chapter with two sections of three lessons each gives 1 + 2 + 6 = 9 rows.
     */
    public void setUpDataAdapter(List<ChapterLevelOne> dataone) {
        // Clearing and reusing the same list instance keeps the field and the adapter pointing at
        // one list.
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }
        for (ChapterLevelOne f : dataone) {
            if (f != null) {
                List<ChapterLevelTwo> userBeanList = f.getChild();
                if (StringUtils.isNotNull(userBeanList)) {
                    for (ChapterLevelTwo u : userBeanList) {
                        if (u != null) {
                            u.getChild();
                            f.addSubItem(u);
                            List<ChapterLevelThree> levelThreeData = u.getChild();
                            if (StringUtils.isNotNull(levelThreeData)) {
                                for (ChapterLevelThree three : levelThreeData) {
                                    u.addSubItem(three);
                                }
                            }
                        }
                    }
                }
            }
        }

        // 展开默认显示
        for (ChapterLevelOne f : dataone) {
            f.setExpanded(true);
            mList.add(f);
            // A chapter with no sub-items contributes only its own row.
            if (StringUtils.isNotNull(f.getSubItems())) {
                for (ChapterLevelTwo dataTwo : f.getChild()) {
                    dataTwo.setExpanded(true);
                    mList.add(dataTwo);
                    if (StringUtils.isNotNull(dataTwo.getChild())) {
                        for (ChapterLevelThree dataThree : dataTwo.getChild()) {
                            mList.add(dataThree);
                        }
                    }
                }
            }
        }

        // Marks as selected the section whose fid equals two's and the lesson whose fid equals
        // three's; the comparison calls equals on the list entry's fid, so that fid must be
        // non-null.
        for (ChapterLevelOne f : dataone) {
            if (StringUtils.isNotNull(f.getSubItems())) {
                for (ChapterLevelTwo dataTwo : f.getChild()) {
                    if (StringUtils.isNotNull(two)) {
                        if (dataTwo.getFid().equals(two.getFid())) {
                            dataTwo.setSelect(true);
                            mList.addAll(f.getSubItems());
                        }
                    }
                    if (StringUtils.isNotNull(dataTwo.getSubItems())) {
                        for (ChapterLevelThree dataThree : dataTwo.getChild()) {
                            if (StringUtils.isNotNull(three)) {
                                if (dataThree.getFid().equals(three.getFid())) {
                                    dataThree.setSelect(true);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Hands the finished list to the adapter, which redraws all rows.
        adapter.setNewData(mList);
    }


}
