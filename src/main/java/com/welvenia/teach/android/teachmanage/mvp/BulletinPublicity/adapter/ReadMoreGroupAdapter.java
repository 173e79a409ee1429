/*
 * Builds a two-level list. Each MoreReadItemBean becomes one section row with a header name and a
 * nested vertical RecyclerView. The nested list gets a new ReadMoreChildAdapter over that bean's
 * members, or no adapter when the bean has none. The outer list is held by reference and replaced
 * through setDataList, which redraws every section.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.DissentBean;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.MoreReadGroupBean;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.MoreReadItemBean;

import java.util.List;

public class ReadMoreGroupAdapter extends RecyclerView.Adapter<ReadMoreGroupAdapter.ViewHolder> {
    private List<MoreReadItemBean> dataList;
    private Context mcontext;

    public ReadMoreGroupAdapter(Context mcontext, List<MoreReadItemBean> dataList) {

        this.dataList = dataList;
        this.mcontext = mcontext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_user_confirmed_more, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MoreReadItemBean bean = dataList.get(position);
        holder.tv_head_name.setText(bean.getCname());

        // The vertical layout manager is set again on each bind, so a reused row always lays out
        // its members top to bottom.
        holder.recycler_child.setLayoutManager(new LinearLayoutManager(mcontext));
        List<MoreReadGroupBean> data = bean.getData();
        // With empty or null group data the adapter is cleared, so a recycled row does not keep
        // showing the previous group's members.
        if (data != null && data.size() > 0) {
            // A new child adapter is made on every bind, so the nested list starts fresh each time
            // the section is shown.
            ReadMoreChildAdapter adapter = new ReadMoreChildAdapter(mcontext, data);
            holder.recycler_child.setAdapter(adapter);
        } else {
            holder.recycler_child.setAdapter(null);
        }
    }

    /**
     * Replaces the list reference and rebinds all sections, which also rebuilds every nested
     * member list.
     */
    public void setDataList(List<MoreReadItemBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Stores the listener in a field so it can be replaced at any time.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(DissentBean dissentBean, int position);
    }

    /**
     * Holds the header text and the nested list, both found once when the row is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_head_name;
        RecyclerView recycler_child;

        public ViewHolder(View view) {
            super(view);
            tv_head_name = (TextView) view.findViewById(R.id.tv_head_name);
            recycler_child = (RecyclerView) view.findViewById(R.id.recycler_child);
        }
    }
}
