/*
 * Renders ranking rows in one of three forms chosen by reportType. "0" shows a person with an
 * avatar and a score, "1" shows a class with its head teacher, headcount, weighted score and
 * original score, and "2" shows a dormitory with its leader and score. Ranks "1" to "3" show gold,
 * silver and copper images in place of a number. getView reads reportType for every row, but
 * setReportType does not refresh the list, so the list must be refreshed after changing it.
 */
package com.dalsarex.welvenia_student.mvp.quan_assess_report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.CharHisTop;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class AeScoreAdp<T> extends BaseAdapter {


    /**
     * Defaults to "0". The branches in getView set the row's visibility and text only for "0", "1"
     * and "2".
     */
    private String reportType = "0";


    public AeScoreAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        // The cast assumes every item is a CharHisTop.
        final CharHisTop att = (CharHisTop) getItem(i);
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_lv_ae_score_data, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Switching on a String throws NullPointerException if getRank returns null. Each branch
        // sets the visibility of both tvLev and imgLev, because a recycled row may still carry the
        // opposite state.
        switch (att.getRank()) {
            case "1":
                holder.tvLev.setVisibility(View.GONE);
                holder.imgLev.setVisibility(View.VISIBLE);
                holder.imgLev.setImageResource(R.mipmap.gold);
                break;
            case "2":

                holder.tvLev.setVisibility(View.GONE);
                holder.imgLev.setVisibility(View.VISIBLE);
                holder.imgLev.setImageResource(R.mipmap.silver);
                break;
            case "3":
                holder.tvLev.setVisibility(View.GONE);
                holder.imgLev.setVisibility(View.VISIBLE);
                holder.imgLev.setImageResource(R.mipmap.copper);
                break;

            default:
                holder.tvLev.setVisibility(View.VISIBLE);
                holder.imgLev.setVisibility(View.GONE);
                // Rows outside the top three show the position plus one, not getRank. For example,
                // i = 4 shows "5".
                holder.tvLev.setText((i + 1) + "");
                break;
        }

        // The avatar is always loaded, even when it is hidden later. img_circle_deffaut_user is
        // passed as the fallback image.
        ImageLoadUtils.load(context, holder.imgIco, att.getImg(), R.mipmap.img_circle_deffaut_user);
        
        // Only the last row hides its divider. For example, with 6 items, only i = 5 has no line;
        // all other rows set it visible again in case they were recycled from the last position.
        if(i==getCount()-1){
            holder.tvLine.setVisibility(View.GONE);
        }else {
            holder.tvLine.setVisibility(View.VISIBLE);
        }
        
        if(reportType.equals("0")){
            holder.imgIco.setVisibility(View.VISIBLE);
            holder.tvQuiteNum.setVisibility(View.VISIBLE);
            holder.relClsDetail.setVisibility(View.GONE);
            holder.tvQuiteNum.setText(att.getScore()+"分");
            holder.tvName.setText(att.getName());
            holder.tvClsName.setText(att.getClassName());
            
        }else if(reportType.equals("1")){
            // The class form hides the avatar and the single score and shows the detail block. The
            // detail block holds the weighted score and the original score.
            holder.imgIco.setVisibility(View.GONE);
            holder.tvQuiteNum.setVisibility(View.GONE);
            holder.relClsDetail.setVisibility(View.VISIBLE);
            holder.tvName.setText(att.getClassName());
            // For example, the label reads "班主任:" followed by the name and the count, with four
            // spaces between the two parts.
            holder.tvClsName.setText("班主任:"+att.getName()+"    人数:"+att.getCount());
            holder.tvClsScore.setText(att.getWeighingScore()+"分");
            holder.tvOriginalScore.setText("原始得分:"+att.getScore()+"分");
        }else if(reportType.equals("2")){  //宿舍
            // The dormitory form uses the dormitory code as the title and the item name as the
            // leader.
            holder.imgIco.setVisibility(View.VISIBLE);
            holder.relClsDetail.setVisibility(View.GONE);
            holder.tvQuiteNum.setVisibility(View.VISIBLE);
            holder.tvName.setText(att.getDormitoryCode());
            holder.tvClsName.setText("宿舍长:"+att.getName());
            holder.tvQuiteNum.setText(att.getScore()+"分");
            
            
        }
        
        
        
        return view;
    }

    class ViewHolder {
        
        TextView tvLev;
        ImageView imgLev;
        RImageView imgIco;
        TextView tvName;
        TextView tvClsName;
        TextView tvQuiteNum;
        TextView tvClsScore;
        TextView tvOriginalScore;
        
       
        TextView tvLine;
        RelativeLayout relClsDetail;
        
        
        
        public ViewHolder(View view) {


            tvLev =  view.findViewById(R.id.tvLev);
            imgLev =  view.findViewById(R.id.imgLev);
            imgIco =  view.findViewById(R.id.imgIco);
            tvName =  view.findViewById(R.id.tvName);
            tvClsName =  view.findViewById(R.id.tvClsName);
            tvQuiteNum =  view.findViewById(R.id.tvQuiteNum);
            tvClsScore =  view.findViewById(R.id.tvClsScore);
            tvOriginalScore =  view.findViewById(R.id.tvOriginalScore);
            
           
            tvLine =  view.findViewById(R.id.tvLine);
            relClsDetail =  view.findViewById(R.id.relClsDetail);
            
        }

    }

    
    /**
     * Only stores the value; callers must refresh the list themselves to redraw rows already on
     * screen.
     */
    public void setReportType(String reportType) {
        this.reportType = reportType;
    }
}
