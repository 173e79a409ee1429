/*
 * Shows a major's classes and their students as an expandable two-level list, lets the user tick
 * single students or whole classes, and hands the result back over EventBus. A sticky SelStuEvent
 * triggers setup: it replaces mList, rebuilds the adapter and requests the class and student list
 * for the majorId read from the launching intent. Choices live in the adapter's check map, keyed
 * by student id, and the "已选" counter is re-read from that map after each change. Submit posts the
 * list and map back and closes; tapping the empty area posts them as a sticky event and opens
 * StuSearchAty.
 */
package com.dalsarex.welvenia.UI.OutBurstEvent.activity;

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
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.events.FinishSeleAtyEvent;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventPageFinish;
import com.dalsarex.welvenia.UI.OutBurstEvent.adapter.SelOrSearchStudentAdp;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.StuClassData;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.StuLevelOne;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.StuLevelTwo;
import com.dalsarex.welvenia.UI.OutBurstEvent.event.SelStuEvent;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 搜索并选择学生  或者  选择学生
 */

public class SelectOrSearchStudentAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener{

    @BindView(R.id.rv_search)
    RecyclerView mRecyclerview;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;

    private SelOrSearchStudentAdp mAdapter;
    private String magorid;
    @Override
    public int setContentView() {
        return R.layout.activity_select_or_search_student;
    }

    /**
     * Shared by the adapter, the network callback and the sticky event handler, which replaces the
     * whole reference, so the adapter must be rebuilt whenever this field is reassigned.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    @Override
    public void initView() {
        initTitle();
        initAdapter();
    }

    private void initTitle() {
        // The launching intent must carry a "bundle" extra holding "magorid"; the value is kept
        // for the later majorId request.
        magorid = getIntent().getBundleExtra("bundle").getString("magorid");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("搜索学生");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });

        tvTips.setText("搜索并选择事件相关人");
    }

    private void initAdapter() {
        mAdapter = new SelOrSearchStudentAdp(mList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        // A fresh adapter's check map is read here, so the counter shows whatever that map holds
        // when the adapter is built.
        tvSelPerson.setText("已选：" + mAdapter.getCheckMap().size() + "人");
    }

    @Override
    public void getData() {

    }

    private void requestSelePopleData() {
        // The list is emptied before the request, so the response's classes replace whatever the
        // list held rather than being appended to it.
        mList.clear();
        showDialog();
        Map<String, Object> map = new HashMap();
        map.put("majorId", magorid);
        YLWLog.e("返回参数：" + magorid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://service.example:32070/org/query/major/all/class/student/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                YLWLog.e("返回" + returnStr);
                StuClassData resultBean = gson.fromJson(returnStr, StuClassData.class);
                if(resultBean!=null){
                    List<StuLevelOne> list = resultBean.getData();
                    // A null result or a list that isListNull rejects leaves the adapter
                    // untouched, and mList stays cleared.
                    if (!isListNull(list)) {
                        handleData(list);
                        mAdapter.setNewData(mList);
                        tvSelPerson.setText("已选" + mAdapter.getCheckMap().size() + "人");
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
     * Copies each class's childs into its sub-items so the adapter can expand them into student
     * rows; a class with null childs gets no sub-items, and calling this twice on the same objects
     * adds each student twice.
     */
    private void handleData(List<StuLevelOne> list) {
        for (StuLevelOne l : list) {
            if (l.getChilds() != null) {
                for (StuLevelTwo two : l.getChilds()) {
                    l.addSubItem(two);
                }
            }
        }
        if (mList != null)
            mList.addAll(list);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes the adapter's flat data, which includes the student rows of expanded
        // classes, so the cast type follows the clicked view: ll_level_01 and
        // imgAllSelParent_Level are on class rows, imgAllSelParent_Level_Child is on student rows.
        MultiItemEntity multiItemEntity = (MultiItemEntity) mAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.ll_level_01:
                expandOrCollapse(position, (StuLevelOne) multiItemEntity);
                break;
            case R.id.imgAllSelParent_Level://全选一级
                updateLevelOne((StuLevelOne) multiItemEntity, position);
                tvSelPerson.setText("已选：" + mAdapter.getCheckMap().size() + "人");
                break;
            case R.id.imgAllSelParent_Level_Child://选择二级
                updateLevelTwo((StuLevelTwo) multiItemEntity, position);
                tvSelPerson.setText("已选：" + mAdapter.getCheckMap().size() + "人");
                break;
        }
    }

    //更新二级
    private void updateLevelTwo(StuLevelTwo levelTwo, int position){
        // Flips the student's current state, then mirrors it into the check map: put when now
        // selected, remove when not.
        boolean isSelected = levelTwo.getSelected() ? false : true;
        //记录改变
        if (isSelected) {
            mAdapter.getCheckMap().put(levelTwo.getStudentId(), levelTwo);
        } else {
            mAdapter.getCheckMap().remove(levelTwo.getStudentId());
        }
        levelTwo.setSelected(isSelected);
        // Redraws every row, then passes the student's parent id and new state to the adapter's
        // setLastLevelSelected.
        mAdapter.notifyDataSetChanged();//刷新所有
        mAdapter.setLastLevelSelected(levelTwo.getLastLevelId(),isSelected);
    }

    //更新一级
    private void updateLevelOne(StuLevelOne levelOneBean, int position) {
        // Toggles the class and applies the same state to each of its students; because the map is
        // keyed by studentId, the same id appearing in two classes leaves a single entry.
        boolean isSelected = levelOneBean.getSelected() ? false : true;
        levelOneBean.setSelected(isSelected);
        List<StuLevelTwo> twoList = levelOneBean.getSubItems();
        if(twoList != null && twoList.size() > 0){
            for(StuLevelTwo levelTwoBean : twoList){
                levelTwoBean.setSelected(isSelected);
                //记录改变
                if (isSelected) {
                    mAdapter.getCheckMap().put(levelTwoBean.getStudentId(), levelTwoBean);
                } else {
                    mAdapter.getCheckMap().remove(levelTwoBean.getStudentId());
                }
            }
        }
        //展开时同时刷新一级及其下的二级
        if (levelOneBean.isExpanded()){
            // The class row plus its visible students are redrawn; an expanded class at position 3
            // with 4 students refreshes 5 rows, 3 through 7, while a null sub-list refreshes only
            // row 3.
            int num = twoList == null ? 1 : twoList.size() + 1;
            mAdapter.notifyItemRangeChanged(position, num);
        }else{
            mAdapter.notifyItemChanged(position);
        }
    }

    /**
     * 展开下级或收起下级
     *
     * @param position       点击的position
     * @param levelOneBean 需要展开或收起的对象
     */
    private void expandOrCollapse(int position, StuLevelOne levelOneBean) {
        // Expanding inserts the class's student rows after it and collapsing removes them, which
        // shifts the positions of all later rows.
        if (levelOneBean.isExpanded())
            mAdapter.collapse(position);
        else
            mAdapter.expand(position);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering delivers any pending sticky SelStuEvent at once, which is what loads the
        // data.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        // This clears every sticky event on the default bus, not only SelStuEvent.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * 接收到的数据
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelStuEvent event) {
        // The received list becomes the backing list, so initAdapter must run before the request
        // to bind the adapter to it.
        mList = event.getList();
        initAdapter();
        requestSelePopleData();
        tvSelPerson.setText("已选：" + mAdapter.getCheckMap().size() + "人");
    }
    /**
     *  结束aty
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishSeleAtyEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPageFinish(EventPageFinish eventPageFinish){
        finish();
    }

    @OnClick({R.id.tvSubmit, R.id.rel_null})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                // Stops receiving events, hands the list and selections back, then sends
                // EventPageFinish and finishes.
                EventBus.getDefault().unregister(this);
                EventBus.getDefault().post(new SelStuEvent(mList, mAdapter.getCheckMap()));
                EventBus.getDefault().post(new EventPageFinish());

                finish();
                break;
            case R.id.rel_null:
                // A sticky post lets StuSearchAty receive the current list and selections even
                // though it registers after this post.
                EventBus.getDefault().postSticky(new SelStuEvent(mList, mAdapter.getCheckMap()));
                Intent intent = new Intent(this, StuSearchAty.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
