/*
 * Renders a list of HistoryChildsBean entries as key-value rows: setData replaces the list and
 * asks for a redraw, and getView writes each bean's getSp into tv_key and getSt into tv_value.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.HistoryChildsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The label-value lines (sp, st) of one inspection history row.
 */
public class VerticalListAdp extends BaseAdapter {
    private final Context context;
    private List<HistoryChildsBean> data = new ArrayList<>();

    public VerticalListAdp(Context context) {
        this.context = context;
    }

    public void setData(List<HistoryChildsBean> data) {
        // null turns into an empty list, so getCount and getView stay valid; other lists are kept
        // by reference, not copied.
        this.data = data == null ? new ArrayList<HistoryChildsBean>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public HistoryChildsBean getItem(int position) {
        // Returns the typed bean so callers need no cast; a position outside the list throws
        // IndexOutOfBoundsException from List.get.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_key_value, parent, false);
        }
        // Each call sets both TextViews, so a recycled row never keeps a previous bean's key or
        // value.
        HistoryChildsBean bean = data.get(position);
        ((TextView) convertView.findViewById(R.id.tv_key)).setText(bean.getSp());
        ((TextView) convertView.findViewById(R.id.tv_value)).setText(bean.getSt());
        return convertView;
    }
}
