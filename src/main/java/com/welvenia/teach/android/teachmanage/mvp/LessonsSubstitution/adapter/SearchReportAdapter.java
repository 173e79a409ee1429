/*
 * Binds search results of report recipients with name, position and avatar on a white row. A tap
 * on a row is passed to the host through the adapter's child-click listener, so the host can pick
 * that person.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.List;

public class SearchReportAdapter extends BaseQuickAdapter<ReportUserBean, BaseViewHolder> {


    public SearchReportAdapter(int layoutResId, @Nullable List<ReportUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportUserBean item) {

        LinearLayout llTeacher =  (LinearLayout)helper.getView(R.id.ll_choose_teacher);
        llTeacher.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        helper
                .setText(R.id.tv_name, item.getRealname())
                .setText(R.id.tv_position, item.getPname());
        ImageView imgIcon = (ImageView)helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext,imgIcon, item.getImg());

        // The whole row is registered, so a tap anywhere on it reaches the listener with this
        // row's position.
        helper.addOnClickListener(R.id.ll_choose_teacher);
    }
}
