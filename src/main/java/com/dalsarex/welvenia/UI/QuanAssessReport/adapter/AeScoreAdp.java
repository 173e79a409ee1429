/*
 * Builds leaderboard rows for a comment bonus report. Rows ranked one to three show medal images
 * instead of a number, and reportType switches the layout between a person view, a
 * class-with-head-teacher view and a dormitory view. The host sets reportType through
 * setReportType, and getView reads it on each bind. Because one field serves every row and
 * setReportType does not refresh the list, a change shows on all rows at the next redraw.
 */
package com.dalsarex.welvenia.UI.QuanAssessReport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.QuanAssessReport.CharHisTop;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

public class AeScoreAdp<T> extends BaseAdapter {

    /**
     * Selects which of the three branches in getView fills the row. Any value other than "0", "1"
     * or "2" leaves the name, score and visibility fields as the recycled view last had them.
     */
    private String reportType = "0"; //  0,班级评语加分  1,班主任评语加分  2,宿舍长评语加分

    public AeScoreAdp(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        CharHisTop item = (CharHisTop) getItem(position);

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_ae_score_data, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Ranks "1" to "3" swap the text rank for gold, silver or copper images. Every branch sets
        // the visibility of both views, because a recycled row may come from either case.
        if (item.getRank().equals("1")){
            holder.tvLev.setVisibility(View.GONE);
            holder.imgLev.setVisibility(View.VISIBLE);
            holder.imgLev.setImageResource(R.mipmap.gold);
        }else  if (item.getRank().equals("2")){
            holder.tvLev.setVisibility(View.GONE);
            holder.imgLev.setVisibility(View.VISIBLE);
            holder.imgLev.setImageResource(R.mipmap.silver);
        }else  if (item.getRank().equals("3")){
            holder.tvLev.setVisibility(View.GONE);
            holder.imgLev.setVisibility(View.VISIBLE);
            holder.imgLev.setImageResource(R.mipmap.copper);
        }else {
            // Other ranks show position + 1 rather than getRank, so the number comes from list
            // order: position 4 reads "5" whatever getRank holds.
            holder.tvLev.setVisibility(View.VISIBLE);
            holder.imgLev.setVisibility(View.GONE);
            holder.tvLev.setText(position + 1 + "");
        }
        ImageLoadUtils.load(context, holder.imgIco, item.getImg(), R.mipmap.img_circle_deffaut_user);

        // Hides the divider only under the last row. In a 10-item list, that is row 9.
        if (position == getCount() - 1) {
            holder.tvLine.setVisibility(View.GONE);
        } else {
            holder.tvLine.setVisibility(View.VISIBLE);
        }
        if (reportType.equals("0")) {
            holder.imgIco.setVisibility(View.VISIBLE);
            holder.tvQuiteNum.setVisibility(View.VISIBLE);
            holder.relClsDetail.setVisibility(View.GONE);
            holder.tvQuiteNum.setText(item.getScore() + "分");
            holder.tvName.setText(item.getName()); // 姓名
            holder.tvClsName.setText(item.getClassName()); // 班级名字

        } else if (reportType.equals("1")) {
            // Type "1" hides the avatar and plain score and shows the detail block. tvName carries
            // the class name, tvClsName the head teacher and count, and tvClsScore the weighted
            // score beside the raw one.
            holder.imgIco.setVisibility(View.GONE);
            holder.tvQuiteNum.setVisibility(View.GONE);
            holder.relClsDetail.setVisibility(View.VISIBLE);
            holder.tvName.setText(item.getClassName());
            holder.tvClsName.setText("班主任:" + item.getName() + "    人数:" + item.getCount());
            holder.tvClsScore.setText(item.getWeighingScore() + "分");// 加权分
            holder.tvOriginalScore.setText("原始得分:" + item.getScore() + "分");//原始得分

        } else if (reportType.equals("2")) { //宿舍
            holder.imgIco.setVisibility(View.VISIBLE);
            holder.relClsDetail.setVisibility(View.GONE);
            holder.tvQuiteNum.setVisibility(View.VISIBLE);
            holder.tvName.setText(item.getDormitoryCode()); // 宿舍号
            holder.tvClsName.setText("宿舍长:" + item.getName()); // 宿舍长
            holder.tvQuiteNum.setText(item.getScore() + "分");

        }
        return convertView;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    class ViewHolder {
        @ViewInject(R.id.tvLev)
        TextView tvLev;
        @ViewInject(R.id.imgIco)
        RImageView imgIco;
        @ViewInject(R.id.tvName)
        TextView tvName;
        @ViewInject(R.id.tvClsName)
        TextView tvClsName;
        @ViewInject(R.id.tvQuiteNum)
        TextView tvQuiteNum;
        @ViewInject(R.id.relClsDetail)// 班主任详情
                RelativeLayout relClsDetail;
        @ViewInject(R.id.tvClsScore)
        TextView tvClsScore;
        @ViewInject(R.id.tvOriginalScore)
        TextView tvOriginalScore;
        @ViewInject(R.id.tvLine)
        TextView tvLine;
        @ViewInject(R.id.imgLev)
        ImageView imgLev;
    }
}
