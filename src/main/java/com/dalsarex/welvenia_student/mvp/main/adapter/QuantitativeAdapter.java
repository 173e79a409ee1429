/*
 * Fills list rows from Aimprovekeypointlist items. Each row shows the item's fName as a title and
 * a MyPerBar whose length follows its score, while the bar's label and colour follow its avgScore.
 * Items come from the inherited getItem, so every entry must be an Aimprovekeypointlist whose
 * score and avgScore parse as floats.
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
import com.dalsarex.welvenia_student.mvp.main.Model.QuantitativeData;

public class QuantitativeAdapter<T> extends BaseAdapter {
  private Context mContext;
    public QuantitativeAdapter(Context context) {
        super(context);
        mContext=context;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // A new holder and a new row are made on every call, and the incoming convertView is
        // replaced rather than reused.
        ViewHoulder viewHoulder = new ViewHoulder();
        convertView = LayoutInflater.from(context).inflate(R.layout.item_dimension_total, null);
        viewHoulder.titleName = (TextView) convertView.findViewById(R.id.item_dimension_ty_title);
        viewHoulder.mProgressBar = (MyPerBar) convertView.findViewById(R.id.item_dimension_ty_pbar);
        convertView.setTag(viewHoulder);
        QuantitativeData.Aimprovekeypointlist quantitativeData = (QuantitativeData.Aimprovekeypointlist) getItem(i);
        viewHoulder.titleName.setText(quantitativeData.getfName() );
        // The bar length and the threshold both follow getScore: below 10 it is
        // pinned at 12 so a short bar stays visible.
        if(Float.parseFloat(quantitativeData.getScore())<10){
            viewHoulder.mProgressBar.setProgress(12);
        }else {
            // getScore may be a decimal string such as "12.5"; it is truncated to a
            // whole number here.
            viewHoulder.mProgressBar.setProgress((int) Float.parseFloat(quantitativeData.getScore()));
        }
        // A non-negative avgScore gets an explicit plus, so "0" shows as "+0" and "2.5" as "+2.5",
        // while "-1" already carries its minus and is shown unchanged.
        if(Float.parseFloat(quantitativeData.getAvgScore())>=0){
            viewHoulder.mProgressBar.setText("+"+ quantitativeData.getAvgScore() + "");
        }else {
            viewHoulder.mProgressBar.setText(""+ quantitativeData.getAvgScore() + "");
        }
        // The same test picks the colour, blue for zero and up and red below, so the sign in the
        // label and the colour always match.
        if(Float.parseFloat(quantitativeData.getAvgScore())>=0){
            viewHoulder.mProgressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.layer_list_progress_blue_drawable));
        }else {
            viewHoulder.mProgressBar.setProgressDrawable(ContextCompat.getDrawable(mContext,R.drawable.layer_list_progress_red_drawable));
        }
        return convertView;
    }

    class ViewHoulder {
        TextView  titleName;
        MyPerBar mProgressBar;
    }
}
