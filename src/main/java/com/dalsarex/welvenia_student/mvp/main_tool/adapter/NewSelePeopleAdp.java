/*
 * Drives a two-level expandable people picker in which first-level rows (LevelOneBean) group
 * second-level rows (LevelTwoBean), and each level has its own layout chosen by item type. convert
 * passes each row to its level's binder. The binder draws check icons from the beans' selected
 * flags and registers child clicks for the host to handle. After the host toggles a child, it
 * calls setLastLevelSelected with the parent's did. That method finds the parent in the flat data
 * list, then updates and redraws it.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.Widget.commonFormExt.bean.LevelOneBean;
import com.welvenia.basic.Widget.commonFormExt.bean.LevelTwoBean;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewSelePeopleAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    //一级
    public static final int LEVEL_ONE = 1;
    //二级
    public static final int LEVEL_TWO = 2;

    private int type = -1;

    private Map<String,LevelTwoBean> checkMap = new HashMap<>();


    /**
     * Registers one layout per level. Each entity's getItemType must return LEVEL_ONE or LEVEL_TWO
     * for a layout to be found.
     */
    public NewSelePeopleAdp(List<MultiItemEntity> data) {
        super(data);
        //在这里绑定需要的数据类型
        addItemType(LEVEL_ONE, R.layout.teach_welvenia_recycle_text_level_one_item);
        addItemType(LEVEL_TWO, R.layout.teach_welvenia_recycle_img_text_have_check);

    }

    public void setType(int type) {
        this.type = type;
    }

    public Map<String, LevelTwoBean> getCheckMap() {
        return checkMap;
    }

    public void setCheckMap(Map<String, LevelTwoBean> checkMap) {
        this.checkMap = checkMap;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        // The casts depend on every LEVEL_ONE row being a LevelOneBean and every LEVEL_TWO row
        // being a LevelTwoBean; an item of any other class throws ClassCastException.
        switch (helper.getItemViewType()) {
            case LEVEL_ONE:
                setUpFirstLevel(helper, (LevelOneBean) item);
                break;
            case LEVEL_TWO:
                setUpSecondLevel(helper, (LevelTwoBean) item);
                break;
        }

    }


    private void setUpSecondLevel(BaseViewHolder helper, LevelTwoBean item) {
        // Second-level rows get the dark background and reload their avatar on every bind. Their
        // check icon follows only the item's own selected flag.
        helper.getView(R.id.ll_choose_teacher).setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_2f2f2f));

        ImageView bt = helper.getView(R.id.img_check_state);
        RImageView imgIcon = helper.getView(R.id.img_icon);

        ImageLoadUtils.load(mContext, imgIcon, item.getImg());

        if (item.getSelected()) {
            bt.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else {
            bt.setImageResource(R.drawable.shape_un_sele);
        }

        helper.setText(R.id.tv_name, item.getRealname());
        helper.setText(R.id.tv_position, item.getPname());

        // The whole row and the check icon are both reported as child clicks. This adapter changes
        // no flag itself, so the host's handler does the toggling.
        helper.addOnClickListener(R.id.cl_item);
        //勾选
        helper.addOnClickListener(R.id.img_check_state);

    }

    private void setUpFirstLevel(BaseViewHolder helper, LevelOneBean item) {
        ImageView pickUp = helper.getView(R.id.iv_one_state);
        // Picks one of three icons. A selected parent shows the full check. Otherwise, one
        // selected child is enough for the partial icon, and with none the empty box shows.
        // Example: children [false, true, false] under an unselected parent give the partial icon.
        if (item.getSelected()) {
            pickUp.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else if (checkHaveCheck(item)) {
            pickUp.setImageResource(R.drawable.ic_delete_rect_fill_002fa7_18_18);
        } else {
            pickUp.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
        }

        // The arrow reflects the expansion state at bind time, so this row must be rebound after
        // expanding or collapsing for the arrow to flip.
        helper.setText(R.id.tv_name, item.getDname()).setImageResource(R.id.iv_arrow, item.isExpanded()
                ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);
        helper.setGone(R.id.v_dp_16,false);

        helper.addOnClickListener(R.id.ll_level_one)
                .addOnClickListener(R.id.iv_one_state);

    }

    /**
     * 一级有一个下面有已选就显示部分选中状态
     * */
    private boolean checkHaveCheck(LevelOneBean item) {

        // Returns at the first selected child; an empty child list gives false.
        for (LevelTwoBean subItem : item.getSubItems()) {
            if (subItem.getSelected()) {
                return true;
            }
        }


        return false;
    }

    /**
     * pid is the parent's did. Deselecting a child always clears the parent's flag. Selecting a
     * child marks the parent only once every child is selected, so a partial set leaves the
     * parent's flag unchanged. Example: a parent has three children and two are selected;
     * selecting the third makes checkSubItemsAllSelected true, and the parent is set and redrawn.
     */
    public void setLastLevelSelected(String pid,boolean isSelected) {

        int itemPosition = findPositionById(pid);
        if (!isSelected) {
            // A pid that matches no parent does nothing.
            if (itemPosition != -1) {
                LevelOneBean levelOneBean = (LevelOneBean) getData().get(itemPosition);
                levelOneBean.setSelected(isSelected);
                notifyItemChanged(itemPosition);
            }
        } else {
            checkExpandItemSelectState(pid);
        }
    }

    private void checkExpandItemSelectState(String pid) {

        int itemPosition = findPositionById(pid);
        if (itemPosition != -1) {
            LevelOneBean levelOneBean = (LevelOneBean) getData().get(itemPosition);
            if (checkSubItemsAllSelected(pid)) {
                levelOneBean.setSelected(true);
                notifyItemChanged(itemPosition);
            }
        }
    }

    /**
     * Returns true when the parent is not found or has no children, because the loop then finds
     * nothing unselected.
     */
    private boolean checkSubItemsAllSelected(String pid) {

        List<MultiItemEntity> data = getData();
        int itemPosition = findPositionById(pid);
        if (itemPosition != -1) {
            for (LevelTwoBean subItem : ((LevelOneBean)data.get(itemPosition)).getSubItems()) {
                if (!subItem.getSelected()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Scans the flat data list, which also holds expanded children, and returns the index of the
     * first LevelOneBean whose did equals pid, or -1 if there is none. pid must be non-null
     * because equals is called on it.
     */
    private int findPositionById(String pid) {

        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);
            if (multiItemEntity instanceof LevelOneBean && pid.equals(((LevelOneBean)multiItemEntity).getDid())) {
                return i;
            }
        }
        return -1;
    }

}
