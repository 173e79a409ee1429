/*
 * Fills one list row per decree-history entry for the list the class comment marks as 我发令的, using
 * BaseQuickAdapter's convert hook. Each bind fetches the row's views and attaches listeners that
 * open DecreeCompletionAty for a year's unfinished or completed entries, or DecressDetailsAty for
 * the single entry. Each launch carries code 1 and 1008. A year header is shown for the first
 * entry, and for any entry whose trimmed year differs from that of the entry before it in
 * getData(), unless search mode is on. This works only if the data is grouped by year and each
 * bean's position field matches its index.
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
 * 功能：法令历史 我发令的 adapter
 *
 */

public class DecressHistoryMyOrderedAdp extends BaseQuickAdapter<DecressHistoryNewBean, BaseViewHolder> {
    /**
     * Supplies resources for the year and month suffixes and serves as the context passed to both
     * activity launches.
     */
    private Context context;
    /**
     * Search mode flag. While true, no row shows a year header, whatever the years are.
     */
    private boolean isSearch = false;
    /**
     * The list may be null; BaseQuickAdapter owns the data from here on, and convert reads
     * neighbours from it through getData().
     */
    public DecressHistoryMyOrderedAdp(int layoutResId, @Nullable List<DecressHistoryNewBean> arrBean, Context mContext, boolean isSearch) {
        super(layoutResId, arrBean);
        context = mContext;
        this.isSearch = isSearch;
    }
    /**
     * Only the field changes, so already-bound rows keep their header state until the adapter is
     * refreshed and convert runs for them again.
     */
    public void setSearch(boolean search) {
        isSearch = search;
    }
    /**
     * Called for each bound row, including rows whose holder is reused, so both the header and the
     * badge get an explicit visibility on every path.
     */
    @Override
    protected void convert(BaseViewHolder helper, DecressHistoryNewBean item) {
        //分组
        LinearLayout ll_decressHistory_myOrdered_group = helper.getView(R.id.ll_decressHistory_myOrdered_group);
        //法令年份
        TextView tv_decressHistory_myOrdered_group_year = helper.getView(R.id.tv_decressHistory_myOrdered_group_year);
        //法令发令总数
        TextView tv_decressHistory_myOrderedGroup_total = helper.getView(R.id.tv_decressHistory_myOrderedGroup_total);
        //法令发令总数名称
        TextView tv_decressHistory_myOrderedGroup_total_name = helper.getView(R.id.tv_decressHistory_myOrderedGroup_total_name);
        //法令未完成
        RelativeLayout rl_decressHistory_myOrderedGroup_unfinishedNum = helper.getView(R.id.rl_decressHistory_myOrderedGroup_unfinishedNum);
        //法令未完成总数
        TextView tv_decressHistory_myOrderedGroup_unfinishedNum = helper.getView(R.id.tv_decressHistory_myOrderedGroup_unfinishedNum);
        //法令未完成总数名称
        TextView tv_decressHistory_myOrderedGroup_unfinishedNum_name = helper.getView(R.id.tv_decressHistory_myOrderedGroup_unfinishedNum_name);
        //法令完成
        LinearLayout ll_decressHistory_myOrderedGroup_completedNum = helper.getView(R.id.ll_decressHistory_myOrderedGroup_completedNum);
        //法令完成总数
        TextView tv_decressHistory_myOrderedGroup_completedNum = helper.getView(R.id.tv_decressHistory_myOrderedGroup_completedNum);
        //法令完成总数名称
        TextView tv_decressHistory_myOrderedGroup_completedNum_name = helper.getView(R.id.tv_decressHistory_myOrderedGroup_completedNum_name);
        //法令条目
        LinearLayout ll_decressHistory_myOrdered_item = helper.getView(R.id.ll_decressHistory_myOrdered_item);
        //法令条目时间 天
        TextView tv_decressHistory_myOrdered_item_day = helper.getView(R.id.tv_decressHistory_myOrdered_item_day);
        //法令条目时间 月
        TextView tv_decressHistory_myOrdered_item_month = helper.getView(R.id.tv_decressHistory_myOrdered_item_month);
        //法令条目封面
        MergeNetPictureView iv_decressHistory_myOrdered_item_cover = helper.getView(R.id.iv_decressHistory_myOrdered_item_cover);
        //法令条目标题
        TextView tv_decressHistory_myOrdered_item_title = helper.getView(R.id.tv_decressHistory_myOrdered_item_title);
        //法令条目状态标记
        ImageView iv_decressHistory_myOrdered_item_status = helper.getView(R.id.iv_decressHistory_myOrdered_item_status);
        //法令条目发令人
        TextView tv_decressHistory_myOrdered_item_ordered = helper.getView(R.id.tv_decressHistory_myOrdered_item_ordered);
        //法令条目主理人
        TextView tv_decressHistory_myOrdered_item_mandatory = helper.getView(R.id.tv_decressHistory_myOrdered_item_mandatory);
        //法令条目最后更新时间
        TextView tv_decressHistory_myOrdered_item_time = helper.getView(R.id.tv_decressHistory_myOrdered_item_time);
        // Opens the unfinished (0) completion list for this year. getGyear() is trimmed before
        // parsing, so only non-digits throw NumberFormatException on tap.
        rl_decressHistory_myOrderedGroup_unfinishedNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DecreeCompletionAty.startActivity(context,0,Integer.valueOf(item.getGyear().trim()),1,item.getUncomplete(),1008);
            }
        });
        // Same launch as the unfinished listener, but with 1 and the completed count instead of 0
        // and the unfinished count.
        ll_decressHistory_myOrderedGroup_completedNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DecreeCompletionAty.startActivity(context,1,Integer.valueOf(item.getGyear().trim()),1,item.getComplete(),1008);
            }
        });
        // Opens DecressDetailsAty for this entry's rid, with the same code 1 and 1008 used by the
        // two group listeners.
        ll_decressHistory_myOrdered_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DecressDetailsAty.startActivity(context,item.getRid(),1,1008);
            }
        });
        //第一条或年份与上一条不同时显示年份分组
        if (!isSearch && item.getPosition() == 0){
            // At stored position 0 there is no previous entry to compare, so the header is always
            // shown. This branch also keeps index -1 away from getData().get.
            ll_decressHistory_myOrdered_group.setVisibility(View.VISIBLE);
            tv_decressHistory_myOrdered_group_year.setText(item.getGyear().trim() + context.getResources().getString(R.string.pickerview_year));
            // Concatenating with "" hands setText text rather than a number. For int getters, a
            // bare number would be read as a string resource id.
            tv_decressHistory_myOrderedGroup_total.setText(item.getSum()+"");
            tv_decressHistory_myOrderedGroup_unfinishedNum.setText(item.getUncomplete()+"");
            tv_decressHistory_myOrderedGroup_completedNum.setText(item.getComplete()+"");
        }else {
            // The previous entry is found by the bean's stored position minus one, not by the
            // holder's position, so the two must agree. Years "2022", "2022", "2021" yield headers
            // on the first and third rows only. Both sides are trimmed, so a trailing space does
            // not split a group. Search mode short-circuits the test before getData() is touched.
            if (!isSearch && !item.getGyear().trim().contentEquals(getData().get(item.getPosition()-1).getGyear().trim())){
                ll_decressHistory_myOrdered_group.setVisibility(View.VISIBLE);
                tv_decressHistory_myOrdered_group_year.setText(item.getGyear() + context.getResources().getString(R.string.pickerview_year));
                tv_decressHistory_myOrderedGroup_total.setText(item.getSum()+"");
                tv_decressHistory_myOrderedGroup_unfinishedNum.setText(item.getUncomplete()+"");
                tv_decressHistory_myOrderedGroup_completedNum.setText(item.getComplete()+"");
            }else {
                // Rows in the middle of a year group must hide the header explicitly, since a
                // reused holder can carry a visible header from its last row.
                ll_decressHistory_myOrdered_group.setVisibility(View.GONE);
            }
        }
        tv_decressHistory_myOrdered_item_day.setText(item.getGday());
        // Builds text such as "7" followed by the pickerview_month string from the bean's month.
        tv_decressHistory_myOrdered_item_month.setText(item.getGmonth()+context.getResources().getString(R.string.pickerview_month));
        // One MergeNetPictureBean per URL, in array order. A null or empty imgs array still
        // results in an empty list being set on the cover view.
        List<MergeNetPictureBean> mergeNetPictureBeens = new ArrayList<>();
        if(item.getImgs() != null && item.getImgs().length > 0){
            for (String s:item.getImgs()) {
                MergeNetPictureBean data = new MergeNetPictureBean();
                data.setImgurl(s);
                mergeNetPictureBeens.add(data);
            }
        }
        // Reapplied on every bind before setData, so a reused cover view starts from the default
        // image again.
        iv_decressHistory_myOrdered_item_cover.setDefaultImage(R.mipmap.img_decree_history_default);
        iv_decressHistory_myOrdered_item_cover.setData(mergeNetPictureBeens);
        tv_decressHistory_myOrdered_item_title.setText(item.getTitle());
        tv_decressHistory_myOrdered_item_ordered.setText(item.getUser());
        tv_decressHistory_myOrdered_item_mandatory.setText(item.getTuser());
        tv_decressHistory_myOrdered_item_time.setText(item.getLasttime());

        // Maps states 1 to 4 to the complete, timeout-complete, underway and timeout drawables by
        // resource name, showing the badge. Any other state hides it.
        switch (item.getState()){
            case 1:
                iv_decressHistory_myOrdered_item_status.setVisibility(View.VISIBLE);
                iv_decressHistory_myOrdered_item_status.setBackgroundResource(R.mipmap.img_decress_history_status_complete);
                break;
            case 2:
                iv_decressHistory_myOrdered_item_status.setVisibility(View.VISIBLE);
                iv_decressHistory_myOrdered_item_status.setBackgroundResource(R.mipmap.img_decress_history_status_timeout_complete);
                break;
            case 3:
                iv_decressHistory_myOrdered_item_status.setVisibility(View.VISIBLE);
                iv_decressHistory_myOrdered_item_status.setBackgroundResource(R.mipmap.img_decress_history_status_underway);
                break;
            case 4:
                iv_decressHistory_myOrdered_item_status.setVisibility(View.VISIBLE);
                iv_decressHistory_myOrdered_item_status.setBackgroundResource(R.mipmap.img_decress_history_status_timeout);
                break;
            // Setting GONE here removes a badge that a reused holder kept from an earlier row with
            // state 1 to 4.
            default:
                iv_decressHistory_myOrdered_item_status.setVisibility(View.GONE);
                break;
        }
    }
}
