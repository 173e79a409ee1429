/*
 * Binds SourceBeanbean rows showing a course name with an optional score, converted value and
 * level. Each empty field hides both its text and the divider paired with it, the row named 总分
 * gets larger highlighted text, and the row's position against the data size picks which edge
 * views and background it uses.
 */
package com.dalsarex.welvenia_student.mvp.Notification_Students_Parents.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.Notification_Students_Parents.bean.SourceBeanbean;

public class DocoNotiStuParAdapter extends BaseQuickAdapter<SourceBeanbean, BaseViewHolder> {
    public DocoNotiStuParAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SourceBeanbean item) {
        TextView stunotname = helper.getView(R.id.text_subject_name);
        TextView sorce = helper.getView(R.id.text_sorce_number);
        TextView conver = helper.getView(R.id.text_conversion_number);
        TextView level = helper.getView(R.id.text_level_number);
        View view1 = helper.getView(R.id.view1);
        View view2 = helper.getView(R.id.view2);
        View view3 = helper.getView(R.id.view3);
        View view6 = helper.getView(R.id.view_6);
        View view7 = helper.getView(R.id.view_7);
        View topview = helper.getView(R.id.top_view);
        View bottomview = helper.getView(R.id.bottom_view);

        stunotname.setText(item.getCoursename());
        // TextUtils.isEmpty treats null and the empty string alike, so either hides the score and
        // view1; the same pattern pairs the converted value with view2 and the level with view3.
        if (!TextUtils.isEmpty(item.getScore())) {
            sorce.setText(item.getScore());
            sorce.setVisibility(View.VISIBLE);
        } else {
            sorce.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getTranslation())) {
            conver.setText(item.getTranslation());
            conver.setVisibility(View.VISIBLE);
        } else {
            conver.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getLevel())) {
            level.setText(item.getLevel());
            level.setVisibility(View.VISIBLE);
        } else {
            level.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
        }

        // getCoursename must not be null here, since equals is called on it; the name must match
        // the literal exactly.
        if (item.getCoursename().equals("总分")) {
            stunotname.setTextSize(mContext.getResources().getDimensionPixelSize(R.dimen.dp5));
            sorce.setTextSize(mContext.getResources().getDimensionPixelSize(R.dimen.dp5));
            sorce.setTextColor(mContext.getResources().getColor(R.color.color_002FA7));

            level.setTextSize(mContext.getResources().getDimensionPixelSize(R.dimen.dp5));
            level.setTextColor(mContext.getResources().getColor(R.color.color_002FA7));

            conver.setTextSize(mContext.getResources().getDimensionPixelSize(R.dimen.dp5));
            conver.setTextColor(mContext.getResources().getColor(R.color.color_002FA7));

        }
        // The top separator is hidden on every row.
        topview.setVisibility(View.GONE);
        // With nothing ahead of the data, layout position size minus one is the last data row,
        // whose bottom separator is hidden.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            bottomview.setVisibility(View.GONE);
        }

        // A position equal to the data size lies one past the last data index, so this runs only
        // when something ahead of the data, such as a header, shifts positions; with one header
        // and 4 items, the last item sits at position 4 and gets this background.
        if (helper.getLayoutPosition() == getData().size()) {
            view6.setVisibility(View.GONE);
            view7.setVisibility(View.GONE);
            topview.setVisibility(View.GONE);
            bottomview.setVisibility(View.GONE);
            LinearLayout line = helper.getView(R.id.ll_bg);
            line.setBackgroundResource(R.drawable.stu_not_bottom_10_ffffff);

        }
    }
}
