/*
 * Shows a day-by-day step log. Each record becomes a row with a day heading, a message, a
 * step-count line and a time. A connector line is drawn under every row except the last. Views are
 * recycled through a tag-stored holder bound by xUtils injection.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.SixThouStep;

//六千步
public class SixThousandStepAdp<T> extends BaseAdapter {
    public SixThousandStepAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
       SixThouStep item = (SixThouStep)getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView =  LayoutInflater.from(context).inflate(R.layout.item_lv_six_thou_step, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The record's numbers are spliced into fixed texts, so day 3 with 6500 steps gives 第3天
        // and 今日完成步数6500步.
        holder.tvDay.setText("第" + item.getDayCount() + "天");
        holder.tvTips.setText(item.getMsg());
        holder.tvStep.setText("今日完成步数" + item.getSteps() + "步");
        holder.tvTime.setText(item.getTime());

        // Only the final position hides the connector; with 5 items, only position 4 hides it. The
        // else branch is still needed because a recycled view may come from the last row with its
        // line hidden.
        if (position == getCount() - 1) {
            holder.tvLine.setVisibility(View.GONE);
        } else {
            holder.tvLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class ViewHolder{
        @ViewInject(R.id.tvDay)TextView tvDay;
        @ViewInject(R.id.tvTips)TextView tvTips;
        @ViewInject(R.id.tvStep)TextView tvStep;
        @ViewInject(R.id.tvTime)TextView tvTime;
        @ViewInject(R.id.tvLine)TextView tvLine;
    }
}
