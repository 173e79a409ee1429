/*
 * Lists bulletin templates in an AdapterView, labelling row n as "模板n" (template n) and
 * highlighting the row at selPosition. Each bound row also writes its selected flag back into its
 * BullMode, so the beans agree with selPosition only for rows that have been drawn. Callers change
 * the choice through setSelPosition, which redraws the list.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.BullMode;

public class SelModeAdp<T> extends BaseAdapter {

    /**
     * Indexed by row position together with not_select, so the list may hold at most four
     * templates; a fifth row would index past the end of both arrays.
     */
    public int[] select = {R.mipmap.teach_s_moban1, R.mipmap.teach_s_moban2,
            R.mipmap.teach_s_moban3, R.mipmap.teach_s_moban4};
    public int[] not_select = {R.mipmap.moban1, R.mipmap.moban2,
            R.mipmap.moban3, R.mipmap.moban4};
    /**
     * Starts at 0, so the first template is highlighted until setSelPosition is called.
     */
    private int selPosition = 0;

    public SelModeAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        BullMode mode = (BullMode) getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_bull_mode, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv.setText("模板" + (position + 1));
        if (position == selPosition) {
            mode.setSelect(true);
            holder.iv.setImageResource(select[position]);
            holder.rel.setBackgroundResource(R.drawable.bg_concor_00ccff_5);
        } else {
            holder.iv.setImageResource(not_select[position]);
            mode.setSelect(false);
            holder.rel.setBackgroundResource(R.drawable.teach_bg_corner_white_5);
        }
        // Reads back the flag that was just set on the bean, so the label's selected state always
        // matches the highlight chosen above.
        holder.tv.setSelected(mode.isSelect());

        return convertView;
    }

    public void setSelPosition(int position) {
        selPosition = position;
        notifyDataSetChanged();
    }

    public int getSelPosition() {
        return selPosition;
    }

    class ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.rel)
        RelativeLayout rel;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
