/*
 * Fills rows from CharHisTop items, showing the position, a name and a percentage rounded from the
 * score. Scores above zero get the main colour and an up arrow; zero or below get red and a down
 * arrow.
 */
package com.dalsarex.welvenia_student.mvp.quan_assess_report.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.CharHisTop;
import com.dalsarex.welvenia_student.R;

public class FiveDataAdp<T> extends BaseAdapter {


    public FiveDataAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        final CharHisTop att = (CharHisTop) getItem(i);
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_lv_five_data_report, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        int score;
        // TextUtils.isEmpty is true for both null and "", so a missing score shows as 0%.
        if(TextUtils.isEmpty(att.getScore())){
            score =  0;
        }else {
            // Math.round on a float rounds halves upward. For example, "12.5" becomes 13, "-0.5"
            // becomes 0 and "-1.5" becomes -1. Text that is not a number throws
            // NumberFormatException.
            score =  Math.round(Float.parseFloat(att.getScore()));
        }
        
        
        // The index shown is the position plus one, not a rank from the item.
        holder.tvLev.setText((i + 1) + "");
        holder.tvTargetName.setText(att.getName());
        holder.tvQuiteNum.setText(score + "%");

        // The test uses the rounded value. For example, "0.4" rounds to 0 and is shown in red with
        // the down arrow.
        if (score > 0) {
            holder.tvQuiteNum.setTextColor(context.getResources().getColor(R.color.main_color));
            holder.imgUpDown.setImageResource(R.mipmap.img_five_up);

        } else {
            holder.tvQuiteNum.setTextColor(context.getResources().getColor(R.color.main_text_red2));
            holder.imgUpDown.setImageResource(R.mipmap.img_five_down);

        }


        return view;
    }

    class ViewHolder {

        TextView tvLev;
        TextView tvTargetName;
        TextView tvQuiteNum;
        ImageView imgUpDown;

        public ViewHolder(View view) {


            tvLev = view.findViewById(R.id.tvLev);
            tvTargetName = view.findViewById(R.id.tvTargetName);
            tvQuiteNum = view.findViewById(R.id.tvQuiteNum);
            imgUpDown = view.findViewById(R.id.imgUpDown);
        }

    }


 
}
