/*
 * Binds each RateBean to one row of four text cells: name, completed amount, plan amount and rate,
 * in that order.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.RateBean;

import java.util.List;

public class AnalysisStandardAdp extends BaseQuickAdapter<RateBean, BaseViewHolder> {
    public AnalysisStandardAdp(int layoutResId, @Nullable List<RateBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RateBean item) {
        // The chained setters act on the same holder, so a recycled row always has all four cells
        // overwritten.
        helper.setText(R.id.tv_one,item.getPname())
                .setText(R.id.tv_two,item.getComplete())
                .setText(R.id.tv_three,item.getPlan())
                .setText(R.id.tv_four,item.getRate());
    }
}
