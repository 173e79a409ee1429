/*
 * List adapter that shows each Person's sname in a single TextView per row, inflating a row only
 * when no view is given for reuse.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity.partol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.popwindows.bean.Person;
import com.dalsarex.welvenia_student.R;

/**
 * The people of a patrol, one name a row.
 */
public class PartolPeopleAdp extends BaseAdapter<Person> {

    public PartolPeopleAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_partol_send_man, parent, false);
        }
        // The TextView is looked up again on every call, reused views included.
        TextView tvName = convertView.findViewById(R.id.tvName);
        tvName.setText(getItem(position).getSname());
        return convertView;
    }
}
