/*
 * Draws a row per dimension with a count and a progress bar whose colour follows type, which
 * setType sets. Ratio and score arrive as strings and are parsed on every bind, so non-numeric
 * values throw NumberFormatException. Type is read at bind time, and setType does not refresh the
 * list by itself.
 */
package com.dalsarex.welvenia.UI.QuanAssessReport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.QuanAssessReport.CharHisTop;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.TextProgressBar;

public class RedBlackRankAdp<T> extends BaseAdapter {

    private int type = 1;

    public RedBlackRankAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        CharHisTop item = (CharHisTop) getItem(position);

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.lv_item_red_black_score, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        float progress = Float.parseFloat(item.getRatio());
        // The score is parsed as a float and truncated toward zero. For example, "7.9" shows as 7
        // in both the count text and the bar label.
        int count=(int)Float.parseFloat(item.getScore());

        holder.tvName.setText(item.getName()); //  维度类别名字
        holder.tvCount.setText(count + "人次"); //  次数
        holder.tvProgressBar.initView();
        holder.tvProgressBar.setTextChange(count + "人"); //  次数

        // Ratios below 10 are drawn at a fixed 8. Other ratios are truncated, so 55.5 draws at 55.
        if (progress < 10) {
            holder.tvProgressBar.setProgress(8); //  百分比
        } else {
            holder.tvProgressBar.setProgress((int) progress); //  百分比
        }

        // Type 1 gives the red bar. Every other value, including 0, gives the black bar.
        if (type == 1) {
            holder.tvProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.layer_list_progress_red_drawable));
        } else {
            holder.tvProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.layer_list_progress_black_drawable));
        }


        return convertView;
    }

    public void setType(int type) {
        this.type = type;
    }

    class ViewHolder {
        @ViewInject(R.id.tvName)
        TextView tvName;
        @ViewInject(R.id.tvCount)
        TextView tvCount;
        @ViewInject(R.id.tvProgressBar)
        TextProgressBar tvProgressBar;
    }
}
