/*
 * Renders a two-level people picker. LevelOneBean rows are groups, each with an expand arrow and a
 * three-state checkbox. LevelTwoBean rows are people, each with a plain checkbox. Taps on the
 * checkboxes and the group header are registered as child clicks, so the screen's child-click
 * handler changes the beans and then calls setLastLevelSelected with the group's did. That method
 * finds the group row by did in the flat data list, then either clears the group's flag or sets it
 * when every person in it is selected, and refreshes only that row.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.bean.LevelOneBean;
import com.dalsarex.welvenia_student.mvp.main_tool.bean.LevelTwoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelePeopleAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View-type keys. Each item's getItemType must return one of these, because convert casts the
     * item to the bean that matches the type.
     */
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;

    /**
     * Created empty in the constructor; setCheckMap replaces the reference with the caller's map
     * as given.
     */
    private Map<String, LevelTwoBean> checkMap;

    public SelePeopleAdp(List<MultiItemEntity> data) {
        super(data);
        this.checkMap = new HashMap<>();
        // Both types are registered before any row is bound, so the base adapter can inflate the
        // layout that matches each type.
        addItemType(LEVEL_ONE, R.layout.item_first_level);
        addItemType(LEVEL_TWO, R.layout.item_second_level);
    }


    public Map<String, LevelTwoBean> getCheckMap() {
        return checkMap;
    }

    public void setCheckMap(Map<String, LevelTwoBean> checkMap) {
        this.checkMap = checkMap;
    }

    /**
     * Dispatches on the holder's view type; a type other than 1 or 2 leaves the row unbound.
     */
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


    /**
     *
     *   设置二级列表
     */
    private void setUpSecondLevel(BaseViewHolder helper, LevelTwoBean item) {

        // The image shows only this person's own selected flag; the row holds no group state.
        ImageView adapterImg = helper.getView(R.id.imgAllSelParent_Level_Child);

        if(item.getSelected()){
            adapterImg.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        }else {
            adapterImg.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1);
        }

        helper.setText(R.id.tv_level_2,item.getRealname());

        // Registering the view sends its clicks to the child-click listener, which must flip the
        // bean's selected flag and rebind the row.
        helper.addOnClickListener(R.id.imgAllSelParent_Level_Child); //别忘记添加点击事件
    }



    /**
     *
     *   设置 一级列表
     */
    private void setUpFirstLevel(BaseViewHolder helper, LevelOneBean item) {

         ImageView adapterImg = helper.getView(R.id.imgAllSelParent_Level);

        // Three states: the group's own flag shows a filled check, a partly chosen group shows the
        // filled rectangle, and otherwise an empty box. Example: a group with 3 people, 1 of them
        // selected and the group flag false, shows the rectangle.
        if(item.getSelected()){
            helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        }else {
            if (checkHaveCheck(item)){
                helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_delete_rect_fill_002fa7_18_18);
            }else {
                helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
            }
        }
        // The arrow follows isExpanded, so the row must be rebound after expanding or collapsing
        // for the arrow to flip.
        helper.setText(R.id.tv_parent, item.getDname())
                .setImageResource(R.id.tubiao,item.isExpanded() ?
                        R.drawable.ic_arrow_small_up_999999 :
                        R.drawable.ic_arrow_small_down_999999);
        // Both views report to the same child-click listener, which must tell them apart by view
        // id.
        helper.addOnClickListener(R.id.ll_level_01)
                .addOnClickListener(R.id.imgAllSelParent_Level); //别忘记添加点击事件
    }


    /**
     *
     * 列表中 是否有选中的下级列表
     */
    private boolean checkHaveCheck(LevelOneBean levelOneName)  {

        // Iterates getSubItems directly, so that list must be non-null; an empty list gives false.
        List<LevelTwoBean> list= levelOneName.getSubItems();
        for(LevelTwoBean two: list){
            if(two.getSelected()){
                return true;
            }
        }

        return false;
    }



    /**
     * 更新二级列表是否是全选的
     */
    public void setLastLevelSelected(String did,boolean select) {
        // 先找到一级列表中的位置
        int groupPos = findPositionById(did);
        // Unselecting one person always clears the group flag, whatever the other people are set
        // to. Example: A and B selected and the group true; unselecting A sets the group to false,
        // and the header then shows the rectangle because B is still selected.
        if (!select) {
            // 当二级列表 反选全部项时， 一级列表也要反选全选
            if (groupPos != -1) {
                ((LevelOneBean) getData().get(groupPos)).setSelected(select);
                // Rebinds only the header row; the person rows are not refreshed here.
                notifyItemChanged(groupPos);
            }

        } else {
            // 当二级列表 全选时， 检查一级列表是否需要全选
            checkExpandItemSelectState(did);
        }

    }

    /**
     * 检查展开项的选中状态
     */
    private void checkExpandItemSelectState(String did) {
        int groupPos = findPositionById(did);
        if (groupPos != -1) {
            LevelOneBean itemAllExpand = (LevelOneBean) getData().get(groupPos);
            // 检查是否全选
            boolean isAllSelected = checkSubItemsAllSelected(did);
            // Only ever sets the flag to true; an incomplete group keeps whatever flag it had.
            if (isAllSelected) {
                itemAllExpand.setSelected(true);
                notifyItemChanged(groupPos);
            }

        }

    }

    /**
     * 检查子项是否全部选中
     */
    private boolean checkSubItemsAllSelected(String did) {
        List<MultiItemEntity> list = getData();
        int groupPos = findPositionById(did);
        // With no matching group, or a group that has no people, the loop never returns false, so
        // the result is true.
        if (groupPos != -1) {
            LevelOneBean itemAll = (LevelOneBean) list.get(groupPos);
            for (LevelTwoBean two: itemAll.getSubItems()
                    ) {
                if (!two.getSelected()) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * 根据 did 查找一级列表在多级列表中的位置
     */
    private int findPositionById(String did) {
        // Scans the flattened list, which includes the person rows of expanded groups, and
        // compares only LevelOneBean entries. did must be non-null. The first match wins, and -1
        // means no group has this did.
        List<MultiItemEntity> list = getData();
        MultiItemEntity itemEntity;
        for (int i = 0; i < list.size(); i++) {
            itemEntity = list.get(i);
            if (itemEntity instanceof LevelOneBean) {
                if (did.equals(((LevelOneBean) itemEntity).getDid())) {
                    return i;
                }
            }
        }
        return -1;
    }



}
