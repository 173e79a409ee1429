/*
 * Draws one TextProgressBar row per CompareDataBean, titled with the item's name and filled from
 * its score string parsed as a float and truncated to an int. Every row shows the top spacer, and
 * only the row whose adapter position equals the data size minus one also shows the bottom spacer.
 */
package com.dalsarex.welvenia.UI.Evaluation.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.bean.CompareDataBean;
import com.dalsarex.welvenia.Widget.TextProgressBar;

public class EvaStatisticalResultsAdp extends BaseQuickAdapter<CompareDataBean, BaseViewHolder> {

    public EvaStatisticalResultsAdp(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, CompareDataBean item) {

        View top_placeholder = helper.getView(R.id.top_placeholder);
        View bottom_placeholder = helper.getView(R.id.bottom_placeholder);
        int itempostion =  helper.getAdapterPosition();
        if (itempostion  == getData().size()-1){
            top_placeholder.setVisibility(View.VISIBLE);
            bottom_placeholder.setVisibility(View.VISIBLE);
        }else {
            top_placeholder.setVisibility(View.VISIBLE);
            bottom_placeholder.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_title,item.getTname());
        TextProgressBar tp_bar = helper.getView(R.id.tp_bar);
        String tscore =  item.getTscore();
        // A null or empty score gives an empty bar labelled "0".
        if (TextUtils.isEmpty(tscore)){
            tp_bar.setProgress(0);
            tp_bar.setTextChange("0");
        }else{
            // For example, "87.6" becomes progress 87 while the label keeps "87.6"; a non-numeric
            // score makes parseFloat throw NumberFormatException.
            tp_bar.setProgress((int) Float.parseFloat(tscore));
            // A score that truncates to exactly 100, such as "100.0" or "100.9", is labelled with
            // getTotal() instead of the score.
            if ((int) Float.parseFloat(tscore) == 100){
                tp_bar.setTextChange(item.getTotal());
            }else {
                tp_bar.setTextChange(tscore);
            }

        }
    }
}
