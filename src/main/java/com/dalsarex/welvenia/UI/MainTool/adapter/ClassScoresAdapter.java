/*
 * Shows one scored record per row: rank, rule name, user name, state text and the score, coloured
 * by its sign. Items come from the BaseAdapter parent as ExamtionClassSon. Views are inflated
 * against the parent without attaching and kept in a viewhoulder tag for reuse.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.model.ExamtionClassSon;

public class ClassScoresAdapter extends BaseAdapter {

    private Context mcontext;

    public ClassScoresAdapter(Context context) {
        super(context);
        mcontext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ExamtionClassSon examtionClassSon = (ExamtionClassSon) getItem(position);

        viewhoulder viewhoulder;
        if (convertView == null) {
            viewhoulder = new viewhoulder();
            // Passing parent with attach false keeps the layout parameters of the row's root from
            // the layout file.
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.classscroce_viewhoulder, parent, false);
            viewhoulder.tetx_rank = (TextView) convertView.findViewById(R.id.tetx_rank);
            viewhoulder.text_cause_class = (TextView) convertView.findViewById(R.id.text_cause_class);
            viewhoulder.text_name = (TextView) convertView.findViewById(R.id.text_name);
            viewhoulder.text_deduct = (TextView) convertView.findViewById(R.id.text_deduct);
            viewhoulder.state_text = (TextView) convertView.findViewById(R.id.state_text);
            convertView.setTag(viewhoulder);
        } else {
            viewhoulder = (viewhoulder) convertView.getTag();
        }

        // The numeric rank is joined to an empty string so that setText gets text and does not
        // read the number as a resource id.
        viewhoulder.tetx_rank.setText(examtionClassSon.getNum() + "");
        viewhoulder.text_cause_class.setText(examtionClassSon.getRuleName());
        viewhoulder.text_name.setText(examtionClassSon.getUserName());
        viewhoulder.state_text.setText(examtionClassSon.getState());
        // Positive scores are shown with "+" in the dark colour. Others show the raw value,
        // which already carries its own sign.
        if (examtionClassSon.getScore()>0) {
            viewhoulder.text_deduct.setTextColor(context.getColor(R.color.dark_color));
            viewhoulder.text_deduct.setText("+" + examtionClassSon.getScore());
        } else {
            viewhoulder.text_deduct.setTextColor(context.getColor(R.color.main_text_red2));
            viewhoulder.text_deduct.setText( "" + examtionClassSon.getScore());
        }

        return convertView;
    }

    class viewhoulder {
        private TextView tetx_rank, text_cause_class, text_name, text_deduct,state_text;

    }
}
