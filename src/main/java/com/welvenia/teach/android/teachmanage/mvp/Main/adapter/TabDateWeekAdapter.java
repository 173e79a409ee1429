/*
 * Turns a list of tab labels into rows of a tab strip with one row marked current. getView reuses
 * or inflates the row, sets its label, and shows the selected state and slider only where the
 * index equals currentPosition. setCurrentPosition makes all rows rebind, while setItemWidth only
 * stores a width that rows apply on their next getView.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Base.adapter.BaseAdapter;

import java.util.List;

/**
 * The day/week (日报/周报) tab strip of the school daily report; the current tab is selected and
 * shows its slider.
 */
public class TabDateWeekAdapter extends BaseAdapter<String> {

    /**
     * Starts at 0, so the first tab shows as selected before any call; an index outside the list
     * selects no row.
     */
    private int currentPosition = 0;
    private int itemWidth = 0;

    public TabDateWeekAdapter(Context context, List<String> tabDatas) {
        super(context);
        this.dataList = tabDatas;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.stu_item_time_section, parent, false);
        }
        View rlDepart = convertView.findViewById(R.id.rl_deppart);
        TextView tvDepart = convertView.findViewById(R.id.tv_depart);
        ImageView ivSlider = convertView.findViewById(R.id.iv_slider);
        tvDepart.setText(getItem(position));
        boolean check = currentPosition == position;
        rlDepart.setSelected(check);
        ivSlider.setVisibility(check ? View.VISIBLE : View.INVISIBLE);
        // 0 means not measured yet: the layout's own width stays.
        if (itemWidth != 0) {
            ViewGroup.LayoutParams lp = rlDepart.getLayoutParams();
            lp.width = itemWidth;
            rlDepart.setLayoutParams(lp);
        }
        return convertView;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }

    /**
     * Nothing is redrawn here, so set the width before the list is drawn, or follow it with
     * setCurrentPosition so visible rows rebind.
     */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }
}
