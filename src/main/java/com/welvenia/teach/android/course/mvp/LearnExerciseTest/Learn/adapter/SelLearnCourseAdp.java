/*
 * Binds selectable learning courses through BaseQuickAdapter. For each item, convert loads the
 * photo and cover images and sets the title and author text.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.LearnChoose;

import java.util.List;

public class SelLearnCourseAdp extends BaseQuickAdapter<LearnChoose, BaseViewHolder> {

    public SelLearnCourseAdp(int layoutResId, @Nullable List<LearnChoose> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LearnChoose item) {
        ImageView imgbg = helper.getView(R.id.ivSchool);
        ImageView imgcover = helper.getView(R.id.iv_cover);
        TextView tvtitle = helper.getView(R.id.tv_title);
        TextView tvauthor = helper.getView(R.id.tvSchool);

        ImageLoadUtils.load(mContext, imgbg, item.getPhoto());
        ImageLoadUtils.load(mContext, imgcover, item.getCover());
        tvtitle.setText(item.getTitle());
        tvauthor.setText(item.getAuthor());
        // Both relContent and ll_show_detail are registered as child click views, so the host's
        // item-child click listener gets taps on either one and tells them apart by view id.
        helper.addOnClickListener(R.id.relContent)
                .addOnClickListener(R.id.ll_show_detail);
    }
}
