/*
 * Shows a list of numbered templates and highlights one chosen position. Each bind labels the row
 * as template position+1, picks its image from select or not_select by the same index, sets a blue
 * or white rounded background, and writes the selected flag back into the row's BullMode item.
 * setSelPosition changes the chosen index and rebinds.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.BullMode;

/****
 新发公示-选择模板

**/
public class SelModeAdp<T> extends BaseAdapter {

    /**
     * Images are looked up by row position, so only positions 0 to 3 have an image. The chosen row
     * takes its image from select and every other row from not_select.
     */
    public int[] select = {R.mipmap.s_moban1, R.mipmap.s_moban2, R.mipmap.s_moban3, R.mipmap.s_moban4};
    public int[] not_select = {R.mipmap.moban1, R.mipmap.moban2, R.mipmap.moban3, R.mipmap.moban4};
    /**
     * Index of the highlighted row; it starts at 0, so the first template is chosen before any
     * call to setSelPosition.
     */
    private int selPosition = 0;

    public SelModeAdp(Context mContext) {
        super(mContext);
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        BullMode bean = (BullMode) getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_bull_mode, parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Labels count from 1, so position 2 shows as 模板3.
        holder.tv.setText("模板"+(position+1));
        if(position==selPosition){
            // The flag is written into the item during binding, so an item's flag matches
            // selPosition only once its row has been drawn.
            bean.setSelect(true);
            holder.iv.setImageResource(select[position]);
            holder.rel.setBackgroundResource(R.drawable.bg_concor_00ccff_5);
       }else {
            holder.iv.setImageResource(not_select[position]);
            bean.setSelect(false);
            holder.rel.setBackgroundResource(R.drawable.bg_corner_white_5);
        }

        // The text view's selected state follows the flag written just above.
        holder.tv.setSelected(bean.isSelect());

        return convertView;
    }

    /**
     * Stores the new index and notifies the adapter so the rows rebind with the new highlight; the
     * index is not range-checked here.
     */
    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
        notifyDataSetChanged();
    }

    public int getSelPosition() {
        return selPosition;
    }

    class ViewHolder {
        ImageView iv;
        TextView tv;
        RelativeLayout rel;


        public ViewHolder(View view) {
          iv = (ImageView) view.findViewById(R.id.iv);
          tv = (TextView) view.findViewById(R.id.tv);
            rel = (RelativeLayout) view.findViewById(R.id.rel);
        }
    }
}
