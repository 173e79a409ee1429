package com.welvenia.teach.android.teachmanage.CommonForm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Widget.commonFormExt.FormNotifyView;
import com.welvenia.basic.Widget.commonFormExt.bean.FormList;

/**
 * Rows of the form notification list: each row is a FormNotifyView showing one FormList.
 * curTab is the report type of the tab the list belongs to.
 */
public class FormNotifyAdp extends BaseAdapter<FormList> {

    private int curTab;

    public FormNotifyAdp(Context context) {
        super(context);
    }

    /**
     * Redraws every visible row so they pick up the new tab value.
     */
    public void setCurTab(int curTab) {
        this.curTab = curTab;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when there is no recycled row; a recycled row already holds its
        // FormNotifyView and only gets the new item.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_form_notify, parent, false);
        }
        // The layout item_lv_form_notify must contain tt_notify, or this is null and the next line
        // throws.
        FormNotifyView notifyView = convertView.findViewById(R.id.tt_notify);
        notifyView.setViewStyle(getItem(position));
        return convertView;
    }
}
