/*
 * Lists QuanAssTerm options by name and marks one as selected. Until a position is chosen,
 * selPosition stays at -1 and the row whose sid equals classId is marked. After setSelPosition,
 * only the row at that position is marked. setSelPosition refreshes the list, but setClassId does
 * not.
 */
package com.dalsarex.welvenia_student.mvp.quan_assess_report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.QuanAssTerm;
import com.dalsarex.welvenia_student.R;

public class SelTimeDimensionAdp<T> extends BaseAdapter {

    /**
     * -1 means no position has been chosen yet, so getView falls back to matching classId.
     */
    private int selPosition = -1;

    /**
     * Read only while selPosition is -1.
     */
    private String classId = "";

    public SelTimeDimensionAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // The cast assumes every item is a QuanAssTerm.
        final QuanAssTerm att = (QuanAssTerm) getItem(i);
        if (view == null) {
            view = LayoutInflater.from( context).inflate(R.layout.item_gv_select2, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.tvContext.setText(att.getSname());

        if (selPosition == -1) {

            // classId is the receiver, so a null sid simply gives no match.
            if (classId.equals(att.getSid())) {
                holder.tvContext.setSelected(true);
            } else {
                holder.tvContext.setSelected(false);
            }
        } else {
            // Every row sets its selected state explicitly, so a recycled row never keeps an old
            // highlight.
            if (selPosition == i) {
                holder.tvContext.setSelected(true);
            } else {
                holder.tvContext.setSelected(false);
            }
        }
        return view;
    }

    class ViewHolder {

        TextView tvContext;

        public ViewHolder(View view) {
            tvContext = view.findViewById(R.id.tvContext);
        }

    }


    /**
     * Takes effect on the next redraw, and only while no position has been chosen.
     */
    public void setClassId(String classId) {
        this.classId = classId;
    }

    public int getSelPosition() {
        return selPosition;
    }

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
        // The refresh redraws every row, so the previously selected row loses its highlight.
        // Passing -1 switches back to matching by classId.
        notifyDataSetChanged();
    }
}
