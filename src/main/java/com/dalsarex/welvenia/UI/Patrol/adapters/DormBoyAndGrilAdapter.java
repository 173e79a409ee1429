/*
 * Renders a flat RecyclerView list made of a select-all row, DormAreBean rows and
 * BoyAndGrilBuildLevel01 rows beneath them, while the selection spans four levels: areas, those
 * entries, buildings and dorms. convert binds each row by view type and registers the check image
 * and row container as child-click targets. After an area or entry changes, the host calls
 * setGradeGroupSelected, which updates only the area flag and then syncs the select-all row at
 * index 0 through updateFirstItemState. The bulk updateAllItemsSelectedState is the one path that
 * sets every nested level. getSeleList collects flagged dorms from the full tree, and
 * getDataExpected strips rows out of the adapter's own list.
 */
package com.dalsarex.welvenia.UI.Patrol.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia.UI.Patrol.bean.BoyAndGrilBuildLevel01;
import com.dalsarex.welvenia.UI.Patrol.bean.BuildingBean;
import com.dalsarex.welvenia.UI.Patrol.bean.DormAreBean;
import com.dalsarex.welvenia.UI.Patrol.bean.DormBean;
import com.dalsarex.welvenia.UI.Patrol.interfaces.ISelectable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 宿舍管理男女适配
 */
public class DormBoyAndGrilAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Each bean's reported item type must equal one of these values, since convert casts the row
     * by view type.
     */
    public static final int TYPE_SELE_ALL = 3;//全选
    public static final int TYPE_LEVEL_0 = 0;//代表一级条目
    public static final int TYPE_LEVEL_1 = 1;//二级条目

    /**
     * getSeleList clears and refills this same list on every call, so an earlier result changes
     * under its holder.
     */
    private List<DormBean> seleList;

    public DormBoyAndGrilAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_SELE_ALL, R.layout.item_all_sele);
        addItemType(TYPE_LEVEL_0, R.layout.item_first_level);
        addItemType(TYPE_LEVEL_1, R.layout.item_second_level);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // A bean whose item type does not match its class fails at the cast; any other view type
        // leaves the row unbound.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                // 一级条目
                DormAreBean level01 = (DormAreBean) item;
                helper.setText(R.id.tv_parent, level01.getName())
                        .setImageResource(R.id.tubiao, level01.isExpanded() ? R.drawable.enter_bottom : R.drawable.enter_top);
                ImageView imgLevel_01Sele = helper.getView(R.id.imgAllSelParent_Level);
                imgLevel_01Sele.setSelected(level01.getSelected());
                helper.addOnClickListener(R.id.imgAllSelParent_Level)
                        .addOnClickListener(R.id.ll_level_01);
                break;
            case TYPE_LEVEL_1:
                // 二级条目
                BoyAndGrilBuildLevel01 buildingBean = (BoyAndGrilBuildLevel01) item;
                helper.setText(R.id.tv_level_2, buildingBean.getDepartname());
                ImageView imgChildSele = helper.getView(R.id.imgAllSelParent_Level_Child);
                imgChildSele.setSelected(buildingBean.getSelected());
                helper.addOnClickListener(R.id.ll_dorm_level_01)
                        .addOnClickListener(R.id.imgAllSelParent_Level_Child);
                break;
            case TYPE_SELE_ALL:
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

        // Each level is null-checked, so a missing sub-list just ends that branch. Every row is
        // then redrawn.
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity m : data) {
            // 更新条目的选中状态
            if (m instanceof ISelectable) {
                ISelectable selectable = (ISelectable) m;
                selectable.setSelected(isAll);
            }
            // 如果条目是DormAreBean，则更新其subItems的选中状态
            if (m instanceof DormAreBean) {
                DormAreBean d = (DormAreBean) m;
                List<BoyAndGrilBuildLevel01> subItems = d.getSubItems();
                if (subItems != null) {
                    for (BoyAndGrilBuildLevel01 bg : subItems) {
                        bg.setSelected(isAll);
                        List<BuildingBean> buildSubItems=bg.getSubItems();
                        if(buildSubItems !=null){
                            for (BuildingBean b:buildSubItems){
                                b.setSelected(isAll);
                                List<DormBean> dormSubItems=b.getSubItems();
                                if(dormSubItems !=null){
                                    for (DormBean dormBean:dormSubItems){
                                        dormBean.setSelected(isAll);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        notifyDataSetChanged(); // 刷新Adapter以显示更改
    }

    /**
     * 内部方法：统一处理第一个条目的状态更新逻辑
     *
     * @param isChecked 子条目状态
     */
    public void updateFirstItemState(boolean isChecked) {
        // Only area rows and entry rows in the data list are checked, and the first unselected one
        // ends the scan. Buildings and dorms are never examined here.
        if (isChecked) {
            boolean isAll = true;
            List<MultiItemEntity> data = getData();
            for (MultiItemEntity m : data) {
                if (m instanceof DormAreBean) {
                    DormAreBean dormAreBean = (DormAreBean) m;
                    if (!dormAreBean.getSelected()) {
                        isAll = false;
                        break;
                    }
                } else if (m instanceof BoyAndGrilBuildLevel01) {
                    BoyAndGrilBuildLevel01 bg = (BoyAndGrilBuildLevel01) m;
                    if (!bg.getSelected()) {
                        isAll = false;
                        break;
                    }
                }
            }
            if (isAll) {
                AllSeleTypeBean allSelectedBean = (AllSeleTypeBean) getData().get(0);
                allSelectedBean.setSelected(true);
                notifyItemChanged(0);
            }
        } else {
            AllSeleTypeBean allSelectedBean = (AllSeleTypeBean) getData().get(0);
            // isChecked is always false on this branch, so this clears the select-all row at index
            // 0, which must be an AllSeleTypeBean.
            allSelectedBean.setSelected(isChecked);
            notifyItemChanged(0);
        }
    }

    /**
     * 设置一级条目 选中状态
     * @param lastId
     * @param isChecked
     */
    public void setGradeGroupSelected(String lastId, boolean isChecked) {
        // A deselect clears only the area flag and leaves its entries, buildings and dorms as they
        // are. A select marks the area only if all its entries are already selected.
        if(!isChecked) {
            int position = findPositionById(lastId);
            if (position != -1) {
                DormAreBean dormAreBean = (DormAreBean) getData().get(position);
                dormAreBean.setSelected(false);
                notifyItemChanged(position);
            }
        }else{
            checkExpandItemSelectState(lastId);
        }
        // Runs after the area flag is settled, because the select-all check reads the area flags.
        updateFirstItemState(isChecked);
    }

    /**
     * 检查扩展 项选中状态
     */
    private void checkExpandItemSelectState(String lastId){
        // This method never sets descendants and never clears the area. If any entry is
        // unselected, nothing changes.
        int position=findPositionById(lastId);
        if(position !=-1){
            DormAreBean dormAreBean= (DormAreBean) getData().get(position);
            if (checkSubItemsAllSelected(lastId)){
                dormAreBean.setSelected(true);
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
        // An unknown id, a null entry list and an empty entry list all return true, so an area
        // with no entries gets marked as soon as a select reaches it.
        List<MultiItemEntity> data=getData();
        int position=findPositionById(lastId);
        if(position !=-1){
            DormAreBean dormAreBean= (DormAreBean)data.get(position);
            if (dormAreBean.getSubItems() != null) {
                for (BoyAndGrilBuildLevel01 f:dormAreBean.getSubItems()){
                    if (!f.getSelected()){
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * lastId must not be null. The first area with a matching id wins, and -1 means no area has
     * that id.
     */
    private int findPositionById(String lastId){
        List<MultiItemEntity> data=getData();
        for (int i=0;i<data.size();i++){
            MultiItemEntity multiItemEntity = data.get(i);
            if (multiItemEntity instanceof DormAreBean){
                DormAreBean dormAreBean= (DormAreBean) multiItemEntity;
                if(lastId.equals(dormAreBean.getId())){
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 获取已选
     * @return
     */
    public List<DormBean> getSeleList(){
        // Only dorm flags decide what is returned. For example, an area flagged selected whose
        // dorms are all unflagged adds nothing. Any null sub-list along the way is skipped.
        if (seleList == null) {
            seleList = new ArrayList<>();
        } else {
            seleList.clear();
        }
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity m:data){
            if (m instanceof DormAreBean){
                DormAreBean dormAreBean= (DormAreBean) m;
                if(dormAreBean.getSubItems() !=null){
                    for (BoyAndGrilBuildLevel01 bgBuild:dormAreBean.getSubItems()){
                        if(bgBuild.getSubItems() !=null){
                            for (BuildingBean bb:bgBuild.getSubItems()){
                                if(bb.getSubItems() !=null){
                                    for (DormBean d:bb.getSubItems()){
                                        if(d.getSelected()){
                                            seleList.add(d);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return seleList;
    }

    /**
     * 获取集合
     * @return
     */
    public List<MultiItemEntity> getDataExpected(){
        // This removes the entry rows and the select-all row from the same list that getData
        // returns, then returns that list. After the call, row 0 is no longer the select-all bean
        // that updateFirstItemState casts. Removal goes through the iterator so the walk does not
        // throw ConcurrentModificationException, and this method does not notify the adapter.
        List<MultiItemEntity> data=getData();
        Iterator<MultiItemEntity> iterator = data.iterator();
        while (iterator.hasNext()){
            MultiItemEntity next = iterator.next();
            if(next instanceof BoyAndGrilBuildLevel01  ||next instanceof  AllSeleTypeBean){
                iterator.remove();
            }
        }
        return data;
    }
}
