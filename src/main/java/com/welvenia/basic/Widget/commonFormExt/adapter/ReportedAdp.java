/*
 * Lists ReportUserBean entries by real name and registers img_delete as a child-click view, so
 * taps on it reach the child-click listener set on this adapter; the adapter itself changes no
 * data.
 */
package com.welvenia.basic.Widget.commonFormExt.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.List;

public class ReportedAdp extends BaseQuickAdapter<ReportUserBean,BaseViewHolder> {

    public ReportedAdp(int layoutResId, @Nullable List<ReportUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportUserBean item) {

        helper.setText(R.id.tv_name, item.getRealname());
        helper.addOnClickListener(R.id.img_delete);

    }
}
