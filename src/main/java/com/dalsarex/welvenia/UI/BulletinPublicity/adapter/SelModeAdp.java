/*
 * Draws the template picker, a list of BullMode items in which the row at selPosition is
 * highlighted and the labels count up from "模板1". getView works out selection from selPosition
 * alone and writes it into each item as the row is drawn. setSelPosition changes that position and
 * redraws every row.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.adapter;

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
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.BullMode;

public class SelModeAdp<T> extends BaseAdapter{

    /**
     * Both arrays are indexed by position, so the adapter supports at most four items.
     */
    public int[] select = new int[]{R.mipmap.s_moban1, R.mipmap.s_moban2, R.mipmap.s_moban3, R.mipmap.s_moban4};
    public int[] not_select = new int[]{
            R.mipmap.moban1, R.mipmap.moban2, R.mipmap.moban3, R.mipmap.moban4};
    private int selPosition = 0;

    public SelModeAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final BullMode item = (BullMode) getItem(position);
        ViewHolder holder = null;
        // A new row inflates the layout and injects the annotated fields; a reused row takes its
        // holder back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_bull_mode, parent, false);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Labels count from one, so position 0 shows "模板1".
        holder.tv.setText("模板" + (position + 1));
        if (position == selPosition) {
            // The selected flag is written into the item as it is drawn, so an item's isSelect()
            // reflects selPosition only once its row has been drawn.
            item.setSelect(true);
            holder.iv.setImageResource(select[position]);
            holder.rel.setBackgroundResource(R.drawable.bg_concor_00ccff_5);
        } else {
            holder.iv.setImageResource(not_select[position]);
            item.setSelect(false);
            holder.rel.setBackgroundResource(R.drawable.bg_corner_white_5);
        }
        holder.tv.setSelected(item.isSelect());
        return convertView;
    }


    public void setSelPosition(int position) {
        selPosition=position;
        notifyDataSetChanged();
    }

    class ViewHolder {
        @ViewInject(R.id.iv)
        ImageView iv;
        @ViewInject(R.id.rel)
        RelativeLayout rel;
        @ViewInject(R.id.tv)
        TextView tv;
    }

    public int getSelPosition(){
        return selPosition;
    }
}
