/*
 * Renders each TestTopicBean as a numbered option cell whose background and text colour depend on
 * the bean's flag. On first bind, the cell's own text colours are cached on the view itself. A
 * recycled cell that was recoloured for another flag can then get them back when it shows a
 * correct answer.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

import android.content.res.ColorStateList;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TestTopicBean;

import java.util.List;

public class TestTopicAdapter extends BaseQuickAdapter<TestTopicBean, BaseViewHolder> {

    //flag   0未答  1答对   2答错
    public TestTopicAdapter(@Nullable List<TestTopicBean> data) {
        super(R.layout.teach_item_analysis_option,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestTopicBean item) {
        // Registers tv_option as a child click target, so taps on it are reported through the
        // adapter's child click listener.
        helper.addOnClickListener(R.id.tv_option);
        helper.setText(R.id.tv_option,item.getNumber()+"");
        TextView option = helper.getView(R.id.tv_option);
        // The tag is stored before any recolouring below, so it holds the layout's own
        // ColorStateList. Once set it is never overwritten, even when the holder is reused.
        if (option.getTag(R.id.tv_option) == null) {
            option.setTag(R.id.tv_option, option.getTextColors());
        }
        int flag = item.getFlag();
        if (flag == 0) {
            helper.setBackgroundRes(R.id.tv_option, R.drawable.shape_exercise_report_option_s_dddddd);
            helper.setTextColor(R.id.tv_option,mContext.getResources().getColor(R.color.color_999999));
        } else if (flag == 1) {
            // Correct answers change the background and restore the layout's original text colour.
            helper.setBackgroundRes(R.id.tv_option, R.drawable.teach_oval_eff4ff);
            option.setTextColor((ColorStateList) option.getTag(R.id.tv_option));
        } else if (flag == 2) {
            helper.setBackgroundRes(R.id.tv_option, R.drawable.shape_exercise_report_option_ffe7e7);
            helper.setTextColor(R.id.tv_option,mContext.getResources().getColor(R.color.color_ff4c4c));
        }
    }

}
