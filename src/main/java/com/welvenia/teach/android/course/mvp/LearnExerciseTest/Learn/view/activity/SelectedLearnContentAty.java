/*
 * Shows a three-level checkable tree of learning content (flag 0 chapter, 1 section, 2 courseware)
 * and returns the checked courseware items to the caller. The tree is either requested from the
 * server for a course id or rebuilt from a sticky event received when initView registers with
 * EventBus. initView has to register before initRv, because initRv clears mList only in server
 * mode. Checkbox taps change selection down the tree, and each one ends in upDataSelWareSize,
 * which rebuilds resultList and the count label. Submit posts that selection as a sticky event
 * with action 502 and finishes; onDestroy unregisters and removes every sticky event.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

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
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.R2;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.view.activity.CourseCloudDetailAty;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.SelectLearnContentAdp;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.LearnContentBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.LearnCourse;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.event.LearnEventBusMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//获取已勾选学习内容数据列表
public class SelectedLearnContentAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener{


    /**
     * These three views are assigned by the generated binding class before initView uses them.
     */
    @BindView(R2.id.tvSubmit)TextView mTvSubmit;
    @BindView(R2.id.tvSelPerson)TextView mTvSelPerson;
    @BindView(R2.id.recycleView)RecyclerView mRecycleView;


    /**
     * Sent as the "courseid" request parameter; it is read from the bundle only in server mode, so
     * it stays empty in local mode.
     */
    private String cid = "";  //课程id
    /**
     * Cover and title come from the bundle in server mode or from an action-503 event, and they
     * are passed back in the submit event.
     */
    private String  cover = ""; //封面
    private String title =  "";//标题


    /**
     * Decides the data source: true requests from the server, false shows what onEvent appended to
     * mList.
     */
    private boolean isNetData=true;   //true 网络
    private SelectLearnContentAdp adapter;
    /**
     * Holds only top-level chapter entries; sections and wares are attached to them as sub-items,
     * not added here.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Checked wares, cleared and refilled on every recount, so it never keeps stale entries.
     */
    private List<LearnCourse> resultList = new ArrayList<>();


    @Override
    public int setContentView() {
        return R.layout.aty_learn_task_content;
    }


    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // The launching intent must carry a "bundle" extra; a missing "isNetData" key means server
        // mode.
        isNetData= getIntent().getBundleExtra("bundle").getBoolean("isNetData",true);
        if(isNetData) {
            cid = getIntent().getBundleExtra("bundle").getString("cid");
            cover = getIntent().getBundleExtra("bundle").getString("cover");
            title = getIntent().getBundleExtra("bundle").getString("title");
        }
        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("选择学习内容");
        mHeadLayoutModel.setBackActionCallBack(
                new HeadLayoutModel.BackActionListener() {
                    @Override
                    public void back(View sender) {
                        Goback();
                    }
                });

        // Runs after register, so in local mode the items that the sticky event appended to mList
        // are kept.
        initRv();
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectResultBack();
            }
        });
    }

    public void initRv(){
        if(isNetData) {
            // Server mode starts empty because the request appends to mList, whereas local mode
            // keeps the event's items.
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
        // resultList is still empty here, so the label starts at 0 until a recount.
        mTvSelPerson.setText(getString(R.string.course_select_count,resultList.size()));
    }



    @Override
    public void getData() {
        if(isNetData){
            requestSelePopleData();
        }else {
            // Local mode rebinds the event-supplied list and recounts at once, so checks carried
            // in the restored items show in the label.
            adapter.setNewData(mList);
            upDataSelWareSize();
        }
    }


    //课程云课件
    public void requestSelePopleData() {
        showDialog();
        Map<String, Object> param = new HashMap<>();
        param.put("courseid", cid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SELECTED_LEARN_CONTENT, param, new IsLoginCallback() {
            @Override
            public void login(String tag) {
                dissMissDialog();
                // Only status 200 fills the list; any other status just closes the dialog and
                // leaves the list empty.
                LearnContentBean  learnContentBean = gson.fromJson(tag, LearnContentBean.class);
                if (learnContentBean.getStatus() == 200) {
                    setAdpData(learnContentBean.getData());
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(error);
            }
        });
    }

    /**
     * Links the raw nested children into sub-items so the adapter can expand them, and setLastId
     * records each child's parent id (a section gets its chapter id, a ware gets its section id).
     * Example: one chapter with two sections of three wares each ends up with 2 sub-items on the
     * chapter and 3 on each section.
     */
    private void setAdpData(List<LearnCourse> learnAllContentList) {
        if(StringUtils.isNotNull(learnAllContentList)){
            for(LearnCourse learnCourseChild : learnAllContentList){

                if(StringUtils.isNotNull(learnCourseChild.getChild())){
                    for(LearnCourse secChild : learnCourseChild.getChild()){
                        secChild.setLastId(learnCourseChild.getChapterid());
                        learnCourseChild.addSubItem(secChild);
                        if(StringUtils.isNotNull(secChild.getChild())){
                            for(LearnCourse thirdChild : secChild.getChild()){
                                thirdChild.setLastId(secChild.getSectionid());
                                secChild.addSubItem(thirdChild);
                            }
                        }
                    }
                }
            }
            // Only top-level entries are added; deeper levels appear only when the adapter expands
            // a row.
            mList.addAll(learnAllContentList);
            adapter.setNewData(mList);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(LearnEventBusMsg msg) {   //创建和编辑任务 返回事件
        // Only action 503 is handled, and its list is appended to mList rather than replacing it.
        if (msg.getActionType() == 503) {  //返回事件
            cover = msg.getCover();
            title = msg.getTitle();
            mList.addAll(msg.getLearnResultList());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears all sticky events on the default bus, including ones posted by other screens,
        // such as the 502 result this screen just posted.
        EventBus.getDefault().removeAllStickyEvents(); // 清除所有事件
    }


    /**
     * 点击展开和闭合item
     */
    private void expandOrCollapse(int position, LearnCourse entity) {
        // Expansion goes by adapter position, which moves as rows above it expand or collapse.
        if (entity.isExpanded()) {
            adapter.collapse(position);
        } else {
            adapter.expand(position);
        }
    }


    /**
     * 更新整个节点的勾选状态
     */
    private void updateGradeSelectState(LearnCourse learnCourseLevelParent, int position) {
        // 更新分组本身与所有子项的勾选状态
        boolean selected = !learnCourseLevelParent.getSelected();
        // Flips this node and copies the new state two levels down. Example: tapping an unchecked
        // chapter sets the chapter, each of its sections and each of their wares to checked.
        learnCourseLevelParent.setSelected(selected);
        List<LearnCourse> learnCourseClassChildList = learnCourseLevelParent.getSubItems();

        if (!ToolsUtil.isListNull(learnCourseClassChildList)) {
            for (LearnCourse learnCourseClassChild : learnCourseClassChildList) {
                learnCourseClassChild.setSelected(selected);

                if (!ToolsUtil.isListNull(learnCourseClassChild.getSubItems())) {
                    List<LearnCourse> learnCourseWaresList = learnCourseClassChild.getSubItems();
                    for (LearnCourse learnCourseWareChild : learnCourseWaresList) {
                        learnCourseWareChild.setSelected(selected);
                    }
                }
            }
        }
        // 刷新整个分组
        adapter.notifyDataSetChanged();
    }


    /**
     * 更新小节及子节点选择状态
     */
    private void updateClassSelectState(LearnCourse learnCourseClassChild, int position) {
        // Read before updateGradeSelectState flips the flag, so this already equals the new state
        // passed to the adapter.
        boolean selected = !learnCourseClassChild.getSelected();
        // 更新分组本身与所有子项的勾选状态
        updateGradeSelectState(learnCourseClassChild, position);
        // 更新分组头部勾选状态
        adapter.setGradeGroupSelected(position, learnCourseClassChild, selected);
    }

    /**
     * 更新子节点选择状态
     */
    private void updateWareSelectState(LearnCourse itemClass, int position) {
        // Toggles one ware and nothing beneath it; the adapter is then given the new state for
        // this position.
        boolean selected = !itemClass.getSelected();
        itemClass.setSelected(selected);

        // 更新分组头部勾选状态
        adapter.setGradeGroupSelected(position, itemClass, selected);
    }

    public void upDataSelWareSize(){  //处理选中的

        if(StringUtils.isNotNull(resultList)){
            resultList.clear();
        }
        //选中资源
        List<MultiItemEntity> headerList = adapter.getData();
        // Adapter data also holds rows inserted by expansion, but only flag-0 entries are walked,
        // so each ware is reached once through its chapter. Wares can sit directly under a chapter
        // or under one of its sections. Example: a chapter holding one checked direct ware and a
        // section with two of three wares checked yields a count of 3.
        if(!ToolsUtil.isListNull(headerList)) {
            for (MultiItemEntity multiItemEntity : headerList) {

                if(multiItemEntity instanceof LearnCourse) {
                    LearnCourse gradeEntity = (LearnCourse) multiItemEntity;

                    // flag: 0 章, 1 节, 2 课件
                    if (gradeEntity.getFlag() == 0) {
                        List<LearnCourse> classList = gradeEntity.getSubItems();

                        if (StringUtils.isNotNull(classList)) {
                            for (LearnCourse learnCourse : classList) {

                                if (learnCourse.getFlag() == 2 && learnCourse.getSelected()) {
                                    resultList.add(learnCourse);
                                } else if (learnCourse.getFlag() == 1 &&   StringUtils.isNotNull(learnCourse.getSubItems())){
                                    for(LearnCourse learnCourse1 : learnCourse.getSubItems()){
                                        if(learnCourse1.getFlag() == 2 && learnCourse1.getSelected()){
                                            resultList.add(learnCourse1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The label shows only checked wares; checked chapters or sections with no checked wares
        // add nothing.
        mTvSelPerson.setText(getString(R.string.course_select_count,resultList.size()));
    }




    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


        LearnCourse item;

        // Assumes every adapter row is a LearnCourse; position indexes the adapter's current,
        // expansion-dependent data.
        item = (LearnCourse) this.adapter.getData().get(position);

        int id = view.getId();
        // The three checkbox ids each end with a recount, whereas the row ids only expand or
        // collapse.
        if (id == R.id.imgAllSelParent_Level_0) {
            // 勾选分组下所有子项
            updateGradeSelectState(item, position);
            upDataSelWareSize();
        } else if (id == R.id.imgAllSelParent_Level_1) {
            // 勾选班级下所有子项
            updateClassSelectState(item, position);
            upDataSelWareSize();
        } else if (id == R.id.imgAllSelParent_Level_2) {
            // 勾选课件
            updateWareSelectState(item, position);
            upDataSelWareSize();
        } else if (id == R.id.ll_level_0) {
            //一级 展开或闭合子项
            expandOrCollapse(position, item);
        } else if (id == R.id.ll_level_1) {
            // 二级
            expandOrCollapse(position, item);
        } else if (id == R.id.ll_level_2) {
            //点击了三级
                int type = item.getType();
                // Types 3 and 4 open the course detail by courseId, and any other type opens the
                // url viewer; both use request code 1.
                Bundle bundle = new Bundle();

                if (type == 3 || type == 4) {
                    //课程云 跟 作为课件
                    bundle.putString("courseId", item.getCourseid());
                    bundle.putString("client", "1");
                    bundle.putBoolean("isStudy",false);
                    NewIntentUtil.haveResultNewActivity(mContext, CourseCloudDetailAty.class, 1, bundle);
                } else {
                    //webview详情
                    bundle.putString("url", item.getUrl());
                    NewIntentUtil.haveResultNewActivity(mContext, ToViewWPDAty.class, 1, bundle);
            }
        }
    }


    private void setSelectResultBack(){  //关联结果  返回并发送事件

        // An empty selection shows a toast and keeps the screen open, with no event and no result.
        if(resultList.size() == 0){
            MyApp.getInstance().ShowToast("未选择任何学习内容");
            return;
        }
        // Besides the checked wares, the whole adapter list goes along with its selection flags,
        // so a later screen can rebuild this tree as it was.
        EventBus.getDefault().postSticky(new LearnEventBusMsg(cover,title,resultList,adapter.getData(),502));
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        // Result code 502 comes with an empty bundle; the data itself travels only in the sticky
        // event.
        setResult(502, intent);
        finish();
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back, both the key and the header arrow, finishes without setting a result or posting an
        // event.
        if (keyCode ==KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void Goback(){
        finish();
    }

}
