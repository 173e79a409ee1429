/*
 * Shows each Record as a review row: avatar, name, class name, content, tname, pname and a status
 * label whose text and colour are chosen by the record's tag. Views are found once per inflated
 * row and cached in its tag for reuse. It binds the same fields and status colours as RecordAdp,
 * plus the avatar and the name.
 */
package com.dalsarex.welvenia.UI.CheckResult.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.Task.Record;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

public class ReviewAdp<T> extends BaseAdapter {

    public ReviewAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The base adapter's items must be Record objects, or this cast throws ClassCastException.
        Record mainSelect = (Record) getItem(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_review_list, null);
            holder.imgUserHeadico = (RImageView) convertView.findViewById(R.id.imgUserHeadico);
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            holder.tvClass = (TextView) convertView.findViewById(R.id.tvClass);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tvContent);
            holder.tvPeriod = (TextView) convertView.findViewById(R.id.tvPeriod);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tvTime);
            holder.tvRecordState = (TextView) convertView.findViewById(R.id.tvRecordState);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The getSavtar value and img_head_defaut go to ImageLoadUtils.load on every bind, so a
        // recycled row's avatar is reloaded for the current record.
        ImageLoadUtils.load(context, holder.imgUserHeadico, mainSelect.getSavtar(), R.mipmap.img_head_defaut);
        holder.tvName.setText(mainSelect.getSname());
        holder.tvContent.setText(mainSelect.getRcontent());
        holder.tvClass.setText(mainSelect.getScname());
        // As in RecordAdp, tname fills tvPeriod and pname fills tvTime.
        holder.tvPeriod.setText(mainSelect.getTname());
        holder.tvTime.setText(mainSelect.getPname());

        // Tags 1 and 2 share the assist_text1 colour; tag 3 alone uses main_text_red, resolved
        // through the row's Resources.
        switch (mainSelect.getTag()) {
            case 1:
                holder.tvRecordState.setText("待审核");
                holder.tvRecordState.setTextColor(convertView.getResources().getColor(R.color.assist_text1));
                break;
            case 2:
                holder.tvRecordState.setText("审核通过");
                holder.tvRecordState.setTextColor(convertView.getResources().getColor(R.color.assist_text1));
                break;
            case 3:
                holder.tvRecordState.setText("审核不通过");
                holder.tvRecordState.setTextColor(convertView.getResources().getColor(R.color.main_text_red));
                break;
        }

        return convertView;
    }

    class ViewHolder {

        RImageView imgUserHeadico;
        TextView tvName;
        TextView tvClass;
        TextView tvContent;
        TextView tvTime;
        TextView tvRname;
        TextView tvPeriod;
        TextView tvRecordState;
    }

}
