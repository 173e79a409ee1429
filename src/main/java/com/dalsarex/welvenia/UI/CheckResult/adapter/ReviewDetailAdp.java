/*
 * Renders each ReviewProgress step as a row with avatar, name, time and step text. The row shows
 * either the step's content or a placeholder view when there is no content. Views are cached per
 * row in a ViewHolder kept in the row's tag.
 */
package com.dalsarex.welvenia.UI.CheckResult.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.Task.ReviewProgress;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

public class ReviewDetailAdp<T> extends BaseAdapter {

    public ReviewDetailAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The base adapter's items must be ReviewProgress objects, or this cast throws
        // ClassCastException.
        ReviewProgress mainSelect = (ReviewProgress)getItem(position);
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
        // The getAvt value and img_head_defaut go to ImageLoadUtils.load on every bind, so a
        // reused row does not keep an earlier step's avatar.
        ImageLoadUtils.load(context,holder.imgUserHeadico,mainSelect.getAvt(),R.mipmap.img_head_defaut);
        holder.tvName.setText(mainSelect.getSname());
        holder.tvTime.setText(mainSelect.getFt());
        // Exactly one of tvContent and tvNull is visible. Both are set in each branch because a
        // recycled row keeps its old visibility; content that is null or "" counts as empty.
        if (TextUtils.isEmpty(mainSelect.getContent())){
            holder.tvContent.setVisibility(View.GONE);
            holder.tvNull.setVisibility(View.VISIBLE);
        }else {
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.tvNull.setVisibility(View.GONE);
            holder.tvContent.setText(mainSelect.getContent());
        }
        holder.tvStep.setText(mainSelect.getStep());
        return convertView;
    }

    class ViewHolder{

        RImageView imgUserHeadico;
        TextView tvName;
        TextView tvTime;
        TextView tvContent;
        TextView tvNull;
        TextView tvStep;
    }
}
