/*
 * Binds each Record in the list into a row inflated from item_lv_record_list. Each row shows
 * class, content and two more text fields from the record, plus a review-status label and colour
 * chosen by the record's numeric tag. Child views are looked up only when a new row is built, kept
 * in a ViewHolder set as the view's tag, and read back from that tag whenever a row is recycled.
 */
package com.dalsarex.welvenia_student.mvp.check_result.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.Model.Task.Record;
import com.dalsarex.welvenia_student.R;

public class RecordAdp<T> extends BaseAdapter {

    public RecordAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The item is cast straight to Record, so the data given to the base adapter must hold
        // only Record objects or this cast throws.
        final Record record = (Record) getItem(position);

        ViewHolder holder;
        // A null convertView means no recycled row is available, so one is inflated; otherwise the
        // holder stored by setTag is reused and no findViewById calls run.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_record_list, null);
            holder.tvClass = (TextView) convertView.findViewById(R.id.tvClass);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tvContent);
            holder.tvPeriod = (TextView) convertView.findViewById(R.id.tvPeriod);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tvTime);
            holder.tvRecordState = (TextView) convertView.findViewById(R.id.tvRecordState);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }

        holder.tvContent.setText(record.getRcontent());
        holder.tvClass.setText(record.getScname());
        holder.tvPeriod.setText(record.getTname());
        holder.tvTime.setText(record.getPname());

        // Tags 1 (pending) and 2 (approved) use the assist_text1 colour, while tag 3 (rejected)
        // uses main_text_red. Any other tag matches no case and leaves the label's text and colour
        // as the view already had them.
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
        TextView tvRname,tvContent,tvClass,tvPeriod,tvTime,tvRecordState;
        RelativeLayout relCount;
    }
}
