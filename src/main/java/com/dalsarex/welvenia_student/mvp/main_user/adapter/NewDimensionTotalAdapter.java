/*
 * Builds list rows that each show one score dimension as a title and a MyPerBar bar. The
 * BaseAdapter base class supplies the items through getItem and the context used for inflation.
 * getView lays out and fills every row from a single DimensionTotalMold.
 */
package com.dalsarex.welvenia_student.mvp.main_user.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.MyPerBar;
import com.dalsarex.welvenia_student.Model.MainUser.DimensionTotalMold;
import com.dalsarex.welvenia_student.R;

public class NewDimensionTotalAdapter<T> extends BaseAdapter {

    private Context mContext;
    public NewDimensionTotalAdapter(Context context) {
        super(context);
        mContext = context;

    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // every row is inflated fresh; convertView is not reused
        NewDimensionTotalAdapter.ViewHoulder viewHoulder = new NewDimensionTotalAdapter.ViewHoulder();
        convertView = LayoutInflater.from(context).inflate(R.layout.item_dimension_total, null);
        viewHoulder.titleName = (TextView) convertView.findViewById(R.id.item_dimension_ty_title);
        viewHoulder.mProgressBar = (MyPerBar) convertView.findViewById(R.id.item_dimension_ty_pbar);
        convertView.setTag(viewHoulder);

        // Items are cast to DimensionTotalMold, so the list held by the base adapter must contain
        // only that type.
        DimensionTotalMold mold = (DimensionTotalMold) getItem(position);
        // getNam takes precedence, and getName is the fallback when getNam is null or empty.
        if (TextUtils.isEmpty(mold.getNam())){
            viewHoulder.titleName.setText(mold.getName());
        }else {
            viewHoulder.titleName.setText(mold.getNam());
        }

        // Absolute scores below 10 are drawn at a fixed 12, while larger ones are cut to a whole
        // number. Example: 3.5 shows 12 and 45.8 shows 45.
        if (mold.getAbsscore()<10){
            viewHoulder.mProgressBar.setProgress(12);
        }else {
            viewHoulder.mProgressBar.setProgress((int) mold.getAbsscore());
        }
        // Zero and positive scores get a plus sign: 5 shows +5, 0 shows +0 and -3 shows -3.
        if (mold.getScore() >= 0) {
            viewHoulder.mProgressBar.setText("+" + mold.getScore());
        } else {
            viewHoulder.mProgressBar.setText("" + mold.getScore());
        }
        // The sign also picks the bar drawable: blue for zero or above, red below zero.
        if (mold.getScore() >= 0) {
            viewHoulder.mProgressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.layer_list_progress_blue_drawable));
        } else {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.layer_list_progress_red_drawable);
            viewHoulder.mProgressBar.setProgressDrawable(drawable);
        }
        return convertView;
    }
    class ViewHoulder {
        TextView titleName;
        MyPerBar mProgressBar;
    }
}
