/*
 * Shows a two-kind selection list with BaseMultiItemQuickAdapter: one select-all row (type 3) and
 * class rows (type 0). convert() picks the layout and cast from the view type, so each entity's
 * item type must match its class. Checkbox clicks are only registered as child clicks, and the
 * owner is expected to handle them and call the update methods. updateAllItemsSelectedState and
 * updateFirstItemState keep the select-all row consistent with the class rows. The getter methods
 * read the selection back out.
 */
package com.welvenia.basic.Widget.commonFormExt.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.commonFormExt.bean.AllSeleTypeBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ClassedBean;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ClassedOneLevelAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * The item type for ClassedBean entries, mapped to the item_classed_first layout.
     */
    public static final int TYPE_LEVEL_0 = 0;
    /**
     * The item type for the AllSeleTypeBean row; updateFirstItemState assumes this row sits at
     * index 0.
     */
    public static final int TYPE_SELE_ALL = 3;

    /**
     * A single list reused across calls to getSelectedClass().
     */
    private List<ClassedBean> classedSelectList;

    public ClassedOneLevelAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_SELE_ALL, R.layout.item_classed_all);
        addItemType(TYPE_LEVEL_0, R.layout.item_classed_first);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MultiItemEntity entity) {

        int viewType = baseViewHolder.getItemViewType();
        switch (viewType) {

            case TYPE_SELE_ALL:
                AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) entity;
                setupAllItem(baseViewHolder, allSeleTypeBean);
                break;

            case TYPE_LEVEL_0:
                ClassedBean first = (ClassedBean) entity;
                setupClassItem(baseViewHolder, first);

                break;

        }
    }

    private void setupClassItem(BaseViewHolder baseViewHolder, ClassedBean classedBean) {

        baseViewHolder.setText(R.id.tv_classedFirst_title, classedBean.getClassname());
        ((ImageView) baseViewHolder.getView(R.id.iv_classedFirst_check))
                .setSelected(classedBean.getSelected());

        // Registers both the checkbox and the whole row as child-click targets, so a tap on either
        // reaches the owner's child-click listener.
        baseViewHolder.addOnClickListener(R.id.iv_classedFirst_check)
                .addOnClickListener(R.id.ll_classedFirst);

    }

    private void setupAllItem(BaseViewHolder baseViewHolder, AllSeleTypeBean allSeleTypeBean) {

        baseViewHolder.setText(R.id.tv_classedAll_title, allSeleTypeBean.getTitle());
        ((ImageView) baseViewHolder.getView(R.id.iv_classedAll_check))
                .setSelected(allSeleTypeBean.getSelected());

        baseViewHolder .addOnClickListener(R.id.iv_classedAll_check);
    }

    /**
     *  获取数据，去除所有ClassedBean和AllSeleTypeBean类型
     */
    public List<MultiItemEntity> getDataExpected() {
        // getData() is the adapter's own backing list, so the iterator removes class and
        // select-all rows from the adapter's data in place without any notify. The returned list
        // is that same object, holding only the other entity types.
        List<MultiItemEntity> alloData = getData();
        Iterator<MultiItemEntity> iterator = alloData.iterator();
        while (iterator.hasNext()) {
            MultiItemEntity multiItemEntity = iterator.next();
            if(multiItemEntity instanceof ClassedBean || multiItemEntity instanceof AllSeleTypeBean) {
                iterator.remove();
            }
        }

        return alloData;
    }


    /**
     *  更新所有选中的状态
     * @param selected 状态
     */
    public void updateAllItemsSelectedState(boolean selected) {

        List<MultiItemEntity> adapterData = getData();

        for (int i = 0;i<adapterData.size();i++) {

            MultiItemEntity multiItemEntity = adapterData.get(i);

            // Every ISelectable entry is updated, and ClassedBean entries are set as well, so
            // class rows change even if ClassedBean is not ISelectable; one full redraw follows.
            if (multiItemEntity instanceof ISelectable) {
                ((ISelectable) multiItemEntity).setSelected(selected);
            }

            if (multiItemEntity instanceof ClassedBean) {

                ClassedBean classedBean = (ClassedBean) multiItemEntity;
                if (classedBean != null) {
                    classedBean.setSelected(selected);
                }
            }

        }

        notifyDataSetChanged();
    }

    /**
     *  更新全选按钮状态
     *  选中状态：选中数量为全部数量是全选
     *  未选中状态：设置为未选中
     * @param selected  状态
     */
    public void updateFirstItemState(boolean selected) {

        // Unchecking always clears the select-all row at once, with no scan; index 0 must hold an
        // AllSeleTypeBean or the cast fails.
        if (!selected) {
            AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) getData().get(0);
            allSeleTypeBean.setSelected(false);
            notifyItemChanged(0);
            return;
        }

        List<MultiItemEntity> adapterData = getData();
        // Stays true if there are no ClassedBean rows, so an empty class list still marks
        // select-all.
        boolean isAllSelected = true;

        for (int i = 0;i<adapterData.size();i++) {

            MultiItemEntity multiItemEntity = adapterData.get(i);
            if (multiItemEntity instanceof ClassedBean) {
                ClassedBean classedBean = (ClassedBean) multiItemEntity;

                // Stops at the first unselected class; with 3 classes and 2 selected, row 0 is
                // left as it was rather than set to false.
                if (classedBean != null && !classedBean.getSelected()) {
                    isAllSelected = false;
                    break ;
                }
            }
        }

        if (isAllSelected) {
            AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) getData().get(0);
            allSeleTypeBean.setSelected(true);
            notifyItemChanged(0);
        }
    }


    /**
     *  获取已选班级数量文本
     */
    public String getFloorCount() {

        // Counts the selected ClassedBean rows, e.g. 2 of 5 selected gives "已选择2个班级", and none
        // selected gives a count of 0.
        List<MultiItemEntity> adapterData = getData();
        List<ClassedBean> classedBeans = new ArrayList<>();

        for (int i = 0;i<adapterData.size();i++) {

            MultiItemEntity multiItemEntity = adapterData.get(i);
            if (multiItemEntity instanceof ClassedBean) {
                ClassedBean classedBean = (ClassedBean) multiItemEntity;

                if (classedBean != null && classedBean.getSelected()) {
                    classedBeans.add(classedBean);
                }

            }
        }

        return "已选择"+classedBeans.size() + "个班级";
    }

    /**
     *  获取选中数据
     */
    public List<ClassedBean> getSelectedClass() {

        // The same list object is cleared and refilled on every call, so a list returned earlier
        // changes when this runs again.
        if (classedSelectList == null) {
            classedSelectList = new ArrayList<>();
        } else {
            classedSelectList.clear();
        }
        List<MultiItemEntity> adapterData = getData();

        // Keeps adapter order, so the selected classes come back in the order they are displayed.
        for (MultiItemEntity multiItemEntity : adapterData) {

            if (multiItemEntity instanceof ClassedBean) {
                ClassedBean classedBean = (ClassedBean) multiItemEntity;
                if (classedBean != null && classedBean.getSelected()) {
                    classedSelectList.add(classedBean);
                }
            }
        }

        return classedSelectList;
    }
}
