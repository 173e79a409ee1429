/*
 * Shows each Aimprovekeypointlist entry as a title and a MyPerBar in a list adapter built on the
 * app's BaseAdapter. The bar's fill, label and color all derive from the entry's scores: an
 * average below 10 gives a fixed fill of 12, otherwise the fill is the integer score; non-negative
 * averages get a plus sign and the blue drawable, negative ones the red drawable.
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
import com.dalsarex.welvenia.UI.Main.Model.QuantitativeData;
import com.dalsarex.welvenia.Utils.MyPerBar;

public class QuantitativeAdapter<T> extends BaseAdapter {
    private Context mContext;

    public QuantitativeAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public View getView(int position, View disRootView, ViewGroup parent) {
        ViewHoulder viewHoulder = null;
        // the row view is always inflated anew
        if (true) {
            viewHoulder = new ViewHoulder();
            disRootView = LayoutInflater.from(context).inflate(R.layout.item_dimension_total, null);
            viewHoulder.titleName = (TextView) disRootView.findViewById(R.id.item_dimension_ty_title);
            viewHoulder.mProgressBar = disRootView.findViewById(R.id.item_dimension_ty_pbar);
            disRootView.setTag(viewHoulder);
        } else {
            viewHoulder = (ViewHoulder) disRootView.getTag();
        }
        // The cast assumes every item held by the base adapter is an Aimprovekeypointlist.
        QuantitativeData.Aimprovekeypointlist bean = (QuantitativeData.Aimprovekeypointlist) getItem(position);
        viewHoulder.titleName.setText(bean.getfName());
        String score = bean.getAvgScore();
        // getAvgScore must parse as a float, and getScore must parse as an int whenever the
        // average is 10 or more. For example, average 8.5 fills 12; average 15 with score 15 fills
        // 15; average -3 fills 12, shows -3 and uses the red bar.
        float scoreagr = Float.parseFloat(score);
        if (scoreagr < 10) {
            viewHoulder.mProgressBar.setProgress(12);
        }else {
            viewHoulder.mProgressBar.setProgress(Integer.parseInt(bean.getScore()));
        }

        // Negative values already carry a minus sign, so only non-negative ones get the plus
        // prefix.
        if (scoreagr>=0){
            viewHoulder.mProgressBar.setText("+"+bean.getAvgScore()+"");
        }else {
            viewHoulder.mProgressBar.setText(""+bean.getAvgScore()+"");
        }
        // Zero counts as non-negative and gets the blue drawable.
        if (scoreagr>=0){
            viewHoulder.mProgressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.layer_list_progress_blue_drawable));
        }else {
            viewHoulder.mProgressBar.setProgressDrawable(ContextCompat.getDrawable(mContext,R.drawable.layer_list_progress_red_drawable));
        }
        return disRootView;
    }

    class ViewHoulder {
        MyPerBar mProgressBar;
        TextView titleName;
    }
}
