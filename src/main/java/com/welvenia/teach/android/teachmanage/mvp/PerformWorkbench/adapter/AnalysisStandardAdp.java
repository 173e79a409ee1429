/*
 * Binds each RateBean to a four-column row: its pname, complete, plan and rate values fill tv_one
 * to tv_four in that order. BaseQuickAdapter supplies the inflated layout and the view holder.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.RateBean;

import java.util.List;

public class AnalysisStandardAdp extends BaseQuickAdapter<RateBean, BaseViewHolder> {
    public AnalysisStandardAdp(int layoutResId, @Nullable List<RateBean> data)
    {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RateBean item)
    {
        // The setText calls chain because each one returns the same holder, so all four columns
        // are set in one statement.
        helper.setText(R.id.tv_one,item.getPname())
                .setText(R.id.tv_two,item.getComplete())
                .setText(R.id.tv_three,item.getPlan())
                .setText(R.id.tv_four,item.getRate());
    }
}
