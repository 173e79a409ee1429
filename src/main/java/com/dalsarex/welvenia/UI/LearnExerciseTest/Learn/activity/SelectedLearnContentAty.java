/*
 * Picks course material for a learning task from a three-level tree of chapters, sections and
 * wares, and hands the picked wares back to the calling screen. The tree comes from a course-tree
 * request keyed by the course id. When the bundle sets isNetData to false, it comes instead from a
 * sticky LearnEventBusMsg with action 503, which EventBus delivers into mList as soon as initView
 * registers. Taps on row children expand rows, cascade selection down the tree, or open a ware
 * preview, and after each selection change upDataSelWareSize rebuilds resultList and the count
 * label. Submit posts resultList and the whole adapter data as a sticky 502 event and finishes
 * with result code 502.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.activity.ToViewWPDAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.activity.CourseCloudDetailAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.SelectLearnContentAdp;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.LearnContentBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.LearnCourse;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.event.LearnEventBusMsg;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 布置学习任务-选择课程中的章节内容
 */
public class SelectedLearnContentAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;
    /**
     * Shows the number of selected wares through the course_select_count string.
     */
    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;
    private SelectLearnContentAdp adapter;
    private String cid = "";
    private String cover = "";
    private String title = "";
    /**
     * True unless the launching bundle says otherwise; it decides whether the tree is fetched from
     * the network or taken from the sticky event.
     */
    private boolean isNetData = true;
    /**
     * Top-level nodes handed to the adapter; when isNetData is false, onEvent fills it before
     * initRv builds the adapter.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Selected leaf wares (flag 2), rebuilt from scratch by upDataSelWareSize after every
     * selection click and sent back on submit.
     */
    private List<LearnCourse> resultList = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_learn_task_content;
    }

    @Override
    public void initView() {
        // Registering before initRv matters: a pending sticky 503 event is delivered on
        // registration and appends into mList, which initRv keeps because it clears the list only
        // for network data.
        EventBus.getDefault().register(this);

        // Reads the nested "bundle" extra, so launching without it throws here; cid, cover and
        // title are read only for network data, and otherwise come from onEvent.
        isNetData = getIntent().getBundleExtra("bundle").getBoolean("isNetData", true);
        if (isNetData) {
            cid = getIntent().getBundleExtra("bundle").getString("cid");
            cover = getIntent().getBundleExtra("bundle").getString("cover");
            title = getIntent().getBundleExtra("bundle").getString("title");
        }

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("选择学习内容");

        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        initRv();
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelectResultBack();
            }
        });
    }

    /**
     * 初始化列表
     */
    public void initRv() {
        // Clearing only for network data keeps the nodes a sticky event already appended when
        // isNetData is false.
        if (isNetData) {
            if (mList == null) {
                mList = new ArrayList<>();
            } else {
                mList.clear();
            }
        }
        adapter = new SelectLearnContentAdp(mList);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        // resultList is still empty here, so the label starts at zero.
        mTvSelPerson.setText(getString(R.string.course_select_count, resultList.size()));
    }

    @Override
    public void getData() {
        // Uses the adapter built in initRv, so this must run after initView.
        if (isNetData) {
            requestSelePopleData();
        } else {
            // Rebinds the list received through the event and recounts it, so wares already marked
            // selected in that data show in the label at once.
            adapter.setNewData(mList);
            upDataSelWareSize();
        }
    }

    /**
     * 请求课程章节树数据
     */
    public void requestSelePopleData() {
        // Shows a dialog that every callback branch dismisses, then posts the course id under the
        // key courseid.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("courseid", cid);
        ToolsUtil.needLogicIsLoginForPost(SelectedLearnContentAty.this, "https://school-portal.example:32070/coursesvc/teacher/task/course/tree", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                LearnContentBean seleBean = gson.fromJson(returnStr, LearnContentBean.class);
                // Only status 200 fills the list; any other status leaves it empty with no
                // message.
                if (seleBean.getStatus() == 200) {
                    setAdpData(seleBean.getData());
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
     * 转换数据多层数据
     */
    private void setAdpData(List<LearnCourse> mLevelList) {
        // Links each chapter's sections and each section's wares as expandable sub-items and
        // stores the parent id on each child, chapterid for sections and sectionid for wares;
        // nodes below the third level are never attached.
        if (StringUtils.isNotNull(mLevelList)) {
            for (LearnCourse ch : mLevelList) {
                if (StringUtils.isNotNull(ch.getChild())) {
                    for (LearnCourse se : ch.getChild()) {
                        se.setLastId(ch.getChapterid());
                        ch.addSubItem(se);
                        if (StringUtils.isNotNull(se.getChild())) {
                            for (LearnCourse wa : se.getChild()) {
                                wa.setLastId(se.getSectionid());
                                se.addSubItem(wa);
                            }
                        }
                    }
                }
            }
            // Only the chapters go into mList; their descendants appear in the adapter data when a
            // row is expanded.
            mList.addAll(mLevelList);
            adapter.setNewData(mList);
        }
    }

    /**
     * EventBus接收消息
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(LearnEventBusMsg event) {
        // Only action 503 is handled: it replaces cover and title and appends the event's list to
        // mList.
        if (event.getActionType() == 503) {
            cover = event.getCover();
            title = event.getTitle();
            mList.addAll(event.getLearnResultList());
        }
    }

    /**
     * 销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes every sticky event on the bus, not only those this screen posted or received.
        EventBus.getDefault().removeAllStickyEvents();
    }

    //*************************************多层数据展开关闭*******************************/
    private void expandOrCollapse(int position, LearnCourse classBuildBean) {
        // Chooses the direction from the bean's own expanded flag; position must be the row's
        // current index in the adapter data.
        if (classBuildBean.isExpanded()) {
            adapter.collapse(position);
        } else {
            adapter.expand(position);
        }
    }

    //点击全选父项**********************************************************
    private void updateGradeSelectState(LearnCourse classBuildBean, int position) {
        // Flips the node and pushes the same value to its children and grandchildren, so a chapter
        // with two sections of three wares each marks all eight nodes below it;
        // notifyDataSetChanged then redraws every row.
        boolean isSelected = !classBuildBean.getSelected();
        classBuildBean.setSelected(isSelected);
        List<LearnCourse> subItems = classBuildBean.getSubItems();
        if (!ToolsUtil.isListNull(subItems)) {
            for (LearnCourse classBean : subItems) {
                classBean.setSelected(isSelected);
                if (!ToolsUtil.isListNull(classBean.getSubItems())) {
                    for (LearnCourse c : classBean.getSubItems()) {
                        c.setSelected(isSelected);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    //点击全选子项**********************************************************
    private void updateClassSelectState(LearnCourse classFloorBean, int position) {
        // Read before updateGradeSelectState flips the node, so the negated old value equals the
        // node's new state, which is what setGradeGroupSelected receives.
        boolean isSelected = !classFloorBean.getSelected();
        updateGradeSelectState(classFloorBean, position);
        adapter.setGradeGroupSelected(position, classFloorBean, isSelected);
    }

    //点击选择具体的课件*************************************************************
    private void updateWareSelectState(LearnCourse classFloorBean, int position) {
        // A ware has no children, so only the ware itself is toggled.
        boolean isSelected = !classFloorBean.getSelected();
        classFloorBean.setSelected(isSelected);
        adapter.setGradeGroupSelected(position, classFloorBean, isSelected);
    }

    //***********************************刷新底部已选课件数量*******************************************
    public void upDataSelWareSize() {
        if (StringUtils.isNotNull(resultList)) {
            resultList.clear();
        }
        // Walks only flag-0 rows because expanding inserts sub-items into the adapter data as
        // well; starting from the roots keeps a ware from being counted twice.
        List<MultiItemEntity> data = adapter.getData();
        if (!ToolsUtil.isListNull(data)) {
            for (MultiItemEntity m : data) {
                if (m instanceof LearnCourse) {
                    LearnCourse item = (LearnCourse) m;
                    if (item.getFlag() == 0) {
                        List<LearnCourse> secondList = item.getSubItems();
                        if (StringUtils.isNotNull(secondList)) {
                            for (LearnCourse l : secondList) {
                                // Wares can hang directly under a chapter or under a flag-1
                                // section, and both are collected; a chapter with selected ware A
                                // and a section holding selected B and unselected C gives
                                // resultList [A, B] and a count of 2.
                                if (l.getFlag() == 2 && l.getSelected()) {
                                    resultList.add(l);
                                } else if (l.getFlag() == 1 && StringUtils.isNotNull(l.getSubItems())) {
                                    List<LearnCourse> thirdList = l.getSubItems();
                                    for (LearnCourse three : thirdList) {
                                        if (three.getFlag() == 2 && three.getSelected()) {
                                            resultList.add(three);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        mTvSelPerson.setText(getString(R.string.course_select_count, resultList.size()));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's flat data, which includes expanded children, and every
        // row is cast to LearnCourse.
        MultiItemEntity multiItemEntity = (MultiItemEntity) this.adapter.getData().get(position);
        LearnCourse item = (LearnCourse) multiItemEntity;
        switch (view.getId()) {
            // With no break, a tap on a level-0 row falls through and expands or collapses just
            // like a level-1 row.
            case R.id.ll_level_0:

            case R.id.ll_level_1:
                expandOrCollapse(position, (LearnCourse) multiItemEntity);
                break;
            case R.id.imgAllSelParent_Level_0:
                updateGradeSelectState(item, position);
                upDataSelWareSize();
                break;
            case R.id.imgAllSelParent_Level_1:
                updateClassSelectState(item, position);
                upDataSelWareSize();
                break;
            case R.id.ll_level_2:
                int type = item.getType();
                Bundle bundle = new Bundle();
                // Types 3 and 4 open CourseCloudDetailAty for the course with isStudy false, and
                // any other type opens ToViewWPDAty with the item's url; both use request code 1.
                if (type == 3 || type == 4) {
                    bundle.putString("courseId", item.getCourseid());
                    bundle.putString("client", "1");
                    bundle.putBoolean("isStudy", false);
                    NewIntentUtil.haveResultNewActivity(mContext, CourseCloudDetailAty.class, 1, bundle);
                } else {
                    bundle.putString("url", item.getUrl());
                    NewIntentUtil.haveResultNewActivity(mContext, ToViewWPDAty.class, 1, bundle);
                }
                break;
            case R.id.imgAllSelParent_Level_2:
                updateWareSelectState(item, position);
                upDataSelWareSize();
                break;
        }
    }

    /**
     * 将选择结果返回上级页面
     */
    private void setSelectResultBack() {
        // resultList is current only because upDataSelWareSize runs after every selection click.
        if (resultList.size() == 0) {
            MyApp.getInstance().ShowToast("未选择任何学习内容");
        } else {
            // The sticky event carries cover, title, the selected wares and the full adapter data
            // with action 502, while the result intent carries only an empty bundle and result
            // code 502.
            EventBus.getDefault().postSticky(new LearnEventBusMsg(cover, title, resultList, adapter.getData(), 502));
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            intent.putExtras(bundle);
            setResult(502, intent);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes without setting a result, so nothing picked here is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//点击了返回键
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回上级页面
     */
    private void Goback() {
        finish();
    }
}
