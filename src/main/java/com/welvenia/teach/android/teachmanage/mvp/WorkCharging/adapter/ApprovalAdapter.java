/*
 * Shows a scrolling list of approval entries, one row per ApprovalBean, using a single row layout.
 * Each row shows the submitter name, a time text coloured red when the bean reports a timeout and
 * grey otherwise, and a head image with a default drawable. A tap on a row is passed to the
 * optional OnItemClickListener with that row's bean and position. The adapter keeps the list it is
 * given rather than copying it, and setDataList swaps the list and rebinds every row.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ApprovalBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ApprovalAdapter extends RecyclerView.Adapter<ApprovalAdapter.ViewHolder>{

    private Context mcontext;
    private int status = 1;
    private List<ApprovalBean> dataList;

    public ApprovalAdapter(Context context, List<ApprovalBean> list){
        this.dataList = list;
        this.mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView without adding it to the parent, which RecyclerView does itself.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_approval_share, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The click handler below captures this bean and this bind-time position, so a tap reports
        // them exactly as they were when the row was last bound.
        ApprovalBean approvalBean = dataList.get(position);
        holder.tv_commit_user.setText(approvalBean.getName());
        boolean b = approvalBean.isTimeout();
        holder.tv_commit_time.setText(approvalBean.getTime());
        //超时显示红色，否则显示灰色
        if (b) {
            holder.tv_commit_time.setTextColor(mcontext.getResources().getColor(R.color.tips_red));
        } else {
            holder.tv_commit_time.setTextColor(mcontext.getResources().getColor(R.color.main_grey_color));
        }
        //去加载图片
        ImageLoadUtils.load(mcontext, holder.iv_head, approvalBean.getImg(), R.mipmap.img_head_defaut);

        // The listener field is read when the tap happens, not at bind time, so a listener set
        // after rows are bound still receives clicks; with no listener set, taps do nothing.
        holder.ll_commit_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(approvalBean, position);
                }
            }
        });
    }

    /**
     * Only the reference is stored, and notifyDataSetChanged makes every visible row bind again
     * against the new list.
     */
    public void setDataList(List<ApprovalBean> datalist){
        this.dataList = datalist;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list is read directly, so both the constructor and setDataList need a non-null list.
        return dataList.size();
    }

    /**
     * Looks up the four row views once when the holder is created, so each bind only sets their
     * values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_commit_time;
        private TextView tv_commit_user;
        private RImageView iv_head;
        private RelativeLayout ll_commit_item;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_commit_item = (RelativeLayout) itemView.findViewById(R.id.ll_commit_item);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_commit_user = itemView.findViewById(R.id.tv_commit_user);
            tv_commit_time = itemView.findViewById(R.id.tv_commit_time);
        }
    }

    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the tapped row's bean and the adapter position it had when bound.
     */
    public interface OnItemClickListener {
        void onItemClick(ApprovalBean approvalBean, int position);
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
