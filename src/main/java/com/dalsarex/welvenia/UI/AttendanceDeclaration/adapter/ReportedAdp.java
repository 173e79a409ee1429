/*
 * Adapter that shows each reported user as one list row, binding the user's real name and making
 * that row's delete icon report taps back to the adapter's child-click listener.
 */
package com.dalsarex.welvenia.UI.AttendanceDeclaration.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportUserBean;

import java.util.List;

public class ReportedAdp extends BaseQuickAdapter<ReportUserBean,BaseViewHolder> {
    public ReportedAdp(int layoutResId, @Nullable List<ReportUserBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ReportUserBean item) {
        helper.setText(R.id.tv_name,item.getRealname());
        // Registering img_delete means taps on the icon go to the adapter's item child-click
        // callback instead of the row's own item click, so removal is handled by whoever sets that
        // listener.
        helper.addOnClickListener(R.id.img_delete);
    }
}
