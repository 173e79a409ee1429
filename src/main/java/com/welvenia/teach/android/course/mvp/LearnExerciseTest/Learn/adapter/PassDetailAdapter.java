/*
 * Shows one row per PassDetailBean with a title, a member count and a nested six-column grid of
 * that group's users. Each bind builds a fresh PassDetailChildAdapter for the row's user list. Its
 * item clicks are relayed to this adapter's own listener, so a screen receives user taps from
 * every group through a single callback.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.PassDetailBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.UserGradeBean;

import java.util.ArrayList;
import java.util.List;

public class PassDetailAdapter extends RecyclerView.Adapter<PassDetailAdapter.ViewHolder> {
    private List<PassDetailBean> dataList = new ArrayList<>();
    private Context mcontext;
    private OnItemClickListener onItemClickListener;

    public PassDetailAdapter(Context context, List<PassDetailBean> dataList) {
        this.mcontext = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_report_level, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PassDetailBean bean = dataList.get(position);
        holder.tv_level.setText(bean.getTitle());
        // Example: a getNum() of 12 shows as "12人"; the count comes from the bean, not from the
        // size of the users list.
        holder.tv_count.setText(bean.getNum() + "人");

        final List<UserGradeBean> users = bean.getUsers();
        // A new child adapter is made on every bind because the holder's nested RecyclerView may
        // have shown another group's users.
        PassDetailChildAdapter adapter = new PassDetailChildAdapter(mcontext, users);


        // Six columns per grid row, so 14 users fill three rows of 6, 6 and 2.
        holder.recycler_child.setLayoutManager(new GridLayoutManager(mcontext, 6));
        holder.recycler_child.setAdapter(adapter);


        adapter.setOnItemClickListener(new PassDetailChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(UserGradeBean bean, int position) {

                // The forwarded position is the user's index within this group's list, not the
                // group's row position. The outer listener is read at click time, so it can be set
                // after binding.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setDataList(List<PassDetailBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_item;
        private TextView tv_level;
        private TextView tv_count;
        private RecyclerView recycler_child;


        public ViewHolder(View itemView) {
            super(itemView);

            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            tv_level = (TextView) itemView.findViewById(R.id.tv_level);
            tv_count = (TextView) itemView.findViewById(R.id.tv_count);
            recycler_child = (RecyclerView) itemView.findViewById(R.id.recycler_child);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(UserGradeBean bean, int position);
    }
}
