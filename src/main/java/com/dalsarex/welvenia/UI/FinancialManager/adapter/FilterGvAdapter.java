/*
 * Backs a grid of selectable filter cells: each cell shows a FilterBean's name, toggles its select
 * flag on tap, and records selected positions in a set that callers read through
 * getSelPositionList. Cells reuse convertView through a ViewHolder stored as its tag. Every tap
 * calls notifyDataSetChanged, so the visible cells rebind from their beans.
 */
package com.dalsarex.welvenia.UI.FinancialManager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.FinancialManager.bean.FilterBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class FilterGvAdapter extends BaseAdapter {
    HashMap<String,Integer> hashMap = new HashMap<>();
    /**
     * Holds the positions marked selected. It is filled and pruned inside getView, so each entry
     * reflects the bean's flag as of the last time that row was bound.
     */
    Set<Integer> set = new HashSet<>();
    public FilterGvAdapter(Context context) {
        super(context);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        final FilterBean filterBean = (FilterBean) getData().get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_select2, null);
            holder.tvContext = (TextView) convertView.findViewById(R.id.tv_context);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvContext.setText(filterBean.getName());
        holder.tvContext.setSelected(filterBean.isSelect());

        // Keeps the set in step with the bean on every bind, adding a selected position and
        // removing one that is no longer selected.
        if(filterBean.isSelect()){
            set.add(position);
        }else{
            if(set.contains(position)){
                set.remove(position);
            }
        }

        final ViewHolder holder1 = holder;
        holder.tvContext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new state is flipped on the view first and then copied into the bean, so the
                // bean holds it for the next rebind.
                holder1.tvContext.setSelected(!holder1.tvContext.isSelected());
                filterBean.setSelect(holder1.tvContext.isSelected());

                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    public Set<Integer> getSelPositionList() {
        return set;
    }

    class ViewHolder {
        TextView tvContext;
    }
}
