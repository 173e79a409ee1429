/*
 * Binds flat person search results to one caller-chosen layout on a white background, showing
 * name, position and avatar, and reports a tap on the whole row to the item-child click listener.
 */
package com.dalsarex.welvenia.mvp.form.approveProcess.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.dalsarex.welvenia.R;

import java.util.List;

public class SearchReportAdapter extends BaseQuickAdapter<ReportUserBean, BaseViewHolder> {
    /**
     * The layout comes from the caller; null data makes the base adapter start with an empty list.
     */
    public SearchReportAdapter(int layoutResId, @Nullable List<ReportUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReportUserBean item) {
        LinearLayout mLly = baseViewHolder.getView(R.id.ll_choose_teacher);
        mLly.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        baseViewHolder.setText(R.id.tv_name, item.getRealname())
                .setText(R.id.tv_position, item.getPname());
        ImageView imgHead = baseViewHolder.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext,imgHead,item.getImg());

        // The row is registered as a child click, so selection happens in the listener that owns
        // this adapter.
        baseViewHolder.addOnClickListener(R.id.ll_choose_teacher);
    }
}
