/*
 * Renders a single-choice list of posts. The selected row shows its underline in the main color,
 * and all other rows are grey with no underline. The selection is held as one index that starts at
 * 0, so the first row is highlighted before any call. setSelectPosition moves the index and
 * redraws the whole list.
 */
package com.dalsarex.welvenia.UI.CadreAppoint.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.CadreAppoint.Classpost;
import com.dalsarex.welvenia.R;

public class SelCadreAdp<T> extends BaseAdapter {
    private int selectPosition = 0;

    public SelCadreAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Classpost mainSelect = (Classpost) getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_sel_cadre, null);
            holder.tv_context = (TextView) convertView.findViewById(R.id.tv_context);
            holder.tv_line = (TextView) convertView.findViewById(R.id.tv_line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_context.setText(mainSelect.getSname());
        // Both branches set visibility and color, so a recycled view never keeps the highlight of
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
        TextView tv_context, tv_line;
    }

    /**
     * No range check is done; an index outside the data leaves no row highlighted.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }
}
