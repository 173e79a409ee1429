/*
 * Fills rows with class report figures from the CopyReportData items of the BaseAdapter parent.
 * Each row shows a class name, a check result line whose wording depends on the item's E code, a
 * real-name count and three deduction lines. Views are inflated once per recycled row and kept in
 * a Viewhoder tag. Taps on the real-name count go to the listener set through setOnClick, with the
 * row's position.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.model.CopyReportData;

public class ClassMagirAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Holds the item of the latest getView call and is replaced on each call; the click listener
     * uses the captured position instead.
     */
    private CopyReportData copyReportData;
    private OnClickLinstenter clickLinstenter1;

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
        // E selects the wording. 1 shows a headcount ending in 人/, followed by the visible
        // real-name count. 2 shows a count of times, so num "3" gives 检查结果 登记3次. 3 maps num
        // "1"/"2" to pass/fail, and 4 maps them to praise/criticism. Only code 1 shows the
        // real-name count; the other codes hide it.
        if (copyReportData.getE() == 1) {
            viewhoder.autonym_num.setVisibility(View.VISIBLE);
            viewhoder.register_num.setText("检查结果 登记" + copyReportData.getNum() + "人/");
        } else if (copyReportData.getE() == 2) {
            viewhoder.autonym_num.setVisibility(View.GONE);
            viewhoder.register_num.setText("检查结果 登记" + copyReportData.getNum() + "次");
        } else if (copyReportData.getE() == 3) {
            viewhoder.autonym_num.setVisibility(View.GONE);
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

        // Set for every row even when hidden, so the text is right once a reused row shows it
        // again.
        viewhoder.autonym_num.setText("实名" + copyReportData.getRnum() + "人");
        viewhoder.class_source.setText("班级扣分 " + copyReportData.getClassscore() + "人");
        viewhoder.major_source.setText("宿舍扣分 " + copyReportData.getDormitory() + "人");
        viewhoder.student_source.setText("个人扣分 " + copyReportData.getStudentscore() + "人");

        viewhoder.autonym_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // No call is made until a listener is set; the position is the one captured for
                // this bind.
                if (clickLinstenter1 != null) {
                    clickLinstenter1.OnClickListenter(position);
                }
            }
        });
        return convertView;

    }

    public void setOnClick(OnClickLinstenter onClick) {
        this.clickLinstenter1 = onClick;
    }

    class Viewhoder {
        private TextView class_major, register_num, autonym_num, class_source, major_source, student_source;

    }

    public interface OnClickLinstenter {
        void OnClickListenter(int p);
    }
}
