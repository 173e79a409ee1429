/*
 * Lists groups (ReportFirstLevelBean) and their reporters (ReportUserBean) as an expandable
 * two-level list for choosing who to report to. Groups show a select-all box only when
 * firstLevelVisible is true, and reporter rows show a selectable icon. The host handles clicks and
 * updates selection on the beans. It then calls setFirstLevelSelected to bring a group's flag in
 * line with its children, or singleCheckRest to keep only the matching reporter selected.
 * getSeleReport collects every selected reporter from the groups' child lists.
 */
package com.welvenia.homeschool.mvp.old.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportFirstLevelBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：选择上报人
 */
public class ChooseReportAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Item types that the entity classes must report; the constructor maps them to layouts and
     * convert picks the binder from them.
     */
    public static final int REPORT_LEVEL_ONE = 308;
    public static final int REPORT_LEVEL_TWO = 309;

    /**
     * Read only during binding, so a change shows only on rows that are bound again.
     */
    private boolean firstLevelVisible; //一级可点

    public void setFirstLevelVisible(boolean firstLevelVisible) {
        this.firstLevelVisible = firstLevelVisible;
    }

    public ChooseReportAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(REPORT_LEVEL_ONE, R.layout.item_applicant_level_one_no_sele);
        addItemType(REPORT_LEVEL_TWO, R.layout.item_applicant_level_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        switch (helper.getItemViewType()) {
            case REPORT_LEVEL_ONE:
                ReportFirstLevelBean firstLevelBean = (ReportFirstLevelBean) item;
                // 设置一级标题
                setUpLevelOne(helper, firstLevelBean);
                break;
            case REPORT_LEVEL_TWO:
                ReportUserBean secondLevelBean = (ReportUserBean) item;
                setUpSecondLevel(helper, secondLevelBean);
                break;
        }
    }

    private void setUpSecondLevel(BaseViewHolder helper, ReportUserBean item) {
        LinearLayout ll = helper.getView(R.id.ll_choose_teacher);

        ll.setBackgroundColor(mContext.getResources().getColor(R.color.color_2f2f2f));

        helper.setText(R.id.tv_name, item.getRealname())
                .setText(R.id.tv_position, item.getPname());

        ImageView imgSele = helper.getView(R.id.img_sele);
        // Selection is shown through the view's selected state rather than by swapping drawables,
        // so the icon's look comes from its state-aware resource.
        imgSele.setSelected(item.getSelected());

        ImageView imgIcon = helper.getView(R.id.img_icon);

        ImageLoadUtils.load(mContext, imgIcon, item.getImg());

        // On reporter rows only the checkbox is registered for child clicks; the rest of the row
        // is not.
        helper.addOnClickListener(R.id.img_sele);
    }

    private void setUpLevelOne(BaseViewHolder helper, ReportFirstLevelBean firstLevelBean) {
        helper.setText(R.id.tv_parent, firstLevelBean.getDname())
                .setImageResource(R.id.tubiao,
                        firstLevelBean.isExpanded() ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);

        ImageView imgAllSel = helper.getView(R.id.imgAllSelParent_Level);

        // 设置是否可点
        TextView tvParent = helper.getView(R.id.tv_parent);
        // When the box is hidden no click is registered on it, but the group row area below is
        // registered in both cases.
        if (firstLevelVisible) {
            tvParent.setPadding(0, 0, 0, 0);
            imgAllSel.setVisibility(View.VISIBLE);
            imgAllSel.setSelected(firstLevelBean.getSelected());
            helper.addOnClickListener(R.id.imgAllSelParent_Level);
        } else { //不显示单选框
            imgAllSel.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.ll_level_01);
    }

    /**
     * hasExpand chooses between two rules. When it is false, the flag is set to whether every
     * child is selected, so for example 2 of 3 selected clears it, and the row is redrawn. When it
     * is true, the flag can only be raised to true when all children are selected. A did that
     * matches no group does nothing.
     */
    public void setFirstLevelSelected(String did, boolean hasExpand) {

        if (!hasExpand) {
            int position = findPositionById(did);
            if (position == -1) {
                return;
            }
            ReportFirstLevelBean dvItem = (ReportFirstLevelBean) getData().get(position);

            boolean allItemSelected = true;
            for (ReportUserBean subItem : dvItem.getSubItems()) {
                if (!subItem.getSelected()) {
                    allItemSelected = false;
                    break;
                }
            }
            dvItem.setSelected(allItemSelected);
            notifyItemChanged(position);
        } else {
            checkExpandItemSelectState(did);
        }
    }

    private void checkExpandItemSelectState(String did) {
        int position = findPositionById(did);
        if (position == -1) {
            return;
        }
        ReportFirstLevelBean dvItem = (ReportFirstLevelBean) getData().get(position);
        boolean allItemSelected = checkSubItemsAllSelected(did);

        // The flag is never cleared on this path, so a group already marked stays marked even
        // after one of its children is unselected.
        if (allItemSelected) {
            dvItem.setSelected(true);
            notifyItemChanged(position);
        }
    }

    /**
     * Selects each child in every group whose userid and pid both equal the given item's and
     * clears all the others, including those in other groups. Group flags are left unchanged, and
     * the beans are changed in place. It returns the same data list without a notify call, so the
     * caller must redraw.
     */
    public List<MultiItemEntity> singleCheckRest(ReportUserBean item) {
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity multiItemEntity : data) {
            if (multiItemEntity instanceof ReportFirstLevelBean) {
                ReportFirstLevelBean dvItem = (ReportFirstLevelBean) multiItemEntity;
                if (dvItem.getSubItems() != null) {
                    for (ReportUserBean subItem : dvItem.getSubItems()) {
                        if (item.getUserid().equals(subItem.getUserid()) && item.getPid().equals(subItem.getPid())) {
                            subItem.setSelected(true);
                        } else {
                            subItem.setSelected(false);
                        }
                    }
                }
            }
        }
        return data;
    }

    /**
     * Returns true both for a did that matches no group and for a group whose children are all
     * selected.
     */
    private boolean checkSubItemsAllSelected(String did) {
        List<MultiItemEntity> data = getData();
        int position = findPositionById(did);
        if (position != -1) {
            ReportFirstLevelBean dvItem = (ReportFirstLevelBean) data.get(position);
            for (ReportUserBean subItem : dvItem.getSubItems()) {
                if (!subItem.getSelected()) {
                    return false;
                }
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * Scans the flat data for a group row with this did and returns -1 when none matches; reporter
     * rows are skipped even when they are expanded.
     */
    private int findPositionById(String did) {
        List<MultiItemEntity> data = getData();
        int len = data.size();
        for (int i = 0; i < len; i++) {
            MultiItemEntity multiItemEntity = data.get(i);
            if (multiItemEntity instanceof ReportFirstLevelBean) {
                ReportFirstLevelBean one = (ReportFirstLevelBean) multiItemEntity;
                if (did.equals(one.getDid())) {
                    return i;
                }
            }
        }
        return -1;
    }

    // 获取上报人
    private List<ReportUserBean> seleReportList;

    /**
     * Every call reuses the single seleReportList, clearing and refilling it, so a list returned
     * earlier changes contents when the method runs again.
     */
    public List<ReportUserBean> getSeleReport() {
        if (seleReportList == null) {
            seleReportList = new ArrayList<>();
        } else {
            seleReportList.clear();
        }
        // Walks the groups' child lists, not the flat rows, so each reporter is counted once
        // whatever the expansion state.
        for (MultiItemEntity item : getData()) {
            if (item instanceof ReportFirstLevelBean) {
                ReportFirstLevelBean first = (ReportFirstLevelBean) item;
                if (first.getSubItems() != null) {
                    for (ReportUserBean second : first.getSubItems()) {
                        if (second.getSelected()) {
                            seleReportList.add(second);
                        }
                    }
                }
            }
        }
        return seleReportList;
    }
}
