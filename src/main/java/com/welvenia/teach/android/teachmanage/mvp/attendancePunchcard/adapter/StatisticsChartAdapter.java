/*
 * Draws one bar per GraphDataBean. The label shows the raw value with a percent sign, and the bar
 * view's height is scaled to that percentage of a dp125 maximum, with a 1dp stub for zero.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.GraphDataBean;

import java.util.List;

public class StatisticsChartAdapter extends BaseQuickAdapter<GraphDataBean, BaseViewHolder> {



    public StatisticsChartAdapter(int layoutResId, @Nullable List<GraphDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GraphDataBean item) {

        // The label uses the raw value, so a null value shows as "null%".
        helper.setText(R.id.tv_time,item.getValue()+"%");
        helper.setText(R.id.tv_tab,item.getName());
        View vChart=helper.getView(R.id.v_chart);
        ViewGroup.LayoutParams layoutParams = vChart.getLayoutParams();
        //vChart 最大高度

        int maxHeight = (int)mContext.getResources().getDimension(R.dimen.dp125);
        Log.i("TAG","返回百分比："+item.getValue());

        //百分比

        String value=item.getValue();

        // An empty value is treated as "0" so it takes the 1dp stub branch below.
        if(TextUtils.isEmpty(value)){
            value="0";
        }
        try {
            if("0".equals(value)){
                // A zero bar gets 1dp rather than 0, so a thin line stays visible at the baseline.
                layoutParams.height=(int)mContext.getResources().getDimension(R.dimen.dp1);
            }else{
                // For example, "40" with maxHeight 250px gives 0.4 × 250 = 100px. Values above 100
                // exceed maxHeight. An unparsable value is caught, and the height keeps whatever
                // the recycled params held.
                layoutParams.height=(int)((Float.parseFloat(item.getValue())/100)*maxHeight);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        Log.i("TAG","返回高度："+layoutParams.height);
        // Reassigning the params makes the view re-measure with the new height.
        vChart.setLayoutParams(layoutParams);
    }
}
