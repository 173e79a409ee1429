/*
 * Shows a list of TestHireRecord items, one text line each, with one row at a time marked
 * selected. getView reuses row views through a tagged ViewHolder, writes each item's select flag
 * from selPosition, and mirrors that flag into the TextView's selected state; setSelPosition moves
 * the mark and redraws.
 */
package com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.bean.TestHireRecord;

public class ChangePostAdp<T> extends BaseAdapter {

    /**
     * Starts at 0, so the first row shows as selected before any choice is made; a value outside
     * the list marks no row.
     */
    private int selPosition = 0;

    public ChangePostAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The cast needs every item in the adapter to be a TestHireRecord.
        TestHireRecord item = (TestHireRecord) getItem(position);

        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_change_post, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv1.setText("由 " + item.getPrename() + " 调入 " + item.getAfpname());

        // Only rows being drawn get their flag rewritten, so an item off screen keeps its old
        // select value until it is drawn again.
        if (position == selPosition) {
            item.setSelect(true);
        } else {
            item.setSelect(false);
        }

        holder.tv1.setSelected(item.isSelect());


        return convertView;
    }

    public void setSelPosition(int position) {
        selPosition = position;
        notifyDataSetChanged();
    }

    public int getSelPosition() {
        return selPosition;
    }

    class ViewHolder {
        @BindView(R.id.tv1)
        TextView tv1;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
