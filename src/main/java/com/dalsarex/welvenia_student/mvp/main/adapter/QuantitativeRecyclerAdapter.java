/*
 * Shows Aimprovekeypointlist items in a RecyclerView, one item_dimension_total row each, with
 * fName as the title and a MyPerBar whose length, signed label and colour all come from the item's
 * score. The caller supplies the list through setAimprovekeypointlistdata. The adapter keeps that
 * list reference and does not notify the view itself, so the caller must refresh the RecyclerView
 * after setting it.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.MyPerBar;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.QuantitativeData;

import java.util.List;

public class QuantitativeRecyclerAdapter extends RecyclerView.Adapter<QuantitativeRecyclerAdapter.Viewhoulder> {
    private Context mcontext;
    /**
     * Null until the setter runs, and getItemCount reports 0 in that state, so no row is bound.
     */
    List<QuantitativeData.Aimprovekeypointlist> aimprovekeypointlistdata1;
    LayoutInflater inflater;

    public QuantitativeRecyclerAdapter(Context context) {
        mcontext = context;
        inflater = LayoutInflater.from(mcontext);
    }
    /**
     * 传入数据设置
     * **/
    public void setAimprovekeypointlistdata(List<QuantitativeData.Aimprovekeypointlist> orglist) {
        this.aimprovekeypointlistdata1 = orglist;
    }
    @Override
    public Viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row root's layout params be read against
        // the RecyclerView while leaving the attaching to it.
        return new Viewhoulder(inflater.inflate(R.layout.item_dimension_total, parent, false));
    }
    @Override
    public void onBindViewHolder(Viewhoulder viewhoulder, int position) {
        QuantitativeData.Aimprovekeypointlist aimprovekeypointlist = aimprovekeypointlistdata1.get(position);
        viewhoulder.titleName.setText(aimprovekeypointlist.getfName() );
        // Any score under 10, negative ones included, pins the bar at 12, so "3" and "-5" both
        // draw as 12.
        if(Float.parseFloat(aimprovekeypointlist.getScore())<10){
            viewhoulder.mProgressBar.setProgress(12);
        }else {
            // Reached only for scores of 10 or more; a decimal such as "10.5" is truncated to 10.
            viewhoulder.mProgressBar.setProgress((int) Float.parseFloat(aimprovekeypointlist.getScore()));
        }
        // Unlike QuantitativeAdapter, the label and the colour test the score itself, so "0" shows
        // "+0" in blue and "-5" shows "-5" in red.
        if(Float.parseFloat(aimprovekeypointlist.getScore())>=0){
            viewhoulder.mProgressBar.setText("+"+ aimprovekeypointlist.getScore()  + "");
        }else {
            viewhoulder.mProgressBar.setText(""+ aimprovekeypointlist.getScore() + "");
        }
        if(Float.parseFloat(aimprovekeypointlist.getScore())>=0){
            viewhoulder.mProgressBar.setProgressDrawable(mcontext.getResources().getDrawable(R.drawable.layer_list_progress_blue_drawable));
        }else {
            viewhoulder.mProgressBar.setProgressDrawable(ContextCompat.getDrawable(mcontext,R.drawable.layer_list_progress_red_drawable));
        }
    }


    @Override
    public int getItemCount() {
        return aimprovekeypointlistdata1==null?0:aimprovekeypointlistdata1.size();
    }

    /**
     * Views are looked up once per holder, so binding only sets values.
     */
    class Viewhoulder extends RecyclerView.ViewHolder {
        private final TextView titleName;
        private final MyPerBar mProgressBar;
        public Viewhoulder(View itemView) {
            super(itemView);
            titleName = (TextView) itemView.findViewById(R.id.item_dimension_ty_title);
            mProgressBar = (MyPerBar) itemView.findViewById(R.id.item_dimension_ty_pbar);
        }
    }
}
