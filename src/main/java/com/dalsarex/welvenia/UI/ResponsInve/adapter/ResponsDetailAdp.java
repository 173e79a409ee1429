/*
 * Fills list rows from ShareDetail items, with type and role on the left and score and percent on
 * the right of each row. A new row view is inflated once and given a ViewHolder whose constructor
 * binds its annotated fields through ButterKnife; a recycled view reuses the holder stored in its
 * tag. The flow value, set through setFlow, chooses whether the imgI icon appears on all rows or
 * on none.
 */
package com.dalsarex.welvenia.UI.ResponsInve.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.ResponsInve.ShareDetail;
import com.dalsarex.welvenia.R;

public class ResponsDetailAdp<T> extends BaseAdapter {

    private boolean isLeft=true;
    /**
     * Defaults to 0, so until setFlow is called with another value the icon is shown on every row.
     */
    private int flow;

    public ResponsDetailAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ShareDetail sd=(ShareDetail)getItem(position);
        ViewHolder holder;
        if (convertView==null){
            convertView= LayoutInflater.from(context)
                    .inflate(R.layout.item_lv_respons_share_detail,null);
           holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }

        holder.tvLeftOne.setText(sd.getType());
        holder.tvLeftTwo.setText(sd.getRole());
        // The score gets a fixed unit suffix and the percent gets a fixed leading label, both
        // joined by plain string concatenation.
        holder.tvRightOne.setText(sd.getScore()+"分");
        holder.tvRightTwo.setText("占总责任的"+sd.getPercent());

        if(flow==0){
            holder.imgI.setVisibility(View.VISIBLE);
        }else{
            holder.imgI.setVisibility(View.GONE);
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

    static class  ViewHolder {
        @BindView(R.id.tvLeftOne)TextView tvLeftOne;
        @BindView(R.id.tvLeftTwo)TextView tvLeftTwo;
        @BindView(R.id.tvRightOne)TextView tvRightOne;
        @BindView(R.id.tvRightTwo)TextView tvRightTwo;
        @BindView(R.id.relCount)RelativeLayout relCount;
        @BindView(R.id.imgI)ImageView imgI;

        /**
         * The holder is bound once, when its row view is first inflated; after that, getView only
         * reads its fields.
         */
        ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }

}
