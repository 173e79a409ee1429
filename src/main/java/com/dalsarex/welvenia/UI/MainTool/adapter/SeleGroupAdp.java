/*
 * Builds a two-level selectable tree with title rows on top of BaseMultiItemQuickAdapter.
 * First-level rows are ValueBean entries with a check image and an expand arrow, and second-level
 * rows are ChildBean entries with a check image. Binding a child row puts it in seleMap under its
 * did while it is selected and removes it otherwise. Clicks are only registered here as
 * child-click ids; after a child changes, setLastLevelSelected lets a caller update a parent's
 * check by its did.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.bean.ChildBean;
import com.dalsarex.welvenia.UI.MainTool.bean.TitleBean;
import com.dalsarex.welvenia.UI.MainTool.bean.ValueBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SeleGroupAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Each entity's item type must be one of these values, which the constructor maps to a layout.
     */
    public static final int LEVEL_TITLE = 0;           //标题
    public static final int LEVEL_ONE = 1;       //顶级节点
    public static final int LEVEL_TWO = 2;       //二级节点

    public Map<String, String> getParentNameMap() {
        return parentNameMap;
    }

    public void setParentNameMap(Map<String, String> parentNameMap) {
        this.parentNameMap = parentNameMap;
    }

    /**
     * Only stored and returned through its accessors in this adapter.
     */
    private Map<String, String> parentNameMap = new HashMap<>();

    public void setSeleMap(Map<String, MultiItemEntity> seleMap) {
        this.seleMap = seleMap;
    }

    public Map<String, MultiItemEntity> getSeleMap() {
        return seleMap;
    }

    /**
     * Keyed by child did, and changed only while child rows bind or when replaced through
     * setSeleMap.
     */
    private Map<String, MultiItemEntity> seleMap = new HashMap<>();

    private int maxSelect = 100000;  //多选是 100000，单选是1

    public SeleGroupAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(LEVEL_TITLE, R.layout.item_text);
        addItemType(LEVEL_ONE, R.layout.item_first_level);
        addItemType(LEVEL_TWO, R.layout.item_second_level);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The casts expect each type to come from its bean class: title from TitleBean, one from
        // ValueBean and two from ChildBean; any other pairing throws ClassCastException.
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
        }
    }

    private void setUpTitle(BaseViewHolder helper, TitleBean item) {
        helper.setText(R.id.tv_title, item.getName());
    }

    private void setUpSecondLevel(BaseViewHolder helper, ChildBean item) {
        ImageView imgSele = helper.getView(R.id.imgAllSelParent_Level_Child);
        imgSele.setSelected(item.getSelected());

        // Because this runs during binding, a child that is selected but has never been bound is
        // not in seleMap yet.
        if (item.getSelected()) {
            seleMap.put(item.getDid(), item);
        } else {
            seleMap.
                    remove(item.getDid());
        }

        helper.setText(R.id.tv_level_2, item.getName());
        // The click itself goes to the item-child click listener that the caller sets on the
        // adapter.
        helper.addOnClickListener(R.id.imgAllSelParent_Level_Child);
    }

    private void setUpFirstLevel(BaseViewHolder helper, ValueBean item) {
        ImageView imgCheck = helper.getView(R.id.imgAllSelParent_Level);
        imgCheck.setSelected(item.getSelected());

        // The arrow image follows isExpanded: up when expanded, down when collapsed.
        helper.setText(R.id.tv_parent, item.getName()).setImageResource(R.id.tubiao, item.isExpanded() ? R.mipmap.small_up : R.mipmap.small_down);
        ImageView imgTuBiao = helper.getView(R.id.tubiao);

        if (item.getSubItems() != null && item.getSubItems().size() != 0) {
            imgTuBiao.setVisibility(View.VISIBLE);
        } else {
            imgTuBiao.setVisibility(View.GONE);
        }

        // In single-select mode a parent with children hides its check image, so only children and
        // childless parents can be picked.
        if (maxSelect == 1) {
            if (item.getSubItems() != null && item.getSubItems().size() > 0) {
                imgCheck.setVisibility(View.INVISIBLE);
            } else {
                imgCheck.setVisibility(View.VISIBLE);
            }
        }

        helper.addOnClickListener(R.id.ll_level_01).addOnClickListener(R.id.imgAllSelParent_Level);
    }


    /**
     * Returns true as soon as one child is selected; a parent with no child list returns false.
     */
    private boolean checkHaveCheck(ValueBean item) {
        if (item.getSubItems() == null) {
            return false;
        }
        Iterator<ChildBean> iterator = item.getSubItems().iterator();
        while (iterator.hasNext()) {
            ChildBean t = iterator.next();
            if (t.getSelected()) {
                return true;
            }
        }
        return false;
    }


    /**
     * Set the first level item's selected state for the given id
     */
    public void setLastLevelSelected(String lastLevelId, boolean selected) {
        // Clearing is applied at once, but setting true goes through checkExpandItemSelectState,
        // which checks the parent only when every child is selected; an unknown id changes
        // nothing.
        int position = findPositionById(lastLevelId);
        if (!selected) {
            if (position != -1) {
                ValueBean levelOneItem = (ValueBean) getData().get(position);
                levelOneItem.setSelected(selected);
                notifyItemChanged(position);
            }
        } else {
            checkExpandItemSelectState(lastLevelId);
        }
    }


    /**
     * Set first level item state to selected when all sub items are selected
     */
    private void checkExpandItemSelectState(String lastLevelId) {
        // For a parent with children X and Y, both selected, the parent becomes checked; with only
        // X selected it is left as it was.
        int position = findPositionById(lastLevelId);
        if (position != -1) {
            ValueBean levelOneItem = (ValueBean) getData().get(position);
            if (checkSubItemsAllSelected(lastLevelId)) {
                levelOneItem.setSelected(true);
                notifyItemChanged(position);
            }
        }
    }


    /**
     * 检测一级条目下的所有子Item是否都被选中
     */
    private boolean checkSubItemsAllSelected(String lastLevelId) {
        // Starts true, so an unknown id, a null child list or an empty one all count as all
        // selected.
        boolean isCheckAll = true;
        List<MultiItemEntity> items = getData();

        int position = findPositionById(lastLevelId);
        if (position != -1) {
            ValueBean levelOneItem = (ValueBean) items.get(position);
            if (levelOneItem.getSubItems() == null) {
                return isCheckAll;
            }

            for (ChildBean levelTwoItem : levelOneItem.getSubItems()) {
                if (!levelTwoItem.getSelected()) {
                    isCheckAll = false;
                    break;
                }
            }
        }

        return isCheckAll;
    }

    private int findPositionById(String id) {
        List<MultiItemEntity> items = getData();
        for (int i = 0; i < items.size(); i++) {
            MultiItemEntity levelItem = items.get(i);
            if (levelItem instanceof ValueBean) {
                ValueBean levelOneItem = (ValueBean) levelItem;
                // The id must not be null because equals is called on it; the first ValueBean with
                // a matching did wins, and -1 means there is none.
                if (id.equals(levelOneItem.getDid())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 设置最大选择条目个数
     */
    public void setMaxSelect(int maxSelect) {
        // Only read when parent rows bind, so the new value shows on rows bound afterwards.
        this.maxSelect = maxSelect;
    }

}
