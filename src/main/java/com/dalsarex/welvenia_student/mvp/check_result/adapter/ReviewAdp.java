/*
 * Binds Record items into review rows from item_lv_review_list. Each row shows the submitter's
 * avatar and name beside the record's class, content and two other text fields, plus a coloured
 * review-status label taken from its tag. Views are looked up once per newly inflated row, stored
 * in the row's tag through a ViewHolder, and read back when the row is recycled.
 */
package com.dalsarex.welvenia_student.mvp.check_result.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.Model.Task.Record;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class ReviewAdp<T> extends BaseAdapter {

    public ReviewAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast requires the adapter's data to hold only Record objects.
        final Record record = (Record) getItem(position);

        ViewHolder holder;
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

        // The avatar address from getSavtar is loaded into the image view through ImageLoadUtils,
        // with img_head_defaut passed as the default image.
        ImageLoadUtils.load(context, holder.imgUserHeadico, record.getSavtar(),
                R.mipmap.img_head_defaut);
        holder.tvName.setText(record.getSname());
        holder.tvContent.setText(record.getRcontent());
        holder.tvClass.setText(record.getScname());
        holder.tvPeriod.setText(record.getTname());
        holder.tvTime.setText(record.getPname());

        // Tags 1 (pending) and 2 (approved) colour the label with assist_text1, and tag 3
        // (rejected) with main_text_red. Any other tag matches no case, so the label keeps
        // whatever text and colour the view already held.
        switch (record.getTag()){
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
        TextView tvRname,tvContent,tvClass,tvPeriod,tvTime,tvRecordState,tvName;
        RImageView  imgUserHeadico;
    }
}
