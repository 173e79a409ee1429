/*
 * RecyclerView adapter listing approval entries, each row showing a submitter's name, a time
 * coloured red when the entry is timed out and grey otherwise, and an avatar loaded from the
 * entry's image with a default head picture as fallback. Taps on a row go to an optional listener
 * together with the entry and its position. setDataList swaps the list and redraws every row.
 */
package com.dalsarex.welvenia.UI.WorkCharging.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ApprovalBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ApprovalAdapter extends RecyclerView.Adapter<ApprovalAdapter.ViewHolder> {
    private List<ApprovalBean> dataList;
    private Context mcontext;
    private OnItemClickListener onItemClickListener;
    private int status=1;

    /**
     * The list is kept by reference, so later changes to it show only after a notify call such as
     * the one in setDataList; it must be non-null because getItemCount reads its size.
     */
    public ApprovalAdapter(Context context, List<ApprovalBean> dataList) {
        this.dataList = dataList;
        mcontext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_approval_share, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        final ApprovalBean approvalBean = dataList.get(position);
        viewHolder.tv_commit_user.setText(approvalBean.getName());
        boolean isTimeout=approvalBean.isTimeout();
        viewHolder.tv_commit_time.setText(approvalBean.getTime());
        // Both branches set a colour because view holders are reused; setting only the red case
        // would leave red text on a later row that is not timed out.
        if (isTimeout){
            viewHolder.tv_commit_time.setTextColor(mcontext.getResources().getColor(R.color.tips_red));
        }else{
            viewHolder.tv_commit_time.setTextColor(mcontext.getResources().getColor(R.color.main_grey_color));
        }

        ImageLoadUtils.load(mcontext, viewHolder.iv_head, approvalBean.getImg(), R.mipmap.img_head_defaut);

        // Replaces any listener from an earlier bind of this reused row, so the callback gets the
        // entry now shown; with no listener set, taps do nothing.
        viewHolder.ll_commit_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(approvalBean,position);
                }
            }
        });
    }

    public void setDataList(List<ApprovalBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_commit_item;
        private RImageView iv_head;
        private TextView tv_commit_user;
        private TextView tv_commit_time;
        public ViewHolder(View itemView) {
            super(itemView);
            ll_commit_item=itemView.findViewById(R.id.ll_commit_item);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_commit_user=itemView.findViewById(R.id.tv_commit_user);
            tv_commit_time=itemView.findViewById(R.id.tv_commit_time);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(ApprovalBean mClarifybean, int position);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
