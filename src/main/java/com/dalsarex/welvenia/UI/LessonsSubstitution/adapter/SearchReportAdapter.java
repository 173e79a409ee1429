/*
 * Binds search results for choosing report recipients, showing each person's name, position and
 * avatar on a white row. The whole row is registered as the child-click target so the owner can
 * pick that person. Unlike the chosen list, there is no divider or delete icon.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportUserBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;

import java.util.List;

public class SearchReportAdapter extends BaseQuickAdapter<ReportUserBean, BaseViewHolder> {

    public SearchReportAdapter(int layoutResId, @Nullable List<ReportUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportUserBean item) {
        LinearLayout llItem = helper.getView(R.id.ll_choose_teacher);
        llItem.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        helper.setText(R.id.tv_name, item.getRealname())
                .setText(R.id.tv_position, item.getPname());
        ImageView imgIcon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, imgIcon, item.getImg());
        // The row container itself is the click target, so a tap anywhere on the row is reported
        // with its position.
        helper.addOnClickListener(R.id.ll_choose_teacher);
    }
}
