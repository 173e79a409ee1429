/*
 * Shows a list of absence reasons as a single-choice group. Each selection is held in the bean's
 * check flag, not in the adapter, so a list passed back in through setDataList keeps whatever
 * flags its beans already carry. A click clears every flag, sets the flag of the clicked item, and
 * redraws the whole list so the styling matches the new choice.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.AbsentReasonBean;

import java.util.ArrayList;
import java.util.List;

public class AbsentReasonAdp extends RecyclerView.Adapter<AbsentReasonAdp.ViewHolder> {


    private Context mContext;
    private List<AbsentReasonBean> dataList = new ArrayList<>();
    private OnItemClickListen onItemClickListen;

    /**
     * Uses the caller's list directly, so the caller must not pass null; getItemCount reads its
     * size.
     */
    public AbsentReasonAdp(Context mcontext, List<AbsentReasonBean> data) {
        mContext = mcontext;
        dataList = data;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_absent_reason_list, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AbsentReasonBean item = dataList.get(position);
        String reason = item.getReason();
        holder.tv_reason.setText(reason);


        // Both branches set the background and the text colour. A recycled row therefore never
        // keeps the styling of the row it showed before.
        if(item.isCheck()){
            holder.tv_reason.setBackgroundResource(R.drawable.bg_concor_00ccff_5);
            holder.tv_reason.setTextColor(mContext.getResources().getColor(R.color.main_color));
        }else{
            holder.tv_reason.setBackgroundResource(R.drawable.bg_corner_color_grey_5);
            holder.tv_reason.setTextColor(mContext.getResources().getColor(R.color.black_666666));
        }

        holder.tv_reason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // single choice: clear all, then check the clicked one
                for (int i = 0; i < dataList.size(); i++) {
                    AbsentReasonBean reasonBean = dataList.get(i);
                    reasonBean.setCheck(false);
                }

                // item is the bean captured when this row was bound. Because it is the same object
                // held in dataList, this change survives the refresh below.
                item.setCheck(true);

                // The whole list is refreshed, not just this row, because the row that was
                // selected before must also redraw as unselected.
                notifyDataSetChanged();
            }
        });

    }


    /**
     * Replaces the list reference outright and redraws every row; nothing is merged with the old
     * list.
     */
    public void setDataList(List<AbsentReasonBean> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_reason;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_reason = itemView.findViewById(R.id.tv_reason);
        }
    }


    public void setOnItemClickListen(OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public interface OnItemClickListen {
        void onItemClick(AbsentReasonBean reasonBean, int positon);
    }

}
