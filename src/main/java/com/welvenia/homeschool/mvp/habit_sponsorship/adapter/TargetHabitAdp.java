/*
 * Binds each TargetHabitBaseBean to a row showing its icon, name, target number of days and
 * signed-day count. It also registers an item-child click on the row's container, so a child-click
 * listener set on the adapter receives taps on that row.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.TargetHabitBaseBean;

public class TargetHabitAdp extends BaseQuickAdapter<TargetHabitBaseBean,BaseViewHolder> {
    /**
     * These fields hold the views of the row being bound. Each convert call overwrites them, so
     * they only ever point at the last bound row.
     */
    private ImageView imageView;
    private TextView textcontent;
    private TextView textday;
    private TextView texttarget;

    public TargetHabitAdp(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TargetHabitBaseBean item) {

        imageView= helper.getView(R.id.image_head);
        textcontent=helper.getView(R.id.text_content);
        textday=helper.getView(R.id.text_day);
        texttarget=helper.getView(R.id.text_target);
        // A null or empty icon URL shows the default habit icon. Otherwise the image loads with
        // that icon as its placeholder.
        if(TextUtils.isEmpty(item.getIconurl())) {
            imageView.setImageResource(R.mipmap.homeschool_habit_moren_icon);
        } else {
            ImageLoadUtils.load(mContext,imageView, item.getIconurl(),R.mipmap.homeschool_habit_moren_icon);
        }
        textcontent.setText(item.getName());
        int needday = item.getNeedday();
        // Example: needday 21 gives the text 目标坚持21天.
        textday.setText("目标坚持"+needday+"天");
        texttarget.setText(item.getSignedcount()+"天");
        helper.addOnClickListener(R.id.relativelayout);




    }
}
