/*
 * Reuses rows of the reason pop-window layout through a holder that keeps the reason text view.
 * getView inflates a row only when no view is offered for reuse, and otherwise takes the holder
 * back from the view's tag.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.homeschool.R;

public class NoAttendReasonAdp extends BaseAdapter {


    public NoAttendReasonAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NoAttendReasonAdp.ViewHolder holder;
        if (convertView == null) {
            holder = new NoAttendReasonAdp.ViewHolder();
            // The row is inflated with a null root, so the XML root's layout params are not
            // applied. The holder is tagged on the view so that later reuse can find the text view
            // without another lookup.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_reason_pop_window, null);
            holder.tvReason = (TextView) convertView.findViewById(R.id.tv_reason);
            convertView.setTag(holder);
        } else {
            holder = (NoAttendReasonAdp.ViewHolder) convertView.getTag();
        }

        return convertView;
    }

    class ViewHolder {
        private TextView tvReason;

    }
}
