/*
 * Binds a two-level selection list in which LevelOneBean group rows and LevelTwoBean member rows
 * share one flat data list. convert picks a binder by view type. A group row's check icon is full,
 * half or empty, decided by the group's own flag and its children's flags. Icon and header clicks
 * are only registered as child clicks, so the caller flips the flags and then calls
 * setLastLevelSelected with the group's did to keep the group flag in step.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.bean.LevelOneBean;
import com.dalsarex.welvenia.UI.MainTool.bean.LevelTwoBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NewSelePeopleAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Item type keys. Each item's getItemType must return one of these so that the constructor's
     * layout mapping and the switch in convert pick the right row.
     */
    public static final int LEVEL_ONE = 1;//树木选择：一级树木
    public static final int LEVEL_TWO = 2;//二级
    /**
     * Passed in and out by reference through getCheckMap and setCheckMap; setCheckMap swaps the
     * map object rather than copying its entries.
     */
    private Map<String,LevelTwoBean> checkMap = new HashMap<>();

    public Map<String, LevelTwoBean> getCheckMap() {
        return checkMap;
    }

    public void setCheckMap(Map<String, LevelTwoBean> checkMap) {
        this.checkMap = checkMap;
    }

    public NewSelePeopleAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(LEVEL_ONE, R.layout.item_first_level);
        addItemType(LEVEL_TWO, R.layout.item_secord_level_new);


    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The casts assume that every item of type 1 is a LevelOneBean and every item of type 2 is
        // a LevelTwoBean; any other type binds nothing.
        switch (helper.getItemViewType()) {
            case LEVEL_ONE:
                setUpFirstLevel(helper, (LevelOneBean) item);
                break;
            case LEVEL_TWO:
                setUpSecondLevel(helper, (LevelTwoBean) item);
                break;
        }
    }

    /*二级数据*/
    private void setUpSecondLevel(BaseViewHolder helper, LevelTwoBean item) {
        ImageView imgSele = helper.getView(R.id.imgAllSelParent_Level_Child);
        RImageView rimges = helper.getView(R.id.imgIco);
        ImageLoadUtils.load(mContext,rimges,item.getImg());

        if(item.getSelected()){
            imgSele.setImageResource(R.mipmap.selected_icon_sele);
        }else{
            imgSele.setImageResource(R.mipmap.selected_icon_un_sele_gray);
        }
        helper.setText(R.id.children_name,item.getRealname());
        helper.setText(R.id.tv_classs_name,item.getPname());
        // Registered as a child click so that the adapter's child-click listener does the
        // toggling; this method only draws the current flag.
        helper.addOnClickListener(R.id.imgAllSelParent_Level_Child);

    }

    /*一级数据*/
    private void setUpFirstLevel(BaseViewHolder helper, final LevelOneBean item) {
        ImageView view = helper.getView(R.id.imgAllSelParent_Level);
        // Three states: when the group's own flag is set it shows the full icon. Otherwise, if any
        // child is selected it shows the half icon, e.g. for a group of 3 children with 1
        // selected. If neither holds it shows the empty white icon.
        if(item.getSelected()){
            helper.setImageResource(R.id.imgAllSelParent_Level,R.mipmap.selected_icon_sele);
        }else{
            if(checkHaveCheck(item)){
                helper.setImageResource(R.id.imgAllSelParent_Level,R.mipmap.selected_icon_half);
            }else{
                helper.setImageResource(R.id.imgAllSelParent_Level,R.mipmap.selected_icon_un_sele_white);
            }

        }




        helper.setText(R.id.tv_parent,item.getDname()).setImageResource(R.id.tubiao,item.isExpanded() ? R.mipmap.small_up : R.mipmap.small_down);
        helper.addOnClickListener(R.id.ll_level_01).addOnClickListener(R.id.imgAllSelParent_Level);
    }

    /**
     * Stops at the first selected child; a group with no children returns false.
     */
    private boolean checkHaveCheck(LevelOneBean item) {
        boolean haveChecked = false;
        for (LevelTwoBean subItem : item.getSubItems()) {
            if(subItem.getSelected())
            {
                haveChecked = true;
                break;
            }
        }
        return haveChecked;
    }

    /**
     * Deselecting clears the group flag at once, since one unselected child is enough. Selecting
     * sets it only when checkExpandItemSelectState finds every child selected. An id that matches
     * no group row changes nothing, and children's flags are never changed here.
     */
    public void setLastLevelSelected(String lastLevelId,boolean selected){

        int position = findPositionById(lastLevelId);
        //全取消
        if(!selected){
            if(position !=-1){
                LevelOneBean levelOne = (LevelOneBean) getData().get(position);
                levelOne.setSelected(selected);//一级的选中状态单独维护
                notifyItemChanged(position);
            }
        }else{
            checkExpandItemSelectState(lastLevelId);
        }


    }

    /*检测和当前部门id一样的那个二级部门下面 是不是都被选中了*/
    private void checkExpandItemSelectState(String lastLevelId) {
        int position = findPositionById(lastLevelId);
        if(position !=-1) {
            LevelOneBean levelOneBean = (LevelOneBean) getData().get(position);
            // A group with no children passes this check, because checkSubItemsAllSelected returns
            // true when its loop never runs.
            if(checkSubItemsAllSelected(lastLevelId)){
                levelOneBean.setSelected(true);
                notifyItemChanged(position);
            }
        }
    }

    /**
     * 当前的部门下面的子部门是不是全是全是选中状态
     */
    private boolean checkSubItemsAllSelected(String lastLevelId) {
        List<MultiItemEntity> data = getData();
        int position = findPositionById(lastLevelId);
        if(position !=-1) {
            LevelOneBean levelOne = (LevelOneBean)data.get(position);
            for (LevelTwoBean subItem : levelOne.getSubItems()) {
                if(!subItem.getSelected())
                {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns an index in the flat data list, which also holds any child rows shown above the
     * group. id must not be null, and -1 means no group row has that did.
     */
    private int findPositionById(String id){
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);
            if(multiItemEntity instanceof LevelOneBean){
                LevelOneBean levelOne = (LevelOneBean)multiItemEntity;
                if(id.equals(levelOne.getDid())){
                    return i;
                }
            }
        }
        return -1;

    }
}
