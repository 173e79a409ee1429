/*
 * Drives a nested pick list whose rows are a select-all header, area rows (DormAreBean) and their
 * BoyAndGrilBuildLevel01 children, while the BuildingBean and DormBean levels exist only in
 * sub-item lists below those. updateAllItemsSelectedState pushes one flag through all four levels.
 * setGradeGroupSelected changes only an area's own flag and then re-evaluates the header.
 * getSeleList reads the result from the dorm level alone, and getDataExpected returns a copy of
 * the rows without the header and child rows.
 */
package com.dalsarex.welvenia_student.mvp.patrol.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.BoyAndGrilBuildLevel01;
import com.dalsarex.welvenia_student.mvp.patrol.bean.BuildingBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.DormAreBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.DormBean;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.ISelectable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/******************************************************
 * 宿舍最外层adapter 包含男女宿
 *
 */
public class DormBoyAndGrilAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * 一级菜单类型
     */
    public static final int TYPE_LEVEL_0 = 0;
    /**
     * 二级菜单类型
     */
    public static final int TYPE_LEVEL_1 = 1;

    public static final int TYPE_SELE_ALL = 3;

    /**
     * Shared result of getSeleList, cleared and refilled on each call, so an earlier returned list
     * changes too.
     */
    private List<DormBean> seleList;//已选宿舍

    public DormBoyAndGrilAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_SELE_ALL, R.layout.item_all_sele);
        addItemType(TYPE_LEVEL_0, R.layout.item_first_level);
        addItemType(TYPE_LEVEL_1, R.layout.item_second_level);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The type comes from the entity's getItemType; each case casts to the class expected for
        // that type.
        int viewType = helper.getItemViewType();
        switch (viewType) {
            case TYPE_SELE_ALL:
                AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) item;
                helper.setText(R.id.tv_all_sele, allSeleTypeBean.getTitle());
                ImageView imgAllSel = helper.getView(R.id.imgAllSelParent);
                imgAllSel.setSelected(allSeleTypeBean.getSelected());
                helper.addOnClickListener(R.id.imgAllSelParent);
                break;
            case TYPE_LEVEL_0:
                DormAreBean level00 = (DormAreBean) item;
                // Arrow points down when the area is expanded and up when it is collapsed.
                helper.setText(R.id.tv_parent, level00.getName())
                        .setImageResource(R.id.tubiao, level00.isExpanded() ?
                         R.drawable.ic_arrow_small_down_999999 : R.drawable.ic_arrow_small_up_999999);

                ImageView imgAllSel0 = helper.getView(R.id.imgAllSelParent_Level);
                // Drawable and selected state are both taken from the area flag so they agree
                // after every rebind.
                if (level00.getSelected()) {
                    helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
                } else {
                    helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_false_fill_e1e1e1);
                }
                imgAllSel0.setSelected(level00.getSelected());
                helper.addOnClickListener(R.id.imgAllSelParent_Level).addOnClickListener(R.id.ll_level_01);
                break;
            case TYPE_LEVEL_1:
                BoyAndGrilBuildLevel01 level01 = (BoyAndGrilBuildLevel01) item;
                helper.setText(R.id.tv_level_2, level01.getDepartname());
                ImageView imgAllSel1 = helper.getView(R.id.imgAllSelParent_Level_Child);
                imgAllSel1.setSelected(level01.getSelected());
                // Row and checkbox are separate child-click targets, told apart by view id in the
                // click listener.
                helper.addOnClickListener(R.id.ll_dorm_level_01).addOnClickListener(R.id.imgAllSelParent_Level_Child);
                break;
        }
    }


    /***
     * 更新所有列表项的选中状态
     * @param isChecked
     */
    public void updateAllItemsSelectedState(boolean isChecked) {
        List<MultiItemEntity> dataList = getData();
        // Each ISelectable row takes the flag, then each area pushes it through its level-one,
        // building and dorm sub-lists; a null list at any level is skipped.
        for (MultiItemEntity item : dataList) {
            if (item instanceof ISelectable) {
                ((ISelectable) item).setSelected(isChecked);
            }
            if (item instanceof DormAreBean) {
                List<BoyAndGrilBuildLevel01> level01List = ((DormAreBean) item).getSubItems();
                if (level01List != null) {
                    for (BoyAndGrilBuildLevel01 level01 : level01List) {
                        level01.setSelected(isChecked);
                        List<BuildingBean> subBuildings = level01.getSubItems();
                        if (subBuildings != null) {
                            for (BuildingBean building : subBuildings) {
                                building.setSelected(isChecked);
                                List<DormBean> subDorms = building.getSubItems();
                                if (subDorms != null) {
                                    for (DormBean dorm : subDorms) {
                                        dorm.setSelected(isChecked);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /***
     * 更新第一级菜单全选状态
     * @param isChecked
     */
    public void updateFirstItemState(boolean isChecked) {
        // The header is set only when every area row and every visible level-one row is selected.
        // Unlike the class adapter, this method ends without a full redraw; only row 0 is
        // refreshed.
        if (isChecked) {
            List<MultiItemEntity> dataList = getData();
            boolean allSelected = true;
            for (MultiItemEntity item : dataList) {
                if (item instanceof DormAreBean) {
                    if (!((DormAreBean) item).getSelected()) {
                        allSelected = false;
                        break;
                    }
                } else if (item instanceof BoyAndGrilBuildLevel01) {
                    if (!((BoyAndGrilBuildLevel01) item).getSelected()) {
                        allSelected = false;
                        break;
                    }
                }
            }
            if (allSelected) {
                // Assumes row 0 is the AllSeleTypeBean header, otherwise the cast throws.
                AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) getData().get(0);
                allSeleTypeBean.setSelected(true);
                notifyItemChanged(0);
            }
        } else {
            AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) getData().get(0);
            allSeleTypeBean.setSelected(isChecked);
            notifyItemChanged(0);
        }
    }

    /***
     * 设置item被点击后的区域选中状态 如果取消 则只取消该区域本身的选中状态
     * @param gradeId 父级菜单ID
     * @param isSele  父级菜单选中状态
     */
    public void setGradeGroupSelected(String gradeId, boolean isSele) {

        // Deselecting clears only the area's own flag; its level-one items, buildings and dorms
        // keep theirs.
        if (!isSele) {
            int position = findPositionById(gradeId);
            if (position != -1) {
                DormAreBean currentGradeGroupBean = (DormAreBean) getData().get(position);
                currentGradeGroupBean.setSelected(false);
                notifyItemChanged(position);
            }
        } else {
            // Selecting marks the area only when all its level-one children are already selected.
            checkExpandItemSelectState(gradeId);
        }
        // Runs in both branches so the header always reflects the latest area change.
        updateFirstItemState(isSele);
    }


    private void checkExpandItemSelectState(String gradeGroupId) {
        int position = findPositionById(gradeGroupId);
        // If some level-one child is unselected, nothing changes and no row is redrawn.
        if (position != -1) {
            DormAreBean gradeGroup = (DormAreBean) getData().get(position);
            // 检查该区域下所有子项是否都被选中
            if (checkSubItemsAllSelected(gradeGroupId)) {
                gradeGroup.setSelected(true);
                notifyItemChanged(position);
            }
        }
    }

    /**
     * 检查指定区域下所有子项是否都被选中
     * @param gradeGroupId 区域ID
     * @return true=全部选中，false=存在未选中的子项
     */
    private boolean checkSubItemsAllSelected(String gradeGroupId) {
        List<MultiItemEntity> dataList = getData();
        int position = findPositionById(gradeGroupId);
        // An unknown id, or a null or empty level-one list, returns true, so such an area counts
        // as fully selected.
        if (position != -1) {
            DormAreBean gradeGroup = (DormAreBean) dataList.get(position);
            List<BoyAndGrilBuildLevel01> classList = gradeGroup.getSubItems();
            if (classList != null) {
                for (BoyAndGrilBuildLevel01 building : classList) {
                    if (!building.getSelected()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }


    /***
     * 通过ID获取其在列表数据中的位置索引
     * @param ID
     * @return
     */
    private int findPositionById(String ID) {
        List<MultiItemEntity> dataList = getData();
        for (int i = 0; i < dataList.size(); i++) {
            MultiItemEntity item = dataList.get(i);
            // Areas are matched by getId; the first matching row wins and -1 means no row.
            if (item instanceof DormAreBean && ID.equals(((DormAreBean) item).getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Collects only dorms whose own flag is set; the flags of their area, level-one and building
     * parents are ignored, and null lists are skipped.
     */
    public List<DormBean> getSeleList() {
        if (seleList == null) {
            seleList = new ArrayList<>();
        } else {
            seleList.clear();
        }
        List<MultiItemEntity> dataList = getData();
        for (MultiItemEntity item : dataList) {
            if (item instanceof DormAreBean) {
                List<BoyAndGrilBuildLevel01> subLevel01s = ((DormAreBean) item).getSubItems();
                if (subLevel01s != null) {
                    for (BoyAndGrilBuildLevel01 subDorm : subLevel01s) {
                        List<BuildingBean> subBuildings = subDorm.getSubItems();
                        if (subBuildings != null) {
                            for (BuildingBean jzBean : subBuildings) {
                                List<DormBean> bjBeans = jzBean.getSubItems();
                                if (bjBeans != null) {
                                    for (DormBean bjbean : bjBeans) {
                                        if (bjbean.getSelected()) {
                                            seleList.add(bjbean);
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

    //获取数据 移除二级菜单项和全选项
    public List<MultiItemEntity> getDataExpected() {
        // Works on a copy, so removing rows here leaves the adapter's data untouched. What remains
        // keeps its order: the area rows and any other items that are neither header nor level-one
        // rows.
        List<MultiItemEntity> collect = new ArrayList<>(getData());


        Iterator<MultiItemEntity> iterator = collect.iterator();
        while (iterator.hasNext()) {
            MultiItemEntity next = iterator.next();
            // Removing through the iterator avoids ConcurrentModificationException while walking
            // the copy.
            if (next instanceof BoyAndGrilBuildLevel01 || next instanceof AllSeleTypeBean) {
                iterator.remove();
            }
        }

        return collect;

    }

}
