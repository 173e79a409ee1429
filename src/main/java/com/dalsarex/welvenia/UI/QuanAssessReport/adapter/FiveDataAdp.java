/*
 * Shows a ranked row per item with a rounded percentage and an up or down indicator. The rank text
 * comes from list position. The score string is rounded to a whole number before it is used for
 * both the display and the colour choice, so the indicator follows the rounded value.
 */
package com.dalsarex.welvenia.UI.QuanAssessReport.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.QuanAssessReport.CharHisTop;
import com.dalsarex.welvenia.R;

public class FiveDataAdp<T> extends BaseAdapter {
    public FiveDataAdp(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        CharHisTop item = (CharHisTop) getItem(position);

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_five_data_report, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }





        // A null or empty score counts as 0. Otherwise Math.round rounds it, so 12.5 becomes 13,
        // -0.4 becomes 0 and -0.6 becomes -1.
        int score =  TextUtils.isEmpty(item.getScore()) ? 0 : Math.round( Float.parseFloat(item.getScore())) ;
        holder.tvLev.setText("" + (position + 1));
        holder.tvTargetName.setText(item.getName());
        holder.tvQuiteNum.setText(score + "%"); // 分数

        // Only a rounded score above zero gets the main colour and the up arrow. A raw -0.4 or 0.3
        // both round to 0 and show red with the down arrow.
        if (score > 0 ) {
            holder.tvQuiteNum.setTextColor(context.getResources().getColor(R.color.main_color));
            holder.imgUpDown.setImageResource(R.mipmap.img_five_up);
        } else {
            holder.tvQuiteNum.setTextColor(context.getResources().getColor(R.color.main_text_red2));
            holder.imgUpDown.setImageResource(R.mipmap.img_five_down);

        }

        return convertView;
    }


    class ViewHolder {
        @ViewInject(R.id.tvLev)
        TextView tvLev;
        @ViewInject(R.id.tvTargetName)
        TextView tvTargetName;
        @ViewInject(R.id.tvQuiteNum)
        TextView tvQuiteNum;
        @ViewInject(R.id.imgUpDown)
        ImageView imgUpDown;
    }

}
