/*
 * Binds decree-history entries (the list the class comment marks as 我主持的) into rows of a
 * BaseQuickAdapter list. BaseQuickAdapter calls convert once for each bound row. convert looks up
 * every child view and wires three click listeners that launch DecreeCompletionAty or
 * DecressDetailsAty with code 2 and 1008. It then decides whether the row starts a year group and
 * fills the entry's date, covers, texts and state badge. A header appears only when search mode is
 * off and either the bean's stored position is 0 or its trimmed year differs from the previous
 * entry in getData(). The data must therefore keep same-year entries adjacent, and each bean's
 * position must equal its index.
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
 * 功能：法令历史 我主持的 adapter
 *
 */

public class DecressHistoryMyMandatoryAdp extends BaseQuickAdapter<DecressHistoryNewBean, BaseViewHolder> {
    /**
     * Used to read the year and month suffix strings and as the launch context for both detail
     * screens.
     */
    private Context context;
    /**
     * When true, convert hides every year header, so the rows show as a flat list. It starts from
     * the constructor argument and changes only through setSearch.
     */
    private boolean isSearch = false;
    /**
     * Passes the layout and the possibly null list to BaseQuickAdapter. The adapter's data, read
     * back through getData(), is what convert uses for the previous-entry year check.
     */
    public DecressHistoryMyMandatoryAdp(int layoutResId, @Nullable List<DecressHistoryNewBean> arrBean,Context mcontext,boolean isSearch) {
        super(layoutResId, arrBean);
        context = mcontext;
        this.isSearch = isSearch;
    }

    /**
     * Only flips the flag. Rows already on screen keep their current header state until they are
     * bound again, so the caller must refresh the adapter for the change to show.
     */
    public void setSearch(boolean search) {
        isSearch = search;
    }

    /**
     * Runs for every row BaseQuickAdapter binds, including recycled holders, so every view whose
     * state depends on the item is set on each path.
     */
    @Override
    protected void convert(BaseViewHolder helper, DecressHistoryNewBean item) {
        //分组
        LinearLayout ll_decressHistory_myMandatory_group = helper.getView(R.id.ll_decressHistory_myMandatory_group);
        //法令年份
        TextView tv_decressHistory_myMandatory_group_year = helper.getView(R.id.tv_decressHistory_myMandatory_group_year);
        //法令发令总数
        TextView tv_decressHistory_myMandatoryGroup_total = helper.getView(R.id.tv_decressHistory_myMandatoryGroup_total);
        //法令发令总数名称
        TextView tv_decressHistory_myMandatoryGroup_total_name = helper.getView(R.id.tv_decressHistory_myMandatoryGroup_total_name);
        //法令未完成
        RelativeLayout rl_decressHistory_myMandatoryGroup_unfinishedNum = helper.getView(R.id.rl_decressHistory_myMandatoryGroup_unfinishedNum);
        //法令未完成总数
        TextView tv_decressHistory_myMandatoryGroup_unfinishedNum = helper.getView(R.id.tv_decressHistory_myMandatoryGroup_unfinishedNum);
        //法令未完成总数名称
        TextView tv_decressHistory_myMandatoryGroup_unfinishedNum_name = helper.getView(R.id.tv_decressHistory_myMandatoryGroup_unfinishedNum_name);
        //法令完成
        LinearLayout ll_decressHistory_myMandatoryGroup_completedNum = helper.getView(R.id.ll_decressHistory_myMandatoryGroup_completedNum);
        //法令完成总数
        TextView tv_decressHistory_myMandatoryGroup_completedNum = helper.getView(R.id.tv_decressHistory_myMandatoryGroup_completedNum);
        //法令完成总数名称
        TextView tv_decressHistory_myMandatoryGroup_completedNum_name = helper.getView(R.id.tv_decressHistory_myMandatoryGroup_completedNum_name);
        //法令条目
        LinearLayout ll_decressHistory_myMandatory_item = helper.getView(R.id.ll_decressHistory_myMandatory_item);
        //法令条目时间 天
        TextView tv_decressHistory_myMandatory_item_day = helper.getView(R.id.tv_decressHistory_myMandatory_item_day);
        //法令条目时间 月
        TextView tv_decressHistory_myMandatory_item_month = helper.getView(R.id.tv_decressHistory_myMandatory_item_month);
        //法令条目封面
        MergeNetPictureView iv_decressHistory_myMandatory_item_cover = helper.getView(R.id.iv_decressHistory_myMandatory_item_cover);
        //法令条目标题
        TextView tv_decressHistory_myMandatory_item_title = helper.getView(R.id.tv_decressHistory_myMandatory_item_title);
        //法令条目状态标记
        ImageView iv_decressHistory_myMandatory_item_status = helper.getView(R.id.iv_decressHistory_myMandatory_item_status);
        //法令条目发令人
        TextView tv_decressHistory_myMandatory_item_ordered = helper.getView(R.id.tv_decressHistory_myMandatory_item_ordered);
        //法令条目主理人
        TextView tv_decressHistory_myMandatory_item_mandatory = helper.getView(R.id.tv_decressHistory_myMandatory_item_mandatory);
        //法令条目最后更新时间
        TextView tv_decressHistory_myMandatory_item_time = helper.getView(R.id.tv_decressHistory_myMandatory_item_time);
        // Opens the completion list for this row's year, unfinished side (0). The year string is
        // trimmed and must then parse as an int, or Integer.valueOf throws NumberFormatException
        // when tapped.
        rl_decressHistory_myMandatoryGroup_unfinishedNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DecreeCompletionAty.startActivity(context,0,Integer.valueOf(item.getGyear().trim()),2,item.getUncomplete(),1008);
            }
        });
        // Completed counterpart of the listener above. It passes 1 and the completed count instead
        // of 0 and the unfinished count, with the same parsed year, code 2 and 1008.
        ll_decressHistory_myMandatoryGroup_completedNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DecreeCompletionAty.startActivity(context,1,Integer.valueOf(item.getGyear().trim()),2,item.getComplete(),1008);
            }
        });
        // Tapping the row body opens DecressDetailsAty for this entry's rid, with code 2 (the same
        // code this adapter gives DecreeCompletionAty) and 1008.
        ll_decressHistory_myMandatory_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DecressDetailsAty.startActivity(context,item.getRid(),2,1008);
            }
        });
        //第一条或年份与上一条不同时显示年份分组
        if (!isSearch && item.getPosition() == 0){
            // Position 0 always starts a group, so it gets a header without looking at a previous
            // entry. Handling it here keeps getData().get(-1) from being reached.
            ll_decressHistory_myMandatory_group.setVisibility(View.VISIBLE);
            tv_decressHistory_myMandatory_group_year.setText(item.getGyear().trim() + context.getResources().getString(R.string.pickerview_year));
            // Appending "" turns each count into text before setText. If these getters return int,
            // passing the bare number would make setText treat it as a string resource id.
            tv_decressHistory_myMandatoryGroup_total.setText(item.getSum()+"");
            tv_decressHistory_myMandatoryGroup_unfinishedNum.setText(item.getUncomplete()+"");
            tv_decressHistory_myMandatoryGroup_completedNum.setText(item.getComplete()+"");
        }else {
            // Compares this entry's trimmed year with the entry at item.getPosition()-1 in
            // getData(), which is correct only if the stored position equals the index. For
            // example, years "2023", "2023 ", "2022" at positions 0, 1, 2 give headers at 0 and 2,
            // because trimming makes the first two equal. With isSearch true, the && stops before
            // getData() is read.
            if (!isSearch && !item.getGyear().trim().contentEquals(getData().get(item.getPosition()-1).getGyear().trim())){
                ll_decressHistory_myMandatory_group.setVisibility(View.VISIBLE);
                tv_decressHistory_myMandatory_group_year.setText(item.getGyear() + context.getResources().getString(R.string.pickerview_year));
                tv_decressHistory_myMandatoryGroup_total.setText(item.getSum()+"");
                tv_decressHistory_myMandatoryGroup_unfinishedNum.setText(item.getUncomplete()+"");
                tv_decressHistory_myMandatoryGroup_completedNum.setText(item.getComplete()+"");
            }else {
                // Hiding is required, not just skipping the header, because a recycled holder may
                // still show a header from the row it bound before.
                ll_decressHistory_myMandatory_group.setVisibility(View.GONE);
            }
        }
        tv_decressHistory_myMandatory_item_day.setText(item.getGday());
        // The month text is the bean's month followed by the pickerview_month suffix, e.g. month 5
        // becomes "5" plus that suffix.
        tv_decressHistory_myMandatory_item_month.setText(item.getGmonth()+context.getResources().getString(R.string.pickerview_month));
        // A fresh list is built on each bind, with one MergeNetPictureBean per image URL in array
        // order. A null or empty imgs array leaves it empty, and the empty list is still handed to
        // the cover view.
        List<MergeNetPictureBean> mergeNetPictureBeens = new ArrayList<>();
        if(item.getImgs() != null && item.getImgs().length > 0){
            for (String s:item.getImgs()) {
                MergeNetPictureBean data = new MergeNetPictureBean();
                data.setImgurl(s);
                mergeNetPictureBeens.add(data);
            }
        }
        // The default image is set before setData on each bind, so a recycled cover view receives
        // it again before this row's pictures are applied.
        iv_decressHistory_myMandatory_item_cover.setDefaultImage(R.mipmap.img_decree_history_default);
        iv_decressHistory_myMandatory_item_cover.setData(mergeNetPictureBeens);
        tv_decressHistory_myMandatory_item_title.setText(item.getTitle());
        tv_decressHistory_myMandatory_item_ordered.setText(item.getUser());
        tv_decressHistory_myMandatory_item_mandatory.setText(item.getTuser());
        tv_decressHistory_myMandatory_item_time.setText(item.getLasttime());

        // States 1 to 4 each show the badge with their own drawable: complete, timeout-complete,
        // underway and timeout, by resource name. Any other value hides the badge.
        switch (item.getState()){
            case 1:
                iv_decressHistory_myMandatory_item_status.setVisibility(View.VISIBLE);
                iv_decressHistory_myMandatory_item_status.setBackgroundResource(R.mipmap.img_decress_history_status_complete);
                break;
            case 2:
                iv_decressHistory_myMandatory_item_status.setVisibility(View.VISIBLE);
                iv_decressHistory_myMandatory_item_status.setBackgroundResource(R.mipmap.img_decress_history_status_timeout_complete);
                break;
            case 3:
                iv_decressHistory_myMandatory_item_status.setVisibility(View.VISIBLE);
                iv_decressHistory_myMandatory_item_status.setBackgroundResource(R.mipmap.img_decress_history_status_underway);
                break;
            case 4:
                iv_decressHistory_myMandatory_item_status.setVisibility(View.VISIBLE);
                iv_decressHistory_myMandatory_item_status.setBackgroundResource(R.mipmap.img_decress_history_status_timeout);
                break;
            // Hiding here also clears a badge left on a recycled holder by an earlier row whose
            // state was 1 to 4.
            default:
                iv_decressHistory_myMandatory_item_status.setVisibility(View.GONE);
                break;
        }
    }

}
