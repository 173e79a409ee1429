/*
 * Draws one row per ExamtionClassSon, showing rank, rule name, user name, state and score. The
 * view holder is built once for each new view and reused through the view's tag. Each score is
 * colored and signed according to whether it is above zero.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.model.ExamtionClassSon;

public class ClassScoresAdapter extends BaseAdapter {

    private Context mcontext;

    public ClassScoresAdapter(Context context) {
        super(context);
        this.mcontext=context;
    }




    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getItem comes from BaseAdapter, and the data must hold ExamtionClassSon objects or this
        // cast throws.
        ExamtionClassSon examtionClassSon =(ExamtionClassSon) getItem(position);
        viewhoulder viewhoulder;
        if (convertView==null){
            viewhoulder=new viewhoulder();
            // Inflated against the parent but not attached, so the row keeps its layout
            // parameters.
            convertView= LayoutInflater.from(mcontext).inflate(R.layout.classscroce_viewhoulder,parent,false);
            viewhoulder.tetx_rank=(TextView)convertView.findViewById(R.id.tetx_rank);
            viewhoulder.text_cause_class=(TextView)convertView.findViewById(R.id.text_cause_class);
            viewhoulder.text_name=(TextView)convertView.findViewById(R.id.text_name);
            viewhoulder.text_deduct=(TextView)convertView.findViewById(R.id.text_deduct);
            viewhoulder.state_text=(TextView)convertView.findViewById(R.id.state_text);
            convertView.setTag(viewhoulder);
        }else{
            viewhoulder=(viewhoulder)convertView.getTag();
        }
        // Joining the rank to an empty string turns it into text before display.
        viewhoulder.tetx_rank.setText(""+examtionClassSon.getNum());
        viewhoulder.text_cause_class.setText(examtionClassSon.getRuleName());
        viewhoulder.text_name.setText(examtionClassSon.getUserName());
        viewhoulder.state_text.setText(examtionClassSon.getState());
        // Only scores above zero count as additions and get a "+"; zero and deductions show the
        // value with its own sign, e.g. -2 shows as "-2".
        if (examtionClassSon.getScore()>0.0){
            // Context.getColor requires API level 23 or later.
            viewhoulder.text_deduct.setTextColor(mcontext.getColor(R.color.dark_color));
            viewhoulder.text_deduct.setText("+"+examtionClassSon.getScore());
        }else{
            viewhoulder.text_deduct.setTextColor(mcontext.getColor(R.color.main_text_red2));
            viewhoulder.text_deduct.setText(""+examtionClassSon.getScore());
        }
        return convertView;
    }

    class viewhoulder{
        private TextView tetx_rank,text_cause_class,text_name,text_deduct,state_text;
    }

}
