/*
 * Shows the steps of an approval flow, one row per FlowBean with avatar, name, status content,
 * remark, time and an optional opinion line, plus a line under every row but the last. ViewHolder
 * looks up its views once when a row is inflated, and onBindViewHolder fills them from the list
 * the adapter holds. setDataList swaps that list wholesale and redraws every row. A listener can
 * be stored through setOnItemClickListener.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.FlowBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ReviewApprovalAdapter extends RecyclerView.Adapter<ReviewApprovalAdapter.ViewHolder> {

    private Context mcontext;
    /**
     * The adapter holds the caller's list by reference. getItemCount and onBindViewHolder read it
     * directly, so it must not be null once the adapter is attached.
     */
    private List<FlowBean> dataList;
    private OnItemClickListener onItemClickListener;

    public ReviewApprovalAdapter(Context context , List<FlowBean> dataList){
        this.dataList = dataList;
        this.mcontext = context;
    }

    @Override
    public ReviewApprovalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving RecyclerView to add the view itself.
        View itemView = LayoutInflater.from(mcontext).inflate(R.layout.item_review_approval,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ReviewApprovalAdapter.ViewHolder holder, int position) {
        FlowBean flowBean = dataList.get(position);
        // The default head image serves as the placeholder and fallback when the flow step has no
        // usable avatar.
        ImageLoadUtils.load(mcontext,holder.item_reviewer_user_img,
                flowBean.getImg(),R.mipmap.img_head_defaut);
        holder.item_reviewer_user_name.setText(flowBean.getName());
        holder.item_reviewer_status.setText(flowBean.getContent());  //设置内容
        holder.item_reviewer_note.setText(flowBean.getRemark());      //设置备注
        holder.item_reviewer_time.setText(flowBean.getTime());   //设置时间
        // The opinion line is reset to GONE first and shown only for a non-empty message, so a
        // recycled row never keeps the previous step's opinion. TextUtils.isEmpty treats null and
        // an empty string alike.
        holder.item_reviewer_level.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(flowBean.getMessage())) {
            holder.item_reviewer_level.setVisibility(View.VISIBLE);
            holder.item_reviewer_level.setText(flowBean.getMessage());   //设置意见
        }
        // The same reset-then-override pattern applies to the line. With 3 steps, for example,
        // positions 0 and 1 show it and position 2 hides it.
        holder.tvFullLine.setVisibility(View.VISIBLE);
        if (position == dataList.size() -1){    //当前最后一条
            holder.tvFullLine.setVisibility(View.GONE);
        }
    }

    //设置数据
    public void setDataList(List<FlowBean> Data){
        // Replaces the list reference and calls notifyDataSetChanged, so every visible row rebinds
        // with no item-level animation.
        dataList = Data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private RImageView item_reviewer_user_img;
        private TextView item_reviewer_user_name,item_reviewer_status,item_reviewer_time,
                item_reviewer_note,item_reviewer_level,tvFullLine;

        public ViewHolder(View itemView) {
            super(itemView);
            item_reviewer_user_img = (RImageView) itemView.findViewById(R.id.item_reviewer_user_img);
            item_reviewer_user_name = (TextView) itemView.findViewById(R.id.item_reviewer_user_name);
            item_reviewer_status = (TextView) itemView.findViewById(R.id.item_reviewer_status);
            item_reviewer_note = (TextView) itemView.findViewById(R.id.item_reviewer_note);
            item_reviewer_time = (TextView) itemView.findViewById(R.id.item_reviewer_time);
            item_reviewer_level = (TextView) itemView.findViewById(R.id.item_reviewer_level);
            tvFullLine = (TextView) itemView.findViewById(R.id.tvFullLine);
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callback type for a tap on a flow step, receiving the step bean and its position.
     */
    public interface OnItemClickListener{
        void onItemClick(FlowBean item, int pos);
    }
}
