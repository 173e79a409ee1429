/*
 * Binds each CommentListBean to a comment row: the user name, comment text and time, an avatar
 * loaded by URL, and a row of star icons built in code. convert runs each time a row is bound.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.CommentListBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class CourseEvaluationAdp extends BaseQuickAdapter<CommentListBean, BaseViewHolder> {

    public CourseEvaluationAdp(int layoutResId, @Nullable List<CommentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean item) {

        helper
                .setText(R.id.tv_name,item.getUname())
                .setText(R.id.tv_comment,item.getComment())
                .setText(R.id.tv_time,item.getTime());

        RImageView ivHeadIcon = helper.getView(R.id.iv_head_icon);
        ImageLoadUtils.load(mContext,ivHeadIcon,item.getPhoto());

        LinearLayout llStar = helper.getView(R.id.ll_star);
        int star = item.getStar();
        // Recycled rows keep the stars of their previous item, so the layout is cleared before
        // adding one icon per star; a star value of 0 or less leaves it empty.
        llStar.removeAllViews();
        for (int i = 0; i < star; i++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setImageResource(R.mipmap.yellow_star);
            llStar.addView(imageView);
        }

    }
}
