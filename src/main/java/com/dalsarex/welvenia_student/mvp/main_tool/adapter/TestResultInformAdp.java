/*
 * Fills list-view rows with exam result notices, reading each item from the base adapter's getItem
 * as a TestResultInformMold. A new row is inflated and tagged with a ViewHolder only when
 * convertView is null; otherwise the tagged holder is reused.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.Model.MainTool.TestResultInformMold;
import com.dalsarex.welvenia_student.R;

public class  TestResultInformAdp<T> extends BaseAdapter {
    public TestResultInformAdp(Context context) {
        super(context);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        // The cast assumes every item held by the base adapter is a TestResultInformMold; any
        // other type throws ClassCastException here.
        TestResultInformMold  item= (TestResultInformMold ) getItem(position);
        if(convertView == null){
            convertView =
                    LayoutInflater.from(context).inflate(R.layout.item_test_result_inform, null);
            vh = new ViewHolder(convertView);

            convertView.setTag(vh);
        }
        else
            vh = (ViewHolder) convertView.getTag();
        vh.recordTime.setText(item.getTime());
        // The title is the course name followed by a fixed suffix.
        vh.titleName.setText(item.getCoursename()+"成绩出炉啦！");
        vh.statusName.setText(item.getExamtypeName());
        vh.resultNum.setText(item.getScore());
        vh.resultName.setText(item.getResname());

        // Tags the arrow area with the row position so a click handler elsewhere can tell which
        // row it belongs to.
        vh.itmeNext.setTag(position);
        return convertView;
    }

    class ViewHolder {
         TextView recordTime;//记录时间
         TextView titleName;//标题名
         TextView statusName;//状态名
         TextView resultNum;//成绩数
         TextView resultName;//成绩名
         RelativeLayout itmeNext;//下一张
        public ViewHolder(View view) {
             recordTime=view.findViewById(R.id.test_result_record_time);
             titleName=view.findViewById(R.id.test_result_item_title);
             statusName=view.findViewById(R.id.test_result_item_status);
             resultNum=view.findViewById(R.id.test_result_item_num);
             resultName=view.findViewById(R.id.test_result_item_name);
            itmeNext=view.findViewById(R.id.complaint_process_resultl_item_next);
        }
    }
}
