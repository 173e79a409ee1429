/*
 * Shows each string of the adapter's list as one row of Android's built-in single-text layout,
 * reusing a recycled row view when the list passes one in.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;

/**
 * Today's emergency records, one line each.
 */
public class DayEmergenciesRecordAdp extends BaseAdapter<String> {

    public DayEmergenciesRecordAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a fresh row is inflated; a recycled convertView keeps its layout and just gets new
        // text.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(dataList.get(position));
        return convertView;
    }
}
