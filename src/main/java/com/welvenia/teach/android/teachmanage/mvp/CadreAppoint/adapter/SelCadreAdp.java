/*
 * Shows a list of cadre posts by name with one row highlighted. The row whose index equals
 * selectPosition gets the main colour and a visible underline. All other rows get the secondary
 * colour and no line. setSelectPosition changes the index and redraws the list.
 */
package com.welvenia.teach.android.teachmanage.mvp.CadreAppoint.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.Model.CadreAppoint.Classpost;
import com.welvenia.teach.android.teachmanage.R;

public class SelCadreAdp<T> extends BaseAdapter {

    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int selectPosition=0 ;
    public SelCadreAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        final Classpost item = (Classpost) getItem(position);

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_sel_cadre, null);
            holder.tv_context = (TextView) convertView.findViewById(R.id.tv_context);
            holder.tv_line = (TextView) convertView.findViewById(R.id.tv_line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_context.setText(item.getSname());

        // Both branches set the colour and the line visibility, because a recycled row may arrive
        // styled as the previous selection.
        if(selectPosition==position){
            holder.tv_line.setVisibility(View.VISIBLE);
            holder.tv_context.setTextColor(res.getColor(R.color.main_color));
        }else {
            holder.tv_line.setVisibility(View.GONE);
            holder.tv_context.setTextColor(res.getColor(R.color.assist_text1));
        }

        return convertView;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView tv_context;
        TextView tv_line;
    }
}
