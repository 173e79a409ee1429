/*
 * Backs a two-level selectable list. Position 0 holds a header row (AllSeleTypeBean), followed by
 * group rows (ClassSubMultiItemBean) and their child rows (SubJectMultiItemBean), each bound to
 * its own layout by view type. convert only reads the selection flags stored on the beans, so
 * every change is written to the beans first and then pushed to the list with notifyItemChanged or
 * notifyDataSetChanged. Group and header icons have three states: full from their own flag, half
 * when any child below is selected, and empty otherwise. setGradeGroupSelected and then
 * updateFirstItemState carry one child's change up to its group and the header, while
 * updateAllItemsSelectedState also keeps subIdMap and teacherIdMap in step with the children.
 */
package com.dalsarex.welvenia.UI.Evaluation.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.bean.ClassSubMultiItemBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.SubJectMultiItemBean;
import com.dalsarex.welvenia.UI.Patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia.UI.Patrol.interfaces.ISelectable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeleEvaChildAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * addItemType maps each of these values to a layout, so a bean's getItemType must return one
     * of them for its row to be inflated.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_SELE_ALL = 3;

    /**
     * Works as a set of teacher ids of selected children, each key mapped to itself. The setter
     * stores the given reference, so a map passed in by a caller is the one this adapter later
     * mutates.
     */
    Map<String,String > teacherIdMap = new HashMap<> ();
    /**
     * Same set scheme as teacherIdMap, keyed by the child's sid.
     */
    Map<String,String> subIdMap = new HashMap<> ();


    public SeleEvaChildAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_SELE_ALL, R.layout.item_all_sele);
        addItemType(TYPE_LEVEL_0, R.layout.item_first_level);
        addItemType(TYPE_LEVEL_1, R.layout.item_second_level);
    }

    public Map<String, String> getTeacherIdMap() {
        return teacherIdMap;
    }

    public void setTeacherIdMap(Map<String, String> teacherIdMap) {
        this.teacherIdMap = teacherIdMap;
    }

    public Map<String, String> getSubIdMap() {
        return subIdMap;
    }

    public void setSubIdMap(Map<String, String> subIdMap) {
        this.subIdMap = subIdMap;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // A view type with no case here leaves its row unbound. A header row that is not an
        // AllSeleTypeBean fails with ClassCastException.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                setUpLevelOne(helper, item);
                break;
            case TYPE_LEVEL_1:
                setUpLevelTwo(helper, item);
                break;
            case TYPE_SELE_ALL:
                setUpAllSele(helper, (AllSeleTypeBean) item);

                break;
        }
    }

    private void setUpLevelTwo(BaseViewHolder helper, MultiItemEntity item) {
        SubJectMultiItemBean itemChild = (SubJectMultiItemBean) item;
        helper.setText(R.id.tv_level_2, itemChild.getSname());
        ImageView levelImg01 = helper.getView(R.id.imgAllSelParent_Level_Child);
        // The child checkbox shows its state only through the view's selected flag, so the images
        // for each state come from the layout, not from code here.
        levelImg01.setSelected(itemChild.getSelected());
        // Both ids are delivered through the adapter's item-child click callback, which lets the
        // host tell a checkbox tap apart from a tap on the whole row.
        helper.addOnClickListener( R.id.imgAllSelParent_Level_Child )
                .addOnClickListener( R.id.ll_dorm_level_01 );

    }

    private void setUpLevelOne(BaseViewHolder helper, MultiItemEntity item) {
        ClassSubMultiItemBean itemBean = (ClassSubMultiItemBean) item;
        // The arrow reflects isExpanded at bind time, so expanding or collapsing a group needs a
        // rebind of that row to update it.
        helper.setText(R.id.tv_parent, itemBean.getSname()).setImageResource(R.id.tubiao,
                itemBean.isExpanded() ? R.mipmap.small_down : R.mipmap.small_up);
        ImageView levelOneSele = helper.getView(R.id.imgAllSelParent_Level);


        // Worked example: a group whose flag is false, with children A selected and B not, shows
        // the half icon. Once both are unselected, it shows the empty icon.
        if (itemBean.getSelected()) {
            levelOneSele.setImageResource(R.mipmap.selected_icon_sele);
        } else {
            if (itemHaveSomeCheck(itemBean)) {
                levelOneSele.setImageResource(R.mipmap.selected_icon_half);
            } else {
                levelOneSele.setImageResource(R.mipmap.selected_icon_un_sele_white);
            }
        }


        helper.addOnClickListener( R.id.imgAllSelParent_Level )
                .addOnClickListener( R.id.ll_level_01 );

    }

    /**
     * Stops at the first selected child. A group with no children yields false, so it can only be
     * empty or full.
     */
    private boolean itemHaveSomeCheck(ClassSubMultiItemBean itemBean) {
        for (SubJectMultiItemBean sub : itemBean.getSubItems() ) {
            if (sub.getSelected()) {
                return true;
            }
        }
        return false;
    }

    private void setUpAllSele(BaseViewHolder helper, AllSeleTypeBean item) {
        helper.setText(R.id.tv_all_sele, item.getTitle());
        ImageView seleAll = helper.getView(R.id.imgAllSelParent);

        if (item.getSelected()) {
            seleAll.setImageResource(R.mipmap.selected_icon_sele);
        } else {
            if (haveSomeCheck()) {
                seleAll.setImageResource(R.mipmap.selected_icon_half);
            } else {
                seleAll.setImageResource(R.mipmap.selected_icon_un_sele_white);
            }
        }
        helper.addOnClickListener(R.id.imgAllSelParent);
    }

    /**
     * Looks only at children of group rows present in the data list and returns at the first
     * selected one. Any selected child below any group makes an unselected header half.
     */
    private boolean haveSomeCheck() {
        List<MultiItemEntity> list = getData();
        for (MultiItemEntity m : list) {
            if (m instanceof ClassSubMultiItemBean) {
                ClassSubMultiItemBean c = (ClassSubMultiItemBean) m;
                for (SubJectMultiItemBean sub : c.getSubItems()) {
                    if (sub.getSelected()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * 实现全选逻辑: 更新所有数据项的选中状态和对应的ID
     *
     * @param selected 全选/全不选
     */
    public void updateAllItemsSelectedState(boolean selected) {
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);

            // Any row implementing ISelectable, such as the header or a group, takes the new flag
            // directly.
            if (multiItemEntity instanceof ISelectable) {
                ISelectable selectable = (ISelectable) multiItemEntity;
                selectable.setSelected(selected);
            }


            // Children are reached through the group's subItems, so they are updated whether or
            // not they currently appear as rows.
            if (multiItemEntity instanceof ClassSubMultiItemBean) {
                ClassSubMultiItemBean itemBean = (ClassSubMultiItemBean) multiItemEntity;
                List<SubJectMultiItemBean> subItems = itemBean.getSubItems();
                if (subItems != null) {
                    for (SubJectMultiItemBean subJectMultiItemBean : subItems) {
                        subJectMultiItemBean.setSelected(selected);
                        // Two children sharing one teacher id share one key. Deselecting removes
                        // that key on the first of them, and a repeated put leaves the map
                        // unchanged.
                        if (selected) {
                            subIdMap.put(subJectMultiItemBean.getSid(), subJectMultiItemBean.getSid());
                            teacherIdMap.put(subJectMultiItemBean.getTid(), subJectMultiItemBean.getTid());
                        } else {
                            subIdMap.remove(subJectMultiItemBean.getSid());
                            teacherIdMap.remove(subJectMultiItemBean.getTid());
                        }
                    }

                }


            }


        }
        // 由于我们修改了底层数据的选中状态，所以需要刷新数据项的视图
        notifyDataSetChanged();

    }


    /**
     * lastLevelId is the sid of a group row. Deselecting clears the group's flag at once, but
     * selecting sets it only after every child of that group is selected. The header is then
     * updated from the same flag.
     */
    public void setGradeGroupSelected(String lastLevelId, boolean selected) {


        if (!selected) {
            // 当前分组取消选中时，同步取消该分组的选中状态
            int position = findGradePositionById(lastLevelId);
            if (position != -1) {
                ClassSubMultiItemBean gradeBean = (ClassSubMultiItemBean) getData().get(position);
                gradeBean.setSelected(false);
                notifyItemChanged(position);
            }
        } else {
            // 当前分组选中时，检查该分组是否需要设为选中
            checkExpandItemSelectState(lastLevelId);
        }

        // 检查所有的分组的状态，如果有任何一个分组取消选中，那么“全选”也应当取消选中
        updateFirstItemState(selected);
    }


    public void updateFirstItemState(boolean selected) {
        // When selected is true, the header becomes true only if every group row in the data is
        // selected; with 3 groups and 2 selected, it keeps its current flag. When false, the
        // header is cleared unconditionally. Either way, position 0 must hold an AllSeleTypeBean.
        if (selected) {
            // 检查是否所有分组都已选中
            boolean allSelected = true;
            List<MultiItemEntity> data = getData();
            for (int i = 0; i < data.size(); i++) {
                MultiItemEntity multiItemEntity = data.get(i);
                if (multiItemEntity instanceof ClassSubMultiItemBean) {
                    ClassSubMultiItemBean gradeBean = (ClassSubMultiItemBean) multiItemEntity;
                    if (!gradeBean.getSelected()) {
                        allSelected = false;
                        break;
                    }
                }
            }
            if (allSelected) {
                AllSeleTypeBean allSelectedBean = (AllSeleTypeBean) getData().get(0);
                allSelectedBean.setSelected(true);
                notifyItemChanged(0);
            }
        } else {
            AllSeleTypeBean allSelectedBean = (AllSeleTypeBean) getData().get(0);
            allSelectedBean.setSelected(false);
            notifyItemChanged(0);
        }
        // 刷新最上层的“全选”分组
        notifyItemChanged(0);
    }

    /**
     * The group row is redrawn even when not all children are selected, so its half or empty icon
     * refreshes after a child change.
     */
    private void checkExpandItemSelectState(String gradeId) {

        int position = findGradePositionById(gradeId);
        if (position != -1) {
            ClassSubMultiItemBean gradeBean = (ClassSubMultiItemBean) getData().get(position);
            if (checkSubItemsAllSelected(gradeId)) {
                // 如果当前分组的所有数据项都已选中，则将其选中状态设为true
                gradeBean.setSelected(true);
            }
            notifyItemChanged(position);
        }
    }

    /**
     * Returns true when no group has this id or when the group has no children. The caller only
     * reaches it after finding the group, so the not-found case does not apply there.
     */
    private boolean checkSubItemsAllSelected(String gradeId) {
        List<MultiItemEntity> data = getData();

        int position = findGradePositionById(gradeId);
        if (position != -1) {
            ClassSubMultiItemBean buildBean = (ClassSubMultiItemBean) data.get(position);
            for (SubJectMultiItemBean f : buildBean.getSubItems()) {
                if (!f.getSelected()) {
                    return false;
                }
            }
        }
        return true;
    }

    // 辅助方法：根据分组ID查找对应分组的位置
    private int findGradePositionById(String gradeId) {
        // Linear scan over group rows only, comparing their sid; the first match wins. A null
        // gradeId throws NullPointerException from equals.
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);
            if (multiItemEntity instanceof ClassSubMultiItemBean) {
                ClassSubMultiItemBean gradeBean = (ClassSubMultiItemBean) multiItemEntity;
                if (gradeId.equals(gradeBean.getSid())) {
                    return i;
                }
            }
        }
        return -1;
    }
}
