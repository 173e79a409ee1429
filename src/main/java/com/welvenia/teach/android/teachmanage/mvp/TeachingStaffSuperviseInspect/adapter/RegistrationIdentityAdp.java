/*
 * Backs a list of IdentityDataBean entries with one text row each: setData replaces the backing
 * list and triggers a redraw, and getView builds each row's label from the bean's getDname and
 * getPname.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.IdentityDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's identities (department and post) to choose from; tapping one picks it.
 */
public class RegistrationIdentityAdp extends BaseAdapter {
    private final Context context;
    private List<IdentityDataBean> data = new ArrayList<>();

    public RegistrationIdentityAdp(Context context) {
        this.context = context;
    }

    public void setData(List<IdentityDataBean> data) {
        // Passing null leaves an empty list rather than null, so getCount stays valid; any other
        // list is stored as the same object, not copied.
        this.data = data == null ? new ArrayList<IdentityDataBean>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem gives null for positions outside 0 to count-1; getItemId simply echoes the
        // position.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are inflated from item_lv_form_identity only when no recycled view is offered;
            // otherwise the old row is refilled.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_form_identity, parent, false);
        }
        IdentityDataBean bean = data.get(position);
        String depart = bean.getDname() == null ? "" : bean.getDname();
        // The label joins both parts with a dash unless Dname is empty: "Science" and "Head" give
        // "Science-Head", while a null Dname with "Head" shows only "Head".
        String post = bean.getPname() == null ? "" : bean.getPname();
        ((TextView) convertView.findViewById(R.id.tvName)).setText(depart.isEmpty() ? post : depart + "-" + post);
        return convertView;
    }
}
