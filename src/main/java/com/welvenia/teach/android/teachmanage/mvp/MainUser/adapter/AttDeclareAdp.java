/*
 * ListView adapter built on the shared BaseAdapter that shows leave requests: the title, start and
 * end times, submit time and a review-state label. Views are reused through a holder stored in the
 * row's tag. Tapping a row routes to the attendance report detail screen, passing the item's id
 * and a request code.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.Model.AttRecord.Attendance;
import com.welvenia.teach.android.teachmanage.R;

public class AttDeclareAdp<T> extends BaseAdapter {
    public AttDeclareAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewholder;
        // Items held by the base adapter must be Attendance objects, or this cast throws.
        final Attendance mainSelect = (Attendance) getItem(position);
        if (convertView == null) {
            viewholder = new ViewHolder();
            // Inflated without a parent; the holder is kept in the tag so later calls skip the
            // findViewById lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_attdeclare, null);
            viewholder.tvClass = (TextView) convertView.findViewById(R.id.tvClass);
            viewholder.tvContent = (TextView) convertView.findViewById(R.id.tvContent);
            viewholder.tvPeriod = (TextView) convertView.findViewById(R.id.tvPeriod);
            viewholder.tvTime = (TextView) convertView.findViewById(R.id.tvTime);
            viewholder.tvRecordState = (TextView) convertView.findViewById(R.id.tvRecordState);
            viewholder.relative = (RelativeLayout) convertView.findViewById(R.id.relative);
            convertView.setTag(viewholder);
        } else {
            viewholder = (ViewHolder) convertView.getTag();
        }
        viewholder.tvContent.setText(mainSelect.title);
        viewholder.tvClass.setText("请假开始    " + mainSelect.getStarttime());
        viewholder.tvPeriod.setText("请假结束    " + mainSelect.getEndtime());
        viewholder.tvTime.setText("提交时间" + mainSelect.getTime());
        // The colour is reset on each bind so recycled rows start from the same colour.
        viewholder.tvRecordState.setTextColor(convertView.getResources().getColor(R.color.assist_text1));
        // States 1 to 4 map to in review, approved, rejected and revoked; any other value leaves
        // whatever text the reused view last showed.
        switch (mainSelect.getState()) {
            case 1:
                viewholder.tvRecordState.setText("审核中");
                break;
            case 2:
                viewholder.tvRecordState.setText("审核通过");
                break;
            case 3:
                viewholder.tvRecordState.setText("审核不通过");
                break;
            case 4:
                viewholder.tvRecordState.setText("已撤销");
                break;
        }
        // A new listener is made on each bind so it captures this row's final item, not the item
        // of an earlier row that used the same view.
        viewholder.relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mainSelect.getAid());
                // context is cast to Activity, so the adapter must be built with an Activity; 1 is
                // the request code for the result.
                ARouterHelper.getInstance().build((Activity) context, "/studentModule/att_report/AttendanceReportInfoActivity", bundle, 1);
            }
        });
        return convertView;
    }

    class ViewHolder {
        RelativeLayout relative;
        TextView tvContent, tvClass, tvPeriod, tvTime, tvRecordState;

    }
}
