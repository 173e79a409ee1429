/*
 * Shows a horizontal strip of tab labels in a list-style adapter and highlights one of them.
 * getView recycles rows through a ViewHolder kept in the view's tag and filled by xUtils
 * injection. It paints the row at currentPosition with the pressed background and white text,
 * paints every other row transparent with grey text, and sets edge margins on the first and last
 * rows. setCurrentPosition, setTablist and removeall change state and call notifyDataSetChanged,
 * so every visible tab is redrawn.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter;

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
import com.dalsarex.welvenia.Utils.DensityUtil;

import java.util.List;

public class SubmitTabAdapter extends BaseAdapter {

    /**
     * Index of the highlighted tab; it starts at the first tab.
     */
    private int currentPosition = 0;
    private List<String> tablist;


    /**
     * The list reference is kept as given, so removeall also clears the caller's list.
     */
    public SubmitTabAdapter(Context context, List<String> tablist) {
        super(context);
        this.tablist = tablist;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A new row is inflated and injected once; recycled rows reuse the holder stored in their
        // tag.
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_horizon_tab_view, parent, false);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        if (currentPosition == position) {
            holder.relContent.setBackgroundResource(R.drawable.tablayout_item_pressed);
            holder.tvName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.relContent.setBackgroundResource(R.color.trans_parent);
            holder.tvName.setTextColor(context.getResources().getColor(R.color.main_grey_color));
        }

        holder.tvName.setText(tablist.get(position));

        // The first tab gets no margins, and the last tab gets a 10dp right margin. With a single
        // tab both checks pass and the later one wins, leaving margins of 0, 0, 10dp, 0.
        if (position == 0) {
            AutoLinearLayout.LayoutParams lp = (AutoLinearLayout.LayoutParams) holder.relContent.getLayoutParams();
            lp.setMargins(0, 0, 0, 0);
            holder.relContent.setLayoutParams(lp);
        }

        if (position == getCount() - 1) {
            AutoLinearLayout.LayoutParams lp = (AutoLinearLayout.LayoutParams) holder.relContent.getLayoutParams();
            lp.setMargins(0, 0, DensityUtil.dip2px(context, 10), 0);
            holder.relContent.setLayoutParams(lp);
        }


        return convertView;
    }

    public void removeall() {
        tablist.clear();
        notifyDataSetChanged();

    }

    /**
     * There is no bounds check, so an index outside the list leaves every tab unhighlighted.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }

    public onClicklisntener onCLicklistenter;

    public void setonClicklisntener(onClicklisntener onclick) {
        this.onCLicklistenter = onclick;
    }

    public interface onClicklisntener {
        void onClicklist(int postion);
    }


    @Override
    public int getCount() {
        // The count comes straight from the list, so the list must not be null.
        return tablist.size();
    }

    class ViewHolder {
        @ViewInject(R.id.tvName)
        TextView tvName;
        @ViewInject(R.id.relContent)
        RelativeLayout relContent;
    }

    public void setTablist(List<String> tablist) {
        this.tablist = tablist;
        notifyDataSetChanged();
    }


}
