/*
 * Renders selectable term chips and marks one as selected. Until selPosition holds a non-negative
 * index, a row is selected when its id matches classId. After that, position alone decides and
 * classId is ignored. setSelPosition triggers a refresh but setClassId does not, so an id set
 * after the first draw shows only at the next redraw.
 */
package com.dalsarex.welvenia.UI.QuanAssessReport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.QuanAssessReport.QuanAssTerm;
import com.dalsarex.welvenia.R;

public class SelTimeDimensionAdp<T> extends BaseAdapter {

    /**
     * -1 means no position has been chosen yet, which sends getView to the id comparison. Setting
     * it back to -1 restores that mode.
     */
    private int selPosition = -1;
    private String classId = "";  // 当前选中

    public SelTimeDimensionAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        QuanAssTerm item = (QuanAssTerm) getItem(position);

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_select2, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvContext.setText(item.getSname());
        if (selPosition == -1) {
            // Every row sets selected to true or false explicitly, because a recycled view keeps
            // the selected state of its previous row.
            if (classId.equals(item.getSid())) {
                holder.tvContext.setSelected(true);
            } else {
                holder.tvContext.setSelected(false);
            }
        } else {
            if (selPosition == position) {
                holder.tvContext.setSelected(true);
            } else {
                holder.tvContext.setSelected(false);
            }
        }
        return convertView;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public int getSelPosition() {
        return selPosition;
    }

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
        notifyDataSetChanged();
    }

    class ViewHolder {
        @ViewInject(R.id.tv_context)
        TextView tvContext;
    }
}
