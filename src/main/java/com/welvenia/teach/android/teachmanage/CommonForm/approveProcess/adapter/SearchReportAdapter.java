/*
 * Binds a flat list of ReportUserBean search results, using a row layout the caller supplies. Each
 * row shows name, position and avatar on a white background. The whole ll_choose_teacher container
 * is registered as the click target, and no selection state is bound.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.approveProcess.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

/**
 * 功能描述: 搜索 选择审批人 list
 */

public class SearchReportAdapter extends BaseQuickAdapter<ReportUserBean, BaseViewHolder> {


    public SearchReportAdapter(int layoutResId, @Nullable List<ReportUserBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ReportUserBean item) {
        LinearLayout llThree = helper.getView(R.id.ll_choose_teacher);
        llThree.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        helper.setText(R.id.tv_name, item.getRealname())
                .setText(R.id.tv_position, item.getPname());
        ImageView mImg = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, mImg, item.getImg());
        // Clicks come back through the adapter's child-click listener with the row position; the
        // caller maps that position to a bean.
        helper.addOnClickListener(R.id.ll_choose_teacher);
    }
}
