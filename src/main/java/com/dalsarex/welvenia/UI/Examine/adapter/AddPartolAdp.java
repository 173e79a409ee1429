/*
 * List adapter for rows showing a title and a content value from AddPartol items, with an arrow
 * icon. Each row view is inflated once, and xUtils injects its child views into a ViewHolder. That
 * holder is kept in the view's tag so the view can be reused for later positions.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.ClassExamine.AddPartol;
import com.dalsarex.welvenia.R;

public class AddPartolAdp<T> extends BaseAdapter {


    public AddPartolAdp(Context context) {
        super(context);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Items are cast to AddPartol, so the adapter's data must hold only that type.
        AddPartol mainSelect = (AddPartol) getItem(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_add_partol, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvTitle.setText(mainSelect.getTitle());
        holder.tvContent.setText(mainSelect.getContent());
        // Content that still contains the prompt text "请选择" is drawn unselected, while any other
        // content is drawn selected. Both branches set the state because a recycled view keeps the
        // previous row's state.
        if (mainSelect.getContent().contains("请选择")) {
            holder.tvContent.setSelected(false);
        }else {
            holder.tvContent.setSelected(true);
        }
        // Type 2 items hide the arrow and all other types show it. Visibility is set both ways for
        // recycled views.
        if (mainSelect.getType() == 2) {
            holder.imgArrow.setVisibility(View.GONE);
        }else {
            holder.imgArrow.setVisibility(View.VISIBLE);
        }

        return convertView;
    }


    static class ViewHolder {
        @ViewInject(R.id.tvTitle)
        TextView tvTitle;
        @ViewInject(R.id.tvContent)
        TextView tvContent;
        @ViewInject(R.id.imgArrow)
        ImageView imgArrow;

    }

}
