/*
 * List adapter for a horizontal row of text tabs. getView inflates a tab cell or reuses one, draws
 * it pressed when its position equals currentPosition and grey otherwise, and sets the label at
 * that position. setCurrentPosition moves the highlight and redraws at once, while setTablist only
 * swaps the list.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.course.R;

import java.util.List;

/**
 * Second row of tabs on the submission screens (one tab per class); the current tab is drawn
 * pressed.
 */
public class SubmitTabAdapter extends BaseAdapter {
    /**
     * Index of the highlighted tab. At 0, the first tab is highlighted until setCurrentPosition is
     * called; a value outside 0..count-1 leaves every tab unpressed.
     */
    private int currentPosition = 0;
    private List<String> tablist;

    public SubmitTabAdapter(Context context, List<String> tablist) {
        super(context);
        this.tablist = tablist;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_horizon_tab_view, parent, false);
        }
        View relContent = convertView.findViewById(R.id.relContent);
        TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
        // Both branches set the background and the text colour, so a reused cell never keeps the
        // pressed look of the tab it showed before.
        if (currentPosition == position) {
            relContent.setBackgroundResource(R.drawable.tablayout_item_pressed);
            tvName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            relContent.setBackgroundResource(R.color.trans_parent);
            tvName.setTextColor(context.getResources().getColor(R.color.main_grey_color));
        }
        tvName.setText(tablist.get(position));
        return convertView;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }

    /**
     * Like TabAdapter.setTablist, the caller refreshes afterwards.
     */
    public void setTablist(List<String> tablist) {
        this.tablist = tablist;
    }

    @Override
    public int getCount() {
        // Reads the list's size directly, so a null tablist fails here.
        return tablist.size();
    }
}
