/*
 * Fills each row of a review-result list with an item's rank, content, person's name, review
 * status text and score. Rows are reused through a holder stored in the view's tag, and the
 * score's sign picks both its colour and whether a "+" is shown.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.model.AdminStrDataSon;

public class AdminAdapter extends BaseAdapter {

    private Context mcontext;

    public AdminAdapter(Context mcontext ) {
        super(mcontext);
        this.mcontext = mcontext;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getItem comes from the base adapter; every item must be an AdminStrDataSon or the cast
        // throws.
        AdminStrDataSon adminStrDataItem = (AdminStrDataSon)getItem(position);
        viewhoulder viewhoulder;
        // Only a fresh row is inflated and searched; a reused row gets its holder back from the
        // tag.
        if(convertView==null){
            viewhoulder = new viewhoulder();
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.classscroce_viewhoulder, parent, false);
            viewhoulder.tetx_rank = (TextView) convertView.findViewById(R.id.tetx_rank);
            viewhoulder.text_cause_class = (TextView) convertView.findViewById(R.id.text_cause_class);
            viewhoulder.text_name = (TextView) convertView.findViewById(R.id.text_name);
            viewhoulder.text_deduct = (TextView)convertView.findViewById(R.id.text_deduct);
            viewhoulder.state_text = (TextView)convertView.findViewById(R.id.state_text);
            convertView.setTag(viewhoulder);
        }else{
            viewhoulder = (viewhoulder) convertView.getTag();
        }

        // Appending "" hands setText a string, so a numeric rank is shown as digits rather than
        // used as a resource id.
        viewhoulder.tetx_rank.setText(adminStrDataItem.getRank()+"");

        viewhoulder.text_cause_class.setText(adminStrDataItem.getContent());//内容

        viewhoulder.text_name.setText(adminStrDataItem.getRealName()); //名字

        // Status 0, 1 and 2 map to pending, approved and rejected; any other value sets nothing,
        // so a reused row keeps its earlier status text.
        if (adminStrDataItem.getStatus() ==0){
            viewhoulder.state_text.setText("待审核");
        }else if (adminStrDataItem.getStatus() == 1){
            viewhoulder.state_text.setText("已审核");
        }else if (adminStrDataItem.getStatus() == 2){
            viewhoulder.state_text.setText("已驳回");
        }
        // The score string must parse as a double, or this throws. A positive value gets a "+"
        // prefix; zero and negative values are shown as given, since they already carry their sign.
        if ((Double.parseDouble(adminStrDataItem.getScore()))>0){ //积分 判断  如果大于0 显示加分 否则显示扣分
            // Colour and text are set in both branches so a reused row never keeps the other
            // branch's colour; e.g. "3.5" shows "+3.5" in dark, while "0" and "-2" show as given
            // in red.
            viewhoulder.text_deduct.setTextColor(context.getColor(R.color.dark_color));
            viewhoulder.text_deduct.setText("+"+adminStrDataItem.getScore()+"");//加分文字
        }else {
            viewhoulder.text_deduct.setTextColor(context.getColor(R.color.main_text_red2));
            viewhoulder.text_deduct.setText(adminStrDataItem.getScore()+"");//扣分文字
        }


        return  convertView;
    }

    /**
     * Plain holder kept in the row's tag between reuses.
     */
    class viewhoulder{
        private TextView tetx_rank;//排名数字显示
        private TextView text_cause_class; //展示原因
        private TextView text_name; //展示姓名
        private TextView text_deduct; //展示加分值
        private TextView state_text; //展示审核状态
    }
}
