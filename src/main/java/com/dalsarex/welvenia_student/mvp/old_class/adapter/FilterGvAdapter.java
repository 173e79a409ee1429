/*
 * Binds FilterBean items into a grid of toggleable text chips and keeps a set of the positions
 * currently drawn as selected. Tapping a chip flips its selection, writes it back to the bean and
 * redraws. Each redraw updates the set from the bean, so getSelPositionList reflects only the
 * positions getView has rendered since their last change.
 */
package com.dalsarex.welvenia_student.mvp.old_class.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.FilterBean;
import com.dalsarex.welvenia_student.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class FilterGvAdapter extends BaseAdapter {

    HashMap<String, Integer> hashMap = new HashMap<>();
    /**
     * Filled only as getView runs, so a selected item that has never been drawn is missing from
     * it.
     */
    Set<Integer> set = new HashSet<>();


    public FilterGvAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final FilterBean filterBean = (FilterBean) getData().get(position);

        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so layout attributes on the item's root view are
            // ignored.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_select2,null);
            holder.tvContext = (TextView) convertView.findViewById(R.id.tv_context);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvContext.setText(filterBean.getName());
        holder.tvContext.setSelected(filterBean.isSelect());

        // Keeps the set in step with the bean on each bind; the contains check just skips
        // positions that were never added.
        if (filterBean.isSelect()) {
            set.add(position);
        } else {
            if (set.contains(position)) {
                set.remove(position);
            }
        }

        holder.tvContext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is taken from the view and copied into the bean, then
                // notifyDataSetChanged rebinds every chip so the set picks up the change.
                holder.tvContext.setSelected(!holder.tvContext.isSelected());
                filterBean.setSelect(holder.tvContext.isSelected());
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    /**
     * Returns the live set itself, so later binds change what a caller holding it sees.
     */
    public Set<Integer> getSelPositionList(){
        return set;
    }

    class ViewHolder {
        TextView tvContext;
    }


}
