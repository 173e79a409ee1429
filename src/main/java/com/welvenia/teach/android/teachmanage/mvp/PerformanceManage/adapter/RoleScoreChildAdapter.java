/*
 * Renders the rows of one role score group as either a head row or a child row, chosen by each
 * RoleScoreChildBean's type field. getItemViewType returns that field unchanged.
 * onCreateViewHolder inflates the matching layout and holder class, and onBindViewHolder casts the
 * holder back by the same type and fills four text views. Both holder classes extend the abstract
 * ItemVH, so one adapter type parameter covers them. Type values come only from the beans, so each
 * bean must carry TYPEHEAD or TYPECHILD.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.RoleScoreChildBean;

import java.util.List;

public class RoleScoreChildAdapter extends RecyclerView.Adapter<RoleScoreChildAdapter.ItemVH> {

    private List<RoleScoreChildBean> dataList;
    private Context mcontext;
    private OnItemClickListener onItemClickListener;
    /**
     * getItemViewType passes the bean's type through unchanged, so these must equal the 0 and 1
     * values that RoleScoreChildBean uses.
     */
    private static final int TYPEHEAD = 0;
    private static final int TYPECHILD = 1;

    public RoleScoreChildAdapter(Context context, List<RoleScoreChildBean> dataList) {
        this.mcontext = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        ItemVH holder = null;
        // viewType is the value getItemViewType returned for some position, that is, a bean's type
        // field.
        if (viewType == TYPEHEAD) {
            itemView = LayoutInflater.from(mcontext).inflate(R.layout.item_group_role_score_head, parent, false);
            return new RoleScoreChildAdapter.HeadViewHolder(itemView);
        } else if (viewType == TYPECHILD) {
            itemView = LayoutInflater.from(mcontext).inflate(R.layout.item_group_role_score_child, parent, false);
            return new RoleScoreChildAdapter.ViewHolder(itemView);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemVH holder, int position) {
        RoleScoreChildBean bean = dataList.get(position);
        // The type is read again from the bean. It matches the holder because onCreateViewHolder
        // built that holder for the same type value.
        int type = getItemViewType(position);
        if (type == TYPEHEAD) {
            // The cast holds because a type of 0 made onCreateViewHolder build a HeadViewHolder.
            HeadViewHolder viewHolder = (HeadViewHolder) holder;
            // The bean values are Strings, so setText treats them as text; passing an int here
            // would instead be looked up as a string resource id.
            viewHolder.tv_type.setText(bean.getAssessmentMethod());
            viewHolder.tv_score.setText(bean.getAssessmentScore());
            viewHolder.tv_weight.setText(bean.getWeight());
            viewHolder.tv_weight_score.setText(bean.getWeightedScore());
        } else if (type == TYPECHILD) {
            // The cast holds because a type of 1 made onCreateViewHolder build a ViewHolder.
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tv_type.setText(bean.getAssessmentMethod());
            viewHolder.tv_score.setText(bean.getAssessmentScore());
            viewHolder.tv_weight.setText(bean.getWeight());
            viewHolder.tv_weight_score.setText(bean.getWeightedScore());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a bean with type 1 yields TYPECHILD, so the row uses
        // item_group_role_score_child and a ViewHolder.
        int type = dataList.get(position).getType();
        return type;
    }

    /**
     * Replaces the list reference and rebinds every row through notifyDataSetChanged.
     */
    public void setDataList(List<RoleScoreChildBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Common base for both row holders; getType reports which type constant the holder was built
     * for.
     */
    public abstract class ItemVH extends RecyclerView.ViewHolder {

        public ItemVH(View itemView) {
            super(itemView);

        }

        public abstract int getType();
    }

    /**
     * Looks up the same four view ids as ViewHolder; only the inflated layout differs.
     */
    class HeadViewHolder extends ItemVH {
        private TextView tv_type;
        private TextView tv_score;
        private TextView tv_weight;
        private TextView tv_weight_score;

        public HeadViewHolder(View itemView) {
            super(itemView);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            tv_score = (TextView) itemView.findViewById(R.id.tv_score);
            tv_weight = (TextView) itemView.findViewById(R.id.tv_weight);
            tv_weight_score = (TextView) itemView.findViewById(R.id.tv_weight_score);

        }

        @Override
        public int getType() {
            return TYPEHEAD;
        }
    }

    /**
     * Public, unlike HeadViewHolder, with the same fields and lookups but reporting TYPECHILD.
     */
    public class ViewHolder extends ItemVH {
        private TextView tv_type;
        private TextView tv_score;
        private TextView tv_weight;
        private TextView tv_weight_score;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            tv_score = (TextView) itemView.findViewById(R.id.tv_score);
            tv_weight = (TextView) itemView.findViewById(R.id.tv_weight);
            tv_weight_score = (TextView) itemView.findViewById(R.id.tv_weight_score);
        }

        @Override
        public int getType() {
            return TYPECHILD;
        }
    }

    /**
     * item的点击回调
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * RoleScoreAdapter implements this callback with an anonymous class when it binds each group.
     */
    public interface OnItemClickListener {
        void onItemClick(String tag, int position);

    }
}
