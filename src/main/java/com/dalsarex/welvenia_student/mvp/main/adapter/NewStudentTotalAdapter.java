/*
 * Draws one progress-bar row per ItemData, colouring the bar by the item's name and showing its
 * time value and chain comparison. getView inflates a new row on every call and fills a
 * ViewHoulder for it. It then matches the name against the five TYPE constants to pick a drawable
 * and maps the time string onto the bar's progress and label.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.MyPerBar;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.ComprehensiveSurveyData;

public class NewStudentTotalAdapter<T> extends BaseAdapter {
    private Context mContext;
    public static final String TYPE_1 = "班级自治";
    public static final String TYPE_2 = "专职检查";
    public static final String TYPE_3 = "流动巡查";
    public static final String TYPE_4 = "行政检查";
    public static final String TYPE_5 = "表现登记";

    public NewStudentTotalAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHoulder houlder = new ViewHoulder();
        // convertView is replaced by a fresh inflation each time, so no state carries over from a
        // recycled row.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_student_dimension_total, null);
        houlder.titleLeftTxt = (TextView) convertView.findViewById(R.id.tv_left_title);
        houlder.titleRightTxt = (TextView) convertView.findViewById(R.id.tv_right_title);
        houlder.mProgressBar = (MyPerBar) convertView.findViewById(R.id.item_dimension_ty_pbar);
        convertView.setTag(houlder);
        ComprehensiveSurveyData.ComprehensiveSurveyItemData.ItemData data = (ComprehensiveSurveyData.ComprehensiveSurveyItemData.ItemData) getItem(position);
        String s = data.getName();
        // Matching is by exact string equality; a name equal to none of the five constants, or a
        // null name, falls through to the blue drawable.
        if (TYPE_1.equals(s)) {
            houlder.mProgressBar.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.layer_list_progress_drawable_6));
        } else if (TYPE_2.equals(s)) {
            houlder.mProgressBar.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.layer_list_progress_drawable_2));
        } else if (TYPE_3.equals(s)) {
            houlder.mProgressBar.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.layer_list_progress_drawable_3));
        } else if (TYPE_4.equals(s)) {
            houlder.mProgressBar.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.layer_list_progress_drawable_4));
        } else if (TYPE_5.equals(s)) {
            houlder.mProgressBar.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.layer_list_progress_drawable_5));
        } else {
            houlder.mProgressBar.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.layer_list_progress_blue_drawable));

        }
        houlder.titleLeftTxt.setText(data.getName());
        houlder.titleRightTxt.setText("环比" + data.getChain());
        // Times of 10 or less are raised to progress 15, so "7" gives 15 while "42" gives 42; a
        // time string that is not an integer makes parseInt throw NumberFormatException.
        if (Integer.parseInt(data.getTime()) <= 10) {
            houlder.mProgressBar.setProgress(15);
        } else {
            houlder.mProgressBar.setProgress(Integer.parseInt(data.getTime()));
        }
        // The label always shows the raw time text, whatever its numeric value.
        if (Float.parseFloat(data.getTime()) >= 0) {
            houlder.mProgressBar.setText("" + data.getTime());
        } else {
            houlder.mProgressBar.setText("" + data.getTime());
        }
        return convertView;
    }

    class ViewHoulder {
        TextView titleLeftTxt;
        TextView titleRightTxt;
        MyPerBar mProgressBar;
    }
}
