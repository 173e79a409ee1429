/*
 * Renders a flat RecyclerView list made of a select-all row, BuildingBean rows labelled by floor
 * name, and DormBean rows beneath them, with selection kept over those two levels. convert binds
 * each row by view type and registers check images and row containers for child clicks. After a
 * building or dorm changes, the host calls setGradeGroupSelected, which updates the building flag
 * it finds by floor id. It then calls updateFirstItemState, which uses isAllSele to decide the
 * select-all row at index 0. getSeleDorm reads the choice back, taking all dorms of a selected
 * building without checking their own flags.
 */
package com.dalsarex.welvenia.UI.Patrol.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia.UI.Patrol.bean.BuildingBean;
import com.dalsarex.welvenia.UI.Patrol.bean.DormBean;
import com.dalsarex.welvenia.UI.Patrol.interfaces.ISelectable;

import java.util.ArrayList;
import java.util.List;

/**
 * 宿舍二级
 */
public class DormChildAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Each bean's reported item type must equal one of these values, since convert casts the row
     * by view type.
     */
    public static final int TYPE_CHILD_SELE_ALL = 3;//全选条目
    public static final int TYPE_CHILD_LEVEL_0 = 0;//代表一级条目
    public static final int TYPE_CHILD_LEVEL_1 = 1;//二级条目

    /**
     * getSeleDorm clears and refills this same list on every call, so a list handed out earlier
     * changes with it.
     */
    private List<DormBean> dormSeleList;

    public DormChildAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_CHILD_SELE_ALL, R.layout.item_all_sele);
        addItemType(TYPE_CHILD_LEVEL_0, R.layout.item_first_level);
        addItemType(TYPE_CHILD_LEVEL_1, R.layout.item_second_level);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_CHILD_LEVEL_0:
                // 一级条目
                BuildingBean level01 = (BuildingBean) item;
                helper.setText(R.id.tv_parent, level01.getFloorname())
                        .setImageResource(R.id.tubiao, level01.isExpanded() ? R.drawable.enter_bottom : R.drawable.enter_top);
                ImageView imgLevel_01Sele = helper.getView(R.id.imgAllSelParent_Level);
                imgLevel_01Sele.setSelected(level01.getSelected());
                helper.addOnClickListener(R.id.imgAllSelParent_Level)
                        .addOnClickListener(R.id.ll_level_01);
                break;
            case TYPE_CHILD_LEVEL_1:
                // 二级条目
                DormBean dormBean = (DormBean) item;
                helper.setText(R.id.tv_level_2, dormBean.getDormname());
                ImageView imgChildSele = helper.getView(R.id.imgAllSelParent_Level_Child);
                imgChildSele.setSelected(dormBean.getSelected());
                helper.addOnClickListener(R.id.ll_dorm_level_01)
                        .addOnClickListener(R.id.imgAllSelParent_Level_Child);
                break;
            case TYPE_CHILD_SELE_ALL:
                AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) item;
                helper.setText(R.id.tv_all_sele, allSeleTypeBean.getTitle());
                ImageView imgAllSele = helper.getView(R.id.imgAllSelParent);
                imgAllSele.setSelected(allSeleTypeBean.getSelected());
                helper.addOnClickListener(R.id.imgAllSelParent);
                break;
        }
    }

    /**
     * 更新所有条目的选中状态
     *
     */
    public void updateAllItemsSelectedState(boolean isAll) {

        // Rows are set first, and then each building's dorms whether or not they appear as rows. A
        // null dorm list is skipped, and every row is redrawn afterwards.
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity m : data) {
            // 更新条目的选中状态
            if (m instanceof ISelectable) {
                ISelectable selectable = (ISelectable) m;
                selectable.setSelected(isAll);
            }
            // 如果条目是BuildingBean，则更新其subItems的选中状态
            if (m instanceof BuildingBean) {
                 BuildingBean b = (BuildingBean) m;
                b.setSelected(isAll);
                List<DormBean> subItems =b.getSubItems();
                if(subItems !=null){
                    for (DormBean db:subItems){
                        db.setSelected(isAll);
                    }
                }
            }
        }
        notifyDataSetChanged(); // 刷新Adapter以显示更改
    }
    /**
     * 内部方法：统一处理第一个条目的状态更新逻辑
     *
     */
    public void updateFirstItemState(boolean isChecked) {
        // A deselect always clears row 0. A select ticks row 0 only when isAllSele finds nothing
        // unselected. Row 0 must be an AllSeleTypeBean.
        if (!isChecked) {
            AllSeleTypeBean allSelectedBean = (AllSeleTypeBean) getData().get(0);
            allSelectedBean.setSelected(isChecked);
            notifyItemChanged(0);
        } else {
            if(isAllSele()){
                AllSeleTypeBean allSelectedBean = (AllSeleTypeBean) getData().get(0);
                allSelectedBean.setSelected(true);
                notifyItemChanged(0);
            }
        }
    }

    /**
     * 是否全选
     */
    public boolean isAllSele(){
        // Only building and dorm rows present in the data list are checked, and the first
        // unselected one returns false. A list with no such rows returns true.
        boolean isAll=true;
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity m : data) {
            if (m instanceof BuildingBean) {
                BuildingBean buildingBean = (BuildingBean) m;
                if (!buildingBean.getSelected()) {
                    isAll = false;
                    break;
                }
            } else if (m instanceof DormBean) {
                DormBean bg = (DormBean) m;
                if (!bg.getSelected()) {
                    isAll = false;
                    break;
                }
            }
        }
        return isAll;
    }

    /**
     * 设置一级条目 选中状态
     * @param lastId
     * @param isChecked
     */
    public void setGradeGroupSelected(String lastId, boolean isChecked) {
        // A deselect clears only the building flag and leaves its dorms untouched. A select marks
        // the building only when all its dorms are already selected.
        if(!isChecked) {
            int position = findPositionById(lastId);
            if (position != -1) {
                BuildingBean buildingBean = (BuildingBean) getData().get(position);
                buildingBean.setSelected(false);
               notifyItemChanged(position);
            }
        }else{
            checkExpandItemSelectState(lastId);
        }
        // Runs after the building flag is settled, because isAllSele reads it.
        updateFirstItemState(isChecked);
    }

    /**
     * 检查扩展 项选中状态
     */
    private void checkExpandItemSelectState(String lastId){
        // This method never clears the building and never changes its dorms. One unselected dorm
        // leaves everything as it was.
        int position=findPositionById(lastId);
        if(position !=-1){
            BuildingBean buildingBean= (BuildingBean) getData().get(position);
            if (checkSubItemsAllSelected(lastId)){
                buildingBean.setSelected(true);
               notifyItemChanged(position);
            }
        }
    }
    /**
     * 检查子条目是否都已经被选中
     *
     * @param lastId 父条目的ID。
     * @return 如果所有子条目都被选中则返回true, 否则返回false.
     */
    private boolean checkSubItemsAllSelected(String lastId){
        // A null dorm list, an empty one and an unknown id all return true. For example, a
        // building with no dorms is selected as soon as a select reaches it.
        List<MultiItemEntity> data=getData();
        int position=findPositionById(lastId);
        if(position !=-1){
            BuildingBean buildingBean= (BuildingBean)data.get(position);
            if (buildingBean.getSubItems() == null) return true;
            for (DormBean f:buildingBean.getSubItems()){
                if (!f.getSelected()){
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Matches on getFloorid. lastId must not be null, the first match wins, and -1 means no
     * building matched.
     */
    private int findPositionById(String lastId){
        List<MultiItemEntity> data=getData();
        for (int i=0;i<data.size();i++){
            MultiItemEntity multiItemEntity = data.get(i);
            if (multiItemEntity instanceof BuildingBean){
                BuildingBean buildingBean= (BuildingBean) multiItemEntity;
                if(lastId.equals(buildingBean.getFloorid())){
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * A selected building adds all its dorms whatever their own flags are. For example, a selected
     * building with 3 dorms, only 1 of them flagged, still adds 3. Otherwise each dorm's flag
     * decides, and buildings with a null dorm list are skipped.
     */
    public List<DormBean> getSeleDorm(){
        if (dormSeleList == null) {
            dormSeleList = new ArrayList<>();
        } else {
            dormSeleList.clear();
        }
        List<MultiItemEntity> list = getData();
        for (MultiItemEntity m:list){
            if (m instanceof BuildingBean){
                BuildingBean buildingBean= (BuildingBean) m;
                 if (buildingBean.getSubItems() == null) continue;
                 if(buildingBean.getSelected()){
                     dormSeleList.addAll(buildingBean.getSubItems());
                 }else {
                     for (DormBean d:buildingBean.getSubItems()){
                         if(d.getSelected()){
                             dormSeleList.add(d);
                         }
                     }
                 }
            }
        }
        return dormSeleList;
    }

}
