/*
 * Binds a two-level expandable selection list, with optional title rows, to RecyclerView rows and
 * keeps parent and child selection in step. convert picks a binder by row view type. Binding a
 * child adds it to seleMap when its bean is selected and removes it otherwise, so seleMap follows
 * the children as they were last drawn. Callers report a child toggle through setLastLevelSelected
 * with the parent's id; it finds the parent row in getData, updates its selected flag and asks for
 * a redraw. maxSelect decides whether parents with children show a selection box.
 */
package com.welvenia.teach.android.course.mvp.MainTool.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.MainTool.bean.ChildBean;
import com.welvenia.basic.Widget.commonFormExt.bean.TitleBean;
import com.welvenia.teach.android.course.mvp.MainTool.bean.ValueBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeleGroupAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    //条目类型
    public static final int LEVEL_TITLE = 0;
    /**
     * Each row's getItemType must return one of these values, because convert casts the item to
     * the bean type that matches its view type.
     */
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;


    /**
     * Keyed by child did and written while child rows bind, so it holds the selection as last
     * drawn.
     */
    private Map<String, MultiItemEntity> seleMap = new HashMap<>();
    private Map<String, String> parentNameMap = new HashMap<>();
    private boolean isFirstCheck = false ;
    public void setFirstCheck(boolean firstCheck) {
        isFirstCheck = firstCheck;
    }

    /**
     * The shown code only compares this with 1, which is single-choice mode, where parents that
     * have children hide their selection box.
     */
    private int maxSelect = 100000;

    public Map<String, String> getParentNameMap() {
        return parentNameMap;
    }

    public void setParentNameMap(Map<String, String> parentNameMap) {
        this.parentNameMap = parentNameMap;
    }

    /**
     * Stores the caller's map itself, so later child bindings add and remove entries in that same
     * map.
     */
    public void setSeleMap(Map<String, MultiItemEntity> seleMap) {
        this.seleMap = seleMap;
    }

    public Map<String, MultiItemEntity> getSeleMap() {
        return seleMap;
    }

    /**
     * Registers one layout per view type; the options list goes to the base adapter as the data
     * that findPositionById scans.
     */
    public SeleGroupAdp(List<MultiItemEntity> options) {
        super(options);
        addItemType(LEVEL_TITLE, R.layout.item_text);
        addItemType(LEVEL_ONE, R.layout.item_first_level);
        addItemType(LEVEL_TWO, R.layout.item_second_level);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // A view type other than the three registered ones leaves the row unbound.
        switch (helper.getItemViewType()) {
            case LEVEL_TITLE:
                setUpTitle(helper, (TitleBean) item);
                break;
            case LEVEL_ONE:
                setUpFirstLevel(helper, (ValueBean) item);
                break;
            case LEVEL_TWO:
                setUpSecondLevel(helper, (ChildBean) item);
                break;
            default:
                break;
        }
    }

    private void setUpTitle(BaseViewHolder helper, TitleBean title) {
        helper.setText(R.id.tv_title, title.getName());
    }

    //二级层级
    private void setUpSecondLevel(BaseViewHolder helper, ChildBean child) {
        //设置选中图标
        ImageView allSelParent_level_select_img = (ImageView) helper.getView(R.id.imgAllSelParent_Level_Child);
        allSelParent_level_select_img.setSelected(child.getSelected());

        // The map is synced on each bind, so a selected child whose row has never been bound is
        // not in seleMap yet.
        if (child.getSelected()) {
            seleMap.put(child.getDid(), child);
        } else {
            seleMap.remove(child.getDid());
        }
        //设置二级层级标题
        helper.setText(R.id.tv_level_2, child.getName());
        // The adapter does not change the bean on tap; it only registers the image as a child
        // click target.
        helper.addOnClickListener(R.id.imgAllSelParent_Level_Child);

    }


    //一级层级,标题
    private void setUpFirstLevel(BaseViewHolder helper, ValueBean level) {
        //设置选中图标
        ImageView allSelParent_level_select_img = (ImageView) helper.getView(R.id.imgAllSelParent_Level);
        // The drawable is set again on every bind, so a recycled view never keeps another row's
        // image.
        allSelParent_level_select_img.setImageResource(R.drawable.sele_dorm);
        allSelParent_level_select_img.setSelected(level.getSelected());
        //设置其他宿舍层级图标
        helper.setText(R.id.tv_parent, level.getName()).
                setImageResource(R.id.tubiao, level.isExpanded() ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);
        ImageView im = helper.getView(R.id.tubiao);

        //如果没有数据隐藏展开收起图标
        if (level.getSubItems() == null || level.getSubItems().size() == 0) {
            im.setVisibility(View.GONE);
        } else {
            im.setVisibility(View.VISIBLE);
        }
        // INVISIBLE rather than GONE keeps the box's space in the layout while hiding it.
        if (maxSelect == 1) {  //单选时有子项的一级不显示选择框
            if (level.getSubItems() != null && level.getSubItems().size() > 0) {
                allSelParent_level_select_img.setVisibility(View.INVISIBLE);
            } else {
                allSelParent_level_select_img.setVisibility(View.VISIBLE);
            }
        } else {
            allSelParent_level_select_img.setVisibility(View.VISIBLE);
        }
        // The row and the box are registered separately, so their clicks arrive with different
        // view ids.
        helper.addOnClickListener(R.id.ll_level_01);
        helper.addOnClickListener(R.id.imgAllSelParent_Level);
    }

    /**
     * True as soon as one child is selected; a null or empty child list gives false.
     */
    private boolean checkHaveCheck(ValueBean level) {
        if (level.getSubItems() != null && level.getSubItems().size() != 0) {
            List<ChildBean> subItems = level.getSubItems();
            for (ChildBean bean : subItems) {
                if (bean.getSelected()) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    //判断选择二层时一级选中情况
    public void setLastLevelSelected(String dId, boolean isSelected) {
        int position = findPositionById(dId);
        if (isSelected) {
            checkExpandItemSelectState(dId);
        } else {
            if (position != -1) {
                ValueBean beans = (ValueBean) getData().get(position);
                beans.setSelected(isSelected);
                notifyItemChanged(position);
            }
        }
    }


    //选中此项,判断展开的一级item是否要设置选中
    private void checkExpandItemSelectState(String dId) {
        int position = findPositionById(dId);
        //所属第一层选中
        if (position != -1) {
            ValueBean beans = (ValueBean) getData().get(position);
            // A parent id that is not found gives position -1, and nothing is updated.
            boolean isAllSelected = checkSubItemsAllSelected(dId);
            if (isAllSelected) {
                beans.setSelected(true);
                notifyItemChanged(position);
            }
        }
    }

    //判断该层所有子项是否都选中
    private boolean checkSubItemsAllSelected(String dId) {//dId 所属父id
        // Gives true when the parent is not found or its child list is null, since then no child
        // is left unselected.
        List<MultiItemEntity> data = getData();
        int position = findPositionById(dId);
        if (position != -1) {
            ValueBean beans = (ValueBean) data.get(position);
            if (beans.getSubItems() != null) {
                for (ChildBean bean : beans.getSubItems()) {
                    if (!bean.getSelected()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }


    /**
     * maxSelect is read only while parents bind, so set it before the list is drawn, or refresh
     * the list afterwards.
     */
    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }


    //根据dId找到或一级所在位置
    private int findPositionById(String dId) {
        // Linear scan over every row, expanded children included, so the index can go straight to
        // notifyItemChanged. Only parent rows are compared, the first match wins, and dId must not
        // be null.
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity entity = data.get(i);

            if (entity instanceof ValueBean) {
                if (dId.equals(((ValueBean) entity).getDid())) {
                    return i;
                }
            }
        }
        return -1;
    }
}
