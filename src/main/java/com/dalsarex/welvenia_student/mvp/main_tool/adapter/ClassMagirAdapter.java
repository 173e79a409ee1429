/*
 * Fills a list with one check report summary per CopyReportData row, using a view holder so a
 * recycled view's children are looked up only once. The row's E code picks how the result line
 * reads: a head count for 1, a count of times for 2, pass or fail for 3, and praise or criticism
 * for 4. The real-name count is visible only for E 1. A tap on it reports the row position to the
 * listener given to setOnClick.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.model.CopyReportData;

public class ClassMagirAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater layoutInflater;
        /**
         * Overwritten by every getView call, so it holds only the row currently being drawn.
         */
        private CopyReportData copyReportData;
        private OnClickLinstenter clickLinstenter1;
    public ClassMagirAdapter(Context context) {
        super(context);
        this.context=context;
        layoutInflater=LayoutInflater.from(this.context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        copyReportData =(CopyReportData) getItem(position);
        Viewhoder viewhoder;
        if (convertView==null){
            viewhoder=new Viewhoder();
            // Inflated with no parent, so layout_ attributes on the layout's root are not applied.
            convertView=layoutInflater.inflate(R.layout.classcopymagor,null);
            viewhoder.class_major=(TextView)convertView.findViewById(R.id.class_major);
            viewhoder.register_num=(TextView)convertView.findViewById(R.id.register_num);
            viewhoder.autonym_num=(TextView)convertView.findViewById(R.id.autonym_num);
            viewhoder.class_source=(TextView)convertView.findViewById(R.id.class_source);
            viewhoder.major_source=(TextView)convertView.findViewById(R.id.major_source);
            viewhoder.student_source=(TextView)convertView.findViewById(R.id.student_source);
            convertView.setTag(viewhoder);
        }else {
            viewhoder=(Viewhoder)convertView.getTag();
        }

        viewhoder.class_major.setText(copyReportData.getCname()+"班级");

        // Codes other than 1 to 4 change neither the visibility nor the result text, so a recycled
        // view keeps what it showed before.
        if (copyReportData.getE()==1){
            viewhoder.autonym_num.setVisibility(View.VISIBLE);
            viewhoder.register_num.setText("检查结果 登记"+copyReportData.getNum()+"人/");
        }else if (copyReportData.getE()==2){
            viewhoder.autonym_num.setVisibility(View.GONE);
            viewhoder.register_num.setText("检查结果 登记"+copyReportData.getNum()+"次");
        }else if (copyReportData.getE()==3){
            viewhoder.autonym_num.setVisibility(View.GONE);
            // For E 3 and 4, num is a string code that must not be null here. Any value other than
            // "1" or "2" sets no result text.
            if (copyReportData.getNum().equals("1")){
                viewhoder.register_num.setText("检查结果 合格");
            }else if (copyReportData.getNum().equals("2")){
                viewhoder.register_num.setText("检查结果 不合格");
            }
        }else if (copyReportData.getE()==4){
            viewhoder.autonym_num.setVisibility(View.GONE);
            if (copyReportData.getNum().equals("1")){
                viewhoder.register_num.setText("检查结果 表扬");
            }else if (copyReportData.getNum().equals("2")){
                viewhoder.register_num.setText("检查结果 批评");
            }
        }

        // These four lines are set for every row whatever E is; the real-name line stays hidden
        // when E is 2, 3 or 4.
        viewhoder.autonym_num.setText("实名"+copyReportData.getRnum()+"人");
        viewhoder.class_source.setText("班级扣分 "+copyReportData.getClassscore()+"人");
        viewhoder.major_source.setText("宿舍扣分 "+copyReportData.getDormitory()+"人");
        viewhoder.student_source.setText("个人扣分 "+copyReportData.getStudentscore()+"人");

        /**
         * 实名的监听
         * */
        viewhoder.autonym_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional. The position is the final parameter captured when this
                // listener was set, and the listener is set again on each call, so a recycled view
                // reports its current row.
                if (clickLinstenter1 !=null){
                    clickLinstenter1.OnClickListenter(position);
                }
            }
        });

        return convertView;
    }
    public void  setOnClick(OnClickLinstenter linstenter){
        this.clickLinstenter1=linstenter;
    }
    class Viewhoder{
        private TextView class_major,register_num,autonym_num,class_source,major_source,student_source;
    }

    /**
     * 实名的监听
     * */
    public interface   OnClickLinstenter{
        void OnClickListenter(int position);
    }
}
