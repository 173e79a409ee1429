/*
 * Draws one bar per TotalListBean. Value and name fill the labels, and the height of the v_chart
 * view is derived from the item's share per, taken as a fraction of a 160dp full height. Small
 * shares get fixed heights or a separate dp-step scale. The chosen height is logged and written
 * back through setLayoutParams.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.adapter;

import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.TotalListBean;

import java.util.List;

public class PartChartItemAdapter extends BaseQuickAdapter<TotalListBean, BaseViewHolder> {
    public PartChartItemAdapter(int layoutResId, @Nullable List<TotalListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TotalListBean item) {
        helper.setText(R.id.tv_time,item.getValue()).setText(R.id.tv_tab,item.getName());
        View view = helper.getView(R.id.v_chart);

        ViewGroup.LayoutParams marginLayoutParams = view.getLayoutParams();
        // Full bar height in pixels; it is used only for shares above 0.095.
        int payHeight = (int) (mContext.getResources().getDimension(R.dimen.dp160));

        Log.i("TAG","返回百分比："+item.getPer());
        double per = item.getPer();
        if(per  == 0)
        {
            // zero share still gets a minimal visible bar
            marginLayoutParams.height = (int) (mContext.getResources().getDimension(R.dimen.dp1));
        }
        else if(0 < per && per  <= 0.01)
        {
            // Every share above 0 and up to 0.01 gets the same 2dp bar.
            marginLayoutParams.height = (int) (mContext.getResources().getDimension(R.dimen.dp2));
        }
        else if(0.01 < per && per <= 0.095)
        {
            // Example: per 0.05 gives (int)7.5 = 7, multiplied by the dp1 pixel size, so about
            // 7dp; per 0.095 gives 14.
            marginLayoutParams.height = (int)(per * 100 * 1.5) * (int)(mContext.getResources().getDimension(R.dimen.dp1));
        }
        else
            marginLayoutParams.height = (int)(per * payHeight);
        Log.i("TAG","返回高度："+marginLayoutParams.height);
        view.setLayoutParams(marginLayoutParams);
    }
}
