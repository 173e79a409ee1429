/*
 * Binds each ReportUserBean's real name into a caller-supplied row layout and exposes that row's
 * delete icon as a child click.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.List;

public class ReportedAdp extends BaseQuickAdapter<ReportUserBean, BaseViewHolder> {

    public ReportedAdp(int layoutResId, @Nullable List<ReportUserBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ReportUserBean item) {
        helper.setText(R.id.tv_name, item.getRealname());
        // Clicks on img_delete go to whatever item-child click listener is set on this adapter,
        // together with the row position.
        helper.addOnClickListener(R.id.img_delete);
    }

}
