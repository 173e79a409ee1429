/*
 * Lists ReviewProgress entries, one row per review step, using item_lv_review_detail_list. Each
 * row shows avatar, name, time and step text, and either the step's content or a placeholder view
 * when there is no content. A ViewHolder stored in the row's tag caches the looked-up views across
 * recycled rows.
 */
package com.dalsarex.welvenia_student.mvp.check_result.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.Model.Task.ReviewProgress;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class ReviewDetailAdp<T> extends BaseAdapter {

    public ReviewDetailAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast requires each item handed to the base adapter to be a ReviewProgress.
        final ReviewProgress reviewProgress = (ReviewProgress) getItem(position);

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_review_detail_list, null);
            holder.imgUserHeadico = (RImageView) convertView.findViewById(R.id.imgUserHeadico);
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tvTime);
            holder.tvStep = (TextView) convertView.findViewById(R.id.tvStep);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tvContent);
            holder.tvNull = (TextView) convertView.findViewById(R.id.tvNull);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        // The avatar from getAvt is loaded through ImageLoadUtils, with img_head_defaut passed as
        // the default image.
        ImageLoadUtils.load(context, holder.imgUserHeadico, reviewProgress.getAvt(),
                R.mipmap.img_head_defaut);
        holder.tvName.setText(reviewProgress.getSname());
        holder.tvTime.setText(reviewProgress.getFt());

        // TextUtils.isEmpty treats null and an empty string alike, so either case hides tvContent
        // and shows tvNull. Both visibilities are set in each branch, so a recycled row never ends
        // up showing both views or neither.
        if(TextUtils.isEmpty(reviewProgress.getContent())){
            holder.tvContent.setVisibility(View.GONE);
            holder.tvNull.setVisibility(View.VISIBLE);
        }else{
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.tvNull.setVisibility(View.GONE);
            holder.tvContent.setText(reviewProgress.getContent());
        }
        holder.tvStep.setText(reviewProgress.getStep());

        return convertView;
    }


    class ViewHolder {
        TextView  tvTime,tvStep,tvName,tvContent,tvNull;
        RImageView  imgUserHeadico;
    }
}
