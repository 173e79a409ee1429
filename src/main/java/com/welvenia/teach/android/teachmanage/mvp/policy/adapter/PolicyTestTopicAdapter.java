/*
 * Binds each TestTopicBean to a numbered answer-card cell whose background and text colour depend
 * on the item's flag. The first bind of a cell's TextView caches that view's text colours as a tag
 * keyed by R.id.tv_option. Later binds of the same view read that tag to put the colours back
 * after another flag recoloured it.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.adapter;

import android.content.res.ColorStateList;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TestTopicBean;

import java.util.List;

/**
 * 考试成绩答题卡
 */
public class PolicyTestTopicAdapter extends BaseQuickAdapter<TestTopicBean, BaseViewHolder> {

    public PolicyTestTopicAdapter(@Nullable List<TestTopicBean> data) {
        // Every row uses the same single-option layout, and the whole row is the tv_option cell.
        super(R.layout.teach_item_analysis_option, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestTopicBean item) {
        // Registers the cell as a child-click target, so taps arrive through the adapter's
        // child-click callback with this row's position.
        helper.addOnClickListener(R.id.tv_option);
        // The number is turned into text by concatenation, since an int passed to setText would be
        // read as a string resource id.
        helper.setText(R.id.tv_option, item.getNumber() + "");
        TextView option = helper.getView(R.id.tv_option);
        // The tag is written only while it is still null, so it keeps the colours from before this
        // adapter ever called setTextColor on that view, even after the holder is recycled.
        if (option.getTag(R.id.tv_option) == null) {
            option.setTag(R.id.tv_option, option.getTextColors());
        }
        // Only flags 0, 1 and 2 are styled. Any other value leaves whatever a recycled holder last
        // set. Flag 1 restores the layout's original text colour.
        switch (item.getFlag()) {
            case 0:
                helper.setBackgroundRes(R.id.tv_option, R.drawable.shape_exercise_report_option_s_dddddd);
                helper.setTextColor(R.id.tv_option, mContext.getResources().getColor(R.color.color_999999));
                break;
            case 1:
                helper.setBackgroundRes(R.id.tv_option, R.drawable.teach_oval_eff4ff);
                option.setTextColor((ColorStateList) option.getTag(R.id.tv_option));
                break;
            case 2:
                helper.setBackgroundRes(R.id.tv_option, R.drawable.shape_exercise_report_option_ffe7e7);
                helper.setTextColor(R.id.tv_option, mContext.getResources().getColor(R.color.color_ff4c4c));
                break;
        }

    }
}
