/*
 * Binds each entry's name and shows the submitted marker only for entries flagged as submitted.
 */
package com.welvenia.homeschool.mvp.vote.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.bean.VoteListBean;

import java.util.List;

public class VoteListAdp extends BaseQuickAdapter<VoteListBean, BaseViewHolder> {

    public VoteListAdp(int layoutResId, @Nullable List<VoteListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoteListBean item) {
        helper.setText(R.id.tv_name,item.getName());
        ImageView ivSubmit = helper.getView(R.id.iv_submit);
        // Both branches set visibility because rows are recycled; setting only VISIBLE would leave
        // the marker on unsubmitted rows that reuse a submitted row's view.
        if(item.isIfSubmit()){
            ivSubmit.setVisibility(View.VISIBLE);
        }else {
            ivSubmit.setVisibility(View.GONE);
        }
    }
}
