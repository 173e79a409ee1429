/*
 * Binds a list of approval flows, each row a named flow with a collapsible list of approvers. With
 * more than one flow, each row shows a name chosen from its type and from jumpType, and all rows
 * but the last start collapsed. A single flow shows neither name nor arrow and stays expanded. The
 * arrow flips the item's isArrowUp flag and the list's visibility, and jumpType, set through
 * setType, also controls the type-2 name and an extra tip.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.hzw.doodle.util.ToolsUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.ApproveListBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter.ApprovalAdapter;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ApprovalUserBean;

import java.util.List;

public class ApproveListAdp extends BaseQuickAdapter<ApproveListBean, BaseViewHolder> {
    /**
     * Names the screen using this adapter; the empty default matches none of the compared values.
     */
    public String jumpType = "";

    public ApproveListAdp(@Nullable List<ApproveListBean> data) {
        super(R.layout.teach_item_multi_approval_flow,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApproveListBean item) {
        TextView tvApprovalName = helper.getView(R.id.tv_approval_name);
        ImageView ivArrow = helper.getView(R.id.iv_arrow);
        List<ApproveListBean> data = getData();
        int type = item.type;
        if (data.size()> 1) {
            tvApprovalName.setVisibility(View.VISIBLE);
            ivArrow.setVisibility(View.VISIBLE);
            if(type == 0){
                tvApprovalName.setText("原审批流程");
            }else if (type == 1){
                tvApprovalName.setText("申请撤销流程");
            }else if (type == 2){
                // Type 2 is labelled as a modification flow on the business-trip detail screen and
                // as an invalidation flow on any other screen.
                tvApprovalName.setText("business_trip_detail".equals(jumpType) ? "申请修改流程" : "申请无效化流程");
            }else if (type == 3){
                tvApprovalName.setText("申请修改流程");
            }
        }else {
            tvApprovalName.setVisibility(View.GONE);
            ivArrow.setVisibility(View.GONE);
        }
        ivArrow.setVisibility(data.size()> 1 ? View.VISIBLE : View.GONE);

        LinearLayout llApproveList = helper.getView(R.id.ll_approve_list);
        final HeaderListView hlvProgress = helper.getView(R.id.review_progress_hlv);

        final TextView tvTip = helper.getView(R.id.tv_tip);

        // Only the last flow starts expanded; e.g. with 3 flows, positions 0 and 1 collapse and
        // position 2 shows its approvers.
        if(data.size()> 1 && helper.getLayoutPosition() != (data.size() - 1)){
            item.isArrowUp = true;
            llApproveList.setVisibility(View.GONE);
            ivArrow.setImageResource(R.drawable.ic_arrow_small_down_999999_12_12);
        }else {
            item.isArrowUp = false;
            llApproveList.setVisibility(View.VISIBLE);
            ivArrow.setImageResource(R.drawable.ic_arrow_small_up_999999_12_12);
        }

        final List<ApprovalUserBean> approveList = item.approveList;
        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isArrowUp true means the list is currently collapsed, so a tap expands it and
                // points the arrow up.
                if (item.isArrowUp) {
                    item.isArrowUp = false;
                    llApproveList.setVisibility(View.VISIBLE);
                    ivArrow.setImageResource(R.drawable.ic_arrow_small_up_999999_12_12);
                } else {
                    item.isArrowUp = true;
                    llApproveList.setVisibility(View.GONE);
                    ivArrow.setImageResource(R.drawable.ic_arrow_small_down_999999_12_12);

                }
            }
        });

        // The tip appears only for an invalidation flow on the overtime screen with no approvers,
        // meaning a final-stage invalidation takes effect at once.
        if (type == 2 &&
                "overtime_detail".equals(jumpType) &&
                ToolsUtil.isListNull(approveList)) {
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText("终审发起无效化，直接生效");
        } else {
            tvTip.setVisibility(View.GONE);
        }

        // With no approvers no adapter is attached, so the progress list keeps whatever adapter it
        // already had.
        if (!ToolsUtil.isListNull(approveList)) {
            hlvProgress.setAdapter(new ApprovalAdapter(mContext, approveList));
        }
    }

    public void setType(String type) {
        jumpType = type;
    }
}
