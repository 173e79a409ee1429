/*
 * Binds report-user search results through BaseQuickAdapter, which calls convert for each item
 * with a holder built from the layout given to the constructor. Each row gets a white background,
 * the name and getPname text, and a photo.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.LearnReportUserBean;

import java.util.List;

public class SearchReportAdapter extends BaseQuickAdapter<LearnReportUserBean, BaseViewHolder> {

    public SearchReportAdapter(int layoutResId, @Nullable List<LearnReportUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LearnReportUserBean item) {
        LinearLayout lltitle = helper.getView(R.id.ll_choose_teacher);
        lltitle.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        helper.setText(R.id.tv_name, item.getRealname()).
                setText(R.id.tv_position, item.getPname());

        ImageView icon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, icon, item.getImg());
        // Registering the row as a child click view means taps reach the host through the
        // adapter's item-child click listener, and the view id tells which child was tapped.
        helper.addOnClickListener(R.id.ll_choose_teacher);
    }
}
