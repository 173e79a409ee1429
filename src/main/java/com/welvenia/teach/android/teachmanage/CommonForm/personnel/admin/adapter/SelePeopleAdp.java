/*
 * Renders a two-level, expandable people picker. Group rows (LevelOneBean) show a name, an expand
 * arrow and a checkbox, and person rows (LevelTwoBean) show a real name and a checkbox. A group's
 * icon is worked out at bind time from its own flag and its children's flags. After a person's
 * flag changes, setLastLevelSelected finds the group by its did. It clears the group flag on
 * deselect, or sets it once all members are selected, then refreshes just that row.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.LevelOneBean;
import com.welvenia.basic.Widget.commonFormExt.bean.LevelTwoBean;
import com.welvenia.teach.android.teachmanage.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelePeopleAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
    /**
     * Kept only for callers through the getter and setter; the binding code reads the beans'
     * selected flags, not this map.
     */
    private Map<String, LevelTwoBean> checkMap = new HashMap<>();
    public SelePeopleAdp( List<MultiItemEntity> data) {
        super(data);
        addItemType(LEVEL_ONE, R.layout.item_first_level);
        addItemType(LEVEL_TWO, R.layout.item_second_level);
    }

    /**
     * Returns the held map itself, not a copy, so caller changes are shared.
     */
    public  Map<String, LevelTwoBean> getCheckMap(){
        return checkMap;
    }

    /**
     * Swaps in the caller's map reference without copying it.
     */
    public void setCheckMap( Map<String, LevelTwoBean> map){
        this.checkMap  = map;
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // View type drives the cast, so LevelOneBean items must report type 1 and LevelTwoBean
        // items type 2.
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

    private void setUpSecondLevel(BaseViewHolder helper, LevelTwoBean item) {
        ImageView imgAllSelParent_Level_Child = helper.getView(R.id.imgAllSelParent_Level_Child) ;
        // Setting an icon in both branches keeps recycled rows from showing a stale checkbox.
        if (item.getSelected()) {
            imgAllSelParent_Level_Child.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18) ;
        } else {
            imgAllSelParent_Level_Child.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18) ;
        }
        helper.setText(R.id.tv_level_2, item.getRealname());
        // Only the checkbox is registered for child clicks, so only taps on it reach the
        // item-child click listener.
        helper.addOnClickListener(R.id.imgAllSelParent_Level_Child) ;
    }

    private void setUpFirstLevel(BaseViewHolder helper, LevelOneBean item) {
        ImageView imgAllSelParent_Level = helper.getView(R.id.imgAllSelParent_Level) ;
        // The group icon has three states: filled when the group flag is on, the rect icon when
        // the flag is off but some member is on, and empty otherwise.
        if (item.getSelected()) {

            helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_true_fill_002fa7_18_18) ;
        }else {

            boolean isHaveCheck = checkHaveCheck(item) ;
            if (isHaveCheck) {
                helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_delete_rect_fill_002fa7_18_18);
            } else {
                helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
            }
        }
        // The arrow reflects the expand state: up when expanded, down when collapsed.
        helper.setText(R.id.tv_parent, item.getDname())
                .setImageResource(R.id.tubiao, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);
        // Header and checkbox both register child clicks; the view id tells an expand tap from a
        // select tap.
        helper.addOnClickListener(R.id.ll_level_01).addOnClickListener(R.id.imgAllSelParent_Level) ;

    }

    /**
     * Returns on the first selected member, e.g. [off, on] gives true at the second; the sub-item
     * list must be non-null.
     */
    private boolean checkHaveCheck(LevelOneBean item) {
        List<LevelTwoBean> listSubItems = item.getSubItems() ;
        for (LevelTwoBean tubiao : listSubItems) {
            if (tubiao.getSelected()) {
                return true ;
            }
        }
        return false ;
    }




    /**
     * 设置二级选中,一级取消选中或者选中
     * @param dpId
     */
    public void setLastLevelSelected(String dpId, boolean isSelect) {
        int position = findPositionById(dpId);

        // Deselect clears the group flag at once. Select sets it only when every member is on,
        // checked from flags already set, since this method never changes a member. E.g. 4 members
        // with 3 on: turning the fourth on sets the group.
        if (!isSelect) {
            if (position != -1) {
                LevelOneBean parentItem = (LevelOneBean) getData().get(position);
                parentItem.setSelected(isSelect) ;
                notifyItemChanged(position);
            }
        } else {

            //判断Item的二级是不是选中了全部对象
            checkExpandItemSelectState(dpId);
        }
    }
    /**
     * 判断二级calssIds的Item是不是全部选中,是的话Item一级也选中
     */

    private void checkExpandItemSelectState(String dpid) {
        int position = findPositionById(dpid);
        // An unknown dpid or a partly selected group leaves the group flag and the view as they
        // were.
        if (position != -1) {
            LevelOneBean item = (LevelOneBean) getData().get(position);
            boolean isAllself = checkSubItemsAllSelected(dpid) ;
            if (isAllself) {
                item.setSelected(true);
                notifyItemChanged(position) ;
            }
        }
    }

    /**
     * 判断二级classId序列是不是全部选中
     * true：全部选中 false：没有全部选中
     * @param dpId
     * @return
     */
    private boolean checkSubItemsAllSelected(String dpId) {
        //根据一级dpId获取List<LevelTwoBean>
        List<MultiItemEntity> listDatas = getData();
        int postion = findPositionById(dpId) ;
        if (postion != -1) {
            LevelOneBean levelOneBean = (LevelOneBean) listDatas.get(postion) ;
            List<LevelTwoBean> listLevels = levelOneBean.getSubItems() ;
            for (LevelTwoBean levelTwoBean: listLevels) {
                if (!levelTwoBean.getSelected()) {
                    return false ;
                }
            }
        }
        // Also reached when dpId matches no group or the group has no members, so both cases count
        // as all selected.
        return true ;
    }

    /**
     * 通过dpId遍历获得位置
     * @param dpId
     * @return
     */
    private int findPositionById(String dpId) {
        List<MultiItemEntity> listData = getData() ;
        for (int i = 0; i < listData.size(); i++) {
            MultiItemEntity entity = listData.get(i) ;
            if (entity instanceof LevelOneBean) {
                LevelOneBean levelOneBean = (LevelOneBean) entity ;
                // dpId must be non-null because equals is called on it; a group whose did is null
                // never matches.
                if (dpId.equals(levelOneBean.getDid())) {
                    return i ;
                }
            }
        }
        // -1 signals no group with that id in the current data.
        return -1 ;
    }

}
