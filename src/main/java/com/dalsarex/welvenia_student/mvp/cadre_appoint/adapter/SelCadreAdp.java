/*
 * Adapter for a list of cadre posts with one selected row, which shows its underline and a
 * main-colour label while other rows use the assist colour. The selected index starts at 0 and
 * changes only through setSelectPosition, which also redraws the list.
 */
package com.dalsarex.welvenia_student.mvp.cadre_appoint.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.Model.CadreAppoint.Classpost;
import com.dalsarex.welvenia_student.R;

public class SelCadreAdp<T> extends BaseAdapter {

    /**
     * Defaults to 0, so the first row shows as selected until a caller sets another position; a
     * value outside the data range leaves every row unselected.
     */
    private int selectPosition = 0;

    public SelCadreAdp(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        Classpost item = (Classpost) getItem(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.stu_item_lv_sel_cadre, null);
            holder.tv_context = (TextView) convertView.findViewById(R.id.tv_context);
            holder.tv_line = (TextView) convertView.findViewById(R.id.tv_line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_context.setText(item.getSname());
        // Both branches set visibility and colour, so a recycled view that was selected is reset
        // when it shows another row.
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

    /**
     * notifyDataSetChanged is needed because the highlight is applied only inside getView; without
     * it the old row would stay highlighted until the next redraw.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }
}
