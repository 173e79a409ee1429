/*
 * Renders each row of a list as a titled progress bar. getView casts each item to
 * ComprehensiveSurveyData.ComprehensiveSurveyItemData.ItemData and picks a progress drawable by
 * matching the item's name against five fixed labels. It then puts the name in the left title, a
 * prefixed chain value in the right title, and the parsed time value in the bar. Drawables are
 * looked up through mContext, while inflation uses the context field of BaseAdapter.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.ComprehensiveSurveyData;
import com.dalsarex.welvenia.Utils.MyPerBar;

public class NewStudentTotalAdapter<T> extends BaseAdapter {

    /**
     * The five TYPE constants are compared with equals against ItemData.getName(), so a name must
     * match exactly to get its own drawable.
     */
    public static final String TYPE_1 = "班级自治";
    public static final String TYPE_2 = "专职检查";
    public static final String TYPE_3 = "流动巡查";
    public static final String TYPE_4 = "行政检查";
    public static final String TYPE_5 = "表现登记";
    private Context mContext;
    public NewStudentTotalAdapter(Context context) {
        super(context);
        mContext=context;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {

        NewStudentTotalAdapter.ViewHoulder viewHoulder = null;
        if(viewHoulder==null){
            viewHoulder=new NewStudentTotalAdapter.ViewHoulder();
            convertView= LayoutInflater.from(context).inflate(R.layout.item_student_dimension_total,null);
            viewHoulder.titleLeftTxt= (TextView) convertView.findViewById(R.id.tv_left_title);
            viewHoulder.titleRightTxt= (TextView) convertView.findViewById(R.id.tv_right_title);
            viewHoulder.mProgressBar= (MyPerBar)convertView.findViewById(R.id.item_dimension_ty_pbar);
            convertView.setTag(viewHoulder);

        }else {
            viewHoulder = (NewStudentTotalAdapter.ViewHoulder) convertView.getTag();
        }
        // getItem must return an ItemData at every position, or this cast throws
        // ClassCastException.
        ComprehensiveSurveyData.ComprehensiveSurveyItemData.ItemData bean = (ComprehensiveSurveyData.ComprehensiveSurveyItemData.ItemData) getItem(position);
        //设置样式
        String name = bean.getName();
        // Any name that matches none of the five labels, including null (equals(null) is false),
        // falls through to the blue drawable in the final else.
        if(TYPE_1.equals(name)){
            viewHoulder.mProgressBar.setProgressDrawable(ContextCompat.getDrawable(mContext,R.drawable.layer_list_progress_drawable_6));
        }else if(TYPE_2.equals(name)){
            viewHoulder.mProgressBar.setProgressDrawable(ContextCompat.getDrawable(mContext,R.drawable.layer_list_progress_drawable_2));
        }else if(TYPE_3.equals(name)){
            viewHoulder.mProgressBar.setProgressDrawable(ContextCompat.getDrawable(mContext,R.drawable.layer_list_progress_drawable_3));
        }else if(TYPE_4.equals(name)){
            viewHoulder.mProgressBar.setProgressDrawable(ContextCompat.getDrawable(mContext,R.drawable.layer_list_progress_drawable_4));
        }else if(TYPE_5.equals(name)){
            viewHoulder.mProgressBar.setProgressDrawable(ContextCompat.getDrawable(mContext,R.drawable.layer_list_progress_drawable_5));
        }else{
            viewHoulder.mProgressBar.setProgressDrawable(ContextCompat.getDrawable(mContext,R.drawable.layer_list_progress_blue_drawable));
        }
        viewHoulder.titleLeftTxt.setText(bean.getName());
        // The right title is the fixed prefix plus getChain(); string concatenation turns a null
        // chain into the text "null".
        viewHoulder.titleRightTxt.setText("环比"+bean.getChain());

        // getTime must hold an integer string: Integer.parseInt throws NumberFormatException on
        // "12.5", "" or null. Any value of 10 or less, negatives included, is drawn as progress 15
        // so a small bar stays visible. For example, time "3" gives 15 and "40" gives 40, while
        // the label still shows the raw string.
        if(Integer.parseInt(bean.getTime())<=10){
            viewHoulder.mProgressBar.setProgress(15);
        }else{
            viewHoulder.mProgressBar.setProgress(Integer.parseInt(bean.getTime()));
        }

        if(Float.parseFloat(bean.getTime())>=0){
            viewHoulder.mProgressBar.setText(""+bean.getTime());
        }else{
            viewHoulder.mProgressBar.setText(""+bean.getTime());
        }

        return convertView;
    }

    /**
     * Holds the three views looked up from the inflated row and is stored as the row's tag.
     */
    class ViewHoulder {
        TextView titleLeftTxt;
        TextView titleRightTxt;
        MyPerBar mProgressBar;


    }



}
