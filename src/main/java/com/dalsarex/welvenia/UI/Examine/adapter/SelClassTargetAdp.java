/*
 * Lists ClassTargetDetail items by sname, using the same item layout as the school target list.
 * The row at selectPosition is marked with a visible tv_line and main_color text. Rows keep their
 * two views in a holder stored as the tag, and setSelectPosition refreshes all rows so the marking
 * moves.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.ClassExamine.ClassTargetDetail;
import com.dalsarex.welvenia.R;

public class SelClassTargetAdp<T> extends BaseAdapter {
    /**
     * Starts at 0, so the first row is marked until a caller picks another.
     */
    private int selectPosition = 0;

    public SelClassTargetAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View v, ViewGroup g) {
        ViewHolder holder;
        ClassTargetDetail mainSelect = (ClassTargetDetail) getItem(position);
        if (v == null) {
            holder = new ViewHolder();
            v = LayoutInflater.from(context).inflate(R.layout.item_lv_sel_target, null);

            holder.tv_context = v.findViewById(R.id.tv_context);
            holder.tv_line =v.findViewById(R.id.tv_line);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        holder.tv_context.setText(mainSelect.getSname());

        // Every row sets both visibility and color here, so a recycled row never keeps the marking
        // of an earlier position.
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

        // Makes the list call getView again for its visible rows, which moves the marking to the
        // new position.
        notifyDataSetChanged();
    }




    class ViewHolder {

        TextView tv_context;
        TextView tv_line;
    }
}
