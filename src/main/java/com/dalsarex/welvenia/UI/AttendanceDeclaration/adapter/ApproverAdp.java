/*
 * Shows approver entries from ReportUserBean in a BaseQuickAdapter list, each with an avatar and
 * real name. Taps on the row's img_add view are forwarded as item child clicks, so the owner
 * handles them through the adapter's child click listener.
 */
package com.dalsarex.welvenia.UI.AttendanceDeclaration.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportUserBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ApproverAdp extends BaseQuickAdapter<ReportUserBean, BaseViewHolder> {

    /**
     * The layout given here must contain rimg_approver, tv_name and img_add, because convert looks
     * up all three.
     */
    public ApproverAdp(int layoutResId, @Nullable List<ReportUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportUserBean item) {
        RImageView rounImageView = helper.getView(R.id.rimg_approver);
        ImageLoadUtils.load(mContext, rounImageView, item.getImg());
        helper.setText(R.id.tv_name, item.getRealname());
        helper.addOnClickListener(R.id.img_add);
    }
}
