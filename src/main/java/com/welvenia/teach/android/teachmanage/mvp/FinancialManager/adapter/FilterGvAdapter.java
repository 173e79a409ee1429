/*
 * Shows FilterBean chips whose selected state lives in each bean, flips a chip on tap and keeps a
 * set of selected positions. The set is only updated in getView, so getSelPositionList reflects
 * the rows drawn since the last redraw.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.bean.FilterBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class FilterGvAdapter extends BaseAdapter {

    HashMap<String, Integer> hashMap=new HashMap<>();
    /**
     * Positions whose bean was selected when that position was last bound.
     */
    Set<Integer> set=new HashSet<>();

    public FilterGvAdapter(Context context) {
        super(context);
    }

    @Override

    public View getView(final int i, View view, ViewGroup viewGroup) {
        final FilterBean filterBean = (FilterBean) getData().get(i);
        final ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_gv_select2, null);
            holder.tv_context = (TextView) view.findViewById(R.id.tv_context);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_context.setText(filterBean.getName());
        holder.tv_context.setSelected(filterBean.isSelect());
        // Each bind brings set in line with the bean: a selected bean adds i, and an unselected
        // one removes it.
        if(filterBean.isSelect()){
            set.add(i);
        }else {
            if(set.contains(i)){
                set.remove(i);
            }
        }
        holder.tv_context.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap flips the view, copies the new state into the bean and redraws every row,
                // which refreshes set through getView.
                holder.tv_context.setSelected(!holder.tv_context.isSelected());
                filterBean.setSelect(holder.tv_context.isSelected());
                FilterGvAdapter.this.notifyDataSetChanged();
            }
        });
        return view;
    }
    class ViewHolder {
        TextView tv_context;
    }
    /**
     * Returns the set itself, so the caller sees later changes to it.
     */
    public Set<Integer> getSelPositionList() {
        return set;
    }

}
