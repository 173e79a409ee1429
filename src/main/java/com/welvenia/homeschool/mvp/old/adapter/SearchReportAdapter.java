/*
 * Shows people found by a search for a report recipient, with each row showing a name, position
 * title and avatar. The whole row is registered as a child-click target, so the owner handles the
 * choice through the adapter's child-click listener.
 */
package com.welvenia.homeschool.mvp.old.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.List;

public class SearchReportAdapter extends BaseQuickAdapter<ReportUserBean, BaseViewHolder> {


    public SearchReportAdapter( int layoutResId, @Nullable List<ReportUserBean> data) {
        super( layoutResId, data );
    }

    @Override
    protected void convert( BaseViewHolder helper, ReportUserBean item) {
        LinearLayout llChooseTeacher = helper.getView(R.id.ll_choose_teacher);
        // The background is reset to white on every bind, so recycled rows never carry a different
        // colour.
        llChooseTeacher.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        helper.setText(R.id.tv_name, item.getRealname())
                .setText(R.id.tv_position, item.getPname());
        ImageView imgIcon = (ImageView) helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, imgIcon, item.getImg());
        helper.addOnClickListener(R.id.ll_choose_teacher);
    }
}
