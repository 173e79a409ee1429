/*
 * Renders a two-level list: department rows (LevelOneBean) with a three-state checkbox and an
 * expand arrow, and people rows (LevelTwoBean) with a checkbox icon. The host handles child
 * clicks. After changing a person's flag, it calls setLastLevelSelected with the group id.
 * Clearing unchecks the group and refreshes it at once, while setting checks the group only when
 * every child is selected. checkMap is held for the host through its getter and setter; no binding
 * code here reads it.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.commonFormExt.bean.LevelOneBean;
import com.welvenia.basic.Widget.commonFormExt.bean.LevelTwoBean;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewSelePeopleAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>{


    /**
     * View type ids registered with their layouts in the constructor.
     */
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;

    /**
     * The setter replaces the instance, so the getter returns whichever map was set last.
     */
    private Map<String, LevelTwoBean> checkMap = new HashMap<>();


    public NewSelePeopleAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(LEVEL_ONE, R.layout.item_first_level);
        addItemType(LEVEL_TWO, R.layout.item_secord_level_new);
    }

    public Map<String, LevelTwoBean> getCheckMap() {
        return checkMap;
    }

    public void setCheckMap(Map<String, LevelTwoBean> checkMap) {
        this.checkMap = checkMap;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()){
            case LEVEL_ONE:
                setUpFirstLevel(helper, (LevelOneBean) item);
                break;
            case LEVEL_TWO:
                setUpSecondLevel(helper, (LevelTwoBean) item);
                break;
        }
    }

    /**
     * The checkbox image is picked from the selected flag on every bind, so recycled rows never
     * keep a stale mark.
     */
    private void setUpSecondLevel(BaseViewHolder helper, LevelTwoBean levelTwo) {
        ImageView imgAllSel = helper.getView(R.id.imgAllSelParent_Level_Child);
        RImageView imgIco = helper.getView(R.id.imgIco);
        ImageLoadUtils.load(mContext, imgIco, levelTwo.getImg());
        if (levelTwo.getSelected()) {
            imgAllSel.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else {
            imgAllSel.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
        }
        helper.setText(R.id.children_name, levelTwo.getRealname());
        helper.setText(R.id.tv_classs_name, levelTwo.getPname());
        helper.addOnClickListener(R.id.imgAllSelParent_Level_Child);
    }



    private void setUpFirstLevel(BaseViewHolder helper, LevelOneBean levelOne) {
        ImageView imgAllSel = helper.getView(R.id.imgAllSelParent_Level);
        // Full check when the group flag is set, partial mark when some child is selected, empty
        // otherwise.
        if (levelOne.getSelected()){
            helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        }else {
            if (checkHaveCheck(levelOne)){
                helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_delete_rect_fill_002fa7_18_18);
            }else {
                helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
            }
        }

        helper.setText(R.id.tv_parent, levelOne.getDname())
                .setImageResource(R.id.tubiao, levelOne.isExpanded() ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);
        helper.addOnClickListener(R.id.ll_level_01);

        helper.addOnClickListener(R.id.imgAllSelParent_Level);
    }

    /**
     * getSubItems must not be null; an empty list yields false.
     */
    private boolean checkHaveCheck(LevelOneBean levelOne) {
        for (LevelTwoBean sub : levelOne.getSubItems()) {
            if (sub.getSelected()){
                return true;
            }
        }
        return false;
    }

    /**
     * Example: a child is deselected, so false unchecks the group at once. A child is selected, so
     * true checks the group only if all of its children are now selected. An unknown id changes
     * nothing.
     */
    public void setLastLevelSelected(String itemId, boolean setSelected) {
        int position = findPositionById(itemId);
        if (!setSelected){
            if (position!=-1){
                LevelOneBean levelOne = (LevelOneBean) getData().get(position);
                levelOne.setSelected(setSelected);
                notifyItemChanged(position);
            }
        }else {
            checkExpandItemSelectState(itemId);
        }
    }

    /**
     * Can only promote a group to selected; it never clears the flag.
     */
    private void checkExpandItemSelectState(String itemId) {
        int position = findPositionById(itemId);
        if (position!=-1){
            LevelOneBean levelOne = (LevelOneBean) getData().get(position);
            if (checkSubItemsAllSelected(itemId)){
                levelOne.setSelected(true);
                notifyItemChanged(position);
            }
        }

    }

    /**
     * Looks the group up again; an empty child list, or an id that is not found, returns true.
     */
    private boolean checkSubItemsAllSelected(String itemId) {
        List<MultiItemEntity> data = getData();
        int position = findPositionById(itemId);
        if (position!=-1){
            LevelOneBean levelOneBean = (LevelOneBean) data.get(position);
            for (LevelTwoBean item : levelOneBean.getSubItems()) {
                if (!item.getSelected()) return false;
            }
        }
        return true;
    }

    /**
     * Linear scan of the flattened data for the group row whose did equals targetId; -1 when
     * absent.
     */
    private int findPositionById(String targetId) {
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof LevelOneBean) {
                LevelOneBean item = (LevelOneBean) data.get(i);
                if (targetId.equals(item.getDid())) {
                    return i;
                }
            }
        }
        return -1;
    }
}
