/*
 * List adapter that shows one line of text per Person item and picks the text format from a type
 * code set through setType. Row views are recycled with a ViewHolder stored in the tag. Items are
 * cast to Person in getView, so only Person items may be supplied.
 */
package com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.teach.android.teachmanage.R;

public class SendManAdp<T> extends BaseAdapter {
    /**
     * Defaults to 0, which selects the plain-name format.
     */
    private int type;

    public SendManAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        Person data = (Person) getItem(i);
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_lv_partol_send_man, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // For type 1 or 4, the row shows getDname, a hyphen, then getS. For example, "A" and "B"
        // give "A-B", and a null part prints as "null". Any other type, including the default 0,
        // shows getSname. A change through setType affects only the rows drawn after it.
        if (type == 1 || type == 4) {
            holder.tvName.setText(data.getDname() + "-" + data.getS());
        } else {
            holder.tvName.setText(data.getSname());
        }

        return view;
    }

    public void setType(int type) {
        this.type = type;
    }

    class ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tvName);

        }
    }
}
