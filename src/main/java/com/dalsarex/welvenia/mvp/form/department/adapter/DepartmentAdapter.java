/*
 * Displays department rows as a flattened, expandable list with one title row type and six nested
 * level types, and tracks which rows are checked. convert binds each row by its view type. Each
 * row shows its name and a check image whose selected state mirrors the bean. Rows on levels one
 * to five also show an expand arrow. The row body and the check image are registered as
 * child-click targets. The setXGroupSelected methods find a row in the flat list by id, then
 * either clear it or mark it selected once every descendant is selected, and rebind only that row.
 * getSelectedItems and clearAllSelected walk each level-one row's sub-item tree. setTitleBeans
 * fills an id-to-title map that compareSelectedItemCategories uses to tell whether a new pick
 * falls under a different title from the earlier picks.
 */
package com.dalsarex.welvenia.mvp.form.department.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ChildFiveBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ChildFourBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ChildOneBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ChildSixBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ChildThreeBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ChildTwoBean;
import com.welvenia.basic.Widget.commonFormExt.bean.TitleBean;
import com.dalsarex.welvenia.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Items are MultiItemEntity beans whose getItemType value picks the layout registered in the
 * constructor. Level beans are reached both through the adapter's flat data list and through their
 * parents' getSubItems lists, and several methods below rely on each of these two paths.
 */
public class DepartmentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View-type keys shared by addItemType and the switch in convert. A bean whose getItemType
     * returned another level's value would reach the wrong setUp method and fail its cast.
     */
    public static final int LEVEL_TITLE = 0 ;
    public static final int LEVEL_ONE = 1 ;
    public static final int LEVEL_TWO = 2 ;
    public static final int LEVEL_THREE = 3 ;
    public static final int LEVEL_FOUR = 4 ;
    public static final int LEVEL_FIVE = 5 ;
    public static final int LEVEL_SIX = 6 ;

    /**
     * Holds the last list passed to setTitleBeans and is returned unchanged by getTitleBeans.
     * Rendering does not read it; title rows come from the data list.
     */
    private List<TitleBean> titleBeans ;
    private boolean isMutiSelect = false ;
    /**
     * Maps each level-one id to the name of the title that lists it. setTitleBeans rebuilds it,
     * and getCategoriesTitle reads it to group picks by category.
     */
    private Map<String,String> categories = new HashMap<>() ;

    /**
     * Registers exactly one layout per view type. The data list goes to the base adapter, which
     * shows it in list order.
     */
    public DepartmentAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(LEVEL_TITLE, R.layout.item_department_form_title) ;
        addItemType(LEVEL_ONE, R.layout.item_department_form_one) ;
        addItemType(LEVEL_TWO, R.layout.item_department_form_two) ;
        addItemType(LEVEL_THREE, R.layout.item_department_form_three) ;
        addItemType(LEVEL_FOUR, R.layout.item_department_form_four) ;
        addItemType(LEVEL_FIVE, R.layout.item_department_form_five) ;
        addItemType(LEVEL_SIX, R.layout.item_department_form_six) ;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The holder's view type is the item's getItemType value, so each case can cast to the
        // bean for that level. A type matched by no case leaves the row unbound.
        switch (helper.getItemViewType()) {
            case LEVEL_TITLE:
                setUpTitle(helper, (TitleBean) item);
                break;
            case LEVEL_ONE:
                setUpOne(helper, (ChildOneBean) item);
                break;
            case LEVEL_TWO:
                setUpTwo(helper, (ChildTwoBean) item);
                break;
            case LEVEL_THREE:
                setUpThree(helper, (ChildThreeBean) item);
                break;
            case LEVEL_FOUR:
                setUpFour(helper, (ChildFourBean) item);
                break;
            case LEVEL_FIVE:
                setUpFive(helper, (ChildFiveBean) item);
                break;
            case LEVEL_SIX:
                setUpSix(helper, (ChildSixBean) item);
                break;
        }
    }

    private void setUpTitle(BaseViewHolder helper, TitleBean titleBean) {
        helper.setText(R.id.tv_departmentForm_title, titleBean.getName()) ;
    }

    /**
     * Binds a level-one row. The check image's selected state follows the bean's flag, the arrow
     * follows isExpanded, and the name goes into the title text.
     */
    private void setUpOne(BaseViewHolder helper, ChildOneBean childOneBean) {
        ImageView iv_check = helper.getView(R.id.iv_departmentForm_one_check) ;
        iv_check.setSelected(childOneBean.getSelected());

        // The arrow shows up while the row is expanded and down while it is collapsed. It is
        // recomputed only on bind, so the row must be rebound after an expand or collapse for the
        // arrow to flip.
        helper.setText(R.id.tv_departmentForm_one_title, childOneBean.getName())
                .setImageResource(R.id.iv_departmentForm_one_tubiao, childOneBean.isExpanded() ? R.drawable.ic_arrow_small_up_999999 : R.drawable.host_ic_arrow_small_down_333333_6_6) ;

        // 兼容 上一个条目 展开时 没有子列表
        ImageView iv_foldTubiao = helper.getView(R.id.iv_departmentForm_one_tubiao) ;
        // A null or empty sub-item list hides the arrow entirely. For example, a group with 0
        // children shows no arrow even when isExpanded is true, so a collapsed-looking row never
        // hints at children it lacks.
        iv_foldTubiao.setVisibility(childOneBean.getSubItems() == null || childOneBean.getSubItems().size() == 0 ? View.GONE : View.VISIBLE);

        // The row container and the check image register separately. The child-click callback
        // therefore receives the tapped view and can tell an expand tap from a selection tap by
        // its id.
        helper.addOnClickListener(R.id.ll_departmentForm_one)
                .addOnClickListener(R.id.iv_departmentForm_one_check) ;
    }

    /**
     * Same binding as a level-one row, using the level-two views: the check state, the arrow
     * driven by isExpanded, and the two click targets.
     */
    private void setUpTwo(BaseViewHolder helper, ChildTwoBean childTwoBean) {
        ImageView iv_check = helper.getView(R.id.iv_departmentForm_two_check) ;
        iv_check.setSelected(childTwoBean.getSelected());

        helper.setText(R.id.tv_departmentForm_two_title, childTwoBean.getName())
                .setImageResource(R.id.iv_departmentForm_two_tubiao, childTwoBean.isExpanded() ? R.drawable.ic_arrow_small_up_999999 : R.drawable.host_ic_arrow_small_down_333333_6_6) ;

        // 兼容 上一个条目 展开时 没有子列表
        ImageView iv_foldTubiao = helper.getView(R.id.iv_departmentForm_two_tubiao) ;
        // As on level one, a level-two row with no children shows no arrow.
        iv_foldTubiao.setVisibility(childTwoBean.getSubItems() == null || childTwoBean.getSubItems().size() == 0 ? View.GONE : View.VISIBLE);

        helper.addOnClickListener(R.id.ll_departmentForm_two)
                .addOnClickListener(R.id.iv_departmentForm_two_check) ;
    }

    /**
     * Binds a level-three row the same way. Its arrow depends only on its own expansion and
     * children, not on its parent's state.
     */
    private void setUpThree(BaseViewHolder helper, ChildThreeBean childThreeBean) {
        ImageView iv_check = helper.getView(R.id.iv_departmentForm_three_check) ;
        iv_check.setSelected(childThreeBean.getSelected());

        helper.setText(R.id.tv_departmentForm_three_title, childThreeBean.getName())
                .setImageResource(R.id.iv_departmentForm_three_tubiao, childThreeBean.isExpanded() ? R.drawable.ic_arrow_small_up_999999 : R.drawable.host_ic_arrow_small_down_333333_6_6) ;

        // 兼容 上一个条目 展开时 没有子列表
        ImageView iv_foldTubiao = helper.getView(R.id.iv_departmentForm_three_tubiao) ;
        iv_foldTubiao.setVisibility(childThreeBean.getSubItems() == null || childThreeBean.getSubItems().size() == 0 ? View.GONE : View.VISIBLE);

        helper.addOnClickListener(R.id.ll_departmentForm_three)
                .addOnClickListener(R.id.iv_departmentForm_three_check) ;
    }

    /**
     * Binds a level-four row with the same three parts: the check state, the expansion arrow and
     * the two child-click targets.
     */
    private void setUpFour(BaseViewHolder helper, ChildFourBean childFourBean) {
        ImageView iv_check = helper.getView(R.id.iv_departmentForm_four_check) ;
        iv_check.setSelected(childFourBean.getSelected());

        helper.setText(R.id.tv_departmentForm_four_title, childFourBean.getName())
                .setImageResource(R.id.iv_departmentForm_four_tubiao, childFourBean.isExpanded() ? R.drawable.ic_arrow_small_up_999999 : R.drawable.host_ic_arrow_small_down_333333_6_6) ;

        // 兼容 上一个条目 展开时 没有子列表
        ImageView iv_foldTubiao = helper.getView(R.id.iv_departmentForm_four_tubiao) ;
        iv_foldTubiao.setVisibility(childFourBean.getSubItems() == null || childFourBean.getSubItems().size() == 0 ? View.GONE : View.VISIBLE);

        helper.addOnClickListener(R.id.ll_departmentForm_four)
                .addOnClickListener(R.id.iv_departmentForm_four_check) ;

    }

    /**
     * Binds the last level that can have children. Its sub-items are level-six leaves.
     */
    private void setUpFive(BaseViewHolder helper, ChildFiveBean childFiveBean) {
        ImageView iv_check = helper.getView(R.id.iv_departmentForm_five_check) ;
        iv_check.setSelected(childFiveBean.getSelected());

        helper.setText(R.id.tv_departmentForm_five_title, childFiveBean.getName())
                .setImageResource(R.id.iv_departmentForm_five_tubiao, childFiveBean.isExpanded() ? R.drawable.ic_arrow_small_up_999999 : R.drawable.host_ic_arrow_small_down_333333_6_6) ;

        // 兼容 上一个条目 展开时 没有子列表
        ImageView iv_foldTubiao = helper.getView(R.id.iv_departmentForm_five_tubiao) ;
        iv_foldTubiao.setVisibility(childFiveBean.getSubItems() == null || childFiveBean.getSubItems().size() == 0 ? View.GONE : View.VISIBLE);

        helper.addOnClickListener(R.id.ll_departmentForm_five)
                .addOnClickListener(R.id.iv_departmentForm_five_check) ;
    }

    /**
     * Level six is a leaf, so it has no arrow and no expansion state. Only the check image is a
     * click target, and taps on the rest of the row raise no child click.
     */
    private void setUpSix(BaseViewHolder helper, ChildSixBean childSixBean) {
        helper.setText(R.id.tv_departmentForm_six_title, childSixBean.getName()) ;

        ImageView iv_check = helper.getView(R.id.iv_departmentForm_six_check) ;
        iv_check.setSelected(childSixBean.getSelected());

        helper.addOnClickListener(R.id.iv_departmentForm_six_check) ;
    }

    /**
     * Deselecting clears this row at once. Selecting never sets the flag directly; it defers to
     * checkExpandItemSelectState_one, so the row turns selected only when its whole subtree
     * already is. If the id is not in the flat list, nothing changes in either case.
     */
    public void setOneGroupSelected(String groupId, boolean isSelect) {
        if (!isSelect) {
            int findBuildPositionById_one = findBuildPositionById_one(groupId);
            if (findBuildPositionById_one != -1) {
                ((ChildOneBean) getData().get(findBuildPositionById_one)).setSelected(false);
                // Only this row is rebound. Descendants keep their own flags and views.
                notifyItemChanged(findBuildPositionById_one);
            }
        } else {
            checkExpandItemSelectState_one(groupId);
        }
    }

    /**
     * Scans the flat data list and returns the index of the first ChildOneBean with an equal id,
     * or -1. Sub-item lists are not searched, so a bean reachable only through a parent gives -1.
     */
    public int findBuildPositionById_one(String deptId) {
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);
            if (multiItemEntity instanceof ChildOneBean) {
                if (deptId.equals(((ChildOneBean) multiItemEntity).getId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Only ever sets the flag. When some descendant is unselected, it returns without clearing a
     * row that is already selected.
     */
    public void checkExpandItemSelectState_one(String deptId) {
        int position = findBuildPositionById_one(deptId);
        if (position != -1) {
            ChildOneBean expandParent = (ChildOneBean) getData().get(position);
            // Example: children A and B are selected and C is not, so this is false and the row
            // keeps its current flag. Once C is selected too, it becomes true and the row is
            // marked and rebound.
            boolean allSelected = checkSubItemsAllSelected_one(deptId);
            if (allSelected) {
                expandParent.setSelected(true);
                notifyItemChanged(position);
            }
        }
    }

    /**
     * Check 是否全部 Selected
     */
    private boolean checkSubItemsAllSelected_one(String deptId) {
        // Walks levels two to six beneath the row in depth order and stops with false at the first
        // unselected bean. An empty list counts as all selected. An id missing from the flat list
        // yields true.
        List<MultiItemEntity> multiItemEntityList = getData() ;
        int position = findBuildPositionById_one(deptId);
        if (position != -1) {
            MultiItemEntity parentItem = multiItemEntityList.get(position) ;
            ChildOneBean childOneBean = (ChildOneBean) parentItem;
            // A null top-level sub-item list makes the result false, so a level-one row with no
            // children can never be selected through this path.
            if (childOneBean != null && childOneBean.getSubItems() != null) {
                for (ChildTwoBean item_one : childOneBean.getSubItems()) {
                    if (item_one != null && !item_one.getSelected()) {
                        return false;
                    } else {
                        // A null list at a deeper level only skips that branch. Unlike the top
                        // level, it does not make the result false.
                        if (item_one.getSubItems() != null) {
                            for (ChildThreeBean item_two : item_one.getSubItems()) {
                                if (item_two != null && !item_two.getSelected()) {
                                    return false;
                                } else {
                                    if(item_two.getSubItems() != null) {
                                        for (ChildFourBean item_three : item_two.getSubItems()) {
                                            if (item_three != null && !item_three.getSelected()) {
                                                return false;
                                            } else {
                                                if(item_three.getSubItems() != null) {
                                                    for (ChildFiveBean item_four : item_three.getSubItems()) {
                                                        if (item_four != null && !item_four.getSelected()) {
                                                            return false;
                                                        } else {
                                                            if (item_four.getSubItems() != null) {
                                                                for (ChildSixBean item_five : item_four.getSubItems()) {
                                                                    if (item_five != null && !item_five.getSelected()) {
                                                                        return false;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                return false;
            }
        }

        // Reached when every visited descendant was selected, or when the id was not found at all.
        return true;
    }

    /**
     * 当前组是否选中
     */
    public boolean checkSelected_one(String deptId) {
        // Returns false only when the row is found with its flag clear. An id missing from the
        // flat list gives true, so the result cannot serve as a presence test.
        List<MultiItemEntity> multiItemEntityList = getData() ;
        int position = findBuildPositionById_one(deptId);
        if (position != -1) {
            MultiItemEntity parentItem = multiItemEntityList.get(position) ;
            ChildOneBean childOneBean = (ChildOneBean) parentItem;
            if (childOneBean == null || !childOneBean.isSelected()) {
                return false ;
            }
        }
        return true ;
    }

    /**
     * Same contract as setOneGroupSelected for level two. Deselect clears and rebinds the row;
     * select asks checkExpandItemSelectState_two.
     */
    public void setTwoGroupSelected(String groupId, boolean isSelect) {
        if (!isSelect) {
            // Only rows currently in the flat list can be found, so a level-two bean reachable
            // only through its parent's sub-items is left alone.
            int findBuildPositionById_two = findBuildPositionById_two(groupId);
            if (findBuildPositionById_two != -1) {
                ((ChildTwoBean) getData().get(findBuildPositionById_two)).setSelected(false);
                notifyItemChanged(findBuildPositionById_two);
            }
        } else {
            checkExpandItemSelectState_two(groupId);
        }
    }

    /**
     * Same linear scan as findBuildPositionById_one, matching ChildTwoBean entries only. The first
     * equal id wins, and -1 means absent.
     */
    public int findBuildPositionById_two(String deptId) {
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);
            if (multiItemEntity instanceof ChildTwoBean) {
                if (deptId.equals(((ChildTwoBean) multiItemEntity).getId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Same scan as findBuildPositionById_two, but it returns the bean itself, or null when absent.
     */
    public ChildTwoBean findBuildPositionById_twoBean(String id) {
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);
            if (multiItemEntity instanceof ChildTwoBean) {
                ChildTwoBean item = (ChildTwoBean) multiItemEntity;
                if (id.equals(item.getId())) {
                    return item;
                }
            }
        }
        return null;

    }

    /**
     * Marks the level-two row selected and rebinds it once checkSubItemsAllSelected_two reports a
     * fully selected subtree. Otherwise the flag is left as it was.
     */
    public void checkExpandItemSelectState_two(String two_id) {
        int position = findBuildPositionById_two(two_id);
        if (position != -1) {
            ChildTwoBean expandParent = (ChildTwoBean) getData().get(position);
            boolean allSelected = checkSubItemsAllSelected_two(two_id);
            if (allSelected) {
                expandParent.setSelected(true);
                notifyItemChanged(position);
            }
        }
    }

    /**
     * Check 是否全部 Selected
     */
    private boolean checkSubItemsAllSelected_two(String two_id) {
        // Checks levels three to six beneath a level-two row. Example: one unselected level-five
        // bean three levels down makes this false even if every level-three child is selected.
        List<MultiItemEntity> multiItemEntityList = getData() ;
        int two_position = findBuildPositionById_two(two_id);
        if (two_position != -1) {
            MultiItemEntity parentItem = multiItemEntityList.get(two_position) ;
            ChildTwoBean childTwoBean = (ChildTwoBean) parentItem;
            // As on level one, a missing sub-item list means the row cannot count as fully
            // selected.
            if (childTwoBean != null && childTwoBean.getSubItems() != null) {
                for (ChildThreeBean item_two : childTwoBean.getSubItems()) {
                    if (item_two != null && !item_two.getSelected()) {
                        return false;
                    } else {
                        if(item_two.getSubItems() != null) {
                            for (ChildFourBean item_three : item_two.getSubItems()) {
                                if (item_three != null && !item_three.getSelected()) {
                                    return false;
                                } else {
                                    if(item_three.getSubItems() != null) {
                                        for (ChildFiveBean item_four : item_three.getSubItems()) {
                                            if (item_four != null && !item_four.getSelected()) {
                                                return false;
                                            } else {
                                                if (item_four.getSubItems() != null) {
                                                    for (ChildSixBean item_five : item_four.getSubItems()) {
                                                        if (item_five != null && !item_five.getSelected()) {
                                                            return false;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                return false;
            }
        }

        // True when the whole subtree is selected, or when the id was not in the flat list.
        return true;
    }

    /**
     * 当前组是否选中
     */
    public boolean checkSelected_two(String two_id) {
        // Reads the level-two row's own flag. An absent id gives true, as with the other levels.
        List<MultiItemEntity> multiItemEntityList = getData() ;
        int position = findBuildPositionById_two(two_id);
        if (position != -1) {
            MultiItemEntity parentItem = multiItemEntityList.get(position) ;
            ChildTwoBean childTwoBean = (ChildTwoBean) parentItem;
            if (childTwoBean == null || !childTwoBean.isSelected()) {
                return false ;
            }
        }
        return true ;
    }

    /**
     * Level-three version of the same pattern: clear on deselect, and on select mark the row only
     * when its descendants all are.
     */
    public void setThreeGroupSelected(String groupId, boolean isSelect) {
        if (!isSelect) {
            int findBuildPositionById_three = findBuildPositionById_three(groupId);
            if (findBuildPositionById_three != -1) {
                ((ChildThreeBean) getData().get(findBuildPositionById_three)).setSelected(false);
                notifyItemChanged(findBuildPositionById_three);
            }
        } else {
            checkExpandItemSelectState_three(groupId);
        }
    }

    /**
     * Returns the first ChildThreeBean index in the flat list with an equal id, or -1.
     */
    public int findBuildPositionById_three(String deptId) {
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);
            if (multiItemEntity instanceof ChildThreeBean) {
                if (deptId.equals(((ChildThreeBean) multiItemEntity).getId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Returns the level-three bean itself rather than its index, or null when no row in the flat
     * list matches.
     */
    public ChildThreeBean findBuildPositionById_threeBean(String id) {
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);
            if (multiItemEntity instanceof ChildThreeBean) {
                ChildThreeBean item = (ChildThreeBean) multiItemEntity;
                if (id.equals(item.getId())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Upward-only update for level three. An incomplete subtree leaves the flag unchanged rather
     * than clearing it.
     */
    public void checkExpandItemSelectState_three(String three_id) {
        int position = findBuildPositionById_three(three_id);
        if (position != -1) {
            ChildThreeBean expandParent = (ChildThreeBean) getData().get(position);
            boolean allSelected = checkSubItemsAllSelected_three(three_id);
            if (allSelected) {
                expandParent.setSelected(true);
                notifyItemChanged(position);
            }
        }
    }

    /**
     * Check 是否全部 Selected
     */
    private boolean checkSubItemsAllSelected_three(String three_id) {
        // Checks levels four to six beneath a level-three row. A null sub-item list on the row
        // itself gives false, while null lists further down are skipped.
        List<MultiItemEntity> multiItemEntityList = getData() ;
        int three_position = findBuildPositionById_three(three_id);
        if (three_position != -1) {
            MultiItemEntity parentItem = multiItemEntityList.get(three_position) ;
            ChildThreeBean childThreeBean = (ChildThreeBean) parentItem;
            if (childThreeBean != null && childThreeBean.getSubItems() != null) {
                for (ChildFourBean item_three : childThreeBean.getSubItems()) {
                    if (item_three != null && !item_three.getSelected()) {
                        return false;
                    } else {
                        if(item_three.getSubItems() != null) {
                            for (ChildFiveBean item_four : item_three.getSubItems()) {
                                if (item_four != null && !item_four.getSelected()) {
                                    return false;
                                } else {
                                    if (item_four.getSubItems() != null) {
                                        for (ChildSixBean item_five : item_four.getSubItems()) {
                                            if (item_five != null && !item_five.getSelected()) {
                                                return false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                return false;
            }
        }
        // True for a fully selected subtree or an id not present in the flat list.
        return true;
    }

    /**
     * 当前组是否选中
     */
    public boolean checkSelected_three(String three_id) {
        // A found level-three row with its flag clear gives false; every other outcome gives true.
        List<MultiItemEntity> multiItemEntityList = getData() ;
        int position = findBuildPositionById_three(three_id);
        if (position != -1) {
            MultiItemEntity parentItem = multiItemEntityList.get(position) ;
            ChildThreeBean childThreeBean = (ChildThreeBean) parentItem;
            if (childThreeBean == null || !childThreeBean.isSelected()) {
                return false ;
            }
        }
        return true ;
    }

    /**
     * Level-four version: deselect clears and rebinds; select defers to
     * checkExpandItemSelectState_four.
     */
    public void setFourGroupSelected(String groupId, boolean isSelect) {
        if (!isSelect) {
            int findBuildPositionById_four = findBuildPositionById_four(groupId);
            if (findBuildPositionById_four != -1) {
                ((ChildFourBean) getData().get(findBuildPositionById_four)).setSelected(false);
                notifyItemChanged(findBuildPositionById_four);
            }
        } else {
            checkExpandItemSelectState_four(groupId);
        }
    }

    /**
     * Linear scan for the first ChildFourBean with the given id, or -1.
     */
    public int findBuildPositionById_four(String deptId) {
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);
            if (multiItemEntity instanceof ChildFourBean) {
                if (deptId.equals(((ChildFourBean) multiItemEntity).getId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Bean-returning variant of the level-four lookup, giving null when no match is in the flat
     * list.
     */
    public ChildFourBean findBuildPositionById_fourBean(String id) {
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);
            if (multiItemEntity instanceof ChildFourBean) {
                ChildFourBean item = (ChildFourBean) multiItemEntity;
                if (id.equals(item.getId())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Marks the level-four row selected only after checkSubItemsAllSelected_four confirms that all
     * of its levels five and six are selected.
     */
    public void checkExpandItemSelectState_four(String four_id) {
        int position = findBuildPositionById_four(four_id);
        if (position != -1) {
            ChildFourBean expandParent = (ChildFourBean) getData().get(position);
            boolean allSelected = checkSubItemsAllSelected_four(four_id);
            if (allSelected) {
                expandParent.setSelected(true);
                notifyItemChanged(position);
            }
        }
    }

    /**
     * Check 是否全部 Selected
     */
    private boolean checkSubItemsAllSelected_four(String four_id) {
        // Two levels are checked here: the level-five children and their level-six leaves.
        // Example: five children all selected, but one leaf under them unselected, gives false.
        List<MultiItemEntity> multiItemEntityList = getData() ;
        int four_position = findBuildPositionById_four(four_id);
        if (four_position != -1) {
            MultiItemEntity parentItem = multiItemEntityList.get(four_position) ;
            ChildFourBean childFourBean = (ChildFourBean) parentItem;
            if (childFourBean != null && childFourBean.getSubItems() != null) {
                for (ChildFiveBean item_four : childFourBean.getSubItems()) {
                    if (item_four != null && !item_four.getSelected()) {
                        return false;
                    } else {
                        if (item_four.getSubItems() != null) {
                            for (ChildSixBean item_five : item_four.getSubItems()) {
                                if (item_five != null && !item_five.getSelected()) {
                                    return false;
                                }
                            }
                        }
                    }
                }
            } else {
                return false;
            }
        }
        // True for a fully selected subtree or an id not present in the flat list.
        return true;
    }

    /**
     * 当前组是否选中
     */
    public boolean checkSelected_four(String four_id) {
        // A found level-four row with its flag clear gives false; otherwise true.
        List<MultiItemEntity> multiItemEntityList = getData() ;
        int position = findBuildPositionById_four(four_id);
        if (position != -1) {
            MultiItemEntity parentItem = multiItemEntityList.get(position) ;
            ChildFourBean childFourBean = (ChildFourBean) parentItem;
            if (childFourBean == null || !childFourBean.isSelected()) {
                return false ;
            }
        }
        return true ;
    }

    /**
     * Level-five version of the group toggle. Its children are leaves, so the all-selected check
     * is a single loop.
     */
    public void setFiveGroupSelected(String groupId, boolean isSelect) {
        if (!isSelect) {
            int findBuildPositionById_five = findBuildPositionById_five(groupId);
            if (findBuildPositionById_five != -1) {
                ((ChildFiveBean) getData().get(findBuildPositionById_five)).setSelected(false);
                notifyItemChanged(findBuildPositionById_five);
            }
        } else {
            checkExpandItemSelectState_five(groupId);
        }
    }

    /**
     * Linear scan for the first ChildFiveBean with the given id, or -1.
     */
    public int findBuildPositionById_five(String deptId) {
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);
            if (multiItemEntity instanceof ChildFiveBean) {
                if (deptId.equals(((ChildFiveBean) multiItemEntity).getId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Bean-returning variant of the level-five lookup, giving null when no level-five row in the
     * flat list matches.
     */
    public ChildFiveBean findBuildPositionById_fiveBean(String id) {
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);
            if (multiItemEntity instanceof ChildFiveBean) {
                ChildFiveBean item = (ChildFiveBean) multiItemEntity;
                if (id.equals(item.getId())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Marks the level-five row selected and rebinds it once all of its level-six leaves are
     * selected.
     */
    public void checkExpandItemSelectState_five(String five_id) {
        int position = findBuildPositionById_five(five_id);
        if (position != -1) {
            ChildFiveBean expandParent = (ChildFiveBean) getData().get(position);
            boolean allSelected = checkSubItemsAllSelected_five(five_id);
            if (allSelected) {
                expandParent.setSelected(true);
                notifyItemChanged(position);
            }
        }
    }

    /**
     * Check 是否全部 Selected
     */
    private boolean checkSubItemsAllSelected_five(String five_id) {
        // Checks only the direct level-six children. A level-five row whose list is null never
        // counts as all selected, while an empty list does: 0 children gives true.
        List<MultiItemEntity> multiItemEntityList = getData() ;
        int five_position = findBuildPositionById_five(five_id);
        if (five_position != -1) {
            MultiItemEntity parentItem = multiItemEntityList.get(five_position) ;
            ChildFiveBean childFiveBean = (ChildFiveBean) parentItem;
            if (childFiveBean != null && childFiveBean.getSubItems() != null) {
                for (ChildSixBean item_five : childFiveBean.getSubItems()) {
                    if (item_five != null && !item_five.getSelected()) {
                        return false;
                    }
                }
            } else {
                return false;
            }
        }
        // True for all leaves selected or an id not present in the flat list.
        return true;
    }

    /**
     * 当前组是否选中
     */
    public boolean checkSelected_five(String five_id) {
        // A found level-five row with its flag clear gives false; otherwise true.
        List<MultiItemEntity> multiItemEntityList = getData() ;
        int position = findBuildPositionById_five(five_id);
        if (position != -1) {
            MultiItemEntity parentItem = multiItemEntityList.get(position) ;
            ChildFiveBean childFiveBean = (ChildFiveBean) parentItem;
            if (childFiveBean == null || !childFiveBean.isSelected()) {
                return false ;
            }
        }
        return true ;
    }

    /**
     * Matches only ChildSixBean entries in the flat list and returns the first index with an equal
     * id, or -1. There is no group toggle for leaves, so this feeds only checkSelected_six.
     */
    public int findBuildPositionById_six(String two_id) {
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);
            if (multiItemEntity instanceof ChildSixBean) {
                if (two_id.equals(((ChildSixBean) multiItemEntity).getId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 当前条目是否选中
     */
    public boolean checkSelected_six(String six_id) {
        // Reads a leaf row's own flag. As with the other levels, an id missing from the flat list
        // returns true.
        List<MultiItemEntity> multiItemEntityList = getData() ;
        int position = findBuildPositionById_six(six_id);
        if (position != -1) {
            ChildSixBean item_five = (ChildSixBean) multiItemEntityList.get(position);
            if (item_five == null || !item_five.isSelected()) {
                return false;
            }
        }
        return true ;
    }

    /**
     * 选中的部门数量文本
     */
    public String getFloorCount() {
        // The count comes from getSelectedItems, so a selected parent and each of its selected
        // descendants add one apiece. A selected level-one row with two selected children gives 3
        // followed by the fixed suffix.
        return getSelectedItems().size() + "个部门";
    }

    /**
     * 获取 所有层级中 选中的 items
     */
    public List<MultiItemEntity> getSelectedItems() {
        // Starts only from ChildOneBean entries in the flat list and descends through sub-item
        // lists. Expanded children that also sit in the flat list are therefore counted once, and
        // collapsed ones are still found. Items come out in depth-first order, each parent before
        // its own children.
        List<MultiItemEntity> selectedItems = new ArrayList<>();

        List<MultiItemEntity> data = getData();
        if (data == null) {
            return selectedItems ;
        }
        for (int i = 0; i < data.size(); i++) {
            // Title rows and deeper level rows in the flat list are not starting points. Deeper
            // rows are reached through their level-one ancestor, and titles are never collected.
            if (data.get(i) != null && data.get(i) instanceof ChildOneBean) {
                ChildOneBean one = (ChildOneBean) data.get(i);
                if (one != null) {
                    if (one.isSelected()) {
                        selectedItems.add(one);
                    }
                    if (one.getSubItems() != null) {
                        for (int j = 0; j < one.getSubItems().size(); j++) {
                            ChildTwoBean two = one.getSubItems().get(j);
                            // A null child is skipped, and the loop goes on with its siblings.
                            if (two == null) {
                                continue;
                            }
                            if (two.isSelected()) {
                                selectedItems.add(two);
                            }
                            if (two.getSubItems() != null) {
                                for (int j1 = 0; j1 < two.getSubItems().size(); j1++) {
                                    ChildThreeBean three = two.getSubItems().get(j1);
                                    if (three == null) {
                                        continue;
                                    }
                                    if (three.isSelected()) {
                                        selectedItems.add(three);
                                    }
                                    if(three.getSubItems() != null) {
                                        for (int j2 = 0; j2 < three.getSubItems().size(); j2++) {
                                            ChildFourBean four = three.getSubItems().get(j2);
                                            if (four == null) {
                                                continue;
                                            }
                                            if (four.isSelected()) {
                                                selectedItems.add(four);
                                            }

                                            if (four.getSubItems() != null) {
                                                for (int j3 = 0; j3 < four.getSubItems().size(); j3++) {
                                                    ChildFiveBean five = four.getSubItems().get(j3);
                                                    if (five == null) {
                                                        continue;
                                                    }
                                                    if (five.isSelected()) {
                                                        selectedItems.add(five);
                                                    }

                                                    // Level-six beans are leaves, so they are added when
                                                    // selected and not descended into.
                                                    if (five.getSubItems() != null) {
                                                        for (int j4 = 0; j4 < five.getSubItems().size(); j4++) {
                                                            ChildSixBean six = five.getSubItems().get(j4);
                                                            if (six != null && six.getSelected()) {
                                                                selectedItems.add(six);
                                                            }
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }

        return selectedItems ;
    }

    /**
     * 清空 全部选中的 Items
     */
    public void clearAllSelected() {
        // Makes the same walk as getSelectedItems and clears each flag in place. No notify call is
        // made, so views already bound keep their old check marks until they are rebound.
        List<MultiItemEntity> data = getData();
        if (data == null) {
            return ;
        }
        for (int i = 0; i < data.size(); i++) {
            // Only level-one entries start a walk. Their subtrees cover every level bean reachable
            // from the flat list, collapsed ones included.
            if (data.get(i) != null && data.get(i) instanceof ChildOneBean) {
                ChildOneBean one = (ChildOneBean) data.get(i);
                if (one != null) {
                    one.setSelected(false);
                    if (one.getSubItems() != null) {
                        for (int j = 0; j < one.getSubItems().size(); j++) {
                            ChildTwoBean two = one.getSubItems().get(j);
                            if (two == null) {
                                continue;
                            }
                            two.setSelected(false);
                            if (two.getSubItems() != null) {
                                for (int j1 = 0; j1 < two.getSubItems().size(); j1++) {
                                    ChildThreeBean three = two.getSubItems().get(j1);
                                    if (three == null) {
                                        continue;
                                    }
                                    three.setSelected(false);
                                    if(three.getSubItems() != null) {
                                        for (int j2 = 0; j2 < three.getSubItems().size(); j2++) {
                                            ChildFourBean four = three.getSubItems().get(j2);
                                            if (four == null) {
                                                continue;
                                            }
                                            four.setSelected(false);

                                            if (four.getSubItems() != null) {
                                                for (int j3 = 0; j3 < four.getSubItems().size(); j3++) {
                                                    ChildFiveBean five = four.getSubItems().get(j3);
                                                    if (five == null) {
                                                        continue;
                                                    }
                                                    five.setSelected(false);

                                                    if (five.getSubItems() != null) {
                                                        for (int j4 = 0; j4 < five.getSubItems().size(); j4++) {
                                                            ChildSixBean six = five.getSubItems().get(j4);
                                                            if (six != null) {
                                                                six.setSelected(false);
                                                            }
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    public List<TitleBean> getTitleBeans() {
        return titleBeans;
    }

    /**
     * Stores the list and rebuilds the id-to-title map from it. A null argument stores null but
     * keeps the previous map, so category lookups go on using the old titles.
     */
    public void setTitleBeans(List<TitleBean> titleBeans) {
        this.titleBeans = titleBeans ;

        if (titleBeans != null) {
            // The map is emptied before refilling, so ids from an earlier title list do not
            // linger.
            categories.clear();
            for (TitleBean titleBean : titleBeans) {
                if (titleBean == null) {
                    continue;
                }
                for (ChildOneBean childOneBean : titleBean.getValue()) {
                    if (childOneBean == null) {
                        continue;
                    }
                    // When the same level-one id is listed under two titles, the later one wins.
                    // For example, an id under title X and then title Y maps to Y.
                    categories.put(childOneBean.getId(), titleBean.getName());
                }
            }
        }
    }

    /**
     * 根据 ChildOneBean ID 获取对应 Category
     */
    private String getCategoriesTitle(String id) {
        // An unknown id, including the null returned by a failed tree search, gives the empty
        // string. For the earlier picks this disables the comparison; for a new pick it counts as
        // a different category.
        if (categories == null || !categories.containsKey(id)) {
            return "" ;
        }
        return categories.get(id) ;
    }

    /**
     * 获取 当前 List<MultiItemEntity> 中的 所属 category
     */
    public String getOldSelectedItemsTitle(List<MultiItemEntity> list) {
        // Returns the category of the first level bean in the list. Null elements and elements of
        // other types, such as titles, are skipped, and the remaining elements are not examined.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                MultiItemEntity obj = list.get(i);
                if (obj == null) {
                    continue;
                }
                // Each branch reduces the item to a level-one id and then looks up its title.
                // Level one uses its own id, level two its getLastLevelId, and levels three to six
                // search the level-one trees.
                if (obj instanceof ChildOneBean) { // 1级
                    ChildOneBean one = (ChildOneBean) obj;
                    return getCategoriesTitle(one.getId()) ;
                } else if (obj instanceof ChildTwoBean) { // 2级
                    ChildTwoBean two = (ChildTwoBean) obj;
                    // getLastLevelId is passed straight to the title lookup, whose map holds only
                    // level-one ids.
                    String twoItemParentCategoryId = two.getLastLevelId();
                    return getCategoriesTitle(twoItemParentCategoryId);
                } else if (obj instanceof ChildThreeBean) { // 3级
                    ChildThreeBean three = (ChildThreeBean) obj ;
                    String threeItemParentCategoryId = getOneId_three(three);
                    return getCategoriesTitle(threeItemParentCategoryId);
                } else if (obj instanceof ChildFourBean) { // 4级
                    ChildFourBean four = (ChildFourBean) obj ;
                    String fourItemParentCategoryId = getOneId_four(four);
                    return getCategoriesTitle(fourItemParentCategoryId);
                }  else if (obj instanceof ChildFiveBean) { // 5级
                    ChildFiveBean five = (ChildFiveBean) obj;
                    String fiveItemParentCategoryId = getOneId_five(five);
                    return getCategoriesTitle(fiveItemParentCategoryId);
                } else if (obj instanceof ChildSixBean) { // 6级
                    ChildSixBean six = (ChildSixBean) obj;
                    String fiveItemParentCategoryId = getOneId_six(six);
                    return getCategoriesTitle(fiveItemParentCategoryId);
                }

            }
        }

        // Reached for a null or empty list, or one with no level bean in it.
        return "" ;
    }

    /**
     * 获取 3级 Item 所属的 1级 ID
     */
    private String getOneId_three(ChildThreeBean three) {
        // Each getOneId_* looks for the level-one row whose sub-item tree holds the item, so an
        // item inside a collapsed group is still found; an item in no tree gives null.
        return findOneIdInTree(three);
    }

    /**
     * 获取 4级 Item 所属的 1级 ID
     */
    private String getOneId_four(ChildFourBean four) {
        return findOneIdInTree(four);
    }

    /**
     * 获取 5级 Item 所属的 1级 ID
     */
    private String getOneId_five(ChildFiveBean five) {
        return findOneIdInTree(five);
    }

    /**
     * 获取 6级 Item 所属的 1级 ID
     */
    private String getOneId_six(ChildSixBean six) {
        return findOneIdInTree(six);
    }

    /**
     * Tries each level-one row in the flat list in order and returns the id of the first whose
     * tree holds this exact object. Beans are compared by reference, not by id, so a separate bean
     * carrying the same id is not found.
     */
    private String findOneIdInTree(Object item) {
        for (MultiItemEntity entity : getData()) {
            if (entity instanceof ChildOneBean && isInTree((IExpandable) entity, item))
                return ((ChildOneBean) entity).getId();
        }
        return null;
    }

    /**
     * Depth-first search through sub-items. Children that do not implement IExpandable are
     * compared but not descended into.
     */
    private boolean isInTree(IExpandable parent, Object item) {
        if (parent.getSubItems() != null) {
            for (Object child : parent.getSubItems()) {
                if (child == item || (child instanceof IExpandable && isInTree((IExpandable) child, item)))
                    return true;
            }
        }
        return false;
    }

    /**
     * 新选中 item 所在的 category 与 已选中 items 的 category 不同时 返回 true
     */
    public boolean compareSelectedItemCategories(List<MultiItemEntity> oldSelectedItems, MultiItemEntity newSelectedItem) {
        // step 1:获取 已选中 列表中 选中item 所在的 category 名字
        if (oldSelectedItems != null && oldSelectedItems.size() > 0) {
            // Returns true when the new item's title differs from that of the earlier picks.
            // Example: earlier picks under title A with a new item under B gives true, and under A
            // gives false. A new item whose level-one id has no mapped title also gives true,
            // because its empty title differs from A.
            String oldSelectedItem_categories = getOldSelectedItemsTitle(oldSelectedItems) ;
            // When the earlier picks have no known category, no conflict is reported.
            if (TextUtils.isEmpty(oldSelectedItem_categories)) {
                return false ;
            }
            // The new item is resolved to a level-one id the same way as in
            // getOldSelectedItemsTitle.
            if (newSelectedItem instanceof ChildOneBean) {
                String newSelectedItemCategoryId = ((ChildOneBean) newSelectedItem).getId();
                return !oldSelectedItem_categories.equals(getCategoriesTitle(newSelectedItemCategoryId));
            } else if (newSelectedItem instanceof ChildTwoBean) {
                String twoItemParentCategoryId = ((ChildTwoBean) newSelectedItem).getLastLevelId();
                return !oldSelectedItem_categories.equals(getCategoriesTitle(twoItemParentCategoryId));
            } else if (newSelectedItem instanceof ChildThreeBean) {
                String threeItemParentCategoryId = getOneId_three((ChildThreeBean) newSelectedItem);
                return !oldSelectedItem_categories.equals(getCategoriesTitle(threeItemParentCategoryId));
            } else if (newSelectedItem instanceof ChildFourBean) {
                String fourItemParentCategoryId = getOneId_four((ChildFourBean) newSelectedItem);
                return !oldSelectedItem_categories.equals(getCategoriesTitle(fourItemParentCategoryId));
            } else if (newSelectedItem instanceof ChildFiveBean) {
                String fiveItemParentCategoryId = getOneId_five((ChildFiveBean) newSelectedItem);
                return !oldSelectedItem_categories.equals(getCategoriesTitle(fiveItemParentCategoryId));
            } else if (newSelectedItem instanceof ChildSixBean) {
                String sixItemParentCategoryId = getOneId_six((ChildSixBean) newSelectedItem);
                return !oldSelectedItem_categories.equals(getCategoriesTitle(sixItemParentCategoryId));
            }
        }
        // Reached when there are no earlier picks, or when the new item is not one of the six
        // level beans.
        return false ;
    }

}
