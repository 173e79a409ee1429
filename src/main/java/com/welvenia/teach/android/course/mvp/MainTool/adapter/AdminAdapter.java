/*
 * Fills each list row with one AdminStrDataSon record: rank, content, real name, a review status
 * label and a signed, colored score. Items come from getItem of the project's BaseAdapter. getView
 * follows the view holder pattern: it inflates the classscroce_viewhoulder layout only when no
 * recycled view is given, and it caches that layout's text views in the view tag.
 */
package com.welvenia.teach.android.course.mvp.MainTool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.CheckResult.bean.AdminStrDataSon;

public class AdminAdapter extends BaseAdapter {
    private Context mcontext;
    public AdminAdapter(Context mcontext) {
        super(mcontext);
        this.mcontext=mcontext;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdminStrDataSon examtdata = (AdminStrDataSon) getItem(position);
        viewhoulder viewhoulders ;
        // The tag set in this branch is what the else branch reads back, so every recycled view
        // passed in must have been created by this method.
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
        // Concatenating "" turns a numeric rank into text; an int passed directly to setText would
        // be taken as a string resource id.
        viewhoulders.tetx_rank.setText(examtdata.getRank()+"");
        viewhoulders.text_cause_class.setText(examtdata.getContent());
        viewhoulders.text_name.setText(examtdata.getRealName());
        // Status 0, 1 and 2 each get a fixed label; any other value sets no label, and the row
        // keeps whatever text it last had.
        if(examtdata.getStatus()==0){
            viewhoulders.state_text.setText("待审核");
        }else if (examtdata.getStatus()==1){
            viewhoulders.state_text.setText("已审核");
        }else if (examtdata.getStatus()==2){
            viewhoulders.state_text.setText("已驳回");
        }

        // The score arrives as a string, and Double.parseDouble throws on null or non-numeric
        // text. For example "2.5" gives dark text "+2.5", while "0" takes the else branch.
        if (Double.parseDouble(examtdata.getScore())>0){
            viewhoulders.text_deduct.setTextColor(context.getColor(R.color.dark_color));
            viewhoulders.text_deduct.setText("+"+examtdata.getScore());
        }else {
            viewhoulders.text_deduct.setTextColor( context.getColor(R.color.main_text_red2));
            // Zero and negative scores are shown as given, since they already carry their sign.
            viewhoulders.text_deduct.setText(examtdata.getScore()+"");
        }

        return convertView;
    }
    /**
     * Caches the five text views of a row so that rebinding skips findViewById.
     */
    class viewhoulder{
        private TextView tetx_rank,text_cause_class,text_name,text_deduct,state_text;
    }
}
