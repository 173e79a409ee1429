/*
 * Shows a two-level, expandable list for picking teachers. Group rows (ReportFirstLevelBean) have
 * an arrow and a group checkbox, and person rows (ReportUserBean) have their own checkbox. convert
 * chooses a binder by view type. The group icon is drawn from the group's own flag combined with
 * its children's flags. setFirstLevelSelected keeps a group's flag in step after a child changes,
 * finding the group in the flat data list by its did. getSeleReport gathers the selected people
 * from every group's child list.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportFirstLevelBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择报名教师
 */

public class SelectRegisterAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View type codes registered in the constructor. An item's type must match one of them for its
     * row to be bound.
     */
    public static final int REPORT_LEVEL_ONE = 308;
    public static final int REPORT_LEVEL_TWO = 309;

    /**
     * One list is reused for results. getSeleReport clears and refills it on each call, so a list
     * returned earlier changes when the method is called again.
     */
    private List<ReportUserBean> seleReportList;

    public SelectRegisterAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(REPORT_LEVEL_ONE, R.layout.item_applicant_level_one_no_sele);
        addItemType(REPORT_LEVEL_TWO, R.layout.item_applicant_level_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Items whose view type is neither code are left unbound.
        switch (helper.getItemViewType()) {
            case REPORT_LEVEL_ONE:
                ReportFirstLevelBean levelOne = (ReportFirstLevelBean) item;
                setUpLevelOne(helper, levelOne);
                break;
            case REPORT_LEVEL_TWO:
                ReportUserBean levelTwo = (ReportUserBean) item;
                setUpSecondLevel(helper, levelTwo);
                break;
            default:
                break;
        }
    }

    private void setUpSecondLevel(BaseViewHolder helper, ReportUserBean bean) {
        LinearLayout rlContainer = ((LinearLayout) helper.getView(R.id.ll_choose_teacher));
        rlContainer.setBackgroundColor(mContext.getResources().getColor(R.color.color_2f2f2f));
        helper.setText(R.id.tv_name, bean.getRealname())
              .setText(R.id.tv_position, bean.getPname());
        ImageView imgSele = (ImageView) helper.getView(R.id.img_sele);
        // The checkbox only mirrors the bean's flag and is not changed here. Taps on img_sele go
        // to the adapter's child-click listener, which is registered below.
        imgSele.setSelected(bean.getSelected());

        ImageView imgIcon = (ImageView) helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext,imgIcon,bean.getImg());

        helper.addOnClickListener(R.id.img_sele);
    }

    private void setUpLevelOne(BaseViewHolder helper, ReportFirstLevelBean item) {
        // The arrow points up when the group is expanded and down when it is collapsed.
        helper.setText(R.id.tv_parent, item.getDname())
              .setImageResource(R.id.tubiao, item.isExpanded()
                                             ? R.drawable.ic_arrow_small_up_999999_12_12
                                             : R.drawable.ic_arrow_small_down_999999_12_12);
        ImageView imgAllSele = (ImageView) helper.getView(R.id.imgAllSelParent_Level);
        imgAllSele.setVisibility(View.VISIBLE);
        // The group icon is checked when the group flag is set. Otherwise it is the delete-rect
        // icon if at least one child is selected, or the empty checkbox if none is. Example: flag
        // false with children [selected, unselected] gives the delete-rect icon.
        if (item.getSelected()){
            imgAllSele.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        }else {
            if (checkHaveSele(item)){
                imgAllSele.setImageResource(R.drawable.ic_delete_rect_fill_002fa7_18_18);
            }else {
                imgAllSele.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
            }
        }
        // Taps on the whole row and on the group checkbox both arrive as child clicks, so the
        // listener must tell them apart by view id.
        helper.addOnClickListener(R.id.ll_level_01)
              .addOnClickListener(R.id.imgAllSelParent_Level);
    }

    /**
     * Returns true at the first selected child. A null child list counts as no selection.
     */
    private boolean checkHaveSele(ReportFirstLevelBean bean) {
        List<ReportUserBean> subItems = bean.getSubItems();
        if (subItems == null)
            return false;
        for (ReportUserBean subItem : subItems) {
            if (subItem.getSelected())
                return true;
        }
        return false;
    }

    /**
     * Recomputes the flag of group id after one of its children changed. If a child was
     * deselected, the flag becomes true only when every child is still selected, and the row is
     * redrawn. If a child was selected, checkExpandItemSelectState handles it and can only set the
     * flag to true. An unknown id changes nothing.
     */
    public void setFirstLevelSelected(String id,boolean selected){
        if (!selected){
            int level1Position = findPositionById(id);
            if (level1Position != -1){
                ReportFirstLevelBean levelOneData = (ReportFirstLevelBean) getData().get(level1Position);
                boolean allSele = true;
                // Example: children [selected, unselected] stop the loop at the second child, so
                // the group flag is set to false.
                for (ReportUserBean subItem : levelOneData.getSubItems()) {
                    if (!subItem.getSelected()){
                        allSele = false;
                        break;
                    }
                }
                levelOneData.setSelected(allSele);
                notifyItemChanged(level1Position);
            }
        }else {
            checkExpandItemSelectState(id);
        }
    }

    /**
     * 检查展开的条目选中状态
     */
    private void checkExpandItemSelectState(String id) {
        // Sets the flag and redraws the row only when all children are selected. Otherwise the
        // flag is left as it was.
        int level1Position = findPositionById(id);
        if (level1Position != -1){
            ReportFirstLevelBean levelOneData = (ReportFirstLevelBean) getData().get(level1Position);
            // checkSubItemsAllSelected looks the group up by id again, repeating the search just
            // done.
            boolean isAllSele = checkSubItemsAllSelected(id);
            if (isAllSele){
                levelOneData.setSelected(true);
                notifyItemChanged(level1Position);
            }
        }
    }

    /**
     * Returns true for an unknown id, and also when the group has an empty child list.
     */
    private boolean checkSubItemsAllSelected(String id) {
        List<MultiItemEntity> data = getData();
        int level1Position = findPositionById(id);
        if (level1Position != -1) {
            ReportFirstLevelBean level1Bean = (ReportFirstLevelBean) data.get(level1Position);
            List<ReportUserBean> subItems = level1Bean.getSubItems();
            for (ReportUserBean subItem : subItems) {
                if (!subItem.getSelected())
                    return false;
            }
        }
        return true;
    }

    /**
     * Linear scan over the flat list, which can hold both group and person entries. Only group
     * entries are compared by did. It returns the first match, or -1 if there is none. id must not
     * be null, because equals is called on it.
     */
    private int findPositionById(String id){
        List<MultiItemEntity> data = getData();
        for (int i = 0;i < data.size();i++){
            MultiItemEntity itemBase = data.get(i);
            if (itemBase instanceof ReportFirstLevelBean &&
                    id.equals(((ReportFirstLevelBean) itemBase).getDid()))
                return i;
        }
        return -1;
    }

    /**
     * Reads each group's child list rather than the visible rows. Selected people in collapsed
     * groups are therefore included, and person entries in the flat list are skipped so none is
     * counted twice.
     */
    public List<ReportUserBean> getSeleReport(){
        if (seleReportList == null){
            seleReportList = new ArrayList<>();
        }else {
            seleReportList.clear();
        }
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity item : data) {
            if (item instanceof ReportFirstLevelBean){
                ReportFirstLevelBean levelOne = (ReportFirstLevelBean) item;
                List<ReportUserBean> subItems = levelOne.getSubItems();
                if (subItems != null){
                    for (ReportUserBean subItem : subItems) {
                        if (subItem.getSelected())
                            seleReportList.add(subItem);
                    }
                }
            }
        }
        return seleReportList;
    }

}
