/*
 * Shows the buildings and dorms of one group from the parent page, with a select-all row, and
 * reports each change back. newInstance passes in the parent's list, the group's position, a
 * callback and a type. initView takes the group at that position, lists its buildings, and works
 * out lastSize, the number of dorms checked outside this group. Each check changes beans the
 * parent page also holds, recounts the label, sets the group's flag when everything here is
 * checked, and calls listCallback. Submit gathers checked dorms from the whole parent list, posts
 * them, sets result 225 with a position taken from type, and finishes.
 */
package com.dalsarex.welvenia_student.mvp.patrol.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.patrol.adapters.DormChildAdapter;
import com.dalsarex.welvenia_student.mvp.patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.BoyAndGrilBuildLevel01;
import com.dalsarex.welvenia_student.mvp.patrol.bean.BuildingBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.DormAreBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.DormBean;
import com.dalsarex.welvenia_student.mvp.patrol.eventbus.DormEventBusMessge;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.DormCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DormitoryChildFragment extends BaseLazyFragment<DormitoryInspectionsActivity> implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.data_list_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvSelPerson)
    TextView     tvSelPerson;


    /**
     * Rows for this page: the select-all row followed by the group's building beans.
     */
    List<MultiItemEntity> list = new ArrayList<>();
    private DormChildAdapter dormChildAdapter;
    /**
     * Index into lastFDataList of the group this page shows.
     */
    private int              selePos;
    /**
     * The same list object the caller passes in; selection changes made here change the beans it
     * holds.
     */
    List<MultiItemEntity> lastFDataList;

    private BoyAndGrilBuildLevel01 buildLevel01;
    /**
     * Checked dorms outside this group, computed once in initView; each label update adds this
     * page's own count to it.
     */
    private int lastSize = 0;
    private DormCallBack mDormCallBack;
    /**
     * Decides how the parent list is walked: 1 means its entries are BoyAndGrilBuildLevel01
     * groups, and 0 means they are DormAreBean areas that wrap groups. Any other value counts no
     * dorms and puts no position in the result.
     */
    private int type = 0;

    public void setType(int type) {
        this.type = type;
    }

    public void setSelePos(int selePos) {
        this.selePos = selePos;
    }

    public void setLastFDataList(List<MultiItemEntity> lastFDataList) {
        this.lastFDataList = lastFDataList;
    }

    public void setmDormCallBack(DormCallBack mDormCallBack) {
        this.mDormCallBack = mDormCallBack;
    }

    /**
     * All inputs are held in fields set here, not in fragment arguments.
     */
    public static DormitoryChildFragment newInstance(DormCallBack backCallback, List<MultiItemEntity> list, int selePos,int type) {
        DormitoryChildFragment f = new DormitoryChildFragment();
        f.setmDormCallBack(backCallback);
        f.setSelePos(selePos);
        f.setLastFDataList(list);
        f.setType(type);
        return f;
    }


    @Override

    protected int getLayoutId() {
        return R.layout.frag_sel_partol_cls_dom;
    }

    @Override
    protected void initView() {
        if(list==null)
            list = new ArrayList<>();
        else
            list.clear();
        initAdapter();
        initListData();
        // This must run after initListData, because the count subtracts the dorms checked in
        // buildLevel01, which is set there.
        lastSize = getLastSeleCount();
        // For example, 5 dorms checked across the parent list with 2 of them in this group gives
        // lastSize 3; the adapter reports 2, so the label shows 5.
        int currentCount = lastSize + dormChildAdapter.getSeleDorm().size();
        tvSelPerson.setText("已选择" + currentCount + "个宿舍");

    }

    private void initListData() {
        if(lastFDataList!=null&&lastFDataList.size()>0){
            // The entry at selePos is cast to BoyAndGrilBuildLevel01 whatever the type is.
            buildLevel01 = (BoyAndGrilBuildLevel01) lastFDataList.get(selePos);
            if(buildLevel01!=null){
                List<BuildingBean> buildingBeanList = buildLevel01.getChild();
                if(buildingBeanList!=null&&buildingBeanList.size()>0){
                    AllSeleTypeBean allSeleTypeBean = new AllSeleTypeBean();
                    allSeleTypeBean.setTitle("全选");
                    list.add(allSeleTypeBean);
                    // These are the same building objects the parent page added as sub-items, so
                    // toggling them here also changes the parent's data.
                    list.addAll(buildingBeanList);
                    // A group with no buildings leaves the adapter empty, without a select-all
                    // row.
                    dormChildAdapter.setNewData(list);
                }
            }
        }

    }

    private void initAdapter() {
        dormChildAdapter = new DormChildAdapter(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        mRecyclerView.setAdapter(dormChildAdapter);
        dormChildAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSelPerson:
                break;
            case R.id.tvSubmit:
                //选择要提交的宿舍数据;
                EventBus.getDefault().post(new DormEventBusMessge(getdormSeleList(),lastFDataList));
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Type 0 or 1 is copied into the result; any other type leaves the key out.
                if(type == 0){
                    bundle.putInt("current_dorm_position",0);
                }else if(type == 1){
                    bundle.putInt("current_dorm_position",1);
                }
                intent.putExtras(bundle);
                getAttachActivity().setResult(225, intent);
                finish();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MultiItemEntity multiItemEntity = dormChildAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.imgAllSelParent:
                updateAllSelectState((AllSeleTypeBean) multiItemEntity, position);
                int currentSize = lastSize + dormChildAdapter.getSeleDorm().size();
                tvSelPerson.setText("已选择" + currentSize + "个宿舍");
                // The group's flag mirrors whether everything here is checked; the parent uses
                // that flag to decide whether tapping the group opens this page again.
                buildLevel01.setSelected(dormChildAdapter.isAllSele());
                // The parent then redraws the group row at its own stored position.
                mDormCallBack.listCallback(lastFDataList);
                break;
            case R.id.imgAllSelParent_Level:
                updateGradeSelectState((BuildingBean)multiItemEntity, position);
                dormChildAdapter.notifyDataSetChanged();
                int currentSize1 = lastSize + dormChildAdapter.getSeleDorm().size();
                tvSelPerson.setText("已选择" + currentSize1 + "个宿舍");
                buildLevel01.setSelected(dormChildAdapter.isAllSele());
                mDormCallBack.listCallback(lastFDataList);
                break;
            case R.id.ll_level_01:
                // Expanding or collapsing changes no selection, so the label is not recounted and
                // no callback is made.
                expandOrCollapse(position, (BuildingBean) multiItemEntity);
                break;
            case R.id.imgAllSelParent_Level_Child:
                updateClassSelectState((DormBean  ) multiItemEntity, position);
                dormChildAdapter.notifyDataSetChanged();
                int currentSize2 = lastSize + dormChildAdapter.getSeleDorm().size();
                tvSelPerson.setText("已选择" + currentSize2 + "个宿舍");
                buildLevel01.setSelected(dormChildAdapter.isAllSele());
                mDormCallBack.listCallback(lastFDataList);
                break;
        }
    }

    private void updateClassSelectState(DormBean lev2Clas, int position) {
        boolean classState = !lev2Clas.getSelected();
        lev2Clas.setSelected(classState);
        dormChildAdapter.notifyItemChanged(position);// 更新点击项
        // The building row is found through the dorm's lastLevelId, which the parent set to the
        // building's floorid.
        dormChildAdapter.setGradeGroupSelected(lev2Clas.getLastLevelId(), classState);//更新对应的父级项(必须是对应的id)
    }

    //展开和关闭;
    private void expandOrCollapse(int position, BuildingBean boyAndGrilBuild) {
        if (boyAndGrilBuild.isExpanded()) {
            dormChildAdapter.collapse(position);
        } else {
            dormChildAdapter.expand(position);
        }
    }

    private void updateGradeSelectState(BuildingBean grade, int position) {
        boolean newState = !grade.getSelected();
        grade.setSelected(newState);
        List<DormBean> classes = grade.getSubItems();
        if (classes != null) {
            for (DormBean cls : classes) {
                cls.setSelected(newState);
            }
        }
        // Keeps the select-all row in step with the building that just changed.
        dormChildAdapter.updateFirstItemState(newState);
        if(grade.isExpanded()){
            // An expanded building is redrawn with its visible dorm rows: a building with 4 dorms
            // redraws 5 rows starting at its position. A collapsed building redraws only its own
            // row.
            int size = classes !=null?1+classes.size():1;
            dormChildAdapter.notifyItemRangeChanged(position,size);
        }else{
            dormChildAdapter.notifyItemChanged(position);
        }

    }

    private void updateAllSelectState(AllSeleTypeBean allSeleTypeBean, int position) {
        dormChildAdapter.updateAllItemsSelectedState(!allSeleTypeBean.getSelected());
    }


    //获取之前已经选中的数量;
    private int getLastSeleCount() {
        // The first pass collects every checked dorm in the parent list, following the same walk
        // as getdormSeleList.
        List<DormBean> list = new ArrayList<>();
        if(type == 1){
            if(lastFDataList!=null){
                for (MultiItemEntity boyAndGrilBuildLevel01 : lastFDataList) {
                    if(boyAndGrilBuildLevel01 instanceof BoyAndGrilBuildLevel01){
                        for (BuildingBean buildingBean : ((BoyAndGrilBuildLevel01) boyAndGrilBuildLevel01).getSubItems()) {
                            List<DormBean> subItems = buildingBean.getSubItems();
                            for (DormBean dormBean : subItems) {
                                if(dormBean.getSelected()){
                                    list.add(dormBean);
                                }
                            }
                        }
                    }
                }
            }
        }else if(type == 0){
            // In the type 0 walk, only DormAreBean entries are searched; each one holds groups,
            // which hold buildings, which hold dorms.
            for (MultiItemEntity boyAndGrilBuildLevel01 : lastFDataList) {
                if(boyAndGrilBuildLevel01 instanceof DormAreBean){
                    for (BoyAndGrilBuildLevel01 buildLevel01 : ((DormAreBean) boyAndGrilBuildLevel01).getSubItems()) {
                        for (BuildingBean buildingBean : buildLevel01.getSubItems()) {
                            List<DormBean> subItems = buildingBean.getSubItems();
                            for (DormBean dormBean : subItems) {
                                if(dormBean.getSelected()){
                                    list.add(dormBean);
                                }
                            }
                        }

                    }
                }

            }
        }

        // The second pass counts the checked dorms inside this page's group alone.
        List<DormBean> currentList = new ArrayList<>();
        if(buildLevel01!=null){
            for (BuildingBean buildingBean : buildLevel01.getSubItems()) {
                List<DormBean> subItems = buildingBean.getSubItems();
                for (DormBean dormBean : subItems) {
                    if(dormBean.getSelected()){
                        currentList.add(dormBean);
                    }
                }
            }
        }
        // For example, 7 checked in total with 3 of them in this group returns 4.
        return list.size()-currentList.size();
    }

    //从之前选中的数据中提取-我们需要提交的数据
    private  List<DormBean> getdormSeleList(){
        // Dorms are added in the order the parent list holds them. Nothing is subtracted here, so
        // this page's own checks are included.
        List<DormBean> list = new ArrayList<>();
        if(lastFDataList!=null){
            if(type == 1){
                for (MultiItemEntity boyAndGrilBuildLevel01 : lastFDataList) {
                    if(boyAndGrilBuildLevel01 instanceof BoyAndGrilBuildLevel01){
                        for (BuildingBean buildingBean : ((BoyAndGrilBuildLevel01) boyAndGrilBuildLevel01).getSubItems()) {
                            List<DormBean> subItems = buildingBean.getSubItems();
                            for (DormBean dormBean : subItems) {
                                if(dormBean.getSelected()){
                                    list.add(dormBean);
                                }
                            }
                        }
                    }
                }
            }else if(type == 0){
                for (MultiItemEntity boyAndGrilBuildLevel01 : lastFDataList) {
                    if(boyAndGrilBuildLevel01 instanceof DormAreBean){
                        for (BoyAndGrilBuildLevel01 buildLevel01 : ((DormAreBean) boyAndGrilBuildLevel01).getSubItems()) {
                            for (BuildingBean buildingBean : buildLevel01.getSubItems()) {
                                List<DormBean> subItems = buildingBean.getSubItems();
                                for (DormBean dormBean : subItems) {
                                    if(dormBean.getSelected()){
                                        list.add(dormBean);
                                    }
                                }
                            }

                        }
                    }

                }
            }

        }
        // When lastFDataList is null, or type is neither 0 nor 1, the list is empty.
        return list;
    }
}
