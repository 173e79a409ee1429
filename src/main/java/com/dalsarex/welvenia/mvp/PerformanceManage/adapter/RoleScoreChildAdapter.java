/*
 * Shows RoleScoreChildBean rows in a RecyclerView, using each bean's own type field to choose
 * between a head layout (0) and a child layout (1). getItemViewType reads that field, and
 * onCreateViewHolder inflates the matching layout into a HeadViewHolder or a ViewHolder.
 * onBindViewHolder then casts the holder back and copies the bean's method, score, weight and
 * weighted score strings into four TextViews. The list is held by reference and replaced as a
 * whole through setDataList, which refreshes every row.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.RoleScoreChildBean;

import java.util.List;

public class RoleScoreChildAdapter extends RecyclerView.Adapter<RoleScoreChildAdapter.ItemVH> {

    /**
     * Held by reference, not copied, and read directly by getItemCount and binding. It must not be
     * null, and changes made to it elsewhere show only after a notify call.
     */
    private List<RoleScoreChildBean> dataList;
    private Context mcontext;

    /**
     * These values must match RoleScoreChildBean.getType, so a bean left at its default 0 renders
     * with the head layout.
     */
    private static final int TYPEHEAD = 0; //头部列表
    private static final int TYPECHILD = 1; // 底部列表

    public RoleScoreChildAdapter(Context context, List<RoleScoreChildBean> list) {
        this.mcontext = context;
        this.dataList = list;
    }

    @NonNull
    @Override
    public ItemVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        ItemVH viewHolder = null;
        View view;
        if (type == TYPEHEAD) {
            view = LayoutInflater.from(mcontext).inflate(R.layout.item_group_role_score_head, viewGroup, false);
            viewHolder = new HeadViewHolder(view);
        } else if (type == TYPECHILD) {
            view = LayoutInflater.from(mcontext).inflate(R.layout.item_group_role_score_child, viewGroup, false);
            viewHolder = new ViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemVH viewHolder, int i) {
        RoleScoreChildBean bean = dataList.get(i);
        // The type is read again from the bean at this position, so the cast below matches the
        // holder that onCreateViewHolder built for that same type.
        final int type = getItemViewType(i);
        if (type == TYPEHEAD) {
            HeadViewHolder holder = (HeadViewHolder) viewHolder;
            // Both branches call the same four getters and only the inflated layout differs, so
            // both layouts must define tv_type, tv_score, tv_weight and tv_weight_score.
            holder.tv_type.setText(bean.getAssessmentMethod());
            holder.tv_score.setText(bean.getAssessmentScore());
            holder.tv_weight.setText(bean.getWeight());
            holder.tv_weight_score.setText(bean.getWeightedScore());
        } else if (type == TYPECHILD) {
            ViewHolder holder = (ViewHolder) viewHolder;
            holder.tv_type.setText(bean.getAssessmentMethod());
            holder.tv_score.setText(bean.getAssessmentScore());
            holder.tv_weight.setText(bean.getWeight());
            holder.tv_weight_score.setText(bean.getWeightedScore());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's type is returned unchanged, so each position maps straight to TYPEHEAD or
        // TYPECHILD.
        int type = dataList.get(position).getType();
        return type;
    }

    public void setDataList(List<RoleScoreChildBean> mlist) {
        // notifyDataSetChanged rebinds every row because the new list is not compared with the old
        // one.
        this.dataList = mlist;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * A common base type lets the adapter's single generic parameter cover both layouts, and
     * getType reports which constant a holder was built for.
     */
    public abstract class ItemVH extends RecyclerView.ViewHolder {
        public ItemVH(@NonNull View itemView) {
            super(itemView);
        }

        public abstract int getType();
    }


    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String content, int type);
    }


    /**
     * Holder for TYPECHILD rows; it looks up its four TextViews once at creation, so binding only
     * sets text.
     */
    public class ViewHolder extends ItemVH {

        private TextView tv_type;
        private TextView tv_score;
        private TextView tv_weight;
        private TextView tv_weight_score;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_score = itemView.findViewById(R.id.tv_score);
            tv_weight = itemView.findViewById(R.id.tv_weight);
            tv_weight_score = itemView.findViewById(R.id.tv_weight_score);
        }

        @Override
        public int getType() {
            return TYPECHILD;
        }

    }


    /**
     * Holder for TYPEHEAD rows, with the same four view ids as the child holder, looked up once at
     * creation.
     */
    class HeadViewHolder extends ItemVH {
        private TextView tv_type;
        private TextView tv_score;
        private TextView tv_weight;
        private TextView tv_weight_score;

        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_score = itemView.findViewById(R.id.tv_score);
            tv_weight = itemView.findViewById(R.id.tv_weight);
            tv_weight_score = itemView.findViewById(R.id.tv_weight_score);
        }

        @Override
        public int getType() {
            return TYPEHEAD;
        }
    }


}
