/*
 * Shows one row per CharHisTop with a name, a count labelled 人次 and a progress bar labelled with
 * the same count and the suffix 人. The bar's length comes from the ratio, with a floor of 8. The
 * bar is drawn red when type is 1 and black for any other value. type is read on every bind, but
 * setType does not refresh, so the list must be redrawn after changing it.
 */
package com.dalsarex.welvenia_student.mvp.quan_assess_report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Widget.TextProgressBar;
import com.lidroid.xutils.ViewUtils;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.CharHisTop;
import com.dalsarex.welvenia_student.R;

public class RedBlackRankAdp<T> extends BaseAdapter {


    /**
     * Any value other than 1 selects the black drawable.
     */
    private int type = 1; //1红牌 2 黑牌

    public RedBlackRankAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        final CharHisTop att = (CharHisTop) getItem(i);
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.lv_item_red_black_score, null);
            holder = new ViewHolder(view);
            // ViewUtils.inject runs after the holder's constructor has already filled the fields
            // by id.
            ViewUtils.inject(holder, view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Float.parseFloat throws on null, empty or non-numeric ratio and score text.
        float rect = Float.parseFloat(att.getRatio());
        // The cast truncates toward zero; for example, "7.9" becomes 7 and is shown as "7人次".
        int score = (int) Float.parseFloat(att.getScore());

        holder.tvName.setText(att.getName());
        holder.tvCount.setText(score + "人次");

        holder.tvProgressBar.initView();
        holder.tvProgressBar.setTextChange(score + "人");
        // A ratio below 10 is drawn at 8 so a short bar still shows; for example, 55.6 becomes 55.
        if (rect < 10) {
            holder.tvProgressBar.setProgress(8);
        } else {
            holder.tvProgressBar.setProgress((int) rect);
        }

        if(type == 1){
            holder.tvProgressBar.setProgressDrawable(context.getResources().getDrawable(
                    R.drawable.layer_list_progress_red_drawable));
        }else {
            holder.tvProgressBar.setProgressDrawable(context.getResources().getDrawable(
                    R.drawable.layer_list_progress_black_drawable));
        }
        

        return view;
    }

    class ViewHolder {


        TextView tvCount;
        TextView tvName;
        TextProgressBar tvProgressBar;

        public ViewHolder(View view) {

            tvCount =  view.findViewById(R.id.tvCount);
            tvName =  view.findViewById(R.id.tvName);
            tvProgressBar =  view.findViewById(R.id.tvProgressBar);

        }

    }


    /**
     * Only stores the value; rows already on screen keep their colour until the list is redrawn.
     */
    public void setType(int type) {
        this.type = type;
    }
}
