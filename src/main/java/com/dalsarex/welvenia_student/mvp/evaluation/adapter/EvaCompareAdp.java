package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia_student.R;

/**
 * Chips of the chosen teachers or courses to compare; tapping a chip (tv_tag) removes it.
 */
public class EvaCompareAdp extends BaseQuickAdapter<String, BaseViewHolder> {

    public EvaCompareAdp(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tag, item);
        // Only registers tv_tag with the adapter's child-click listener. The removal happens in
        // that listener, not here.
        helper.addOnClickListener(R.id.tv_tag);
    }
}
