/*
 * Shows a list of TextItemBean entries in a RecyclerView, one text view per entry. The list can be
 * swapped later through setDataList, which redraws every row.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.TextItemBean;

import java.util.List;

public class TextItemAdapter extends RecyclerView.Adapter<TextItemAdapter.ViewHolder> {
    private List<TextItemBean> dataList;
    private Context mcontext;
    public TextItemAdapter(Context context, List<TextItemBean> dataList) {
        this.dataList = dataList;
        this.mcontext = context;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the row keep the layout parameters from
        // its XML without adding it to the parent here.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_comm_text_view, viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TextItemBean bean =dataList.get(position);
        holder.tv_text.setText(bean.getTxt());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives, and
        // onBindViewHolder is then not called.
        return dataList==null ? 0 : dataList.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_text;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_text=itemView.findViewById(R.id.tv_text);
        }
    }
    /**
     * The list is kept by reference, not copied, so later edits to it show only after another
     * notify call.
     */
    public void setDataList(List<TextItemBean> dataList){
        this.dataList=dataList;
        notifyDataSetChanged();
    }
}
