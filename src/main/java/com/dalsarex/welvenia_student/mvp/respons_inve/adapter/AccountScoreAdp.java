/*
 * Renders ShareDetail items in a ListView as three columns: type, percent and score. Each row's
 * ViewHolder is reused through the view tag. Row 0 is drawn in bold and never shows the imgI icon,
 * while setFlow decides the icon for the later rows. Items and context come from BaseAdapter.
 */
package com.dalsarex.welvenia_student.mvp.respons_inve.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.Model.ResponsInve.ShareDetail;
import com.dalsarex.welvenia_student.R;

public class AccountScoreAdp<T> extends BaseAdapter {
    private  boolean isLeft=true;

    public AccountScoreAdp(Context context) {
        super(context);
    }

    /**
     * Defaults to 1, which hides the icon on every row. Any other value shows the icon on every
     * row after the first. With flow 2, for example, row 0 hides the icon and rows 1 and 2 show
     * it.
     */
    private  int flow=1;//判断列表显示还是详情显示,1：展示部分，其他，展示详情


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // getItem must return a ShareDetail, or the cast fails.
        ShareDetail item=(ShareDetail)getItem(i);
        // A new row is inflated and its holder stored as the tag. A recycled row gets its holder
        // back from the tag and skips findViewById.
        if(view ==null){
            view =  LayoutInflater.from(context).inflate(R.layout.item_lv_account_score, null);
            viewHolder=new ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder) view.getTag();
        }

        viewHolder.tvOne.setText(item.getType());
        viewHolder.tvTwo.setText(item.getPercent());
        viewHolder.tvThree.setText(item.getScore());
        if(flow==1 || i==0)
            viewHolder.imgI.setVisibility(View.GONE);
        else
            viewHolder.imgI.setVisibility(View.VISIBLE);

        if(i==0){
            viewHolder.tvOne.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewHolder.tvTwo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewHolder.tvThree.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        return view;
    }
    class ViewHolder {
        TextView tvOne;
        TextView tvTwo;
        TextView tvThree;
        ImageView imgI;
        public ViewHolder(View view) {
            tvOne = (TextView) view.findViewById(R.id.tvOne);
            tvTwo = (TextView) view.findViewById(R.id.tvTwo);
            tvThree = (TextView) view.findViewById(R.id.tvThree);
            imgI=(ImageView)view.findViewById(R.id.imgI);
        }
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
}
