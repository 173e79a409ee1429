/*
 * Drives a two-level selectable list: an optional select-all row at position 0, group rows
 * (MajorBean2) and class rows (MajorClassBean), all held as MultiItemEntity in one flat data list.
 * convert dispatches on view type to one binder per row kind. Each binder mirrors the bean's
 * selected flag onto a check image and registers child click ids, so taps go to the owner's
 * child-click listener. After a toggle the owner calls setMajorGroupSelected or
 * updateAllItemsSelectedState so the group and select-all flags are re-derived, then reads results
 * through getSelectedGrade, getSelectedClass and getFloorCount. Selection lives only in the beans'
 * own flags; the adapter sets them and notifies the rows it touched.
 */
package com.welvenia.basic.Widget.commonFormExt.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.commonFormExt.bean.AllSeleTypeBean;
import com.welvenia.basic.Widget.commonFormExt.bean.MajorBean2;
import com.welvenia.basic.Widget.commonFormExt.bean.MajorClassBean;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MajorTwoLevelAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View-type keys. convert casts each row by its view type, so a bean reporting one of these
     * from getItemType must be the matching class (0 MajorBean2, 1 MajorClassBean, 3
     * AllSeleTypeBean), or a ClassCastException follows.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public static final int TYPE_SELE_ALL = 3;

    /**
     * Result lists are kept and reused: each getSelectedGrade or getSelectedClass call clears and
     * refills the same list, so a list returned earlier changes on the next call.
     */
    private List<MajorBean2> majorSelectList;
    private List<MajorClassBean> classSelectList;


    public MajorTwoLevelAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_SELE_ALL, R.layout.item_major_all);
        addItemType(TYPE_LEVEL_0, R.layout.item_major_first);
        addItemType(TYPE_LEVEL_1, R.layout.item_major_second);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // A view type with no case here binds nothing.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                setupMajorBeanItem(helper, (MajorBean2) item);
                break;
            case TYPE_LEVEL_1:
                setupClassItem(helper, (MajorClassBean) item);
                break;
            case TYPE_SELE_ALL:
                setupAllItem(helper, (AllSeleTypeBean) item);
                break;
        }
    }

    private void setupMajorBeanItem(BaseViewHolder helper, MajorBean2 majorBean) {
        // The arrow shows the down icon while the group is expanded and the up icon while it is
        // collapsed.
        helper.setText(R.id.tv_majorFirst_title, majorBean.getMajorname())
                .setImageResource(R.id.iv_majorFirst_tubiao, majorBean.isExpanded() ? R.drawable.ic_arrow_small_down_999999 : R.drawable.ic_arrow_small_up_999999);

        ImageView ivTubiao = (ImageView) helper.getView(R.id.iv_majorFirst_tubiao);
        // INVISIBLE rather than GONE keeps the arrow's space, so a group with null or empty data
        // shows no arrow but its row layout does not shift.
        ivTubiao.setVisibility((majorBean.getData()!=null && majorBean.getData().size()>0)?View.VISIBLE:View.INVISIBLE);

        ImageView ivCheck = helper.getView(R.id.iv_majorFirst_check);
        ivCheck.setSelected(majorBean.getSelected());

        // Both the check image and the whole row report as child clicks; the listener tells them
        // apart by view id.
        helper.addOnClickListener(R.id.iv_majorFirst_check).addOnClickListener(R.id.ll_majorFirst);
    }

    private void setupClassItem(BaseViewHolder helper, MajorClassBean item) {

        helper.setText(R.id.tv_majorSecond_title, item.getClassname());

        ImageView ivCheck = helper.getView(R.id.iv_majorSecond_check);
        ivCheck.setSelected(item.getSelected());;

        helper.addOnClickListener(R.id.iv_majorSecond_check);
        helper.addOnClickListener(R.id.ll_majorSecond);
    }


    private void setupAllItem(BaseViewHolder helper, AllSeleTypeBean majorBean) {

        helper.setText(R.id.tv_majorAll_title, majorBean.getTitle());

        ImageView ivCheck = helper.getView(R.id.iv_majorAll_check);
        ivCheck.setSelected(majorBean.getSelected());

        helper.addOnClickListener(R.id.iv_majorAll_check);
    }



    /*设置分栏项的选中状态*/
    public void setMajorGroupSelected( String id, boolean isSelect){

        // 不选中根据id查找分栏项，并置为不选中状态
        if (!isSelect){
            // Unchecking is unconditional: the group whose majorid equals id is unchecked and
            // redrawn, and an id with no matching group does nothing. Checking instead re-derives
            // the group from its sub items.
            int position = findBuildPositionById(id);
            if (position!=-1){
                MajorBean2 majorBean = (MajorBean2) getData().get(position);
                majorBean.setSelected(false);
                notifyItemChanged(position);
            }
        }else{
            // 选中，检查是否满足分栏全选条件，满足则将分栏状态置为选中
            checkExpandItemSelectState(id);
        }

        // Runs in both directions, so the select-all row follows every change: it is unchecked
        // outright when isSelect is false and re-evaluated when it is true.
        updateFirstItemState(isSelect);

    }


    /**
     * Linear scan for the first MajorBean2 whose getMajorid equals id; returns its index, or -1.
     * id is dereferenced, so it must not be null.
     */
    private int findBuildPositionById(String id) {

        int selectPos = -1;

        List<MultiItemEntity> data = getData();

        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);
            if (multiItemEntity instanceof MajorBean2 && id.equals(((MajorBean2) multiItemEntity).getMajorid())){
                selectPos = i;
                break;
            }
        }

        return selectPos;
    }

    /*检查展开的分栏项目是否选中*/
    public void  checkExpandItemSelectState(String id){
        // Only ever sets the group to checked, and only when every sub item is checked; otherwise
        // the group's flag is left as it is.
        int position = findBuildPositionById(id);
        if (position!=-1){
            MajorBean2 majorBean = (MajorBean2) getData().get(position);
            boolean checkAllSelect = checkSubItemsAllSelected(id);
            if (checkAllSelect){
                majorBean.setSelected(true);
                notifyItemChanged(position);
            }
        }
    }

    /**
     * Starts true and turns false at the first unchecked sub item, so a group with no sub items,
     * or an id matching no group, yields true. Example: checked, checked, unchecked gives false at
     * the third item.
     */
    private boolean checkSubItemsAllSelected(String id) {

        boolean isAllSelected = true;

        List<MultiItemEntity> data = getData();
        int position = findBuildPositionById(id);
        if (position!=-1){
            MajorBean2 majorBean = (MajorBean2) data.get(position);
            for (MajorClassBean majorClassBean : majorBean.getSubItems()){
                if (!majorClassBean.getSelected()){
                    isAllSelected = false;
                    break;
                }
            }
        }

        return isAllSelected;
    }


    /*从data中移除班级项和全选项，返回剩余的分栏数据*/
    public List<MultiItemEntity> getDataExpected(){

        // Removal goes through the iterator of the list getData returns, so the adapter's own data
        // loses its class rows and select-all row. No notify is issued here, and that same list
        // object is returned.
        List<MultiItemEntity> data = getData();
        Iterator<MultiItemEntity> iterator = data.iterator();
        while (iterator.hasNext()){
            MultiItemEntity next = iterator.next();
            if (next instanceof MajorClassBean || next instanceof AllSeleTypeBean){
                iterator.remove();
            }
        }
        return data;
    }



    /*根据全选 更新分栏和班级的选中状态*/
    public void updateAllItemsSelectedState(boolean isAllSelect){

        // Every ISelectable row takes the flag, and each group also pushes it to all of its sub
        // items, so classes that are not rows in the list are updated too. The full rebind then
        // redraws every row.
        List<MultiItemEntity> multiItemEntities = getData();
        for (int i = 0; i < multiItemEntities.size(); i++) {
            MultiItemEntity itemEntity = multiItemEntities.get(i);
            if (itemEntity instanceof ISelectable){
                ((ISelectable) itemEntity).setSelected(isAllSelect);
            }
            if (itemEntity instanceof MajorBean2){
                List<MajorClassBean> level1List = ((MajorBean2) itemEntity).getSubItems();
                if (level1List!=null){
                    for (MajorClassBean level1 : level1List) {
                        level1.setSelected(isAllSelect);
                    }
                }
            }
        }

        // 刷新
        notifyDataSetChanged();
    }

    /*根据是否全选来 更新第一个ALL项目的选中状态*/
    public void updateFirstItemState(boolean  isSelect){

        // Nothing happens unless position 0 holds the select-all row, so lists without one are
        // left untouched.
        if (getData().isEmpty() || !(getData().get(0) instanceof AllSeleTypeBean)){
            return;
        }

        if (isSelect){
            // 全选按钮点亮判定  预期的所有数据都选择了
            List<MultiItemEntity> multiItemEntities = getData();
            // Only the group and class rows present in the data are checked. Example: groups A and
            // B checked, plus A's two class rows checked, gives true and row 0 becomes checked. If
            // any of them is unchecked, row 0 is left as it was, not unchecked.
            boolean isAllSelected = true;
            for (MultiItemEntity multiItemEntity : multiItemEntities){
                if (multiItemEntity instanceof MajorBean2){
                    boolean selected = ((MajorBean2) multiItemEntity).getSelected();
                    if (!selected){
                        isAllSelected = false;
                        break;
                    }
                }else if (multiItemEntity instanceof MajorClassBean){
                    boolean selected = ((MajorClassBean) multiItemEntity).getSelected();
                    if (!selected){
                        isAllSelected = false;
                        break;
                    }
                }
            }

            if (isAllSelected){
                ((AllSeleTypeBean) getData().get(0)).setSelected(true);
                notifyItemChanged(0);
            }

        }else{
            ((AllSeleTypeBean) getData().get(0)).setSelected(false);
            notifyItemChanged(0);
        }

    }

    /*返回当前已选中所有数量*/
    public String  getFloorCount(){
        // Counts the checked sub items of every group via getSubItems, whether or not they are
        // shown as rows. Example: two checked in A and one in B returns "已选择3个班级".
        List<MultiItemEntity> multiItemEntities = getData();
        List<MajorClassBean> objects = new ArrayList<>();
        for (int i = 0; i < multiItemEntities.size(); i++) {
            MultiItemEntity multiItemEntity = multiItemEntities.get(i);
            if (multiItemEntity instanceof MajorBean2){
                List<MajorClassBean> level1 = ((MajorBean2) multiItemEntity).getSubItems();
                for (int j = 0; j < level1.size(); j++) {
                    MajorClassBean major2 = level1.get(j);
                    if (major2.getSelected()){
                        objects.add(major2);
                    }
                }
            }
        }

        return "已选择"+objects.size()+"个班级";
    }


    /*选中年级 即第一级组 筛选预期返回数据*/
    public List<MajorBean2> getSelectedGrade() {

        // Cleared instead of reallocated, so a caller holding the previous result sees it
        // refilled.
        if (majorSelectList == null){
            majorSelectList = new ArrayList<>();
        }else{
            majorSelectList.clear();
        }

        List<MultiItemEntity> list = getData();
        for (MultiItemEntity entity : list){
            if (entity instanceof MajorBean2){
                MajorBean2  majorBean = (MajorBean2) entity;
                if (majorBean == null){
                    continue;
                }

                List<MajorClassBean> level1List = majorBean.getSubItems();
                if (level1List!=null ){
                    // A group with at least one checked sub item has its data replaced by just
                    // those items and is returned. A group with none is returned only if it is
                    // itself checked. Example: A with a1 checked and a2 unchecked comes back with
                    // data [a1], which rewrites the group bean itself.
                    List<MajorClassBean> majorSubList = new ArrayList<>();
                    for (MajorClassBean subItem : level1List) {
                        if (subItem.getSelected()){
                            majorSubList.add(subItem);
                        }
                    }

                    if (majorSubList.size()>0){
                        majorBean.setData(majorSubList);
                        majorSelectList.add(majorBean);
                    }else if (majorBean.getSelected()){
                        majorSelectList.add(majorBean);
                    }

                }else if (majorBean.getSelected()){
                    // A group whose sub-item list is null is returned only when it is itself
                    // checked.
                    majorSelectList.add(majorBean);
                }
            }
        }

        return majorSelectList;
    }


    /*获取已选择的-班级数据*/
    public List<MajorClassBean> getSelectedClass() {
        // Same reuse as getSelectedGrade: the previous result list is cleared and refilled.
        if (classSelectList==null){
            classSelectList = new ArrayList<>();
        }else{
            classSelectList.clear();
        }

        List<MultiItemEntity> data = getData();
        for (MultiItemEntity mulItem : data){

            if (mulItem instanceof MajorBean2){

                MajorBean2 majorBean =  (MajorBean2) mulItem;
                if (majorBean == null){
                    continue;
                }

                // Collects checked sub items in group order, then in item order within each group;
                // the groups' own flags play no part here.
                List<MajorClassBean> subItems2 = majorBean.getSubItems();

                if (subItems2!=null){
                    for (MajorClassBean majorClassBean : subItems2){
                        if (majorClassBean.getSelected()){
                            classSelectList.add(majorClassBean);
                        }
                    }
                }
            }


        }

        return classSelectList;
    }
}
