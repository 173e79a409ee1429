/*
 * Draws a row of text tabs from a list of strings and marks one of them as selected. getView
 * reuses row views through a tagged ViewHolder. It colours the tab at currentPosition with the
 * main text and indicator colours, greys the rest, and once a width is set, sizes each tab to a
 * third of it. setCurrentPosition and setItemWidth redraw the list; setTablist does not, so
 * callers refresh it themselves.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Autolayout.AutoLinearLayout;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.course.R;
import com.lidroid.xutils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class TabAdapter extends BaseAdapter {

    public onClicklisntener onCLicklistenter;
    /**
     * Index of the highlighted tab, 0 at start; a value that matches no position leaves every tab
     * grey.
     */
    private int currentPosition = 0;
    private List<String> tablist = new ArrayList<>();
    private int itemWidth = 0;


    public TabAdapter(Context context, List<String> tablist) {
        super(context);
        // Keeps the caller's list itself, so removeall also empties that same list.
        this.tablist = tablist;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_horizontal_tab_with_indicator, parent, false);
            holder = new ViewHolder(convertView);
            // The holder is bound twice: by ButterKnife in its constructor, then by xUtils
            // injection on the same view.
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (currentPosition == position) {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.main_text));
            holder.tv_indicator.setBackgroundColor(context.getResources().getColor(R.color.main_color));
        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.main_grey_color));
            holder.tv_indicator.setBackgroundColor(context.getResources().getColor(R.color.trans_parent));
        }

        holder.tvName.setText(tablist.get(position));
        /**设置item 的大小**/
        if (itemWidth != 0) {
            AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) holder.relContent.getLayoutParams();
            layoutParams.width = itemWidth / 3;
            holder.relContent.setLayoutParams(layoutParams);
        }

        return convertView;

    }

    class ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tv_indicator)
        TextView tv_indicator;
        @BindView(R.id.relContent)
        RelativeLayout relContent;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Clears the list in place and redraws, leaving zero tabs.
     */
    public void removeall() {
        tablist.clear();
        notifyDataSetChanged();
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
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

    @Override
    public int getCount() {
        return tablist.size();
    }

    public void setTablist(List<String> tablist) {
        this.tablist = tablist;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        notifyDataSetChanged();
    }
}
