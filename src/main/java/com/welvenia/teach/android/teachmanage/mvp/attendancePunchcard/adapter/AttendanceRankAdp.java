/*
 * Binds the rows of an attendance ranking. In personal mode the first row is the viewer's own rank
 * and gets highlight colors and a tinted background. Rank numbers 1 and 2 are colored red and 3
 * orange, and every other rank uses the normal text color.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceRankBean;

import java.util.List;

public class AttendanceRankAdp extends BaseQuickAdapter<AttendanceRankBean, BaseViewHolder> {

    /**
     * Only "personal_attendance_rank" turns on the first-row highlight. A setType call changes
     * only rows bound after it.
     */
    String type = "attendance_rank";

    public AttendanceRankAdp(@Nullable List<AttendanceRankBean> data) {
        super(R.layout.teach_item_attendance_rank, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceRankBean item) {

        ConstraintLayout constLayout = (ConstraintLayout) helper.getView(R.id.const_layout);
        TextView tvNum = (TextView) helper.getView(R.id.tv_num);
        TextView tvName = (TextView) helper.getView(R.id.tv_name);
        TextView tvPost = (TextView) helper.getView(R.id.tv_post);
        TextView tvTotal = (TextView) helper.getView(R.id.tv_total);
        TextView tvTime = (TextView) helper.getView(R.id.tv_time);
        View viewLine = helper.getView(R.id.view_line);

        Resources resources = mContext.getResources();

        boolean isMyRank = false;
        // Uses the layout position, so the highlight follows whichever item is currently shown
        // first.
        if ("personal_attendance_rank".equals(type) && helper.getLayoutPosition()==0){
            //个人排行榜的第一名
            isMyRank = true;
        }

        // Each color, the divider visibility and the background are set on both branches, so a
        // reused view that was highlighted does not carry that look onto a normal row.
        tvName.setTextColor(resources.getColor(isMyRank?R.color.main_color:R.color.main_text));
        tvPost.setTextColor(isMyRank?Color.parseColor("#CC002fa7"):resources.getColor(R.color.assist_text1));
        tvTotal.setTextColor(resources.getColor(isMyRank?R.color.main_color:R.color.main_text));
        tvTime.setTextColor(isMyRank?Color.parseColor("#CC002fa7"):resources.getColor(R.color.assist_text1));
        viewLine.setVisibility(isMyRank?View.INVISIBLE:View.VISIBLE);
        constLayout.setBackgroundColor(resources.getColor(isMyRank?R.color.color_EFF4FF:R.color.white));


        String num = item.num;
        tvNum.setText(num);
         // Rank is compared as a string. For example, "2" is red, "3" is orange and "10" uses the
         // normal text color. On the highlighted row every rank uses the main color.
         if ("1".equals(num) || "2".equals(num)){
             tvNum.setTextColor(resources.getColor(isMyRank?R.color.main_color:R.color.color_ff4c4c));
         }else if ("3".equals(num)){
             tvNum.setTextColor(resources.getColor(isMyRank?R.color.main_color:R.color.color_ff9638));
         }else {
             tvNum.setTextColor(resources.getColor(isMyRank?R.color.main_color:R.color.main_text));
         }

        tvName.setText(item.username);
        tvPost.setText(item.dname);
        tvTotal.setText(item.toptitle);
        tvTime.setText(item.bottomtitle);

        ImageView ivIcon = helper.getView(R.id.iv_icon);
        ImageLoadUtils.load(mContext,ivIcon,item.userimg,R.mipmap.default_avatar_bg);
    }

    public void setType(String type) {
        this.type = type;
    }
}
