/*
 * Binds PerMonthScoreBean items to rows of the given layout. HistoricalPerformanceAdp creates one
 * of these for each outer row to fill its nested list.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.PerMonthScoreBean;

import java.util.List;

public class MonthScoreAdp extends BaseQuickAdapter<PerMonthScoreBean,BaseViewHolder> {

    public MonthScoreAdp(int layoutResId, @Nullable List<PerMonthScoreBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, PerMonthScoreBean item) {

    }
}
