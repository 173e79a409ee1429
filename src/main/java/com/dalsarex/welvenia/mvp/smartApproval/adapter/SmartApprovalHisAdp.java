/*
 * Binds each approval history record to a row. The state code chooses either a pending text label
 * or a result icon, and the title is shown. The record's child entries are inflated as left/right
 * text pairs into an ExpandableLinearLayout. The detail link view is hidden on every bind.
 */
package com.dalsarex.welvenia.mvp.smartApproval.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.FinancialManager.bean.FinalceHistoryBean;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.ChildsBean;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;

import java.util.List;

/**
 * 智能审批历史记录
 */
public class SmartApprovalHisAdp extends BaseQuickAdapter<FinalceHistoryBean, BaseViewHolder> {

    public SmartApprovalHisAdp(int layoutResId, @Nullable List<FinalceHistoryBean> data) {

        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinalceHistoryBean item) {
        ImageView ivIcon = (ImageView) helper.getView(R.id.iv_icon);
        TextView tvState = (TextView) helper.getView(R.id.tv_state);
        TextView tvTitle = (TextView) helper.getView(R.id.tv_title);
        int state = item.getState();
        // Code 0 shows the pending text and hides the icon, while codes 1, 2 and 3 hide the text
        // and show the pass, reject or withdrawn icon. Any other code changes neither view, so the
        // row keeps whatever the recycled holder last showed.
        switch (state){

            case 0:   // 待审批
                tvState.setText("待审批");
                tvState.setVisibility(View.VISIBLE);
                ivIcon.setVisibility(View.GONE);
                break;

            case 1:   // 通过
                tvState.setVisibility(View.GONE);
                ivIcon.setVisibility(View.VISIBLE);
                ivIcon.setImageResource(R.mipmap.icon_audit_pass);
                break;

            case 2:   // 不通过
                tvState.setVisibility(View.GONE);
                ivIcon.setVisibility(View.VISIBLE);
                ivIcon.setImageResource(R.mipmap.icon_audit_reject_1);
                break;

            case 3:   // 审批撤销
                tvState.setVisibility(View.GONE);
                ivIcon.setVisibility(View.VISIBLE);
                ivIcon.setImageResource(R.mipmap.cancle_approval);
                break;
        }

        tvTitle.setText(item.getTitle());
        ExpandableLinearLayout expandLayout = (ExpandableLinearLayout) helper.getView(R.id
                .expand_ll);
        // 添加审批流程子项到折叠容器
        List<ChildsBean> childsList = item.getChilds();
        if (StringUtils.isNotNull(childsList)) {
            // Clearing first stops a recycled row from keeping an earlier record's entries; for
            // example, a record with three children ends up with exactly three rows.
            expandLayout.removeAllViews();
            int size = childsList.size();
            for (int i = 0; i < size; i++) {
                ChildsBean childsBean = childsList.get(i);
                // Each child gets its own freshly inflated view with no parent, because one view
                // can be added to the container only once.
                View view = View.inflate(mContext, R.layout.item_mutlix_text, null);
                TextView tvLeft = (TextView) view.findViewById(R.id.tv_left);
                TextView tvRight = (TextView) view.findViewById(R.id.tv_right);
                tvLeft.setText(childsBean.getSp());
                tvRight.setText(childsBean.getSt());
                expandLayout.addItem(view);
            }
        }

        item.getFinanceid();
        RelativeLayout rl_detail= (RelativeLayout)helper.getView(R.id.rel_detail);  //  跳转详情
        // The detail entry is hidden for every record, whatever its state.
        rl_detail.setVisibility(View.GONE);
    }
}
