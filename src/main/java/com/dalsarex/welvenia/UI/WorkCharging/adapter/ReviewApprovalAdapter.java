/*
 * Draws an approval flow as a vertical list of FlowBean steps. Each step shows the reviewer's
 * avatar, name, status content, remark and time. A level label appears only for steps that carry a
 * message. The connecting line is hidden on the final step, so the timeline ends there. The list
 * comes from the constructor and can be replaced with setDataList.
 */
package com.dalsarex.welvenia.UI.WorkCharging.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkCharging.bean.FlowBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ReviewApprovalAdapter extends RecyclerView.Adapter<ReviewApprovalAdapter.ViewHolder> {

    private List<FlowBean> dataList;
    private Context mcontext;
    private OnItemClickListener onItemClickListener;


    public ReviewApprovalAdapter(Context context, List<FlowBean> dataList) {
        this.dataList = dataList;
        mcontext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_review_approval, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        FlowBean flowBean = dataList.get(position);

        ImageLoadUtils.load(mcontext, viewHolder.item_reviewer_user_img, flowBean.getImg(), R.mipmap.img_head_defaut);

        viewHolder.item_reviewer_user_name.setText(flowBean.getName());
        viewHolder.item_reviewer_status.setText(flowBean.getContent());
        viewHolder.item_reviewer_note.setText(flowBean.getRemark());
        viewHolder.item_reviewer_time.setText(flowBean.getTime());
        // The level label is reset to GONE before the check on every bind, because holders are
        // recycled. Without the reset, a row reused from a step that had a message would keep
        // showing the old label. A null or empty message leaves the label hidden.
        viewHolder.item_reviewer_level.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(flowBean.getMessage())) {
            //设置等级
            viewHolder.item_reviewer_level.setVisibility(View.VISIBLE);
            viewHolder.item_reviewer_level.setText(flowBean.getMessage());
        }
        // Uses the same reset-then-hide pattern for the connector: visible by default and hidden
        // only at the last index. Example with 3 steps: positions 0 and 1 show the line, and
        // position 2, which equals size()-1, hides it.
        viewHolder.tvFullLine.setVisibility(View.VISIBLE);
        // Only the bound row is updated here. Appending a step therefore requires rebinding the
        // old last row to bring its line back; setDataList does this by refreshing every row.
        if (position == dataList.size() - 1) {
            viewHolder.tvFullLine.setVisibility(View.GONE);
        }

    }

    /**
     * Swaps the list and refreshes all rows, which also recomputes which row is last.
     */
    public void setDataList(List<FlowBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(FlowBean item, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Looks up all seven row views once per inflated layout; binds then only set their text and
     * visibility.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private RImageView item_reviewer_user_img;
        private TextView item_reviewer_user_name;
        private TextView item_reviewer_status;
        private TextView item_reviewer_note;
        private TextView item_reviewer_time;
        private TextView item_reviewer_level;
        private TextView tvFullLine;


        public ViewHolder(@NonNull View itemView) {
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

}
