/*
 * Binds history rows for three kinds of history, chosen by the string passed to setType. convert
 * always sets the title and the four child click targets. It then branches on type: two kinds
 * rebuild a key/value child list inside ll_container, and the voting kind shows a publish time
 * instead. Each branch maps the item's state code to one of three helpers that switch the status
 * label, the stamp image and the close button together. setType must be called before rows are
 * bound. If the type matches no branch, only the title and listeners are set.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.mvp.common.bean.ChildsBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteHistoryBean;

import java.util.List;

/**
 * 历史记录的适配器
 */

public class VoteHistoryAdp extends BaseQuickAdapter<VoteHistoryBean, BaseViewHolder> {
    /**
     * Null until setType runs; it is compared with equals on a literal, so null matches no branch.
     */
    String type;
    public VoteHistoryAdp(int layoutResId, @Nullable List<VoteHistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoteHistoryBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        TextView tvState = helper.getView(R.id.tv_state);
        TextView tvClose = helper.getView(R.id.tv_close);
        TextView tvStatistics = helper.getView(R.id.tv_show_statistics);
        TextView tvPubish = helper.getView(R.id.tv_publish_settings);
        // The four child views report taps through the adapter's item child click callback, which
        // tells them apart by view id.
        helper.addOnClickListener(R.id.tv_close)
                .addOnClickListener(R.id.tv_show_form)
                .addOnClickListener(R.id.tv_show_statistics)
                .addOnClickListener(R.id.tv_publish_settings);
        helper.setText(R.id.tv_title, item.getTitle());
        LinearLayout ll = helper.getView(R.id.ll_container);
        TextView tvDetails = helper.getView(R.id.tv_show_form);
        TextView tvTime = helper.getView(R.id.tv_time);

        // Task history: the button reads as view-task, child rows are listed, and the time line is
        // hidden.
        if ("punch_card_history".equals(type)) {
            tvDetails.setText("查看任务");
            ll.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.GONE);
            List<ChildsBean> childs = item.getChilds();
            // Rows are recycled, so old children must be cleared first. If a row shown with 3
            // children is rebound to an item with 2, skipping this would leave 5.
            ll.removeAllViews();
            // When the list fails StringUtils.isNotNull, the container stays empty after the clear
            // above.
            if (StringUtils.isNotNull(childs)){
                for (int i = 0, size = childs.size(); i < size; i++) {
                    ChildsBean childsBean = childs.get(i);
                    // Inflated with no parent and then added, so every child gets its own fresh
                    // view.
                    View childView = View.inflate(mContext, R.layout.item_left_text_999_right_text_999, null);
                    TextView tvLeftText = childView.findViewById(R.id.tv_key);
                    TextView tvRightText = childView.findViewById(R.id.tv_value);
                    tvLeftText.setText(childsBean.getSp());// 任务名称
                    tvRightText.setText(childsBean.getSt());// 任务时间
                    ll.addView(childView);
                }
            }

            // Codes 1, 2 and 3 map to processing, finished and closed. Any other code leaves these
            // views as they were last bound.
            switch (item.getState()) {
                // 进行中 显示关闭按钮和查看数据，不显示盖章图标
                case 1:
                    dealProcessingState(tvState, ivIcon, tvClose);
                    break;
                // 已结束   显示盖章图标，关闭按钮显示已结束
                case 2:
                    dealFinishState(tvState, ivIcon, tvClose);
                    break;
                // 已关闭  显示盖章图标，关闭按钮显示已关闭
                case 3:
                    dealCloseState(tvState, ivIcon, tvClose);
                    break;
                    default:
                        break;
            }
        } else if("online_voting_history".equals(type)){
            ll.setVisibility(View.GONE);
            tvTime.setVisibility(View.VISIBLE);
            // The date string is shown after a fixed label.
            tvTime.setText("发布时间  " + item.getDatestr());
            // Voting uses different codes: 2, 11 and 12. There is no default, so any other code
            // changes nothing.
            switch (item.getState()) {
                // 有效  显示关闭按钮和查看数据，不显示盖章图标
                case 2:
                    dealProcessingState(tvState,ivIcon, tvClose);
                    break;
                    // 停止  显示盖章图标，关闭按钮显示已结束
                case 11:
                    dealFinishState(tvState, ivIcon, tvClose);
                    break;
                    // 过期  显示盖章图标，关闭按钮显示已关闭
                case 12:
                    dealCloseState(tvState, ivIcon, tvClose);
                    break;

            }

        }
        else if ("class_seq_history".equals(type)) {
            ll.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.GONE);
            // Only this branch hides the publish-settings button.
            tvPubish.setVisibility(View.GONE);
            List<ChildsBean> childs = item.getChilds();
            ll.removeAllViews();
            if (StringUtils.isNotNull(childs)){
                for (int i = 0, size = childs.size(); i < size; i++) {
                    ChildsBean childsBean = childs.get(i);
                    View childView = View.inflate(mContext, R.layout.item_left_text_999_right_text_999, null);
                    TextView tvLeftText = childView.findViewById(R.id.tv_key);
                    TextView tvRightText = childView.findViewById(R.id.tv_value);
                    tvLeftText.setText(childsBean.getSp());// 任务名称
                    tvRightText.setText(childsBean.getSt());// 任务时间
                    ll.addView(childView);
                }
            }
            // 只有进行中 已结束
            switch (item.getState()) {
                case 0:
                    // 进行中 隐藏盖章图标，显示进行中
                    dealProcessingState(tvState,ivIcon, tvClose);
                    break;
                case 1:
                    // 已结束 显示盖章图标，关闭按钮显示已结束
                    dealFinishState(tvState, ivIcon, tvClose);
                    break;

            }
        }
    }

    /**
     * Only stores the value and does not redraw rows. Rows bound before this call keep their old
     * layout until the adapter is notified.
     */
    public void setType(String voteHistoryPunch) {
        type = voteHistoryPunch;
    }

    /**
     * 处理已经关闭的打卡/投票/班级学籍补充信息
     * @param tvState 状态
     * @param ivIcon 状态图标
     * @param tvClose 关闭按钮
     */
    public void dealCloseState(TextView tvState, ImageView ivIcon, TextView tvClose) {
        // Same as dealFinishState except for the stamp image and the button text.
        tvState.setVisibility(View.GONE);
        // 显示结束状态蒙层
        ivIcon.setVisibility(View.VISIBLE);
        ivIcon.setImageResource(R.mipmap.stamp_closed);
        tvClose.setText("已关闭");
        tvClose.setTextColor(mContext.getResources().getColor(R.color.color_cccccc));
        tvClose.setBackgroundResource(R.drawable.shape_f2f2f2_corner_5dp);
    }

    /**
     * Hides the status text, shows the finished stamp and greys out the close button. Only its
     * colours and background mark it as inactive, because enabled is left unchanged.
     */
    public void dealFinishState(TextView tvState, ImageView ivIcon, TextView tvClose) {
        tvState.setVisibility(View.GONE);
        // 显示结束状态蒙层
        ivIcon.setVisibility(View.VISIBLE);
        ivIcon.setImageResource(R.mipmap.jieshu_bg);
        tvClose.setText("已结束");
        tvClose.setTextColor(mContext.getResources().getColor(R.color.color_cccccc));
        tvClose.setBackgroundResource(R.drawable.shape_f2f2f2_corner_5dp);
    }

    /**
     * Undoes the finished or closed look. This matters because a recycled row may last have shown
     * a stamp and a greyed button.
     */
    public void dealProcessingState(TextView tvState, ImageView ivIcon, TextView tvClose) {
        // 隐藏结束状态的蒙层
        ivIcon.setVisibility(View.GONE);
        // 显示进行中状态
        tvState.setVisibility(View.VISIBLE);
        tvState.setText("进行中");
        tvClose.setText("关闭");
        tvClose.setTextColor(mContext.getResources().getColor(R.color.white));
        tvClose.setBackgroundResource(R.drawable.bg_concor_00ccff_solid_5);
    }

    /**
     * Disables the view and applies the same grey colour and background that the finished and
     * closed states use.
     */
    public void setTvUnclickable(TextView tv){
        tv.setEnabled(false);
        tv.setTextColor(mContext.getResources().getColor(R.color.color_cccccc));
        tv.setBackgroundResource(R.drawable.shape_f2f2f2_corner_5dp);
    }

    /**
     * Reverses setTvUnclickable: it re-enables the view and restores the normal text colour and
     * bordered white background.
     */
    public void setTvClickalbe(TextView tv){
        tv.setEnabled(true);
        tv.setTextColor(mContext.getResources().getColor(R.color.main_text));
        tv.setBackgroundResource(R.drawable.shape_frame_ddd_solid_white_5dp);
    }
}
