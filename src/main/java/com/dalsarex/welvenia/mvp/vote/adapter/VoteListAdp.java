/*
 * Shows a list of VoteListBean rows, each with its name and a mark that appears only when the
 * row's submit flag is set. The row layout comes from the layout id the caller passes in.
 */
package com.dalsarex.welvenia.mvp.vote.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.vote.bean.VoteListBean;

import java.util.List;

public class VoteListAdp extends BaseQuickAdapter<VoteListBean, BaseViewHolder> {
    public VoteListAdp(int layoutResId, @Nullable List<VoteListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoteListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        ImageView imageView = helper.getView(R.id.iv_submit);
        // Both branches set the visibility because a recycled holder keeps its last state. With
        // GONE, the mark also gives up its space in the row.
        if (item.isIfSubmit()) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
