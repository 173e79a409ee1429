/*
 * Binds one group's options as selectable labels, drawing checked ones with a blue background and
 * white text and the rest on a white rounded background. A tap marks only the tapped position as
 * checked within this list and reports that position through the listener with an empty id. The
 * adapter does not redraw itself, so refreshing the views is left to the listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CombinChildBean;

import java.util.List;

public class CombinChildAdapter extends RecyclerView.Adapter<CombinChildAdapter.ViewHolder> {
    private Context mcontext;
    private List<CombinChildBean> dataList;
    private OnItemClickListener onItemClickListener;


    public CombinChildAdapter(Context context) {
        this.mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mcontext).inflate(R.layout.item_combin_child, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CombinChildBean item = dataList.get(position);
        holder.tv_child_name.setText(item.getName());
        if (item.isCheck()) {
            holder.tv_child_name.setBackgroundResource(R.drawable.bg_btn_blue_5);
            holder.tv_child_name.setTextColor(mcontext.getResources().getColor(R.color.white));
        } else {
            holder.tv_child_name.setBackgroundColor(mcontext.getResources().getColor(R.color.white));
            holder.tv_child_name.setBackgroundResource(R.drawable.teach_bg_corner_white_5);
        }

        holder.ll_child_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loop writes every bean in this list, so at most one option per group stays
                // checked; options in other groups are not touched here.
                for (int i = 0; i < dataList.size(); i++) {
                    CombinChildBean item = dataList.get(i);
                    if (i == position) {
                        item.setCheck(true);
                    } else {
                        item.setCheck(false);
                    }
                }

                // The listener is called without a null check, so one must be set before any
                // option can be tapped.
                onItemClickListener.onItemClick("",position);
            }
        });
    }

    public void setDataList(List<CombinChildBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // dataList has no default, so setDataList has to be called before the list is measured.
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_child_item;
        private TextView tv_child_name;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_child_item = itemView.findViewById(R.id.ll_child_item);
            tv_child_name = itemView.findViewById(R.id.tv_child_name);
        }
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(String relationId, int position);
    }
}
