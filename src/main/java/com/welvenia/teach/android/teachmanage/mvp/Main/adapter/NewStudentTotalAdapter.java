/*
 * Draws one progress-bar row per survey item. The item's name chooses a bar drawable, the bar
 * length comes from the item's time string, and the right-hand label shows the chain value behind
 * a fixed prefix. Every call inflates a fresh row and fills a new holder, so convertView is not
 * reused and no state carries between rows. Only the five TYPE_ names get their own drawable; any
 * other name falls back to the blue one.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.MyPerBar;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.ComprehensiveSurveyData;

/**
 * 学生总分布
 */
public class NewStudentTotalAdapter<T> extends BaseAdapter {

    /**
     * This is the same context passed to the base constructor, and it is used here to load the
     * progress drawables.
     */
    private Context mContext;
    /**
     * Each constant is matched against the item name with equals, so only an exact, untrimmed
     * match selects its drawable.
     */
    public static final String TYPE_1="班级自治";  //1
    public static final String TYPE_2="专职检查"; //2
    public static final String TYPE_3="流动巡查"; //3
    public static final String TYPE_4="行政检查"; //4
    public static final String TYPE_5="表现登记"; //5
    public NewStudentTotalAdapter( Context mContext ) {
        super( mContext );
        this.mContext = mContext;
    }

    class ViewHoulder{
        TextView titleLeftTxt;
        TextView titleRightTxt;
        MyPerBar mProgressBar;
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent ) {

        ViewHoulder holder = new ViewHoulder();
        convertView = LayoutInflater.from( context ).inflate( R.layout.item_student_dimension_total,null );
        holder.titleLeftTxt = convertView.findViewById( R.id.tv_left_title );
        holder.titleRightTxt = convertView.findViewById( R.id.tv_right_title );
        holder.mProgressBar = convertView.findViewById( R.id.item_dimension_ty_pbar );
        convertView.setTag( holder );
        ComprehensiveSurveyData.ComprehensiveSurveyItemData.ItemData mComprehensiveSurveyItemData = (ComprehensiveSurveyData.ComprehensiveSurveyItemData.ItemData)getItem( position );
        String name=mComprehensiveSurveyItemData.getName();
        // The comparison is written as constant.equals(name), so a null name falls through to the
        // default drawable instead of throwing.
        if(TYPE_1.equals( name )){
            holder.mProgressBar.setProgressDrawable(ContextCompat.getDrawable(mContext ,R.drawable.layer_list_progress_drawable_6));
        }else if(TYPE_2.equals( name )){
            holder.mProgressBar.setProgressDrawable(ContextCompat.getDrawable(mContext ,R.drawable.layer_list_progress_drawable_2));
        }else if(TYPE_3.equals( name )){
            holder.mProgressBar.setProgressDrawable(ContextCompat.getDrawable(mContext ,R.drawable.layer_list_progress_drawable_3));
        }else if(TYPE_4.equals( name )){
            holder.mProgressBar.setProgressDrawable(ContextCompat.getDrawable(mContext ,R.drawable.layer_list_progress_drawable_4));
        }else if(TYPE_5.equals( name )){
            holder.mProgressBar.setProgressDrawable(ContextCompat.getDrawable(mContext ,R.drawable.layer_list_progress_drawable_5));
        }else{
            holder.mProgressBar.setProgressDrawable(ContextCompat.getDrawable(mContext ,R.drawable.layer_list_progress_blue_drawable));
        }
        holder.titleLeftTxt.setText( mComprehensiveSurveyItemData.getName() );
        holder.titleRightTxt.setText( "环比"+mComprehensiveSurveyItemData.getChain() );
        // Time must be an integer string; a value such as "12.5" or an empty string throws
        // NumberFormatException. Values up to 10, negatives included, are drawn at a floor of 15.
        // For example, "7" gives 15 and "40" gives 40.
        if(Integer.parseInt( mComprehensiveSurveyItemData.getTime() ) <= 10 ){
            holder.mProgressBar.setProgress( 15 );
        }else{
            holder.mProgressBar.setProgress( Integer.parseInt( mComprehensiveSurveyItemData.getTime() ));
        }
        if(Float.parseFloat(mComprehensiveSurveyItemData.getTime() ) >= 0){
            holder.mProgressBar.setText("" + mComprehensiveSurveyItemData.getTime() );
        }else{
            holder.mProgressBar.setText("" + mComprehensiveSurveyItemData.getTime() );
        }
        return convertView;
    }
}
