/*
 * Shows a list of ClassTargetDetail targets with one selected position. The selected row shows its
 * underline view and main_color text, others hide the line and use assist_text1. Calling
 * setSelectPosition moves the highlight and redraws the list.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.Model.ClassExamine.ClassTargetDetail;
import com.dalsarex.welvenia_student.R;

public class SelClassTargetAdp<T> extends BaseAdapter {

    /**
     * Defaults to 0, so the first row is highlighted initially. It stays unchanged when the data
     * is replaced.
     */
    private int selectPosition = 0;

    public SelClassTargetAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ClassTargetDetail classTargetDetail = (ClassTargetDetail) getItem(position);
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_sel_target, null);
            holder.tv_context = convertView.findViewById(R.id.tv_context);
            holder.tv_line = convertView.findViewById(R.id.tv_line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_context.setText(classTargetDetail.getSname());
        // Both branches set visibility and color, so a recycled row never keeps the highlight of
        // the row it showed before.
        if (selectPosition == position) {
            holder.tv_line.setVisibility(View.VISIBLE);
            holder.tv_context.setTextColor(res.getColor(R.color.main_color));
        } else {
            holder.tv_line.setVisibility(View.GONE);
            holder.tv_context.setTextColor(res.getColor(R.color.assist_text1));
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_context;
        TextView tv_line;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Triggers a full redraw so the previously selected row is un-highlighted too.
        notifyDataSetChanged();
    }
}
