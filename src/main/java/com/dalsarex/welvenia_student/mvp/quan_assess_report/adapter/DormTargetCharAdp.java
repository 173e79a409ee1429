/*
 * Shows one row per CharHisTop with a name and a progress bar. The bar's label is the average
 * score formatted by ToolsUtil: it has a "+" sign and a blue bar when the score is above zero, and
 * a red bar otherwise. The bar's length comes from the ratio, with a floor of 8. Rows whose focus
 * flag is 1 also show a red "需重点改进" label.
 */
package com.dalsarex.welvenia_student.mvp.quan_assess_report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.TextProgressBar;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.CharHisTop;
import com.dalsarex.welvenia_student.R;

public class DormTargetCharAdp<T> extends BaseAdapter {


    private int type = 1;

    public DormTargetCharAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        final CharHisTop att = (CharHisTop) getItem(i);
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.lv_item_red_black_score, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        
        // The label is reset to hidden first, so a recycled row that showed the focus label does
        // not keep it for an item without the flag.
        holder.tvCount.setVisibility(View.GONE);
        
        if(att.getFocus()==1){
            holder.tvCount.setVisibility(View.VISIBLE);
            holder.tvCount.setText("需重点改进");
            holder.tvCount.setTextColor(context.getResources().getColor(R.color.main_text_red2));
        }
        
        // Float.parseFloat throws NumberFormatException on empty or non-numeric text and
        // NullPointerException on null. This applies to both the ratio and the average score.
        float rect = Float.parseFloat(att.getRatio());
        
        float floatScore = Float.parseFloat(att.getAvgScore());
        String sc = ToolsUtil.floatTwoDecimalFormat(floatScore);
        
        holder.tvName.setText(att.getName());

        holder.tvProgressBar.initView();
        // The average score is parsed again for the sign test. Zero counts as not positive, so it
        // gets a red bar and no "+" sign. For example, a formatted 3.46 is labelled "+3.46".
        if (Float.parseFloat(att.getAvgScore()) > 0) {

            sc = "+" + sc;
            holder.tvProgressBar.setTextChange(sc);
            holder.tvProgressBar.setProgressDrawable(context.getResources().getDrawable(
                    R.drawable.layer_list_progress_blue_drawable));
        } else {
            holder.tvProgressBar.setTextChange(sc);
            holder.tvProgressBar.setProgressDrawable(context.getResources().getDrawable(
                    R.drawable.layer_list_progress_red_drawable));
        }

        // A ratio below 10 is drawn at 8 so a short bar still shows. For example, 3.7 becomes 8,
        // and 42.9 becomes 42 because the cast truncates.
        if (rect < 10) {
            holder.tvProgressBar.setProgress(8);
        } else {
            holder.tvProgressBar.setProgress((int) rect);
        }

        return view;
    }

    class ViewHolder {


        TextView tvCount;
        TextView tvName;
        TextProgressBar tvProgressBar;

        public ViewHolder(View view) {

            tvCount = view.findViewById(R.id.tvCount);
            tvName = view.findViewById(R.id.tvName);
            tvProgressBar = view.findViewById(R.id.tvProgressBar);

        }

    }


    public void setType(int type) {
        this.type = type;
    }
}
