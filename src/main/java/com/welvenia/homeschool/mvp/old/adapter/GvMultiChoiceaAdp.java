/*
 * Shows filter options from FilterBean items as text cells in a grid and marks each selected
 * option through the TextView's selected state. Each cell is inflated once and reused through the
 * ViewHolder stored in its tag.
 */
package com.welvenia.homeschool.mvp.old.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.homeschool.R;
import com.welvenia.basic.Widget.commonFormExt.bean.FilterBean;

/**
 * 筛选类型
 */
public class GvMultiChoiceaAdp extends BaseAdapter {

    public GvMultiChoiceaAdp(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        FilterBean bean = (FilterBean) getData().get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so the root layout parameters declared in item_gv_select2
            // are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_select2, null);
            holder.tvContext = (TextView) convertView.findViewById(R.id.tv_context);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Set on every bind so that a reused cell drops its previous selected state.
        if (bean.isSelect()) {
            holder.tvContext.setSelected(true);
        } else {
            holder.tvContext.setSelected(false);
        }

        holder.tvContext.setText(bean.getName());
        return convertView;
    }


    class ViewHolder {
        TextView tvContext;
    }
}
