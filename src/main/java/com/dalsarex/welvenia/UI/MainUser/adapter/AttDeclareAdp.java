/*
 * Lists the user's submitted attendance declarations, showing the leave start, leave end,
 * submission time and review status of each. Tapping an item opens the leave detail screen for it
 * by its aid.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.AttRecord.Attendance;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.activity.AttendanceReportInfoActivity;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

public class AttDeclareAdp<T> extends BaseAdapter {


    public AttDeclareAdp(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Attendance mainSelect = (Attendance) getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Views are looked up once per new row and kept in a holder stored as the view's tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_attdeclare, null);
            holder.tvClass = convertView.findViewById(R.id.tvClass);
            holder.tvContent = convertView.findViewById(R.id.tvContent);
            holder.tvPeriod = convertView.findViewById(R.id.tvPeriod);
            holder.tvTime = convertView.findViewById(R.id.tvTime);
            holder.tvRecordState = convertView.findViewById(R.id.tvRecordState);

            holder.relative = convertView.findViewById(R.id.relative);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every row carries the same fixed heading.
        holder.tvContent.setText("我提交的考勤申报");

        holder.tvClass.setText("请假开始" + "    " + mainSelect.getStarttime());
        holder.tvPeriod.setText("请假结束" + "    " + mainSelect.getEndtime());
        holder.tvTime.setText("提交时间" + mainSelect.getTime());

        // The status color is reset on every bind, whatever the state.
        holder.tvRecordState.setTextColor(convertView.getResources().getColor(R.color.assist_text1));


        // States 1, 2 and 3 map to in review, approved and rejected. Any other value sets no text,
        // so a reused row keeps the label it showed before.
        switch(mainSelect.getState()){
            case 1:
                holder.tvRecordState.setText("审核中");
                break;
            case 2:
                holder.tvRecordState.setText("审核通过");
                break;
            case 3:
                holder.tvRecordState.setText("审核不通过");
                break;
        }

        // The aid goes into the bundle under the key "id", the same key AttAbnormalAdp uses for
        // its leave records.
        holder.relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle =new Bundle();
                bundle.putString("id",mainSelect.getAid());
                NewIntentUtil.ParamtoNewActivity(context, AttendanceReportInfoActivity.class,bundle);

            }
        });


        return convertView;
    }


    class ViewHolder {

        TextView tvContent, tvPeriod, tvClass, tvTime, tvRecordState;

        RelativeLayout relative;

    }


}
