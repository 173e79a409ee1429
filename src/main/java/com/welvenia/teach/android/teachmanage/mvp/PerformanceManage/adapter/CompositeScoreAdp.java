/*
 * Binds each CompositeScoreBean into a row layout chosen by the caller, showing its score,
 * identity and proportion in three text views.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.CompositeScoreBean;

import java.util.List;

public class CompositeScoreAdp extends BaseQuickAdapter<CompositeScoreBean, BaseViewHolder> {
    public CompositeScoreAdp(int layoutResId, @Nullable List<CompositeScoreBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompositeScoreBean item) {
        // BaseViewHolder.setText returns the holder, so the three fields are set in one chain; the
        // layout must contain all three ids.
        helper.setText(R.id.tv_text_one, item.getScore())
                .setText(R.id.tv_text_two,item.getIdentity())
                .setText(R.id.tv_text_three,item.getProportion());

    }
}
