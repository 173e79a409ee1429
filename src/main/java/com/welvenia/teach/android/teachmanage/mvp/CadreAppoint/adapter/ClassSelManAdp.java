/*
 * Fills a grid with one text cell per Person, showing the name. A cell is marked selected whenever
 * the item's isAdd is true, so the selection state lives in the data items and the caller
 * refreshes the adapter after changing them.
 */
package com.welvenia.teach.android.teachmanage.mvp.CadreAppoint.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.teach.android.teachmanage.R;

public class ClassSelManAdp<T> extends BaseAdapter {

    private int realNameNum = 0;
    private int checktype = 0;

    public ClassSelManAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        final Person item = (Person) getItem(position);

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_select, null);
            holder.tv_context = (TextView) convertView.findViewById(R.id.tv_context);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_context.setText(item.getSname());
        // Selected state is reapplied on every bind so that a recycled cell never keeps the look
        // of a previous person.
        holder.tv_context.setSelected(item.isAdd());

        return convertView;
    }

    public int getRealNameNum() {
        return realNameNum;
    }

    public void setRealNameNum(int realNameNum) {
        this.realNameNum = realNameNum;
    }

    class ViewHolder {
        TextView tv_context;
        LinearLayout linContent;
        TextView tvName;
        TextView tvBunk;
    }
}
