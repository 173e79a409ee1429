/*
 * Fills list rows from CharHisTop items, showing the item's rank, its name and its score with the
 * suffix 分. Each row's ViewHolder is kept in the view's tag, so a recycled row reuses its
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

public class CollClsAdp<T> extends BaseAdapter {


    public CollClsAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // The cast assumes every item in the data is a CharHisTop.
        final CharHisTop att = (CharHisTop) getItem(i);
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_lv_coll_cls_data_report, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Appending "" turns the rank into text whatever its type; a null rank would show as
        // "null".
        holder.tvLev.setText(att.getRank() + "");
        // The name is set on every bind, because a recycled row still holds the previous item's
        // text.
        holder.tvTargetName.setText(att.getName());
       
        // The score appears with the suffix 分; for example, 85 shows as "85分".
        holder.tvQuiteNum.setText(att.getScore()+"分");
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
