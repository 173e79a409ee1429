/*
 * Binds collected-course rows in a list adapter, reusing each row through a ViewHolder filled by
 * xUtils injection. Each row shows the cover image, the course name, a price label styled by the
 * entry's type, and an off-shelf tag driven by its status.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.CourseCollectionBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class CourseCollectionAdp extends BaseAdapter {
    public CourseCollectionAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        List<CourseCollectionBean> data = getData();
        // The entry is read before any view work, so position must be within the data list.
        CourseCollectionBean collectionBean = data.get(position);
        if (null == convertView) {
            holder = new CourseCollectionAdp.ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_course_content,
                    parent, false);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (CourseCollectionAdp.ViewHolder) convertView.getTag();
        }

        ImageLoadUtils.load(context,holder.ivImg,collectionBean.getImg());
        holder.tvName.setText(collectionBean.getCoursename());

        // Type 0 shows the free label at 15 sp in the main color, and type 1 shows the price
        // string at 12 sp in orange-red. Any other type leaves the price view as it was, possibly
        // with a recycled row's text.
        int type = collectionBean.getType();
        if (type == 0){
            holder.tvPrice.setText("免费");
            holder.tvPrice.setTextSize(15);
            holder.tvPrice.setTextColor(context.getResources().getColor(R.color.main_color));
        }else if (type == 1){
            holder.tvPrice.setText(collectionBean.getPrice());
            holder.tvPrice.setTextSize(12);
            holder.tvPrice.setTextColor(context.getResources().getColor(R.color.color_FE4B1B));
        }

        // Only status "0" shows the off-shelf tag; both branches set visibility, so a reused row
        // never keeps a previous row's tag.
        if (collectionBean.getStatus().equals("0")){
            holder.tvOffShelf.setVisibility(View.VISIBLE);
        }else {
            holder.tvOffShelf.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        @ViewInject(R.id.iv_img)
        RImageView ivImg;
        @ViewInject(R.id.tv_name)
        TextView tvName;
        @ViewInject(R.id.tv_agency)
        TextView tvAgency;
        @ViewInject(R.id.tv_price)
        TextView tvPrice;
        @ViewInject(R.id.tv_off_shelf)
        TextView tvOffShelf;
    }
}
