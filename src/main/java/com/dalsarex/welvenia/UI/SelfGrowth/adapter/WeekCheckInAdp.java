/*
 * Shows a week of check-in days as square cells sized so that seven fit across the screen. A day
 * that is checked in shows a check image and puts its cell into the selected state. The cell size
 * is computed once in the constructor and applied to every row in getView, so the hosting layout
 * must match that arithmetic.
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
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.SelfGrowth.WeekCheckIn;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.DensityUtil;

//周打卡
public class WeekCheckInAdp<T> extends BaseAdapter {
    /**
     * Side length in pixels of every square cell, shared by all rows.
     */
    private int width = 0;
    public WeekCheckInAdp(Context context) {
        super(context);
        // Subtracts 34dp from the screen width and divides by 7 with integer division. For
        // example, a 1080 px screen at density 3 loses about 102 px, giving (1080 - 102) / 7 = 139
        // px with the remainder dropped.
        width = (MyApp.getInstance().getScreenWidth() - DensityUtil.dip2px(context, 34)) / 7;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final WeekCheckIn item = (WeekCheckIn) getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_week_checkin, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The params are cast to RelativeLayout's type, so relContent must sit inside a
        // RelativeLayout in item_lv_week_checkin or this cast fails.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)holder.relContent.getLayoutParams();
        lp.width = width;
        lp.height = width;
        holder.relContent.setLayoutParams(lp);

        boolean checkIn = item.isCheckIn();
        if (checkIn) {
            holder.imgCheck.setVisibility(View.VISIBLE);
        } else {
            holder.imgCheck.setVisibility(View.GONE);
        }
        // The cell's selected state comes from the same flag as the check image, so the two always
        // agree.
        holder.relContent.setSelected(checkIn);
        holder.tvData.setText("" + item.getDate());
        holder.tvWeek.setText(item.getWeek());
        return convertView;
    }

    class ViewHolder {
        @ViewInject(R.id.tvData)
        TextView tvData;
        @ViewInject(R.id.tvWeek)
        TextView tvWeek;
        @ViewInject(R.id.imgCheck)
        ImageView imgCheck;
        @ViewInject(R.id.relContent)
        RelativeLayout relContent;
    }
}
