/*
 * Draws one dimension row with an average-score progress bar and flags rows the data marks for
 * focus. Each getView parses the item's ratio and average score from strings, so both must hold
 * numbers or Float.parseFloat throws. The sign of the average picks the bar's colour and prefix.
 * The ratio sets the bar's fill, with a fixed floor for small values.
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
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.TextProgressBar;

public class DormTargetCharAdp<T> extends BaseAdapter {

    private int type = 1;

    public DormTargetCharAdp(Context context) {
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


        // The flag is hidden at the start of every call, because a recycled row may have shown it.
        // Only getFocus() == 1 turns it back on.
        holder.tvCount.setVisibility(View.GONE);
        if (item.getFocus() == 1) {
            holder.tvCount.setVisibility(View.VISIBLE);
            holder.tvCount.setText("需重点改进");
            holder.tvCount.setTextColor(context.getResources().getColor(R.color.main_text_red2));

        }

        float progress = Float.parseFloat(item.getRatio());
        String scoreStr = ToolsUtil.floatTwoDecimalFormat(Float.parseFloat(item.getAvgScore()));

        holder.tvName.setText(item.getName()); //  维度类别名字
        holder.tvProgressBar.initView();
        // A positive average gets a "+" before the string formatted by ToolsUtil and the blue bar.
        // Zero and negative averages keep their own text and use the red bar.
        if (Float.parseFloat(item.getAvgScore()) > 0){
            holder.tvProgressBar.setTextChange("+" +scoreStr); //  平均分
            holder.tvProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.layer_list_progress_blue_drawable));
        }else {
            holder.tvProgressBar.setTextChange(scoreStr); //  平均分
            holder.tvProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.layer_list_progress_red_drawable));
        }

        // Ratios under 10, including zero and negatives, are drawn at a fixed 8. Other ratios are
        // truncated, so 42.7 draws as 42.
        if (progress < 10) {
            holder.tvProgressBar.setProgress(8); //  百分比
        } else {
            holder.tvProgressBar.setProgress((int) progress); //  百分比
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
