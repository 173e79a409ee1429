/*
 * Binds video course cards: name and agency text, a price label chosen by course type, and a cover
 * image loaded with a placeholder icon.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.VideoCourseBean;

import java.util.List;

public class CourseContentAdp extends BaseQuickAdapter<VideoCourseBean,BaseViewHolder> {
    public CourseContentAdp(int layoutResId, @Nullable List<VideoCourseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoCourseBean item) {
        helper.setText(R.id.tv_name,item.getAname()).setText(R.id.tv_agency,item.getSname());
        TextView textView = (TextView) helper.getView(R.id.tv_price);
        int type = item.getType();
        // Type 0 shows the free label in the main colour. Type 1 prefixes the price with a yuan
        // sign, so a price of "99" becomes "¥99". Unlike CourseCollectionAdp, the text size is
        // left to the layout.
        if(type == 0){
            textView.setText("免费");
            textView.setTextColor(mContext.getResources().getColor(R.color.main_color));
        }else if(type == 1){
            textView.setText("¥"+item.getPrice());
            textView.setTextColor(mContext.getResources().getColor(R.color.color_FE4B1B));//#FE4B1B
        }
        ImageView imageView = (ImageView) helper.getView(R.id.iv_img);
        // This call passes the placeholder icon along with the URL, unlike the plain load used in
        // the collection list.
        ImageLoadUtils.load(mContext,imageView,item.getImg(),R.mipmap.placeholder_icon);

    }
}
