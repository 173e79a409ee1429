/*
 * Builds a row for each CopyReportData in the base adapter, summarising a class's check result.
 * Each row shows the class name, a result line whose wording depends on getE, a real-name count,
 * and class, dormitory and personal deduction lines. Rows reuse their views through a Viewhoder
 * kept in the view's tag. Tapping the real-name count calls the listener given to setOnClick with
 * that row's position.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.model.CopyReportData;

public class ClassMagirAdapter extends BaseAdapter {
    private Context context;
    /**
     * Overwritten on every getView call, so it holds the most recently drawn item rather than any
     * fixed row.
     */
    private CopyReportData copyReportData;
    private OnClickLinstenter clickLinstenter1;
    private LayoutInflater layoutInflater;

    public ClassMagirAdapter(Context context) {
        super(context);
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        copyReportData = (CopyReportData) getItem(position);
        Viewhoder viewhoder;
        if (convertView == null) {
            viewhoder = new Viewhoder();
            convertView = layoutInflater.inflate(R.layout.classcopymagor, null);
            viewhoder.class_major = (TextView) convertView.findViewById(R.id.class_major);
            viewhoder.register_num = (TextView) convertView.findViewById(R.id.register_num);
            viewhoder.autonym_num = (TextView) convertView.findViewById(R.id.autonym_num);
            viewhoder.class_source = (TextView) convertView.findViewById(R.id.class_source);
            viewhoder.major_source = (TextView) convertView.findViewById(R.id.major_source);
            viewhoder.student_source = (TextView) convertView.findViewById(R.id.student_source);
            convertView.setTag(viewhoder);
        } else {
            viewhoder = (Viewhoder) convertView.getTag();
        }

        viewhoder.class_major.setText(copyReportData.getCname() + "班级");

        // e picks the result wording. 1 shows a registered head count with the real-name view, 2 a
        // count of times, 3 pass or fail, and 4 praise or criticism. For example, e 2 with num "5"
        // gives "检查结果 登记5次".
        if (copyReportData.getE() == 1) {
            viewhoder.autonym_num.setVisibility(View.VISIBLE);
            viewhoder.register_num.setText("检查结果 登记" + copyReportData.getNum() + "人/");
        } else if (copyReportData.getE() == 2) {
            viewhoder.autonym_num.setVisibility(View.GONE);
            viewhoder.register_num.setText("检查结果 登记" + copyReportData.getNum() + "次");
        } else if (copyReportData.getE() == 3) {
            viewhoder.autonym_num.setVisibility(View.GONE);
            // For e 3 and 4, num is compared with "1" and "2". Any other num leaves the result
            // text as it was, and a null num throws.
            if (copyReportData.getNum().equals("1")) {
                viewhoder.register_num.setText("检查结果 合格");
            } else if (copyReportData.getNum().equals("2")) {
                viewhoder.register_num.setText("检查结果 不合格");
            }
        } else if (copyReportData.getE() == 4) {
            viewhoder.autonym_num.setVisibility(View.GONE);
            if (copyReportData.getNum().equals("1")) {
                viewhoder.register_num.setText("检查结果 表扬");
            } else if (copyReportData.getNum().equals("2")) {
                viewhoder.register_num.setText("检查结果 批评");
            }
        }


        // This text is set on every call but is visible only for e 1. It is hidden for e 2 to 4.
        viewhoder.autonym_num.setText("实名" + copyReportData.getRnum() + "人");
        viewhoder.class_source.setText("班级扣分 " + copyReportData.getClassscore() + "人");
        viewhoder.major_source.setText("宿舍扣分 " + copyReportData.getDormitory() + "人");
        viewhoder.student_source.setText("个人扣分 " + copyReportData.getStudentscore() + "人");
        // position is final, so the listener reports this row. A new listener replaces the old one
        // on each bind, and taps do nothing until setOnClick supplies a callback.
        viewhoder.autonym_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickLinstenter1 != null) {
                    clickLinstenter1.OnClickListenter(position);
                }
            }
        });
        return convertView;
    }

    public void setOnClick(OnClickLinstenter clickLinstenter1) {
        this.clickLinstenter1 = clickLinstenter1;
    }

    /**
     * Callback for taps on the real-name count. It receives the adapter position of the tapped
     * row.
     */
    public interface OnClickLinstenter {
        void OnClickListenter(int pos);
    }


    class Viewhoder {
        private TextView class_major;
        private TextView register_num;
        private TextView autonym_num;
        private TextView class_source;
        private TextView major_source;
        private TextView student_source;
    }
}
