/*
 * Shows a selectable tree of buildings, floors and classes and posts the chosen classes on the
 * event bus. The tree comes from a POST with type "6", or from a sticky ClassEventBusSecondMessge
 * when currentClassPosition is 0. Building rows expand and collapse in place, and the checkboxes
 * at each level plus the select-all header change selection within this one adapter. Every change
 * rewrites the label from placeAdapter.getFloorCount(). Submit posts a ClassEventBusMessge of type
 * 0, sets result 222 and finishes.
 */
package com.dalsarex.welvenia_student.mvp.patrol.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.patrol.adapters.ClassPlaceAdapter;
import com.dalsarex.welvenia_student.mvp.patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.ClassBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.ClassBuildBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.ClassFloorBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.PlaceBean;
import com.dalsarex.welvenia_student.mvp.patrol.eventbus.ClassEventBusMessge;
import com.dalsarex.welvenia_student.mvp.patrol.eventbus.ClassEventBusSecondMessge;
import com.dalsarex.welvenia_student.mvp.selector_channel.utils.CopyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * No child-fragment callback is needed, since every level is shown and changed within this
 * adapter.
 */
public class PlaceFragment extends BaseLazyFragment<ClassInspectionsActivity> implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.data_list_view)
    RecyclerView mRecyclerview;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    /**
     * Backing list handed to the adapter; initNet appends the header and the buildings to it.
     */
    List<MultiItemEntity> list = new ArrayList<>();
    private ClassPlaceAdapter placeAdapter;
    private List<MultiItemEntity> classResultList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here delivers any pending sticky event at once, possibly before placeAdapter
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears every sticky event on the default bus, not just this fragment's type.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClassEventBusSecondMessge classEventBusSecondMessge) {
        classResultList = classEventBusSecondMessge.getDormResultList();
        // Only at position 0 is the list copied and shown; at other positions classResultList
        // keeps the event's own list object.
        if (classResultList != null && currentClassPosition == 0) {
            classResultList = CopyUtils.copyPaceList(classResultList);
            if (placeAdapter != null)
                placeAdapter.setNewData(classResultList);
        }
    }

    /**
     * Stays -1 unless create or the setter runs before the view is built.
     */
    private int currentClassPosition = -1;

    /**
     * Returns the base type, so callers cannot reach PlaceFragment members without a cast.
     */
    public static BaseLazyFragment create(int currentClassPosition) {
        PlaceFragment placeFragment = new PlaceFragment();
        placeFragment.setCurrentClassPosition(currentClassPosition);
        return placeFragment;
    }

    public void setCurrentClassPosition(int currentClassPosition) {
        this.currentClassPosition = currentClassPosition;
    }

    @Override
    protected int getLayoutId() {
        // Same layout as MajorFragment.
        return R.layout.fragment_dorm_sele;
    }

    @Override
    protected void initView() {
        // list is set when declared, so the else branch runs and replaces it with a fresh empty
        // list.
        if (list == null) {
            list.clear();
        } else {
            list = new ArrayList<>();
        }
        placeAdapter = new ClassPlaceAdapter(list);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        mRecyclerview.setAdapter(placeAdapter);
        placeAdapter.setOnItemChildClickListener(this);
        tvSelPerson.setText("已选择:0层");
    }

    @Override
    protected void initData() {
        // At position 0 the event's list is shown if one arrived, and the label is always
        // rewritten from the adapter's count text.
        if (currentClassPosition == 0) {
            if (classResultList != null) {
                placeAdapter.setNewData(classResultList);
            }
            tvSelPerson.setText(placeAdapter.getFloorCount());
        } else {
            initNet();
        }
    }

    private void initNet() {
        showProgDialog();
        // The type value is sent as a string.
        Map<String, Object> param = new HashMap<>();
        param.put("type", "6");
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SELE_CLASS_PLACE, param, new IsLoginCallback() {
            @Override
            public void login(String msg) {
                dissMissDialog();
                // The raw response is logged before parsing.
                YLWLog.i("按场地:" + msg);
                PlaceBean placeBean = gson.fromJson(msg, PlaceBean.class);
                if (placeBean != null && placeBean.getStatus() == 200) {
                    List<ClassBuildBean> buildBeans = placeBean.getData();
                    // Unlike MajorFragment, an empty but non-null data list still gets the header
                    // row and is shown.
                    if(buildBeans!=null){
                        AllSeleTypeBean allSeleTypeBean = new AllSeleTypeBean();
                        allSeleTypeBean.setTitle("全选");
                        list.add(allSeleTypeBean);
                        list.addAll(buildBeans);
                        //填充父类ID
                        for(ClassBuildBean clb:buildBeans){
                            List<ClassFloorBean> floorBeans = clb.getChilds();
                            // Floor and class lists are iterated without a null check, unlike the
                            // building list.
                            for(ClassFloorBean cfb:floorBeans){
                               clb.addSubItem(cfb);
                               List<ClassBean> classBeans = cfb.getChilds();
                               for(ClassBean classBean:classBeans){
                                    classBean.setLastLevelId(cfb.getSid());
                                    classBean.setLastLastLevelId(clb.getSid());
                                    cfb.addSubItem(classBean);
                               }
                            }
                        }
                        placeAdapter.setNewData(list);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String info) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(info);
            }
        });
    }

    @OnClick({R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clicking the label does nothing.
            case R.id.tvSelPerson:
                break;
            case R.id.tvSubmit:
                setSelectResultBack();

                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Looked up once; each case casts it to the row type that owns the clicked view id.
        MultiItemEntity multiItemEntity = placeAdapter.getData().get(position);
        switch (view.getId()) {
            // Building checkbox: spreads its new state to all of its floors and classes.
            case R.id.imgAllSelParent_Level: {
                ClassBuildBean buildBean = (ClassBuildBean) multiItemEntity;
                updateGradeSelectState(buildBean, position);
                placeAdapter.notifyDataSetChanged();
                tvSelPerson.setText(placeAdapter.getFloorCount());
            }
                break;
            // Floor checkbox: flips that floor and passes its building id to the adapter.
            case R.id.imgAllSelParent_Level_Child: {
                ClassFloorBean floorBean = (ClassFloorBean) multiItemEntity;
                updateClassSelectState(floorBean, position);
                placeAdapter.notifyDataSetChanged();
                tvSelPerson.setText(placeAdapter.getFloorCount());
            }
                break;
            // Building row body: expands or collapses its floors in place.
            case R.id.ll_level_01: {
                ClassBuildBean buildBean = (ClassBuildBean) multiItemEntity;
                expandOrCollapse(position, buildBean);
            }
                break;
            // Header row: flips the state of every item.
            case R.id.imgAllSelParent:
                updateAllSelectState((AllSeleTypeBean) multiItemEntity, position);
                tvSelPerson.setText(placeAdapter.getFloorCount());
                break;
        }
    }

    /***************************************通用方法-start***********************************************************/

    /**
     * 全选操作
     */
    private void updateAllSelectState(AllSeleTypeBean allSeleTypeBean, int position) {
        // The new state is the header's current state flipped, applied to every item through the
        // adapter.
        boolean selected = !allSeleTypeBean.getSelected();
        placeAdapter.updateAllItemsSelectedState(selected);
    }

    private void expandOrCollapse(int position, ClassBuildBean buildBean) {
        // The bean's own expanded flag decides the direction, so each tap alternates.
        boolean isExpand = buildBean.isExpanded();
        if (isExpand) {
            placeAdapter.collapse(position);
        } else {
            placeAdapter.expand(position);
        }
    }

    /**
     * 更新子项目选择状态
     */
    private void updateClassSelectState(ClassFloorBean classBean, int position) {
        // The floor is flipped first; the adapter then receives its building id with the new
        // state.
        boolean selected = !classBean.getSelected();
        classBean.setSelected(selected);
        placeAdapter.setGradeGroupSelected(classBean.getBuildingId(), selected);
    }

    /**
     * 更新楼栋及其楼层、班级的选择状态
     */
    private void updateGradeSelectState(ClassBuildBean floorBean, int position) {
        // The flipped building state is copied to each floor and each class under it, then sent to
        // the header through updateFirstItemState.
        boolean selected = !floorBean.getSelected();
        floorBean.setSelected(selected);

        List<ClassFloorBean> classFloorBeans = floorBean.getSubItems();
        if (classFloorBeans != null) {
            for (ClassFloorBean classFloorBean : classFloorBeans) {
                classFloorBean.setSelected(selected);
                List<ClassBean> classBeans = classFloorBean.getSubItems();
                for (ClassBean classBean : classBeans) {
                    classBean.setSelected(selected);
                }
            }
        }
        placeAdapter.updateFirstItemState(selected);
        placeAdapter.notifyDataSetChanged();
    }

    /***************************************通用方法-end***********************************************************/

    /***************************************数据组装-start***********************************************************/
    /**
     * 设置选中的班级
     */
    private void setSelectResultBack() {
        // Rows are refreshed before the selection is checked.
        placeAdapter.notifyDataSetChanged();
        // Submitting is refused with a toast while no class is selected.
        if (placeAdapter.getClassSele().size() == 0) {
            MyApp.getInstance().ShowToast("未选择任何班级");
            return;
        }

        // Carries type 0, the selected classes and the whole adapter data; the result Intent then
        // carries current_position 0 under result code 222.
        EventBus.getDefault().post(new ClassEventBusMessge(0, placeAdapter.getClassSele(), placeAdapter.getData()));
        //关闭当前界面
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("current_position", 0);
        intent.putExtras(bundle);
        getAttachActivity().setResult(222, intent);
        finish();
    }
    /***************************************数据组装-end***********************************************************/

}
