/*
 * Renders a RecyclerView list of CommitShareBean entries, one row per bean showing the submitter
 * name, avatar and time text. The list is given at construction and can be replaced with
 * setDataList, which redraws every row. The row count always equals the list size. A time text
 * containing 超时 is drawn in the red tips colour, and any other time text in the main text colour.
 * Tapping a row hands its bean and bound position to the listener registered with
 * setOnItemClickListener.
 */
package com.dalsarex.welvenia.UI.WorkCharging.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CommitShareBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class CommitShareAdapter extends RecyclerView.Adapter<CommitShareAdapter.ViewHolder> {

    /**
     * Read directly on every bind and count. It must not be null, because getItemCount calls
     * size() on it.
     */
    private List<CommitShareBean> dataList;
    private Context mcontext;
    private OnItemClickListener onItemClickListener;

     private int status=-1;


    public CommitShareAdapter(Context context, List<CommitShareBean> dataList) {
        this.dataList=dataList;
        mcontext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_commit_share, viewGroup,false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        final CommitShareBean commitShareBean = dataList.get(position);
        viewHolder.tv_commit_user.setText(commitShareBean.getRname());

        String timeStr=commitShareBean.getTime();

        // Both colours are set on every bind because holders are recycled; without the else
        // branch, a row reused after an overdue entry would stay red. A null or empty time falls
        // to the main colour.
        if (!TextUtils.isEmpty(timeStr)&&timeStr.contains("超时")){
            viewHolder.tv_commit_time.setTextColor(mcontext.getResources().getColor(R.color.tips_red));
        }else {
            viewHolder.tv_commit_time.setTextColor(mcontext.getResources().getColor(R.color.main_text));
        }

        viewHolder.tv_commit_time.setText(commitShareBean.getTime());

        ImageLoadUtils.load(mcontext,viewHolder.iv_head,commitShareBean.getUserimg() ,R.mipmap.img_head_defaut);
        // A new listener is attached on every bind and captures this bean and the position seen at
        // bind time. setOnItemClickListener must be called before any row is tapped, since onClick
        // calls the field without a null check.
        viewHolder.ll_commit_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(commitShareBean,position);
            }
        });
    }

    /**
     * Stores the caller's list reference without copying it and refreshes every row through
     * notifyDataSetChanged. Pass a non-null list.
     */
    public void setDataList(List<CommitShareBean> dataList) {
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_commit_item=itemView.findViewById(R.id.ll_commit_item);
            iv_head=itemView.findViewById(R.id.iv_head);
            tv_commit_user=itemView.findViewById(R.id.tv_commit_user);
            tv_commit_time=itemView.findViewById(R.id.tv_commit_time);
        }
    }

    public interface OnItemClickListener {
        void onItemClick( CommitShareBean item,int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
