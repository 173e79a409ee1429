/*
 * Lets the user pick the students involved in an event from an expandable list: level-one group
 * rows with level-two student rows under them. Chosen students are kept in stuCheckMap, keyed by
 * student ID. The list and map arrive through a sticky ChooseStuEvent; if its list is empty, the
 * groups are fetched from the server by major ID. Header taps expand or collapse a group, and the
 * check images toggle a whole group or one student. Back and submit post the list and map as a
 * sticky SelStuReturnEvent, and the search row passes the map on to StuSearchAty.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.events.FinishSeleAtyEvent;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventPageFinish;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.adapter.SelOrSearchStudentAdp;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.StuClassData;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.StuLevelOne;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.StuLevelTwo;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.event.ChooseStuEvent;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.event.SearchSelStuEvent;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.event.SelStuReturnEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectOrSearchStudentAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tvSelPerson) TextView tvSelPerson;
    @BindView(R.id.tvSubmit) TextView tvSubmit;
    @BindView(R.id.lin_bottom) LinearLayout linBottom;
    @BindView(R.id.tv_tips) TextView tvTips;
    /**
     * Flat backing list shared with the adapter; ChooseStuEvent replaces the reference, so
     * initAdapter must run again after that.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    @BindView(R.id.rv_search) RecyclerView mRecyclerview;
    private SelOrSearchStudentAdp mAdapter;
    /**
     * Keyed by student ID, so a student appearing under several groups can hold only one entry;
     * the selection counter shows this map's size.
     */
    private Map<String,StuLevelTwo> stuCheckMap = new HashMap<>();
    private String magorid;
    @Override
    public int setContentView() {
        return R.layout.activity_select_or_search_student;
    }

    @Override
    public void initView() {
        initTitle();
        initAdapter();
    }

    private void initTitle() {

        // The launching intent must carry a bundle extra named "bundle"; without it this throws a
        // NullPointerException. The value is later sent as majorId.
        magorid = getIntent().getBundleExtra("bundle").getString("magorid");
        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle("搜索学生");
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            // The post is sticky so a screen that subscribes after this one finishes still
            // receives the selection.
            @Override
            public void back(View view) {
                //传递确定了的值回去
                EventBus.getDefault().postSticky(new SelStuReturnEvent(mList, stuCheckMap));
                finish();
            }
        });
        tvTips.setText("搜索并选择事件相关人");
    }

    /**
     * Runs both from initView and from the ChooseStuEvent handler, each time building a new
     * adapter over whatever mList currently refers to.
     */
    private void initAdapter() {

        mAdapter = new SelOrSearchStudentAdp(mList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mAdapter);

        // Child clicks on the group header, group check and student check all route to
        // onItemChildClick.
        mAdapter.setOnItemChildClickListener(this);

        //已选个数
        tvSelPerson.setText("已选：" + mAdapter.getCheckMap().size() + "人");

    }

    /**
     * Clears the list before the request, so a failed or empty reply leaves no old groups in the
     * backing list.
     */
    private void requestSelePopleData() {
        mList.clear();
        showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("majorId", magorid);
        YLWLog.d("返回参数："+magorid);
        ToolsUtil.needLogicIsLoginForPost(SelectOrSearchStudentAty.this, HttpUrlUtil.ALL_CLASS_STUDENT_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                // Each callback path dismisses the progress dialog before anything else, so the
                // dialog never outlives the request.
                dissMissDialog();
                YLWLog.d("返回" + data);
                StuClassData stuClassData = gson.fromJson(data, StuClassData.class);
                if (stuClassData != null) {
                    List<StuLevelOne> iteams = stuClassData.getData();
                    // When the group list is reported absent, this returns before the adapter is
                    // refreshed and the counter is updated.
                    if (isListNull(iteams)) return;
                    handleData(iteams);

                    mAdapter.setNewData(mList);
                    tvSelPerson.setText("已选" + mAdapter.getCheckMap().size() + "人");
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

    /**
     * Copies each group's childs into its sub-items, the collection the adapter expands. Groups
     * with three and zero children add two rows, and the three students appear only after the
     * first group is expanded.
     */
    private void handleData(List<StuLevelOne> iteams) {
        for (StuLevelOne d : iteams) {
            List<StuLevelTwo> stuLevelTwos = d.getChilds();
            if (stuLevelTwos != null) {
                for (StuLevelTwo c : stuLevelTwos) {
                    d.addSubItem(c);
                }
            }
        }

        // Appends rather than replaces, which relies on the caller having cleared mList first.
        if (mList != null) mList.addAll(iteams);
    }

    @Override
    public void getData() {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // The position indexes the adapter's flat data, which includes the children of expanded
        // groups, so the clicked view's ID decides which row type the entity is cast to.
        MultiItemEntity entity = mAdapter.getData().get(position);
        int id = view.getId();
        if (id == R.id.ll_level_01) {
            expandOrCollapse(position, (StuLevelOne) entity);
        } else if (id == R.id.imgAllSelParent_Level) {
            updateLevelOne((StuLevelOne) entity, position);
            //已选个数
            tvSelPerson.setText("已选：" + stuCheckMap.size() + "人");
        } else if (id == R.id.imgAllSelParent_Level_Child) {
            updateLevelTwo((StuLevelTwo) entity, position);
            //已选个数
            tvSelPerson.setText("已选：" + stuCheckMap.size() + "人");
        }
    }

    /**
     * Toggles one student and adds or removes its map entry by student ID; the parent's ID and the
     * new state then go to the adapter through setLastLevelSelected.
     */
    private void updateLevelTwo(StuLevelTwo levelTwo, int position) {
        boolean selected = !levelTwo.getSelected();
        if (selected) {
            //选择
            stuCheckMap.put(levelTwo.getStudentId(), levelTwo);
        } else {
            stuCheckMap.remove(levelTwo.getStudentId());
        }

        levelTwo.setSelected(selected);
        mAdapter.notifyDataSetChanged();
        mAdapter.setLastLevelSelected(levelTwo.getLastLevelId(), selected);
    }

    /**
     * Toggles a whole group. On select, each child not yet in the map is checked and added, while
     * a child whose ID is already there is left as is; the toast shows only for a one-child group.
     * On deselect, every child is unchecked, but its map entry is removed only when the stored
     * entry has the same student, major and class IDs, so a pick made under another class
     * survives.
     */
    private void updateLevelOne(StuLevelOne level, int position) {
        boolean selected = !level.getSelected();
        level.setSelected(selected);
        List<StuLevelTwo> subItems = level.getSubItems();

        if (subItems != null) {
            for (StuLevelTwo d : subItems) {
                if (selected) {
                    //选择
                    if (!stuCheckMap.containsKey(d.getStudentId())){
                        d.setSelected(selected);
                        stuCheckMap.put(d.getStudentId(), d);
                    }else {
                        if (subItems.size()<2){
                            MyApp.getInstance().ShowToast("相同的人不可以选择多次~");
                        }
                    }
                } else {
                    level.setSelected(false);
                    String studentId = d.getStudentId();
                    String majorId = d.getMajorId();
                    String classId = d.getClassId();
                    StuLevelTwo levelTwo = stuCheckMap.get(d.getStudentId());
                    boolean ret = levelTwo != null && levelTwo.getStudentId().equals(studentId) && levelTwo.getMajorId().equals(majorId) && levelTwo.getClassId().equals(classId);
                    if (ret){
                        stuCheckMap.remove(d.getStudentId());
                    }
                    d.setSelected(false);

                }
            }
        }

        // An expanded group's children follow its header in the flat list. With the header at 2
        // and 4 children, rows 2 to 6 (count 5) are refreshed; a collapsed group redraws only its
        // header.
        if (level.isExpanded()) {
            int count = 1;
            if (subItems != null) {
                count += subItems.size();
            }
            mAdapter.notifyItemRangeChanged(position, count);
        } else {
            mAdapter.notifyItemChanged(position);
        }
    }

    private void expandOrCollapse(int position, StuLevelOne entity) {
        if (entity.isExpanded()) {
            mAdapter.collapse(position);
        } else {
            mAdapter.expand(position);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering delivers any pending sticky ChooseStuEvent at once, which is what fills the
        // list.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes every sticky event on the default bus, including a SelStuReturnEvent this screen
        // just posted, so that event reaches only subscribers registered before this point.
        EventBus.getDefault().removeAllStickyEvents();
    }


    /**
     * Adopts the event's list and map and rebuilds the adapter. A non-empty list is shown at once
     * with the map handed to the adapter; otherwise the groups are requested from the server.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChooseStuEvent event) {
        mList = event.getList();
        stuCheckMap = event.getCheckMap();
        initAdapter();
        if (StringUtils.isNotNull(mList)) {
            mAdapter.setCheckMap(event.getCheckMap());
            mAdapter.setNewData(mList);
        } else {
            requestSelePopleData();
        }

        tvSelPerson.setText("已选：" + stuCheckMap.size() + "人");

    }

    /**
     * 退出
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishSeleAtyEvent event) {
        finish();
    }

    /**
     * tvSubmit posts this event too, so this screen and any other subscriber close together.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPageFinish(EventPageFinish event) {
        finish();
    }

    @OnClick({R.id.rel_null, R.id.tvSubmit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rel_null) {
            // The map is posted sticky before the search screen starts, so that screen can read
            // the current selection when it registers.
            EventBus.getDefault().postSticky(new SearchSelStuEvent(stuCheckMap));
            startActivity(new Intent(this, StuSearchAty.class));
        } else if (id == R.id.tvSubmit) {
            EventBus.getDefault().postSticky(new SelStuReturnEvent(mList, stuCheckMap));
            EventBus.getDefault().post(new EventPageFinish());
            finish();
        }
    }
}
