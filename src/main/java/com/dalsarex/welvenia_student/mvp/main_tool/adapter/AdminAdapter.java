/*
 * A BaseAdapter-based list adapter that renders each AdminStrDataSon from getItem as a row with
 * rank, content, real name, review status and a signed score. getView reuses a given convertView
 * and its tagged holder; otherwise it inflates classscroce_viewhoulder and looks up the TextViews
 * once. Status codes 0, 1 and 2 map to three fixed labels. The sign of the parsed score picks both
 * the text colour and whether a plus sign is prefixed.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.check_result.model.AdminStrDataSon;

public class AdminAdapter extends BaseAdapter {
    private Context mcontext;
    public AdminAdapter(Context context) {
        super(context);
        this.mcontext=context;
    }
    /**
     * Context.getColor(int) exists only from API 23 (M), which this annotation declares for
     * getView.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
            AdminStrDataSon item = (AdminStrDataSon)getItem(i);
            viewhoulder viewhoulder1=null;
            // A null convertView means there is no row to reuse, so the layout is inflated and the
            // holder is stored in the tag for later calls.
            if (convertView==null){
                viewhoulder1 = new viewhoulder();
                convertView = LayoutInflater.from(mcontext).inflate(R.layout.classscroce_viewhoulder, viewGroup, false);
                viewhoulder1.tetx_rank=(TextView)convertView.findViewById(R.id.tetx_rank);
                viewhoulder1.text_cause_class=(TextView)convertView.findViewById(R.id.text_cause_class);
                viewhoulder1.text_name=(TextView)convertView.findViewById(R.id.text_name);
                viewhoulder1.text_deduct=(TextView)convertView.findViewById(R.id.text_deduct);
                viewhoulder1.state_text=(TextView)convertView.findViewById(R.id.state_text);
                convertView.setTag(viewhoulder1);
            }else {
                viewhoulder1=(viewhoulder)convertView.getTag();
            }

        // Appending "" turns the numeric rank into a String; setText with an int would treat the
        // number as a resource id.
        viewhoulder1.tetx_rank.setText(item.getRank()+"");
        viewhoulder1.text_cause_class.setText(item.getContent());
        viewhoulder1.text_name.setText(item.getRealName());
        //0=待审核   1=已审核    2=已驳回
        if (item.getStatus()==0){
            viewhoulder1.state_text.setText("待审核");
        }else if (item.getStatus()==1){
            viewhoulder1.state_text.setText("已审核");
        }else if (item.getStatus()==2){
            // No else follows, so a status outside 0 to 2 leaves the label that a reused row
            // showed last.
            viewhoulder1.state_text.setText("已驳回");
        }
        //大于0绿色小于 0 红色  这里应该是大于0 ，默认是绿色
        if (Double.parseDouble(item.getScore())>0){
            // parseDouble throws on a null or non-numeric score. For example, "2.5" gives
            // dark_color text "+2.5", while "0" and "-1" take the red branch and are shown as
            // given.
            viewhoulder1.text_deduct.setTextColor(context.getColor(R.color.dark_color));
            viewhoulder1.text_deduct.setText("+"+item.getScore());
        }else{
            viewhoulder1.text_deduct.setTextColor(context.getColor(R.color.main_text_red2));
            viewhoulder1.text_deduct.setText(item.getScore()+"");
        }
        return convertView;
    }
    class viewhoulder{
        private TextView state_text;
        private TextView tetx_rank;
        private TextView text_cause_class;
        private TextView text_deduct;
        private TextView text_name;
    }
}
