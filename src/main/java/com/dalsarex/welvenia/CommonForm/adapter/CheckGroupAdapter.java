/*
 * Lists option groups, each a title above a three-column grid of that group's child RadioBeans.
 * Binding a group builds a fresh CheckChildAdapter over bean.getDatas(), so child check flags live
 * in the shared bean lists rather than in any adapter. When a child cell is tapped, the child
 * adapter flips the flag. This adapter then sends a bare notification to its own listener and
 * calls notifyDataSetChanged, which rebinds every group and so redraws the tapped cell.
 * setDataList must be called before the list is laid out, because dataList starts null.
 */
package com.dalsarex.welvenia.CommonForm.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarex.welvenia.CommonForm.bean.RadioBean;
import com.dalsarex.welvenia.R;

import java.util.List;

/**
 * Description 分组多选adp
 */
public class CheckGroupAdapter extends RecyclerView.Adapter<CheckGroupAdapter.ViewHolder>{

    private Context mcontext;
    private List<RadioBean> dataList;
    private OnItemClickListener onItemClickListener;

    public CheckGroupAdapter (Context context){
        this.mcontext = context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_check_group_view, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CheckGroupAdapter.ViewHolder viewHolder, int i) {
        RadioBean bean = dataList.get(i);
        viewHolder.tv_group_name.setText(bean.getName());
        // The child grid's layout manager and adapter are rebuilt from scratch on every bind,
        // including the rebind after each child tap.
        viewHolder.recycler_child.setLayoutManager(new GridLayoutManager(mcontext, 3));
        final CheckChildAdapter adapter = new CheckChildAdapter(mcontext);
        adapter.setDataList(bean.getDatas());
        viewHolder.recycler_child.setAdapter(adapter);
        adapter.setOnItemClickListener(new CheckChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The listener gets no arguments. A caller that needs the current selection must
                // read the check flags from the bean lists it supplied.
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick();
                }
                // This full refresh is what repaints the toggled child, since CheckChildAdapter
                // does not notify itself.
                notifyDataSetChanged();
            }
        });
    }

    public void setDataList(List<RadioBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private TextView tv_group_name;
        private ImageView tv_state;
        private RecyclerView recycler_child;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_group_name = itemView.findViewById(R.id.tv_group_name);
            tv_state = itemView.findViewById(R.id.tv_state);
            recycler_child = itemView.findViewById(R.id.recycler_child);
        }
    }
}
