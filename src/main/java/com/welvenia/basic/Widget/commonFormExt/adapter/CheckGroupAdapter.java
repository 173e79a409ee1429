/*
 * Lists option groups, each a title above a three-column grid of CheckChildAdapter chips built
 * from the group's child list. A chip click first calls this adapter's listener, which takes no
 * arguments, and then redraws every group. The redraw rebinds each row with a fresh child adapter,
 * so changed check states show up.
 */
package com.welvenia.basic.Widget.commonFormExt.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.R;
import com.welvenia.basic.Widget.commonFormExt.bean.RadioBean;

import java.util.List;

public class CheckGroupAdapter extends RecyclerView.Adapter<CheckGroupAdapter.ViewHolder> {

    /**
     * Null until setDataList() is called; getItemCount() dereferences it, so the list must be set
     * before attaching.
     */
    private List<RadioBean> dataList;
    private OnItemClickListener onItemClickListener;
    private Context mcontext;

    public CheckGroupAdapter(Context context) {
        this.mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_check_group_view, parent, false);
        return new CheckGroupAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        RadioBean itemBean = dataList.get(position);

        viewHolder.tv_group_name.setText(itemBean.getName());

        // A new layout manager and child adapter are created on every bind, so a recycled row
        // never shows the previous group's children.
        viewHolder.recycler_child.setLayoutManager(new GridLayoutManager(mcontext, 3));
        CheckChildAdapter checkChildAdapter = new CheckChildAdapter(mcontext);
        checkChildAdapter.setDataList(itemBean.getDatas());
        viewHolder.recycler_child.setAdapter(checkChildAdapter);


        checkChildAdapter.setOnItemClickListener(new CheckChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {

                // The outer listener runs before the redraw and is given no position, so it has to
                // read the check flags from the data itself.
                if(onItemClickListener != null) {
                    onItemClickListener.onItemClick();
                }

                // Refreshes every group, not just the clicked one; this rebind is the only thing
                // that redraws the toggled chip.
                notifyDataSetChanged();
            }
        });

    }

    public void setDataList(List<RadioBean> recdArrays) {
        this.dataList = recdArrays;
        this.notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_group_name;
        private ImageView tv_state;
        private RecyclerView recycler_child;

        public ViewHolder(View view) {
            super(view);

            tv_group_name = view.findViewById(R.id.tv_group_name);
            tv_state = view.findViewById(R.id.tv_state);

            recycler_child = view.findViewById(R.id.recycler_child);

        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
