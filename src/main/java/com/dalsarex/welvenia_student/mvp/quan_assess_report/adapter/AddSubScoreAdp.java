/*
 * Fills list rows from CharHisTop items, one item per row, showing a rank, a name, a person count
 * with the suffix 人 and a score with the suffix 分. Each row's ViewHolder is stored as the view's
 * tag, so a recycled row skips the layout inflation and the id lookups.
 */
package com.dalsarex.welvenia_student.mvp.quan_assess_report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.lidroid.xutils.ViewUtils;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.CharHisTop;
import com.dalsarex.welvenia_student.R;

public class AddSubScoreAdp<T> extends BaseAdapter {


    public AddSubScoreAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // The cast assumes every item in the adapter's data is a CharHisTop; any other type throws
        // ClassCastException.
        final CharHisTop att = (CharHisTop) getItem(i);
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_lv_add_sub_score_report, null);
            holder = new ViewHolder(view);
            // ViewUtils.inject runs on the holder after its constructor has already filled the
            // fields by id.
            ViewUtils.inject(holder, view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The rank comes from the item itself and is not derived from the row position i.
        holder.tvLev.setText(att.getRank());
        holder.tvTargetName.setText(att.getName());
        // The suffixes are appended by string concatenation; for example, a count of 12 shows as
        // "12人".
        holder.tvManTotal.setText(att.getScoreA()+"人");
        holder.tvScoreTotal.setText(att.getScore()+"分");
        return view;
    }

    class ViewHolder {

        TextView tvLev;
        TextView tvTargetName;
        TextView tvManTotal;
        TextView tvScoreTotal;


        public ViewHolder(View view) {


            tvLev =  view.findViewById(R.id.tvLev);
            tvTargetName =  view.findViewById(R.id.tvTargetName);
            tvManTotal =  view.findViewById(R.id.tvManTotal);
            tvScoreTotal =  view.findViewById(R.id.tvScoreTotal);
        }

    }



}
