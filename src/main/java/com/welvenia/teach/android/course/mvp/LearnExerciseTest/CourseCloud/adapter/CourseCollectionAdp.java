/*
 * Lists collected courses in a classic adapter view, one CourseCollectionBean per row, reusing
 * inflated rows through a holder stored in the view tag. Each bind loads the cover image, sets the
 * name, styles the price by course type, and shows an off-shelf label based on the status.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.CourseCollectionBean;
import com.lidroid.xutils.ViewUtils;
import com.ruffian.library.widget.RImageView;

public class CourseCollectionAdp extends BaseAdapter<CourseCollectionBean> {

    public CourseCollectionAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The bean is fetched before the row view is prepared, so position must be a valid index
        // into getData().
        CourseCollectionBean bean = getData().get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_course_content, parent, false);
            holder = new ViewHolder(convertView);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageLoadUtils.load(context,holder.ivImg,bean.getImg());
        holder.tvName.setText(bean.getCoursename());
        //0免费1价钱
        int type = bean.getType();
        // Free courses (type 0) show the fixed free label at 15 sp in the main colour. Priced
        // courses (type 1) show the raw price string at 12 sp in color_FE4B1B. Both branches set
        // size and colour because a reused row may still carry the other style.
        if(type == 0){
            holder.tvPrice.setText("免费");
            holder.tvPrice.setTextSize(15);
            holder.tvPrice.setTextColor(context.getResources().getColor(R.color.main_color));
        }else if(type == 1){
            holder.tvPrice.setText(bean.getPrice());
            holder.tvPrice.setTextSize(12);
            holder.tvPrice.setTextColor(context.getResources().getColor(R.color.color_FE4B1B));
        }

        // Status "0" shows the off-shelf label and any other value hides it. The else branch
        // matters because rows are reused.
        if(bean.getStatus().equals("0")){
            //未上架下架
            holder.tvOffShelf.setVisibility(View.VISIBLE);
        }else{
            holder.tvOffShelf.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.iv_img)
        RImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_agency)
        TextView tvAgency;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_off_shelf)
        TextView tvOffShelf;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
