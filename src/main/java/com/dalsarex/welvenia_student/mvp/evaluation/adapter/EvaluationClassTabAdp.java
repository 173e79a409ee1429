/*
 * Shows a strip of radio-button tabs built from EvaTabResultDataBean items and keeps at most one
 * of them checked. A tap first rewrites every item's checked flag through resetState and refreshes
 * the list. It then reports the tapped layout position and item to the OnRbClickListener given at
 * construction.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.view.View;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaTabResultDataBean;

import java.util.List;

public class EvaluationClassTabAdp extends BaseQuickAdapter<EvaTabResultDataBean, BaseViewHolder> {

    private OnRbClickListener mOnRbClickListener;

    public EvaluationClassTabAdp(int layoutResId, OnRbClickListener mOnRbClickListener) {
        super(layoutResId);
        this.mOnRbClickListener = mOnRbClickListener;
    }

    /**
     * Sets the flag true only for the item at position and false for all others. For example,
     * three tabs and position 1 give false, true, false. notifyDataSetChanged then rebinds every
     * row so the buttons follow the flags. Null or empty data leaves nothing to change.
     */
    private void resetState(int position) {
        List<EvaTabResultDataBean> data = getData();
        if (data == null || data.size() == 0) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            EvaTabResultDataBean evaTabResultDataBean = data.get(i);
            if (i == position) {
                evaTabResultDataBean.setCheckd(true);
            } else {
                evaTabResultDataBean.setCheckd(false);
            }
        }
        notifyDataSetChanged();
    }


    @Override
    protected void convert(final BaseViewHolder helper, final EvaTabResultDataBean item) {

        RadioButton rb = helper.getView(R.id.rb);
        helper.setText(R.id.rb, item.getTag());

        rb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                resetState(helper.getLayoutPosition());

                if (mOnRbClickListener != null) {
                    mOnRbClickListener.setOnRbClickChangeListener(helper.getLayoutPosition(), item);
                }
            }
        });

        // The checked state comes from the item on every bind. This overrides whatever a recycled
        // or just-tapped button was showing.
        if (item.isCheckd()) {
            rb.setChecked(true);
        } else {
            rb.setChecked(false);
        }
    }


    public interface OnRbClickListener {
        void setOnRbClickChangeListener(int layoutPosition, EvaTabResultDataBean item);
    }

}
