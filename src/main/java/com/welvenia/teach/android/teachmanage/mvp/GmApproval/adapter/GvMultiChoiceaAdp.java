/*
 * Shows a list of FilterBean options, one text cell per entry, taken from the base adapter's data
 * list. Each cell's text view is set selected or not from the bean's isSelect flag, so layout
 * styling keyed on the selected state can show which options are chosen.
 */
package com.welvenia.teach.android.teachmanage.mvp.GmApproval.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.bean.FilterBean;

public class GvMultiChoiceaAdp extends BaseAdapter {

    public GvMultiChoiceaAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        FilterBean b = (FilterBean) getData().get(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_select2, null);
            viewHolder.tvContext = convertView.findViewById(R.id.tv_context);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Both branches are set explicitly because recycled cells keep the previous option's
        // selected state.
        if (b.isSelect()) {
            viewHolder.tvContext.setSelected(true);
        } else {
            viewHolder.tvContext.setSelected(false);
        }
        viewHolder.tvContext.setText(b.getName());
        return convertView;
    }

    class ViewHolder {
        TextView tvContext;
    }


}
