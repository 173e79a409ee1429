/*
 * Binds each EventGetPeopleBean into Android's built-in two-line row, with the name on the first
 * line and the phone on the second. A row is inflated only when no recycled view is passed in.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.EventGetPeopleBean;

/**
 * The on-duty people and emergency numbers: name over phone number; a tap calls (see the screen).
 */
public class DutyPeopleAdp extends BaseAdapter<EventGetPeopleBean> {

    public DutyPeopleAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // The bean at this position fills both lines on every bind, so a reused row never keeps
        // the previous person's name or number.
        EventGetPeopleBean bean = dataList.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(bean.getName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(bean.getPhone());
        return convertView;
    }
}
