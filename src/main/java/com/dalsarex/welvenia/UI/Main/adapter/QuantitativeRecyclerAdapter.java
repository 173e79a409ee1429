/*
 * RecyclerView form of the score-bar list: each Aimprovekeypointlist entry becomes a title plus a
 * MyPerBar whose fill, label and color all come from getScore. Data arrives through
 * setAimprovekeypointlistdata after construction; the setter only stores the reference and does
 * not notify the adapter, so the caller must refresh it.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.QuantitativeData;
import com.dalsarex.welvenia.Utils.MyPerBar;

import java.util.List;

 public class QuantitativeRecyclerAdapter extends RecyclerView.Adapter<QuantitativeRecyclerAdapter.Viewhoulder> {
    /**
     * Null until the setter runs, in which case getItemCount reports 0.
     */
    List<QuantitativeData.Aimprovekeypointlist> aimprovekeypointlistdata1;
    private  Context mcontext;
    LayoutInflater inflater;

    public QuantitativeRecyclerAdapter(Context mcontext) {
        this.mcontext = mcontext;
        inflater = LayoutInflater.from(mcontext);
    }

    public void setAimprovekeypointlistdata( List<QuantitativeData.Aimprovekeypointlist> aimprovekeypointlistdata) {
       this.aimprovekeypointlistdata1 = aimprovekeypointlistdata;
    }

    @Override
    public Viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the layout parameters declared on
        // the row's root element.
        return new Viewhoulder(inflater.inflate(R.layout.item_dimension_total, parent, false));
    }

    @Override
    public void onBindViewHolder(Viewhoulder holder, int position) {

            QuantitativeData.Aimprovekeypointlist bean = aimprovekeypointlistdata1.get(position);
            holder.titleName.setText(bean.getfName());
            String score = bean.getScore();
        // getScore() must parse as a float; values of 10 or more are truncated to an int for the bar.
        float scoreagr = Float.parseFloat(score);
        // Scores below 10, negatives included, get a fixed fill of 12. For example, 4.5 fills 12,
        // 37.9 fills 37, and -2 fills 12 with the red bar.
        if (scoreagr < 10) {
            holder.mProgressBar.setProgress(12);
        }else {
            holder.mProgressBar.setProgress((int) scoreagr);
        }
        // The label keeps the raw string; non-negative scores get a plus prefix, so 5 shows +5.
        if (scoreagr>=0){
            holder.mProgressBar.setText("+"+bean.getScore()+"");
        }else {
            holder.mProgressBar.setText(""+bean.getScore()+"");
        }

        if (scoreagr>=0){
            holder.mProgressBar.setProgressDrawable(mcontext.getResources().getDrawable(R.drawable.layer_list_progress_blue_drawable));
        }else {
            holder.mProgressBar.setProgressDrawable(ContextCompat.getDrawable(mcontext,R.drawable.layer_list_progress_red_drawable));
        }
    }

    @Override
    public int getItemCount() {
        return aimprovekeypointlistdata1==null?0:aimprovekeypointlistdata1.size();
    }


    class Viewhoulder extends RecyclerView.ViewHolder{
        private final TextView titleName;
        private final MyPerBar mProgressBar;

        public Viewhoulder(View itemView) {
            super(itemView);
            titleName = (TextView) itemView.findViewById(R.id.item_dimension_ty_title);
            mProgressBar = itemView.findViewById(R.id.item_dimension_ty_pbar);
        }
    }
}
