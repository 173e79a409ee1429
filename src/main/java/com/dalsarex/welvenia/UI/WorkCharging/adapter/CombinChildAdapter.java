/*
 * RecyclerView adapter for one group's child options, showing each name with a blue background and
 * white text when its check flag is set and a white rounded background otherwise. Tapping an item
 * sets its flag, clears every other flag in this adapter's list, then calls the listener with an
 * empty string and the item's position. It does not redraw itself; the refresh is left to whoever
 * handles the callback.
 */
package com.dalsarex.welvenia.UI.WorkCharging.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CombinChildBean;

import java.util.List;

public class CombinChildAdapter extends RecyclerView.Adapter<CombinChildAdapter.ViewHolder> {
    private List<CombinChildBean> dataList;
    private Context mcontext;
    private OnItemClickListener onItemClickListener;
    public CombinChildAdapter(Context context) {
        mcontext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_combin_child, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        final CombinChildBean bean = dataList.get(position);
        viewHolder.tv_child_name.setText(bean.getName());

        if (bean.isCheck()){
            viewHolder.tv_child_name.setBackgroundResource(R.drawable.bg_btn_blue_5);
            viewHolder.tv_child_name.setTextColor(mcontext.getResources().getColor(R.color.white));
        }else{
            viewHolder.tv_child_name.setBackgroundColor(mcontext.getResources().getColor(R.color.white));
            viewHolder.tv_child_name.setBackgroundResource(R.drawable.bg_corner_white_5);
        }

        // The listener is called without a null check, so setOnItemClickListener must be called
        // before any item can be tapped.
        viewHolder.ll_child_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with three items and a tap on position 1, the flags become false, true,
                // false.
                for (int i=0;i<dataList.size();i++){
                    CombinChildBean mChildBean=dataList.get(i);
                    if (i==position){
                        mChildBean.setCheck(true);
                    }else{
                        mChildBean.setCheck(false);
                    }
                }

                onItemClickListener.onItemClick("",position);

            }
        });
    }

    /**
     * Flag changes are written into the beans of this list, so they are seen by any other holder
     * of the same objects; the list must be non-null because getItemCount reads its size.
     */
    public void setDataList(List<CombinChildBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_child_item;
        private TextView tv_child_name;
        public ViewHolder(View itemView) {
            super(itemView);
            ll_child_item=itemView.findViewById(R.id.ll_child_item);
            tv_child_name=itemView.findViewById(R.id.tv_child_name);
        }
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(String value, int childPosition);
    }
}
