/*
 * Binds a flat list of FormData.DataBean options into grid cells, showing each option's dv text
 * and mirroring its seled flag as the text view's selected state. A tap is forwarded to the single
 * listener with the tapped bean and its position. The adapter changes no selection itself, so the
 * owner updates the beans and calls setDataList to rebind.
 */
package com.welvenia.basic.Widget.commonFormExt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.R;
import com.welvenia.basic.bean.FormData;

import java.util.ArrayList;
import java.util.List;

public class RadioGridAdapter extends RecyclerView.Adapter<RadioGridAdapter.ViewHolder> {

    /**
     * Starts empty, so the count is 0 before setDataList; setDataList keeps the caller's list
     * reference and rebinds everything.
     */
    private List<FormData.DataBean> dataList = new ArrayList<>();
    private Context mcontext;
    /**
     * Embedded in each cell's tag, which is written only at bind time, so set it through
     * setGroupKey before the cells bind.
     */
    public int groupKey = 0;

    private OnItemClickListener onItemClickListener;

    public RadioGridAdapter(Context mcontext) {
        super();
        this.mcontext = mcontext;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_radio_child, parent, false);
        ViewHolder holder = new RadioGridAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final FormData.DataBean entity = dataList.get(position);
        holder.tv_child_name.setText(entity.getDv());
        if (entity.isSeled()){
            holder.tv_child_name.setSelected(true);
        }else{
            holder.tv_child_name.setSelected(false);
        }

        // Tag format is radioGridChild_<groupKey>_<position>. The click handler splits on "_" and
        // parses part 2, so "radioGridChild_4_7" yields 7; this parse depends on groupKey's text
        // holding no underscore.
        holder.ll_child_item.setTag("radioGridChild_"+groupKey+"_"+position);
        holder.ll_child_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int finalPos = Integer.parseInt( ((String) v.getTag()).split("_")[2]);

                // Guards against a parsed position beyond a list that was replaced after binding.
                if (onItemClickListener!=null && dataList!=null && dataList.size()>finalPos){
                    onItemClickListener.onItemClick(dataList.get(finalPos),finalPos);
                }

            }
        });


    }

    public void setDataList(List<FormData.DataBean> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setGroupKey(int groupKey){
        this.groupKey = groupKey;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(FormData.DataBean dataBean, int position);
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
}
