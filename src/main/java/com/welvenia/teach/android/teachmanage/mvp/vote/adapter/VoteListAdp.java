/*
 * Binds one row per voter entry: the name, plus a marker image that appears only when the entry
 * has submitted.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteListBean;

import java.util.List;

/**
 * 在线投票的appAdapter
 */
public class VoteListAdp extends BaseQuickAdapter<VoteListBean, BaseViewHolder> {


    public VoteListAdp(int layoutResId, @Nullable List<VoteListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, VoteListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        ImageView ivSubmit = helper.getView(R.id.iv_submit);
        // Both branches set the visibility. A recycled row that showed the marker must have it
        // hidden again.
        if(item.isIfSubmit()){
            ivSubmit.setVisibility(View.VISIBLE);
        } else {
            ivSubmit.setVisibility(View.GONE);
        }
    }
}
