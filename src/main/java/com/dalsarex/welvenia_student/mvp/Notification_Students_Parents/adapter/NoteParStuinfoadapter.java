/*
 * Binds InfoNoteBaseBean cards: the time, a corner marker shown for any nonzero red-point value,
 * the title, and one inflated title-and-content row per RecordChild from getChilds, placed in a
 * container rebuilt on every bind. Clicks on relDetail are registered so the adapter's child-click
 * listener receives them.
 */
package com.dalsarex.welvenia_student.mvp.Notification_Students_Parents.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.DensityUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.Notification_Students_Parents.bean.InfoNoteBaseBean;
import com.dalsarex.welvenia_student.mvp.main.Model.RecordChild;

public class NoteParStuinfoadapter extends BaseQuickAdapter<InfoNoteBaseBean, BaseViewHolder> {
    public NoteParStuinfoadapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoNoteBaseBean item) {
        TextView title = helper.getView(R.id.text_title);
        View redColner = helper.getView(R.id.right_corner);
        TextView time = helper.getView(R.id.text_time);

        time.setText(item.getTime());
        if (item.getRedpoint() == 0) {
            redColner.setVisibility(View.GONE);
        } else {
            redColner.setVisibility(View.VISIBLE);
        }

        LinearLayout line = helper.getView(R.id.linTopContent);
        // Recycled holders keep rows from their previous item, so clearing first prevents stacking
        // duplicates; getChilds must not be null.
        line.removeAllViews();

        for (int i = 0; i < item.getChilds().size(); i++) {


            // Inflating against line with attachToRoot false gives the row the container's layout
            // params, and addView below attaches it exactly once.
            View myview = LayoutInflater.
                    from(mContext).inflate(R.layout.time_am_viewhoulder, line, false);

            TextView text_title = myview.findViewById(R.id.text_title);
            TextView text_content = myview.findViewById(R.id.text_content);
            LinearLayout linea_hor = myview.findViewById(R.id.linea_hor);
            // Side padding is 16dp and bottom padding 10dp, converted to pixels for the current
            // density; setTextSize(14) below is read as sp.
            int margin = DensityUtil.dip2px(mContext, 16);
            linea_hor.setPadding(margin, 0, margin, DensityUtil.dip2px(mContext, 10));

            text_title.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            text_content.setTextColor(mContext.getResources().getColor(R.color.color_333333));

            text_title.setTextSize(14);
            text_content.setTextSize(14);


            RecordChild child = item.getChilds().get(i);

            text_title.setText(child.getSp());
            text_content.setText(child.getSt());

            line.addView(myview);
        }


        title.setText(item.getTitle());
        helper.addOnClickListener(R.id.relDetail);
    }
}
