/*
 * Backs a flat, single-level list of classes headed by a select-all row, and keeps the two kinds
 * of selection in step. convert binds each row by its view type: class rows show a name and check
 * state, and the select-all row shows a title and state. Clicks on the registered views go to
 * whoever listens to the adapter, and that listener calls the update methods to write selection
 * into the beans and refresh rows. The read methods scan getData() on every call, so their results
 * follow the beans' current selected flags.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.grade.classed.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;
import com.welvenia.basic.Widget.commonFormExt.bean.AllSeleTypeBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ClassedBean;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ClassedOneLevelAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View type values that the items' getItemType() must return. The constructor maps each one to
     * its row layout, and convert switches on them.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_SELE_ALL = 3;

    /**
     * Reused by getSelectedClass. It is created on the first call and cleared and refilled on
     * later calls, so every caller gets the same list instance.
     */
    private List<ClassedBean> classedSelectList;

    public ClassedOneLevelAdapter(List<MultiItemEntity> multiItemEntityList) {
        super(multiItemEntityList);
        addItemType(TYPE_SELE_ALL, R.layout.item_classed_all);
        addItemType(TYPE_LEVEL_0, R.layout.item_classed_first);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Items of any other view type are left unbound. The casts assume type 0 items are
        // ClassedBean and type 3 items are AllSeleTypeBean; any other pairing throws
        // ClassCastException.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                setupClassItem(helper, (ClassedBean) item);
                break;
            case TYPE_SELE_ALL:
                setupAllItem(helper, (AllSeleTypeBean) item);
                break;
        }
    }

    /**
     * 设置 班级名称
     */
    private void setupClassItem(BaseViewHolder helper, ClassedBean item) {
        helper.setText(R.id.tv_classedFirst_title, item.getClassname());

        ImageView ivSelect = helper.getView(R.id.iv_classedFirst_check);
        // Selected state is read from the bean on every bind, so a recycled row never keeps
        // another row's check mark.
        ivSelect.setSelected(item.getSelected());

        // Both the check icon and the whole row report clicks through the adapter's child-click
        // listener, so tapping anywhere on a class row can reach the handler.
        helper.addOnClickListener(R.id.iv_classedFirst_check)
                .addOnClickListener(R.id.ll_classedFirst);
    }

    /**
     * 设置全选
     */
    private void setupAllItem(BaseViewHolder helper, AllSeleTypeBean item) {
        helper.setText(R.id.tv_classedAll_title, item.getTitle());

        ImageView ivSelect = helper.getView(R.id.iv_classedAll_check);
        ivSelect.setSelected(item.getSelected());

        // Only the icon is clickable here, whereas on class rows the whole row is clickable too.
        helper.addOnClickListener(R.id.iv_classedAll_check);
    }

    /**
     * ---------------外部交互
     */
    // 移除班级项和全选项后返回剩余数据
    public List<MultiItemEntity> getDataExpected() {
        List<MultiItemEntity> multiItemEntityList = getData();
        Iterator<MultiItemEntity> it = multiItemEntityList.iterator();
        while (it.hasNext()) {
            MultiItemEntity x = it.next();
            if (x instanceof ClassedBean ||
                    x instanceof AllSeleTypeBean) {
                it.remove();
            }
        }
        return multiItemEntityList;
    }

    /**
     * Sets every ISelectable item, and every ClassedBean, to the given state. It then redraws the
     * whole list, because any row may have changed.
     */
    public void updateAllItemsSelectedState(boolean itemAllSelected) {
        List<MultiItemEntity> multiItemEntityList = getData();
        for (int i = 0; i < multiItemEntityList.size(); i++) {
            MultiItemEntity multiItemEntity = multiItemEntityList.get(i);

            if (multiItemEntity instanceof ISelectable) {
                ISelectable selectable = (ISelectable) multiItemEntity;
                selectable.setSelected(itemAllSelected);
            }
            if (multiItemEntity instanceof ClassedBean) {
                ClassedBean attachData = (ClassedBean) multiItemEntity;
                if (attachData != null) {
                    attachData.setSelected(itemAllSelected);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps the select-all row at index 0 consistent after one class changes. Selecting a class
     * ticks select-all only when no ClassedBean is left unselected, and deselecting a class always
     * clears it. Example: if A and B are both now selected, select-all turns on; if B is still
     * unselected, it stays as it was. Index 0 must hold the AllSeleTypeBean, or the cast fails.
     */
    public void updateFirstItemState(boolean classSelected) {
        if (classSelected) {
            boolean allClassSelected = true;
            List<MultiItemEntity> multiItemEntityList = getData();
            for (int i = 0; i < multiItemEntityList.size(); i++) {
                MultiItemEntity multiItemEntity = multiItemEntityList.get(i);
                if (multiItemEntity instanceof ClassedBean) {
                    ClassedBean attachData = (ClassedBean) multiItemEntity;
                    if (attachData != null && !attachData.getSelected()) {
                        allClassSelected = false;
                        // One unselected class is enough to decide, so the scan stops early.
                        break;
                    }
                }
            }
            if (allClassSelected) {
                AllSeleTypeBean allTypeBean = (AllSeleTypeBean) getData().get(0);
                allTypeBean.setSelected(true);
                notifyItemChanged(0);
            }
        } else {
            AllSeleTypeBean allTypeBean = (AllSeleTypeBean) getData().get(0);
            allTypeBean.setSelected(false);
            notifyItemChanged(0);
        }
    }

    /**
     * Collects the selected ClassedBean items into a temporary list and builds the label from its
     * size. Example: two selected classes give "已选择2个班级", and none gives a count of 0.
     */
    public String getFloorCount() {
        List<MultiItemEntity> multiItemEntityList = getData();
        List<ClassedBean> classedSelectedList = new ArrayList<>();
        for (int i = 0; i < multiItemEntityList.size(); i++) {
            MultiItemEntity multiItemEntity = multiItemEntityList.get(i);
            if (multiItemEntity instanceof ClassedBean) {
                ClassedBean attachData = (ClassedBean) multiItemEntity;
                if (attachData != null && attachData.getSelected()) {
                    classedSelectedList.add(attachData);
                }
            }
        }
        return "已选择" + classedSelectedList.size() + "个班级";
    }

    /**
     * Returns the shared classedSelectList. Each call clears and refills it, so a list a caller
     * got from an earlier call changes too; copy it if the old contents must be kept.
     */
    public List<ClassedBean> getSelectedClass() {
        if (classedSelectList == null) {
            classedSelectList = new ArrayList<>();
        } else {
            classedSelectList.clear();
        }
        List<MultiItemEntity> multiItemEntityList = getData();
        for (MultiItemEntity multiItemEntity : multiItemEntityList) {
            if (multiItemEntity instanceof ClassedBean) {
                ClassedBean attachData = (ClassedBean) multiItemEntity;
                if (attachData != null && attachData.getSelected()) {
                    classedSelectList.add(attachData);
                }
            }
        }
        return classedSelectList;
    }
}
