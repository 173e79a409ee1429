/*
 * Fills ListView rows with rank, content, person name, a review status label and a signed,
 * coloured score. Each item is read as an AdminStrDataSon. Row views are looked up once per
 * inflated layout and reused through the view's tag.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.model.AdminStrDataSon;

public class AdminAdapter extends BaseAdapter
{
    private Context mcontext;
    public AdminAdapter(Context context)
    {
        super(context);
        this.mcontext=context;

    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        viewhoulder viewhoulder;
        // Items are cast to AdminStrDataSon, so the list supplied through BaseAdapter must hold
        // only that type or this throws ClassCastException.
        AdminStrDataSon examtionClassSon=(AdminStrDataSon) getItem(position);
        // A new row is inflated and its views looked up only when no recycled view is offered; a
        // recycled row gets its holder back from the tag.
        if(convertView==null){
                viewhoulder=new viewhoulder();
                convertView=LayoutInflater.from(mcontext).inflate(R.layout.classscroce_viewhoulder,parent,false);
                viewhoulder.tetx_rank=convertView.findViewById(R.id.tetx_rank);
                viewhoulder.text_cause_class=convertView.findViewById(R.id.text_cause_class);
                viewhoulder.text_name=convertView.findViewById(R.id.text_name);
                viewhoulder.text_deduct=convertView.findViewById(R.id.text_deduct);
                viewhoulder.state_text=convertView.findViewById(R.id.state_text);
                convertView.setTag(viewhoulder);
            }else {
                viewhoulder=(viewhoulder) convertView.getTag();
            }
            // Appending "" turns the int rank into text; passing the bare int would call the
            // setText overload that expects a resource id.
            viewhoulder.tetx_rank.setText(examtionClassSon.getRank()+"");
            viewhoulder.text_cause_class.setText(examtionClassSon.getContent());
            viewhoulder.text_name.setText(examtionClassSon.getRealName());
           // Status 0, 1 and 2 map to pending, approved and rejected labels. Any other value
           // leaves whatever label the recycled row already showed.
           if(examtionClassSon.getStatus()==0){
               viewhoulder.state_text.setText("待审核");
           }else if(examtionClassSon.getStatus()==1){
               viewhoulder.state_text.setText("已审核");
           }else if(examtionClassSon.getStatus()==2){
               viewhoulder.state_text.setText("已驳回");
           }

            // parseDouble throws on null or non-numeric text. For example, "2.5" is shown as
            // "+2.5" in dark_color, while zero or any lower value takes the red branch with a "-"
            // prefix.
            String scoreStr = examtionClassSon.getScore();
            if(Double.parseDouble(scoreStr)>0){
                // Context.getColor(int) needs API level 23.
                viewhoulder.text_deduct.setTextColor(context.getColor(R.color.dark_color));
                viewhoulder.text_deduct.setText("+"+examtionClassSon.getScore());
            }else{
                viewhoulder.text_deduct.setTextColor(context.getColor(R.color.main_text_red2));
                viewhoulder.text_deduct.setText("-"+examtionClassSon.getScore());
            }


            return convertView;
    }
        class viewhoulder{
            private TextView tetx_rank;
            private TextView text_cause_class;
            private TextView text_name;
            private TextView text_deduct;
            private TextView state_text;

        }

}
