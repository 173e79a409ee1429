/*
 * Drives a two-kind list of dorm buildings: an "all" row and one row per building
 * (BoyAndGrilBuildLevel01), with each building's floors (BuildingBean) and rooms (DormBean)
 * forming a selection tree under it. convert shows each row's title and copies its selected flag
 * to a check image, and it registers click targets so the hosting screen can react to taps.
 * updateAllItemsSelectedState and updateLeve push one flag down the tree and redraw. updateLeve
 * then also recomputes the "all" row through checkAllSele. getSeleDorm walks the same tree to
 * collect the chosen rooms. Every selection flag lives in the beans held by getData(), not in the
 * adapter.
 */
package com.dalsarex.welvenia.UI.Patrol.adapters;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia.UI.Patrol.bean.BoyAndGrilBuildLevel01;
import com.dalsarex.welvenia.UI.Patrol.bean.BuildingBean;
import com.dalsarex.welvenia.UI.Patrol.bean.DormBean;
import com.dalsarex.welvenia.UI.Patrol.interfaces.ISelectable;

import java.util.ArrayList;
import java.util.List;

public class DormFloorAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_FLOOR_LEVEL_0 = 0;
    public static final int TYPE_FLOOR_LEVEL_1 = 1;//男楼/女楼
    public static final int TYPE_FLOOR_SELE_ALL = 3;//全选

    /**
     * Reused buffer for getSeleDorm. It is cleared and refilled on each call, so a list returned
     * earlier changes when the method runs again.
     */
    private List<DormBean> dormList;


    /**
     * Each registered type maps to a layout. An item's getItemType must return 1 or 3 for convert
     * to draw it.
     */
    public DormFloorAdapter(List<MultiItemEntity> data) {
        super(data);
        //视图集合
        addItemType(TYPE_FLOOR_SELE_ALL, R.layout.item_all_sele);
        addItemType(TYPE_FLOOR_LEVEL_1, R.layout.item_first_level);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The view type comes from the item's getItemType, so each cast below holds only while
        // every bean reports its own type. For example, BoyAndGrilBuildLevel01 always reports 1.
        switch (helper.getItemViewType()) {
            case TYPE_FLOOR_LEVEL_1: {
                BoyAndGrilBuildLevel01 level01 = (BoyAndGrilBuildLevel01) item;
                helper.setText(R.id.tv_parent, level01.getDepartname());
                ImageView im = helper.getView(R.id.tubiao);
                // The expand arrow is hidden on building rows.
                im.setVisibility(View.GONE);
                // Both the whole row and its check image report taps through the adapter's
                // child-click listener, so the screen can tell a selection toggle from a row tap
                // by the view id.
                helper.addOnClickListener(R.id.ll_level_01).addOnClickListener(R.id.imgAllSelParent_Level);
                ImageView itemImgSele = helper.getView(R.id.imgAllSelParent_Level);
                // The image's selected state mirrors the bean, so the drawable follows the flag on
                // every rebind.
                itemImgSele.setSelected(level01.getSelected());
                break;
            }

            case TYPE_FLOOR_SELE_ALL: {
                AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) item;
                helper.setText(R.id.tv_all_sele, allSeleTypeBean.getTitle());
                // Only the check image of the "all" row is registered for clicks, not the whole
                // row.
                helper.addOnClickListener(R.id.imgAllSelParent);
                ImageView seleAll = helper.getView(R.id.imgAllSelParent);
                seleAll.setSelected(allSeleTypeBean.getSelected());
                break;
            }

        }
    }

    /**
     * Sets every selectable row and, under each building, every floor and room to one flag, then
     * redraws the list. Null sub-item lists are skipped. The walk uses getSubItems (the expandable
     * children), not the child lists that updateLeve uses.
     */
    public void updateAllItemsSelectedState(boolean allSelected) {
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity m : data) {
            // Any ISelectable row gets the flag here, whatever its type.
            if (m instanceof ISelectable) {
                ISelectable selectable = (ISelectable) m;
                selectable.setSelected(allSelected);
            }
            if (m instanceof BoyAndGrilBuildLevel01) {
                BoyAndGrilBuildLevel01 bdl = (BoyAndGrilBuildLevel01) m;
                List<BuildingBean> subItems = bdl.getSubItems();
                if (subItems != null) {
                    for (BuildingBean buildingBean : subItems) {
                        buildingBean.setSelected(allSelected);
                        List<DormBean> buildSubItems = buildingBean.getSubItems();
                        if (buildSubItems != null) {
                            for (DormBean b : buildSubItems) {
                                b.setSelected(allSelected);
                            }
                        }
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Applies a building's new flag to the building and to every floor and room in its child
     * lists, then refreshes the "all" row. The building's child list and each floor's child list
     * must be non-null, or the loops throw.
     */
    public void updateLeve(BoyAndGrilBuildLevel01 bean, int position, boolean selected) {
        /**
         * 上面按钮与全选btn联动
         */
        bean.setSelected(selected);
        List<BuildingBean> beanList = bean.getChild();
        for (BuildingBean l : beanList) {
            l.setSelected(selected);
            List<DormBean> dormBeans = l.getChild();
            for (DormBean c : dormBeans) {
                c.setSelected(selected);
            }
        }
        // This call must come after the flags are set, because it reads them to decide the state
        // of the "all" row.
        checkAllSele();
        //最终刷新视图
        notifyDataSetChanged();
    }

    /**
     * 如果当前都选择的是全选。则上面的allsele的状态也跟着更新
     */

    private void checkAllSele() {

        // The "all" row ends up selected only if every building row is selected, and the first
        // unselected building ends the scan. For example, with building A selected and B not, the
        // result is false. With no building rows the result stays true.
        boolean allSele = true;

        List<MultiItemEntity> list = getData();
        for (MultiItemEntity p : list) {
            if (!(p instanceof BoyAndGrilBuildLevel01)) {
                continue;
            }
            BoyAndGrilBuildLevel01 bg = (BoyAndGrilBuildLevel01) p;
            if (!bg.getSelected()) {
                allSele = false;
                break;
            }
        }

        // Assumes the first item in the data is the AllSeleTypeBean row. Any other first item
        // makes this cast throw.
        AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) getData().get(0);
        allSeleTypeBean.setSelected(allSele);

    }

    /**
     * Collects the selected rooms. A selected floor contributes all its rooms whatever their own
     * flags; an unselected floor contributes only its flagged rooms. For example, floor 2 selected
     * with unflagged rooms 201 and 202, plus floor 3 unselected with 301 flagged, gives 201, 202,
     * 301. The building flags themselves are never read here.
     */
    public List<DormBean> getSeleDorm() {
        if (dormList == null) {
            dormList = new ArrayList<>();
        } else {
            dormList.clear();
        }


        List<MultiItemEntity> list = getData();

        for (MultiItemEntity m : list) {

            if (m instanceof BoyAndGrilBuildLevel01) {
                BoyAndGrilBuildLevel01 bgl = (BoyAndGrilBuildLevel01) m;
                if (bgl.getSubItems() != null) {
                    for (BuildingBean buildingBean : bgl.getSubItems()) {
                        // A floor with no sub-items loaded adds no rooms.
                        if (buildingBean.getSubItems() == null) {
                            continue;
                        }
                        if (buildingBean.getSelected()) {
                            dormList.addAll(buildingBean.getSubItems());
                        } else {
                            for (DormBean dormBean : buildingBean.getSubItems()) {
                                if (dormBean.getSelected()) {
                                    dormList.add(dormBean);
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
