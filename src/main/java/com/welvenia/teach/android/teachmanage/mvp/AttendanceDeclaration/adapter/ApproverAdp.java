/*
 * Binds ReportUserBean approvers into a layout chosen by the caller, showing each approver's
 * avatar and real name, and registers img_add as a clickable child view.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ApproverAdp extends BaseQuickAdapter<ReportUserBean, BaseViewHolder> {
    public ApproverAdp(int layoutResId, @Nullable List<ReportUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportUserBean item) {
        RImageView rImg = helper.getView(R.id.rimg_approver);
        ImageLoadUtils.load(mContext, rImg, item.getImg());
        helper.setText(R.id.tv_name, item.getRealname());
        // Registering img_add lets BaseQuickAdapter route its taps to the adapter's item-child
        // click listener, where the caller tells them apart by view id.
        helper.addOnClickListener(R.id.img_add);
    }
}
