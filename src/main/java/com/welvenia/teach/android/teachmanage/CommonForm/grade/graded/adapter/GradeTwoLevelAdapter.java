/*
 * Holds a two-level picker of grades and their classes, with a select-all row at index 0, and
 * keeps the selection state of the three row kinds in step. convert binds each row by view type
 * and registers the child clicks, while the host's click handling calls setGradedGroupSelected,
 * updateAllItemsSelectedState and updateFirstItemState to move selection between a grade, its
 * classes and select-all. The read methods then walk the grades' sub items to count or collect the
 * selected classes. Every method reads and edits the one data list the adapter was built with, so
 * a change made by one is seen by all of them.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.grade.graded.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;
import com.welvenia.basic.Widget.commonFormExt.bean.AllSeleTypeBean;
import com.welvenia.teach.android.teachmanage.CommonForm.grade.graded.bean.GradedBean;
import com.welvenia.basic.Widget.commonFormExt.bean.GradedClassBean;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 班级筛选器适配器
 */

public class GradeTwoLevelAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Reused by getSelectedGrade: it is created on the first call and cleared on later ones, so a
     * list returned earlier is emptied and refilled by the next call.
     */
    private List<GradedBean> majorSelectList;
    /**
     * Reused by getSelectedClass in the same way, so a list returned earlier changes on the next
     * call.
     */
    private List<GradedClassBean> classSelectList;

    /**
     * View types are matched against each item's getItemType; GradedBean returns TYPE_LEVEL_0.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_SELE_ALL = 3;


    /**
     * Binds each of the three view types to its row layout; the list passed in becomes the
     * adapter's data, which every method below reads and edits.
     */
    public GradeTwoLevelAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_SELE_ALL, R.layout.item_graded_all);
        addItemType(TYPE_LEVEL_0, R.layout.item_graded_first);
        addItemType(TYPE_LEVEL_1, R.layout.item_graded_second);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        // Branches on the view type rather than on instanceof, so each cast holds only while the
        // item's getItemType matches its class.
        int type = helper.getItemViewType();

        switch (type) {
            case TYPE_SELE_ALL:
                setupAllItem(helper, (AllSeleTypeBean) item);
                break;

            case TYPE_LEVEL_0:
                setupGradedBeanItem(helper, (GradedBean) item);
                break;

            case TYPE_LEVEL_1:
                setupClassItem(helper, (GradedClassBean) item);
                break;
        }
    }

    private void setupGradedBeanItem(BaseViewHolder helper, GradedBean item) {

        // An expanded grade shows the down arrow and a collapsed one the up arrow; the icon is
        // rebound on every convert, so expanding or collapsing only needs a row refresh.
        helper.setText(R.id.tv_gradedFirst_title, item.getGradename())
                .setImageResource(R.id.iv_gradedFirst_tubiao,
                        item.isExpanded() ? R.drawable.ic_arrow_small_down_999999_12_12 :
                                R.drawable.ic_arrow_small_up_999999_12_12);

        /**
         * 处理数据为空的情况：ui用隐藏箭头进行状态一致显示
         */
        ImageView imageView = helper.getView(R.id.iv_gradedFirst_tubiao);
        // Visibility follows getData rather than the sub items, and INVISIBLE keeps the arrow's
        // space so grade titles stay aligned whether or not the grade has classes.
        imageView.setVisibility((item.getData() != null &&
                item.getData().size() > 0) ? View.VISIBLE : View.INVISIBLE);
        helper.getView(R.id.iv_gradedFirst_check).setSelected(item.getSelected());

        // Registers child clicks for both the check icon and the whole row, so the host's child
        // click listener tells them apart by view id.
        helper.addOnClickListener(R.id.iv_gradedFirst_check).addOnClickListener(R.id.ll_gradedFirst);

    }

    private void setupClassItem(BaseViewHolder helper, GradedClassBean item) {
        helper.setText(R.id.tv_gradedSecond_title, item.getClassname());
        helper.getView(R.id.iv_gradedSecond_check).setSelected(item.getSelected());

        helper.addOnClickListener(R.id.iv_gradedSecond_check).addOnClickListener(R.id.ll_gradedSecond);
    }

    private void setupAllItem(BaseViewHolder helper, AllSeleTypeBean item) {
        helper.setText(R.id.tv_gradedAll_title, item.getTitle());
        helper.getView(R.id.iv_gradedAll_check).setSelected((item.getSelected()));

        // Only the check icon is clickable on this row, unlike the grade and class rows, which
        // also register the whole row.
        helper.addOnClickListener(R.id.iv_gradedAll_check);
    }


    /**
     * Unchecking clears the grade at once; checking marks it only if every one of its classes is
     * selected (see checkExpandItemSelectState). In both cases the select-all row is then
     * re-evaluated.
     */
    public void setGradedGroupSelected(String gradeid, boolean isChecked) {
        if (!isChecked) {
            int position = findBuildPositionById(gradeid);
            if (position != -1) {
                GradedBean tab1 = (GradedBean) getData().get(position);
                tab1.setSelected(false);
                notifyItemChanged(position);
            }
        } else {
            checkExpandItemSelectState(gradeid);
        }
        updateFirstItemState(isChecked);
    }

    /**
     * Linear scan of the rows for the first grade with an equal id; it returns -1 when none
     * matches, and every caller then skips its work.
     */
    private int findBuildPositionById(String gradeid) {
        int position = -1;
        List<MultiItemEntity> data = getData();
        MultiItemEntity iLocation;
        for (int i = 0; i < data.size(); i++) {
            iLocation = data.get(i);
            if (iLocation instanceof GradedBean) {
                if (gradeid.equals(((GradedBean) iLocation).getGradeid())) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }


    /**
     * 判断子Item的状态，是不是都已经选中了
     */
    public void checkExpandItemSelectState(String gradeid) {
        // Only promotes a grade: if any class is unselected, the grade keeps its current state,
        // and clearing is left to setGradedGroupSelected.
        int position = findBuildPositionById(gradeid);
        if (position != -1) {
            GradedBean tab1 = (GradedBean) getData().get(position);
            boolean isAllSelected = checkSubItemsAllSelected(gradeid);
            if (isAllSelected) {
                tab1.setSelected(true);
                notifyItemChanged(position);
            }
        }
    }

    /**
     * Checks the grade's full sub item list, not only the rows on screen, so classes of a
     * collapsed grade count too. A grade that is not found, or has an empty list, yields true.
     */
    private boolean checkSubItemsAllSelected(String gradeid) {
        List<MultiItemEntity> data = getData();
        int position = findBuildPositionById(gradeid);
        if (position != -1) {
            GradedBean tab1 = (GradedBean) data.get(position);
            List<GradedClassBean> subItems = tab1.getSubItems();
            GradedClassBean subItem;
            for (int i = 0; i < subItems.size(); i++) {
                subItem = subItems.get(i);
                boolean selected = subItem.getSelected();
                if (!selected) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Removes class and select-all rows from the adapter's own list in place, leaving only grade
     * rows, and returns that same list; nothing is notified here, so the caller must refresh the
     * view.
     */
    public List<MultiItemEntity> getDataExpected() {
        List<MultiItemEntity> data = getData();
        Iterator<MultiItemEntity> iterator = data.iterator();
        while (iterator.hasNext()) {
            MultiItemEntity next = iterator.next();
            if (next instanceof GradedClassBean || next instanceof AllSeleTypeBean)
                iterator.remove();
        }
        return data;
    }

    //修改全部状态
    public void updateAllItemsSelectedState(boolean isSelect) {
        // Sets every selectable row and also walks each grade's sub items, which reaches the
        // classes of collapsed grades that are not rows in the list; one full refresh then redraws
        // everything.
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity iLocation = data.get(i);
            if (iLocation instanceof ISelectable) {
                ISelectable iSelectable = (ISelectable) iLocation;
                iSelectable.setSelected(isSelect);
            }
            if (iLocation instanceof GradedBean) {
                GradedBean tab1 = (GradedBean) iLocation;
                List<GradedClassBean> subItems = tab1.getSubItems();
                if (subItems != null) {
                    for (GradedClassBean subItem : subItems) {
                        subItem.setSelected(isSelect);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    //根据各条目的选中状态更新全选条目
    public void updateFirstItemState(boolean isSelect) {
        // Scans only the grade and class rows currently in the list, where only expanded grades
        // contribute class rows; the first unselected one stops the scan and leaves select-all
        // unchanged.
        if (isSelect) {
            List<MultiItemEntity> data = getData();
            boolean selectTag = true;
            for (int i = 0; i < data.size(); i++) {
                MultiItemEntity iLocation = data.get(i);
                if (iLocation instanceof GradedBean) {
                    boolean selected = ((GradedBean) iLocation).getSelected();
                    if (selected == false) {
                        selectTag = false;
                        break;
                    }
                }

                if (iLocation instanceof GradedClassBean) {
                    boolean selected = ((GradedClassBean) iLocation).getSelected();
                    if (selected == false) {
                        selectTag = false;
                        break;
                    }
                }
            }

            if (selectTag) {
                // Requires the select-all row at index 0; any other item there fails the cast.
                AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) getData().get(0);
                allSeleTypeBean.setSelected(true);
                notifyItemChanged(0);
            }

        } else {
            // Any unchecked item clears select-all without scanning the other rows.
            AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) getData().get(0);
            allSeleTypeBean.setSelected(false);
            notifyItemChanged(0);
        }

    }

    //获取选择的班级数
    public String getFloorCount() {
        List<MultiItemEntity> data = getData();
        List<GradedClassBean> listS;
        listS = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity iLocation = data.get(i);
            if (iLocation instanceof GradedBean) {
                List<GradedClassBean> subItems = ((GradedBean) iLocation).getSubItems();
                // Counts selected classes through each grade's sub items, so collapsed grades are
                // included; a null sub item list adds nothing. For two grades with 2 and 1 selected
                // classes the text says 3.
                if (subItems == null) {
                    continue;
                }
                for (GradedClassBean subItem : subItems) {
                    if (subItem.getSelected() == true) {
                        listS.add(subItem);
                    }
                }
            }
        }
        return "已选择" + listS.size() + "个班级";

    }


    /**
     * 获取到所有选择的年级，以及该年级下选中的班级，集合  GradedBean  内条数据
     */
    public List<GradedBean> getSelectedGrade() {
        // A grade with selected classes is added with its data replaced by only those classes; a
        // grade with none is added only if it is itself selected. Example: grade A with 2 of 3
        // classes selected is returned with data holding those 2. The setData call changes the
        // bean held in the adapter.
        if (majorSelectList == null) {
            majorSelectList = new ArrayList<>();
        } else {
            majorSelectList.clear();
        }
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity iLocation : data) {
            if (iLocation instanceof GradedBean) {
                Object o = iLocation;
                GradedBean gradedBean = (GradedBean) o;
                if (gradedBean == null) {
                    continue;
                }
                List<GradedClassBean> subItems = gradedBean.getSubItems();
                if (subItems != null) {
                    List<GradedClassBean> gradedClassBeans = new ArrayList<>();
                    for (GradedClassBean subItem : subItems) {
                        if (subItem.getSelected()) {
                            gradedClassBeans.add(subItem);
                        }
                    }
                    if (gradedClassBeans.size() > 0) {
                        gradedBean.setData(gradedClassBeans);
                        majorSelectList.add(gradedBean);
                    } else {
                        if (gradedBean.getSelected()) {
                            majorSelectList.add(gradedBean);
                        }
                    }
                } else {
                    if (gradedBean.getSelected()) {
                        majorSelectList.add(gradedBean);
                    }
                }
            }
        }
        return majorSelectList;
    }


    /**
     * 仅班级条目
     *
     * @return 班级
     */
    public List<GradedClassBean> getSelectedClass() {
        // Collects the selected classes from every grade's sub items, collapsed or not, in grade
        // order and then in class order.
        if (classSelectList == null) {
            classSelectList = new ArrayList<>();
        } else {
            classSelectList.clear();
        }
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity iLocation : data) {
            if (iLocation instanceof GradedBean) {
                Object o = iLocation;
                GradedBean gradedBean = (GradedBean) o;
                if (gradedBean == null) {
                    continue;
                }
                List<GradedClassBean> subItems = gradedBean.getSubItems();
                if (subItems != null) {
                    for (GradedClassBean subItem : subItems) {
                        if (subItem.getSelected()) {
                            classSelectList.add(subItem);
                        }
                    }
                }
            }
        }
        return classSelectList;
    }

}
