/*
 * Shows each CompositeScoreBean as a row of the given layout, writing its score, identity and
 * proportion into three text views.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.CompositeScoreBean;

import java.util.List;

public class CompositeScoreAdp  extends BaseQuickAdapter<CompositeScoreBean,BaseViewHolder> {

    public CompositeScoreAdp(int id, @Nullable List<CompositeScoreBean> data) {
        super(id, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompositeScoreBean item) {

        // setText returns the holder, so the three writes chain. Every bind overwrites all three
        // fields, so a recycled row keeps no text from its previous item.
        helper.setText(R.id.tv_text_one,item.getScore())
                .setText(R.id.tv_text_two,item.getIdentity())
                .setText(R.id.tv_text_three,item.getProportion());

    }
}
