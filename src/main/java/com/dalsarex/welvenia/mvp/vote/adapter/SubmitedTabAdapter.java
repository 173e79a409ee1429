/*
 * Backs a row of text tabs in an AdapterView through the project's BaseAdapter. The tab at
 * currentPosition gets white text on a rounded blue background; every other tab gets grey text on
 * a transparent background. Views are reused through a holder stored in the view's tag, and xUtils
 * fills its fields from the @ViewInject annotations. setCurrentPosition and setItemWidth call
 * notifyDataSetChanged, so all tabs redraw with the new selection or width.
 */
package com.dalsarex.welvenia.mvp.vote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;

import java.util.ArrayList;
import java.util.List;

public class SubmitedTabAdapter extends BaseAdapter {

    private int currentPosition = 0;
    private List<String> tablist = new ArrayList<>();
    private int itemWidth = 0;

    public SubmitedTabAdapter(Context context,List<String> tablist) {
        super(context);
        this.tablist = tablist;
    }

    @Override
    public int getCount() {
        return tablist.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // ViewUtils.inject fills the holder's annotated fields from the inflated view before it is
        // tagged, so recycled views reuse the same filled holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_feedback_tab, parent, false);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the text colour and the background, so a recycled tab never keeps the
        // previous selection look.
        if (currentPosition == position) {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.white));
            holder.relContent.setBackgroundResource(R.drawable.bg_btn_blue_corner_25);
        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.main_grey_color));
            holder.relContent.setBackgroundColor(context.getResources().getColor(R.color.trans_parent));
        }
        holder.tvName.setText(tablist.get(position));
        // A width of 0 keeps the layout's own width. The cast needs relContent's parent in
        // item_feedback_tab to be a LinearLayout.
        if ( itemWidth != 0){
            LinearLayout.LayoutParams  lp = (LinearLayout.LayoutParams)holder.relContent.getLayoutParams();
            lp.width = itemWidth;
            holder.relContent.setLayoutParams(lp);
        }

        return convertView;
    }


    class ViewHolder {
        @ViewInject(R.id.relContent)
        RelativeLayout relContent;
        @ViewInject(R.id.tvName)
        TextView tvName;
    }

    public interface  onClicklisntener{
        public void onClicklist(int position);
    }
    public onClicklisntener onCLicklistenter;

    /**
     * Clears the list object in place, and that is the same list the caller passed in, so the
     * caller's list is emptied too.
     */
    public void removeall(){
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

    public void setonClicklisntener(onClicklisntener onclick){
        this.onCLicklistenter = onclick;

    }

    /**
     * Replaces the list reference without notifying, so the caller must trigger a refresh to see
     * the new tabs.
     */
    public void setTablist(List<String> tablist) {
        this.tablist = tablist;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        notifyDataSetChanged();
    }
}
