/*
 * Fills a list row for each Record with its content, class name, tname, pname and a review-status
 * label, reusing the row's cached ViewHolder. The status label's text and colour are chosen from
 * the record's tag value.
 */
package com.dalsarex.welvenia.UI.CheckResult.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.Task.Record;
import com.dalsarex.welvenia.R;

public class RecordAdp<T> extends BaseAdapter {

    public RecordAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The base adapter's items must be Record objects, or this cast throws ClassCastException.
        Record mainSelect = (Record) getItem(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_record_list, null);
            // Each view is looked up once when the row is inflated and kept in the holder, so a
            // recycled row skips findViewById.
            holder.tvClass = (TextView) convertView.findViewById(R.id.tvClass);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tvContent);
            holder.tvPeriod = (TextView) convertView.findViewById(R.id.tvPeriod);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tvTime);
            holder.tvRecordState = (TextView) convertView.findViewById(R.id.tvRecordState);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvContent.setText(mainSelect.getRcontent());
        holder.tvClass.setText(mainSelect.getScname());
        // tvPeriod shows tname and tvTime shows pname, so the view ids and the getters do not pair
        // up by name.
        holder.tvPeriod.setText(mainSelect.getTname());
        holder.tvTime.setText(mainSelect.getPname());

        // Tags 1 and 2 share the assist_text1 colour and differ only in their text; tag 3 alone
        // uses main_text_red. Colours are resolved through the row's own Resources.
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
        TextView tvTime;
        TextView tvRname;
        TextView tvPeriod;
        RelativeLayout relCount;
        TextView tvClass;
        TextView tvRecordState;
        TextView tvContent;
    }
}
