/*
 * Renders a two-level pick list: department header rows (LevelOneBean) followed by person rows
 * (LevelTwoBean), each with a select icon. convert picks the binder by view type. A header's icon
 * is full when its own flag is set, half when any child is selected, and empty otherwise. After a
 * child's selection changes, callers use setLastLevelSelected with the parent's did: it finds that
 * header in the flat data list, updates the header's flag and redraws that one row. Clicks on
 * icons and header rows are registered as child clicks and left to the host to handle.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.bean.LevelOneBean;
import com.dalsarex.welvenia.UI.MainTool.bean.LevelTwoBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SelePeopleAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {



    /**
     * Item types that each entity's getItemType must return; the constructor maps 1 to the
     * department header layout and 2 to the person layout.
     */
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;

    // 选择结果
    private Map<String, LevelTwoBean> checkMap = new HashMap<>();

    public Map<String, LevelTwoBean> getCheckMap() {
        return checkMap;
    }

    public void setCheckMap(Map<String, LevelTwoBean> checkMap) {
        this.checkMap = checkMap;
    }

    public SelePeopleAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(LEVEL_ONE, R.layout.item_first_level);
        addItemType(LEVEL_TWO, R.layout.item_second_level);
    }



    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The casts rely on type 1 items being LevelOneBean and type 2 items being LevelTwoBean,
        // otherwise a ClassCastException is thrown; any other type binds nothing.
        switch (helper.getItemViewType()) {
            case LEVEL_ONE:
                setUpFirstLevel(helper, (LevelOneBean) item);
                break;
            case LEVEL_TWO:
                setUpSecondLevel(helper, (LevelTwoBean) item);
                break;
        }
    }

    /*
     * 员工分布
     */
    private void setUpSecondLevel(BaseViewHolder helper, LevelTwoBean item) {
        // The icon reflects only the person's own flag; the click is delivered through the
        // library's child-click listener, so the host must toggle the flag and rebind.
        ImageView imgSele = helper.getView(R.id.imgAllSelParent_Level_Child);
        if (item.getSelected()) {
            imgSele.setImageResource(R.mipmap.selected_icon_sele);
        } else {
            imgSele.setImageResource(R.mipmap.selected_icon_un_sele_gray);
        }
        helper.setText(R.id.tv_level_2, item.getRealname());
        helper.addOnClickListener(R.id.imgAllSelParent_Level_Child);

    }


    /*
     * 部门分类
     */
    private void setUpFirstLevel(BaseViewHolder helper, LevelOneBean item) {
        ImageView view = helper.getView(R.id.imgAllSelParent_Level);
        //根据数据选中状态就行设置  全选或者 半选
        if (item.getSelected()) {
            helper.setImageResource(R.id.imgAllSelParent_Level, R.mipmap.selected_icon_sele);
        } else {
            if (checkHaveCheck(item)) {
                helper.setImageResource(R.id.imgAllSelParent_Level, R.mipmap.selected_icon_half);
            } else {
                helper.setImageResource(R.id.imgAllSelParent_Level, R.mipmap.selected_icon_un_sele_white);
            }
        }
        helper.setText(R.id.tv_parent, item.getDname())
                .setImageResource(R.id.tubiao, item.isExpanded() ? R.mipmap.small_up : R.mipmap.small_down);
        // The whole header row and its icon are both child-click views, and the host tells them
        // apart by view id.
        helper.addOnClickListener(R.id.ll_level_01).addOnClickListener(R.id.imgAllSelParent_Level);
    }




    /**
     * 当前二级节点是否有一个或者多个 被选中
     * @param item
     * @return
     */
    private boolean checkHaveCheck(LevelOneBean item) {
        // Stops at the first selected child; a header with no children yields false and gets the
        // empty icon.
        boolean isOurParentCheck = false;

        // 依然找到二级节点 如果节点中有一个被选中则 父节点就设置半选
        for (LevelTwoBean levelTwoBean : item.getSubItems()) {
            if (levelTwoBean.getSelected()) {
                isOurParentCheck = true;
                break;
            }
        }
        return isOurParentCheck;
    }




    /**
     * 二级节点 选中状态改变让 ui 做出变化
     * @param item
     * @param isSelect
     */

    public void setLastLevelSelected(String item, boolean isSelect){
        // The argument is a department did, not a person id; when no header matches, pos is -1 and
        // a deselect changes nothing.
        int pos = findPositionById(item);

            // One unselected child rules out a full selection, so the header's flag is cleared; on
            // rebind the icon then falls back to half or empty through checkHaveCheck.
            if (!isSelect) {
                // 取消一个子节点的选中状态 那么更新父节点的状态 ui
                if (pos != -1) {
                    LevelOneBean superBean = (LevelOneBean) getData().get(pos);
                    superBean.setSelected(isSelect);
                    notifyItemChanged(pos);
                }
            }else{
                // 子节点全部选中时 父节点也设为选中
                checkExpandItemSelectState(item);
            }
    }





    /**
     * 二级节点 出现交互
     * 判断1 二级节点是否全选 checked = true 否则回到原来的半选状态 checked = false
     * @param item
     */
    private void checkExpandItemSelectState(String item) {
        // 处理父布局选中 LevelOneBean
        int pos = findPositionById(item);
        // If not every child is selected, the header's flag is left unchanged and the row is not
        // redrawn.
        if (pos != -1) {
            LevelOneBean superBean = (LevelOneBean) getData().get(pos);
            // 判断是否全部子节点都选中了
            if (checkSubItemsAllSelected(item)) {
                superBean.setSelected(true);
                notifyItemChanged(pos);
            }
        }
    }

    /**
     * 二级节点被选中时 是否是全选
     * true = checked; false = uncheck
     * @param item
     * @return
     */
    private boolean checkSubItemsAllSelected(String item) {
        // The header is looked up again by id. The result is true without any check when the
        // header has no children, or when the id is not found; checkExpandItemSelectState only
        // calls this after finding the header.
        List<MultiItemEntity> data = getData();
        int pos = findPositionById(item);
        if (pos != -1) {
            LevelOneBean superBean = (LevelOneBean) data.get(pos);
            for (LevelTwoBean levelTwoBean : superBean.getSubItems()) {
                if (!levelTwoBean.getSelected()) {
                    return false;
                }
            }
        }
        return true;
    }



    /**
     * 找到当前一级节点 在数据源的下标
     * @param id
     * @return
     */
    private int findPositionById(String id) {
        // A linear scan over the flat list, which also holds expanded person rows. The first
        // header whose did equals id wins, and id must not be null because equals is called on it.
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); ++i) {
            MultiItemEntity item = data.get(i);
            if (item instanceof LevelOneBean) {

                LevelOneBean upBean = (LevelOneBean) item;

                if (id.equals(upBean.getDid())) {
                    return i;
                }
            }
        }
        return -1;
    }
}
