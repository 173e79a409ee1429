/*
 * Shows TotalScoreBean rows, each with an expand arrow and a nested vertical list of month scores.
 * On every bind, convert picks the arrow from isUp, gives the nested RecyclerView a new
 * LinearLayoutManager and a new MonthScoreAdp over five new PerMonthScoreBean entries, and adds a
 * divider only the first time a row view is bound.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.PerMonthScoreBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.TotalScoreBean;

import java.util.ArrayList;
import java.util.List;

public class HistoricalPerformanceAdp extends BaseQuickAdapter<TotalScoreBean, BaseViewHolder> {
    public HistoricalPerformanceAdp(int layoutResId, @Nullable List<TotalScoreBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TotalScoreBean item) {
        ImageView ivExpandable = helper.getView(R.id.iv_expandable);
        // isUp true shows the up arrow and false the down arrow; the choice is made again on every
        // bind, so a recycled row never keeps the arrow of its previous item.
        if (item.isUp()) {
            ivExpandable.setImageResource(R.drawable.ic_arrow_small_up_999999_12_12);
        }else {
            ivExpandable.setImageResource(R.drawable.ic_arrow_small_down_999999_12_12);
        }

        RecyclerView recyclerView = helper.getView(R.id.recyclerview_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<PerMonthScoreBean> scoreBeans = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            scoreBeans.add(new PerMonthScoreBean());
        }
        MonthScoreAdp adp = new MonthScoreAdp(R.layout.item_month_score, scoreBeans);
        // The divider is added once per row view; rebinding a recycled row keeps the existing one.
        if (recyclerView.getTag() == null) {
            recyclerView.addItemDecoration(new CommItemDecoration(mContext, 1,
                    mContext.getResources().getColor(R.color.color_dddddd), 0));
            // Any non-null tag marks the divider as added, so setting this tag anywhere else would
            // stop the divider from being added.
            recyclerView.setTag(Boolean.TRUE);
        }
        recyclerView.setAdapter(adp);
    }
}
