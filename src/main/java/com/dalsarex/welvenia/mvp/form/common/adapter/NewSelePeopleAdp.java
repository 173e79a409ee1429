/*
 * Shows departments and their people in a two-level expandable list, each row with a checkbox. A
 * department checkbox is full when the department is selected, shows the ic_delete_rect image when
 * only some people are selected, and is empty otherwise. After a person row is toggled, the host
 * calls setLastLevelSelected with the department id. Deselecting a person clears the department at
 * once, while selecting one marks the department only once all its people are selected. Each
 * change is followed by a notifyItemChanged on the department's position.
 */
package com.dalsarex.welvenia.mvp.form.common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.commonFormExt.bean.LevelOneBean;
import com.welvenia.basic.Widget.commonFormExt.bean.LevelTwoBean;
import com.dalsarex.welvenia.R;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewSelePeopleAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;

    /**
     * The adapter itself only stores and returns this map; callers set it and read it back through
     * the accessors.
     */
    private Map<String, LevelTwoBean> checkMap = new HashMap<>();

    /**
     * Items must report LEVEL_ONE or LEVEL_TWO, because convert binds nothing for any other type.
     */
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
     * Only the person's checkbox image is registered for child clicks, so a tap elsewhere on the
     * row does not toggle that person.
     */
    private void setUpSecondLevel(BaseViewHolder helper, LevelTwoBean item) {
        ImageView imgSelect = helper.getView(R.id.imgAllSelParent_Level_Child);
        RImageView imgIcon = helper.getView(R.id.imgIco);

        ImageLoadUtils.load(mContext, imgIcon, item.getImg());
        if (item.getSelected()) {
            imgSelect.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else {
            imgSelect.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
        }

        helper.setText(R.id.children_name, item.getRealname());
        helper.setText(R.id.tv_classs_name, item.getPname());

        helper.addOnClickListener(R.id.imgAllSelParent_Level_Child);
    }

    /**
     * The department row registers both the whole row and its checkbox as child click targets, so
     * the host can tell expanding a department from selecting all of it.
     */
    private void setUpFirstLevel(BaseViewHolder helper, LevelOneBean item) {

        ImageView imageView = helper.getView(R.id.imgAllSelParent_Level);
        if (item.getSelected()) {
            helper.setImageResource(
                    R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else {
            boolean isCheck = checkHaveCheck(item);
            if (isCheck) {
                helper.setImageResource(
                        R.id.imgAllSelParent_Level, R.drawable.ic_delete_rect_fill_002fa7_18_18);
            } else {
                helper.setImageResource(
                        R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
            }
        }
        helper
                .setText(R.id.tv_parent, item.getDname())
                .setImageResource(
                        R.id.tubiao,
                        item.isExpanded()
                                ? R.drawable.ic_arrow_small_up_999999_12_12
                                : R.drawable.ic_arrow_small_down_999999_12_12);
        helper.addOnClickListener(R.id.ll_level_01).addOnClickListener(R.id.imgAllSelParent_Level);
    }

    /**
     * Unlike the all-selected check, it reads getSubItems with no null test, so every department
     * here needs a non-null person list.
     */
    private boolean checkHaveCheck(LevelOneBean item) {
        boolean isHaveCheck = false;
        List<LevelTwoBean> secondLevelList = item.getSubItems();
        for (LevelTwoBean secondLevel:secondLevelList) {
            isHaveCheck = secondLevel.getSelected();
            if (isHaveCheck) {
                break;
            }
        }
        return isHaveCheck;
    }

    /*** 最后一级部门Item点击事件，更新Adp
     * @param id 部门ID
     * @param isSelected  部门是否选中
     */
    public void setLastLevelSelected(String id, boolean isSelected){
        // id is a department id matched against getDid. Selecting a person never clears the
        // department, and a deselect with an unknown id does nothing.
        int position = findPositionById(id);
        if(isSelected){
            checkExpandItemSelectState(id);
        } else {
            if(position != -1){
                LevelOneBean item = (LevelOneBean) getData().get(position);
                item.setSelected(isSelected);
                notifyItemChanged(position);
            }
        }
    }

    /**
     * Leaves the department unchanged when some people are still unselected, so a department
     * already selected stays that way.
     */
    private void checkExpandItemSelectState(String id){
        // 查询到id所属的父节点是否全都选中
        int position = findPositionById(id);
        if(position != -1){
            LevelOneBean item = (LevelOneBean) getData().get(position);
            boolean isAll = checkSubItemsAllSelected(id);
            if(isAll){
                item.setSelected(true);
                notifyItemChanged(position);
            }
        }
    }

    /**
     * Returns true when the id is not found or the department has no people. With people [true,
     * true, false] it stops at the third one and returns false.
     */
    private boolean checkSubItemsAllSelected(String id){
        List<MultiItemEntity> allData = getData();
        boolean isAllSelected = true;
        int position = findPositionById(id);
        if(position != -1){
            LevelOneBean item = (LevelOneBean) allData.get(position);
            List<LevelTwoBean> itemChildList = item.getSubItems();
            for (LevelTwoBean child:itemChildList) {
                isAllSelected = child.getSelected();
                if(!isAllSelected){
                    break;
                }
            }
        }
        return isAllSelected;
    }

    /**
     * Gives the index in the flat data list, or -1 when no department matches. pid must not be
     * null.
     */
    private int findPositionById(String pid) {
        List<MultiItemEntity> dataList = getData();
        int position = -1;
        for(int i = 0; i < dataList.size(); i++) {
            MultiItemEntity entity = dataList.get(i);
            if(!(entity instanceof LevelOneBean)) continue;

            LevelOneBean firstLevel = (LevelOneBean) entity;
            if(!pid.equals(firstLevel.getDid())) continue;

            position = i;
            break;
        }

        return position;
    }
}
