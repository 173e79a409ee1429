/*
 * Supplies tab labels to a list-style widget and highlights one selected tab. getView recycles
 * rows through a tag-held ViewHolder filled by xUtils injection. It colours the row at
 * currentPosition white on a blue rounded background and every other row grey on transparent, and
 * forces a fixed width when one is set. setCurrentPosition and setItemWidth redraw at once.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.adapter;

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

/**
 * @desc 通讯录Adapter
 */

public class TabContactsAdapter extends BaseAdapter {
    /**
     * Index of the highlighted tab; it starts at 0, so the first tab is selected before any call.
     */
    private int currentPosition = 0;
    public onClicklisntener onCLicklistenter;
    private List<String> tablist = new ArrayList<String>();
    /**
     * 0 means keep the layout's own width; any other value is applied in pixels to every tab.
     */
    private int itemWidth = 0;

    public TabContactsAdapter(Context context, List<String> tabs) {
        super(context);
        tablist = tabs;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and injected once, then its holder is kept in the tag so recycled
        // rows reuse it.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_contacts_tab, parent, false);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set colour and background so a recycled row never keeps the highlight of
        // the tab it showed before.
        if (currentPosition == position) {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.white));
            holder.relContent.setBackgroundResource(R.drawable.bg_btn_blue_corner_25);

        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.main_grey_color));
            holder.relContent.setBackgroundColor(context.getResources().getColor(R.color.trans_parent));
        }
        holder.tvName.setText(tablist.get(position));
        if (itemWidth != 0) {
            // The cast relies on relContent sitting in a LinearLayout in item_contacts_tab; for
            // example, setItemWidth(200) makes each tab 200 px wide.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.relContent.getLayoutParams();
            lp.width = itemWidth;
            holder.relContent.setLayoutParams(lp);
        }
        return convertView;
    }


    /**
     * Clears the list the adapter holds, which is the same list given to the constructor, so the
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

    public void setonClicklisntener(onClicklisntener onclick) {

        this.onCLicklistenter = onclick;
    }

    public interface onClicklisntener {
        void onClicklist(int Position);

    }

    @Override
    public int getCount() {

        return tablist.size();
    }

    /**
     * Unlike the other setters, this one does not call notifyDataSetChanged, so the new labels
     * appear only on the next refresh.
     */
    public void setTablist(List<String> tablist) {
        this.tablist = tablist;
    }
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        notifyDataSetChanged();
    }
    class ViewHolder {
        @ViewInject(R.id.tvName)
        TextView tvName;
        @ViewInject(R.id.relContent)
        RelativeLayout relContent;
    }
}
