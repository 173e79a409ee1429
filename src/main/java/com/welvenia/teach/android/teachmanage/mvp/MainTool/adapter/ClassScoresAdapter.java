/*
 * Fills a list with one row per class score record. getView inflates the row layout only when no
 * recycled view is given and caches its five text views in a viewhoulder stored as the view's tag.
 * It then writes the rank, rule name, user name, state and a signed, colour-coded score from the
 * ExamtionClassSon returned by the base class's getItem.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.model.ExamtionClassSon;

//班级加分
public class ClassScoresAdapter extends BaseAdapter {
    /**
     * Same context passed to the base constructor; used here to inflate rows and to look up colour
     * resources.
     */
    private Context mcontext;

    public ClassScoresAdapter(Context context){
        super(context);
        this.mcontext=context;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        viewhoulder viewhoulder;
        // The cast assumes every item held by the base adapter is an ExamtionClassSon; any other
        // type throws ClassCastException.
        ExamtionClassSon item = (ExamtionClassSon) getItem(position);
        if(convertView==null){
            viewhoulder = new viewhoulder();
             convertView = LayoutInflater.from(mcontext).inflate(R.layout.classscroce_viewhoulder, parent, false);
            viewhoulder.tetx_rank= (TextView) convertView.findViewById(R.id.tetx_rank);
            viewhoulder.text_cause_class= (TextView) convertView.findViewById(R.id.text_cause_class);
            viewhoulder.text_name= (TextView) convertView.findViewById(R.id.text_name);
            viewhoulder.text_deduct= (TextView) convertView.findViewById(R.id.text_deduct);
            viewhoulder.state_text= (TextView) convertView.findViewById(R.id.state_text);
            convertView. setTag(viewhoulder);
        }else {
            // A recycled row already carries the holder set at its first inflation, so the
            // findViewById lookups are skipped.
            viewhoulder= (ClassScoresAdapter.viewhoulder) convertView.getTag();
        }

        // Concatenating with an empty string turns the rank into text before it reaches setText.
        viewhoulder.tetx_rank.setText(""+item.getNum());
        viewhoulder.text_cause_class.setText(item.getRuleName());
        viewhoulder.text_name.setText(item.getUserName());
        viewhoulder.state_text.setText(item.getState());
        // Only strictly positive scores get a plus sign and the dark colour, e.g. 3.0 shows
        // "+3.0". Zero takes the else branch, so 0.0 shows "-0.0" in red, and -2.5 shows "-2.5".
        if( item.getScore()>0.0){
            viewhoulder.text_deduct.setTextColor(mcontext.getResources().getColor(R.color.dark_color));
            viewhoulder.text_deduct.setText("+"+item.getScore());

        }else {
            viewhoulder.text_deduct.setTextColor(mcontext.getResources().getColor(R.color.main_text_red2));
            viewhoulder.text_deduct.setText("-"+Math.abs(item.getScore()));

        }

        return convertView;
    }
    /**
     * Per-row cache of the looked-up text views, kept as the row view's tag so recycled rows reuse
     * them.
     */
    class viewhoulder{
        private TextView tetx_rank;
        private TextView text_cause_class;
        private TextView text_name;
        private TextView text_deduct;
        private TextView state_text;
    }
}
