/*
 * Lets the user pick classes grouped by grade for a class inspection inside
 * ClassInspectionsActivity. The list shows a select-all row followed by expandable grade rows
 * whose children are class rows. The rows come from a POST request built in initNet, or, when
 * currentClassPosition is 2, from the list carried by a sticky ClassEventBusSecondMessge. Row taps
 * are routed by view id to toggle select-all, a grade or a class, and each toggle rewrites the
 * selection counter. Submitting posts the adapter's selection on the EventBus, sets result code
 * 222 on the host activity and finishes.
 */
package com.dalsarex.welvenia.UI.Patrol.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Patrol.activities.ClassInspectionsActivity;
import com.dalsarex.welvenia.UI.Patrol.adapters.ClassGradeAdapter;
import com.dalsarex.welvenia.UI.Patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia.UI.Patrol.bean.ClassBean;
import com.dalsarex.welvenia.UI.Patrol.bean.GradeBean;
import com.dalsarex.welvenia.UI.Patrol.bean.GradeLevelBean;
import com.dalsarex.welvenia.UI.Patrol.eventbus.ClassEventBusMessge;
import com.dalsarex.welvenia.UI.Patrol.eventbus.ClassEventBusSecondMessge;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The type argument makes getAttachActivity() return ClassInspectionsActivity, which setResult is
 * later called on.
 */
public class GradeFragment extends BaseLazyFragment<ClassInspectionsActivity> implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.data_list_view)
    RecyclerView mRecyclerview;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;

    private ClassGradeAdapter gradeAdapter;
    /**
     * Rows received from the sticky event. If this is still null when initData runs in mode 2, no
     * request is made and the list stays empty.
     */
    private List<MultiItemEntity> classResultList;

    /**
     * Selection mode passed in by create, -1 until then. initData reuses the event list only for
     * 2, while the event handler pushes it to the adapter immediately only for 0.
     */
    private int currentClassPosition = -1;

    public void setCurrentClassPosition(int currentClassPosition) {
        this.currentClassPosition = currentClassPosition;
    }

    /**
     * The position is kept in a plain field, not in the fragment arguments, so it is set only on
     * instances built through this factory.
     */
    public static final GradeFragment create(int currentClassPosition) {
        GradeFragment fragment = new GradeFragment();
        fragment.setCurrentClassPosition(currentClassPosition);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here makes EventBus deliver an already posted sticky
        // ClassEventBusSecondMessge at once. That can happen before initView has built the
        // adapter, which is why the handler checks gradeAdapter for null.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes every sticky event on the default bus, not only the one this fragment consumed,
        // so a later subscriber will not receive the old result list.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Runs on the UI thread and, being sticky, also receives the last matching event posted before
     * registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClassEventBusSecondMessge event) {
        // The list is stored unconditionally so initData can use it later. It reaches the adapter
        // right away only in mode 0 with an existing adapter.
        classResultList = event.getDormResultList();
        if (classResultList != null && currentClassPosition == 0 && gradeAdapter != null) {
            gradeAdapter.setNewData(classResultList);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dorm_sele;
    }

    /**
     * Backing list the adapter is created with; initNet clears and refills this same instance.
     */
    private List<MultiItemEntity> list = new ArrayList<>();

    @Override
    protected void initView() {
        gradeAdapter = new ClassGradeAdapter(list);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        mRecyclerview.setAdapter(gradeAdapter);
        gradeAdapter.setOnItemChildClickListener(this);
        // The counter starts at zero; every selection toggle later replaces it with
        // gradeAdapter.getFloorCount().
        tvSelPerson.setText("已选择0个班级");
    }

    @Override
    protected void initData() {

        // Mode 2 reuses the event list instead of requesting, and the counter is recomputed from
        // whatever selection the adapter now holds.
        if (currentClassPosition == 2) {
            if (classResultList != null) {
                gradeAdapter.setNewData(classResultList);
            }
            tvSelPerson.setText(gradeAdapter.getFloorCount());
        } else {
            initNet();
        }
    }

    private void initNet() {
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        // type 0 is the only request parameter.
        map.put("type", 0);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://patrol-server.example:32070/patrol/majororgrade/class/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                Log.i("TAG", "按年级:" + returnStr);

                // gson comes from the base fragment. A status other than 200 or an empty data list
                // leaves the current rows untouched.
                GradeBean gradeBean = gson.fromJson(returnStr, GradeBean.class);
                if (gradeBean != null && gradeBean.getStatus() == 200) {
                    List<GradeLevelBean> gradeLevelBeanList = gradeBean.getData();
                    if (gradeLevelBeanList != null && gradeLevelBeanList.size() > 0) {
                        GradeLevelBean gradeLevelBean;
                        List<ClassBean> classBeanList;
                        int gradeSize = gradeLevelBeanList.size();
                        // Builds the expandable tree: each class records its grade id and is added
                        // as a sub item of that grade, which expand and collapse use later. For
                        // example, grade A with 3 classes and grade B with none give A three sub
                        // items and B none.
                        for (int i = 0; i < gradeSize; i++) {
                            gradeLevelBean = gradeLevelBeanList.get(i);
                            classBeanList = gradeLevelBean.getChilds();
                            if (classBeanList != null && classBeanList.size() > 0) {
                                int classSize = classBeanList.size();
                                ClassBean classBean;
                                for (int j = 0; j < classSize; j++) {
                                    classBean = classBeanList.get(j);
                                    classBean.setLastLevelId(gradeLevelBean.getGradeid());
                                    gradeLevelBean.addSubItem(classBean);
                                }
                            }
                        }

                        // Top-level rows are the select-all row at index 0 followed by the grades;
                        // class rows enter the visible list only when a grade is expanded. With
                        // the two grades above, the list has 3 rows.
                        if (list == null) {
                            list = new ArrayList<>();
                        } else {
                            list.clear();
                        }
                        AllSeleTypeBean seleTypeBean = new AllSeleTypeBean();
                        seleTypeBean.setTitle("全选");
                        list.add(seleTypeBean);
                        list.addAll(gradeLevelBeanList);
                        gradeAdapter.setNewData(list);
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

    @OnClick({R.id.tvSubmit, R.id.tvBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                setSelectResultBack();
                break;
            case R.id.tvBack:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The id of the tapped child view decides which row type the item is cast to, so each id
        // has to belong to that row type's layout only.
        MultiItemEntity multiItemEntity = (MultiItemEntity) gradeAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.imgAllSelParent:
                updateAllSelectState((AllSeleTypeBean) multiItemEntity, position);
                tvSelPerson.setText(gradeAdapter.getFloorCount());
                break;
            case R.id.ll_level_01:
                expandOrCollapse(position, (GradeLevelBean) multiItemEntity);
                break;
            case R.id.imgAllSelParent_Level:
                updateGradeSelectState((GradeLevelBean) multiItemEntity, position);
                tvSelPerson.setText(gradeAdapter.getFloorCount());
                break;
            case R.id.imgAllSelParent_Level_Child:
                updateClassSelectState((ClassBean) multiItemEntity, position);
                tvSelPerson.setText(gradeAdapter.getFloorCount());
                break;
        }
    }

    /**
     * 全选Item
     */
    private void updateAllSelectState(AllSeleTypeBean bean, int position) {
        // Passes the negation of the row's current state, so one tap selects everything and the
        // next clears it.
        gradeAdapter.updateAllItemsSelectedState(!bean.getSelected());
    }

    /**
     * 展开 or 伸缩 年级item
     */
    private void expandOrCollapse(int position, GradeLevelBean classBuildBean) {
        // Expand and collapse work on the adapter position, inserting or removing the grade's
        // class rows directly below it.
        if (classBuildBean.isExpanded()) {
            gradeAdapter.collapse(position);
        } else {
            gradeAdapter.expand(position);
        }
    }

    /**
     * 更新
     * 二级ITEM点击
     */
    private void updateClassSelectState(ClassBean classFloorBean, int position) {
        boolean isSelected;
        isSelected = !classFloorBean.getSelected();
        classFloorBean.setSelected(isSelected);
        gradeAdapter.notifyItemChanged(position);
        // After the class flips, the adapter receives the parent grade id and the new state so it
        // can update the grade that owns this class.
        gradeAdapter.setGradeGroupSelected(classFloorBean.getLastLevelId(), isSelected);
    }

    /**
     * 更新
     * 一级Item点击
     */
    private void updateGradeSelectState(GradeLevelBean classBuildBean, int position) {
        // The grade's new state is copied to every class under it, then the same state is passed
        // to the adapter's updateFirstItemState.
        boolean isSelected = !classBuildBean.getSelected();
        //1.一级item 赋值
        classBuildBean.setSelected(isSelected);
        //2.二级item 赋值
        List<ClassBean> subItems = classBuildBean.getSubItems();
        if (subItems != null) {
            for (ClassBean classBean : subItems) {
                classBean.setSelected(isSelected);
            }
        }
        gradeAdapter.updateFirstItemState(isSelected);
        // 当点击了一级item 当前为展开状态 更新二级Item
        if (classBuildBean.isExpanded()) {
            // When the grade is expanded, its classes sit directly below it, so the refresh covers
            // the grade plus its children. A grade at position 1 with 4 classes refreshes 5 rows,
            // positions 1 to 5; a null child list refreshes only the grade row.
            int itemCount = subItems == null ? 1 : subItems.size() + 1;
            gradeAdapter.notifyItemRangeChanged(position, itemCount);
        } else {
            gradeAdapter.notifyItemChanged(position);
        }
    }

    private void setSelectResultBack() {
        // With no class selected, nothing is posted or returned; the user only sees a toast.
        if (gradeAdapter.getSeleClass().size() == 0) {
            MyApp.getInstance().ShowToast("未选择任何班级");
        } else {
            // The event carries mode 2, the selected classes and the full row list. The same 2
            // goes into current_position, and the activity receives it with result code 222.
            EventBus.getDefault().post(new ClassEventBusMessge(2, gradeAdapter.getSeleClass(), gradeAdapter.getData()));
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("current_position", 2);
            intent.putExtras(bundle);
            getAttachActivity().setResult(222, intent);
            finish();
        }
    }
}
