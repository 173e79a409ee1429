/*
 * Renders ShareDetail items with two lines on the left and two on the right. The left lines show
 * type and role. The right lines show the score with a 分 suffix and the percent after the fixed
 * text 占总责任的. A row's ViewHolder is kept in its view tag, so recycled rows skip the id lookups.
 * setFlow decides whether every row shows the imgI icon.
 */
package com.dalsarex.welvenia_student.mvp.respons_inve.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.Model.ResponsInve.ShareDetail;
import com.dalsarex.welvenia_student.R;

public class ResponsDetailAdp<T> extends BaseAdapter {
    private  boolean isLeft=true;
    /**
     * Starts at 0, which shows the icon on every row. Any nonzero value, 1 included, hides it on
     * all rows.
     */
    private  int flow;//展示列表1，展示详情其他

    public ResponsDetailAdp(Context context) {
        super(context);
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        ShareDetail item=(ShareDetail)getItem(i);
        if(view ==null){
            view =  LayoutInflater.from(context).inflate(R.layout.item_lv_respons_share_detail, null);
            viewHolder=new ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder) view.getTag();
        }

        viewHolder.tvLeftOne.setText(item.getType());
        viewHolder.tvLeftTwo.setText(item.getRole());
        // For example, score "12" displays as "12分" and percent "30%" displays as "占总责任的30%".
        viewHolder.tvRightOne.setText(item.getScore()+"分");
        viewHolder.tvRightTwo.setText("占总责任的"+item.getPercent());

        // Unlike AccountScoreAdp, no row is exempt, so the icon is all or nothing.
        if(flow==0)
            viewHolder.imgI.setVisibility(View.VISIBLE);
        else
            viewHolder.imgI.setVisibility(View.GONE);

        return view;
    }

    static class ViewHolder {
        TextView tvLeftOne;
        TextView tvLeftTwo;
        TextView tvRightOne;
        TextView tvRightTwo;
        RelativeLayout relCount;
        ImageView imgI;
        ViewHolder(View view) {
            relCount = (RelativeLayout) view.findViewById(R.id.relCount);
            tvLeftOne= (TextView) view.findViewById(R.id.tvLeftOne);
            tvLeftTwo= (TextView) view.findViewById(R.id.tvLeftTwo);
            tvRightOne= (TextView) view.findViewById(R.id.tvRightOne);
            tvRightTwo= (TextView) view.findViewById(R.id.tvRightTwo);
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
