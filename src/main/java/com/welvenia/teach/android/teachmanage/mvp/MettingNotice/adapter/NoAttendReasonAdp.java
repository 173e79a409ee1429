/*
 * Supplies list rows from item_reason_pop_window for the BaseAdapter's data, inflating each row
 * once and keeping its holder in the view tag for reuse.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;

public class NoAttendReasonAdp extends BaseAdapter {
    public NoAttendReasonAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View resultView, ViewGroup viewGroup) {
        // A recycled row brings back the holder stored by setTag, so findViewById runs only when a
        // row is inflated.
        ViewHolder viewHolder;
        if (resultView == null) {
            viewHolder = new ViewHolder();
            resultView = LayoutInflater.from(context).inflate(R.layout.item_reason_pop_window, null);
            viewHolder.tvReason = (TextView) resultView.findViewById(R.id.tv_reason);
            resultView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) resultView.getTag();
        }
        return resultView;
    }

    class ViewHolder {
        TextView tvReason;
    }
}
