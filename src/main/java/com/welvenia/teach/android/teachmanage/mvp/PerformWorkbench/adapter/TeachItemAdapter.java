/*
 * Binds one TeachItemDataBean per row: ImageLoadUtils loads the bean's image into the rounded head
 * view, and chained setText calls fill in the real name, total and average.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.TeachItemDataBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class TeachItemAdapter extends BaseQuickAdapter<TeachItemDataBean, BaseViewHolder> {


    public TeachItemAdapter(int layoutResId, @Nullable List<TeachItemDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeachItemDataBean item) {
        RImageView iv_head = helper.getView(R.id.iv_head);
        // The image is reloaded on every bind, so a recycled row shows the current item's picture
        // and not the picture from its previous item.
        ImageLoadUtils.load(mContext,iv_head,item.getImg());
        helper.setText(R.id.tv_name,item.getRealname())
                .setText(R.id.tv_total,item.getTotal())
                .setText(R.id.tv_ave,item.getAverage());
    }
}
