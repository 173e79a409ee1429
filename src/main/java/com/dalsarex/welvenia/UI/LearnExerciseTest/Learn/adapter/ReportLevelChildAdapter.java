/*
 * Fills one level's grid with item_gv_img_text cells, each showing a ReportLevelBean's picture
 * from getSuserimg() and name from getSname(). A tapped cell is reported through
 * OnItemClickListener. ReportLevelAdapter builds one of these per bound level row and relays its
 * clicks outward.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.ReportLevelBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ReportLevelChildAdapter extends RecyclerView.Adapter<ReportLevelChildAdapter.ViewHolder> {
    private Context mcontext;
    private List<ReportLevelBean> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public ReportLevelChildAdapter(Context context, List<ReportLevelBean> dataList) {
        this.mcontext = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_gv_img_text, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ReportLevelBean bean = dataList.get(position);
        // The picture address goes to ImageLoadUtils together with the cell's rounded image view
        // and the img_head_defaut drawable.
        ImageLoadUtils.load(mcontext, viewHolder.iv_item, bean.getSuserimg(), R.mipmap.img_head_defaut);
        viewHolder.tv_name.setText(bean.getSname());
        // Each bind sets a new click listener on the cell, replacing the one left from the cell's
        // earlier use. It captures the bean and position of this bind.
        viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at tap time, so one set after binding takes effect.
                // While it is null, the tap is ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_item;
        private RImageView iv_item;
        private TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            iv_item = itemView.findViewById(R.id.iv_item);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ReportLevelBean bean, int position);
    }

}
