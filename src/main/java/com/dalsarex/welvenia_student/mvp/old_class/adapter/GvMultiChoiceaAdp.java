/*
 * Binds FilterBean items into grid text chips whose selected state mirrors each bean's isSelect.
 * The adapter sets no click listener, so a chip changes only after the bean is updated and the
 * adapter is refreshed.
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

public class GvMultiChoiceaAdp extends BaseAdapter {
    public GvMultiChoiceaAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final FilterBean filterBean = (FilterBean) getData().get(position);

        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so layout attributes on the item's root view are
            // ignored.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_select2, null);
            holder.tvContext = (TextView) convertView.findViewById(R.id.tv_context);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the flag because a recycled chip may still carry the previous item's
        // selection.
        if (filterBean.isSelect()) {
            holder.tvContext.setSelected(true);
        } else {
            holder.tvContext.setSelected(false);
        }
        holder.tvContext.setText(filterBean.getName());
        return convertView;
    }

    class ViewHolder {
        TextView tvContext;
    }
}
