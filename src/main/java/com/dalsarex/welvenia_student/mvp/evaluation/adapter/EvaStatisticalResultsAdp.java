/*
 * Shows one labelled progress bar per CompareDataBean, with spacer views framing the list. The
 * score string sets the bar's fill, and the text on the bar is either the score or, at a full
 * score of 100, the item's total.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Widget.TextProgressBar;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.CompareDataBean;

public class EvaStatisticalResultsAdp extends BaseQuickAdapter<CompareDataBean, BaseViewHolder> {


    public EvaStatisticalResultsAdp(int layoutResId){
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompareDataBean item) {
        View topView = helper.getView(R.id.top_placeholder);
        View bomView = helper.getView(R.id.bottom_placeholder);
        // The top spacer is visible on every row and the bottom spacer only on the last row, so
        // exactly one bottom gap closes the list.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            topView.setVisibility(View.VISIBLE);
            bomView.setVisibility(View.VISIBLE);
        } else {
            topView.setVisibility(View.VISIBLE);
            bomView.setVisibility(View.GONE);

        }
        helper.setText(R.id.tv_title, item.getTname());
        TextProgressBar textProgressBar = helper.getView(R.id.tp_bar);
        String tscore=item.getTscore();
        // An empty or null score draws an empty bar labelled 0.
        if (TextUtils.isEmpty(tscore)){
            textProgressBar.setProgress(0);
            textProgressBar.setTextChange("0");
        }else {
            // The score is parsed as a float and truncated: 87.6 gives progress 87 and label 87.6.
            // A value that is not a number makes Float.parseFloat throw NumberFormatException.
            textProgressBar.setProgress((int)Float.parseFloat(tscore));
            // Compares the truncated value, so scores from 100.0 up to just under 101 all count as
            // 100 and show getTotal instead.
            if ((int)Float.parseFloat(tscore)==100){
                textProgressBar.setTextChange(item.getTotal());
            }else {
                textProgressBar.setTextChange(tscore);
            }

        }

    }
}
