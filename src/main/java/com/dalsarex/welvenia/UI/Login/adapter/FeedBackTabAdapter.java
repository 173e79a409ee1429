/*
 * Supplies views for a row of tab labels, drawing the tab at currentPosition with white text on a
 * rounded blue background and every other tab in grey on a transparent background. Callers move
 * the highlight with setCurrentPosition and can force a fixed tab width with setItemWidth; both
 * redraw the views. Views are recycled through a holder whose fields xUtils fills from the
 * @ViewInject ids.
 */
package com.dalsarex.welvenia.UI.Login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Autolayout.AutoLinearLayout;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;

import java.util.ArrayList;
import java.util.List;

public class FeedBackTabAdapter extends BaseAdapter {

    /**
     * Starts at 0, so the first tab is highlighted before any call to setCurrentPosition.
     */
    private int currentPosition = 0;
    private List<String> tablist = new ArrayList<>();
    public onClicklisntener onCLicklistenter;
    private int itemWidth = 0;

    public FeedBackTabAdapter(Context context, List<String> tablist) {
        super(context);
        this.tablist = tablist;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_feedback_tab, parent, false);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        if (currentPosition == position) {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.white));
            holder.relContent.setBackgroundResource(R.drawable.bg_btn_blue_corner_25);

        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.main_grey_color));
            holder.relContent.setBackgroundColor(context.getResources().getColor(R.color.trans_parent));

        }

        holder.tvName.setText(tablist.get(position));
        // A width of 0 leaves the layout's own width untouched; the cast requires relContent's
        // parent to be an AutoLinearLayout.
        if (itemWidth != 0) {
            AutoLinearLayout.LayoutParams lp = (AutoLinearLayout.LayoutParams) holder.relContent.getLayoutParams();
            lp.width = itemWidth;
            holder.relContent.setLayoutParams(lp);

        }

        return convertView;
    }

    class ViewHolder {
        @ViewInject(R.id.tvName)
        TextView tvName;

        @ViewInject(R.id.relContent)
        RelativeLayout relContent;

    }

    public void removeall() {
        // The constructor keeps the caller's list reference, so this also empties that list for
        // its owner.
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

    public void setonClicklisntener(onClicklisntener onclick) {
        this.onCLicklistenter = onclick;

    }

    public interface onClicklisntener {
        void onClicklist(int position);
    }

    @Override
    public int getCount() {
        return tablist.size();
    }

    public void setTablist(List<String> tablist) {
        // Unlike the other setters, this does not call notifyDataSetChanged, so the caller must do
        // so before the new tabs appear.
        this.tablist = tablist;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        notifyDataSetChanged();
    }
}
