/*
 * Shows a selectable tree of buildings, floors and ClassBean items and returns the chosen ones to
 * the host activity. With currentClassPosition 0 the rows come from a sticky
 * ClassEventBusSecondMessge. With any other value, initNet fetches the tree from the server, links
 * each child to its parent and puts a select-all row in front. Clicks on child views inside the
 * adapter rows go through onItemChildClick, which toggles expansion or selection and then
 * refreshes the header label from the adapter's floor count. Submitting posts the selection as a
 * ClassEventBusMessge, sets result code 222 and closes.
 */
package com.dalsarex.welvenia.UI.Patrol.fragments;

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
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Patrol.activities.ClassInspectionsActivity;
import com.dalsarex.welvenia.UI.Patrol.adapters.ClassPlaceAdapter;
import com.dalsarex.welvenia.UI.Patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia.UI.Patrol.bean.ClassBean;
import com.dalsarex.welvenia.UI.Patrol.bean.ClassBuildBean;
import com.dalsarex.welvenia.UI.Patrol.bean.ClassFloorBean;
import com.dalsarex.welvenia.UI.Patrol.bean.PlaceBean;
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

public class PlaceFragment extends BaseLazyFragment<ClassInspectionsActivity> implements BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.data_list_view)
    RecyclerView mRecyclerview;
    /**
     * Built in initView and null before that, which is why the event handler checks it before use.
     */
    private ClassPlaceAdapter placeAdapter;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    /**
     * Last row list delivered by the sticky event; it is only applied when currentClassPosition is
     * 0.
     */
    private List<MultiItemEntity> classResultList;
    /**
     * Rows behind the adapter in the fetched case; initNet appends the select-all row and the
     * buildings to this same object.
     */
    List<MultiItemEntity> list = new ArrayList<>();
    /**
     * Stays -1 until create sets it; 0 selects the event as the data source, and any other value
     * triggers a server fetch.
     */
    private int currentClassPosition = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate means a sticky event already on the bus is delivered at once,
        // before the view and adapter exist.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes every sticky event on the default bus, not only ClassEventBusSecondMessge, so a
        // later registration receives none of them.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClassEventBusSecondMessge event) {
        classResultList = event.getDormResultList();
        // When the adapter is not built yet, the list is only stored and initData applies it
        // later.
        if (classResultList != null && currentClassPosition == 0 && placeAdapter != null) {
            placeAdapter.setNewData(classResultList);
        }
    }

    /**
     * The position is kept in a field, not in the fragment arguments.
     */
    public static BaseLazyFragment create(int currentClassPosition) {
        PlaceFragment fragment = new PlaceFragment();
        fragment.setCurrentClassPosition(currentClassPosition);
        return fragment;
    }

    public void setCurrentClassPosition(int currentClassPosition) {
        this.currentClassPosition = currentClassPosition;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dorm_sele;
    }

    @Override
    protected void initView() {

        if (list == null) {
            list.clear();
        } else {
            // The adapter gets a new empty list each time the view is built, and initNet later
            // fills that list in place.
            list = new ArrayList<>();
        }
        placeAdapter = new ClassPlaceAdapter(list);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        mRecyclerview.setAdapter(placeAdapter);
        placeAdapter.setOnItemChildClickListener(this);
        // The counter label starts at zero until data arrives.
        tvSelPerson.setText("已选择:" + "0" + "层");

    }

    @Override
    protected void initData() {
        if (currentClassPosition == 0) {
            if (classResultList != null) {
                placeAdapter.setNewData(classResultList);
            }
            // The label is refreshed from the adapter even when no sticky event has arrived, so it
            // reflects whatever data the adapter holds.
            tvSelPerson.setText(placeAdapter.getFloorCount());
        } else {
            initNet();
        }
    }

    private void initNet() {
        // Each of the three callbacks below dismisses this dialog.
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type", "6");
        // The helper reports the outcome through login on a response, noLogin, or onFailure with
        // an error text that is shown as a toast.
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://school-api.example:32070/check/querySchoolArea", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                YLWLog.i("按场地:" + returnStr);
                PlaceBean placeBean = gson.fromJson(returnStr, PlaceBean.class);
                // Any status other than 200 leaves the list empty, with only the dialog closed.
                if (placeBean != null && placeBean.getStatus() == 200) {
                    List<ClassBuildBean> buildBeanList = placeBean.getData();
                    if (buildBeanList != null) {
                        // Each floor gets its building's sid as lastId and is added as a sub-item,
                        // and each ClassBean is linked to its floor the same way. For example,
                        // building sid 10 with floors 11 and 12 ends with two sub-items, both with
                        // lastId 10. This is what lets the adapter expand and collapse rows.
                        for (ClassBuildBean buildBean : buildBeanList) {
                            for (ClassFloorBean f : buildBean.getChilds()) {
                                f.setLastId(buildBean.getSid());
                                buildBean.addSubItem(f);
                                for (ClassBean c : f.getChilds()) {
                                    c.setLastLevelId(f.getSid());
                                    f.addSubItem(c);
                                }
                            }
                        }
                        AllSeleTypeBean seleTypeBean = new AllSeleTypeBean();
                        seleTypeBean.setTitle("全选");
                        // The header row sits at index 0, ahead of the buildings, and its click
                        // toggles the selection of every item.
                        list.add(seleTypeBean);
                        list.addAll(buildBeanList);
                        placeAdapter.setNewData(list);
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

    @OnClick({R.id.tvSubmit, R.id.tvSelPerson})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                setSelectResultBack();
                break;
            case R.id.tvSelPerson:
                // Clicking the counter label does nothing.
                break;
        }

    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the flattened data, including expanded children. Each cast below
        // therefore relies on that view id existing only in the layout of the matching row type.
        MultiItemEntity multiItemEntity = placeAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.imgAllSelParent://全选
                updateAllSelectState((AllSeleTypeBean) multiItemEntity, position);
                tvSelPerson.setText(placeAdapter.getFloorCount());
                break;
            case R.id.ll_level_01:
                expandOrCollapse(position, (ClassBuildBean) multiItemEntity);
                break;
            case R.id.imgAllSelParent_Level:
                updateGradeSelectState((ClassBuildBean) multiItemEntity, position);
                tvSelPerson.setText(placeAdapter.getFloorCount());
                break;
            case R.id.imgAllSelParent_Level_Child:
                updateClassSelectState((ClassFloorBean) multiItemEntity, position);
                tvSelPerson.setText(placeAdapter.getFloorCount());
                break;
            default:
                break;
        }
    }

    private void updateAllSelectState(AllSeleTypeBean bean, int position) {

        // The position is not used; the adapter receives the inverse of the header row's current
        // flag.
        placeAdapter.updateAllItemsSelectedState(!bean.getSelected());
    }

    private void expandOrCollapse(int position, ClassBuildBean classBuildBean) {
        if (classBuildBean.isExpanded()) {
            placeAdapter.collapse(position);
        } else {
            placeAdapter.expand(position);
        }
    }

    private void updateClassSelectState(ClassFloorBean classFloorBean, int position) {
        // Only the floor row's flag changes here; its ClassBean children are left as they are,
        // unlike in updateGradeSelectState.
        boolean selected = !classFloorBean.getSelected();
        classFloorBean.setSelected(selected);
        placeAdapter.notifyItemChanged(position);
        // Hands the floor's building id and new state to the adapter so it can update that
        // building group.
        placeAdapter.setGradeGroupSelected(classFloorBean.getBuildingId(), selected);
    }

    // 更新父节点及所有子节点的选中状态
    private void updateGradeSelectState(ClassBuildBean classBuildBean, int position) {
        // The new state cascades from the building to every floor and every ClassBean beneath it.
        boolean selected = !classBuildBean.getSelected();
        classBuildBean.setSelected(selected);

        List<ClassFloorBean> subItems = classBuildBean.getSubItems();
        if (subItems != null) {
            for (ClassFloorBean classBean : subItems) {
                classBean.setSelected(selected);
                List<ClassBean> childClassSubItems = classBean.getSubItems();
                if (childClassSubItems != null) {
                    for (ClassBean c : childClassSubItems) {
                        c.setSelected(selected);
                    }
                }
            }
        }
        // The adapter also updates its first row, the select-all header, with the new state.
        placeAdapter.updateFirstItemState(selected);
        if (classBuildBean.isExpanded()) {
            // An expanded building refreshes its own row plus its floor rows; for example, a
            // building at position 3 with 4 floors refreshes positions 3 through 7.
            int size = subItems == null ? 1 : subItems.size() + 1;
            placeAdapter.notifyItemRangeChanged(position, size);
        } else {
            placeAdapter.notifyItemChanged(position);
        }
    }

    private void setSelectResultBack() {
        // With nothing selected, a toast is shown and the screen stays open.
        if (placeAdapter.getClassSele().size() == 0) {
            MyApp.getInstance().ShowToast("未选择任何班级");
        } else {
            // The whole adapter data travels with the selection, so a receiver gets the full tree
            // state as well as the chosen items.
            EventBus.getDefault().post(new ClassEventBusMessge(0, placeAdapter.getClassSele(), placeAdapter.getData()));
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("current_position", 0);
            intent.putExtras(bundle);
            // The caller receives result code 222 with current_position 0 in the extras.
            getAttachActivity().setResult(222, intent);
            finish();
        }
    }
}
