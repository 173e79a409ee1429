/*
 * Binds one approval record per row: a state shown either as a pending text label or as a stamp
 * icon, the title, an expandable list of label–value pairs and a detail area. Which field drives
 * the state depends on the string passed to setType. The history mode reads state and uses the
 * wider mapping in setSmartApprovalState for records of type 9. The task mode reads tag. The
 * secondary state label is held in a field that convert reassigns and hides before any state
 * mapping runs.
 */
package com.welvenia.teach.android.teachmanage.mvp.smartApproval.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinalceHistoryBean;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.bean.ChildsBean;

import java.util.List;

public class SmartApprovalHisAdp extends BaseQuickAdapter<FinalceHistoryBean, BaseViewHolder> {
    /**
     * Compared with smart_approval_history and smart_approval_task; any other value, including
     * null before setType, skips the state mapping.
     */
    String jumpType; //跳转类型
    /**
     * Points at the current row's secondary label. setSmartApprovalState relies on convert having
     * assigned it for the same row just before the call.
     */
    private TextView tvApproveState;

    public SmartApprovalHisAdp(int layoutResId, @Nullable List<FinalceHistoryBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, FinalceHistoryBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        TextView tvState = helper.getView(R.id.tv_state);
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvApproveState = helper.getView(R.id.tv_approve_state);
        // Hidden on every bind, so a recycled row does not keep the note from another record; only
        // states 20, 21 and 22 show it again.
        tvApproveState.setVisibility(View.GONE);
        int state = item.getState();
        int type = item.getType();
        if ("smart_approval_history".equals(jumpType)) {
            // Records of type 9 use the extended code set; other types map only codes 0 to 3.
            if (type == 9) {
                setSmartApprovalState(state, tvState,ivIcon);
            }else {
                switch (state) {
                    case 0:
                        tvState.setText("待审批");
                        tvState.setVisibility(View.VISIBLE);
                        ivIcon.setVisibility(View.GONE);
                        break;
                    case 1:
                        tvState.setVisibility(View.GONE);
                        ivIcon.setVisibility(View.VISIBLE);
                        ivIcon.setImageResource(R.mipmap.icon_audit_pass);
                        break;
                    case 2:
                        tvState.setVisibility(View.GONE);
                        ivIcon.setVisibility(View.VISIBLE);
                        ivIcon.setImageResource(R.mipmap.icon_audit_reject_1);
                        break;
                    case 3:
                        tvState.setVisibility(View.GONE);
                        ivIcon.setVisibility(View.VISIBLE);
                        ivIcon.setImageResource(R.mipmap.cancle_approval);
                        break;
                }
            }

        }else if ("smart_approval_task".equals(jumpType)) {
            // Task mode reads tag instead of state. Tags 0 and 1 both show the pending label, 2
            // and 3 show the pass and reject stamps, and 12 shows the cancel stamp.
            int tag = item.getTag();
            switch (tag) {
                case 0:
                    tvState.setText("待审批");
                    tvState.setVisibility(View.VISIBLE);
                    ivIcon.setVisibility(View.GONE);
                    break;
                case 1:
                    tvState.setText("待审批");
                    tvState.setVisibility(View.VISIBLE);
                    ivIcon.setVisibility(View.GONE);
                    break;
                case 2:
                    tvState.setVisibility(View.GONE);
                    ivIcon.setVisibility(View.VISIBLE);
                    ivIcon.setImageResource(R.mipmap.icon_audit_pass);
                    break;
                case 3:
                    tvState.setVisibility(View.GONE);
                    ivIcon.setVisibility(View.VISIBLE);
                    ivIcon.setImageResource(R.mipmap.icon_audit_reject_1);
                    break;
                case 12:
                    tvState.setVisibility(View.GONE);
                    ivIcon.setVisibility(View.VISIBLE);
                    ivIcon.setImageResource(R.mipmap.cancle_approval);
                    break;
            }
        }
        tvTitle.setText(item.getTitle());
        ExpandableLinearLayout expandLl = helper.getView(R.id.expand_ll);
        List<ChildsBean> childs = item.getChilds();
        // Only a non-empty child list shows the block. removeAllViews runs first so that rebinding
        // does not append to the previous record's rows.
        if (!ToolsUtil.isListNull(childs)) {
            expandLl.setVisibility(View.VISIBLE);
            expandLl.removeAllViews();
            int size = childs.size();
            for (int i = 0; i < size; i++) {
                ChildsBean bean = childs.get(i);
                // Each child becomes one inflated row, with sp on the left and st on the right.
                View view = View.inflate(mContext, R.layout.item_mutlix_text, null);
                TextView tv_left = view.findViewById(R.id.tv_left);
                TextView tv_right = view.findViewById(R.id.tv_right);
                tv_left.setText(bean.getSp());
                tv_right.setText(bean.getSt());
                expandLl.addItem(view);
            }
        } else {
            expandLl.setVisibility(View.GONE);
        }
        item.getFinanceid();
        // Every row shows the detail area but hides its tvDetail text.
        RelativeLayout relDetail = (RelativeLayout) helper.getView(R.id.rel_detail);
        relDetail.setVisibility(View.VISIBLE);
        TextView tvDetail = helper.getView(R.id.tvDetail);
        tvDetail.setVisibility(View.GONE);
    }


    public void setType(String jumpType) {
        this.jumpType = jumpType;
    }

    /**
     * Maps the state code to either the pending label or a stamp icon; codes 20 to 22 also show
     * the secondary note. For example, state 22 shows 修改被驳回 (modification rejected) with the pass
     * icon, while state 20 shows 撤销被驳回 (revocation rejected) with the modify stamp.
     */
    private void setSmartApprovalState(int state, TextView tvState, ImageView ivIcon) {
        //1 审批通过  2 审批驳回  3 撤销  5 待审批  8已撤销 19已修改 21撤销驳回 22修改驳回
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
            case 5:
                setTextState(tvState, ivIcon, "待审批");
                break;
            case 7:
                setTextState(tvState, ivIcon, "待审批");
                break;
            case 8:
                setIconState(tvState, ivIcon, R.mipmap.teach_revoked_half_stamp);
                break;
            case 19:
                setIconState(tvState, ivIcon, R.mipmap.teach_modify_half_stamp);
                break;
            case 20:
                tvApproveState.setVisibility(View.VISIBLE);
                tvApproveState.setText("撤销被驳回");
                setIconState(tvState, ivIcon, R.mipmap.teach_modify_half_stamp);
                break;
            case 21:
                tvApproveState.setVisibility(View.VISIBLE);
                tvApproveState.setText("撤销被驳回");
                setIconState(tvState, ivIcon, R.mipmap.icon_audit_pass);
                break;
            case 22:
                tvApproveState.setVisibility(View.VISIBLE);
                tvApproveState.setText("修改被驳回");
                setIconState(tvState, ivIcon, R.mipmap.icon_audit_pass);
                break;
        }
    }

    /**
     * Shows only the text label; used for the pending codes 0, 5 and 7.
     */
    public void setTextState(TextView tvState,ImageView ivIcon,String text) {
        tvState.setVisibility(View.VISIBLE);
        ivIcon.setVisibility(View.GONE);
        tvState.setText(text);
    }
    /**
     * Shows only the stamp icon, drawn from the given resource.
     */
    public void setIconState(TextView tvState,ImageView ivIcon, int resId) {
        tvState.setVisibility(View.GONE);
        ivIcon.setVisibility(View.VISIBLE);
        ivIcon.setImageResource(resId);
    }
}
