/*
 * Fills a list of rate rows from AverageRateBean items and highlights one selected row. setType
 * picks one of two row layouts for every row at once. setSelectPosition picks which index gets the
 * highlighted background and selected text state. Both setters only store a value, so their effect
 * shows the next time getView runs.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.AverageRateBean;

/**
 * 平均执行率
 */
public class AverageRataAdp extends BaseAdapter {
    /**
     * Layout choice shared by all rows; only 0 and 1 have a layout inflated in getView.
     */
    private int type;
    /**
     * Index of the highlighted row; starts at 0, so the first row is highlighted until changed.
     */
    private int selPosition;

    public AverageRataAdp(Context context) {
        super(context);
        this.selPosition = 0;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getViewTypeCount() {
        // Two recycled view pools, one for each layout, matching the 0 and 1 values
        // getItemViewType may return.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Ignores position, so every row reports the same type; the value must lie in 0..1 to fit
        // the two view types declared above.
        return type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        int curType = getItemViewType(position);
        ViewHolder holder;
        AverageRateBean averageRateBean = (AverageRateBean) getData().get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            switch (curType) {
                case 0:
                    convertView = LayoutInflater.from(context).inflate(R.layout.adp_average_rate, null);
                    break;
                case 1:
                    convertView = LayoutInflater.from(context).inflate(R.layout.adp_average_rate_two, null);
                    break;
            }
            holder.llContainer = convertView.findViewById(R.id.ll_container);
            holder.tvContent = convertView.findViewById(R.id.tv_content);
            holder.tvRata = convertView.findViewById(R.id.tv_rate);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches set the colour and the selected state, because a recycled row may still
        // carry the other look.
        if (selPosition == position) {
            holder.llContainer.setBackgroundColor(context.getResources().getColor(R.color.color_54abff));
            holder.tvContent.setSelected(true);
            holder.tvRata.setSelected(true);
        } else {
            holder.llContainer.setBackgroundColor(context.getResources().getColor(R.color.color_f2f4f8));
            holder.tvContent.setSelected(false);
            holder.tvRata.setSelected(false);
        }

        holder.tvContent.setText(averageRateBean.getRateContent());
        holder.tvRata.setText(averageRateBean.getRate());
        return convertView;
    }

    class ViewHolder {
        LinearLayout llContainer;
        TextView tvContent, tvRata;
    }

    public void setSelectPosition(int selPosition) {
        this.selPosition = selPosition;
    }
}
