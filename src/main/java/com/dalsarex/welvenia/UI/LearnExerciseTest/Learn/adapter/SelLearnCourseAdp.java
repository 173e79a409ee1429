/*
 * Renders LearnChoose courses through BaseQuickAdapter with a layout chosen by the caller, loading
 * the school photo and the cover image and filling in the title and author text.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.LearnChoose;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;

import java.util.List;

/**
 * 选择课程
 */

public class SelLearnCourseAdp extends BaseQuickAdapter<LearnChoose, BaseViewHolder> {


    /**
     * The layout given here must contain ivSchool, iv_cover, tv_title, tvSchool, relContent and
     * ll_show_detail, since convert looks up all of them.
     */
    public SelLearnCourseAdp(int layoutId, @Nullable List<LearnChoose> data) {
        super(layoutId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, LearnChoose item) {

        ImageView ivSchool= (ImageView) helper.getView(R.id.ivSchool);
        ImageView ivCover= (ImageView) helper.getView(R.id.iv_cover);
        TextView tvTitle= (TextView) helper.getView(R.id.tv_title);
        TextView tvSchool=  (TextView) helper.getView(R.id.tvSchool);

        ImageLoadUtils.load(mContext,ivSchool,item.getPhoto());
        ImageLoadUtils.load(mContext,ivCover,item.getCover());
        tvTitle.setText(item.getTitle());
        tvSchool.setText(item.getAuthor());

        // Both views are registered as child-click targets, so the host tells a content tap from a
        // detail tap by view id in its child-click handler.
        helper.addOnClickListener(R.id.relContent)
                .addOnClickListener(R.id.ll_show_detail);
    }

}
