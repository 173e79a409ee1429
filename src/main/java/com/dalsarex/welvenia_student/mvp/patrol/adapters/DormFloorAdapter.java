/*
 * Backs a patrol scope picker list whose rows are one "select all" header and building-level rows,
 * each holding floors that hold rooms. convert draws the header's and each building's checkbox
 * from the selection flag stored on the data item. Taps on those checkboxes reach the owner's
 * child-click listener, which changes the flags through updateAllItemsSelectedState or updateLeve,
 * and each of those ends with a full redraw. getSeleDorm then walks the same tree and collects the
 * chosen rooms.
 */
package com.dalsarex.welvenia_student.mvp.patrol.adapters;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.BoyAndGrilBuildLevel01;
import com.dalsarex.welvenia_student.mvp.patrol.bean.BuildingBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.DormBean;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.ISelectable;

import java.util.ArrayList;
import java.util.List;

public class DormFloorAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_FLOOR_LEVEL_0=0;
    public static final int TYPE_FLOOR_LEVEL_1=1;
    public static final int TYPE_FLOOR_SELE_ALL=3;
    /**
     * Result buffer for getSeleDorm, created on first call and cleared and refilled on each later
     * call.
     */
    private List<DormBean> dormList;

    public DormFloorAdapter(List<MultiItemEntity> data) {
        super(data);
        // Only types 3 and 1 get layouts here; TYPE_FLOOR_LEVEL_0 has none registered.
        addItemType(TYPE_FLOOR_SELE_ALL,R.layout.item_all_sele);
        addItemType(TYPE_FLOOR_LEVEL_1,R.layout.item_first_level);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        switch (helper.getItemViewType()) {
            case TYPE_FLOOR_LEVEL_1:
                 // Every item whose type is 1 is assumed to be a BoyAndGrilBuildLevel01, or this
                 // cast throws ClassCastException.
                 final BoyAndGrilBuildLevel01 depart = (BoyAndGrilBuildLevel01) item;
                 helper.setText(R.id.tv_parent,depart.getDepartname());

                 helper.getView(R.id.tubiao).setVisibility(View.GONE);
                 // Taps on the row and on its checkbox go to the adapter's item-child click
                 // listener, not to the plain item click listener.
                 helper.addOnClickListener(R.id.ll_level_01).addOnClickListener(R.id.imgAllSelParent_Level);

                 ImageView imgAllSelParentLv1 = helper.getView(R.id.imgAllSelParent_Level);
                 // The drawable and the view's selected state both come from the same flag, so
                 // they always agree after a bind.
                 if(depart.getSelected()){
                     helper.setImageResource(R.id.imgAllSelParent_Level,R.drawable.ic_checkbox_true_fill_002fa7_18_18);
                 }else{
                     helper.setImageResource(R.id.imgAllSelParent_Level,R.drawable.ic_checkbox_false_fill_e1e1e1);
                 }

                 imgAllSelParentLv1.setSelected(depart.getSelected());

                break;
            //全选
            case TYPE_FLOOR_SELE_ALL:
                AllSeleTypeBean allSele = (AllSeleTypeBean) item;
                helper.setText(R.id.tv_all_sele,allSele.getTitle());
                helper.addOnClickListener(R.id.imgAllSelParent);

                ImageView imgAllSelParent = helper.getView(R.id.imgAllSelParent);
                // The header sets only the view's selected state and no image resource, so its
                // checked look comes from the layout.
                imgAllSelParent.setSelected(allSele.getSelected());
                break;
        }
    }

    /**
     * 刷新y布局
     **/
    public void updateAllItemsSelectedState(boolean isSelected) {
        // Sets the flag on every ISelectable row, then pushes it down through each building's
        // floors and rooms. Null sub-lists are skipped, so every reachable node ends with the same
        // value.
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity item1 : data) {
            if (item1 instanceof ISelectable) {
                ISelectable item = (ISelectable) item1;
                item.setSelected(isSelected);
            }

            if (item1  instanceof  BoyAndGrilBuildLevel01){
                BoyAndGrilBuildLevel01  levelThree = (BoyAndGrilBuildLevel01) item1;
             List<BuildingBean> levelTwo =   levelThree.getSubItems();
             if(levelTwo!=null){
                 for (BuildingBean level2 : levelTwo) {
                     level2.setSelected(isSelected);
                     List<DormBean> levelFour =  level2.getSubItems();
                     if (levelFour!=null){
                         for (DormBean level4 : levelFour) {
                             level4.setSelected(isSelected);
                         }
                     }
                 }
             }





            }
        }
        notifyDataSetChanged();

    }
    /**
     * 刷新y布局
     **/
    public void updateLeve(BoyAndGrilBuildLevel01 levelOne,int position,boolean isSelected) {

        // Cascades the new flag from the building down to each floor and each room through
        // getChild, then re-derives the header's state.
        levelOne.setSelected(isSelected);
        for (BuildingBean child : levelOne.getChild()) {
            child.setSelected(isSelected);
            for (DormBean child1 : child.getChild()) {
                child1.setSelected(isSelected);
            }
        }

       // Must run before notifyDataSetChanged, so that the header row is redrawn with its
       // recomputed flag.
       checkAllSele();

        notifyDataSetChanged();
    }

    private void checkAllSele() {
        // Stays true unless some building row is unticked. For example, with three buildings and
        // only the second unticked, the loop stops there and the result is false; with no building
        // rows it stays true.
        boolean isRefresh=true;
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity item : data) {
            if (item  instanceof  BoyAndGrilBuildLevel01){
                BoyAndGrilBuildLevel01   levelOne = (BoyAndGrilBuildLevel01) item;
                if(!levelOne.getSelected()){
                    isRefresh=false;
                    break;
                }
            }
        }

        // Requires the header to be item 0. Another type there throws ClassCastException, and an
        // empty list throws IndexOutOfBoundsException.
        AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) getData().get(0);
        allSeleTypeBean.setSelected(isRefresh);
    }

    public  List<DormBean> getSeleDorm(){
        // The same list instance is returned on every call, so a list kept by a caller changes the
        // next time this runs.
        if(dormList==null){
            dormList = new ArrayList<>();
        }else{
            dormList.clear();
        }

        List<MultiItemEntity> data = getData();
        for (MultiItemEntity item1 : data) {
            if (item1  instanceof  BoyAndGrilBuildLevel01) {
                BoyAndGrilBuildLevel01 levelThree = (BoyAndGrilBuildLevel01) item1;
                List<BuildingBean> levelTwo = levelThree.getSubItems();
                if (levelTwo != null) {
                    for (BuildingBean level2 : levelTwo) {
                        if(level2.getSelected()){
                            // A ticked floor adds all its rooms whatever their own flags; a
                            // floor with no room list adds nothing.
                            if (level2.getSubItems() != null) {
                                dormList.addAll(level2.getSubItems());
                            }
                        }else{
                            // On an unticked floor only rooms with their own flag set are taken.
                            // For example, a ticked floor with 3 rooms plus an unticked floor with
                            // 1 of 2 rooms ticked gives 4 rooms.
                            List<DormBean> levelFour = level2.getSubItems();
                            if (levelFour != null) {
                                for (DormBean levelFourItem : levelFour) {
                                    if (levelFourItem.getSelected()) {
                                        dormList.add(levelFourItem);
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }

        return dormList;
    }
}
