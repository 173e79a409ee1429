/*
 * Binds each VideoCourseBean in a list to one row view: the name and agency text, a price label
 * chosen by the item's type, and a cover image loaded with a placeholder. The adapter base class
 * calls convert each time a row is bound, so all of the row's views are set there.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.VideoCourseBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;

import java.util.List;

public class CourseContentAdp extends BaseQuickAdapter<VideoCourseBean, BaseViewHolder> {

    public CourseContentAdp(int layoutResId, @Nullable List<VideoCourseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoCourseBean item) {

        helper
                .setText(R.id.tv_name,item.getAname())
                .setText(R.id.tv_agency,item.getSname())
        ;

        TextView tvPrice = helper.getView(R.id.tv_price);
        int type = item.getType();
        // Only types 0 and 1 set the price label; any other value leaves whatever text and color
        // the recycled view last held.
        if (type == 0){//0:免费，1：付费
            tvPrice.setText("免费");
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.main_color));
        }else if (type == 1){
            tvPrice.setText("¥"+item.getPrice());
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_FE4B1B));
        }

        ImageView ivImage = helper.getView(R.id.iv_img);
        ImageLoadUtils.load(mContext,ivImage,item.getImg(),R.mipmap.placeholder_icon);

    }
}
