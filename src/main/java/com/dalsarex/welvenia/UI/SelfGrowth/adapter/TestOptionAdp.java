/*
 * Draws the options of one question. Each row shows the option's name and mirrors its select flag
 * in the selected state of the indicator image. Selection is stored on the TestOption objects and
 * changed by the enclosing list's click handler; this adapter only reflects it when redrawn. Rows
 * are recycled through a tag-stored holder bound by xUtils injection.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.TestMainData;
import com.dalsarex.welvenia.UI.Main.Model.TestOption;

public class TestOptionAdp<T> extends BaseAdapter {
    /**
     * The question these options belong to, supplied at construction.
     */
    private TestMainData testParantItem;
    /**
     * -1 means no position has been chosen.
     */
    private int selPosition = -1;
    private boolean isSingleSel = true;

    public TestOptionAdp(Context context, TestMainData item) {
        super(context);
        testParantItem = item;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TestOption item = (TestOption) getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_answer_option, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvOption.setText(item.getOname());

        // Both branches set the state because a recycled view may still carry the previous
        // option's selected state.
        if (item.isSelect()) {
            holder.imgSelect.setSelected(true);
        } else {
            holder.imgSelect.setSelected(false);
        }
        return convertView;
    }

    public int getSelPosition() {
        return selPosition;
    }

    /**
     * Stores the position and redraws all rows immediately.
     */
    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
        notifyDataSetChanged();
    }

    /**
     * Redraws only when isRefresh is true, so a caller can change several settings and then
     * refresh once.
     */
    public void setSingleSel(boolean singleSel, boolean isRefresh) {
        this.isSingleSel = singleSel;
        if(isRefresh){
            notifyDataSetChanged();
        }
    }

    class ViewHolder {
        @ViewInject(R.id.relContent)
        RelativeLayout relContent;
        @ViewInject(R.id.imgSelect)
        ImageView imgSelect;
        @ViewInject(R.id.tvOption)
        TextView tvOption;
    }
}
