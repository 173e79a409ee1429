/*
 * Fills a list of absence reasons, one NoAttendReasonBean per row showing its reason text,
 * wherever a BaseAdapter is used. Row views are recycled through a ViewHolder kept in the view
 * tag.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.bean.NoAttendReasonBean;

public class PopupWindowAdp extends BaseAdapter {

    public PopupWindowAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every data item must be a NoAttendReasonBean; any other type fails this cast.
        NoAttendReasonBean bean = (NoAttendReasonBean) getData().get(position);
        ViewHolder vh;
        if (null == convertView) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_reason_pop_window, null);
            vh.tvReason = (TextView) convertView.findViewById(R.id.tv_reason);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        vh.tvReason.setText(bean.getReason());
        return convertView;
    }


    class ViewHolder {

        TextView tvReason;

    }
}
