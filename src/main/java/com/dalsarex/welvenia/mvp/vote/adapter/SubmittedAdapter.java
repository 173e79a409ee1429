/*
 * Lists submitters, each row showing a head image, a name and a status line whose content depends
 * on status. A status of 2, the default, gives empty red text; any other value gives "提交于"
 * followed by the bean's time string in the main colour. A tap on a row reports the bean and its
 * position to the OnItemClickListener when one is set. setStatus does not rebind, so callers set
 * it before the adapter is attached, as StudentGrpAdapter does.
 */
package com.dalsarex.welvenia.mvp.vote.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.mvp.vote.bean.SubmittedBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class SubmittedAdapter extends RecyclerView.Adapter<SubmittedAdapter.ViewHolder> {
    private Context mcontext;
    private List<SubmittedBean> dataList;
    private OnItemClickListener onItemClickListener;

    private int status = 2;


    public SubmittedAdapter(Context context,List<SubmittedBean> dataList) {
        this.dataList = dataList;
        this.mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_submitted_vote, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final SubmittedBean bean = dataList.get(position);
        viewHolder.tv_submit_user.setText(bean.getUname());
        // The separate time view is always hidden, and any time appears inside tv_read instead.
        viewHolder.tv_submit_time.setVisibility(View.GONE);
        viewHolder.tv_read.setVisibility(View.VISIBLE);
        String dateStr=bean.getTime();
        if (status == 2) {
            viewHolder.tv_read.setText("");
            viewHolder.tv_read.setTextColor(mcontext.getResources().getColor(R.color.tips_red));


        } else{
            // Plain string concatenation, so a null time is shown as "提交于null".
            viewHolder.tv_read.setText("提交于"+dateStr);
            viewHolder.tv_read.setTextColor(mcontext.getResources().getColor(R.color.main_color));

        }
        ImageLoadUtils.load(mcontext,viewHolder.iv_head,bean.getUserimg(), R.mipmap.img_head_defaut);

        // The listener field is read when the tap happens, so a listener set after binding still
        // receives taps. The position reported is the one captured at bind time.
        viewHolder.ll_commit_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(bean, position);
                }
            }
        });
    }

    public void setDataList(List<SubmittedBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface OnItemClickListener {
        public void onItemClick(SubmittedBean item, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_commit_item;
        private RImageView iv_head;
        private TextView tv_submit_user;
        private TextView tv_submit_time;
        private TextView tv_read;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_commit_item = (RelativeLayout) itemView.findViewById(R.id.ll_commit_item);
            iv_head = (RImageView) itemView.findViewById(R.id.iv_head);
            tv_submit_user = (TextView) itemView.findViewById(R.id.tv_submit_user);
            tv_submit_time = (TextView) itemView.findViewById(R.id.tv_submit_time);
            tv_read = (TextView) itemView.findViewById(R.id.tv_read);
        }
    }

    public int getStatus() {
        return status;
    }

    /**
     * Takes effect only when rows next bind.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
