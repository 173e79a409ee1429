/*
 * Shows groups of students. Each row has a group name and a nested vertical list of that group's
 * ReadBean members, filled by a StudentChildAdapter that shows read or unread state. setDataList
 * replaces the whole list and rebinds. Every bind builds a fresh layout manager and a fresh inner
 * adapter for its row.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.StudentReadBean;
import com.welvenia.homeschool.mvp.old.bean.ReadBean;

import java.util.ArrayList;
import java.util.List;

public class StudentGroupAdapter extends RecyclerView.Adapter<StudentGroupAdapter.ViewHolder> {
    private Context mcontext;
    /**
     * Starts as an empty list, so getItemCount returns 0 before setDataList is called. setDataList
     * must not be given null, since getItemCount calls size on the list.
     */
    private List<StudentReadBean> dataList = new ArrayList<>();


    public StudentGroupAdapter(Context context) {
        this.mcontext = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mcontext).inflate(R.layout.item_student_group, parent, false);
        return new ViewHolder(v);
    }

    /**
     * A new adapter is made on each bind. If a group has no members, the adapter is cleared, so a
     * recycled row shows no members of an earlier group.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        StudentReadBean bean = dataList.get(position);

        holder.tv_head_name.setText(bean.getName());

        // A LinearLayoutManager built with only a context lays members out vertically, one per
        // line.
        holder.recycler_child.setLayoutManager(new LinearLayoutManager(mcontext));
        List<ReadBean> list = bean.getChild();
        if (list != null && list.size() > 0) {
            StudentChildAdapter adapter = new StudentChildAdapter(mcontext);
            // setData comes from BaseRecyclerAdapter, and the member list is handed over without a
            // copy.
            adapter.setData(bean.getChild());
            holder.recycler_child.setAdapter(adapter);
        } else {
            holder.recycler_child.setAdapter(null);
        }
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list appear only after
     * another notify.
     */
    public void setDataList(List<StudentReadBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_head_name;
        private RecyclerView recycler_child;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_head_name = (TextView) itemView.findViewById(R.id.tv_head_name);
            recycler_child = (RecyclerView) itemView.findViewById(R.id.recycler_child);

        }
    }


}
