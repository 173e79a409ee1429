/*
 * Binds a two-level people picker: group rows (LevelOneBean) with an expand arrow and a
 * three-state group icon, and person rows (LevelTwoBean) with a checkbox icon and a name. A group
 * icon shows checked when the group's own selected flag is set, partial when it is not but any
 * child is selected, and unchecked otherwise. setLastLevelSelected keeps the group flag in step
 * with its children after a child changes. Unchecking a child clears the group flag, and checking
 * one sets it only once every child is selected; in both cases only the group row, found by its
 * did, is redrawn.
 */
package com.welvenia.basic.Widget.commonFormExt.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.commonFormExt.bean.LevelOneBean;
import com.welvenia.basic.Widget.commonFormExt.bean.LevelTwoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelePeopleAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View types that convert uses to cast items; the constructor maps each one to its layout.
     */
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;

    /**
     * Not read or written by this class beyond its accessors; setCheckMap replaces the map
     * reference itself.
     */
    private Map<String, LevelTwoBean> checkMap = new HashMap<>();

    public SelePeopleAdp(List<MultiItemEntity> data) {
        super(data);
        //该处必须添加一级列表item类型
        addItemType(LEVEL_ONE, R.layout.item_first_level);
        addItemType(LEVEL_TWO, R.layout.item_second_level);
    }

    public Map<String, LevelTwoBean> getCheckMap() {
        return checkMap;
    }

    public void setCheckMap(Map<String, LevelTwoBean> checkMap) {
        this.checkMap = checkMap;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case LEVEL_ONE:
                LevelOneBean levelOneBean = (LevelOneBean) item;
                setUpFirstLevel(helper, levelOneBean);
                break;
            case LEVEL_TWO:
                LevelTwoBean levelTwoBean = (LevelTwoBean) item;
                setUpSecondLevel(helper, levelTwoBean);

                break;
        }
    }

    private void setUpSecondLevel(BaseViewHolder helper, LevelTwoBean levelTwoBean) {
        ImageView secondLevel = helper.getView(R.id.imgAllSelParent_Level_Child);
        if (levelTwoBean.getSelected()) {
            secondLevel.setImageResource(R.drawable.ic_checkbox_true_fill_00ccff);
        } else {
            secondLevel.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1);
        }
        helper.setText(R.id.tv_level_2, levelTwoBean.getRealname());
        // Only the checkbox icon is registered for child clicks, not the whole row.
        helper.addOnClickListener(R.id.imgAllSelParent_Level_Child);

    }

    private void setUpFirstLevel(BaseViewHolder helper, LevelOneBean levelOneBean) {
        ImageView firstLevel = helper.getView(R.id.imgAllSelParent_Level);
        //全选
        if (levelOneBean.getSelected()) {
            helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_true_fill_00ccff);
        } else {
            //有部分选择
            if (checkHaveCheck(levelOneBean)) {
                helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_delete_rect_fill_00ccff);

            } else {
                helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_false_fill_e1e1e1);

            }
        }
        helper.setText(R.id.tv_parent, levelOneBean.getDname());
        int imgRes = levelOneBean.isExpanded() ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12;
        helper.setImageResource(R.id.tubiao, imgRes);
        // Both the row container and the group icon are registered, so a child click listener
        // receives either view id for a group row.
        helper.addOnClickListener(R.id.ll_level_01);
        helper.addOnClickListener(R.id.imgAllSelParent_Level);


    }

    //是否有选择
    private boolean checkHaveCheck(LevelOneBean levelOneBean) {

        // Stops at the first selected child; an empty group returns false.
        for (LevelTwoBean levelTwoBean : levelOneBean.getSubItems()) {
            if (levelTwoBean.getSelected()) {
                return true;
            }
        }

        return false;
    }



    /**
     * 同步一级项的全选状态。
     *
     * @param name    一级项的id
     * @param isCheck 是否选中
     */
    public void setLastLevelSelected(String name, boolean isCheck) {
        int positionLevel = findPositionById(name);
        // Example: a group of three has two selected; after the third is checked the caller passes
        // true, all three are selected, so the group flag is set and its row redraws as checked.
        // Unchecking one then passes false, the group flag is cleared, and the row redraws as
        // partial because two children remain selected.
        if (!isCheck) { //处理全选。 全选变成单选，父级的全选也得同步失效
            if (positionLevel != -1) {
                LevelOneBean b = (LevelOneBean) this.getData().get(positionLevel);
                b.setSelected(isCheck);
                this.notifyItemChanged(positionLevel);
            }
            return;
        }
        // A true isCheck never clears the group flag; it can only set it.
        checkExpandItemSelectState(name);

    }

    // 1、检测是否选中所有，若选中所有，返回true，则全选成立，需要同步父节点（扩展项）
    private void checkExpandItemSelectState(String itemId) {
        int f = findPositionById(itemId);
        if (f != -1) {
            LevelOneBean b = (LevelOneBean) this.getData().get(f);
            if (checkSubItemsAllSelected(itemId)) {
                b.setSelected(true);
                notifyItemChanged(f);
            }
        }
    }

    /**
     * 检测当前项下是否有所有同级项都选中
     *
     * @param itemId 扩展项携带的扩展项的value
     * @return 全部选中 true ，否则 false
     */
    private boolean checkSubItemsAllSelected(String itemId) {
        List<MultiItemEntity> list = this.getData();
        int f = findPositionById(itemId);
        // An id with no group, or a group with no children, counts as all selected;
        // checkExpandItemSelectState only calls this after it has found the group.
        if (f != -1) {
            LevelOneBean b = (LevelOneBean) list.get(f);
            for (LevelTwoBean m : b.getSubItems()) {
                if (!m.getSelected()) {
                    return false;
                }
            }
        }
        return true;

    }

    /**
     * 根据Id寻找对应的数据，返回position。
     *
     * @param id 一级项的id
     * @return 所在位置，未找到返回 -1
     */
    private int findPositionById(String id) {
        List<MultiItemEntity> list = this.getData();
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity object = list.get(i);
            // The first level-one entry whose did equals id wins. id must be non-null because
            // equals is called on it. The result is an index into getData(), and that index is
            // what gets passed to notifyItemChanged.
            if (object instanceof LevelOneBean && id.equals(((LevelOneBean) object).getDid())) {
                return i;
            }
        }
        return -1;
    }
}
