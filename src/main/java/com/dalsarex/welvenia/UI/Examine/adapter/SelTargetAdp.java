/*
 * A ListView adapter that lists ChildTarget names as tabs with one position marked as selected:
 * that row shows its underline view in the main color, and all other rows hide the line and use
 * the assist text color. selectPosition starts at 0, so the first row is highlighted until
 * setSelectPosition stores a new index and redraws the list.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia.R;

public class SelTargetAdp<T> extends BaseAdapter {

    private int selectPosition = 0;

    public SelTargetAdp(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ChildTarget mainSelect = (ChildTarget) getItem(position);
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_sel_target, null);

            holder.tv_context = (TextView) convertView.findViewById(R.id.tv_context);
            holder.tv_line = (TextView) convertView.findViewById(R.id.tv_line);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_context.setText(mainSelect.getSname());
        // Both branches set visibility and color, since a recycled view may come from the row that
        // was selected.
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
        TextView tv_context, tv_line;
    }


    /**
     * Any int is accepted; an index outside the list leaves no row highlighted.
     */
    public void setSelectPosition(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }
}
