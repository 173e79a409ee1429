package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.bean.PartolDepart;
import com.dalsarex.welvenia_student.R;

/**
 * The departments of one function line of the patrol person picker, one name a row; type is the
 * kind of the line (1 management, else department).
 */
public class SelPartolPersonItemAdp extends BaseAdapter<PartolDepart> {
    private int type;

    public SelPartolPersonItemAdp(Context context) {
        super(context);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already holds the tvName view, so only a null convertView inflates a new
        // one.
        if (convertView == null) {
            // parent gives the row its layout params; attachToRoot must stay false, since an
            // AdapterView does not accept addView and would throw.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_partol_send_man, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tvName)).setText(getItem(position).getDepartname());
        return convertView;
    }
}
