/*
 * Binds each course review row: reviewer name, comment text and time, a head photo, and a row of
 * star icons built from the review's star count.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.CommentListBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class CourseEvaluationAdp extends BaseQuickAdapter<CommentListBean,BaseViewHolder> {
    public CourseEvaluationAdp(int layoutResId, @Nullable List<CommentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean item) {
        helper.setText(R.id.tv_name, item.getUname())
                .setText(R.id.tv_comment, item.getComment())
                .setText(R.id.tv_time, item.getTime());
        RImageView imageView = (RImageView) helper.getView(R.id.iv_head_icon);
        ImageLoadUtils.load(mContext,imageView,item.getPhoto());
        LinearLayout layStar = (LinearLayout) helper.getView(R.id.ll_star);
        //展示星星
        int star = item.getStar();
        // Stars are added as child views, so the container is emptied first. Without this, a
        // reused row would keep the previous review's stars and add more.
        layStar.removeAllViews();
        // One yellow star is added per point, so a rating of 3 yields three ImageViews. A rating
        // of 0 or a negative value leaves the row empty.
        for (int i = 0;i<star;i++){
            ImageView imgStar = new ImageView(mContext);
            imgStar.setImageResource(R.mipmap.yellow_star);
            layStar.addView(imgStar);
        }
    }
}
