/*
 * Shows exam-evaluation mode options as a single list, marking checked items through the selected
 * state of their name view.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ExamTopModeBean;

public class ExamEvaModeAdp extends BaseQuickAdapter<ExamTopModeBean, BaseViewHolder> {

    public ExamEvaModeAdp(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamTopModeBean item) {

        TextView tvChildName= helper.getView(R.id.tv_child_name);
        tvChildName.setText(item.getTypeName());
        boolean isCheck = item.isCheck();
        if (isCheck){
            // setSelected drives the view's selected state, so the highlight changes through a
            // selector in the layout rather than through code here.
            tvChildName.setSelected(true);
        }else {
            tvChildName.setSelected(false);
        }
        // Taps reach the owner through the item-child click listener, and the owner must flip
        // isCheck and refresh the list for the highlight to move.
        helper.addOnClickListener(R.id.tv_child_name);

    }

}
