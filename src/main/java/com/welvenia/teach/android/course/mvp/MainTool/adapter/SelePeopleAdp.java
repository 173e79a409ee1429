/*
 * Binds an expandable two-level list of parents and people to RecyclerView rows and draws each
 * parent's box as checked, partly checked or unchecked. convert dispatches on the row view type. A
 * child row swaps between a checked and an unchecked drawable, and a parent row picks one of three
 * drawables from its own flag and its children's flags. Callers report a child toggle through
 * setLastLevelSelected with the parent's id; it updates the parent flag and redraws that row, so
 * the three-state icon is recomputed.
 */
package com.welvenia.teach.android.course.mvp.MainTool.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.course.R;
import com.welvenia.basic.Widget.commonFormExt.bean.LevelOneBean;
import com.welvenia.basic.Widget.commonFormExt.bean.LevelTwoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelePeopleAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    //条目类型
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;


    /**
     * Only stored and returned here; no binding or selection method reads or writes it.
     */
    private Map<String, LevelTwoBean> checkMap = new HashMap<>() ;

    public Map<String, LevelTwoBean> getCheckMap() {
        return checkMap;
    }

    public void setCheckMap(Map<String, LevelTwoBean> checkMap) {
        this.checkMap = checkMap;
    }

    /**
     * Only two view types are registered, so every row's getItemType must be 1 or 2.
     */
    public SelePeopleAdp(List<MultiItemEntity> options) {
        super(options);
        addItemType(LEVEL_ONE, R.layout.item_first_level);
        addItemType(LEVEL_TWO, R.layout.item_second_level);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case LEVEL_ONE:
                setUpFirstLevel(helper, (LevelOneBean) item);
                break;
            case LEVEL_TWO:
                setUpSecondLevel(helper, (LevelTwoBean) item);
                break;
            default:
                break;
        }
    }

    //二级层级
    private void setUpSecondLevel(BaseViewHolder helper, LevelTwoBean child) {
        //设置选中图标
        ImageView allSelParent_level_select_img = (ImageView) helper.getView(R.id.imgAllSelParent_Level_Child);
        // The drawable itself is swapped, so on each rebind the icon follows the bean's current
        // flag.
        if (child.getSelected()) {
            allSelParent_level_select_img.setImageResource(R.drawable.ic_checkbox_true_fill_00ccff);
        } else {
            allSelParent_level_select_img.setImageResource(R.drawable.ic_checkbox_false_fill_dddddd);
        }

        //设置二级层级标题
        helper.setText(R.id.tv_level_2, child.getRealname());

        helper.addOnClickListener(R.id.imgAllSelParent_Level_Child);

    }

    //一级层级,标题
    private void setUpFirstLevel(BaseViewHolder helper, LevelOneBean level) {
        ImageView allSelParent_level_select_img = (ImageView) helper.getView(R.id.imgAllSelParent_Level);
        //设置部分选时图标
        if (level.getSelected()) {
            helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_true_fill_00ccff);
        } else {
            //查看子项是否有选中的
            boolean isHaveCheck = checkHaveCheck(level);
            if (isHaveCheck) {
                helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_delete_rect_fill_00ccff);
            } else {
                helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_false_fill_dddddd);
            }
        }
        //设置其他行政层级图标
         helper.setText(R.id.tv_parent, level.getDname()).
                setImageResource(R.id.tubiao, level.isExpanded() ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);
        // The row and the box are registered separately, so their clicks arrive with their own
        // view ids.
        helper.addOnClickListener(R.id.ll_level_01);
        helper.addOnClickListener(R.id.imgAllSelParent_Level);

    }

    //子项是否有选中
    private boolean checkHaveCheck(LevelOneBean level) {
        // The child list is iterated without a null check, so a parent bound here must have a
        // non-null child list; an empty list gives false.
        List<LevelTwoBean> subItems = level.getSubItems();
        for (LevelTwoBean bean : subItems) {
            if (bean.getSelected()) {
                return true;
            }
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
                LevelOneBean beans = (LevelOneBean) getData().get(position);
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
            LevelOneBean beans = (LevelOneBean) getData().get(position);
            boolean isAllSelected = checkSubItemsAllSelected(dId);
            if (isAllSelected) {
                beans.setSelected(true);
                notifyItemChanged(position);
            }
        }
    }

    //判断该层所有子项是否都选中
    private boolean checkSubItemsAllSelected(String dId) {//dId 所属父id
        // An unknown parent id gives true; the child list is iterated without a null check, so it
        // must not be null.
        List<MultiItemEntity> data = getData();
        int position = findPositionById(dId);
        if (position != -1) {
            LevelOneBean beans = (LevelOneBean) data.get(position);
            for (LevelTwoBean bean : beans.getSubItems()) {
                if (!bean.getSelected()) {
                    return false;
                }
            }
        }
        return true;
    }


    //根据dId找到或一级所在位置
    private int findPositionById(String dId) {
        // Returns the index in getData, expanded children counted, of the first parent row whose
        // did equals dId, or -1; dId must not be null.
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity entity = data.get(i);

            if (entity instanceof LevelOneBean) {
                if (dId.equals(((LevelOneBean) entity).getDid())) {
                    return i;
                }
            }
        }
        return -1;
    }
}
