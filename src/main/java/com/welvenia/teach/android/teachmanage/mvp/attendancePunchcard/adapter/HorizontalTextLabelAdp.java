/*
 * Shows a row of single-choice text labels, with the choice kept in each TextLabelBean's check
 * flag rather than in the adapter. Binding copies the flag onto the row root's selected state. A
 * tap clears every flag, sets the tapped one, reports it to the OnItemSelectListener and redraws
 * the whole list. setCurrentPosition preselects a label the same way but does not fire the
 * listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.List;

public class HorizontalTextLabelAdp extends RecyclerView.Adapter<HorizontalTextLabelAdp.ViewHolder> {

    private Context mContext;
    /**
     * The constructor and setDataList assign the given list without copying it, so the check flags
     * are written into the caller's own bean objects.
     */
    private List<TextLabelBean> dataList = new ArrayList<>();


    private int currentPosition = 0;

    public HorizontalTextLabelAdp(Context mContext, List<TextLabelBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.teach_item_horizontal_text_label, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        TextLabelBean bean = dataList.get(position);

        holder.tv_stitle.setText(bean.getTextTitle());

        if (bean.isCheck()){
            holder.rl_item_root.setSelected(true);
        }else{
            holder.rl_item_root.setSelected(false);
        }


        // Example with three labels: tapping index 2 leaves only that bean checked and calls
        // onSelect(bean, 2). After the redraw, only row 2 shows as selected.
        holder.rl_item_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //状态重置
                for (TextLabelBean item :  dataList){
                    item.setCheck(false);
                }

                bean.setCheck(true);

                if (onItemSelectListener != null) {
                    onItemSelectListener.onSelect(bean,position);
                }


                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rl_item_root;
        TextView tv_stitle;

        public ViewHolder(View itemView) {
            super(itemView);

            rl_item_root = itemView.findViewById(R.id.rl_item_root);
            tv_stitle = itemView.findViewById(R.id.tv_stitle);

        }


    }

    public interface OnItemSelectListener {
        void onSelect(TextLabelBean bean,int position);
    }

    public OnItemSelectListener onItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setDataList(List<TextLabelBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * currentPosition must lie in 0..size-1, or List.get throws. This method does not call
     * notifyDataSetChanged itself.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        for (TextLabelBean bean :  dataList){
            bean.setCheck(false);
        }

        dataList.get(currentPosition).setCheck(true);
    }
}
