/*
 * Backs a pop-up list of ArrtEntity items with the view holder pattern. New rows are inflated and
 * their views cached in a tag, and reused rows read the cached holder back. Each row shows the
 * item's sub-attribute name and an image resource taken from getType(). Only the first row shows
 * the top image.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.ArrtEntity;

public class PopClassStudyAdp<T> extends BaseAdapter {

    private int selectPosition = 0;
    /**
     * Stores the index and asks the list to redraw.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public PopClassStudyAdp(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Items from BaseAdapter are cast to ArrtEntity, so the data must hold ArrtEntity objects
        // or this cast throws.
        ArrtEntity mOjb= (ArrtEntity) getItem(position);
        View view;
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_lv_pop_study, null);
            holder.tv_context = view.findViewById(R.id.tv_context);
            holder.img_pic = view.findViewById(R.id.img_pic);
            holder.img_top = view.findViewById(R.id.img_top);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_context.setText(mOjb.getSubAttrName());
        // getType() is used directly as a drawable resource id.
        holder.img_pic.setImageResource(mOjb.getType());

        // Set in both branches because a reused row may have come from position 0.
        if (position == 0){
            holder.img_top.setVisibility(View.VISIBLE);
        }else {
            holder.img_top.setVisibility(View.GONE);
        }

        return view;
    }


    class ViewHolder {
        TextView tv_context;
        ImageView img_pic, img_top;
    }


}
