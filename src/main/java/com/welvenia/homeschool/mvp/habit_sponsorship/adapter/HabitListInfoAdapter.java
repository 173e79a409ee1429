/*
 * Binds message-style rows. Each row shows its time and a corner marker when the item's redpoint
 * is nonzero. Its title and content area are built according to the item's type. Taps on the
 * relDetail area are registered, so the host's child-click listener receives them.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitInfobasebean;

public class HabitListInfoAdapter extends BaseQuickAdapter<HabitInfobasebean, BaseViewHolder> {

    public HabitListInfoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HabitInfobasebean item) {
        TextView text_title = helper.getView(R.id.text_title);
        View right_corner = helper.getView(R.id.right_corner);
        TextView text_time = helper.getView(R.id.text_time);
        text_time.setText(item.getTime());
        // Both branches set visibility explicitly, so a recycled row never keeps the previous
        // item's marker.
        if (item.getRedpoint() == 0) right_corner.setVisibility(View.GONE);
         else right_corner.setVisibility(View.VISIBLE);
        switch (item.getType()){
            //标题 + 内容
            case 0:
                text_title.setText(item.getTitle());
                ((LinearLayout) helper.getView(R.id.linTopContent)).removeAllViews();
                break;
            //标题 + 习惯
            case 1:
                text_title.setText(item.getTitle());
                LinearLayout linTopContent =helper.getView(R.id.linTopContent);
                linTopContent.removeAllViews();
                // Inflated against the container with attachToRoot false so it takes the
                // container's layout parameters, then added explicitly. Its text shows the signed
                // count against the needday target.
                View view = LayoutInflater.from(mContext).inflate(R.layout.time_habit_viewhoulder, linTopContent,false);
                TextView textcontent = view.findViewById(R.id.text_conetnt);
                textcontent.setText("已完成"+item.getSignedcount()+"次，目标"+item.getNeedday()+"次");
                linTopContent.addView(view);
                break;
        }
        helper.addOnClickListener(R.id.relDetail);
    }
}
