/*
 * Binds ExamtionClassSon records into the same row layout that AdminAdapter uses. Each row shows a
 * number, rule name, user name, a state string used as is, and a colored score. getView reuses a
 * recycled row when one is given, reading its cached text views from the tag, and otherwise
 * inflates the layout and stores a fresh holder there.
 */
package com.welvenia.teach.android.course.mvp.MainTool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.MainTool.model.ExamtionClassSon;

public class ClassScoresAdapter extends BaseAdapter {


    private Context mcontext;
    public ClassScoresAdapter(Context mcontext) {
        super(mcontext);
        this.mcontext=mcontext;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getItem comes from the project's BaseAdapter; the cast assumes every item in its data is
        // an ExamtionClassSon.
        ExamtionClassSon classdata = (ExamtionClassSon) getItem(position);
        viewhoulder viewhoulders ;
        if (convertView==null ){
            viewhoulders=new viewhoulder();
            convertView= LayoutInflater.from(mcontext).inflate(R.layout.classscroce_viewhoulder,parent,false);
            viewhoulders.tetx_rank= (TextView) convertView.findViewById(R.id.tetx_rank);
            viewhoulders.text_cause_class=(TextView) convertView.findViewById(R.id.text_cause_class);
            viewhoulders.text_name=(TextView) convertView.findViewById(R.id.text_name);
            viewhoulders.text_deduct=(TextView) convertView.findViewById(R.id.text_deduct);
            viewhoulders.state_text=(TextView) convertView.findViewById(R.id.state_text);
            convertView.setTag(viewhoulders);
        }else {
            viewhoulders= (viewhoulder) convertView.getTag();

        }

        // Concatenating "" hands setText text, not an int that it could treat as a resource id.
        viewhoulders.tetx_rank.setText(classdata.getNum()+"");
        viewhoulders.text_cause_class.setText(classdata.getRuleName());
        viewhoulders.text_name.setText(classdata.getUserName());
        // The state string is shown unchanged, so its wording comes entirely from the data.
        viewhoulders.state_text.setText(classdata.getState());

        // Compared numerically here, unlike AdminAdapter's string score: 3 is shown as "+3" in the
        // dark color, and zero or below takes the red branch.
        if (classdata.getScore()>0){
            viewhoulders.text_deduct.setTextColor( context.getResources().getColor(R.color.dark_color));
            viewhoulders.text_deduct.setText("+"+classdata.getScore());
        }else {
            viewhoulders.text_deduct.setTextColor( context.getResources().getColor(R.color.main_text_red2));
            viewhoulders.text_deduct.setText("-"+classdata.getScore());
        }
        return convertView;
    }

    /**
     * Holds the five row text views so that rebinding skips findViewById.
     */
    class viewhoulder{
        private TextView tetx_rank,text_cause_class,text_name,text_deduct,state_text;
    }
}
