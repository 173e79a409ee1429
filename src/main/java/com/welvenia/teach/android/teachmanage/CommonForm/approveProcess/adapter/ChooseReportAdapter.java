/*
 * Shows report groups (ReportFirstLevelBean) and the users under them (ReportUserBean) as one
 * flat, two-level list, with a different row layout for each level. Selection state is kept on the
 * beans in getData(), not in the views. Callers handle the child clicks registered here and then
 * call setFirstLevelSelected or singleCheckRest to update those flags. getSeleReport reads the
 * result back. Call setFirstLevelVisible before rows are bound, because it decides whether group
 * checkboxes show and whether user rows are indented.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.approveProcess.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportFirstLevelBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.List;

public class ChooseReportAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Adapter-wide flag read on every bind. When true, each group row gets a selectable checkbox
     * and each user row is indented by dp40. When false, the checkbox is hidden and no padding is
     * applied.
     */
    private boolean firstLevelVisible;

    public void setFirstLevelVisible(boolean firstLevelVisible) {
        this.firstLevelVisible = firstLevelVisible;
    }

    /**
     * A single list reused by getSeleReport. It is cleared and refilled on each call, so a list
     * returned earlier changes when the method is called again.
     */
    private List<ReportUserBean> seleReportList;


    /**
     * 选择汇报人一级
     */
    public static final int REPORT_LEVEL_ONE = 308;

    /**
     * 选择汇报人二级
     */
    public static final int REPORT_LEVEL_TWO = 309;

    /**
     * Registers the two view types with their layouts; convert switches on the same two constants.
     */
    public ChooseReportAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(REPORT_LEVEL_ONE, R.layout.item_approve_process_applicant_level_one_no_sele);
        addItemType(REPORT_LEVEL_TWO, R.layout.item_approve_process_applicant_level_two);
    }

    /**
     * The casts assume each item's type matches its class. An item of any other type matches no
     * case and its row is left unbound.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case REPORT_LEVEL_ONE:
                setUpLevelOne(helper, (ReportFirstLevelBean) item);
                break;

            case REPORT_LEVEL_TWO:
                setUpSecondLevel(helper, (ReportUserBean) item);
                break;
        }
    }

    /**
     * 二级 填充数据
     *
     * @param helper
     * @param item
     */
    private void setUpSecondLevel(BaseViewHolder helper, ReportUserBean item) {
        ConstraintLayout cl = helper.getView(R.id.cl_item);
        // The indent is applied only when group checkboxes are shown, so user rows sit under their
        // group's checkbox column.
        if (firstLevelVisible)
            cl.setPadding((int) mContext.getResources().getDimension(R.dimen.dp40), 0, 0, 0);
        LinearLayout llThree = helper.getView(R.id.ll_choose_teacher);
        llThree.setBackgroundColor(mContext.getResources().getColor(R.color.color_2f2f2f));
        helper.setText(R.id.tv_name, item.getRealname())
                .setText(R.id.tv_position, item.getPname());
        // The selected state of the img_sele view mirrors the bean flag, which singleCheckRest and
        // click handlers change.
        helper.getView(R.id.img_sele).setSelected(item.getSelected());
        ImageView mImg = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, mImg, item.getImg());
        helper.addOnClickListener(R.id.img_sele);
    }

    /**
     * 一级 填充数据
     *
     * @param helper
     * @param item
     */
    private void setUpLevelOne(BaseViewHolder helper, ReportFirstLevelBean item) {
        // The arrow drawable follows the group's isExpanded() state, pointing up when expanded and
        // down when collapsed.
        helper.setText(R.id.tv_parent, item.getDname())
                .setImageResource(R.id.tubiao,
                        item.isExpanded() ? R.drawable.ic_arrow_small_up_999999_12_12
                                : R.drawable.ic_arrow_small_down_999999_12_12);


        ImageView imgAllSelParent_Level = helper.getView(R.id.imgAllSelParent_Level);
        TextView tv_parent = helper.getView(R.id.tv_parent);
        // The group checkbox click is only registered while the checkbox is visible. Its selected
        // state comes from the group bean's own flag, not from its children.
        if (firstLevelVisible) {
            tv_parent.setPadding(0

                    , 0

                    , 0

                    , 0);
            imgAllSelParent_Level.setVisibility(View.VISIBLE);
            imgAllSelParent_Level.setSelected(item.getSelected());
            helper.addOnClickListener(R.id.imgAllSelParent_Level);
        } else {
            imgAllSelParent_Level.setVisibility(View.GONE);
        }

        // Registered whatever the flag is, so the whole group header always reports clicks.
        helper.addOnClickListener(R.id.ll_level_01);

    }

    /**
     * Deselecting recomputes the group flag from its children, so it can end up true or false.
     * Selecting can only turn it on. For example, with 2 of 3 users selected, a call with true
     * leaves the group unchanged. Once the third is selected, the same call marks it selected. An
     * unknown id does nothing.
     */
    public void setFirstLevelSelected(String fisrtLevelId, boolean isSelected) {
        if (!isSelected) {
            //取消全选
            int position = findPositionById(fisrtLevelId);
            if (position != -1) {
                ReportFirstLevelBean entity = (ReportFirstLevelBean) getData().get(position);
                boolean isAllSel = true;
                List<ReportUserBean> subItems = entity.getSubItems();
                for (ReportUserBean reportUserBean : subItems) {
                    if (!reportUserBean.getSelected()) {
                        isAllSel = false;
                        break;
                    }
                }
                entity.setSelected(isAllSel);
                notifyItemChanged(position);
            }
            return;
        }

        checkExpandItemSelectState(fisrtLevelId);
    }

    /**
     * 检查一级展开的条目的选中状态
     *
     * @param fisrtLevelId
     */
    private void checkExpandItemSelectState(String fisrtLevelId) {

        //此条目设置全选
        int position = findPositionById(fisrtLevelId);
        // The group is looked up again inside checkSubItemsAllSelected. This method only ever sets
        // the flag to true and never clears it.
        if (position != -1) {

            ReportFirstLevelBean entity = (ReportFirstLevelBean) getData().get(position);
            //为了避免误判，检查所有子条目是不是全选（注：可立即选中状态）
            boolean isAllSelected = checkSubItemsAllSelected(fisrtLevelId);
            if (isAllSelected) {
                entity.setSelected(true);
                notifyItemChanged(position);
            }
        }
    }

    /**
     * 单选检查其他列表是否选中
     *
     * @param bean
     */
    public List<MultiItemEntity> singleCheckRest(ReportUserBean bean) {
        // Enforces a single selection across every group. A user is selected only when both userid
        // and pid match the given bean, and every other user is cleared. Group flags are not
        // touched, no view is notified, and the returned list is the adapter's own data list.
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity entity : data) {
            if (entity instanceof ReportFirstLevelBean) {
                ReportFirstLevelBean reportFirstLevelBean = (ReportFirstLevelBean) entity;
                List<ReportUserBean> subItems = reportFirstLevelBean.getSubItems();
                if (null != subItems)
                    for (ReportUserBean reportUserBean : subItems) {
                        if (bean.getUserid().equals(reportUserBean.getUserid())
                                && bean.getPid().equals(reportUserBean.getPid()))
                            reportUserBean.setSelected(true);
                        else
                            reportUserBean.setSelected(false);
                    }
            }
        }
        return data;
    }

    /**
     * 检查所有子条目是否为全选状态
     *
     * @param fisrtLevelId
     * @return
     */
    private boolean checkSubItemsAllSelected(String fisrtLevelId) {
        // Starts at true, so an unknown group id or a group with no users counts as all selected.
        boolean isAllSel = true;
        List<MultiItemEntity> data = getData();
        int position = findPositionById(fisrtLevelId);
        if (position != -1) {
            ReportFirstLevelBean entity = (ReportFirstLevelBean) data.get(position);
            List<ReportUserBean> subItems = entity.getSubItems();
            for (ReportUserBean reportUserBean : subItems) {
                if (!reportUserBean.getSelected()) {
                    isAllSel = false;
                    break;
                }
            }
        }
        return isAllSel;

    }

    /**
     * 通过Id查找列表条目位置
     *
     * @param id
     * @return
     */
    private int findPositionById(String id) {
        List<MultiItemEntity> data = getData();
        // Linear scan of group rows only; it returns the first group whose did equals the id, or
        // -1.
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);
            if (multiItemEntity instanceof ReportFirstLevelBean) {
                ReportFirstLevelBean entity = (ReportFirstLevelBean) multiItemEntity;
                if (id.equals(entity.getDid())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 获取汇报人
     * @return
     */
    public List<ReportUserBean> getSeleReport() {
        if (null == seleReportList)
            seleReportList = new ArrayList<>();
        else
            seleReportList.clear();
        // Users are collected through each group's subItems rather than from user rows in the flat
        // list, so collapsed groups are included and each user is added once per group.
        List<MultiItemEntity> datas = getData();
        for (MultiItemEntity data : datas) {
            if (data instanceof ReportFirstLevelBean) {
                ReportFirstLevelBean ly1 = (ReportFirstLevelBean) data;
                if (null != ly1.getSubItems())
                    for (ReportUserBean reportUserBean : ly1.getSubItems()) {
                        if (reportUserBean.getSelected()) {
                            seleReportList.add(reportUserBean);
                        }
                    }
            }
        }
        return seleReportList;
    }
}
