/*
 * Renders each TotalScoreBean as an expandable row. An arrow image follows the item's up flag, and
 * a nested vertical RecyclerView lists per-month entries. Each bind builds a new list of
 * PerMonthScoreBean objects and a fresh MonthScoreAdp that draws them with item_month_score. A
 * view tag makes sure the divider decoration is attached to each nested list only once.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.RecyclerView.divider.CommItemDecoration;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.PerMonthScoreBean;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.TotalScoreBean;

import java.util.ArrayList;
import java.util.List;

public class HistoricalPerformanceAdp extends BaseQuickAdapter<TotalScoreBean, BaseViewHolder> {

    public HistoricalPerformanceAdp(int layoutResId, @Nullable List<TotalScoreBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TotalScoreBean item) {
        ImageView ivExpandable = helper.getView(R.id.iv_expandable);
        // Both branches set the image because the ImageView may come from a recycled row, which
        // would otherwise keep the previous item's arrow.
        if (item.isUp()) {
            ivExpandable.setImageResource(R.mipmap.arrow_up_w8_h5);
        } else {
            ivExpandable.setImageResource(R.mipmap.arrow_down_w8_h5);
        }

        RecyclerView recyclerview = helper.getView(R.id.recyclerview_item);
        // A new LinearLayoutManager is attached on every bind and replaces the one a recycled row
        // already had.
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));

        List<PerMonthScoreBean> monthScoreBeans = new ArrayList<>();
        for (int i = 0; i < 5; i++) {

            PerMonthScoreBean bean = new PerMonthScoreBean();
            monthScoreBeans.add(bean);
        }

        MonthScoreAdp adapter = new MonthScoreAdp(R.layout.item_month_score, monthScoreBeans);

        // The decoration is added only once per RecyclerView, so recycled rows keep a single
        // divider.
        if (recyclerview.getTag(R.id.recyclerview_item) == null) {
            recyclerview.addItemDecoration(new CommItemDecoration(mContext, LinearLayoutManager.VERTICAL, mContext.getResources().getColor(R.color.color_dddddd), 0));
            // setTag(int, Object) needs an id resource as its key; the stored non-null Boolean is
            // what later binds of this view check.
            recyclerview.setTag(R.id.recyclerview_item, Boolean.TRUE);
        }
        // The inner adapter is replaced on every bind, so the nested list shows only the entries
        // built for the current item.
        recyclerview.setAdapter(adapter);
    }

}
