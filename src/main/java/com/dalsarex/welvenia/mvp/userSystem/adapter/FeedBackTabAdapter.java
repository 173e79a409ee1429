/*
 * Tab adapter for ListView-style lists, where the item at currentPosition is drawn selected. Every
 * bind sets both text colour and background, so recycled views never keep an old selection.
 * itemWidth, once non-zero, forces each tab to that width. Both setters redraw all items.
 */
package com.dalsarex.welvenia.mvp.userSystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.welvenia.basic.Base.adapter.BaseAdapter;

import java.util.List;

/**
 * 意见反馈的类别标签；当前选中的一项白字蓝底。
 */
public class FeedBackTabAdapter extends BaseAdapter<String> {

    /**
     * Position 0 starts selected; setCurrentPosition does not check the value, and an out-of-range
     * one just leaves every tab unselected.
     */
    private int currentPosition = 0;
    private int itemWidth = 0;

    public FeedBackTabAdapter(Context context, List<String> tablist) {
        super(context);
        // The caller's list is kept as the inherited dataList, not copied.
        this.dataList = tablist;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_feedback_tab, parent, false);
        }
        TextView tvName = convertView.findViewById(R.id.tvName);
        View relContent = convertView.findViewById(R.id.relContent);
        // Each branch sets both colour and background, so a recycled view never keeps the other
        // state.
        if (currentPosition == position) {
            tvName.setTextColor(context.getResources().getColor(R.color.white));
            relContent.setBackgroundResource(R.drawable.bg_btn_blue_corner_25);
        } else {
            tvName.setTextColor(context.getResources().getColor(R.color.main_grey_color));
            relContent.setBackgroundColor(context.getResources().getColor(R.color.trans_parent));
        }
        tvName.setText(getItem(position));
        // 0 means not measured yet: the layout's own width stays.
        if (itemWidth != 0) {
            ViewGroup.LayoutParams lp = relContent.getLayoutParams();
            lp.width = itemWidth;
            relContent.setLayoutParams(lp);
        }
        return convertView;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        // Redraws every item so the old selection is cleared too.
        notifyDataSetChanged();
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        notifyDataSetChanged();
    }
}
