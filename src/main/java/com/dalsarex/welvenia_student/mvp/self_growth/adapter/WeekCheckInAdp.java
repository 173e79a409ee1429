/*
 * Shows the days of a week check-in as square cells sized to fit seven across the screen. Each
 * cell shows a check mark and a selected background only on checked-in days, and it prints the
 * date and a week label. Row views are recycled through a ViewHolder whose fields ButterKnife
 * fills.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.DensityUtil;
import com.dalsarex.welvenia_student.Model.SelfGrowth.WeekCheckIn;
import com.dalsarex.welvenia_student.R;

public class WeekCheckInAdp<T> extends BaseAdapter{
    private int width = 0;


    public WeekCheckInAdp(Context context) {
        super(context);
        // Takes the screen width, subtracts 34dp of margin and splits the rest into seven cells.
        // For example, 1080px at density 3 gives (1080 - 102) / 7 = 139px after integer division.
        // The value is computed once, in the constructor.
        width = (MyApp.getInstance().getScreenWidth() - DensityUtil.dip2px(context, 34f)) / 7;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final WeekCheckIn weekCheckIn = (WeekCheckIn) getItem(position);
        ViewHolder holder;
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_week_checkin,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Setting both width and height to width makes each cell square. The cast relies on
        // relContent's parent being a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.relContent.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        holder.relContent.setLayoutParams(layoutParams);

        // The same flag drives both the check mark visibility and the selected background, so the
        // two always agree for a row.
        boolean isCheckIn = weekCheckIn.isCheckIn();

        if(isCheckIn){
            holder.imgCheck.setVisibility(View.VISIBLE);
        }else {
            holder.imgCheck.setVisibility(View.GONE);
        }
        //签到日 特殊颜色
        holder.relContent.setSelected(isCheckIn);

        // Appending "" turns whatever getDate returns into its string form before display.
        holder.tvData.setText(weekCheckIn.getDate() + "");
        holder.tvWeek.setText(weekCheckIn.getWeek());

        return convertView;
    }

    class ViewHolder {

        @BindView(R.id.imgCheck)
        ImageView imgCheck;
        @BindView(R.id.tvData)
        TextView tvData;
        @BindView(R.id.tvWeek)
        TextView tvWeek;
        @BindView(R.id.relContent)
        RelativeLayout relContent;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
