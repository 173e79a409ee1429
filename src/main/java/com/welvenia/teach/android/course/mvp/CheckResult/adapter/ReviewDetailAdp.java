/*
 * Binds ReviewProgress entries into rows showing an avatar, a name, a time, a step label and
 * content text. When an entry has no content, a separate placeholder view is shown in place of the
 * content view. Views are looked up with findViewById once per inflated row and cached in a
 * ViewHolder kept in the row's tag.
 */
package com.welvenia.teach.android.course.mvp.CheckResult.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.course.Model.Task.ReviewProgress;
import com.welvenia.teach.android.course.R;
import com.ruffian.library.widget.RImageView;

public class ReviewDetailAdp<T> extends BaseAdapter {

    public ReviewDetailAdp(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The data list must hold ReviewProgress objects, or this cast throws ClassCastException.
        ReviewProgress bean = (ReviewProgress) getItem(position);

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_review_detail_list, null);
            // These lookups run only when a fresh row is inflated. Recycled rows take the cached
            // holder from the tag.
            holder.imgUserHeadico =  convertView.findViewById(R.id.imgUserHeadico);
            holder.tvName =  convertView.findViewById(R.id.tvName);
            holder.tvTime =  convertView.findViewById(R.id.tvTime);
            holder.tvStep =  convertView.findViewById(R.id.tvStep);
            holder.tvContent =  convertView.findViewById(R.id.tvContent);
            holder.tvNull =  convertView.findViewById(R.id.tvNull);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageLoadUtils.load(context, holder.imgUserHeadico
                , bean.getAvt(), R.mipmap.img_head_defaut);

        holder.tvName.setText(bean.getSname());
        holder.tvTime.setText(bean.getFt());

        // TextUtils.isEmpty is true for null and for "", so both cases show the placeholder. Both
        // branches set both visibilities, because a recycled row may carry either state.
        if (TextUtils.isEmpty(bean.getContent())) {
            holder.tvContent.setVisibility(View.GONE);
            holder.tvNull.setVisibility(View.VISIBLE);
        } else {
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.tvNull.setVisibility(View.GONE);
            holder.tvContent.setText(bean.getContent());
        }

        holder.tvStep.setText(bean.getStep());

        return convertView;
    }

    class ViewHolder {
        RImageView imgUserHeadico;
        TextView tvName;
        TextView tvStep;
        TextView tvTime;
        TextView tvContent;
        TextView tvNull;

    }
}
