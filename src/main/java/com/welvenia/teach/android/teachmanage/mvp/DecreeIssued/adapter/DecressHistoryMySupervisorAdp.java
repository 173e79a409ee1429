/*
 * Turns each decree-history entry for the list the class comment marks as 我跟踪的 into a list row,
 * through BaseQuickAdapter's convert callback. convert gathers the row's views and sets three
 * listeners that launch DecreeCompletionAty for a year's unfinished or completed entries, or
 * DecressDetailsAty for one entry. All three pass code 3 and 1008. It then shows a year header
 * with total, unfinished and completed counts, but only outside search mode and only on an entry
 * at stored position 0 or whose trimmed year differs from the previous entry in getData(). The
 * list must be ordered so that same-year entries sit together, with each bean's position equal to
 * its index.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Widget.mergeNewPictureView.MergeNetPictureView;
import com.welvenia.basic.Widget.mergeNewPictureView.bean.MergeNetPictureBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressHistoryNewBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.DecreeCompletionAty;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.DecressDetailsAty;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：法令历史 我跟踪的 adapter
 *
 */

public class DecressHistoryMySupervisorAdp extends BaseQuickAdapter<DecressHistoryNewBean, BaseViewHolder> {
    /**
     * Context used for the year and month suffix strings and as the starting point for every
     * launch from these rows.
     */
    private Context context;
    /**
     * While this is true, convert suppresses all year headers. It is set at construction and later
     * only by setSearch.
     */
    private boolean isSearch = false;
    /**
     * Hands the layout and the nullable list to BaseQuickAdapter. The data later read through
     * getData() is what the previous-year comparison depends on.
     */
    public DecressHistoryMySupervisorAdp(int layoutResId, @Nullable List<DecressHistoryNewBean> arrBean,Context mContext, boolean isSearch) {
        super(layoutResId, arrBean);
        context = mContext;
        this.isSearch = isSearch;
    }

    /**
     * Takes effect only as rows are bound again. The caller has to refresh the adapter for rows
     * already on screen to gain or lose their headers.
     */
    public void setSearch(boolean search) {
        isSearch = search;
    }

    /**
     * BaseQuickAdapter invokes this for each row it binds, often on a recycled holder, which is
     * why the header and badge visibility are set on every path.
     */
    @Override
    protected void convert(BaseViewHolder helper, DecressHistoryNewBean item) {
        //分组
        LinearLayout ll_decressHistory_mySupervisor_group = helper.getView(R.id.ll_decressHistory_mySupervisor_group);
        //法令年份
        TextView tv_decressHistory_mySupervisor_group_year = helper.getView(R.id.tv_decressHistory_mySupervisor_group_year);
        //法令发令总数
        TextView tv_decressHistory_mySupervisorGroup_total = helper.getView(R.id.tv_decressHistory_mySupervisorGroup_total);
        //法令发令总数名称
        TextView tv_decressHistory_mySupervisorGroup_total_name = helper.getView(R.id.tv_decressHistory_mySupervisorGroup_total_name);
        //法令未完成
        RelativeLayout rl_decressHistory_mySupervisorGroup_unfinishedNum = helper.getView(R.id.rl_decressHistory_mySupervisorGroup_unfinishedNum);
        //法令未完成总数
        TextView tv_decressHistory_mySupervisorGroup_unfinishedNum = helper.getView(R.id.tv_decressHistory_mySupervisorGroup_unfinishedNum);
        //法令未完成总数名称
        TextView tv_decressHistory_mySupervisorGroup_unfinishedNum_name = helper.getView(R.id.tv_decressHistory_mySupervisorGroup_unfinishedNum_name);
        //法令完成
        LinearLayout ll_decressHistory_mySupervisorGroup_completedNum = helper.getView(R.id.ll_decressHistory_mySupervisorGroup_completedNum);
        //法令完成总数
        TextView tv_decressHistory_mySupervisorGroup_completedNum = helper.getView(R.id.tv_decressHistory_mySupervisorGroup_completedNum);
        //法令完成总数名称
        TextView tv_decressHistory_mySupervisorGroup_completedNum_name = helper.getView(R.id.tv_decressHistory_mySupervisorGroup_completedNum_name);
        //法令条目
        LinearLayout ll_decressHistory_mySupervisor_item = helper.getView(R.id.ll_decressHistory_mySupervisor_item);
        //法令条目时间 天
        TextView tv_decressHistory_mySupervisor_item_day = helper.getView(R.id.tv_decressHistory_mySupervisor_item_day);
        //法令条目时间 月
        TextView tv_decressHistory_mySupervisor_item_month = helper.getView(R.id.tv_decressHistory_mySupervisor_item_month);
        //法令条目封面
        MergeNetPictureView iv_decressHistory_mySupervisor_item_cover = helper.getView(R.id.iv_decressHistory_mySupervisor_item_cover);
        //法令条目标题
        TextView tv_decressHistory_mySupervisor_item_title = helper.getView(R.id.tv_decressHistory_mySupervisor_item_title);
        //法令条目状态标记
        ImageView iv_decressHistory_mySupervisor_item_status = helper.getView(R.id.iv_decressHistory_mySupervisor_item_status);
        //法令条目发令人
        TextView tv_decressHistory_mySupervisor_item_ordered = helper.getView(R.id.tv_decressHistory_mySupervisor_item_ordered);
        //法令条目主理人
        TextView tv_decressHistory_mySupervisor_item_mandatory = helper.getView(R.id.tv_decressHistory_mySupervisor_item_mandatory);
        //法令条目最后更新时间
        TextView tv_decressHistory_mySupervisor_item_time = helper.getView(R.id.tv_decressHistory_mySupervisor_item_time);
        // Opens the unfinished (0) completion list for this row's year. The year string is
        // parsed after trim, so a malformed value throws NumberFormatException when tapped.
        rl_decressHistory_mySupervisorGroup_unfinishedNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DecreeCompletionAty.startActivity(context,0,Integer.valueOf(item.getGyear().trim()),3,item.getUncomplete(),1008);
            }
        });
        // Mirror of the unfinished listener. It sends 1 and the completed count, with the same
        // parsed year, code 3 and 1008.
        ll_decressHistory_mySupervisorGroup_completedNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DecreeCompletionAty.startActivity(context,1,Integer.valueOf(item.getGyear().trim()),3,item.getComplete(),1008);
            }
        });
        // Opens the single entry in DecressDetailsAty by its rid, passing the same code 3 and 1008
        // as the group listeners.
        ll_decressHistory_mySupervisor_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DecressDetailsAty.startActivity(context,item.getRid(),3,1008);
            }
        });
        //第一条或年份与上一条不同时显示年份分组
        if (!isSearch && item.getPosition() == 0){
            // The first entry has no predecessor, so it always heads a group. Because this branch
            // handles position 0, the else branch never asks getData() for index -1.
            ll_decressHistory_mySupervisor_group.setVisibility(View.VISIBLE);
            tv_decressHistory_mySupervisor_group_year.setText(item.getGyear().trim() + context.getResources().getString(R.string.pickerview_year));
            // Each count is joined with "" so setText gets text. An int passed alone would be
            // taken as a string resource id.
            tv_decressHistory_mySupervisorGroup_total.setText(item.getSum()+"");
            tv_decressHistory_mySupervisorGroup_unfinishedNum.setText(item.getUncomplete()+"");
            tv_decressHistory_mySupervisorGroup_completedNum.setText(item.getComplete()+"");
        }else {
            // Relies on item.getPosition()-1 naming the entry directly above in getData().
            // Example: trimmed years "2024", "2024", "2023" at positions 0, 1, 2 produce headers
            // on rows 0 and 2, and no header on row 1. In search mode, the first operand is false,
            // so getData() is never read.
            if (!isSearch && !item.getGyear().trim().contentEquals(getData().get(item.getPosition()-1).getGyear().trim())){
                ll_decressHistory_mySupervisor_group.setVisibility(View.VISIBLE);
                tv_decressHistory_mySupervisor_group_year.setText(item.getGyear() + context.getResources().getString(R.string.pickerview_year));
                tv_decressHistory_mySupervisorGroup_total.setText(item.getSum()+"");
                tv_decressHistory_mySupervisorGroup_unfinishedNum.setText(item.getUncomplete()+"");
                tv_decressHistory_mySupervisorGroup_completedNum.setText(item.getComplete()+"");
            }else {
                // An explicit GONE is needed because the holder may be reused from a row that
                // showed a header.
                ll_decressHistory_mySupervisor_group.setVisibility(View.GONE);
            }
        }
        tv_decressHistory_mySupervisor_item_day.setText(item.getGday());
        // Month text is the bean's month plus the pickerview_month suffix, e.g. "12" followed by
        // that string.
        tv_decressHistory_mySupervisor_item_month.setText(item.getGmonth()+context.getResources().getString(R.string.pickerview_month));
        // The picture list is rebuilt per bind, with one bean per URL in array order. With no
        // URLs, an empty list is still passed on to the cover view.
        List<MergeNetPictureBean> mergeNetPictureBeens = new ArrayList<>();
        if(item.getImgs() != null && item.getImgs().length > 0){
            for (String s:item.getImgs()) {
                MergeNetPictureBean data = new MergeNetPictureBean();
                data.setImgurl(s);
                mergeNetPictureBeens.add(data);
            }
        }
        // Setting the default image before setData on every bind resets a reused cover view before
        // this row's images are applied.
        iv_decressHistory_mySupervisor_item_cover.setDefaultImage(R.mipmap.img_decree_history_default);
        iv_decressHistory_mySupervisor_item_cover.setData(mergeNetPictureBeens);
        tv_decressHistory_mySupervisor_item_title.setText(item.getTitle());
        tv_decressHistory_mySupervisor_item_ordered.setText(item.getUser());
        tv_decressHistory_mySupervisor_item_mandatory.setText(item.getTuser());
        tv_decressHistory_mySupervisor_item_time.setText(item.getLasttime());

        // A state of 1 to 4 makes the badge visible with the complete, timeout-complete, underway
        // or timeout drawable, by resource name. Anything else hides it.
        switch (item.getState()){
            case 1:
                iv_decressHistory_mySupervisor_item_status.setVisibility(View.VISIBLE);
                iv_decressHistory_mySupervisor_item_status.setBackgroundResource(R.mipmap.img_decress_history_status_complete);
                break;
            case 2:
                iv_decressHistory_mySupervisor_item_status.setVisibility(View.VISIBLE);
                iv_decressHistory_mySupervisor_item_status.setBackgroundResource(R.mipmap.img_decress_history_status_timeout_complete);
                break;
            case 3:
                iv_decressHistory_mySupervisor_item_status.setVisibility(View.VISIBLE);
                iv_decressHistory_mySupervisor_item_status.setBackgroundResource(R.mipmap.img_decress_history_status_underway);
                break;
            case 4:
                iv_decressHistory_mySupervisor_item_status.setVisibility(View.VISIBLE);
                iv_decressHistory_mySupervisor_item_status.setBackgroundResource(R.mipmap.img_decress_history_status_timeout);
                break;
            // GONE here also removes a badge that a reused holder kept from a previous row with
            // state 1 to 4.
            default:
                iv_decressHistory_mySupervisor_item_status.setVisibility(View.GONE);
                break;
        }
    }
}
