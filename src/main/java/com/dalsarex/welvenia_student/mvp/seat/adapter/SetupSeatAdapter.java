/*
 * Plain RecyclerView adapter over a list of strings that inflates item_setup_seat for each entry
 * and finds its layout and delete button. setDataList swaps in a new list and redraws every row,
 * and getItemCount reads the current list's size.
 */
package com.dalsarex.welvenia_student.mvp.seat.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

public class SetupSeatAdapter extends RecyclerView.Adapter<SetupSeatAdapter.ViewHolder> {
    private Context mcontext ;
    /**
     * The constructor and setDataList replace this list, and getItemCount calls size on it, so the
     * list passed in must not be null.
     */
    private List<String> dataList = new ArrayList<>();
    private   OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(String item, int position);
    }

    public SetupSeatAdapter(Context context, List<String> dataList) {
        this.mcontext = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent but with attachToRoot false, so the parent's layout params
        // apply while RecyclerView does the attaching itself.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_setup_seat, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final String item = dataList.get(position);
        holder.btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    // 设置数据源并通知数据源发生变化
    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Looks up the views once per created holder, so later binds reuse them instead of searching
     * the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private View item_layout;
        private ImageView iv_desk ;
        private ImageButton btn_del;
        public ViewHolder(View view) {
            super(view);
            item_layout = view.findViewById(R.id.item_layout) ;
            btn_del = view.findViewById(R.id.btn_del) ;
        }
    }
}
