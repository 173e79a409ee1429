/*
 * Renders approval history or task rows: a status shown either as text or as a stamp icon, a
 * title, and an expandable list of label/value child lines. The status code comes from the item's
 * state field when type is smart_approval_history and from its tag when type is
 * smart_approval_task. Items with atype 331 to 337 use a wider code table in setupState instead.
 * The row's status views are stored in fields during convert so setupState can reach them, which
 * ties setupState to being called from convert for the same row.
 */
package com.dalsarex.welvenia.mvp.common.smartApproval.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.common.smartApproval.bean.FinalceHistoryBean;
import com.dalsarex.welvenia.mvp.userSystem.bean.ChildsBean;

import java.util.List;

public class SmartApprovalHisAdp extends BaseQuickAdapter<FinalceHistoryBean,BaseViewHolder> {

    /**
     * Views of the row currently being bound; overwritten at the start of every convert and only
     * valid for that row.
     */
    private TextView tvState;
    private TextView tvApproveState;
    private ImageView ivIcon;
    /**
     * Selects which item field drives the status; any other value, including null, skips status
     * binding entirely.
     */
    String type;
    public SmartApprovalHisAdp(int layoutResId, @Nullable List<FinalceHistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinalceHistoryBean item) {

        ivIcon = helper.getView(R.id.iv_icon);
        tvState = helper.getView(R.id.tv_state);
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvApproveState = helper.getView(R.id.tv_approve_state);
        // The extra label starts hidden on every bind, so a recycled row does not carry over a
        // rejection note; only setupState codes 21 to 23 show it.
        tvApproveState.setVisibility(View.GONE);

        int state = item.getState();
        int atype = item.getAtype();
        // atype from 331 through 337 selects the extended code table.
        boolean isTeaCar = atype == 331 || atype == 332 || atype == 333 || atype == 334 || atype == 335 || atype == 336 || atype == 337;
        if("smart_approval_history".equals(type)) {
            if (isTeaCar) {
                setupState(state);
            } else {
                // Codes not listed here change neither the text nor the icon.
                switch (state) {
                    case 0:
                        setTextState(tvState, ivIcon, "待审批");
                        break;
                    case 1:
                        setIconState(tvState, ivIcon, R.mipmap.icon_audit_pass);
                        break;
                    case 2:
                        setIconState(tvState, ivIcon, R.mipmap.icon_audit_reject_1);
                        break;
                    case 3:
                        setIconState(tvState, ivIcon, R.mipmap.cancle_approval);
                        break;
                }
            }
        }else if ("smart_approval_task".equals(type)){
            int tag = item.getTag();
            if (isTeaCar) {
                setupState(tag);
            } else {
                // Task tags 0 and 1 both read as pending, and finished tags use other numbers than
                // the history table; for example, the cancel stamp is 12 here but 3 there.
                switch (tag) {
                    case 0:
                    case 1:
                        setTextState(tvState, ivIcon, "待审批");
                        break;
                    case 2:
                        setIconState(tvState, ivIcon, R.mipmap.icon_audit_pass);
                        break;
                    case 3:
                        setIconState(tvState, ivIcon, R.mipmap.icon_audit_reject_1);
                        break;
                    case 12:
                        setIconState(tvState, ivIcon, R.mipmap.cancle_approval);
                        break;
                }
            }
        }


        tvTitle.setText(item.getTitle());

        ExpandableLinearLayout expandable = helper.getView(R.id.expand_ll);
        List<ChildsBean> childs = item.getChilds();
        // Children are rebuilt from scratch on each bind; removeAllViews first keeps a recycled
        // row from stacking the previous item's lines. An empty or missing list hides the block.
        if(!ToolsUtil.isListNull(childs)){
            expandable.setVisibility(View.VISIBLE);
            expandable.removeAllViews();
                int size = childs.size();
            for (int i = 0; i < size; i++) {
                ChildsBean bean = childs.get(i);
                // Each child line shows getSp on the left and getSt on the right.
                View inflate = View.inflate(mContext, R.layout.item_mutlix_text, null);
                TextView tvLeft = inflate.findViewById(R.id.tv_left);
                TextView tvRight = inflate.findViewById(R.id.tv_right);

                tvLeft.setText(bean.getSp());
                tvRight.setText(bean.getSt());
                expandable.addItem(inflate);
            }
        }else {
            expandable.setVisibility(View.GONE);
        }

        item.getFinanceid();
        // The detail area is hidden on every row.
        RelativeLayout rlDetail = helper.getView(R.id.rel_detail);
        rlDetail.setVisibility(View.GONE);
    }

    /**
     * Maps an extended status code onto the row's views. Codes 1, 6, 7 and 8 show the pending
     * text, and 21 to 23 also show a rejection note beside their stamp; for example, 22 shows
     * 撤销被驳回 with the pass icon. Must run after convert has assigned the view fields.
     */
    private void setupState(int tag) {
        tvApproveState.setVisibility(View.GONE);
        switch (tag) {
            case 1:
                setTextState(tvState, ivIcon, "待审批");
                break;
            case 2:
                setIconState(tvState, ivIcon, R.mipmap.icon_audit_pass);
                break;
            case 3:
                setIconState(tvState, ivIcon, R.mipmap.icon_audit_reject_1);
                break;
            case 4:
                setIconState(tvState, ivIcon, R.mipmap.cancle_approval);
                break;
            case 5:
                setIconState(tvState, ivIcon, R.mipmap.teach_invalid_half_stamp);
                break;
            case 6:
                setTextState(tvState, ivIcon, "待审批");
                break;
            case 7:
                setTextState(tvState, ivIcon, "待审批");
                break;
            case 8:
                setTextState(tvState, ivIcon, "待审批");
                break;
            case 9:
                setIconState(tvState, ivIcon, R.mipmap.teach_revoked_half_stamp);
                break;
            case 20:
                setIconState(tvState, ivIcon, R.mipmap.teach_modify_half_stamp);
                break;
            case 21:
                tvApproveState.setVisibility(View.VISIBLE);
                tvApproveState.setText("撤销被驳回");
                setIconState(tvState, ivIcon, R.mipmap.teach_modify_half_stamp);
                break;
            case 22:
                tvApproveState.setVisibility(View.VISIBLE);
                tvApproveState.setText("撤销被驳回");
                setIconState(tvState, ivIcon, R.mipmap.icon_audit_pass);
                break;
            case 23:
                tvApproveState.setVisibility(View.VISIBLE);
                tvApproveState.setText("修改被驳回");
                setIconState(tvState, ivIcon, R.mipmap.icon_audit_pass);
                break;
        }
    }

    /**
     * Must be set before rows are bound; it is read on every convert.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Text and icon are mutually exclusive: showing text hides the icon, and setIconState does the
     * reverse.
     */
    public void setTextState(TextView tvState, ImageView ivIcon, String con) {
        tvState.setVisibility(View.VISIBLE);
        ivIcon.setVisibility(View.GONE);
        tvState.setText(con);
    }

    public void setIconState(TextView tvState, ImageView ivIcon, int iconId) {
        tvState.setVisibility(View.GONE);
        ivIcon.setVisibility(View.VISIBLE);
        ivIcon.setImageResource(iconId);
    }
}
