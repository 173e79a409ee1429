/*
 * Shows pass-detail groups as rows of item_report_level. Each row has the group's title, a head
 * count and a nested six-column grid of the group's users, drawn by PassDetailChildAdapter. A tap
 * on a user in any nested grid passes from the child adapter's listener through this adapter's
 * listener to whoever called setOnItemClickListener. setDataList swaps in a new list and redraws
 * every row.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.PassDetailBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.UserGradeBean;

import java.util.ArrayList;
import java.util.List;

public class PassDetailAdapter extends RecyclerView.Adapter<PassDetailAdapter.ViewHolder> {
    private Context mcontext;
    private List<PassDetailBean> dataList = new ArrayList<>();
    /**
     * Read at click time, not at bind time, so a listener set after rows are bound still receives
     * clicks. While it is null, taps on users are ignored.
     */
    private PassDetailAdapter.OnItemClickListener onItemClickListener;

    public PassDetailAdapter(Context context, List<PassDetailBean> datas) {
        this.mcontext = context;
        this.dataList = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_report_level, parent, false);
        return new PassDetailAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PassDetailAdapter.ViewHolder viewHolder, int position) {
        PassDetailBean passDetailBean = dataList.get(position);
        viewHolder.tv_level.setText(passDetailBean.getTitle());
        // The count comes from getNum() rather than from counting the users list. The 人 suffix is
        // appended as literal text.
        viewHolder.tv_count.setText(passDetailBean.getNum() + "人");
        List<UserGradeBean> childList = passDetailBean.getUsers();
        // A new child adapter and a six-column GridLayoutManager are created on every bind. A
        // recycled row therefore drops the previous group's grid and shows only the users of the
        // group now at this position.
        PassDetailChildAdapter childAdapter = new PassDetailChildAdapter(mcontext, childList);
        viewHolder.recycler_child.setLayoutManager(new GridLayoutManager(mcontext, 6));
        viewHolder.recycler_child.setAdapter(childAdapter);
        childAdapter.setOnItemClickListener(new PassDetailChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(UserGradeBean userGradeBean, int childPosition) {
                if (onItemClickListener != null) {
                    // The position passed on is the user's index inside its own group's grid, not
                    // the outer row index.
                    onItemClickListener.onItemClick(userGradeBean, childPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_item;
        private TextView tv_level;
        private TextView tv_count;
        private RecyclerView recycler_child;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_level = itemView.findViewById(R.id.tv_level);
            tv_count = itemView.findViewById(R.id.tv_count);
            recycler_child = itemView.findViewById(R.id.recycler_child);
        }
    }

    public void setDataList(List<PassDetailBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(PassDetailAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(UserGradeBean bean, int position);
    }

}
