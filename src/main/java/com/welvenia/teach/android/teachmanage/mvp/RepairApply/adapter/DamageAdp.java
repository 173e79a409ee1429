/*
 * Shows each DamageBean's reason text in a simple list row. It marks at most one row as selected
 * by comparing each position with a stored index that callers set.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.DamageBean;

public class DamageAdp extends BaseAdapter {

    /**
     * -1 matches no position, so no row is selected until setSelPosition is called.
     */
    private int selPosition = -1;

    public DamageAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        DamageBean item = (DamageBean)getData().get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.teach_item_impace_level, null);
            holder.tvContext = convertView.findViewById(R.id.tv_context);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        holder.tvContext.setText(item.getReason());
        // Both branches are needed because convertView is recycled; setting only true would leave
        // a reused row looking selected after the selection moves.
        if (selPosition == position){
            holder.tvContext.setSelected(true);
        }else{
            holder.tvContext.setSelected(false);
        }

        return convertView;
    }
    class ViewHolder {
        TextView tvContext;
    }

    /**
     * Only stores the index; rows show it the next time getView runs for them, for example after
     * the caller refreshes the list.
     */
    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }
}
