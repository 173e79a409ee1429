/*
 * Renders history rows from HistoryBean items, filling a title, a stack of key/value child rows
 * and a status badge that is either a text label or a stamp image. The type string set through
 * setHistoryType picks the branch in convert that reads the row's state or status number, because
 * each history kind numbers its states differently. The tab value only affects school event rows.
 * Both fields are read on every bind, so they should be set before the list is first drawn. Button
 * taps are reported through the base adapter's child-click mechanism.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.mvp.common.bean.ChildsBean;
import com.welvenia.basic.mvp.common.bean.HistoryBean;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class CarApplyHistoryAdp extends BaseQuickAdapter<HistoryBean, BaseViewHolder> {


    private ImageView ivState;
    private TextView tvApproveState;
    /**
     * Picks the branch in convert that turns a row's number into a badge. The keys compared are
     * school_event_history, parent_metting_history, manage_audit_history, work_replay_history,
     * over_time_apply_history and replace_card_history. Any other value, including the empty
     * default, takes the generic approval branch.
     */
    private String type = "";
    /**
     * Only setViewState reads this, and only for school event rows: 1 shows the modify/view bar,
     * and any other value shows the single detail button.
     */
    private int tab = 1;
    private TextView tvStatus;

    public CarApplyHistoryAdp(@Nullable List<HistoryBean> data ) {
        super(R.layout.teach_adp_general_history, data);


    }

    /**
     * Stored only; rows already on screen keep their old look until the adapter is told to rebind
     * them.
     */
    public void setHistoryType(String type) {
        this.type=type;
    }

    /**
     * Like the type, this is read at bind time, so it has to be set before the rows are drawn or
     * refreshed.
     */
    public void setTab(int tab) {
        this.tab=tab;
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryBean item) {

        //标题设置
        if ("school_event_history".equals(type)){///学校大事件
            // School event rows carry their title in ename; every other type uses title.
            helper.setText(R.id.tv_title, item.ename);
        }else {
            helper.setText(R.id.tv_title, item.title);
        }

        ImageView ivState = helper.getView(R.id.iv_state);

        //content内容展示
        LinearLayout llChildList = helper.getView(R.id.ll_child_list);
        List<ChildsBean> childList = item.childs;

        // Row views are recycled, so the container is emptied first; without this, each rebind
        // would append more key/value lines under those left from a previous item.
        llChildList.removeAllViews();
        // Child rows are only built when StringUtils.isNotNull accepts the list; otherwise the
        // container stays empty after the clear above.
        if (StringUtils.isNotNull(childList)) {
            int index = 0;
            while (index < childList.size()) {

                ChildsBean bean = childList.get(index);
                // Each ChildsBean becomes one inflated left/right pair, with sp on the left and st
                // on the right, added in list order.
                View itemChild = View.inflate(mContext, R.layout.item_history_key_value_text, null);
                TextView tvLeft = itemChild.findViewById(R.id.tv_left);
                TextView tvRight = itemChild.findViewById(R.id.tv_right);
                tvLeft.setText(bean.getSp());
                tvRight.setText(bean.getSt());

                llChildList.addView(itemChild);

                index++;
            }
        }

        TextView tvModify = helper.getView(R.id.tv_modify);
        TextView tvShow = helper.getView(R.id.tv_show);
        LinearLayout llControl = helper.getView(R.id.ll_control);
        TextView tvViewDetail = helper.getView(R.id.tv_view_detail);
        TextView tvView = helper.getView(R.id.tv_view_detail);

        // Registering these ids routes taps on the detail, modify and show views to the adapter's
        // item-child click listener, where the caller tells them apart by view id.
        helper.addOnClickListener(R.id.tv_view_detail);
        helper.addOnClickListener(R.id.tv_modify);
        helper.addOnClickListener(R.id.tv_show);


        TextView tvApproveState = helper.getView(R.id.tv_approve_state);

        TextView tvStatus = helper.getView(R.id.tv_status);

        // Most types read state; school events read status instead, and each type has its own
        // numbering.
        int state = item.state;
        //学校大事件
        if ("school_event_history".equals(type)) {
            YLWLog.i("tab:" + tab);
            int status = item.status;
            // The bar or detail button follows tab first. Then status 1 offers 修改, status 2 offers
            // 重新提交, and status 3 hides the modify button behind a pass stamp.
            setViewState(llControl, tvViewDetail, tvShow);
            switch (status) {
                case 1:///待审批
                    setApproveing(tvStatus, ivState);
                    tvModify.setVisibility(View.VISIBLE);
                    tvModify.setText("修改");
                    break;
                case 2://未通过
                    setApproveReject(tvStatus, ivState);
                    tvModify.setVisibility(View.VISIBLE);
                    tvModify.setText("重新提交");
                    break;
                case 3:///通过
                    setApprovePass(tvStatus, ivState);
                    tvModify.setVisibility(View.GONE);
                    break;
            }
        } else if ("parent_metting_history".equals(type)) {///家长会议
            // Parent meeting rows always show the control bar, with 查看 as its caption, whatever
            // the state.
            llControl.setVisibility(View.VISIBLE);
            tvViewDetail.setVisibility(View.GONE);
            tvShow.setText("查看");
            // States 3 and 1001 pick the two meeting stamps; any other state hides both status
            // views.
            if (state == 3) {
                ivState.setVisibility(View.VISIBLE);
                tvStatus.setVisibility(View.GONE);
                ivState.setBackgroundResource(R.mipmap.meeting_report);
            } else if (state == 1001) {
                ivState.setVisibility(View.VISIBLE);
                tvStatus.setVisibility(View.GONE);
                ivState.setBackgroundResource(R.mipmap.meeting_cancle);
            } else {
                setApproveNull(tvStatus, ivState);
            }

        } else if ("manage_audit_history".equals(type)) {///事务审核
            // State 0 hides both views, while any other value goes through setUpState; for
            // example, state 3 gives the reject stamp.
            if (state != 0) {
                setUpState(state, tvStatus, ivState);
            } else {
                tvStatus.setVisibility(View.GONE);
                ivState.setVisibility(View.GONE);
            }

        } else if ("work_replay_history".equals(type)) {//工作汇报
            state = item.state;
            // Report codes do not follow the shared 1 to 4 scheme: 101 shows the withdrawn stamp,
            // 6 shows pending text, 7 a pass stamp, 8 a reject stamp, and anything else hides both
            // views.
            if (state == 101) {//撤回
                ivState.setVisibility(View.VISIBLE);
                tvStatus.setVisibility(View.GONE);
                ivState.setBackgroundResource(R.mipmap.replay_revoke);
            } else if (state == 6) {//待审批
                ivState.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("待审批");
            } else if (state == 7) {//批阅通过
                ivState.setVisibility(View.VISIBLE);
                tvStatus.setVisibility(View.GONE);
                ivState.setBackgroundResource(R.mipmap.icon_audit_pass);
            } else if (state == 8) {//8 批阅未通过
                ivState.setVisibility(View.VISIBLE);
                tvStatus.setVisibility(View.GONE);
                ivState.setBackgroundResource(R.mipmap.icon_audit_reject_1);
            } else {
                ivState.setVisibility(View.GONE);
                tvStatus.setVisibility(View.GONE);
            }

        } else if ("over_time_apply_history".equals(type)) {///申请加班
            // Overtime rows have their own code table and also drive the extra tvApproveState
            // note, so they get a separate method.
            setOvertimeState(state, tvStatus, ivState, tvApproveState);
        } else {
            // Generic approval rows show only the detail button. Its caption for replace-card rows
            // differs from the others only by a trailing space.
            llControl.setVisibility(View.GONE);
            tvViewDetail.setVisibility(View.VISIBLE);
            if ("replace_card_history".equals(type)) {//补卡
                tvView.setText("查看 ");
            } else {
                tvView.setText("查看详情");
            }

            // Both status views are hidden first, so values outside 1 to 4 show no badge on a
            // recycled row.
            setApproveNull(tvStatus, ivState);
            setUpState(state, tvStatus, ivState);
        }

    }

    /**
     * Overtime codes run from 1 to 9 and from 20 to 23, and each listed code sets tvApproveState's
     * visibility itself. States 1, 6, 7 and 8 all end in setApproveing, which shows 待审核 for this
     * type. For example, state 21 shows the note 撤销被驳回 beside the modify stamp, while state 22
     * shows the same note beside the pass stamp.
     */
    private void setOvertimeState(int state, TextView tvStatus, ImageView ivState, TextView tvApproveState) {
        if (state == 1) {//1 审核中
            tvApproveState.setVisibility(View.GONE);
            setApproveing(tvStatus, ivState);
        } else if (state == 2) {//2 通过
            tvApproveState.setVisibility(View.GONE);
            setApprovePass(tvStatus, ivState);
        } else if (state == 3) {//3 驳回
            tvApproveState.setVisibility(View.GONE);
            setApproveReject(tvStatus, ivState);
        } else if (state == 4) {//4 撤销
            tvApproveState.setVisibility(View.GONE);
            setApproveCancle(tvStatus, ivState);
        } else if (state == 5) {//5 失效
            tvApproveState.setVisibility(View.GONE);
            ivState.setVisibility(View.VISIBLE);
            tvStatus.setVisibility(View.GONE);
            ivState.setBackgroundResource(R.mipmap.teach_invalid_half_stamp);
        } else if (state == 6) {//6 审核中
            tvApproveState.setVisibility(View.GONE);
            setApproveing(tvStatus, ivState);
        } else if (state == 7) {//7 审核中（待复核）
            tvApproveState.setVisibility(View.GONE);
            setApproveing(tvStatus, ivState);
        } else if (state == 8) {//8 审核中（待确定）
            tvApproveState.setVisibility(View.GONE);
            setApproveing(tvStatus, ivState);
        } else if (state == 9) {//9 撤销复核中
            tvApproveState.setVisibility(View.GONE);
            setIconState(tvStatus, ivState, R.mipmap.teach_revoked_half_stamp);
        } else if (state == 20) {//20 修改复核中（待修改）
            tvApproveState.setVisibility(View.GONE);
            setIconState(tvStatus, ivState, R.mipmap.teach_modify_half_stamp);
        } else if (state == 21) {//21 撤销待确定
            tvApproveState.setVisibility(View.VISIBLE);
            tvApproveState.setText("撤销被驳回");
            setIconState(tvStatus, ivState, R.mipmap.teach_modify_half_stamp);
        } else if (state == 22) {//22 撤销待复核
            tvApproveState.setVisibility(View.VISIBLE);
            tvApproveState.setText("撤销被驳回");
            setIconState(tvStatus, ivState, R.mipmap.icon_audit_pass);
        } else if (state == 23) {//23 修改被驳回
            tvApproveState.setVisibility(View.VISIBLE);
            tvApproveState.setText("修改被驳回");
            setIconState(tvStatus, ivState, R.mipmap.icon_audit_pass);
        } else {
            ivState.setVisibility(View.GONE);
            tvStatus.setVisibility(View.GONE);
        }
    }


    /**
     * Maps the shared scheme: 1 gives pending text, 2 the pass stamp, 3 the reject stamp and 4 the
     * cancel stamp. Any other value changes nothing, so callers that need a blank badge hide both
     * views beforehand.
     */
    private void setUpState(int state, TextView tvStatus, ImageView ivState) {
        switch (state) {
            case 1://待审批
                setApproveing(tvStatus, ivState);
                break;
            case 2://已通过
                setApprovePass(tvStatus, ivState);
                break;
            case 3://未通过
                setApproveReject(tvStatus, ivState);
                break;
            case 4://撤销
                setApproveCancle(tvStatus, ivState);
                break;
        }
    }


    /**
     * 都不显示
     */
    public void setApproveNull(TextView tvStatus, ImageView ivState) {
        ivState.setVisibility(View.GONE);
        tvStatus.setVisibility(View.GONE);
    }


    /**
     * state == 1 审核中
     */
    public void setApproveing(TextView tvStatus, ImageView ivState) {
        ivState.setVisibility(View.GONE);
        tvStatus.setVisibility(View.VISIBLE);
        // Replace-card and overtime rows word the pending label as 待审核; every other type shows
        // 审核中.
        if ("replace_card_history".equals(type) || "over_time_apply_history".equals(type)) {//补卡 加班
            tvStatus.setText("待审核");
        } else {
            tvStatus.setText("审核中");
        }
    }

    /**
     * state == 2  通过
     */
    public void setApprovePass(TextView tvStatus, ImageView ivState) {
        // Like every stamp in this adapter, the image is applied as the view's background, not its
        // image source.
        ivState.setVisibility(View.VISIBLE);
        tvStatus.setVisibility(View.GONE);
        ivState.setBackgroundResource(R.mipmap.icon_audit_pass);
    }

    /**
     * state == 3  驳回
     */
    public void setApproveReject(TextView tvStatus, ImageView ivState) {
        ivState.setVisibility(View.VISIBLE);
        tvStatus.setVisibility(View.GONE);
        ivState.setBackgroundResource(R.mipmap.icon_audit_reject_1);
    }


    /**
     * state == 4  撤销
     */
    public void setApproveCancle(TextView tvStatus, ImageView ivState) {
        ivState.setVisibility(View.VISIBLE);
        tvStatus.setVisibility(View.GONE);
        ivState.setBackgroundResource(R.mipmap.cancle_approval);
    }


    public void setViewState(LinearLayout llControl, TextView tvViewDetail, TextView tvShow) {

        // When tab is 1, the modify/view bar shows and its caption is set. Otherwise only the
        // detail button shows, and tvShow's caption is left as it was.
        if (tab == 1) {///发起
            llControl.setVisibility(View.VISIBLE);
            tvViewDetail.setVisibility(View.GONE);
            tvShow.setText("查看");
        } else {///参与
            llControl.setVisibility(View.GONE);
            tvViewDetail.setVisibility(View.VISIBLE);
        }
    }


    public void setTextState(TextView tvStatus, ImageView ivState, String text) {
        // The text counterpart of setIconState: afterwards exactly one of the two status views is
        // visible.
        tvStatus.setVisibility(View.VISIBLE);
        ivState.setVisibility(View.GONE);
        tvStatus.setText(text);
    }

    public void setIconState(TextView tvStatus, ImageView ivState, int res) {
        // Overtime states 9 and 20 to 23 use this to show a stamp resource that none of the fixed
        // helpers cover.
        tvStatus.setVisibility(View.GONE);
        ivState.setVisibility(View.VISIBLE);
        ivState.setBackgroundResource(res);
    }


}
