/*
 * ListView-style adapter for a row of contact tabs. The tab at currentPosition is drawn with white
 * text on a rounded blue background, and the rest are grey on transparent. Changing the selection
 * or the fixed item width redraws every tab through notifyDataSetChanged. A click callback
 * interface is declared, and the listener set for it is only held in a public field.
 */
package com.welvenia.homeschool.mvp.contactsbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.homeschool.R;

import java.util.ArrayList;
import java.util.List;

public class TabContactsAdapter extends BaseAdapter {
    public onClicklisntener onCLicklistenter;
    /**
     * Index of the highlighted tab; starts at the first tab and is not checked against the list
     * size.
     */
    private int currentPosition = 0;
    private List<String> tablist = new ArrayList<>();
    /**
     * Zero keeps the width from the tab layout; any other value is forced onto every tab.
     */
    private int itemWidth = 0;


    public TabContactsAdapter(Context context, List<String> list) {
        super(context);
        this.tablist = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        // Reuses the recycled view and its tagged holder, so findViewById runs once per inflated
        // view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_contacts_tab, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (currentPosition == position) {
            viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.relContent.setBackgroundResource(R.drawable.bg_btn_blue_corner_25);

        } else {
            viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.main_grey_color));
            viewHolder.relContent.setBackgroundColor(context.getResources().getColor(R.color.trans_parent));
        }

        viewHolder.tvName.setText(tablist.get(position));

        if (itemWidth != 0) {
            // The cast assumes relContent sits in a LinearLayout; another parent type makes it
            // throw ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.relContent.getLayoutParams();
            layoutParams.width = itemWidth;
            viewHolder.relContent.setLayoutParams(layoutParams);
        }
        return convertView;
    }

    /**
     * Clears the very list given to the constructor or setTablist, so the caller's list empties
     * too.
     */
    public void removeall() {
        tablist.clear();
        notifyDataSetChanged();
    }

    public void setCurrentPosition(int position) {
        this.currentPosition = position;
        notifyDataSetChanged();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setonClicklisntener(onClicklisntener onCLicklistenter) {
        this.onCLicklistenter = onCLicklistenter;
    }

    public interface onClicklisntener {
        void onClicklist(int position);
    }

    class ViewHolder {
        RelativeLayout relContent;
        TextView tvName;

        public ViewHolder(View view) {
            relContent = (RelativeLayout) view.findViewById(R.id.relContent);
            tvName = (TextView) view.findViewById(R.id.tvName);
        }
    }

    @Override
    public int getCount() {
        return tablist.size();
    }

    /**
     * Swaps the list without notifying; call notifyDataSetChanged or setCurrentPosition afterwards
     * to redraw.
     */
    public void setTablist(List<String> tablist) {
        this.tablist = tablist;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        notifyDataSetChanged();
    }

}
