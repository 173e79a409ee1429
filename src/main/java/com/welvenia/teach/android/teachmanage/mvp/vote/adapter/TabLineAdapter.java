/*
 * Adapter for a row of text tabs that highlights one selected position and can force each tab to a
 * third of a given width. getView reuses row views through their tag, sets the tab title, and
 * chooses text and indicator colours by comparing the position with currentPosition.
 * setCurrentPosition and setItemWidth both refresh the list, while setTablist only swaps the data.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.List;

public class TabLineAdapter extends BaseAdapter {

    /**
     * The empty list is replaced in the constructor by the caller's list, held by reference, so
     * removeall also empties that caller's list.
     */
    private List<String> tablist = new ArrayList<>();
    /**
     * Starts at 0, so the first tab is highlighted until setCurrentPosition is called.
     */
    private int currentPosition = 0;
    public TabLineAdapter(Context context, List<String> tablistt) {

        super(context);
        this.tablist = tablistt;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new view stores its holder as the tag; a reused view gets its holder back from that
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_horizontal_tab_line, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set text colour and indicator background, so a reused view never keeps an
        // old highlight.
        if (currentPosition == position) {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.main_text));
            holder.tv_indicator.setBackgroundColor(context.getResources().getColor(R.color.main_color));
        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.main_grey_color));
            holder.tv_indicator.setBackgroundColor(context.getResources().getColor(R.color.trans_parent));
        }
        holder.tvName.setText(tablist.get(position));
        // Zero leaves the layout's own width; otherwise each tab takes a third, e.g. 900 gives 300
        // and 1000 gives 333 by integer division. The cast requires relContent's parent to be a
        // LinearLayout.
        if (itemWidth != 0) {
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) holder.relContent.getLayoutParams();
            linearLayoutParams.width = itemWidth / 3;
            holder.relContent.setLayoutParams(linearLayoutParams);
        }
        return convertView;
    }

    class ViewHolder {


        @BindView(R.id.relContent)
        RelativeLayout relContent;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tv_indicator)
        TextView tv_indicator;

        public ViewHolder(View view) {
            // Fills the three annotated fields through the generated ViewBinding.
            ButterKnife.bind(this, view);

        }
    }


    /**
     * Clears the held list in place, then redraws with no tabs.
     */
    public void removeall() {
        tablist.clear();
        notifyDataSetChanged();
    }

    /**
     * Redraws so the old tab loses its highlight and the new one gains it; the value is not
     * checked against getCount.
     */
    public void setCurrentPosition(int position) {
        currentPosition = position;
        notifyDataSetChanged();

    }

    public int getCurrentPosition() {
        return currentPosition;
    }


    public onClicklisntener onCLicklistenter;

    public interface onClicklisntener {
        void onClicklist(int position);
    }


    public void setonClicklisntener(onClicklisntener onCLicklistenter) {
        this.onCLicklistenter = onCLicklistenter;
    }


    @Override
    public int getCount() {
        return tablist.size();
    }

    /**
     * Unlike the other setters this does not notify, so the caller must refresh the adapter to
     * show the new tabs.
     */
    public void setTablist(List<String> tablist) {
        this.tablist = tablist;
    }

    /**
     * 0 means no width is forced on the tabs.
     */
    private int itemWidth = 0;

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        notifyDataSetChanged();
    }


}
