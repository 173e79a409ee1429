/*
 * Supplies the nested month rows of HistoricalPerformanceAdp, which uses it with item_month_score;
 * convert binds no field, so each row appears exactly as inflated.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.PerMonthScoreBean;

import java.util.List;

public class MonthScoreAdp extends BaseQuickAdapter<PerMonthScoreBean, BaseViewHolder> {
    public MonthScoreAdp(int layoutResId, @Nullable List<PerMonthScoreBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PerMonthScoreBean item) {

    }
}
