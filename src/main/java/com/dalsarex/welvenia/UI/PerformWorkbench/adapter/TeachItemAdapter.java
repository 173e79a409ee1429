/*
 * Binds one person row per TeachItemDataBean: the head image is loaded from the bean's img through
 * ImageLoadUtils, and the name, total and average fields go into three text views.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.TeachItemDataBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class TeachItemAdapter extends BaseQuickAdapter<TeachItemDataBean, BaseViewHolder> {
    public TeachItemAdapter(int layoutResId, @Nullable List<TeachItemDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeachItemDataBean item) {
        RImageView iv_head = helper.getView(R.id.iv_head);
        ImageLoadUtils.load(mContext, iv_head, item.getImg());
        // Each setter returns the holder, so the three texts are set in one chained call.
        helper.setText(R.id.tv_name, item.getRealname())
                .setText(R.id.tv_total, item.getTotal())
                .setText(R.id.tv_ave, item.getAverage());
    }
}
