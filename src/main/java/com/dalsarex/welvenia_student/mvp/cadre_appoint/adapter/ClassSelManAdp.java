/*
 * Adapter for a grid of selectable people, where each cell shows the person's name and takes its
 * selected state from the item's isAdd flag. Cells are recycled through a plain holder kept in the
 * view tag. realNameNum is only stored and returned for callers.
 */
package com.dalsarex.welvenia_student.mvp.cadre_appoint.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.popwindows.bean.Person;
import com.dalsarex.welvenia_student.R;

public class ClassSelManAdp<T> extends BaseAdapter {

    /**
     * Stored only for callers through the getter and setter; nothing in this adapter reads it.
     */
    private int realNameNum = 0;
    private int checktype = 0;

    public ClassSelManAdp(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Data must be Person objects, as the cast here shows.
        Person item = (Person) getItem(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_select, null);
            // Only tv_context is looked up; the row layout's other views are not touched here.
            holder.tv_context = (TextView) convertView.findViewById(R.id.tv_context);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_context.setText(item.getSname());
        // Setting selected on every bind keeps a recycled cell from keeping the previous item's
        // state; the visible change depends on the layout's selector for tv_context.
        holder.tv_context.setSelected(item.isAdd());
        return convertView;
    }


    class ViewHolder {
        TextView tv_context;
        TextView tvName;
        TextView tvBunk;
        LinearLayout linContent;
    }

    public int getRealNameNum() {
        return realNameNum;
    }

    public void setRealNameNum(int realNameNum) {
        this.realNameNum = realNameNum;
    }
}
