/*
 * Fills rows from CharHisTop items, showing the position plus one, a name, and the score with the
 * suffix 人次. Each row's ViewHolder is kept in the view's tag, so a recycled row reuses its
 * looked-up TextViews.
 */
package com.dalsarex.welvenia_student.mvp.quan_assess_report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.CharHisTop;
import com.dalsarex.welvenia_student.R;

public class ImproveTargetAdp<T> extends BaseAdapter {


    public ImproveTargetAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // The cast assumes every item is a CharHisTop.
        final CharHisTop att = (CharHisTop) getItem(i);
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_lv_improve_target_data_report, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The number comes from the row position, so it follows the data's order; for example, the
        // first row shows "1".
        holder.tvLev.setText((i + 1) + "");
        holder.tvTargetName.setText(att.getName());
        // For example, a score of 7 shows as "7人次".
        holder.tvQuiteNum.setText(att.getScore()+"人次");
        
        return view;
    }

    class ViewHolder {

        TextView tvLev;
        TextView tvTargetName;
        TextView tvQuiteNum;

        public ViewHolder(View view) {


            tvLev = view.findViewById(R.id.tvLev);
            tvTargetName = view.findViewById(R.id.tvTargetName);
            tvQuiteNum = view.findViewById(R.id.tvQuiteNum);
        }

    }


   
}
