/*
 * Drives a two-level selection list built on BaseMultiItemQuickAdapter's single flat data list:
 * group rows (ReportFirstLevelBean) expand into person rows (ReportUserBean). convert picks the
 * binding by item type. A group's checkbox icon comes from the group's own selected flag plus its
 * children's flags. Selection taps are only registered here as child clicks. setFirstLevelSelected
 * re-derives a group's flag from its children, and getSeleReport collects the selected people from
 * every group.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportFirstLevelBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportUserBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectRegisterAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * View type for group rows; it must match what each ReportFirstLevelBean returns from
     * getItemType for convert to take this branch.
     */
    public static final int REPORT_LEVEL_ONE = 308;//一级

    public static final int REPORT_LEVEL_TWO = 309;//二级


    /**
     * Each view type is registered with its layout before any item of that type is bound.
     */
    public SelectRegisterAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(REPORT_LEVEL_ONE, R.layout.item_applicant_level_one_no_sele);
        addItemType(REPORT_LEVEL_TWO, R.layout.item_applicant_level_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        // The casts depend on the type codes. An item reporting REPORT_LEVEL_ONE must be a
        // ReportFirstLevelBean, and one reporting REPORT_LEVEL_TWO must be a ReportUserBean, or a
        // ClassCastException is thrown. Any other type binds nothing.
        switch (helper.getItemViewType()) {


            case REPORT_LEVEL_ONE:

                setUpLevelOne(helper, (ReportFirstLevelBean) item);

                break;
            case REPORT_LEVEL_TWO:

                setUpSecondLevel(helper, (ReportUserBean) item);


                break;
        }
    }

    private void setUpSecondLevel(BaseViewHolder helper, ReportUserBean item) {

        LinearLayout llItem = helper.getView(R.id.ll_choose_teacher);
        llItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_2f2f2f));

        helper.setText(R.id.tv_name, item.getRealname())
                .setText(R.id.tv_position, item.getPname());
        ImageView imgSele = helper.getView(R.id.img_sele);
        imgSele.setSelected(item.getSelected());
        ImageView imgIcon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, imgIcon, item.getImg());
        // The select icon is reported to the adapter's item-child click listener; selection itself
        // is not changed here.
        helper.addOnClickListener(R.id.img_sele);
    }

    private void setUpLevelOne(BaseViewHolder helper, ReportFirstLevelBean item) {

        helper.setText(R.id.tv_parent, item.getDname())
                .setImageResource(R.id.tubiao, item.isExpanded() ? R.mipmap.small_up : R.mipmap.small_down);


        // The group checkbox has three looks. It is full when the group's own flag is set, half
        // when the flag is clear but at least one child is selected, and empty otherwise. Example:
        // 3 children with 1 selected and the flag clear give the half icon.
        ImageView levelImg01 = helper.getView(R.id.imgAllSelParent_Level);
        levelImg01.setVisibility(View.VISIBLE);
        //全选 和 半选 和 不选
        if (item.getSelected()) {

            levelImg01.setImageResource(R.mipmap.selected_icon_sele);
        } else {

            if (checkHaveSele(item))
                levelImg01.setImageResource(R.mipmap.selected_icon_half);
            else
                levelImg01.setImageResource(R.mipmap.selected_icon_un_sele_white);
        }

        // The header and its checkbox are registered as separate child clicks, so a listener can
        // tell expand taps from select-all taps by view id.
        helper.addOnClickListener(R.id.ll_level_01)
                .addOnClickListener(R.id.imgAllSelParent_Level);
    }

    /**
     * Returns true at the first selected child; an empty child list gives false.
     */
    private boolean checkHaveSele(ReportFirstLevelBean item) {

        for (ReportUserBean r : item.getSubItems()) {

            if (r.getSelected()) {

                return true;
            }
        }
        return false;
    }

    /**
     * Re-derives a group's flag after one of its children changed. With selected false, the flag
     * is recomputed from all children. With selected true, the flag is only ever set, and only
     * when every child is selected. Example: a group of 3 with 2 selected has its flag cleared on
     * the false path and left untouched on the true path; with all 3 selected, both paths set it.
     * An unknown levelId changes nothing.
     */
    public void setFirstLevelSelected(String levelId, boolean selected) {

        if (!selected) {

            int position = findPositionById(levelId);
            if (position != -1) {

                ReportFirstLevelBean levelBean = ((ReportFirstLevelBean) getData().get(position));
                boolean allSele = true;
                for (ReportUserBean r : levelBean.getSubItems()) {

                    if (!r.getSelected()) {

                        allSele = false;
                        break;
                    }
                }

                levelBean.setSelected(allSele);
                notifyItemChanged(position);
            }
        } else {

            checkExpandItemSelectState(levelId);
        }
    }

    private void checkExpandItemSelectState(String levelId) {

        int position = findPositionById(levelId);
        if (position != -1) {

            ReportFirstLevelBean levelBean = ((ReportFirstLevelBean) getData().get(position));
            if (checkSubItemsAllSelected(levelId)) {

                levelBean.setSelected(true);
                notifyItemChanged(position);
            }
        }
    }

    /**
     * Looks the group up again by id. An unknown id or an empty child list yields true, but
     * checkExpandItemSelectState calls this only after finding the group.
     */
    private boolean checkSubItemsAllSelected(String levelId) {

        List<MultiItemEntity> data = getData();
        int position = findPositionById(levelId);
        if (position != -1) {

            ReportFirstLevelBean levelBean = ((ReportFirstLevelBean) data.get(position));
            for (ReportUserBean r : levelBean.getSubItems()) {

                if (!r.getSelected()) return false;
            }
        }
        return true;
    }

    /**
     * Linear scan over the flat list, which also holds the person rows of expanded groups. Only
     * group rows are compared, by did, and the first match wins; -1 means no group has that id.
     */
    private int findPositionById(String levelId) {

        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {

            MultiItemEntity multiItemEntity = data.get(i);
            if (multiItemEntity instanceof ReportFirstLevelBean) {

                ReportFirstLevelBean levelBean = (ReportFirstLevelBean) multiItemEntity;
                if (levelId.equals(levelBean.getDid())) {

                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * A single list instance that every getSeleReport call reuses.
     */
    private List<ReportUserBean> seleReportList;

    /**
     * Clears and refills the same list instance on each call, so a list returned earlier changes
     * as well. Only group rows are walked, through their sub items. Selected people are therefore
     * found whether or not their group is expanded, and person rows in the flat list are not
     * counted twice.
     */
    public List<ReportUserBean> getSeleReport() {

        if (seleReportList == null) {

            seleReportList = new ArrayList<>();
        } else {

            seleReportList.clear();
        }

        List<MultiItemEntity> list = getData();
        for (MultiItemEntity m : list) {

            if (m instanceof ReportFirstLevelBean) {

                ReportFirstLevelBean levelBean = (ReportFirstLevelBean) m;
                if (levelBean.getSubItems() != null) {

                    for (ReportUserBean userbean : levelBean.getSubItems()) {

                        if (userbean.getSelected()) {

                            seleReportList.add(userbean);
                        }
                    }
                }
            }
        }
        return seleReportList;
    }
}
