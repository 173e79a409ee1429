/*
 * Draws a bar chart as a list. Each TotalListBean row shows its value and name and a bar whose
 * height is its per value times the dp160 dimension.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.adapter;

import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.TotalListBean;

import java.util.List;

/**
 * 部分图表
 */
public class PartChartItemAdapter extends BaseQuickAdapter<TotalListBean, BaseViewHolder> {
    public PartChartItemAdapter(int layoutResId, @Nullable List<TotalListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TotalListBean item) {
        helper.setText(R.id.tv_time, item.getValue())
                .setText(R.id.tv_tab, item.getName());
        View v_chart = helper.getView(R.id.v_chart);
        ViewGroup.LayoutParams params = v_chart.getLayoutParams();
        int max = (int) mContext.getResources().getDimension(R.dimen.dp160);
        Log.i("TAG", "返回百分比：" + item.getPer());
        // A zero share still gets the dp1 height, so the bar stays visible as a thin line.
        if (item.getPer() == 0) {
            params.height = (int) mContext.getResources().getDimension(R.dimen.dp1);
        } else {
            // Height scales linearly and the cast truncates: with per 0.5 and dp160 resolving to
            // 320 px, the bar is 160 px.
            params.height = (int) (item.getPer() * max);
        }
        Log.i("TAG", "返回高度：" + params.height);
        v_chart.setLayoutParams(params);
    }
}
