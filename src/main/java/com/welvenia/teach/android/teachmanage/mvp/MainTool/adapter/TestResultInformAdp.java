/*
 * Fills the rows of an AdapterView list with exam result notices, one per TestResultInformMold
 * item held by the base adapter. Each row view carries a ViewHolder as its tag, and ButterKnife
 * binds that holder's fields.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.Model.MainTool.TestResultInformMold;
import com.welvenia.teach.android.teachmanage.R;

public class TestResultInformAdp<T> extends BaseAdapter {


    public TestResultInformAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Every item in the base adapter's data must be a TestResultInformMold, or this cast
        // throws ClassCastException.
        TestResultInformMold informMold = (TestResultInformMold) getItem(position);

        ViewHolder viewHolder = null;

        // A new view gets a new holder stored as its tag. A recycled view reuses the holder saved
        // there, so views are looked up once per inflated row.
        if (convertView == null) {
            // Inflated with a null parent, so the layout_ attributes on the item's root element
            // are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_test_result_inform, null);

            viewHolder = new ViewHolder(convertView);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.recordTime.setText(informMold.getTime());
        // The title is the course name followed by a fixed suffix.
        viewHolder.titleName.setText(informMold.getCoursename()+"成绩出炉啦！");
        viewHolder.statusName.setText(informMold.getExamtypeName());
        viewHolder.resultNum.setText(informMold.getScore());
        viewHolder.resultName.setText(informMold.getResname());

        // Stores the row position on the arrow layout as its tag. It is overwritten on every bind,
        // so a recycled row carries its current position.
        viewHolder.itmeNext.setTag(position);

        return convertView;
    }




    class ViewHolder {

        @BindView(R.id.test_result_record_time)
        TextView recordTime;
        @BindView(R.id.test_result_item_title)
        TextView titleName;
        @BindView(R.id.test_result_item_status)
        TextView statusName;
        @BindView(R.id.test_result_item_num)
        TextView resultNum;
        @BindView(R.id.test_result_item_name)
        TextView resultName;
        @BindView(R.id.complaint_process_resultl_item_next)
        RelativeLayout itmeNext;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
