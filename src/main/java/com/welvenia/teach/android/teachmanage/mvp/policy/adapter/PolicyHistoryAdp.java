/*
 * Shows a publishing history as a flat list mixing yearly summary headers and individual record
 * rows. The constructor registers one layout per view type, and convert dispatches on that type
 * and casts the item to the matching bean. Every entity reporting TYPE_TITLE must therefore be a
 * PolicyRecordHistory, and every TYPE_LIST one a PolicyRecord. Headers show yearly totals plus
 * weekly deltas; rows show date, read rate, title, counts and a colored type badge.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.PolicyRecord;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.PolicyRecordHistory;

import java.math.BigDecimal;
import java.util.List;

public class PolicyHistoryAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_TITLE = 0; //title
    public static final int TYPE_LIST = 1; //内容

    public PolicyHistoryAdp(List<MultiItemEntity> data) {
        super(data);

        addItemType(TYPE_TITLE, R.layout.teach_item_rv_hostory_policy_top);
        addItemType(TYPE_LIST, R.layout.teach_item_rv_policy_history);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        // The view type comes from the entity's item type; a type with no case here is left
        // unbound by this method.
        switch (helper.getItemViewType()) {
            case TYPE_TITLE: //title
                setupHead(helper, (PolicyRecordHistory) item);
                break;
            case TYPE_LIST: //item
                setupItem(helper, (PolicyRecord) item);
                break;

            default:
                break;
        }

    }


    private void setupHead(BaseViewHolder holder, PolicyRecordHistory refreshYearBean) {
        holder.setText(R.id.tvYear, refreshYearBean.getYear() + "年");
        TextView tv12 = holder.getView(R.id.tv12);
        TextView tv22 = holder.getView(R.id.tv22);
        TextView tv32 = holder.getView(R.id.tv32);

        // Weekly lines appear only for the current year; other years hide all three.
        if (refreshYearBean.currentyear) {
            tv12.setVisibility(View.VISIBLE);
            tv22.setVisibility(View.VISIBLE);
            tv32.setVisibility(View.VISIBLE);
        } else {
            tv12.setVisibility(View.GONE);
            tv22.setVisibility(View.GONE);
            tv32.setVisibility(View.GONE);
        }
        // Each weekly delta shows a plus sign only when positive; zero or a negative count shows a
        // literal 0, e.g. weektotal 3 gives the suffix +3 and -2 gives 0.
        holder.setText(R.id.tv11, refreshYearBean.getTotal() + "")
                .setText(R.id.tv12, refreshYearBean.getWeektotal() > 0 ?
                        "本周发布+" + refreshYearBean.getWeektotal() : "本周发布0")
                .setText(R.id.tv21, refreshYearBean.getStotal() + "")
                .setText(R.id.tv22, refreshYearBean.getSweektotal() > 0 ?
                        "本周应发布+" + refreshYearBean.getSweektotal() : "本周应发布0")
                .setText(R.id.tv31, refreshYearBean.getAtotal() + "")
                .setText(R.id.tv32, refreshYearBean.getAweektotal() > 0 ?
                        "本周发布考试+" + refreshYearBean.getAweektotal() : "本周发布考试0");
    }

    private void setupItem(BaseViewHolder holder, PolicyRecord item) {

        holder.setText(R.id.tvDay, item.dayNum);
        holder.setText(R.id.tvMonth, item.monthNum + "月");
        // The read rate is cut to one decimal toward zero, not rounded, so 87.56 shows as 87.5 and
        // -1.25 as -1.2.
        holder.setText(R.id.tvNum, new BigDecimal(item.getReadRate()).setScale(1, BigDecimal.ROUND_DOWN).toString());
        holder.setText(R.id.tvDetail, item.title);
        TextView tvTime = holder.getView(R.id.tvTime);
        TextView tvState = holder.getView(R.id.tvState);

        // typeEnum 0 to 3 each pick a badge image, text and color; type 1 appends eNum to the
        // summary line, type 2 appends alltests, and type 3 appends both. Any other value changes
        // neither the line nor the badge.
        if (item.typeEnum == 0) { //常规
            tvTime.setText( "接收人数" + item.allusers + "  已读" + item.allreads);
            tvState.setText("常规");
            tvState.setBackgroundResource(R.mipmap.img_sort_err_purple);
            tvState.setTextColor(mContext.getResources().getColor(R.color.main_color));
        } else if (item.typeEnum == 1) { //心得
            tvTime.setText( "接收人数" + item.allusers + "  已读" + item.allreads
                    + "  心得提交" + item.eNum);
            tvState.setText("心得");
            tvState.setBackgroundResource(R.mipmap.img_sort_err_orange);
            tvState.setTextColor(mContext.getResources().getColor(R.color.color_ff9600));
        } else if (item.typeEnum == 2) { //考试
            tvTime.setText("接收人数" + item.allusers + "  已读" + item.allreads
                    + "  考试提交" + item.alltests);
            tvState.setText("考试");
            tvState.setBackgroundResource(R.mipmap.img_sort_err_violet);
            tvState.setTextColor(mContext.getResources().getColor(R.color.teach_color_5047C4));
        } else if (item.typeEnum == 3) { //心得考试
            tvTime.setText( "接收人数" + item.allusers + "  已读" + item.allreads
                    + "  心得提交" + item.eNum + "  考试提交" + item.alltests);
            tvState.setText("心得+考试");
            tvState.setBackgroundResource(R.mipmap.img_sort_err_green);
            tvState.setTextColor(mContext.getResources().getColor(R.color.teach_color_46d5a8));
        }

        // Clicks on the content area go to the host as child clicks; header rows register none.
        holder.addOnClickListener(R.id.relContent);

    }
}
