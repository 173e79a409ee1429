/*
 * Shows one row per dimension, each with a title and a TextProgressBar whose length, label and
 * colour come from the item's scores. The bar length uses absscore with a floor of 8. The label's
 * sign follows absscore, while its number comes from score. The drawable is red for a score of
 * zero or more and blue otherwise. The constructor substitutes an empty list for null, and setData
 * replaces the list and redraws.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainUser.DimensionTotalMold;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.TextProgressBar;

import java.util.ArrayList;
import java.util.List;

public class DimensionTotalAdapter extends RecyclerView.Adapter<DimensionTotalAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private List<DimensionTotalMold> datas;

    public DimensionTotalAdapter(Context mContext, List<DimensionTotalMold> datas) {
        this.datas = datas == null ? new ArrayList<>() : datas;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    public void setData(List<DimensionTotalMold> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DimensionTotalMold bean = datas.get(position);
        holder.titleName.setText(bean.getNam());
        // initView runs on every bind, before the progress and text are set, because the bar may
        // have been used by another row.
        holder.mProgressBar.initView();
        // Anything under 10, negatives included, is shown as 8: absscore 3.5 or -20 gives 8, while
        // 42.7 is truncated by the cast to 42.
        if (bean.getAbsscore() < 10f) {
            holder.mProgressBar.setProgress(8);
        } else {
            holder.mProgressBar.setProgress((int) bean.getAbsscore());
        }
        // A negative absscore gives a "-" prefix and anything else a "+", followed by score as
        // text.
        if (bean.getAbsscore() < 0f) {
            holder.mProgressBar.setTextChange("-" + bean.getScore());
        } else holder.mProgressBar.setTextChange("+" + bean.getScore());
        if (bean.getScore() >= 0)
            holder.mProgressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.layer_list_progress_red_drawable));
        else
            holder.mProgressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.layer_list_progress_blue_drawable));
    }

    /**
     * Every position is its own view type, so holders are only reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_dimension_total, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleName;
        TextProgressBar mProgressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            titleName = itemView.findViewById(R.id.item_dimension_ty_title);
            mProgressBar = itemView.findViewById(R.id.item_dimension_ty_pbar);
        }
    }
}
