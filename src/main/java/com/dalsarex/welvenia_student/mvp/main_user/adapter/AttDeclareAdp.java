/*
 * Binds attendance declarations to list rows. Each row shows the title, labelled start, end and
 * submit times, and a review-status label chosen from the record's state. Tapping a row routes
 * through ARouterHelper to the attendance report info page, passing the record's aid as "id". View
 * lookups are cached in a ViewHolder in the row's tag.
 */
package com.dalsarex.welvenia_student.mvp.main_user.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.Model.AttRecord.Attendance;
import com.dalsarex.welvenia_student.R;

public class AttDeclareAdp<T> extends BaseAdapter {
    public AttDeclareAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // Items must be Attendance instances, or this cast throws.
        final Attendance mainSelect = (Attendance) getItem(position);


        // On first inflation the views are looked up once and cached in the holder; recycled rows
        // read the holder back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_attdeclare, null);
            holder.tvClass = (TextView) convertView.findViewById(R.id.tvClass);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tvContent);
            holder.tvPeriod = (TextView) convertView.findViewById(R.id.tvPeriod);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tvTime);
            holder.tvRecordState = (TextView) convertView.findViewById(R.id.tvRecordState);
            holder.relative = (RelativeLayout) convertView.findViewById(R.id.relative);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // The title is read from the public field directly, without a getter.
        holder.tvContent.setText(mainSelect.title);
        holder.tvClass.setText("开始时间    " + mainSelect.getStarttime());
        holder.tvPeriod.setText("结束时间    " + mainSelect.getEndtime());
        holder.tvTime.setText("提交时间" + mainSelect.getTime());
        // The colour is reset on every bind so a recycled row always starts from the same text
        // colour.
        holder.tvRecordState.setTextColor(convertView.getResources().getColor(R.color.assist_text1));
        // 1 is under review, 2 approved, 3 rejected and 4 revoked; for any other value the text is
        // not set and keeps whatever the view held before.
        switch (mainSelect.getState()) {
            case 1:
                holder.tvRecordState.setText("审核中");
                break;
            case 2:
                holder.tvRecordState.setText("审核通过");
                break;
            case 3:
                holder.tvRecordState.setText("审核不通过");
                break;
            case 4:
                holder.tvRecordState.setText("已撤销");
                break;
        }

        // The click reads mainSelect captured at bind time, so it uses the record the row showed
        // when it was last bound.
        holder.relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mainSelect.getAid());
                ARouterHelper.getInstance().build("/studentModule/att_report/AttendanceReportInfoActivity", bundle);
            }
        });

        return convertView;
    }


    class ViewHolder {
        TextView tvClass;
        TextView tvContent;
        TextView tvPeriod;
        TextView tvTime;
        TextView tvRecordState;
        RelativeLayout relative;
    }

}
