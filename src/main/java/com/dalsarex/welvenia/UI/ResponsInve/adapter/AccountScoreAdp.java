/*
 * Binds ShareDetail items into recycled list rows, showing type, percent and score in three text
 * views. getView reuses the ViewHolder stored in a row view's tag; for a new row, ViewUtils.inject
 * fills that holder from its annotated ids, so inflation and lookup happen only once per row view.
 * The flow value, set through setFlow, decides together with the row position whether the imgI
 * icon is shown.
 */
package com.dalsarex.welvenia.UI.ResponsInve.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.ResponsInve.ShareDetail;
import com.dalsarex.welvenia.R;

public class AccountScoreAdp<T> extends BaseAdapter {

    private boolean isLeft=true;
    private int flow=1;

    public AccountScoreAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The cast expects every item in the data to be a ShareDetail; any other type throws
        // ClassCastException here.
        ShareDetail sd=(ShareDetail)getItem(position);
        ViewHolder holder;
        if (convertView==null){
            holder=new ViewHolder();
            convertView= LayoutInflater.from(context)
                    .inflate(R.layout.item_lv_account_score,null);
            ViewUtils.inject(holder,convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }

        holder.tvOne.setText(sd.getType());
        holder.tvTwo.setText(sd.getPercent());
        holder.tvThree.setText(sd.getScore());

        // With flow at its default of 1, the icon is hidden on every row; with any other value,
        // for example 2, it is hidden only on row 0 and shown from row 1 onward.
        if(flow==1||position==0){
            holder.imgI.setVisibility(View.GONE);
        }else{
            holder.imgI.setVisibility(View.VISIBLE);
        }
        // Only row 0 is set to bold here.
        if(position==0){
            holder.tvOne.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.tvTwo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.tvThree.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        return convertView;
    }


    public boolean isLeft() {
        return isLeft;
    }

    public void setLeft(boolean left) {
        isLeft = left;
    }

    public void setFlow(int flow) {
        this.flow = flow;
    }

    class ViewHolder{
        @ViewInject(R.id.tvOne)TextView tvOne;
        @ViewInject(R.id.tvTwo)TextView tvTwo;
        @ViewInject(R.id.tvThree)TextView tvThree;
        @ViewInject(R.id.imgI)ImageView imgI;
    }

}
