/*
 * Shows a timeline of SixThouStep items, each row giving the day number, message, step count and
 * time. The connector line is hidden on the last row. Views are bound once per inflated row and
 * reused through the view tag.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.SixThouStep;

public class SixThousandStepAdp<T> extends BaseAdapter {
    public SixThousandStepAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SixThouStep item = (SixThouStep) this.getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_six_thou_step, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Day and step values are wrapped in Chinese text. A day count of 3 and 7500 steps show as
        // the third-day label and a completed-steps text containing 7500.
        holder.tvDay.setText("第" + item.getDayCount() + "天");
        holder.tvTips.setText(item.getMsg());
        holder.tvStep.setText("今日完成步数" + item.getSteps() + "步");
        holder.tvTime.setText(item.getTime());
        // With 10 items only position 9 hides the line. Every other row shows it again, which
        // undoes a hidden line left on a recycled row.
        if (position == getCount() - 1) {
            holder.tvLine.setVisibility(View.GONE);
        } else {
            holder.tvLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tvDay)
        TextView tvDay;
        @BindView(R.id.tvTips)
        TextView tvTips;
        @BindView(R.id.tvStep)
        TextView tvStep;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvLine)
        TextView tvLine;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
