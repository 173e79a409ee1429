/*
 * Multi-level selection list built on BaseMultiItemQuickAdapter, with title rows, expandable
 * ValueBean parent rows and ChildBean child rows, each on its own layout. Binding a child row
 * copies its selected flag into seleMap keyed by did, so the map changes only as child rows are
 * bound. Clicks on the child checkbox, the parent row and the parent checkbox are registered as
 * child-click targets for the host to handle. After a child changes, the host calls
 * setLastLevelSelected to update the parent. A deselect clears the parent, and a select marks it
 * only when all its sub items are selected.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.bean.ChildBean;
import com.dalsarex.welvenia_student.mvp.main_tool.bean.TitleBean;
import com.dalsarex.welvenia_student.mvp.main_tool.bean.ValueBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeleGroupAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View type codes registered in the constructor. Each item's getItemType must return one of
     * them.
     */
    public static final int LEVEL_TITLE = 0;
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;

    /**
     * Selected children keyed by did, filled and pruned in setUpSecondLevel. The host can supply
     * or read this map through setSeleMap and getSeleMap.
     */
    private Map<String, MultiItemEntity> seleMap=new HashMap<>();

    /**
     * Only stored here and exposed through its getter and setter.
     */
    private Map<String, String> parentNameMap=new HashMap<>();


    private boolean isFirstCheck = false;
    /**
     * The default is 100000. It is only compared with 1 in setUpFirstLevel.
     */
    private int  maxSelect = 100000;    //最多选取几个

    public SeleGroupAdp(List<MultiItemEntity> list) {
        super(list);
        addItemType(LEVEL_TITLE, R.layout.item_text);
        addItemType(LEVEL_ONE, R.layout.item_first_level);
        addItemType(LEVEL_TWO, R.layout.item_second_level);
    }

    public void setFirstCheck(boolean firstCheck) {
        isFirstCheck = firstCheck;
    }

    public Map<String, String> getParentNameMap() {
        return parentNameMap;
    }

    public void setParentNameMap(Map<String, String> parentNameMap) {
        this.parentNameMap = parentNameMap;
    }

    public void setSeleMap(Map<String, MultiItemEntity> seleMap) {
        this.seleMap = seleMap;
    }

    public Map<String, MultiItemEntity> getSeleMap() {
        return seleMap;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        // The casts assume each type is only used by its bean class.
        switch (helper.getItemViewType()) {
            case LEVEL_TITLE:
                TitleBean titleBean = (TitleBean) item;
                setUpTitle(helper, titleBean);
                break;
            case LEVEL_ONE:
                ValueBean valueBean = (ValueBean) item;
                setUpFirstLevel(helper, valueBean);
                break;
            case LEVEL_TWO:
                ChildBean childBean = (ChildBean) item;
                setUpSecondLevel(helper, childBean);
                break;
            default:
                break;
        }
    }

    private void setUpTitle(BaseViewHolder helper, TitleBean bean) {
        helper.setText(R.id.tv_title, bean.getName());
    }

    private void setUpSecondLevel(BaseViewHolder helper, ChildBean bean) {
        ImageView isLastLevelSelected = helper.getView(R.id.imgAllSelParent_Level_Child);
        // Mirrors the bean's flag so a recycled checkbox does not keep another child's state.
        isLastLevelSelected.setSelected(bean.getSelected());//是否是被选中的子菜单

        //所有选中子菜单集合
        if(bean.getSelected()){
            // A did that is bound again just overwrites its own entry, so the map holds each did
            // at most once.
            seleMap.put(bean.getDid(),bean);
        }else {
            seleMap.remove(bean.getDid());
        }

        //处理二级菜单
        helper.setText(R.id.tv_level_2, bean.getName());
        helper.addOnClickListener(R.id.imgAllSelParent_Level_Child);//选中或取消
    }

    private void setUpFirstLevel(BaseViewHolder helper, ValueBean bean) {
        ImageView isLastAllLevelSelected = helper.getView(R.id.imgAllSelParent_Level);

        // The image is set before setSelected, so the selected state applies to this drawable on
        // every bind.
        isLastAllLevelSelected.setImageResource(R.drawable.sele_dorm);

        isLastAllLevelSelected.setSelected(bean.getSelected());//是否是被选中的父菜单

        helper.setText(R.id.tv_parent, bean.getName())
                .setImageResource(R.id.tubiao, bean.isExpanded() ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);

        ImageView isSubItems = helper.getView(R.id.tubiao);

        // A null sub item list and an empty one both hide the expand arrow.
        if (bean.getSubItems() == null || bean.getSubItems().size() == 0) {
            isSubItems.setVisibility(View.GONE);
        } else {
            isSubItems.setVisibility(View.VISIBLE);
        }

        // For example, with maxSelect 1 a parent with three children hides its checkbox but keeps
        // its space (INVISIBLE), while a parent with no children shows its checkbox. Any other
        // maxSelect always shows it.
        if(maxSelect == 1){
            if(bean.getSubItems() != null && bean.getSubItems().size() > 0){
                isLastAllLevelSelected.setVisibility(View.INVISIBLE);
            } else {
                isLastAllLevelSelected.setVisibility(View.VISIBLE);
            }
        }else {
            isLastAllLevelSelected.setVisibility(View.VISIBLE);
        }

        // Taps on the whole row and on the checkbox are reported through the adapter's child-click
        // listener.
        helper.addOnClickListener(R.id.ll_level_01).addOnClickListener(R.id.imgAllSelParent_Level);
    }

    /**
     * Returns true at the first selected child, and false when the list is null or no child is
     * selected.
     */
    private boolean checkHaveCheck(ValueBean valueBean) {
        List<ChildBean> dlist = valueBean.getSubItems();
        if(dlist != null){
            for(ChildBean bean : dlist){
                if(bean.getSelected()){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 当有子菜单发生变化，改变父菜单的选中状态
     *
     * @param did
     * @param isSelected
     */
    public void setLastLevelSelected(String did, boolean isSelected) {

        // did is matched only against ValueBean items, so it must be a parent's did. Any other did
        // yields -1.
        int location = findPositionById(did);

        if (!isSelected) {
            // An unknown did changes nothing.
            if (location != -1) {
                //没有选中子菜单时 上级父菜单 will not selected
                ((ValueBean) getData().get(location)).setSelected(isSelected);
                notifyItemChanged(location);
            }
        } else {
            //选中子菜单时  判断父菜单所有子菜单是否都选中
            checkExpandItemSelectState(did);
        }

    }

    /**
     * 是否选中父节点
     */
    private void checkExpandItemSelectState(String did) {
        int location = findPositionById(did);
        if (location != -1) {
            ValueBean expadItem = (ValueBean) getData().get(location);
            // This looks the parent up again by did, so the parent row is scanned for twice in
            // this path.
            boolean isHaveSubItemAllSelect = checkSubItemsAllSelected(did);
            if (isHaveSubItemAllSelect) {
                //子菜单都选中了
                expadItem.setSelected(true);
                notifyItemChanged(location);
            }
        }
    }

    /**
     * Returns true when the parent is not found, or when its sub items are null or empty. For
     * example, a parent whose three children are all selected returns true, and one with a single
     * unselected child returns false.
     */
    private boolean checkSubItemsAllSelected(String did) {
        List<MultiItemEntity> data = getData();
        int location = findPositionById(did);

        if (location != -1) {
            ValueBean expadItem = (ValueBean) data.get(location);
            List<ChildBean> subItems = expadItem.getSubItems();
            if (subItems != null) {
                for (ChildBean subItem : subItems) {
                    if (!subItem.getSelected()) {
                        //最少有一个未选中的 直接返回false
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Linear scan in which the first ValueBean with an equal did wins. did must be non-null
     * because equals is called on it.
     */
    private int findPositionById(String did) {
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity item = data.get(i);
            if (item instanceof ValueBean && did.equals(((ValueBean) item).getDid())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Only the value 1 changes how rows bind. Rows already shown update only when they are
     * rebound.
     */
    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }
}
