/*
 * Lists ClassTargetSchDetail items by sname and marks one of them as selected. The marked row
 * shows its tv_line view and main_color text, while the other rows hide the line and use
 * assist_text1. selectPosition starts at 0, so the first row is marked until setSelectPosition
 * moves it. getSelectTargetClass returns the item at that position.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.MoralRecordOrReview.ClassTargetSchDetail;
import com.dalsarex.welvenia.R;

public class SelClassSchTargetAdp<T> extends BaseAdapter {
    private int selectPosition = 0;

    public SelClassSchTargetAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View v, ViewGroup g) {
        ViewHolder holder;
        ClassTargetSchDetail mainSelect = (ClassTargetSchDetail) getItem(position);
        if (v == null) {
            holder = new ViewHolder();
            v = LayoutInflater.from(context).inflate(R.layout.item_lv_sel_target, null);

            // The two views are looked up once per new row and kept in the holder, which is stored
            // as the view's tag for reuse.
            holder.tv_context = v.findViewById(R.id.tv_context);
            holder.tv_line =v.findViewById(R.id.tv_line);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        holder.tv_context.setText(mainSelect.getSname());

        // Both branches set visibility and color, so a reused row drops the marking of its earlier
        // position.
        if (selectPosition == position) {
            holder.tv_line.setVisibility(View.VISIBLE);
            holder.tv_context.setTextColor(res.getColor(R.color.main_color));
        } else {
            holder.tv_line.setVisibility(View.GONE);
            holder.tv_context.setTextColor(res.getColor(R.color.assist_text1));
        }

        return v;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;

        // Redraws every visible row, so the old row loses its marking and the new one gains it.
        notifyDataSetChanged();
    }


    /**
     * Reads the adapter's data at selectPosition, which gives the first item when no other
     * selection was made.
     */
    public ClassTargetSchDetail getSelectTargetClass() {
        return (ClassTargetSchDetail) getItem(selectPosition);
    }


    class ViewHolder {

        TextView tv_context;
        TextView tv_line;
    }
}
